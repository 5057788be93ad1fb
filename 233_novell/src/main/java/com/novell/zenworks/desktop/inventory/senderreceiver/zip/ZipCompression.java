package com.novell.zenworks.desktop.inventory.senderreceiver.zip;

import com.novell.zenworks.desktop.inventory.senderreceiver.exception.SenderReceiverException;
import com.novell.zenworks.desktop.inventory.senderreceiver.global.SRFilenameFilter;
import com.novell.zenworks.desktop.inventory.senderreceiver.global.SenderReceiverConstants;
import com.novell.zenworks.desktop.inventory.senderreceiver.global.SenderReceiverUtility;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipOutputStream;

/**
 * This class implements the Compression class for zip files
 *
 */

public class ZipCompression extends Compression implements SenderReceiverConstants 
{
    private ZipOutputStream zipOutStream;
    private BufferedOutputStream outStream;
    private String zipFileName;
	
	/**
	 * Constructor for ZipCompression class
	 * @param zipFileName name of the zipFile
	 * @throws SenderReceiverException if the zip file cannot be opened
	 */
	public ZipCompression(String zipFileName) throws SenderReceiverException 
	{
		this.zipFileName = zipFileName;
		try
		{
			// Open an output stream to write zip into a file
			outStream = new BufferedOutputStream(new FileOutputStream(zipFileName, false), 64000);
			// Wrap it in a zip output stream
			zipOutStream = new ZipOutputStream(outStream);
		}		
		catch(IOException exception)
		{
			throw new SenderReceiverException(SenderReceiverUtility.getModule(), 15, 307, zipFileName);
		}
		// Set the compression method to deflate
		zipOutStream.setMethod(ZipOutputStream.DEFLATED);
		// Set the compression level to its highest
		zipOutStream.setLevel(9);
	}
	
	/**
	 * This method actually zips the data
	 * @param name the name of the file to be added to the zip file
	 * @param file the file object to be added to the zip file
	 * @throws SenderReceiverException if the file cannot be added
	 */
	private void add(String name, File file) throws SenderReceiverException
	{
		try
		{
			// Create an entry for the file
			ZipEntry zipEntry = new ZipEntry(name);
			// Place the zip entry in the ZIP file
			zipOutStream.putNextEntry(zipEntry);

			// Create a buffered input stream to read elements from the File
			BufferedInputStream buffInputStream =
				new BufferedInputStream(
					new FileInputStream(file),
					64000);

			int len;
			byte buffer[] = new byte[32000];

			// read returns -1 at end of file, so a loop condition of > 0 ends the copy; an empty
			// file gives an entry with no data.
			while ((len = buffInputStream.read(buffer)) > 0)
			{
				zipOutStream.write(buffer, 0, len);
				// Flushing after every block forces output for each 32000-byte chunk, which slows
				// large files.
				zipOutStream.flush();
			}
			// Close the input stream
			buffInputStream.close();
			// Complete the entry
			zipOutStream.closeEntry();
		}
		catch(ZipException exception)
		{
			throw new SenderReceiverException(SenderReceiverUtility.getModule(), 15, 308, name);
		}
		catch(IOException exception)
		{
			throw new SenderReceiverException(SenderReceiverUtility.getModule(), 15, 309, name);
		}
	}
	/**
	 * Implementation of the addFileToZip from the super class
	 */
	public void addFileToZip(String fileName) throws SenderReceiverException
	{
		File file = new File(fileName);
		// Only the base name is stored, so two files with the same name in different directories
		// give a duplicate entry and a ZipException.
		add(file.getName(), file);
	}	
	/**
	 * Implementation of the addAllFilesToZip from the super class
	 */
	public void addAllFilesToZip(String dirName, String filter) throws SenderReceiverException
	{
		// Open the directory
		File dir = new File(dirName);

		// Get the list of files in the directory
		String[] listFiles = dir.list(new SRFilenameFilter(filter));
		
		// A missing directory or an I/O failure also makes list return null, so it is treated the
		// same as an empty directory.
		if(listFiles == null || listFiles.length == 0)
		 	return;
		
		// For each file in the list
		for (int ict = 0; ict < listFiles.length; ict++)
		{
			// The entry name is the bare file name; subdirectories are not walked into.
			String fileName = listFiles[ict];
			// Add the file to zip.
			add(fileName, new File(dirName, fileName));
		}
	}

	/**
	 * Implementation of the close() from the super class
	 */
	public void close() throws SenderReceiverException
	{	
		try
		{
			// Close the ZIP file
			zipOutStream.close();
			// Close the output stream
			outStream.close();
		}
		catch(IOException exception)
		{
			throw new SenderReceiverException(SenderReceiverUtility.getModule(), 15, 310, zipFileName);
		}
	}
	
	/**
	 * Arguments: zip file name, directory, filter, then any number of extra files to add.
	 */
	public static void main(String[] args)
	{
		try
		{
			Compression comp = new ZipCompression(args[0]);
			comp.addAllFilesToZip(args[1], args[2]);
			
			for(int i=3; i<args.length; i++)
				comp.addFileToZip(args[i]);
			
			comp.close();
		}
		catch(SenderReceiverException exception)
		{
			System.out.println(exception.getErrorNumber() + " : " + exception);
		}
	}
}
