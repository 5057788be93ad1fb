/*
 * Stands in for the maker's client library class com.novell.service.security.Password: a
 * password held for a login.
 */
package com.novell.service.security;

public class Password
{
	private final String value;

	public Password(String value)
	{
		this.value = value;
	}

	public String getValue()
	{
		return value;
	}
}
