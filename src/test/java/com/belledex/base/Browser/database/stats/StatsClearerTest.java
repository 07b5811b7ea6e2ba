/*
 * Tests that pausing the browser records the time since its last resume as per-hour entries, keyed
 * by the formatted hour, and that clear resets those entries.
 */
package com.belledex.base.Browser.database.stats;

import android.content.Context;

import com.belledex.base.Browser.BrowserActivity;
import com.belledex.base.Browser.preferences.BrowserPreferences;
import com.belledex.base.Main.search.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;

/**
 * The browser's time spent, stored per hour when it pauses.
 */
@RunWith(RobolectricTestRunner.class)
public class StatsClearerTest {
    private static final long HOUR = 60 * 60 * 1000;

    @Test
    public void pauseSplitsTheTimeSpentOverTheHoursItCoversThenClearEmptiesThem() {
        // No intro, and the ad blocker's list fetched from this machine, where nothing serves it.
        RuntimeEnvironment.getApplication().getSharedPreferences("Settings", Context.MODE_PRIVATE).edit()
                .putBoolean(AppPreferences.firstStart, false)
                .putString(BrowserPreferences.hostsURLKey, "http://127.0.0.1:1/hosts.txt").commit();
        ActivityController<BrowserActivity> controller = Robolectric.buildActivity(BrowserActivity.class).setup();
        BrowserActivity activity = controller.get();

        // Resumed two hours and ten minutes before the start of the current hour.
        long now = System.currentTimeMillis();
        // Rounds now down to the start of its hour in UTC; with now at 14:25, hourStart is 14:00
        // and resumeTime becomes 11:50.
        long hourStart = now - now % HOUR;
        activity.resumeTime = hourStart - 2 * HOUR - 10 * 60 * 1000;
        // Pausing at 14:25 after resuming at 11:50 should store 10 minutes for 11:00, full hours
        // for 12:00 and 13:00, and 25 minutes for 14:00.
        controller.pause();

        // Keys are the date and hour plus the zone offset, so each entry names one clock hour.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHZ");
        StatsClearer stats = activity.usageStore;
        assertEquals(10 * 60 * 1000, stats.getEntry(sdf.format(new Date(hourStart - 3 * HOUR))).millis, 1000);
        assertEquals(HOUR, stats.getEntry(sdf.format(new Date(hourStart - 2 * HOUR))).millis);
        assertEquals(HOUR, stats.getEntry(sdf.format(new Date(hourStart - HOUR))).millis);
        // The 1000 ms delta allows for the clock moving between reading now and the pause.
        assertEquals(now - hourStart, stats.getEntry(sdf.format(new Date(hourStart))).millis, 1000);

        stats.clear();
        // A cleared hour reads back as an entry with zero millis rather than as a missing one.
        assertEquals(0, stats.getEntry(sdf.format(new Date(hourStart))).millis);
    }
}
