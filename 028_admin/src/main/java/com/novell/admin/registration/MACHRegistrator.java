/*
 * Declares which snap-in classes a management console loads for NDS directory objects and for a
 * set of placeholder network nodes. The single method builds scope objects. Each scope pairs a
 * snap-in kind from Shell (page, menu, popup, toolbar, view, status bar, display name or icon,
 * result modifier, service or placeholder) with a namespace, and often with an object type name.
 * It then returns an array of RegistrationItem entries, each binding one scope to a fully
 * qualified class name given as a string. Many entries reuse one scope object, and many class
 * names recur under several scopes. The class holds no state beyond its int constants, which
 * travel as Integer arguments on the placeholder entries.
 */
package com.novell.admin.registration;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.GlobalScope;
import com.novell.application.console.snapin.scope.MultiSelectNamespaceScope;
import com.novell.application.console.snapin.scope.NamespaceContainerTypesScope;
import com.novell.application.console.snapin.scope.NamespaceScope;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;
import com.novell.application.console.snapin.scope.NamespaceViewScope;

/**
 * Registrations reach the shell through the Registration interface. Nothing in this class loads or
 * checks the named classes, so the compiler does not catch a misspelled package or class name in
 * any of the strings below.
 */
public class MACHRegistrator implements Registration
{
	/**
	 * Tells apart the three MultiPlaceholderSnapin entries near the end of the array. This value,
	 * boxed as an Integer, goes with networkPlaceholderScope.
	 */
	public static final int THE_NETWORK   = 1;
	/**
	 * Boxed as an Integer on the MultiPlaceholderSnapin entry for computerPlaceholderScope, whose
	 * scope arguments equal those of networkPlaceholderScope; this number is what separates the
	 * two entries.
	 */
	public static final int THE_COMPUTER  = 2;
	/**
	 * Boxed as an Integer on the MultiPlaceholderSnapin entry registered under navScope, the
	 * placeholder scope for the NovellTheComputer type.
	 */
	public static final int VOLUMES       = 3;
	public static final int LDAP_NAMESPACE = 4; 
	
	/**
	 * Creates every scope and the whole array anew on each call, so each caller gets its own
	 * array. The scopes come in groups: namespace-wide NDS scopes, global scopes, per-class page
	 * scopes, placeholder and view scopes, creator panel scopes and NCP Server launcher scopes.
	 * The items are then listed under banner comments by kind.
	 */
	public RegistrationItem[] getRegistration()
	{
		// Names only the menu kind and the NDS namespace, with no object type. It carries these
		// menu items: create-new, go-to, set-context, delete, move, rename, install, trustees,
		// create group, user and unit, extend object, rights to other objects, and properties.
		NamespaceScope menuScope = new NamespaceScope(Shell.SNAPIN_MENU, NDSNamespace.name);
		// Only FindSnapin is registered for the result modifier kind.
		NamespaceScope resultModifierScope = new NamespaceScope(Shell.SNAPIN_RESULTMODIFIER, NDSNamespace.name);
		// Multi-selection menu scope. It receives go-to, set-context, delete, move, the plural
		// ExtendObjectsSnapin and properties. Rename is not among them; it is registered on the
		// single-selection menuScope alone.
		MultiSelectNamespaceScope multiSelectMenuScope = new MultiSelectNamespaceScope(Shell.SNAPIN_MENU, NDSNamespace.name);
		// Toolbar entries for NDS objects are the three create snap-ins also bound to menuScope,
		// plus the creator's SnapinToolbarObject.
		NamespaceScope toolbarScope = new NamespaceScope(Shell.SNAPIN_TOOLBARITEM, NDSNamespace.name);
		// Popup menu for several selected NDS objects, bound to a single class,
		// NDSNamespaceMultiSelectPopupSnapin.
		MultiSelectNamespaceScope multiSelectPopupScope = new MultiSelectNamespaceScope(Shell.SNAPIN_POPUP_MENU, NDSNamespace.name);
		// Single-object popup scope. Its three classes (SnapinPopupNew, NDSNamespacePopupSnapin
		// and NDSNamespaceNewPopupSnapin) are registered again on consoleViewPopupScope. Adding a
		// popup class to one of the two scopes and not the other makes their sets differ.
		NamespaceScope popupScope = new NamespaceScope(Shell.SNAPIN_POPUP_MENU, NDSNamespace.name);
		// Narrows the popup kind to the view named by the literal "Console View". Its three
		// entries repeat exactly those of popupScope.
		NamespaceViewScope consoleViewPopupScope = new NamespaceViewScope(Shell.SNAPIN_POPUP_MENU, NDSNamespace.name, "Console View");
		// View kind scoped by NDS container types. It maps to the generic ConsoleView class, the
		// same class used for the four placeholder views and for NCP Server objects.
		NamespaceContainerTypesScope viewContainerScope = new NamespaceContainerTypesScope(Shell.SNAPIN_VIEW, NDSNamespace.name);
		// The display icon scope and the display name scope on the next line both point to one
		// class, NDSNamespaceSnapins, so that class serves both kinds.
		NamespaceScope displayIconScope = new NamespaceScope(Shell.SNAPIN_DISPLAYICON, NDSNamespace.name);
		NamespaceScope displayNameScope = new NamespaceScope(Shell.SNAPIN_DISPLAYNAME, NDSNamespace.name);
		// The single-selection and multi-selection status bar scopes both map to
		// NDSStatusBarSnapin.
		NamespaceScope statusBarScope = new NamespaceScope(Shell.SNAPIN_STATUSBARITEM, NDSNamespace.name);
		MultiSelectNamespaceScope multiSelectStatusBarScope = new MultiSelectNamespaceScope(Shell.SNAPIN_STATUSBARITEM, NDSNamespace.name);
		// Global service scope, not tied to any namespace. It binds three classes: the page event
		// listener, the page host listener, and DebugOutputSnapin, which is the last item in the
		// array.
		GlobalScope serviceScope = new GlobalScope(Shell.SNAPIN_SERVICE);
		GlobalScope globalMenuScope = new GlobalScope(Shell.SNAPIN_MENU);
		GlobalScope globalToolbarScope = new GlobalScope(Shell.SNAPIN_TOOLBARITEM);
		GlobalScope globalPopupScope = new GlobalScope(Shell.SNAPIN_POPUP_MENU);
		GlobalScope globalMultiSelectPopupScope = new GlobalScope(Shell.SNAPIN_POPUP_MENU);

		// Each page scope ties the page kind to one NDS object type, given as a plain string and
		// spelled with spaces where the type has them, as in "Organizational Unit". Application
		// gets only SeeAlsoSnapin.
		NamespaceTypeScope applicationPageScope = new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "Application");
		// Country gets two pages: CountryIdentificationSnapin and SecurityEqualToMeSnapin.
		NamespaceTypeScope countryPageScope = new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "Country");
		// Computer gets its identification page, the shared OperatorSnapin,
		// NetworkAddressRestrictionsSnapin and SecurityEqualToMeSnapin.
		NamespaceTypeScope computerPageScope = new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "Computer");
		// Directory Map gets its identification page and SecurityEqualToMeSnapin. Its creator
		// panel is registered separately through directoryMapCreatorPanelScope.
		NamespaceTypeScope directoryMapPageScope = new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "Directory Map");
		// Device has only SeeAlsoSnapin.
		NamespaceTypeScope devicePageScope = new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "Device");
		// External Entity gets PostalAddressSnapin and SeeAlsoSnapin.
		NamespaceTypeScope externalEntityPageScope = new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "External Entity");
		// Group gets its identification page, SeeAlsoSnapin, MemberSnapin and
		// SecurityEqualToMeSnapin. List shares MemberSnapin and SeeAlsoSnapin with it and has
		// nothing else.
		NamespaceTypeScope groupPageScope = new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "Group");
		NamespaceTypeScope listPageScope = new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "List");
		// Locality gets its identification page, SeeAlsoSnapin and SecurityEqualToMeSnapin.
		NamespaceTypeScope localityPageScope = new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "Locality");
		// Organizational Person gets one page, PostalAddressSnapin. The identification, account
		// and login pages are registered on the User and Person scopes instead.
		NamespaceTypeScope organizationalPersonPageScope = new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "Organizational Person");
		// Organization and Organizational Unit receive the same sixteen page classes, with
		// OOUIdentificationSnapin shared for identification. The array lists each page once for
		// each of the two types, so adding a page for one and not the other makes the two differ.
		NamespaceTypeScope organizationPageScope = new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "Organization");
		// Organizational Role gets OrgRoleIdentificationSnapin plus PostalAddressSnapin,
		// SeeAlsoSnapin and SecurityEqualToMeSnapin.
		NamespaceTypeScope organizationalRolePageScope = new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "Organizational Role");
		NamespaceTypeScope organizationalUnitPageScope = new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "Organizational Unit");
		// Person carries the user-style pages: environment, password restrictions, login
		// restrictions, login time, network address, intruder lockout, account balance, group
		// membership, security equals, user login script, SeeAlso and SecurityEqualToMe. Several
		// of these come from the user package rather than the shared one.
		NamespaceTypeScope personPageScope = new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "Person");
		// Profile gets its identification page, SeeAlsoSnapin and LoginScriptSnapin.
		NamespaceTypeScope profilePageScope = new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "Profile");
		NamespaceTypeScope queuePageScope = new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "Queue");
		// Resource has only SeeAlsoSnapin.
		NamespaceTypeScope resourcePageScope = new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "Resource");
		// All eight NCP Server page entries pass an extra true argument: identification, error
		// log, SeeAlso, SecurityEqualToMe, operator, supported services, resource and users. Apart
		// from the Top scope, no other page scope does this. A new NCP Server page entry written
		// without the flag would differ from the rest.
		NamespaceTypeScope ncpServerPageScope = new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "NCP Server");
		// Template gets the largest set. It has its T-prefixed identification, environment,
		// password, trustees, rights to other objects, inherited rights, file system rights and
		// volume space pages. It also has the shared postal, SeeAlso, login, login time, network
		// address, account balance, group membership, security equals, SecurityEqualToMe and user
		// login script pages, plus MembersOfTemplateSnapin.
		NamespaceTypeScope templatePageScope = new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "Template");
		// Every Top entry passes true: AuxiliaryClassDynamicSnapin, the trustees, inherited rights
		// and effective rights pages from the rights package, and the soe SnapinPage.
		NamespaceTypeScope topPageScope = new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "Top");
		// User is given only IdentificationSnapin here. The other pages built from user-package
		// classes, such as EnvironmentSnapin and IntruderLockoutSnapin, are registered on the
		// Person scope.
		NamespaceTypeScope userPageScope = new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "User");
		// Volume gets only VolumeIdentificationSnapin as a page. Creation for this type goes
		// through volumeCreatorPanelScope instead.
		NamespaceTypeScope volumePageScope = new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "Volume");

		// placeholder and view scopes for the network views
		NamespaceTypeScope placeholderScope = new NamespaceTypeScope(Shell.SNAPIN_PLACEHOLDER, "PlaceholderNamespace", "RootPlaceholder");
		// This scope and the next have identical arguments, the RootPlaceholder type in
		// PlaceholderNamespace. Their two MultiPlaceholderSnapin entries differ only in the
		// Integer: THE_NETWORK (1) here and THE_COMPUTER (2) on the next.
		NamespaceTypeScope networkPlaceholderScope = new NamespaceTypeScope(Shell.SNAPIN_PLACEHOLDER, "PlaceholderNamespace", "RootPlaceholder");
		NamespaceTypeScope computerPlaceholderScope = new NamespaceTypeScope(Shell.SNAPIN_PLACEHOLDER, "PlaceholderNamespace", "RootPlaceholder");
		// A placeholder scope on the NovellTheComputer type, not on RootPlaceholder. Its
		// MultiPlaceholderSnapin entry carries VOLUMES (3), so that entry is registered under the
		// computer type, while the entries with 1 and 2 sit under the root type.
		NamespaceTypeScope navScope = new NamespaceTypeScope(Shell.SNAPIN_PLACEHOLDER, "PlaceholderNamespace", "NovellTheComputer");	
		// This scope and the three after it each name one placeholder type: NovellTheNetwork,
		// NovellLdapNamespace, NovellTheComputer and NovellVolumes. Each is bound to ConsoleView,
		// so all four node types get the same generic view class.
		NamespaceTypeScope navViewScope = new NamespaceTypeScope(Shell.SNAPIN_VIEW, "PlaceholderNamespace", "NovellTheNetwork");
		NamespaceTypeScope ldapViewScope = new NamespaceTypeScope(Shell.SNAPIN_VIEW, "PlaceholderNamespace", "NovellLdapNamespace");
		NamespaceTypeScope computerViewScope = new NamespaceTypeScope(Shell.SNAPIN_VIEW, "PlaceholderNamespace", "NovellTheComputer");
		NamespaceTypeScope volumeViewScope = new NamespaceTypeScope(Shell.SNAPIN_VIEW, "PlaceholderNamespace", "NovellVolumes");

		// NCP Server objects also get a ConsoleView, in addition to their eight page entries.
		NamespaceTypeScope ncpServerViewScope = new NamespaceTypeScope(Shell.SNAPIN_VIEW, NDSNamespace.name, "NCP Server");

		// The creator panel scopes use the literal type "Creator Snapin Panel Type" rather than a
		// Shell constant, repeated across eleven declarations. A change to that string has to be
		// made in all of them. Each scope binds one NDS class to a class-specific creator panel,
		// for example Alias to AliasCreatorSnapinPanel.
		NamespaceTypeScope templateCreatorPanelScope = new NamespaceTypeScope("Creator Snapin Panel Type", NDSNamespace.name, "Template");
		NamespaceTypeScope userCreatorPanelScope = new NamespaceTypeScope("Creator Snapin Panel Type", NDSNamespace.name, "User");
		NamespaceTypeScope profileCreatorPanelScope = new NamespaceTypeScope("Creator Snapin Panel Type", NDSNamespace.name, "Profile");
		NamespaceTypeScope directoryMapCreatorPanelScope = new NamespaceTypeScope("Creator Snapin Panel Type", NDSNamespace.name, "Directory Map");
		NamespaceTypeScope volumeCreatorPanelScope = new NamespaceTypeScope("Creator Snapin Panel Type", NDSNamespace.name, "Volume");
		NamespaceTypeScope aliasCreatorPanelScope = new NamespaceTypeScope("Creator Snapin Panel Type", NDSNamespace.name, "Alias");
		NamespaceTypeScope queueCreatorPanelScope = new NamespaceTypeScope("Creator Snapin Panel Type", NDSNamespace.name, "Queue");
		NamespaceTypeScope ncpServerCreatorPanelScope = new NamespaceTypeScope("Creator Snapin Panel Type", NDSNamespace.name, "NCP Server");
		NamespaceTypeScope groupCreatorPanelScope = new NamespaceTypeScope("Creator Snapin Panel Type", NDSNamespace.name, "Group");
		NamespaceTypeScope organizationCreatorPanelScope = new NamespaceTypeScope("Creator Snapin Panel Type", NDSNamespace.name, "Organization");
		NamespaceTypeScope organizationUnitCreatorPanelScope = new NamespaceTypeScope("Creator Snapin Panel Type", NDSNamespace.name, "Organizational Unit");

		// NCP Server menu scope. It and the popup scope on the next line each carry PortalLauncher
		// and IMonLauncher, so both launchers are registered for both the menu and the popup of
		// NCP Server objects.
		NamespaceTypeScope portalLauncherScope = new NamespaceTypeScope(Shell.SNAPIN_MENU, NDSNamespace.name, "NCP Server");	 
		NamespaceTypeScope portalLauncherMenuScope = new NamespaceTypeScope(Shell.SNAPIN_POPUP_MENU, NDSNamespace.name, "NCP Server");	 
		// Menu on the NovellTheNetwork placeholder type, bound to SetContextMenuSnapin, the same
		// class registered on menuScope and multiSelectMenuScope.
		NamespaceTypeScope networkMenuScope = new NamespaceTypeScope(Shell.SNAPIN_MENU, "PlaceholderNamespace", "NovellTheNetwork");
		
		// Items take three forms: a scope and a class name; those two plus a boolean true; or
		// those two plus an Integer. One scope object appears in many items, and one class name
		// can appear under many scopes. For example, SeeAlsoSnapin appears under fourteen page
		// scopes and SecurityEqualToMeSnapin under eleven.
		return(new RegistrationItem[]
		{
			// *****************
			//	General Object Snapins
			// *****************
			new RegistrationItem(userPageScope,
				"com.novell.admin.ndssnapins.classes.user.IdentificationSnapin"),
			new RegistrationItem(templatePageScope,
				"com.novell.admin.ndssnapins.classes.template.TIdentificationSnapin"),
			new RegistrationItem(computerPageScope,
				"com.novell.admin.ndssnapins.classes.computer.ComputerIdentificationSnapin"),
			new RegistrationItem(countryPageScope,
				"com.novell.admin.ndssnapins.classes.country.CountryIdentificationSnapin"),
			new RegistrationItem(directoryMapPageScope,
				"com.novell.admin.ndssnapins.classes.directorymap.DirectoryMapIdentificationSnapin"),
			new RegistrationItem(groupPageScope,
				"com.novell.admin.ndssnapins.classes.group.GroupIdentificationSnapin"),
			new RegistrationItem(localityPageScope,
				"com.novell.admin.ndssnapins.classes.locality.LocalityIdentificationSnapin"),
			new RegistrationItem(profilePageScope,
				"com.novell.admin.ndssnapins.classes.profile.ProfileIdentificationSnapin"),
			new RegistrationItem(organizationPageScope,
				"com.novell.admin.ndssnapins.classes.shared.OOUIdentificationSnapin"),
			new RegistrationItem(organizationalUnitPageScope,
				"com.novell.admin.ndssnapins.classes.shared.OOUIdentificationSnapin"),
			new RegistrationItem(ncpServerPageScope,
				"com.novell.admin.ndssnapins.classes.ncpserver.NCPServerIdentificationSnapin", true),
			new RegistrationItem(volumePageScope,
				"com.novell.admin.ndssnapins.classes.volume.VolumeIdentificationSnapin"),

			// Security Page Snapins
			new RegistrationItem(computerPageScope,
				"com.novell.admin.ndssnapins.classes.shared.OperatorSnapin"),
			new RegistrationItem(organizationalRolePageScope,
				"com.novell.admin.ndssnapins.classes.organizationalrole.OrgRoleIdentificationSnapin"),
			new RegistrationItem(personPageScope,
				"com.novell.admin.ndssnapins.classes.user.EnvironmentSnapin"),
			new RegistrationItem(organizationPageScope,
				"com.novell.admin.ndssnapins.classes.user.EnvironmentSnapin"),
			new RegistrationItem(organizationalUnitPageScope,
				"com.novell.admin.ndssnapins.classes.user.EnvironmentSnapin"),
			new RegistrationItem(templatePageScope,
				"com.novell.admin.ndssnapins.classes.template.TEnvironmentSnapin"),
			new RegistrationItem(organizationPageScope,
				"com.novell.admin.ndssnapins.classes.shared.IntruderDetectionSnapin"),
			new RegistrationItem(organizationalUnitPageScope,
				"com.novell.admin.ndssnapins.classes.shared.IntruderDetectionSnapin"),
			new RegistrationItem(externalEntityPageScope,
				"com.novell.admin.ndssnapins.classes.shared.PostalAddressSnapin"),
			new RegistrationItem(organizationPageScope,
				"com.novell.admin.ndssnapins.classes.shared.PostalAddressSnapin"),
			new RegistrationItem(organizationalPersonPageScope,
				"com.novell.admin.ndssnapins.classes.shared.PostalAddressSnapin"),
			new RegistrationItem(organizationalRolePageScope,
				"com.novell.admin.ndssnapins.classes.shared.PostalAddressSnapin"),
			new RegistrationItem(organizationalUnitPageScope,
				"com.novell.admin.ndssnapins.classes.shared.PostalAddressSnapin"),
			new RegistrationItem(templatePageScope,
				"com.novell.admin.ndssnapins.classes.shared.PostalAddressSnapin"),
		
			new RegistrationItem(ncpServerPageScope,
				"com.novell.admin.ndssnapins.classes.ncpserver.NCPServerErrorLogSnapin", true),

			new RegistrationItem(applicationPageScope,
				"com.novell.admin.ndssnapins.classes.shared.SeeAlsoSnapin"),

			new RegistrationItem(devicePageScope,
				"com.novell.admin.ndssnapins.classes.shared.SeeAlsoSnapin"),

			new RegistrationItem(externalEntityPageScope,
				"com.novell.admin.ndssnapins.classes.shared.SeeAlsoSnapin"),

			new RegistrationItem(groupPageScope,
				"com.novell.admin.ndssnapins.classes.shared.SeeAlsoSnapin"),

			new RegistrationItem(listPageScope,
				"com.novell.admin.ndssnapins.classes.shared.SeeAlsoSnapin"),

			new RegistrationItem(localityPageScope,
				"com.novell.admin.ndssnapins.classes.shared.SeeAlsoSnapin"),

			new RegistrationItem(organizationPageScope,
				"com.novell.admin.ndssnapins.classes.shared.SeeAlsoSnapin"),

			new RegistrationItem(organizationalRolePageScope,
				"com.novell.admin.ndssnapins.classes.shared.SeeAlsoSnapin"),

			new RegistrationItem(organizationalUnitPageScope,
				"com.novell.admin.ndssnapins.classes.shared.SeeAlsoSnapin"),

			new RegistrationItem(personPageScope,
				"com.novell.admin.ndssnapins.classes.shared.SeeAlsoSnapin"),

			new RegistrationItem(profilePageScope,
				"com.novell.admin.ndssnapins.classes.shared.SeeAlsoSnapin"),

			new RegistrationItem(resourcePageScope,
				"com.novell.admin.ndssnapins.classes.shared.SeeAlsoSnapin"),

			new RegistrationItem(ncpServerPageScope,
				"com.novell.admin.ndssnapins.classes.shared.SeeAlsoSnapin", true),


			new RegistrationItem(templatePageScope,
				"com.novell.admin.ndssnapins.classes.shared.SeeAlsoSnapin"),

			// Account Page Snapins
			new RegistrationItem(personPageScope,
				"com.novell.admin.ndssnapins.classes.user.PasswordRestrictionsSnapin"),

			new RegistrationItem(templatePageScope,
				"com.novell.admin.ndssnapins.classes.template.TPasswordRestrictionsSnapin"),

			new RegistrationItem(organizationPageScope,
				"com.novell.admin.ndssnapins.classes.user.PasswordRestrictionsSnapin"),

			new RegistrationItem(organizationalUnitPageScope,
				"com.novell.admin.ndssnapins.classes.user.PasswordRestrictionsSnapin"),

			new RegistrationItem(personPageScope,
				"com.novell.admin.ndssnapins.classes.shared.LoginRestrictionsSnapin"),

			new RegistrationItem(templatePageScope,
				"com.novell.admin.ndssnapins.classes.shared.LoginRestrictionsSnapin"),

			new RegistrationItem(organizationPageScope,
				"com.novell.admin.ndssnapins.classes.shared.LoginRestrictionsSnapin"),

			new RegistrationItem(organizationalUnitPageScope,
				"com.novell.admin.ndssnapins.classes.shared.LoginRestrictionsSnapin"),

			new RegistrationItem(templatePageScope,
				"com.novell.admin.ndssnapins.classes.shared.LoginTimeRestrictionsSnapin"),

				new RegistrationItem(personPageScope,
				"com.novell.admin.ndssnapins.classes.shared.LoginTimeRestrictionsSnapin"),

			new RegistrationItem(organizationPageScope,
				"com.novell.admin.ndssnapins.classes.shared.LoginTimeRestrictionsSnapin"),

			new RegistrationItem(organizationalUnitPageScope,
				"com.novell.admin.ndssnapins.classes.shared.LoginTimeRestrictionsSnapin"),

			new RegistrationItem(personPageScope,
				"com.novell.admin.ndssnapins.classes.shared.NetworkAddressRestrictionsSnapin"),

			new RegistrationItem(templatePageScope,
				"com.novell.admin.ndssnapins.classes.shared.NetworkAddressRestrictionsSnapin"),

			new RegistrationItem(organizationPageScope,
				"com.novell.admin.ndssnapins.classes.shared.NetworkAddressRestrictionsSnapin"),

			new RegistrationItem(organizationalUnitPageScope,
				"com.novell.admin.ndssnapins.classes.shared.NetworkAddressRestrictionsSnapin"),
			
			new RegistrationItem(computerPageScope,
				"com.novell.admin.ndssnapins.classes.shared.NetworkAddressRestrictionsSnapin"),

			new RegistrationItem(personPageScope,
				"com.novell.admin.ndssnapins.classes.user.IntruderLockoutSnapin"),

			new RegistrationItem(organizationPageScope,
				"com.novell.admin.ndssnapins.classes.user.IntruderLockoutSnapin"),

			new RegistrationItem(organizationalUnitPageScope,
				"com.novell.admin.ndssnapins.classes.user.IntruderLockoutSnapin"),

			new RegistrationItem(templatePageScope,
				"com.novell.admin.ndssnapins.classes.shared.AccountBalanceSnapin"),

			new RegistrationItem(personPageScope,
				"com.novell.admin.ndssnapins.classes.shared.AccountBalanceSnapin"),
			
			new RegistrationItem(organizationPageScope,
				"com.novell.admin.ndssnapins.classes.shared.AccountBalanceSnapin"),

			new RegistrationItem(organizationalUnitPageScope,
				"com.novell.admin.ndssnapins.classes.shared.AccountBalanceSnapin"),

			new RegistrationItem(templatePageScope,
				"com.novell.admin.ndssnapins.classes.shared.GroupMembershipSnapin"),

			new RegistrationItem(personPageScope,
				"com.novell.admin.ndssnapins.classes.shared.GroupMembershipSnapin"),

			new RegistrationItem(organizationPageScope,
				"com.novell.admin.ndssnapins.classes.shared.GroupMembershipSnapin"),

			new RegistrationItem(organizationalUnitPageScope,
				"com.novell.admin.ndssnapins.classes.shared.GroupMembershipSnapin"),

			new RegistrationItem(templatePageScope,
				"com.novell.admin.ndssnapins.classes.shared.SecurityEqualsSnapin"),

			new RegistrationItem(personPageScope,
				"com.novell.admin.ndssnapins.classes.shared.SecurityEqualsSnapin"),

			new RegistrationItem(organizationPageScope,
				"com.novell.admin.ndssnapins.classes.shared.SecurityEqualsSnapin"),

			new RegistrationItem(organizationalUnitPageScope,
				"com.novell.admin.ndssnapins.classes.shared.SecurityEqualsSnapin"),

			new RegistrationItem(organizationalRolePageScope,
				"com.novell.admin.ndssnapins.classes.shared.SecurityEqualToMeSnapin"),

			new RegistrationItem(groupPageScope,
				"com.novell.admin.ndssnapins.classes.shared.MemberSnapin"),

			new RegistrationItem(listPageScope,
				"com.novell.admin.ndssnapins.classes.shared.MemberSnapin"),

			new RegistrationItem(ncpServerPageScope,
				"com.novell.admin.ndssnapins.classes.shared.SecurityEqualToMeSnapin", true),

			new RegistrationItem(computerPageScope,
				"com.novell.admin.ndssnapins.classes.shared.SecurityEqualToMeSnapin"),

			new RegistrationItem(countryPageScope,
				"com.novell.admin.ndssnapins.classes.shared.SecurityEqualToMeSnapin"),

			new RegistrationItem(directoryMapPageScope,
				"com.novell.admin.ndssnapins.classes.shared.SecurityEqualToMeSnapin"),

			new RegistrationItem(groupPageScope,
				"com.novell.admin.ndssnapins.classes.shared.SecurityEqualToMeSnapin"),

			new RegistrationItem(localityPageScope,
				"com.novell.admin.ndssnapins.classes.shared.SecurityEqualToMeSnapin"),

			new RegistrationItem(personPageScope,
				"com.novell.admin.ndssnapins.classes.shared.SecurityEqualToMeSnapin"),

			new RegistrationItem(templatePageScope,
				"com.novell.admin.ndssnapins.classes.shared.SecurityEqualToMeSnapin"),

			new RegistrationItem(organizationPageScope,
				"com.novell.admin.ndssnapins.classes.shared.SecurityEqualToMeSnapin"),
			new RegistrationItem(organizationalUnitPageScope,
				"com.novell.admin.ndssnapins.classes.shared.SecurityEqualToMeSnapin"),

			// Top Page Snapins
			new RegistrationItem(topPageScope,
				"com.novell.admin.ndssnapins.classes.auxclass.AuxiliaryClassDynamicSnapin", true),
			new RegistrationItem(topPageScope,
				"com.novell.admin.ndssnapins.rights.TrusteesPageSnapin", true),
			new RegistrationItem(topPageScope,
				"com.novell.admin.ndssnapins.rights.InheritedRightsPageSnapin", true),
			new RegistrationItem(topPageScope,
				"com.novell.admin.ndssnapins.rights.EffectiveRightsPageSnapin", true),

			// LocalEnvironment Snapins
			new RegistrationItem(templatePageScope,
				"com.novell.admin.ndssnapins.classes.shared.UserLoginScriptSnapin"),

			new RegistrationItem(personPageScope,
				"com.novell.admin.ndssnapins.classes.shared.UserLoginScriptSnapin"),
			new RegistrationItem(organizationPageScope,
				"com.novell.admin.ndssnapins.classes.shared.UserLoginScriptSnapin"),
			new RegistrationItem(organizationalUnitPageScope,
				"com.novell.admin.ndssnapins.classes.shared.UserLoginScriptSnapin"),

			new RegistrationItem(organizationPageScope,
				"com.novell.admin.ndssnapins.classes.shared.LoginScriptSnapin"),
			new RegistrationItem(organizationalUnitPageScope,
				"com.novell.admin.ndssnapins.classes.shared.LoginScriptSnapin"),
			new RegistrationItem(profilePageScope,
				"com.novell.admin.ndssnapins.classes.shared.LoginScriptSnapin"),

			new RegistrationItem(templatePageScope,
				"com.novell.admin.ndssnapins.classes.template.MembersOfTemplateSnapin"),

			new RegistrationItem(ncpServerPageScope,
				"com.novell.admin.ndssnapins.classes.ncpserver.NCPServerOperatorSnapin", true),
				
			new RegistrationItem(ncpServerPageScope,
				"com.novell.admin.ndssnapins.classes.ncpserver.NCPServerSupportedServicesSnapin", true),
				
			new RegistrationItem(ncpServerPageScope,
				"com.novell.admin.ndssnapins.classes.ncpserver.NCPServerResourceSnapin", true),
				
			new RegistrationItem(ncpServerPageScope,
				"com.novell.admin.ndssnapins.classes.ncpserver.NCPServerUsersSnapin", true),
				
			new RegistrationItem(
				topPageScope,
				"com.novell.admin.snapins.soe.SnapinPage", true),

			new RegistrationItem(templatePageScope,
				"com.novell.admin.ndssnapins.classes.template.TTrusteesSnapin"),

			new RegistrationItem(templatePageScope,
				"com.novell.admin.ndssnapins.classes.template.TRightsToOtherObjectsSnapin"),

			new RegistrationItem(templatePageScope,
				"com.novell.admin.ndssnapins.classes.template.TInheritedRightsSnapin"),

			new RegistrationItem(templatePageScope,
				"com.novell.admin.ndssnapins.classes.template.TFSRightsSnapin"),

			new RegistrationItem(templatePageScope,
				"com.novell.admin.ndssnapins.classes.template.TVolumeSpaceRestrictionsSnapin"),

			// *****************
			//		Menu Snapins
			// *****************
			new RegistrationItem(menuScope,
				"com.novell.admin.snapins.creator.SnapinMenuFileNew"),
			new RegistrationItem(menuScope, "com.novell.admin.ndscommon.snapins.GotoMenuSnapin"),
			new RegistrationItem(multiSelectMenuScope, "com.novell.admin.ndscommon.snapins.GotoMenuSnapin"),
			new RegistrationItem(menuScope, "com.novell.admin.ndscommon.snapins.SetContextMenuSnapin"),
			new RegistrationItem(multiSelectMenuScope, "com.novell.admin.ndscommon.snapins.SetContextMenuSnapin"),
			new RegistrationItem(menuScope, "com.novell.admin.snapins.DeleteObjectSnapin"),
			new RegistrationItem(multiSelectMenuScope, "com.novell.admin.snapins.DeleteObjectSnapin"),
			new RegistrationItem(menuScope, "com.novell.admin.snapins.MoveObjectSnapin"),
			new RegistrationItem(multiSelectMenuScope, "com.novell.admin.snapins.MoveObjectSnapin"),
			new RegistrationItem(menuScope, "com.novell.admin.snapins.RenameObjectSnapin"),
			new RegistrationItem(menuScope, "com.novell.admin.ndscommon.snapins.InstallMenuSnapin"),
			new RegistrationItem(menuScope, "com.novell.admin.ndssnapins.rights.TrusteesMenuSnapin"),
			new RegistrationItem(menuScope, "com.novell.admin.ndssnapins.classes.group.CreateGroupSnapin"),
			new RegistrationItem(menuScope, "com.novell.admin.ndssnapins.classes.user.CreateUserSnapin"),
			new RegistrationItem(menuScope, "com.novell.admin.ndssnapins.classes.organizationunit.CreateOrgUnitSnapin"),
			new RegistrationItem(toolbarScope, "com.novell.admin.ndssnapins.classes.group.CreateGroupSnapin"),
			new RegistrationItem(toolbarScope, "com.novell.admin.ndssnapins.classes.user.CreateUserSnapin"),
			new RegistrationItem(toolbarScope, "com.novell.admin.ndssnapins.classes.organizationunit.CreateOrgUnitSnapin"),
			new RegistrationItem(menuScope, "com.novell.admin.ndssnapins.classes.auxclass.ExtendObjectSnapin"),
			new RegistrationItem(multiSelectMenuScope, "com.novell.admin.ndssnapins.classes.auxclass.ExtendObjectsSnapin"),
			new RegistrationItem(toolbarScope, "com.novell.admin.snapins.creator.SnapinToolbarObject"),
			new RegistrationItem(networkMenuScope, "com.novell.admin.ndscommon.snapins.SetContextMenuSnapin"),

			new RegistrationItem(menuScope, "com.novell.admin.ndssnapins.rights.RightsToOtherObjectsMenuSnapin"),

			// *****************
			//		Menu Launchers
			// *****************
			new RegistrationItem(portalLauncherScope, "com.novell.admin.ndssnapins.classes.ncpserver.PortalLauncher"),
			new RegistrationItem(portalLauncherScope, "com.novell.admin.ndssnapins.classes.ncpserver.IMonLauncher"),

			// *****************
			//		PopupMenu Snapins
			// *****************
			new RegistrationItem(popupScope, "com.novell.admin.snapins.creator.SnapinPopupNew"),
			new RegistrationItem(popupScope, "com.novell.admin.ndscommon.snapins.NDSNamespacePopupSnapin"),
			new RegistrationItem(popupScope, "com.novell.admin.ndscommon.snapins.NDSNamespaceNewPopupSnapin"),
			new RegistrationItem(consoleViewPopupScope, "com.novell.admin.snapins.creator.SnapinPopupNew"),
			new RegistrationItem(consoleViewPopupScope, "com.novell.admin.ndscommon.snapins.NDSNamespacePopupSnapin"),
			new RegistrationItem(consoleViewPopupScope, "com.novell.admin.ndscommon.snapins.NDSNamespaceNewPopupSnapin"),
			new RegistrationItem(multiSelectPopupScope, "com.novell.admin.ndscommon.snapins.NDSNamespaceMultiSelectPopupSnapin"),

			// *****************
			//		PopupMenu Launchers
			// *****************
			new RegistrationItem(portalLauncherMenuScope, "com.novell.admin.ndssnapins.classes.ncpserver.PortalLauncher"),
			new RegistrationItem(portalLauncherMenuScope, "com.novell.admin.ndssnapins.classes.ncpserver.IMonLauncher"),

			// *****************
			//		NSView Snapins
			// *****************
			new RegistrationItem(displayIconScope, "com.novell.admin.ndscommon.snapins.NDSNamespaceSnapins"),
			new RegistrationItem(displayNameScope, "com.novell.admin.ndscommon.snapins.NDSNamespaceSnapins"),
			new RegistrationItem(viewContainerScope, "com.novell.application.console.consolesnapins.ConsoleView"),

			// *****************
			//		Properties
			// *****************
			new RegistrationItem(menuScope, "com.novell.admin.ndscommon.snapins.PropertiesMenuSnapin"),
			new RegistrationItem(multiSelectMenuScope, "com.novell.admin.ndscommon.snapins.PropertiesMenuSnapin"),

			// *****************
			//		StatusBar
			// *****************
			new RegistrationItem(statusBarScope, "com.novell.admin.ndscommon.snapins.NDSStatusBarSnapin"),
			new RegistrationItem(multiSelectStatusBarScope, "com.novell.admin.ndscommon.snapins.NDSStatusBarSnapin"),

			// *****************
			//		ResultModifier
			// *****************
			new RegistrationItem(resultModifierScope, "com.novell.admin.snapins.find.FindSnapin"),
			// *****************
			//		Global Snapins
			// *****************
			new RegistrationItem(serviceScope, "com.novell.admin.snapins.PageEventListenerSnapin"),
			new RegistrationItem(serviceScope,
				"com.novell.admin.snapins.PageHostListenerSnapin"),

			// *****************
			//		Extensions for NetworkViews
			// *****************
			new RegistrationItem(networkPlaceholderScope,
				"com.novell.admin.snapins.MultiPlaceholderSnapin",
				new Integer(THE_NETWORK)),
			new RegistrationItem(computerPlaceholderScope,
				"com.novell.admin.snapins.MultiPlaceholderSnapin",
				new Integer(THE_COMPUTER)),
			new RegistrationItem(navScope,
				"com.novell.admin.snapins.MultiPlaceholderSnapin",
				new Integer(VOLUMES)),
			new RegistrationItem(navViewScope,
				"com.novell.application.console.consolesnapins.ConsoleView"),

			new RegistrationItem(ldapViewScope,
				"com.novell.application.console.consolesnapins.ConsoleView"),
			
			new RegistrationItem(computerViewScope,
				"com.novell.application.console.consolesnapins.ConsoleView"),
			
			new RegistrationItem(volumeViewScope,
				"com.novell.application.console.consolesnapins.ConsoleView"),
			new RegistrationItem(ncpServerViewScope,
				"com.novell.application.console.consolesnapins.ConsoleView"),

			// *****************
			//	 Extensions for Creator Panels
			// *****************
			new RegistrationItem(templateCreatorPanelScope,
				"com.novell.admin.ndssnapins.classes.template.TemplateCreatorSnapinPanel"),

			new RegistrationItem(userCreatorPanelScope,
				"com.novell.admin.ndssnapins.classes.user.UserCreatorSnapinPanel"),

			new RegistrationItem(profileCreatorPanelScope,
				"com.novell.admin.ndssnapins.classes.profile.ProfileCreatorSnapinPanel"),

			new RegistrationItem(directoryMapCreatorPanelScope,
				"com.novell.admin.ndssnapins.classes.directorymap.DirectoryMapCreatorSnapinPanel"),

			new RegistrationItem(volumeCreatorPanelScope,
				"com.novell.admin.ndssnapins.classes.volume.VolumeCreatorSnapinPanel"),

			new RegistrationItem(aliasCreatorPanelScope,
				"com.novell.admin.ndssnapins.classes.alias.AliasCreatorSnapinPanel"),

			new RegistrationItem(queueCreatorPanelScope,
				"com.novell.admin.ndssnapins.classes.queue.QueueCreatorSnapinPanel"),

			new RegistrationItem(ncpServerCreatorPanelScope,
				"com.novell.admin.ndssnapins.classes.ncpserver.NCPServerCreatorSnapinPanel"),

			new RegistrationItem(groupCreatorPanelScope,
				"com.novell.admin.ndssnapins.classes.group.GroupCreatorSnapinPanel"),

			new RegistrationItem(organizationCreatorPanelScope,
				"com.novell.admin.ndssnapins.classes.organization.OrganizationCreatorSnapinPanel"),

			new RegistrationItem(organizationUnitCreatorPanelScope,
				"com.novell.admin.ndssnapins.classes.organizationunit.OrganizationUnitCreatorSnapinPanel"),

			new RegistrationItem(serviceScope,
				"com.novell.admin.snapins.DebugOutputSnapin"),

		});
	}
}
