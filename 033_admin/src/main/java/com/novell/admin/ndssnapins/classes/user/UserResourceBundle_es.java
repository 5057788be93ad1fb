/*
 * Supplies the Spanish text, sizes and font that the user-object administration screens look up by
 * key. Entries are grouped by screen: shared buttons and messages, user creation, identification,
 * environment, password restrictions, intruder lockout, rights and effective rights. The Java
 * resource lookup picks this class for the "es" locale by its name suffix and falls back to the
 * parent bundle for any key not listed here. Most values are Strings, but the panel sizes are
 * Integer objects and DIALOG_FONT is an AWT Font. Callers must therefore read those through
 * getObject and cast, since getString on them throws ClassCastException. For example,
 * getString("OK") yields "Aceptar", while getObject("RIGHT_PANEL_WIDTH") yields the Integer 350.
 */
package com.novell.admin.ndssnapins.classes.user;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * This class contains object resources needed for the spanish (es) <CODE>Locale</CODE>.
 */
public class UserResourceBundle_es extends ListResourceBundle
{
    /**
     * These are localized for "es" ( spanish )
     */
    private static final Object[][] contents =
    {


        //These are globals for all pages
            { "CANCEL", "[Cancelar" },
            { "CLOSE", "Cerrar" },
            { "CREATE", "Crear" },
            { "DEFINE_ADDITIONAL_P", "Definir propiedades adicionales" },
            { "HELP", "Ayuda" },
            { "OK", "Aceptar" },
            { "ERROR", "Error" },
            { "DATA_NOT_SAVED", "Quizás no se guardaron algunos datos correctamente." },
            { "DATA_ON_PAGE_MAY_NOT_BE_VALID", "Quizás algunos datos de la página no son válidos." },
            { "LOGIN_FAILED", "Falló el inicio de sesión" },

            { "CRT_SNAPIN_LABEL", "&Usuario..." },
            { "CRT_SNAPIN_TOOLTIP", "Nuevo Usuario" },
            { "CRT_SNAPIN_NAME", "Crear usuario" },
            { "CRT_SNAPIN_DESC", "Crea al usuario" },
            { "CRT_SNAPIN_MNEMONIC",  "U" },
            { "CRT_SNAPIN_RIGHTS", "No se puede crear el objeto. Debe contar con derechos para crear un objeto." },

            //Strings for crt user express dialog
            { "CREATE_USER_TITLE", "Nuevo Usuario" },
            { "LOGIN_NAME", "Nombre de entrada:" },
            { "LAST_NAME", "Apellido:" },
            { "UNIQUE_ID", "&ID único:" },

            { "USE_TEMPLATE", "Usar plan&tilla:" },
            { "TEMPLATE_NOT_FOUND", "La plantilla introducida no existe." },
            { "NOT_A_TEMPLATE", "El objeto introducido no es un objeto Plantilla válido." },
            { "CREATE_HOME_DIR", "C&rear directorio personal:" },
            { "DIRECTORY_NAME", "Nom&bre del directorio:" },
            { "ILLEGAL_DIRECTORY_NAME", "Un directorio no puede tener ninguno de los siguientes caracteres:\n"+"/ \\ : * ? \" < > |" },

            { "INVALID_CON_FOR_USER", "No se pudo crear el objeto. Solamente se puede crear el objeto Usuario en un contenedor Organización o Unidad administrativo." },
            { "CRT_USER_FAIL", "Falló la creación del objeto Usuario." },
            { "CRT_USER_DLG_FAIL", "La aplicación no puede lanzar el diálogo Nuevo usuario." },
           { "OBJ_ALREADY_EXISTS", "Ya existe un objeto con ese nombre. Pruebe otro nombre." },
            { "CANCEL_AUTHENTICATION", "La cancelación del recuadro de diálogo Crear secretos de autenticación no creará los secretos de autenticación necesarios para que el usuario entre con una contraseña NDS. ¿Está seguro de que desea continuar?" },
            { "UNABLE_TO_APPLY_TEMPLATE", "No es posible aplicar la Plantilla seleccionada al objeto Nuevo usuario." },
            { "UNABLE_TO_ADD_AS_MEMBERS_OF_TEMPLATE", "No es posible añadir el objeto creado recientemente al atributo 'Miembros de plantilla' de la plantilla seleccionada." },
            { "UNABLE_TO_CREATE_HOME_DIRECTORY", "No es posible crear el Directorio personal en el sistema de archivos" },
            { "CREATE_WITHOUT_PASSWORD", "Preguntar al usuari&o en la primera entrada" },
            { "PROMPT_FOR_PASSWORD", "&Preguntar durante la creación" },
            { "PASSWORD_OPTIONS", "A&signar contraseña NDS" },

            { "CRT_USER_VETOED", "Se vetó la creación de los atributos de la contraseña." },
            { "ASSIGN_PASSWORD_UNCHECKED", "Si deseleccina esta opción, el objeto de usuario se creará sin una contraseña NDS, por lo que el usuario no podrá entrar salvo que se establezca un medio de autenticación alternativo, ajeno a NDS, como una contraseña NMAS.\n\nTambién puede crear el usuario de objeto ahora sin una contraseña NDS y establecer la contraseña NDS más adelante." },

            //ID Page
            { "ID_PAGE_TAB", "General" },
            { "ID_PAGE_MENU", "Identificación" },
            { "ID_PAGE_NAME", "Identificación" },
            { "ID_PAGE_DESCRIPTION", "Página Identificación del objeto Usuario" },
            { "GIVEN_NAME", "Nomb&re:" },
            { "LAST_NAME", "Ap&ellido:" },
            { "FULL_NAME", "Nombre co&mpleto:" },
            { "QUALIFIER", "Cal&ificador:" },
            { "MIDDLE_INITIAL", "&Inicial:" },
            { "OTHER_NAME", "Otros &nombres:" },
            { "TITLE", "T\u00EDtu&lo:" },
            { "LOCATION", "U&bicación:" },
            { "DEPARTMENT", "Departament&o:" },
            { "TELEPHONE", "&Teléfono:" },
            { "FAX_NUMBER", "Número de fa&x:" },
            { "DESCRIPTION", "&Descripción:" },
            { "NO_LAST_NAME", "Apellido es un atributo obligatorio y debe tener un valor." },
            { "DESCRIPTION_PROTOTYPE_STRING", "Valor de la cadena del prototipo de descripción" },


            //Environment Page
            { "ENVIRONMENT_PAGE_TAB", "General" },
            { "ENVIRONMENT_PAGE_MENU", "Entorno" },
            { "ENVIRONMENT_PAGE_NAME", "Entorno" },
            { "ENVIRONMENT_PAGE_DESCRIPTION", "Página Entorno del objeto Usuario" },
            { "LANGUAGE", "&Idioma:" },
            { "NETWORK_ADDRESS", "Di&rección de red:" },
            { "DEFAULT_SERVER", "Servidor por &defecto:" },
            { "HOME_DIRECTORY", "Directorio personal:" },
            { "VOLUME", "Volu&men:" },
            { "PATH", "&Vía:" },
            { "EMAIL_ADDRESS", "Correo electr&ónico:" },
            { "INVALID_DEFAULT_SERVER", "El servidor por defecto no es válido.\nReintroduzca o seleccione un objeto Servidor válido." },
            { "INVALID_VOLUME", "El volumen introducido no es válido.\nReintroduzca o seleccione un objeto Volumen válido." },
            { "INVALID_VOLUME_EMPTY", "Se debe completar el campo Volumen." },


             //Password Restrictions Page
            { "PASSWORD_RESTRICTIONS_PAGE_TAB", "Restricciones" },
            { "PASSWORD_RESTRICTIONS_PAGE_MENU", "Restricciones de contraseña" },
            { "PASSWORD_RESTRICTIONS_PAGE_NAME", "Restricciones de contraseña" },
            { "PASSWORD_RESTRICTIONS_PAGE_DESCRIPTION", "Página Restricciones de la contraseña del objeto Usuario" },
            { "ALLOW_CHANGE", "&Permitir que el usuario cambie la contraseña" },
            { "REQUIRE_PASSWORD", "&Requerir una contraseña" },
            { "MINIMUM_LENGTH", "L&ongitud mínima de la contraseña" },
            { "FORCE_PASSWORD_CHANGES", "Cam&bios periódicos de contraseña" },
            { "DAYS_BETWEEN_PASSWORD_CHANGES", "&Días entre cambios forzados:" },
            { "DATE_PASSWORD_EXPIRES", "Fecha &y hora de caducidad:" },
            { "REQUIRE_UNIQUE_PASSWORD", "Requerir contraseñas &exclusivas" },
            { "LIMIT_GRACE_LOGINS", "&Limitar entradas de gracia" },
            { "GRACE_LOGINS_ALLOWED", "Entradas de &gracia permitidas:" },
            { "REMAINING_GRACE_LOGINS", "Entradas de gracia res&tantes:" },
            { "CHANGE_PASSWORD", "Ca&mbiar contraseña..." },
            { "CHANGE_PASSWORD_TITLE", "Confirmar cambio de contraseña" },
            { "CHANGE_PASSWORD_FAILED", "Error al intentar modificar la contraseña." },
            { "INVALID_DATE_OR_TIME", "La hora o la fecha introducidad no es válida." },
            { "PASSWORD_MINIMUM_LENGTH_CHANGED", "Ha cambiado la longitud mínima de la contraseña. Se debe guardar antes de poder cambiar la contraseña." },



            //Intruder Lockout Page

            { "INTRUDER_LOCKOUT_PAGE_TAB", "Restricciones" },
            { "INTRUDER_LOCKOUT_PAGE_MENU", "Bloqueo de intrusos" },
            { "INTRUDER_LOCKOUT_PAGE_NAME", "Bloqueo de intrusos" },
            { "INTRUDER_LOCKOUT_PAGE_DESCRIPTION", "Página Bloqueo de intrusos del objeto Usuario" },
            { "ACCOUNT_LOCKED", "C&uenta bloqueada" },
            { "LOGIN_COUNT", "Entradas incorrectas:" },
            { "RESET_TIME", "Hora de restauración de la cuenta:" },
            { "INTRUDER_ADDRESS", "Dirección último intruso:" },


            // Rights Page
            { "RIGHTS_PAGE_TAB", "Derechos" },
            { "RIGHTS_PAGE_MENU", "Derechos" },
            { "RIGHTS_PAGE_NAME", "Derechos" },
            { "RIGHTS_PAGE_DESCRIPTION", "Página Derechos del objeto Usuario" },
            { "VOLUMES", "Volúmenes" },
            { "FIND", "Busc." },
            { "SHOW", "Show" },
            { "HIDE", "Ocultar" },
            { "FILES_AND_DIR", "Archivos y directorios" },
            { "TYPE", "Tipo" },
            { "VOLUME_NAME", "Volumen" },
            { "FILE_OR_DIR_NAME", "Nombre del archivo o directorio" },

            { "RIGHTS", "Derechos" },
            { "SUPERVISOR", "Supervisión" },
            { "CREATE", "Crear" },
            { "FILE_SCAN", "Exploración de archivos" },
            { "READ", "Lectura" },
            { "ERASE", "Borrado" },
            { "ACCESS_CONTROL", "Control de acceso" },
            { "WRITE", "Escritura" },
            { "MODIFY", "Modificar" },


            // Effective Rights
            { "EFFECTIVE_RIGHTS", "Derechos efectivos" },
            { "RIGHT_PANEL_WIDTH",  new Integer(350) },
            { "RIGHT_PANEL_HEIGHT", new Integer(20) },
            { "DESCRIPTION_HEIGHT", new Integer(50) },

             // Dialog font
            { "DIALOG_FONT", new java.awt.Font("Diálogo", Font.BOLD, 12) },

            {"OP_SUCCESS", "La función es satisfactoria." },
            {"REMAIN_LARGER_ALLOWED", "Las entradas de gracia restantes no pueden ser más que las entradas de gracia permitidas." }
    };

    /**
     * Returns the contents
     * @return The contents
     */
public Object[][] getContents()
{
	// ListResourceBundle calls this once, on the first lookup, and copies every key/value pair
	// into its own lookup table, so later lookups do not read the array again. The shared static
	// array is handed back directly rather than copied. Every key and value must be non-null,
	// because the base class rejects a null entry with a NullPointerException when it loads the
	// table.
	return contents;
}

}
