package com.novell.emframe.fw;

import com.novell.emframe.dev.D;
import com.novell.emframe.dev.config.ConfigException;
import com.novell.emframe.dev.config.SystemConfig;

import java.io.File;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.ServletConfig;

import org.jdom.input.SAXBuilder;

/**
 * Static holder of web app paths, the version and a shared SAXBuilder, filled by init.
 */
public class iManager
{

	/**
	 * Gets public String for the "Path" of the eMFrame web app's real home directory,
	 * for use with non-URL things such as Files and absolute file paths used in
	 * applyTransform calls.
	 */
	public static String         sm_sWebappRootPath        = null;
	/**
	* Gets public File for the "Path File" of the eMFrame web app's real home directory,
	* for use with non-URL things such as Files and absolute file paths used in
	* applyTransform calls.
	*/
	public static File           sm_fileWebAppHome;

	/** Shared, non-validating SAXBuilder */
	private static SAXBuilder    sm_saxBuilder             = new SAXBuilder(false); // no validator

	// eMFrame Version
	private static String sm_sVersion;

	/**
	 * Returns the version read from the com.novell.emframe.version bundle
	 *
	 * @return	String if version of iManager
	 */
	public static String getVersionString()
	{
		return sm_sVersion;
	}

	/**
	 * Gets our persistent SaxBuilder.
	 * @return		SaxBuilder
	 */

	public static SAXBuilder getSaxBuilder()
	{
		// disable external entities and DOCTYPE declarations
		//--
		sm_saxBuilder.setFeature ("http://xml.org/sax/features/external-general-entities", false);
		// These features are set again on every call to this one shared builder, so every caller
		// gets a builder without DOCTYPE or external entities.
		sm_saxBuilder.setFeature ("http://xml.org/sax/features/external-parameter-entities", false);
		sm_saxBuilder.setFeature ("http://apache.org/xml/features/disallow-doctype-decl", true);

		return sm_saxBuilder;
	}

	public static void init(ServletConfig servletConfig)
	{
		// retrieve the path to our web app's real home
		sm_sWebappRootPath = servletConfig.getServletContext().getRealPath("/");

		// getRealPath can return null, for example when the app is not unpacked, and then nothing
		// here is set up and the version stays null.
		if(sm_sWebappRootPath != null)
		{
			// strip a trailing path separator
			if (sm_sWebappRootPath.endsWith("/") || sm_sWebappRootPath.endsWith("\\"))
				sm_sWebappRootPath = sm_sWebappRootPath.substring(0, sm_sWebappRootPath.length() -1);

			// write it into systemConfig
			SystemConfig sc = new SystemConfig();
			try
			{
				sc.setSetting("WebApp.Home.path", sm_sWebappRootPath);
			}
			catch (ConfigException e1)
			{
				D.log(e1);
			}

			// An existing File is kept, so a second init does not replace the home File even if
			// the path changes.
			if (sm_fileWebAppHome == null)
				sm_fileWebAppHome = new File(sm_sWebappRootPath);

			// cache the available icon images
			FwDirUtils.populateAvailableImages(sm_fileWebAppHome);

			//eMFrame Version
			try
			{
				// A bundle that is missing leaves getVersionString returning null.
				ResourceBundle rb = ResourceBundle.getBundle("com.novell.emframe.version", Locale.ENGLISH);
				sm_sVersion = rb.getString("version");
			}
			catch (Exception e)
			{
				// there was a problem loading the property file with version info
				D.log(e);
			}

		}

	}

	public static boolean isThisEnabled()
	{
		// Only the exact, case sensitive value "true" turns this on, and the default is off.
		return new SystemConfig().getSetting("Provider.eMFrame.This.enable", "false").equals("true");
	}

	/**
	 * Gets the path to the new modules location.
	 * (absolute path)
	 */
	public static String getAbsModulesPath()
	{
		// This gives "null/portal/modules" if init did not set the root path.
		return sm_sWebappRootPath + "/portal/modules";
	}

} // public class iManager
