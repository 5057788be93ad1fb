/*
 * Stand-in for com.novell.service.session.SessionAttr (the maker's session client library; not served by any registry).
 * Called members only. A named session attribute.
 */
package com.novell.service.session;

public class SessionAttr
{
	String id;
	Object value;

	public SessionAttr(String id, Object value) { this.id = id; this.value = value; }
	public String getSessionAttrId() { return id; }
	public Object getValue() { return value; }
	public String toString() { return id + "=" + value; }
}
