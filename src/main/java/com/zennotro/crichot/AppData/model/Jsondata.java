/*
 * Holds one match's live-line fields exactly as Gson reads them. With no annotations or setters,
 * each JSON key fills the private field spelled the same way, case included, so renaming a field
 * changes the key it reads. A key missing from the JSON leaves its field null, and the getters
 * only return the fields.
 */
package com.zennotro.crichot.AppData.model;

/**
 * The live-line state of one match, parsed by Gson from the "jsondata" object (keys = field names).
 */
public class Jsondata {
    /**
     * Every field is a String, so Gson keeps numbers such as scores, wickets and overs as their
     * text and no arithmetic is done on them; the test* fields hold two rates each for team A,
     * team B and the draw.
     */
    private String title, groundfooter, groundfooterurl, groundredirect, appversion, s4, ns4, s6, ns6, matchtype, testTeamA, testTeamB, testTeamARate1, testTeamARate2, testTeamBRate1, testTeamBRate2, testdrawRate1, testdrawRate2, score, groundAdcontent, last6Balls, totalballs, wicketA, wicketB, oversA, oversB, teamABanner, teamBBanner, batsman, bowler, teamA, teamB;

    public String getTitle() {
        return title;
    }

    public String getGroundfooter() {
        return groundfooter;
    }

    public String getGroundfooterurl() {
        return groundfooterurl;
    }

    public String getGroundredirect() {
        return groundredirect;
    }

    public String getAppversion() {
        return appversion;
    }

    public String getS4() {
        return s4;
    }

    public String getNs4() {
        return ns4;
    }

    public String getS6() {
        return s6;
    }

    public String getNs6() {
        return ns6;
    }

    public String getMatchtype() {
        return matchtype;
    }

    public String getTestTeamA() {
        return testTeamA;
    }

    public String getTestTeamB() {
        return testTeamB;
    }

    public String getTestTeamARate1() {
        return testTeamARate1;
    }

    public String getTestTeamARate2() {
        return testTeamARate2;
    }

    public String getTestTeamBRate1() {
        return testTeamBRate1;
    }

    public String getTestTeamBRate2() {
        return testTeamBRate2;
    }

    public String getTestdrawRate1() {
        return testdrawRate1;
    }

    public String getTestdrawRate2() {
        return testdrawRate2;
    }

    public String getScore() {
        return score;
    }

    public String getGroundAdcontent() {
        return groundAdcontent;
    }

    public String getLast6Balls() {
        return last6Balls;
    }

    public String getTotalballs() {
        return totalballs;
    }

    public String getWicketA() {
        return wicketA;
    }

    public String getWicketB() {
        return wicketB;
    }

    public String getOversA() {
        return oversA;
    }

    public String getOversB() {
        return oversB;
    }

    public String getTeamABanner() {
        return teamABanner;
    }

    public String getTeamBBanner() {
        return teamBBanner;
    }

    public String getBatsman() {
        return batsman;
    }

    public String getBowler() {
        return bowler;
    }

    public String getTeamA() {
        return teamA;
    }

    public String getTeamB() {
        return teamB;
    }
}
