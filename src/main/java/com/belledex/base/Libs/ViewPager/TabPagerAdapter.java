package com.belledex.base.Libs.ViewPager;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages made of ready views, each with a title. A placeholder page has no view until the pager
 * first shows it, when it gets an empty one.
 */
public class TabPagerAdapter extends PagerAdapter {
    /**
     * views and titles always have the same length and order; every change touches both.
     */
    private final List<View> views = new ArrayList<View>();
    private final List<String> titles = new ArrayList<String>();

    /**
     * Does not notify the pager; call refresh after adding so it sees the new count.
     */
    public void addView(View view, String title) {
        views.add(view);
        titles.add(title);
    }

    public void addView(View view, String title, int index) {
        views.add(index, view);
        titles.add(index, title);
    }

    /**
     * Inserts an empty page titled url at position origin.
     */
    public void addPlaceholder(String url, int origin) {
        addView(null, url, origin);
    }

    /**
     * Takes the page showing view out of the list and tells the pager, which drops it.
     */
    public void removeView(ViewPager pager, View view) {
        int index = views.indexOf(view);
        if (index < 0) return;
        views.remove(index);
        titles.remove(index);
        // Only the pager using this adapter is told; for any other pager the list still shrinks.
        if (pager.getAdapter() == this) notifyDataSetChanged();
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    /**
     * The page view at position; null for a placeholder the pager has not shown yet.
     */
    public View getView(int position) {
        return views.get(position);
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // Every page is rebuilt on a data change, so removed pages leave the pager.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The empty view made for a placeholder is stored, so later calls reuse the same view.
        View view = views.get(position);
        if (view == null) {
            view = new View(container.getContext());
            views.set(position, view);
        }
        // A view can have only one parent; it is detached first, or addView throws.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view stays in the list, so the page can be shown again later.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
