/*
 * Fills each tab row from a TabItem. The title falls back to the url, and then to a fixed untitled
 * string. Every row's text, colours and typeface are set again on each call, so views reused by
 * the list never keep another tab's look.
 */
package com.belledex.base.Browser.tabs;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.belledex.base.Main.search.ThemeColors;
import com.belledex.browser.R;

import java.util.List;

/**
 * Rows of the tab list: title above address, the current tab's title bold in the accent colour.
 */
public class TabListAdapter extends ArrayAdapter<TabItem> {

    public TabListAdapter(Context context, List<TabItem> items) {
        super(context, R.layout.tab_row, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are reused when the list recycles them, so every field below is set on each call,
        // whatever the row showed before.
        View row = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(R.layout.tab_row, parent, false);

        TabItem item = getItem(position);
        // Theme colours are read from the "Settings" preferences for every row.
        SharedPreferences prefs = getContext().getSharedPreferences("Settings", Context.MODE_PRIVATE);

        String url = item.url == null ? "" : item.url;
        // A null or empty title falls back to the url, so a tab with url u and no title shows u on
        // both lines.
        String title = item.title == null || item.title.length() == 0 ? url : item.title;

        // A tab that has loaded nothing yet has neither.
        if (title.length() == 0) {
            title = getContext().getString(R.string.TabUntitled);
        }

        TextView titleView = (TextView) row.findViewById(R.id.TabTitle);
        TextView urlView = (TextView) row.findViewById(R.id.TabUrl);

        titleView.setText(title);
        titleView.setTextColor(item.current ? ThemeColors.getAccentColor(getContext().getResources(), prefs)
                : ThemeColors.getPrimaryTextColor(prefs, getContext().getResources()));
        // Both typefaces are set explicitly: setting BOLD only for the current tab would leave a
        // recycled row bold after it comes to show another tab.
        titleView.setTypeface(null, item.current ? Typeface.BOLD : Typeface.NORMAL);

        urlView.setText(url);
        urlView.setTextColor(ThemeColors.getSecondaryTextColor(prefs, getContext().getResources()));

        return row;
    }
}
