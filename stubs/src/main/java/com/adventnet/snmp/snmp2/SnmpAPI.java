/*
 * Stands in for the AdventNet SNMP API class com.adventnet.snmp.snmp2.SnmpAPI (not served): the SNMP
 * stack of a process, here an SNMP4J stack on a UDP port of this machine, open from start to stop.
 */
package com.adventnet.snmp.snmp2;

import java.io.IOException;

import org.snmp4j.Snmp;
import org.snmp4j.transport.DefaultUdpTransportMapping;

public class SnmpAPI
{
	private String name = "SnmpAPI";
	private Snmp snmp;

	public void setDaemon(boolean daemon)
	{
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public synchronized void start()
	{
		if (snmp != null) return;
		try {
			DefaultUdpTransportMapping transport = new DefaultUdpTransportMapping();
			transport.setThreadName(name);
			snmp = new Snmp(transport);
			snmp.listen();
		} catch (IOException e) {
			snmp = null;
			throw new IllegalStateException(name + ": no UDP port for SNMP: " + e, e);
		}
	}

	public synchronized void stop()
	{
		if (snmp == null) return;
		try {
			snmp.close();
		} catch (IOException e) {
			// the port is gone either way
		}
		snmp = null;
	}

	public synchronized boolean isAlive()
	{
		return snmp != null;
	}

	synchronized Snmp getSnmp() throws SnmpException
	{
		if (snmp == null) throw new SnmpException(name + " is not started");
		return snmp;
	}
}
