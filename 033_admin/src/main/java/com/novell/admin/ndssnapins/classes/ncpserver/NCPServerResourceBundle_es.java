/*
 * Supplies Spanish text, sizes and a font for a server-administration snap-in through Java's
 * resource-bundle lookup. When a bundle with this class's base name is requested for a Spanish
 * locale, ResourceBundle.getBundle picks this class by its _es suffix. ListResourceBundle then
 * calls getContents to fill its key map on the first lookup. Each entry pairs a key with a value:
 * most values are Strings, while the last four are Integers or a Font. Keys absent here are looked
 * up in the parent bundle, and MissingResourceException follows if no bundle in the chain has
 * them.
 */
package com.novell.admin.ndssnapins.classes.ncpserver;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * The class name must stay the base name plus _es, in the same package as the base bundle, because
 * getBundle builds candidate class names from the requested locale. The class also needs a public
 * no-argument constructor, which the implicit default constructor provides.
 */
public class NCPServerResourceBundle_es extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this lazily on the first key lookup and copies the pairs into a map.
   * A null key or value would raise NullPointerException at that point, and a repeated key would
   * keep the later value.
   */
  public Object[][] getContents()
  {
    // Hands back the shared static array itself, not a copy.
    return contents;
  }

  /**
   * Each row is a two-element {key, value} pair, and keys match exactly and case-sensitively, so a
   * mixed-case key such as newServiceName must be requested as written. Accented letters are
   * written as Unicode escapes, which Java resolves before parsing, so the source stays ASCII. The
   * Integer and Font rows at the end must be read with getObject, because getString casts to
   * String and would throw ClassCastException. The Font family name is a translated word, not an
   * AWT logical font name. Unless a font with that face name exists, AWT substitutes its default
   * Dialog font, keeping the bold style and size 12.
   */
  static private final Object[][] contents =
  {
    //Command Label
    {"CANCEL", "Cancelar"},
    {"CLOSE", "Cerrar"},
    {"CREATE","Crear"},
    {"ERROR", "Error"},
    {"DEFINE_ADDITIONAL_P","Definir propiedades adicionales"},

    //Menu name
    {"HELP", "Ay&uda"},
    {"OK","Aceptar"},
    {"EDIT","Edit."},
    {"DELETE","S&uprimir"},
    {"ADD","&A\u00f1adir..."},

    // Generic prompts
    {"DELETE_SERVER_TITLE", "Confirmaci\u00f3n de supresi\u00f3n"},
    {"DELETE_SERVER_RUSURE", "\u00bfDesea suprimir los elementos seleccionados?"},
    {"INFORMATION", "Informaci\u00f3n"},
    {"OP_SUCCESS", "Operaci\u00f3n satisfactoria."},
    {"DATA_NOT_SAVED", "Quiz\u00e1s no se guardaron algunos datos correctamente."},
    {"LOGIN_FAILED","Fall\u00f3 el inicio de sesi\u00f3n"},


    // Commands
    {"SNAPIN_NAME", "Crear Servidor NCP"},
    {"SNAPIN_DESC", "Crea un Servidor NCP"},
    {"INVALID_OBJECT", "No es posible encontrar el servidor.\n\nAseg\u00farese de que ha escrito el nombre correcto y que tiene las conexiones de red apropiadas."},

    // Create NCP Server Wizard menu name
    {"CRT_SNAPIN_LABEL", "Servidor NCP" },
    {"CRT_SNAPIN_TOOLTIP","Crear Servidor NCP"},
    {"CRT_SNAPIN_NAME", "Crear Servidor NCP" },
    {"CRT_SNAPIN_DESC", "Crea el grupo"},
    {"CRT_SNAPIN_MNEMONIC", "G"},
    {"CRT_SNAPIN_RIGHTS","No se puede crear el objeto. Debe contar con derechos para crear un objeto."},

    // CreateGroup
    {"CREATE_GROUP_TITLE", "Nuevo Servidor NCP" },
    {"GROUP_NAME", "Nombre de Servidor NCP:"},
    {"CREATE_ANOTHER_GROUP", "Crear otro Servidor NCP" },
    {"INVALID_CON_FOR_GROUP", "S\u00f3lo se puede crear un objeto Servidor NCP en un contenedor de organizaci\u00f3n o de unidad administrativa." },
    {"CRT_GROUP_FAIL", "Fall\u00f3 la creaci\u00f3n del objeto grupo." },
    {"CRT_GROUP_DLG_FAIL", "La aplicaci\u00f3n no puede lanzar el recuadro de di\u00e1logo Nuevo servidor NCP." },
    {"CREATE_GROUP_HELP", "Crear Ayuda de Servidor NCP" },

    // Create Component
    {"CREATE_NSOBJ_VETOED", "Se vet\u00f3 la creaci\u00f3n del objeto."},
    {"CREATE_COMP_FAILED", "Fall\u00f3 la creaci\u00f3n del valor del componente." },

    // General Error
    {"OBJ_ALREADY_EXISTS", "Ya existe un objeto con ese nombre. Pruebe otro nombre." },

    // Identification Page
    {"DESCRIPTION", "&Descripci\u00f3n:"},
    {"OTHER_NAME","Otros nom&bres:"},
    {"LOCATION", "U&bicaci\u00f3n:"},
    {"DEPARTMENT", "Depar&tamento:"},
    {"ORGANIZATION","&Organizaci\u00f3n:"},
    {"NETWORK_ADDRESS","Di&recci\u00f3n de red:"},
    {"STATUS","Estado:"},
    {"VERSION","Versi\u00f3n:"},
    {"UP","Activa"},
    {"DOWN","Inactivo"},
    {"UNKNOWN","Desconocido"},

    {"ID_PAGE_TAB", "General"},
    {"ID_PAGE_MENU", "Identificaci\u00f3n"},
    {"ID_PAGE_NAME", "P\u00e1gina de Identificaci\u00f3n de Servidor NCP"},
    {"ID_PAGE_DESCRIPTION", "Muestra la descripci\u00f3n y otras ID de un grupo"},

    {"ADD_SELF", "Solamente tiene derechos para a\u00f1adirse a s\u00ed mismo.\n\u00bfDesear\u00eda a\u00f1adirse a la lista?"},
    {"SELF_EXISTS", "S\u00f3lo tiene derechos para a\u00f1adir a su propio objeto usuario.\nSu objeto usuario ya existe en la lista."},
    {"INVALID_FULLNAME_DN", "\"{0}\" no es un elemento v\u00e1lido para Nombre completo.\nEl objeto no existe o no es del tipo \"Usuario\"."},

    {"DESCRIPTION_PROTOTYPE_STRING", "Valor de la cadena del prototipo de descripci\u00f3n"},

    // User page
    {"USERS_PAGE_TAB", "Usuarios"},
    {"USERS_PAGE_MENU", "Lista de usuarios"},
    {"USERS_PAGE_NAME", "P\u00e1gina de Usuarios del Servidor NCP"},
    {"USERS_PAGE_DESCRIPTION", "Muestra la lista de usuarios de un Servidor NCP"},
    {"USERS","&Usuarios:"},

    // Operators page
    {"OPERATOR_PAGE_TAB", "Operadores"},
    {"OPERATOR_PAGE_MENU", "Lista de operadores"},
    {"OPERATOR_PAGE_NAME", "P\u00e1gina de Operador de Servidor NCP"},
    {"OPERATOR_PAGE_DESCRIPTION", "Muestra la lista de operadores de un Servidor NCP"},
    {"OPERATORS","O&peradores:"},

    // Resource page
    {"RESOURCE_PAGE_TAB", "Recursos"},
    {"RESOURCE_PAGE_MENU", "Lista de recursos"},
    {"RESOURCE_PAGE_NAME", "P\u00e1gina de Recursos de Servidor NCP"},
    {"RESOURCE_PAGE_DESCRIPTION", "Muestra la lista de recursos asociados a un Servidor NCP"},
    {"RESOURCES","&Recursos:"},

    // Supported Services page
    {"SUPPORTED_SERVICES_PAGE_TAB", "Servicios apoyados"},
    {"SUPPORTED_SERVICES_PAGE_MENU", "Lista de Servicios apoyados"},
    {"SUPPORTED_SERVICES_PAGE_NAME", "P\u00e1gina de Servicios apoyados de Servidor NCP"},
    {"SUPPORTED_SERVICES_PAGE_DESCRIPTION", "Muestra la lista de Servicios apoyados asociados con un Servidor NCP"},
    {"SUPPORTED_SERVICES","Servi&cios apoyados:"},

    {"ADD_FAILED", "Error inesperado.\nPuede que no se hayan a\u00f1adido algunos elementos."},
    {"SUPPORTED_SERVICES_TITLE","Crear Servicio de apoyo"},
    {"newServiceName","Servicio:"},

    // Error Log page
    {"ERROR_LOG_PAGE_TAB", "General"},
    {"ERROR_LOG_PAGE_MENU", "Registro de errores"},
    {"ERROR_LOG_PAGE_NAME", "P\u00e1gina de Registro de errores de Servidor NCP"},
    {"ERROR_LOG_PAGE_DESCRIPTION", "Muestra el archivo de registro de errores de un Servidor NCP"},
    {"ERROR_LOG","&Registro de errores:"},
    {"ERROR_LOG_NOT_EXIST","<No existe de archivo de registro de errores>"},
    {"ERROR_LOG_EMPTY","<El registro de errores est\u00e1 vac\u00edo>"},
    {"RESET","&Limpiar registro de errores"},

    {"ERROR_CAPTION","Registro de errores"},
    {"READ_EXCEPTION","Error inesperado.\nNo se ha encontrado el archivo o no es posible leerlo."},
    {"CANT_SHOW_ALL","No es posible ver el contenido completo del registro de errores.\nLos \u00faltimos cambios se ver\u00e1n parcialmente."},
    {"READING_FILE","Leyendo archivo..."},
    {"ERROR_SOME_MISSING","Error inesperado al intentar leer el archivo.\nNo es posible mostrar parte del contenido del archivo."},
    {"CANT_CLEAR_LOG","Error inesperado.\nNo es posible borrar el registro de errores."},

    // File Rights Page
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

    //FileRightsPage.java
    {"RIGHTS_PAGE_TAB", "Derechos de archivo"},
    {"RIGHTS_PAGE_MENU", "Derechos de archivo"},
    {"RIGHTS_PAGE_NAME", "P\u00e1gina de Derechos de Servidor NCP"},
    {"RIGHTS_PAGE_DESCRIPTION", "Mostrar los derechos de un grupo"},

    // Portal menu item implementation
    {"LAUNCH_PORTAL_MENU_NAME", "Lanzar p&ortal"},
    {"LAUNCH_PORTAL_SNAPIN_DESCRIPTION", "El integrable lanzador de portales"},
    {"NO_PORTAL_ADDRESS_MESSAGE", "No se puede lanzar el portal desde este servidor. No se ha encontrado ninguna direcci\u00f3n de portal en el servidor."},
    {"NO_PORTAL_ADDRESS_READ_MESSAGE", "No se puede leer la direcci\u00f3n URL del portal en el servidor."},


    // Imonitor menu item implementation
    {"LAUNCH_IMON_MENU_NAME", "&Iniciar iMonitor"},
    {"LAUNCH_IMON_SNAPIN_DESCRIPTION", "El integrable del lanzador de iMonitor"},
    {"NO_IMON_ADDRESS_MESSAGE", "No es posible iniciar iMonitor desde este servidor. No se encuentra ninguna direcci\u00f3n de iMonitor en el servidor."},
    {"NO_IMON_ADDRESS_READ_MESSAGE", "No se puede leer la direcci\u00f3n URL de iMonitor en el servidor."},


    {"RIGHT_PANEL_WIDTH", new Integer(350)},
    {"RIGHT_PANEL_HEIGHT", new Integer(20)},
    {"DESCRIPTION_HEIGHT", new Integer(50)},

    {"DIALOG_FONT", new java.awt.Font("Di\u00e1logo", Font.BOLD, 12) }

  };
}
