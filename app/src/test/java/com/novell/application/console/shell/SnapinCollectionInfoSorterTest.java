/*
 * Sorts a two-element Array of collection infos in which the console's own registrar comes second,
 * and expects it first afterwards. The BeforeAll sets the shell's static bundle loader and
 * Resources bundle once for the class, and they stay set for later tests in the same JVM.
 */
package com.novell.application.console.shell;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.GlobalScope;
import com.objectspace.jgl.Array;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The console's own snap-ins register first, whatever order the folders list them in. */
class SnapinCollectionInfoSorterTest
{
	@BeforeAll
	static void bundles()
	{
		// as the shell does at start, before it reads its snap-in collections
		ConsoleShell.snapinBundleLoader = new SnapinResourceBundleLoader();
		Resources.setBundle();
	}

	static SnapinCollectionInfo sci(String registrar)
	{
		// Each info gets a single global menu registration naming the registrar itself. The name
		// given to the constructor is what the assertion reads back through getPackageName.
		SnapinCollectionInfo info = new SnapinCollectionInfo(registrar);
		info.setRegistrationItems(new RegistrationItem[] {
			new RegistrationItem(new GlobalScope(Shell.SNAPIN_MENU), registrar) });
		return info;
	}

	@Test
	void consoleSnapinsComeFirstEvenInAListOfTwo()
	{
		Array list = new Array();
		list.add(sci("org.acme.Registrar"));
		list.add(sci("com.novell.application.console.consolesnapins.ConsoleRegistration"));
		// The sort reorders the Array in place, so list.at(0) afterwards is the sorted first
		// element.
		new SnapinCollectionInfoSorter().sort(list);
		assertEquals("com.novell.application.console.consolesnapins.ConsoleRegistration",
			((SnapinCollectionInfo)list.at(0)).getPackageName());
	}
}
