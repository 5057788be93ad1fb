/*
 * Supplies the Spanish texts, panel sizes and dialog font for a volume's identification page and
 * its create-volume snapin, as key/value pairs. Java's ResourceBundle lookup picks it for Spanish
 * locales by the _es suffix on the VolumeResourceBundle base name. Callers then read entries by
 * key, and keys absent here fall back to a parent bundle, if one exists.
 */
package com.novell.admin.ndssnapins.classes.volume;

import java.awt.Font;
import java.util.ListResourceBundle;

public class VolumeResourceBundle_es extends ListResourceBundle {
    /**
     * The table is built once when the class loads, so every lookup shares the Integer and Font
     * objects. Those entries must be read with getObject and cast, because getString throws
     * ClassCastException on any value that is not a String.
     */
    static private final Object[][] contents = {
        // General page
        {"ID_PAGE_TAB", "General"},
        {"ID_PAGE_MENU", "Identificación"},
        {"ID_PAGE_NAME", "Página de Identificación de volumen"},
        {"ID_PAGE_DESCRIPTION", "Muestra la descripción y otra identificación de un volumen"},

        // SNAPIN
        {"SNAPIN_NAME", "Crear volumen"},
        {"SNAPIN_DESC", "Crea un volumen"},

        // ID_Page and Create Snapin
        {"HOST_SERVER", "Serv&idor Host:"},
        {"NO_VOLUME", "Debe especificar un volumen físico."},
        {"NO_SERVER", "Debe especificar un servidor y un volumen físico."},
        {"PHS_VOLUME", "&Volumen físico:"},
        {"VERSION", "V&ersión:"},
        {"INVALID_OBJECT", "El nombre del servidor no es válido."},
        {"HOST_VOLUME", "Vol&umen Host:"},

        {"OTHER_NAME", "Otros &nombres:"},
        {"LOCATION", "U&bicación:"},
        {"DEPARTMENT", "Depar&tamento:"},
        {"ORGANIZATION", "&Organización:"},
        {"DESCRIPTION", "&Descripción:"},
        {"DATA_NOT_SAVED", "Quizás no se guardaron algunos datos correctamente."},
        {"DATA_NOT_READ", "No es posible leer la información de objeto de servidor host."},
        {"SERVER_OBJ_NOT_FOUND", "No es posible encontrar el objeto servidor host."},
        {"ERROR", "Error"},

        {"DESCRIPTION_PROTOTYPE_STRING", "Valor de la cadena del prototipo de descripción"},

        {"RIGHT_PANEL_WIDTH", new Integer(350)},
        {"RIGHT_PANEL_HEIGHT", new Integer(20)},
        {"DESCRIPTION_HEIGHT", new Integer(50)},

		{"DIALOG_FONT",new Font("Diálogo",Font.BOLD,12)},
    };

    /**
     * Returns the static array itself. ListResourceBundle reads it on first lookup to build its
     * key map.
     */
    public Object[][] getContents(){
        return contents;
    }

}
