/*
 * Meets the CreatorSnapinPanel contract with constant results: initialization reports success, the
 * name and description are empty strings, and the layout, naming and post-create callbacks do
 * nothing.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.shared;

import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.snapins.creator.CreatorSnapinPanel;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;

/**
 * A CreatorSnapinPanel that adds no controls and no attributes
 * and always allows the object to be created.
 */
public final class BlankCreatorSnapinPanel extends CreatorSnapinPanel{
		
	public BlankCreatorSnapinPanel() {
		
	}

public boolean initSnapin(InitSnapinInfo info) {
	return true;
}

public void shutdownSnapin() {
}

public String getSnapinName() {
	return "";
}

public String getSnapinDescription() {
	return "";
}

/**
 * Returns a new zero-length array rather than null, so callers can loop over the result without a
 * null check; getAttributes does the same.
 */
public String[] getHandledAttributeNames() {
	String[] array = {};
	return array;
}

public ObjectAttribute[] getAttributes() {
	ObjectAttribute[] attributes = {};
	return attributes; 
}

public void onNameSet(String name) {
	
}

public boolean canCreate() {
	return true;	
}

public void layoutControls() {
	
}

public void onPostCreate(ObjectEntry oe) {
}

}
