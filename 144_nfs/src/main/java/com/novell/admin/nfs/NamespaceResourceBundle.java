/*
 * Supplies the English display text for the NFS administration console through the standard Java
 * resource-bundle mechanism. Callers load it with ResourceBundle.getBundle under this fully
 * qualified class name and then ask for a key such as "LogoutConfirmation" to get the text shown
 * on a button, label or message box. ListResourceBundle calls getContents lazily on the first
 * lookup and keeps the key/value pairs for later lookups. Entries are grouped by the page, panel
 * or dialog that uses them, as the section comments mark. A key missing from the table makes
 * getString throw MissingResourceException unless a parent bundle supplies it.
 */
package com.novell.admin.nfs;

import java.util.ListResourceBundle;

/**
 * As the bundle with the plain base name, it serves as the fallback for every locale. A
 * locale-suffixed class with this base name in the same package would be chosen first by getBundle
 * for that locale, and would fall back here for any key it lacks.
 */
public class NamespaceResourceBundle extends ListResourceBundle {
	/**
	 * Each row is a two-element {key, value} pair, and the key must be a String. Every value here
	 * is also a String, so getString's cast succeeds for any key. Keys match exactly and are
	 * case-sensitive, so "Start NIS Server" and "NFSAdmin Properties" must be requested with their
	 * spaces. Many entries map a key to itself, as with the error codes from NAME_NEEDED to
	 * UNKNOWN_ERROR, so the shown text is the code name. Values containing \n break a message box
	 * into several lines; for example, "WANT_TO_STOP" stays on one line while "IOException" spans
	 * four.
	 */
	private static final Object contents[][] = {

		/* Strings for DialogTabPanel */

		{"OK","OK"},
		{"Cancel","Cancel"},
		{"Close","Close"},
		{"Save","Save"},
		{"Remove","Remove"},
		{"Add","Add"},
		{"Info","Info"},
		{"Help","Help"},
		{"NO","NO"},
		{"YES","YES"},
		
		/* Strings for NFSPage */

		{"Properties","Properties..."},
		{"Export","Export"},
		{"Import","Import"},
		{"FILENOTFOUND","File Not Found"},
		{"NFSAdministration","NFS Administration"},
		{"AdministerNFSProduct","Allows to administer the NFS Product"},

		
		/* Strings for NFSAdmin */

		{"NFSAdmin","NFSAdmin"},
		{"NFSAdmin Properties","NFSAdmin Properties..."},

		
		/* Strings for Exports */

		{"ExportedDir","ExportedDir"},
		{"Exports" ,"Exports"},

		/* Strings for Imports */

		{"Imports" ,"Imports"},
		{"ImportedDir","ImportedDir"},

		/* Strings for Server */

		{"Server" ,"Server"},
		{"ObjectNotFound","Object Not Found"},

		/* Strings for Namespace */

		{"NFSDisplay","NFS Display"},
		{"DisplayNFSHomeObject" ,"Displays the NFS Home Object"},

		/* Strings for PopupMenus */

		{"ServerPopupMenuSnapinName" , "ServerPopupMenuSnapinName"},
		{"ServerMenuSnapinName" , "ServerMenuSnapinName"},
		{"ServerMenuSnapinDescription" , "ServerMenuSnapinDescription"},

		/* Strings for button labels on :-
		   ServerAuditPanel ErrLevelsPanel NamespacePanel	*/

		{"View","View"},
		{"Save","Save"},
		{"Clear","Clear"},
		{"AuditLog","Audit Log"},
		{"ClearPKernel","Clear PKernel"},


		/* Strings for Select Namespace Server Window */

		{"NFSServer","NFS Server"},
		{"NFSGateway","NFS Gateway"},
		{"Path","&Selected Path"},
		{"BrowseExportPath1","Note : Double Click or Press Enter on the Server Name"},
		{"BrowseExportPath2","to see volumes with NFS Namespace."},
		{"SELECT_PATH","You cannot export the server.\nYou need to select the path and then Click OK."},
		{"INVALID_SELECTION","The selected path contains spaces. You need to select the path without spaces."},


		/* Strings for Login-Logout Popup Menu Snapins */

		{"LoginSnapin","Login Snapin"},
		{"LoginSnapinDescription","Login Snapin Description"},
		{"LoginToNFSServer","&Login To NFSAdmin"},
		{"File","File"},
		{"Authentication","Authentication"},
		{"LogintoaServer","Login To NFSAdmin"},
		{"EnterHostName","Enter the Host Name/IP Address"},
		{"ServertobeAdministered","Server to be Administered"},
	
		{"LogoutSnapin","Logout Snapin"},
		{"LogoutSnapinDescription","Logout Snapin Description"},
		{"RemoveServerEntry","Remove &Server Entry"},
		{"RemoveAServerEntry","Remove a Server Entry"},
		{"LogoutConfirmation","Do you really want to Logout ?"},
		
		
		{"ServerName","ServerName"},
		{"UserName","UserName"},
		{"Password","Password"},

		/* Strings for GeneralParameters Page */
		
		{"Server General Parameters","Server General Parameters"},
		{"HostName","Host Name"},
		{"IPAddress","IP Address"},
		{"SubnetMask","Subnet Mask"},
		{"ServerName","Server Name"},
		{"OperatingSystem","Operating System"},
		{"Context","Context"},
		{"Tree","Tree"},
		{"TimeZone","Time Zone"},


		/* Strings for ServerAudit */

		{"PKernelErrorLevel","Product Kernel Screen Error Level"},
		{"None","None"},
		{"Error","Error"},
		{"Warning","Warning"},
		{"Informational","Informational"},
		{"All","All"},
		{"Debug","Debug"},
		{"Critical","Critical"},
		{"Major","Major"},
		{"Minor","Minor"},
		

		/* Strings for ErrorLevel  */

		{"ServerInfo","Server Info"},
		{"ErrorLevel","Error Level"},



		/* Strings for NamespacePanel */

		{"Directory","Directory Access"},
		{"DNS","Use DNS for Name Resolution"},
		{"NDS","&NDS"},
		{"NIS","N&IS"},
		{"NISClient","NIS Client"},
		{"EnableNISClient","Enable NIS &Client"},
		{"NISServer","NIS S&erver"},
		{"NISDomain","NIS &Domain"},
		{"SearchRoot","Search &Roots"},
		{"NULLNISServerNISDomain","NIS Server name or \nNIS Domain name is null"},
	
			/* Strings for Start Stop NIS Server */

		{"StartStopNISServer","Start/Stop NIS Server"},
		{"UsedToStartStopNISServer","Used to start and Stop NIS Server"},
		{"StopNISServer","Stop NIS Server"},
		{"Start NIS Server","Start NIS Server"},
		{"WANT_TO_START","Do you want to Start NIS Server?"},
		{"WANT_TO_STOP","Do you really want to Stop NIS Server?"},


		/* Strings for Importable page */
		{"Host","&Host"},
		
		/* Strings for LoginPopupMenuSnapin */

		{"LoginPopupMenuSnapinName","LoginPopupMenuSnapinName"},
		{"LoginPopupMenuSnapinDescription","LoginPopupMenuSnapinDescription"},

		/* Strings for Errors */
		{"NAME_NEEDED","NAME_NEEDED"},
		{"FAILED","FAILED"},
		{"ALREADY_PRESENT","ALREADY_PRESENT"},
		{"UNKNOWN_SERVICE","UNKNOWN_SERVICE"},
		{"NAME_RESOLUTION_ERROR","NAME_RESOLUTION_ERROR"},
		{"ADMIN_RPC_CREATE_ERROR","ADMIN_RPC_CREATE_ERROR"},
		{"ADMIN_RPC_ERROR","ADMIN_RPC_ERROR"},
		{"MEMORY_ALLOC_FAILURE","MEMORY_ALLOC_FAILURE"},
		{"VERSION_MISMATCH","VERSION_MISMATCH"},
		{"INVALID_OPTYPE","INVALID_OPTYPE"},
		{"INVALID_OPID","INVALID_OPID"},
		{"DNS_HOST_ERROR","DNS_HOST_ERROR"},
		{"UNKNOWN_ERROR","UNKNOWN_ERROR"},

		/* Strings for Ex: from commhandler returned to the application  */
		
		{"FailedToGet","Failed to get info\n"},
		{"FirstIOException" ,"Could not establish connection with the server\nnfsadmin.nlm may not be running.\nLoad nfsadmin.nlm and try the operation again."},
		{"IOException" , "Could not establish connection with the server\nnfsadmin.nlm may not be running.\nRemoving the server entry from the NFSAdmin list...\nYou need to load nfsadmin.nlm and try to login again"},
		{"LoginIOException","nfsadmin.nlm may not be  running.\nLoad nfsadmin.nlm and try logging in."},
		{"FileNotFoundException","Reason : File not found"},
		{"NamingException","Reason : You may not have logged into the tree where the server being administered resides.\nTry again after logging into the tree."},
		{"CONFIG_FILE_NOT_FOUND","Configuration file is not found on the server\n      Or  \ncurrently opened by some other resource.\nDisplaying default values..."},
		{"ALREADY_LOGGEDIN","You are already logged in\n    Or\nattempting to administer more than 10 servers."},
		{"LOCAL_HOST","Do not enter localhost or 127.0.01.\nYou need to give the IP Address of the server."},
		{"UpdateServerIOException","Error updating configuration.\nTry operation again.If you receive the same message\n again check if the server is up and restart ConsoleOne."},
		{"UpdateServerNamingException","Error updating configuration.\nThe config file is currently opened by some other resource."},
		{"UpdateServerFileNotFoundException","Configuration  file is currently opened by some other resource.\n"},
		{"RestartServices","You need to restart services by executing 'nfsstop' and 'nfsstart'\n on the system console for changes to take effect."}
		
	};

	/**
	 * Hands the backing array itself to the ListResourceBundle superclass, which reads it when the
	 * bundle is first queried rather than at construction.
	 */
	public Object[][] getContents() {
		// Because getBundle caches loaded bundles, a changed table is seen only after the bundle
		// is loaded again, for example after the console restarts.
		return contents;
	}
}
