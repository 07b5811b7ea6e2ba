/*
 * Tests bookmark storage: adding, looking up by URL, filtering by a search fragment, updating on
 * re-add, removing one entry and clearing all of them.
 */
package com.belledex.base.Browser.database.bookmarks;

import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BookmarkClearerTest {
    private final BookmarkClearer bookmarks = new BookmarkClearer(RuntimeEnvironment.getApplication());

    @Test
    public void bookmarksAreStoredThenCleared() {
        bookmarks.addBookmark("example.org", "Example");
        bookmarks.addBookmark("other.net", "Other");

        assertTrue(bookmarks.isBookmarked("example.org"));
        assertEquals("Example", bookmarks.getBookmark("example.org").title);
        // exam matches example.org but not other.net, so the filtered cursor holds one row.
        assertEquals(1, bookmarks.getCursor("exam").getCount());

        bookmarks.clear();

        assertFalse(bookmarks.isBookmarked("example.org"));
        assertEquals(0, bookmarks.getCursor().getCount());
    }

    @Test
    public void bookmarkingAgainUpdatesTheOneRowAndRemoveDeletesIt() {
        bookmarks.addBookmark("example.org", "Old");
        // Adding the same URL again replaces the title instead of adding a second row.
        bookmarks.addBookmark("example.org", "New");

        Cursor c = bookmarks.getCursor();
        assertEquals(1, c.getCount());
        c.moveToFirst();
        // Column 1 of the cursor holds the title.
        assertEquals("New", c.getString(1));

        bookmarks.removeBookmark("example.org");
        // A removed URL yields null rather than an empty bookmark.
        assertNull(bookmarks.getBookmark("example.org"));
    }
}
