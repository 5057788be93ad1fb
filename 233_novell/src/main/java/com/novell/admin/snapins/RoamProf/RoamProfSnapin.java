package com.novell.admin.snapins.RoamProf;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;

/*
 * This class implements the AdminPageSnapin that registers Snapin specific things and creates the panel instance
 */

public final class RoamProfSnapin extends AdminPageSnapin {

	// initSnapin sets up this instance.  It is basically the constructor
	// Required for AdminPageSnapin
	public boolean initSnapin(InitSnapinInfo snapinInfo) {
		// Sets nothing unless the base class accepts the snap-in info; a false result makes this
		// snap-in report failure as well.
		if (super.initSnapin(snapinInfo)) {
			shell = snapinInfo.getShell();
			// Without a shell the shared translated bundle is skipped, but setup still goes on.
			if (shell != null) {
				shell.addTranslatedStringResourceBundle(NDSNamespace.name,
				"com.novell.application.zenworks.admin.ndssnapins.classes.shared.ZenResourceBundle");
			}

			// The following set the needed fields for this instance of AdminPageSnapin.
			//
			// the following strings are used in the pages on the main container and in the menu items
			tabName = RoamProf.getString("ROAM_PROF_PAGE");	
			// Tab and menu labels come from the locale bundle, so they follow the user's language.
			menuName = RoamProf.getString("ROAM_PROF_MENU");	

			// the following string is used to name the Snapin.  This is different
			// than the title string.
			snapin_name = "RoamProfSnapin";

			// The following is the description of the snapin.
			snapin_description = RoamProf.getString("ROAM_PROF_DESCRIPTION");

			// The following ObjectEntry is used to access the namespace.
			ObjectEntry oe = nsObj.getObjectEntry();
			// This cast throws ClassCastException if the object's namespace is not NDS; ns is not
			// used after it.
			NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();

			// The following creates the actual panel and stores it in the state information.
			thePanel = new RoamProfPanel(info, this, nsObj);

			// The panel is built before true is returned, so the page has content once
			// initialisation succeeds.
			return true;
		} else
			return false;
	}

	// Required for AdminPageSnapin
	public void showHelp() {
		// Uses the shell saved in initSnapin; help is looked up by a fixed topic ID.
		RoamProf.showHelp(shell, "IDH_ROAMING_PROFILES");	
	}

}
