/*
 * Binds a list of CableData to grid tiles that each show a logo loaded by Glide and two lines of
 * text, and passes tile taps on to a single outside listener. Each ViewHolder gets the adapter
 * itself as its click listener. A tap therefore goes from the holder to adapter.onItemClick and
 * then to whatever listener setOnItemClickListener stored, and it is dropped if none is set.
 */
package com.github.soldatec.freetv.cable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.github.soldatec.freetv.R;

import java.util.List;

public class CableAdapter extends RecyclerView.Adapter<CableAdapter.ViewHolder> implements OnCableItemClickListener {
    /**
     * The caller's list is kept by reference, so changing it later from outside needs a notify
     * call before the grid shows the change.
     */
    private List<CableData> mDataset;

    public static class ViewHolder extends RecyclerView.ViewHolder{
        public ImageView imageView_logo;
        public TextView textView_script;
        public TextView textView_semiscript;

        public ViewHolder(View view, final OnCableItemClickListener listener){
            super(view);
            imageView_logo = view.findViewById(R.id.imageView_logo);
            textView_script = view.findViewById(R.id.textView_script);
            textView_semiscript = view.findViewById(R.id.textView_semiscript);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // While a layout is pending this can be RecyclerView.NO_POSITION (-1), and
                    // that value is passed on unchanged.
                    int position = getAdapterPosition();

                    if(listener != null) listener.onItemClick(ViewHolder.this, v, position);
                }
            });
        }
    }

    OnCableItemClickListener listener;

    public CableAdapter(List<CableData> myDataset) {mDataset = myDataset;}

    @Override
    public CableAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cable_item, parent, false);

        return new ViewHolder(v, this);
    }

    @Override
    public void onBindViewHolder(CableAdapter.ViewHolder holder, int position) {
        final CableData item = mDataset.get(position);

        // Glide shows the loading drawable first, then the image from getImg scaled to 300 by 300
        // pixels, or the unfound drawable if loading fails.
        Glide.with(holder.itemView.getContext())
                .load(item.getImg())
                .error(R.drawable.unfound)
                .override(300,300)
                .placeholder(R.drawable.loading)
                .into(holder.imageView_logo);
        holder.textView_script.setText(item.getScript());
        holder.textView_semiscript.setText(item.getSemiscript());
    }

    @Override
    public int getItemCount() {return mDataset.size();}

    /**
     * Holders call the adapter rather than this listener, so a replacement also applies to holders
     * created earlier.
     */
    public void setOnItemClickListener(OnCableItemClickListener listener){this.listener = listener;}

    @Override
    public void onItemClick(ViewHolder holder, View view, int position) {
        if(listener != null) {
            listener.onItemClick(holder, view, position);
        }
    }

    public CableData getItem(int position) {return mDataset.get(position);}
}
