/*
 * Stands in for the AdventNet SNMP API class com.adventnet.snmp.snmp2.SnmpPDU (not served): a protocol
 * data unit, made into an SNMP4J one when it is sent. Command 0xa4 is an SNMPv1 trap.
 */
package com.adventnet.snmp.snmp2;

import java.lang.management.ManagementFactory;
import java.net.InetAddress;
import java.util.Vector;

import org.snmp4j.PDU;
import org.snmp4j.PDUv1;
import org.snmp4j.smi.IpAddress;

public class SnmpPDU
{
	private byte command;
	private InetAddress agentAddress;
	private SnmpOID enterprise;
	private int trapType;
	private int specificType;
	private final Vector bindings = new Vector();

	public void setCommand(byte command)
	{
		this.command = command;
	}

	public void setAgentAddress(InetAddress agentAddress)
	{
		this.agentAddress = agentAddress;
	}

	public void setEnterprise(SnmpOID enterprise)
	{
		this.enterprise = enterprise;
	}

	public void setTrapType(int trapType)
	{
		this.trapType = trapType;
	}

	public void setSpecificType(int specificType)
	{
		this.specificType = specificType;
	}

	public void addVariableBinding(SnmpVarBind binding)
	{
		bindings.add(binding);
	}

	PDU toPDU() throws SnmpException
	{
		PDU pdu;
		if (command == (byte)PDU.V1TRAP) {
			PDUv1 trap = new PDUv1();
			if (enterprise != null) trap.setEnterprise(enterprise.getOID());
			if (agentAddress != null) trap.setAgentAddress(new IpAddress(agentAddress));
			trap.setGenericTrap(trapType);
			trap.setSpecificTrap(specificType);
			trap.setTimestamp(ManagementFactory.getRuntimeMXBean().getUptime() / 10);
			pdu = trap;
		} else {
			pdu = new PDU();
		}
		pdu.setType(command);
		for (int i = 0; i < bindings.size(); i++) pdu.add(((SnmpVarBind)bindings.get(i)).toVariableBinding());
		return pdu;
	}
}
