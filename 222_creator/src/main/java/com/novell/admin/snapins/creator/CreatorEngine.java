package com.novell.admin.snapins.creator;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.SchemaDefinition;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;
import com.novell.utility.nmsgbox.NMsgBox;
import com.objectspace.jgl.Array;

import java.util.Enumeration;
import java.util.ResourceBundle;

/**
 * NDS Creator - This class provides an entry point that can
 * be called, for example, by the <code>actionPerformed()</code> method
 * of a menu item or button that you create.
 */
public final class CreatorEngine {

	/**
	 * Set only by the constructor; the shell is handed to every snapin, dialog and message box the
	 * engine opens.
	 */
	private Shell shell;
	private CreatorInfo info;
	/**
	 * Stays true unless the three-argument create() changes it, and the new value then lasts for
	 * all later calls on this engine.
	 */
	private boolean showNoSnapinsMsg = true;

	private static final int COMPONENT_CREATION_EXCEPTION = 1;
	private static final int NAMESPACE_EXCEPTION = 2;
	private static final int NO_INFO = 3;

	/**
	 * Provide an ObjectEntry that is the parent of
	 * the object you want to create.
	 *
	 * The ObjectEntry may or may not render to an actual
	 * NDS container.  For example, the ObjectEntry may
	 * represent a group object that is a container for
	 * user objects.
	 */
	public void create(ObjectEntry parentOE) {
		createImpl(parentOE, null);
	}

	/**
	 * Provide an ObjectEntry representing the parent of the object
	 * you want to create along with the name of the NDS class you
	 * wish to create.
	 */
	public void create(ObjectEntry parentOE, String newClassName) {
		createImpl(parentOE, newClassName);
	}

	/**
	 * Provide an object entry, the name of the class of
	 * the object to created, and a boolean value to toggle the
	 * display of the no snapins message box.
	 *
	 * Only snapin developers should be using this method.
	 *
	 */
	public void create(ObjectEntry parentOE, String newClassName, boolean showNoSnapinsMsg) {
		this.showNoSnapinsMsg = showNoSnapinsMsg;
		createImpl(parentOE, newClassName);
	}

	/**
	 * Create the CreatorInfo object to use with the creation process.
	 * Display the <code>ObjectChoiceDlg</code> if the new class name
     * is null otherwise go directly to the CreatorDlg.  If the user cancels
     * the <code>ObjectChoiceDlg</code> then done.
	 *
	 */
	private void createImpl(ObjectEntry parentOE, String newClassName) {

		try {
			// create the info structure by passing new class name
			info = new CreatorInfo(this.shell, parentOE, newClassName);
			// A constructor never returns null, so this check cannot fire; construction failures
			// arrive as SPIException or AdminError instead.
			if (info == null) {
				throw new AdminError(NO_INFO, getClass());
			}
		}
		catch (SPIException e) {

			// A namespace failure while building the info ends the creation after the message box;
			// no dialog is opened.
			NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox(shell, e);
			msgBox.setVisible(true);
			return;
		}

		// If we know the new class name, just pop the creator dialog
 		if (newClassName != null) {
			launchCreatorDlg();
        }
        // else display the ChoiceDlg to choose a new object class
        else {

			// With no class name given, the user picks the class here, and the dialog may hand
			// back an updated info.
			ObjectChoiceDlg ocd = new ObjectChoiceDlg(info);
			ocd.run();

			// If we choose to create, launch the creator dialog
			if (ocd.isOK() == true) {
				// Info object was updated by the ObjectChoiceDlg
				info = ocd.getInfo();
				// The dialog is disposed only after the creator dialog returns, so it stays alive
				// for the whole creation.
				launchCreatorDlg();
				ocd.dispose();
			}
			else {
                // we can't create anything so warn the user
                if (ocd.cantCreate()) {
                    // The final argument selects the message box style; its meaning is defined by
                    // NMsgBox.
                    NMsgBox msgBox = new NMsgBox(shell.getShellFrame(),
                        Res.getString("CANT_CREATE"),
                        Res.getString("CANT_CREATE_MSG"),
                        1);
                    msgBox.setVisible(true);
                }
				ocd.dispose();
			}
		}
	}

	/**
	 * Determines which creator snapins load.  First it loads all
	 * external creator snapins.  If there is only one, then it is
	 * used.  If there's more than one then the MethodDlg is displayed.
	 * If the user selects the standard way instead, then the panels
	 * are used.
	 *
	 * @see com.novell.admin.snapins.creator.MethodDlg
	 */
	private void launchCreatorDlg() {

		//If the info object is null, then something is wrong.
        if (info == null){
			// Guards against a failed createImpl leaving no info behind.
			return;
		}

		// External snapins receive only the parent entry through this context, not the full
		// CreatorInfo.
		CreatorSnapinContext csc = new CreatorSnapinContext(info.getParentOE());

		// Load ALL external editor snapins
		Array eSnapins = loadExternalSnapins();

		// Only one external: put it up.
		if (eSnapins.size() == 1) {

			// With exactly one external creator it runs directly, and the standard panels and
			// generic snapins are never loaded.
			ExternalCreatorSnapin eSnapin = (ExternalCreatorSnapin) eSnapins.at(0);

			// pass the snapin context to our editor snapin
			eSnapin.initSnapin(new InitSnapinInfo(shell, ExternalCreatorSnapin.TYPE, csc));
			eSnapin.execute();
			return;
		}
		// More than one external editor snapin...display them
		//	in a list to choose from.
		else if (eSnapins.size() > 1) {

			// display method dialog and wait for result
			MethodDlg md = new MethodDlg(shell.getShellFrame(), eSnapins);
			// Modal; the selection is read only after the dialog closes.
			md.setVisible(true);

			// the user selected an external editor snapin
			// so let's execute it
			ExternalCreatorSnapin eSnapin = (ExternalCreatorSnapin) md.getSelectedSnapin();
			if (eSnapin != null) {

				// pass the snapin context to our editor snapin
				eSnapin.initSnapin(new InitSnapinInfo(shell, ExternalCreatorSnapin.TYPE, csc));
				eSnapin.execute();
				return;
			}
			// the user selectected the standard Novell way
			// so continue with creator dialog logic
			else if (md.isStandardNovellSelected()) {
				// Selecting the standard way falls through to the panel-based creator below.
				; // do nothing
			}
			// The user did something that required
			// us to leave
			else {
				// Any other result, such as closing the dialog, ends the creation.
				return;
			}
		}

		// check to see if we have any generic snapins
		Array gSnapins = loadGenericSnapins();

		// Initialize the generic snapins
		if (gSnapins.size() > 0) {

			// All generic snapins share one init info; they get no creator context.
			InitSnapinInfo initIF = new InitSnapinInfo(shell, CreatorSnapin.TYPE);

			if (gSnapins.size() == 1) {
				((CreatorSnapin) gSnapins.at(0)).initSnapin(initIF);
			}

			else if (gSnapins.size() > 1) {

				for (int i = 0; i < gSnapins.size(); i++) {
					((CreatorSnapin) gSnapins.at(i)).initSnapin(initIF);
				}
			}
		}

		// PSnapins will be zero or more.  CreatorSnapinPanel is both a
		//	Panel and Snapin.
		try {

			// The first snapin that vetoes stops creation, and the remaining snapins are not
			// asked.
			boolean gotGo = true;
            Array pSnapins = loadCreatorSnapins();

			// check to see if any snapin wants to veto the
			// creation process.
			for (int i = 0; i < pSnapins.size(); i++) {

				CreatorSnapin snapin = (CreatorSnapin) pSnapins.at(i);
				if (snapin instanceof VetoingCreator) {
					VetoingCreator vString = (VetoingCreator) snapin;
					if (vString.vetoCreation(info)) {
						gotGo = false;
						break;
					}
				}
			}

			if (gotGo) {
				CreatorDlg dlg = new CreatorDlg(info, pSnapins, gSnapins, this.showNoSnapinsMsg);
				dlg.setVisible(true);
				// Snapins are shut down only on the non-vetoed path; after a veto or an exception
				// they get no shutdownSnapin call.
				shutDownSnapins(pSnapins, gSnapins);

			}
		}
		catch (AdminError e) {
			// AdminError and CancelCreationException both end creation without a message.
			return; // nothing to do...we didn't create the component
		}
		catch (CancelCreationException e) {
			return; // nothing to do...we didn't create the component
		}
	}

	/**
	 * The three loaders below differ only in snapin type; each assumes getNewClassDef() is already
	 * set, otherwise getName() fails with NullPointerException.
	 */
	private Array loadCreatorSnapins() {

		String namespaceName = info.getParentOE().getNamespace().getUniqueID();
		NamespaceTypeScope scope = new NamespaceTypeScope(CreatorSnapinPanel.TYPE, namespaceName, info.getNewClassDef().getName());
		return Util.VectorToArray(info.getShell().getSnapins(scope));
	}

	private Array loadGenericSnapins() {

		String namespaceName = info.getParentOE().getNamespace().getUniqueID();
		NamespaceTypeScope scope = new NamespaceTypeScope(CreatorSnapin.TYPE, namespaceName, info.getNewClassDef().getName());

		// use NamespaceTypeScope to load generic snapins
		return Util.VectorToArray(info.getShell().getSnapins(scope));
	}

	private Array loadExternalSnapins() {

		String namespaceName = info.getParentOE().getNamespace().getUniqueID();
		NamespaceTypeScope scope = new NamespaceTypeScope(ExternalCreatorSnapin.TYPE, namespaceName, info.getNewClassDef().getName());

		// use NamespaceTypeScope to load external editor snapins
		return Util.VectorToArray(info.getShell().getSnapins(scope));
	}

	private void shutDownSnapins(Array pSnapins, Array gSnapins) {

		// shutdown panel snapins ...this allows snapins
		// to clean up their state
		if (pSnapins.size() > 0) {

			for (int i = 0; i < pSnapins.size(); i++) {
				((CreatorSnapin) pSnapins.at(i)).shutdownSnapin();
			}
		}

		// shutdown generic snapins ...this allows snapins
		// to clean up their state
		if (gSnapins.size() > 0) {

			for (int i = 0; i < gSnapins.size(); i++) {
				((CreatorSnapin) gSnapins.at(i)).shutdownSnapin();
			}
		}
	}

	/**
	 * Returns the effective classes of oc, minus those any Blocker rejects for objectName and
	 * those named in contentArray; a null contentArray skips the name check.
	 */
	public static Array getFilteredEffectiveClasses(String oc,
													String objectName,
													String[] contentArray,
													SchemaDefinition schemaDef) {

		 Array array = new Array();

		 ClassDefinition[] effectiveClasses = schemaDef.getEffectiveClasses(oc);

		 // load the bundle holding the blocker objects
        BlockerBundle blockers = (BlockerBundle) ResourceBundle.getBundle("com.novell.admin.snapins.creator.BlockerBundle");
        // Counted but not used afterwards.
        int resourceCount = 0;

		// objects that help us determine whether a class
		//  is to be blocked
		Array blockerArray = new Array();

        // Retrieve an enumeration of the keys.
        Enumeration enumKeys = blockers.getKeys();
        while (enumKeys.hasMoreElements())
        {
            String key = (String)enumKeys.nextElement();
            Object resource = blockers.getObject(key);
			// Resources in the bundle that are not Blocker instances are ignored.
			if (resource instanceof Blocker) {

				blockerArray.add(resource);
			}

            ++resourceCount;
        }

		// loop through the class definitions
		//  to see which ones can be used to create the new object
		//  by checking them against the blockers and the excluded names.
		for(int i = 0; i < effectiveClasses.length; ++i) {

			boolean blocked = false;

			// Loop through the blockers
			for (int j = 0; j < blockerArray.size(); j++) {

				Blocker blocker = (Blocker) blockerArray.at(j);

				// if we find a match, set flag and exit the loop
				if (blocker.isBlocked(objectName, effectiveClasses[i])) {
					blocked = true;
					break;
				}
			}

			if (contentArray != null) {

				for (int j = 0; j < contentArray.length; j++) {

					// Names compare exactly and case-sensitively; a null entry in contentArray
					// throws.
					if(contentArray[j].equals(effectiveClasses[i].getName())) {

						blocked = true;
						break;

					}
				}
			}

			if(!blocked) {

				array.add(effectiveClasses[i]);
			}
		}

		return array;
	}

	/**
	 * The editor registry is static, so only the first engine built in the JVM actually loads the
	 * editor snapins.
	 */
	public CreatorEngine(Shell shell) {
        // register the editor snapins so that if they are used,
        //  callers do not have to register every time we are called with
        //  multiple invocations.
        EditorRegistry.registerSnapins(shell);

        this.shell = shell;
	}

}
