/*
 * Exercises the three forms that write to the database and checks what they wrote by parsing the
 * "path = value" lines logged under the "FirebaseDatabase" tag. The inquiry and support forms
 * write seven values under "CS Center/" plus the escaped title: a timestamp, then device model,
 * Android version, app version, title, contents and email. The channel report writes five values
 * under "Report Center/" plus the send time. Each submit must clear its fields and show a toast.
 * ShadowLog.clear() between submits keeps stored() down to one submission.
 */
package com.github.soldatec.freetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Build;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FormsTest {
    /**
     * Four-digit year, then two-digit fields, joined by '-', a space and ':'.
     */
    private static final String TIME = "\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}";
    private static final String THANKS = "문의해 주셔서 감사합니다.\n빠른 시일 내로 답변 드리겠습니다.";

    @Test
    public void inquiryFormStoresSevenValuesUnderItsTitle() {
        View form = Screens.open(Screens.start(), R.id.menu_cscenter).getView();
        fillAndSubmit(form, new int[]{R.id.editText_title, R.id.editText_Contents, R.id.editText_email},
                new String[]{"화면 멈춤", "재생이 멈춥니다", "user@example.com"}, R.id.button_Submit);

        assertStored("CS Center/화면 멈춤", "화면 멈춤", "재생이 멈춥니다", "user@example.com");
        assertEquals(THANKS, ShadowToast.getTextOfLatestToast());

        // Characters a database key can't hold are escaped, and an empty title gets a node too.
        ShadowLog.clear();
        fillAndSubmit(form, new int[]{R.id.editText_title, R.id.editText_Contents, R.id.editText_email},
                new String[]{"v1.0 [HD]/#$%", "a", "b"}, R.id.button_Submit);
        // Each key-forbidden character and '/' becomes '%' plus its lowercase hex code, and '%'
        // itself becomes %25. For example, '.' becomes %2e, '[' becomes %5b and '#' becomes %23,
        // while the space is kept.
        assertStored("CS Center/v1%2e0 %5bHD%5d%2f%23%24%25", "v1.0 [HD]/#$%", "a", "b");
        ShadowLog.clear();
        fillAndSubmit(form, new int[]{R.id.editText_title, R.id.editText_Contents, R.id.editText_email},
                new String[]{"", "a", "b"}, R.id.button_Submit);
        // An empty title is stored under the key "%".
        assertStored("CS Center/%", "", "a", "b");
    }

    @Test
    public void supportFormFromTheFaqStoresSevenValuesUnderItsTitle() {
        MainActivity main = Screens.start();
        Screens.open(main, R.id.menu_commonasking).getView().findViewById(R.id.button_gotocscenter).performClick();
        // The intent the FAQ button started is used to build SupportActivity, so whatever extras
        // it carries reach the activity.
        SupportActivity support = Robolectric.buildActivity(SupportActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertTrue(support.getSupportActionBar() != null);

        fillAndSubmit(support.getWindow().getDecorView(), new int[]{R.id.support_title, R.id.support_Contents, R.id.support_email},
                new String[]{"소리 없음", "소리가 안 나요", "me@example.com"}, R.id.support_Submit);

        assertStored("CS Center/소리 없음", "소리 없음", "소리가 안 나요", "me@example.com");
        assertEquals(THANKS, ShadowToast.getTextOfLatestToast());

        ShadowLog.clear();
        fillAndSubmit(support.getWindow().getDecorView(), new int[]{R.id.support_title, R.id.support_Contents, R.id.support_email},
                new String[]{"v1.0", "a", "b"}, R.id.support_Submit);
        // The support form escapes titles the same way: "v1.0" becomes "v1%2e0".
        assertStored("CS Center/v1%2e0", "v1.0", "a", "b");
    }

    @Test
    public void channelReportStoresFiveValuesUnderTheSendTime() {
        View form = Screens.open(Screens.start(), R.id.menu_channelreport).getView();
        fillAndSubmit(form, new int[]{R.id.report_title, R.id.report_Contents},
                new String[]{"YTN", "열리지 않습니다"}, R.id.report_Submit);

        List<String[]> stored = stored();
        assertEquals(5, stored.size());
        // The node is the first write's path with its last key dropped; for the report, that node
        // ends in the send time rather than a title.
        String node = stored.get(0)[0].substring(0, stored.get(0)[0].lastIndexOf('/'));
        assertTrue(node, node.matches("Report Center/" + TIME));
        assertValues(stored, node, "Device_Model : " + Build.MODEL, "Android_Version : " + Build.VERSION.RELEASE,
                "FreeTV_Version : " + BuildConfig.VERSION_NAME, "YTN", "열리지 않습니다");
        assertEquals("불편을 드려 죄송합니다.\n빠른 시일 내로 업데이트하겠습니다.", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Fills the fields in order, clicks the button, then requires every field to be empty again.
     */
    private static void fillAndSubmit(View form, int[] fields, String[] values, int button) {
        for (int i = 0; i < fields.length; i++) {
            ((EditText) form.findViewById(fields[i])).setText(values[i]);
        }
        form.findViewById(button).performClick();
        for (int field : fields) {
            assertEquals("", ((EditText) form.findViewById(field)).getText().toString());
        }
    }

    private static void assertStored(String node, String title, String contents, String email) {
        List<String[]> stored = stored();
        assertEquals(7, stored.size());
        // The first write must hold the timestamp. It is passed as the failure message so a
        // mismatch shows the value, and it is then removed so the remaining six line up with the
        // expected values.
        assertTrue(stored.get(0)[1], stored.get(0)[1].matches(TIME));
        stored.remove(0);
        assertValues(stored, node, "Device_Model : " + Build.MODEL, "Android_Version : " + Build.VERSION.RELEASE,
                "FreeTV_Version : " + BuildConfig.VERSION_NAME, title, contents, email);
    }

    /** Each value sits in its own pushed child of the node, in the order the form wrote them. */
    private static void assertValues(List<String[]> stored, String node, String... values) {
        // An empty start makes the first key compare greater. Pushed keys increase with each push,
        // so strictly increasing keys show that each value got its own child, written in order.
        String previousKey = "";
        for (int i = 0; i < values.length; i++) {
            String path = stored.get(i)[0];
            assertEquals(node, path.substring(0, path.lastIndexOf('/')));
            String key = path.substring(path.lastIndexOf('/') + 1);
            assertTrue(key.compareTo(previousKey) > 0);
            previousKey = key;
            assertEquals(values[i], stored.get(i)[1]);
        }
    }

    /** Path and value of each write, read from the database stand-in's log. */
    private static List<String[]> stored() {
        List<String[]> writes = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseDatabase")) {
            // A split limit of 2 keeps a value that itself contains " = " whole.
            writes.add(item.msg.split(" = ", 2));
        }
        return writes;
    }
}
