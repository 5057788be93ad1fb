package com.novell.admin.snapins.creator;

import com.novell.application.console.snapin.Snapin;

public interface ExternalCreatorSnapin extends Snapin {

	/**
	 * Scope type; when exactly one is found, it replaces the standard creator dialog.
	 */
	public static final String TYPE = "External Creator Snapin Type";

	/**
	 * Runs the external creator.  A <code>CreatorSnapinContext</code>
	 * holding the parent object entry is passed in through
	 * <code>initSnapin()</code> before this is called.
	 */
	public void execute();

}
