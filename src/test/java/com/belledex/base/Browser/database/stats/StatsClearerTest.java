package com.belledex.base.Browser.database.stats;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class StatsClearerTest {
    private final StatsClearer stats = new StatsClearer(RuntimeEnvironment.getApplication());

    @Test
    public void hourlyUsageIsReplacedByHourThenCleared() {
        UsageEntry empty = stats.getEntry("2024030114+0100");
        assertEquals(0, empty.millis);
        assertEquals("20240301", empty.name);

        stats.saveEntry(new UsageEntry(empty.hour, empty.name, 1000));
        stats.saveEntry(new UsageEntry(empty.hour, empty.name, 2500));
        stats.saveEntry(new UsageEntry("2024030115+0100", "20240301", 700));

        assertEquals(2500, stats.getEntry("2024030114+0100").millis);
        assertEquals(700, stats.getEntry("2024030115+0100").millis);

        stats.clear();

        assertEquals(0, stats.getEntry("2024030114+0100").millis);
    }
}
