/*
 * Holds one toggle row's data: id, title, optional subtitle, checked state and an extra int value,
 * all fixed at construction. It reports the SWITCH type, so MenuAdapter draws it through its
 * SWITCH branch, which shows the checked state with setSwitchChecked.
 */
package com.belledex.base.Main.list;

public class CheckItem implements ListItem {
    int itemId;
    String title;
    String subtitle;
    boolean checked;
    int value;

    public CheckItem(int id, String name, String subtext, boolean checked, int value) {
        this.itemId = id;
        this.title = name;
        this.subtitle = subtext;
        this.checked = checked;
        this.value = value;
    }

	/**
	 * Same as the five-argument form but with an empty subtitle.
	 */
	public CheckItem(int id, String name, boolean checked, int value) {
        this.itemId = id;
        this.title = name;
        this.subtitle = "";
        this.checked = checked;
        this.value = value;
	}

	@Override
	public int getType() {
		return ListItem.SWITCH;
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
        return checked;
    }

    @Override
    public int getCount() {
        return 0;
    }
}
