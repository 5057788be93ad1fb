package com.novell.application.install.util;

/**
 * <p>A Browsable that can create and delete NDS containers.</p>
 */
public interface NDSBrowsable extends Browsable
{
	/**
	 * Creates container cn under the container named by parentdn.
	 */
	public boolean createContainer(String cn, String parentdn)
		throws InstallException;

	public boolean deleteContainer()
		throws InstallException;
}
