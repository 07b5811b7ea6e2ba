package com.belledex.base.Main.About;

/**
 * A library the app uses: its name, copyrights, repository path and licence.
 */
public class Library {
    public String name;
    public Copyright[] copyrights;
    public String repository;
    public String license;

    public Library(String name, Copyright[] copyrights, String repository, String license) {
        this.name = name;
        this.copyrights = copyrights;
        this.repository = repository;
        this.license = license;
    }
}
