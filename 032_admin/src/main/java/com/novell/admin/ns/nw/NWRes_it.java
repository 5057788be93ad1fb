/*
 * Italian ListResourceBundle for the NetWare namespace snap-in. Each instance builds its own
 * five-entry key and text table in the constructor, and getContents hands that table to the lookup
 * machinery.
 */
package com.novell.admin.ns.nw;

import java.util.ListResourceBundle;

public class NWRes_it extends ListResourceBundle {
	private final Object contents[][];

	public Object[][] getContents() {
		return contents;
	}

	public NWRes_it() {
		super();
		contents = new Object[][] {
			{"SNAPIN_NAME", "Spazio dei nomi NetWare"},
			{"SNAPIN_DESCRIPTION", "Spazio dei nomi di Novell Directory Services e dei server NetWare."},
			{"TREE_PICKER_TITLE", "Alberi"},
			{"OK_BUTTON", "OK"},
			{"CANCEL_BUTTON", "Annulla"}
		};
	}
}
