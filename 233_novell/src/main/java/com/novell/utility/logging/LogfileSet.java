package com.novell.utility.logging;

import com.novell.utility.ArrayEnumeration;
import java.util.Arrays;
import java.util.Comparator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Vector;

/**
 * A rotating set of log files in one directory, named from a template plus a millisecond
 * timestamp, trimmed oldest-first to stay under the product of the per-file size and the file
 * count.
 */
public class LogfileSet {
	// Single file limits: Maximum bytes per file and total number of files
	private int singleFileMaxSize;
	private int maxFiles;

	// Aggregate file limits: Max bytes for all files and current total file size
	private long maxAggregateFileSize;
	private long currentAggregateFileSize;

	// Directory for files in this set
	private File directory;

	// This will be divided into prefix, date-time portion, and suffix
	// when generating names of new files.
	private String baseFileName;

	// Full path to this object's current file
	private File currentFile;

	// Filename prefix, date-time format, and filename suffix.
	// New log files will take names of the form
	//       [prefix]yyMMddHHmmssSSS[suffix]
	// For example, if the filename template is "out.log", files will
	// look like "out-960503143022610.log".
	private String fileNamePrefix;
	private String fileNameSuffix;
	private static final String dateFormatString = "yyMMddHHmmssSSS";

	// The overall length of any name matching our filename template.
	private int fileNameLength;

	// The current Writer or null if none exists
	private LogfileSetWriter writer;

	/**
	 * Filter to determine whether a filename is part of this set.
	 */
	class LogfileFilenameFilter implements FilenameFilter
	{
		public boolean accept(File dir, String name)
		{
			int nameLength = name.length();

			// Is this the right length?
			if (nameLength != fileNameLength)
				return false;

			// Is it the right prefix and suffix?
			if (!name.startsWith(fileNamePrefix) || !name.endsWith(fileNameSuffix))
				return false;

			// Is "yyMMddHHmmssSSS" all digits?
			int startDigitsAt = fileNamePrefix.length();
			// Only the timestamp span between prefix and suffix is checked, so any file of the
			// right length with fifteen digits there counts as part of the set.
			int endDigitsAt = nameLength - fileNameSuffix.length(); // first character of suffix
			for (int i = startDigitsAt ; i < endDigitsAt ; i++)
				if (!Character.isDigit(name.charAt(i)))
					return false;

			// It passed all tests
			return true;
		}
	}

	public LogfileSet(String directoryName, String baseFileName,
			int singleFileMaxSize, int maxFiles)
	{
		if (directoryName == null)
			directoryName = ".";
		this.directory = new File(directoryName);
		// Creates the directory up front; a failure is not reported here and surfaces later when a
		// file is opened.
		directory.mkdirs();

		this.baseFileName = baseFileName;
		// Must run before setSizeLimits, because trimming lists files through the filter, which
		// needs the parsed prefix, suffix and length.
		parseTemplateFileName();

		setSizeLimits(singleFileMaxSize, maxFiles);

		writer = new LogfileSetWriter(this);
	}


	public LogfileSet(String directoryName, String baseFileName)
	{
		// Zero limits give an aggregate of zero, which turns trimming off entirely.
		this(directoryName, baseFileName, 0, 0);
	}


	/*
	 * Split the base file name into prefix and suffix around the last dot.
	 */
	private void parseTemplateFileName()
	{
		String name = baseFileName;
		int iLastDot = name.lastIndexOf('.');
		if (iLastDot == -1) {
			fileNamePrefix = name;
			fileNameSuffix = "";
		}
		else {
			fileNamePrefix = name.substring(0, iLastDot);
			fileNameSuffix = name.substring(iLastDot);
		}
		// The dash is part of the prefix, so "out.log" gives prefix "out-" and suffix ".log", and
		// the name length is 4 + 15 + 4 = 23.
		fileNamePrefix = fileNamePrefix + '-';
		fileNameLength = fileNamePrefix.length()
			+ dateFormatString.length()
			+ fileNameSuffix.length();
	}


	public Writer getWriter() {
		if (writer == null)
			writer = new LogfileSetWriter(this);
		return writer;
	}


	void writerClosed() {
		writer = null;
	}


	/*
	 * Return an Enumeration of the objects matching the filename filter
	 * in this set's directory.  Order is from least recent to most recent.
	 */
	private Enumeration getExistingFilenames()
	{
		// Sorting by name is oldest first, since the digits are a fixed-width yyMMddHHmmssSSS;
		// two-digit years make this order wrap at a century boundary.
		String[] names = directory.list(new LogfileFilenameFilter());
		Arrays.sort(names, new Comparator() {
			public int compare(Object o1, Object o2) {
				return ((String)o1).compareTo((String)o2);
			}
		});
		return new ArrayEnumeration(names);
	}


	/*
	 * Remove old files if necessary to make space for aggregate files
	 * to grow by incomingSize bytes.
	 */
	synchronized void trimExistingFiles(long incomingSize)
	{
		// Return immediately if maxAggregateFileSize is not set.
		if (maxAggregateFileSize <= 0)
			return;

		// Find all files in our set.  Total their size in day-of-creation
		// order.
		Enumeration filenames = getExistingFilenames();
		Vector sortedNames = new Vector();
		Vector sizesBeingDeleted = new Vector();
		// Recounted from disk each time, so bytes written by other processes to matching files are
		// included.
		currentAggregateFileSize = 0;
		while (filenames.hasMoreElements()) {
			String name = (String)filenames.nextElement();
			File file = new File(directory, name);
			long size = file.length();
			currentAggregateFileSize += size;
			sortedNames.addElement(name);
			sizesBeingDeleted.addElement(new Long(size));
		}

		// Delete the oldest files until there is enough space.
		int numNames = sortedNames.size();
		// Deletes until the total plus the incoming size drops below the limit; an equal value
		// still deletes. A failed delete leaves the total unchanged and moves on to the next file.
		for (int i = 0;
				 (i < numNames) && (currentAggregateFileSize + incomingSize >=
														maxAggregateFileSize);
				 i++) {
			// Determine complete path to this file
			String name = (String)sortedNames.elementAt(i);
			File file = new File(directory, name);

			// Delete it
			if (file.delete()) {
				// Success -- decrement the total size
				long size = ((Long)sizesBeingDeleted.elementAt(i)).longValue();
				currentAggregateFileSize -= size;
			}
			else
				// Deletion attempt failed.  Complain to stderr but continue.
				System.err.println("LogfileSet: Warning: Attempt to delete file " +
					file.getPath() + " failed.");
		}
	}


	/**
	 * Set size limits for files in this set.
	 */
	public synchronized void setSizeLimits(int singleFileMaxSize, int maxFiles)
	{
		this.singleFileMaxSize = singleFileMaxSize;
		this.maxFiles = maxFiles;
		// Widened to long before multiplying so two large ints do not overflow; a zero or negative
		// result disables trimming.
		maxAggregateFileSize = (long)singleFileMaxSize * (long)maxFiles;

		// Keep only the number of files allowed, as defined by the
		// new limits.
		trimExistingFiles(0);
	}


	/*
	 * Return the singleFileMaxSize member variable.
	 * Do this in a thread-safe manner.
	 */
	synchronized int getSingleFileMaxSize()
	{
		return singleFileMaxSize;
	}


	/*
	 * Return the maxAggregateFileSize member variable.
	 * Do this in a thread-safe manner.
	 */
	synchronized long getMaxAggregateFileSize()
	{
		return maxAggregateFileSize;
	}


	/*
	 * Return the currentAggregateFileSize member variable.
	 * Do this in a thread-safe manner.
	 */
	synchronized long getCurrentAggregateFileSize()
	{
		return currentAggregateFileSize;
	}


	/*
	 * Set the currentAggregateFileSize member variable.
	 * Do this in a thread-safe manner.
	 */
	synchronized void setCurrentAggregateFileSize(long newSize)
	{
		currentAggregateFileSize = newSize;
	}


	/*
	 * Return a new FileOutputStream for a new file in this set.
	 * It creates a new file using the parsed template and the
	 * current time.  If that time is already occupied, it
	 * increments the time by one millisecond until it finds a
	 * free time.
	 */
	synchronized OutputStream getNewFileOutputStream() throws IOException
	{
		// Ensure  that the target directory exists.
		directory.mkdirs();

		// Get the current date-time.
		DateFormat format = new SimpleDateFormat(dateFormatString);
		Date now = new Date();

		// Repeat the following until we find an available name:
		// 	Compute a name using the current time.
		//		If that file exists, increment the time by one millisecond
		//	and try again.
		OutputStream result = null;
		File file;
		// When the name is taken, steps one millisecond forward until a free name appears, so two
		// files opened within the same millisecond still get distinct names.
		do {
			String dateTimeString = format.format(now);
			String fileName =
						fileNamePrefix + dateTimeString + fileNameSuffix;
			file = new File(directory, fileName);
			if (!file.exists())
				result = new FileOutputStream(file);
			else
				now.setTime(now.getTime()+1);
		} while (result == null);

		// The name check and the open are separate steps, so another process can create the file
		// between them; this method's lock covers only this object.
		currentFile = file;

		// Return the stream we found
		return result;
	}
}
