/*
 * French text plus a few layout values for a UNIX group profile page and its delete and warning
 * dialogs. The strings are served through the standard ResourceBundle lookup. ListResourceBundle
 * calls getContents to build its key map, then answers getObject and getString from that map. The
 * width, height and DIALOG_FONT entries are Integer and Font objects, so they must be read with
 * getObject and cast, because getString on them throws ClassCastException.
 */
package com.novell.admin.ndssnapins.classes.group;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for a French locale by the _fr suffix on the base name
 * UNIXGroupResourceBundle; any key not found here goes to a parent bundle if getBundle set one.
 */
public class UNIXGroupResourceBundle_fr
    extends ListResourceBundle
{
    /**
     * getBundle creates the bundle reflectively through this public no-argument constructor, so it
     * must stay public and parameterless.
     */
    public UNIXGroupResourceBundle_fr()
    {
        super();
    }

    /**
     * Returns the shared static table itself, not a copy; each row is a key followed by its value.
     */
    public Object[][] getContents()
    {
        // PRIMARY_GROUP_DELETE holds a {0} slot the caller must fill before display, and the "\n"
        // inside OPERATION_VETOED and RELATIONS_NOT_CORRECT breaks those messages onto two lines.
        return contents;
    }

    /**
     * Resource keys and their French translations.
     */
    final static private Object[][] contents =
    {
        {
            "UNIX_GROUP_PROFILE_DELETE",
            "Souhaitez-vous r\u00e9ellement supprimer le profil UNIX ?"
        },
        {
           "GROUP_ID_BLANK",
           " L'ID du groupe est vide"
        },
        {
            "DELETE_UNIX_PROFILE",
            "&Supprimer le profil UNIX"
        },
         {
            "GROUP_ID",
            "ID de &groupe"
        },

        {
           "ID_PAGE_TAB",
           "Profil UNIX"
        },
        {
           "ID_PAGE_MENU",
           "Identification"
        },
        {
           "ID_PAGE_NAME",
           "Page d'identification du groupe UNIX"
        },
        {
    	    "ID_PAGE_DESCRIPTION",
    	    "Affiche l'identification d'un groupe UNIX"
        },
        {					
           "RESET_UNIX_PASSWORD",
           "&R\u00e9initialiser mot de passe Unix"
        },

        {
            "TRUSTEE_PUBLIC",
            "[Public]"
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
           "INFORMATION",
           "Informations"
        },
    
    	  {
    	    "DIALOG_FONT",
    	    new Font( "Dialogue", Font.BOLD, 12 )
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
        {
            "RELATIONS_NOT_CORRECT",
            "Certaines relations entre les objets ajoutés ou supprimés et cet objet\n" +
            "n'ont peut-être pas été définies correctement et devront être établies manuellement."
        },
        {
            "PRIMARY_GROUP_DELETE",
            "{0} constitue le groupe principal d'un ou plusieurs utilisateurs. Impossible de supprimer le groupe"
        },
       {
            "GRPDEL_FAIL_WT",
            "La suppression du profil UNIX du groupe risque d'entra\u00eener le retrait de l'acc\u00e8s au poste de travail des utilisateurs membres de ce groupe.\n" +
            "Souhaitez-vous supprimer ce profil malgr\u00e9 tout ?"
        },
    };
}
