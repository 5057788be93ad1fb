/*
 * Stands in for the AdventNet SNMP API class com.adventnet.snmp.snmp2.SnmpVarBind (not served): an
 * object identifier with its value.
 */
package com.adventnet.snmp.snmp2;

import org.snmp4j.smi.Null;
import org.snmp4j.smi.VariableBinding;

public class SnmpVarBind
{
	private final SnmpOID oid;
	private final SnmpVar var;

	public SnmpVarBind(SnmpOID oid, SnmpVar var)
	{
		this.oid = oid;
		this.var = var;
	}

	VariableBinding toVariableBinding() throws SnmpException
	{
		return new VariableBinding(oid.getOID(), var != null ? var.getVariable() : new Null());
	}
}
