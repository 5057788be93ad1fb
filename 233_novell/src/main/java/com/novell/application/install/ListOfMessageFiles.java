package com.novell.application.install;

import java.io.File;

/** Structure that describes array of message files that were found.
   It is assumed that caller will generate this list when appropriate.
   (see the constructor to understand what is actually passed in and how
   to call this class)
   The results includes only files which matched the criteria.
   */
public class ListOfMessageFiles
{
   /**
    * These stay 0 and null when the directory cannot be read or no file matches.
    */
   public int                       length;
   public MessageFileInfoObject [] aMFO;

   /** Read in directory and parse each file found
   @param  sPath          path where filename is
   @param  sMsgRoot        part of filenames that matches to be considered message file
   */
   public ListOfMessageFiles ( String sPath, String sMsgRoot )
   {
      int           iFileCount         = 0;
      int           iMessageFileCount  = 0;
      int           iLanguageCodePos   = 0;
      int           iCountryCodePos    = 0;
      int           iEndOfCountryCode  = 0;
      StringBuffer  sMsgFileName;
      String [ ]    asFile           = null;
      File          tFile            = null;
      File          tPath            = null;

      // first see if the directory exists
      tPath = new File ( sPath );
      if ( !tPath.isDirectory ()
      ||   !tPath.exists      ()
      ||    tPath.canRead     () == false )
      {
         tPath = null;
         return;
      }

      /* get all files in directory that match. Start counting but we'll
         change that number alter after matches are tested. */
      asFile         = tPath.list();
      iFileCount     = asFile.length;

      // loop thru directory and see which files match
      int  iNumOfEntries = asFile.length;
      sMsgFileName      = new StringBuffer ( sPath );
      if ( sPath.endsWith (System.getProperty("file.separator") ) == false )
      {
         sMsgFileName = sMsgFileName.append ( System.getProperty("file.separator") );
      }
      for ( int i = 0; i < asFile.length; i++ )
      {
         // only match for files
         tFile = new File ( sMsgFileName.toString () + asFile [ i ] );
         if ( tFile.isFile () == false )
         {
            iFileCount --;
            tFile = null;
            tFile = null;
            continue;
         }
         // strip off any language codes - we'll just want base name.
         String sRootMsgFile = tFile.getName ();
         // Base name is the part before the first "_", so "NISPMsg_de_DE.txt" gives "NISPMsg". A
         // name with no "_" must equal the root exactly, extension included.
         if (    ( iCountryCodePos = sRootMsgFile.indexOf( MessageFileConstants.S_BAR ) )
              > 0 )
         {
            sRootMsgFile = sRootMsgFile.substring(0,iCountryCodePos);
         }
         if (    sRootMsgFile.length () != sMsgRoot.length ()
              || sRootMsgFile.equals (sMsgRoot) == false )
         {
            iFileCount --;
            continue;
         }

         // Matches are compacted to the front of asFile, so iFileCount ends equal to
         // iMessageFileCount.
         asFile [ iMessageFileCount ++ ] = asFile [ i ];
         sRootMsgFile = null;
         tFile    = null;
         tFile    = null;
         continue;
      } // end for

      if ( iFileCount > 0 )
      {
         MessageFileInfoObject [] aMFO = new MessageFileInfoObject [ iFileCount ];
         MessageFileInfoObject mfo;
         for ( int i = 0; i < iFileCount; i++ )
         {
            mfo = new MessageFileInfoObject();
            mfo.setFileName( asFile[ i ] );
            aMFO [ i ] = mfo;
            mfo = null;
            iLanguageCodePos   = 0;
            iCountryCodePos    = 0;
            // Text between the first "_" and the first "." is split at "_". "de_DE" gives language
            // "de" and country "DE". "de" alone gives a language only. "x_y_z" gives country "y".
            if (    ( iLanguageCodePos = asFile[ i ].indexOf (MessageFileConstants.S_BAR ))
                 > 0 )
            {
               iEndOfCountryCode = asFile[ i ].indexOf (MessageFileConstants.S_DOT );
               if ( iEndOfCountryCode <= 0 )
               {
                  iEndOfCountryCode = asFile[ i ].length();
               }
               String sLanCntTemp = asFile[ i ].substring (    iLanguageCodePos + 1,
                                                                 iEndOfCountryCode );
               int iLanguageEnd = 0;
               if ( ( iLanguageEnd   = sLanCntTemp.indexOf ( MessageFileConstants.S_BAR ) )
                    <= 0 )
               {
                  iLanguageEnd = sLanCntTemp.length ();
               }
               if ( iLanguageEnd > 0 )
               {
                  aMFO [ i ].setLanguageCode( sLanCntTemp.substring (   0,
                                               iLanguageEnd ) );
               }
               iCountryCodePos = iLanguageEnd + 1;
               int iCountryEnd = sLanCntTemp.lastIndexOf ( MessageFileConstants.S_BAR );
               if ( iCountryEnd <= iCountryCodePos )
               {
                  iCountryEnd = sLanCntTemp.length ();
               }
               if ( iCountryEnd > iCountryCodePos )
               {
                  aMFO [ i ].setCountryCode(  sLanCntTemp.substring (   iCountryCodePos,
                                              iCountryEnd ) );
               }
            }

            // lookup language and country names
            int iLanguageIndex = 0;
            // If no row matches, iLanguageIndex equals the table length and the while loop is
            // skipped.
            for ( iLanguageIndex = 0; iLanguageIndex < LanguageAndCountryCodes.LCTable.length; iLanguageIndex++ )
            {
               if ( LanguageAndCountryCodes.LCTable [ iLanguageIndex ][ 0 ].equals( aMFO [ i ].sLanguageCode ) )
               {
                  aMFO [ i ].setLanguageName( ( String ) LanguageAndCountryCodes.LCTable [ iLanguageIndex ][ 2 ] );
                  break;
               }
            }
            // Walks the adjacent rows of the same language looking for the country code.
            while (    ( iLanguageIndex < LanguageAndCountryCodes.LCTable.length )
                    && ( LanguageAndCountryCodes.LCTable[ iLanguageIndex ][ 0 ].equals( aMFO [ i ].getLanguageCode() ) ) )
            {
               if (    LanguageAndCountryCodes.LCTable [ iLanguageIndex ][ 1 ].equals( aMFO [ i ].getCountryCode() ))
               {
                  aMFO [ i ].setCountryName( ( String ) LanguageAndCountryCodes.LCTable [ iLanguageIndex ][ 3 ] );
                  break;
               }
               iLanguageIndex++;
            } // end while
         } // end for

         // Set only when at least one file matched.
         this.aMFO = aMFO;
         this.length = iFileCount;
      } // end if ( iFileCount > 0 )

      asFile = null;
      tPath = null;

      return;
   }

   // Constructors
   public ListOfMessageFiles ()
   {
      // Defaults to the current directory and the standard message root.
      this (    ".",
              MessageFileConstants.S_MSGFILE_ROOT    );
   }

   public ListOfMessageFiles ( String  sPath )
   {
      this (    sPath,
              MessageFileConstants.S_MSGFILE_ROOT    );
   }

} // end class ListOfMessageFiles
