/*
 * Builds the list of console snapins for the NDS namespace. Each snapin class name is paired with
 * a scope that says where it appears: the tree view, the menu, toolbar or popup menu of the
 * "Replica View", or property pages for containers and "NCP Server" objects. getRegistration first
 * creates the scope objects, then builds an array of RegistrationItem entries that reuse them, and
 * returns that array. It keeps no state between calls.
 */
package com.novell.admin.registration;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.NamespaceContainerTypesScope;
import com.novell.application.console.snapin.scope.NamespaceScope;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;
import com.novell.application.console.snapin.scope.NamespaceViewScope;

/** 
 * This class contains the registration info for NDS Snapins
 */
public class NDSMgrRegistrator
	implements Registration {

	/**
	 * This method registers whatever Snapins need to be registered.
	 *
	 * @return array of <code>RegistrationItem</code> objects
	 */
	public RegistrationItem [] getRegistration() {
		// register for the tree view
		NamespaceScope scopeViewTest = new NamespaceScope(
				Shell.SNAPIN_VIEW, NDSNamespace.name );
		NamespaceContainerTypesScope scopeViewContainers = new NamespaceContainerTypesScope(
			Shell.SNAPIN_VIEW, NDSNamespace.name );

		// register for menu, toolbar and popup menu views
		NamespaceViewScope scopeMenuTest = new NamespaceViewScope(
				Shell.SNAPIN_MENU, NDSNamespace.name, "Replica View" );
		// All three view scopes use the same namespace and the same "Replica View" name and differ
		// only in the shell slot. Any change to the view name must therefore be made in all three.
		NamespaceViewScope scopeLeadingTest = new NamespaceViewScope(
				Shell.SNAPIN_TOOLBARITEM, NDSNamespace.name, "Replica View" );
		// The popup scope is used by a single item, ReplicaViewPopupSnapin, near the end of the
		// array.
		NamespaceViewScope scopePopupTest = new NamespaceViewScope(
				Shell.SNAPIN_POPUP_MENU, NDSNamespace.name, "Replica View" );

		// register for property page views
		NamespaceContainerTypesScope scopePageContainers = new NamespaceContainerTypesScope(
				Shell.SNAPIN_PAGE, NDSNamespace.name );
		// The server information page uses a type scope naming "NCP Server", whereas the partition
		// page uses the container-types scope built just above.
		NamespaceTypeScope scopePageTypes = new NamespaceTypeScope(
				Shell.SNAPIN_PAGE, NDSNamespace.name, "NCP Server" );
				
		// Most actions are listed twice with the same class name, once with the menu scope and
		// once with the toolbar scope. The separator is listed only for the menu. The items sit in
		// menu order, so moving an entry changes its position in the list. Classes are given as
		// string literals, so the compiler does not check them, and renaming a snapin class means
		// editing these strings.
		RegistrationItem [] ndsRegistrationItems = new RegistrationItem [] {
			// tree views
			new RegistrationItem( scopeViewTest,
				"com.novell.admin.ndssnapins.classes.partition.ReplicaViewSnapin" ),
			// Information menu & toolbar
			new RegistrationItem( scopeMenuTest,
				"com.novell.admin.ndssnapins.classes.partition.InformationToolBarMenuSnapin" ),
			new RegistrationItem( scopeLeadingTest,
				"com.novell.admin.ndssnapins.classes.partition.InformationToolBarMenuSnapin" ),
			// menu separator
			new RegistrationItem( scopeMenuTest,
				"com.novell.admin.ndssnapins.classes.partition.PartitioningMenuSeparatorSnapin" ),
			// Create Partition menu & toolbar
			new RegistrationItem( scopeMenuTest,
				"com.novell.admin.ndssnapins.classes.partition.CreatePartitionSnapin" ),
			new RegistrationItem( scopeLeadingTest,
				"com.novell.admin.ndssnapins.classes.partition.CreatePartitionSnapin" ),
			// Merge Partition menu & toolbar
			new RegistrationItem( scopeMenuTest,
				"com.novell.admin.ndssnapins.classes.partition.MergePartitionSnapin" ),
			new RegistrationItem( scopeLeadingTest,
				"com.novell.admin.ndssnapins.classes.partition.MergePartitionSnapin" ),
			// Add Replica menu & toolbar
			new RegistrationItem( scopeMenuTest,
				"com.novell.admin.ndssnapins.classes.partition.AddReplicaSnapin" ),
			new RegistrationItem( scopeLeadingTest,
				"com.novell.admin.ndssnapins.classes.partition.AddReplicaSnapin" ),
			// Change Replica menu & toolbar
			new RegistrationItem( scopeMenuTest,
				"com.novell.admin.ndssnapins.classes.partition.ChangeReplicaSnapin" ),
			new RegistrationItem( scopeLeadingTest,
				"com.novell.admin.ndssnapins.classes.partition.ChangeReplicaSnapin" ),
			// Delete Replica menu & toolbar
			new RegistrationItem( scopeMenuTest,
				"com.novell.admin.ndssnapins.classes.partition.DeleteReplicaSnapin" ),
			new RegistrationItem( scopeLeadingTest,
				"com.novell.admin.ndssnapins.classes.partition.DeleteReplicaSnapin" ),
			// Continuity menu & toolbar
			new RegistrationItem( scopeMenuTest,
				"com.novell.admin.ndssnapins.classes.partition.ContinuityToolBarMenuSnapin" ),
			new RegistrationItem( scopeLeadingTest,
				"com.novell.admin.ndssnapins.classes.partition.ContinuityToolBarMenuSnapin" ),
			// Popup Menu
			new RegistrationItem( scopePopupTest,
				"com.novell.admin.ndssnapins.classes.partition.ReplicaViewPopupSnapin" ),
			// properties pages
			new RegistrationItem( scopePageContainers,
				"com.novell.admin.ndssnapins.classes.partition.PartitionInformationSnapin", true ),
			new RegistrationItem( scopePageTypes, 
				"com.novell.admin.ndssnapins.classes.partition.ServerInformationSnapin", true)
		};

		// A new array and new scope objects are built on every call, so changing the returned
		// array does not affect later calls.
		return ndsRegistrationItems;	
	}
}
