/*
 * Transfer form of a printer's settings, mixing plain printer fields with nested EmailSettings and
 * PrintingOptions objects. Drivers are kept as a plain String-to-String map rather than driver
 * objects. Several flags are Boolean wrappers, so "not supplied" (null) can be told apart from
 * false, while mDnsEnabled, airPrintCapable and emailEnabled are primitives that default to false.
 * All state is set and read through independent accessors, with no required call order.
 */
package com.novell.admin.iprint.server.beans;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;

public class PrinterDTO implements Serializable {

	private String name;
	private String uri;
	private EmailSettings emailSettings;
	private PrintingOptions printingOptions;
	/**
	 * Kept separately from the drivers map; setting one never updates the other.
	 */
	private String driverId;
	private String location;
	private String description;
	private String ipAddress;
	/**
	 * secure, mobileEnabled, walkupEnabled, enableWebUpload and showToPublic are Boolean wrappers,
	 * so null means unset; unboxing an unset getter into a boolean throws NullPointerException.
	 */
	private Boolean secure;
	/**
	 * Primitive, so it cannot be unset: a fresh DTO reports false.
	 */
	private boolean mDnsEnabled;
	private Boolean mobileEnabled;
	private Boolean walkupEnabled;
	private String printerAirPrintPageUrl;
	/**
	 * Values are strings here, unlike Printer's Map of PrinterDriver; this class does no
	 * conversion between the two.
	 */
	private Map<String, String> drivers;
	private Set<String> assignedPrintersList;
	private String primaryPrinter;
	private String geoLocation;
	private boolean airPrintCapable;
	private boolean emailEnabled;
	private Boolean enableWebUpload;
	private Boolean showToPublic;
	private Set<String> tags;

	/**
	 * @return the mDnsEnabled
	 */
	public boolean ismDnsEnabled() {
		return mDnsEnabled;
	}

	/**
	 * @param mDnsEnabled
	 *            the mDnsEnabled to set
	 */
	public void setmDnsEnabled(boolean mDnsEnabled) {
		this.mDnsEnabled = mDnsEnabled;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getUri() {
		return uri;
	}

	public void setUri(String uri) {
		this.uri = uri;
	}

	public EmailSettings getEmailSettings() {
		return emailSettings;
	}

	public void setEmailSettings(EmailSettings emailSettings) {
		this.emailSettings = emailSettings;
	}

	public PrintingOptions getPrintingOptions() {
		return printingOptions;
	}

	public void setPrintingOptions(PrintingOptions printingOptions) {
		this.printingOptions = printingOptions;
	}

	public String getDriverId() {
		return driverId;
	}

	public void setDriverId(String driverId) {
		this.driverId = driverId;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public Boolean getSecure() {
		return secure;
	}

	public void setSecure(Boolean secure) {
		this.secure = secure;
	}

	public Boolean getMobileEnabled() {
		return mobileEnabled;
	}

	public void setMobileEnabled(Boolean mobileEnabled) {
		this.mobileEnabled = mobileEnabled;
	}

	public Boolean getWalkupEnabled() {
		return walkupEnabled;
	}

	public void setWalkupEnabled(Boolean walkupEnabled) {
		this.walkupEnabled = walkupEnabled;
	}

	/**
	 * @return the printerAirPrintPageUrl
	 */
	public String getPrinterAirPrintPageUrl() {
		return printerAirPrintPageUrl;
	}

	/**
	 * @param printerAirPrintPageUrl
	 *            the printerAirPrintPageUrl to set
	 */
	public void setPrinterAirPrintPageUrl(String printerAirPrintPageUrl) {
		this.printerAirPrintPageUrl = printerAirPrintPageUrl;
	}

	/**
	 * @return the drivers
	 */
	public Map<String, String> getDrivers() {
		return drivers;
	}

	/**
	 * @param drivers
	 *            the drivers to set
	 */
	public void setDrivers(Map<String, String> drivers) {
		this.drivers = drivers;
	}

	public Set<String> getAssignedPrintersList() {
		return assignedPrintersList;
	}

	public void setAssignedPrintersList(Set<String> assignedPrintersList) {
		this.assignedPrintersList = assignedPrintersList;
	}

	public String getPrimaryPrinter() {
		return primaryPrinter;
	}

	public void setPrimaryPrinter(String primaryPrinter) {
		this.primaryPrinter = primaryPrinter;
	}

	/**
	 * @return the geoLocation
	 */
	public String getGeoLocation() {
		return geoLocation;
	}

	/**
	 * @param geoLocation
	 *            the geoLocation to set
	 */
	public void setGeoLocation(String geoLocation) {
		this.geoLocation = geoLocation;
	}

	public boolean isAirPrintCapable() {
		return airPrintCapable;
	}

	public void setAirPrintCapable(boolean airPrintCapable) {
		this.airPrintCapable = airPrintCapable;
	}

	public boolean isEmailEnabled() {
		return emailEnabled;
	}

	public void setEmailEnabled(boolean emailEnabled) {
		this.emailEnabled = emailEnabled;
	}

	public Boolean getShowToPublic() {
		return showToPublic;
	}

	public void setShowToPublic(Boolean showToPublic) {
		this.showToPublic = showToPublic;
	}

	public Boolean getEnableWebUpload() {
		return enableWebUpload;
	}

	public void setEnableWebUpload(Boolean enableWebUpload) {
		this.enableWebUpload = enableWebUpload;
	}

	public Set<String> getTags() {
        return tags;
    }

    public void setTags(Set<String> tags) {
        this.tags = tags;
    }

    @Override
	public String toString() {
		// Wrapper flags print as null when unset, while primitive flags always print true or
		// false.
		return "PrinterDTO{" +
				"name='" + name + '\'' +
				", uri='" + uri + '\'' +
				", emailSettings=" + emailSettings +
				", printingOptions=" + printingOptions +
				", driverId='" + driverId + '\'' +
				", location='" + location + '\'' +
				", description='" + description + '\'' +
				", ipAddress='" + ipAddress + '\'' +
				", secure=" + secure +
				", mDnsEnabled=" + mDnsEnabled +
				", mobileEnabled=" + mobileEnabled +
				", walkupEnabled=" + walkupEnabled +
				", printerAirPrintPageUrl='" + printerAirPrintPageUrl + '\'' +
				", drivers=" + drivers +
				", assignedPrintersList=" + assignedPrintersList +
				", primaryPrinter='" + primaryPrinter + '\'' +
				", geoLocation='" + geoLocation + '\'' +
				", airPrintCapable=" + airPrintCapable +
				", emailEnabled=" + emailEnabled +
				", enableWebUpload=" + enableWebUpload +
				", showToPublic=" + showToPublic +
				", tags=" + tags +
				'}';
	}
}
