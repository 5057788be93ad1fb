package com.novell.emframe.fw.ldap;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.AuthBrokerAuthenticator;
import com.novell.emframe.dev.AuthBrokerException;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.ManagementServiceSet;
import com.novell.emframe.dev.TaskContext;

/**
 *  An AuthenticationBroker implementation for LDAP using Novell Management Services, which is expected to be used
 *  when access through Novell's Management Services is possible.
 */
public class NovellLdapAuthenticator extends AuthBrokerAuthenticator {

    
    // ======================
    // AuthBrokerInterface API
    // ======================
    /**
     * This Authenticator does not do the login; it expects the services of the authenticator in the 
     * management services.
     * 
     * @see com.novell.emframe.dev.AuthBrokerAuthenticator#login(java.lang.String, java.lang.String, java.lang.String, com.novell.emframe.dev.ManagementServiceSet)
     */
    public Object login(String name, String password, String accessDomain, ManagementServiceSet manageSS) throws AuthBrokerException {
        // Returns null because the management services authenticator does the login, not this
        // class.
        return null;

    }
    
    /**
     * This Authenticator does not do logout it expects the services of the authenticator in the 
     * management services.
     * 
     * @see com.novell.emframe.dev.AuthBrokerAuthenticator#logout(java.lang.Object)
     */
    public void logout(Object apiObject) {

    }

    
    /**
     * Converts an NDAP-style (dotted) name into a fully typed, comma-separated LDAP name.
     * @param name an NDAP-style name
     * @param context the task context providing the NDS namespace
     * @return the converted name.  If the conversion fails then the 
     * name is passed back unchanged.
     * 
     */
    public static String convertNdapNameToLdap(String name, TaskContext context)
    {
        // A null name is returned as null, which leads callers to an anonymous bind.
        if (name == null)
        {
            return name;
        }
        
        // The broker supplies the root ObjectEntry under "NDSNamespace"; without it no lookup is
        // possible.
        Object ndsNamespaceApiObj = context.getAuthenticationBroker().getAPIObject("NDSNamespace");
        if (ndsNamespaceApiObj == null)
        {
            // Asserts in debug handling but still returns the user's input unchanged.
            D.assrt(false, "NovellLdapAuthenticator::Passing name as typed by user since ndsNamespaceApiObj is null.");
            return name;
        }
        
        // Covert a name into the fully distiquished name.
        ObjectEntry rootOe = (ObjectEntry) ndsNamespaceApiObj;
        NDSNamespace ns = (NDSNamespace) rootOe.getNamespace();
        try
        {
            ObjectEntry oe = ns.getObjectEntry(rootOe, name);
            String ldapName = ns.getFullyTypedName(oe);
            
            // Convert it into a name JNDI and JNDI-LDAP can deal with.
            char[] ldapNameArray = ldapName.toCharArray();
            // Dots become commas to turn the dotted form into an LDAP distinguished name, e.g.
            // "cn=admin.o=org" gives "cn=admin,o=org".
            for (int len = 0; len < ldapNameArray.length; len++)
            {
                if (ldapNameArray[len] == '.')
                {
                    ldapNameArray[len] = ',';
                }
                else
                {
                    // A backslash before a dot protects that dot; the index skips it so it stays a
                    // dot and the backslash is kept.
                    if (ldapNameArray[len] == '\\')
                    {
                        // A trailing backslash has nothing to escape and is left alone.
                        if (len < (ldapNameArray.length - 1)){
                            if(ldapNameArray[len + 1] == '.')
                            {
                                //Skip the escaped dot so it is not converted
                                len ++;
                            }
                        }
                    }
                }
            }
            return new String(ldapNameArray);
        }
        catch (Exception e)
        {
            // Any lookup or conversion failure falls back to the name as typed, so authentication
            // can still try it.
            D.log("NovellLdapAuthenticator::Passing name as typed by because of exception getting fully typed name.");
            D.log(e);
            return name;
        }
    }
}
