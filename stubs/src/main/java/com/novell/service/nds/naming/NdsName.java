/*
 * Stands in for the maker's JNDI provider class com.novell.service.nds.naming.NdsName: a dotted
 * directory name, leaf first ("CN=admin.O=org"), compared without regard to case.
 */
package com.novell.service.nds.naming;

import java.util.Properties;
import javax.naming.CompoundName;
import javax.naming.InvalidNameException;
import javax.naming.Name;

public class NdsName extends CompoundName
{
	static final Properties SYNTAX = new Properties();
	static {
		SYNTAX.put("jndi.syntax.direction", "right_to_left");
		SYNTAX.put("jndi.syntax.separator", ".");
		SYNTAX.put("jndi.syntax.escape", "\\");
		SYNTAX.put("jndi.syntax.ignorecase", "true");
		SYNTAX.put("jndi.syntax.trimblanks", "false");
	}

	public NdsName(String name) throws InvalidNameException
	{
		super(name, SYNTAX);
	}

	protected NdsName(java.util.Enumeration comps)
	{
		super(comps, SYNTAX);
	}

	public Object clone()
	{
		return new NdsName(getAll());
	}

	public Name getPrefix(int posn)
	{
		return new NdsName(super.getPrefix(posn).getAll());
	}

	public Name getSuffix(int posn)
	{
		return new NdsName(super.getSuffix(posn).getAll());
	}

	/** The name in its string form, as the directory writes it. */
	public String getCanonicalString()
	{
		return toString();
	}

	/** The name with the types ("CN=") taken off its components. */
	public NdsName getTypelessName()
	{
		java.util.Vector comps = new java.util.Vector();
		for (int i = 0; i < size(); i++) {
			String c = get(i);
			int eq = c.indexOf('=');
			comps.add(eq > 0 && (eq == 0 || c.charAt(eq - 1) != '\\') ? c.substring(eq + 1) : c);
		}
		return new NdsName(comps.elements());
	}
}
