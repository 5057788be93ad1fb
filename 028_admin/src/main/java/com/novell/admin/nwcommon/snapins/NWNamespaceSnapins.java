package com.novell.admin.nwcommon.snapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.SimpleSPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.DisplayIconSnapin;
import com.novell.application.console.snapin.DisplayNameSnapinRev2;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MapObjectEntrySnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.Shell;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JMenuItem;

/**
 * NWNamespaceSnapins
 * This class contains the NamespaceSnapins implementation.
 */

public class NWNamespaceSnapins
    implements DisplayNameSnapinRev2, //To show the node name with full names
               DisplayIconSnapin, // To show the icon for the object type
               MapObjectEntrySnapin // maps an entry to its NDS entry
{
    JMenuItem propertiesMenuItem;
    private Shell           shell;

    private String           FILE_MENU = "File";

    /**
    * get the Display Name of the tree
    * com.novell.application.console.snapin.DisplayNameSnapin#getDisplayName(com.novell.application.console.snapin.ObjectEntry)
    */
    public String getDisplayName(ObjectEntry entry)
    {
        String nodeName = entry.getName();
        // The root "Trees" node is shown under a localized title instead of its raw name.
        if (nodeName.equals("Trees"))
            nodeName = NWCommonSnapins.getString(NWCommonSnapins.NOVELL_DIR_SERVICES);
        return nodeName;
    }

    /* (non-Javadoc)
    * @see  com.novell.application.console.snapin#getDisplayName(com.novell.application.console.snapin.ObjectEntry, int)
    */
    public String getDisplayName(ObjectEntry node, int style)
    {
        String nodeName = node.getName();

        if (nodeName.equals("Trees"))
            nodeName = NWCommonSnapins.getString(NWCommonSnapins.NOVELL_DIR_SERVICES);
        else {
            // Style 2 shows the full name, and every other style keeps the short name.
            switch (style) {
                case 2:
                    nodeName = node.getFullName();  // return the full name
                    break;
            }
        }
        return nodeName;
    }

    /** display name (for list)
    *
    * com.novell.application.console.snapin.DisplayNameSnapin#getDisplayName(java.lang.String, java.lang.String)
    */
    public String getDisplayName(String id, String name){
        return name;
    }

    /** The method to assign the icons based upon the Object type.
    * @see com.novell.application.console.snapin.DisplayIconSnapin#getDisplayIcon(com.novell.application.console.snapin.ObjectEntry)
    */
    public Icon getDisplayIcon(ObjectEntry entry)
    {
        String objectName = entry.getObjectType().getName();
        // Sized for the name plus the four characters of ".gif", which is appended to form the
        // icon file name for the object type.
        StringBuffer buff = new StringBuffer(objectName.length() + 4);
        buff.append(objectName);
        buff.append(".gif");
        objectName = buff.toString();
        return uicommon.getImageIcon(objectName);
    }
    /** display icon (for list)
     * com.novell.application.console.snapin.DisplayIconSnapin#getDisplayIcon(java.lang.String, java.lang.String)
     */
     public Icon getDisplayIcon(String name, String type) {
        return new ImageIcon(uicommon.getCachedImage(type+".gif"));
    }

   /* (non-Javadoc)
   * @see com.novell.application.console.snapin.DisplayIconSnapin#doesIconChangePerEntry(com.novell.application.console.snapin.ObjectType)
   */
    public boolean doesIconChangePerEntry(ObjectType type)
    {
        // The icon depends only on the object type, so the shell can reuse it for every entry of
        // that type.
        return false;
    }

    public String getSnapinName()
    {
        return NWCommonSnapins.getString(NWCommonSnapins.SNAPIN_NAME);
    }

    public String getSnapinDescription()
    {
        return NWCommonSnapins.getString(NWCommonSnapins.SNAPIN_DESCRIPTION);
    }

    public boolean initSnapin(InitSnapinInfo info)
    {
    	shell = info.getShell();
        return true;
    }

    public void shutdownSnapin()
    {
    }

    /* Returns the NDS ObjectEntry with the name of the passed in entry.
     *
     * @param entry	- the non-NDS ObjectEntry to map
     * @return	the NDS ObjectEntry, or null if it could not be retrieved
     */
    public ObjectEntry mapObjectEntry(ObjectEntry entry)
    {
        // Needs initSnapin to have set shell first, or this line throws NullPointerException.
        NDSNamespace ndsNs = (NDSNamespace) shell.getNamespaceSnapin(NDSNamespace.name);
        ObjectEntry nwEntry = null;

        try {
            //get the object
            nwEntry = ndsNs.getObjectEntry(null, entry.getName());
        }
        // errors other than spi7 are reported to the user
        catch (SPIException e) 
        {
        	if (e instanceof SimpleSPIException)
        	{ 
        		// Compares by reference, so it only skips the message box when the error id is
        		// this same interned "spi7" literal, and an equal string built at run time still
        		// shows the box.
        		if (((SimpleSPIException)e).getErrorId() != "spi7")
        		{
                	new NSPIExceptionMsgBox(shell, e).show();
        		}
        	}
        	else
        	{
           		new NSPIExceptionMsgBox(shell, e).show();        		        		
        	}
        }
    	
        // Null when the lookup failed, whether or not a message was shown.
        return nwEntry;
    }
}
