/*
 * Runs the service manager as separate processes: a naming server on a free port, then
 * ServiceLoader with a one-entry service list in a temp folder, whose Auto service writes a marker
 * file. The List, Stop and Start tools run as further processes built by java, which puts the temp
 * folder on their class path and points them at the same ORB port. The controller window runs in
 * this JVM. The tests read the shared marker file to see the service's state, and stopManager
 * kills the processes at the end.
 */
package com.novell.utility.servicemanager;

import static org.junit.jupiter.api.Assertions.*;

import com.novell.utility.servicemanager.ui.ServiceControllerFrame;
import com.novell.utility.servicemanager.ui.ServiceControllerMain;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The service manager as its programs start it: the naming server and ServiceLoader (with a service
 * list of the test's own naming MarkerService, Auto) as processes, then List, Stop and Start as
 * processes, and the controller window in this JVM (needs a display).
 */
public class ServiceManagerJobsTest
{
	/**
	 * Every process started by startManager, destroyed by stopManager.
	 */
	static final List<java.lang.Process> servers = new ArrayList<>();
	static Path dir;
	/**
	 * Free port for the naming server; passed to every child JVM and also set as a system property
	 * for this JVM's own ORB calls.
	 */
	static String port;

	/** Starts the naming server and a manager whose list names the marker service. */
	public static Path startManager() throws Exception
	{
		try (ServerSocket s = new ServerSocket(0)) { port = String.valueOf(s.getLocalPort()); }
		System.setProperty("org.omg.CORBA.ORBInitialPort", port);
		dir = Files.createTempDirectory("servicemanager");
		Path marker = dir.resolve("marker");
		// Test.properties, found through the class path java builds, lists one service, Marker,
		// loaded at start; its argument is the quoted path of the marker file.
		Files.write(dir.resolve("Test.properties"), ("[Marker]\nName = Marker\nClass Name = " + MarkerService.class.getName()
			+ "\nArguments = \"" + marker + "\"\nLoad Option = Auto\nType = User\n").getBytes());
		servers.add(java("com.sun.corba.ee.impl.naming.cosnaming.TransientNameServer", "-ORBInitialPort", port).start());
		// A fixed three-second pause gives the naming server time to listen before the loader
		// registers with it.
		Thread.sleep(3000);
		servers.add(java("com.novell.utility.servicemanager.ServiceLoader", "-DMgrPropName=Test.properties").start());
		// Polls up to 300 times at 100 ms, about 30 seconds; it returns even if the file never
		// appears, and then the caller's read fails.
		for (int i = 0; i < 300 && !Files.exists(marker); i++)
			Thread.sleep(100);
		return marker;
	}

	@AfterAll
	public static void stopManager()
	{
		for (java.lang.Process p : servers)
			p.destroy();
	}

	/** A program of the build with the test's folder on its class path; -D arguments go to the JVM. */
	static ProcessBuilder java(String main, String... args)
	{
		List<String> cmd = new ArrayList<>(List.of(System.getProperty("java.home") + "/bin/java",
			"-Dorg.glassfish.gmbal.no.multipleUpperBoundsException=true", "-Dorg.omg.CORBA.ORBInitialPort=" + port,
			"-cp", dir + File.pathSeparator + System.getProperty("java.class.path")));
		List<String> rest = new ArrayList<>();
		// Arguments starting with -D are JVM options and go before the main class, and all others
		// follow it in order: java(X, "-DMgrPropName=Test.properties", "a") runs java ...
		// -DMgrPropName=Test.properties X a.
		for (String a : args)
			(a.startsWith("-D") ? cmd : rest).add(a);
		cmd.add(main);
		cmd.addAll(rest);
		// stderr is merged into stdout, so one read collects all output.
		return new ProcessBuilder(cmd).redirectErrorStream(true);
	}

	static String run(String main, String... args) throws Exception
	{
		java.lang.Process p = java(main, args).start();
		// All output is read before waitFor; the read ends when the process closes its output.
		String out = new String(p.getInputStream().readAllBytes());
		assertTrue(p.waitFor(60, TimeUnit.SECONDS));
		assertEquals(0, p.exitValue(), out);
		return out;
	}

	@BeforeAll
	static void start() throws Exception
	{
		assertEquals("running", new String(Files.readAllBytes(startManager())), "the Auto service was not started");
	}

	@Test
	void listStopStartOverTheOrb() throws Exception
	{
		Path marker = dir.resolve("marker");
		// (?s) lets .* cross line breaks, so the name and the state may sit on different lines of
		// the verbose listing.
		assertTrue(run("com.novell.utility.servicemanager.ui.List", "-verbose", "*").matches("(?s).*Name = 'Marker'.*state = 'Running'.*"));
		assertTrue(run("com.novell.utility.servicemanager.ui.Stop", "Marker").contains("Service Marker successfully stopped"));
		assertEquals("stopped", new String(Files.readAllBytes(marker)));
		assertTrue(run("com.novell.utility.servicemanager.ui.List", "Marker").contains("state = 'Stopped'"));
		assertTrue(run("com.novell.utility.servicemanager.ui.Start", "Marker").contains("Service Marker successfully started"));
		assertEquals("running", new String(Files.readAllBytes(marker)));
		// an unknown service fails, with the manager's reason
		for (String tool : new String[] { "Start", "Stop" })
		{
			// Each tool must exit with 255 and print the manager's not-found message.
			java.lang.Process p = java("com.novell.utility.servicemanager.ui." + tool, "Nothing").start();
			String out = new String(p.getInputStream().readAllBytes());
			assertTrue(p.waitFor(60, TimeUnit.SECONDS));
			assertEquals(255, p.exitValue(), out);
			assertTrue(out.contains("Service 'Nothing' not found in "), out);
		}
	}

	@Test
	void aStoppedServiceOffersNoPauseOrResume() throws Exception
	{
		// Stops first and starts again in finally, so the other tests, which share the one
		// manager, still find Marker running.
		run("com.novell.utility.servicemanager.ui.Stop", "Marker");
		try
		{
			// Asks the manager directly over the ORB from this JVM; the first entry is the only
			// service listed.
			ServiceData[] list = ServiceLoader.connectToServiceManager(null, null).getServiceList();
			assertEquals("Marker", list[0].serviceName);
			assertFalse(list[0].extendedControls);
		}
		finally
		{
			run("com.novell.utility.servicemanager.ui.Start", "Marker");
		}
	}

	@Test
	void traceGoesWhereTheMediaFileOnTheClassPathSays() throws Exception
	{
		Path media = Files.createTempDirectory("media");
		Files.write(media.resolve("TracerMedia.properties"),
			("com.novell.utility.trace.TraceMediumFile = ON;ALL;" + media.resolve("trace")).getBytes());
		// a manager whose service list is missing traces its failure and exits
		java.lang.Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-DMgrPropName=None.properties",
			"-cp", media + File.pathSeparator + System.getProperty("java.class.path"),
			"com.novell.utility.servicemanager.ServiceLoader").redirectErrorStream(true).start();
		// Output is drained so the process cannot stall on a full pipe before it exits.
		p.getInputStream().readAllBytes();
		assertTrue(p.waitFor(60, TimeUnit.SECONDS));
		// The trace folder must hold at least one file; the first one listed must contain the
		// start-up message.
		File[] files = media.resolve("trace").toFile().listFiles();
		assertNotNull(files);
		assertTrue(new String(Files.readAllBytes(files[0].toPath())).contains("Initializing"));
	}

	@Test
	void controllerWindowListsTheServices() throws Exception
	{
		// Runs the controller's main in this JVM; waitFor then polls the open windows for its
		// frame.
		ServiceControllerMain.main(new String[0]);
		ServiceControllerFrame frame = (ServiceControllerFrame) waitFor(ServiceControllerFrame.class);
		assertEquals(0, listedServices(frame));
		SwingUtilities.invokeLater(() -> button(frame, "Connect ...").doClick());
		JDialog select = (JDialog) waitFor(JDialog.class);
		SwingUtilities.invokeLater(() -> button(select, "OK").doClick());
		// The list arrives asynchronously after OK; polls for up to about 20 seconds.
		for (int i = 0; i < 200 && listedServices(frame) == 0; i++)
			Thread.sleep(100);
		JTable table = find(frame, JTable.class);
		assertEquals("Marker", table.getValueAt(0, 0));
	}

	public static Window waitFor(Class<?> type) throws Exception
	{
		// 200 rounds of 100 ms, about 20 seconds; only showing windows count, so a hidden window
		// of an earlier test is skipped.
		for (int i = 0; i < 200; i++)
		{
			for (Window w : Window.getWindows())
				if (type.isInstance(w) && w.isShowing())
					return w;
			Thread.sleep(100);
		}
		// fail throws, so the return after it is never reached and exists only because the method
		// must return a value.
		fail("no " + type.getName() + " window");
		return null;
	}

	public static int listedServices(Container c) throws Exception
	{
		int[] n = new int[1];
		// The row count is read on the event thread; the one-element array carries the value out
		// of the lambda.
		SwingUtilities.invokeAndWait(() -> n[0] = find(c, JTable.class).getRowCount());
		return n[0];
	}

	/**
	 * Depth-first search in component order that returns the first match, or null if there is
	 * none.
	 */
	static <T extends Component> T find(Container c, Class<T> type)
	{
		for (Component child : c.getComponents())
		{
			if (type.isInstance(child))
				return type.cast(child);
			if (child instanceof Container && find((Container) child, type) != null)
				return find((Container) child, type);
		}
		return null;
	}

	/**
	 * Same depth-first search as find, matching buttons by their exact text.
	 */
	public static AbstractButton button(Container c, String text)
	{
		for (Component child : c.getComponents())
		{
			if (child instanceof AbstractButton && text.equals(((AbstractButton) child).getText()))
				return (AbstractButton) child;
			if (child instanceof Container && button((Container) child, text) != null)
				return button((Container) child, text);
		}
		return null;
	}
}
