/*
 * Finds the remote management agent on a workstation listed in the directory, and reads the
 * workstation and server directory attributes the console needs. authenticate reads the
 * workstation's addresses through the shared NDSAccess, starts one NDSHandshake thread per
 * address, and waits on this object's monitor. notifySuccess takes each handshake's result by
 * index, records the first success in handshakeid and wakes the waiter. After that, the getters
 * for address, protocol, OS type and agent version read from the winning handshake, and they throw
 * COMPLETE_AUTHENTICATE while none exists. Progress goes to registered listeners as
 * DTSecurityEvent states.
 */
package com.novell.zenworks.desktop.dtsecurity;

import com.novell.service.nds.NdsNetAddress;
import com.novell.zenworks.desktop.communication.CommunicationException;
import com.novell.zenworks.desktop.nds.NDSAccess;
import com.novell.zenworks.desktop.nds.NDSAccessException;
import com.novell.zenworks.desktop.zenpol.JZenPol;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.StringTokenizer;
import java.util.Vector;

public class DTSecurity
{
		
	/**
	 * Compared with NdsNetAddress.getType() in getServerNetworkAddress to pick the server's TCP
	 * address.
	 */
	public static final int TRANSPORT_TCP = 9;
	public static final int TRANSPORT_UDP = 8;
	/**
	 * authenticate checks the agent build version against these: below 2 it throws
	 * AGENT_OLD_VERSION, and 5 or above starts the handshake with latestAgent set. isAgentLatest
	 * compares against the current version.
	 */
	public static final byte ZENWORKS_CURRENT_VERSION = 2;
	public static final byte ZENWORKS_VERSION_TWO = 2;
	public static final byte ZENWORKS_VERSION_FIVE = 5;
	
	private static final String NETWORK_ATTRIBUTE = "WM:Network Address";
	private static final String NETWORK_SERVER_ATTRIBUTE = "Network Address";
	private static final String MAC_ATTRIBUTE = "ZEN:INV MAC Address";
	private static final String SUBNET_ATTRIBUTE = "ZEN:INV SubNet Address";
	private static final String IP_ATTRIBUTE = "ZEN:INV IP Address";

	/**
	 * Capacity of each address array. ipCount and ipxCount count the filled slots, and any
	 * addresses of one kind past ten are not stored.
	 */
	private static final int MAX_NUM_ADDRESS = 10;
	private short ipCount;
	private String[] ipAddress = new String[MAX_NUM_ADDRESS];
	private String[] serveripAddress = new String[MAX_NUM_ADDRESS];
	private short ipxCount;
	private String[] ipxAddress = new String[MAX_NUM_ADDRESS];
	/**
	 * One static NDSAccess is shared by every DTSecurity instance.
	 */
	private static NDSAccess ndsObj = NDSAccess.getNDSAccess();
	/**
	 * Starts true and is cleared after the first successful read, so later getNetworkAddress calls
	 * reuse the cached arrays. Nothing in this class sets it back to true.
	 */
	private boolean bAddressRefresh = true;
	/**
	 * The three handshake arrays are rebuilt by each authenticate call, sized ipCount+ipxCount.
	 * handshakeid is -1 until a handshake succeeds, and then it holds that handshake's index.
	 */
	private NDSHandshake[] handshakeObj;
	private Thread[] handshakeThread;
	private boolean[] handshakeFailed;
	private int handshakeid = -1;	
	private String adminName;

	/**
	 * Filled by authenticate from JZenPol.getWSDN().
	 */
	String consoleDN;
	public String workstationDN;
	public String treeName;
	public String serverDN;
	public String servertreeName;
	public int operation;
	public String authenticationAttribute;
	public String promptString;
	public String rexecProgName;
	public String rexecParameters;
	
	/**
	 * Guarded by the synchronized add and remove methods.
	 */
	private Vector dtsecListeners = new Vector();
	
	public DTSecurity()
	{
	}
	
	public synchronized void addDTSecurityListener(DTSecurityListener listener)
	{
		// Vector.contains uses equals, so a listener equal to a registered one is not added twice.
		if (dtsecListeners.contains(listener))
			return;

		dtsecListeners.addElement(listener);
	}

	public synchronized void removeDTSecurityListener(DTSecurityListener listener)
	{
		dtsecListeners.removeElement(listener);
	}
	
	void notifyStateChanged (byte state)
	{
		Vector vListeners;

		// Snapshotting under the lock lets listeners add or remove listeners during dispatch
		// without changing this round. An exception from one listener stops delivery to the rest.
		synchronized (this)
		{
			vListeners = (Vector)dtsecListeners.clone();
		}

		int count = vListeners.size();
		if (count == 0)
		{
			return;
		}

		DTSecurityEvent e = new DTSecurityEvent (this, state);
		for (int i = 0; i < count; i++)
		{
			DTSecurityListener listener = (DTSecurityListener)
										vListeners.elementAt (i);
			listener.updateStatus (e);
		}
	}
	
	private void getNetworkAddress() throws DTSecurityException
	{
		if (!bAddressRefresh)
			return;
	
		// The counts are cleared before any check. A failed read therefore leaves zero addresses,
		// and because bAddressRefresh stays true, the next call tries the read again.
		ipxCount = 0;
		ipCount = 0;

		if (workstationDN == null || treeName == null)
			throw DTSecurityException.setErrID("WS_NOT_FOUND");

		String strBuffer[] = null;
		try
		{
			strBuffer = ndsObj.readMultiValuedStringAttribute(workstationDN,
															NETWORK_ATTRIBUTE,
															treeName);
			if (strBuffer == null)
			{
				throw DTSecurityException.setErrID("WS_ADDRESS_READ_FAILED");
			}
		}
		catch (NDSAccessException nde)
		{
			throw DTSecurityException.setErrID("WS_ADDRESS_READ_FAILED", 
											   DTSecurityException.NDS_ERROR+
											   nde.getMessage());
		}

		bAddressRefresh = false;

		for (int i = 0; i < strBuffer.length; i++)
		{
			StringTokenizer tok;
			tok = new StringTokenizer (strBuffer[i], ":");
			if (tok != null && tok.countTokens() == 2)
			{
				if (ipxCount < MAX_NUM_ADDRESS)
				{
					ipxAddress[ipxCount++] = new String(strBuffer[i]);
				}
			}
			else
			{
				tok = new StringTokenizer (strBuffer[i], ".");
				if (tok != null && tok.countTokens () == 4)
				{
					if (ipCount < MAX_NUM_ADDRESS)
					{
						ipAddress[ipCount++] = new String(strBuffer[i]);
					}
				}
			}
		}
	}

	/**
	 * Uses only the first address whose type is TCP. Bytes 2 to 5 of that address become the four
	 * octets, and the call throws if there is no TCP entry. It reads the directory again on every
	 * call.
	 */
	private void getServerNetworkAddress() throws DTSecurityException
	{
		if (serverDN == null || servertreeName == null)
			throw DTSecurityException.setErrID("SERVER_NOT_FOUND");

		NdsNetAddress[] netAddControlInfo = null;
		try
		{
			netAddControlInfo = ndsObj.readMultiValuedServerAttribute(serverDN,
												NETWORK_SERVER_ATTRIBUTE,
												servertreeName);
		}
		catch (NDSAccessException nde)
		{
			throw DTSecurityException.setErrID("SERVER_ADDRESS_READ_FAILED");
		}
		
		int len = netAddControlInfo.length;
		for (int i = 0; i < len; i++)
		{
			if (netAddControlInfo[i].getType() == TRANSPORT_TCP)
			{
				byte[] addressbyte = netAddControlInfo[i].getAddress();

				Byte ipAdd[] = new Byte[4];
				ipAdd[0] = new Byte(addressbyte[2]);
				ipAdd[1] = new Byte(addressbyte[3]);
				ipAdd[2] = new Byte(addressbyte[4]);
				ipAdd[3] = new Byte(addressbyte[5]);
								
				serveripAddress[0] = extractIPAddress(ipAdd);
				return;
			}
		}

		throw DTSecurityException.setErrID("SERVER_ADDRESS_READ_FAILED");
	}

	private String extractIPAddress(Byte ipAdd[])
	{
		StringBuffer temp = new StringBuffer();

		for(int i=0; i<4;i++)
		{
			Byte b1 = ipAdd[i];
			if (b1 == null)
			{
				return null;
			}

			int deliver = b1.intValue();
			
			if(deliver<0)
				deliver += 256;
		
			if(i == 0)
			{
				temp.append(Integer.toString(deliver));
			}
			else
			{
				temp.append(".");
				temp.append(Integer.toString(deliver));
			}
		}
		
		return temp.toString();
	}
	
	private void getServerIPAddressFromDNS() throws DTSecurityException
	{
		try {
			// Resolves only the first dot-separated part of serverDN, so "SRV1.OU.ORG" looks up
			// "SRV1". The whole DN is used only when it has no tokens.
			StringTokenizer tok = new StringTokenizer(serverDN, ".");
			String serverToBeResolved = new String();
			if (tok.hasMoreTokens())
				serverToBeResolved = tok.nextToken();
			else
				serverToBeResolved = serverDN;
		
			System.out.println("Server to be resolved now = " + serverToBeResolved);
			InetAddress server = InetAddress.getByName(serverToBeResolved);
			serveripAddress[0] = server.getHostAddress();	
		} 
		catch (UnknownHostException ex)
		{
			throw DTSecurityException.setErrID("SERVER_DNS_READ_FAILED");
		}
	}

	/**
	 * authenticate holds the monitor while it starts the threads, and wait() releases it.
	 * notifySuccess is synchronized, so it cannot run before the wait begins and its notify is not
	 * lost. With no addresses it skips the wait and throws WS_PING_FAILED.
	 */
	public synchronized void authenticate()
		throws DTSecurityException
	{
		int i;

		notifyStateChanged (DTSecurityEvent.READING_ADDRESS_STATE);
		
		getNetworkAddress();

		notifyStateChanged (DTSecurityEvent.GETTING_CONSOLEDN_STATE);
		
		// get console dn
		JZenPol zenPol = new JZenPol();
		consoleDN = zenPol.getWSDN();

		// verify state
		notifyStateChanged ((byte) 2);

		// one handshake thread per address; the first to succeed is used
		handshakeObj = new NDSHandshake[ipCount+ipxCount];
		handshakeThread = new Thread[ipCount+ipxCount];
		handshakeFailed = new boolean[ipCount+ipxCount];
		handshakeid = -1;

		// IP handshakes get indices 0..ipCount-1 and protocol 0. IPX handshakes continue from
		// ipCount with protocol 1. With two IP addresses and one IPX address, the IPX handshake is
		// index 2. notifySuccess uses these indices to find the array slots.
		for(i=0; i<ipCount; i++)
		{
			handshakeObj[i] = new NDSHandshake(ipAddress[i], 0, i, this);
			handshakeThread[i] = new Thread (handshakeObj[i]);
			handshakeThread[i].start();
		}

		for(int j=0; j<ipxCount; j++, i++)
		{
			handshakeObj[i] = new NDSHandshake(ipxAddress[j], 1, i, this);
			handshakeThread[i] = new Thread (handshakeObj[i]);
			handshakeThread[i].start();
		}		

		try
		{
			if (ipCount+ipxCount > 0)
				wait();
			if (handshakeid != -1)
			{	
				boolean latestAgent = false;
				// Reads the build version from the winning handshake's verifyReply, which is why
				// handshakeid must be set first.
				int agentVersion = getAgentVersion();	
				if (agentVersion < ZENWORKS_VERSION_TWO)
					throw DTSecurityException.setErrID("AGENT_OLD_VERSION");
				else if (agentVersion >= ZENWORKS_VERSION_FIVE)
					latestAgent = true;
				handshakeObj[handshakeid].registerCommunicationEvent();
				handshakeObj[handshakeid].startHandshake(latestAgent);
				handshakeObj[handshakeid].unregisterCommunicationEvent();
			}
			else
			{
				throw DTSecurityException.setErrID("WS_PING_FAILED");
			}
		}
		catch (InterruptedException ex) {
			throw DTSecurityException.setErrID("INTERRUPTED_EXCEPTION");
		}
	}

	/**
	 * Not synchronized, so it can run while authenticate is in wait() or still holds the monitor.
	 * It stops every handshake that was created.
	 */
	public void cancelAuthentication() throws DTSecurityException
	{
		if (handshakeObj != null)
		{
			for (int cnt=0; cnt < handshakeObj.length; cnt++)
			{
				if (handshakeObj[cnt] != null)
					handshakeObj[cnt].stopHandshake();
			}
		}
		return;
	}

	/**
	 * Only the first success sets handshakeid, and later successes leave it unchanged. Every other
	 * started handshake is then stopped, including any that had already failed.
	 */
	public synchronized void notifySuccess(boolean status, int id) 
		throws DTSecurityException
	{
		if (status == true)
		{
			if (handshakeid == -1)
			{
				handshakeid = id;	
			}

			notify();
			
			for (int i=0; i<ipCount+ipxCount; i++)
			{
				if (handshakeThread[i] == null)
					continue;
				if (i != id)
				{
					handshakeObj[i].stopHandshake();
				}
			}	
		}
		else
		{
			// A failure wakes the waiter only when no other handshake thread is still alive
			// without having reported a failure, so one early failure does not end the race.
			handshakeFailed[id] = true;
			boolean stillalive = false;
			for (int i=0; i<ipCount+ipxCount; i++)
			{
				if (i != id && 
					!handshakeFailed[i] &&
					handshakeThread[i] != null && 
					(handshakeThread[i].isAlive()))
				{
					stillalive = true;
					break;
				}
			}

			if (stillalive == false)
				notify();
		}
	}	

	/**
	 * Stores the result in adminName. TREENAME_NULL is thrown inside the try but passes through,
	 * because only NDSAccessException is caught.
	 */
	public String getAdminName()
		throws DTSecurityException
	{
		try
		{
			if (treeName == null)
				throw DTSecurityException.setErrID("TREENAME_NULL");
			adminName = ndsObj.NDSWhoAmI(treeName);
		}
		catch (NDSAccessException e)
		{
			throw DTSecurityException.setErrID("WHOAMI_FAILED", 
											   DTSecurityException.NDS_ERROR+
											   e.getMessage());
		}
		
		return adminName;
	}
	
	/**
	 * Returns fresh copies of the cached IP strings, or null rather than an exception when there
	 * are none.
	 */
	public String[] getIPAddress()
		throws DTSecurityException
	{
		getNetworkAddress();
		String[] tmpstrBuffer = null;

		if (ipCount > 0)
		{
			tmpstrBuffer = new String[ipCount];
			for (int i=0; i < ipCount; i++)
			{
				tmpstrBuffer[i] = new String (ipAddress[i]);
			}
		}

		return tmpstrBuffer;
	}
		
	/**
	 * Only the first attribute value is parsed. Each of ']', ' ' and '[' acts as a separate
	 * delimiter, so "[001122334455] [66778899AABB]" gives two tokens. A value with no tokens
	 * throws MAC_ADDRESS_READ_FAILED.
	 */
	public String[] getMacAddress()
		throws DTSecurityException
	{
		String strBuffer[] = null;
		
		if (workstationDN == null || treeName == null)
			throw DTSecurityException.setErrID("WS_NOT_FOUND");

		try
		{
			strBuffer = ndsObj.readMultiValuedStringAttribute(workstationDN,
															MAC_ATTRIBUTE,
															treeName);
			if (strBuffer == null)
			{
				throw DTSecurityException.setErrID("MAC_ADDRESS_READ_FAILED");
			}
		}
		catch (NDSAccessException nde)
		{
			throw DTSecurityException.setErrID("MAC_ADDRESS_READ_FAILED", 
											   DTSecurityException.NDS_ERROR+
											   nde.getMessage());
		}

		String[] tmpstrBuffer = null;

		if (strBuffer[0] != null)
		{
			// token will be [xxxxxxxxxxxx]
			StringTokenizer tok = new StringTokenizer (strBuffer[0], "] [");
			int count = tok.countTokens();
			
			if (count > 0)
				tmpstrBuffer = new String[count];

			int index = 0;
			while (tok.hasMoreTokens())
			{
				tmpstrBuffer[index++] = tok.nextToken();
			}
		}
		
		if (tmpstrBuffer == null)
			throw DTSecurityException.setErrID("MAC_ADDRESS_READ_FAILED");

		return tmpstrBuffer;
	}		

	/**
	 * Parses the subnet attribute the same way as getMacAddress: it takes the first value only,
	 * splits on the bracket and space characters, and throws if there are no tokens.
	 */
	public String[] getSubnetMask()
		throws DTSecurityException
	{
		String strBuffer[] = null;
		
		if (workstationDN == null || treeName == null)
			throw DTSecurityException.setErrID("WS_NOT_FOUND");

		try
		{
			strBuffer = ndsObj.readMultiValuedStringAttribute(workstationDN,
														SUBNET_ATTRIBUTE,
														treeName);
			if (strBuffer == null)
			{
				throw DTSecurityException.setErrID("SUBNET_ADDRESS_READ_FAILED");
			}
		}
		catch (NDSAccessException nde)
		{
			throw DTSecurityException.setErrID("SUBNET_ADDRESS_READ_FAILED",
											DTSecurityException.NDS_ERROR+
											nde.getMessage());
		}

		String[] tmpstrBuffer = null;

		if (strBuffer[0] != null)
		{
			// token will be [xxxxxxxxxxxx]
			StringTokenizer tok = new StringTokenizer (strBuffer[0], "] [");

			int count = tok.countTokens();
			
			if (count > 0)
				tmpstrBuffer = new String[count];

			int index = 0;
			while (tok.hasMoreTokens())
			{
				tmpstrBuffer[index++] = tok.nextToken();
			}
		}
		
		if (tmpstrBuffer == null)
			throw DTSecurityException.setErrID("SUBNET_ADDRESS_READ_FAILED");

		return tmpstrBuffer;
	}		

	/**
	 * The first read serves only as a check that the workstation address attribute can be read.
	 * Its values are replaced by the IP attribute read, whose first value is split like the MAC
	 * attribute.
	 */
	public String[] getIPAddressForWUOL()
		throws DTSecurityException
	{
		if (workstationDN == null || treeName == null)
			throw DTSecurityException.setErrID("WS_NOT_FOUND");

		String[] strBuffer = null;
		try
		{
			strBuffer = ndsObj.readMultiValuedStringAttribute(workstationDN,
											NETWORK_ATTRIBUTE,
											treeName);
			if (strBuffer == null)
			{
				throw DTSecurityException.setErrID("WS_ADDRESS_READ_FAILED");
			}
		}
		catch (NDSAccessException nde)
		{
			throw DTSecurityException.setErrID("WS_ADDRESS_READ_FAILED",
											DTSecurityException.NDS_ERROR+
											nde.getMessage());
		}

		try
		{
			strBuffer = ndsObj.readMultiValuedStringAttribute(workstationDN,
															IP_ATTRIBUTE,
															treeName);
			if (strBuffer == null)
			{
				throw DTSecurityException.setErrID("IP_ADDRESS_READ_FAILED");
			}
		}
		catch (NDSAccessException nde)
		{
			throw DTSecurityException.setErrID("IP_ADDRESS_READ_FAILED",
											DTSecurityException.NDS_ERROR+
											nde.getMessage());
		}

		String[] tmpstrBuffer = null;

		if (strBuffer[0] != null)
		{
			// token will be [xxxxxxxxxxxx]
			StringTokenizer tok = new StringTokenizer (strBuffer[0], "] [");

			int count = tok.countTokens();
			
			if (count > 0)
				tmpstrBuffer = new String[count];

			int index = 0;
			while (tok.hasMoreTokens())
			{
				tmpstrBuffer[index++] = tok.nextToken();
			}
		}
		
		if (tmpstrBuffer == null)
			throw DTSecurityException.setErrID("IP_ADDRESS_READ_FAILED");

		return tmpstrBuffer;
	}

	/**
	 * Returns normally when access is allowed, and it performs no check when
	 * authenticationAttribute is null. The directory user from getAdminName is the one checked for
	 * write access.
	 */
	public void hasRightsForRemoteWakeup()
		throws DTSecurityException
	{
		try
		{
			if (authenticationAttribute != null)
			{
				if (!ndsObj.hasWritePermissions(workstationDN, 
												authenticationAttribute, 
												treeName, 
												getAdminName()))
				throw DTSecurityException.setErrID("PERMISSION_DENIED");
			}
		}
		catch (NDSAccessException nde)
		{
			throw DTSecurityException.setErrID("WRITE_NDS_FAILED",
											DTSecurityException.NDS_ERROR+
											nde.getMessage());
		}
	}
	
	public String getServerIPAddress()
		throws DTSecurityException
	{		
		getServerNetworkAddress();
		return serveripAddress[0];
	}
	
	/**
	 * Mirrors getIPAddress for the cached IPX addresses, and also returns null when there are
	 * none.
	 */
	public String[] getIPXAddress()
		throws DTSecurityException
	{
		getNetworkAddress();

		String[] tmpstrBuffer = null;

		if (ipxCount > 0)
		{
			tmpstrBuffer = new String[ipxCount];
			for (int i=0; i < ipxCount; i++)
			{
				tmpstrBuffer[i] = new String (ipxAddress[i]);
			}
		}

		return tmpstrBuffer;
	}
	
	/**
	 * Returns a copy of the winning handshake's address, or null if that handshake has none.
	 */
	public String getUserAgentAddress()
		throws DTSecurityException
	{
		if (handshakeid != -1)
		{
			String address = handshakeObj[handshakeid].getWorkstationAddress();

			if (address == null)
				return null;
			else
				return (new String (address));
		}

		throw DTSecurityException.setErrID("COMPLETE_AUTHENTICATE");
	}

	public int getUserAgentProtocolType()
		throws DTSecurityException
	{
		if (handshakeid != -1)
		{
			return (handshakeObj[handshakeid].getProtocolType());
		}

		throw DTSecurityException.setErrID("COMPLETE_AUTHENTICATE");
	}
	
	/**
	 * Each verifyReply getter here maps CommunicationException to WS_OS_FAILED with the
	 * communication detail appended.
	 */
	public short getOSType()
		throws DTSecurityException
	{
		short osType = 0;
		try
		{
			if (handshakeid != -1)
			{
				osType = handshakeObj[handshakeid].verifyReply.getOSType();
			}
			else
			{
				throw DTSecurityException.setErrID("COMPLETE_AUTHENTICATE");
			}
		}
		catch (CommunicationException ce) 
		{
			throw DTSecurityException.setErrID("WS_OS_FAILED",
											DTSecurityException.COMM_ERROR+
											ce.getMessage());
		}

		return osType;
	}
	
	/**
	 * The result is true only when the build version is at least 2, and false otherwise.
	 */
	public boolean isAgentLatest()
		throws DTSecurityException
	{
		try
		{
			if (handshakeid != -1)
			{
				if (handshakeObj[handshakeid].verifyReply.getBuildVersion() >= 
						ZENWORKS_CURRENT_VERSION)
					return true;
			}
			else
			{
				throw DTSecurityException.setErrID("COMPLETE_AUTHENTICATE");
			}
		}
		
		catch (CommunicationException ce) 
		{
			throw DTSecurityException.setErrID("WS_OS_FAILED",
											DTSecurityException.COMM_ERROR+
											ce.getMessage());

		}

		return false;
	}

	public int getAgentVersion()
		throws DTSecurityException
	{
		int agentVersion = 0;
		try
		{
			if (handshakeid != -1)
			{
				agentVersion = handshakeObj[handshakeid].verifyReply.getBuildVersion();
			}
			else
			{
				throw DTSecurityException.setErrID("COMPLETE_AUTHENTICATE");
			}
		}
		
		catch (CommunicationException ce) 
		{
			throw DTSecurityException.setErrID("WS_OS_FAILED",
											DTSecurityException.COMM_ERROR+
											ce.getMessage());

		}

		return agentVersion;
	}
	
	/**
	 * The two arguments become workstationDN and treeName. With fewer than two it exits with -1,
	 * and a failed authentication exits with 1.
	 */
	public static void main(String args[])
	{
		if (args.length < 2)
		{
			System.out.println("usage: java DTSecurity <serverDN> <serverTreeName>");
			Runtime.getRuntime().exit(-1);
		}

		DTSecurity dt = new DTSecurity();

		dt.workstationDN = args[0];
		dt.treeName = args[1];
		dt.operation = 1;
		dt.authenticationAttribute = new String("DM:Remote Control");
		
		try
		{
			dt.authenticate();
		}
		catch (DTSecurityException e)
		{
			System.out.println("#######  Authentication failed ####### ");
			System.out.println(e.getMessage());
			e.printStackTrace();
			System.exit(1);
		}

		System.out.println("#######  Authentication successfull ####### ");
	}	


}
