/*
 * Adds a trusted-root or self-signed certificate page to an object in the console. initSnapin
 * first chooses the menu text from the object type, then either shows an UnsupportedPanel on OS
 * type 1, or loads pkiwrap, checks the viewer's rights and builds a CertificatePanel with the
 * public-key flag off. showHelp uses the stored key-material flag and ObjectIdPanel's certificate
 * status to pick a help topic.
 */
package com.novell.admin.ndssnapins.classes.pki;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Window;

public final class RootCertificateSnapin extends AdminPageSnapin
{
	private boolean debug = false;

	private boolean isKMObject = false;
	/**
	 * Passed as the last CertificatePanel argument, where PublicKeySnapin passes true; it stays
	 * false here.
	 */
	private boolean isPublicKeyCert = false;
	private Window parentWindow;

	public boolean initSnapin( InitSnapinInfo info )
	{
		if( super.initSnapin( info ) )
		{
			// Get the parent Window handle for the help.
			PageSnapinContext psContext = (PageSnapinContext)info.getSnapinContext();
			parentWindow = psContext.getParentWindow();

			ObjectEntry oe = super.nsObj.getObjectEntry();
	
			// Determine the type of object we are dealing with
	
			String objectTypeString = oe.getObjectType().getName();
			if (debug) {
				System.out.println("Object type string = " + objectTypeString);
			}
	
			// The type is read before the OS and library checks because the menu name depends on
			// it: key material objects get the trusted ID menu, any other type gets the
			// self-signed menu.
			if (objectTypeString.equals( "NDSPKI:Key Material" )) {
				isKMObject = true;
				super.menuName = pki.getString( "TRUSTED_ID_PAGE_MENU" );
			} else {
				isKMObject = false;
				super.menuName = pki.getString( "SELF_SIGN_PAGE_MENU" );
			}
	
			super.tabName = pki.getString( "USERCERT_ID_PAGE_MENU" );
			super.snapin_name = pki.getString( "KM_TRUSTED_ID_PAGE_NAME" );
			super.snapin_description = pki.getString( "KM_TRUSTED_ID_PAGE_DESCRIPTION" );
	
			int OSType = OSUtil.getOStype();
			// On OS type 1 this returns true with an UnsupportedPanel before pkiwrap is loaded, so
			// the page appears without native support.
			if (OSType == 1)
			{
				super.thePanel = new UnsupportedPanel(super.info, this, super.nsObj);
				return (true);
			}
			// Display warning for lack of native library
			try {
				// A failed load shows a message box and returns false; no panel is built and the
				// rights check is never reached.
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

			// Check the users rights before allowing the user to view private
			// System properties.
			if( !PKIUtil.CanViewSecObjDetails( super.shell, oe ) ) {
				return false;
			}
			super.thePanel = new CertificatePanel(super.info, this, super.nsObj, isKMObject, isPublicKeyCert);
			return( true );
		}
		return( false );
	}

    /**
    * This method must be implemented to support context sensitive help 
    * (f1-key).
    */
    public void showHelp() 
    {
	    // isKMObject starts false, so if initSnapin never reached the type check the self-signed
	    // topic is used.
	    if ( isKMObject )
	    {
		    String certStatus = ObjectIdPanel.getCertificateStatusID();
		    // Only the exact status ID "CERTIFICATE_PRESENT" selects the trusted-root topic; any
		    // other status opens the import topic.
		    if (certStatus.equals("CERTIFICATE_PRESENT"))
		    {
			    super.shell.launchHelp("pkis", "cs_scert_troot",parentWindow);
		    }
		    else
		    {
			    super.shell.launchHelp("pkis", "cs_scert_import1",parentWindow);
		    }
	    }
	    else
	    {
		    super.shell.launchHelp("pkis", "cs_orgca_certs_selfsigned",parentWindow);
	    }
    }
}
