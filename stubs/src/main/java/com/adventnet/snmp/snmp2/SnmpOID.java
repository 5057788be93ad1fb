/*
 * Stands in for the AdventNet SNMP API class com.adventnet.snmp.snmp2.SnmpOID (not served): an object
 * identifier in dotted form (a leading dot is allowed).
 */
package com.adventnet.snmp.snmp2;

import org.snmp4j.smi.OID;

public class SnmpOID
{
	private final OID oid;

	public SnmpOID(String dotted)
	{
		OID o;
		try {
			o = new OID(dotted.startsWith(".") ? dotted.substring(1) : dotted);
		} catch (RuntimeException e) {
			o = null;
		}
		oid = (o != null && o.isValid()) ? o : null;
	}

	/** The sub-identifiers, or null for a string that is no OID. */
	public Object toValue()
	{
		return oid != null ? oid.getValue() : null;
	}

	OID getOID() throws SnmpException
	{
		if (oid == null) throw new SnmpException("invalid OID");
		return oid;
	}
}
