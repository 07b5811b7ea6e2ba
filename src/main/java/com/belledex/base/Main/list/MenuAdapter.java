/*
 * Turns a list of ListItem objects into row views for a drawer or menu, choosing a layout per item
 * type and sizes and colours per adapter mode. getView reads an item's type: headers and dividers
 * get their own layouts, and every other type is inflated from list_item and filled through a new
 * RowHolder. Colours and preferences come from the Settings shared preferences via ThemeColors and
 * AppPreferences. Layout values and the last RowHolder live in fields that each getView call
 * overwrites, so they reflect the latest row drawn.
 */
package com.belledex.base.Main.list;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belledex.base.Application;
import com.belledex.base.Main.Base.BaseListFragment;
import com.belledex.base.Main.Base.DimensUtil;
import com.belledex.base.Main.search.AnimationResources;
import com.belledex.base.Main.search.AppPreferences;
import com.belledex.base.Main.search.RowHolder;
import com.belledex.base.Main.search.ThemeColors;
import com.belledex.browser.R;

import java.util.ArrayList;

public class MenuAdapter extends ArrayAdapter {
	public Context context;
	public ArrayList items;
	public LayoutInflater inflater;
	public ListItem item;
	public SharedPreferences prefs;
	/**
	 * mode selects the size and colour set in getView; 0 through 5 are handled, and any other
	 * value leaves the layout fields as earlier calls left them.
	 */
	public int mode;
	public Resources resources;
	public int accentColor;
	public int primaryTextColor;
	public int secondaryTextColor;
	public int itemColor;
	public int titleColor;
	public int horizontalPadding;
	public int verticalPadding;
	public int topSpacing;
	public int bottomSpacing;
	public int iconSize;
	public boolean tintIcons;
	public boolean enabled;
	/**
	 * holder is replaced on every list_item row, and releaseView uses whichever one the latest
	 * such row created.
	 */
	public RowHolder holder;
	/**
	 * lastPosition is the position last passed to highlightView, starting at 0.
	 */
	public int lastPosition;

	public MenuAdapter(Context context, ArrayList items, int mode) {
		// Layout resource 0 is passed because getView inflates its own layouts and ignores the
		// recycled view.
		super(context, 0, items);

		// set variables
		this.topSpacing = this.bottomSpacing = 0;
		this.tintIcons = true;
		this.enabled = true;
		this.lastPosition = 0;
		this.context = context;
		this.items = items;
		this.mode = mode;

		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		prefs = context.getSharedPreferences("Settings", Context.MODE_PRIVATE);
		resources = context.getResources();

		// Accent and text colours are read once here, while header and divider colours are read
		// whenever such a row is built.
		accentColor = ThemeColors.getAccentColor(resources, prefs);
		primaryTextColor = ThemeColors.getPrimaryTextColor(prefs, resources);
		secondaryTextColor = ThemeColors.getSecondaryTextColor(prefs, resources);
	}
	/**
	 * Fills the page's rows anew from its settings and redraws them.
	 */
	public void refresh(BaseListFragment fragment) {
		// Clearing first means populateItems builds the rows from an empty list.
		fragment.items.clear();
		fragment.populateItems();
		notifyDataSetChanged();
	}

	public void releaseView(View row) {
		holder.release(row);
	}

	public void highlightView (View row, int position) {
		// Hands AnimationResources this row with both scroll animation preferences and the current
		// and previous positions, then stores the position so the next call compares against it.
		AnimationResources.animateItem(context, row,
				AppPreferences.getScrollUpAnimation(prefs),
				AppPreferences.getScrollDownAnimation(prefs),
				position, this.lastPosition);

		this.lastPosition = position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		// The item field is reassigned per call, so it only describes the row being built.
		item = (ListItem) items.get(position);

		View result = null;
		TextView statusBarView;

		if (item.getType() == ListItem.HEADER) {
			result = inflater.inflate(R.layout.drawer_header, null);
			statusBarView = (TextView) result.findViewById(R.id.FitsSystemWindows);
			((TextView) result.findViewById(R.id.Header)).setBackgroundColor(ThemeColors.getPrimaryColor(resources, prefs));

			// The status bar spacer shows only outside fullscreen on API 21 and up, sized to the
			// height stored on the Application; this cast requires the context to be an Activity.
			if (!AppPreferences.getFullscreen(prefs) && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)) {
				statusBarView.setVisibility(View.VISIBLE);
				statusBarView.setBackgroundColor(ThemeColors.getPrimaryColor(resources, prefs));
				LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) statusBarView.getLayoutParams();
				lp.height = ((Application) ((Activity) context).getApplication()).statusBarHeight;
				statusBarView.setLayoutParams(lp);
			}
		} else if (item.getType() == ListItem.DIVIDER) {
			result = inflater.inflate(R.layout.drawer_line, null);

			((TextView) result.findViewById(R.id.Line)).setBackgroundColor(ThemeColors.getDividerColor(prefs, resources));
		} else {
			// Every call inflates a fresh row; the passed-in view is not reused.
			result = inflater.inflate(R.layout.list_item, null);

			// Layout values are fields that persist across calls. Spacing and tintIcons are set
			// only in some modes, so any mode that skips them keeps whatever an earlier call left,
			// starting from 0 and true.
			switch (mode) {
                case 4:
                    iconSize = 16;
                    horizontalPadding = 8;
                    verticalPadding = 8;
                    itemColor = primaryTextColor;
                    titleColor = primaryTextColor;
                    break;
                case 2:
                    iconSize = 24;
                    horizontalPadding = 8;
                    verticalPadding = 8;
                    tintIcons = AppPreferences.getTintDrawerIcons(prefs);
                    itemColor = primaryTextColor;
                    titleColor = primaryTextColor;
                    topSpacing = 2;
                    bottomSpacing = 4;
                    break;
                case 1:
                    iconSize = 24;
                    horizontalPadding = 16;
                    verticalPadding = 12;
                    tintIcons = AppPreferences.getTintDrawerIcons(prefs);
                    itemColor = secondaryTextColor;
                    titleColor = secondaryTextColor;
                    break;
                case 0:
                    iconSize = 36;
                    horizontalPadding = 16;
                    verticalPadding = 8;
                    itemColor = accentColor;
                    titleColor = primaryTextColor;

				// Only mode 0 animates rows, and only when the settings-item animation preference
				// is on.
				if (AppPreferences.getAnimateSettingsItems(prefs)) {
					highlightView(result, position);
				}
				break;
			case 3:
				iconSize = 36;
				horizontalPadding = 8;
				verticalPadding = 8;
				itemColor = primaryTextColor;
				titleColor = primaryTextColor;
				topSpacing = 2;
				bottomSpacing = 3;
				break;
			case 5:
				iconSize = 36;
				horizontalPadding = 16;
				verticalPadding = 6;
				itemColor = primaryTextColor;
				titleColor = primaryTextColor;
				break;
			}

			// Paddings are in dp and converted to pixels here; mode 1, for example, gives 16 dp
			// horizontal and 12 dp vertical.
			holder = new RowHolder(context, result,
					DimensUtil.dpToPx(context, horizontalPadding),
					DimensUtil.dpToPx(context, verticalPadding));

			if (item != null) {
				// prepare item
				switch (item.getType()) {
					// Sections use itemColor, so in mode 0 they take the accent colour while other
					// rows use the primary text colour, and they get only top spacing.
					case ListItem.SECTION:
						holder.setTitle(item.getTitle(), itemColor);
						holder.setSectionStyle();

						if ((item.getType() == ListItem.TEXT) && (position == 1)) {
							holder.markFirst();
						}
						holder.setTopSpacing(topSpacing);
						break;
					case ListItem.TEXT:
						holder.setTitle(item.getTitle(), titleColor);
						// iconSize goes through dpToPx and sizes the icon. For example, mode 0
						// asks for a 36 dp icon.
						holder.setIcon(item.getId(), DimensUtil.dpToPx(context, iconSize), tintIcons);
						holder.setSubtitle(item.getSubtitle());
						holder.setTopSpacing(topSpacing);
						holder.setBottomSpacing(bottomSpacing);
						break;
					case ListItem.CHECK:
						holder.setTitle(item.getTitle(), titleColor);
						holder.setIcon(item.getId(), DimensUtil.dpToPx(context, iconSize), tintIcons);
						holder.setSubtitle(item.getSubtitle());
						// Widget rows call prepareWidget before setting their state; CheckItem
						// reports SWITCH, so its checked state goes through setSwitchChecked below
						// rather than setChecked.
						holder.prepareWidget();
						holder.setChecked(item.isChecked());
						holder.setTopSpacing(topSpacing);
						holder.setBottomSpacing(bottomSpacing);
						break;
					case ListItem.SWITCH:
						holder.setTitle(item.getTitle(), titleColor);
						holder.setIcon(item.getId(), DimensUtil.dpToPx(context, iconSize), tintIcons);
						holder.setSubtitle(item.getSubtitle());
						holder.prepareWidget();
						holder.setSwitchChecked(item.isChecked());
						holder.setTopSpacing(topSpacing);
						holder.setBottomSpacing(bottomSpacing);
						break;
					case ListItem.TITLED:
						holder.setTitle(item.getTitle(), titleColor);
						holder.setIcon(item.getId(), DimensUtil.dpToPx(context, iconSize), tintIcons);
						holder.setSubtitle(item.getSubtitle());
						holder.prepareWidget();
						holder.setCount(item.getCount());
						holder.setTopSpacing(topSpacing);
						holder.setBottomSpacing(bottomSpacing);
						break;
				}
			}
		}

		return result;
	}
}
