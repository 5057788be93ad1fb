/*
 * Builds the table that pairs console scopes with RBS snap-in class names for the NDS namespace.
 * Each scope combines a snap-in type (property page, creator panel or install) with the namespace
 * name and, except for install, an object class name. getRegistration creates every scope as a
 * local and then lists twenty items, so one scope can back several items and one class name can
 * appear under several scopes.
 */
package com.novell.admin.registration;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.NamespaceScope;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;

/**
 * Holds no state, so each call returns a freshly built array.
 */
public class RBSRegistrator implements Registration
{
  /**
   * Class names are plain strings, so a misspelled or renamed snap-in class is not caught when
   * compiling.
   */
  public RegistrationItem[] getRegistration()
  {
    // Name space type
    NamespaceTypeScope rbsTaskNSType = new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "RBS:Task");
    // The module scope differs from the task scope only in its object class string; the page type
    // and namespace are the same.
    NamespaceTypeScope rbsModuleNSType = new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "RBS:Module");
    NamespaceTypeScope rbsRoleNSType = new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "RBS:Role");
    NamespaceTypeScope rbsExternalScopeNSType = new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "RBS:External Scope");

    // object class
    NamespaceTypeScope userNSType = new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "User");
    // The User, Group, Organization and Organizational Unit scopes serve only to attach the
    // owned-roles and assigned-roles pages to all four classes below.
    NamespaceTypeScope groupNSType = new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "Group");
    NamespaceTypeScope organizationNSType = new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "Organization");
    NamespaceTypeScope organizationalUnitNSType = new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "Organizational Unit");

	// RBS creator
	NamespaceTypeScope creatorRoleNSType = new NamespaceTypeScope("Creator Snapin Panel Type", NDSNamespace.name, "RBS:Role");
	// These creator scopes reuse the RBS class names but use a separate snap-in type string, so
	// they are different scopes from the property-page scopes for the same classes.
	NamespaceTypeScope creatorModuleNSType = new NamespaceTypeScope("Creator Snapin Panel Type", NDSNamespace.name, "RBS:Module");	
	NamespaceTypeScope creatorTaskNSType = new NamespaceTypeScope("Creator Snapin Panel Type", NDSNamespace.name, "RBS:Task");
	
    // install
    NamespaceScope installNS = new NamespaceScope("Install Snapin Type", NDSNamespace.name);

    // RBS:Role gets three property pages and a creator panel. RBS:Task and RBS:Module each get two
    // pages and a creator panel. RBS:External Scope gets one page and no creator.
    return new RegistrationItem[] {
      // framework property pages
      new RegistrationItem(rbsTaskNSType, "com.novell.admin.rbs.snapins.RBSTaskPageSnapin"),
      new RegistrationItem(rbsTaskNSType, "com.novell.admin.rbs.snapins.ContentMembershipPageSnapin"),
      new RegistrationItem(rbsExternalScopeNSType, "com.novell.admin.rbs.snapins.RBSExternalScopePageSnapin"),
      new RegistrationItem(rbsRoleNSType, "com.novell.admin.rbs.snapins.RBSRolePageSnapin"),
      new RegistrationItem(rbsModuleNSType, "com.novell.admin.rbs.snapins.RBSModulePageSnapin"),
      new RegistrationItem(rbsModuleNSType, "com.novell.admin.rbs.snapins.ModulePathPageSnapin"),

      // rbs creator
      new RegistrationItem(creatorRoleNSType, "com.novell.admin.rbs.snapins.RBSRoleCreatorSnapinPanel"),
	  new RegistrationItem(creatorModuleNSType, "com.novell.admin.rbs.snapins.RBSModuleCreatorSnapinPanel"),
	  new RegistrationItem(creatorTaskNSType, "com.novell.admin.rbs.snapins.RBSTaskCreatorSnapinPanel"),
	    
      // role based service
      new RegistrationItem(userNSType, "com.novell.admin.rbs.snapins.OwnedRolesPageSnapin"),
      new RegistrationItem(groupNSType, "com.novell.admin.rbs.snapins.OwnedRolesPageSnapin"),
      new RegistrationItem(organizationNSType, "com.novell.admin.rbs.snapins.OwnedRolesPageSnapin"),
      new RegistrationItem(organizationalUnitNSType, "com.novell.admin.rbs.snapins.OwnedRolesPageSnapin"),

      new RegistrationItem(userNSType, "com.novell.admin.rbs.snapins.AssignedRolesPageSnapin"),
      new RegistrationItem(groupNSType, "com.novell.admin.rbs.snapins.AssignedRolesPageSnapin"),
      new RegistrationItem(organizationNSType, "com.novell.admin.rbs.snapins.AssignedRolesPageSnapin"),
      new RegistrationItem(organizationalUnitNSType, "com.novell.admin.rbs.snapins.AssignedRolesPageSnapin"),

      new RegistrationItem(rbsRoleNSType, "com.novell.admin.rbs.snapins.RoleContentPageSnapin"),
      new RegistrationItem(rbsRoleNSType, "com.novell.admin.rbs.snapins.RoleMembersPageSnapin"),
      new RegistrationItem(installNS, "com.novell.admin.rbs.snapins.RBSInstallSnapin")
    };
  }
}
