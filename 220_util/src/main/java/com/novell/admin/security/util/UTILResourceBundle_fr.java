package com.novell.admin.security.util;

import java.awt.Dimension;
import java.util.ListResourceBundle;

/**
 * French bundle, chosen by getBundle for locales whose language is "fr". Missing keys fall back to
 * UTILResourceBundle. Each message keeps the base placeholder numbers. OBJECT_DELETION_ERROR_MSG,
 * for example, still uses {0} for the object type and {1} for its name. Keys must match the base
 * spellings exactly, including OBJECT_CREATE_VETOED_EXCETPION_MSG, or the English text is used for
 * them.
 */
public class UTILResourceBundle_fr extends ListResourceBundle {

    // init the resouces
    static private final Object[][] contents = new Object[][]{

        {"UNSUPPORTED_CREATOR_SNAPIN_NAME", "Créateur d'objet non pris en charge"},
        
        {"OBJECT_CREATION_ERROR_TITLE", "Erreur de création d'objet"},
        {"OBJECT_ALREADY_EXISTS_ERROR_MSG", "Un objet du type {0} existe déjà. Un seul objet de ce type est autorisé." +
            " Le nom de l''objet existant est {1}."},
        {"PARENT_OBJECT_ACCESS_ERROR_MSG","Impossible d'accéder aux informations sur le conteneur parent de ce nouvel objet."},
        {"OBJECT_REFERENCE_DN_ERROR_MSG","Impossible de définir la référence de nom distinctif {0} du nouvel objet."},
        
        /** error when the object deletion failed */
        {"OBJECT_DELETION_ERROR_TITLE", "Erreur de suppression de l'objet"},
        {"OBJECT_DELETION_ERROR_MSG","Comme il est impossible de créer la référence de nom distinctif " +
            "pour le nouvel objet {0} nommé {1}, la suppression de l''objet a été tentée. La suppression " +
            "a échoué. Supprimez manuellement l''objet."},
        
        /** error when the object name is too long */
        {"OBJECT_NAME_TOO_LONG_TITLE", "Nom trop long"},
        {"OBJECT_NAME_TOO_LONG_MSG","Le nom {0} dépasse la longueur maximale autorisée " +
            "de {1} caractères."},
        
        /** error when the object name is already used */
        {"OBJECT_NAME_ALREADY_USED_TITLE", "Conflit de noms d'objet"},
        {"OBJECT_NAME_ALREADY_USED_MSG","Le conteneur sélectionné contient déjà un objet sous le nom {0}." +
            " Dans un conteneur, les objets doivent avoir des noms uniques."},
        
        /** error when the object creation failed */
        {"OBJECT_CREATE_SPI_EXCEPTION_MSG", "Impossible de créer l'objet à cause de l'erreur ci-dessus."},
        
        /** error when the object creation vetoed */
        {"OBJECT_CREATE_VETOED_EXCETPION_MSG", "Création d'objet opposée par veto"},

        {"UNSUPPORTED_PLATFORM_TITLE", "Plate-forme non prise en charge"},
        {"UNSUPPORTED_PLATFORM_MSG", "Cette fonction n'est pas disponible sur cette plate-forme."},
        
        /** error when the creator snap-in that does not support creation selected */
        {"UNSUPPORTED_CREATOR_TITLE", "Création non prise en charge"},
        {"UNSUPPORTED_CREATOR_MSG", "Cet objet ne peut pas être créé dans ConsoleOne."},
        
        /** string to use on cancel button */
        {"CANCEL_BTN", "Annuler"},
        {"OK_BTN", "OK"},
        {"LEFT_BTN", "Retirer"},
        {"RIGHT_BTN", "ajouter"},
        {"UP_BTN","haut"},
        {"DOWN_BTN","Bas"},
        {"BROWSE","Parcourir"},

        {"PROGRESS_BAR_DIMENSION", new Dimension(300, 25)},
        {"BUSY_DLG_WIDTH", new Integer(400)},
        {"BUSY_DLG_HEIGHT", new Integer(220)},

        {"PREFERRED_WIDTH", new Integer(380)},
        {"PREFERRED_HEIGHT", new Integer(275) },
        {"PROPERTY_PAGE_DIMENSION",new Dimension(640,480)},
        
        {"BROWSE_BUTTON_DIMENSION",new Dimension(20,20)},
        {"REVERSE_BUTTON_DIMENSION",new Dimension(20,20)}
    };

    //The following is required, so that at runtime it knows the key/vlaue
    public Object[][] getContents() {
        // The same static array is handed to ListResourceBundle on each load. The Dimension
        // objects in it are returned as the same instances on every getObject call. A caller that
        // resizes one, such as PROPERTY_PAGE_DIMENSION at 640 by 480, therefore changes it for
        // every later lookup in French locales.
        return contents;
    }


}
