/*
 * Starts the headless shell with a temporary snap-in folder holding one jar, for
 * TestTreeNamespace's registrar. The test finds that namespace among all namespace snap-ins by its
 * unique ID and lists the children of its first initial entry. The finally block shuts the shell
 * down even when an assertion fails.
 */
package com.novell.application.console.shell;

import static org.junit.jupiter.api.Assertions.*;

import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.NonGuiShell;
import com.novell.application.console.snapin.ObjectEntryEnumeration;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * A headless tool's use of the shell, as NonGuiTest does: start, list a namespace, shut down.
 */
class NonGuiShellTest
{
	@Test
	void headlessShellListsTheNamespacesAndChildren() throws Exception
	{
		NonGuiShell shell = NonGuiShell.getInstance();
		shell.initializeNonGuiShell(new String[] { "-systemout", "-snapinpath",
			ConsoleTestSupport.snapinFolder(TestTreeNamespace.class.getName()).getPath() });
		try
		{
			NamespaceSnapin tree = null;
			// If several snap-ins share the ID, the last one listed wins.
			for (NamespaceSnapin ns : shell.getAllNamespaceSnapins())
				if (ns.getUniqueID().equals(TestTreeNamespace.ID))
					tree = ns;
			assertNotNull(tree);
			List<String> names = new ArrayList<>();
			for (ObjectEntryEnumeration e = shell.getChildren(tree.getInitialObjectEntries()[0], null); e.hasMoreElements(); )
				names.add(e.next().getName());
			// The expected order is the fixture's own array order (zeta, admin, sales), which
			// shows no sorting is applied when the modifier is null. bob is absent because he sits
			// under Sales, not Org.
			assertEquals(List.of("Zeta", "admin", "Sales"), names);
		}
		finally
		{
			shell.shutdownNonGuiShell();
		}
	}
}
