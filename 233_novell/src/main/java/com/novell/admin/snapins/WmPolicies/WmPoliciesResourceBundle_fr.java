/*
 * Supplies French text for the Workstation Manager policy snap-in through the standard Java
 * resource-bundle lookup. ResourceBundle.getBundle picks this class by its "_fr" name suffix when
 * the requested locale is French. It then calls getContents once to load the key/value table into
 * its own lookup map. After that, getString or getObject calls on the bundle are answered from
 * that map. Keys not found here fall through to the parent bundle that getBundle links in, such as
 * a base bundle without a suffix.
 */
package com.novell.admin.snapins.WmPolicies;

import java.util.ListResourceBundle;

/**
 * The class must stay public and keep a public no-argument constructor, here the implicit one,
 * because getBundle creates the bundle reflectively from its class name.
 */
public class WmPoliciesResourceBundle_fr extends ListResourceBundle {
   /**
    * The body is empty, so a call changes nothing. ListResourceBundle never calls this method on
    * its own, so any effect depends on outside callers.
    */
   public void vcInit() {}

   /**
    * ListResourceBundle calls this the first time a key is looked up and copies each pair into its
    * internal map. Later edits to the array therefore do not reach a bundle that is already
    * loaded. The same static array is returned on every call rather than a fresh copy.
    */
   public Object[][] getContents() {
      return contents;
   }

   /**
    * Each row is a two-element {key, value} pair, and every key must be a String or loading fails.
    * The keys should match those in the other locale bundles so that the same lookup finds
    * localized text here. A missing key is resolved through the parent bundle instead of here. The
    * first four rows keep English values, and several later rows repeat the same entries in
    * French. TEXT_WIDTH (350) and TEXT_HEIGHT (20) hold Integer objects, not text. Reading them
    * with getString throws ClassCastException, so callers must use getObject and cast the result.
    */
   private static final Object[][] contents = {
         {"zenwmGroupPolicy", "Windows 2000 Group Policy"},

         {"User Extensible Policies","User Extensible Policies"},
         {"Computer Extensible Policies","Computer Extensible Policies"},
         {"Extensible Policies","Extensible Policies"},

         

         // Page Titles

         {"ERROR",                     "Erreur"},
         {"WM_POLICIES_PAGE",          "Règles de Workstation Manager"},
         {"WM_POLICIES_PAGE_DESCRIPTION", "Règles de gestion du bureau"},
         {"WM_POLICIES_MENU",          "Règles"},
         
         {"WM_GROUP_POLICIES_MENU",    "Règles de groupe Windows 2000"},
         {"WM_USER_EXT_POLICIES_MENU", "Règles utilisateur extensibles"},
         {"WM_WKSTN_EXT_POLICIES_MENU","Règles d'ordinateur extensibles"},
         {"WM_EXTENSIBLE_POLICIES_MENU","Règles extensibles"},

         // Group Policies Strings

         
         {"IMPORT_FILES_BUTTON",       "&Importer le dossier Active Directory..."},         
         {"IMPORT_CAPTION",            "Importer le dossier Active Directory"},
         {"IMPORT_FOLDER",             "&Importer le dossier"},
         {"BAD_PATH_MSG",              "Erreur : indiquez un chemin d'accès Active Directory et un chemin d'accès Règle NDS"},
         {"SUCCESSFUL_IMPORT_MSG",     "L'importation des fichiers de règles a réussi."},
         {"UNSUCCESSFUL_IMPORT_MSG",   "Erreur :  l'importation des fichiers de règles a échoué. Vérifiez les répertoires source et cible."},
         {"LAUNCH_EDIT_BUTTON",        "&Modifier les règles..."},
         {"FILE_COPY_MSG",             "Les règles qui se trouvent actuellement dans le dossier indiqué vont être écrasées. Voulez-vous continuer ?"},
         {"POLICY_PATH_LABEL",         "&Emplacement réseau des règles de groupe existantes/nouvelles"},
         {"POLICY_PATH_AD",            "Emplacement cible des règles de groupe migrées :"},
         {"GROUP_POLICIES",            "Gérer les règles de groupe"},
         {"POLICY_ADIMPORT_LABEL",     "Pour migrer une règle Groupe Active Directory"},
         {"POLICY_ADPATH_LABEL",       "Emplacement &source des règles Active Directory :"},
         {"POLICY_ADPATH_DESTINATION", "Indiquez l'emplacement du répertoire des règles dans les NDS"},
         {"WRONG_OS_TITLE",            "Système d'exploitation non valide"},
         {"WRONG_OS_ERROR",            "Vous devez lancer l'Éditeur de règles de groupe à partir d'un poste de travail ou d'un serveur Windows 2000."},
         {"COPY_WARNING_MESSAGE1",     "Tous les fichiers du répertoire actuellement défini :"},
         {"COPY_WARNING_MESSAGE2",     "vont être retirés afin de permettre de stocker la règle Groupe actuelle. Voulez-vous continuer ?"},
         {"COPY_WARNING_TITLE",        "Avertissement de copie de règle"},
         {"BROWSE_BUTTON",             "..."},
         {"AD_BROWSE_TITLE",           "Sélectionner le dossier Active Directory"},
         {"NDS_BROWSE_TITLE",          "Sélectionnez le dossier cible des règles"},
         {"LEAVE_POLICIES",            "Les règles de gr&oupe restent effectives lors du logout de l'utilisateur"},
         {"APPLY_SECURITY_POLICIES",   "&Appliquer les paramètres de sécurité"},
         {"TEXT_WIDTH",                new Integer(350)},
         {"TEXT_HEIGHT",               new Integer(20)},
         
          // Extensible Policies Strings
          {"ADD","&Ajouter..."},
          {"ADM_LABEL","Fichiers ADM :"},
          {"POLICY_LABEL", "Règles\u00a0:"},
          {"REMOVE","&Retirer"},
          
          // Admin Policies Strings
          {"OK","OK"},
          {"CANCEL","&Annuler"},       
          {"SHOW","&Montrer"},
          {"SHOW_CONTENTS","Afficher le contenu"},
          {"TYPE_ADD_ITEM","Élément à ajouter :"},
          {"ADD_ITEM","Ajouter un élément"},
          {"NAME_TO_BE_ADDED","Entrez le nom de l'option à"},
          {"VALUE_TO_BE_ADDED","Entrez la valeur de l'option à"},
          {"TO_BE_ADDED2","ajouter :"},
          {"VALUE_NAME","Nom de la valeur"},
          {"VALUE_DATA","Données de la valeur"},
          {"NO_ADM_SELECTED","Aucun fichier ADM sélectionné..."},
          {"INVALID_FILE","Fichier non valide"},
          {"INVALID_ADM_FILE","Le fichier ADM sélectionné est introuvable ou n'est pas valide.\nVoulez-vous supprimer ce fichier de la liste ?"},
          {"REMOVE_ITEMS","Supprimer les éléments"},
          {"CONFIRM_DELETE","Souhaitez-vous supprimer de la liste tous les éléments ?"},

         // TreeWalker Strings

         
         {"Snapin-Collection-Name",  "Snap-in des règles de Acme Workstation Manager"},

         {"Snapin-Collection-Description", 
            "Snap-in de gestion des règles extensibles et des règles de groupe Windows 2000"},

         {"Snapin-Collection-Copyright",
            "Copyright (c) 2000 Acme Corp. Tous droits réservés."},

         {"Snapin-Collection-Vendor-Name", "Acme Corp."},

         {"Snapin-Collection-Vendor-Address",
            "100 Example Street, Springfield, ST  00000-0000"},

         {"Snapin-Collection-Vendor-Support-URL",
            "www.acme.example/products/nds/zenworks"},

         {"Snapin-Collection-Vendor-Support-Phone",
            "1-800-555-0100"}
   };
}
