/*
 * Stands in for the AdventNet SNMP API class com.adventnet.snmp.snmp2.SnmpVar (not served): a typed
 * value. Type 4 is OCTET STRING, the one the code creates.
 */
package com.adventnet.snmp.snmp2;

import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.Variable;

public class SnmpVar
{
	private final Variable variable;

	private SnmpVar(Variable variable)
	{
		this.variable = variable;
	}

	public static SnmpVar createVariable(String value, byte type) throws SnmpException
	{
		// Only type 4 is accepted here, unlike the library, which builds values of its other SNMP
		// types.
		if (type != 4) throw new SnmpException("unsupported type " + type);
		return new SnmpVar(new OctetString(value));
	}

	Variable getVariable()
	{
		return variable;
	}
}
