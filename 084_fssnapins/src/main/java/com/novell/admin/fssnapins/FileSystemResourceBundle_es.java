/*
 * Supplies the Spanish user-interface text for the file system snap-ins, held in one static table
 * that pairs string keys with localized values. The keys cover snap-in names and descriptions,
 * menu verbs and tooltips, property page tabs and labels, confirmation prompts, status bar text
 * and error messages. getContents returns that table, and two further methods return values that
 * are not in it: a help-set name and a fallback text for an unknown error. The table is built once
 * when the class is initialized, and nothing changes it afterwards. No method depends on another
 * having been called first.
 */
package com.novell.admin.fssnapins;

import com.novell.admin.common.exceptions.MessageLinkResourceBundle;

/**
 * Holds the Spanish values for the keys in contents. Accented letters, the tilde n and the
 * inverted marks are written as Unicode escapes (a backslash, the letter u and four hex digits).
 * The Java compiler turns these into the real characters before the literals are built, so at run
 * time the values are ordinary Unicode strings. Some values keep an ampersand inside a word. Some,
 * such as KEY_FS_STATUS_BAR_SNAPIN_MSG, KEY_NUMBER_FORMAT and KEY_LIMIT_LABEL2, carry numbered
 * placeholders like {0} and {1}. A new translation must keep these markers.
 */
public class FileSystemResourceBundle_es extends MessageLinkResourceBundle
{
	/* Begin resource text */

	static private final Object[][] contents = {

		/* NonDS Dummy snapin */
		{"KEY_FS_DUMMY_STATUS_BAR_SNAPIN_NAME", "Barra de estado"},
		{"KEY_FS_DUMMY_STATUS_BAR_SNAPIN_DESC", "Barra de estado del sistema de archivos ficticio"},

		/* generic */
		{"KEY_OK", "Aceptar"},
		{"KEY_CANCEL", "Cancelar"},
		{"KEY_CANCEL_ALL", "Cancelar todo"},
		{"KEY_HELP", "Ay&uda"},
		{"KEY_SEPARATOR", "/"},

		/* Salvage */
		{"KEY_SALVAGE_FILE_TITLE", "Nuevo nombre para el archivo recuperado"},
	    {"KEY_FILE_NAME", "&Nombre de archivo:"},

		{"KEY_NAMESPACE_SNAPINS_NAME", "Integrables de espacio de nombre del Sistema de archivos"}, //fs namespace snapins
		{"KEY_NAMESPACE_SNAPINS_DESCRIPTION", "Contiene los integrables DisplayName, DisplayImage y Men\u00fa para el Espacio de nombres del sistema de archivos"},


		/* fs context menu */
		{"KEY_POPUP_NAME", "Integrable del men\u00fa emergente Espacio de nombres del sistema de archivos"},//fs context menu
        {"KEY_POPUP_DESCRIPTION", "Muestra un men\u00fa emergente cuando est\u00e1n seleccionados los elementos de la vista Espacio de nombres del sistema de archivos y se hace clic con el bot\u00f3n derecho del rat\u00f3n."},//fs context menu

	    /* fs root */

 		{"KEY_SNAPIN_NAME", "FS"}, // fs root snapin
        {"KEY_SNAPIN_DESCRIPTION", "Espacio de nombres del sistema de archivos de Novell"}, // fs root snapin

	    {"KEY_FEDERATION_SNAPIN_NAME", "FS"}, // fs root snapin (Federation)
        {"KEY_FEDERATION_SNAPIN_DESCRIPTION", "Espacio de nombres del sistema de archivos de Novell"}, // fs root snapin (Federation)

        {"KEY_DELETED_FILE_VIEW_SNAPIN_NAME", "Vista de &archivo suprimido"}, // fs  viewsnapin
        {"KEY_DELETED_FILE_VIEW_SNAPIN_DESCRIPTION", "Descripci\u00f3n del integrable Vista de archivo suprimido"}, // fs  viewsnapin

	    {"KEY_DETAILS_VIEW_SNAPIN_NAME", "Vista de &detalles"}, // fs file details viewsnapin
	    {"KEY_DETAILS_VIEW_SNAPIN_DESCRIPTION", "Descripci\u00f3n del integrable Ver detalles"}, // fs file details viewsnapin

	    {"KEY_FILE_MENU", "Archivo"},

	    {"KEY_PROPERTIES", "&Propiedades..."}, // fs menuset properties verb

        {"KEY_DELETE", "S&uprimir"}, // fs menuset delete verb

        {"KEY_RENAME", "&Renombrar..."}, // fs menuset rename verb

        {"KEY_CUT", "&Cortar"}, // fs menuset cut
        {"KEY_COPY", "C&opiar"},// fs menuset copy
        {"KEY_PASTE", "Pe&gar"},// fs menuset paste
        {"KEY_SALVAGE", "&Recuperar"},// fs menuset salvage
        {"KEY_FS_PURGE", "Li&mpiar"},// fs menuset purge

		// fs create snapins
        {"KEY_FS_CREATE_SNAPIN_MENU_NAME", "&Directorio"},
        {"KEY_FS_CREATE_SNAPIN_TOOLTIP", "Carpeta nueva"},
        {"KEY_FS_CREATE_SNAPIN_NAME", "Crear directorio"},
        {"KEY_FS_CREATE_SNAPIN_DESC", "Crea el directorio"},

	    // fs delete snapins
	    {"KEY_FS_DELETE_SNAPIN_MENU_NAME", "S&uprimir"},
	    {"KEY_FS_DELETE_SNAPIN_TOOLTIP", "Suprimir"},
	    {"KEY_FS_DELETE_SNAPIN_NAME", "Suprimir archivos o directorios"},
        {"KEY_FS_DELETE_SNAPIN_DESC", "Suprime los archivos o directorios seleccionados"},

        // fs rename snapins
        {"KEY_FS_RENAME_SNAPIN_MENU_NAME", "&Renombrar..."},
        {"KEY_FS_RENAME_SNAPIN_TOOLTIP", "Renombrar"},
        {"KEY_FS_RENAME_SNAPIN_NAME", "Renombrar archivo o directorio"},
        {"KEY_FS_RENAME_SNAPIN_DESC", "Renombra el archivo o directorio seleccionado"},

        // fs cut snapins
        {"KEY_FS_CUT_SNAPIN_MENU_NAME", "&Cortar"},
        {"KEY_FS_CUT_SNAPIN_TOOLTIP", "Cortar"},
        {"KEY_FS_CUT_SNAPIN_NAME", "Cortar archivo o directorio"},
        {"KEY_FS_CUT_SNAPIN_DESC", "Corta los archivos o directorios seleccionados en el portapapeles"},

        // fs copy snapins
        {"KEY_FS_COPY_SNAPIN_MENU_NAME", "C&opiar"},
        {"KEY_FS_COPY_SNAPIN_TOOLTIP", "Copiar"},
        {"KEY_FS_COPY_SNAPIN_NAME", "Copiar archivo o directorio"},
        {"KEY_FS_COPY_SNAPIN_DESC", "Copia los archivos o directorios seleccionados al portapapeles"},

        // fs paste snapins
        {"KEY_FS_PASTE_SNAPIN_MENU_NAME", "Pe&gar"},
        {"KEY_FS_PASTE_SNAPIN_TOOLTIP", "Pegar"},
        {"KEY_FS_PASTE_SNAPIN_NAME", "Pegar archivo o directorio"},
        {"KEY_FS_PASTE_SNAPIN_DESC", "Pega los archivos o directorios seleccionados"},

        // fs salvage snapins
        {"KEY_FS_SALVAGE_SNAPIN_MENU_NAME", "&Recuperar"},
        {"KEY_FS_SALVAGE_SNAPIN_TOOLTIP", "Recuperar"},
        {"KEY_FS_SALVAGE_SNAPIN_NAME", "Recuperar archivo"},
        {"KEY_FS_SALVAGE_SNAPIN_DESC", "Recupera los archivos seleccionados"},

        // fs purge snapins
        {"KEY_FS_PURGE_SNAPIN_MENU_NAME", "Li&mpiar"},
        {"KEY_FS_PURGE_SNAPIN_TOOLTIP", "Limpiar"},
        {"KEY_FS_PURGE_SNAPIN_NAME", "Limpiar archivo"},
        {"KEY_FS_PURGE_SNAPIN_DESC", "Limpia los archivos seleccionados"},

        // fs show deleted snapins
        {"KEY_FS_SHOW_DELETED_SNAPIN_MENU_NAME", "Mostrar archivos suprimidos"},
        {"KEY_FS_SHOW_DELETED_SNAPIN_NAME", "Mostrar archivos suprimidos"},
        {"KEY_FS_SHOW_DELETED_SNAPIN_DESC", "Muestra los archivos suprimidos cuando est\u00e1 marcada"},

        // fs properties snapins
        {"KEY_FS_PROPERTIES_SNAPIN_MENU_NAME", "&Propiedades..."},
        {"KEY_FS_PROPERTIES_SNAPIN_NAME", "Propiedades"},
        {"KEY_FS_PROPERTIES_SNAPIN_DESC", "Muestra las propiedades del objeto seleccionado"},

						// status bar
		{"KEY_FS_STATUS_BAR_SNAPIN_NAME", "Barra de estado"}, // fs statusbar
        {"KEY_FS_STATUS_BAR_SNAPIN_DESC", "Muestra el tama\u00f1o de archivo del objeto seleccionado"}, // fs statusbar
        {"KEY_FS_STATUS_BAR_SNAPIN_MSG", "{0} Kb, Total: {1}Kb"},// fs statusbar

        /* fs common error messages */
        {"KEY_FS_INVALID_NAME", "<Nombre no v\u00e1lido>"},
        {"KEY_FS_READ_ONLY_TITLE", "Objeto de s\u00f3lo lectura"},
        {"KEY_FS_READ_ONLY_MSG", "El objeto {0} est\u00e1 marcado como S\u00f3lo lectura. \u00bfDesea continuar la operaci\u00f3n?"},
        {"KEY_FS_CANT_MODIFY_MSG", "El objeto {0} est\u00e1 marcado como S\u00f3lo lectura y no tiene suficientes derechos para modificarlo."},
        {"KEY_FS_DELETE_INHIBIT_TITLE", "Suprimir-Inhibir objeto"},
        {"KEY_FS_DELETE_INHIBIT_MSG", "El objeto {0} est\u00e1 marcado como Suprimir-Inhibir. \u00bfDesea continuar?"},
        {"KEY_FS_RENAME_INHIBIT_TITLE", "Renombrar-Inhibir objeto"},
        {"KEY_FS_RENAME_INHIBIT_MSG", "El objeto {0} est\u00e1 marcado como Renombrar-Inhibir. \u00bfDesea continuar?"},

        {"KEY_FS_OUT_OF_MEMORY_ERROR",  new String[] {"No es posible procesar la petici\u00f3n; memoria del sistema agotada", ""}},
		{"KEY_FS_FILE_NOT_FOUND_ERROR",  new String[] {"No es posible procesar la petici\u00f3n; no se ha encontrado el archivo", ""}},
		{"KEY_FS_CREATE_OBJECT_ENTRY_ERROR",  new String[] {"No es posible crear la entrada de objeto", ""}},
        {"KEY_FS_GET_OBJECT_ENTRY_ERROR",  new String[] {"No es posible obtener la entrada de objeto", ""}},
		{"KEY_FS_CREATE_ERROR",  new String[] {"No es posible crear el objeto", ""}},
		{"KEY_FS_DELETE_ERROR",  new String[] {"No es posible suprimir el objeto", ""}},
		{"KEY_FS_PURGE_ERROR",  new String[] {"No es posible limpiar el archivo suprimido", ""}},
		{"KEY_FS_SALVAGE_ERROR",  new String[] {"No es posible recuperar el archivo suprimido", ""}},
        {"KEY_FS_MOVE_ERROR",  new String[] {"No es posible mover o copiar el objeto", ""}},
		{"KEY_FS_RENAME_ERROR",  new String[] {"No es posible renombrar el objeto", ""}},
		{"KEY_FS_UPDATE_ERROR",  new String[] {"No es posible actualizar el objeto", ""}},
		{"KEY_FS_GET_ATTRIBUTE_ERROR",  new String[] {"No es posible obtener los atributos del objeto", ""}},
		{"KEY_FS_GET_ATTRIBUTE_NAME_ERROR",  new String[] {"No es posible obtener los nombres de atributo del objeto", ""}},
		{"KEY_FS_GET_ATTRIBUTE_SET_ERROR",  new String[] {"No es posible obtener el grupo de atributos del objeto", ""}},
		{"KEY_FS_GET_EFFECTIVE_RIGHTS_ERROR",  new String[] {"No es posible obtener los derechos efectivos del objeto", ""}},
		{"KEY_FS_CONVERT_ATTRIBUTE_ERROR",  new String[] {"No es posible convertir los atributos del objeto", ""}},
		{"KEY_FS_SET_CONTEXT_ERROR",  new String[] {"No es posible definir el contexto", ""}},
        {"KEY_FS_NOT_A_CONTAINER_ERROR",  new String[] {"El objeto no es un contenedor", ""}},
        {"KEY_FS_DATE_TIME_ERROR",  new String[] {"No es posible procesar la fecha y la hora del objeto", ""}},
        {"KEY_FS_DELETED_FILE_ERROR",  new String[] {"No es posible obtener la lista de archivos suprimidos", ""}},
        {"KEY_FS_GET_VOL_INFO_ERROR",  new String[] {"No es posible obtener la informaci\u00f3n del volumen para el objeto", ""}},
        {"KEY_FS_GET_VOL_UTIL_ERROR",  new String[] {"No es posible obtener la informaci\u00f3n de utilizaci\u00f3n de volumen del objeto", ""}},
        {"KEY_FS_GET_VOL_NAMESPACE_ERROR",  new String[] {"No es posible obtener los espacios de nombre de volumen cargados del objeto", ""}},
        {"KEY_FS_INPUT_STREAM_ERROR",  new String[] {"No es posible obtener el flujo de entrada del objeto", ""}},
        {"KEY_FS_UNKNOWN_EXCEPTION_ERROR",  new String[] {"Se ha encontrado una excepci\u00f3n desconocida", ""}},
		{"KEY_FS_INVALID_NAME_ERROR",  new String[] {"Un nombre de archivo no puede tener ninguno de los siguientes caracteres:\n \\ / : * ? \" < > |", ""}},
		{"KEY_FS_MOD_ERROR",  new String[] {"No es posible completar la operaci\u00f3n de objetos m\u00faltiples", ""}},
		{"KEY_FS_NO_SPACE_ERROR",  new String[] {"No hay espacio disponible suficiente para completar la operaci\u00f3n.", ""}},
		{"KEY_FS_DUPLICATE_OBJECT_ERROR",  new String[] {"En esta ubicaci\u00f3n ya existe un objeto con el mismo nombre.", ""}},
		{"KEY_FS_SAVE_TRUSTEE_INFO_ERROR",  new String[] {"Imposible guardar la informaci\u00f3n del trustee", ""}},
		{"KEY_FS_ADD_TRUSTEE_ERROR",  new String[] {"Imposible a\u00f1adir el trustee a la lista", ""}},
		{"KEY_FS_MODIFY_TRUSTEE_ERROR",  new String[] {"Imposible modificar el trustee en la lista", ""}},
		{"KEY_FS_DELETE_TRUSTEE_ERROR",  new String[] {"Imposible suprimir el trustee de la lista", ""}},
		{"KEY_FS_TRUSTEE_RIGHTS_ERROR",  new String[] {"Imposible obtener los derechos del trustee para el objeto", ""}},
		{"KEY_FS_TRUSTEE_ALREADY_EXISTS_ERROR", "Este trustee ya existe en la lista de objetos seleccionados"},

		// Begin fs file attributes error message
        {"KEY_FS_ATTRIBUTE_MODIFICATION_ERROR",  new String[] {"Este archivo est\u00e1 bloqueado por el sistema operativo y no se puede modificar", ""}},
		{"KEY_FS_NULL_OWNER_ERROR",  "El propietario de un objeto DS no se puede cambiar a una cadena vac\u00eda; el objeto DS original se definir\u00e1 como propietario."},
		{"KEY_FS_NULL_ARCHIVER_ERROR",  "El archivador de un objeto DS no se puede cambiar a una cadena vac\u00eda; el objeto DS original se definir\u00e1 como archivador."},
        //End file attributes error messages

		{"KEY_UNKNOWN_DELETOR_ID", "Desconocido"},
		{"KEY_CLOSE", "&Cerrar"},
		{"KEY_ERROR", "Error"},

		// Data modification errors
		{"KEY_DATA_NOT_SAVED", "Quiz\u00e1s no se guardaron algunos datos correctamente."},
		{"KEY_DIR_FACTS_DATA_NOT_SAVED", "Algunos datos de la informaci\u00f3n de directorio pueden no haberse guardado correctamente."},
		{"KEY_DATA_ON_PAGE_MAY_NOT_BE_VALID", "Quiz\u00e1s algunos datos de la p\u00e1gina no son v\u00e1lidos."},


        // Number formats
        {"KEY_NUMBER_FORMAT", "{0} {1}"},
        {"KEY_PERCENT_FORMAT", "{0} %"},

        /* fs date time */
        {"KEY_DATE_TIME_PAGE_TAB", "Fechas y horas"},
        {"KEY_DATE_TIME_PAGE_MENU", "Fechas y horas"},
        {"KEY_DATE_TIME_PAGE_NAME", "Fechas y horas"},
        {"KEY_DATE_TIME_PAGE_DESCRIPTION", "P\u00e1gina de Fechas y horas de vol\u00famenes"},

        {"KEY_DIRECTORY_NAME", "Nombre del directorio:"},
        {"KEY_DIRECTORY_AVAIL_SIZE", "Kb disponibles para la carpeta:"},

        /* fs facts */
		{"KEY_FILE_SIZE", "Tama\u00f1o de archivo en Bytes"},
		{"KEY_CREATED_ON_DATE", "Creado el:"},
		{"KEY_CREATED_BY", "&Propietario:"},
		{"KEY_DELETED_ON_DATE", "&Suprimido en:"},
		{"KEY_DELETED_BY", "Supresor"},
		{"KEY_MODIFIED_ON_DATE", "\u00daltima &modificaci\u00f3n:"},
		{"KEY_MODIFIED_BY", "&Ultima modificaci\u00f3n por:"},
		{"KEY_ACCESSED_ON_DATE", "\u00dal&timo uso el:"},
		{"KEY_ARCHIVED_ON_DATE", "Ul&timo respaldo:"},
		{"KEY_ARCHIVED_BY", "Ultim&o respaldo por:"},

        /* id page */
        {"KEY_ID_PAGE_TAB", "Identificaci\u00f3n"},
	    {"KEY_ID_PAGE_MENU", "Identificaci\u00f3n"},
	    {"KEY_ID_PAGE_NAME", "Identificaci\u00f3n"},
	    {"KEY_ID_PAGE_DESCRIPTION", "P\u00e1gina de Identificaci\u00f3n del objeto Archivo"},
	    {"KEY_VOLUME_NAME", "Volumen:"},
		{"KEY_HOST_NAME", "Nombre del host:"},
		{"KEY_VERSION", "Versi\u00f3n:"},

        /* Inherited Rights Filter page */
	    {"KEY_INHERITED_RIGHTS_PAGE_TAB", "Filtro de derechos heredados"},
	    {"KEY_INHERITED_RIGHTS_PAGE_MENU", "Filtro de derechos heredados"},
	    {"KEY_INHERITED_RIGHTS_PAGE_NAME", "P\u00e1gina de Filtro de derechos heredados"},
	    {"KEY_INHERITED_RIGHTS_PAGE_DESCRIPTION", "Descripci\u00f3n de Filtro de derechos heredados"},
	    {"KEY_INHERITED_RIGHTS", "Derechos heredados"},

        /* Trustees page */
        {"KEY_TRUSTEE", "&Trustee:"},
        {"KEY_PATH", "&Archivo o Carpeta:"},
        {"KEY_EFFECTIVE_RIGHTS", "Derechos efectivos"},
	    {"KEY_EFFECTIVE_RIGHTS_TITLE", "Derechos efectivos"},

		/* Trustees dialog */
		{"KEY_TRUSTEES_PAGE_TAB", "Trustees"},
	    {"KEY_TRUSTEES_PAGE_MENU", "Trustees"},
	    {"KEY_TRUSTEES_PAGE_NAME", "P\u00e1gina de Trustees"},
	    {"KEY_TRUSTEES_PAGE_DESCRIPTION", "P\u00e1gina de Trustees del objeto Archivo"},
        {"KEY_TRUSTEES", "&Trustees:"},
        {"KEY_ACCESS_RIGHTS", "Derechos de acceso"},
	    {"KEY_ADD_TRUSTEE", "A\u00f1adir Trustee"},
	    {"KEY_ERROR_TRUSTEE_EXISTS" , "El Trustee \"{0}\" ya es un Trustee y no es posible a\u00f1adirlo m\u00e1s de una vez."},
        {"KEY_DELETE_TRUSTEES_TITLE", "Suprimir Trustee"},
	    {"KEY_DELETE_TRUSTEES_MSG", "\u00bfEst\u00e1 seguro de que desea suprimir este Trustee?"},
        {"KEY_TRUSTEES_EFFECTIVE_RIGHTS", "Derechos e&fectivos..."},
		{"KEY_TRUSTEES_ADD", "A&\u00f1adir Trustee..."},
		{"KEY_TRUSTEES_DELETE", "&Suprimir Trustee"},

		/* User Restrictions page */
		{"KEY_USER_RES_PAGE_TAB", "Usuarios con Restricciones de espacio"},
	    {"KEY_USER_RES_PAGE_MENU", "Restricciones del usuario"},
	    {"KEY_USER_RES_PAGE_NAME", "Restricciones del usuario"},
        {"KEY_USER_RES_PAGE_DESCRIPTION", "P\u00e1gina de Restricciones de usuario del objeto Archivo"},
        {"KEY_USER_RES_TABLE_NAME", "Usuario"},
        {"KEY_USER_RES_TABLE_USAGE", "Espacio en uso"},
        {"KEY_USER_RES_TABLE_RESTRICTION", "L\u00edmite"},
        {"KEY_USER_RES_TABLE_AVAILABLE", "Espacio disponible"},
        {"KEY_USER_RES_BUTTON_ADD", "A&\u00f1adir..."},
	    {"KEY_USER_RES_BUTTON_MODIFY", "&Modificar..."},
        {"KEY_USER_RES_BUTTON_DELETE", "S&uprimir"},
        {"KEY_USER_RES_EXCEEDS_LIMIT_MSG", "<supera el l\u00edmite>"},
        {"KEY_USER_RES_READ_DATA_ERR", "No es posible leer los Datos de restricci\u00f3n de espacio de usuario."},
        {"KEY_USER_RES_ADD_ERR", "No es posible a\u00f1adir una nueva restricci\u00f3n."},

        /* Add User Restriction dialog */
        {"KEY_USER_RESTRICTION_TITLE", "Restricci\u00f3n de espacio de usuario"},
        {"KEY_USER_NAME_LABEL", "Usuario:"},
        {"KEY_IN_USE_LABEL", "Espacio usado por el usuario:"},
        {"KEY_RESTRICTED_LABEL", "&Limitar el espacio del usuario"},
        {"KEY_LIMIT_LABEL1", "L\u00edmite"},
        {"KEY_LIMIT_LABEL2", "Kb (incrementos de {0} Kb)"},

        /* Delete User Restriction dialog */
	    {"KEY_DELETE_RESTRICTION_TITLE", "Suprimir la restricci\u00f3n de espacio de usuario"},
	    {"KEY_DELETE_RESTRICTION_MSG", "\u00bfDesea suprimir esta restricci\u00f3n de espacio de usuario?"},

		/* Access Rights */
        {"KEY_SUPERVISOR", "&Supervisi\u00f3n"},
        {"KEY_READ", "&Lectura"},
        {"KEY_WRITE", "Escri&tura"},
        {"KEY_CREATE", "C&reaci\u00f3n"},
        {"KEY_ERASE", "&Borrado"},
        {"KEY_MODIFY", "&Modificaci\u00f3n"},
        {"KEY_FILE_SCAN", "E&xploraci\u00f3n de archivos"},
        {"KEY_ACCESS_CONTROL", "Co&ntrol de acceso"},

		/* File Attribute page */
		{"KEY_FILE_ATTRIBUTE_PAGE_TAB", "Atributos"},
	    {"KEY_FILE_ATTRIBUTE_PAGE_MENU", "Atributos"},
	    {"KEY_FILE_ATTRIBUTE_PAGE_NAME", "Atributos de archivo"},
	    {"KEY_FILE_ATTRIBUTE_PAGE_DESCRIPTION", "P\u00e1gina de Atributo del objeto Archivo"},
        {"KEY_ARCHIVE_NEEDED", "Resp&aldo necesario"},
        {"KEY_EXECUTE_ONLY", "S\u00f3lo e&jecuci\u00f3n"},
        {"KEY_READ_ONLY", "&S\u00f3lo lectura"},
        {"KEY_SHARABLE", "&Compartible"},
		{"KEY_TRANSACTIONAL", "&Transaccional"},
		{"KEY_PURGE_IMMEDIATE", "&Limpieza inmediata"},
		{"KEY_DONT_SUBALLOC", "No su&basignar"},
		{"KEY_FILE_COMPRESSED", "Archi&vo comprimido"},
		{"KEY_CANT_COMPRESS", "Imposible comprimir"},
		{"KEY_FILE_MIGRATED", "Archivo mi&grado"},
		{"KEY_FILE_ATTRIBUTES", "Atributos de archivo"},
		{"KEY_FILE_STATUS", "Estado del archivo"},

        {"KEY_FILE_FACTS_PAGE_TAB", "Informaci\u00f3n"},
	    {"KEY_FILE_FACTS_PAGE_MENU", "Informaci\u00f3n"},
	    {"KEY_FILE_FACTS_PAGE_NAME", "Informaci\u00f3n de archivo"},
	    {"KEY_FILE_FACTS_PAGE_DESCRIPTION", "P\u00e1gina de Informaci\u00f3n del objeto Archivo"},

        {"KEY_DELETED_FILE_FACTS_PAGE_TAB", "Informaci\u00f3n"},
	    {"KEY_DELETED_FILE_FACTS_PAGE_MENU", "Informaci\u00f3n"},
	    {"KEY_DELETED_FILE_FACTS_PAGE_NAME", "Informaci\u00f3n de archivo suprimido"},
	    {"KEY_DELETED_FILE_FACTS_PAGE_DESCRIPTION", "P\u00e1gina de Informaci\u00f3n del objeto Archivo suprimido"},

        {"KEY_DIR_FACTS_PAGE_TAB", "Informaci\u00f3n"},
	    {"KEY_DIR_FACTS_PAGE_MENU", "Informaci\u00f3n"},
	    {"KEY_DIR_FACTS_PAGE_NAME", "Informaci\u00f3n de directorio"},
	    {"KEY_DIR_FACTS_PAGE_DESCRIPTION", "P\u00e1gina de Informaci\u00f3n del objeto Directorio"},

        /* Max sub alloc space */
        {"KEY_LIMIT", "&L\u00edmite"},
	    {"KEY_KB", "Kb (incrementos de {0} Kb)"},
		{"KEY_KB_AVAILABLE", "Kb disponibles para la carpeta:"},
	    {"KEY_RESTRICT_SIZE", "&Restringir tama\u00f1o"},
		{"KEY_ENTER_AMOUNT", "Introduzca la cantidad en incrementos de 32K"},

	    /* Directory Attribute page */
		{"KEY_ATTRIBUTE_PAGE_TAB", "Atributos"},
	    {"KEY_ATTRIBUTE_PAGE_MENU", "Atributos"},
	    {"KEY_ATTRIBUTE_PAGE_NAME", "Atributos de directorio"},
		{"KEY_ATTRIBUTE_PAGE_DESCRIPTION", "P\u00e1gina de Atributo del objeto Directorio"},
		{"KEY_ATTRIBUTE_NAME", "Nombre del directorio:"},
		{"KEY_KEY_DIRECTORY_ATTRIBUTE", "Atributos de directorio"},
		{"KEY_DELETE_INHIBIT", "Inhi&bir supresi\u00f3n"},
		{"KEY_IMMEDIATE_PURGE", "&Limpieza inmediata"},
		{"KEY_HIDDEN", "&Oculto"},
		{"KEY_RENAME_INHIBIT", "In&hibir renombrado"},
		{"KEY_SYSTEM", "&Sistema"},
		{"KEY_DONT_MIGRATE", "&No migrar"},
		{"KEY_IMMEDIATE_COMPRESS", "Compresi\u00f3n inme&diata"},
		{"KEY_DONT_COMPRESS", "No co&mprimir"},

        // Volume Statistics
        {"KEY_STATS_PAGE_TAB", "Estad\u00edsticas"},
	    {"KEY_STATS_PAGE_MENU", "Estad\u00edsticas"},
	    {"KEY_STATS_PAGE_NAME", "Estad\u00edsticas de volumen"},
	    {"KEY_STATS_PAGE_DESCRIPTION", "P\u00e1gina de Estad\u00edsticas de vol\u00famenes"},

        {"KEY_TOTAL_DIR_SPACE", "Uso del disco"},
		{"KEY_AVAIL_DIR_SPACE", "Espacio de disco disponible:"},
		{"KEY_TOTAL_DIR_ENTRIES", "Entradas de directorio"},
		{"KEY_AVAIL_DIR_ENTRIES", "Directorio disponible:"},
        {"KEY_TOTAL_COMPRESSED_FILES", "N\u00famero de archivos comprimidos:"},
		{"KEY_TOTAL_UNCOMPRESSED_SIZE", "Tama\u00f1o no comprimido:"},
		{"KEY_COMPRESSED_FILES", "Archivos comprimidos"},
		{"KEY_COMPRESSED_SIZE", "Tama\u00f1o comprimido:"},
        {"KEY_NAME_SPACES", "Espacios de nombre:"},
        {"KEY_INSTALLED_FEATURES", "Caracter\u00edsticas instaladas:"},
        {"KEY_AVERAGE_COMPRESSED_SIZE", "Compresi\u00f3n promedio:"},
        {"KEY_DELETED_FILES", "Archivos suprimidos"},
        {"KEY_COUNT", "Conteo:"},
        {"KEY_UNPURGABLE_SIZE", "Tama\u00f1o no limpiable:"},
        {"KEY_PURGABLE_SIZE", "Tama\u00f1o limpiable:"},
        {"KEY_MIGRATED_FILES", "Archivos migrados"},
		{"KEY_MIGRATED_SIZE", "Tama\u00f1o real:"},
		{"KEY_BLOCK_SIZE", "Tama\u00f1o del bloque: {0} KB"},
		{"KEY_NON_REMOVABLE", "Volumen fijo"},
		{"KEY_REMOVABLE", "Volumen extra\u00edble"},
		{"KEY_SUB_ALLOCATION", "Sistema de archivos de subasignaci\u00f3n"},
		{"KEY_DATA_COMPRESSION", "Compresi\u00f3n de datos"},
		{"KEY_DATA_MIGRATION", "Migraci\u00f3n de datos"},
		{"KEY_AUDITING", "Auditor\u00eda habilitada"},
		{"KEY_VOL_READ_ONLY", "Volumen de s\u00f3lo lectura"},

        /* Deleted files */
        {"KEY_DELETED_FILE_NAME", "Nombre de archivo suprimido"},
        {"KEY_DELETED_FILE_SIZE", "Tama\u00f1o de archivo suprimido (en bytes)"},
        {"KEY_DELETED_FILE_DATE", "Fecha de archivo suprimido"},
        {"KEY_DELETED_FILE_DELETOR", "Suprimido por"},

        // Details view snapin
        {"KEY_DETAILS_NAME", "Nombre"},
        {"KEY_DETAILS_SIZE", "Tama\u00f1o"},
        {"KEY_DETAILS_MODIFIED", "Modificado"},
        {"KEY_DETAILS_ATTRIBUTES", "Atributos"},

        {"KEY_DETAILS_FILE_FOLDER", "Archivo o Carpeta:"},

		// The size of right panel
        {"KEY_RIGHT_PANEL_WIDTH", new Integer(250)},
        {"KEY_RIGHT_PANEL_HEIGHT", new Integer(20)},
        {"KEY_DESCRIPTION_HEIGHT", new Integer(50)},

        // fs create file snapins
        {"KEY_CRT_FILESNAPIN_NAME", "Crear archivo"},
        {"KEY_CRT_FILESNAPIN_DESC", "Crea el archivo"},

        // fs create directory snapins
        {"KEY_CRT_DIRSNAPIN_NAME", "Crear directorio"},
        {"KEY_CRT_DIRSNAPIN_DESC", "Crea el directorio"},

        {"KEY_OP_SUCCESS", "La funci\u00f3n es satisfactoria."},

        {"KEY_COPY_TRUSTEES_TITLE", "Copiar Trustees"},
	    {"KEY_COPY_TRUSTEES_MSG", "\u00bfDesea copiar los trustees junto con los archivos?"},

        // Trustee FS rights -- begin
        {"KEY_TRUSTEE_FS_PAGE_TAB", "Derechos para archivos y carpetas"},
	    {"KEY_TRUSTEE_FS_PAGE_MENU", "Derechos del sistema de archivo del trustee"},
	    {"KEY_TRUSTEE_FS_PAGE_NAME", "Derechos del sistema de archivo del trustee"},
	    {"KEY_TRUSTEE_FS_PAGE_DESCRIPTION", "Derechos del sistema de archivo del trustee"},
        {"KEY_TRUSTEE_FS_TABLE_TYPE", "Tipo"},
        {"KEY_TRUSTEE_FS_TABLE_VOLUME", "Volumen"},
        {"KEY_TRUSTEE_FS_TABLE_PATH", "Nombre de archivo o carpeta"},
		{"KEY_TRUSTEE_FS_BUTTON_FIND", "&Buscar..."},
		{"KEY_TRUSTEE_FS_BUTTON_SHOW", "M&ostrar"},
		{"KEY_TRUSTEE_FS_BUTTON_HIDE", "Ocul&tar"},
		{"KEY_TRUSTEE_FS_BUTTON_ADD", "A&\u00f1adir..."},
		{"KEY_TRUSTEE_FS_BUTTON_DELETE", "S&uprimir"},
        {"KEY_TRUSTEE_FS_BUTTON_PATH", "&V\u00eda..."},
        {"KEY_TRUSTEE_FS_VOLUME_TITLE", "Vol\u00fam&enes:"},
		{"KEY_BROWSE", "Examinar"},
		{"KEY_TRUSTEE_FS_FILE_TITLE", "Carpetas y archivos:"},
        {"KEY_TRUSTEE_FS_RIGHTS_TITLE", "&Derechos"},
        {"KEY_TRUSTEE_FS_PATH_TITLE",  "V\u00eda completa"},
        {"KEY_TRUSTEE_FS_TITLE", "Derechos del sistema de archivo del trustee"},
	    {"KEY_TRUSTEE_FS_ADD_ERR", "Imposible actualizar los derechos del Trustee para el archivo o carpeta seleccionado"},
	    {"KEY_TRUSTEE_FS_DELETE_MSG", "\u00bfDesea suprimir este derecho expl\u00edcito?"},

	    {"KEY_TOO_MANY_TRUSTEE_PATH_FS_MSG", "Hay muchas entradas de directorio en este volumen. Si contesta S\u00cd, es posible que la operaci\u00f3n cause temporalmente una utilizaci\u00f3n completa de los recursos del procesador en el servidor, lo que podr\u00eda impedir la entrada en el sistema. Le recomendamos que efect\u00fae esta operaci\u00f3n despu\u00e9s de las horas de trabajo.\n\u00bfDesea hacerlo ahora?"},

     };
	/* End resource text */

    public Object[][] getContents()
	{
       	 // Returns the single static table itself, not a copy, so each call yields the same array
       	 // object. Each row is a key String followed by its value, and the value's type depends on
       	 // the key. Most values are Strings. Every error key from KEY_FS_OUT_OF_MEMORY_ERROR
       	 // through KEY_FS_TRUSTEE_RIGHTS_ERROR, plus KEY_FS_ATTRIBUTE_MODIFICATION_ERROR, holds a
       	 // two-element String array whose second entry is empty.
       	 // KEY_FS_TRUSTEE_ALREADY_EXISTS_ERROR, KEY_FS_NULL_OWNER_ERROR and
       	 // KEY_FS_NULL_ARCHIVER_ERROR are plain Strings. KEY_RIGHT_PANEL_WIDTH,
       	 // KEY_RIGHT_PANEL_HEIGHT and KEY_DESCRIPTION_HEIGHT hold the Integers 250, 20 and 50.
       	 return contents;
	}
    /**
     * Answers a fixed help-set name that is kept outside contents, so no key lookup in the table
     * returns it. Changing the string here affects only what this method returns, not any row of
     * the table. The name is the same for every call and does not depend on any table entry.
     */
    public String getHelpSet()
	{
		// The value is a string literal, so the JVM interns it and the same String instance comes
		// back on every call. Two results therefore compare equal with == as well as with equals.
		return "novellconsoleone";
	}
    /**
     * Gives the fixed Spanish fallback phrase meaning "unknown error". This text is not a row in
     * contents, so it cannot be reached by key. It is also worded differently from
     * KEY_FS_UNKNOWN_EXCEPTION_ERROR, which is a two-element String array in the table with a
     * longer message. Code that wants this fallback has to call the method rather than look it up.
     */
    public String getUnknownErrorMessage(String no_msg)
	{
		// new String builds a distinct object from the literal on each call. Two results are equal
		// by equals but never identical by ==, so any code comparing this text must use equals.
		return new String("Error desconocido");
	}
}
