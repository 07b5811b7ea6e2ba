package com.belledex.base.Browser.database.session;

import com.belledex.base.Browser.database.bookmarks.SavedTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SessionStoreTest {
    private final SessionStore session = new SessionStore(RuntimeEnvironment.getApplication());

    @Test
    public void tabsComeBackInOrderThenCleared() {
        session.saveSession(Arrays.asList(new SavedTab("b.org", "B", 2), new SavedTab("a.org", "A", 1)));
        // A second save replaces the first rather than adding to it.
        session.saveSession(new ArrayList(Arrays.asList(new SavedTab("z.org", "Z", 5),
                new SavedTab("a.org", "A", 1))));

        List tabs = session.loadSession();
        assertEquals(2, tabs.size());
        assertEquals("z.org", ((SavedTab) tabs.get(0)).url);
        assertEquals("Z", ((SavedTab) tabs.get(0)).title);
        assertEquals(5, ((SavedTab) tabs.get(0)).time);
        assertEquals("a.org", ((SavedTab) tabs.get(1)).url);

        session.clearSession();

        List none = session.loadSession();
        assertTrue(none.isEmpty());
        none.add(new SavedTab("home", "Home", 0));
    }
}
