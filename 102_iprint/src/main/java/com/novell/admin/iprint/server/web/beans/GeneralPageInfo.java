/*
 * Wraps a single GeneralInfo bean behind a getter and setter, with no logic of its own.
 */
package com.novell.admin.iprint.server.web.beans;

import com.novell.admin.iprint.server.beans.GeneralInfo;

public class GeneralPageInfo {
   private GeneralInfo generalInfo;

	public GeneralInfo getGeneralInfo() {
		return generalInfo;
	}

	public void setGeneralInfo(GeneralInfo generalInfo) {
		this.generalInfo = generalInfo;
	}
	
}
