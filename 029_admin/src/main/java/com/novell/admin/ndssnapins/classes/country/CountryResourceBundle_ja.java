/*
 * Supplies Japanese-locale resources for the country identification page as a ListResourceBundle:
 * one static table of keys mapped to UI strings, three integer layout sizes and a bold 12-point
 * dialog font, which the base class answers lookups from through getContents.
 */
package com.novell.admin.ndssnapins.classes.country;

import java.awt.Font;
import java.util.ListResourceBundle;

public class CountryResourceBundle_ja extends ListResourceBundle
{
    /**
     * Each row is a {key, value} pair; values mix String, Integer and Font, so callers must cast
     * to the type their key holds.
     */
    private static final Object  contents[][]  =
    { 
		{ "ID_PAGE_TAB", "\u4E00\u822C"},//"General"
    	{ "ID_PAGE_MENU", "\u8B58\u5225"},//"Identification"
	    { "ID_PAGE_NAME", "\u30AB\u30F3\u30C8\u30EA\u8B58\u5225\u30DA\u30FC\u30B8"},//"Country Identification Page"
    	{ "ID_PAGE_DESCRIPTION", "\u30AB\u30F3\u30C8\u30EA\u306E\u8AAC\u660E\u304A\u3088\u3073\u305D\u306E\u4ED6\u306E\u8B58\u5225\u60C5\u5831\u306B\u3064\u3044\u3066\u8AAC\u660E\u3057\u307E\u3059\u3002"},//"Describes the country description and other identification information."
      	{ "DESCRIPTION", "\u8AAC\u660E(&D):" },//"&Description:"

      	{ "DATA_NOT_SAVED", "\u4E00\u90E8\u306E\u30C7\u30FC\u30BF\u306F\u6B63\u3057\u304F\u4FDD\u5B58\u3055\u308C\u3066\u3044\u306A\u3044\u53EF\u80FD\u6027\u304C\u3042\u308A\u307E\u3059\u3002" },
		{ "DESCRIPTION_PROTOTYPE_STRING", "\u8A18\u8FF0\u30D7\u30ED\u30C8\u30BF\u30A4\u30D7\u6587\u5B57\u5217\u306E\u5024"},
      
      	{ "RIGHT_PANEL_WIDTH", new Integer( 350 ) },
      	{ "RIGHT_PANEL_HEIGHT", new Integer( 20 ) },
      	{ "DESCRIPTION_HEIGHT", new Integer( 50 ) },// in pixel
       	{ "DIALOG_FONT", new Font("\u30C0\u30A4\u30A2\u30ED\u30B0",Font.BOLD,12) }//Dialog
    };
    
 	public Object[][] getContents() 
   	{
		// Returns the shared static array itself rather than a copy.
		return contents;
   	}
}
