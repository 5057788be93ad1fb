package com.novell.application.console.shell;

import com.novell.application.console.snapin.ConsoleOneSnapinType;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.ToolBarSnapin;
import com.novell.application.console.snapin.context.ToolBarSnapinContext;
import com.novell.application.console.snapin.scope.GlobalScope;
import com.novell.application.console.snapin.scope.GlobalViewScope;
import com.novell.application.console.snapin.scope.MultiSelectNamespaceBaseTypeScope;
import com.novell.application.console.snapin.scope.MultiSelectNamespaceScope;
import com.novell.application.console.snapin.scope.NamespaceContainerTypesScope;
import com.novell.application.console.snapin.scope.NamespaceLeafTypesScope;
import com.novell.application.console.snapin.scope.NamespaceScope;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;
import com.novell.application.console.snapin.scope.NamespaceViewScope;
import com.novell.application.console.snapin.scope.Scope;
import com.objectspace.jgl.Array;

import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JToolBar;

/**
 * All tracking state is static, so every ToolBar instance shares it. Each call to switchToolBar
 * rebuilds the bar for the current selection and reuses the components of snapins kept from the
 * previous call.
 */
class ToolBar extends JToolBar
{
  // ==========================================================
  // | Fields Pertaining to Global Toolbar                    |
  // ==========================================================
  private static Array trackedShellSnapins = new Array();
  /**
   * Each tracked list holds one SnapinStruct per snapin shown for that level. The list is cleared
   * when its snapins are shut down, so the indices always start at 0.
   */
  private static Array trackedNamespaceSnapins = new Array();
  private static Array trackedTypeSnapins = new Array();
  private static Array trackedShellViewSnapins = new Array();
  private static Array trackedNamespaceViewSnapins = new Array();
  private static Array debugButtons = new Array();
  /**
   * addThisSeparator means a separator is owed before the next item. addNextSeparator means the
   * current group added items, so the next group must start with a separator.
   */
  private static boolean addThisSeparator = false;
  private static boolean addNextSeparator = false;
  /**
   * Stops addToolBarSeparator from placing two separators in a row.
   */
  private static boolean lastAddWasSeparator = false;
  /**
   * lastMulti and lastNamespace decide whether the namespace snapins from the last call can be
   * re-added instead of being initialized again.
   */
  private static boolean lastMulti = false;
  private static boolean lastViewValid = false;
  private static boolean lastWasMulti = false;
  private static NamespaceSnapin lastNamespace = null;
  private static NamespaceSnapin lastViewNamespace = null;
  /**
   * Shell-scope snapins are initialized only while this is true. After that, their stored
   * components are re-added.
   */
  private static boolean firstTime = true;

  /**
   * Resets shared static state, so the next switchToolBar on any instance queries the shell
   * snapins again.
   */
  public void reinit()
  {
    firstTime = true;
  }

  // ==========================================================
  // | static switchToolBar(...)                              |
  // ==========================================================
  static void switchToolBar(ObjectEntryCollection collection, ToolBar toolBar, String viewNames[],
    ObjectEntry viewObject, boolean enableViews)
  {
    // The toolbar is used unconditionally below.
    D.assert__2(toolBar != null);

    // Remove old toolbar
    toolBar.reset();
    // The bar was just emptied. Flags left over from the last build would otherwise put a
    // separator in front of the first item.
    addThisSeparator = false;
    addNextSeparator = false;
    lastAddWasSeparator = false;

    // Make up a context and initialization data
    ToolBarSnapinContext menuSnapinContext = new ToolBarSnapinContext(
      collection);

    InitSnapinInfo initSnapinInfo = new InitSnapinInfo(MainShell.getInstance(),
      Shell.SNAPIN_TOOLBARITEM, menuSnapinContext);

    initSnapinInfo.setTracking(false);

    // 1. Add debug buttons, if in debug mode
    if (D.getTrace())
      for (int debugIter = 0; debugIter < debugButtons.size(); ++debugIter)
        toolBar.addToolBarItem((Component) debugButtons.at(debugIter));

    // 2. Populate the old or new toolbar, appending snapin items
    //    too each
    if (firstTime)
    {
      // addSnapins first shuts down any shell snapins still tracked from an earlier round, which
      // matters after reinit.
      addSnapins(Registry.getSnapins(toolbarShell(), initSnapinInfo),
        toolBar, initSnapinInfo, trackedShellSnapins);
    
      firstTime = false;
    }
    else
    {
      // Re-adds the kept components without calling initSnapin again.
      addBack(toolBar, trackedShellSnapins);
    }

    ObjectEntry oe = null;
    NamespaceSnapin namespaceSnapinNow = null;

    // No objects selected
    if (collection.hasNoElements())
    {
      shutDownTrackedSnapins(trackedNamespaceSnapins, toolBar);
      namespaceSnapinNow = null;
      lastNamespace = null;
      lastMulti = false;
    }
    // One or more objects selected
    else
    {
      // Pick first member
      oe = collection.getFirstElement();
      namespaceSnapinNow = oe.getNamespace();

      // Multiple elements selected
      if (collection.hasSingleElement() == false)
      {
        // Determine homogeneity
        // If the previous toolbar wasn't a multiselection one from
        // the same namespace, we'll process the new object.
        // If the previous toolbar was a multiselect from the same
        // namespace, saves us several seconds by not redoing it.
        boolean homo = true;
        // Types are compared by reference, so distinct but equal ObjectType objects make the
        // selection count as mixed.
        ObjectType firstType = oe.getObjectType();
        ObjectEntryEnumeration enumList = collection.elements();
        while (enumList.hasMoreElements())
        {
          ObjectEntry enumOe = enumList.next();
          // Null entries are skipped and do not break homogeneity.
          if (enumOe != null)
            if (enumOe.getObjectType() != firstType)
            {
              homo = false;
              break;
            }
        }

        // If this was mult. in the same namspace, keep same toolbar
        // namespace items
        if (lastMulti && (lastNamespace == oe.getNamespace()))
          addBack(toolBar, trackedNamespaceSnapins);
        // Else create the multi-selection namespace toolbar items
        else
          addSnapins(Registry.getSnapins(
            toolbarMultipleNamespace(collection), initSnapinInfo), toolBar,
            initSnapinInfo, trackedNamespaceSnapins);

        lastMulti = true;
        lastNamespace = oe.getNamespace();

        // Multiple elements all of the same type selected
        if (homo)
          addSnapins(Registry.getSnapins(toolbarMultipleType(collection),
            initSnapinInfo), toolBar, initSnapinInfo, trackedTypeSnapins);
      }
      // One element selected
      else
      {
        // Namespaces are compared by identity. A single selection re-initializes the namespace
        // snapins when the last call was a multi-selection or used a different namespace.
        if (lastMulti || (lastNamespace != oe.getNamespace()))
          addSnapins(Registry.getSnapins(toolbarNamespace(oe), initSnapinInfo),
            toolBar, initSnapinInfo, trackedNamespaceSnapins);
        else
          addBack(toolBar, trackedNamespaceSnapins);

        lastMulti = false;
        lastNamespace = oe.getNamespace();

        // Single element types
        addSnapins(Registry.getSnapins(toolbarType(oe), initSnapinInfo),
          toolBar, initSnapinInfo, trackedTypeSnapins);
      }
    }

    // Views - only for major snapins
    if (enableViews == false)
    {
      lastViewValid = false;
      lastViewNamespace = null;
    }
    else
    {
      // View snapins are initialized again on every call, with no reuse.
      addSnapins(Registry.getSnapins(toolbarShellView(viewNames),
        initSnapinInfo), toolBar, initSnapinInfo, trackedShellViewSnapins);

      // Namespace views apply only when exactly one object is selected.
      if ((namespaceSnapinNow != null) && collection.hasMultipleElements() == false)
        addSnapins(Registry.getSnapins(toolbarNamespaceView(
          namespaceSnapinNow.getUniqueID(), viewNames), initSnapinInfo),
          toolBar, initSnapinInfo, trackedNamespaceViewSnapins);
      else
        shutDownTrackedSnapins(trackedNamespaceViewSnapins, toolBar);

      lastViewValid = true;
      lastViewNamespace = namespaceSnapinNow;
    }

    if (collection.hasMultipleElements())
      lastWasMulti = true;
    else
      lastWasMulti = false;

    // Toolbars always end with a separator
    // This has to be here, because shutDownTrackedSnapins may
    // of created a toolbar without any items but with arbitrary
    // old separators
    toolBar.addToolBarSeparator();

    // Force repaint
    toolBar.repaint();
  }

  /**
   * Replays the stored components in their original order, together with their recorded separators
   * (bit 1 before, bit 2 after). It follows the same grouping rules as addSnapins.
   */
  static void addBack(ToolBar teb, Array arr)
  {
    // If the last entry wasn't a separator, and this
    // isn't one either, add a separator
    if (addThisSeparator == false)
    {
      // Carries a separator owed by the previous group into this one. A separator already owed
      // stays owed.
      addThisSeparator = addNextSeparator;
      addNextSeparator = false;
    }

    int count = arr.size();
    for (int i = 0; i < count; ++i)
    {
      try
      {
        SnapinStruct stored = (SnapinStruct) arr.at(i);

        // Should we add a separator before?
        if ((stored.buttonSeparator & 1) > 0)
          teb.addToolBarSeparator();

        // Prior item created a NEED, this item is an action, so
        // thusly we add a separator
        if (addThisSeparator)
        {
          teb.addToolBarSeparator();
          addThisSeparator = false;
        }

        // Add the item
        teb.addToolBarItem(stored.component);
        // Every group that adds an item makes the next group start with a separator.
        addNextSeparator = true;

        // Now process the separator after
        if ((stored.buttonSeparator & 2) > 0)
          teb.addToolBarSeparator();
      }
      catch (Exception thr)
      {
        // A failing entry is reported and skipped, and the rest are still added.
        D.reportSnapinError(thr);
      }
    }
  }

  /**
   * Shuts down the snapins previously in snapinStructList, then initializes the new ones. Only
   * snapins whose initSnapin returns true are tracked and shown. All snapins are initialized
   * before any getToolBarItem call.
   */
  static void addSnapins(Array snapinList, ToolBar teb,
    InitSnapinInfo initSnapinInfo, Array snapinStructList)
  {
    // If the last entry wasn't a separator, and this
    // isn't one either, add a separator
    if (addThisSeparator == false)
    {
      addThisSeparator = addNextSeparator;
      addNextSeparator = false;
    }

    // Shut down and clear the previously tracked snapins
    shutDownTrackedSnapins(snapinStructList, teb);

    // Set up holding array for valid putative menu items
    Array holdingArray = new Array();

    // Open and add menu snapins to visible menu
    int count = snapinList.size();
    for (int i = 0; i < count; ++i)
    {
      // Try to init a putative toolbar snapin
      // If successful, add to holding array
      ToolBarSnapin val = (ToolBarSnapin) snapinList.at(i);

      try
      {
        if (val.initSnapin(initSnapinInfo))
        {
          // The two adds happen together on a cleared list, so index i in holdingArray matches
          // index i in snapinStructList. The second loop relies on this.
          holdingArray.add(val);
          snapinStructList.add(new SnapinStruct(val));
        }
      }
      catch (Exception thr)
      {
        D.reportSnapinError(thr);
      }
    }

    // The context is shared by every snapin in the list. A snapin requests separators by setting
    // bit 1 (before) or bit 2 (after) on it.
    ToolBarSnapinContext toolSnapinContext = (ToolBarSnapinContext) initSnapinInfo
      .getSnapinContext();

    // Now enable holding array items
    for (int i = 0; i < holdingArray.size(); ++i)
    {
      ToolBarSnapin val = (ToolBarSnapin) holdingArray.at(i);

      try
      {
        // Get the item
        Component item = val.getToolBarItem();

        // Now process the separator before
        if ((toolSnapinContext.getButtonSeparator() & 1) > 0)
        {
          teb.addToolBarSeparator();

          // Clears the consumed bit so it does not carry over to the next snapin. Records it in
          // the struct so addBack can replay it.
          toolSnapinContext.setButtonSeparator(
            toolSnapinContext.getButtonSeparator() & ~1);

          ((SnapinStruct) snapinStructList.at(i)).buttonSeparator |= 1;
        }

        // Prior item created a NEED, this item is an action, so
        // thusly we add a separator
        if (addThisSeparator)
        {
          teb.addToolBarSeparator();
          addThisSeparator = false;
        }

        // Add the item
        teb.addToolBarItem(item);
        ((SnapinStruct) snapinStructList.at(i)).component = item;

        // Now process the separator after
        if ((toolSnapinContext.getButtonSeparator() & 2) > 0)
        {
          teb.addToolBarSeparator();

          toolSnapinContext.setButtonSeparator(
            toolSnapinContext.getButtonSeparator() & ~2);

          ((SnapinStruct) snapinStructList.at(i)).buttonSeparator |= 2;
        }

        // We're added the item, if the prior item was a NEED,
        // we'll need to ensure addition of separator, so
        // we mark it here
        addNextSeparator = true;
      }
      catch (Exception thr)
      {
        // If getToolBarItem throws, that struct keeps a null component.
        D.reportSnapinError(thr);
      }
    }
  }

  // ==========================================================
  // | static shutDownTrackedSnapins(...)                     |
  // ==========================================================
  public static void shutDownTrackedSnapins(Array theSnapins, ToolBar teb)
  {
    // Accepts a null list. The toolbar argument is never touched here, so shutDown passes null for
    // it.
    if (theSnapins != null)
    {
      for (int num = 0; num < theSnapins.size(); ++num)
      {
        // Shut down the snapin
        SnapinStruct snapinStruct = (SnapinStruct) theSnapins.at(num);

        Snapin killOff = snapinStruct.snapin;
        Component comp = snapinStruct.component;

        try
        {
          // Each snapin is shut down on its own, so one failure does not stop the others.
          // Components are not removed here; reset clears the bar.
          killOff.shutdownSnapin();
        }
        catch (Exception thr)
        {
          D.reportSnapinError(thr);
        }
      }

      // Emptying the list keeps later indices aligned with holdingArray in addSnapins.
      theSnapins.clear();
    }
  } // shutDownTrackedSnapins(...)

  // ==========================================================
  // | static shutDown(...)                                   |
  // ==========================================================
  static void shutDown()
  {
    // Releases every tracked snapin at every level. Debug buttons are kept.
    shutDownTrackedSnapins(trackedShellSnapins, null);
    shutDownTrackedSnapins(trackedNamespaceSnapins, null);
    shutDownTrackedSnapins(trackedTypeSnapins, null);
    shutDownTrackedSnapins(trackedShellViewSnapins, null);
    shutDownTrackedSnapins(trackedNamespaceViewSnapins, null);
  } // shutDown(...)

  // ==========================================================
  // | addToolBarItem(...)                                    |
  // ==========================================================
  void addToolBarItem(Component item)
  {
    D.assert__2(item != null);

    // A null item is ignored and leaves the separator state unchanged.
    if (item != null)
    {
      // Perform size preprocessing
      if (item instanceof JComponent)
      {
        ((JComponent) item).setMaximumSize(item.getPreferredSize());
        ((JComponent) item).setMinimumSize(item.getPreferredSize());
        ((JComponent) item).setAlignmentY((float) 0.5);
      }

      // Add the item to the bar
      add(item);

      // No separator was added, so toggle
      lastAddWasSeparator = false;
    }
  } // addToolBarItem(...)

  // ==========================================================
  // | addToolBarSeparator(...)                               |
  // ==========================================================
  void addToolBarSeparator()
  {
    // Don't allow two consecutive separators
    if (lastAddWasSeparator == false)
      addSeparator();

    // Toggle
    lastAddWasSeparator = true;
  } // addToolBarSeparator(...)

  // ==========================================================
  // | reset(...)                                             |
  // ==========================================================
  void reset()
  {
    // Clear toolbar
    removeAll();
  }

  // ==========================================================
  // | static toolbarShell()                                  |
  // ==========================================================
  static Scope[] toolbarShell()
  {
    // Package up data
    ConsoleOneSnapinType snapinType = Shell.SNAPIN_TOOLBARITEM;

    Scope[] scope = new Scope[1];
    // One global scope, so the same shell items apply to every selection.
    scope[0] = new GlobalScope(snapinType);

    return scope;
  }

  // ==========================================================
  // | static toolbarNamespace(...)                           |
  // ==========================================================
  static Scope[] toolbarNamespace(ObjectEntry oe)
  {
    // Package up data
    ConsoleOneSnapinType snapinType = Shell.SNAPIN_TOOLBARITEM;
    // Items depend only on the namespace, not on the type.
    String namespaceID = oe.getNamespaceUniqueID();

    Array jglScopes = new Array();

    // Send namespace
    jglScopes.add(new NamespaceScope(snapinType, namespaceID));

    // All done
    Scope scope[] = (Scope[]) Utilities.jglArrayToArray(jglScopes, Scope.class);

    return scope;
  }

  // ==========================================================
  // | static toolbarType(...)                                |
  // ==========================================================
  static Scope[] toolbarType(ObjectEntry oe)
  {
    // Package up data
    ConsoleOneSnapinType snapinType = Shell.SNAPIN_TOOLBARITEM;
    String type = oe.getObjectType().getName();
    String tns = oe.getObjectType().getNamespace().getUniqueID();
    boolean isContainer = oe.getObjectType().isContainer();

    // Send up more general classes, the last first (most specific)
    Array jglScopes = new Array();

    // Scopes run from general to specific: the container-or-leaf catch-all first, then the extra
    // types, then the exact type last.
    if (isContainer)
      jglScopes.add(new NamespaceContainerTypesScope(snapinType, tns));
    else
      jglScopes.add(new NamespaceLeafTypesScope(snapinType, tns));

    Scopes.addExtraTypesGeneralToSpecific(snapinType, oe, jglScopes);
    jglScopes.add(new NamespaceTypeScope(snapinType, tns, type));

    // All done
    Scope scope[] = (Scope[]) Utilities.jglArrayToArray(jglScopes, Scope.class);

    return scope;
  }

  // ==========================================================
  // | static toolbarShellView(...)                           |
  // ==========================================================
  static Scope[] toolbarShellView(String[] views)
  {
    // Package up data
    ConsoleOneSnapinType snapinType = Shell.SNAPIN_TOOLBARITEM;

    Array jglScopes = new Array();
    // One scope per view name. An empty array yields no scopes.
    for (int i = 0; i < views.length; ++i)
      jglScopes.add(new GlobalViewScope(snapinType, views[i]));

    // All done
    Scope scope[] = (Scope[]) Utilities.jglArrayToArray(jglScopes, Scope.class);

    return scope;
  }

  // ==========================================================
  // | static toolbarNamespaceView(...)                       |
  // ==========================================================
  static Scope[] toolbarNamespaceView(String namespace, String[] views)
  {
    // Package up data
    ConsoleOneSnapinType snapinType = Shell.SNAPIN_TOOLBARITEM;

    Array jglScopes = new Array();
    for (int i = 0; i < views.length; ++i)
      jglScopes.add(new NamespaceViewScope(snapinType, namespace, views[i]));

    // All done
    Scope scope[] = (Scope[]) Utilities.jglArrayToArray(jglScopes, Scope.class);

    return scope;
  }

  // ==========================================================
  // | static toolbarMultipleNamespace(...)                   |
  // ==========================================================
  static Scope[] toolbarMultipleNamespace(ObjectEntryCollection oec)
  {
    // Never empty
    D.assert__2(oec.hasNoElements() == false);

    // Package up data
    ConsoleOneSnapinType snapinType = Shell.SNAPIN_TOOLBARITEM;
    // Only the first element's namespace is used, and it stands for the whole selection.
    ObjectEntry oe = oec.getFirstElement();
    String namespaceID = oe.getNamespaceUniqueID();

    Scope[] multiScope = new Scope[1];
    multiScope[0] = new MultiSelectNamespaceScope(snapinType, namespaceID);

    return multiScope;
  } // toolbarMultipleNamespace(...)

  // ==========================================================
  // | static toolbarMultipleType(...)                        |
  // ==========================================================
  static Scope[] toolbarMultipleType(ObjectEntryCollection oec)
  {
    // Never empty
    D.assert__2(oec.hasNoElements() == false);

    // Package up data
    ConsoleOneSnapinType snapinType = Shell.SNAPIN_TOOLBARITEM;

    String namespaceID = oec.getFirstElement().getNamespaceUniqueID();
    // The first element's type stands for all of them. The caller uses this only when every
    // selected type matches.
    String baseType = oec.getFirstElement().getTypeName();

    Scope[] multiScope = new Scope[1];
    multiScope[0] = new MultiSelectNamespaceBaseTypeScope(snapinType,
      namespaceID, baseType);

    return multiScope;
  } // toolbarMultipleType(...)

  // ==========================================================
  // | static addDebugButton(...)                             |
  // ==========================================================
  static void addDebugButton(JButton button)
  {
    // Debug buttons are shown only while D.getTrace() is true. They survive rebuilds and are never
    // shut down.
    debugButtons.add(button);
  }

  // ==========================================================
  // | Constructor                                            |
  // ==========================================================
  ToolBar()
  {
    // Hide the border
    // Set the borders
    setBorderPainted(false);
    // 4 pixels of empty padding on each side replace the painted border.
    setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));
    setFloatable(false);
  }

  // ==========================================================
  // | Static Classes                                         |
  // ==========================================================
  static class SnapinStruct
  {
    // fields
    Snapin snapin = null;
    /**
     * Stays null until getToolBarItem succeeds.
     */
    Component component = null;
    /**
     * Bit 1 adds a separator before the item and bit 2 adds one after it, so 3 means both.
     */
    int buttonSeparator = 0;

    // Constructor
    SnapinStruct(Snapin s)
    {
      snapin = s;
    }
  }
} // class ToolBar
