package com.novell.application.console.snapin;

/**
 * The interface Registration supplies the registration items of a snapin.
 */
public interface Registration
{
	/**
	 * <code>getRegistration</code> returns the registration items for
	 * this snapin.
	 *
	 * @return an array of RegistrationItems
	 */
	RegistrationItem[] getRegistration();
}
