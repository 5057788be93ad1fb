/*
 * Supplies German display texts for the NDS client, mapping each key (an attribute abbreviation or
 * English label) to a German string that ListResourceBundle serves by key.
 */
package com.novell.admin.ns.nds.jclient;

import java.util.ListResourceBundle;

public class JClientResourceBundle_de extends ListResourceBundle {

	/**
	 * Each row is a key followed by its German value.
	 */
	static private final Object[][] contents = {

		{"s1", "NDS"},
		{"s2", "Novell Directory Services-Namespace"},
		{"ACL", "Zugriffssteuerungsinformationen"},
		{"CA Private Key", "Privater Schlüssel der Zertifizierungsautorität"},
		{"CA Public Key", "Öffentlicher Schlüssel der Zertifizierungsautorität"},
		{"CN", "Eigenname"},
		{"C", "Land"},
		{"GID", "Gruppen-ID"},
		{"Inherited ACL", "Vererbte Zugriffssteuerungsinformationen"},
		{"L", "Standort"},
		{"O", "Organisation"},
		{"OU", "Organisatorische Einheit"},
		{"SAP Name", "NetWare-Service-Bekanntmachungsprotokoll"},
		{"S", "Bundesland/-staat"},
		{"SA", "Straße"},
		{"Database Volume Name", "Datenbank-Volume"},
		{"T", "Baum"},
		{"UID", "Benutzer-ID"},
		{"GUID", "Global eindeutige ID"},
 		{"Login Tree Label", "&Baum:"},
		{"Surname", "Nachname"}};

	/**
	 * Returns the shared array itself, which ListResourceBundle reads when it builds its lookup
	 * table.
	 */
	public Object[][] getContents() {
		return contents;
	}
}
