package com.novell.admin.snapins.creator;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.SnapinContext;

/**
 * Defines a context for a snapin.  This context can be used to pass
 * parameters from another snapin to the newly loaded snapin.  The new
 * snapin can then query this context for necessary data.
 */

public class CreatorSnapinContext extends SnapinContext {

	/**
	 * Set from the constructor; the shell stays null unless setShell is called, and the engine
	 * never calls it.
	 */
	protected ObjectEntry objectEntry = null;
	protected Shell shell = null;

	public void setObjectEntry(ObjectEntry oe) {

		objectEntry = oe;
	}

	public void setShell(Shell shell) {

		this.shell = shell;
	}

	public Shell getShell() {

		return this.shell;
	}

	public ObjectEntry getObjectEntry() {

		return objectEntry;
	}

	public CreatorSnapinContext(ObjectEntry oe) {

		objectEntry = oe;
	}
}
