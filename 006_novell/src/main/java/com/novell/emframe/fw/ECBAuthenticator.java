/*
 * Logs users in and out of LDAP through the eCommerce Beans classes without a compile-time
 * dependency on them. init resolves those classes and their setter, execute and connection methods
 * by reflection into static fields that all instances share, so init must succeed before login or
 * logout is used. login configures an authenticate bean with DN, password, URL and optional SSL
 * protocol, runs it and returns its connection object. logout hands that same object to an
 * unauthenticate bean and runs it.
 */
package com.novell.emframe.fw;

import com.novell.emframe.dev.AuthBrokerAuthenticator;
import com.novell.emframe.dev.AuthBrokerException;
import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.ManagementServiceSet;

import java.lang.reflect.Method;

/**
 * Authenticator that logs users in and out through the eCommerce Beans
 * LDAP classes, which are loaded by reflection.
 */
public final class ECBAuthenticator extends AuthBrokerAuthenticator {

	// ECB classes
	private static final String ECB_AuthClassname         = "com.novell.ecb.ldap.AuthenticateLdap";
	private static final String ECB_UnauthClassname       = "com.novell.ecb.ldap.UnauthenticateLdap";
	private static final String ECB_LdapConnClassname     = "com.novell.ecb.ldap.LdapConnection";
	private static final String DEF_CLEARPORT             = ":389";
	private static final String DEF_SSLPORT               = ":636";

  static private Class    authClassObject;
  static private Method authSetDNMethod;
  static private Method authSetPasswordMethod;
  static private Method authSetURLMethod;
  static private Method authSetProtocol; //setProtocol(string)
  static private Method authExecuteMethod;
  static private Method authGetConnectionMethod;

  static private Class    unauthClassObject;   
  static private Method unauthSetLdapConnectionMethod;
  static private Method unauthExecuteMethod;


	/**
	 * Looks up the eCommerce Beans classes and methods used for
	 * login and logout.
	 *  
	 * @return true when initialization was successful
	 * @throws AuthBrokerException if the classes or methods cannot be found
	 */
	public static boolean init() throws AuthBrokerException {
	    try {
        authClassObject = Class.forName(ECB_AuthClassname);
        unauthClassObject = Class.forName(ECB_UnauthClassname);

        // Every setter takes one String, so this class is the single parameter type used for their
        // lookups.
        Class stringClass = Class.forName("java.lang.String"); 
        authSetDNMethod          = authClassObject.getMethod("setDN", new Class[] {stringClass});
        authSetPasswordMethod     = authClassObject.getMethod("setPassword", new Class[] {stringClass});
        authSetURLMethod          = authClassObject.getMethod("setURL", new Class[] {stringClass});
        authSetProtocol = authClassObject.getMethod("setProtocol", new Class[] {stringClass});
        authExecuteMethod         = authClassObject.getMethod("execute", new Class[] {});
        authGetConnectionMethod   = authClassObject.getMethod("getConnection", new Class[] {});
  
        //unauth stuff
        Class lcClass = Class.forName(ECB_LdapConnClassname);
        // setLdapConnection is looked up with the LdapConnection type, which is why that class is
        // resolved here too.
        unauthSetLdapConnectionMethod = unauthClassObject.getMethod("setLdapConnection", new Class[]{lcClass});
        unauthExecuteMethod       = unauthClassObject.getMethod("execute", new Class[] {});
      } catch (Throwable te) {
          D.log(te);
          // Any failure, including a missing class or method, becomes an AuthBrokerException
          // carrying the cause's message, so init never returns false.
          throw new AuthBrokerException("Could not initialize to eCommerce Beans - "+te.getLocalizedMessage()); 
        }

		return true;
	}

	/**
	 * Cleans up the Authenticator. 
	 */
	public static void destroy() {
	}
	
	public ECBAuthenticator() {
	}


	/**
	 * If a user is allowed access, return a representation of their 
	 * logged in state.  The object returned will used later
	 * to logout the user (see logout()).
	 */	
	@Override
	public Object login(String ldapName,
						String password,
						String ldapAccessDomain,
						ManagementServiceSet manageSS) throws AuthBrokerException {
	    try {
	        AuthenticationBroker broker = manageSS.getAuthenticationBroker();
	        boolean ssl = broker.getAuthUseLdapSSL();
	        
	        //need to parse for port number
	        String portedAccessDomain = null;
	        if (ldapAccessDomain.indexOf(':')>=0) {
	          portedAccessDomain = "ldap://"+ldapAccessDomain;
	        } else {
	          portedAccessDomain = "ldap://"+ldapAccessDomain+(ssl ? DEF_SSLPORT:DEF_CLEARPORT);
	        }
	        
          Object authClassInst = authClassObject.newInstance();
          authSetDNMethod.invoke(authClassInst, new Object[] {ldapName});
          authSetPasswordMethod.invoke(authClassInst, new Object[] {password});
          authSetURLMethod.invoke(authClassInst, new Object[] {portedAccessDomain});
	      //if we are using SSL, then we should set the protocol 
	      if (ssl) {
				// setProtocol is only called when SSL is on.
				authSetProtocol.invoke(authClassInst, new Object[] {"ssl"});
	      }

          // execute performs the authentication; only after it returns is the connection fetched,
          // and that object is what logout expects later.
          authExecuteMethod.invoke(authClassInst, new Object[] {});
	      return authGetConnectionMethod.invoke(authClassInst, new Object[] {});
	    } catch (Throwable te) {
	      D.log(te);
	      // Reflection failures and exceptions thrown inside the bean both surface as one
	      // AuthBrokerException.
	      throw new AuthBrokerException("Could not login to eCommerce Beans - "+te.getLocalizedMessage());
	    }

	}

	@Override
	public void logout(Object inApiObject) {
		// Logout failures are only logged and never reach the caller.
		try {
			Object unauthClassInst = unauthClassObject.newInstance();
			unauthSetLdapConnectionMethod.invoke(unauthClassInst, new Object[] {inApiObject});
			unauthExecuteMethod.invoke(unauthClassInst, new Object[] {});				
		} catch (Throwable te) {
			D.log("Failed logout of eCommerce Beans"+te.getLocalizedMessage());
			D.log( te );
		}
	}


}
