/*
 * French labels, messages and fixed values for a UNIX profile page on user objects, loaded by
 * ResourceBundle.getBundle for French locales. Besides translated text, the table holds values
 * that read the same in every language. The *_UAM keys name RFC 2307 attributes such as uidNumber
 * and loginShell, and the *_N4S keys hold "UNIX:"-prefixed attribute names. The *_SHELL_PATH keys
 * hold shell paths, paired with display names under the matching *_SHELL keys, for example
 * KORN_SHELL_PATH "/bin/ksh" with KORN_SHELL "Korn". The Integer entries give panel sizes and must
 * be read with getObject.
 */
package com.novell.admin.ndssnapins.classes.user;

import java.util.ListResourceBundle;

/**
 * Keys resolve through ListResourceBundle's map. A key missing here is looked up in the parent
 * bundle if getBundle set one; otherwise getObject throws MissingResourceException.
 */
public class UNIXUserResourceBundle_fr
    extends ListResourceBundle
{
    /**
     * getBundle instantiates this class through its public no-argument constructor, so the
     * constructor must stay public and take no parameters.
     */
    public UNIXUserResourceBundle_fr()
    {
        super();
    }

    /**
     * ListResourceBundle reads this table when first queried and builds its key map from it,
     * taking each row as a key followed by its value. The returned array is the static field
     * itself, so a caller that writes into it changes the shared table.
     */
    public Object[][] getContents()
    {
        // NOT_UNIX_GROUP carries a {0} slot that must be filled before the message is shown.
        // OTHER_SHELL_PATH is only the directory "/bin/", while the other shell paths each name a
        // full executable. Several messages, such as USER_ID_BLANK and HOME_DIRECTORY_BLANK, begin
        // or end with a space that is part of the stored value.
        return contents;
    }

    /**
     * Resource keys and their French translations.
     */
    final static private Object[][] contents =
    {
      {
        "PRIMARY_GROUP_NOT_FOUND",
        "Les objets Utilisateur dot\u00e9s d'un profil UNIX doivent poss\u00e9der un groupe principal dans la liste " +
                "Adh\u00e9sion au groupe. Le groupe principal est introuvable dans cette liste. " +
                "Il a \u00e9t\u00e9 supprim\u00e9 de la liste " +
                "ou il a \u00e9t\u00e9 enti\u00e8rement supprim\u00e9."
      },


      {
          "NOT_UNIX_GROUP",
          "{0} ne dispose pas d'un profil UNIX. S\u00e9lectionnez un autre groupe."
      },
      {
         "UNIX_USER_PROFILE_DELETE",
         "Souhaitez-vous r\u00e9ellement supprimer le profil UNIX ?"
      },
      {
         "USER_ID_BLANK",
         " L'ID utilisateur est vide"
      },
      {
         "PRIMARY_GROUP_ID_BLANK",
         " L'ID du groupe principal est vide"
      },

      {
         "HOME_DIRECTORY_BLANK",
         " Le r\u00e9pertoire priv\u00e9 est vide "
      },
      {
         "ID_PAGE_TAB",
         "Profil UNIX"
      },
      {
         "ID_PAGE_MENU",
         "Profil UNIX"
      },
      {
         "ID_PAGE_NAME",
         "Profil UNIX"
      },
      {
	 "ID_PAGE_DESCRIPTION",
	 "Page de profil UNIX de l'objet Utilisateur"
      },
      {					
         "USER_ID",
         "I&D utilisateur"
      },
      {					
        "PRIMARY_GROUP",
        "Gr&oupe principal"
      },
      {					
        "LOGIN_SHELL",
        "Shell de &login"
      },
      {					
        "HOME_DIRECTORY",
        "R\u00e9pertoire pri&v\u00e9"
      },
      {					
        "COMMENTS",
        "&Commentaires"
      },
      {					
        "UID_UAM",
        "uidNumber"
      },
      {					
        "GID_UAM",
        "gidNumber"
      },
      {					
        "LOGIN_SHELL_UAM",
        "loginShell"
      },
      {	
        "HOME_DIRECTORY_UAM",
        "homeDirectory"
      },
      {	
        "COMMENTS_UAM",
        "Description"
      },
      {	
        "UID_N4S",
        "UNIX:UID"
      },
      {	
        "GID_N4S",
        "UNIX:GID"
      },
      {					
        "LOGIN_SHELL_N4S",
        "UNIX:Login Shell"
      },
      {					
        "HOME_DIRECTORY_N4S",
        "UNIX:Home Directory"
      },
      {					
        "COMMENTS_N4S",
        "UNIX:Comments"
      },
      { 					
        "RESET_UNIX_PASSWORD",
        "&R\u00e9initialiser mot de passe Unix"
      },
      {
         "DELETE_UNIX_PROFILE",
         "&Supprimer le profil UNIX"
      },
      {
         "USER_UNIX_PASSWORD",
         "userPassword"
      },
      {
         "MEMBER",
         "Membre"
      },
      {
         "CN",
         "CN"
      },
      {
         "USER_UNIQUEID",
         "uniqueID"
      },
       {
         "SECONDARY_GROUP",
         "Adh\u00e9sion au groupe"
      },
      {
         "KORN_SHELL_PATH",
         "/bin/ksh"
      },
     {
         "BOURNE_SHELL_PATH",
         "/bin/sh"
      },
     {
         "C_SHELL_PATH",
         "/bin/csh"
      },
      {
         "BASH_SHELL_PATH",
         "/bin/bash"
      },
      {
         "OTHER_SHELL_PATH",
         "/bin/"
      },
      {
         "BOURNE_SHELL",
         "Bourne"
      },
     {
         "C_SHELL",
         "C"
      },
     {
         "KORN_SHELL",
         "Korn"
      },
     {
         "BASH_SHELL",
         "Bash"
      },
     {
         "OTHER_SHELL",
         "Autre"
      },
     {
         "TRUSTEE_PUBLIC",
         "[Public]"
      },
     {
         "POSIX_ACCOUNT",
         "posixAccount"
      },
        {
            "RIGHT_PANEL_WIDTH",
            new Integer(350)
        },
        {
            "RIGHT_PANEL_HEIGHT",
            new Integer(20)
        },
        {
            "DESCRIPTION_HEIGHT",
            new Integer(50)
        },
        {
           "WARNING",
           "Avertissement"
        },
        {
           "ERROR",
           "Erreur"
        },
        {
           "INFORMATION",
           "Informations"
        },
		{
    	    "DELETE_PROFILE_CAPTION",
		    "Supprimer le profil UNIX"
		},
        {
            "OPERATION_VETOED",
            "Un autre snap-in a opposé son veto à cette opération.\n" +
            "Certaines relations n'ont peut-être pas été définies correctement."
        },
    };
}
