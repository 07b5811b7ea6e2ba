/*
 * Holds the attribute tables for custom views. Each int[] lists attribute resource IDs in
 * ascending order, and each int constant prefixed with that array's name gives the position of one
 * attribute within it. A view passes an array to obtainStyledAttributes and reads the returned
 * TypedArray with the matching constant, so every constant must equal the position of its ID in
 * its array. The arrays are final only as references: their elements can still be assigned, and
 * every reader shares the same array.
 */
package com.belledex.base;

// Attribute arrays of the custom view styleables and the index of each attribute within its array
public final class StyleableIds {
    /**
     * Two IDs. gridMode at 0 reads the first and deviceSpecificPixelSize at 1 reads the second, so
     * a TypedArray built from this array has two slots and any index of 2 or more is out of range.
     */
    public static final int[] BasicContentBand = new int[]{2130771971, 2130771972};
    public static final int BasicContentBand_gridMode = 0;
    public static final int BasicContentBand_deviceSpecificPixelSize = 1;

    /**
     * Together, the arrays' IDs form one unbroken ascending run. This array takes the first three
     * values, and the run continues through BasicContentBand, DepthView,
     * EndlessLoopAdapterContainer, FeatureCoverFlow, FloatingActionButton, FloatingActionMenu and
     * stl_SmartTabLayout in turn.
     */
    public static final int[] AnimatedProgressBar = new int[]{2130771968, 2130771969, 2130771970};
    public static final int AnimatedProgressBar_progressColor = 0;
    public static final int AnimatedProgressBar_backgroundColor = 1;
    public static final int AnimatedProgressBar_bidirectionalAnimate = 2;

    /**
     * Thirty-eight IDs, indexed 0 through 37. The index constants follow ID order, not name order,
     * so menu_icon sits at 18, between labels_position and animationDelayPerItem.
     */
    public static final int[] FloatingActionMenu = new int[]{2130772017, 2130772018, 2130772019, 2130772020, 2130772021, 2130772022, 2130772023, 2130772024, 2130772025, 2130772026, 2130772027, 2130772028, 2130772029, 2130772030, 2130772031, 2130772032, 2130772033, 2130772034, 2130772035, 2130772036, 2130772037, 2130772038, 2130772039, 2130772040, 2130772041, 2130772042, 2130772043, 2130772044, 2130772045, 2130772046, 2130772047, 2130772048, 2130772049, 2130772050, 2130772051, 2130772052, 2130772053, 2130772054};
    /**
     * Index 0 reads FloatingActionMenu[0], the ID 2130772017, and each later constant reads one
     * position further, so menu_labels_padding at 9 reads 2130772026.
     */
    public static final int FloatingActionMenu_menu_showShadow = 0;
    public static final int FloatingActionMenu_menu_buttonSpacing = 1;
    public static final int FloatingActionMenu_menu_labels_margin = 2;
    public static final int FloatingActionMenu_menu_labels_showAnimation = 3;
    public static final int FloatingActionMenu_menu_labels_hideAnimation = 4;
    public static final int FloatingActionMenu_menu_labels_paddingTop = 5;
    public static final int FloatingActionMenu_menu_labels_paddingLeft = 6;
    public static final int FloatingActionMenu_menu_labels_paddingRight = 7;
    public static final int FloatingActionMenu_menu_labels_paddingBottom = 8;
    public static final int FloatingActionMenu_menu_labels_padding = 9;
    public static final int FloatingActionMenu_menu_labels_textColor = 10;
    public static final int FloatingActionMenu_menu_labels_textSize = 11;
    public static final int FloatingActionMenu_menu_labels_cornerRadius = 12;
    public static final int FloatingActionMenu_menu_labels_showShadow = 13;
    public static final int FloatingActionMenu_menu_labels_colorNormal = 14;
    public static final int FloatingActionMenu_menu_labels_colorPressed = 15;
    public static final int FloatingActionMenu_menu_labels_colorRipple = 16;
    public static final int FloatingActionMenu_menu_labels_position = 17;
    public static final int FloatingActionMenu_menu_icon = 18;
    public static final int FloatingActionMenu_menu_animationDelayPerItem = 19;
    public static final int FloatingActionMenu_menu_buttonToggleAnimation = 20;
    public static final int FloatingActionMenu_menu_labels_singleLine = 21;
    public static final int FloatingActionMenu_menu_labels_ellipsize = 22;
    public static final int FloatingActionMenu_menu_labels_maxLines = 23;
    public static final int FloatingActionMenu_menu_fab_size = 24;
    public static final int FloatingActionMenu_menu_labels_style = 25;
    public static final int FloatingActionMenu_menu_shadowColor = 26;
    public static final int FloatingActionMenu_menu_shadowRadius = 27;
    public static final int FloatingActionMenu_menu_shadowXOffset = 28;
    public static final int FloatingActionMenu_menu_shadowYOffset = 29;
    public static final int FloatingActionMenu_menu_colorNormal = 30;
    public static final int FloatingActionMenu_menu_colorPressed = 31;
    public static final int FloatingActionMenu_menu_colorRipple = 32;
    public static final int FloatingActionMenu_menu_openDirection = 33;
    public static final int FloatingActionMenu_menu_backgroundColor = 34;
    public static final int FloatingActionMenu_menu_fab_label = 35;
    public static final int FloatingActionMenu_menu_fab_show_animation = 36;
    /**
     * The last valid index is one less than the array length of 38. Adding an attribute means
     * inserting its ID in sorted position and shifting every index after it.
     */
    public static final int FloatingActionMenu_menu_fab_hide_animation = 37;

    /**
     * Twenty IDs, indexed 0 through 19. For example, fab_size is 9, so it reads
     * FloatingActionButton[9], which is 2130772006.
     */
    public static final int[] FloatingActionButton = new int[]{2130771997, 2130771998, 2130771999, 2130772000, 2130772001, 2130772002, 2130772003, 2130772004, 2130772005, 2130772006, 2130772007, 2130772008, 2130772009, 2130772010, 2130772011, 2130772012, 2130772013, 2130772014, 2130772015, 2130772016};
    public static final int FloatingActionButton_fab_colorNormal = 0;
    public static final int FloatingActionButton_fab_colorPressed = 1;
    public static final int FloatingActionButton_fab_colorDisabled = 2;
    public static final int FloatingActionButton_fab_colorRipple = 3;
    public static final int FloatingActionButton_fab_showShadow = 4;
    public static final int FloatingActionButton_fab_shadowColor = 5;
    public static final int FloatingActionButton_fab_shadowRadius = 6;
    public static final int FloatingActionButton_fab_shadowXOffset = 7;
    public static final int FloatingActionButton_fab_shadowYOffset = 8;
    public static final int FloatingActionButton_fab_size = 9;
    public static final int FloatingActionButton_fab_showAnimation = 10;
    public static final int FloatingActionButton_fab_hideAnimation = 11;
    public static final int FloatingActionButton_fab_label = 12;
    public static final int FloatingActionButton_fab_elevationCompat = 13;
    public static final int FloatingActionButton_fab_progress_color = 14;
    public static final int FloatingActionButton_fab_progress_backgroundColor = 15;
    public static final int FloatingActionButton_fab_progress_indeterminate = 16;
    public static final int FloatingActionButton_fab_progress_max = 17;
    public static final int FloatingActionButton_fab_progress = 18;
    /**
     * Index 19 is the final element, so a TypedArray from this array has exactly twenty slots.
     */
    public static final int FloatingActionButton_fab_progress_showBackground = 19;

    /**
     * Four IDs, which the constants 0 to 3 map to in order.
     */
    public static final int[] DepthView = new int[]{2130771973, 2130771974, 2130771975, 2130771976};
    public static final int DepthView_is_circle = 0;
    public static final int DepthView_edge_color = 1;
    public static final int DepthView_depth = 2;
    public static final int DepthView_custom_elevation = 3;

    /**
     * Twenty-nine IDs, indexed 0 through 28. The stl_ prefix is on both the array name and each
     * attribute name, so every constant name carries it twice.
     */
    public static final int[] stl_SmartTabLayout = new int[]{2130772055, 2130772056, 2130772057, 2130772058, 2130772059, 2130772060, 2130772061, 2130772062, 2130772063, 2130772064, 2130772065, 2130772066, 2130772067, 2130772068, 2130772069, 2130772070, 2130772071, 2130772072, 2130772073, 2130772074, 2130772075, 2130772076, 2130772077, 2130772078, 2130772079, 2130772080, 2130772081, 2130772082, 2130772083};
    public static final int stl_SmartTabLayout_stl_indicatorAlwaysInCenter = 0;
    public static final int stl_SmartTabLayout_stl_indicatorWithoutPadding = 1;
    public static final int stl_SmartTabLayout_stl_indicatorInFront = 2;
    public static final int stl_SmartTabLayout_stl_indicatorInterpolation = 3;
    public static final int stl_SmartTabLayout_stl_indicatorGravity = 4;
    public static final int stl_SmartTabLayout_stl_indicatorColor = 5;
    public static final int stl_SmartTabLayout_stl_indicatorColors = 6;
    public static final int stl_SmartTabLayout_stl_indicatorThickness = 7;
    public static final int stl_SmartTabLayout_stl_indicatorWidth = 8;
    public static final int stl_SmartTabLayout_stl_indicatorCornerRadius = 9;
    public static final int stl_SmartTabLayout_stl_overlineColor = 10;
    public static final int stl_SmartTabLayout_stl_overlineThickness = 11;
    public static final int stl_SmartTabLayout_stl_underlineColor = 12;
    public static final int stl_SmartTabLayout_stl_underlineThickness = 13;
    public static final int stl_SmartTabLayout_stl_dividerColor = 14;
    public static final int stl_SmartTabLayout_stl_dividerColors = 15;
    public static final int stl_SmartTabLayout_stl_dividerThickness = 16;
    public static final int stl_SmartTabLayout_stl_defaultTabBackground = 17;
    public static final int stl_SmartTabLayout_stl_defaultTabTextAllCaps = 18;
    public static final int stl_SmartTabLayout_stl_defaultTabTextColor = 19;
    public static final int stl_SmartTabLayout_stl_defaultTabTextSize = 20;
    public static final int stl_SmartTabLayout_stl_defaultTabTextHorizontalPadding = 21;
    public static final int stl_SmartTabLayout_stl_defaultTabTextMinWidth = 22;
    public static final int stl_SmartTabLayout_stl_customTabTextLayoutId = 23;
    public static final int stl_SmartTabLayout_stl_customTabTextViewId = 24;
    public static final int stl_SmartTabLayout_stl_distributeEvenly = 25;
    public static final int stl_SmartTabLayout_stl_clickable = 26;
    public static final int stl_SmartTabLayout_stl_titleOffset = 27;
    /**
     * The highest index, 28, equals the array length minus one.
     */
    public static final int stl_SmartTabLayout_stl_drawDecorationAfterTab = 28;

    /**
     * Nineteen IDs, indexed 0 through 18. As with the other arrays, index order follows ascending
     * ID order, so coverWidth at 0 reads 2130771978 and reflectionBackroundColor at 18 reads
     * 2130771996.
     */
    public static final int[] FeatureCoverFlow = new int[]{2130771978, 2130771979, 2130771980, 2130771981, 2130771982, 2130771983, 2130771984, 2130771985, 2130771986, 2130771987, 2130771988, 2130771989, 2130771990, 2130771991, 2130771992, 2130771993, 2130771994, 2130771995, 2130771996};
    public static final int FeatureCoverFlow_coverWidth = 0;
    public static final int FeatureCoverFlow_coverHeight = 1;
    public static final int FeatureCoverFlow_spacing = 2;
    public static final int FeatureCoverFlow_rotationThreshold = 3;
    public static final int FeatureCoverFlow_scalingThreshold = 4;
    public static final int FeatureCoverFlow_adjustPositionThreshold = 5;
    public static final int FeatureCoverFlow_adjustPositionMultiplier = 6;
    public static final int FeatureCoverFlow_maxRotationAngle = 7;
    public static final int FeatureCoverFlow_maxScaleFactor = 8;
    public static final int FeatureCoverFlow_circlePathRadius = 9;
    public static final int FeatureCoverFlow_circlePathRadiusInMatrixSpace = 10;
    public static final int FeatureCoverFlow_reflectionHeight = 11;
    public static final int FeatureCoverFlow_reflectionGap = 12;
    public static final int FeatureCoverFlow_reflectionOpacity = 13;
    public static final int FeatureCoverFlow_tunningWidgetSize = 14;
    public static final int FeatureCoverFlow_alignAnimationTime = 15;
    public static final int FeatureCoverFlow_verticalPaddingTop = 16;
    public static final int FeatureCoverFlow_verticalPaddingBottom = 17;
    public static final int FeatureCoverFlow_reflectionBackroundColor = 18;

    /**
     * A one-element array, so shouldRepeat at 0 is the only valid index.
     */
    public static final int[] EndlessLoopAdapterContainer = new int[]{2130771977};
    public static final int EndlessLoopAdapterContainer_shouldRepeat = 0;
}
