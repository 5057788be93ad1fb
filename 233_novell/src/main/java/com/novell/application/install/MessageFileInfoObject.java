package com.novell.application.install;

/** Structure defining information about message files found.
   This class only defines the structure.  The ListOfMessageFiles class
   has the code to create instances of this
   */
public class MessageFileInfoObject
{
   /**
    * Package-private: ListOfMessageFiles reads sLanguageCode directly. Codes and names stay null
    * when the file name has none or the table holds no match.
    */
   String sFileName;
   String sLanguageCode;
   String sCountryCode;
   String sLanguageName;
   String sCountryName;
   
   public void setFileName( String fileName )
   {
      sFileName = fileName;
   }
   
   public void setLanguageCode( String languageCode )
   {
      sLanguageCode = languageCode;
   }
   
   public void setCountryCode( String countryCode )
   {
      sCountryCode = countryCode;
   }
   
   public void setLanguageName( String languageName )
   {
      sLanguageName = languageName;
   }
   
   public void setCountryName( String countryName )
   {
      sCountryName = countryName;
   }
   
   public String getFileName()
   {
      return( sFileName );
   }
   
   public String getLanguageCode()
   {
      return( sLanguageCode );
   }
   
   public String getCountryCode()
   {
      return( sCountryCode );
   }
   
   public String getLanguageName()
   {
      return( sLanguageName );
   }
   
   public String getCountryName()
   {
      return( sCountryName );
   }
}
