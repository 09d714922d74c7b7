package com.zennotro.crichot.model.commentry;

/**
 * One ball of an over, as BallsListAdapter shows it: its number in the over, its result ("0" to
 * "6") and its comments.
 */
public class Balls {
    private String ballNumber;

    private String result;

    private Comments[] comments;

    public String getBallNumber() {
        return ballNumber;
    }

    public String getResult() {
        return result;
    }

    public Comments[] getComments() {
        return comments;
    }
}
