/*
 * Lists the UI settings in four sections and routes clicks by item mode and value. Check items
 * toggle a preference, refresh the list and restart the activity after a short delay. Text items
 * open a seek-bar dialog for DPI or transparency, or a text dialog for the theme, and titled
 * colour items open the text dialog. Seek-bar dialogs save through OkSeekBarClickListener or
 * DefaultValueClickListener, which also restart at this fragment's position.
 */
package com.belledex.base.Main.Settings.fragments;

import android.os.Handler;
import android.util.DisplayMetrics;

import com.belledex.base.Main.Base.BaseListFragment;
import com.belledex.base.Main.list.CheckItem;
import com.belledex.base.Main.list.ListItem;
import com.belledex.base.Main.list.SectionItem;
import com.belledex.base.Main.list.TextItem;
import com.belledex.base.Main.list.TitledItem;
import com.belledex.base.Main.search.AppPreferences;
import com.belledex.base.Main.search.ThemeColors;
import com.belledex.browser.R;

public class UiSettingsFragment extends BaseListFragment
{
    // methods =========================================================================================================

    private void showTextDialog(ListItem selectedItem)
    {
        // The text dialog gets the item's value and this fragment's position, and no buttons are
        // wired here.
        dialog.init(activity, selectedItem.getValue(), position);
        dialog.setTitle(selectedItem.getTitle());
        dialog.setIcon(selectedItem.getId());
        dialog.show();
    }

    private void showSeekBarDialog(ListItem selectedItem, String key, int defaultValue, int min, int max, int progress, boolean percent)
    {
        int value = prefs.getInt(key, defaultValue);
        // A stored DPI of 0 is read as unset and replaced by the device's value: density 2.0 gives
        // 2.0 × 160 = 320.
        if (key.equals(AppPreferences.dpi) && value == 0) value = (int)(app.density * DisplayMetrics.DENSITY_DEFAULT);

        dialog.initSeekBar(activity, min, max, value, progress, percent);
        dialog.setTitle(selectedItem.getTitle());
        dialog.setIcon(selectedItem.getId());

        dialog.setPositiveButton(getString(android.R.string.ok));
        // min is passed as the offset that OkSeekBarClickListener adds to the bar's progress.
        dialog.positiveButton.setOnClickListener(new OkSeekBarClickListener(this, key, min));

        dialog.setNeutralText(getString(R.string.Default));
        dialog.neutralButton.setOnClickListener(new DefaultValueClickListener(this, key, defaultValue));

        dialog.setNegativeButton(getString(android.R.string.cancel));
        dialog.show();
    }

    @Override
    @SuppressWarnings("deprecation")
    public void populateItems()
    {
        items.add(new SectionItem(resources.getString(R.string.General), 0));
        // Check items in the General section use values 0 to 3; the Design section uses 7 and 8,
        // Colors 4 to 6 and Others 9 to 11, matching the toggle cases in onItemClick.
        items.add(new CheckItem(R.drawable.ic_palette_48dp, resources.getString(R.string.Fullscreen), AppPreferences.getFullscreen(prefs), 0));
        items.add(new CheckItem(R.drawable.ic_palette_48dp, resources.getString(R.string.TranslucentToolbar), AppPreferences.getTranslucentToolbar(prefs), 1));
        items.add(new CheckItem(R.drawable.ic_palette_48dp, resources.getString(R.string.HideToolbar), AppPreferences.getHideToolbar(prefs), 2));
        items.add(new CheckItem(R.drawable.ic_palette_48dp, resources.getString(R.string.HideShadowForTranslucentToolbar), AppPreferences.getHideShadowForTranslucentToolbar(prefs), 3));
        // Values are unique only within one mode: this text item has value 1 while a check item
        // above also has 1, and onItemClick separates them by mode.
        items.add(new TextItem(R.drawable.ic_palette_48dp, resources.getString(R.string.DPI) + " (" + getString(R.string.Experimental) + ")", ThemeColors.getDpiString(prefs, resources), 1));

        items.add(new SectionItem(resources.getString(R.string.Design), 0));
        items.add(new TextItem(R.drawable.ic_palette_48dp, resources.getString(R.string.Theme), ThemeColors.getThemeNameOnly(prefs), 0));
        items.add(new CheckItem(R.drawable.ic_palette_48dp, resources.getString(R.string.TranslucentBackground), AppPreferences.getTranslucentBackground(prefs), 7));
        items.add(new CheckItem(R.drawable.ic_palette_48dp, resources.getString(R.string.TranslucentDrawer), AppPreferences.getTranslucentDrawer(prefs), 8));
        // Alpha from 0 to 255 is shown as a percentage by (alpha + 1) × 100 / 256: 255 gives 100%,
        // 191 gives 75% and 0 gives 0%.
        items.add(new TextItem(R.drawable.ic_palette_48dp, resources.getString(R.string.BackgroundAlpha), Integer.toString((AppPreferences.getAlphaBackground(prefs) + 1) * 100 / 256) + "%", 2));
        items.add(new TextItem(R.drawable.ic_palette_48dp, resources.getString(R.string.DrawerAlpha), Integer.toString((AppPreferences.getAlphaDrawer(prefs) + 1) * 100 / 256) + "%", 3));

        items.add(new SectionItem(resources.getString(R.string.Colors), 0));
        // Titled items also carry a colour from ThemeColors; their values 1 to 4 all route to the
        // text dialog.
        items.add(new TitledItem(R.drawable.ic_palette_48dp, resources.getString(R.string.PrimaryColor), ThemeColors.getPrimaryColorName(prefs), ThemeColors.getPrimaryColor(resources, prefs), 1));
        items.add(new TitledItem(R.drawable.ic_palette_48dp, resources.getString(R.string.AccentColor), ThemeColors.getAccentDisplayName(prefs), ThemeColors.getAccentColor(resources, prefs), 2));
        items.add(new TitledItem(R.drawable.ic_palette_48dp, resources.getString(R.string.PrimaryColorMode), ThemeColors.getPrimaryColorDisplayName(prefs), ThemeColors.getPrimaryColor(resources, prefs), 3));
        items.add(new TitledItem(R.drawable.ic_palette_48dp, resources.getString(R.string.AccentColorMode), ThemeColors.getAccentShadeName(prefs), ThemeColors.getAccentColor(resources, prefs), 4));
        items.add(new CheckItem(R.drawable.ic_palette_48dp, resources.getString(R.string.TintDrawerIcons), "", AppPreferences.getTintDrawerIcons(prefs), 4));
        items.add(new CheckItem(R.drawable.ic_palette_48dp, resources.getString(R.string.TintTabIndicator), "", AppPreferences.getTintTabIndicator(prefs), 5));
        items.add(new CheckItem(R.drawable.ic_palette_48dp, resources.getString(R.string.TintCurrentTabTitle), "", AppPreferences.getTintCurrentTabTitle(prefs), 6));

        items.add(new SectionItem(resources.getString(R.string.Others), 0));
        items.add(new CheckItem(R.drawable.ic_palette_48dp, resources.getString(R.string.VerticalScrollBarForDrawer), "", AppPreferences.getVerticalScrollBarEnabledForDrawer(prefs), 9));
        items.add(new CheckItem(R.drawable.ic_palette_48dp, resources.getString(R.string.VerticalScrollBarForDialogs), "", AppPreferences.getVerticalScrollBarEnabledForDialogs(prefs), 10));
        items.add(new CheckItem(R.drawable.ic_palette_48dp, resources.getString(R.string.VerticalScrollBarForSettings), "", AppPreferences.getVerticalScrollBarEnabledForSettings(prefs), 11));
    }

    @Override
    public void onItemClick()
    {
        // mode is compared with the ListItem types, and the three branches reuse the same value
        // numbers for different settings.
        if (mode == ListItem.TEXT) switch (selectedItem.getValue())
        {
            case 0: showTextDialog(selectedItem); break;

            // The DPI bounds scale with density: at density 2.0 the range is 160 to 480, with 320
            // as the progress argument.
            case 1: showSeekBarDialog(selectedItem, AppPreferences.dpi, AppPreferences.defaultDpi, (int)(DisplayMetrics.DENSITY_DEFAULT * app.density / 2), (int)(DisplayMetrics.DENSITY_DEFAULT * app.density * 1.5), (int)(DisplayMetrics.DENSITY_DEFAULT * app.density), false); break;

            // Background alpha spans the full 0 to 255 range, shown as 0% to 100%.
            case 2: showSeekBarDialog(selectedItem, AppPreferences.alphaBackground, AppPreferences.defaultAlphaBackground, 0, 255, 255, true); break;
            // Drawer alpha is limited to 191 to 255, which the formula in populateItems shows as
            // 75% to 100%.
            case 3: showSeekBarDialog(selectedItem, AppPreferences.alphaDrawer, AppPreferences.defaultAlphaDrawer, 191, 255, 255, true); break;

            default: break;
        }
        else if (mode == ListItem.SWITCH) switch (selectedItem.getValue())
        {
            // Each toggle writes the flipped preference; the refresh and restart below then apply
            // it.
            case 0: AppPreferences.toggleFullscreen(prefs); break;
            case 1: AppPreferences.toggleTranslucentToolbar(prefs); break;
            case 2: AppPreferences.toggleHideToolbar(prefs); break;
            case 3: AppPreferences.toggleHideShadowForTranslucentToolbar(prefs); break;

            case 4: AppPreferences.toggleTintDrawerIcons(prefs); break;
            case 5: AppPreferences.toggleTintTabIndicator(prefs); break;
            case 6: AppPreferences.toggleTintCurrentTabTitle(prefs); break;

            case 7: AppPreferences.toggleTranslucentBackground(prefs); break;
            case 8: AppPreferences.toggleTranslucentDrawer(prefs); break;

            case 9: AppPreferences.toggleVerticalScrollBarEnabledForDrawer(prefs); break;
            case 10: AppPreferences.toggleVerticalScrollBarEnabledForDialogs(prefs); break;
            case 11: AppPreferences.toggleVerticalScrollBarEnabledForSettings(prefs); break;

            default: break;
        }
        else if (mode == ListItem.TITLED) switch (selectedItem.getValue())
        {
            // All four colour entries open the text dialog, which tells them apart by the item
            // value passed in showTextDialog.
            case 1:
            case 2:
            case 3:
            case 4:
                showTextDialog(selectedItem);
                break;

            default: break;
        }
        // Only check items restart. The list refreshes first so the new check state shows, and the
        // restart follows 250 ms later on a Handler bound to this thread's looper.
        if (mode == ListItem.SWITCH)
        {
            adapter.refresh(fragment);
            new Handler().postDelayed(new RestartRunnable(this), 250);
        }
    }
}
