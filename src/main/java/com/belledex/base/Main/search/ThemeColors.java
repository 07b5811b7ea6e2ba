/*
 * Turns stored appearance settings into colours, style ids and labels. Most getters read an index
 * from AppPreferences and pick the entry from an array built anew on every call. An index beyond
 * an array's length throws ArrayIndexOutOfBoundsException: the per-theme arrays hold ten entries,
 * the colour rows sixteen, the shade table nine rows and the accent table four. In the text,
 * divider, switch-thumb and style tables, theme 0 alone gets the light value and themes 1 to 9
 * share one dark value. Translucency settings replace only the alpha of a chosen colour.
 */
package com.belledex.base.Main.search;

import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.DisplayMetrics;

import com.belledex.browser.R;

/**
 * Derives colours, names and styles from AppPreferences; most lookups index parallel arrays by the
 * stored theme, colour or mode, so every such array must keep the same length and order. The
 * colour resource id tables of the material palette, one a shade, close the class.
 */
public class ThemeColors {

    public static int getBackgroundColorAt(final SharedPreferences preferences, final Resources resources, final int position) {
        // position is a theme index into the ten backgrounds, in the same order as getThemeNames.
        int color = ThemeColors.getBackgroundColors(preferences, resources)[position];

        // With translucent background on, the stored alpha replaces the colour's alpha and red,
        // green and blue stay. For example, theme 3 (Color.BLACK) with alpha 128 gives 0x80000000.
        // With it off, the resource colour comes back unchanged.
        if (AppPreferences.getTranslucentBackground(preferences)) {
            color = Color.argb(AppPreferences.getAlphaBackground(preferences), Color.red(color), Color.green(color),
                    Color.blue(color));
        }

        return color;
    }

    public static int getDisabledSwitchTrackColor(final Resources resources) {
        return resources.getColor(R.color.disabledswitchtrackcolor);
    }

    public static int getTextSecondaryColorAt(final Resources resources, int position) {
        return ThemeColors.getTextSecondaryColors(resources)[position];
    }

    public static int getDrawerBackgroundColorAt(final Resources resources, final SharedPreferences preferences, final int position) {
        // Works like getBackgroundColorAt, but uses the drawer table and the drawer's own
        // translucency switch and alpha.
        int color = ThemeColors.getDrawerBackgroundColors(resources, preferences)[position];

        if (AppPreferences.getTranslucentDrawer(preferences)) {
            color =  Color.argb(AppPreferences.getAlphaDrawer(preferences), Color.red(color), Color.green(color), Color.blue(color));
        }

        return color;
    }

    public static String getThemeName(int position) {
        return ThemeColors.getThemeNames()[position];
    }

    public static String getThemeAndPrimaryName(final SharedPreferences preferences, final int primaryColor) {
        // primaryColor picks one of the sixteen colour names and the stored shade mode picks one
        // of nine shade names. For example, colour 4 with shade mode 4 gives "Indigo 500".
        return getColorNames()[primaryColor] + " " + getShadeNames()[AppPreferences.getPrimaryColorMode(preferences)];
    }

    public static int[] getThemeStyles(final SharedPreferences preferences) {
        final int[] themeStyles = new int[10];
        // Theme 0 gets the translucent style only when translucent background is on and its alpha
        // is below 255. At alpha 255 the plain light style is kept even with the switch on.
        themeStyles[0] = AppPreferences.getTranslucentBackground(preferences) && AppPreferences.getAlphaBackground(preferences) < 255 ?
                R.style.MaterialTranslucent : R.style.MaterialLight;

        // Themes 1 to 9 all run the same test, so every dark theme maps to one of the same two
        // styles.
        for (int i = 0; i < 9; i++) {
            themeStyles[1 + i] = AppPreferences.getTranslucentBackground(preferences) && AppPreferences.getAlphaBackground(preferences) < 255 ?
                    R.style.MaterialTranslucent : R.style.MaterialDark;
        }

        return themeStyles;
    }

    private static int[] getTextPrimaryColors(final Resources resources) {
        final int[] primaryTextColors = new int[10];
        // Only theme 0 gets the light primary text colour; the other nine get white.
        primaryTextColors[0] = resources.getColor(R.color.textprimarylight);

        for (int i = 0; i < 9; i++) {
            primaryTextColors[1 + i] = Color.WHITE;
        }

        return primaryTextColors;
    }

    public static int[] getBackgroundColors(final SharedPreferences preferences, final Resources resources) {
        // Entry order follows getThemeNames, so index 3, "Material Black", is Color.BLACK. Colours
        // are resolved from resources on each call.
        return new int[] {
                resources.getColor(R.color.grey_200),
                resources.getColor(R.color.backgrounddark),
                resources.getColor(R.color.grey_900),
                Color.BLACK,
                resources.getColor(R.color.blue_grey_900),
                resources.getColor(R.color.teal_grey_900),
                resources.getColor(R.color.green_grey_900),
                resources.getColor(R.color.orange_grey_900),
                resources.getColor(R.color.pink_grey_900),
                resources.getColor(R.color.purple_grey_900)
        };
    }

    public static int[] getDrawerBackgroundColors(final Resources resources, final SharedPreferences preferences) {
        // Matches getBackgroundColors at every index except 0, where the drawer is white instead
        // of grey_200.
        return new int[] {
                Color.WHITE,
                resources.getColor(R.color.backgrounddark),
                resources.getColor(R.color.grey_900),
                Color.BLACK,
                resources.getColor(R.color.blue_grey_900),
                resources.getColor(R.color.teal_grey_900),
                resources.getColor(R.color.green_grey_900),
                resources.getColor(R.color.orange_grey_900),
                resources.getColor(R.color.pink_grey_900),
                resources.getColor(R.color.purple_grey_900)
        };
    }

    public static String[] getThemeNames() {
        // Ten names, one for each theme index, in the order shared by every per-theme array.
        return new String[] {
                "Material Light",
                "Material Dark",
                "Material Darker",
                "Material Black",
                "Material Bluegrey",
                "Material Tealgrey",
                "Material Greengrey",
                "Material Orangegrey",
                "Material Pinkgrey",
                "Material Purplegrey"
        };
    }

    public static int getThemeStyle(final SharedPreferences preferences) {
        // Builds all ten style ids and keeps the one at the stored theme index.
        return ThemeColors.getThemeStyles(preferences)[AppPreferences.getTheme(preferences)];
    }

    public static int getDrawerColor(final SharedPreferences preferences, final Resources resources) {
        // Same result as getDrawerBackgroundColorAt called with the stored theme as position.
        int color = ThemeColors.getDrawerBackgroundColors(resources, preferences)[AppPreferences.getTheme(preferences)];

        if (AppPreferences.getTranslucentDrawer(preferences)) {
            color = Color.argb(AppPreferences.getAlphaDrawer(preferences), Color.red(color), Color.green(color), Color.blue(color));
        }

        return color;
    }

    public static int getPrimaryColor(final Resources resources, final SharedPreferences preferences) {
        // The stored shade mode picks the row and the stored colour picks the column. The table
        // holds resource ids, so getColor resolves the id; mode 4 with colour 0 gives red_500.
        return resources.getColor(ThemeColors.getPrimaryColorTable()[AppPreferences.getPrimaryColorMode(preferences)][AppPreferences.getPrimaryColor(preferences)]);
    }

    public static int getPrimaryColorShade(final SharedPreferences preferences, final Resources resources, final int position) {
        // Here position is the colour column, while the shade row still comes from the stored
        // mode.
        return resources.getColor(ThemeColors.getPrimaryColorTable()[AppPreferences.getPrimaryColorMode(preferences)][position]);
    }

    public static String getThemeDisplayName(final SharedPreferences preferences, final int mode) {
        // Built from mode alone: mode 0 gives "Material 100" and mode 8 gives "Material 900".
        return "Material " + getShadeNames()[mode];
    }

    public static String[] getColorNames() {
        return new String[] {
                "Red",
                "Pink",
                "Purple",
                "Deep Purple",
                "Indigo",
                "Blue",
                "Light Blue",
                "Cyan",
                "Teal",
                "Green",
                "Light Green",
                "Lime",
                "Yellow",
                "Amber",
                "Orange",
                "Deep Orange"
        };
    }

    public static int getTranslucentBackgroundColor(final SharedPreferences preferences, final Resources resources) {
        // Same result as getBackgroundColorAt called with the stored theme as position.
        int color = ThemeColors.getBackgroundColors(preferences, resources)[AppPreferences.getTheme(preferences)];

        if (AppPreferences.getTranslucentBackground(preferences)) {
            color = Color.argb(AppPreferences.getAlphaBackground(preferences), Color.red(color), Color.green(color), Color.blue(color));
        }

        return color;
    }

    public static int getPrimaryColorForMode(final SharedPreferences preferences, final Resources resources, final int mode) {
        // mode picks the shade row in place of the stored one; the colour column is still the
        // stored primary colour.
        return resources.getColor(ThemeColors.getPrimaryColorTable()[mode][AppPreferences.getPrimaryColor(preferences)]);
    }

    public static int getToolbarColor(final Resources resources, final SharedPreferences preferences) {
        // A translucent toolbar gets Color.TRANSPARENT without the primary colour being looked up.
        return AppPreferences.getTranslucentToolbar(preferences) ? Color.TRANSPARENT : getPrimaryColor(resources, preferences);
    }

    public static String getThemeNameOnly(final SharedPreferences preferences) {
        return getThemeNames()[AppPreferences.getTheme(preferences)];
    }

    public static String getAccentName(final SharedPreferences preferences, final int accentColor) {
        // accentColor picks the colour name and the stored accent mode picks the suffix. For
        // example, colour 0 with accent mode 1 gives "Red A200".
        return ThemeColors.getColorNames()[accentColor] + " " + getAccentNames()[AppPreferences.getAccentColorMode(preferences)];
    }

    private static int[] getTextSecondaryColors(final Resources resources) {
        final int[] secondaryColors = new int[10];
        // As with the primary text colours, only theme 0 gets the light variant and the rest share
        // the dark one.
        secondaryColors[0] = resources.getColor(R.color.textsecondarylight);

        for (int i = 0; i < 9; i++) {
            secondaryColors[1 + i] = resources.getColor(R.color.textsecondarydark);
        }

        return secondaryColors;
    }

    public static String[] getShadeNames() {
        // Nine labels whose index is the shade mode, matching the row order of
        // getPrimaryColorTable.
        return new String[] {
                "100",
                "200",
                "300",
                "400",
                "500",
                "600",
                "700",
                "800",
                "900"
        };
    }

    public static int getDpiOrDefault(final SharedPreferences preferences, final Resources resources) {
        // A stored 0 means "use the screen's density": 160 (DENSITY_DEFAULT) times density,
        // truncated, so density 2.0 gives 320. Any nonzero stored value is returned as it is.
        return AppPreferences.getDpi(preferences) == 0 ? ((int) (DisplayMetrics.DENSITY_DEFAULT * resources.getDisplayMetrics().density)) : AppPreferences.getDpi(preferences);
    }

    public static int getAccentShade(final SharedPreferences preferences, final Resources resources, final int position) {
        // position is the colour column; the row comes from the stored accent mode.
        return resources.getColor(ThemeColors.getAccentColorTable()[AppPreferences.getAccentColorMode(preferences)][position]);
    }

    public static int getAccentColor(final Resources resources, final SharedPreferences preferences) {
        // Both indexes come from preferences: accent mode picks the row and accent colour the
        // column.
        return resources.getColor(ThemeColors.getAccentColorTable()[AppPreferences.getAccentColorMode(preferences)][AppPreferences.getAccentColor(preferences)]);
    }

    public static String getPrimaryColorName(final SharedPreferences preferences) {
        // Passes the stored primary colour, so the label is the colour name followed by the stored
        // shade, as in "Indigo 500".
        return getThemeAndPrimaryName(preferences, AppPreferences.getPrimaryColor(preferences));
    }

    public static String getAccentShadeName(final SharedPreferences preferences, final int position) {
        // position indexes the four accent labels, so 2 gives "Material A400", with no colour
        // name, unlike getAccentName.
        return "Material " + getAccentNames()[position];
    }
    public static String[] getAccentNames() {
        return new String[] {
                "A100",
                "A200",
                "A400",
                "A700"
        };
    }

    public static int getAccentColorForTheme(final SharedPreferences preferences, final Resources resources, final int mode) {
        // mode picks the accent row in place of the stored one; the colour column is still the
        // stored accent colour.
        return resources.getColor(ThemeColors.getAccentColorTable()[mode][AppPreferences.getAccentColor(preferences)]);
    }

    public static String getAccentDisplayName(final SharedPreferences preferences) {
        return getAccentName(preferences, AppPreferences.getAccentColor(preferences));
    }

    public static String getDpiString(final SharedPreferences preferences, final Resources resources) {
        // The DPI from getDpiOrDefault as decimal text, for example "320".
        return Integer.toString(ThemeColors.getDpiOrDefault(preferences, resources));
    }

    private static int[] getDrawerTextPrimaryColors(final Resources resources, final SharedPreferences preferences) {
        int[] primaryColors = new int[10];
        // Theme 0 drawer text is the light primary colour only under a translucent toolbar and
        // white otherwise. Themes 1 to 9 are always white.
        primaryColors[0] = AppPreferences.getTranslucentToolbar(preferences) ? resources.getColor(R.color.textprimarylight) : Color.WHITE;

        for (int i = 0; i < 9; i++) {
            primaryColors[1 + i] = Color.WHITE;
        }

        return primaryColors;
    }

    public static int[][] getPrimaryColorTable() {
        // Row order matches getShadeNames, so one shade-mode index serves both. Each row lists
        // sixteen ids in the order of getColorNames.
        return new int[][] {
                ThemeColors.getShade100Colors(),
                ThemeColors.getShade200Colors(),
                ThemeColors.getShade300Colors(),
                ThemeColors.getShade400Colors(),
                ThemeColors.getShade500Colors(),
                ThemeColors.getShade600Colors(),
                ThemeColors.getShade700Colors(),
                ThemeColors.getShade800Colors(),
                ThemeColors.getShade900Colors()
        };
    }

    public static int getDividerColor(final SharedPreferences preferences, final Resources resources) {
        // The divider table holds resource ids, not colours, so the id is resolved here for the
        // stored theme.
        return resources.getColor(ThemeColors.getDividerColors()[AppPreferences.getTheme(preferences)]);
    }

    public static String getPrimaryColorDisplayName(final SharedPreferences preferences) {
        // The label comes from the stored shade mode alone, such as "Material 500".
        return getThemeDisplayName(preferences, AppPreferences.getPrimaryColorMode(preferences));
    }

    private static int[] getDrawerTextSecondaryColors(final Resources resources, final SharedPreferences preferences) {
        int[] primaryColors = new int[10];
        // Themes 1 to 9 always use the dark secondary colour, whatever the toolbar setting.
        primaryColors[0] = AppPreferences.getTranslucentToolbar(preferences) ? resources.getColor(R.color.textsecondarylight) : resources.getColor(R.color.textsecondarydark);

        for (int i = 0; i < 9; i++) {
            primaryColors[1 + i] = resources.getColor(R.color.textsecondarydark);
        }

        return primaryColors;
    }

    /**
     * Accent color resource ids, indexed by accent color mode and then by color.
     */
    public static int[][] getAccentColorTable() {
        // Rows follow getAccentNames: A100, A200, A400, then A700. Each row has sixteen ids in the
        // order of getColorNames.
        return new int[][] {
                ThemeColors.getAccentA100Colors(),
                ThemeColors.getAccentA200Colors(),
                ThemeColors.getAccentA400Colors(),
                ThemeColors.getAccentA700Colors()
        };
    }

    public static int getSecondaryTextColor(final SharedPreferences preferences, final Resources resources) {
        // Returns the light secondary colour for theme 0 and the dark one for every other theme.
        return ThemeColors.getTextSecondaryColors(resources)[AppPreferences.getTheme(preferences)];
    }

    public static String getAccentShadeName(SharedPreferences preferences) {
        // Maps the stored accent mode to its label through the two-argument overload, such as
        // "Material A200".
        return getAccentShadeName(preferences, AppPreferences.getAccentColorMode(preferences));
    }

    private static int[] getDividerColors() {
        int[] shadeColors = new int[10];
        // Only theme 0 gets the light divider id; the other nine share the dark one.
        shadeColors[0] = R.color.dividerslight;

        for (int i = 0; i < 9; i++) {
            shadeColors[1 + i] = R.color.dividersdark;
        }

        return shadeColors;
    }

    public static int getPrimaryTextColor(final SharedPreferences preferences, final Resources resources) {
        // Returns the light primary text colour for theme 0 and white for every other theme.
        return ThemeColors.getTextPrimaryColors(resources)[AppPreferences.getTheme(preferences)];
    }

    public static int getDrawerTextPrimaryColor(final SharedPreferences preferences, final Resources resources) {
        // Picks the stored theme's entry, so the result follows the translucent toolbar setting
        // only for theme 0.
        return ThemeColors.getDrawerTextPrimaryColors(resources, preferences)[AppPreferences.getTheme(preferences)];
    }

    /**
     * Get the secondary text color for the current theme; the light theme uses
     * the light variant only with a translucent toolbar.
     *
     * @param preferences   shared preferences
     * @param resources     resources
     * @return secondary text color
     */
    public static int getDrawerTextSecondaryColor(final SharedPreferences preferences, final Resources resources) {
        return ThemeColors.getDrawerTextSecondaryColors(resources, preferences)[AppPreferences.getTheme(preferences)];
    }

    public static boolean isShadowHiddenForTranslucentToolbar(final SharedPreferences preferences) {
        // True only when both switches are on; the hide-shadow setting alone has no effect.
        return AppPreferences.getHideShadowForTranslucentToolbar(preferences) && AppPreferences.getTranslucentToolbar(preferences);
    }

    public static int getTabTitleColor(final SharedPreferences preferences, final Resources resources) {
        // With the tint setting on, the tab title uses the current accent colour. Otherwise it
        // uses the drawer primary text colour of the stored theme.
        return AppPreferences.getTintCurrentTabTitle(preferences) ? getAccentColor(resources, preferences) : getDrawerTextPrimaryColors(resources, preferences)[AppPreferences.getTheme(preferences)];

    }

    public static int getTabIndicatorColor(final SharedPreferences preferences, final Resources resources) {
        // Same choice as getTabTitleColor, but driven by the separate tint-indicator setting.
        return AppPreferences.getTintTabIndicator(preferences) ? getAccentColor(resources, preferences) :getDrawerTextPrimaryColors(resources, preferences)[AppPreferences.getTheme(preferences)];
    }

    private static int[] getShadeColorIds() {
        // Grey shade ids in theme order. Themes 2 and 3 both map to grey_900, and the coloured
        // dark themes use their 800 variants.
        return new int[] {
                R.color.grey_200,
                R.color.grey_800,
                R.color.grey_900,
                R.color.grey_900,
                R.color.blue_grey_800,
                R.color.teal_grey_800,
                R.color.green_grey_800,
                R.color.orange_grey_800,
                R.color.pink_grey_800,
                R.color.purple_grey_800
        };
    }

    public static int getDisabledSwitchThumbColor(final SharedPreferences preferences, final Resources resources) {
        // Resolves the per-theme thumb id: light for theme 0, dark for the rest.
        return resources.getColor(ThemeColors.getDisabledSwitchThumbColorIds()[AppPreferences.getTheme(preferences)]);
    }

    private static int[] getDisabledSwitchThumbColorIds() {
        int[] disabledSwitchThumbColorIds = new int[10];
        // Like the divider table, this holds resource ids that getDisabledSwitchThumbColor
        // resolves.
        disabledSwitchThumbColorIds[0] = R.color.disabledswitchthumbcolorlight;

        for (int i = 0; i < 9; i++) {
            disabledSwitchThumbColorIds[1 + i] = R.color.disabledswitchthumbcolordark;
        }

        return disabledSwitchThumbColorIds;
    }

    public static int getGreyShade(final SharedPreferences preferences, final Resources resources) {
        // Resolves the stored theme's grey shade id from getShadeColorIds.
        return resources.getColor(ThemeColors.getShadeColorIds()[AppPreferences.getTheme(preferences)]);
    }

    public static ColorStateList getTabColorStateList(SharedPreferences preferences, Resources resources) {
        // ColorStateList uses the first spec that matches. Selected tabs match the first spec, and
        // the negated attribute matches every tab that is not selected.
        int colorStates[][] = new int[][] {
                new int[]{android.R.attr.state_selected},
                new int[]{-android.R.attr.state_selected},
        };

        // Colours line up with the specs above: title colour when selected, drawer secondary text
        // colour otherwise.
        int colors[] = new int[] {
                getTabTitleColor(preferences, resources),
                getDrawerTextSecondaryColor(preferences, resources)
        };

        return new ColorStateList(colorStates, colors);
    }

    public static int[] getShade100Colors() {
        // Each shade row lists the same sixteen colours in the same order as getColorNames; the
        // primary table depends on this shared column order.
        return new int[] {
                R.color.red_100, R.color.pink_100, R.color.purple_100, R.color.deep_purple_100,
                R.color.indigo_100, R.color.blue_100, R.color.light_blue_100, R.color.cyan_100,
                R.color.teal_100, R.color.green_100, R.color.light_green_100, R.color.lime_100,
                R.color.yellow_100, R.color.amber_100, R.color.orange_100, R.color.deep_orange_100
        };
    }

    public static int[] getShade200Colors() {
        return new int[] {
                R.color.red_200, R.color.pink_200, R.color.purple_200, R.color.deep_purple_200,
                R.color.indigo_200, R.color.blue_200, R.color.light_blue_200, R.color.cyan_200,
                R.color.teal_200, R.color.green_200, R.color.light_green_200, R.color.lime_200,
                R.color.yellow_200, R.color.amber_200, R.color.orange_200, R.color.deep_orange_200
        };
    }

    public static int[] getShade300Colors() {
        return new int[] {
                R.color.red_300, R.color.pink_300, R.color.purple_300, R.color.deep_purple_300,
                R.color.indigo_300, R.color.blue_300, R.color.light_blue_300, R.color.cyan_300,
                R.color.teal_300, R.color.green_300, R.color.light_green_300, R.color.lime_300,
                R.color.yellow_300, R.color.amber_300, R.color.orange_300, R.color.deep_orange_300
        };
    }

    public static int[] getShade400Colors() {
        return new int[] {
                R.color.red_400, R.color.pink_400, R.color.purple_400, R.color.deep_purple_400,
                R.color.indigo_400, R.color.blue_400, R.color.light_blue_400, R.color.cyan_400,
                R.color.teal_400, R.color.green_400, R.color.light_green_400, R.color.lime_400,
                R.color.yellow_400, R.color.amber_400, R.color.orange_400, R.color.deep_orange_400
        };
    }

    public static int[] getShade500Colors() {
        return new int[] {
                R.color.red_500, R.color.pink_500, R.color.purple_500, R.color.deep_purple_500,
                R.color.indigo_500, R.color.blue_500, R.color.light_blue_500, R.color.cyan_500,
                R.color.teal_500, R.color.green_500, R.color.light_green_500, R.color.lime_500,
                R.color.yellow_500, R.color.amber_500, R.color.orange_500, R.color.deep_orange_500
        };
    }

    public static int[] getShade600Colors() {
        return new int[] {
                R.color.red_600, R.color.pink_600, R.color.purple_600, R.color.deep_purple_600,
                R.color.indigo_600, R.color.blue_600, R.color.light_blue_600, R.color.cyan_600,
                R.color.teal_600, R.color.green_600, R.color.light_green_600, R.color.lime_600,
                R.color.yellow_600, R.color.amber_600, R.color.orange_600, R.color.deep_orange_600
        };
    }

    public static int[] getShade700Colors() {
        return new int[] {
                R.color.red_700, R.color.pink_700, R.color.purple_700, R.color.deep_purple_700,
                R.color.indigo_700, R.color.blue_700, R.color.light_blue_700, R.color.cyan_700,
                R.color.teal_700, R.color.green_700, R.color.light_green_700, R.color.lime_700,
                R.color.yellow_700, R.color.amber_700, R.color.orange_700, R.color.deep_orange_700
        };
    }

    public static int[] getShade800Colors() {
        return new int[] {
                R.color.red_800, R.color.pink_800, R.color.purple_800, R.color.deep_purple_800,
                R.color.indigo_800, R.color.blue_800, R.color.light_blue_800, R.color.cyan_800,
                R.color.teal_800, R.color.green_800, R.color.light_green_800, R.color.lime_800,
                R.color.yellow_800, R.color.amber_800, R.color.orange_800, R.color.deep_orange_800
        };
    }

    public static int[] getShade900Colors() {
        return new int[] {
                R.color.red_900, R.color.pink_900, R.color.purple_900, R.color.deep_purple_900,
                R.color.indigo_900, R.color.blue_900, R.color.light_blue_900, R.color.cyan_900,
                R.color.teal_900, R.color.green_900, R.color.light_green_900, R.color.lime_900,
                R.color.yellow_900, R.color.amber_900, R.color.orange_900, R.color.deep_orange_900
        };
    }

    public static int[] getAccentA100Colors() {
        // The accent rows keep the same sixteen-colour column order, so one accent colour index
        // works in every accent mode.
        return new int[] {
                R.color.red_a100, R.color.pink_a100, R.color.purple_a100, R.color.deep_purple_a100,
                R.color.indigo_a100, R.color.blue_a100, R.color.light_blue_a100, R.color.cyan_a100,
                R.color.teal_a100, R.color.green_a100, R.color.light_green_a100, R.color.lime_a100,
                R.color.yellow_a100, R.color.amber_a100, R.color.orange_a100, R.color.deep_orange_a100
        };
    }

    public static int[] getAccentA200Colors() {
        return new int[] {
                R.color.red_a200, R.color.pink_a200, R.color.purple_a200, R.color.deep_purple_a200,
                R.color.indigo_a200, R.color.blue_a200, R.color.light_blue_a200, R.color.cyan_a200,
                R.color.teal_a200, R.color.green_a200, R.color.light_green_a200, R.color.lime_a200,
                R.color.yellow_a200, R.color.amber_a200, R.color.orange_a200, R.color.deep_orange_a200
        };
    }

    public static int[] getAccentA400Colors() {
        return new int[] {
                R.color.red_a400, R.color.pink_a400, R.color.purple_a400, R.color.deep_purple_a400,
                R.color.indigo_a400, R.color.blue_a400, R.color.light_blue_a400, R.color.cyan_a400,
                R.color.teal_a400, R.color.green_a400, R.color.light_green_a400, R.color.lime_a400,
                R.color.yellow_a400, R.color.amber_a400, R.color.orange_a400, R.color.deep_orange_a400
        };
    }

    public static int[] getAccentA700Colors() {
        return new int[] {
                R.color.red_a700, R.color.pink_a700, R.color.purple_a700, R.color.deep_purple_a700,
                R.color.indigo_a700, R.color.blue_a700, R.color.light_blue_a700, R.color.cyan_a700,
                R.color.teal_a700, R.color.green_a700, R.color.light_green_a700, R.color.lime_a700,
                R.color.yellow_a700, R.color.amber_a700, R.color.orange_a700, R.color.deep_orange_a700
        };
    }

    /**
     * The pressed shade of an accent colour.
     */
    public static int[] getAccentColorIds() {
        // The same ids as row 3 of getAccentColorTable, the A700 row.
        return getAccentA700Colors();
    }

    /**
     * The dark shade of a colour.
     */
    public static int[] getPrimaryColorIds() {
        // The same ids as row 6 of getPrimaryColorTable, the 700 shade.
        return getShade700Colors();
    }
}
