/*
 * Supplies Spanish display text for the template object pages and dialogs as a fixed key-to-value
 * table that the standard ResourceBundle machinery reads. The table in contents is handed over
 * through getContents, which ListResourceBundle calls on the first lookup to build its own key
 * map. Later getObject, getString or getStringArray calls are answered from that map. Most values
 * are strings, but some error keys hold two-element String arrays and three other keys hold
 * Integer objects, so each key must be read with the accessor that matches its stored type.
 */
package com.novell.admin.ndssnapins.classes.template;

import java.util.ListResourceBundle;

/**
 * The class name is a base name plus the _es suffix, so ResourceBundle.getBundle selects it when
 * the requested locale's language is Spanish. For example, a lookup with new Locale("es", "ES")
 * tries TemplateResourceBundle_es_ES first and then this class. Keys not found here are passed to
 * the parent bundle when getBundle has linked one. If no bundle in the chain has the key, the
 * lookup throws MissingResourceException. The class holds no per-instance state, so every instance
 * serves the same static table.
 */
public class TemplateResourceBundle_es extends ListResourceBundle {
	
	/**
	 * Each row is a key and its value. The key must be a String and neither key nor value may be
	 * null, or the base class throws NullPointerException while building its map. ALLOW_CHANGE
	 * appears twice with the same text; rows are put into the map in order, so the later row
	 * replaces the earlier one and the result is unchanged. Entries such as FS_RIGHTS_ADD_ERROR
	 * store a String array whose second element is empty, so getString on them throws
	 * ClassCastException and getStringArray must be used. Likewise, RIGHT_PANEL_WIDTH yields the
	 * Integer 350 only through getObject.
	 */
	static final private Object[][] contents = {
		
		{ "CANCEL", "Cancelar" },
		{ "CLOSE", "Cerrar" },
		{ "CREATE", "Crear" },
		{ "DEFINE_ADDITIONAL_P", "Definir propiedades adicionales" }, 
		{ "HELP", "Ayuda" },
		{ "OK", "Aceptar" },
		
		// error codes
		{ "ERROR", "Error" },
		{ "DATA_NOT_SAVED", "Quizás no se guardaron algunos datos correctamente." },
		{ "DATA_ON_PAGE_MAY_NOT_BE_VALID", "Quizás algunos datos de la página no son válidos." },
		{ "LOGIN_FAILED", "Falló el inicio de sesión" },	
	
		// information for select page
		{ "USE_TEMPLATE", "Usar &plantilla o usuario:" },
		{ "MUST_BE_TEMPLATE_OR_USER", "El objeto introducido debe ser plantilla o usuario." },
		{ "OBJECT_DOESNT_EXIST", "El objeto introducido no existe." },
		{ "TEMPLATE_CREATOR_SNAPIN_NAME", "Panel del integrable de Creador de plantillas" },
		{ "TEMPLATE_CREATOR_SNAPIN_DESCRIPTION", "Añade 'Usar plantilla' al Creador de plantillas." },
		{ "CREATE_TEMPLATE_TITLE", "Crear plantilla" },
		{ "USE_TEMPLATE_VETOED", "No es posible aplicar la plantilla seleccionada al nuevo objeto.\n" +
		                         "Otro módulo integrable ha prohibido el cambio." },
		{ "UNABLE_TO_USE_TEMPLATE_OR_USER", "No es posible utilizar la plantilla o el usuario " +
							 "seleccionado para el objeto creado recientemente." },			 	
		
		
		// identification page
		{ "ID_PAGE_TAB", "General" },
		{ "ID_PAGE_MENU", "Identificación" },
		{ "ID_PAGE_NAME", "Identificación" },
		{ "ID_PAGE_DESCRIPTION", "Página Identificación del objeto Usuario" },
		{ "GIVEN_NAME", "Nombre:" },
		{ "LAST_NAME", "Apellido:" },
		{ "FULL_NAME", "Nombre completo:" },
		{ "QUALIFIER", "Calificador:" },
		{ "MIDDLE_INITIAL", "Inicial:" },			 	
		{ "OTHER_NAME", "Otros &nombres:" },
		{ "TITLE", "Títu&lo:" },
		{ "LOCATION", "U&bicación:" },
		{ "DEPARTMENT", "De&partamento:" },
		{ "TELEPHONE", "&Teléfono:" },
		{ "FAX_NUMBER", "Número de fa&x:" },
		{ "DESCRIPTION", "&Descripción:" },
		{ "DESCRIPTION_PROTOTYPE_STRING", "Valor de la cadena del prototipo de descripción" },
		
		// members page
		{ "MEMBERS_PAGE_MENU", "Miembros de la plantilla" },
		{ "MEMBERS_PAGE_NAME", "Miembros de la Página de plantilla" },
		{ "MEMBERS_PAGE_DESCRIPTION", "Visualiza todos los objetos de usuario creados con una plantilla dada." },
		{ "MEMBERS_LIST_HEADER", "&Miembros de la plantilla:" },
		
		// environment page
		{ "ENVIRONMENT_PAGE_TAB", "General" },
		{ "ENVIRONMENT_PAGE_MENU", "Entorno" },
		{ "ENVIRONMENT_PAGE_NAME", "Entorno" },
		{ "ENVIRONMENT_PAGE_DESCRIPTION", "Página Entorno del objeto Usuario" },
		{ "LANGUAGE", "&Idioma:" },
		{ "NETWORK_ADDRESS", "Dirección de red:" },
		{ "DEFAULT_SERVER", "Servidor por &defecto:" },
		{ "HOME_DIRECTORY", "Directorio personal" },
		{ "VOLUME", "&Volumen:" },
		{ "PATH", "&Vía:" },
		{ "EMAIL_ADDRESS", "Correo electrónico:" },			 						 						 						 						 
		{ "INVALID_DEFAULT_SERVER", "El servidor por defecto no es válido.\n" + 
					    "Reintroduzca o seleccione un objeto Servidor válido." },
		{ "INVALID_VOLUME", "El volumen introducido no es válido.\n" + 
				            "Reintroduzca o seleccione un objeto Volumen válido." },
		{ "INVALID_VOLUME_EMPTY", "Se debe completar el campo Volumen." },
		
		// password restrictions page
		{ "PASSWORD_RESTRICTIONS_PAGE_TAB", "Restricciones" },
		{ "PASSWORD_RESTRICTIONS_PAGE_MENU", "Restricciones de contraseña" },
		{ "PASSWORD_RESTRICTIONS_PAGE_NAME", "Restricciones de contraseña" },
		{ "PASSWORD_RESTRICTIONS_PAGE_DESCRIPTION", "Página Restricciones de la contraseña del objeto Usuario" },
		{ "ALLOW_CHANGE", "&Permitir cambio de la contraseña" },
		{ "REQUIRE_PASSWORD", "&Requerir una contraseña" },
		{ "MINIMUM_LENGTH", "L&ongitud mínima de la contraseña" },
		{ "FORCE_PASSWORD_CHANGES", "Cam&bios periódicos de contraseña" },
		{ "DAYS_BETWEEN_PASSWORD_CHANGES", "&Días entre cambios forzados:" },
		{ "DATE_PASSWORD_EXPIRES", "Fecha &y hora de caducidad:" },
		{ "REQUIRE_UNIQUE_PASSWORD", "Requerir contraseñas &exclusivas" },
		{ "LIMIT_GRACE_LOGINS", "&Limitar entradas de gracia" },
		{ "GRACE_LOGINS_ALLOWED", "Entradas de &gracia permitidas:" },
		{ "REMAINING_GRACE_LOGINS", "Entradas de gracia restantes:" },
		{ "CHANGE_PASSWORD", "Cambiar contraseña..." },
		{ "SET_PASSWORD_AFTER_CREATE", "Con&figurar contraseña después de crearla" },
		{ "CHANGE_PASSWORD_FAILED", "Error al intentar modificar la contraseña." },
		{ "INVALID_DATE_OR_TIME", "La hora o la fecha introducidad no es válida." },
		
		// trustees page
		{ "TRUSTEES_OF_NEW_OBJECT", "&Trustees del nuevo objeto" },
		{ "TRUSTEES_PAGE_TAB", "Derechos del nuevo objeto NDS" },
		{ "TRUSTEES_PAGE_MENU", "Trustees del nuevo objeto" },
		{ "TRUSTEES_PAGE_NAME", "Trustees del nuevo objeto" },
		{ "TRUSTEES_PAGE_DESCRIPTION", "Muestra los Trustees del nuevo objeto" },
		{ "RIGHTS_ON_NEW_OBJECT_LABEL", "En el objeto:" + " " },
		{ "SHOW_ONLY_USER_PROPERTIES_LABEL", "&Mostrar sólo las propiedades de clase Usuario" },
		
		
		// rights to other objects page
		{ "RIGHTS_TO_OTHER_OBJECTS_PAGE_TAB", "Derechos del nuevo objeto NDS" },
		{ "RIGHTS_TO_OTHER_OBJECTS_PAGE_MENU", "Derechos a otros objetos" },
		{ "RIGHTS_TO_OTHER_OBJECTS_PAGE_NAME", "Derechos a otros objetos" },
		{ "RIGHTS_TO_OTHER_OBJECTS_PAGE_DESCRIPTION", "Muestra las asignaciones de derechos a nuevos objetos NDS" },			 	
		{ "NDS_OBJECTS_LABEL", "Objetos &NDS"}, 
		{ "ADD_OBJECT_BUTTON", "&Añadir objeto" },
		{ "DELETE_OBJECT_BUTTON", "&Suprimir objeto" },
		{ "NEW_OBJECT_NAME", "<" + "Nuevo objeto" + ">"},
		{ "RIGHTS_ASSIGNED_TO_OBJECTS", "Derechos asignados a:" + " " },
		{ "SELECTED_OBJECTS", "En los objetos seleccionados" },
		
		
		// inherited rights page
		{ "INHERITED_RIGHTS_PAGE_TAB", "Derechos del nuevo objeto NDS" },
		{ "INHERITED_RIGHTS_PAGE_MENU", "Filtros de derechos heredados" },
		{ "INHERITED_RIGHTS_PAGE_NAME", "Filtros de derechos heredados" },
		{ "INHERITED_RIGHTS_PAGE_DESCRIPTION", "Muestra los filtros de derechos heredados de los nuevos objetos" },
		{ "PREVENT_ORPHANING", "Prevenir la orfandad" },
		{ "PREVENT_ORPHANING_MSG", "No puede realizar esta operación porque nadie tiene " + 
						  "derechos al objeto Supervisión sobre el nuevo objeto" },
		{ "ALLOW_CHANGE", "&Permitir cambio de la contraseña" },
		
		{ "VOL_SPACE_RES_ADD_ERROR", new String[] {
			"No es posible añadir la restricción a la lista", "" 
		} },
		{ "VOL_SPACE_RES_MODIFY_ERROR", new String[] {
			"No es posible modificar la restricción en la lista", "" 
		} },
		{ "VOL_SPACE_RES_DELETE_ERROR", new String[] {
			"No es posible suprimir la restricción de la lista", "" 
		} },
		{ "VOL_SPACE_RES_PAGE_TAB", "Restricciones de espacio en el volumen" },
		{ "VOL_SPACE_RES_PAGE_MENU", "Restricciones de espacio en el volumen" },
		{ "VOL_SPACE_RES_PAGE_NAME", "Restricciones de espacio en el volumen" },
		{ "VOL_SPACE_RES_PAGE_DESCRIPTION", "Restricciones de espacio en el volumen" },
		{ "VOL_SPACE_RES_TABLE_NDS_NAME", "Volumen" },
		{ "VOL_SPACE_RES_TABLE_FS_NAME", "Nombre físico" },
		{ "VOL_SPACE_RES_TABLE_LIMIT", "Límite" },
		{ "VOL_SPACE_RES_BUTTON_ADD", "&Añadir..." },
		{ "VOL_SPACE_RES_BUTTON_MODIFY", "&Modificar..." },
		{ "VOL_SPACE_RES_BUTTON_DELETE", "&Suprimir" },
		{ "VOL_SPACE_RES_DELETE_MSG", "¿Está seguro que desea suprimir esta restricción?" },
		{ "VOL_SPACE_RES_TITLE", "Restricciones de espacio en el volumen" },
		{ "VOL_SPACE_RES_LIMIT_LABEL", "&Límite (en KB):" },
		{ "VOL_SPACE_RES_DUPLICATE_MSG", "Ya existe un límite para el volumen físico seleccionado." },		
				 
		
		// file system rights page
		{ "FS_RIGHTS_ADD_ERROR", new String[] {
			"No es posible añadir el archivo o la carpeta a la lista", "" 
		} },
		{ "FS_RIGHTS_MODIFY_ERROR", new String[] {
			"No es posible modificar el archivo o la carpeta en la lista", "" 
		} },
		{ "FS_RIGHTS_DELETE_ERROR", new String[] {
			"No es posible suprimir el archivo o la carpeta de la lista", "" 
		} },
		{ "FS_RIGHTS_PAGE_TAB", "Derechos del nuevo objeto FS" },
		{ "FS_RIGHTS_PAGE_MENU", "Derechos del nuevo objeto FS" },
		{ "FS_RIGHTS_PAGE_NAME", "Derechos del nuevo objeto FS" },
		{ "FS_RIGHTS_PAGE_DESCRIPTION", "Derechos del nuevo objeto FS" },
		{ "FS_RIGHTS_TABLE_TYPE", "Tipo" },
		{ "FS_RIGHTS_TABLE_VOLUME", "Volumen" },
		{ "FS_RIGHTS_TABLE_PATH", "Nombre de archivo o carpeta" },
		{ "FS_RIGHTS_BUTTON_ADD", "&Añadir..." },
		{ "FS_RIGHTS_BUTTON_DELETE", "&Suprimir" },
		{ "FS_RIGHTS_BUTTON_PATH", "&Vía..." },
		{ "FS_RIGHTS_FILE_TITLE", "&Carpetas y archivos:" },
		{ "FS_RIGHTS_RIGHTS_TITLE", "&Derechos" },
		{ "FS_RIGHTS_PATH_TITLE", "Vía completa" },
		{ "FS_RIGHTS_TITLE", "Derechos del nuevo objeto FS" },
		{ "FS_RIGHTS_DELETE_MSG", "¿Desea suprimir este derecho explícito?" },		
		
		{ "RIGHT_PANEL_WIDTH", new Integer(350)},
		{ "RIGHT_PANEL_HEIGHT", new Integer(20)},
		{ "DESCRIPTION_HEIGHT", new Integer(50)}
				 												 											 											 	
	};
	
	/**
	 * Called by ListResourceBundle rather than by page code. The base class invokes it on the
	 * first key lookup, inside a synchronized load that runs only while its map is still unset,
	 * and copies the rows into that map. Changes made to the array after that first lookup are
	 * therefore not seen through this bundle. Returning the static array means every instance and
	 * every call share one table.
	 */
	public Object[][] getContents() 	
	{
		// The order of rows inside the array has no effect on lookups, because keys are resolved
		// through the base class's map. Only the duplicate-key rule, where the last row wins,
		// depends on position. Multi-line messages such as USE_TEMPLATE_VETOED keep their embedded
		// newline character in the value that lookups return.
		return contents;
	} 
	
}
