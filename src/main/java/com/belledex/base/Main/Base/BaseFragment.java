package com.belledex.base.Main.Base;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;

import com.belledex.base.Application;

/**
 * Fragment with the handles its pages use: the hosting activity, the settings under both of their
 * names, the resources and the application.
 */
public class BaseFragment extends Fragment {
    public Activity activity;
    public Context context;
    public SharedPreferences prefs;
    public SharedPreferences preferences;
    public Resources resources;
    public Application app;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        context = activity;
        // One preferences object under both names; RowHolder opens the same "Settings" file, so
        // rows and pages see the same values.
        prefs = preferences = activity.getSharedPreferences("Settings", Context.MODE_PRIVATE);
        resources = activity.getResources();
        // The cast throws unless the app runs with com.belledex.base.Application.
        app = (Application) activity.getApplication();
    }
}
