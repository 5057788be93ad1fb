/*
 * Starts the service manager processes through ServiceManagerJobsTest, then the full console in
 * this JVM with a temporary user home and ServiceManagerConfig on. It then finds Tools > Service
 * Manager in the menu bar and checks that the controller it opens connects and lists exactly one
 * service. The manager processes are stopped in finally, whatever the outcome.
 */
package com.novell.utility.servicemanager;

import static org.junit.jupiter.api.Assertions.*;

import com.novell.application.console.shell.ConsoleShell;
import com.novell.application.console.snapin.MainShell;
import com.novell.utility.servicemanager.ui.ServiceControllerFrame;

import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * The console's Tools > Service Manager (snapins/zen/ServiceManager.jar of the app folder, on with
 * -DServiceManagerConfig=On) opens the controller window on a running manager (needs a display).
 */
class ServiceManagerMenuTest
{
	@Test
	void serviceManagerMenuOpensAndListsTheServices() throws Exception
	{
		ServiceManagerJobsTest.startManager();
		try
		{
			// Whatever the console writes under the user's home goes to a new temp folder.
			System.setProperty("user.home", Files.createTempDirectory("home").toFile().getPath());
			// Set before the console starts, since the Service Manager item appears only with it
			// on.
			System.setProperty("ServiceManagerConfig", "On");
			ConsoleShell.start(new String[0]);
			AtomicReference<JMenuItem> item = new AtomicReference<>();
			// The menus are searched on the event thread; getItem gives null for separators, hence
			// the null check.
			SwingUtilities.invokeAndWait(() -> {
				JMenuBar bar = MainShell.getInstance().getShellFrame().getJMenuBar();
				for (int i = 0; i < bar.getMenuCount(); i++)
				{
					JMenu menu = bar.getMenu(i);
					for (int j = 0; "Tools".equals(menu.getText()) && j < menu.getItemCount(); j++)
						if (menu.getItem(j) != null && "Service Manager".equals(menu.getItem(j).getText()))
							item.set(menu.getItem(j));
				}
			});
			assertNotNull(item.get(), "no Tools > Service Manager");
			SwingUtilities.invokeLater(() -> item.get().doClick());
			ServiceControllerFrame frame = (ServiceControllerFrame) ServiceManagerJobsTest.waitFor(ServiceControllerFrame.class);
			SwingUtilities.invokeLater(() -> ServiceManagerJobsTest.button(frame, "Connect ...").doClick());
			JDialog select = (JDialog) ServiceManagerJobsTest.waitFor(JDialog.class);
			SwingUtilities.invokeLater(() -> ServiceManagerJobsTest.button(select, "OK").doClick());
			for (int i = 0; i < 200 && ServiceManagerJobsTest.listedServices(frame) == 0; i++)
				Thread.sleep(100);
			// Exactly one row: the marker service from Test.properties.
			assertEquals(1, ServiceManagerJobsTest.listedServices(frame));
		}
		finally
		{
			ServiceManagerJobsTest.stopManager();
		}
	}
}
