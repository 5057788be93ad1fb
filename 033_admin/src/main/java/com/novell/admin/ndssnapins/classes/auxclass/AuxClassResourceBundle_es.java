/*
 * Holds the Spanish text for the auxiliary-class extension features. This covers menu and dialog
 * labels for extending one object or several, the add, delete, modify and view actions, and their
 * error messages. ListResourceBundle calls getContents when the bundle is first searched and turns
 * the pairs into a key lookup, so the static contents array is the only state. Because of the _es
 * suffix, ResourceBundle.getBundle picks this class for a Spanish locale. Keys missing here are
 * looked up in the parent bundle instead.
 */
package com.novell.admin.ndssnapins.classes.auxclass;

import java.util.ListResourceBundle;

public class AuxClassResourceBundle_es extends ListResourceBundle
{
	/**
	 * Each row is a key followed by its value, and neither may be null or building the lookup
	 * throws NullPointerException. The & characters and the {0} and {1} placeholders are stored as
	 * literal text, and ListResourceBundle does not fill them in. Whoever shows a message such as
	 * MULTI_DLG_ADD_FAILED_MSG must substitute its arguments in order: {0} before the object {1}.
	 */
	private static final Object[][] contents = {
			{"OK", "Aceptar"},
		    {"CANCEL", "Cancelar"},
		    {"HELP","Ay&uda"},
				
		    {"EXTEND_SNAPIN_TITLE", "Extender objeto"},
		    {"EXTEND_SNAPIN_LABEL", "E&xtensiones de este objeto..."},
		    {"EXTEND_SNAPIN_NAME", "Extender objeto"},
		    {"EXTEND_SNAPIN_DESC", "Extender objeto"},
		    {"EXTEND_SNAPIN_MNEMONIC", "&Extender objeto" },
		    {"EXTEND_SNAPIN_TAB", "Extensiones"},
		    {"MULTI_EXTEND_SNAPIN_TITLE", "Extender objetos"},
		    {"MULTI_EXTEND_SNAPIN_LABEL", "&Extensiones de m\u00faltiples objetos..."},
		    {"MULTI_EXTEND_SNAPIN_NAME", "Extender objetos"},
		    {"MULTI_EXTEND_SNAPIN_DESC", "Extender objetos"},
		    {"MULTI_EXTEND_SNAPIN_MNEMONIC", "&Extender objetos" },
		    {"MULTI_EXTENSIONS_LIST_LABEL", "Extensiones &comunes de clase auxiliar:"},
		    {"MULTI_DLG_LABEL", "Extensiones de m\u00faltiples objetos"},
			
		    {"DYNAMIC_SNAPIN_NAME", "Integrable de clase auxiliar din\u00e1mica"},
		    {"DYNAMIC_SNAPIN_DESC", "Usada para crear p\u00e1ginas de clase auxiliar din\u00e1mica"},
			
		    {"EXTEND_SNAPIN_RIGHTS", "Error al extender el objeto. Debe tener derechos de Escritura de objeto para poder extenderlo."},
		    {"MULTI_EXTEND_SNAPIN_RIGHTS", "Error al extender los objetos. Debe tener derechos de Escritura de objeto para poder extenderlos."},
		
		    {"ADD_EXTENSION", "A\u00f1adir extensi&\u00f3n..."},
		    {"DELETE_EXTENSION", "&Eliminar extensi\u00f3n..."},
		    {"MODIFY_EXTENSION", "&Modificar extensi\u00f3n..."},
		    {"VIEW_EXTENSION", "&Ver extensi\u00f3n..."},
			
		    {"CURRENT_EXTENSIONS_LIST_LABEL", "Extensiones a&ctuales de clase auxiliar:"},
		    {"NEW_EXTENSIONS_LIST_LABEL", "Extensiones &disponibles de clase auxiliar:"},
		    {"SNAPIN_DLG_LABEL", "Extensiones de este objeto"},
			
		    {"CURRENT_DLG_LABEL", "Extensiones de este objeto"},
		    {"CURRENT_DLG_GENERIC_MSG_LABEL", "Edici\u00f3n gen\u00e9rica"},
		    {"CURRENT_DLG_GENERIC_MSG", "No existe una p\u00e1gina personalizada para esta clase auxiliar, por lo que se usar\u00e1n editores gen\u00e9ricos para a\u00f1adir valores a las propiedades obligatorias."},
		    {"CURRENT_DLG_NO_SNAPIN_MSG_LABEL", "No existe ninguna p\u00e1gina de propiedades personalizada para esta clase auxiliar"},
		    {"CURRENT_DLG_NO_SNAPIN_MSG", "No hay ninguna p\u00e1gina de propiedades personalizada para esta clase auxiliar. Use los objetos de la p\u00e1gina de propiedades Otras para editar propiedades de clase. "},
		    {"CURRENT_DLG_REMOVE_AUX_CLASS_MSG_LABEL", "Eliminar clase auxiliar"},
		    {"CURRENT_DLG_REMOVE_AUX_CLASS_MSG", "\u00bfDesea eliminar esta extensi\u00f3n de clase auxiliar?"},
			
		    {"NEW_DLG_LABEL", "A\u00f1adir extensi\u00f3n"},
		    {"CLOSE", "Cerrar"},
		    {"MULTI_DLG_ADD_FAILED_MSG_LABEL", "Error al a\u00f1adir el objeto {0}"},
		    {"MULTI_DLG_ADD_FAILED_MSG", "No es posible a\u00f1adir la clase auxiliar {0} al objeto {1}"},
		    {"MULTI_DLG_DELETE_FAILED_MSG_LABEL", "Error al eliminar el objeto"},
		    {"MULTI_DLG_DELETE_FAILED_MSG", "No es posible eliminar la clase auxiliar {0} del objeto {1}"},
		    {"MULTI_DLG_NO_OBJECTS_MSG_LABEL", "No es posible a\u00f1adir"},
		    {"MULTI_DLG_NO_OBJECTS_MSG", "La clase auxiliar {0} ya existe para todos los objetos seleccionados"},
			
		    {"DELETE_AUX_CLASS_VETOED", "Otro proceso ha prohibido la operaci\u00f3n de eliminaci\u00f3n de la clase auxiliar"},
		    {"MULTI_EXTEND_NO_RIGHTS_LABEL", "Sin derechos"},
		       {"MULTI_EXTEND_NO_RIGHTS_MSG", "No hay derechos para extender el objeto {0}"}        
	};
	/**
	 * Returns the static array itself rather than a copy, and ListResourceBundle reads it when it
	 * first loads the bundle.
	 */
	public Object[][] getContents() {
	    return contents;
	}
}
