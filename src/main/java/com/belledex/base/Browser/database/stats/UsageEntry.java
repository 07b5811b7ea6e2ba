package com.belledex.base.Browser.database.stats;

/**
 * Time spent in the browser during one hour. hour is the "yyyyMMddHHZ" key, name its day label.
 */
public class UsageEntry {
    public String hour;
    public String name;
    /**
     * The total for the hour; saveEntry stores it as given.
     */
    public long millis;

    public UsageEntry(String hour, String name, long millis) {
        this.hour = hour;
        this.name = name;
        this.millis = millis;
    }
}
