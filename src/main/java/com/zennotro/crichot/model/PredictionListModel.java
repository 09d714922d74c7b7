/*
 * Carries one prediction entry as six strings, each written and read back unchanged through its
 * own setter and getter.
 */
package com.zennotro.crichot.model;

/**
 * One prediction as the prediction list gives it; created_at and updated_at as
 * "yyyy-MM-dd HH:mm:ss".
 */
public class PredictionListModel {
    /**
     * The two times stay raw text. Utility.convertDateFormat5 turns "2026-12-17 10:30:00" into "17
     * Dec 2026, 10:30 AM" and returns text of any other form unchanged.
     */
    private String title, description, overview, image, created_at, updated_at;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getOverview() {
        return overview;
    }

    public void setOverview(String overview) {
        this.overview = overview;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getCreated_at() {
        return created_at;
    }

    /**
     * No format check happens here, so a value that is not "yyyy-MM-dd HH:mm:ss" is stored as it
     * is.
     */
    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }
}
