/*
 * Provides Spanish resources for the organizational role snap-in: strings for the create dialog,
 * the identification page and the file-rights page, plus panel sizes and a dialog font.
 * ListResourceBundle calls getContents to build its key lookup table, and callers then fetch each
 * entry by key, using getString or getObject according to the value's type.
 */
package com.novell.admin.ndssnapins.classes.organizationalrole;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle selects this class for Spanish locales by the _es suffix. A key missing
 * from this table is looked up in the parent bundle if one is linked; otherwise getString and
 * getObject throw MissingResourceException.
 */
public class OrgRoleResourceBundle_es extends ListResourceBundle
{
	/**
	 * Values come in three types: Strings; Integers for RIGHT_PANEL_WIDTH, RIGHT_PANEL_HEIGHT and
	 * DESCRIPTION_HEIGHT; and a Font for DIALOG_FONT, built once at class initialization. The
	 * non-String values must be read with getObject and cast, since getString would throw
	 * ClassCastException. In INVALID_OCCUPANT_DN, {0} is a java.text.MessageFormat argument slot,
	 * so formatting it with the argument Admin puts Admin inside the quotes at the start. The
	 * newline escapes in that entry, ADD_SELF and SELF_EXISTS split the shown text onto separate
	 * lines.
	 */
	private static final Object[][] contents =
	{
		{"CANCEL", "Cancelar"},
		{"CLOSE", "Cerrar"},
		{"CREATE", "Crear"},
		{"ERROR", "Error"},
		{"DEFINE_ADDITIONAL_P", "Definir propiedades adicionales"},
		{"HELP", "Ayuda"},		
		{"OK", "Aceptar"},		
		{"EDIT", "Edit."},		
		{"DELETE", "Suprimir"},		
		{"ADD", "Añadir"},		
		{"INFORMATION", "Información"},
		{"OP_SUCCESS", "Operación satisfactoria."},
		{"DATA_NOT_SAVED", "Quizás no se guardaron algunos datos correctamente."},
		{"LOGIN_FAILED", "Falló el inicio de sesión"},

		{"CRT_SNAPIN_LABEL", "Grupo"},
		{"CRT_SNAPIN_TOOLTIP", "Crear objeto Grupo"},
		{"CRT_SNAPIN_NAME", "Crear objeto Grupo"},
		{"CRT_SNAPIN_DESC", "Crea el grupo"},
		{"CRT_SNAPIN_MNEMONIC", "G"},
		{"CRT_SNAPIN_RIGHTS", "No se puede crear el objeto. Debe contar con derechos para crear un objeto."},
	
		{"CREATE_GROUP_TITLE", "Grupo nuevo"},
		{"GROUP_NAME", "Nombre del grupo:"},
		{"CREATE_ANOTHER_GROUP", "Crear otro grupo"},
		{"INVALID_CON_FOR_GROUP", "Solamente se puede crear un objeto Grupo en un contenedor Organización o Unidad administrativa."},
		{"CRT_GROUP_FAIL", "Falló la creación del objeto grupo."},
		{"CRT_GROUP_DLG_FAIL", "La aplicación no puede lanzar el diálogo Nuevo grupo."},
		{"CREATE_GROUP_HELP", "Crear una ayuda de grupo"},
		{"CREATE_NSOBJ_VETOED", "Se vetó la creación del objeto."},
		{"CREATE_COMP_FAILED", "Falló la creación del valor del componente."},
		{"OBJ_ALREADY_EXISTS", "Ya existe un objeto con ese nombre. Pruebe otro nombre."},

		{"DESCRIPTION", "&Descripción:"},
		{"OTHER_NAME", "Otros &nombres:"},
		{"OCCUPANT", "&Ocupante:"},
		{"LOCATION", "U&bicación:"},
		{"DEPARTMENT", "De&partamento:"},
		{"ORGANIZATION", "Organización:"},
		{"TELEPHONE", "&Teléfono:"},
		{"FAX", "Fa&x:"},
	

		{"ID_PAGE_TAB", "General"},
		{"ID_PAGE_MENU", "Identificación"},
		{"ID_PAGE_NAME", "Página de Identificación de función administrativa"},
		{"ID_PAGE_DESCRIPTION", "Muestra la descripción y otra identificación de una función administrativa"},
		{"ADD_SELF", "Solamente tiene derechos para añadirse a sí mismo.\n¿Desearía añadirse a la lista?"},
		{"SELF_EXISTS", "Sólo tiene derechos para añadir a su propio objeto usuario.\nSu objeto usuario ya existe en la lista."},
		{"INVALID_OCCUPANT_DN", "\"{0}\" no es un elemento válido de Titular de la función.\nEl objeto no existe o no es del tipo \"Titular de la función\"."},

		{"DESCRIPTION_PROTOTYPE_STRING", "Valor de la cadena del prototipo de descripción"},

		{"VOLUMES", "Volúmenes"},
		{"FIND", "Busc."},
		{"SHOW", "Show"},
		{"HIDE", "Ocultar"},
		{"FILES_AND_DIR", "Archivos y directorios"},
		{"TYPE", "Tipo"},
		{"VOLUME_NAME", "Volumen"},
		{"FILE_OR_DIR", "Nombre del archivo o directorio"},
		{"PATH", "Vía"},
		{"RIGHTS", "Derechos"},
		{"SUPERVISOR", "Supervisión"},
		{"FILE_SCAN", "Exploración de archivos"},
		{"READ", "Lectura"},
		{"ERASE", "Borrado"},
		{"ACCESS_CONTROL", "Control de acceso"},
		{"WRITE", "Escritura"},
		{"MODIFY", "Modificar"},
		{"EFFECTIVE_RIGHTS", "Derechos efectivos"},
		{"RIGHTS_PAGE_TAB", "Derechos de archivo"},
		{"RIGHTS_PAGE_MENU", "Derechos de archivo"},
		{"RIGHTS_PAGE_NAME", "Página de derechos de grupo"},
		{"RIGHTS_PAGE_DESCRIPTION", "Mostrar los derechos de un grupo"},

		{"RIGHT_PANEL_WIDTH", new Integer(350)},
		{"RIGHT_PANEL_HEIGHT", new Integer(20)},
		{"DESCRIPTION_HEIGHT", new Integer(50)},
		{"DIALOG_FONT", new Font("Diálogo", Font.BOLD, 12)},
		
	};

    /**
     * Returns the shared static array directly, so every call and every instance of this bundle
     * see the same rows.
     */
    public Object[][] getContents()
    {
    	return contents;
    }

}
