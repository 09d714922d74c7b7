/*
 * Records a dismissed batsman's innings as eight String fields: counts of fours and sixes, runs,
 * balls faced and strike rate, plus the dismissal method, name and image. Each field has plain
 * accessors, and toString lists them all.
 */
package com.zennotro.crichot.model.commentry;

public class WicketSummary {
    /**
     * Boundary counts are strings, so summing or comparing them needs parsing first, and each
     * getter returns null until its setter has run.
     */
    private String batsman4sinInnings;

    /**
     * strikeRate is stored on its own and is not worked out from batsmanRuns and ballsFaced. For
     * example, 45 runs from 30 balls would need 150 supplied separately through setStrikeRate if
     * the figures should match.
     */
    private String strikeRate;

    private String ballsFaced;

    private String dismissalMethod;

    private String batsmanImage;

    private String batsmanRuns;

    private String batsmanName;

    private String batsman6sinInnings;

    public String getBatsman4sinInnings() {
        return batsman4sinInnings;
    }

    public void setBatsman4sinInnings(String batsman4sinInnings) {
        this.batsman4sinInnings = batsman4sinInnings;
    }

    public String getStrikeRate() {
        return strikeRate;
    }

    public void setStrikeRate(String strikeRate) {
        this.strikeRate = strikeRate;
    }

    public String getBallsFaced() {
        return ballsFaced;
    }

    public void setBallsFaced(String ballsFaced) {
        this.ballsFaced = ballsFaced;
    }

    public String getDismissalMethod() {
        return dismissalMethod;
    }

    public void setDismissalMethod(String dismissalMethod) {
        this.dismissalMethod = dismissalMethod;
    }

    public String getBatsmanImage() {
        return batsmanImage;
    }

    public void setBatsmanImage(String batsmanImage) {
        this.batsmanImage = batsmanImage;
    }

    public String getBatsmanRuns() {
        return batsmanRuns;
    }

    public void setBatsmanRuns(String batsmanRuns) {
        this.batsmanRuns = batsmanRuns;
    }

    public String getBatsmanName() {
        return batsmanName;
    }

    public void setBatsmanName(String batsmanName) {
        this.batsmanName = batsmanName;
    }

    public String getBatsman6sinInnings() {
        return batsman6sinInnings;
    }

    public void setBatsman6sinInnings(String batsman6sinInnings) {
        this.batsman6sinInnings = batsman6sinInnings;
    }

    @Override
    public String toString() {
        return "ClassPojo [batsman4sinInnings = " + batsman4sinInnings + ", strikeRate = " + strikeRate + ", ballsFaced = " + ballsFaced + ", dismissalMethod = " + dismissalMethod + ", batsmanImage = " + batsmanImage + ", batsmanRuns = " + batsmanRuns + ", batsmanName = " + batsmanName + ", batsman6sinInnings = " + batsman6sinInnings + "]";
    }
}
