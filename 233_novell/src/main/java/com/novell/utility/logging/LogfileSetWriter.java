package com.novell.utility.logging;

import com.novell.utility.io.CountingOutputStream;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;

/**
 * A Writer class for LogfileSets.
 */
class LogfileSetWriter extends Writer
{
	/**
	 * Writer for a LogfileSet that opens files lazily on first write, rolls to a new file when the
	 * per-file limit would be passed, and asks the set to trim when the aggregate limit would be.
	 */
	private LogfileSet logfileSet;
	private OutputStreamWriter writer;
	private CountingOutputStream countingOutputStream;

	// Single-file limit and current file size.
	private int singleFileMaxSize;			// 0 => no limit
	private long currentFileSize;

	// Cumulative size limits and current file size
	private long maxAggregateFileSize;	// 0 => no limit
	private long currentAggregateFileSize;

	/**
	 * Constructor
	 */
	LogfileSetWriter(LogfileSet logfileSet)
	{
		this.logfileSet = logfileSet;
	}


	/**
	 * Update size restrictions to take to their most recent values.
	 */
	private void refreshFileSizes()
	{
		singleFileMaxSize = logfileSet.getSingleFileMaxSize();
		maxAggregateFileSize = logfileSet.getMaxAggregateFileSize();
		// The aggregate total is copied from the set and counted locally afterwards; it is only
		// written back when a new file starts.
		currentAggregateFileSize = logfileSet.getCurrentAggregateFileSize();
	}


	/**
	 * Start writing to a fresh file.  Flush and close any old one.
	 */
	private void startNewFile() throws IOException
	{
		// Clean up the current stream, if it exists.
		flush();	// just in case
		// Close only the underlying file here; the set keeps its reference to this writer,
		// which goes on writing to the new file.
		if (writer != null) {
			writer.close();
			updateOutputCounters();
		}

		// Record the current writer's size.
		if (writer != null) {
			// Skipped on the first file, when writer is still null and there is nothing to report.
			logfileSet.setCurrentAggregateFileSize(currentAggregateFileSize);
		}

		// Set up a writer to a fresh file.
		writer = null;
		OutputStream newStream = logfileSet.getNewFileOutputStream();
		countingOutputStream = new CountingOutputStream(newStream);
		writer = new OutputStreamWriter(countingOutputStream);
		currentFileSize = 0;

		// Set our local file size limits to the most recent values.
		refreshFileSizes();
	}


	/**
	 * Delete old files as necessary such that appending bytesToInsert
	 * characters to any file in our set will be okay.  Call this as
	 * necessary to ensure compliance with maxFileSize and maxFiles
	 * members.
	 */
	private void trimExistingFiles(long bytesToInsert) throws IOException
	{
		// Flush the current file if necessary
		flush();

		// Get the logfile set to trim its files as necessary
		logfileSet.trimExistingFiles(bytesToInsert);

		// Set our local file size limits to the most recent values.
		refreshFileSizes();
	}


	/**
	 * Add the bytes written since the last call to the file size counters.
	 */
	private void updateOutputCounters()
	{
		long bytesWritten = countingOutputStream.getBytesWritten();
		currentFileSize += bytesWritten;
		currentAggregateFileSize += bytesWritten;
		// The counter is reset after each read, so every byte is added exactly once, whether it is
		// counted by write, flush or close.
		countingOutputStream.resetBytesWritten();
	}


	/**
	 * Write length characters from |cbuf|, starting at |off|, into
	 * the current file.  If the current file does not exist, or if
	 * it would exceed the maximum size, start a new file.
	 * Be sure to trim old files whenever the sum of sizes exceeds
	 * the maximum total file size.
	 */
	public synchronized void write(char[] cbuf, int off, int len)
					throws IOException
	{
		// Do we need to start a new file?
		if (writer == null)
			startNewFile();
		else if ((singleFileMaxSize > 0) &&
				(singleFileMaxSize - len < currentFileSize))
			startNewFile();

		// Do we need to trim existing files?
		if ((maxAggregateFileSize > 0) &&
				(maxAggregateFileSize - len < currentAggregateFileSize))
			trimExistingFiles(len);

		// Log this stuff
		writer.write(cbuf, off, len);
		// The OutputStreamWriter may buffer, so this picks up only the bytes that have actually
		// reached the stream, and the rest are counted on flush.
		updateOutputCounters();
	}


	public void flush() throws IOException
	{
		if (writer != null) {
			writer.flush();
			updateOutputCounters();
		}
	}


	/**
	 * Closes this writer and removes references to it from our containing
	 * LogfileSet.  Another one must be obtained using 
	 * LogfileSet.getWriter() should additional messages need to be
	 * logged.
	 */
	public void close() throws IOException
	{
		if (writer != null) {
			writer.close();
			updateOutputCounters();
			logfileSet.writerClosed();
		}
	}

}
