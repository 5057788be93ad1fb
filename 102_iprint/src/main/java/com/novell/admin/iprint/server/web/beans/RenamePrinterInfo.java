/*
 * Carries three strings, a target name, a source DN and a source host address, through plain
 * getters and setters. Nothing checks or formats them, so any value, null included, is stored as
 * given.
 */
package com.novell.admin.iprint.server.web.beans;

public class RenamePrinterInfo {

	private String targetName;
	private String sourceDn;
	private String sourceHostIpAddr;

	public String getTargetName() {
		return targetName;
	}

	public void setTargetName(String targetName) {
		this.targetName = targetName;
	}

	public String getSourceDn() {
		return sourceDn;
	}

	public void setSourceDn(String sourceDn) {
		this.sourceDn = sourceDn;
	}

	public String getSourceHostIpAddr() {
		return sourceHostIpAddr;
	}

	public void setSourceHostIpAddr(String sourceHostIpAddr) {
		this.sourceHostIpAddr = sourceHostIpAddr;
	}
}
