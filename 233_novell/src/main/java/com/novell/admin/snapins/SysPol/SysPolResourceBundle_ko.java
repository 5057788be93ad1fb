package com.novell.admin.snapins.SysPol;

import java.util.ListResourceBundle;

/**
 * Only the keys in contents resolve here; any other key goes to the parent bundle, if any, and
 * then throws MissingResourceException. The Integer values under TEXT_WIDTH and TEXT_HEIGHT must
 * be read with getObject, since getString casts to String and fails on them.
 */
public class SysPolResourceBundle_ko extends ListResourceBundle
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
      return contents;
	}

	// Constants -----------------------------------------------------------------
	static private final Object[][] contents =	new Object[][]
	{
		{"SYSPOL_PAGE",   		"\uC2DC\uC2A4\uD15C \uC815\uCC45"},
		{"SYSPOL_MENU",	  		"\uC124\uC815"},
		{"SYSPOL_DESCRIPTION",  "\uC0AC\uC6A9\uC790/\uB370\uC2A4\uD06C\uD0D1 \uC2DC\uC2A4\uD15C \uC815\uCC45 \uAD6C\uC131\uC6A9 \uC2A4\uB0C5\uC778"},
		{"SYSPOL_DETAILS_PART1","ZENworks for Desktops 2\uC758 \uC2DC\uC2A4\uD15C \uC815\uCC45 \uAE30\uB2A5\uC740 \uC774\uC81C ZENworks for Desktops 3 \uD655\uC7A5 \uC815\uCC45\uC758 \uBD80\uBD84\uC785\uB2C8\uB2E4.\n\n" +
								 							" \u0020Windows NT\uC758 \uACBD\uC6B0 \uD655\uC7A5 \uC815\uCC45\uC5D0 \uC788\uB294 COMMON.ADM, WINNT.ADM, ZAKWINNT.ADM \uD30C\uC77C\uC744 \uC0AC\uC6A9\uD558\uC2ED\uC2DC\uC624.\n" +
							 								" \u0020Windows 95/98\uC758 \uACBD\uC6B0 \uD655\uC7A5 \uC815\uCC45\uC5D0 \uC788\uB294 ADMIN.ADM \uD30C\uC77C\uC744 \uC0AC\uC6A9\uD558\uC2ED\uC2DC\uC624.\n"},
		{"SYSPOL_DETAILS_PART2","\uC774 \uC815\uCC45\uC774 ZENworks for Desktops 2\uC5D0\uC11C \uB9C8\uC774\uADF8\uB808\uC774\uC158\uB418\uC5C8\uC73C\uBA74 \uD574\uB2F9 \uAE30\uB2A5\uC744 ZENworks for Desktops 3\uC5D0\uC11C \uC0AC\uC6A9\uD560 \uC218 \uC788\uC9C0\uB9CC \uC815\uCC45\uC744 \uD3B8\uC9D1\uD558\uAC70\uB098 \uC218\uC815\uD560 \uC218\uB294 \uC5C6\uC2B5\uB2C8\uB2E4. \uC774\uB7EC\uD55C \uC124\uC815\uC744 \uBCC0\uACBD\uD558\uB824\uBA74 ZENworks for Desktops 3\uC5D0 \uC0C8\uB85C\uC6B4 \uC6CC\uD06C\uC2A4\uD14C\uC774\uC158 \uB610\uB294 \uC0AC\uC6A9\uC790 \uD328\uD0A4\uC9C0\uB97C \uC791\uC131\uD558\uACE0 \uD655\uC7A5 \uC815\uCC45\uC744 \uC0AC\uC6A9\uD574\uC57C \uD569\uB2C8\uB2E4.\n\n\uC54C\uC544\uB450\uAE30: \uC774\uB7EC\uD55C \uC815\uCC45\uC740 \uD574\uB2F9 \uC6CC\uD06C\uC2A4\uD14C\uC774\uC158 \uB610\uB294 \uC0AC\uC6A9\uC790 \uD328\uD0A4\uC9C0\uC5D0 \uD65C\uC131\uD654\uB418\uC5B4 \uC788\uC5B4\uC57C \uD569\uB2C8\uB2E4."},
		{"TEXT_WIDTH",			new Integer(350)},
		{"TEXT_HEIGHT",			new Integer(20)},
		// snapin-collection info	(These keys must stay the same, the text in quotes may be translated
		{"Snapin-Collection-Name",				"Acme \uC6CC\uD06C\uC2A4\uD14C\uC774\uC158 \uAD00\uB9AC\uC790 \uC2A4\uB0C5\uC778"},
		{"Snapin-Collection-Description",		"\uC0AC\uC6A9\uC790/\uB370\uC2A4\uD06C\uD0D1 \uC2DC\uC2A4\uD15C \uC815\uCC45 \uAD6C\uC131\uC6A9 \uC2A4\uB0C5\uC778"},
		{"Snapin-Collection-Copyright",			"Copyright (c) 2000 Acme, Inc.  All Rights Reserved."},
		{"Snapin-Collection-Vendor-Name", 		"Acme, Inc."},
		{"Snapin-Collection-Vendor-Address", 	"100 Example Way, Springfield, ST  00000-0000"},
		{"Snapin-Collection-Vendor-Support-URL","www.vendor.example/support"},
		{"Snapin-Collection-Vendor-Support-Phone","1-800-555-0100"}
	};
}
