/*
 * Supplies the Spanish text for the shared NDS object snapins. This covers the delete, rename,
 * move and clone-user dialogs, their progress counters and error messages, the page listener and
 * placeholder service descriptions, and the tree node names. Callers get a value by key through
 * ResourceBundle, which picks this class for a Spanish locale and falls back to the base-named
 * bundle for any key not listed here. getContents hands over the single static table, and the
 * superclass turns it into its key lookup.
 */
package com.novell.admin.snapins;

import java.util.ListResourceBundle;

/**
 * Holds no state besides the static table, so every instance answers the same.
 * ResourceBundle.getBundle decides when an instance is created, and getString can return these
 * values because each one is a String. A key missing from this table does not fail here: lookup
 * continues in the parent bundle, and MissingResourceException is thrown only when no bundle in
 * the chain has the key.
 */
public class SnapinsResourceBundle_es extends ListResourceBundle
{
    /**
     * Rows are key/value pairs, and keys must stay unique, since a repeated key leaves just one of
     * its values reachable. Values containing {0} and {1} follow java.text.MessageFormat pattern
     * syntax: DEL_PROGRESS_UPDATE_COUNT formatted with 3 and 10 gives "Se han suprimido los
     * objetos 3 de 10.", and DEL_SNAPIN_SINGLE_PATTERN quotes the object name given as {0}. Under
     * that syntax a single apostrophe starts quoted text, so an apostrophe added to a pattern must
     * be doubled. Short keys such as phl1, phs2, n1 and ts1 are used exactly as they stand.
     */
    private final static Object[][] contents =
    {
		// YES
		{ "YES", "S\u00ed" },

		// NO
		{ "NO", "No" },

		// OK
		{ "OK", "Aceptar" },

		// CANCEL
		{ "CANCEL", "Cancelar" },

		// HELP
		{ "HELP", "Ay&uda" },

		// ERROR
		{ "ERROR", "Error" },

		// CONFIRM_MSG
		{ "CONFIRM_MSG", "\u00bfRealmente desea suprimir el objeto?" },

		// CONFIRM_MSG_PLURAL
		{ "CONFIRM_MSG_PLURAL", "\u00bfRealmente desea suprimir los objetos?" },

		// DEL_OBJECT_TITLE
        { "DEL_OBJECT_TITLE", "Suprimir" },

	    // INCORRECT_RIGHTS
	    { "INCORRECT_RIGHTS", "Fall\u00F3 la supresi\u00F3n. Debe tener los derechos de supresi\u00F3n de objeto para poder suprimirlo." },

	    // SUBORDINATES
	    { "SUBORDINATES", "Fall\u00F3 la supresi\u00F3n. El contenedor a\u00FAn tiene subordinados." },

	    // OP_SUCCESS
	    { "OP_SUCCESS", "Se suprimi\u00F3 el objeto." },

	    // LOGIN_FAILED
	    { "LOGIN_FAILED", "Fall\u00F3 la entrada." },

	    // DEL_SNAPIN_LABEL
	    { "DEL_SNAPIN_LABEL", "Suprimir obj&eto NDS" },

		// DEL_SNAPIN_TOOLTIP
		{ "DEL_SNAPIN_TOOLTIP", "Suprimir el objeto" },

	   	// DEL_SNAPIN_NAME
		{ "DEL_SNAPIN_NAME", "Suprimir el objeto" },

	   	// DEL_SNAPIN_DESC
		{ "DEL_SNAPIN_DESC", "Suprime objetos" },

		// DEL_SNAPIN_ALIAS
		{ "DEL_SNAPIN_ALIAS", "No se da apoyo a la supresi\u00F3n de objetos alias." },

		// DEL_SNAPIN_PARTITION
		{ "DEL_SNAPIN_PARTITION", "No se pudo cancelar el objeto porque es la ra\u00EDz de una partici\u00F3n. La partici\u00F3n ra\u00EDz debe fusionarse con la partici\u00F3n padre antes que se pueda cancelar el contenedor." },

		// DEL_SNAPIN_SERVER
		{ "DEL_SNAPIN_SERVER", "\u00BFDesea suprimir el siguiente servidor?\nEn funci\u00F3n del \u00E1rbol, esta operaci\u00F3n tardar\u00E1 varios minutos." },

		// DEL_SNAPIN_NOT_COMPLETED
		{ "DEL_SNAPIN_NOT_COMPLETED", "No se pudo suprimir uno o m\u00E1s de los objetos seleccionados." },

		// DEL_SNAPIN_SUBORDINATES_PATTERN
	    { "DEL_SNAPIN_SUBORDINATES_PATTERN", "{0} a\u00FAn tiene subordinados. No pudo suprimirse el objeto." },

		// DEL_SNAPIN_SERVER_UP
		{ "DEL_SNAPIN_SERVER_UP", "No es posible suprimir el servidor mientras est\u00E9 activo." },

		// DEL_SNAPIN_ERROR_PATTERN
	    { "DEL_SNAPIN_ERROR_PATTERN", "No es posible suprimir el objeto \"{0}\".\n\u00BFDesea continuar intent\u00E1ndolo y suprimir los otros objetos seleccionados?" },

		// DEL_SNAPIN_SINGLE_PATTERN
	    { "DEL_SNAPIN_SINGLE_PATTERN", "No se ha podido suprimir el objeto \"{0}\"." },

		// DEL_DIALOG_TITLE
	    { "DEL_DIALOG_TITLE", "Suprimir servidor" },

		// DEL_DIALOG_INVALID_NAME
	    { "DEL_DIALOG_INVALID_NAME", "Se introdujo un nombre no v\u00E1lido." },

		// DEL_NSOBJ_VETOED
	   	{ "DEL_NSOBJ_VETOED", "Se ha prohibido la supresi\u00F3n del objeto." },

		// DEL_PROGRESS_TITLE
        { "DEL_PROGRESS_TITLE", "Supresi\u00F3n en progreso" },

		// DEL_PROGRESS_UPDATING
	   	{ "DEL_PROGRESS_UPDATING", "Suprimiendo: " },

		// DEL_PROGRESS_UPDATE_COUNT
	   	{ "DEL_PROGRESS_UPDATE_COUNT", "Se han suprimido los objetos {0} de {1}." },

		// MOVE_PROGRESS_TITLE
        { "MOVE_PROGRESS_TITLE", "Progreso de mover" },

		// MOVE_PROGRESS_UPDATING
	   	{ "MOVE_PROGRESS_UPDATING", "Trasladando:" },

		// MOVE_PROGRESS_UPDATE_COUNT
	   	{ "MOVE_PROGRESS_UPDATE_COUNT", "Se han movido {0} de {1} objetos." },

        // REN_OBJECT_TITLE
        { "REN_OBJECT_TITLE", "Renombrar" },

	    // REN_SNAPIN_LABEL
	    { "REN_SNAPIN_LABEL", "&Renombrar..." },

	   	// REN_SNAPIN_NAME
		{ "REN_SNAPIN_NAME", "Renombrar objeto" },

	   	// REN_SNAPIN_DESC
		{ "REN_SNAPIN_DESC", "Renombrar objetos" },

	   	// REN_SNAPIN_RIGHTS
		{ "REN_SNAPIN_RIGHTS", "Fallo al renombrar. Debe tener derechos de renombrado de objetos para poder renombrar el objeto." },

	   	// REN_OBJ_NAME
		{ "REN_OBJ_NAME", "Nom&bre nuevo" },

		// REN_OBJ_SAVE
        { "REN_OBJ_SAVE", "&Guardar nombre antiguo" },

		// REN_OBJ_ALIAS
        { "REN_OBJ_ALIAS", "&Crear alias en lugar del contenedor renombrado" },

        // REN_OBJ_EXISTS
	    { "REN_OBJ_EXISTS", "No es posible renombrar el objeto porque ya existe un objeto con ese nombre." },

		// REN_OBJ_INVALID_NAME
	    { "REN_OBJ_INVALID_NAME", "Se introdujo un nombre no v\u00E1lido." },

		// REN_NSOBJ_VETOED
	   	{ "REN_NSOBJ_VETOED", "Se ha prohibido el cambio de nombre del objeto." },

		// CREATE_ALIAS_VETOED
	   	{ "CREATE_ALIAS_VETOED", "Se ha prohibido la creaci\u00F3n del objeto alias." },

		// UPDATE_NSOBJ_VETOED
	   	{ "UPDATE_NSOBJ_VETOED", "Se ha prohibido la actualizaci\u00F3n del objeto." },

	    // CREATE_ALIAS_ERROR_PATTERN
		{ "CREATE_ALIAS_ERROR_PATTERN", "Se ha movido el objeto \"{0}\", pero la creaci\u00F3n del objeto con alias no se ha podido completar porque el directorio a\u00FAn se est\u00E1 sincronizando." },

	    // MOVE_SNAPIN_TITLE
	    { "MOVE_SNAPIN_TITLE", "Mover" },

		// MOVE_SNAPIN_LABEL
        { "MOVE_SNAPIN_LABEL", "&Mover..." },

	   	// MOVE_SNAPIN_NAME
		{ "MOVE_SNAPIN_NAME", "Mover el objeto" },

	   	// MOVE_SNAPIN_DESC
		{ "MOVE_SNAPIN_DESC", "Mover objetos" },

		// MOVE_SNAPIN_MNEMONIC
		{ "MOVE_SNAPIN_MNEMONIC", "&Mover" },

	   	// MOVE_SNAPIN_RIGHTS
		{ "MOVE_SNAPIN_RIGHTS", "Fallo al mover. Debe tener derechos para mover objetos a fin de poder moverlo." },

		// MOVE_SNAPIN_CONTAINER
		{ "MOVE_SNAPIN_CONTAINER", "S\u00F3lo puede mover objetos hoja." },

	 	// MOVE_OBJ_FROM
		{ "MOVE_OBJ_FROM", "&De:" },

		// MOVE_OBJ_DESTINATION
		{ "MOVE_OBJ_DESTINATION", "D&estino:" },

		// MOVE_OBJ_ALIAS
        { "MOVE_OBJ_ALIAS", "&Crear un alias para todos los objetos que se van a mover" },

		// MOVE_OBJ_CONTAINER_ALIAS
        { "MOVE_OBJ_CONTAINER_ALIAS", "&Crear un alias para este objeto contenedor" },

		// MOVE_OBJ_CANT_ALIAS
		{ "MOVE_OBJ_CANT_ALIAS", "No se ha creado un alias para uno o m\u00E1s objetos porque no pueden tener alias." },

		// MOVE_OBJ_EXISTS_PATTERN
		{ "MOVE_OBJ_EXISTS_PATTERN", "No es posible mover el objeto \"{0}\" porque ya hay un objeto con ese nombre en el contenedor de destino." },

		// MOVE_OBJ_CONT_PATTERN
		{ "MOVE_OBJ_CONT_PATTERN", "El contenedor de destino, {0}, no puede contener el objeto de origen, {1} debido a que los objetos de clase {2} no pueden contener objetos de clase {4}." },

		// MOVE_OBJ_CONTAINER
		{ "MOVE_OBJ_CONTAINER", "Nota: s\u00F3lo puede mover objetos contenedor que est\u00E1n en particiones. Use Ver r\u00E9plicas y particiones para crear una partici\u00F3n." },

		// MOVE_OBJ_CONTAINER_CHOICE
		{ "MOVE_OBJ_CONTAINER_CHOICE", "Nota: s\u00F3lo puede mover objetos contenedor que est\u00E1n en particiones. Use Ver r\u00E9plicas y particiones para crear una partici\u00F3n. \u00BFDesea continuar?" },

		// MOVE_OBJ_CONTAINER_CHOICE_PATTERN
		{ "MOVE_OBJ_CONTAINER_CHOICE_PATTERN", "No fue posible mover el contenedor \"{0}\" porque no es una partici\u00F3n. Use Ver r\u00E9plicas y particiones para crear una. \u00BFDesea continuar?" },

		// MOVE_NSOBJ_VETOED
	   	{ "MOVE_NSOBJ_VETOED", "Se ha prohibido el movimiento del objeto." },

		// CLONE_USER_NEW_NAME_LABEL
		{ "CLONE_USER_NEW_NAME_LABEL", "&Nombre del clon:" },

		// CLONE_USER_CONTEXT_LABEL
		{ "CLONE_USER_CONTEXT_LABEL", "&Ubicaci\u00F3n del clon:" },

		// CLONE_USER_ORG_NAME_LABEL
		{ "CLONE_USER_ORG_NAME_LABEL", "Usuario que se va a clonar:" },

		// CLONE_USER_AGAIN
        { "CLONE_USER_AGAIN", "&Clonar de nuevo" },

		// CLONE_USER_ADDITIONAL_PROPS
        { "CLONE_USER_ADDITIONAL_PROPS", "Definir propiedades &adicionales" },

		// CLONE_USER_CREATE_HOME_DIR
        { "CLONE_USER_CREATE_HOME_DIR", "Crear &directorio personal" },

		// CLONE_USER_HOME_DIR_PATH_LABEL
		{ "CLONE_USER_HOME_DIR_PATH_LABEL", "&V\u00EDa:" },

		// CLONE_USER_HOME_DIR_NAME_LABEL
		{ "CLONE_USER_HOME_DIR_NAME_LABEL", "No&mbre del directorio:" },

        // Page host listener snapin name
		{ "phl1", "Integrable de la p\u00e1gina Host Listener" },

	    // Page host listener snapin description
		{ "phl2", "Integrable de servicio que vac\u00EDa el cach\u00E9 de NSObject cuando se pulsa Aceptar o Cancelar sobre MPEC." },

	    // PAGE_EVENT_SNAPIN_NAME
		{ "PAGE_EVENT_SNAPIN_NAME", "PageEventListenerSnapin" },

	    // PAGE_EVENT_SNAPIN_DESCRIPTION
		{ "PAGE_EVENT_SNAPIN_DESCRIPTION", "Recepciona por p\u00E1ginas los elementos generados y los gestiona apropiadamente" },

		// GET_ACLS_ERROR
		{ "GET_ACLS_ERROR", "No puede obtener las ACL del objeto seleccionado." },

		// GET_DETAILS_ERROR
		{ "GET_DETAILS_ERROR", "No puede obtener los detalles del objeto seleccionado.\nQuiz\u00E1s no se disponga de algunas p\u00E1ginas." },

		// GET_EFFECTIVE_RIGHTS_ERROR
		{ "GET_EFFECTIVE_RIGHTS_ERROR", "No se pueden leer los derechos efectivos del objeto seleccionado." },

		// GET_RIGHTS_ERROR
		{ "GET_RIGHTS_ERROR", "No se pueden leer sus derechos sobre el objeto seleccionado.\nQuiz\u00E1s no se dispongan de algunas p\u00E1ginas." },

		// UPDATE_ERROR
		{ "UPDATE_ERROR", "Error al escribir los cambios en NDS.\nQuiz\u00E1s algunos datos no se escribieron." },

		// UPDATE_VETOED
		{ "UPDATE_VETOED", "Otro integrable ha prohibido los cambios que ha efectuado.\nQuiz\u00E1 parte o toda la informaci\u00F3n no se haya escrito en NDS." },

		// NO_ACL_READ_RIGHTS
		{ "NO_ACL_READ_RIGHTS", "No tiene derechos de lectura de los ACL de este objeto.\nPor lo que se mostrar\u00E1n las p\u00E1ginas de derechos heredados y las de Trustees de este objeto." },

        // Placeholder service snapin name
		{ "phs1", "Integrable de servicio de espacio reservado" },

	    // Placeholder service snapin description
		{ "phs2", "Integrable de servicio que crea espacios reservados para el Espacio de nombres Novell." },

		// Strings for NDS Snapin
		{ "n1",                   "NDS" },

		// Tree node names
		{ "ts1",                  "Mi servidor" },
		{ "tc1",                  "El PC" },
		{ "ldapns",               "LDAP" },
		{ "vol",                  "Vol\u00FAmenes" },
		{ "ts2",                  "Accesos directos" }
    };

	public Object[][] getContents()
	{
		// The same static array comes back on every call and from every instance, because the
		// field is assigned once when the class is initialized.
		return contents;
	}
}
