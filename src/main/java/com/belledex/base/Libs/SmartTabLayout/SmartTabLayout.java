/*
 * Keeps a row of title tabs in step with a ViewPager. setViewPager builds one TextView per adapter
 * page in the inner TabStrip and registers a PageListener on the pager. As the pager scrolls, the
 * listener passes the position and fraction to the strip, which redraws its indicator between two
 * tabs, and to scrollToTab, which moves the row so the active tab stays in view. The selected
 * state of each tab view picks its text colour from the ColorStateList. A tap on a tab looks up
 * its index in the strip and sets the pager to it, and the change comes back through the listener.
 */
package com.belledex.base.Libs.SmartTabLayout;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belledex.base.Libs.ViewPager.CustomViewPager;

/**
 * Scrollable row of title tabs, one per page of a ViewPager, with a line under the selected tab.
 * A tap on a tab selects its page, and the row follows the pager as it changes page.
 */
public class SmartTabLayout extends HorizontalScrollView {
    /**
     * These sizes are in dp or sp; the constructor and createTab turn them into pixels with the
     * display density.
     */
    private static final int INDICATOR_THICKNESS_DP = 3;
    private static final int TAB_PADDING_DP = 16;
    private static final int TAB_TEXT_SIZE_SP = 12;
    private static final int TITLE_OFFSET_DP = 24;

    private final TabStrip tabStrip;
    private final PageListener pageListener = new PageListener();
    /**
     * This gap is kept to the left of the active tab when scrolling, so the previous tab still
     * shows; 24 dp is 72 px at density 3.
     */
    private final int titleOffset;
    private ViewPager viewPager;
    private ColorStateList tabTextColor;

    public SmartTabLayout(Context context) {
        this(context, null);
    }

    public SmartTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Fill viewport stretches the strip to the full width when the tabs together are narrower
        // than the view.
        setFillViewport(true);
        float density = getResources().getDisplayMetrics().density;
        titleOffset = (int) (TITLE_OFFSET_DP * density);
        tabStrip = new TabStrip(context, (int) (INDICATOR_THICKNESS_DP * density));
        addView(tabStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Colours of the line under the selected tab; page i uses colors[i % colors.length].
     */
    public void setSelectedIndicatorColors(int... colors) {
        // The array is stored as passed, and an empty array makes onDraw skip the indicator.
        tabStrip.indicatorColors = colors;
        tabStrip.invalidate();
    }

    /**
     * Title colours of the tabs; the selected tab takes the state_selected colour.
     */
    public void setDefaultTabTextColor(ColorStateList colors) {
        tabTextColor = colors;
        // Tabs that already exist get the colours now, and createTab applies them to tabs made
        // later, so this works before or after setViewPager.
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            ((TextView) tabStrip.getChildAt(i)).setTextColor(colors);
        }
    }

    /**
     * Rebuilds the tabs from the pager's adapter and starts following the pager's page changes.
     */
    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        tabStrip.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        if (adapter != null) {
            // Tab i stands for page i; a null adapter leaves the strip empty.
            for (int i = 0; i < adapter.getCount(); i++) {
                tabStrip.addView(createTab(adapter.getPageTitle(i)));
            }
        }
        // A CustomViewPager keeps a list of listeners, so adding here leaves the others in place.
        // On a plain ViewPager, setOnPageChangeListener replaces any listener set before.
        if (pager instanceof CustomViewPager) {
            ((CustomViewPager) pager).addPageListener(pageListener);
        } else {
            pager.setOnPageChangeListener(pageListener);
        }
        int current = pager.getCurrentItem();
        // The indicator and selection are placed at once for a pager already on a later page,
        // since no page event arrives for that page.
        tabStrip.setPosition(current, 0f);
        setSelectedTab(current);
        // The scroll is posted because tab left edges are only known after layout; it reads the
        // current item again when it runs.
        post(new Runnable() {
            @Override
            public void run() {
                scrollToTab(viewPager.getCurrentItem(), 0f);
            }
        });
    }

    private TextView createTab(CharSequence title) {
        TextView tab = new TextView(getContext());
        int padding = (int) (TAB_PADDING_DP * getResources().getDisplayMetrics().density);
        tab.setGravity(Gravity.CENTER);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, TAB_TEXT_SIZE_SP);
        tab.setTypeface(Typeface.DEFAULT_BOLD);
        tab.setAllCaps(true);
        tab.setSingleLine(true);
        tab.setPadding(padding, 0, padding, 0);
        tab.setText(title);
        if (tabTextColor != null) tab.setTextColor(tabTextColor);
        tab.setClickable(true);
        tab.setOnClickListener(new TabClickListener());
        // Tabs wrap their titles in width and fill the strip's height, so the indicator drawn at
        // the strip's bottom lies under the text.
        tab.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        return tab;
    }

    private void setSelectedTab(int position) {
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            tabStrip.getChildAt(i).setSelected(i == position);
        }
    }

    /**
     * Scrolls so that the tab at position, moved on by offset of its width, sits near the left.
     */
    private void scrollToTab(int position, float offset) {
        View tab = tabStrip.getChildAt(position);
        if (tab == null) return;
        // Example: a tab at left 200 px with width 100, offset 0.5 and titleOffset 72 gives x =
        // 250 - 72 = 178.
        int x = tab.getLeft() + (int) (offset * tab.getWidth());
        // The first tab at offset 0 scrolls to 0, keeping the row flush at its start.
        if (position > 0 || offset > 0) x -= titleOffset;
        scrollTo(x, 0);
    }

    private class TabClickListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            // Finds the tapped tab's index by identity; the pager's listener then moves the
            // indicator and updates the selection.
            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                if (v == tabStrip.getChildAt(i)) {
                    viewPager.setCurrentItem(i);
                    return;
                }
            }
        }
    }

    private class PageListener implements ViewPager.OnPageChangeListener {
        /**
         * Tracks the pager's drag state so onPageSelected can tell whether onPageScrolled is
         * already moving the indicator.
         */
        private int scrollState = ViewPager.SCROLL_STATE_IDLE;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Pages beyond the built tabs are ignored, for example when the adapter gained pages
            // after setViewPager.
            if (position >= tabStrip.getChildCount()) return;
            tabStrip.setPosition(position, positionOffset);
            scrollToTab(position, positionOffset);
        }

        @Override
        public void onPageSelected(int position) {
            // When the pager is idle, as on a direct page change, the indicator and row are placed
            // here; while it drags or settles, onPageScrolled keeps them moving.
            if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
                tabStrip.setPosition(position, 0f);
                scrollToTab(position, 0f);
            }
            setSelectedTab(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            scrollState = state;
        }
    }

    /**
     * The row holding the tabs; draws the indicator line under the selected tab, sliding it
     * towards the next tab while the pager scrolls.
     */
    private static class TabStrip extends LinearLayout {
        private final Paint indicatorPaint = new Paint();
        private final int indicatorThickness;
        /**
         * It is package-private so the outer class sets it directly; the single default colour
         * serves every page through the modulo in onDraw.
         */
        int[] indicatorColors = {0xFF33B5E5};
        private int selectedPosition;
        private float selectionOffset;

        TabStrip(Context context, int indicatorThickness) {
            super(context);
            this.indicatorThickness = indicatorThickness;
            setOrientation(HORIZONTAL);
            // LinearLayout skips onDraw by default, so without this flag the indicator would never
            // be drawn.
            setWillNotDraw(false);
        }

        void setPosition(int position, float offset) {
            selectedPosition = position;
            selectionOffset = offset;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            View tab = getChildAt(selectedPosition);
            if (tab == null || indicatorColors.length == 0) return;
            int left = tab.getLeft();
            int right = tab.getRight();
            // The colour stays that of the current position during the slide and changes only once
            // the position moves on.
            int color = indicatorColors[selectedPosition % indicatorColors.length];
            View next = getChildAt(selectedPosition + 1);
            // Blends toward the next tab by the pager's fraction. At offset 0.25, going from a tab
            // spanning 0 to 100 to one spanning 100 to 250, left = 25 and right = 137.
            if (selectionOffset > 0f && next != null) {
                left = (int) (selectionOffset * next.getLeft() + (1f - selectionOffset) * left);
                right = (int) (selectionOffset * next.getRight() + (1f - selectionOffset) * right);
            }
            indicatorPaint.setColor(color);
            // The bar covers the bottom indicatorThickness pixels of the strip.
            canvas.drawRect(left, getHeight() - indicatorThickness, right, getHeight(), indicatorPaint);
        }
    }
}
