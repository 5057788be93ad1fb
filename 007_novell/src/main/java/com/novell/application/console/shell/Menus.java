/*
 * Builds the console's Swing menu bar, object popup menus and view popup menus from snapins that
 * the Registry returns for Scopes chosen by the current selection: none, one, or many objects of
 * the same or of different types. Each snapin gives a menu location, a '%'-separated path of menu
 * names, plus its items. An item whose text is "%" marks where later items are inserted, and an
 * item whose text is "-" becomes a separator. Building runs in a fixed order: gather and
 * initialize snapins, place the top-level menus, hang the location items under them, then clean
 * up. The static trackedSnapins array links one menu bar build to the next and to shutDown, which
 * shut down the bar's snapins.
 */
package com.novell.application.console.shell;

import com.novell.application.console.snapin.DefaultMenuItem;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.JMenuPlus;
import com.novell.application.console.snapin.JPopupMenuPlus;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.PopupMenuSnapin;
import com.novell.application.console.snapin.ResultModifier;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.ViewSnapin;
import com.novell.application.console.snapin.context.MenuSnapinContext;
import com.novell.application.console.snapin.context.PopupMenuSnapinContext;
import com.novell.application.console.snapin.context.ViewSnapinContext;
import com.novell.application.console.snapin.scope.Scope;
import com.novell.utility.localization.Loc;
import com.objectspace.jgl.Array;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.StringTokenizer;

import javax.swing.Icon;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JSeparator;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

class Menus
{
	/**
	 * Menu-bar snapins whose initSnapin returned true during the latest getMenuBar call. It is
	 * null until the first call, and each call shuts down the snapins stored here before replacing
	 * the array.
	 */
	private static Array trackedSnapins;

	/**
	 * Creates the menu bar for this main menu.
	 */
	static JMenuBar getMenuBar(
		final ObjectEntryCollection oes,
		final Shell parentShell,
		final String[] defaultNew,
		final ObjectEntry treeSelectedObjectEntry)
	{
		// get rid of old menu snapins
		if (trackedSnapins != null)
		{
			// Shuts down every snapin from the previous menu bar before the new one is built. An
			// exception from one snapin is reported and the loop goes on to the rest.
			for (int i = 0; i < trackedSnapins.size(); i++)
			{
				Snapin s = (Snapin) trackedSnapins.at(i);
				try
				{
					s.shutdownSnapin();
				}
				catch (Exception e)
				{
					D.reportSnapinError(e);
				}
			}
		}
		// A new array rather than a cleared one, so from here on it holds only the snapins that
		// succeed below.
		trackedSnapins = new Array();

		JMenuBar rootMbar = new JMenuBar();

		// set up context
		MenuSnapinContext context =
			new MenuSnapinContext(oes);

		// One init info is shared by the registry lookup and by every initSnapin call below, with
		// tracking switched off.
		InitSnapinInfo info = new InitSnapinInfo(MainShell.getInstance(), Shell.SNAPIN_MENU, context);
		info.setTracking(false);

		Array ms = new Array();

		// Get the menu snapins
		if (oes.hasNoElements())
		{
			// zero
			Scope[] scopes = Scopes.menubarNoSelection(treeSelectedObjectEntry, defaultNew);
			// With nothing selected, the scopes also depend on the tree selection and the
			// defaultNew names.
			ms = Registry.getSnapins(scopes, info);
		}
		else if (oes.hasSingleElement())
		{
			// single
			Scope[] scopes = Scopes.menubar(oes.getFirstElement(), defaultNew);
			ms = Registry.getSnapins(scopes, info);
		}
		else
		{
			// multiple
			boolean sameTypes = true;
			ObjectEntry oe1 = oes.getFirstElement();
			ObjectEntryEnumeration oee = oes.elements();
			ObjectType ot1 = oe1.getObjectType();
			if (ot1 != null)
			{
				// if the object type is null then we treat the object as having different types
				// from all other objects
				while (oee.hasMoreElements())
				{
					ObjectEntry oe2 = oee.next();
					ObjectType ot2 = oe2.getObjectType();
					if (ot2 == null || !ot2.equals(ot1))
					{
						sameTypes = false;
						break;
					}
				}
			}
			else
			{
				sameTypes = false;
			}
			if (sameTypes)
			{
				Scope[] scopes = Scopes.menubarMultipleSameTypes(oes, defaultNew);
				ms = Registry.getSnapins(scopes, info);
			}
			else
			{
				Scope[] scopes = Scopes.menubarMultipleDifferentTypes(oes, defaultNew);
				ms = Registry.getSnapins(scopes, info);
			}
		}

		// keep only the snapins that initialize successfully
		Array at = new Array();
		// A snapin is kept only when initSnapin returns true. If it returns false or throws, it
		// adds no items and is not tracked, so no later shutdown reaches it. Exceptions are
		// reported, not rethrown.
		for (int i = 0; i < ms.size(); i++)
		{
			MenuSnapin s = (MenuSnapin) ms.at(i);
			try
			{
				if (s.initSnapin(info))
				{
					at.add(s);
					trackedSnapins.add(s);
				}
			}
			catch (Exception e)
			{
				D.reportSnapinError(e);
			}
		}

		// Top-level menus must exist before the location pass, because that pass finds its parent
		// menus on the bar by action command. Cleaning runs last so it sees every item.
		addTopLevelMenusToMenuBar(rootMbar, at);
		addLocationMenusToMenuBar(rootMbar, at);

		// Turns "-" items into separators, drops '%' menus and placeholders, and disables
		// top-level menus left empty.
		cleanMenuBar(rootMbar);

		return rootMbar;
	}

	/**
	 * Calls shutdownSnapin on each snapin kept by the latest getMenuBar. Failures are reported and
	 * the loop continues.
	 */
	static void shutDown()
	{
		if (trackedSnapins != null)
		{
			for (int i = 0; i < trackedSnapins.size(); i++)
			{
				Snapin s = (Snapin) trackedSnapins.at(i);
				try
				{
					s.shutdownSnapin();
				}
				catch (Exception e)
				{
					D.reportSnapinError(e);
				}
			}
		}
	}

	/**
	 * Shows the popup menu for this main menu.
	 */
	static void showPopupMenu(
		final ObjectEntryCollection oes,
		final int x,
		final int y,
		final Component invoker,
		Shell parent)
	{
		D.assert__2(oes != null && invoker != null);

		// getViewObjectPopupMenu always returns a popup, possibly empty, which the null check
		// below allows for.
		JPopupMenu popup = getViewObjectPopupMenu(oes, parent);
		D.assert__3(popup != null, "Popup is null in showPopupMenu().");
		if (popup != null)
		{
			// The popup is shown only if at least one component survived cleaning. It appears two
			// pixels right of the given point.
			if (popup.getComponentCount() > 0)
			{
				popup.show(invoker, x + 2, y + 0);
			}
		}
	}

	/**
	 * Tree popup: base snapin items, then a Views submenu for a single selection, "Set as root"
	 * unless rootTree is true, then Properties when page snapins exist. After that the default
	 * item is marked and the menu cleaned.
	 */
	static JPopupMenu getTreeObjectPopupMenu(final ObjectEntryCollection oes, Shell parent, final boolean rootTree)
	{
		JPopupMenu popup = Menus.getBasePopupMenu(oes, parent);

		if (oes.hasNoElements() || oes.hasMultipleElements())
		{
			D.out("Error, tree selection returned 0 or >1 elements, no view popup menu item added.");
		}
		else
		{
			// tree=true makes a chosen view first select this object in the tree, and promote is
			// never offered here.
			JMenu viewMenu = getViewListMenuItem(oes.getFirstElement(), true, false);
			if (viewMenu != null)
			{
				popup.add(viewMenu);
			}
		}

		if (!rootTree)
		{
			JMenuItem setRootItem = new JMenuItem();
			Loc.setText(setRootItem, Resources.getString("SetAsRootPopupMenuItemName"));
			setRootItem.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent actionEvent)
				{
					// The click handler acts only when the collection holds exactly one entry at
					// click time.
					if (oes.hasSingleElement())
					{
						ShellStubs.setAsRoot(oes.getFirstElement());
					}
				}
			});

			popup.add(setRootItem);
		}

		// The Properties item is built every time but added only if Utilities reports page snapins
		// for the selection. Its handler logs and does nothing for empty or multiple selections.
		DefaultMenuItem propertiesItem = new DefaultMenuItem();
		Loc.setText(propertiesItem, Resources.getString("PropertiesPopupMenuItemName"));
		propertiesItem.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent actionEvent)
			{
				if (oes.hasSingleElement())
				{
					ShellStubs.showDetails(oes, false);
				}
				else if (oes.hasNoElements())
				{
					D.out("Trying to show properties with 0 objects selected.");
				}
				else if (oes.hasMultipleElements())
				{
					D.out("Trying to show properties with more than 1 objects selected.");
				}
			}
		});
		if (Utilities.checkForPageSnapins(oes))
		{
			popup.add(propertiesItem);
		}

		// The default item is found by a preorder search, so a DefaultMenuItem nested in a submenu
		// can win over a later top-level one. Marking happens before cleaning here.
		changeDefaultMenuItemUI(getDefaultMenuItem(popup));

		cleanPopupMenu(popup);
		return popup;
	}

	/**
	 * View popup. For a single entry, the view, promote, open and properties items act on the
	 * shortcut's target when the entry is a shortcut that dereferences. Multiple selections get
	 * only the base snapin items.
	 */
	static JPopupMenu getViewObjectPopupMenu(final ObjectEntryCollection oesArg, Shell parent)
	{
		JPopupMenu popup = Menus.getBasePopupMenu(oesArg, parent);

		// views and promote item
		if (oesArg.hasSingleElement())
		{
			boolean isShortcut = false;
			ObjectEntryCollection oes = oesArg;

			ObjectEntry oe = oesArg.getFirstElement();
			if (oe != null
				&& oe.getObjectType().isShortcut())
			{
				isShortcut = true;
				ObjectEntry oeOld = oe;
				// If dereferencing fails, oes stays the original collection, so the items below
				// act on the shortcut entry itself.
				oe = ShellStubs.dereferenceShortcut(oe);
				if (oe != null)
				{
					oes = new DefaultObjectEntryCollection(oe);
				}
				else
				{
					D.out("Error, ObjectEntry is null trying to dereference shortcut for getting view popup menu, using orignal ObjectEntry");
					oe = oeOld;
				}
			}

			// Re-reads the entry from oes, which is either the dereferenced collection or the
			// original one.
			if (oes.hasSingleElement())
			{
				oe = oes.getFirstElement();
			}
			else
			{
				oe = null;
			}
			if (oe != null)
			{
				boolean showViewListAndPromoteItem = false;
				final ObjectEntry oeLocal = oe;
				final ObjectEntryCollection oesLocal = oes;

				// Three cases decide the promote item. A type flagged as container never gets
				// promote. A non-container type that ShellStubs still reports as a container
				// always gets it. Any other entry gets it only if Registry.checkSnapins finds a
				// view snapin for Scopes.viewCheck.
				if (oe.getObjectType().isContainer())
				{
					// containers get no promote item
					showViewListAndPromoteItem = false;
				}
				else
				{
					if (ShellStubs.isContainer(oe))
					{
						// this is a container
						showViewListAndPromoteItem = true;
					}
					else
					{
						// not a container, show the promote item only if a view snapin supports it
						boolean gotIt = false;

						// The check uses a view context that carries the namespace's "Current"
						// filter result modifier, with tracking off on the init info.
						ResultModifier resultModifier = ShellStubs.getFilterResultModifier(oe.getNamespaceUniqueID(), "Current");

						ViewSnapinContext context =
							new ViewSnapinContext(oe, resultModifier);

						InitSnapinInfo info = new InitSnapinInfo(MainShell.getInstance(), Shell.SNAPIN_VIEW, context);
						info.setTracking(false);

						gotIt = Registry.checkSnapins(Scopes.viewCheck(oe), info);
						showViewListAndPromoteItem = gotIt;
					}
				}

				if (showViewListAndPromoteItem)
				{
					// The promote flag makes choosing a view promote the object instead of
					// selecting it in the tree. The Views submenu is null, and skipped, when no
					// view snapin applies.
					JMenu viewSubMenu = getViewListMenuItem(oeLocal, false, true);
					if (viewSubMenu != null)
					{
						popup.add(viewSubMenu);
					}
					DefaultMenuItem promote = new DefaultMenuItem();
					Loc.setText(promote, Resources.getString("PromotePopupMenuItemName"));
					promote.addActionListener(new ActionListener()
					{
						public void actionPerformed(ActionEvent actionEvent)
						{
							ShellStubs.promote(oeLocal);
						}
					});
					popup.add(promote);
				}
				else
				{
					// Without promote, any Views submenu is still offered, and choosing a view
					// selects the object in the tree.
					JMenu viewSubMenu = getViewListMenuItem(oeLocal, false, false);
					if (viewSubMenu != null)
					{
						popup.add(viewSubMenu);
					}
				}

				// Container types get "Set as root", except when reached through a shortcut, and
				// an Open item that selects the container in the tree.
				if (oe.getObjectType().isContainer())
				{
					ObjectEntry od = null;
					if (isShortcut == false)
					{
						JMenuItem setRootItem = new JMenuItem();
						Loc.setText(setRootItem, Resources.getString("SetAsRootPopupMenuItemName"));
						setRootItem.addActionListener(new ActionListener()
						{
							public void actionPerformed(ActionEvent actionEvent)
							{
								ShellStubs.setAsRoot(oeLocal);
							}
						});

						popup.add(setRootItem);
					}

					DefaultMenuItem openContainer = new DefaultMenuItem();
					Loc.setText(openContainer, Resources.getString("OpenPopupMenuItemName"));
					openContainer.addActionListener(new ActionListener()
					{
						public void actionPerformed(ActionEvent actionEvent)
						{
							// oeLocal is still a shortcut only when the earlier dereference
							// failed. The handler tries again at click time and only logs if the
							// target is still null.
							if (oeLocal.getObjectType().isShortcut())
							{
								ObjectEntry oeReal = ShellStubs.dereferenceShortcut(oeLocal);
								if (oeReal == null)
								{
									D.out("Error, shorcut returned null for real oe for " + oeLocal.getName());
								}
								else
								{
									ShellStubs.setTreeSelection(oeReal);
								}
							}
							else
							{
								ShellStubs.setTreeSelection(oeLocal);
							}
						}
					});

					popup.add(openContainer);
				}

				DefaultMenuItem propertiesItem = new DefaultMenuItem();
				Loc.setText(propertiesItem, Resources.getString("PropertiesPopupMenuItemName"));
				propertiesItem.addActionListener(new ActionListener()
				{
					public void actionPerformed(ActionEvent actionEvent)
					{
						if (oesLocal.hasSingleElement())
						{
							ShellStubs.showDetails(oesLocal, false);
						}
						else if (oesLocal.hasNoElements())
						{
							D.out("Trying to show properties with 0 objects selected.");
						}
						else if (oesLocal.hasMultipleElements())
						{
							D.out("Trying to show properties with more than 1 objects selected.");
						}
					}
				});
				// As in the tree popup, Properties is added only when page snapins exist, checked
				// against the possibly dereferenced collection.
				if (Utilities.checkForPageSnapins(oesLocal))
				{
					popup.add(propertiesItem);
				}
			}
		}

		changeDefaultMenuItemUI(getDefaultMenuItem(popup));

		cleanPopupMenu(popup);
		return popup;
	}

	// Caller responsible for cleaning.
	static JPopupMenu getBasePopupMenu(final ObjectEntryCollection oesArg, Shell parent)
	{
		if (oesArg.hasNoElements())
		{
			D.assert__3(false, "No ObjectEntryies in array passed to getPopupMenu(), returning empty popup menu.");
			return new JPopupMenuPlus();
		}

		ObjectEntryCollection oes = oesArg;

		// The popup context carries both the selected entries and the current tree selection.
		PopupMenuSnapinContext context =
			new PopupMenuSnapinContext(oes, ShellStubs.getTreeSelection());

		InitSnapinInfo info = new InitSnapinInfo(MainShell.getInstance(), Shell.SNAPIN_POPUP_MENU, context);

		Array ms;

		// Get the menu snapins
		if (oes.hasMultipleElements())
		{
			Scope[] scopes = null;

			boolean sameTypes = true;
			ObjectEntry oe1 = oes.getFirstElement();
			ObjectEntryEnumeration oee = oes.elements();
			ObjectType ot1 = oe1.getObjectType();
			if (ot1 != null)
			{
				// if the object type is null then we treat the object as having different types
				// from all other objects
				while (oee.hasMoreElements())
				{
					ObjectEntry oe2 = oee.next();
					ObjectType ot2 = oe2.getObjectType();
					if (ot2 == null || !ot2.equals(ot1))
					{
						sameTypes = false;
						break;
					}
				}
			}
			else
			{
				sameTypes = false;
			}

			if (sameTypes)
			{
				scopes = Scopes.popupMenuMultipleSameTypes(oes);
				ms = Registry.getSnapins(scopes, info);
			}
			else
			{
				scopes = Scopes.popupMenuMultipleDifferentTypes(oes);
				ms = Registry.getSnapins(scopes, info);
			}
			// Each snapin is wrapped in a TaggedSnapin so both popup builders read the snapin and
			// an optional icon in the same way.
			Array tms = new Array();
			for (int i = 0; i < ms.size(); i++)
			{
				tms.add(new TaggedSnapin((PopupMenuSnapin) ms.at(i), null));
			}
			ms = tms;
		}
		else
		{
			// one selection
			ObjectEntry oe = oes.getFirstElement();

			// tag each snapin with the unscaled icon
			Icon unscaled = null;

			// A shortcut's own snapins come first, and the snapins for its target are appended
			// after them, so both sets add items.
			ms = Registry.getSnapins(Scopes.singleSelectionPopupMenu(oe), info);
			if (oe.getObjectType().isShortcut())
			{
				combine(ms, getDereferencedPopupMenuSnapins(oe));
			}

			Array tms = new Array();
			for (int i = 0; i < ms.size(); i++)
			{
				tms.add(new TaggedSnapin((PopupMenuSnapin) ms.at(i), unscaled));
			}
			ms = tms;
			D.assert__2(oe != null);
		}

		JPopupMenuPlus rootPopup = new JPopupMenuPlus();
		// view=false adds the Actions menu, which the later step appends after the other top-level
		// items.
		addTopLevelMenusToPopupMenu(rootPopup, ms, false);
		addLocationMenusToPopupMenu(rootPopup, ms);

		return rootPopup;
	}

	/**
	 * Popup for a view itself: the context has an empty entry collection and the tree selection,
	 * and view=true leaves out the Actions menu. Here cleaning runs before the default item is
	 * marked.
	 */
	static JPopupMenu getViewPopupMenu(String namespaceUniqueID, String viewID)
	{
		PopupMenuSnapinContext context =
			new PopupMenuSnapinContext(new DefaultObjectEntryCollection(new ObjectEntry[] {}),
			ShellStubs.getTreeSelection());
		InitSnapinInfo info = new InitSnapinInfo(MainShell.getInstance(), Shell.SNAPIN_POPUP_MENU, context);

		// tag each snapin with the unscaled icon
		Icon unscaled = null;

		Array ms = Registry.getSnapins(Scopes.viewPopupMenu(namespaceUniqueID, viewID), info);

		Array tms = new Array();
		for (int i = 0; i < ms.size(); i++)
		{
			tms.add(new TaggedSnapin((PopupMenuSnapin) ms.at(i), unscaled));
		}
		ms = tms;

		JPopupMenuPlus rootPopup = new JPopupMenuPlus();
		addTopLevelMenusToPopupMenu(rootPopup, ms, true);
		addLocationMenusToPopupMenu(rootPopup, ms);
		cleanPopupMenu(rootPopup);
		changeDefaultMenuItemUI(getDefaultMenuItem(rootPopup));

		return rootPopup;
	}

	/**
	 * Get the default menu item, if any, for the popup menu.
	 * Returns the first menu item in a preorder traversal that is the default menu item
	 * and isn't a menu.
	 */
	static DefaultMenuItem getDefaultMenuItem(JPopupMenu popup)
	{
		DefaultMenuItem def = null;
		// Preorder search. A submenu is searched fully before later siblings, and plain JMenuItems
		// and separators are passed over. For example, [Item, Menu{DefaultX}, DefaultY] yields
		// DefaultX.
		for (int i = 0; i < popup.getComponentCount(); i++)
		{
			Component c = popup.getComponent(i);
			if (c instanceof JMenu)
			{
				def = getDefaultMenuItem((JMenu) c);
				if (def != null)
				{
					break;
				}
			}
			else if (c instanceof DefaultMenuItem)
			{
				def = (DefaultMenuItem) c;
				break;
			}
		}
		return def;
	}

	/**
	 * delete_=true also removes '%' placeholder items left inside the menu.
	 */
	static void cleanViewMenu(JMenu menu)
	{
		cleanMenu(menu, true);
	}

	private static DefaultMenuItem getDefaultMenuItem(JMenu menu)
	{
		DefaultMenuItem def = null;
		// Same preorder search as the popup version, over a menu's own components.
		for (int i = 0; i < menu.getMenuComponentCount(); i++)
		{
			Component c = menu.getMenuComponent(i);
			if (c instanceof JMenu)
			{
				def = getDefaultMenuItem((JMenu) c);
				if (def != null)
				{
					break;
				}
			}
			else if (c instanceof DefaultMenuItem)
			{
				def = (DefaultMenuItem) c;
				break;
			}
		}
		return def;
	}

	private static void changeDefaultMenuItemUI(DefaultMenuItem defaultItem)
	{
		if (defaultItem != null)
		{
			// Adds bold to the item's font, or italic if the font is already bold, keeping its
			// family and size. A null item is ignored.
			Font fold = defaultItem.getFont();
			if (fold.isBold())
			{
				defaultItem.setFont(new Font(fold.getName(), fold.getStyle() | Font.ITALIC, fold.getSize()));
			}
			else
			{
				defaultItem.setFont(new Font(fold.getName(), fold.getStyle() | Font.BOLD, fold.getSize()));
			}
		}
	}

	/**
	 * Looks up popup snapins for a shortcut's target, with a context built on the target. A null
	 * target is logged and gives an empty array, so combine adds nothing.
	 */
	private static Array getDereferencedPopupMenuSnapins(ObjectEntry oe)
	{
		ObjectEntry oeDeref = ShellStubs.dereferenceShortcut(oe);
		if (oeDeref == null)
		{
			D.out("Dereferenced shortcut is null while getting popup menus for " + oe.getName());
			return new Array();
		}
		else
		{
			ObjectEntryCollection oes2 = new DefaultObjectEntryCollection(oeDeref);

			PopupMenuSnapinContext context =
				new PopupMenuSnapinContext(new DefaultObjectEntryCollection(oeDeref),
				ShellStubs.getTreeSelection());
			InitSnapinInfo info = new InitSnapinInfo(MainShell.getInstance(), Shell.SNAPIN_POPUP_MENU, context);
			return Registry.getSnapins(Scopes.singleSelectionPopupMenu(oeDeref), info);
		}
	}

	private static void combine(Array a1, Array a2)
	{
		// Appends a2's elements to a1 in order, changing a1. Duplicates are kept.
		for (int i = 0; i < a2.size(); i++)
		{
			a1.add(a2.at(i));
		}
	}

	/**
	 * Popup cleanup in four steps: turn "-" items into separators (recursing into submenus), strip
	 * leading and trailing separators, collapse runs of separators, and drop '%' menus and an
	 * empty Actions menu while cleaning the other submenus.
	 */
	private static void cleanPopupMenu(JPopupMenu popup)
	{
		// turn any single dash menu instances ("-") into actual separators
		for (int i = 0; i < popup.getComponentCount(); i++)
		{
			Component c = popup.getComponentAtIndex(i);
			if (c instanceof JMenuItem)
			{
				if (c instanceof JMenu)
				{
					// recurse
					fixSeparators((JMenu) c);
				}
				else
				{
					String s = ((JMenuItem) c).getText();
					if (s.equals("-"))
					{
						// Removing and inserting at the same index keeps the loop index pointing
						// at the new separator.
						popup.remove(i);
						JSeparator sep = new JSeparator();
						popup.insert(sep, i);
					}
				}
			}
		}

		// get rid of beginning and ending separators
		if (popup.getComponentCount() > 0)
		{
			Component c = popup.getComponentAtIndex(0);
			// Index 0 is re-read after each removal, and the loop stops once the popup is empty or
			// starts with a non-separator.
			while (c != null && isSeparator(c))
			{
				popup.remove(0);
				c = null;
				if (popup.getComponentCount() > 0)
				{
					c = popup.getComponentAtIndex(0);
				}
			}
		}
		if (popup.getComponentCount() > 0)
		{
			Component c = popup.getComponentAtIndex(popup.getComponentCount() - 1);
			while (c != null && isSeparator(c))
			{
				popup.remove(popup.getComponentCount() - 1);
				c = null;
				if (popup.getComponentCount() > 0)
				{
					c = popup.getComponentAtIndex(popup.getComponentCount() - 1);
				}
			}
		}

		// remove adjacent separators
		boolean pastSep = false;
		// pastSep records whether the previous kept component was a separator. For [A, sep, sep,
		// B], the second separator is removed and i-- revisits the slot, now holding B.
		for (int i = 0; i < popup.getComponentCount(); i++)
		{
			Component c = popup.getComponentAtIndex(i);
			if (isSeparator(c))
			{
				if (pastSep)
				{
					popup.remove(i);
					i--;
				}
				pastSep = true;
				continue;
			}
			pastSep = false;
			if (c instanceof JMenu)
			{
				// get rid of '%' top-level menus (those places in the menu
				// location string where snapins put their insert point '%' but have
				// no more menus

				JMenu m = (JMenu) c;
				String s = m.getText();
				// if the text is '%' we have to get rid of the top level and remove
				// all of it's sub menus
				if (s.equals("%"))
				{
					// A top-level menu titled "%" is dropped along with everything under it.
					popup.remove(i);
					i--;
				}
				else if (m.getMenuComponentCount() == 0
					&& m.getActionCommand() != null
					&& m.getActionCommand().equals("Actions"))
				{
					popup.remove(i);
					i--;
				}
				else
				{
					// Submenus of a popup are cleaned with delete_=false, so only their separators
					// are tidied there.
					cleanMenu(m, false);
				}
			}
		}
	}

	/**
	 * Two passes. First, "-" items become separators in every menu. Then '%' top-level menus are
	 * removed and the rest are cleaned with delete_=true.
	 */
	private static void cleanMenuBar(JMenuBar menuBar)
	{
		// turn any single dash menu instances ("-") into actual separators
		for (int i = 0; i < menuBar.getMenuCount(); i++)
		{
			Component c = menuBar.getMenu(i);
			fixSeparators((JMenu) c);
		}

		// remove the top-level menus that are '%'s and
		// disable any top-level menus that have no sub-menus left on them
		for (int i = 0; i < menuBar.getMenuCount(); i++)
		{
			JMenu menu = menuBar.getMenu(i);

			// get rid of '%' top-level menus (those places in the menu
			// location string where snapins put their insert point '%' but have
			// no more menus
			String s = menu.getText();
			// if the text is '%' we have to get rid of the top level and remove
			// all of it's sub menus
			if (s.equals("%"))
			{
				menuBar.remove(i);
				// Steps back so the menu that shifted into slot i is checked too.
				i--;
			}
			else
			{
				cleanMenu(menu, true);

				// disable any top-level menus that no longer have sub
				// items on them
				if (menu.getMenuComponentCount() == 0)
				{
					menu.setEnabled(false);
				}
			}
		}
	}

	/**
	 * Recursively replaces each "-" item with a separator at the same index, so the loop index
	 * stays valid.
	 */
	private static void fixSeparators(JMenu menu)
	{
		for (int i = 0; i < menu.getMenuComponentCount(); i++)
		{
			Component c = menu.getMenuComponent(i);
			if (c instanceof JMenuItem)
			{
				if (c instanceof JMenu)
				{
					// recurse
					fixSeparators((JMenu) c);
				}
				else
				{
					String s = ((JMenuItem) c).getText();
					if (s.equals("-"))
					{
						menu.remove(i);
						menu.insertSeparator(i);
					}
				}
			}
		}
	}

	/**
	 * Trims separators at both ends while stepping over '%' placeholders, collapses adjacent
	 * separators, disables empty submenus and recursively cleans the others with delete_=false.
	 * When delete_ is true, '%' items at this level are removed. A null menu is ignored.
	 */
	private static void cleanMenu(JMenu menu, boolean delete_)
	{
		if (menu == null)
		{
			return;
		}

		// get rid of beginning and ending separators
		if (menu.getMenuComponentCount() > 0)
		{
			// counter moves past placeholders, while a separator at counter is removed. For
			// example, [sep, %, sep, A] becomes [%, A]: index 0 is removed, the '%' is skipped,
			// the separator after it is removed, and A stops the loop.
			int counter = 0;
			Component c = menu.getMenuComponent(counter);
			while (c != null
				&& (isSeparator(c)
				|| isPlaceholder(c)))
			{
				if (isPlaceholder(c))
				{
					counter++;
				}
				else
				{
					menu.remove(counter);
				}
				c = null;
				if (menu.getMenuComponentCount() > counter)
				{
					c = menu.getMenuComponent(counter);
				}
			}
		}
		if (menu.getMenuComponentCount() > 0)
		{
			// The trailing pass mirrors the leading one. For example, [A, sep, %, sep] becomes [A,
			// %]: the last separator is removed, the '%' is skipped, the inner separator is
			// removed, and A stops the loop.
			int counter = menu.getMenuComponentCount() - 1;
			Component c = menu.getMenuComponent(counter);
			while (c != null
				&& (isSeparator(c)
				|| isPlaceholder(c)))
			{
				if (isPlaceholder(c))
				{
					counter--;
				}
				else
				{
					menu.remove(counter--);
				}
				c = null;
				if (menu.getMenuComponentCount() > 0
					&& counter >= 0)
				{
					c = menu.getMenuComponent(counter);
				}
			}
		}

		// remove adjacent separators (allows us to replace unwanted
		// menu items with separators and not worry about double separators)
		boolean pastSep = false;
		for (int i = 0; i < menu.getMenuComponentCount(); i++)
		{
			Component c = menu.getMenuComponent(i);
			if (isSeparator(c))
			{
				if (pastSep)
				{
					menu.remove(i);
					i--;
				}
				pastSep = true;
				continue;
			}
			// wasPastSep lets a removed '%' leave the separator state as it was. So [sep, %, sep]
			// with delete_ true collapses to a single separator.
			boolean wasPastSep = pastSep;
			pastSep = false;
			if (c instanceof JMenuItem)
			{
				if (c instanceof JMenu
					&& c != menu)
				{
					JMenu m = (JMenu) c;
					// An empty submenu is disabled and not recursed into. A non-empty one is
					// cleaned with delete_=false.
					if (m.getMenuComponentCount() == 0)
					{
						m.setEnabled(false);
					}
					else
					{
						cleanMenu(m, false);
					}
				}
				else if (delete_)
				{
					// get rid of the '%' place holder in
					// non-needed places
					JMenuItem m = (JMenuItem) c;
					String s = m.getText();
					if (s.equals("%"))
					{
						menu.remove(i);
						i--;
						// a removed place holder leaves the separator state unchanged
						pastSep = wasPastSep;
					}
				}
			}
		}
	}

	/**
	 * Returns the index of the first item whose text is "%", or the component count if there is
	 * none. Inserting at that index puts items just before the placeholder, or at the end. getItem
	 * returns null for non-item components such as separators.
	 */
	private static int indexOfPlaceHolder(JMenu menu)
	{
		for (int i = 0; i < menu.getMenuComponentCount(); i++)
		{
			JMenuItem mi = menu.getItem(i);
			if (mi != null)
			{
				String s = mi.getText();
				if (s.equals("%"))
				{
					return i;
				}
			}
		}
		return menu.getMenuComponentCount();
	}

	private static void removePlaceHolder(JMenu menu)
	{
		for (int i = 0; i < menu.getMenuComponentCount(); i++)
		{
			JMenuItem mi = menu.getItem(i);
			if (mi != null)
			{
				String s = mi.getText();
				if (s.equals("%"))
				{
					menu.remove(mi);
				}
			}
		}
	}

	private static boolean isSeparator(Component c)
	{
		if (c instanceof JSeparator)
		{
			return true;
		}
		return false;
	}

	/**
	 * True for any JMenuItem, JMenu included, whose text is exactly "%".
	 */
	private static boolean isPlaceholder(Component c)
	{
		if (c instanceof JMenuItem)
		{
			if (((JMenuItem) c).getText().equals("%"))
			{
				return true;
			}
		}
		return false;
	}

	///////////////////////////////////////////////////////////////////////////
	// Menu Bar
	///////////////////////////////////////////////////////////////////////////

	private static void addTopLevelMenusToMenuBar(JMenuBar menuBar, Array menuSnapins)
	{
		Array topMenus2 = new Array();
		Array topMenu = new Array();

		// 1) put top-level menus (those with getMenuLocation()
		// returning ""), sans '%' separators, on menu bar

		// since we may have '%' '%' we have to defer adding items after '%' until
		// all the top level items have been seen and added
		// i.e. Menubar: File, Edit, View, Actions
		//    Menu: A%, X, Y, B%, Z, C
		//    should be: A, B, C
		for (int i = 0; i < menuSnapins.size(); i++)
		{
			MenuSnapin ms = (MenuSnapin) menuSnapins.at(i);
			// idx rises with each deferred insert, so deferred menus keep the order the snapin
			// returned them in.
			int idx = 0;
			String s = "";
			try
			{
				s = ms.getMenuLocation();
			}
			catch (Exception e)
			{
				D.reportSnapinError(e);
			}

			// only add explicitly top-level menus (not ones beginning with '%' etc.)
			if (s.equals(""))
			{
				JMenuItem[] mis2 = new JMenuItem[0];
				try
				{
					mis2 = ms.getMenuItems();
				}
				catch (Exception e)
				{
					D.reportSnapinError(e);
				}
				if (mis2 == null)
				{
					mis2 = new JMenuItem[0];
				}
				boolean found = false;

				for (int j = 0; j < mis2.length; j++)
				{
					// '%' items are never added. A '%' in the first snapin's list (i == 0) defers
					// its later menus to step 3. For example, [File, %, Tools] adds File now and
					// Tools after the menus created in step 2.
					if (mis2[j].getText().equals("%"))
					{
						if (i == 0)
						{
							found = true;
						}
						continue;
					}
					if (mis2[j] instanceof JMenu)
					{
						// Each menu is recorded in topMenu before the duplicate check, which is
						// why addToMenuUnlessExists skips the identical object.
						topMenu.add(mis2[j]);
						if (found)
						{
							topMenus2.insert(idx++, mis2[j]);
						}
						else
						{
							addToMenuUnlessExists(topMenu, menuBar, (JMenu) mis2[j]);
						}
					}
					else
					{
						D.assert__3(false, "Error! JMenuItem returned from main menu snapin not a JMenu");
					}
				}
			}
		}

		// 2) Put top-level menus (those with location "Foo%Bar%Baz")
		// on menu bar in top-level menus returned from step 1.
		for (int i = 0; i < menuSnapins.size(); i++)
		{
			MenuSnapin ms = (MenuSnapin) menuSnapins.at(i);
			String s = "";
			try
			{
				s = ms.getMenuLocation();
				// A location of exactly "Actions" is treated as "File%Actions" in both menu bar
				// passes, so the first token becomes "File".
				if (s.equals("Actions"))
				{
					s = "File%" + s;
				}
			}
			catch (Exception e)
			{
				D.reportSnapinError(e);
			}

			if (!s.equals(""))
			{
				StringTokenizer st = new StringTokenizer(s, "%");

				if (st.hasMoreTokens())
				{
					// find or create top level menu

					String key = st.nextToken();

					JMenu mi = null;

					// if we couldn't find the top-level menu, add it
					boolean found = false;
					// Existing top-level menus are matched by action command. A new JMenuPlus is
					// recorded and appended to the bar when there is no match.
					for (int k = 0; !found && k < topMenu.size(); k++)
					{
						mi = (JMenu) topMenu.at(k);
						if (mi.getActionCommand().equals(key))
						{
							found = true;
						}
					}
					if (!found)
					{
						mi = new JMenuPlus(key);
						topMenu.add(mi);
						menuBar.add(mi);
					}
				}
			}
		}

		// 3) now add the top level menus that were deferred due to '%' 'something' '%'
		for (int i = 0; i < topMenus2.size(); i++)
		{
			addToMenuUnlessExists(topMenu, menuBar, (JMenu) topMenus2.at(i));
		}
	}

	/**
	 * If another menu in menuArray has the same non-empty action command, the new menu's
	 * components are added to that menu, which takes them out of newItem, and newItem is not put
	 * on the bar. Otherwise newItem is appended to the bar.
	 */
	private static void addToMenuUnlessExists(Array menuArray, JMenuBar menuBar, JMenu newItem)
	{
		// check for duplicates
		boolean dup = false;
		for (int j = 0; !dup && j < menuArray.size(); j++)
		{
			JMenu item = (JMenu) menuArray.at(j);
			if (item != newItem
				&& item.getActionCommand() != null
				&& !item.getActionCommand().equals("")
				&& item.getActionCommand().equals(newItem.getActionCommand()))
			{
				dup = true;

				Component[] cs = newItem.getMenuComponents();
				for (int k = 0; k < cs.length; k++)
				{
					item.add(cs[k]);
				}
			}
		}

		// if not a dup add the new item
		if (!dup)
		{
			menuBar.add(newItem);
		}
	}

	/**
	 * For each snapin with a non-empty location, the first token selects or creates a top-level
	 * menu on the bar. Each further token selects or creates a submenu below the previous one, and
	 * the snapin's items are then placed in the last menu reached.
	 */
	private static void addLocationMenusToMenuBar(JMenuBar rootMbar, Array menuSnapins)
	{
		nextSnapin:
		for (int i = 0; i < menuSnapins.size(); i++)
		{
			MenuSnapin ms = (MenuSnapin) menuSnapins.at(i);
			String s = "";
			try
			{
				s = ms.getMenuLocation();
				if (s.equals("Actions"))
				{
					s = "File%" + s;
				}
			}
			catch (Exception e)
			{
				D.reportSnapinError(e);
			}

			// we already did top-level menus in the first round,
			// we'll look for subsequent menus in this round
			if (!s.equals(""))
			{
				JMenuItem[] mis = new JMenuItem[0];
				try
				{
					mis = ms.getMenuItems();
				}
				catch (Exception e)
				{
					D.reportSnapinError(e);
				}
				if (mis == null)
				{
					mis = new JMenuItem[0];
				}
				StringTokenizer st = new StringTokenizer(s, "%");

				if (st.hasMoreTokens())
				{
					// find or create top level menu
					String key = st.nextToken();
					JMenu topLevel = null;

					int count = rootMbar.getMenuCount();
					for (int j = 0; j < count; j++)
					{
						topLevel = rootMbar.getMenu(j);
						if (topLevel.getActionCommand().equals(key))
						{
							break;
						}
						topLevel = null;
					}
					if (topLevel == null)
					{
						topLevel = new JMenuPlus(key);
						rootMbar.add(topLevel);
					}

					// justInsert stays true until the first sub-token is handled. A submenu
					// created directly under the top-level menu goes before its '%' placeholder,
					// while deeper submenus are appended.
					JMenu higherTopLevel = topLevel;
					boolean justInsert = true;

					// walk and create any subcascading menus
					while (st.hasMoreTokens())
					{
						s = st.nextToken();
						key = s;

						topLevel = null;

						count = higherTopLevel.getMenuComponentCount();
						for (int j = 0; j < count; j++)
						{
							if (higherTopLevel.getItem(j) != null)
							{
								JMenuItem mi = higherTopLevel.getItem(j);
								if (mi.getActionCommand().equals(key))
								{
									if (mi instanceof JMenu)
									{
										topLevel = (JMenu) mi;
										break;
									}
									else
									{
										// A path token that matches a plain item instead of a
										// submenu makes the location invalid. The whole snapin is
										// skipped and none of its items are added.
										D.assert__3(false, "Invalid menu location in snapin " + ms.getSnapinName());
										continue nextSnapin;
									}
								}
								topLevel = null;
							}
						}

						if (topLevel == null)
						{
							topLevel = new JMenuPlus(key);
							if (justInsert)
							{
								higherTopLevel.insert(topLevel, indexOfPlaceHolder(higherTopLevel));
							}
							else
							{
								higherTopLevel.add(topLevel);
							}
						}
						higherTopLevel = topLevel;

						if (justInsert)
						{
							justInsert = false;
						}
					}

					// add menu items at the '%' placeHolder if only one token at the the top level menu
					if (justInsert)
					{
						JMenu parent = higherTopLevel;   // the last cascading menu

						int j = indexOfPlaceHolder(higherTopLevel);

						// add any appropriate menu items to the action menu
						for (int k = 0; mis != null && k < mis.length; k++)
						{
							parent.insert(mis[k], j++);
						}
					}
					// add at the end if cascading menus
					else
					{
						JMenu parent = higherTopLevel;

						// add any appropriate menu items to the action menu
						for (int k = 0; mis != null && k < mis.length; k++)
						{
							parent.add(mis[k]);
						}
					}
				}
				else
				{
					// Reached only when the location has no tokens, for example "%%".
					D.assert__3(false, "Invalid menu location in snapin " + ms.getSnapinName());
				}
			}
		}
	}

	///////////////////////////////////////////////////////////////////////////
	// Popup Menu
	///////////////////////////////////////////////////////////////////////////

	private static void addTopLevelMenusToPopupMenu(JPopupMenu rootPopup, Array menuSnapins, boolean view)
	{
		Array topMenus2 = new Array();
		Array topMenu = new Array();

		if (!view)
		{
			JMenu action = new JMenuPlus();
			Loc.setText(action, Resources.getString("ActionsMenuItemName"));
			action.setActionCommand("Actions");
			topMenu.add(action);
			topMenus2.add(action);
		}

		// 1) put top-level menus (those with getMenuLocation()
		// returning ""), sans '%' separators, on menu bar

		// since we may have '%' '%' we have to defer adding items after '%' until
		// all the top level items have been seen and added
		// i.e. Menubar: File, Edit, View, Actions
		//    Menu: A%, X, Y, B%, Z, C
		//    should be: A, B, C
		for (int i = 0; i < menuSnapins.size(); i++)
		{
			PopupMenuSnapin ms = ((TaggedSnapin) menuSnapins.at(i)).snapin;
			String s = "";
			try
			{
				s = ms.getMenuLocation();
			}
			catch (Exception e)
			{
				D.reportSnapinError(e);
			}
			// only add explicitly top-level menus (not ones beginning with '%' etc.)
			if (s.equals(""))
			{
				JMenuItem[] mis2 = new JMenuItem[0];
				try
				{
					mis2 = ms.getMenuItems();
				}
				catch (Exception e)
				{
					D.reportSnapinError(e);
				}
				if (mis2 == null)
				{
					mis2 = new JMenuItem[0];
				}
				boolean found = false;
				for (int j = 0; j < mis2.length; j++)
				{
					// A tagged icon, when present, is set on every item with the text placed to
					// its right.
					Icon unscaled = ((TaggedSnapin) menuSnapins.at(i)).icon;
					if (unscaled != null)
					{
						mis2[j].setIcon(unscaled);
						mis2[j].setHorizontalTextPosition(JMenuItem.RIGHT);
					}

					if (mis2[j].getText().equals("%"))
					{
						if (i == 0)
						{
							found = true;
						}
						continue;
					}
					topMenu.add(mis2[j]);
					if (found)
					{
						topMenus2.add(mis2[j]);
					}
					else
					{
						rootPopup.add(mis2[j]);
					}
				}
			}
		}

		// 2) Put top-level menus (those with location "Foo%Bar%Baz")
		// on menu bar in top-level menus returned from step 1.
		for (int i = 0; i < menuSnapins.size(); i++)
		{
			PopupMenuSnapin ms = ((TaggedSnapin) menuSnapins.at(i)).snapin;
			String s = "";
			try
			{
				s = ms.getMenuLocation();
			}
			catch (Exception e)
			{
				D.reportSnapinError(e);
			}
			if (!s.equals(""))
			{
				StringTokenizer st = new StringTokenizer(s, "%");

				if (st.hasMoreTokens())
				{
					// find or create top level menu

					String key = st.nextToken();

					JMenuItem mi = null;

					// if we couldn't find the top-level menu, add it
					boolean found = false;
					// Only JMenu entries of topMenu are matched against the first token. Plain
					// items with the same name are passed over.
					for (int k = 0; !found && k < topMenu.size(); k++)
					{
						mi = (JMenuItem) topMenu.at(k);
						if (mi instanceof JMenu
							&& ((JMenu) mi).getActionCommand().equals(key))
						{
							found = true;
						}
					}
					if (!found)
					{
						mi = new JMenuPlus(key);
						topMenu.add(mi);
						rootPopup.add(mi);
					}
				}
			}
		}

		// 3) now add the top level menus that were deferred due to '%' 'something' '%'
		for (int i = 0; i < topMenus2.size(); i++)
		{
			rootPopup.add((JMenuItem) topMenus2.at(i));
		}
	}

	/**
	 * Same placement as addLocationMenusToMenuBar, except that top-level menus are searched among
	 * the popup's JMenu components and "Actions" is not remapped.
	 */
	private static void addLocationMenusToPopupMenu(JPopupMenu rootPopup, Array taggedSnapins)
	{
		nextSnapin:
		for (int i = 0; i < taggedSnapins.size(); i++)
		{
			PopupMenuSnapin ms = ((TaggedSnapin) taggedSnapins.at(i)).snapin;
			String s = "";
			try
			{
				s = ms.getMenuLocation();
			}
			catch (Exception e)
			{
				D.reportSnapinError(e);
			}
			if (!s.equals(""))
			{
				JMenuItem[] mis = new JMenuItem[0];
				try
				{
					mis = ms.getMenuItems();
				}
				catch (Exception e)
				{
					D.reportSnapinError(e);
				}
				if (mis == null)
				{
					mis = new JMenuItem[0];
				}
				for (int q = 0; q < mis.length; q++)
				{
					Icon unscaled = ((TaggedSnapin) taggedSnapins.at(i)).icon;
					if (unscaled != null)
					{
						mis[q].setIcon(unscaled);
						mis[q].setHorizontalTextPosition(JMenuItem.RIGHT);
					}
				}
				StringTokenizer st = new StringTokenizer(s, "%");

				if (st.hasMoreTokens())
				{
					// find or create top level menu
					String key = st.nextToken();
					JMenu topLevel = null;

					int count = rootPopup.getComponentCount();
					for (int j = 0; j < count; j++)
					{
						// Non-menu popup components are skipped, and topLevel is reset after each
						// miss so that it is non-null only on a match.
						if (rootPopup.getComponentAtIndex(j) instanceof JMenu)
						{
							topLevel = (JMenu) rootPopup.getComponent(j);
							if (topLevel.getActionCommand().equals(key))
							{
								break;
							}
						}
						topLevel = null;
					}
					if (topLevel == null)
					{
						topLevel = new JMenuPlus(key);
						rootPopup.add(topLevel);
					}

					JMenu higherTopLevel = topLevel;
					boolean justInsert = true;

					// walk and create any subcascading menus
					while (st.hasMoreTokens())
					{
						s = st.nextToken();
						key = s;

						topLevel = null;

						count = higherTopLevel.getMenuComponentCount();
						for (int j = 0; j < count; j++)
						{
							if (higherTopLevel.getItem(j) != null)
							{
								JMenuItem mi = higherTopLevel.getItem(j);
								if (mi.getActionCommand().equals(key))
								{
									if (mi instanceof JMenu)
									{
										topLevel = (JMenu) mi;
										break;
									}
									else
									{
										D.assert__3(false, "Invalid menu location in snapin " + ms.getSnapinName());
										continue nextSnapin;
									}
								}
								topLevel = null;
							}
						}

						if (topLevel == null)
						{
							topLevel = new JMenuPlus(key);
							if (justInsert)
							{
								higherTopLevel.insert(topLevel, indexOfPlaceHolder(higherTopLevel));
							}
							else
							{
								higherTopLevel.add(topLevel);
							}
						}
						higherTopLevel = topLevel;

						if (justInsert)
						{
							justInsert = false;
						}
					}

					// add menu items at the '%' placeHolder if only one token at the the top level menu
					if (justInsert)
					{
						JMenu parent = higherTopLevel;   // the last cascading menu

						int j = indexOfPlaceHolder(higherTopLevel);

						// add any appropriate menu items to the action menu
						for (int k = 0; mis != null && k < mis.length; k++)
						{
							parent.insert(mis[k], j++);
						}
					}
					// add at the end if cascading menus
					else
					{
						JMenu parent = higherTopLevel;

						// add any appropriate menu items to the action menu
						for (int k = 0; mis != null && k < mis.length; k++)
						{
							parent.add(mis[k]);
						}
					}
				}
				else
				{
					D.assert__3(false, "Invalid menu location in snapin " + ms.getSnapinName());
				}
			}
		}
	}

	/**
	 * Returns a "Views" menu only if Registry.checkSnapins finds at least one view snapin for the
	 * entry, and null otherwise. Its items are built on first selection, one per view snapin with
	 * a non-null unique ID and a non-empty menu name, each using that ID as its action command.
	 */
	private static JMenu getViewListMenuItem(final ObjectEntry oeArg, final boolean tree, final boolean promote)
	{
		final JMenuPlus ret = new JMenuPlus();
		Loc.setText(ret, Resources.getString("ViewsPopupMenuItemName"));
		ret.setName("Views");

		final ObjectEntry oe = oeArg;

		ResultModifier resultModifier = ShellStubs.getFilterResultModifier(oeArg.getNamespaceUniqueID(), "Current");
		ViewSnapinContext context =
			new ViewSnapinContext(oe, resultModifier);
		final InitSnapinInfo info = new InitSnapinInfo(null, null, context);
		info.setTracking(false);

		final Scope[] scopes = Scopes.view(oe);

		boolean gotOne = Registry.checkSnapins(scopes, info);
		if (gotOne)
		{
			// the view items are built the first time the menu is selected
			ret.setRealMenuListener(new MenuListener()
			{
				boolean added = false;

				public void menuCanceled(MenuEvent event)
				{
				}

				public void menuDeselected(MenuEvent event)
				{
				}

				public void menuSelected(MenuEvent event)
				{
					// added becomes true only after every item is built. If building throws, it
					// stays false and the next selection tries again. The finally block restores
					// the default cursor either way.
					if (!added)
					{
						try
						{
							ShellStubs.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
							Array/*<ViewSnapin>*/ views = Registry.getSnapins(scopes, info);
							Array/*<JMenuItem>*/ items = new Array();
							int count = 0;
							for (int k = 0; k < views.size(); k++)
							{
								ViewSnapin snapin = (ViewSnapin) views.at(k);
								final String id = snapin.getUniqueID();
								String text = "";
								try
								{
									text = snapin.getViewMenuName();
								}
								catch (Exception e)
								{
									D.reportSnapinError(e);
								}
								if (id != null && text != null && !text.equals(""))
								{
									count++;
									JMenuItem mi = new JMenuItem();
									Loc.setText(mi, text);
									mi.setActionCommand(id);
									items.add(mi);
									mi.addActionListener(new ActionListener()
									{
										public void actionPerformed(ActionEvent actionEvent)
										{
											// The tree and non-promote cases both select the
											// object in the tree and then switch to the chosen
											// view. The promote case promotes the object first
											// instead.
											if (tree)
											{
												ShellStubs.setTreeSelection(oe);
												ShellStubs.setCurrentView(id);
											}
											else
											{
												if (promote)
												{
													ShellStubs.promote(oe);
													ShellStubs.setCurrentView(id);
												}
												else
												{
													ShellStubs.setTreeSelection(oe);
													ShellStubs.setCurrentView(id);
												}
											}
										}
									});
									ret.add(mi);
								}
							}
							added = true;
						}
						finally
						{
							ShellStubs.setCursor(Cursor.getDefaultCursor());
						}
					}
				}
			});

			return ret;
		}
		else
		{
			return null;
		}
	}

}
