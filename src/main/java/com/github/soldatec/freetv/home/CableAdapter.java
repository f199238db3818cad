package com.github.soldatec.freetv.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.github.soldatec.freetv.R;
import com.github.soldatec.freetv.cable.CableData;

import java.util.List;

/**
 * Adapter over a list of CableData rows; it is also its own click listener, forwarding each click
 * to the one set later.
 */
public class CableAdapter extends RecyclerView.Adapter<CableAdapter.ViewHolder>
        implements OnCableItemClickListener {

    OnCableItemClickListener listener;
    private List<CableData> mDataset;

    // Provide a suitable constructor (depends on the kind of dataset)
    public CableAdapter(List<CableData> cableData) {
        // Keeps the caller's list, not a copy, so later edits show only after a notify call. A
        // null list fails in getItemCount.
        mDataset = cableData;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public CableAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                   int viewType) {
        // create a new view
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cable_item, parent, false);

        // Holders get the adapter rather than the listener field, so a listener set after they
        // exist still receives clicks.
        return new ViewHolder(view, this);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element
        CableData data = mDataset.get(position);

        // Decoded at 300x300 pixels, with the loading drawable shown meanwhile and the unfound
        // drawable on failure. into() drops the earlier request of a recycled view.
        Glide.with(holder.itemView.getContext())
                .load(data.getImg())
                .error(R.drawable.unfound)
                .override(300, 300)
                .placeholder(R.drawable.loading)
                .into(holder.imageView_logo);
        holder.textView_script.setText(data.getScript());
        holder.textView_semiscript.setText(data.getSemiscript());
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView_logo;
        public TextView textView_script;
        public TextView textView_semiscript;

        public ViewHolder(View view,OnCableItemClickListener listener) {
            super(view);
            imageView_logo = view.findViewById(R.id.imageView_logo);
            textView_script = view.findViewById(R.id.textView_script);
            textView_semiscript = view.findViewById(R.id.textView_semiscript);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Read at click time, because a recycled holder is rebound to other positions.
                    int position = getAdapterPosition();

                    if (listener != null){
                        listener.onItemClick(ViewHolder.this, view, position);
                    }
                }
            });
        }
    }

    public void setOnItemClickListener(OnCableItemClickListener listener){
        this.listener = listener;
    }

    @Override
    public void onItemClick(CableAdapter.ViewHolder holder, View view, int position) {
        // The field is read on each click. Without a listener set, clicks are ignored.
        if(listener != null){
            listener.onItemClick(holder, view, position);
        }
    }

    public CableData getItem(int position){
        return mDataset.get(position);
    }
}
