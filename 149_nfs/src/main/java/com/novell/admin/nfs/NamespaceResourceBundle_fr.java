/*
 * Supplies French display strings for the NFS administration screens, menus, dialogs and error
 * messages as fixed key/value pairs. Java's ResourceBundle lookup picks this class for a French
 * locale because of the "_fr" suffix on the base name. It then asks getContents for the table once
 * and builds its lookup map from it. Code elsewhere fetches a string by key, and any key missing
 * here is resolved through the parent bundle chain. Nothing is computed at run time: the class is
 * a constant table plus its accessor.
 */
package com.novell.admin.nfs;

import java.util.ListResourceBundle;

/**
 * Must stay public with a no-argument constructor (the implicit default one here), because
 * ResourceBundle.getBundle creates it by reflection. Renaming the class or dropping the "_fr"
 * suffix means it is no longer chosen for French locales.
 */
public class NamespaceResourceBundle_fr extends ListResourceBundle {

    /**
     * Each row is a two-element pair of Strings, with the key first and the French text second.
     * Lookups must match keys exactly, including case and spaces, as in "Server General
     * Parameters" and "Start NIS Server". When a key appears twice, ListResourceBundle fills its
     * map row by row, so the later row wins. For example, "ServerName" resolves to "Nom du
     * serveur", not "Nom de serveur", while the two "Save" rows give the same text. Rows whose
     * text equals the key, such as the error codes, display the key itself. The trailing comma
     * inside the CONFIG_FILE_NOT_FOUND row is legal Java and still leaves two elements.
     */
    private final static Object[][] contents = {
                  {"OK",		"OK"},
                   {"Cancel",		"Annuler"},
                  {"Close",		"Fermer"},

                  {"Save",	"Enregistrer"},
          {"Remove","Retirer"},
          {"Add","Ajouter"},
          {"Info","Informations"},
                  {"Help",		"Aide"},
                  {"NO","NON"},
                  {"YES","OUI"},
                  {"Properties",	"Propriétés..."},
                  {"Export",	"Exporter"},
          {"Import",	"Importer"},
                  {"FILENOTFOUND",  "Fichier introuvable"},
                  
                  {"NFSAdministration",    "Administration NFS"},

              {"AdministerNFSProduct", "Permet d'administrer les produits NFS"},
                   
                  {"NFSAdmin","NFSAdmin"},
                  {"ExportedDir","ExportedDir"},
                  {"Exports","Exports"},
                  {"Imports","Imports"},
                  {"ImportedDir","ImportedDir"},
                  
                  {"Server","Serveur"},
          {"ObjectNotFound","Objet introuvable"},
                  
                  {"NFSDisplay","Affichage NFS"},
                  {"DisplayNFSHomeObject","Affiche l'objet Répertoire privé NFS"},
                  
          
                   
          {"ServerPopupMenuSnapinName","ServerPopupMenuSnapinName"},
          {"ServerMenuSnapinDescription","ServerMenuSnapinDescription"},
          
          {"View","Afficher"},
          {"Save","Enregistrer"},
          {"Clear","Effacer"},
          {"AuditLog","Journal d'audit"},
          {"ClearPKernel","Effacer PKernel"},
          
        {"NFSServer","Serveur NFS"},
        {"NFSGateway","Passerelle NFS"},
        
        {"Path","Chemin d'accès &sélectionné"},
        {"BrowseExportPath1","Remarque : double-cliquez ou appuyez sur Entrée sur le nom du serveur"},
        {"BrowseExportPath2","pour afficher les volumes avec espace nom NFS."},
        
        {"SELECT_PATH","Vous ne pouvez pas exporter le serveur.\nSélectionnez le chemin d'accès puis cliquez sur OK."},
        
        {"LoginSnapin","Snap-in de login"},
        {"LoginSnapinDescription","Description du snap-in de login"},
        {"LoginToNFSServer","&Login au serveur NFS"},
        {"File","File"},
    {"Authentication","Authentification"},
        {"LogintoaServer","Login à un serveur"},
        {"EnterHostName","Entrer nom d'hôte/adresse IP"},
        {"ServertobeAdministered","Serveur à administrer"},
        
        {"LogoutSnapin","Snap-in de logout"},
        {"LogoutSnapinDescription","Description du snap-in de logout"},
        {"RemoveServerEntry","Retirer entrée de &serveur"},
        {"LogoutConfirmation","Voulez-vous vraiment vous déloguer ?"},
    
    {"ServerName","Nom de serveur"},
    {"UserName","Nom de l'utilisateur"},
    {"Password","Mot de passe"},
    {"Server General Parameters","Paramètres généraux de serveur"},
    {"HostName","Nom d'hôte"},
    {"IPAddress","Adresse IP"},
    {"SubnetMask","Masque de sous-réseau"},
    {"ServerName","Nom du serveur"},
    {"OperatingSystem","Système d'exploitation"},
    {"Context","Contexte"},
    {"Tree","Arborescence"},
    {"TimeZone","Fuseau horaire"},
    {"PKernelErrorLevel","Niveau d'erreur de l'écran du kernel du produit"},
    {"None","Aucun"},
    {"Error","Erreur"},
    {"Warning","Avertissement"},
    {"Informational","Informatif"},
    {"All","Tout"},
    {"Debug","Débogage"},
    {"Critical","Critique"},
    {"Major","Important"},
    {"Minor","Peu important"},
    
    {"ServerInfo","Infos serveur"},
    {"ErrorLevel","Niveau d'erreur"},
    
    {"Directory","Accès à l'annuaire"},
    {"DNS","Utiliser DNS pour la résolution de nom"},
    {"NDS","&NDS"},
    {"NIS","N&IS"},
    {"NISClient","Client NIS"},
    {"EnableNISClient","Autoriser &client NIS"},
    {"NISServer","S&erveur NIS"},
    {"NISDomain","Domaine &NIS"},
    {"SearchRoot","&Rechercher à la racine"},
    {"NULLNISServerNISDomain","Le nom de serveur NIS ou \nle nom de domaine NIS a une valeur nulle"},
    {"StartStopNISServer","Démarrer/arrêter le serveur NIS"},
    {"UsedToStartStopNISServer","Permet de démarrer et d'arrêter le serveur NIS"},
    {"StopNISServer","Arrêter le serveur NIS"},
    
    {"Start NIS Server","Démarrer le serveur NIS"},
    {"WANT_TO_START","Voulez-vous démarrer le serveur NIS ?"},
    {"WANT_TO_STOP","Voulez-vous vraiment arrêter le serveur NIS ?"}, 
    
    {"Host","&Hôte"},
    
    {"LoginPopupMenuSnapinName","LoginPopupMenuSnapinName"},
    {"LoginPopupMenuSnapinDescription","LoginPopupMenuSnapinDescription"},
    
    /* Error codes */
    {"NAME_NEEDED","NAME_NEEDED"},
    {"FAILED","ÉCHEC"},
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

    /* ERROR MESSAGE */
    
    {"FailedToGet", "Impossible d'obtenir des informations\n"},

    {"FirstIOException",
    "Échec de la connexion au serveur\n" +
    "nfsadmin.nlm ne fonctionne peut-être pas.\n"+
    "Chargez nfsadmin.nlm et répétez l'opération."
    },

    {"IOException",
    "Échec de la connexion au serveur\n" +
    "nfsadmin.nlm ne fonctionne peut-être pas.\n"+
    "Retirez le serveur de la liste NFSAdmin.\n"+
    "Chargez nfsadmin.nlm et essayez à nouveau de vous loguer"
    },

    {"LoginIOException",
    "nfsadmin.nlm ne fonctionne peut-être pas.\n"+
    "Chargez nfsadmin.nlm et essayez de vous loguer."
    },

    {"FileNotFoundException",
    "Raison : fichier introuvable"
    },
    
    {"NamingException",
        "Raison : vous vous n'êtes pas logué à l'arborescence contenant le serveur administré.\n" +
        "Essayez de nouveau une fois logué à l'arborescence."
    },

    {"CONFIG_FILE_NOT_FOUND",
    "Fichier de configuration introuvable sur le serveur\n" +
    "      Ou  \n" +
    "actuellement ouvert par une autre ressource.\nAffichage des valeurs par défaut...",
    },
    
    {"ALREADY_LOGGEDIN",
        "Vous êtes déjà logué\n" +
        "    Ou\n"+
        "Vous administrez plus de 10 serveurs."
    },
    
    {"LOCAL_HOST",
        "N'entrez pas d'hôte local ni 127.0.01.\nIndiquez l'adresse IP du serveur."
    },

    {"UpdateServerIOException",
        "Erreur lors de la mise à jour de la configuration.\n" +
        "Recommencez l'opération. Si vous recevez de nouveau le même message\n" +
        " vérifiez si le serveur fonctionne et redémarrez ConsoleOne."
    },

    {"UpdateServerNamingException",
    "Erreur lors de la mise à jour de la configuration.\n" +
    "Le fichier de configuration est ouvert par une autre ressource."
     },
    
    {"UpdateServerFileNotFoundException",
        "Le fichier de configuration est actuellement ouvert par une autre ressource.\n"

    },
    
    {"RestartServices",
        "Redémarrez les services en exécutant 'nfsstop' et 'nfsstart'\n sur la console système pour que les modifications entrent en vigueur."
    }
    


};

/**
 * ListResourceBundle calls this method, rather than application code, when it first needs a key,
 * and turns the returned rows into its lookup map. Multi-line messages were already joined with +
 * into single constant Strings at compile time, and their embedded \n characters break the text
 * into separate lines.
 */
public Object[][] getContents()
{
     // The shared array is returned itself, not a copy, so callers must treat its rows as
     // read-only. Writing into them would change the table for every later reader of this bundle
     // instance.
     return contents;

}
}
