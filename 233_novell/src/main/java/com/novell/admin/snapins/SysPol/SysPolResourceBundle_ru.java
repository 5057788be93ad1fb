package com.novell.admin.snapins.SysPol;

import java.util.ListResourceBundle;

/**
 * A lookup succeeds only for a key spelled exactly as in contents. Otherwise the parent bundle, if
 * one exists, is tried, and then MissingResourceException is thrown. Both detail texts are long
 * values split over several literals joined with +. Inside them, \n\n leaves a blank line between
 * paragraphs and a single \n ends each list line. TEXT_WIDTH and TEXT_HEIGHT map to Integer
 * objects, 350 and 20. A caller needs getObject and a cast to Integer for these, because getString
 * would throw ClassCastException.
 */
public class SysPolResourceBundle_ru extends ListResourceBundle
{
	/**
	 * Nothing to initialize; all entries are static.
	 */
	public void vcInit()
	{
	}
	
	// Public -------------------------------------------------------------------
		
	/**
	 * Get the list of name/translated value pairs for internationalization
	 * @return		A two dimensional array that contains a {key, value} pair
	 * for each piece of resouce data that should be externalized
	 */
	public Object[][] getContents()
	{
      // Returns the static contents array itself rather than a copy, so each call sees the same
      // rows. ListResourceBundle calls this when the first key is requested and copies every pair
      // into its map. A null key or null value in any row throws NullPointerException at that
      // point, and if a key were listed twice, the later row's value would replace the earlier
      // one. The + joins in SYSPOL_DETAILS_PART1 and SYSPOL_DETAILS_PART2 join only string
      // literals, so each value is one constant String made at compile time.
      return contents;
	}

	// Constants -----------------------------------------------------------------
	static private final Object[][] contents = new Object[][]
	{
		{"SYSPOL_PAGE",   		"\u0421\u0438\u0441\u0442\u0435\u043C\u043D\u044B\u0435 \u043F\u043E\u043B\u0438\u0442\u0438\u043A\u0438"},
		{"SYSPOL_MENU",	  		"\u041D\u0430\u0441\u0442\u0440\u043E\u0439\u043A\u0438"},
		{"SYSPOL_DESCRIPTION",  "\u041F\u043E\u0434\u043A\u043B\u044E\u0447\u0430\u0435\u043C\u044B\u0439 \u043C\u043E\u0434\u0443\u043B\u044C \u0434\u043B\u044F \u043A\u043E\u043D\u0444\u0438\u0433\u0443\u0440\u0438\u0440\u043E\u0432\u0430\u043D\u0438\u044F \u0441\u0438\u0441\u0442\u0435\u043C\u043D\u044B\u0445 \u043F\u043E\u043B\u0438\u0442\u0438\u043A  \u043F\u043E\u043B\u044C\u0437\u043E\u0432\u0430\u0442\u0435\u043B\u044F/\u0440\u0430\u0431\u043E\u0447\u0435\u0433\u043E \u0441\u0442\u043E\u043B\u0430"},
		{"SYSPOL_DETAILS_PART1","\u0421\u0438\u0441\u0442\u0435\u043C\u043D\u044B\u0435 \u043F\u043E\u043B\u0438\u0442\u0438\u043A\u0438 ZENworks 2 \u0434\u043B\u044F \u0440\u0430\u0431\u043E\u0447\u0438\u0445 \u0441\u0442\u0430\u043D\u0446\u0438\u0439 " +
								"\u044F\u0432\u043B\u044F\u044E\u0442\u0441\u044F \u0447\u0430\u0441\u0442\u044C\u044E \u0440\u0430\u0441\u0448\u0438\u0440\u0435\u043D\u043D\u044B\u0445 \u043F\u043E\u043B\u0438\u0442\u0438\u043A ZENworks 3 \u0434\u043B\u044F \u0440\u0430\u0431\u043E\u0447\u0438\u0445 \u0441\u0442\u0430\u043D\u0446\u0438\u0439.\n\n" +
								 " - \u0412 Windows NT \u0434\u043B\u044F \u0440\u0430\u0441\u0448\u0438\u0440\u0435\u043D\u043D\u044B\u0445 \u043F\u043E\u043B\u0438\u0442\u0438\u043A \u0438\u0441\u043F\u043E\u043B\u044C\u0437\u0443\u044E\u0442\u0441\u044F \u0444\u0430\u0439\u043B\u044B: COMMON.ADM, WINNT.ADM \u0438 ZAKWINNT.ADM\n" +
								 " - \u0412 Windows 95/98 - \u0444\u0430\u0439\u043B ADMIN.ADM\n"},
		{"SYSPOL_DETAILS_PART2","\u0415\u0441\u043B\u0438 \u0434\u0430\u043D\u043D\u0430\u044F \u043F\u043E\u043B\u0438\u0442\u0438\u043A\u0430 \u043C\u0438\u0433\u0440\u0438\u0440\u043E\u0432\u0430\u043D\u0430 \u0438\u0437 ZENworks 2 \u0434\u043B\u044F \u0440\u0430\u0431\u043E\u0447\u0438\u0445 \u0441\u0442\u0430\u043D\u0446\u0438\u0439, " +
								"\u043E\u043D\u0430 \u043C\u043E\u0436\u0435\u0442 \u0440\u0430\u0431\u043E\u0442\u0430\u0442\u044C \u0432 ZENworks 3 \u0434\u043B\u044F \u0440\u0430\u0431\u043E\u0447\u0438\u0445 \u0441\u0442\u0430\u043D\u0446\u0438\u0439, \u043D\u043E \u0438\u0437\u043C\u0435\u043D\u044F\u0442\u044C \u0435\u0435 \u043D\u0435\u043B\u044C\u0437\u044F. \u0427\u0442\u043E\u0431\u044B \u0438\u0437\u043C\u0435\u043D\u0438\u0442\u044C " +
								"\u043A\u0430\u043A\u0438\u0435-\u0442\u043E \u043F\u0430\u0440\u0430\u043C\u0435\u0442\u0440\u044B, \u043D\u0443\u0436\u043D\u043E \u0432 ZENworks 3 \u0434\u043B\u044F \u0440\u0430\u0431\u043E\u0447\u0438\u0445 \u0441\u0442\u0430\u043D\u0446\u0438\u0439 \u0441\u043E\u0437\u0434\u0430\u0442\u044C \u043D\u043E\u0432\u044B\u0439 \u043E\u0431\u044A\u0435\u043A\u0442 '\u0420\u0430\u0431\u043E\u0447\u0430\u044F \u0441\u0442\u0430\u043D\u0446\u0438\u044F' " +
								"\u0438\u043B\u0438 '\u041F\u0430\u043A\u0435\u0442 \u043F\u043E\u043B\u044C\u0437\u043E\u0432\u0430\u0442\u0435\u043B\u044F' \u0438 \u0440\u0430\u0437\u0440\u0435\u0448\u0438\u0442\u044C \u0440\u0430\u0441\u0448\u0438\u0440\u0435\u043D\u043D\u044B\u0435 \u043F\u043E\u043B\u0438\u0442\u0438\u043A\u0438.\n\n" +
								"\u041F\u0440\u0438\u043C\u0435\u0447\u0430\u043D\u0438\u0435: \u044D\u0442\u0438 \u043F\u043E\u043B\u0438\u0442\u0438\u043A\u0438 \u043D\u0443\u0436\u043D\u043E \u0430\u043A\u0442\u0438\u0432\u0438\u0440\u043E\u0432\u0430\u0442\u044C \u0432 \u0441\u043E\u043E\u0442\u0432\u0435\u0442\u0441\u0442\u0432\u0443\u044E\u0449\u0435\u043C \u043E\u0431\u044A\u0435\u043A\u0442\u0435 " +
								"'\u0420\u0430\u0431\u043E\u0447\u0430\u044F \u0441\u0442\u0430\u043D\u0446\u0438\u044F' \u0438\u043B\u0438 '\u041F\u0430\u043A\u0435\u0442 \u043F\u043E\u043B\u044C\u0437\u043E\u0432\u0430\u0442\u0435\u043B\u044F'."},
		{"TEXT_WIDTH",			new Integer(350)},
		{"TEXT_HEIGHT",			new Integer(20)},
		// snapin-collection info	(These keys must stay the same, the text in quotes may be translated
		{"Snapin-Collection-Name",				"\u041F\u043E\u0434\u043A\u043B\u044E\u0447\u0430\u0435\u043C\u044B\u0439 \u043C\u043E\u0434\u0443\u043B\u044C \u043C\u0435\u043D\u0435\u0434\u0436\u0435\u0440\u0430 \u0440\u0430\u0431\u043E\u0447\u0435\u0439 \u0441\u0442\u0430\u043D\u0446\u0438\u0438 Acme"},
		{"Snapin-Collection-Description",		"\u041F\u043E\u0434\u043A\u043B\u044E\u0447\u0430\u0435\u043C\u044B\u0439 \u043C\u043E\u0434\u0443\u043B\u044C \u0434\u043B\u044F \u043A\u043E\u043D\u0444\u0438\u0433\u0443\u0440\u0438\u0440\u043E\u0432\u0430\u043D\u0438\u044F \u0441\u0438\u0441\u0442\u0435\u043C\u043D\u044B\u0445 \u043F\u043E\u043B\u0438\u0442\u0438\u043A  \u043F\u043E\u043B\u044C\u0437\u043E\u0432\u0430\u0442\u0435\u043B\u044F/\u0440\u0430\u0431\u043E\u0447\u0435\u0433\u043E \u0441\u0442\u043E\u043B\u0430"},
		{"Snapin-Collection-Copyright",			"Copyright (c) 2000 Acme, Inc.  \u0412\u0441\u0435 \u043F\u0440\u0430\u0432\u0430 \u0437\u0430\u0449\u0438\u0449\u0435\u043D\u044B."},
		{"Snapin-Collection-Vendor-Name", 		"Acme, Inc."},
		{"Snapin-Collection-Vendor-Address", 	"100 Example Way, Springfield, ST  00000-0000"},
		{"Snapin-Collection-Vendor-Support-URL","www.vendor.example/support"},
		{"Snapin-Collection-Vendor-Support-Phone","1-800-555-0100"}
	};
}
