/*
 * Holds a license page submission: the uploaded license file, the index of the license it targets
 * and a delete field.
 */
package com.novell.admin.iprint.server.beans;

import java.io.Serializable;

import org.springframework.web.multipart.MultipartFile;

public class LicensePageInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Spring's upload handle; it stays null when no file was bound.
	 */
	private MultipartFile licenseFile;
	/**
	 * Stays 0 when not supplied, so index 0 and a missing index look the same.
	 */
	private int licenseIndex;
	private String delete;
	public MultipartFile getLicenseFile() {
		return this.licenseFile;
	}
	public void setLicenseFile(MultipartFile licenseFile) {
		this.licenseFile = licenseFile;
	}
	public int getLicenseIndex() {
		return this.licenseIndex;
	}
	public void setLicenseIndex(int index) {
		this.licenseIndex = index;
	}
	public String getDelete() {
		return this.delete;
	}
	public void setDelete(String delete) {
		this.delete = delete;
	}
}
