/*
 * Builds AboutActivity and checks that its slide shows the app name as the title and a text that
 * names a library and carries at least one link.
 */
package com.belledex.base.Browser.About;

import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.TextView;

import com.belledex.browser.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void slideShowsAppNameAndLinkedLibraries() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();

        TextView title = (TextView) activity.findViewById(R.id.AboutSlideTitle);
        TextView text = (TextView) activity.findViewById(R.id.AboutSlideText);
        assertEquals(activity.getString(R.string.AppName), title.getText().toString());
        assertTrue(text.getText().toString().contains("Android Support Library v4"));

        // The cast needs the text to be styled. Each link is a URLSpan, and at least one must be
        // found across the whole text.
        Spanned html = (Spanned) text.getText();
        URLSpan[] links = html.getSpans(0, html.length(), URLSpan.class);
        assertTrue(links.length > 0);
    }
}
