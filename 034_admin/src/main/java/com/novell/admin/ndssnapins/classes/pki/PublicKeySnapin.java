/*
 * Adds a public-key certificate page to an object in the console. initSnapin sets the tab and menu
 * text, then either shows an UnsupportedPanel when OSUtil reports type 1, or loads pkiwrap, checks
 * the viewer's rights and builds a CertificatePanel. showHelp later picks a help topic using the
 * key-material flag that initSnapin stored.
 */
package com.novell.admin.ndssnapins.classes.pki;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Window;

public final class PublicKeySnapin extends AdminPageSnapin
{
	private boolean debug = false;
	private boolean certificatesPresent;
	private boolean isKMObject;
	private Window parentWindow;
	
	public boolean initSnapin(InitSnapinInfo info)
	{
		if( super.initSnapin( info ) )
		{
			// Get the parent Window handle for the help.
			PageSnapinContext psContext = (PageSnapinContext)info.getSnapinContext();
			// Stored so that showHelp can open its topics over the page's parent window.
			parentWindow = psContext.getParentWindow();

			// Passed as the last CertificatePanel argument; RootCertificateSnapin passes false
			// there, so both pages use the same panel class.
			boolean isPublicKeyCert = true;

			super.tabName = pki.getString( "USERCERT_ID_PAGE_MENU" );
			super.menuName = pki.getString( "PKEY_PAGE_MENU" );
			super.snapin_name = pki.getString( "KM_PKEY_PAGE_NAME" );
			super.snapin_description = pki.getString( "KM_PKEY_PAGE_DESCRIPTION" );
		
			int OSType = OSUtil.getOStype();
			// On OS type 1 this returns true with an UnsupportedPanel before loadLibrary runs, so
			// the page still appears but makes no native calls.
			if (OSType == 1)
			{
				super.thePanel = new UnsupportedPanel(super.info, this, super.nsObj);
				return (true);
			}
			// Display warning for lack of native library
			try {
				// PKIWrap's natives can only be bound once pkiwrap is loaded, so on failure a
				// message box is shown and false is returned without building a panel.
				System.loadLibrary("pkiwrap");
			}
			catch (UnsatisfiedLinkError e) {
				NMsgBox msg = new NMsgBox(super.shell.getShellFrame(), pki.getString("PKI_NATIVE_LIBRARY_MISSING_TITLE"),
										pki.getString("PKI_NATIVE_LIBRARY_MISSING_MSG"),
										3,
										null,
										null);
				msg.show();
				return (false);
			}

			// Determine the type of object we are dealing with
	
			ObjectEntry oe = super.nsObj.getObjectEntry();
	
			// Check the users rights before allowing the user to view private
			// System properties.

			if( !PKIUtil.CanViewSecObjDetails( super.shell, oe ) ) {
				// Without rights, false is returned before any panel is built.
				return false;
			}

			String objectTypeString = oe.getObjectType().getName();
			if (debug) {
				System.out.println("Object type string = " + objectTypeString);
			}

			// An exact, case-sensitive match; any other object type leaves isKMObject false.
			if (objectTypeString.equals("NDSPKI:Key Material")) {
				isKMObject = true;
			} else {
				isKMObject = false;
			}

			super.thePanel = new CertificatePanel(super.info, this, super.nsObj, isKMObject, isPublicKeyCert);

			return( true );
		}
		return( false );
	}

	// This method must be implemented to support context sensitive help
	// (f1-key)
	public void showHelp()
	{
		// If initSnapin returned early (OS type 1, missing library or no rights), isKMObject is
		// still false, so the organizational CA topic is chosen.
		if ( isKMObject )
		{
			String certStatus = ObjectIdPanel.getCertificateStatusID();
			// Only the exact status ID "CERTIFICATE_PRESENT" selects the public certificate topic;
			// any other status opens the import topic.
			if (certStatus.equals("CERTIFICATE_PRESENT"))
			{
				super.shell.launchHelp("pkis", "cs_scert_public", parentWindow);
			}
			else
			{
				super.shell.launchHelp("pkis", "cs_scert_import1", parentWindow);
			}
		}
		else
		{
			super.shell.launchHelp("pkis", "cs_orgca_certs_public",parentWindow);
		}
	}
}
