/*
 * Checks that Application.onCreate fills its static settings and screen metrics and applies a
 * stored custom dpi, and that storing 0 and reapplying brings back the system dpi.
 */
package com.belledex.base;

import android.content.Context;

import com.belledex.base.Main.search.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class ApplicationTest {

    @Test
    public void startFillsSettingsAndMetricsAndAppliesTheStoredDpi() {
        Application app = (Application) RuntimeEnvironment.getApplication();
        // Written before onCreate, so the start finds 240 as the custom dpi.
        app.getSharedPreferences("Settings", Context.MODE_PRIVATE).edit().putInt(AppPreferences.dpi, 240).commit();
        app.onCreate();

        assertNotNull(Application.settings);
        // screenWidthDp must equal the pixel width divided by density, within 0.01.
        assertEquals(Application.resources.getDisplayMetrics().widthPixels / Application.density, Application.screenWidthDp, 0.01f);
        assertEquals(240, Application.resources.getDisplayMetrics().densityDpi);

        // No custom dpi: the system's comes back.
        app.putSetting(AppPreferences.dpi, 0);
        app.applyDpiSetting();
        assertEquals(Application.systemDensityDpi, Application.resources.getDisplayMetrics().densityDpi);
    }
}
