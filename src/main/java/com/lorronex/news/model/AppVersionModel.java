/*
 * A serializable description of an app release: a numeric code, a version name, a description, an
 * APK URL and a force flag. Nothing here compares versions.
 */
package com.lorronex.news.model;

import java.io.Serializable;

/**
 * 新版本
 */
public class AppVersionModel implements Serializable {
    private int code;
    private String version;
    private String description;
    private String apkUrl;
    /**
     * Defaults to false when never set.
     */
    private boolean force;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getApkUrl() {
        return apkUrl;
    }

    public void setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
    }

    public boolean isForce() {
        return force;
    }

    public void setForce(boolean force) {
        this.force = force;
    }
}
