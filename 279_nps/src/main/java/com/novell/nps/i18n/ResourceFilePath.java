package com.novell.nps.i18n;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * The <code>ResourceFilePath</code> class is solely responsible for taking apart
 * resource file paths (<strong>not just file names</strong>) and providing the constituent
 * values.  It will correctly parse paths for both <strong>gadget</strong> resources as
 * well as <strong>portal</strong> resources.
 *
 * <p>A <code>ResourceFilePath</code> object will have four attributes: <strong>base file,
 * language, skin, device</strong>.  The following are some examples from which one can
 * learn about these attributes:</p>
 *
 * <table>
 * 	<tr><td><i>Resource path:</i></td><td><strong>portal/index.jsp</strong></td></tr>
 *	<tr><td>Base File:</td><td>index.jsp</td></tr>
 *	<tr><td>Language:<td>en</td></tr>
 *	<tr><td>Skin:</td><td>default</td></tr>
 *	<tr><td>Device:<td>default</td></tr>
 * </table>
 *
 * <table>
 * 	<tr><td><i>Resource path:</i></td><td><strong>portal/index_fr.jsp</strong></td></tr>
 *	<tr><td>Base File:</td><td>index.jsp</td></tr>
 *	<tr><td>Language:<td>fr</td></tr>
 *	<tr><td>Skin:</td><td>default</td></tr>
 *	<tr><td>Device:<td>default</td></tr>
 * </table>
 *
 * <table>
 * 	<tr><td><i>Resource path:</i></td><td><strong>portal/skins/classic1/devices/ie5/x.xsl</strong></td></tr>
 *	<tr><td>Base File:</td><td>x.xsl</td></tr>
 *	<tr><td>Language:<td>en</td></tr>
 *	<tr><td>Skin:</td><td>classic1</td></tr>
 *	<tr><td>Device:<td>ie5</td></tr>
 * </table>
 *
 * <table>
 *	<tr><td><i>Resource path:</i></td><td><strong>skins/i-login/x.gif</strong></td></tr>
 *	<tr><td>Base File:</td><td>x.gif</td></tr>
 *	<tr><td>Language:<td>en</td></tr>
 *	<tr><td>Skin:</td><td>i-login</td></tr>
 *	<tr><td>Device:<td>default</td></tr>
 * </table>
 *
 * <table>
 * 	<tr><td><i>Resource path:</i></td><td><strong>portal/gadgets/com.novell.nps.gadgets.file.NetworkFileGadgetInstance/skins/default/devices/pocketpc/myfile_de.xsl</strong></td></tr>
 *	<tr><td>Base File:</td><td>myfile.xsl</td></tr>
 *	<tr><td>Language:<td>de</td></tr>
 *	<tr><td>Skin:</td><td>default</td></tr>
 *	<tr><td>Device:<td>pocketpc</td></tr>
 * </table>
 *
 */
public class ResourceFilePath implements Cloneable
{
	// base file (e.g., index.jsp)
	private String baseFile = null;

	// the language suffix
	private String language = "en";  // two character code

	// the skin in which the resource resides
	private String skin = "default";

	// the device for which this resource is targeted
	private String device = "default";

	// list of country codes
	private static List countries = Arrays.asList(Locale.getISOCountries());

	// list of languages
	private static List languages = Arrays.asList(Locale.getISOLanguages());


	/**
	 * Default no-argument constructor.
	 */
	public ResourceFilePath()
	{
		// do nothing
	}

	/**
	 * Constructs a new <code>ResourceFilePath</code> instance from the
	 * given full path to the resource.
	 *
	 * @param fullPath The full path that is to be parsed for its
	 * constituent parts.
	 */
	public ResourceFilePath(String fullPath)
	{
		// A null path leaves every field at its default: base file null, language "en", skin and
		// device "default".
		if (fullPath != null)
		{
			// Backslashes become '/' first, so every parser below only has to look for forward
			// slashes, e.g. "skins\classic1\devices\ie5\myfile.xsl" becomes
			// "skins/classic1/devices/ie5/myfile.xsl".
			fullPath = fullPath.replace('\\', '/');
			// The language parse and the skin/device parses read the same normalized string and
			// set separate fields, so their order does not change the result.
			parseBaseFileAndLang(fullPath);
			parseSkin(fullPath);
			parseDevice(fullPath);
		}
	}

	/**
	 * Create a clone/copy of this <code>ResourceFilePath</code>.
	 */
	@Override
	public Object clone()
	{
		// A fresh instance starts at the defaults, and the setters skip nulls, so a null base file
		// stays null in the copy.
		ResourceFilePath rfp = new ResourceFilePath();
		rfp.setBaseFile(baseFile);
		rfp.setLanguage(language);
		rfp.setSkin(skin);
		rfp.setDevice(device);
		return rfp;
	}

	/**
	 * Parse the right-most part of the path, namely the base file name and
	 * its language suffix, if any.
	 */
	private void parseBaseFileAndLang(String fullPath)
	{
		// In a skins/<skin>/devices/<device>/ path this is the slash after the device name, so
		// subfolders stay part of the base file: "skins/classic1/devices/ie5/OS/x.gif" gives 26
		// and a base file of "OS/x.gif".
		int slashPos = getLastSpecialSlashPos(fullPath);
		String tempFile = null;
		if (slashPos > -1)
		{
			tempFile = fullPath.substring(slashPos + 1);
		}
		else
		{
			tempFile = fullPath;
		}

		// When a suffix is found, parseLanguage has already set baseFile with the suffix removed;
		// only the no-suffix branch assigns the raw segment.
		String tempLang = parseLanguage(tempFile);
		if (tempLang != null)
		{
			language = tempLang;
		}
		else
		{
			// The segment is kept whole, extension and any subfolders included, and the language
			// stays at its default.
			baseFile = tempFile;
		}
	}

	/**
	 * Iterate and size up the given path to find the last/right-most slash,
	 * <b>eschewing slashes surrounding existing skin and devices</b>.
	 * Returning -1 means there were no slashes found.
	 */
	public static int getLastSpecialSlashPos(String fullPath)
	{
		int lastSlashPos = -1;

		// first step back and examine all skin and devices to see if this is not
		// the extended OS path -- we are looking for skins/*/devices/*/* where *
		// is not followed by /
		boolean bIsExtendedPath = false;
		// Only the first "skins/" and the first "/devices/" are looked at, and the skins marker
		// must come before the devices marker.
		int skinsPos = fullPath.indexOf("skins/");
		int devicesPos = fullPath.indexOf("/devices/");
		if (skinsPos > -1 && devicesPos > -1 && skinsPos < devicesPos)
		{
			// The 6 skips "skins/". The text up to "/devices/" must be a single segment, the skin
			// name; a nested skin path falls back to the plain last slash.
			String insidePath = fullPath.substring(skinsPos + 6, devicesPos);

			if (insidePath != null)
			{
				int slashPos = insidePath.indexOf('/');
				if (slashPos == -1)
				{
					// this is not the extended path if we find another slash following
					// devices/* -- but only if devices/ is followed by more substance...
					String remainingString = fullPath.substring(devicesPos + 9);
					if (remainingString != null)
					{
						int deviceEndingSlashPos = remainingString.indexOf('/');
						if (deviceEndingSlashPos > -1)
						{
							// we found a slash in devices/ - now let's make sure it's prepended
							// by more characters so it's not just devices/
							String extendedPath = fullPath.substring(deviceEndingSlashPos + 1);
							if (extendedPath != null)
							{
								int extendedPathSlashPos = extendedPath.indexOf('/');
								if (extendedPathSlashPos > -1)
								{
									bIsExtendedPath = true;
									// The result is an index into fullPath: devices marker start +
									// 9 + offset of the slash after the device name. Example: 14 +
									// 9 + 3 = 26 for "skins/classic1/devices/ie5/OS/x.gif".
									lastSlashPos = devicesPos + 9 + deviceEndingSlashPos;
								}
							}
						}
					}
				}
			}
		}

		// If any of the checks above fails, the flag stays false and the plain last slash decides,
		// so "skins/classic1/ie5/a/x.gif" yields just "x.gif".
		if (!bIsExtendedPath)
		{
			// if this is not the extended OS path, then we can just look for the
			// last slash in the path
			lastSlashPos = fullPath.lastIndexOf('/');
		}

		return lastSlashPos;
	}

	/**
	 * Parse out the language suffix, if there is one, returning null otherwise.
	 */
	private String parseLanguage(String fullPath)
	{
		String langString = null;

		// find the dot (.)
		int dotPos = fullPath.lastIndexOf('.');
		// The suffix must look like "_xx." just before the last dot. The dotPos > 3 test keeps at
		// least one character of name before the underscore. With no dot, lastIndexOf gives -1 and
		// nothing is parsed.
		if (dotPos > 3 &&
			fullPath.charAt(dotPos - 3) == '_')
		{
			// The two letters between the underscore and the dot, e.g. "de" in "x_de.xsl" (dot at
			// 4, underscore at 1).
			String temp = fullPath.substring(dotPos - 2, dotPos);
			// The country list from Locale holds upper-case codes and the language list lower-case
			// ones, so "FI" matches here as a country while "fi" or "de" falls through to the
			// language check.
			if (countries.contains(temp))
			{
				langString = temp;
				// A country may be preceded by "_ll" for a language. Example
				// "main_lang_pt_BR.xsl": dot at 15, '_' at 12 and 9, giving "pt_BR". The language
				// half is not checked against the language list.
				if (dotPos >= 7 && fullPath.charAt(dotPos - 6) == '_')
				{
					// we have found our country, let's look for a language
					temp = fullPath.substring(dotPos - 5, dotPos - 3);
					// Result has the form "ll_CC". getLanguageCode and getCountryCode split it
					// again by position.
					langString = temp + "_" + langString;
					// cut the extended language suffix off the base file name
					baseFile = fullPath.substring(0, dotPos - 6) + fullPath.substring(dotPos);
				}
				else
				{
					// cut the language suffix off the base file name (_xx.)
					baseFile = fullPath.substring(0, dotPos - 3) + fullPath.substring(dotPos);
				}
			}
			else if (languages.contains(temp))
			{
				// A lone language code, with no country before the dot.
				langString = temp;
				// cut the language suffix off the base file name (_xx.)
				baseFile = fullPath.substring(0, dotPos - 3) + fullPath.substring(dotPos);
			}
		}

		// Null means no recognized suffix. The caller then keeps "en" and uses the unmodified
		// segment as the base file.
		return langString;
	}

	/**
	 * Parse the skin from the path, if there is one, keeping the default otherwise.
	 */
	private void parseSkin(String fullPath)
	{
		// find the skins directory
		int skinsPos = fullPath.indexOf("skins/");
		// This uses the first "skins/" anywhere in the path, which may sit at position 0, unlike
		// the devices check below.
		if (skinsPos >= 0)
		{
			// we have a winner, so the skin is the next path element after the
			// skins directory
			int nextSlashPos = fullPath.indexOf('/', skinsPos + 6);
			// The skin needs a trailing slash. "skins/x" with nothing after it leaves the skin at
			// "default".
			if (nextSlashPos > 0)
			{
				skin = fullPath.substring(skinsPos + 6, nextSlashPos);
			}
		}
	}

	/**
	 * Parse the device from the path, if there is one, keeping the default otherwise.
	 */
	private void parseDevice(String fullPath)
	{
		// find the devices directory
		int devicesPos = fullPath.indexOf("devices/");
		// Requires > 0, so a path that begins with "devices/" keeps the default device. A skins
		// path with no devices folder also keeps "default".
		if (devicesPos > 0)
		{
			// we have a winner, so the device is the next path element after the
			// devices directory
			int nextSlashPos = fullPath.indexOf('/', devicesPos + 8);
			if (nextSlashPos > 0)
			{
				// The 8 skips "devices/". Example: "…/devices/pocketpc/x.xsl" gives "pocketpc".
				device = fullPath.substring(devicesPos + 8, nextSlashPos);
			}
		}
	}

	/**
	 * Returns the base file.
	 */
	public String getBaseFile()
	{
		return baseFile;
	}

	/**
	 * Sets the base file.
	 */
	public void setBaseFile(String newBaseFile)
	{
		// Nulls are ignored here and in the other setters, so a field never goes back to null once
		// set. clone depends on this to keep defaults intact.
		if (newBaseFile != null)
		{
			baseFile = newBaseFile;
		}
	}

	/**
	 * Returns the language code.  If the language was not explicitly
	 * set, the string <code>en</code> is returned.
	 */
	public String getLanguage()
	{
		return language;
	}

	/**
	 * Sets the language.
	 */
	public void setLanguage(String newLanguage)
	{
		if (newLanguage != null)
		{
			language = newLanguage;
		}
	}

	/**
	 * Sets the language given a <code>Locale</code>.
	 */
	public void setLanguage(Locale newLocale)
	{
		// A null locale, or one with empty language and country, leaves the current language
		// unchanged.
		if (newLocale != null)
		{
			StringBuffer sb = new StringBuffer();
			String langStr = newLocale.getLanguage();
			String countryStr = newLocale.getCountry();

			if (langStr != null && langStr.length() > 0)
			{
				sb.append(langStr);
			}
			if (countryStr != null && countryStr.length() > 0)
			{
				// Produces the same "ll_CC" form that path parsing produces, e.g. "pt_BR". With
				// only a country set, the result starts with "_".
				sb.append("_");
				sb.append(countryStr);
			}
			if(sb.length() > 0)
			{
				language = sb.toString();
			}
		}
	}

	/**
	 * Returns the skin.  If the skin was not specified, the string
	 * <code>default</code> is returned.
	 */
	public String getSkin()
	{
		return skin;
	}

	/**
	 * Sets the skin.
	 */
	public void setSkin(String newSkin)
	{
		if (newSkin != null)
		{
			skin = newSkin;
		}
	}

	/**
	 * Returns the device.
	 */
	public String getDevice()
	{
		return device;
	}

	/**
	 * Sets the device.
	 */
	public void setDevice(String newDevice)
	{
		if (newDevice != null)
		{
			device = newDevice;
		}
	}

	/**
	 * Returns the hash string that should be used as an index for storage in
	 * a hashmap, including <ul><li>base file</li><li>language</li><li>skin</li><li>device</li></ul>
	 */
	public String toHashString()
	{
		// Fields are joined with '+' in a fixed order, e.g. "index.jsp+fr+default+default".
		// Changing the order or the separator changes every key built from this.
		StringBuffer hashString = new StringBuffer();

		// first append the base file
		hashString.append(baseFile);
		hashString.append('+');

		// next append the language
		if(language != null)
		{
			hashString.append(language);
		}
		else
		{
			hashString.append("en");
		}
		hashString.append('+');

		// next append the skin and device
		hashString.append(skin);
		hashString.append('+');
		hashString.append(device);

		return hashString.toString();
	}

	/**
	 * Returns the language code.
	 */
	public String getLanguageCode()
	{
		// Returns "" rather than null when nothing matches.
		String lang = "";

		if (language != null)
		{
			String possibleLang = language;
			if (language.length() > 2)
			{
				// The first two characters of "ll_CC" are the language part: "pt_BR" gives "pt".
				possibleLang = language.substring(0, 2);
			}
			// Only lower-case ISO language codes match, so a bare upper-case country value such as
			// "FI" returns "".
			if (languages.contains(possibleLang))
			{
				lang = possibleLang;
			}
		}

		return lang;
	}

	/**
	 * Returns the country code.
	 */
	public String getCountryCode()
	{
		String country = "";

		if (language != null)
		{
			// For a two-character value the whole value is tested as a country, so "FI" gives "FI"
			// while "de" gives "" because the country list is upper case.
			String possibleCountry = language;
			if (language.length() > 2)
			{
				// Skips "ll_": "pt_BR" gives "BR".
				possibleCountry = language.substring(3);
			}
			if (countries.contains(possibleCountry))
			{
				country = possibleCountry;
			}
		}

		return country;
	}

	/**
	 * Test harness for the <code>ResourceFilePath</code> class.  When this
	 * class changes, it should be tested <i>viciously</i>.
	 */
	public static void main(String[] args)
	{
		// Each case checks the getters against expected values and tallies the results. Nothing is
		// thrown on failure; only the printed totals report it.
		int pass = 0;
		int fail = 0;

		String testString = "skins\\classic1\\devices\\ie5\\myfile.xsl";
                ResourceFilePath rfp = new ResourceFilePath(testString);
                System.out.println("Testing \"" + testString + "\"");
                String baseFile = rfp.getBaseFile();
                String language = rfp.getLanguage();
                String skin = rfp.getSkin();
                String device = rfp.getDevice();

                System.out.print("\tBase File: " + baseFile);
                if (baseFile.equalsIgnoreCase("myfile.xsl"))
                {
                        pass++;
			System.out.println("\t\tPassed");
		}
		else
		{
			fail++;
			System.out.println("\t\tFailed");
		}

		System.out.print("\tLanguage: " + language);
		if (language != null && language.equalsIgnoreCase("en"))
		{
			pass++;
			System.out.println("\t\tPassed");
		}
		else
		{
			fail++;
			System.out.println("\t\tFailed");
		}

		System.out.print("\tSkin: " + skin);
		if (skin != null && skin.equalsIgnoreCase("classic1"))
		{
			pass++;
			System.out.println("\t\tPassed");
		}
		else
		{
			fail++;
			System.out.println("\t\tFailed");
		}

		System.out.print("\tDevice: " + device);
		if (device != null && device.equalsIgnoreCase("ie5"))
		{
			pass++;
			System.out.println("\t\tPassed");
		}
		else
		{
			fail++;
			System.out.println("\t\tFailed");
		}

		testString = "skins/i-login/devices/default/myfile_fi_FI.xsl";
		rfp = new ResourceFilePath(testString);
		System.out.println("\nTesting \"" + testString + "\"");
		baseFile = rfp.getBaseFile();
		language = rfp.getLanguage();
		skin = rfp.getSkin();
		device = rfp.getDevice();
		System.out.print("\tBase File: " + baseFile);
		if (baseFile != null && baseFile.equalsIgnoreCase("myfile.xsl"))
		{
			pass++;
			System.out.println("\t\tPassed");
		}
		else
		{
			fail++;
			System.out.println("\t\tFailed");
		}

		System.out.print("\tLanguage: " + language);
		if (language != null && language.equalsIgnoreCase("fi_FI"))
		{
			pass++;
			System.out.println("\t\tPassed");
		}
		else
		{
			fail++;
			System.out.println("\t\tFailed");
		}

		System.out.print("\tSkin: " + skin);
		if (skin != null && skin.equalsIgnoreCase("i-login"))
		{
			pass++;
			System.out.println("\t\tPassed");
		}
		else
		{
			fail++;
			System.out.println("\t\tFailed");
		}

		System.out.print("\tDevice: " + device);
		if (device != null && device.equalsIgnoreCase("default"))
		{
			pass++;
			System.out.println("\t\tPassed");
		}
		else
		{
			fail++;
			System.out.println("\t\tFailed");
		}

		testString = "portal/gadgets/com.novell.nps.gadgets.file.NetworkFileGadgetInstance/skins/default/devices/pocketpc/myfile_lang_fi.xsl";
		rfp = new ResourceFilePath(testString);
		System.out.println("\nTesting \"" + testString + "\"");
		baseFile = rfp.getBaseFile();
		language = rfp.getLanguage();
		skin = rfp.getSkin();
		device = rfp.getDevice();
		System.out.print("\tBase File: " + baseFile);
		if (baseFile != null && baseFile.equalsIgnoreCase("myfile_lang.xsl"))
		{
			pass++;
			System.out.println("\t\tPassed");
		}
		else
		{
			fail++;
			System.out.println("\t\tFailed");
		}

		System.out.print("\tLanguage: " + language);
		if (language != null && language.equalsIgnoreCase("fi"))
		{
			pass++;
			System.out.println("\t\tPassed");
		}
		else
		{
			fail++;
			System.out.println("\t\tFailed");
		}

		System.out.print("\tSkin: " + skin);
		if (skin != null && skin.equalsIgnoreCase("default"))
		{
			pass++;
			System.out.println("\t\tPassed");
		}
		else
		{
			fail++;
			System.out.println("\t\tFailed");
		}

		System.out.print("\tDevice: " + device);
		if (device != null && device.equalsIgnoreCase("pocketpc"))
		{
			pass++;
			System.out.println("\t\tPassed");
		}
		else
		{
			fail++;
			System.out.println("\t\tFailed");
		}

		testString = "portal/gadgets/com.novell.nps.gadgets.file.NetworkFileGadgetInstance/skins/default/devices/pocketpc/myfile_lang_FI.xsl";
		rfp = new ResourceFilePath(testString);
		System.out.println("\nTesting \"" + testString + "\"");
		baseFile = rfp.getBaseFile();
		language = rfp.getLanguage();
		skin = rfp.getSkin();
		device = rfp.getDevice();
		System.out.print("\tBase File: " + baseFile);
		if (baseFile != null && baseFile.equalsIgnoreCase("myfile_lang.xsl"))
		{
			pass++;
			System.out.println("\t\tPassed");
		}
		else
		{
			fail++;
			System.out.println("\t\tFailed");
		}

		System.out.print("\tLanguage: " + language);
		if (language != null && language.equalsIgnoreCase("fi"))
		{
			pass++;
			System.out.println("\t\tPassed");
		}
		else
		{
			fail++;
			System.out.println("\t\tFailed");
		}

		System.out.print("\tSkin: " + skin);
		if (skin != null && skin.equalsIgnoreCase("default"))
		{
			pass++;
			System.out.println("\t\tPassed");
		}
		else
		{
			fail++;
			System.out.println("\t\tFailed");
		}

		System.out.print("\tDevice: " + device);
		if (device != null && device.equalsIgnoreCase("pocketpc"))
		{
			pass++;
			System.out.println("\t\tPassed");
		}
		else
		{
			fail++;
			System.out.println("\t\tFailed");
		}

		testString = "portal/gadgets/com.novell.nps.gadgets.file.NetworkFileGadgetInstance/skins/default/devices/pocketpc/x_de.xsl";
		rfp = new ResourceFilePath(testString);
		System.out.println("\nTesting \"" + testString + "\"");
		baseFile = rfp.getBaseFile();
		language = rfp.getLanguage();
		skin = rfp.getSkin();
		device = rfp.getDevice();
		System.out.print("\tBase File: " + baseFile);
		if (baseFile != null && baseFile.equalsIgnoreCase("x.xsl"))
		{
			pass++;
			System.out.println("\t\tPassed");
		}
		else
		{
			fail++;
			System.out.println("\t\tFailed");
		}

		System.out.print("\tLanguage: " + language);
		if (language != null && language.equalsIgnoreCase("de"))
		{
			pass++;
			System.out.println("\t\tPassed");
		}
		else
		{
			fail++;
			System.out.println("\t\tFailed");
		}

		System.out.print("\tSkin: " + skin);
		if (skin != null && skin.equalsIgnoreCase("default"))
		{
			pass++;
			System.out.println("\t\tPassed");
		}
		else
		{
			fail++;
			System.out.println("\t\tFailed");
		}

		System.out.print("\tDevice: " + device);
		if (device != null && device.equalsIgnoreCase("pocketpc"))
		{
			pass++;
			System.out.println("\t\tPassed");
		}
		else
		{
			fail++;
			System.out.println("\t\tFailed");
		}

		testString = "portal/gadgets/com.novell.nps.gadgets.file.NetworkFileGadgetInstance/skins/default/devices/pocketpc/main_lang_pt_BR.xsl";
		rfp = new ResourceFilePath(testString);
		System.out.println("\nTesting \"" + testString + "\"");
		baseFile = rfp.getBaseFile();
		language = rfp.getLanguage();
		skin = rfp.getSkin();
		device = rfp.getDevice();
		System.out.print("\tBase File: " + baseFile);
		if (baseFile != null && baseFile.equalsIgnoreCase("main_lang.xsl"))
		{
			pass++;
			System.out.println("\t\tPassed");
		}
		else
		{
			fail++;
			System.out.println("\t\tFailed");
		}

		System.out.print("\tLanguage: " + language);
		if (language != null && language.equalsIgnoreCase("pt_BR"))
		{
			pass++;
			System.out.println("\t\tPassed");
		}
		else
		{
			fail++;
			System.out.println("\t\tFailed");
		}

		System.out.print("\tSkin: " + skin);
		if (skin != null && skin.equalsIgnoreCase("default"))
		{
			pass++;
			System.out.println("\t\tPassed");
		}
		else
		{
			fail++;
			System.out.println("\t\tFailed");
		}

		System.out.print("\tDevice: " + device);
		if (device != null && device.equalsIgnoreCase("pocketpc"))
		{
			pass++;
			System.out.println("\t\tPassed");
		}
		else
		{
			fail++;
			System.out.println("\t\tFailed");
		}

		testString = "testing/main_lang_pt_BR.xsl";
		rfp = new ResourceFilePath(testString);
		System.out.println("\nTesting \"" + testString + "\"");
		baseFile = rfp.getBaseFile();
		language = rfp.getLanguage();
		skin = rfp.getSkin();
		device = rfp.getDevice();
		System.out.print("\tBase File: " + baseFile);
		if (baseFile != null && baseFile.equalsIgnoreCase("main_lang.xsl"))
		{
			pass++;
			System.out.println("\t\tPassed");
		}
		else
		{
			fail++;
			System.out.println("\t\tFailed");
		}

		System.out.print("\tLanguage: " + language);
		if (language != null && language.equalsIgnoreCase("pt_BR"))
		{
			pass++;
			System.out.println("\t\tPassed");
		}
		else
		{
			fail++;
			System.out.println("\t\tFailed");
		}

		System.out.print("\tSkin: " + skin);
		if (skin != null && skin.equalsIgnoreCase("default"))
		{
			pass++;
			System.out.println("\t\tPassed");
		}
		else
		{
			fail++;
			System.out.println("\t\tFailed");
		}

		System.out.print("\tDevice: " + device);
		// This check is inverted: the case passes when the device is anything but "pocketpc",
		// since this path has no devices folder.
		if (device != null && device.equalsIgnoreCase("pocketpc"))
		{
			fail++;
			System.out.println("\t\tFailed");
		}
		else
		{
			pass++;
			System.out.println("\t\tPassed");
		}

		testString = "main_lang_pt_BR.xsl";
		rfp = new ResourceFilePath(testString);
		System.out.println("\nTesting \"" + testString + "\"");
		baseFile = rfp.getBaseFile();
		language = rfp.getLanguage();
		skin = rfp.getSkin();
		device = rfp.getDevice();
		System.out.print("\tBase File: " + baseFile);
		if (baseFile != null && baseFile.equalsIgnoreCase("main_lang.xsl"))
		{
			pass++;
			System.out.println("\t\tPassed");
		}
		else
		{
			fail++;
			System.out.println("\t\tFailed");
		}

		System.out.print("\tLanguage: " + language);
		if (language != null && language.equalsIgnoreCase("pt_BR"))
		{
			pass++;
			System.out.println("\t\tPassed");
		}
		else
		{
			fail++;
			System.out.println("\t\tFailed");
		}

		System.out.print("\tSkin: " + skin);
		if (skin != null && skin.equalsIgnoreCase("default"))
		{
			pass++;
			System.out.println("\t\tPassed");
		}
		else
		{
			fail++;
			System.out.println("\t\tFailed");
		}

		System.out.print("\tDevice: " + device);
		if (device != null && device.equalsIgnoreCase("pocketpc"))
		{
			fail++;
			System.out.println("\t\tFailed");
		}
		else
		{
			pass++;
			System.out.println("\t\tPassed");
		}

		testString = "skins/i-login/main_lang_pt_BR.xsl";
		rfp = new ResourceFilePath(testString);
		System.out.println("\nTesting \"" + testString + "\"");
		baseFile = rfp.getBaseFile();
		language = rfp.getLanguage();
		skin = rfp.getSkin();
		device = rfp.getDevice();
		System.out.print("\tBase File: " + baseFile);
		if (baseFile != null && baseFile.equalsIgnoreCase("main_lang.xsl"))
		{
			pass++;
			System.out.println("\t\tPassed");
		}
		else
		{
			fail++;
			System.out.println("\t\tFailed");
		}

		System.out.print("\tLanguage: " + language);
		if (language != null && language.equalsIgnoreCase("pt_BR"))
		{
			pass++;
			System.out.println("\t\tPassed");
		}
		else
		{
			fail++;
			System.out.println("\t\tFailed");
		}

		System.out.print("\tSkin: " + skin);
		if (skin != null && skin.equalsIgnoreCase("i-login"))
		{
			pass++;
			System.out.println("\t\tPassed");
		}
		else
		{
			fail++;
			System.out.println("\t\tFailed");
		}

		System.out.print("\tDevice: " + device);
		if (device != null && device.equalsIgnoreCase("pocketpc"))
		{
			fail++;
			System.out.println("\t\tFailed");
		}
		else
		{
			pass++;
			System.out.println("\t\tPassed");
		}

		testString = "skins/i-login/devices/main_lang_pt_BR.xsl";
		rfp = new ResourceFilePath(testString);
		System.out.println("\nTesting \"" + testString + "\"");
		baseFile = rfp.getBaseFile();
		language = rfp.getLanguage();
		skin = rfp.getSkin();
		device = rfp.getDevice();
		System.out.print("\tBase File: " + baseFile);
		if (baseFile != null && baseFile.equalsIgnoreCase("main_lang.xsl"))
		{
			pass++;
			System.out.println("\t\tPassed");
		}
		else
		{
			fail++;
			System.out.println("\t\tFailed");
		}

		System.out.print("\tLanguage: " + language);
		if (language != null && language.equalsIgnoreCase("pt_BR"))
		{
			pass++;
			System.out.println("\t\tPassed");
		}
		else
		{
			fail++;
			System.out.println("\t\tFailed");
		}

		System.out.print("\tSkin: " + skin);
		if (skin != null && skin.equalsIgnoreCase("i-login"))
		{
			pass++;
			System.out.println("\t\tPassed");
		}
		else
		{
			fail++;
			System.out.println("\t\tFailed");
		}

		System.out.print("\tDevice: " + device);
		// Also inverted: "devices/" here has no device segment after it, so the device must stay
		// at its default.
		if (device != null && device.equalsIgnoreCase("pocketpc"))
		{
			fail++;
			System.out.println("\t\tFailed");
		}
		else
		{
			pass++;
			System.out.println("\t\tPassed");
		}

		// Start the extended OS testing suite!
		testString = "skins\\classic1\\devices\\ie5\\myfile.xsl";
		rfp = new ResourceFilePath(testString);
		System.out.println("Testing \"" + testString + "\"");
		baseFile = rfp.getBaseFile();
		language = rfp.getLanguage();
		skin = rfp.getSkin();
		device = rfp.getDevice();

		System.out.print("\tBase File: " + baseFile);
		if (baseFile != null && baseFile.equalsIgnoreCase("myfile.xsl"))
		{
			pass++;
			System.out.println("\t\tPassed");
		}
		else
		{
			fail++;
			System.out.println("\t\tFailed");
		}

		// Extended path: the folder under the device ("OS") must stay part of the base file.
		testString = "skins\\classic1\\devices\\ie5\\OS\\x.gif";
		rfp = new ResourceFilePath(testString);
		System.out.println("Testing \"" + testString + "\"");
		baseFile = rfp.getBaseFile();
		language = rfp.getLanguage();
		skin = rfp.getSkin();
		device = rfp.getDevice();

		System.out.print("\tBase File: " + baseFile);
		if (baseFile != null && baseFile.equalsIgnoreCase("OS/x.gif"))
		{
			pass++;
			System.out.println("\t\tPassed");
		}
		else
		{
			fail++;
			System.out.println("\t\tFailed");
		}

		testString = "skins\\classic1\\devices\\ie5\\some\\very\\long\\special\\extended\\path\\x.gif";
		rfp = new ResourceFilePath(testString);
		System.out.println("Testing \"" + testString + "\"");
		baseFile = rfp.getBaseFile();
		language = rfp.getLanguage();
		skin = rfp.getSkin();
		device = rfp.getDevice();

		System.out.print("\tBase File: " + baseFile);
		if (baseFile != null && baseFile.equalsIgnoreCase("some/very/long/special/extended/path/x.gif"))
		{
			pass++;
			System.out.println("\t\tPassed");
		}
		else
		{
			fail++;
			System.out.println("\t\tFailed");
		}

		// Without a devices folder the plain last slash applies, so only "x.gif" remains.
		testString = "skins\\classic1\\ie5\\some\\very\\long\\special\\extended\\path\\x.gif";
		rfp = new ResourceFilePath(testString);
		System.out.println("Testing \"" + testString + "\"");
		baseFile = rfp.getBaseFile();
		language = rfp.getLanguage();
		skin = rfp.getSkin();
		device = rfp.getDevice();

		System.out.print("\tBase File: " + baseFile);
		if (baseFile != null && baseFile.equalsIgnoreCase("x.gif"))
		{
			pass++;
			System.out.println("\t\tPassed");
		}
		else
		{
			fail++;
			System.out.println("\t\tFailed");
		}

		System.out.println("\n\nTotal Number of Tests Performed: " + String.valueOf(pass + fail));
                System.out.println("Passed Tests: " + String.valueOf(pass));
                System.out.println("Failed Tests: " + String.valueOf(fail));
	}
}
