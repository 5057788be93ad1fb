/*
 * Stands in for the maker's client library class com.novell.service.nds.NdsObjectACL: one ACL assignment: protected attribute, subject (trustee) and privileges.
 */
package com.novell.service.nds;

public class NdsObjectACL implements NdsAttributeValue
{
	private final String protectedAttrName;
	private final String subjectName;
	private final long privileges;

	public NdsObjectACL(String protectedAttrName, String subjectName, long privileges)
	{
		this.protectedAttrName = protectedAttrName;
		this.subjectName = subjectName;
		this.privileges = privileges;
	}

	public String getProtectedAttrName()
	{
		return protectedAttrName;
	}

	public String getSubjectName()
	{
		return subjectName;
	}

	public long getPrivileges()
	{
		return privileges;
	}

	public int getNdsSyntaxId()
	{
		return NdsSyntaxId.OBJECT_ACL;
	}
}
