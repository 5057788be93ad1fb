/*
 * Holds the English strings for the cluster configuration menu item, its dialog and its error
 * messages, as a ListResourceBundle. InventoryServiceClusterSnapin loads it by class name and
 * reads the snapin name, the description, the menu text and the launch-failure message from it.
 * The remaining keys label the dialog's fields, buttons and tooltips, and hold its error texts.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

public class InventoryServiceClusterBundle extends ListResourceBundle 
{	
	/**
	 * Made public here, although ListResourceBundle declares it protected. It returns the shared
	 * static array itself rather than a copy.
	 */
	public Object[][] getContents()
	{		
		return contents;
	}

	/**
	 * Each row is a {key, value} pair, and keys are matched exactly. Renaming a key means changing
	 * every getString call that uses it, or that lookup throws MissingResourceException.
	 * DN_SELECTED_NOT_CLUSTER embeds \n, so that message shows as two lines, with the second line
	 * starting with a space.
	 */
	static final Object[][] contents = {
	  //  LOCALIZE THE TRANSLATABLE STRINGS BELOW

	{"InvServiceClusterSnapinName","Inventory service cluster snapin"},
	{"InvServiceClusterSnapinDescription","Snapin to configure the Inventory service object for cluster environment"},
	{"InvServiceClusterSnapinMenuName", "Configure &Inventory for Cluster..."},
	{"InvServiceClusterSnapinNotLaunched", "931: Unable to launch the configuring tool for Cluster environment." },
	{"ClusterConfigFrameTitle","Configure Inventory for Cluster"},
	{"ScanDirectoryPath", "Scan Directory path:"},
	{"LocationOfInventoryScanner", "Location of Inventory Scanner:"},
	{"VirtualServerDN", "Virtual Server DN:"},
	{"BrowseButton", "Browse"},
	{"OKButton", "&OK"},
	{"CancelButton", "&Cancel"},
	{"HelpButton", "&Help"},
	{"CLUSTER_MSG_TITLE", "Inventory Cluster Configuration"},

	{"ERROR_SERVER_NOT_CONFIGURED", "Inventory is not installed properly on the server. Install inventory again."},
	{"ERROR_VIRTUAL_DN", "Unable to update virtual server DN in NDS."},
	{"ERROR_SCANNER_LOCATION", "Unable to update scanner location in NDS."},
	{"ERROR_SCANNER_PATH", "Unable to update scan directory path in NDS."},
	{"DN_SELECTED_NOT_CLUSTER", "The selected virtual server DN does not represent a cluster.\n Select a valid virtual server."},
	{"ERROR_UNABLE_TO_VALIDATE", "Unable to validate the selected virtual server DN for cluster configuration."},
	{"SELECT_DIR_NOT_VOLUME", "Select a directory on the virtual server instead of volume."},

	{"TOOLTIP_SCANDIR", "Directory on the virtual server where .STR files are stored"},
	{"TOOLTIP_SCANNERLOCATION", "Directory on the virtual server where scanner executables are present"},
	{"TOOLTIP_VIRTUALSERVER", "Virtual server DN of the cluster"},
	{"ERROR_POLICY_NOT_EXISTS", "Inventory policy is not configured or the role of this service object does not allow workstations to be attached."}
   
     }; // END OF CONTENTS
     
} // End of InventoryServiceClusterBundle
