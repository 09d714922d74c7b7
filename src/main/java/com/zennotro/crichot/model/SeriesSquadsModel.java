package com.zennotro.crichot.model;

/**
 * One team's squad of a competition: its title and logo.
 */
public class SeriesSquadsModel {
    private String title, logo_url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLogo_url() {
        return logo_url;
    }

    public void setLogo_url(String logo_url) {
        this.logo_url = logo_url;
    }
}
