/*
 * Looks up localized strings and objects for the imaging workstation snap-ins and grants a trustee
 * rights on a directory object. The bundle is loaded once, when the class initializes, and both
 * lookup methods turn a missing key into an AdminError after printing the key to standard output.
 * addReadRights and addWriteRights share one pattern: read the trustee's effective rights to the
 * object's ACL property, and only when the wanted right is absent OR extra bits into the object
 * and property rights and write the object back. Failures are shown in a dialog rather than
 * thrown.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.workstation;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ndssnapins.rights.ObjectRightsData;
import com.novell.admin.ndssnapins.rights.PropertyRightsData;
import com.novell.admin.ndssnapins.rights.RightsObject;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.utility.nmsgbox.NMsgBox;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class Workstation
{
	public static final String NAME = new String( "com.novell.application.zenworks.admin.ndssnapins.classes.workstation" );
	/**
	 * Resolved once against the default locale; getBundle picks the most specific match, such as
	 * the _zh_TW subclass, and falls back to the base bundle. If no bundle is found, getBundle
	 * throws and the class fails to initialize.
	 */
	static final ResourceBundle res = ResourceBundle.getBundle( "com.novell.application.zenworks.admin.ndssnapins.classes.workstation.ImagingWorkstationResourceBundle" );
	/**
	 * Error code given to AdminError by both lookup methods when a key is absent.
	 */
	private static final int MISSING_RESOURCE = 1;
	public static final String RES_INFORMATION = "RES_INFORMATION";	
	public static final String RES_INVALID_ENTRY_ERROR = "RES_INVALID_ENTRY_ERROR";	
	public static final String RES_SOME_NOT_ADDED = "RES_SOME_NOT_ADDED";	
	public static final String RES_DATA_NOT_SAVED = "RES_DATA_NOT_SAVED";	
	public static final String RES_OPERATION_VETOED = "RES_OPERATION_VETOED";	
	public static final String RES_HISTORY_PAGE_MENU= "RES_HISTORY_PAGE_MENU";	
	public static final String RES_HISTORY_PAGE_NAME = "RES_HISTORY_PAGE_NAME";
	public static final String RES_HISTORY_PAGE_DESCRIPTION = "RES_HISTORY_PAGE_DESCRIPTION";
	public static final String RES_BASE_HISTORY_IMAGED_WITH = "RES_BASE_HISTORY_IMAGED_WITH";
	public static final String RES_BASE_HISTORY_IMAGE = "RES_BASE_HISTORY_IMAGE";
	public static final String RES_BASE_HISTORY_BASE = "RES_BASE_HISTORY_BASE";
	public static final String RES_ADD_ONS_INSTALLED_LABEL = "RES_ADD_ONS_INSTALLED_LABEL";
        public static final String RES_TAKE_IMAGE_ON_NEXT_BOOT = "RES_TAKE_IMAGE_ON_NEXT_BOOT";
        public static final String RES_SAVE_IMAGE_AS = "RES_SAVE_IMAGE_AS";
        public static final String RES_AT_FOLLOWING_PATH = "RES_AT_FOLLOWING_PATH";
        public static final String RES_PUT_IMAGE_ON_NEXT_BOOT = "RES_PUT_IMAGE_ON_NEXT_BOOT";
        public static final String RES_USE_THIS_IMAGE = "RES_USE_THIS_IMAGE";
        public static final String RES_IMAGE_SELECTED_ERROR = "RES_IMAGE_SELECTED_ERROR";
        public static final String RES_IMAGE_DIALOG_CAPTION = "RES_IMAGE_DIALOG_CAPTION";
        public static final String RES_IMAGE_FILENAME_ERROR = "RES_IMAGE_FILENAME_ERROR";
        public static final String RES_IMAGE_PATH_ERROR = "RES_IMAGE_PATH_ERROR";
        public static final String RES_IMAGE_PATH_EXTENSION_ERROR = "RES_IMAGE_PATH_EXTENSION_ERROR";
        public static final String RES_UPLOAD_DIALOG_CAPTION = "RES_UPLOAD_DIALOG_CAPTION";

        public static final String RES_IMAGING_PAGE_TAB = "RES_IMAGING_PAGE_TAB";
        public static final String RES_CONFIG_PAGE_MENU = "RES_CONFIG_PAGE_MENU";
        public static final String RES_CONFIG_PAGE_NAME = "RES_CONFIG_PAGE_NAME";
        public static final String RES_CONFIG_PAGE_DESCRIPTION = "RES_CONFIG_PAGE_DESCRIPTION";

	public static final String DIALOG_FONT = "DIALOG_FONT";


	/**
	 * Returns the text for one of the RES_ constants. Only String values work here: asking for
	 * DIALOG_FONT makes ResourceBundle.getString throw ClassCastException, which is not caught,
	 * because its value is a Font.
	 */
	public static String getString( String key )
	{
		String stringValue;
		try {
			stringValue = res.getString( key );
		} catch( MissingResourceException mre ) {
			System.out.println( "Workstation::getString missing resource " + key );
			throw new AdminError( MISSING_RESOURCE, "com.novell.application.zenworks.admin.ndssnapins.classes.workstation.Workstation" );
		}
		return stringValue;		
	}

	/**
	 * Package-private lookup for non-string values such as the DIALOG_FONT Font; the caller casts
	 * the result. A missing key prints to standard output and throws AdminError, as getString
	 * does.
	 */
	static Object getObject( String objKey )
	{
		Object obj;
		try {
			obj = res.getObject( objKey );
		} catch( MissingResourceException mre ) {
			System.out.println( "Workstation::getObject missing resource " + objKey );
			throw new AdminError( MISSING_RESOURCE, "com.novell.application.zenworks.admin.ndssnapins.classes.workstation.workstation" );
		}
		return obj;		
	}


	/**
	 * Adds read rights for trustee on object's ACL property only when the trustee lacks them;
	 * otherwise nothing is written. SnapinVetoException and SPIException both end in a dialog, so
	 * callers get neither exception and no result telling whether the grant happened.
	 */
	public static void addReadRights( Shell shell, ObjectEntry trustee, ObjectEntry object )
	{
		try {
			RightsObject rObj = new RightsObject( object, null, shell );
			PropertyRightsData rights = rObj.getEffectivePropertyRights( trustee, "ACL" );
			trustee.getObjectType().getName();
			if ( !rights.hasReadRights() )
			{
				NDSNamespace ns = rObj.getNameSpace();
				String trusteeDN = ns.getUnrootedName( trustee );
				// An empty unrooted name skips the grant, leaving rights unchanged and showing no
				// message.
				if ( trusteeDN.length() > 0 )
				{
					ObjectRightsData objRights = rObj.getEffectiveObjectRights( trustee );
					// Bitwise OR keeps every bit the trustee already has. For example, property
					// rights of 4 become 4 | 2 | 1 = 7, and object rights of 0 become 1.
					rObj.setAllObjectRights( trusteeDN, objRights.getRights() | 1 );
					rObj.setAllPropertyRights( trusteeDN, rights.getRights() | 2
																							  | 1 );
					NSObject nsObject = rObj.getNSObject();
					// The rights set on rObj above reach the directory only through this update
					// call.
					ns.update( nsObject );
				}
			}
		}
		catch( SnapinVetoException e )
		{
			// tell the user that nothing else was added to the list

			NMsgBox msg = new NMsgBox( null,
																 Workstation.getString( Workstation.RES_INFORMATION ),
																 Workstation.getString( Workstation.RES_OPERATION_VETOED ),
																 1 );
			msg.setVisible( true );
		}
		catch ( SPIException spi )
		{
			// tell the user that nothing else was added to the list
			NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox( shell,
																												 spi,
																												 Workstation.getString( Workstation.RES_SOME_NOT_ADDED ) );
			msg.setVisible( true );
		}
	}

	/**
	 * Same steps as addReadRights, but triggered by missing write rights, and the property rights
	 * gain bit 4 instead of bits 2 and 1.
	 */
	public static void addWriteRights( Shell shell, ObjectEntry trustee, ObjectEntry object )
	{
		try {
			RightsObject rObj = new RightsObject( object, null, shell );
			PropertyRightsData rights = rObj.getEffectivePropertyRights( trustee, "ACL" );
			trustee.getObjectType().getName();
			if ( !rights.hasWriteRights() )
			{
				NDSNamespace ns = rObj.getNameSpace();
				String trusteeDN = ns.getUnrootedName( trustee );
				if ( trusteeDN.length() > 0 )
				{
					ObjectRightsData objRights = rObj.getEffectiveObjectRights( trustee );
					rObj.setAllObjectRights( trusteeDN, objRights.getRights() | 1 );
					// For example, property rights of 3 become 3 | 4 = 7; object rights gain bit 1
					// just as in addReadRights.
					rObj.setAllPropertyRights( trusteeDN, rights.getRights() | 4 );
					NSObject nsObject = rObj.getNSObject();
					ns.update( nsObject );
				}
			}
		}
		catch( SnapinVetoException e )
		{
			// tell the user that nothing else was added to the list

			NMsgBox msg = new NMsgBox( null,
																 Workstation.getString( Workstation.RES_INFORMATION ),
																 Workstation.getString( Workstation.RES_OPERATION_VETOED ),
																 1 );
			msg.setVisible( true );
		}
		catch ( SPIException spi )
		{
			// tell the user that nothing else was added to the list
			NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox( shell,
																												 spi,
																												 Workstation.getString( Workstation.RES_SOME_NOT_ADDED ) );
			msg.setVisible( true );
		}
	}

}
