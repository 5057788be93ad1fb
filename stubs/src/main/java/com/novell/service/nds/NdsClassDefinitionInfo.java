/*
 * Stands in for the maker's client library class com.novell.service.nds.NdsClassDefinitionInfo: the definition of a schema class.
 */
package com.novell.service.nds;

public class NdsClassDefinitionInfo
{
	private final int classFlags;
	private final String[] superClasses;
	private final String[] containmentClasses;
	private final String[] namingAttributes;
	private final String[] mandatoryAttributes;
	private final String[] optionalAttributes;
	private final byte[] asn1ID;

	public NdsClassDefinitionInfo(int classFlags, String[] superClasses, String[] containmentClasses,
			String[] namingAttributes, String[] mandatoryAttributes, String[] optionalAttributes, byte[] asn1ID)
	{
		this.classFlags = classFlags;
		this.superClasses = superClasses;
		this.containmentClasses = containmentClasses;
		this.namingAttributes = namingAttributes;
		this.mandatoryAttributes = mandatoryAttributes;
		this.optionalAttributes = optionalAttributes;
		this.asn1ID = asn1ID;
	}

	public int getClassFlags()
	{
		return classFlags;
	}

	public String[] getSuperClasses()
	{
		return superClasses;
	}

	public String[] getContainmentClasses()
	{
		return containmentClasses;
	}

	public String[] getNamingAttributes()
	{
		return namingAttributes;
	}

	public String[] getMandatoryAttributes()
	{
		return mandatoryAttributes;
	}

	public String[] getOptionalAttributes()
	{
		return optionalAttributes;
	}

	public byte[] getASN1ID()
	{
		return asn1ID;
	}
}
