package com.novell.utility.mpec;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

/**
 	* A tab of the property book. It keeps the pages that belong to it.
 	*
*/



class PropertyBookTab extends PropertyBookNode implements Serializable
{

	/**
		* The pages of this tab.
	*/

	private Vector thePages = null;

	/**
		* Adds a page to the tab. 
	*/

	void addPage(PropertyBookPage pageToAdd) throws IllegalArgumentException {

		// Node IDs must be unique within a tab, so the whole list is scanned before adding. Pages
		// keep their insertion order.
		Enumeration pages = thePages.elements();

		while (pages.hasMoreElements())
			{
			PropertyBookPage nextPage = (PropertyBookPage)pages.nextElement();

			if (nextPage.getNodeID().equals(pageToAdd.getNodeID()))
				{
				String error = new String("PageSnapin UniqueID: " + pageToAdd.getNodeID() + " is not unique.");

				throw new IllegalArgumentException(error);
				}
			}

		thePages.addElement(pageToAdd);
		}

	/**
		* Determines if the page exists in the tab.
	*/

	boolean existsPage(PropertyBookPage pageToCheck)
		{
		Enumeration pages = thePages.elements();

		PropertyBookPage nextPage = null;

		while (pages.hasMoreElements())
			{
			nextPage = (PropertyBookPage)pages.nextElement();

			if (nextPage.getNodeID().equals(pageToCheck.getNodeID()))
				return true;
			}

		return false;
		}

	/**
		* Get the page with the given ID, or null if this tab has none.
	*/

	PropertyBookPage getPage(String pageToGet)
		{
		Enumeration pages = thePages.elements();

		PropertyBookPage nextPage = null;

		while (pages.hasMoreElements())
			{
			nextPage = (PropertyBookPage)pages.nextElement();

			if (nextPage.getNodeID().equals(pageToGet))
				return nextPage;
			}

		return null;
		}

	/**
		* Get and enumeration of pages for this tab.
	*/

	Enumeration getPages()
		{
		return thePages.elements();
		}

	/**
		* Change the order of the pages. A direction of 1 moves the page up,
		* any other value moves it down.
	*/

	void movePage(PropertyBookPage pageToMove, int direction)
		{
		// indexOf matches by equals(), while addPage checks for duplicates by node ID. A page not
		// in this tab gives -1 and nothing moves.
		int pagePosition = thePages.indexOf(pageToMove);
		int moveToPosition = 0;

		if (direction == 1)
			moveToPosition = pagePosition - 1;
		else
			moveToPosition = pagePosition + 1;

		// The swap needs a neighbour in range: moving the first page up or the last page down
		// leaves the order unchanged.
		if (pagePosition != -1 && moveToPosition >= 0 && moveToPosition < thePages.size())
			{
			PropertyBookPage movedPage = (PropertyBookPage)thePages.elementAt(moveToPosition);

			thePages.setElementAt(pageToMove,moveToPosition);

			thePages.setElementAt(movedPage,pagePosition);
			}
		}

	/**
		*Constructor.
	*/

	PropertyBookTab(String id, String name)
		{
		super(id, name);

		// Made here so the page methods never find thePages null.
		thePages = new Vector();
		}
	}
