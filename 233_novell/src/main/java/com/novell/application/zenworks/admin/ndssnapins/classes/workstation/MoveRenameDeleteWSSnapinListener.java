package com.novell.application.zenworks.admin.ndssnapins.classes.workstation;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NSObjectEvent;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ServiceSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinEvent;
import com.novell.application.console.snapin.SnapinListener;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.snapin.VetoableSnapinListener;
import com.novell.application.zenworks.services.database.RemoveWSFromInventoryUtil;
import com.novell.application.zenworks.services.workstation.zenWS;

public class MoveRenameDeleteWSSnapinListener implements ServiceSnapin, SnapinListener, VetoableSnapinListener
{
	private Shell shell = null;
	/**
	 * These fields are overwritten on every move or rename event, so this listener keeps state
	 * from one event to the next.
	 */
	private ObjectEntry oldOE, newOE, oldContainerOE, newContainerOE;
	private NDSNamespace ns;
	/**
	 * ns and treeName are cleared at the start of each event and set again from that event's
	 * objects.
	 */
	private String treeName;

	
	/**
	 * Gets the snapin description
	 * @return the snapin description
	 */
	public String getSnapinDescription()
	{
		return workstation.getString("MOVE_RENAME_DEL_SNAPIN_DESCRIPTION");
	}

	
	/**
	 * Gets the snapin name
	 * @return the snapin name
	 */
	public String getSnapinName()
	{
		return workstation.getString("MOVE_RENAME_DEL_SNAPIN_NAME");
	}

	
	/**
	 * Set the snapin initialization information
	 * @param SnapinInfo - snapin initialization information
	 * @return true if the initialization was successful
	 */
	public boolean initSnapin(InitSnapinInfo info)
	{		
		shell = info.getShell();

		// These event names must match the strings compared in snapinListener.
		shell.addSnapinListener(this, new String[] {"Rename NS Object", "Move NS Object"});
		shell.addVetoableSnapinListener(this, new String[] {"Veto Delete NS Object"});

		return true;
	}

	
	/**
	 * Shuts down the snapin, removes the listeners, and releases resources
	 */
	public void shutdownSnapin()
	{

		shell.removeSnapinListener(this);
		shell.removeVetoableSnapinListener(this);

		shell = null;
	}	
	

	/* Snapin Listener Event trapping methods follow... */
		
	/**
	 * snapinListener traps the following events:
	 * 		Rename NS Object
	 * 		Move NS Object
	 *	and does the extra processing needed as a result of moving or renaming a workstation
	 * @param SnapinEvent - snapin event
	 */ 
	public void snapinListener(SnapinEvent evt)
	{		
		NSObjectEvent event = (NSObjectEvent)evt;
		// The event is cast to NSObjectEvent without a check, so only NSObjectEvent instances may
		// reach this method.
		String eventName = event.getEvent();
		ObjectEntry oe = event.getObjectEntry();
		
		if(oe != null)
		{		
			String objectTypeName = oe.getObjectType().getName();
			// The type and event names are compared case-insensitively here. The delete path
			// compares the type name exactly.
			if(objectTypeName.equalsIgnoreCase("Workstation"))
			{
				if (eventName.equalsIgnoreCase("Rename NS Object"))
				{
					onNotifyRenameWS(event);
				}
	
				if (eventName.equalsIgnoreCase("Move NS Object"))
				{
					onNotifyMoveWS(event);
				}
			}
		}
		
	}

	
	/**
	 * vetoableSnapinListener traps the "Veto Delete NS Object" event
	 *	and removes the deleted workstation from the inventory
	 * @param SnapinEvent - snapin event
 	 * @throws com.novell.application.console.snapin.SnapinVetoException 
	 */ 
	public void vetoableSnapinListener(SnapinEvent evt) throws SnapinVetoException
	{
		NSObjectEvent event = (NSObjectEvent)evt;
		String eventName = event.getEvent();

		if (eventName.equalsIgnoreCase("Veto Delete NS Object"))
		{
			ObjectEntry oe = event.getObjectEntry();
			
			if(oe != null)
			{		
				String objectTypeName = oe.getObjectType().getName();
				// Only an exact "Workstation" match triggers the inventory removal.
				if(objectTypeName.equals("Workstation"))
				{
					NDSNamespace nss = (NDSNamespace)oe.getObjectType().getNamespace();
					// The name is read while the object still exists, before the delete goes
					// ahead. This method never vetoes the delete.
					String workstationname = nss.getUnrootedName(oe);
					String treename = oe.getRoot().getName();			
					onNotifyDeleteWS(workstationname, treename);
				}
			}
		}
		
	}

	
	/* End - Snapin Listener Event trapping methods */

	/**
	 * gets the namespace and object entries for the old and new objects, and old and new containers
	 * @param NSObjectEvent - namespace object event
	 */
	private void getNamespaceAndObjectEntries(NSObjectEvent evt)
	{
		
		// If either entry is null, the container fields keep their values from an earlier event.
		// Both callers return early in that case.
		ns = null;
		treeName = null;
		oldOE = evt.getObjectEntry();
		
		newOE = evt.getNewObjectEntry();

		if (oldOE != null && newOE != null)
		{
			oldContainerOE = oldOE.getParent();

			// Walks up the tree to the nearest container. The result is null if no ancestor is a
			// container.
			while (oldContainerOE != null && !oldContainerOE.getObjectType().isContainer())
			{
				oldContainerOE = oldContainerOE.getParent();
			}

			newContainerOE = newOE.getParent();

			while (newContainerOE != null && !newContainerOE.getObjectType().isContainer())
			{
				newContainerOE = newContainerOE.getParent();
			}

			// The namespace is taken from the current event's object.
			if (ns == null)
			{
				ns = (NDSNamespace)oldOE.getObjectType().getNamespace();
			}
		}
	}


	/**
	 * records the renamed workstation in the workstation path attribute of its container
	 * and updates the workstation ID
	 * @param NSObjectEvent - namespace object event
	 */
	private void onNotifyRenameWS(NSObjectEvent evt)
	{
		
		getNamespaceAndObjectEntries(evt);
		
		// The new container is not checked here, because a rename only writes to the old
		// container.
		if (ns == null || oldOE == null || newOE == null || oldContainerOE == null)
		{
			return;
		}
		
		String workstationname = ns.getUnrootedName(newOE);
		// The value is the old name, then "++", then the unrooted new name.
		String workstationPath = new String(oldOE.getName());
		final String sep1 = "++";
		workstationPath = workstationPath + sep1;
		workstationPath = workstationPath + workstationname;

		// Any failure to save the path is ignored, and the ID update below still runs.
		try
		{
			saveWorkstationPath(ns, oldContainerOE, workstationPath);
		}
		catch (NamespaceException ex)
		{}
		catch (SPIException ex)
		{}
		catch (SnapinVetoException ex)
		{}
		catch (ComponentCreationException ex)
		{}
		
		// The tree name is taken from the current event's object.
		if(treeName == null)
		{
			treeName = oldOE.getRoot().getName();
		}
		
		zenWS.setID(treeName, workstationname);
	}

	
	/**
	 * records the moved workstation in the workstation path attribute of its old container
	 * and updates the workstation ID
	 * @param NSObjectEvent - namespace object event
	 */
	private void onNotifyMoveWS(NSObjectEvent evt)
	{
		getNamespaceAndObjectEntries(evt);

		if (ns == null || oldOE == null || newOE == null || oldContainerOE == null || newContainerOE == null)
		{
			return;
		}	
		
		String workstationname = ns.getUnrootedName(newOE);
		String workstation = new String(newOE.getName());	
		// The value has the form "1:<name>++<name>.<new container>". For example, name "PC1" in
		// container "Sales.Org" gives "1:PC1++PC1.Sales.Org".
		String workstationPath = new String("1");
		final String sep1 = ":";
		workstationPath = workstationPath + sep1;
		workstationPath = workstationPath + workstation;
		final String sep2 = "++";
		workstationPath = workstationPath + sep2;
		workstationPath = workstationPath + workstation;
		final String sep3 = ".";
		workstationPath = workstationPath + sep3;
		workstationPath = workstationPath + ns.getUnrootedName(newContainerOE);
	
		try
		{
			// The record goes on the old container, not the new one.
			saveWorkstationPath(ns, oldContainerOE, workstationPath);
		}
		catch (NamespaceException ex)
		{}
		catch (SPIException ex)
		{}
		catch (SnapinVetoException ex)
		{}
		catch (ComponentCreationException ex)
		{}

		if(treeName == null)
		{
			treeName = oldOE.getRoot().getName();
		}
		
		zenWS.setID(treeName, workstationname);
	}
	
	
	/**
	 * removes the deleted workstation from the inventory database
	 * @param - String - workstation name
	 * @param - String - treename
	 */	
	private void onNotifyDeleteWS(String workstationname, String treename)
	{
		RemoveWSFromInventoryUtil.removeWSFromInventory(workstationname, treename);
	}


	/**
	 * saves the workstation path attribute on the specified container object
	 * @param NDSNamespace - the namespace in which the container is updated
	 * @param ObjectEntry - the container whose attribute is updated
	 * @param String - the workstation path value to add
	 * @throws NamespaceException If there is a namespace error
	 */
	private void saveWorkstationPath(NDSNamespace ns, ObjectEntry container, String workstationPath) throws NamespaceException, ComponentCreationException, SPIException, SnapinVetoException
	{
		// Reads the container's current attributes, changes them locally, and writes them back
		// with update.
		NSObject nsobj = ns.getDetails(container);
		NDSObjectAttribute wsPathattr = (NDSObjectAttribute)nsobj.getAttribute("WM:Workstation Path");
		ValueComponent value = null;
		// The attribute is created from its definition the first time. Once it exists, each call
		// adds one more value and never replaces the earlier ones, so repeated moves or renames
		// pile up entries.
		if(wsPathattr == null)
		{
			NDSAttributeDefinition def = (NDSAttributeDefinition)ns.getAttributeDefinition(container, "WM:Workstation Path");
			wsPathattr = new NDSObjectAttribute(def);
			value = NDSSyntax.SYN_CI_STRING.createValueComponent(workstationPath);
			wsPathattr.addComponent(value);
			nsobj.addAttribute(wsPathattr);
		}
		else
		{
		    value = NDSSyntax.SYN_CI_STRING.createValueComponent(workstationPath);
			wsPathattr.addComponent(value);
		}	
		
		ns.update(nsobj);
	}		
}
