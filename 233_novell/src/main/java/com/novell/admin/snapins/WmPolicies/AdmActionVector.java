package com.novell.admin.snapins.WmPolicies;

import java.io.EOFException;
import java.io.IOException;
import java.util.Vector;

/**
 * this class corresponds to the ACTIONLIST part of an ADM file.
 */
class AdmActionVector extends Vector {

   /**
    * This method constructs an Object based on <em>tokenizer's</em> content.
    *
    * @param   tokenizer
    */
   public AdmActionVector( AdmTokenizer tokenizer, String parentkeyname ) throws IOException, AdmSyntaxException
   {
      // The first token decides whether this group names its own key or inherits parentkeyname.
      String token = tokenizer.nextAdmToken().toUpperCase();
      try
      {
         // Each pass builds one AdmAction; a KEYNAME token starts a new group with its own key.
         while (true)
         {
            AdmAction action = new AdmAction();
            if (token.equals("KEYNAME"))
            {
               action.keyName = tokenizer.nextAdmToken();
               token = tokenizer.nextAdmToken().toUpperCase();
            }
            else
            {
               // Without a KEYNAME the group uses the key of the enclosing part.
               action.keyName = parentkeyname;
            }
            // Any number of VALUENAMEs, including none, belong to the current key.
            while (token.equals("VALUENAME"))
            {
               action.valueVector.addElement( new AdmRegistryValue(tokenizer));
               token = tokenizer.nextAdmToken().toUpperCase();
            }

            // Added even when it holds no values.
            addElement( action );

            if (token.equals("END"))
               break;
            else if (!token.equals("KEYNAME"))
               throw new AdmSyntaxException(tokenizer, "Unexpected token " + token + " in ACTIONLIST");
         }
         // Consumes the token that follows END, so the caller resumes after the closing
         // ACTIONLIST.
         token = tokenizer.nextAdmToken();
      }
      catch (EOFException eofe)
      {
         // An ACTIONLIST still open at end of input is reported as a syntax error, not a plain
         // EOF.
         throw new AdmSyntaxException(tokenizer, "Unexpected EOF");
      }
   }

   /**
    * this method writes the "action" of this class to the registry part of the global policy store
    *
    * @param   hive  A instance of the AdmRegistryKey class refering to the machine or user part of the registry.
    * @param   state This defines if the object should be written (Enabled state), deleted (Disabled state) or removed from the openLDAP object (not configured state)
    */
   public void writeHive( AdmRegistryKey hive, int state )
   {
      try
      {
         // Writes each key group in file order with the same state.
         for (int i = 0; i < size(); i++)
         {
            ((AdmAction) elementAt( i ) ).writeHive( hive, state );
         }
      }
      catch (ArrayIndexOutOfBoundsException aioob)
      {
      }
   }

}
