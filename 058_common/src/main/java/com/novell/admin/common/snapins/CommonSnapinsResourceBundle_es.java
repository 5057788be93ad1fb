/*
 * Spanish-language messages for dialogs that edit properties of several selected objects at once,
 * together with descriptive entries for the component collection. The text is served by key
 * through the standard ResourceBundle lookup for Spanish locales. Every value is a String, so
 * callers can use getString for any key in this table.
 */
package com.novell.admin.common.snapins;

import java.util.ListResourceBundle;

/**
 * The superclass builds its lookup map from getContents on first use, and this class adds no state
 * of its own.
 */
public class CommonSnapinsResourceBundle_es extends ListResourceBundle {
    /**
     * Returns the static table. A null key or value in any row would make that first load throw
     * NullPointerException.
     */
    public Object[][] getContents() {
        return contents;
    }
    /**
     * Long messages are split with + across source lines; these are compile-time constants that
     * join into one string. The embedded \n\n in MOD_MESSAGE puts a blank line between the warning
     * and the closing question.
     */
    static private final Object[][] contents = new Object[][]{
        {"ERROR", "Error"},
	{"INFORMATION", "Informaci\u00f3n"},
	{"PROPERTIES", "Propiedades"},
	{"MULTI_PROPERTIES_MNEMONIC", "M"},
	{"MULTI_PROPERTIES", "Propiedades de objetos m\u00faltiples"},
	{"MOD_MESSAGE", "Debido al gran n\u00famero de objetos " +
	 "seleccionados o atributos modificados, esta operaci\u00f3n puede " +
	 "llevar mucho tiempo.\n\n" +
	 "\u00bfDesea continuar?"},
	{"NO_MEMBERS_FOUND_TITLE", "No se encontraron miembros"},
	{"NO_MEMBERS_OF_TEMPLATE", "La plantilla seleccionada debe " +
	 "tener miembros para obtener propiedades de objetos m\u00faltiples."},
	{"NO_GROUP_MEMBERS_FOUND_TITLE",
	 "No se encontraron miembros de grupo"},
	{"NO_GROUP_MEMBERS", "El grupo seleccionado debe tener miembros " +
	 "para obtener las propiedades de objetos m\u00faltiples."},
	{"NO_OBJECTS_FOUND_TITLE", "No se hall\u00f3 ning\u00fan objeto."},
	{"MUST_HAVE_CHILDREN", "El contenedor seleccionado debe tener hijos " +
	 "para obtener propiedades de objetos m\u00faltiples."},
	{"UNABLE_TO_SHOW_DETAILS", "No es posible mostrar detalles del objeto " +
	 "seleccionado."},
	{"OBJECTS_TO_MODIFY", "Objetos que se van a modificar"},
	{"OBJECTS_TO_MODIFY_NAME", "Selector del objeto MOD"},
	{"OBJECTS_TO_MODIFY_DESCRIPTION", "Permite a\u00f1adir y suprimir de " +
	 "la lista de objetos para aplicar cambios a MOD"},

	{"Snapin-Collection-Name", "Administraci\u00f3n de NDS"},
	{"Snapin-Collection-Description", "Integrables para administrar " +
	 "y gestionar NDS"},
	{"Snapin-Collection-Copyright", "Copyright (c) 1997-1999 " +
	 "Example Vendor Corp.  Reservados todos los derechos."},
	{"Snapin-Collection-Vendor-Name", "Example Vendor Corp."},
	{"Snapin-Collection-Vendor-Address", "100 Sample Street, " +
	 "Sampletown ZZ  00000-0000"},
	{"Snapin-Collection-Vendor-Support-URL", "www.vendor.example/products" +
	 "/consoles/"},
	{"Snapin-Collection-Vendor-Support-Phone", "1-555-555-0100"},

    };
}
