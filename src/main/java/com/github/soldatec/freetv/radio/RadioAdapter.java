/*
 * Binds RadioData entries to radio_item views holding a logo and two text lines, and passes taps
 * on to one outside listener. Every ViewHolder is built with the adapter as its click target, and
 * the adapter forwards to its listener field, which is read at tap time. RadioFragment sets that
 * listener after setAdapter, which works because holders never capture the listener directly.
 */
package com.github.soldatec.freetv.radio;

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

public class RadioAdapter extends RecyclerView.Adapter<RadioAdapter.ViewHolder> implements OnRadioItemClickListener {
    /**
     * Stored as passed in; getItem and the positions from clicks index this same list.
     */
    private List<RadioData> mDataset;
    OnRadioItemClickListener listener;

    public static class ViewHolder extends RecyclerView.ViewHolder{
        public ImageView imageView_logo;
        public TextView textView_script;
        public TextView textView_semiscript;

        public ViewHolder(@NonNull View itemView, final OnRadioItemClickListener listener) {
            super(itemView);

            imageView_logo = itemView.findViewById(R.id.imageView_logo);
            textView_script = itemView.findViewById(R.id.textView_script);
            textView_semiscript = itemView.findViewById(R.id.textView_semiscript);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Resolved when tapped, so a holder reused for another row reports that row's
                    // position.
                    int position = getAdapterPosition();
                    if (listener != null){
                        listener.onItemClick(ViewHolder.this,view,position);
                    }
                }
            });
        }
    }
    public RadioAdapter(List<RadioData> mDataset) {
        this.mDataset = mDataset;
    }
    @NonNull
    @Override
    public RadioAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches each item view itself; parent
        // supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.radio_item,parent,false);
        return new ViewHolder(view,this);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder,int position) {
        RadioData radioData = mDataset.get(position);
        // The loading drawable shows until the logo loads, the unfound drawable replaces it on
        // failure, and the image is requested at 300 by 300 pixels.
        Glide.with(holder.itemView.getContext()).load(radioData.getImg()).error(R.drawable.unfound).override(300,300).placeholder(R.drawable.loading).into(holder.imageView_logo);
        holder.textView_script.setText(radioData.getScript());
        holder.textView_semiscript.setText(radioData.getSemiscript());
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }
    public void setOnItemClickListener(OnRadioItemClickListener listener){
        this.listener = listener;
    }
    @Override
    public void onItemClick(RadioAdapter.ViewHolder viewHolder, View view, int position){
        // A tap is ignored until setOnItemClickListener has supplied a listener.
        if (listener != null){
            listener.onItemClick(viewHolder,view,position);
        }
    }
    public RadioData getItem(int position){
        return mDataset.get(position);
    }
}
