/*
 * Acts as the single namespace, reached through the static ns, that supplies the children of
 * placeholder nodes in the console tree. For a parent it gathers the placeholder snapins
 * registered to the parent's scopes, the initial entries of NamespaceSnapinRev2 snapins registered
 * to it, and extra entries added with addExtraOe, and returns them as one enumeration. Each
 * placeholder id becomes a Placeholder once and is cached, so lookups such as getDisplayIcon
 * depend on getChildren or getRegisteredPlaceholders having run first. Name lookups and parentless
 * initial entries return null.
 */
package com.novell.application.console.shell;

import com.novell.application.console.snapin.DefaultObjectEntryEnumeration;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.NamespaceSnapinRev2;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.PlaceholderSnapin;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.ResultModifier;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinException;
import com.novell.application.console.snapin.context.GetChildrenContext;
import com.novell.application.console.snapin.context.PlaceholderSnapinContext;
import com.novell.application.console.snapin.scope.Scope;
import com.objectspace.jgl.Array;

import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.Icon;

public class PlaceholderNamespace implements NamespaceSnapin, NamespaceSnapinRev2
{
  public String getUniqueID()
  {
    return( NAMESPACE_UNIQUE_ID );
  }

  public String getSnapinName()
  {
    return( SNAPIN_NAME );
  }

  public String getSnapinDescription()
  {
    return( SNAPIN_DESCRIPTION );
  }

  /**
   * The full name is just the entry's name; no parent path is added.
   */
  public String getFullName( ObjectEntry oe )
  {
    return( oe.getName() );
  }

  /**
   * @see com.novell.application.console.snapin.NamespaceSnapin#getRegistration
   */
  public RegistrationItem[] getRegistration()
  {
    return( null );
  }

  /**
   * @see com.novell.application.console.snapin.NamespaceSnapin#initSnapin
   */
  public boolean initSnapin(InitSnapinInfo info)
  {
    // Returns true without any setup; the only instance comes from the private constructor via the
    // static ns field.
    D.assert__3( false, "initSnapin() should never be called for PlaceholderNamespace" );

    return( true );
  }

  /**
   * @see com.novell.application.console.snapin.NamespaceSnapin#shutdownSnapin
   */
  public void shutdownSnapin()
  {
    D.assert__3( false, "shutdownSnapin() should never be called for PlaceholderNamespace" );
  }

  /**
   * @see com.novell.application.console.snapin.NamespaceSnapin#getObjectEntry(String displayName)
   */
  public ObjectEntry getObjectEntry(String displayName)
  {
    D.assert__3( false, "getObjectEntry() should not be called on PlaceholderNamespace." );
    return( null );
  }

    /**
   * @see com.novell.application.console.snapin.NamespaceSnapin#getObjectEntry(ObjectEntry parent
   *                                                                          String displayName)
   */
  public ObjectEntry getObjectEntry(ObjectEntry parent, String displayName)
  {
    D.assert__3( false, "getObjectEntry() should not be called on PlaceholderNamespace." );
    return( null );
  }

  /**
   * @see com.novell.application.console.snapin.NamespaceSnapin#getInitialObjectEntries
   */
  public ObjectEntry[] getInitialObjectEntries()
  {
    D.assert__3( false, "getInitialObjectEntries() should not be called on PlaceholderNamespace." );
    return( null );
  }

  /**
   * @see com.novell.application.console.snapin.NamespaceSnapin#getInitialObjectEntries
   */
  public ObjectEntry[] getInitialObjectEntries(ObjectEntry container, GetChildrenContext context)
  {
    D.assert__3( false, "getInitialObjectEntries(entry, context) should not be called on PlaceholderNamespcae." );
    return( null );
  }

  /**
   * @see com.novell.application.console.snapin.NamespaceSnapin#getChildren
   */
  public ObjectEntryEnumeration getChildren(ObjectEntry parent, ResultModifier mod )
  {
    // Delegates to the context form with the GetChildrenContext flag false; getChildContainers
    // below differs only in passing true.
    return( getChildren( parent, new GetChildrenContext( mod, false ) ) );
  }

  /**
   * @see com.novell.application.console.snapin.NamespaceSnapin#getChildContainers
   */
  public ObjectEntryEnumeration getChildContainers(ObjectEntry parent, ResultModifier mod )
  {
    return( getChildren( parent, new GetChildrenContext( mod, true ) ) );
  }

  /**
   * @see com.novell.application.console.snapin.NamespaceSnapinRev2#getObjectTypes
   */
  public ObjectType[] getObjectTypes(ObjectEntry objectEntry)
  {
    return( null );
  }

  /**
   * @see com.novell.application.console.snapin.NamespaceSnapin#getChildren
   */
  public ObjectEntryEnumeration getChildren(ObjectEntry parent, GetChildrenContext context)
  {
    // Results are collected as placeholder snapins first, then namespace initial entries, then
    // extras, and the enumeration keeps that order.
    ObjectEntry rv[] = null;

    PlaceholderSnapinContext psc = new PlaceholderSnapinContext( parent );
    InitSnapinInfo info = new InitSnapinInfo( MainShell.getInstance(), Shell.SNAPIN_PLACEHOLDER, psc );

    //--- Get all placeholder snapins registered to the scopes of this parent
    Array snapins = Registry.getSnapins( getScopes( parent ), info );

    Array namespaceSnapins;
    {
      // Namespace snapins are found with tracking off and no context; only their unique ids are
      // used, to fetch the shared loaded instance below.
      InitSnapinInfo nsInfo = new InitSnapinInfo( MainShell.getInstance(), Shell.SNAPIN_NAMESPACE, null );
      nsInfo.setTracking( false );
      namespaceSnapins = Registry.getSnapins( Scopes.namespace( parent ), nsInfo );
    }

    ArrayList entries = new ArrayList();
    // map records ids already added in this call, so a snapin registered under several of the
    // parent's scopes appears once; ids X, Y, X yield two entries.
    HashMap map = new HashMap();

    //--- Get all placeholder snapin children first, recording the unique ids so that
    //    a placeholder registered more than once is only added once
    for( int i = 0; i < snapins.size(); i++ )
    {
      PlaceholderSnapin sn = (PlaceholderSnapin)snapins.at(i);
      try
      {
        String id = sn.getUniqueID();
        if( map.get( id ) == null )
        {
          // A Placeholder is created only the first time an id is seen across all calls, here with
          // showFullNames false; if getRegisteredPlaceholders created it first, its flag stays
          // true.
          Placeholder p = (Placeholder)placeholders.get( id );
          if( p == null )
          {
            String name = sn.getDisplayName();
            Icon icon = sn.getDisplayIcon();
            ObjectType type = new ObjectType( id, this, true );
            p  = new Placeholder( id, name, icon, type, false );
            placeholders.put( id, p );
          }
          // Each call builds a new ObjectEntry, but its ObjectType comes from the cached
          // Placeholder and is the same object every time.
          entries.add( new ObjectEntry( p.getDisplayName(), p.getObjectType(), p.getObjectFlags() ) );
          map.put( id, id );
        }
      }
      catch(Exception ex)
      {
        // A failing snapin is skipped and the loop goes on with the rest.
        D.reportSnapinError( ex );
      }
    }

    //--- Now get the initial entries of all namespaces registered to this placeholder
    for( int i = 0; i < namespaceSnapins.size(); i++ )
    {
      //--- the loaded (initialized) instance of the namespace, shared with the rest of the shell
      NamespaceSnapin ns = ShellStubs.getNamespaceSnapin( ((NamespaceSnapin)namespaceSnapins.at( i )).getUniqueID() );
      //--- only NamespaceSnapinRev2 namespaces can supply children here
      if( !(ns instanceof NamespaceSnapinRev2) )
      {
        // getInitialObjectEntries(parent, context) is called through NamespaceSnapinRev2, so any
        // other namespace is skipped instead of failing the listing.
        D.out( "Namespace must be instanceof NamespaceSnapinRev2 to be registered to placeholder, ignoring namespace " + ns.getUniqueID());
        continue;
      }

      try
      {
        // A null array adds nothing; other children are appended as returned, with no
        // de-duplication.
        ObjectEntry[] children = ((NamespaceSnapinRev2)ns).getInitialObjectEntries( parent, context );
        if( children != null )
          for( int j = 0; j < children.length; j++ )
            entries.add( children[j] );
      }
      catch( Exception ex )
      {
        // A SnapinException goes to Utilities.handleException, any other exception to
        // D.reportSnapinError, and the loop moves on to the next namespace.
        if(ex instanceof SnapinException)
          Utilities.handleException((SnapinException)ex);
        else
          D.reportSnapinError( ex );
      }
    }

    //--- add any extra objects that need to be shown
    if( parent.getNamespace() instanceof PlaceholderNamespace )
    {
      // Extras are keyed by the parent's placeholder id and apply only when the parent itself
      // belongs to this namespace.
      ArrayList extraChildren = (ArrayList)extraOes.get( getPlaceholderID( parent ) );
      if( extraChildren != null )
        for( int i = 0; i < extraChildren.size(); i++ )
          entries.add( extraChildren.get( i ) );
    }

    //--- Assemble objects into array and place into Enumeration type
    rv = new ObjectEntry[entries.size()];
    for( int i = 0; i < rv.length; i++ )
      rv[i] = (ObjectEntry)entries.get(i);
    
    ObjectEntryEnumeration enum1 = new DefaultObjectEntryEnumeration( rv );

    //--- return the enumeration of ObjectEntry objects
    return( enum1 );
  }

  /**
   * @see com.novell.application.console.snapin.NamespaceSnapin#getDisplayIcon
   */
  public Icon getDisplayIcon(ObjectEntry oe)
  {
    // Precondition: a Placeholder for this entry's id must already be cached, otherwise ph is null
    // here; the id is the entry's object type name.
    Placeholder ph = (Placeholder)placeholders.get( getPlaceholderID( oe ) );
    Icon i = ph.getDisplayIcon();
    D.assert__2( i != null );
    return( i );
  }

  public ObjectEntry getPlaceholderObjectEntry( String placeholderID )
  {
    // Returns null for an id not yet cached by getChildren or getRegisteredPlaceholders; otherwise
    // a fresh entry sharing the cached ObjectType and flags.
    Placeholder p = (Placeholder)placeholders.get( placeholderID );
    if( p == null )
    {
      D.assert__3( false, "PlaceholderNamespace.getPlaceholderObjectEntry() called to get a placeholder which does not yet exist, returning null.  ID:" + placeholderID );
      return( null );
    }
    return( new ObjectEntry( p.getDisplayName(), p.getObjectType(), p.getObjectFlags() ) );
  }

  public static String getPlaceholderID( ObjectEntry placeholder )
  {
    // The entry is expected to belong to this namespace or ShellNamespace; the placeholder id is
    // taken from its object type name.
    D.assert__2( placeholder.getNamespace() instanceof PlaceholderNamespace ||
               placeholder.getNamespace() instanceof ShellNamespace );
    return( placeholder.getObjectType().getName() );
  }

  public ObjectEntry[] getRegisteredPlaceholders( ObjectEntry selection )
  {
    // Unlike getChildren, this lists only placeholder snapins at the selection's immediate
    // placeholder scope, without namespace entries, and newly cached Placeholders get
    // showFullNames true.
    ArrayList list = new ArrayList();
    Array snapins;
    PlaceholderSnapinContext psc = new PlaceholderSnapinContext( selection );
    InitSnapinInfo info = new InitSnapinInfo( MainShell.getInstance(), Shell.SNAPIN_PLACEHOLDER, psc );

    //--- Get all snapins with this immediate scope
    snapins = Registry.getSnapins( Scopes.placeholder( selection ), info );

    HashMap map = new HashMap();
    for( int i = 0; i < snapins.size(); i++ )
    {
      Placeholder ph;
      PlaceholderSnapin sn = (PlaceholderSnapin)snapins.at( i );
      try
      {
        String id = sn.getUniqueID();
        if( map.get( id ) == null )
        {
          ph = (Placeholder)placeholders.get( id );
          if( ph == null )
          {
            String name = sn.getDisplayName();
            Icon icon = sn.getDisplayIcon();
            ObjectType type = new ObjectType( id, this, true );
            ph = new Placeholder( id, name, icon, type, true );
            placeholders.put( id, ph );
          }
          list.add( new ObjectEntry( ph.getDisplayName(), ph.getObjectType(), ph.getObjectFlags() ) );
          map.put( id, id );
        }
      }
      catch( Exception ex )
      {
        D.reportSnapinError( ex );
      }
    }

    // Extras for the selection's id are appended without the namespace check that getChildren
    // makes on the parent.
    ArrayList extraList = (ArrayList)extraOes.get( getPlaceholderID( selection ) );
    if( extraList != null )
    {
      for( int i = 0; i < extraList.size(); i++ )
        list.add( extraList.get( i ) );
    }

    ObjectEntry[] array = new ObjectEntry[list.size()];
    for( int i = 0; i < array.length; i++ )
      array[i] = (ObjectEntry)list.get( i );
 
    return( array );
  }

  public static Scope [] getScopes( ObjectEntry placeholder )
  {
    // Scopes depend on where the placeholder sits: under another placeholder, reached from the
    // scope tree or from the view, or under its natural parent.
    Scope [] scopes;
    if( placeholder.getNamespace() instanceof PlaceholderNamespace )
    {
      //--- This placeholder is a child of a placeholder itself, its natural parent lies in "placeholder land"
      ObjectEntry node = ShellStubs.getNode( placeholder );
      // A non-null node from ShellStubs.getNode means the placeholder was reached from the scope
      // tree, so both the entry and that node define the scopes.
      if( node != null )
      {
        //--- this placeholder was navigated into as a result of user selection of a placeholder in the scope tree
        scopes = Scopes.placeholderPlaceholderParent( placeholder, node );
      }
      else
      {
        //--- this placeholder is part of the view and the user is interacting with it there
        scopes = Scopes.placeholder( placeholder );
      }
    }
    else
    {
      // A placeholder whose entry belongs to another namespace is scoped by its natural parent.
      scopes = Scopes.placeholderNaturalParent( placeholder );
    }
    return( scopes );
  }

  public static boolean isNode( ObjectEntry oe )
  {
    // An entry counts as a node when any placeholder snapin, or failing that any namespace snapin,
    // is registered to it; checks run with tracking off, and a null entry or type gives false.
    boolean isNode = false;

    if( oe != null && oe.getObjectType() != null )
    {
      PlaceholderSnapinContext psc = new PlaceholderSnapinContext( oe );
      InitSnapinInfo info = new InitSnapinInfo( MainShell.getInstance(), Shell.SNAPIN_PLACEHOLDER, psc );
      info.setTracking( false );
      isNode = Registry.checkSnapins( getScopes( oe ), info );
      if( !isNode )
      {
        InitSnapinInfo nsi = new InitSnapinInfo( MainShell.getInstance(), Shell.SNAPIN_NAMESPACE, null );
        nsi.setTracking( false );
        isNode = Registry.checkSnapins( Scopes.namespace( oe ), nsi );
      }
    }
    return( isNode );
  }

  public void addExtraOe( String placeholderID, ObjectEntry oe )
  {
    // Rejects null or empty ids and null entries without storing anything.
    if( placeholderID == null || placeholderID.equals( "" ) || oe == null )
    {
      D.assert__3( false, "Bad parameters while adding extra oe." );
      return;
    }
    ArrayList extraList = (ArrayList)extraOes.get( placeholderID );
    // Lists are created lazily per id; adding the same entry twice shows it twice, since nothing
    // checks for duplicates.
    if( extraList == null )
    {
      extraList = new ArrayList();
      extraOes.put( placeholderID, extraList );
    }
    extraList.add( oe );
  }

  /**
   * Private so the static ns is the only instance.
   */
  private PlaceholderNamespace()
  {
  }
  
  //--- members
  private HashMap placeholders = new HashMap();
  /**
   * placeholders caches one Placeholder per id; extraOes maps a placeholder id to an ArrayList of
   * entries from addExtraOe, which this class never removes.
   */
  private HashMap extraOes = new HashMap();

  //--- constants
  public static final String NAMESPACE_UNIQUE_ID = "PlaceholderNamespace";
  public static final String SNAPIN_NAME = "name";
  public static final String SNAPIN_DESCRIPTION = "descr";
  /**
   * Shared instance, passed as the namespace of every placeholder ObjectType created here.
   */
  public static final PlaceholderNamespace ns = new PlaceholderNamespace();
}
