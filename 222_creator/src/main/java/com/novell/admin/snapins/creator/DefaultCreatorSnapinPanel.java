/*
 * A creator panel snapin that does nothing: it accepts initialization, handles no attributes and
 * contributes none, agrees to creation, and leaves every callback empty. Only its name and
 * description come from Res strings, which are read when each instance is built.
 */
package com.novell.admin.snapins.creator;

import com.novell.admin.ns.ObjectAttribute;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;

/**
 * Convenience implementation of a CreatorSnapin.
 * Not a requirement for building a creator extension point snapin.
 */
public final class DefaultCreatorSnapinPanel extends CreatorSnapinPanel {

	private final String snapinName = Res.getString("DEFAULT_SNAPIN_NAME");
	private final String snapinDescription = Res.getString("DEFAULT_SNAPIN_DESCRIPTION");

	public boolean initSnapin(InitSnapinInfo info) {
		return true;
	}

	public void shutdownSnapin() {
	}

	public String getSnapinName() {
		return snapinName;
	}

	public String getSnapinDescription() {
		return snapinDescription;
	}

	public String[] getHandledAttributeNames() {
		return null;
	}

	public ObjectAttribute[] getAttributes() {
		return null;
	}

	public void onNameSet(String name) {
	}

	/**
	 * This never blocks creation, and the inherited vetoCreation never vetoes it either.
	 */
	public boolean canCreate() {
		return true;
	}

	public void layoutControls() {
	}

	public void onPostCreate(ObjectEntry newOE) {
	}
}
