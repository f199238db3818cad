/*
 * Hosts every screen of the app as a fragment in one container, starting on the home screen and
 * swapping screens from the options menu. Each recognised menu id builds a new fragment instance
 * and passes it to show(), which replaces whatever sits in R.id.container. No transaction is added
 * to the back stack, so the back key leaves the activity instead of returning to the previous
 * screen.
 */
package com.github.soldatec.freetv;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.github.soldatec.freetv.cable.CableFragment;
import com.github.soldatec.freetv.comp.CompFragment;
import com.github.soldatec.freetv.home.HomeFragment;
import com.github.soldatec.freetv.internetbrod.InternetBrodFragment;
import com.github.soldatec.freetv.radio.RadioFragment;
import com.github.soldatec.freetv.replay.ReplayFragment;
import com.github.soldatec.freetv.report.CSCenter;
import com.github.soldatec.freetv.report.ChannelReport;
import com.github.soldatec.freetv.report.CommonAsking;
import com.github.soldatec.freetv.terr.TerrFragment;

/**
 * Launcher screen. It opens on the home screen, and the options menu swaps in each other screen.
 */
public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout supplies R.id.container, which every transaction in show() targets.
        setContentView(R.layout.activity_main);

        // On recreation the fragment manager restores the screen that was showing.
        if (savedInstanceState == null) {
            show(new HomeFragment());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // The superclass returns true by default, which lets the inflated menu be displayed.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_home:
                // Choosing the screen that is already showing still builds a fresh fragment, so
                // that screen's state is reset.
                show(new HomeFragment());
                return true;
            case R.id.menu_terr:
                show(new TerrFragment());
                return true;
            case R.id.menu_comp:
                show(new CompFragment());
                return true;
            case R.id.menu_cable:
                show(new CableFragment());
                return true;
            case R.id.menu_radio:
                show(new RadioFragment());
                return true;
            case R.id.menu_internet:
                show(new InternetBrodFragment());
                return true;
            case R.id.menu_replay:
                show(new ReplayFragment());
                return true;
            case R.id.menu_cscenter:
                show(new CSCenter());
                return true;
            case R.id.menu_channelreport:
                show(new ChannelReport());
                return true;
            case R.id.menu_commonasking:
                show(new CommonAsking());
                return true;
        }
        // Ids not matched above, such as items the framework adds, go to the superclass, which
        // returns false when it handles nothing.
        return super.onOptionsItemSelected(item);
    }

    private void show(Fragment fragment) {
        // commit() is asynchronous: the swap runs on a later pass of the main loop, which is why
        // the tests idle the main looper before looking up the fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
