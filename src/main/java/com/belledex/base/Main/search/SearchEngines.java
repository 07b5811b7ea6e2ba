package com.belledex.base.Main.search;

/**
 * The search engines offered in the settings; the stored index picks the name and the query URL,
 * to which the encoded search words are appended.
 */
public class SearchEngines {

    public static String[] getNames() {
        return new String[] {"Google", "Bing", "DuckDuckGo", "Yahoo", "Startpage"};
    }

    /**
     * Same order as getNames; each address ends in its query parameter, so the encoded words are
     * appended directly.
     */
    public static String[] getQueryUrls() {
        return new String[] {
                "https://www.google.com/search?q=",
                "https://www.bing.com/search?q=",
                "https://duckduckgo.com/?q=",
                "https://search.yahoo.com/search?p=",
                "https://www.startpage.com/do/search?query="
        };
    }
}
