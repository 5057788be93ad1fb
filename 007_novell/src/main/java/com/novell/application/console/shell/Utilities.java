/*
 * Stateless static helpers, several of which log through D and take the shell frame from
 * ShellStubs. The window placement helpers share one rule: a computed position is clamped so it
 * does not go left of or above the screen's origin. The event thread helpers let callers run code
 * on the Swing thread whether or not they are already on it.
 */
package com.novell.application.console.shell;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinException;
import com.novell.application.console.snapin.VirtualObjectEntryEnumeration;
import com.novell.utility.nmsgbox.NMsgBox;
import com.objectspace.jgl.Array;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;
import java.text.Collator;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

/**
 * Static helpers shared by the shell classes and the console snapins.
 */
public class Utilities
{
	/**
	 * Copies a jgl Array into a new array of the given component class, in order.
	 */
	public static Object[] jglArrayToArray(Array array, Class componentClass)
	{
		// Array.newInstance gives an array of the requested runtime type, so the result can be
		// cast to, for example, Scope[]. An element of another type throws ArrayStoreException.
		Object[] result = (Object[])java.lang.reflect.Array.newInstance(componentClass, array.size());
		for (int i = 0; i < result.length; i++)
			result[i] = array.at(i);
		return result;
	}

	/**
	 * True when the name ends in .zip or .jar, in any case.
	 */
	public static boolean isFileZipOrJar(String name)
	{
		// A null name throws. "Lib.JAR" counts, while "lib.jar.bak" does not.
		String lower = name.toLowerCase();
		return lower.endsWith(".jar") || lower.endsWith(".zip");
	}

	public static void centerWindow(Window window)
	{
		Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension size = window.getSize();
		// Example: a 400x300 window on a 1024x768 screen goes to (312, 234), and a window larger
		// than the screen is pinned at 0.
		window.setLocation(Math.max(0, (screen.width - size.width) / 2),
		                   Math.max(0, (screen.height - size.height) / 2));
	}

	/**
	 * Centers child over parent; with no showing parent the child is centered on the screen.
	 */
	public static void centerComponentOnComponent(Component parent, Component child)
	{
		if (parent == null || !parent.isShowing())
		{
			if (child instanceof Window)
				centerWindow((Window)child);
			return;
		}
		// The location is set in screen coordinates, which suits a child window. A non-window
		// child with no showing parent is not moved.
		Point p = parent.getLocationOnScreen();
		Dimension ps = parent.getSize();
		Dimension cs = child.getSize();
		child.setLocation(Math.max(0, p.x + (ps.width - cs.width) / 2),
		                  Math.max(0, p.y + (ps.height - cs.height) / 2));
	}

	/**
	 * Shows the popup at x, y of the component, moved so that it stays on the screen.
	 */
	public static void showPopup(JPopupMenu menu, Component comp, int x, int y)
	{
		Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension size = menu.getPreferredSize();
		Point origin = comp.isShowing() ? comp.getLocationOnScreen() : new Point(0, 0);
		// Example: with screen width 1024, the component at x 900, x 50 and menu width 200, the
		// right edge would reach 1150. x becomes -76, so the menu starts at screen x 824.
		if (origin.x + x + size.width > screen.width)
			x = screen.width - size.width - origin.x;
		if (origin.y + y + size.height > screen.height)
			y = screen.height - size.height - origin.y;
		menu.show(comp, Math.max(x, -origin.x), Math.max(y, -origin.y));
	}

	public static void runOnEventThreadAndWait(Runnable r)
	{
		if (SwingUtilities.isEventDispatchThread())
		{
			// Running directly on the event thread is needed because invokeAndWait throws when
			// called from that thread.
			r.run();
			return;
		}
		try
		{
			SwingUtilities.invokeAndWait(r);
		}
		catch (Exception e)
		{
			// An interruption, or an exception thrown by r, is logged, not rethrown, and the
			// caller continues.
			D.reportException("Exception running on the event thread - " + e, e);
		}
	}

	public static void runOnEventThreadLater(Runnable r)
	{
		SwingUtilities.invokeLater(r);
	}

	/**
	 * The frame that holds the component, or the shell's frame when it has none.
	 */
	public static Frame getParentFrame(Component comp)
	{
		Component c = comp;
		while (c != null && !(c instanceof Frame))
			c = c.getParent();
		if (c != null)
			return (Frame)c;
		// Reached when the component is null or no ancestor is a Frame.
		return ShellStubs.getShellFrame();
	}

	/**
	 * Shows the exception to the user in a message box.
	 */
	public static void handleException(SnapinException e)
	{
		reportException(e);
	}

	/**
	 * Shows the exception's message in a message box (a warning for SEVERITY_WARN, else an error)
	 * and returns the button pressed. An exception not marked for reporting is only logged.
	 */
	public static int reportException(SnapinException e)
	{
		D.reportException(e);
		// The exception is always logged first, and only exceptions flagged for reporting reach
		// the user.
		if (!e.getReportFlag())
			return NMsgBox.OK;
		int type = (e.getSeverity() == SnapinException.SEVERITY_WARN) ? NMsgBox.WARN : NMsgBox.ERROR;
		// Falls back to toString when there is no message, so the box still has text.
		String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
		NMsgBox box = new NMsgBox(ShellStubs.getShellFrame(),
			Resources.getString("SnapinExceptionMessageBoxTitleKey", "Snapin Error"), msg, type,
			e.getHelpSetName(), e.getHelpID());
		return box.launch();
	}

	/**
	 * Sorts the strings in place in the order of the current locale.
	 */
	public static void sortStrings(String[] strings)
	{
		// Collator.getInstance uses the default locale, so the order follows language rules rather
		// than char codes.
		java.util.Arrays.sort(strings, Collator.getInstance());
	}

	/**
	 * A new table with the entries of both; where both hold a key the second one's value wins.
	 */
	public static Hashtable combineHashtables(Hashtable first, Hashtable second)
	{
		// clone is shallow: keys and values are shared, but neither input table is changed.
		// Example: {a=1, b=2} and {b=3} give {a=1, b=3}.
		Hashtable combined = (Hashtable)first.clone();
		for (Enumeration e = second.keys(); e.hasMoreElements(); )
		{
			Object key = e.nextElement();
			combined.put(key, second.get(key));
		}
		return combined;
	}

	/**
	 * True when the object's class, a superclass or an implemented interface has the given name.
	 * Names are compared, so classes from different loaders match.
	 */
	public static boolean instanceOf(Object obj, String className)
	{
		return obj != null && classIs(obj.getClass(), className);
	}

	private static boolean classIs(Class c, String className)
	{
		if (c == null)
			return false;
		if (c.getName().equals(className))
			return true;
		// Interfaces are searched recursively, so superinterfaces match too. The recursion ends
		// where getSuperclass returns null, at Object and at every interface.
		Class[] interfaces = c.getInterfaces();
		for (int i = 0; i < interfaces.length; i++)
			if (classIs(interfaces[i], className))
				return true;
		return classIs(c.getSuperclass(), className);
	}

	public static boolean objectEntriesEqual(ObjectEntry a, ObjectEntry b)
	{
		// Two nulls are equal, while a null and an entry are not.
		if (a == null || b == null)
			return a == b;
		return a.equals(b);
	}

	/**
	 * True when a page snapin is registered for the first selected entry.
	 */
	public static boolean checkForPageSnapins(ObjectEntryCollection oec)
	{
		if (oec == null || oec.hasNoElements())
			return false;
		ObjectEntry oe = oec.getFirstElement();
		if (oe == null)
			return false;
		// Only the first entry is checked, even for a multiple selection.
		return Registry.checkSnapins(Scopes.page(oe),
			new InitSnapinInfo(MainShell.getInstance(), Shell.SNAPIN_PAGE));
	}

	public static boolean isEnumVirtual(ObjectEntryEnumeration e)
	{
		return e instanceof VirtualObjectEntryEnumeration;
	}
}
