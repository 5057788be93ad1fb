/*
 * Turns a dollar-separated list of directory language names into an array of Locales. The list is
 * split on "$". Each piece is mapped to an ISO code through a fixed name table, or kept if it is
 * already an ISO language or language_country code, and then built into a Locale. Unknown pieces
 * are dropped, so the array can be shorter than the list or empty. The session argument is not
 * used.
 */
package com.novell.nps.serviceProviders;

import com.novell.nps.sessionManager.PortalSession;

import java.util.Arrays;
import java.util.Locale;
import java.util.Vector;

public class NetwareLang implements DirLanguage
{
	public Locale[] convertDirLangsToISOLocales(String dirLangs, PortalSession session)
	{
		Vector newLocales =  convertNWDirLangsToISOLocales(dirLangs);
		return vectorToLocales(newLocales);
	}

	/*
 	* Converts a single iManager language to ISO
	*/
	private static String convertNWtoISO( String currentLang)
	{
		// Names match ignoring case; CHINESES and CHINESET both yield "zh", so the two cannot be
		// told apart afterwards.
		if (currentLang.equalsIgnoreCase("ENGLISH"))
			return("en");
		else if ( currentLang.equalsIgnoreCase("DEUTSCH"))
			return("de");
		else if ( currentLang.equalsIgnoreCase("ESPANOL"))
			return("es");
		else if ( currentLang.equalsIgnoreCase("FRANCAIS"))
			return("fr");
		else if ( currentLang.equalsIgnoreCase("ITALIANO"))
			return("it");
		else if ( currentLang.equalsIgnoreCase("NIHONGO"))
			return("ja");
		else if ( currentLang.equalsIgnoreCase("DANSK"))
			return("da");
		else if ( currentLang.equalsIgnoreCase("NEDERLAN"))
			return("nl");
		else if ( currentLang.equalsIgnoreCase("CHINESES"))
			return("zh");	// Will this load properly for script?
		else if ( currentLang.equalsIgnoreCase("CHINESET"))
			return("zh");	// Will this load properly for script?
		else if ( currentLang.equalsIgnoreCase("SUOMI"))
			return("fi");
		else if ( currentLang.equalsIgnoreCase("HANGUL"))
			return("ko");
		else if ( currentLang.equalsIgnoreCase("NORSK"))
			return("no");
		else if ( currentLang.equalsIgnoreCase("PORTUGUE"))
			return("pt");
		else if ( currentLang.equalsIgnoreCase("RUSSKI"))
			return("ru");
		else if ( currentLang.equalsIgnoreCase("SVENSKA"))
			return("sv");
		else if ( (currentLang.length() == 2) && (Arrays.asList(Locale.getISOLanguages()).contains(currentLang)))
			return (currentLang);						// Some Languages are unique and do not need a country to accompany them
		else if (currentLang.length() == 5)
		{
			// Five-character form such as "de_DE": characters 0-1 must be a lowercase ISO language
			// and 3-4 an uppercase ISO country, since the contains checks are case-sensitive;
			// character 2 is never checked.
			if ((Arrays.asList(Locale.getISOLanguages()).contains(currentLang.substring(0,2))) &&
		    		(Arrays.asList(Locale.getISOCountries()).contains(currentLang.substring(3))))
				return(currentLang);
		}
		// A null result tells the caller to skip this piece.
		return null;// Unknown language
	}

	/*
 	* Converts a dollar-sign separated list of iManager languages to ISO
	* Return Vector contains the matching Locales
	*/
	private static Vector convertNWDirLangsToISOLocales(String dirLangs)
	{
		Vector localeVec = new Vector();
		// A null input gives an empty result. For "ENGLISH$$de_DE" the empty middle piece maps to
		// null and is skipped, giving [en, de_DE]; a trailing "$" likewise adds nothing.
		while (dirLangs != null)
		{
			String currentLang = null;
			String isoLang = "";
			int index = dirLangs.indexOf("$");
			if (index != -1)
			{
				currentLang = dirLangs.substring(0, index);
				dirLangs = dirLangs.substring(index+1);
			}
			else
			{
				currentLang = dirLangs;
				dirLangs = null;
			}

			isoLang = convertNWtoISO(currentLang);
			String newLang = null;
			if (null != isoLang)
			{
				Locale newLocale = convertISOStringToLocale(isoLang);
				localeVec.add(newLocale);
			}
		}
		return localeVec;
	}

	/**
	 * Splits at the first underscore, so "de_DE" gives Locale("de","DE") and "en" gives an empty
	 * country.
	 */
	static Locale convertISOStringToLocale(String isoLocale)
	{
		String language = null;
		String country = null;

		// Break up the locale into the language and country
		int index = isoLocale.indexOf("_");
		if (index != -1)
		{
			language = isoLocale.substring(0, index);
			country = isoLocale.substring(index+1);
		}
		else
		{
			language = isoLocale;
			country = "";
		}
		return new Locale(language, country);
	}


	/**
	 * Copies the vector into a typed array, keeping input order.
	 */
	private static Locale[] vectorToLocales(Vector localeVec)
	{
		Locale[] isoLocales = new Locale[localeVec.size()];
			int i=0;
			for (i=0; i<localeVec.size(); i++)
			{
				isoLocales[i] = (Locale)localeVec.get(i);
			}
			return isoLocales;
	}
}
