/*
 * Feeds a list of animation choices. Each row shows the title for an item's animation index, a
 * preview shape playing that animation at double length, and a radio button that is checked when
 * the row is at selectedPosition. The constructor reads theme colours and screen density from the
 * "Settings" preferences into static fields, which createPreviewBackground and getView then use.
 * The fields currentItem, container, animatedView and titleView are rewritten on each getView call
 * and so hold the last row built.
 */
package com.belledex.base.Main.Settings.animations;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belledex.base.Main.search.AnimationResources;
import com.belledex.base.Main.search.ThemeColors;
import com.belledex.browser.R;

import java.util.ArrayList;

@SuppressWarnings("unchecked")
public class AnimationAdapter extends ArrayAdapter
{
    /**
     * The colour fields are static, so every new adapter overwrites the values shared by all
     * instances.
     */
    public ArrayList items;
    public Context context;
    public LayoutInflater inflater;
    public SharedPreferences prefs;
    public Resources resources;

    public static int cardColor;
    public static int textColor;
    public static int shapeColor;
    public static int strokeColor;

    public static float density;

    /**
     * -1 matches no row, so no radio button is checked until setSelectedPosition is called.
     */
    public int selectedPosition = -1;

    public AnimationItem currentItem;
    public RelativeLayout container;
    public ImageView animatedView;
    public TextView titleView;

    // constructor =====================================================================================================

    public AnimationAdapter(Context context, ArrayList objects)
    {
        // Layout resource 0 is never used because getView inflates its own row layout.
        super(context, 0, objects);

        this.context = context;
        items = objects;
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        prefs = context.getSharedPreferences("Settings", Context.MODE_PRIVATE);
        resources = context.getResources();

        // The card colour takes the secondary text colour and the shape colour takes the
        // translucent background colour, as read from the preferences.
        textColor = ThemeColors.getPrimaryTextColor(prefs, resources);
        cardColor = ThemeColors.getSecondaryTextColor(prefs, resources);
        shapeColor = ThemeColors.getTranslucentBackgroundColor(prefs, resources);
        strokeColor = ThemeColors.getAccentColor(resources, prefs);
        density = resources.getDisplayMetrics().density;
    }

    // methods =========================================================================================================

    public Drawable createPreviewBackground()
    {
        // Each call loads the layered preview shape and recolours its layers: the fill takes the
        // translucent shape colour and the stroke the accent colour.
        LayerDrawable bg = (LayerDrawable)resources.getDrawable(R.drawable.animations_shape);
        GradientDrawable s = (GradientDrawable)bg.findDrawableByLayerId(R.id.ShapeBackground);
        s.setColor(shapeColor);
        // Stroke width is one density-independent pixel rounded to whole pixels: density 1.5 gives
        // (int)2.0 = 2, and density 1.0 gives (int)1.5 = 1.
        s.setStroke((int)(density + 0.5f), strokeColor);
        s = (GradientDrawable)bg.findDrawableByLayerId(R.id.ShapeIcon);
        s.setColor(Color.WHITE);
        s = (GradientDrawable)bg.findDrawableByLayerId(R.id.ShapeTitle);
        s.setColor(Color.WHITE);
        s = (GradientDrawable)bg.findDrawableByLayerId(R.id.ShapeText);
        s.setColor(Color.WHITE);
        return bg;
    }

    public void setSelectedPosition(int position) { selectedPosition = position; }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        currentItem = (AnimationItem)items.get(position);
        // convertView is ignored, so every call inflates a fresh row and restarts its preview
        // animation.
        View v = inflater.inflate(R.layout.animation_item, null);

        titleView = (TextView)v.findViewById(R.id.Title);
        // animationIndex indexes both the titles array and the animation id array, so the two must
        // stay in the same order.
        titleView.setText(AnimationResources.getTitles()[currentItem.animationIndex]);
        titleView.setTextColor(textColor);

        container = (RelativeLayout)v.findViewById(R.id.Container);
        animatedView = (ImageView)container.findViewById(R.id.AnimatedView);
        // View.setBackground exists from API 16; on older versions the preview keeps its layout
        // background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) animatedView.setBackground(createPreviewBackground());
        final Animation animation = AnimationUtils.loadAnimation(context, AnimationResources.getAnimationIds()[currentItem.animationIndex]);
        animation.scaleCurrentDuration(2);
        animatedView.startAnimation(animation);

        RadioButton button = (RadioButton)v.findViewById(R.id.RadioButton);
        // No else branch is needed because each row is freshly inflated with the button in its
        // layout state.
        if (selectedPosition == position) button.setChecked(true);
        // The tag encodes the animation index rather than the row position; for example, index 3
        // gives "RadioTag3".
        button.setTag("RadioTag" + Integer.toString(currentItem.animationIndex));

        return v;
    }
}
