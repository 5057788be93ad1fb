/*
 * Opens a zip archive once and copies one named entry out of it into a directory, keeping the
 * entry's name as the file name. Every failure to open, find or copy becomes a
 * SenderReceiverException with code 306 and the archive's name.
 */
package com.novell.zenworks.desktop.inventory.senderreceiver.zip;

import com.novell.zenworks.desktop.inventory.senderreceiver.exception.SenderReceiverException;
import com.novell.zenworks.desktop.inventory.senderreceiver.global.SenderReceiverUtility;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Extracts single entries of a .ZIP file made by ZipCompression. A file that cannot be read as
 * a zip, or lacks the entry, is reported as corrupted (306).
 */
public class UnZip
{
	private String zipFileName;
	private ZipFile zipFile;

	public UnZip(String zipFileName) throws SenderReceiverException
	{
		this.zipFileName = zipFileName;
		try
		{
			zipFile = new ZipFile(zipFileName);
		}
		catch (IOException e)
		{
			// Any failure to open, such as a missing file, is reported with code 306.
			throw new SenderReceiverException(SenderReceiverUtility.getModule(), 15, 306, zipFileName);
		}
	}

	/**
	 * Writes the entry entryName into the directory destDir under the same name, and closes the
	 * zip file.
	 */
	public void unZipFile(String destDir, String entryName) throws SenderReceiverException
	{
		try
		{
			ZipEntry entry = zipFile.getEntry(entryName);
			if (entry == null)
				throw new SenderReceiverException(SenderReceiverUtility.getModule(), 15, 306, zipFileName);
			InputStream in = zipFile.getInputStream(entry);
			OutputStream out = new BufferedOutputStream(new FileOutputStream(new File(destDir, entryName)));
			try
			{
				byte[] buffer = new byte[32000];
				int len;
				// read returns -1 at the end of the entry, which stops the copy.
				while ((len = in.read(buffer)) > 0)
					out.write(buffer, 0, len);
			}
			finally
			{
				in.close();
				out.close();
			}
		}
		catch (IOException e)
		{
			throw new SenderReceiverException(SenderReceiverUtility.getModule(), 15, 306, zipFileName);
		}
		finally
		{
			// The zip is closed whether or not extraction worked, so one UnZip serves one call.
			try
			{
				zipFile.close();
			}
			catch (IOException e)
			{
			}
		}
	}
}
