/*
 * Checks the FAQ screen: tapping a question shows only its own answer, and the support button
 * starts SupportActivity.
 */
package com.github.soldatec.freetv;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommonAskingTest {
    @Test
    public void questionShowsOnlyItsOwnAnswerAndTheButtonOpensSupport() {
        MainActivity activity = Screens.start();
        View faq = Screens.open(activity, R.id.menu_commonasking).getView();
        int[] answers = {R.id.textView_1A, R.id.textView_2A, R.id.textView_3A, R.id.textView_4A, R.id.textView_5A,
                R.id.textView_6A, R.id.textView_7A, R.id.textView_8A, R.id.textView_9A};

        // The third question is tapped, so index 2 of the answers must be visible and the other
        // eight gone.
        faq.findViewById(R.id.textView_3Q).performClick();
        for (int i = 0; i < answers.length; i++) {
            assertEquals(i == 2 ? View.VISIBLE : View.GONE, faq.findViewById(answers[i]).getVisibility());
        }

        faq.findViewById(R.id.button_gotocscenter).performClick();
        assertEquals(SupportActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
