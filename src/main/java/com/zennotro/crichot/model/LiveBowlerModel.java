/*
 * Holds one bowler's live figures as seven separate String fields, each with a getter and setter.
 * Nothing is parsed, checked or derived, so any numeric use needs the caller to parse the value,
 * and every field stays null until its setter runs.
 */
package com.zennotro.crichot.model;

public class LiveBowlerModel {
    /**
     * All seven values share one declaration and are stored exactly as passed, so overs, runs and
     * economy need not agree with each other here.
     */
    private String bowler_name,bowler_overs,bowler_maidens,bowler_runs_conceded,bowler_wickets,bowler_econ,bowler_id;

    public String getBowler_name() {
        return bowler_name;
    }

    public void setBowler_name(String bowler_name) {
        this.bowler_name = bowler_name;
    }

    public String getBowler_id() {
        return bowler_id;
    }

    public void setBowler_id(String bowler_id) {
        this.bowler_id = bowler_id;
    }

    public String getBowler_overs() {
        return bowler_overs;
    }

    public void setBowler_overs(String bowler_overs) {
        this.bowler_overs = bowler_overs;
    }

    public String getBowler_runs_conceded() {
        return bowler_runs_conceded;
    }

    public void setBowler_runs_conceded(String bowler_runs_conceded) {
        this.bowler_runs_conceded = bowler_runs_conceded;
    }

    public String getBowler_wickets() {
        return bowler_wickets;
    }

    public void setBowler_wickets(String bowler_wickets) {
        this.bowler_wickets = bowler_wickets;
    }

    public String getBowler_maidens() {
        return bowler_maidens;
    }

    public void setBowler_maidens(String bowler_maidens) {
        this.bowler_maidens = bowler_maidens;
    }

    public String getBowler_econ() {
        return bowler_econ;
    }

    public void setBowler_econ(String bowler_econ) {
        this.bowler_econ = bowler_econ;
    }
}
