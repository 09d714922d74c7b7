/*
 * Small mutable bean holding seven String values for a batter, with no int flag and no dismissal
 * or fielder data. Its fields use the batsman_ prefix, not batsmen_ as in BatsmanListModel, so
 * copying between the two must map each getter to its differently named setter. Values are stored
 * verbatim, read back null until set, and are never parsed or computed.
 */
package com.zennotro.crichot.model;

public class LiveBatsamnModel {
    private String batsman_id ;
    private String batsman_name ;
    private String batsman_runs ;
    private String batsman_balls_faced ;
    private String batsman_fours ;
    private String batsman_sixes ;
    /**
     * Stored, not computed: runs "40" with balls faced "32" leaves this null until set, although
     * 40 / 32 * 100 would give 125.
     */
    private String batsman_strike_rate ;

    public String getBatsman_name() {
        return batsman_name;
    }

    public void setBatsman_name(String batsman_name) {
        this.batsman_name = batsman_name;
    }

    public String getBatsman_id() {
        return batsman_id;
    }

    public void setBatsman_id(String batsman_id) {
        this.batsman_id = batsman_id;
    }

    public String getBatsman_runs() {
        return batsman_runs;
    }

    public void setBatsman_runs(String batsman_runs) {
        this.batsman_runs = batsman_runs;
    }

    public String getBatsman_balls_faced() {
        return batsman_balls_faced;
    }

    public void setBatsman_balls_faced(String batsman_balls_faced) {
        this.batsman_balls_faced = batsman_balls_faced;
    }

    public String getBatsman_fours() {
        return batsman_fours;
    }

    public void setBatsman_fours(String batsman_fours) {
        this.batsman_fours = batsman_fours;
    }

    public String getBatsman_sixes() {
        return batsman_sixes;
    }

    public void setBatsman_sixes(String batsman_sixes) {
        this.batsman_sixes = batsman_sixes;
    }

    public String getBatsman_strike_rate() {
        return batsman_strike_rate;
    }

    public void setBatsman_strike_rate(String batsman_strike_rate) {
        this.batsman_strike_rate = batsman_strike_rate;
    }
}
