package com.novell.application.console.snapin;

import com.novell.application.console.snapin.scope.Scope;

import java.awt.Window;
import java.awt.event.KeyListener;
import java.io.Serializable;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JMenu;

/**
 * Class: NonGuiShell
 * Base Class: java.lang.Object
 */
public class NonGuiShell implements Shell
{
    /**
     * Created eagerly when the class loads, so getInstance never returns null and needs no
     * locking. The private constructor keeps this the only instance.
     */
    private static NonGuiShell singleton = new NonGuiShell();


    /**
     * Delegates to ShellStubs, not NonGuiShellStubs, unlike most methods here.
     * mapObjectEntryToInstanceOfNamespace does the same.
     */
    public int getNDSVirtualEnumerationLimit()
    {
        return com.novell.application.console.shell.ShellStubs.getNDSVirtualEnumerationLimit();
    }


    /**
     * The limit goes straight to ShellStubs; no range check is made here.
     */
    public void setNDSVirtualEnumerationLimit(int limit)
    {
        com.novell.application.console.shell.ShellStubs.setNDSVirtualEnumerationLimit(limit);
    }


    /**
     * Description: Get the only Shell object allocated
     */
    public final static NonGuiShell getInstance()
    {
        return singleton;
    }


    /**
     * The arguments pass through unchanged. Call this before any other delegating method here, and
     * pair it with shutdownNonGuiShell.
     */
    public void initializeNonGuiShell(String[] args)
    {
        com.novell.application.console.shell.NonGuiShellStubs.initializeNonGuiShell(args);
    }


    public void shutdownNonGuiShell()
    {
        com.novell.application.console.shell.NonGuiShellStubs.shutdownNonGuiShell();
    }


    /*
     * ================================================================
     *      getDisplayVersion
     * ================================================================
     */
    /**
     * @return Return the display version in the form of majorVersion.minorVersion.revision.
     * @see public String getMajorVersion()
     * @see public String getMinorVersion()
     * @see public String getRevision()
     */
    public String getDisplayVersion()
    {
        return com.novell.application.console.shell.NonGuiShellStubs.getDisplayVersion();
    }


    /*
     * ================================================================
     *      getMajorVersion
     * ================================================================
     */
    /**
     * @return Return the major version.
     * @see public String getDisplayVersion()
     * @see public String getMinorVersion()
     * @see public String getRevision()
     */
    public String getMajorVersion()
    {
        return com.novell.application.console.shell.NonGuiShellStubs.getMajorVersion();
    }


    /*
     * ================================================================
     *      getMinorVersion
     * ================================================================
     */
    /**
     * @return Return the minor version.
     * @see public String getDisplayVersion()
     * @see public String getMajorVersion()
     * @see public String getRevision()
     */
    public String getMinorVersion()
    {
        return com.novell.application.console.shell.NonGuiShellStubs.getMinorVersion();
    }


    /*
     * ================================================================
     *      getRevision
     * ================================================================
     */
    /**
     * @return Return the revision.
     * @see public String getDisplayVersion()
     * @see public String getMajorVersion()
     * @see public String getMinorVersion()
     */
    public String getRevision()
    {
        return com.novell.application.console.shell.NonGuiShellStubs.getRevision();
    }


    /*
     * ================================================================
     *      getBuildDate
     * ================================================================
     */
    /**
     * @return The date of the build releasing the binary.
     */
    public String getBuildDate()
    {
        return com.novell.application.console.shell.NonGuiShellStubs.getBuildDate();
    }

    /**
     * Pass-through; the int is not checked here, and getDSAccessMethod reads it back from the same
     * stub class.
     */
    public void setDSAccessMethod(int accessMethod)
    {
        com.novell.application.console.shell.NonGuiShellStubs.setDSAccessMethod(accessMethod);
    }

    public int getDSAccessMethod()
    {
        return com.novell.application.console.shell.NonGuiShellStubs.getDSAccessMethod();
    }


    /**
     * Always false in this shell, whatever the shell state.
     */
    public boolean getForceMasterReplica()
    {
        // not used.  FOR SHELL USE ONLY
        return false;
    }


    /*
     * ================================================================
     * ObjectEntry mapping functions.
     * ================================================================
     */
    public ObjectEntry[] mapObjectEntry(ObjectEntry anObjectEntry)
        throws SnapinException
    {
        // Any SnapinException from the stub reaches the caller unchanged.
        return com.novell.application.console.shell.NonGuiShellStubs.mapObjectEntry(anObjectEntry);
    }


    public ObjectEntry mapObjectEntryToNamespace(ObjectEntry anObjectEntry, String aNamespaceID)
        throws SnapinException
    {
        return com.novell.application.console.shell.NonGuiShellStubs.mapObjectEntryToNamespace(anObjectEntry, aNamespaceID);
    }

    /**
     * Unlike the two mapping methods beside it, this one declares no SnapinException.
     */
    public boolean canMapObjectEntryToNamespace(ObjectEntry anObjectEntry, String aNamespaceID)
    {
        return com.novell.application.console.shell.NonGuiShellStubs.canMapObjectEntryToNamespace(anObjectEntry, aNamespaceID);
    }

    public ObjectEntry mapObjectEntryToInstanceOfNamespace(ObjectEntry anObjectEntry, String aNamespaceID)
        throws SnapinException
    {
        return com.novell.application.console.shell.ShellStubs.mapObjectEntryToInstanceOfNamespace(anObjectEntry, aNamespaceID);
    }


    /**
     * The callback is never invoked here, so a caller waiting on it gets nothing. In this shell,
     * use getChildContainers instead.
     */
    public void getChildContainersAsync(ObjectEntry parent, ResultModifier resultMod, GetChildrenCallback callback, Object callbackContext) {
        // no implementation, used for GUI shell only
    }

    /**
     * As with getChildContainersAsync, no callback ever arrives; use the synchronous getChildren
     * here.
     */
    public void getChildrenAsync(ObjectEntry parent, ResultModifier resultMod, GetChildrenCallback callback, Object callbackContext) {
        // no implementation, used for GUI shell only
    }


    /*
     * ================================================================
     * Methods used only by the GUI Shell.
     * ================================================================
     */
    public void synchronizeHelp()
    {
        // No implementation, used by GUI shell only.
    }

    /**
     * Always null; callers must handle a missing help path.
     */
    public String getHelpPath(String helpFile)
    {
        // No implementation, used by GUI shell only.
        return null;
    }


    /**
     * Nothing is displayed and 0 comes back whatever optionsType is. A caller must not read the
     * result as a user's choice.
     */
    public int launchMsgBox(String title, String message, int optionsType)
    {
        // No implementation, used by GUI shell only.
        return 0;
    }

    public int launchMsgBox(String title, String message, int optionsType, String helpFileName, String helpContext) {
        // No implementation, used by GUI shell only.
        return 0;
    }

    public int launchMsgBox(String title, String message, int optionsType, String helpFileName) {
        // No implementation, used by GUI shell only.
        return 0;
    }


    /**
     * Does nothing with the exception; handleSnapinException is the overload that forwards it to
     * the stub.
     */
    public int launchMsgBox(SnapinException e) {
        // No implementation, used by GUI shell only.
        return 0;
    }


    /**
     * Always false, so callers that check first will skip launchHelp, which also does nothing
     * here.
     */
    public boolean helpExists(String parentHelpDirectory, String helpFile)
    {
        // no implementation.  Used by GUI shell only.
        return false;
    }


    public void launchHelp(String parentHelpDirectory, String helpFile, Window parent)
    {
        // no implementation.  Used by GUI shell only.
    }


    public void launchHelp(String parentHelpDirectory, String helpFile) {
        // no implementation.  Used by GUI shell only.
    }


    public void launchHelp(String helpFile) {
        // no implementation.  Used by GUI shell only.
    }


    public void launchHelp(String helpFile, Window parent) {
        // no implementation.  Used by GUI shell only.
    }


    // -- Methods for the GUI implementation.

    /**
     * Get the namespace the user has currently selected the tree.  Since
     * the User is only able to select a NamespaceSnapin, the shell will
     * also have that same selection.
     * @return NamespaceSnapin selection.
     */
    public NamespaceSnapin getTreeSelectionNamespace()
    {
        // no implementation.  used by GUI shell only.
        return null;
    }


    /**
     * Always null, since this shell has no tree; selection-driven callers must handle null.
     */
    public ObjectEntry getTreeSelection()
    {
        // no implementation.   used only by GUI shell.
        return null;
    }


    /**
     * Always null, not an empty collection.
     */
    public ObjectEntryCollection getViewSelections()
    {
        // no implementation.  used only by GUI shell.
        return null;
    }


    public ObjectEntryCollection getCurrentSelections()
    {
        // no implementation.  used only by GUI shell.
        return null;
    }


    /**
     * Always 0 in this shell.
     */
    public int getFocusState()
    {
        // no implementation.  used only by GUI shell.
        return 0;
    }


    public void refreshEntireTree()
    {
        // no implementation.  used only by GUI shell.
    }


    public void refreshTreeEntry(ObjectEntry entry)
    {
        // no implementation.  used only by GUI shell.
    }


    public void refreshCurrentView()
    {
        // no implementation.  used only by GUI shell.
    }


    public void refreshParentTreeSelection()
    {
        // no implementation.  used only by GUI shell.
    }


    public void refreshCurrentTreeSelection()
    {
        // no implementation.  used only by GUI shell.
    }


    /**
     * The event is dropped. Since add*Listener methods store nothing, no listener is ever notified
     * in this shell.
     */
    public void postShellEvent(ShellEvent event)
    {
        // no implementation.  used only by GUI shell.
        // however, we should be able to do some verification here.
    }

    public void postShellSelectionEvent(ShellSelectionEvent event)
    {
        // no implementation.  used only by GUI shell.
        // however, we should be able to do some verification here.
    }

    public void postShellLifecycleEvent(ShellLifecycleEvent event)
    {
        // no implementation.  used only by GUI shell.
        // however, we should be able to do some verification here.
    }

    public void postPropertyBookEvent(PropertyBookEvent event)
    {
        // no implementation.  used only by GUI shell.
        // however, we should be able to do some verification here.
    }


    /**
     * One of the few GUI-neutral queries that delegates to the stub instead of returning a fixed
     * value.
     */
    public java.util.Locale getLocale()
    {
        return com.novell.application.console.shell.NonGuiShellStubs.getLocale();
    }


    public javax.swing.JPopupMenu getPopupMenu(ObjectEntry[] selection)
    {
        // TODO: implement getPopupMenu
        return null;
    }


    public javax.swing.JPopupMenu getPopupMenu(ObjectEntryCollection selection)
    {
        // TODO: implement getPopupMenu
        return null;
    }


    /**
     * Always null; there are no views in this shell.
     */
    public javax.swing.JPopupMenu getViewPopupMenu(String namespaceId, String objectType)
    {
        // no implementation. -- not used by the nongui shell
        return null;
    }


    /**
     * Description: Get the display icon for an object type of a namespace.
     *
     * @param namespaceId The globally unique namespace identifier.
     * @param objectType The globally unique ObjectType identifier for a given namespace.
     * @return always null in the non-GUI shell
     */
    public Icon getDisplayIcon(String namespaceId, String objectType)
    {
        // no implementation -- used by GUI shell only
        return null;
    }


    /**
     * Description: Get the default display icon stored for an Object
     */
    public Icon getDisplayIcon(ObjectEntry anObjectEntry)
    {
        // no implementation -- used by GUI shell only
        return null;
    }


    /**
     * Object cache functions
     **/
    public boolean containsObject(String objCacheID)
    {
        // no implementation -- used by GUI shell only
        return false;
    }

    /**
     * setObject stores nothing. So removeObject and getObject always return null, and
     * containsObject is always false, even right after setObject.
     */
    public Object removeObject(String objCacheID)
    {
        // no implementation -- used by GUI shell only
        return null;
    }

    public void setObject(String objCacheID, Serializable object)
    {
        // no implementation -- used by GUI shell only
    }

    public Object getObject(String objCacheID)
    {
        // no implementation -- used by GUI shell only
        return null;
    }


    /**
     *      Save the Snapin state in the current SnapinContainer.
     */
    public void saveSnapinPreferences()
    {
        // no implementation -- used by GUI shell only
    }


    /**
     * Nothing is stored, so getProperty returns null even for a key just set, and saveProperties
     * persists nothing.
     */
    public void setProperty(String key, String value)
    {
        // no implementation. -- used by GUI shell only
    }


    public String getProperty(String key)
    {
        // no implementation. -- used by GUI shell only
        return null;
    }


    public void removeProperty(String key)
    {
        // no implementation. -- used by GUI shell only
    }


    public void saveProperties()
    {
        // no implementation. -- used by GUI shell only
    }


    /**
     * None of the showDetails overloads open anything or use their arguments.
     */
    public void showDetails(final ObjectEntryCollection selection, final boolean readOnly)
    {
        // no implementation. -- used by GUI shell only
    }

    public void showDetails(final ObjectEntryCollection selection, final PageSnapin[] namespaceExtensions, final boolean readOnly)
    {
        // no implementation. -- used by GUI shell only
    }

    public void showDetails(final ObjectEntryCollection selection, final PageSnapin[] namespaceExtensions, final boolean readOnly, java.awt.Component titleImpl)
    {
        // no implementation. -- used by GUI shell only
    }


    /**
     * All getDisplayName overloads return null; callers needing a label must supply their own
     * fallback.
     */
    public String getDisplayName(ObjectEntry anObjectEntry)
    {
        // no implementation. -- used by GUI shell only
        return null;
    }


    public String getDisplayName(ObjectEntry anObjectEntry, int context)
    {
        // no implementation. -- used by GUI shell only
        return null;
    }


    public String getDisplayName(String identifier, String string)
    {
        // no implementation. -- used by GUI shell only
        return null;
    }


    /**
     * Listener management functions.
     */
    public void addPropertyBookListener(PropertyBookListener listener)
    {
        // no implementation. -- used by GUI shell only
    }

    public void removePropertyBookListener(PropertyBookListener listener)
    {
        // no implementation. -- used by GUI shell only
    }


    /**
     * Listeners are not kept, so removing one that was added is a no-op too.
     */
    public void addShellListener(ShellListener listener)
    {
        // no implementation. -- used by GUI shell only
    }

    public void removeShellListener(ShellListener listener)
    {
        // no implementation. -- used by GUI shell only
    }


    public void addShellSelectionListener(ShellSelectionListener listener)
    {
        // no implementation. -- used by GUI shell only
    }

    public void removeShellSelectionListener(ShellSelectionListener listener)
    {
        // no implementation. -- used by GUI shell only
    }


    public void addShellLifecycleListener(ShellLifecycleListener listener)
    {
        // TODO: implement addShellLifecycleListener
    }

    public void removeShellLifecycleListener(ShellLifecycleListener listener)
    {
        // TODO: implement removeShellLifecycleListener
    }


    public void addShellFocusListener(ShellFocusListener listener)
    {
        // no implementation. -- used by GUI shell only
    }

    public void removeShellFocusListener(ShellFocusListener listener)
    {
        // no implementation. -- used by GUI shell only
    }


    public void addInvalidateCacheListener(InvalidateCacheListener listener)
    {
        // no implementation. -- used by GUI shell only
    }

    public void removeInvalidateCacheListener(InvalidateCacheListener listener)
    {
        // no implementation. -- used by GUI shell only
    }


    public void addSnapinListener(SnapinListener listener, String[] namespaceFilters)
    {
        // no implementation. -- used by GUI shell only
    }

    public void removeSnapinListener(SnapinListener listener)
    {
        // no implementation. -- used by GUI shell only
    }


    /**
     * Never throws SnapinVetoException here, since no vetoable listener can be registered.
     */
    public void postVetoableSnapinEvent(SnapinEvent event) throws SnapinVetoException
    {
        // no implementation. -- used by GUI shell only
    }

    public void postSnapinEvent(SnapinEvent event)
    {
        // no implementation. -- used by GUI shell only
    }

    public void addVetoableSnapinListener(VetoableSnapinListener listener, String[] namespaceFilters)
    {
        // no implementation. -- used by GUI shell only
    }

    public void removeVetoableSnapinListener(VetoableSnapinListener listener)
    {
        // no implementation. -- used by GUI shell only
    }


    /**
     * Always null; code that parents a dialog on the shell frame must handle that.
     */
    public JFrame getShellFrame()
    {
        // no implementation. -- used by GUI shell only
        return null;
    }


    public void addViewKeyListener(KeyListener listener, String namespaceID)
    {
        // no implementation. -- used by GUI shell only
    }

    public void removeViewKeyListener(KeyListener listener, String namespaceID)
    {
        // no implementation. -- used by GUI shell only
    }


    public void addTreeKeyListener(KeyListener listener)
    {
        // no implementation. -- used by GUI shell only
    }

    public void removeTreeKeyListener(KeyListener listener)
    {
        // no implementation. -- used by GUI shell only
    }


    /**
     * Null, as there is no current view in this shell.
     */
    public ViewSnapin getCurrentViewSnapin()
    {
        // no implementation. -- used by GUI shell only
        return null;
    }


    public java.awt.Component getCurrentView()
    {
        // no implementation. -- used by GUI shell only
        return null;
    }


    public void setViewMenu(JMenu menu)
    {
        // no implementation. -- used by GUI shell only
    }


    /**
     * Always false: no view switch happens.
     */
    public boolean setCurrentView(String viewSnapinId)
    {
        // no implementation. -- used by GUI shell only
        return false;
    }



    // Only used by GUI shell
    public void exit(int value)
    {
        // no implementation. -- used by GUI shell only
    }


    /*
     * Setting/Getting methods for selection.
     * TODO: setTreeSelection should be setNamespaceSelection plus the context manager.
     */
    public void setTreeSelection(ObjectEntry anObjectEntry)
    {
        // no implementation. -- used by GUI shell only
    }

    public void setViewSelections(ObjectEntry[] selection)
    {
        // no implementation. -- used by GUI shell only
    }

    public void setViewSelections(ObjectEntryCollection selection)
    {
        // no implementation. -- used by GUI shell only
    }

    public void addViewSelections(ObjectEntry[] selection)
    {
        // no implementation. -- used by GUI shell only
    }

    public void addViewSelections(ObjectEntryCollection selection)
    {
        // no implementation. -- used by GUI shell only
    }

    public void clearViewSelection()
    {
        // no implementation. -- used by GUI shell only
    }

    public void selectAllViewSelection()
    {
        // no implementation. -- used by GUI shell only
    }

    public void ensureViewObjectIsVisible(ObjectEntry anObjectEntry)
    {
        // no implementation. -- used by GUI shell only
    }


    /**
     * Real lookup through the stub, unlike the tree and view methods around it.
     */
    public boolean isContainer(ObjectEntry anObjectEntry)
    {
        return com.novell.application.console.shell.NonGuiShellStubs.isContainer(anObjectEntry);
    }


    /**
    * Same as getChildren(ObjectEntry, ResultModifier) without a ResultModifier.
    * @return The objectEntries for anObjectEntry.
    */
    public ObjectEntryEnumeration getChildren(ObjectEntry anObjectEntry)
        throws SnapinException
    {
        // A null ResultModifier is passed on to the two-argument form, which hands it to the stub
        // unchanged.
        return getChildren(anObjectEntry, /*result*/null);
    }


    public ObjectEntryEnumeration getChildren(ObjectEntry anObjectEntry, ResultModifier result)
        throws SnapinException
    {
        // Exceptions from the stub reach the caller as SnapinException.
        return com.novell.application.console.shell.NonGuiShellStubs.getChildren(anObjectEntry, result);
    }


    public ObjectEntryEnumeration getChildContainers(ObjectEntry anObjectEntry, ResultModifier result)
        throws SnapinException
    {
        return com.novell.application.console.shell.NonGuiShellStubs.getChildContainers(anObjectEntry, result);
    }


    public com.novell.application.console.snapin.ObjectType[] getObjectTypes(com.novell.application.console.snapin.ObjectEntry anObjectEntry)
    {
        // Delegates; the result comes from the stub as is.
        return com.novell.application.console.shell.NonGuiShellStubs.getObjectTypes(anObjectEntry);
    }


    /**
     * Always false, so no default action ever runs in this shell.
     */
    public boolean executeDefaultPopupMenuItemAction(ObjectEntry anObjectEntry)
    {
        // not used.  FOR GUI SHELL USE ONLY
        return false;
    }


    /**
     * Launches the Console snapin configuration utility.
     */
    public void launchConfigurator()
    {
        // no implementation. -- used by GUI shell only
    }


    /**
     * Wraps the single scope in a one-element array and calls the Scope[] overload directly. The
     * Vector then keeps the order of the returned array.
     */
    public Vector getSnapins(Scope scope)
    {
        Scope emptyScope[] = new Scope[]{scope};

        // Resolves to loadSnapins(Scope[]), not the single-Scope overload.
        Snapin[] listOfSnapins = loadSnapins(emptyScope);

        Vector lovelySnapins = new Vector();

        // Copies each element in order; the Vector size equals the array length.
        for (int count = 0; count < listOfSnapins.length; count++)
        {
            lovelySnapins.addElement(listOfSnapins[count]);
        }

        return lovelySnapins;
    }


    public com.novell.application.console.snapin.Snapin[] loadSnapins(Scope aScope)
    {
        // A one-element array lets the single-scope form share the same stub call as
        // loadSnapins(Scope[]).
        Scope emptyScope[] = new Scope[]{aScope};
        return com.novell.application.console.shell.NonGuiShellStubs.loadSnapins(emptyScope);
    }


    public com.novell.application.console.snapin.Snapin[] loadSnapins(Scope[] scopes)
    {
        return com.novell.application.console.shell.NonGuiShellStubs.loadSnapins(scopes);
    }


    /**
     * The context is passed through unchanged with the scopes.
     */
    public com.novell.application.console.snapin.Snapin[] loadSnapins(Scope[] scopes, com.novell.application.console.snapin.context.SnapinContext context)
    {
        return com.novell.application.console.shell.NonGuiShellStubs.loadSnapins(scopes, context);
    }


    /**
     * Delegates to the stub for a single scope, without wrapping it in an array.
     */
    public boolean checkSnapins(Scope aScope) {
        return com.novell.application.console.shell.NonGuiShellStubs.checkSnapins(aScope);
    }


    /**
     * Returns null, not an empty array; callers iterating the result must check for null.
     */
    public Snapin[] loadPageSnapins(ObjectEntry anObjectEntry)
    {
        // no implementation. -- used by GUI shell only
        return null;
    }



    public void addObjectEntryToTreeRoot(ObjectEntry anObjectEntry, boolean sort)
    {
        // no implementation. -- used by GUI shell only
    }



    public void removeObjectEntryFromTreeRoot(ObjectEntry anObjectEntry)
    {
        // no implementation. -- used by GUI shell only
    }



    /**
     * Null rather than an empty array.
     */
    public ObjectEntry[] getRootTreeList()
    {
        // no implementation. -- used by GUI shell only
        return null;
    }



    /**
     * Real data from the stub, as getNamespaceSnapin is.
     */
    public NamespaceSnapin[] getAllNamespaceSnapins()
    {
        return com.novell.application.console.shell.NonGuiShellStubs.getAllNamespaceSnapins();
    }



    public NamespaceSnapin getNamespaceSnapin(String namespaceID)
    {
        return com.novell.application.console.shell.NonGuiShellStubs.getNamespaceSnapin(namespaceID);
    }



    public void launchHelpIndex()
    {
        // no implementation. -- used by GUI shell only
    }



    public void viewGainedFocus()
    {
        // no implementation. -- used by GUI shell only
    }


    public void promote(ObjectEntry aSelection)
    {
        // no implementation. -- used by GUI shell only
    }



    public void addTranslatedStringResourceBundle(String namespaceId, String bundleName)
    {
        // no implementation. -- used by GUI shell only
    }


    public void addImagePoolDirectory(String bundlePath, String fileName)
    {
        // no implementation. -- used by GUI shell only
    }



    public String getTranslatedString(String bundleName, String key)
    {
        // no implementation. -- used by GUI shell only
        return null;
    }


    public Icon getIcon(String identifier, String name)
    {
        // no implementation. -- used by GUI shell only
        return null;
    }


    public void setCurrentSelectionAsRoot()
    {
        // no implementation. -- used by GUI shell only
    }


    public void setMyWorldAsRoot()
    {
        // no implementation. -- used by GUI shell only
    }


    public void goUpOneLevel()
    {
        // no implementation. -- used by GUI shell only
    }


    /**
     * Always false, since the tree is never rerooted here.
     */
    public boolean isTreeReRooted()
    {
        // no implementation. -- used by GUI shell only
        return false;
    }


    public void setSearchResultModifier(String namespaceID, String objectType, ResultModifier modifier)
    {
        // no implementation. -- used by GUI shell only
    }


    public void setFilterResultModifier(String namespaceID, String objectType, ResultModifier modifier)
    {
        // no implementation. -- used by GUI shell only
    }


    /**
     * The setters store nothing, so this and getFilterResultModifier always return null.
     */
    public ResultModifier getSearchResultModifier(String namespaceID, String objectType)
    {
        // no implementation. -- used by GUI shell only
        return null;
    }


    public ResultModifier getFilterResultModifier(String namespaceID, String objectType)
    {
        // no implementation. -- used by GUI shell only
        return null;
    }


    public void launchFind(Object findObject)
    {
        // no implementation. -- used by GUI shell only
    }


    public void launchFilter(Object filterObject)
    {
        // no implementation. -- used by GUI shell only
    }


    public void launchPreferences()
    {
        // no implementation. -- used by GUI shell only
    }

    public void replaceTreeEntry(ObjectEntry anObjectEntry, ObjectEntry anotherObjectEntry)
    {
        // no implementation. -- used by GUI shell only
    }


    /**
     * Forwarded to the stub, unlike launchMsgBox(SnapinException), which ignores the exception.
     */
    public void handleSnapinException(SnapinException exception)
    {
        com.novell.application.console.shell.NonGuiShellStubs.handleSnapinException(exception);
    }


    public void setCursor(java.awt.Cursor cursor)
    {
        // no implementation. -- used by GUI shell only
    }


    /**
     * Always null; setCursor keeps nothing to return.
     */
    public java.awt.Cursor getCursor()
    {
        // no implementation. -- used by GUI shell only
        return null;
    }


    public void setBusy(Object object, boolean busy, int number)
    {
        // no implementation. -- used by GUI shell only
    }


    public void refreshGUISnapins()
    {
        // no implementation. -- used by GUI shell only
    }


    public void refreshGUISnapins(boolean cacheOnly)
    {
        // no implementation. -- used by GUI shell only
    }


    public void refreshTreeEntryNameAndIcon(ObjectEntry anObjectEntry)
    {
        // no implementation. -- used by GUI shell only
    }


    /**
     * Always false, matching loadPageSnapins returning null.
     */
    public boolean checkForPageSnapins(ObjectEntryCollection selection)
    {
        // no implementation. -- used by GUI shell only
        return false;
    }


    public NamespaceSnapin[] getInstanceOfNamespaceSnapins(String identifier)
    {
        // TODO: implement getInstanceOfNamespaceSnapins
        return null;
    }


    public ObjectEntry getLastExpandedContainer()
    {
        // TODO: implement getLastExpandedContainer
        return null;
    }


    public void addExtraObjectEntryToPlaceholder(String objectEntryId, ObjectEntry object)
    {
        // TODO: implement addExtraObjectEntryToPlaceholder
    }


    public void invalidateCacheOnCurrentTreeSelection()
    {
        // TODO: implement invalidateCacheOnCurrentTreeSelection
    }


    public void setStopButton(JButton button)
    {
        // TODO: implement setStopButton
    }


    public void stopBusyObjects()
    {
        // TODO: implement stopBusyObjects
    }


    public boolean displayURL(String url)
    {
        // TODO: implement displayURL
        return false;
    }


    public void setHideObjectTypes(String[] objTypeList, String namespaceID)
    {
        //TODO: implement setHideObjectTypes
    }


    public String[] getHideObjectTypes(String namespaceID)
    {
        // TODO: implement getHideObjectTypes
        return null;
    }


    public ObjectEntryEnumeration wrapWithHideFilterEnumeration(com.novell.application.console.snapin.ObjectEntryEnumeration enumeration)
    {
        // TODO: implement wrapWithHideFilterEnumeration
        return null;
    }


    /**
     * The DocShell tree methods below change nothing in this shell.
     */
    public void insertObjectEntryIntoTree(ObjectEntry childEntry, ObjectEntry parentEntry, int insertDepth)
    {
        // no implementation. -- used by GUI DocShell only
    }


    public void deleteObjectEntryFromTree(ObjectEntry objectEntry)
    {
        // no implementation. -- used by GUI DocShell only
    }


    public void giveTreeFocus()
    {
        // no implementation. -- used by GUI DocShell only
    }


    public void viewSelectionChanged(ObjectEntryCollection selection)
    {
        // no implementation. -- used by GUI DocShell only
    }


    public void excludePage(String objectTypeID, String pageSnapinID, String namespaceID)
    {
        // no implementation. -- used by GUI DocShell only
    }


    public void excludePageInheritanceForType(String objectTypeID, String pageSnapinID, String namespaceID)
    {
        // no implementation. -- used by GUI DocShell only
    }


    public void abortShutdown()
    {
        // no implementation. -- used by GUI DocShell only
    }


    /**
     * Always null in this shell.
     */
    public javax.swing.FocusManager getConsoleFocusManager()
    {
        // no implementation. -- used by GUI DocShell only
        return null;
    }


    /**
     * Comes from the stub; how it relates to the array given to initializeNonGuiShell is not set
     * here.
     */
    public String[] getCommandLine()
    {
        return com.novell.application.console.shell.NonGuiShellStubs.getCommandLine();
    }


    public void addObjectEntryChangeListener(ObjectEntryChangeListener listener)
    {
        //no implementation.  used by GUI shell only.
    }


    public void removeObjectEntryChangeListener(ObjectEntryChangeListener listener)
    {
        //no implementation.  used by GUI shell only.
    }


    public void postObjectEntryChangeEvent(ObjectEntryChangeEvent event)
    {
        //no implementation.  used by GUI shell only.
    }

    public void doRefresh()
    {
        //no implementation.  used by GUI shell only.
    }


    /**
     * Always null, so placeholder lookups never resolve in this shell.
     */
    public ObjectEntry getPlaceholderObjectEntry(String placeholderEntryId)
    {
        //no implementation.  used by GUI shell only.
        return null;
    }


    public void refreshTreeEntryWithoutPostingSelChanged(ObjectEntry objectEntry)
    {
        // no implementation.  used by GUI shell only.
    }

    public void setTypesToBlockNativeChildrenOn(String[] objTypeList, String namespaceID)
    {
        // no implementation.  used by GUI shell only.
    }

    /**
     * Always null, not an empty array.
     */
    public String[] getTypesToBlockNativeChildrenOn(String namespaceID)
    {
        // no implementation.  used by GUI shell only.
        return null;
    }

    /**
     * Private, so getInstance is the only way to reach the shell.
     */
    private NonGuiShell()
    {
    }

}
