/*
 * Provides French text and a few layout values for the computer object. It covers generic dialog
 * buttons, the create-computer snap-in and its dialog, identification fields, owner and server
 * validation messages, the volumes and file-rights pages, panel dimensions and a dialog font. Not
 * every value is a String. The size entries are Integer objects and DIALOG_FONT is a
 * java.awt.Font, so callers must fetch those with getObject and cast, because getString on them
 * throws ClassCastException. ResourceBundle.getBundle chooses this class for French locales from
 * its _fr suffix.
 */
package com.novell.admin.ndssnapins.classes.computer;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Only getContents is supplied; ListResourceBundle provides key lookup, enumeration and fallback
 * to parent bundles.
 */
public class ComputerResourceBundle_fr extends ListResourceBundle
{
    static private final Object[][] contents = {
    /* UI for dialogs or properties begin */
        {"CANCEL", "Annuler"},
        {"CLOSE", "Fermer"},
        {"CREATE", "Cr\u00e9er"},
        {"ERROR", "Erreur"},
        {"DEFINE_ADDITIONAL_P", "D\u00e9finir des propri\u00e9t\u00e9s suppl\u00e9mentaires"},
        {"HELP", "Aide"},
        {"OK", "OK"},
        {"EDIT", "\u00c9dit"},
        {"DELETE", "Supprimer"},
        {"ADD", "Ajouter"},
        {"INFORMATION", "Informations"},
        {"OP_SUCCESS", "L'op\u00e9ration a r\u00e9ussi."},
        {"DATA_NOT_SAVED", "Certaines donn\u00e9es n'ont peut-\u00eatre pas \u00e9t\u00e9 enregistr\u00e9es correctement."},
        {"LOGIN_FAILED", "\u00c9chec de login"},

    /* Strings for Create snapin */
        {"CRT_SNAPIN_LABEL", "Ordinateur"},                         // label of Create snapin
        {"CRT_SNAPIN_TOOLTIP", "Cr\u00e9er un ordinateur"},                         // tooltip of Create snapin
        {"CRT_SNAPIN_NAME", "Cr\u00e9er un ordinateur"},             // friendly name of Create snapin
        {"CRT_SNAPIN_DESC", "Cr\u00e9e l'ordinateur"},                 // description of Create snapin
        {"CRT_SNAPIN_MNEMONIC", "C"},
        {"CRT_SNAPIN_RIGHTS", "Impossible de cr\u00e9er l'objet. Vous devez disposer des droits n\u00e9cessaires pour le cr\u00e9er."},                    // message shown when no rights to create obj
    /* UI for Create Computer */
        {"CREATE_COMPUTER_TITLE", "Nouvel ordinateur"},
        {"COMPUTER_NAME", "Nom de l'ordinateur :"},
        {"CREATE_ANOTHER_COMPUTER", "Cr\u00e9er un autre ordinateur"},
        {"INVALID_CON_FOR_COMPUTER", "Un objet Ordinateur ne peut \u00eatre cr\u00e9\u00e9 que dans le conteneur Organisation ou Unit\u00e9 organisationnelle."},
        {"CRT_COMPUTER_FAIL", "La cr\u00e9ation de l'objet Ordinateur a \u00e9chou\u00e9."},
        {"CRT_COMPUTER_DLG_FAIL", "L'application ne peut pas lancer la bo\u00eete de dialogue Nouvel ordinateur."},
        {"CREATE_COMPUTER_HELP", "Cr\u00e9er l'aide de l'ordinateur"},
        {"CREATE_NSOBJ_VETOED", "La cr\u00e9ation de l'objet s'est heurt\u00e9e \u00e0 un veto."},
        {"CREATE_COMP_FAILED", "La cr\u00e9ation de la valeur du composant a \u00e9chou\u00e9."},
        {"OBJ_ALREADY_EXISTS", "Un objet de ce nom existe d\u00e9j\u00e0. Veuillez entrer un autre nom."},

    /* UI for Computer Property page begin */
        {"DESCRIPTION", "&Description :"},
        {"OTHER_NAME", "Autre no&m :"},
        {"OWNER", "P&ropri\u00e9taire :            "},
        {"LOCATION", "&Emplacement :"},
        {"DEPARTMENT", "&Service :"},
        {"ORGANIZATION", "&Organisation :"},
        {"SERIAL_NUMBER", "Num&\u00e9ro de s\u00e9rie :"},
        {"SERVER", "Ser&veur :                  "},

    /* Identification page begin*/
        {"ID_PAGE_TAB", "G\u00e9n\u00e9ral"},
        {"ID_PAGE_MENU", "Identification"},
        {"ID_PAGE_NAME", "Page d'identification de l'ordinateur"},
        {"ID_PAGE_DESCRIPTION", "Affiche la description et tout autre type d'identification d'un ordinateur"},

        {"ADD_SELF", "Vous ne disposez que du droit d'ajouter votre propre objet Utilisateur.\nVoulez-vous ajouter votre nom \u00e0 la liste ?"},
        {"SELF_EXISTS", "Vous ne disposez que du droit d'ajouter votre propre objet Utilisateur.\nVotre objet Utilisateur est d\u00e9j\u00e0 dans la liste."},
        {"INVALID_OWNER_DN", "\"{0}\" n'est un \u00e9l\u00e9ment Propri\u00e9taire valide.\nL'objet n'existe pas ou n'est pas de type \"Utilisateur\"."},
        {"INVALID_SERVER_DN", "\"{0}\" n'est pas un \u00e9l\u00e9ment Serveur valide.\nL'objet n'existe pas ou n'est pas de type \"Serveur NCP\"."},
        {"DESCRIPTION_PROTOTYPE_STRING", "Valeur de cha\u00eene de prototype de description"},


    /* Volumes Page begin */
        {"VOLUMES", "Volumes"},
        {"FIND", "Rcher"},
        {"SHOW", "Show"},
        {"HIDE", "Cacher"},
        {"FILES_AND_DIR", "Fichiers et r\u00e9pertoires"},
        {"TYPE", "Type"},
        {"VOLUME_NAME", "Nom de volume"},
        {"FILE_OR_DIR", "Nom de r\u00e9pertoire ou de fichier"},
        {"PATH", "Chemin"},
        {"RIGHTS", "Droits"},
        {"SUPERVISOR", "Superviseur"},
        {"FILE_SCAN", "Analyse de fichiers"},
        {"READ", "Lire"},
        {"ERASE", "Effacer"},
        {"ACCESS_CONTROL", "Contr\u00f4le d'acc\u00e8s"},
        {"WRITE", "\u00c9crire"},
        {"MODIFY", "Modifier"},
        {"EFFECTIVE_RIGHTS", "Droits effectifs"},

    /* Rights to Files and Directories page begin*/
        {"RIGHTS_PAGE_TAB", "Droits sur fichiers"},
        {"RIGHTS_PAGE_MENU", "Droits sur fichiers"},
        {"RIGHTS_PAGE_NAME", "Page des droits sur l'ordinateur"},
        {"RIGHTS_PAGE_DESCRIPTION", "Afficher les droits affect\u00e9s \u00e0 un ordinateur"},

    /* Dimension */
        {"RIGHT_PANEL_WIDTH", new Integer(350)},
        {"RIGHT_PANEL_HEIGHT", new Integer(20)},

        {"DESCRIPTION_HEIGHT", new Integer(50)},

        {"DIALOG_FONT", new Font("Dialogue", Font.BOLD, 12)},        // font used for dialogs

    };

    /**
     * Hands the static array straight to ListResourceBundle, which builds its key map from these
     * rows; callers receive the same array, not a copy.
     */
    public Object[][] getContents()
    {
        return contents;
    }
}
