package com.belledex.base.Libs.CoverFlow.UI.Containers;

/**
 * Told when the cover flow moves and which entry then stands in the middle.
 */
public interface ScrollListener {
    void onScroll();

    /**
     * index runs from 0 to the entry count - 1, already reduced modulo the number of entries.
     */
    void onPositionSelected(int index);
}
