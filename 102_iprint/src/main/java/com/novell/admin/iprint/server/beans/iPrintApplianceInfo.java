/*
 * Carries one value, licenseExpiration, stored and returned as an unparsed string.
 */
package com.novell.admin.iprint.server.beans;

public class iPrintApplianceInfo {
    private String licenseExpiration;

    public String getLicenseExpiration() {
        return licenseExpiration;
    }

    public void setLicenseExpiration(String licenseExpiration) {
        this.licenseExpiration = licenseExpiration;
    }
}
