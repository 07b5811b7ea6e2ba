/*
 * Tests BrowserActivity's whitelist checks against a stored whitelist seeded with a bare host and
 * a full URL. isWhiteListed needs the whole string to equal an entry, while matchesWhiteList and
 * findWhiteListMatch look for an entry inside the URL.
 */
package com.belledex.base.Browser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * BrowserActivity's whitelist rules over the real stored whitelist.
 */
@RunWith(RobolectricTestRunner.class)
public class WhiteListRulesTest {
    private BrowserActivity activity;

    @Before
    public void storeEntries() {
        // get() without setup() gives an activity that was never created, which the whitelist
        // methods here do not need.
        activity = Robolectric.buildActivity(BrowserActivity.class).get();
        activity.whiteList.addEntry("example.org");
        activity.whiteList.addEntry("https://news.test/page");
    }

    @Test
    public void entriesMatchWhenTheyOccurInTheUrl() {
        assertTrue(activity.isWhiteListed("example.org"));
        assertFalse(activity.isWhiteListed("https://example.org/a"));
        assertTrue(activity.matchesWhiteList("https://www.example.org/a"));
        assertFalse(activity.matchesWhiteList("https://other.org/"));
        // An empty URL contains no entry, so it matches nothing.
        assertFalse(activity.matchesWhiteList(""));
        assertEquals("example.org", activity.findWhiteListMatch("http://example.org/x"));
        assertEquals("", activity.findWhiteListMatch("http://other.org/"));
    }

    @Test
    public void exactMatchRemovesOnlyASubstringEntry() {
        assertTrue(activity.matchWhiteList("https://news.test/page", true));
        assertTrue(activity.matchWhiteList("https://www.example.org/a", true));

        assertEquals(Arrays.asList("https://news.test/page"), activity.whiteList.getEntries());
    }

    @Test
    public void removeTakesTheFirstEntryContainingTheUrl() {
        assertTrue(activity.removeWhiteListEntry("news.test"));
        assertFalse(activity.removeWhiteListEntry("news.test"));
        assertFalse(activity.removeWhiteListEntry(""));

        assertEquals(Arrays.asList("example.org"), activity.whiteList.getEntries());
    }
}
