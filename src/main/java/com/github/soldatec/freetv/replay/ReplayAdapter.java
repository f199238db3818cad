/*
 * Shows a list of replay entries as rows with a thumbnail and two lines of text, and passes row
 * taps to a listener the caller registers. Each ViewHolder sends its click to the adapter, because
 * onCreateViewHolder hands it the adapter as its listener. The adapter then forwards the click to
 * the listener given to setOnItemClickListener. The caller can turn the reported position back
 * into data with getItem.
 */
package com.github.soldatec.freetv.replay;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.github.soldatec.freetv.R;

import java.util.List;

public class ReplayAdapter extends RecyclerView.Adapter<ReplayAdapter.ViewHolder> implements OnReplayItemClickListener {
    /**
     * Outer receiver of row taps; stays null until setOnItemClickListener is called, and taps are
     * dropped while it is null.
     */
    OnReplayItemClickListener listener;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView_logo;
        public TextView textView_script;
        public TextView textView_semiscript;

        public ViewHolder(View view, final OnReplayItemClickListener listener) {
            super(view);
            imageView_logo = view.findViewById(R.id.imageView_logo);
            textView_script = view.findViewById(R.id.textView_script);
            textView_semiscript = view.findViewById(R.id.textView_semiscript);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Read at click time, not at bind time, so the position is current if rows
                    // have moved since binding.
                    int position = getAdapterPosition();
                    if (listener != null) {
                        listener.onItemClick(ViewHolder.this, view, position);
                    }
                }
            });
        }
    }

    /* Dataset */
    private List<ReplayData> mDataset;

    /* 생성자 얼개 */
    public ReplayAdapter(List<ReplayData> myDataset) {
        // Stores the caller's list reference itself, so every lookup reads that same list.
        mDataset = myDataset;
    }

    /* 뷰홀더 메서드 */
    @Override
    public ReplayAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.replay_item, parent, false);
        // Passing this makes the adapter the holder's listener, so a tap reaches onItemClick below
        // before going any further.
        return new ReplayAdapter.ViewHolder(v, this);
    }

    /* 뷰홀더 바인딩 */
    @Override
    public void onBindViewHolder(ReplayAdapter.ViewHolder holder, int position) {
        final ReplayData data = mDataset.get(position);
        // Glide scales the image to 300 by 300 pixels, shows the loading drawable until it is
        // ready, and shows the unfound drawable if loading fails.
        Glide.with(holder.itemView.getContext())
                .load(data.getImg())
                .error(R.drawable.unfound)
                .override(300, 300)
                .placeholder(R.drawable.loading)
                .into(holder.imageView_logo); // Thumbnail Image
        holder.textView_script.setText(data.getScript()); // Title
        holder.textView_semiscript.setText(data.getSemiscript());
    }

    /* Length of DataSet */
    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    public void setOnItemClickListener(OnReplayItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onItemClick(ViewHolder holder, View view, int position) {
        if (listener != null) {
            listener.onItemClick(holder, view, position);
        }
    }

    public ReplayData getItem(int position) {
        // Same list and index as binding, so a position from onItemClick gives the item shown in
        // that row.
        return mDataset.get(position);
    }
}
