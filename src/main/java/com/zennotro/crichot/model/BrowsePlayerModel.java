/*
 * Holds one player's profile as plain strings. Each field is set through its setter while a record
 * is parsed, and only id, full name, playing role and nationality can be read back; the other
 * fields are written but have no getter here.
 */
package com.zennotro.crichot.model;

/**
 * One player of a squad; fullName is his full name (the "title" of the player's record).
 */
public class BrowsePlayerModel {
    /**
     * Values are stored as received, with no parsing or checking. A field whose setter is never
     * called stays null.
     */
    private String pid, fullName, birthdate, birthplace, country, logo_url, thumb_url,
            playing_role, batting_style, bowling_style, nationality;

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public void setBirthplace(String birthplace) {
        this.birthplace = birthplace;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setLogo_url(String logo_url) {
        this.logo_url = logo_url;
    }

    public void setThumb_url(String thumb_url) {
        this.thumb_url = thumb_url;
    }

    public String getPlaying_role() {
        return playing_role;
    }

    public void setPlaying_role(String playing_role) {
        this.playing_role = playing_role;
    }

    public void setBatting_style(String batting_style) {
        this.batting_style = batting_style;
    }

    public void setBowling_style(String bowling_style) {
        this.bowling_style = bowling_style;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }
}
