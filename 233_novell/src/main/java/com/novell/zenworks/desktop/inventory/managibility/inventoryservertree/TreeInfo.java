/*
 * Builds, in memory, the hierarchy of inventory servers in an NDS tree by reading service objects
 * and roll-up policies through JNDI. upTree starts at the selected object and follows roll-up
 * policies upward, one chain only. completeTree runs a subtree search for inventory service
 * objects under the selection and threads every chain it finds into one shared list. Both store
 * ServerInfo nodes in the servers Vector, where each node points to its parent and a level counts
 * down to 1 at the top. Database location lookups are cached in dbServers by container, and the
 * result is read with getServerTree after one of the two builders has run.
 */
package com.novell.zenworks.desktop.inventory.managibility.inventoryservertree;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.zenworks.services.policies.NDSPolicy;
import com.novell.application.zenworks.services.policies.NDSPolicyLocator;
import com.novell.service.nds.NdsDistinguishedName;
import com.novell.service.nds.NdsInteger;
import com.novell.service.nds.NdsString;
import com.novell.zenworks.desktop.inventory.common.InvServiceInfo;
import com.novell.zenworks.desktop.inventory.common.InventoryService;
import com.novell.zenworks.desktop.inventory.common.NDSSchemaConstants;

import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.InvalidSearchControlsException;
import javax.naming.directory.InvalidSearchFilterException;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

class TreeInfo implements NDSSchemaConstants
{
	private Shell shell;
	public static final char SEPARATOR = '/';
        /**
         * Source of the localized error texts that upTree and completeTree throw.
         */
        private ResourceBundle errorInventoryServerBundle;
	/**
	 * Resolves a tree-qualified name of the form tree_name + SEPARATOR + dn into a console
	 * ObjectEntry for each node and database.
	 */
	private com.novell.admin.ns.nds.NDSNamespace nameSpace;
	private String tree_name;
	private String nds_tree_name;
	/**
	 * Name of the selected object with the part up to and including the first SEPARATOR removed;
	 * it is the start DN for upTree and the search base for completeTree.
	 */
	private String selection_name;
	public static final String NULL_STR = "";
	/**
	 * ServerInfo nodes in the order they were added; parents are linked by reference and levels
	 * are rewritten in place as more nodes arrive.
	 */
	private Vector servers;
	/**
	 * Cache of DatabasePolicySearchStatus entries, filled only by getAttachedDB and read before
	 * each database policy lookup so that servers in one container share one DatabaseInfo.
	 */
	private Vector dbServers;
	public TreeInfo(Shell shell, ObjectEntry oe)
	{
		this.shell=shell;
                errorInventoryServerBundle=InventoryServerResourceLoader.getBundle();
		nameSpace = (NDSNamespace) oe.getObjectType().getNamespace();
		servers = new Vector();
		dbServers = new Vector();
		ServerInfo.initRoleMap();
		String str = oe.getFullName();
		System.out.println("*MAP: TI.TI- Full Name- "+str);
		// indexOf returns -1 when there is no separator, so the +1 then keeps the whole name; for
		// example "TREE/OU.ORG" gives "OU.ORG".
		selection_name = str.substring(str.indexOf(SEPARATOR)+1);
		System.out.println("*MAP: TI.TI- selection Name- "+selection_name);
		tree_name = oe.getRoot().getName();
		nds_tree_name = "nds://" + tree_name;
		System.out.println("*MAP: TI.TI tree Name- "+nds_tree_name);
		System.out.println("*MAP TI.TI TreeInfo : instantiated with <" + nds_tree_name + ">,<" + selection_name + ">");
	}
	
	/**
	 * Walks from the selected object upward, adding one node per service and making each new node
	 * the parent of the one added before it. After each addition the new node gets level 1 and
	 * every earlier node moves down one, so for a chain A, B, C the levels end as 3, 2, 1. The
	 * walk stops at an enterprise service, a stand-alone service, an empty next DN or a service
	 * with no role.
	 */
	public void upTree() throws Exception {
		String curr_dn = selection_name;
		Attributes attrs;
		int curr_role;
		boolean cont = true;
		int curr_index = 0;
		DirContext init_ctx = createInitialContext(nds_tree_name);
		if (init_ctx == null) {
			throw new Exception(errorInventoryServerBundle.getString("ERROR_CONTEXT_CREATION"));
		}
		while (cont) {
			ServerInfo curr_serv = new ServerInfo();
			try {
				DirContext obj = (DirContext)init_ctx.lookup(curr_dn);
				attrs = obj.getAttributes("",new String[] {"zeninvRole","zeninvHostServer"});
				Attribute zenInvRoleAttr,zenInvHostAttr;
				zenInvRoleAttr = attrs.get("zeninvRole");
				zenInvHostAttr = attrs.get("zeninvHostServer");
				// This plain Exception is outside both catch clauses below, so it leaves upTree
				// straight away.
				if(zenInvHostAttr==null){
				throw new Exception(errorInventoryServerBundle.getString("ERROR_SERVER_MISSING"));
				}
				String zenHostServer = ((NdsString)zenInvHostAttr.get()).stringValue();
				curr_serv.setIdentity(zenHostServer);
				curr_serv.setInfoObjectEntry(nameSpace.getObjectEntry(tree_name+SEPARATOR+curr_dn));
				// A stored role of -1 is handled exactly like a missing role attribute.
				curr_role = (zenInvRoleAttr == null) ? -1 : ((NdsInteger)zenInvRoleAttr.get()).intValue();
		  
				// A service without a role closes the chain: it still becomes the previous node's
				// parent and the top node at level 1, but it gets no database and the loop ends at
				// once.
				if(zenInvRoleAttr == null || curr_role == -1) {
					curr_serv.setRole(-1);
					if(curr_index > 0) ((ServerInfo)servers.elementAt(curr_index-1)).setParentIdentity(curr_serv);
					curr_serv.setLevel(1);
					for(int i=0; i<curr_index; i++) {
						ServerInfo elem = ((ServerInfo)servers.elementAt(i));
						elem.setLevel( elem.getLevel()+1 );
					}
					servers.addElement(curr_serv);
					break;
				}
				else {
					curr_serv.setRole(curr_role);
					InventoryService isp = new InventoryService(curr_role);
					// The enterprise service is the top of the roll-up hierarchy, so the walk
					// stops after this node is added.
					if (isp.providesEnterpriseService()) {
						cont = false;
					}
					if(curr_index > 0 ) ((ServerInfo)servers.elementAt(curr_index-1)).setParentIdentity(curr_serv);
					if(isp.providesStagingService() || isp.providesInventoryService()) {
						if(!isp.isStandAlone()) {
							// The next lookup uses the roll-up target DN from the policy; an empty
							// string means no roll-up policy or target, which ends the walk.
							curr_dn = getNextInHierarchy(init_ctx, nds_tree_name, zenHostServer);
							if(curr_dn.equals("")) cont = false;
						}
						else {
							cont = false;
						}
					}
					if(isp.hasDatabase()) {
						DatabaseInfo dbinfo = new DatabaseInfo();
						boolean foundInCache = false;
						// The cache match is on the container name, so a second server in the same
						// container reuses the first lookup's DatabaseInfo without querying the
						// policy again.
						for(int i=0; i<dbServers.size(); i++) {
							DatabasePolicySearchStatus dbpss = (DatabasePolicySearchStatus)dbServers.elementAt(i);
							if(dbpss.getDbPolicyContainer().equals(curr_serv.getContainerName())) {
								dbinfo = dbpss.getDbInfo();
								foundInCache = true;
								break;
							}
						}
						if(!foundInCache) {
							dbinfo = getAttachedDB(init_ctx, nds_tree_name, zenHostServer);
						}
						// A null result means no database location policy or no database object in
						// it; the node is then left without a database.
						if(dbinfo != null) {
							ObjectEntry db_oe = nameSpace.getObjectEntry(tree_name+SEPARATOR+dbinfo.getIdentity());
							dbinfo.setInfoObjectEntry(db_oe);
							dbinfo.setInfoImage(shell);
							curr_serv.setDatabase(dbinfo);
						}
					}
				}
			}
			catch (NamingException nex)
			{
				nex.printStackTrace();
				// A failed lookup would be repeated with the same curr_dn, so the walk ends here
				// and the caller shows the error.
				throw nex;
			}catch(NullPointerException ne)
			{
				ne.printStackTrace();
			}
			// Every pass adds a node, even after a NullPointerException was caught. That node may
			// have no identity or role set. If curr_dn did not change, the next pass repeats the
			// same lookup.
			curr_serv.setLevel(1);
			for(int i=0; i<curr_index; i++) {
				ServerInfo elem = ((ServerInfo)servers.elementAt(i));
				elem.setLevel( elem.getLevel()+1 );
			}
			servers.addElement(curr_serv);
			curr_index ++;
		}
	}
	
	/**
	 * Finds every inventory service below the selection and links them into trees. The outer loop
	 * picks each service that no earlier chain has placed; the inner loop follows that service's
	 * roll-up targets and adds one node per step. A chain stops when it reaches the top or a
	 * stand-alone service, when the target is not among the search results, or when the target is
	 * already placed. In that last case the chain is grafted under the node that is already there.
	 * Any NamingException or NullPointerException ends the method without the debug dumps.
	 */
	public void completeTree() throws Exception
	{
		System.out.println("*MAP TI.completeTree Entered...");
		Attributes attrs;
		int curr_role;
		SearchControls scon = new SearchControls();
		String filter;
		// Subtree scope picks up service objects at any depth under selection_name, not only its
		// direct children.
		scon.setSearchScope(SearchControls.SUBTREE_SCOPE);
        filter = new String("(Object Class=zeninvService)");
        System.out.println("*MAP Filter TI.completeTree- "+filter);
		DirContext init_ctx = createInitialContext(nds_tree_name);
		if (init_ctx == null)
		{
			throw new Exception(errorInventoryServerBundle.getString("ERROR_CONTEXT_CREATION"));
		}
		
		try
		{
			System.out.println("*MAP TI.completeTree- starting subtree search for InventoryServiceObject...");
			
			// The base is relative to the tree root context, the same way upTree looks up
			// selection_name.
			NamingEnumeration nenum = init_ctx.search(selection_name,filter,scon);
			System.out.println("*MAP TI.completeTree- search complete");
			
			Vector serversList = new Vector();
			while(nenum.hasMore())
			{
				 SearchResult found = (SearchResult) nenum.next();
				 // the services are taken by their full DNs below; the provider names them relative to the searched container
				 found.setName(selection_name.length() == 0 ? found.getName() : found.getName() + "." + selection_name);
				 // Each result starts as not completed; the flag is set once the service has been
				 // added as a node, so later outer passes skip it.
				 serversList.addElement(new ServiceComplete(found, false));
			}
		         System.out.println("*MAP TI.completeTree-Preliminary search results.");
			 ServiceComplete tempserv;
                	for(int i=0; i<serversList.size(); i++) 
			{
					tempserv = (ServiceComplete)serversList.elementAt(i);
					System.out.println("*MAP TI.completeTree inside vector-serverslistloop- "+tempserv.getService().getName());
			}
			int curr_index = 0;
			// index of the service currently processed along the roll-up chain
			int root_index =0 ;
			// The outer loop has no condition; it ends when elementAt runs past the list end, when
			// a service with no role makes the method return, or when an exception is caught.
			while(true)
			{
			System.out.println("*MAP TI.completeTree Entered outer while..");
			boolean cont = true;	
			int next_index=0;
			// Identity of the node added on the previous inner pass of this chain, so that the
			// current node can become its parent; it is empty on the first pass.
			String prev_inv_server_dn = new String(NULL_STR);
			root_index = curr_index ;
			ServiceComplete curr;
			try
			{
				// Vector.elementAt throws ArrayIndexOutOfBoundsException past the end, which is
				// how the outer loop finds that all services were visited.
				curr = (ServiceComplete)serversList.elementAt(curr_index);
				System.out.println("*MAP TI.CT Element is taken for processing- "+curr.getService().getName());
			}
			catch (ArrayIndexOutOfBoundsException aioe)
			{
				System.out.println("*MAP TI.CT AIOBException Thrown- "+aioe);
				break;
			}
			
			// Services already placed as part of an earlier chain are not processed again.
			if (curr.getCompleted())
			{
				System.out.println("*MAP TI.CT curr.getCompleted is True,incrementing index and continuing for next server processing");
				curr_index++;	
				continue;
			}
			SearchResult curr_service = curr.getService();
			System.out.println("*MAP TI.CT SearchResult curr_service- "+curr_service.getName());
			// do the inner while loop
			while (cont)
			{
				boolean parent_found = false;
				int parent_level = 0;
				System.out.println("*MAP TI.completeTree size of vector : " + servers.size());
				System.out.println("*MAP TI.completeTree entered INNER WHILE..");
				System.out.println("*MAP TI.completeTree curr_index= "+root_index);
				System.out.println("*MAP TI.completeTree curr_service = "+curr_service.getName());
				ServerInfo curr_serv = new ServerInfo();
				attrs = curr_service.getAttributes();
				Attribute zenInvRoleAttr,zenInvHostAttr;
				zenInvRoleAttr = attrs.get("zeninvRole");
				zenInvHostAttr = attrs.get("zeninvHostServer");
				// A service without a host server ends this chain without being marked completed;
				// the outer loop then moves on to the next index.
				if(zenInvHostAttr==null)
				{
					break;
				}
				String serverdn = ((NdsString)zenInvHostAttr.get()).stringValue();
				System.out.println("*MAP TI.completeTree Host Server DN : " + serverdn);
				curr_serv.setIdentity(serverdn);
				// The ObjectEntry is built from the service DN, while the node identity is the
				// host server DN, and parent matching below uses that identity.
				ObjectEntry server_oe = nameSpace.getObjectEntry(tree_name+SEPARATOR+curr_service.getName());
				curr_serv.setInfoObjectEntry(server_oe);
				System.out.println("*MAP TI.CTree CurrentServer Identity- "+serverdn);
				System.out.println("*MAP TI.CTree CurrentServer ObjEntry- "+server_oe);
				curr_role = (zenInvRoleAttr == null) ? -1 : ((NdsInteger)zenInvRoleAttr.get()).intValue();
					
				// A service with no role ends the whole completeTree call through the return
				// below, so the remaining services are not visited and neither display method
				// runs.
				if(zenInvRoleAttr == null || curr_role == -1)
				{
					System.out.println("*MAP TI.CT The role of the Inv Servernot configured...zen_inv_role=null");
					curr_serv.setRole(-1);
					if(!prev_inv_server_dn.equals(""))
					{
						for (int i=0; i<servers.size(); i++)
						{
							ServerInfo temp = (ServerInfo)servers.elementAt(i);
							if (temp.getIdentity().equals(prev_inv_server_dn))
							{
								temp.setParentIdentity(curr_serv);
								break;
							}
						}
					}
									
					curr_serv.setLevel(1);
					incrementLevels(curr_serv.getIdentity());
					servers.addElement(curr_serv);
					return;
				}
				else
				{
					System.out.println("*MAP TI.completeTree Role : " + InvServiceInfo.getNameForRole(curr_role));
					System.out.println("*MAP TI.CTree CurrentServer Role- "+curr_role);
					curr_serv.setRole(curr_role);
					InventoryService isp = new InventoryService(curr_role);
					if (isp.providesEnterpriseService())
					{
						System.out.println("*MAP TI.completeTree This is the root.");
						cont = false;
					}
					else
					{
						System.out.println("*MAP TI.CT NOT A ROOT SERVER- "+curr_service.getName());
					} 				
					// Parents are found by comparing identities, so the first node in servers with
					// the previous host server DN gets this node as parent.
					if(!prev_inv_server_dn.equals(""))
					{
						System.out.println("*MAPTI.CT:prev_inv_server_dn.equals(NULL_STR)is FALSE - After Root Server checking");
						System.out.println("*MAP TI.CT: Vector Size- "+servers.size());
						for(int i=0; i<servers.size(); i++) {
							ServerInfo temp = (ServerInfo)servers.elementAt(i);
							if(temp.getIdentity().equals(prev_inv_server_dn)) {
								temp.setParentIdentity(curr_serv);
								System.out.println("*MAP TI.CT: PARENT OF "+temp.getIdentity()+" IS "+curr_serv.getIdentity());
								break;
							}
						}
					}
					else
					{
						System.out.println("*MAPTI.CT:prev_inv_server_dn.equals(NULL_STR)is TRUE - After Root Server checking");
					}
					prev_inv_server_dn = serverdn;
					if(isp.providesStagingService() || isp.providesInventoryService())
					{
						if(!isp.isStandAlone())
						{
							// The roll-up target DN is compared with the full result names, which
							// is why those names were made full after the search.
							String curr_dn = getNextInHierarchy(init_ctx,nds_tree_name,serverdn);
							if (!curr_dn.equals(NULL_STR))
							{
								boolean hasParentRole = false;
								for(int i=0; i<serversList.size(); i++)
								{
									ServiceComplete curr2 = (ServiceComplete)serversList.elementAt(i);
									SearchResult temp2 = curr2.getService();
									if(temp2.getName().equals(curr_dn))
									{
										
										hasParentRole = true;
										// A target that is not yet completed becomes the next step
										// of this chain, and next_index remembers its position so
										// it can be marked when it is added.
										if (!curr2.getCompleted())
										{
											curr_service = temp2;
											next_index = i;
											break;
										}
										// The target was already placed by an earlier chain, so
										// this chain ends here and the new node hangs under the
										// existing node with the same host server, taking that
										// node's level as an offset.
										cont = false;
										attrs = temp2.getAttributes();
										String parent_server_dn = ((NdsString)attrs.get("zeninvHostServer").get()).stringValue();
										
										for(int j=0; j<servers.size(); j++)
										{
											ServerInfo parent = (ServerInfo)servers.elementAt(j);
											if(parent.getIdentity().equals(parent_server_dn))
											{
												parent_found = true;
												curr_serv.setParentIdentity(parent);
												parent_level = parent.getLevel();
												break;
											}
										}
									}
								}
								// The target is not among the search results, for example because
								// it lies outside the searched subtree, so this node is the top of
								// its chain.
								if(!hasParentRole)
									cont = false;
							} // if not null string curr_dn / no parent
							else
							{
								cont = false;
							}
						}
						else
						{
							cont = false;
						}
					}
					// set database
					if(isp.hasDatabase())
					{
						DatabaseInfo dbinfo;
						dbinfo = new DatabaseInfo();
						System.out.println("*MAP TI.CI:Database policy : Yes");
						boolean foundInCache = false;
						System.out.println("*MAP TI.CI: Current servers container : "+curr_serv.getContainerName());
						// Same container-keyed cache check as in upTree, so one database policy
						// lookup serves every server in a container.
						for(int safety=0; safety<dbServers.size(); safety++) 
						{
							DatabasePolicySearchStatus dbpss = (DatabasePolicySearchStatus)dbServers.elementAt(safety);
							if(dbpss.getDbPolicyContainer().equals(curr_serv.getContainerName())) 
							{
								dbinfo = dbpss.getDbInfo();
								System.out.println("*MAP TI.CI:foundInCache; dbserver is:"+dbinfo.getIdentity());
								foundInCache = true;
								break;
							}
						}
						if(!foundInCache) 
						{
							dbinfo = getAttachedDB(init_ctx, nds_tree_name, serverdn);
						}
						if(dbinfo != null) 
						{
							ObjectEntry db_oe = nameSpace.getObjectEntry(tree_name+SEPARATOR+dbinfo.getIdentity());
							dbinfo.setInfoObjectEntry(db_oe);
							dbinfo.setInfoImage(shell);
							curr_serv.setDatabase(dbinfo);
						}
						
					}
					else
					{
						System.out.println("Database policy : No");
					}
					// The new node starts at level 1 and each node below it moves down one; for
					// chain A then B, A goes from 1 to 2 when B is added.
					curr_serv.setLevel(1);
					incrementLevels(curr_serv.getIdentity());
					
					// When grafted under a parent at level L, the node goes to 1 + L and its
					// subtree is shifted by L; with L = 1 a node at 1 becomes 2 and its child at 2
					// becomes 3.
					if(parent_found) 
					{
						curr_serv.setLevel(curr_serv.getLevel()+parent_level);
						readjustLevels(curr_serv.getIdentity(), parent_level);
					}
					// The node is added only after the level updates, so incrementLevels and
					// readjustLevels never match the node itself.
					servers.addElement(curr_serv);
					((ServiceComplete)serversList.elementAt(root_index)).setCompleted(true);
					// The next inner pass marks the service at next_index; after the chain ends
					// this value is no longer read.
					root_index = next_index;
					
				}
			}
			// Moves the outer cursor on whether this chain finished normally or broke off on a
			// missing host server.
			curr_index++;
		}
		}
		catch (InvalidSearchFilterException isfe) 
		{
			isfe.printStackTrace();
			return;
		} 
		catch (InvalidSearchControlsException isce) 
		{
			isce.printStackTrace();
			return;
		} 
		catch (NamingException e) 
		{
			e.printStackTrace();
			return;
		} 
		catch (NullPointerException ne) 
		{
			ne.printStackTrace();
			return;
		}
		// Reached only when the outer loop ran past the end of the list; returns and caught
		// exceptions skip both dumps.
		displayInvServers();
		displayDBServers();
	}

	/**
	 * Prints every node with its parent, level, database and centre to standard output; a node
	 * with no parent is printed as Root.
	 */
	private void displayInvServers() {
		System.out.println("\n*MAP TI.disInv SERVERS LIST....");
		for(int i=0; i<servers.size(); i++) {
			ServerInfo serv = (ServerInfo)servers.elementAt(i);
			System.out.println("*MAP TI.disInv Name: "+serv.getIdentity());
			if(serv.getParentIdentity() != null) {
				System.out.println("*MAP TI.disInv Parent:"+serv.getParentIdentity().getIdentity());
			}
			else {
				System.out.println("*MAP TI.disInv Parent:Root");
			}
			System.out.println("*MAP TI.disInv Level:"+serv.getLevel());
			if(serv.getDatabase() != null) {
				System.out.println("*MAP TI.disInv Database DN: "+serv.getDatabase().getIdentity());
			}
			else System.out.println("*MAP TI.disInv NO DATABASE");
			System.out.println("*MAP TI.disInv Centre: "+serv.getCentre());
		}
	}
	
	/**
	 * Prints each cached database entry with its container key, identity and centre.
	 */
	private void displayDBServers() {
		System.out.println("\n*MAP TI.disDB DB Servers list....");
		for(int i=0; i<dbServers.size(); i++) {
			DatabasePolicySearchStatus dbServ = (DatabasePolicySearchStatus)dbServers.elementAt(i);
			System.out.println("*MAP TI.disDB DBContainer: "+dbServ.getDbPolicyContainer());
			System.out.println("*MAP TI.disDB Identity: "+dbServ.getDbInfo().getIdentity());
			System.out.println("*MAP TI.disDB Centre: "+dbServ.getDbInfo().getCentre());
		}
	}
	
	/**
	 * Opens a JNDI directory context on the NDS tree URL using the NDS initial context factory. It
	 * returns null instead of throwing when the context cannot be created, so both callers check
	 * for null and turn it into their own error.
	 */
	public static DirContext createInitialContext(String nds_tree_name)
	{
		DirContext init_ctx = null;
		try 
		{
			Hashtable env = new Hashtable();
			env.put(javax.naming.Context.INITIAL_CONTEXT_FACTORY,  "com.novell.service.nds.naming.NdsInitialContextFactory");
			env.put(javax.naming.Context.PROVIDER_URL,nds_tree_name);
			init_ctx = new InitialDirContext(env);
		}
		catch(NamingException e) 
		{
			System.out.println("*MAP TI.CIC: Couldn't lookup "+nds_tree_name);
			System.out.println("*MAP TI.CIC: Operation failed");
			e.printStackTrace();
			return null;
		}
		return init_ctx;
	}
	
	/**
	 * Returns the DN of the service that serverdn rolls up to, taken from the zeninvServiceDN
	 * attribute of the first effective roll-up policy. It returns the empty string when there is
	 * no policy, the policy has no name, the attribute is missing, or any exception is raised, so
	 * callers only test for an empty string.
	 */
	private String getNextInHierarchy(DirContext ctx, String nds, String serverdn)
	{
		Attributes attrs = null;
		System.out.println("MAP TI.getNxtInHier ctx,nds,srvDN- "+ctx+", "+nds+", "+serverdn);
		try
		{
			System.out.println("*MAP TI.getNxtInHier: Looking up Policies....");
			//Gets effective Policy
			Vector policies = NDSPolicyLocator.getSpecificEffectivePolicies(nds,serverdn,1L,1L,"zenpolServerType","zeninvRollUpPolicy");
			boolean configured = (policies.size() > 0);
			if(configured)
			{
				// Only the first effective policy in the vector is used.
				NDSPolicy po = (NDSPolicy)policies.elementAt(0);
				String rollup_policy_dn = po.getPolicyName();
				System.out.println("*MAP TI.getNxtInHier: Roll-Up Policy DN : "+rollup_policy_dn);
				if(rollup_policy_dn==null)
     				{
	 				System.out.println("*MAP TI.getNxtInHier:Roll-Up policy notconfigured NO ROLLUP POLICY AT ALL...");
					return NULL_STR;
				}
				System.out.println("*MAP TI.getNxtInHier: Reading RollUp policy.");
				attrs = ((DirContext)ctx.lookup(rollup_policy_dn)).getAttributes("",new String[] {"zeninvServiceDN"});
				if(attrs==null) System.out.println("*MAP TI.getNxtInHier:Roll-Up Policy notconfigured properly NO STAGING SERVER CONFIGURED- ATTRIBUTE NOT PRESENT");
			  
				Attribute zenDsServiceDNAttr = attrs.get("zeninvServiceDN");
				if(zenDsServiceDNAttr!=null)
				{
					String zenInvSvcDN = ((NdsDistinguishedName)zenDsServiceDNAttr.get()).getDistinguishedName();
					System.out.println("*MAP TI.getNxtInHier: (STAGING SERVER) Parent service : "+zenInvSvcDN);
					return zenInvSvcDN;
				}
				else
				{
					System.out.println("*MAP TI.getNxtInHier:Roll-Up Policy notconfigured properly. NO STAGING SERVERCONFIGURED - VALUE NOT PRESENT");
					return NULL_STR;
				}
			} // no inventory roll-up policy..
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return NULL_STR;
	}
	
	/**
	 * Finds the database object named in the first effective database location policy of serverdn
	 * and records it in the dbServers cache. It returns that DatabaseInfo, or null when there is
	 * no policy, no policy name, no attributes or no database object, or when a NamingException is
	 * caught.
	 */
	private DatabaseInfo getAttachedDB(DirContext ctx, String nds, String serverdn)
	{
		Attributes attrs = null;
		System.out.println("*MAP TI.getAtcdDB: ctx,nds,srvDN- "+ctx+", "+nds+", "+serverdn);
		try
		{
			System.out.println("*MAP TI.getAtcdDB: start searching dbpolicy...");
			Vector policies = NDSPolicyLocator.getSpecificEffectivePolicies(nds,serverdn,1L,1L,"zenpolServiceLocationType","zenlocDatabaseLocationPolicy");
			boolean configured = (policies.size() > 0);
			if(configured)
			{
				NDSPolicy db_location_policy = (NDSPolicy)policies.elementAt(0);
				System.out.println("*MAP TI.getAtcdDB: db_location_policy: "+ db_location_policy);
				String db_location_policy_dn  = db_location_policy.getPolicyName();
				System.out.println("MAP TI.getAtcdDB: db_location_policy_dn: "+db_location_policy_dn);
				if(db_location_policy_dn != null) {
					attrs = ((DirContext)ctx.lookup(db_location_policy_dn)).getAttributes("", new String[] {"zenlocDatabaseObject"});
					
					if(attrs==null) {
						return null;
					}
					Attribute dbObjectAttr = attrs.get("zenlocDatabaseObject");
					if(dbObjectAttr != null) {
						String db_object_name = ((NdsDistinguishedName)dbObjectAttr.get()).getDistinguishedName();
						System.out.println("MAP TI.getAtcdDB: db_object_name: "+db_object_name);
						DatabaseInfo dbinfo = new DatabaseInfo();
						dbinfo.setIdentity(db_object_name);
						System.out.println("MAP TI.getAtcdDB: new element inDBPSS corresponding to container -> "+serverdn.substring(serverdn.indexOf('.')));
						// The cache key is serverdn from its first '.' on, with the dot kept; for
						// example "SRV.OU.ORG" gives ".OU.ORG".
						dbServers.addElement(new DatabasePolicySearchStatus(serverdn.substring(serverdn.indexOf('.')), dbinfo));
						// Reads back the entry just added and returns its DatabaseInfo, which is
						// the same object that was stored.
						DatabasePolicySearchStatus check = (DatabasePolicySearchStatus)dbServers.elementAt(dbServers.size()-1);
						System.out.println("MAP TI.getAtcdDB: dbPolicyContainer: "+check.getDbPolicyContainer());
						return check.getDbInfo();
					}
					return null; // attached object not found.
				}
				return null;	// no db_location_policy
			}
			return null; // no db location policy
		}
		catch (NamingException ne)
		{
			ne.printStackTrace();
		}
		return null;
	}
	
	/**
	 * Returns the field itself, not a copy, so callers see the nodes and levels that the builders
	 * wrote.
	 */
	public Vector getServerTree()
	{
		return servers;
	}
	
	/**
	 * Adds one to the level of every node whose parent has the identity parent_dn, then recurses
	 * into each such node, so the whole subtree under parent_dn moves down one level.
	 */
	private void incrementLevels(String parent_dn) {
		System.out.println("*MAP TI.IL Increment Levels("+parent_dn+")");
		for(int i=0; i<servers.size(); i++) {
			ServerInfo serv = (ServerInfo)servers.elementAt(i);
			if(serv.getParentIdentity() != null) {
				if(serv.getParentIdentity().getIdentity().equals(parent_dn)) {
					serv.setLevel(serv.getLevel() + 1);
					incrementLevels(serv.getIdentity());
				}
			}
		}
	}
	/**
	 * Adds offset to the level of every node below par_dn, recursing like incrementLevels;
	 * completeTree uses it after a graft to push the new node's subtree down by the parent's
	 * level.
	 */
	private void readjustLevels(String par_dn, int offset) {
		System.out.println("READJUST LEVELS("+par_dn+", "+offset+")");
		for(int i=0; i<servers.size(); i++) {
			ServerInfo serv = (ServerInfo)servers.elementAt(i);
			if(serv.getParentIdentity() != null) {
				if(serv.getParentIdentity().getIdentity().equals(par_dn)) {
					System.out.println("setting level of "+serv.getIdentity()+" to "+(serv.getLevel()+offset));
					serv.setLevel(serv.getLevel() + offset);
					readjustLevels(serv.getIdentity(), offset);
				}
			}
		}
	}
}
