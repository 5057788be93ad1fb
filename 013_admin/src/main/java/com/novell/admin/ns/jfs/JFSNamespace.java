package com.novell.admin.ns.jfs;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.AdminNamespaceExceptionReference;
import com.novell.admin.common.exceptions.SimpleSPIException;
import com.novell.admin.event.DirectoryEventListener;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.InputStreamFactory;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NSObjectCache;
import com.novell.admin.ns.NSObjectEvent;
import com.novell.admin.ns.NScache;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.SchemaDefinition;
import com.novell.admin.ns.StreamValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.application.console.snapin.DefaultChildContainersObjectEntryEnumeration;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.NamespaceSnapinRev2;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.ObjectEntryParentAndSimpleName;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.ResultModifier;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.GetChildrenContext;
import com.objectspace.jgl.BinaryPredicate;
import com.objectspace.jgl.adapters.VectorArray;
import com.objectspace.jgl.algorithms.Sorting;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.Date;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Vector;

/**
 * Java File System namespace extension
 */
public final class JFSNamespace
  implements com.novell.admin.ns.AdminNamespace,
             NamespaceSnapin,
             NamespaceSnapinRev2
{

   public static final String name = "com.novell.javaFileSystem";

   // private instance variables
   private static final int MIN_FULLNAME_BUFFER_SIZE = 256;

   public final ObjectType directoryOT = new ObjectType( "Directory", this, true);

   public final ObjectType fileOT = new ObjectType( "File", this, false);

   public final ObjectType volumeOT = new ObjectType( "Volume", this, true);

   private JFSSchemaDefinition schemaDef = new JFSSchemaDefinition();

   private SimpleSPIException spiException =
      new SimpleSPIException( "com.novell.admin.ns.jfs.JFSResourceBundle");

   private SimpleSPIException nsSpiException =
      new SimpleSPIException( "com.novell.admin.ns.NSResourceBundle");

   private NSObjectCache objectCache = new NSObjectCache();

   private Shell shell = null;

   // Localized exceptions and strings
   private static int BAD_ATTR_GET = 1;

   private static int BAD_COMPONENT = 2;

   private static int BAD_DETAILS = 3;

   private static int BAD_MOVE = 4;

   /**
    * Constructs the JavaFileSystem
    */
   public JFSNamespace()
   {
   }

   /**
    * Returns the Snapin name
    * 
    * @see com.novell.application.console.snapin.NamespaceSnapin#getSnapinName()
    */
   public String getSnapinName()
   {
      return new String( JFSRes.getString( JFSRes.JFS_NS_SNAPIN_NAME));
   }

   /**
    * Returns the Snapin descritpion
    * 
    * @see com.novell.application.console.snapin.NamespaceSnapin#getSnapinDescription()
    */
   public String getSnapinDescription()
   {
      return new String( JFSRes.getString( JFSRes.JFS_NS_SNAPIN_DESCRIPTION));
   }

   /**
    * Returns the unique ID which identifies this interface extension
    * 
    * @see com.novell.application.console.snapin.NamespaceSnapinRev2#getUniqueID()
    */
   public String getUniqueID()
   {
      return "com.novell.javaFileSystem";
   }

   // NS Rev 1 Interface Methods
   /**
    * Initializes the Snapin
    * 
    * @param info
    *           the Shell (application) information
    * @return true if the Snapin has been initialized
    */
   public boolean initSnapin( InitSnapinInfo info)
   {
      shell = info.getShell(); // save reference to shell
      return true;
   }

   // snap-in stub methods
   /**
    * provides initial top level object entries
    * 
    * @see com.novell.application.console.snapin.NamespaceSnapin#getInitialObjectEntries(com.novell.application.console.snapin.ObjectEntry,
    *      com.novell.application.console.snapin.context.GetChildrenContext)
    * @return an empty ObjectEntry Array
    */
   public ObjectEntry[] getInitialObjectEntries( ObjectEntry parent,
                                                 GetChildrenContext context)
   {
      return new ObjectEntry[0];
   }

   /**
    * provides initial top level object entries
    * 
    * @see com.novell.application.console.snapin.NamespaceSnapin#getInitialObjectEntries()
    * @return an empty ObjectEntry Array
    */
   public ObjectEntry[] getInitialObjectEntries()
   {
      return new ObjectEntry[0];
   }

   /**
    * Returns the max name length for the given atribute definition type, in the JFS NS this is limited
    * by the filesystem; here set to MIN_FULLNAME_BUFFER_SIZE
    * 
    * @see com.novell.application.console.snapin.NamespaceSnapin#getMaxNameLength(com.novell.application.console.snapin.ObjectEntry,com.novell.admin.ns.AttributeDefinition)
    */
   public int getMaxNameLength( ObjectEntry parent, AttributeDefinition schema)
      throws com.novell.admin.common.exceptions.SPIException
   {
      // The name length is limited to the length of the file name.
      return MIN_FULLNAME_BUFFER_SIZE;
   }

   // NS Rev 2 Interface Methods
   /**
    * return the JFSNSObject
    * 
    * @see com.novell.application.console.snapin.NamespaceSnapinRev2#createNSObject(com.novell.application.console.snapin.ObjectEntry,
    *      java.util.Vector)
    */
   public NSObject createNSObject( ObjectEntry objectEntry, Vector attributes)
   {
      return new JFSNSObject( objectEntry, attributes, 0);
   }

   /**
    * return the JFSNSObject
    * 
    * @see com.novell.application.console.snapin.NamespaceSnapinRev2#createNSObject(com.novell.application.console.snapin.ObjectEntry,
    *      java.util.Vector)
    */
   public NSObject createNSObject( ObjectEntry objectEntry,
                                   Vector attributes,
                                   long eventMask)
   {
      return new JFSNSObject( objectEntry, attributes, eventMask);
   }

   /**
    * Returns the object types that exist in the JFS FS namespace
    * 
    * @see com.novell.application.console.snapin.NamespaceSnapinRev2#getObjectTypes(com.novell.application.console.snapin.ObjectEntry)
    */
   public ObjectType[] getObjectTypes( ObjectEntry objectEntry)
   {
      // The order is directory, file, volume.
      ObjectType[] objTypes = new ObjectType[3]; // the object types for the file
                                                 // system namespace

      objTypes[0] = directoryOT;
      objTypes[1] = fileOT;
      objTypes[2] = volumeOT;
      return( objTypes);
   }

   /**
    * Gets the children of the ObjectEntry. In this JFS implemetation the list of files in a directory is
    * obtained then the whole list is sorted.
    * 
    * @see com.novell.application.console.snapin.NamespaceSnapinRev2#getChildren(com.novell.application.console.snapin.ObjectEntry,
    *      com.novell.application.console.snapin.context.GetChildrenContext)
    */
   public ObjectEntryEnumeration getChildren( ObjectEntry parent,
                                              GetChildrenContext context)
      throws com.novell.admin.common.exceptions.SPIException
   {
      if( !parent.getObjectType().isContainer())
      {
         throw( nsSpiException.newException( "spi13"));
      }

      String parentName = getFullName( parent);
      File file = new File( parentName);

      // File.list returns null when the path is not a readable directory. The enumeration treats
      // null as having no children.
      String[] filenames = file.list();

      return( new FileObjectEntryEnumeration( filenames,
                                              parent,
                                              parentName,
                                              context.isForTree()));
   }

   /**
    * Returns the container children of the entry, taken from getChildren
    * 
    * @see com.novell.application.console.snapin.NamespaceSnapinRev2#getChildContainers(com.novell.application.console.snapin.ObjectEntry,
    *      com.novell.application.console.snapin.ResultModifier)
    */
   public ObjectEntryEnumeration getChildContainers( ObjectEntry parent,
                                                     ResultModifier modifier)
      throws com.novell.admin.common.exceptions.SPIException
   {
      ObjectEntryEnumeration children = getChildren( parent, (ResultModifier)null);

      return( new DefaultChildContainersObjectEntryEnumeration( children));
   }

   /**
    * Returns the object type with the requested name in this namespace
    * 
    * @see com.novell.application.console.snapin.NamespaceSnapinRev2#getObjectType(com.novell.application.console.snapin.ObjectEntry,
    *      java.lang.String)
    */
   public ObjectType getObjectType( ObjectEntry parentObjectEntry, String requestedOT)
   {
      ObjectType ot = null;
      // Type names are matched exactly. An unknown name returns null.
      if( requestedOT.compareTo( directoryOT.getName()) == 0)
      {
         ot = directoryOT;
      }
      else if( requestedOT.compareTo( fileOT.getName()) == 0)
      {
         ot = fileOT;
      }
      else if( requestedOT.compareTo( volumeOT.getName()) == 0)
      {
         ot = volumeOT;
      }
      return( ot);
   }

   /**
    * Returns the schema definition used in the JFS NS
    * 
    * @see com.novell.application.console.snapin.NamespaceSnapinRev2#getSchemaDefinition(com.novell.application.console.snapin.ObjectEntry)
    */
   public SchemaDefinition getSchemaDefinition( ObjectEntry parent)
   {
      return( schemaDef);
   }

   /**
    * Returns the class definition for a specified class
    * 
    * @see com.novell.application.console.snapin.NamespaceSnapinRev2#getClassDefinition(com.novell.application.console.snapin.ObjectEntry,
    *      java.lang.String)
    */
   public ClassDefinition getClassDefinition( ObjectEntry parent, String className)
      throws com.novell.admin.ns.NamespaceException
   {
      return( schemaDef.getClassDefinition( className));
   }

   /**
    * Returns the attribute definitions
    * 
    * @see com.novell.application.console.snapin.NamespaceSnapinRev2#getAttributeDefinition(com.novell.application.console.snapin.ObjectEntry,
    *      java.lang.String)
    */
   public AttributeDefinition getAttributeDefinition( ObjectEntry parent,
                                                      String attributeName)
      throws com.novell.admin.ns.NamespaceException
   {
      return( schemaDef.getAttributeDefinition( attributeName));
   }

   /**
    * Shut down the snapin
    * 
    * @see com.novell.application.console.snapin.NamespaceSnapinRev2#shutdownSnapin()
    */
   public void shutdownSnapin()
   {
   }

   /**
    * The effective rights of an object are different based on object type, in this implementation a file
    * has different rights than a direcory
    * 
    * @see com.novell.application.console.snapin.NamespaceSnapinRev2#getObjectEffectiveRights(com.novell.application.console.snapin.ObjectEntry,
    *      com.novell.application.console.snapin.ObjectEntry)
    */
   public Rights getObjectEffectiveRights( ObjectEntry objectEntry, ObjectEntry containerEntry)
      throws com.novell.admin.common.exceptions.SPIException
   {
      File file = new File( getFullName( objectEntry));
      if( !file.exists())
      {
         throw( spiException.newException( JFSRes.NO_SUCH_OBJECT));
      }
      // Files report delete rights equal to their write permission and never add rights. Other
      // types always report read and write, delete follows canWrite, and they always report add
      // rights.
      if( objectEntry.getObjectType() == fileOT)
      {
         return(
                 new JFSRights( file.canRead(), file.canWrite(), file.canWrite(), false));
      }
      else
      {
         return(
                 new JFSRights( true, true, file.canWrite(), true));
      }
   }

   /**
    * Returns the effective rights on the properties; only the first property name is used
    * 
    * @see com.novell.application.console.snapin.NamespaceSnapinRev2#getPropertyEffectiveRights(com.novell.application.console.snapin.ObjectEntry,
    *      com.novell.application.console.snapin.ObjectEntry, java.lang.String[])
    */
   public Rights[] getPropertyEffectiveRights( ObjectEntry objectEntry,
                                               ObjectEntry containerEntry,
                                               String[] propertyName)
      throws com.novell.admin.common.exceptions.SPIException
   {
      Rights[] rights = new Rights[1];
      // Only the first property name is evaluated. An empty array throws
      // ArrayIndexOutOfBoundsException.
      rights[0] = getPropertyEffectiveRights( objectEntry,
                                              containerEntry,
                                              propertyName[0]);
      return( rights);
   }

   /**
    * Returns the effective rights on a property; only the Data property of a file follows the file's
    * read and write rights, all other properties are read only
    * 
    * @see com.novell.application.console.snapin.NamespaceSnapinRev2#getPropertyEffectiveRights(com.novell.application.console.snapin.ObjectEntry,
    *      com.novell.application.console.snapin.ObjectEntry, java.lang.String)
    */
   public Rights getPropertyEffectiveRights( ObjectEntry objectEntry,
                                             ObjectEntry containerEntry,
                                             String propertyName)
      throws com.novell.admin.common.exceptions.SPIException
   {
      File file = new File( getFullName( objectEntry));
      if( !file.exists())
      {
         throw( spiException.newException( JFSRes.NO_SUCH_OBJECT));
      }
      // Only a file's Data property follows the file's read and write permissions. Every other
      // property is read-only.
      if( objectEntry.getObjectType() == fileOT && propertyName.equals( "Data"))
      {
         return(
                 new JFSRights( file.canRead(), file.canWrite(), false, false));
      }
      else
      {
         return(
                 new JFSRights( true, false, false, false));
      }
   }

   /**
    * Create the specified NSObject in the namespace
    * 
    * @see com.novell.application.console.snapin.NamespaceSnapinRev2#create(com.novell.admin.ns.NSObject)
    */
   public void create( NSObject nsObject)
      throws com.novell.admin.common.exceptions.SPIException,
             com.novell.application.console.snapin.SnapinVetoException
   {
      ObjectEntry objectEntry = nsObject.getObjectEntry();
      ObjectType objectType = objectEntry.getObjectType();
      File file = new File( getFullName( objectEntry));
      if( file.exists())
      {
         throw( spiException.newException( JFSRes.OBJECT_ALLREADY_EXISTS));
      }
      // The veto event is posted after the existence check and before anything touches disk. A
      // listener that vetoes therefore leaves the filesystem unchanged.
      postVetoEvent( "Veto Create NS Object",
                     null,
                     objectEntry);
      if( objectType == directoryOT)
      {
         if( !file.mkdir())
         {
            // No further info is available on error
            throw( spiException.newException( JFSRes.MKDIR_FAILED));
         }
      }
      else if( objectType == fileOT)
      {
         // For a file, the Data attribute's stream becomes the new file's content. Any object type
         // other than directory or file gets no filesystem action, but the create event is still
         // posted.
         writeStream( nsObject.getAttribute( "Data"), file);
      }

      postEvent( "Create NS Object", null, objectEntry);

   }

   /**
    * Create a new ObjectEntry for the given object name, object type, and newOT
    * 
    * @see com.novell.application.console.snapin.NamespaceSnapinRev2#createObjectEntry(com.novell.application.console.snapin.ObjectEntry,
    *      java.lang.String, java.lang.String)
    */
   public ObjectEntry createObjectEntry( ObjectEntry parentEntry,
                                         String name,
                                         String newOT)
      throws com.novell.admin.ns.NamespaceException
   {
      ObjectType objectType = parentEntry.getObjectType(); // get the parent object's type

      // check that the parent object can contain the new object
      if( schemaDef.canContain( objectType.getName(), newOT))
      {
         // Once containment is allowed, any type name other than File or Directory becomes a
         // volume.
         if( newOT.equals( fileOT.getName()))
         { // If parent can contain the object we check if this is a valid type
            return( new ObjectEntry( name, fileOT, parentEntry));
         }
         else if( newOT.equals( directoryOT.getName()))
         { // If parent can contain the object we check if this is a valid type
            return( new ObjectEntry( name, directoryOT, parentEntry));
         }
         else
         { // If we don't recognize the name then we have to make it a volume
            return( new ObjectEntry( name, volumeOT, parentEntry));
         }
      }
      else
      {
         throw( com.novell.admin.ns.NamespaceException.BAD_CONTAINMENT);
      }
   }

   /**
    * Delete the specified object
    * 
    * @see com.novell.application.console.snapin.NamespaceSnapinRev2#delete(com.novell.application.console.snapin.ObjectEntry)
    */
   public void delete( ObjectEntry objectEntry)
      throws com.novell.admin.common.exceptions.SPIException,
             com.novell.application.console.snapin.SnapinVetoException
   {
      File file = new File( getFullName( objectEntry));
      if( !file.exists())
      {
         throw( spiException.newException( JFSRes.NO_SUCH_OBJECT));
      }
      postVetoEvent( "Veto Delete NS Object", objectEntry, null);
      // File.delete fails on a non-empty directory, so only empty directories can be removed here.
      if( !file.delete())
      {
         throw( spiException.newException( JFSRes.DELETE_FAILED));
      }
      postEvent( "Delete NS Object", objectEntry, null);
   }

   /**
    * Registers a listener for directory events. The local file system raises none, so the
    * listeners are only kept until removed.
    */
   public void addDirectoryEventListener( DirectoryEventListener listener, int mask, String filterExpr)
   {
      directoryEventListeners.addElement( listener);
   }

   public void removeDirectoryEventListener( DirectoryEventListener listener)
   {
      directoryEventListeners.removeElement( listener);
   }

   private Vector directoryEventListeners = new Vector();


   /**
    * Returns the names of the given attributes that the object has
    */
   public String[] getAttributesPresent( ObjectEntry objectEntry, String[] attributeNames)
      throws com.novell.admin.common.exceptions.SPIException
   {
      ObjectAttribute[] attributes = getAttributes( objectEntry, attributeNames);
      String[] names = new String[attributes.length];
      for( int i=0; i<attributes.length; i++)
      {
         names[i] = attributes[i].getName();
      }
      return( names);
   }

   /**
    * Returns an attribute set for the object
    * 
    * @see com.novell.application.console.snapin.NamespaceSnapinRev2#getAttributes(com.novell.application.console.snapin.ObjectEntry,
    *      java.lang.String[])
    */
   public ObjectAttribute[] getAttributes( ObjectEntry objectEntry,
                                           String[] attributeNames)
      throws com.novell.admin.common.exceptions.SPIException
   {
      try
      {
         Vector attributes = new Vector( attributeNames.length);
         ObjectType objectType = objectEntry.getObjectType();
         ClassDefinition classDef =
            schemaDef.getClassDefinition( objectType.getName());
         String tmp = getFullName( objectEntry);
         tmp.substring( 0, tmp.lastIndexOf( File.separator));

         File file = new File( getFullName( objectEntry));
         if( !file.exists())
         {
            throw( spiException.newException( JFSRes.NO_SUCH_OBJECT));
         }

         // Names the class definition does not use are skipped. The returned array can therefore
         // be shorter than attributeNames.
         for( int i=0; i<attributeNames.length; i++)
         {
            if( classDef.isClassUsingAttribute( attributeNames[i]))
            {
               AttributeDefinition attDef = null;
               ValueComponent[] components = new ValueComponent[1];
               attDef = schemaDef.getAttributeDefinition( attributeNames[i]);

               if( attributeNames[i].equals( "Last Modified"))
               {
                  components[0] =
                     JFSSyntax.SYN_TIME.createValueComponent( new Long( file.lastModified()));
               }
               else if( attributeNames[i].equals( "Length"))
               {
                  components[0] =
                     JFSSyntax.SYN_INTEGER.createValueComponent( new Long( file.length()));
               }
               else if( attributeNames[i].equals( "Data"))
               {
                  // Data is not read here. The factory opens the file only when the stream value
                  // is consumed.
                  components[0] =
                     JFSSyntax.SYN_STREAM.createValueComponent( new FileStreamFactory( getFullName( objectEntry)));
               }
               attributes.addElement( new ObjectAttribute( attDef, components));
            }
         }

         ObjectAttribute[] objAttributes = new ObjectAttribute[attributes.size()];
         attributes.copyInto( objAttributes);
         return( objAttributes);
      }
      catch( com.novell.admin.ns.NamespaceException e)
      {
         throw( new AdminError( BAD_ATTR_GET, this.getClass()));
      }
      catch( com.novell.admin.ns.ComponentCreationException ce)
      {
         throw( new AdminError( BAD_COMPONENT, this.getClass()));
      }
   }

   /**
    * Not implemented in the JFS Namespace
    * 
    * @see com.novell.application.console.snapin.NamespaceSnapinRev2#setAttributes(com.novell.application.console.snapin.ObjectEntry,
    *      com.novell.admin.ns.ObjectAttribute[])
    */
   public void setAttributes( ObjectEntry entry, ObjectAttribute[] attributes)
      throws com.novell.admin.common.exceptions.SPIException
   {
   }

   /**
    * Gets NSObject information for the specified object
    * 
    * @see com.novell.application.console.snapin.NamespaceSnapinRev2#getDetails(com.novell.application.console.snapin.ObjectEntry)
    */
   public NSObject getDetails( ObjectEntry objectEntry)
      throws com.novell.admin.common.exceptions.SPIException
   {
      NSObject nsObject = null;
      try
      {
         Vector vector = new Vector( 3);
         ObjectType objectType = objectEntry.getObjectType();
         // Only mandatory attribute names are requested. The Data content stays lazy because its
         // value is a stream factory.
         ObjectAttribute[] attributes =
            getAttributes( objectEntry, getAttributeNames( objectEntry));
         for( int i=0; i<attributes.length; i++)
         {
            vector.addElement( attributes[i]);
         }
         nsObject = new JFSNSObject( objectEntry, vector, 0);
      }
      catch( com.novell.admin.ns.NamespaceException e)
      {
         e.printStackTrace();
         throw( new AdminError( BAD_DETAILS, this.getClass()));
      }
      return( nsObject);
   }

   /**
    * Gets the NSObject deatails from the cache if they are not in the cache gets them get then puts in the
    * cache
    * 
    * @see com.novell.application.console.snapin.NamespaceSnapinRev2#getDetails(com.novell.application.console.snapin.ObjectEntry,
    *      java.lang.Object)
    */
   public NSObject getDetails( ObjectEntry objectEntry, Object cacheKey)
      throws com.novell.admin.common.exceptions.SPIException
   {
      NSObject nsObject = null;
      // A cache miss loads the details and stores them under the same key. freeDetails releases
      // them.
      nsObject = objectCache.getDetails( cacheKey, objectEntry);
      if( nsObject == null)
      {
         nsObject = getDetails( objectEntry);
         objectCache.setDetails( cacheKey, nsObject);
      }
      return( nsObject);
   }

   /**
    * Moves an object in the JFS NS
    * 
    * @see com.novell.application.console.snapin.NamespaceSnapinRev2#move(com.novell.application.console.snapin.ObjectEntry,
    *      com.novell.application.console.snapin.ObjectEntry)
    */
   public ObjectEntry move( ObjectEntry srcObjectEntry, ObjectEntry dstObjectEntry)
      throws com.novell.admin.common.exceptions.SPIException,
             com.novell.application.console.snapin.SnapinVetoException
   {
      ObjectEntry newObjectEntry = null;

      if( dstObjectEntry.getObjectType() == volumeOT)
      {
         throw( spiException.newException( JFSRes.CANT_MOVE_VOLUMES));
      }
      // Source and destination must have the same object type. A file can only move to a file
      // entry and a directory to a directory entry.
      if( (srcObjectEntry.getObjectType() != dstObjectEntry.getObjectType()))
      {
         // Moves that change the object type are not supported ex.
         // file -> directory
         throw( spiException.newException( JFSRes.CANT_MOVE_TO_DIFFERENT_TYPE));
      }
      File srcFile = new File( getFullName( srcObjectEntry));
      if( !srcFile.exists())
      {
         throw( spiException.newException( JFSRes.NO_SUCH_OBJECT));
      }
      postVetoEvent( "Veto Move NS Object",
                     srcObjectEntry,
                     dstObjectEntry);
      File dstFile = new File( getFullName( dstObjectEntry));
      // Within the same folder the move is a rename; elsewhere the destination becomes a copy (a
      // directory without its children), and the caller copies the children and deletes the source
      if( dstObjectEntry.getParent().equals( srcObjectEntry.getParent()))
      {
         if( !srcFile.renameTo( dstFile))
         {
            throw( spiException.newException( JFSRes.MOVE_FAILED));
         }
      }
      else
      {
         try
         {
            // The clone carries the source's attributes under the destination entry, so create
            // writes the source's Data into the new file.
            NSObject nsObj = getDetails( srcObjectEntry).clone( dstObjectEntry);
            create( nsObj);
         }
         catch( com.novell.admin.ns.NamespaceException e)
         {
            throw( new AdminError( BAD_MOVE, this.getClass()));
         }
      }
      postEvent( "Move NS Object",
                 srcObjectEntry,
                 dstObjectEntry);
      newObjectEntry = dstObjectEntry;
      return( newObjectEntry);
   }

   /**
    * This operation is not implemented
    * 
    * @see com.novell.application.console.snapin.NamespaceSnapinRev2#rename(com.novell.application.console.snapin.ObjectEntry,
    *      java.lang.String)
    */
   public ObjectEntry rename( ObjectEntry entry, String name)
      throws com.novell.admin.common.exceptions.SPIException,
             com.novell.application.console.snapin.SnapinVetoException
   {
      return( null);
   }

   /**
    * Free an entry from the cache
    * 
    * @see com.novell.application.console.snapin.NamespaceSnapinRev2#freeDetails(java.lang.Object)
    */
   public void freeDetails( Object cacheKey)
   {
      objectCache.freeDetails( cacheKey);
   }

   // Getter methods

   /**
    * Get the full name of the object
    * 
    * @param objectEntry
    *           the object for which its full name is required
    * @return the name as a String
    */
   public String getFullName( ObjectEntry objectEntry)
   {
      // Rebuilds the path by walking parent entries upward and prepending each name. A separator
      // is inserted only when the parent itself has a parent, so the root entry's name is used
      // as-is. For example, the root "/" with children "home" and "a.txt" gives "/home/a.txt". The
      // walk stops at the first ancestor whose object type belongs to another namespace, so names
      // from outside this namespace never become part of the path.
      StringBuffer name = new StringBuffer( MIN_FULLNAME_BUFFER_SIZE);

      name.append( objectEntry.getName());
      ObjectEntry parent = objectEntry;

      // Only want to allow names within this namespace
      while( ((parent = parent.getParent()) != null) &&
             (parent.getObjectType().getNamespace() == this))
      {
         if( parent.getParent() != null)
         {
            name.insert( 0, File.separatorChar);
         }
         name.insert( 0, parent.getName());
      }

      return( name.toString());
   }

   /**
    * Overwrite the attribute data
    * 
    * @param nsObject
    *           defining the new data
    */
   public void update( NSObject nsObject)
      throws com.novell.admin.common.exceptions.SPIException,
             com.novell.application.console.snapin.SnapinVetoException
   {
      ObjectEntry objectEntry = nsObject.getObjectEntry();
      File file = new File( getFullName( objectEntry));
      if( !file.exists())
      {
         throw( spiException.newException( JFSRes.NO_SUCH_OBJECT));
      }
      postVetoEvent( "Veto Modify NS Object",
                     objectEntry,
                     null);
      // Every modified attribute is written as a stream into the same file. Each write reopens the
      // file and truncates it, so the last attribute written wins. Each flag is cleared once its
      // write succeeds.
      String[] modAttribs = nsObject.getModifiedAttributes();
      for( int i=0; i<modAttribs.length; i++)
      {
         writeStream( nsObject.getAttribute( modAttribs[i]), file);
         nsObject.clearModifiedAttribute( modAttribs[i]);
      }
      postEvent( "Modify NS Object", objectEntry, null);
   }

   /**
    * check to see if the child name exists
    * 
    * @param childName
    *           name of the object to check
    * @return true if the object is found
    */
   public boolean doesExist( ObjectEntry parentEntry, String childName)
   {
      // The child path is joined with "/" regardless of File.separator.
      String fullname = getFullName( parentEntry) + "/" + childName;
      File file = new File( fullname);
      return( file.exists());
   }

   /**
    * get children (implementation of NamespaceSnapin method use in those snap-ins that implement
    * NamespaceSnapin)
    * 
    * @param parent
    *           the parent object that has children
    * @return an ObjectEntryEnumeration containing the children of the parent
    */
   public ObjectEntryEnumeration getChildren( ObjectEntry parent)
      throws com.novell.admin.common.exceptions.SPIException
   {
      return( getChildren( parent, (ResultModifier)null));
   }

   /**
    * get children; the result modifier is not used
    * 
    * @param parent
    *           the parent object that has children
    * @return an ObjectEntryEnumeration containing the children of the parent
    */
   public ObjectEntryEnumeration getChildren( ObjectEntry parent, ResultModifier filter)
      throws com.novell.admin.common.exceptions.SPIException
   {
      if( !parent.getObjectType().isContainer())
      {
         throw( nsSpiException.newException( "spi13"));
      }

      String parentName = getFullName( parent);
      File file = new File( parentName);
      String[] filenames = file.list();
      return( new FileObjectEntryEnumeration( filenames,
                                              parent,
                                              parentName,
                                              false));
   }

   /**
    * get an object entry from the given SPI
    * 
    * @param name
    *           of the object being retrieved
    * @return the Object Entry matching the name
    */
   public ObjectEntry getObjectEntry( String name)
      throws com.novell.admin.common.exceptions.SPIException
   {
      if( name == null || name.equals( ""))
      {
         name = ".";
      }
      // An empty or null name means the current working directory. Its absolute path ends in ".",
      // so getParent on that path yields the working directory itself.
      if( name.equals( "."))
      {
         File file = new File( ".");
         file = new File( file.getAbsolutePath());
         name = file.getParent();
      }
      File file = new File( name);
      if( !file.exists())
      {
         throw( nsSpiException.newException( "spi14"));
      }
      // The absolute path is needed because getObjectEntry(File) recurses on getParent. A relative
      // path would run out of parents before reaching a filesystem root and would come back as a
      // false volume.
      return( getObjectEntry( new File( file.getAbsolutePath())));

   }

   /**
    * get an object entry from the given SPI, This method is currently not supported
    * 
    * @param parent
    *           Parent ObjectEntry of the entry being retrieved
    * @param name
    *           Name of the object being retrieved
    * @return the Object Entry matching the name
    */
   public ObjectEntry getObjectEntry( ObjectEntry parent, String name)
      throws com.novell.admin.common.exceptions.SPIException
   {
      return( null);
   }

   /**
    * return the JFSNSObject; a local file system has no replicas
    */
   public NSObject createNSObject( ObjectEntry objectEntry,
                                   Vector attributes,
                                   boolean usePartitionWritableReplica)
   {
      return new JFSNSObject( objectEntry, attributes, 0);
   }

   /**
    * The context of an object in the JFS NS is its file
    */
   public Object getContext( ObjectEntry objectEntry)
   {
      return( new File( getFullName( objectEntry)));
   }

   /**
    * Returns the object types with the requested names in this namespace
    */
   public ObjectType[] getObjectType( ObjectEntry parentObjectEntry, String[] requestedOTs)
   {
      ObjectType[] ots = new ObjectType[requestedOTs.length];
      for( int i=0; i<requestedOTs.length; i++)
      {
         ots[i] = getObjectType( parentObjectEntry, requestedOTs[i]);
      }
      return( ots);
   }

   /**
    * Returns the names of the path of the object within this namespace, volume first
    */
   public String[] getNameComponents( ObjectEntry objectEntry)
   {
      Vector names = new Vector();
      ObjectEntry entry = objectEntry;
      do
      {
         names.insertElementAt( entry.getName(), 0);
      }
      while( ((entry = entry.getParent()) != null) &&
             (entry.getObjectType().getNamespace() == this));
      String[] components = new String[names.size()];
      names.copyInto( components);
      return( components);
   }

   /**
    * Returns one attribute of the object, or null if the object's class does not use it
    */
   public ObjectAttribute getAttribute( ObjectEntry objectEntry, String attributeName)
      throws com.novell.admin.common.exceptions.SPIException
   {
      ObjectAttribute[] attributes = getAttributes( objectEntry, new String[] { attributeName});
      return( attributes.length == 0 ? null : attributes[0]);
   }

   /**
    * Not implemented in the JFS Namespace, see setAttributes
    */
   public void setAttribute( ObjectEntry entry, ObjectAttribute attribute)
      throws com.novell.admin.common.exceptions.SPIException
   {
      setAttributes( entry, new ObjectAttribute[] { attribute});
   }

   /**
    * Returns an attribute set for the object; the base entry is not used
    */
   public ObjectAttribute[] getAttributes( ObjectEntry objectEntry,
                                           String[] attributeNames,
                                           ObjectEntry base)
      throws com.novell.admin.common.exceptions.SPIException
   {
      return( getAttributes( objectEntry, attributeNames));
   }

   /**
    * Returns an attribute set for the object; the flags and the base entry are not used
    */
   public ObjectAttribute[] getAttributes( ObjectEntry objectEntry,
                                           String[] attributeNames,
                                           int flags,
                                           ObjectEntry base)
      throws com.novell.admin.common.exceptions.SPIException
   {
      return( getAttributes( objectEntry, attributeNames));
   }

   /**
    * Returns an attribute set for the object; errors are thrown, not put in the reference
    */
   public ObjectAttribute[] getAttributes( ObjectEntry objectEntry,
                                           String[] attributeNames,
                                           int flags,
                                           AdminNamespaceExceptionReference exceptionRef,
                                           ObjectEntry base)
      throws com.novell.admin.common.exceptions.SPIException
   {
      return( getAttributes( objectEntry, attributeNames));
   }

   /**
    * A file system has no directory property rights; the map is empty
    */
   public Map getOrderedPropertyEffectiveRights( ObjectEntry objectEntry,
                                                 ObjectEntry containerEntry,
                                                 String[] propertyNames)
   {
      return( new LinkedHashMap());
   }

   /**
    * Gets NSObject information holding the named attributes of the object
    */
   public NSObject getDelayedAttibuteDetails( ObjectEntry objectEntry, String[] attributeNames)
      throws com.novell.admin.common.exceptions.SPIException
   {
      ObjectAttribute[] attributes = getAttributes( objectEntry, attributeNames);
      Vector vector = new Vector( attributes.length);
      for( int i=0; i<attributes.length; i++)
      {
         vector.addElement( attributes[i]);
      }
      return( new JFSNSObject( objectEntry, vector, 0));
   }

   /**
    * Gets NSObject information holding the named attributes; the context entry is not used
    */
   public NSObject getDelayedAttibuteDetails( ObjectEntry objectEntry,
                                              String[] attributeNames,
                                              ObjectEntry context)
      throws com.novell.admin.common.exceptions.SPIException
   {
      return( getDelayedAttibuteDetails( objectEntry, attributeNames));
   }

   /**
    * There are no aliases in a file system, the name is the object's own
    */
   public String getDereferencedAliasObjectDN( ObjectEntry objectEntry)
   {
      return( getFullName( objectEntry));
   }

   /**
    * The JFS NS has no tree root, so the unrooted name is the full name
    */
   public String getUnrootedName( ObjectEntry objectEntry)
   {
      return( getFullName( objectEntry));
   }

   /**
    * The JFS NS has no typed names, so the typed name is the full name
    */
   public String getFullyTypedName( ObjectEntry objectEntry)
   {
      return( getFullName( objectEntry));
   }

   /**
    * Returns the time the file was last modified
    */
   public Date getLastModificationTime( ObjectEntry objectEntry)
      throws com.novell.admin.common.exceptions.SPIException
   {
      File file = new File( getFullName( objectEntry));
      if( !file.exists())
      {
         throw( spiException.newException( JFSRes.NO_SUCH_OBJECT));
      }
      return( new Date( file.lastModified()));
   }

   /**
    * Returns the time the file was created
    */
   public Date getCreationTime( ObjectEntry objectEntry)
      throws com.novell.admin.common.exceptions.SPIException
   {
      File file = new File( getFullName( objectEntry));
      if( !file.exists())
      {
         throw( spiException.newException( JFSRes.NO_SUCH_OBJECT));
      }
      try
      {
         return( new Date( Files.readAttributes( file.toPath(), BasicFileAttributes.class).creationTime().toMillis()));
      }
      catch( java.io.IOException io)
      {
         throw( spiException.newException( io));
      }
   }

   /**
    * Checks that the object has each value of the given attribute
    */
   public boolean compareAttribute( ObjectEntry objectEntry, ObjectAttribute attribute)
      throws com.novell.admin.common.exceptions.SPIException
   {
      ObjectAttribute current = getAttribute( objectEntry, attribute.getName());
      if( current == null)
      {
         return( false);
      }
      Enumeration values = attribute.getValueComponents();
      while( values.hasMoreElements())
      {
         if( !current.contains( (ValueComponent)values.nextElement()))
         {
            return( false);
         }
      }
      return( true);
   }

   /**
    * Not implemented in the JFS Namespace, see setAttributes
    */
   public void deleteAttributeValues( ObjectEntry entry, ObjectAttribute attribute)
      throws com.novell.admin.common.exceptions.SPIException
   {
   }

   /**
    * The JFS NS supports none of the optional namespace features
    */
   public boolean isSupported( String name)
   {
      return( false);
   }

   public boolean isSupported( String name, Object context)
   {
      return( false);
   }

   public boolean isSupported( String name, Object context, ObjectEntry objectEntry)
   {
      return( false);
   }

   /**
    * Returns the JFS exception for the code
    */
   public com.novell.admin.common.exceptions.SPIException createSPIException( int code)
   {
      return( spiException.newException( String.valueOf( code)));
   }

   /**
    * The parent of an object is the entry of its directory
    */
   public ObjectEntryParentAndSimpleName getParentAndSimpleName( ObjectEntry objectEntry)
   {
      return( new ObjectEntryParentAndSimpleName( objectEntry.getParent(), objectEntry.getName()));
   }

   // The local file system needs no authentication; these operations do nothing.

   public ObjectEntry getAuthenticatedIdentity( ObjectEntry context)
   {
      return( null);
   }

   public void changePassword( ObjectEntry entry)
   {
   }

   public void changePassword( ObjectEntry entry, String oldPassword, String newPassword)
   {
   }

   public void setPassword( ObjectEntry entry)
   {
   }

   public void setPassword( ObjectEntry entry, boolean autoRefresh)
   {
   }

   public void setPassword( ObjectEntry entry, String newPassword)
   {
   }

   public void authenticate( ObjectEntry entry)
   {
   }

   public void authenticate( String userName, String password, String serverName)
   {
   }

   public void authenticateServer( String serverName)
   {
   }

   public void unAuthenticate( ObjectEntry entry)
   {
   }

   public void unAuthenticate( ObjectEntry entry, String serverName)
   {
   }

   public NScache getLoginCache()
   {
      return( null);
   }

   /** Takes a File and returns the equivilant JFS object entry */
   private ObjectEntry getObjectEntry( File file)
   {

      // Convert from a file to an Object Entry
      String parent = file.getParent();
      // A File with no parent is a filesystem root, such as "/" or "C:\", and becomes a volume
      // entry. This method recurses upward through File.getParent, so every entry it returns is
      // chained to a volume at the top.
      if( parent == null)
      {
         return( new ObjectEntry( file.getPath(), volumeOT));
      }
      else if( file.isDirectory())
      {
         return( new ObjectEntry( file.getName(), directoryOT, getObjectEntry( new File( parent))));
      }
      else
      {
         return( new ObjectEntry( file.getName(), fileOT, getObjectEntry( new File( parent))));
      }
   }

   /**
    * Writes from an input stream to a file
    * 
    * @param attrib
    *           the attribute containing a stream to be written
    * @param file
    *           object for location to write the attribute value
    * @exception com.novell.admin.common.exceptions.SPIException
    *               thrown for IO or stream errors
    */
   private void writeStream( ObjectAttribute attrib, File file)
      throws com.novell.admin.common.exceptions.SPIException
   {
      // Only the first value component is used. It must be a StreamValue, or a ClassCastException
      // is thrown.
      StreamValue val = (StreamValue)attrib.getValueComponents().nextElement();
      BufferedOutputStream out = null;
      BufferedInputStream in = null;

      try
      {
         // The output file is opened, and truncated, before the input stream is obtained. If the
         // input fails, the file has already been emptied.
         out = new BufferedOutputStream( new FileOutputStream( file));
         in = new BufferedInputStream( val.getValue());
      }
      catch( java.io.IOException io)
      {
         closeFiles( in, out);
         throw( spiException.newException( io));
      }

      try
      {
         // Data is copied in 8192-byte chunks until read returns -1. Every path closes both
         // streams, including failure paths.
         byte[] byteArray = new byte[8192];
         int bytesRead = 0;

         while( (bytesRead = in.read( byteArray, 0, byteArray.length)) != -1)
         {
            out.write( byteArray, 0, bytesRead);
         }
      }
      catch( java.io.IOException io)
      {
         closeFiles( in, out);
         throw( spiException.newException( io));
      }
      closeFiles( in, out);
   }

   /**
    * Just returns the string names of an object attributes inorder to avoid retrieveing the attribute values
    * we just retrieve the mandetory attributes any actual reads need to be done on the actual attribute
    * values.
    */
   private String[] getAttributeNames( ObjectEntry objectEntry)
      throws com.novell.admin.ns.NamespaceException
   {
      String[] attrNames = null;
      ObjectType objectType = objectEntry.getObjectType();
      ClassDefinition classDef =
         schemaDef.getClassDefinition( objectType.getName());
      AttributeDefinition[] mandAtts = classDef.getMandatoryAttributes();
      attrNames = new String[mandAtts.length];
      for( int i=0; i<mandAtts.length; i++)
      {
         attrNames[i] = mandAtts[i].getName();
      }
      return( attrNames);
   }

   /** Posts a veto event to the console for this Snapin identifier */
   private void postVetoEvent( String id,
                               ObjectEntry srcObjectEntry,
                               ObjectEntry dstObjectEntry)
      throws com.novell.application.console.snapin.SnapinVetoException
   {
      if( shell != null)
      {
         NSObjectEvent objectEvent =
            new NSObjectEvent( this, id, srcObjectEntry, dstObjectEntry);
         shell.postVetoableSnapinEvent( objectEvent);
      }
   }

   /** Posts an event to the console for this Snapin identifier */
   private void postEvent( String id, ObjectEntry srcObjectEntry, ObjectEntry dstObjectEntry)
   {
      if( shell != null)
      {
         NSObjectEvent objectEvent =
            new NSObjectEvent( this, id, srcObjectEntry, dstObjectEntry);
         shell.postSnapinEvent( objectEvent);
      }
   }

   /** Closes the given streams, ignoring errors */
   private void closeFiles( InputStream input, OutputStream output)
   {
      if( input != null)
      {
         try
         {
            input.close();
         }
         catch( java.io.IOException io)
         {
         }
      }
      if( output != null)
      {
         try
         {
            output.close();
         }
         catch( java.io.IOException io)
         {
         }
      }
   }

   /**
    * Used to sort items in the namespace
    */
   final class FileInfo
   {
      String name;

      boolean isDir;

      String getName()
      {
         return( name);
      }

      boolean isDirectory()
      {
         return( isDir);
      }

      FileInfo( String name, boolean isDirectory)
      {
         this.name = name;
         isDir = isDirectory;
      }
   }

   /**
    * Comparison method used for sorting items in the namespace
    */
   public final class CompareObjects
      implements BinaryPredicate
   {
      // Puts directories above files.
      public boolean execute( Object first, Object second)
      {
         boolean result = false;
         FileInfo file1 = (FileInfo)first;
         FileInfo file2 = (FileInfo)second;
         boolean isDir1 = file1.isDirectory();
         boolean isDir2 = file2.isDirectory();
         // Entries of the same kind are ordered by lowercase name. When the kinds differ, the
         // directory sorts first. This is a strict less-than, so equal names return false.
         if( (isDir1 & isDir2) | ((!isDir1) & (!isDir2)))
         {
            if( file1.getName().toLowerCase().compareTo(
                                                        file2.getName().toLowerCase()) < 0)
            {
               result = true;
            }
         }
         else
         {
            result = isDir1;
         }
         return( result);
      }
   }

   /**
    * The filtered enumeration
    */
   class FileObjectEntryEnumeration
      implements ObjectEntryEnumeration
   {
      VectorArray listOfChildren;

      int i = 0;

      String parentFullName;

      final ObjectEntry parentEntry;

      // Returns object references
      public boolean hasMoreElements()
      {
         if( listOfChildren != null)
         {
            return( i < listOfChildren.size());
         }
         else
         {
            return( false);
         }
      }

      // Returns object references
      public Object nextElement()
      {
         return( next());
      }

      public ObjectEntry next()
      {
         if( hasMoreElements())
         {
            // The index advances on every call. Once the list is exhausted, next returns null
            // instead of throwing.
            FileInfo fi = (FileInfo)listOfChildren.at( i++);
            if( fi.isDirectory())
            {
               return( new ObjectEntry( fi.getName(), directoryOT, parentEntry));
            }
            else
            {
               return( new ObjectEntry( fi.getName(), fileOT, parentEntry));
            }
         }
         else
         {
            return( null);
         }
      }

      public FileObjectEntryEnumeration( String[] filenames,
                                         ObjectEntry parent,
                                         String parentName,
                                         boolean treeOnly)
      {
         parentFullName = parentName;
         parentEntry = parent;
         listOfChildren = new VectorArray();
         if( filenames != null)
         {
            for( int i=0; i<filenames.length; i++)
            {
               File file = new File( parentName, filenames[i]);
               boolean isDirectory = file.isDirectory();
               // In tree mode only directories are kept. Otherwise all entries are listed.
               if( !treeOnly || isDirectory)
               {
                  listOfChildren.add( new FileInfo( filenames[i], isDirectory));
               }
            }
         }
         // The listing is sorted with directories first, then by lowercase name.
         Sorting.sort( listOfChildren, new CompareObjects());
      }
   }

   /**
    * Creates an InputStream from a file name; only used inside this namespace.
    */
   private class FileStreamFactory
      implements InputStreamFactory
   {
      private final String fullName;

      public InputStream getInputStream()
         throws java.io.FileNotFoundException
      {
         File file = new File( fullName);
         return new FileInputStream( file);
      }

      public FileStreamFactory( String fullname)
      {
         fullName = fullname;
      }
   }
}
