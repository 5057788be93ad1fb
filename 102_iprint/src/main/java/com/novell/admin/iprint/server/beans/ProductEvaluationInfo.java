/*
 * Serializable holder of evaluation-license state: remaining days, the expired and enabled flags,
 * whether the user accepted expiry, and the license type.
 */
package com.novell.admin.iprint.server.beans;

import java.io.Serializable;

public class ProductEvaluationInfo implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * All fields are wrapper types, so each stays null until set, and unboxing an unset one throws
	 * NullPointerException.
	 */
	private Integer remainingDays;
	private Boolean evaluationExpired;
	private Boolean evaluationEnabled;
	private Boolean userAcceptedExpiry;
	private String licenseType;
	
	public Boolean getUserAcceptedExpiry() {
		return userAcceptedExpiry;
	}

	public void setUserAcceptedExpiry(Boolean firstTimePopup) {
		this.userAcceptedExpiry = firstTimePopup;
	}

	public Integer getRemainingDays() {
		return remainingDays;
	}

	public void setRemainingDays(Integer remainingDays) {
		this.remainingDays = remainingDays;
	}

	public Boolean getEvaluationExpired() {
		return evaluationExpired;
	}

	public void setEvaluationExpired(Boolean evaluationExpired) {
		this.evaluationExpired = evaluationExpired;
	}

	public Boolean getEvaluationEnabled() {
		return evaluationEnabled;
	}

	public void setEvaluationEnabled(Boolean evaluationEnabled) {
		this.evaluationEnabled = evaluationEnabled;
	}

	public String getLicenseType() {
		return licenseType;
	}

	public void setLicenseType(String licenseType) {
		this.licenseType = licenseType;
	}

	@Override
	public String toString() {
		// The userAcceptedExpiry value appears in this output under the label firstTimePopup.
		return "ProductEvaluationInfo [remainingDays=" + remainingDays + ", evaluationExpired=" + evaluationExpired
				+ ", evaluationEnabled=" + evaluationEnabled + ", firstTimePopup=" + userAcceptedExpiry
				+ ", licenseType=" + licenseType + "]";
	}
		
}
