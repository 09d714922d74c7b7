package com.zennotro.crichot.AppData.model;

import java.util.List;

/**
 * The stats answer of a match: {"success": true, "matchst": [...]}.
 */
public class MatchStatsModel {
    private Boolean success;
    private List<Entry> matchst;

    public Boolean getSuccess() {
        return success;
    }

    public List<Entry> getMatchst() {
        return matchst;
    }

    /**
     * The match's name and up to three stats, each a name (the tab's title) and a description
     * (HTML).
     */
    public static class Entry {
        private String matchname, stat1name, stat1descr, stat2name, stat2descr, stat3name, stat3descr;

        public String getMatchname() {
            return matchname;
        }

        public String getStat1name() {
            return stat1name;
        }

        public String getStat1descr() {
            return stat1descr;
        }

        public String getStat2name() {
            return stat2name;
        }

        public String getStat2descr() {
            return stat2descr;
        }

        public String getStat3name() {
            return stat3name;
        }

        public String getStat3descr() {
            return stat3descr;
        }
    }
}
