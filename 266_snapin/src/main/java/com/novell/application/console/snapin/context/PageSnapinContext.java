/*
 * Bundles the parent window, the objects shown and the property book for a page snap-in; all three
 * are fixed at construction and have no setters.
 */
package com.novell.application.console.snapin.context;

import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.PropertyBook;

import java.awt.Window;

/** For a page snap-in: the property book it is shown in and the objects it shows. */
public class PageSnapinContext extends SnapinContext
{
	private Window parentWindow;
	private ObjectEntryCollection objectCollection;
	private PropertyBook propertyBook;

	/** The window is also the property book when it is one. */
	public PageSnapinContext(Window parentWindow, ObjectEntryCollection objectCollection)
	{
		// When the window is not a PropertyBook, getPropertyBook returns null, so callers using
		// this constructor must check for null.
		this(parentWindow, objectCollection,
			(parentWindow instanceof PropertyBook) ? (PropertyBook) parentWindow : null);
	}

	/**
	 * Lets the caller name a property book other than the window, or none at all.
	 */
	public PageSnapinContext(Window parentWindow, ObjectEntryCollection objectCollection, PropertyBook propertyBook)
	{
		this.parentWindow = parentWindow;
		this.objectCollection = objectCollection;
		this.propertyBook = propertyBook;
	}

	public Window getParentWindow()
	{
		return parentWindow;
	}

	public ObjectEntryCollection getObjectCollection()
	{
		return objectCollection;
	}

	public PropertyBook getPropertyBook()
	{
		return propertyBook;
	}
}
