/*
 * Shows a three-column grid of six fixed replay channels, each with a logo, a title, a caption and
 * a stream address. On a tap the fragment shows a long loading notice, gets that row's address
 * through the adapter, and asks the system to open it with an ACTION_VIEW intent. The listener
 * must be registered after the adapter is built, and it reads adapter_replay when the tap happens.
 */
package com.github.soldatec.freetv.replay;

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

public class ReplayFragment extends Fragment {
    private RecyclerView recyclerView_replay;
    private GridLayoutManager layoutManager_replay;
    private ReplayAdapter adapter_replay;

    public ReplayFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_replay, container, false);

        recyclerView_replay = view.findViewById(R.id.recyclerView_replay);
        // Item views don't change the grid's size, so RecyclerView can skip re-measuring the grid
        // when the contents change.
        recyclerView_replay.setHasFixedSize(true);
        // Three items per row, so the six entries below fill two rows.
        layoutManager_replay = new GridLayoutManager(getContext(),3);
        recyclerView_replay.setLayoutManager(layoutManager_replay);
        // The list is built fresh on every onCreateView, so it is recreated each time the view is
        // recreated.
        List<ReplayData> data = new ArrayList<>();
        data.add(new ReplayData(R.drawable.logo_ilivealone, "나혼자산다", "MBC 나 혼자 산다", "http://onair.imbc.com/NVOD?chid=1"));
        data.add(new ReplayData(R.drawable.logo_ichallenge, "무한도전", "MBC 무한도전", "http://onair.imbc.com/NVOD?chid=2"));
        data.add(new ReplayData(R.drawable.logo_radiostar, "라디오스타", "MBC 라디오 스타", "http://onair.imbc.com/NVOD?chid=3"));
        data.add(new ReplayData(R.drawable.logo_surprise, "서프라이즈TV", "MBC 서프라이즈TV", "http://onair.imbc.com/NVOD?chid=4"));
        data.add(new ReplayData(R.drawable.logo_mbc, "MBC시트콤", "MBC 시트콤", "http://onair.imbc.com/NVOD?chid=19"));
        data.add(new ReplayData(R.drawable.logo_mbc, "MBC드라마", "MBC 드라마", "http://onair.imbc.com/NVOD?chid=20"));
        adapter_replay = new ReplayAdapter(data);
        recyclerView_replay.setAdapter(adapter_replay);

        adapter_replay.setOnItemClickListener(new OnReplayItemClickListener() {
            public void onItemClick(ReplayAdapter.ViewHolder holder, View view, int position) {
                Toast.makeText(getContext(), "로딩중입니다...\n일부 채널은 시청 전, 광고(혹은 가입창)가 송출될 수 있습니다.", Toast.LENGTH_LONG).show();
                // The position from the holder indexes the same list the adapter binds from, so it
                // gives the address of the tapped row.
                String url  = adapter_replay.getItem(position).getUrl();
                // ACTION_VIEW with an http URI lets the system pick an app that can show it,
                // usually a browser; startActivity throws ActivityNotFoundException when no app
                // handles it.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivityLogged(ReplayFragment.this, intent);
            }

            // Writes one fixed debug line through Logger, then starts the intent from the given
            // fragment; a null intent is logged but not started.
            public static void startActivityLogged(ReplayFragment replayFragment, Intent intent) {
                Logger.d("SafeDK-Special|SafeDK: Call> Lcom/github/soldatec/freetv/replay/ReplayFragment;->startActivity(Landroid/content/Intent;)V");
                if (intent == null) {
                    return;
                }
                replayFragment.startActivity(intent);
            }
        });
        return view;
    }
}
