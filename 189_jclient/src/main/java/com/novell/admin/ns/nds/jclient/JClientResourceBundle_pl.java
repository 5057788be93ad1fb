package com.novell.admin.ns.nds.jclient;

import java.util.ListResourceBundle;

/**
* JClientResourceBundle is a ResourceBundle
* that contains name value pairs for human readable 
* value for leaf object names.
* For example CN is "User Name" in NDS vocabulary.
*/
public class JClientResourceBundle_pl extends ListResourceBundle {

	private static final Object[][] contents= {
		{"s1","NDS"},
		{"s2","Obszar nazw us\u0142ug katalogowych Novell (NDS)"},
		{"ACL","Informacje kontroli dost\u0119pu"},
		{"CA Private Key","Klucz prywatny urz\u0119du certyfikatu"},
		{"CA Public Key","Klucz publiczny urz\u0119du certyfikatu"},
		{"CN","Nazwa u\u017cytkownika"},
		{"C","Kraj"},
		{"GID","Identyfikator grupy"},
		{"Inherited ACL","Odziedziczone informacje kontroli dost\u0119pu"},
		{"L","Umiejscowienie"},
		{"O","Organizacja"},
		{"OU","Jednostka organizacyjna"},
		{"SAP Name","Protok\u00f3\u0142 og\u0142oszeniowy us\u0142ug NetWare"},
		{"S","Wojew\u00f3dztwo"},
		{"SA","Ulica"},
		{"Database Volume Name","Wolumen bazy danych"},
		{"T","Drzewo"},
		{"UID","Identyfikator u\u017cytkownika"},
		{"GUID","Identyfikator unikalny (globalnie)"},
		{"Login Tree Label","&Drzewo:"},
		{"Surname","Nazwisko"}
	};
	
	/**
	* Get Contents of JClientResourceBundle
	*/
	public Object[][] getContents() {
		// ListResourceBundle calls this once to build its lookup table.
		return contents;
	}

}
