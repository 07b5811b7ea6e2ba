/*
 * Builds one intro page from values kept in its argument Bundle. newInstance stores the title,
 * text and image resource there, and onCreateView reads them back to fill the intro_slide layout.
 * Because they live in the arguments, a page the fragment framework recreates shows the same
 * content.
 */
package com.belledex.base.Browser.Intro;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belledex.browser.R;

/**
 * One intro page: title, image and text; a page with empty text is the last one and shows the
 * get-started button instead.
 */
public class IntroSlide extends Fragment {

    /**
     * Bundle keys shared by newInstance and onCreateView; both must use the same ones.
     */
    private static final String TITLE = "title";
    private static final String TEXT = "text";
    private static final String IMAGE = "image";

    public static IntroSlide newInstance(String title, String text, int imageRes) {
        IntroSlide slide = new IntroSlide();
        Bundle args = new Bundle();
        args.putString(TITLE, title);
        args.putString(TEXT, text);
        args.putInt(IMAGE, imageRes);
        slide.setArguments(args);
        return slide;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.intro_slide, container, false);
        Bundle args = getArguments();
        // The text must be non-null for the length check below, so pages are meant to be built
        // through newInstance with a real string.
        String text = args.getString(TEXT);

        ((TextView) view.findViewById(R.id.IntroSlideTitle)).setText(args.getString(TITLE));
        ((TextView) view.findViewById(R.id.IntroSlideText)).setText(text);
        ((ImageView) view.findViewById(R.id.IntroSlideImage)).setImageResource(args.getInt(IMAGE));

        // An empty string, e.g. newInstance(title, "", image), marks the last page. Only here is
        // the button made visible; other pages keep the layout's own visibility.
        if (text.length() == 0) {
            View getStarted = view.findViewById(R.id.IntroGetStarted);
            getStarted.setVisibility(View.VISIBLE);
            // The click casts the host activity to IntroActivity, so the page must be attached to
            // one.
            getStarted.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((IntroActivity) getActivity()).getStarted(v);
                }
            });
        }
        return view;
    }
}
