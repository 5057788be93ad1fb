package com.novell.application.console.snapin;

/**
 * Use an empty implementation of PropertyBooks listener methods
 * by sub classing this class.
 */
public abstract class PropertyBookAdapter implements PropertyBookListener
{

	/**
	 * Invoked when PageSnapin is initialized.
	 */
	public void propertyBookInit(PropertyBookEvent pbe){}


	/**
	 * Invoked when PageSnapin is killed.
	 */
	public void propertyBookShutdown(PropertyBookEvent pbe){}
}
