/*
 * Tests history storage and its list adapter. A revisit keeps one row, moved to the top with the
 * new title, and search matches either URL or title. An adapter row shows the entry's title and
 * URL.
 */
package com.belledex.base.Browser.database.history;

import android.database.Cursor;
import android.os.SystemClock;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.view.View;

import com.belledex.browser.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HistoryClearerTest {
    private final HistoryClearer history = new HistoryClearer(RuntimeEnvironment.getApplication());

    @Test
    public void revisitKeepsOneRowMovedToTopWithNewTitle() {
        history.addEntry("a.org", "A");
        // The 10 ms pauses give each visit a distinct time, so the revisit of a.org is strictly
        // the newest and sorts first.
        SystemClock.sleep(10);
        history.addEntry("b.org", "B");
        SystemClock.sleep(10);
        history.addEntry("a.org", "A again");

        Cursor c = history.getCursor();
        assertEquals(2, c.getCount());
        c.moveToFirst();
        // Column 0 holds the URL and column 1 the title; the test also requires an _id column,
        // which Android's CursorAdapter uses to identify rows.
        assertEquals("a.org", c.getString(0));
        assertEquals("A again", c.getString(1));
        assertTrue(c.getColumnIndex("_id") >= 0);

        history.removeEntry("a.org");
        assertFalse(history.isInHistory("a.org"));
        assertTrue(history.isInHistory("b.org"));
    }

    @Test
    public void filterMatchesUrlOrTitle() {
        history.addEntry("news.example.org", "Headlines");
        history.addEntry("shop.test", "Example Store");
        history.addEntry("other.net", "Other");

        // example matches news.example.org by URL and Example Store by title, so the title match
        // ignores case; other.net matches neither.
        assertEquals(2, history.getCursor("example").getCount());
        assertEquals(1, history.getCursor("headl").getCount());
        assertEquals(0, history.getCursor("missing").getCount());
        // An emptied search field lists everything again.
        assertEquals(3, history.getCursor("").getCount());
    }

    @Test
    public void adapterRowShowsTitleAndUrl() {
        history.addEntry("example.org", "Example");
        Cursor c = history.getCursor();
        HistoryAdapter adapter = new HistoryAdapter(RuntimeEnvironment.getApplication(), c, 3, false);

        // A null convertView makes the adapter build a fresh row under the given parent.
        View row = adapter.getView(0, null, new FrameLayout(RuntimeEnvironment.getApplication()));

        assertEquals("Example", ((TextView) row.findViewById(R.id.HistoryTitle)).getText().toString());
        assertEquals("example.org", ((TextView) row.findViewById(R.id.HistoryUrl)).getText().toString());
    }
}
