/*
 * Builds every request address of the match-centre API from one base when the class loads. Callers
 * use the list constants as they are and append an id to those ending in an "=" parameter.
 */
package com.zennotro.crichot.network;

/**
 * Addresses of the match-centre API: one base and one path per call. A constant that ends in "="
 * takes its id appended by the caller.
 */
public class AppGlobalUrl {

    /**
     * Every other constant is joined onto this one when the class initialises, so changing it
     * moves all calls; its trailing "/" is what separates base and path.
     */
    public static final String BASE_URL = "http://matchcentre.example/api/";

    public static final String matche_list = BASE_URL + "matche_list";
    public static final String getSliderList = BASE_URL + "getSliderList";
    public static final String live_match = BASE_URL + "live_match";
    public static final String recent_match = BASE_URL + "recent_match";
    public static final String upcoming_match = BASE_URL + "upcoming_match";
    /**
     * A caller appends the match id directly: id 42 gives BASE_URL followed by
     * "matchdetail?match_id=42".
     */
    public static final String matchdetail = BASE_URL + "matchdetail?match_id=";
    public static final String liveMatchInfo = BASE_URL + "liveMatchInfo?match_id=";
    public static final String comments = BASE_URL + "comments?match_id=";
    public static final String scorecards = BASE_URL + "scorecards?match_id=";
    public static final String getMatchSquad = BASE_URL + "getMatchSquad?match_id=";
    /**
     * This and the other competition_id constants likewise take a competition id appended, with no
     * other parameter in the string.
     */
    public static final String getCompetitonStanding = BASE_URL + "getCompetitonStanding?competition_id=";
    public static final String news_list = BASE_URL + "news_list";
    public static final String getpredicitionList = BASE_URL + "getpredicitionList";
    /**
     * Takes a player's pid appended after "pid=".
     */
    public static final String about_player = BASE_URL + "about_player?pid=";
    public static final String getCompetitonStatisticsType = BASE_URL + "getCompetitonStatisticsType?competition_id=";
    public static final String getCompetitonStatistics = BASE_URL + "getCompetitonStatistics?competition_id=";
    public static final String getCompetitionMatch = BASE_URL + "getCompetitionMatch?competition_id=";
    public static final String getCompetitionSquads = BASE_URL + "getCompetitionSquads?competition_id=";
    public static final String getDomesticCompetition = BASE_URL + "getDomesticCompetition";
    public static final String getInternationalCompetition = BASE_URL + "getInternationalCompetition";
    public static final String getIccRankingteams = BASE_URL + "getIccRankingteams";
    public static final String getIccRankingbowlers = BASE_URL + "getIccRankingbowlers";
}
