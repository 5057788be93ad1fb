package com.novell.emframe.fw.ldap;

import com.novell.emframe.dev.AuthBrokerException;
import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.emframe.dev.LazyAuthBrokerAuthenticator;
import com.novell.emframe.dev.ManagementServiceSet;
import com.novell.emframe.dev.PluginException;

import java.util.Properties;

import javax.naming.ldap.InitialLdapContext;

/**
 *  An AuthenticationBroker implementation for LDAP using JNDI, which is expected to be used
 *  when there is no access to Novell's Management Services.
 */
public class JndiLdapAuthenticator extends LazyAuthBrokerAuthenticator {

    /** The management service set passed to login, from which the AuthenticationBroker
     * and the locale needed to connect to LDAP are obtained.
     */
    private ManagementServiceSet m_manageSS;
    
    private JndiLdapUtil jlUtil = null;

    // ======================
    // AuthBrokerInterface API
    // ======================
    
    public Object login(String name, String password, String accessDomain, ManagementServiceSet manageSS) throws AuthBrokerException {

    	// Only the service set is kept; name, password and domain are ignored because authenticate
    	// receives its own.
    	this.m_manageSS = manageSS;
        // just remember as much information as we need to to enable us to continue to throwing back the correct
        // type of object in the authenticate class.

    	return this;
    }

    /**
     * Later authenticate calls need login again to restore the service set.
     */
    public void logout(Object apiObject) {

        // since this is the JNDI implementation ... lose the reference to manageSS here.
        this.m_manageSS = null;

    }

    /**
     *  Sign into LDAP. May be used by end-user modules such as Views and Apps.
     *
     *  @param inLdapName A fully typed LDAP name, is null then attempts anonymous bind
     *  @param inPassword Password to be used when contructing an LDAP object; very sensitive; destroy as soon as used
     *  @param inLdapAccessDomain Connection URL - may or may be in java LDAP, may include a ':port'
     *  @param inputProperties optional "SSL", "LDAPNAME" and "PASSWORD" overrides
     *
     *  @return the created InitialLdapContext
     *  @throws AuthBrokerException Connect or login failure
     */
    public Object authenticate(String inLdapName, String inPassword, String inLdapAccessDomain, 
                                                                Properties inputProperties) throws AuthBrokerException {
        
        // Requires a prior login; after logout m_manageSS is null and this call fails.
        AuthenticationBroker broker = this.m_manageSS.getAuthenticationBroker();
        
        //Set this default to the info from the broker but override it with anything from the task config properties
    	String usingLdapName = inLdapName;
    	String usingPassword = inPassword;
    	// The broker's SSL setting is the default; a Boolean "SSL" property overrides it.
    	boolean trySSL = broker.getAuthUseLdapSSL();  
    	if (inputProperties != null)
    	{
    		//look in the properties for an informed ssl ... otherwise, just take the config value
        	Object propValueObj = inputProperties.get("SSL");
        	// Values of the wrong type are ignored silently and the argument or broker value stays
        	// in force.
        	if (propValueObj != null && propValueObj instanceof Boolean)
        		trySSL = ((Boolean)propValueObj).booleanValue();  
        	
        	// A String "LDAPNAME" replaces the name argument, even when that argument was null.
        	propValueObj = inputProperties.get("LDAPNAME");
        	if (propValueObj != null && propValueObj instanceof String)
        		usingLdapName = (String)propValueObj;
        	
        	// A String "PASSWORD" replaces the password argument in the same way.
        	propValueObj = inputProperties.get("PASSWORD");
        	if (propValueObj != null && propValueObj instanceof String)
        		usingPassword = (String)propValueObj;
    	}

        // The helper is created once and kept, so its learned keystore order carries over between
        // authentications.
        if (jlUtil == null)
            jlUtil = new JndiLdapUtil();
        
        InitialLdapContext dirCtx = null;
        try {
        	//TODO: think about having a different policy on using S for authentication and using S for data transfer over the connection
            dirCtx = jlUtil.createJNDILDAPContext(usingLdapName, usingPassword, inLdapAccessDomain, broker.getAuthLdapDefaultClearPort(), 
                    broker.getAuthLdapDefaultSSLPort(), trySSL, (Properties)null, this.m_manageSS.getLocale());

        } catch(PluginException ple) {
            // Only the message is carried over; the PluginException and its cause are not
            // attached.
            throw new AuthBrokerException(ple.getMessage());
        }
        //TODO: Should create and resurn an AbstractPluginContext instead of the raw INLDAPCtx?
        return dirCtx;
    }    

}
