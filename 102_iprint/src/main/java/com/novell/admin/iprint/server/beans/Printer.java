/*
 * Serializable bean that carries one printer's identity (name, dn, uri), location data, network
 * addresses, feature flags, status and a driver map keyed by string. Each constructor fills a
 * different subset of fields and leaves the rest null or false. Setters then complete the object
 * in any order. Instances sort by name without regard to case through compareTo, so the name must
 * be set before sorting. toString renders every field for logging.
 */
package com.novell.admin.iprint.server.beans;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;

public class Printer implements Serializable, Comparable<Printer> {

	/**
	 * Fixed at 1L so serialized instances stay readable as long as the field set stays compatible.
	 */
	private static final long serialVersionUID = 1L;
	private String name;
	private String dn;
	private String location;
	private String description;
	/**
	 * Read and written through getPsmHostAddress and setPsmHostAddress, and filled by the
	 * four-argument constructor's ipAddress parameter.
	 */
	private String psmIpAddress;
	private boolean airPrintEnabled;
	private boolean securityEnabled;
	private boolean mobileEnabled;
	private boolean isPrivateEmail;
	/**
	 * Null unless given to the nine-argument constructor or setStatus; toString then prints
	 * status=null.
	 */
	private PrinterStatus status;
	private String statusText;
	private String uri;
	private boolean walkupEnabled;
	private String printerIpAddress;
	private String printerAirPrintPageUrl;
	private String geoLocation;
	/**
	 * The constructor and setter store the caller's map itself with no copy, so later changes the
	 * caller makes to that map show through getDrivers.
	 */
	private Map<String, PrinterDriver> drivers;
	private Set<String> assignedPrintersList;
	private String primaryPrinter;
	private boolean airPrintCapable;
	private boolean emailEnabled;
	private boolean enableWebUpload;
	private boolean showToPublic;
	private Set<String> tags;


	/**
	 * Leaves every reference field null and every flag false, so an instance built this way is
	 * filled entirely through setters.
	 */
	public Printer() {
	}

	/**
	 * Parameter order differs from field order: the three flags come before dn, and statusText is
	 * last; swapping two adjacent String arguments compiles silently.
	 */
	public Printer(PrinterStatus status, String name, boolean airPrintEnabled, boolean securityEnabled, boolean mobileEnabled, String dn, String location, String description,
			String statusText) {
		this.status = status;
		this.name = name;
		this.airPrintEnabled = airPrintEnabled;
		this.securityEnabled = securityEnabled;
		this.mobileEnabled = mobileEnabled;
		this.location = location;
		this.description = description;
		this.dn = dn;
		this.statusText = statusText;
	}

	public Printer(String name, String location, boolean securityEnabled) {
		this.name = name;
		this.location = location;
		this.securityEnabled = securityEnabled;
	}

	/**
	 * With a literal null third argument, this constructor and the String/String/Map one are both
	 * applicable and neither is more specific, so the call does not compile without a cast.
	 */
	public Printer(String name, String location, String description) {
		this.name = name;
		this.location = location;
		this.description = description;
	}

	/**
	 * The ipAddress argument goes to psmIpAddress, not printerIpAddress, which stays null.
	 */
	public Printer(String name, String location, String description, String ipAddress) {
		this.name = name;
		this.location = location;
		this.description = description;
		this.psmIpAddress = ipAddress;
	}

	/**
	 * Only name, uri and drivers are set; status, dn and all flags keep their defaults.
	 */
	public Printer(String name, String uri, Map<String, PrinterDriver> drivers) {
		super();
		this.name = name;
		this.uri = uri;
		this.drivers = drivers;
	}

	public PrinterStatus getStatus() {
		return status;
	}

	public void setStatus(PrinterStatus status) {
		this.status = status;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDn() {
		return dn;
	}

	public void setDn(String dn) {
		this.dn = dn;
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

	public String getPsmHostAddress() {
		return psmIpAddress;
	}

	public void setPsmHostAddress(String psmIpAddress) {
		this.psmIpAddress = psmIpAddress;
	}

	public boolean isAirPrintEnabled() {
		return airPrintEnabled;
	}

	public void setAirPrintEnabled(boolean airPrintEnabled) {
		this.airPrintEnabled = airPrintEnabled;
	}

	public boolean isSecurityEnabled() {
		return securityEnabled;
	}

	public void setSecurityEnabled(boolean securityEnabled) {
		this.securityEnabled = securityEnabled;
	}

	public boolean isMobileEnabled() {
		return mobileEnabled;
	}

	public void setMobileEnabled(boolean mobileEnabled) {
		this.mobileEnabled = mobileEnabled;
	}

	public boolean isPrivateEmail() {
		return isPrivateEmail;
	}

	public void setPrivateEmail(boolean isPrivateEmail) {
		this.isPrivateEmail = isPrivateEmail;
	}

	public String getStatusText() {
		return statusText;
	}

	public void setStatusText(String statusText) {
		this.statusText = statusText;
	}

	public String getUri() {
		return uri;
	}

	public void setUri(String uri) {
		this.uri = uri;
	}

	public boolean isWalkupEnabled() {
		return walkupEnabled;
	}

	public void setWalkupEnabled(boolean walkupEnabled) {
		this.walkupEnabled = walkupEnabled;
	}

	public Map<String, PrinterDriver> getDrivers() {
		return drivers;
	}

	public void setDrivers(Map<String, PrinterDriver> drivers) {
		this.drivers = drivers;
	}

	public void setPrinterIpAddress(String printerIpAddress) {
		this.printerIpAddress = printerIpAddress;
	}

	public String getPrinterIpAddress() {
		return printerIpAddress;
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

	public boolean isEnableWebUpload() {
		return enableWebUpload;
	}

	public void setEnableWebUpload(boolean enableWebUpload) {
		this.enableWebUpload = enableWebUpload;
	}

	public boolean isShowToPublic() {
		return showToPublic;
	}

	public void setShowToPublic(boolean showToPublic) {
		this.showToPublic = showToPublic;
	}

	/**
	 * Comparator method to compare the printer names
	 */
	@Override
	public int compareTo(Printer printer) {
		// Orders by name ignoring case, so "lab" and "Lab" compare as 0 and a sorted set keeps
		// only one of them. Both printers must have a non-null name: a null here, or a null
		// argument, throws NullPointerException.
		return this.name.compareToIgnoreCase(printer.name);
	}

	public Set<String> getTags() {
        return tags;
    }

    public void setTags(Set<String> tags) {
        this.tags = tags;
    }

    @Override
	public String toString() {
		// Every field is included; string fields are quoted, so an unset one prints as
		// name='null', and the map and sets use their own toString.
		return "Printer{" +
				"name='" + name + '\'' +
				", dn='" + dn + '\'' +
				", location='" + location + '\'' +
				", description='" + description + '\'' +
				", psmIpAddress='" + psmIpAddress + '\'' +
				", airPrintEnabled=" + airPrintEnabled +
				", securityEnabled=" + securityEnabled +
				", mobileEnabled=" + mobileEnabled +
				", isPrivateEmail=" + isPrivateEmail +
				", status=" + status +
				", statusText='" + statusText + '\'' +
				", uri='" + uri + '\'' +
				", walkupEnabled=" + walkupEnabled +
				", printerIpAddress='" + printerIpAddress + '\'' +
				", printerAirPrintPageUrl='" + printerAirPrintPageUrl + '\'' +
				", geoLocation='" + geoLocation + '\'' +
				", drivers=" + drivers +
				", assignedPrintersList=" + assignedPrintersList +
				", primaryPrinter='" + primaryPrinter + '\'' +
				", airPrintCapable=" + airPrintCapable +
				", emailEnabled=" + emailEnabled +
				", enableWebUpload=" + enableWebUpload +
				", showToPublic=" + showToPublic +
				", tags" + tags +
				'}';
	}
}
