/*
 * Supplies French display strings for the security dialogs as a ListResourceBundle. The static
 * contents table pairs each lookup key with its text, and getContents hands that table to the base
 * class, which builds its key lookup from it.
 */
package com.novell.admin.common.security;

import java.util.ListResourceBundle;

/**  Resource bundle for support locale fr  */
public class SecurityResourceBundle_fr extends ListResourceBundle {

	/**
	 * Each row is a key and its French text. Only PASSWORD_EXPIRED_PATTERN has a {0} placeholder
	 * and doubled apostrophes, which is the quoting java.text.MessageFormat expects. The other
	 * entries keep single apostrophes.
	 */
	private static final Object[][] contents = {
		{"TREE", "Arborescence"},
		{"CANCEL", "A&nnuler"},
		{"CLOSE", "Fermer"},
		{"CREATE", "Créer"},
		{"DEFINE_ADDITIONAL_P", "Définir des propriétés supplémentaires"},
		{"HELP", "Aide"},
		{"OK", "OK"},
		{"ERROR", "Erreur"},
		{"LOGIN_DLG_TITLE", "Login"},
		{"LOGIN", "&Login"},
		{"OBJECT_NAME", "Nom de l'objet :"},
		{"LOGIN_NAME", "Nom &de login :"},
		{"PASSWORD", "&Mot de passe :"},
		{"CONTEXT", "&Contexte :"},
		{"VERIFY_PASSWORD", "&Retapez le mot de passe :"},
		{"SET_PASSWORD", "Définir le mot de passe"},
		{"OLD_PASSWORD", "Mot de passe actuel :"},
		{"CHANGE_PASSWORD", "Changer le mot de passe"},
		{"SET_PASSWORD_TITLE", "Définir le mot de passe"},
		{"PASSWORD_SET", "Définir le mot de &passe"},
		{"NEW_PASSWORD", "&Nouveau mot de passe :"},
		{"LOGIN_ANOTHER_HOST", "Logins supplément&aires "},
		{"SET_PASSWORD_ERROR", "Les mots de passe saisis ne sont pas identiques."},
		{"NULL_PASSWORD", "L'omission du mot de passe peut présenter un risque au niveau de la sécurité. Continuer sans le mot de passe ?"},
		{"CONFIRM", "Confirmer..."},
		{"PASSWORD_EXPIRED_PATTERN", "Le mot de passe de l''utilisateur {0} a expiré mais le login a été autorisé car le compte bénéficie d''un login bonus.\n" +
					"Voulez-vous modifier le mot de passe ?"},
		{"OP_SUCCESS", "L'opération a réussi."}
	};
	
	 /**
	  * Returns the shared static array itself on every call. ListResourceBundle reads it when the
	  * bundle is first queried.
	  */
	 public Object[][] getContents() {
	 	return contents;
	 }
}
