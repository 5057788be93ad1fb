/*
 * Holds one workstation's addresses (host name, IP, IPX network and node, DN, tree, alias), the
 * protocol its agent answered on, and whether it answered. VerifyUserAgent reads the addresses and
 * sets the flag and protocol. The selection type picks which field toString returns;
 * DefaultMutableTreeNode shows its user object through toString, so the same object can appear
 * under different tree views.
 */
package com.novell.zenworks.desktop.miniconsole;

	/**
	 * This class is used to treat the IP and IPX Address's as Nodes in the user DN tree.
	 */
public class UserDNInfo
{
	/**
	 * Fields start null, and only the setters turn null into an empty string; VerifyUserAgent
	 * therefore needs the IP, IPX network and node addresses to have been set before it runs.
	 */
	private String wsDN;
	private String treeName;
	private String ipAddress;
	private String ipName;
	private String nodeAddress;
	private String ipxNWAddress;
	private String aliasName;
	private String protocol;

	private int selectionType;
	private boolean isUserAgentRunning;

//constructor
	public UserDNInfo()
	{
		// The default of 3 is WorkStnDNId, so a new object displays its DN.
		selectionType = 3;
	}

	public void setSelectionType(int type)
	{
		selectionType = type;
	}

	/**
	 *  This method is used to format the string to display the IP/IPX Address'/TreeName according to your requirement.
	 */
	public String toString()
	{
		// Compared against the DesktopMiniConsConstants ids; any other value, such as 7, falls
		// back to the DN. For IPXAddressId, network 1A2B and node 0001 display as 1A2B:0001.
		if(selectionType == DesktopMiniConsConstants.HostNameId)
		{
			return ipName;
		}	
		else if(selectionType == DesktopMiniConsConstants.IPAddressId)
		{
			return ipAddress;
		}	
		else if(selectionType == DesktopMiniConsConstants.IPXAddressId)
		{
			return ipxNWAddress + ":" + nodeAddress;
		}	
		else if(selectionType == DesktopMiniConsConstants.TreeNameId)
		{
			return treeName;
		}	
		else if(selectionType == DesktopMiniConsConstants.WorkStnDNId)
		{
			return wsDN;
		}	
		else if(selectionType == DesktopMiniConsConstants.AliasNameId)
		{
			return aliasName;
		}
		else
		{
			// Default i will consider it as WorkStn DN
			return wsDN;
		}
	}

	public String getProtocol()
	{
		return protocol;
	}

	public void setProtocol(String protocol)
	{
		if(protocol != null)
			this.protocol = protocol;
		else
			this.protocol = new String();
	}
		
	public String getAliasName()
	{
		return aliasName;
	}

	public void setAliasName(String aliasName)
	{
		if(aliasName!= null)
			this.aliasName = aliasName;
		else
			this.aliasName = new String();
	}
	
	public String getIPAddress()
	{
		return ipAddress;
	}

	/**
	 * A null address is stored as an empty string, which VerifyUserAgent treats as having no IP
	 * address.
	 */
	public void setIPAddress(String ipAddress)
	{
		if(ipAddress!= null)
			this.ipAddress = ipAddress;
		else
			this.ipAddress = new String();
	}
	
	public String getIPName()
	{
		return ipName;
	}

	public void setIPName(String ipName)
	{
		if(ipName!= null)
			this.ipName = ipName;
		else
			this.ipName = new String();
	}
	
	public String getNodeAddress()
	{
		return nodeAddress;
	}

	public void setNodeAddress(String nodeAddress)
	{
		if(nodeAddress != null)
			this.nodeAddress = nodeAddress;
		else
			this.nodeAddress = new String();
	}
	
	public String getIPXNWAddress()
	{
		return ipxNWAddress;
	}

	public void setIPXNWAddress(String ipxNWAddress)
	{
		if(ipxNWAddress != null)
			this.ipxNWAddress = ipxNWAddress;
		else
			this.ipxNWAddress = new String();
	}

	public String getWorkStnDN()
	{
		return wsDN;
	}

	public void setWorkStnDN(String wsDN)
	{
		if(wsDN!= null)
			this.wsDN = wsDN;
		else
			this.wsDN = new String();
	}

	public String getTreeName()
	{
		return treeName;
	}

	public void setTreeName(String treeName)
	{
		if(treeName!= null)
			this.treeName = treeName;
		else
			this.treeName = new String();
	}

	public boolean isUserAgentRunning()
	{
		if(isUserAgentRunning)
			return true;
		else return false;
	}

	public void setUserAgentFlag(boolean flagValue)
	{
		isUserAgentRunning = flagValue;
	}
	/**
	 * Same network:node form as the IPX case of toString; if neither part was ever set, the result
	 * is "null:null".
	 */
	public String getIPXAddress()
	{
		return ipxNWAddress +":" + nodeAddress;
	}
}
