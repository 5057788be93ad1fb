/*
 * Stand-in for com.novell.service.session.xplat.Address (the maker's session client library; not served by any registry).
 * Called members only. A network address (style and bytes).
 */
package com.novell.service.session.xplat;

public class Address
{
	int style;
	byte[] address;

	public Address(int style, byte[] address) { this.style = style; this.address = address; }

	public int getType() { return style; }

	public byte[] getAddress() { return address; }
}
