/*
 * Tests the first-run intro: paging through all eight slides reveals the Done button. Finishing
 * through either Done or the Get Started button on the last slide clears the first-start flag in
 * the Settings preferences and finishes the activity.
 */
package com.belledex.base.Browser.Intro;

import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

import com.belledex.base.Main.search.AppPreferences;
import com.belledex.browser.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {

    /**
     * Builds and fully starts the intro, then checks that the first-start flag is still set, so
     * each test begins as a fresh install would.
     */
    private IntroActivity start() {
        IntroActivity activity = Robolectric.buildActivity(IntroActivity.class).setup().get();
        assertTrue(AppPreferences.getFirstStart(settings(activity)));
        return activity;
    }

    private SharedPreferences settings(IntroActivity activity) {
        return activity.getSharedPreferences("Settings", 0);
    }

    /** Taps next until the last of the eight slides shows. */
    private void pageToEnd(IntroActivity activity) {
        // Seven taps move from slide one to slide eight, and Done must stay hidden on every slide
        // before the last. Idling the main looper runs the work each tap posts before the next
        // check.
        for (int i = 0; i < 7; i++) {
            assertEquals(View.GONE, activity.findViewById(R.id.IntroDone).getVisibility());
            activity.findViewById(R.id.IntroNext).performClick();
            shadowOf(getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, activity.findViewById(R.id.IntroDone).getVisibility());
    }

    @Test
    public void donePressedOnLastSlideClearsFirstStart() {
        IntroActivity activity = start();
        pageToEnd(activity);

        activity.findViewById(R.id.IntroDone).performClick();

        assertFalse(AppPreferences.getFirstStart(settings(activity)));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void getStartedButtonClearsFirstStart() {
        IntroActivity activity = start();
        pageToEnd(activity);

        View getStarted = null;
        // Each page in the pager holds its own IntroGetStarted view; the test keeps the visible
        // one, which after paging to the end is the last slide's.
        ViewGroup pager = (ViewGroup) activity.findViewById(R.id.IntroPager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View button = pager.getChildAt(i).findViewById(R.id.IntroGetStarted);
            if (button.getVisibility() == View.VISIBLE) getStarted = button;
        }
        // If no visible button was found, getStarted is still null here and the test fails.
        assertTrue(getStarted.performClick());

        assertFalse(AppPreferences.getFirstStart(settings(activity)));
        assertTrue(activity.isFinishing());
    }
}
