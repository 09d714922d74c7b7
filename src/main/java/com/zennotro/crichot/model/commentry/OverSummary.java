package com.zennotro.crichot.model.commentry;

/** The type of Overs' overSummary; nothing reads into it. */
public class OverSummary {
}
