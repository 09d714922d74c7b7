/*
 * Holds one standings row as strings: the team's record in the round followed by the team's own
 * details. All of them are filled through setters while parsing. Only the getters present are read
 * back, and the other fields are stored without a reader in this class. Nothing is computed here,
 * so net run rate and points are exactly what the source sent, not worked out from runs and overs.
 */
package com.zennotro.crichot.model;

/**
 * One team's row in a round of the standings: its record (played ... lastfivematchresult) and the
 * team itself (tid ... sex).
 */
public class PointsTableDetailsModel {
    /**
     * team_id comes with the record and tid with the team details; nothing here checks that they
     * agree.
     */
    private String team_id, played, win, loss, draw, nr, overfor, runfor, overagainst, netrr,
            points, lastfivematch, lastfivematchresult, tid, title, abbr, thumb_url, logo_url,
            alt_name, team_type, country, sex;

    public void setTeam_id(String team_id) {
        this.team_id = team_id;
    }

    /**
     * Counts are text, so parse them before adding. For example, win "3", loss "1" and nr "1" sum
     * to 5 only after Integer.parseInt, and only then can they be checked against played "5".
     */
    public String getPlayed() {
        return played;
    }

    public void setPlayed(String played) {
        this.played = played;
    }

    public String getWin() {
        return win;
    }

    public void setWin(String win) {
        this.win = win;
    }

    public String getLoss() {
        return loss;
    }

    public void setLoss(String loss) {
        this.loss = loss;
    }

    public void setDraw(String draw) {
        this.draw = draw;
    }

    public String getNr() {
        return nr;
    }

    public void setNr(String nr) {
        this.nr = nr;
    }

    public void setOverfor(String overfor) {
        this.overfor = overfor;
    }

    public void setRunfor(String runfor) {
        this.runfor = runfor;
    }

    public void setOveragainst(String overagainst) {
        this.overagainst = overagainst;
    }

    /**
     * Kept as text, so a string sort puts "-1.2" and "+0.5" in character order, not numeric order;
     * parse it to a double before ranking.
     */
    public String getNetrr() {
        return netrr;
    }

    public void setNetrr(String netrr) {
        this.netrr = netrr;
    }

    /**
     * Returned as stored; parse it before sorting rows, because as text "10" comes before "9".
     */
    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public void setLastfivematch(String lastfivematch) {
        this.lastfivematch = lastfivematch;
    }

    public void setLastfivematchresult(String lastfivematchresult) {
        this.lastfivematchresult = lastfivematchresult;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAbbr() {
        return abbr;
    }

    public void setAbbr(String abbr) {
        this.abbr = abbr;
    }

    public void setThumb_url(String thumb_url) {
        this.thumb_url = thumb_url;
    }

    public String getLogo_url() {
        return logo_url;
    }

    public void setLogo_url(String logo_url) {
        this.logo_url = logo_url;
    }

    public void setAlt_name(String alt_name) {
        this.alt_name = alt_name;
    }

    public void setTeam_type(String team_type) {
        this.team_type = team_type;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}
