package com.novell.application.install.util;

import java.util.Locale;
import java.util.StringTokenizer;

/**
 * Wraps a java.util.Locale so that the install code can create, change and
 * pass around a locale of its own.
 */
public class InstallLocale
{
   /**
    * The wrapped locale.
    */
   private Locale currentLocale;
   /**
    * Captured once from the JVM default when the class loads; setDefault changes only this field,
    * never Locale.getDefault.
    */
   private static Locale defaultLocale = Locale.getDefault();

   /**
    * Construct an InstallLocale with the following parameters.
    * Missing language or country values are taken from the system default locale.
    * @param language The two character lowercase language code. (e.g. "en", "de")
    * @param country The two character uppercase country code (e.g. "US", "UK")
    * @param variant Optional variants of the language and country.
    */
   public InstallLocale(String language, String country, String variant)
   {
      // Missing parts come from the JVM default, not from defaultLocale, so setDefault has no
      // effect on them.
      currentLocale = Locale.getDefault();

      if(language == null || language.equals(""))
      {
         language = currentLocale.getLanguage();
      }

      if(country == null || country.equals(""))
      {
         country = currentLocale.getCountry();
      }

      if(variant == null || variant.equals(""))
      {
         currentLocale = new Locale(language, country);
      }
      else
      {
         currentLocale = new Locale(language, country, variant);
      }
   }

   /**
    * Wraps whatever default is current at construction; a later setDefault does not change this
    * instance.
    */
   public InstallLocale()
   {
      currentLocale = defaultLocale;
   }

   /**
    * Construct an InstallLocale wrapping the given Locale.
    * @param locale The Locale to use.
    */
   protected InstallLocale(Locale locale)
   {
       currentLocale = locale;
   }

   /**
    * Get the default locale.
    */
   public static InstallLocale getDefault()
   {
       return new InstallLocale(defaultLocale);
   }

   /**
    * Set the default locale.
    */
   public static void setDefault(InstallLocale locale)
   {
       defaultLocale = locale.currentLocale;
   }

   /**
    * Make sure toString is implemented to return a locale string.
    */
   public String toString()
   {
       // Null only when the protected constructor was given a null Locale.
       if(currentLocale != null)
           return currentLocale.toString();
       else
           return null;
   }

   /**
    * Sets the locale from a string of the form language_country_variant.
    */
   public void setLocaleFromString(String theLocale)
   {
	   String language = null;
	   String country = null;
	   String variant = null;
	   
	   // Empty tokens are skipped, so "en__X" gives country "X". "de_DE" gives language "de",
	   // country "DE" and no variant. An empty string leaves language null, and the Locale
	   // constructor then throws NullPointerException.
	   StringTokenizer st = new StringTokenizer(theLocale, "_");
	   
	   if(st.hasMoreTokens())
		   language = st.nextToken();
	   if(st.hasMoreTokens())
		   country = st.nextToken();
	   if(st.hasMoreTokens())
		   variant = st.nextToken();

	   // A bare language such as "en" gets an empty country.
	   if(country == null)
		   country = "";
	   
	   if(variant == null)
		   currentLocale = new Locale(language, country);
	   else
		   currentLocale = new Locale(language, country, variant);
   }
   /**
    * Providing a package-private method of returning the Locale to use with
    * Java methods.
    */
   Locale getLocale()
   {
       return currentLocale;
   }
}
