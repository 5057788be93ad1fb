/*
 * Provides the French wording for the Restrict Login pages and their dialog messages, plus the two
 * text-field size numbers. The strings and sizes sit in one static two-column table that
 * ListResourceBundle turns into a key lookup on first use. When a French lookup asks for a key
 * that has no row here, the search goes on to the parent bundle, if any. getString throws
 * MissingResourceException only if that search also fails.
 */
package com.novell.admin.snapins.RestrictLogin;

import java.util.ListResourceBundle;

/**
 * Named with the _fr suffix so that ResourceBundle.getBundle returns it for French locales.
 */
public class RestrictLoginResourceBundle_fr extends ListResourceBundle {

   /**
    * Supplies the table to ListResourceBundle, which asks for it when the first key is requested
    * and copies the rows into its map.
    */
   public Object[][] getContents() { return contents; }
   /**
    * Row order matters only for keys given twice: the later row overwrites the earlier one in the
    * map. Here the repeated rows (INFORMATION, CAN_ONLY_ADD_SELF, SELF_EXISTS, ADD_FAILED,
    * CAN_ONLY_DELETE_SELF) match their first copies word for word. TEXT_WIDTH = 350 and
    * TEXT_HEIGHT = 20 are Integers, so getString on them throws ClassCastException and they must
    * be read with getObject.
    */
   private static final Object[][] contents = {
      { "ERROR", "Erreur" },
      { "RESTRICT_LOGIN_PAGE", "Limiter le login" },
      { "RESTRICT_LOGIN_PAGE_DESCRIPTION", "Paramètres de limitation de login" },
      { "RESTRICT_LOGIN_EXCLUSIONS_MENU", "Exclusions" },
      { "RESTRICT_LOGIN_EXCLUSIONS", "Re&fuser le login depuis :" },
      { "RESTRICT_LOGIN_INCLUSIONS_MENU", "Inclusions" },
      { "RESTRICT_LOGIN_INCLUSIONS", "&Autoriser le login depuis :" },
      { "TEXT_WIDTH", new Integer(350) }, // Minimum width of text fields
      { "TEXT_HEIGHT", new Integer(20) }, // Minimum height of text fields
      { "INC_ADD", "&Ajouter" },
      { "INC_DELETE", "S&upprimer" },
      { "EXC_ADD", "Aj&outer" },
      { "EXC_DELETE", "Suppr&imer" },
      { "INFORMATION", "Informations" },
      { "CAN_ONLY_ADD_SELF", "Vos droits se limitent au seul ajout de votre propre objet Utilisateur. Voulez-vous ajouter votre objet Utilisateur à la liste ?" },
      { "SELF_EXISTS", "Vous ne disposez que du droit d'ajouter votre propre objet Utilisateur.\nCelui-ci est déjà dans la liste." },
      { "ADD_FAILED", "Une erreur inattendue s'est produite.\nCertains éléments n'ont peut-être pas été ajoutés correctement." },
      { "CAN_ONLY_DELETE_SELF", "Vos droits ne vous permettent que de supprimer votre objet Utilisateur." },
      { "OPERATION_VETOED", "Un autre snap-in a opposé son veto à cette opération.\nCertaines relations n'ont peut-être pas été définies correctement." },
      { "RELATIONS_NOT_CORRECT", "Certaines relations entre les objets ajoutés ou supprimés et cet objet\n" +
                                          "n'ont peut-être pas été définies correctement et devront être configurées manuellement." },
      // Some reusable strings for different settings
      { "INFORMATION", "Informations" },
      { "CAN_ONLY_ADD_SELF", "Vos droits se limitent au seul ajout de votre propre objet Utilisateur. Voulez-vous ajouter votre objet Utilisateur à la liste ?" },
      { "SELF_EXISTS", "Vous ne disposez que du droit d'ajouter votre propre objet Utilisateur.\nCelui-ci est déjà dans la liste." },
      { "ADD_FAILED", "Une erreur inattendue s'est produite.\nCertains éléments n'ont peut-être pas été ajoutés correctement." },
      { "CAN_ONLY_DELETE_SELF", "Vos droits ne vous permettent que de supprimer votre objet Utilisateur." },
      { "OBJECT_EXISTS", "l'objet ne peut pas être ajouté à la fois à la liste inclusive et à la liste exclusive" }, // $NON-NLS-1$
      { "EXLCUSIONS", "Utilisateurs exclus" },
      { "INCLUSIONS", "Utilisateurs inclus" },
      { "Snapin-Collection-Name", "Snap-in de limitation du login Examplesoft" }, // $NON-NLS-1$
      { "Snapin-Collection-Description", "Snap-in de configuration du client Examplesoft" }, // $NON-NLS-1$
      { "Snapin-Collection-Copyright", "Copyright (c) 2000 Examplesoft, Inc. Tous droits réservés." },
      { "Snapin-Collection-Vendor-Name", "Examplesoft, Inc." },
      { "Snapin-Collection-Vendor-Address", "100 Example Street, Springfield, ST  00000-0000" }, // $NON-NLS-1$
      { "Snapin-Collection-Vendor-Support-URL", "www.examplesoft.example/support" }, // $NON-NLS-1$
      { "Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100" },
   };
}
