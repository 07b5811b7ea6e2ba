/*
 * Lists the list-view animation settings. Two entries open a choice dialog for the scroll-up and
 * scroll-down animations, and a check entry flips whether settings items animate. onItemClick
 * dispatches on the item values given in populateItems. The dialog's OK and Default buttons save
 * the value under the chosen key and restart the activity through their listeners.
 */
package com.belledex.base.Main.Settings.fragments;

import com.belledex.base.Main.Base.BaseListFragment;
import com.belledex.base.Main.list.CheckItem;
import com.belledex.base.Main.list.ListItem;
import com.belledex.base.Main.list.SectionItem;
import com.belledex.base.Main.list.TextItem;
import com.belledex.base.Main.search.AnimationResources;
import com.belledex.base.Main.search.AppPreferences;
import com.belledex.browser.R;

public class AnimationSettingsFragment extends BaseListFragment
{
    // methods =========================================================================================================

    private void showChoiceDialog(ListItem selectedItem, String key, int defaultValue)
    {
        // The dialog is set up from the preference key and its default; Cancel gets no listener
        // here.
        dialog.init(activity, key, defaultValue);
        dialog.setTitle(selectedItem.getTitle());
        dialog.setIcon(selectedItem.getId());

        dialog.setPositiveButton(getString(android.R.string.ok));
        dialog.positiveButton.setOnClickListener(new OkClickListener(this, key));

        dialog.setNeutralText(getString(R.string.Default));
        dialog.neutralButton.setOnClickListener(new DefaultClickListener(this, key, defaultValue));

        dialog.setNegativeButton(getString(android.R.string.cancel));
        dialog.show();
    }

    @Override
    public void populateItems()
    {
        items.add(new SectionItem(resources.getString(R.string.ListView), 0));
        // The stored animation index selects the summary text, so it must be a valid index into
        // the titles array.
        items.add(new TextItem(R.drawable.ic_local_movies_48dp, resources.getString(R.string.ScrollUpAnimation), AnimationResources.getTitles()[AppPreferences.getScrollUpAnimation(prefs)], 1));
        items.add(new TextItem(R.drawable.ic_local_movies_48dp, resources.getString(R.string.ScrollDownAnimation), AnimationResources.getTitles()[AppPreferences.getScrollDownAnimation(prefs)], 2));
        items.add(new CheckItem(R.drawable.ic_local_movies_48dp, resources.getString(R.string.AnimateSettingsItems), "", AppPreferences.getAnimateSettingsItems(prefs), 3));
    }

    @Override
    public void onItemClick()
    {
        // Values 1 and 2 pair each dialog with its own key and default.
        switch (selectedItem.getValue())
        {
            case 1: showChoiceDialog(selectedItem, AppPreferences.scrollUpAnimation, AppPreferences.defaultScrollUpAnimation); break;
            case 2: showChoiceDialog(selectedItem, AppPreferences.scrollDownAnimation, AppPreferences.defaultScrollDownAnimation); break;

            case 3:
                // The toggle only refreshes the list; unlike the dialog choices, it does not
                // restart the activity.
                AppPreferences.toggleAnimateSettingsItems(prefs);
                adapter.refresh(fragment);
                break;

            default: break;
        }
    }
}
