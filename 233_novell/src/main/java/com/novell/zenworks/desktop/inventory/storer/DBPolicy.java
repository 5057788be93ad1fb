/*
 * Holds database login settings and builds the connection URL in setURL, which also sets the
 * sybase or oracle flag that isSybase and isOracle report; getURL returns null until setURL runs.
 */
package com.novell.zenworks.desktop.inventory.storer;

/**
 * 
 * DBPolicy is a data structure which maintains the data about database connectivity which includes
 * IP address, user, password, url.
 *
 */
public class DBPolicy
{
	public String user;
	public String password;
	public String ipAddress;
	private String url;
	public String sid;
	public boolean sybase = false;
	public boolean oracle = false;
	public String driver;
	
	public void setURL(String protocol,String name,String subName,
							String ipAddress,int port)
    {
		StringBuffer sb = new StringBuffer();
		// A null sid is treated as empty, so the length check below falls through to the default.
		if (sid == null)
			sid = new String();
		sb.append(protocol);
		sb.append(name);
		sb.append(subName);
		sb.append(ipAddress);
		sb.append(":");
		sb.append(Integer.toString(port));
		url = sb.toString();
		if (name.startsWith("sybase"))
		{
			sybase = true;
			url = url+"?" +"ServiceName=mgmtdb&JCONNECT_VERSION=4";
		}
		else
		{
			oracle = true;
			// Any name not starting with sybase lands here; port 1521 with sid xe ends in
			// :1521:xe, and an empty sid ends in :1521:orcl.
			if (sid.length() > 0)
			{
				if (!sid.startsWith(":"))
					sb.append(":");
				sb.append(sid);
			}
			else
				sb.append(":orcl");
			url = sb.toString();
		}	
    }
	public String getURL()
	{
		return url;
	}
	
	public boolean isSybase()
	{
		return sybase;
	}
	
	public boolean isOracle()
	{
		return oracle;
	}
}
