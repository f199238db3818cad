/*
 * Binds a list of InternetData entries to internet_item views with an image and two text lines,
 * and routes taps to a listener set from outside. Each ViewHolder gets the adapter itself as its
 * click target; the adapter then forwards to its listener field. Because that field is read only
 * when a tap occurs, a fragment can call setOnItemClickListener after setAdapter, as
 * InternetBrodFragment does, and every holder still reaches it.
 */
package com.github.soldatec.freetv.internetbrod;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.github.soldatec.freetv.R;

import java.util.List;

public class InternetAdapter extends RecyclerView.Adapter<InternetAdapter.ViewHolder> implements OnInternetItemClickListener {
    /**
     * The caller's list is stored as given, so the position a holder reports can be passed to
     * getItem to recover the tapped entry.
     */
    private List<InternetData> mDataset;
    OnInternetItemClickListener listener;

    public static class ViewHolder extends RecyclerView.ViewHolder{
        public ImageView imageView_logo;
        public TextView textView_script;
        public TextView textView_semiscript;

        public ViewHolder(@NonNull View itemView, final OnInternetItemClickListener listener) {
            super(itemView);

            imageView_logo = itemView.findViewById(R.id.imageView_logo);
            textView_script = itemView.findViewById(R.id.textView_script);
            textView_semiscript = itemView.findViewById(R.id.textView_semiscript);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taken at tap time, so after recycling it names the entry the holder now
                    // displays rather than the one it first showed.
                    int position = getAdapterPosition();
                    if (listener != null){
                        listener.onItemClick(ViewHolder.this,view,position);
                    }
                }
            });
        }
    }
    public InternetAdapter(List<InternetData> mDataset) {
        this.mDataset = mDataset;
    }
    @NonNull
    @Override
    public InternetAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView attaches the view itself, hence attachToRoot false; parent is still passed
        // so the item root's layout params apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.internet_item,parent,false);
        return new ViewHolder(view,this);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder,int position) {
        InternetData internetData = mDataset.get(position);
        // Glide shows the loading drawable during the fetch and the unfound drawable on failure,
        // and sizes the request to 300 by 300 pixels.
        Glide.with(holder.itemView.getContext()).load(internetData.getImg()).error(R.drawable.unfound).override(300,300).placeholder(R.drawable.loading).into(holder.imageView_logo);
        holder.textView_script.setText(internetData.getScript());
        holder.textView_semiscript.setText(internetData.getSemiscript());
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    public void setOnItemClickListener(OnInternetItemClickListener listener){
        this.listener = listener;
    }
    @Override
    public void onItemClick(InternetAdapter.ViewHolder viewHolder, View view, int position){
        // Without a registered listener the tap is ignored.
        if (listener != null){
            listener.onItemClick(viewHolder,view,position);
        }
    }
    public InternetData getItem(int position){
        return mDataset.get(position);
    }
}
