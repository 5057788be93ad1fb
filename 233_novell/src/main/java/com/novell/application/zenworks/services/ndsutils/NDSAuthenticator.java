package com.novell.application.zenworks.services.ndsutils;

import com.novell.java.security.Authenticator;
import com.novell.java.security.Identity;
import com.novell.java.security.KeyManagementException;
import com.novell.service.security.NdsIdentityScope;
import com.novell.service.security.NdsPasswordIdentity;
import com.novell.service.security.Password;

public class NDSAuthenticator {
    /**
     * Authenticate  
     * @param szTreeName  name of the tree to be authenticated to
     * @param szObjName  distinguished username 
     * @param szPass  password (cleartext)
	 */
    static public void Authenticate(String szTreeName, 
                                     String szObjName,
                                     String szPass  )
    throws NDSUtilsException {
        Identity ident;

        try {
            ident = new NdsPasswordIdentity(szObjName, new NdsIdentityScope(szTreeName));
        } catch(KeyManagementException kme){
            throw new NDSUtilsException("Authenticate got : "+kme);
        }


        // Provide the password (required for login)
        ((NdsPasswordIdentity) ident).setPassword(new Password(szPass));

        // Logs in the identity for the process so later directory contexts can use it.
        Authenticator.login(ident);
   } 

    /**
     * Returns whatever identities are currently logged in.
     */
    static public Identity[] GetIdentities() throws NDSUtilsException {

        return Authenticator.getIdentities();
    }
}
