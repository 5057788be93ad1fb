/*
 * Listens for console policy events and, for a 95 or NT RAS configuration policy event of type 0,
 * writes a helper DLL schedule item onto the event's namespace object. initSnapin must run first:
 * it stores the shell, subscribes to "PolicyEvent" and registers the RAS bundle. saveScheduleItem
 * follows the object's first association to another object, searches that object's policy list for
 * this object's platform value, and then picks the SYSTEM32 or SYSTEM working directory before
 * saving and committing.
 */
package com.novell.admin.snapins.ras;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.PathFacade;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ServiceSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinEvent;
import com.novell.application.console.snapin.SnapinListener;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.zenworks.admin.util.NDSScheduleItem;
import com.novell.application.zenworks.admin.util.OLDZENAttributeCreatorReaderModifier;
import com.novell.application.zenworks.common.event.PolicyEvent;

import java.io.IOException;
import java.util.Enumeration;

/**
 * <P>Service Snapin that will add itself as a helper to the 
 * Remote Acess Server Service
 * </P>
 *
 */
public class RegisterHelperSnapin extends AdminPageSnapin implements SnapinListener, ServiceSnapin
{
	/**
	  *  Keys for the string in the corresponding resource bundles. 
	 */
	public final String POLICY_NAME_NT        = "NT RAS Config Policy";
	/**
	 * snapinListener compares event class names against these two values with case-sensitive
	 * equals, so any change in spelling stops the schedule item from being written.
	 */
	public final String POLICY_NAME_95        = "95 RAS Config Policy";
	
	/**
	 * Becomes schedItem.path in saveScheduleItem, paired with the SYSTEM32 or SYSTEM working
	 * directory chosen there.
	 */
	public final String HELPER_DLL_NAME        = "wmrasm.dll";


	/**
	 * The name of the schedule item attribute.
	 */
	public static final String ATT_WM_SCHED_ITEM = "WM:SCHED Item";

	/**
	 * Both default to the runtime class name, for example
	 * com.novell.admin.snapins.ras.RegisterHelperSnapin for this class.
	 */
	protected String snapin_name = this.getClass().getName();
	protected String snapin_description = this.getClass().getName();
	private Shell g_shell;

	/**
	 * <P>Initialize the snapin. </P>
	 * @param info Information about the snapin.
	 */
	public boolean initSnapin(InitSnapinInfo info)

	{

		g_shell = info.getShell();

		// Without a shell nothing is registered and false is returned, which leaves g_shell null.
		if (g_shell != null)
		{
			String[] eventNames = new String[1];
			eventNames[0] = "PolicyEvent";
			g_shell.addSnapinListener(this, eventNames);
			// The _pt, _ru, _zh_CN and _zh_TW classes extend this base bundle name with locale
			// suffixes.
			g_shell.addTranslatedStringResourceBundle(NDSNamespace.name, "com.novell.admin.snapins.ras.RASServiceResourceBundle");
			
			return true;
		}
		return false;
    }
	

	public static void saveScheduleItem(NSObject nsObj, String helperDLL)
	{

		// Assume \system32 when the associated policy's platform includes the NT flag,
		//  otherwise assume \system.
		long platform = 0x10000000L;
		// A one-element array is written. schedItem is the same object that later gets its final
		// workDir, so the "." set below is replaced before the write.
		NDSScheduleItem[] newItems = new NDSScheduleItem[1];
		NDSScheduleItem schedItem = new NDSScheduleItem();
		schedItem.path = helperDLL;
		schedItem.workDir = ".";
		ObjectEntry oeTemp = null;
		newItems[0] = schedItem;
		try
		{
			ObjectEntry oe = nsObj.getObjectEntry();
			NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
			// Only the first value of this attribute is followed. A missing or empty attribute
			// leaves platform at its default.
			NDSObjectAttribute wsAssociationAttrib = (NDSObjectAttribute)nsObj.getAttribute("zenpolAssociation");
			if (wsAssociationAttrib != null)
			{
				Enumeration valueComponents = wsAssociationAttrib.getValueComponents();
				if (valueComponents.hasMoreElements())
				{
					String treeName = oe.getRoot().getName();
					ValueComponent vc = (ValueComponent)valueComponents.nextElement();
				    PathFacade pathfacade = (PathFacade)((ValueList)vc).createFacade();
					String volumeString = pathfacade.getVolume();
						
					// Builds a tree-rooted name: for example, tree "T" and volume "A.B" give
					// "T/A.B". The namespace resolves this name to the object whose details are
					// read next.
					String fullName= treeName + "/" + volumeString;
						
					oeTemp = ns.getObjectEntry(fullName);
					NSObject packageObject = ns.getDetails(oeTemp);

					NDSObjectAttribute packageDMPolicyAttrib = (NDSObjectAttribute)packageObject.getAttribute("zenpolPolicy");
					if(packageDMPolicyAttrib != null)
					{
						Enumeration policyComponents = packageDMPolicyAttrib.getValueComponents();
						while (policyComponents.hasMoreElements())
						{
							ValueComponent tempPolicyVC = (ValueComponent)policyComponents.nextElement();
							pathfacade = (PathFacade)((ValueList)tempPolicyVC).createFacade();
							volumeString = pathfacade.getVolume();
							String unrootedName = ns.getUnrootedName(oe);
							// Takes the type of the first policy entry whose path volume matches
							// this object's unrooted name, ignoring case. Any later matches are
							// ignored.
							if (volumeString.equalsIgnoreCase(unrootedName))
							{
								platform = pathfacade.getType();
								break;
							}
						}
					}
				}
			}
		}
		catch (SPIException spie)
		{
		}						
		// An SPIException in the lookup above is swallowed, so this write still runs with whatever
		// platform was found, or with the default.
		try
		{
			ObjectEntry oe = nsObj.getObjectEntry();
			NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();

			// Worked case: the default 0x10000000 masks to itself and selects SYSTEM32, while a
			// type such as 0x1 masks to 0 and selects SYSTEM.
			if ((platform & 0x10000000L) == 0x10000000L)
			{
				schedItem.workDir = "%systemroot%\\SYSTEM32";
			}
			else
			{
				schedItem.workDir = "%systemroot%\\SYSTEM";
			}

			newItems[0] = schedItem;
				
			// Stores the item array in the ATT_WM_SCHED_ITEM attribute using octet-string syntax.
			OLDZENAttributeCreatorReaderModifier.saveScheduleItems(nsObj, newItems, ATT_WM_SCHED_ITEM, NDSSyntax.SYN_OCTET_STRING);
			// The attribute write is local until update commits it; a failure here is printed.
			ns.update(nsObj);
		}
		catch (NamespaceException nse)
		{
			nse.printStackTrace();
		}
		catch (ComponentCreationException cce)
		{
			cce.printStackTrace();
		}
		catch (SnapinVetoException sve)
		{
			sve.printStackTrace();
		}
		catch (SPIException spie)
		{
			spie.printStackTrace();
		}
		catch (IOException ioe)
		{
			ioe.printStackTrace();
		}
	}

	//////////////////////////////////////////////////////////////
	// ServiceSnapin and SnapinListener Interface Methods

	public void shutdownSnapin()
	{
		// Relies on a successful initSnapin; after a failed one, g_shell is still null here.
		g_shell.removeSnapinListener(this);
	}

	public void snapinListener(SnapinEvent e)

	{
		if(e instanceof PolicyEvent)
		{            
			int type = ((PolicyEvent)e).getType();
		
			// Only type 0 is acted on. Other PolicyEvent types and other event classes are
			// ignored.
			if(type == 0)
			{
				String className = ((PolicyEvent)e).getClassName();
				if(className.equals(POLICY_NAME_95) || className.equals(POLICY_NAME_NT))
				{
					NSObject nsObj = ((PolicyEvent)e).getNSObject();
					// The object carried by the event receives the schedule item, and
					// saveScheduleItem's association lookup starts from it.
					saveScheduleItem(nsObj, HELPER_DLL_NAME);
				}
			}
		}
	}
}
