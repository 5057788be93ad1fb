/*
 * A service for tests that records its state in a file: start writes running to the path given as
 * first argument, and stop writes stopped and reports state 0 to the listener. Pause and resume do
 * nothing.
 */
package com.novell.utility.servicemanager;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

/** A service of the tests' own: its file (first argument) says whether it runs. */
public class MarkerService implements ManageableService
{
	private final String file;

	private MarkerService(String file)
	{
		this.file = file;
	}

	public static ManageableService start(ServiceStatusChangeListener listener, String[] args) throws IOException
	{
		Files.write(Paths.get(args[0]), "running".getBytes());
		return new MarkerService(args[0]);
	}

	public void stop(ServiceStatusChangeListener listener)
	{
		// A failed write is ignored, so the listener still hears of the stop.
		try { Files.write(Paths.get(file), "stopped".getBytes()); } catch (IOException e) { }
		listener.setState(0);
	}

	public void pause(ServiceStatusChangeListener listener) { }

	public void resume(ServiceStatusChangeListener listener) { }
}
