package com.novell.application.console.shell;

import com.novell.application.console.shell.help.HelpServer;
import com.novell.application.console.snapin.BrowserObjectEntryEnumeration;
import com.novell.application.console.snapin.DefaultIndexedObjectEntryEnumeration;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.GetChildrenCallback;
import com.novell.application.console.snapin.IndexedObjectEntryEnumeration;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.InvalidateCacheEvent;
import com.novell.application.console.snapin.InvalidateCacheListener;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.MapObjectEntrySnapin;
import com.novell.application.console.snapin.MapObjectEntrySnapinRev2;
import com.novell.application.console.snapin.MutableSelectionSet;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryChangeEvent;
import com.novell.application.console.snapin.ObjectEntryChangeListener;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBookEvent;
import com.novell.application.console.snapin.PropertyBookListener;
import com.novell.application.console.snapin.ResultModifier;
import com.novell.application.console.snapin.ResultModifierSnapin;
import com.novell.application.console.snapin.SelectionSet;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.ShellEvent;
import com.novell.application.console.snapin.ShellFocusListener;
import com.novell.application.console.snapin.ShellLifecycleEvent;
import com.novell.application.console.snapin.ShellLifecycleListener;
import com.novell.application.console.snapin.ShellListener;
import com.novell.application.console.snapin.ShellSelectionEvent;
import com.novell.application.console.snapin.ShellSelectionListener;
import com.novell.application.console.snapin.ShortcutSupport;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.SnapinException;
import com.novell.application.console.snapin.ThreadSafeNamespaceSnapin;
import com.novell.application.console.snapin.ViewSnapin;
import com.novell.application.console.snapin.context.GetChildrenContext;
import com.novell.application.console.snapin.context.MapObjectEntrySnapinContext;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.application.console.snapin.context.ViewSnapinContext;
import com.novell.application.console.snapin.scope.GlobalScope;
import com.novell.application.console.snapin.scope.NamespaceScope;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;
import com.novell.application.console.snapin.scope.PreferenceScope;
import com.novell.application.console.snapin.scope.Scope;
import com.novell.utility.mpec.MPEC;
import com.novell.utility.mpec.MPECSnapinCollection;
import com.novell.utility.nmsgbox.NActivityBox;
import com.novell.utility.nmsgbox.NMsgBox;
import com.objectspace.jgl.Array;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.KeyListener;
import java.io.IOException;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JPopupMenu;

/**
 *
 * Static entry points through which snapins reach the console shell.
 *
 */

public class ShellStubs
{

	public static void setNDSVirtualEnumerationLimit( int newLimit )
	{
		NDSVirtualEnumerationLimit = newLimit;
	}

	public static int getNDSVirtualEnumerationLimit()
	{
		return NDSVirtualEnumerationLimit;
	}

	/**
	 * Returns the console's focus manager.
	 *
	 */
	public static javax.swing.FocusManager getFocusManager()
	{
		return console.getFocusManager().getConsoleFocusManager();
	}

	/**
	 * Stubs method to set console.
	 *
	 * @param	newConsole The new value for the console Swing object
	 */
	public static void setConsole( ConsoleShell newConsole )
	{
		console = newConsole;
	}

	/**
	 * Stubs method to get console.
	 *
	 * @return	console - the currently set console Swing object
	 */
	public static ConsoleShell getConsole()
	{
		return console;
	}

	/**
	 * Stubs method to get the current product version
	 *
	 * @return String version - Literal version string.
	 */
	public static String getDisplayVersion()
	{
		return Version.getDisplayVersion();
	}

	/**
	 * Stubs method to get the current product major version
	 *
	 * @return String version - Literal major version string.
	 */
	public static String getMajorVersion()
	{
		return Version.getMajorVersion();
	}

	/**
	 * Stubs method to get the current product minor version
	 *
	 * @return String version - Literal minor version string.
	 */
	public static String getMinorVersion()
	{
		return Version.getMinorVersion();
	}

	/**
	 * Stubs method to get the current product revision
	 *
	 * @return String version - Literal revision string.
	 */
	public static String getRevision()
	{
		return Version.getRevision();
	}

	/**
	 * Stubs method to get the current product build date
	 *
	 * @return String version - Literal build date string.
	 */
	public static String getBuildDate()
	{
		return Version.getBuildDate();
	}

	/**
	 * Set the DS access method. Accepted values are 0, 1 and 2; any other
	 * value resets the access method to 0.
	 *
	 *	@see		#getDSAccessMethod
	 *	@see		#setForceMasterReplica
	 *	@see		#getForceMasterReplica
	 */
	public static void setDSAccessMethod( int newDSAccessMethod )
	{
		// Only 0, 1 and 2 are kept; for example 5 or -1 become 0, which differs from the initial
		// value of 1.
		switch ( newDSAccessMethod)
		{
			case 0:
			case 1:
			case 2:
				dsAccessMethod = newDSAccessMethod;
				break;

			default:
				dsAccessMethod = 0;
				break;
		}
	}

	/**
	 * Get the DS access method.
	 *
	 * @return		dsAccessMethod One of 0, 1 or 2.
	 *
	 *	@see		#setDSAccessMethod
	 *	@see		#setForceMasterReplica
	 *	@see		#getForceMasterReplica
	 */
	public static int getDSAccessMethod()
	{
		return dsAccessMethod;
	}

	/**
	 * Force access to be only through Master Replicas.
	 *
	 * @param		newForceMasterReplicas true to read and write to the local master
	 *				replicas only, otherwise false.
	 *
	 *	@see		#setDSAccessMethod
	 *	@see		#getDSAccessMethod
	 *	@see		#getForceMasterReplica
	 */
	public static void setForceMasterReplica( boolean newForceMasterReplicas )
	{
		forceMasterReplicas = newForceMasterReplicas;
	}

	/**
	 * Determine if we are forced to go only through Master Replicas for access.
	 *
	 * @return		forceMasterReplica true if only master replicas are to
	 *				be read, otherwise false.
	 *
	 *	@see		#setForceMasterReplica
	 *	@see		#setDSAccessMethod
	 *	@see		#getDSAccessMethod
	 */
	public static boolean getForceMasterReplica()
	{
		return forceMasterReplicas;
	}

	public static void promote( ObjectEntry oe )
	{
		console.getTree().promote( oe );
	}

 	/**
 	 * A view has gained focus so make sure we're showing the view panel in the combo box
	 */
	public static void viewGainedFocus()
	{
		console.getFocusManager().viewGainedFocus();
	}

    /**
     * Returns the help path for the given help path key.
     */
    public static String getHelpPath( String helpPath )
    {
		// Called for its side effect; the path itself comes from the static HelpServer method.
		console.getHelpServer();
        return HelpServer.getPath( helpPath );
	}

	/**
	* Reports a snapin exception in a message box.
	* @param e Snapin exception.
	* @see com.novell.application.console.snapin.SnapinException
	* @return One of the NMsgBox button ID constants.
	*/
	public static  int launchMsgBox( SnapinException e )
	{
		return Utilities.reportException( e );
	}

	/**
	* Launches a message box through the help server if it is available,
	* otherwise a plain message box owned by the console or a new frame.
	* @param title Window title for the message box.
	* @param msg Message to display.
	* @param buttons_and_icons bitwise-ored button and icon constants, defined in
	*  NMsgBox.java.
	* @param topicID Topic id to use for help button.
	* @see com.novell.utility.nmsgbox.NMsgBox
	* @return One of the NMsgBox button ID constants.
	*/
	public static int launchMsgBox(
		String title,
		String msg,
		int buttons_and_icons,
		String topicID,
		String helpLinkText )
	{
		if (console != null &&
			console.getHelpServer() != null )
		{
			return console.getHelpServer().launchMsgBox( title, msg,
				buttons_and_icons, topicID, helpLinkText );
		}

		// Without a help server there is no help button, so a topic here is a caller error; a null
		// topic falls through to a plain box.
		D.assert__3( topicID == null,
			"Cannot launch a message box with help before Houston has started." );

		// Before the console exists the box is owned by a fresh Frame so it can still be shown.
		Frame parent = console;

		if ( parent == null )
		{
			parent = new Frame();
		}

		return( new com.novell.utility.nmsgbox.NMsgBox(
			parent,
			title,
			msg,
			buttons_and_icons ).launch() );
	}

	/**
	* Launches a message box through the help server if it is available,
	* otherwise a plain message box owned by the console or a new frame.
	* @param title Window title for the message box.
	* @param msg Message to display.
	* @param buttons_and_icons bitwise-ored button and icon constants, defined in
	*  NMsgBox.java.
	* @param helpTopic Help topic to use for help button.
	* @see com.novell.utility.nmsgbox.NMsgBox
	* @return One of the NMsgBox button ID constants.
	*/
	public static int launchMsgBox(
		String title,
		String msg,
		int buttons_and_icons,
		String helpTopic )
	{
		if (console != null &&
			console.getHelpServer() != null )
		{
			return console.getHelpServer().launchMsgBox( title, msg,
				buttons_and_icons, helpTopic );
		}

		D.assert__3( helpTopic == null,
			"Cannot launch a message box with help before Houston has started." );

		Frame parent = console;

		if ( parent == null )
		{
			parent = new Frame();
		}

		return( new com.novell.utility.nmsgbox.NMsgBox(
			parent,
			title,
			msg,
			buttons_and_icons ).launch() );
	}

	/**
	 * Launches a message box owned by the console, or by a new frame if
	 * there is no console yet.
	 * @param title Window title for the message box.
	 * @param msg Message to display.
	 * @param buttons_and_icons bitwise-ored button and icon constants, defined in
	 *  NMsgBox.java.
	 * @see com.novell.utility.nmsgbox.NMsgBox
	 * @return One of the NMsgBox button ID constants.
	 */
	public static int launchMsgBox(
		String title,
		String msg,
		int buttons_and_icons )
	{
		Frame f = console;

		if ( f == null )
		{
			f = new Frame();
		}

		return( new com.novell.utility.nmsgbox.NMsgBox(
			f,
			title,
			msg,
			buttons_and_icons ).launch() );
	}

    /**
     * Check whether help for the helpID exists
     */
    public static boolean helpExists( String helpId, String linkText)
    {
		return console.getHelpServer().helpExists( helpId, linkText );
    }

	/**
	 * Launches help for the given help id and link text while an activity
	 * box is shown.
	 *
	 * @param parentFrame Owner window; if null, the showing modal property
	 * book or the shell frame is used.
	 */

	public static void launchHelp(
		String helpId,
		String linkText,
		Window parentFrame )
	{
		//default to using the parented window if one was not provided
		if ( parentFrame == null )
		{
			// This form also requires the book to be modal before parenting to it; the
			// two-argument form checks only that it is showing.
			if ( ( currentModalPropertyBook != null ) &&
				currentModalPropertyBook.isShowing() &&
				currentModalPropertyBook.isModal() )
			{
				D.assert__2( currentModalPropertyBook.isModal() );

				parentFrame = currentModalPropertyBook;
			}
			else
			{
				parentFrame = getShellFrame();
			}
		}

		NActivityBox nab =
			new NActivityBox(
				null,
				Resources.getString( "LoadingHelpMessageKey" ) );

		// The activity box is shown before the help call and disposed after it; an exception from
		// the help server skips the dispose.
		nab.showImmediately();
		console.getHelpServer().launchHelp( helpId, linkText, parentFrame );
		nab.dispose();
	}

	/**
	 * Launches help for the given help id while an activity box is shown.
	 *
	 * @param parentFrame Owner window; if null, the showing property book
	 * or the shell frame is used.
	 */
	public static void launchHelp(
		String helpId,
		Window parentFrame )
	{
		//default to using the parented window if one was not provided
		if ( parentFrame == null )
		{
			if ( ( currentModalPropertyBook != null ) &&
				currentModalPropertyBook.isShowing() )
			{
				D.assert__2( currentModalPropertyBook.isModal() );

				parentFrame = currentModalPropertyBook;
			}
			else
			{
				parentFrame = getShellFrame();
			}
		}

		NActivityBox nab =
			new NActivityBox(
				null,
				Resources.getString( "LoadingHelpMessageKey" ) );

		nab.showImmediately();
		console.getHelpServer().launchHelp( helpId, parentFrame );
		nab.dispose();
	}

	/**
	 * Stubs method to get whether an object entry can be mapped to an object
	 * entry from the specified namespace.
	 *
	 * @param	objectEntry - the object entry to investigate
	 * @param	namespaceID - the unique ID of the namespace to which to map
	 *
	 * @returns	true if the object entry can be mapped to an object entry from
	 * the specified namespace.
	 */

	public static boolean canMapObjectEntryToNamespace(
		ObjectEntry objectEntry,
		String namespaceID )
	{
		// Ensure we have a real object entry.

		if ( objectEntry == null )
		{
			// A null entry is flagged in debug builds and answered false.
			D.assert__3(
				false,
				"ShellStubs.canMapObjectEntryToNamespace() passed null ObjectEntry" );

			return ( false );
		}

		// If object entry is already from the desired namespace then we can
		// assume it can map to itself.

		if ( objectEntry.getNamespaceUniqueID().equals( namespaceID ) )
		{
			return ( true );
		}

		Array mapSnapins = new Array();
		InitSnapinInfo info =
			new InitSnapinInfo(
				MainShell.getInstance(),
				Shell.SNAPIN_MAP_OBJECTENTRY );

		Scope[] scope = Scopes.mapObjectEntry( objectEntry );
		mapSnapins = Registry.getSnapins( scope, info );

		Enumeration mseItr = mapSnapins.elements();
		while ( mseItr.hasMoreElements() )
		{
			Snapin snapin = (Snapin)mseItr.nextElement();

			// Only Rev2 snapins declare a target namespace, so older map snapins are never asked
			// here.
			if ( snapin instanceof MapObjectEntrySnapinRev2 )
			{
				MapObjectEntrySnapinRev2 mapObjectEntrySnapinRev2 =
					(MapObjectEntrySnapinRev2)snapin;

				if ( namespaceID.equals(
					mapObjectEntrySnapinRev2.getTargetNamespaceOfMapping() ) )
				{
					if ( mapObjectEntrySnapinRev2.canMapObjectEntry(
						objectEntry ) )
					{
						return ( true );
					}
				}
			}
		}

		return ( false );
	}

	/**
	* Maps this ObjectEntry to all other ObjectEntries that can represent the
	* same object, by asking every map snapin registered for its scope.
	*
	* @param oe ObjectEntry to map to the other namespaces.
	* @throws SnapinException if a map snapin fails.
	* @return The mapped ObjectEntries; empty if there is no mapping.
	*/

	public static ObjectEntry[] mapObjectEntry(ObjectEntry oe) throws SnapinException
	{
		ObjectEntry [] entries = new ObjectEntry[0];
		Array mapObjectEntries = new Array();

		InitSnapinInfo info =
			new InitSnapinInfo(
				MainShell.getInstance(),
				Shell.SNAPIN_MAP_OBJECTENTRY );

		Scope[] scope = Scopes.mapObjectEntry( oe );

		Array mapSnapins = new Array();
		mapSnapins = Registry.getSnapins( scope, info );

		Enumeration e = mapSnapins.elements();

		ObjectEntry mappedObject = null;
		while ( e.hasMoreElements() )
		{
			Snapin snapin = (Snapin)e.nextElement();

			if ( snapin instanceof MapObjectEntrySnapin )
			{
				// Every map snapin for the scope is asked; null answers are dropped, so the result
				// holds only real mappings in registry order.
				mappedObject = ( (MapObjectEntrySnapin)snapin ).mapObjectEntry( oe );
				if ( mappedObject != null )
					mapObjectEntries.add( mappedObject );
				mappedObject = null;
			}
		}

		// The Class object is looked up once and cached for later calls.
		Class actualClass =
			(objectEntryClass != null)
			? objectEntryClass
			: (objectEntryClass =
				ShellStubs.classForName( "com.novell.application.console.snapin.ObjectEntry" ));

		// Converted to a typed ObjectEntry[] so callers can index it; the array is empty, never
		// null, when nothing maps.
		entries = (ObjectEntry [])Utilities.jglArrayToArray( mapObjectEntries, actualClass );

		return entries;
	}

	/**
	* Maps this ObjectEntry to an ObjectEntry of the specified namespace that
	* represents the same object, using only map snapins whose target
	* namespace is the specified one.
	*
	* @param oe ObjectEntry to map to the other namespace.
	* @param targetNamespaceID Unique namespace ID of namespace to map to.
	* @throws SnapinException if a map snapin fails.
	* @return The ObjectEntry in the specified namespace, or null if there is
	* no mapping.
	*/

	public static ObjectEntry mapObjectEntryToNamespace(
		ObjectEntry oe,
		String targetNamespaceID )
		throws SnapinException
	{
		 // If objectEntry is null or if it is already from the desired namespace
		 // then no need to contact map snapins.
		if ( oe == null ||
			 oe.getNamespaceUniqueID().equals( targetNamespaceID ) )
			return oe;

		ObjectEntry [] entries = new ObjectEntry[0];
		Array mapObjectEntries = new Array();

		InitSnapinInfo info =
			new InitSnapinInfo(
				MainShell.getInstance(),
				Shell.SNAPIN_MAP_OBJECTENTRY );

		Scope[] scope = Scopes.mapObjectEntry( oe );

		Array mapSnapins = new Array();
		mapSnapins = Registry.getSnapins( scope, info );

		Enumeration e = mapSnapins.elements();

		ObjectEntry mappedObject = null;
		while ( e.hasMoreElements() )
		{
			Snapin snapin = (Snapin)e.nextElement();
			// Only snapins implementing both interfaces can both name a target and perform the
			// mapping.
			if ( snapin instanceof MapObjectEntrySnapin &&
				 snapin instanceof MapObjectEntrySnapinRev2 )
			{
				MapObjectEntrySnapinRev2 mappedOESnapin = (MapObjectEntrySnapinRev2)snapin;
				if ( targetNamespaceID.equals( mappedOESnapin.getTargetNamespaceOfMapping() ) )
				{
					mappedObject = ( (MapObjectEntrySnapin)snapin ).mapObjectEntry( oe );
					if ( mappedObject != null )
						mapObjectEntries.add( mappedObject );
					mappedObject = null;
				}
			}
		}

		Class actualClass =
			(objectEntryClass != null)
			? objectEntryClass
			: (objectEntryClass =
				ShellStubs.classForName( "com.novell.application.console.snapin.ObjectEntry" ));

		entries = (ObjectEntry [])Utilities.jglArrayToArray( mapObjectEntries, actualClass );

		ObjectEntry result = null;

		// A second namespace check on each result: a snapin that claims the target but returns
		// another namespace's entry is ignored, and the first match wins.
		for ( int i = 0; i < entries.length; ++i )
		{
			if ( entries[i].getNamespaceUniqueID().equals( targetNamespaceID ) )
			{
				result = entries[i];
				break;
			}
		}

		return result;
	}

	/**
	 * Get the namespace that owns the tree object entry currently selected.
	 * Returns null if nothing is currently selected in the tree.
	 */
	public static NamespaceSnapin getTreeSelectionNamespace()
	{
		NamespaceSnapin ns = null;
		ObjectEntry oe = getTreeSelection();

		if ( oe == null )
		{
			return null;
		}

		ns = oe.getObjectType().getNamespace();

		return ns;
	}

	public static ObjectEntry getTreeSelection()
	{
		return console.getTree().getCurrentObjectEntrySelected();
	}

	public static void setTreeSelection( ObjectEntry oe )
	{
		console.getTree().setSelection( oe );
	}

	public static void setViewSelections(ObjectEntry[] view)
	{
		//
		// We need to request the current view to set the selections.
		//
		ViewSnapin panel =
			console.getViewManager().getCurrentViewSnapin();

		if ( panel != null && panel instanceof MutableSelectionSet )
		{
			( (MutableSelectionSet)panel ).setSelectedObjects(
				new DefaultObjectEntryCollection( view ) );
		}
	}

	public static void setViewSelections(ObjectEntryCollection ec)
	{
		//
		// We need to request the current view to set the selections.
		//
		ViewSnapin panel =
			console.getViewManager().getCurrentViewSnapin();

		if ( panel != null && panel instanceof MutableSelectionSet )
		{
			( (MutableSelectionSet)panel ).setSelectedObjects( ec );
		}
	}

	public static void addViewSelections(ObjectEntry[] oe)
	{
		//
		// We need to request the current view to add the selections.
		//
		ViewSnapin panel =
			console.getViewManager().getCurrentViewSnapin();

		if ( panel != null && panel instanceof MutableSelectionSet )
		{
			( (MutableSelectionSet)panel ).addSelectedObjects(
				new DefaultObjectEntryCollection( oe ) );
		}
	}

	public static void addViewSelections(ObjectEntryCollection ec)
	{
		//
		// We need to request the current view to add the selections.
		//
		ViewSnapin panel =
			console.getViewManager().getCurrentViewSnapin();

		if ( panel != null && panel instanceof MutableSelectionSet )
		{
			( (MutableSelectionSet)panel ).addSelectedObjects( ec );
		}
	}

	public static void clearViewSelection()
	{
		//
		// We need to request the current view to clear selections.
		//
		ViewSnapin panel =
			console.getViewManager().getCurrentViewSnapin();

		if ( panel != null && panel instanceof MutableSelectionSet )
		{
			( (MutableSelectionSet)panel ).clearSelection();
		}
	}

	public static void selectAllViewSelection()
	{
		//
		// We need to request the current view to select everything.
		//
		ViewSnapin panel =
			console.getViewManager().getCurrentViewSnapin();

		if ( panel != null && panel instanceof MutableSelectionSet )
		{
			( (MutableSelectionSet)panel ).selectAll();
		}
	}

	public static void ensureViewObjectIsVisible( ObjectEntry oe )
	{
		// Only views that implement MutableSelectionSet support this.

		ViewSnapin panel =
			console.getViewManager().getCurrentViewSnapin();

		if ( panel != null && panel instanceof MutableSelectionSet )
		{
			( (MutableSelectionSet)panel ).ensureObjectIsVisible( oe );
		}
	}

	public static boolean setCurrentView( String inViewType )
	{
		return console.getViewManager().setCurrentView( inViewType );
	}

	/**
	 * Get the selected ObjectEntries on the Houston view.
	 * Returns an empty collection if nothing is currently selected in the view.
	 */
	public static ObjectEntryCollection getViewSelections()
	{
		//
		// We need to request the current view to get the selections.
		//
		ViewSnapin panel =
			console.getViewManager().getCurrentViewSnapin();

		if ( panel != null )
		{
			// A view that throws while reporting selections is reported, and an empty collection
			// is returned instead.
			try
			{
				if ( panel instanceof SelectionSet )
				{
					return ( (SelectionSet)panel ).getSelectedObjects();
				}
			}
			catch ( Exception e )
			{
				D.reportSnapinError( e );
			}
		}

		return new DefaultObjectEntryCollection(new ObjectEntry[0]);
	}

	/**
	 * Get the selected ObjectEntries for the current focus state.
	 * Returns an empty collection if nothing is selected.
	 */
	public static ObjectEntryCollection getCurrentSelections()
	{
		int state = console.getFocusManager().getState();

		// If the tree currently has the focus then we have tree selection(s).

		if ( state == 1 )
		{
			ObjectEntry selection = getTreeSelection();
			if ( selection == null )
			{
				return new DefaultObjectEntryCollection(new ObjectEntry[0]);
			}
			else
			{
				return new DefaultObjectEntryCollection( selection );
			}
		}

		// If the view currently has the focus then we have view selection(s).

		else if ( state == 2 )
		{
			return getViewSelections();
		}

		// No focus, check if theres any (left over) view selections.

		else
		{
			ObjectEntryCollection selection = getViewSelections();
			// Leftover view selections take priority over the tree selection when nothing has
			// focus.
			if ( selection.hasSomeElements() )
			{
				return selection;
			}

			else
			{
				// No view selection so return the tree selection.

				ObjectEntry oe = getTreeSelection();
				if ( oe == null )
				{
					return new DefaultObjectEntryCollection( new ObjectEntry[0] );
				}
				else
				{
					return new DefaultObjectEntryCollection( oe );
				}
			}
		}
	}

	public static int getFocusState()
	{
		return console.getFocusManager().getState();
	}

	public static void postPropertyBookEvent(PropertyBookEvent event)
	{
		// Coordinators are created lazily on first use; their add, remove and post calls are
		// static.
		if ( propertyBookEventCoordinator == null )
		{
			propertyBookEventCoordinator = new PropertyBookEventCoordinator();
		}

		// Action 1 is init and 2 is shutdown; other actions are ignored.
		switch( event.getAction() )
		{
			case 1:
				PropertyBookEventCoordinator.propertyBookInit(event);
				break;
			case 2:
				PropertyBookEventCoordinator.propertyBookShutdown(event);
				break;
		}
	}

	public static void postShellEvent( ShellEvent evt )
	{
		if ( shellEventCoordinator == null )
		{
			shellEventCoordinator = new ShellEventCoordinator();
		}

		if ( shellSelectionEventCoordinator == null )
		{
			shellSelectionEventCoordinator =
				new ShellSelectionEventCoordinator();
		}

		// Based on the actual selection event go ahead and
		// post the browser compatible ones as well.

		switch( evt.getID() )
		{
			case 5:
				/**
				 * Handle post action for Houston selection events
				 */
				ShellSelectionEventCoordinator.selectionChanged(
					new ShellSelectionEvent( evt.getObjectCollection(),
						evt.getID(), evt.getFocusState() ) );

				/**
				 * Handle post action for Browser selection events
				 */
				ShellEventCoordinator.selectionChanged( evt );
				break;
		}
	}

	public static void postShellSelectionEvent( ShellSelectionEvent evt )
	{
		if ( shellSelectionEventCoordinator == null )
		{
			shellSelectionEventCoordinator = new ShellSelectionEventCoordinator();
		}

		if ( shellEventCoordinator == null )
		{
			shellEventCoordinator = new ShellEventCoordinator();
		}

		// Based on the actual selection event go ahead and
		// post the browser compatible ones as well.

		switch( evt.getID() )
		{
			case 5:
				/**
				 * Handle post action for Houston selection events
				 */
				ShellSelectionEventCoordinator.selectionChanged( evt );

				/**
				 * Handle post action for Browser selection events
				 */
				ShellEventCoordinator.selectionChanged(
					new ShellEvent( evt.getObjectCollection(),
						evt.getID(), evt.getFocusState() ) );
				break;
		}
	}

	public static void postShellLifecycleEvent( ShellLifecycleEvent evt )
	{
		if ( shellLifecycleEventCoordinator == null )
			{
			shellLifecycleEventCoordinator = new ShellLifecycleEventCoordinator();
		}
		ShellLifecycleEventCoordinator.processEvent( evt );
	}

	public static void refreshEntireTree()
	{
		console.getTree().refreshEntireTree();

		// An open find dialog is refreshed too, so its results follow the tree; the variant that
		// posts no selection change leaves it alone.
		if ( searchDlg != null )
		{
			searchDlg.refreshResults();
		}
	}

	public static void refreshTreeEntry( ObjectEntry entry )
	{
		console.getTree().refreshTreeEntry( entry, true );

		if ( searchDlg != null )
		{
			searchDlg.refreshResults();
		}
	}

	public static void refreshTreeEntryWithoutPostingSelChanged( ObjectEntry entry )
	{
		console.getTree().refreshTreeEntry( entry, false );
	}

	public static void refreshParentTreeSelection()
	{
		console.getTree().refreshParentTreeSelection();

		if ( searchDlg != null )
		{
			searchDlg.refreshResults();
		}
	}

	public static void refreshCurrentTreeSelection()
	{
		console.getTree().refreshCurrentTreeSelection();

		if ( searchDlg != null )
		{
			searchDlg.refreshResults();
		}
	}

	public static void refreshCurrentView()
	{
		console.getViewManager().refreshCurrentView();

		if ( searchDlg != null )
		{
			searchDlg.refreshResults();
		}
	}

	public static Locale getLocale()
	{
		return Locale.getDefault();
	}

	public static JPopupMenu getPopupMenu( ObjectEntry[] selectedObjects )
	{
		ObjectEntryCollection oec = new DefaultObjectEntryCollection( selectedObjects );

		return Menus.getViewObjectPopupMenu( oec, console.getShell() );
	}

	public static JPopupMenu getPopupMenu( ObjectEntryCollection selectedObjects )
	{
		// If the view has the focus, then we want to display the view
		// object popup menu.
		if ( getFocusState() == 2 )
			return Menus.getViewObjectPopupMenu( selectedObjects,
												 console.getShell() );
		else
		{
			// Since we have an ObjectEntryCollection, we will know for sure
			// that it is not a "header".  Set the flag for header as false.
			return Menus.getTreeObjectPopupMenu( selectedObjects,
												 console.getShell(),
												 false );
		}

	}

	/**
	 * Get the popup menu associated with a view.
	 */
	public static JPopupMenu getViewPopupMenu( String inNamespaceName,
		String inViewName )
	{
		return Menus.getViewPopupMenu( inNamespaceName, inViewName );
	}

	public static void showPopupMenu(
		ObjectEntryCollection selectedObjects,
		int x,
		int y,
		Component source )
	{
		Menus.showPopupMenu(
			selectedObjects,
			x,
			y,
			source,
			console.getShell() );
	}

	public static void showPopupMenu(
		ObjectEntry[] selectedObjects,
		int x,
		int y,
		Component sourceObject )
	{
		ObjectEntryCollection selectedObjectsCollection =
			new DefaultObjectEntryCollection( selectedObjects );

		// Pop up the popup menu.
		Menus.showPopupMenu(
			selectedObjectsCollection,
			x,
			y,
			sourceObject,
			console.getShell() );
	}

	/**
	 * Converts a namespace ID and an object type name to a display name
	 * string to present to the user.
	 *
	 * @return the display name for the unique namespace ID/object type provided.
	 */
	public static String getDisplayName( String namespaceUniqueID, String objectType )
	{
		return DisplayHelper.getDisplayName( namespaceUniqueID, objectType );
	}

	/**
	 * This method is a wrapper for
	 * <code>getDisplayName( ObjectEntry oe, int displayNameType )</code>
	 * with display name type 1.
	 *
	 * @return the display name to be displayed for the ObjectEntry.
	 */
	public static String getDisplayName( ObjectEntry oe )
	{
		return getDisplayName( oe, 1 );
	}

	/**
	 * Gets the display name of an ObjectEntry.
	 *
	 * @oe ObjectEntry for which to get a display name for.
	 * @displayNameType Type of display name to be retrieved.
	 * @returns The appropriate display name for oe.
	 */
	public static String getDisplayName( ObjectEntry oe, int displayNameType )
	{
		return DisplayHelper.getDisplayName( oe, displayNameType );
	}

	/**
	 * This method should be used by snapins to get the image for a type image.
	 *
	 * @return the icon image for the namespace/type provided.
	 */
	public static Icon getDisplayIcon( String namespaceUniqueID, String objectType )
	{
		return DisplayHelper.getDisplayIcon( namespaceUniqueID, objectType );
	}

	/**
	 * This method should be used by snapins to get the image for an ObjectEntry.
	 *
	 */
	public static Icon getDisplayIcon( ObjectEntry oe )
	{
		return DisplayHelper.getDisplayIcon( oe );
	}


	/**
	 * Does this preference exist?
	 */
	public static boolean containsObject( String key )
	{
		return SnapinPreferences.containsObject( key );
	}

	/**
	 * Stubs method for removing a preference
	 *
	 * @return		Null or the value that was removed
	 * @see			#setObject
	 * @see			#getObject
	 *
	 */
	public static Object removeObject( String key )
	{
		return SnapinPreferences.removeObject( key );
	}

	/**
	 * Stubs method to set a preference.
	 *
	 * @see			#getObject
	 * @see			#removeObject
	 *
	 */
	public static void setObject( String key, Serializable value )
	{
		SnapinPreferences.setObject( key, value );
	}

	/**
	 * Stubs method to get a preference.
	 *
	 * @return		Null or the value requested
	 * @see			#setObject
	 * @see			#removeObject
	 *
	 */
	public static  Object getObject( String key )
	{
		return SnapinPreferences.getObject( key );
	}

	/**
	 * Stubs method to save preferences
	 */
	public static void saveSnapinPreferences()
	{
		SnapinPreferences.save();
	}

	/**
	 * Display one MPEC with one page for each object entry.
	 * @param ec The ObjectEntryCollection for which to show the property pages.
	 */
	public static void showDetails( ObjectEntryCollection ec, boolean isModal )
	{
		//
		// This method is used for single or multiple selected objects.
		//

		D.assert__2( currentModalPropertyBook == null );

		// Result unused; owner frames are fetched again where the book is created.
		getShellFrame();

		//if the object entry collection is for a shortcut object, we want to dereference
		//it so that we can show the properties of the shortcut target
		ObjectEntryCollection shortcutDereferencedObjects = dereferenceCollectionShortcuts(ec);

		MPECObserver mo = MPECObserver.getInstance();
		// At most 7 property books may be open; the 8th request shows a message and opens nothing.
		if ( mo.getMPECCntr() >= 7 )
		{
			//display msg and return
			NMsgBox msgBox =
				new NMsgBox(
					null,
					Resources.getString( "MaxPropertyBooksTitleKey" ),
					Resources.getString( "MaxPropertyBooksMessageKey" ),
					1 );
			msgBox.launch();
			return;
		}

		/**
		 * Refuse to open the property book if any object in the collection
		 * is already being edited.
		 */
		for ( ObjectEntryEnumeration ecEnum = shortcutDereferencedObjects.elements();
			( ecEnum.hasMoreElements() ); )
		{
			ObjectEntry oe = ecEnum.next();

			// existsOE returning true lets the entry pass; the first entry for which it returns
			// false stops the whole request with a message naming that entry.
			if ( mo.existsOE( oe ) == true )
			{
				continue;
			}

			//display msg and return
			NMsgBox msgBox =
				new NMsgBox(
					null,
					Resources.getString( "OEEditedTitleKey" ),
					getDisplayName( oe ) + " " + Resources.getString( "OEEditedMessageKey" ),
					1 );
			msgBox.launch();
			return;
		}

		MPEC mpec = null;

		/*
		 * Indicate that we are working on it.
		 */
		console.startWaitCursor();

		try
		{
			String title = null;
			if ( shortcutDereferencedObjects.hasMultipleElements() )
			{
				title = new String( Resources.getString( "PageHostMultiDetailsKey" ) );
			}
			else
			{
				// Here we really should have just one oe.
				ObjectEntry oe = shortcutDereferencedObjects.getFirstElement();
				String name = "";
				if ( oe != null )
				{
					name = getDisplayName( oe );
				}
				title = new String( Resources.getString( "PageHostDetailsKey" ) + name );
			}

			//if we only have one object, then we might want to show
			//the pages for any mapped object entries.
			if ( shortcutDereferencedObjects.hasSingleElement() )
			{
				ObjectEntry currentOe = shortcutDereferencedObjects.getFirstElement();
				ObjectEntry[] mappedOe = new ObjectEntry[0];

				try
				{
					// A failing map snapin is reported and the book still opens with the native
					// pages only.
					mappedOe = mapObjectEntry( currentOe );
				}
				catch ( SnapinException e )
				{
					D.reportSnapinError( e );
				}

				mpec = new MPEC(
					getShellFrame(),
					title,
					isModal,
					true );

				//obtain pages for the object entry
				InitSnapinInfo sii = new InitSnapinInfo(
					console.getShell(),
					Shell.SNAPIN_PAGE,
					new PageSnapinContext( mpec, shortcutDereferencedObjects ) );

				sii.setTracking(false);

				Array pages = getPageSnapins( currentOe, sii );

				// Build the collection of MPECSnapinCollection objects that
				// provides the mapping between each actual OE and the primary
				// OE (which is really the one that got selected)
				Vector mpecSnapinCollections = new Vector();
				mpecSnapinCollections.addElement (
					new MPECSnapinCollection(
						shortcutDereferencedObjects, pages ) );

				// The annotation (exportMapping) in the InitSnapinInfo marks
				// the pages as requested for a mapped OE.
				//
				// force the pages for each of the mapped OE's
				for (int i = 0; i < mappedOe.length; i++)
				{
					if (mappedOe[i] != null)
					{
						ObjectEntry currentMappedOe = mappedOe[i];

						DefaultObjectEntryCollection toInitSnapin =
							new DefaultObjectEntryCollection( currentMappedOe );

						sii = new InitSnapinInfo(
							console.getShell(),
							Shell.SNAPIN_PAGE,
							new PageSnapinContext( mpec, toInitSnapin ) );

						sii.setTracking(false);
						// Marks these pages as requested for a mapped entry.
						sii.exportMapping = true;

						pages = getPageSnapins( currentMappedOe, sii );

						// A mapped entry with no remaining pages adds no collection, so the book
						// holds no empty section for it.
						if (pages.size() > 0)
							{
							mpecSnapinCollections.addElement(
								new MPECSnapinCollection(
									toInitSnapin, pages ) );
							}
					}
				}

				if ( mpec.initPages( mpecSnapinCollections, console.getShell() ) )
				{
					Utilities.centerWindow( mpec );

					if ( isModal )
					{
						// Recorded only while a modal book is showing, so launchHelp can parent
						// help to it; setVisible blocks until the modal book closes.
						currentModalPropertyBook = mpec;
					}

					mpec.setVisible( true );
				}
			}
			else if ( shortcutDereferencedObjects.hasMultipleElements() )
			{
				//provide an MPEC, with pages for multiple object entries
				mpec = new MPEC(
					getShellFrame(),
					title,
					isModal,
					true );

				// Get a set of pages from the various snapins for each object entry.

				InitSnapinInfo sii = new InitSnapinInfo(
					console.getShell(),
					Shell.SNAPIN_PAGE,
					new PageSnapinContext( mpec, shortcutDereferencedObjects ) );

				sii.setTracking(false);

				// Pages come from the first element's scope and are applied to the whole
				// collection.
				Array pages = getPageSnapins( shortcutDereferencedObjects.getFirstElement(), sii );

				if ( mpec.initPages(
					shortcutDereferencedObjects,
					pages,
					console.getShell() ) )
				{
					Utilities.centerWindow( mpec );
					if ( isModal )
					{
						currentModalPropertyBook = mpec;
					}

					mpec.setVisible( true );
				}
			}

		} // end try
		finally
		{
			console.endWaitCursor();

			// Restore the property book to "null" to indicate the property book is
			// no longer modal at this time.

			currentModalPropertyBook = null;

		} // end finally
	}


	/**
	 * Display a MPEC with with all pages implemented by the pageSnapins array.
	 * @param ec The ObjectEntryCollection for which to show the property pages.
	 */
	public static void showDetails(
		ObjectEntryCollection ec,
		PageSnapin[] pageSnapins,
		boolean isModal )
	{
		// Default to the shell frame is a parent was not specified.

		showDetails( ec, pageSnapins, isModal, getShellFrame() );
	}

	/**
	 * Display a MPEC with with all pages implemented by the pageSnapins array.
	 * @param ec The ObjectEntryCollection for which to show the property pages.
	 */
	public static void showDetails(
		ObjectEntryCollection ec,
		PageSnapin[] pageSnapins,
		boolean isModal,
		Component specifiedParent )
	{
		//
		// This method is used for single or multiple selected objects.
		//

		D.assert__2( currentModalPropertyBook == null );

		// Determine the parent frame so that the property book is attached
		// to the parent specified.

		Frame parentFrame = Utilities.getParentFrame( specifiedParent );

		//if the object entry collection is for a shortcut object, we want to dereference
		//it so that we can show the properties of the shortcut target
		ObjectEntryCollection shortcutDereferencedObjects = dereferenceCollectionShortcuts(ec);

		MPECObserver mo = MPECObserver.getInstance();
		if ( mo.getMPECCntr() >= 7 )
		{
			//display msg and return
			NMsgBox msgBox =
				new NMsgBox(
					null,
					Resources.getString( "MaxPropertyBooksTitleKey" ),
					Resources.getString( "MaxPropertyBooksMessageKey" ),
					1 );
			msgBox.launch();
			return;
		}

		/**
		 * Refuse to open the property book if any object in the collection
		 * is already being edited.
		 */
		for ( ObjectEntryEnumeration ecEnum = shortcutDereferencedObjects.elements();
			ecEnum.hasMoreElements(); )
		{
			ObjectEntry oe = ecEnum.next();

			if ( mo.existsOE( oe ) == true )
			{
				continue;
			}

			//display msg and return
			NMsgBox msgBox =
				new NMsgBox(
					null,
					Resources.getString( "OEEditedTitleKey" ),
					getDisplayName( oe ) + " " + Resources.getString( "OEEditedMessageKey" ),
					1 );
			msgBox.launch();
			return;
		}

		MPEC mpec = null;

		/*
		 * Indicate that we are working on it.
		 */

		console.startWaitCursor();

		try
		{
			String title = null;
			if ( shortcutDereferencedObjects.hasMultipleElements() )
			{
				title = new String( Resources.getString( "PageHostMultiDetailsKey" ) );
			}
			else
			{
				// Here we really should have just one oe.
				ObjectEntry oe = shortcutDereferencedObjects.getFirstElement();
				String name = "";
				if ( oe != null )
				{
					name = getDisplayName( oe );
				}
				title = new String( Resources.getString( "PageHostDetailsKey" ) + name );
			}

			// Make sure we have snapins to load.
			if ( pageSnapins == null || pageSnapins.length <= 0 )
			{
				// No snapins to load then there is nothing to do.
				return;
			}

			// Convert the passed in array to a JGL Array.
			Array pageArray = new Array();
			for ( int i = 0; i < pageSnapins.length; i++ )
			{
				pageArray.add( pageSnapins[i] );
			}

			mpec =  new MPEC(
					parentFrame,
					title,
					isModal,
					false );

			if ( mpec.initPages(
				shortcutDereferencedObjects,
				pageArray,
				console.getShell() ) )
			{
				Utilities.centerWindow( mpec );
				if ( isModal )
				{
					currentModalPropertyBook = mpec;
				}

				mpec.setVisible( true );
			}

		} // end try
		finally
		{
			console.endWaitCursor();

			// Restore the property book to "null" to indicate the property book is
			// no longer modal at this time.

			currentModalPropertyBook = null;

		} // end finally
	}

	/**
	 * Private method to return an Array of page snapins for an object entry,
	 * without the pages excluded for its namespace and type.
	 */
	private static Array getPageSnapins( ObjectEntry oe, InitSnapinInfo sii )
	{

		Array pages = Registry.getSnapins( Scopes.page( oe ), sii );

		// Exclude any pages that should not be shown for the current Object Type.
		// Remove items from the tail so minimize repeated copying

		String namespaceId = oe.getObjectType().getNamespace().getUniqueID();
		String typeId = oe.getObjectType().getName();

		// Walks from the tail so that remove(i) never shifts an index still to be visited; walking
		// forward would skip the entry after each removal.
		for ( int i = ( pages.size() - 1 ); ( i >= 0 ); i-- )
		{
			Object obj = pages.at( i );

			// The key must match the one built by excludePage, namespace ID, type name and page
			// class name joined by "$", for example "ns$User$com.x.Page"; an entry is dropped only
			// on an exact match of all three parts.
			String excludePage_key = namespaceId + "$" + typeId + "$" + obj.getClass().getName();

			if ( excludedPages.containsKey( excludePage_key ) )
			{
				pages.remove( i );
			}
		}

		return pages;
	}

	public static void addPropertyBookListener( PropertyBookListener listener )
	{
		if ( propertyBookEventCoordinator == null )
		{
			propertyBookEventCoordinator = new PropertyBookEventCoordinator();
		}

		PropertyBookEventCoordinator.addPropertyBookEventListener( listener );
	}

	public static void removePropertyBookListener( PropertyBookListener listener )
	{
		if ( propertyBookEventCoordinator == null )
		{
			propertyBookEventCoordinator = new PropertyBookEventCoordinator();
		}

		PropertyBookEventCoordinator.removePropertyBookEventListener( listener );
	}

	/**
	 * Adds a ShellListener to listen for Shell events
	 */
	public static void addShellListener( ShellListener shellListener )
	{
		if ( D.isDebug() )
		{
			D.addListener( "Shell", shellListener );
		}

		if ( shellEventCoordinator == null )
		{
			shellEventCoordinator = new ShellEventCoordinator();
		}

		ShellEventCoordinator.addShellEventListener( shellListener );
	}

	public static void removeShellListener( ShellListener shellListener )
	{
		if ( D.isDebug() )
		{
			D.removeListener( "Shell", shellListener );
		}

		if ( shellEventCoordinator == null )
		{
			shellEventCoordinator = new ShellEventCoordinator();
		}

		ShellEventCoordinator.removeShellEventListener( shellListener );
	}

	public static void addShellSelectionListener( ShellSelectionListener shellSelectionListener )
	{
		if ( D.isDebug() )
		{
			D.addListener( "Shell", shellSelectionListener );
		}

		if ( shellSelectionEventCoordinator == null )
		{
			shellSelectionEventCoordinator = new ShellSelectionEventCoordinator();
		}

		ShellSelectionEventCoordinator.addShellSelectionEventListener( shellSelectionListener );
	}

	public static void removeShellSelectionListener( ShellSelectionListener shellSelectionListener )
	{
		if ( D.isDebug() )
		{
			D.removeListener( "Shell", shellSelectionListener );
		}

		if ( shellSelectionEventCoordinator == null )
		{
			shellSelectionEventCoordinator = new ShellSelectionEventCoordinator();
		}

		ShellSelectionEventCoordinator.removeShellSelectionEventListener( shellSelectionListener );
	}

	public static void addShellLifecycleListener( ShellLifecycleListener slListener )
	{
		if ( D.isDebug() )
		{
			D.addListener( "Shell", slListener );
		}

		if ( shellLifecycleEventCoordinator == null )
		{
			shellLifecycleEventCoordinator =
				new ShellLifecycleEventCoordinator();
		}

		ShellLifecycleEventCoordinator.addShellLifecycleEventListener( slListener );
	}

	public static void removeShellLifecycleListener( ShellLifecycleListener slListener )
	{
		if ( D.isDebug() )
		{
			D.removeListener( "Shell", slListener );
		}

		if ( shellLifecycleEventCoordinator == null )
		{
			shellLifecycleEventCoordinator = new ShellLifecycleEventCoordinator();
		}

		ShellLifecycleEventCoordinator.removeShellLifecycleEventListener( slListener );
	}

	public static void addShellFocusListener( ShellFocusListener sfListener )
	{
		// Called for its side effect; the listener methods themselves are static on the
		// coordinator.
		console.getFocusManager().getFocusEventCoordinator();
		ShellFocusEventCoordinator.addShellFocusEventListener( sfListener );
	}

	public static void removeShellFocusListener( ShellFocusListener sfListener )
	{
		console.getFocusManager().getFocusEventCoordinator();
		ShellFocusEventCoordinator.removeShellFocusEventListener( sfListener );
	}

	/**
	 * Adds a InvalidateCacheListener to listen for cache invalidation events.
	 */
	public static void addInvalidateCacheListener(
		InvalidateCacheListener listener )
	{
		if ( D.isDebug() )
		{
			D.addListener( "InvalidateCache", listener );
		}

		if ( invalidateCacheEventCoordinator == null )
		{
			invalidateCacheEventCoordinator = new InvalidateCacheEventCoordinator();
		}

		InvalidateCacheEventCoordinator.addInvalidateCacheEventListener( listener );
	}

	public static void removeInvalidateCacheListener(
		InvalidateCacheListener listener)
	{
		if ( D.isDebug() )
		{
			D.removeListener( "InvalidateCache", listener );
		}

		if ( invalidateCacheEventCoordinator == null )
		{
			invalidateCacheEventCoordinator = new InvalidateCacheEventCoordinator();
		}

		InvalidateCacheEventCoordinator.removeInvalidateCacheEventListener( listener );
	}

	public static JFrame getShellFrame()
	{
		return console;
	}

	public static void addTreeKeyListener(KeyListener l)
	{
		if ( D.isDebug() )
		{
			D.addListener( "Tree KeyListener", l );
		}

		console.getTree().addKeyListener( l );
	}

	public static void removeTreeKeyListener( KeyListener l )
	{
		if ( D.isDebug() )
		{
			D.removeListener( "Tree KeyListener", l );
		}

		console.getTree().removeKeyListener( l );
	}

	public static void addViewKeyListener( KeyListener l, String inviewId)
	{
		if ( D.isDebug() )
		{
			D.addListener( inviewId + " KeyListener", l );
		}

		console.getViewManager().addKeyListener( l, inviewId );
	}

	public static void removeViewKeyListener(KeyListener l, String inviewId )
	{
		if ( D.isDebug() )
		{
			D.removeListener( inviewId + " KeyListener", l );
		}

		console.getViewManager().removeKeyListener( l, inviewId );
	}

	public static Component getCurrentView()
	{
		return console.getViewManager().getCurrentView();
	}

	public static ViewSnapin getCurrentViewSnapin()
 	{
		return console.getViewManager().getCurrentViewSnapin();
	}

	public static void setViewMenu( JMenu menu )
	{
		console.getViewManager().setViewMenu(menu);
	}

	public static void print()
	{
		PrintDialog dlg = new PrintDialog( console );
		dlg.justPrintBaby();
	}

	public static boolean canGetChildrenAsync(ObjectEntry oe)
	{
		if ( oe == null )
			return false;

		boolean allowAsync = true;
		NamespaceSnapin ns = null;

		ns = oe.getNamespace();
		if ( !(ns instanceof ThreadSafeNamespaceSnapin) )
			allowAsync = false;

		ObjectEntry[] mappedOE = null;
		try
		{
			mappedOE = mapObjectEntry(oe);
		}
		catch( SnapinException se )
		{
			Utilities.handleException(se);
		}

		// A mapping failure leaves mappedOE null, so the answer then rests on the parent's
		// namespace alone.
		if ( allowAsync && mappedOE != null )
		{
			// Stops at the first mapped entry whose namespace is not thread safe.
			for ( int i = 0; allowAsync && ( i < mappedOE.length ); i++ )
			{
				ns = (mappedOE[i]).getNamespace();
				if ( !(ns instanceof ThreadSafeNamespaceSnapin ) )
					allowAsync = false;
			}
		}
		return allowAsync;
	}

	/**
	 * Stubs method to get just container children, namespace plus any mapped
	 * namespaces.
	 *
	 * @return		GetChildrenThread the running async thread handling the
	 *				request, or null if the request was handled synchronously.
	 */
	public static GetChildrenThread getChildContainersAsync(
		ObjectEntry parent,
		ResultModifier modifier,
		GetChildrenCallback cb,
		Object context,
		boolean allowAsync )
	{
		return getChildrenAsyncHelper(
			parent,
			modifier,
			cb,
			context,
			allowAsync,
			true );
	}

	/**
	 * Stubs method to get children, namespace plus any mapped namespaces.
	 *
	 * @return		GetChildrenThread - The running async thread handling the
	 *				request, or null if the request was handled synchronously.
	 */
	public static GetChildrenThread getChildrenAsync(
		ObjectEntry parent,
		ResultModifier modifier,
		GetChildrenCallback cb,
		Object context,
		boolean allowAsync )
	{
		return getChildrenAsyncHelper(
			parent,
			modifier,
			cb,
			context,
			allowAsync,
			false );
	}

	/**
	 * Synchronized on the class, so only one caller at a time decides between async and sync; the
	 * synchronous run below happens while the lock is held.
	 */
	synchronized public static GetChildrenThread getChildrenAsyncHelper(
		ObjectEntry parent,
		ResultModifier modifier,
		GetChildrenCallback cb,
		Object context,
		boolean allowAsync,
		boolean containerOnly )
	{
		D.out( "getChildrenAsyncHelper called" );

		if ( parent == null )
			return (GetChildrenThread)null;

		boolean asyncCall = allowAsync;
		ObjectEntry[] mappedOE = null;
		NamespaceSnapin ns = null;

		ns = parent.getNamespace();
		// Any namespace that is not thread safe, the parent's or a mapped one, forces the
		// synchronous path even when allowAsync is true.
		if ( !(ns instanceof ThreadSafeNamespaceSnapin) )
			asyncCall = false;

		try
		{
			mappedOE = mapObjectEntry(parent);
			if ( asyncCall && mappedOE != null )
			{
			for (int i = 0; asyncCall && (i<mappedOE.length); i++)
			{
				ns = (mappedOE[i]).getNamespace();
				if ( !(ns instanceof ThreadSafeNamespaceSnapin ) )
					asyncCall = false;
			}
			}
		}
		catch( SnapinException se )
		{
			Utilities.handleException(se);
			// On a mapping failure the thread gets null mapped entries and only the parent's
			// namespace is queried; asyncCall keeps whatever value it had.
			mappedOE = null;
		}

		GetChildrenThread getChildrenThread =
			new GetChildrenThread(
				parent,
				mappedOE,
				modifier,
				cb,
				context,
				containerOnly);

		/*
		 * Run on its own thread only when every namespace involved is thread safe.
		 */

		if ( asyncCall )
		{
			// Asynchronous path returns the started thread; the caller receives results through
			// the callback.
			getChildrenThread.start();
			return getChildrenThread;
		}
		else
		{
			console.startWaitCursor();
			// run() on the calling thread, so results are delivered before this method returns and
			// null tells the caller the work is already done.
			getChildrenThread.run();
			console.endWaitCursor();
		}

		return (GetChildrenThread)null;
	}

	/**
	 * Test to see if a node.
	 */
	public static boolean isNode( ObjectEntry oe )
	{
		return ( PlaceholderNamespace.isNode( oe ) );
	}

	/**
	 * Traverse up the hierarchy past placeholder entries to the first
	 * entry that is not from the placeholder namespace.
	 */
	public static ObjectEntry getNode( ObjectEntry oe )
	{
		// Walks up through placeholder parents; returns null if the chain ends inside the
		// placeholder namespace.
		while ( oe != null )
		{
			NamespaceSnapin ns = oe.getNamespace();
			if ( !( ns instanceof PlaceholderNamespace ) )
			{
				break;
			}
			oe = oe.getParent();
		}
		return ( oe );
	}

	/**
	 * Test to see if a placeholder.
	 */
	public static boolean isPlaceholder( ObjectEntry oe )
	{
		// Throws on a null entry, unlike getNode.
		NamespaceSnapin ns = oe.getNamespace();
		if ( ns instanceof PlaceholderNamespace )
		{
			return ( true );
		}
		return ( false );
	}

	/**
	 * Stubs method to get a list of first level namespaces as children of
	 * the passed in ObjectEntry.
	 *
	 * @param	objectEntry ObjectEntry for which to get the namespace
	 *			extensions.
	 *
	 * @returns	jgl.Array of NamespaceSnapins for the specified
	 *			ObjectEntry.
	 */
	public static Array getSubNamespaces( ObjectEntry objectEntry )
	{
		InitSnapinInfo info =
			new InitSnapinInfo(
				MainShell.getInstance(),
				Shell.SNAPIN_NAMESPACE );

		info.setTracking(false);

		return Registry.getSnapins( Scopes.namespace( objectEntry ), info );
	}

	/**
	 * Stubs method to get just container children, namespace plus any mapped
	 * namespaces.
	 *
	 * @return		ObjectEntryEnumeration The children's object entry list.
	 */
	public static ObjectEntryEnumeration getChildContainers(
		ObjectEntry parent,
		ResultModifier modifier )
		throws SnapinException
	{
		return getChildrenHelper( parent, modifier, true );
	}

	/**
	 * Stubs method to get children, namespace plus any mapped namespaces.
	 *
	 * @return		ObjectEntryEnumeration The chidren's object entry list.
	 */
	public static ObjectEntryEnumeration getChildren(
		ObjectEntry parent,
		ResultModifier modifier )
		throws SnapinException
	{
		return getChildrenHelper( parent, modifier, false );
	}

	public static ObjectEntryEnumeration getChildrenHelper(
		ObjectEntry parent,
		ResultModifier modifier,
		boolean containerOnly )
		throws SnapinException
	{
		if ( parent == null )
			return ( new EmptyObjectEntryEnumeration() );

		ObjectEntryEnumeration souceEntries = null;
		Array objectEntriesSources = new Array();

		// Delegate to "Houston-implented" namespace.
		if ( isPlaceholder( parent ) )
		{
			try
			{
				console.startWaitCursor();

				return PlaceholderNamespace.ns.getChildren(
					parent,
					new GetChildrenContext(
						null,
						containerOnly ) );
			}
			finally
			{
				console.endWaitCursor();
			}
		}

		boolean supplyNativeNSChildren = true;
		try
		{
			console.startWaitCursor();

			// Get the children for the namespace of the source object entry
			// first.

			if ( parent.getObjectType().isContainer() )
			{
				try
				{
					NamespaceSnapin sourceNamespace = parent.getNamespace();

					if ( containerOnly )
					{
						souceEntries = sourceNamespace.getChildContainers(
							parent,
							modifier );
					}
					else
					{
						souceEntries = sourceNamespace.getChildren(
							parent,
							modifier );
					}
				}
				catch ( Exception e )
				{
					/**
					 * Rethrow any SnapinExceptions to pass them along
					 */
					if ( e instanceof SnapinException )
					{
						throw (SnapinException)e;
					}

					String marker = null;

					if ( containerOnly )
					{
						marker = "getChildContainers";
					}
					else
					{
						marker = "getChildren";
					}

					D.out(
						"Exception in ShellStubs." + marker +
						" while getting children - " + e );

					// A failing native namespace yields null, which is still added as a source
					// below; other exceptions are reported, only SnapinException propagates.
					souceEntries = null;

					D.reportSnapinError( e );
				}

				// Add, but skip Browser enumeration; a browser enumeration
				// also suppresses the mapped children below.
				if ( ! (souceEntries instanceof BrowserObjectEntryEnumeration))
				{
					objectEntriesSources.add( souceEntries );
				}
				else
				{
					supplyNativeNSChildren = false;
				}
			}

			// Get the children for any namespaces that have been mapped to
			// the source object entry.

			if ( supplyNativeNSChildren )
			{
				boolean browserEnumerationFound = false;

				if ( isNode( parent ) )
				{
					// Add placeholder namespace content

					try
					{
						ObjectEntryEnumeration souceEntries2 = null;
						souceEntries2 = PlaceholderNamespace.ns.getChildren(
							parent,
							new GetChildrenContext(
								null,
								containerOnly ) ) ;

						objectEntriesSources.add( souceEntries2 );
					}
					catch ( Exception e )
					{
						/**
						 * Rethrow any SnapinExceptions to pass them along
						 */
						if ( e instanceof SnapinException )
						{
							throw (SnapinException)e;
						}

						D.reportSnapinError( e );
					}
				}

				ObjectEntry[] mappedOEArray = null;

				// Map the source OE to any mapped namespaces that match
				// the scopes.

				mappedOEArray = mapObjectEntry( parent );

				// mapObjectEntry always returns an array, empty when nothing maps, so no null
				// check is needed here.
				if ( mappedOEArray.length > 0 )
				{
					for ( int iLoop = 0; ( iLoop < mappedOEArray.length ); iLoop++ )
					{
						if ( mappedOEArray[iLoop].getObjectType().isContainer() )
						{
							try
							{
								// Get the children for every mapped namespace.

								ObjectEntryEnumeration oeEnum = null;

								if ( containerOnly )
								{
									oeEnum =
										mappedOEArray[iLoop].getNamespace().
											getChildContainers(
												mappedOEArray[iLoop],
												modifier );
								}
								else
								{
									oeEnum =
										mappedOEArray[iLoop].getNamespace().
											getChildren( mappedOEArray[iLoop], modifier );
								}

								if ( oeEnum != null )
								{
									// add one-off OE enumerations to the
									// aggregate
									objectEntriesSources.add( oeEnum);

									// break if this is a browsing enumeration
									if ( oeEnum instanceof BrowserObjectEntryEnumeration )
									{
										browserEnumerationFound = true;
										break;
									}
								}
							}
							catch ( Exception e )
							{
								/**
								 * Rethrow any SnapinExceptions to pass them along
								 */
								if ( e instanceof SnapinException )
								{
									throw (SnapinException)e;
								}

								D.reportSnapinError( e );
							}
						}
					}
				}

				if ( browserEnumerationFound )
				{
					// A browser enumeration stops the loop and is returned alone.
					souceEntries = (ObjectEntryEnumeration)objectEntriesSources.at( objectEntriesSources.size() - 1 );
				}
				else if ( objectEntriesSources.size() == 0 )
				{
					souceEntries = null;
				}
				else if ( objectEntriesSources.size() == 1 )
				{
					souceEntries =
						(ObjectEntryEnumeration)objectEntriesSources.at(0);
				}
				else  // Size > 1
				{
					AggregateEnumeration aggregateEnumeration =
						new AggregateEnumeration();

					for ( int iLoop = 0; iLoop < objectEntriesSources.size(); iLoop++ )
					{
						ObjectEntryEnumeration oeEnum =
							(ObjectEntryEnumeration)objectEntriesSources.at(iLoop);

						aggregateEnumeration.addEnumeration( oeEnum );
					}

					souceEntries = aggregateEnumeration;
				}
			}
		}
		finally
		{
			// The wait cursor started above is ended here even when a SnapinException is rethrown.
			console.endWaitCursor();
		}

		// Callers never get null; no children gives an empty enumeration.
		if ( souceEntries == null )
		{
			// No entries so return an empty enumeration.
			return new EmptyObjectEntryEnumeration();
		}
		else
		{
			// Return the entries.
			return souceEntries;
		}
	}

	public static ObjectType[] getObjectTypes( ObjectEntry objectEntry )
	{
		ObjectType[] types = null;
		NamespaceSnapin ns = null;
		try
		{
			ns = objectEntry.getObjectType().getNamespace();

			types = ns.getObjectTypes( objectEntry );
		}
		catch( SnapinException e )
		{
			Utilities.handleException( e );
			types = new ObjectType[0];
		}
		return types;
	}


	public static void exit( int nShellExitCode )
	{
		// obtain confirmation to shutdown
		if ( console.onExit() )
		{
			System.exit( nShellExitCode );
		}
	}

	/**
	 * Test if the object entry is a container: its object type is a
	 * container, it is a node, or a map snapin registered for its scope
	 * accepts it.
	 *
	 * @param		oe Object entry to check.
	 *
	 */
	public static boolean isContainer( ObjectEntry oe )
	{
		boolean container = oe.getObjectType().isContainer();

		// Checks run cheapest first: object type, then node, then asking the map snapins
		// registered for the scope.
		if ( container == false )
		{
			// Always look for a node first
			container = ShellStubs.isNode( oe );
		}

		// Check container map snapins.

		if ( container == false )
		{
			MapObjectEntrySnapinContext mai =
				new MapObjectEntrySnapinContext( oe );

			InitSnapinInfo info =
				new InitSnapinInfo(
					MainShell.getInstance(),
					Shell.SNAPIN_MAP_OBJECTENTRY,
					mai );

			// Check the snapins with the scope.

			container =
				Registry.checkSnapins( Scopes.mapObjectEntry( oe ), info );
		}
		return( container );
	}

	/**
	 * Execute the default action of the popup menu for the sent ObjectEntry
	 */
	public static boolean executeDefaultPopupMenuItemAction( ObjectEntry oe )
	{
		boolean hasDefaultBeenFound = false;
		ObjectEntry[] temp = new ObjectEntry[1];
		temp[0] = oe;

		// Retrieve the appropriate popup menu object
		JPopupMenu popupMenu =
			Menus.getViewObjectPopupMenu(
				new DefaultObjectEntryCollection( temp ),
				console.getShell() );

		// The default item is looked up only after the menu has gone through this factory call.
		NConeFactory.novellJPopupMenu( popupMenu, popupMenu.getName(), "" );

		// Run the default action
		AbstractButton defaultMenuItem = Menus.getDefaultMenuItem( popupMenu );

		if ( defaultMenuItem != null )
		{
			// doClick runs the item's action on the calling thread.
			defaultMenuItem.doClick();
			hasDefaultBeenFound = true;
		}

		return hasDefaultBeenFound;
	}

	/**
	 * Shows the generic configuration property book.
	 */
	public static void launchConfigurator()
	{
		JFrame houstonFrame = null;

		/*
		 * Tell the user we are working on it.
		 */

		houstonFrame = getShellFrame();

		// The cursor is reset only on normal completion; an exception leaves the wait cursor on
		// the frame.
		houstonFrame.setCursor( new Cursor( Cursor.WAIT_CURSOR) );

		String title = new String( "Configuration Properties" );
		Array pages = Registry.getSnapins (new NamespaceScope( Shell.SNAPIN_PAGE, "GenericConfiguration" ), null);

		/*
		* Create a property book and show it.
		*/

		MPEC mpec = new MPEC(
			getShellFrame(),
			title,
			false,
			false );

		if ( mpec.initPages(
			new DefaultObjectEntryCollection(new ObjectEntry[0]),
			pages,
			console.getShell() ) )
		{
			Utilities.centerWindow( mpec );

			mpec.show();
		}

		houstonFrame.setCursor( new Cursor( Cursor.DEFAULT_CURSOR ) );
	}

	public static void launchPreferences()
	{
		JFrame houstonFrame = null;

		/*
		 * Tell the user we are working on it.
		 */

		houstonFrame = getShellFrame();

		houstonFrame.setCursor( new Cursor( Cursor.WAIT_CURSOR) );

		String title = new String( Resources.getString( "PreferenceDialogTitle" ) );
		Array pages = Registry.getSnapins( new PreferenceScope(), null );

		/*
		* Create a property book and show it.
		*/

		MPEC mpec = new MPEC(
			getShellFrame(),
			title,
			false,
			false );

		if ( mpec.initPages(
			new DefaultObjectEntryCollection( ShellNamespace.getShellObjectEntry() ),
			pages,
			console.getShell() ) )
		{
			Utilities.centerWindow( mpec );

			mpec.show();
		}

		houstonFrame.setCursor( new Cursor( Cursor.DEFAULT_CURSOR ) );
	}

	public static Snapin[] loadSnapins( Scope [] scopes )
	{
		Array snapinsArray = null;

		snapinsArray = Registry.getSnapins( scopes, (InitSnapinInfo)null );

		Class actualClass =
			(snapinClass != null)
			? snapinClass
			: (snapinClass =
				ShellStubs.classForName( "com.novell.application.console.snapin.Snapin" ));

		Snapin [] snaps = (Snapin [])Utilities.jglArrayToArray( snapinsArray, actualClass );

		return snaps;
	}

	public static  Snapin[] loadSnapins( Scope[] scopes, SnapinContext context )
	{
		Array snapinsArray = null;

		InitSnapinInfo info =
			new InitSnapinInfo(
				MainShell.getInstance(),
				Shell.SNAPIN_DYNAMIC,
				context );

		info.setTracking(false);

		snapinsArray = Registry.getSnapins(
			scopes,
			info );

		Class actualClass =
			(snapinClass != null)
			? snapinClass
			: (snapinClass =
				ShellStubs.classForName( "com.novell.application.console.snapin.Snapin" ));

		Snapin [] ePages = (Snapin [])Utilities.jglArrayToArray( snapinsArray, actualClass );

		return ePages;
	}

	public static  Snapin[] loadPageSnapins( ObjectEntry oe )
	{
		Array snapinsArray = null;

		Scopes.page( oe );

		snapinsArray = getPageSnapins(
			oe,
			(InitSnapinInfo)null );

		Class actualClass =
			(snapinClass != null)
			? snapinClass
			: (snapinClass =
				ShellStubs.classForName( "com.novell.application.console.snapin.Snapin" ));

		Snapin [] ePages = (Snapin [])Utilities.jglArrayToArray( snapinsArray, actualClass );

		return ePages;
	}

	public static boolean checkSnapins( Scope scope )
	{
		return Registry.checkSnapins( scope );
	}

	public static NamespaceSnapin getNamespaceSnapin( ObjectEntry oe )
	{
		return oe.getObjectType().getNamespace();
	}

	public static String getNamespaceUniqueID( ObjectEntry oe )
	{
		return oe.getObjectType().getNamespace().getUniqueID();
	}

	public static String getObjectTypeName( ObjectEntry oe )
	{
		return oe.getObjectType().getName();
	}

	/*
	This method returns whether the Tree currently has focus
	regardless if the item is selected.
	*/
	public static boolean doesTreeHaveFocus()
	{
		return console.doesTreeHaveFocus();
	}

	public static void addObjectEntryToTreeRoot(
		ObjectEntry objectEntry,
		boolean persistEntry)
	{
		// Persisting is no longer supported; the flag is still passed on after the debug assert.
		if ( persistEntry )
			D.assert__3( false, "Can no longer persist ObjectEntries added to root" );

		ShellNamespace.getShellNamespace().addObjectEntryToTreeRoot( objectEntry, persistEntry );
		refreshEntireTree();
	}

	public static void removeObjectEntryFromTreeRoot( ObjectEntry objectEntry )
	{
		ShellNamespace.getShellNamespace().
			removeObjectEntryFromTreeRoot( objectEntry );
		refreshEntireTree();
	}

	public static ObjectEntry[] getRootTreeList()
	{
		return ShellNamespace.getShellNamespace().getRootTreeList();
	}

	public static NamespaceSnapin[] getAllNamespaceSnapins()
	{
		Array a = ShellNamespace.getNamespaceSnapins();
		if ( a == null )
			return new NamespaceSnapin[0];

		NamespaceSnapin[] ns = new NamespaceSnapin[a.size()];

		for ( int i = 0; i < a.size(); i++ )
			ns[i] = (NamespaceSnapin)a.at(i);
		return ns;
	}

    /**
     * Does nothing.
     */
    public static void launchHelpIndex()
    {
    }

	public static NamespaceSnapin getNamespaceSnapin(
		String namespaceUniquelID )
	{
		NamespaceSnapin ns = null;

		//
		// See if we have already created instances of all the namespaces.
		//
		Array a = ShellNamespace.getNamespaceSnapins();
		if ( a == null )
			return ns;

		// Already-loaded namespaces are searched first; only then is an unloaded one asked for.
		for ( int i = 0; i < a.size(); i++ )
		{
			ns = (NamespaceSnapin)a.at( i );
			if ( ns.getUniqueID().equals( namespaceUniquelID) )
				return ns;
			ns = null;
		}

		// Check with the shell namespace for non-installed namespaces
		return ShellNamespace.getUnloadedNamespaceSnapin( namespaceUniquelID );
	}

	public static NamespaceSnapin[] getInstanceOfNamespaceSnapins(
		String typeofNamespaceSnapin )
	{
		NamespaceSnapin[] namespaceSnapins = getAllNamespaceSnapins();

		Array array = new Array();

		for ( int i = 0; i < namespaceSnapins.length; i ++ )
		{
			if ( Utilities.instanceOf(
				namespaceSnapins[i],
				typeofNamespaceSnapin ) )
			{
			  array.add( namespaceSnapins[i] );
			}
		}

		Class actualClass =
			(namespaceSnapinClass != null)
			? namespaceSnapinClass
			: (namespaceSnapinClass =
				ShellStubs.classForName( "com.novell.application.console.snapin.NamespaceSnapin" ));

		return (NamespaceSnapin [])Utilities.jglArrayToArray( array, actualClass );
	}

	public static void addTranslatedStringResourceBundle(
		String translatedStringPoolName,
		String bundleName )
	{
		ResourceStore.addResBundle( translatedStringPoolName, bundleName );
	}

	public static void addImagePoolDirectory(
		String imagePoolName,
		String imageDirName)
	{
		ResourceStore.addImageDir( imagePoolName, imageDirName );
	}

	public static String getTranslatedString(
		String translatedStringPoolName,
		String translatedStringResourceID )
	{
		return ResourceStore.getTranslatedString(
			translatedStringPoolName,
			translatedStringResourceID );
	}

	public static Icon getIcon(
		String imagePoolName,
		String imageResourceID )
	{
		return ResourceStore.getIcon( imagePoolName, imageResourceID );
	}

	public static void setAsRoot( ObjectEntry oe )
	{
		if ( oe != null )
		{
			console.getTree().reRoot( oe );
		}
	}

	public static void setCurrentSelectionAsRoot()
	{
		ObjectEntryCollection oec = null;
		ObjectEntry oe = null;

		oec = getCurrentSelections();

		// Uses the first selected entry; with no selection the tree selection, and nothing happens
		// if that is null too.
		if ( oec.hasNoElements() == false )
		{
			oe = oec.getFirstElement();
		}
		else
		{
			oe = getTreeSelection();
		}

		if ( oe != null )
		{
			console.getTree().reRoot( oe );
		}
	}

	public static void setMyWorldAsRoot()
	{
		console.getTree().setMyWorldAsRoot();
	}

	public static void goUpOneLevel()
	{
		console.getTree().hoist();
	}

	public static boolean isTreeReRooted()
	{
		return console.getTree().isRooted();
	}

	public static void launchFind( Object objectEntryContext )
	{

		// Don't bring up more than one find dialog.

		if ( ConsoleSearchDlg.isAlreadyActive() )
		{
			return;
		}

		Shell shell = console.getShell();
		ObjectEntry oeCurrent = shell.getTreeSelection();
		// Assumes a tree selection exists; a null selection throws here.
		String namespaceUniqueID = oeCurrent.getNamespaceUniqueID();

		Snapin[] rms = null;

		if ( oeCurrent.getObjectType().isContainer() == false )
		{
			String objectType = oeCurrent.getObjectType().getName();

			rms = shell.loadSnapins(
				new NamespaceTypeScope(
					Shell.SNAPIN_RESULTMODIFIER,
					namespaceUniqueID,
					objectType) );
		}
		else
		{
			rms = shell.loadSnapins(
				new NamespaceScope (
					Shell.SNAPIN_RESULTMODIFIER,
					namespaceUniqueID ) );
		}

		// Scope falls back from namespace and type, or namespace for containers, to global; only
		// the first result modifier found is used.
		if ( rms.length < 1 )
		{
			rms = shell.loadSnapins( new GlobalScope( Shell.SNAPIN_RESULTMODIFIER ) );
		}

		if ( rms.length > 0 )
		{
			searchDlg =
				new ConsoleSearchDlg(
					oeCurrent,
					shell,
					shell.getShellFrame(),
					(ResultModifierSnapin)rms[0], objectEntryContext);
			searchDlg.setVisible( true );
		}

	}

	public static void launchFilter( Object objectEntryContext )
	{
		Shell shell = console.getShell();
		ObjectEntry oeCurrent = shell.getTreeSelection();
		String namespaceUniqueID = oeCurrent.getNamespaceUniqueID();

		Snapin[] rms;
		if ( oeCurrent.getObjectType().isContainer() == false )
		{
			String objectType = oeCurrent.getObjectType().getName();

			rms = shell.loadSnapins(
				new NamespaceTypeScope(
					Shell.SNAPIN_RESULTMODIFIER,
					namespaceUniqueID,
					objectType) );
		}
		else
		{
			rms = shell.loadSnapins(
				new NamespaceScope (
					Shell.SNAPIN_RESULTMODIFIER,
					namespaceUniqueID ) );
		}

		if ( rms.length < 1 )
		{
			rms = shell.loadSnapins( new GlobalScope( Shell.SNAPIN_RESULTMODIFIER ) );
		}

		if ( rms.length > 0 )
		{
			ConsoleFilterDlg dlg =
				new ConsoleFilterDlg(
					oeCurrent,
					shell,
					shell.getShellFrame(),
					(ResultModifierSnapin)rms[0],
					objectEntryContext );
			dlg.setVisible(true);
		}
	}

	public static void setSearchResultModifier(
		String namehierarchy,
		String namespace,
		ResultModifier portal)
	{
		// Blank hierarchy or namespace names are ignored, so no key is ever made from them.
		if (namehierarchy==null || namehierarchy.trim().length()==0)
			return;
		if (namespace==null || namespace.trim().length()==0)
			return;

		// A null modifier removes the entry for the key "namespace::hierarchy", for example
		// "ns::a.b".
		if ( portal == null )
		{
			searchResultModifiers.remove( namespace + "::" + namehierarchy );
		}
		else
		{
			searchResultModifiers.put( namespace + "::" + namehierarchy, portal );
		}
	}

	public static void setFilterResultModifier(
		String namehierarchy,
		String namespace,
		ResultModifier modifier )
	{
		if ( namehierarchy == null || namehierarchy.trim().length() == 0 )
			return;

		if ( namespace == null || namespace.trim().length() == 0 )
			return;

		if ( modifier == null )
		{
			filterResultModifiers.remove( namespace + "::" + namehierarchy );
		}
		else
		{
			filterResultModifiers.put( namespace + "::" + namehierarchy, modifier );
		}
	}

	public static ResultModifier getSearchResultModifier(
		String namehierarchy,
		String namespace )
	{
		return (ResultModifier)searchResultModifiers.get( namespace + "::" + namehierarchy );
	}

	public static ResultModifier getFilterResultModifier(
		String namehierarchy,
		String namespace )
	{
		return (ResultModifier)filterResultModifiers.get( namespace + "::" + namehierarchy );
	}

	public static void replaceTreeEntry(
		ObjectEntry oldObjectEntry,
		ObjectEntry newObjectEntry)
	{
		console.getTree().replaceTreeEntry( oldObjectEntry, newObjectEntry );
	}

	public static void refreshTreeEntryNameAndIcon( ObjectEntry objectEntry )
	{
		console.getTree().refreshNameAndIcon( objectEntry );
	}

	// Hands the exception to the shell's standard error handling.
	public static void handleSnapinException( SnapinException se )
	{
		Utilities.handleException( se );
	}

	/**
	 * Determines whether there are page snapins for the object entries
	 * in the collection.
	 */
	public static boolean checkForPageSnapins (ObjectEntryCollection oe)
	{
		return Utilities.checkForPageSnapins (oe);
	}

	/**
	 * Stubs method to get an object entry mapped to a namespace which is
	 * an instance of the specified class. Only mapped object entries are
	 * considered, never the passed in object entry itself.
	 *
	 * @param	oe The object entry to investigate
	 * @param	namespaceClass The class that the namespace of the mapped object
	 * entry must extend.
	 *
	 * @returns	ObjectEntry mapped to an instance of the specified namespace;
	 * null if no such mapping could be identified.
	 */
	public static ObjectEntry mapObjectEntryToInstanceOfNamespace (
		ObjectEntry oe,
		String namespaceClass)
		throws SnapinException
	{
		ObjectEntry[] objs = mapObjectEntry (oe);
		ObjectEntry retObj = null;

		for (int objCounter = 0; objCounter < objs.length; objCounter++)
		{
			if (Utilities.instanceOf (
					objs [objCounter].getNamespace(),
					namespaceClass))
			{
				retObj = objs [objCounter];
				break;
			}
		}

		return retObj;
	}

	static Tree getTree()
	{
		return console.getTree();
	}

	public static Cursor getCursor()
	{
		return console.getCursor();
	}

	public static void setCursor( Cursor cursor )
	{
		setCursorImpl( console, cursor );
	}

	/**
	 * Passes a busy request on to the console's activity bar.
	 *
	 * @param specifiedOwner The owner of the busy request.
	 *
	 * @param becomeBusy If true then start a busy animation, otherwise
	 * withdraw the request.
	 *
	 * @param priority Priority of the request.
	 */
	public static void setBusy( Object specifiedOwner, boolean becomeBusy, int priority )
	{
		console.getActivityBar().setBusy( specifiedOwner, becomeBusy, priority );
	}

	/**
	 * Call to cause the Houston GUI to update the current selections on
	 * all GUI snapins, and to redraw the screen.
	 */
	public static void refreshGUISnapins()
	{
		refreshGUISnapins( true );
	}

	/**
	 * Call to cause the Houston GUI to update the current selections on
	 * all GUI snapins, and to redraw the screen.
	 *
	 * @param fullRefresh If true then the view manager does a full
     *	selection change.
	 */
	public static void refreshGUISnapins( boolean fullRefresh )
	{
		// The flag is inverted: fullRefresh true passes false to the view manager.
		console.getViewManager().selectionChanged( getCurrentSelections(), !fullRefresh );
	}

	/**
	  * This is the implementation of what is necessary to be able to call
	  * setCursor() on the console frame.
	  */
	private static void setCursorImpl(Container container, Cursor cursor)
	{
		container.setCursor( cursor );
	}

	/**
	  * This is the implementation of what is necessary to be able to call
	  * ViewManager.getViewMenu() on the console viewMenager.
	  */
	static JMenu getViewMenu()
	{
		return console.getViewManager().getViewMenu();
	}

	/**
	 * Method to support resolving shortcut entries, not intended for general use.
	 */
	static ObjectEntry dereferenceShortcut(ObjectEntry shortcutOE)
	{

		//
		// Need to determine if the selected ObjectEntry is a shortcut and, if
		// it is, dereference it through the namespace's ShortcutSupport.
		//
		D.assert__2(shortcutOE!=null && shortcutOE.getObjectType().isShortcut())	;
		// Null and non-shortcut entries return null; the assert only flags them in debug builds.
		if (shortcutOE==null || shortcutOE.getObjectType().isShortcut()==false)
			return null;

			NamespaceSnapin ns = shortcutOE.getNamespace();

		// Namespaces without ShortcutSupport cannot resolve shortcuts, so null is returned.
		if ( ns instanceof ShortcutSupport)
			return ((ShortcutSupport)ns).dereferenceShortcut(shortcutOE);
		else
		{
			D.assert__2(ns instanceof ShortcutSupport);
			return null;
		}
	}

	// Return a new collection where a single shortcut has been
	// dereferenced (i.e. resolved to its "original" ObjectEntry).
	static ObjectEntryCollection dereferenceCollectionShortcuts(ObjectEntryCollection oldCollection)
	{

		D.assert__2( oldCollection != null );

		//
		// Only a collection with exactly one element is dereferenced.
		//

		if ( oldCollection == null || oldCollection.hasSingleElement() == false )
		{
			D.out( "ShellStubs:dereferenceCollectionShortcuts collections is null or does not just have one element" );

			return oldCollection;
		}

		ObjectEntry firstObjectEntry = oldCollection.getFirstElement();
		if ( firstObjectEntry.getObjectType().isShortcut() == false )
			return oldCollection;
		else
		{
			ObjectEntry targetObjectEntry = dereferenceShortcut( firstObjectEntry );
			if(targetObjectEntry==null)
			{
				D.out("Error, dereferencing shortcut returned null for " + firstObjectEntry.getName());
				// A shortcut that cannot be resolved gives an empty collection, not the shortcut
				// itself, so callers show no pages for it.
				return new DefaultObjectEntryCollection(new ObjectEntry[0]);
			}
			return new DefaultObjectEntryCollection(targetObjectEntry);
		}
	}

	public static boolean enableStop()
	{
		return console.getActivityBar().enableStop();
	}

	public static void updateStopButtonState()
	{
		console.getActivityBar().updateStopButtonState();
	}

	/**
	 * Determines whether the object entry should be promoted: it is a
	 * container, a view snapin is registered for it, or it is a node.
	 *
	 * @param		oe Object entry to check.
	 *
	 * @returns True if the object entry should be promoted.
	 */
	public static boolean shouldAutoPromote( ObjectEntry oe )
	{
		// Checks container first, then registered views, then node; the first true result wins.
		boolean promote = ShellStubs.isContainer( oe );
		if ( promote == false )
		{
			ViewSnapinContext vsc = new ViewSnapinContext( oe );
			InitSnapinInfo info =
				new InitSnapinInfo(
					MainShell.getInstance(),
					Shell.SNAPIN_VIEW,
					vsc );
			info.setTracking(false);
			promote =
				Registry.checkSnapins( Scopes.viewCheck( oe ), info );
		}
		if ( promote == false )
		{
			promote = ShellStubs.isNode( oe );
		}
		return (promote);
	}

	/**
	 * Gets the ObjectEntry that the tree last expanded as a container.
	 *
	 * @return		Last expanded container.
	 */
	public static ObjectEntry getLastExpandedContainer()
	{
		return ( console.getTree().getLastExpandedContainer() );
	}

	public static void addExtraObjectEntryToPlaceholder(
		String name,
		ObjectEntry oe )
	{
		PlaceholderNamespace.ns.addExtraOe( name, oe );
	}

	/**
	 * Invalidates the cached information for the current tree selection.
	 */
	public static void invalidateCacheOnCurrentTreeSelection()
	{
		getTree().invalidateCacheOnCurrentTreeSelection();
	}

	/**
	 * Signal the registered listeners that cached information needs to be
	 * invalidated.
	 *
	 * @param		ice The invalidate cache event to fire
	 */
	public static void postInvalidateCacheEvent( InvalidateCacheEvent ice )
	{
		InvalidateCacheEventCoordinator.invalidateCache( ice );
	}

	/**
	 * Hands the toolbar Stop button to the console's activity bar.
	 */
	public static void setStopButton( JButton stop_Button )
	{
		// These process the stop button references.
		console.getActivityBar().setStopButton( stop_Button );
	}

	/**
	 * Houston shell method that gets called when a snapin wants to stop all
	 * busy objects that maybe running.
	 */
	public static void stopBusyObjects()
	{
		console.getActivityBar().stop();
	}

	/**
	 * Houston shell method for launching a URL in an external browser.
	 */
	public static boolean displayURL( String urlAsString )
	{
		// Windows 98 is matched exactly and launched through explorer.exe; it is the only path
		// that returns false on failure.
		if ( System.getProperty( "os.name" ).equalsIgnoreCase( "Windows 98" ) )
		{
			D.out( "Running on Windows 98, using explorer" );
			try
			{
			  Runtime.getRuntime().exec( new String[] { "explorer.exe", urlAsString } );
			  return true;
			}
			catch ( Exception e )
			{
				D.out( "Could not invoke browser, command=explorer.exe " + urlAsString );
				e.printStackTrace();
			}
			return false;
		}

		String netscapeCommand = null;

		try
		{
			if ( isWindowsPlatform() )
			{
				netscapeCommand = "rundll32 url.dll,FileProtocolHandler " + urlAsString;

				// Arguments are passed as an array, so the URL is not split on spaces.
				Runtime.getRuntime().exec(
					new String[] { "rundll32", "url.dll,FileProtocolHandler", urlAsString } );
			}
			else
			{
				netscapeCommand = "netscape " + urlAsString;
				Runtime.getRuntime().exec( new String[] { "netscape", urlAsString } );
			}
		}
		catch ( IOException e )
		{
			// Mozilla is tried only when the first launch throws; the method returns true even if
			// both launches fail.
			D.out( "Could not get Netscape.. trying for mozilla , command=" + netscapeCommand );
			try
			{
				Runtime.getRuntime().exec( new String[] { "mozilla", urlAsString } );
			}
			catch ( IOException e2 )
			{
				D.out( "Could not get Mozilla" );
			}
		}
		return true;
	}

	private static boolean isWindowsPlatform()
	{
		String os = System.getProperty("os.name");
		if (os != null && os.startsWith("Windows"))
			return true;
		return false;
	}

	/**
	 * Add object types to be hidden for a particular namespace.
	 *
	 * @param typesToHide The object types that should not be shown.
	 *
	 * @param namespaceUniqueID The unique ID of the namespace the types
	 * belong to.
	 */
	public static void setHideObjectTypes(
		String [] typesToHide,
		String namespaceUniqueID )
	{
		Array handleTypesOfObjects = null;

		// Each table is locked for the whole read or update, so adding and reading types for one
		// namespace never interleave.
		synchronized (hiddenObjectTypes)
		{
			D.assert__2 (namespaceUniqueID != null  &&  typesToHide != null);

			if (namespaceUniqueID == null || typesToHide == null)
				return;

			handleTypesOfObjects = (Array)hiddenObjectTypes.get (namespaceUniqueID);
			if (handleTypesOfObjects == null)
			{
				handleTypesOfObjects = new Array ();
				hiddenObjectTypes.put (namespaceUniqueID, handleTypesOfObjects);
			}
			for (int counter = 0; counter < typesToHide.length; counter++)
			{
				// Duplicate names are appended again; nothing is ever removed.
				handleTypesOfObjects.add (typesToHide [counter]);
			}
		}
	}

	/**
	 * Get the object types to be hidden for a particular namespace.
	 *
	 * @param namespaceUniqueID The unique ID of the namespace.
	 *
	 * @return The hidden object types; empty if none were set.
	 */
	public static String [] getHideObjectTypes (String namespaceUniqueID)
	{
		Array handleTypesOfObjects = null;

		synchronized (hiddenObjectTypes)
		{
			handleTypesOfObjects = (Array)hiddenObjectTypes.get (namespaceUniqueID);
			if (handleTypesOfObjects == null)
			{
				return new String [0];
			}

			Class actualClass =
				(stringClass != null)
				? stringClass
				: (stringClass =
					ShellStubs.classForName( "java.lang.String" ));

			// Returns a fresh typed copy, so callers cannot change the stored list through it.
			return (String [])Utilities.jglArrayToArray( handleTypesOfObjects, actualClass );
		}
	}

	/**
	 * Add attribute names to be hidden for a particular namespace.
	 *
	 * @param attributeNames The attribute names that should not be shown.
	 *
	 * @param namespaceUniqueID The unique ID of the namespace the attributes
	 * belong to.
	 */
	public static void setHideAttributes(
		String [] attributeNames,
		String namespaceUniqueID)
	{
		Array namesForAttributes = null;

		synchronized (hiddenAttributes)
		{
			D.assert__2 (namespaceUniqueID != null  &&  attributeNames != null);

			if (namespaceUniqueID == null || attributeNames == null)
				return;

			namesForAttributes = (Array)hiddenAttributes.get (namespaceUniqueID);
			if (namesForAttributes == null)
			{
				namesForAttributes = new Array ();
				hiddenAttributes.put (namespaceUniqueID, namesForAttributes);
			}

			// Now that we know the name of the attribute to hide, add it to
			// the Array that holds it.

			for (int counter = 0; counter < attributeNames.length; counter++)
			{
				namesForAttributes.add (attributeNames [counter]);
			}
		}
	}

	/**
	 * Get the attribute names to be hidden for a particular namespace.
	 *
	 * @param namespaceUniqueID The unique ID of the namespace.
	 *
	 * @return The hidden attribute names; empty if none were set.
	 */
	public static String [] getHideAttributes (String namespaceUniqueID)
	{
		Array handleTypesOfObjects = null;

		synchronized (hiddenAttributes)
		{
			handleTypesOfObjects = (Array)hiddenAttributes.get (namespaceUniqueID);
			if (handleTypesOfObjects == null)
			{
				return new String [0];
			}

			Class actualClass =
				(stringClass != null)
				? stringClass
				: (stringClass =
					ShellStubs.classForName( "java.lang.String" ));

			return (String [])Utilities.jglArrayToArray( handleTypesOfObjects, actualClass );
		}
	}

	/**
	 * Wraps an indexed enumeration so that hidden object entries are filtered
	 * out. The enumeration is returned unchanged if hidden objects are shown,
	 * if it is virtual, if it is not indexed, if its count is at or above the
	 * virtual enumeration limit, or if the count cannot be read.
	 *
	 * @param		inputEnumeration The source set of object entries to examine.
	 *
	 * @returns The filtering enumeration or the passed in enumeration.
	 */
	public static  ObjectEntryEnumeration wrapWithHideFilterEnumeration(
		ObjectEntryEnumeration inputEnumeration)
	{
		// Each check below returns the input untouched; only an indexed, non-virtual enumeration
		// below the limit is wrapped.
		if (ConsoleShell.showHiddenObjects == true)
		{
			return inputEnumeration;
		}

		if (Utilities.isEnumVirtual (inputEnumeration) == true)
		{
			return inputEnumeration;
		}

		try
		{
			if (inputEnumeration instanceof IndexedObjectEntryEnumeration)
			{
				int count = ( (IndexedObjectEntryEnumeration)inputEnumeration).getCount();
				// With the default limit of 1000, a count of 999 is filtered and a count of 1000
				// is returned unfiltered.
				if (count >= getNDSVirtualEnumerationLimit())
				{
					return inputEnumeration;
				}
			}

			else
			{
				return inputEnumeration;
			}
		}
		catch (SnapinException e)
		{
			// A count that cannot be read is reported and the enumeration is returned unfiltered
			// rather than failing the listing.
			D.reportSnapinError( e );
			return inputEnumeration;
		}

		// We know that we have a IndexedObjectEntryEnumeration because we were able to easily
		// access the count property.

		HiddenObjectEntryEnumeration newEnumeration =
			new HiddenObjectEntryEnumeration (inputEnumeration);

		// Rewrapped as indexed because the filtering enumeration alone does not offer the indexed
		// interface.
		return new DefaultIndexedObjectEntryEnumeration(
			newEnumeration,
			MainShell.getInstance());
	}

	public static void insertObjectEntryIntoTree(
		ObjectEntry oe,
		ObjectEntry parentOE,
		int position)
	{
		console.getTree().insert(oe, parentOE, position);
	}

	public static void deleteObjectEntryFromTree(ObjectEntry oe)
	{
		console.getTree().delete(oe);
	}

	public static void giveTreeFocus()
	{
		console.getTree().giveTreeFocus();
	}

	public static void viewSelectionChanged( ObjectEntryCollection oeCollection )
	{
		/**
		 * Post a selection changed event with the view having the focus
		 */
		postShellSelectionEvent( new ShellSelectionEvent(
			oeCollection,
			5,
			2 ) );
	}

	public static void excludePage(
		String namespaceUniqueID,
		String typeID,
		String pageClassName)
	{
		// Same "$"-joined key as getPageSnapins builds, for example "ns$User$com.x.Page"; the key
		// is stored as its own value.
		String tmp_key = namespaceUniqueID + "$" + typeID + "$" + pageClassName;

		// Add the unique key string to the excluded pages table
		excludedPages.put(tmp_key, tmp_key);
	}

	public static void excludePageInheritanceForType(
		String namespaceUniqueID,
		String typeID,
		String pageClassName)
	{
		String tmp_key = namespaceUniqueID + "$" + typeID + "$" + pageClassName;

		// Add the unique key string to the excluded pages for inherited types table
		excludedInheritedTypesForPages.put(tmp_key, tmp_key);
	}

	/**
	 * Utility method to abort the Shell exit when OnExit() is called.
	 */
	public static void abortShutdown()
	{
		console.abortShutdown();
	}

	/**
	 * Stub to get command line arguments
	 *
	 * @return	The passed in command line arguments.
	 */
	public static String[] getCommandLine()
	{
		return console.getCommandLineArgs();
	}

	public static void addObjectEntryChangeListener(
		ObjectEntryChangeListener oec)
	{
		if ( objectEntryChangeEventCoordinator == null )
		{
			objectEntryChangeEventCoordinator =
				new ObjectEntryChangeEventCoordinator();
		}

		ObjectEntryChangeEventCoordinator.addObjectEntryChangeListener(oec);
	}

	public static void removeObjectEntryChangeListener(
		ObjectEntryChangeListener oec)
	{
		if (objectEntryChangeEventCoordinator == null)
		{
			objectEntryChangeEventCoordinator =
				new ObjectEntryChangeEventCoordinator();
		}

		ObjectEntryChangeEventCoordinator.removeObjectEntryChangeListener(oec);
	}

	public static void postObjectEntryChangeEvent( ObjectEntryChangeEvent oec)
	{
		if (objectEntryChangeEventCoordinator == null)
		{
			objectEntryChangeEventCoordinator =
				new ObjectEntryChangeEventCoordinator();
		}

		ObjectEntryChangeEventCoordinator.processObjectEntryChangeEvent(oec);
	}

	public static void doRefresh()
	{
		getTree().doRefresh();
	}

	/**
	 * Returns the home directory of the current user, or "." if it is
	 * not known.
	 *
	 * @return	returns the home directory of the current user
	 **/
	public static String getUserHomeDirectory ()
	{
		// Read once and cached; "." is used when the property is unset.
		if (userHomeDirectory == null)
		{
			userHomeDirectory = System.getProperty ("user.home");

			if (userHomeDirectory == null)
				userHomeDirectory = ".";
		}

		return userHomeDirectory;
	}

	/**
	 * Records object types of a namespace whose native children should be
	 * blocked.
	 */
	public static void setTypesToBlockNativeChildren(
		String[] typeNames,
		String namespaceUniqueID)
	{
		Array handleTypesOfObjects = null;

		synchronized ( blockedChildrenTypes )
		{
			D.assert__2(namespaceUniqueID != null && typeNames != null);
			if (namespaceUniqueID == null || typeNames == null)
				return;
			handleTypesOfObjects =
				(Array)blockedChildrenTypes.get(namespaceUniqueID);
			if (handleTypesOfObjects == null)
			{
				handleTypesOfObjects = new Array();
				blockedChildrenTypes.put (
					namespaceUniqueID,
					handleTypesOfObjects);
			}
			for (int counter = 0; counter < typeNames.length; counter++)
			{
				handleTypesOfObjects.add (typeNames [counter]);
			}
		}
	}

	public static String[] getTypesToBlockNativeChildren( String namespaceUniqueID )
	{
		Array handleTypesOfObjects = null;

		synchronized (blockedChildrenTypes)
		{
			handleTypesOfObjects =
				(Array)blockedChildrenTypes.get(namespaceUniqueID);
			if (handleTypesOfObjects == null)
			{
				return new String [0];
			}

			Class actualClass =
				(stringClass != null)
				? stringClass
				: (stringClass =
					ShellStubs.classForName( "java.lang.String" ));

			return (String [])Utilities.jglArrayToArray( handleTypesOfObjects, actualClass );
		}
	}

	/**
	 * Return Houston created node object entries (in the Placeholder Namespace)
	 * when asked to do so.
	 *
	 * @param		typeName The single type to return.
	 *
	 * @return		ObjectEntry created for the named node.
	 */
	public static ObjectEntry getPlaceholderObjectEntry( String typeName )
	{
		return PlaceholderNamespace.ns.getPlaceholderObjectEntry( typeName );
	}

	static Class classForName( String className )
	{
		try
		{
			return Class.forName( className );
		}
		catch ( ClassNotFoundException e )
		{
			// A missing core class is turned into an error, not a checked exception, so the cached
			// Class lookups need no handling.
			throw new NoClassDefFoundError( e.getMessage() );
		}
	}

	private static ConsoleShell console;

	public static ConsoleSearchDlg searchDlg = null;
	private static Hashtable searchResultModifiers = new Hashtable();
	private static Hashtable filterResultModifiers = new Hashtable();

	/**
	 * Object types per namespace whose native children are blocked.
	 */
	private static Hashtable blockedChildrenTypes = new Hashtable ();

    /**
     * Hidden object types and attributes, keyed by namespace unique ID.
     */
    private static Hashtable hiddenObjectTypes = new Hashtable ();
	private static Hashtable hiddenAttributes = new Hashtable ();

	private static Hashtable excludedPages = new Hashtable ();
	public static Hashtable excludedInheritedTypesForPages = new Hashtable ();

	/**
	 * Set only while a modal book is showing and cleared in showDetails' finally blocks.
	 */
	private static MPEC currentModalPropertyBook = null;

	private static String userHomeDirectory = null;

	private static ShellEventCoordinator shellEventCoordinator;
	private static ShellSelectionEventCoordinator shellSelectionEventCoordinator;
	private static ShellLifecycleEventCoordinator shellLifecycleEventCoordinator;
	private static InvalidateCacheEventCoordinator
		invalidateCacheEventCoordinator;
	private static ObjectEntryChangeEventCoordinator objectEntryChangeEventCoordinator;
	private static PropertyBookEventCoordinator propertyBookEventCoordinator;

	/**
	 * Indexed enumerations with at least this many entries are not wrapped
	 * with the hidden object filter.
	 */
	private static int	NDSVirtualEnumerationLimit = 1000;

	/**
	 * @see	#setDSAccessMethod
	 * @see	#getDSAccessMethod
	 * @see	#setForceMasterReplica
	 * @see	#getForceMasterReplica
	 */
	private static int	dsAccessMethod = 1;

	/**
	 * @see	#setForceMasterReplica
	 * @see	#getForceMasterReplica
	 * @see	#setDSAccessMethod
	 * @see	#getDSAccessMethod
	 */
	private static boolean	forceMasterReplicas = false;	// Default

	/**
	 * Lazily filled Class caches for turning jgl Arrays into typed arrays.
	 */
	private static Class objectEntryClass;
	private static Class snapinClass;
	private static Class namespaceSnapinClass;
	private static Class stringClass;
}
