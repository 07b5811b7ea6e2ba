package com.belledex.base.Main.About;

/**
 * One copyright line of a library: the year (may be empty) and the holder.
 */
public class Copyright {
    public String year;
    public String holder;

    /**
     * Both strings are stored as passed; an empty year is allowed.
     */
    public Copyright(String year, String holder) {
        this.year = year;
        this.holder = holder;
    }
}
