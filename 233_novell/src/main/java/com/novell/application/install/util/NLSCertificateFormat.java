/*
 * Holds a certificate's raw bytes and activation key from parseCertificate, together with a
 * context and file server assignment that only the caller sets; the descriptive getters answer
 * null or 0.
 */
package com.novell.application.install.util;

import java.io.ByteArrayInputStream;
import java.io.IOException;

/**
 * A licence certificate as the licensing service issues it, unlocked with its activation key.
 * The certificate format and its keys belong to the licensing service, which is not reachable
 * from this machine, so no certificate can be unlocked here: parseCertificate always answers
 * INVALID_ACTIVATION_KEY and the licence check refuses.
 */
public class NLSCertificateFormat
{
	static final int INVALID_ACTIVATION_KEY = 1001;

	byte[] certData;
	String activationKey;
	String context;
	String fileServerAssignment;

	public int parseCertificate(byte[] data, ByteArrayInputStream in, int length, String actKey) throws IOException
	{
		// The bytes and key are kept as given, so getNLSCertData and getActivationKey hand back
		// exactly what the last parse received; the stream and length are not read.
		certData = data;
		activationKey = actKey;
		return INVALID_ACTIVATION_KEY;
	}

	public String getProductName() { return null; }
	public String getPublisherName() { return null; }
	public String getVersion() { return null; }
	public String getLicenseID() { return null; }
	public int getinstalledUnits() { return 0; }
	public int getnlsLicFSAssignReq() { return 0; }
	public byte[] getNLSCertData() { return certData; }
	public String getActivationKey() { return activationKey; }
	public String getContext() { return context; }
	public void setContext(String c) { context = c; }
	public String getFileServerAssignment() { return fileServerAssignment; }
	public void setFileServerAssignment(String s) { fileServerAssignment = s; }
}
