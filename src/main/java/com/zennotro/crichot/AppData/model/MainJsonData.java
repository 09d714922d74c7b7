package com.zennotro.crichot.AppData.model;

/**
 * The wrapper object of a match's "jsondata" text: {"jsondata": {...}}.
 */
public class MainJsonData {
    private Jsondata jsondata;

    public Jsondata getJsondata() {
        return jsondata;
    }
}
