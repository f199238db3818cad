/*
 * Shows a three-column grid of internet channels and opens the tapped channel's address in another
 * app. onCreateView inflates the layout, sets up the RecyclerView, builds a fixed list of
 * InternetData, wraps it in an InternetAdapter and only then registers the click handler. The
 * handler reads the URL back through adapter_internet, so that field must hold the adapter built
 * in the same call.
 */
package com.github.soldatec.freetv.internetbrod;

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

public class InternetBrodFragment extends Fragment {
    private RecyclerView recyclerView_internet;
    private InternetAdapter adapter_internet;
    private GridLayoutManager layoutManager_internet;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_internet,container,false);
        recyclerView_internet = view.findViewById(R.id.recyclerView_internet);

        // Three spans per row: the seven entries below fill rows of three, three and one.
        layoutManager_internet = new GridLayoutManager(getContext(),3);
        recyclerView_internet.setLayoutManager(layoutManager_internet);
        // The RecyclerView's own size does not depend on its contents, so changes to the adapter's
        // data need not trigger a relayout of the list itself.
        recyclerView_internet.setHasFixedSize(true);

        // Rebuilt on every onCreateView, so each new view gets a fresh list; each entry pairs a
        // drawable, two display strings and a URL.
        List<InternetData> data = new ArrayList<>();
        data.add(new InternetData(R.drawable.logo_mistertrot, "미스터트롯", "내일은 미스터트롯" , "http://www.youtube.com/channel/UCskIKQGpjI5sG2ZLtWLYSmw"));
        data.add(new InternetData(R.drawable.logo_beak, "백종원", "백종원의 요리비책", "https://www.youtube.com/channel/UCyn-K7rZLXjGl7VXGweIlcA"));
        data.add(new InternetData(R.drawable.logo_workman, "워크맨", "유튜브 워크맨", "https://www.youtube.com/channel/UCwx6n_4OcLgzAGdty0RWCoA"));
        data.add(new InternetData(R.drawable.logo_heopop, "허팝TV", "유튜브 허팝", "https://www.youtube.com/user/heopopfamily"));
        data.add(new InternetData(R.drawable.logo_koreanenglishman, "영국남자", "유튜브 영국남자", "https://www.youtube.com/user/koreanenglishman"));
        data.add(new InternetData(R.drawable.logo_garosero, "가세연", "가로세로연구소 채널", "http://www.youtube.com/channel/UC0M-_02RJqMlGTKUjF1WhJg"));
        data.add(new InternetData(R.drawable.logo_kuj, "김어준 TV", "김어준 채널", "http://www.youtube.com/user/BUNKER1MEMBERSHIP"));

        adapter_internet = new InternetAdapter(data);
        recyclerView_internet.setAdapter(adapter_internet);

        adapter_internet.setOnItemClickListener(new OnInternetItemClickListener() {
            @Override
            public void onItemClick(InternetAdapter.ViewHolder viewHolder, View view, int position) {
                // The long notice is shown before the launch so it is already visible as the other
                // app opens.
                Toast.makeText(getContext(), "로딩중입니다...\n일부 채널은 시청 전, 광고(혹은 가입창)가 송출될 수 있습니다.",Toast.LENGTH_LONG).show();
                // position indexes the same list built above.
                String url = adapter_internet.getItem(position).getUrl();
                // ACTION_VIEW with the parsed URI lets the system choose an app registered to view
                // that address.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            }
        });
        return view;
    }


}
