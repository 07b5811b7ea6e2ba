/*
 * Holds a row with a number to show: id, title, subtitle, count and int value, never checked.
 * Under the TITLED type MenuAdapter calls prepareWidget and then setCount with the stored count,
 * alongside the title, icon and subtitle.
 */
package com.belledex.base.Main.list;

public class TitledItem implements ListItem {
    int itemId;
    String title;
    String subtitle;
    int count;
    int value;

    public TitledItem (int id, String title, String subtitle, int count, int value) {
        this.itemId = id;
        this.title = title;
        this.subtitle = subtitle;
        this.count = count;
        this.value = value;
    }

    @Override
    public int getType() {
        return ListItem.TITLED;
    }

    @Override
    public int getValue() {
        return value;
    }

    @Override
    public int getId() {
        return itemId;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getSubtitle() {
        return subtitle;
    }

    @Override
    public boolean isChecked() {
        return false;
    }

    @Override
    public int getCount() {
        return count;
    }
}
