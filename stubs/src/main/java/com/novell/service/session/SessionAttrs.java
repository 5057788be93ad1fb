/*
 * Stand-in for com.novell.service.session.SessionAttrs (the maker's session client library; not served by any registry).
 * Called members only. A set of session attributes.
 */
package com.novell.service.session;

import java.util.Vector;

public class SessionAttrs
{
	Vector attrs = new Vector();

	public void add(SessionAttr a) { attrs.addElement(a); }

	public Object getValue(String id)
	{
		for (int i = 0; i < attrs.size(); i++)
			if (((SessionAttr) attrs.elementAt(i)).getSessionAttrId().equals(id))
				return ((SessionAttr) attrs.elementAt(i)).getValue();
		return null;
	}

	public SessionAttrEnumerator getAttributes() { return new SessionAttrEnumerator(attrs.elements()); }
}
