/*
 * Groups one over's number and ids with its Balls array and an OverSummary, all held by reference
 * and returned unchanged by the getters.
 */
package com.zennotro.crichot.model.commentry;

public class Overs {
    private String number;

    private String uniqueOverId;

    /**
     * The array is stored as passed, so any changes the caller makes to its elements are visible
     * through getBalls.
     */
    private Balls[] balls;

    private OverSummary overSummary;

    private String id;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getUniqueOverId() {
        return uniqueOverId;
    }

    public void setUniqueOverId(String uniqueOverId) {
        this.uniqueOverId = uniqueOverId;
    }

    public Balls[] getBalls() {
        return balls;
    }

    public void setBalls(Balls[] balls) {
        this.balls = balls;
    }

    public OverSummary getOverSummary() {
        return overSummary;
    }

    public void setOverSummary(OverSummary overSummary) {
        this.overSummary = overSummary;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        // Concatenating the balls array gives the array's type and identity hash, not the
        // individual Balls, so this output does not list them.
        return "ClassPojo [number = " + number + ", uniqueOverId = " + uniqueOverId + ", balls = " + balls + ", overSummary = " + overSummary + ", id = " + id + "]";
    }
}
