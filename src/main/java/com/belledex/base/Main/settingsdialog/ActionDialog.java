/*
 * Builds and fills one themed android Dialog from an inflated layout. A body method (message, item
 * list, animation list, option cover flow or seek bar) must run first, because it passes the
 * activity to create, which inflates the view, finds each child, colours it from the stored
 * settings and makes the Dialog. The title, icon and button setters only touch views that create
 * found, so calling them before any body method hits null fields. Each button closes the dialog
 * unless the caller replaces its click listener, and show then sizes the window. The statics set
 * by create are shared with the option listeners, and selected is shared with the animation list.
 */
package com.belledex.base.Main.settingsdialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.belledex.base.Libs.CoverFlow.UI.Containers.FeatureCoverFlow;
import com.belledex.base.Libs.CoverFlow.model.CoverFlowEntry;
import com.belledex.base.Main.Settings.animations.AnimationAdapter;
import com.belledex.base.Main.Settings.animations.AnimationItem;
import com.belledex.base.Main.list.MenuAdapter;
import com.belledex.base.Main.search.AnimationResources;
import com.belledex.base.Main.search.AppLinks;
import com.belledex.base.Main.search.AppPreferences;
import com.belledex.base.Main.search.ThemeColors;
import com.belledex.browser.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's dialog: icon, title and one body (a message, a list, an option cover flow or a seek
 * bar) above up to three buttons. The first call that passes the activity builds it; an unset
 * button stays hidden, and a button without its own listener closes the dialog.
 */
public class ActionDialog {
    /** Settings and resources of the last dialog built, read by the option listeners. */
    public static SharedPreferences preferences;
    public static Resources resources;
    /** Index last chosen in an animation list. */
    public static int selected;

    /**
     * Assigned only in create; once it is non-null, this instance counts as built.
     */
    public Dialog dialog;
    public ImageView iconView;
    /**
     * percentView and valueView are the seek bar's labels; percentView is hidden unless
     * initSeekBar asks for a percent.
     */
    public TextView titleView, messageView, percentView, valueView;
    public ListView listView;
    public SeekBar seekBar;
    public Button positiveButton, negativeButton, neutralButton;

    /**
     * The inflated layout. showBody and button look their children up in it, so it must exist
     * before either runs.
     */
    private View view;

    /**
     * Runs at the start of every body method but builds only once: a later call, even with another
     * activity, returns at once and keeps the first activity's resources, colours and Dialog.
     */
    private void create(Activity activity) {
        if (dialog != null) return;
        // These statics are overwritten each time a new instance is built, so the option listeners
        // read the settings of the most recently built dialog.
        preferences = activity.getSharedPreferences("Settings", Context.MODE_PRIVATE);
        resources = activity.getResources();

        // Inflated with no parent, so the layout root's own layout parameters are not applied; the
        // window size is set later, in show.
        view = LayoutInflater.from(activity).inflate(R.layout.action_dialog, null);
        view.setBackgroundColor(ThemeColors.getDrawerColor(preferences, resources));
        iconView = (ImageView) view.findViewById(R.id.DialogIcon);
        titleView = (TextView) view.findViewById(R.id.DialogTitle);
        titleView.setTextColor(ThemeColors.getPrimaryTextColor(preferences, resources));
        messageView = (TextView) view.findViewById(R.id.DialogMessage);
        messageView.setTextColor(ThemeColors.getSecondaryTextColor(preferences, resources));
        listView = (ListView) view.findViewById(R.id.DialogList);
        listView.setVerticalScrollBarEnabled(AppPreferences.getVerticalScrollBarEnabledForDialogs(preferences));
        seekBar = (SeekBar) view.findViewById(R.id.DialogSeekBar);
        percentView = (TextView) view.findViewById(R.id.DialogPercent);
        valueView = (TextView) view.findViewById(R.id.DialogValue);
        // The buttons are made only after view is assigned, because button looks them up in it and
        // reads the statics set above for the accent colour.
        positiveButton = button(R.id.PositiveButton);
        negativeButton = button(R.id.NegativeButton);
        neutralButton = button(R.id.NeutralButton);

        // FEATURE_NO_TITLE must be requested before setContentView. The transparent window
        // background leaves only the layout's themed background visible.
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Colours a button with the accent and gives it a listener that only dismisses. A later
     * setOnClickListener replaces this listener, since a View keeps one click listener, so a
     * replacement must dismiss the dialog itself, as showProDialog's does.
     */
    private Button button(int id) {
        Button button = (Button) view.findViewById(id);
        button.setTextColor(ThemeColors.getAccentColor(resources, preferences));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return button;
    }

    /**
     * Makes only the given body visible; the other bodies keep whatever visibility the layout gave
     * them.
     */
    private void showBody(int id) {
        view.findViewById(id).setVisibility(View.VISIBLE);
    }

    public void setMessage(Activity activity, String message) {
        create(activity);
        messageView.setText(message);
        showBody(R.id.DialogMessage);
    }

    /**
     * A list of ListItem rows; the caller sets listView's click listener.
     */
    public void setItems(Activity activity, List items) {
        // items must be an ArrayList, because it is cast to one for the adapter.
        create(activity);
        listView.setAdapter(new MenuAdapter(activity, (ArrayList) items, 3));
        showBody(R.id.DialogList);
    }

    /**
     * The animation choices for the setting key, with its stored value (or defaultValue) marked.
     * A tap marks a row and keeps its index in selected until OK saves it.
     */
    public void init(Activity activity, String key, int defaultValue) {
        create(activity);
        // The stored index, or defaultValue when the key is absent, becomes both the marked row
        // and the value selected holds until a tap.
        selected = preferences.getInt(key, defaultValue);

        ArrayList items = new ArrayList();
        // One row per animation title, each item holding only its index, so row i stands for title
        // i.
        for (int i = 0; i < AnimationResources.getTitles().length; i++) items.add(new AnimationItem(i));
        final AnimationAdapter adapter = new AnimationAdapter(activity, items);
        adapter.setSelectedPosition(selected);
        listView.setAdapter(adapter);
        // This listener replaces any click listener set on listView before. A tap updates the
        // static selected and the adapter's mark, and notifyDataSetChanged redraws the rows so the
        // mark moves.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View row, int position, long id) {
                selected = position;
                adapter.setSelectedPosition(position);
                adapter.notifyDataSetChanged();
            }
        });
        showBody(R.id.DialogList);
    }

    /**
     * The option picker for mode 0 theme, 1 primary colour, 2 accent colour, 3 primary shade or
     * 4 accent shade, opened from settings row itemIndex. A tapped cover saves and restarts.
     */
    public void init(Activity activity, int mode, int itemIndex) {
        create(activity);

        ArrayList entries = new ArrayList();
        // Index of the stored choice. It picks the first title shown and the cover the flow starts
        // on, so it must be below the entry count or entries.get fails.
        int current = 0;
        // Each case builds one entry per name, holding a display name and a colour; the default
        // case serves mode 4 and any other value. For example, mode 1 with a stored primary colour
        // of 2 opens the flow on the third entry, and the switcher shows that entry's title.
        switch (mode) {
            case 0:
                for (int i = 0; i < ThemeColors.getThemeNames().length; i++)
                    entries.add(new CoverFlowEntry(ThemeColors.getThemeName(i), ThemeColors.getBackgroundColors(preferences, resources)[i]));
                current = AppPreferences.getTheme(preferences);
                break;
            case 1:
                for (int i = 0; i < ThemeColors.getColorNames().length; i++)
                    entries.add(new CoverFlowEntry(ThemeColors.getThemeAndPrimaryName(preferences, i), ThemeColors.getPrimaryColorShade(preferences, resources, i)));
                current = AppPreferences.getPrimaryColor(preferences);
                break;
            case 2:
                for (int i = 0; i < ThemeColors.getColorNames().length; i++)
                    entries.add(new CoverFlowEntry(ThemeColors.getAccentName(preferences, i), ThemeColors.getAccentShade(preferences, resources, i)));
                current = AppPreferences.getAccentColor(preferences);
                break;
            case 3:
                for (int i = 0; i < ThemeColors.getShadeNames().length; i++)
                    entries.add(new CoverFlowEntry(ThemeColors.getThemeDisplayName(preferences, i), ThemeColors.getPrimaryColorForMode(preferences, resources, i)));
                current = AppPreferences.getPrimaryColorMode(preferences);
                break;
            default:
                for (int i = 0; i < ThemeColors.getAccentNames().length; i++)
                    entries.add(new CoverFlowEntry(ThemeColors.getAccentShadeName(preferences, i), ThemeColors.getAccentColorForTheme(preferences, resources, i)));
                current = AppPreferences.getAccentColorMode(preferences);
                break;
        }

        // The factory makes the switcher's child views, so it has to be set before setCurrentText,
        // which writes into them.
        TextSwitcher switcher = (TextSwitcher) view.findViewById(R.id.CoverFlowTitle);
        switcher.setFactory(new TitleViewFactory(this, activity));
        switcher.setCurrentText(((CoverFlowEntry) entries.get(current)).title);

        FeatureCoverFlow coverFlow = (FeatureCoverFlow) view.findViewById(R.id.CoverFlow);
        coverFlow.setEntries(entries, current);
        // Scrolling swaps the switcher's text to the cover in view. A tap goes to
        // OptionItemClickListener with the entry count, the mode and the settings row.
        coverFlow.setScrollListener(new CoverFlowTitleListener(this, switcher, entries));
        coverFlow.setOnItemClickListener(new OptionItemClickListener(this, entries.size(), mode, activity, itemIndex));
        showBody(R.id.CoverFlowLayout);
    }

    /**
     * A seek bar from min to max set at value; the labels show the value and, with percent, its
     * share of reference.
     */
    public void initSeekBar(Activity activity, int min, int max, int value, int reference, boolean percent) {
        create(activity);
        // The listener is attached before setProgress, so the change setProgress makes reaches it.
        // It is given min because the bar's progress is offset by min.
        seekBar.setOnSeekBarChangeListener(new ProgressChangeListener(this, min, reference));
        // SeekBar progress starts at zero, so the range is shifted down by min: min 50, max 200
        // and value 120 give a bar maximum of 150 and a progress of 70.
        seekBar.setMax(max - min);
        seekBar.setProgress(value - min);
        // GONE rather than INVISIBLE, so a hidden percent label takes no space.
        percentView.setVisibility(percent ? View.VISIBLE : View.GONE);
        showBody(R.id.SeekBarLayout);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setIcon(int icon) {
        iconView.setImageResource(icon);
    }

    /**
     * Showing a button leaves its dismiss listener in place; the caller may replace it afterwards.
     */
    public void setPositiveButton(String text) {
        positiveButton.setText(text);
        positiveButton.setVisibility(View.VISIBLE);
    }

    public void setNegativeButton(String text) {
        negativeButton.setText(text);
        negativeButton.setVisibility(View.VISIBLE);
    }

    public void setNeutralText(String text) {
        neutralButton.setText(text);
        neutralButton.setVisibility(View.VISIBLE);
    }

    public void show() {
        // Set on the window after show, so the dialog spans the screen width and is only as tall
        // as its content.
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Tells an unpaid user that the choice is a pro feature, with a button to buy it.
     */
    public static void showProDialog(final Activity activity) {
        // A fresh instance on each call, so create runs for it with this activity.
        final ActionDialog pro = new ActionDialog();
        pro.setMessage(activity, activity.getString(R.string.ProFeaturesText));
        pro.setIcon(R.drawable.ic_favorite_48dp);
        pro.setTitle(activity.getString(R.string.ProFeatures));
        pro.setPositiveButton(activity.getString(R.string.BuyPro));
        // Replaces the default dismiss listener, so this listener has to dismiss the dialog itself
        // after calling AppLinks.buyPro.
        pro.positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppLinks.buyPro(activity);
                pro.dialog.dismiss();
            }
        });
        // The negative button keeps the default listener and only closes the dialog.
        pro.setNegativeButton(activity.getString(android.R.string.cancel));
        pro.show();
    }
}
