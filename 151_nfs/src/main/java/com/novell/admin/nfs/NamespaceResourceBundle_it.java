/*
 * Supplies the Italian text for the NFS administration console as a fixed table of key/value
 * pairs, which ListResourceBundle turns into lookups through getContents. Callers ask for a string
 * by its key, and ListResourceBundle builds its lookup map from the table on first use, after
 * which the table is not read again. A key absent here is resolved through the bundle's parent
 * chain, as ResourceBundle does. Accented letters are written as Unicode escapes. Message values
 * carry embedded newlines. The error-code keys map to their own names, so those codes appear
 * untranslated.
 */
package com.novell.admin.nfs;

import java.util.ListResourceBundle;

/**
* This class is lazy loaded instance of ListResourceBundle.
* The ResourceBundle is the abstract superclass of classes that
* provide locale-specific resources.
*
* This resource is created for use with Italian Locale
*/

/*=========================================================================
| CLASS
|%%==========================================================================*/
public class NamespaceResourceBundle_it extends ListResourceBundle
{
    /*=========================================================================
    | PRIVATE VARIABLES & CONSTANTS
    |%%==========================================================================*/
    private static final Object[][] contents =
    {

	// NFSControl-independent common labels used in all resource bundles
	{"OK",              "OK"},
	{"Cancel",          "Annulla"},
	{"Close",           "Chiudi"},
	{"Save",            "Salva"},
	{"Remove",          "Rimuovi"},
	{"Add",             "Aggiungi"},
	{"Info",            "Info"},
	{"Help",            "?"},
	{"NO",              "NO"},
	{"YES",             "S\u00CC"},
	{"Properties",      "Propriet\u00E0..."},
	{"Export",          "Esporta"},
	{"Import",          "Importa"},
	{"FILENOTFOUND",    "File non trovato"},
	
    {"NFSAdministration", "Amministrazione NFS"},
	{"AdministerNFSProduct", "Consente di amministrare il prodotto NFS"},
    
    {"NFSAdmin",          "Amministratore NFS"},
    {"NFSAdmin Properties","NFSAdmin Properties..."},
    {"ExportedDir",       "Directory esportazioni"},
    {"Exports",           "Esportazioni"},
    {"Imports",           "Importazioni"},
    {"ImportedDir",       "Directory importazioni"},
    {"Server", "Server"},
    {"ObjectNotFound", "Oggetto non trovato"},
    
    //ServerPopupMenuSnapIn
    {"NFSDisplay", "Visualizzazione NFS"},
    {"DisplayNFSHomeObject", "Visualizza l'oggetto NFS Home"},
    {"ServerPopupMenuSnapinName", "ServerPopupMenuSnapinName"},	    
    {"ServerMenuSnapinName", "ServerMenuSnapinName"},
    {"ServerMenuSnapinDescription", "ServerMenuSnapinDescription"},	
    
    //MainPanel UI strings
    {"View", "Visualizza"},
    {"Save", "Salva"},
    {"Clear", "Azzera"},
    {"AuditLog", "Log di revisione"},
    {"ClearPKernel", "Azzera PKernel"},
    
    //SelectNFSServer UI
    {"NFSServer", "Server NFS"},

    {"NFSGateway", "Gateway NFS"},

    //browseExportPanel UI
    {"Path", "Percorso &selezionato"},
    {"BrowseExportPath1", "Nota: fare doppio clic sul nome del server oppure premere Invio. "},
    {"BrowseExportPath2", "per visualizzare i volumi con lo spazio dei nomi NFS. "},
    {"SELECT_PATH", "Impossibile esportare il server.\nSelezionare il percorso, quindi fare clic su OK."},

    //LoginDlg strings
    {"LoginSnapin", "Snap-in di login"},
    {"LoginSnapinDescription", "Descrizione snap-in di login"},
    {"LoginToNFSServer","&Login To NFSAdmin"},
    {"File","File"},

    //LoginPopupMenuSnapin
    {"Authentication","Autenticazione"},
    {"LogintoaServer", "Login To NFSAdmin"},
    {"EnterHostName", "Immettere il nome host o l'indirizzo IP "},
    {"ServertobeAdministered", "Server da amministrare"},

    //LogoutPopupMenuSnapin
    {"LogoutSnapin", "Snap-in di logout"},
    {"LogoutSnapinDescription", "Descrizione snap-in di logout"},
    {"RemoveServerEntry", "Rimuovi voce &server"},

    //CustomLogoutDlg strings
    {"RemoveAServerEntry", "Remove a Server Entry"},
    {"LogoutConfirmation", "Eseguire il logout?"},
    {"ServerName", "Nome server"},
    {"UserName", "Nome utente"},
    {"Password",  "Parola d'ordine"},

    //Strings beginning with ServerGeneralSection
    {"Server General Parameters", "Parametri generali del server"},            
    {"HostName", "Nome host"},            
    {"IPAddress", "Indirizzo IP"},
    {"SubnetMask", "Maschera di sottorete"},
    {"ServerName", "Nome server"},
    {"OperatingSystem", "Sistema operativo"},
    {"Context", "Contesto"},
    {"Tree", "Albero"},    
    {"TimeZone", "Fuso orario"},    
    {"PKernelErrorLevel", "Livello di errore schermata kernel del prodotto"},
    {"None", "Nessuno"},
    {"Error", "Errore"},
    {"Warning", "Avviso"},
    {"Informational", "Informazioni"},
    {"All", "Tutti"},
    {"Debug", "Debug"},
    {"Critical", "Critico"},
    {"Major", "Importante"},
    {"Minor", "Poco importante"},

    //Server Information panel
    {"ServerInfo", "Informazioni server"},
    {"ErrorLevel", "Livello errore"},

    //DirectorySection
    {"Directory",               "Accesso alla directory"},
    {"DNS",                     "Usa DNS per la risoluzione del nome"},
    {"NDS",                     "&NDS"},
    {"NIS",                     "N&IS"},

    {"NISClient",               "Client NIS"},

    {"EnableNISClient",         "Abilita &client NIS"},
    {"NISServer",               "S&erver NIS"},
    {"NISDomain",               "&Dominio NIS"},
    {"SearchRoot",              "Cerca nelle &radici"},

    //NullNISError
    {"NULLNISServerNISDomain",  "Nome server NIS o\nnome dominio NIS nullo"},

    {"StartStopNISServer",      "Avvia/Interrompi server NIS"},

    {"UsedToStartStopNISServer","Usato per avviare e interrompere il server NIS"},

    {"StopNISServer",           "Interrompi server NIS"},

    {"Start NIS Server",        "Avvia server NIS"},
    {"WANT_TO_START",           "Avviare il server NIS?"},
    {"WANT_TO_STOP",            "Interrompere il server NIS?"},
    {"Host",                    "&Host"},
    
    //LoginPopupMenuSnapIn
    {"LoginPopupMenuSnapinName", "LoginPopupMenuSnapinName"},	    
    {"LoginPopupMenuSnapinDescription", "LoginPopupMenuSnapinDescription"},

    //translators--please don't translate the left hand side, that will normally be all caps
    //and represents an error code, not any actual displayed text
    {"NAME_NEEDED", "NAME_NEEDED"},
    {"FAILED", "FAILED"},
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

    //exceptions
    {"FailedToGet",     "Impossibile ottenere informazioni\n"},
    {"FirstIOException",
                        "Impossibile stabilire una connessione con il server.\n\u00C8 possibile che nfsadmin.nlm non sia in esecuzione.\nCaricare nfsadmin.nlm e riprovare."},
    {"IOException",
                        "Impossibile stabilire una connessione con il server.\n\u00C8 possibile che nfsadmin.nlm non sia in esecuzione.\nRimozione della voce del server dall'elenco di NFSAdmin in corso.\nCaricare nfsadmin.nlm e ripetere il login."},
    {"LoginIOException",
                        "\u00C8 possibile che nfsadmin.nlm non sia in esecuzione.\nCaricare nfsadmin.nlm e ripetere il login."},
    {"FileNotFoundException",
                        "Causa: file non trovato"},
    {"NamingException",
                        "Causa: \u00E8 possibile che non sia stato eseguito il login all'albero in cui risiede il server amministrato.\nRipetere l'operazione dopo avere eseguito il login."},

    {"CONFIG_FILE_NOT_FOUND",
                        "File di configurazione non presente sul server\n      oppure  \nattualmente aperto da un'altra risorsa.\nVisualizzazione dei valori di default..."},
    {"ALREADY_LOGGEDIN",
                        "Il login \u00E8 gi\u00E0 stato eseguito\n    oppure\nSi \u00E8 tentato di amministrare pi\u00F9 di 10 server."},
    {"LOCAL_HOST",
		                "Non immettere alias quali localhost o 127.0.01.\n\u00C8 necessario specificare l'indirizzo IP del server."},

    {"UpdateServerIOException",
        		"Errore durante l'aggiornamento della configurazione.\nRipetere l'operazione. Se viene restituito lo stesso messaggio,\nverificare che il server sia attivo e riavviare ConsoleOne."},
    {"UpdateServerNamingException",
            	"Errore durante l'aggiornamento della configurazione.\nIl file di configurazione \u00E8 attualmente aperto da un'altra risorsa."},
    {"UpdateServerFileNotFoundException",
            	"Il file di configurazione \u00E8 attualmente aperto da un'altra risorsa.\n"},

    {"RestartServices",
            	"\u00C8 necessario riavviare i servizi eseguendo 'nfsstop' e 'nfsstart'\n dalla console del sistema per rendere effettive le modifiche."}

};
    /*========================================================================
    | METHODS
    |%%======================================================================*/

	/* public Object[][] getContents
	 *
	 * <b>Function : </b><i> Reads the resource attributes</i>
	 *
	 */
	public Object[][] getContents()
    {
        return contents;
    }
}
