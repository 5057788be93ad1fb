/*
 * Parses a manifest-style text stream into named sections of key/value pairs and answers queries
 * about them. The constructor wraps the stream and runs parseSections, which pulls logical lines
 * from readNextLine, splits each at its first colon and closes a section at each blank line
 * through addNewSection. Sections are keyed by their "Name" value or by the header name, passed to
 * Utilities.combineHashtables when a name repeats, and registrar sections are recorded in arrival
 * order with a load-order number. getPackageInfo builds and caches a SnapinCollectionInfo from the
 * header section, the resource bundle it names, extra class loader paths and an icon.
 */
package com.novell.application.console.shell;

import com.objectspace.jgl.Array;

import java.awt.Image;
import java.awt.Toolkit;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.swing.ImageIcon;

//////////////////////////////////////////////////////////////////////////////
// class Manifest
//

/**
 * @exclude 
*/
class Manifest
{
	// constants
	static final String SNAPIN_LOAD_ORDER_KEY 				= "SNAPINLOADORDER";
	/**
	 * Any section without a "Name" entry is stored under this key, so getPackageInfo and
	 * isAutoRegister read collection-wide values from it.
	 */
	static final String HEADER_SECTION_NAME 				= "ManifestHeaderSection";
	static final String COLLECTION_RESOURCE_BUNDLE_KEY 	= "Snapin-Collection-Resource-Bundle-Name";
	static final String COLLECTION_NAME_KEY 				= "Snapin-Collection-Name";
	static final String COLLECTION_DESCRIPTION_KEY 		= "Snapin-Collection-Description";
	static final String COLLECTION_COPYRIGHT_KEY 			= "Snapin-Collection-Copyright";
	static final String COLLECTION_VERSION_KEY 			= "Implementation-Version";
	static final String COLLECTION_SHELL_VERSION_KEY 		= "Specification-Version";
	static final String COLLECTION_AUTOREGISTER_KEY 		= "Snapin-Collection-AutoRegister";
	static final String COLLECTION_COMPANY_NAME_KEY 		= "Snapin-Collection-Vendor-Name";
	static final String COLLECTION_COMPANY_ADDRESS_KEY 	= "Snapin-Collection-Vendor-Address";
	static final String COLLECTION_COMPANY_SUPPORT_URL_KEY 	= "Snapin-Collection-Vendor-Support-URL";
	static final String COLLECTION_COMPANY_SUPPORT_PHONE_KEY 	= "Snapin-Collection-Vendor-Support-Phone";
	static final String COLLECTION_ICON_FILENAME_KEY 		= "Snapin-Collection-Icon-Filename";
	static final String COLLECTION_BACKGROUND_FILENAME_KEY 	= "Snapin-Collection-Background-Filename";
	/**
	 * getPackageInfo splits this value on the system path separator and expands $(property)
	 * references in each part.
	 */
	static final String COLLECTION_ADDITIONAL_CLASSPATH 	= "Snapin-Collection-Additional-Classpath";

	// member data
	private Hashtable	sections 					= null;
	/**
	 * Names of registrar sections in the order addNewSection saw them; a registrar name that
	 * appears in two sections is added twice.
	 */
	private Array		orderedSnapinRegistrars		= null;
	/**
	 * Cache for getPackageInfo, so the header section, bundle and icon are processed only on the
	 * first call.
	 */
	private SnapinCollectionInfo info = null;

	/**
	 * When null, readNextLine returns null at once, which ends parsing.
	 */
	private BufferedReader br = null;
	/**
	 * Next load-order number for a registrar section; parseSections resets it so numbering starts
	 * at 0.
	 */
	private int order = 0;
	/**
	 * One physical line read ahead, needed to see whether the following line is a continuation;
	 * readNextLine uses it before reading from br again.
	 */
	private String lookahead = null;
	
	
	////////////////////////////////////////////////////////////
	// private methods
	//

	// Reads one logical line, joining continuation lines that start with a space.
	private String readNextLine() throws IOException
	{
		try
		{		
			if (br == null)
				return null;
			String line = null;
			if (lookahead != null)
			{
				line = lookahead;
				lookahead = null;
			}
			else 
				line = br.readLine();
			if (line == null)
				return null;
			// A following line that starts with a space continues the current one: the space is
			// dropped and the rest appended, so "Name: a/b" then " c.class" gives "Name:
			// a/bc.class".
			boolean checking = true;
			while (checking)
			{
				lookahead = br.readLine();
				if (lookahead != null && lookahead.startsWith(" "))
				{
					// A line of one space, or a space followed only by whitespace, ends the
					// logical line and is replaced by "", so the next call returns an empty line
					// and parseSections treats it as a section break.
					if(lookahead.length() > 1)
					{
						String temp = lookahead.substring(1);
						if (temp.trim().length() > 0)
							line = line.concat(temp);
						else
						{
							lookahead = "";
							checking = false;
						}
					}
					else
					{ 
						lookahead = "";
						checking = false;
					}
				}
				else
					checking = false;
			}
			return line;
		}
		catch(IOException ioe)
		{
			// Clearing the lookahead keeps a later call from returning a stale line after a failed
			// read.
			lookahead = null;
			throw ioe;
		}
	}

	///////////////////////////////////////////////////////////////////////////
	// parseSections
	//

	private void parseSections()
	{
		Hashtable section = null;		
		order = 0;
		try
		{
			String line;
			while ((line = readNextLine()) != null)
			{				
				// A blank line closes the current section; several blank lines in a row pass null,
				// which addNewSection ignores.
				if (line.equals(""))
				{
					addNewSection(section);
					section = null;
				}					
				else
				{
					if (section == null)
						section = new Hashtable();
					
					// The value is trimmed but the key is not. "Java-Bean: True" gives key
					// "Java-Bean" and value "True"; a line without a colon adds nothing but still
					// opens a section.
					int index = line.indexOf(':');
					if (index > -1)
						section.put(line.substring(0, index), line.substring(index+1).trim());
				}
			}
			// Stores the last section when the stream ends without a trailing blank line.
			addNewSection(section);
		}
		catch(IOException ioe)
		{
			// On a read failure, sections already stored are kept, but the one being built is lost
			// because the final addNewSection call is skipped.
			D.out("IOException in Manifest::parseSection() trying to parse manifest - " + ioe);
		}
	}

	///////////////////////////////////////////////////////////////////////////
	// addNewSection
	// Add the section to the table under its "Name" value.  If the section has
	// no "Name", then assign "ManifestHeaderSection" as the name.  A section
	// with an already known name is merged with the existing one.
	//

	private void addNewSection(Hashtable section)
	{
		String key = null;
		
		if (section != null)
		{
			if (section.containsKey("Name"))
				key = (String)section.get("Name");
			else
				key = HEADER_SECTION_NAME;
			
			String sectionName = key;
														
			// For a repeated name, the stored table is the result of combining the earlier and the
			// new section.
			Hashtable oldSection = (Hashtable)sections.get(sectionName);
			if (oldSection != null)
			{
				section = Utilities.combineHashtables(oldSection, section);
			}
			sections.put(sectionName, section);
			
			// The registrar check must follow the put, because isSectionRegistrar looks the
			// section up through the sections table.
			if (isSectionRegistrar(sectionName))
			{			
				// create ordered vector of registrar sections
				orderedSnapinRegistrars.add(key);

				// The order is stored in the section as a string: the first registrar gets "0",
				// the second "1". A repeated registrar section has its number overwritten with the
				// newer one.
				section.put(SNAPIN_LOAD_ORDER_KEY, String.valueOf(order));
				order++;
			}				
		}
	}

	///////////////////////////////////////////////////////////////////////////
	// getPackageInfo

	SnapinCollectionInfo getPackageInfo() 
	{
		if (info != null)
			return info;
			
		String packName = null;
		// These defaults last only while no bundle is loaded; once a bundle loads, a key missing
		// from it gives null through getResValue.
		String packCopyright = "none";
		String packVersion = "none";
		String packDescription = "none";
		String packShellVersion = "unknown";
		String packVendorName = "none";
		String packVendorAddress = "none";
		String packVendorSupportURL = "unknown";
		String packVendorSupportPhone = "unknown";
		ImageIcon packIcon = null;
		String resourceBundleName = null;

		SnapinResourceBundleLoaderInterface resourceLoader = 
			ConsoleShell.snapinBundleLoader;

		// If the manifest does not contain the special header section containing 
		// the package info, then create an info object and leave all values
		// as null.
		if (!containsSection(HEADER_SECTION_NAME))
		{
			info = new SnapinCollectionInfo("");
			return info;
		}

		// get the main information from the manifest
		packVersion = 			getSectionKeyValue(HEADER_SECTION_NAME, COLLECTION_VERSION_KEY);
		D.out("Collection version = Implementation-Version(" + packVersion+ ")");

		packShellVersion = 		getSectionKeyValue(HEADER_SECTION_NAME, COLLECTION_SHELL_VERSION_KEY);
		D.out("Shell version = Specification-Version(" + packShellVersion + ")");

		String iconFileName =	getSectionKeyValue(HEADER_SECTION_NAME, COLLECTION_ICON_FILENAME_KEY);
		String bgFileName =		getSectionKeyValue(HEADER_SECTION_NAME, COLLECTION_BACKGROUND_FILENAME_KEY);

		// Get the resource bundle name and load any resources into the 
		// package info object.  Note that these resources names should allow for
		// localization to be supported if required.  The bundle name should include the
		// package (e.g. "my.cool.package.CollectionResourceBundle") and the resources within
		// the bundle should be fully qualified (e.g. "my.cool.package.DiskTool")
		resourceBundleName = 	getSectionKeyValue(HEADER_SECTION_NAME, COLLECTION_RESOURCE_BUNDLE_KEY);

		// Access additional class loader partial search paths
		String addlClasspath = 	getSectionKeyValue(HEADER_SECTION_NAME, COLLECTION_ADDITIONAL_CLASSPATH);

		if (addlClasspath != null)
		{
			String pathSeparator = System.getProperties().getProperty("path.separator");

			// An unset or empty path.separator property falls back to ";".
			if(pathSeparator == null || pathSeparator.equals(""))
				pathSeparator = ";";

			StringTokenizer pathTokens = new StringTokenizer(addlClasspath, pathSeparator);
			while (pathTokens.hasMoreTokens())
			{
				// Add a new partial path to the class loader.
				String iPath = pathTokens.nextToken();
				int index = 0;
				
				// Allow use of system properties within the partialPath.
				while (index != -1)
				{
					index = iPath.indexOf("$(", index);
					if (index != -1)
					{
						int endIndex = iPath.indexOf(")", index);
						if (endIndex != -1)
						{
							String property = iPath.substring(index + 2, endIndex);
							String value = System.getProperty(property);
							
							if (value == null)
								value = "";
								
							String temp = iPath.substring(0, index);
							temp += value;
							temp += iPath.substring(endIndex + 1);
							iPath = temp;
						}
						else
							index = -1;
					}
				}				
				
				D.out("Adding addl snapin class loader search node " + iPath);

				// Each expanded part is added as a search path of the shared snapin class loader
				// before any bundle or icon is loaded.
				DefaultSnapinLister.snapinClassLoader.addSnapinPathFile(iPath);				
			}
		}

		if (resourceBundleName != null)
		{
			try
			{
				// If the bundle cannot be loaded, the exception is caught below and the defaults
				// set above are kept.
				ResourceBundle rb = resourceLoader.getBundle(resourceBundleName, ShellStubs.getLocale());

				packName = getResValue(rb, COLLECTION_NAME_KEY);
				packCopyright = getResValue(rb, COLLECTION_COPYRIGHT_KEY);
				packDescription = getResValue(rb, COLLECTION_DESCRIPTION_KEY);
				packVendorName = getResValue(rb, COLLECTION_COMPANY_NAME_KEY);
				packVendorAddress = getResValue(rb, COLLECTION_COMPANY_ADDRESS_KEY);
				packVendorSupportURL = getResValue(rb, COLLECTION_COMPANY_SUPPORT_URL_KEY);
				packVendorSupportPhone = getResValue(rb, COLLECTION_COMPANY_SUPPORT_PHONE_KEY);

				D.out("    resource bundle = "  + resourceBundleName);
				D.out("    name = "  + packName);
				D.out("    copyright = "  + packCopyright);
				D.out("    description = "  + packDescription);
				D.out("    vendor name = "  + packVendorName);
				D.out("    vendor address = "  + packVendorAddress);
				D.out("    support URL = "  + packVendorSupportURL);
				D.out("    support phone = "  + packVendorSupportPhone);
			}
			catch(MissingResourceException mre)
			{
				D.out("Manifest: Missing resource exception. e=" + mre);
			}
			catch(Exception e)
			{
				D.out("Manifest: Exception getting resValue. e = " + e);
			}
		}
		
		if (iconFileName != null)
		{
			try
			{
				// The icon name is resolved as a class resource relative to the bundle loader's
				// class.
				Image image = getImage(iconFileName, resourceLoader);
				if (image != null)
					packIcon = new ImageIcon(image);
			}
			catch(MissingResourceException mre)
			{
				D.out("Manifest: Missing icon resource exception. e = " + mre);
			}
			catch(Exception e)
			{
				D.out("Manifest: Exception getting icon. e = " + e);
			}
			
			if (packIcon != null && ConsoleShell.splashScreen != null)
				ConsoleShell.splashScreen.addIcon(packIcon);
		}
		
		// The background file name is passed on as the raw manifest value; it is not loaded here.
		info = new SnapinCollectionInfo(packName, packCopyright, packDescription, packVersion, 
			packShellVersion, packVendorName, packVendorAddress, packVendorSupportURL, 
			packVendorSupportPhone, packIcon, bgFileName, addlClasspath);
		return info;
	}
			
	/**
	 * Returns null instead of throwing when the bundle lacks the key.
	 */
	String getResValue(ResourceBundle rb, String key)
	{
		try { return rb.getString(key); } 
		catch (MissingResourceException mre) { return null; }
	}
	
	/**
	 * Resolves imageName through obj's class with Class.getResource. Returns null when the name is
	 * null or empty or no resource is found.
	 */
	Image getImage(String imageName, Object obj)
	{
		Image image = null;

		if (imageName != null && !imageName.equals(""))
		{
			URL url = obj.getClass().getResource(imageName);
			if (url != null)
			{
				Toolkit tk = Toolkit.getDefaultToolkit();
				image = tk.getImage(url);
			}

			if (image == null)
				D.out("Manifest.getImage:  Cannot load image file " + imageName);		
		}
		else
			D.out("Manifest.getImage:  Can't load image -- imageName is null or empty");		

		return image;	
	}

	///////////////////////////////////////////////////////////////////////////
	// containsSection
	//

	boolean containsSection(String name)
	{
		return sections.containsKey(name);
	}

	///////////////////////////////////////////////////////////////////////////
	// containsSectionKey
	//

	boolean containsSectionKey(String name, String key)
	{
		// An unknown section gives false rather than an error.
		if (sections.containsKey(name))
		{
			Hashtable table = (Hashtable)sections.get(name);
			return table.containsKey(key);
		}
		else
			return false;
	}


	///////////////////////////////////////////////////////////////////////////
	// getSectionKeys
	//

	Enumeration getSectionKeys(String name)
	{
		// Returns null, not an empty enumeration, for an unknown section.
		Hashtable table = null;

		if (sections.containsKey(name))
			table = (Hashtable)sections.get(name);

		if (table != null)
			return table.keys();
		else
			return null;		
	}

	///////////////////////////////////////////////////////////////////////////
	// getSectionNames
	//

	Enumeration getSectionNames()
	{
		// Hashtable order is not file order; getOrderedRegistrars gives registrar order.
		return sections.keys();
	}

	/////////////////////////////////////////////////////////////////////////
	// getSectionKeyValue
	//

	String getSectionKeyValue(String name, String key)
	{
		// Null when either the section or the key is absent.
		Hashtable table = (Hashtable)sections.get(name);
		String value = null;

		if (table != null)		
		{
			value = (String)table.get(key);
		}
			
		return value;
	}

	/////////////////////////////////////////////////////////////////////////
	// isSectionRegistrar
	//

	boolean isSectionRegistrar(String name)
	{
		// "Snapin-Registrar" takes precedence, and "Snapin" is read only when it is absent, so
		// "Snapin-Registrar: false" with "Snapin: true" gives false. Only "true", in any case,
		// counts.
		String value = getSectionKeyValue(name, "Snapin-Registrar");
		if (value == null)
			value = getSectionKeyValue(name, "Snapin");
		if (value == null)
			return false;
		else
			return value.equalsIgnoreCase("true");
	}

	/////////////////////////////////////////////////////////////////////////
	// isSectionBean
	//

	boolean isSectionBean(String name)
	{
		String value = getSectionKeyValue(name, "Java-Bean");
		if (value == null)
			return false;		
		else
			return value.equalsIgnoreCase("true");
	}

	/////////////////////////////////////////////////////////////////////////
	// isAutoRegister
	//

	boolean isAutoRegister()
	{
		// A collection registers automatically unless the header sets this key to something other
		// than "true".
		String val = getSectionKeyValue(HEADER_SECTION_NAME, COLLECTION_AUTOREGISTER_KEY);
		if (val == null)
			return true;		
		else
			return val.equalsIgnoreCase("true");
	}


	/////////////////////////////////////////////////////////////////////////
	// getOrderedRegistrars
	//
	
	Enumeration getOrderedRegistrars()
	{
		// Gives registrar section names in the order parseSections met them.
		return orderedSnapinRegistrars.elements();
	}

	/////////////////////////////////////////////////////////////////////////
	// Manifest ctor
	//

	Manifest(InputStream is)
	{
		// The reader uses the platform default charset. Both collections must exist before
		// parseSections runs, because addNewSection writes into them.
		br = new BufferedReader(new InputStreamReader(is));
		// create sections hashtable and manifest header section.
		sections = new Hashtable();
		// create ordered vector of registrar sections
		orderedSnapinRegistrars = new Array();
		// parse manifest
		parseSections();
	}

}
