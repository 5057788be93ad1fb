/*
 * Shared string constants in three groups: namespace identifiers, names of placeholder objects,
 * and page tab identifiers. Code compares against these values, so changing a value changes what
 * matches it.
 */
package com.novell.admin.common.util;

public class AdminID {

	// Namespaces
	public static final String NAMESPACE_ADMIN = "com.novell.admin.ns.AdminNamespace";
	public static final String NAMESPACE_NDS = "NDS";
	public static final String NAMESPACE_NETWARE = "NetWare";
	/**
	 * Namespace identifiers differ in form: some are short words, others are dotted names that
	 * look like class or package names.
	 */
	public static final String NAMESPACE_FS = "com.novell.netwareFileSystem";

	// Place holder objects
	public static final String PLACEHOLDER_THE_NETWORK = "NovellTheNetwork";
	public static final String PLACEHOLDER_THE_COMPUTER = "NovellTheComputer";
	public static final String PLACEHOLDER_LDAP_NAMESPACE = "NovellLdapNamespace";
	public static final String PLACEHOLDER_VOLUMES = "NovellVolumes";
	public static final String PLACEHOLDER_SHORTCUTS = "NovellServerShortcuts";

	// Page tab ids
	public static final String PAGE_TAB_ACCOUNT_BALANCE = "Account Balance";
	/**
	 * Tab identifiers contain spaces and mixed case, so any match against them must use the exact
	 * text.
	 */
	public static final String PAGE_TAB_ADDRESS_RESTRICTIONS = "Address Restrictions";
	public static final String PAGE_TAB_ENVIRONMENT = "Environment";
	public static final String PAGE_TAB_GROUP_ID = "Group Identification";
	public static final String PAGE_TAB_GROUP_MEMBERSHIP = "Group Membership";
	public static final String PAGE_TAB_INTRUDER_DETECTION = "Intruder Detection";
	public static final String PAGE_TAB_INTRUDER_LOCKOUT = "Intruder Lockout";
	public static final String PAGE_TAB_LOGIN = "Login";
	public static final String PAGE_TAB_MEMBERS = "Members";
	public static final String PAGE_TAB_PASSWORD = "Password";
	public static final String PAGE_TAB_POSTAL_ADDRESS = "Postal Address";
	public static final String PAGE_TAB_SECURITY_EQUAL_TO = "Security Equal To";
	public static final String PAGE_TAB_SEE_ALSO = "See Also";
}
