/*
 * Keeps the ordered list of tabs, each holding its pages, and applies the edits made in the
 * page-options dialog. moveNode swaps a tab with its neighbour or passes a page move to the tab
 * that owns it. canDisableNode refuses any disable that would leave no enabled page.
 * getSnapinArray turns the final state into page snapins in tab and page order.
 */
package com.novell.utility.mpec;

import com.objectspace.jgl.Array;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

class PropertyBookModel implements Serializable
{

	// Move up and down values for the moveNode method
	public static final int MOVE_UP = 1;
	/**
	 * moveNode only tests for MOVE_UP, so for tabs any other value moves down.
	 */
	public static final int MOVE_DOWN = 2;
	
	/**
	 * Tabs in display order; this order is what getTabs, getSnapinArray and moveNode use.
	 */
	private Vector theTabs = null;

	void moveNode(PropertyBookNode node, int direction)
	{
		if (node instanceof PropertyBookTab)
		{		
			int index = theTabs.indexOf(node);
			int newIndex = 0;
            
			// Determine the destination node
			if (direction == MOVE_UP)
				newIndex = index - 1;
			else  // Any other direction moves down
				newIndex = index + 1;
		
			// A tab not in the list (index -1), or a move past either end, leaves the order
			// unchanged. For example, with [A, B, C], moving B up gives index 1 and newIndex 0, so
			// the list becomes [B, A, C]. Moving A up gives newIndex -1 and does nothing.
			if (index != -1 && newIndex >= 0 && newIndex < theTabs.size())
			{
				PropertyBookTab tempNode = (PropertyBookTab) theTabs.elementAt( newIndex );
				theTabs.setElementAt( node, newIndex);
				theTabs.setElementAt( tempNode, index);
			}
		}
		else
		{
			// Let the parent tab node handle the move request
			PropertyBookTab parentNode = findPageTab( (PropertyBookPage) node );
			// Pages are ordered inside their tab, so the owning tab performs the move.
			parentNode.movePage( (PropertyBookPage) node, direction );
		}
	}
	
    
    /**
     * Counts enabled pages in all tabs, skipping a page whose ID matches node. If node is a tab,
     * it also subtracts that tab's enabled pages. The result is true only if at least one page
     * remains. For example, tab A has enabled p1 and p2 and tab B has enabled p3: disabling A
     * gives 3 - 2 = 1, which is allowed.
     */
    public boolean canDisableNode(PropertyBookNode node)
    {
		// Ensure at least one enabled page remains after disabling the node.
		int pageCount = 0;
		PropertyBookNode nodePage = null;
		PropertyBookTab nextNodePageTab = null;
		Enumeration nodePageEnum = null;
		Enumeration nextTabEnum = getTabs();
		while (nextTabEnum.hasMoreElements())
		{
			nextNodePageTab = (PropertyBookTab) nextTabEnum.nextElement();
			for (nodePageEnum = nextNodePageTab.getPages();nodePageEnum.hasMoreElements();)
			{
				nodePage = (PropertyBookPage) nodePageEnum.nextElement();
				if (nodePage.isEnabled() == false)
					continue;
				if (nodePage.getNodeID().equals( node.getNodeID() ) == false)
					pageCount = pageCount + 1; // don't count this page if it is the one we are trying to disable.
			}
		}
		
		// If the user is trying to disable a tab, its enabled pages don't count
		if (node instanceof PropertyBookTab)
		{
			PropertyBookTab disTab = (PropertyBookTab) node;
			for (nodePageEnum = disTab.getPages();nodePageEnum.hasMoreElements();)
			{
				nodePage = (PropertyBookPage) nodePageEnum.nextElement();
				if (nodePage.isEnabled() == false)
					continue;
				if (nodePage.getNodeID().equals( node.getNodeID() ) == false)
					pageCount = pageCount - 1;
			}
		}
		
		if (pageCount < 1 )
		{
			return false;
		}
		else
		{
			return true;
		}
    }

    
    /**
     * Skips whole tabs and single pages that are unavailable. It then keeps the snapin of each
     * page whose own enabled flag is set.
     */
    public Array getSnapinArray()
    {
	    Array snapinArray = new Array();
        
	    PropertyBookTab nextTab = null;
        PropertyBookPage nextPage = null;
        Enumeration nextPageEnum = null;
        Enumeration nextTabEnum = getTabs();
        while (nextTabEnum.hasMoreElements())
        {
            nextTab = (PropertyBookTab) nextTabEnum.nextElement();
	        if ( nextTab.isAvailable() == false )
			{
		        continue; // skip this tab
			}
            
            for (nextPageEnum = nextTab.getPages();nextPageEnum.hasMoreElements();)
            {
                nextPage = (PropertyBookPage) nextPageEnum.nextElement();
                if (nextPage.isAvailable() == false)
                    continue; // Skip this page
                if (nextPage.isEnabled())
                    snapinArray.add(nextPage.getPageSnapin());
			}
        }
        
		return snapinArray;
    }
    
	/**
	 * Returns the first tab whose existsPage accepts the page, or null when there are no tabs.
	 */
	PropertyBookTab findPageTab(PropertyBookPage thePage)
	{
		PropertyBookTab parentTab = null;
		Enumeration tabEnum = theTabs.elements();
		while (tabEnum.hasMoreElements())
		{
			parentTab = (PropertyBookTab) tabEnum.nextElement();
			if (parentTab.existsPage(thePage))
				break;
		}
		return parentTab;
	}

	/**
	 * Tabs are unique by node ID, so adding a tab whose ID is already present does nothing.
	 */
	void addTab(PropertyBookTab theTab)
	{
		if (!existsTab(theTab))
		{
			theTabs.addElement( theTab );
		}
	}

	boolean existsTab(PropertyBookTab theTab)
	{
		Enumeration tabEnum = theTabs.elements();
		PropertyBookTab nextTab = null;
		
		while (tabEnum.hasMoreElements())
		{
			nextTab = (PropertyBookTab) tabEnum.nextElement();
			if (nextTab.getNodeID().equals( theTab.getNodeID() ))
				return true;
		}
		return false;
	}
	
	PropertyBookTab getTab(String tabNodeID)
	{
		PropertyBookTab nextTab = null;
		Enumeration tabEnum = theTabs.elements();
		
		while ( tabEnum.hasMoreElements() )
		{
			nextTab = (PropertyBookTab) tabEnum.nextElement();
			// Returns null when no tab has this ID.
			if ((nextTab.getNodeID() != null) && (nextTab.getNodeID().equals( tabNodeID)))
				return nextTab;
		}
		return null;
	}

	Enumeration getTabs()
	{
		return theTabs.elements();
	}
	
	// Constructor
	PropertyBookModel()
	{
		theTabs = new Vector();
	}

	/**
	 * Builds new tab and page objects with the same ID, name and flags, so edits to the copy leave
	 * the source's flags and order alone. Both copies share the same page snapin.
	 */
	PropertyBookModel(PropertyBookModel copy)
	{
		theTabs = new Vector();
		Enumeration tabEnum = copy.getTabs();
		while (tabEnum.hasMoreElements())
		{
			PropertyBookTab copyTab = (PropertyBookTab) tabEnum.nextElement();
			PropertyBookTab newTab = new PropertyBookTab( copyTab.getNodeID(), copyTab.getNodeName());
			newTab.setEnabled(copyTab.isEnabled());
			newTab.setAvailable(copyTab.isAvailable());
			this.addTab( newTab );
			Enumeration childEnum = copyTab.getPages();
			while ( childEnum.hasMoreElements() )
			{
				PropertyBookPage copyPage = (PropertyBookPage) childEnum.nextElement();
				PropertyBookPage newPage = new PropertyBookPage( copyPage.getNodeID(), copyPage.getNodeName() );
				newPage.setEnabled(copyPage.isEnabled());
				newPage.setAvailable(copyPage.isAvailable());
				newPage.setPageSnapin( copyPage.getPageSnapin() );
				try
				{
					newTab.addPage( newPage );
				}
				catch (IllegalArgumentException iae)
				{
					iae.printStackTrace();					
				}
			}
		}
	}
				
}
