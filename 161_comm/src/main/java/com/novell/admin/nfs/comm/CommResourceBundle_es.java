/*
 * Supplies Spanish message text for error keys through the standard ResourceBundle mechanism. The
 * _es suffix lets ResourceBundle.getBundle choose this class for Spanish locales, and
 * ListResourceBundle then reads the key and message pairs returned by getContents. Several
 * messages contain embedded line breaks.
 */
package com.novell.admin.nfs.comm;

import java.util.ListResourceBundle;

public class CommResourceBundle_es
  extends ListResourceBundle
{
  /**
   * Returns the same static array on every call, not a copy; ListResourceBundle builds its lookup
   * table from it on first use.
   */
  public Object[][] getContents()
  {
    return contents;
  }
  
  /**
   * Each row pairs a lookup key with its message. A key that is not listed here is looked up in
   * the parent bundle instead. ADMIN_RPC_CREATE_ERROR and ADMIN_RPC_ERROR share one text, as do
   * INVALID_OPTYPE and INVALID_OPID.
   */
  private static final Object[][] contents = {
    {
      "NAME_NEEDED", "Falta uno de los parámetros obligatorios."
    },  
    
    {
      "FAILED", "No es posible completar la operación intentada."
    }, 
    
    {
      "ALREADY_PRESENT", "La operación intentada ya existe."
    }, 
    
    {
      "UNKNOWN_SERVICE", "El servicio no recibe apoyo."
    }, 
    
    {
    "NAME_RESOLUTION_ERROR", "Fallo de la resolución de nombres.\nVerifique el archivo etc/hosts y la configuración de DNS."
    }, 

    {
      "ADMIN_RPC_CREATE_ERROR", "El host remoto no responde."
    }, 
    
    {
      "ADMIN_RPC_ERROR", "El host remoto no responde."
    }, 
    
    {
      "MEMORY_ALLOC_FAILURE", "Falló la asignación de memoria."
    }, 
    
    {
   "VERSION_MISMATCH", "Se utiliza una versión del protocolo CAP incorrecta.\nCompruebe la versión de NFS."
    }, 
    
    {
      "INVALID_OPTYPE", "Se ha pasado un tipo de operación sin apoyo \nal módulo nfsadmin."
    }, 
    
    {
      "INVALID_OPID", "Se ha pasado un tipo de operación sin apoyo \nal módulo nfsadmin."
    }, 
    
    {
      "DNS_HOST_ERROR", "El host DNS no responde.\n"
    }, 

    {
      "UNKNOWN_ERROR", "el módulo nfsadmin ha devuelto un error desconocido\n"
    }, 
    
    {
      "IOException", "Se ha perdido la conexión con el servidor\no\nnfsadmin.nlm no está en ejecución\nElimine la entrada del servidor e \nintente entrar de nuevo"
    }, 
    
    {
      "CONFIG_FILE_NOT_FOUND", "No es posible encontrar el archivo Config en el servidor\n      O \nbien lo ha abierto otro recurso."
    }, 

    {
      "LOCAL_HOST", "No introduzca localhost o loopback o lb o 127.0.0.1.\nIntroduzca la dirección IP del servidor."
    }, 

    {
      "ALREADY_LOGGEDIN", "Ya ha entrado\n     O \nbien el número de servidores que administra es superior a 10."
    }

  };
}
