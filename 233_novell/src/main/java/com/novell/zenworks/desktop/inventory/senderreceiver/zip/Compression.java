package com.novell.zenworks.desktop.inventory.senderreceiver.zip;

import com.novell.zenworks.desktop.inventory.senderreceiver.exception.SenderReceiverException;

/**
 * This is a Compression base class. Classes that compress (e.g. Zip, GZip) should extend this class 
 *
 */
public abstract class Compression
{
	/**
	 * This method adds the specified file to the compressed file
	 * @param fileName relative path of the file to be added
	 */
	public abstract void addFileToZip(String fileName) throws SenderReceiverException;
	
	/**
	 * This method adds all the files satisfying the specified filter in the passed directory
	 * to the compressed file
	 * @param dirName the directory in which the files to be added reside
	 * @param filter filter conditions based on which files have to be added
	 */
	public abstract void addAllFilesToZip(String dirName, String filter) throws SenderReceiverException;
	
	/**
	 * Finishes the compressed file and closes it
	 */
	public abstract void close() throws SenderReceiverException;
}
