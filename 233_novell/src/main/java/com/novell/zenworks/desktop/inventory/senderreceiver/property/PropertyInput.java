package com.novell.zenworks.desktop.inventory.senderreceiver.property;

import com.novell.zenworks.desktop.inventory.senderreceiver.exception.SenderReceiverException;
import com.novell.zenworks.desktop.inventory.senderreceiver.global.SenderReceiverConstants;
import com.novell.zenworks.desktop.inventory.senderreceiver.global.SenderReceiverUtility;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
* <code>PropertyInput</code> extends to <code>java.util.Properties</code>
* This class helps reading and getting the properties from the Property files 
* created by each Sender module.
* 
* After creating the PropertyInput object, a consuming class can make a call to 
* find out the Property Values.
*
*  @see java.util.Properties
*/
public class PropertyInput extends Properties implements SenderReceiverConstants
{
	/* The following are the instance variables that have the property values
	*	of the Sender */
	private String		serviceDN;
	private long		scheduleTime;
	private long		siteID;
	private String		siteName;
	private String		signature;

	/** This method is the constructor that reads the properties from the specified file.
	*
	*@param fileName The name of the Property File that has to be read
	*
	*@exception SenderReceiverException. This exception wont be propagated to the users, 
	*	but to the Receiver which in turn, will log it to the ErrorLog
	*/
	public PropertyInput(String fileName) throws SenderReceiverException
	{
		// Declared outside the try so the stream is in scope for both the open and the close.
		InputStream is = null;
		
		try
		{
			is = new FileInputStream(fileName);
			// If load throws, the close below is skipped and the stream stays open; only a read
			// that succeeds reaches it.
			this.load(is);
			is.close();
		}
		catch(IOException e)
		{
			/* If there is any problem reading from the file, throw the error */
			throw (new SenderReceiverException(SenderReceiverUtility.getModule(), 15, 302, fileName));
		}
			
		/* If reading from the file is successful, get the property values now.
		*	If values are incorrect like non Integer,
		*	a conversion exception can happen while getting properties. So, that should also be reported */
		try
		{
			this.serviceDN = this.getProperty("ServiceDN");
			// Long.valueOf throws NumberFormatException on a missing key too, because a null
			// string is not a number, so a file without ScheduleTime or SiteID fails here.
			this.scheduleTime = (Long.valueOf(this.getProperty("ScheduleTime"))).longValue();
			this.siteID = (Long.valueOf(this.getProperty("SiteID"))).longValue();
			// SiteName and Signature are optional: a missing key leaves them null, and only
			// ServiceDN is checked afterwards.
			this.siteName = this.getProperty("SiteName");
			this.signature = this.getProperty("Signature");
		}
		catch(NumberFormatException e)
		{
			/* If there is any problem reading from the file, throw the error */
			throw (new SenderReceiverException(SenderReceiverUtility.getModule(), 15, 302, fileName));
		}
		
		/* If something has gone wrong while reading, throw the error */
		if(this.serviceDN == null)
			throw (new SenderReceiverException(SenderReceiverUtility.getModule(), 15, 302, fileName));
	}

	/**	This method gets the Service DN property.
	*
	*@return The Service DN.
	*/
	public String getServiceDN()
	{
		return(this.serviceDN);
	}

	/**	This method gets the schedule time
	*
	*@return The Schedule Time
	*/
	public long getScheduleTime()
	{
		return(this.scheduleTime);
	}

	/**	This method gets the Site ID
	*
	*@return The Site ID
	*/
	public long getSiteID()
	{
		return(this.siteID);
	}

	/**	This method gets the Site Name
	*
	*@return The Site Name
	*/
	public String getSiteName()
	{
		return(this.siteName);
	}

	/**	This method gets the hashed signature
	*
	*@return The hashed Signature
	*/
	public String getSignature()
	{
		return(this.signature);
	}

	
	/** 
	*	This main method is intended to be written as a sample program to test the functionality 
	*	of this class.
	*/
	public static void main(String args[])
	{
		try
		{
			// Reads the file that PropertyOutput.main writes, so running that first gives this
			// sample something to load.
			PropertyInput pi = new PropertyInput("ZEN5_Cascading.prp");
			System.out.println("ServerDN = " + pi.getServiceDN());
			System.out.println("SiteID = " + pi.getSiteID());
			System.out.println("SiteName = " + pi.getSiteName());
			System.out.println("ScheduleTime = " + pi.getScheduleTime());
			System.out.println("HashedSignature = " + pi.getSignature());
		}
		catch(SenderReceiverException e)
		{
			System.out.println(e.getErrorNumber() + " : " + e);
		}
	}		
}
