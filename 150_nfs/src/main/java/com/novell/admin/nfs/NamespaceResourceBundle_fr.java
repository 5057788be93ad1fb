/*
 * Supplies French display strings for the NFS administration snap-ins as a fixed table of key and
 * text pairs. Java's ResourceBundle lookup picks this class for a French locale by its _fr suffix,
 * then calls getContents to build its key map on the first lookup. Snap-in code asks for a text by
 * key, and the bundle returns the matching French string from that map. Keys are matched exactly,
 * case and spaces included, so callers must pass the same key text as written here.
 */
package com.novell.admin.nfs;

import java.util.ListResourceBundle;

/**
 * Holds no state of its own beyond the static table, and ListResourceBundle does all lookup work.
 * A key absent here is passed on to the parent bundle, if one is set, and getString throws
 * MissingResourceException when no bundle in that chain has it.
 */
public class NamespaceResourceBundle_fr extends ListResourceBundle
	{
	/**
	 * Each inner array is one pair: element 0 is the lookup key and element 1 the text returned,
	 * both Strings. Values with \n, as in FirstIOException or CONFIG_FILE_NOT_FOUND, split a
	 * dialog message over several lines. Some values repeat their key unchanged, such as NFSAdmin
	 * or VERSION_MISMATCH, so a lookup for them returns the key text itself. The block comments
	 * only group pairs by screen and play no part in lookup. Keys such as "NFSAdmin Properties"
	 * and "Start NIS Server" contain spaces and must be passed with those spaces.
	 */
	private static final Object[][] contents = 
		{
		{"OK","OK"},
		{"Cancel","Annuler"},
		{"Close","Fermer"},
		{"Save","Enregistrer"},
		{"Remove","Retirer"},
		{"Add","Ajouter"},
		{"Info","Informations"},
		{"Help","Aide"},
		
		{"NO","NON"},
		{"YES","OUI"},
		
		
		/* Resource bundle for property pages */

		{"Properties","Propriétés..."},
		{"Export","Exporter"},
		{"Import","Importer"},
		{"FILENOTFOUND","Fichier introuvable"},

		/* Resource bundle for NFS Admin Snapin*/
		{"NFSAdministration","Administration NFS"},
		{"AdministerNFSProduct","Permet d'administrer les produits NFS"},
		{"NFSAdmin","NFSAdmin"},
		{"NFSAdmin Properties","NFSAdmin Properties..."},
		

		/* Resource bundle for NFS container Infomation */
		{"ExportedDir","ExportedDir"},
		{"Exports","Exports"},
		{"Imports","Imports"},
		{"ImportedDir","ImportedDir"},
		{"Server","Serveur"},

		{"ObjectNotFound","Objet introuvable"},

		/* Resource bundle for NFS Display Snapin*/
		{"NFSDisplay","Affichage NFS"},
		{"DisplayNFSHomeObject","Affiche l'objet Répertoire privé NFS"},
		/* Resource bundle for NFS Server Snapin*/
		{"ServerPopupMenuSnapinName","ServerPopupMenuSnapinName"},
		{"ServerMenuSnapinName","ServerMenuSnapinName"},
		{"ServerMenuSnapinDescription","ServerMenuSnapinDescription"},


		/* Resource bundle for General information page*/

		{"View","Afficher"},
		{"Save","Enregistrer"},
		{"Clear","Effacer"},
		{"AuditLog","Journal d'audit"},

		{"ClearPKernel","Effacer PKernel"},

		/* Resource bundle for Export/Import page*/
		{"NFSServer","Serveur NFS"},
		{"NFSGateway","Passerelle NFS"},

		

		{"Path","Chemin d'accès &sélectionné"},
		{"BrowseExportPath1","Remarque : double-cliquez ou appuyez sur Entrée sur le nom du serveur"},
		{"BrowseExportPath2","pour afficher les volumes avec espace nom NFS."},
		{"SELECT_PATH","Impossible d'exporter le serveur.\nVous devez sélectionner le chemin, puis cliquer sur OK."},


		/* Resource bundle for Login Snapin*/
		{"LoginSnapin","Snap-in de login"},
		{"LoginSnapinDescription","Description du snap-in de login"},
		{"LoginToNFSServer","&Login To NFSAdmin"},
		{"File","File"},

		{"Authentication","Authentification"},
		{"LogintoaServer","Login To NFSAdmin"},
		{"EnterHostName","Entrer nom d'hôte/adresse IP"},
		{"ServertobeAdministered","Serveur à administrer"},

		/* Resource bundle for Logout Snapin*/
		{"LogoutSnapin","Snap-in de logout"},
		{"LogoutSnapinDescription","Description du snap-in de logout"},
		{"RemoveServerEntry","Retirer entrée de &serveur"},
		{"RemoveAServerEntry","Remove a Server Entry"},
		{"LogoutConfirmation","Voulez-vous vraiment vous déloguer ?"},

		/* Resource bundle for Control Panel*/
		{"ServerName","Nom de serveur"},
		{"UserName","Nom d'utilisateur"},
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
		{"NISDomain","&Domaine NIS"},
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

		{"FailedToGet","Impossible d'obtenir des informations\n"},
		{"FirstIOException","Échec de la connexion avec le serveur\nnfsadmin.nlm ne fonctionne peut-être pas.\nChargez nfsadmin.nlm et répétez l'opération."},
		{"IOException","Échec de la connexion avec le serveur\nnfsadmin.nlm ne fonctionne peut-être pas.\nRetrait de l'entrée du serveur de la liste NFSAdmin...\nChargez nfsadmin.nlm et essayez de vous loguer de nouveau"},

		{"LoginIOException","nfsadmin.nlm ne fonctionne peut-être pas.\nChargez nfsadmin.nlm et essayez de vous loguer."},

		{"FileNotFoundException","Raison : fichier introuvable"},
		{"NamingException","Motif : vous n'êtes peut-être pas logué à l'arborescence dans laquelle le serveur administré réside.\nEssayez de nouveau après vous être logué à l'arborescence."},
		
		{"CONFIG_FILE_NOT_FOUND","Le fichier de configuration est introuvable sur le serveur\n      Ou  \nactuellement ouvert par une autre ressource.\nAffichage des valeurs par défaut..."},
		{"ALREADY_LOGGEDIN","Vous êtes déjà logué\n    Ou\nvous tentez d'administrer plus de 10 serveurs."},
		{ "LOCAL_HOST", "N'indiquez pas d'hôte local ni 127.0.01.\nEntrez l'adresse IP du serveur." },
		{"UpdateServerIOException","Erreur lors de la mise à jour de la configuration.\nRecommencez l'opération. Si vous recevez de nouveau le même message\n vérifiez si le serveur fonctionne et redémarrez ConsoleOne."},
		{"UpdateServerNamingException","Erreur lors de la mise à jour de la configuration.\nLe fichier de configuration est ouvert par une autre ressource."},
		{"UpdateServerFileNotFoundException","Le fichier de configuration est actuellement ouvert par une autre ressource.\n"},										
		{"RestartServices","Redémarrez les services en exécutant 'nfsstop' et 'nfsstart'\n sur la console système pour que les modifications prennent effet."}
	};

  /**
   * ListResourceBundle calls this, not snap-in code directly. It reads the result on the first key
   * lookup and copies the pairs into the bundle's map, so later lookups no longer touch this
   * method. Every row must hold a non-null key and a non-null value, because building the map
   * throws NullPointerException on a null in either place.
   */
  public Object[][] getContents()
  {
      // Returns the shared static array itself, not a copy, so one table serves every instance of
      // this bundle.
      return contents;
  }
  }
