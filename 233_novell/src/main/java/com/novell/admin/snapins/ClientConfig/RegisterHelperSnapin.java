/*
 * Reacts to console policy events: when a policy of either client config class arrives with event
 * type 0, it sets the policy's scheduler impersonation to the integer 2 and saves a single
 * schedule item for the helper DLL. initSnapin registers the listener, snapinListener filters the
 * events, and the two save methods both edit the same NSObject. Only saveScheduleItem calls
 * ns.update, so the impersonation change made first is committed by that same update.
 */
package com.novell.admin.snapins.ClientConfig;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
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
	public final String POLICY_NAME_NT = "NT Client Config Policy";
	public final String POLICY_NAME_95 = "95 Client Config Policy";
	public final String HELPER_DLL_NAME = "wmcchlpr.dll";
	public static final String ATT_WM_SCHED_ITEM= "WM:SCHED Item";   
	/**
	 * Kept as a string and parsed into an Integer each time it is written to the integer-syntax
	 * attribute.
	 */
	public static final String systemImpersonation = "2";  
	 
	/**
	 * Held as a field, but only set and read inside saveImpersonation.
	 */
	private NDSObjectAttribute impersonationAttrib;
	private Shell shell; 
	
	/**
	 * Returns false and registers nothing when the init info has no shell. Otherwise it adds the
	 * shared resource bundle and subscribes only to "PolicyEvent", which is what routes calls into
	 * snapinListener.
	 */
	public boolean initSnapin(InitSnapinInfo snapinInfo)
	{
		boolean bReturn = false;
		shell = snapinInfo.getShell();
		if (shell != null) {
			bReturn = true;
			shell.addTranslatedStringResourceBundle(NDSNamespace.name, "com.novell.application.zenworks.admin.ndssnapins.classes.shared.ZenResourceBundle");
			String[] events = new String[1];
			events[0] = "PolicyEvent";
			shell.addSnapinListener(this, events);
		}
		
		return bReturn; 
	}

	/**
	 * Sets the scheduler impersonation attribute of the policy to system impersonation.
	 * @param nsObj The policy.
	 */
	void saveImpersonation(NSObject nsObj)
	{
		try {
			ObjectEntry oe = nsObj.getObjectEntry();
			NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();
			// A missing attribute is built from the namespace definition. An existing one has its
			// first value replaced, unless its definition is read-only, in which case it is left
			// as it is.
			impersonationAttrib = (NDSObjectAttribute) nsObj.getAttribute("WM:SCHED Impersonation");
			if (impersonationAttrib == null) {
				NDSAttributeDefinition def = (NDSAttributeDefinition) ns.getAttributeDefinition(oe,  "WM:SCHED Impersonation");
				impersonationAttrib = new NDSObjectAttribute(def);
				ValueComponent vc = NDSSyntax.SYN_INTEGER.createValueComponent(new Integer(systemImpersonation));
				impersonationAttrib.addComponent(vc);
				nsObj.addAttribute(impersonationAttrib);
			}
			else {
				if (!impersonationAttrib.getAttributeDefinition().isReadOnly()) {
					ValueComponent oldVC = (ValueComponent) impersonationAttrib.getValueComponents().nextElement();

					ValueComponent newVC = NDSSyntax.SYN_INTEGER.createValueComponent(new Integer(systemImpersonation));
					impersonationAttrib.replaceComponent(oldVC, newVC);
				}
			}
		} catch (ComponentCreationException e) {
			e.printStackTrace();
		} catch (NamespaceException e) {
			e.printStackTrace();
		} catch (SPIException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Looks up the platform of the policy through its first association and saves
	 * the helper schedule item with a matching working directory.
	 * @param nsObj The policy
	 * @param helperDLL The helper to schedule
	 */
	public static void saveScheduleItem(NSObject nsObj, String helperDLL)
	{
		NDSScheduleItem schedItem;
		// Default 268435456 is 0x10000000, so when no matching policy entry is found, the mask
		// test below picks SYSTEM32.
		long platform = 268435456L;

		NDSScheduleItem[] newItems = new NDSScheduleItem[1];
		schedItem = new NDSScheduleItem();
		schedItem.path = helperDLL;
		// Placeholder that is always overwritten after the lookup, before anything is saved.
		schedItem.workDir = ".";	//set working directory
		newItems[0] = schedItem;

		// The labeled block lets the search leave both levels at the first match. An SPIException
		// anywhere inside it is printed and the default platform is kept.
		find_volume: {
		    try {
				ObjectEntry oe = nsObj.getObjectEntry();
				NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();
				ObjectEntry oeTemp = null;
				String fullName, volumeString, treeName;
				ValueComponent vc;
				PathFacade pathFacade;
			    
				NDSObjectAttribute wsAssociationAttrib = (NDSObjectAttribute) nsObj.getAttribute("zenpolAssociation");
				if (wsAssociationAttrib != null) {
					Enumeration valueComponents = wsAssociationAttrib.getValueComponents();
					if (valueComponents.hasMoreElements()) {
						treeName = oe.getRoot().getName();
						vc = (ValueComponent) valueComponents.nextElement();
						// Only the first association value is used. Its volume part is joined to
						// the tree name, so tree "T" and volume "X" give "T/X", and that object's
						// zenpolPolicy values are then searched.
						volumeString = ((PathFacade) ((ValueList) vc).createFacade()).getVolume();
						fullName = treeName + "/" + volumeString;
						oeTemp = ns.getObjectEntry(fullName);
						NSObject packageObject = ns.getDetails(oeTemp);
						NDSObjectAttribute packageDMPolicyAttrib = (NDSObjectAttribute) packageObject.getAttribute("zenpolPolicy");
				
						if (packageDMPolicyAttrib != null) {
							for (Enumeration policyComponents = packageDMPolicyAttrib.getValueComponents();
							 policyComponents.hasMoreElements();) {
								ValueComponent tempPolicyVC = (ValueComponent) policyComponents.nextElement();
								pathFacade = (PathFacade) ((ValueList) tempPolicyVC).createFacade();
								volumeString = pathFacade.getVolume();
								// A match is a zenpolPolicy entry whose volume equals this
								// policy's unrooted name, compared ignoring case; its type becomes
								// the platform.
								if (volumeString.equalsIgnoreCase(ns.getUnrootedName(oe))) {	//found the right one
									platform = pathFacade.getType();
									break find_volume;
								}
							}
						}
					}
				}
			} catch (SPIException e) {
				e.printStackTrace();
			}
		}
		try {
			//first set the working directory then save it
			ObjectEntry oe = nsObj.getObjectEntry();
			NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();

			// Tests the single 0x10000000 bit: type 0x10000001 has it and gives SYSTEM32, while
			// type 0x00000001 lacks it and gives SYSTEM.
			if ((platform & 0x10000000L) == 268435456L) 
				schedItem.workDir = "%systemroot%\\SYSTEM32";
			else
				schedItem.workDir = "%systemroot%\\SYSTEM";
			
			newItems[0] = schedItem;	//resave the whole array
			// Writes the one-item array as octet strings under the schedule item attribute; the
			// update that follows commits the object, including the impersonation value set
			// earlier.
			OLDZENAttributeCreatorReaderModifier.saveScheduleItems(nsObj, newItems, ATT_WM_SCHED_ITEM, NDSSyntax.SYN_OCTET_STRING);
			ns.update(nsObj);
		} catch (NamespaceException e) {
			e.printStackTrace();
		} catch (ComponentCreationException e) {
			e.printStackTrace();
		} catch (SnapinVetoException e) {
			e.printStackTrace();
		} catch (SPIException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void shutdownSnapin()
	{
		super.shutdownSnapin();
	}

	public void snapinListener(SnapinEvent e)
	{
		if (e instanceof PolicyEvent) {
			int type = ((PolicyEvent)e).getType();
			// Only event type 0 is handled; other types and other class names are ignored.
			if (type == 0)	{
				String className = (((PolicyEvent)e).getClassName());
				if (className.equals(POLICY_NAME_95) || className.equals(POLICY_NAME_NT)){			//its a client config policy 
					NSObject nsObj = ((PolicyEvent)e).getNSObject();
					String helperDLL = HELPER_DLL_NAME;
				    // Impersonation is set before the schedule item is saved, so the update that
				    // saves the item commits it too.
				    saveImpersonation(nsObj);
				    saveScheduleItem(nsObj, helperDLL);
				}
			}
		}
	}
}
