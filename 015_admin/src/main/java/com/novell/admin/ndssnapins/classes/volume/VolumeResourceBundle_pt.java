/*
 * Supplies Portuguese-language values for the volume snapin. These include page and dialog labels,
 * validation and error messages, and a few layout values. ResourceBundle.getBundle picks this
 * class for a Portuguese locale through its _pt suffix. ListResourceBundle then calls getContents
 * and answers lookups from the returned key/value pairs.
 */
package com.novell.admin.ndssnapins.classes.volume;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 *  Supplies the language - dependent properties for the Volume Snapin class.
 *
 * @see ListResourceBundle
 *
 */
public class VolumeResourceBundle_pt extends ListResourceBundle
{
    /**
     * Define the localized string by implementing the "getContents" method in
     * ListResourceBundle.
     *
     * @return the language-dependent string definitions for the snapin
     */
    public Object[][] getContents()
    {
        // Returns the shared static table itself rather than a copy, so every instance of this
        // bundle hands out the same array.
        return contents;
    }

    /**
     * Each row is {String key, value}. The three size entries are Integers and DIALOG_FONT is a
     * Font, so getString on them throws ClassCastException. For example, the width must be read as
     * ((Integer) getObject("RIGHT_PANEL_WIDTH")).intValue(), giving 350. The array and its Font
     * are built once at class initialization, so declaring the array after getContents is
     * harmless.
     */
    private static final Object[][] contents = {
            {"ID_PAGE_TAB", "Geral"},
            {"ID_PAGE_MENU", "Identifica\u00e7\u00e3o"},
            {"ID_PAGE_NAME", "P\u00e1gina de Identifica\u00e7\u00e3o do Volume"},
            {"ID_PAGE_DESCRIPTION", "Mostra a descri\u00e7\u00e3o e outras identifica\u00e7\u00f5es do volume."},

            {"SNAPIN_NAME", "Criar Volume"},
            {"SNAPIN_DESC", "Cria um Volume"},
            {"HOST_SERVER", "Servidor &host:"},
            {"NO_VOLUME", "Voc\u00ea deve especificar um volume f\u00edsico."},
            {"NO_SERVER", "Voc\u00ea deve especificar um servidor e um volume f\u00edsico."},
            {"PHS_VOLUME", "&Volume F\u00edsico:"},
            {"VERSION", "&Vers\u00e3o:"},
            {"INVALID_OBJECT", "Nome do servidor inv\u00e1lido."},
            {"HOST_VOLUME", "Vol&ume do host:"},
            {"OTHER_NAME", "Outro &nome:"},
            {"LOCATION", "&Localiza\u00e7\u00e3o:"},
            {"DEPARTMENT", "D&epartamento:"},
            {"ORGANIZATION", "&Organiza\u00e7\u00e3o:"},
            {"DESCRIPTION", "&Descri\u00e7\u00e3o:"},
            {"DATA_NOT_SAVED", "Alguns dados n\u00e3o foram gravados corretamente."},
            {"DATA_NOT_READ", "Imposs\u00edvel ler as informa\u00e7\u00f5es do objeto do servidor host."},
            {"SERVER_OBJ_NOT_FOUND", "Imposs\u00edvel encontrar o objeto do servidor host."},
            {"ERROR", "Erro"},
            {"DESCRIPTION_PROTOTYPE_STRING", "Descri\u00e7\u00e3o do valor da string do prot\u00f3tipo"},
            {"RIGHT_PANEL_WIDTH", new Integer(350)},
            {"RIGHT_PANEL_HEIGHT", new Integer(20)},
	    {"DESCRIPTION_HEIGHT", new Integer(50)},
            {"DIALOG_FONT", new Font("Di\u00e1logo", Font.BOLD, 12)}
    };
}
