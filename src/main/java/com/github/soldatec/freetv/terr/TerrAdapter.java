/*
 * Binds a list of TerrData entries to cells inflated from terr_item. Each cell gets a logo loaded
 * through Glide and two text lines. Each ViewHolder reports clicks to the adapter itself, which
 * passes them on to whichever listener was last given to setOnItemClickListener. The listener is
 * read when the click happens, so it can be set before or after holders are created.
 */
package com.github.soldatec.freetv.terr;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.github.soldatec.freetv.R;

import java.util.List;

/**
 * 지상파 목록을 나타내주는 어댑터
 */
public class TerrAdapter extends RecyclerView.Adapter<TerrAdapter.ViewHolder> implements OnTerrItemClickListener {

    /**
     * Held as the caller's list itself, and read directly by getItemCount, onBindViewHolder and
     * getItem.
     */
    private List<TerrData> mDataset;
    /**
     * External receiver of clicks; while it is null, clicks are dropped.
     */
    OnTerrItemClickListener listener;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView_logo;
        public TextView textView_script;
        public TextView textView_semiscript;

        public ViewHolder(View view, final OnTerrItemClickListener listener) {
            super(view);
            imageView_logo = view.findViewById(R.id.imageView_logo);
            textView_script = view.findViewById(R.id.textView_script);
            textView_semiscript = view.findViewById(R.id.textView_semiscript);

            // Here the listener is always the adapter, so every click passes through
            // TerrAdapter.onItemClick.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, not stored at bind time, so it follows
                    // the holder after it is rebound or recycled.
                    int position = getAdapterPosition();

                    if (listener != null) {
                        listener.onItemClick(ViewHolder.this, v, position);
                    }
                }
            });
        }
    }

    public TerrAdapter(List<TerrData> mDataset) {
        this.mDataset = mDataset;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.terr_item, parent, false);
        // Passing this makes the adapter, not the external listener, the holder's click target.
        return new ViewHolder(view ,this);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position runs from 0 to getItemCount() minus one. The logo is resized to 300 by 300,
        // shows the loading drawable until it arrives, and shows the unfound drawable if loading
        // fails.
        TerrData terrData = mDataset.get(position);

        //glide를 사용하여 이미지 로드
        Glide.with(holder.itemView.getContext())
                .load(terrData.getImg())
                .error(R.drawable.unfound)
                .override(300,300)
                .placeholder(R.drawable.loading)
                .into(holder.imageView_logo);

        holder.textView_script.setText(terrData.getScript());
        holder.textView_semiscript.setText(terrData.getSemiscript());
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    public void setOnItemClickListener(OnTerrItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Relay point between the holders and the outside listener, which the fragment sets.
     */
    @Override
    public void onItemClick(TerrAdapter.ViewHolder holder, View view, int position) {
        if (listener != null) {
            listener.onItemClick(holder, view, position);
        }
    }

    /**
     * Lets a click handler map the reported position back to its entry.
     */
    public TerrData getItem(int position) {
        return mDataset.get(position);
    }
}
