package com.novell.admin.snapins.creator;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Snapin;

/** This is a type of snapin is designed primarily as a
 *  object and attribute manipulation mechanism for
 *  CreatorDlg
 */

public interface CreatorSnapin extends Snapin {

	/**
	 * Scope type that the engine uses to load generic creator snapins.
	 */
	public static final String TYPE = "Creator Snapin Type";

	/** Called after the component was created.
	 * @param newOE -
	 * 		the new object
	 *
	 */
	public void onPostCreate(ObjectEntry newOE);

	/**
	 * Obtain the list of handled attributes
	 * @return - the array of attribute names that are
	 * 		handled by this snapin
	 */
	public String[] getHandledAttributeNames();
}
