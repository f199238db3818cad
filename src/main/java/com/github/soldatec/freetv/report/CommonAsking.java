/*
 * Shows a fixed list of nine questions whose answers appear when tapped, plus a button that opens
 * SupportActivity. The fragment itself is the click listener for every question row. onClick maps
 * the tapped row's id to its matching answer row and makes that answer visible. Nothing here hides
 * an answer again, so a shown answer stays visible until the view is recreated.
 */
package com.github.soldatec.freetv.report;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.github.soldatec.freetv.R;
import com.github.soldatec.freetv.SupportActivity;
import com.safedk.android.utils.Logger;

public class CommonAsking extends Fragment implements View.OnClickListener{
    /**
     * Question rows, number n paired with answer row n below; despite the names these are
     * LinearLayouts.
     */
    LinearLayout textView_1Q, textView_2Q, textView_3Q, textView_4Q, textView_5Q, textView_6Q, textView_7Q, textView_8Q, textView_9Q;
    /**
     * Answer rows that onClick makes visible; their starting visibility comes from the layout.
     */
    LinearLayout textView_1A, textView_2A, textView_3A, textView_4A, textView_5A, textView_6A, textView_7A, textView_8A, textView_9A;
    Button button_gotocscenter;

    public CommonAsking() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_commonasking, container, false);

        textView_1Q = view.findViewById(R.id.textView_1Q);
        textView_2Q = view.findViewById(R.id.textView_2Q);
        textView_3Q = view.findViewById(R.id.textView_3Q);
        textView_4Q = view.findViewById(R.id.textView_4Q);
        textView_5Q = view.findViewById(R.id.textView_5Q);
        textView_6Q = view.findViewById(R.id.textView_6Q);
        textView_7Q = view.findViewById(R.id.textView_7Q);
        textView_8Q = view.findViewById(R.id.textView_8Q);
        textView_9Q = view.findViewById(R.id.textView_9Q);

        textView_1A = view.findViewById(R.id.textView_1A);
        textView_2A = view.findViewById(R.id.textView_2A);
        textView_3A = view.findViewById(R.id.textView_3A);
        textView_4A = view.findViewById(R.id.textView_4A);
        textView_5A = view.findViewById(R.id.textView_5A);
        textView_6A = view.findViewById(R.id.textView_6A);
        textView_7A = view.findViewById(R.id.textView_7A);
        textView_8A = view.findViewById(R.id.textView_8A);
        textView_9A = view.findViewById(R.id.textView_9A);

        // Only question rows get this listener; answer rows and the button don't use onClick
        // below.
        textView_1Q.setOnClickListener(this);
        textView_2Q.setOnClickListener(this);
        textView_3Q.setOnClickListener(this);
        textView_4Q.setOnClickListener(this);
        textView_5Q.setOnClickListener(this);
        textView_6Q.setOnClickListener(this);
        textView_7Q.setOnClickListener(this);
        textView_8Q.setOnClickListener(this);
        textView_9Q.setOnClickListener(this);

        button_gotocscenter = view.findViewById(R.id.button_gotocscenter);
        // The button has its own listener, so its id never reaches the switch in onClick.
        button_gotocscenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Explicit intent for SupportActivity, built from the host activity as the
                // context.
                Intent intent = new Intent(getActivity(), SupportActivity.class);
                startActivityLogged(CommonAsking.this, intent);
            }

            // Logs one fixed debug line, then starts the intent from the fragment; a null intent
            // is only logged.
            public static void startActivityLogged(CommonAsking commonAsking, Intent intent) {
                Logger.d("SafeDK-Special|SafeDK: Call> Lcom/github/soldatec/freetv/report/CommonAsking;->startActivity(Landroid/content/Intent;)V");
                if (intent == null) {
                    return;
                }
                commonAsking.startActivity(intent);
            }
        });

        return view;
    }
    @Override
    public void onClick(View v) {
        // Matches the tapped view's id to its pair; an id not listed falls through and does
        // nothing.
        switch(v.getId()){
            case R.id.textView_1Q:
                // Only sets VISIBLE, so tapping the same question again leaves its answer shown.
                textView_1A.setVisibility(View.VISIBLE);
                break;
            case R.id.textView_2Q:
                textView_2A.setVisibility(View.VISIBLE);
                break;
            case R.id.textView_3Q:
                textView_3A.setVisibility(View.VISIBLE);
                break;
            case R.id.textView_4Q:
                textView_4A.setVisibility(View.VISIBLE);
                break;
            case R.id.textView_5Q:
                textView_5A.setVisibility(View.VISIBLE);
                break;
            case R.id.textView_6Q:
                textView_6A.setVisibility(View.VISIBLE);
                break;
            case R.id.textView_7Q:
                textView_7A.setVisibility(View.VISIBLE);
                break;
            case R.id.textView_8Q:
                textView_8A.setVisibility(View.VISIBLE);
                break;
            case R.id.textView_9Q:
                textView_9A.setVisibility(View.VISIBLE);
                break;
        }
    }
}
