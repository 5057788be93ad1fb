/*
 * Serializable holder for a list of PSMListOnTree entries. The list stays null until it is set,
 * and toString embeds the list's own string form.
 */
package com.novell.admin.iprint.server.web.beans;

import java.io.Serializable;
import java.util.List;

public class PSMInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	List<PSMListOnTree> psmList;

	public List<PSMListOnTree> getPsmList() {
		return psmList;
	}

	public void setPsmList(List<PSMListOnTree> psmList) {
		this.psmList = psmList;
	}

	@Override
	public String toString() {
		return "PSMInfo [psmList=" + psmList + "]";
	}

}
