package com.novell.admin.ndssnapins.ncs.registration;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.GlobalScope;
import com.novell.application.console.snapin.scope.NamespaceScope;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;

/**
 * Tells the console which NDS object classes get this snap-in's icons, property pages, view, menu
 * and toolbar items, creators and global service. Each entry pairs a scope with a class name under
 * the NCS package.
 */
public class NCSRegistrator 
	implements Registration
{
	// The snap-in package.
	// This will be needed throughout the snap-in definition below.
	private static final String NCS = "com.novell.admin.ndssnapins.ncs.";

	/**
	 * Menu and toolbar scopes apply to the whole NDS namespace, not to one class. The creation
	 * scopes use a literal snap-in type string, not a Shell constant, so it must match exactly
	 * what the console looks up. Several classes share one icon class, and the resource, template
	 * and volume classes share the same script, policies and nodes pages; volume resources also
	 * get the IP address page. The NCP Server scope is built but never added to the array, so it
	 * has no effect. The same two menu and toolbar scopes are each registered twice, once for new
	 * resources and once for new volumes. New cluster and node objects go to the veto class, while
	 * new resources, templates and volumes go to the same classes used by the menu and toolbar
	 * items. The array is rebuilt on every call.
	 */
	public RegistrationItem[] getRegistration()
	{
		// Creating the scope objects is easy. Simple create them
		// in the top of your getRegistration method for easy use
		// later. This also allows you to use static variables when
		// creating the scope objects.

		// Create a scope object for displaying an icon for the
		// cluster object.

		NamespaceTypeScope cncsDisplayIconScope =
			new NamespaceTypeScope(Shell.SNAPIN_DISPLAYICON,
								   NDSNamespace.name,
								   "NCS:NetWare Cluster");

		// Create a scope object for displaying an icon for the
		// cluster node object.

		NamespaceTypeScope ncpServerDisplayIconScope =
			new NamespaceTypeScope(Shell.SNAPIN_DISPLAYICON,
								   NDSNamespace.name,
								   "NCS:NCP Server");

		// Create a scope object for displaying an icon for the
		// cluster resource object.

		NamespaceTypeScope ncpClusterResourceDisplayIconScope =
			new NamespaceTypeScope(Shell.SNAPIN_DISPLAYICON,
								   NDSNamespace.name,
								   "NCS:Cluster Resource");

		// Create a scope object for displaying an icon for the
		// resource template object.

		NamespaceTypeScope ncpResourceTemplateDisplayIconScope =
			new NamespaceTypeScope(Shell.SNAPIN_DISPLAYICON,
								   NDSNamespace.name,
								   "NCS:Resource Template");

		// Create a scope object for displaying an icon for the
		// volume resource object.

		NamespaceTypeScope ncpVolumeResourceDisplayIconScope =
			new NamespaceTypeScope(Shell.SNAPIN_DISPLAYICON,
								   NDSNamespace.name,
								   "NCS:Volume Resource");

		// Create a scope object for creating new resources
		NamespaceScope menuItemResourceScope =
			new NamespaceScope(Shell.SNAPIN_MENU,
							   NDSNamespace.name);

		// Create a scope object for creating new resources
		NamespaceScope buttonItemResourceScope =
			new NamespaceScope(Shell.SNAPIN_TOOLBARITEM,
							   NDSNamespace.name);

		// Create a scope object for the cluster property pages
		NamespaceTypeScope cncsInfoPageScope =
			new NamespaceTypeScope(Shell.SNAPIN_PAGE,
								   NDSNamespace.name,
								   "NCS:NetWare Cluster");

		// Create a scope object for the cluster node property pages
		NamespaceTypeScope cncsServerPageScope =
			new NamespaceTypeScope(Shell.SNAPIN_PAGE,
								   NDSNamespace.name,
								   "NCS:NCP Server");

		// Create a scope object for the cluster resource property pages
		NamespaceTypeScope cncsResourcePageScope =
			new NamespaceTypeScope(Shell.SNAPIN_PAGE,
								   NDSNamespace.name,
								   "NCS:Cluster Resource");

		// Create a scope object for the resource template property pages
		NamespaceTypeScope cncsResourceTemplatePageScope =
			new NamespaceTypeScope(Shell.SNAPIN_PAGE,
								   NDSNamespace.name,
								   "NCS:Resource Template");

		// Create a scope object for the volume resource property pages
		NamespaceTypeScope cncsVolumeResourcePageScope =
			new NamespaceTypeScope(Shell.SNAPIN_PAGE,
								   NDSNamespace.name,
								   "NCS:Volume Resource");

		// not registered below
		NamespaceTypeScope ncpServerScope =
			new NamespaceTypeScope(Shell.SNAPIN_PAGE,
								   NDSNamespace.name,
								   "NCP Server");

		// Create a scope object for the cluster view
		NamespaceTypeScope cncsCandidateScope =
			new NamespaceTypeScope(Shell.SNAPIN_VIEW,
								   NDSNamespace.name,
								   "NCS:NetWare Cluster");

		// Create a scope object for creating cluster objects
		NamespaceTypeScope creationScopecncsCluster =
			new NamespaceTypeScope("External Creator Snapin Type",
								   NDSNamespace.name,
								   "NCS:NetWare Cluster");

		// Create a scope object for creating cluster node objects
		NamespaceTypeScope creationScopencpServer =
			new NamespaceTypeScope("External Creator Snapin Type",
								   NDSNamespace.name,
								   "NCS:NCP Server");

		// Create a scope object for creating new resources
		NamespaceTypeScope creationScopeClusterResource =
			new NamespaceTypeScope("External Creator Snapin Type",
								   NDSNamespace.name,
								   "NCS:Cluster Resource");

		// Create a scope object for creating new resource templates
		NamespaceTypeScope creationScopeResourceTemplate =
			new NamespaceTypeScope("External Creator Snapin Type",
								   NDSNamespace.name,
								   "NCS:Resource Template");

		// Create a scope object for creating new volume resources
		NamespaceTypeScope creationScopeVolumeResource =
			new NamespaceTypeScope("External Creator Snapin Type",
								   NDSNamespace.name,
								   "NCS:Volume Resource");

		// Create a scope object for the global service
		GlobalScope objectScope =
			new GlobalScope(Shell.SNAPIN_SERVICE);
			
		// The Registration Service uses RegistrationItem instances to
		// provide registration information about a specific snap-in
		// extension.
		RegistrationItem[] registrationItems =
		{
			new RegistrationItem(cncsDisplayIconScope,
								 NCS+"displayicon.NetWareClusterIcon"),
			new RegistrationItem(ncpServerDisplayIconScope,
								 NCS+"displayicon.ClusterNodeIcon"),
			new RegistrationItem(ncpClusterResourceDisplayIconScope,
								 NCS+"displayicon.ClusterResourceIcon"),
			new RegistrationItem(ncpResourceTemplateDisplayIconScope,
								 NCS+"displayicon.ClusterResourceIcon"),
			new RegistrationItem(ncpVolumeResourceDisplayIconScope,
								 NCS+"displayicon.ClusterResourceIcon"),
			new RegistrationItem(menuItemResourceScope,
								 NCS+"toolbar.resources.NewClusterResource"),
			new RegistrationItem(buttonItemResourceScope,
								 NCS+"toolbar.resources.NewClusterResource"),
			new RegistrationItem(menuItemResourceScope,
								 NCS+"toolbar.volumes.NewClusterVolume"),
			new RegistrationItem(buttonItemResourceScope,
								 NCS+"toolbar.volumes.NewClusterVolume"),
			new RegistrationItem(cncsInfoPageScope,
								 NCS + "page.ClusterQuorumPage"),
			new RegistrationItem(cncsInfoPageScope,
								 NCS + "page.ClusterProtocolPage"),
			new RegistrationItem(cncsInfoPageScope,
								 NCS + "page.ClusterInternalsPage"),
			new RegistrationItem(cncsInfoPageScope,
								 NCS + "page.ClusterPortPage"),
			new RegistrationItem(cncsInfoPageScope,
								 NCS + "page.ClusterResourcePriorityPage"),
  			new RegistrationItem(cncsServerPageScope,
								 NCS + "page.ClusterNodePage"),
			new RegistrationItem(cncsInfoPageScope,
								 NCS + "page.ClusterNotificationPage"),
			new RegistrationItem(cncsResourcePageScope,
								 NCS + "page.ResourceLoadScriptPage"),
  			new RegistrationItem(cncsResourcePageScope,
								 NCS + "page.ResourceUnloadScriptPage"),
  			new RegistrationItem(cncsResourcePageScope,
								 NCS + "page.ResourcePoliciesPage"),
  			new RegistrationItem(cncsResourcePageScope,
								 NCS + "page.ResourceNodesPage"),
			new RegistrationItem(cncsResourceTemplatePageScope,
								 NCS + "page.ResourceLoadScriptPage"),
  			new RegistrationItem(cncsResourceTemplatePageScope,
								 NCS + "page.ResourceUnloadScriptPage"),
  			new RegistrationItem(cncsResourceTemplatePageScope,
								 NCS + "page.ResourcePoliciesPage"),
  			new RegistrationItem(cncsResourceTemplatePageScope,
								 NCS + "page.ResourceNodesPage"),
  			new RegistrationItem(cncsVolumeResourcePageScope,
								 NCS + "page.ResourceIPAddressPage"),
			new RegistrationItem(cncsVolumeResourcePageScope,
								 NCS + "page.ResourceLoadScriptPage"),
	  		new RegistrationItem(cncsVolumeResourcePageScope,
								 NCS + "page.ResourceUnloadScriptPage"),
	  		new RegistrationItem(cncsVolumeResourcePageScope,
								 NCS + "page.ResourcePoliciesPage"),
	  		new RegistrationItem(cncsVolumeResourcePageScope,
								 NCS + "page.ResourceNodesPage"),
			new RegistrationItem(cncsCandidateScope,
								 NCS + "view.NetWareClusterView"),
			new RegistrationItem(creationScopecncsCluster,
								 NCS + "VetoNewClusterObject"),
			new RegistrationItem(creationScopencpServer,
								 NCS + "VetoNewClusterObject"),
			new RegistrationItem(creationScopeClusterResource,
								 NCS + "toolbar.resources.NewClusterResource"),
			new RegistrationItem(creationScopeResourceTemplate,
								 NCS + "toolbar.resources.NewClusterResource"),
			new RegistrationItem(creationScopeVolumeResource,
								 NCS + "toolbar.volumes.NewClusterVolume"),
			new RegistrationItem(objectScope,
								 NCS + "VetoableClusterObject"),
		};

		// If finding all of the registration items is time intensive,
		// you may consider caching the registration information
		// rather than generating it each time the Registration Service
		// calls getRegistration().

		return registrationItems;
	}
}
