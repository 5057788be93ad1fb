package com.novell.admin.ndssnapins.classes.auxclass;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectRights;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.ShellSelectionEvent;
import com.novell.application.console.snapin.ShellSelectionListener;
import com.novell.application.console.snapin.context.MenuSnapinContext;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JMenuItem;

/**
 * This MenuSnapin has the responsibility for allowing the user
 * to add auxiliary classes to a particular object.
 *
 */

public final class ExtendObjectSnapin implements MenuSnapin, ActionListener, ShellSelectionListener
{

    private final static String snapinLabel = auxclass.getString("EXTEND_SNAPIN_LABEL");
    private final static String snapinName = auxclass.getString("EXTEND_SNAPIN_NAME");
    private final static String snapinDescription = auxclass.getString("EXTEND_SNAPIN_DESC");
    private static final String mnemonic = auxclass.getString("EXTEND_SNAPIN_MNEMONIC");
    private final static String MENULOCATION =  "File";

    private Shell          shell;
    private JFrame     parentFrame;
    private MenuSnapinContext context;
    private JMenuItem  extendMenuItem;

    //default c'tor
    public ExtendObjectSnapin()
    {}

    /**
     * This method will determine if the user has the correct rights to the
     * selected object in the container.  It will then launch the proper
     * container passing the select object so the user can make the
     * modification.
     */
    public static void checkObjects( Shell shell, JFrame parentFrame, ObjectEntryCollection oec)
    {
        // An empty selection does nothing. For a non-NDS namespace nothing happens either and no
        // message is shown.
        if ( oec.hasNoElements())
            return;
        long flags=0;
        ObjectEntry objE = oec.getFirstElement();
        flags = objE.getObjectFlags();
        NamespaceSnapin nsSrc = objE.getObjectType().getNamespace();
        try
        {
            if ( nsSrc instanceof NDSNamespace)
            {
                ///////User login check
                AuthenticationNamespace nsAuthentication = (AuthenticationNamespace)nsSrc;
                NDSObjectRights effectiveRights = (NDSObjectRights) ((AdminNamespace)nsSrc).getObjectEffectiveRights(objE, nsAuthentication.getAuthenticatedIdentity( objE));
                // Only browse rights are checked here, and only on the first selected object;
                // without them a message is shown and no dialog is opened.
                if( !effectiveRights.hasBrowseRights())
                {
                    NMsgBox msg = new NMsgBox( parentFrame, auxclass.getString("EXTEND_SNAPIN_TITLE"), auxclass.getString("EXTEND_SNAPIN_RIGHTS"), 1);
                    msg.setVisible( true);
                    return;
                }
                ///////User login check ends

                AuxiliaryClassCurrentDlg auxCurrDlg = new AuxiliaryClassCurrentDlg( parentFrame, shell, oec);
                // show() blocks until the dialog closes if AuxiliaryClassCurrentDlg is modal.
                auxCurrDlg.show();
            }
        }
        catch( SPIException spiX)
        {
            (new NSPIExceptionMsgBox( shell, spiX)).setVisible( true);
        }
    }//checkObjects


    /**
    * init method. This is used to tell the factory SnapIn
    * to initialize.
    * @param isi this contains a lot of useful information for future development.
    */
    public boolean initSnapin(InitSnapinInfo isi)
    {
        // Returning false keeps the snapin out of the menu unless the context's first object is in
        // an NDS namespace and is a SKADS server, or when the check throws an SPIException.
        try
        {
            shell = isi.getShell();
            context = (MenuSnapinContext) isi.getSnapinContext();
	    // with the list selection cleared there is no object to extend
	    if (context.getObjectCollection().hasNoElements())
		return false;
	    //check if this it a skads like server extension
	    ObjectEntry currentOE = context.getObjectCollection().getFirstElement();
	    NamespaceSnapin ns = currentOE.getObjectType().getNamespace();
	    if( ns instanceof NDSNamespace)
	    {
		if( !((NDSNamespace) ns).isSkadsServer( currentOE))
		{
			return false;
		}
	    }
	    else
	    {
		return false;
	    }
        }
        catch( SPIException e)
        {
            return false;
        }

        // The selection listener is added only when a shell exists, but shutdownSnapin removes it
        // without a null check.
        if( shell != null) // not null in if running inside of Console One
        {
            shell.addShellSelectionListener( this);
        }

        return true;
    }

    /**
    *  This. . . . Is. . . . my ShutdownSnapin method!
    **/
    public void shutdownSnapin ()
    {
        // we did add a shellselectionlistner in the initsnapin, right?
        shell.removeShellSelectionListener( this);
        // extendMenuItem exists only after getMenuItems has run.
        extendMenuItem.removeActionListener( this);
    }

    public String getSnapinName()
    {return snapinName;}

    public String getSnapinDescription()
    {return snapinDescription;}

    public JMenuItem [] getMenuItems()
    {
        JMenuItem [] tmpMenuItems= new JMenuItem[1];

        String menuLabel = snapinLabel;
        // A new item replaces the previous field value each call, and only the latest item is
        // matched in actionPerformed and removed at shutdown.
        extendMenuItem = new JMenuItem( menuLabel);
        Loc.setText(extendMenuItem, auxclass.getString("EXTEND_SNAPIN_LABEL")); 
        extendMenuItem.addActionListener( this);

        tmpMenuItems[0] = extendMenuItem;

        return tmpMenuItems;
    }

    public String getMenuLocation()
    {return MENULOCATION;}

    public void actionPerformed(ActionEvent ae)
    {
        ObjectEntryCollection oec = null;

        if (ae.getSource() == extendMenuItem)
        {
            oec = context.getObjectCollection();
            parentFrame = shell.getShellFrame();
            checkObjects( shell, parentFrame, oec);
        }
    }

    /**
     * This only ever disables the item; nothing here enables it again when a selection returns.
     */
    public void selectionChanged(ShellSelectionEvent sse)
    {
        ObjectEntryCollection oec = shell.getCurrentSelections();

        if ( oec.hasNoElements())
        {
            extendMenuItem.setEnabled( false);
        }
    }
}
