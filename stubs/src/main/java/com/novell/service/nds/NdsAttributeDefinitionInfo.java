/*
 * Stands in for the maker's client library class com.novell.service.nds.NdsAttributeDefinitionInfo: the definition of a schema attribute.
 */
package com.novell.service.nds;

public class NdsAttributeDefinitionInfo
{
	private final int syntaxID;
	private final int attributeFlags;
	private final long lowerLimit;
	private final long upperLimit;
	private final byte[] asn1ID;

	public NdsAttributeDefinitionInfo(int syntaxID, int attributeFlags, long lowerLimit, long upperLimit, byte[] asn1ID)
	{
		this.syntaxID = syntaxID;
		this.attributeFlags = attributeFlags;
		this.lowerLimit = lowerLimit;
		this.upperLimit = upperLimit;
		this.asn1ID = asn1ID;
	}

	public int getSyntaxID()
	{
		return syntaxID;
	}

	public int getAttributeFlags()
	{
		return attributeFlags;
	}

	public long getLowerLimit()
	{
		return lowerLimit;
	}

	public long getUpperLimit()
	{
		return upperLimit;
	}

	public byte[] getASN1ID()
	{
		return asn1ID;
	}
}
