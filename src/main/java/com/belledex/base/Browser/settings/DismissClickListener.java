/*
 * Closes the BrowserSettingsList fragment's shared actionDialog when tapped; the search engine
 * picker uses it for its cancel button.
 */
package com.belledex.base.Browser.settings;

import android.view.View;

class DismissClickListener implements View.OnClickListener
{
    final BrowserSettingsList fragment;

    DismissClickListener(BrowserSettingsList fragment) {this.fragment = fragment;}

    @Override
    public void onClick(View v)
    {
        fragment.actionDialog.dialog.dismiss();
    }
}
