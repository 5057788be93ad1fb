package com.novell.admin.ndssnapins.classes.shared;

import java.util.ListResourceBundle;

/**
 * Shared ResourceBundle for French.
 */
public class SharedResourceBundle_fr extends ListResourceBundle {

    /**
     * The contents of the table.
     */
    private static final Object[][] contents = {
        /*
         * Misc UI elements common to all snap-ins.
         */
        {"ADD", "A&jouter..."}, //-- Strings used on buttons
        {"DELETE", "&Supprimer"}, //-- Strings used on buttons
        {"DELETETITLE", "Supprimer"},
        {"ERROR", "Erreur"},//-- The error title
        {"WARNING", "Avertissement"},//-- The warning title
        {"INFORMATION", "Informations"},//-- The information title
 

        /*
         * ACCOUNT_BALANCE PAGE UI elements.
         */
        {"ACCOUNT_BALANCE_PAGE_TAB", "Restrictions"},
        {"ACCOUNT_BALANCE_PAGE_MENU", "Solde de compte"},//-- Strings used in add menu
        {"ACCOUNT_BALANCE_PAGE_NAME", "Solde de compte"},
        {"ACCOUNT_BALANCE_PAGE_DESCRIPTION", "Solde de compte pour l'objet Utilisateur"},
        {"ACCOUNT_BALANCE", "&Solde du compte :"},//-- Strings used on UI elements
        {"ALLOW_UNLIMITED_CREDIT", "Autoriser un crédit &illimité"},
        {"LOW_BALANCE_LIMIT", "&Limite inférieure de solde :"},

        /*
         * MEMBERSHIP PAGE UI elements.
         */
        {"MEMBERSHIP_PAGE_TAB", "Adhésions"},
        {"GROUP_MEMBERSHIP_PAGE_MENU", "Adhésion au groupe"},//-- Strings used in add menu
        {"GROUP_MEMBERSHIP_PAGE_NAME", "Adhésion au groupe"},
        {"GROUP_MEMBERSHIP_PAGE_DESCRIPTION", "Indique aux groupes qu'un utilisateur ou modèle appartient à"},
        {"MEMBERSHIPS", "Ad&hésions :"},//-- Strings used on UI elements

        /*
         * LOGIN SCRIPT PAGE UI elements.
         */
        {"LOGIN_SCRIPT_PAGE_TAB", "Script de login"},
        {"LOGIN_SCRIPT_PAGE_MENU", "Script de login"},//-- Strings used in add menu
        {"LOGIN_SCRIPT_PAGE_NAME", "Script de login"},
        {"LOGIN_SCRIPT_PAGE_DESCRIPTION", "Page Script de login de l'objet Utilisateur"},
        {"PROFILE", "P&rofil :"},//-- Strings used on UI elements
        {"LOGIN_SCRIPT", "&Script de login :"},
        //-- String used for error messages.
        {"ERROR_READING_LOGIN_SCRIPT", "Erreur de lecture du script de login.\nLe script de login contient des données incorrectes ou partielles."},
        {"ERROR_WRITING_LOGIN_SCRIPT", "Erreur de lecture du script de login.\nCertaines données n'ont pas été enregistrées."},
 
        /*
         * LOGIN TIME RESTRICTIONS PAGE UI elements.
         */
        {"LOGIN_TIME_RESTRICTIONS_PAGE_TAB", "Restrictions"},
        {"LOGIN_TIME_RESTRICTIONS_PAGE_MENU", "Restrictions d'heure"},//-- Strings used in add menu
        {"LOGIN_TIME_RESTRICTIONS_PAGE_NAME", "Restrictions des heures de login"},
        {"LOGIN_TIME_RESTRICTIONS_PAGE_DESCRIPTION", "Page Restrictions des heures de l'objet Utilisateur"},
        {"RESET", "Réinitia&liser"},//-- Strings used on UI elements
        {"NOTE", "Note"},
        {"NOTE_TEXT", "Les restrictions horaires ne se règlent pas en fonction des changements de fuseau horaire. Pour des informations complémentaires, consultez l'aide."},
        /*
         * MEMBER PAGE UI elements.
         */
        {"MEMBER_PAGE_TAB", "Membres"},
        {"MEMBER_PAGE_MENU", "Membres"},                  //-- Strings used in add menu
        {"MEMBER_PAGE_NAME", "Page des membres"},
        {"MEMBER_PAGE_DESCRIPTION", "Affiche les membres d'un groupe, d'une liste ou d'un modèle."},
        {"MEMBERS", "Mem&bres :"},                //-- Strings used on UI elements

        /*
         * OPERATOR PAGE UI elements.
         */
        {"OPERATOR_PAGE_TAB", "Opérateur"},
        {"OPERATOR_PAGE_MENU", "Opérateur"},                //-- Strings used in add menu
        {"OPERATOR_PAGE_NAME", "Page d'opérateur"},
        {"OPERATOR_PAGE_DESCRIPTION", "Affiche les objets Opérateur d'un objet"},
        {"OPERATOR", "Opéra&teurs :"},              //-- Strings used on UI elements

        /*
         * POSTAL ADDRESS PAGE UI elements.
         */
        {"POSTAL_ADDRESS_PAGE_TAB", "Général"},
        {"POSTAL_ADDRESS_PAGE_MENU", "Adresse postale"},   //-- Strings used in add menu
        {"POSTAL_ADDRESS_PAGE_NAME", "Adresse postale"},
        {"POSTAL_ADDRESS_PAGE_DESCRIPTION", "Page Adresse postale de l'objet Utilisateur"},
        {"STREET", "&Rue :"},            //-- Strings used on UI elements
        {"PO_BOX", "&Boîte postale :"},           //-- Strings used on UI elements
        {"CITY", "Vi&lle :"},            //-- Strings used on UI elements
        {"STATE", "É&tat :"},             //-- Strings used on UI elements
        {"ZIP_CODE", "&Code postal :"},         //-- Strings used on UI elements
        {"MAILING_LABEL_INFO", "Informations sur l'étiquette d'expédition"},   //-- Strings used on UI elements
        {"COPY", "Copier &vers étiquette"},    //-- Strings used on UI elements

        /*
         * PRINT JOB CONFIGURATION PAGE UI elements.
         */
        {"PRINT_JOB_CONFIGURATION_PAGE_TAB", "Imprimer"},
        {"PRINT_JOB_CONFIGURATION_PAGE_MENU", "Imprimer"},           //-- Strings used in add menu
        {"PRINT_JOB_CONFIGURATION_PAGE_NAME", "Configuration des travaux d'impression"},
        {"PRINT_JOB_CONFIGURATION_PAGE_DESCRIPTION", "Page Configuration des travaux d'impression de l'objet Utilisateur"},
        {"NEW", "Nouveau"},               //-- Strings used on UI elements
        {"MODIFY", "Modifier"},              //-- Strings used on UI elements
        {"DEFAULT", "Valeur par défaut"},            //-- Strings used on UI elements
        {"PRINT_JOB_CONFIGURATIONS", "Configuration des travaux d'impression :"},   //-- Strings used on UI elements

        /*
         * SECURITY EQUALS PAGE UI elements.
         */
        {"SECURITY_EQUALS_PAGE_MENU", "Sécurité égale à"},   //-- Strings used in add menu
        {"SECURITY_EQUALS_PAGE_NAME", "Page Sécurité égale à"},
        {"SECURITY_EQUALS_PAGE_DESCRIPTION", "Affiche les équivalents de sécurité des objets Utilisateur, Serveur et Modèle"},
        {"SECURITY_EQUAL_TO", "Séc&urité égale à :"},            //-- Strings used on UI elements

        /*
         * SECURITY EQUAL TO ME Page UI elements.
         */
        {"SECURITY_EQUAL_TO_ME_PAGE_TAB", "Sécurité égale à moi"},
        {"SECURITY_EQUAL_TO_ME_PAGE_MENU", "Sécurité égale à moi"},            //-- Strings used in add menu
        {"SECURITY_EQUAL_TO_ME_PAGE_NAME", "Page de sécurité égale à moi"},
        {"SECURITY_EQUAL_TO_ME_PAGE_DESCRIPTION", "Afficher tous les DN dont la sécurité est égale à moi."},
        {"SECURITY_EQUAL_TO_ME", "Sécurité égale à &moi :"},            //-- Strings used on UI elements

        /*
         * SEE ALSO PAGE UI elements.
         */
        {"SEE_ALSO_PAGE_TAB", "Général"},
        {"SEE_ALSO_PAGE_MENU", "Voir aussi"},                 //-- Strings used in add menu
        {"SEE_ALSO_PAGE_NAME", "Page Voir Aussi"},
        {"SEE_ALSO_PAGE_DESCRIPTION", "Affiche les objets associés à un objet"},
        {"SEE_ALSO", "&Voir aussi :"},                //-- Strings used on UI elements

        /*
         * OOU IDENTIFICATION PAGE UI elements.
         */
        {"OOU_IDENTIFICATION_PAGE_TAB", "Général"},
        {"OOU_IDENTIFICATION_PAGE_MENU", "Identification"},                //-- Strings used in add menu
        {"OOU_IDENTIFICATION_PAGE_NAME", "Identification"},
        {"OOU_IDENTIFICATION_PAGE_DESCRIPTION", "Page d'identification des objets Organisation et Unité organisationnelle"},
        {"OTHER_NAME", "Autre &nom :"},               //-- Strings used on UI elements
        {"LOCATION", "&Emplacement :"},                         //-- Strings used on UI elements
        {"TELEPHONE", "&Téléphone :"},          //-- Strings used on UI elements
        {"FAX_NUMBER", "Num&éro de télécopie :"},       //-- Strings used on UI elements
        {"DESCRIPTION", "&Description :"},             //-- Strings used on UI elements
        {"DESCRIPTION_PROTOTYPE_STRING", "Valeur de chaîne de prototype de description"},             //-- Strings used on UI elements

        /*
         * OOU INTRUDER DETECTION UI elements.
         */
        {"INTRUDER_DETECTION_PAGE_TAB", "Général"},
        {"INTRUDER_DETECTION_PAGE_MENU", "Détection d'intrus"},                //-- Strings used in add menu
        {"INTRUDER_DETECTION_PAGE_NAME", "Détection d'intrus"},
        {"INTRUDER_DETECTION_PAGE_DESCRIPTION", "Page Détection d'intrus des objets Organisation et Unité organisationnelle"},
        {"DETECT_INTRUDERS", "&Détecter les intrus"},
        {"INTRUDER_DETECTION_LIMITS", "Limites de détection d'intrus"},
        {"INCORRECT_LOGIN_ATTEMPTS", "&Tentatives de logins incorrects :"},
        {"INTRUDER_ATTEMPT_RESET_INTERVAL", "&Fenêtre temporelle des tentatives d'intrusion :"},
        {"INTRUDER_LOCKOUT_RESET_INTERVAL", "Durée du verrouillage en cas d'i&ntrusion"},
        {"LOCK_ACCOUNT_AFTER_DETECTION", "&Verrouillage du compte après détection"},
        {"INTRUDER_DAYS", "Jours :"},
        {"INTRUDER_HOURS", "Heures :"},
        {"INTRUDER_MINUTES", "Minutes :"},
        
        /*
         * LOGIN RESTRICTIONS PAGE UI elements.
         */
        {"LOGIN_RESTRICTIONS_PAGE_TAB", "Restrictions"},
        {"LOGIN_RESTRICTIONS_PAGE_MENU", "Restrictions de login"},//-- Strings used in add menu
        {"LOGIN_RESTRICTIONS_PAGE_NAME", "Restrictions de login"},
        {"LOGIN_RESTRICTIONS_PAGE_DESCRIPTION", "Page Restrictions de login de l'objet Utilisateur"},
        {"ACCOUNT_DISABLED", "Compte &désactivé"},//-- Strings used on UI elements
        {"ACCOUNT_HAS_EXPIRATION", "Ce c&ompte a une date d'expiration"},
        {"EXPIRATION_TIME", "Date et heure d'&expiration :"},
        {"LIMIT_CONNECTIONS", "&Limiter les connexions simultanées"},
        {"MAX_CONNECTIONS", "Nbre &max. de connexions :"},//-- Strings used on UI elements
        {"LAST_LOGIN", "Dernier login :"},

        /*
         * NETWORK ADDRESS RESTRICTIONS PAGE UI elements.
         */
        {"NETWORK_ADDRESS_RESTRICTIONS_PAGE_TAB", "Restrictions"},
        {"NETWORK_ADDRESS_RESTRICTIONS_PAGE_MENU", "Restrictions d'adresse"},//-- Strings used in add menu
        {"NETWORK_ADDRESS_RESTRICTIONS_PAGE_NAME", "Restrictions d'adresse réseau"},
        {"NETWORK_ADDRESS_RESTRICTIONS_PAGE_DESCRIPTION", "Page Restrictions d'adresse réseau de l'objet Utilisateur"},
        {"NETWORK_ADDRESS_RESTRICTIONS", "&Restrictions d'adresse réseau"},//-- Strings used on UI elements
        {"NETWORK_ADDRESS", "Adresse &réseau :"},

        /*
         * NETWORK ADDRESS PAGE UI elements.
         */
        {"NETWORK_ADDRESS_PAGE_TAB", "Adresse"},
        {"NETWORK_ADDRESS_PAGE_MENU", "Adresse réseau"},
        {"NETWORK_ADDRESS_PAGE_NAME", "Adresse réseau"},
        {"NETWORK_ADDRESS_PAGE_DESCRIPTION", "Page d'adresse réseau pour l'objet Ordinateur"},

        {"INVALID_ENTRY_ERROR", "Une entrée non valide a été découverte. Les données affichées sont peut-être incomplètes."},//-- String used for error messages.
        {"CAN_ONLY_ADD_SELF", "Vos droits se limitent au seul ajout de votre propre objet Utilisateur. Voulez-vous ajouter votre objet Utilisateur à la liste ?"},
        {"SELF_EXISTS", "Vous ne disposez que du droit d'ajouter votre propre objet Utilisateur.\nCelui-ci est déjà dans la liste."},
        {"ADD_FAILED", "Une erreur inattendue s'est produite.\nCertains éléments n'ont peut-être pas été ajoutés correctement."},
        {"SOME_NOT_ADDED", "Certains éléments n'ont peut-être pas été inclus dans la liste."},
        {"DATA_NOT_SAVED", "Certaines données n'ont peut-être pas été enregistrées correctement."},
        {"DELETE_PROPERTY_MSG", "Voulez-vous vraiment supprimer cet élément ?"},
        {"CAN_ONLY_DELETE_SELF", "Vos droits ne vous permettent que de supprimer votre objet Utilisateur."},
        {"PROFILE_NOT_ADDED", "Le profil n'a pas été ajouté."},
        {"INVALID_PROFILE", "L'objet Profil n'est pas valide.\nEntrez un objet valide."},
        {"INVALID_DATE_OR_TIME", "L'heure et la date indiquées ne sont pas valides."},
        {"OPERATION_VETOED", "Un autre snap-in a opposé son veto à cette opération.\nCertaines relations n'ont peut-être pas été définies correctement."},
        {"RELATIONS_NOT_CORRECT", "Certaines relations entre les objets ajoutés ou supprimés et cet objet\nn'ont peut-être pas été définies correctement et devront être configurées manuellement."},
        {"READ_RIGHTS_PROFILE_SCRIPT", "L'utilisateur n'a pas le droit Lire sur le script de login du profil. Vous devez accorder à l'utilisateur le droit Lire, pour pouvoir exécuter le script de login du profil. Voulez-vous enregistrer l'assignation du profil ?"},
        {"CANT_GET_OBJECTENTRY", "Unable to get the data for the selected object."},
        {"CANT_ADD_MEMBERS", "You must have rights to modify the Security Equals attribute of the members being added to the list. The following members will not be added:\n{0}"},
        {"CANT_DELETE_MEMBERS", "You must have rights to modify the Security Equals attribute of the members being removed from the list. The following members will not be removed:\n{0}"},
        {"RIGHT_PANEL_WIDTH", new Integer(350)},
        {"RIGHT_PANEL_HEIGHT", new Integer(20)},
        {"DESCRIPTION_HEIGHT", new Integer(50)},
        {"BUTTON_WIDTH", new Integer(84)},
        {"BUTTON_HEIGHT", new Integer(24)},
        {"NOTE_PANEL_WIDTH", new Integer(450)},
        {"NOTE_PANEL_HEIGHT", new Integer(70)}
    };

    public Object[][] getContents() {
        // Changing an element of this array after the first lookup has no effect on the bundle.
        // ListResourceBundle copies the contents into its lookup table once, on first access.
        return contents;
    }
}
