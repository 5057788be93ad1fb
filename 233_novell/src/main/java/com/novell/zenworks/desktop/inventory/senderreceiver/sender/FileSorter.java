package com.novell.zenworks.desktop.inventory.senderreceiver.sender;

import com.novell.zenworks.desktop.inventory.senderreceiver.exception.SenderReceiverException;
import com.novell.zenworks.desktop.inventory.senderreceiver.global.SenderReceiverConstants;
import com.novell.zenworks.desktop.inventory.senderreceiver.global.SenderReceiverUtility;
import com.novell.zenworks.desktop.inventory.utility.QuickSortStringsVector;
import com.novell.zenworks.desktop.inventory.utility.QuickSortVector;

import java.io.File;
import java.util.Enumeration;
import java.util.Vector;

/**
 * <p>Purpose: This class deletes old files from EntPushDir, and also sorts the
 * remaining files in ascending order.
 * </p>
 */

public class FileSorter implements Enumeration, SenderReceiverConstants
{
	//the files to be inspected for deletion
	private String[] filesForCascading;

	//the current file
	private int currentFile;

	//number of files
	private int numberOfFiles;

/**
 * constructor - loads the list of files
 */
	public FileSorter()
	{
		try
	    {
	        String entPushDir = SenderReceiverUtility.getEntPushDir();
	        File f = new File(entPushDir);
	        // list returns null when the directory is missing or cannot be read, which is treated
	        // as no files.
	        filesForCascading = f.list(new SenderFilenameFilter());
	        numberOfFiles = (filesForCascading == null) ? 0 : filesForCascading.length;
	    }
	    catch (SenderReceiverException sre)
	    {
	        // Tags the error with module type 2 before logging. The same tag is used in
	        // deleteOldFilesAndSort.
	        sre.changeModuleType(2);
			SenderReceiverUtility.writeToErrorLog(sre);
			// On failure the enumeration is simply empty, since the constructor does not throw.
			numberOfFiles = 0;
	    }
	}

/**
 * this routine does the common routine. Its a kind of collating routine
 * @param deleteTime time, in the past, of the file to be deleted
 */
	public void deleteOldFilesAndSort(long deleteTime)
	{
		try {
		    // Deletion must run before sorting, because it replaces the file list that sort then
		    // reorders.
		    deleteOldFiles(deleteTime);
		    sort();
		} 
		catch (SenderReceiverException sre)
	    {
	        sre.changeModuleType(2);
			SenderReceiverUtility.writeToErrorLog(sre);
	    }
	}

/**
 * deletes all old files from EntPushDir which are older than a certain point in the past
 * @param deleteTime time, in the past, of the old file
 */
	private void deleteOldFiles(long deleteTime) throws SenderReceiverException
	{
	    String entPushDir = SenderReceiverUtility.getEntPushDir();
        File f = new File(entPushDir);
	    // Rebuilds the list through the filter given deleteTime. Only the names it accepts are
	    // kept for cascading.
	    filesForCascading = f.list(new SenderFilenameFilter(deleteTime));
	    numberOfFiles = (filesForCascading == null) ? 0 : filesForCascading.length;
	    // Restarts the enumeration at the first file of the new list.
	    currentFile = 0;
	}

/**
 * sorts the remaining files - so that oldest entries are cascaded first
 */
	private void sort()
	{
		QuickSortStringsVector qssv = new QuickSortStringsVector();
		// Copies exactly numberOfFiles names in and then back out, so an empty or missing list is
		// left unchanged.
		for( int i = 0; i < numberOfFiles; i++)
			qssv.addElement(filesForCascading[i]);
		qssv.sort();
		for( int i = 0; i < numberOfFiles; i++)
			filesForCascading[i] = (String)qssv.elementAt(i);
		qssv.removeAllElements();
		qssv = null;
	}

/**
 * whether there are more files in the list of files to be cascaded
 */
	public boolean hasMoreElements()
	{
		if( currentFile >= numberOfFiles)
			return( false);
		return( true);
	}

/**
 * the current file in the list of files to be cascaded
 */
	public Object nextElement()
	{
		// Does not advance the position. The caller must call closeElement to move on, otherwise
		// the same name is returned again.
		if( hasMoreElements())
			return filesForCascading[currentFile];
		// Returns null past the end instead of throwing NoSuchElementException.
		return null;
	}

/**
 * moves on to the next file in the list
 */
	public void closeElement()
	{
		currentFile++;
	}

/**
 * goes back to the first file in the list
 */
	public void reSet()
	{
		currentFile = 0;
	}

/**
 * @param arg[0] - time
 */
	public static void main( String[] arg)
	{
		FileSorter fs = new FileSorter();
		while( fs.hasMoreElements())
		{
			System.out.println( fs.nextElement());
			fs.closeElement();
		}
		// arg[0] must be a long. A missing or non-numeric argument makes this throw.
		fs.deleteOldFilesAndSort( Long.valueOf(arg[0]).longValue());
		System.out.println("after deleting and sorting");
		while( fs.hasMoreElements())
		{
			System.out.println( fs.nextElement());
			fs.closeElement();
		}
	}
}
