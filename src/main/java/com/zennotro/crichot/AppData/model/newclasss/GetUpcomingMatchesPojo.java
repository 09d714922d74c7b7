/*
 * Receives the upcoming-matches answer parsed by Gson, whose list entries UpcomingMatchAdapter
 * binds row by row through the AllMatch getters. Fields are filled by name from the JSON keys, so
 * spelling and case must match, and keys absent from the JSON stay null.
 */
package com.zennotro.crichot.AppData.model.newclasss;

import java.util.List;

/**
 * The upcoming matches answer: {"success": true, "allMatch": [...]}.
 */
public class GetUpcomingMatchesPojo {
    /**
     * Boxed Boolean, so it is null rather than false when the key is missing.
     */
    private Boolean success;
    /**
     * Null, not an empty list, when allMatch is absent.
     */
    private List<AllMatch> allMatch;

    public Boolean getSuccess() {
        return success;
    }

    public List<AllMatch> getAllMatch() {
        return allMatch;
    }

    /**
     * One upcoming match. imageUrl is the address that the team image names are appended to.
     */
    public static class AllMatch {
        /**
         * The setters let code build or edit an entry after parsing; Gson itself writes the fields
         * directly.
         */
        private String title, matchtime, venue, result, teamA, teamB, teamAImage, teamBImage, imageUrl;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getMatchtime() {
            return matchtime;
        }

        public void setMatchtime(String matchtime) {
            this.matchtime = matchtime;
        }

        public String getVenue() {
            return venue;
        }

        public void setVenue(String venue) {
            this.venue = venue;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public String getTeamA() {
            return teamA;
        }

        public void setTeamA(String teamA) {
            this.teamA = teamA;
        }

        public String getTeamB() {
            return teamB;
        }

        public void setTeamB(String teamB) {
            this.teamB = teamB;
        }

        public String getTeamAImage() {
            return teamAImage;
        }

        public void setTeamAImage(String teamAImage) {
            this.teamAImage = teamAImage;
        }

        public String getTeamBImage() {
            return teamBImage;
        }

        public void setTeamBImage(String teamBImage) {
            this.teamBImage = teamBImage;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }
    }
}
