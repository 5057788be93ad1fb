package com.novell.admin.ndscommon.snapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ndscommon.ui.NDSStatusBar;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.ShellEvent;
import com.novell.application.console.snapin.ShellListener;
import com.novell.application.console.snapin.StatusBarSnapin;

import java.awt.Component;

public class NDSStatusBarSnapin implements StatusBarSnapin, ShellListener
{
	// member data
	private NDSStatusBar statusBar = null;
	
  private Shell shell = null;
  
  public NDSStatusBarSnapin()
  {
    super();    
    statusBar = new NDSStatusBar();
  }
    
  /**
   * returns the name of this snapin
   */	
  public String getSnapinName()
  {
    return NDSCommonSnapins.getString( "s24" );
  }
	
  /**
   * returns the description of this snapin
   */
  public String getSnapinDescription()
  {
    return NDSCommonSnapins.getString( "s25" );
  } 
  
  /**
   * Initializes the snapin.
   * @return true to signify that the initialization was a success, false if failed.
   */
  public boolean initSnapin( InitSnapinInfo info )
  {
    // save the Shell interface for later
    shell = info.getShell();
    shell.addShellListener(this);    
    
    return true;
  }
    
  /**
   * Called by the console so the snapin can clean up when its shutdown.
   */
  public void shutdownSnapin()
  {    
    // Balances the listener added in initSnapin; it may already have been removed in
    // selectionChanged.
    shell.removeShellListener(this);
  }
  
  /**
   * Returns the Status Bar Item
   * which is of type Component.  
   */
  public Component getStatusBarItem()
  {
    return this.statusBar;
  }
  
	/**
   * Called by the console when the focus changes. Updates the login user
   * and tree shown in the status bar.
   */
  public void selectionChanged( ShellEvent se )
  {
    // 1 = focus gained
    if (se.getFocusState()==1)
    {
	    ObjectEntryCollection collection = se.getObjectCollection();
	    ObjectEntry entry = collection.getFirstElement(); 
	    
	    Object namespaceMgr = null;
	    NDSNamespace nameSpace = null;
	    try
	    {
	      ObjectType type = entry.getObjectType();
	      // get the namespace manager for this snap-in
	      namespaceMgr = type.getNamespace();	      
		    // cast it to a NDS Namespace
	      nameSpace = ((NDSNamespace)namespaceMgr);
	    }
	    catch (Exception e1)
	    {
	      // remove this listener from shell
	      shell.removeShellListener(this);
	      return;
	    }
		      
	    ObjectEntry authenticatedID = null;
	    try
	    {
    		// Determine user and tree and set statusbar values
	      authenticatedID = nameSpace.getAuthenticatedIdentity(entry);
	      // The user and tree names come from the authenticated identity; on SPIException the bar
	      // keeps its previous values.
	      statusBar.setLoginUser(authenticatedID.getName());
        statusBar.setTree(authenticatedID.getRoot().getName());
	    }
	    catch (SPIException ex)
	    {
	    }
    }
  }
}
