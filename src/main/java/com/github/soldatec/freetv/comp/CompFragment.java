/*
 * Shows a fixed list of four channels in a three-column grid, each with a logo, two captions and a
 * web address. When the user taps an entry, a long toast appears and that entry's address goes to
 * the system as an ACTION_VIEW intent. Taps travel from the row's ViewHolder to the adapter, then
 * to the listener set here.
 */
package com.github.soldatec.freetv.comp;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.soldatec.freetv.R;

import java.util.ArrayList;
import java.util.List;

public class CompFragment extends Fragment {

    private RecyclerView recyclerView_comp;
    private CompAdapter adapter_comp;
    private GridLayoutManager layoutManager_comp;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_comp, container, false);

        recyclerView_comp = view.findViewById(R.id.recyclerView_comp);
        // The list is built once and never changes, so its size stays fixed.
        recyclerView_comp.setHasFixedSize(true);

        // With three columns, the four entries fill one full row and one more row that holds a
        // single entry.
        layoutManager_comp = new GridLayoutManager(getContext(), 3);
        recyclerView_comp.setLayoutManager(layoutManager_comp);

        List<CompData> compData = new ArrayList<>();

        compData.add(new CompData(R.drawable.logo_jtbc, "JTBC", "제이티비씨", "http://onair.jtbc.joins.com/"));
        compData.add(new CompData(R.drawable.logo_channela, "채널 A", "채널 에이", "http://m.ichannela.com/info/main/info_onair_mob.do"));
        compData.add(new CompData(R.drawable.logo_mbn, "MBN", "엠비엔", "http://www.mbn.co.kr/vod/onair"));
        compData.add(new CompData(R.drawable.logo_tvchoson, "TV조선", "조선티비", "http://broadcast.tvchosun.com/onair/on.cstv"));

        adapter_comp = new CompAdapter(compData);
        recyclerView_comp.setAdapter(adapter_comp);

        // Setting this after setAdapter still works because the adapter reads its listener field
        // only when a tap arrives.
        adapter_comp.setOnItemClickListener(new OnCompItemClickListener() {
            @Override
            public void onItemClick(CompAdapter.ViewHolder holder, View view, int position) {
                Toast.makeText(getContext(), "로딩중입니다...\n일부 채널은 시청 전, 광고(혹은 가입창)가 송출될 수 있습니다.", Toast.LENGTH_LONG).show();

                // Looks up the data by the tapped position, not from the holder's views, because
                // only the data carries the address.
                String url = adapter_comp.getItem(position).getUrl();
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);

            }
        });

        return view;
    }
}
