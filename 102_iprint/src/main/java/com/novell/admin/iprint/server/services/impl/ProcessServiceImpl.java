/*
 * Runs external commands through ProcessBuilder and returns their exit code and captured output.
 * Every exec overload builds a ProcessSettings and passes it to exec(ProcessSettings), which
 * either starts a RunBackgroundThread or calls execInternal directly. execInternal can prepend
 * sudo, merges stderr into stdout, writes optional stdin text, drains output on a StreamGobbler
 * thread and waits for the process to exit. The runBackground flag and wait time are instance
 * state shared by all callers of this component. The flag is cleared after one background start,
 * so setRunBackground(true) must come before each call that should run in the background.
 */
package com.novell.admin.iprint.server.services.impl;

import com.novell.admin.iprint.server.beans.ProcessResults;
import com.novell.admin.iprint.server.beans.ProcessSettings;
import com.novell.admin.iprint.server.services.ProcessService;
import com.novell.admin.iprint.server.utils.ProcessUtils;
import com.novell.admin.iprint.server.utils.StreamGobbler;
import com.novell.admin.iprint.server.utils.Utils;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.ArrayUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * Runs external commands and waits for them to complete.
 * A single call can optionally be run in a background thread after a delay.
 *
 */
@Component("processService")
public class ProcessServiceImpl implements ProcessService {
	
	private Logger logger = LoggerFactory.getLogger(ProcessServiceImpl.class);
	
	private boolean runBackground = false;
	/**
	 * Delay before a background command starts. It is never reset, so it also applies to later
	 * background calls.
	 */
	private long backgroundWaitMilliseconds=0;;
		
	@Override
	public void setRunBackground(boolean runBackground){
		this.runBackground=runBackground;
	}

	@Override
	public void setRunBackgroundWaitTime(long milliseconds){
		this.backgroundWaitMilliseconds=milliseconds;
	}
	
	@Override
	public ProcessResults exec(String cmdLine){
		// A timeout of 0 makes the later Thread.join wait until the gobbler finishes, with no time
		// limit.
		return exec(cmdLine,0);
	}
	
	@Override
	public ProcessResults exec(String cmdLine, long stdoutTimeout){
		ProcessSettings processSettings = createBasicProcessSettings(cmdLine);

		// Used only after the process has exited, to bound how long the output reader thread is
		// awaited.
		processSettings.setStdoutTimeout(stdoutTimeout);

		return exec(processSettings);
	}
	
	@Override
	public ProcessResults exec(File workingDir, String cmdLine){
		ProcessSettings processSettings = createBasicProcessSettings(cmdLine);
		processSettings.setWorkingDir(workingDir);
		return exec(processSettings);
	}

	@Override
	public ProcessResults exec(String cmdLine, String pipedToStdin){
		ProcessSettings processSettings = createBasicProcessSettings(cmdLine);
		processSettings.setPipedToStdin(pipedToStdin);
		return exec(processSettings);
	}

	@Override
	public ProcessResults exec(String[] cmdLine){
		ProcessSettings processSettings = createBasicProcessSettings(cmdLine);
		return exec(processSettings);
	}
	
	@Override
	public ProcessResults exec(ProcessSettings settings){
		// The background path returns null, so the caller gets no return code or output.
		if (runBackground){
			RunBackgroundThread backgroundThread = new RunBackgroundThread(this, settings);
			backgroundThread.start();

			// Reset so only this one call runs in the background; later calls run inline unless
			// the flag is set again.
			runBackground=false;

			return null;
		}
		else {
			return execInternal(settings);
		}
	}
	
	private ProcessSettings createBasicProcessSettings(String cmdLine){
		ProcessSettings processSettings = new ProcessSettings();
		// Converts the single command string into the argument array that ProcessBuilder needs.
		String[] translatedCommandLine = ProcessUtils.translateCommandline(cmdLine);
		processSettings.setCmdLine(translatedCommandLine);
		return processSettings;
	}

	private ProcessSettings createBasicProcessSettings(String[] cmdLine){
		ProcessSettings processSettings = new ProcessSettings();
		processSettings.setCmdLine(cmdLine);
		return processSettings;
	}

	/**
	 * Internal run the command and maybe wait.
	 * @param settings
	 * @return
	 */
	ProcessResults execInternal(ProcessSettings settings) {
		if (settings!=null){
			String[] args = settings.getCmdLine();
			if (settings.isSudoRequired()){
				// Inserts at index 0, e.g. ["ls","-l"] becomes ["sudo","ls","-l"].
				args = ArrayUtils.add(args, 0, "sudo");
			}
			ProcessBuilder processBuilder = new ProcessBuilder(args);
			// Merged stderr lets a single gobbler drain both streams, interleaved in one output
			// string.
			processBuilder.redirectErrorStream(true);			
			// A null working directory makes the child use the JVM's current directory.
			processBuilder.directory(settings.getWorkingDir());

			if (settings.getEnvHashMap()!=null){
				try {
					// Adds to the inherited environment, replacing any variables with the same
					// names.
					processBuilder.environment().putAll(settings.getEnvHashMap());
				} catch (Exception e) {
					logger.error(e.getMessage());;
					StringWriter sw = new StringWriter();
					PrintWriter pw = new PrintWriter(sw);
					e.printStackTrace(pw);
					logger.error(e.getMessage());;
					logger.error(sw.toString());
					throw new RuntimeException("Error setting enviorment for command: ", e);
				}
			}			

			Process process = null;
			OutputStream processStdin = null;
			InputStream processStdErrOut = null;
			ProcessResults results = new ProcessResults();
			try {
				// Start the process and process the output
				process = processBuilder.start();
				// If there is something to put in STDIN then write that now.
				if (null!=settings.getPipedToStdin()) {
					processStdin = process.getOutputStream();
					IOUtils.write(settings.getPipedToStdin().getBytes(), processStdin);
					// Closing stdin signals end of input, so a command that reads until EOF can
					// finish.
					processStdin.close();
				}

				processStdErrOut = process.getInputStream();
				StreamGobbler stdOutGobbler = new StreamGobbler(processStdErrOut);
				// Output is drained on its own thread so the child cannot block on a full pipe
				// before waitFor returns.
				stdOutGobbler.start();

				logger.debug("Process gobbler.waitfor called.");
				int rc = process.waitFor();

				logger.debug("Process gobbler.join called {}",settings.getStdoutTimeout());
				//If the process is complete then quickly zip out of this method. 
				stdOutGobbler.join(settings.getStdoutTimeout());
				logger.debug("Process gobbler.join returned.");

				// If the join timed out, the gobbler may still be reading when its output is taken
				// here.
				results.setReturnCode(rc);
				results.setOutput(stdOutGobbler.getOutput());
				logger.debug("Process results: {}",results);
			} catch (Exception e) {
				StringWriter sw = new StringWriter();
				PrintWriter pw = new PrintWriter(sw);
				e.printStackTrace(pw);
				logger.error(e.getMessage());;
				logger.error(sw.toString());
				// Any failure, including interruption while waiting, reaches the caller as an
				// unchecked RuntimeException.
				throw new RuntimeException("Error executing command: ", e);
			}finally {
				Utils.closeIOClosable(processStdin);
				Utils.closeIOClosable(processStdErrOut);
				// Runs on both success and failure; on a failure it also tears down a process that
				// is still running.
				ProcessUtils.destroyQuietly(process);
			}

			return results;
		}

		// Null settings run nothing and yield null.
		return null;
	}
	

	/**
	 * Reads the outer backgroundWaitMilliseconds when it runs, not when it is created.
	 */
	private class RunBackgroundThread extends Thread {
		ProcessServiceImpl processService;
		ProcessSettings settings;

		public RunBackgroundThread (ProcessServiceImpl processService, ProcessSettings settings){
			this.processService = processService;
			this.settings = settings;
		}
		
		
		private void runBackground(){
			try {
				// An interruption is only printed; the command still runs afterwards.
				Thread.sleep(backgroundWaitMilliseconds);
			}catch (InterruptedException e){
				e.printStackTrace();
			}

			processService.execInternal(settings);
		}
		
		
		@Override
		public void run(){
			runBackground();
		}
	}

}
