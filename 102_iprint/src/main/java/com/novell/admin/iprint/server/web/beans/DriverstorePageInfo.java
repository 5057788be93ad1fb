/*
 * Plain holder pairing a location string with a DriverstoreInfo bean and a password2 string. Every
 * field has a getter and a setter that store and return the value unchanged, with no validation or
 * copying.
 */
package com.novell.admin.iprint.server.web.beans;

import com.novell.admin.iprint.server.beans.DriverstoreInfo;

public class DriverstorePageInfo {

	private String driverstoreLocation;
	private DriverstoreInfo driverstoreInfo;
	private String password2;


	public String getDriverstoreLocation() {
		return driverstoreLocation;
	}

	public void setDriverstoreLocation(String driverstoreLocation) {
		this.driverstoreLocation = driverstoreLocation;
	}

	public DriverstoreInfo getDriverstoreInfo() {
		return driverstoreInfo;
	}

	public void setDriverstoreInfo(DriverstoreInfo driverstoreInfo) {
		this.driverstoreInfo = driverstoreInfo;
	}

	public String getPassword2() {
		return password2;
	}

	public void setPassword2(String password2) {
		this.password2 = password2;
	}

}
