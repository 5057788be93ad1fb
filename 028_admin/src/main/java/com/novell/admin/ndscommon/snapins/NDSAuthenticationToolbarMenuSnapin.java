/*
 * Adds a File menu and toolbar action that asks the NDS namespace snapin to authenticate. Labels,
 * tooltip, name and description come from resource strings read when the object is built. If
 * authentication throws a SimpleSPIException with id "spi7", the call returns quietly. With id
 * "spi2" an error box is shown. Any other SPIException ends the call without a message.
 * initAbstractSnapin must run first, because execute needs the stored shell.
 */
package com.novell.admin.ndscommon.snapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.SimpleSPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.AbstractToolBarMenuSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.Shell;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * Menu snapin to NDS authenticate.
 * 
 */
public class NDSAuthenticationToolbarMenuSnapin extends AbstractToolBarMenuSnapin
{
    public boolean initAbstractSnapin(InitSnapinInfo info)
    {
        shell = info.getShell();
        // The action is enabled as soon as it starts, with no check of login state.
        this.setEnabled(true);
        return true;
    }

    public void execute()
    {
        try
        {
            // The cast assumes the namespace snapin registered under NDSNamespace.name is an
            // NDSNamespace.
            NDSNamespace ns = (NDSNamespace)shell.getNamespaceSnapin(NDSNamespace.name);
            ns.authenticate(null);
        }
        catch (SPIException e)
        {
            if (e instanceof SimpleSPIException)
            {
                SimpleSPIException sse = (SimpleSPIException)e;
                if (sse.getErrorId() == "spi7")
                {
                    // If authentication cancellation then get out.
                    return;
                }
                else if (sse.getErrorId() == "spi2")
                {
                    // Only show if user authentication failed.
                    NSPIExceptionMsgBox msgbox = new NSPIExceptionMsgBox(shell,e);
                    msgbox.show();
                    return;
                }
            }
        }
    }

    public Icon getIcon()
    {
        // Builds a new Icon on each call from the image cache.
        return new ImageIcon(uicommon.getCachedImage(IMAGE_NAME));
    }

    public String getMenuName()
    {
        return snapinLabel;
    }

    public String getToolTip()
    {
        return toolTip;
    }
    
    public String getMenuLocation()
    {
        return menuLocation;
    }

    public String getSnapinName()
    {
        return snapinName;
    }

    public String getSnapinDescription()
    {
        return snapinDescription;
    }


    // ******************************************************************
    // CLASS VARIABLES
    // ******************************************************************
    private static final String IMAGE_NAME = "Authenticate.gif" ;

    /**
     * Field initializers run at construction, so these strings are read once per instance, before
     * initAbstractSnapin.
     */
    private final String snapinLabel = NDSCommonSnapins.getString("s73");
    private final String toolTip = NDSCommonSnapins.getString("s74");
    private final String menuLocation = "File";
    private final String snapinName = NDSCommonSnapins.getString("s75");
    private final String snapinDescription = NDSCommonSnapins.getString("s76");

    /**
     * Set in initAbstractSnapin; execute fails if called before it.
     */
    private Shell shell;
}
