/*
 * Defines the metadata every software package carries, with plain accessors, and a factory that
 * builds the concrete subclass for a numeric type code. Subclasses fill these fields while opening
 * and reading their package, and must supply opening, closing, change detection and configuration
 * reading. Only the MSI code yields an object; the AOT code, the RPM code and any unknown code
 * return null.
 */
package com.novell.application.zenworks.nal.common.lib.zenapppackage;

import com.novell.application.zenworks.nal.common.lib.exceptions.ZenAppPackageException;

import java.util.Vector;

public abstract class ZenAppPackage 
{
	// Different types of packages supported by the library
	static public final int PACKAGE_TYPE_AOT = 1;
	static public final int PACKAGE_TYPE_MSI = 2;
	static public final int PACKAGE_TYPE_RPM = 3;
	
	/**
	 * Stays 0 until a subclass assigns one of the PACKAGE_TYPE_ constants.
	 */
	protected int 	m_PackageType;			// Type of the software package e.g. MSI etc
	protected String m_PackageName; 		// Name of the software package 
	protected String m_PackageDesc;			// Description of the software package
	protected long	 m_PackageSize;			// Size of the software package in bytes.
	/**
	 * Starts as an empty Vector so isEmpty works before any paths are set; setPackagePaths swaps
	 * in the caller's own vector, so later changes to that vector show here.
	 */
	protected Vector m_PackagePaths = new Vector();			// Paths of the package
	// Paths of the package can be a UNC, locally accessible or URL.
	// In case of multi package application, multiple paths to resolve the references
	// to other packages of the same application
	protected String 	m_PackageVendor;			
	protected String 	m_PackageIdentifier;
	//GUID for the MSI Package
	protected String	m_PackageVersion;	
	// Version of the application contained with the package
	protected String 	m_PackageLanguage;
	// Language settings for the application contained with the package
	
	protected Vector m_PackageProperties = new Vector();
	// All the properties contained in the package are defined in this structure
	protected Vector m_PackageInstallOptions = new Vector();
	// Install options for the package

	
	public static ZenAppPackage getZenAppPackage(int packageType, Object path, Object packageName) throws ZenAppPackageException
	{
		ZenAppPackage p = null;
		
		// The cases use literals equal to PACKAGE_TYPE_AOT, PACKAGE_TYPE_MSI and PACKAGE_TYPE_RPM;
		// the path and name are passed on unconverted, and MsiZenAppPackage casts them to String.
		switch(packageType)
		{
			// AOT package
			case 1: break;
			// MSI package
			case 2: p = new MsiZenAppPackage(path, packageName); break;
			// RPM package
			case 3: break;
			default: break;
		}		
		// Callers must handle null for every type except 2.
		return p;
	}

	
	public int getPackageType()
	{
		return m_PackageType;
	}

	public String getPackageName() 
	{
		return m_PackageName;
	}
	
	public void setPackageName(String packageName) 
	{
		m_PackageName = packageName;
	}

	public String getPackageDesc() 
	{
		return m_PackageDesc;
	}
		
	public void setPackageDesc(String packageDesc)
	{
		m_PackageDesc = packageDesc;
	}

	public long getPackageSize() 
	{
		return m_PackageSize;
	}
		
	public void setPackageSize(long packageSize) 
	{
		m_PackageSize = packageSize;
	}

	/**
	 * Returns the live Vector, so a caller's edits change this package's paths.
	 */
	public Vector getPackagePaths() 
	{
		return m_PackagePaths;
	}
	
	public void setPackagePaths(Vector packagePaths) 
	{
		m_PackagePaths = packagePaths;
	}
	
	public String getPackageVendor()
	{
		return m_PackageVendor;
	}
		
	public void setPackageVendor(String packageVendor)
	{
		m_PackageVendor = packageVendor;
	}
	
	public String getPackageLanguage()
	{
		return m_PackageLanguage;
	}
	
	public void setPackageLanguage(String packageLanguage)
	{
		m_PackageLanguage = packageLanguage;
	}
	
	public String getPackageIdentifier()
	{
		return m_PackageIdentifier;
	}
	
	public void setPackageIdentifier(String packageIdentifier)
	{
		m_PackageIdentifier = packageIdentifier;
	}
	
	
	public String getPackageVersion()
	{
		return m_PackageVersion;
	}
	
	public void setPackageVersion(String packageVersion)
	{
		m_PackageVersion = packageVersion;
	}

	public void setPackageProperties(Vector properties)
	{
		m_PackageProperties = properties;
	}

	public Vector getPackageProperties()
	{
		// Returns the live Vector; in MsiZenAppPackage it holds PackagePropertyData entries.
		return m_PackageProperties;
	}
	//Each package type needs to implement the following methods
	abstract public boolean openPackage() throws ZenAppPackageException;
	/**
	 * In MsiZenAppPackage, hasPackageChanged compares against the version stored by
	 * readConfigFromPackage, so it needs that read to have run first.
	 */
	abstract public boolean closePackage();
	abstract public boolean hasPackageChanged();
	abstract public void readConfigFromPackage();
}
