/*
 * Keeps the child views of one row so an adapter can style them through setters instead of looking
 * them up again. The constructor sets even padding and the theme's subtitle colour. setTitle has
 * to run before setIcon with tint, because the tint reuses the colour setTitle stores. The padding
 * setters add to whatever padding the row already has.
 */
package com.belledex.base.Main.search;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import com.belledex.base.Main.Base.DimensUtil;
import com.belledex.browser.R;

/**
 * The views of one list_item row, filled by MenuAdapter for the row's type.
 */
public class RowHolder {
    final Context context;
    final View row;
    final ImageView icon;
    final TextView title, subtitle;
    final CheckBox check;
    final Switch toggle;
    final View swatch;
    /**
     * Last title colour passed to setTitle, which setIcon reads for the tint. It is 0 until
     * setTitle runs.
     */
    int color;

    public RowHolder(Context context, View row, int horizontalPadding, int verticalPadding) {
        this.context = context;
        this.row = row;
        icon = (ImageView) row.findViewById(R.id.Icon);
        title = (TextView) row.findViewById(R.id.Title);
        subtitle = (TextView) row.findViewById(R.id.Subtitle);
        check = (CheckBox) row.findViewById(R.id.Check);
        toggle = (Switch) row.findViewById(R.id.Toggle);
        swatch = row.findViewById(R.id.Swatch);
        row.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);

        // Reads the same "Settings" file that BaseFragment opens, so the subtitle follows the
        // stored theme: theme 0 gets the light secondary colour and every other theme gets the
        // dark one.
        SharedPreferences prefs = context.getSharedPreferences("Settings", Context.MODE_PRIVATE);
        subtitle.setTextColor(ThemeColors.getSecondaryTextColor(prefs, context.getResources()));
    }

    public void setTitle(String text, int color) {
        this.color = color;
        title.setText(text);
        title.setTextColor(color);
    }

    public void setSectionStyle() {
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setTextSize(14);
        icon.setVisibility(View.GONE);
        subtitle.setVisibility(View.GONE);
    }

    /**
     * Drops the top padding of the first row under the header.
     */
    public void markFirst() {
        // Sets only the top padding to zero, so any spacing added before by setTopSpacing is
        // dropped as well.
        row.setPadding(row.getPaddingLeft(), 0, row.getPaddingRight(), row.getPaddingBottom());
    }

    public void setTopSpacing(int dp) {
        // Adds to the current top padding, so calls add up: at density 2, two calls of 8 dp add 32
        // px in all.
        row.setPadding(row.getPaddingLeft(), row.getPaddingTop() + DimensUtil.dpToPx(context, dp), row.getPaddingRight(), row.getPaddingBottom());
    }

    public void setBottomSpacing(int dp) {
        // Adds to the bottom padding the same way setTopSpacing adds to the top.
        row.setPadding(row.getPaddingLeft(), row.getPaddingTop(), row.getPaddingRight(), row.getPaddingBottom() + DimensUtil.dpToPx(context, dp));
    }

    /**
     * A square icon of size pixels, tinted with the title colour when tint is set.
     */
    public void setIcon(int id, int size, boolean tint) {
        icon.setImageResource(id);
        icon.getLayoutParams().width = size;
        icon.getLayoutParams().height = size;
        icon.setVisibility(View.VISIBLE);
        // SRC_ATOP keeps the icon's alpha and paints its visible pixels in the stored title
        // colour.
        if (tint) icon.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }

    public void setSubtitle(String text) {
        subtitle.setText(text);
        // Null or empty text sets the subtitle to GONE, so it takes no space in the layout.
        subtitle.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Widgets only show the row's state; a tap on them goes to the row.
     */
    public void prepareWidget() {
        check.setClickable(false);
        check.setFocusable(false);
        toggle.setClickable(false);
        toggle.setFocusable(false);
    }

    public void setChecked(boolean checked) {
        check.setVisibility(View.VISIBLE);
        check.setChecked(checked);
    }

    public void setSwitchChecked(boolean checked) {
        toggle.setVisibility(View.VISIBLE);
        toggle.setChecked(checked);
    }

    /**
     * Titled rows count in colour: the swatch shows it.
     */
    public void setCount(int count) {
        swatch.setVisibility(View.VISIBLE);
        // The int is used as an ARGB colour as it is given; 0 makes the swatch fully transparent.
        swatch.setBackgroundColor(count);
    }

    public void release(View row) {
        row.clearAnimation();
    }
}
