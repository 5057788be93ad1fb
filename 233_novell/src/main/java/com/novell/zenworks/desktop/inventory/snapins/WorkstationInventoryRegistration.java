/*
 * Registers sixteen inventory report snapins with the reporting framework, each under the global
 * ZEN_REPORTING scope, plus one context-menu snapin for the NDS namespace. getRegistration fills a
 * fixed-size array in order through a running index. Report classes such as
 * WorkstationAssetManagementReport set their report name, parameter labels, defaults and field
 * types in their constructors.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.GlobalScope;
import com.novell.application.console.snapin.scope.NamespaceScope;

/**
 * Workstation Inventory Reports require a registration object that
 * identifies each report to the Reporting framework. This Registration
 * registers each report with the Reporting framework and adds the
 * Workstation Inventory reports context menu.
 */
public class WorkstationInventoryRegistration implements Registration {
	
	/**
	 * Size of the array that getRegistration fills; every new registration needs room here, or the
	 * i++ store past the end throws ArrayIndexOutOfBoundsException.
	 */
	private static final int NUM_REGISTRATIONS = 18;
	private static final String NCP_SERVER = "NCP Server";
 
	public RegistrationItem[] getRegistration() {
	 RegistrationItem[] regItems = new RegistrationItem[NUM_REGISTRATIONS];
	 // Running index: each store uses i and then advances it, so items land in the order written,
	 // with the reports first and the menu after them.
	 int i = 0;
	 
	 
	 // Each report is registered under the ZEN_REPORTING global scope.
	 regItems[i++] =
            new RegistrationItem(new GlobalScope("ZEN_REPORTING"),
                "com.novell.zenworks.desktop.inventory.snapins.GeneralWorkstationInventoryReport");
	 // Every report gets its own GlobalScope instance with the same ZEN_REPORTING key.
	 regItems[i++] =
           new RegistrationItem(new GlobalScope("ZEN_REPORTING"),
                "com.novell.zenworks.desktop.inventory.snapins.WorkstationAssetManagementReport");
	 regItems[i++] =
           new RegistrationItem(new GlobalScope("ZEN_REPORTING"),
                "com.novell.zenworks.desktop.inventory.snapins.WorkstationHardwareInventoryReport");
	 regItems[i++] =
           new RegistrationItem(new GlobalScope("ZEN_REPORTING"),
                "com.novell.zenworks.desktop.inventory.snapins.WorkstationNetworkingInformationReport");
     regItems[i++] =
           new RegistrationItem(new GlobalScope("ZEN_REPORTING"),
                "com.novell.zenworks.desktop.inventory.snapins.WorkstationSoftwareInventoryReport");
	 // Class names here are plain strings, so a renamed or moved report class must be updated here
	 // by hand, since nothing checks them at compile time.
	 regItems[i++] =
           new RegistrationItem(new GlobalScope("ZEN_REPORTING"),
                "com.novell.zenworks.desktop.inventory.snapins.AllSoftwareInventoryReport");
	 regItems[i++] =
   	        new RegistrationItem(new GlobalScope("ZEN_REPORTING"),
				 "com.novell.zenworks.desktop.inventory.snapins.AllSoftwareSummaryListing");
	 regItems[i++] =
   	        new RegistrationItem(new GlobalScope("ZEN_REPORTING"),
				 "com.novell.zenworks.desktop.inventory.snapins.WorkstationSoftwareListing");
	 regItems[i++] =
   	        new RegistrationItem(new GlobalScope("ZEN_REPORTING"),
				 "com.novell.zenworks.desktop.inventory.snapins.WorkstationBIOSListing");
	 regItems[i++] =
   	        new RegistrationItem(new GlobalScope("ZEN_REPORTING"),
				 "com.novell.zenworks.desktop.inventory.snapins.WorkstationMemoryListing");
	 regItems[i++] =
   	        new RegistrationItem(new GlobalScope("ZEN_REPORTING"),
				 "com.novell.zenworks.desktop.inventory.snapins.WorkstationNetworkAdaptorListing");
	 regItems[i++] =
   	        new RegistrationItem(new GlobalScope("ZEN_REPORTING"),
				 "com.novell.zenworks.desktop.inventory.snapins.WorkstationOSListing");
	 regItems[i++] =
   	        new RegistrationItem(new GlobalScope("ZEN_REPORTING"),
				 "com.novell.zenworks.desktop.inventory.snapins.WorkstationProcessorListing");
     regItems[i++] =
   	        new RegistrationItem(new GlobalScope("ZEN_REPORTING"),
				 "com.novell.zenworks.desktop.inventory.snapins.WorkstationProcessorSpeedListing");
	 regItems[i++] =
   	        new RegistrationItem(new GlobalScope("ZEN_REPORTING"),
				 "com.novell.zenworks.desktop.inventory.snapins.WorkstationScanTimeListing");
	 // Last report entry; the menu item below takes the next slot and is scoped to SNAPIN_MENU in
	 // the NDS namespace, not to ZEN_REPORTING.
	 regItems[i++] =
   	        new RegistrationItem(new GlobalScope("ZEN_REPORTING"),
				 "com.novell.zenworks.desktop.inventory.snapins.WorkstationVideoAdapterListing");

	 // any other workstation inventory reports would go here...

	 // this is the reports context menu item:

	 regItems[i++] =
   	        new RegistrationItem(new NamespaceScope(Shell.SNAPIN_MENU, NDSNamespace.name),
				 "com.novell.zenworks.desktop.inventory.snapins.WorkstationInventoryReportsMenu");

     // Returns the array as filled, handed straight to the caller.
     return regItems;
 }  
}
