package com.novell.admin.iprint.server.web.utils;

import com.novell.admin.iprint.server.web.beans.SupportedLanguage;

import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

public class LangUtils {

	private static String copyrigthText = "© Copyright 2025 Example Vendor.";
	
	public static String getSupportedLanguageCode(Locale locale) {
		if (locale != null) {
			if (StringUtils.isNotBlank(locale.getCountry())) {
				// For a locale fr_CA, "fr_CA" is tried first. If no such constant exists, "fr" is
				// tried, and if that fails too, "en" is returned.
				String tempCode = locale.getLanguage() + "_" + locale.getCountry();
				if (isValid(tempCode)) {
					return tempCode;
				}
			}
			if (isValid(locale.getLanguage())) {
				return locale.getLanguage();
			}
		}
		return SupportedLanguage.en.name();
    }
	
	public static SupportedLanguage getSupportedLanguage(Locale locale) {
		String languageCode = getSupportedLanguageCode(locale);
		// This valueOf cannot fail, because the code either passed isValid or is en's own name.
		return SupportedLanguage.valueOf(languageCode);
    }
	
	private static boolean isValid(String code) {
		try {
			// Enum valueOf never returns null; it throws for unknown names. The catch is what
			// produces false, and the null check always passes.
			return (SupportedLanguage.valueOf(code) != null);
		}catch (Exception e) {
			return false;
		}	
	}
	
	public static String getCopyrightText() {
		return copyrigthText;
	}
	
	
	
	
	
}
