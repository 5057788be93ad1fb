package com.novell.application.console.snapin;

import java.awt.Component;

/**
 * The interface PageSnapin allows a snapin to display a property page.
 * A dialog is displayed with multiple pages with each tab controlled by a PageSnapin.
 * Each page is associated with an object.
 */
public interface PageSnapin extends Snapin, Help 
{	

	/** Returns the only component on the property page
	*/
	Component getPage();

	/** Returns a text name of this page to display on the tab.
	*/
	String getTabName();

	/**
	 * Separate from getTabName. The interface puts no rule on its value or on uniqueness across
	 * pages.
	 */
	String getTabID();

	/** Returns a text name for the menu.  If null, menu extension will not be created.
	*/
	String getMenuName();

	/** Sets the active state of this Snapin
	*/
	void setActive(boolean active);

	/** Determines if the page is ready to be unloaded.  Returns true if then page can be unloaded. <b>Note</b> if a page
	 * returns false nothing prevents another page from unloading it self!
	 * @return false if the page needs to stay active.
	*/
	boolean killActive();

	/** Returns true if the page has specific help content.
	*/
	boolean hasHelp();

	/** showHelp can be invoked to display specific help.
	*/
	void showHelp();

	/** Determines if the page objects data can be saved
	 * @return true if the data can be saved
	*/
	boolean canSave();

	/** Called by the property book when the PageSnapin's data should
	 * be saved.  Pages are polled when the user presses the OK button in
	 * the property book even if the page had not been tagged dirty.
	 * See the setModified method of PropertyBook
	*/
	boolean saveData();
}
