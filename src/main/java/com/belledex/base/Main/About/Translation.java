package com.belledex.base.Main.About;

/**
 * A language and the people who translated the app into it.
 */
public class Translation {
    public String language;
    public Contributor[] contributors;

    /**
     * The contributors array is kept by reference; nothing is copied or checked for null.
     */
    public Translation(String language, Contributor[] contributors) {
        this.language = language;
        this.contributors = contributors;
    }
}
