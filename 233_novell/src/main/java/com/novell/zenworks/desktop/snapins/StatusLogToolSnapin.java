/*
 * Adds two Tools menu entries for a selected directory object, each opening a log viewer. The
 * console must call initSnapin first: it keeps the shell and the first selected entry, and
 * getMenuItems and both click handlers read them later. On a click, the handler fetches the
 * entry's details from its NDS namespace and starts a StatusLogToolUI on a new thread. A mode
 * string passed to it tells the roll-up log from the workstation scan log. If the lookup fails, an
 * error box is shown instead.
 */
package com.novell.zenworks.desktop.snapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.MenuSnapinContext;
import com.novell.utility.localization.Loc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

public class StatusLogToolSnapin implements MenuSnapin
{
	private Shell shell;
	private ObjectEntry selectedObject;
	/**
	 * Index 0 holds the roll-up entry and index 1 the scan entry; getMenuItems refills and returns
	 * this same array on each call.
	 */
	private JMenuItem menuItems[] = new JMenuItem[2];
	
	public String getSnapinName()
	{
	    return StatusSupportUtil.getString("StatusLogToolSnapinName");
	}
	
	/** Returns the snapin's description.
	 * @return A short paragraph describing the snapin.
	 */
	public String getSnapinDescription()
	{
		return StatusSupportUtil.getString("StatusLogToolSnapinDescription");
	}
	
	/** Initializes the snapin with the first selected object.
	 * @param info Contains the objects that the snapin will work with
	 * @return true if an object is selected, false otherwise.
	 */
	public boolean initSnapin(InitSnapinInfo info)
	{
		shell = info.getShell();
		// The cast assumes a menu context, which matches the SNAPIN_MENU scope this class is
		// registered under.
		MenuSnapinContext selections = (MenuSnapinContext)info.getSnapinContext();
		ObjectEntryCollection objectCollection = selections.getObjectCollection();
		// With nothing selected, false is returned and selectedObject keeps its earlier value;
		// getMenuItems and the handlers dereference it, so they depend on a true result here.
		if(objectCollection.hasSomeElements())
		{
			selectedObject = objectCollection.getFirstElement();
			return true;
		}
		return false;
	}
		
	public void shutdownSnapin()
	{
	}
	
	/** Returns the Roll-Up Log and Workstation Scan Log menu items.
	 * Both are disabled when the schema does not have the scan log attribute.
	 */
	public JMenuItem[] getMenuItems()
	{
 	    menuItems[0] = new JMenuItem();
	    menuItems[1] = new JMenuItem();
		Loc.setText(menuItems[0],StatusSupportUtil.getString("RollUpLogTool_MenuName"));
		Loc.setText(menuItems[1],StatusSupportUtil.getString("WSScanLogTool_MenuName"));
		menuItems[0].setActionCommand("Roll Up Log");
		menuItems[1].setActionCommand("Workstation Scan Log");
		
		menuItems[0].addActionListener(	 new ActionListener()
				   {			  
					  public void actionPerformed(ActionEvent ae)
					  {
							// Behavior is common for all actions on the menu.
							try
							{
								// The details are fetched on each click, not when the menu is
								// built, so they reflect the entry as it is at click time.
								NDSNamespace ns = (NDSNamespace)selectedObject.getNamespace();
								NSObject obj = ns.getDetails(selectedObject);
								StatusLogToolUI logInfoUI = new StatusLogToolUI(obj,shell,"Roll Up Log");
								// Running the viewer on its own thread lets this handler return to
								// the event thread at once.
								Thread t = new Thread(logInfoUI);
								t.start();
							}
                            catch (SPIException e)
                            {
                                // The bundle spells this key RoolUpLog_NotLaunched as well, so
                                // both must change together.
                                String errorMsg = StatusSupportUtil.getString("RoolUpLog_NotLaunched");
                                NSPIExceptionMsgBox m = new NSPIExceptionMsgBox(shell,e,errorMsg);
                                m.setVisible(true);              
                            }
					  }
				   }
		);
		
		menuItems[1].addActionListener( new ActionListener()
										{
											public void actionPerformed(ActionEvent ae)
											{
												try
												{
    											    NDSNamespace ns = (NDSNamespace)selectedObject.getNamespace();
													NSObject obj = ns.getDetails(selectedObject);
													StatusLogToolUI logInfoUI = new StatusLogToolUI(obj,shell,"Workstation Scan Log");
													Thread t = new Thread(logInfoUI);
													t.start();
												}
                                                catch (SPIException e)
                                                {
                                                    String errorMsg = StatusSupportUtil.getString("WSScanLog_NotLaunched"); 
                                                    NSPIExceptionMsgBox m = new NSPIExceptionMsgBox(shell,e,errorMsg);
                                                    m.setVisible(true);
                                                }
											 }
						  }
						  
		);
		try
		{
			// Any exception in this block, including a missing class definition, is caught below
			// and leaves both entries enabled.
			NDSNamespace ns = (NDSNamespace)selectedObject.getObjectType().getNamespace();
			// When the Workstation class does not use zeninvScanLog, both entries are disabled,
			// not only the scan log one.
			if( ns.getClassDefinition(selectedObject,"Workstation").isClassUsingAttribute("zeninvScanLog") == false)
			{
			    menuItems[0].setEnabled(false);
			    menuItems[1].setEnabled(false);
				System.out.println("schema not extended");
			}
		}
		catch(Exception e)
		{
			System.out.println("Unable to find the class definition");
		}
		return menuItems;
	}
	
		
	/** Defines which menu the items are placed in.
	 * @return The name of the menu.
	 */
	public String getMenuLocation()
	{
		return "Tools";
	}
}
