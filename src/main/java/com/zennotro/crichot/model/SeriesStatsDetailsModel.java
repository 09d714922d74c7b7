/*
 * Holds one leaderboard row as six strings: the player's pid and name and four figures, each set
 * and read back unchanged.
 */
package com.zennotro.crichot.model;

/**
 * One row of a statistics leaderboard: a player and the four figures its type shows.
 */
public class SeriesStatsDetailsModel {
    /**
     * Every figure, average included, is text, so sorting or summing needs parsing first; as
     * strings, "9" would sort after "10".
     */
    private String matches, innings, runs, average, pid, player_name;

    public String getMatches() {
        return matches;
    }

    public void setMatches(String matches) {
        this.matches = matches;
    }

    public String getInnings() {
        return innings;
    }

    public void setInnings(String innings) {
        this.innings = innings;
    }

    public String getRuns() {
        return runs;
    }

    public void setRuns(String runs) {
        this.runs = runs;
    }

    public String getAverage() {
        return average;
    }

    public void setAverage(String average) {
        this.average = average;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getPlayer_name() {
        return player_name;
    }

    public void setPlayer_name(String player_name) {
        this.player_name = player_name;
    }
}
