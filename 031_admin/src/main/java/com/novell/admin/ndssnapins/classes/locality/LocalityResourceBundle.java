/*
 * Supplies the English labels, messages, panel sizes and dialog font for the locality
 * identification page. The table of key and value pairs is held in one static array, and
 * ListResourceBundle reads it through getContents the first time a key is requested.
 */
package com.novell.admin.ndssnapins.classes.locality;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * RIGHT_PANEL_WIDTH, RIGHT_PANEL_HEIGHT and DESCRIPTION_HEIGHT hold Integer values and DIALOG_FONT
 * holds a Font. These four must be fetched with getObject and cast, because getString on them
 * throws ClassCastException.
 */
public class LocalityResourceBundle extends ListResourceBundle
{
    /**
     *  Ordered pairs of Keys(strings) and values(Objects which are in English)
     */
    private static final Object[][] contents = {
        //General page
        { "ID_PAGE_TAB"                  , "General" },
        { "ID_PAGE_MENU"                 , "Identification" },
        { "ID_PAGE_NAME"                 , "Locality Identification Page" },
        { "ID_PAGE_DESCRIPTION"          , "Shows the description and other identification for a " +
		"locality" },
        { "LOCATION"                     , "&Location:" },
        { "STATE"                        , "&State or province:" },
        { "STREETADDRESS"                , "Street &address:" },
        { "DESCRIPTION"                  , "&Description:" },
		{ "DATA_NOT_SAVED"               , "Some data may not have been saved correctly." },
		{ "DATA_NOT_READ"                , "The host server object information can not be read." },
		{ "SERVER_OBJ_NOT_FOUND"         , "The host server object can not be found." },
		{ "ERROR"                        , "Error" },
        { "DESCRIPTION_PROTOTYPE_STRING" , "Description prototype string value" },
        { "RIGHT_PANEL_WIDTH"            , new Integer( 350 ) },
        { "RIGHT_PANEL_HEIGHT"           , new Integer( 20 ) },
        { "DESCRIPTION_HEIGHT"           , new Integer( 50 ) },
        { "DIALOG_FONT"                  , new Font( "Dialog", Font.BOLD, 12 ) }
    };

    /**
     * Returns the ordered pairs of Keys and values which are used by
     * ResourceBundle.getContents() to load the properties.
     */
    public Object[][] getContents()
    {
        // The same static array is returned on every call, with no copy.
        return contents;
    }
}
