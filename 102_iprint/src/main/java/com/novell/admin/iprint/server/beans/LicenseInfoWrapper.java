/*
 * Wraps a list of LicenseInfo so the whole set moves as one serializable object; the list starts
 * null.
 */
package com.novell.admin.iprint.server.beans;

import java.io.Serializable;
import java.util.List;

public class LicenseInfoWrapper implements Serializable{
	private List<LicenseInfo> rawLicenses;

	public List<LicenseInfo> getRawLicenses() {
		return rawLicenses;
	}

	public void setRawLicenses(List<LicenseInfo> rawLicenses) {
		this.rawLicenses = rawLicenses;
	}
	
	
	

}
