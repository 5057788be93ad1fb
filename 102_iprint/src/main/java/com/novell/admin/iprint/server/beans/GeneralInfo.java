/*
 * Groups general server settings into one serializable bean: LibreOffice and CUPS ports, an
 * email-enabled flag, and nested email, mobile server and printing option objects. The nested
 * objects are held by reference and start null, so callers must set them before reading through
 * them.
 */
package com.novell.admin.iprint.server.beans;

import java.io.Serializable;

public class GeneralInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Ports stay 0 when never set; no range check is made.
	 */
	private int libreOfficePort;
	private int cupsPort;
	/**
	 * Kept apart from EmailSettings.enabled; nothing here keeps the two in step.
	 */
	private boolean emailEnabled;
	private EmailSettings emailSettings;
	private MobileServerConfigSettings mobileServerConfigSettings;
	private PrintingOptions printingOptions;
	
	
	
	
	
	public int getLibreOfficePort() {
		return libreOfficePort;
	}
	public void setLibreOfficePort(int libreOfficePort) {
		this.libreOfficePort = libreOfficePort;
	}
	public int getCupsPort() {
		return cupsPort;
	}
	public void setCupsPort(int cupsPort) {
		this.cupsPort = cupsPort;
	}
	public boolean isEmailEnabled() {
		return emailEnabled;
	}
	public void setEmailEnabled(boolean emailEnabled) {
		this.emailEnabled = emailEnabled;
	}
	public MobileServerConfigSettings getMobileServerConfigSettings() {
		return mobileServerConfigSettings;
	}
	public void setMobileServerConfigSettings(MobileServerConfigSettings mobileServerConfigSettingsSettings) {
		this.mobileServerConfigSettings = mobileServerConfigSettingsSettings;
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
}
