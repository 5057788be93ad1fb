/*
 * Mutable pair of a process exit code and its captured output text. The code is 0 until set.
 */
package com.novell.admin.iprint.server.beans;

/**
 * Exit code and output of a local process.
 */
public class ProcessResults {
	private int returnCode;
	private String output;

	public int getReturnCode() {
		return returnCode;
	}

	public void setReturnCode(int returnCode) {
		this.returnCode = returnCode;
	}

	public String getOutput() {
		return output;
	}

	public void setOutput(String output) {
		this.output = output;
	}

}
