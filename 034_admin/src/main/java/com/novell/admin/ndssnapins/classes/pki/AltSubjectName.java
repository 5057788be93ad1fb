/*
 * Holds one alternative subject name as a fixed pair of a type code and a value string; neither
 * can change after construction.
 */
package com.novell.admin.ndssnapins.classes.pki;

/**
 * One subject alternative name of a certificate: its CertExtAltNames name type and its value.
 */
public class AltSubjectName
{
	private final short typeCode;
	private final String name;

	public AltSubjectName(short typeCode, String name)
	{
		this.typeCode = typeCode;
		this.name = name;
	}

	/**
	 * Returns the stored short widened to int.
	 */
	public int getTypeCode()
	{
		return typeCode;
	}

	public String getAltSubjectName()
	{
		return name;
	}
}
