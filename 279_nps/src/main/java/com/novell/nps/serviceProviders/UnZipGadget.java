package com.novell.nps.serviceProviders;

import com.novell.nps.authentication.PortalConnection;
import com.novell.nps.authentication.PortalDirectoryException;
import com.novell.nps.configManager.GadgetConfig;
import com.novell.nps.debug.Debug;
import com.novell.nps.gadgetManager.GadgetInstall;
import com.novell.nps.utils.DOMUtil;
import com.novell.nps.utils.NPSClassLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class UnZipGadget
{
	String currentPackage;
	Properties setupConfig;
	ZipFile zipFile;
	String m_webAppBase = "";
	Vector m_vPaths = new Vector();

	public static int STYLESHEETFILE = 1;
	public static int GADGETFILE = 2;
	public static int JARFILE = 3;
	public static final String PACKAGES_DIR = "packages";

	public UnZipGadget(String packagePath) throws IOException
	{
		currentPackage = packagePath;
		// The setup config is read in the constructor, so a missing package fails construction
		// with an IOException.
		setupConfig = getGadgetSetupConfig();
	}

	public void addAdditionalPaths(String sPaths)
	{
		m_vPaths.add(sPaths);
	}

	public Enumeration getAdditionalPaths()
	{
		return m_vPaths.elements();
	}

	public void extractFile(ZipEntry ze, String filePath)
	{
		try
		{
			File newFile = null;
			try
			{
				newFile = new File(filePath);
			}
			catch (NullPointerException e)
			{
			}

			// Zip directory entries end in '/', so those are created as directories instead of
			// written as files.
			if( filePath.lastIndexOf("/") == (filePath.length()-1) )
			{
				newFile.mkdirs();
			}
			else //file
			{
				//Create file if not exist
				FileOutputStream out = null;
				try
				{
					out = new FileOutputStream(newFile);
				}
				catch(Exception e)
				{
					// If file didn't exist, create the path
					File dirFile = new File(newFile.getParent());
					dirFile.mkdirs();
					out = new FileOutputStream(newFile);
				}
				InputStream in = zipFile.getInputStream(ze);
				byte[] buf = new byte[10240];
				int i = in.read(buf);
				while (i != -1)
				{
					out.write(buf, 0, i);
					i = in.read(buf);
				}
				// The input stream is never closed, and out is not closed if a read or write
				// throws.
				out.close();
				out.flush();
			}
		}
		catch (Exception e)
		{
			Debug.log("UnZipGadget", 1, e);
		}
	}

	/*	Extracts the entry only if the resolved path stays inside the given base directory
	*/
	private void extractWithin(ZipEntry ze, String basePath, String filePath)
	{
		try
		{
			// Canonical paths resolve ".." and links, so an entry name like "src/../../x" is
			// refused rather than written outside the base.
			String base = new File(basePath).getCanonicalPath();
			String target = new File(filePath).getCanonicalPath();
			// The trailing separator stops a sibling such as "/web/classes2" from passing as
			// inside "/web/classes".
			String prefix = base.endsWith(File.separator) ? base : base + File.separator;
			if (target.equals(base) || target.startsWith(prefix))
				extractFile(ze, filePath);
			else
				Debug.log("UnZipGadget", 1, new IOException("Entry outside target directory: " + ze.getName()));
		}
		catch (IOException e)
		{
			Debug.log("UnZipGadget", 1, e);
		}
	}

	/*	Strip off the leading src if this is a source file of the gadget
		Append that path to the gadgets directory
		Replace the directory separators with slash
	*/
	public void extractGadget(ZipEntry ze, String gadgetPath)
	{
		String newGadgetPath = ze.getName();
		// substring(4) removes the "src/" prefix, which extractEntry has already checked.
		newGadgetPath = gadgetPath + "/" + newGadgetPath.substring(4);
		newGadgetPath = newGadgetPath.replace('\\', '/');
		extractWithin(ze, gadgetPath, newGadgetPath);  // Call the existing method to actually do the work
	}

	/*	All of the jars for a particular package will be copied to WEB-INF/lib
		This is a little bit different that the sources which are grouped per gadget
		Strip off the leading bin/lib
		Replace the directory separators with slash
	*/
	public void extractJar(ZipEntry ze, String jarPath)
	{
		String newJarPath = ze.getName();
		// Everything up to and including "bin/lib" is removed, keeping its trailing slash, so
		// "bin/lib/a.jar" and "/bin/lib/a.jar" both become jarPath + "/a.jar".
		newJarPath = jarPath + newJarPath.substring(newJarPath.indexOf("bin/lib/") + 7);
		newJarPath = newJarPath.replace('\\', '/');
		extractWithin(ze, jarPath, newJarPath);  // Call the existing method to actually do the work
	}

	/*	Strip off the leading bin/resources and put the resources in a directory named after the gadget code
		Replace the directory separators with slash
	*/
	public void extractStylesheet(ZipEntry ze, String stylesheetPath) throws Exception
	{
		String newPath = ze.getName();
		if (newPath.indexOf("bin/resources") != -1)
		{
			// A leading '/' shifts the prefix by one: "/bin/resources/x.xsl" and
			// "bin/resources/x.xsl" both become stylesheetPath/CODE/x.xsl.
			if (newPath.charAt(0) == '/')
				newPath = stylesheetPath + "/" + getGadgetCode() + newPath.substring(14);
			else
				newPath = stylesheetPath + "/" + getGadgetCode() + newPath.substring(13);
		}
		else
		{
			newPath = stylesheetPath + "/" +  getGadgetCode() + "/" + newPath;
		}
		newPath = newPath.replace('\\', '/');
		extractWithin(ze, stylesheetPath, newPath);  // Call the existing method to actually do the work
	}

	public void extractEntry(ZipEntry ze, String gadgetPath, String stylesheetPath, String jarPath) throws Exception
	{
		// Process source files
		String name = ze.getName();
		// Names shorter than four characters make substring throw, which propagates out of unZip
		// since only IOException is caught there.
		if (name.substring(0,4).equals("src/"))
		{
			// This is the source for each gadget
			extractGadget(ze, gadgetPath);
		}
		// Process jar files
		else if ( name.indexOf("bin/lib/") != -1)
		{
			extractJar(ze, jarPath);
		}
		else	// Process stylesheets
		{
			extractStylesheet(ze,stylesheetPath);
		}
	}

	/**
	 * overWrite is not used; existing files are always overwritten.
	 */
	public void unZip(String gadgetRootPath, String stylesheetRootPath, String jarRootPath, int overWrite) throws Exception
	{
		zipFile = null;
		try
		{
			File fZip = new File(currentPackage);

			// An unreadable package is skipped silently, with nothing extracted and no error
			// raised.
			if( fZip.canRead() )
			{
				zipFile = new ZipFile(fZip);

				Enumeration zipEnum = zipFile.entries();
				while(zipEnum.hasMoreElements())
				{
					ZipEntry ze = (ZipEntry) zipEnum.nextElement();
					// Extract each of the entries into the correct places
					extractEntry(ze, gadgetRootPath, stylesheetRootPath, jarRootPath);
				}
			}
		}
		catch (IOException io)
		{
			Debug.log("UnZipGadget", 1, io);
		}

		if (zipFile != null)
		{
			try
			{
				zipFile.close();
			}
			catch (IOException io)
			{
				Debug.log("UnZipGadget", 1, io);
			}
		}
	}

	//Accesor methods for Gadget internals
	public String getGadgetCode()
	{
		return setupConfig.getProperty("GADGETCODE");
	}

	public String getGadgetName()
	{
		return setupConfig.getProperty("GADGETNAME");
	}

	public Vector getGadgetCategories()
	{
		Vector vList = new Vector();
		String sTemp = setupConfig.getProperty("GADGETCATEGORIES");
		StringTokenizer st = null;
		if (sTemp != null)
		{
			st = new StringTokenizer(sTemp, ",;");
			while (st != null && st.hasMoreElements())
			{
				vList.add(st.nextToken());
			}
		}
		return vList;
	}

	public String getGadgetVersion()
	{
		return setupConfig.getProperty("GADGETVERSION");
	}

	public String getGadgetInstallClass()
	{
		return setupConfig.getProperty("GADGETINSTALLCLASS");
	}

	public boolean getGadgetIsUsingInit()
	{
		boolean isUsingInit = false;
		String sTemp = setupConfig.getProperty("GADGETUSINGINIT");
		if (sTemp != null && sTemp.equalsIgnoreCase("true"))
			isUsingInit = true;
		return isUsingInit;
	}

	public InputStream getAvailableSettingsStream()
	{
		// On success the zip stays open so the returned stream remains readable; it is closed only
		// on the failure path.
		zipFile = null;
		try
		{
			File fZip = new File(currentPackage);

			if (fZip.canRead())
			{
				zipFile = new ZipFile(fZip);
				ZipEntry ze = zipFile.getEntry("AvailableSettings.xml");
				return zipFile.getInputStream(ze);
			}
		}
		catch (Exception e)
		{
		}

		if (zipFile != null)
		{
			try
			{
				zipFile.close();
			}
			catch (IOException io)
			{
				Debug.log("UnZipGadget", 1, io);
			}
		}

		return null;
	}

	public String getSupportsFullFrame()
	{
		return setupConfig.getProperty("SUPPORTSFULLFRAME");
	}

	public String getSupportsTableData()
	{
		return setupConfig.getProperty("SUPPORTSTABLEDATA");
	}

	public String getAssignableGadget()
	{
		return setupConfig.getProperty("ASSIGNABLEGADGET");
	}

	public InputStream getSettingsStream()
	{
		zipFile = null;
		try
		{
			File fZip = new File(currentPackage);

			if (fZip.canRead())
			{
				zipFile = new ZipFile(fZip);
				// The entry is looked up with and then without a leading slash, because packages
				// may store names either way.
				ZipEntry ze = zipFile.getEntry("/bin/resources/GadgetSettings.xml");
				if (ze == null)		// Try without the leading / character
					ze = zipFile.getEntry("bin/resources/GadgetSettings.xml");

				return zipFile.getInputStream(ze);
			}
		}
		catch (Exception e)
		{
		}

		if (zipFile != null)
		{
			try
			{
				zipFile.close();
			}
			catch (IOException io)
			{
				Debug.log("UnZipGadget", 1, io);
			}
		}

		return null;
	}

	public Properties getGadgetSetupConfig() throws IOException
	{
		Document m_dom = null;

		zipFile = null;
		if (currentPackage == null)
		{
			throw new IOException("Package is null.");
		}

		File fTemp = new File(currentPackage);
		// File construction never yields null, so only the existence test can fail here.
		if (fTemp == null || fTemp.exists() == false)
		{
			throw new IOException("Package does not exist.");
		}

		// Convert the config file to DOM
		File fZip = new File(currentPackage);

		if (fZip.canRead())
		{
			zipFile = new ZipFile(fZip);
			ZipEntry ze = zipFile.getEntry("GadgetSetup.xml");

			try
			{
				// A missing GadgetSetup.xml or parse error is only logged, leaving m_dom null so
				// domToProperties throws a NullPointerException.
				m_dom = DOMUtil.XMLToDOM(zipFile.getInputStream(ze), "UTF8");
				zipFile.close();
			}
			catch (IOException io)
			{
				Debug.log("UnZipGadget", 1, io);
			}
			catch (Exception ex)
			{
				Debug.log("UnZipGadget", 1, ex);
			}
		}
		return domToProperties(m_dom);
	}

	/*
	* Convert the DOM to properties
	*/
	public Properties domToProperties(Document myDom)
	{
		Node node = myDom;

		Properties setup = new Properties();
		// Only direct children of the root element are read, each child's first text node becoming
		// the value, e.g. <GADGETCODE>abc</GADGETCODE> gives GADGETCODE=abc.
		Node currentNode = node.getFirstChild().getFirstChild();
		while (currentNode != null)
		{
			Node firstChild = currentNode.getFirstChild();
			if(firstChild != null)
			{
				setup.setProperty(currentNode.getNodeName(), firstChild.getNodeValue());
			}
			currentNode = currentNode.getNextSibling();
		}
		return setup;
	}

	public boolean installGadget(PortalConnection connection, String webAppBase, String contextPath, String gadgetDN, String PCO)
		throws PortalDirectoryException, Exception
	{
		return installGadget(connection, webAppBase, contextPath, gadgetDN, PCO, true, true);
	}

	public boolean installGadget(PortalConnection connection, String webAppBase, String contextPath, String gadgetDN, String PCO, boolean isAdmin)
		throws PortalDirectoryException, Exception
	{
		// isAdmin and the connection arguments are ignored; every overload ends in the
		// two-argument install.
		return installGadget(connection, webAppBase, contextPath, gadgetDN, PCO, true, true);
	}

	public boolean installGadget(PortalConnection connection, String webAppBase, String contextPath, String gadgetDN, String PCO, boolean isAdmin, boolean bWriteLocation)
		throws PortalDirectoryException, Exception
	{
		return installGadget(webAppBase, contextPath);
	}

	/*
	 * Unzips the package into the web application and runs the gadget's
	 * install class, if one is configured.
	 */
	public boolean installGadget(String webAppBase, String contextPath) throws PortalDirectoryException, Exception
	{
		GadgetConfig gadConfig = null;
		// A trailing slash is ensured so the relative subpaths below join correctly, e.g. "/web"
		// becomes "/web/WEB-INF/lib".
		if (webAppBase.endsWith("\\") == false && webAppBase.endsWith("/") == false)
			webAppBase += '/';
		m_webAppBase = webAppBase;
		//Unzip the sources, libs, and stylesheets into the correct locations

		if (null != currentPackage)
		{
			unZip(webAppBase + "WEB-INF/classes", webAppBase + "portal/gadgets", webAppBase + "WEB-INF/lib",1);
		}

		String installClass = getGadgetInstallClass();
		if (null != installClass)
		{
			GadgetInstall gi = null;
			try
			{
				Class newClass = null;
				// With no extra paths the install class is loaded from the current loader;
				// otherwise a loader over those paths is used, delegating to this class's loader.
				if (0 == m_vPaths.size())
				{
					newClass = Class.forName(installClass);
				}
				else
				{
					NPSClassLoader loader = new NPSClassLoader(m_vPaths, this.getClass().getClassLoader());
					newClass = loader.loadClass(installClass);
				}
				gi = (GadgetInstall) newClass.newInstance();
				// Any failure creating or running the install class is logged, and false is
				// returned.
				gi.installGadget(null, webAppBase, contextPath, null, null, true);
			}
			catch(Exception e)
			{
				Debug.log("UnZipGadget", 1, e);
				return false;
			}
		}

		return true;
	}
}
