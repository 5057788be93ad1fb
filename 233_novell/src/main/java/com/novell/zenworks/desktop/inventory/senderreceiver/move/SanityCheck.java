/*
 * Checks a received zip by extracting its property file, reading it through PropertyInput and
 * comparing the stored signature with a hash of the property file's name. The .prp name is rebuilt
 * from the zip name laid out by MoveAndCompress as time_server_siteID_siteName.zip. All work
 * happens in the constructor, which records the result in sanity instead of throwing. The getters
 * return PropertyInput values only when the check passed and throw otherwise, so callers either
 * test sanityCheck first or handle the exception.
 */
package com.novell.zenworks.desktop.inventory.senderreceiver.move;

import com.novell.zenworks.desktop.inventory.senderreceiver.exception.SenderReceiverException;
import com.novell.zenworks.desktop.inventory.senderreceiver.global.SenderReceiverConstants;
import com.novell.zenworks.desktop.inventory.senderreceiver.global.SenderReceiverUtility;
import com.novell.zenworks.desktop.inventory.senderreceiver.property.PropertyInput;
import com.novell.zenworks.desktop.inventory.senderreceiver.zip.UnZip;
import com.novell.zenworks.desktop.inventory.utility.StringHash;

import java.io.File;

/**
 * This class provides the functionality of checking the sanity
 * of a compressed file
 */
public class SanityCheck implements SenderReceiverConstants
{
	/**
	 * Stays false unless every step in the constructor finished and the signatures matched.
	 */
	private boolean sanity;
	private UnZip deCompressor;
	private PropertyInput propertyInputObject;

	/**
	 * Extracts the property file of the compressed file and verifies its signature.
	 * @param compressedFileNameWithPath - name of compressed file
	 * to be checked
	 */
	public SanityCheck(String compressedFileNameWithPath)
	{
		sanity = false;
		try
		{
			deCompressor = new UnZip(compressedFileNameWithPath);

			// Throws SenderReceiverException for a name it cannot split, and the catch below turns
			// that into a failed check.
			String propertyFileName = getPropertyFileName(compressedFileNameWithPath);

			String storagePath;

			//Unzip the property file , either into DB dir or EntPushDir
			storagePath = SenderReceiverUtility.hasES()?SenderReceiverUtility.getDbDir(): SenderReceiverUtility.getEntPushDir();
			deCompressor.unZipFile(storagePath,propertyFileName);
			String propertyFullPath = new StringBuffer().append(storagePath).append(File.separator).append(propertyFileName).toString();
			// The signature comes from the extracted copy; propertyInputObject is kept so the
			// getters can read it later.
			propertyInputObject = new PropertyInput(propertyFullPath);
			sanity = verifySignature(propertyFileName,propertyInputObject.getSignature());
			new File(propertyFullPath).delete();
		}
		catch(SenderReceiverException e)
		{
			sanity = false;
		}
	}

	private String getPropertyFileName(String compressedFileNameWithPath) throws SenderReceiverException
	{
		//For a file named <time>_<server>_<siteID>_<siteName>.zip
		//the property file is <time>_<server>.prp
		try
		{
			// firstIndex is -1 when the path has no separator, so the name then starts at index 0.
			int firstIndex = compressedFileNameWithPath.lastIndexOf(File.separatorChar);
			//Server and site names may hold underscores; the site ID part is numeric or the marker
			int secondIndex = compressedFileNameWithPath.indexOf("_",firstIndex+1);
			// Each pass moves to the next underscore and stops at the first one followed by digits
			// or the marker. Example: in 123_A_B_7_X.zip the first pass lands before B, which
			// fails the test; the next lands before 7, which passes, so the result is 123_A_B.prp.
			do
				secondIndex = compressedFileNameWithPath.indexOf("_",secondIndex+1);
			while (secondIndex > firstIndex && !compressedFileNameWithPath.substring(secondIndex+1,compressedFileNameWithPath.indexOf("_",secondIndex+1)).matches("\\d+|NotStoredInDataBaseTillNow"));

			StringBuffer myPrpFileName = new StringBuffer()
										.append(compressedFileNameWithPath.substring(firstIndex+1,secondIndex))
										.append(".prp");
											return myPrpFileName.toString();
		}
		catch(StringIndexOutOfBoundsException se)
		{
			// When underscores run out, indexOf returns -1 and a substring call throws; that is
			// reported as this exception.
			throw new SenderReceiverException();
		}
	}

	private boolean verifySignature(String propertyFileName,String signature)
	{
		// Long.toHexString gives lowercase digits without leading zeros, and equals compares
		// exactly, so the stored signature must use the same form.
		String fileSignature = Long.toHexString(StringHash.getHashCode(propertyFileName));
		return (fileSignature.equals(signature))?true:false;
	}

	/**The method returns the ServiceName of the service.
	* If the sanity check fails , then the method throws an exception
	* @return the ServiceName of the service or Exception for Failed sanity
	 * @throws SenderReceiverException if Sanity Check Failed
	*/
	public String getServiceDN() throws SenderReceiverException
	{
		// Same gate as the other getters: exception 15,311 is thrown whenever the constructor's
		// check failed, including when propertyInputObject was never built.
		if (sanity)
			return propertyInputObject.getServiceDN();
		else
		throw new SenderReceiverException(SenderReceiverUtility.getModule(),15,311);
	}

	/**The method returns the SiteID under which the file is to  be inserted into.
	* If the sanity check fails , then the method throws an exception
	* @return the SiteID of the site or Exception for Failed sanity
	 * @throws SenderReceiverException if Sanity Check Failed
	*/
	public long getSiteID() throws SenderReceiverException
	{
		if (sanity)
			return propertyInputObject.getSiteID();
		else
		throw new SenderReceiverException(SenderReceiverUtility.getModule(),15,311);
	}

	/**The method returns the Name of the site.
	* If the sanity check fails , then the method throws an exception
	* @return the Name of the site associated with the service or Exception for
	 * Failed sanity
	 * @throws SenderReceiverException if Sanity Check Failed
	*/
	public String getSiteName() throws SenderReceiverException
	{
		if (sanity)
			return propertyInputObject.getSiteName();
		else
		throw new SenderReceiverException(SenderReceiverUtility.getModule(),15,311);
	}

	/**The method returns the time at which the file was generated
	* If the sanity check fails , then the method throws an exception
	* @return the TimeStamp or Exception for Failed sanity
	 * @throws SenderReceiverException if Sanity Check Failed
	*/
	public long getScheduleTime() throws SenderReceiverException
	{
		if (sanity)
			return propertyInputObject.getScheduleTime();
		else
		throw new SenderReceiverException(SenderReceiverUtility.getModule(),15,311);
	}

	/**The method returns the status of the sanity check
	* @return true if the sanity check is passed else false
	*/
	public boolean sanityCheck()
	{
		return sanity;
	}

	public static void main(String[] args)
	{
		try
		{
			// Expects the zip path as the first argument.
			SanityCheck sc = new SanityCheck(args[0]);
			if (sc.sanityCheck())
			{

				System.out.println("ServiceDN = "+sc.getServiceDN());
				System.out.println("SiteID = "+sc.getSiteID());
				System.out.println("SiteName = "+sc.getSiteName());
				System.out.println("ScheduleTime = "+sc.getScheduleTime());
			}
			else
				System.out.println("Sanity Check failed");
		}
		catch(SenderReceiverException ex)
		{
			System.out.println(ex.getErrorNumber()+" : "+ex);
		}
	}
}
