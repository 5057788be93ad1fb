/*
 * Holds one database user name and password as static state shared by the whole program.
 * setUserAndPass replaces both and sets the flag, which isConnected reports and which starts out
 * true.
 */
package com.novell.zenworks.desktop.inventory.summary;

public class UserName
{
	public static String username = "MW_READER";	
	public static String pass = "<db-password>";
	private static boolean flag = true;

	//Constructor.
	public UserName()
	{
	}

	public synchronized static void setUserAndPass( String user, String pd )
	{
		username = user;
		pass = pd;
		flag = true;
	}

	public static String getUserName()
	{
		return username;
	}


	public static String getPassword()
	{
		return pass;
	}

	public static boolean isConnected()
	{
		return flag;
	}

}
