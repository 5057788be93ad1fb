/*
 * getFSRootOE turns a directory Volume entry into a cached FSRootObjectEntry, and every entry
 * below it is then identified only by its chain of parents, which getPath and getNWPath turn into
 * the slash form for the file calls and the "VOL:dir\file" form for the client library. Each
 * client-library call opens a context with openContext and frees it in a finally block, except the
 * streams, which free theirs on close. Reads fetch the entry information once per getAttributes
 * call, and writes go through setAttributes, which dispatches by attribute name. Changes get a
 * vetoable event before and a notification after, posted only once initSnapin has supplied the
 * shell.
 */
package com.novell.admin.ns.fs.nw.jndi;

import com.novell.admin.common.exceptions.AdminNamespaceExceptionReference;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.SimpleSPIException;
import com.novell.admin.common.exceptions.UniqueSPIException;
import com.novell.admin.event.DirectoryEventListener;
import com.novell.admin.fssnapins.FileSystem;
import com.novell.admin.fssnapins.NPackedDateTime;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.MODObject;
import com.novell.admin.ns.MultiObjModificationCallBack;
import com.novell.admin.ns.NSFileNamespace;
import com.novell.admin.ns.NSFileObject;
import com.novell.admin.ns.NSFileTrustee;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NSObjectCache;
import com.novell.admin.ns.NSObjectEvent;
import com.novell.admin.ns.NScache;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.SchemaDefinition;
import com.novell.admin.ns.StreamValue;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.fs.FSEntryAttribute;
import com.novell.admin.ns.fs.FSInputStreamFactory;
import com.novell.admin.ns.fs.FSMODEntryAttr;
import com.novell.admin.ns.fs.FSMODObject;
import com.novell.admin.ns.fs.FSNSObject;
import com.novell.admin.ns.fs.FSRights;
import com.novell.admin.ns.fs.FSRootObjectEntry;
import com.novell.admin.ns.fs.FSSyntax;
import com.novell.admin.ns.fs.nw.DateNameFacade;
import com.novell.admin.ns.fs.nw.DeletedFileInfoFacade;
import com.novell.admin.ns.fs.nw.DirectoryEntryInfoFacade;
import com.novell.admin.ns.fs.nw.DirectorySpaceInfoFacade;
import com.novell.admin.ns.fs.nw.NWFSEntryAttribute;
import com.novell.admin.ns.fs.nw.NWFSMODEntryAttr;
import com.novell.admin.ns.fs.nw.NWFSMODObject;
import com.novell.admin.ns.fs.nw.NWFSNamespace;
import com.novell.admin.ns.fs.nw.NWFSObjectAttribute;
import com.novell.admin.ns.fs.nw.NWFSRights;
import com.novell.admin.ns.fs.nw.NWFSSchemaDefinition;
import com.novell.admin.ns.fs.nw.TrusteeFacade;
import com.novell.admin.ns.fs.nw.VolumeInformationFacade;
import com.novell.admin.ns.fs.nw.VolumeRestrictionFacade;
import com.novell.admin.ns.fs.nw.VolumeUtilizationFacade;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.jclient.NDSNamespaceImpl;
import com.novell.application.console.snapin.Debug;
import com.novell.application.console.snapin.DefaultChildContainersObjectEntryEnumeration;
import com.novell.application.console.snapin.DefaultObjectEntryEnumeration;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.ObjectEntryParentAndSimpleName;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.ResultModifier;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.snapin.context.GetChildrenContext;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Vector;

import novell.jclient.JCContext;
import novell.jclient.JCException;
import novell.jclient.NWFile;
import novell.jclient.NWFileDeletedInfo;
import novell.jclient.NWFileEntryInfo;
import novell.jclient.NWFileRestriction;
import novell.jclient.NWFileVolumeInfo;

/**
 * The file system of the directory's server volumes (namespace "FS"). A Volume entry of the
 * directory maps to the root of its volume; below it are the volume's directories and files,
 * named by their paths within the volume. Listing, creating and deleting files and their
 * trustees go through the directory namespace's file calls (NSFileNamespace); the rest of what
 * the file system pages read and write (entry information, inherited rights filters, space
 * restrictions, deleted files and volume statistics) through the client library's file calls on
 * a context of the directory namespace.
 */
public class NWFSNamespaceImpl implements NWFSNamespace
{
   /**
    * getObjectTypes offers only the first three types; deletedFileOT appears only on entries built
    * by getDeletedObjectList.
    */
   public final ObjectType volumeOT = new ObjectType( "Volume", this, true );
   public final ObjectType directoryOT = new ObjectType( "Directory", this, true );
   public final ObjectType fileOT = new ObjectType( "File", this, false );
   public final ObjectType deletedFileOT = new ObjectType( "Deleted File", this, false );

   private static final int MAX_NAME_LENGTH = 255;
   /**
    * Block sizes are divided by this to get sectors per block: 4096-byte blocks give 8.
    */
   private static final int SECTOR_SIZE = 512;
   /**
    * Masks tested against the entry's attribute bits by the is... methods and set or cleared by
    * the remove and replace methods further down.
    */
   private static final int READ_ONLY = 0x1;
   private static final int TRANSACTIONAL = 0x1000;
   private static final int RENAME_INHIBIT = 0x20000;
   private static final int DELETE_INHIBIT = 0x40000;

   /**
    * Containment for createObjectEntry is checked against it, and getAttributes keeps only the
    * attributes a class uses, going by its class definitions.
    */
   private final NWFSSchemaDefinition schemaDef = new NWFSSchemaDefinition();
   /**
    * Details cached under caller-supplied keys by getDetails(entry, key) until freeDetails is
    * called with the same key.
    */
   private final NSObjectCache objectCache = new NSObjectCache();
   /** full name of a root ("SERVER/VOL:") -> its FSRootObjectEntry */
   private final Hashtable roots = new Hashtable();
   /** FSRootObjectEntry -> { host server DN, volume name } */
   private final Hashtable volumes = new Hashtable();
   private final Vector directoryEventListeners = new Vector();
   /**
    * Builds exceptions from message keys such as "spi13" and "spi26" and wraps other exceptions;
    * uniqueSPIException below builds them from numeric error codes instead.
    */
   private final SimpleSPIException nsSpiException =
      new SimpleSPIException( "com.novell.admin.ns.NSResourceBundle" );
   private final UniqueSPIException uniqueSPIException =
      new UniqueSPIException( "com.novell.admin.common.exceptions.NSIClientResourceBundle" );
   /**
    * Set by initSnapin; while it is null, postVetoEvent and postEvent do nothing, so no operation
    * can be vetoed.
    */
   private Shell shell;

   public NWFSNamespaceImpl()
   {
      // Only the three browsable types are flagged as file system types; deletedFileOT is not.
      directoryOT.setIsFileSystem( true );
      fileOT.setIsFileSystem( true );
      volumeOT.setIsFileSystem( true );
   }

   // Snapin

   public String getSnapinName()
   {
      return FileSystem.getString( "KEY_NAMESPACE_SNAPINS_NAME" );
   }

   public String getSnapinDescription()
   {
      return FileSystem.getString( "KEY_NAMESPACE_SNAPINS_DESCRIPTION" );
   }

   public boolean initSnapin( InitSnapinInfo info )
   {
      // The shell is kept for posting events; returning true accepts the load.
      shell = info.getShell();
      return true;
   }

   public void shutdownSnapin()
   {
   }

   public String getUniqueID()
   {
      return name;
   }

   // Volumes, paths and contexts

   public FSRootObjectEntry getFSRootOE( ObjectEntry objEntry )
      throws SPIException
   {
      // Entries of this namespace already hang below their root, so only a directory Volume entry
      // needs the lookup below.
      if ( objEntry.getObjectType().getNamespace() == this )
      {
         return (FSRootObjectEntry)objEntry.getRoot();
      }
      // Any other entry's namespace is cast to NDSNamespace, so it must come from that namespace
      // and carry the two host attributes.
      NDSNamespace nds = (NDSNamespace)objEntry.getObjectType().getNamespace();
      try
      {
         ObjectAttribute[] attrs = nds.getAttributes( objEntry,
               new String[] { "Host Server", "Host Resource Name" } );
         String server = null;
         String volume = null;
         for ( int i = 0; i < attrs.length; i++ )
         {
            // Only the first value of each attribute is read; any attribute other than Host Server
            // is taken as the volume name, upper-cased so keys match whatever case is stored.
            String value = ((StringValue)attrs[i].getValueComponents().nextElement()).getValue();
            if ( attrs[i].getName().equals( "Host Server" ) )
               server = value;
            else
               volume = value.toUpperCase();
         }
         // A Volume entry missing either attribute cannot be mapped and yields the "spi26"
         // exception.
         if ( server == null || volume == null )
         {
            throw nsSpiException.newException( "spi26" );
         }
         // Only the part of the server name before its first dot is kept: "SRV1.SALES.ACME" with
         // volume "vol1" gives the key "SRV1/VOL1:". The volumes table keeps the server name as it
         // was read.
         String serverName = server.indexOf( '.' ) < 0 ? server : server.substring( 0, server.indexOf( '.' ) );
         String id = serverName + "/" + volume + ":";
         FSRootObjectEntry root = (FSRootObjectEntry)roots.get( id );
         // A cached root is reused only while it was built for this same Volume entry; otherwise a
         // new root replaces it under the key, and its server and volume are recorded for
         // getVolume.
         if ( root == null || !root.getFederationPointObject().equals( objEntry ) )
         {
            root = new FSRootObjectEntry( objEntry, id, volumeOT, volume + ":" );
            roots.put( id, root );
            volumes.put( root, new String[] { server, volume } );
         }
         return root;
      }
      catch ( NamespaceException e )
      {
         throw resolveSPIException( e );
      }
   }

   private String[] getVolume( ObjectEntry oe )
      throws SPIException
   {
      // Maps the entry to its root first, so the result is { server as read, upper-cased volume };
      // index 1 is the volume name used in client paths.
      return (String[])volumes.get( getFSRootOE( oe ) );
   }

   /** The path of an entry within its volume, "" for the volume, with '/' between the names. */
   private String getPath( ObjectEntry oe )
   {
      // Walks up from the entry and stops at the root (the entry without a parent), so the root's
      // own name never enters the path: root, "DIR", "A.TXT" gives "DIR/A.TXT".
      StringBuffer path = new StringBuffer();
      for ( ObjectEntry e = oe; e.getParent() != null; e = e.getParent() )
      {
         // Names are prepended, so the loop meets the entry first and its outermost directory
         // last; the separator goes only between names.
         path.insert( 0, path.length() > 0 ? e.getName() + "/" : e.getName() );
      }
      return path.toString();
   }

   /** The client library's path of an entry: "VOL:dir\file". */
   private String getNWPath( ObjectEntry oe )
      throws SPIException
   {
      // For the volume itself the path is empty, giving just "VOL1:"; for "DIR/A.TXT" it gives
      // "VOL1:DIR\A.TXT".
      return getVolume( oe )[1] + ":" + getPath( oe ).replace( '/', '\\' );
   }

   private NSFileNamespace getFileNamespace( ObjectEntry oe )
   {
      // The file calls belong to whichever namespace owns the Volume entry the root was built
      // from.
      return (NSFileNamespace)getFederationObjectEntry( oe ).getObjectType().getNamespace();
   }

   private NSFileObject getFileObject( ObjectEntry oe )
      throws SPIException
   {
      // Only fileOT becomes a file object; directories, the volume (path "") and every other type
      // become directory objects.
      return getFileNamespace( oe ).newNSFileObject( getPath( oe ),
            oe.getObjectType() == fileOT ? NSFileObject.TYPE_FILE : NSFileObject.TYPE_DIRECTORY );
   }

   /** A context of the directory namespace, resolved to the volume's entry. */
   private JCContext openContext( ObjectEntry oe )
      throws SPIException
   {
      // The context is resolved at the volume's directory entry; every caller must free it, which
      // callers here do in finally blocks or, for streams, in close.
      ObjectEntry volume = getFederationObjectEntry( oe );
      return ((NDSNamespaceImpl)volume.getObjectType().getNamespace()).getContext( volume, 0 );
   }

   public SPIException resolveSPIException( Exception exception )
   {
      // Client library errors keep their numeric code; SPIExceptions pass through unchanged so
      // nested calls don't wrap them twice; anything else is wrapped with the namespace messages.
      if ( exception instanceof JCException )
      {
         return uniqueSPIException.newException( ((JCException)exception).getErrorCode(), "", exception );
      }
      if ( exception instanceof SPIException )
      {
         return (SPIException)exception;
      }
      return nsSpiException.newException( exception );
   }

   public ObjectEntry getFederationObjectEntry()
   {
      return null;
   }

   public ObjectEntry getFederationObjectEntry( ObjectEntry objEntry )
   {
      // For entries below a mapped root this is the directory Volume entry; any other entry,
      // including that Volume entry itself, is returned unchanged.
      ObjectEntry root = objEntry.getRoot();
      return root instanceof FSRootObjectEntry ? ((FSRootObjectEntry)root).getFederationPointObject() : objEntry;
   }

   public String[] getFederationObjectEntryTypeList()
   {
      return new String[] { "Volume" };
   }

   public String getRootTree( ObjectEntry dirObjectEntry )
   {
      // The root of the volume's directory entry, that is the top of the directory tree it sits
      // in.
      return getFederationObjectEntry( dirObjectEntry ).getRoot().getName();
   }

   public String getRootServer( ObjectEntry dirObjectEntry )
   {
      // Null when the entry's volume cannot be mapped.
      try
      {
         return getVolume( dirObjectEntry )[0];
      }
      catch ( SPIException e )
      {
         return null;
      }
   }

   public String getRootVolume( ObjectEntry entry )
   {
      return entry.getRoot().getName();
   }

   public String mapVolumeToRootName( ObjectEntry volObjectEntry )
   {
      try
      {
         // Maps and caches the volume as a side effect; null when the Volume entry lacks its host
         // attributes or the read fails.
         return getFSRootOE( volObjectEntry ).getName();
      }
      catch ( SPIException e )
      {
         return null;
      }
   }

   public String getFullDirectoryPath( ObjectEntry dirObjectEntry )
   {
      // Relative to the volume and without a leading slash.
      return getPath( dirObjectEntry );
   }

   public String getFSDSName( String FSFullName )
   {
      return FSFullName;
   }

   public String getDSName( String FSFullName )
   {
      return FSFullName;
   }

   public String getDSFullName( String FSDFullName )
   {
      return FSDFullName;
   }

   /** A directory name with the tree the context names: "admin.acme" in ".ACME_TREE." */
   public String getDSFullName( String FSName, String context )
   {
      // A missing or empty context leaves the name unchanged.
      if ( context == null || context.length() == 0 )
      {
         return FSName;
      }
      // Dots are added only where missing: "admin" with "acme" and with ".acme." both give
      // "admin.acme.".
      return FSName + (context.startsWith( "." ) ? "" : ".") + context + (context.endsWith( "." ) ? "" : ".");
   }

   public String getFullName( ObjectEntry objectEntry )
   {
      // The root's full context identifier is prefixed directly, with no separator added, before
      // the volume-relative path.
      String path = getPath( objectEntry );
      return ((FSRootObjectEntry)objectEntry.getRoot()).getFullRootContextIdentifer() + path;
   }

   public String getUnrootedName( ObjectEntry objectEntry )
   {
      return getFullName( objectEntry );
   }

   public String getFullyTypedName( ObjectEntry objectEntry )
   {
      return getFullName( objectEntry );
   }

   public String getDereferencedAliasObjectDN( ObjectEntry objectEntry )
   {
      return getFullName( objectEntry );
   }

   public String[] getNameComponents( ObjectEntry objectEntry )
   {
      // Unlike getPath this includes the root's name; the components run from the root down to the
      // entry.
      Vector names = new Vector();
      for ( ObjectEntry e = objectEntry; e != null; e = e.getParent() )
      {
         names.insertElementAt( e.getName(), 0 );
      }
      String[] components = new String[names.size()];
      names.copyInto( components );
      return components;
   }

   public ObjectEntryParentAndSimpleName getParentAndSimpleName( ObjectEntry objectEntry )
   {
      return new ObjectEntryParentAndSimpleName( objectEntry.getParent(), objectEntry.getName() );
   }

   // Object entries and children

   public ObjectEntry[] getInitialObjectEntries()
   {
      // Always empty; entries of this namespace are reached through getFSRootOE from a Volume
      // entry.
      return new ObjectEntry[0];
   }

   public ObjectEntry[] getInitialObjectEntries( ObjectEntry container, GetChildrenContext context )
   {
      return new ObjectEntry[0];
   }

   public ObjectType[] getObjectTypes( ObjectEntry objectEntry )
   {
      // Deleted files are left out; they are only listed through getDeletedObjectList.
      return new ObjectType[] { volumeOT, directoryOT, fileOT };
   }

   public ObjectType getObjectType( ObjectEntry entry, String attributeName )
   {
      // The lookup is by type name, so "Deleted File" is found too; an unknown name gives null.
      ObjectType[] types = { volumeOT, directoryOT, fileOT, deletedFileOT };
      for ( int i = 0; i < types.length; i++ )
      {
         if ( types[i].getName().equals( attributeName ) )
            return types[i];
      }
      return null;
   }

   public ObjectType[] getObjectType( ObjectEntry entry, String[] attributeNames )
   {
      ObjectType[] types = new ObjectType[attributeNames.length];
      for ( int i = 0; i < types.length; i++ )
      {
         types[i] = getObjectType( entry, attributeNames[i] );
      }
      return types;
   }

   public ObjectEntryEnumeration getChildren( ObjectEntry entry )
      throws SPIException
   {
      // No modifier means no name filter: every child is listed.
      return getChildren( entry, (ResultModifier)null );
   }

   public ObjectEntryEnumeration getChildren( ObjectEntry parent, GetChildrenContext context )
      throws SPIException
   {
      ObjectEntryEnumeration children = getChildren( parent, context.getResultModifier() );
      // Tree views get the children wrapped in DefaultChildContainersObjectEntryEnumeration, the
      // same wrapping getChildContainers uses.
      return context.isForTree() ? new DefaultChildContainersObjectEntryEnumeration( children ) : children;
   }

   public ObjectEntryEnumeration getChildren( ObjectEntry parent, ResultModifier modifier )
      throws SPIException
   {
      // A file has no children; asking for them raises the "spi13" exception instead of returning
      // an empty list.
      if ( !parent.getObjectType().isContainer() )
      {
         throw nsSpiException.newException( "spi13" );
      }
      String pattern = null;
      if ( modifier != null && modifier.getFilters() != null && modifier.getFilters().length > 0 )
      {
         // Only the name filter of the first filter is used; it reaches getNSFileChildren as the
         // pattern.
         pattern = modifier.getFilters()[0].getNameFilter();
      }
      NSFileObject[] files = getFileNamespace( parent ).getNSFileChildren( getFederationObjectEntry( parent ),
            getFileObject( parent ), pattern );
      Vector children = new Vector( files.length );
      for ( int i = 0; i < files.length; i++ )
      {
         // The file calls report names with backslashes; only the part after the last one becomes
         // the entry name: "DIR\SUB\A.TXT" gives "A.TXT".
         String childName = files[i].getNameBackslashed();
         childName = childName.substring( childName.lastIndexOf( '\\' ) + 1 );
         // Anything not reported as a directory is treated as a file.
         children.addElement( new ObjectEntry( childName,
               files[i].getType() == NSFileObject.TYPE_DIRECTORY ? directoryOT : fileOT, parent ) );
      }
      return new DefaultObjectEntryEnumeration( children );
   }

   public ObjectEntryEnumeration getChildContainers( ObjectEntry parent, ResultModifier modifier )
      throws SPIException
   {
      return new DefaultChildContainersObjectEntryEnumeration( getChildren( parent, modifier ) );
   }

   public ObjectEntry createObjectEntry( ObjectEntry parent, String name, String classname )
      throws NamespaceException
   {
      // Checked against the schema's containment rules by the parent's type name. The entry is
      // only built in memory; create writes it to the volume.
      if ( !schemaDef.canContain( parent.getObjectType().getName(), classname ) )
      {
         throw NamespaceException.BAD_CONTAINMENT;
      }
      // Only the class name "File" yields a file entry; any other class the schema allows becomes
      // a directory.
      return new ObjectEntry( name, classname.equals( "File" ) ? fileOT : directoryOT, parent );
   }

   public ObjectEntry createObjectEntry( ObjectEntry parentDirOE, String childDirName )
      throws NamespaceException
   {
      return createObjectEntry( parentDirOE, childDirName, "Directory" );
   }

   /** The entry of a path ("/", "/dir/file" or "dir") below a directory or volume. */
   public ObjectEntry getObjectEntry( ObjectEntry parent, String relativeName )
      throws SPIException
   {
      ObjectEntry oe = parent;
      // Backslashes are accepted as separators, and empty parts from leading, trailing or doubled
      // slashes are skipped, so "/" or "" returns the parent itself.
      String[] names = relativeName.replace( '\\', '/' ).split( "/" );
      for ( int i = 0; i < names.length; i++ )
      {
         if ( names[i].length() == 0 )
            continue;
         // Each step asks the server for the type of the path built so far, so the walk fails at
         // the first name that isn't there.
         NSFileObject child = getFileNamespace( parent ).newNSFileObject(
               getPath( oe ).length() == 0 ? names[i] : getPath( oe ) + "/" + names[i] );
         getFileNamespace( parent ).getNSFileObjectType( getFederationObjectEntry( parent ), child );
         // A name that is neither a directory nor a file raises "spi14".
         if ( child.getType() != NSFileObject.TYPE_DIRECTORY && child.getType() != NSFileObject.TYPE_FILE )
         {
            throw nsSpiException.newException( "spi14" );
         }
         // Each new entry hangs off the one before, so the chain later gives getPath the full
         // path.
         oe = new ObjectEntry( names[i], child.getType() == NSFileObject.TYPE_DIRECTORY ? directoryOT : fileOT, oe );
      }
      return oe;
   }

   /** The entry of a full name, "SERVER/VOL:dir/file", on a volume already mapped. */
   public ObjectEntry getObjectEntry( String fullName )
      throws SPIException
   {
      // Only volumes already mapped by getFSRootOE are found; the key is everything up to and
      // including the first colon: "SRV1/VOL1:DIR/A.TXT" looks up "SRV1/VOL1:" and walks
      // "DIR/A.TXT".
      int colon = fullName.indexOf( ':' );
      FSRootObjectEntry root = colon < 0 ? null : (FSRootObjectEntry)roots.get( fullName.substring( 0, colon + 1 ) );
      // No colon, or a volume not yet mapped, gives the "spi14" exception.
      if ( root == null )
      {
         throw nsSpiException.newException( "spi14" );
      }
      return getObjectEntry( root, fullName.substring( colon + 1 ) );
   }

   public ObjectEntry getObjectEntry( String holderID, boolean bFullPath )
      throws SPIException
   {
      // holderID is always parsed as a full name, its "SERVER/VOL:" prefix included.
      return getObjectEntry( holderID );
   }

   public boolean doesExist( ObjectEntry parent, String name )
      throws SPIException
   {
      // Same type probe as getObjectEntry; a type other than directory or file counts as absent.
      NSFileObject child = getFileNamespace( parent ).newNSFileObject(
            getPath( parent ).length() == 0 ? name : getPath( parent ) + "/" + name );
      getFileNamespace( parent ).getNSFileObjectType( getFederationObjectEntry( parent ), child );
      return child.getType() == NSFileObject.TYPE_DIRECTORY || child.getType() == NSFileObject.TYPE_FILE;
   }

   public int getMaxNameLength( ObjectEntry entry, AttributeDefinition attrDef )
   {
      return MAX_NAME_LENGTH;
   }

   // Schema

   public SchemaDefinition getSchemaDefinition( ObjectEntry entry )
   {
      return schemaDef;
   }

   public ClassDefinition getClassDefinition( ObjectEntry entry, String className )
      throws NamespaceException
   {
      return schemaDef.getClassDefinition( className );
   }

   public AttributeDefinition getAttributeDefinition( ObjectEntry entry, String attributeName )
      throws NamespaceException
   {
      return schemaDef.getAttributeDefinition( attributeName );
   }

   // Creating, deleting, moving and renaming

   public NSObject createNSObject( ObjectEntry entry, Vector attributes )
   {
      return new FSNSObject( entry, attributes, 0 );
   }

   public NSObject createNSObject( ObjectEntry entry, Vector attributes, long flags )
   {
      // The flags go to FSNSObject as given; the other overloads pass 0.
      return new FSNSObject( entry, attributes, flags );
   }

   public NSObject createNSObject( ObjectEntry entry, Vector attributes, boolean usePartitionWritableReplica )
   {
      return new FSNSObject( entry, attributes, 0 );
   }

   public void create( NSObject nsObject )
      throws SPIException, SnapinVetoException
   {
      ObjectEntry oe = nsObject.getObjectEntry();
      // An existing name is refused before the veto event, so listeners never see a create that
      // would fail this way.
      if ( doesExist( oe.getParent(), oe.getName() ) )
      {
         throw uniqueSPIException.newException( -146, "create", null );
      }
      // A SnapinVetoException from a listener stops the create before anything is written.
      postVetoEvent( "Veto Create NS Object", null, oe );
      // The entry is created on the volume first, because each attribute written below needs it to
      // exist.
      getFileNamespace( oe ).createNSFileObject( getFederationObjectEntry( oe ), getFileObject( oe ) );
      String[] names = nsObject.getAttributes();
      for ( int i = 0; i < names.length; i++ )
      {
         // Each attribute goes through setAttribute on its own, opening and freeing its own
         // context; a failure part way leaves the entry created with the attributes written so
         // far.
         setAttribute( oe, nsObject.getAttribute( names[i] ) );
      }
      // The new entry is the event's destination; the source is null.
      postEvent( NSObjectEvent.ADD_EVENT, null, oe );
   }

   public void create( ObjectEntry ldObjectEntry, String strFedReference, ObjectEntry leObjectEntry,
                       FSRights rights )
      throws SPIException
   {
      // This form of create always fails with "spi26".
      throw nsSpiException.newException( "spi26" );
   }

   public void delete( ObjectEntry entry )
      throws SPIException, SnapinVetoException
   {
      // Vetoes come before the delete; the event afterwards carries the deleted entry as its
      // source.
      postVetoEvent( "Veto Delete NS Object", entry, null );
      getFileNamespace( entry ).deleteNSFileObject( getFederationObjectEntry( entry ), getFileObject( entry ) );
      postEvent( NSObjectEvent.DEL_EVENT, entry, null );
   }

   /**
    * Within one directory, renames the entry to the destination's name. Elsewhere, makes the
    * destination a copy of the entry, as the copy and move processes take it: a directory without
    * its contents (they copy those one by one), a file with its data, from this or another file
    * system namespace.
    */
   public ObjectEntry move( ObjectEntry entry, ObjectEntry destination )
      throws SPIException, SnapinVetoException
   {
      postVetoEvent( "Veto Move NS Object", entry, destination );
      // Opened on the destination's volume, where the rename or copy happens; freed in the finally
      // block.
      JCContext ctx = openContext( destination );
      try
      {
         // Renames in place only when the source is in this namespace, has a parent, and stays in
         // the same directory on the same volume; rename builds such a destination for any entry
         // with a parent.
         if ( entry.getObjectType().getNamespace() == this && entry.getParent() != null
              && entry.getParent().equals( destination.getParent() )
              && getRootVolume( entry ).equals( getRootVolume( destination ) ) )
         {
            // Both paths are in client form, for example "VOL1:DIR\OLD.TXT" to "VOL1:DIR\NEW.TXT".
            NWFile.rename( ctx, getNWPath( entry ), getNWPath( destination ) );
         }
         else
         {
            // Otherwise the destination is created first; for a directory nothing more is copied.
            getFileNamespace( destination ).createNSFileObject( getFederationObjectEntry( destination ),
                  getFileObject( destination ) );
            if ( destination.getObjectType() == fileOT )
            {
               // Source data comes from getFileInputStream for this namespace, or from the first
               // value of another namespace's "Data" attribute, which must be a StreamValue.
               InputStream in = entry.getObjectType().getNamespace() == this ? getFileInputStream( entry )
                  : ((StreamValue)((AdminNamespace)entry.getObjectType().getNamespace()).getAttribute( entry, "Data" )
                        .getValueComponents().nextElement()).getValue();
               // writeData closes both streams, so the contexts they hold are freed too.
               writeData( destination, in );
            }
         }
      }
      catch ( JCException e )
      {
         throw resolveSPIException( e );
      }
      catch ( IOException e )
      {
         throw nsSpiException.newException( e );
      }
      finally
      {
         ctx.free();
      }
      // Posted for renames and copies alike, after the context is freed; in the copy case the
      // source is left where it was.
      postEvent( NSObjectEvent.RENAME_EVENT, entry, destination );
      return destination;
   }

   public ObjectEntry rename( ObjectEntry entry, String newName )
      throws SPIException, SnapinVetoException
   {
      // The new entry shares the type and parent, so move renames it in place instead of copying.
      return move( entry, new ObjectEntry( newName, entry.getObjectType(), entry.getParent() ) );
   }

   private void writeData( ObjectEntry oe, InputStream in )
      throws SPIException, IOException
   {
      OutputStream out = getFileOutputStream( oe );
      try
      {
         // Copies 8 KB at a time until read returns 0 or -1 at the end of the data.
         byte[] buffer = new byte[8192];
         for ( int n; (n = in.read( buffer )) > 0; )
         {
            out.write( buffer, 0, n );
         }
      }
      finally
      {
         // The streams are closed even when a read or write fails; closing them frees the contexts
         // they own.
         in.close();
         out.close();
      }
   }

   // Stream file access

   public Object getContext( ObjectEntry streamFileObjectEntry )
      throws SPIException
   {
      // Returns a new context that the caller owns and must free.
      return openContext( streamFileObjectEntry );
   }

   public long getFileSize( ObjectEntry streamFileObjectEntry )
      throws SPIException
   {
      // Read from the entry information, which costs a context and a server call on every query.
      return getEntryInfo( streamFileObjectEntry ).size;
   }

   public InputStream getFileInputStream( ObjectEntry streamFileObjectEntry )
      throws SPIException
   {
      // The context belongs to the stream from here on: close frees it, and only a failed open
      // frees it here.
      final JCContext ctx = openContext( streamFileObjectEntry );
      try
      {
         final int handle = NWFile.open( ctx, getNWPath( streamFileObjectEntry ), (byte)8, (short)0, 0, (short)1 );
         return new InputStream()
         {
            public int read()
               throws IOException
            {
               byte[] b = new byte[1];
               // A single byte is read through the array form; & 0xff maps byte values to 0
               // through 255, so only the end of data yields -1.
               return read( b, 0, 1 ) < 0 ? -1 : b[0] & 0xff;
            }

            public int read( byte[] b, int off, int len )
               throws IOException
            {
               try
               {
                  return NWFile.read( ctx, handle, b, off, len );
               }
               catch ( JCException e )
               {
                  // Client library errors become IOExceptions with the same message; the numeric
                  // code is dropped here.
                  throw new IOException( e.getMessage() );
               }
            }

            public void close()
               throws IOException
            {
               try
               {
                  NWFile.close( ctx, handle );
               }
               catch ( JCException e )
               {
                  throw new IOException( e.getMessage() );
               }
               finally
               {
                  // The context is freed even when closing the handle fails.
                  ctx.free();
               }
            }
         };
      }
      catch ( JCException e )
      {
         // The open failed, so no stream will free the context; it is freed before the error
         // becomes an SPIException.
         ctx.free();
         throw resolveSPIException( e );
      }
   }

   /** Replaces the file's data: an existing file is deleted first (and can be salvaged). */
   public OutputStream getFileOutputStream( ObjectEntry streamFileObjectEntry )
      throws SPIException
   {
      final JCContext ctx = openContext( streamFileObjectEntry );
      try
      {
         // Only a file with data is deleted first; an empty file is opened as it is. getFileSize
         // reads through a separate context.
         if ( getFileSize( streamFileObjectEntry ) > 0 )
         {
            NWFile.delete( ctx, getNWPath( streamFileObjectEntry ), (short)0 );
         }
         final int handle = NWFile.open( ctx, getNWPath( streamFileObjectEntry ), (byte)8, (short)0, 0, (short)3 );
         return new OutputStream()
         {
            public void write( int b )
               throws IOException
            {
               write( new byte[] { (byte)b }, 0, 1 );
            }

            public void write( byte[] b, int off, int len )
               throws IOException
            {
               try
               {
                  // Each write goes straight to the server with no buffering here; writeData
                  // passes up to 8 KB per call.
                  NWFile.write( ctx, handle, b, off, len );
               }
               catch ( JCException e )
               {
                  throw new IOException( e.getMessage() );
               }
            }

            public void close()
               throws IOException
            {
               try
               {
                  NWFile.close( ctx, handle );
               }
               catch ( JCException e )
               {
                  throw new IOException( e.getMessage() );
               }
               finally
               {
                  ctx.free();
               }
            }
         };
      }
      catch ( JCException e )
      {
         // As in getFileInputStream, the context is freed here only because no stream took it
         // over.
         ctx.free();
         throw resolveSPIException( e );
      }
   }

   // Attributes

   private NWFileEntryInfo getEntryInfo( ObjectEntry oe )
      throws SPIException
   {
      // One context per call, freed whatever the outcome.
      JCContext ctx = openContext( oe );
      try
      {
         return NWFile.getEntryInfo( ctx, getNWPath( oe ) );
      }
      catch ( JCException e )
      {
         throw resolveSPIException( e );
      }
      finally
      {
         ctx.free();
      }
   }

   private NWFileVolumeInfo getVolumeInfo( ObjectEntry oe )
      throws SPIException
   {
      JCContext ctx = openContext( oe );
      try
      {
         // Asks by volume name (index 1 of getVolume), not by path, so any entry on the volume
         // gets the same answer.
         return NWFile.getVolumeInfo( ctx, getVolume( oe )[1] );
      }
      catch ( JCException e )
      {
         throw resolveSPIException( e );
      }
      finally
      {
         ctx.free();
      }
   }

   private static long packed( long millis )
   {
      // Converts epoch milliseconds to the packed date that the deleted-file and volume values
      // carry.
      return new NPackedDateTime( new Date( millis ) ).getPackedLongDate();
   }

   /** The attributes a page of the entry's class reads, in the order they are read. */
   private String[] getAttributeNames( ObjectEntry oe )
   {
      // These lists fix the order in which values are read, and getAttributes keeps that order in
      // its result.
      if ( oe.getObjectType() == volumeOT )
      {
         return new String[] { "Volume Information", "Volume Restriction", "Entry Information",
            "File System Attributes", "Create Date Name", "Modify Date Name", "Archive Date Name",
            "Inherited Rights", "Trustee" };
      }
      if ( oe.getObjectType() == directoryOT )
      {
         return new String[] { "Entry Information", "File System Attributes", "Create Date Name",
            "Modify Date Name", "Archive Date Name", "Last Access Date", "Last Modified",
            "Directory Space Information", "Dir Space Limit", "Inherited Rights", "Trustee" };
      }
      // Files and every other type, deleted files included, get the file list.
      return new String[] { "Entry Information", "File System Attributes", "Create Date Name",
         "Modify Date Name", "Archive Date Name", "Last Access Date", "Last Modified", "Length", "Data",
         "Inherited Rights", "Trustee" };
   }

   public ObjectAttribute[] getAttributes( ObjectEntry objectEntry )
      throws SPIException
   {
      return getAttributes( objectEntry, getAttributeNames( objectEntry ) );
   }

   /**
    * The attributes asked for that the entry has; an archive date only once it was archived. The
    * entry information comes with the attributes and dates read with it, after it. The trustee,
    * space restriction and space limit attributes are there even without values, for the pages to
    * add values to.
    */
   public ObjectAttribute[] getAttributes( ObjectEntry oe, String[] attributeNames )
      throws SPIException
   {
      // Read lazily and at most once, on the first attribute the class uses, then shared by every
      // attribute after it.
      NWFileEntryInfo info = null;
      Vector names = new Vector( java.util.Arrays.asList( attributeNames ) );
      // Asking for "Entry Information" pulls in the attribute word and the create and modify
      // dates, appended at the end unless already asked for.
      if ( names.contains( "Entry Information" ) )
      {
         String[] withEntry = { "File System Attributes", "Create Date Name", "Modify Date Name" };
         for ( int i = 0; i < withEntry.length; i++ )
         {
            if ( !names.contains( withEntry[i] ) )
               names.addElement( withEntry[i] );
         }
      }
      Vector attributes = new Vector( names.size() );
      try
      {
         for ( int i = 0; i < names.size(); i++ )
         {
            String attrName = (String)names.elementAt( i );
            // Attributes the class doesn't use are dropped without error, except the directory
            // space limit, which directories get even when their class definition leaves it out.
            if ( !getClassDefinition( oe, oe.getObjectType().getName() ).isClassUsingAttribute( attrName )
                 && !(oe.getObjectType() == directoryOT && attrName.equals( "Dir Space Limit" )) )
            {
               continue;
            }
            if ( info == null )
            {
               info = getEntryInfo( oe );
            }
            Vector values = new Vector();
            if ( attrName.equals( "Entry Information" ) )
            {
               // One value rounds the size up to whole 4096-byte units: 5000 bytes give (5000 +
               // 4095) / 4096 = 2, and an empty file 0. The name length is taken from the name
               // itself.
               values.addElement( DirectoryEntryInfoFacade.createValueList( info.flags, info.size, info.size, 1, 0, 0, 0,
                     0, 0, 0, 0, info.name.length(), info.name, info.attributes, (info.size + 4095) / 4096, 0 ) );
            }
            else if ( attrName.equals( "File System Attributes" ) )
            {
               values.addElement( FSSyntax.SYN_INTEGER.createValueComponent( new Long( info.attributes ) ) );
            }
            else if ( attrName.equals( "Create Date Name" ) )
            {
               values.addElement( DateNameFacade.createValueList( info.created, info.owner ) );
            }
            else if ( attrName.equals( "Modify Date Name" ) )
            {
               values.addElement( DateNameFacade.createValueList( info.modified, info.modifier ) );
            }
            else if ( attrName.equals( "Archive Date Name" ) )
            {
               // An archive time of 0 means the entry was never archived, and the attribute is
               // then left out entirely.
               if ( info.archived == 0 )
                  continue;
               values.addElement( DateNameFacade.createValueList( info.archived, info.archiver ) );
            }
            else if ( attrName.equals( "Last Access Date" ) )
            {
               values.addElement( FSSyntax.SYN_TIME.createValueComponent( new Date( info.accessed ) ) );
            }
            else if ( attrName.equals( "Last Modified" ) )
            {
               values.addElement( FSSyntax.SYN_TIME.createValueComponent( new Date( info.modified ) ) );
            }
            else if ( attrName.equals( "Length" ) )
            {
               values.addElement( FSSyntax.SYN_INTEGER.createValueComponent( new Long( info.size ) ) );
            }
            else if ( attrName.equals( "Data" ) )
            {
               // The data is not read here; the value only wraps an FSInputStreamFactory for the
               // entry.
               values.addElement( FSSyntax.SYN_STREAM.createValueComponent( new FSInputStreamFactory( oe ) ) );
            }
            else if ( attrName.equals( "Inherited Rights" ) )
            {
               values.addElement( FSSyntax.SYN_INTEGER.createValueComponent( new Long( info.inheritedRights ) ) );
            }
            else if ( attrName.equals( "Trustee" ) )
            {
               // Trustees come from the file calls, not from the entry information, and each
               // becomes a value list of name and rights.
               NSFileObject file = getFileObject( oe );
               getFileNamespace( oe ).getNSFileTrustees( getFederationObjectEntry( oe ), file );
               NSFileTrustee[] trustees = file.getTrustees();
               for ( int t = 0; t < trustees.length; t++ )
               {
                  values.addElement( TrusteeFacade.createValueList( trustees[t].getTrusteeName(),
                        trustees[t].getFileRights().getRights() ) );
               }
            }
            else if ( attrName.equals( "Dir Space Limit" ) )
            {
               // A negative limit means none is set; the attribute then comes back without values,
               // and setAttributes writes such an attribute back as -1.
               if ( info.spaceLimit >= 0 )
                  values.addElement( FSSyntax.SYN_INTEGER.createValueComponent( new Long( info.spaceLimit ) ) );
            }
            else if ( attrName.equals( "Directory Space Information" ) )
            {
               NWFileVolumeInfo volume = getVolumeInfo( oe );
               // With 4096-byte blocks this is 8 sectors per block.
               long sectorsPerBlock = volume.blockSize / SECTOR_SIZE;
               long available = volume.freeBlocks;
               if ( info.spaceLimit >= 0 )
               {
                  // Free space is capped by what the directory limit leaves: a limit of 1000 and
                  // use of 200 with 4096-byte blocks leaves 800 * 1024 / 4096 = 200 blocks; when
                  // use exceeds the limit, Math.max keeps this at 0.
                  available = Math.min( available, Math.max( 0, info.spaceLimit - info.spaceInUse ) * 1024 / volume.blockSize );
               }
               // The last value is the space in use converted the same way: 200 * 1024 / 4096 = 50
               // blocks for the numbers above.
               values.addElement( DirectorySpaceInfoFacade.createValueList( volume.totalBlocks, available,
                     volume.deletedBlocks, 0, volume.files + volume.directories, volume.deletedFiles,
                     sectorsPerBlock, volume.name, info.spaceInUse * 1024 / volume.blockSize ) );
            }
            else if ( attrName.equals( "Volume Information" ) )
            {
               values.addElement( getVolumeInformation( oe ) );
            }
            else if ( attrName.equals( "Volume Restriction" ) )
            {
               // Restrictions belong to the volume, so every entry on it gets the same list; this
               // context needs its own finally because the outer try frees nothing.
               JCContext ctx = openContext( oe );
               try
               {
                  NWFileRestriction[] list = NWFile.getDiskSpaceRestrictions( ctx, getVolume( oe )[1] );
                  for ( int r = 0; r < list.length; r++ )
                  {
                     values.addElement( VolumeRestrictionFacade.createValueList( list[r].trusteeDN, 0,
                           list[r].restriction, list[r].inUse ) );
                  }
               }
               finally
               {
                  ctx.free();
               }
            }
            else
            {
               // A name the class uses but with no case here is skipped.
               continue;
            }
            ValueComponent[] components = new ValueComponent[values.size()];
            values.copyInto( components );
            // One attribute per name kept, with its schema definition and the values gathered,
            // possibly none.
            attributes.addElement( new NWFSObjectAttribute( getAttributeDefinition( oe, attrName ), components ) );
         }
      }
      catch ( JCException e )
      {
         // Client library and schema errors go through resolveSPIException; I/O errors are wrapped
         // with the namespace messages.
         throw resolveSPIException( e );
      }
      catch ( NamespaceException e )
      {
         throw resolveSPIException( e );
      }
      catch ( ComponentCreationException e )
      {
         throw resolveSPIException( e );
      }
      catch ( IncompatibleComponentException e )
      {
         throw resolveSPIException( e );
      }
      catch ( IOException e )
      {
         throw nsSpiException.newException( e );
      }
      ObjectAttribute[] result = new ObjectAttribute[attributes.size()];
      attributes.copyInto( result );
      return result;
   }

   public ObjectAttribute[] getAttributes( ObjectEntry entry, String[] attributeNames, ObjectEntry base )
      throws SPIException
   {
      return getAttributes( entry, attributeNames );
   }

   public ObjectAttribute[] getAttributes( ObjectEntry entry, String[] attributeNames, int flags, ObjectEntry base )
      throws SPIException
   {
      return getAttributes( entry, attributeNames );
   }

   public ObjectAttribute[] getAttributes( ObjectEntry entry, String[] attributeNames, int flags,
                                           AdminNamespaceExceptionReference exceptionRef, ObjectEntry base )
      throws SPIException
   {
      return getAttributes( entry, attributeNames );
   }

   public ObjectAttribute getAttribute( ObjectEntry entry, String attributeName )
      throws SPIException
   {
      ObjectAttribute[] attributes = getAttributes( entry, new String[] { attributeName } );
      // Null when the entry lacks the attribute: its class doesn't use it, the name has no case in
      // getAttributes, or, for the archive date, it was never archived.
      return attributes.length == 0 ? null : attributes[0];
   }

   public String[] getAttributesPresent( ObjectEntry entry, String[] attributeNames )
      throws SPIException
   {
      // Present means returned by getAttributes, so an attribute returned without values still
      // counts.
      ObjectAttribute[] attributes = getAttributes( entry, attributeNames );
      String[] names = new String[attributes.length];
      for ( int i = 0; i < attributes.length; i++ )
      {
         names[i] = attributes[i].getName();
      }
      return names;
   }

   public void setAttribute( ObjectEntry entry, ObjectAttribute attribute )
      throws SPIException
   {
      setAttributes( entry, new ObjectAttribute[] { attribute } );
   }

   /** Writes each attribute; one without values removes what it stands for. */
   public void setAttributes( ObjectEntry oe, ObjectAttribute[] attributes )
      throws SPIException
   {
      // One context serves every attribute in the array; writes happen one by one, so a failure
      // stops at that attribute with the earlier ones already written.
      JCContext ctx = openContext( oe );
      try
      {
         String path = getNWPath( oe );
         for ( int i = 0; i < attributes.length; i++ )
         {
            // Attributes not named below are passed over, as are those without values, apart from
            // the space limit, trustees and restrictions.
            String attrName = attributes[i].getName();
            Enumeration values = attributes[i].getValueComponents();
            // Single-valued attributes use only their first value; trustees and restrictions take
            // the whole attribute.
            Object first = values.hasMoreElements() ? values.nextElement() : null;
            // A new info object for each attribute, filled in only in the field its modify flag
            // names, so each call changes just that field.
            NWFileEntryInfo info = new NWFileEntryInfo();
            if ( attrName.equals( "File System Attributes" ) && first != null )
            {
               info.attributes = ((LongValue)first).getValue();
               NWFile.modifyEntryInfo( ctx, path, info, NWFile.MODIFY_ATTRIBUTES );
            }
            else if ( attrName.equals( "Inherited Rights" ) && first != null )
            {
               info.inheritedRights = (int)((LongValue)first).getValue();
               NWFile.modifyEntryInfo( ctx, path, info, NWFile.MODIFY_INHERITED_RIGHTS );
            }
            else if ( attrName.equals( "Dir Space Limit" ) )
            {
               // No value clears the limit by writing -1, the value getAttributes reads as no
               // limit.
               info.spaceLimit = first != null ? ((LongValue)first).getValue() : -1;
               NWFile.modifyEntryInfo( ctx, path, info, NWFile.MODIFY_SPACE_LIMIT );
            }
            else if ( attrName.equals( "Last Access Date" ) && first != null )
            {
               info.accessed = ((com.novell.admin.ns.DateValue)first).getMillis();
               NWFile.modifyEntryInfo( ctx, path, info, NWFile.MODIFY_ACCESSED );
            }
            else if ( attrName.endsWith( "Date Name" ) && first != null )
            {
               // All three date-name attributes carry a date and a name, read through
               // DateNameFacade.
               DateNameFacade dateName = (DateNameFacade)((ValueList)first).createFacade();
               if ( attrName.equals( "Create Date Name" ) )
               {
                  info.created = dateName.getDate().getTime();
                  info.owner = dateName.getName();
                  NWFile.modifyEntryInfo( ctx, path, info, NWFile.MODIFY_CREATED );
               }
               else if ( attrName.equals( "Modify Date Name" ) )
               {
                  info.modified = dateName.getDate().getTime();
                  info.modifier = dateName.getName();
                  NWFile.modifyEntryInfo( ctx, path, info, NWFile.MODIFY_MODIFIED );
               }
               else if ( attrName.equals( "Archive Date Name" ) )
               {
                  info.archived = dateName.getDate().getTime();
                  info.archiver = dateName.getName();
                  NWFile.modifyEntryInfo( ctx, path, info, NWFile.MODIFY_ARCHIVED );
               }
            }
            else if ( attrName.equals( "Trustee" ) )
            {
               // Trustees and restrictions are matched against what is on the volume, so an
               // attribute without values removes them all.
               setTrustees( oe, attributes[i] );
            }
            else if ( attrName.equals( "Volume Restriction" ) )
            {
               setRestrictions( ctx, oe, attributes[i] );
            }
            else if ( attrName.equals( "Data" ) && first != null )
            {
               // Writing data replaces the file's contents through getFileOutputStream, which
               // opens its own context.
               writeData( oe, ((StreamValue)first).getValue() );
            }
         }
      }
      catch ( JCException e )
      {
         throw resolveSPIException( e );
      }
      catch ( IOException e )
      {
         throw nsSpiException.newException( e );
      }
      finally
      {
         ctx.free();
      }
   }

   /** Makes the entry's trustees those of the attribute: assignments gone are deleted, the others set. */
   private void setTrustees( ObjectEntry oe, ObjectAttribute attribute )
      throws SPIException
   {
      NSFileNamespace files = getFileNamespace( oe );
      ObjectEntry volume = getFederationObjectEntry( oe );
      NSFileObject file = getFileObject( oe );
      // Insertion order keeps additions in attribute order; a later value for the same name
      // replaces an earlier one.
      Map wanted = new LinkedHashMap();
      for ( Enumeration e = attribute.getValueComponents(); e.hasMoreElements(); )
      {
         TrusteeFacade trustee = (TrusteeFacade)((ValueList)e.nextElement()).createFacade();
         // Names are compared lower-cased, so a difference in case alone never deletes and re-adds
         // a trustee.
         wanted.put( trustee.getName().toLowerCase(), trustee );
      }
      files.getNSFileTrustees( volume, file );
      NSFileTrustee[] current = file.getTrustees();
      for ( int i = 0; i < current.length; i++ )
      {
         // Each current trustee has one of three outcomes: one absent from the attribute is
         // deleted, one with the same rights is left alone and dropped from wanted, one with
         // different rights stays in wanted to be added again below.
         TrusteeFacade trustee = (TrusteeFacade)wanted.get( current[i].getTrusteeName().toLowerCase() );
         if ( trustee == null )
         {
            files.deleteNSFileTrustee( volume, file, current[i].getTrusteeName() );
         }
         else if ( trustee.getRights() == current[i].getFileRights().getRights() )
         {
            wanted.remove( current[i].getTrusteeName().toLowerCase() );
         }
      }
      // What remains is new trustees and changed rights; both go through addNSFileTrustee with the
      // rights from the attribute.
      for ( java.util.Iterator it = wanted.values().iterator(); it.hasNext(); )
      {
         TrusteeFacade trustee = (TrusteeFacade)it.next();
         files.addNSFileTrustee( volume, file, files.newNSFileTrustee( trustee.getName(),
               files.newNSFileRights( (int)trustee.getRights() ) ), 0 );
      }
   }

   /** Makes the volume's space restrictions those of the attribute. */
   private void setRestrictions( JCContext ctx, ObjectEntry oe, ObjectAttribute attribute )
      throws SPIException, JCException
   {
      String volume = getVolume( oe )[1];
      Map wanted = new LinkedHashMap();
      for ( Enumeration e = attribute.getValueComponents(); e.hasMoreElements(); )
      {
         VolumeRestrictionFacade restriction = (VolumeRestrictionFacade)((ValueList)e.nextElement()).createFacade();
         // Keyed by lower-cased trustee name, as in setTrustees.
         wanted.put( restriction.getName().toLowerCase(), restriction );
      }
      NWFileRestriction[] current = NWFile.getDiskSpaceRestrictions( ctx, volume );
      for ( int i = 0; i < current.length; i++ )
      {
         // Same three outcomes as setTrustees, comparing the restriction amount; the in-use amount
         // plays no part in the comparison.
         VolumeRestrictionFacade restriction = (VolumeRestrictionFacade)wanted.get( current[i].trusteeDN.toLowerCase() );
         if ( restriction == null )
         {
            // Deletions and additions go one restriction per call, so a failure leaves the ones
            // already done in place.
            NWFile.deleteDiskSpaceRestrictions( ctx, volume, new NWFileRestriction[] { current[i] } );
         }
         else if ( restriction.getRestriction() == current[i].restriction )
         {
            wanted.remove( current[i].trusteeDN.toLowerCase() );
         }
      }
      for ( java.util.Iterator it = wanted.values().iterator(); it.hasNext(); )
      {
         VolumeRestrictionFacade restriction = (VolumeRestrictionFacade)it.next();
         // Added with the attribute's name, restriction and in-use values, narrowed to int.
         NWFile.addDiskSpaceRestrictions( ctx, volume, new NWFileRestriction[] {
               new NWFileRestriction( restriction.getName(), (int)restriction.getRestriction(), (int)restriction.getInUse() ) } );
      }
   }

   public void deleteAttributeValues( ObjectEntry entry, ObjectAttribute attribute )
      throws SPIException
   {
      // Reads the current values, removes those given and writes the whole attribute back; an
      // attribute the entry lacks is left alone.
      ObjectAttribute current = getAttribute( entry, attribute.getName() );
      if ( current != null )
      {
         for ( Enumeration e = attribute.getValueComponents(); e.hasMoreElements(); )
         {
            current.removeComponent( (ValueComponent)e.nextElement() );
         }
         // Removing the last value writes an empty attribute, which for trustees, restrictions or
         // the space limit removes them all.
         setAttribute( entry, current );
      }
   }

   public boolean compareAttribute( ObjectEntry entry, ObjectAttribute attribute )
      throws SPIException
   {
      // True only when the entry has the attribute and every given value is among its current
      // ones; with no values given, any attribute the entry has compares true.
      ObjectAttribute current = getAttribute( entry, attribute.getName() );
      if ( current == null )
      {
         return false;
      }
      for ( Enumeration values = attribute.getValueComponents(); values.hasMoreElements(); )
      {
         if ( !current.contains( (ValueComponent)values.nextElement() ) )
         {
            return false;
         }
      }
      return true;
   }

   // Details

   public NSObject getDetails( ObjectEntry entry )
      throws SPIException
   {
      // Reads every attribute the entry's type lists, bypassing the cache; FSNSObject starts with
      // flags 0.
      ObjectAttribute[] attributes = getAttributes( entry );
      Vector vector = new Vector( attributes.length );
      for ( int i = 0; i < attributes.length; i++ )
      {
         vector.addElement( attributes[i] );
      }
      return new FSNSObject( entry, vector, 0 );
   }

   public NSObject getDetails( ObjectEntry entry, Object key )
      throws SPIException
   {
      // A cached object is returned as it was first read, without going back to the volume, until
      // freeDetails drops the key.
      NSObject nsObject = objectCache.getDetails( key, entry );
      if ( nsObject == null )
      {
         nsObject = getDetails( entry );
         objectCache.setDetails( key, nsObject );
      }
      return nsObject;
   }

   public NSObject getDelayedAttibuteDetails( ObjectEntry entry, String[] attrNames )
      throws SPIException
   {
      // Like getDetails, but only for the names asked for.
      ObjectAttribute[] attributes = getAttributes( entry, attrNames );
      Vector vector = new Vector( attributes.length );
      for ( int i = 0; i < attributes.length; i++ )
      {
         vector.addElement( attributes[i] );
      }
      return new FSNSObject( entry, vector, 0 );
   }

   public NSObject getDelayedAttibuteDetails( ObjectEntry entry, String[] attrNames, ObjectEntry context )
      throws SPIException
   {
      return getDelayedAttibuteDetails( entry, attrNames );
   }

   public void freeDetails( Object key )
   {
      objectCache.freeDetails( key );
   }

   /** Writes the attributes added, changed or deleted in the object. */
   public void update( NSObject nsObject )
      throws SPIException, SnapinVetoException
   {
      ObjectEntry oe = nsObject.getObjectEntry();
      postVetoEvent( "Veto Modify NS Object", oe, null );
      // The three lists are taken before anything is written and cleared only after setAttributes
      // succeeds, so a failure leaves them marked.
      String[] added = nsObject.getAddedAttributes();
      String[] modified = nsObject.getModifiedAttributes();
      String[] deleted = nsObject.getDeletedAttributes();
      Vector changed = new Vector();
      for ( int i = 0; i < added.length; i++ )
      {
         changed.addElement( nsObject.getAttribute( added[i] ) );
      }
      for ( int i = 0; i < modified.length; i++ )
      {
         changed.addElement( nsObject.getAttribute( modified[i] ) );
      }
      try
      {
         for ( int i = 0; i < deleted.length; i++ )
         {
            // A deleted attribute is written as one without values, which setAttributes turns into
            // removal where it handles that.
            changed.addElement( new NWFSObjectAttribute( getAttributeDefinition( oe, deleted[i] ), new ValueComponent[0] ) );
         }
      }
      catch ( NamespaceException e )
      {
         throw resolveSPIException( e );
      }
      ObjectAttribute[] attributes = new ObjectAttribute[changed.size()];
      changed.copyInto( attributes );
      setAttributes( oe, attributes );
      for ( int i = 0; i < added.length; i++ )
      {
         nsObject.clearAddedAttribute( added[i] );
      }
      for ( int i = 0; i < modified.length; i++ )
      {
         nsObject.clearModifiedAttribute( modified[i] );
      }
      for ( int i = 0; i < deleted.length; i++ )
      {
         nsObject.clearDeletedAttribute( deleted[i] );
      }
      postEvent( NSObjectEvent.MOD_EVENT, oe, null );
   }

   /** The object the pages of several entries edit, with the attributes they read of the first. */
   public MODObject getMODDetails( ObjectEntryCollection oeCollection, Object key )
   {
      // Only the first entry's values are read; the other entries are edited through the same
      // object.
      NWFSMODObject modObject = new NWFSMODObject( oeCollection.getFirstElement() );
      try
      {
         ObjectAttribute[] attributes = getAttributes( oeCollection.getFirstElement(),
               new String[] { "File System Attributes", "Inherited Rights" } );
         for ( int i = 0; i < attributes.length; i++ )
         {
            modObject.addAttribute( attributes[i] );
            // Clearing the added mark makes the loaded values the baseline, so only later edits
            // count as changes.
            modObject.clearAddedAttribute( attributes[i].getName() );
         }
      }
      catch ( Exception e )
      {
         // A failed read is reported and the object is still returned, without those attributes.
         Debug.reportSnapinError( e );
      }
      return modObject;
   }

   /**
    * Applies what the pages changed in the reference object to each object: the file system
    * attributes as bits to set and clear, the others as they are.
    */
   public void updateMultipleObjects( ObjectEntryCollection collection, MODObject referenceObj,
                                      MultiObjModificationCallBack callBack )
   {
      FSMODObject modObject = (FSMODObject)referenceObj;
      // Changed names are gathered once for all entries, from the modified and added lists and
      // from attributes the MOD object marks as updated or holding update info.
      Vector names = new Vector( java.util.Arrays.asList( referenceObj.getModifiedAttributes() ) );
      names.addAll( java.util.Arrays.asList( referenceObj.getAddedAttributes() ) );
      String[] all = referenceObj.getAttributes();
      for ( int i = 0; i < all.length; i++ )
      {
         if ( !names.contains( all[i] ) && (modObject.isAttributeUpdated( all[i] ) || modObject.getUpdateAttrInfo( all[i] ) != null) )
            names.addElement( all[i] );
      }
      for ( Enumeration e = collection.elements(); e.hasMoreElements(); )
      {
         ObjectEntry oe = (ObjectEntry)e.nextElement();
         // The callback hears of each entry before it is written.
         callBack.update( oe );
         try
         {
            Vector attributes = new Vector();
            for ( int i = 0; i < names.size(); i++ )
            {
               String attrName = (String)names.elementAt( i );
               ObjectAttribute attr = referenceObj.getAttribute( attrName );
               if ( attrName.equals( "File System Attributes" ) )
               {
                  // File system attributes are applied as bit changes to each entry's own word, so
                  // entries keep their other bits; without update info the attribute is skipped.
                  FSMODEntryAttr bits = (FSMODEntryAttr)modObject.getUpdateAttrInfo( attrName );
                  if ( bits == null )
                     continue;
                  long value = ((LongValue)getAttribute( oe, attrName ).getValueComponents().nextElement()).getValue();
                  // Bits are set first, then cleared: current 5 with set 2 and clear 1 gives (5 |
                  // 2) & ~1 = 6.
                  value = (value | bits.getSetAttributes().getObjAttribute()) & ~bits.getClearAttributes().getObjAttribute();
                  attr = new NWFSObjectAttribute( getAttributeDefinition( oe, attrName ),
                        new ValueComponent[] { FSSyntax.SYN_INTEGER.createValueComponent( new Long( value ) ) } );
               }
               attributes.addElement( attr );
            }
            ObjectAttribute[] array = new ObjectAttribute[attributes.size()];
            attributes.copyInto( array );
            setAttributes( oe, array );
         }
         catch ( Exception ex )
         {
            // A failure on one entry goes to the callback, and the loop moves on to the next.
            callBack.handleException( ex );
         }
      }
   }

   // Rights and trustees

   private Rights getRights( ObjectEntry oe, String trusteeName )
      throws SPIException
   {
      // The trustee is named by a string; the file calls work out the effective rights, which are
      // wrapped as NWFSRights.
      return new NWFSRights( getFileNamespace( oe ).getTrusteeNSFileEffectiveRights( getFederationObjectEntry( oe ),
            trusteeName, getFileObject( oe ) ).getRights() );
   }

   /** The rights of the login to the entry. */
   public Rights getObjectEffectiveRights( ObjectEntry objEntry )
      throws SPIException
   {
      ObjectEntry volume = getFederationObjectEntry( objEntry );
      AdminNamespace nds = (AdminNamespace)volume.getObjectType().getNamespace();
      // The login is the identity the volume's directory namespace authenticated, named without
      // its tree.
      return getRights( objEntry, nds.getUnrootedName( nds.getAuthenticatedIdentity( volume ) ) );
   }

   /** The rights of the named directory object (with or without its tree) to the entry. */
   public Rights getObjectEffectiveRights( ObjectEntry objectEntry, String trusteePath )
      throws SPIException
   {
      return getRights( objectEntry, trusteePath );
   }

   /** The rights of a directory object to the entry. */
   public Rights getObjectEffectiveRights( ObjectEntry entry, ObjectEntry targetEntry )
      throws SPIException
   {
      // The directory object's own namespace turns it into its unrooted name.
      return getRights( entry, ((AdminNamespace)targetEntry.getObjectType().getNamespace()).getUnrootedName( targetEntry ) );
   }

   public Rights[] getPropertyEffectiveRights( ObjectEntry targetEntry, ObjectEntry trusteeEntry,
                                               String[] attributeNames )
      throws SPIException
   {
      Rights[] rights = new Rights[attributeNames.length];
      for ( int i = 0; i < rights.length; i++ )
      {
         // The same object rights are repeated for every attribute name, each fetched by a
         // separate server query.
         rights[i] = getObjectEffectiveRights( targetEntry, trusteeEntry );
      }
      return rights;
   }

   public Map getOrderedPropertyEffectiveRights( ObjectEntry targetEntry, ObjectEntry trusteeEntry,
                                                 String[] attributeNames )
   {
      return new LinkedHashMap();
   }

   public boolean hasTrustees()
   {
      return true;
   }

   public void setTrusteeRights( ObjectEntry objectEntry, ObjectEntry newTrusteeEntry, int rights )
      throws SPIException
   {
      NSFileNamespace files = getFileNamespace( objectEntry );
      // Adds one trustee with the given rights, named by its unrooted directory name.
      files.addNSFileTrustee( getFederationObjectEntry( objectEntry ), getFileObject( objectEntry ),
            files.newNSFileTrustee( ((AdminNamespace)newTrusteeEntry.getObjectType().getNamespace()).getUnrootedName(
                  newTrusteeEntry ), files.newNSFileRights( rights ) ), 0 );
   }

   public void setTrusteeRestriction( ObjectEntry objectEntry, ObjectEntry newTrusteeEntry, int restrictions )
      throws SPIException
   {
      getFileNamespace( objectEntry ).setTrusteeRestriction( getFederationObjectEntry( objectEntry ), newTrusteeEntry,
            restrictions );
   }

   /** The paths of a volume ("/dir/file", "/" for the volume) a trustee is assigned to. */
   public String[] getTrusteePathList( ObjectEntry objectEntry, String objectFilter )
      throws SPIException
   {
      NSFileObject[] files = getFileNamespace( objectEntry ).getTrusteeNSFileList( getFederationObjectEntry( objectEntry ),
            objectFilter, false, false );
      String[] paths = new String[files.length];
      for ( int i = 0; i < paths.length; i++ )
      {
         // Backslashed names become slash paths with a leading slash: "DIR\A.TXT" gives
         // "/DIR/A.TXT".
         paths[i] = "/" + files[i].getNameBackslashed().replace( '\\', '/' );
      }
      return paths;
   }

   public void copyTrustees( ObjectEntry sourceEntry, ObjectEntry targetEntry )
      throws SPIException, SnapinVetoException
   {
      // Nothing is written when the source has no trustees.
      ObjectAttribute trustees = getAttribute( sourceEntry, "Trustee" );
      if ( trustees != null && trustees.getComponentCount() > 0 )
      {
         ObjectAttribute target = getAttribute( targetEntry, "Trustee" );
         try
         {
            for ( Enumeration e = trustees.getValueComponents(); e.hasMoreElements(); )
            {
               ValueComponent trustee = (ValueComponent)e.nextElement();
               // Target trustees are never removed. A source trustee whose name is already on the
               // target with other rights is added as a second value, and setTrustees keeps the
               // later one when it maps by name.
               if ( !target.contains( trustee ) )
                  target.addComponent( trustee );
            }
         }
         catch ( NamespaceException e )
         {
            throw resolveSPIException( e );
         }
         setAttribute( targetEntry, target );
      }
   }

   // Volumes

   public String[] getVolumeNameSpaces( ObjectEntry volumeEntry )
      throws SPIException
   {
      // Read fresh from the volume information on each call.
      return getVolumeInfo( volumeEntry ).nameSpaces;
   }

   public ValueComponent getVolumeInformation( ObjectEntry volumeEntry )
      throws SPIException
   {
      NWFileVolumeInfo v = getVolumeInfo( volumeEntry );
      long sectorsPerBlock = v.blockSize / SECTOR_SIZE;
      // Counts files, directories and deleted files, plus one.
      long entries = v.files + v.directories + v.deletedFiles + 1;
      // Age of the oldest deleted file in ticks, at 182 per 10000 ms: ten seconds give 182; 0 when
      // there is no deleted file.
      long oldestTicks = v.oldestDeleted == 0 ? 0 : (System.currentTimeMillis() - v.oldestDeleted) * 182 / 10000;
      ObjectEntry volume = getFederationObjectEntry( volumeEntry );
      // Deleted sectors are deleted blocks times sectors per block; the volume's directory entry
      // is named without its tree, and the modify time goes in packed form.
      return VolumeInformationFacade.createValueList( v.name, v.totalBlocks, sectorsPerBlock, v.freeBlocks,
            entries, v.deletedFiles, false, 0, 0, SECTOR_SIZE, sectorsPerBlock, v.totalBlocks, v.freeBlocks, 0,
            v.deletedBlocks * sectorsPerBlock, 0, 0, 0, 0, v.files, v.deletedFiles, oldestTicks, 0, 0, 0, 0, 0, 0, 0,
            0, 0, 0, v.deletedFiles, 0, 0, 0, 0,
            ((AdminNamespace)volume.getObjectType().getNamespace()).getUnrootedName( volume ), packed( v.modified ),
            v.deletedBlocks, 0 );
   }

   public ValueComponent getVolumeUtilization( ObjectEntry volumeEntry, String nameSpace )
      throws SPIException
   {
      NWFileVolumeInfo v = getVolumeInfo( volumeEntry );
      // In use is total minus free blocks.
      return VolumeUtilizationFacade.createValueList( v.name, v.directories, v.files, v.totalBlocks - v.freeBlocks );
   }

   public long getUserSpaceAvailable( ObjectEntry volumeEntry, String nameSpace )
      throws SPIException
   {
      NWFileVolumeInfo v = getVolumeInfo( volumeEntry );
      // In bytes: 1000 free blocks of 4096 bytes give 4,096,000.
      return v.freeBlocks * v.blockSize;
   }

   /** The block size of the entry's volume in KB. */
   public long getVolumeBlockSize( ObjectEntry volObjectEntry )
   {
      try
      {
         // 4096-byte blocks give 4; a failed read of the volume also gives 4.
         return getVolumeInfo( volObjectEntry ).blockSize / 1024;
      }
      catch ( SPIException e )
      {
         return 4;
      }
   }

   public boolean hasUserVolumeSpaceRestrictions()
   {
      return true;
   }

   public boolean hasDirectorySpaceRestrictions()
   {
      return true;
   }

   /** The space, in 4 KB blocks, the user's files take on the volume. */
   public int getUserSpaceInUse( ObjectEntry volObjectEntry, String userName )
      throws SPIException
   {
      JCContext ctx = openContext( volObjectEntry );
      try
      {
         return NWFile.getDiskSpaceInUse( ctx, getVolume( volObjectEntry )[1], userName );
      }
      catch ( JCException e )
      {
         throw resolveSPIException( e );
      }
      finally
      {
         ctx.free();
      }
   }

   public boolean hasVolumeMigration()
   {
      return false;
   }

   public boolean canVolumeMigrate( ObjectEntry volObjectEntry )
   {
      return false;
   }

   public boolean hasVolumeCompression()
   {
      return false;
   }

   public boolean canVolumeCompress( ObjectEntry volObjectEntry )
   {
      return false;
   }

   // Deleted files

   public boolean hasDeletedObjects()
   {
      return true;
   }

   private NWFileDeletedInfo[] getDeletedFiles( ObjectEntry objectEntry )
      throws SPIException
   {
      JCContext ctx = openContext( objectEntry );
      try
      {
         // Scans by client path, so it lists the deleted files of this directory or volume.
         return NWFile.scanDeletedFiles( ctx, getNWPath( objectEntry ) );
      }
      catch ( JCException e )
      {
         throw resolveSPIException( e );
      }
      finally
      {
         ctx.free();
      }
   }

   public Enumeration getDeletedObjectList( ObjectEntry objectEntry, ResultModifier resultModifier )
      throws SPIException
   {
      NWFileDeletedInfo[] files = getDeletedFiles( objectEntry );
      Vector entries = new Vector( files.length );
      for ( int i = 0; i < files.length; i++ )
      {
         // Each deleted file becomes a Deleted File entry under the scanned directory, under the
         // name it had.
         entries.addElement( new ObjectEntry( files[i].name, deletedFileOT, objectEntry ) );
      }
      return entries.elements();
   }

   /** The deleted files of a directory, as Deleted File Information values. */
   public Enumeration getDeletedObjectInformationList( ObjectEntry objectEntry )
      throws SPIException
   {
      NWFileDeletedInfo[] files = getDeletedFiles( objectEntry );
      Vector values = new Vector( files.length );
      for ( int i = 0; i < files.length; i++ )
      {
         NWFileDeletedInfo f = files[i];
         // The deletion time goes in both raw and packed; the creation and modification times each
         // fill two fields.
         values.addElement( DeletedFileInfoFacade.createValueList( 0, f.attributes, f.id, 0, 0, f.name,
               packed( f.created ), 0, packed( f.created ), 0, packed( f.modified ), 0, f.size, 0,
               packed( f.modified ), f.deleted, packed( f.deleted ), 0, f.deletor ) );
      }
      return values.elements();
   }

   public void salvage( ObjectEntry objectEntry, Object object, String strDestContainer )
      throws SPIException, SnapinVetoException
   {
      postVetoEvent( "Veto Salvage NS Object", objectEntry, null );
      JCContext ctx = openContext( objectEntry );
      try
      {
         // The deleted file is chosen by the unique ID from its Deleted File Information value,
         // narrowed to int; the destination container string goes to the client library unchanged.
         NWFile.salvage( ctx, getNWPath( objectEntry ), (int)((DeletedFileInfoFacade)object).getUniqueID(),
               strDestContainer );
      }
      catch ( JCException e )
      {
         throw resolveSPIException( e );
      }
      finally
      {
         ctx.free();
      }
      // The directory salvaged into is the event's destination, with no source.
      postEvent( NSObjectEvent.ADD_EVENT, null, objectEntry );
   }

   public void purge( ObjectEntry objectEntry, Vector qualifiers )
      throws SPIException, SnapinVetoException
   {
      postVetoEvent( "Veto Purge NS Object", objectEntry, null );
      JCContext ctx = openContext( objectEntry );
      try
      {
         // One purge per qualifier; a failure stops the loop, leaving the earlier ones purged.
         for ( int i = 0; i < qualifiers.size(); i++ )
         {
            NWFile.purge( ctx, getNWPath( objectEntry ), (int)((DeletedFileInfoFacade)qualifiers.elementAt( i )).getUniqueID() );
         }
      }
      catch ( JCException e )
      {
         throw resolveSPIException( e );
      }
      finally
      {
         ctx.free();
      }
   }

   // Entry attribute bits

   public FSMODEntryAttr getMODEntryAttr()
   {
      return new NWFSMODEntryAttr();
   }

   public FSEntryAttribute getEntryAttribute( long msdosAttributes )
   {
      return new NWFSEntryAttribute( msdosAttributes );
   }

   private long getAttributeBits( ObjectEntry oe )
   {
      try
      {
         // A failed read gives 0, so every is... test below answers false when the entry cannot be
         // read.
         return getEntryInfo( oe ).attributes;
      }
      catch ( SPIException e )
      {
         return 0;
      }
   }

   private void setAttributeBits( ObjectEntry oe, long set, long clear )
   {
      NWFileEntryInfo info = new NWFileEntryInfo();
      // Read, set, clear, then write, so bits not named keep their values; errors are reported
      // rather than thrown.
      info.attributes = (getAttributeBits( oe ) | set) & ~clear;
      try
      {
         JCContext ctx = openContext( oe );
         try
         {
            NWFile.modifyEntryInfo( ctx, getNWPath( oe ), info, NWFile.MODIFY_ATTRIBUTES );
         }
         finally
         {
            ctx.free();
         }
      }
      catch ( Exception e )
      {
         Debug.reportSnapinError( e );
      }
   }

   public boolean isReadOnly( ObjectEntry objectEntry )
   {
      return (getAttributeBits( objectEntry ) & READ_ONLY) != 0;
   }

   public boolean hasDeleteInhibit()
   {
      return true;
   }

   public boolean isDeleteInhibit( ObjectEntry objectEntry )
   {
      return (getAttributeBits( objectEntry ) & DELETE_INHIBIT) != 0;
   }

   public boolean hasRenameInhibit()
   {
      return true;
   }

   public boolean isRenameInhibit( ObjectEntry objectEntry )
   {
      return (getAttributeBits( objectEntry ) & RENAME_INHIBIT) != 0;
   }

   public boolean hasTransactional()
   {
      return true;
   }

   public boolean isTransactional( ObjectEntry objectEntry )
   {
      return (getAttributeBits( objectEntry ) & TRANSACTIONAL) != 0;
   }

   public void removeReadOnly( ObjectEntry objectEntry )
   {
      setAttributeBits( objectEntry, 0, READ_ONLY );
   }

   public void removeDeleteReadOnly( ObjectEntry objectEntry )
   {
      setAttributeBits( objectEntry, 0, DELETE_INHIBIT | READ_ONLY );
   }

   public void removeRenameReadOnly( ObjectEntry objectEntry )
   {
      setAttributeBits( objectEntry, 0, RENAME_INHIBIT | READ_ONLY );
   }

   public void replaceRenameReadOnly( ObjectEntry objectEntry, boolean readOnly )
   {
      // Rename inhibit is always set and read-only only on request; nothing is cleared, so a
      // read-only bit already present stays.
      setAttributeBits( objectEntry, readOnly ? RENAME_INHIBIT | READ_ONLY : RENAME_INHIBIT, 0 );
   }

   // Times

   public Date getLastModificationTime( ObjectEntry entry )
      throws SPIException
   {
      // Both times come from a fresh read of the entry information.
      return new Date( getEntryInfo( entry ).modified );
   }

   public Date getCreationTime( ObjectEntry entry )
      throws SPIException
   {
      return new Date( getEntryInfo( entry ).created );
   }

   // Events

   public void addDirectoryEventListener( DirectoryEventListener listener, int mask, String filterExpr )
   {
      directoryEventListeners.addElement( listener );
   }

   public void removeDirectoryEventListener( DirectoryEventListener listener )
   {
      directoryEventListeners.removeElement( listener );
   }

   private void postVetoEvent( String id, ObjectEntry srcObjectEntry, ObjectEntry dstObjectEntry )
      throws SnapinVetoException
   {
      if ( shell != null )
      {
         // A SnapinVetoException from any listener propagates and stops the caller's change.
         shell.postVetoableSnapinEvent( new NSObjectEvent( this, id, srcObjectEntry, dstObjectEntry ) );
      }
   }

   private void postEvent( String id, ObjectEntry srcObjectEntry, ObjectEntry dstObjectEntry )
   {
      if ( shell != null )
      {
         // Notifications are posted after the change and cannot stop it.
         shell.postSnapinEvent( new NSObjectEvent( this, id, srcObjectEntry, dstObjectEntry ) );
      }
   }

   public boolean isSupported( String name )
   {
      return false;
   }

   public boolean isSupported( String name, Object context )
   {
      return false;
   }

   public boolean isSupported( String name, Object context, ObjectEntry entry )
   {
      return false;
   }

   public SPIException createSPIException( int code )
   {
      // Uses the numeric code with the client resource bundle.
      return uniqueSPIException.newException( code, "", null );
   }

   // Authentication: the directory namespace of the volume authenticates

   public ObjectEntry getAuthenticatedIdentity( ObjectEntry context )
      throws SPIException
   {
      ObjectEntry volume = getFederationObjectEntry( context );
      // The volume's directory namespace owns the login; this namespace has none of its own.
      return ((AdminNamespace)volume.getObjectType().getNamespace()).getAuthenticatedIdentity( volume );
   }

   public void changePassword( ObjectEntry entry )
   {
   }

   public void changePassword( ObjectEntry entry, String oldPassword, String newPassword )
   {
   }

   public void setPassword( ObjectEntry entry )
   {
   }

   public void setPassword( ObjectEntry entry, boolean autoRefresh )
   {
   }

   public void setPassword( ObjectEntry entry, String newPassword )
   {
   }

   public void authenticate( ObjectEntry entry )
   {
   }

   public void authenticate( String userName, String password, String serverName )
   {
   }

   public void authenticateServer( String serverName )
   {
   }

   public void unAuthenticate( ObjectEntry entry )
   {
   }

   public void unAuthenticate( ObjectEntry entry, String serverName )
   {
   }

   public NScache getLoginCache()
   {
      return null;
   }
}
