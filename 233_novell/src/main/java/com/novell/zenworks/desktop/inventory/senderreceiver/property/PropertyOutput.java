package com.novell.zenworks.desktop.inventory.senderreceiver.property;

import com.novell.zenworks.desktop.inventory.senderreceiver.exception.SenderReceiverException;
import com.novell.zenworks.desktop.inventory.senderreceiver.global.SenderReceiverConstants;
import com.novell.zenworks.desktop.inventory.senderreceiver.global.SenderReceiverUtility;
import com.novell.zenworks.desktop.inventory.utility.StringHash;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Properties;

/**
* <code>PropertyOutput</code> extends to <code>java.util.Properties</code>
* This class helps generating and writing the properties to the Property file 
* that has to be sent to the RCS Receiver Module for processing at RCS end.
* 
* After creating the PropertyOutput object, a consuming class need not make 
* any call to use this class. The PS Sender needs to know the success or 
* failure from this class.
*
*  @see java.util.Properties
*/
public class PropertyOutput extends Properties implements SenderReceiverConstants
{
	/**	This constructor does various initialization to this class.and writes to file
	*
	*@param userDN		The service DN.
	*@param siteID		The site's ID.
	*@param siteName	The site's name.
	*@param time		The Schedule Time.
	*@param signature	The signature to be hashed.
	*@param fileName	The name of the Property File that has to be written
	*
	*@exception SenderReceiverException. This exception wont be propagated to the users, 
	*	but to the Receiver which in turn, will log it to the ErrorLog
	*/
	public PropertyOutput(String userDN, long siteID, String siteName, long time,
		String signature, String fileName) throws SenderReceiverException
	{
		/* Write the key-values into the Properties Table */
		this.putServiceDN(userDN);
		this.putSiteID(siteID);
		this.putSiteName(siteName);
		this.putScheduleTime(time);
		this.putSignature(signature);
		
		/* Now write the properties to a file */
		this.storeInFile(fileName, "This Property File contains the Cascading Schedule Information");
	}

	/**	This method places the Service DN in the Properties Table.
	*
	*@param dn The Service DN to be placed.
	*/
	private void putServiceDN(String dn)
	{
		// Properties rejects null keys and values, so a null DN throws NullPointerException here
		// and not SenderReceiverException.
		put("ServiceDN", dn);
	}

	/**	This method places the Schedule Time in the Properties Table.
	*
	*@param time The Schedule Time 
	*/
	private void putScheduleTime(long time)
	{
		// Decimal text, matching the Long.valueOf parse in PropertyInput.
		put("ScheduleTime", String.valueOf(time));
	}

	/**	This method places the Site ID in the Properties Table.
	*
	*@param id The Site ID 
	*/
	private void putSiteID(long id)
	{
		// Stored as decimal text so PropertyInput can parse it back with Long.valueOf.
		put("SiteID", String.valueOf(id));
	}

	/**	This method places the Site Name in the Properties Table.
	*
	*@param name The Site Name 
	*/
	private void putSiteName(String name)
	{
		put("SiteName", name);
	}

	/**	This method places the hashed Signature in the Properties Table.
	*
	*@param signature The signature to be hashed.
	*/
	private void putSignature(String signature)
	{
		// Only the hex form of the hash is stored, never the given signature, so a reader can
		// compare hashes but cannot get the signature back.
		put("Signature", Long.toHexString(StringHash.getHashCode(signature)));
	}
	
	/**	This method writes the properties that have been written into the Table to a file
	*	whose name is passed as the first argument. The second argument has the 
	*	comments. These comments would be written on top of the Property File like # This Property file ....
	*
	*@param fileName	The name of the file to which the contents of the Table has to be written.
	*@param comments	The comments.
	*
	*@exception SenderReceiverException, which can be logged and passed on.
	*/
	protected void storeInFile(String fileName, String comments) throws SenderReceiverException
	{
		try
		{
			// FileOutputStream truncates an existing file, so each run replaces the previous
			// schedule file.
			OutputStream os = new FileOutputStream(fileName);
			// save is the deprecated Properties method that swallows its own IOExceptions, so
			// write errors here may not reach the catch below; the comment text becomes a "#"
			// header line.
			save(os, comments);
			os.close();
		}
		catch(IOException e)
		{
			// Error 301 marks a write failure, while PropertyInput uses 302 for read failures.
			throw (new SenderReceiverException(SenderReceiverUtility.getModule(), 15, 301, fileName));
		}
	}
	
	/** 
	*	This main method is intended to be written as a sample program to test the functionality 
	*	of this class.
	*/
	public static void main(String args[])
	{
		try
		{
			String serverDN = SenderReceiverUtility.getServiceDN();
			long siteID = SenderReceiverUtility.getSiteId();
			String siteName = SenderReceiverUtility.getSiteName();
			long scheduleTime = SenderReceiverUtility.getScheduleTime();
			String fileName = "ZEN5_Cascading.prp";
			// Throws ArrayIndexOutOfBoundsException when run without an argument, which the catch
			// below does not handle.
			String signature = args[0];
			new PropertyOutput(serverDN, siteID, siteName, scheduleTime, signature, fileName);
		}
		catch(SenderReceiverException e)
		{
			System.out.println(e.getErrorNumber() + " : " + e);
		}
	}		
}
