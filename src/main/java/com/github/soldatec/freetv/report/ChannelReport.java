/*
 * Sends a channel problem report to Firebase Realtime Database when the report button is pressed.
 * The handler reads the title and content fields and stamps the time as "yyyy-MM-dd HH:mm:ss" in
 * the device's time zone. It writes five push() children under "Report Center"/<that time>: device
 * model, Android version, app version, title and content. Then it clears both fields and shows an
 * apology toast.
 */
package com.github.soldatec.freetv.report;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.github.soldatec.freetv.BuildConfig;
import com.github.soldatec.freetv.R;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ChannelReport extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        final View root = inflater.inflate(R.layout.fragment_channelreport, container, false);

        final Button Submit = root.findViewById(R.id.report_Submit);
        Submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Looked up on each click so the text typed at that moment is sent.
                EditText title = root.findViewById(R.id.report_title);
                EditText content = root.findViewById(R.id.report_Contents);

                long now = System.currentTimeMillis();
                Date date = new Date(now);
                SimpleDateFormat sdfNow = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                String mdevice = "Device_Model : " + Build.MODEL;
                String mandroidver = "Android_Version : " + Build.VERSION.RELEASE;
                // Used as the node key; its digits, spaces, '-' and ':' contain none of the
                // characters a database key can't hold. Reports sent within the same second share
                // one node, but each value still gets its own push() child.
                String mtime = sdfNow.format(date);
                String mtitle = title.getText().toString();
                String mcontent = content.getText().toString();

                DatabaseReference reference = FirebaseDatabase.getInstance().getReference();
                // Each push() makes a new uniquely keyed child, so the five values appear as
                // separate children in push order.
                reference.child("Report Center").child(mtime).push().setValue(mdevice);
                reference.child("Report Center").child(mtime).push().setValue(mandroidver);
                reference.child("Report Center").child(mtime).push().setValue("FreeTV_Version : " + BuildConfig.VERSION_NAME);
                reference.child("Report Center").child(mtime).push().setValue(mtitle);
                reference.child("Report Center").child(mtime).push().setValue(mcontent);


                // The texts were already copied into Strings, so clearing the fields here does not
                // affect the writes above.
                title.setText("");
                content.setText("");

                Toast.makeText(getContext(), "불편을 드려 죄송합니다." + "\n" + "빠른 시일 내로 업데이트하겠습니다.", Toast.LENGTH_LONG).show();
            }
        });

        return root;
    }
}
