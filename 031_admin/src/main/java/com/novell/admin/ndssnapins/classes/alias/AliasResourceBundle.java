/*
 * Supplies the English strings for the alias creation snapin as key and text pairs, which
 * java.util.ListResourceBundle reads through getContents to serve lookups by key.
 */
package com.novell.admin.ndssnapins.classes.alias;

import java.util.ListResourceBundle;

public class AliasResourceBundle extends ListResourceBundle {

	public AliasResourceBundle() {

		super();
	}
	
     public Object[][] getContents() {
		 return contents;
	}
		
    // LOCALIZE THIS
     private static final Object[][] contents = {
    	{"SNAPIN_NAME", "Create Alias"},
    	{"SNAPIN_DESC", "Creates an Alias"},
    	{"ERROR", "Error"},
    	{"INVALID_OBJECT", "The specified object is not a valid object."},
		{"ALIAS", "&Object:  "}
 	};
}
