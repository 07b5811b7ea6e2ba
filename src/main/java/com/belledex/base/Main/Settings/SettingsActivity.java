/*
 * Hosts the settings screens. onCreate places the menu fragment in the container, and sub-screens
 * are pushed on top of it through a back-stack entry named after the menu tag. A setting change
 * calls restart, which relaunches this activity with a restarted flag and a list position in its
 * extras. The new instance keeps those extras in arguments, and takeArguments hands them out once
 * so the menu can reopen the same sub-screen. The back key and the toolbar arrow both go through
 * navigateBack.
 */
package com.belledex.base.Main.Settings;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;

import com.belledex.base.AppContent;
import com.belledex.base.Main.Base.BaseActivity;
import com.belledex.base.Main.navigation.ToolbarHelper;
import com.belledex.browser.R;

@SuppressWarnings("deprecation")
public class SettingsActivity extends BaseActivity
{
    public Fragment currentFragment;

    // methods =========================================================================================================

    public void restart(int position)
    {
        // The new intent carries the flag and the position that takeArguments later reads, and
        // finish follows startActivity so only the new instance remains.
        Bundle args = new Bundle();
        args.putBoolean("argRestarted", true);
        args.putInt("arg1", position);
        Intent intent = new Intent(this, SettingsActivity.class).putExtras(args);
        startActivity(intent);
        finish();
    }

    // navigation and fragment management ==============================================================================

    public void navigateBack()
    {
        // A sub-screen is showing only if currentFragment is set and the manager still holds a
        // fragment under its class-name tag. Popping the menu-tag entry inclusively removes that
        // sub-screen and restores the menu title and the closing arrow.
        if (currentFragment != null && getFragmentManager().findFragmentByTag(currentFragment.getClass().getName()) != null)
        {
            getFragmentManager().popBackStack("MenuFragmentTag", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            toolbarHelper.titleView.setText(getString(R.string.Settings));
            toolbarHelper.drawerArrowView.setOnClickListener(new FinishClickListener(this));
        }
        else super.onBackPressed();
    }

    // arguments =======================================================================================================

    public Bundle arguments = new Bundle();
    public Bundle takeArguments()
    {
        // onCreate sets arguments only when savedInstanceState is null; a recreated screen keeps
        // the empty bundle, whose flag reads false.
        Bundle args = null;
        if (arguments.getBoolean("argRestarted"))
        {
            args = new Bundle();
            args.putBoolean("argRestarted", true);
            args.putInt("arg1", arguments.getInt("arg1"));

            arguments = new Bundle();
            arguments.putBoolean("argRestarted", false);
        }
        else args = arguments;
        return args;
    }

    // events ==========================================================================================================

    @Override
    public void onBackPressed() { navigateBack(); }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        applyTheme();
        if (savedInstanceState == null)
        {
            // Extras are null when the activity was started without any, so an empty bundle with
            // the flag false is used instead.
            arguments = getIntent().getExtras();
            if (arguments == null)
            {
                arguments = new Bundle();
                arguments.putBoolean("argRestarted", false);
            }
            getFragmentManager().beginTransaction().replace(R.id.Container, AppContent.createMenuFragment(), "MenuFragmentTag").commit();
        }
        else getFragmentManager().findFragmentByTag("MenuFragmentTag");
        toolbarHelper = new ToolbarHelper();
        toolbarHelper.setupToolbar(this, getString(R.string.Settings), false);
    }
}
