package com.ralladex.photographer.entity;

/**
 * The newest app version on the server. versionNum is the version code as text, e.g. "3", and url
 * is where its apk is downloaded.
 */
public class VersionEntity {

    private String name;
    private String versionNum;
    private String description;
    private String url;
    private boolean is_update;

    public String getName() {
        return name;
    }

    public String getVersionNum() {
        return versionNum;
    }

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }

    public boolean isIs_update() {
        return is_update;
    }
}
