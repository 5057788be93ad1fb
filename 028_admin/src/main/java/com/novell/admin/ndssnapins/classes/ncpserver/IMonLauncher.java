package com.novell.admin.ndssnapins.classes.ncpserver;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NetAddressFacade;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.PopupMenuSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.MenuSnapinContext;
import com.novell.application.console.snapin.context.PopupMenuSnapinContext;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;

import javax.swing.JMenuItem;

/**
 * This class provides the ability to launch IMonitor. If the object currently
 * being viewed is not already enabled for I-Monitor we will inform the user of this
 * fact.
 *
 */
public final class IMonLauncher implements MenuSnapin,
                                           PopupMenuSnapin,
                                           ActionListener
{
    private static final String NETWORK_ADDRESS = "Network Address";
    private Shell                shell;
    private JMenuItem            menuItem;
    private ObjectEntry          selectedOE;
    private boolean              popupMenu = false;

    public IMonLauncher()
    {
    }
    
    /**
     * Implements <code>initSnapin()</code> for MenuSnapin and for PopupMenuSnapin.
     *
     * This method sets up the snapin interface for supporting the menu snapin
     * on the main menu bar.  Upon entry, <code>initSnapin()</code> extracts
     * the <code>Shell</code> reference from the <code>InitSnapinInfo</code>
     * object, remembers the first selected object and creates the desired menu.
     */
    public boolean initSnapin(InitSnapinInfo initSnapinInfo)
    {
        shell   = initSnapinInfo.getShell();
        ObjectEntryCollection objects = null;

        PopupMenuSnapinContext popupContext = null;
        MenuSnapinContext      menuContext  = null;

        // if this is a popup menu item snapin add specific context menu items
        if (initSnapinInfo.getSnapinType().equals(Shell.SNAPIN_POPUP_MENU)) 
        {
            popupContext = (PopupMenuSnapinContext)initSnapinInfo.getSnapinContext();
            objects      = popupContext.getObjectCollection();
            popupMenu   = true;
        } 
        else 
        {
            menuContext  = (MenuSnapinContext)initSnapinInfo.getSnapinContext();
            objects      = menuContext.getObjectCollection();
            popupMenu   = false;
        }
        
        if ((objects == null) || 
            (objects.hasNoElements()))
        {
            // With no selection, selectedOE stays null, and actionPerformed then does nothing.
            selectedOE = null;
        }
        else
        {
            selectedOE = objects.getFirstElement();
        }

        menuItem = new JMenuItem();
        Loc.setText(menuItem, ncpserver.getString("LAUNCH_IMON_MENU_NAME"));
        menuItem.addActionListener(this);

        return true;
    }

    /**
     * Implements <code>getMenuItems()</code> for the MenuSnapin.
     * We have one item.
     */
    public JMenuItem[] getMenuItems()
    {
        JMenuItem[] menuItems = new JMenuItem[1];
        menuItems[0] = menuItem;

        return menuItems;
    }

    /**
     * Implements <code>getMenuLocation()</code> for the MenuSnapin
     * and the PopupMenuSnapin.
     */
    public String getMenuLocation()
    {
        // A popup item goes at the top level of the context menu (empty location); the main-menu
        // item goes under Tools.
        if (popupMenu)
        {
            return "";
        }
        else
        {
            return "Tools";
        }
    }

    /**
     * Implements <code>shutdownSnapin()</code> for MenuSnapin.
     *
     * This method does nothing.
     */
    public void shutdownSnapin()
    {
    }

    /**
     * Implements <code>getSnapinName()</code> for PopupMenuSnapin.
     */
    public String getSnapinName()
    {
        return ncpserver.getString("LAUNCH_IMON_MENU_NAME");
    }

    /**
     * Implements <code>getSnapinDescription()</code> for PopupMenuSnapin.
     */
    public String getSnapinDescription()
    {
        return ncpserver.getString("LAUNCH_IMON_SNAPIN_DESCRIPTION");
    }

    /**
     * Implements <code>actionPerformed()</code> for ActionListener.
     */
    public void actionPerformed(ActionEvent evt)
    {
        NamespaceSnapin namespace;
        ObjectAttribute attribute = null;
        String address = null;
        boolean doLaunch = false;

        if (selectedOE == null)
        {
            return;
        }
        namespace = selectedOE.getObjectType().getNamespace();
        if (namespace instanceof NDSNamespace)
        {
            NDSNamespace ndsNamespace = (NDSNamespace)namespace;
            try
            {
                // The wait cursor is reset in finally, so it returns to normal even if the
                // attribute read throws.
                shell.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                attribute = ndsNamespace.getAttribute(selectedOE, NETWORK_ADDRESS);
            }
            catch (SPIException ignored)
            {
                // The network address could not be read
                new NMsgBox(shell.getShellFrame(), "", ncpserver.getString("NO_IMON_ADDRESS_READ_MESSAGE"), 1).setVisible(true);

            }
            finally
            {
                shell.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            }

            if (attribute != null)
            {
                Enumeration addresses = attribute.getValueComponents();
                while(addresses.hasMoreElements())
                {
                    ValueList vl = (ValueList)addresses.nextElement();
                    NetAddressFacade addrFacade = (NetAddressFacade)vl.createFacade();
                    address = addrFacade.getAddressString();

                    // The first address containing both "nds" and "http" is used as the I-Monitor
                    // URL. If none match, address holds the last value checked, but doLaunch stays
                    // false, so it is never shown.
                    if( (address != null) && (address.indexOf("nds") >= 0) && (address.indexOf("http") >= 0) )
                    {
                        doLaunch = true;
                        break;
                  }
                }
            }

            // The URL is opened only when a matching address was found; every other case,
            // including an unreadable attribute, shows the "no address" message.
            if(doLaunch == true)
            {
               shell.displayURL(address);
            }
            else
            {
               new NMsgBox(shell.getShellFrame(), "", ncpserver.getString("NO_IMON_ADDRESS_MESSAGE"), 1).setVisible(true);
            }
        }
    }
}
