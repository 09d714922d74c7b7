/*
 * Holds one match's rates and session figures as text; Gson fills each private field from the JSON
 * key of the same spelling and leaves it null when the key is missing, and the getters only return
 * them.
 */
package com.zennotro.crichot.AppData.model;

/**
 * Rates and session figures of one match, parsed by Gson from the "jsonruns" object.
 */
public class Jsonruns {
    private String rateA, rateB, sessionA, sessionB, sessionOver, fav, summary, runxa, runxb;

    public String getRateA() {
        return rateA;
    }

    public String getRateB() {
        return rateB;
    }

    public String getSessionA() {
        return sessionA;
    }

    public String getSessionB() {
        return sessionB;
    }

    public String getSessionOver() {
        return sessionOver;
    }

    public String getFav() {
        return fav;
    }

    public String getSummary() {
        return summary;
    }

    public String getRunxa() {
        return runxa;
    }

    public String getRunxb() {
        return runxb;
    }
}
