package com.novell.application.zenworks.nal.registration;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.MultiSelectNamespaceScope;
import com.novell.application.console.snapin.scope.NamespaceScope;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;
import com.novell.application.zenworks.nal.common.lib.ZenApp;

/**
 * This class registers the application, folder, container, user, group and workstation snapins,
 * the creator snapins, the menu snapin and the reporting snapins with the console shell. It does
 * this only when running on Windows.
 */
public class AppSnpRegistrator implements Registration {

	/**
	 * The method returns null, not an empty array, when the os.name property is missing or its
	 * value does not start with "WINDOWS". The check ignores case because the value is upper-cased
	 * first, so "Windows 2000" and "windows xp" both pass. Callers must be ready for null on any
	 * other platform. On Windows it returns one of the two arrays below, picked by the version
	 * check at the end.
	 */
	public RegistrationItem[] getRegistration() {

		// get the name of the operating system
		String osName = System.getProperty("os.name");

		// check if we got the name of the operating system
		if (osName == null) {
			// return null
			return null;
		}

		// check if we are running on windows
		if (osName.toUpperCase().startsWith("WINDOWS")) {
			// do nothing	
		} else {
			// return null - not running on windows
			return null;
		}

		//
		//
		// we are running on win32 - continue with getting the registration
		//
		//


		// App:<some application>
		NamespaceTypeScope appApp = new NamespaceTypeScope(
			Shell.SNAPIN_PAGE, NDSNamespace.name, "App:Application"
		);

		// App:<some container>
		NamespaceTypeScope appContainer = new NamespaceTypeScope(
			Shell.SNAPIN_PAGE, NDSNamespace.name, "App:Folders"
		);

		// for App Objects in O container
		NamespaceTypeScope appO = new NamespaceTypeScope(
			Shell.SNAPIN_PAGE, NDSNamespace.name, "Organization"
		);

		// for App Objects in OU container
		NamespaceTypeScope appOU = new NamespaceTypeScope(
			Shell.SNAPIN_PAGE, NDSNamespace.name, "Organizational Unit"
		);

		// for App Objects in C container
		NamespaceTypeScope appC = new NamespaceTypeScope(
			Shell.SNAPIN_PAGE, NDSNamespace.name, "Country"
		);

		// for App Objects on a User object
		NamespaceTypeScope appUser = new NamespaceTypeScope(
			Shell.SNAPIN_PAGE, NDSNamespace.name, "User"
		);

		// for App Objects on a Group object
		NamespaceTypeScope appGroup = new NamespaceTypeScope(
			Shell.SNAPIN_PAGE, NDSNamespace.name, "Group"
		);

		// for App Objects on a Workstation object
		NamespaceTypeScope appWorkstation = new NamespaceTypeScope(
			Shell.SNAPIN_PAGE, NDSNamespace.name, "Workstation"
		);

		// the purpose is to register the snapin for any object in ConsoleOne
		NamespaceScope menuScope = new NamespaceScope(
			Shell.SNAPIN_MENU, NDSNamespace.name
		);

		// install snapin scope (not registered with any item)
		NamespaceScope menu2Scope = new NamespaceScope(
			"Install Snapin Type", NDSNamespace.name
		);

		// access ConsoleOne menu for the multi selection
		MultiSelectNamespaceScope multiSelectMenuScope = new MultiSelectNamespaceScope(
			Shell.SNAPIN_MENU, NDSNamespace.name
		);

		// external creator
		NamespaceTypeScope extAppCreatorScope = new NamespaceTypeScope(
			"External Creator Snapin Type", NDSNamespace.name, "App:Application"
		);

		// database for reporting
		NamespaceTypeScope reportingScope = new NamespaceTypeScope(
			"ZEN_REPORTING", NDSNamespace.name, "zendbDatabase"
		);

		// external folder creator
		NamespaceTypeScope extFolderCreatorScope = new NamespaceTypeScope(
			"Creator Snapin Type", NDSNamespace.name, "App:Folders"
		);
		// This scope covers property pages of zenlocDatabaseLocationPolicy objects. Its only item,
		// the database policy page, is in the full list alone, so it has an effect only when the
		// version is 1.
		NamespaceTypeScope dbLocationObjScope = new NamespaceTypeScope(
			Shell.SNAPIN_PAGE, NDSNamespace.name, "zenlocDatabaseLocationPolicy"
		);


		//
		// snapins for the App:<some application> object
		//

		// Package info snapin
		RegistrationItem appPackageInfoRI_Item = new RegistrationItem( 
			appApp,  // namespace
			"com.novell.application.zenworks.nal.snapins.application.PackageInfoSnapin" // Snapin location
		);

		// Package app icon
		RegistrationItem appIconRI_Item = new RegistrationItem( 
			appApp, // namespace
			"com.novell.application.zenworks.nal.snapins.application.IconSnapin" //Snapin location
		);

		// Description
		RegistrationItem appDescriptionRI_Item = new RegistrationItem( 
			appApp,  // namespace
			"com.novell.application.zenworks.nal.snapins.application.DescriptionSnapin" // Snapin location
		);

		// Description for App:Folders
		RegistrationItem folderDescriptionRI_Item = new RegistrationItem( 
			appContainer,  // namespace
			"com.novell.application.zenworks.nal.snapins.application.DescriptionSnapin" // Snapin location
		);

		// Folders
		RegistrationItem appFoldersRI_Item = new RegistrationItem( 
			appApp,  // namespace
			"com.novell.application.zenworks.nal.snapins.application.FoldersSnapin" // Snapin location
		);

		// Folder's own folders
		RegistrationItem folderFoldersRI_Item = new RegistrationItem( 
			appContainer,  // namespace
			"com.novell.application.zenworks.nal.snapins.folder.FolderFoldersSnapin" // Snapin location
		);

		// Package contacts
		RegistrationItem appContactsRI_Item = new RegistrationItem( 
			appApp,  // namespace
			"com.novell.application.zenworks.nal.snapins.application.ContactsSnapin" // Snapin location
		);

		// Package Admin Notes
		RegistrationItem appAdminNotesRI_Item = new RegistrationItem( 
			appApp,  // namespace
			"com.novell.application.zenworks.nal.snapins.application.AdminNotesSnapin" // Snapin location
		);
        
		// Icons & shortcuts
		RegistrationItem appIconsShortcutsRI_Item = new RegistrationItem( 
			appApp,  // namespace
			"com.novell.application.zenworks.nal.snapins.application.IconsShortcutsSnapin" // Snapin location
		);

		// Registry
		RegistrationItem appRegistryRI_Item = new RegistrationItem( 
			appApp,  // namespace
			"com.novell.application.zenworks.nal.snapins.application.RegistrySnapin" // Snapin location
		);

		// Package App Files
		RegistrationItem appApplicationFilesRI_Item = new RegistrationItem( 
			appApp,  // namespace
			"com.novell.application.zenworks.nal.snapins.application.ApplicationFilesSnapin" // Snapin location
		);

		// INI Settings
		RegistrationItem appINISettingsRI_Item = new RegistrationItem( 
			appApp,  // namespace
			"com.novell.application.zenworks.nal.snapins.application.INISettingsSnapin" // Snapin location
		);            

		// Text files
		RegistrationItem appTextFilesRI_Item = new RegistrationItem( 
			appApp,  // namespace
			"com.novell.application.zenworks.nal.snapins.application.TextFilesSnapin" // Snapin location
		);

		// Distribution Scripts
		RegistrationItem appDistributionScriptsRI_Item = new RegistrationItem( 
			appApp,  // namespace
			"com.novell.application.zenworks.nal.snapins.application.DistributionScriptsSnapin" // Snapin location
		);

		// Pre-install schedule
		RegistrationItem appPreInstallScheduleRI_Item = new RegistrationItem( 
			appApp,  // namespace
			"com.novell.application.zenworks.nal.snapins.application.PreInstallScheduleSnapin" // Snapin location
		);

		// Options
		RegistrationItem appOptionsRI_Item = new RegistrationItem( 
			appApp,  // namespace
			"com.novell.application.zenworks.nal.snapins.application.OptionsSnapin" // Snapin location
		);

		// Application - Command Line
		RegistrationItem appApplicationRI_Item = new RegistrationItem( 
			appApp,  // namespace
			"com.novell.application.zenworks.nal.snapins.application.ApplicationSnapin" // Snapin location
		);

		// Application - Windows Application Run State
		RegistrationItem appWindowsRunStateRI_Item = new RegistrationItem( 
			appApp,  // namespace
			"com.novell.application.zenworks.nal.snapins.application.WindowsRunStateSnapin" // Snapin location
		);

		// Application - Application Launch scripts
		RegistrationItem appLaunchScriptsRI_Item = new RegistrationItem( 
			appApp,  // namespace
			"com.novell.application.zenworks.nal.snapins.application.LaunchScriptsSnapin" // Snapin location
		);

		// Environment Variables
		RegistrationItem appEnvironmentVariablesRI_Item = new RegistrationItem( 
			appApp,  // namespace
			"com.novell.application.zenworks.nal.snapins.application.EnvironmentVariablesSnapin" // Snapin location
		);

		// License metering
		RegistrationItem appLicenseMeteringRI_Item = new RegistrationItem( 
			appApp,  // namespace
			"com.novell.application.zenworks.nal.snapins.application.LicenseMeteringSnapin" // Snapin location
		);


		// Associations w/s
		RegistrationItem appAssociationsWSRI_Item = new RegistrationItem( 
			appApp,  // namespace
			"com.novell.application.zenworks.nal.snapins.application.AssociationsWSSnapin" // Snapin location
		);

		// System Requirements and Availability
		RegistrationItem appSystemRequirementsAvailabilityRI_Item = new RegistrationItem( 
			appApp,  // namespace
			"com.novell.application.zenworks.nal.snapins.application.SystemRequirementsAvailabilitySnapin" // Snapin location
		);

		// Schedule Availabilty
		RegistrationItem appScheduleAvailabilityRI_Item = new RegistrationItem( 
			appApp,  // namespace
			"com.novell.application.zenworks.nal.snapins.application.ScheduleAvailabilitySnapin" // Snapin location
		);

		// Termination Availabilty
		RegistrationItem appTerminationAvailabilityRI_Item = new RegistrationItem( 
			appApp,  // namespace
			"com.novell.application.zenworks.nal.snapins.application.TerminationAvailabilitySnapin" // Snapin location
		);
            
		// Macros
		RegistrationItem appMacrosRI_Item = new RegistrationItem( 
			appApp,  // namespace
			"com.novell.application.zenworks.nal.snapins.application.MacrosSnapin" // Snapin location
		);

		// Drives/Ports
		RegistrationItem appDrivesPortsRI_Item = new RegistrationItem( 
			appApp,  // namespace
			"com.novell.application.zenworks.nal.snapins.application.DrivesPortsSnapin" // Snapin location
		);
           
		// File Rights
		RegistrationItem appFileRightsRI_Item = new RegistrationItem( 
			appApp,  // namespace
			"com.novell.application.zenworks.nal.snapins.application.FileRightsSnapin" // Snapin location
		);

		// Reporting
		RegistrationItem appReportingRI_Item = new RegistrationItem( 
			appApp,  // namespace
			"com.novell.application.zenworks.nal.snapins.application.ReportingSnapin" // Snapin location
		);

		// Properties
		RegistrationItem appPropertiesRI_Item = new RegistrationItem( 
			appApp,  // namespace
			"com.novell.application.zenworks.nal.snapins.application.PropertiesSnapin" // Snapin location
		);

		// Transforms
		RegistrationItem appTransformsRI_Item = new RegistrationItem( 
			appApp,  // namespace
			"com.novell.application.zenworks.nal.snapins.application.TransformsSnapin" // Snapin location
		);
                
		//Imaging
		RegistrationItem appImagingRI_Item = new RegistrationItem( 
			appApp,  // namespace
			"com.novell.application.zenworks.nal.snapins.application.ImagingSnapin" // Snapin location
		);                                

		// Sources
		RegistrationItem appSourcesRI_Item = new RegistrationItem( 
			appApp,  // namespace
			"com.novell.application.zenworks.nal.snapins.application.SourcesSnapin" // Snapin location
		);

		// UninstallSnapin
		RegistrationItem appUninstallRI_Item = new RegistrationItem( 
			appApp,  // namespace
			"com.novell.application.zenworks.nal.snapins.application.UninstallSnapin" // Snapin location
		);

		// Fault Tolerance
		RegistrationItem appFaultToleranceRI_Item = new RegistrationItem( 
			appApp,  // namespace
			"com.novell.application.zenworks.nal.snapins.application.FaultToleranceSnapin" // Snapin location
		);

		// Load Balancing
		RegistrationItem appLoadBalancingRI_Item = new RegistrationItem( 
			appApp,  // namespace
			"com.novell.application.zenworks.nal.snapins.application.LoadBalancingSnapin" // Snapin location
		);

		// Site List 
		RegistrationItem appSiteListRI_Item = new RegistrationItem( 
			appApp,  // namespace
			"com.novell.application.zenworks.nal.snapins.application.SiteListSnapin" // Snapin location
		);



		//
		// snapins for the O object
		//

		// Launcher configuration
		RegistrationItem orgLauncherConfigRI_Item = new RegistrationItem( 
			appO,  // namespace
			"com.novell.application.zenworks.nal.snapins.shared.LauncherConfigSnapin" // Snapin location
		);

		//
		// snapins for the OU object
		//

		// Launcher configuration
		RegistrationItem ouLauncherConfigRI_Item = new RegistrationItem( 
			appOU,  // namespace
			"com.novell.application.zenworks.nal.snapins.shared.LauncherConfigSnapin" // Snapin location
		);


		//
		// snapins for the C object
		//

		// Launcher configuration
		RegistrationItem countryLauncherConfigRI_Item = new RegistrationItem( 
			appC,  // namespace
			"com.novell.application.zenworks.nal.snapins.shared.LauncherConfigSnapin" // Snapin location
		);


		//
		// snapins for the Workstation object
		//

		// Launcher configuration
		RegistrationItem workstationLauncherConfigRI_Item = new RegistrationItem( 
			appWorkstation,  // namespace
			"com.novell.application.zenworks.nal.snapins.shared.LauncherConfigSnapin" // Snapin location
		);


		//
		// snapins for the User object
		//

		// Launcher configuration
		RegistrationItem userLauncherConfigRI_Item = new RegistrationItem( 
			appUser,  // namespace
			"com.novell.application.zenworks.nal.snapins.shared.LauncherConfigSnapin" // Snapin location
		);


		/*
			snapin for assigning applications to containers
		*/
		RegistrationItem snapinOrgRI_Item = new RegistrationItem( 
			appO,  // namespace
			"com.novell.application.zenworks.nal.snapins.shared.AssociationsContainersSnapin" // Snapin location
		);

		// This is the same associations snapin as the Organization item above, registered for the
		// Organizational Unit type. Each container type needs its own item, because a
		// NamespaceTypeScope matches just one object type.
		RegistrationItem snapinOUOrgRI_Item = new RegistrationItem( 
			appOU,  // namespace
			"com.novell.application.zenworks.nal.snapins.shared.AssociationsContainersSnapin" // Snapin location
		);

		// This registers the same container associations snapin for the Country type, despite the
		// item's name. The reduced list keeps all three container items, so containers still get
		// this page under every version.
		RegistrationItem snapinOUCountryRI_Item = new RegistrationItem( 
			appC,  // namespace
			"com.novell.application.zenworks.nal.snapins.shared.AssociationsContainersSnapin" // Snapin location
		);


		/*
			snapin for assigning applications to User objects
		*/
		RegistrationItem snapinUserRI_Item = new RegistrationItem( 
			appUser,  // namespace
			"com.novell.application.zenworks.nal.snapins.shared.AssociationsUserWSSnapin" // Snapin location
		);

		/*
			snapin for assigning applications to Group objects
		*/
		RegistrationItem snapinGroupRI_Item = new RegistrationItem( 
			appGroup,  // namespace
			"com.novell.application.zenworks.nal.snapins.shared.AssociationsUserWSSnapin" // Snapin location
		);

		/*
			snapin for assigning applications to Workstation objects
		*/
		RegistrationItem snapinWorkstationRI_Item = new RegistrationItem( 
			appWorkstation,  // namespace
			"com.novell.application.zenworks.nal.snapins.shared.AssociationsUserWSSnapin" // Snapin location
		);



		//
		// Creator snapins
		//
		RegistrationItem creatorAppObj = new RegistrationItem( 
			extAppCreatorScope,  // namespace
			"com.novell.application.zenworks.nal.snapins.application.ExternalAppObjCreatorSnapin" // Snapin location
		);

		// The creator scopes use their own scope names instead of Shell.SNAPIN_PAGE. These items
		// register creators, not property pages, for App:Application and App:Folders objects. Both
		// creators are in the full and the reduced list.
		RegistrationItem creatorFolder = new RegistrationItem( 
			extFolderCreatorScope,  // namespace
			"com.novell.application.zenworks.nal.snapins.folder.ExternalFolderCreatorSnapin" // Snapin location
		);

		//
		// the NAL menu
		//
		RegistrationItem naksRI_Item = new RegistrationItem( 
			menuScope,  // namespace
			"com.novell.application.zenworks.nal.snapins.application.NALMenuSnapin" // Snapin location
		);

		// register for multiselection as well
		RegistrationItem multiSelectNaksRI_Item3 = new RegistrationItem( 
			multiSelectMenuScope,  // namespace
			"com.novell.application.zenworks.nal.snapins.application.NALMenuSnapin" // Snapin location
		);



		// success by application
		RegistrationItem successAppRI_Item = new RegistrationItem( 
			reportingScope,  // namespace
			"com.novell.application.zenworks.nal.snapins.reports.SuccessByApp" // Snapin location
		);

		// success by user
		RegistrationItem successUserRI_Item = new RegistrationItem( 
			reportingScope,  // namespace
			"com.novell.application.zenworks.nal.snapins.reports.SuccessByUser" // Snapin location
		);

		// success by ws
		RegistrationItem successWSRI_Item = new RegistrationItem( 
			reportingScope,  // namespace
			"com.novell.application.zenworks.nal.snapins.reports.SuccessByWS" // Snapin location
		);

		// failure by app
		RegistrationItem failureAppRI_Item = new RegistrationItem( 
			reportingScope,  // namespace
			"com.novell.application.zenworks.nal.snapins.reports.FailureByApp" // Snapin location
		);

		// failure by user
		RegistrationItem failureUserRI_Item = new RegistrationItem( 
			reportingScope,  // namespace
			"com.novell.application.zenworks.nal.snapins.reports.FailureByUser" // Snapin location
		);

		// failure by ws
		RegistrationItem failureWSRI_Item = new RegistrationItem( 
			reportingScope,  // namespace
			"com.novell.application.zenworks.nal.snapins.reports.FailureByWS" // Snapin location
		);

		// database location policy
		RegistrationItem dbLocationPolicyItem = new RegistrationItem( 
			dbLocationObjScope,  // namespace
			"com.novell.application.zenworks.nal.snapins.reports.DatabasePolicySnapin" // Snapin location
		);


		// This is the full list returned when the version is 1. Both lists share the same
		// RegistrationItem objects rather than copies, so changing the scope or class name of one
		// item changes it in both lists. The trailing comma after the last element is legal in a
		// Java array initializer.
		RegistrationItem configurationItems[] =
		{
			appPackageInfoRI_Item,
			appIconRI_Item,
			appDescriptionRI_Item,
			folderDescriptionRI_Item,
			appFoldersRI_Item,
			folderFoldersRI_Item,
			appContactsRI_Item,
			appAdminNotesRI_Item,
			appIconsShortcutsRI_Item,
			appRegistryRI_Item,
			appApplicationFilesRI_Item,
			appINISettingsRI_Item,
			appTextFilesRI_Item,
			appDistributionScriptsRI_Item,
			appPreInstallScheduleRI_Item,
			appOptionsRI_Item,
			appApplicationRI_Item,
			appWindowsRunStateRI_Item,
			appLaunchScriptsRI_Item,
			appEnvironmentVariablesRI_Item,
			appLicenseMeteringRI_Item,

			appAssociationsWSRI_Item,
			appSystemRequirementsAvailabilityRI_Item,
			appScheduleAvailabilityRI_Item,
			appTerminationAvailabilityRI_Item,

			appMacrosRI_Item,
			appDrivesPortsRI_Item,
			appFileRightsRI_Item,
			appReportingRI_Item,
			appPropertiesRI_Item,
			appTransformsRI_Item,
			appImagingRI_Item,
			appSourcesRI_Item,
			appUninstallRI_Item,
			appFaultToleranceRI_Item,
			appLoadBalancingRI_Item,
			appSiteListRI_Item,

			orgLauncherConfigRI_Item,
			ouLauncherConfigRI_Item,
			countryLauncherConfigRI_Item,
			workstationLauncherConfigRI_Item,
			userLauncherConfigRI_Item,

			snapinOrgRI_Item,
			snapinOUOrgRI_Item,
			snapinOUCountryRI_Item,

			snapinUserRI_Item,
			snapinGroupRI_Item,
			snapinWorkstationRI_Item,

			creatorAppObj,
			creatorFolder,

			naksRI_Item,
			multiSelectNaksRI_Item3,

			successAppRI_Item,
			successUserRI_Item,
			successWSRI_Item,

			failureAppRI_Item,
			failureUserRI_Item,
			failureWSRI_Item,

			// database policy object
			dbLocationPolicyItem,
		};

		// This is the reduced list returned for every version other than 1. It leaves out items
		// the full list has: distribution scripts, pre-install schedule, license metering,
		// properties, transforms, uninstall, the Workstation launcher configuration and
		// application associations, all six success and failure reports, and the database location
		// policy page. So none of those pages or reports appear under other versions. The
		// reporting and database location scopes are built but end up unused on this path. A new
		// snapin has to be added here as well as to the full list if it should show for other
		// versions too.
		RegistrationItem configurationItems2[] =
		{
			appPackageInfoRI_Item,
			appIconRI_Item,
			appDescriptionRI_Item,
			folderDescriptionRI_Item,
			appFoldersRI_Item,
			folderFoldersRI_Item,
			appContactsRI_Item,
			appAdminNotesRI_Item,
			appIconsShortcutsRI_Item,
			appRegistryRI_Item,
			appApplicationFilesRI_Item,
			appINISettingsRI_Item,
			appTextFilesRI_Item,

			appOptionsRI_Item,
			appApplicationRI_Item,
			appWindowsRunStateRI_Item,
			appLaunchScriptsRI_Item,
			appEnvironmentVariablesRI_Item,

			appAssociationsWSRI_Item,
			appSystemRequirementsAvailabilityRI_Item,
			appScheduleAvailabilityRI_Item,
			appTerminationAvailabilityRI_Item,

			appMacrosRI_Item,
			appDrivesPortsRI_Item,
			appFileRightsRI_Item,
			appReportingRI_Item,

			appImagingRI_Item,
			appSourcesRI_Item,

			appFaultToleranceRI_Item,
			appLoadBalancingRI_Item,
			appSiteListRI_Item,

			orgLauncherConfigRI_Item,
			ouLauncherConfigRI_Item,
			countryLauncherConfigRI_Item,
			userLauncherConfigRI_Item,

			snapinOrgRI_Item,
			snapinOUOrgRI_Item,
			snapinOUCountryRI_Item,

			snapinUserRI_Item,
			snapinGroupRI_Item,

			creatorAppObj,
			creatorFolder,

			naksRI_Item,
			multiSelectNaksRI_Item3,
		};


		// Only a version value of exactly 1 gets the full list; any other value, including ones
		// not yet in use, falls through to the reduced list. A new version that needs the full set
		// has to be added to this test, or it will quietly lose the items that only the full list
		// carries.
		if ( ZenApp.getZenVersion() ==  1 ) {
			// The array is built fresh on every call, so the caller may keep or change the
			// returned array without affecting later calls.
			return configurationItems;
		} else {
			//
			// reduced item list for other versions
			//
			return configurationItems2;
		}			
	}

}
