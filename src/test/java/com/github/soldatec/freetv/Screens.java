/*
 * Drives MainActivity the way a user would: start() runs it through setup, and open() clicks a
 * menu item and idles the main looper so the asynchronous replace commits before current() finds
 * the fragment in R.id.container.
 */
package com.github.soldatec.freetv;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import org.robolectric.Robolectric;

/** Starts MainActivity and opens its screens through the options menu, as a user does. */
final class Screens {
    private Screens() {
    }

    static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static Fragment open(MainActivity activity, int menuId) {
        shadowOf(activity).clickMenuItem(menuId);
        shadowOf(Looper.getMainLooper()).idle();
        return current(activity);
    }

    static Fragment current(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }
}
