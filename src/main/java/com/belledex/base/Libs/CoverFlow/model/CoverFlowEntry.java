package com.belledex.base.Libs.CoverFlow.model;

/**
 * One cover: its title and the colour it shows.
 */
public class CoverFlowEntry {
    public String title;
    public int color;

    /**
     * title and color are stored as given; the cover flow shows only color.
     */
    public CoverFlowEntry(String title, int color) {
        this.title = title;
        this.color = color;
    }
}
