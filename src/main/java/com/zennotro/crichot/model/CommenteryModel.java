/*
 * Carries one commentary entry as strings, filled through setters by the code that parses the
 * feed. Which getters matter depends on event, because ball entries and over summaries use score
 * differently. Nothing here checks the event type or converts any value.
 */
package com.zennotro.crichot.model;

/**
 * One entry of a match's commentary, as LiveCommentryFragment reads it: a ball (event, over, ball,
 * score = the ball's result, commentary) or an over's summary (event "overend", score = the
 * innings' score, total_run_over = the over's runs). Missing optional fields are set to "".
 */
public class CommenteryModel {
    /**
     * Every field is a String with no default, so a field whose setter is never called is null,
     * not the empty string.
     */
    private String run;
    private String total_run_over;
    private String batsman_id;
    private String bowler_id;
    private String ball;
    private String noball_dismissal;
    private String text;
    private String timestamp;
    private String wicket_batsman_id;
    private String how_out;
    private String batsman_runs;
    /**
     * Batsman runs and balls are text; parse both before working out a strike rate or any other
     * figure.
     */
    private String batsman_balls;
    private String event;
    private String over;
    /**
     * The meaning of this field depends on event, so read getEvent before showing it.
     */
    private String score;
    private String commentary;

    public String getRun() {
        return run;
    }

    public void setRun(String run) {
        this.run = run;
    }

    public String getTotal_run_over() {
        return total_run_over;
    }

    public void setTotal_run_over(String total_run_over) {
        this.total_run_over = total_run_over;
    }

    public void setBatsman_id(String batsman_id) {
        this.batsman_id = batsman_id;
    }

    public void setBowler_id(String bowler_id) {
        this.bowler_id = bowler_id;
    }

    public String getBall() {
        return ball;
    }

    public void setBall(String ball) {
        this.ball = ball;
    }

    public String getNoball_dismissal() {
        return noball_dismissal;
    }

    public void setNoball_dismissal(String noball_dismissal) {
        this.noball_dismissal = noball_dismissal;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setWicket_batsman_id(String wicket_batsman_id) {
        this.wicket_batsman_id = wicket_batsman_id;
    }

    public String getHow_out() {
        return how_out;
    }

    public void setHow_out(String how_out) {
        this.how_out = how_out;
    }

    public String getBatsman_runs() {
        return batsman_runs;
    }

    public void setBatsman_runs(String batsman_runs) {
        this.batsman_runs = batsman_runs;
    }

    public String getBatsman_balls() {
        return batsman_balls;
    }

    public void setBatsman_balls(String batsman_balls) {
        this.batsman_balls = batsman_balls;
    }

    /**
     * Returned as stored; comparing it with "overend" is what tells an over summary from a ball
     * entry.
     */
    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public String getOver() {
        return over;
    }

    public void setOver(String over) {
        this.over = over;
    }

    /**
     * Returns the ball's result or the innings total, depending on the entry; this class does not
     * tell them apart.
     */
    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getCommentary() {
        return commentary;
    }

    public void setCommentary(String commentary) {
        this.commentary = commentary;
    }
}
