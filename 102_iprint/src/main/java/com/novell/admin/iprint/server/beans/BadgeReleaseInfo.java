/*
 * Serializable holder for one restricted-release flag; the boxed Boolean starts null, so an unset
 * value differs from false.
 */
package com.novell.admin.iprint.server.beans;

import java.io.Serializable;

public class BadgeReleaseInfo implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private Boolean restrictedRelease;

	public Boolean getRestrictedRelease() {
		return restrictedRelease;
	}

	public void setRestrictedRelease(Boolean restrictedRelease) {
		this.restrictedRelease = restrictedRelease;
	}

}
