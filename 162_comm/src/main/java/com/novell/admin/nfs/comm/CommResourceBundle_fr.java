/*
 * French message strings for the NFS admin communication layer, stored as key/value pairs in a
 * ListResourceBundle so ResourceBundle can select them when a French locale is requested. Callers
 * look up a message by key, and a key missing here falls back to the parent bundle, if any.
 */
package com.novell.admin.nfs.comm;

import java.util.ListResourceBundle;

public class CommResourceBundle_fr extends ListResourceBundle {

	/**
	 * Each row is {key, message}, and the key is what callers pass to getString; embedded newlines
	 * split long messages across lines.
	 */
	private static final Object[][] contents = {
		{"NAME_NEEDED", "Un des paramètres obligatoires n'est pas défini."},
		{"FAILED", "Échec de l'opération."},
		{"ALREADY_PRESENT", "Opération déjà tentée."},
		{"UNKNOWN_SERVICE", "Ce service n'est pas supporté."},
		{"NAME_RESOLUTION_ERROR", "Échec de la résolution de nom. \n"
			+ "Vérifier le fichier etc/hosts et la configuration DNS."},
		{"ADMIN_RPC_CREATE_ERROR", "L'hôte à distance ne répond pas."},
		{"ADMIN_RPC_ERROR", "L'hôte à distance ne répond pas."},
		{"MEMORY_ALLOC_FAILURE", "Échec de l'allocation de la mémoire."},
		{"VERSION_MISMATCH", "La version de protocole CAP utilisée n'est pas "
			+ "correcte.\n" + "Vérifiez la version NFS."},
		{"INVALID_OPTYPE", "Type d'opération non supporté \n"
			+ "transféré au module nfsadmin."},
		{"INVALID_OPID", "Type d'opération non supporté \n"
			+ "transféré au module nfsadmin."},
		{"DNS_HOST_ERROR", "L'hôte DNS ne répond pas.\n"},
		{"UNKNOWN_ERROR", "erreur inconnue renvoyée par le module "
			+ "nfsadmin\n"},
		{"IOException", "La connexion avec le serveur a été interrompue\n"
			+ "ou\n" + "nfsadmin.nlm ne fonctionne pas\n"
			+ "Retirez l'entrée correspondant au serveur et\n"
			+ "essayez de vous loguer à nouveau"},
		{"CONFIG_FILE_NOT_FOUND", "Fichier de configuration introuvable"
			+ " sur le serveur\n"
			+ "      Ou \n"
			+ "actuellement ouvert par une autre ressource."},
		{"LOCAL_HOST", "N'entrez pas localhost, loopback, lb, ni "
			+ "127.0.0.1.\n"
			+ "Indiquez l'adresse IP du serveur."},
		{"ALREADY_LOGGEDIN", "Vous êtes déjà logué\n" + "    Ou\n"
			+ "vous tentez d'administrer plus de 10 serveurs."}
	};

	/**
	 * Returns all objects in contents array.
	 * @return: Object[][] array of objects
	 */
	public Object[][] getContents() {
		// Hands back the same static array on every call, not a copy; ListResourceBundle reads it
		// to build its key lookup.
		return contents;
	}
}
