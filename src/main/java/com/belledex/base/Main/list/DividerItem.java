/*
 * Marks a separator row carrying only an int value; every other accessor returns a fixed blank or
 * zero. MenuAdapter sees DIVIDER and inflates a separate line layout coloured with the divider
 * colour.
 */
package com.belledex.base.Main.list;

public class DividerItem implements ListItem {
    int value;

    public DividerItem(int value) {
        this.value = value;
    }

    @Override
    public int getType() {
        return ListItem.DIVIDER;
    }

    @Override
    public int getValue() {
        return value;
    }

    @Override
    public int getId() {
        return 0;
    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public String getSubtitle() {
        return "";
    }

    @Override
    public boolean isChecked() {
        return false;
    }

    @Override
    public int getCount() {
        return 0;
    }
}
