/*
 * CreatorSnapinPanel forwards its events to every registered listener through this contract.
 */
package com.novell.admin.snapins.creator;

interface CreatorSnapinListener {

	public void create();
	public void cancel();
	/**
	 * The panel passes itself as owner, so the dialog can track validity for each panel.
	 */
	public void setAttributesValid(boolean valid, Object owner);

}
/*
						Dialog Box
	 ------------------------------------------------
	 |           Content (Component Snapin)         |
	 |                                              |
	 |               OK     --->   setAttributesValid(true/false, CreateSnapin);
	 |                                              |
	 |										        |
	 |                                              |
	 |                                              |
	 |                                              |
	 |											    |
	 ------------------------------------------------

*/
