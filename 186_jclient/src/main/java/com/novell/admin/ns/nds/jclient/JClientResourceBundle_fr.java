package com.novell.admin.ns.nds.jclient;

import java.util.ListResourceBundle;

/**
 * <p>Title: JClientResourceBundle_fr</p>
 * <p>Description: This class provides French translations for the NDS client labels</p>
 */

public class JClientResourceBundle_fr extends ListResourceBundle
{
	/**
	 * Each row pairs a lookup key with its French text; keys must match the base bundle's keys
	 * exactly, since ListResourceBundle falls back to the parent bundle for any missing key.
	 * Duplicate keys make ListResourceBundle throw on first lookup.
	 */
	static private final Object[][] contents = {

	  //This is a pretty label for NDS
		{"s1","NDS"},

	  // Description of the NDS namespace
		{"s2","Espace nom Novell Directory Services"},

		// Naming attribute labels
		{"CN","Nom commun"},
		{"Surname","Nom de famille"},
		{"Login Tree Label", "&Arborescence :" },
		{"T" , "Arborescence" },
		{"OU" , "Unit\u00e9 organisationnelle" },
		{"GID" , "ID de groupe" },
		{"UID", "ID utilisateur" },
		{"O" , "Organisation" },
		{"L" , "Lieu" },
		{"S" , "D\u00e9partement ou R\u00e9gion" },
		{"C", "Pays" },
		{ "SA" , "Adresse" },

		// Label used to show GUID
		{ "GUID", "Identificateur globalement unique" },

		{"SAP Name","Protocole NSAP"},
		{"Database Volume Name","Volume de base de donn\u00e9es"},
		{"ACL","Information de contr\u00f4le d'acc\u00e8s"},
		{"Inherited ACL","Information h\u00e9rit\u00e9e de contr\u00f4le d'acc\u00e8s"},

		// Certificate authority key labels
		{"CA Public Key","Cl\u00e9 publique de l'autorit\u00e9 de certification"},
		{"CA Private Key","Cl\u00e9 priv\u00e9e de l'autorit\u00e9 de certification"},
  };

	/**
	 * Returns the shared array itself, so callers must not modify it.
	 */
	public Object[][] getContents() {
		return contents;
	}
}
