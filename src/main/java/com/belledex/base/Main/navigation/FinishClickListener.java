/*
 * Click handler that finishes the given activity when tapped; ToolbarHelper installs it on the
 * toolbar icon when navigation drawers are disabled.
 */
package com.belledex.base.Main.navigation;

import android.view.View;

import com.belledex.base.Main.Base.BaseActivity;

class FinishClickListener implements View.OnClickListener {
    final ToolbarHelper owner;
    final BaseActivity activity;

    FinishClickListener(ToolbarHelper owner, BaseActivity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
