package com.novell.admin.ndssnapins.classes.shared;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.SchemaDefinition;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.PageSnapinContext;

import java.awt.Window;

/**
 * Page snapin that shows the network address page for computers and the
 * network address restrictions page for other objects.
 *
 *
 **/
public final class NetworkAddressRestrictionsSnapin extends AdminPageSnapin {

	private static final String USER = "User";
	private static final String TEMPLATE = "Template";
	private static final String NDS_LOGIN_PROPERTIES = "ndsLoginProperties";

	String helpTag = "useraddressrestr";
	private Window parentWindow;
	/**
	 *
	 * Initialize the Snapin object - The shell and NSObject are attributes of
	 * the base class for the snapins.
	 *
	 * @param info
	 * @return boolean
	 *
	 */
	public boolean initSnapin(InitSnapinInfo info) {

		boolean returnValue = true;
		// Kept for showHelp, which opens help over this window.
		parentWindow = ((PageSnapinContext) info.getSnapinContext()).getParentWindow();
		// Single-pass loop; each break leaves with returnValue set to false and without creating
		// the panel.
		do {
			if (!super.initSnapin(info)) {
				returnValue = false;
				break;
			}


			// determine if this is a computer
			ObjectEntry objectEntry =
				super.getObjectEntryCollection().getFirstElement();
			String name = objectEntry.getObjectType().getName();

			// Must match the check in the panel constructor so the tab text and the edited
			// attribute agree.
			if (name.equals("Computer")) {
				super.tabName =
					shared.getString("NETWORK_ADDRESS_PAGE_TAB");
				super.menuName = shared
						.getString("NETWORK_ADDRESS_PAGE_MENU");
				super.snapin_name =
					shared.getString("NETWORK_ADDRESS_PAGE_NAME");
				super.snapin_description =
					shared.getString("NETWORK_ADDRESS_PAGE_DESCRIPTION");
				// Only computers switch help topics; all other objects keep the
				// address-restrictions topic.
				helpTag = "computernetaddress";
			}
			else {
				/*
				* if this is neither a user nor a template, verify the
				* schema defines ndsLoginProperties
				*/
				Shell shell = info.getShell();

				ObjectEntry selectedObject =
					super.nsObj.getObjectEntry();

				String otName =
					selectedObject.getObjectType()
						.getName();
				// Users and templates skip the schema check; any other object type gets the page
				// only when the schema defines the ndsLoginProperties class.
				if (otName.compareTo(USER) != 0
						&& otName.compareTo(TEMPLATE) != 0) {

					AdminNamespace adminNS =
						(AdminNamespace) selectedObject
							.getNamespace();
					SchemaDefinition schemaDef = null;
					try {
						schemaDef =
							adminNS
								.getSchemaDefinition(selectedObject);
					}
					catch (SPIException err) {
						NSPIExceptionMsgBox msgBox =
							new NSPIExceptionMsgBox(shell, err);
						msgBox.setVisible(true);
						returnValue = false;
						// A schema read failure is shown to the user and the page is not added.
						break;
					}

					if (!schemaDef
						.isClassDefined(NDS_LOGIN_PROPERTIES)) {
						// Without that class the page is silently left out.
						returnValue = false;
						break;
					}
				}
				super.tabName =
					shared
						.getString("NETWORK_ADDRESS_RESTRICTIONS_PAGE_TAB");
				super.menuName =
					shared
						.getString("NETWORK_ADDRESS_RESTRICTIONS_PAGE_MENU");
				super.snapin_name =
					shared
						.getString("NETWORK_ADDRESS_RESTRICTIONS_PAGE_NAME");
				super.snapin_description =
					shared
						.getString("NETWORK_ADDRESS_RESTRICTIONS_PAGE_DESCRIPTION");
			}

			// Reached only when every check passed, so a refused page never builds its panel.
			super.thePanel =
				new NetworkAddressRestrictionsPanel(super.info, this,
					super.nsObj);
		} while (false);
		return returnValue;
	}

	/**
	 * This method is called when the help context or help button has been
	 * activated. It will call the shells method for displaying the help page.
	 **/
	public void showHelp() {
		super.shell.launchHelp("novellconsoleone", this.helpTag, this.parentWindow);
	}

}
