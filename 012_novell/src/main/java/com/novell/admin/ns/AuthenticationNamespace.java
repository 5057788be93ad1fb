package com.novell.admin.ns;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.application.console.snapin.ObjectEntry;

/**
 * An interface extension that allows namespaces to implement authentication
 * capabilities.
 *
 */

public interface AuthenticationNamespace {

	/** Gets the current authenticated credentials.
	 * @param context the current context lookup object entry context (i.e. the container)
	 * @return Object entry associated with the authentication
	 * @throws SPIException    an implementation specific exception occurred
	 */
	public ObjectEntry getAuthenticatedIdentity(ObjectEntry context) throws SPIException;
	
	/** Changes the password for the current user authenticated state.  If this method
	 * is specified, generally it must allow the manual entry of the old and new password
	 * via native UI.
	 * @param entry Object entry to be used to authenticate to be used to connect to 
	 * the native password changing UI
	 * @throws SPIException
	 */
	public void changePassword(ObjectEntry entry) throws SPIException;
	
	/** Change the password for the current user authenticated state.
	 * @param entry Object entry to be used to authenticate to be used to connect to 
	 * the native password changing UI
	 * @param  oldPassword the old password
	 * @param  newPassword the new password
	 */
	public void changePassword(ObjectEntry entry, String oldPassword, String newPassword) throws SPIException;
	
	/** This allows the setting of the current user password through the application 
	 * using a single piece of native UI
	 * 
	 * @param entry Object entry to be used to authenticate to be used to connect to 
	 * the native password changing UI
	 */
	
	public void setPassword(ObjectEntry entry) throws SPIException;
	

	/** This allows the setting of the current user password through the application 
	 * using a single piece of native UI
	 * 
	 * @param entry Object entry to be used to authenticate to be used to connect to 
	 * the native password changing UI
	 */
	
	public void setPassword(ObjectEntry entry, boolean autoRefresh) throws SPIException;

	
	/**
	 * This allows the setting of the current user password through the application 
	 * @param entry Object entry to be used to authenticate to be used to connect to 
	 * the native password changing UI
	 * @param  newPassword the new password
	 */
	public void setPassword(ObjectEntry entry, String newPassword) throws SPIException;

	/**
	 * Perform authentication using the authentication service.
	 * 
	 * @param entry Object entry used to find the credentials to authenticate with
	 */
	public void authenticate(ObjectEntry entry) throws SPIException;

	/**
	 * Perform authentication using the authentication service.
	 * 
	 * @param userName the user name to authenticate against
	 * @param password the password associated with the user credentials to be used to authenticate against.
	 * If a null password is passed in, and authentication is possible using the displayed UI 
	 * in the application, then this disolog may be used.  The authentication service must
	 * specify at start up time, if it is capable of displaying this UI
	 * @param serverName the server name to authenticate against (or tree if necessary)
	 */
	public void authenticate(String userName, String password, String serverName) throws SPIException;
	

	/**
	 * Perform server based authentication using the authentication service.
	 * Although this type of authentication is a local identity, it is possible
	 * for this to use an outside authentication provider in a directory based 
	 * system (e.g. NDS/LDAP)
	 * @param serverName the server name to authenticate against
	 */
	public void authenticateServer(String serverName) throws SPIException;

	/**
	 * Perform unauthentication of the entry without the main domain manager
	 * 
	 * @param entry Object entry used to find credentials to use for
	 * unauthentication process
	 * @throws SPIException    an implementation specific exception occurred
	 */
	public void unAuthenticate(ObjectEntry entry) throws SPIException;

	/**
	 * Perform unauthentication of the entry without the main domain manager
	 * 
	 * @param entry Object entry used to find credentials to use for
	 * unauthentication process
	 * @param serverName the server name to unauthenticate from.  If no server name
	 * is supplied, unauthentication will be performed on ALL servers or trees which
	 * are currently active.
	 * @throws SPIException    an implementation specific exception occurred
	 */
	public void unAuthenticate(ObjectEntry entry, String serverName) throws SPIException;

	/**
	 * Gets the login cache containing all the authentication information for a
	 * given namespace managed by this authentication domain.  This functionality
	 * cannot be disabled.
	 * 
	 * @return NScache containing all the authenticated domain information objects
	 */
	public NScache getLoginCache();
}
