package com.novell.admin.ndscommon.snapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.SimpleSPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.AbstractToolBarMenuSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.ShellSelectionEvent;
import com.novell.application.console.snapin.ShellSelectionListener;
import com.novell.application.console.snapin.context.SnapinContext;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * Adds the Unauthenticate command to the toolbar
 */
public class NDSUnAuthenticationToolbarMenuSnapin extends AbstractToolBarMenuSnapin
  implements ShellSelectionListener
{
  private final static String IMAGE_NAME = "Unauthenticate.gif";
  private final String snapinLabel = NDSCommonSnapins.getString( "s77" );
  private final String toolTip = NDSCommonSnapins.getString( "s78" );
  private final String snapinName = NDSCommonSnapins.getString( "s79" );
  private final String snapinDescription = NDSCommonSnapins.getString( "s80" );
  /**
   * The menu that this toolbar menu option will be added to.
   */
  private final String menuLocation = "File";
  
  //
  // Instance Data
  //
  private Shell 			shell		  	= null;
  private SnapinContext	context		= null;
  private Object snapinType = null;
  
  /**
   * Initializes this menu item and listens for select and deselects
   */
  public boolean initAbstractSnapin( InitSnapinInfo info )
  {
	  //
	  // Intialize the members
	  //
    this.shell = info.getShell();
    this.context = info.getSnapinContext();
    snapinType = info.getSnapinType();
    //
    // Add selection listener
    //
    if(snapinType.equals(Shell.SNAPIN_TOOLBARITEM))
    {
      shell.addShellSelectionListener(this);
    }
    enable();
    return true;
  }
  
  /**
   * Stops listening to selections
   */
  public void shutdownAbstractSnapin()
  {
	  //
	  // Remove listener
	  //
    if(snapinType.equals(Shell.SNAPIN_TOOLBARITEM))
    {
      // Mirrors the condition in initAbstractSnapin so only the instance that added the listener
      // removes it.
      shell.removeShellSelectionListener(this);
    }    
  }
  
  /**
   * Gets notified when an item on the list becomes selected
   * 
   */
  public void selectionChanged(ShellSelectionEvent ssevent)
  {    
    ObjectEntryCollection collection = ssevent.getObjectCollection();   
    ObjectEntry entry = collection.getFirstElement();
    // Check to make sure that we are only dealing with NDS Object types
    if (entry != null)
    {    
      ObjectType type = entry.getObjectType();
      if(type.getNamespace() instanceof NDSNamespace)
      {
        enable();
      }
      else
      {
        this.setEnabled(false);
      }
    }
    else
    {
      this.setEnabled(false);
    }
  }
  
  // Enabled only when an NDS object is selected and its tree has a
  // non-public authenticated identity.
  private void enable()
  {
    // Reads the shell's current selection rather than the event's, so state matches what execute
    // will act on.
    ObjectEntryCollection collection = shell.getCurrentSelections();
    
    if (collection != null)
    {
      if (collection.hasSomeElements())
      {
        ObjectEntry entry = collection.getFirstElement();
        ObjectType type = entry.getObjectType();
        Object namespaceMgr = type.getNamespace();
      
        if (!(namespaceMgr instanceof NDSNamespace))
        {
          this.setEnabled(false);
          return;
        }
      
        NDSNamespace nameSpace = (NDSNamespace)namespaceMgr;
      
        try
        {		
          ObjectEntry user = nameSpace.getAuthenticatedIdentity(entry);
          // The "[Public]" identity means no real login, so there is nothing to unauthenticate.
          if (user.getName().equals("[Public]"))
            this.setEnabled(false);
          else
            this.setEnabled(true);
          return;
        }
        catch (SPIException e)
        {
        }
      }
    }
    // Reached on null or empty selection or when looking up the identity throws.
    this.setEnabled(false);    
  }
      
  /**
   * Unauthenticates the identity used for the selected object's tree
   * and refreshes the tree.
   */
  public void execute()
  {    
    ObjectEntryCollection collection = shell.getCurrentSelections();
    if ( collection != null )
    {
      SimpleSPIException sse = null;        
      try
      {
        ObjectEntry entry = collection.getFirstElement();
        ObjectType type = entry.getObjectType();
        // get the namespace manager for this snap-in
        Object namespaceMgr = type.getNamespace();
        // cast it to a NDS Namespace
        NDSNamespace nameSpace = ((NDSNamespace)namespaceMgr);
        ObjectEntry user = nameSpace.getAuthenticatedIdentity(entry);        
        // Unauthenticates the identity for the first selected entry's tree only.
        nameSpace.unAuthenticate(user);
        
        // Do a Refresh to get the login name changed
        shell.refreshEntireTree();
      }
      catch (SPIException spie)
      {
        if (spie instanceof SimpleSPIException)
        {
          sse = (SimpleSPIException) spie;
          // Error "spi7" returns silently with no message; "spi2" shows a message box.
          if (sse.getErrorId() == "spi7") 
            {return;}	
          else if (sse.getErrorId() == "spi2")
          {
            NSPIExceptionMsgBox nspiemb = new NSPIExceptionMsgBox(shell, spie);
            nspiemb.show();
            return;
          }
        }
        else
        {
          NSPIExceptionMsgBox nspiemb = new NSPIExceptionMsgBox( shell, spie );
          nspiemb.show();
        }
      }
    }      
  }
  
  /**
   * @return the icon to draw next to the text
   * @see com.novell.application.console.snapin.AbstractToolBarMenuSnapin@getIcon
   */
  public Icon getIcon()
  {
    return new ImageIcon(uicommon.getCachedImage(NDSUnAuthenticationToolbarMenuSnapin.IMAGE_NAME));
  }
  
  /**
   * @return the text to display next to the icon
   * @see com.novell.application.console.snapin.AbstractToolBarMenuSnapin@getMenuName
   */
  public String getMenuName()
  {
    return snapinLabel;
  }
  
  /**
   * @return the text to display as the toolbar tile text.
   * @see com.novell.application.console.snapin.AbstractToolBarMenuSnapin@getToolTip
   */
  public String getToolTip()
  {
    return toolTip;
  }
  /**
   * tells the add in what menu to put the menu item under
   */
  public String getMenuLocation()
  {
    return menuLocation;		
  }
  
  /**
   * @return the name of the add in
   * @see com.novell.application.console.snapin.AbstractToolBarMenuSnapin@getSnapinName
   */
  public String getSnapinName()
  {
    return snapinName; 
  }
  
  /**
   * @return a description of the add in
   * @see com.novell.application.console.snapin.AbstractToolBarMenuSnapin@getSnapinDescription
   */
  public String getSnapinDescription()
  {
    return snapinDescription;
  }
}
