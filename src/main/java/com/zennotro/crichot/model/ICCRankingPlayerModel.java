/*
 * A mutable holder for one player's ranking row: setters store values with no checks or
 * conversion, and each getter returns the last value set, or null before any.
 */
package com.zennotro.crichot.model;

/**
 * One row of an ICC player ranking: rank, player, team code, rating and career best rating.
 */
public class ICCRankingPlayerModel {
    /**
     * All five are text, so rank and ratings compare as numbers only after parsing.
     */
    private String rank, player, team, rating, career_best_rating;

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getPlayer() {
        return player;
    }

    public void setPlayer(String player) {
        this.player = player;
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

    public String getCareer_best_rating() {
        return career_best_rating;
    }

    public void setCareer_best_rating(String career_best_rating) {
        this.career_best_rating = career_best_rating;
    }
}
