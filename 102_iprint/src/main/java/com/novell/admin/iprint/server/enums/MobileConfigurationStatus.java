/*
 * Mobility setup states, each tied to an integer code from -2 to 4 that getMobilityStatus returns;
 * the negative codes mark UNDEFINED and ERROR.
 */
package com.novell.admin.iprint.server.enums;

public enum MobileConfigurationStatus {
	UNDEFINED(-2),
	ERROR(-1),
	PSM_NOT_CONFIGURED(0),
	PSM_CONFIGURED(1),
	MOBILITY_NOT_CONFIGURED(2),
	MOBILITY_CONFIGURED(3),
	MOBILITY_CONFIGURING(4);

	int mobilityStatus;
	
	MobileConfigurationStatus(int status) {
		this.mobilityStatus = status;
	}
	
	public int getMobilityStatus() {
		return this.mobilityStatus;
	}
}
