/*
 * Shows a seek bar's value shifted by offset, both as a raw number and as a whole percentage of
 * max.
 */
package com.belledex.base.Main.settingsdialog;

import android.widget.SeekBar;

class ProgressChangeListener implements SeekBar.OnSeekBarChangeListener {
    final ActionDialog owner;
    final int offset, max;

    ProgressChangeListener(ActionDialog owner, int offset, int max) {
        this.owner = owner;
        this.offset = offset;
        this.max = max;
    }

    @Override public void onStartTrackingTouch(SeekBar seekBar) {}
    @Override public void onStopTrackingTouch(SeekBar seekBar) {}
    @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Integer math truncates: offset 10, progress 40 and max 120 give the value 50 and 41%.
        owner.percentView.setText(Integer.toString((offset + progress) * 100 / max) + "%");
        owner.valueView.setText(Integer.toString(offset + progress));
    }
}
