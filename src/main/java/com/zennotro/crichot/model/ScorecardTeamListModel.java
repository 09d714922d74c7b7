/*
 * Carries one innings of a scorecard: team identity and status strings, three lists of batting,
 * bowling and fall-of-wicket rows, the latest dismissal, extras, equation values, the current
 * partnership and a boolean visibility flag. Every field is read and written through plain
 * accessors, with no parsing, validation or cross-checking between groups. Values stay exactly as
 * set and default to null, or to false for the flag. The list setters keep the caller's list
 * object itself, and the getters hand that same object back.
 */
package com.zennotro.crichot.model;

import java.util.ArrayList;

public class ScorecardTeamListModel {
    /**
     * Twelve String fields for the innings header; scores and scores_full are separate values, and
     * neither is computed from the extras or batting rows.
     */
    private String flags, innings_id, innings_number, team_name, team_short_name, status, result, batting_team_id, fielding_team_id, scores, scores_full, did_not_bat_name;
    /**
     * Defaults to false, so this flag stays off until setVisible(true) is called; the accessors
     * follow the isX/setX pattern, so the property reads as visible.
     */
    private boolean isVisible;
    /**
     * The three list fields have package access, so classes in this package can read or replace
     * them without the setters; all three are null until assigned.
     */
    ArrayList<BatsmanListModel> batsmanListModels;
    ArrayList<BowlerListModel> bowlerListModels;
    ArrayList<FallWicketsModel> fallWicketsModelArrayList;
    /**
     * Ten String fields about the latest dismissal; nothing ties them together, so a caller that
     * updates only some of them leaves the rest holding earlier values.
     */
    private String last_wicket_name, last_wicket_batsman_id, last_wicket_runs, last_wicket_balls, last_wicket_how_out, last_wicket_score_at_dismissal, last_wicket_score_overs_at_dismissal,
            last_wicket_score_bowler_id, last_wicket_dismissal, last_wicket_number;

    /**
     * Returns the stored list itself, so adding or removing rows through the result changes this
     * model's contents.
     */
    public ArrayList<BatsmanListModel> getBatsmanListModels() {
        return batsmanListModels;
    }

    /**
     * Keeps the passed reference rather than a copy, so later changes the caller makes to that
     * list show up here; passing null clears it.
     */
    public void setBatsmanListModels(ArrayList<BatsmanListModel> batsmanListModels) {
        this.batsmanListModels = batsmanListModels;
    }

    public ArrayList<BowlerListModel> getBowlerListModels() {
        return bowlerListModels;
    }

    public void setBowlerListModels(ArrayList<BowlerListModel> bowlerListModels) {
        this.bowlerListModels = bowlerListModels;
    }

    /**
     * Same sharing rule as the batsman list: the returned list is the one held by this model.
     */
    public ArrayList<FallWicketsModel> getFallWicketsModelArrayList() {
        return fallWicketsModelArrayList;
    }

    public void setFallWicketsModelArrayList(ArrayList<FallWicketsModel> fallWicketsModelArrayList) {
        this.fallWicketsModelArrayList = fallWicketsModelArrayList;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    /**
     * Stored as one String rather than a list, so any splitting into separate names is up to the
     * caller.
     */
    public String getDid_not_bat_name() {
        return did_not_bat_name;
    }

    public void setDid_not_bat_name(String did_not_bat_name) {
        this.did_not_bat_name = did_not_bat_name;
    }

    /**
     * Extras are kept as separate strings and total is its own field; nothing here adds byes,
     * legbyes, wides, noballs and penalty. A caller that changes one of them must update total
     * itself if the two should agree.
     */
    private String byes, legbyes, wides, noballs, penalty, total;
    /**
     * Five equation values are stored without arithmetic, so equations_runrate is not recomputed
     * when equations_runs or equations_overs changes.
     */
    private String equations_runs, equations_wickets, equations_overs, equations_bowlers_used, equations_runrate;
    /**
     * Partnership runs, balls and overs are held independently; for example, setting balls to 13
     * leaves overs at whatever string was last set.
     */
    private String current_partnership_runs, current_partnership_balls, current_partnership_overs;

    public String getFlags() {
        return flags;
    }

    public void setFlags(String flags) {
        this.flags = flags;
    }

    /**
     * innings_id and innings_number are unrelated fields here; the class does not keep one in step
     * with the other.
     */
    public String getInnings_id() {
        return innings_id;
    }

    public void setInnings_id(String innings_id) {
        this.innings_id = innings_id;
    }

    public String getInnings_number() {
        return innings_number;
    }

    public void setInnings_number(String innings_number) {
        this.innings_number = innings_number;
    }

    public String getTeam_name() {
        return team_name;
    }

    public void setTeam_name(String team_name) {
        this.team_name = team_name;
    }

    public String getTeam_short_name() {
        return team_short_name;
    }

    public void setTeam_short_name(String team_short_name) {
        this.team_short_name = team_short_name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * Batting and fielding team ids are not checked against each other, so the same id can be
     * stored in both.
     */
    public String getBatting_team_id() {
        return batting_team_id;
    }

    public void setBatting_team_id(String batting_team_id) {
        this.batting_team_id = batting_team_id;
    }

    public String getFielding_team_id() {
        return fielding_team_id;
    }

    public void setFielding_team_id(String fielding_team_id) {
        this.fielding_team_id = fielding_team_id;
    }

    public String getScores() {
        return scores;
    }

    public void setScores(String scores) {
        this.scores = scores;
    }

    public String getScores_full() {
        return scores_full;
    }

    public void setScores_full(String scores_full) {
        this.scores_full = scores_full;
    }

    public String getLast_wicket_name() {
        return last_wicket_name;
    }

    public void setLast_wicket_name(String last_wicket_name) {
        this.last_wicket_name = last_wicket_name;
    }

    public String getLast_wicket_batsman_id() {
        return last_wicket_batsman_id;
    }

    public void setLast_wicket_batsman_id(String last_wicket_batsman_id) {
        this.last_wicket_batsman_id = last_wicket_batsman_id;
    }

    public String getLast_wicket_runs() {
        return last_wicket_runs;
    }

    public void setLast_wicket_runs(String last_wicket_runs) {
        this.last_wicket_runs = last_wicket_runs;
    }

    public String getLast_wicket_balls() {
        return last_wicket_balls;
    }

    public void setLast_wicket_balls(String last_wicket_balls) {
        this.last_wicket_balls = last_wicket_balls;
    }

    public String getLast_wicket_how_out() {
        return last_wicket_how_out;
    }

    public void setLast_wicket_how_out(String last_wicket_how_out) {
        this.last_wicket_how_out = last_wicket_how_out;
    }

    public String getLast_wicket_score_at_dismissal() {
        return last_wicket_score_at_dismissal;
    }

    public void setLast_wicket_score_at_dismissal(String last_wicket_score_at_dismissal) {
        this.last_wicket_score_at_dismissal = last_wicket_score_at_dismissal;
    }

    public String getLast_wicket_score_overs_at_dismissal() {
        return last_wicket_score_overs_at_dismissal;
    }

    public void setLast_wicket_score_overs_at_dismissal(String last_wicket_score_overs_at_dismissal) {
        this.last_wicket_score_overs_at_dismissal = last_wicket_score_overs_at_dismissal;
    }

    /**
     * Holds a bowler id as a String with no link to bowlerListModels, so matching it to a bowler
     * row is left to the caller.
     */
    public String getLast_wicket_score_bowler_id() {
        return last_wicket_score_bowler_id;
    }

    public void setLast_wicket_score_bowler_id(String last_wicket_score_bowler_id) {
        this.last_wicket_score_bowler_id = last_wicket_score_bowler_id;
    }

    public String getLast_wicket_dismissal() {
        return last_wicket_dismissal;
    }

    public void setLast_wicket_dismissal(String last_wicket_dismissal) {
        this.last_wicket_dismissal = last_wicket_dismissal;
    }

    public String getLast_wicket_number() {
        return last_wicket_number;
    }

    public void setLast_wicket_number(String last_wicket_number) {
        this.last_wicket_number = last_wicket_number;
    }

    public String getByes() {
        return byes;
    }

    public void setByes(String byes) {
        this.byes = byes;
    }

    public String getLegbyes() {
        return legbyes;
    }

    public void setLegbyes(String legbyes) {
        this.legbyes = legbyes;
    }

    public String getWides() {
        return wides;
    }

    public void setWides(String wides) {
        this.wides = wides;
    }

    public String getNoballs() {
        return noballs;
    }

    public void setNoballs(String noballs) {
        this.noballs = noballs;
    }

    public String getPenalty() {
        return penalty;
    }

    public void setPenalty(String penalty) {
        this.penalty = penalty;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getEquations_runs() {
        return equations_runs;
    }

    public void setEquations_runs(String equations_runs) {
        this.equations_runs = equations_runs;
    }

    public String getEquations_wickets() {
        return equations_wickets;
    }

    public void setEquations_wickets(String equations_wickets) {
        this.equations_wickets = equations_wickets;
    }

    public String getEquations_overs() {
        return equations_overs;
    }

    public void setEquations_overs(String equations_overs) {
        this.equations_overs = equations_overs;
    }

    public String getEquations_bowlers_used() {
        return equations_bowlers_used;
    }

    public void setEquations_bowlers_used(String equations_bowlers_used) {
        this.equations_bowlers_used = equations_bowlers_used;
    }

    public String getEquations_runrate() {
        return equations_runrate;
    }

    public void setEquations_runrate(String equations_runrate) {
        this.equations_runrate = equations_runrate;
    }

    public String getCurrent_partnership_runs() {
        return current_partnership_runs;
    }

    public void setCurrent_partnership_runs(String current_partnership_runs) {
        this.current_partnership_runs = current_partnership_runs;
    }

    public String getCurrent_partnership_balls() {
        return current_partnership_balls;
    }

    public void setCurrent_partnership_balls(String current_partnership_balls) {
        this.current_partnership_balls = current_partnership_balls;
    }

    public String getCurrent_partnership_overs() {
        return current_partnership_overs;
    }

    public void setCurrent_partnership_overs(String current_partnership_overs) {
        this.current_partnership_overs = current_partnership_overs;
    }
}
