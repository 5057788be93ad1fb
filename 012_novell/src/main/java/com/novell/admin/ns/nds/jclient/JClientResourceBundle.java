/*
 * Supplies key-to-label pairs that JClientRes reads by key. The keys are short codes or attribute
 * names and the values are display strings; ListResourceBundle builds its lookup from these pairs,
 * so each key must appear once.
 */
package com.novell.admin.ns.nds.jclient;

import java.util.ListResourceBundle;

/**
 * English labels of the NDS client namespace (the base of the translated bundles).
 */
public class JClientResourceBundle extends ListResourceBundle
{
	static private final Object[][] contents = {

		//This is a pretty label for NDS
		{"s1", "NDS"},

		// Description of the NDS namespace
		{"s2", "Novell Directory Services namespace"},

		// Naming attribute labels
		{"CN", "Common Name"},
		{"Surname", "Last Name"},
		{"Login Tree Label", "&Tree:"},
		{"T", "Tree"},
		{"OU", "Organizational Unit"},
		{"GID", "Group ID"},
		{"UID", "User ID"},
		{"O", "Organization"},
		{"L", "Locality"},
		{"S", "State or Province"},
		{"C", "Country"},
		{"SA", "Street Address"},

		// Label used to show GUID
		{"GUID", "Globally Unique Identifier"},

		{"SAP Name", "SAP Name"},
		{"Database Volume Name", "Database Volume Name"},
		{"ACL", "Access Control Information"},
		{"Inherited ACL", "Inherited Access Control Information"},

		// Certificate authority key labels
		{"CA Public Key", "Certificate Authority Public Key"},
		{"CA Private Key", "Certificate Authority Private Key"},
	};

	/**
	 * Returns the shared static array itself, so callers must not change its rows.
	 */
	public Object[][] getContents() {
		return contents;
	}
}
