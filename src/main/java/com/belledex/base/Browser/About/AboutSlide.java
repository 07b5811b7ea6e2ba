/*
 * Builds an about page from two strings given to newInstance. They are kept in the fragment's
 * arguments under TITLE and HTML, and onCreateView reads them back to fill the title and the
 * linked text.
 */
package com.belledex.base.Browser.About;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belledex.browser.R;

/**
 * About page: a title over HTML text whose links open when tapped.
 */
public class AboutSlide extends Fragment {

    private static final String TITLE = "title";
    private static final String HTML = "html";

    public static AboutSlide newInstance(String title, String html) {
        AboutSlide slide = new AboutSlide();
        Bundle args = new Bundle();
        args.putString(TITLE, title);
        args.putString(HTML, html);
        // Arguments are restored when the system recreates the fragment, so onCreateView can still
        // find both strings.
        slide.setArguments(args);
        return slide;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // False here because the fragment manager attaches the returned view to container itself.
        View view = inflater.inflate(R.layout.about_slide, container, false);
        ((TextView) view.findViewById(R.id.AboutSlideTitle)).setText(getArguments().getString(TITLE));

        TextView text = (TextView) view.findViewById(R.id.AboutSlideText);
        text.setText(Html.fromHtml(getArguments().getString(HTML)));
        // Without this, links from Html.fromHtml show but do nothing when tapped.
        text.setMovementMethod(LinkMovementMethod.getInstance());
        return view;
    }
}
