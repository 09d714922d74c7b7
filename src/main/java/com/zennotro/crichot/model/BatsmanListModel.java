/*
 * Mutable bean for one row of batting data, holding every value as a String exactly as it was set,
 * plus a single int flag. Nothing is computed, parsed or checked, so numeric-looking values such
 * as runs, balls faced or strike rate must be converted by whoever reads them. Unset String fields
 * read back as null and the flag reads back as 0. No equals or hashCode is defined, so two
 * instances with identical values still compare by identity in collections.
 */
package com.zennotro.crichot.model;

public class BatsmanListModel {


    /**
     * Each String field keeps the exact reference its setter received; a getter called before its
     * setter returns null, so any display code must handle null.
     */
    private String batsmen_id ;
    private String batsmen_name ;
    private String batsmen_batting ;
    private String batsmen_position ;
    private String batsmen_role ;
    private String batsmen_role_str ;
    private String batsmen_runs ;
    private String batsmen_balls_faced ;
    private String batsmen_fours ;
    private String batsmen_sixes ;
    /**
     * The run counters run in the sequence run0, run1, run2, run3, run5 with no run4 member; fours
     * is a separate field.
     */
    private String batsmen_run0 ;
    private String  batsmen_run1 ;
    private String batsmen_run2 ;
    private String batsmen_run3 ;
    private String batsmen_run5 ;
    private String batsmen_how_out ;
    private String  batsmen_dismissal ;
    /**
     * Stored rather than derived: setting runs to "50" and balls faced to "40" leaves this null
     * until its own setter runs, even though 50 / 40 * 100 would give 125.
     */
    private String batsmen_strike_rate ;
    /**
     * The bowler and fielder ids below are plain Strings with no reference to any BowlerListModel;
     * matching them against bowler_id values is left to the caller.
     */
    private String batsmen_bowler_id ;
    private String batsmen_first_fielder_id ;
    private String batsmen_second_fielder_id ;
    private String batsmen_third_fielder_id;
    /**
     * The only int field, so it defaults to 0 rather than null; the code here gives no meaning to
     * any particular value.
     */
    private int flag_btsman;

    public int getFlag_btsman() {
        return flag_btsman;
    }

    public void setFlag_btsman(int flag_btsman) {
        this.flag_btsman = flag_btsman;
    }

    public String getBatsmen_id() {
        return batsmen_id;
    }

    public void setBatsmen_id(String batsmen_id) {
        this.batsmen_id = batsmen_id;
    }

    public String getBatsmen_name() {
        return batsmen_name;
    }

    public void setBatsmen_name(String batsmen_name) {
        this.batsmen_name = batsmen_name;
    }

    public String getBatsmen_batting() {
        return batsmen_batting;
    }

    public void setBatsmen_batting(String batsmen_batting) {
        this.batsmen_batting = batsmen_batting;
    }

    public String getBatsmen_position() {
        return batsmen_position;
    }

    public void setBatsmen_position(String batsmen_position) {
        this.batsmen_position = batsmen_position;
    }

    public String getBatsmen_role() {
        return batsmen_role;
    }

    public void setBatsmen_role(String batsmen_role) {
        this.batsmen_role = batsmen_role;
    }

    public String getBatsmen_role_str() {
        return batsmen_role_str;
    }

    public void setBatsmen_role_str(String batsmen_role_str) {
        this.batsmen_role_str = batsmen_role_str;
    }

    public String getBatsmen_runs() {
        return batsmen_runs;
    }

    /**
     * No parsing or trimming happens here; a value such as "12a" is accepted and only fails later
     * if a caller parses it as a number.
     */
    public void setBatsmen_runs(String batsmen_runs) {
        this.batsmen_runs = batsmen_runs;
    }

    public String getBatsmen_balls_faced() {
        return batsmen_balls_faced;
    }

    public void setBatsmen_balls_faced(String batsmen_balls_faced) {
        this.batsmen_balls_faced = batsmen_balls_faced;
    }

    public String getBatsmen_fours() {
        return batsmen_fours;
    }

    public void setBatsmen_fours(String batsmen_fours) {
        this.batsmen_fours = batsmen_fours;
    }

    public String getBatsmen_sixes() {
        return batsmen_sixes;
    }

    public void setBatsmen_sixes(String batsmen_sixes) {
        this.batsmen_sixes = batsmen_sixes;
    }

    public String getBatsmen_run0() {
        return batsmen_run0;
    }

    public void setBatsmen_run0(String batsmen_run0) {
        this.batsmen_run0 = batsmen_run0;
    }

    public String getBatsmen_run1() {
        return batsmen_run1;
    }

    public void setBatsmen_run1(String batsmen_run1) {
        this.batsmen_run1 = batsmen_run1;
    }

    public String getBatsmen_run2() {
        return batsmen_run2;
    }

    public void setBatsmen_run2(String batsmen_run2) {
        this.batsmen_run2 = batsmen_run2;
    }

    public String getBatsmen_run3() {
        return batsmen_run3;
    }

    public void setBatsmen_run3(String batsmen_run3) {
        this.batsmen_run3 = batsmen_run3;
    }

    public String getBatsmen_run5() {
        return batsmen_run5;
    }

    public void setBatsmen_run5(String batsmen_run5) {
        this.batsmen_run5 = batsmen_run5;
    }

    public String getBatsmen_how_out() {
        return batsmen_how_out;
    }

    public void setBatsmen_how_out(String batsmen_how_out) {
        this.batsmen_how_out = batsmen_how_out;
    }

    public String getBatsmen_dismissal() {
        return batsmen_dismissal;
    }

    public void setBatsmen_dismissal(String batsmen_dismissal) {
        this.batsmen_dismissal = batsmen_dismissal;
    }

    public String getBatsmen_strike_rate() {
        return batsmen_strike_rate;
    }

    public void setBatsmen_strike_rate(String batsmen_strike_rate) {
        // Overwrites any earlier value outright; passing null clears it back to the unset state.
        this.batsmen_strike_rate = batsmen_strike_rate;
    }

    public String getBatsmen_bowler_id() {
        return batsmen_bowler_id;
    }

    public void setBatsmen_bowler_id(String batsmen_bowler_id) {
        this.batsmen_bowler_id = batsmen_bowler_id;
    }

    public String getBatsmen_first_fielder_id() {
        return batsmen_first_fielder_id;
    }

    public void setBatsmen_first_fielder_id(String batsmen_first_fielder_id) {
        this.batsmen_first_fielder_id = batsmen_first_fielder_id;
    }

    public String getBatsmen_second_fielder_id() {
        return batsmen_second_fielder_id;
    }

    public void setBatsmen_second_fielder_id(String batsmen_second_fielder_id) {
        this.batsmen_second_fielder_id = batsmen_second_fielder_id;
    }

    public String getBatsmen_third_fielder_id() {
        return batsmen_third_fielder_id;
    }

    public void setBatsmen_third_fielder_id(String batsmen_third_fielder_id) {
        this.batsmen_third_fielder_id = batsmen_third_fielder_id;
    }
}
