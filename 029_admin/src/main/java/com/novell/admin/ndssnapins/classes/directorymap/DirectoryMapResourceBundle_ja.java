package com.novell.admin.ndssnapins.classes.directorymap;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Japanese resource bundle for the directory map pages and create snapin. The "(&V)" style
 * suffixes mark the mnemonic letter, kept in Latin form because the Japanese label has no usable
 * key letter of its own.
 */
public class DirectoryMapResourceBundle_ja extends ListResourceBundle
{
    /**
     * Keys here must line up with the base directory map bundle. RIGHT_PANEL_WIDTH,
     * RIGHT_PANEL_HEIGHT and DESCRIPTION_HEIGHT are Integer pixel sizes and DIALOG_FONT is a bold
     * 12 point Font, so they are read with getObject and cast. INVALID_VOLUME contains a newline
     * that splits the message into two lines when shown.
     */
    private static final Object  contents[][]  =
    { 
      { "ID_PAGE_TAB", "\u4E00\u822C" },//"General"
      { "ID_PAGE_MENU", "\u8B58\u5225" },//"Identification"
      { "ID_PAGE_NAME", "\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA\u30DE\u30C3\u30D7\u8B58\u5225\u30DA\u30FC\u30B8" },//"Directory Map Identification Page"
      { "ID_PAGE_DESCRIPTION", "\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA\u30DE\u30C3\u30D7\u306E\u8AAC\u660E\u304A\u3088\u3073\u305D\u306E\u4ED6\u306E\u8B58\u5225\u306B\u3064\u3044\u3066\u8AAC\u660E\u3057\u307E\u3059\u3002"},//"Describes the Directory Map description and other identification information."
      { "SNAPIN_NAME", "\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA\u30DE\u30C3\u30D7\u306E\u4F5C\u6210" },//"Create Directory Map"
      { "SNAPIN_DESC", "\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA\u30DE\u30C3\u30D7\u3092\u4F5C\u6210\u3057\u307E\u3059\u3002" },//"Creates Directory Map Objects"
      
      { "OTHER_NAME", "\u30CB\u30C3\u30AF\u30CD\u30FC\u30E0(&N):" },//Other Name
      { "PATH_TITLE", "\u30D1\u30B9" },//Path
      { "VOLUME", "\u30DC\u30EA\u30E5\u30FC\u30E0(&V):" },//"&Volume:"
      { "PATH", "\u30D1\u30B9(&T):" },//"&Path:"
 		{ "LOCATION", "\u6240\u5728\u5730(&L):" },//"&Location:"
      { "DEPARTMENT", "\u90E8\u7F72(&P):" },//"&Department:"
      { "ORGANIZATION", "\u7D44\u7E54(&O):" },//"&Organization:"
      { "DESCRIPTION", "\u8AAC\u660E(&D):" },//"&Description:"
      
      { "DATA_NOT_SAVED", "\u4E00\u90E8\u306E\u30C7\u30FC\u30BF\u306F\u6B63\u3057\u304F\u4FDD\u5B58\u3055\u308C\u3066\u3044\u306A\u3044\u53EF\u80FD\u6027\u304C\u3042\u308A\u307E\u3059\u3002" },//"Some data may not have been saved properly."
      { "DATA_NOT_READ", "\u30DB\u30B9\u30C8\u30B5\u30FC\u30D0\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u60C5\u5831\u3092\u8AAD\u307F\u8FBC\u3081\u307E\u305B\u3093\u3002" },//"The host server object information could not be read."
      { "SERVER_OBJ_NOT_FOUND", "\u30DB\u30B9\u30C8\u30B5\u30FC\u30D0\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u304C\u898B\u3064\u304B\u308A\u307E\u305B\u3093\u3002" },//"Host server object not found"
      { "ERROR", "\u30A8\u30E9\u30FC" },//"Error"
      { "INVALID_VOLUME", "\u5165\u529B\u3055\u308C\u305F\u30DC\u30EA\u30E5\u30FC\u30E0\u306F\u6709\u52B9\u3067\u306F\u3042\u308A\u307E\u305B\u3093\u3002\n\u6709\u52B9\u306A\u30DC\u30EA\u30E5\u30FC\u30E0\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u3092\u5165\u529B\u3057\u76F4\u3059\u304B\u3001\u9078\u629E\u3057\u3066\u304F\u3060\u3055\u3044\u3002" },//"The entered volume is not a valid volume. Please enter or select a valid volume object."
      { "INVALID_VOLUME_EMPTY", "\u30DC\u30EA\u30E5\u30FC\u30E0\u30D5\u30A3\u30FC\u30EB\u30C9\u306F\u5FC5\u305A\u5165\u529B\u3057\u3066\u304F\u3060\u3055\u3044" },//Volume field cannot be empty
      
      { "RIGHT_PANEL_WIDTH", new Integer( 350 ) },
      { "RIGHT_PANEL_HEIGHT", new Integer( 20 ) },
      { "DESCRIPTION_HEIGHT", new Integer( 50 ) },// in pixel
      { "DIALOG_FONT", new Font("\u30C0\u30A4\u30A2\u30ED\u30B0",Font.BOLD,12) }//Dialog
    };
    
    
 	/**
 	 * Hands the static table to ListResourceBundle, which builds its key lookup from it on first
 	 * use; the array is not copied here, so it must not be changed by callers.
 	 */
 	public Object[][] getContents() 
   {
		return contents;
   }
}
