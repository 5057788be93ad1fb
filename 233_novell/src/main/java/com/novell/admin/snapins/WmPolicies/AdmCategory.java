/*
 * Parses one CATEGORY block from an ADM token stream into a Swing tree node whose children are
 * nested categories and policies read from the same tokenizer. The key name starts as the parent's
 * and can be replaced by KEYNAME, which affects only children parsed after it.
 */
package com.novell.admin.snapins.WmPolicies;

import java.io.EOFException;
import java.io.IOException;

import javax.swing.tree.DefaultMutableTreeNode;

public class AdmCategory extends DefaultMutableTreeNode {

   protected String keyName;

   /**
    * This method constructs an Object based on <em>tokenizer's</em> content.
    *
    * @param   tokenizer: The file from that the object is generated.
    */
   public AdmCategory( AdmTokenizer tokenizer, AdmRegistryKey hive, String parentkeyname ) throws IOException, AdmSyntaxException
   {
      super();
      allowsChildren = true;
      this.keyName = parentkeyname;

      try
      {
         // The token right after CATEGORY is the category's display name, kept as the node's user
         // object.
         userObject = tokenizer.nextAdmToken();

         while (true)
         {
            String token = tokenizer.nextAdmToken().toUpperCase();
            if (token.equals("POLICY"))
            {
               super.add( new AdmPolicy( tokenizer, hive, keyName ) );
            }
            else if (token.equals("END"))
            {
               // END must be followed by CATEGORY, so a stray END POLICY here throws.
               if (tokenizer.nextAdmToken().toUpperCase().equals("CATEGORY"))
                  break;
               else
                  throw new AdmSyntaxException( tokenizer );
            }
            else if (token.equals("CATEGORY"))
            {
               add( new AdmCategory(tokenizer, hive, keyName) );
            }
            else if (token.equals("KEYNAME"))
            {
               keyName = tokenizer.nextAdmToken();
            }
            else
            {
               throw new AdmSyntaxException(tokenizer);
            }
         }

      }
      catch (EOFException eofe)
      {
         // Reaching end of input before END CATEGORY is reported as a syntax error.
         throw new AdmSyntaxException(tokenizer, "Unexpected EOF");
      }
   }
}
