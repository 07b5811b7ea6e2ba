package com.belledex.base.Main.Intro;

/**
 * One intro page: title, body text (may be empty) and image resource.
 */
public class IntroItem {
    public String title;
    public String text;
    /**
     * Resource id of the picture for this page.
     */
    public int image;

    public IntroItem(String title, String text, int image) {
        this.title = title;
        this.text = text;
        this.image = image;
    }
}
