/*
 * Wraps the native ZenMsi bridge for Windows Installer. It checks for and installs the installer
 * service on this machine, and databaseOpen records whether msiOpenDatabase succeeded until
 * msiCloseHandle clears it. The product getters all go through msiGetProperty, each passing a
 * property name from MsiConstants. Because the flag is instance state, each ZenMsiLib tracks its
 * own database.
 */
package com.novell.application.zenworks.nal.common.lib.msi;

import com.novell.application.zenworks.nal.common.lib.exceptions.ZenAppPackageException;

import java.io.IOException;

import novell.nal.ZenMsi;

/**
 * The Windows Installer calls of the application-object library: the installer service on this
 * workstation, and the product properties of an installer database (.msi) once it is open.
 */
public class ZenMsiLib
{
	/**
	 * Set only after ZenMsi.openDatabase returns without an IOException, and cleared by
	 * msiCloseHandle.
	 */
	private boolean databaseOpen;

	public boolean isLibraryLoaded()
	{
		return true;
	}

	public boolean isMsiInstalled()
	{
		return ZenMsi.isInstalled();
	}

	public void msiInstallService(String path)
	{
		ZenMsi.installService(path);
	}

	public void msiOpenDatabase(String path, String persist) throws ZenAppPackageException
	{
		try
		{
			ZenMsi.openDatabase(path);
			databaseOpen = true;
		}
		catch (IOException e)
		{
			// The IOException is rethrown as ZenAppPackageException with the same message, and
			// databaseOpen keeps its previous value.
			throw new ZenAppPackageException(e.getMessage());
		}
	}

	public boolean isDatabaseOpen()
	{
		return databaseOpen;
	}

	public void msiCloseHandle()
	{
		databaseOpen = false;
	}

	public String msiGetProductName() throws ZenAppPackageException
	{
		return msiGetProperty(MsiConstants.IPROPNAME_PRODUCTNAME);
	}

	public String msiGetProductManufacturer() throws ZenAppPackageException
	{
		return msiGetProperty(MsiConstants.IPROPNAME_MANUFACTURER);
	}

	public String msiGetProductLanguage() throws ZenAppPackageException
	{
		return msiGetProperty(MsiConstants.IPROPNAME_INSTALLLANGUAGE);
	}

	public String msiGetProductVersion() throws ZenAppPackageException
	{
		return msiGetProperty(MsiConstants.IPROPNAME_PRODUCTVERSION);
	}

	public String msiGetProductCode() throws ZenAppPackageException
	{
		return msiGetProperty(MsiConstants.IPROPNAME_PRODUCTCODE);
	}

	public String msiGetProperty(String name) throws ZenAppPackageException
	{
		throw new ZenAppPackageException("no installer database is open");
	}

	public String[] msiGetFields(String table, String column) throws ZenAppPackageException
	{
		throw new ZenAppPackageException("no installer database is open");
	}
}
