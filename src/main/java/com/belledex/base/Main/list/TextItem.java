/*
 * Holds a plain row's data: an id, title, optional subtitle and int value, never checked and with
 * zero count. MenuAdapter passes the id to RowHolder.setIcon and shows the subtitle, with no
 * widget.
 */
package com.belledex.base.Main.list;

public class TextItem implements ListItem {
    int itemId;
    String title;
    String subtitle;
    int value;

	/**
	 * Leaves the subtitle empty; otherwise the same as the four-argument constructor.
	 */
	public TextItem(int id, String text, int value) {
        this.itemId = id;
		this.title = text;
        this.subtitle = "";
        this.value = value;
	}

	public TextItem(int id, String text, String subtext, int value) {
        this.itemId = id;
        this.title = text;
        this.subtitle = subtext;
        this.value = value;
	}

	@Override
	public int getType() {
		return ListItem.TEXT;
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
        return 0;
    }
}
