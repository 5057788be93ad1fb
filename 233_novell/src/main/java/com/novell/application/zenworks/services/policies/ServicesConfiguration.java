/*
 * Gathers the service-location policies that apply to a directory object and keeps what they point
 * to: database and SNMP settings, an SMTP host name and a license location.
 * readServicesConfiguration passes a fixed database attribute to readConfiguration.
 * readConfiguration looks up the object's search policy, asks the policy locator for
 * platform-independent service-location policies, and dispatches each policy by its class name.
 * Results go into public fields that callers read directly. If two policies of one class are
 * found, the later one overwrites the earlier. getSMTPHost is static and can also be called on its
 * own.
 */
package com.novell.application.zenworks.services.policies;

import com.novell.application.zenworks.services.ndsutils.ConsoleConfig;
import com.novell.application.zenworks.services.ndsutils.DBConfig;
import com.novell.application.zenworks.services.ndsutils.NDSUtils;
import com.novell.application.zenworks.services.ndsutils.NDSUtilsException;
import com.novell.application.zenworks.services.ndsutils.SNMPConfig;
import com.novell.service.nds.NdsNetAddress;

import java.util.Enumeration;
import java.util.Vector;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.DirContext;

//=============================================================================
// class ServicesConfiguration
//=============================================================================
public class ServicesConfiguration
{
	// Constants
	public static final String C_SERVICE_LOCATION_PACKAGE	= "zenServiceLocationPackage";
	/**
	 * These strings equal PolicyConst's C_ZENLOC_* names. readConfiguration compares against the
	 * PolicyConst names, except for the license class below.
	 */
	public static final String C_ZEN_SNMP_TRAP_TARGET_POLICY= "zenlocSNMPTrapTargetPolicy";
	public static final String C_ZEN_SMTP_HOST_POLICY		= "zenlocSMTPHostPolicy";
	public static final String C_ZEN_DB_LOCATION_POLICY		= "zenlocDatabaseLocationPolicy";
	public static final String A_NETWORK_ADDRESS			= "Network Address";

	/**
	 * Only this class defines the license policy class name, and the license branch of
	 * readConfiguration uses it.
	 */
	public static final String C_ZENLOC_ZFS_LICENSE_POLICY	= "zenzfsZFSLicenseLocationPolicy";

	public DBConfig		m_dbConfig;
	public SNMPConfig	m_snmpConfig;
	/**
	 * m_szSMTPHost and m_szZFSLicense stay null until a matching policy is read successfully.
	 */
	public String		m_szSMTPHost;
	public String		m_szZFSLicense;

	// Related NDSPolicy objects.
	public NDSPolicy m_dbPolicy;
	public NDSPolicy m_snmpPolicy;
	public NDSPolicy m_SMTPPolicy;

	public ServicesConfiguration()
	{
		super();
	
		// Create vars.
		m_dbConfig = new DBConfig();
		// Both holders are created here so that readConfiguration can call their read methods
		// without a null check.
		m_snmpConfig = new SNMPConfig();
	}


	// readServicesConfiguration(szObjectDN, szTree) ============================
	public void readServicesConfiguration(String szObjectDN, String szTree) throws NamingException, NDSUtilsException
	{
		readConfiguration("zenlocDatabaseObject", szObjectDN, szTree);
	}

	// readConfiguration(which_database, szObjectDN, szTree) ===============================
	public synchronized void readConfiguration(String which_database, String szObjectDN, String szTree) throws NamingException, NDSUtilsException
	{
		// The search policy is fetched first because it is passed to GetPolicies as the last
		// argument.
		NDSSearchPolicy searchPolicy = com.novell.application.zenworks.services.policies.NDSSearchPolicy.getSearchPolicy(szTree, szObjectDN);
		// A null result leaves every field as it was.
		Vector policies = com.novell.application.zenworks.services.policies.NDSPolicyLocator.GetPolicies(szTree, szObjectDN,
			PolicyConst.ZENDM_PLATFORM_INDEPENDENT,
			PolicyConst.ZENDM_PLATFORM_INDEPENDENT,
			PolicyConst.A_ZENPOL_SERVICE_LOCATION_TYPE,
			true,
			searchPolicy);

		// Check if policies were found.
		if (policies != null)
		{
			// Get each policy.
			NDSPolicy curPolicy = null;
			Enumeration enumeration = policies.elements();
			while (enumeration.hasMoreElements() == true)
			{
				// The cast assumes the vector holds only NDSPolicy objects.
				curPolicy = (NDSPolicy) enumeration.nextElement();

				// Check the policy object class.
				if (curPolicy.getPolicyClassName().equalsIgnoreCase(PolicyConst.C_ZENLOC_SNMP_TRAP_POLICY) == true)
				{
					// The SNMP reader receives the policy's full name, and the policy object is
					// kept alongside the result.
					m_snmpConfig.readSNMPConfiguration(curPolicy.getPolicyName(), szTree);
					m_snmpPolicy = curPolicy;
				}
				else if (curPolicy.getPolicyClassName().equalsIgnoreCase(PolicyConst.C_ZENLOC_SMTP_HOST_POLICY) == true)
				{
					m_szSMTPHost = getSMTPHost(curPolicy.getPolicyName(), szTree);
					if (m_szSMTPHost == null)
					{
						m_SMTPPolicy = curPolicy;
					}
				}
				else if (curPolicy.getPolicyClassName().equalsIgnoreCase(PolicyConst.C_ZENLOC_DATABASE_POLICY) == true)
				{
					// which_database names the attribute that the database reader uses.
					m_dbConfig.readDBConfiguration(which_database, curPolicy.getPolicyName(), szTree);
					m_dbPolicy = curPolicy;
				}
				else if (curPolicy.getPolicyClassName().equalsIgnoreCase(C_ZENLOC_ZFS_LICENSE_POLICY) == true)
				{
					DirContext licContext = null;
					try
					{
						// The context is opened on the parent container so that the object can be
						// read by its own short name.
						licContext = NDSUtils.CreateContext(NDSUtils.getParentDN(curPolicy.getPolicyName()), szTree);
						
						int index = curPolicy.getPolicyName().indexOf( PolicyConst.OBJECT_DN_SEPARATOR );
						// If the name has no dot, index is -1 and substring throws. The empty
						// catch swallows this, so m_szZFSLicense keeps its old value.
						String objName = curPolicy.getPolicyName().substring( 0, index );
						
						// The license location is stored as a Distinguished Name value
						Attribute attr = NDSUtils.ReadAttribute(licContext, objName, "zenzfsZFSLicense");
						String tempString = attr.toString();
						index = tempString.indexOf("Distinguished Name");
						// The value is the text after the label plus one more character. If the
						// label is missing, indexOf gives -1, and the start becomes -1 + 18 + 1 =
						// 18.
						m_szZFSLicense = tempString.substring(index + "Distinguished Name".length() + 1);
					}

					catch( Exception e )
					{}
					
					finally
					{
						// The context is closed on success and also after a swallowed failure.
						if( licContext != null )
							NDSUtils.CloseContext(licContext);
					}
				}
			}
		}
	}

	// getSMTPHost(policyDN, tree) =======================================
	//Reads the "Network Address" attribute of the policy object.
	//An IP address is preferred; otherwise the host part of a URL
	//net address is returned.
	static public String getSMTPHost(String policyDN, String tree) throws NamingException, NDSUtilsException
	{
		String szRetVal = null;
		DirContext smtpContext = null;
		//For IP address
		try{
			Attribute NetAddress = null;
			//Read the "case-sensitive" Network Address
			try {
				smtpContext = NDSUtils.CreateContext(policyDN, tree);
				// An NDSUtilsException from opening the context or reading the attribute is
				// treated as having no address. Any other exception reaches the outer catch.
				NetAddress = NDSUtils.ReadAttribute(smtpContext, "", PolicyConst.A_NETWORK_ADDRESS);
			}
			catch (com.novell.application.zenworks.services.ndsutils.NDSUtilsException return_null_ex) {
				//Its ok to not get a IP address..
				NetAddress = null;
			}

			if (NetAddress != null)
			{
				NamingEnumeration netAddrIt = NetAddress.getAll();
				if (netAddrIt != null)
				{
					while (netAddrIt.hasMoreElements())
					{
						//Get netAddress
						NdsNetAddress netAddress = (NdsNetAddress)netAddrIt.nextElement();
						// Only entries of type 0x01 whose address is exactly four bytes are turned
						// into dotted text.
						if (netAddress.getType() == 0x01)
						{
							byte[] myByte = netAddress.getAddress();
							if (myByte.length == 4)
							{
								int p,LEN;
								int intValue;
								String strAddr = new String();

								LEN = 4;
								for ( p = 0 ; p < LEN ; p++ )
								{
									intValue = myByte[ p ];
									intValue = intValue & 0xFF;
									strAddr = strAddr + Integer.toString( intValue );
									if ( p < ( LEN - 1 ) )
									{
										strAddr += ".";
									}
									// The value is assigned on every pass, so after the loop it
									// holds the complete text. If several entries match, the last
									// one wins.
									szRetVal = new String(strAddr);
								}
							}
						}
					}
				}
			}
		} catch (Exception e){}
		finally
		{
			// The context is closed before the URL fallback, which opens its own access from the
			// DN and tree.
			if (smtpContext != null)
				NDSUtils.CloseContext(smtpContext);
		}
		
		//For a URL
		if (szRetVal == null)
		{
			// The URL fallback runs only when no raw address was found. Only the first URL is
			// used.
			String[] addrs = NDSUtils.ReadURLNetAddress(policyDN, tree, PolicyConst.A_NETWORK_ADDRESS);
			if (addrs != null && addrs[0] != null)
			{
				szRetVal = addrs[0];
				int ndx = szRetVal.lastIndexOf( '/' );
				if( ndx != -1 )
				{
					//get rid of the httpMethod part
					szRetVal = szRetVal.substring( ndx + 1 );
				}
				
				ndx = szRetVal.indexOf( ':' );
				if( ndx != -1 )
				{
					//get rid of the port part
					szRetVal = szRetVal.substring( 0, ndx );
				}
			
			}
		}
		
		return szRetVal;
	}

	//for testing purposes
	static public void main(String[] args)
	{
		try{
		// Only NamingException is caught here; any other exception ends main.
		ConsoleConfig cConfig = new ConsoleConfig();
		cConfig.readConsoleConfiguration("Test ZFS Policy.Policies.Dept.Example", "EXAMPLE_TREE");
		} catch (NamingException e){System.out.println("we blew chuncks!");}
	}
}
