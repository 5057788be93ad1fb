package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.InitializationSnapin;
import com.novell.application.console.snapin.Shell;

/**
 * This class implements InitializationSnapin and adds a resource bundle with
 * the imaging-specific text
 */
public class ImagingInitializationSnapin implements InitializationSnapin {
	/**
	 * Name and description both default to the runtime class name; nothing in this class ever
	 * replaces them.
	 */
	protected String snapin_name = getClass().getName();
	protected String snapin_description = getClass().getName();
	private static Shell g_shell;

	/*
	 * @see InitializationSnapin#initSnapin(InitSnapinInfo)
	 */
	public boolean initSnapin(InitSnapinInfo snapinInfo) {
		// Stays false when the console hands over no shell, so the snapin reports a failed init
		// and no bundle is registered.
		boolean bReturn = false; // Init success flag

		// Get shell object
		g_shell = snapinInfo.getShell();

		if (g_shell != null) { // Init successful?
			bReturn = true;

			// Add the resource bundle to the shell
			g_shell.addTranslatedStringResourceBundle(NDSNamespace.name,
					"com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy.ZENImgImagingPolicyResourceBundle");

		}
		return bReturn;
	}

	/*
	 * @see InitializationSnapin#shutdownSnapin()
	 */
	public void shutdownSnapin() {

	}

	/**
	 * Gets the snapin name
	 */
	public String getSnapinName() {
		return snapin_name;
	}

	/**
	 * Gets the description for the snapin
	 */
	public String getSnapinDescription() {
		return snapin_description;
	}
}
