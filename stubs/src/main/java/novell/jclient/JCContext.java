/*
 * Stands in for the directory client library's JCContext (novell.jclient): a directory context,
 * i.e. the tree it works on (base DN), the naming form (typed or not, from the delimiter table),
 * the entry it is resolved to, the logged-in identity and the server connection. It works on the
 * in-memory Directory of this process.
 */
package novell.jclient;

import java.util.HashMap;

public class JCContext
{
	private static int nextHandle = 1;

	private final int handle;
	private String baseDN;
	private boolean typedNames;
	private Directory.Entry resolved;
	private Directory.Entry identity;
	private boolean loggedIn;
	private JCNetworkAddress connected;
	private long contextFlags;
	private HashMap flagSets = new HashMap();
	private int securityFlags;
	private String securityInfo;
	private boolean freed;

	// the stream opened on this context
	Directory.Entry streamEntry;
	String streamAttribute;
	int streamMode;
	byte[] streamData;
	int streamLength;

	public JCContext()
	{
		synchronized (JCContext.class) {
			handle = nextHandle++;
		}
	}

	Directory directory() throws JCException
	{
		if (freed) throw new JCException(-670, "context has been freed");
		return Directory.getInstance();
	}

	boolean isTyped()
	{
		return typedNames;
	}

	/** Names are rendered with the tree when the context has no base DN. */
	boolean namesWithTree()
	{
		return baseDN == null;
	}

	Directory.Entry getIdentity()
	{
		return identity;
	}

	/** The entry the context is resolved to. */
	Directory.Entry entry() throws JCException
	{
		Directory d = directory();
		if (resolved == null) resolved = d.root;
		if (resolved.removed) throw new JCException(Directory.ERR_NO_SUCH_ENTRY, "entry has been removed");
		return resolved;
	}

	public void setBaseDN(String baseDN, String delimiters) throws JCException
	{
		this.baseDN = baseDN;
		if (delimiters != null && delimiters.length() > 0) typedNames = delimiters.charAt(0) == '1';
	}

	public void resolve(int flags, String dn) throws JCException
	{
		Directory d = directory();
		if (baseDN != null) {
			String tree = baseDN;
			if (tree.startsWith(".")) tree = tree.substring(1);
			if (tree.endsWith(".")) tree = tree.substring(0, tree.length() - 1);
			if (tree.length() > 0 && !d.isTreeComponent(tree)) {
				throw new JCException(Directory.ERR_NO_SUCH_ENTRY, "tree " + tree + " not found");
			}
		}
		resolved = d.resolve(dn, (flags & 0x40) != 0);
	}

	public void connect(long flags, JCNetworkAddress address) throws JCException
	{
		if (address == null) {
			connected = null;
			return;
		}
		// No network connection is made in this stub: an address is accepted only when it is this
		// process's directory server, and it is only recorded for ping and getConnectedAddress.
		if (!Directory.isServerAddress(address)) {
			throw new JCException(Directory.ERR_TRANSPORT_FAILURE, "no directory server at " + address);
		}
		connected = address;
	}

	public void connect(long flags, JCReferral referral) throws JCException
	{
		JCNetworkAddress[] addrs = referral != null ? referral.getReferral() : null;
		for (int i = 0; addrs != null && i < addrs.length; i++) {
			if (addrs[i] != null && Directory.isServerAddress(addrs[i])) {
				connected = addrs[i];
				return;
			}
		}
		throw new JCException(Directory.ERR_TRANSPORT_FAILURE, "no directory server at the referral's addresses");
	}

	public void connect(String serverDN) throws JCException
	{
		Directory d = directory();
		Directory.Entry server = d.lookup(serverDN);
		if (d.serverDN == null || server != d.lookup(d.serverDN)) {
			throw new JCException(Directory.ERR_TRANSPORT_FAILURE, serverDN + " is not a reachable server");
		}
		connected = Directory.serverAddress();
	}

	public void ping() throws JCException
	{
		directory();
		if (connected == null) throw new JCException(Directory.ERR_TRANSPORT_FAILURE, "not connected");
	}

	/** The tree's name; a build number, when asked for, is put into buildNumber. */
	public String getCompatInfo(JCLong buildNumber) throws JCException
	{
		Directory d = directory();
		// The build number is fixed at 885 in this stub, whatever server is named, unlike the
		// library, which reports the connected server's build.
		if (buildNumber != null) buildNumber.setValue(885);
		return d.treeName;
	}

	/** Anonymous login: the context works as [Public]. */
	public void login() throws JCException
	{
		directory();
		identity = null;
		loggedIn = true;
	}

	/** Logs in as the entry the context is resolved to. */
	public void login(String password) throws JCException
	{
		Directory d = directory();
		Directory.Entry user = entry();
		synchronized (d) {
			java.util.List disabled = user.values("Login Disabled");
			if (!disabled.isEmpty() && ((JCBooleanValue)disabled.get(0)).getState()) {
				throw new JCException(Directory.ERR_ACCOUNT_DISABLED, "login disabled");
			}
			String expected = user.password != null ? user.password : "";
			if (!expected.equals(password != null ? password : "")) {
				throw new JCException(Directory.ERR_FAILED_AUTHENTICATION, "failed authentication");
			}
			java.util.List expires = user.values("Password Expiration Time");
			boolean expired = !expires.isEmpty()
					&& ((JCTimeValue)expires.get(0)).getTime() * 1000L < System.currentTimeMillis();
			if (expired) {
				java.util.List grace = user.values("Login Grace Remaining");
				long left = grace.isEmpty() ? 0 : ((JCValue)grace.get(0)).toNumber();
				if (left <= 0) throw new JCException(Directory.ERR_PASSWORD_EXPIRED, "password expired");
				grace.set(0, new JCCounterValue("Login Grace Remaining", 0, 0, d.stamp(), left - 1));
			}
			identity = user;
			loggedIn = true;
			if (expired) throw new JCException(Directory.ERR_PASSWORD_EXPIRED_GRACE, "password expired, grace login used");
		}
	}

	/** Authenticates the connection with the login's identity; without a login it stays [Public]. */
	public void authenticate() throws JCException
	{
		// Authentication does nothing here beyond the freed check, whereas the library
		// authenticates the connection to the server; this stub relies only on the identity set by
		// login.
		directory();
	}

	public void licenseConnection() throws JCException
	{
		// Licensing the connection is a no-op in this stub beyond the freed check, while the
		// library asks the server to license it.
		directory();
	}

	public JCContext duplicate(long flags) throws JCException
	{
		directory();
		JCContext c = new JCContext();
		c.baseDN = baseDN;
		c.typedNames = typedNames;
		c.resolved = resolved;
		c.identity = identity;
		c.loggedIn = loggedIn;
		c.connected = connected;
		c.contextFlags = contextFlags;
		c.flagSets = new HashMap(flagSets);
		c.securityFlags = securityFlags;
		c.securityInfo = securityInfo;
		return c;
	}

	/** Works from now on as the identity that the other context is logged in as. */
	public void loginAs(JCContext other)
	{
		identity = other.identity;
		loggedIn = other.loggedIn;
	}

	public void free()
	{
		freed = true;
	}

	public void setFlags(long setFlags, long clearFlags) throws JCException
	{
		contextFlags = (contextFlags | setFlags) & ~clearFlags;
	}

	long getFlags()
	{
		return contextFlags;
	}

	public void setFlagSetFlags(int flagSet, long setFlags, long clearFlags) throws JCException
	{
		Long old = (Long)flagSets.get(new Integer(flagSet));
		long v = old != null ? old.longValue() : 0;
		flagSets.put(new Integer(flagSet), new Long((v | setFlags) & ~clearFlags));
	}

	public void setSecurityInfo(int flags, String info) throws JCException
	{
		securityFlags = flags;
		securityInfo = info;
	}

	public JCNetworkAddress getConnectedAddress() throws JCException
	{
		directory();
		return connected != null ? connected : Directory.serverAddress();
	}

	public JCReferral getServerReferral() throws JCException
	{
		directory();
		return new JCReferral(new JCNetworkAddress[] { Directory.serverAddress() });
	}

	/** The server's name, in the context's naming form. */
	public String getServerName() throws JCException
	{
		Directory d = directory();
		if (d.serverDN == null) throw new JCException(Directory.ERR_NO_SUCH_ENTRY, "no server entry");
		Directory.Entry server = d.lookup(d.serverDN);
		return namesWithTree() ? d.fullName(server, typedNames) : d.name(server, typedNames);
	}

	/** The logged-in identity's name from the root, in the context's naming form. */
	public String getIdentityName() throws JCException
	{
		Directory d = directory();
		if (identity == null) return Directory.PUBLIC;
		return d.name(identity, typedNames);
	}

	/** The rights a trustee has to the resolved entry's entry rights or to one of its attributes. */
	public long getEffectivePrivileges(String trusteeDN, String attrName) throws JCException
	{
		Directory d = directory();
		Directory.Entry target = entry();
		Directory.Entry trustee = trusteeDN == null || trusteeDN.equalsIgnoreCase(Directory.PUBLIC) ? null : d.lookup(trusteeDN);
		return d.effectiveRights(target, trustee, attrName);
	}

	/** Changes the resolved entry's password, given the old one. */
	public void changePassword(String oldPassword, String newPassword) throws JCException
	{
		Directory d = directory();
		Directory.Entry user = entry();
		synchronized (d) {
			String expected = user.password != null ? user.password : "";
			if (!expected.equals(oldPassword != null ? oldPassword : "")) {
				throw new JCException(Directory.ERR_FAILED_AUTHENTICATION, "failed authentication");
			}
			setPassword(d, user, newPassword);
			// the new password is not expired: it expires after the Password Expiration Interval, if one is set
			java.util.List expires = user.values("Password Expiration Time"), interval = user.values("Password Expiration Interval");
			expires.clear();
			if (!interval.isEmpty()) expires.add(new JCTimeValue("Password Expiration Time", 0, 0, d.stamp(), System.currentTimeMillis() / 1000 + ((JCValue)interval.get(0)).toNumber()));
		}
	}

	/** Sets the resolved entry's password (with new keys); needs supervisor rights unless it is one's own. */
	public void generateKeyPair(String password) throws JCException
	{
		Directory d = directory();
		Directory.Entry user = entry();
		synchronized (d) {
			if (user != identity) d.require(user, identity, Directory.ENTRY_RIGHTS, Directory.ENTRY_SUPERVISOR);
			setPassword(d, user, password);
		}
	}

	private void setPassword(Directory d, Directory.Entry user, String password) throws JCException
	{
		String pw = password != null ? password : "";
		java.util.List min = user.values("Password Minimum Length");
		if (!min.isEmpty() && pw.length() < ((JCValue)min.get(0)).toNumber()) {
			throw new JCException(Directory.ERR_PASSWORD_TOO_SHORT, "password too short");
		}
		user.password = pw;
		user.modified = new java.util.Date();
	}

	public String toString()
	{
		return "JCContext[handle=" + handle + ", base=" + baseDN + ", typed=" + typedNames + "]";
	}
}
