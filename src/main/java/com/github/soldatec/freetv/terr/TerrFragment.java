/*
 * Shows five broadcast channels in a three-column grid and opens a channel's live page when it is
 * tapped. onCreateView builds the fixed channel list and hands it to TerrAdapter. It then
 * registers a click listener that shows a long loading toast, looks up the entry by position and
 * fires an ACTION_VIEW intent for its URL through startActivityLogged.
 */
package com.github.soldatec.freetv.terr;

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
import com.safedk.android.utils.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 지상파TV 목록을 포함하는 화면
 */
public class TerrFragment extends Fragment {

    private RecyclerView recyclerView_terr;
    private TerrAdapter adapter_terr;
    private GridLayoutManager layoutManager_terr;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_terr, container, false);

        recyclerView_terr = view.findViewById(R.id.recyclerView_terr);
        // The five entries are set once below and never changed, so the view need not remeasure
        // itself when adapter content changes.
        recyclerView_terr.setHasFixedSize(true);

        // With three columns, the five channels fill one full row and two cells of a second row.
        layoutManager_terr = new GridLayoutManager(getContext(),3);
        recyclerView_terr.setLayoutManager(layoutManager_terr);

        // Each entry holds a logo drawable, a display name, its Korean reading and a live page
        // URL. These match the getImg, getScript, getSemiscript and getUrl values that the adapter
        // and listener read.
        List<TerrData> data = new ArrayList<>();
        data.add(new TerrData(R.drawable.logo_sbs, "SBS", "에스비에스", "http://play.sbs.co.kr/onair/pc/index.html"));
        data.add(new TerrData(R.drawable.logo_mbc, "MBC", "엠비씨", "http://onair.imbc.com/"));
        data.add(new TerrData(R.drawable.logo_kbs1tv, "KBS 1 TV", "케이비에스 1 티비", "http://onair.kbs.co.kr/index.html?sname=onair&stype=live&ch_code=11&ch_type=globalList"));
        data.add(new TerrData(R.drawable.logo_kbs2tv, "KBS 2 TV", "케이비에스 2 티비", "http://onair.kbs.co.kr/index.html?sname=onair&stype=live&ch_code=12&ch_type=globalList"));
        data.add(new TerrData(R.drawable.logo_ebs, "EBS", "이비에스", "http://www.ebs.co.kr/html/onair_tv1.html"));

        adapter_terr = new TerrAdapter(data);
        recyclerView_terr.setAdapter(adapter_terr);

        adapter_terr.setOnItemClickListener(new OnTerrItemClickListener() {

            @Override
            public void onItemClick(TerrAdapter.ViewHolder holder, View view, int position) {
                //toast메시지 띄어주기
                Toast.makeText(getContext(), "로딩중입니다...\n일부 채널은 시청 전, 광고(혹은 가입창)가 송출될 수 있습니다.", Toast.LENGTH_LONG).show();

                // The position indexes the same list built above, read back through the adapter.
                String url = adapter_terr.getItem(position).getUrl();

                //url을 전달하여 Intent를 생성하고 해당 사이트를 연결
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // Launching through startActivityLogged logs each launch first.
                startActivityLogged(TerrFragment.this, intent);
            }
        });

        return view;
    }

    // 호출을 로그로 남기고, intent가 null이면 무시
    private static void startActivityLogged(TerrFragment fragment, Intent intent) {
        // This fixed debug line is logged on every call, even when the intent is null and nothing
        // is started.
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/github/soldatec/freetv/terr/TerrFragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        fragment.startActivity(intent);
    }
}
