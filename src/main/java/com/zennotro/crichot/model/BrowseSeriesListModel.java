/*
 * Holds one competition as plain strings, filled through setters by the code that parses a list.
 * Only id, title, season and the two dates can be read back. No value is converted or checked
 * here, so keeping the dates in the documented form is up to whoever fills the model.
 */
package com.zennotro.crichot.model;

/**
 * One competition of the series lists: dates are "yyyy-MM-dd", counts are texts.
 */
public class BrowseSeriesListModel {
    /**
     * Counts such as total_matches stay text, so they must be parsed before any arithmetic. A
     * value that is never set stays null.
     */
    private String cid, title, abbr, category, game_format, status, season, datestart, dateend,
            total_matches, total_rounds, total_teams, country;

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setAbbr(String abbr) {
        this.abbr = abbr;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setGame_format(String game_format) {
        this.game_format = game_format;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSeason() {
        return season;
    }

    public void setSeason(String season) {
        this.season = season;
    }

    /**
     * Returned as stored. Plain string comparison orders two such dates correctly only because the
     * fixed-width year comes first, then the month, then the day.
     */
    public String getDatestart() {
        return datestart;
    }

    public void setDatestart(String datestart) {
        this.datestart = datestart;
    }

    public String getDateend() {
        return dateend;
    }

    public void setDateend(String dateend) {
        this.dateend = dateend;
    }

    public void setTotal_matches(String total_matches) {
        this.total_matches = total_matches;
    }

    public void setTotal_rounds(String total_rounds) {
        this.total_rounds = total_rounds;
    }

    public void setTotal_teams(String total_teams) {
        this.total_teams = total_teams;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
