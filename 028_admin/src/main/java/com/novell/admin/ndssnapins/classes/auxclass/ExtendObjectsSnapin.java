/*
 * Adds an item to the File menu that opens the dialog for adding auxiliary classes to several
 * selected directory objects at once. initSnapin decides whether the snapin loads, getMenuItems
 * creates the menu item, and actionPerformed passes the current selection to checkObjects.
 * checkObjects keeps only the objects the user may write to, tells the user about each one left
 * out, and opens the dialog on what remains. The menu item created in getMenuItems is also used by
 * actionPerformed, selectionChanged and shutdownSnapin, so getMenuItems must run before them.
 */
package com.novell.admin.ndssnapins.classes.auxclass;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectRights;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.ShellSelectionEvent;
import com.novell.application.console.snapin.ShellSelectionListener;
import com.novell.application.console.snapin.context.MenuSnapinContext;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JMenuItem;

public final class ExtendObjectsSnapin implements MenuSnapin, ActionListener, ShellSelectionListener
{
    private final static String snapinLabel = auxclass.getString("MULTI_EXTEND_SNAPIN_LABEL");
    private final static String snapinName = auxclass.getString("MULTI_EXTEND_SNAPIN_NAME");
    private final static String snapinDescription = auxclass.getString("MULTI_EXTEND_SNAPIN_DESC");
    private static final String mnemonic = auxclass.getString("MULTI_EXTEND_SNAPIN_MNEMONIC");
    /**
     * Returned by getMenuLocation to name the menu the item is placed in.
     */
    private final static String MENULOCATION =  "File";

    private Shell          shell;
    private JFrame     parentFrame;
    private MenuSnapinContext context;
    private JMenuItem  extendMenuItem;

    //default c'tor
    public ExtendObjectsSnapin()
    {}

    /**
     * This method will determine if the user has the correct rights to the
     * selected object in the container.  It will then launch the proper
     * container passing the select object so the user can make the
     * modification.
     */
    public static void checkObjects( Shell shell, JFrame parentFrame, ObjectEntryCollection oec)
    {
        // An empty selection opens nothing.
        if ( oec.hasNoElements())
            return;
        // Only the first object's namespace is checked; the rights lookups below use this one
        // namespace for every selected object.
        NamespaceSnapin nsSrc = oec.getFirstElement().getObjectType().getNamespace();
        if ( nsSrc instanceof NDSNamespace)
        {
            NDSNamespace nsNDS = (NDSNamespace)nsSrc;
            // only objects the user may write to are extended
            Vector vWritableObjects = new Vector();
            ObjectEntryEnumeration oee = oec.elements();
            try
            {
                while ( oee.hasMoreElements())
                {
                    ObjectEntry objE = oee.next();
                    NDSObjectRights rights = (NDSObjectRights)
                        nsNDS.getObjectEffectiveRights(
                        objE,
                        nsNDS.getAuthenticatedIdentity( objE)
                    );
                    // Only write rights count; an object with just browse rights is left out.
                    if ( rights.hasWriteRights())
                        vWritableObjects.addElement( objE);
                    else
                    {
                        // The localized pattern gets the object's name as its first argument, so
                        // each object without rights gets its own message box.
                        String msgFormat = auxclass.getString("MULTI_EXTEND_NO_RIGHTS_MSG");
                        Object msgParms[] = { objE.getName() };
                        String msg = MessageFormat.format( msgFormat, msgParms);
                        new NMsgBox(
                            shell.getShellFrame(),
                            auxclass.getString("MULTI_EXTEND_NO_RIGHTS_LABEL"),
                            msg,
                            1
                        ).setVisible( true);
                    }
                }
                // The writable objects are copied into an array because
                // DefaultObjectEntryCollection is built from one here.
                ObjectEntry rgoeWritableObjects[] = new ObjectEntry[ vWritableObjects.size()];
                for ( int i = 0; i < vWritableObjects.size(); i++)
                {
                    rgoeWritableObjects[i] = (ObjectEntry)vWritableObjects.elementAt( i);
                }
                // Example: with three objects selected and one lacking write rights, one message
                // is shown and the dialog opens on the other two; if none is writable, no dialog
                // opens.
                if ( vWritableObjects.size() > 0)
                {
                    ObjectEntryCollection oecWritable = new DefaultObjectEntryCollection(
                        rgoeWritableObjects
                        );

            AuxiliaryClassMultiDlg auxDlg = new AuxiliaryClassMultiDlg( parentFrame, shell, oecWritable);
            auxDlg.show();

                }
            }
            catch( SPIException spiX)
            {
                (new NSPIExceptionMsgBox( shell, spiX)).setVisible( true);
            }
        }
    }//checkObjects


    /**
    * init method. This is used to tell the factory SnapIn
    * to initialize.
    * @param isi this contains a lot of useful information for future development.
    */
    public boolean initSnapin(InitSnapinInfo isi)
    {
        try
        {
            shell = isi.getShell();
            context = (MenuSnapinContext) isi.getSnapinContext();
            //check if this it a skads like server extension
            if( context.getObjectCollection().hasNoElements())
                return false;
            ObjectEntry currentOE = context.getObjectCollection().getFirstElement();
            NamespaceSnapin ns = currentOE.getObjectType().getNamespace();
            if( ns instanceof NDSNamespace)
            {
                // The snapin loads only when the first selected object is in the NDS namespace and
                // isSkadsServer accepts it.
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
            // A namespace error while checking the selection also keeps the snapin from loading.
            return false;
        }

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
        // extendMenuItem is created in getMenuItems, so this relies on that having run.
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
        extendMenuItem = new JMenuItem( menuLabel);
        // Sets the item's text again through the localization helper, using the same resource key
        // as snapinLabel.
        Loc.setText(extendMenuItem, auxclass.getString("MULTI_EXTEND_SNAPIN_LABEL"));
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
            // The selection is read from the menu context when the item is chosen, not when the
            // snapin was initialized.
            oec = context.getObjectCollection();
            parentFrame = shell.getShellFrame();
            checkObjects( shell, parentFrame, oec);
        }
    }

    public void selectionChanged(ShellSelectionEvent sse)
    {
        ObjectEntryCollection oec = shell.getCurrentSelections();

        // An empty selection disables the item; a non-empty one leaves its enabled state as it
        // was.
        if ( oec.hasNoElements())
        {
            extendMenuItem.setEnabled( false);
        }
    }
}
