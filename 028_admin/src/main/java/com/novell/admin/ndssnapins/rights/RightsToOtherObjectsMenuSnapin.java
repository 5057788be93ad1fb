package com.novell.admin.ndssnapins.rights;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectRights;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.MenuSnapinContext;
import com.novell.application.console.widgets.NDialog;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JMenuItem;

/**
 * This class implements the MenuSnapin interface for adding a menu item under
 * the File menu that opens the <CODE>RightsToOtherObjectsSearchDlg</CODE>
 * for the selected object.
 */
public final class RightsToOtherObjectsMenuSnapin implements MenuSnapin,
														     ActionListener
{
	private static final String MENULOCATION = "File";
	/**
	 * These labels are resolved once when the class is initialised, so a later locale change does
	 * not update them.
	 */
	static private final String snapinLabel = rights.getString ( "snapinLabelKey" );	/* NLS_STRING_1 */
	static private final String snapinName = rights.getString ( "snapinNameKey" );		/* NLS_STRING_1 */
	static private final String snapinDescription = rights.getString ( "snapinDescriptionKey" );	/* NLS_STRING_1 */

	private Shell shell;
	private JFrame psr;
	private MenuSnapinContext jMenuSnapinContext;
	private JMenuItem extendMenuItem;
	
	
	/**
	 * This method verifies the existence of an appropriate ObjectEntry and
	 * instantiates the <CODE>RightsToOtherObjectsSearchDlg</CODE> class.
	 */
	public static void checkObjects( Shell shell,
									JFrame psr,
									ObjectEntryCollection objects)
	{
		// An empty selection returns silently, without opening any dialog or message.
		if (objects.hasNoElements())
			return;		
		//grab the namespace and check for browse rights
		ObjectEntry objEntry = objects.getFirstElement();
		
		// Only the first entry's namespace and rights are checked, even though the whole
		// collection goes to the dialog below.
		NDSNamespace ndsNS = (NDSNamespace)objEntry.getObjectType().getNamespace();

		NDSObjectRights rightsObject = null;
		
		try
		{
			if (ndsNS instanceof NDSNamespace) 
			{
				AdminNamespace adminNS = ndsNS;
				AuthenticationNamespace authNS =
								ndsNS;
				// Rights are evaluated for the identity that is authenticated on this particular
				// entry.
				rightsObject = (NDSObjectRights)adminNS.getObjectEffectiveRights(objEntry,
								authNS.getAuthenticatedIdentity(objEntry));
				boolean browseRights = rightsObject.hasBrowseRights();
				if (!browseRights)
				{
					// Without browse rights the user sees a message, and the search dialog is
					// never opened.
					NMsgBox msgBox = new NMsgBox(
					 							psr,
												rights.getString("titleNameKey"),   /* NLS_STRING_1 */
												rights.getString("noBrowseRightsKey"),  /* NLS_STRING_1 */
												1);
					msgBox.setVisible(true);
					return;
				}
				
				NDialog dlg = new RightsToOtherObjectsSearchDlg(psr, shell, objects);
				dlg.show();
				
			}
		}
		catch(SPIException exp)
		{
			// A namespace failure is reported to the user instead of being propagated, and no
			// dialog is opened.
			NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox(shell,exp);
			msgBox.setVisible(true);
			return;
		}
	}

	/**
	 * Called by the framework on snapin startup.
	 */
	public boolean initSnapin( InitSnapinInfo initSpi )
	{
		// This must run before actionPerformed, which depends on shell and jMenuSnapinContext.
		shell = initSpi.getShell();
		jMenuSnapinContext = (MenuSnapinContext)initSpi.getSnapinContext();
		return true;
	}

	/**
	 * Called by the framework when the Administration tool is shutting down.
	 */
	public void shutdownSnapin()
	{
		// remove the action listener
		extendMenuItem.removeActionListener(this);
	}

	/**
	 * Provides a unique name that identifies a particular snapin.
	 */
	public String getSnapinName( )
	{
		return snapinName;
	}

	/**
	 * Provides available help for a snapin that is displayed in a snapin
	 * property window.
	 */
	public String getSnapinDescription( )
	{
		return snapinDescription;
	}

	/**
	 * An accessor function that returns JMenuItem[].
	 */
	public JMenuItem[] getMenuItems( )
	{
		JMenuItem[] extendMenuItems = new JMenuItem[1];
		// Each call builds a new item and overwrites extendMenuItem. After that, actionPerformed
		// reacts only to the latest item, and shutdownSnapin detaches only that one.
		extendMenuItem = NConeFactory.novellJMenuItem(
						new JMenuItem( snapinLabel ),
						Loc.removeHotChar( rights.getString (
										"snapinLabelKey" ) ), /* NLS_STRING_1 */
						"This is a Menuitem"); //$NON-NLS-1$
		Loc.setText( extendMenuItem, snapinLabel );
		extendMenuItem.addActionListener(this);
		extendMenuItems[0]= extendMenuItem;

		return extendMenuItems;
	}

	/**
	 * Used to identify where the menu items for a snapin should be placed
	 */
	public String getMenuLocation( )
	{
		return MENULOCATION;
	}

	/**
	 * An ActionListener method in response to a specific user action
	 */
	public void actionPerformed( ActionEvent event )
	{
		// Events from any other source are ignored.
		if( event.getSource()==extendMenuItem)
		{
			ObjectEntryCollection objEntryCollection = jMenuSnapinContext.getObjectCollection();
						
			// The frame is fetched on every action, so the dialog is parented to whatever the
			// shell frame is at that moment.
			psr = shell.getShellFrame();
			RightsToOtherObjectsMenuSnapin.checkObjects( shell,
												 psr,
												 objEntryCollection );
		}
	}
}
