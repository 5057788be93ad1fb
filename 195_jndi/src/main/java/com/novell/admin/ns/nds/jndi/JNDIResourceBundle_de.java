/*
 * Supplies German display text for a directory namespace through Java's resource bundle lookup.
 * Short keys such as attribute abbreviations map to readable German names.
 */
package com.novell.admin.ns.nds.jndi;

import java.util.ListResourceBundle;

public class JNDIResourceBundle_de extends ListResourceBundle {

	/**
	 * Each row pairs a lookup key with its German string. Keys are case-sensitive, so "CN" and
	 * "cn" would be distinct entries.
	 */
	private static final Object[][] contents = {
		{ "s1", "NDS" },
		{ "s2", "Novell Directory Services-Namespace" },
		{ "Login Tree Label", "&Baum:" },
		{ "ACL", "Zugriffssteuerungsinformationen" },
		{ "CA Private Key", "Privater Schlüssel der Zertifizierungsautorität" },
		{ "CA Public Key", "Öffentlicher Schlüssel der Zertifizierungsautorität" },
		{ "CN", "Eigenname" },
		{ "C", "Land" },
		{ "GID", "Gruppen-ID" },
		{ "Inherited ACL", "Vererbte Zugriffssteuerungsinformationen" },
		{ "L", "Standort" },
		{ "O", "Organisation" },
		{ "OU", "Organisatorische Einheit" },
		{ "SAP Name", "NetWare-Service-Bekanntmachungsprotokoll" },
		{ "S", "Bundesland/-staat" },
		{ "SA", "Straße" },
		{ "Database Volume Name", "Datenbank-Volume" },
		{ "T", "Baum" },
		{ "UID", "Benutzer-ID" },
		{ "GUID", "Global eindeutige ID" },
		{ "Surname", "Nachname" }
    };
    
    /**
     * ListResourceBundle reads this table to answer getString lookups.
     */
    public Object[][] getContents() { return contents; }
}
