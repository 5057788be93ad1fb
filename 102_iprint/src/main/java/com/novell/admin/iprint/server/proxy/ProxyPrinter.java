/*
 * A mutable record of one proxied printer: its name, location, description, email address, IPP
 * printer and server, and three flags for secure, email and walkup printing. The two constructors
 * that take arguments differ in how they treat input. The field-by-field one copies every value as
 * given. The EmailSettings one drops blank text and takes the email address and email flag from
 * the settings object. Setters afterwards overwrite any field without checks.
 */
package com.novell.admin.iprint.server.proxy;

import com.novell.admin.iprint.server.beans.EmailSettings;

public class ProxyPrinter
{
	private String  printerName;
	private String  location;
	private String  description;
	private String  emailAddress;
    private String  ippPrinter;
    private String  ippServer;
	/**
	 * The three flags start false, so a printer built with the no-argument constructor is neither
	 * secure nor email- or walkup-enabled until a setter or constructor changes them.
	 */
	private boolean isSecure		= false;
	private boolean isEmailEnabled	= false;
    private boolean isWalkupEnabled = false;

	/**
	 * Leaves every String null and every flag false.
	 */
	public ProxyPrinter() {
		super();
	}
	
	/**
	 * Stores each argument unchanged, so blank or null strings are kept as they are.
	 */
	public ProxyPrinter(String printerName, String location, String description,
			String emailAddress, String ippPrinter, String ippServer, boolean isSecure
			,boolean isEmailEnabled, boolean isWalkupEnabled)
	{
		super();
		this.printerName = printerName;
		this.location = location;
		this.description = description;
		this.emailAddress = emailAddress;
		this.ippPrinter = ippPrinter;
		this.ippServer = ippServer;
		this.isSecure = isSecure;
		this.isEmailEnabled = isEmailEnabled;
		this.isWalkupEnabled = isWalkupEnabled;
	}
	
	/**
	 * Unlike the constructor above, this one filters blank text and reads email data from an
	 * EmailSettings object rather than separate arguments.
	 */
	public ProxyPrinter(String printerName, String location, String description,
            EmailSettings emsettings,
            String        ippPrinter,
            String        ippServer,
            boolean       isSecure
			,boolean      isWalkupEnabled)           // true if walkup printing is enabled
	{
        this.printerName = printerName;
        // Location is stored only if it has non-whitespace content, so "  " or null leaves the
        // field null.
        if( location != null && !location.trim().isEmpty() )
        {
            this.location = location;
        }
        // The same blank filter applies to the description.
        if( description != null && !description.trim().isEmpty() )
        {
            this.description = description;
        }
        // With a null EmailSettings the email address stays null and, below, email stays disabled.
        if( emsettings != null) {
            this.emailAddress = emsettings.getEmailAddress();
        }
        this.ippPrinter = ippPrinter;
        this.ippServer = ippServer;
        this.isSecure = isSecure;
        if( emsettings != null) {
            this.isEmailEnabled = emsettings.isEnabled();
        }
        this.isWalkupEnabled = isWalkupEnabled;
	}
	


	public boolean isEmailEnabled()
	{
		return isEmailEnabled;
	}


	public void setEmailEnabled(boolean isEmailEnabled)
	{
		this.isEmailEnabled = isEmailEnabled;
	}


	public boolean isSecure()
	{
		return isSecure;
	}


	public void setSecure(boolean isSecure)
	{
		this.isSecure = isSecure;
	}

	
    /**
     * @return the ippPrinter
     */
    public String getIppPrinter()
    {
        return ippPrinter;
    }


    /**
     * @param ippPrinter the ippPrinter to set
     */
    public void setIppPrinter(String ippPrinter)
    {
        this.ippPrinter = ippPrinter;
    }


    /**
     * @return the ippServer
     */
    public String getIppServer()
    {
        return ippServer;
    }


    /**
     * @param ippServer the ippServer to set
     */
    public void setIppServer(String ippServer)
    {
        this.ippServer = ippServer;
    }
    
    public String getPrinterName()
	{
		return printerName;
	}
	public void setPrinterName(String printerName)
	{
		this.printerName = printerName;
	}
	public String getLocation()
	{
		return location;
	}
	/**
	 * No blank check here, so setLocation(" ") keeps the blank value that the EmailSettings
	 * constructor would have dropped.
	 */
	public void setLocation(String location)
	{
		this.location = location;
	}
	public String getDescription()
	{
		return description;
	}
	public void setDescription(String description)
	{
		this.description = description;
	}
	public String getEmailAddress()
	{
		return emailAddress;
	}
	public void setEmailAddress(String emailAddress)
	{
		this.emailAddress = emailAddress;
	}
	
	
	public boolean isWalkupEnabled()
	{
		return isWalkupEnabled;
	}
	public void setWalkupEnabled(boolean isWalkupEnabled)
	{
		this.isWalkupEnabled = isWalkupEnabled;
	}
}
