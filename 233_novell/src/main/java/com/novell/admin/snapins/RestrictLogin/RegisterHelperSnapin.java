/*
 * Reacts to console policy events by writing a schedule item that names a helper DLL into the
 * affected restrict-login policy object. initSnapin must run before any event arrives, because it
 * keeps the shell and registers this listener for "PolicyEvent". On a matching event,
 * snapinListener passes the event's object to saveScheduleItem. That method first looks for a
 * platform value by following the policy's association to a package object and scanning the
 * package's policy entries for one that names this policy. The platform bit then picks the working
 * directory, and the single item is saved to the attribute before the object is updated through
 * its namespace.
 */
package com.novell.admin.snapins.RestrictLogin;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.PathFacade;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.InitializationSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinEvent;
import com.novell.application.console.snapin.SnapinListener;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.zenworks.admin.util.NDSScheduleItem;
import com.novell.application.zenworks.admin.util.OLDZENAttributeCreatorReaderModifier;
import com.novell.application.zenworks.common.event.PolicyEvent;

import java.io.IOException;
import java.util.Enumeration;

public class RegisterHelperSnapin extends AdminPageSnapin implements SnapinListener, InitializationSnapin
{
	/**
	 * Both constants hold the same class name, so the two comparisons in snapinListener accept one
	 * name.
	 */
	public final String POLICY_NAME_NT = "WS Restrict Login Policy";
	public final String POLICY_NAME_95 = "WS Restrict Login Policy";
	public final String HELPER_DLL_NAME = "rxlgn.dll";

	public static final String ATT_WM_SCHED_ITEM = "WM:SCHED Item";

	private Shell shell;

	public boolean initSnapin(InitSnapinInfo snapinInfo)
	{
		shell = snapinInfo.getShell();

		String[] eventNames = new String[1];
		eventNames[0] = "PolicyEvent";
		// Registers this object for events named "PolicyEvent" only; snapinListener still checks
		// the event class before it casts.
		shell.addSnapinListener(this, eventNames);

		return true;
	}

	/**
	 * Stores a one-entry schedule item array under "WM:SCHED Item". A failed lookup keeps the
	 * default platform; a failed save is printed with its stack trace.
	 */
	public static void saveScheduleItem(NSObject nsObj, String helperDLL)
	{
		NDSScheduleItem[] schedItemArray = new NDSScheduleItem[1];
		NDSScheduleItem schedItem = new NDSScheduleItem();
		// The "." working directory is replaced at the platform test before anything is saved.
		schedItem.path = helperDLL;
		schedItem.workDir = ".";

		schedItemArray[0] = schedItem;

		// Read the platform type from the package associated with this policy.

		long platform = 0x10000000L;
		try
		{
			ObjectEntry oe = nsObj.getObjectEntry();
			NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
			ObjectEntry oeTemp;

			NDSObjectAttribute wsAssociationAttrib = (NDSObjectAttribute)nsObj.getAttribute("zenpolAssociation");

			if ( wsAssociationAttrib != null )
			{
				Enumeration valueComponents = wsAssociationAttrib.getValueComponents();
				// Only the first association value is followed; any further values are ignored.
				if ( valueComponents.hasMoreElements() )
				{
					String treeName = oe.getRoot().getName();
					ValueList vc = (ValueList)valueComponents.nextElement();
					PathFacade pathFacade = (PathFacade)vc.createFacade();
					String volumeString = pathFacade.getVolume();
					// The association's volume part is read as the package's name below the tree
					// root, e.g. tree "T" and volume "Pkg.Org" give "T/Pkg.Org".
					String fullName = treeName + "/" + volumeString;

					oeTemp = ns.getObjectEntry(fullName);
					NSObject packageObject = ns.getDetails(oeTemp);

					NDSObjectAttribute packageDMPolicyAttrib = (NDSObjectAttribute)packageObject.getAttribute("zenpolPolicy");
					if ( packageDMPolicyAttrib != null )
					{
						valueComponents = packageDMPolicyAttrib.getValueComponents();
						while ( valueComponents.hasMoreElements() )
						{
							vc = (ValueList)valueComponents.nextElement();
							pathFacade = (PathFacade)vc.createFacade();
							volumeString = pathFacade.getVolume();

							// A package policy entry matches when its volume equals this policy's
							// unrooted name, ignoring case. The first match supplies the platform
							// and ends the scan; with no match the default stays.
							if ( volumeString.equalsIgnoreCase(ns.getUnrootedName(oe)) )
							{
								platform = pathFacade.getType();
								break;
							}
						}
					}
				}
			}
		}
		catch (SPIException e)
		{
		}

        try
        {
            ObjectEntry oe = nsObj.getObjectEntry();
            NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();

			// Only this one bit is tested: the default 0x10000000 has it set and yields SYSTEM32,
			// while a type such as 0x00000001 lacks it and yields SYSTEM.
			if ( (platform & 0x10000000L) == 0x10000000L )
				schedItem.workDir = "%systemroot%\\SYSTEM32";
			else
				schedItem.workDir = "%systemroot%\\SYSTEM";

			schedItemArray[0] = schedItem;

			// The array is stored under "WM:SCHED Item" as an octet string, and ns.update then
			// writes the changed object back. An exception from either call skips the rest and is
			// only printed.
			OLDZENAttributeCreatorReaderModifier.saveScheduleItems(nsObj, schedItemArray,
										ATT_WM_SCHED_ITEM, NDSSyntax.SYN_OCTET_STRING);
			ns.update(nsObj);
        }
		catch (NamespaceException e){e.printStackTrace();}
		catch (ComponentCreationException e){e.printStackTrace();}
		catch (SnapinVetoException e){e.printStackTrace();}
		catch (SPIException e){e.printStackTrace();}
        catch(IOException e)
        {e.printStackTrace();}
	}

	public void shutdownSnapin()
	{
		super.shutdownSnapin();
	}

	public void snapinListener(SnapinEvent e)
	{
		// Only a PolicyEvent of type 0 whose class name matches the policy name leads to a save;
		// every other event is ignored.
		if (e instanceof PolicyEvent)
		{
			int type = ((PolicyEvent)e).getType();

			if ( type == 0 )
			{
				String className = ((PolicyEvent)e).getClassName();
				if (className.equals(POLICY_NAME_NT) || className.equals(POLICY_NAME_95))
				{
					NSObject nsObj = ((PolicyEvent)e).getNSObject();
					String helperDLL = HELPER_DLL_NAME;
					saveScheduleItem(nsObj, helperDLL);
				}
			}
		}
	}

}
