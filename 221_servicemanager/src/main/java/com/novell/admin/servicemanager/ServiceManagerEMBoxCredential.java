/*
 * Keeps eMBox login credentials in a per-session cache: a Vector of length-encoded strings stored
 * under "eMBox.Credential.Cache" in the Hashtable that ServiceManagerPanelInfo.getSessionCache
 * returns. Entries are encoded with toString and decoded by toCredential into new objects on every
 * lookup, so changing a returned object alters the cache only when it is written back, as
 * makeLastConnected does. cacheCredential adds a credential once and records its position in
 * m_index, and makeLastConnected flags the entry at that position. passCredetialCache copies the
 * cache into request properties and marks the flagged entry as default. tryClear and trySSL decide
 * which protocols to attempt from m_connection, falling back to the port.
 */
package com.novell.admin.servicemanager;

import com.novell.WebServiceSDK.UPLogin;

import java.util.Hashtable;
import java.util.Vector;

/*
** Class:	ServiceManagerEMBoxCredential
**
** Purpose:	Manage the encoding for the collection of all eMBox credentials
**		currently known and cached in the session.
**
**		The connection type is either known (clear or SSL) or unknown.
**		When unknown, the port value decides, knowing that "SSL" goes
**		with "443" and clear goes with "80".
*/
public class ServiceManagerEMBoxCredential {

	// INSTANCE DATA MEMBERS
	public  boolean m_knownToIManager;
	/**
	 * makeLastConnected leaves this true only on the cached entry whose position equals the chosen
	 * credential's index.
	 */
	public  boolean m_lastConnected;
	/**
	 * Holds one of the CONNECT_ constants when built from text, since sToC maps anything else to
	 * CONNECT_UNKNOWN; the int constructor stores its value unchecked.
	 */
	public  int	m_connection;
	/**
	 * Position of this credential in the session cache Vector, or -1 until cacheCredential assigns
	 * one.
	 */
	public  int	m_index;
	public  String	m_context;
	public  String	m_password;
	public  String	m_port;
	public  String	m_server;
	public  String	m_userName;

	// STATIC DATA MEMBERS
	public static final int CONNECT_CLEAR = 1;
	/**
	 * These numeric values are what the encoded cache string and the ".Connection" request
	 * property carry.
	 */
	public static final int CONNECT_SSL = 2;
	public static final int CONNECT_UNKNOWN = 0;

	// CONSTRUCTORS
	public ServiceManagerEMBoxCredential(
		String server,
		String port,
		String userName,
		String context,
		String password,
		boolean knownToIManager,
		String connection) {
		// Connection text is parsed by sToC, so "2" becomes CONNECT_SSL while "7", "abc" or an
		// empty string become CONNECT_UNKNOWN.
		initializeDataMembers(
			server,
			port,
			userName,
			context,
			password,
			knownToIManager,
			sToC(connection));
	}

	public ServiceManagerEMBoxCredential(
		String server,
		String port,
		String userName,
		String context,
		String password,
		boolean knownToIManager,
		int connection) {
		initializeDataMembers(
			server,
			port,
			userName,
			context,
			password,
			knownToIManager,
			connection);
	}

	// STATIC METHODS
	public static void cacheCredential(ServiceManagerPanelInfo pi, ServiceManagerEMBoxAccess eMBoxAccess) {
		// A null access object caches nothing.
		if (
			null
				!= eMBoxAccess)
			cacheCredential(pi, eMBoxAccess.m_eMBoxCredential);
	} // cacheCredential

	public static void cacheCredential(ServiceManagerPanelInfo pi, ServiceManagerEMBoxCredential eMBoxCredential) {
		if (null == eMBoxCredential)
			return;
		// An equal credential already cached only lends its index, so no duplicate is added;
		// because equality includes password and connection, the same user with a new password
		// becomes a new entry.
		ServiceManagerEMBoxCredential cachedCredential = findCachedCredential(pi, eMBoxCredential);
		if (
			null
				!= cachedCredential) {
			eMBoxCredential.m_index = cachedCredential.m_index;
			return;
		}
		// Without a session cache nothing is stored and m_index keeps its previous value.
		Hashtable sessionCache = ServiceManagerPanelInfo.getSessionCache(pi);
		if (null == sessionCache)
			return;
		Vector credentialCache = (Vector) sessionCache.get("eMBox.Credential.Cache");
		if (
			null
				== credentialCache) {
			// The cache Vector is created lazily on the first credential stored.
			credentialCache = new Vector();
			sessionCache.put("eMBox.Credential.Cache", credentialCache);
		} // if
		// The index is the size before appending, which is the slot addElement fills: with 2
		// entries cached the new one gets index 2. It is set before encoding so the stored string
		// carries it.
		eMBoxCredential.m_index = credentialCache.size();
		credentialCache.addElement(toString(eMBoxCredential));
	} // cacheCredential

	// INSTANCE METHODS
	public boolean credentialComplete() {
		// Context may be empty only for the user "SAdmin" in any case; every other field must hold
		// text.
		return (ServiceManagerUtil.hasString(m_context) || (m_userName.equalsIgnoreCase("SAdmin")))
			&& ServiceManagerUtil.hasString(m_password)
			&& ServiceManagerUtil.hasString(m_port)
			&& ServiceManagerUtil.hasString(m_server)
			&& ServiceManagerUtil.hasString(m_userName);
	} // credentialComplete

	public boolean credentialsEqual(ServiceManagerEMBoxCredential eMBoxCredential) {
		if (null == eMBoxCredential)
			return false;
		// Every string field, password included, is compared ignoring case, and connection must
		// match exactly; index, known and last-connected flags are ignored.
		return ServiceManagerUtil.safeEqualsIgnoreCase(eMBoxCredential.m_context, m_context)
			&& ServiceManagerUtil.safeEqualsIgnoreCase(eMBoxCredential.m_password, m_password)
			&& ServiceManagerUtil.safeEqualsIgnoreCase(eMBoxCredential.m_port, m_port)
			&& ServiceManagerUtil.safeEqualsIgnoreCase(eMBoxCredential.m_server, m_server)
			&& ServiceManagerUtil.safeEqualsIgnoreCase(eMBoxCredential.m_userName, m_userName)
			&& ((eMBoxCredential.m_connection == m_connection));
	} // credentialsEqual

	public static ServiceManagerEMBoxCredential findCachedCredential(ServiceManagerPanelInfo pi, ServiceManagerEMBoxAccess eMBoxAccess) {
		if (
			null
				== eMBoxAccess)
			return null;
		return findCachedCredential(pi, eMBoxAccess.m_eMBoxCredential);
	} // findCachedCredential

	public static ServiceManagerEMBoxCredential findCachedCredential(ServiceManagerPanelInfo pi, ServiceManagerEMBoxCredential eMBoxCredential) {
		ServiceManagerEMBoxCredential reply = null;
		if (null == eMBoxCredential)
			return reply;
		Hashtable sessionCache = ServiceManagerPanelInfo.getSessionCache(pi);
		if (null == sessionCache)
			return reply;
		Vector credentialCache = (Vector) sessionCache.get("eMBox.Credential.Cache");
		if (
			null
				== credentialCache)
			return reply;
		// Linear scan decoding each entry and returning the first equal one; an entry that fails
		// to decode yields null, which credentialsEqual treats as unequal.
		int credentialCount = credentialCache.size();
		reply = null;
		for (int i = 0; i < credentialCount; i++) {
			ServiceManagerEMBoxCredential scanCredential = toCredential((String) credentialCache.elementAt(i));
			if (eMBoxCredential.credentialsEqual(scanCredential)) {
				reply = scanCredential;
				break;
			}
		} // for
		return reply;
	} // findCachedCredential

	public static ServiceManagerEMBoxCredential findCachedCredential(ServiceManagerPanelInfo pi, int index) {
		ServiceManagerEMBoxCredential reply = null;
		Hashtable sessionCache = ServiceManagerPanelInfo.getSessionCache(pi);
		if
			(
			null
				== sessionCache)
			return reply;
		Vector credentialCache = (Vector) sessionCache.get("eMBox.Credential.Cache");
		if (
			null
				== credentialCache)
			return reply;
		int credentialCount = credentialCache.size();
		// An index at or past the end of the cache yields null.
		if (index >= credentialCount)
			return reply;
		reply = toCredential((String) credentialCache.elementAt(index));
		return reply;
	} // findCachedCredential

	public UPLogin getUPLogin() {
		// "SAdmin" without context logs in by bare user name; otherwise the login name is user
		// plus "." plus context, e.g. "admin" with "corp" gives "admin.corp".
		if (m_userName.equalsIgnoreCase("SAdmin") &&
			!ServiceManagerUtil.hasString(m_context))
			return new UPLogin(m_userName, m_password);
		else
			return new UPLogin(m_userName + "." + m_context, m_password);
	} // getUPLogin

	public static void makeLastConnected(ServiceManagerPanelInfo pi, ServiceManagerEMBoxAccess eMBoxAccess) {
		if (null != eMBoxAccess)
			makeLastConnected(pi, eMBoxAccess.m_eMBoxCredential);
	} // makeLastConnected

	public static void makeLastConnected(ServiceManagerPanelInfo pi, ServiceManagerEMBoxCredential eMBoxCredential) {
		// With a null credential the index stays -1, so the loop clears the flag on every cached
		// entry.
		int lastConnectedIndex = -1;
		if (null != eMBoxCredential) {
			eMBoxCredential.m_lastConnected = true;
			lastConnectedIndex = eMBoxCredential.m_index;
		}
		Hashtable sessionCache = ServiceManagerPanelInfo.getSessionCache(pi);
		if (null == sessionCache)
			return;
		Vector credentialCache = (Vector) sessionCache.get("eMBox.Credential.Cache");
		int credentialCount = (null == credentialCache) ? 0 : credentialCache.size();
		// Each entry is decoded, reflagged and re-encoded into the same slot; removing then
		// inserting at i keeps the order and positions unchanged.
		for (int i = 0; i < credentialCount; i++) {
			ServiceManagerEMBoxCredential scanCredential = toCredential((String) credentialCache.elementAt(i));
			// The flag is matched against the loop position, relying on each entry's cached
			// position equalling the index it was given.
			scanCredential.m_lastConnected = (lastConnectedIndex == i);
			credentialCache.removeElementAt(i);
			credentialCache.insertElementAt(toString(scanCredential), i);
		} // for
	} // makeLastConnected

	public static void passCredetialCache(ServiceManagerPanelInfo pi) {
		int credentialCount = 0;
		ServiceManagerEMBoxCredential defaultCredential = null;
		// QUALIFY & PREAMBLE
		if (
			null
				== pi.m_requestProperties)
			return;
		// The finally block runs even on the early return below, so a missing session cache still
		// writes a count of 0 and no default.
		try {
			Hashtable sessionCache =
				ServiceManagerPanelInfo.getSessionCache(pi);
			if (null
				== sessionCache)
				return;
			Vector credentialCache = (Vector) sessionCache.get("eMBox.Credential.Cache");
			credentialCount = (null == credentialCache) ? 0 : credentialCache.size();
			for (int i = 0; i < credentialCount; i++) {
				ServiceManagerEMBoxCredential eMBoxCredential =
					toCredential((String) credentialCache.elementAt(i));
				// Keys run "eMBox.Credential.0", "eMBox.Credential.1" and so on, each with
				// ".KnownToIManager" and ".Connection" sub-keys.
				String key = "eMBox.Credential." + new Integer(i).toString();
				if
					(
						eMBoxCredential.m_userName.equalsIgnoreCase("SAdmin") &&
							!ServiceManagerUtil.hasString(eMBoxCredential.m_context))
					pi.m_requestProperties.put(
						key,
						ServiceManagerStrings.getFormattedString(
							"ServiceManager.Java.EMBOX_ACCESS_TEMPLATE_NO_CONTEXT",
							new String[] {
								eMBoxCredential.m_userName,
								eMBoxCredential.m_server,
								eMBoxCredential.m_port },
							pi.m_taskContext));
				else
					pi.m_requestProperties.put(
						key,
						ServiceManagerStrings.getFormattedString(
							"ServiceManager.Java.EMBOX_ACCESS_TEMPLATE",
							new String[] {
								eMBoxCredential.m_userName,
								eMBoxCredential.m_context,
								eMBoxCredential.m_server,
								eMBoxCredential.m_port },
							pi.m_taskContext));
				// If several entries are flagged, the later one becomes the default, and the
				// default written is its stored m_index rather than its loop position.
				pi.m_requestProperties.put(
					key
						+ ".KnownToIManager",
					(eMBoxCredential.m_knownToIManager)
						? "true"
						: "false");
				// Pass how the connection is made.
				pi.m_requestProperties.put(
					key
						+ ".Connection",
					String.valueOf(eMBoxCredential.m_connection));
				// The last connected credential becomes the default.
				if (eMBoxCredential.m_lastConnected)
					defaultCredential = eMBoxCredential;
			} // for

		} // try
		finally {
			// Always passed, also when there are no credentials
			pi.m_requestProperties.put(
				"eMBox.Credential.Count",
				new Integer(credentialCount).toString());
			// Index of the default credential, only passed when it is not -1.
			if ((
				null
					!= defaultCredential)
				&& (
					-1
						!= defaultCredential
							.m_index))
				pi.m_requestProperties.put("eMBox.Credential.Default", new Integer(defaultCredential.m_index).toString());
		} // finally
	} // passCredetialCache

	/**
	 * Clear is attempted unless the connection is SSL; for an unknown connection it is skipped
	 * only when the port is exactly "443".
	 */
	public boolean tryClear() {
		boolean reply = false;
		switch (m_connection) {
			case CONNECT_CLEAR :
				reply = true;
				break;
			case CONNECT_SSL :
				reply = false;
				break;
			default :
				// Unknown connection: guess from the port.
				reply = !(m_port.equals("443"));
				break;
		} // switch
		return reply;
	} // tryClear

	/**
	 * SSL is attempted unless the connection is clear; for an unknown connection it is skipped
	 * only when the port is exactly "80".
	 */
	public boolean trySSL() {
		boolean reply = false;
		switch (m_connection) {
			case CONNECT_CLEAR :
				reply = false;
				break;
			case CONNECT_SSL :
				reply = true;
				break;
			default :
				// Unknown connection: guess from the port.
				reply = !(m_port.equals("80"));
				break;
		} // switch
		return reply;
	} // trySSL

	// PRIVATE STATIC METHODS
	private static String cToS(ServiceManagerPanelInfo pi, int connection) {
		// Maps the connection constant to display text from ServiceManagerStrings; any value other
		// than clear or SSL gets the unknown text.
		String key;
		switch (connection) {
			case CONNECT_CLEAR :
				key = "ServiceManager.Java.EMBOX_ACCESS_CONNECT_CLEAR";
				break;
			case CONNECT_SSL :
				key = "ServiceManager.Java.EMBOX_ACCESS_CONNECT_SSL";
				break;
			default :
				key = "ServiceManager.Java.EMBOX_ACCESS_CONNECT_UNKNOWN";
				break;
		} // switch
		return ServiceManagerStrings.getString(key, pi.m_taskContext);
	} // cToS

	// PRIVATE INSTANCE METHODS
	private void initializeDataMembers(
		String server,
		String port,
		String userName,
		String context,
		String password,
		boolean knownToIManager,
		int connection) {
		m_server = server;
		m_port = port;
		m_userName = userName;
		m_context = context;
		m_password = password;
		m_knownToIManager = knownToIManager;
		m_connection = connection;
		// -1 marks a credential not yet cached; m_lastConnected keeps its default of false.
		m_index = -1;
	} // initializeDataMembers

	// PRIVATE STATIC DECODERS
	private static boolean sToB(String s) {
		// Missing or empty text decodes as false; only "true" in any case gives true.
		boolean reply = false;
		if (
			!ServiceManagerUtil.hasString(s))
			reply = false;
		else
			reply = s.equalsIgnoreCase("true");
		return reply;
	} // sToB

	private static int sToC(String s) {
		int reply = CONNECT_UNKNOWN;
		if
			(!ServiceManagerUtil.hasString(s))
			reply = CONNECT_UNKNOWN;
		else {
			try {
				// Text that does not parse as an integer falls back to CONNECT_UNKNOWN.
				reply = new Integer(s);
			} catch (Throwable t) {
				reply = CONNECT_UNKNOWN;
			} // try/catch
			// A parsed number outside the three constants, such as 5, is also reduced to
			// CONNECT_UNKNOWN.
			switch (reply) {
				case CONNECT_CLEAR :
				case CONNECT_SSL :
				case CONNECT_UNKNOWN :
					break;
				default :
					reply = CONNECT_UNKNOWN;
			} // switch
		} // if
		return reply;
	} // sToC

	private static int sToI(String s) {
		// Missing or non-numeric text decodes as -1, the same value that marks an uncached
		// credential.
		int reply = -1;
		if
			(!ServiceManagerUtil.hasString(s))
			reply = -1;
		else {
			try {
				reply = new Integer(s);
			} catch (Throwable t) {
				reply = -1;
			} // try/catch
		} // if
		return reply;
	} // sToI

	private static ServiceManagerEMBoxCredential toCredential(String eMBoxCredentialS) {
		ServiceManagerEMBoxCredential reply = null;
		String[] decodedStrings = ServiceManagerUtil.lengthDecode(eMBoxCredentialS);
		int strings = (null == decodedStrings) ? 0 : decodedStrings.length;
		// Fewer than nine decoded fields means the string is not a credential, and null is
		// returned.
		if (9 > strings)
			return reply;
		reply =
			new ServiceManagerEMBoxCredential(
				decodedStrings[0],
				decodedStrings[1],
				decodedStrings[2],
				decodedStrings[3],
				decodedStrings[4],
				sToB(decodedStrings[5]),
				sToC(decodedStrings[8]));
		// Set after construction because the constructor resets the index to -1 and leaves the
		// last-connected flag false.
		reply.m_lastConnected = sToB(decodedStrings[6]);
		reply.m_index = sToI(decodedStrings[7]);
		return reply;
	} // toCredential

	// PRIVATE STATIC ENCODERS
	private static String toString(ServiceManagerEMBoxCredential eMBoxCredential) {
		// Field order here is server, port, user, context, password, known flag, last-connected
		// flag, index, connection, and must match the positions 0 to 8 that toCredential reads.
		return ServiceManagerUtil.lengthEncode(eMBoxCredential.m_server)
			+ ServiceManagerUtil.lengthEncode(eMBoxCredential.m_port)
			+ ServiceManagerUtil.lengthEncode(eMBoxCredential.m_userName)
			+ ServiceManagerUtil.lengthEncode(eMBoxCredential.m_context)
			+ ServiceManagerUtil.lengthEncode(eMBoxCredential.m_password)
			+ ServiceManagerUtil.lengthEncode(eMBoxCredential.m_knownToIManager)
			+ ServiceManagerUtil.lengthEncode(eMBoxCredential.m_lastConnected)
			+ ServiceManagerUtil.lengthEncode(eMBoxCredential.m_index)
			+ ServiceManagerUtil.lengthEncode(eMBoxCredential.m_connection);
	} // toString

} // class ServiceManagerEMBoxCredential
