/*
 * Keeps a title switcher in step with a cover-flow: each selected position shows the title of the
 * CoverFlowEntry at that index in the given list, and scrolling itself is ignored.
 */
package com.belledex.base.Main.settingsdialog;

import android.widget.TextSwitcher;

import com.belledex.base.Libs.CoverFlow.UI.Containers.ScrollListener;
import com.belledex.base.Libs.CoverFlow.model.CoverFlowEntry;

import java.util.ArrayList;

class CoverFlowTitleListener implements ScrollListener {
    final ActionDialog owner;
    final TextSwitcher switcher;
    final ArrayList titles;

    CoverFlowTitleListener(ActionDialog owner, TextSwitcher switcher, ArrayList list) {
        this.owner = owner;
        this.switcher = switcher;
        this.titles = list;
    }

    @Override public void onScroll() {}
    @Override public void onPositionSelected(int index) {
        switcher.setText(((CoverFlowEntry) titles.get(index)).title);
    }
}
