package com.lorririx.library.bean;

/**
 * The latest app version the server offers, kept by the local data source for the upgrade prompt:
 * version name, where to download it, and force 1 when the update is required.
 */
public class AppVersionBean {
    private String version;
    private String download_url;
    private int force;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getDownload_url() {
        return download_url;
    }

    public void setDownload_url(String download_url) {
        this.download_url = download_url;
    }

    public int getForce() {
        return force;
    }

    public void setForce(int force) {
        this.force = force;
    }
}
