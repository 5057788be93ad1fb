/*
 * Draws and drives a row of tabs, some of which carry a list of pages picked from a popup menu.
 * Tabs sit in theTabs in display order, and leftMost marks the first one drawn. When the row
 * overflows, two scroll buttons fill the rightmost 42 pixels. Mouse presses, arrow keys, the popup
 * and setClickedTab all set clickedTab (and, for a page choice, menuSelection) and then call
 * switchTab. switchTab asks every NTabsListener through loseFocus whether the current page may be
 * left, then moves the selection, rescrolls, repaints and reports the new page through gainFocus.
 */
package com.novell.application.console.widgets;

import com.objectspace.jgl.Array;

import java.awt.AWTEvent;
import java.awt.CheckboxMenuItem;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.MenuItem;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.PopupMenu;
import java.awt.Rectangle;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.util.Enumeration;

import javax.swing.UIManager;

class NTabs extends javax.swing.JComponent implements ItemListener, FocusListener, KeyListener {
	
	static Font normalFont = new Font ("Dialog", Font.PLAIN, 11);
	static Font selectFont = new Font ("Dialog", Font.BOLD, 11);
	/**
	 * These are static, so each constructor call overwrites fgColor and bgColor for every NTabs
	 * instance.
	 */
	static Color fgColor = null;
	static Color bgColor = null;

	static FontMetrics fmn = null, fms = null;

	/**
	 * Target of the pending switch: each mouse, key and popup path sets it before calling
	 * switchTab or showPopUp, which read it.
	 */
	private NTab clickedTab = null;
	/**
	 * First tab drawn. computeTabBounds gives tabs before it empty bounds, and each scroll-button
	 * press moves it by one tab.
	 */
	private NTab leftMost = null;
	/**
	 * Null until the first addTab, so keyPressed, getCurrentPage and switchTab need at least one
	 * tab.
	 */
	private NTab selectedTab = null;
	private Array theListeners = null;

	/**
	 * Set by computeTabBounds when the last tab runs past width - 42 or the view is scrolled. It
	 * gates both the scroll-button hit tests and their drawing.
	 */
	private boolean scrollers = false;
	/**
	 * False while a scroll button is held down, which draws its arrow one pixel down and right; a
	 * mouse release sets both back to true.
	 */
	private boolean lButtonUp = true;
	private boolean rButtonUp = true;
	/**
	 * The left button starts disabled because leftMost starts at the first tab.
	 */
	private boolean lButtonEnabled = false;
	private boolean rButtonEnabled = true;
	private boolean haveFocus = false;

	/**
	 * Hit areas that only drawScrollers fills in, so they stay empty until the scrollers are first
	 * painted.
	 */
	private Rectangle lScrollButton = new Rectangle ();
	private Rectangle rScrollButton = new Rectangle ();

	private Array theTabs = null;
	/**
	 * Page ID that switchTab(true) makes the clicked tab's default page.
	 */
	private String menuSelection = null;

	/*************** Listener Methods  ****************/

	public void addNTabsListener (NTabsListener listener)
	{
		// switchTab calls listeners in the order they were added.
		theListeners.add (listener);
	}
	public void removeNTabsListener (NTabsListener listener)
	{
		theListeners.remove (listener);
	}

	/************** Focus Listener Methods ************/

	public boolean isFocusTraversable ()
	{
		return true;
	}
	public void focusGained (FocusEvent event)
	{
		haveFocus = true;
		repaint ();
	}
	public void focusLost (FocusEvent event)
	{
		haveFocus = false;
		repaint ();
	}

	/************** Key Listener Methods **************/

	public void keyPressed (KeyEvent event)
	{
		// Left and Right wrap around the ends of the tab list. Up and Down cycle through the pages
		// of an extended tab, and Enter or Space opens its page menu.
		if (event.getKeyCode () == KeyEvent.VK_LEFT)
		{
			int index = theTabs.indexOf (selectedTab);
			// With 3 tabs and the first one selected, Left wraps to index 2. switchTab then
			// rescrolls, because that tab lies past the visible area.
			if (index == 0)
				index = theTabs.size () - 1;
			else
			{
				index--;
				// Stepping left off the first visible tab scrolls the view back by one, so the
				// newly selected tab stays drawn.
				if (leftMost == selectedTab)
					leftMost = (NTab) theTabs.at (index);
			}
			clickedTab = (NTab) theTabs.at (index);
			switchTab (false);
		}
		else if (event.getKeyCode () == KeyEvent.VK_RIGHT)
		{
			int index = theTabs.indexOf (selectedTab);
			// Wrapping past the last tab resets the view to start at the first tab.
			if (index + 1 == theTabs.size ())
			{
				index = 0;
				leftMost = (NTab) theTabs.at (index);
			}
			else
				index++;
			clickedTab = (NTab) theTabs.at (index);
			switchTab (false);
		}
		else if (event.getKeyCode () == KeyEvent.VK_UP)
		{
			if (selectedTab.isExtended ())
			{
				Array pages = selectedTab.getPages ();
				// The tab's default page is the current page, and its position in the page list is
				// the starting point. For example, with 4 pages at index 0, Up picks index 3.
				int index = pages.indexOf (selectedTab.findPage (selectedTab.getDefaultPage ()));
				if (index == 0)
					index = pages.size () - 1;
				else
					index--;
				Page thisPage = (Page) pages.at (index);
				menuSelection = new String (thisPage.getPageID ());
				// Reselects the same tab, and switchTab(true) turns the chosen page into its
				// default.
				clickedTab = selectedTab;
				switchTab (true);
			}
		}
		else if (event.getKeyCode () == KeyEvent.VK_DOWN)
		{
			if (selectedTab.isExtended ())
			{
				Array pages = selectedTab.getPages ();
				int index = pages.indexOf (selectedTab.findPage (selectedTab.getDefaultPage ()));
				if (index + 1 == pages.size ())
					index = 0;
				else
					index++;
				Page thisPage = (Page) pages.at (index);
				menuSelection = new String (thisPage.getPageID ());
				clickedTab = selectedTab;
				switchTab (true);
			}
		}
		else if (event.getKeyCode () == KeyEvent.VK_ENTER || event.getKeyCode () == KeyEvent.VK_SPACE)
		{
			if (selectedTab.isExtended ())
			{
				clickedTab = selectedTab;
				showPopUp ();
			}
		}
	}
	public void keyReleased (KeyEvent event) {}
	public void keyTyped (KeyEvent event) {}

	public void dirtyPage (String pageID, boolean state)
	{
		// Does nothing when no tab holds the page.
		Page page = findPage (pageID);
		if (page != null)
			page.dirty (state);
	}

	boolean existsPage (String ID)
	{
		for (Enumeration e = theTabs.elements (); e.hasMoreElements (); )
			if (((NTab) e.nextElement ()).existsPage (ID))
				return true;
		return false;
	}
	/**
	 * Returns the page from the first tab that has it, or null.
	 */
	Page findPage (String ID)
	{
		Page page = null;
		for (Enumeration e = theTabs.elements (); e.hasMoreElements (); )
			if ((page = ((NTab) e.nextElement ()).findPage (ID)) != null)
				break;
		return page;
	}
	boolean existsTab (String ID)
	{
		// equals is called on ID itself, so ID must not be null.
		for (Enumeration e = theTabs.elements (); e.hasMoreElements (); )
			if (ID.equals (((NTab) e.nextElement ()).getTabID ()))
				return true;
		return false;
	}
	private NTab findTab (String ID)
	{
		NTab thisTab = null;
		for (Enumeration e = theTabs.elements (); e.hasMoreElements (); )
			if (ID.equals ((thisTab = (NTab) e.nextElement ()).getTabID ()))
				return thisTab;
		return null;
	}
	public String getCurrentPage ()
	{
		return selectedTab.getDefaultPage ();
	}
	public void setCurrentPage (String pageID) throws IllegalArgumentException
	{
	}

	public void addTab (String tabID, String defaultPage, boolean isExtended) throws IllegalArgumentException
	{
		NTab thisTab = null;
		// A duplicate ID throws before anything changes.
		if (existsTab (tabID))
			throw new IllegalArgumentException (tabID+" already exists.");
		thisTab = new NTab (tabID, defaultPage, isExtended);
		theTabs.add (thisTab);
		// After every add the first tab becomes selected and the view scrolls back to it, so the
		// first tab added stays selected.
		selectedTab = (NTab) theTabs.front ();
		selectedTab.select (true);
		leftMost = selectedTab;
	}

	public void addPage (String tabID, String pageID, String pageTitle) throws IllegalArgumentException
	{
		NTab thisTab = findTab (tabID);
		// Throws for an unknown tab ID.
		if (thisTab == null)
			throw new IllegalArgumentException (tabID+" dosn't exist.");
		thisTab.addPage (pageID, pageTitle);
	}

	public java.awt.Dimension getPreferredSize ()
	{
		// The fixed height of 39 matches the frame that paint draws down to y 38.
		return new java.awt.Dimension (10, 39);
	}
	public java.awt.Dimension getMinimumSize ()
	{
		return new java.awt.Dimension (10, 39);
	}

	public void itemStateChanged (ItemEvent event)
	{
		// The action command holds the page ID that showPopUp put on the item. The target tab is
		// whatever clickedTab was when the menu opened.
		MenuItem source = (MenuItem) event.getSource ();
		menuSelection = new String (source.getActionCommand ());
		switchTab (true);
	}
	
	/**
	 * Builds a fresh menu on each call, one checkbox item per page, with the tab's default page
	 * checked. The menu is added to this component and shown two pixels in from the tab's
	 * lower-left corner.
	 */
	private void showPopUp ()
	{
		String pageID = null, pageTitle = null;
		CheckboxMenuItem thisItem = null;
		PopupMenu mainMenu = new PopupMenu ();
		for (Enumeration e = clickedTab.getPages ().elements (); e.hasMoreElements (); )
		{
			Page thisPage = (Page) e.nextElement ();
			pageID = thisPage.getPageID ();
			pageTitle = thisPage.getPageTitle ();
			thisItem = new CheckboxMenuItem (pageTitle);
			thisItem.setActionCommand (pageID);
			thisItem.addItemListener (this);
			if (pageID.equals (clickedTab.getDefaultPage ()))
				thisItem.setState (true);
			mainMenu.add (thisItem);
		}
		Rectangle bounds = clickedTab.getBounds ();
		add (mainMenu);
		mainMenu.show (this, bounds.x - 2, bounds.y + bounds.height - 2);
	}
	protected void processMouseEvent (MouseEvent event)
	{
		Point mouseLocation = new Point (event.getPoint ());
		switch (event.getID ())
		{
			case MouseEvent.MOUSE_PRESSED:
				// A press on an enabled scroll button shifts leftMost by one and shows the button
				// as pressed; any other press hit-tests the visible tabs.
				if (scrollers)
				{
					if (lScrollButton.contains (mouseLocation.x, mouseLocation.y))
					{
						if (lButtonEnabled)
						{
							int index = theTabs.indexOf (leftMost);
							// At the first tab (or when leftMost is not found) the left button
							// just turns grey instead of moving.
							if (index < 1)
								lButtonEnabled = false;
							else
							{
								leftMost = (NTab) theTabs.at (index-1);
								lButtonUp = false;
							}
							repaint ();
						}
						break;
					}
					else if (rScrollButton.contains (mouseLocation.x, mouseLocation.y))
					{
						if (rButtonEnabled)
						{
							int index = theTabs.indexOf (leftMost);
							// The right button stops once leftMost is the last tab.
							if (index == -1 || index >= theTabs.size () - 1)
								rButtonEnabled = false;
							else
							{
								leftMost = (NTab) theTabs.at (index + 1);
								rButtonUp = false;
							}
							repaint ();
						}
						break;
					}
				}
				boolean found = false;
				int leftIndex = theTabs.indexOf (leftMost);
				// Only tabs from leftMost onward are tested. The loop leaves clickedTab at the
				// last tab when nothing is hit, so found decides whether it is acted on.
				for (int i = leftIndex, size = theTabs.size (); i < size; i++)
				{
					clickedTab = (NTab) theTabs.at (i);
					if (clickedTab.contains (mouseLocation.x, mouseLocation.y))
					{
						found = true;
						break;
					}
				}
				if (found)
				{
					if (clickedTab.isExtended ())
					{
						// On an extended tab, a press on the already selected tab, or to the right
						// of its hot zone, opens the page menu. A press left of the hot zone on an
						// unselected tab only selects it.
						if (clickedTab.isSelected () || mouseLocation.x > clickedTab.getHotZone ())
							showPopUp ();
						else
							switchTab (false);
					}
					else
					{
						if (clickedTab.isSelected ())
							repaint ();
						switchTab (false);
					}
				}
				break;
			case MouseEvent.MOUSE_RELEASED:
				// On release, the enabled states are recomputed from the current scroll position
				// and both buttons are drawn raised. Only the 42 by 39 scroller strip is
				// repainted.
				if (scrollers)
				{
					if (leftMost == (NTab) theTabs.front ())
						lButtonEnabled = false;
					else
						lButtonEnabled = true;
					Rectangle bounds = ((NTab) theTabs.back ()).getBounds ();
					if (((NTab) theTabs.back ()).getShowingZone () < (getSize ().width - 42))
						rButtonEnabled = false;
					else
						rButtonEnabled = true;
					lButtonUp = true;
					rButtonUp = true;
					repaint (getSize ().width - 42, 0, 42, 39);
				}
				break;
		}
		// Passing the event on still delivers it to registered mouse listeners.
		super.processMouseEvent (event);
	}
	void setMenuSelection (String selection)
	{
		menuSelection = selection;
	}

	/**
	 * Selects the first tab that holds pageID and makes that page its default, subject to the
	 * listener veto in switchTab. Returns false, changing nothing, when no tab has the page.
	 */
	boolean setClickedTab (String pageID)
	{
		NTab thisTab = null;
		for (Enumeration e = theTabs.elements (); e.hasMoreElements (); )
		{
			thisTab = (NTab) e.nextElement ();
			if (thisTab.findPage (pageID) != null)
				break;
			// Resetting here makes a loop that finds nothing end with null rather than with the
			// last tab.
			thisTab = null;
		}
		if (thisTab == null)
			return false;
		clickedTab = thisTab;
		menuSelection = pageID;
		switchTab (true);
		return true;
	}
	/**
	 * Requires non-null clickedTab and selectedTab. Every listener is asked even after one
	 * refuses, and any refusal cancels the whole switch with no state changed.
	 */
	void switchTab (boolean updatePageID)
	{
		/**
		 * Notify all the listeners to see if we should go away from the current
		 * page.
		 */

		int theSize = theListeners.size ();
		boolean okToSwitch = true;
		Rectangle bounds;
		bounds = clickedTab.getBounds ();
		NTabsEvent event = null;
		// This event carries the page being left; the one built after the checks carries the page
		// arriving.
		event = new NTabsEvent (selectedTab.getDefaultPage ());
		for (int i = 0; i < theSize; i++)
			if (((NTabsListener) theListeners.at (i)).loseFocus (event) == false)
				okToSwitch = false;
		if (okToSwitch)
		{
			if (updatePageID)
				clickedTab.setDefaultPage (menuSelection);
			event = new NTabsEvent (clickedTab.getDefaultPage ());
			selectedTab.select (false);
			clickedTab.select (true);
			selectedTab = clickedTab;
			Graphics g = getGraphics ();
			computeTabBounds (g);
			// If the new tab ends past the scroller strip or reports zero width, each tab is tried
			// as leftMost in turn until the new tab ends before width - 42. For example, with
			// width 300 the new tab must end before 258. If no start fits, leftMost is left at the
			// last tab.
			if (clickedTab.getShowingZone () > (getSize ().width - 42) || clickedTab.getTabWidth () == 0)
			{
				int size = theTabs.size ();
				for (int i = 0; i < size ; i++)
				{
					leftMost = (NTab) theTabs.at (i);
					computeTabBounds (g);
					if (clickedTab.getShowingZone () < (getSize ().width - 42))
						break;
				}
			}
			if (scrollers)
			{
				if (leftMost == (NTab) theTabs.front ())
					lButtonEnabled = false;
				else
					lButtonEnabled = true;
				if (((NTab) theTabs.back ()).getShowingZone () < (getSize ().width - 42))
					rButtonEnabled = false;
				else
					rButtonEnabled = true;
				lButtonUp = true;
				rButtonUp = true;
			}
			// Painting happens right away, so the new state is on screen before gainFocus runs.
			paintImmediately (0, 0, getSize ().width, getSize ().height);
			// Taking focus lets later arrow keys reach keyPressed after a mouse-driven switch.
			requestFocus ();
			for (int i = 0; i < theSize; i++)
				((NTabsListener) theListeners.at (i)).gainFocus (event);
		}
	}

	void computeTabBounds (Graphics g)
	{
		int size = theTabs.size ();
		NTab thisTab = null;
		Point endPoint = new Point (2, 2);

		// Tabs before leftMost get (-1, -1, 0, 0) bounds, so hit tests and drawing skip them.
		for (int i = 0, left = theTabs.indexOf (leftMost); i < left; i++)
		{
			thisTab = (NTab) theTabs.at (i);
			thisTab.setBounds (-1, -1, 0, 0);
		}
		// The visible tabs are laid out left to right from (2, 2), each starting at the end point
		// of the one before it.
		for (int i = theTabs.indexOf (leftMost); i < size ; i++)
		{
			thisTab = (NTab) theTabs.at (i);
			thisTab.computeTabBounds (g, endPoint);
			endPoint = thisTab.getEndPoint ();
		}
		NTab rightMost = (NTab) theTabs.back ();
		// Scrollers are needed when the last tab ends past the 42-pixel strip, or when the view is
		// scrolled away from the first tab.
		if (rightMost.getShowingZone () > (getSize ().width - 42) || leftMost != (NTab) theTabs.front ())
			scrollers = true;
		else
			scrollers = false;
	}

	public void paint (Graphics g)
	{
		boolean selectedTabOnTheWay = false;
		int size = theTabs.size ();
		int width = getSize ().width;

		// Layout runs on every paint, so bounds and the scrollers flag always match the current
		// size and leftMost.
		computeTabBounds (g);

		int tabHeight = leftMost.getHeight ();
		g.setColor (getBackground ());
		g.fillRect (0, 0, width, tabHeight + 18);
		NTab tab = null;

		// The selected tab is skipped here and painted after the frame, so it is drawn over its
		// neighbours and the frame's top line. It is drawn only when it lies at or after leftMost.
		for (int i = theTabs.indexOf (leftMost); i < size; i++)
		{
			tab = (NTab) theTabs.at (i);
			if (!tab.isSelected ())
				tab.paint (g, false);
			else
				selectedTabOnTheWay = true;
		}
		g.setColor (Color.white);
		// The frame under the tabs runs from y 21 to 38: a white top and left edge, with a gray
		// then black right edge.
		g.drawLine (0, 21, width - 2, 21);
		g.drawLine (0, 21, 0, 38);
		g.setColor (Color.gray);
		g.drawLine (width - 2, 21, width -2, 38);
		g.setColor (Color.black);
		g.drawLine (width - 1, 21, width -1, 38);
		if (selectedTabOnTheWay)
			selectedTab.paint (g, haveFocus);
		if (scrollers)
			drawScrollers (g);
	}

	void drawScrollers (Graphics g)
	{
		int tabHeight = ((NTab) theTabs.back ()).getHeight ();
		int width = getSize ().width;
		int xLoc = width - 42;

		// Left button hit area starts at width - 30 and right at width - 14, each 15 wide and as
		// tall as the last tab.
		lScrollButton.setBounds (new Rectangle (width - 30, 0, 15, tabHeight));
		rScrollButton.setBounds (new Rectangle (width - 14, 0, 15, tabHeight));
		g.setColor (getBackground ());
		g.fillRect (xLoc + 1, 0, 41, tabHeight + 18);

		g.setColor (Color.black);
		g.drawLine (xLoc + 41, tabHeight, xLoc + 41, tabHeight + 18);
		g.setColor (Color.gray);
		g.drawLine (xLoc + 40 , tabHeight, xLoc + 40, tabHeight + 18);
		g.setColor (Color.white);
		g.drawLine (xLoc + 1, tabHeight, xLoc + 40, tabHeight);
		g.setColor (Color.black);
		g.drawLine (xLoc + 41, tabHeight - 16, xLoc + 41, tabHeight);
		g.drawLine (xLoc + 12, tabHeight - 1, xLoc + 41, tabHeight - 1);
		g.drawLine (xLoc + 11, tabHeight - 16, xLoc + 11, tabHeight - 2);
		g.drawLine (xLoc + 12, tabHeight - 17, xLoc + 40, tabHeight - 17);
		g.drawLine (xLoc + 26, tabHeight - 16, xLoc + 26, tabHeight - 1);
		Polygon rightButton = new Polygon ();
		// A pressed arrow is drawn one pixel lower and further right than a raised one.
		if (rButtonUp)
		{
			rightButton.addPoint (xLoc + 32, tabHeight - 5);
			rightButton.addPoint (xLoc + 32, tabHeight - 13);
			rightButton.addPoint (xLoc + 36, tabHeight - 9);
		}
		else
		{
			rightButton.addPoint (xLoc + 33, tabHeight - 4);
			rightButton.addPoint (xLoc + 33, tabHeight - 12);
			rightButton.addPoint (xLoc + 37, tabHeight - 8);
		}

		// A disabled arrow is filled gray and gets a white highlight line.
		if (rButtonEnabled)
		{
			g.setColor (Color.black);
			g.fillPolygon (rightButton);
		}
		else
		{
			g.setColor (Color.gray);
			g.fillPolygon (rightButton);
			g.setColor (Color.white);
			g.drawLine (xLoc + 33 , tabHeight - 5, xLoc + 35, tabHeight - 7);
		}

		Polygon leftButton = new Polygon ();
		if (lButtonUp)
		{
			leftButton.addPoint (xLoc + 21, tabHeight - 5);
			leftButton.addPoint (xLoc + 21, tabHeight - 13);
			leftButton.addPoint (xLoc + 17, tabHeight - 9);
		}
		else
		{
			leftButton.addPoint (xLoc + 22, tabHeight - 4);
			leftButton.addPoint (xLoc + 22, tabHeight - 12);
			leftButton.addPoint (xLoc + 18, tabHeight - 8);
		}
		if (lButtonEnabled)
		{
			g.setColor (Color.black);
			g.fillPolygon (leftButton);
		}
		else
		{
			g.setColor (Color.gray);
			g.fillPolygon (leftButton);
			g.setColor (Color.white);
			g.drawLine (xLoc + 21, tabHeight - 7, xLoc + 21, tabHeight - 11);
		}
		g.setColor (Color.gray);
		if (rButtonUp)
		{
			g.drawLine (xLoc + 40, tabHeight - 16, xLoc + 40, tabHeight - 2);
			g.drawLine (xLoc + 27, tabHeight - 2, xLoc + 40, tabHeight - 2);
		}
		if (lButtonUp)
		{
			g.drawLine (xLoc + 12, tabHeight - 2, xLoc + 25, tabHeight - 2);
			g.drawLine (xLoc + 25, tabHeight - 16, xLoc + 25, tabHeight - 2);
		}
		// When the last tab runs under the strip, a gray zigzag at its left edge marks the cut. If
		// the selected tab itself is cut, the zigzag extends upward, and for an extended tab also
		// downward.
		if (((NTab) theTabs.back ()).getShowingZone () > (getSize ().width - 42))
		{
			g.setColor (Color.gray);
			g.drawLine (xLoc + 1, tabHeight - 2, xLoc + 1, tabHeight - 2);
			g.drawLine (xLoc + 2, tabHeight - 3, xLoc + 2, tabHeight - 5);
			g.drawLine (xLoc + 1, tabHeight - 6, xLoc + 1, tabHeight - 8);
			g.drawLine (xLoc, tabHeight - 9, xLoc, tabHeight - 11);
			g.drawLine (xLoc + 1, tabHeight - 12, xLoc + 1, tabHeight - 14);
			g.drawLine (xLoc + 2, tabHeight -15 , xLoc + 2, tabHeight - 17);

			NTab tab = selectedTab;

			if (tab.getShowingZone () > (getSize ().width - 42) && tab.getBounds ().x < (getSize ().width - 42))
			{
				g.drawLine (xLoc + 1, tabHeight - 18, xLoc + 1, tabHeight - 20);
				if (tab.isExtended ())
				{
					g.drawLine (xLoc, tabHeight - 1, xLoc, tabHeight + 1);
					g.drawLine (xLoc + 1, tabHeight + 2, xLoc + 1, tabHeight + 2);
					g.drawLine (xLoc + 2, tabHeight + 3, xLoc + 2, tabHeight + 5);
					g.drawLine (xLoc + 1, tabHeight + 6, xLoc + 1, tabHeight + 8);
					g.drawLine (xLoc, tabHeight + 9, xLoc, tabHeight + 11);
					g.drawLine (xLoc + 1, tabHeight + 12, xLoc + 1, tabHeight + 14);
					g.drawLine (xLoc + 2, tabHeight + 15, xLoc + 2, tabHeight + 16);
				}
			}
		}
		if (lButtonUp)
		{
			g.setColor (Color.white);
			g.drawLine (xLoc + 12, tabHeight - 16, xLoc + 24, tabHeight - 16);
			g.drawLine (xLoc + 12, tabHeight - 16, xLoc + 12, tabHeight - 3);
		}
		else
		{
			g.setColor (Color.gray);
			g.drawLine (xLoc + 12, tabHeight - 16, xLoc + 25, tabHeight - 16);
			g.drawLine (xLoc + 12, tabHeight - 16, xLoc + 12, tabHeight - 2);
		}

		if (rButtonUp)
		{
			g.setColor (Color.white);
			g.drawLine (xLoc + 27, tabHeight - 16, xLoc + 39, tabHeight - 16);
			g.drawLine (xLoc + 27, tabHeight - 16, xLoc + 27, tabHeight - 3);
		}
		else
		{
			g.setColor(Color.gray);
			g.drawLine(xLoc + 27, tabHeight - 16, xLoc + 40, tabHeight - 16);
			g.drawLine(xLoc + 27, tabHeight - 16, xLoc + 27, tabHeight - 2);
		}
	}

	/**
	 * Selects the tab holding pageID directly, without asking listeners or calling gainFocus. It
	 * scrolls that tab into view if it ends past the strip, makes the page its default and
	 * repaints. Does nothing if no tab has the page.
	 */
	void showThisPage (String pageID)
	{
		boolean found = false;
		int size = theTabs.size ();
		NTab thisTab = null;
		for (int i = 0; i < size; i++)
		{
			thisTab = (NTab) theTabs.at (i);
			if (thisTab.existsPage (pageID))
			{
				found = true;
				break;
			}
		}
		if (!found)
			return;
		if (!thisTab.isSelected ())
		{
			selectedTab.select (false);
			thisTab.select (true);
			selectedTab = thisTab;
			if (thisTab.getShowingZone () > (getSize ().width - 42))
			{
				for (int i = 0; i < size; i++)
				{
					leftMost = (NTab) theTabs.at (i);
					computeTabBounds (getGraphics ());
					if (thisTab.getShowingZone () < (getSize ().width - 42))
						break;
				}
				if (scrollers)
				{
					if (leftMost == (NTab) theTabs.front ())
						lButtonEnabled = false;
					else
						lButtonEnabled = true;
					if (((NTab) theTabs.back ()).getShowingZone () < (getSize ().width - 42))
						rButtonEnabled = false;
					else
						rButtonEnabled = true;
					lButtonUp = true;
					rButtonUp = true;
				}
			}
		}
		thisTab.setDefaultPage (pageID);
		repaint ();
	}

	/**
	 * Returns the live list, not a copy, so changes made by callers affect this widget.
	 */
	Array getTabs ()
	{
		return theTabs;
	}

	public NTabs (Color color1, Color color2)
	{
		fgColor = color1;
		bgColor = color2;
		setBackground (bgColor);
		theTabs = new Array ();
		theListeners = new Array ();
		// Enabling mouse events is what makes processMouseEvent receive presses and releases. The
		// component also listens to its own focus and key events.
		enableEvents (AWTEvent.MOUSE_EVENT_MASK);
		addFocusListener (this);
		addKeyListener (this);
	}
	public NTabs ()
	{
		// Default colors come from the look and feel's Panel keys.
		this (UIManager.getColor ("Panel.foreground"), UIManager.getColor ("Panel.background"));
	}
}
