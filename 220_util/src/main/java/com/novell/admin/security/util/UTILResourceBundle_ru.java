/*
 * Supplies the Russian-locale values for a resource bundle, which Java's ResourceBundle.getBundle
 * picks by the _ru suffix. One table pairs each string key with a value. Most values are display
 * texts for object creation, deletion and naming errors, unsupported-platform notices and dialog
 * buttons. The rest are layout sizes held as Dimension and Integer objects. ListResourceBundle
 * calls getContents when the bundle is first used and builds its key lookup from the returned
 * rows. Any key missing here is looked up in the parent bundle of the getBundle chain, if one
 * exists.
 */
package com.novell.admin.security.util;

import java.awt.Dimension;
import java.util.ListResourceBundle;

/**
 * Inherits handleGetObject and getKeys from ListResourceBundle, so this subclass only supplies
 * data. The values mix String and non-String objects. Callers read text with getString but must
 * read sizes with getObject and a cast, because getString on a key such as PROGRESS_BAR_DIMENSION
 * throws ClassCastException.
 */
public class UTILResourceBundle_ru extends ListResourceBundle
{
	/**
	 * Returns the static table itself instead of building a new array, so every call and every
	 * instance share the same rows. The base class reads them once to build its lookup map. A null
	 * key or value in any row makes that load throw NullPointerException, and a key listed twice
	 * would leave only the later row in the map.
	 */
	public Object[][] getContents() {
		// The base class casts the first element of each row to String while loading, so every key
		// column must hold a String.
		return contents;
	}

	/**
	 * Each row is a two-element key/value pair. Row order does not affect lookup because keys are
	 * hashed. Texts with {0} and {1} slots are java.text.MessageFormat patterns, where
	 * format(pattern, a, b) puts a at {0} and b at {1}. Long texts are split into literals joined
	 * by +, which the compiler folds into one constant. The sizes are a 300 by 25 progress bar, a
	 * 400 by 220 busy dialog, a 380 by 275 preferred size, a 640 by 480 property page, and 20 by
	 * 20 browse and reverse buttons.
	 */
	static private final Object[][] contents = {

		{
			"UNSUPPORTED_CREATOR_SNAPIN_NAME",
			"\u041D\u0435\u043F\u043E\u0434\u0434\u0435\u0440\u0436\u0438" +
			"\u0432\u0430\u0435\u043C\u044B\u0439 \u0441\u043E\u0437\u0434" +
			"\u0430\u0442\u0435\u043B\u044C \u043E\u0431\u044A\u0435\u043A" +
			"\u0442\u0430"
		},
		{ 
			"OBJECT_CREATION_ERROR_TITLE",
			"\u041E\u0448\u0438\u0431\u043A\u0430 \u0441\u043E\u0437\u0434" +
			"\u0430\u043D\u0438\u044F \u043E\u0431\u044A\u0435\u043A\u0442" +
			"\u0430"
		},
		{ 
			"OBJECT_ALREADY_EXISTS_ERROR_MSG", 
			"\u041E\u0431\u044A\u0435\u043A\u0442 \u0442\u0438\u043F\u0430 " +
			"{0} \u0443\u0436\u0435 \u0441\u0443\u0449\u0435\u0441\u0442" +
			"\u0432\u0443\u0435\u0442. \u0420\u0430\u0437\u0440\u0435\u0448" +
			"\u0435\u043D \u0442\u043E\u043B\u044C\u043A\u043E \u043E" +
			"\u0434\u0438\u043D \u043E\u0431\u044A\u0435\u043A\u0442 \u044D" +
			"\u0442\u043E\u0433\u043E \u0442\u0438\u043F\u0430. \u0418" +
			"\u043C\u044F \u0441\u0443\u0449\u0435\u0441\u0442\u0432\u0443" +
			"\u044E\u0449\u0435\u0433\u043E \u043E\u0431\u044A\u0435\u043A" +
			"\u0442\u0430 - {1}."
		},
		{ 
			"PARENT_OBJECT_ACCESS_ERROR_MSG",
			"\u041D\u0435\u0432\u043E\u0437\u043C\u043E\u0436\u0435\u043D" +
			" \u0434\u043E\u0441\u0442\u0443\u043F \u043A \u0438\u043D\u0444" +
			"\u043E\u0440\u043C\u0430\u0446\u0438\u0438 \u044D\u0442\u043E" +
			"\u0433\u043E \u043D\u043E\u0432\u043E\u0433\u043E \u043E\u0431" +
			"\u044A\u0435\u043A\u0442\u0430 \u0432 \u0440\u043E\u0434\u0438" +
			"\u0442\u0435\u043B\u044C\u0441\u043A\u043E\u043C \u043A\u043E" +
			"\u043D\u0442\u0435\u0439\u043D\u0435\u0440\u0435."
		},
		{ 
			"OBJECT_REFERENCE_DN_ERROR_MSG", 
			"\u041D\u0435\u0432\u043E\u0437\u043C\u043E\u0436\u043D\u043E \u0443" +
			"\u0441\u0442\u0430\u043D\u043E\u0432\u0438\u0442\u044C \u0441\u0441" +
			"\u044B\u043B\u043A\u0443 {0} \u0445\u0430\u0440\u0430\u043A\u0442" +
			"\u0435\u0440\u043D\u043E\u0433\u043E \u0438\u043C\u0435\u043D\u0438" +
			" \u0434\u043B\u044F \u043D\u043E\u0432\u043E\u0433\u043E \u043E\u0431" +
			"\u044A\u0435\u043A\u0442\u0430."
		},
                { 
			"OBJECT_DELETION_ERROR_TITLE",
			"\u041E\u0448\u0438\u0431\u043A\u0430 \u0443\u0434\u0430\u043B\u0435\u043D\u0438"+
			"\u044F \u043E\u0431\u044A\u0435\u043A\u0442\u0430"
		},
		{ 
			"OBJECT_DELETION_ERROR_MSG", 
			"\u0422\u0430\u043A \u043A\u0430\u043A \u043C\u044B \u043D" +
			"\u0435 \u0441\u043C\u043E\u0433\u043B\u0438 \u0441\u043E\u0437" +
			"\u0434\u0430\u0442\u044C \u0441\u0441\u044B\u043B\u043A\u0443 \u0445\u0430" +
                        "\u0440\u0430\u043A\u0442\u0435\u0440\u043D\u043E\u0433\u043E " +
			"\u0438\u043C\u0435\u043D\u0438 \u0434\u043B\u044F \u043D\u043E" +
			"\u0432\u043E\u0433\u043E \u043E\u0431\u044A\u0435\u043A\u0442\u0430 {0}, " +
			"\u0438\u043C\u0435\u044E\u0449\u0435\u0433\u043E \u0438\u043C" +
			"\u044F {1}, \u043C\u044B \u043F\u044B\u0442\u0430\u043B" +
			"\u0438\u0441\u044C \u0443\u0434\u0430\u043B\u0438\u0442\u044C " +
			"\u043E\u0431\u044A\u0435\u043A\u0442. \u041F\u0440\u043E\u0438" +
			"\u0437\u043E\u0448\u0435\u043B \u0441\u0431\u043E\u0439 \u043E" +
			"\u043F\u0435\u0440\u0430\u0446\u0438\u0438 \u0443\u0434\u0430" +
			"\u043B\u0435\u043D\u0438\u044F. \u0423\u0434\u0430\u043B\u0438" +
			"\u0442\u0435 \u043E\u0431\u044A\u0435\u043A\u0442 \u0432\u0440" +
			"\u0443\u0447\u043D\u0443\u044E."
		},
		{ 
			"OBJECT_NAME_TOO_LONG_TITLE", 
			"\u0421\u043B\u0438\u0448\u043A\u043E\u043C \u0434\u043B\u0438" +
			"\u043D\u043D\u043E\u0435 \u0438\u043C\u044F"
		},
		{ 
			"OBJECT_NAME_TOO_LONG_MSG", 
			"\u0414\u043B\u0438\u043D\u0430 \u0438\u043C\u0435\u043D\u0438 {0} \u043F" +
			"\u0440\u0435\u0432\u044B\u0448\u0430\u0435\u0442 \u043C\u0430\u043A\u0441" +
			"\u0438\u043C\u0430\u043B\u044C\u043D\u043E \u0434\u043E\u043F\u0443\u0441" +
			"\u0442\u0438\u043C\u0443\u044E {1}."
		},
		{ 
			"OBJECT_NAME_ALREADY_USED_TITLE", 
			"\u041A\u043E\u043D\u0444\u043B\u0438\u043A\u0442 \u0438\u043C" +
			"\u0435\u043D \u043E\u0431\u044A\u0435\u043A\u0442\u043E\u0432"
		},
		{ 
			"OBJECT_NAME_ALREADY_USED_MSG", 
			"\u041E\u0431\u044A\u0435\u043A\u0442 \u0441 \u0438\u043C" +
			"\u0435\u043D\u0435\u043C {0} \u0443\u0436\u0435 \u0441" +
			"\u0443\u0449\u0435\u0441\u0442\u0432\u0443\u0435\u0442 \u0432 " +
			"\u0432\u044B\u0431\u0440\u0430\u043D\u043D\u043E\u043C \u043A" +
			"\u043E\u043D\u0442\u0435\u0439\u043D\u0435\u0440\u0435. \u041E\u0431\u044A" +
			"\u0435\u043A\u0442\u044B, \u0432\u0445\u043E\u0434\u044F\u0449\u0438\u0435 " +
			"\u0432 \u043E\u0434\u0438\u043D \u043A\u043E\u043D\u0442\u0435\u0439" +
			"\u043D\u0435\u0440, \u0434\u043E\u043B\u0436\u043D\u044B " +
			"\u0438\u043C\u0435\u0442\u044C \u0443\u043D\u0438" +
			"\u043A\u0430\u043B\u044C\u043D\u044B\u0435 \u0438\u043C\u0435" +
			"\u043D\u0430."	
		},
		{ 
			"OBJECT_CREATE_SPI_EXCEPTION_MSG", 
			"\u041D\u0435\u0432\u043E\u0437\u043C\u043E\u0436\u043D\u043E " + 
			"\u0441\u043E\u0437\u0434\u0430\u0442\u044C \u043E\u0431\u044A" + 
			"\u0435\u043A\u0442 \u0432\u0441\u043B\u0435\u0434\u0441\u0442" + 
			"\u0432\u0438\u0435 \u043F\u0440\u0435\u0434\u044B\u0434\u0443" + 
			"\u0449\u0435\u0439 \u043E\u0448\u0438\u0431\u043A\u0438."	
		},
		{ 
			"OBJECT_CREATE_VETOED_EXCETPION_MSG", 
			"\u0421\u043E\u0437\u0434\u0430\u043D\u0438\u0435 \u043E\u0431" + 
			"\u044A\u0435\u043A\u0442\u0430 \u0437\u0430\u043F\u0440\u0435" + 
			"\u0449\u0435\u043D\u043E"	
		},
		{ 
			"UNSUPPORTED_PLATFORM_TITLE", 
			"\u041D\u0435\u043F\u043E\u0434\u0434\u0435\u0440\u0436\u0438\u0432" +
			"\u0430\u0435\u043C\u0430\u044F \u043F\u043B\u0430\u0442\u0444\u043E\u0440" +
			"\u043C\u0430"
		},
		{ 
			"UNSUPPORTED_PLATFORM_MSG", 
			"\u042D\u0442\u0430 \u0432\u043E\u0437\u043C\u043E\u0436\u043D" +
			"\u043E\u0441\u0442\u044C \u043D\u0435\u0434\u043E\u0441\u0442" +
			"\u0443\u043F\u043D\u0430 \u043D\u0430 \u0434\u0430\u043D\u043D" +
			"\u043E\u0439 \u043F\u043B\u0430\u0442\u0444\u043E\u0440\u043C" +
			"\u0435."
		},
		{ 
			"UNSUPPORTED_CREATOR_TITLE", 
			"\u041D\u0435\u043F\u043E\u0434\u0434\u0435\u0440\u0436\u0438\u0432" +
			"\u0430\u0435\u043C\u043E\u0435 \u0441\u043E\u0437\u0434" +
			"\u0430\u043D\u0438\u0435"
		},
		{ 
			"UNSUPPORTED_CREATOR_MSG", 
			"\u042D\u0442\u043E\u0442 \u043E\u0431\u044A\u0435\u043A\u0442 " +
			"\u043D\u0435\u043B\u044C\u0437\u044F \u0441\u043E\u0437\u0434\u0430" +
			"\u0442\u044C \u0432 ConsoleOne."
		},
                {
                        "CANCEL_BTN",
                        "\u041E\u0442\u043C\u0435\u043D\u0430"
                },
                {
                        "OK_BTN",
                        "\u041E\u041A"
                },
                {
                        "LEFT_BTN",
                        "\u0423\u0434\u0430\u043B\u0438\u0442\u044C"
                },
                {
                        "RIGHT_BTN",
                        "\u0434\u043E\u0431\u0430\u0432\u0438\u0442\u044C"
                },
                {
                        "UP_BTN",
                        "\u0430\u043A\u0442\u0438\u0432\u0435\u043D"
                },
                {
                        "DOWN_BTN",
                        "\u0412\u043D\u0438\u0437"
                },
                {
                        "BROWSE",
                        "\u041F\u0440\u043E\u0441\u043C\u043E\u0442\u0440"
                },
                {
                        "PROGRESS_BAR_DIMENSION",
                        new Dimension(300,25)
                },
                {
                        "BUSY_DLG_WIDTH",
                        new Integer(400)
                },
                {
                        "BUSY_DLG_HEIGHT",
                        new Integer(220)
                },
                {
                        "PREFERRED_WIDTH",
                        new Integer(380)
                },
                {
                        "PREFERRED_HEIGHT",
                        new Integer(275)
                },
                {
            		"PROPERTY_PAGE_DIMENSION",
            		new Dimension(640,480)
		},
		{
            		"BROWSE_BUTTON_DIMENSION",
                        new Dimension(20,20)
                },
                {
            		"REVERSE_BUTTON_DIMENSION",
                        new Dimension(20,20)
                },

	};
			
}
