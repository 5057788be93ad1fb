/*
 * Checks two things: that the static Registry finds a snap-in only by a scope equal to its
 * registration's, and that a RegistrationItem survives Java serialization. The Registry is shared
 * by every test in the JVM, so each test registers under its own namespace name (scopeTestNS,
 * savedNS) to keep its counts apart. PageStub is the class the registry answers instances of, and
 * its data field shows which registration produced an instance.
 */
package com.novell.application.console.shell;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.Template;
import com.novell.application.console.snapin.scope.MultiSelectNamespaceScope;
import com.novell.application.console.snapin.scope.NamespaceScope;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;
import com.objectspace.jgl.Array;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.jupiter.api.Test;

/** The registry finds a snap-in by a scope equal to the one it was registered for, and only so. */
class ScopeRegistryTest
{
	/**
	 * Public, with the implicit public no-argument constructor, so it can be created from its
	 * class name. setInstanceData receives the extra argument of the registration, "a" or "b"
	 * below.
	 */
	public static class PageStub implements Snapin, Template
	{
		Object data;
		public void setInstanceData(Object data) { this.data = data; }
		public String getSnapinName() { return "stub"; }
		public String getSnapinDescription() { return "stub"; }
		public boolean initSnapin(InitSnapinInfo info) { return true; }
		public void shutdownSnapin() { }
	}

	@Test
	void lookupMatchesOnlyAnEqualScope()
	{
		Registry.registerSnapin(new RegistrationItem(
			new NamespaceTypeScope(Shell.SNAPIN_PAGE, "scopeTestNS", "User"), PageStub.class.getName(), "a"));
		Registry.registerSnapin(new RegistrationItem(
			new NamespaceScope(Shell.SNAPIN_PAGE, "scopeTestNS"), PageStub.class.getName(), "b"));

		// The User type scope matches only registration "a", not the plain namespace scope "b", so
		// a namespace scope is no fallback for a type scope.
		Array found = Registry.getSnapins(new NamespaceTypeScope(Shell.SNAPIN_PAGE, "scopeTestNS", "User"));
		assertEquals(1, found.size());
		assertEquals("a", ((PageStub) found.at(0)).data);

		// Each miss changes one part of the matching scope: the object type (Group), the snap-in
		// kind (MENU) or the scope class (MultiSelectNamespaceScope).
		assertEquals(0, Registry.getSnapins(new NamespaceTypeScope(Shell.SNAPIN_PAGE, "scopeTestNS", "Group")).size());
		assertEquals(0, Registry.getSnapins(new NamespaceTypeScope(Shell.SNAPIN_MENU, "scopeTestNS", "User")).size());
		assertEquals(0, Registry.getSnapins(new MultiSelectNamespaceScope(Shell.SNAPIN_PAGE, "scopeTestNS")).size());
		assertEquals("b", ((PageStub) Registry.getSnapins(new NamespaceScope(Shell.SNAPIN_PAGE, "scopeTestNS")).at(0)).data);
	}

	@Test
	void savedRegistrationKeepsItsTypeAndKey() throws Exception
	{
		RegistrationItem item = new RegistrationItem(
			new NamespaceTypeScope(Shell.SNAPIN_VIEW, "savedNS", "Volume"), PageStub.class.getName());
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// Round-trips the item through Java serialization in memory.
		new ObjectOutputStream(bytes).writeObject(item);
		RegistrationItem read = (RegistrationItem) new ObjectInputStream(
			new ByteArrayInputStream(bytes.toByteArray())).readObject();

		// assertSame rather than assertEquals, so the type read back must be the very
		// Shell.SNAPIN_VIEW constant. The registration read back must also still be found under an
		// equal scope.
		assertSame(Shell.SNAPIN_VIEW, read.getScope().getSnapinType());
		Registry.registerSnapin(read);
		assertEquals(1, Registry.getSnapins(new NamespaceTypeScope(Shell.SNAPIN_VIEW, "savedNS", "Volume")).size());
	}
}
