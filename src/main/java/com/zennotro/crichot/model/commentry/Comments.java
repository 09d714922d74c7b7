/*
 * Describes one commentary entry with fifteen String fields covering the bowler and batsman for
 * the ball, the text, the score and image links. Each field has a getter and setter and is echoed
 * by toString. Everything is stored as given, so flags and counts such as isFallOfWicket, runs and
 * wickets are strings the caller must interpret or parse, and unset fields are null.
 */
package com.zennotro.crichot.model.commentry;

public class Comments {
    /**
     * dateTime is held as plain text; no date parsing or time-zone handling happens here.
     */
    private String dateTime;

    private String bowlerName;

    /**
     * Kept as a String, not a boolean, so callers compare its text; the default null cannot be
     * read as false without a check.
     */
    private String isFallOfWicket;

    private String ballType;

    private String batsmanName;

    private String bowlerId;

    private String bowlerImageURL;

    /**
     * batsmanId and offStrikeBatsmanId are separate fields with no check that they differ.
     */
    private String batsmanId;

    private String id;

    private String text;

    /**
     * battingTeamScore is one string for the whole score and is kept apart from the runs and
     * wickets fields below; nothing combines them into it.
     */
    private String battingTeamScore;

    private String batsmanImageURL;

    private String runs;

    private String offStrikeBatsmanId;

    private String wickets;

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getBowlerName() {
        return bowlerName;
    }

    public void setBowlerName(String bowlerName) {
        this.bowlerName = bowlerName;
    }

    public String getIsFallOfWicket() {
        return isFallOfWicket;
    }

    public void setIsFallOfWicket(String isFallOfWicket) {
        this.isFallOfWicket = isFallOfWicket;
    }

    public String getBallType() {
        return ballType;
    }

    public void setBallType(String ballType) {
        this.ballType = ballType;
    }

    public String getBatsmanName() {
        return batsmanName;
    }

    public void setBatsmanName(String batsmanName) {
        this.batsmanName = batsmanName;
    }

    public String getBowlerId() {
        return bowlerId;
    }

    public void setBowlerId(String bowlerId) {
        this.bowlerId = bowlerId;
    }

    public String getBowlerImageURL() {
        return bowlerImageURL;
    }

    public void setBowlerImageURL(String bowlerImageURL) {
        this.bowlerImageURL = bowlerImageURL;
    }

    public String getBatsmanId() {
        return batsmanId;
    }

    public void setBatsmanId(String batsmanId) {
        this.batsmanId = batsmanId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getBattingTeamScore() {
        return battingTeamScore;
    }

    public void setBattingTeamScore(String battingTeamScore) {
        this.battingTeamScore = battingTeamScore;
    }

    public String getBatsmanImageURL() {
        return batsmanImageURL;
    }

    public void setBatsmanImageURL(String batsmanImageURL) {
        this.batsmanImageURL = batsmanImageURL;
    }

    public String getRuns() {
        return runs;
    }

    public void setRuns(String runs) {
        this.runs = runs;
    }

    public String getOffStrikeBatsmanId() {
        return offStrikeBatsmanId;
    }

    public void setOffStrikeBatsmanId(String offStrikeBatsmanId) {
        this.offStrikeBatsmanId = offStrikeBatsmanId;
    }

    public String getWickets() {
        return wickets;
    }

    public void setWickets(String wickets) {
        this.wickets = wickets;
    }

    /**
     * Builds a string from every field in declaration order under a fixed ClassPojo label; string
     * concatenation turns null fields into the text null.
     */
    @Override
    public String toString() {
        return "ClassPojo [dateTime = " + dateTime + ", bowlerName = " + bowlerName + ", isFallOfWicket = " + isFallOfWicket + ", ballType = " + ballType + ", batsmanName = " + batsmanName + ", bowlerId = " + bowlerId + ", bowlerImageURL = " + bowlerImageURL + ", batsmanId = " + batsmanId + ", id = " + id + ", text = " + text + ", battingTeamScore = " + battingTeamScore + ", batsmanImageURL = " + batsmanImageURL + ", runs = " + runs + ", offStrikeBatsmanId = " + offStrikeBatsmanId + ", wickets = " + wickets + "]";
    }
}
