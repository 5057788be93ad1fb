package com.novell.admin.ns.ldap;

import com.novell.admin.ns.Syntax;

/**
 * Class which a NameForm AttributeSyntax class inherits from to define an SYN_DSE_CLASS_NAME <P>
 * This class provides String manipulation and comparison methods appropriate
 * to the C<I>se</i> I<i>gnore</I> S<I>tring</I> Syntax value of NameForm Valuea <P>
 * <pre>
 *
 * SYNTAX ::= {DSEClassNameValue IDENTIFIED BY {dseClassName-id }}
 *
 * DSEClassNameValue ::= PrintableString (SIZE (1 .. 255)) (ALL EXCEPT ("$"))
 *
 * classSpecs ::= {
 * DSEClassNameValue [#] [M] [dseClassName-id OBJECT IDENTIFIER] [&DSEClassNames]
 * }
 *
 * Augmented Backus_Naur Form Specification
 * <P>
 * dseClass = SOH printable-string STOP
 * <P>
 * printable-string = fairly complicated
 * <P>
 * printableString		::=		(SIZE (size PrintableString ::= ("\.\(\)+,-/0\007" / singlequote)
 * </P>
 */
final class DSEClassNameStrategy extends CaseIgnoreStringStrategy {

	/**
	 * Returns the SYN_DSE_CLASS_NAME Syntax
	 *
	 * @return Returns LDAPSyntax.SYN_DSE_CLASS_NAME
	 */
	public Syntax getSyntax() {
		// Only the syntax changes; comparison is case-insensitive through the parent, and the size
		// and "$" limits in the class comment are not enforced here.
		return LDAPSyntax.SYN_DSE_CLASS_NAME;
	}
}
