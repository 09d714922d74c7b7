package com.zennotro.crichot.model.matchlist;

/**
 * A match of the match list as a type of its own; HomeFragment keeps a list of them that nothing
 * fills yet.
 */
public class MatchList {
}
