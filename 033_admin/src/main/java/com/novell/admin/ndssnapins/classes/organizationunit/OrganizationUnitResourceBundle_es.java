/*
 * Holds the Spanish labels, messages and dialog font for creating organizational unit objects,
 * handed to ListResourceBundle as key/value rows through getContents and then fetched by key.
 */
package com.novell.admin.ndssnapins.classes.organizationunit;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * The _es suffix lets ResourceBundle.getBundle pick this class for Spanish locales, and keys
 * missing here fall back to a parent bundle when one is linked.
 */
public class OrganizationUnitResourceBundle_es extends ListResourceBundle
{
	private static final Object[][] contents =
	{
		{"CANCEL", "Cancelar"},
		{"CLOSE", "Cerrar"},
		{"CREATE", "Crear"},
		{"DEFINE_ADDITIONAL_P", "Definir propiedades adicionales"},
		{"HELP", "Ayuda"},		
		{"OK", "Aceptar"},		
		{"LOGIN_FAILED", "Falló el inicio de sesión"},

		{"CRT_SNAPIN_LABEL", "Unidad administrati&va..."},
		{"CRT_SNAPIN_TOOLTIP", "Nueva unidad administrativa"},
		{"CRT_SNAPIN_NAME", "Crear una OU"},
		{"CRT_SNAPIN_DESC", "Crea la unidad administrativa"},
		{"CRT_SNAPIN_MNEMONIC", "z"},
		{"CRT_SNAPIN_RIGHTS", "No se puede crear el objeto. Debe contar con derechos para crear un objeto."},
	
		{"NEW_OU", "Nueva unidad administrativa"},
		{"OU_NAME", "Unidad administrativa:"},
		{"CREATE_ANOTHER_OU", "Crear otra unidad administrativa"},
		{"CRT_OU_FAIL", "Falló la creación del objeto Unidad administrativa."},
		{"WRONG_OU_CONTAINER", "Solamente se puede crear una Unidad administrativa en un contenedor Organización o Unidad administrativa."},
		{"CREATE_OU_HELP", "Ayuda para la Nueva unidad organizativa"},
		{"CREATE_OU_TITLE", "Nueva unidad administrativa"},
		{"CREATE_NSOBJ_VETOED", "Se vetó la creación del objeto."},
		{"OBJ_ALREADY_EXISTS", "Ya existe un objeto con ese nombre. Pruebe otro nombre."},
		{"DIALOG_FONT", new Font("Diálogo", Font.BOLD, 12)},
		{"OP_SUCCESS", "Operación satisfactoria."},
	};

    /**
     * Hands back the static array itself. Its DIALOG_FONT row holds a Font rather than a String,
     * so callers read it with getObject and cast it.
     */
    public Object[][] getContents()
    {
    	return contents;
    }

}
