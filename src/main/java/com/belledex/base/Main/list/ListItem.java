/*
 * Common contract for list row data, read by MenuAdapter.getView.
 */
package com.belledex.base.Main.list;

public interface ListItem {
	/**
	 * getType returns one of these codes; HEADER and DIVIDER get their own layouts, the rest share
	 * list_item.
	 */
	public static final int SECTION = 0;
	public static final int TEXT = 1;
	public static final int CHECK = 2;
	public static final int SWITCH = 3;
	public static final int TITLED = 4;
	public static final int DIVIDER = 5;
	public static final int HEADER = 6;

    public abstract int getType();
    public abstract int getValue();
    public abstract int getId();
    public abstract String getTitle();
    public abstract String getSubtitle();
    public abstract boolean isChecked();
    public abstract int getCount();
}
