package com.zennotro.crichot.AppData.model;

import java.util.List;

/**
 * The odds answer of a match: {"success": true, "playerslist": [...]}.
 */
public class MatchOddsModel {
    private Boolean success;
    private List<Matchst> playerslist;

    public Boolean getSuccess() {
        return success;
    }

    public List<Matchst> getPlayerslist() {
        return playerslist;
    }

    /**
     * One odds row: the over, the score then, the match rate and the session line. isfirstinning
     * is "1" for a row of the first innings.
     */
    public static class Matchst {
        private String isfirstinning, overs, score, rate, session;

        public String getIsfirstinning() {
            return isfirstinning;
        }

        public String getOvers() {
            return overs;
        }

        public String getScore() {
            return score;
        }

        public String getRate() {
            return rate;
        }

        public String getSession() {
            return session;
        }
    }
}
