package com.belledex.base.Main.Base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.belledex.base.Main.list.ListItem;
import com.belledex.base.Main.list.MenuAdapter;
import com.belledex.base.Main.search.AppPreferences;
import com.belledex.base.Main.settingsdialog.ActionDialog;

import java.util.ArrayList;

/**
 * A settings page: a list of rows that the subclass fills in populateItems. A tapped row goes to
 * handleItemClick first; when that does not take it, onItemClick runs.
 */
public class BaseListFragment extends BaseFragment implements AdapterView.OnItemClickListener {
    /**
     * Raw list; onItemClick casts each entry to ListItem, so only ListItem rows may be added.
     */
    public ArrayList items = new ArrayList();
    public MenuAdapter adapter;
    /** This page, as the adapter's refresh takes it. */
    public BaseListFragment fragment = this;

    /** The tapped row, under both of its names. */
    public ListItem selectedItem;
    public ListItem clickedItem;
    /** Type of the tapped row (ListItem.TEXT, SWITCH, TITLED...), which picks the handler set. */
    public int mode;
    /** Position of this page in the settings menu ("arg1"), where a restart reopens it. */
    public int position;

    /** The same dialog under both of its names, made anew for each tap. */
    public ActionDialog dialog;
    public ActionDialog actionDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the position stays 0.
        if (getArguments() != null) position = getArguments().getInt("arg1");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(activity);
        list.setDivider(null);
        list.setVerticalScrollBarEnabled(AppPreferences.getVerticalScrollBarEnabledForSettings(prefs));

        // onCreateView runs again whenever the view is rebuilt, so the rows are cleared first or
        // they would double.
        items.clear();
        populateItems();
        adapter = new MenuAdapter(activity, items, 0);
        list.setAdapter(adapter);
        list.setOnItemClickListener(this);
        return list;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so the list, items and adapter already exist when restoreState
        // is called.
        restoreState();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int row, long id) {
        selectedItem = (ListItem) items.get(row);
        // A true from handleItemClick means the row was taken, and the no-argument onItemClick is
        // skipped.
        if (!selectItem()) onItemClick();
    }

    /**
     * Takes selectedItem as the tapped row and offers it to handleItemClick.
     */
    public boolean selectItem() {
        clickedItem = selectedItem;
        mode = selectedItem.getType();
        // A fresh dialog per tap, so nothing from the last tap carries over.
        dialog = actionDialog = new ActionDialog();
        return handleItemClick();
    }

    public void populateItems() {
    }

    /**
     * Returns true when the row was handled, so onItemClick is skipped.
     */
    public boolean handleItemClick() {
        return false;
    }

    public void onItemClick() {
    }

    /**
     * Called once the page is shown; the menu uses it to reopen a page after a restart.
     */
    public void restoreState() {
    }
}
