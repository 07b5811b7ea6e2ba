/*
 * Runs an onboarding pager. onCreate builds the pager, the three buttons and an adapter over the
 * slides list, and subclasses then append pages with addSlide, which also adds one dot per page.
 * Each selected page and each added slide goes through updateControls, which works out the dot
 * alphas and button visibility from the pager's current item. Skip and done both hand the shown
 * slide to onDonePressed, while next only advances the pager.
 */
package com.belledex.base.Libs.AppIntro;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.belledex.base.Main.search.ThemeColors;
import com.belledex.browser.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager of slides on the primary colour with page dots and skip / next / done buttons; subclasses
 * add their slides in onCreate and handle the end in onDonePressed.
 */
public class IntroBaseActivity extends FragmentActivity {

    private final List<Fragment> slides = new ArrayList<Fragment>();
    private ViewPager pager;
    private FragmentPagerAdapter adapter;
    private LinearLayout dots;
    private Button skipButton;
    private Button nextButton;
    private Button doneButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.intro_base);

        // The root's background is the primary colour worked out from the private Settings
        // preferences file.
        SharedPreferences preferences = getSharedPreferences("Settings", MODE_PRIVATE);
        findViewById(R.id.IntroRoot).setBackgroundColor(ThemeColors.getPrimaryColor(getResources(), preferences));

        pager = (ViewPager) findViewById(R.id.IntroPager);
        dots = (LinearLayout) findViewById(R.id.IntroDots);
        skipButton = (Button) findViewById(R.id.IntroSkip);
        nextButton = (Button) findViewById(R.id.IntroNext);
        doneButton = (Button) findViewById(R.id.IntroDone);
        skipButton.setTextColor(Color.WHITE);
        nextButton.setTextColor(Color.WHITE);
        doneButton.setTextColor(Color.WHITE);

        // The adapter reads the shared slides list directly, so its count grows as addSlide
        // appends, but the pager only sees the new count after notifyDataSetChanged.
        adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return slides.get(position);
            }

            @Override
            public int getCount() {
                return slides.size();
            }
        };
        pager.setAdapter(adapter);
        // Only a page selection refreshes the controls, so while the user drags between pages the
        // dots and buttons stay as they were.
        pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateControls();
            }
        });

        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDonePressed(currentSlide());
            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Next is gone on the last page, so the target index stays within the slides.
                pager.setCurrentItem(pager.getCurrentItem() + 1);
            }
        });
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDonePressed(currentSlide());
            }
        });
    }

    /**
     * Appends a page; call from onCreate after super.onCreate.
     */
    public void addSlide(Fragment fragment) {
        slides.add(fragment);
        adapter.notifyDataSetChanged();

        // Each dot is 8 dp square, with half that as its left and right margin. At density 2.0
        // that gives a 16 px circle with 8 px on each side, so neighbouring dots sit 16 px apart.
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        View dot = new View(this);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(Color.WHITE);
        dot.setBackground(circle);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
        params.setMargins(size / 2, 0, size / 2, 0);
        dots.addView(dot, params);

        // Refreshing here shows done on a lone first slide, because with one slide the current
        // item 0 is also the last.
        updateControls();
    }

    /**
     * Called by skip, and by done on the last page, with the slide shown; does nothing here.
     */
    public void onDonePressed(Fragment fragment) {
    }

    /**
     * Indexing slides by the pager's current item works because the adapter serves the slides in
     * list order.
     */
    private Fragment currentSlide() {
        return slides.get(pager.getCurrentItem());
    }

    /** Highlights the current dot; the last page shows done instead of skip and next. */
    private void updateControls() {
        int current = pager.getCurrentItem();
        for (int i = 0; i < dots.getChildCount(); i++) {
            // Unselected dots are dimmed to 40 percent. Dot i pairs with slide i because addSlide
            // adds the slide and its dot together.
            dots.getChildAt(i).setAlpha(i == current ? 1f : 0.4f);
        }
        // With 3 slides and current 2, last is true: skip becomes INVISIBLE and so keeps its
        // space, while next and done swap between GONE and VISIBLE. With no slides, size - 1 is -1
        // and last stays false.
        boolean last = current == slides.size() - 1;
        skipButton.setVisibility(last ? View.INVISIBLE : View.VISIBLE);
        nextButton.setVisibility(last ? View.GONE : View.VISIBLE);
        doneButton.setVisibility(last ? View.VISIBLE : View.GONE);
    }
}
