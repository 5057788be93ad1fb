package com.novell.admin.snapins.WmPolicies;

import java.io.EOFException;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Holds one preprocessed ADM stream and builds its user and machine trees only on first request.
 */
public class AdmFile {

   protected AdmPreprocessBuffer buffer;
   protected AdmRegistryKey userKey;
   protected AdmRegistryKey machineKey;
   protected AdmClass userClass;
   protected AdmClass machineClass;

   /**
    * Constructs a AdmFile Object based on the stream <em>admstream</em>.
    *
    * @param   admstream: The stream the ADM content is read from
    * @param   hive: The registry hive holding the user and machine keys
    */
   public AdmFile( InputStream admstream, AdmRegistryHive hive ) throws IOException, AdmSyntaxException
   {
      super();
      // The whole stream is read into the buffer here, before either tree is built.
      buffer = new AdmPreprocessBuffer( admstream );
      userKey = hive.getUser();
      machineKey = hive.getMachine();
   }

   /**
    * This method returns an instance of AdmClass containing a Machine policies.
    * If used the first time, it does all the stuff nessecary instantiating and adds all policies
    * to a wrapper menu.
    */
   public AdmClass getMachine() throws AdmSyntaxException, IOException
   {
      // Built at most once; later calls return the same tree with any unsaved edits.
      if (machineClass == null){
         // Construction parses the machine section and already reads the hive.
         machineClass = new AdmClass(buffer.getMachineTokenizer(), machineKey, AdmClass.MACHINE_ROOT_NODE);
         machineClass.readHive( machineKey );
      }
      return machineClass;
   }

   /**
    * This method returns an instance of AdmClass containing a User policies.
    * If used the first time, it does all the stuff nessecary instantiating and adds all policies
    * to a wrapper menu.
    */
   public AdmClass getUser() throws AdmSyntaxException, IOException
   {
      if (userClass == null){
         userClass = new AdmClass (buffer.getUserTokenizer(), userKey, AdmClass.USER_ROOT_NODE);
         userClass.readHive( userKey );
      }
      return userClass;
   }

   /**
    * Unit test method.
    */
   public static void main(String argv[])
   {
      try {
         AdmRegistryHive admhive = new AdmRegistryHive(new java.io.FileInputStream(argv[1]));
         // argv[1] is both the hive read above and the output written at the end.
         FileOutputStream polfileout = new java.io.FileOutputStream(argv[1]);

         AdmFile admfile = new AdmFile(new java.io.FileInputStream(argv[0]), admhive );

         // Only the user tree is built, so writeHive below writes only user policies.
         admfile.getUser();

         admfile.writeHive();
         admhive.write(polfileout);
         polfileout.flush();
         polfileout.close();
      }
      catch( FileNotFoundException e ) {
         System.out.println("could not one of the specified files");
      }
      catch( java.io.EOFException eof ) {
         System.out.println("Reached EOF");
      }
      catch( AdmSyntaxException ase ) {
         System.out.println( ase.getMessage() );
      }
      catch( IOException ioe ) {
         System.out.println("caught IOException");
      }
      System.exit(0);
   }

   /**
    * this method writes the changes collected by this instance to the registry part of the global policy store
    */
   public void writeHive()
   {
      // A tree never requested was never built and is not written.
      if (machineClass!= null)
         machineClass.writeHive( machineKey );
      if (userClass != null)
         userClass.writeHive( userKey );
   }
}
