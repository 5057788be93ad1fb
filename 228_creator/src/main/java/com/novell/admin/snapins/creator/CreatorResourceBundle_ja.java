/*
 * Supplies the Japanese-locale table of dialog text, dialog sizes and fonts for the
 * object-creation snap-ins, as key/value pairs that java.util.ResourceBundle looks up by string
 * key. ResourceBundle.getBundle selects this class for a Japanese locale through the _ja suffix on
 * the base bundle name. On first lookup it calls getContents to build its key map, and it falls
 * back to the parent bundle for any key not defined here. Most values are Strings, some carrying
 * {0} and {1} slots in the form java.text.MessageFormat fills. The remaining values are Dimension,
 * Integer and Font objects, which callers must read with getObject and cast, since getString on
 * them throws ClassCastException.
 */
package com.novell.admin.snapins.creator;

import java.awt.Dimension;
import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Holds the contents table, which every row of which is a two-element pair of a String key and its
 * value. ListResourceBundle throws NullPointerException when it builds its map if any key or value
 * is null, so no row may hold null. If a key appears twice, the later row replaces the earlier one
 * in that map, so keys should stay unique across all the commented sections. The dialog heights
 * are written as sums, so each size is the sum of the two numbers: OBJECT_CHOICE_DLG_SIZE is 400
 * by 187+80 = 267, the BIG variant 400 by 217+80 = 297, the SMALL variant 400 by 87+80 = 167, and
 * CREATION_DLG_SIZE 200 by 267. The Dimension, Integer and Font objects are created once, when the
 * class initializes, so every caller receives the same instances. The DLG_* integers are bare
 * pixel-style counts with no unit attached beyond what the calling layout code gives them.
 */
public class CreatorResourceBundle_ja extends ListResourceBundle
{
	// *******  DYNAMIC CREATION RESOURCE STRINGS  ********
	private static final Object[][] contents = new Object[][] 
		{
   			{ "AUX", "\u88DC\u52A9\u30AF\u30E9\u30B9..." },
			{ "ADDITIONAL_PROPERITES","\u4F5C\u6210\u5F8C\u306B\u8A73\u7D30\u3092\u8A2D\u5B9A(&D)" },
			{ "ANOTHER_OBJECT_FORMAT","\u5225\u306E {0} \u3092\u4F5C\u6210(&C)" },
			{ "RUN_AFTER_PROCESS","\u4F5C\u6210\u5F8C\u306E\u51E6\u7406\u3092\u5B9F\u884C\u3057\u307E\u3059\u3002" },
			{ "LOADING","\u30AF\u30E9\u30B9\u306E\u30ED\u30FC\u30C9\u4E2D..." },

// ***********   RESOURCE LOCATOR STRINGS   ***************
			{ "CLASS","\u30AF\u30E9\u30B9(&C):" },
			{ "OK", "OK" },
			{ "CANCEL", "\u30AD\u30E3\u30F3\u30BB\u30EB" },
			{ "HELP", "\u30D8\u30EB\u30D7(&H)" },

// ***********   ENTRY CREATING ERROR/WARNINT STRINGS   ***************
			{ "CANT_CREATE", "\u4F5C\u6210\u3067\u304D\u307E\u305B\u3093" },
			{ "CANT_CREATE_MSG", "\u3053\u306E\u4F4D\u7F6E\u306B\u306F\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u3092\u4F5C\u6210\u3067\u304D\u307E\u305B\u3093\u3002" },

// ***********   ENTRY CREATING DLG STRINGS   ***************
			{ "NEW_OBJECT_CAPTION", "\u65B0\u3057\u3044\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u30AF\u30E9\u30B9" },
			{ "CREATE_DLG_CAPTION_FORMAT", "\u65B0\u898F {0}" },
			{ "NEW_OBJECT", "\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8(&O)..." },
			{ "INVALID_NAME","\u7121\u52B9\u306A\u540D\u524D\u3067\u3059" },
			{ "INVALID_NAME_MSG","\"\\\"\u306F\u6709\u52B9\u306A\u540D\u524D\u3067\u306F\u3042\u308A\u307E\u305B\u3093\u3002" },
			{ "NO_EDITOR","\u300C{0}\u300D\u306E\u5FC5\u9808\u5C5E\u6027\u306E\u30A8\u30C7\u30A3\u30BF\u304C\u30ED\u30FC\u30C9\u3067\u304D\u306A\u3044\u305F\u3081\u3001\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u306E\u4F5C\u6210\u3092\u7D9A\u884C\u3067\u304D\u307E\u305B\u3093\u3002" },

// *********   SNAPIN OBJECTS   ***********************
			{ "MENU_SNAPIN_NAME", "Object Creation\u306E\u30E1\u30CB\u30E5\u30FC\u30B9\u30CA\u30C3\u30D7\u30A4\u30F3" },
			{ "MENU_SNAPIN_DESC", "\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u4F5C\u6210\u7528\u306E\u30E1\u30CB\u30E5\u30FC" },
			{ "POPUP_SNAPIN_NAME", "Object Creation\u306E\u30DD\u30C3\u30D7\u30A2\u30C3\u30D7\u30E1\u30CB\u30E5\u30FC\u30B9\u30CA\u30C3\u30D7\u30A4\u30F3" },
			{ "POPUP_SNAPIN_DESC", "\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u4F5C\u6210\u7528\u306E\u30DD\u30C3\u30D7\u30A2\u30C3\u30D7\u30E1\u30CB\u30E5\u30FC" },
			{ "DYNAMIC_SNAPIN_NAME", "Object Creator\u30C0\u30A4\u30CA\u30DF\u30C3\u30AF\u30B9\u30CA\u30C3\u30D7\u30A4\u30F3" },

// *********   ERROR MESSAGES   ***********************
			{ "NO_SNAPINS", "No Creator\u30B9\u30CA\u30C3\u30D7\u30A4\u30F3" },
			{ "NO_SNAPINS_MSG", "\u3053\u306E\u30BF\u30A4\u30D7\u306E\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u3092\u4F5C\u6210\u3059\u308B\u30B9\u30CA\u30C3\u30D7\u30A4\u30F3\u304C\u3042\u308A\u307E\u305B\u3093\u3002\u51E6\u7406\u3092\u7D9A\u3051\u3066\u4E00\u822C\u306E\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u30AF\u30EA\u30A8\u30FC\u30BF\u3092\u4F7F\u7528\u3057\u3066\u3082\u3001\u4F5C\u6210\u3055\u308C\u305F\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u306F\u4F7F\u7528\u3067\u304D\u306A\u3044\u53EF\u80FD\u6027\u304C\u3042\u308A\u307E\u3059\u3002\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u306E\u4F5C\u6210\u3092\u7D9A\u884C\u3057\u307E\u3059\u304B?" },
			{ "SNAPIN_ERROR", "\u30B9\u30CA\u30C3\u30D7\u30A4\u30F3\u4F5C\u6210\u30A8\u30E9\u30FC" },
			{ "POST_CREATION_ERROR_MSG", "\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u306E\u4F5C\u6210\u306B\u6210\u529F\u3057\u307E\u3057\u305F\u3002\u305F\u3060\u3057\u3001\u4F5C\u6210\u5F8C\u306E\u51E6\u7406\u3067{0}\u30B9\u30CA\u30C3\u30D7\u30A4\u30F3\u304C\u5931\u6557\u3057\u305F\u305F\u3081\u3001\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u306F\u6B63\u3057\u304F\u8A2D\u5B9A\u3055\u308C\u306A\u3044\u3053\u3068\u304C\u3042\u308A\u307E\u3059\u3002" },
			{ "INIT_ERROR_MSG", "\u521D\u671F\u5316\u5931\u6557\u306E\u305F\u3081\u3001{0}\u30B9\u30CA\u30C3\u30D7\u30A4\u30F3\u306F\u4F7F\u7528\u3055\u308C\u307E\u305B\u3093\u3002" },

// **********   tooltip action STRINGS
			{ "DYNAMIC_SNAPIN_DESC", "AdminNamespace\u306B\u4EFB\u610F\u306E\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u3092\u4F5C\u6210\u3057\u307E\u3059\u3002" },
			{ "OBJECT_TB_SNAPIN_NAME", "Object Creation\u30C4\u30FC\u30EB\u30D0\u30FC\u30B9\u30CA\u30C3\u30D7\u30A4\u30F3" },
			{ "OBJECT_CREATE_SNAPIN_DESC", "AdminNamespace\u306B\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u3092\u4F5C\u6210\u3057\u307E\u3059\u3002" },


/**************** Resource bundle for the DynamicCreatorSnapinObject  ******************/
			{ "SNAPIN_DESC", "\u3053\u306E\u30B9\u30CA\u30C3\u30D7\u30A4\u30F3\u3067\u306F\u3001\u6A29\u5229\u3092\u6301\u3063\u3066\u3044\u308C\u3070\u76EE\u7684\u306E\u30BF\u30A4\u30D7\u306E\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u3092\u4F5C\u6210\u3067\u304D\u307E\u3059\u3002" },
			{ "CREATE_OBJECT", "\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u4F5C\u6210\u4F4D\u7F6E:" },
			{ "CREATION_FAILURE", "\u4F5C\u6210\u304C\u5931\u6557\u3057\u307E\u3057\u305F\u3002" },
			{ "CREATION_FAILURE_VETO", "\u307B\u304B\u306E\u30B9\u30CA\u30C3\u30D7\u30A4\u30F3\u304C\u539F\u56E0\u3067\u4F5C\u6210\u304C\u5931\u6557\u3057\u307E\u3057\u305F\u3002" },
			{ "CREATION_FAILURE_UNKNOWN", "\u4E0D\u660E\u306A\u7406\u7531\u3067\u4F5C\u6210\u304C\u5931\u6557\u3057\u307E\u3057\u305F\u3002" },
			{ "SELECT_SNAPIN", "\u6B21\u306E\u65B9\u6CD5\u306E\u3044\u305A\u308C\u304B\u3092\u9078\u629E\u3057\u307E\u3059:" },
			{ "DEFAULT", "Novell\u6A19\u6E96\u4F5C\u6210\u30C0\u30A4\u30A2\u30ED\u30B0" },

			{ "SELECT_SNAPIN_TITLE", "\u4F5C\u6210\u65B9\u6CD5\u3092\u9078\u629E\u3057\u307E\u3059\u3002" },

			{ "OBJECT_TYPE", "\u30BF\u30A4\u30D7:" },
			{ "DESC", "\u8AAC\u660E" },

/**************** Resource bundle for the SelectObjectDialog  ******************/

			{ "NEW_OBJECT_TIP","\u65B0\u3057\u3044\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u30AF\u30E9\u30B9" },
			{ "OBJECT_TITLE","\u65B0\u3057\u3044\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u30AF\u30E9\u30B9" },
			{ "NAMING_ATTR_LABEL","\u540D\u524D\u306E\u5BFE\u8C61(&A):" },
			{ "NAME_CAPTION","\u540D\u524D(&N):" },
			{ "NEW", "\u65B0\u898F\u4F5C\u6210(&N)" },

/*************** Resource bundle for the ObjectEntryEditor ********************/
			{ "ATTRIBUTE_CREATION_FAILURE", "\u5C5E\u6027{0}({1}\u3092\u5024\u3068\u3057\u3066\u6301\u3064)\u3092\u4F5C\u6210\u3067\u304D\u307E\u305B\u3093\u3067\u3057\u305F\u3002\n\n\u5024\u3092\u78BA\u8A8D\u3057\u3001\u518D\u5B9F\u884C\u3057\u3066\u304F\u3060\u3055\u3044\u3002" },
			{ "NO_CREATE_RIGHTS", "\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u3092\u4F5C\u6210\u3067\u304D\u307E\u305B\u3093\u3002\u3053\u306E\u4F4D\u7F6E\u306B\u4F5C\u6210\u3059\u308B\u306B\u306F\u3001\u8FFD\u52A0\u3059\u308B\u6A29\u5229\u304C\u5FC5\u8981\u3067\u3059\u3002" },
			{ "WIDEST_CHAR", "W" },

/*************** Resource bundle for the ObjectAux Dlg ********************/
			{ "AUX_ADD_FAILED_MSG_LABEL", "\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u306E\u8FFD\u52A0\u306B\u5931\u6557\u3057\u307E\u3057\u305F" },
			{ "AUX_ADD_FAILED_MSG", "\u88DC\u52A9\u30AF\u30E9\u30B9 {0} \u306F\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8 {1} \u306B\u65E2\u306B\u5B58\u5728\u3057\u307E\u3059" },

/*************** Resource bundle for the SnapinToolKit ********************/
			{ "COUNTRY_ALIAS_FAIL_MSG", "\u30AB\u30F3\u30C8\u30EA\u540D\u306E\u5225\u540D\u306F2\u30D0\u30A4\u30C8\u3067\u5165\u529B\u3057\u3066\u304F\u3060\u3055\u3044" },

/******************* Default Snapin specific strings **********************/
			{ "DEFAULT_SNAPIN_NAME", "\u30C7\u30D5\u30A9\u30EB\u30C8\u306E\u30B9\u30CA\u30C3\u30D7\u30A4\u30F3\u540D" },
			{ "DEFAULT_SNAPIN_DESCRIPTION", "\u30C7\u30D5\u30A9\u30EB\u30C8\u306E\u30B9\u30CA\u30C3\u30D7\u30A4\u30F3\u306E\u8AAC\u660E" },

/*************** Dialog sizes ********************/
			{ "OBJECT_CHOICE_DLG_SIZE", new Dimension(400, 187+80) },
			{ "OBJECT_CHOICE_DLG_BIG_SIZE", new Dimension(400, 217+80) },
			{ "OBJECT_CHOICE_DLG_SMALL_SIZE", new Dimension(400, 87+80) },
			{ "CREATION_DLG_SIZE", new Dimension(200, 187+80) },

/*************** Resource bundle for optimal size calculation  *****************/

			{ "DLG_BUF_HEIGHT", new Integer(50) },
			{ "DLG_MIN_WIDTH", new Integer(350) },
			{ "DLG_MIN_HEIGHT", new Integer(150) },
			{ "DLG_MAX_CONTENT_WIDTH", new Integer(650) },
			{ "DLG_MAX_CONTENT_HEIGHT", new Integer(500) },

			{ "SELECT_DLG_SIZE", new Dimension(400, 200) },
			{ "OBJECT_CHOICE_LINE_SIZE", new Integer(40) },

			{ "LIST_PICKER_FONT",new Font("\u30C0\u30A4\u30A2\u30ED\u30B0", Font.PLAIN, 12) },
			{ "LOADING_FONT",new Font("MS UI Gothic", Font.BOLD, 18) }
		};

    /**
     * Called by ListResourceBundle rather than by snap-in code directly, normally once per bundle
     * instance, the first time any key is requested through getObject, getString or getKeys. After
     * that call, lookups go through the bundle's own map built from these rows, so this method is
     * not on the path of each lookup.
     */
    public Object[][] getContents() {
        // Returns the static array itself, not a copy, so the same rows are shared by every
        // instance of this bundle. Replacing a row in the array after the map has been built does
        // not change later lookups. However, the values are the same objects the map holds, and
        // Dimension exposes public width and height fields. A caller that edits a Dimension it got
        // from this bundle, for example by setting OBJECT_CHOICE_DLG_SIZE's height from 267 to
        // 300, therefore changes the size every later caller sees. Callers that need to adjust a
        // size should work on their own new Dimension built from the returned one.
        return contents;
    }
}
