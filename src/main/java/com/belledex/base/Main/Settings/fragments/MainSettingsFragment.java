/*
 * Builds the top settings menu. populateItems adds a section header and three entries whose
 * summaries are joined from category names. onItemClick creates the matching sub-fragment, stores
 * it as the activity's currentFragment and pushes it onto the back stack. restoreState asks the
 * activity for the restart arguments; when the restarted flag is set, it selects the saved
 * position and replays the click to reopen the sub-screen.
 */
package com.belledex.base.Main.Settings.fragments;

import android.os.Bundle;

import com.belledex.base.AppContent;
import com.belledex.base.Main.Base.BaseListFragment;
import com.belledex.base.Main.Settings.SettingsActivity;
import com.belledex.base.Main.list.ListItem;
import com.belledex.base.Main.list.SectionItem;
import com.belledex.base.Main.list.TextItem;
import com.belledex.browser.R;

import java.util.ArrayList;

public class MainSettingsFragment extends BaseListFragment
{
    // methods =========================================================================================================

    @Override
    public void populateItems()
    {
        items.add(0, new SectionItem(resources.getString(R.string.AppName), 0));
        items.add(1, new TextItem(R.drawable.ic_palette_48dp, "UI", getUiSummary(), 1));
        items.add(2, new TextItem(R.drawable.ic_local_movies_48dp, getString(R.string.Animations), getAnimationSummary(), 2));
        items.add(3, new TextItem(R.drawable.ic_extension_48dp, "Advanced", getAdvancedSummary(), 3));
    }

    @Override
    public void onItemClick()
    {
        Bundle args = new Bundle();
        // arg1 carries the clicked item's value to the sub-fragment as its arguments.
        args.putInt("arg1", selectedItem.getValue());

        switch (selectedItem.getValue())
        {
            case 1: ((SettingsActivity)activity).currentFragment = AppContent.createUiFragment(); break;
            case 2: ((SettingsActivity)activity).currentFragment = AppContent.createAnimationsFragment(); break;
            // Value 3, labelled Advanced, opens the fragment from createWebsitesFragment.
            case 3: ((SettingsActivity)activity).currentFragment = AppContent.createWebsitesFragment(); break;
            default: break;
        }
        // A section item has value 0 and takes the default branch, so this guard keeps it from
        // reusing whatever currentFragment already holds.
        if (selectedItem.getType() != ListItem.SECTION)
        {
            ((SettingsActivity)activity).currentFragment.setArguments(args);
            ((SettingsActivity)activity).toolbarHelper.titleView.setText(selectedItem.getTitle());
            // The fragment's tag is its class name, which navigateBack looks up. The back-stack
            // entry is named "MenuFragmentTag", which navigateBack pops inclusively.
            getFragmentManager().beginTransaction().replace(R.id.Container, ((SettingsActivity)activity).currentFragment, ((SettingsActivity)activity).currentFragment.getClass().getName()).addToBackStack("MenuFragmentTag").commit();
            ((SettingsActivity)activity).toolbarHelper.drawerArrowView.setOnClickListener(new MenuClickListener(this));
        }
    }

    @Override
    public void restoreState()
    {
        Bundle args = ((SettingsActivity)activity).takeArguments();
        if (args != null && args.getBoolean("argRestarted"))
        {
            // arg1 is read as an index into items; positions 1 to 3 hold the entries whose values
            // equal them, so index and value agree here.
            selectedItem = (ListItem)items.get(args.getInt("arg1"));
            selectItem();
            onItemClick();
        }
    }

    // content =========================================================================================================

    public String getUiSummary()
    {
        ArrayList list = new ArrayList();
        list.add(getString(R.string.General));
        list.add(getString(R.string.Design));
        list.add(getString(R.string.Colors));
        list.add(getString(R.string.Others));
        list.addAll(AppContent.getSummaryCategories(resources));

        String summary = "";
        for (Object o : list)
        {
            String category = (String)o;
            // Only the first entry skips the separator; for example, ["General", "Design"] gives
            // "General, Design".
            if (!summary.equals("")) summary += ", " + category;
            else summary += category;
        }
        return summary;
    }

    public String getAnimationSummary()
    {
        ArrayList list = new ArrayList();
        list.add(getString(R.string.ListView));
        list.addAll(AppContent.getOtherCategories(resources));

        String summary = "";
        for (Object o : list)
        {
            String category = (String)o;
            if (!summary.equals("")) summary += ", " + category;
            else summary += category;
        }
        return summary;
    }

    public String getAdvancedSummary()
    {
        ArrayList list = new ArrayList();
        list.addAll(AppContent.getCategories(resources));

        // Every entry here comes from AppContent, so an empty category list returns an empty
        // summary.
        String summary = "";
        for (Object o : list)
        {
            String category = (String)o;
            if (!summary.equals("")) summary += ", " + category;
            else summary += category;
        }
        return summary;
    }
}
