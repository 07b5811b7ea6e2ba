package com.belledex.base.Libs.ViewPager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager whose swiping can be switched off and which tells several page listeners about each
 * page event (the support library's ViewPager holds only one).
 */
public class CustomViewPager extends ViewPager {
    private boolean pagingEnabled = true;
    /**
     * The pager's own single listener slot is taken by the dispatcher below. A later
     * setOnPageChangeListener on this pager would replace it and silence every added listener.
     */
    private final List<OnPageChangeListener> pageListeners = new ArrayList<OnPageChangeListener>();

    public CustomViewPager(Context context) {
        this(context, null);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Iterates over a copy, so a listener may add listeners during dispatch without a
                // ConcurrentModificationException.
                for (OnPageChangeListener l : new ArrayList<OnPageChangeListener>(pageListeners)) {
                    l.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                for (OnPageChangeListener l : new ArrayList<OnPageChangeListener>(pageListeners)) {
                    l.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                for (OnPageChangeListener l : new ArrayList<OnPageChangeListener>(pageListeners)) {
                    l.onPageScrollStateChanged(state);
                }
            }
        });
    }

    /**
     * With false the user can no longer swipe between pages; code can still change the page.
     */
    public void setPagingEnabled(boolean enabled) {
        pagingEnabled = enabled;
    }

    public void selectPage(int index, boolean smooth) {
        setCurrentItem(index, smooth);
    }

    /**
     * Adds a listener next to the ones already added; each is told about every page event.
     */
    public void addPageListener(OnPageChangeListener listener) {
        // The same listener added twice is still told only once.
        if (!pageListeners.contains(listener)) {
            pageListeners.add(listener);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // When disabled, super is never reached, so the pager never starts a drag; child views
        // still get their touches.
        return pagingEnabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return pagingEnabled && super.onTouchEvent(event);
    }
}
