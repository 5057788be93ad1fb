/*
 * Parses a directory name written in one format into a list of name values, leaf first, and writes
 * them back in another format. The constructor splits on backslashes for slash names, on commas
 * for ldap and on dots for every other format, dropping each part's type up to '='. getDN joins
 * the values again, and a null format means slash in both places.
 */
package com.novell.admin.dirxmlcommon;

import java.util.ArrayList;

/**
 * A DN in one of the engine's formats ("dot": a.b.c, "slash": \TREE\c\b\a, "ldap": cn=a,o=b,
 * "qualified-dot": cn=a.o=b), converted to another.
 */
public class CommonXdsDN
{
	private final String[] m_rdns;	// leaf first, values only
	private String m_tree;	// tree name of a slash DN, or null

	public CommonXdsDN(String dn, String format)
	{
		ArrayList al = new ArrayList();
		String f = (null == format) ? "slash" : format.toLowerCase();
		if (f.equals("slash"))
		{
			String[] p = dn.split("\\\\");
			int first = (1 < p.length && 0 == p[0].length()) ? 2 : 0;
			if (2 == first) m_tree = p[1];
			for (int i = p.length - 1; i >= first; i--)
				if (0 != p[i].length()) al.add(p[i]);
		}
		else
		{
			String[] p = dn.split(f.equals("ldap") ? "," : "\\.");
			for (int i = 0; i < p.length; i++)
			{
				String r = p[i].trim();
				int eq = r.indexOf('=');
				if (0 != r.length()) al.add(0 <= eq ? r.substring(eq + 1) : r);
			}
		}
		m_rdns = (String[])al.toArray(new String[al.size()]);
	}

	public String getDN(String format)
	{
		String f = (null == format) ? "slash" : format.toLowerCase();
		StringBuffer b = new StringBuffer();
		if (f.equals("slash"))
		{
			if (null != m_tree) b.append('\\').append(m_tree);
			for (int i = m_rdns.length - 1; i >= 0; i--)
				b.append('\\').append(m_rdns[i]);
			return b.toString();
		}
		String sep = f.equals("ldap") ? "," : ".";
		// Types are never written back, so "cn=a.o=b" read as qualified-dot comes out as "a.b" for
		// every format except slash.
		for (int i = 0; i < m_rdns.length; i++)
		{
			if (0 != i) b.append(sep);
			b.append(m_rdns[i]);
		}
		return b.toString();
	}
}
