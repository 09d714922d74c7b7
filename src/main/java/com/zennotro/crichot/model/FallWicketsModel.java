/*
 * Mutable bean for one wicket record, storing each value as a String exactly as set along with an
 * int flag. No values are derived or checked, so a score or overs figure must be parsed by the
 * reader before any arithmetic. Unset Strings read as null, the flag reads 0, and identity is used
 * for comparisons since equals and hashCode are not overridden.
 */
package com.zennotro.crichot.model;

public class FallWicketsModel {

    private String fows_name ;
    private String fows_runs ;
    private String fows_balls ;
    private String fows_how_out ;
    /**
     * Independent of fows_runs and fows_balls; setting one never updates the others.
     */
    private String fows_score_at_dismissal ;
    private String fows_overs_at_dismissal ;
    private String fows_dismissal ;
    /**
     * Text, not a number: a text sort puts "10" ahead of "2", so parse before ordering.
     */
    private String fows_number ;
    /**
     * Defaults to 0 when its setter is never called.
     */
    private int flag_fall;

    public int getFlag_fall() {
        return flag_fall;
    }

    public void setFlag_fall(int flag_fall) {
        this.flag_fall = flag_fall;
    }



    public String getFows_name() {
        return fows_name;
    }

    public void setFows_name(String fows_name) {
        this.fows_name = fows_name;
    }

    public String getFows_runs() {
        return fows_runs;
    }

    public void setFows_runs(String fows_runs) {
        this.fows_runs = fows_runs;
    }

    public String getFows_balls() {
        return fows_balls;
    }

    public void setFows_balls(String fows_balls) {
        this.fows_balls = fows_balls;
    }

    public String getFows_how_out() {
        return fows_how_out;
    }

    public void setFows_how_out(String fows_how_out) {
        this.fows_how_out = fows_how_out;
    }

    public String getFows_score_at_dismissal() {
        return fows_score_at_dismissal;
    }

    public void setFows_score_at_dismissal(String fows_score_at_dismissal) {
        this.fows_score_at_dismissal = fows_score_at_dismissal;
    }

    public String getFows_overs_at_dismissal() {
        return fows_overs_at_dismissal;
    }

    public void setFows_overs_at_dismissal(String fows_overs_at_dismissal) {
        this.fows_overs_at_dismissal = fows_overs_at_dismissal;
    }

    public String getFows_dismissal() {
        return fows_dismissal;
    }

    public void setFows_dismissal(String fows_dismissal) {
        this.fows_dismissal = fows_dismissal;
    }

    public String getFows_number() {
        return fows_number;
    }

    public void setFows_number(String fows_number) {
        this.fows_number = fows_number;
    }

}
