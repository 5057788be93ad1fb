package com.novell.zenworks.desktop.diagnostics;

import com.novell.zenworks.desktop.diagnostics.util.Bundle;

/**
* This class stores network services information. The various methods are
* provided to store and get the services related information.
*/

public class NetworkServices
{

	private int
		nameSpace;
	/**
	 * The connected flag is kept as a short rather than a boolean so that values outside 0 and 1
	 * can reach the "unknown" branch.
	 */
	private short
		connected;
	private String 
		version;
	private String
		nameSpaceProvider;

	/**
	* Method to store the network service name space value in the class.
	* @param int
	*/
	public void setNameSpace(int nameSpace)
	{
		this.nameSpace = nameSpace;
	}

	/**
	* Method to store a value indicating whether the network
	* service is connected or not.
	* @param short
	*/
	public void setConnected(short connected)
	{
		this.connected = connected;
	}

	/**
	* Method to store the version of the configured network service.
	* @param String
	*/
	public void setVersion(String version)
	{
		this.version = version;
	}

	/**
	* Method to store the network service provider.
	* @param String
	*/
	public void setServiceProvider(String nameSpaceProvider)
	{
		this.nameSpaceProvider = nameSpaceProvider;
	}

	/**
	* Method to get the name space information from this class.
	* @returns int
	*/ 
	public int getNameSpace()
	{
		return nameSpace;
	}

	/**
	* Method to convert the network service name space to its
	* corresponding string value.
	* @returns String
	*/
	public String getNameSpaceName()
	{
		// Only the listed codes map to labels. Any gap such as 4, 6 to 9 or 15 to 19 falls to the
		// default "unknown" text, as do negative values.
		switch (nameSpace)
		{
			// Codes 0 and 50 build a two-part label, "A(B)", from two bundle keys. The label text
			// therefore depends on both keys existing.
			case 0:
				return (Bundle.getStrValue("NetWorkProtoNS_ALL") + "(" +
					    Bundle.getStrValue("NetWorkProtoNS_DEFAULT") + ")");
			
			case 1:
				return Bundle.getStrValue("NetWorkProtoNS_SAP");
			
			case 2:
				return Bundle.getStrValue("NetWorkProtoNS_NDS");

			case 3:
				return Bundle.getStrValue("NetWorkProtoNS_PEER_BROWSE");

			case 5:
				return Bundle.getStrValue("NetWorkProtoNS_SLP");


			case 10:
				return Bundle.getStrValue("NetWorkProtoNS_TCPIP_LOCAL");
			
			case 11:
				return Bundle.getStrValue("NetWorkProtoNS_TCPIP_HOSTS");
			
			case 12:
				return Bundle.getStrValue("NetWorkProtoNS_DNS");

			case 13:
				return Bundle.getStrValue("NetWorkProtoNS_NETBT");
			
			case 14:
				return Bundle.getStrValue("NetWorkProtoNS_WINS");

			case 20:
				return Bundle.getStrValue("NetWorkProtoNS_NBP");
			

			case 30:
				return Bundle.getStrValue("NetWorkProtoNS_MS");

			case 31:
				return Bundle.getStrValue("NetWorkProtoNS_STDA");

			case 32:
				return Bundle.getStrValue("NetWorkProtoNS_CAIRO");


			case 40:
				return Bundle.getStrValue("NetWorkProtoNS_X500");
			
			case 41:
				return Bundle.getStrValue("NetWorkProtoNS_NIS");
			
			case 42:
				return Bundle.getStrValue("NetWorkProtoNS_NISPLUS");
				 

			case 50:
				return (Bundle.getStrValue("NetWorkProtoNS_WRQ") + "(" +
					    Bundle.getStrValue("NetWorkProtoNS_VNS") + ")");

			default:
				return Bundle.getStrValue("TableColumnUnknown");
		}

	}
	
	/**
	* Method to get the value specifying whether the network service is
	* connected or not from this class.
	* @returns short
	*/
	public short getConnected()
	{
		return connected;
	}

	/**
	* Method to convert the network service connected value to
	* its corresponding string value.
	* @returns String
	*/
	public String getConnectedDescr()
	{
		// Only 0 and 1 are treated as no and yes. Any other short value, including a default that
		// was never set, reads as zero and shows "No".
		switch (connected)
		{
			case 0:
				return Bundle.getStrValue("TableColumnNo");
			
			case 1:
				return Bundle.getStrValue("TableColumnYes");
		
			default:
				return Bundle.getStrValue("TableColumnUnknown");
		}
	}
	
	/**
	* Method to get the version information of the configured network
	* service from this class.
	* @returns String
	*/
	public String getVersion()
	{
		return version;
	}

	/**
	* Method to get the configured network service provider from this
	* class.
	* @returns String
	*/
	public String getServiceProvider()
	{
		return nameSpaceProvider;
	}
}
