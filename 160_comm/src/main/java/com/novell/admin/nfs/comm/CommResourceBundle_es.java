/*
 * Supplies Spanish user-facing messages for NFS administration communication errors as a
 * ListResourceBundle, so that ResourceBundle lookups of the CommResourceBundle base name for a
 * Spanish locale resolve each error key to the text here.
 */
package com.novell.admin.nfs.comm;

import java.util.ListResourceBundle;

public class CommResourceBundle_es extends ListResourceBundle
{
	/**
	 * Each row pairs a lookup key with its message, and embedded \n characters break the message
	 * across lines; a null key or value makes the first lookup throw NullPointerException. Some
	 * keys, such as ADMIN_RPC_CREATE_ERROR and ADMIN_RPC_ERROR, deliberately share identical text.
	 */
	private static final Object[][] contents =
	{
		{ "NAME_NEEDED", "Falta uno de los parámetros obligatorios."},
		{ "FAILED", "No es posible completar la operación intentada."},
		{ "ALREADY_PRESENT","La operación ya se ha intentado."},
		{ "UNKNOWN_SERVICE","El servicio no recibe apoyo."},
		{ "NAME_RESOLUTION_ERROR", "Fallo de la resolución de nombres.\nVerifique el archivo etc/hosts y la configuración de DNS."},
		{ "ADMIN_RPC_CREATE_ERROR", "El host remoto no responde."},
		{ "ADMIN_RPC_ERROR", "El host remoto no responde."},
		{ "MEMORY_ALLOC_FAILURE", "Falló la asignación de memoria."},
		{ "VERSION_MISMATCH", "Se utiliza una versión incorrecta del protocolo CAP.\nDebe verificar la versión de NFS."},
		{ "INVALID_OPTYPE", "Se ha pasado un tipo de operación sin apoyo \nal módulo nfsadmin."},
		{ "INVALID_OPID", "Se ha pasado un tipo de operación sin apoyo \nal módulo nfsadmin."},
		{ "DNS_HOST_ERROR", "El host DNS no responde.\n"},
		{ "UNKNOWN_ERROR", "el módulo nfsadmin ha devuelto un error desconocido\n"},
		{ "IOException", "Se ha perdido la conexión con el servidor\no\nnfsadmin.nlm no está en ejecución\nDebe eliminar la entrada del servidor e \nintentar entrar de nuevo"},
		{ "CONFIG_FILE_NOT_FOUND", "No es posible encontrar el archivo Config en el servidor\n      O \nbien lo ha abierto otro recurso."},
		{ "LOCAL_HOST", "No introduzca localhost ni loopback ni lb ni 127.0.0.1.\nDebe indicar la dirección IP del servidor." },
		{ "ALREADY_LOGGEDIN", "Ya ha entrado\n    O \nel número de servidores que administra es superior a 10." },
	};
	/**
	 * ListResourceBundle calls this to build its key-to-message map, so the array's rows define
	 * every key the bundle answers.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
}
