/*
 * Packs the .STR files of the push directory into zip archives of at most 1000 files each,
 * together with a freshly written property file, and records every finished zip in
 * Sender.listOfCompressedFiles under its full path. All work runs in the constructor. Stale .prp
 * files are removed first, then files already in the push directory are zipped. Next, the merge
 * directory's .STR files are renamed into the push directory while the sender/selector lock is
 * held, and the push directory is zipped again. Source .STR files and the property file are
 * deleted only after their zip has been closed, so a failed chunk leaves its inputs for a later
 * run.
 */
package com.novell.zenworks.desktop.inventory.senderreceiver.move;

import com.novell.zenworks.desktop.inventory.common.ServerConstants;
import com.novell.zenworks.desktop.inventory.senderreceiver.exception.SenderReceiverException;
import com.novell.zenworks.desktop.inventory.senderreceiver.global.SRFilenameFilter;
import com.novell.zenworks.desktop.inventory.senderreceiver.global.SenderReceiverConstants;
import com.novell.zenworks.desktop.inventory.senderreceiver.global.SenderReceiverUtility;
import com.novell.zenworks.desktop.inventory.senderreceiver.property.PropertyOutput;
import com.novell.zenworks.desktop.inventory.senderreceiver.sender.Sender;
import com.novell.zenworks.desktop.inventory.senderreceiver.zip.Compression;
import com.novell.zenworks.desktop.inventory.senderreceiver.zip.ZipCompression;
import com.novell.zenworks.desktop.inventory.utility.synchronization.SenderSelectorSynchronization;

import java.io.File;

/**
 * This class compresses and moves STR files and also creates coorresponding
 * property files. Each group of compressed files is added by its zip name
 * to Sender's list of compressed files.
 * For each zip a coorresponding ".prp" file is created in the same
 * "EntPush" directory and added to the zip.
 * Files already in the push directory are compressed first, then the files
 * of the merge directory are moved there and compressed as well.
 */

public class MoveAndCompress implements SenderReceiverConstants
{
	/* This is the number of files which will be compressed into one zip at a time */
	private static final int CHUNK_SIZE = 1000;
	public MoveAndCompress() throws SenderReceiverException
	{

		//When this program starts there may be files which are not compressed.
		//Their prp files may be corrupted because of a shut down in previous run
		//So delete all prp files because they will be regenerated nexttime.
		SenderReceiverUtility.deleteFiles(SenderReceiverUtility.getEntPushDir(),".prp");

		// This pass runs before the move, so leftovers from an earlier run are zipped without
		// taking the shared lock; the second pass picks up the files just moved.
		compressInChunks();
		moveAllFiles();
		compressInChunks();
	}

	/*
	NOTE: This code does not compress all files at once.
	It reads only CHUNK_SIZE files at a time and compresses them.
	*/

	private void compressInChunks() throws SenderReceiverException
	{

		/*
		1> Initial list of all str Files
		*/
		String path = SenderReceiverUtility.getEntPushDir();
		// File.list returns null when the path is not a readable directory, and it guarantees no
		// order, so the chunks follow whatever order it gives.
		String[] strFiles = new File(path).list(new SRFilenameFilter(".STR"));

		if (strFiles == null)
		{
			return;
		}

		int total = strFiles.length;

		// Example: 2500 files give 2 full chunks, [0,1000) and [1000,2000); the loop leaves i at
		// 2, so the trailing call covers [2000,2500). With exactly 2000 files the trailing call
		// gets [2000,2000) and returns at once; with no files only that empty call is made.
		int numberOfChunks = total / CHUNK_SIZE;

		int i = 0;

		for (i=0; i<numberOfChunks;i++)
		{
			compressAndDelete(strFiles,i*CHUNK_SIZE,(i+1)*CHUNK_SIZE);
		}

		//Compress the last chunk which may or may not be multiple of Chunk size.
		compressAndDelete(strFiles,i*CHUNK_SIZE,total);

		// Logged even when no file was found, because the empty trailing chunk returns silently.
		SENDER_TRACER.out(ServerConstants.DEVELOPER,"Files Moved to EntPushDir and Compressed");
	}

	/**
	* This method actually creates a zip file from Chunk files
	* @param strFiles full list of files to compress
	* @param from start index (inclusive)
	* @param to end index (exclusive)
	*/
	private void compressAndDelete(String[] strFiles,int from,int to) throws SenderReceiverException
	{
		// Guards the trailing chunk of compressInChunks, which is empty whenever the file count is
		// a multiple of CHUNK_SIZE.
		if (to <= from ) return;

		// The difference between this value and a second getScheduleTime call at the end is logged
		// as the chunk's time in ms.
		long start = SenderReceiverUtility.getScheduleTime();

		/*
		1> Property file name (This includes time and server) and zip name (also siteID & SiteName)
		*/

		String path = SenderReceiverUtility.getEntPushDir();

		String serverName = SenderReceiverUtility.getServerName();
		String serviceDN = SenderReceiverUtility.getServiceDN();
		// Without a database siteID stays 0 and siteName stays "Null", which sends the zip name
		// down the marker branch below; a database that returns 0 does the same.
		long siteID = 0;
		String siteName = "Null";
		if (SenderReceiverUtility.hasDB())
		{
			siteID = SenderReceiverUtility.getSiteId();
			siteName = SenderReceiverUtility.getSiteName();
		}
		long scheduleTime = SenderReceiverUtility.getScheduleTime();

		// Example: with scheduleTime 123 and server S the property file is 123_S.prp, and the zip
		// is 123_S_7_X.zip for site 7 named X, or 123_S_NotStoredInDataBaseTillNow_Null.zip
		// without a site. SanityCheck.getPropertyFileName rebuilds the .prp name from this layout,
		// so the two must change together.
		String propertyOutputFileName = new StringBuffer()
												.append(scheduleTime)
												.append("_")
												.append(serverName)
												.append(".prp")
												.toString();

		String zipFileName = null;

		if (siteID !=0)
		{
			 zipFileName = new StringBuffer()
												.append(scheduleTime)
												.append("_")
												.append(serverName)
												.append("_")
												.append(String.valueOf(siteID))
												.append("_")
												.append(siteName)
												.append(".zip")
												.toString();
		}

		else
		{
			//Site settings are not fetched
			 zipFileName = new StringBuffer()
												.append(scheduleTime)
												.append("_")
												.append(serverName)
												.append("_")
												.append("NotStoredInDataBaseTillNow")
												.append("_")
												.append("Null")
												.append(".zip")
												.toString();

		}


		String zipFullPath = new StringBuffer()
										.append(path).append(File.separator)
										.append(zipFileName)
										.toString();


		String propertyFullPath = new StringBuffer()
												.append(path)
												.append(File.separator)
												.append(propertyOutputFileName)
												.toString();

		//OK, line below creates a new prp file
		PropertyOutput powner =new PropertyOutput(serviceDN,siteID,siteName,scheduleTime,propertyOutputFileName,propertyFullPath);

		//Create a blank zip file with which we can open compression
		Compression compressor = null ;

		try
		{
			// If this constructor throws, compressor stays null and the finally block skips close.
			compressor = new ZipCompression(zipFullPath);

			//Add prp file
			compressor.addFileToZip(propertyFullPath);

			// Only indexes from to to-1 of the shared list belong to this chunk; yielding on every
			// 25th index lets other threads run during a long chunk.
			for (int i = from; i < to; i ++)
			{
				String fullPath = new StringBuffer()
										.append(path)
										.append(File.separator)
										.append(strFiles[i])
										.toString();

				//add the str file
				if (i % 25  == 0) Thread.yield();

				compressor.addFileToZip(fullPath);

			}
		}

		catch(SenderReceiverException sre)
		{
			// Rethrown unchanged. The finally still closes the zip, but the steps after the try
			// are skipped, so neither the .STR files nor the property file are deleted and the zip
			// is not recorded.
			throw sre;
		}

		finally
		{
			//close the compressor
			if (compressor != null)
			{
				// Closing before any deletion means the archive is complete before its sources go
				// away.
				compressor.close();
			}
		}

		//Delete the prp file
		File propertyFile = new File(propertyFullPath);
		// After this the property file exists only inside the zip; one left over from an
		// interrupted run is removed by the constructor's .prp cleanup.
		propertyFile.delete();

		//now as the files are compressed they should be deleted
		for (int i = from; i < to; i ++)
		{
			String fullPath = new StringBuffer()
									.append(path)
									.append(File.separator)
									.append(strFiles[i])
									.toString();
			File deleteFile = new File(fullPath);
			deleteFile.delete();
		}

		//finally the Zip file name added to compressed files list
		writeStatus(zipFullPath,scheduleTime);

		long time = SenderReceiverUtility.getScheduleTime() - start ;
		// Measured after close, so the logged size is that of the finished archive.
		long zipSize = new File(zipFullPath).length();

		SENDER_TRACER.out(ServerConstants.SUPPORT,String.valueOf((to-from))+" STR files compressed to "+ String.valueOf(zipSize)+" bytes as "+ zipFileName+" in "+String.valueOf(time)+" ms");

	}

	private void moveAllFiles()  throws SenderReceiverException
	{
		String mergePath = SenderReceiverUtility.getEntMergeDir();
		String pushPath = SenderReceiverUtility.getEntPushDir();

		// While this shared object is held, no other block that synchronizes on it, such as
		// DummySelector.run, can run, and the move in turn waits for any current holder to leave.
		synchronized(SenderSelectorSynchronization.getSenderSelectorSynchObject())
		{	

			//Move all str files into push directory
			long start = SenderReceiverUtility.getScheduleTime();
			int total = 0;
			File merge = new File(mergePath);
			File push = new File(pushPath);
			String[] files = merge.list(new SRFilenameFilter(".STR"));

			if (files != null)
			{
				for (int i =0; i<files.length;i++)
				{
					String fileName = files[i];
					File source = new File(merge,fileName);
					File target = new File(push,fileName);
					// Each file keeps its name in the push directory; yielding every 50 files lets
					// other threads run while the lock is held.
					source.renameTo(target);
					if (i % 50  == 0) Thread.yield();
				}

				total = files.length;

				long time = SenderReceiverUtility.getScheduleTime() - start;

				SENDER_TRACER.out(ServerConstants.SUPPORT,String.valueOf(total)+" STR files moved in "+String.valueOf(time)+" ms");
			}
		}
	}

	/**
	 * The key is the zip's full path and the value is the schedule time that also begins the zip's
	 * name.
	 */
	private void writeStatus(String zipFileName,long scheduleTime)
	{
		//The compression has been done so add the filename to list
		Sender.listOfCompressedFiles.put(zipFileName,new Long(scheduleTime));
	}

	/**
	 * Starts DummySelector first, so when the constructor reaches moveAllFiles it may wait about a
	 * second for the shared lock; the first compression pass needs no lock.
	 */
	public static void main(String[] args)
	{
		try
		{
			//simulate selector
			DummySelector ds = new DummySelector();
			ds.start();

			MoveAndCompress mac = new MoveAndCompress();

		}
		catch(SenderReceiverException ex)
		{
			System.out.println(ex.getErrorNumber()+" : "+ex);
		}
	}
}
