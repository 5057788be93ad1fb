package com.novell.zenworks.desktop.inventory.senderreceiver.sender;

import com.novell.zenworks.desktop.inventory.senderreceiver.exception.SenderReceiverException;
import com.novell.zenworks.desktop.inventory.senderreceiver.global.SenderReceiverConstants;
import com.novell.zenworks.desktop.inventory.senderreceiver.global.SenderReceiverUtility;
import com.novell.zenworks.desktop.inventory.senderreceiver.move.SanityCheck;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * This file filter is useful in filtering out the zip files from the 
 * specified directory, and deleting the old files
 *
 * Takes the cascading base time and deletes the files whose schedule
 * time is older than it if its not 0. If its 0, no files are deleted.
 */
class SenderFilenameFilter implements FilenameFilter,SenderReceiverConstants
{
	private long cascadingBaseTime;

	/**
	 *	@param		c	cascading base time
	 **/
	public SenderFilenameFilter(long c)
	{
		cascadingBaseTime = c;
	}

	/**
	 *	Empty Constructor
	 **/
	public SenderFilenameFilter()
	{
	}

	/**
	 *	Implements accept() method of FilenameFilter
	 **/ 
	public boolean accept(File dir, String name)
	{
		try
		{
			String fileName = new StringBuffer(
											String.valueOf(SenderReceiverUtility.getEntPushDir()))
											.append(File.separator)
											.append(name).toString();
			SanityCheck sanity = new SanityCheck (fileName);

			RandomAccessFile handle = null;
			try
			{
				// Opening for read and write is used as a probe; a file still locked or read-only
				// is rejected and logged.
				handle = new RandomAccessFile (fileName,"rw");
			}
			catch (IOException e)
			{
				handle = null;
				SenderReceiverUtility.writeToErrorLog(new SenderReceiverException(
						2, 15, 304, fileName));
				return false; //so that no other operation is meaningful on the file
			}

			try
			{
				if (handle != null)
				{
					handle.close ();
				}
			}
			catch (IOException e)
			{
				handle = null;
				// A file whose probe handle will not close is skipped this round instead of
				// risking another failure during transfer.
				return false; //can not do anything. It may just fail again
			}
			
			// A base time of 0 means nothing is treated as old, so files are only checked for
			// completeness.
			if (cascadingBaseTime == 0)
			{
				// When both DB and SS are present, a file is sent only if its copy in the db
				// directory is also complete.
				if (SenderReceiverUtility.hasDB() && SenderReceiverUtility.hasSS())
				{
					//accept only a file which is also complete in the db directory
					if (sanity.sanityCheck() && fileCompleteInDbDir(name))
						return true;
					return false;
				}
				return (sanity.sanityCheck());
			}
			else
			{
				//no check is being made to test whether the scheduled times of the 
				//files after cascading base time are disticnt or not

				//the older files have to be deleted
				if (sanity.getScheduleTime() < cascadingBaseTime)
				{
					//this file is of less recent schedule time
					//delete it quietly and return false
					File f = new File (fileName);
					// The delete result is ignored; a file that survives is still rejected and is
					// seen again on the next listing.
					f.delete();
					return false;
				}
				else
				{
					if (SenderReceiverUtility.hasDB() && SenderReceiverUtility.hasSS())
					{
						//accept only a file which is also complete in the db directory
						if (sanity.sanityCheck() && fileCompleteInDbDir(name))
							return true;
						return false;
					}
					return (sanity.sanityCheck());
				}
			}
		}
		catch (SenderReceiverException sre)
		{
			//not their job, they need not even print it
			return false;
		}
	}

	/**
	 * This checks whether the file with the same name in the Database
	 * directory is complete. If it is not present there, the file is
	 * considered complete.
	 *
	 * @param	filename 	the name of the file to check for
	 *
	 * @return		true if the file is not found in the Database directory
	 *				or passes the sanity check there
	 *
	 **/

	private boolean fileCompleteInDbDir (String filename)
	{
		SanityCheck sanity = null;
		String name = null;

		try
		{
			name = new StringBuffer(String.valueOf(SenderReceiverUtility.getDbDir()))
									.append(File.separator)
									.append(filename).toString();
		}
		catch(SenderReceiverException se)
		{
			//nothing can be done - still need to return true in this case
			return true;
		}
		
		// A file missing from the db directory does not block sending; only one that is present
		// there and incomplete blocks it.
		if (!new File(name).exists())
		{
			//file does not exist
			return true;
		}
		sanity = new SanityCheck (name);
		return sanity.sanityCheck ();
	}
}
