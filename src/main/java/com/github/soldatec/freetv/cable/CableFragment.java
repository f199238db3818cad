/*
 * Shows a fixed, built-in list of channels as a grid of tiles and opens the chosen channel's web
 * address in whatever app handles the link. onCreateView builds the list, wraps it in a
 * CableAdapter and registers a click listener. On a tap, that listener shows a toast, looks up the
 * tapped position through the adapter and starts an ACTION_VIEW intent. The list is rebuilt each
 * time the fragment creates its view, and nothing changes it afterward.
 */
package com.github.soldatec.freetv.cable;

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

public class CableFragment extends Fragment {
    private RecyclerView recyclerView_cable;
    private GridLayoutManager layoutManager_cable;
    private CableAdapter adapter_cable;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cable,container,false);

        recyclerView_cable = view.findViewById(R.id.recyclerView_cable);
        // This is valid because the list is never changed after the adapter is set, so adapter
        // changes never alter the RecyclerView's own size and it can skip a relayout.
        recyclerView_cable.setHasFixedSize(true);

        // Three tiles per row, so the 42 entries below fill exactly 14 rows.
        layoutManager_cable = new GridLayoutManager(getContext(), 3);
        recyclerView_cable.setLayoutManager(layoutManager_cable);

        // The order of these entries is the order of the grid tiles, and a tapped position is an
        // index into this list. For example, position 0 is EBS2 and position 3 is KBSdrama.
        List<CableData> data_cable = new ArrayList<>();

        // Each entry holds, in order, a logo drawable, the main caption, a second caption and the
        // address that a tap opens.
        data_cable.add(new CableData(R.drawable.logo_ebs2, "EBS2", "이비에스투 ","http://www.ebs.co.kr/html/onair_tv2.html"));
        data_cable.add(new CableData(R.drawable.logo_ytn, "YTN", "와이티엔","https://www.ytn.co.kr/_hd/hd_live.html"));
        data_cable.add(new CableData(R.drawable.logo_yeounhop, "연합뉴스 TV", "연합뉴스 티비","https://www.yonhapnewstv.co.kr/live"));
        data_cable.add(new CableData(R.drawable.logo_kbsndrama, "KBSdrama", "케이비에스 드라마","http://onair.kbs.co.kr/index.html?sname=onair&stype=live&ch_code=N91&ch_type=globalList"));
        data_cable.add(new CableData(R.drawable.logo_tbs, "TBS", "티비에스","http://tbs.seoul.kr/player/live.do?channelCode=CH_B"));
        data_cable.add(new CableData(R.drawable.logo_mbcevery1, "MBCevery1", "엠비씨 에브리원","http://onair.imbc.com/?chid=14"));
        data_cable.add(new CableData(R.drawable.logo_allthekpop, "K-POP All THE", "올더 케이팝","http://onair.imbc.com/?chid=16"));
        data_cable.add(new CableData(R.drawable.logo_kbsjoy, "KBS joy", "케이비에스 조이","http://onair.kbs.co.kr/index.html?sname=onair&stype=live&ch_code=N92&ch_type=globalList"));
        //SPORTS
        data_cable.add(new CableData(R.drawable.logo_mbcsports, "MBCsports+", "엠비씨 스포츠플러스","http://www.twitch.tv/kbo1"));
        // These sports tiles each open a different twitch.tv channel page, kbo1 through kbo5 in
        // list order.
        data_cable.add(new CableData(R.drawable.logo_sbssports, "SBSsports", "에스비에스 스포츠","http://www.twitch.tv/kbo2"));
        data_cable.add(new CableData(R.drawable.logo_kbsnsports, "KBSsports", "케이비에스 엔 스포츠","http://www.twitch.tv/kbo3"));
        data_cable.add(new CableData(R.drawable.logo_spotv, "SPOTV", "스포티비","http://www.twitch.tv/kbo4"));
        data_cable.add(new CableData(R.drawable.logo_spotv2, "SPOTV2", "스포티비 투","http://www.twitch.tv/kbo5"));
        //News Channels
        data_cable.add(new CableData(R.drawable.logo_hankookkyoungjea, "한국경제 TV", "한국경제 티비","https://m.wowtv.co.kr/Broad/OnAir/Index?menuSeq=988"));
        data_cable.add(new CableData(R.drawable.logo_kbs24, "KBS24", "케이비에스 투애니포","http://onair.kbs.co.kr/index.html?sname=onair&stype=live&ch_code=81&ch_type=globalList"));
        data_cable.add(new CableData(R.drawable.logo_kbsw, "KBS W", "케이비에스 더블유","http://onair.kbs.co.kr/index.html?sname=onair&stype=live&ch_code=N94&ch_type=globalList"));
        //Entertainment TV
        data_cable.add(new CableData(R.drawable.logo_kbslife, "KBS LIFE", "케이비에스 라이프","http://onair.kbs.co.kr/index.html?sname=onair&stype=live&ch_code=N93&ch_type=globalList"));
        data_cable.add(new CableData(R.drawable.logo_kbskids, "KBS KIDS", "케이비에스 키즈","http://onair.kbs.co.kr/index.html?sname=onair&stype=live&ch_code=N96&ch_type=globalList"));
        data_cable.add(new CableData(R.drawable.logo_kbsworld, "KBSworld", "케이비에스 월드","http://onair.kbs.co.kr/index.html?sname=onair&stype=live&ch_code=14&ch_type=globalList"));
        data_cable.add(new CableData(R.drawable.logo_aniplus, "ANI PLUS", "애니플러스","https://www.aniplustv.com/live"));
        data_cable.add(new CableData(R.drawable.logo_mbcm, "MBC M", "엠비씨 엠","http://onair.imbc.com/?chid=15"));
        data_cable.add(new CableData(R.drawable.logo_mbcdrama, "MBC드라마넷", "엠비씨 드라마넷","http://onair.imbc.com/?chid=13"));
        data_cable.add(new CableData(R.drawable.logo_mbcnet, "MBC.net", "엠비씨 넷","http://onair.imbc.com/?chid=17"));
        //etc Channels
        data_cable.add(new CableData(R.drawable.logo_sbscnbc, "SBS CNBC", "에스비에스 시엔비시","http://www.tving.com/live/player/C15846"));
        data_cable.add(new CableData(R.drawable.logo_sbsmtv, "SBS MTV", "에스베이스 엠티비","http://www.tving.com/live/player/C43242"));
        data_cable.add(new CableData(R.drawable.logo_sbsgolf, "SBS GOLF", "에스비에스 골프","http://golf.sbs.co.kr/onair.html"));
        data_cable.add(new CableData(R.drawable.logo_jtbcgolf, "JTBC GOLF", "제이티비시 골프","http://www.tving.com/live/player/C00588"));
        data_cable.add(new CableData(R.drawable.logo_jtbcfox, "JTBC FOX", "제이티비시 폭스","http://www.tving.com/live/player/C00805"));
        data_cable.add(new CableData(R.drawable.logo_onstyle, "ONSTYLE", "온스타일","http://www.tving.com/live/player/C01142"));
        data_cable.add(new CableData(R.drawable.logo_olive, "Olive", "오 라이브","http://www.tving.com/live/player/C00575"));
        // This address also appears on the FTV, FISHING TV, 마운틴 TV, K바둑, 라.타. and 브레인 TV entries,
        // so those seven tiles all open the same page.
        data_cable.add(new CableData(R.drawable.logo_ching, "CHING", "채널 칭","http://www.hcnmobile.tv/endService/index.html"));
        data_cable.add(new CableData(R.drawable.logo_ebskids, "EBS KIDS", "이비에스 키즈","http://www.ebs.co.kr/html/onair_KIDS.html"));
        data_cable.add(new CableData(R.drawable.logo_ebsplus, "EBS+", "이비에스 플러스","http://www.ebs.co.kr/html/onair_PLUS1.html"));
        // This entry uses the same logo_ebs2 drawable as the first entry, so the two tiles show
        // the same image with different captions.
        data_cable.add(new CableData(R.drawable.logo_ebs2, "EBS+2", "이비에스 플러스 투","http://www.ebs.co.kr/html/onair_PLUS2.html"));
        data_cable.add(new CableData(R.drawable.logo_ebsenglish, "EBS ENGLISH", "이비에스 잉글리쉬","http://www.ebs.co.kr/html/onair_EBSe.html"));
        data_cable.add(new CableData(R.drawable.logo_cwtv, "중화 TV", "중화 티비","http://www.tving.com/live/player/C00544"));
        data_cable.add(new CableData(R.drawable.logo_ftv, "FTV", "에프티비","http://www.hcnmobile.tv/endService/index.html"));
        data_cable.add(new CableData(R.drawable.logo_fishingtv, "FISHING TV", "피싱 티비","http://www.hcnmobile.tv/endService/index.html"));
        data_cable.add(new CableData(R.drawable.logo_mountaintv, "마운틴 TV", "마운틴 티비","http://www.hcnmobile.tv/endService/index.html"));
        data_cable.add(new CableData(R.drawable.logo_kbaduk, "K바둑", "케이바둑","http://www.hcnmobile.tv/endService/index.html"));
        data_cable.add(new CableData(R.drawable.logo_lifetime, "라.타.", "LIFETIME","http://www.hcnmobile.tv/endService/index.html"));
        data_cable.add(new CableData(R.drawable.logo_braintv, "브레인 TV", "브레인 티비","http://www.hcnmobile.tv/endService/index.html"));

        // The adapter keeps this list by reference and looks up tap targets in it.
        adapter_cable = new CableAdapter(data_cable);
        recyclerView_cable.setAdapter(adapter_cable);
        // The listener is attached after setAdapter, but before the view is returned, so it is in
        // place before any tile can be tapped.
        adapter_cable.setOnItemClickListener(new OnCableItemClickListener() {
            @Override
            public void onItemClick(CableAdapter.ViewHolder holder, View view, int position) {
                // The toast appears before the intent starts, so the user sees it while the target
                // page loads.
                Toast.makeText(getContext(),"로딩중입니다...\n일부 채널은 시청 전, 광고(혹은 가입창)가 송출될 수 있습니다.",Toast.LENGTH_LONG).show();

                // Looking the entry up through the adapter uses the same list the tiles were bound
                // from. If the position were NO_POSITION (-1), the list lookup would throw
                // IndexOutOfBoundsException.
                String url = adapter_cable.getItem(position).getUrl();

                // Uri.parse does not check the address, and startActivity throws
                // ActivityNotFoundException if no installed app can handle the link.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            }
        });

        return view;
    }
}
