package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NSObjectEvent;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.PathFacade;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ServiceSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinEvent;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.snapin.VetoableSnapinListener;
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.PolicyUtil;

import java.util.Enumeration;
import java.util.Vector;

///////////////////////////////////////////////////////////////////////////////
// Public Class DeletePackageSnapinListener
//
//The package snapin listener class implements the
//ServiceSnapin and VetoableSnapinListener interfaces
//
///////////////////////////////////////////////////////////////////////////////
public class DeletePackageSnapinListener implements ServiceSnapin,
	VetoableSnapinListener
{
	private Shell shell;
	private static final int NAMESPACE_EXCEPTION = 2;

    ///////////////////////////////////////////////////////////////////////////////
    // Method getSnapinDescription
    //
    // The method is to return the short description of this snapin for display.
    ///////////////////////////////////////////////////////////////////////////////
    public String getSnapinDescription()
    {
        return policypackage.getString("DELETE_PACKAGE_SNAPIN_DESCRIPTION");
    }

    ///////////////////////////////////////////////////////////////////////////////
    // Method getSnapinName
    //
    // The method is to return the short name of this snapin for display.
    ///////////////////////////////////////////////////////////////////////////////
    public String getSnapinName()
    {
        return policypackage.getString("DELETE_PACKAGE_SNAPIN_NAME");
    } 


	///////////////////////////////////////////////////////////////////////////////
	//	 Method initSnapin
	//	The Initializartion is to be done by the Snapin which is shell aware
	//
	//	 This methods get the shell from the class InitSnapinInfo and assigns it to 
	//	 Shell object, the registers it as a vetoable snapin listener.
	//
	//	 The method returns true.
	///////////////////////////////////////////////////////////////////////////////
	public boolean initSnapin(InitSnapinInfo info)
	{
		this.shell = info.getShell();

		//register this class as vetoable snap-in listener
		shell.addVetoableSnapinListener(this, new String[] {"Veto Delete NS Object"});
		return true;
	}

	///////////////////////////////////////////////////////////////////////////////
	//	 Method shutdownSnapin
	//	To shutdown the snapin registration with its listener.
	//
	//	 The methods removed the register listener from the shell and sets the shell
	//   to null
	///////////////////////////////////////////////////////////////////////////////
	public void shutdownSnapin()
	{
	    shell.removeVetoableSnapinListener(this);
		// After shutdown the shell reference is null, so no further events can be handled.
		shell = null;
	}

	///////////////////////////////////////////////////////////////////////////////
	//	 Method vetoableSnapinListener
	//	Method invoked by the shell when any vetoable event occurs
	//  
	//  If that event is a "Veto Delete NS Object" event it calls the 
	//	method
	//	onNotifyDeletePackage
	///////////////////////////////////////////////////////////////////////////////
	public void vetoableSnapinListener(SnapinEvent evt) throws SnapinVetoException
	{
		NSObjectEvent event = (NSObjectEvent)evt;

		String eventType = event.getEvent();

		if( eventType.equalsIgnoreCase("Veto Delete NS Object"))
			{
				ObjectEntry deletePackageOE = event.getObjectEntry();

				if( deletePackageOE != null)
					{
						try
							{
								String otName = deletePackageOE.getObjectType().getName();

								Vector packageList = PolicyUtil.getPolicyPackageList();

								// Only object types in the policy package list trigger the
								// cleanup. Deletes of all other objects pass through untouched.
								if (packageList.contains(otName))
									{
										NDSNamespace ns = (NDSNamespace)deletePackageOE.getObjectType().getNamespace();
										NSObject nsObject = ns.getDetails(deletePackageOE);

										onNotifyDeletePackage(ns, deletePackageOE, nsObject);
									}
							}
						catch (NamespaceException e)
							{
								throw new AdminError(NAMESPACE_EXCEPTION, this.getClass());
							}
						catch (SPIException spiException)
							{
								NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(
																		shell,
																		spiException,
																		policypackage.getString("DELETE_FAILED"));
								msg.setVisible(true);
							}
		
					}
			}
	}

	///////////////////////////////////////////////////////////////////////////////
	//	 Method onNotifyDeletePackage
	//	Method invoked by the method vetoableSnapinListener if the event type is
	//  "Veto Delete NS Object".
	//
	//  The method reads the attribute "zenpolPolicy", whose values hold the DNs
	//	of the package's policy objects, looks up each policy object below the
	//	package's root and deletes it using the ns
	///////////////////////////////////////////////////////////////////////////////
	private void onNotifyDeletePackage(	NDSNamespace ns,
										ObjectEntry deletePackageOE,
										NSObject deletePackageNSObject)
		throws NamespaceException, SPIException, SnapinVetoException
	{
		String attributes = "zenpolPolicy";

		try
			{
				if (deletePackageNSObject != null)
					{
						ObjectAttribute dmPolicyAttribute = deletePackageNSObject.getAttribute(attributes);
					    
						if( dmPolicyAttribute != null)
							{			
								Enumeration components = dmPolicyAttribute.getValueComponents();
							    
								while( components.hasMoreElements())
									{
										ObjectEntry policyOE = null;
				
										ValueList vlist = (ValueList)components.nextElement();
			
										PathFacade policyFacade = (PathFacade)vlist.createFacade();

										// The return value of getType is not used.
										policyFacade.getType();

										String policyFullDN = policyFacade.getVolume();

										// The lookup name is the root's name, then "/", then the
										// value from getVolume. Policies that do not resolve to an
										// entry are skipped.
										policyOE = ns.getObjectEntry(
															new StringBuffer(String.valueOf(deletePackageOE.getRoot().getName())).
																append("/").append(policyFullDN).toString());
	
										if( policyOE != null)
											{ 
												ns.delete(policyOE);

											}
									}
							}
					}
			}
		catch (SPIException spiException)
			{
				return;
			}
	}
}
