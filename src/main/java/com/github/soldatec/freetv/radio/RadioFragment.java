/*
 * Shows a three-column grid of radio stations and opens the tapped station's page in another app.
 * onCreateView builds the RecyclerView, fills a fixed RadioData list, attaches a RadioAdapter over
 * it and then sets the click handler. That handler looks up the URL through adapter_radio, which
 * relies on the field holding the adapter created in the same call.
 */
package com.github.soldatec.freetv.radio;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.soldatec.freetv.R;

import java.util.ArrayList;
import java.util.List;

public class RadioFragment extends Fragment {
    private RecyclerView recyclerView_radio;
    private RadioAdapter adapter_radio;
    private GridLayoutManager layoutManager_radio;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_radio,container,false);

        recyclerView_radio = view.findViewById(R.id.recyclerView_radio);
        // The list's own bounds do not change with its contents, so data changes do not force the
        // RecyclerView itself to be measured again.
        recyclerView_radio.setHasFixedSize(true);

        // Three spans per row: the six stations below make two full rows.
        layoutManager_radio = new GridLayoutManager(getContext(), 3);
        recyclerView_radio.setLayoutManager(layoutManager_radio);

        // Created anew each time the view is built; each entry holds a drawable, two display
        // strings and a URL.
        List<RadioData> data = new ArrayList<>();
        data.add(new RadioData(R.drawable.logo_kbs, "KBS FM", "케이비에스 라디오" , "http://onair.kbs.co.kr/?sname=onair&stype=live&ch_code=21&ch_type=radioList#tab-list"));
        data.add(new RadioData(R.drawable.logo_mbc, "MBC FM", "엠비씨 라디오", "http://mini.imbc.com/index_v3.html?src=http://www.imbc.com/broad/radio/minimbc/index.html"));
        data.add(new RadioData(R.drawable.logo_sbs, "파워FM", "파워 에프엠", "http://play.sbs.co.kr/onair/pc/index.html?id=S07"));
        // Reuses the previous entry's logo, so only the text and URL tell these two tiles apart.
        data.add(new RadioData(R.drawable.logo_sbs, "러브FM", "러브 에프엠", "http://play.sbs.co.kr/onair/pc/index.html?id=S08"));
        data.add(new RadioData(R.drawable.logo_tbs, "tbs FM", "티비에스 라디오", "http://tbs.seoul.kr/player/live.do?channelCode=CH_A"));
        data.add(new RadioData(R.drawable.logo_ebs, "EBS FM", "이비에스 라디오", "http://www.ebs.co.kr/html/onair_FM.html"));

        adapter_radio = new RadioAdapter(data);
        recyclerView_radio.setAdapter(adapter_radio);

        adapter_radio.setOnItemClickListener(new OnRadioItemClickListener() {
            @Override
            public void onItemClick(RadioAdapter.ViewHolder viewHolder, View view, int position) {
                // Shown before the launch so the long notice is visible while the target app
                // opens.
                Toast.makeText(getContext(), "로딩중입니다...\n일부 채널은 시청 전, 광고(혹은 가입창)가 송출될 수 있습니다.",Toast.LENGTH_LONG).show();
                // position indexes the list built above.
                String url = adapter_radio.getItem(position).getUrl();
                // ACTION_VIEW on the parsed URI hands the address to whatever app the system picks
                // to view it.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            }
        });

        return view;
    }

}
