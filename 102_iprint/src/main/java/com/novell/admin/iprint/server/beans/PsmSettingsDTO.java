/*
 * Serializable holder for one integer walk-up expiry time, which is 0 until set.
 */
package com.novell.admin.iprint.server.beans;

import java.io.Serializable;

public class PsmSettingsDTO implements Serializable{

    private static final long serialVersionUID = 9119375238265712796L;
    private int walkUpExpiryTime;

    public int getWalkUpExpiryTime() {
        return walkUpExpiryTime;
    }

    public void setWalkUpExpiryTime(int walkUpExpiryTime) {
        this.walkUpExpiryTime = walkUpExpiryTime;
    }
}
