package com.belledex.base.Browser.database.history;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belledex.base.Main.Base.DimensUtil;
import com.belledex.base.Main.search.ThemeColors;
import com.belledex.browser.R;

/**
 * Rows of a history or bookmarks cursor (url in column 0, title in column 1): an icon, the title
 * and the url below it.
 */
public class HistoryAdapter extends CursorAdapter {
    private final int padding;
    private final int icon;
    private final int titleColor;
    private final int urlColor;

    /**
     * padding is in dp on every side of a row; bookmarks picks the bookmark icon instead of the
     * history one.
     */
    public HistoryAdapter(Context context, Cursor cursor, int padding, boolean bookmarks) {
        // Flag 0 registers no content observer, so the rows change only when another cursor is put
        // in.
        super(context, cursor, 0);
        // Converted to pixels once here, not for every row.
        this.padding = DimensUtil.dpToPx(context, padding);
        this.icon = bookmarks ? R.drawable.ic_bookmark_48dp : R.drawable.ic_history_48dp;

        // The colours are read once, so a theme change shows only in adapters made after it.
        SharedPreferences prefs = context.getSharedPreferences("Settings", Context.MODE_PRIVATE);
        titleColor = ThemeColors.getPrimaryTextColor(prefs, context.getResources());
        urlColor = ThemeColors.getSecondaryTextColor(prefs, context.getResources());
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        View row = LayoutInflater.from(context).inflate(R.layout.history_item, parent, false);
        // Padding, icon and colours are the same for every row, so they are set when a row is
        // made; bindView sets only the texts.
        row.setPadding(padding, padding, padding, padding);
        ((ImageView) row.findViewById(R.id.HistoryIcon)).setImageResource(icon);
        ((TextView) row.findViewById(R.id.HistoryTitle)).setTextColor(titleColor);
        ((TextView) row.findViewById(R.id.HistoryUrl)).setTextColor(urlColor);
        return row;
    }

    @Override
    public void bindView(View row, Context context, Cursor cursor) {
        ((TextView) row.findViewById(R.id.HistoryTitle)).setText(cursor.getString(1));
        ((TextView) row.findViewById(R.id.HistoryUrl)).setText(cursor.getString(0));
    }
}
