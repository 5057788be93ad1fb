/*
 * Serializable holder for the mobile server polling interval; the long starts at 0, and no unit is
 * fixed here.
 */
package com.novell.admin.iprint.server.beans;

import java.io.Serializable;

public class MobileServerConfigSettings implements Serializable { 
	 
	private static final long serialVersionUID = 1L;

	private long pollingInterval;

	public long getPollingInterval() {
		return pollingInterval;
	}

	public void setPollingInterval(long pollingInterval) {
		this.pollingInterval = pollingInterval;
	}


}
