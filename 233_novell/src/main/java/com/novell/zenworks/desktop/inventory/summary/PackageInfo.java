/*
 * Holds the descriptive strings for one package: name, vendor, version and four year-2000 fields,
 * all read and written through plain accessors.
 */
package com.novell.zenworks.desktop.inventory.summary;

class PackageInfo
{
	/**
	 * Unlike the other fields, name starts as null, so toString returns null until setName is
	 * called.
	 */
	String name;
	String vendor = "";
	String version = "";
	String y2kWebSite = "";	
	String y2kDate = "";	
	String y2kStatus = "";
	String y2kversion = "";

	PackageInfo()
	{}

	/**
	 * Leaves name and y2kversion unset. The argument order differs from the field order, with
	 * status before the date and the web site.
	 */
	PackageInfo(String vendor, String version, String status, String y2kdate, String y2kweb)
	{
		this.vendor = vendor;
		this.version = version;
		this.y2kWebSite = y2kweb;	
		this.y2kDate = y2kdate;	
		this.y2kStatus = status;
	}

	String getVendor()
	{
		return vendor;
	}

	void setVendor(String vendor)
	{
		this.vendor = vendor;
	}

	String getVersion()
	{
		return version;
	}

	void setVersion(String version)
	{
		this.version = version;
	}

	void setName(String name)
	{
		this.name = name;
	}

	String getName()
	{
		return name;
	}

	String getY2KDate()
	{
		return y2kDate;
	}

	void setY2KDate(String y2kDate)
	{
		this.y2kDate = y2kDate;
	}

	String getY2KWebSite()
	{
		return y2kWebSite;
	}

	void setY2KWebSite(String y2kWebSite)
	{
		this.y2kWebSite = y2kWebSite;
	}

	String getY2KStatus()
	{
		return y2kStatus;
	}

	void setY2KStatus(String y2kstatus)
	{
		this.y2kStatus = y2kstatus;
	}
	
	String getY2KVersion()
	{
		return this.y2kversion;
	}

	void setY2KVersion(String y2kversion)
	{
		this.y2kversion = y2kversion;
	}
	
	public String toString()
	{
		return name;
	}
}
