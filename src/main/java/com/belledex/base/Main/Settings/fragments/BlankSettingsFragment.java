/*
 * Settings list with no items; its click handler matches no value and so does nothing.
 */
package com.belledex.base.Main.Settings.fragments;

import com.belledex.base.Main.Base.BaseListFragment;

public class BlankSettingsFragment extends BaseListFragment
{
    @Override
    public void populateItems()
    {

    }

    @Override
    public void onItemClick()
    {
        switch (selectedItem.getValue())
        {
            default: break;
        }
    }
}
