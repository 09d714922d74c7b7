package com.zennotro.crichot.AppData.model.newclasss;

/**
 * One element of the live line answer of a match. jsondata and jsonruns are JSON texts of
 * MainJsonData and MainJsonRuns.
 */
public class GetLiveLinePojo {
    private String jsondata, jsonruns;

    public String getJsondata() {
        return jsondata;
    }

    public String getJsonruns() {
        return jsonruns;
    }
}
