/*
 * Keeps app-wide state in static fields, filled once at startup. onCreate calls initialize, which
 * opens the private "Settings" preferences, starts the billing helper and caches the screen size,
 * density and status-bar height. It then calls applyDpiSetting, which applies a stored dpi
 * override if one is set. Activities read these statics directly, so the values only hold after
 * onCreate has run. The billing callbacks do nothing.
 */
package com.belledex.base;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.belledex.base.Main.search.AppPreferences;
import com.belledex.base.Main.search.ThemeColors;
import com.belledex.browser.R;

import java.util.Calendar;

public class Application extends android.app.Application implements BillingProcessor.IBillingHandler {

    /**
     * Milliseconds since the epoch from the last updateTimestamp call; stays 0 until that is first
     * called.
     */
    public static long timestamp = 0;
    public static DisplayMetrics displayMetrics;
    /**
     * Device dpi captured before any override, so applyDpiSetting can restore it when the stored
     * dpi is 0.
     */
    public static int systemDensityDpi;
    /**
     * Computed once in initialize as pixels divided by density, e.g. 1080 px at density 3.0 gives
     * 360 dp; onConfigurationChanged does not refresh them.
     */
    public static float screenWidthDp, screenHeightDp;// (dp) width and height
    public static float density; // Density (float)
    public static Resources resources;
    public static SharedPreferences settings;
    public static int statusBarHeight;
    public static Configuration configuration;
    public BillingProcessor helper;

    private void initialize() {
        Application.settings = getSharedPreferences("Settings", MODE_PRIVATE);
        Application.resources = getResources();

        /* create and set up the helper */
        try {
            // If construction or initialize throws, the exception is swallowed and helper may stay
            // null, so any caller must check it.
            this.helper = new BillingProcessor(this.getApplicationContext(), decodeString(), this);
            helper.initialize();
        } catch (Exception ex) {
            // nothing to do
        }

        /* Get Display Metrics, save widht and height in dp in global variables */
        DisplayMetrics metrics = Application.resources.getDisplayMetrics();
        Application.displayMetrics = metrics;
        Application.screenWidthDp = metrics.widthPixels / metrics.density;
        Application.screenHeightDp = metrics.heightPixels / metrics.density;

        /* Get System Density */
        Application.density = metrics.density;
        Application.systemDensityDpi = metrics.densityDpi;

		/* Get Height of Status Bar */
        try {
            // getIdentifier returns 0 when the platform has no such dimen. statusBarHeight then
            // keeps its current value (0 on first start), because the fallback below only runs on
            // an exception.
            int statusbarid = Application.resources.getIdentifier("status_bar_height", "dimen", "android");
            if (statusbarid > 0) {
                Application.statusBarHeight = Application.resources.getDimensionPixelSize(statusbarid);
            }
        } catch (Exception e) {
            // Fallback from the app's own dimen: value times density times 160, divided by the dpi
            // ThemeColors returns, e.g. 48 × 2.0 × 160 / 320 = 48.
            Application.statusBarHeight = (int) (Application.resources.getDimension(R.dimen.statusbar_height) * Application.displayMetrics.density * DisplayMetrics.DENSITY_DEFAULT /
                    ThemeColors.getDpiOrDefault(Application.settings, Application.resources));
        }

    }

    /* Creates and save value */
    public void putSetting(String name, int value) {
        // commit writes synchronously on the calling thread, and its boolean result is discarded.
        Application.settings.edit().putInt(name, value).commit();
    }

    /**
     * Billing callbacks are empty, so purchases and errors are not acted on in this class.
     */
    @Override
    public void onBillingInitialized() {
    }

    @Override
    public void onBillingError(final int errorCode, final Throwable error) {

    }

    @Override
    public void onProductPurchased(String s, TransactionDetails inventory) {
    }

    @Override
    public void onPurchaseHistoryRestored() {
    }

    public void applyDpiSetting() {
        // Reads settings, resources, displayMetrics and systemDensityDpi, so it must run after
        // initialize.
        Application.configuration = Application.resources.getConfiguration();
        try {

            // A stored dpi of 0 means no override: both objects fall back to systemDensityDpi,
            // which lets the user return to the device value.
            if (AppPreferences.getDpi(Application.settings) != 0) {
                Application.displayMetrics.densityDpi = AppPreferences.getDpi(Application.settings);
                Application.configuration.densityDpi = AppPreferences.getDpi(Application.settings);
            } else {
                Application.displayMetrics.densityDpi = Application.systemDensityDpi;
                Application.configuration.densityDpi = Application.systemDensityDpi;
            }
            // Any exception while reading or applying the values is swallowed.
            Application.resources.updateConfiguration(Application.configuration, Application.displayMetrics);
        } catch (Exception ex) {
            // do nothing
        }
    }

    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    public void onCreate() {
        super.onCreate();
        // Order matters, because applyDpiSetting reads the fields that initialize fills.
        initialize();
        applyDpiSetting();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    public void updateTimestamp() {
        Application.timestamp = Calendar.getInstance().getTimeInMillis();
    }

    /**
     * Reverses the embedded string and shifts every character by a cycling offset.
     */
    public String decodeString() {
        // The literal is reversed before any shifting, so the shift pattern starts at its last
        // character.
        String jo = new StringBuffer("99G8<BmPZ]pEZ[Fjd_Hl9R,QhhgY]o?>eJiFBBcfoGM<Gbi]]c%%X#R*bG<MdAbdmP&[b`jF8H0,2+pI_"
                + "*lJ?J<;c?)DmG/Dnjb>8_[LDoen?ADg\'H+q/C@_J.=e_i>\"lhSJXZD]1mh&KNi*RlNh(;ANYOQH=@K"
                + "M=\\JdRd=Pm^%DZicK?KZ^;nMik,(9dMK.J-A%_h[fI\'^KZ1A_cFdO>pRGjMYfXoeblZ\\];Ffih;A]."
                + "FA/L:hZr:gDk?kKa#SR=f;\'M#9O*)::;NE+,ZfqA-P+&IjQ,_EBpgQEniG%s</=*bG]r)^*#<-X9d.)"
                + "r)YBbA>,Lsma*)_oc?^@IDHEd9nk\'dop9>K7:C`==?@C80G8;H78>>K79(p3B_b`jeb>D8bB<DEJ")
                .reverse().toString();
        char[] joc = jo.toCharArray();
        int shift = 0;
        int stage = 0;
        for (int i = 0; i < jo.length(); i++) {
            joc[i] = (char) (joc[i] + shift + 3);

            // Each char gets shift+3 added. shift counts up to 7 and then restarts at one more
            // than the previous start. After a start of 5 the next start is 6, and after that
            // starts cycle 2 to 6. Offsets run 3..10, 4..10, …, 9..10, then 5..10 through 9..10
            // again.
            if (shift == 7) {
                int nextStage;
                if (stage == 5)
                    nextStage = 0;
                else
                    nextStage = stage;
                nextStage++;
                shift = stage;
                stage = nextStage;
            }

            shift++;
        }
        // The output has exactly as many chars as the literal.
        StringBuilder sb = new StringBuilder(jo.length()).append(joc);
        return new String(sb.toString());
    }
}
