/*
 * Holds the server certificate's remaining days and whether the user should be prompted about its
 * expiry.
 */
package com.novell.admin.iprint.server.beans;

public class CertificateInfo {
	private long serverCertificateExpirationDays;
	private boolean promtUserForCertificateExpiry;
	
	/**
	 * These defaults mean no expiry is known: Long.MAX_VALUE days and no prompt, so any
	 * days-below-threshold test stays false until real values are set.
	 */
	public CertificateInfo() {
		serverCertificateExpirationDays = Long.MAX_VALUE;
		promtUserForCertificateExpiry = false;
	}
	
	public long getServerCertificateExpirationDays() {
		return serverCertificateExpirationDays;
	}
	public void setServerCertificateExpirationDays(long serverCertificateExpirationDays) {
		this.serverCertificateExpirationDays = serverCertificateExpirationDays;
	}
	public boolean isPromtUserForCertificateExpiry() {
		return promtUserForCertificateExpiry;
	}
	public void setPromtUserForCertificateExpiry(boolean promtUserForCertificateExpiry) {
		this.promtUserForCertificateExpiry = promtUserForCertificateExpiry;
	}
}
