/*
 * Copies a reference Application object's attributes into one or more destination objects,
 * creating each destination first. CopyAppObjectToMultipleDest drives the work. It calls
 * CreateAppObject for each destination name and opens a DataSet for each one. It then enumerates
 * the reference object's directory attributes to learn each attribute's ID and syntax. For each
 * attribute that is selected, CopyAttribute reads the value from the reference DataSet and writes
 * it to every usable destination. The export flags decide which groups of attributes are selected.
 * createGUIDForAppObject separately writes an App:GUID string into one named object.
 */
package com.novell.application.zenworks.nal.common.lib;

import com.novell.application.zenworks.nal.common.lib.config.DataSet;
import com.novell.application.zenworks.nal.common.lib.config.DataSource;
import com.novell.application.zenworks.nal.common.lib.config.DataSourceException;
import com.novell.application.zenworks.services.ndsutils.NDSUtils;
import com.novell.service.nds.NdsAttributeValue;
import com.novell.service.nds.NdsCaseIgnoreString;
import com.novell.service.nds.NdsOctetString;

import java.io.InputStream;
import java.util.Hashtable;
import java.util.Vector;

import javax.naming.Context;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;

public class CopyAppObject
{
   /**
    * Bit flags that callers OR together into exportFlag; each one selects a group of attributes in
    * CopyAppObjectToMultipleDest. APP_EXPORT_ALL (0xFF) sets all eight bits.
    */
   public final int APP_EXPORT_PROPERTIES     =0x01;
   public final int APP_EXPORT_REGISTRY       =0x02;
   public final int APP_EXPORT_INI            =0x04;
   public final int APP_EXPORT_FILES          =0x08;
   public final int APP_EXPORT_TEXT           =0x10;
   public final int APP_EXPORT_ICON	      =0x20;
   public final int APP_EXPORT_ENVARS	      =0x40;
   public final int APP_EXPORT_PACKAGEPATH    =0x80;   
   public final int APP_EXPORT_ALL	      =0xFF;   

   // attr_syntax is the NDS syntax id of the attribute
   private void CopyAttribute(DataSet src_attr_set,
                              DataSet[] destlist,
                              String obj,
                              int attr_syntax,
                              boolean multi_valued)
   {
      try
      {
         // The case is chosen by the syntax id of the attribute's first directory value. Syntax
         // ids not listed here fall out of the switch, so those attributes are silently not
         // copied.
         switch(attr_syntax)
         {
            case 2:
              if(multi_valued)
              {
                 // Reads the source value, defaulting to a one-element array holding "" when the
                 // attribute is missing, then writes the same array to each destination.
                 String[] vals = src_attr_set.getCaseExactStrings(obj, 
                                                                   new String[]{""});                    
                 for(int count =0;count<destlist.length;count++)
                 {
                    // Null slots belong to destinations whose creation returned neither 0 nor
                    // -606, so they are skipped.
                    if(destlist[count] != null)
                    {
                       destlist[count].setCaseExactStrings(obj, vals);
                    }
                 }                    
              }
              else
              {
                 String val = src_attr_set.getCaseExactString(obj, "");                    
                 for(int count =0;count<destlist.length;count++)
                 {
                    if(destlist[count] != null)
                    { 
                       destlist[count].setCaseExactString(obj, val);
                    }
                 }
              }
              break;
           // Same pattern as above, using the local-string accessors.
           case 3:
              if(multi_valued)
              {
                 String[] vals = src_attr_set.getLocalStrings(obj, 
                                                               new String[]{""});                     
                 for(int count =0;count<destlist.length;count++)
                 {
                    if(destlist[count] != null)
                    {
                       destlist[count].setLocalStrings(obj, vals);
                    }
                 }                                    
              }
              else
              {
                 String val = src_attr_set.getLocalString(obj, "");                    
                 for(int count =0;count<destlist.length;count++)
                 {
                    if(destlist[count] != null)
                    { 
                       destlist[count].setLocalString(obj, val);
                    }
                 }
              }
              break;
           // Same pattern as above, using the plain string accessors.
           case 9:
              if(multi_valued)
              {
                 String[] vals = src_attr_set.getStrings(obj, 
                                                                new String[]{""});                    
                 for(int count =0;count<destlist.length;count++)
                 {
                    if(destlist[count] != null)
                    {
                       destlist[count].setStrings(obj, vals);
                    }
                 }                    
              }
              else
              {
                 String val = src_attr_set.getString(obj, "");                    
                 for(int count =0;count<destlist.length;count++)
                 {
                    if(destlist[count] != null)
                    { 
                       destlist[count].setString(obj, val);
                    }
                 }
              }
              break;
           // Integer syntax. A missing attribute defaults to {0} when multi-valued, or to 0 when
           // single-valued.
           case 8:
              if(multi_valued)
              {
                 int[] vals = src_attr_set.getInts(obj, 
                                                   new int[]{0});                    
                 for(int count =0;count<destlist.length;count++)
                 {
                    if(destlist[count] != null)
                    {
                       destlist[count].setInts(obj, vals);
                    }
                 }                     
              }
              else
              {
                 int val = src_attr_set.getInt(obj, 0);                    
                 for(int count =0;count<destlist.length;count++)
                 {
                    if(destlist[count] != null)
                    { 
                       destlist[count].setInt(obj, val);
                    }
                 }                    
              }
              break;
           // Stream-valued attributes are copied the same way whether or not they are
           // multi-valued. A new stream is read from the source for each destination, because a
           // stream can only be consumed once. The default is null.
           case 21:
              for(int count =0;count<destlist.length;count++)
              {
                 if(destlist[count] != null)
                 {                     
                    InputStream val = src_attr_set.getInputStream(obj, null);
                    destlist[count].setInputStream(obj, val);
                 }
              }
              break;
         }
      }
      catch (DataSourceException e)
      {
         // A DataSourceException stops this attribute part-way, so destinations after the failing
         // one keep their old value. Other attributes are still copied.
         System.out.println("Failed to copy "+obj+"\n");
         e.printStackTrace();
      }      
   }
   
   /**
    * Creates an empty App:Application object named dest_name and returns 0. It returns -606 when
    * the naming error text contains "-606", which the code reports as the object already existing.
    * Any other NamingException is only logged, and the method still returns 0.
    */
   private int CreateAppObject(String tree, 
			       String dest_name,
			       DirContext context)
   {
      // Splits at the first dot. For example, "Word.Apps.Org" gives cn "Word" and parent
      // "Apps.Org". A name without a dot gives an empty parent.
      int lastdot = dest_name.indexOf('.');      
      String cn="";
      String parent="";

      if(lastdot == -1)
         cn = new String(dest_name);
      else
      {
         cn = dest_name.substring(0,lastdot);
         parent = dest_name.substring(lastdot+1);
      }

      try
      {
         byte[] path = {0};
         InitialDirContext newctx = null;
         DirContext domainCtx=null;
         if(context == null)
         {   
            Hashtable myEnv = new Hashtable();
            myEnv.put(Context.INITIAL_CONTEXT_FACTORY,
                       "com.novell.service.nds.naming.NdsInitialContextFactory" );
            myEnv.put(Context.PROVIDER_URL,
                          "nds://"+tree+"/"+parent );

            newctx= new InitialDirContext(myEnv);
         }

         // Object creation carries only the class, an empty caption and a one-byte App:Path octet
         // value. The caption is later overwritten by the copy, and App:Path is overwritten only
         // when APP_EXPORT_PROPERTIES is set.
         BasicAttributes myattrs = new BasicAttributes();
         myattrs.put("Object Class", new NdsCaseIgnoreString("App:Application"));
         myattrs.put("App:Caption", new NdsCaseIgnoreString(""));
         myattrs.put("App:Path", new NdsOctetString(path));	
         
         if(context == null)
           newctx.createSubcontext (cn, myattrs);	
         else
         {
            domainCtx = (DirContext)context.lookup(parent);
            domainCtx.createSubcontext(cn, myattrs);
         }
      }
      catch(NamingException e)
      {
         if(e.toString().indexOf("-606") != -1)
         {
	    System.out.println( "Object already exists : "+dest_name+"\n");
            return -606;
	 }
         System.out.println( "Failed to create app object.\n" );
         e.printStackTrace();
      }
      return 0;
   }
	
   /**
    * Returns 0 after the copy finishes, or after logging a NamingException or DataSourceException.
    * The caller therefore cannot tell from the result whether the copy succeeded. ref_name must
    * name an existing object; dest_objs holds destination names as Strings.
    */
   public int CopyAppObjectToMultipleDest(String tree,
                                       String ref_name,
                                       Vector dest_objs,
                                       int exportFlag,
                                       DirContext context)
   {
      try 
      {
	  // When context is null, the public DataSets of the tree are used. Otherwise private DataSets
	  // bound to the caller's context are used. The same choice is made for the reference object
	  // and for each destination.
	  DataSource ds = DataSource.getDataSource(0,tree);
          DataSet ref_attr_set;
          if(context == null)
             ref_attr_set = ds.getDataSet(ref_name);
          else
             ref_attr_set = ds.getPrivateDataSet(ref_name, context);
	  // destlist[i] corresponds to dest_objs element i. An existing object (-606) is still opened,
	  // so its attributes are overwritten by the copy.
	  DataSet[] destlist = new DataSet[dest_objs.size()];

          for(int i=0;i<destlist.length;i++ )
          {
	     int ret = CreateAppObject(tree, (String)dest_objs.elementAt(i),context);
	     if(ret == 0 || ret == -606)
	     {
                if(context == null)
                   destlist[i] = ds.getDataSet((String)dest_objs.elementAt(i));
                else
                   destlist[i] = ds.getPrivateDataSet((String)dest_objs.elementAt(i),context);
                
             }
	     else
	     {
                destlist[i] = null;
             }
	  }	  
          
          boolean multi_valued;
          int attr_syntax;

          // Get all the attributes of the Application object thru
          // directory services interface 
          DirContext cntx;
          // The directory context is used only to discover which attribute IDs the reference
          // object has and their syntax. The values themselves are read through ref_attr_set in
          // CopyAttribute.
          if(context == null)
             cntx = NDSUtils.CreateContext(ref_name,tree);
          else
             cntx = (DirContext)context.lookup(ref_name);
          Attributes all_attrs = cntx.getAttributes(""); 
          NamingEnumeration vals = all_attrs.getAll();
          while (vals.hasMore()) 
          {
	     Attribute myset = (Attribute)vals.next();
	     // The syntax is taken from the first value only. multi_valued is true only when the
	     // attribute holds two or more values, so a single value is copied through the
	     // single-value accessors.
	     NdsAttributeValue attrval = (NdsAttributeValue)myset.get();
	     attr_syntax = attrval.getNdsSyntaxId();
	     String id = myset.getID();
             
             multi_valued = (myset.size()>1);
             
	     // App:Caption and App:Macros are copied whatever exportFlag holds.
	     if(id.compareTo("App:Caption")==0 ||
		id.compareTo("App:Macros")==0 )
             {
                this.CopyAttribute(ref_attr_set,destlist,id,attr_syntax,multi_valued);
             }
            
	     // Each flag test below is independent. For example, exportFlag 0x0A (FILES|REGISTRY)
	     // copies Caption, Macros, the two Copy Files attributes and the two Registry Settings
	     // attributes, and nothing else.
	     if(((exportFlag&APP_EXPORT_PROPERTIES) != 0) &&          
		(id.compareTo("App:Path") == 0 ||
                       id.compareTo("App:Version String") == 0 ||
                       id.compareTo("zenappImageLocation") == 0 ||
		id.compareTo("App:Flags") == 0 ||
		id.compareTo("App:Platform") == 0 ||
		id.compareTo("App:Icon Order") == 0 ||
		id.compareTo("App:Default Association Flags") == 0 ||
		id.compareTo("App:Reporting Output") == 0 ||
		id.compareTo("zenappDisconnectedVersionNumber") == 0 ||
		id.compareTo("App:Reporting Events") == 0 ||
		id.compareTo("App:Parameters") == 0 ||
		id.compareTo("App:Description") == 0 ||
		id.compareTo("App:Drive Mappings") == 0 ||
		id.compareTo("App:Printer Ports") == 0 ||
		id.compareTo("App:Working Directory") == 0 ||
		id.compareTo("App:Icon") == 0 ||
		id.compareTo("App:Shutdown Script") == 0 ||
		id.compareTo("App:Startup Script") == 0 ||
		id.compareTo("App:Pre Distribution Script") == 0 ||
		id.compareTo("App:Post Distribution Script") == 0 ||
		id.compareTo("App:Administrator Notes") == 0 ||
		id.compareTo("App:Monitor Module") == 0 ||
		id.compareTo("App:Error Log Path") == 0 ||
		id.compareTo("App:Version String") == 0 ||
		id.compareTo("App:Schedule") == 0 ||
                id.compareTo("App:Pre Install Schedule") == 0 ||
		id.compareTo("App:Inventory") == 0 ||
		id.compareTo("App:Folder List") == 0 ||
		id.compareTo("App:Termination") == 0 ||
		id.compareTo("zenappImageLocFlags") == 0 ||
		id.compareTo("zenappReportFileEvents") == 0 ||
		id.compareTo("zenappReportDBEvents") == 0 ||
		id.compareTo("zenappReportSNMPEvents") == 0 ||
		id.compareTo("zenappUninstallFlags") == 0 ||
		id.compareTo("zenappForceUninstallDays") == 0 ||
		id.compareTo("zenappDistributionType") == 0 ||
		id.compareTo("zenappPackageName") == 0 ||
                id.compareTo("zenappPackageDescription") == 0 ||
		id.compareTo("zenappPackageIdentifier") == 0 ||
		id.compareTo("zenappPackageVendor") == 0 ||
		id.compareTo("zenappPackageVersion") == 0 ||
		id.compareTo("zenappPackageSize") == 0 ||
		id.compareTo("zenappPackageLocale") == 0 ||
		id.compareTo("zenappPackageProperties") == 0 ||
		id.compareTo("zenappFaultTolPaths") == 0 ||
		id.compareTo("zenappLoadBalPaths") == 0 ||
		id.compareTo("zenappPackageOptions") == 0 
		)) 
             {
                this.CopyAttribute(ref_attr_set,destlist,id,attr_syntax,multi_valued); 
             }
            	     // zenappPackagePaths has its own flag, so package paths can be left out even
            	     // when the other properties are exported.
            	     if(((exportFlag&APP_EXPORT_PACKAGEPATH) != 0) &&          
		(id.compareTo("zenappPackagePaths") == 0)) 
             {
                this.CopyAttribute(ref_attr_set,destlist,id,attr_syntax,multi_valued); 
             }
	     if( ((exportFlag&APP_EXPORT_FILES) != 0) &&
		(id.compareTo("App:Copy Files") == 0 ||
		 id.compareTo("App:Copy Files Always") == 0))
             {
                this.CopyAttribute(ref_attr_set,destlist,id,attr_syntax,multi_valued); 
             }
            
	     if( ((exportFlag&APP_EXPORT_REGISTRY) != 0) && 
		(id.compareTo("App:Registry Settings") == 0 ||
		 id.compareTo("App:Registry Settings Always") == 0))
             {
                this.CopyAttribute(ref_attr_set,destlist,id,attr_syntax,multi_valued); 
             }
            
	     if(((exportFlag&APP_EXPORT_INI) != 0) &&
		(id.compareTo("App:INI Settings") == 0 ||
		 id.compareTo("App:INI Settings Always") == 0))
             {
                this.CopyAttribute(ref_attr_set,destlist,id,attr_syntax,multi_valued); 
             }
            
	     if(((exportFlag&APP_EXPORT_TEXT) != 0) &&
		(id.compareTo("App:Text Files") == 0 ||
		 id.compareTo("App:Text Files Always") == 0))
             {
                this.CopyAttribute(ref_attr_set,destlist,id,attr_syntax,multi_valued); 
             }
            
	     if(((exportFlag&APP_EXPORT_ICON) != 0) && 
		(id.compareTo("App:Program Groups") == 0 ||
		 id.compareTo("App:Program Groups Always") == 0))
             {
                this.CopyAttribute(ref_attr_set,destlist,id,attr_syntax,multi_valued); 
             }

              if( (((exportFlag&APP_EXPORT_ENVARS) != 0 )) &&
        	           id.compareTo("App:Environment Settings") == 0)
	     {
                this.CopyAttribute(ref_attr_set,destlist,id,attr_syntax,multi_valued); 
             }
	  }
      }
      catch (NamingException e) 
      {
         System.out.println("NamingException : Failed to copy app object.\n");
         e.printStackTrace();
      }
      catch(DataSourceException e)
      {
         System.out.println("DataSourceException : Failed to copy app object.\n");
      }

      return 0;	
   }
   
   /**
    * Writes guid into App:GUID of the named object, using the public or private DataSet as context
    * dictates. A DataSourceException is only logged, and 0 is returned either way.
    */
   public int createGUIDForAppObject(String tree, 
                                     String name,
                                     String guid,
                                     DirContext context)
   {
      try {
         DataSource ds = DataSource.getDataSource(0,tree);
         DataSet ref_attr_set;
         if(context == null)
            ref_attr_set = ds.getDataSet(name);
         else
            ref_attr_set = ds.getPrivateDataSet(name, context);
         ref_attr_set.setString("App:GUID", guid);    
      } catch(DataSourceException e)
      {
         System.out.println("DataSourceException : Failed to create guid.\n");
      }
      return 0;
   }
}
