package com.novell.utility.snmp;

import com.novell.application.console.objectdata.ObjectProperties;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.rbs.RbsException;
import com.novell.managewise.domain.DomainMappings;
import com.novell.managewise.lego.LegoLog;
import com.novell.managewise.lego.LegoProperties;
import com.novell.managewise.lego.SNMPProperties;
import com.novell.managewise.lego.SnmpPropertiesProvider;
import com.novell.managewise.nodemgmt.SNMPAttributes;
import com.novell.managewise.rbs.RoleService;
import com.novell.utility.trace.Tracer;

import java.util.Properties;
import java.util.Vector;

public class C1SnmpPropertiesProvider implements SnmpPropertiesProvider
{
	/**
	 * Instance of ObjectEntry for this C1SnmpPropertiesProvider
	 */
	protected ObjectEntry m_objectEntry;

	/**
	 * Instance of SNMPAttributes object for this node
	 */
	protected SNMPAttributes m_customSnmpAttributes;

	/**
	 * Global SNMPAttributes object
	 */
	protected SNMPAttributes m_globalSnmpAttributes;

	/**
	 * Protocol properties for this node
	 * This is based on the values in System Object Attributes for this node
	 * Lazily initialized
	 */
	protected Properties m_snmpProperties;

	/**
	 * Global SNMP properties
	 * Lazily initialized
	 */
	protected Properties m_globalSnmpProperties;

	/**
	 * Node-specific properties
	 * Lazily initialized
	 */
	protected Properties m_customSnmpProperties;

	/**
	 * Flag to indicate global authentication for this Node
	 */
	protected boolean m_useGlobalAuthentication;
	/**
	 * Flag to indicate global communication for this Node
	 */
	protected boolean m_useGlobalCommunication;


	/**
	 * Flag to indicate the file system snapin
	 */
	protected boolean m_fileSystemSnapin;

	/**
	 * Common properties that are present in both Node specific and global 
	 * instances of Lego Properties
	 */
	static final String[] commonPropertiesKeys = 
	{
	 "PROTOCOL",
         "TARGET_ADDRESS",
         "PROXY_ADDRESS",
         "PROXY_DOMAIN",
         "TRANSPORT_PROTOCOL",
	 "NCP_SERVER"
	};

	private static final String JNDI_INITIAL_CONTEXT_TREE_PREFIX = "Netware:///Trees/";
	private static final String JNDI_INITIAL_CONTEXT_BINDERY_PREFIX = "Netware:///Servers/";

	/**
	 * Constructor
	 */
	public C1SnmpPropertiesProvider(ObjectEntry objectEntry)
	{
		m_objectEntry = objectEntry;
		initialize();
	}

	/**
	 * Method to set a new ObjectEntry for this provider
	 * This will reinitialize this provider.
	 * @param newEntry - new ObjectEntry
	 */
	public synchronized void setObjectEntry(ObjectEntry newEntry)
	{
		m_objectEntry = newEntry;
		initialize();
	}

	/**
	 * Method to get the object entry associated with this SnmpPropertiesProvider
	 */
	public synchronized ObjectEntry getObjectEntry()
	{
		return m_objectEntry;
	}

	/**
	 * Helper Method to add common communication properties to the kv pairs
	 * @param props - Properties object to which the properties are added
	 * @param sA - SNMPAttributes object
	 */
	private static void addSnmpCommunicationProperties(Properties props, SNMPAttributes sA)
	{
		if (sA != null)
		{
			int numRetries = sA.getRetryCount();
			LegoLog.Client.out(Tracer.DEBUG3,"Number Of Retries : " 
					   + numRetries);
			// Zero or negative counts and timeouts are left out, so readers of the properties fall
			// back to their own defaults.
			if (numRetries > 0)
				props.put( "NUMBER_OF_RETRIES", Integer.toString(numRetries));
			
			int retryTimeout = sA.getTimeout();
			LegoLog.Client.out(Tracer.DEBUG3,"RetryTimeout : " 
					   + retryTimeout );
			if (retryTimeout > 0)
				props.put( "RETRY_TIMEOUT", Integer.toString(retryTimeout));
			
			// TARGET_TRANSPORT decides which port also becomes TARGET_PORT. With no transport set,
			// IP is assumed, so for ipPort 161 and ipxPort 36879 TARGET_PORT becomes "161".
			String transportProtocol = props.getProperty("TRANSPORT_PROTOCOL","IP");
			boolean ipTransport = false;
			if ("IP".equals(transportProtocol))
				ipTransport = true;
			
			/*
			 * Store the IP port, then the IPX port; the target port follows the transport protocol
			 */
			int ipPort = sA.getIPPort();
			String ipPortString = Integer.toString(ipPort);
			if (ipPort != 0)
			{
				props.put( "TARGET_IP_PORT", ipPortString);
				if (ipTransport)
					props.put( "TARGET_PORT", ipPortString);
			}

			int ipxPort = sA.getIPXPort();
			String ipxPortString = Integer.toString(ipxPort);
			if (ipxPort != 0)
			{
				props.put( "TARGET_IPX_PORT", Integer.toString(ipxPort));
				if (!ipTransport)
					props.put( "TARGET_PORT", ipxPortString);
			}
		}
	}
	
	/**
	 * Helper Method to add common authentication properties to the kv pairs
	 * @param props - Properties object to which the kv pairs are to be added
	 * @param sA - SNMPAttributes object
	 */
	private static void addSnmpAuthenticationProperties(Properties props, SNMPAttributes sA, boolean fNcpServer)
	{
		if (sA != null)
		{
			int authType = sA.getReadAuthenticationType();
			// Authentication type 1 maps to NCP only for NCP servers; otherwise reads fall back to
			// community authentication.
			if (fNcpServer && (authType == 1))
				props.put( "READ_AUTHENTICATION", "NCP");
			else
				props.put( "READ_AUTHENTICATION", "community");
			
			authType = sA.getWriteAuthenticationType();
			if (fNcpServer && (authType == 1))
				props.put( "WRITE_AUTHENTICATION", "NCP");
			else
			{
				// Unlike the read side, a write type other than 0 or (on an NCP server) 1 adds no
				// WRITE_AUTHENTICATION key.
				if (authType == 0)
					props.put( "WRITE_AUTHENTICATION", "community");
			}
			
			String cmtyString = sA.getReadCommunityString();
			if (cmtyString != null)
				props.put( "READ_COMMUNITY_STRING", cmtyString);

			cmtyString = sA.getWriteCommunityString();
			if (cmtyString != null)
				props.put( "WRITE_COMMUNITY_STRING", cmtyString);
		}
	}
	
	/**
	 * Helper method to copy common node object system attributes from one instance of Properties
	 * to another
	 * @param from - Properties from which to copy keys
	 * @param to - Properties to which to copy keys
	 */
	private static void copyNodeObjectProperties(Properties from, Properties to)
	{
		for (int i = 0; i < commonPropertiesKeys.length;i++)
		{
			String value = from.getProperty(commonPropertiesKeys[i]);
			if (value != null)
				to.put(commonPropertiesKeys[i], value);
		}
	}

	/**
	 * Helper method to do necessary initialization
	 * Read node - System Objectspecific attributes if there are any present.
	 * If they are not present, use global attributes
	 */
	private void initialize()
	{
		LegoLog.Client.out(Tracer.DEBUG1,"\tC1SNMPPropertiesProvider " 
						   + hashCode()+ " initialized with object entry : "
						   + m_objectEntry);
		try
		{
		    // A runtime failure reading the custom attributes is logged with the entry name and
		    // rethrown, so construction or setObjectEntry fails; a missing global attribute set is
		    // only logged.
		    m_customSnmpAttributes  = (SNMPAttributes) ObjectProperties.getObject(m_objectEntry, "MW_SNMPAttribues:com.novell.managewise.nodemgmt.SNMPAttributes");
		}
		catch(RuntimeException e)
		{
		    LegoLog.Client.out(Tracer.VERBOSE,"Exception occured while getting custom SNMP attributes for object entry : "+m_objectEntry.getFullName(), e);
		    throw e;
		}
		m_globalSnmpAttributes  = (SNMPAttributes) ObjectProperties.getObject(m_objectEntry, "MW_GlobalSNMPAttribues:com.novell.managewise.nodemgmt.SNMPAttributes");
		if (m_globalSnmpAttributes == null)
			LegoLog.Client.out(Tracer.VERBOSE, "Unable to get global attributes for ObjectEntry : "+m_objectEntry);
		// Without custom attributes the node always uses the global authentication and
		// communication settings.
		if (m_customSnmpAttributes != null)
		{
		    m_useGlobalAuthentication = !m_customSnmpAttributes.getUseCustomAuthData();
		    m_useGlobalCommunication = !m_customSnmpAttributes.getUseCustomCommData();
		}
		else
		{
		    LegoLog.Client.out(Tracer.VERBOSE,"Unable to get custom attributes for ObjectEntry : "+m_objectEntry);
		    m_useGlobalAuthentication = true;
		    m_useGlobalCommunication = true;
		}
        // Every cached Properties set is dropped so the next getter rebuilds it for the current
        // object entry.
        m_globalSnmpProperties = null;
		// Delay creation
		m_customSnmpProperties = null;
		// Delay creation
        m_snmpProperties = null;

        return;
	}

	/**
	 * Helper method to create the node's protocol properties
	 */
	void initializeProtocolProperties()
	{

		// Rebuilt from scratch on each call; the order is proxy domain, target address, NCP
		// server, then authentication and communication, because authentication depends on whether
		// an NCP server was found.
		m_snmpProperties = new Properties();
		m_snmpProperties.put("PROTOCOL", "SNMP");

		// RBS Domain Name and RBS Domain Server IP Address
		try
		{
			RoleService rbsRoles = RoleService.getInstance();
			DomainMappings.getInstance();

			String domainName = rbsRoles.findRBSContext(m_objectEntry);

			// A node with no RBS context is rejected; this IllegalArgumentException is not caught
			// by the RbsException handler below.
			if (domainName == null)
			{
			    System.out.println("Unable to get PROXY_DOMAIN_NAME for object entry : "+m_objectEntry);
				throw new IllegalArgumentException("Unable to get PROXY_DOMAIN_NAME for object entry : "+m_objectEntry);
			}
			
			m_snmpProperties.put("PROXY_DOMAIN", domainName);

			String domainServerIp = null;

			// The domain server address comes from the first DNS name, or else the first IP
			// address; if both are absent, PROXY_ADDRESS is left unset.
			Vector dnsNames = rbsRoles.getDNSNames( domainName );

			if ((dnsNames != null) && (dnsNames.size() > 0 ) ) 
				domainServerIp = (String)dnsNames.elementAt(0);
			
			if (domainServerIp == null && ((dnsNames = rbsRoles.getIPAddresses(domainName)) != null) && (dnsNames.size() > 0))
			{
				domainServerIp = (String)dnsNames.elementAt(0);
			}

			if (domainServerIp != null)
			{
				m_snmpProperties.put("PROXY_ADDRESS", domainServerIp);
			}
		}
		catch (RbsException rbse)
		{
			LegoLog.Client.out(Tracer.VERBOSE, "Unable to get RBS Domain Name and RBS Domain Server Address.", rbse);
		}
		// IP Address or IPX Address
		boolean fNcpServer = false;
		String[] ipAddresses = ObjectProperties.getStringArray(m_objectEntry, "IPAddresses:String[]");
		// Target address priority: first IP address, then DNS name, then IPX address. With none of
		// these, neither TARGET_ADDRESS nor TRANSPORT_PROTOCOL is set.
		if ((ipAddresses != null) && (ipAddresses.length != 0))
		{
			m_snmpProperties.put("TRANSPORT_PROTOCOL", "IP");
			m_snmpProperties.put("TARGET_ADDRESS", ipAddresses[0]);
		}
		else
		{
			String dnsName = ObjectProperties.getString(m_objectEntry, "DNSName:String");
			if (dnsName == null)
			{
				String[] ipxAddresses = ObjectProperties.getStringArray(m_objectEntry, "IPXAddresses:String[]");
				if ((ipxAddresses != null) && (ipxAddresses.length != 0))
				{
					int i = 0;
					// Advances i to the first IPX address containing "00000000", or to the array
					// length when none does; a miss resets i to 0. The next statement stores
					// element i.
					for (; i < ipxAddresses.length && ipxAddresses[i].indexOf("00000000") < 0; i++);
					
					if (i >= ipxAddresses.length)
						i = 0;
					
					m_snmpProperties.put("TARGET_ADDRESS", ipxAddresses[i]);
					m_snmpProperties.put("TRANSPORT_PROTOCOL", "IPX");
				}
			}
			else
			{
				m_snmpProperties.put("TRANSPORT_PROTOCOL", "IP");
				m_snmpProperties.put("TARGET_ADDRESS", dnsName);

			}
		}

		// NDS TREE & NDS NAME
		String ndsTree = ObjectProperties.getString(m_objectEntry, "NDSTree:String");

		if (ndsTree != null)
		{
			String ndsName = ObjectProperties.getString(m_objectEntry, "NDSName:String");
			LegoLog.Client.out(Tracer.DEBUG1, "ObjectEntry : "+m_objectEntry+" NDS_TREE : " + ndsTree	+ " NDS_NAME : " + ndsName);
			if (ndsName != null)
			{
				// Drops the last dot-separated part only when it follows the last '='. For
				// example, "CN=srv.O=acme.tree" keeps "CN=srv.O=acme", while "CN=srv.O=acme" is
				// left unchanged.
				int idx = ndsName.lastIndexOf('=');
				int i = ndsName.lastIndexOf('.');

				if (i >= 0 && i > idx)
					ndsName = ndsName.substring(0, i);
				
				String serverAddr = JNDI_INITIAL_CONTEXT_TREE_PREFIX + ndsTree + "/" + ndsName;
				m_snmpProperties.put("NCP_SERVER", serverAddr);
				fNcpServer = true;
			}

		}
		else
		{
			// Bindery name
			String binderyName = ObjectProperties.getString(m_objectEntry, "NCPServerBinderyName:String");
			if (binderyName != null)
			{
				LegoLog.Client.out(Tracer.DEBUG1, "ObjectEntry : "+m_objectEntry+" BINDERY_NAME : " + binderyName);
				String serverAddr = JNDI_INITIAL_CONTEXT_BINDERY_PREFIX +binderyName;
				m_snmpProperties.put("NCP_SERVER", serverAddr);
				fNcpServer = true;
			}
		}

		// Community string and Authentication type
		if (m_useGlobalAuthentication)
			addSnmpAuthenticationProperties(m_snmpProperties, m_globalSnmpAttributes,fNcpServer);
		else
			addSnmpAuthenticationProperties(m_snmpProperties, m_customSnmpAttributes,fNcpServer);

		// Timeout and number of retries and port numbers
		if (m_useGlobalCommunication)
			addSnmpCommunicationProperties(m_snmpProperties, m_globalSnmpAttributes);
		else
			addSnmpCommunicationProperties(m_snmpProperties, m_customSnmpAttributes);
		LegoLog.Client.out(Tracer.VERBOSE,"C1SnmpPropertiesProvider : "+hashCode()+". Properties : "+m_snmpProperties);
		return;
	}

	/**
	 * Method to get the node-specific properties
	 */
	public synchronized Properties getCustomProperties()
	{
		if (m_snmpProperties == null)
			initializeProtocolProperties();
			
		// The custom set starts from the node-object keys and then adds only custom attribute
		// values; the global attributes never go into it.
		if (m_customSnmpProperties == null)
		{
			m_customSnmpProperties = new Properties();
			copyNodeObjectProperties(m_snmpProperties, m_customSnmpProperties);
			addSnmpCommunicationProperties(m_customSnmpProperties, m_customSnmpAttributes);
			boolean ncpServer = false;
			if (m_customSnmpProperties.getProperty("NCP_SERVER") != null)
				ncpServer = true;
			addSnmpAuthenticationProperties(m_customSnmpProperties, m_customSnmpAttributes,ncpServer);
		}
		LegoLog.Client.out(Tracer.DEBUG3,"C1SnmpPropertiesProvider : "+hashCode()+". Custom Properties : "+m_customSnmpProperties);
		return m_customSnmpProperties;
	}

	/**
	 * Method to get the node-specific protocol properties
	 */
	public synchronized Properties getProtocolProperties()
	{
		if (m_snmpProperties == null)
			initializeProtocolProperties();
			
		return m_snmpProperties;
	}

	/**
	 * Method to get the global properties
	 */
	public synchronized Properties getGlobalProperties()
	{
		if (m_globalSnmpProperties == null)
		{
			m_globalSnmpProperties = new Properties();
			addSnmpCommunicationProperties( m_globalSnmpProperties, m_globalSnmpAttributes);
			// Global properties are always built as if the node were an NCP server, so a stored
			// type 1 appears as NCP.
			addSnmpAuthenticationProperties( m_globalSnmpProperties, m_globalSnmpAttributes,true);
			LegoLog.Client.out(Tracer.DEBUG1,"C1SnmpPropertiesProvider : "+hashCode()+". Global Properties : "+m_globalSnmpProperties);
			// This call can also build the protocol and custom sets as a side effect of the
			// logging.
			LegoLog.Client.out(Tracer.DEBUG1,"C1SnmpPropertiesProvider : "+hashCode()+". Custom Properties : "+getCustomProperties());
		}

		return m_globalSnmpProperties;
	}

	/**
	 * Helper Method to set Communication attributes from kv pairs
	 * @param snmpProps - protocol properties
	 * @param sA - instance of SNMPAttributes object for this node
	 * @return boolean, indicating whether any properties were changed
	 */
	private static boolean setCommunicationProperties(SNMPProperties snmpProps, SNMPAttributes sA)
	{
		// Returns false without saving when there are no attributes to update.
		if (sA == null)
			return false;
			
		boolean changed = false;

		int numRetries = snmpProps.getNumberOfRetries();
		if (numRetries > 0 && numRetries != sA.getRetryCount())
		{
			LegoLog.Client.out(Tracer.DEBUG1, "Retry Count : "+numRetries);
			changed = true;
			sA.setRetryCount(numRetries);
		}

		int retryTimeout = snmpProps.getRetryTimeout();
		if (retryTimeout > 0 && retryTimeout != sA.getTimeout())
		{
			LegoLog.Client.out(Tracer.DEBUG1, "Retry Timeout : "+retryTimeout);
			changed = true;
			sA.setTimeout(retryTimeout);
		}

		boolean ipxTransport = false;
		if ("IPX".equals(((LegoProperties)snmpProps).getTransportProtocol()))
			ipxTransport = true;
		
		int ipPort = snmpProps.getTargetIpPort();
		int ipxPort = snmpProps.getTargetIpxPort();
		int commonPort = snmpProps.getTargetPort();

		// For the active transport, a missing specific port falls back to TARGET_PORT. For
		// example, on IPX with TARGET_IPX_PORT 0 and TARGET_PORT 36879, the IPX port becomes
		// 36879.
		if (ipxTransport)
		{
			if (ipxPort <= 0)
				ipxPort = commonPort;
		}
		else
		{
			if (ipPort <= 0)
				ipPort = commonPort;
		}

		if (ipxPort > 0 && ipxPort != sA.getIPXPort())
		{
			changed = true;
			LegoLog.Client.out(Tracer.DEBUG1, "IPX Port : "+ipxPort);
			sA.setIPXPort(ipxPort);
		}

		if (ipPort > 0 && ipPort != sA.getIPPort())
		{
			changed = true;
			LegoLog.Client.out(Tracer.DEBUG1, "IP Port : "+ipPort);
			sA.setIPPort(ipPort);
		}
		
		// Saves on every call, even when nothing changed; callers save again when any change is
		// reported.
		sA.saveChanges();

		return changed;

	}

	/**
	 * Helper method to set the authentication attributes from kv pairs
	 * @param snmpProps - protocol properties
	 * @param sA - instance of SNMPAttributes object for this node
	 * @return boolean, indicating whether any properties were changed
	 */
	private static boolean setAuthenticationProperties(SNMPProperties snmpProps, SNMPAttributes sA)
	{
		if (sA == null)
			return false;
			
		boolean changed = false;
		String auth = snmpProps.getReadAuthentication();
		// 0 = community, 1 = NCP
		int authType = 0;
		// Any value other than "NCP", including null, is stored as community (0).
		if ("NCP".equals(auth))
			authType = 1;

		if (authType != sA.getReadAuthenticationType())
		{
			changed = true;
			sA.setReadAuthenticationType(authType);
		}
		auth = snmpProps.getWriteAuthentication();
		if ("NCP".equals(auth))
			authType = 1;
		else
			authType = 0;
			
		if (authType != sA.getWriteAuthenticationType())
		{
			changed = true;
			sA.setWriteAuthenticationType(authType);
		}
		
		String cString = snmpProps.getReadCommunityString();
		// A null community string keeps the stored value; only a non-null, different string
		// replaces it.
		if (cString != null)
			if (!cString.equals(sA.getReadCommunityString()))
			{
				changed = true;
				LegoLog.Client.out(Tracer.DEBUG1, "Read Community String changed");
				sA.setReadCommunityString(cString);
			}

		cString = snmpProps.getWriteCommunityString();
		if (cString != null)
			if (!cString.equals(sA.getWriteCommunityString()))
			{
				changed = true;
				LegoLog.Client.out(Tracer.DEBUG1, "Write Community String changed");
				sA.setWriteCommunityString(cString);
			}
			
		sA.saveChanges();
		
		return changed;
	}

	/**
	 * Method to set the node-specific protocol properties
	 */
	public synchronized void setProtocolProperties(Properties props, boolean useGlobalAuth, boolean useGlobalComm)
	{
		// Copies the node-object keys (PROTOCOL, addresses, proxy, transport, NCP_SERVER) from the
		// current protocol properties into the caller's set before replacing it, so those keys
		// survive even if the caller omitted them. m_snmpProperties must already exist here; this
		// method does not create it lazily.
		copyNodeObjectProperties(m_snmpProperties, props);
		m_snmpProperties = props;
		LegoLog.Client.out(Tracer.DEBUG1,"C1SnmpPropertiesProvider : "+hashCode()+". setProtocolProperties : "+m_snmpProperties);
		SNMPProperties snmpProps = new SNMPProperties(props);
		boolean changed = false;

		// Custom attributes are required to record the per-node flags and values; with none, the
		// call fails after the caller's properties have already replaced m_snmpProperties.
		if (m_customSnmpAttributes == null)
		    throw new IllegalArgumentException("Cannot set custom attributes for node : "+m_objectEntry.getFullName());
		// Cleared so the next getCustomProperties() call rebuilds the node-specific copy from the
		// updated attributes.
		m_customSnmpProperties = null; // Next time getCustomProperties() will regenerate this copy
		// Only flags that actually change are written; the stored flag is the inverse, meaning
		// "use custom data".
		if (useGlobalAuth != m_useGlobalAuthentication)
		{
			m_useGlobalAuthentication = useGlobalAuth;
			m_customSnmpAttributes.setUseCustomAuthData(!useGlobalAuth);
			changed = true;
		}
        if (m_useGlobalCommunication != useGlobalComm)
        {
            m_useGlobalCommunication = useGlobalComm;
            m_customSnmpAttributes.setUseCustomCommData(!useGlobalComm);
            changed = true;
        }

		if ( setCommunicationProperties(snmpProps, m_customSnmpAttributes) )
			changed = true;
		if (setAuthenticationProperties(snmpProps, m_customSnmpAttributes) )
			changed = true;
		if (changed)
		{
			LegoLog.Client.out(Tracer.DEBUG1, "Properties changed for object entry : "+m_objectEntry.getName()+". \nNew Properties : "+m_snmpProperties);
			m_customSnmpAttributes.saveChanges();
		}
    }
	/**
	 * Method to set the global properties
	 */
	public void setGlobalProperties(Properties props)
	{
		// Not synchronized, unlike the node setters. The debug message on change logs the node's
		// protocol properties, not the global ones.
		m_globalSnmpProperties = props;
		LegoLog.Client.out(Tracer.DEBUG1,"C1SnmpPropertiesProvider : "+hashCode()+". setGlobalProperties : "+m_globalSnmpProperties);

		SNMPProperties snmpProps = new SNMPProperties(props);
		boolean changed = false;

		// Does nothing and reports no change when the global attributes could not be loaded.
		if ( setCommunicationProperties(snmpProps, m_globalSnmpAttributes) )
			changed = true;
			
		if (setAuthenticationProperties(snmpProps, m_globalSnmpAttributes) )
			changed = true;

		if (changed)
		{
			LegoLog.Client.out(Tracer.DEBUG1, "Properties changed for object entry : "+m_objectEntry.getName()+". \nNew Properties : "+m_snmpProperties);
			m_globalSnmpAttributes.saveChanges();
		}
    }

	/**
	 * Method to check whether the global authentication is being used for this node
	 * @return boolean
	 */
	public boolean isGlobalAuthentication()
	{
		return m_useGlobalAuthentication;
	}
	/**
	 * Method to check whether the global communication attributes are being used for this node
	 * @return boolean
	 */
    public boolean isGlobalCommunication()
	{
		return m_useGlobalCommunication;
	}

}
