/*
 * Flat holder for one match row. The match, its competition, both sides, the venue and the toss
 * are stored side by side as strings instead of nested objects, so one instance carries everything
 * a row needs. Callers fill it field by field through setters while parsing and read back through
 * the getters present; fields with only a setter are kept but not read through this class. Team
 * data is split into matching team_a_ and team_b_ fields, so a change to one side's fields has to
 * be mirrored on the other.
 */
package com.zennotro.crichot.model;

/**
 * One match of a match list: the match, its competition (cid ... country), both teams (team_a_,
 * team_b_; scores, scores_full and overs stay null for a side that has not batted), its venue and
 * the toss (text, winner, decision). timestamp_start is in epoch seconds.
 */
public class MatchListModel {
    /**
     * Every field is a String, counts and flags included. The competition's title, status and
     * format sit in competition_title, competition_status and match_format because the match
     * already uses title, status and format. The toss fields text, winner and decision carry no
     * prefix.
     */
    private String match_id, title, short_title, subtitle, format, format_str, status, status_str,
            status_note, verified, pre_squad, odds_available, game_state, game_state_str, domestic,
            date_start, date_end, timestamp_start, timestamp_end, umpires, referee, equation, live,
            result, result_type, win_margin, winning_team_id, commentary, wagon,
            latest_inning_number, cid, competition_title, abbr, type, category, match_format,
            competition_status, season, datestart, dateend, total_matches, total_rounds,
            total_teams, country, team_a_id, team_a_name, team_a_short_name, team_a_logo_url,
            team_a_scores_full, team_a_scores, team_a_overs, team_b_id, team_b_name,
            team_b_short_name, team_b_logo_url, team_b_scores_full, team_b_scores, team_b_overs,
            venue_name, location, timezone, text, winner, decision;

    public String getMatch_id() {
        return match_id;
    }

    public void setMatch_id(String match_id) {
        this.match_id = match_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setShort_title(String short_title) {
        this.short_title = short_title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setFormat_str(String format_str) {
        this.format_str = format_str;
    }

    /**
     * Returned as stored; compare it as text, since nothing here converts it to a number.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * A display string kept next to status; neither is derived from the other here.
     */
    public String getStatus_str() {
        return status_str;
    }

    public void setStatus_str(String status_str) {
        this.status_str = status_str;
    }

    public String getStatus_note() {
        return status_note;
    }

    public void setStatus_note(String status_note) {
        this.status_note = status_note;
    }

    public void setVerified(String verified) {
        this.verified = verified;
    }

    public void setPre_squad(String pre_squad) {
        this.pre_squad = pre_squad;
    }

    public void setOdds_available(String odds_available) {
        this.odds_available = odds_available;
    }

    /**
     * Returned as given, with no mapping to game_state_str done in this class.
     */
    public String getGame_state() {
        return game_state;
    }

    public void setGame_state(String game_state) {
        this.game_state = game_state;
    }

    public void setGame_state_str(String game_state_str) {
        this.game_state_str = game_state_str;
    }

    public void setDomestic(String domestic) {
        this.domestic = domestic;
    }

    /**
     * date_start and date_end are raw text with no parsing; any time zone handling uses the
     * separate timezone field.
     */
    public String getDate_start() {
        return date_start;
    }

    public void setDate_start(String date_start) {
        this.date_start = date_start;
    }

    public String getDate_end() {
        return date_end;
    }

    public void setDate_end(String date_end) {
        this.date_end = date_end;
    }

    /**
     * Epoch seconds as text. Parse it and multiply by 1000 before passing it to APIs that count
     * milliseconds: "90" becomes 90 seconds, which is 90000 ms.
     */
    public String getTimestamp_start() {
        return timestamp_start;
    }

    public void setTimestamp_start(String timestamp_start) {
        this.timestamp_start = timestamp_start;
    }

    public void setTimestamp_end(String timestamp_end) {
        this.timestamp_end = timestamp_end;
    }

    public void setUmpires(String umpires) {
        this.umpires = umpires;
    }

    public void setReferee(String referee) {
        this.referee = referee;
    }

    public void setEquation(String equation) {
        this.equation = equation;
    }

    /**
     * A flag kept as text, so test it with a string comparison, not as a boolean.
     */
    public String getLive() {
        return live;
    }

    public void setLive(String live) {
        this.live = live;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setResult_type(String result_type) {
        this.result_type = result_type;
    }

    public void setWin_margin(String win_margin) {
        this.win_margin = win_margin;
    }

    public void setWinning_team_id(String winning_team_id) {
        this.winning_team_id = winning_team_id;
    }

    public void setCommentary(String commentary) {
        this.commentary = commentary;
    }

    public void setWagon(String wagon) {
        this.wagon = wagon;
    }

    public void setLatest_inning_number(String latest_inning_number) {
        this.latest_inning_number = latest_inning_number;
    }

    /**
     * The competition id of this match, stored next to the competition's other fields copied into
     * this row.
     */
    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getCompetition_title() {
        return competition_title;
    }

    public void setCompetition_title(String competition_title) {
        this.competition_title = competition_title;
    }

    public void setAbbr(String abbr) {
        this.abbr = abbr;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setMatch_format(String match_format) {
        this.match_format = match_format;
    }

    public void setCompetition_status(String competition_status) {
        this.competition_status = competition_status;
    }

    public void setSeason(String season) {
        this.season = season;
    }

    public void setDatestart(String datestart) {
        this.datestart = datestart;
    }

    public void setDateend(String dateend) {
        this.dateend = dateend;
    }

    public void setTotal_matches(String total_matches) {
        this.total_matches = total_matches;
    }

    public void setTotal_rounds(String total_rounds) {
        this.total_rounds = total_rounds;
    }

    public void setTotal_teams(String total_teams) {
        this.total_teams = total_teams;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setTeam_a_id(String team_a_id) {
        this.team_a_id = team_a_id;
    }

    /**
     * Side A's fields are read in the same way as side B's below, and the two sets mirror each
     * other.
     */
    public String getTeam_a_name() {
        return team_a_name;
    }

    public void setTeam_a_name(String team_a_name) {
        this.team_a_name = team_a_name;
    }

    public String getTeam_a_short_name() {
        return team_a_short_name;
    }

    public void setTeam_a_short_name(String team_a_short_name) {
        this.team_a_short_name = team_a_short_name;
    }

    public String getTeam_a_logo_url() {
        return team_a_logo_url;
    }

    public void setTeam_a_logo_url(String team_a_logo_url) {
        this.team_a_logo_url = team_a_logo_url;
    }

    /**
     * Null until side A has batted, so check it before display or concatenation.
     */
    public String getTeam_a_scores_full() {
        return team_a_scores_full;
    }

    public void setTeam_a_scores_full(String team_a_scores_full) {
        this.team_a_scores_full = team_a_scores_full;
    }

    /**
     * Also null until side A has batted; it is stored apart from scores_full and not derived from
     * it.
     */
    public String getTeam_a_scores() {
        return team_a_scores;
    }

    /**
     * Setting null here marks side A as not having batted for any reader that tests the score.
     */
    public void setTeam_a_scores(String team_a_scores) {
        this.team_a_scores = team_a_scores;
    }

    /**
     * Null until side A has batted, like its scores.
     */
    public String getTeam_a_overs() {
        return team_a_overs;
    }

    public void setTeam_a_overs(String team_a_overs) {
        this.team_a_overs = team_a_overs;
    }

    public void setTeam_b_id(String team_b_id) {
        this.team_b_id = team_b_id;
    }

    public String getTeam_b_name() {
        return team_b_name;
    }

    public void setTeam_b_name(String team_b_name) {
        this.team_b_name = team_b_name;
    }

    public String getTeam_b_short_name() {
        return team_b_short_name;
    }

    public void setTeam_b_short_name(String team_b_short_name) {
        this.team_b_short_name = team_b_short_name;
    }

    public String getTeam_b_logo_url() {
        return team_b_logo_url;
    }

    public void setTeam_b_logo_url(String team_b_logo_url) {
        this.team_b_logo_url = team_b_logo_url;
    }

    /**
     * Null until side B has batted, matching team_a_scores_full.
     */
    public String getTeam_b_scores_full() {
        return team_b_scores_full;
    }

    public void setTeam_b_scores_full(String team_b_scores_full) {
        this.team_b_scores_full = team_b_scores_full;
    }

    /**
     * Null until side B has batted; it is kept apart from scores_full and not computed from it.
     */
    public String getTeam_b_scores() {
        return team_b_scores;
    }

    public void setTeam_b_scores(String team_b_scores) {
        this.team_b_scores = team_b_scores;
    }

    /**
     * Side B's overs, null until that side has batted.
     */
    public String getTeam_b_overs() {
        return team_b_overs;
    }

    public void setTeam_b_overs(String team_b_overs) {
        this.team_b_overs = team_b_overs;
    }

    public void setVenue_name(String venue_name) {
        this.venue_name = venue_name;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * Returned as given, and this class applies it to no other field.
     */
    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setWinner(String winner) {
        this.winner = winner;
    }

    public void setDecision(String decision) {
        this.decision = decision;
    }
}
