/*
 * Runs a command through ProcessService on a background thread and deletes a given file once the
 * run ends, whether it succeeded or not. exec stores the command and starts the thread only on its
 * first call. run treats a nonzero return code as failure.
 */
package com.novell.admin.iprint.server.utils;

import com.novell.admin.iprint.server.beans.ProcessResults;
import com.novell.admin.iprint.server.beans.RestOperationsException;
import com.novell.admin.iprint.server.services.ProcessService;

import java.io.File;

import org.apache.commons.io.FileUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ThreadedProcessService implements Runnable {
	private static Logger logger = LoggerFactory.getLogger(ThreadedProcessService.class);
	private File deleteFileName;
	private ProcessService processService;
	private Thread thread;
	private String command;

	/**
	 * Create a new Threaded Process Service.
	 *
	 */
	public ThreadedProcessService(ProcessService processService, File deleteFileName) {
		this.processService = processService;
		this.deleteFileName = deleteFileName;
	}

	/**
	 * Runs the command on a background thread, started only once.
	 */
	public void exec(String command) {
		// The field is set on every call, but a thread is started only the first time; run reads
		// the command when it executes.
		this.command = command;
		try {
			if (thread == null) {
				thread = new Thread(this, "ShellThread");
				thread.start();
			}
		} catch (Exception e) {
			throw new RestOperationsException("Unable to start thread to execute process", e);
		}

	}

	@Override
	public void run() {
		try {
			ProcessResults results = processService.exec(command, 100000L);
			if (results.getReturnCode() != 0)
				throw new RestOperationsException("script exited with error code: " + results.getReturnCode());
		} catch (Exception e) {
			// Exceptions thrown in run end the background thread and never reach the caller of
			// exec; the nonzero-code exception above is caught here and wrapped again.
			throw new RestOperationsException("Exception occured during script execution", e);
		} finally {
			// deleteQuietly does not throw, so cleanup happens after success and failure alike.
			FileUtils.deleteQuietly(deleteFileName);
		}
	}
}
