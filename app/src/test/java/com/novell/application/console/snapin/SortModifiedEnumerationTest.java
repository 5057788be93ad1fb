/*
 * Sorts four entries of two types by the type-and-name key and expects them grouped by type and
 * then by name within each type. Example: with Printer before User, the order is amy, zed, then
 * ann, bob.
 */
package com.novell.application.console.snapin;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/** "Type and Name", the default sort of the view, orders by type and then by name. */
class SortModifiedEnumerationTest
{
	@Test
	void typeAndNameSortsByTypeFirst()
	{
		// The namespace is used only to build the two object types; none of its own entries take
		// part.
		NamespaceSnapin ns = new com.novell.application.console.shell.TestTreeNamespace();
		ObjectType printer = new ObjectType("Printer", ns, false, (ObjectType)null);
		ObjectType user = new ObjectType("User", ns, false, (ObjectType)null);
		ObjectEntry[] entries = { new ObjectEntry("ann", user), new ObjectEntry("zed", printer),
			new ObjectEntry("bob", user), new ObjectEntry("amy", printer) };
		ResultModifier rm = new ResultModifier("test");
		rm.setSortByKey(ResultModifier.SORTBY_KEY_TYPE_NAME);
		List<String> names = new ArrayList<>();
		for (ObjectEntryEnumeration e = new SortModifiedEnumeration(new DefaultObjectEntryEnumeration(entries), rm); e.hasMoreElements(); )
			names.add(e.next().getName());
		assertEquals(List.of("amy", "zed", "ann", "bob"), names);
	}
}
