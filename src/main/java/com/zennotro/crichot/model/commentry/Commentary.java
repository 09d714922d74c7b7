/*
 * Wraps an array of Innings objects, storing the array reference as passed and returning that same
 * reference from the getter.
 */
package com.zennotro.crichot.model.commentry;

public class Commentary {
    private Innings[] innings;

    public Innings[] getInnings() {
        return innings;
    }

    public void setInnings(Innings[] innings) {
        this.innings = innings;
    }

    @Override
    public String toString() {
        return "ClassPojo [innings = " + innings + "]";
    }
}
