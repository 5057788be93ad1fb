package com.novell.application.console.snapin;

import java.awt.Component;
import java.util.Enumeration;

/**
 * The System PropertyBook contains one or more pages defined by PageSnapins (e.g. namespace)
 */
public interface PropertyBook
{	

	/**
	 * enables and disables the PropertyBooks apply button
	 * @param isModified if true the apply button can be enabled.
	 */
	void setModified(boolean isModified, PageSnapin pageSnapin);

	/**
	 * Set the title of the PropertyBook.
	 */
	void setTitle(String title);

	/** Returns an enumeration of PageSnapins
	*/
	Enumeration getPages();

	/** Displays the requested page. */
	void showThisPage(PageSnapin page);

	/**
	 * abort kills the active page.
	 * should only be invoked form the PageSnapins killActive() method.
	 */
	void abort();

	/**	<code>getComponent</code> returns the instance of this property book.
	 * @return Component
	 */
	Component getComponent();

	/** Returns the button that was pressed. **/
	int getPressedButton();

	/** You may pass a pageSnapin to the method that cant save
	 *  and the property book may display a relevant error message
	 */
	void setComplainingPage(PageSnapin complainingPageSnapin);

	/**
	 * If a snapin specifies that the page is mandatory and the page must be vaild
	 * then the user should be prevented from leaving the page if the user does not
	 * complete the page correctly.
	 * By invoking this method with the pageSnapin that is invalid complainingPageSnapin
	 * will invoke complainingPageSnapin.showHelp() to display help on how to
	 * complete the page.
	 */
	void mandatoryCanSave(PageSnapin complainingPageSnapin);
}
