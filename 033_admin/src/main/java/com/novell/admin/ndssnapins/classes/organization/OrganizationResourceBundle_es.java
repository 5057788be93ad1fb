/*
 * Supplies Spanish text and a dialog font for creating Organization objects, as a fixed table of
 * key/value pairs that ListResourceBundle reads through getContents and indexes by key.
 */
package com.novell.admin.ndssnapins.classes.organization;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle chooses this class for Spanish locales through the _es suffix on its
 * base name.
 */
public class OrganizationResourceBundle_es extends ListResourceBundle
{
	/**
	 * Keys are Strings, and every value is a String except DIALOG_FONT, a Font created once when
	 * the class initializes; that entry must be read with getObject, because getString would throw
	 * ClassCastException.
	 */
	private static final Object[][] contents =
	{
		{"CANCEL", "Cancelar"},
		{"CLOSE", "Cerrar"},
		{"CREATE", "Crear"},
		{"DEFINE_ADDITIONAL_P", "Definir propiedades adicionales"},
		{"HELP", "Ayuda"},		
		{"OK", "Aceptar"},		
		{"LOGIN_FAILED", "Falló el inicio de sesión"},

		{"CRT_SNAPIN_LABEL", "Organización"},
		{"CRT_SNAPIN_TOOLTIP", "Crear objeto Organización"},
		{"CRT_SNAPIN_NAME", "Crear objeto Organización"},
		{"CRT_SNAPIN_DESC", "Crea la organización"},
		{"CRT_SNAPIN_MNEMONIC", "O"},
		{"CRT_SNAPIN_RIGHTS", "No se puede crear el objeto. Debe contar con derechos para crear un objeto."},
	
		{"NEW", "Organización nueva"},
		{"O_NAME", "Organización:"},
		{"CREATE_ANOTHER", "Crear otra organización"},
		{"CRT_ORG_FAIL", "Falló la creación del objeto organización."},
		{"WRONG_CONTAINER", "No se pudo crear el objeto. Solamente se puede crear una Organización en un contenedor Superior/Raíz o País."},
		{"CREATE_ORG_HELP", "Crear la ayuda de la Organización"},
		{"CREATE_ORG_TITLE", "Organización nueva"},
		{"CREATE_NSOBJ_VETOED", "Se vetó la creación del objeto."},
		{"CREATE_COMP_FAILED", "Falló la creación del valor del componente."},
		{"OBJ_ALREADY_EXISTS", "Ya existe un objeto con ese nombre. Pruebe otro nombre."},
		{"DIALOG_FONT", new Font("Diálogo", Font.BOLD, 12)},
		{"OP_SUCCESS", "Operación satisfactoria."},
	};

    public Object[][] getContents()
    {
    	return contents;
    }

}
