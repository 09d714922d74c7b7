/*
 * A mutable holder for one team's ranking row: each setter stores its value unchecked, and each
 * getter returns the last one set, or null before any.
 */
package com.zennotro.crichot.model;

/**
 * One row of an ICC team ranking: rank, team, matches, points and rating.
 */
public class ICCRankingTeamModel {
    /**
     * Rank, rating, matches and points are kept as text, so arithmetic on them needs parsing
     * first.
     */
    private String rank, team, rating, matches, points;

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getTeam() {
        return team;
    }

    public void setTeam(String team) {
        this.team = team;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getMatches() {
        return matches;
    }

    public void setMatches(String matches) {
        this.matches = matches;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }
}
