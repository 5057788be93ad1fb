package com.novell.application.console.shell;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.scope.Scope;
import com.objectspace.jgl.Array;

import java.util.Enumeration;
import java.util.Hashtable;

/** Contains snapin registrations */
public class Registry
{
//**************************
//class attributes
//**************************
//Hashtable with snapin type as key, references Hashtable with scope key as key which in turns references a RegistryContainer
	private static Hashtable m_registry = new Hashtable();
	/**
	 * Holds the SnapinCollectionInfo objects whose package name is non-empty, in the order they
	 * were registered.
	 */
	private static Array m_snapinPackages = new Array();

//**************************
//access methods
//**************************

	public static Hashtable getRegistry() { return m_registry; }
	public static Enumeration getSnapinPackages() { return m_snapinPackages.elements(); }

	/**
	 * Returns null rather than an empty Enumeration when nothing is registered for this snapin
	 * type.
	 */
	public static Enumeration getRegistryContainers(Object SNAPIN_TYPE)
	{
		Hashtable ht = (Hashtable) m_registry.get(SNAPIN_TYPE);
		if (ht != null)
			return ht.elements();
		return null;
	}
	/**
	 * Throws NullPointerException when the snapin type has no table, and returns null when only
	 * the scope key is unknown.
	 */
	public static RegistryContainer getRegistryContainer(Object SNAPIN_TYPE, String SCOPE_KEY) { return (RegistryContainer) ((Hashtable) m_registry.get(SNAPIN_TYPE)).get(SCOPE_KEY); }

	/**
	 * For every namespace container, items that share a namespace unique ID are reduced to the one
	 * with the highest priority. On equal priority the earlier item stays, because only a strictly
	 * lower priority removes item i. Items with a null unique ID are never removed.
	 */
	public static void removeLowPriorityNamespaces()
	{
		Hashtable scopes = (Hashtable) Registry.m_registry.get(Shell.SNAPIN_NAMESPACE);
		if (scopes == null)
			return;

		Enumeration rcEnum = scopes.elements();
		while (rcEnum.hasMoreElements())
		{
			RegistryContainer rc = (RegistryContainer) rcEnum.nextElement();
			Array a = rc.m_prioritizedItems;
			//for each item in the Array i
			for (int i=0;i<a.size();i++)
			{
				String uniqID;
			//compare with each item after item i starting at the end
				RegistrationItem ri = (RegistrationItem) a.at(i);
				if ((uniqID = ri.getNamespaceUniqueID()) == null)
					continue;

				// Scanning j downward means removing item j only shifts entries that were already
				// compared.
				for(int j=a.size()-1;j>i;j--)
				{
					RegistrationItem riComp = (RegistrationItem) a.at(j);
					String uniqIDTwo;
					if ((uniqIDTwo = riComp.getNamespaceUniqueID()) == null)
						continue;

					if ( uniqIDTwo.equals(uniqID))
					{
						if (ri.getNamespacePriority() < riComp.getNamespacePriority())
						{
//item i is of lower priority, so remove it and adjust the outer i loop to compensate
							a.remove(i);
							// The entry after the removed one has moved into slot i, so i is
							// decremented to examine that slot next.
							i--;
							break;
						}
						else
						{
//item j is of lower priority; removing it does not affect the remaining indexes below j
							a.remove(j);
						}
					}
				}
			}
		}
	}

	/**
	 * Every lister is registered completely before any stored configuration is applied, so each
	 * container reorders its full set of items.
	 */
	static void registerSnapins(SnapinLister[] lists)
	{
		for (int i=0;i<lists.length;i++)
		{
			D.out("\nRegistering snapin packages for snapinlister[" + i + "]");
			SnapinCollectionInfo[] cinfos = lists[i].getSnapinCollections();
			for (int j=0;j<cinfos.length;j++)
			{
				String packageName;
				if( (packageName = cinfos[j].getPackageName()) != null && !packageName.equals(""))
				{
					D.out("    Registering snapin package -> " + packageName);
					m_snapinPackages.add(cinfos[j]);
				}

				RegistrationItem[] ri = cinfos[j].getRegistrationItems();
				for (int k=0;k<ri.length;k++)
					Registry.registerSnapin(ri[k]);
			}
		}


//now run through configurations
		Enumeration e = null;
		Enumeration e2 = null;
		// This pass must follow all registrations; a container created after it would keep its
		// registration order and would never save.
		e = Registry.m_registry.elements();
		while(e.hasMoreElements())
		{
			e2 = ((Hashtable) e.nextElement()).elements();
			while (e2.hasMoreElements())
				((RegistryContainer) e2.nextElement()).configureSnapins();
		}

	}
	/**
	 * A null item is logged and skipped. The type table and the container are created on first
	 * use, and addRI drops a second item that has the same unique ID.
	 */
	static void registerSnapin(RegistrationItem ri)
	{
		if (ri == null)
		{
			D.out("registerSnapin: Registration failed (ri was null).");
			return;
		}
		Scope scopeInfo = ri.getScope();
		Object snapinType = null;
		snapinType = scopeInfo.getSnapinType();
		String scopeKey = null;
		scopeKey = scopeInfo.getScopeKey();
		Hashtable snapins = null;
		if (Registry.m_registry.containsKey(snapinType))
			snapins = (Hashtable) Registry.m_registry.get(snapinType);
		else
		{
			snapins = new Hashtable();
			Registry.m_registry.put(snapinType,snapins);
		}

		RegistryContainer rc = null;
		if (snapins.containsKey(scopeKey))
			rc = (RegistryContainer) snapins.get(scopeKey);
		else
		{
			rc = new RegistryContainer(scopeInfo);
			snapins.put(scopeKey,rc);
		}
		rc.addRI(ri);
	}
	static Array getSnapins(Scope scopeInfo)
	{
		Scope[] scopes = new Scope[1];
		scopes[0] = scopeInfo;
		return getSnapins(scopes,null);
	}
	static Array getSnapins(Scope scopeInfo, InitSnapinInfo iinfo)
	{
		Scope[] scopes = new Scope[1];
		scopes[0] = scopeInfo;
		return getSnapins(scopes,iinfo);
	}
	/**
	 * Only the first Scope's type is used, so a scope of another type is looked up under that
	 * type's keys. An empty array throws ArrayIndexOutOfBoundsException. Results follow the scope
	 * order, then the prioritized item order within each scope.
	 */
	static Array getSnapins(Scope[] scopesArray, InitSnapinInfo iinfo)
	{
		MainShell.getInstance();
		Object type = null;
		Snapin[] newSnapins = null;
		Enumeration riEnum = null;
		RegistryContainer rc = null;
		Hashtable ht = null;
		Array retSnapins = new Array();
		RegistrationItem ri;

// The type is taken from the first Scope; all of the Scopes must be of the same type.

		type = scopesArray[0].getSnapinType();
		ht = (Hashtable) Registry.m_registry.get(type);
		if (ht == null)
			return retSnapins;
//for each scope in the scopesArray
		for (int i=0;i<scopesArray.length;i++)
		{
			//lookup the RegistryContainer for this particular type and scopeKey combination
			rc = (RegistryContainer) ht.get(scopesArray[i].getScopeKey());
			if (rc == null)
				continue;
			//for each RegistrationItem in this scope
			riEnum = rc.getPrioritizedItems();
			while (riEnum.hasMoreElements())
			{
				//collect the non-null Snapins the RegistrationItem returns for iinfo
				ri = (RegistrationItem) riEnum.nextElement();
				// getSnapins must return an array; it may contain nulls, which are skipped.
				newSnapins = ri.getSnapins(iinfo);
				for (int j=0;j<newSnapins.length;j++)
					if (newSnapins[j] != null)
						retSnapins.add(newSnapins[j]);
			}
		}
		return retSnapins;
	}
	static boolean checkSnapins(Scope scopeInfo)
	{
		Scope[] scopes = new Scope[1];
		scopes[0] = scopeInfo;
		return checkSnapins(scopes,null);
	}
	static boolean checkSnapins(Scope scopeInfo, InitSnapinInfo iinfo)
	{
		Scope[] scopes = new Scope[1];
		scopes[0] = scopeInfo;
		return checkSnapins(scopes,iinfo);
	}
	/**
	 * Unlike getSnapins, each scope uses its own type. Within a scope, all non-dynamic checks run
	 * before any dynamic check, and the first true result ends the search.
	 */
	static boolean checkSnapins(Scope[] scopesArray, InitSnapinInfo iinfo)
	{
		Object type = null;
		String scopeKey = null;
		Enumeration riEnum = null;
		RegistryContainer rc = null;
		Hashtable ht = null;
		RegistrationItem ri;

//for each scope in the scopesArray
		for (int i=0;i<scopesArray.length;i++)
		{
			type = scopesArray[i].getSnapinType();
			scopeKey = scopesArray[i].getScopeKey();
			ht = (Hashtable) Registry.m_registry.get(type);
			if (ht == null)
				continue;

			//lookup the RegistryContainer for this particular type and scopeKey combination
			rc = (RegistryContainer) ht.get(scopeKey);
			if (rc == null)
				continue;

			//for each RegistrationItem in this scope
			//first check non-dynamic snapins
			riEnum = rc.getPrioritizedItems();
			while (riEnum.hasMoreElements())
			{
				ri = (RegistrationItem) riEnum.nextElement();
				if (ri.checkNonDynamicSnapins(iinfo))
					return true;
			}
			//now check dynamics
			riEnum = rc.getPrioritizedItems();
			while (riEnum.hasMoreElements())
			{
				ri = (RegistrationItem) riEnum.nextElement();
				if (ri.checkDynamicSnapins(iinfo))
					return true;
			}
		}
		return false;
	}
	/**
	 * Shutdown order is all non-service containers first, then the cached dynamic snapins, then
	 * services. Every container, services included, saves its configuration during the first pass.
	 */
	static void ShutDown()
	{
		Enumeration rcEnum = null;
		Enumeration enum2 = null;
		Snapin s = null;
		RegistrationItem ri = null;
		RegistryContainer rc = null;
		Array serviceRCs = new Array();

// close snapins down
		enum2 = m_registry.elements();
		while (enum2.hasMoreElements())
		{
//for each Hashtable extracted for the snapinType keys in Registry.m_registry
			rcEnum = ((Hashtable) enum2.nextElement()).elements();
			while (rcEnum.hasMoreElements())
			{
//for each RegistryContainer extracted for the scopeKeys in the previous Hashtable
//shutdown all RIs associated with non-dynamics in the rc
				rc = (RegistryContainer) rcEnum.nextElement();
//bypass services
				if (rc.getSnapinType() != Shell.SNAPIN_SERVICE)
				{
					Enumeration riEnum = rc.getPrioritizedItems();
					while (riEnum.hasMoreElements())
					{
						ri = (RegistrationItem) riEnum.nextElement();
						ri.shutdownTrackedSnapins();
						ri.clearCache();
					}

					riEnum = rc.getDisabledItems();
					while (riEnum.hasMoreElements())
					{
						ri = (RegistrationItem) riEnum.nextElement();
						ri.shutdownTrackedSnapins();
						ri.clearCache();
					}
				}
				else
				{
//services are shut down last, after all other snapins
					serviceRCs.add(rc);
				}
//store the new configuration
				rc.saveConfiguration();
//end for each rc above
			}
//end for each Hashtable above
		}
//shutdown all cached dynamic snapins
		Enumeration listenums = RegistrationItem.getDynamicCache().elements();
		while (listenums.hasMoreElements())
		{
			s = (Snapin) listenums.nextElement();
			// A failing dynamic snapin is reported, and the remaining snapins still shut down.
			try
			{
				s.shutdownSnapin();
			}
			catch (Exception e)
			{
				D.reportSnapinError(e);
			}
		}

//shutdown all services
		rcEnum = serviceRCs.elements();
		while (rcEnum.hasMoreElements())
		{
			rc = (RegistryContainer) rcEnum.nextElement();
			Enumeration riEnum = rc.getPrioritizedItems();
			while (riEnum.hasMoreElements())
			{
				ri = (RegistrationItem) riEnum.nextElement();
				ri.shutdownTrackedSnapins();
				ri.clearCache();
			}

			riEnum = rc.getDisabledItems();
			while (riEnum.hasMoreElements())
			{
				ri = (RegistrationItem) riEnum.nextElement();
				ri.shutdownTrackedSnapins();
				ri.clearCache();
			}
		}
	}
}
