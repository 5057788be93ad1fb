/*
 * Lists the supported language codes, each paired with a display name written as HTML character
 * references. The code returned by getCode is the constant name itself, such as pt_BR.
 */
package com.novell.admin.iprint.server.web.beans;

public enum SupportedLanguage {
	ca("Catal&#224;"), cs_CZ("&#268;esky (&#268;esk&#225; republika)"), de("Deutsch"), en("English"), es(
			"Espa&#241;ol"), fr("Fran&#231;ais"), hu_HU(
			"Magyar (Magyarorsz&#225;g)"), it("Italiano"), ja(
			"&#26085;&#26412;&#35486; (&#26085;&#26412;)"), nl("Nederlands"), pl("Polski"), pt_BR(
			"Portugu&#234;s (Brasil)"), ru_RU(
			"P&#1091;&#1089;&#1089;&#1082;&#1080;&#1081; (&#1056;&#1086;&#1089;&#1089;&#1080;&#1103;)"), sk("Slovensky"), zh_CN(
			"&#31616;&#20307;&#20013;&#25991;(&#20013;&#22269;)"), zh_TW("&#32321;&#39636;&#20013;&#25991;(&#21488;&#28771;)");

	private String htmlName;

	SupportedLanguage(String htmlName) {
		this.htmlName = htmlName;
	}

	public String getCode() {
		return this.name();
	}

	public String getHtmlName() {
		return htmlName;
	}

	public static SupportedLanguage toSupportedLanguageCode(String langCode) {
		try {
			// valueOf is case-sensitive and needs the exact constant name, so "pt_BR" matches,
			// while "pt-BR", "PT_BR" and null all fall back to en.
			return SupportedLanguage.valueOf(langCode);
		} catch (Exception e) {
			return en;
		}
	}

}
