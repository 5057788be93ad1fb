/*
 * Implements the MSI kind of package: the constructor records one path and the file name, then
 * opens the database through ZenMsiLib and reads product values and public properties into the
 * base-class fields. openPackage joins the path and the name for a local file, or downloads the
 * file into the user's home directory when the path begins with http or ftp. readConfigFromPackage
 * with a name fetches one value and, for the five product values, also stores it through the
 * matching setter; the no-argument form runs all five and then collects the all-uppercase
 * properties. hasPackageChanged compares the open database's current product version with the
 * stored one.
 */
package com.novell.application.zenworks.nal.common.lib.zenapppackage;

import com.novell.application.zenworks.nal.common.lib.data.PackagePropertyData;
import com.novell.application.zenworks.nal.common.lib.exceptions.ZenAppPackageException;
import com.novell.application.zenworks.nal.common.lib.msi.MsiConstants;
import com.novell.application.zenworks.nal.common.lib.msi.ZenMsiLib;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Vector;

public class MsiZenAppPackage extends ZenAppPackage
{
	/**
	 * One ZenMsiLib per package; opening, closing and every read go through it.
	 */
	protected ZenMsiLib zenMsiLib	= new ZenMsiLib();
	
	/**
	 * Casts both arguments to String, so other types throw ClassCastException; because opening
	 * happens here, a failed download surfaces from the constructor as ZenAppPackageException.
	 */
	MsiZenAppPackage(Object path, Object name) throws ZenAppPackageException
	{
		Vector p = new Vector();
		p.addElement((String) path);
		
		setPackagePaths(p);
		setPackageName((String) name);
		
		// Nothing has assigned m_PackageType before this point, so it is 0 and is always set to
		// PACKAGE_TYPE_MSI.
		if (m_PackageType == 0)
			m_PackageType = PACKAGE_TYPE_MSI; // MSI Type
		
		// The vector holds the path added above, so the package is always opened and read during
		// construction.
		if(!m_PackagePaths.isEmpty())
		{
			openPackage();
			readConfigFromPackage();
		}
	}

	public boolean closePackage() 
	{
		// Reports true in every case and does not look at the outcome of msiCloseHandle.
		zenMsiLib.msiCloseHandle();
		return true;
	}
	
	public boolean openPackage() throws ZenAppPackageException
	{
		int 	i = 0;
		// Only the first path is used; a local path gets a backslash before the name, so C:\pkgs
		// and setup.msi give C:\pkgs\setup.msi, while a URL gets a forward slash.
		String 	path = (String) m_PackagePaths.elementAt(0);

		
		// Check if the path is local or URL
		if(!path.startsWith("http") && !path.startsWith("ftp"))
			path += "\\" + m_PackageName;
		else
			path = getPackageFromURL(path + "/" + m_PackageName);
		
		// A failed download is reported like a package that cannot be opened.
		if(path == null)
			throw new ZenAppPackageException("Unable to download " + m_PackageName);
		
		// When the native library is not loaded, no database is opened but true is still returned;
		// the later reads are guarded by isDatabaseOpen.
		if(zenMsiLib.isLibraryLoaded())
			zenMsiLib.msiOpenDatabase(path, "");

		return true;
	}

	public boolean hasPackageChanged()
	{
		String a = "";
		boolean t = false;
		
		try
		{
			// Returns false when no database is open or the read throws; otherwise a
			// case-insensitive mismatch, such as a stored 1.0.0 against a read 1.1.0, returns
			// true, and a null stored version also counts as changed.
			if(zenMsiLib.isDatabaseOpen())
			{
				a = zenMsiLib.msiGetProductVersion();
				if(!a.equalsIgnoreCase(m_PackageVersion))
					t = true;
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		return t;
	}

	public String getPackageFromURL(String url)
	{
		URLConnection uc;
		byte[] buff = new byte[4096];
		int bytesRead = 0;
		DataInputStream in;
		FileOutputStream out;
		
		// The download target is the home directory plus the package name, so the package name
		// decides the local file name.
		String d = System.getProperty("user.home");
		d += System.getProperty("file.separator");
		String path = d + m_PackageName;
		
		try
		{
			// Canonical paths resolve .. and links, so a name such as ../x cannot place the file
			// outside the home directory; the prefix ends in a separator so that, under base
			// /home/a, a sibling path /home/ab is rejected too.
			String basePath = new File(d).getCanonicalPath();
			String targetPath = new File(path).getCanonicalPath();
			String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
			if (!targetPath.startsWith(prefix))
				throw new IOException("Package name resolves outside " + basePath);

			URL uri = new URL(url);
			uc =  uri.openConnection();

			// Copies in 4096-byte chunks until read returns -1; any IOException, including a
			// refused connection or the path check above, returns null, which openPackage turns
			// into ZenAppPackageException.
			out = new FileOutputStream(path);
			in =  new DataInputStream(uc.getInputStream());

			while ((bytesRead=in.read(buff)) != -1)
			{
				out.write(buff,0,bytesRead);
			}

			in.close();

			out.flush();
			out.close();
		}
		catch( MalformedURLException e) 
		{
			return null;
		}
		catch (IOException ie)
		{
			return null;
		}
	
		return path;		
	}

	/**
	 * Returns null when no database is open or a ZenAppPackageException is thrown, otherwise the
	 * value read; matching ignores case, so productname also updates the description.
	 */
	public String readConfigFromPackage(String parameter) 
	{
		String a = null;
		
		try
		{
			if(zenMsiLib.isDatabaseOpen())
			{
				//If ProductName is requested
				if(parameter.equalsIgnoreCase(MsiConstants.IPROPNAME_PRODUCTNAME) ) 
				{
					a = zenMsiLib.msiGetProductName();
					setPackageDesc(a);
				} 
				//If Manufacturer is requested
				else if (parameter.equalsIgnoreCase(MsiConstants.IPROPNAME_MANUFACTURER)) 
				{
					a = zenMsiLib.msiGetProductManufacturer();
					setPackageVendor(a);
				} 
				//If ProductLanguage is requested
				else if (parameter.equalsIgnoreCase(MsiConstants.IPROPNAME_INSTALLLANGUAGE))
				{
					a = zenMsiLib.msiGetProductLanguage();
					setPackageLanguage(a);
				} 
				//If ProductVersion is requested
				else if (parameter.equalsIgnoreCase(MsiConstants.IPROPNAME_PRODUCTVERSION)) 
				{
					a = zenMsiLib.msiGetProductVersion();
					setPackageVersion(a);
				} 
				//If ProductCode is requested
				else if (parameter.equalsIgnoreCase(MsiConstants.IPROPNAME_PRODUCTCODE))
				{
					a = zenMsiLib.msiGetProductCode();
					setPackageIdentifier(a);
				}	
				//If any other property is requested
				else
				{
					// Other names are only returned; no field is updated.
					a = zenMsiLib.msiGetProperty(parameter);
				}
			}
		}
		catch (ZenAppPackageException e)
		{
			e.printStackTrace();
		}
		
		return a;
	}
	
	
	public void readConfigFromPackage() 
	{
		String 	a = "";
		
		try
		{
			if(zenMsiLib.isDatabaseOpen())
			{
				//Read values of Productname, Productversion, Manufacturer, Productlanguage and Productcode
				readConfigFromPackage(MsiConstants.IPROPNAME_PRODUCTNAME);
				readConfigFromPackage(MsiConstants.IPROPNAME_PRODUCTVERSION);
				readConfigFromPackage(MsiConstants.IPROPNAME_MANUFACTURER);
				readConfigFromPackage(MsiConstants.IPROPNAME_INSTALLLANGUAGE);
				readConfigFromPackage(MsiConstants.IPROPNAME_PRODUCTCODE);
				Vector packageProperties = new Vector();
			
				// Each name listed here is read again by msiGetProperty to get its value.
				String[] mspProperty = zenMsiLib.msiGetFields("Property", "Property");
			
				// Only all-uppercase (public) properties are collected
				for(int i=0;i < mspProperty.length; i++)
				{
					String upperCase = mspProperty[i].toUpperCase();
					// A name is kept only if uppercasing leaves it unchanged, so ALLUSERS is
					// collected but ProductName is not, and digits or underscores do not stop a
					// match.
					if(mspProperty[i].equals(upperCase))
					{
						a = zenMsiLib.msiGetProperty(mspProperty[i]); 
						PackagePropertyData p = new PackagePropertyData(mspProperty[i], a);
						packageProperties.addElement(p);
					}
				}
				// Replaces the whole list, so a later read drops entries that are no longer
				// present.
				setPackageProperties(packageProperties);
			}
		}		
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	

	
	/**
	 * Returns the text before the second dot, so 5.1.2600 gives 5.1; with fewer than two dots
	 * secIndex is -1 and substring throws StringIndexOutOfBoundsException.
	 */
	private String getVersionHiString(String version)
	{
		String result = null;
		
		int firstIndex 			= version.indexOf('.');
		int secIndex 			= version.indexOf('.', firstIndex + 1); 
		result = version.substring(0, secIndex); 
		
		return result;
	}
	
	/**
	 * Returns the text after the second dot, so 5.1.2600 gives 2600; with fewer than two dots
	 * secIndex is -1 and the whole string comes back.
	 */
	private String getVersionLoString(String version)
	{
		String result = null;
		
		int firstIndex 			= version.indexOf('.');
		int secIndex 			= version.indexOf('.', firstIndex + 1); 
		result = version.substring(secIndex + 1, version.length()); 
		
		return result;
	}
	
}
