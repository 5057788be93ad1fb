package com.novell.zenworks.desktop.inventory.managibility.inventoryservertree;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.DynamicSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.application.console.snapin.context.ViewSnapinContext;
import com.novell.application.console.snapin.scope.NamespaceContainerTypesScope;
import com.novell.application.console.snapin.scope.Scope;
import com.novell.service.nds.NdsString;
import com.novell.zenworks.desktop.inventory.common.NDSSchemaConstants;

import java.util.ResourceBundle;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.DirContext;
import javax.naming.directory.InvalidSearchControlsException;
import javax.naming.directory.InvalidSearchFilterException;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

/**
 *	This class is used to search all the servers within the container to determine 
 *  whether the complete tree view is to be snapped in or not.
 */
public class InventoryServerSearch implements DynamicSnapin, Registration, NDSSchemaConstants
{
	/**
	 * Property file names 
	 */
	private ResourceBundle	ISSearchBundle;

	/**
	 * Flag to indicate whether inventory servers are installed as part of the 
	 * container or not. Initialized to <code>false</code>
	 */
	private boolean contains_servers = false;

	/**
	 * Reference to the shell
	 */
	private Shell	theShell;

	
	/**
	 * Constructor
	 */
	public InventoryServerSearch()
	{
		// Initialize the names 
		ISSearchBundle = InventoryServerResourceLoader.getBundle();

	}

	/**
	 * Returns the RegistrationItem array. If inventory servers were found the
	 * complete tree view is registered, otherwise this class itself.
	 * This is dependent upon the <code>contains_servers</code> flag
	 * @return registration items for container views
	 */
	public RegistrationItem[] getRegistration()
	{
		// If inv servers exist, snapin the complete tree view to containers
		if(contains_servers)
		{
			// Snapin to container views
			NamespaceContainerTypesScope scope = 
			new NamespaceContainerTypesScope(Shell.SNAPIN_VIEW,NDSNamespace.name);
	    	// Registers the complete tree view on NDS container views when a usable inventory
	    	// server was found.
	    	return new RegistrationItem[]{new RegistrationItem(scope, "com.novell.zenworks.desktop.inventory.managibility.inventoryservertree.CompleteInventoryServerTree")};				
			
		}
		else
		{
			// Snapin to container views
			NamespaceContainerTypesScope scope = 
			new NamespaceContainerTypesScope(Shell.SNAPIN_VIEW,NDSNamespace.name);
			System.out.println("Doesn't snapin as there is No Inv. Servers");
	    	// With no servers found, this class registers itself in place of the tree view.
	    	return new RegistrationItem[]{new RegistrationItem(scope, this.getClass().getName())};				
		}

	}

	/**
	 * Returns the array of snapins that need to be snapped in
	 * @param scope Scope for the snapin
	 * @param context ViewSnapinContext
	 * @return array of snapins requested
	 */
	public Snapin[] getSnapins(Scope scope, SnapinContext context)
	{
		
		if(context == null)
		{
			return new Snapin[0];
		}

		// A non-null context is taken to be a ViewSnapinContext; any other kind fails this cast.
		ObjectEntry theObject = ((ViewSnapinContext)context).getObjectEntry();
		String selected_object_name = theObject.getObjectType().getName();
		DirContext handle = null;
		// At the tree root ("Top") no view is offered, and the method returns null, not an empty
		// array.
		if(selected_object_name.equalsIgnoreCase("Top"))
		{
			System.out.println("ISS.getSnapins() Tree selected: "+selected_object_name);
			return null;
		}
		// Container selected
		String fullname = theObject.getFullName();

		// Determine the container name
		String container_name = fullname.substring(fullname.indexOf('/') + 1);

		// Get the tree name
		String main_tree = theObject.getRoot().getName();

        // create the SearchControls object that sets the search scope
        SearchControls ctrl = new SearchControls();
        // set the search scope
    	ctrl.setSearchScope(SearchControls.SUBTREE_SCOPE);
		
		// Get a handle to the tree root
		handle = TreeInfo.createInitialContext("nds://" + main_tree);
		
		// Instantiate the variable that holds the result - NamingEnumeration
		NamingEnumeration result;

		try		
		{
			String filter = new String("(Object Class=zeninvService)");
			System.out.println("++++++container_name= "+container_name);
			System.out.println("++++++filter= "+filter);			
			System.out.println("++++++controls= "+ctrl);
			// Searches the whole subtree under the container for inventory service objects.
			result = handle.search(container_name,filter,ctrl);

			// Determine if the search results contains any objects
			if(result.hasMore())
			{
				// Get next result in enumeration
				SearchResult main_object = null;
		        Attribute host_server = null;	
				while (result.hasMore()) 
				{
					// See if the object is support Inv. object
					main_object = (SearchResult)result.next();
					host_server = main_object.getAttributes().get("zeninvHostServer");
					// Get the attribute of host server - that hold the dn of the server
					String svr_dn;
					try
					{
						// A service with no host server attribute throws NullPointerException here
						// and is skipped.
						svr_dn = ((NdsString)host_server.get()).stringValue();
					}catch(NullPointerException e){continue;}
					
					try
					{
						DirContext svr_obj = 
						(DirContext)handle.lookup(svr_dn);
						// Only a host server that can actually be looked up counts; a lookup
						// failure moves on to the next service object.
						if(svr_obj == null)
						{
							continue;
						}
						// The first service with a resolvable host is enough: the flag is set and
						// the tree view is returned at once.
						contains_servers = true;
						this.getRegistration();						
						return new Snapin[] {new CompleteInventoryServerTree()};
					}catch(NamingException ne){continue;}
				}	
			}
			else
			{	
				return(null);
			}
		}
		catch(InvalidSearchFilterException e)
		{
			e.printStackTrace();
		}
		catch(InvalidSearchControlsException e)
		{
			e.printStackTrace();
		}
		catch(NamingException e)
		{
			e.printStackTrace();
		}
		catch(NullPointerException e)
		{
			e.printStackTrace();
		}
		// Reached after a search error, or when no result had a resolvable host.
		return null;
	}

	/**
	 * Returns <code>true</code> should any snapins exist for the given scope
	 * and context
	 * @return <code>true</code>
	 */
	public boolean doSnapinsExist(Scope scope, SnapinContext context)
	{
		return true;	
	}

	/**
	 * Returns the name of the snapin
	 * @return name of snapin
	 */
	public String getSnapinName() 
	{
		return ISSearchBundle.getString("INVENTORY_SERVER_SEARCH_SNAPIN_NAME");
	}	
    
	/**
	 * Returns the description of the snapin
	 * @return description of snapin
	 */
	public String getSnapinDescription() 
	{
		return ISSearchBundle.getString("INVENTORY_SERVER_SEARCH_SNAPIN_DESCRIPTION");
	}


	/**
	 * Initialize the snapin 
	 * @param initInfo Init info object for this nap
	 * @return <code>true</code> is successful, <code>false</code> otherwise
	 */
	public boolean initSnapin(InitSnapinInfo initInfo)
	{
		// Get the shell object
		theShell = initInfo.getShell();
		return true;
	}

	/**
	 * Called for shutting down the snapin
	 */
	public void shutdownSnapin()
	{
		theShell = null;
		System.gc();
	}
}
