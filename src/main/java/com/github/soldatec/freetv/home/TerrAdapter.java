/*
 * Binds a list of TerrData entries to item views inflated from terr_item, each showing an image
 * and two lines of text, and relays taps to one external listener. The adapter implements the same
 * click interface it exposes and hands itself to every ViewHolder, so a tap travels from the
 * holder's view, to the adapter's onItemClick, to whichever listener was set most recently.
 */
package com.github.soldatec.freetv.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.github.soldatec.freetv.R;
import com.github.soldatec.freetv.terr.TerrData;

import java.util.List;

public class TerrAdapter extends RecyclerView.Adapter<TerrAdapter.ViewHolder> implements OnTerrItemClickListener{
    /**
     * Kept by reference, not copied: getItemCount, onBindViewHolder and getItem all index this one
     * list, so a click position can be turned back into its TerrData.
     */
    private List<TerrData> mDataset;
    /**
     * Read at click time rather than captured when holders are built, so it can be set after the
     * adapter is attached and still reach holders that already exist.
     */
    OnTerrItemClickListener listener;

    public static class ViewHolder extends RecyclerView.ViewHolder{
        public ImageView imageView_logo;
        public TextView textView_script;
        public TextView textView_semiscript;

        public ViewHolder(@NonNull View itemView,final OnTerrItemClickListener listener) {
            super(itemView);

            imageView_logo = itemView.findViewById(R.id.imageView_logo);
            textView_script = itemView.findViewById(R.id.textView_script);
            textView_semiscript = itemView.findViewById(R.id.textView_semiscript);

           itemView.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                   // The position is looked up when the tap happens, not when the holder was
                   // bound, so a recycled holder reports the item it currently shows.
                   int position = getAdapterPosition();
                   if (listener != null){
                       listener.onItemClick(ViewHolder.this,view,position);
                   }
               }
           });
        }
    }
    public TerrAdapter(List<TerrData> mDataset) {
        this.mDataset = mDataset;
    }
    @NonNull
    @Override
    public TerrAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself; passing parent
        // still lets the root of terr_item resolve its layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.terr_item,parent,false);
        return new ViewHolder(view,this);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder,int position) {
        TerrData terrdata = mDataset.get(position);
        // The loading drawable shows until the image arrives, and the unfound drawable replaces it
        // if loading fails; the image is requested at 300 by 300 pixels, tied to the item view's
        // context.
        Glide.with(holder.itemView.getContext()).load(terrdata.getImg()).error(R.drawable.unfound).override(300,300).placeholder(R.drawable.loading).into(holder.imageView_logo);
        holder.textView_script.setText(terrdata.getScript());
        holder.textView_semiscript.setText(terrdata.getSemiscript());
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }
    public void setOnItemClickListener(OnTerrItemClickListener listener){
        this.listener = listener;
    }
    @Override
    public void onItemClick(TerrAdapter.ViewHolder viewHolder, View view, int position){
        // A tap before any listener is set is dropped without effect.
        if (listener != null){
            listener.onItemClick(viewHolder,view,position);
        }
    }
    public TerrData getItem(int position){
        return mDataset.get(position);
    }
}
