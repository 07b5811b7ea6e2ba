package com.belledex.base.Main.search;

import com.belledex.browser.R;

/**
 * Colour resource ids of the material palette, one table a shade, each in the colour order of
 * ThemeColors2.getColorNames. ThemeColors2 resolves them.
 */
public class ThemeColors {

    public static int[] getShade100Colors() {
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
        return getAccentA700Colors();
    }

    /**
     * The dark shade of a colour.
     */
    public static int[] getPrimaryColorIds() {
        return getShade700Colors();
    }
}
