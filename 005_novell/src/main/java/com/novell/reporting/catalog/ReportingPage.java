package com.novell.reporting.catalog;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;

/** Interface to be implemented by reporting classes.
 *  Gives the shell, the object entry, and the paths from the
 *  catalog to a form.
 */
public interface ReportingPage {

	/**
	 * Supplies the context each reporting page works in.
	 */
	public Shell getShell();
	public ObjectEntry getObjectEntry();
	public String getCatalogPath();
	/**
	 * The paths give the route from the catalog to a form.
	 */
	public String getFormPath();
	public String getFormName();

}
