/*
 * Serializable bundle describing a process to launch: working directory, command line, text piped
 * to stdin, a sudo flag, a stdout timeout and environment variables. Each value is set
 * independently.
 */
package com.novell.admin.iprint.server.beans;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;

public class ProcessSettings implements Serializable {

	private static final long serialVersionUID = 1L;
	private File workingDir;
	private String[] cmdLine;
	private String pipedToStdin;
	private boolean isSudoRequired;
	private long stdoutTimeout;

	/**
	 * Null until set; the setter stores the caller's map without copying.
	 */
	private HashMap<String, String> envHashMap;

	public long getStdoutTimeout() {
		return stdoutTimeout;
	}

	public void setStdoutTimeout(long stdoutTimeout) {
		this.stdoutTimeout = stdoutTimeout;
	}

	public File getWorkingDir() {
		return workingDir;
	}

	public void setWorkingDir(File workingDir) {
		this.workingDir = workingDir;
	}

	public String[] getCmdLine() {
		// An unset command line yields a new empty array, so callers can take its length or loop
		// over it without a null check.
		if (cmdLine == null) {
			return new String[0];
		}
		return cmdLine;
	}

	public void setCmdLine(String[] cmdLine) {
		this.cmdLine = cmdLine;
	}

	public String getPipedToStdin() {
		return pipedToStdin;
	}

	public void setPipedToStdin(String pipedToStdin) {
		this.pipedToStdin = pipedToStdin;
	}

	public boolean isSudoRequired() {
		return isSudoRequired;
	}

	public void setSudoRequired(boolean isSudoRequired) {
		this.isSudoRequired = isSudoRequired;
	}

	public HashMap<String, String> getEnvHashMap() {
		return envHashMap;
	}

	public void setEnvHashMap(HashMap<String, String> envHashMap) {
		this.envHashMap = envHashMap;
	}

}
