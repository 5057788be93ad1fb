/*
 * Provides the Spanish strings for several group-related screens: the new-group dialog and its
 * error messages, the group identification page, and a file-rights page with volume and right
 * names. It also carries three Integer sizes and a bold 12-point font. ResourceBundle.getBundle
 * selects this class for Spanish locales. Keys missing here are looked up in the parent bundle,
 * and if no bundle in the chain has them a MissingResourceException is thrown.
 */
package com.novell.admin.ndssnapins.classes.group;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Only getContents is overridden. Key storage and lookup come from ListResourceBundle.
 */
public class GroupResourceBundle_es extends ListResourceBundle{
	/**
	 * The array is built once, when the class initializes, so the single Font and Integer objects
	 * are shared by every lookup. INVALID_OWNER_DN contains a {0} placeholder and escaped double
	 * quotes. The placeholder stays literal unless a caller fills it, for example through
	 * MessageFormat. ADD_SELF and SELF_EXISTS use \n to break into two lines. The OWNER label
	 * keeps its trailing spaces exactly as written. AWT gives a Font whose family name it does not
	 * recognise the default family, so "Diálogo" does not select a special typeface.
	 */
	private static final Object[][] contents ={
		{"CANCEL", "Cancelar"},
		{"CLOSE", "Cerrar"},
		{"CREATE", "Crear"},
		{"ERROR", "Error"},
		{"DEFINE_ADDITIONAL_P", "Definir propiedades adicionales"},
		{"HELP", "Ayuda"},
		{"OK", "Aceptar"},
		{"EDIT", "Edit."},
		{"DELETE", "Suprimir"},
		{"ADD", "A\u00f1adir"},
		{"INFORMATION", "Informaci\u00f3n"},
		{"OP_SUCCESS", "Operaci\u00f3n satisfactoria."},
		{"DATA_NOT_SAVED", "Quiz\u00e1s no se guardaron algunos datos correctamente."},
		{"LOGIN_FAILED", "Fall\u00f3 el inicio de sesi\u00f3n"},
		
		{"CRT_SNAPIN_LABEL", "&Grupo..."},
		{"CRT_SNAPIN_TOOLTIP", "Grupo nuevo"},
		{"CRT_SNAPIN_NAME", "Crear objeto Grupo"},
		{"CRT_SNAPIN_DESC", "Crea el grupo"},
		{"CRT_SNAPIN_MNEMONIC", "G"},
		{"CRT_SNAPIN_RIGHTS", "No se puede crear el objeto. Debe contar con derechos para crear un objeto."},
		
		{"CREATE_GROUP_TITLE", "Grupo nuevo"},
		{"GROUP_NAME", "Nombre del grupo:"},
		{"CREATE_ANOTHER_GROUP", "Crear otro grupo"},
		{"INVALID_CON_FOR_GROUP", "Solamente se puede crear un objeto Grupo en un contenedor Organizaci\u00f3n o Unidad administrativa."},
		{"CRT_GROUP_FAIL", "Fall\u00f3 la creaci\u00f3n del objeto grupo."},
		{"CRT_GROUP_DLG_FAIL", "La aplicaci\u00f3n no puede lanzar el di\u00e1logo Nuevo grupo."},
		{"CREATE_GROUP_HELP", "Ayuda del grupo nuevo"},
		{"CREATE_NSOBJ_VETOED", "Se vet\u00f3 la creaci\u00f3n del objeto."},
		{"CREATE_COMP_FAILED", "Fall\u00f3 la creaci\u00f3n del valor del componente."},
		{"OBJ_ALREADY_EXISTS", "Ya existe un objeto con ese nombre. Pruebe otro nombre."},

		{"DESCRIPTION", "&Descripci\u00f3n:"},
		{"OTHER_NAME", "Otros &nombres:"},
		{"OWNER", "Propie&tario:        "},
		{"LOCATION", "U&bicaci\u00f3n:"},
		{"DEPARTMENT", "Depa&rtamento"},
		{"ORGANIZATION", "&Organizaci\u00f3n:"},
		
		{"ID_PAGE_TAB", "General"},
		{"ID_PAGE_MENU", "Identificaci\u00f3n"},
		{"ID_PAGE_NAME", "P\u00e1gina de identificaci\u00f3n de grupo"},
		{"ID_PAGE_DESCRIPTION", "Muestra la descripci\u00f3n y otras ID de un grupo"},
		{"ADD_SELF", "Solamente tiene derechos para a\u00f1adirse a s\u00ed mismo.\n\u00bfDesear\u00eda a\u00f1adirse a la lista?"},
		{"SELF_EXISTS", "S\u00f3lo tiene derechos para a\u00f1adir a su propio objeto usuario.\nSu objeto usuario ya existe en la lista."},
		{"INVALID_OWNER_DN", "\"{0}\" no es un elemento v\u00e1lido del propietario.\nEl objeto no existe o no es del tipo \"Usuario\"."},
		{"DESCRIPTION_PROTOTYPE_STRING", "Valor de la cadena del prototipo de descripci\u00f3n"},

		{"VOLUMES","Vol\u00famenes"},
		{"FIND","Busc."},
		{"SHOW","Show"},
		{"HIDE","Ocultar"},
		{"FILES_AND_DIR","Archivos y directorios"},
		{"TYPE","Tipo"},
		{"VOLUME_NAME","Volumen"},
		{"FILE_OR_DIR","Nombre del archivo o directorio"},
		{"PATH","V\u00eda"},
		{"RIGHTS","Derechos"},
		{"SUPERVISOR","Supervisi\u00f3n"},
		{"FILE_SCAN","Exploraci\u00f3n de archivos"},
		{"READ","Lectura"},
		{"ERASE","Borrado"},
		{"ACCESS_CONTROL","Control de acceso"},
		{"WRITE","Escritura"},
		{"MODIFY","Modificar"},
		{"EFFECTIVE_RIGHTS","Derechos efectivos"},
		{"RIGHTS_PAGE_TAB", "Derechos de archivo"},
		{"RIGHTS_PAGE_MENU", "Derechos de archivo"},
		{"RIGHTS_PAGE_NAME", "P\u00e1gina de derechos de grupo"},
		{"RIGHTS_PAGE_DESCRIPTION", "Mostrar los derechos de un grupo"},
		{"RIGHT_PANEL_WIDTH", new Integer(350)},
		{"RIGHT_PANEL_HEIGHT", new Integer(20)},
		{"DESCRIPTION_HEIGHT", new Integer(50)},
		{"DIALOG_FONT", new Font("Di\u00e1logo", Font.BOLD, 12)}
	};
	
	/**
	 * Hands back the static array itself, so any change made to its rows before the first lookup
	 * would alter what the bundle serves.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
}
