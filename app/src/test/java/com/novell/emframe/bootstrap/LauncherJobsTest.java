/*
 * Checks the launcher's setup outside the web console. It checks that the build's classpath.txt
 * lists the SWT GTK Linux artifact for this JVM's architecture, and that SWT can load the splash
 * images from the bootstrap bin folder. It also checks that disposing an iManagerTomcat that was
 * never started writes nothing to standard error. repo() gives both tests the checkout root.
 */
package com.novell.emframe.bootstrap;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;
import org.junit.jupiter.api.Test;

/**
 * The web console's launcher with a splash window (iManagerBootstrap, as the README starts it from its
 * bin folder): SWT for this machine on the start command's class path, the splash images it opens, and
 * its stop when the server never started. Needs a display.
 */
class LauncherJobsTest
{
	/**
	 * Walks up from the working directory to the first folder that holds 276_bootstrap, and throws
	 * if it reaches the file-system root.
	 */
	static File repo()
	{
		for (File dir = new File("").getAbsoluteFile(); dir != null; dir = dir.getParentFile())
			if (new File(dir, "276_bootstrap").isDirectory())
				return dir;
		throw new IllegalStateException("276_bootstrap not found");
	}

	@Test
	void splashOpensWithSwtForThisMachine() throws Exception
	{
		// Any architecture other than aarch64 counts as x86_64.
		String arch = System.getProperty("os.arch").equals("aarch64") ? "aarch64" : "x86_64";
		String classpath = Files.readString(new File(repo(), "app/target/classpath.txt").toPath());
		assertTrue(classpath.contains("org.eclipse.swt.gtk.linux." + arch), classpath);
		Display display = new Display();
		try
		{
			for (String name : new String[] { "iManager_screen.png", "iManager16.png" })
			{
				Image image = new Image(display, new File(repo(), "276_bootstrap/bin/" + name).getPath());
				assertTrue(image.getBounds().width > 0);
				image.dispose();
			}
		}
		finally
		{
			// Disposed in finally, so a failed assertion still releases the display.
			display.dispose();
		}
	}

	@Test
	void aServerThatNeverStartedIsNotStopped()
	{
		PrintStream err = System.err;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Captures standard error; the original stream is restored before the assertion, so a
		// failure still reports normally.
		System.setErr(new PrintStream(out, true));
		try
		{
			new iManagerTomcat().dispose();
		}
		finally
		{
			System.setErr(err);
		}
		assertEquals("", out.toString());
	}
}
