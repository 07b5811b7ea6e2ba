package com.belledex.base.Browser;

import android.webkit.ValueCallback;

/**
 * Stores the language a finished page declares (its html lang attribute) as the tab's
 * pageLanguage, e.g. "de" for lang="de-AT".
 */
class PageLanguageCallback implements ValueCallback<String> {
    final BrowserView tab;

    PageLanguageCallback(BrowserView tab) {
        this.tab = tab;
    }

    @Override
    public void onReceiveValue(String value) {
        // The script result arrives as a JSON string literal, e.g. "\"de-AT\"", or "null".
        String lang = value == null ? "" : value.replace("\"", "");

        // A page without a lang attribute gives the literal null, stored as an empty language.
        if (lang.equals("null")) {
            lang = "";
        }

        int dash = lang.indexOf('-');

        // Lowercased, so "EN-us" becomes "en".
        tab.pageLanguage = (dash >= 0 ? lang.substring(0, dash) : lang).toLowerCase();
    }
}
