/*
 * Stands in for the AdventNet SNMP API class com.adventnet.snmp.snmp2.SnmpSession (not served): a peer
 * that PDUs are sent to (community "public"), through its SnmpAPI's stack.
 */
package com.adventnet.snmp.snmp2;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;

import org.snmp4j.CommunityTarget;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.UdpAddress;

public class SnmpSession
{
	private final SnmpAPI api;
	private int version;
	private int remotePort = 161;
	private String peername;
	private String name;
	private CommunityTarget target;

	public SnmpSession(SnmpAPI api)
	{
		this.api = api;
	}

	/** 0 for SNMPv1, 1 for SNMPv2c. */
	public void setVersion(int version)
	{
		this.version = version;
	}

	public void setRemotePort(int remotePort)
	{
		this.remotePort = remotePort;
	}

	public void setPeername(String peername)
	{
		this.peername = peername;
	}

	public String getPeername()
	{
		return peername;
	}

	public void setDaemon(boolean daemon)
	{
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public void open() throws SnmpException
	{
		try {
			target = new CommunityTarget(new UdpAddress(InetAddress.getByName(peername), remotePort), new OctetString("public"));
		} catch (UnknownHostException e) {
			throw new SnmpException("unknown peer " + peername);
		}
		target.setVersion(version == 0 ? SnmpConstants.version1 : SnmpConstants.version2c);
	}

	public void close()
	{
		target = null;
	}

	public void send(SnmpPDU pdu) throws SnmpException
	{
		if (target == null) throw new SnmpException("session to " + peername + " is not open");
		try {
			api.getSnmp().send(pdu.toPDU(), target);
		} catch (IOException e) {
			throw new SnmpException(e.toString());
		}
	}

	public String toString()
	{
		return name != null ? name : peername + ":" + remotePort;
	}
}
