/*
 * Checks three behaviours of the installer's framework objects: a translatable message yields its
 * default text, a cloned file group keeps its own flags, and a module removal that cannot write
 * its response file shows an error window, then ends with an InstallException once Close is
 * pressed.
 */
package com.novell.application.install;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.novell.application.install.util.InstallException;
import com.novell.application.install.util.PropertiesMsgFile;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The install framework's profile objects as the installer reads and copies them. */
class InstallFrameworkJobsTest
{
	@Test
	void translatableMessageKeepsItsDefaultText()
	{
		// The default text itself holds a colon, so this passes only if everything after the key's
		// second colon is kept as one piece.
		assertEquals("Welcome: setup", new TranslatableString("$NISPMsg:Welcome:Welcome: setup").getDefaultString());
	}

	@Test
	void fileGroupCopyHasItsOwnFlags() throws Exception
	{
		DirectoryFileGroup group = new DirectoryFileGroup();
		((FileGroup) group.clone()).setUserConfigurable();
		assertFalse(group.userConfigurable());
	}

	@Test
	void removeModuleErrorWindowEndsWhenClosed(@TempDir Path dir) throws Exception
	{
		// the framework's message file gives its font (the ship jar's copy is not here)
		PropertiesMsgFile messages = new PropertiesMsgFile();
		messages.putMessage("NINotTranslatable.FontSize", "12");
		messages.putMessage("NINotTranslatable.FontName", "Dialog");
		// the response file's folder is a plain file, so it cannot be written and the error window opens
		Path notAFolder = Files.writeString(dir.resolve("notAFolder"), "x");
		AtomicReference<Throwable> thrown = new AtomicReference<>();
		// The constructor holds its thread until the window closes, so it runs off the test
		// thread, and whatever it throws is kept for the last assertion.
		Thread remove = new Thread(() -> {
			try
			{
				new RemoveModule(new String[] {"X", notAFolder.resolve("resp.txt").toString(), "Prod1", "sess1", "PID1"});
			}
			catch (Throwable t)
			{
				thrown.set(t);
			}
		});
		remove.setDaemon(true);
		remove.start();
		AbstractButton close = null;
		Frame window = null;
		// Polls every 50 ms for up to 200 rounds, about ten seconds, until a showing frame with
		// the product's error title has a Close button.
		for (int i = 0; i < 200 && close == null; i++)
		{
			Thread.sleep(50);
			for (Frame f : Frame.getFrames())
				if (f.isShowing() && f.getTitle().equals("Un-install error on: Prod1"))
					close = button(window = f, "Close");
		}
		// the window shows the reason beside its Close button
		assertTrue(((JFrame) window).getContentPane().getComponent(0).getHeight() > 0, "the error message is not shown");
		Thread.sleep(1000);
		// The lambda needs an effectively final variable, and close is reassigned in the loop.
		AbstractButton pressed = close;
		SwingUtilities.invokeAndWait(pressed::doClick);
		remove.join(10000);
		assertFalse(remove.isAlive(), "the program still waits after Close");
		assertInstanceOf(InstallException.class, thrown.get());
	}

	/**
	 * Depth-first search by exact button text; returns the first match in component order, or null
	 * if none.
	 */
	static AbstractButton button(Container c, String text)
	{
		for (Component child : c.getComponents())
		{
			if (child instanceof AbstractButton && text.equals(((AbstractButton) child).getText()))
				return (AbstractButton) child;
			if (child instanceof Container)
			{
				AbstractButton b = button((Container) child, text);
				if (b != null)
					return b;
			}
		}
		return null;
	}
}
