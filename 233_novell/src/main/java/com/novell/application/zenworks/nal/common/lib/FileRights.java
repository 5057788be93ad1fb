/*
 * Grants file-system rights for an application object and records the affected paths and volumes
 * on it. All of the work runs from the constructor. It first gathers the distinct directory volume
 * names of files_with_rights into volumeList. It then gives each volume's host server entry rights
 * on the object, writes App:FS Rights Path and App:FS Rights Volume, and clears both attributes
 * when only files_without_rights are given. ProcessFSRightsForSpecificFiles then gives file
 * trustee rights to the back-linked objects of the object itself, of its sites, and of its
 * alternate back links and their sites.
 */
package com.novell.application.zenworks.nal.common.lib;

import com.novell.application.zenworks.nal.common.lib.structs.FSRights;
import com.novell.service.file.nw.Trustee;
import com.novell.service.file.nw.naming.DirEntryDirContext;
import com.novell.service.file.nw.naming.VolumeDirContext;
import com.novell.service.nds.NdsDistinguishedName;
import com.novell.service.nds.NdsObject;
import com.novell.service.nds.NdsObjectACL;
import com.novell.service.nds.NdsOctetList;
import com.novell.service.nds.NdsTypedName;
import com.novell.service.session.SessionManager;

import java.util.Hashtable;
import java.util.Vector;

import javax.naming.InitialContext;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;

public class FileRights
{
   
   /**
    * files_with_rights must be non-null because its length is read directly. files_without_rights
    * is read here only when no volumes were collected, but it is passed on in every case.
    */
   public FileRights(DirContext ctx, 
                     String appobject_dn, 
                     FSRights[] files_with_rights,
                     FSRights[] files_without_rights)
   throws NamingException
   {
      int indx;
      DirContext obj_dnctx = (DirContext)ctx.lookup(appobject_dn);
      
      volumeList = new Vector();
            
      // Each entry is added or found, so volumeList ends up non-empty exactly when
      // files_with_rights has at least one entry. AddToVolumeList may also fill in an entry's
      // volumeName.
      for(indx=0; indx<files_with_rights.length; indx++)
         AddToVolumeList(ctx, files_with_rights[indx]);

      if(volumeList.size() != 0)
      {  
         // path_list has one slot per file, not per volume, so a path is recorded for each file
         // even when several files share a volume.
         byte[][] path_list = new byte[files_with_rights.length][];
         for(indx = 0; indx<files_with_rights.length; indx++)
         {
            // success keeps only the result for the last file.
            success=GrantServerRightsToObject(files_with_rights[indx].volumeName, ctx, obj_dnctx);
            path_list[indx]= files_with_rights[indx].getBytes(); 
            
         }
         
         // Create a octet list with the list of paths constructed above
         NdsOctetList rightsPaths = new NdsOctetList(path_list);
         try
         {
            obj_dnctx.modifyAttributes("", 
                                       DirContext.ADD_ATTRIBUTE,new BasicAttributes("App:FS Rights Path",rightsPaths));
         }
         catch(NamingException e)
         {
            System.out.println("Caught exception while attempting to add " + "A_APP_FS_RIGHTS_PATH" +
                      " attribute.");
            System.out.println(e.toString(true));
            System.out.println(e.getExplanation());
            System.out.println("");
         }
         
         try
         {
            // The old App:FS Rights Volume is removed before the new list is added, so the stored
            // value is replaced rather than merged. Both calls share one try block, so a
            // NamingException from the removal also skips the add.
            Attributes acls = new BasicAttributes("App:FS Rights Volume",null);
            obj_dnctx.modifyAttributes("",
                       DirContext.REMOVE_ATTRIBUTE,acls);

           // modify the volume list
            for(indx = 0; indx<volumeList.size(); indx++)
           {
              // Each volume name is stored with its position in volumeList as the first number.
              // For example, volumes [VOL1, VOL2] give (VOL1,0,0) and (VOL2,1,0).
              acls.put((Attribute)new NdsTypedName((String)volumeList.elementAt(indx),                                                    indx,0));                                       
           }
            obj_dnctx.modifyAttributes("", 
                                       DirContext.ADD_ATTRIBUTE, acls);
         }
         catch(NamingException e)
         {
            System.out.println("Caught exception while attempting to remove " + "A_APP_FS_RIGHTS_VOLUME" +
                      " attribute.");
            System.out.println(e.toString(true));
            System.out.println(e.getExplanation());
            System.out.println("");
         }  
      } 
      else if (files_without_rights.length != 0)
      {
         // With no files to grant but some files without rights, both rights attributes are
         // removed from the object.
         ClearFSRightsAttrs(obj_dnctx);
      }
      
      ProcessFSRightsForSpecificFiles(ctx, appobject_dn, files_with_rights,
                                      files_without_rights);
   }  
   
   /**
    * Applies WorkerProcessFSRights to the object itself first. It then applies it to each object
    * named in its App:Site List, and to each App:Alt Back Link target together with that target's
    * own App:Site List. An object reachable through several of these lists is processed once per
    * listing.
    */
   private void ProcessFSRightsForSpecificFiles(DirContext ctx, String obj_dn,
                                            FSRights[] files_with_rights,
                                            FSRights[] files_without_rights)
   throws NamingException
   {
      Attribute sitelist;
      Attribute altlinks;
      DirContext dnctx;
      String dn_name;
      NamingEnumeration vals,vals1; 
      
      // First grant the rights for the files in the application 
      WorkerProcessFSRights(ctx, obj_dn, files_with_rights,files_without_rights);
      
      // Now do the same for the App object in all the sites
      dnctx = (DirContext)ctx.lookup(obj_dn);
      Attributes attr_set = dnctx.getAttributes("");
      sitelist = attr_set.get("App:Site List");     
      if(sitelist != null)
      {
         vals = sitelist.getAll();
         while(vals.hasMore())
         {
            NdsTypedName app_dn1 = (NdsTypedName)vals.next();
            String parentdn= app_dn1.getObjectName();
            
            // process backlinks in each site
            this.WorkerProcessFSRights(ctx, parentdn, files_with_rights,files_without_rights);
         }      
      }

      // Now check the alternate backlinks
      altlinks = attr_set.get("App:Alt Back Link");     
      if(altlinks != null)
      {
         vals = altlinks.getAll();
         while(vals.hasMore())
         {
            NdsDistinguishedName app_dn2 = (NdsDistinguishedName)vals.next();
            dn_name = app_dn2.getDistinguishedName();
            this.WorkerProcessFSRights(ctx, dn_name, files_with_rights,files_without_rights);
            dnctx = (DirContext)ctx.lookup(dn_name);
            attr_set = dnctx.getAttributes("");
            sitelist = attr_set.get("App:Site List");
            
            if(sitelist != null)
            { 
               vals1 = sitelist.getAll();
               while(vals1.hasMore())
               {
                  NdsTypedName app_dn3 = (NdsTypedName)vals1.next();
                  String parentdn1 = app_dn3.getObjectName();
                  this.WorkerProcessFSRights(ctx, parentdn1,files_with_rights,files_without_rights);
               }
            }
         }
      }
   }
   
   /**
    * Drops the two leading characters and turns backslashes into slashes. For example,
    * \\SRV\VOL\app\f.exe becomes SRV/VOL/app/f.exe. The path is assumed to start with the two UNC
    * backslashes.
    */
   private String GetURLFromUNCPath(String uncpath)
   {
      // Now construct the URL from the UNC path
      uncpath = uncpath.substring(2);
      return uncpath.replace('\\','/');           
   }
   
   /**
    * Sets obj_dn as a trustee of the file at fullPath with the given rights mask. The second
    * setTrustee argument is 1 when own is true and 3 otherwise. It returns -1 after logging a
    * NamingException from the file or object lookup or from setTrustee, and 0 otherwise.
    */
   private int GrantRightsToFile(String fullPath, 
                                 int _rights,
                                 DirContext ctx, 
                                 String obj_dn,
                                 boolean own)
   throws NamingException
   {
      // Now construct the URL from the UNC path
      String url = GetURLFromUNCPath(fullPath);
      Hashtable environment = new Hashtable();

      environment.put (javax.naming.Context.INITIAL_CONTEXT_FACTORY,
                   "com.novell.service.file.nw.naming.FileSystemInitialContextFactory" );
      environment.put (javax.naming.Context.PROVIDER_URL,
                       url);  

      try 
      {
         DirEntryDirContext thisctx = (DirEntryDirContext) new InitialDirContext(environment).lookup ("");
      
         DirContext trustee_dnctx = (DirContext)ctx.lookup(obj_dn);
         Trustee ts = new Trustee(((NdsObject)trustee_dnctx).getDistinguishedName(),_rights);
         thisctx.setTrustee(ts, (own)?1:3);
      }
      catch(NamingException e)
      {
         System.out.println("Caught exception while attempting to grant rights to a " +
                           "file.");
         System.out.println(e.toString(true));
         System.out.println(e.getExplanation());
         System.out.println("");
         return -1;
      }
      
      return 0;
   }
   
   /**
    * For each DN in obj_dn's App:Back Link, grants each file in files_with_rights with own set to
    * true, and each file in files_without_rights with own set to false. Either array may be null.
    * An object with no back links gets no changes.
    */
   private void WorkerProcessFSRights(DirContext ctx, String obj_dn,
                                      FSRights[] files_with_rights,
                                      FSRights[] files_without_rights)
   throws NamingException
   {
      DirContext dnctx;
      Attribute backlinks;
      int indx;
   
      dnctx = (DirContext)ctx.lookup(obj_dn);
      Attributes attr_set = dnctx.getAttributes("");
      backlinks = attr_set.get("App:Back Link");
      
      if(backlinks != null)
      {
         NamingEnumeration vals = backlinks.getAll();      
         while(vals.hasMore())
         {
            // Get an reference to the Application object and from there to the 
            // app object administrator
            NdsDistinguishedName app_dn1 = (NdsDistinguishedName)vals.next();
            String trustee_dn = app_dn1.getDistinguishedName();

            if(files_with_rights != null)
               for(indx=0; indx<files_with_rights.length; indx++)
               {
                  GrantRightsToFile(files_with_rights[indx].fullPath,
                                    files_with_rights[indx].rights,ctx,trustee_dn,true);
               }
            if(files_without_rights != null)
               for(indx=0; indx<files_without_rights.length; indx++)
               {
                  GrantRightsToFile(files_without_rights[indx].fullPath,
                                    files_without_rights[indx].rights,ctx,trustee_dn,false);
               }
         }
      }
   }
   
   /**
    * Reads the volume's Host Server and adds an [Entry Rights] ACL entry, with value 3, for that
    * server on the application object. It returns false when the attribute is absent or the ACL
    * add fails. It returns true when the attribute has no values, without granting anything. Only
    * the first host value is used.
    */
   private boolean GrantServerRightsToObject(String volumeDN, 
                                             DirContext ctx,
                                             DirContext obj_dnctx)
   throws NamingException
   {
      DirContext volctx = (DirContext)ctx.lookup(volumeDN);
      Attributes attr_set = volctx.getAttributes("");
      Attribute host = attr_set.get("Host Server");
      
      if(host == null)
         return false;
      NamingEnumeration vals = host.getAll();

      if(!vals.hasMore())
         return true;
      NdsDistinguishedName hostname = (NdsDistinguishedName)vals.next();
      
      String serverUserName = hostname.getDistinguishedName();
      
      NdsObjectACL acl= new NdsObjectACL("[Entry Rights]",serverUserName,3);
      BasicAttributes acls = new BasicAttributes("acl",acl);
      
      
      try
      {  
         obj_dnctx.modifyAttributes("", DirContext.ADD_ATTRIBUTE,acls);
      }
      catch(NamingException e)
      {
         System.out.println("Caught exception while attempting to add " + "server rights" +
                            " to app object.");
         System.out.println(e.toString(true));
         System.out.println(e.getExplanation());
         System.out.println("");
         return false;
      }
      
      return true;
   }
   
   private void AddToVolumeList(DirContext ctx, FSRights fs_rights)
   throws NamingException
   {
      int pos;
      
      // A missing or empty volumeName is filled in on the caller's FSRights object from its UNC
      // path. Vector.indexOf uses equals, so duplicate names are stored once.
      if(fs_rights.volumeName == null || fs_rights.volumeName.length() == 0)
      {   
         fs_rights.volumeName = GetDSVolumeNameFromUNC(ctx, fs_rights.fullPath);
      }
      
      pos = volumeList.indexOf(fs_rights.volumeName);
      if(pos == -1)
         volumeList.addElement(fs_rights.volumeName);
   }
   
   /**
    * Uses the server and volume parts of the UNC path. For example, \\SRV\VOL\app\f has separators
    * at 5 and 9, giving "SRV/VOL". With no separator after the volume, as in \\SRV\VOL, the end of
    * the string is used. The volume is then opened through the file-system provider and its
    * directory-services name is returned.
    */
   private String GetDSVolumeNameFromUNC(DirContext ctx, String fullPath)
   throws NamingException
   {
      //Query the Volume object for the volumes specified in the
      // rights and construct a list from the volume attributes

      // Make a connection to the server
      int start = (2);
      int end = fullPath.indexOf('\\',start);
      start = end+1;
      end = fullPath.indexOf('\\',start);
      if(end == -1) end=fullPath.length();

      String topDName = new String(fullPath.substring(2,start-1)+"/"+
                                   fullPath.substring(start,end));
      InitialContext thisctx = null;
      Hashtable environment = ctx.getEnvironment (); 
      VolumeDirContext vol_ctx = null;
      
      Object vals = null;
      
      // The caller's session manager, if any, is carried into the new environment so the volume
      // lookup uses the same session.
      SessionManager sessManager = (SessionManager)environment.get("java.naming.session.manager");   
      environment = new Hashtable();
      
      environment.put (javax.naming.Context.INITIAL_CONTEXT_FACTORY,
                   "com.novell.service.file.nw.naming.FileSystemInitialContextFactory" );
      environment.put (javax.naming.Context.PROVIDER_URL,
                       topDName);
      
      if(sessManager != null)
      {
         environment.put ("java.naming.session.manager", sessManager);
      }
      thisctx = new InitialContext (environment);
      vol_ctx = (VolumeDirContext) thisctx.lookup ("");
      return vol_ctx.getVolumeInformation().getDirectoryServicesName();
   }
   
   /**
    * Removes both App:FS Rights Volume and App:FS Rights Path in one modification.
    */
   private void ClearFSRightsAttrs(DirContext obj_dnctx)
   throws NamingException
   {
      Attributes clearall = new BasicAttributes("App:FS Rights Volume",null);
      clearall.put("App:FS Rights Path",null);
      obj_dnctx.modifyAttributes("",DirContext.REMOVE_ATTRIBUTE,clearall);
   }

   /**
    * Distinct directory volume names in first-seen order. The index of each name becomes its
    * number in App:FS Rights Volume.
    */
   private Vector volumeList;
   private final String ACL_ATTR_ID = "acl";
   boolean success; 
}
