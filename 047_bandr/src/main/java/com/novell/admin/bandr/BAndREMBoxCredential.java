/*
 * Represents one set of login details for a remote server and keeps a per-session list of them.
 * toString flattens each credential into nine length-encoded fields, and the result is stored as a
 * String in a Vector under the session cache key "eMBox.Credential.Cache". toCredential reverses
 * this, so every lookup returns a freshly decoded copy rather than a stored object.
 * cacheCredential appends new entries and gives each an index equal to its list position.
 * makeLastConnected rewrites the last-connected flags in place, and passCredetialCache copies the
 * list into the request properties for a page. tryClear, trySSL and getUPLogin turn one credential
 * into connection settings.
 */
package com.novell.admin.bandr;

import com.novell.WebServiceSDK.UPLogin;

import java.util.Hashtable;
import java.util.Vector;

public class BAndREMBoxCredential
{
	/**
	 * Connection mode. sToC narrows String input to CONNECT_UNKNOWN, CONNECT_CLEAR or CONNECT_SSL,
	 * while the int constructor stores whatever it is given. tryClear and trySSL fall back to the
	 * port for any value other than clear or SSL.
	 */
	public int m_connection;
	/**
	 * Position of this credential in the session list. It is -1 until cacheCredential assigns it
	 * or a decoded copy supplies it, and makeLastConnected and passCredetialCache match entries by
	 * it.
	 */
	public int m_index;

	public String m_context;
	public String m_password;
	public String m_port;
	public String m_server;
	public String m_userName;

	/**
	 * Stored in the encoded string and published as a "true"/"false" property, but ignored by
	 * credentialsEqual.
	 */
	public boolean m_knownToIManager;

// Was this the last one we tried to connect to? Only one can be marked true at a time.
	public boolean m_lastConnected;

// Constructors
	public BAndREMBoxCredential (String server, String port, String userName, String context,
	                             String password, boolean knownToIManager, String connection)
	{
		// sToC narrows the connection String, so "1" and "2" select clear or SSL, and anything
		// else, such as "" or "abc", becomes CONNECT_UNKNOWN.
		initializeDataMembers (server, port, userName, context, password, knownToIManager,
		                       sToC (connection));
		}

// Constructors
	public BAndREMBoxCredential (String server, String port, String userName, String context,
	                             String password, boolean knownToIManager, int connection)
	{
		initializeDataMembers (server, port, userName, context, password, knownToIManager,
		                       connection);
		}

// If the credential isn't in the cache, put it in. If it is, find its m_index
// and set our's to match.
	public static void cacheCredential (BAndRPanelInfo pi, BAndREMBoxAccess eMBoxAccess)
	{
		if (null != eMBoxAccess)
		{
			cacheCredential (pi, eMBoxAccess.m_eMBoxCredential);
			}
		}

// If the credential isn't in the cache, put it in. If it is, find its m_index
// and set our's to match.
	public static void cacheCredential (BAndRPanelInfo pi, BAndREMBoxCredential eMBoxCredential)
	{
		BAndREMBoxCredential cachedCredential;
		Hashtable sessionCache;
		Vector credentialCache;

		if (null == eMBoxCredential)
		{
			return;
			}
		// Lookup compares decoded copies, so a match hands back the stored index rather than the
		// stored object, and the caller's credential is not added a second time.
		cachedCredential = findCachedCredential (pi, eMBoxCredential);
		if (null != cachedCredential)
		{
			eMBoxCredential.m_index = cachedCredential.m_index;
			return;
			}

// Need to add us to the cache
		sessionCache = BAndRPanelInfo.getSessionCache (pi);
		// With no task context there is nowhere to keep the list, so the credential stays uncached
		// and m_index is left unchanged.
		if (null == sessionCache)
		{
			return;
			}
		credentialCache = (Vector) sessionCache.get ("eMBox.Credential.Cache");
		if (null == credentialCache)
		{
			credentialCache = new Vector ();
			sessionCache.put ("eMBox.Credential.Cache", credentialCache);
			}
		// The new index is the list size before appending, so it equals the entry's position: an
		// empty list gives 0, and a list of three gives 3. The index is set before encoding so
		// that the stored string carries it.
		eMBoxCredential.m_index = credentialCache.size ();
		credentialCache.addElement (toString (eMBoxCredential));
		}

// All fields contain values
	public boolean credentialComplete ()
	{
		// Context may be empty only for the user "sadmin" in any case, which getUPLogin logs in
		// without a context; every other field must hold text. m_userName is dereferenced first,
		// so it must not be null.
		return ((BAndRUtil.hasString(m_context) || m_userName.equalsIgnoreCase("sadmin")) &&
		        BAndRUtil.hasString(m_password) &&
		        BAndRUtil.hasString(m_port) &&
		        BAndRUtil.hasString(m_server) &&
		        BAndRUtil.hasString(m_userName));
		}

// Compares everything except index, known flag and last connected flag
	public boolean credentialsEqual (BAndREMBoxCredential eMBoxCredential)
	{
		if (null == eMBoxCredential)
		{
			return false;
			}
		// Strings compare without regard to case, password included, so "Secret" and "secret"
		// count as equal. The connection mode must match exactly, so the same login over clear and
		// over SSL makes two entries.
		return (BAndRUtil.safeEqualsIgnoreCase(eMBoxCredential.m_context, m_context) &&
		        BAndRUtil.safeEqualsIgnoreCase(eMBoxCredential.m_password, m_password) &&
		        BAndRUtil.safeEqualsIgnoreCase(eMBoxCredential.m_port, m_port) &&
		        BAndRUtil.safeEqualsIgnoreCase(eMBoxCredential.m_server, m_server) &&
		        BAndRUtil.safeEqualsIgnoreCase(eMBoxCredential.m_userName, m_userName) &&
		        (eMBoxCredential.m_connection == m_connection));
		}

// Returns null if not found
	public static BAndREMBoxCredential findCachedCredential (BAndRPanelInfo pi,
	                                                         BAndREMBoxAccess eMBoxAccess)
	{
		if (null == eMBoxAccess)
		{
			return null;
			}
		return findCachedCredential (pi, eMBoxAccess.m_eMBoxCredential);
		}

// Returns null if not found
	public static BAndREMBoxCredential findCachedCredential (BAndRPanelInfo pi,
	                                                         BAndREMBoxCredential eMBoxCredential)
	{
		BAndREMBoxCredential scanCredential;
		Hashtable sessionCache;
		Vector credentialCache;
		int credentialCount;

		if (null == eMBoxCredential)
		{
			return null;
			}
		sessionCache = BAndRPanelInfo.getSessionCache (pi);
		if (null == sessionCache)
		{
			return null;
			}
		credentialCache = (Vector) sessionCache.get ("eMBox.Credential.Cache");
		if (null == credentialCache)
		{
			return null;
			}
		credentialCount = credentialCache.size ();
		// Linear scan that decodes each stored string; the first equal entry wins.
		for (int credentialIndex = 0; credentialIndex < credentialCount; credentialIndex++)
		{
			scanCredential = toCredential ((String) credentialCache.elementAt (credentialIndex));
			if (eMBoxCredential.credentialsEqual(scanCredential))
			{
				return scanCredential;
				}
			}
		return null;
		}

// Returns null if not found
	public static BAndREMBoxCredential findCachedCredential (BAndRPanelInfo pi, int index)
	{
		Hashtable sessionCache;
		Vector credentialCache;
		int credentialCount;

		sessionCache = BAndRPanelInfo.getSessionCache (pi);
		if (null == sessionCache)
		{
			return null;
			}
		credentialCache = (Vector) sessionCache.get ("eMBox.Credential.Cache");
		if (null == credentialCache)
		{
			return null;
			}
		credentialCount = credentialCache.size ();
		// An index equal to or past the count gives null instead of reading outside the list.
		if (index >= credentialCount)
		{
			return null;
			}
		return toCredential ((String) credentialCache.elementAt (index));
		}

// Marks the given credential as the last connected one and clears the flag
// on every other cached credential.
	public static void makeLastConnected (BAndRPanelInfo pi, BAndREMBoxAccess eMBoxAccess)
	{
		if (null != eMBoxAccess)
		{
			makeLastConnected (pi, eMBoxAccess.m_eMBoxCredential);
			}
		}	

// Marks the given credential as the last connected one and clears the flag
// on every other cached credential. A null credential clears all of them.
	public static void makeLastConnected (BAndRPanelInfo pi, BAndREMBoxCredential eMBoxCredential)
	{
		int defaultIndex;

		if (null == eMBoxCredential)
		{
			defaultIndex = -1;
			}
		else
		{
			eMBoxCredential.m_lastConnected = true;
			// A credential that was never cached keeps m_index -1, which matches no position, so
			// every stored flag is cleared even though this object itself is marked.
			defaultIndex = eMBoxCredential.m_index;
			}
		
		Hashtable sessionCache;
		Vector credentialCache;

		sessionCache = BAndRPanelInfo.getSessionCache (pi);
		if (null == sessionCache)
		{
			return;
			}
		credentialCache = (Vector) sessionCache.get ("eMBox.Credential.Cache");
		// A missing list counts as empty, and nothing is rewritten.
		int credentialCount = (null == credentialCache) ? 0 : credentialCache.size ();

		for (int credentialIndex = 0; credentialIndex < credentialCount; credentialIndex++)
		{
			BAndREMBoxCredential scanCredential = toCredential ((String) credentialCache.elementAt
			                                                    (credentialIndex));
			// Matching uses the list position and relies on cacheCredential having made index and
			// position equal.
			scanCredential.m_lastConnected = (defaultIndex == credentialIndex);
			// Removing and then inserting at the same position replaces the entry in place, so the
			// list length and order stay the same and the loop bounds remain valid.
			credentialCache.removeElementAt (credentialIndex);
			credentialCache.insertElementAt (toString (scanCredential), credentialIndex);
			}
		}

// Writes the cached credentials into the request properties for display,
// along with their count and the index of the last connected one.
	public static void passCredetialCache (BAndRPanelInfo pi)
	{
		String key;
		Hashtable sessionCache;
		Vector credentialCache;
		BAndREMBoxCredential defaultCredential;
		int credentialCount;

		defaultCredential = null;
		credentialCount = 0;
		// This check sits before the try, so without properties nothing is written, not even the
		// count.
		if (null == pi.m_requestProperties)
		{
			return;
			}
		try
		{
			sessionCache = BAndRPanelInfo.getSessionCache (pi);
			if (null == sessionCache)
			{
				// This return still runs the finally block, so "eMBox.Credential.Count" is written
				// as "0".
				return;
				}
			credentialCache = (Vector) sessionCache.get ("eMBox.Credential.Cache");
			credentialCount = (null == credentialCache) ? 0 : credentialCache.size ();

			for (int credentialIndex = 0; credentialIndex < credentialCount; credentialIndex++)
			{
				BAndREMBoxCredential eMBoxCredential = toCredential ((String) credentialCache.elementAt
				                                                      (credentialIndex));
				// Keys are numbered by position: two entries give "eMBox.Credential.0" and
				// "eMBox.Credential.1", each with ".KnownToIManager" and ".Connection" subkeys.
				key = "eMBox.Credential." + new Integer (credentialIndex).toString ();
				// A "sadmin" login without a context uses a four-value template with no context
				// slot, mirroring getUPLogin.
				if (eMBoxCredential.m_userName.equalsIgnoreCase("sadmin") &&
				    !BAndRUtil.hasString(eMBoxCredential.m_context))
				{
					pi.m_requestProperties.put (key, BAndRStrings.getFormattedString
					                            ("BAndR.Java.EMBOX_ACCESS_TEMPLATE_NO_CONTEXT",
					                             new String[]
					                             {eMBoxCredential.m_userName,
					                              eMBoxCredential.m_server,
					                              eMBoxCredential.m_port,
					                              cToS
					                              (pi, eMBoxCredential.m_connection)},
					                             pi.m_taskContext));
					}
				else
				{
					pi.m_requestProperties.put (key, BAndRStrings.getFormattedString
					                            ("BAndR.Java.EMBOX_ACCESS_TEMPLATE",
					                             new String[]
					                             {eMBoxCredential.m_userName,
					                              eMBoxCredential.m_context,
					                              eMBoxCredential.m_server,
					                              eMBoxCredential.m_port,
					                              cToS
					                              (pi, eMBoxCredential.m_connection)},
					                             pi.m_taskContext));
					}
				pi.m_requestProperties.put (key + "." + "KnownToIManager",
				                            (eMBoxCredential.m_knownToIManager ? "true" : "false"));
				pi.m_requestProperties.put (key + "." + "Connection",
				                            String.valueOf (eMBoxCredential.m_connection));
				// If several entries carry the flag, the last one scanned becomes the default.
				if (eMBoxCredential.m_lastConnected)
				{
					defaultCredential = eMBoxCredential;
					}
				}
			}
		finally
		{
			// Placed in finally so that the count, the list size read before the loop, is
			// published even if decoding or formatting throws part way through.
			pi.m_requestProperties.put ("eMBox.Credential.Count", new Integer(credentialCount).toString());
			if (null != defaultCredential)
			{
				// The default is the decoded index stored with the entry. A value of -1 means the
				// entry was never indexed, and then no default key is written.
				if (-1 != defaultCredential.m_index)
				{
					pi.m_requestProperties.put ("eMBox.Credential.Default",
					                            new Integer(defaultCredential.m_index).toString());
					}
			}
		}
	}

// Builds the login for the server that this credential references.
	public UPLogin getUPLogin ()
	{
		UPLogin reply;
		// User "admin" with context "org" logs in as "admin.org", while "sadmin" with an empty
		// context logs in as plain "sadmin".
		if (m_userName.equalsIgnoreCase("sadmin") && !BAndRUtil.hasString(m_context))
		{
			reply = new UPLogin (m_userName, m_password);
			}
		else
		{
			reply = new UPLogin (m_userName + "." + m_context, m_password);
			}
		return reply;
		}

// True - initialize the connection as clear no matter what the port number
// says.
	public boolean tryClear ()
	{
		boolean reply;

		switch (m_connection)
		{
			case CONNECT_CLEAR:
			{
				reply = true;
				break;
				}
			case CONNECT_SSL:
			{
				reply = false;
				break;
				}
			default:
			{
				// With an unknown mode the port decides: "443" gives false, and any other port
				// gives true.
				reply = !m_port.equals("443");
				break;
				}
			}
		return reply;
		}

// True - initialize the connection as SSL no matter what the port number
// says.
	public boolean trySSL ()
	{
		boolean reply;

		switch (m_connection)
		{
			case CONNECT_CLEAR:
			{
				reply = false;
				break;
				}
			case CONNECT_SSL:
			{
				reply = true;
				break;
				}
			default:
			{
				// With an unknown mode, "80" gives false and any other port gives true. Port
				// "8080" therefore makes both tryClear and trySSL true, "443" makes only SSL true,
				// and "80" makes only clear true.
				reply = !m_port.equals("80");
				break;
				}
			}
		return reply;
		}	

	/**
	 * Maps the mode to a localized label for the display templates, using the unknown label for
	 * every value except clear and SSL.
	 */
	private static String cToS (BAndRPanelInfo pi, int connection)
	{
		String key;

		switch (connection)
		{
			case CONNECT_CLEAR:
			{
				key = "BAndR.Java.EMBOX_ACCESS_CONNECT_CLEAR";
				break;
				}
			case CONNECT_SSL:
			{
				key = "BAndR.Java.EMBOX_ACCESS_CONNECT_SSL";
				break;
				}
			default:
			{
				key = "BAndR.Java.EMBOX_ACCESS_CONNECT_UNKNOWN";
				break;
				}
			}
		return BAndRStrings.getString (key, pi.m_taskContext);
		}

	private void initializeDataMembers (String server, String port, String userName, String context,
			                            String password, boolean knownToIManager, int connection)
	{
		m_server = server;
		m_port = port;
		m_userName = userName;
		m_context = context;
		m_password = password;
		m_knownToIManager = knownToIManager;
		m_connection = connection;
		// -1 marks an uncached credential; toCredential overwrites it with the stored index.
		m_index = -1;
		}

	/**
	 * Only "true", in any case, gives true; empty, null or any other text gives false.
	 */
	private static boolean sToB (String s)
	{
		boolean reply;
		if (!BAndRUtil.hasString(s))
		{
			reply = false;
			}
		else
		{
			reply = s.equalsIgnoreCase ("true");
			}
		return reply;
		}

	private static int sToC (String s)
	{
		int reply;
		if (!BAndRUtil.hasString(s))
		{
			reply = CONNECT_UNKNOWN;
			}
		else
		{
			try
			{
				reply = new Integer (s).intValue ();
				}
			catch (Throwable t)
			{
				reply = CONNECT_UNKNOWN;
				}
			// The parsed number is then narrowed: "2" stays CONNECT_SSL, "7" becomes
			// CONNECT_UNKNOWN, and "x" fails to parse and also becomes CONNECT_UNKNOWN.
			switch (reply)
			{
				case CONNECT_CLEAR:
				case CONNECT_SSL:
				{
					break;
					}
				default:
				{
					reply = CONNECT_UNKNOWN;
					break;
					}
				}
			}
		return reply;
		}

	/**
	 * Empty or unparseable text gives -1, the same value an uncached credential carries.
	 */
	private static int sToI (String s)
	{
		int reply;
		if (!BAndRUtil.hasString(s))
		{
			reply = -1;
			}
		else
		{
			try
			{
				reply = new Integer (s).intValue ();
				}
			catch (Throwable t)
			{
				reply = -1;
				}
			}
		return reply;
		}

	private static BAndREMBoxCredential toCredential (String eMBoxCredentialS)
	{
		BAndREMBoxCredential reply;
		int strings;
		String[] decodedStrings;

		decodedStrings = BAndRUtil.lengthDecode (eMBoxCredentialS);
		strings = (null == decodedStrings) ? 0 : decodedStrings.length;
		// Fewer than nine decoded fields means the string does not have the layout toString
		// writes, so null is returned.
		if (9 > strings)
		{
			return null;
			}
		reply = new BAndREMBoxCredential (decodedStrings[0], // Host
		                                  decodedStrings[1], // Port
		                                  decodedStrings[2], // Username
		                                  decodedStrings[3], // Context
		                                  decodedStrings[4], // Password
		                                  sToB(decodedStrings[5]), // Known
		                                  sToC(decodedStrings[8])); // Connection
		// The flag and the index are not constructor arguments, so they are set afterwards,
		// replacing the constructor's -1 index.
		reply.m_lastConnected = sToB(decodedStrings[6]); // inLastConnected
		reply.m_index = sToI(decodedStrings[7]); // Index
		return reply;
		}

// the order you write them is the same you will read them...
	private static String toString (BAndREMBoxCredential eMBoxCredential)
	{
		// Nine fields at positions 0 to 8, which toCredential reads by number. Adding or moving a
		// field means changing both methods, and the password travels inside the encoded string.
		return (BAndRUtil.lengthEncode (eMBoxCredential.m_server) + // Host
		        BAndRUtil.lengthEncode (eMBoxCredential.m_port) + // Port
		        BAndRUtil.lengthEncode (eMBoxCredential.m_userName) + // Username
		        BAndRUtil.lengthEncode (eMBoxCredential.m_context) + // Context
		        BAndRUtil.lengthEncode (eMBoxCredential.m_password) + // Password
		        BAndRUtil.lengthEncode (eMBoxCredential.m_knownToIManager) + // Known to iManager
		        BAndRUtil.lengthEncode (eMBoxCredential.m_lastConnected) + // Was last connected
		        BAndRUtil.lengthEncode (eMBoxCredential.m_index) + // Index, which is also position in list
		        BAndRUtil.lengthEncode (eMBoxCredential.m_connection)); // Connection
		}

	/**
	 * These values are stored in encoded session entries and in the ".Connection" request
	 * properties, so renumbering them changes what existing entries decode to.
	 */
	static public final int	CONNECT_UNKNOWN = 0;
	static public final int	CONNECT_CLEAR = 1;
	static public final int	CONNECT_SSL = 2;
}

// end of file
