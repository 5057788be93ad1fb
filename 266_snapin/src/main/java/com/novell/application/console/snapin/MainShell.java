/*
 * Implements Shell as one eagerly built instance that keeps no console state except its two
 * snap-in listener lists. Nearly every method forwards its arguments to the static ShellStubs
 * method and returns the result unchanged, so behaviour, threading and exceptions are those of
 * ShellStubs. A few methods adapt the call: they supply a null window, wrap one scope in an array,
 * or add a fixed trailing flag. Properties live in the same keyed store as setObject. Snap-in
 * events are routed here: listeners register with an optional array of names, and posting collects
 * the matching listeners under the list's lock and calls them outside it.
 */
package com.novell.application.console.snapin;

import com.novell.application.console.shell.ShellStubs;
import com.novell.application.console.snapin.scope.Scope;

import java.awt.Window;
import java.awt.event.KeyListener;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JMenu;

/**
 * Class: MainShell
 * The Shell of the console window. It hands each call on to ShellStubs, as NonGuiShell does to
 * NonGuiShellStubs.
 */
public class MainShell implements Shell
{
    /**
     * Created when the class is initialised and never replaced. With the private constructor it is
     * the only instance, so every caller of getInstance shares the listener lists below.
     */
    private static MainShell singleton = new MainShell();

    /** Snap-in listeners with the event names each one asked for (null: every event). */
    private Vector snapinListeners = new Vector();
    /**
     * Entries have the same shape as in snapinListeners, a two-element array of listener and name
     * array, but only postVetoableSnapinEvent reads them.
     */
    private Vector vetoableSnapinListeners = new Vector();

    private MainShell()
    {
    }

    /**
     * Description: Get the only Shell object allocated
     */
    public final static MainShell getInstance()
    {
        return singleton;
    }

    /**
     * From here on each method passes its arguments to the ShellStubs method of the same name and
     * returns its result unchanged. Only the methods commented separately alter the call.
     */
    public int getNDSVirtualEnumerationLimit()
    {
        return ShellStubs.getNDSVirtualEnumerationLimit();
    }

    public void setNDSVirtualEnumerationLimit(int limit)
    {
        ShellStubs.setNDSVirtualEnumerationLimit(limit);
    }

    public String getDisplayVersion()
    {
        return ShellStubs.getDisplayVersion();
    }

    public String getMajorVersion()
    {
        return ShellStubs.getMajorVersion();
    }

    public String getMinorVersion()
    {
        return ShellStubs.getMinorVersion();
    }

    public String getRevision()
    {
        return ShellStubs.getRevision();
    }

    public String getBuildDate()
    {
        return ShellStubs.getBuildDate();
    }

    public void setDSAccessMethod(int accessMethod)
    {
        ShellStubs.setDSAccessMethod(accessMethod);
    }

    public int getDSAccessMethod()
    {
        return ShellStubs.getDSAccessMethod();
    }

    public boolean getForceMasterReplica()
    {
        return ShellStubs.getForceMasterReplica();
    }

    /**
     * The three mapping methods declare SnapinException and pass it on unchanged.
     * canMapObjectEntryToNamespace declares none and answers with a boolean.
     */
    public ObjectEntry[] mapObjectEntry(ObjectEntry anObjectEntry) throws SnapinException
    {
        return ShellStubs.mapObjectEntry(anObjectEntry);
    }

    public ObjectEntry mapObjectEntryToNamespace(ObjectEntry anObjectEntry, String aNamespaceID) throws SnapinException
    {
        return ShellStubs.mapObjectEntryToNamespace(anObjectEntry, aNamespaceID);
    }

    public boolean canMapObjectEntryToNamespace(ObjectEntry anObjectEntry, String aNamespaceID)
    {
        return ShellStubs.canMapObjectEntryToNamespace(anObjectEntry, aNamespaceID);
    }

    public ObjectEntry mapObjectEntryToInstanceOfNamespace(ObjectEntry anObjectEntry, String aNamespaceID) throws SnapinException
    {
        return ShellStubs.mapObjectEntryToInstanceOfNamespace(anObjectEntry, aNamespaceID);
    }

    public String getHelpPath(String helpFile)
    {
        return ShellStubs.getHelpPath(helpFile);
    }

    /**
     * Every launchMsgBox form returns the int that ShellStubs returns. The forms differ only in
     * how much help information goes along.
     */
    public int launchMsgBox(String title, String message, int optionsType)
    {
        return ShellStubs.launchMsgBox(title, message, optionsType);
    }

    public int launchMsgBox(String title, String message, int optionsType, String helpFileName, String helpContext)
    {
        return ShellStubs.launchMsgBox(title, message, optionsType, helpFileName, helpContext);
    }

    public int launchMsgBox(String title, String message, int optionsType, String helpFileName)
    {
        return ShellStubs.launchMsgBox(title, message, optionsType, helpFileName);
    }

    public int launchMsgBox(SnapinException e)
    {
        return ShellStubs.launchMsgBox(e);
    }

    public boolean helpExists(String parentHelpDirectory, String helpFile)
    {
        return ShellStubs.helpExists(parentHelpDirectory, helpFile);
    }

    public void launchHelp(String parentHelpDirectory, String helpFile, Window parent)
    {
        ShellStubs.launchHelp(parentHelpDirectory, helpFile, parent);
    }

    public void launchHelp(String parentHelpDirectory, String helpFile)
    {
        // Supplies a null parent window and uses the three-argument ShellStubs form.
        ShellStubs.launchHelp(parentHelpDirectory, helpFile, null);
    }

    public void launchHelp(String helpFile, Window parent)
    {
        ShellStubs.launchHelp(helpFile, parent);
    }

    public NamespaceSnapin getTreeSelectionNamespace()
    {
        return ShellStubs.getTreeSelectionNamespace();
    }

    public ObjectEntry getTreeSelection()
    {
        return ShellStubs.getTreeSelection();
    }

    public ObjectEntryCollection getViewSelections()
    {
        return ShellStubs.getViewSelections();
    }

    public ObjectEntryCollection getCurrentSelections()
    {
        return ShellStubs.getCurrentSelections();
    }

    public int getFocusState()
    {
        return ShellStubs.getFocusState();
    }

    /**
     * None of the refresh methods declares an exception, so a failure inside ShellStubs can reach
     * the caller only as an unchecked one.
     */
    public void refreshEntireTree()
    {
        ShellStubs.refreshEntireTree();
    }

    public void refreshTreeEntry(ObjectEntry entry)
    {
        ShellStubs.refreshTreeEntry(entry);
    }

    public void refreshCurrentView()
    {
        ShellStubs.refreshCurrentView();
    }

    public void refreshParentTreeSelection()
    {
        ShellStubs.refreshParentTreeSelection();
    }

    public void refreshCurrentTreeSelection()
    {
        ShellStubs.refreshCurrentTreeSelection();
    }

    /**
     * These four post methods hand the event to ShellStubs. They never touch snapinListeners or
     * vetoableSnapinListeners, which only postSnapinEvent and postVetoableSnapinEvent read.
     */
    public void postShellEvent(ShellEvent event)
    {
        ShellStubs.postShellEvent(event);
    }

    public void postShellSelectionEvent(ShellSelectionEvent event)
    {
        ShellStubs.postShellSelectionEvent(event);
    }

    public void postShellLifecycleEvent(ShellLifecycleEvent event)
    {
        ShellStubs.postShellLifecycleEvent(event);
    }

    public void postPropertyBookEvent(PropertyBookEvent event)
    {
        ShellStubs.postPropertyBookEvent(event);
    }

    public java.util.Locale getLocale()
    {
        return ShellStubs.getLocale();
    }

    public javax.swing.JPopupMenu getPopupMenu(ObjectEntry[] selection)
    {
        return ShellStubs.getPopupMenu(selection);
    }

    public javax.swing.JPopupMenu getPopupMenu(ObjectEntryCollection selection)
    {
        return ShellStubs.getPopupMenu(selection);
    }

    public javax.swing.JPopupMenu getViewPopupMenu(String namespaceId, String objectType)
    {
        return ShellStubs.getViewPopupMenu(namespaceId, objectType);
    }

    public Icon getDisplayIcon(String namespaceId, String objectType)
    {
        return ShellStubs.getDisplayIcon(namespaceId, objectType);
    }

    public Icon getDisplayIcon(ObjectEntry anObjectEntry)
    {
        return ShellStubs.getDisplayIcon(anObjectEntry);
    }

    /**
     * A string-keyed object store held by ShellStubs. setProperty, getProperty and removeProperty
     * below use the same keys, so one key names one slot for both.
     */
    public boolean containsObject(String objCacheID)
    {
        return ShellStubs.containsObject(objCacheID);
    }

    public Object removeObject(String objCacheID)
    {
        return ShellStubs.removeObject(objCacheID);
    }

    public void setObject(String objCacheID, Serializable object)
    {
        ShellStubs.setObject(objCacheID, object);
    }

    public Object getObject(String objCacheID)
    {
        return ShellStubs.getObject(objCacheID);
    }

    /**
     * saveProperties calls this same ShellStubs method, so saving snap-in preferences and saving
     * properties are one operation.
     */
    public void saveSnapinPreferences()
    {
        ShellStubs.saveSnapinPreferences();
    }

    public void showDetails(ObjectEntryCollection selection, boolean readOnly)
    {
        ShellStubs.showDetails(selection, readOnly);
    }

    public void showDetails(ObjectEntryCollection selection, PageSnapin[] namespaceExtensions, boolean readOnly)
    {
        ShellStubs.showDetails(selection, namespaceExtensions, readOnly);
    }

    public void showDetails(ObjectEntryCollection selection, PageSnapin[] namespaceExtensions, boolean readOnly, java.awt.Component titleImpl)
    {
        ShellStubs.showDetails(selection, namespaceExtensions, readOnly, titleImpl);
    }

    public String getDisplayName(ObjectEntry anObjectEntry)
    {
        return ShellStubs.getDisplayName(anObjectEntry);
    }

    public String getDisplayName(ObjectEntry anObjectEntry, int context)
    {
        return ShellStubs.getDisplayName(anObjectEntry, context);
    }

    public String getDisplayName(String identifier, String string)
    {
        return ShellStubs.getDisplayName(identifier, string);
    }

    /**
     * Property book, shell, selection, lifecycle, focus and cache listeners are all held by
     * ShellStubs. Snap-in listeners are the only ones kept in this object.
     */
    public void addPropertyBookListener(PropertyBookListener listener)
    {
        ShellStubs.addPropertyBookListener(listener);
    }

    public void removePropertyBookListener(PropertyBookListener listener)
    {
        ShellStubs.removePropertyBookListener(listener);
    }

    public void addShellListener(ShellListener listener)
    {
        ShellStubs.addShellListener(listener);
    }

    public void removeShellListener(ShellListener listener)
    {
        ShellStubs.removeShellListener(listener);
    }

    public void addShellSelectionListener(ShellSelectionListener listener)
    {
        ShellStubs.addShellSelectionListener(listener);
    }

    public void removeShellSelectionListener(ShellSelectionListener listener)
    {
        ShellStubs.removeShellSelectionListener(listener);
    }

    public void addShellLifecycleListener(ShellLifecycleListener listener)
    {
        ShellStubs.addShellLifecycleListener(listener);
    }

    public void removeShellLifecycleListener(ShellLifecycleListener listener)
    {
        ShellStubs.removeShellLifecycleListener(listener);
    }

    public void addShellFocusListener(ShellFocusListener listener)
    {
        ShellStubs.addShellFocusListener(listener);
    }

    public void removeShellFocusListener(ShellFocusListener listener)
    {
        ShellStubs.removeShellFocusListener(listener);
    }

    public void addInvalidateCacheListener(InvalidateCacheListener listener)
    {
        ShellStubs.addInvalidateCacheListener(listener);
    }

    public void removeInvalidateCacheListener(InvalidateCacheListener listener)
    {
        ShellStubs.removeInvalidateCacheListener(listener);
    }

    public JFrame getShellFrame()
    {
        return ShellStubs.getShellFrame();
    }

    /**
     * View key listeners are registered per namespace ID; tree key listeners apply to the whole
     * tree.
     */
    public void addViewKeyListener(KeyListener listener, String namespaceID)
    {
        ShellStubs.addViewKeyListener(listener, namespaceID);
    }

    public void removeViewKeyListener(KeyListener listener, String namespaceID)
    {
        ShellStubs.removeViewKeyListener(listener, namespaceID);
    }

    public void addTreeKeyListener(KeyListener listener)
    {
        ShellStubs.addTreeKeyListener(listener);
    }

    public void removeTreeKeyListener(KeyListener listener)
    {
        ShellStubs.removeTreeKeyListener(listener);
    }

    public ViewSnapin getCurrentViewSnapin()
    {
        return ShellStubs.getCurrentViewSnapin();
    }

    public java.awt.Component getCurrentView()
    {
        return ShellStubs.getCurrentView();
    }

    public void setViewMenu(JMenu menu)
    {
        ShellStubs.setViewMenu(menu);
    }

    public boolean setCurrentView(String viewSnapinId)
    {
        return ShellStubs.setCurrentView(viewSnapinId);
    }

    public void exit(int value)
    {
        ShellStubs.exit(value);
    }

    public void setTreeSelection(ObjectEntry anObjectEntry)
    {
        ShellStubs.setTreeSelection(anObjectEntry);
    }

    public void setViewSelections(ObjectEntry[] selection)
    {
        ShellStubs.setViewSelections(selection);
    }

    public void setViewSelections(ObjectEntryCollection selection)
    {
        ShellStubs.setViewSelections(selection);
    }

    public void addViewSelections(ObjectEntry[] selection)
    {
        ShellStubs.addViewSelections(selection);
    }

    public void addViewSelections(ObjectEntryCollection selection)
    {
        ShellStubs.addViewSelections(selection);
    }

    public void clearViewSelection()
    {
        ShellStubs.clearViewSelection();
    }

    public void selectAllViewSelection()
    {
        ShellStubs.selectAllViewSelection();
    }

    public void ensureViewObjectIsVisible(ObjectEntry anObjectEntry)
    {
        ShellStubs.ensureViewObjectIsVisible(anObjectEntry);
    }

    public boolean isContainer(ObjectEntry anObjectEntry)
    {
        return ShellStubs.isContainer(anObjectEntry);
    }

    /**
     * The ResultModifier is passed on without a check; getChildren(ObjectEntry) near the end
     * passes null through here.
     */
    public ObjectEntryEnumeration getChildren(ObjectEntry anObjectEntry, ResultModifier result) throws SnapinException
    {
        return ShellStubs.getChildren(anObjectEntry, result);
    }

    public ObjectEntryEnumeration getChildContainers(ObjectEntry anObjectEntry, ResultModifier result) throws SnapinException
    {
        return ShellStubs.getChildContainers(anObjectEntry, result);
    }

    public com.novell.application.console.snapin.ObjectType[] getObjectTypes(com.novell.application.console.snapin.ObjectEntry anObjectEntry)
    {
        return ShellStubs.getObjectTypes(anObjectEntry);
    }

    public boolean executeDefaultPopupMenuItemAction(ObjectEntry anObjectEntry)
    {
        return ShellStubs.executeDefaultPopupMenuItemAction(anObjectEntry);
    }

    public void launchConfigurator()
    {
        ShellStubs.launchConfigurator();
    }

    /**
     * Wraps the single scope in a one-element array and uses the array form of
     * ShellStubs.loadSnapins. getSnapins also goes through that form.
     */
    public com.novell.application.console.snapin.Snapin[] loadSnapins(Scope aScope)
    {
        return ShellStubs.loadSnapins(new Scope[] { aScope });
    }

    public com.novell.application.console.snapin.Snapin[] loadSnapins(Scope[] scopes)
    {
        return ShellStubs.loadSnapins(scopes);
    }

    public com.novell.application.console.snapin.Snapin[] loadSnapins(Scope[] scopes, com.novell.application.console.snapin.context.SnapinContext context)
    {
        return ShellStubs.loadSnapins(scopes, context);
    }

    public boolean checkSnapins(Scope aScope)
    {
        return ShellStubs.checkSnapins(aScope);
    }

    public Snapin[] loadPageSnapins(ObjectEntry anObjectEntry)
    {
        return ShellStubs.loadPageSnapins(anObjectEntry);
    }

    public void addObjectEntryToTreeRoot(ObjectEntry anObjectEntry, boolean sort)
    {
        ShellStubs.addObjectEntryToTreeRoot(anObjectEntry, sort);
    }

    public void removeObjectEntryFromTreeRoot(ObjectEntry anObjectEntry)
    {
        ShellStubs.removeObjectEntryFromTreeRoot(anObjectEntry);
    }

    public ObjectEntry[] getRootTreeList()
    {
        return ShellStubs.getRootTreeList();
    }

    public NamespaceSnapin[] getAllNamespaceSnapins()
    {
        return ShellStubs.getAllNamespaceSnapins();
    }

    public NamespaceSnapin getNamespaceSnapin(String namespaceID)
    {
        return ShellStubs.getNamespaceSnapin(namespaceID);
    }

    public void launchHelpIndex()
    {
        ShellStubs.launchHelpIndex();
    }

    public void viewGainedFocus()
    {
        ShellStubs.viewGainedFocus();
    }

    public void promote(ObjectEntry aSelection)
    {
        ShellStubs.promote(aSelection);
    }

    public void addTranslatedStringResourceBundle(String namespaceId, String bundleName)
    {
        ShellStubs.addTranslatedStringResourceBundle(namespaceId, bundleName);
    }

    public void addImagePoolDirectory(String bundlePath, String fileName)
    {
        ShellStubs.addImagePoolDirectory(bundlePath, fileName);
    }

    public String getTranslatedString(String bundleName, String key)
    {
        return ShellStubs.getTranslatedString(bundleName, key);
    }

    public Icon getIcon(String identifier, String name)
    {
        return ShellStubs.getIcon(identifier, name);
    }

    public void setCurrentSelectionAsRoot()
    {
        ShellStubs.setCurrentSelectionAsRoot();
    }

    public void setMyWorldAsRoot()
    {
        ShellStubs.setMyWorldAsRoot();
    }

    public void goUpOneLevel()
    {
        ShellStubs.goUpOneLevel();
    }

    public boolean isTreeReRooted()
    {
        return ShellStubs.isTreeReRooted();
    }

    /**
     * Search and filter modifiers are stored and read per namespace ID and object type pair.
     */
    public void setSearchResultModifier(String namespaceID, String objectType, ResultModifier modifier)
    {
        ShellStubs.setSearchResultModifier(namespaceID, objectType, modifier);
    }

    public void setFilterResultModifier(String namespaceID, String objectType, ResultModifier modifier)
    {
        ShellStubs.setFilterResultModifier(namespaceID, objectType, modifier);
    }

    public ResultModifier getSearchResultModifier(String namespaceID, String objectType)
    {
        return ShellStubs.getSearchResultModifier(namespaceID, objectType);
    }

    public ResultModifier getFilterResultModifier(String namespaceID, String objectType)
    {
        return ShellStubs.getFilterResultModifier(namespaceID, objectType);
    }

    public void launchFind(Object findObject)
    {
        ShellStubs.launchFind(findObject);
    }

    public void launchFilter(Object filterObject)
    {
        ShellStubs.launchFilter(filterObject);
    }

    public void launchPreferences()
    {
        ShellStubs.launchPreferences();
    }

    public void replaceTreeEntry(ObjectEntry anObjectEntry, ObjectEntry anotherObjectEntry)
    {
        ShellStubs.replaceTreeEntry(anObjectEntry, anotherObjectEntry);
    }

    public void handleSnapinException(SnapinException exception)
    {
        ShellStubs.handleSnapinException(exception);
    }

    public void setCursor(java.awt.Cursor cursor)
    {
        ShellStubs.setCursor(cursor);
    }

    public java.awt.Cursor getCursor()
    {
        return ShellStubs.getCursor();
    }

    public void setBusy(Object object, boolean busy, int number)
    {
        ShellStubs.setBusy(object, busy, number);
    }

    public void refreshGUISnapins()
    {
        ShellStubs.refreshGUISnapins();
    }

    public void refreshGUISnapins(boolean cacheOnly)
    {
        ShellStubs.refreshGUISnapins(cacheOnly);
    }

    public void refreshTreeEntryNameAndIcon(ObjectEntry anObjectEntry)
    {
        ShellStubs.refreshTreeEntryNameAndIcon(anObjectEntry);
    }

    public boolean checkForPageSnapins(ObjectEntryCollection selection)
    {
        return ShellStubs.checkForPageSnapins(selection);
    }

    public NamespaceSnapin[] getInstanceOfNamespaceSnapins(String identifier)
    {
        return ShellStubs.getInstanceOfNamespaceSnapins(identifier);
    }

    public ObjectEntry getLastExpandedContainer()
    {
        return ShellStubs.getLastExpandedContainer();
    }

    public void addExtraObjectEntryToPlaceholder(String objectEntryId, ObjectEntry object)
    {
        ShellStubs.addExtraObjectEntryToPlaceholder(objectEntryId, object);
    }

    public void invalidateCacheOnCurrentTreeSelection()
    {
        ShellStubs.invalidateCacheOnCurrentTreeSelection();
    }

    /**
     * The button goes straight to ShellStubs; this class keeps no reference to it for
     * stopBusyObjects.
     */
    public void setStopButton(JButton button)
    {
        ShellStubs.setStopButton(button);
    }

    public void stopBusyObjects()
    {
        ShellStubs.stopBusyObjects();
    }

    public boolean displayURL(String url)
    {
        return ShellStubs.displayURL(url);
    }

    public void setHideObjectTypes(String[] objTypeList, String namespaceID)
    {
        ShellStubs.setHideObjectTypes(objTypeList, namespaceID);
    }

    public String[] getHideObjectTypes(String namespaceID)
    {
        return ShellStubs.getHideObjectTypes(namespaceID);
    }

    public ObjectEntryEnumeration wrapWithHideFilterEnumeration(com.novell.application.console.snapin.ObjectEntryEnumeration enumeration)
    {
        return ShellStubs.wrapWithHideFilterEnumeration(enumeration);
    }

    public void insertObjectEntryIntoTree(ObjectEntry childEntry, ObjectEntry parentEntry, int insertDepth)
    {
        ShellStubs.insertObjectEntryIntoTree(childEntry, parentEntry, insertDepth);
    }

    public void deleteObjectEntryFromTree(ObjectEntry objectEntry)
    {
        ShellStubs.deleteObjectEntryFromTree(objectEntry);
    }

    public void giveTreeFocus()
    {
        ShellStubs.giveTreeFocus();
    }

    public void viewSelectionChanged(ObjectEntryCollection selection)
    {
        ShellStubs.viewSelectionChanged(selection);
    }

    public void excludePage(String objectTypeID, String pageSnapinID, String namespaceID)
    {
        ShellStubs.excludePage(objectTypeID, pageSnapinID, namespaceID);
    }

    public void excludePageInheritanceForType(String objectTypeID, String pageSnapinID, String namespaceID)
    {
        ShellStubs.excludePageInheritanceForType(objectTypeID, pageSnapinID, namespaceID);
    }

    public void abortShutdown()
    {
        ShellStubs.abortShutdown();
    }

    public String[] getCommandLine()
    {
        return ShellStubs.getCommandLine();
    }

    public void addObjectEntryChangeListener(ObjectEntryChangeListener listener)
    {
        ShellStubs.addObjectEntryChangeListener(listener);
    }

    public void removeObjectEntryChangeListener(ObjectEntryChangeListener listener)
    {
        ShellStubs.removeObjectEntryChangeListener(listener);
    }

    public void postObjectEntryChangeEvent(ObjectEntryChangeEvent event)
    {
        ShellStubs.postObjectEntryChangeEvent(event);
    }

    public void doRefresh()
    {
        ShellStubs.doRefresh();
    }

    public ObjectEntry getPlaceholderObjectEntry(String placeholderEntryId)
    {
        return ShellStubs.getPlaceholderObjectEntry(placeholderEntryId);
    }

    public void refreshTreeEntryWithoutPostingSelChanged(ObjectEntry objectEntry)
    {
        ShellStubs.refreshTreeEntryWithoutPostingSelChanged(objectEntry);
    }

    public void getChildContainersAsync(ObjectEntry parent, ResultModifier resultMod, GetChildrenCallback callback, Object callbackContext)
    {
        // Always passes true as the last ShellStubs argument, so callers of this method cannot
        // choose that value.
        ShellStubs.getChildContainersAsync(parent, resultMod, callback, callbackContext, true);
    }

    public void getChildrenAsync(ObjectEntry parent, ResultModifier resultMod, GetChildrenCallback callback, Object callbackContext)
    {
        // Uses the same fixed true as getChildContainersAsync.
        ShellStubs.getChildrenAsync(parent, resultMod, callback, callbackContext, true);
    }

    /**
     * The help viewer is opened for each request, so there is nothing to bring in step.
     */
    public void synchronizeHelp()
    {
    }

    public void launchHelp(String helpFile)
    {
        // The cast to Window selects the two-argument ShellStubs.launchHelp that takes a Window,
        // the same call launchHelp(String, Window) makes, here with no parent.
        ShellStubs.launchHelp(helpFile, (Window) null);
    }

    /**
     * Properties are kept with the snap-in preferences.
     */
    public void setProperty(String key, String value)
    {
        // Writes into the object store shared with setObject, so a property and a cached object
        // under one key overwrite each other.
        ShellStubs.setObject(key, value);
    }

    public String getProperty(String key)
    {
        // Anything under the key that is not a String, such as an object stored by setObject,
        // reads back as null, just like a missing key.
        Object value = ShellStubs.getObject(key);
        return (value instanceof String) ? (String) value : null;
    }

    public void removeProperty(String key)
    {
        // Removes whatever the store holds under the key, String or not.
        ShellStubs.removeObject(key);
    }

    public void saveProperties()
    {
        ShellStubs.saveSnapinPreferences();
    }

    public void addSnapinListener(SnapinListener listener, String[] namespaceFilters)
    {
        // The name array is kept by reference, not copied, so later changes to it change which
        // events the listener gets. There is no duplicate check: adding one listener twice makes
        // two entries and two calls per matching event.
        snapinListeners.addElement(new Object[] { listener, namespaceFilters });
    }

    public void removeSnapinListener(SnapinListener listener)
    {
        // Drops every entry for the listener, however many times it was added.
        removeListener(snapinListeners, listener);
    }

    public void addVetoableSnapinListener(VetoableSnapinListener listener, String[] namespaceFilters)
    {
        vetoableSnapinListeners.addElement(new Object[] { listener, namespaceFilters });
    }

    public void removeVetoableSnapinListener(VetoableSnapinListener listener)
    {
        removeListener(vetoableSnapinListeners, listener);
    }

    /**
     * Each vetoable listener that asked for the event's name is called in the order of
     * registration; the first veto ends the posting and is passed on.
     */
    public void postVetoableSnapinEvent(SnapinEvent event) throws SnapinVetoException
    {
        // listenersFor returns a new Vector, so the loop runs without holding the list's lock and
        // is not affected by listeners added or removed during the posting.
        Enumeration e = listenersFor(vetoableSnapinListeners, event).elements();
        while (e.hasMoreElements())
            ((VetoableSnapinListener) e.nextElement()).vetoableSnapinListener(event);
    }

    /**
     * Each listener that asked for the event's name is called; a listener's exception is
     * reported and the others are still called.
     */
    public void postSnapinEvent(SnapinEvent event)
    {
        Enumeration e = listenersFor(snapinListeners, event).elements();
        while (e.hasMoreElements())
        {
            // Only Exception is caught, so an Error thrown by a listener still ends the loop and
            // reaches the poster.
            try
            {
                ((SnapinListener) e.nextElement()).snapinListener(event);
            }
            catch (Exception ex)
            {
                Debug.reportSnapinError(ex);
            }
        }
    }

    private static void removeListener(Vector listeners, Object listener)
    {
        synchronized (listeners)
        {
            // Walks from the end so that removeElementAt does not shift entries still to be
            // visited. Entries match by identity (==), not equals.
            for (int i = listeners.size() - 1; i >= 0; i--)
                if (((Object[]) listeners.elementAt(i))[0] == listener)
                    listeners.removeElementAt(i);
        }
    }

    private static Vector listenersFor(Vector listeners, SnapinEvent event)
    {
        // Collects the matching listeners into a new Vector while holding the list's lock, then
        // returns it for the caller to iterate unlocked.
        Vector found = new Vector();
        synchronized (listeners)
        {
            for (int i = 0; i < listeners.size(); i++)
            {
                Object[] entry = (Object[]) listeners.elementAt(i);
                String[] filters = (String[]) entry[1];
                // A null name array means every event. The !wanted test in the loop condition also
                // keeps filters.length from being read when filters is null. Null names in the
                // array are skipped, and an event whose getEvent is null matches only null arrays.
                // Example: names {"a", null, "b"} and event "b": j=0 fails, j=1 is skipped, j=2
                // matches, so the listener is added.
                boolean wanted = (filters == null);
                for (int j = 0; !wanted && j < filters.length; j++)
                    wanted = filters[j] != null && filters[j].equals(event.getEvent());
                if (wanted)
                    found.addElement(entry[0]);
            }
        }
        return found;
    }

    public ObjectEntryEnumeration getChildren(ObjectEntry anObjectEntry) throws SnapinException
    {
        // Passes a null ResultModifier to the two-argument form.
        return getChildren(anObjectEntry, null);
    }

    public Vector getSnapins(Scope scope)
    {
        // Copies the loaded array into a Vector in the same order.
        Snapin[] snapins = loadSnapins(new Scope[] { scope });
        Vector result = new Vector();
        for (int i = 0; i < snapins.length; i++)
            result.addElement(snapins[i]);
        return result;
    }

    /**
     * The ShellStubs methods used from here on have different names from the Shell ones:
     * getFocusManager, setTypesToBlockNativeChildren and getTypesToBlockNativeChildren. A search
     * by the Shell name will not find them.
     */
    public javax.swing.FocusManager getConsoleFocusManager()
    {
        return ShellStubs.getFocusManager();
    }

    public void setTypesToBlockNativeChildrenOn(String[] objTypeList, String namespaceID)
    {
        ShellStubs.setTypesToBlockNativeChildren(objTypeList, namespaceID);
    }

    public String[] getTypesToBlockNativeChildrenOn(String namespaceID)
    {
        return ShellStubs.getTypesToBlockNativeChildren(namespaceID);
    }
}
