package com.novell.zenworks.desktop.inventory.utility;

import com.novell.java.security.Authenticator;
import com.novell.java.security.Identity;
import com.novell.service.security.NdsIdentity;
import com.novell.service.security.NdsIdentityScope;
import com.novell.service.security.NdsPasswordIdentity;
import com.novell.service.security.Password;
import com.novell.utility.trace.Tracer;
import com.novell.zenworks.desktop.inventory.common.ServerConstants;

import java.util.Properties;

/*
 * This class gives the easy way to login/logout as admin user 
 * To login as admin:
 * Admin admn = new Admin();
 * admn.login();
 * To logout
 * admn.logout();
 *
 * Note: The system properties should be supplied with the following properties:
 * AdminContext - The admin user context. This contaxt shoudl not have
 *				 preceding period. Example adm.novell is correct usage
 *				 where as .adm.novell is wrong
 * AdminPassword - The password for the admin user
 * NDSTree - The name of the tree
 */
public class Admin
{
	/*
	 * admin	-	the admin identity
	 */
	private Identity admin; 
	
	/*
	 * adminIdentity	-	the nds password identity of admin user
	 */
	private NdsPasswordIdentity adminIdentity;
	
    private static Tracer tracer = Tracer.getTracer("Z_Utility",
        "ZENInv - Utility", Tracer.BACKGROUND);

	/*
	 * Default constructor
	 * throws Exception in case it is not able to obtain the 
	 * identity for admin user
	 */
	public Admin() throws Exception
	{
		// Stays null until the scopes below resolve; login() compares current identities against
		// it.
		admin = null;
		Properties p = System.getProperties();
		String tree = p.getProperty("NDSTree");
		String context = p.getProperty("AdminContext");
		String pass = p.getProperty("AdminPassword");
		// The "User" property is optional; without it the user name falls back to "admin".
		String uname = p.getProperty("User");

        //get the default admin user name
		if (uname == null)
            uname = "admin";

		// Both context and password are required; the tree is not checked here, so a missing
		// NDSTree goes straight to the scope constructor.
		if ((context != null) && (pass != null))
		{
			try
			{
				//locate the admin user using its name context and the tree
				NdsIdentityScope rootScope = new NdsIdentityScope();
				// The admin is located as user under context under tree under the root scope, so
				// the context is relative to the tree and takes no leading period.
				NdsIdentityScope treeScope = new NdsIdentityScope(tree, rootScope);
				NdsIdentityScope contextScope = new NdsIdentityScope(context, treeScope);
				admin = new NdsIdentity(uname, contextScope);
			}
			catch(Exception e)
			{
				tracer.out(ServerConstants.DEVELOPER, 
                    "The admin DN is wrong...");
				// Rethrown after tracing so the caller never gets an Admin without an identity.
				throw e;
			}

			try
			{
				// The password identity wraps the located admin; login() and logout() both act on
				// it.
				adminIdentity = new NdsPasswordIdentity(admin);
				adminIdentity.setPassword(new Password(pass));
			}
			catch(Exception e)
			{
				tracer.out(ServerConstants.DEVELOPER, 
                    "The admin DN is wrong...");
				throw e;
			}
		}
		else
			throw new Exception("The admin info is null");
	}

	/*
	 * This function is used to login as admin
	 * @return boolean	-	true if login was successful else false
	 */
	public boolean login()
	{
		try
		{
			// If the admin identity is already authenticated, login returns true without logging
			// in a second time.
			Identity[] currentIdentities = Authenticator.getIdentities();
			for(int i = 0; i < currentIdentities.length; i++)
			{
				Identity currentIdentity = currentIdentities[i];
				if (currentIdentity.equals(admin))
					return true;
			}
			Authenticator.login(adminIdentity);
			return true;
		}
		catch(Exception e)
		{
			// Every failure, including one from getIdentities, becomes a false return rather than
			// an exception.
			tracer.out(ServerConstants.DEVELOPER, 
                "Unable to authenticate as the admin...");
			return false;
		}
	}

	/*
	 * This function is used to logout
	 * @return boolean	-	true if successful else false
	 */
	public boolean logout()
	{
		try
		{
			// Failures are traced and reported as false; nothing is thrown to the caller.
			Authenticator.logout(adminIdentity);
			return true;
		}
		catch(Exception e)
		{
			tracer.out(ServerConstants.DEVELOPER, 
                "Unable to authenticate out as the admin...");
			return false;
		}
	}
}
