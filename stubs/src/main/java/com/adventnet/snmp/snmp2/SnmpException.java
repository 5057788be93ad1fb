/*
 * Stands in for the AdventNet SNMP API class com.adventnet.snmp.snmp2.SnmpException (not served).
 */
package com.adventnet.snmp.snmp2;

public class SnmpException extends Exception
{
	public SnmpException(String message)
	{
		super(message);
	}
}
