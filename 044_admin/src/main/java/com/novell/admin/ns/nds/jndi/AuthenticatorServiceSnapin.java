package com.novell.admin.ns.nds.jndi;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ServiceSnapin;
import com.novell.java.security.Authenticator;
import com.novell.java.security.Identity;
import com.novell.service.security.XplatIdentityScope;

import java.util.Vector;

public class AuthenticatorServiceSnapin implements ServiceSnapin
{
	public String getSnapinName()
	{
		return new String("Authenticator Service Snapin");
	}
	public String getSnapinDescription()
	{
		return new String("Service Snapin that get authenticated trees using JNDI");
	}
	//this API will gets called when successfully loaded and should be used to 
	//initialize the service.
	public boolean initSnapin(InitSnapinInfo snapInfo)
	{
		// Filling the cache at load time lets lookups see trees that were already authenticated.
		refreshTreeCache();
		return true;
	}
	public void shutdownSnapin()
	{
	}

	//refresh authenticated tree cache
	public static void refreshTreeCache()
	{
		Vector private_auth = new Vector(10);
		Vector public_auth = new Vector(10);

		//get authenticated user from NDS IdentityScope
		String prefix = "[NDS]";
		
		// Only identities in the "[NDS]" scope are collected.
		Identity[] entries = Authenticator.getIdentities(
			new XplatIdentityScope(prefix));

		//rebuild the cache as tree name -> "tree/user"
		NDSNamespaceImpl.authenticatedUserCache.clear();

		for (int i=0; i < entries.length; i++)
		{
			Identity scope = entries[i].getScope();
			String treeName = scope.getName();
			StringBuffer key = new StringBuffer(treeName);
			key.append("/");
			key.append(entries[i].getName());
			// Keyed by tree name, so when a tree has more than one identity, only the last one
			// read stays.
			NDSNamespaceImpl.authenticatedUserCache.put(treeName, key.toString());
		}
	}

}
