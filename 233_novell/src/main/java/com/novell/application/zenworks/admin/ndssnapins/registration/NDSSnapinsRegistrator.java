/*
 * Builds the console's registration list in two stages: a fixed array of items, then items
 * generated for every package class and every class a package can be associated with, all copied
 * into one larger array. Each item pairs a scope with a full snap-in class name: the whole shell,
 * the NDS namespace, or one object class in that namespace. The page and menu helpers differ only
 * in the kind of scope they create.
 */
package com.novell.application.zenworks.admin.ndssnapins.registration;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.snapins.creator.ExternalCreatorSnapin;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.GlobalScope;
import com.novell.application.console.snapin.scope.NamespaceScope;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;

/**
 * Registers the policy package snap-ins with the console: the Policies pages of each package
 * class and platform, the package associations, the pages of the policies the packages hold,
 * the package creator, the services that keep packages and their policies together, and the
 * utilities menus. Each snap-in is registered for the object classes, scopes and menus it names
 * itself.
 */
public final class NDSSnapinsRegistrator implements Registration
{
	/**
	 * Joined to every relative snap-in name; for example, "policypackage.UserPolicySnapin" becomes
	 * the full class name under classes. The trailing dot makes that join work.
	 */
	private static final String CLASSES = "com.novell.application.zenworks.admin.ndssnapins.classes.";

	/**
	 * Package object classes; each gets one AssociationSnapin page in the generated tail.
	 */
	private static final String[] PACKAGES = { "zenContainerPackage", "zenServerPackage",
		"zenServiceLocationPackage", "zenUserPackage", "zenWorkstationPackage" };

	/** the object classes a package can be associated with, as PolicyUtil.getPackageFilter names them */
	private static final String[] ASSOCIATED = { "NCP Server", "zenServerGroup", "User", "Group",
		"Workstation", "zenWorkstationGroup", "Organizational Unit", "Organization", "Country", "Locality" };

	public RegistrationItem[] getRegistration()
	{
		// One snap-in class may appear in several items, each a separate registration.
		// CreatePackageSnapin, for instance, is registered for the menu, the toolbar and the
		// external creator, and zenUtilsMenuSnapin for both Organization and Organizational Unit.
		RegistrationItem[] items =
		{
			// schema names, hidden policy base classes
			new RegistrationItem(new GlobalScope(Shell.SNAPIN_INITIALIZATION), CLASSES + "shared.PolicyUtil"),

			// Policies pages, one for each package class and platform
			page("zenContainerPackage", "policypackage.ContainerPolicySnapin"),
			page("zenServerPackage", "policypackage.ServerPolicySnapin"),
			page("zenServerPackage", "policypackage.NetWareServerPolicySnapin"),
			page("zenServerPackage", "policypackage.WinNTServerPolicySnapin"),
			page("zenServiceLocationPackage", "policypackage.ServiceLocationPolicySnapin"),
			page("zenUserPackage", "policypackage.UserPolicySnapin"),
			page("zenUserPackage", "policypackage.Win31UserPolicySnapin"),
			page("zenUserPackage", "policypackage.Win95UserPolicySnapin"),
			page("zenUserPackage", "policypackage.WinNTUserPolicySnapin"),
			page("zenWorkstationPackage", "policypackage.WorkstationPolicySnapin"),
			page("zenWorkstationPackage", "policypackage.Win31WorkstationPolicySnapin"),
			page("zenWorkstationPackage", "policypackage.Win95WorkstationPolicySnapin"),
			page("zenWorkstationPackage", "policypackage.WinNTWorkstationPolicySnapin"),

			// the package creator: File > New, and the external creator of its package class
			new RegistrationItem(new NamespaceScope(Shell.SNAPIN_MENU, NDSNamespace.name), CLASSES + "policypackage.CreatePackageSnapin"),
			new RegistrationItem(new NamespaceScope(Shell.SNAPIN_TOOLBARITEM, NDSNamespace.name), CLASSES + "policypackage.CreatePackageSnapin"),
			new RegistrationItem(new NamespaceTypeScope(ExternalCreatorSnapin.TYPE, NDSNamespace.name, "zenContainerPackage"),
				CLASSES + "policypackage.CreatePackageSnapin"),

			// moves, renames and deletes the policies of a package with it
			new RegistrationItem(new GlobalScope(Shell.SNAPIN_SERVICE), CLASSES + "policypackage.MoveRenameDeletePackageSnapinListener"),

			// policy pages: the schedule of any scheduled policy, and each policy class's own
			page("zenPolicy", "scheduledpolicy.PolicyScheduleSnapin"),
			page("Policy", "scheduledpolicy.PolicyScheduleSnapin"),
			page("Help Desk Policy", "helpdeskpolicy.HelpDeskPolicyInfoSnapin"),
			page("Help Desk Policy", "helpdeskpolicy.HelpDeskPolicyConfigSnapin"),
			page("Help Desk Policy", "helpdeskpolicy.HelpDeskPolicyTTConfigSnapin"),
			new RegistrationItem(new GlobalScope(Shell.SNAPIN_SERVICE), CLASSES + "helpdeskpolicy.HelpDeskServiceSnapin"),
			page("zenlocSNMPTrapTargetPolicy", "locpolicysnmptrap.SnmpTrapPolicySnapin"),
			page("zenlocSMTPHostPolicy", "locpolicyemail.SmtpPageSnapin"),
			page("zenlocDatabaseLocationPolicy", "locpolicydatabase.DatabasePolicySnapin"),
			page("zendmSearchPolicy", "searchpolicy.SearchLevelSnapin"),
			page("zendmSearchPolicy", "searchpolicy.SearchOrderSnapin"),
			page("zendmSearchPolicy", "searchpolicy.RefreshSecondsSnapin"),
			page("zenwmWorkstationImport", "wsimportpolicy.WSImportContainerSnapin"),
			page("zenwmWorkstationImport", "wsimportpolicy.PlatformWSImportSnapin"),
			page("zenwmWorkstationImport", "wsimportpolicy.Win3xWSImportSnapin"),
			page("zenwmWorkstationImport", "wsimportpolicy.Win9xWSImportSnapin"),
			page("zenwmWorkstationImport", "wsimportpolicy.WinNTWSImportSnapin"),
			page("zenwmWorkstationImport", "wsimportpolicy.WSImportLimitSnapin"),
			page("zenwmWorkstationRemoval", "wsimportpolicy.WSRemovalContainerSnapin"),
			page("zenwmWorkstationRemoval", "wsimportpolicy.WSRemovalLimitSnapin"),
			page("zenwmWorkstationRemoval", "wsimportpolicy.WSRemovalScheduleSnapin"),
			// gives a new removal policy its first schedule
			new RegistrationItem(new GlobalScope(Shell.SNAPIN_SERVICE), CLASSES + "wsimportpolicy.WSImportSnapinListener"),

			// Tools > utilities menus: the policy packages' on an organization or unit, the
			// workstations' on any object of the directory
			menu("Organization", "policypackage.zenUtilsMenuSnapin"),
			menu("Organization", "policypackage.PackageMigrationMenuSnapin"),
			menu("Organization", "policypackage.PolicyPackageReportMenuSnapin"),
			menu("Organizational Unit", "policypackage.zenUtilsMenuSnapin"),
			menu("Organizational Unit", "policypackage.PackageMigrationMenuSnapin"),
			menu("Organizational Unit", "policypackage.PolicyPackageReportMenuSnapin"),
			new RegistrationItem(new NamespaceScope(Shell.SNAPIN_MENU, NDSNamespace.name), CLASSES + "wsimportpolicy.WSUtilsMenuSnapin"),
			new RegistrationItem(new NamespaceScope(Shell.SNAPIN_MENU, NDSNamespace.name), CLASSES + "wsimportpolicy.WSRightsMenuSnapin"),
			new RegistrationItem(new NamespaceScope(Shell.SNAPIN_MENU, NDSNamespace.name), CLASSES + "wsimportpolicy.WSImportMenuSnapin"),
			new RegistrationItem(new NamespaceScope(Shell.SNAPIN_MENU, NDSNamespace.name), CLASSES + "wsimportpolicy.WSClearMenuSnapin"),
		};

		// a package's associations, and on each object a package can be associated with, its
		// packages and the policies in effect for it
		RegistrationItem[] all = new RegistrationItem[items.length + PACKAGES.length + 2 * ASSOCIATED.length];
		// The fixed items come first; generated items fill from index items.length on.
		System.arraycopy(items, 0, all, 0, items.length);
		// n is the next free slot. The array holds items plus 5 packages plus 2 × 10 associated
		// classes, which is items + 25, so the loops below fill it exactly and leave no slot null.
		int n = items.length;
		// One association page per package class.
		for (int i = 0; i < PACKAGES.length; i++)
			all[n++] = page(PACKAGES[i], "policypackage.AssociationSnapin");
		// Each associated class takes two slots, which is why the size above doubles
		// ASSOCIATED.length.
		for (int i = 0; i < ASSOCIATED.length; i++)
		{
			all[n++] = page(ASSOCIATED[i], "policypackage.AssociatedPackageSnapin");
			all[n++] = page(ASSOCIATED[i], "policypackage.EffectivePolicySnapin");
		}
		// Adding or removing names in PACKAGES or ASSOCIATED keeps the sizing right on its own. A
		// third page per associated class needs the multiplier of 2 raised, or the store past the
		// end throws ArrayIndexOutOfBoundsException.
		return all;
	}

	/**
	 * A property-page item limited to one object class in the NDS namespace. For example,
	 * page("User", "policypackage.EffectivePolicySnapin") adds that page only to User objects.
	 */
	private static RegistrationItem page(String className, String snapin)
	{
		// className must match the object class name as given; a misspelled class simply never
		// matches any object.
		return new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, className), CLASSES + snapin);
	}

	/**
	 * Like page but a menu item, shown only for objects of className, unlike the namespace-wide
	 * menu items, which apply to every directory object.
	 */
	private static RegistrationItem menu(String className, String snapin)
	{
		return new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_MENU, NDSNamespace.name, className), CLASSES + snapin);
	}
}
