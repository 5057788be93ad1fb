/*
 * Provides the Spanish resources for the Computer object tools: the creation dialog, a General
 * identification page, a file-rights page, and shared buttons and messages. Unlike a text-only
 * bundle, it also holds layout numbers and a font. Callers must fetch those entries with getObject
 * and cast them, because getString throws ClassCastException on a value that is not a String.
 * ListResourceBundle reads the table through getContents when the bundle is first searched. The
 * _es suffix makes ResourceBundle.getBundle choose it for Spanish locales.
 */
package com.novell.admin.ndssnapins.classes.computer;

import java.awt.Font;
import java.util.ListResourceBundle;

public class ComputerResourceBundle_es extends ListResourceBundle
{
	/**
	 * The Integer and Font values are created once, when the class is initialized, and every
	 * lookup returns those same instances. OWNER keeps trailing spaces and SERVER keeps tabs and
	 * spaces as part of the stored text, so trimming or editing them changes what is shown.
	 * INVALID_OWNER_DN and INVALID_SERVER_DN carry a {0} placeholder that the caller must fill,
	 * and their \n sequences split each message into two lines.
	 */
	private static final Object[][] contents = {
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
			
		    {"INFORMATION", "Informaci\u00F3n"},
		    {"OP_SUCCESS", "Operaci\u00F3n satisfactoria."},
		    {"DATA_NOT_SAVED", "Quiz\u00E1s no se guardaron algunos datos correctamente."},
		    {"LOGIN_FAILED", "Fall\u00F3 el inicio de sesi\u00F3n"},
			
			
		    {"CRT_SNAPIN_LABEL", "Computador"},
		    {"CRT_SNAPIN_TOOLTIP", "Crear objeto Computador"},
		    {"CRT_SNAPIN_NAME", "Crear objeto Computador"},
		    {"CRT_SNAPIN_DESC", "Crea el computador"},
		    {"CRT_SNAPIN_MNEMONIC", "C"},
		    {"CRT_SNAPIN_RIGHTS", "No se puede crear el objeto. Debe contar con derechos para crear un objeto."},
		
		    {"CREATE_COMPUTER_TITLE", "Computador nuevo"},
		    {"COMPUTER_NAME", "Computador:"},
		    {"CREATE_ANOTHER_COMPUTER", "Crear otro computador"},
		    {"INVALID_CON_FOR_COMPUTER", "S\u00F3lo se puede crear un objeto Computador en una organizaci\u00F3n o contenedor de unidad organizativa."},
		    {"CRT_COMPUTER_FAIL", "Fall\u00F3 la creaci\u00F3n del objeto computador."},
		    {"CRT_COMPUTER_DLG_FAIL", "La aplicaci\u00F3n no puede lanzar el di\u00E1logo Computador nuevo."},
		    {"CREATE_COMPUTER_HELP", "Ayuda para Crear computador"},
		    {"CREATE_NSOBJ_VETOED", "Se vet\u00F3 la creaci\u00F3n del objeto."},
		    {"CREATE_COMP_FAILED", "Fall\u00F3 la creaci\u00F3n del valor del componente."},
		    {"OBJ_ALREADY_EXISTS", "Ya existe un objeto con ese nombre. Pruebe otro nombre."},
			
			// identification page strings
		    {"DESCRIPTION", "&Descripci\u00F3n:"},
		    {"OTHER_NAME", "Otros nom&bres:"},
		    {"OWNER", "&Propietario:              "},
		    {"LOCATION", "Ubicaci&\u00F3n:"},
		    {"DEPARTMENT", "Depar&tamento:"},
		    {"ORGANIZATION", "&Organizaci\u00F3n:"},
		    {"SERIAL_NUMBER", "&N\u00BA. de serie:"},
		    {"SERVER", "Ser&vidor:\t\t    "},
			
		    {"ID_PAGE_TAB", "General"},
		    {"ID_PAGE_MENU", "Identificaci\u00F3n"},
		    {"ID_PAGE_NAME", "P\u00E1gina de identificaci\u00F3n de computador"},
		    {"ID_PAGE_DESCRIPTION", "Muestra la descripci\u00F3n y otra identificaci\u00F3n para el computador"},
			
		    {"ADD_SELF", "Solamente tiene derechos para a\u00f1adirse a s\u00ED mismo.\n\u00BFDesear\u00EDa a\u00f1adirse a la lista?"},
		    {"SELF_EXISTS", "S\u00F3lo tiene derechos para a\u00f1adir a su propio objeto usuario.\nSu objeto usuario ya existe en la lista."},
		    {"INVALID_OWNER_DN", "\"{0}\" no es un elemento v\u00E1lido del propietario.\nEl objeto no existe o no es del tipo \"Usuario\"."},
		    {"INVALID_SERVER_DN", "\"{0}\" no es un elemento v\u00E1lido del servidor.\nEl objeto no existe o no es de la clase \"Servidor NCP\"."},
			
			
			{"DESCRIPTION_PROTOTYPE_STRING",  "Valor de la cadena del prototipo de descripci\u00F3n"},
			
		    // rights page strings
		    {"VOLUMES","Vol\u00FAmenes"},
		    {"FIND", "Busc."},
		    {"SHOW", "Show" },
		     {"HIDE", "Ocultar" },
		    {"FILES_AND_DIR","Archivos y directorios"},
		    {"TYPE","Tipo"},
		    {"VOLUME_NAME", "Volumen"},
		    {"FILE_OR_DIR","Nombre del archivo o directorio"},
		    {"PATH","V\u00EDa"},
		    {"RIGHTS","Derechos"},
			
		    {"SUPERVISOR", "Supervisi\u00F3n"},
		    {"FILE_SCAN", "Exploraci\u00F3n de archivos"},
		    {"READ", "Lectura"},
		    {"ERASE","Borrado"},
		    {"ACCESS_CONTROL", "Control de acceso"},
		    {"WRITE", "Escritura"},
		    {"MODIFY", "Modificar"},
			
			
		    {"EFFECTIVE_RIGHTS", "Derechos efectivos"},
			
		    {"RIGHTS_PAGE_TAB", "Derechos de archivo"},
		    {"RIGHTS_PAGE_MENU", "Derechos de archivo"},
		    {"RIGHTS_PAGE_NAME", "P\u00E1gina de derechos de computador"},
		    {"RIGHTS_PAGE_DESCRIPTION", "Muestra los derechos del computador"},
			
			// General
		    {"RIGHT_PANEL_WIDTH", new Integer(350)},
		    {"RIGHT_PANEL_HEIGHT", new Integer(20)},
		{"DESCRIPTION_HEIGHT", new Integer(50)},
		    {"DIALOG_FONT", new Font("Di\u00E1logo", Font.BOLD, 12)}
	};
	/**
	 * Hands ListResourceBundle the static table itself. If a key appeared twice, the later row
	 * would replace the earlier one when the lookup map is built.
	 */
	public Object[][] getContents() {
	    return contents;
	}
}
