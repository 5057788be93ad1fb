/*
 * Property-page snapin that places a ContentMembershipPage, filtered to RBS:Role entries, on its
 * tab, and at save time pushes the page's recorded changes into each object of its entry
 * collection.
 */
package com.novell.admin.rbs.snapins;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;

import java.awt.Cursor;
import java.util.Enumeration;

public final class ContentMembershipPageSnapin
	extends AdminPageSnapin {

    public boolean initSnapin(InitSnapinInfo info) {
	// The page is built only after the base snapin initializes; otherwise nothing is set up and
	// false is returned.
	if (super.initSnapin(info)) {
	    String[] filters = new String[1];

	    super.tabName = rbs.getString("tabName");
	    super.menuName = rbs.getString("contentMembershipMenu");
	    super.snapin_name = rbs.getString("contentMembershipName");
	    super.snapin_description = rbs.getString("contentMembershipDescription");
	    filters[0] = "RBS:Role";
	    super.thePanel = new ContentMembershipPage(super.info,
	                                               this,
                                                   super.nsObj,
                                                   "RBS:Content Membership",
                                                   rbs.getString("contentMembershipListCaption"),
                                                   filters);

	    return true;
	}
	return false;
    }

    public boolean saveData() {
	// Base saving runs first; then syncWithOthers runs once per object entry under a wait cursor,
	// and the base result is returned unchanged.
	boolean modified = super.saveData();
	Enumeration enumeration;
	ObjectEntry currentEntry;

	super.propertyBook.getComponent().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

	enumeration = this.getObjectEntryCollection().elements();
	while (enumeration.hasMoreElements()) {
	    currentEntry = (ObjectEntry) enumeration.nextElement();
	    ((ContentMembershipPage)super.thePanel).syncWithOthers(currentEntry);
	}

	super.propertyBook.getComponent().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	return modified;
    }

    public void showHelp() {
	super.shell.launchHelp("novellconsoleone","taskmemberof",null);
    }
}
