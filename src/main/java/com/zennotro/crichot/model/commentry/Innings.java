package com.zennotro.crichot.model.commentry;

/** The element type of Commentary's innings; nothing reads into it. */
public class Innings {
}
