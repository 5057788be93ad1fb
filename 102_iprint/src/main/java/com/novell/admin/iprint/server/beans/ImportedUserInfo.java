/*
 * Serializable record of an imported user: a name plus the source FDN and source email it came
 * from. Fields start null and are set independently, with no validation.
 */
package com.novell.admin.iprint.server.beans;

import java.io.Serializable;

public class ImportedUserInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	private String name;
	private String sourceFDN;
	private String sourceEmail;
	public String getName() {
		return this.name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getSourceFDN() {
		return this.sourceFDN;
	}
	public void setSourceFDN(String sourceFDN) {
		this.sourceFDN = sourceFDN;
	}
	public String getSourceEmail() {
		return this.sourceEmail;
	}
	public void setSourceEmail(String sourceEmail) {
		this.sourceEmail = sourceEmail;
	}
}
