/*
 * Supplies Spanish interface text and window sizes for a directory import/export wizard through
 * the standard Java resource bundle mechanism. The bundle loader chooses this class for locales
 * whose language is "es". The library calls getContents to get one static table of key/value
 * pairs, builds a lookup from it, and answers getString and getObject calls by key from that
 * lookup. Most values are Strings, but layout sizes are stored as java.awt.Dimension objects. The
 * class keeps no state beyond its two static final fields.
 */
package com.novell.admin.icewiz;

import java.util.ListResourceBundle;

/**
 * The "_es" suffix on the base name ICEWizResourceBundle lets ResourceBundle.getBundle select this
 * class by locale language. A key missing here is looked up in whatever parent bundle the loader
 * attached. If no bundle in that chain has the key, MissingResourceException is thrown. Extending
 * ListResourceBundle means this class only has to provide getContents, because the library does
 * the key indexing and lookup.
 */
public class ICEWizResourceBundle_es extends ListResourceBundle
{
    /**
     * This private constant is not one of the rows that getContents returns, so it never becomes a
     * lookup key and getString cannot reach it.
     */
    private final static String fileName = "snapins.icewiz.ICEWizResourceBundle"; //$NON-NLS-1$
    /**
     * This returns the static array itself, so every call gets the same array object.
     * ListResourceBundle reads it lazily, on the first lookup against this bundle instance, and
     * copies each row into its own map. Each row must be a two-element array of a String key and a
     * non-null value, because a null in either slot makes that first lookup throw
     * NullPointerException. If a key appears twice, the later row overwrites the earlier one in
     * the map.
     */
    public Object[][] getContents()
    {
        // Any code that calls getContents directly can change entries in this array. Bundle
        // instances that have already built their map do not see such changes.
        return contents;
    }

      private final static Object[][] contents = {

/*
**Common stuff
*/
      //Cancel button
         {"COMMON_CANCEL", "Cancelar"}, //$NON-NLS-1$ //$NON-NLS-2$

         {"BROWSE", "Examinar..."},

         {"COMMON_CLOSE", "Cerrar"}, //$NON-NLS-1$ //$NON-NLS-2$

         {"COMMON_HELP", "Ayuda"}, //$NON-NLS-1$ //$NON-NLS-2$

         {"COMMON_NEXT", "Siguiente"}, //$NON-NLS-1$ //$NON-NLS-2$

         {"COMMON_OK", "Aceptar"}, //$NON-NLS-1$ //$NON-NLS-2$

         {"COMMON_RIGHT_PANEL_SIZE", new java.awt.Dimension(350,20)},

         {"COMMON_FINISH", "Finalizar"}, //$NON-NLS-1$ //$NON-NLS-2$

         {"COMMON_RESTART", "Reiniciar"}, //$NON-NLS-1$ //$NON-NLS-2$

/*
**Messages
*/
        {"WIZARD_CONFIRM_CLOSE_QUESTION",
"\u00bfDesea realmente cerrar el asistente y, posiblemente, perder los cambios?"},

        {"WIZARD_CONFIRM_CANCEL_QUESTION",
"\u00bfDesea realmente cancelar la ejecuci\u00f3n?"},

/*
**Sizes
*/
         { "WIZARD_SIZE" , new java.awt.Dimension(350,425 )},

/*
** Titles
*/

        {"WIZARD_TITLE", "Asistente de importaci\u00f3n/exportaci\u00f3n de NDS"},

        {"WIZARD_COMMON_SOURCE", "Origen: "},

        {"WIZARD_COMMON_DEST", "Destino: "},

        {"WIZARD_ADVANCED_OPTIONS_TITLE", "Opciones avanzadas"},

        {"WIZARD_RULES_LABEL", "Seleccionar reglas"},
        {"WIZARD_RULES_SCHEMA_LABEL", "&Reglas de esquema"},
        {"WIZARD_RULES_PLACEMENT_LABEL", "&Reglas de colocaci\u00f3n"},
        {"WIZARD_RULES_CREATION_LABEL", "&Reglas de creaci\u00f3n"},

        {"WIZARD_SEARCH_CRITERIA_LABEL", "Definir criterios de b\u00fasqueda"},
        {"WIZARD_SEARCH_BASE_DN_LABEL", "&DN b\u00e1sico"},
        {"WIZARD_SEARCH_SCOPE_LABEL", "\u00c1mbito"},
        {"WIZARD_SEARCH_BASE_LABEL", "B&ase"},
        {"WIZARD_SEARCH_ONE_LEVEL_LABEL", "&Un nivel"},
        {"WIZARD_SEARCH_SUB_TREE_LABEL", "&Sub\u00e1rbol"},
        {"WIZARD_SEARCH_FILTER_LABEL", "&Filtro de b\u00fasqueda"},
        {"WIZARD_SEARCH_ATTRIBUTES_LABEL", "A&tributo"},
        {"WIZARD_SEARCH_ADD_ATTRIBUTE", "&A\u00f1adir"},
        {"WIZARD_SEARCH_DEL_ATTRIBUTE", "&Quitar"},

        {"WIZARD_SEARCH_BASE_ZONE_LABEL", "Base de zona"},
        {"SEARCH_DN_TAB", "DN b\u00e1sico/\u00c1mbito"},
        {"SEARCH_FILTER_TAB", "Filtro"},
        {"SEARCH_ATTRIBUTE_TAB", "Atributos"},
        {"SEARCH_NO_ATTRIBUTES", "&S\u00f3lo nombres de entrada (no se obtienen atributos)"},
        {"SEARCH_ALL_USER_ATTRIBUTES", "Todos los atributos del usuario"},
        {"SEARCH_USER_SPECIFIED_ATTRIBUTES", "&Atributos"},
        {"WIZARD_SEARCH_ATTRS_TO_INCLUDE", "Atributos que desea incluir"},
        {"WIZARD_SEARCH_ATTRS_TO_EXCLUDE", "Atributos que desea excluir"},
        {"WIZARD_SEARCH_EXCLUDE_CATEGORIES", "E&xcluir atributos"},
        {"WIZARD_SEARCH_ATTRS_LIST", "&Lista..."},
        {"WIZARD_SEARCH_RETRIEVE", "Recuperar"},

        {"SEARCH_DEFAULT_BASE_DN", ""},
        {"SEARCH_DEFAULT_FILTER", "objectclass=*"},


        {"WIZARD_FILE_BROWSER", "Navegador de archivos"},
        {"WIZARD_SELECT_SRC_FILE_LDIF_LABEL", "&Seleccionar archivo LDIF de origen"},
        {"WIZARD_SELECT_DST_FILE_LDIF_LABEL", "&Seleccionar archivo LDIF de destino"},
        {"WIZARD_SELECT_SRC_FILE_ZONE_LABEL", "Seleccionar archivo de zonas DNS de origen"},
        {"WIZARD_SELECT_DST_FILE_ZONE_LABEL", "Seleccionar archivo de zonas DNS de destino"},
        {"WIZARD_SELECT_SERVER_ZONE_LABEL", "Seleccionar servidor de zonas DNS"},
        {"WIZARD_LDIF_SOURCE_ADD_VALUES", "&A\u00f1adir registros sin cambio de tipo"},
        {"WIZARD_LDIF_SOURCE_READ_VALUES", "Leer valores binarios en bruto de las URL"},
        {"WIZARD_LDIF_SOURCE_CONTINUOUS", "&Salir al detectar un error"},
        {"WIZARD_LDIF_SOURCE_PRINT_ADDS", "&Mostrar operaciones, sin ejecutarlas"},
        {"WIZARD_LDIF_SOURCE_VERBOSE", "Ejecutar en modo detallado"},
        {"WIZARD_LDIF_DST_UFRIENDLY", "Incluir nombres f\u00e1ciles en la salida"},
        {"WIZARD_ZONE_SOURCE_CONTEXT_LABEL", "Contexto de nombres de dominio"},
        {"WIZARD_ZONE_NAME_RESOLUTION_LABEL", "Servidor en el que se debe determinar la informaci\u00f3n del archivo de zonas"},

        {"WIZARD_SRC_LDIF_ADVANCED_SIZE", new java.awt.Dimension(500,350)},
        {"WIZARD_DST_LDIF_ADVANCED_SIZE", new java.awt.Dimension(500,200)},
        {"WIZARD_SRC_ZONE_ADVANCED_SIZE", new java.awt.Dimension(520,420)},
        {"WIZARD_SELECT_SOURCE_LABEL", "Seleccionar origen de datos"},
        {"WIZARD_SELECT_DEST_LABEL", "Seleccionar destino de datos"},
        {"WIZARD_LDIF_TARGET_LABEL", "Archivo LDIF"},
        {"WIZARD_DNS_ZONE_TARGET_LABEL", "Archivo de zonas DNS"},
        {"WIZARD_DNS_ZONE_SERVER_LABEL", "Servidor de zonas DNS"},
        {"WIZARD_LDAP_TARGET_LABEL", "Servidor LDAP"},
        {"WIZARD_CONFIG_FILE_LABEL", "Archivo de configuraci\u00f3n que se va a utilizar"},
        {"WIZARD_LDIF_ERROR_LOG_LABEL", "Archivo de &salida LDIF para los registros fallidos"},
        {"WIZARD_ERROR_LOG_LABEL", "&Archivo de registro"},
        {"WIZARD_OVERWRITE_ERROR_LOG", "S&obreescribir registro de errores"},
        {"WIZARD_ALL_VERBOSE", "&Ejecutar en modo detallado"},
        {"WIZARD_IMPORT_LDIF", "&Importar archivo LDIF"},
        {"WIZARD_IMPORT_ZONE", "&Importar archivo de zonas DNS"},
        {"WIZARD_EXPORT_LDIF", "&Exportar archivo LDIF"},
        {"WIZARD_EXPORT_ZONE", "Exportar archivo de zonas DNS"},
        {"WIZARD_MIGRATE_SERVER_TO_SERVER", "&Migrar datos entre servidores LDAP"},

        {"WIZARD_TASK_ADVANCED_SIZE", new java.awt.Dimension(500,470)},
        {"WIZARD_SELECT_SRC_SERVER_LABEL", "Seleccionar servidor LDAP de origen"},
        {"WIZARD_SELECT_DST_SERVER_LABEL", "Seleccionar servidor LDAP de destino"},
        {"WIZARD_SELECT_TASK_LABEL", "Seleccionar tarea"},
        {"WIZARD_SELECT_SERVER_DN_LABEL", "DN de &usuario (p. ej.: cn=admin,o=ejemplo)"},
        {"WIZARD_SELECT_SERVER_PWD_LABEL", "Contrase\u00f1a"},
        {"WIZARD_LDAP_VERSION", "Utilizar &la versi\u00f3n 2 del protocolo LDAP"},
        {"WIZARD_LDAP_VERBOSE", "Ejecutar en modo detallado"},
        {"WIZARD_LDAP_ATTR_NAMES_ONLY", "Recuperar s\u00f3lo nombres de atributos (no valores)"},
        {"WIZARD_LDAP_NO_SEARCH", "&Mostrar la operaci\u00f3n de b\u00fasqueda, sin ejecutarla"},
        {"WIZARD_LDAP_NO_REFERRALS", "Seguir &referencias autom\u00e1ticamente"},
        {"WIZARD_LDAP_ALIAS_LABEL", "Anulaci\u00f3n de referencia de alias:  "},
        {"WIZARD_LDAP_ALIAS_NEVER_LABEL", "&Nunca"},
        {"WIZARD_LDAP_ALIAS_ALWAYS_LABEL", "&Siempre"},
        {"WIZARD_LDAP_ALIAS_SEARCH_LABEL", "&Buscar"},
        {"WIZARD_LDAP_ALIAS_FIND_LABEL", "&Buscar"},
        {"WIZARD_LDAP_LIMIT_TIME_LABEL", "&Tiempo m\u00e1ximo de la b\u00fasqueda en segundos (0 = sin l\u00edmite)"},
        {"WIZARD_LDAP_LIMIT_SIZE_LABEL", "&N\u00famero m\u00e1ximo de entradas que desea recuperar (0 = sin l\u00edmite)"},
        {"WIZARD_LDAP_DST_DSA_IT", "Habilitar control de gesti\u00f3n DSA IT"},
        {"WIZARD_LDAP_NO_LBURP", "&Utilizar LBURP"},
        {"WIZARD_LDAP_FORWARD_REF", "&Permitir referencias de avance"},

        {"WIZARD_SERVER_ADD_BUTTON", "&Nuevo..."},
        {"WIZARD_SERVER_EDIT_BUTTON", "&Editar..."},
        {"WIZARD_SERVER_DEL_BUTTON", "&Quitar"},
        {"WIZARD_SERVER_EDIT_DLG", "Editar servidor"},
        {"WIZARD_SERVER_ADD_DLG", "A\u00f1adir servidor"},
        {"WIZARD_DER_FILE_LABEL", "&Archivo DER que contiene la clave de servidor utilizada para las comunicaciones SSL"},
        {"WIZARD_DER_FILE_SUMMARY", "Archivo Der"},
        {"WIZARD_ADDRESS_DOMAIN_LABEL", "N&ombre DNS/Direcci\u00f3n IP del servidor"},
        {"WIZARD_ADDRESS_PORT_LABEL", "&Puerto"},
        {"WIZARD_DESCRIPTION_LABEL", "De&scripci\u00f3n"},
        {"WIZARD_EDIT_SERVER_MANUAL", "<Selecci\u00f3n manual>"},
        {"WIZARD_STORE_NMAS_PASSWORDS", "&Almacenar contrase\u00f1as simples NMAS/contrase\u00f1as en hash"},
        {"WIZARD_ANONYMOUS_LOGIN", "&Entrada an\u00f3nima"},
        {"WIZARD_AUTHENTICATED_LOGIN", "E&ntrada autenticada"},
        {"WIZARD_SRC_LDAP_SVR_ADVANCED_SIZE", new java.awt.Dimension( 500, 370 )},
        {"WIZARD_DST_LDAP_SVR_ADVANCED_SIZE", new java.awt.Dimension( 500, 270 )},
        {"WIZARD_SRC_DNS_ADVANCED_SIZE", new java.awt.Dimension(500,150)},
        {"WIZARD_EDIT_SERVER_DLG_SIZE", new java.awt.Dimension (540,400)},
        {"WIZARD_BUTTON_SIZE", new java.awt.Dimension( 93, 25 )},

        {"SNAPIN_DESCRIPTION" , "Asistente del m\u00f3dulo integrable de importaci\u00f3n/conversi\u00f3n/exportaci\u00f3n de NDS"},

        {"SNAPIN_MENU", "&Asistentes"},

        {"SNAPIN_MENU_ITEM", "&Importaci\u00f3n/exportaci\u00f3n de NDS..."},

        {"WIZARD_BASIC_TAB", "Requerido"},

        {"WIZARD_ADVANCED_BUTTON", "&Avanzadas..."},

        {"SUMMARY_IMPORT_LDIF", "Haga clic en el bot\u00f3n Finalizar para iniciar la importaci\u00f3n de LDIF"},

        {"SUMMARY_EXPORT_LDIF", "Haga clic en el bot\u00f3n Finalizar para iniciar la exportaci\u00f3n de LDIF"},

        {"SUMMARY_IMPORT_ZONE", "Haga clic en el bot\u00f3n Finalizar para iniciar la importaci\u00f3n del archivo de zonas DNS"},

        {"SUMMARY_EXPORT_ZONE", "Haga clic en el bot\u00f3n Finalizar para iniciar la exportaci\u00f3n del archivo de zonas DNS"},

        {"SUMMARY_DATA_MIGRATE", "Haga clic en el bot\u00f3n Finalizar para iniciar la migraci\u00f3n de datos"},

 /*
** SNAPIN COLLECTION
*/

        {"Snapin-Collection-Name", "M\u00f3dulo integrable del Asistente de importaci\u00f3n/exportaci\u00f3n de NDS"},
        {"Snapin-Collection-Description", "M\u00f3dulo integrable para importar/exportar datos desde y a NDS."},
        {"Snapin-Collection-Copyright", "Copyright (c) 1999 Ejemplo Corp. Reservados todos los derechos."},
        {"Snapin-Collection-Vendor-Name", "Ejemplo Corp."},
        {"Snapin-Collection-Vendor-Address", "100 Calle Ejemplo, Ciudad Ejemplo, XX  00000-0000"},
        {"Snapin-Collection-Vendor-Support-URL", "www.vendor.example/support"},
        {"Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100"},
    };
}
