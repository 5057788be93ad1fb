/*
 * Holds one psm string, with a getter, a setter and a toString that shows it.
 */
package com.novell.admin.iprint.server.web.beans;

public class SelectedPSM {

	String psm;

	public String getPsm() {
		return psm;
	}

	public void setPsm(String psm) {
		this.psm = psm;
	}

	@Override
	public String toString() {
		return "SelectedPSM [psm=" + psm + "]";
	}

}
