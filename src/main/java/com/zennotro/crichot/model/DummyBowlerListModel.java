/*
 * Mutable bean with the same bowling fields and accessors as BowlerListModel, declared as an
 * unrelated class with no common supertype. Code holding one type cannot treat it as the other, so
 * data moves between them only by copying each getter into the matching setter. All values stay as
 * given Strings with no parsing, and the int flag defaults to 0. No equals or hashCode is defined,
 * so comparisons are by identity.
 */
package com.zennotro.crichot.model;

public class DummyBowlerListModel {

    private String bowler_name ;
    private String bowler_id ;
    private String bowler_bowling ;
    private String bowler_position ;
    /**
     * Stored verbatim as text; "3.4" stays "3.4" with no conversion.
     */
    private String bowler_overs ;
    private String bowler_maidens ;
    private String bowler_runs_conceded ;
    private String bowler_wickets ;
    private String bowler_noballs ;
    private String bowler_wides ;
    /**
     * Not derived from runs conceded and overs; it stays null until its own setter is called.
     */
    private String  bowler_econ ;
    private String bowler_run0 ;
    /**
     * Defaults to 0, so 0 cannot be told apart from "never set".
     */
    private int flag_bowler;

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

    public String getBowler_bowling() {
        return bowler_bowling;
    }

    public void setBowler_bowling(String bowler_bowling) {
        this.bowler_bowling = bowler_bowling;
    }

    public String getBowler_position() {
        return bowler_position;
    }

    public void setBowler_position(String bowler_position) {
        this.bowler_position = bowler_position;
    }

    public String getBowler_overs() {
        return bowler_overs;
    }

    public void setBowler_overs(String bowler_overs) {
        this.bowler_overs = bowler_overs;
    }

    public String getBowler_maidens() {
        return bowler_maidens;
    }

    public void setBowler_maidens(String bowler_maidens) {
        this.bowler_maidens = bowler_maidens;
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

    public String getBowler_noballs() {
        return bowler_noballs;
    }

    public void setBowler_noballs(String bowler_noballs) {
        this.bowler_noballs = bowler_noballs;
    }

    public String getBowler_wides() {
        return bowler_wides;
    }

    public void setBowler_wides(String bowler_wides) {
        this.bowler_wides = bowler_wides;
    }

    public String getBowler_econ() {
        return bowler_econ;
    }

    public void setBowler_econ(String bowler_econ) {
        this.bowler_econ = bowler_econ;
    }

    public String getBowler_run0() {
        return bowler_run0;
    }

    public void setBowler_run0(String bowler_run0) {
        this.bowler_run0 = bowler_run0;
    }

    public int getFlag_bowler() {
        return flag_bowler;
    }

    public void setFlag_bowler(int flag_bowler) {
        this.flag_bowler = flag_bowler;
    }


}
