/*
 * Holds a lookup table that maps language and country codes to display names for message files.
 * ListOfMessageFiles finds the first row whose language code matches and takes the language name
 * from it. It then scans forward through the rows with that same language code to find the
 * country.
 */
package com.novell.application.install;

class LanguageAndCountryCodes
{
	/**
	 * Each row is language code, country code, language name, country name. Rows sharing a
	 * language code must stay together, because the forward scan stops at the first different
	 * language. For "fr" with "CA" the first match gives French, and the scan reaches the Canada
	 * row next.
	 */
	static final Object[][] LCTable =
	{
	           { "da", "DK", "Danish",                "Denmark" },
	           { "de", "AT", "German",                "Austria" },
	           { "de", "CH", "German",                "Switzerland" },
	           { "de", "DE", "German",                "Germany" },
	           { "el", "GR", "Greek",                 "Greece" },
	           { "en", "CA", "English",               "Canada" },
	           { "en", "GB", "English",               "United Kingdom" },
	           { "en", "IE", "English",               "Ireland" },
	           { "en", "US", "English",               "United States" },
	           { "es", "ES", "Spanish",               "Spain" },
	           { "fi", "FI", "Finnish",               "Finland" },
	           { "fr", "BE", "French",                "Belgium" },
	           { "fr", "CA", "French",                "Canada" },
	           { "fr", "CH", "French",                "Switzerland" },
	           { "fr", "FR", "French",                "France" },
	           { "it", "CH", "Italian",               "Switzerland" },
	           { "it", "IT", "Italian",               "Italy" },
	           { "ja", "JP", "Japanese",              "Japan" },
	           { "ko", "KR", "Korean",                "Korea" },
	           { "nl", "BE", "Dutch",                 "Belgium" },
	           { "nl", "NL", "Dutch",                 "Netherlands" },
	           { "no", "NO", "Norwegian (Nynorsk)",   "Norway" },
	           { "no", "NO_B", "Norwegian (Bokm\u00E5l)", "Norway" },
	           { "pt", "PT", "Portuguese",            "Portugal" },
	           { "sv", "SE", "Swedish",               "Sweden" },
	           { "tr", "TR", "Turkish",               "Turkey" },
	           { "zh", "CN", "Chinese (Simplified)",  "China" },
	           { "zh", "TW", "Chinese (Traditional)", "Taiwan" } 		
	};
}
