/*
 * Supplies Spanish text for the NFS administration screens as a ListResourceBundle, pairing each
 * lookup key with the string to show. ResourceBundle.getBundle picks this class for Spanish
 * locales because of the _es suffix on its name. ListResourceBundle asks getContents for the
 * key/value table the first time the bundle is queried and answers later getString calls from the
 * table it builds. Keys missing here are looked up in the parent chain that getBundle sets up.
 * Some entries keep English or key-like text as the value, so those keys still show readable
 * output in a Spanish session.
 */
package com.novell.admin.nfs;

import java.util.ListResourceBundle;

/**
 * Has no state of its own beyond the static table. Lookups compare keys exactly and are case
 * sensitive, so "NAME_NEEDED" and "Name_Needed" would be different keys.
 */
public class NamespaceResourceBundle_es extends ListResourceBundle {
	
	private static final Object[][] contents = {

		/* 0 */{"OK",	"Aceptar"},
		/* 1 */{"Cancel", "Cancelar"},
		/* 2 */{"Close", "Cerrar"},
		/* 3 */{"Save",	"Guardar"},
		/* 4 */{"Remove", "Eliminar"},
		/* 5 */{"Add",	"Añadir"},
		/* 6 */{"Info",	"Info"},
		/* 7 */{"Help",	"Ayuda"},
		/* 8 */{"NO", "NO"},
		/* 9 */{"YES", "SI"},
		/* 10 */{"Properties",	"Propiedades..."},		
		/* 11 */{"Export", "Exportar"},
		/* 12 */{"Import", "Importar"},
		/* 13 */{"FILENOTFOUND", "No se halló el archivo."},
		
		/* 14 */{"NFSAdministration", "Administración de NFS"},
		/* 15 */{"AdministerNFSProduct", "Permite administrar el producto NFS"},
		/* 16 */{"NFSAdmin", "NFSAdmin"},		// Do not localize this string....
		/* 17 */{"NFSAdmin Properties", "NFSAdmin Properties..."},		// Do not localize this string....
		/* 18 */{"ExportedDir", "DirExportado"},
		/* 19 */{"Exports", "Exporta"},
		/* 20 */{"Imports", "Importa"},
		/* 21 */{"ImportedDir", "DirImportado"},
		/* 22 */{"Server", "Servidor"},
	
		/* 23 */{"ObjectNotFound", "No se encontró el objeto"},

		/* 24 */{"NFSDisplay", "Pantalla de NFS"},
		/* 25 */{"DisplayNFSHomeObject", "Muestra el objeto Directorio personal de NFS"},

		/* 26 */{"ServerPopupMenuSnapinName", "ServerPopupMenuSnapinName"}, 	// Do not localize ....	
		/* 27 */{"ServerMenuSnapinName", "ServerMenuSnapinName"},				// Do not localize ....
		/* 28 */{"ServerMenuSnapinDescription", "ServerMenuSnapinDescription"},// Do not localize ....
		/* 29 */{"View", "Ver"},
	
		/* 30 */{"Save",	"Guardar"},
		/* 31 */{"Clear", "Borrar"},
		/* 32 */{"AuditLog", "Registro de auditoría"},
		/* 33 */{"ClearPKernel", "Borrar PKernel"},
		/* 34 */{"NFSServer", "Servidor NFS"},
		/* 35 */{"NFSGateway", "Gateway NFS"},
	
		/* 36 */{"Path", "Vía &seleccionada"},
		/* 37 */{"BrowseExportPath1", "Nota: haga doble clic o pulse Intro en el nombre de servidor"},
		/* 38 */{"BrowseExportPath2", "para ver los volúmenes con espacio de nombre de NFS"},
		/* 39 */{"SELECT_PATH", "No es posible exportar el servidor.\nSeleccione la vía y haga clic en Aceptar."},
	
		/* 40 */{"LoginSnapin", "Integrable de entrada"},
		/* 41 */{"LoginSnapinDescription", "Descripción del integrable de entrada"},
		/* 42 */{"LoginToNFSServer", "&Login To NFSAdmin"},
		/* 43 */{"File", "File"},

		/* 44 */{"Authentication", "Autenticación"},
		/* 45 */{"LogintoaServer", "Login To NFSAdmin"},
		/* 46 */{"EnterHostName", "Introducir el nombre de host/dirección IP"},
		/* 47 */{"ServertobeAdministered", "Servidor que debe administrarse"},
	
		/* 48 */{"LogoutSnapin", "Integrable de salida"},
		/* 49 */{"LogoutSnapinDescription", "Descripción del integrable de salida"},
		/* 50 */{"RemoveServerEntry", "Eliminar entrada del &servidor"},
		/* 51 */{"RemoveAServerEntry", "Remove a Server Entry"},
		/* 52 */{"LogoutConfirmation", "¿Realmente desea salir?"},
	
		/* 53 */{"ServerName", "Nombre del servidor"},
		/* 54 */{"UserName", "Usuario"},
		/* 55 */{"Password", "Contraseña"},
	
		/* 56 */{"Server General Parameters", "Parámetros generales del servidor"},
		/* 57 */{"HostName", "Host"},
		/* 58 */{"IPAddress", "Dirección IP"},
		/* 59 */{"SubnetMask", "Máscara de subred"},
		/* 60 */{"ServerName", "Servidor"},
		/* 61 */{"OperatingSystem", "Sistema operativo"},
		/* 62 */{"Context",	"Contexto"},
		/* 63 */{"Tree", "Árbol"},
		/* 64 */{"TimeZone", "Zona horaria"},
		/* 65 */{"PKernelErrorLevel", "Pantralla de nivel de errores del kernel del producto:"},
	
		/* 66 */{"None", "Ninguno"},
		/* 67 */{"Error",	"Error"},
		/* 68 */{"Warning", "Advertencia"},
		/* 69 */{"Informational", "Informativo"},
		/* 70 */{"All", "Todos"},
		/* 71 */{"Debug", "Depurar"},
		/* 72 */{"Critical", "Crítico"},
		/* 73 */{"Major", "Principal"},
		/* 74 */{"Minor", "Secundario"},
	
		/* 75 */{"ServerInfo", "Información del servidor"},
		/* 76 */{"ErrorLevel", "Nivel"},
	
		/* 77 */{"Directory", "Acceso al directorio"},
		/* 78 */{"DNS",	"Utilizar DNS para resolución de nombres"},
		/* 79 */{"NDS", "&NDS"},
		/* 80 */{"NIS", "N&IS"},
		/* 81 */{"NISClient", "Cliente NIS"},
		/* 82 */{"EnableNISClient", "Habilitar &cliente NIS"},
		/* 83 */{"NISServer", "&Servidor NIS:"},
		/* 84 */{"NISDomain", "D&ominio NIS"},
		/* 85 */{"SearchRoot", "Buscar en &raíces"},
		/* 86 */{"NULLNISServerNISDomain", "El nombre del servidor NIS o \nel dominio de NIS es nulo"},
		/* 87 */{"StartStopNISServer", "Iniciar/detener el servidor NIS"},
		/* 88 */{"UsedToStartStopNISServer", "Se utiliza para iniciar y detener el servidor NIS"},
		/* 89 */{"StopNISServer", "Detener el servidor NIS"},
		/* 90 */{"Start NIS Server", "Iniciar el servidor NIS"},
		/* 91 */{"WANT_TO_START", "¿Desea iniciar el servidor NIS?"},
		/* 92 */{"WANT_TO_STOP", "¿Realmente desea detener el servidor NIS?"},
		/* 93 */{"Host", "&Host"},
	

		/* 94 */{"LoginPopupMenuSnapinName", "LoginPopupMenuSnapinName"},				// Do not localize....
		/* 95 */{"LoginPopupMenuSnapinDescription", "LoginPopupMenuSnapinDescription"}, // Do not localize....			
		/* 96 */{"NAME_NEEDED", "NAME_NEEDED"},
		/* 97 */{"FAILED", "FALLO"},
		/* 98 */{"ALREADY_PRESENT", "ALREADY_PRESENT"},
		/* 99 */{"UNKNOWN_SERVICE", "UNKNOWN_SERVICE"},
		/* 100 */{"NAME_RESOLUTION_ERROR", "NAME_RESOLUTION_ERROR"},
		/* 101 */{"ADMIN_RPC_CREATE_ERROR", "ADMIN_RPC_CREATE_ERROR"},
		/* 102 */{"ADMIN_RPC_ERROR", "ADMIN_RPC_ERROR"},
		/* 103 */{"MEMORY_ALLOC_FAILURE", "MEMORY_ALLOC_FAILURE"},
		/* 104 */{"VERSION_MISMATCH", "VERSION_MISMATCH"},
		/* 105 */{"INVALID_OPTYPE", "INVALID_OPTYPE"},
		/* 106 */{"INVALID_OPID", "INVALID_OPID"},
		/* 107 */{"DNS_HOST_ERROR", "DNS_HOST_ERROR"},
		/* 108 */{"UNKNOWN_ERROR", "UNKNOWN_ERROR"},			
		/* 109 */{"FailedToGet", "Fallo al obtener información\n"},	
		/* 110 */{"FirstIOException", "No se ha podido establecer conexión con el servidor\nes posible que nfsadmin.nlm no se esté ejecutando.\nCargue nfsadmin.nlm e intente de nuevo la operación."},
		/* 111 */{"IOException", "No se ha podido establecer conexión con el servidor\nes posible que nfsadmin.nlm no se esté ejecutando.\nSe está eliminando la entrada del servidor de la lista NFSAdmin...\nCarque nfsadmin.nlm e intente de nuevo la entrada "},
		/* 112 */{"LoginIOException", "Es posible que nfsadmin no se esté ejecutando.\nCargue nfsadmin.nlm e intente de nuevo la entrada."},
				
		/* 113 */{"FileNotFoundException", "Motivo: no se ha encontrado el archivo"},
		/* 114 */{"NamingException", "Motivo: es posible que no haya entrado en el árbol en el que se encuentra el servidor que se está administrando.\nInténtelo de nuevo después de entrar en el árbol."},						
			
		/* 115 */{"CONFIG_FILE_NOT_FOUND", "No se encuentra el archivo de configuración en el servidor\n      O \nlo ha abierto otro recurso.\nMostrando valores por defecto..."},
		/* 116 */{"ALREADY_LOGGEDIN", "Ya ha entrado\n    O \nel número de servidores que administra es superior a 10."},
		/* 117 */{"LOCAL_HOST", "No introduzca localhost ni 127.0.01.\nIntroduzca la dirección IP del servidor."},

		/* 118 */{"UpdateServerIOException", "Error al actualizar la configuración.\nIntente realizar la operación de nuevo. Si vuelve a recibir el mismo\n mensaje, compruebe si el servidor está activado y reinicie ConsoleOne."},
		/* 119 */{"UpdateServerNamingException", "Error al actualizar la configuración.\nOtro recurso tiene abierto actualmente el archivo de configuración."},
		/* 120 */{"UpdateServerFileNotFoundException", "Otro recurso tiene abierto actualmente el archivo de configuración.\n"},
		/* 121 */{"RestartServices", "Reinicie los servicios ejecutando 'nfsstop' y 'nfsstart'\n en la consola del sistema para que los cambios surtan efecto."},
		
	};


	/**
	 * ListResourceBundle calls this when it first needs a key and copies the pairs into its own
	 * lookup table. Because of that, edits to the array made after the bundle has been queried are
	 * not seen by later lookups on that bundle instance.
	 */
	public Object[][] getContents() {
		// Returns the one static array on every call rather than building a new one, so the same
		// rows back every instance of this bundle.
		return contents;
	}
}
