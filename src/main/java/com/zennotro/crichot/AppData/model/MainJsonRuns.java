package com.zennotro.crichot.AppData.model;

/**
 * The wrapper object of a match's "jsonruns" text: {"jsonruns": {...}}.
 */
public class MainJsonRuns {
    private Jsonruns jsonruns;

    public Jsonruns getJsonruns() {
        return jsonruns;
    }
}
