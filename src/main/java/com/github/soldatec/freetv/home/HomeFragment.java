/*
 * Builds a home screen of six three-column grids of channel and stream links, plus a banner ad,
 * all in one pass through onCreateView. Each grid goes through the same steps: the fixed-size
 * hint, its own GridLayoutManager with span 3, a hard-coded list of entries, an adapter built on
 * that list, and a click listener. A click shows a long toast, reads the URL back from the same
 * adapter by position, and hands it to whichever app handles ACTION_VIEW for that address. The ad
 * view is created with the view and destroyed in onDestroyView, so those two lifecycle methods
 * must stay paired.
 */
package com.github.soldatec.freetv.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.github.soldatec.freetv.R;
import com.github.soldatec.freetv.cable.CableData;
import com.github.soldatec.freetv.comp.CompData;
import com.github.soldatec.freetv.internetbrod.InternetData;
import com.github.soldatec.freetv.radio.RadioData;
import com.github.soldatec.freetv.replay.ReplayData;
import com.github.soldatec.freetv.terr.TerrData;

import java.util.ArrayList;
import java.util.List;

/**
 * Nothing is saved to or restored from savedInstanceState, so every time the view is recreated all
 * six lists are rebuilt from the literals below.
 */
public class HomeFragment extends Fragment {
    private AdView adViewFAN;
    private RecyclerView recyclerView_terr;
    private RecyclerView recyclerView_comp;
    private RecyclerView recyclerView_cable;
    private RecyclerView recyclerView_radio;
    private RecyclerView recyclerView_internet;
    private RecyclerView recyclerView_replay;
    /**
     * Adapters are kept in fields because each click handler looks up the tapped entry with
     * getItem(position) on its own grid's adapter, not on the local list.
     */
    private TerrAdapter adapter_terr;
    private CompAdapter adapter_comp;
    private CableAdapter adapter_cable;
    private RadioAdapter adapter_radio;
    private InternetAdapter adapter_internet;
    private ReplayAdapter adapter_replay;
    /**
     * Each RecyclerView needs its own manager, because a LayoutManager can be attached to only one
     * RecyclerView at a time; sharing one instance across grids would make the second
     * setLayoutManager call throw.
     */
    private GridLayoutManager layoutManager_terr;
    private GridLayoutManager layoutManager_comp;
    private GridLayoutManager layoutManager_cable;
    private GridLayoutManager layoutManager_radio;
    private GridLayoutManager layoutManager_internet;
    private GridLayoutManager layoutManager_replay;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {



        // attachToRoot is false because the fragment adds the returned view to container itself;
        // attaching it here as well would leave the view with a parent already, and that later add
        // would fail.
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.fragment_home, container, false);

        // Each id must exist in fragment_home. A missing id gives null, and the setHasFixedSize
        // call on that grid below would then throw NullPointerException.
        recyclerView_terr = rootView.findViewById(R.id.recyclerView_terr);
        recyclerView_comp = rootView.findViewById(R.id.recyclerView_comp);
        recyclerView_cable = rootView.findViewById(R.id.recyclerView_cable);
        recyclerView_radio = rootView.findViewById(R.id.recyclerView_radio);
        recyclerView_internet = rootView.findViewById(R.id.recyclerView_internet);
        recyclerView_replay = rootView.findViewById(R.id.recyclerView_replay);

        // The ad view is kept in a field so onDestroyView can release it. BANNER_HEIGHT_50 gives a
        // banner 50dp tall, so banner_container must be a LinearLayout with room for it.
        adViewFAN = new AdView(getContext(), "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = rootView.findViewById(R.id.banner_container);

        // Add the ad view to the fragment layout
        adContainer.addView(adViewFAN);

        // Request an ad
        adViewFAN.loadAd();


        //recyclerView.haFixedSize(true)는 성능 향상을 위한 코드입니다.
        // 이걸 설정하면 recyclerView의 크기가 더이상 변하지 않고 고정된다고 할 수 있습니다.
        recyclerView_terr.setHasFixedSize(true);

        //LayoutManager를 초기화시킵니다.
        //RecyclerView의 모양을 바꾸는 대부분의 작업은 LayoutManager에서 이루어집니다.
        //사용 가능한 LayoutManager의 종류는 세가지가 있습니다.1. LinearLayoutMangaer(super class로 LayoutManager를 사용)2. GridLayoutManager(한가로 표현)3. StaggeredGridLayoutManager(엇갈리게 표현)
        layoutManager_terr = new GridLayoutManager(getContext(), 3);
        //layoutManager를 recyclerView에 set해 줍니다.
        recyclerView_terr.setLayoutManager(layoutManager_terr);

        // The order of adds is the display order. With span 3, these five entries put indexes 0 to
        // 2 in the first row and 3 to 4 in the second, so a tap on the first tile of row two
        // passes position 3 and opens the fourth URL.
        List<TerrData> data = new ArrayList<>();

        // Arguments are a drawable id, two labels and, last, the web address that the click
        // handler later reads back through getUrl.
        data.add(new TerrData(R.drawable.logo_sbs, "SBS", "에스비에스", "http://play.sbs.co.kr/onair/pc/index.html"));
        data.add(new TerrData(R.drawable.logo_mbc, "MBC", "엠비씨", "http://onair.imbc.com/"));
        data.add(new TerrData(R.drawable.logo_kbs1tv, "KBS 1 TV", "케이비에스 1 티비", "http://onair.kbs.co.kr/index.html?sname=onair&stype=live&ch_code=11&ch_type=globalList"));
        data.add(new TerrData(R.drawable.logo_kbs2tv, "KBS 2 TV", "케이비에스 2 티비", "http://onair.kbs.co.kr/index.html?sname=onair&stype=live&ch_code=12&ch_type=globalList"));
        data.add(new TerrData(R.drawable.logo_ebs, "EBS", "이비에스", "http://www.ebs.co.kr/html/onair_tv1.html"));


        //adapter를 초기화시켜주고 아까 만든 data를 넣습니다.

        adapter_terr = new TerrAdapter(data);
        //recyclerView에 어댑터를 설정해줍니다.
        recyclerView_terr.setAdapter(adapter_terr);

        // The anonymous listener holds the enclosing fragment, so getContext and startActivity run
        // against whatever host the fragment has at the moment of the tap.
        adapter_terr.setOnItemClickListener(new OnTerrItemClickListener() {
            @Override
            public void onItemClick(TerrAdapter.ViewHolder holder, View view, int position) {


                // The toast is raised before the intent starts, so its message is already queued
                // when the other app takes over the screen; LENGTH_LONG keeps it up for the longer
                // of the two standard durations.
                Toast.makeText(getContext(), "로딩중입니다...\n일부 채널은 시청 전, 광고(혹은 가입창)가 송출될 수 있습니다.", Toast.LENGTH_LONG).show();

                // position indexes this grid's list. For example, a tap on the third tile gives 2,
                // which reads the third entry added above.
                String url = adapter_terr.getItem(position).getUrl();

                // Uri.parse does not validate its input. A malformed string still yields a Uri,
                // and any problem shows up only when an activity is resolved for it.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // With no installed app able to handle ACTION_VIEW for the URI's scheme,
                // startActivity throws ActivityNotFoundException. http and https addresses are
                // normally taken by a browser.
                startActivity(intent);
            }
        });


        // This is the same setup as the first grid: the fixed-size hint, a separate span-3
        // manager, then the list, adapter and listener.
        recyclerView_comp.setHasFixedSize(true);
        layoutManager_comp = new GridLayoutManager(getContext(), 3);
        recyclerView_comp.setLayoutManager(layoutManager_comp);

        // Five entries again give rows of three and two; the last tile is index 4.
        List<CompData> comp = new ArrayList<>();

        // Both http and https addresses are passed through unchanged. The scheme only decides
        // which app answers the view intent.
        comp.add(new CompData(R.drawable.logo_tvn, "tvN", "티비엔", "https://www.tving.com/live/player/C00551"));
        comp.add(new CompData(R.drawable.logo_jtbc, "JTBC", "제이티비시", "http://onair.jtbc.joins.com/"));
        comp.add(new CompData(R.drawable.logo_channela, "채널 A", "채널 에이", "http://m.ichannela.com/info/main/info_onair_mob.do"));
        comp.add(new CompData(R.drawable.logo_mbn, "MBN", "엠비엔", "http://www.mbn.co.kr/vod/onair"));
        comp.add(new CompData(R.drawable.logo_tvchoson, "TV조선", "조선티비", "http://broadcast.tvchosun.com/onair/on.cstv"));

        adapter_comp = new CompAdapter(comp);
        recyclerView_comp.setAdapter(adapter_comp);
        // This is identical to the first handler except that it reads from adapter_comp. Each
        // handler must use its own adapter, because a position only means something within that
        // grid's list.
        adapter_comp.setOnItemClickListener(new OnCompItemClickListener() {
            @Override
            public void onItemClick(CompAdapter.ViewHolder holder, View view, int position) {

                Toast.makeText(getContext(), "로딩중입니다...\n일부 채널은 시청 전, 광고(혹은 가입창)가 송출될 수 있습니다.", Toast.LENGTH_LONG).show();

                String url = adapter_comp.getItem(position).getUrl();

                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            }
        });


        recyclerView_cable.setHasFixedSize(true);
        layoutManager_cable = new GridLayoutManager(getContext(), 3);
        recyclerView_cable.setLayoutManager(layoutManager_cable);

        // The longest list: 42 entries make 14 full rows of three, so the last tile is index 41 at
        // the right end of row 14.
        List<CableData> cable = new ArrayList<>();

        cable.add(new CableData(R.drawable.logo_ebs2, "EBS2", "이비에스투 ", "http://www.ebs.co.kr/html/onair_tv2.html"));
        cable.add(new CableData(R.drawable.logo_ytn, "YTN", "와이티엔", "https://www.ytn.co.kr/_hd/hd_live.html"));
        cable.add(new CableData(R.drawable.logo_yeounhop, "연합뉴스 TV", "연합뉴스 티비", "https://www.yonhapnewstv.co.kr/live"));
        cable.add(new CableData(R.drawable.logo_kbsndrama, "KBSdrama", "케이비에스 드라마", "http://onair.kbs.co.kr/index.html?sname=onair&stype=live&ch_code=N91&ch_type=globalList"));
        cable.add(new CableData(R.drawable.logo_tbs, "TBS", "티비에스", "http://tbs.seoul.kr/player/live.do?channelCode=CH_B"));
        cable.add(new CableData(R.drawable.logo_mbcevery1, "MBCevery1", "엠비씨 에브리원", "http://onair.imbc.com/?chid=14"));
        cable.add(new CableData(R.drawable.logo_allthekpop, "K-POP All THE", "올더 케이팝", "http://onair.imbc.com/?chid=16"));
        cable.add(new CableData(R.drawable.logo_kbsjoy, "KBS joy", "케이비에스 조이", "http://onair.kbs.co.kr/index.html?sname=onair&stype=live&ch_code=N92&ch_type=globalList"));
        // Several entries point at pages outside the broadcaster's own site. The intent does not
        // care, because only the address decides which app opens it.
        cable.add(new CableData(R.drawable.logo_mbcsports, "MBCsports+", "엠비씨 스포츠플러스", "http://www.twitch.tv/kbo1"));
        cable.add(new CableData(R.drawable.logo_sbssports, "SBSsports", "에스비에스 스포츠", "http://www.twitch.tv/kbo2"));
        cable.add(new CableData(R.drawable.logo_kbsnsports, "KBSsports", "케이비에스 엔 스포츠", "http://www.twitch.tv/kbo3"));
        cable.add(new CableData(R.drawable.logo_spotv, "SPOTV", "스포티비", "http://www.twitch.tv/kbo4"));
        cable.add(new CableData(R.drawable.logo_spotv2, "SPOTV2", "스포티비 투", "http://www.twitch.tv/kbo5"));
        cable.add(new CableData(R.drawable.logo_hankookkyoungjea, "한국경제 TV", "한국경제 티비", "https://m.wowtv.co.kr/Broad/OnAir/Index?menuSeq=988"));
        //wowtv.co.kr(한국경제TV같음)

        cable.add(new CableData(R.drawable.logo_kbs24, "KBS24", "케이비에스 투애니포", "http://onair.kbs.co.kr/index.html?sname=onair&stype=live&ch_code=81&ch_type=globalList"));
        cable.add(new CableData(R.drawable.logo_kbsw, "KBS W", "케이비에스 더블유", "http://onair.kbs.co.kr/index.html?sname=onair&stype=live&ch_code=N94&ch_type=globalList"));
        cable.add(new CableData(R.drawable.logo_kbslife, "KBS LIFE", "케이비에스 라이프", "http://onair.kbs.co.kr/index.html?sname=onair&stype=live&ch_code=N93&ch_type=globalList"));
        cable.add(new CableData(R.drawable.logo_kbskids, "KBS KIDS", "케이비에스 키즈", "http://onair.kbs.co.kr/index.html?sname=onair&stype=live&ch_code=N96&ch_type=globalList"));
        cable.add(new CableData(R.drawable.logo_kbsworld, "KBSworld", "케이비에스 월드", "http://onair.kbs.co.kr/index.html?sname=onair&stype=live&ch_code=14&ch_type=globalList"));
        cable.add(new CableData(R.drawable.logo_aniplus, "ANI PLUS", "애니플러스", "https://www.aniplustv.com/live"));

        cable.add(new CableData(R.drawable.logo_mbcm, "MBC M", "엠비씨 엠", "http://onair.imbc.com/?chid=15"));
        cable.add(new CableData(R.drawable.logo_mbcdrama, "MBC드라마넷", "엠비씨 드라마넷", "http://onair.imbc.com/?chid=13"));
        cable.add(new CableData(R.drawable.logo_mbcnet, "MBC.net", "엠비씨 넷", "http://onair.imbc.com/?chid=17"));
        cable.add(new CableData(R.drawable.logo_sbscnbc, "SBS CNBC", "에스비에스 시엔비시", "http://www.tving.com/live/player/C15846"));
        cable.add(new CableData(R.drawable.logo_sbsmtv, "SBS MTV", "에스베이스 엠티비", "http://www.tving.com/live/player/C43242"));
        cable.add(new CableData(R.drawable.logo_sbsgolf, "SBS GOLF", "에스비에스 골프", "http://golf.sbs.co.kr/onair.html"));
        cable.add(new CableData(R.drawable.logo_jtbcgolf, "JTBC GOLF", "제이티비시 골프", "http://www.tving.com/live/player/C00588"));
        cable.add(new CableData(R.drawable.logo_jtbcfox, "JTBC FOX", "제이티비시 폭스", "http://www.tving.com/live/player/C00805"));
        cable.add(new CableData(R.drawable.logo_onstyle, "ONSTYLE", "온스타일", "http://www.tving.com/live/player/C01142"));
        cable.add(new CableData(R.drawable.logo_olive, "Olive", "오 라이브", "http://www.tving.com/live/player/C00575"));
        // This exact address is repeated by several later entries. Nothing checks for duplicates,
        // so each of those tiles opens the same page.
        cable.add(new CableData(R.drawable.logo_ching, "CHING", "채널 칭", "http://www.hcnmobile.tv/endService/index.html"));
        cable.add(new CableData(R.drawable.logo_ebskids, "EBS KIDS", "이비에스 키즈", "http://www.ebs.co.kr/html/onair_KIDS.html"));
        cable.add(new CableData(R.drawable.logo_ebsplus, "EBS+", "이비에스 플러스", "http://www.ebs.co.kr/html/onair_PLUS1.html"));
        cable.add(new CableData(R.drawable.logo_ebs2, "EBS+2", "이비에스 플러스 투", "http://www.ebs.co.kr/html/onair_PLUS2.html"));
        cable.add(new CableData(R.drawable.logo_ebsenglish, "EBS ENGLISH", "이비에스 잉글리쉬", "http://www.ebs.co.kr/html/onair_EBSe.html"));
        cable.add(new CableData(R.drawable.logo_cwtv, "중화 TV", "중화 티비", "http://www.tving.com/live/player/C00544"));
        cable.add(new CableData(R.drawable.logo_ftv, "FTV", "에프티비", "http://www.hcnmobile.tv/endService/index.html"));
        cable.add(new CableData(R.drawable.logo_fishingtv, "FISHING TV", "피싱 티비", "http://www.hcnmobile.tv/endService/index.html"));
        cable.add(new CableData(R.drawable.logo_mountaintv, "마운틴 TV", "마운틴 티비", "http://www.hcnmobile.tv/endService/index.html"));
        cable.add(new CableData(R.drawable.logo_kbaduk, "K바둑", "케이바둑", "http://www.hcnmobile.tv/endService/index.html"));
        cable.add(new CableData(R.drawable.logo_lifetime, "라.타.", "LIFETIME", "http://www.hcnmobile.tv/endService/index.html"));
        cable.add(new CableData(R.drawable.logo_braintv, "브레인 TV", "브레인 티비", "http://www.hcnmobile.tv/endService/index.html"));
        // Every entry is added before the adapter is built, so the adapter has the full list from
        // the grid's first layout pass.
        adapter_cable = new CableAdapter(cable);
        recyclerView_cable.setAdapter(adapter_cable);

        // Same handler pattern, reading from adapter_cable so that position 41 maps to the last
        // cable entry and not into another grid's list.
        adapter_cable.setOnItemClickListener(new OnCableItemClickListener() {
            @Override
            public void onItemClick(CableAdapter.ViewHolder holder, View view, int position) {

                Toast.makeText(getContext(), "로딩중입니다...\n일부 채널은 시청 전, 광고(혹은 가입창)가 송출될 수 있습니다.", Toast.LENGTH_LONG).show();

                String url = adapter_cable.getItem(position).getUrl();

                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            }
        });

        // The radio grid reuses the same three-column setup with its own manager.
        recyclerView_radio.setHasFixedSize(true);
        layoutManager_radio = new GridLayoutManager(getContext(), 3);
        recyclerView_radio.setLayoutManager(layoutManager_radio);

        // Six entries fill exactly two rows of three.
        List<RadioData> radio = new ArrayList<>();

        radio.add(new RadioData(R.drawable.logo_kbs, "KBS FM", "케이비에스 라디오", "http://onair.kbs.co.kr/?sname=onair&stype=live&ch_code=21&ch_type=radioList#tab-list"));
        radio.add(new RadioData(R.drawable.logo_mbc, "MBC FM", "엠비씨 라디오", "http://mini.imbc.com/index_v3.html?src=http://www.imbc.com/broad/radio/minimbc/index.html"));
        // A drawable can appear on more than one entry, as here and on the next line. Only the
        // labels and the address tell those tiles apart.
        radio.add(new RadioData(R.drawable.logo_sbs, "파워FM", "파워 에프엠", "http://play.sbs.co.kr/onair/pc/index.html?id=S07"));
        radio.add(new RadioData(R.drawable.logo_sbs, "러브FM", "러브 에프엠", "http://play.sbs.co.kr/onair/pc/index.html?id=S08"));
        radio.add(new RadioData(R.drawable.logo_tbs, "tbs FM", "티비에스 라디오", "http://tbs.seoul.kr/player/live.do?channelCode=CH_A"));
        radio.add(new RadioData(R.drawable.logo_ebs, "EBS FM", "이비에스 라디오", "http://www.ebs.co.kr/html/onair_FM.html"));

        adapter_radio = new RadioAdapter(radio);
        recyclerView_radio.setAdapter(adapter_radio);

        // Taps on radio tiles open a page in the same way as TV tiles; nothing here plays audio
        // directly.
        adapter_radio.setOnItemClickListener(new OnRadioItemClickListener() {
            @Override
            public void onItemClick(RadioAdapter.ViewHolder holder, View view, int position) {

                Toast.makeText(getContext(), "로딩중입니다...\n일부 채널은 시청 전, 광고(혹은 가입창)가 송출될 수 있습니다.", Toast.LENGTH_LONG).show();

                String url = adapter_radio.getItem(position).getUrl();

                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            }
        });

        // The internet grid gets its own span-3 manager, following the same rule of one manager
        // per RecyclerView.
        recyclerView_internet.setHasFixedSize(true);
        layoutManager_internet = new GridLayoutManager(getContext(), 3);
        recyclerView_internet.setLayoutManager(layoutManager_internet);

        // Seven entries give rows of 3, 3 and 1, so index 6 sits alone at the start of the third
        // row.
        List<InternetData> internet = new ArrayList<>();

        internet.add(new InternetData(R.drawable.logo_mistertrot, "미스터트롯", "내일은 미스터트롯", "http://www.youtube.com/channel/UCskIKQGpjI5sG2ZLtWLYSmw"));
        internet.add(new InternetData(R.drawable.logo_beak, "백종원", "백종원의 요리비책", "https://www.youtube.com/channel/UCyn-K7rZLXjGl7VXGweIlcA"));
        internet.add(new InternetData(R.drawable.logo_workman, "워크맨", "유튜브 워크맨", "https://www.youtube.com/channel/UCwx6n_4OcLgzAGdty0RWCoA"));
        internet.add(new InternetData(R.drawable.logo_heopop, "허팝TV", "유튜브 허팝", "https://www.youtube.com/user/heopopfamily"));
        internet.add(new InternetData(R.drawable.logo_koreanenglishman, "영국남자", "유튜브 영국남자", "https://www.youtube.com/user/koreanenglishman"));
        internet.add(new InternetData(R.drawable.logo_garosero, "가세연", "가로세로연구소 채널", "http://www.youtube.com/channel/UC0M-_02RJqMlGTKUjF1WhJg"));
        internet.add(new InternetData(R.drawable.logo_kuj, "김어준 TV", "김어준 채널", "http://www.youtube.com/user/BUNKER1MEMBERSHIP"));

        adapter_internet = new InternetAdapter(internet);
        recyclerView_internet.setAdapter(adapter_internet);

        // Same handler again, reading from adapter_internet by position.
        adapter_internet.setOnItemClickListener(new OnInternetItemClickListener() {
            @Override
            public void onItemClick(InternetAdapter.ViewHolder holder, View view, int position) {

                Toast.makeText(getContext(), "로딩중입니다...\n일부 채널은 시청 전, 광고(혹은 가입창)가 송출될 수 있습니다.", Toast.LENGTH_LONG).show();

                String url = adapter_internet.getItem(position).getUrl();

                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            }
        });

        // The replay grid is the last of the six and repeats the same setup.
        recyclerView_replay.setHasFixedSize(true);
        layoutManager_replay = new GridLayoutManager(getContext(), 3);
        recyclerView_replay.setLayoutManager(layoutManager_replay);

        // Six entries give two full rows. The last two reuse one drawable and differ only in label
        // and address.
        List<ReplayData> replay = new ArrayList<>();

        replay.add(new ReplayData(R.drawable.logo_ilivealone, "나혼자산다", "MBC 나 혼자 산다", "http://onair.imbc.com/NVOD?chid=1"));
        replay.add(new ReplayData(R.drawable.logo_ichallenge, "무한도전", "MBC 무한도전", "http://onair.imbc.com/NVOD?chid=2"));
        replay.add(new ReplayData(R.drawable.logo_radiostar, "라디오스타", "MBC 라디오 스타", "http://onair.imbc.com/NVOD?chid=3"));
        replay.add(new ReplayData(R.drawable.logo_surprise, "서프라이즈TV", "MBC 서프라이즈TV", "http://onair.imbc.com/NVOD?chid=4"));
        replay.add(new ReplayData(R.drawable.logo_mbc, "MBC시트콤", "MBC 시트콤", "http://onair.imbc.com/NVOD?chid=19"));
        replay.add(new ReplayData(R.drawable.logo_mbc, "MBC드라마", "MBC 드라마", "http://onair.imbc.com/NVOD?chid=20"));

        adapter_replay = new ReplayAdapter(replay);
        recyclerView_replay.setAdapter(adapter_replay);

        // This handler follows the same toast, lookup and view-intent steps, using adapter_replay.
        adapter_replay.setOnItemClickListener(new OnReplayItemClickListener() {
            @Override
            public void onItemClick(ReplayAdapter.ViewHolder holder, View view, int position) {
                Toast.makeText(getContext(), "로딩중입니다...\n일부 채널은 시청 전, 광고(혹은 가입창)가 송출될 수 있습니다.", Toast.LENGTH_LONG).show();

                String url = adapter_replay.getItem(position).getUrl();

                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            }
        });

        // The returned view becomes the fragment's view. The fields set above keep pointing into
        // it until onDestroyView runs.
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Each view made by onCreateView has its own ad view, so it is released with that view.
        // destroy() runs before super.onDestroyView().
        if (adViewFAN != null) {
            // destroy releases the ad's resources. The field itself is left set, and the next
            // onCreateView replaces it with a new ad view.
            adViewFAN.destroy();
        }
        // The base class then tears down its own view state. A Fragment that skips the super call
        // fails its lifecycle check with an exception.
        super.onDestroyView();
    }
}
