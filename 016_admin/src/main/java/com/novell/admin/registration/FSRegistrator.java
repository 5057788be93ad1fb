/*
 * Builds the table that tells the console shell which file-system snap-in classes to attach to
 * which places: menus, toolbars, popup menus, property pages, views, the status bar, icon display
 * and creator panels. getRegistration first makes one scope object for each needed mix of shell
 * snap-in type, namespace (file system, NDS, or none for the global deleted-file view) and an
 * optional object type or view name. It then pairs scopes with fully qualified class names in
 * RegistrationItem entries. Class names are plain strings, so this code loads none of those
 * classes itself. No state is kept, and each call builds a new array.
 */
package com.novell.admin.registration;

import com.novell.admin.ns.fs.FSNamespace;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.GlobalViewScope;
import com.novell.application.console.snapin.scope.MultiSelectNamespaceScope;
import com.novell.application.console.snapin.scope.NamespaceContainerTypesScope;
import com.novell.application.console.snapin.scope.NamespaceScope;
import com.novell.application.console.snapin.scope.NamespaceTreeObjectsScope;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;
import com.novell.application.console.snapin.scope.NamespaceViewScope;

/**
 * Implements Registration so the shell can ask for the table through getRegistration; the class
 * has no fields.
 */
public class FSRegistrator implements Registration
{
  /**
   * Empty, because there is no state to set up.
   */
  public FSRegistrator()
  {
  }

  public RegistrationItem[] getRegistration()
  {
    // Menu scope for the file-system "Console View"; it carries the delete, cut, copy, paste and
    // rename snap-ins and the creator's SnapinMenuFileNew.
    NamespaceViewScope fsConsoleViewMenuScope = new NamespaceViewScope(Shell.SNAPIN_MENU, FSNamespace.name, "Console View");
    // Used by only one item, the paste snap-in, so Volume objects in NDS get a paste menu entry
    // but none of the other edit commands.
    NamespaceTypeScope ndsVolumeMenuScope = new NamespaceTypeScope(Shell.SNAPIN_MENU, NDSNamespace.name, "Volume");
    // The toolbar counterpart of the console view menu scope, plus the create snap-in and the
    // creator's SnapinToolbarObject.
    NamespaceViewScope fsConsoleViewToolbarScope = new NamespaceViewScope(Shell.SNAPIN_TOOLBARITEM, FSNamespace.name, "Console View");
    // Volume toolbar scope shared by the create and paste snap-ins.
    NamespaceTypeScope ndsVolumeToolbarScope = new NamespaceTypeScope(Shell.SNAPIN_TOOLBARITEM, NDSNamespace.name, "Volume");
    // Has no type name, so its icon snap-in is registered for the file-system namespace as a
    // whole.
    NamespaceScope fsDisplayIconScope = new NamespaceScope(Shell.SNAPIN_DISPLAYICON, FSNamespace.name);
    // The only map-object-entry scope here; it is paired with the federation snap-in for NDS
    // Volume objects.
    NamespaceTypeScope ndsVolumeMapEntryScope = new NamespaceTypeScope(Shell.SNAPIN_MAP_OBJECTENTRY, NDSNamespace.name, "Volume");
    // Tree-objects view of the file-system namespace, served by the shell's ConsoleView class.
    NamespaceTreeObjectsScope fsTreeObjectsViewScope = new NamespaceTreeObjectsScope(Shell.SNAPIN_VIEW, FSNamespace.name);

    // Single-selection popup scope; it carries the namespace popup snap-in and the creator's
    // SnapinPopupNew.
    NamespaceScope fsPopupMenuScope = new NamespaceScope(Shell.SNAPIN_POPUP_MENU, FSNamespace.name);
    NamespaceTypeScope ndsVolumePopupMenuScope = new NamespaceTypeScope(Shell.SNAPIN_POPUP_MENU, NDSNamespace.name, "Volume");
    NamespaceTypeScope ndsVolumeViewScope = new NamespaceTypeScope(Shell.SNAPIN_VIEW, NDSNamespace.name, "Volume");
    // Volume property pages: six snap-ins share this scope (attributes, trustees, inherited
    // rights, user restrictions, date/times, statistics).
    NamespaceTypeScope ndsVolumePageScope = new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "Volume");
    // Directory pages get attributes, directory facts, trustees and inherited rights.
    NamespaceTypeScope fsDirectoryPageScope = new NamespaceTypeScope(Shell.SNAPIN_PAGE, FSNamespace.name, "Directory");
    // File pages use FileAttributeSnapin and FileFactsSnapin rather than the directory classes,
    // plus the shared trustees and inherited-rights snap-ins.
    NamespaceTypeScope fsFilePageScope = new NamespaceTypeScope(Shell.SNAPIN_PAGE, FSNamespace.name, "File");
    // Unlike the volume page scope, this one names no type; it is paired only with
    // TrusteeFileSystemSnapin.
    NamespaceScope ndsPageScope = new NamespaceScope(Shell.SNAPIN_PAGE, NDSNamespace.name);
    NamespaceScope fsStatusBarItemScope = new NamespaceScope(Shell.SNAPIN_STATUSBARITEM, FSNamespace.name);

    MultiSelectNamespaceScope fsMultiSelectStatusBarScope = new MultiSelectNamespaceScope(Shell.SNAPIN_STATUSBARITEM, FSNamespace.name);
    // Multi-select menu carries delete, cut, copy and the properties menu snap-in; paste and
    // rename are not registered for multiple selections.
    MultiSelectNamespaceScope fsMultiSelectMenuScope = new MultiSelectNamespaceScope(Shell.SNAPIN_MENU, FSNamespace.name);
    // Multi-select toolbar carries delete, cut and copy only.
    MultiSelectNamespaceScope fsMultiSelectToolbarScope = new MultiSelectNamespaceScope(Shell.SNAPIN_TOOLBARITEM, FSNamespace.name);
    // Multi-select popup reuses the namespace popup snap-in used for single selection.
    MultiSelectNamespaceScope fsMultiSelectPopupMenuScope = new MultiSelectNamespaceScope(Shell.SNAPIN_POPUP_MENU, FSNamespace.name);
    
    // Container-types view scope; the details view and deleted-files view snap-ins are both
    // registered here and on the Volume view scope below.
    NamespaceContainerTypesScope fsContainerTypesViewScope = new NamespaceContainerTypesScope(Shell.SNAPIN_VIEW, FSNamespace.name);    
    NamespaceTypeScope ndsVolumeViewTypeScope = new NamespaceTypeScope(Shell.SNAPIN_VIEW, NDSNamespace.name, "Volume");

    // The three "Details View" scopes mirror the console view: menu and toolbar get delete, cut,
    // copy, paste and rename, while the popup gets the namespace popup snap-in.
    NamespaceViewScope fsDetailsToolbarScope = new NamespaceViewScope(Shell.SNAPIN_TOOLBARITEM, FSNamespace.name, "Details View");
    NamespaceViewScope fsDetailsMenuScope = new NamespaceViewScope(Shell.SNAPIN_MENU, FSNamespace.name, "Details View");
    NamespaceViewScope fsDetailsPopupMenuScope = new NamespaceViewScope(Shell.SNAPIN_POPUP_MENU, FSNamespace.name, "Details View");

    // GlobalViewScope takes no namespace; the salvage and purge snap-ins appear on this toolbar
    // and the menu below.
    GlobalViewScope deletedFileToolbarScope = new GlobalViewScope(Shell.SNAPIN_TOOLBARITEM, "Deleted File View");
    GlobalViewScope deletedFileMenuScope = new GlobalViewScope(Shell.SNAPIN_MENU, "Deleted File View");
    // The deleted-file view popup gets its own popup snap-in, not the namespace one.
    GlobalViewScope deletedFilePopupMenuScope = new GlobalViewScope(Shell.SNAPIN_POPUP_MENU, "Deleted File View");
    // The scope type here is a string literal rather than a Shell constant; the file and directory
    // creator panels are each bound to one of these two scopes.
    NamespaceTypeScope fileCreatorPanelScope = new NamespaceTypeScope("Creator Snapin Panel Type", FSNamespace.name, "File");
    NamespaceTypeScope directoryCreatorPanelScope = new NamespaceTypeScope("Creator Snapin Panel Type", FSNamespace.name, "Directory");    


    // One snap-in class may appear under several scopes (delete appears six times) and one scope
    // may carry several classes. To add a command to an existing place, add an item that reuses
    // that scope variable.
    RegistrationItem[] itemsArray = new RegistrationItem[]
    {
        new RegistrationItem(ndsVolumeMapEntryScope, "com.novell.admin.fssnapins.FileSystemFederationSnapin"),
        new RegistrationItem(ndsVolumeViewScope, "com.novell.application.console.consolesnapins.ConsoleView"),
        new RegistrationItem(fsTreeObjectsViewScope, "com.novell.application.console.consolesnapins.ConsoleView"),
        new RegistrationItem(fsDisplayIconScope, "com.novell.admin.fssnapins.FileSystemNamespaceSnapins"),
        new RegistrationItem(ndsVolumePageScope, "com.novell.admin.fssnapins.AttributeSnapin"),
        new RegistrationItem(fsDirectoryPageScope, "com.novell.admin.fssnapins.AttributeSnapin"),
        new RegistrationItem(fsFilePageScope, "com.novell.admin.fssnapins.FileAttributeSnapin"),
        new RegistrationItem(fsFilePageScope, "com.novell.admin.fssnapins.FileFactsSnapin"),
        new RegistrationItem(fsDirectoryPageScope, "com.novell.admin.fssnapins.DirectoryFactsSnapin"),
        new RegistrationItem(ndsVolumePageScope, "com.novell.admin.fssnapins.TrusteesSnapin"),
        new RegistrationItem(fsFilePageScope, "com.novell.admin.fssnapins.TrusteesSnapin"),
        new RegistrationItem(fsDirectoryPageScope, "com.novell.admin.fssnapins.TrusteesSnapin"),
        new RegistrationItem(ndsVolumePageScope, "com.novell.admin.fssnapins.InheritedRightsSnapin"),
        new RegistrationItem(fsDirectoryPageScope, "com.novell.admin.fssnapins.InheritedRightsSnapin"),
        new RegistrationItem(fsFilePageScope, "com.novell.admin.fssnapins.InheritedRightsSnapin"),
        new RegistrationItem(ndsPageScope, "com.novell.admin.fssnapins.TrusteeFileSystemSnapin"),
        new RegistrationItem(ndsVolumePageScope, "com.novell.admin.fssnapins.UserRestrictionSnapin"),
        new RegistrationItem(ndsVolumePageScope, "com.novell.admin.fssnapins.VolumeDateTimesSnapin"),
        new RegistrationItem(ndsVolumePageScope, "com.novell.admin.fssnapins.VolumeStatisticsSnapin"),
        new RegistrationItem(fsStatusBarItemScope, "com.novell.admin.fssnapins.FileSystemBlankStatusBarSnapin"),
        new RegistrationItem(fsMultiSelectStatusBarScope, "com.novell.admin.fssnapins.FileSystemBlankStatusBarSnapin"),
        new RegistrationItem(fsConsoleViewToolbarScope, "com.novell.admin.fssnapins.FileSystemCreateSnapin"),
        new RegistrationItem(ndsVolumeToolbarScope, "com.novell.admin.fssnapins.FileSystemCreateSnapin"),
        new RegistrationItem(fsConsoleViewMenuScope, "com.novell.admin.fssnapins.FileSystemDeleteSnapin"),
        new RegistrationItem(fsConsoleViewToolbarScope, "com.novell.admin.fssnapins.FileSystemDeleteSnapin"),
        new RegistrationItem(fsMultiSelectMenuScope, "com.novell.admin.fssnapins.FileSystemDeleteSnapin"),
        new RegistrationItem(fsMultiSelectToolbarScope, "com.novell.admin.fssnapins.FileSystemDeleteSnapin"),
        new RegistrationItem(fsDetailsMenuScope, "com.novell.admin.fssnapins.FileSystemDeleteSnapin"),
        new RegistrationItem(fsDetailsToolbarScope, "com.novell.admin.fssnapins.FileSystemDeleteSnapin"),
        new RegistrationItem(fsConsoleViewMenuScope, "com.novell.admin.fssnapins.FileSystemCutSnapin"),
        new RegistrationItem(fsConsoleViewToolbarScope, "com.novell.admin.fssnapins.FileSystemCutSnapin"),
        new RegistrationItem(fsMultiSelectMenuScope, "com.novell.admin.fssnapins.FileSystemCutSnapin"),
        new RegistrationItem(fsMultiSelectToolbarScope, "com.novell.admin.fssnapins.FileSystemCutSnapin"),
        new RegistrationItem(fsDetailsMenuScope, "com.novell.admin.fssnapins.FileSystemCutSnapin"),
        new RegistrationItem(fsDetailsToolbarScope, "com.novell.admin.fssnapins.FileSystemCutSnapin"),
        new RegistrationItem(fsConsoleViewMenuScope, "com.novell.admin.fssnapins.FileSystemCopySnapin"),
        new RegistrationItem(fsConsoleViewToolbarScope, "com.novell.admin.fssnapins.FileSystemCopySnapin"),
        new RegistrationItem(fsMultiSelectMenuScope, "com.novell.admin.fssnapins.FileSystemCopySnapin"),
        new RegistrationItem(fsMultiSelectToolbarScope, "com.novell.admin.fssnapins.FileSystemCopySnapin"),
        new RegistrationItem(fsDetailsMenuScope, "com.novell.admin.fssnapins.FileSystemCopySnapin"),
        new RegistrationItem(fsDetailsToolbarScope, "com.novell.admin.fssnapins.FileSystemCopySnapin"),
        new RegistrationItem(fsConsoleViewMenuScope, "com.novell.admin.fssnapins.FileSystemPasteSnapin"),
        new RegistrationItem(fsConsoleViewToolbarScope, "com.novell.admin.fssnapins.FileSystemPasteSnapin"),
        new RegistrationItem(ndsVolumeMenuScope, "com.novell.admin.fssnapins.FileSystemPasteSnapin"),
        new RegistrationItem(ndsVolumeToolbarScope, "com.novell.admin.fssnapins.FileSystemPasteSnapin"),
        new RegistrationItem(fsDetailsMenuScope, "com.novell.admin.fssnapins.FileSystemPasteSnapin"),
        new RegistrationItem(fsDetailsToolbarScope, "com.novell.admin.fssnapins.FileSystemPasteSnapin"),
        new RegistrationItem(fsConsoleViewMenuScope, "com.novell.admin.fssnapins.FileSystemRenameSnapin"),
        new RegistrationItem(fsConsoleViewToolbarScope, "com.novell.admin.fssnapins.FileSystemRenameSnapin"),
        new RegistrationItem(fsDetailsMenuScope, "com.novell.admin.fssnapins.FileSystemRenameSnapin"),
        new RegistrationItem(fsDetailsToolbarScope, "com.novell.admin.fssnapins.FileSystemRenameSnapin"),
        new RegistrationItem(deletedFileMenuScope, "com.novell.admin.fssnapins.FileSystemSalvageSnapin"),
        new RegistrationItem(deletedFileToolbarScope, "com.novell.admin.fssnapins.FileSystemSalvageSnapin"),
        new RegistrationItem(deletedFileMenuScope, "com.novell.admin.fssnapins.FileSystemPurgeSnapin"),
        new RegistrationItem(deletedFileToolbarScope, "com.novell.admin.fssnapins.FileSystemPurgeSnapin"),
        new RegistrationItem(fsPopupMenuScope, "com.novell.admin.fssnapins.FileSystemNamespacePopupSnapin"),
        new RegistrationItem(fsMultiSelectPopupMenuScope, "com.novell.admin.fssnapins.FileSystemNamespacePopupSnapin"),
        new RegistrationItem(ndsVolumePopupMenuScope, "com.novell.admin.fssnapins.FileSystemVolumePopupSnapin"),
        new RegistrationItem(fsContainerTypesViewScope, "com.novell.admin.fssnapins.DetailsViewSnapin"),
        new RegistrationItem(ndsVolumeViewTypeScope, "com.novell.admin.fssnapins.DetailsViewSnapin"),
        new RegistrationItem(fsDetailsPopupMenuScope, "com.novell.admin.fssnapins.FileSystemNamespacePopupSnapin"),
        new RegistrationItem(fsContainerTypesViewScope, "com.novell.admin.fssnapins.DeletedFilesViewSnapin"),
        new RegistrationItem(ndsVolumeViewTypeScope, "com.novell.admin.fssnapins.DeletedFilesViewSnapin"),
        new RegistrationItem(deletedFilePopupMenuScope, "com.novell.admin.fssnapins.DeletedFileViewPopupSnapin"),
        new RegistrationItem(fsMultiSelectMenuScope, "com.novell.admin.ndscommon.snapins.PropertiesMenuSnapin"),
        new RegistrationItem(fsConsoleViewMenuScope, "com.novell.admin.snapins.creator.SnapinMenuFileNew"),
        new RegistrationItem(fsConsoleViewToolbarScope, "com.novell.admin.snapins.creator.SnapinToolbarObject"),
        new RegistrationItem(fsPopupMenuScope,"com.novell.admin.snapins.creator.SnapinPopupNew"),
        new RegistrationItem(fileCreatorPanelScope, "com.novell.admin.fssnapins.FileCreatorSnapinPanel"),
        new RegistrationItem(directoryCreatorPanelScope, "com.novell.admin.fssnapins.DirectoryCreatorSnapinPanel")
    };

    // The array and its scopes are built anew on every call, so a caller changing it does not
    // affect later calls.
    return itemsArray;
  }
}
