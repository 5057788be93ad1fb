/*
 * Thread that copies an input stream fully into an in-memory buffer and then closes the stream;
 * getOutput returns the collected text. Call getOutput after join, because an earlier call returns
 * only what has been copied so far.
 */
package com.novell.admin.iprint.server.utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;

import org.apache.commons.io.IOUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Thread used to drain a stream from an executed process.
 * 
 */
public class StreamGobbler extends Thread {
	private Logger logger = LoggerFactory.getLogger(StreamGobbler.class);

	private InputStream input;
	private StringWriter output = new StringWriter();

	public StreamGobbler(InputStream input) {
		this.input = input;
	}

	@Override
	public void run() {
		try {
			IOUtils.copy(input, output);
		} catch (IOException e) {
			logger.error("An error occurred copying stream data.", e);
		} finally {
			// Closing in finally releases the stream even when the copy fails; after an
			// IOException the partial output is kept.
			Utils.closeIOClosable(input);
		}
	}

	/**
	 * @return the output
	 */
	public String getOutput() {
		return output.toString();
	}
}
