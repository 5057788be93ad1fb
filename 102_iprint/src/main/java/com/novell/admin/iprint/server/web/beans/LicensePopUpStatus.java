/*
 * Carries one Boolean flag for the mobile popup, which can be null as well as true or false;
 * toString prints its value.
 */
package com.novell.admin.iprint.server.web.beans;

public class LicensePopUpStatus {

	Boolean mobilePopupStatus;

	public Boolean getMobilePopupStatus() {
		return mobilePopupStatus;
	}

	public void setMobilePopupStatus(Boolean mobilePopupStatus) {
		this.mobilePopupStatus = mobilePopupStatus;
	}

	@Override
	public String toString() {
		return "LicensePopUpStatus [mobilePopupStatus=" + mobilePopupStatus + "]";
	}

}
