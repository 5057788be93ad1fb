package com.novell.application.install.util;

import com.novell.application.install.CpDataNLM;
import com.novell.application.install.Driver;
import com.novell.service.jncp.NDSException;
import com.novell.service.nds.NdsObject;
import com.novell.service.nds.NdsObjectRights;
import com.novell.service.nds.naming.NdsNameParser;
import com.novell.service.session.Session;
import com.novell.service.session.SessionAttr;
import com.novell.service.session.SessionAttrs;
import com.novell.service.session.SessionEnumerator;
import com.novell.service.session.SessionEnv;
import com.novell.service.session.SessionException;
import com.novell.service.session.SessionManager;
import com.novell.service.session.SessionManagerFactory;
import com.novell.service.session.xplat.Address;
import com.novell.service.session.xplat.DomainName;
import com.novell.service.session.xplat.GetServerDN;
import com.novell.service.session.xplat.Shibboleth;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NameParser;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.swing.JFrame;

/*
 * loginToDomain - does a login to and authenticate to the given tree or
 * server using the given username and password.
 * 
 * isAuthenticated - returns whether or not a domain is authenticated.
 * 
 * logoutFromDomain - logs out from the domain and closes the session
 * 
 * getConnectionType - returns 1 if provider is NDS 2 if provider is BINDERY and
 * 0 if provider is not found.
 * 
 * getUserWithAdminRights - finds or asks for a user with supervisor rights
 */
public class NSIAuthenticator {

	// Constants
	public static final String TREE = "TREE";
	public static final String SERVER = "SERVER";

	private static String treeName = null;
	private static String serverContext = null;
	private static String serverName = null;
	private static InstallLog logFile = null;
	private static String lastIsAuthenticatedUserName = null;

	/**
	 * Connection type constants for UI purposes.
	 */
	private static final int AS_UNKNOWN_TYPE = 0;
	private static final int AS_NDS = 1;
	private static final int AS_BINDERY = 2;

	public NSIAuthenticator() {
	}

	public NSIAuthenticator(String name) {
	}

	/**
	 * Tries to do a login based on the type of credentials presented (NDS or
	 * Bindery). If the user name has a context (contains a dot) then an NDS
	 * style login is attempted. Otherwise the given domain type is used, and
	 * if none is given a Bindery style login is attempted.
	 * 
	 * If the login fails with a SessionException, it is retried once. If it
	 * still fails, the login was an NDS login and a binderyServerName is given,
	 * then a Bindery login to that server is attempted with the first part of
	 * the user name and the same password.
	 * 
	 * When started by NISetup, the data of a successful login is stored in the
	 * protected data store.
	 * 
	 * @param domainType
	 *            provides direction with regard to whether a login is to be
	 *            attempted via the tree or the server. values can be "TREE" or
	 *            "SERVER" or null
	 * @param domainName
	 *            either the NDS tree name or the bindery server name. a value
	 *            of null is illegal
	 * @param domainAddress
	 *            the NCP address of either the NDS tree or the bindery server.
	 *            if null the connection is made by name.
	 * @param addressType
	 *            tells what type of NCP address is being presented. "IPX" or
	 *            "TCP"; any other value is taken as UDP. if null the connection
	 *            is made by name.
	 * @param userName
	 *            the user name being presented to loginToDomain by the user.
	 *            it can be in relative DN format or in full DN format. a value
	 *            of null is illegal.
	 * @param password
	 *            the password is being presented to loginToDomain by the user.
	 *            if the login for this user has an open password then this
	 *            field can be null.
	 * @param binderyServerName
	 *            the bindery server used for the fallback login. may be null,
	 *            in which case no fallback is attempted.
	 * 
	 * @return true if the login was sucessful. false otherwise.
	 */
	public static boolean loginToDomain(String domainType, //
			String domainName, //
			String domainAddress, //
			String addressType, //
			String userName, //
			String password,//
			String binderyServerName) {
		boolean addressBasedLogin = false;
		boolean didBinderyAuthenticate = false;
		boolean binderyFallBackPossible = false;
		String binderyUserName = null;
		SessionManager sm = null;
		boolean didHibernate = false;

		if ((domainName == null) || domainName.equals("")//
				|| (userName == null) || userName.equals("")) {
			return false;
		}

		if (password == null) { // password does not exist
			password = "";
		}
		if (!password.equals("")) { // password exists
			// Any non-empty password is upper-cased before it is sent, so "secret" and "Secret"
			// send the same value. An empty password stays empty.
			password = password.toUpperCase();
		}

		// All session lookups, logouts and stored domain names below use this upper-case form,
		// never the caller's spelling.
		String localDomainName = domainName.toUpperCase();

		/***********************************************************************
		 * If we find that we even got a domain address then set a boolean.
		 */
		if ((domainAddress != null) && !domainAddress.equals("")//
				&& (addressType != null) && !addressType.equals("")) {
			addressBasedLogin = true;
		}

		/***********************************************************************
		 * Figure out what kind of connection we are supposed to try. Derive the
		 * connection type based on the credentials presented.
		 */
		String connectionTypeToTry = null;
		// A dot in the user name means a context is present, and that forces a TREE login even
		// when SERVER is passed. For example, "admin.sales" with SERVER gives TREE, while "admin"
		// with SERVER stays SERVER.
		if ((domainType != null) //
				&& (!domainType.equals("")) //
				&& (//
				domainType.equalsIgnoreCase(TREE) || //
				domainType.equalsIgnoreCase(SERVER)//
				)//
		) {
			if (userName.indexOf(".") != -1) {
				connectionTypeToTry = TREE;
			} else {
				connectionTypeToTry = domainType;
			}
		}

		// This covers a null, empty or unknown domainType. The user name alone then decides:
		// "admin" gives SERVER and "admin.sales" gives TREE.
		if (connectionTypeToTry == null) {
			if (userName.indexOf(".") == -1) {
				connectionTypeToTry = SERVER;
			} else {
				connectionTypeToTry = TREE;
			}
		}

		/***********************************************************************
		 * Figure out if we even have the optional server name for determining if
		 * we ever even try a bindery fallback
		 */
		if ((binderyServerName != null) && (!binderyServerName.equals(""))) {
			// A fallback is only prepared for TREE logins, and only when a bindery user name can
			// be derived from the NDS name.
			if (connectionTypeToTry.equalsIgnoreCase(SERVER)) {
				// We don't need a bindery fallback for a Bindery login.
				binderyFallBackPossible = false;
			} else {
				// For example, ".CN=admin.sales.org" becomes "ADMIN".
				binderyUserName = convertUserNameToBindery(userName);
				if (binderyUserName == null) {
					binderyFallBackPossible = false;
				} else {
					binderyFallBackPossible = true;
				}
			}
		}

		try {

			SessionEnv sesEnvironment = new SessionEnv();
			sesEnvironment
					.put("com.novell.service.session.spi.InitialSessionFactory", //$NON-NLS-1$
							"com.novell.service.session.nds.NDSInitialSessionFactory" + ":" + //$NON-NLS-1$ //$NON-NLS-2$
									"com.novell.service.session.bindery.BinderyInitialSessionFactory"); //$NON-NLS-1$

			sm = SessionManagerFactory.getSessionManager(sesEnvironment);

			// Drop any existing authentication to this domain first.
			clearExistingAuthentications(sm, localDomainName, connectionTypeToTry);

			Session aSessionTop = null;
			Session curSession = null;

			if (connectionTypeToTry.equalsIgnoreCase(SERVER)) {
				processLog("NSIAuthenticator.loginToDomain:" //$NON-NLS-1$
						+ "Attempting login with BINDERY connection."); //$NON-NLS-1$
				aSessionTop = sm
						.getSessionTop("com.novell.service.session.bindery.BinderyInitialSession");
			} else {
				processLog("NSIAuthenticator.loginToDomain:" //$NON-NLS-1$
						+ "Attempting login with NDS connection."); //$NON-NLS-1$
				aSessionTop = sm
						.getSessionTop("com.novell.service.session.nds.NDSInitialSession");
			}

			/**
			 * Now that we have the type of Session figured out (NDS or
			 * Bindery), we need to see if we are to connect based on address or
			 * based on name. Attempt to connect either by address or by name.
			 */
			Address domainAddr = null;
			// The address is only parsed when both the address and its type are non-empty. If
			// parsing fails it returns null, and the name is used instead.
			if (addressBasedLogin == true) {
				domainAddr = getAddressFromData(domainAddress, addressType);
			}

			if (domainAddr != null) {

				SessionEnv env = new SessionEnv();
				env.put("com.novell.service.session.xplat.DomainAddress", domainAddr); //$NON-NLS-1$
				processLog("NSIAuthenticator.loginToDomain:" //$NON-NLS-1$
						+ "Attempting login with 'connection by ADDRESS'."); //$NON-NLS-1$
				curSession = aSessionTop.getSession(localDomainName, env);
			} else {
				/**
				 * No usable address, so connect via the name.
				 */
				processLog("NSIAuthenticator.loginToDomain:" //$NON-NLS-1$
						+ "Attempting login with 'connection by NAME'."); //$NON-NLS-1$
				curSession = aSessionTop.getSession(localDomainName);
				// This is reset so that the retry, the fallback and the log lines all treat this
				// as a connection by name.
				addressBasedLogin = false;
			}

			/*******************************************************************
			 * Try to make an authentication. Exceptions will be handled
			 * below.
			 */
			Shibboleth shib = null;
			// Both NDS and bindery sessions authenticate through this same service key.
			shib = (Shibboleth) curSession
					.getService("com.novell.service.session.xplat.Shibboleth.534154414E"); //$NON-NLS-1$

			try {
				shib.authenticate(userName, password);

			} catch (Exception ex) {
				String exceptionMsg;
				exceptionMsg = ex.getMessage();
				exceptionMsg = exceptionMsg.toUpperCase();

				boolean isAlreadyAutheneticated = false;

				System.out.println("Exception is: " + exceptionMsg);

				if (exceptionMsg != null) {
					// For these three codes the failure is shown to the user, when not silent, and
					// logged. It is only rethrown when no authenticated session to the domain
					// already exists. Otherwise the login counts as successful.
					if ((exceptionMsg.indexOf("0X89DF") >= 0) // Password expired
							|| (exceptionMsg.indexOf("0X89DE") >= 0) // Invalid password
							|| (exceptionMsg.indexOf("0X89DC") >= 0) // Account disabled
					) {
						// This must be checked before the message is chosen, because the
						// password-expired text depends on it.
						isAlreadyAutheneticated = isAuthenticated(localDomainName);
						ToolKit tk = new ToolKit();
						boolean uiAvailable = !tk.isSilentInstall();
						String errorMessage;
						PropertiesMsgFile msgFile = tk.getMsgFile();

						if (exceptionMsg.indexOf("0X89DF") >= 0) {
							System.out.println("NSIAuthenticator.loginToDomain:" //$NON-NLS-1$
									+ "Password expired detected."); //$NON-NLS-1$ //$NON-NLS-2$
							if (isAlreadyAutheneticated) {
								// Password expired but we still have an
								// authenticated connection.
								errorMessage = myGetMessage(
										"AuthenticationSession.passwordExpiredUsedGrace", //$NON-NLS-1$
										userName);
							} else {
								// Password expired and there is no login.
								errorMessage = myGetMessage("AuthenticationSession.passwordExpired", //$NON-NLS-1$
										userName);
							}
						} else if (exceptionMsg.indexOf("0X89DE") >= 0) {
							System.out.println("NSIAuthenticator.loginToDomain:" //$NON-NLS-1$
									+ "Invalid password detected."); //$NON-NLS-1$ //$NON-NLS-2$
							errorMessage = myGetMessage("AuthenticationSession.passwordInvalid", //$NON-NLS-1$
									userName);
						} else {
							// a third case of accounted disabled
							System.out.println("NSIAuthenticator.loginToDomain:" //$NON-NLS-1$
									+ "Account disabled detected."); //$NON-NLS-1$ //$NON-NLS-2$
							errorMessage = myGetMessage("AuthenticationSession.accountDisabled", //$NON-NLS-1$
									userName);
						}

						// In a silent install no dialog is shown, and the message only goes to the
						// log.
						if (uiAvailable) {
							// Use a new frame when the driver has no UI yet.
							JFrame frame = null;
							frame = Driver.getInstance().getDriverUI();
							if (frame == null) {
								frame = new JFrame();
							}
							new MessageBox(frame, //
									myGetMessage("AuthenticationSession.passwordTitle"), //$NON-NLS-1$
									errorMessage);
						}
						processLog(errorMessage);

						if (!isAlreadyAutheneticated) {
							throw ex;
						}

					} else if (exceptionMsg.indexOf("0X8899") == -1) {
						// pass up every other exception except 0X8899
						throw ex;
					}
				}
			}

		} catch (Exception ex) {

			// Only a SessionException earns one retry. The domain is cleared again first, so the
			// retry does not meet the half-open session left by the failed attempt.
			if (ex instanceof SessionException) {
				// If the first login attempt failed with a session error then
				// clear the domain and retry the login once.
				clearExistingAuthentications(sm, localDomainName,
						connectionTypeToTry);
				if (retryLoginToDomain(connectionTypeToTry, localDomainName,
						addressBasedLogin, domainAddress, addressType,
						userName, password)) {
					logDiagnostics(4, localDomainName, connectionTypeToTry,
							addressBasedLogin, domainAddress, addressType,
							userName, binderyServerName, binderyUserName);
					NSIFileLocationImpl.setDomain(localDomainName);
					// A successful retry is stored as a non-bindery login. didHibernate is always
					// false here.
					setCpDataForNISetup(localDomainName, connectionTypeToTry,
							userName, binderyUserName, password,
							didHibernate, binderyServerName);
					return true;
				}
			}
			// Reached for every failure that the retry did not recover, before any bindery
			// fallback is tried.
			logDiagnostics(1, localDomainName, connectionTypeToTry,
					addressBasedLogin, domainAddress, addressType, userName,
					binderyServerName, binderyUserName);

			if (binderyFallBackPossible) {
				processLog("NSIAuthenticator.loginToDomain:" //$NON-NLS-1$
						+ "NDS login has failed, attempting a bindery connection to server: " + //$NON-NLS-1$
						binderyServerName);
				// The fallback reuses the NDS address and address type, together with the already
				// upper-cased password.
				boolean testStatus = tryBinderyAuthentication(sm, //
						binderyServerName, //
						binderyUserName, //
						password, //
						addressBasedLogin, //
						addressType, //
						domainAddress);
				if (testStatus) {
					logDiagnostics(2, localDomainName, connectionTypeToTry,
							addressBasedLogin, domainAddress, addressType,
							userName, binderyServerName, binderyUserName);

					didBinderyAuthenticate = true;

					// After a fallback the recorded domain is the bindery server, not the tree
					// that was asked for.
					NSIFileLocationImpl.setDomain(binderyServerName);
					setCpDataForNISetup(localDomainName, connectionTypeToTry,
							userName, binderyUserName, password, //
							didBinderyAuthenticate, binderyServerName);

					return true;
				} else {
					logDiagnostics(3, localDomainName, connectionTypeToTry,
							addressBasedLogin, domainAddress, addressType,
							userName, binderyServerName, binderyUserName);
					didBinderyAuthenticate = false;
				}
			}
			// The original NDS exception is dumped, not any exception from the fallback.
			Util.dumpException(ex);
			return false;
		}

		// This is the normal success path. The protected data is written before the domain is
		// recorded.
		setCpDataForNISetup(localDomainName, connectionTypeToTry, userName,
				binderyUserName, password, didBinderyAuthenticate, //
				binderyServerName);
		logDiagnostics(4, localDomainName, connectionTypeToTry,
				addressBasedLogin, domainAddress, addressType, userName,
 binderyServerName, binderyUserName);

		NSIFileLocationImpl.setDomain(localDomainName);

		return true;

	} /*
	 * End public boolean loginToDomain(String, String, String, String, String,
	 * String, String)
	 */

	/**
	 * Same as the full <code>loginToDomain</code> without a bindery fallback
	 * server.
	 * 
	 * @return true if the login was sucessful. false otherwise.
	 */
	public static boolean loginToDomain(String domainType, //
			String domainName, //
			String domainAddress, //
			String addressType, //
			String userName, //
			String password //
	) {
		return loginToDomain(domainType, domainName, domainAddress,
				addressType, userName, password, null);
	}

	/**
	 * This API is provided for backward compatibility. New external callers
	 * should call the more verbose <code>loginToDomain</code>.
	 * 
	 * @param domainType
	 *            "TREE", "SERVER" or null
	 * @param domainName
	 *            either the NDS tree name or the bindery server name. a value
	 *            of null is illegal
	 * @param userName
	 *            the user name being presented to loginToDomain by the user.
	 *            it can be in relative DN format or in full DN format. a value
	 *            of null is illegal.
	 * @param password
	 *            the password is being presented to loginToDomain by the user.
	 *            if the login for this user has an open password then this
	 *            field can be null.
	 * @return true if the login was sucessful. false otherwise.
	 */
	public static boolean loginToDomain(String domainType, //
			String domainName, //
			String userName, //
			String password //
	) {
		return loginToDomain(domainType, domainName, null, null, userName,
				password, null);
	}

	/**
	 * This API is provided for backward compatibility. New external callers
	 * should call the more verbose <code>loginToDomain</code>.
	 * 
	 * @param domainName
	 *            either the NDS tree name or the bindery server name. a value
	 *            of null is illegal
	 * @param userName
	 *            the user name being presented to loginToDomain by the user.
	 *            it can be in relative DN format or in full DN format. a value
	 *            of null is illegal.
	 * @param password
	 *            the password is being presented to loginToDomain by the user.
	 *            if the login for this user has an open password then this
	 *            field can be null.
	 * @return true if the login was sucessful. false otherwise.
	 */
	public static boolean loginToDomain(String domainName, //
			String userName, //
			String password //
	) {

		return loginToDomain(null, domainName, null, null, userName, password,
				null);
	}

	/**
	 * Logs in to the tree with only the user name as input. The tree name comes
	 * from getTreeName() and the password from the protected data store.
	 * 
	 * @param userName
	 *            the user's name used as a login credential.
	 * @return true if the login was sucessful. false otherwise.
	 */
	public static boolean loginToDomain(String userName) {
		// The password is read from the protected data store under the user name as its key. A
		// null result is sent as an empty password.
		String password = CpData.getData(userName);
		// If the tree name still cannot be found, a null tree is passed on, and loginToDomain then
		// returns false.
		if (treeName == null) {
			getTreeName();
		}
		return loginToDomain(TREE, treeName, userName, password);
	}

	/**
	 * Logs the current user out from the domain or server and closes the
	 * session. For an NDS server session the tree session is logged out.
	 * 
	 * @param domainName
	 *            the NDS tree or bindery server name that is to be logged out
	 *            from. If this value is null then false will be returned.
	 * 
	 * @return true if the logout succeeds and false for anything else
	 */
	public static boolean logoutFromDomain(String domainName) {
		StringBuffer errMsg = new StringBuffer();

		if ((domainName == null) || domainName.equals("")) {
			return false;
		}

		String localDomainName = domainName.toUpperCase();

		try {
			SessionEnv sesEnvironment = new SessionEnv();
			sesEnvironment
					.put("com.novell.service.session.spi.InitialSessionFactory", //$NON-NLS-1$
							"com.novell.service.session.nds.NDSInitialSessionFactory" + ":" + //$NON-NLS-1$ //$NON-NLS-2$
									"com.novell.service.session.bindery.BinderyInitialSessionFactory"); //$NON-NLS-1$

			SessionManager mySessionManager = null;

			mySessionManager = SessionManagerFactory
					.getSessionManager(sesEnvironment);
			// The logout is done under the upper-case name, but the domain state below is cleared
			// under the caller's spelling.
			boolean answer = logOutOfProperDomain(mySessionManager,
					localDomainName);

			if (answer) {
				NSIFileLocationImpl.setDomain(domainName, false);
			}

			return answer;
		} catch (Exception ex) {
			errMsg.append("NSIAuthenticator.logoutFromDomain:" + //$NON-NLS-1$
					"Exception while closing existing session: " + ex); //$NON-NLS-1$
			processLog(errMsg.toString());
			return false;
		}
	} /* end logoutFromDomain(String) */

	/**
	 * Returns true if str is empty otherwise returns false.
	 */
	private static boolean isEmpty(String str) {
		// Null and whitespace-only strings both count as empty.
		if (str != null) {
			if (str.trim().equals("")) {
				return true;
			} else {
				return false;
			}
		}
		return true;
	} /* End private boolean isEmpty(String) */

	/**
	 * Gets the proper session for logout, logs out and closes it. If the
	 * session is an NDS server session then the session of its tree is used
	 * instead.
	 */
	private static boolean logOutOfProperDomain(SessionManager sesManager,
			String domainName) {
		if (isEmpty(domainName) || sesManager == null) {
			return false;
		}

		String localDomainName = domainName.toUpperCase();

		Session ses = null;
		Shibboleth shib = null;
		SessionAttrs attributes = null;

		try {
			ses = sesManager.getSessionTop(localDomainName);

			// Check session type
			if (ses == null) {
				return false;
			}

			// Both attributes are needed to tell an NDS server session from a tree session or a
			// bindery session.
			String[] attlist = { "SESSION_PROVIDER", //$NON-NLS-1$
					"SESSION_TYPE" }; //$NON-NLS-1$
			attributes = ses.getAttributes(attlist);

			if (attributes != null) {

				String sesProvider = ((String) attributes
						.getValue("SESSION_PROVIDER")); //$NON-NLS-1$
				String sesType = ((String) attributes
						.getValue("SESSION_TYPE")); //$NON-NLS-1$

				// If it is an NDS server - then first get to the tree name and
				// unauth from there
				if (sesProvider.equalsIgnoreCase("NDS") //$NON-NLS-1$
						&& sesType.equalsIgnoreCase("SERVER")) {
					// An NDS server session is logged out through its tree. The tree's session is
					// looked up by the upper-case tree name and replaces ses.
					String[] attributeList = { "CONN_TREE_NAME" }; //$NON-NLS-1$
					SessionAttrs containedIn = ses.getAttributes(attributeList);

					if (containedIn != null) {
						ses = sesManager
								.getSessionTop((((String) containedIn
										.getValue("CONN_TREE_NAME")).toUpperCase())); //$NON-NLS-1$
					}
				}
			}

			if (ses != null) {
				shib = (Shibboleth) ses
						.getService("com.novell.service.session.xplat.Shibboleth.534154414E"); //$NON-NLS-1$
				// Unauthenticate comes before close, and the closed session is not used again.
				shib.unauthenticate();
				ses.close();
				ses = null;
				return true;
			}
		} catch (Exception ex) {
			System.out.println("Exception caught in logOutOfProperDomain: " + ex);
		}
		return false;
	} /* private static boolean logOutOfProperDomain(SessionManager, String) */

	/**
	 * Returns whether the current user is authenticated to the given tree or
	 * server. The user name of that session is remembered for
	 * getLastIsAuthenticatedUserName, and the domain state is passed on to
	 * NSIFileLocationImpl.
	 * 
	 * If we cannot get a session for the passed in name, or get any exceptions
	 * along the way, false is returned.
	 * 
	 * @param theName
	 *            the tree or server name that is in doubt
	 * 
	 * @return true if the installer has already authenticated to this domain
	 *         and false for anything else
	 */
	public static boolean isAuthenticated(String theName) {
		// This is cleared first, so a failed check never leaves the user name from an earlier
		// call.
		lastIsAuthenticatedUserName = null;

		if ((theName == null) || (theName.equals(""))) {
			return false;
		}

		SessionEnv mySessionEnv = null;
		SessionManager mySessionManager = null;
		Session mySession = null;
		try {
			mySessionEnv = new SessionEnv();
			mySessionEnv
					.put("com.novell.service.session.spi.InitialSessionFactory", //$NON-NLS-1$
							"com.novell.service.session.nds.NDSInitialSessionFactory" + ":" + //$NON-NLS-1$ //$NON-NLS-2$
									"com.novell.service.session.bindery.BinderyInitialSessionFactory"); //$NON-NLS-1$
			mySessionManager = SessionManagerFactory
					.getSessionManager(mySessionEnv);
		} catch (Exception ex) {
			System.out
					.println("NSIAuthenticator.isAuthenticated:" + //$NON-NLS-1$
							"Got an exception getting SessionManager: " + ex); //$NON-NLS-1$ 
			return false;
		}

		if (mySessionManager == null) {
			System.out
					.println("NSIAuthenticator.isAuthenticated:" + //$NON-NLS-1$
							"SessionManager was null."); //$NON-NLS-1$ 
			return false;
		}

		try {
			mySession = mySessionManager.getSessionTop(theName);
		} catch (Exception ex) {
			System.out
					.println("NSIAuthenticator.isAuthenticated:" + //$NON-NLS-1$
							"Not able to get a session for " + theName); //$NON-NLS-1$ //$NON-NLS-2$
			Util.dumpException(ex);
			NSIFileLocationImpl.setDomain(theName, false);
			return false;
		}

		/* If there is no session for this then the user has not logged in... */
		if (mySession == null) {
			NSIFileLocationImpl.setDomain(theName, false);
			return false;
		} else {
			try {
				String[] attList = { "IS_AUTHENTICATED_STATE", //$NON-NLS-1$
						"USER_NAME" }; //$NON-NLS-1$
				SessionAttrs attributes = mySession.getAttributes(attList);

				if (attributes != null) {
					Boolean isAuthenticated = (Boolean) attributes
							.getValue("IS_AUTHENTICATED_STATE"); //$NON-NLS-1$

					String userName = (String) attributes
							.getValue("USER_NAME"); //$NON-NLS-1$

					// The user name is kept even when the authenticated state is missing.
					if (userName != null) {
						lastIsAuthenticatedUserName = userName;
					}

					// When the attribute is missing, the result falls through to false, and the
					// domain is marked as not authenticated.
					if (isAuthenticated != null) {
						boolean status = isAuthenticated.booleanValue();
						NSIFileLocationImpl.setDomain(theName, status);
						return status;
					}
				}
			} catch (Exception ex) {
				System.out
						.println("NSIAuthenticator.isAuthenticated:" + //$NON-NLS-1$
								"We got a session exception " + //$NON-NLS-1$
								"while trying to get NDS session attributes."); //$NON-NLS-1$
				ex.printStackTrace();
			}
		}

		NSIFileLocationImpl.setDomain(theName, false);

		return false;
	}

	public static String getLastIsAuthenticatedUserName() {
		return lastIsAuthenticatedUserName;
	}

	/**
	 * Figure out the connection type that the passed in domain name has. This
	 * is for UI related purposes. Some UIs need to change based on the type of
	 * connection for various domains.
	 * 
	 * @param domainName
	 *            either the name of the NDS tree or the name of the bindery
	 *            server.
	 * 
	 * @return the connection type. 0 is unknown, 1 is NDS, 2 is Bindery.
	 */
	public static int getConnectionType(String domainName) {
		if ((domainName == null) || (domainName.equals(""))) {
			return AS_UNKNOWN_TYPE;
		}

		SessionEnv mySessionEnv = null;
		SessionManager mySessionManager = null;
		Session mySession = null;
		try {
			mySessionEnv = new SessionEnv();
			mySessionEnv
					.put("com.novell.service.session.spi.InitialSessionFactory", //$NON-NLS-1$
							"com.novell.service.session.nds.NDSInitialSessionFactory" + ":" + //$NON-NLS-1$ //$NON-NLS-2$
									"com.novell.service.session.bindery.BinderyInitialSessionFactory"); //$NON-NLS-1$
			mySessionManager = SessionManagerFactory
					.getSessionManager(mySessionEnv);
		} catch (Exception ex) {
			System.out
					.println("NSIAuthenticator.getConnectionType:" + //$NON-NLS-1$
							"Got an exception getting SessionManager: " + ex); //$NON-NLS-1$
			return AS_UNKNOWN_TYPE;
		}

		if (mySessionManager == null) {
			System.out
					.println("NSIAuthenticator.getConnectionType:" + //$NON-NLS-1$
							"SessionManager was null."); //$NON-NLS-1$
			return AS_UNKNOWN_TYPE;
		}

		try {
			// The name is used as given here, not upper-cased, unlike in the login and logout
			// paths.
			mySession = mySessionManager.getSessionTop(domainName);
		} catch (Exception ex) {
			System.out
					.println("NSIAuthenticator.getConnectionType:" + //$NON-NLS-1$
							"Not able to get a session for " + domainName); //$NON-NLS-1$
			return AS_UNKNOWN_TYPE;
		}

		/* If there is no session for this then the user has not logged in... */
		if (mySession == null) {
			System.out
					.println("NSIAuthenticator.getConnectionType:" + //$NON-NLS-1$
							"Not able to get a session for " + domainName); //$NON-NLS-1$
			return AS_UNKNOWN_TYPE;
		} else {
			try {
				String[] attList = { "SESSION_PROVIDER" }; //$NON-NLS-1$
				SessionAttrs attributes = mySession.getAttributes(attList);

				if (attributes != null) {
					String provider = (String) attributes
							.getValue("SESSION_PROVIDER"); //$NON-NLS-1$

					// Any provider other than NDS or BINDERY gives AS_UNKNOWN_TYPE.
					if (provider != null) {
						if (provider.equalsIgnoreCase("NDS")) { //$NON-NLS-1$
							return AS_NDS;
						} else if (provider.equalsIgnoreCase("BINDERY")) { //$NON-NLS-1$
							return AS_BINDERY;
						}
					}
				}
			} catch (Exception ex) {
				System.out
						.println("NSIAuthenticator.getConnectionType:" + //$NON-NLS-1$
								"We got a session exception " + //$NON-NLS-1$
								"while trying to get NDS session attributes."); //$NON-NLS-1$
				ex.printStackTrace();
			}
		}

		return AS_UNKNOWN_TYPE;
	}

	/*
	 * --------------------------------------------------------------------
	 * private methods
	 * 
	 * 
	 * tryBinderyAuthentication convertUserNameToBindery getAddressFromData
	 * getEnvironmentInstance jndiGetTreeName jndiGetServerContext
	 * jndiGetServerContextOld
	 */

	/**
	 * Try to make an authentication to a server via bindery. This will first
	 * clear any existing authentication to that server.
	 * 
	 * @param sm
	 *            the sessionManager gotten as part of trying to make an NDS
	 *            authentication in the original call to loginToDomain
	 * @param binderyNodeName
	 *            the bindery name of the server.
	 * @param binderyUserName
	 *            the name of the user that will be used in making the bindery
	 *            authentication.
	 * @param binderyPassword
	 *            the password of the user that will be used in making the
	 *            bindery authentication.
	 * @param addressInHand
	 *            boolean indicating whether a valid bindery address was
	 *            presented.
	 * @param addressType
	 *            String indicating the addressType of the real address.
	 * @param binderyRealAddress
	 *            String of the real address.
	 * 
	 * @return true if we are let into the bindery server and false for all
	 *         exceptions.
	 */
	private static boolean tryBinderyAuthentication(SessionManager sm,
			String binderyNodeName, //
			String binderyUserName, //
			String binderyPassword, //
			boolean addressInHand, //
			String addressType, //
			String binderyRealAddress) {

		try {
			// Any earlier authentication to the bindery server is dropped before connecting to it.
			clearExistingAuthentications(sm, binderyNodeName, SERVER);

			Session aSessionTop = null;

			processLog("NSIAuthenticator.tryBinderyAuthentication:" //$NON-NLS-1$
					+ "Attempting login with BINDERY connection."); //$NON-NLS-1$
			aSessionTop = sm
					.getSessionTop("com.novell.service.session.bindery.BinderyInitialSession");

			/**
			 * Now that we have the type of Session figured out (Bindery), we
			 * need to see if we are to connect based on address or based on
			 * name. Attempt to connect either by address or by name.
			 */
			Address domainAddr = null;
			Session mySession = null;
			if (addressInHand == true) {
				domainAddr = getAddressFromData(binderyRealAddress, addressType);
			}

			if (domainAddr != null) {

				SessionEnv env = new SessionEnv();
				env.put("com.novell.service.session.xplat.DomainAddress", domainAddr); //$NON-NLS-1$
				processLog("NSIAuthenticator.tryBinderyAuthentication:" //$NON-NLS-1$
						+ "Attempting login with 'connection by ADDRESS'."); //$NON-NLS-1$
				mySession = aSessionTop.getSession(binderyNodeName, env);
			} else {
				/**
				 * No usable address, so connect via the name.
				 */
				processLog("NSIAuthenticator.tryBinderyAuthentication:" //$NON-NLS-1$
						+ "Attempting login WITH 'connection by NAME'."); //$NON-NLS-1$
				mySession = aSessionTop.getSession(binderyNodeName);
				// This is reset so that it matches the connection by name actually made.
				addressInHand = false;
			}

			// get shibboleth srv
			Shibboleth shib = (Shibboleth) mySession
					.getService("com.novell.service.session.xplat.Shibboleth.534154414E"); //$NON-NLS-1$

			// try authenticating in bindery
			shib.authenticate(binderyUserName, binderyPassword);

		} catch (Exception ex) {
			// Every failure, including a bad address or a rejected password, ends as false.
			Util.dumpException(ex);
			return false;
		}

		return true;
	} /*
	 * End private boolean tryBinderyAuthentication(SessionManager, String,
	 * String, String, boolean, String, String)
	 */

	/**
	 * Derives a bindery style user name from an NDS user name.
	 * 
	 * @param userName
	 *            the NDS user name.
	 * 
	 * @return the bindery style user name (the first string before the first
	 *         dot).
	 */
	private static String convertUserNameToBindery(String userName) {

		// Upper-casing here makes the bindery name follow the upper-case form used elsewhere.
		String l_userName = userName.toUpperCase();

		// Trim off any leading dots or CN=.
		if (l_userName.startsWith(".")) { //$NON-NLS-1$
			l_userName = l_userName.substring(1);
		}
		if (l_userName.startsWith("CN=")) { //$NON-NLS-1$
			l_userName = l_userName.substring(3);
		}

		// We are allowing a single word username so handle it here.
		if (l_userName.indexOf(".") == -1) { //$NON-NLS-1$
			return l_userName;
		}

		// Get the first string that is there, and then return that.
		StringTokenizer stkr = new StringTokenizer(l_userName, "."); //$NON-NLS-1$

		String binderyUserName = null;
		// If only dots remain, for example "..", there is no token and null is returned.
		// loginToDomain then disables the fallback.
		if (stkr.hasMoreTokens()) {
			binderyUserName = stkr.nextToken();
		}

		return binderyUserName;
	}

	/**
	 * Builds an Address from its text form.
	 * 
	 * An IPX address must be 26 characters long; the part before the colon is
	 * taken as the network number and is followed by a fixed node and socket,
	 * giving 12 bytes. Any other type is read as a dotted four byte TCP or UDP
	 * address.
	 * 
	 * @return the address, or null if the text cannot be parsed
	 */
	private static Address getAddressFromData(String data, String type) {
		StringBuffer errMsg = new StringBuffer();

		byte[] out_IP = null;
		StringTokenizer stkr = null;
		int y = 0;
		int addressStyle = 0;
		// Any type other than "IPX" goes through the four-byte path below.
		if (type.equalsIgnoreCase("IPX")) {
			// The network number is followed by the fixed node and socket
			// 00 00 00 00 00 01 04 51

			out_IP = new byte[12];

			String mutableData = data;
			// With 26 characters and an 8-character network, the network, the colon and the
			// following text fill the length. Only the network part before the colon is used.
			if (mutableData.length() != 26) {
				// Invalid format.
				errMsg.append("NSIAuthenticator.getAddressFromData:"); //$NON-NLS-1$
				errMsg.append("invalid IPX address format: "); //$NON-NLS-1$
				errMsg.append(data);
				processLog(errMsg.toString());
				return null;
			} else {
				int pos1 = mutableData.indexOf(":");
				if (pos1 == -1) {
					// Invalid format.
					errMsg.append("NSIAuthenticator.getAddressFromData:"); //$NON-NLS-1$
					errMsg.append("invalid IPX address format: "); //$NON-NLS-1$
					errMsg.append(data);
					processLog(errMsg.toString());
					return null;
				} else {
					String network = mutableData.substring(0, pos1);
					// decode the hex string two digits at a time
					String commaDeliminated = network + "0000000000010451";
					String hexValue = null;
					// Only the first 24 digits are read, so any digits of a longer network beyond
					// those are ignored.
					for (int i = 0; i < 24; i += 2) {
						hexValue = "0x" + commaDeliminated.substring(i, i + 2);
						try {
							Integer tmpBigInt = new Integer(1);
							out_IP[y] = (byte) (Integer.decode(hexValue)
									.intValue() & 0xff);
						} catch (Exception ex1) {
							errMsg.append("NSIAuthenticator.getAddressFromData:"); //$NON-NLS-1$
							errMsg.append("exception while decoding IPX address: "); //$NON-NLS-1$
							errMsg.append(ex1.getMessage());
							processLog(errMsg.toString());
							return null;
						}
						y++;
					}
				}
			}
		} else {
			// The IP path reads four dot separated decimal bytes
			out_IP = new byte[4];
			stkr = new StringTokenizer(data, ".");
			// Exactly four tokens are read, and any more are ignored. Fewer than four tokens gives
			// null.
			while (y < 4) {
				if (stkr.hasMoreTokens()) {
					String stringval = "";
					try {
						stringval = stkr.nextToken();
						out_IP[y] = (byte) (new Integer(stringval).intValue() & 0xff);
					} catch (Exception ex1) {
						errMsg.append("NSIAuthenticator.getAddressFromData:"); //$NON-NLS-1$
						errMsg.append("exception while decoding TCP/UDP address: "); //$NON-NLS-1$
						errMsg.append(ex1.getMessage());
						processLog(errMsg.toString());
						return null;
					}
				} else { // invalid IP formation
					errMsg.append("NSIAuthenticator.getAddressFromData:"); //$NON-NLS-1$
					errMsg.append("invalid TCP/UDP address length: "); //$NON-NLS-1$
					errMsg.append(data);
					processLog(errMsg.toString());
					return null;
				}
				y++;
			}
		}
		// address styles: 1 for IPX, 9 for TCP, 8 for UDP
		if (type.equalsIgnoreCase("IPX")) {
			addressStyle = 1;
		} else {
			if (type.equalsIgnoreCase("TCP")) {
				addressStyle = 9;
			} else {
				addressStyle = 8;
			}
		}
		errMsg.append("NSIAuthenticator.getAddressFromData:"); //$NON-NLS-1$
		errMsg.append("Address type is: "); //$NON-NLS-1$
		errMsg.append(type);

		processLog(errMsg.toString());
		errMsg.setLength(0);
		errMsg.append("[");
		for (int i = 0; i < out_IP.length; i++) {
			// IPX bytes are logged in hex and IP bytes in decimal, which matches how each is
			// written as input.
			if (type.equalsIgnoreCase("IPX")) {
				Integer outputInt = new Integer((out_IP[i]) & 0xff);
				errMsg.append(" " + Integer.toHexString(outputInt.intValue()));
			} else {
				errMsg.append(" " + ((out_IP[i]) & 0xff));
			}
		}
		errMsg.append(" ]");
		processLog("Address is: " + errMsg.toString());

		return new Address(addressStyle, out_IP);
	} /*
	 * end private static Address getAddressFromData(String, String)
	 */

	/**
	 * gets the environment instance for the dir context.
	 * 
	 * @param hostTree
	 *            the name of the tree that will be included in the provider url
	 * 
	 * @return the environment instance that was created.
	 */
	private static Hashtable getEnvironmentInstance(String hostTree) {
		//Initialize properties
		Hashtable env = new Hashtable();
		env.put(Context.INITIAL_CONTEXT_FACTORY,
				"com.novell.service.nds.naming.NdsInitialContextFactory");//$NON-NLS-1$
		env.put(Context.PROVIDER_URL, hostTree);

		return env;
	} /*
	 * End private static Hashtable getEnvironmentInstance(String)
	 */

	/** Do the lookup of the tree name through the session of this server */
	private static void jndiGetTreeName() {
		// get server name
		if (serverName == null) {
			NINativeRoutines nat = new NINativeRoutines();
			serverName = nat.getServerName();
			if (serverName == null) {
				return;
			}
		}

		try {
			// get session manager first
			SessionEnv mySessionEnv = new SessionEnv();
			mySessionEnv
					.put("com.novell.service.session.spi.InitialSessionFactory", //$NON-NLS-1$
							"com.novell.service.session.nds.NDSInitialSessionFactory" + ":" + //$NON-NLS-1$ //$NON-NLS-2$
									"com.novell.service.session.bindery.BinderyInitialSessionFactory"); //$NON-NLS-1$

			SessionManager sm = SessionManagerFactory
					.getSessionManager(mySessionEnv);

			// get initial session.
			Session s = sm
					.getSession("com.novell.service.session.nds.NDSInitialSession");

			// get server-level session
			s = s.getSession(serverName);

			// get tree-level session
			s = s.getParent();

			// from the tree-level session, get the domain name
			String domainName = s.getDomainName();
			// The strip is applied before caching, so treeName always holds the form returned by
			// DomainName.strip.
			domainName = DomainName.strip(domainName);
			treeName = domainName;

		} catch (SessionException se) {
			// On failure treeName becomes null, even if it was set before.
			treeName = null;
		}

	} /* end private static void jndiGetTreeName() */

	/** Do the lookup of the server context through the server DN */
	private static void jndiGetServerContext() {
		StringBuffer errMsg = new StringBuffer();

		processLog("Using jndi to get server context");
		// get server name
		if (serverName == null) {
			NINativeRoutines nat = new NINativeRoutines();
			serverName = nat.getServerName();
			if (serverName == null) {
				return;
			}
		}

		try {
			// get session manager first
			SessionEnv mySessionEnv = new SessionEnv();
			mySessionEnv
					.put("com.novell.service.session.spi.InitialSessionFactory", //$NON-NLS-1$
							"com.novell.service.session.nds.NDSInitialSessionFactory" + ":" + //$NON-NLS-1$ //$NON-NLS-2$
									"com.novell.service.session.bindery.BinderyInitialSessionFactory"); //$NON-NLS-1$

			SessionManager sm = SessionManagerFactory
					.getSessionManager(mySessionEnv);

			// get initial session.
			Session s = sm
					.getSession("com.novell.service.session.nds.NDSInitialSession");

			// get server-level session
			s = s.getSession(serverName);

			// get a session service
			GetServerDN gcs = (GetServerDN) s
					.getService("com.novell.service.session.xplat.GetServerDN.1029834512");

			String serverDnName = gcs.getServerDN();

			// The tree name must be known before the parser is built. If it cannot be found, a
			// null tree is passed to the parser.
			if (treeName == null) {
				jndiGetTreeName();
			}
			NdsNameParser ndsNameParser = new NdsNameParser(treeName);
			Name n = ndsNameParser.parse(serverDnName);
			// The last component, the server's own name, is dropped, so the prefix is the context.
			// For example, "SRV.sales.org" gives "sales.org".
			String tmpServerContext = n.getPrefix(n.size() - 1).toString();
			if (tmpServerContext != null) {
				serverContext = tmpServerContext;
			}

		} catch (SessionException se) {
			serverContext = null;
		} catch (NamingException ne) {
			serverContext = null;
		}
		errMsg.setLength(0);
		errMsg.append("jndi set server context to ");
		errMsg.append(serverContext);
		processLog(errMsg.toString());

	} /* end private static void jndiGetServerContext() */

	/** Do the lookup of the server context by searching the tree using jndi */
	private static void jndiGetServerContextOld() {
		StringBuffer errMsg = new StringBuffer();

		String tmpServerContext = null;

		processLog("Using jndi to get server context");

		// This search relies on treeName and serverName already being set. serverName is not
		// looked up here.
		if (treeName == null) {
			jndiGetTreeName();
		}
		try {
			// find the properties and create the hashtable for them
			Hashtable ht = getEnvironmentInstance(treeName);

			// create an InitialDirContext with the above properties
			DirContext dirContext = new InitialDirContext(ht);

			// create the selection filter for this server's NCP Server object
			String filter = "(&(CN=" + serverName + ")(Object Class=NCP Server))"; //$NON-NLS-1$ //$NON-NLS-2$
			SearchControls scons = new SearchControls();
			scons.setSearchScope(SearchControls.SUBTREE_SCOPE);
			scons.setReturningObjFlag(true);
			scons.setReturningAttributes(new String[] { //
			});
			String dnName = ""; //$NON-NLS-1$

			NamingEnumeration ne = dirContext.search(dnName, filter, scons);

			// When several servers match, the last one wins.
			while (ne.hasMore()) {
				SearchResult results = (SearchResult) ne.next();

				NdsObject ndsObject = (NdsObject) results.getObject();
				Context aContext = ndsObject;

				NameParser parser = aContext.getNameParser("");
				Name name = parser.parse(ndsObject.getDistinguishedName());

				tmpServerContext = name.getPrefix(name.size() - 1).toString();
			}

			// If no server matches, an existing serverContext is left unchanged.
			if (tmpServerContext != null) {
				serverContext = tmpServerContext;
			}

		} catch (NamingException ne) {
			ne.printStackTrace();
			serverContext = null;
		}
		errMsg.setLength(0);
		errMsg.append("jndi set server context to ");
		errMsg.append(serverContext);
		processLog(errMsg.toString());

	} /* end private static void jndiGetServerContextOld() */

	/**
	 * -------------------------------------------------------------------- ***
	 * public methods
	 * 
	 * 
	 * getTreeName getServerName getServerContext
	 */

	/**
	 * Getter for treeName. The tree name is taken from the cached value, then
	 * from the response file, and else looked up through the session of this
	 * server.
	 * 
	 * @return the tree name, or null if it cannot be found.
	 */
	public static String getTreeName() {
		if (treeName != null) {
			return treeName;
		}
		ToolKit tk = new ToolKit();
		ResponseFile responseFile = tk.getResponseFile();
		if (responseFile != null) {
			// A value from the response file is cached and is never checked against the tree.
			treeName = responseFile.getString("NWI:NDS", "Tree Name");
			if (treeName != null) {
				return treeName;
			}
		}

		// use jndi to figure out tree name
		jndiGetTreeName();
		return treeName;
	}

	/**
	 * Getter for serverName. Gets the name of the server that this is running
	 * on.
	 * 
	 * @return the name of the server
	 */
	public static String getServerName() {

		if (serverName != null) {
			return serverName;
		}

		NINativeRoutines nat = new NINativeRoutines();
		serverName = nat.getServerName();
		return serverName;
	} /* end public static String getServerName() */

	/**
	 * Getter for serverContext. The context is taken from the cached value,
	 * then from the response file (without a leading dot), and else looked up
	 * in the tree.
	 * 
	 * @return the server context, or null if it cannot be found.
	 */
	public static String getServerContext() {
		if (serverContext != null) {
			return serverContext;
		}

		ToolKit tk = new ToolKit();
		ResponseFile responseFile = tk.getResponseFile();
		if (responseFile != null) {
			serverContext = responseFile.getString("NWI:NDS", "Server Context");
			if (serverContext != null) {
				// A leading dot is stripped. For example, ".sales.org" becomes "sales.org", which
				// matches the form the tree lookup produces.
				if (serverContext.startsWith(".")) {
					serverContext = serverContext.substring(1,
							serverContext.length());
				}

				return serverContext;
			}
		}

		// Any Throwable from the session-based lookup is swallowed, so the directory search below
		// still runs as the second way.
		try {
			jndiGetServerContext();
		} catch (Throwable e) {

		}

		if (serverContext == null) {
			jndiGetServerContextOld();
		}
		return serverContext;
	} /* end public static String getServerContext() */

	/**
	 * Setter for serverContext.
	 * 
	 * @param value
	 *            the new server context.
	 */
	public void setServerContext(String value) {
		serverContext = value;
	} /* end public void setServerContext(String value) */

	/**
	 * Setter for treeName.
	 * 
	 * @param treeName
	 *            the new tree name that will be used for doing NDS changes.
	 */
	public void setTreeName(String treeName) {
		// These setters change the static fields, so the new value applies to every instance and
		// every static caller.
		this.treeName = treeName;
	} /* end public void setTreeName(String treeName) */

	/**
	 * Setter for serverName.
	 * 
	 * @param serverName
	 *            the new server name that will be used for doing NDS changes.
	 */
	public void setServerName(String serverName) {
		this.serverName = serverName;
	} /* end public void setServerName(String serverName) */

	public static String getServerContextVariable() {
		return serverContext;
	} /* end public static String getServerContextVariable() */

	public static String getTreeNameVariable() {
		return treeName;
	} /* end public static String getTreeNameVariable() */

	public static String getServerNameVariable() {
		return serverName;
	} /* end public static String getServerNameVariable() */

	public static void setServerContextVariable(String value) {
		serverContext = value;
	} /* end public static void setServerContextVariable(String value) */

	public static void setTreeNameVariable(String value) {
		treeName = value;
	} /* end public static void setTreeNameVariable(String value) */

	public static void setServerNameVariable(String value) {
		serverName = value;
	} /* end public static void setServerNameVariable(String value) */

	/**
	 * -------------------------------------------------------------------- ***
	 * public methods that could possibly be used.
	 * 
	 * getUserWithAdminRights
	 */

	// Support routines for admin request

	static Vector userNameV;
	static Vector contextV;
	static boolean inited = false;

	/**
	 * Returns the name of a user with supervisor rights to requestContext, or
	 * to the server context if requestContext is null or empty.
	 * 
	 * On the first call, the "adminID" user from the protected data store is
	 * added to the known users. Each known user is checked and, if needed,
	 * logged in and checked again. If none has the rights, the user is asked to
	 * log in until a user with the rights is given; that user is remembered and
	 * its password is saved in the protected data store.
	 * 
	 * If the user cancels, or the tree name cannot be found, null is returned.
	 * 
	 * @param requestContext
	 *            the requested context that will be checked for sufficient
	 *            rights rather than using the default context.
	 * @param description
	 *            the text shown in the login dialog, or null for the default.
	 */
	public String getUserWithAdminRights(String requestContext,
			String description) {
		StringBuffer errMsg = new StringBuffer();
		errMsg.setLength(0);
		errMsg.append("NSIAuthenticator.getUserWithAdminRights:");
		errMsg.append("Entering with context: ");
		if (requestContext != null) {
			errMsg.append(requestContext);
		} else {
			errMsg.append("null");
		}
		processLog(errMsg.toString());

		String resultUsername = null;

		// clear the response file
		ToolKit tk = new ToolKit();
		ResponseFile responseFile = tk.getResponseFile();
		if (responseFile != null) {
			responseFile.putString(null, null, null);
		}

		if (treeName == null) {
			getTreeName();
		}
		if (treeName == null) {
			return null;
		}

		if (serverContext == null) {
			getServerContext();
		}

		// This runs once per JVM. The vectors and the adminID entry are shared by every instance
		// from then on.
		if (!inited) {
			inited = true;

			userNameV = new Vector();
			contextV = new Vector();

			String adminID = CpData.getData("adminID");
			if (adminID != null) {
				// Stored user names always start with a dot. The password is copied under the
				// dotted key, so later lookups by either form find it.
				if (adminID.startsWith(".")) {
					resultUsername = adminID;
				} else {
					resultUsername = new String("." + adminID);

					// Add it to protected data
					errMsg.setLength(0);
					errMsg.append("adding to CpData: key = ");
					errMsg.append(resultUsername);
					processLog(errMsg.toString());

					CpData.setData(resultUsername, CpData.getData(adminID));
				}
				// Without a server context, the admin logs in first, so that the context can be
				// looked up with its rights.
				if (serverContext == null) {
					String adminPwd = CpData.getData(resultUsername);
					boolean loggedInAdmin = false;

					if (!loggedInAdmin) {
						loggedInAdmin = loginToDomain(NSIAuthenticator.TREE,
								treeName, resultUsername, adminPwd);
					}
					if (loggedInAdmin) {
						getServerContext();
					}
				}
			}
			// The admin is only remembered when a context is known.
			if ((resultUsername != null) && (serverContext != null)) {
				userNameV.addElement(resultUsername);
				contextV.addElement(serverContext);
			}
		}

		String tmpContext = requestContext;
		// An empty request falls back to the server context. If both are null, the stored users
		// are skipped, and the dialog is shown straight away.
		if ((tmpContext == null) || tmpContext.equals("")) {
			tmpContext = serverContext;
		}

		// loop through users and see if any of them work in tmpContext
		if (tmpContext != null) {
			// Each stored user is checked, then logged in with its stored password, then checked
			// again. The first user with supervisor rights is returned.
			for (int i = 0; i < userNameV.size(); i++) {
				String tmpUser = (String) userNameV.elementAt(i);
				boolean status = false;
				status = hasSuperRights(tmpUser, tmpContext, treeName);

				// Log some status.
				System.out.println("******Checking for super rights for user "
						+ tmpUser + " at context " + tmpContext + " for tree "
						+ treeName);
				System.out.println("******HasSuperRights: " + status);

				if (status) {
					errMsg.setLength(0);
					errMsg.append("NSIAuthenticator.getUserWithAdminRights(2): found user = ");
					errMsg.append(tmpUser);
					processLog(errMsg.toString());

					return tmpUser;
				}

				System.out.println("Stage 1");

				boolean loggedIn = false;
				// Attempt the password
				String tmpPwd = CpData.getData(tmpUser);
				if (!loggedIn) {
					System.out.println("Stage 2 user is " + tmpUser);
					errMsg.setLength(0);
					errMsg
							.append("2NSIAuthenticator.getUserWithAdminRights: login with user = ");
					errMsg.append(tmpUser);
					errMsg.append(" tree ");
					errMsg.append(treeName);
					processLog(errMsg.toString());

					loggedIn = loginToDomain(NSIAuthenticator.TREE, treeName,
							tmpUser, tmpPwd);
					System.out.println("Stage 3 login status is " + loggedIn);
				}
				// check for sufficient rights again
				status = hasSuperRights(tmpUser, tmpContext, treeName);
				if (status) {
					errMsg.setLength(0);
					errMsg.append("NSIAuthenticator.getUserWithAdminRights(2): found user = ");
					errMsg.append(tmpUser);
					processLog(errMsg.toString());

					return tmpUser;
				}
			}
		}
		// Ask for a user.
		System.out.println("Stage 4 no supervisor rights.");

		JFrame supportFrame = tk.getDriverUI();
		PropertiesMsgFile msgFile = tk.getMsgFile();

		// A new frame is centred on the screen from its own bounds, so the dialog has a parent
		// when the driver has no UI.
		if (supportFrame == null) {
			supportFrame = new JFrame();
			Rectangle r = supportFrame.getBounds();
			Toolkit mToolkit = Toolkit.getDefaultToolkit();
			Dimension sSize = mToolkit.getScreenSize();
			supportFrame.setLocation((sSize.width - r.width) / 2,
					(sSize.height - r.height) / 2);
		}

		if ((description == null) || description.equals("")) {
			// no description so use the default login message
			String msg = msgFile.getMessage(
					"NSIAuthenticator.LoginDialogMessage", //$NON-NLS-1$
					new Object[] { treeName });
			description = msg;
		}
		AuthenticationSession session = new AuthenticationSession();
		session.setLoginDescription(description);
		session.setTreeName(treeName);
		// The domain type is fixed and the tree name cannot be edited. Only the user name can be
		// changed.
		session.setDomainType(1);
		session.setAllowEditTreeName(false);
		session.setAllowEditUserName(true);
		session.setAllowEditDomainType(false);

		// The loop only ends when the user cancels or gives a user with supervisor rights. Every
		// other outcome shows the message and asks again.
		while (true) {
			System.out.println("We are going into LoginUIDialog.");

			LoginUIDialog loginDlg = new LoginUIDialog(getLoginTitle(),
					supportFrame, session);
			if (loginDlg.getCancel()) {
				// user has cancelled so cancel. return null
				return null;
			} else {
				// User has logged in. Make sure he has the necessary rights
				// to this location. If not then continue with the loop. If so
				// then save away the password that he gave us and return.

				AuthenticationSession lds = loginDlg.getAuthenticationSession();
				System.out.println("User after LoginUIDialog is: "
						+ lds.getUserName());

				// The context may still be null if it could not be found before the dialog was
				// shown.
				if (tmpContext == null) {
					getServerContext();
					tmpContext = serverContext;
				}

				AuthenticationSession aSes = loginDlg.getAuthenticationSession();
				System.out.println("*********Session user is: "
						+ aSes.getUserName());

				String fullUserName = makeFullNdsName(aSes.getUserName(), aSes
						.getUserContext());
				System.out.println("*********Full session user is: "
						+ fullUserName);

				if (tmpContext != null) {
					if (hasSuperRights(fullUserName, tmpContext, treeName)) {
						// they logged in as an appropriate user so add to
						// our Vectors as a valid context and user
						if (fullUserName.startsWith(".")) {
							resultUsername = fullUserName;
						} else {
							resultUsername = new String("." + fullUserName);
						}

						userNameV.addElement(resultUsername);
						contextV.addElement(tmpContext);

						// Add it to protected data
						String userPwd = aSes.getPassword();
						// A null password is stored as an empty string.
						if (userPwd == null) {
							userPwd = "";
						}

						CpData.setData(resultUsername, userPwd);
						return resultUsername;
					}
				}
			}
			// the user does not have sufficient rights, so tell them
			new MessageBox(supportFrame,
					msgFile.getMessage("NSIAuthenticator.InsufficientRightsTitle"), //$NON-NLS-1$
					msgFile.getMessage("NSIAuthenticator.InsufficientRightsText")); //$NON-NLS-1$
		}
	} /* end public String getUserWithAdminRights(String, String) */

	// Static function to make a Full NDS name from a user name and context
	// If the context is null then just use the name
	public static String makeFullNdsName(String userName, String userContext) {
		// For example, ("admin", ".sales.org") gives "admin.sales.org", and ("admin.", "sales")
		// gives "admin.sales". A null or empty context returns the name as given.
		if (userName == null) {
			return null;
		} else if ((userContext == null) || userContext.equals("")) {
			return userName;
		} else {
			String tmpContext = null;

			if (!userName.endsWith(".")) {
				tmpContext = userName + ".";
			} else {
				tmpContext = userName;
			}

			if (userContext.startsWith(".")) {
				tmpContext += userContext.substring(1);
			} else {
				tmpContext += userContext;
			}
			return tmpContext;
		}
	} /* end public static String makeFullNdsName(String, String) */

	/*
	 * Checks whether the user has supervisor rights to the given container in
	 * the given tree.
	 */
	boolean hasSuperRights(String usern, String cont, String treeName) {
		boolean rc = false;

		NdsObjectRights rights = null;
		NdsObject ndsCont;
		NdsObject ndsObj;

		// create the environment properties
		Properties prop = new Properties();
		prop.put(Context.INITIAL_CONTEXT_FACTORY,
				"com.novell.service.nds.naming.NdsInitialContextFactory");
		prop.put(Context.PROVIDER_URL, treeName);

		// Create the initial directory context
		DirContext dircont;
		processLog("NSIAuthenticator.hasSuperRights: getting dir context");
		try {
			dircont = new InitialDirContext(prop);
			processLog("NSIAuthenticator.hasSuperRights: dir context = "
					+ dircont);
		} catch (Exception ne) {
			processLog("NSIAuthenticator.hasSuperRights: Exeception getting initial context");
			ne.printStackTrace();
			return false;
		}

		// get the requested context and object

		try {
			processLog("NSIAuthenticator.hasSuperRights: doing lookup for user = "
					+ usern);
			// The leading dot of a stored name is removed before the lookup.
			if (usern.startsWith(".")) {
				ndsObj = (NdsObject) dircont.lookup(usern.substring(1));
			} else {
				ndsObj = (NdsObject) dircont.lookup(usern);
			}

			processLog("NSIAuthenticator.hasSuperRights: doing lookup for context = "
					+ cont);
			ndsCont = (NdsObject) dircont.lookup(cont);
			processLog("NSIAuthenticator.hasSuperRights: getting rights");
			rights = (NdsObjectRights) ndsCont.getObjectEffectiveRights(ndsObj);
			processLog("NSIAuthenticator.hasSuperRights: privileges = "
					+ rights.getRights());
			processLog("NSIAuthenticator.hasSuperRights: has browse = "
					+ rights.hasBrowse());
			processLog("NSIAuthenticator.hasSuperRights: has add = "
					+ rights.hasAdd());
			processLog("NSIAuthenticator.hasSuperRights: has delete = "
					+ rights.hasDelete());
			processLog("NSIAuthenticator.hasSuperRights: has supervisor = "
					+ rights.hasSupervisor());
			processLog("NSIAuthenticator.hasSuperRights: has inheritCtl = "
					+ rights.hasInheritCtl());

		} catch (NamingException ne) {
			processLog("NSIAuthenticator.hasSuperRights: NAMING EXCEPTION");
			ne.printStackTrace();
			return false;
		} catch (NDSException nde) {
			processLog("NSIAuthenticator.hasSuperRights: NDS EXCEPTION");
			nde.printStackTrace();
			return false;
		}

		// Only the supervisor right decides the result. The other rights are only logged.
		if (rights.hasSupervisor()) {
			rc = true;
		}

		return rc;
	}

	protected static void processLog(String msg) {
		System.out.println(msg);

		getLogFile();
		String errMessage = "";
		Object[] datapairs = new Object[2];
		datapairs[0] = errMessage;
		datapairs[1] = "NSIAuthenticator";
		NSIAuthenticator myClassObj = new NSIAuthenticator("dummy");

		// Every message goes both to standard output and to the install log. The log instance is
		// fetched again on each call.
		logFile.writeLogFile(myClassObj, 1, 1, 0, msg);
	}

	/**
	 * Checks if this JVM was started by NISetup (start type 3).
	 */
	private static boolean startedByNISetup() {
		int startType = new ToolKit().getStartType();
		if (startType == 3) {
			return true;
		}
		return false;
	} /* end private static boolean startedByNISetup() */

	/**
	 * On NetWare, loads cpdata.nlm if it is not loaded yet. It does not wait
	 * for the load to finish.
	 */
	private static void waitForCpDataNlmToLoad() {
		Runtime rt;
		if (Util.getOStype() != 1) { // NetWare only
			return;
		}
		NINativeRoutines nativeRout = new NINativeRoutines();
		boolean ready = nativeRout.nativeIsNLMLoaded("cpdata.nlm");
		if (ready) {
			return;
		}
		try {
			rt = Runtime.getRuntime();
			// The load is started but its end is not awaited, so the CPDataJV instance may be
			// created before the module is ready.
			rt.exec("load cpdata");
		} catch (Exception e) {
		}
		return;
	} /* end private static void waitForCpDataNlmToLoad() */

	/**
	 * Instantiate a reference to the appropriate logFile instance.
	 */
	private static void getLogFile() {

		ToolKit tk = new ToolKit();
		logFile = tk.getLogFile();

	} /*
	 * End private static void getLogFile()
	 */

	/**
	 * Tries once more to login to a given domain (NDS tree or bindery server)
	 * with the given domain address, domain address type, user name and
	 * password, without logging.
	 * 
	 * This routine is called when loginToDomain() has failed with a session
	 * exception.
	 * 
	 * @return true if the login was sucessful. false otherwise.
	 */
	private static boolean retryLoginToDomain(String domainType,
			String domainName, //
			boolean addressBasedLogin, //
			String domainAddress, //
			String addressType, //
			String userName, //
			String password) {

		Session aSession = null;
		SessionEnv sesEnvironment;

		/***********************************************************************
		 * Create a Session top node, gather the sub-node for this domainName,
		 * and then authenticate through its Shibboleth service.
		 */
		try {

			sesEnvironment = new SessionEnv();
			sesEnvironment
					.put("com.novell.service.session.spi.InitialSessionFactory", //$NON-NLS-1$
							"com.novell.service.session.nds.NDSInitialSessionFactory" + ":" //$NON-NLS-1$ //$NON-NLS-2$
									+ "com.novell.service.session.bindery.BinderyInitialSessionFactory"); //$NON-NLS-1$

			Session mySessionManager;
			mySessionManager = SessionManagerFactory
					.getSessionManager(sesEnvironment);

			Session aSessionTop = null;

			// Here domainName is already upper-cased by the caller, and the same type decision as
			// the first attempt is used.
			if (domainType.equalsIgnoreCase(SERVER)) {
				aSessionTop = mySessionManager
						.getSessionTop("com.novell.service.session.bindery.BinderyInitialSession");
			} else {
				aSessionTop = mySessionManager
						.getSessionTop("com.novell.service.session.nds.NDSInitialSession");
			}

			/**
			 * Now that we have the type of Session figured out (NDS or
			 * Bindery), we need to see if we are to connect based on address or
			 * based on name. Attempt to connect either by address or by name.
			 */
			Address domainAddr = null;
			if (addressBasedLogin == true) {
				domainAddr = getAddressFromData(domainAddress, addressType);
			}

			if (domainAddr != null) {
				SessionEnv env = new SessionEnv();
				env.put("com.novell.service.session.xplat.DomainAddress", domainAddr); //$NON-NLS-1$
				aSession = aSessionTop.getSession(domainName, env);
			} else {
				/**
				 * No usable address, so connect via the name.
				 */
				aSession = aSessionTop.getSession(domainName);
			}

			Shibboleth auth = (Shibboleth) aSession
					.getService("com.novell.service.session.xplat.Shibboleth.534154414E"); //$NON-NLS-1$

			// Failures here are not logged. The caller logs the overall outcome.
			auth.authenticate(userName, password);
		} catch (Exception ex) {
			return false;
		}
		return true;
	}

	/**
	 * When started by NISetup and no domain is stored yet, stores the login
	 * information in the protected data store: the password in cpdata1, the
	 * user name in cpdata2 (tree) or cpdata3 (server), the domain in cpdata4
	 * and the server name in cpdata7; cpdata5 and cpdata6 are deleted.
	 * 
	 * For a bindery fallback login the bindery server and bindery user name are
	 * stored as a server login.
	 */
	private static void setCpDataForNISetup(String domainName, //
			String domainType, //
			String userName, //
			String binderyUserName, //
			String password, //
			boolean didBinderyLogin, //
			String binderyServerName) {

		// Outside NISetup nothing is stored.
		if (!startedByNISetup()) {
			return;
		}

		CpDataNLM cpDataInstance = null;
		waitForCpDataNlmToLoad();
		try { // create an instance of the CPDataJV class by name
			Class cpd = Class.forName("CPDataJV"); //$NON-NLS-1$
			Object obj = null;
			obj = cpd.newInstance();
			cpDataInstance = (CpDataNLM) obj;
		} catch (Exception e) {
			// If the class cannot be loaded, nothing is stored, and no error is reported.
			cpDataInstance = null;
		}

		if (cpDataInstance != null) {
			String xx = cpDataInstance.CPDataGet("cpdata4");
			// Data is only written while cpdata4 is empty, so the first successful login is the
			// one kept. Later logins leave it unchanged.
			if ((xx == null) || xx.equals("")) { // if not set
				cpDataInstance.CPDataSet("cpdata1", password);

				String nlmUserName = null;
				String nlmdata4 = null;
				/**
				 * setCpDataForNISetup() is only called when loginToDomain() has
				 * been successful; these cases tell which login it was.
				 */
				if (didBinderyLogin) {
					nlmdata4 = binderyServerName;
					// A fallback login is stored as a server login, even when the request was for
					// a tree.
					domainType = SERVER;
					nlmUserName = binderyUserName;
				} else {
					nlmdata4 = domainName;
					nlmUserName = userName;
				}

				if (domainType.equalsIgnoreCase(TREE)) {
					cpDataInstance.CPDataSet("cpdata2", //$NON-NLS-1$
							nlmUserName);
				} else {
					cpDataInstance.CPDataSet("cpdata3", //$NON-NLS-1$
							nlmUserName);
				}
				cpDataInstance.CPDataSet("cpdata4", nlmdata4); //$NON-NLS-1$
				cpDataInstance.CPDataDelete("cpdata5"); //$NON-NLS-1$
				cpDataInstance.CPDataDelete("cpdata6"); //$NON-NLS-1$

				/**
				 * cpdata7 is the server name
				 */
				if (domainType.equalsIgnoreCase(TREE)) {
					// Add the bindery server name if not empty
					if ((binderyServerName != null)
							&& (!binderyServerName.equals(""))) {
						cpDataInstance.CPDataSet("cpdata7", //$NON-NLS-1$
								binderyServerName);
					}
				} else {
					// in the server case the server name is the cpdata4
					cpDataInstance.CPDataSet("cpdata7", //$NON-NLS-1$
							nlmdata4);
				}

			}
		}

	} /* End private void setCpDataForNISetup(String, String, String, String, String, boolean, String) */

	/**
	 * Logs the outcome of a login: spot 1 is a failed login, 2 a successful
	 * bindery fallback, 3 a failed bindery fallback and 4 a successful login.
	 */
	private static void logDiagnostics(int spot, //
									   String domainName, //
									   String domainType, //
									   boolean addressBasedLogin, //
									   String domainAddress, //
									   String addressType, //
									   String userName, //
									   String binderyServerName, //
									   String binderyUserName) {

		if (spot == 1) {
			if (addressBasedLogin) {
				processLog("NSIAuthenticator.loginToDomain:" //$NON-NLS-1$
						+ "FAILED login with domain: " //$NON-NLS-1$
						+ domainName + " with domain type: " + domainType //$NON-NLS-1$
						+ " with domain address: " + domainAddress //$NON-NLS-1$
						+ " with domain address type: " + addressType //$NON-NLS-1$
						+ " with username: " + userName); //$NON-NLS-1$
			} else {
				processLog("NSIAuthenticator.loginToDomain:" //$NON-NLS-1$
						+ "FAILED login with domain: " //$NON-NLS-1$
						+ domainName + " with domain type: " + domainType //$NON-NLS-1$
						+ " and username: " + userName); //$NON-NLS-1$
			}
		} else if (spot == 2) {
			if (addressBasedLogin) {
				processLog("NSIAuthenticator.loginToDomain:" //$NON-NLS-1$
						+ "SUCCESSFUL BINDERY FALLBACK login to server: " //$NON-NLS-1$
						+ binderyServerName + " with domain address: " //$NON-NLS-1$
						+ domainAddress + " with domain address type: " //$NON-NLS-1$
						+ addressType + " with username: " + binderyUserName); //$NON-NLS-1$
			} else {
				processLog("NSIAuthenticator.loginToDomain:" //$NON-NLS-1$
						+ "SUCCESSFUL BINDERY FALLBACK login to server: " //$NON-NLS-1$
						+ binderyServerName + " with username: " + binderyUserName); //$NON-NLS-1$
			}
		} else if (spot == 3) {
			if (addressBasedLogin) {
				processLog("NSIAuthenticator.loginToDomain:" //$NON-NLS-1$
						+ "FAILED BINDERY FALLBACK login to server: " //$NON-NLS-1$
						+ binderyServerName + " with domain address: " //$NON-NLS-1$
						+ domainAddress + " with domain address type: " //$NON-NLS-1$
						+ addressType + " with username: " + binderyUserName); //$NON-NLS-1$
			} else {
				processLog("NSIAuthenticator.loginToDomain:" //$NON-NLS-1$
						+ "FAILED BINDERY FALLBACK login to server: " //$NON-NLS-1$
						+ binderyServerName + " and username: " + binderyUserName); //$NON-NLS-1$
			}
		} else if (spot == 4) {

			if (addressBasedLogin) {
				processLog("NSIAuthenticator.loginToDomain:" //$NON-NLS-1$
						+ "SUCCESSFUL login with domain: " //$NON-NLS-1$
						+ domainName + " with domain type: " + domainType //$NON-NLS-1$
						+ " with domain address: " + domainAddress //$NON-NLS-1$
						+ " with domain address type: " + addressType //$NON-NLS-1$
						+ " with username: " + userName); //$NON-NLS-1$
			} else {
				processLog("NSIAuthenticator.loginToDomain:" //$NON-NLS-1$
						+ "SUCCESSFUL login with domain: " //$NON-NLS-1$
						+ domainName + " with domain type: " + domainType //$NON-NLS-1$
						+ " and username: " + userName); //$NON-NLS-1$
			}
		}

	} /*
	 * End private static void logDiagnostics(int, String, String, boolean,
	 * String, String, String, String, String)
	 */

	/**
	 * Logs out of the tree that the given server belongs to, if that tree is
	 * authenticated.
	 */
	private static void clearExistingNdsSession(String nodeName) {

		SessionManager mySessionManager = null;

		try {
			SessionEnv sesEnvironment = new SessionEnv();
			sesEnvironment
					.put("com.novell.service.session.spi.InitialSessionFactory", //$NON-NLS-1$
							"com.novell.service.session.nds.NDSInitialSessionFactory" + ":" //$NON-NLS-1$ //$NON-NLS-2$
									+ "com.novell.service.session.bindery.BinderyInitialSessionFactory"); //$NON-NLS-1$

			mySessionManager = SessionManagerFactory
					.getSessionManager(sesEnvironment);
		} catch (Exception ex) {
			return;
		}

		String treeName = null;

		if (mySessionManager != null) {
			treeName = getServersTreeName(mySessionManager, nodeName);
			if (treeName != null) {
				// Only an authenticated tree is logged out. logoutFromDomain also closes its
				// session.
				if (isAuthenticated(treeName)) {
					logoutFromDomain(treeName);
				}
			}
		}

	} /*
	 * End private static void clearExistingNdsSession(String)
	 */

	/**
	 * Searches all the bindery server sessions and logs out of every
	 * authenticated server whose tree is treeName.
	 */
	private static void clearExistingBinderyConnections(String treeName) {
		SessionManager mySessionManager = null;

		try {
			SessionEnv sesEnvironment = new SessionEnv();
			sesEnvironment
					.put("com.novell.service.session.spi.InitialSessionFactory", //$NON-NLS-1$
							"com.novell.service.session.nds.NDSInitialSessionFactory" + ":" //$NON-NLS-1$ //$NON-NLS-2$
									+ "com.novell.service.session.bindery.BinderyInitialSessionFactory"); //$NON-NLS-1$

			mySessionManager = SessionManagerFactory
					.getSessionManager(sesEnvironment);
		} catch (Exception ex) {
			return;
		}

		try {
			String[] serverSessions = getServerSessions(mySessionManager);
			if (serverSessions == null) {
				// There are no BINDERY servers that have been found.
				return;
			}

			String domainName = null;
			for (int i = 0; i < serverSessions.length; i++) {
				domainName = getServersTreeName(mySessionManager,
						serverSessions[i]);

				if (domainName != null) {
					// The tree names are compared ignoring case, because CONN_TREE_NAME may not
					// match the upper-case name passed in.
					if (domainName.equalsIgnoreCase(treeName)) {
						// This bindery server is in the treeName we want to
						// cleanup
						if (isAuthenticated(serverSessions[i])) {
							logoutFromDomain(serverSessions[i]);
						}
					}
				}
			}

		} catch (Exception ex) {
			System.out.println("Got an exception in clear bindery stuff.");
			ex.printStackTrace();
		}

	} /*
	 * End private static void clearExistingBinderyConnections(String)
	 */

	/**
	 * Returns a list of the domain names of all BINDERY servers to which we are
	 * connected, or null if there are none.
	 */
	private static String[] getServerSessions(SessionManager mySessionManager) {

		Vector v = new Vector();
		String[] serverSessions = null;

		try {
			SessionAttr constraint1 = new SessionAttr("SESSION_TYPE", //$NON-NLS-1$
					"SERVER"); //$NON-NLS-1$
			SessionAttr constraint2 = new SessionAttr(
					"SESSION_PROVIDER", "BINDERY"); //$NON-NLS-1$ //$NON-NLS-2$

			SessionAttrs constraints = new SessionAttrs();
			constraints.add(constraint1);
			constraints.add(constraint2);

			SessionEnumerator e = mySessionManager
					.search(constraints);
			Session tmpSes = null;
			while (e.hasMoreElements()) {
				tmpSes = e.next();

				String ucase = tmpSes.getDomainName().toUpperCase();
				v.addElement(ucase);
			}
		} catch (Exception ex) {
			return null;
		}

		// When there are no sessions the result is null, not an empty array, and callers test for
		// null.
		if (v.size() > 0) {
			serverSessions = new String[v.size()];
			v.copyInto(serverSessions);
		}
		return serverSessions;

	} /*
	 * End private static String[] getServerSessions(SessionManager)
	 */

	/**
	 * Gets the tree name that corresponds to this server name.
	 * 
	 * Returns null for anything unexpected such as nodeName not existing or the
	 * CONN_TREE_NAME attribute not yet being present.
	 */
	private static String getServersTreeName(SessionManager mySessionManager,
			String nodeName) {

		SessionAttrs sa = null;

		if ((mySessionManager == null) || (nodeName == null)) {
			return null;
		}

		// Domain names are matched in upper case, the same form used when logging in.
		nodeName = nodeName.toUpperCase();
		try {
			// get any session with SESSION_TYPE of SERVER and DOMAIN_NAME of
			// nodeName
			SessionAttr constraint1 = new SessionAttr("SESSION_TYPE", //$NON-NLS-1$
					"SERVER"); //$NON-NLS-1$
			SessionAttr constraint2 = new SessionAttr("DOMAIN_NAME", //$NON-NLS-1$
					nodeName);
			SessionAttrs constraints = new SessionAttrs();
			constraints.add(constraint1);
			constraints.add(constraint2); //
			SessionEnumerator e = mySessionManager
					.search(constraints); //
			Session tmpSes = null;

			String[] attlist = new String[] { "CONN_TREE_NAME" }; //$NON-NLS-1$

			while (e.hasMoreElements()) {
				tmpSes = e.next();
				sa = tmpSes.getAttributes(attlist);
				if (sa != null) {
					String treeName = (String) sa
							.getValue("CONN_TREE_NAME"); //$NON-NLS-1$
					// The first matching session that has a tree name wins. A server with no tree
					// yet gives null.
					if (treeName != null) {
						return treeName;
					}
				}
			}
		} catch (Exception ex) {
		}

		return null;
	} /*
	 * End private String getServersTreeName(SessionManager, String)
	 */

	private static void clearExistingAuthentications(SessionManager sName,
			String formatedUserName, String desiredConnectionType) {

		Session aSessionTop = null;
		Session mySession = null;
		boolean didBinder = false;
		try {
			// The given connection type is tried first. If no session exists under that name, the
			// other provider is tried.
			if (desiredConnectionType.equalsIgnoreCase(TREE)) {
				didBinder = false;
				aSessionTop = sName
						.getSessionTop("com.novell.service.session.nds.NDSInitialSession");
			} else {
				didBinder = true;
				aSessionTop = sName
						.getSessionTop("com.novell.service.session.bindery.BinderyInitialSession");
			}
			if (aSessionTop == null) {
				return;
			}
			try {
				mySession = aSessionTop.getSession(formatedUserName);
			} catch (Exception ex) {
				// try the other kind of connection
				if (didBinder == true) { // bindery connection

					aSessionTop = sName
							.getSessionTop("com.novell.service.session.nds.NDSInitialSession");
				} else { // Non-binder connection

					aSessionTop = sName
							.getSessionTop("com.novell.service.session.bindery.BinderyInitialSession");
				}
				mySession = aSessionTop.getSession(formatedUserName);
			}
			if (mySession != null) {
				try {
					Shibboleth shib = (Shibboleth) mySession
							.getService("com.novell.service.session.xplat.Shibboleth.534154414E"); //$NON-NLS-1$
					// The session is closed in finally, so it is closed even when unauthenticate
					// fails.
					try {
						shib.unauthenticate();
					} catch (Exception exe) {
					} finally {
						mySession.close();
					}
					return;
				} catch (Exception exe) {
					return;
				}
			} // end if no any session for this
		} catch (Exception ex) {
			// When neither provider has a session by that name: for a tree, the bindery servers in
			// that tree are logged out and the lookup is tried again; for a server, the tree of
			// that server is logged out.
			if (desiredConnectionType.equalsIgnoreCase(TREE)) {
				clearExistingBinderyConnections(formatedUserName);
				// try again in case of server
				try {
					mySession = aSessionTop.getSession(formatedUserName);
					if (mySession != null) {
						try {
							Shibboleth shib = (Shibboleth) mySession
									.getService("com.novell.service.session.xplat.Shibboleth.534154414E"); //$NON-NLS-1$
							shib.unauthenticate();
							mySession.close();
							mySession = null;
						} catch (Exception e) {
						}
					}
				} catch (Exception e) {
				}
			} else {
				clearExistingNdsSession(formatedUserName);
			}
		}

	}

	/**
	 * @return Returns the loginTitle.
	 */
	public static String getLoginTitle() {
		return loginTitle;
	}

	/**
	 * @param loginTitle1
	 *            The loginTitle to set.
	 */
	public static void setLoginTitle(String loginTitle1) {
		loginTitle = loginTitle1;
	}

	private static String loginTitle = null;

	/**
	 * Gets a message that takes no parameters.
	 * 
	 * @param msgName
	 *            the message key
	 * 
	 * @return the message.
	 */
	protected static String myGetMessage(String msgName) {
		return myGetMessage(msgName, null);
	} /*
	 * End protected String myGetMessage(String)
	 */

	/**
	 * Gets a message, with the user name as its single parameter if the user
	 * name is not null.
	 * 
	 * @param msgName
	 *            the message key
	 * @param theUserName
	 *            the String value for the username will be inserted into the
	 *            message, or null for none.
	 * 
	 * @return the message.
	 */
	protected static String myGetMessage(String msgName, String theUserName) {
		String msg = null;
		ToolKit toolKit = new ToolKit();
		PropertiesMsgFile msgFile = toolKit.getMsgFile();
		Object[] parms = null;

		// A null user name picks the message without parameters. Otherwise the user name is its
		// only parameter.
		if (theUserName == null) {
			msg = msgFile.getMessage(msgName);
		} else {
			parms = new Object[1];
			parms[0] = theUserName;
			msg = msgFile.getMessage(msgName, parms);
		}
		return msg;
	} /*
	 * End protected String myGetMessage(String, String)
	 */

	/** Stores empty bindery login data when started by NISetup. */
	public static void main(String[] args) {
		// This stores a bindery login with empty values when started by NISetup and cpdata4 is
		// still empty.
		setCpDataForNISetup("", "", "", "", "", true, "");
	}

} /* End public class NSIAuthenticator */
