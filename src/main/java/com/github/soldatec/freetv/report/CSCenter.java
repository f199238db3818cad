/*
 * Sends a support inquiry to Firebase Realtime Database when the submit button is pressed. The
 * click handler reads the title, content and email fields. It writes seven values under "CS
 * Center", in a node named by titleKey, each as a new push() child: the submit time, device model,
 * Android version, app version, title, content and email. Then it clears the fields and thanks the
 * user. titleKey makes any title usable as a database key, and different titles get different
 * keys.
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

public class CSCenter extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        final View root = inflater.inflate(R.layout.fragment_cscenter, container, false);

        final Button Submit = root.findViewById(R.id.button_Submit);
        Submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Looked up on each click rather than once, so the current field contents are
                // read.
                EditText title = root.findViewById(R.id.editText_title);
                EditText content = root.findViewById(R.id.editText_Contents);
                EditText email = root.findViewById(R.id.editText_email);

                long now = System.currentTimeMillis();
                Date date = new Date(now);
                // HH gives 24-hour hours, in the device time zone.
                SimpleDateFormat sdfNow = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                String mdevice = "Device_Model : " + Build.MODEL;
                String mandroidver = "Android_Version : " + Build.VERSION.RELEASE;
                // Captured once so all seven values from one submit share the same timestamp.
                String mtime = sdfNow.format(date);
                String mtitle = title.getText().toString();
                String mcontent = content.getText().toString();
                String memail = email.getText().toString();

                DatabaseReference reference = FirebaseDatabase.getInstance().getReference();
                // Each push() adds a child under its own generated unique key, so repeated
                // submissions with the same title add more children to one node rather than
                // overwriting it. The seven values arrive as separate children in push order.
                reference.child("CS Center").child(titleKey(mtitle)).push().setValue(mtime);
                reference.child("CS Center").child(titleKey(mtitle)).push().setValue(mdevice);
                reference.child("CS Center").child(titleKey(mtitle)).push().setValue(mandroidver);
                reference.child("CS Center").child(titleKey(mtitle)).push().setValue("FreeTV_Version : " + BuildConfig.VERSION_NAME);
                reference.child("CS Center").child(titleKey(mtitle)).push().setValue(mtitle);
                reference.child("CS Center").child(titleKey(mtitle)).push().setValue(mcontent);
                reference.child("CS Center").child(titleKey(mtitle)).push().setValue(memail);

                // Every value was already copied into a String above, so clearing the fields does
                // not change the queued writes.
                title.setText("");
                content.setText("");
                email.setText("");
                Toast.makeText(getContext(), "문의해 주셔서 감사합니다." + "\n" + "빠른 시일 내로 답변 드리겠습니다.", Toast.LENGTH_LONG).show();
            }
        });
        return root;
    }

    /**
     * The title as one database key: '%' and the characters a key can't hold ('.', '#', '$', '[',
     * ']' and '/') become %xx, and an empty title becomes "%", so each title keeps its own node.
     */
    public static String titleKey(String title) {
        // Escapes character by character. Example: "a.b/c" gives "a%2eb%2fc", and "50%" gives
        // "50%25".
        StringBuilder key = new StringBuilder();
        for (char c : title.toCharArray()) {
            // '%' is escaped too, so an escaped character can't be confused with a '%' typed in
            // the title; "%" gives "%25", which differs from the "%" used for the empty title.
            if ("%.#$[]/".indexOf(c) >= 0) {
                // Integer.toHexString gives lowercase hex, and every listed character is 0x23 to
                // 0x5d, so each escape is exactly '%' plus two digits.
                key.append('%').append(Integer.toHexString(c));
            } else {
                key.append(c);
            }
        }
        // A title with no characters would make an empty key, so it gets "%", which no non-empty
        // title can produce because a lone '%' is always escaped.
        return key.length() == 0 ? "%" : key.toString();
    }
}
