package com.novell.admin.snapins.WmPolicies;

import java.io.EOFException;
import java.io.IOException;
import java.util.Enumeration;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Root of one policy tree, user or machine; its children are top-level categories.
 */
public class AdmClass extends DefaultMutableTreeNode {

   static protected String USER_ROOT_NODE = "Default User";
   static protected String MACHINE_ROOT_NODE = "Default Computer";

   /**
    * this method construct a AdmClass object using the given tokenizer and the given node
    *      as root node.
    *
    * @param   tokenizer  A instance of the AdmTokenizer class you want to read the
    *                     classes content from
    * @param   hive       RegistryKey
    */
   public AdmClass( AdmTokenizer tokenizer, AdmRegistryKey hive, String node ) throws AdmSyntaxException, IOException
   {
      super();
      allowsChildren = true;
      userObject = node;
      try
      {
         if (tokenizer != null){
            // The two leading tokens of the class section are read and skipped.
            tokenizer.nextAdmToken();
            tokenizer.nextAdmToken();

            // Only CATEGORY blocks may follow at top level; any other token is a syntax error.
            while (tokenizer.nextAdmToken().toUpperCase().equals("CATEGORY"))
               add( new AdmCategory(tokenizer, hive, new String("") ));

            throw new AdmSyntaxException(tokenizer);
         }
      }
      catch( EOFException eofe ) {
         // End of input is the normal end of a class section; the tree is then filled from the
         // hive.
         readHive(hive);
      }
   }

   /**
    * this method reads the current state of the classes policies from the global policy store
    *
    * @param   hive  A instance of the AdmRegistryKey class refering to the machine or user part of the registry.
    */
   protected void readHive( AdmRegistryKey hive )
   {
      // Breadth-first walk reaches policies at every category depth; all other nodes are skipped.
      Enumeration enumeration = breadthFirstEnumeration();
      while (enumeration.hasMoreElements())
      {
         Object current = enumeration.nextElement();
         if (current instanceof AdmPolicy)
         {
            ((AdmPolicy)current).readHive( hive );
         }
      }
   }

   /**
    * this method writes the policies contained in this class to the registry part of the global policy store
    *
    * @param   hive  A instance of the AdmRegistryKey class refering to the machine or user part of the registry.
    */
   protected void writeHive( AdmRegistryKey hive )
   {
      // Same walk as readHive, so every policy in the tree writes its state.
      Enumeration enumeration = breadthFirstEnumeration();
      while (enumeration.hasMoreElements())
      {
         Object current = enumeration.nextElement();
         if (current instanceof AdmPolicy)
         {
            ((AdmPolicy)current).writeHive( hive );
         }
      }
   }
}
