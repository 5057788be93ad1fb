/*
 * Holds one flag that enables the mobile license clock; it starts false, and toString renders it
 * as EnableMobileLicenseClock [enableClock=false].
 */
package com.novell.admin.iprint.server.beans;

public class EnableMobileLicenseClock {
	boolean enableClock;

	public boolean isEnableClock() {
		return enableClock;

	}

	public void setEnableClock(boolean enableClock) {
		this.enableClock = enableClock;
	}

	@Override
	public String toString() {
		return "EnableMobileLicenseClock [enableClock=" + enableClock + "]";
	}
	
}
