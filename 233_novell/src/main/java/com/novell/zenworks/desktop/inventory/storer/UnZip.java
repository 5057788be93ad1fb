/*
 * The constructor does all the work. It creates destDir, copies every file entry of the archive
 * there, then hands the directory to TempDirReader and keeps its file list and site. The getters
 * return what was captured or ask that reader.
 */
package com.novell.zenworks.desktop.inventory.storer;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Unpacks a roll-up .ZIP file of the directory srcDir into destDir and reads the .prp file that
 * came with it, as TempDirReader does for the files left in destDir. When the .prp file names
 * no site, the scans are taken as from the local site.
 */
public class UnZip
{
	private TempDirReader reader;
	private String[] files;
	private int siteId;
	private String siteName;

	public UnZip(String srcDir, String zipName, String destDir, int localSiteId, String localSiteName)
		throws IOException
	{
		File dest = new File(destDir);
		dest.mkdirs();
		ZipFile zip = new ZipFile(new File(srcDir, zipName));
		try
		{
			Enumeration entries = zip.entries();
			while (entries.hasMoreElements())
			{
				ZipEntry entry = (ZipEntry) entries.nextElement();
				if (entry.isDirectory())
					continue;
				InputStream in = zip.getInputStream(entry);
				// Only the last part of each entry name is kept. Folders inside the archive are
				// therefore flattened into destDir, and a later entry with the same file name
				// overwrites an earlier one.
				OutputStream out = new BufferedOutputStream(new FileOutputStream(new File(dest, new File(entry.getName()).getName())));
				try
				{
					byte[] buffer = new byte[32000];
					int len;
					// Copies in 32000-byte blocks until read returns no more bytes. Both streams
					// are closed even when a copy fails.
					while ((len = in.read(buffer)) > 0)
						out.write(buffer, 0, len);
				}
				finally
				{
					in.close();
					out.close();
				}
			}
		}
		finally
		{
			zip.close();
		}
		reader = new TempDirReader(dest);
		files = reader.getListOfFiles();
		// A null list means the reader found no property file, and that fails the whole unpack.
		// The extracted files stay in destDir.
		if (files == null)
			throw new IOException("No property file in " + zipName);
		siteId = reader.getSiteId();
		siteName = reader.getSiteName();
		if (siteId == -1)
		{
			siteId = localSiteId;
			siteName = localSiteName;
		}
	}

	public String[] getListOfFiles()
	{
		return files;
	}

	public int getSiteId()
	{
		return siteId;
	}

	public String getSiteName()
	{
		return siteName;
	}

	public String getServiceDN()
	{
		// Asked of the reader on each call, not captured in the constructor.
		return reader.getServiceDN();
	}

	public long getScheduleTime()
	{
		return reader.getScheduleTime();
	}
}
