package com.belledex.base.Main.About;

/**
 * A translator: name, profile id, user name and an optional link (HTML, or empty).
 */
public class Contributor {
    public String name;
    public String id;
    public String userName;
    public String link;

    /**
     * References are stored as passed; nothing is copied or checked for null.
     */
    public Contributor(String name, String id, String userName, String link) {
        this.name = name;
        this.id = id;
        this.userName = userName;
        this.link = link;
    }
}
