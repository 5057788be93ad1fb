package com.novell.application.console.shell;

import com.novell.application.console.snapin.ExtendedViewSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.ResultModifier;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.ViewSnapin;
import com.novell.application.console.snapin.ViewSnapinRev2;
import com.novell.application.console.snapin.context.ViewSnapinContext;
import com.novell.application.console.snapin.scope.GlobalScope;
import com.novell.application.console.snapin.scope.NamespaceContainerTypesScope;
import com.novell.application.console.snapin.scope.NamespaceLeafTypesScope;
import com.novell.application.console.snapin.scope.NamespaceScope;
import com.novell.application.console.snapin.scope.NamespaceTreeObjectsScope;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;
import com.novell.utility.localization.Loc;
import com.objectspace.jgl.Array;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyListener;
import java.util.Hashtable;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JPanel;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.SwingConstants;

/** Manages the currently selected view snapin's view, as well as all
 * the View menu items.
 */
class ViewManager 
{
	/** Value stored in rememberedView when there was no current view.
	 * It cannot be null, because null means nothing has been remembered.
	 */
	private static final String NULL_NAME = "null";

	/// The last view snapin which was being displayed. May be equal to currentViewSnapin
	private ViewSnapin lastViewSnapin = null;

	/// The currently selected view snapin to be displayed on the main UI
	private ViewSnapin currentViewSnapin = null;

	/// The view corresponding to the current view snapin.
	private Component currentView = null;

	/// The context in which the current view snapin is displaying.
	private ViewSnapinContext currentViewContext = null;

	/// The JMenu of this frames View menu. If null, we won't use a menu.
	private JMenu viewMenu;

	/// A hashtable of all the views which are contributed by view snapins.
	/// Key == snapin unique ID, Value == Snapin
	/// NOTE: Multiple snapins can be registered for one object type.
	private Hashtable viewSnapins = new Hashtable();

	/// The listener associated with the view menu.
	private ViewMenuListener viewMenuListener;

	/// An Array of all JRadioButtonMenuItems in the view menu.
	/// One item for each view snapin.
	private Array viewMenuItems;

	/** Use to see if anything changed between selections.  Avoids a full menu refresh, if nothing
	 * changed, at the expense of an array of pointers to snapins
	 */
	private Array lastViewSnapinArray;

	/// The button group which manages all the view menu items.
	private ButtonGroup buttonGroup;

	/// Whether the description bar was shown when the view was last built.
	private boolean bLastDisplayViewTitle;

	/**
	 * Null means rememberView() has not run yet. NULL_NAME means it ran while no view was current.
	 * Any other value is the unique ID of the view to restore.
	 */
	private String rememberedView;

	/** Key listeners to be added to the views of view snapins.
	 * The key for this hashtable is the view unique element name,
	 * The value is an array of key listeners.
	 */
	private Hashtable keyListeners;

	/** A hashtable which remembers the view last chosen for 
	 * a particular namespace and object type.  Key == DefaultViews:[namespaceID]:[objectType].
	 * Value == view ID.
	 */
	private Hashtable stickyViews;

	/// The console which contains this ViewManager
	private ConsoleShell console;

	/** Get the JMenu which we use to put view menu items in.
	 * This can be NULL if no view menu exists on the app.
	 */
	JMenu getViewMenu() 
	{
		return viewMenu;
	}

	/** Set the JMenu which we use to put view menu items in.
	 * This can be NULL if no view menu exists on the app.
	 */
	void setViewMenu(JMenu viewMenu) 
	{
		this.viewMenu = viewMenu;
	}

	/** Get a reference to the current view Snapin (the currently selected view Snapin) */
	ViewSnapin getCurrentViewSnapin() 
	{
		return currentViewSnapin;
	}

	/** Get a reference to the Component of the current view. */
	Component getCurrentView() 
	{
		return currentView;
	}

	/** Get a reference to the current view snapin which we should be notified of
	 * user interface enabled busy events on.
	 */
	ViewSnapin getCurrentBusyView() 
	{
		return currentViewSnapin;
	}

	/** A selection has been changed either in the tree or the current view.
	 * Pass the new selection, and if the selection has changed in the current view
	 * (as opposed to the console tree itself), this parameter is true.
	 * Else, this parameter is false.
	 */
	void selectionChanged(ObjectEntryCollection newSelection,
						  boolean bInResultView) 
	{
		// If we are not in the result view, then the selection has changed in the tree.
		if (!bInResultView) 
		{
			treeItemSelected(newSelection);
		} 
		else 
		{
			// The selection has just changed in the result view.
			switchMainUI(newSelection, ShellStubs.getTreeSelection());
		}
	}

	/** Set the current view by unique ID.  
	 * If the view ID is null or not among the currently available views,
	 * then we return false, else we return true.
	 */
	boolean setCurrentView(String viewID) 
	{
		// The assertion only reports the problem. The null check still runs, so a null ID returns
		// false instead of failing.
		D.assert__2(viewID != null);
		if (viewID == null) 
		{
			D.out(
				"Called setCurrentView with the viewName parameter == null.  Doing nothing and returning false.");
			return false;
		} 
		else 
		{
			if ((currentViewSnapin != null)
					&& (viewID.equals(currentViewSnapin.getUniqueID()))) 
			{
				// We have already set this view current, we are done.
				return true;
			}
		}

		// viewSnapins holds only the views contributed for the current tree selection. An ID valid
		// elsewhere returns false here.
		ViewSnapin newViewSnapin = (ViewSnapin) viewSnapins.get(viewID);

		// Make sure this view exists, if not, return false.
		if (newViewSnapin == null) 
		{
			D.out("Trying to select a view which cannot be found.");
			return false;
		}

		// Ok, now we know the view exists and we need to change views.
		console.startWaitCursor();
		try 
		{
			// currentViewSnapin must be set before showView(), which builds whatever this field
			// holds.
			currentViewSnapin = newViewSnapin;
			showView();
			ObjectEntryCollection currentSelection =
				ShellStubs.getCurrentSelections();
			ObjectEntry treeSelection = ShellStubs.getTreeSelection();

			// The sticky key is "DefaultViews:" + namespace ID + ":" + type name. For example,
			// namespace "ns1" and type "User" give "DefaultViews:ns1:User".
			stickyViews.put(
				"DefaultViews:" + treeSelection.getNamespaceUniqueID() + ":" +
					treeSelection.getObjectType().getName(),
				currentViewSnapin.getUniqueID());

			// State 1: the result pane has the focus.
			if (console.getFocusManager().getState() == 1) 
			{
				switchMainUI(currentSelection, treeSelection);
			} 
			else 
			{
				ShellStubs.giveTreeFocus();
			}
		} 
		finally 
		{
			console.endWaitCursor();
		}
		return true;
	}

    /** Refresh the current view in place if it is a ViewSnapinRev2 and the
     * description bar state did not change since it was built.
     * Otherwise, build the view anew.
     */
	void refreshCurrentView() 
	{
		// An in-place refresh keeps the existing panel, so it is only used when the title bar
		// shown matches the current description bar setting. Otherwise the panel is rebuilt by
		// showView().
		if (currentViewSnapin != null) 
		{

			// Only call refresh() on the last ViewSnapinRev2 if it did not change.
			if ((currentViewSnapin instanceof ViewSnapinRev2)
				&& (bLastDisplayViewTitle
					== (ConsoleShell.getDescriptionBarState()))) 
			{
				try 
				{
					if (currentViewContext != null) 
					{
						// The filter active on this view may have changed,
						// so the context object needs a new result modifier.
						ResultModifier rm =
							ShellStubs.getFilterResultModifier(
								ShellStubs
									.getTreeSelection()
									.getNamespaceUniqueID(),
								"Current");
						// The result modifier must be replaced before refresh() so the refresh
						// uses the filter now in effect.
						currentViewContext.setResultModifier(rm);
					}
					((ViewSnapinRev2) currentViewSnapin).refresh();
				} 
				catch (Exception e) 
				{
					D.reportSnapinError(e);
				}

			}
			// Create the view from scratch.
			else 
			{
				showView();
			}
		}
	}

	public void rememberView() 
	{
		// Remember the current view.  
		if (currentViewSnapin == null) 
		{
			rememberedView = ViewManager.NULL_NAME;
		} 
		else 
		{
			rememberedView = currentViewSnapin.getUniqueID();
		}
	}

	/**
	 * Restores rememberedView if the current selection offers it. Otherwise it tries the sticky
	 * view and then the preference view. If none is offered, the current view stays unchanged.
	 */
	public void switchToLastRemembered() 
	{
		D.assert__2(rememberedView != null);
		if (rememberedView == null) 
		{
			return;
		}

		if (rememberedView.equals(ViewManager.NULL_NAME)) 
		{
			D.out(
				"Last remembered view == \"null\", cannot switch view to last remembered");
			return;
		}

		// The sticky and preference lookups both use the tree selection, not the result view
		// selection.
		ObjectEntry treeSelection = ShellStubs.getTreeSelection();
		String prefViewID =
			getDefaultViewUniqueId(
				"DefaultViews:Preference:", treeSelection);
		String stickyViewID =
			(String) stickyViews.get(
				"DefaultViews:"
					+ treeSelection.getNamespaceUniqueID()
					+ ":"
					+ treeSelection.getObjectType().getName());

		// Here is the order that we will try to set
		// the last view.
		// 1. Last remembered view.
		// 2. Sticky view.
		// 3. Preference view.
		//
		if (viewSnapins.containsKey(rememberedView)) 
		{
			setCurrentView(rememberedView);
		} 
		else if ((stickyViewID != null) && (viewSnapins.containsKey(stickyViewID))) 
		{
			setCurrentView(stickyViewID);
		} 
		else if ((prefViewID != null) && (viewSnapins.containsKey(prefViewID))) 
		{
			setCurrentView(prefViewID);
		}
	}

	/** A new element has been selected in the tree.
	 * Get a list of all Snapins and show the new view.
	 */
	private void treeItemSelected(ObjectEntryCollection newSelection) 
	{
		boolean bNewItems;
		console.startWaitCursor();
		try 
		{
			ObjectEntry treeItem = ShellStubs.getTreeSelection();

			InitSnapinInfo initInfo =
				new InitSnapinInfo(null, null, getSnapinContext(treeItem));

			// Turn off snapin tracking for this lookup.
			initInfo.setTracking(false);

			Array snapins = Registry.getSnapins(Scopes.view(treeItem), initInfo);

			// Find out whether the view snapins differ from the last selection.
			bNewItems = false;
			// Elements are compared by reference. Only the identical snapin instances in the same
			// order count as unchanged and skip rebuilding the menu.
			if ((lastViewSnapinArray == null)
				|| (lastViewSnapinArray.size() != snapins.size())) 
			{
				// Not the same array or size.
				bNewItems = true;
			} 
			else 
			{
				// Check each element and see if it did not change.
				for (int i = 0; i < snapins.size(); i++) 
				{
					if (lastViewSnapinArray.at(i) != snapins.at(i)) 
					{
						bNewItems = true;
						break;
					}
				}
			}
			// This is stored even when empty. The next selection that has views then differs in
			// size and rebuilds the menu.
			lastViewSnapinArray = snapins;

			// viewSnapins is emptied here, so setCurrentView() and switchToLastRemembered() find
			// no view until a selection contributes one.
			if (snapins.size() == 0) 
			{
				// No views for this item: clear the menu state and show an empty pane.
				viewMenuItems = new Array();
				viewSnapins = new Hashtable();
				buttonGroup = new ButtonGroup();
				currentViewSnapin = null;
				showView();
			} 
			else if (bNewItems) 
			{
				// Get sticky and user specified preference view (default).
				String prefViewID =
					getDefaultViewUniqueId(
						"DefaultViews:Preference:", treeItem);
				String stickyViewID =
					(String) stickyViews.get(
						"DefaultViews:"
							+ treeItem.getNamespaceUniqueID()
							+ ":"
							+ treeItem.getObjectType().getName());
				
				// All new menu items.
				viewMenuItems = new Array();
				viewSnapins = new Hashtable();
				buttonGroup = new ButtonGroup();

				// The final choice has this priority: last view, then sticky view, then preference
				// view, then the first snapin. A later match cannot override a higher priority
				// already found, because of these flags.
				boolean bUsingSticky = false;
				boolean bUsingLastView = false;

				// Set up viewMenuItems
				for (int i = 0; i < snapins.size(); i++) 
				{
					// Get a snapin out of the list of snapins.
					ViewSnapin currentSnapin = (ViewSnapin) snapins.at(i);
					// The unique ID becomes the menu item's action command, which ViewMenuListener
					// passes back to setCurrentView() as the lookup key.
					String uniqueID = currentSnapin.getUniqueID();

					// Set up view list.
					if (viewSnapins.get(uniqueID) == null) 
					{
						viewSnapins.put(uniqueID, currentSnapin);
					} 
					else 
					{
						D.out(
							"Warning: uniqueIDs of two separate views are the same, ignoring second view named "
								+ uniqueID);
					}

					// Set up menu item for this view snapin.
					String novellViewName = "";
					// If getViewMenuName() throws, the item is still added with an empty name, so
					// one faulty snapin does not drop the whole menu.
					try 
					{
						novellViewName = currentSnapin.getViewMenuName();
					} 
					catch (Exception e) 
					{
						D.reportSnapinError(e);
					}

					AbstractButton newItem =
						NConeFactory.novellJRadioButtonMenuItem(
							new JRadioButtonMenuItem(),
							Loc.removeHotChar(novellViewName),
							"");
					Loc.setText(newItem, novellViewName);

					newItem.setActionCommand(uniqueID);
					viewMenuItems.add(newItem);
					newItem.addItemListener(viewMenuListener);
					buttonGroup.add(newItem);

					// Ensure we don't have a null view.
					if (i == 0) 
					{
						// This is the fallback choice when no last, sticky or preference view
						// matches.
						currentViewSnapin = currentSnapin;
					}

					// Select the current view.  The order is:
					// First snapin, user choosen, then sticky (which overrides
					// just plain user), then the last view.
					if ((bUsingLastView == false)
						&& (bUsingSticky == false)
						&& (prefViewID != null)
						&& (currentSnapin.getUniqueID().compareTo(prefViewID)
							== 0)) 
					{
						currentViewSnapin = currentSnapin;
					}

					// Sticky ID is selected, this overrides any other viewSnapin chosen (using)
					// either the first snapin and the user-specifid preference view.
					if ((bUsingLastView == false)
						&& (stickyViewID != null) 
						&& (currentSnapin.getUniqueID().compareTo(stickyViewID) == 0)) 
					{
						currentViewSnapin = currentSnapin;
						bUsingSticky = true;
					}

					// If our last view is one of the newly contributed, use it.
					if ((lastViewSnapin != null)
						&& ((lastViewSnapin.getUniqueID()
							== currentSnapin.getUniqueID())
							|| ((lastViewSnapin.getUniqueID() != null)
								&& lastViewSnapin.getUniqueID().equals(
									currentSnapin.getUniqueID())))) 
					{
						// This branch is also reached when both unique IDs are null, because the
						// == test matches them before equals() is tried.
						D.out("Using last view");
						currentViewSnapin = currentSnapin;
						bUsingLastView = true;
					}
				}

				// Show the current view.
				showView();

				// Choosing a view for an object records it as the sticky view for that namespace
				// and type. The next visit to the same kind of object prefers it.
				if (currentViewSnapin != null) 
				{
					stickyViews.put(
						"DefaultViews:"
							+ treeItem.getNamespaceUniqueID()
							+ ":"
							+ treeItem.getObjectType().getName(),
						currentViewSnapin.getUniqueID());
				} 
				else 
				{
					D.out(
						"Could not set sticky view, currentViewSnapin == null");
				}
			} 
			else 
			{
				// We have selected an item already seen.
				// So we won't change the menu whatsoever.

				// However, we will still call show view.
				// This will update the title area of the
				// right panel if necessary and rebuild the view.
				showView();
			}

			// This always runs last, so the toolbar, status bar, main menu and View menu reflect
			// the view chosen above.
			switchMainUI(newSelection, treeItem);
		} 
		finally 
		{
			console.endWaitCursor();
		}
	}

	/**
	 * The previous blockEvents value is restored rather than reset to false, so an outer caller
	 * that blocked events keeps them blocked.
	 */
	private void updateRadioButtons() 
	{
		if (currentViewSnapin == null)
		{
			// Right now there are no radio buttons visible.
			return;
		}

		// Block the menu listener while selecting the item, so that
		// selecting it does not switch views again.
		boolean bBlockEvents = viewMenuListener.blockEvents;
		// Without blocking, setSelected(true) fires a SELECTED event, which would call
		// setCurrentView() again from inside a view switch.
		viewMenuListener.blockEvents = true;
		// Go through all JRadioButtonMenuItems and set 
		// the one who's action command corresponds to the current
		// view snapin.
		for (int i = 0; i < viewMenuItems.size(); i++) 
		{
			JRadioButtonMenuItem item =
				(JRadioButtonMenuItem) viewMenuItems.at(i);
			if ((item.getActionCommand() != null)
				&& (item.getActionCommand().equals(currentViewSnapin.getUniqueID()))) 
			{
				// The ButtonGroup clears the previously selected item, so only this item stays
				// selected.
				item.setSelected(true);
			}
		}
		viewMenuListener.blockEvents = bBlockEvents;
	}

	/** Add all items in viewMenuItems to the View menu  */
	private void populateViewMenu() 
	{
		// viewMenuItems has all the current snapins including
		// the currently selected snapin which is reflected by
		// "currentViewSnapin."
		Menus.cleanViewMenu(viewMenu);
		// Items go at the top of the menu in snapin order, followed by one separator.
		int position = 0;
		if (viewMenu != null) 
		{
			for (int i = 0; i < viewMenuItems.size(); i++) 
			{
				JRadioButtonMenuItem item =
					(JRadioButtonMenuItem) viewMenuItems.at(i);
				viewMenu.insert(item, position++);
			}
			viewMenu.insertSeparator(position);
		}

		updateRadioButtons();
	}

	/** From a tree restructuring, selection changed, or simple view change, we switch 
	 the MainUI (menus, toolbars, status bar) to reflect the new items selected.
	 */
	private void switchMainUI(ObjectEntryCollection newSelection, ObjectEntry treeItem) 
	{
		// IDs[0] is the view's own ID, followed by any extended IDs. For example, a view "v" with
		// extended IDs {"a","b"} gives {"v","a","b"}.
		console.startWaitCursor();
		String extendedIDs[] = null;

		// Local copy of the current view snapin.
		ViewSnapin tempViewSnapin = currentViewSnapin;

		// An extended view contributes additional unique IDs.
		if ((tempViewSnapin != null)
			&& (tempViewSnapin instanceof ExtendedViewSnapin)) 
		{
			extendedIDs = ((ExtendedViewSnapin) tempViewSnapin).getExtendedUniqueIDs();
		}

		String IDs[];
		if (extendedIDs != null) 
		{
			// This view is an extended view.
			IDs = new String[extendedIDs.length + 1];
			IDs[0] = tempViewSnapin.getUniqueID();
			for (int i = 0; i < extendedIDs.length; i++) 
			{
				IDs[i + 1] = extendedIDs[i];
			}
		} 
		else 
		{
			// This view does not contribute extended toolbars or menus.
			IDs = new String[1];
			if (tempViewSnapin == null) 
			{
				// No view is selected.
				IDs[0] = null;
			} 
			else 
			{
				IDs[0] = tempViewSnapin.getUniqueID();
			}
		}

		// Guard against a missing view or a snapin that returns a null UniqueID.
		if (IDs[0] == null) 
		{
			// An empty string stands for "no view", and bSelectionsHaveViews is derived from it
			// below.
			IDs[0] = "";
		}

		// Make sure there is something there.
		boolean bSelectionsHaveViews = true;
		if (IDs[0].equals("")) 
		{
			bSelectionsHaveViews = false;
		}

		// Switch toolbar and status bar.		
		ToolBar.switchToolBar(
			newSelection,
			console.getToolBar(),
			IDs,
			treeItem,
			bSelectionsHaveViews);

		StatusBar.switchStatusBar(
			newSelection,
			console.getStatusBar(),
			IDs,
			treeItem,
			bSelectionsHaveViews);

		// Set the main menu.
		console.setMainMenu(
			Menus.getMenuBar(newSelection, console.getShell(), IDs, treeItem));

		// Update the View menu with the new items.
		populateViewMenu();

		console.endWaitCursor();
	}

	/**
	 * Trims the text, then removes every '&', including doubled ones. For example, " Sh&ow &&All "
	 * becomes "Show All". The input must not be null.
	 */
	private static String removeAmpersands(String in) 
	{
		String out = in.trim();
		while (-1 != out.indexOf("&")) 
		{
			String left = out.substring(0, out.indexOf("&"));
			out = left + out.substring(out.indexOf("&") + 1);
		}
		return out;
	}

	/** Remove all key listeners added to the view component by this */
	private void removeViewKeyListeners(Component removeFromView, ViewSnapin viewSnapin) 
	{
		if ((removeFromView != null) && (viewSnapin != null)) 
		{
			removeKeyListeners(removeFromView, viewSnapin.getUniqueID());
		}
	}

	/** Creates the view of currentViewSnapin and shows it in the right pane.
	 * If the view snapin changed, the old one is shut down and the new one initialized.
	 */
	private void showView() 
	{
		// Sequence: deactivate the old view, swap snapins if they differ, build the new view, then
		// install it in the right pane. Each snapin call catches its own exceptions, so one faulty
		// snapin still leaves a pane shown.
		ViewSnapin oldViewSnapin = this.lastViewSnapin;
		Component oldView = this.currentView;
		ViewSnapin newViewSnapin = this.currentViewSnapin;
		Component newViewComponent = null;
		JPanel totalGUI = null;

		if (newViewSnapin != null) 
		{
			try 
			{
				// Allow the old view to go inactive.
				try 
				{
					if (oldView != null) 
					{
						// oldViewSnapin is non-null whenever oldView is. Both are set together at
						// the end of a successful build and cleared together in the no-view
						// branch.
						oldViewSnapin.setInactive(oldView);
					}
				} 
				catch (Exception e) 
				{
					D.reportSnapinError(e);
				}

				// This is a new snapin type, so we need to shutdown the old
				//(if there was one)
				// and then we need to init and create the view with the new one.
				if (oldViewSnapin != newViewSnapin) 
				{
					// Snapin types changed, so shut down old, init new.
					if (oldViewSnapin != null) 
					{
						// Shutdown and init run only when the snapin instance changed, compared by
						// reference. Reselecting the same instance keeps its state and only
						// rebuilds its view.
						try 
						{
							oldViewSnapin.shutdownSnapin();
						} 
						catch (Exception e) 
						{
							D.reportSnapinError(e);
						}
					}

					// Init the new snapin before we display it.
					try 
					{
						newViewSnapin.initSnapin(
							new InitSnapinInfo(
								MainShell.getInstance(),
								Shell.SNAPIN_VIEW));
					} 
					catch (Exception e) 
					{
						D.reportSnapinError(e);
					}
				}

				// The view is busy while it is being created.
				ShellStubs.setBusy(newViewSnapin, true, 1);

				// Get the new context for this view.
				this.currentViewContext =
					getSnapinContext(ShellStubs.getTreeSelection());

				// The context is rebuilt on every show, so the view picks up the filter that is
				// current for the tree selection's namespace.
				newViewComponent = newViewSnapin.getView(this.currentViewContext);

				if (newViewComponent == null) 
				{
					D.out("Error: ViewSnapin returned null view.");
				}
			} 
			catch (Exception e) 
			{
				// If snapins misbehave, we should not exit out,
				// but instead do the best that we can.
				D.reportSnapinError(e);
				newViewComponent = null;
			}

			try 
			{
				// Do the work of contructing the main UI.
				totalGUI = new JPanel(new BorderLayout());
				if (ConsoleShell.getDescriptionBarState()) 
				{
					String defaultViewName =
						currentViewSnapin.getViewMenuName();

					// Remove the '&' from the string
					String substViewName =
						removeAmpersands(defaultViewName);

					JLabel viewTitle =
						new JLabel(substViewName, SwingConstants.CENTER);

					NConeFactory.novellJLabel(
						viewTitle,
						Loc.removeHotChar(
							currentViewSnapin.getViewMenuName()),
						"");
					viewTitle.setBorder(BorderFactory.createEtchedBorder());

					totalGUI.add(viewTitle, BorderLayout.NORTH);
				}

				// refreshCurrentView() compares against this value to decide whether an in-place
				// refresh still matches the title bar layout.
				bLastDisplayViewTitle =
					ConsoleShell.getDescriptionBarState();

				if (newViewComponent != null) 
				{
					totalGUI.add(newViewComponent, BorderLayout.CENTER);
				}

				// Now that the construction is finished,
				// remove the busy state from the item.
				ShellStubs.setBusy(
					newViewSnapin,
					false,
					1);

				// Key listeners are moved only when the component changed. A snapin that returns
				// the same component keeps the listeners it already has.
				if (oldView != newViewComponent) 
				{
					// Move the registered key listeners from the old view to the new one.
					removeViewKeyListeners(oldView, oldViewSnapin);
					addKeyListeners(
						newViewComponent,
						newViewSnapin.getUniqueID());
					// The activity bar is given the snapin being left, not the new one.
					console.getActivityBar().changedView(oldViewSnapin);
				}

				this.currentView = newViewComponent;
			} 
			catch (Exception e) 
			{
				D.reportSnapinError(e);
			}

			// totalGUI stays null only if building the panel failed early, so the right pane is
			// still replaced with an empty panel.
			if (totalGUI != null) 
			{
				console.setRightPane(totalGUI);
			} 
			else 
			{
				JPanel empty = new JPanel();
				console.setRightPane(empty);
			}
		} 
		else 
		{
			// No view snapin: show an empty pane and clear the view state.
			D.out("New snapin view does not exist or is registered incorrectly");
			console.setRightPane(new JPanel());
			removeViewKeyListeners(oldView, oldViewSnapin);
			// After this, populateViewMenu() inserts no items until setViewMenu() supplies a menu
			// again.
			viewMenu = null;
			this.lastViewSnapin = null;
			this.currentView = null;
			this.currentViewSnapin = null;
		}
		// This runs on both branches, so lastViewSnapin always leaves here equal to
		// currentViewSnapin. The next call treats this snapin as the old one to deactivate or shut
		// down.
		this.lastViewSnapin = this.currentViewSnapin;
	}

	void shutDown() 
	{
		if (currentViewSnapin != null) 
		{
			try 
			{
				currentViewSnapin.setInactive(currentView);
				currentViewSnapin.shutdownSnapin();
			} 
			catch (Exception e) 
			{
				D.reportSnapinError(e);
			}
		}
	}

	private ViewSnapinContext getSnapinContext(ObjectEntry rootTreeItem) 
	{
		ResultModifier filterResultModifier = 
			ShellStubs.getFilterResultModifier(
				rootTreeItem.getNamespaceUniqueID(),
				"Current");
		ViewSnapinContext viewContext =
			new ViewSnapinContext(rootTreeItem, filterResultModifier);
		return viewContext;
	}

	/**
	 * Returns the first preference found, searching from the narrowest scope to the broadest:
	 * type, container or leaf types, tree objects, namespace, then global. Returns null when no
	 * scope has a value.
	 */
	private String getDefaultViewUniqueId(
		String PrefPrefix,
		ObjectEntry selectedItem) 
	{
		// Look up the preferred view, starting with the most specific scope
		// and moving to broader scopes until a preference is found.

		String namespaceID = selectedItem.getNamespaceUniqueID();

		// Check really scoped namespace and technology
		NamespaceTypeScope scope =
			new NamespaceTypeScope(
				Shell.SNAPIN_VIEW,
				namespaceID,
				selectedItem.getObjectType().getName());
		// The type scope key is the prefix, scope key, namespace ID and type name joined by ':'.
		// The broader scopes drop the type, and the global scope also drops the namespace ID.
		String preferenceViewUniqueId =
			ShellPreferences.getValue(
				PrefPrefix
					+ scope.getScopeKey()
					+ ":"
					+ namespaceID
					+ ":"
					+ selectedItem.getObjectType().getName());

		// Check the scope of all container types or all leaf types,
		// depending on the selected object's type.
		if (preferenceViewUniqueId == null) 
		{
			// This tests the object type's container flag.
			if (selectedItem.getObjectType().isContainer()) 
			{
				NamespaceContainerTypesScope containerScope =
					new NamespaceContainerTypesScope(
						Shell.SNAPIN_VIEW,
						namespaceID);
				preferenceViewUniqueId =
					ShellPreferences.getValue(
						PrefPrefix + containerScope.getScopeKey() + ":" + namespaceID);
			} 
			else 
			{
				NamespaceLeafTypesScope leafScope =
					new NamespaceLeafTypesScope(
						Shell.SNAPIN_VIEW,
						namespaceID);
				preferenceViewUniqueId =
					ShellPreferences.getValue(
						PrefPrefix + leafScope.getScopeKey() + ":" + namespaceID);
			}
		}

		// If the item is a container in the tree, check the scope of all tree objects.
		if (preferenceViewUniqueId == null) 
		{
			// This asks ShellStubs whether the item itself is a container in the tree, which is a
			// separate check from the type test above.
			if (ShellStubs.isContainer(selectedItem)) 
			{
				NamespaceTreeObjectsScope treeObjectsScope =
					new NamespaceTreeObjectsScope(
						Shell.SNAPIN_VIEW,
						namespaceID);
				preferenceViewUniqueId =
					ShellPreferences.getValue(
						PrefPrefix + treeObjectsScope.getScopeKey() + ":" + namespaceID);
			}
		}

		// Still no default view.  We can check the
		// namespace scope.
		if (preferenceViewUniqueId == null) 
		{
			NamespaceScope namespaceScope =
				new NamespaceScope(
					Shell.SNAPIN_VIEW,
					namespaceID);
			preferenceViewUniqueId =
				ShellPreferences.getValue(
					PrefPrefix + namespaceScope.getScopeKey() + ":" + namespaceID);
		}

		// Finally check for a user-specified
		// view that applies to everything.
		if (preferenceViewUniqueId == null) 
		{
			GlobalScope globalScope = new GlobalScope(Shell.SNAPIN_VIEW);
			preferenceViewUniqueId =
				ShellPreferences.getValue(PrefPrefix + globalScope.getScopeKey());
		}

		return preferenceViewUniqueId;
	}

	private void addKeyListeners(
		Component listenToThis,
		String viewUniqueID) 
	{
		// A view ID with no registered listeners adds nothing.
		Array listeners = (Array) keyListeners.get(viewUniqueID);
		if (listeners != null) 
		{
			for (int i = 0; i < listeners.size(); i++) 
			{
				listenToThis.addKeyListener((KeyListener) listeners.at(i));
			}
		}
	}

	private void removeKeyListeners(
		Component listenToThis,
		String viewUniqueID) 
	{
		Array listeners = (Array) keyListeners.get(viewUniqueID);
		if (listeners != null) 
		{
			for (int i = 0; i < listeners.size(); i++) 
			{
				listenToThis.removeKeyListener((KeyListener) listeners.at(i));
			}
		}
	}

	/**
	 * Listeners are stored per view ID so showView() can attach them whenever that view's
	 * component is shown. The same instance is stored once per ID.
	 */
	void addKeyListener(KeyListener l, String viewUniqueElement) 
	{
		if ((viewUniqueElement == null) || (viewUniqueElement.equals(""))) 
		{
			D.assert__3(
				false,
				"Passed null or \"\" for view name to addViewKeyListener");
			return;
		}

		Array theseListeners =
			(Array) keyListeners.get(viewUniqueElement);
		if (theseListeners == null) 
		{
			theseListeners = new Array();
			keyListeners.put(viewUniqueElement, theseListeners);
		}

		boolean bExists = false;
		for (int i = 0; i < theseListeners.size(); i++)
		{
			if (l == theseListeners.at(i))
			{
				bExists = true;
				break;
			}
		}
		if (!bExists)
		{
			theseListeners.add(l);
		}

		// Add the key listener to the current view.
		if ((currentViewSnapin != null)
			&& (viewUniqueElement.equals(currentViewSnapin.getUniqueID()))
			&& (currentView != null)) 
		{
			// The listener also takes effect immediately if its view is the one currently shown.
			currentView.addKeyListener(l);
		}
	}

	void removeKeyListener(KeyListener l, String viewUniqueElement) 
	{
		if ((viewUniqueElement == null) || (viewUniqueElement.equals(""))) 
		{
			D.assert__3(
				false,
				"Passed null or \"\" for view name to removeViewKeyListener");
			return;
		}

		Array theseListeners =
			(Array) keyListeners.get(viewUniqueElement);
		if (theseListeners != null)
		{
			theseListeners.remove(l);
		}

		// Remove the key listener from the current view.
		if ((currentViewSnapin != null)
			&& (viewUniqueElement.equals(currentViewSnapin.getUniqueID()))
			&& (currentView != null)) 
		{
			currentView.removeKeyListener(l);
		}
	}

	/** The listener which listens for events in the View menu.
	*/
	private class ViewMenuListener implements ItemListener 
	{
		/// While true, item events are ignored and do not switch views.
		boolean blockEvents = false;

		public void itemStateChanged(ItemEvent e) 
		{
			// Only SELECTED events switch views. The matching DESELECTED event from the
			// ButtonGroup is ignored, so each switch calls setCurrentView() once.
			if ((e.getStateChange() == ItemEvent.SELECTED) && !blockEvents) 
			{
				JRadioButtonMenuItem source =
					(JRadioButtonMenuItem) e.getSource();
				setCurrentView(source.getActionCommand());
			}
		}
	}

	/**
	 * viewMenu and buttonGroup stay null until setViewMenu() and the first tree selection with
	 * views.
	 */
	ViewManager(ConsoleShell console) 
	{
		// Initialize the view menu listener.
		viewMenuListener = new ViewMenuListener();

		// Initialize the arrays and tables.
		viewMenuItems = new Array();

		keyListeners = new Hashtable();
		stickyViews = new Hashtable();

		this.console = console;

		this.bLastDisplayViewTitle = bLastDisplayViewTitle;
	}
}
