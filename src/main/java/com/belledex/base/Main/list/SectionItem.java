/*
 * Holds a section heading: a title and an int value, with zero id, blank subtitle, unchecked state
 * and zero count. MenuAdapter paints section titles with itemColor, which in mode 0 is the accent
 * colour.
 */
package com.belledex.base.Main.list;

public class SectionItem implements ListItem {
    String title;
    int value;

	public SectionItem(String title, int value) {
        this.title = title;
        this.value = value;
	}

	@Override
	public int getType() {
		return ListItem.SECTION;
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
        return title;
    }

    @Override
    public String getSubtitle() {
        return  "";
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
