/*
 * Holds an alert message string and an int watchLimitState. The int reads 0 when never set, and
 * nothing here checks which values it takes.
 */
package com.eltadex.nurse.bean;

/**
 * alertMessage : 无
 * watchLimitState : 2
 */

public class GuanKanQxbean {
    private String alertMessage;
    private int watchLimitState;

    public String getAlertMessage() {
        return alertMessage;
    }

    public void setAlertMessage(String alertMessage) {
        this.alertMessage = alertMessage;
    }

    public int getWatchLimitState() {
        return watchLimitState;
    }

    public void setWatchLimitState(int watchLimitState) {
        this.watchLimitState = watchLimitState;
    }
}
