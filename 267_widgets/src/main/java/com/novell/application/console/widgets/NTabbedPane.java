/*
 * Puts a strip of tabs from NTabs along the top and, below it, a CardLayout panel whose cards are
 * named by page ID. Adding a page first registers it with NTabs, then stores its component both as
 * a card and in a Hashtable so it can be looked up again by ID. Choosing pages, dirty marks and
 * listeners are all handed on to NTabs. A card named "BlankPage" with a loading label is added at
 * construction and can be brought back with clearPage.
 */
package com.novell.application.console.widgets;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Label;
import java.awt.Panel;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.JPanel;
import javax.swing.UIManager;

public class NTabbedPane extends JPanel
{
	private ContentPane contents = null;
	private NTabs nTabs          = null;
	/**
	 * Maps page ID to the component added as that page's card; written alongside each contents.add
	 * so both use the same key.
	 */
	private Hashtable contentHash = null;

	public void addNTabsListener(NTabsListener l)
	{
		nTabs.addNTabsListener(l);
	}

	public void removeNTabsListener(NTabsListener l)
	{
		nTabs.removeNTabsListener(l);
	}
	
	public void createTab(String tabID, String tabTitle)
		throws IllegalArgumentException
	{
		// Passing true makes the tab extensible, so further pages can be added to it with the
		// four-argument addPage.
		nTabs.addTab(tabID, tabTitle, true);
	}
	
	public boolean existsTab(String tabID)
	{
		return nTabs.existsTab(tabID);
	}

	public void addPage(String thePage , String theTitle, Component c)
		throws IllegalArgumentException
	{
		String tabID    = thePage;
		String pageID   = thePage;
		String pageName = theTitle;

		// The one string serves as both tab ID and page ID, and the tab is made non-extensible
		// before its single page is added to it.
		nTabs.addTab(tabID, pageName, false);
		addPage(tabID, pageID, pageName, c);
	}

	/**
	 * Adds a page to an existing tab and registers its content component.
	 */
	public void addPage( String tabID, String pageID
					   , String pageName, Component c)
		throws IllegalArgumentException
	{
		nTabs.addPage(tabID, pageID, pageName);

		// A null component still registers the page with the tabs; its content can be attached
		// later through addContent.
		if (c != null)
		{
		   contents.add(pageID, c);
		   contentHash.put(pageID, c);
		}
	}

	public Dimension getPreferredSize()
	{
		// Reports only a 50 pixel height and no width of its own.
		return new Dimension(0,50);
	}

	public Dimension getMinimumSize()
	{
		return new Dimension(0,50);
	}

	public String getCurrentPage()
	{
		return nTabs.getCurrentPage();
	}

	public void setCurrentPage(String pageID)
	{
		nTabs.showThisPage(pageID);
	}

	public void addContent(String pageID, Component c)
	throws IllegalArgumentException
	{
		if (!nTabs.existsPage(pageID))
			throw new IllegalArgumentException(pageID + " dosn't exist.");

		contents.add(pageID, c);
		contentHash.put(pageID, c);
	}

	public Component getContent(String pageID)
	{
		return (Component) contentHash.get(pageID);
	}

	public void clearPage()
	{
	  ((CardLayout)contents.getLayout()).show(contents, "BlankPage");
	}

	public void displayPage(String pageID)
	throws IllegalArgumentException
	{
		if (!nTabs.existsPage(pageID))
			throw new IllegalArgumentException(pageID + " dosn't exist.");

		// Showing a card that is already visible changes nothing on screen, so the visible
		// component is invalidated and repainted instead.
		if (getContent(pageID).isVisible()) {
			// Pane needs to be repainted
			Component comp = getContent(pageID);
			comp.invalidate();
			comp.repaint();
		} else
			((CardLayout)contents.getLayout()).show(contents, pageID);
	}

	public void showThisPage(String pageID)
	throws IllegalArgumentException
	{
		// setClickedTab reports an unknown page by returning false, which becomes the exception
		// here.
		if (!nTabs.setClickedTab(pageID))
			throw new IllegalArgumentException(pageID + " dosn't exist.");
	}

	public void dirtyPage(String pageID, boolean dirty)
	{
		nTabs.dirtyPage(pageID, dirty);
	}

	// Maps "tabIndex,pageIndex" (both 1-based, page index per tab) to page IDs.
	public Hashtable getMPECPageIDs()
	{
	    Hashtable tabsPages = new Hashtable();

	    // Walk the tabs
	    int t_index = 0;
		Integer tab_index = null;
		int p_index = 0;
		Integer page_index = null;
		Enumeration tabsEnum = nTabs.getTabs().elements();
		while (tabsEnum.hasMoreElements()) {
			NTab tab = (NTab)tabsEnum.nextElement();

			// Pre-incremented, so the first tab gets index 1.
			tab_index = new Integer(++t_index);

			// Walk the pages
			Enumeration pagesEnum = tab.getPages().elements();
			// Reset for each tab, so the first page of the second tab gets the key "2,1".
			p_index = 0;
			while (pagesEnum.hasMoreElements()) {
				Page page = (Page)pagesEnum.nextElement();

				page_index = new Integer(++p_index);
				tabsPages.put(tab_index.toString() + "," + page_index.toString(), page.getPageID());
			}
		}

		return tabsPages;
	}

	public NTabbedPane()
	{
		// Uses the look-and-feel's panel colors as the foreground and background.
		this(UIManager.getColor("Panel.foreground"), UIManager.getColor("Panel.background"));
	}

	public NTabbedPane(Color fore, Color back)
	{
		this.setLayout(new BorderLayout());
		this.setBackground(back);

		// Put the tabbed pane tool looking in top portion.
		nTabs = new NTabs(fore, back);
		this.add("North", nTabs);

		// Create a hash table to hold components
		contentHash = new Hashtable();

		// Put a panel for the tabbed pane tool in the lower portion.
		contents = new ContentPane();
		contents.setLayout(new CardLayout(5,5));

		Container blankPage = new Panel();
		blankPage.setLayout(new BorderLayout());

		JPanel textPanel = new JPanel();
		textPanel.setLayout(new BorderLayout());
		textPanel.setBackground(back);
		Label text = new Label(widgets.getString("NTabbedPaneLoading"), Label.CENTER);
		textPanel.add("Center",text);
		blankPage.add("Center",textPanel);
		// Added before any page, so CardLayout shows it as the first card until a page is
		// displayed.
		contents.add("BlankPage", blankPage);
		this.add("Center", contents);
	}

	/** Gives the tabs the keyboard focus. */
	public void setMyFocus()
	{
		nTabs.requestFocus();
	}
}
