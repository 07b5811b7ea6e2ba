/*
 * Checks WhiteListClearer against the Robolectric application. Entries come back as plain strings
 * in insertion order, and a repeated add is dropped. contains matches the exact string only, so a
 * subdomain does not count. removeEntry and clear delete entries from the list that getEntries
 * returns.
 */
package com.belledex.base.Browser.database.whitelist;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class WhiteListClearerTest {
    private final WhiteListClearer whiteList = new WhiteListClearer(RuntimeEnvironment.getApplication());

    @Test
    public void entriesAreStoredExactlyThenCleared() {
        whiteList.addEntry("example.org");
        whiteList.addEntry("news.test/page");
        // Adding example.org a second time keeps a single copy, so getEntries still returns just
        // two entries.
        whiteList.addEntry("example.org");

        assertEquals(Arrays.asList("example.org", "news.test/page"), whiteList.getEntries());
        assertTrue(whiteList.contains("example.org"));
        assertFalse(whiteList.contains("www.example.org"));

        whiteList.removeEntry("example.org");
        assertEquals(Arrays.asList("news.test/page"), whiteList.getEntries());

        whiteList.clear();
        assertTrue(whiteList.getEntries().isEmpty());
    }
}
