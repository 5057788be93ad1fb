/*
 * German-language resource bundle for Volume snapins that maps string keys to page texts, field
 * labels, error messages, panel sizes and a bold 12-point dialog font. Java's ResourceBundle
 * lookup reads the table through getContents to build its key map.
 */
package com.novell.admin.ndssnapins.classes.volume;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Resource bundle for Volume snapins.
 */
public class VolumeResourceBundle_de extends ListResourceBundle {

    /**
     * Values mix Strings, Integers and a Font, so callers must fetch non-text entries with
     * getObject and a cast, because getString on those keys throws ClassCastException. Umlauts are
     * written as Unicode escapes so the source file stays ASCII.
     */
    final private static Object[][]contents = {
            {"ID_PAGE_TAB"   ,"Allgemein"},
            {"ID_PAGE_MENU"   ,"Identifikation"},
            {"ID_PAGE_NAME"   ,"Volume-Identifikationsseite"},
            {"ID_PAGE_DESCRIPTION"   ,"Zeigt die Beschreibung und andere Kenndaten des Volume an"},
            {"SNAPIN_NAME"   ,"Volume erstellen"},
            {"SNAPIN_DESC"   ,"Erstellt ein Volume"},
            {"HOST_SERVER"   ,"Hos&tserver:"},
            {"NO_VOLUME"   ,"Sie m\u00fcssen ein physikalisches Volume angeben."},
            {"NO_SERVER"   ,"Sie m\u00fcssen einen Server und ein physikalisches Volume angeben."},
            {"PHS_VOLUME"   ,"&Physikalisches Volume:"},
            {"VERSION"   ,"Vers&ion:"},
            {"INVALID_OBJECT"   ,"Ung\u00fcltiger Servername"},
            {"HOST_VOLUME"   ,"&Host-Volume:"},
            {"OTHER_NAME"   ,"Sonsti&ger Name:"},
            {"LOCATION"   ,"Stan&dort:"},
            {"DEPARTMENT"   ,"&Abteilung:"},
            {"ORGANIZATION"   ,"&Organisation:"},
            {"DESCRIPTION"   ,"&Beschreibung:"},
            {"DATA_NOT_SAVED"   ,"Einige Daten wurden evtl. nicht ordnungsgem\u00e4\u00df gespeichert."},
            {"DATA_NOT_READ"   ,"Lesen der Objektinformationen des Hostservers nicht m\u00f6glich."},
            {"SERVER_OBJ_NOT_FOUND"   ,"Hostserverobjekt nicht gefunden."},
            {"ERROR"   ,"Fehler"},
            {"DESCRIPTION_PROTOTYPE_STRING"   ,"Prototyp-Zeichenkettenwert f\u00fcr Beschreibung"},
            {"RIGHT_PANEL_WIDTH"   , new Integer(350)},
            {"RIGHT_PANEL_HEIGHT"   , new Integer(20 )},
            {"DESCRIPTION_HEIGHT"   , new Integer(50)},
            {"DIALOG_FONT" 	 	,  new Font("Dialogfeld", Font.BOLD, 12) }

	};

	/**
	 * Returns the shared static array itself; ListResourceBundle reads it to fill its lookup map.
	 */
	public Object[][] getContents() {
		return contents;
	}
}
