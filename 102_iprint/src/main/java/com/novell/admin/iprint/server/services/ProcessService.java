package com.novell.admin.iprint.server.services;

import com.novell.admin.iprint.server.beans.ProcessResults;
import com.novell.admin.iprint.server.beans.ProcessSettings;

import java.io.File;

/**
 * Runs external commands. Overloads differ in timeout, arguments, working directory and settings,
 * and the background flags set here apply to later calls.
 */
public interface ProcessService {
	
	/**
	 * exec command no time out
	 * 
	 * @param cmd
	 * @return
	 */
	public ProcessResults exec(String cmd);
	
	/**
	 * exec command with time out
	 * 
	 * @param cmd
	 * @param timeout
	 * @return
	 */
	public ProcessResults exec(String cmd, long timeout);

	
	/**
	 * exec command no time out with the passed in arguments
	 * 
	 * @param cmd
	 * @param args
	 * @return
	 */
	public ProcessResults exec(String cmd, String args);
	

	/**
	 * no timeout exec command 
	 * 
	 * @param location
	 * @param cmd
	 * @return
	 */
	public ProcessResults exec(File location, String cmd);

	/**
	 * use to change run_background settings
	 * 
	 * @param run_background
	 */
	public void setRunBackground(boolean run_background);

	/**
	 * use to change the wait time
	 * 
	 * @param waitTime
	 */
	public void setRunBackgroundWaitTime(long waitTime);

	/**
	 * exec command no time out
	 * 
	 * @param args
	 * @return
	 */
	public ProcessResults exec(String[] args);

	/**
	 * exec command with given settings
	 * 
	 * @param settings
	 * @return
	 */
	public ProcessResults exec(ProcessSettings settings);
}
