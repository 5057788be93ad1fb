/*
 * Supplies Spanish text for the NFS administration screens as a list resource bundle, a fixed
 * table of key and translation pairs that the standard ResourceBundle machinery turns into a
 * lookup map. Callers fetch a string by its English key. Java's locale-suffix naming lets
 * ResourceBundle.getBundle pick this class for Spanish locales when the base name is
 * NamespaceResourceBundle. The class holds no state beyond the static table and needs no
 * particular call order.
 */
package com.novell.admin.nfs;

import java.util.ListResourceBundle;

/**
 * Each key maps to a String value. A key missing here is looked up through the bundle's parent
 * chain, and getString throws MissingResourceException if no bundle in that chain has it. Several
 * values equal their own keys, such as the RPC error names and the popup menu snapin names, so
 * those lookups return the key text unchanged.
 */
public class NamespaceResourceBundle_es  extends ListResourceBundle
{

  /**
   * returns a array of the labels and descriptions for our objects
   */
  public Object[][] getContents()
  {
     // ListResourceBundle calls this when it first builds its lookup table for an instance and
     // copies every pair into a hash map, so later lookups never scan this array. The same static
     // array is returned on each call rather than a per-instance copy.
     return contents;
  }
  
   
  private static final Object[][] contents
  = {
   // add new Keys and Descriptions here
  // Buttons and similar
  {"OK", "Aceptar"},  
  {"Cancel", "Cancelar"},
  {"Close", "Cerrar"},
  {"Save", "Guardar"},
  {"Remove", "Eliminar"},
  {"Add", "A\u00f1adir"},
  {"Info", "Info"},
  {"Help", "Ayuda"},
  {"NO", "NO"},
  {"YES", "SI"},
  {"Properties", "Propiedades..."},
  {"Export", "Exportar"},
  {"Import", "Importar"},
  //Errors and messages 
  {"FILENOTFOUND", "No se hall\u00f3 el archivo."},
  
  {"NFSAdministration", "Administraci\u00f3n de NFS"},
  {"AdministerNFSProduct", "Permite administrar el producto NFS"},
  {"NFSAdmin", "NFSAdmin"},
  {"ExportedDir", "DirExportado"},
  {"Exports", "Exporta"},
  {"Imports", "Importa"},
  {"ImportedDir", "DirImportado"},
  {"Server", "Servidor"},
  
  {"ObjectNotFound", "No se encontr\u00f3 el objeto"},
  
  {"NFSDisplay", "Pantalla de NFS"},
  {"DisplayNFSHomeObject", "Muestra el objeto Directorio personal de NFS"},
  
  {"ServerPopupMenuSnapinName", "ServerPopupMenuSnapinName"},
  {"ServerMenuSnapinDescription", "ServerMenuSnapinDescription"},
  {"View", "Ver"},
  {"Save", "Guardar"},
  {"Clear", "Borrar"},
  {"AuditLog", "Registro de auditor\u00eda"},
  {"ClearPKernel", "Borrar PKernel"},
  {"NFSServer", "Servidor NFS"},
  {"NFSGateway", "Gateway NFS"},
  {"Path", "V\u00eda &seleccionada"},
  {"BrowseExportPath1", "Nota: haga doble clic o pulse Intro en el nombre de servidor"},
  {"BrowseExportPath2", "para ver los vol\u00famenes con espacio de nombre de NFS"},
  
  {"SELECT_PATH", "No es posible exportar el servidor.\nSeleccione la v\u00eda y haga clic en Aceptar. "},

/*   login status */
  {"LoginSnapin", "Integrable de entrada"},
  {"LoginSnapinDescription", "Descripci\u00f3n del integrable de entrada"},
  {"LoginToNFSServer", "E&ntrar al servidor NFS"},
  
  {"File", "File"},
  {"Authentication", "Autenticaci\u00f3n"},
  {"LogintoaServer", "Entrada en un servidor"},
  {"EnterHostName", "Introducir el nombre de host/direcci\u00f3n IP"},
  {"ServertobeAdministered", "Servidor que debe administrarse"},
/*   logout status */
  
  {"LogoutSnapin", "Integrable de salida"},
  {"LogoutSnapinDescription", "Descripci\u00f3n del integrable de salida"},
  {"RemoveServerEntry", "Eliminar entrada del &servidor"},
  {"LogoutConfirmation", "\u00bfRealmente desea salir?"},

/*  nfs server */

  {"ServerName", "Nombre del servidor"},
  {"UserName", "Usuario"},
  {"Password", "Contrase\u00f1a"},

/*  server info */
  {"Server General Parameters", "Par\u00e1metros generales del servidor"},
  {"HostName", "Host"},
  {"IPAddress", "Direcci\u00f3n IP"},
  {"SubnetMask", "M\u00e1scara de subred"},
  {"ServerName","Servidor"},
  
  {"OperatingSystem", "Sistema operativo"},
  {"Context", "Contexto"},
  {"Tree", "\u00c1rbol"},
  {"TimeZone", "Zona horaria"},
  {"PKernelErrorLevel", "Pantralla de nivel de errores del kernel del producto:"},
  {"None", "Ninguno"},
  {"Error", "Error"},
  {"Warning", "Advertencia"},
  {"Informational", "Informativo"},
  {"All", "Todos"},
  {"Debug", "Depurar"},
  {"Critical", "Cr\u00edtico"},
  {"Major", "Principal"},
  {"Minor", "Secundario"},
  {"ServerInfo", "Informaci\u00f3n del servidor"},
  {"ErrorLevel", "Nivel"},
  
  {"Directory", "Acceso al directorio"},
  {"DNS", "Utilizar DNS para resoluci\u00f3n de nombres"},
  {"NDS", "&NDS"},
  {"NIS", "N&IS"},
  {"NISClient","Cliente NIS"},
  {"EnableNISClient", "Habilitar &cliente NIS"},
  {"NISServer","&Servidor NIS:"},
  {"NISDomain", "D&ominio NIS"},
  {"SearchRoot", "Buscar en &ra\u00edces"},
  {"NULLNISServerNISDomain", "El nombre del servidor NIS o \nel dominio de NIS es nulo"},
  {"StartStopNISServer","Iniciar/detener el servidor NIS"},
  {"UsedToStartStopNISServer", "Se utiliza para iniciar y detener el servidor NIS"},
  {"StopNISServer", "Detener el servidor NIS"},
  {"Start NIS Server", "Iniciar el servidor NIS"},
  {"WANT_TO_START", "\u00bfDesea iniciar el servidor NIS?"},
  {"WANT_TO_STOP", "\u00bfRealmente desea detener el servidor NIS?"},
  
  {"Host", "&Host"},
/*  login popup menu */
  {"LoginPopupMenuSnapinName", "LoginPopupMenuSnapinName"},
  {"LoginPopupMenuSnapinDescription", "LoginPopupMenuSnapinDescription"},
  {"NAME_NEEDED", "NAME_NEEDED"},
  {"FAILED", "FALLO"},
  {"ALREADY_PRESENT", "ALREADY_PRESENT"},
  {"UNKNOWN_SERVICE", "UNKNOWN_SERVICE"},
  {"NAME_RESOLUTION_ERROR", "NAME_RESOLUTION_ERROR"},
  {"ADMIN_RPC_CREATE_ERROR", "ADMIN_RPC_CREATE_ERROR"},
  {"ADMIN_RPC_ERROR", "ADMIN_RPC_ERROR"},
  {"MEMORY_ALLOC_FAILURE", "MEMORY_ALLOC_FAILURE"},
  {"VERSION_MISMATCH", "VERSION_MISMATCH"}, 
  {"INVALID_OPTYPE", "INVALID_OPTYPE"},
  {"INVALID_OPID", "INVALID_OPID"},
  {"DNS_HOST_ERROR", "DNS_HOST_ERROR"},
  {"UNKNOWN_ERROR", "UNKNOWN_ERROR"},
  {"FailedToGet","Fallo al obtener informaci\u00f3n\n"},
  {"FirstIOException", "Fallo al establecer conexi\u00f3n con el servidor,\nes posible que nfsadmin.nlm no se est\u00e9 ejecutando.\nCargue nfsadmin.nlm e intente de nuevo la operaci\u00f3n."},
  {"IOException", "Fallo al establecer conexi\u00f3n con el servidor,\nes posible que nfsadmin.nlm no se est\u00e9 ejecutando.\nSe elimina la entrada del servidor de la lista NFSAdmin.\nCargue nfsadmin.nlm e intente de nuevo la entrada."},
  {"LoginIOException","Es posible que nfsadmin no se est\u00e9 ejecutando.\nCargue nfsadmin.nlm e intente de nuevo la entrada."},
  {"FileNotFoundException", "Motivo: no se ha encontrado el archivo"},
  {"NamingException", "Motivo: es posible que no haya entrado en el \u00e1rbol en el que se encuentra el servidor que se est\u00e1 administrando.\nInt\u00e9ntelo de nuevo despu\u00e9s de entrar en el \u00e1rbol."},
  {"CONFIG_FILE_NOT_FOUND", "No es posible encontrar el archivo Config en el servidor\n      O \nbien lo ha abierto otro recurso.\nMostrando valores por defecto..."},
  {"ALREADY_LOGGEDIN", "Ya ha entrado\n     O \nbien el n\u00famero de servidores que administra es superior a 10."},
  {"LOCAL_HOST", "No introduzca localhost ni 127.0.01.\nIntroduzca la direcci\u00f3n IP del servidor."},
  {"UpdateServerIOException", "Error al actualizar la configuraci\u00f3n.\nIntente realizar la operaci\u00f3n de nuevo. Si vuelve a recibir el mismo\n mensaje, compruebe si el servidor est\u00e1 activado y reinicie ConsoleOne."},
  {"UpdateServerNamingException", "Error al actualizar la configuraci\u00f3n.\nOtro recurso tiene abierto actualmente el archivo de configuraci\u00f3n."},
  {"UpdateServerFileNotFoundException", "Otro recurso tiene actualmente abierto el archivo de configuraci\u00f3n.\n"},
  {"RestartServices", "Reinicie los servicios ejecutando 'nfsstop' y 'nfsstart'\n en la consola del sistema para que los cambios surtan efecto."}
 
  };      
}
