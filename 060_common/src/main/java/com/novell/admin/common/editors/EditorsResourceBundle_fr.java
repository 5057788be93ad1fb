/*
 * Supplies the French text, sizes, insets, fonts and integer gaps used by the editor components,
 * as a fixed table of key/value pairs handed to the standard ListResourceBundle machinery.
 * ResourceBundle.getBundle picks this class for a French locale by its _fr suffix. It calls
 * getContents once to build its lookup table and answers later getObject or getString calls from
 * that table. Keys not found here are looked up in the parent bundle of the same base name, if one
 * exists. Most values are Strings, but the layout entries are AWT objects and Integers, so callers
 * must read them with getObject and cast.
 */
package com.novell.admin.common.editors;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.util.ListResourceBundle;

/**
 * The <code>ResourceBundle</code> that stores the French localizable
 * resources of the editors.
 */
public class EditorsResourceBundle_fr extends ListResourceBundle {
    static private final Object[][] contents = {
        {"MESSAGE_BOX_ERR", "Erreur"},
        {"MESSAGE_BOX_WARNING", "Avertissement"},
        {"MESSAGE_BOX_EXCEPTION", "Exception"},
        {"EX_ED_DLG", "Bo\u00eete de dialogue \u00e9tendue de l\'\u00e9diteur"},
        {"OK_BUTTON", "OK"},
        {"CANCEL_BUTTON", "Annuler"},
        {"HELP_BUTTON", "&Aide"},
        {"HELP_BUTTON_HEX", "&Aide"},
        {"CANT_READ", "Lecture impossible"},
        {"CANT_READ_STREAM", "Impossible de lire ce flux ; format inconnu."},
        {"TRUE_CHOICE", "vrai"},
        {"FALSE_CHOICE", "faux"},
        {"FLAT_BROWSER_BUTTON", "fb"},

        // ACL Editor
        {"ACL_SUBJECT_NAME", "Nom du sujet"},
        {"ACL_PROTECTED_ATTR_NAME", "Nom d\'attribut prot\u00e9g\u00e9"},
        {"ACL_PRIVILEGES", "Privil\u00e8ges"},
        {"ADD_ENTRY_RIGHT", "Ajouter"},
        {"BROWSE_ENTRY_RIGHT", "Parcourir"},
        {"DELETE_ENTRY_RIGHT", "Supprimer"},
        {"RENAME_ENTRY_RIGHT", "Renommer"},
        {"SUPERVISOR_RIGHT", "Superviseur"},
        {"ADD_SELF_ATTRIBUTE_RIGHT", "S\'ajouter"},
        {"COMPARE_ATTRIBUTE_RIGHT", "Comparer"},
        {"READ_ATTRIBUTE_RIGHT", "Lire"},
        {"WRITE_ATTRIBUTE_RIGHT", "\u00c9crire"},
        {"INHERITANCE_RIGHT", "H\u00e9ritage"},
        {"NET_ADDRESS", "Adresse r\u00e9seau"},

        // NetAddress Objects
        {"NET_ADDRESS_TYPE", "Type d\'adresse r\u00e9seau"},
        {"NET_ADDRESS_BLOCKID", "&IDBloc (3 octets) :"},
        {"NET_ADDRESS_PUID", "&PUID (5 octets) :"},
        {"NET_ADDRESS_IP", "IP"},
        {"NET_ADDRESS_IPX", "IPX"},
        {"NET_ADDRESS_IPX_NETWORK", "&R\u00e9seau (4 octets) :"},
        {"NET_ADDRESS_IPX_NODE", "&Noeud (6 octets) :"},
        {"NET_ADDRESS_IPX_SOCKET", "&Socket (2 octets) :"},
        {"NET_ADDRESS_OSI", "OSI"},
        {"NET_ADDRESS_APPLETALK", "AppleTalk"},
        {"NET_ADDRESS_SDLC", "SDLC"},
        {"NET_ADDRESS_SDLC_CUA", "&CUA (2 octets) :"},
        {"NET_ADDRESS_OTHER", "type_"},
        {"NET_ADDRESS_ET", "Ethernet/Token-Ring"},
        {"NET_ADDRESS_ET_SAP", "&SAP (2 octets) :"},
        {"NET_ADDRESS_UDP", "UDP"},
        {"NET_ADDRESS_TCP", "TCP"},
        {"NET_ADDRESS_TU_PORT", "&Port :"},
        {"NET_ADDRESS_TU_ADDRESS", "&Adresse IP :"},

        // ACLDialog Panel
        {"ACL_DLG_SIZE", new Dimension(300, 400)},

        // Applet Talk
        {"NET_ADDRESS_APPLETALK_BEGIN", "&D\u00e9but r\u00e9seau :"},
        {"NET_ADDRESS_APPLETALK_END", "&Fin r\u00e9seau :"},
        {"NET_ADDRESS_APPLETALK_H_TYPE", "Type de mat\u00e9riel :"},
        {"NET_ADDRESS_APPLETALK_H_ADDR", "&Adresse mat\u00e9rielle :"},

        // AppleTalk Panel Choice list
        {"APPLETALK_HTYPE_THREE", "Type 3"},
        {"APPLETALK_HTYPE_FOUR", "Type 4"},
        {"APPLETALK_HTYPE_FIVE", "Type 5"},
        {"APPLETALK_HTYPE_SIX", "Type 6"},

        // Binary Editor
        {"HEX_ADDRESS_LABEL", "Adresse"},
        {"HEX_HEX_LABEL", "Hex"},
        {"HEX_ASCII_LABEL", "Ascii"},
        {"HEX_DATA_SIZE", "Taille des donn\u00e9es : "},
        {"HEX_OFFSET_DEC", "D\u00e9calage num. : "},
        {"HEX_OFFSET_HEX", "D\u00e9calage hex. : "},
        {"HEX_MODE", "Mode : "},

        // Extended Browser Panel
        {"EX_ED_NOTATION", "..."},

        // Attribute Editor Panel
        {"ATTR_BOUNDS_BEGIN", "Limites : ["},
        {"ATTR_BOUNDS_END", "]"},
        {"ATTR_BOUNDS_SEPARATOR", ","},
        {"ATTR_BOUNDS_LOWER", " [Limites inf\u00e9rieures = "},
        {"ATTR_BOUNDS_UPPER", "Limites sup\u00e9rieures = "},
        {"ATTR_BOUNDS_NONE", "Pas de limite"},
        {"CHAR_COUNT", "Nombre de caract\u00e8res : "},
        {"EXTENDED_CHAR", ". . . "},

        // Editor Sub-headers
        {"EDITOR_SCOPE_DESCRIPTION", "\u00c9diteur"},

        // octet lables
        {"FIRST_OCTET", "Premier octet"},
        {"SECOND_OCTET", "Deuxi\u00e8me octet"},
        {"THIRD_OCTET", "Troisi\u00e8me octet"},
        {"FOURTH_OCTET", "Quatri\u00e8me octet"},
        {"FIFTH_OCTET", "Cinqui\u00e8me octet"},
        {"SIXTH_OCTET", "Sixi\u00e8me octet"},
        {"EXTENDED_EDITOR_BUTTON", "Bo\u00eete de dialogue \u00e9tendue de l\'\u00e9diteur"},

        // Error Strings
        {"VALUE_OUT_OF_BOUNDS", "La valeur de l\'\u00e9diteur est hors limites"},
        {"INVALID_SUBJECT_NAME", "Le nom du sujet n\'existe pas"},
        {"INVALID_DIST_NAME", "Le nom distinctif n\'existe pas"},
        {"INVALID_IP_ADDRESS", "La valeur doit \u00eatre comprise entre 0 et 255"},
        {"INVALID_PORT_ADDRESS", "La valeur doit \u00eatre comprise entre 0 et 65535"},
        {"COMPONENT_CREATION_EXCEPTION", "Donn\u00e9es non valides dans l\'\u00e9diteur"},
        {"NO_PARENT_CONTAINER", "Impossible d\'obtenir le conteneur du parent"},
        {"CLASS_LOCATION_EXCEPTION", "Impossible de localiser le fichier de classes"},
        {"INVALID_EDITOR_VALUE", "Caract\u00e8res non valides dans l\'\u00e9diteur"},
        {"INVALID_EDITOR_RANGE", "La plage des valeurs doit se situer entre {0} et {1}."},

        // Layout constants (use Insets and Dimensions when necessary)
        {"HEX_CANVAS_INSETS", new Insets(10, 2, 5, 2)},
        {"HEX_CANVAS_FONT_LARGE", new Font("Monospaced", Font.PLAIN, 12)},
        {"HEX_CANVAS_FONT_SMALL", new Font("Monospaced", Font.PLAIN, 10)},
        {"ROW_LAYOUT_H_GAP", new Integer(5)},
        {"IPX_V_GAP", new Integer(15)},
        {"SDLC_V_GAP", new Integer(15)},
        {"ET_V_GAP", new Integer(15)},
        {"IP_V_GAP", new Integer(15)},
        {"APPLETALK_V_GAP", new Integer(10)},
        {"HEX_FONT_CUTOFF", new Integer(1000)}  // at what point the font switches to small
    };

    /**
     *  Returns the French resources as key/value pairs.
     */
    public Object[][] getContents() {

        // Returns the static array itself rather than a copy, and the bundle machinery reads it
        // once when it first builds its lookup. The Dimension and Insets values inside are mutable
        // objects shared with every caller that fetches them, so changing one in place changes it
        // for all later readers.
        return contents;
    }
}
