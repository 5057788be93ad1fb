/*
 * Reads the inventory server's configuration, either from a ServerProperties resource bundle or
 * from the directory, and publishes it in the static inv_prop table that getServerConfigProperties
 * returns. start is the entry point. With an argument it fills inv_prop from the bundle. With no
 * argument, args[0] throws and the catch creates a ServerConfig, then runs
 * getConfigurationFromNDS, or getConfigurationFromNDSForDBUtils when the DBUTIL system property is
 * TRUE. The readers log in as several directory objects in turn and record the current login in
 * loginAs and loggedInDn_, so that logout and start's exception handler can end it. They return 0
 * or a numeric code, and values move between them through the NDSTree, InventoryServiceDN and
 * InventoryServerDN system properties.
 */
package com.novell.zenworks.desktop.inventory.servercommon;

import com.novell.application.zenworks.services.policies.NDSPolicy;
import com.novell.application.zenworks.services.policies.NDSPolicyLocator;
import com.novell.application.zenworks.services.workstation.zenWS;
import com.novell.service.nds.NdsCaseIgnoreString;
import com.novell.service.nds.NdsDistinguishedName;
import com.novell.service.nds.NdsInteger;
import com.novell.service.nds.NdsNetAddress;
import com.novell.service.nds.NdsOctetString;
import com.novell.service.nds.NdsString;
import com.novell.service.nds.NdsTime;
import com.novell.service.nds.naming.NdsNameParser;
import com.novell.utility.servicemanager.ManageableService;
import com.novell.zenworks.desktop.inventory.common.InvServiceInfo;
import com.novell.zenworks.desktop.inventory.common.InventoryService;
import com.novell.zenworks.desktop.inventory.common.NDSAuthUtilities;
import com.novell.zenworks.desktop.inventory.common.NDSSchemaConstants;
import com.novell.zenworks.desktop.inventory.common.NetAddress;
import com.novell.zenworks.desktop.inventory.common.ServerConstants;
import com.novell.zenworks.desktop.inventory.common.ZENWorksInventoryConstants;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusConstantsIfc;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusException;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.naming.NameParser;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;

/**
 * Each directory read in start creates its own instance, whose fields hold that read's DNs and
 * login state, while inv_prop is static and shared by every caller of getServerConfigProperties.
 */
public class ServerConfig implements ZENWorksInventoryConstants,
		NDSSchemaConstants, ServiceManagerErrorConstants, ZENStatusConstantsIfc {

	/**
	 * These values record which DN is logged in, and start's NamingException handler switches on
	 * loginAs to log out the matching DN.
	 */
	private final static int INV_SERVICE_LOGIN = 0;
	private final static int STAGING_SERVICE_LOGIN = 1;
	private final static int ROLL_UP_POLICY_LOGIN = 2;
	private final static int DB_LOC_POLICY_LOGIN = 3;
	/**
	 * NONE means no login is active; logout resets loginAs to it.
	 */
	private final static int NONE = 5;
	private int loginAs = NONE;
	/**
	 * Non-null only while a login is active, so a second logout call does nothing.
	 */
	private String loggedInDn_;
	/**
	 * Each reader and the bundle path replace this table with a new one before filling it, so a
	 * read that stops with an error code leaves only the keys stored so far.
	 */
	private static Hashtable inv_prop;

	private String ndsTree_;
	/**
	 * Set from the InventoryServiceDN system property by both readers and used as the login DN for
	 * reading the service and database objects.
	 */
	private String invServiceDn_;
	private String stagingServiceDn_;
	private String rollupPolicyDn_;
	private String dbLocationPolicyDn_;
	/**
	 * Every reLookUp after setup goes through this context, so the readers must create it before
	 * getNetAddrOfNCPServer or any policy lookup runs.
	 */
	private InitialDirContext initialDirCtx_;
	/**
	 * Created at the start of getConfigurationFromNDS; onFatalError records its error code through
	 * it.
	 */
	private ServerCommonStatusLogger serverLog_;
	/**
	 * Used when the staging service object has no zeninvRecieverPortNum; the bundle path in start
	 * uses the same number as a literal.
	 */
	private static int DEFAULT_SUBSCRIBER_PORT = 65432;
	private static NameParser parser = null;
	/**
	 * Rebuilt by getInventoryServerDN and used there to turn the service DN string into a name for
	 * lookup.
	 */
	private static NameParser parser1 = null;

	private static com.novell.utility.trace.Tracer tracer = com.novell.utility.trace.Tracer
			.getTracer("Z_Server_Config", "ZENInv - Server Config",
					com.novell.utility.trace.Tracer.BACKGROUND);
	/**
	 * Ends the login recorded in loggedInDn_ against the tree in ndsTree_ and clears both fields.
	 * The readers call it before each error return that follows a successful authenticateAs, and
	 * once more at the end of each login block.
	 */
	private void logout() {
		if (loggedInDn_ != null) {
			tracer.out(ServerConstants.SUPPORT,
					new StringBuffer("Logging out as ").append(loggedInDn_)
							.toString());
			NDSAuthUtilities.logout(loggedInDn_, ndsTree_);
			loginAs = NONE;
			loggedInDn_ = null;
		}
	}

	/**
	 * Writes errType and errCode with the current time to the status log, then terminates the JVM
	 * with status -1, so it never returns. start calls it with type 15 and the reader's code.
	 */
	private void onFatalError(int errType, int errCode) {
		tracer
				.out(ServerConstants.SUPPORT,
						"Inv Server not configured properly...");
		tracer
				.out(ServerConstants.SUPPORT,
						"Inv Server not configured properly..UMA.");
		serverLog_.addServerErrorMessage(errType, errCode, System
				.currentTimeMillis());
		//failed, exit
		System.exit(-1);

	} //onFatalError()

	/**
	 * If the object has its own Network Address, the raw bytes of its first value become the
	 * single TCP_IP address with the given port. Otherwise the address comes from the server named
	 * in serverDnAttr, which yields null when that attribute is also missing.
	 */
	private Vector getNetAddrVectorFromObject(Attributes attrs, String serverDnAttr,
			int port) throws NamingException {
		Vector netAddrList = null;
		Attribute temp = attrs.get("Network Address");
		if (temp != null) {
			netAddrList = new Vector(1);
			byte[] netaddress = ((NdsNetAddress) temp.get()).getAddress();
			netAddrList.addElement(new NetAddress(
					NetAddress.TCP_IP, port, netaddress));
			return netAddrList;
		}
		return getNetAddrOfNCPServer(attrs, serverDnAttr, port);
	}
	/**
	 * Works like getNetAddrVectorFromObject, except that the Network Address bytes are read as
	 * text and resolved by url2Ip rather than used directly.
	 */
	private Vector getNetAddrVectorFromDBObject(Attributes attrs, String serverDnAttr,
		int port) throws NamingException {
			Vector netAddrList = null;
			Attribute temp = attrs.get("Network Address");
			if (temp != null) {
				netAddrList = new Vector(1);
				byte[] netaddress = ((NdsNetAddress) temp.get()).getAddress();
				byte[] inetAddress = url2Ip(new String(netaddress));
				netAddrList.addElement(new NetAddress(
						NetAddress.TCP_IP, port, inetAddress));
				return netAddrList;
			}
			return getNetAddrOfNCPServer(attrs, serverDnAttr, port);
		}
	/**
	 * Keeps the text after the last '/' and, of that, the part before the first ':', then resolves
	 * it with InetAddress.getByName, which may do a name-service lookup. For example,
	 * "x//dbhost:2638" becomes "dbhost:2638", then "dbhost". Text with neither character is
	 * resolved whole, and an unknown host is traced and yields null.
	 */
	private byte[] url2Ip(String url) {

		int ppint = url.lastIndexOf('/');
		if (ppint != -1) {
			url = url.substring(ppint + 1);
		}
		ppint = url.indexOf(':');
		if (ppint != -1) {
			url = url.substring(0, ppint);
		}
		byte[] address = null;
		try {
			address = InetAddress.getByName(url).getAddress();
		} catch (UnknownHostException e) {
			tracer.out(ServerConstants.SUPPORT, new StringBuffer(
					"Database IP Address ").append(url).append(" is Unknown")
					.toString());
		}
		return address;

	} // end url2Ip()

	/**
	 * Reads a server DN from serverDnAttr, looks that server up and collects one TCP_IP address
	 * for each Network Address value whose type is 9. It returns null only when serverDnAttr is
	 * absent, and an empty vector when no value has that type.
	 */
	private Vector getNetAddrOfNCPServer(Attributes attrs, String serverDnAttr,
			int port) throws NamingException {
		Vector netAddrList = new Vector(5);
		Attribute temp = attrs.get(serverDnAttr);
		if(temp == null) {
			return null;
		}
		String serverDN = ((NdsString) temp.get()).stringValue();
		//get the network adress...
		DirContext cc = NDSAuthUtilities.reLookUp(initialDirCtx_, serverDN);
		Attributes ser_attrs = NDSAuthUtilities.Get_Attributes(cc, "",
				new String[] { "Network Address" });

		temp = ser_attrs.get("Network Address");
		// getAll walks every value of the attribute, unlike the single-value get used for the
		// object's own address.
		NamingEnumeration ne = temp.getAll();

		NdsNetAddress ea;
		while (ne.hasMore()) {
			ea = (NdsNetAddress) ne.next();
			if (ea.getType() == 9) {
				byte[] netaddress = ea.getAddress(); //skip the leading two bytes
				byte[] address = new byte[4];
				// Copies bytes at indices 2 through 5, so each value of type 9 must hold at least
				// six bytes. For example, bytes {a, b, 10, 1, 2, 3} give the address 10.1.2.3.
				for (int j = 0; j < 4; j++) {
					address[j] = netaddress[j + 2];
				}
				NetAddress temp1 = new NetAddress(
						NetAddress.TCP_IP, port, address);
				netAddrList.addElement(temp1);
				tracer.out(ServerConstants.DEVELOPER, new StringBuffer(
						"a NetWare5 server, ").append(address).append(
						" netaddress:").append(temp1).toString());

			}
		}
		// Capacity starts at 5, so trimming releases unused slots once the count is known.
		netAddrList.trimToSize();
		return netAddrList;
	}

	// trace text for the attributes, leaving out the database password
	private static String describeWithoutPassword(Attributes attrs)
			throws NamingException {
		// Returning the text "null" lets callers trace the attributes before their own null check,
		// as the database readers do.
		if (attrs == null) {
			return "null";
		}
		StringBuffer text = new StringBuffer();
		NamingEnumeration all = attrs.getAll();
		while (all.hasMore()) {
			Attribute attr = (Attribute) all.next();
			// The match ignores case, so an ID of ZENDBPASSWORD is left out as well.
			if (!"zendbPassword".equalsIgnoreCase(attr.getID())) {
				text.append(attr).append(' ');
			}
		}
		return text.toString();
	}

	//-----------------------------------------------------------
	private String getInventoryServerDN(String srvName, String ndsTree) {

		// Finds the DN of the server that hosts the given inventory service. It opens a scope with
		// zenWS.getScope, authenticates as the service, reads zeninvHostServer through a context
		// of its own, then logs out and clears the scope. It returns null when authentication
		// fails, when the attribute is missing or when a NamingException occurs.
		int scbRet = -1;
		scbRet = com.novell.application.zenworks.services.workstation.zenWS
				.getScope();
		tracer.out(ServerConstants.DEVELOPER, new StringBuffer(
				"getScope() return value ").append(scbRet).toString());
		parser1 = new NdsNameParser();

		//authenticate as the service object
		boolean authenticated = NDSAuthUtilities.authenticateAs(srvName,
				ndsTree);

		// This return comes before the try, so the finally below does not run and the scope is
		// cleared here instead.
		if (!authenticated) {
			tracer.out(ServerConstants.DEVELOPER, "authenticate has failed ");
			scbRet = zenWS.clearScope();
			tracer.out(ServerConstants.DEVELOPER, new StringBuffer(
					"clearScope() return value ").append(scbRet).toString());
			return null;
		}

		try {
			String inventoryAttrs[] = { "zeninvRole",
					"zeninvHostServer", "Network Address", };
			//lookup the context directly
			Hashtable env = new Hashtable();
			// A separate context is built here because getConfigurationFromNDSForDBUtils calls
			// this method before it creates initialDirCtx_.
			env.put("java.naming.factory.initial",
					"com.novell.service.nds.naming.NdsInitialContextFactory");
			env.put("java.naming.provider.url", new StringBuffer("nds://")
					.append(ndsTree).toString());

			InitialDirContext idc = new InitialDirContext(env); //for a direct lookup

			DirContext cc = (DirContext) idc.lookup(parser1.parse(srvName));

			// Three attributes are requested, but only zeninvHostServer is used below.
			Attributes inv_attrs = cc.getAttributes("", inventoryAttrs);
			tracer.out(ServerConstants.DEVELOPER, new StringBuffer(
					"Inventory Service attributes... ").append(inv_attrs)
					.toString());

			Attribute attr = inv_attrs.get("zeninvHostServer");
			if (attr == null) {
				tracer.out(ServerConstants.DEVELOPER, "Attribute attr is null ");
				return null;
			}

			// When zeninvHostServer is missing, the trace above is written and null is returned.
			String s = ((NdsDistinguishedName) attr.get())
					.getDistinguishedName();

			return s;
		} catch (NamingException e) {
			tracer.out(ServerConstants.SUPPORT, "naming execption ", e);
			return null;
		} finally {
			// The finally runs after the successful return, after the null return and after the
			// catch, so every path through the try logs out and clears the scope.
			NDSAuthUtilities.logout(srvName, ndsTree);

			scbRet = zenWS.clearScope();
			tracer.out(ServerConstants.DEVELOPER, new StringBuffer(
					"clearScope() return value ").append(scbRet).toString());
		}

	} //end getInventoryServerDN(..)

	// ----------------------------------------------------------
	private int getConfigurationFromNDSForDBUtils()
			throws javax.naming.NamingException {

		// Reads the Config bundle's NDSTree and InventoryServiceDN, resolves the host server and
		// stores all three DNs in system properties. It then finds the database location policy in
		// effect for that server, follows it to the database object and stores a ZenDatabaseObject
		// under DbObj. Unlike getConfigurationFromNDS, it creates no status logger, reads no role
		// or staging data and makes no database checks or retries.
		inv_prop = new Hashtable();

		//read ncf file

		boolean useDbPolicy = true;

		// This call is outside the try, so a missing Config bundle throws from here instead of
		// reaching the MissingResourceException handler.
		ResourceBundle rb = ResourceBundle.getBundle("Config");

		try {
			Properties systemProperties = System.getProperties();
			String ndstree = rb.getString("NDSTree");
			String invSrvDN = rb.getString("InventoryServiceDN");

			String invServerDN = getInventoryServerDN(invSrvDN, ndstree);
			// Code 603 is returned when the host server cannot be resolved, before any system
			// property is changed.
			if (invServerDN == null)
				return 603;

			// The service and server DNs go into the system properties so the reads below and any
			// later readers see the same values; a failed lookup has already returned above.
			systemProperties.put("NDSTree", rb.getString("NDSTree"));
			systemProperties.put("InventoryServiceDN",
					rb.getString("InventoryServiceDN"));
			systemProperties.put("InventoryServerDN", invServerDN);

			System.setProperties(systemProperties);
		} catch (MissingResourceException e) {
			tracer.out(ServerConstants.SUPPORT, "Corrupted ncf file...");
			return 0;
		}

		// The three values are read back from the system properties that were just set, so both
		// sources agree.
		Properties systemProperties = System.getProperties();
		String ndsTree_ = systemProperties.getProperty("NDSTree");
		invServiceDn_ = systemProperties
				.getProperty("InventoryServiceDN");
		String invServerDN = systemProperties
				.getProperty("InventoryServerDN");

		inv_prop.put("NDSTree", ndsTree_);
		inv_prop.put("InventoryServerDN", invServerDN);
		inv_prop.put("InventoryServiceDN", invServiceDn_);
		//store the server name
		int ind = invServerDN.indexOf(".");
		if (ind != -1) {
			String serverName = invServerDN.substring(0, ind);
			inv_prop.put("InventoryServerName", serverName);
			tracer.out(ServerConstants.DEVELOPER, new StringBuffer(
					"Server Name is ").append(serverName).toString());;
		}

		try {
			tracer.out(ServerConstants.SUPPORT, "Getting Initial context");

			Hashtable env = new Hashtable();
			env.put("java.naming.factory.initial",
				      		"com.novell.service.nds.naming.NdsInitialContextFactory");
			env.put("java.naming.provider.url", new StringBuffer(
					"nds://").append(ndsTree_).toString());
			initialDirCtx_ = new InitialDirContext(env);
		} catch (NamingException e) {
			tracer.out(ServerConstants.DEVELOPER, new StringBuffer(
					"Could not obtain initial context ")
					.append(e).toString());
			return 607;
		}

		// useDbPolicy is always true in this method, so both policy blocks run.
		if (useDbPolicy) {
			try {
				// The server DN is the container to search from, and only the first policy
				// returned is used. An empty result leaves dbLocationPolicyDn_ null, which the
				// next block turns into 610.
				Vector p = NDSPolicyLocator.getSpecificEffectivePolicies(
						ndsTree_, //root
						invServerDN,//cont
						1L,
						1L,
						"zenpolServiceLocationType",
						"zenlocDatabaseLocationPolicy");
				if (p.size() > 0) {
					NDSPolicy pol = (NDSPolicy) p.elementAt(0);
					dbLocationPolicyDn_ = pol.getPolicyName();
					tracer.out(ServerConstants.SUPPORT, new StringBuffer(
							"DB Location Policy DN is ").append(
							dbLocationPolicyDn_).toString());
				}
			} catch (NamingException e) {
				tracer.out(ServerConstants.DEVELOPER,
						new StringBuffer(
								"Could not obtain effective policies dor dbLoc policy ")
								.append(e).toString());
				logout();
				return 607;
			}
		}

		if (useDbPolicy) {
			boolean ok;
			if (dbLocationPolicyDn_ == null) {
				tracer.out(ServerConstants.SUPPORT,
						"Database Location policy not configured...");
				logout();
				return 610;
			}
			inv_prop.put("DatabaseLocationPolicyDN", dbLocationPolicyDn_);
			DirContext cc;
			tracer
					.out(ServerConstants.SUPPORT,
							"Logging in as service object for DBLocation policy");
			// A failed authentication returns 603 directly, since no login is active yet to end.
			ok = NDSAuthUtilities.authenticateAs(invServiceDn_,
					ndsTree_);
			if (!ok)
				return 603;
			// The login is recorded before any lookup, so a NamingException that escapes to start
			// can still be matched to this DN and logged out.
			loginAs = INV_SERVICE_LOGIN;
			loggedInDn_ = invServiceDn_;
			{
				cc = NDSAuthUtilities.reLookUp(initialDirCtx_,
						dbLocationPolicyDn_);
				tracer.out(ServerConstants.DEVELOPER, "lookup...");
				Attributes attrs = NDSAuthUtilities.Get_Attributes(cc,
						"", new String[] { "zenlocDatabaseObject", });
				// dbNotConfigured also calls logout; since the call here has already cleared
				// loggedInDn_, the second call does nothing.
				if (attrs == null) {
					logout();
					return dbNotConfigured();
				}
				Attribute temp = attrs
						.get("zenlocDatabaseObject");
				if (temp == null) {
					logout();
					return dbNotConfigured();
				}
				String dbObjectDn = ((NdsDistinguishedName) temp.get())
						.getDistinguishedName();
				tracer.out(ServerConstants.DEVELOPER, new StringBuffer(
						"db object name... ").append(dbObjectDn).toString());
				cc = NDSAuthUtilities
						.reLookUp(initialDirCtx_, dbObjectDn);
				tracer.out(ServerConstants.DEVELOPER, new StringBuffer(
						"db object lookup... ").append(cc).toString());
				attrs = NDSAuthUtilities.Get_Attributes(cc, "",
						new String[] { "Network Address", "Host Server",
								"zendbUser", "zendbPassword",
								"zendbJDBCDriver",
								"zendbJDBCProtocol",
								"zendbJDBCSubProtocol",
								"zendbJDBCSubName",
								"zendbJDBCSIDService",
								"zendbJDBCPort", "zendbJDBCFlags",

						});
				tracer.out(ServerConstants.DEVELOPER, new StringBuffer(
						"db object attributes... ").append(describeWithoutPassword(attrs)).toString());
				if (attrs == null) {
					logout();
					return 610;
				}
				// Port 0 is used for the database address. If the object has no Network Address,
				// the Host Server attribute names the server whose addresses are used.
				Vector netAddrVect = getNetAddrVectorFromDBObject(attrs,
						"Host Server", 0);
				if (netAddrVect == null) {
					tracer
							.out(ServerConstants.SUPPORT,
									"DB Location Policy not configured properly...");
					logout();
					return 610;
				}
				tracer.out(ServerConstants.DEVELOPER,
						"reading nds attributes of DB object... ");
				// A missing zendbJDBCFlags makes attrs.get return null, and the
				// NullPointerException from calling get on it leaves flags at 0.
				int flags=0;
				try{
				flags =  ((NdsInteger) attrs.get("zendbJDBCFlags").get()).intValue();
				}catch (NullPointerException e){
					// flags are optional
					}

				String subp = ((NdsOctetString) attrs.get("zendbJDBCSubProtocol")
						.get()).toString();
				tracer.out(ServerConstants.DEVELOPER, new StringBuffer(
				"The subprotocol = ->").append(subp).append("<-").toString());
				// The placeholder text is passed on unless the subprotocol starts with "oracle" in
				// any case. In that case the SID is read and trimmed, and a blank or unreadable
				// SID becomes "orcl"; for example, "  " trims to "" and then becomes "orcl".
				String username = "not required for sybase";
				if(subp.toLowerCase().startsWith("oracle")){
					try{
										username = ((NdsOctetString) attrs.get("zendbJDBCSIDService")
											.get()).toString();
					if(username==null)
									username = new String();
				username = username.trim();
				tracer.out(ServerConstants.DEVELOPER, new StringBuffer(
						"Getting SID->").append(username).append("<-Am i getting").toString());
				if(username.equals("")){
					username="orcl";
				}
					}catch(NullPointerException e){
				tracer.out(ServerConstants.DEVELOPER, new StringBuffer(
										"The nullpointerexception is ").append(e).toString());
				username="orcl";
				}catch(Exception e){
										tracer.out(ServerConstants.DEVELOPER, new StringBuffer(
												"the exception is ").append(e).toString());
										username="orcl";
										}

				}
				// A missing required attribute causes a NullPointerException inside this block and
				// returns 610. Any other failure returns 617, such as a NumberFormatException when
				// zendbJDBCPort holds "abc".
				try {
					ZenDatabaseObject dbObj = new ZenDatabaseObject(
							((NdsOctetString) attrs.get("zendbUser").get())
									.toString(),
							((NdsOctetString) attrs.get("zendbPassword")
									.get()).getOctetString(), ((NdsOctetString) attrs
									.get("zendbJDBCDriver").get())
									.toString(),
							((NdsOctetString) attrs.get("zendbJDBCProtocol")
									.get()).toString(),
							((NdsOctetString) attrs
									.get("zendbJDBCSubProtocol").get())
									.toString(),
							((NdsOctetString) attrs.get("zendbJDBCSubName")
									.get()).toString(),username,
							Integer.parseInt(((NdsOctetString) attrs.get(
									"zendbJDBCPort").get()).toString()),flags,
							netAddrVect);
					tracer.out(ServerConstants.DEVELOPER,
							"Getting database information...");
					tracer.out(ServerConstants.DEVELOPER,
							"Constructing the DB object...");

					inv_prop.put("DbObj", dbObj);
				} catch (NullPointerException e) {
					tracer.out(ServerConstants.SUPPORT,
							"One or More attributes of the DB object is not configured ...");
					logout();
					return 610;
				} catch (Exception e) {
					tracer
							.out(ServerConstants.SUPPORT, new StringBuffer(
									"Problem in getting Site information from DB...")
									.append(e).toString());
					logout();
					return 617;
				}

			}

			// Ends the service login after DbObj has been stored.
			logout();
		}
		return 0;

	}

	private int getConfigurationFromNDS()
			throws javax.naming.NamingException {

		// Requires NDSTree, InventoryServiceDN, InventoryServerDN and ServerType to be set in the
		// system properties already; this method reads them but never sets them. In order, it
		// creates the status logger, reads the service object into an InventoryService, locates
		// the roll-up policy when staging applies, and reads and checks the database when the
		// service has one. It then follows the roll-up policy to the staging service's address.
		inv_prop = new Hashtable();

		boolean providesStaging = false;
		Vector p;
		NDSPolicy ndsp;

		Properties systemProperties = System.getProperties();
		String ndsTree_ = systemProperties.getProperty("NDSTree");
		invServiceDn_ = systemProperties
				.getProperty("InventoryServiceDN");
		String invServerDN = systemProperties
				.getProperty("InventoryServerDN");

		//start logging messages in nds
		try {
			tracer.out(ServerConstants.SUPPORT,
					"Getting ServerCommonStatusLogger");
			// The logger is created first so that onFatalError can record any later code. A
			// ZENStatusException returns 607.
			serverLog_ = new ServerCommonStatusLogger(6,
					ndsTree_, invServiceDn_, null);
		} catch (ZENStatusException e) {
			tracer.out(ServerConstants.DEVELOPER, String.valueOf(e));
			return 607;
		}

		inv_prop.put("NDSTree", ndsTree_);
		inv_prop.put("InventoryServerDN", invServerDN);
		inv_prop.put("InventoryServiceDN", invServiceDn_);
		//store the server name
		int ind = invServerDN.indexOf(".");
		if (ind != -1) {
			String serverName = invServerDN.substring(0, ind);
			inv_prop.put("InventoryServerName", serverName);
			tracer.out(ServerConstants.DEVELOPER, new StringBuffer(
					"Server Name is ").append(serverName).toString());
			;
		}

		try {
			tracer.out(ServerConstants.SUPPORT, "Getting Initial context");
			initialDirCtx_ = NDSAuthUtilities
					.createInitialContext(ndsTree_);
		} catch (NamingException e) {
			tracer.out(ServerConstants.DEVELOPER, new StringBuffer(
					"Could not obtain initial context ")
					.append(e).toString());
			return 607;
		}

		{
			InventoryService invService = null;
			try {
				//read inventory service object
				DirContext cc = NDSAuthUtilities.reLookUp(initialDirCtx_,
						invServiceDn_);
				tracer.out(ServerConstants.SUPPORT, "logging in as service object");
				boolean ok = NDSAuthUtilities.authenticateAs(invServiceDn_,
						ndsTree_);
				if (!ok)
					return 603;
				loginAs = INV_SERVICE_LOGIN;
				loggedInDn_ = invServiceDn_;
				Attributes attrs = NDSAuthUtilities.Get_Attributes(cc, "",
						new String[] { "zeninvRole",
								"zeninvScanFilePath",
								"zeninvRollUpInitTime",
								"zeninvComponentStatus"
						});

				tracer.out(ServerConstants.SUPPORT, "Getting Inventory Roll");
				Attribute temp = attrs.get("zeninvRole");
				if (temp == null) {
					tracer
							.out(ServerConstants.SUPPORT,
									"The role of the Inv Server not configured...");
					logout();
					return 604;
				}
				// The role is an integer attribute and is passed unchanged to the InventoryService
				// constructor.
				int role = ((NdsInteger) temp.get()).intValue();

				tracer.out(ServerConstants.SUPPORT, "Getting ScanFile path");
				temp = attrs.get("zeninvScanFilePath");
				if (temp == null) {
					tracer
							.out(ServerConstants.SUPPORT,
									"The Scan file path not configured...");
					logout();
					return 608;
				}
				String scanfilePath = ((NdsCaseIgnoreString) temp.get())
						.stringValue();
				tracer.out(ServerConstants.DEVELOPER,
				"getting zeninvcomponentstatus");
				 // Without zeninvComponentStatus the method stops with 620. When present, the
				 // attribute's first value's toString form is passed as the installed-components
				 // text.
				 Attribute componentStatus =  attrs.get("zeninvComponentStatus");
				 if(componentStatus==null){
				 tracer.out(ServerConstants.SUPPORT, " zenin sp1 not installed");
				 logout();
				 return 620;
}
				String installedComponents = componentStatus.get().toString();

				tracer.out(ServerConstants.SUPPORT, "Getting Server type");
				//read server-type from ncf file....
				int serverType = ((Integer)
				systemProperties.get("ServerType")).intValue();
				// An IndexOutOfBoundsException from the constructor is reported as a scan path
				// problem, code 608.
				try {
					invService = new InventoryService(serverType, role,
							scanfilePath,installedComponents);
				} catch (IndexOutOfBoundsException e) {
					tracer.out(ServerConstants.SUPPORT, "The Scan file path not configured properly...");
					logout();
					return 608;
				}
				inv_prop.put("InvServiceObj", invService);

				tracer.out(ServerConstants.SUPPORT, "Getting Cascade INit time");
				temp = attrs.get("zeninvRollUpInitTime");
				long cascade_init_time = 0;
				if (temp != null)
					cascade_init_time = ((NdsTime) temp.get()).getTime();
				// The stored time is multiplied by 1000, so a value of 60 is stored as 60000;
				// without the attribute, 0 is stored.
				inv_prop.put("CascadeInitTime", new Long(cascade_init_time
						* 1000));
				tracer.out(ServerConstants.SUPPORT,
						"Loggin out as service object");
				logout();
			} catch (NamingException e) {
				tracer.out(ServerConstants.DEVELOPER, String.valueOf(e));
				logout();
				return 607;
			}
			//INV Service obj is valid
			boolean providesDBService = false;

			// Staging applies when the service provides staging or inventory service and is not
			// standalone, so a standalone server never reads a roll-up policy.
			if ((invService.providesStagingService() || invService.providesInventoryService())
					&& (invService.isStandAlone() == false)) {
				providesStaging = true;
				tracer.out(ServerConstants.DEVELOPER,
						"Not a StanAlone Service");
			} else
				providesStaging = false;
			if (invService.hasDatabase()) {
				providesDBService = true;
				tracer.out(ServerConstants.DEVELOPER, "Has Database()");
			} else
				providesDBService = false;

			// The roll-up DN is only located here. The check that it exists, and its reading, wait
			// until after the database block, so database errors are reported before roll-up
			// errors.
			if (providesStaging == true) {
				//get Roll-Up Policy

				try {
					tracer.out(ServerConstants.SUPPORT,
							"Getting Roll-Up Policy");
					p = NDSPolicyLocator.getSpecificEffectivePolicies(
							ndsTree_, //root
							invServerDN, //cont
							1L,
							1L,
							"zenpolServerType",
							"zeninvRollUpPolicy");
					if (p.size() > 0) {
						ndsp = (NDSPolicy) p.elementAt(0);
						rollupPolicyDn_ = ndsp.getPolicyName();
						tracer.out(ServerConstants.SUPPORT, new StringBuffer(
								"Roll-Up Policy DN is ").append(rollupPolicyDn_)
								.toString());
					}
				} catch (NamingException e) {
					tracer
							.out(
									ServerConstants.DEVELOPER,
									new StringBuffer(
											"Could not obtain effective policies for Rollup policy ")
											.append(e).toString());
					logout();
					return 607;
				}

			}
			if (providesDBService == true) {
				try {
					// Same lookup as in the DB utilities reader: the first policy found for the
					// server's container, or null if none is found.
					p = NDSPolicyLocator.getSpecificEffectivePolicies(
							ndsTree_, //root
							invServerDN,//cont
							1L,
							1L,
							"zenpolServiceLocationType",
							"zenlocDatabaseLocationPolicy");
					if (p.size() > 0) {
						ndsp = (NDSPolicy) p.elementAt(0);
						dbLocationPolicyDn_ = ndsp.getPolicyName();
						tracer.out(ServerConstants.SUPPORT, new StringBuffer(
								"DB Location Policy DN is ").append(
								dbLocationPolicyDn_).toString());
					}
				} catch (NamingException e) {
					tracer
							.out(
									ServerConstants.DEVELOPER,
									new StringBuffer(
											"Could not obtain effective policies dor dbLoc policy ")
											.append(e).toString());
					logout();
					return 607;
				}

			}
			if (providesDBService == true) {
				boolean ok;
				if (dbLocationPolicyDn_ == null) {
					tracer.out(ServerConstants.SUPPORT,
							"Database Location policy not configured...");
					logout();
					return 610;
				}
				inv_prop.put("DatabaseLocationPolicyDN", dbLocationPolicyDn_);
				DirContext cc;
				tracer
						.out(ServerConstants.SUPPORT,
								"Logging in as service object for DBLocation policy");
				ok = NDSAuthUtilities.authenticateAs(invServiceDn_,
						ndsTree_);
				if (!ok)
					return 603;
				loginAs = INV_SERVICE_LOGIN;
				loggedInDn_ = invServiceDn_;
				{
					cc = NDSAuthUtilities.reLookUp(initialDirCtx_,
							dbLocationPolicyDn_);
					tracer.out(ServerConstants.DEVELOPER, "lookup...");
					Attributes attrs = NDSAuthUtilities.Get_Attributes(cc,
							"", new String[] { "zenlocDatabaseObject", });
					if (attrs == null) {
						logout();
						return dbNotConfigured();
					}
					Attribute temp = attrs
							.get("zenlocDatabaseObject");
					if (temp == null) {
						logout();
						return dbNotConfigured();
					}
					String dbObjectDn = ((NdsDistinguishedName) temp.get())
							.getDistinguishedName();
					tracer.out(ServerConstants.DEVELOPER, new StringBuffer(
							"db object name... ").append(dbObjectDn).toString());
					cc = NDSAuthUtilities
							.reLookUp(initialDirCtx_, dbObjectDn);
					tracer.out(ServerConstants.DEVELOPER, new StringBuffer(
							"db object lookup... ").append(cc).toString());
					attrs = NDSAuthUtilities.Get_Attributes(cc, "",
							new String[] { "Network Address", "Host Server",
									"zendbUser", "zendbPassword",
									"zendbJDBCDriver",
									"zendbJDBCProtocol",
									"zendbJDBCSubProtocol",
									"zendbJDBCSubName",
									"zendbJDBCSIDService",
									"zendbJDBCPort", "zendbJDBCFlags",

							});
					tracer.out(ServerConstants.DEVELOPER, new StringBuffer(
							"db object attributes... ").append(describeWithoutPassword(attrs)).toString());
					if (attrs == null) {
						logout();
						return 610;
					}
					Vector netAddrVect = getNetAddrVectorFromDBObject(attrs,
							"Host Server", 0);
					if (netAddrVect == null) {
						tracer
								.out(ServerConstants.SUPPORT,
										"DB Location Policy not configured properly...");
						logout();
						return 610;
					}
					tracer.out(ServerConstants.DEVELOPER,
							"reading nds attributes of DB object... ");
					int flags=0;
					try{
					flags =  ((NdsInteger) attrs.get("zendbJDBCFlags").get()).intValue();
					}catch (NullPointerException e){
						// flags are optional
						}

					String subp = ((NdsOctetString) attrs.get("zendbJDBCSubProtocol")
							.get()).toString();
					tracer.out(ServerConstants.DEVELOPER, new StringBuffer(
					"The subprotocol = ->").append(subp).append("<-").toString());
					String username = "not required for sybase";
					if(subp.toLowerCase().startsWith("oracle")){
						try{
											username = ((NdsOctetString) attrs.get("zendbJDBCSIDService")
												.get()).toString();
						if(username==null)
										username = new String();
					username = username.trim();
					tracer.out(ServerConstants.DEVELOPER, new StringBuffer(
							"Getting SID->").append(username).append("<-Am i getting").toString());
					if(username.equals("")){
						username="orcl";
					}
				} catch (NullPointerException e) {
					tracer.out(ServerConstants.DEVELOPER, new StringBuffer(
							"The nullpointerexception is ").append(e).toString());
					username="orcl";
				}catch(Exception e){
					tracer.out(ServerConstants.DEVELOPER, new StringBuffer(
							"the exception is ").append(e).toString());
					username="orcl";
				}

					}
					try {
						ZenDatabaseObject dbObj = new ZenDatabaseObject(
								((NdsOctetString) attrs.get("zendbUser").get())
										.toString(),
								((NdsOctetString) attrs.get("zendbPassword")
										.get()).getOctetString(), ((NdsOctetString) attrs
										.get("zendbJDBCDriver").get())
										.toString(),
								((NdsOctetString) attrs.get("zendbJDBCProtocol")
										.get()).toString(),
								((NdsOctetString) attrs
										.get("zendbJDBCSubProtocol").get())
										.toString(),
								((NdsOctetString) attrs.get("zendbJDBCSubName")
										.get()).toString(),username,
								Integer.parseInt(((NdsOctetString) attrs.get(
										"zendbJDBCPort").get()).toString()), flags,
											netAddrVect);

						// Up to 48 attempts, each followed by a 5-second sleep after an
						// SQLException, so the wait can reach about 240 seconds. A result of false
						// stops at once with 619, and a failure on the attempt where count is 47
						// returns 622.
						tracer.out(ServerConstants.DEVELOPER, "Getting is sp1 installed or not...");
						int count = 0;
						while (count < 48) {
						    try {
							boolean bvalue=new SiteID().isSP1DBInstalled(dbObj);
							tracer.out(ServerConstants.DEVELOPER, new StringBuffer("the value is ").append(bvalue).toString());
							if(bvalue==false){
								tracer.out(ServerConstants.DEVELOPER, "the sp1 db is not installed uma");
								logout();
								return 619;
							}
							break;
						    }
						    catch (SQLException sq){
							System.out.println("Could not connect to database,Please ensure database is running..retrying again");
							tracer.out(ServerConstants.SUPPORT, new StringBuffer("Problem in getting Site information from DB...retrying again").append(sq.getMessage()).toString());

							try{
								// An interrupt only shortens the current wait; the loop continues.
								Thread.sleep(5000);
							}catch(InterruptedException ex){}
							if(count ==47){
								{
									System.out.println("Could not connect to database even after "+count+" attempts");
									tracer.out(ServerConstants.SUPPORT, new StringBuffer("Could not connect to database even after ").append(count).append(" attempts").append(sq.getMessage()).toString());
									logout();
									return 622;
								}
							}
							count++;
						   }
						}

						try {

						// A result of false from putEnums returns 621, and any exception from it
						// returns 622.
						if(SiteID.putEnums(dbObj)== false){
							logout();
										return 621;
								}

							}
							catch (Exception e){
							logout();
							return 622;
							}
						// Reading the site ID retries the same way. When all 48 attempts fail, the
						// method returns 617 instead of 622.
						count = 0;
					    while (count < 48) {
						    try {
							SiteID.getSiteIdFromDB(dbObj);
							System.out.println("Successfully obtained site information from database");
							break;
						    }
						    catch (SQLException sq){
							System.out.println("Could not find site info,Please ensure database is running..retrying again");
							tracer.out(ServerConstants.SUPPORT, new StringBuffer("Problem in getting Site information from DB...retrying again").append(sq.getMessage()).toString());

							try{
								Thread.sleep(5000);
							}catch(InterruptedException ex){}
							if(count ==47){
								{
									System.out.println("Could not connect to database even after "+count+" attempts");
									tracer.out(ServerConstants.SUPPORT, new StringBuffer("Could not connect to database even after ").append(count).append(" attempts").append(sq.getMessage()).toString());
									logout();
									return 617;
								}
							}
							count++;
						   }
						}
						tracer.out(ServerConstants.DEVELOPER,
								"Constructing the DB object...");
						// DbObj is stored only after the service-pack check, putEnums and the site
						// lookup have all succeeded.
						inv_prop.put("DbObj", dbObj);
					} catch (NullPointerException e) {
						tracer.out(ServerConstants.SUPPORT,
								"One or More attributes of the DB object is not configured ...");
						logout();
						return 610;
					} catch (Exception e) {
						tracer
								.out(ServerConstants.SUPPORT, new StringBuffer(
										"Problem in getting Site information from DB...")
										.append(e).toString());
						logout();
						return 617;
					}

				}

				logout();
			}

			if (providesStaging == true) {

				tracer.out(ServerConstants.DEVELOPER,
						"Provides Staging Service...");

				// The roll-up policy is required whenever staging applies; without it the method
				// returns 609.
				if (rollupPolicyDn_ == null) {
					tracer.out(ServerConstants.SUPPORT,
							"Roll-Up policy not configured...");
					logout();
					return 609;
				}
				tracer.out(ServerConstants.DEVELOPER,
						"reading Roll-Up policy...");

				inv_prop.put("RollUpPolicyDN", rollupPolicyDn_);

				// The login uses the roll-up policy object's own DN, and a failure returns 612.
				boolean ok = NDSAuthUtilities.authenticateAs(rollupPolicyDn_,
						ndsTree_);
				if (!ok)
					return 612;
				loginAs = ROLL_UP_POLICY_LOGIN;
				loggedInDn_ = rollupPolicyDn_;
				DirContext cc = NDSAuthUtilities.reLookUp(initialDirCtx_,
						rollupPolicyDn_);
				Attributes attrs = NDSAuthUtilities.Get_Attributes(cc, "",
						new String[] { "zeninvServiceDN", });
				tracer.out(ServerConstants.SUPPORT, new StringBuffer(
						"Attributes=").append(attrs).toString());

				if (attrs == null) {
					tracer
							.out(ServerConstants.SUPPORT,
									"The Roll-Up Policy not configured properly...");
					logout();
					return 609;
				}
				Attribute temp = attrs.get("zeninvServiceDN");
				if (temp == null) {
					tracer
							.out(ServerConstants.SUPPORT,
									"The Roll-Up Policy not configured properly...");
					logout();
					return 609;
				}

				tracer.out(ServerConstants.DEVELOPER,
						"Reading the Staging service DN...");

				stagingServiceDn_ = ((NdsDistinguishedName) temp.get())
						.getDistinguishedName();
				// The comparison ignores case, so a roll-up policy that names this server's own
				// service DN in any case is rejected with 618.
				if (stagingServiceDn_.equalsIgnoreCase(invServiceDn_)) {
					tracer
							.out(
									ServerConstants.SUPPORT,
									"Roll-Up policy policy points to the same server as the Next Level Server");
					logout();
					return 618;
				}
				// The policy login is ended before logging in as the staging service, because only
				// one DN is tracked at a time; a failed staging login returns 613.
				logout();
				ok = NDSAuthUtilities.authenticateAs(
						stagingServiceDn_, ndsTree_);
				if (!ok)
					return 613;
				loginAs = STAGING_SERVICE_LOGIN;
				loggedInDn_ = stagingServiceDn_;

				Attributes stag_attrs = NDSAuthUtilities
						.Get_Attributes(NDSAuthUtilities.reLookUp(
								initialDirCtx_, stagingServiceDn_), "",
								new String[] {
										"zeninvRecieverPortNum",
										"Network Address",
										"zeninvHostServer" });
				if (stag_attrs == null) {
					tracer
							.out(ServerConstants.SUPPORT,
									"Staging server not configured properly...");
					logout();
					return 611;
				}
				int portNum = DEFAULT_SUBSCRIBER_PORT;
				temp = stag_attrs
						.get("zeninvRecieverPortNum");
				// A missing zeninvRecieverPortNum keeps the default port, so a staging object
				// without it is reached on 65432.
				if (temp != null) {
					portNum = ((NdsInteger) temp.get()).intValue();
				}
				tracer.out(ServerConstants.DEVELOPER,
						"getting Network Address");

				// The staging service's own Network Address is used first; otherwise the addresses
				// come from the server named in its zeninvHostServer.
				Vector netAddrVect = getNetAddrVectorFromObject(
						stag_attrs, "zeninvHostServer", portNum);

				// When the staging service has neither an address nor a host server, the
				// configuration fails with 611.
				if (netAddrVect == null) {
					tracer
							.out(ServerConstants.SUPPORT,
									"Staging server not configured properly...");
					logout();
					return 611;
				}
				// Subscriber addresses are stored only on this path, so a server without staging
				// has no SubscriberNetAddrObj key.
				inv_prop.put("SubscriberNetAddrObj", netAddrVect);
				logout();

			}
		}
		return 0;

	}

	/**
	 * Shared exit for database location policies without a usable database object: traces the
	 * problem, ends any login and returns 610.
	 */
	private int dbNotConfigured() {
		tracer
				.out(ServerConstants.SUPPORT,
						"DB Location Policy not configured properly...");
		logout();
		return 610;
	}

	/**
	 * Returns the shared table itself. It is null until start has run, and each new configuration
	 * read replaces it.
	 */
	public static Hashtable getServerConfigProperties() {
		return inv_prop;
	}

	/**
	 * Starts the server configuration service. With an argument the
	 * configuration is read from the ServerProperties bundle, otherwise
	 * it is read from NDS.
	 *
	 * @param serviceDataAccessor
	 * @param args
	 * @return object of ManageableService Class
	 */
	public static ManageableService start(
			final com.novell.utility.servicemanager.ServiceDataAccessor serviceDataAccessor,
			String[] args) {
		serviceDataAccessor.setState(3); //start pending
		tracer.out(ServerConstants.SUPPORT,
				"The severconfig service start is pending...");

		try {
			//without an argument the configuration comes from nds
			String params = args[0];

			tracer.out(ServerConstants.DEVELOPER,
					"reading from properties file...");

			Properties system = System.getProperties();
			ResourceBundle porpertyRb = ResourceBundle
					.getBundle("ServerProperties");
			// On this path NDSTree and InventoryServiceDN come from the system properties rather
			// than the bundle. A missing bundle key throws MissingResourceException out of start.
			inv_prop = new Hashtable();
			inv_prop.put("NDSTree", system.getProperty("NDSTree"));
			int role = InvServiceInfo.getRoleForName(porpertyRb
					.getString("Role"));
			String scanFilePath = porpertyRb.getString("ScanDir");
			String servertype = porpertyRb.getString("ServerType");
			InventoryService invSrvObj = new InventoryService(Integer
					.parseInt(servertype), role, scanFilePath,null);
			inv_prop.put("InvServiceObj", invSrvObj);

			String cascadeInitTime = porpertyRb.getString("CascadeInitTime");

			// The bundle value is stored unscaled, unlike the directory path, which multiplies by
			// 1000.
			inv_prop.put("CascadeInitTime", Long.valueOf(cascadeInitTime));

			inv_prop.put("InventoryServiceDN", system
					.getProperty("InventoryServiceDN"));

			//read the reciever info...
			String recHostAddr = porpertyRb.getString("SubscriberHostAddress");
			Vector netAddrList = new Vector(1);
			// The subscriber port is the same number as DEFAULT_SUBSCRIBER_PORT, written as a
			// literal.
			NetAddress temp = new NetAddress(
					0, 65432, recHostAddr);
			netAddrList.addElement(temp);
			inv_prop.put("SubscriberNetAddrObj", netAddrList);
		} catch (ArrayIndexOutOfBoundsException e) {
			String distfalg = System.getProperties().getProperty("DBUTIL");
			tracer.out(ServerConstants.DEVELOPER, "reading from nds...");

			ServerConfig config = new ServerConfig();
			parser = new NdsNameParser();
			int errflag = -1;
			try {
				// DBUTIL is compared ignoring case, so "true" also selects the DB utilities
				// reader. On that path a nonzero code makes start return null without calling
				// onFatalError.
				if(distfalg!=null && distfalg.equalsIgnoreCase("TRUE")){
								System.out.println("Going to start the service...");
								errflag = config.getConfigurationFromNDSForDBUtils();
								if(errflag!=0)
									return null;
							}
							else{
								errflag = config.getConfigurationFromNDS();
							}

							// For the normal reader, any nonzero code ends the process in
							// onFatalError, so reaching the started state means the read
							// succeeded.
							if (errflag != 0) {
								config.onFatalError(15, errflag);
							}
			} catch (NamingException ne) {
				String ndstree = System.getProperties().getProperty(
						"NDSTree");
				// Ends whichever login was active when the exception escaped, using the tree from
				// the system properties; NONE means nothing is logged in.
				switch (config.loginAs) {
				case INV_SERVICE_LOGIN:
					NDSAuthUtilities.logout(config.invServiceDn_,
							ndstree);
					break;
				case STAGING_SERVICE_LOGIN:
					NDSAuthUtilities.logout(config.stagingServiceDn_,
							ndstree);
					break;
				case ROLL_UP_POLICY_LOGIN:
					NDSAuthUtilities.logout(config.rollupPolicyDn_,
							ndstree);
					break;
				case DB_LOC_POLICY_LOGIN:
					NDSAuthUtilities.logout(config.dbLocationPolicyDn_,
							ndstree);
					break;
				case NONE:
					break;

				}
				ne.printStackTrace();
				tracer
						.out(
								ServerConstants.SUPPORT,
								new StringBuffer(
										"Exception:Could not start severconfig service...")
										.append(ne).toString());
				System.out
																		.println("Exception:Could not start severconfig service for some reasons...");
				// The service is marked stopped and null is returned, so the caller gets no
				// manageable service.
				serviceDataAccessor
																	.setState(0); //stopped
                                                                                    return null;
			}

		}
		serviceDataAccessor.setState(2); //started
		tracer.out(ServerConstants.SUPPORT,
				"The severconfig service is started...");
		// Returned only when the configuration was read without error, from the bundle or from the
		// directory.
		return new ServerConfigManageable();

	}
}
