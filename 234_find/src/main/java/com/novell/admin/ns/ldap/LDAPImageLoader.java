/*
 * Turns an image file name into an icon loaded from the class path next to this class.
 */
package com.novell.admin.ns.ldap;

import java.net.URL;

import javax.swing.ImageIcon;

/**
 * Loads the icons of LDAP object classes from the images folder of this package.
 */
public class LDAPImageLoader
{
	/**
	 * @param fileName image file name, with its extension (e.g. "inetOrgPerson.gif")
	 * @return the icon, or null if there is no such image
	 */
	public static ImageIcon getImageIcon(String fileName)
	{
		// Colons become underscores, so "a:b.gif" is looked up as "images/a_b.gif" relative to
		// this package. A missing resource yields null rather than an icon.
		URL url = LDAPImageLoader.class.getResource("images/" + fileName.replace(':', '_'));
		return (url == null) ? null : new ImageIcon(url);
	}
}
