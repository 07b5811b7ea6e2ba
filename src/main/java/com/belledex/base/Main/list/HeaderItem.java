/*
 * Marks the drawer header row, carrying only an int value with blank or zero answers elsewhere.
 * MenuAdapter sees HEADER and builds a header layout with a status bar spacer.
 */
package com.belledex.base.Main.list;

public class HeaderItem implements ListItem {
    int value;

    public HeaderItem(int value) {
        this.value = value;
    }

    @Override
    public int getType() {
        return ListItem.HEADER;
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
