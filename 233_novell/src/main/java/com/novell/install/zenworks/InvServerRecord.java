/*
 * Holds one server's install settings: its name, OS type, role and role name, database and
 * workstation flags, scan directory, path, and directory name with the RDN and context derived
 * from it. setDn splits the DN, and getMachineName builds and caches the machine name from it. For
 * that reason setDn and setOS must be called before getMachineName.
 */
package com.novell.install.zenworks;

import com.novell.zenworks.desktop.inventory.common.InventoryServiceTypes;

/*
 * This class holds information about an tree enumerated server. It holds various
 * information about the server
 */
public class InvServerRecord implements InventoryServiceTypes
{
	/**
	 * OS type codes; a new record is NETWARE until setOS changes it.
	 */
	public static int NETWARE = 1;
	public static int NT = 2;

	private String serverName;

	private int osType = NETWARE;

	private int serverRole;

	private String serverRoleName;
	
	private boolean isDBConnected;
	
	private boolean isWksAttached;
	
	private String scanDir;	

	private String serverPath;

	private String serverDn;

	private String context;

	private String rdn;
	
	private String machineName;
	
	private String dbServerAttachedTo;

	public InvServerRecord(String serverName)
	{
		this.serverName = serverName;
	}

	public void setOS(int osType)
	{
		this.osType = osType;
	}

	public void setRole(int serverRole)
	{
		Common.outputDebug ("Val of Role :" + serverRole);
		this.serverRole = serverRole;
	}

	public void setRoleName(String roleName)
	{
		Common.outputDebug ("roleName :" + roleName);
		this.serverRoleName = roleName;	
	}
	
	public void setIsDBConnected(boolean isDBConnected)
	{
		this.isDBConnected = isDBConnected;
	}
	
	public void setIsWksAttached(boolean isWksAttached)
	{
		this.isWksAttached = isWksAttached;
	}
	
	public void setScanDir(String scanDir)
	{
		this.scanDir = scanDir;
	}

	public void setPath(String path)
	{
		this.serverPath = path;
	}

	public void setDn(String dn)
	{
		serverDn = dn;

		// The part before the first dot is the RDN, the rest is the context
		int ind = serverDn.indexOf(".");
		// For example, 'SRV1.Org.Tree' gives rdn 'SRV1' and context 'Org.Tree'; the DN needs at
		// least one dot for these substrings to succeed.
		rdn = serverDn.substring(0, ind);
		Common.outputDebug ("rdn ***********" + rdn);
		context = serverDn.substring(ind + 1);
	}
	
	public void setDbServerAttachedTo(String dbName)
	{
		// A null name is ignored, so an earlier value stays.
		if(dbName !=null)
		this.dbServerAttachedTo = dbName;
	}
	public String getDbServerAttachedTo()
	{
		return this.dbServerAttachedTo ;
	}

	public int getRole()
	{
		Common.outputDebug ("Val of serverRole :" + serverRole);
		return serverRole;
	}

	public String getRoleName()
	{
		Common.outputDebug ("getRoleName :");
		return serverRoleName;
	}
	
	public boolean isDBConnected()
	{
		Common.outputDebug ("isDBConnected :");
		return isDBConnected;
	}
	
	public boolean isWksAttached()
	{
		Common.outputDebug ("isWksAttached :");
		return isWksAttached;
	}
	

	public String getContext()
	{
		Common.outputDebug ("context :" + context);
		return context;
	}

	public String getRdn()
	{
		return rdn;
	}

	public String getDn()
	{
		return serverDn;
	}

	public int getOS()
	{
		return osType;
	}
	
	public String getScanDir()
	{
		return scanDir ;
	}
	
	public String getPath()
	{
		return serverPath;
	}
	
	public String getMachineName()
	{
		// Computed on the first call and reused afterwards. A NetWare server uses its RDN, and any
		// other OS asks NDSUtils using the tree name and DN. A null result is computed again on
		// the next call.
		if(machineName==null)
		{
			Common.outputDebug("OS: "+ getOS());
			
			if(getOS()==InvServerRecord.NETWARE)
			{
				machineName= rdn;
				Common.outputDebug("Netware :" + machineName);
			}
			else
				machineName=NDSUtils.getMachineName(Common.getTreeName(),getDn());
		}
		
		Common.outputDebug("InvServerrecord mc name :" + machineName);
		
		return machineName; 
	}
}
