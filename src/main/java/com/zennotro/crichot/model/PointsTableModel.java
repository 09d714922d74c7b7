/*
 * Holds one round of a competition's standings: seven text fields set one by one, plus the list of
 * that round's team rows. Callers can read back only the round's name and its rows.
 */
package com.zennotro.crichot.model;

import java.util.ArrayList;

/**
 * One round of a competition's standings, with the rows of its teams.
 */
public class PointsTableModel {
    /**
     * Values are kept exactly as given, with no parsing or checks, and null stays null.
     */
    private String rid, order, name, type, match_format, datestart, dateend;
    private ArrayList<PointsTableDetailsModel> detailsModelArrayList;

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setMatch_format(String match_format) {
        this.match_format = match_format;
    }

    public void setDatestart(String datestart) {
        this.datestart = datestart;
    }

    public void setDateend(String dateend) {
        this.dateend = dateend;
    }

    public ArrayList<PointsTableDetailsModel> getDetailsModelArrayList() {
        return detailsModelArrayList;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show through the
     * getter.
     */
    public void setDetailsModelArrayList(ArrayList<PointsTableDetailsModel> detailsModelArrayList) {
        this.detailsModelArrayList = detailsModelArrayList;
    }
}
