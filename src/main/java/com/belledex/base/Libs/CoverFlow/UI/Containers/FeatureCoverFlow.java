package com.belledex.base.Libs.CoverFlow.UI.Containers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;

import com.belledex.base.Libs.CoverFlow.model.CoverFlowEntry;
import com.belledex.base.Main.Base.DimensUtil;

import java.util.List;

/**
 * Endless horizontal row of covers, one coloured square per entry. Positions and item ids run on
 * past the entry count, so a listener takes them modulo the number of entries.
 */
@SuppressWarnings("deprecation")
public class FeatureCoverFlow extends Gallery {
    /** How many times the entries repeat on each side of the start. */
    private static final int LOOPS = 50;

    /**
     * Must hold CoverFlowEntry items; getView casts each one.
     */
    private List entries;
    private ScrollListener scrollListener;

    public FeatureCoverFlow(Context context) {
        this(context, null);
    }

    public FeatureCoverFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Positions here are adapter positions, so they are reduced to an entry index before the
        // listener gets them.
        setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (scrollListener != null) {
                    scrollListener.onScroll();
                    // Example: 4 entries and position 202 give index 2.
                    scrollListener.onPositionSelected(position % entries.size());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    public void setScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    /**
     * Shows the entries with the one at index in the middle.
     */
    public void setEntries(List entries, int index) {
        // The adapter is set before the selection, because setSelection needs the new count.
        this.entries = entries;
        setAdapter(new CoverAdapter());
        // Starts in the middle of the repeated run, e.g. 4 entries and index 2 give 202 of 400,
        // leaving 50 loops on each side.
        setSelection(entries.size() * LOOPS + index);
    }

    private class CoverAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // An empty list gives a count of 0, so nothing is shown.
            return entries.size() * LOOPS * 2;
        }

        @Override
        public Object getItem(int position) {
            return entries.get(position % entries.size());
        }

        @Override
        public long getItemId(int position) {
            // Raw positions keep ids unique across repeats of the same entry.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled view is reused, and only its size and colour are reset.
            View cover = convertView != null ? convertView : new View(getContext());
            int size = DimensUtil.dpToPx(getContext(), 96);
            cover.setLayoutParams(new Gallery.LayoutParams(size, size));
            cover.setBackgroundColor(((CoverFlowEntry) getItem(position)).color);
            return cover;
        }
    }
}
