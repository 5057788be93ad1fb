/*
 * Pairs a license index with the license file's content held as a String; the index starts at 0,
 * the same as an unset index.
 */
package com.novell.admin.iprint.server.beans;

import java.io.Serializable;

public class LicenseUploadInfo implements Serializable {
	private int licenseIndex;
	private String fileData;

	public int getLicenseIndex() {
		return licenseIndex;
	}

	public void setLicenseIndex(int licenseIndex) {
		this.licenseIndex = licenseIndex;
	}

	public String getFileData() {
		return fileData;
	}

	public void setFileData(String fileData) {
		this.fileData = fileData;
	}
}
