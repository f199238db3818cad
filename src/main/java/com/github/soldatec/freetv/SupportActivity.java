/*
 * Collects a support request from three text fields and saves it together with a timestamp, the
 * device model, the Android release and the app version. All the work happens in the submit
 * button's click listener. That listener reads the fields as typed, empty ones included, queues
 * the writes, clears the form and thanks the user with a toast.
 */
package com.github.soldatec.freetv;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.github.soldatec.freetv.report.CSCenter;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Support form. Each submission is written to the Firebase Realtime Database under "CS
 * Center/<title>", the title escaped by CSCenter.titleKey.
 */
public class SupportActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cscenter);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        Button btn = findViewById(R.id.support_Submit);
        btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                EditText mtitle = findViewById(R.id.support_title);
                EditText mContents = findViewById(R.id.support_Contents);
                EditText memail = findViewById(R.id.support_email);

                // The timestamp uses the 24-hour clock in the device's default time zone and
                // locale.
                long mNow = System.currentTimeMillis();
                Date mReDate = new Date(mNow);
                SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String getTime = mFormat.format(mReDate);

                String mydevice = "Device_Model : "+Build.MODEL;
                String androidver = "Android_Version : "+Build.VERSION.RELEASE;
                String support_version = "FreeTV_Version : " + BuildConfig.VERSION_NAME;
                String title = mtitle.getText().toString();
                String contents = mContents.getText().toString();
                String email = memail.getText().toString();

                //데이터베이스 접근
                FirebaseDatabase db = FirebaseDatabase.getInstance();
                DatabaseReference rootRef = db.getReference();
                // Each push() makes a new child under a generated key, and these keys sort by
                // creation time, so the seven values sit side by side under the title's node in
                // the order they are written here. A second request with the same title adds seven
                // more children next to the first seven.
                rootRef.child("CS Center").child(CSCenter.titleKey(title)).push().setValue(getTime);
                rootRef.child("CS Center").child(CSCenter.titleKey(title)).push().setValue(mydevice);
                rootRef.child("CS Center").child(CSCenter.titleKey(title)).push().setValue(androidver);
                rootRef.child("CS Center").child(CSCenter.titleKey(title)).push().setValue(support_version);
                rootRef.child("CS Center").child(CSCenter.titleKey(title)).push().setValue(title);
                rootRef.child("CS Center").child(CSCenter.titleKey(title)).push().setValue(contents);
                rootRef.child("CS Center").child(CSCenter.titleKey(title)).push().setValue(email);

                // The writes are asynchronous and nothing waits for them to finish, so the form is
                // cleared and the toast shown before the server confirms anything.
                mtitle.setText("");
                mContents.setText("");
                memail.setText("");

                Toast.makeText(getApplicationContext(), "문의해 주셔서 감사합니다.\n빠른 시일 내로 답변 드리겠습니다.",Toast.LENGTH_LONG).show();

            }
        });
    }
}
