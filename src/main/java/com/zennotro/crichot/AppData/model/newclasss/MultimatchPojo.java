package com.zennotro.crichot.AppData.model.newclasss;

/**
 * One match of the live matches list. jsondata and jsonruns are JSON texts of MainJsonData and
 * MainJsonRuns, empty when the match has no live line.
 */
public class MultimatchPojo {
    private String matchid, jsondata, jsonruns, title, matchtype, teama, teamb, teamaimage, teambimage, result, matchdate, matchtime;

    public String getMatchid() {
        return matchid;
    }

    public String getJsondata() {
        return jsondata;
    }

    public String getJsonruns() {
        return jsonruns;
    }

    public String getTitle() {
        return title;
    }

    public String getMatchtype() {
        return matchtype;
    }

    public String getTeama() {
        return teama;
    }

    public String getTeamb() {
        return teamb;
    }

    public String getTeamaimage() {
        return teamaimage;
    }

    public String getTeambimage() {
        return teambimage;
    }

    public String getResult() {
        return result;
    }

    public String getMatchdate() {
        return matchdate;
    }

    public String getMatchtime() {
        return matchtime;
    }
}
