package com.novell.admin.ns.ldap;

import com.novell.admin.ns.Syntax;

/**
 * 	Strategy class for the "telephoneNumber" syntax.
 */
final	class	TelephoneNumberStrategy
	extends		PrintableStringStrategy
{

	/**
	 * Parsing and checks are inherited from PrintableStringStrategy; only the syntax differs.
	 */
	public	Syntax		getSyntax()
	{
		return	LDAPSyntax.SYN_TELEPHONE_NUMBER;
	}
}

// end of TelephoneNumberStrategy.java
