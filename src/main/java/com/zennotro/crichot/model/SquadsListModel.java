package com.zennotro.crichot.model;

/**
 * One player of a team's squad for a match. role is "wk", "bat", "all", "cap", "bowl", or "squad" for
 * a player outside the playing XI; match_status is the match's status code.
 */
public class SquadsListModel {
    private String playerId, role, role_str, playing11, name, match_status;

    public String getPlayerId() {
        return playerId;
    }

    public void setPlayerId(String playerId) {
        this.playerId = playerId;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setRole_str(String role_str) {
        this.role_str = role_str;
    }

    public String getPlaying11() {
        return playing11;
    }

    public void setPlaying11(String playing11) {
        this.playing11 = playing11;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMatch_status() {
        return match_status;
    }

    public void setMatch_status(String match_status) {
        this.match_status = match_status;
    }
}
