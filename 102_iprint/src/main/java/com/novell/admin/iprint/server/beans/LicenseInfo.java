/*
 * Describes one license for display and transfer: product identity, key, issuer, effective and
 * expiry dates, user limits, licensed options, trial and type flags, and the feature set it
 * enables. Nearly every value is kept as a String, so dates and counts are neither parsed nor
 * checked here, and their format is decided by whatever code fills the bean. The near-expiry flag
 * and day count are stored rather than computed, so they keep their values even if expirationDate
 * changes.
 */
package com.novell.admin.iprint.server.beans;

import java.io.Serializable;
import java.util.List;

public class LicenseInfo implements Serializable {
	
	private static final long serialVersionUID = 1L;
	private String productId;
	private String productTitle;
	private String productVersion;
	private String keyUid;
	private String issuedOn;
	private String issuedBy;
	private String effectiveDate;
	private String expirationDate;
	/**
	 * A String, not a number: compared as text, "9" sorts after "10", so parse it before doing
	 * arithmetic or sorting.
	 */
	private String daysTillExpiration;
	/**
	 * User limits are Strings too; convert them before comparing with a count.
	 */
	private String allowedNumberRegisteredUsers;
	private String allowedNumberExternalUsers;
	/**
	 * The list reference is stored and returned as given, so changes made through it are seen by
	 * every holder of this bean.
	 */
	private List<LicensedOption> licensedOptions;
	/**
	 * Boxed, so it may be null when unset; unboxing it then throws.
	 */
	private Boolean trialLicense;
	private String licenseType;
	/**
	 * A String here, while LicensePageInfo and LicenseUploadInfo hold the index as an int; convert
	 * when moving a value between them.
	 */
	private String licenseIndex;
	private LicenseFeatures licenseBasedFeatures;
	/**
	 * Only a stored flag. The getter is isLicenseNearExpiry and the setter is
	 * setLicenseNearExpiry, so bean tools see the property as licenseNearExpiry.
	 */
	private boolean isLicenseNearExpiry;
	
	
	
	public String getDaysTillExpiration() {
		return daysTillExpiration;
	}

	public void setDaysTillExpiration(String daysTillExpiration) {
		this.daysTillExpiration = daysTillExpiration;
	}

	public Boolean getTrialLicense() {
		return trialLicense;
	}

	public void setTrialLicense(Boolean trialLicense) {
		this.trialLicense = trialLicense;
	}

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public String getProductTitle() {
		return productTitle;
	}

	public void setProductTitle(String productTitle) {
		this.productTitle = productTitle;
	}
	
	public String getProductVersion() {
		return productVersion;
	}

	public void setProductVersion(String productVersion) {
		this.productVersion = productVersion;
	}
	public String getKeyUid() {
		return keyUid;
	}

	public void setKeyUid(String keyUid) {
		this.keyUid = keyUid;
	}

	public String getIssuedOn() {
		return issuedOn;
	}

	public void setIssuedOn(String issuedOn) {
		this.issuedOn = issuedOn;
	}

	public String getIssuedBy() {
		return issuedBy;
	}

	public void setIssuedBy(String issuedBy) {
		this.issuedBy = issuedBy;
	}

	public String getEffectiveDate() {
		return effectiveDate;
	}

	public void setEffectiveDate(String effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	public String getExpirationDate() {
		return expirationDate;
	}

	public void setExpirationDate(String expirationDate) {
		this.expirationDate = expirationDate;
	}

	public String getAllowedNumberRegisteredUsers() {
		return allowedNumberRegisteredUsers;
	}

	public void setAllowedNumberRegisteredUsers(
			String allowedNumberRegisteredUsers) {
		this.allowedNumberRegisteredUsers = allowedNumberRegisteredUsers;
	}

	public String getAllowedNumberExternalUsers() {
		return allowedNumberExternalUsers;
	}

	public void setAllowedNumberExternalUsers(String allowedNumberExternalUsers) {
		this.allowedNumberExternalUsers = allowedNumberExternalUsers;
	}

	public List<LicensedOption> getLicensedOptions() {
		return licensedOptions;
	}

	public void setLicensedOptions(List<LicensedOption> licensedOptions) {
		this.licensedOptions = licensedOptions;
	}

	@Override
	public String toString() {
		return "LicenseInfo [productId=" + productId + ", productTitle="
				+ productTitle + ", productVersion=" + productVersion
				+ ", keyUid=" + keyUid + ", issuedOn=" + issuedOn
				+ ", issuedBy=" + issuedBy + ", effectiveDate=" + effectiveDate
				+ ", expirationDate=" + expirationDate
				+ ", allowedNumberRegisteredUsers="
				+ allowedNumberRegisteredUsers + ", allowedNumberExternalUsers="
				+ allowedNumberExternalUsers + ", licensedOptions="
				+ licensedOptions + ", trialLicense=" + trialLicense + "]";
	}

	public String getLicenseType() {
		return licenseType;
	}

	public void setLicenseType(String licenseType) {
		this.licenseType = licenseType;
	}

	public String getLicenseIndex() {
		return licenseIndex;
	}

	public void setLicenseIndex(String licenseIndex) {
		this.licenseIndex = licenseIndex;
	}

	public LicenseFeatures getLicenseBasedFeatures() {
		return licenseBasedFeatures;
	}

	public void setLicenseBasedFeatures(LicenseFeatures licenseBasedFeatures) {
		this.licenseBasedFeatures = licenseBasedFeatures;
	}

	public boolean isLicenseNearExpiry() {
		return isLicenseNearExpiry;
	}

	public void setLicenseNearExpiry(boolean isLicenseNearExpiry) {
		this.isLicenseNearExpiry = isLicenseNearExpiry;
	}
	
	
	

}
