/*
 * A namespace snap-in whose whole content is five static entries built once when the class loads;
 * every lookup walks them, and nothing is ever added or removed. Its registration adds itself as a
 * namespace, plus a view for its container types, a result modifier and one property page for its
 * entries. getChildren applies a ResultModifier only when one is given. The static instance ns is
 * the namespace the object types point to, apart from any instance made from the class name.
 */
package com.novell.application.console.shell;

import com.novell.application.console.snapin.DefaultObjectEntryEnumeration;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.ResultModifier;
import com.novell.application.console.snapin.ResultModifiedEnumeration;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SortModifiedEnumeration;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.scope.GlobalScope;
import com.novell.application.console.snapin.scope.NamespaceContainerTypesScope;
import com.novell.application.console.snapin.scope.NamespaceScope;

import java.awt.Component;
import javax.swing.JLabel;

import java.util.Vector;

/**
 * Test fixture: a small fixed namespace (Org > Sales > bob, Org > admin, Org > Zeta) registered
 * through a snap-in jar manifest, as a real namespace snap-in is.
 */
public class TestTreeNamespace implements NamespaceSnapin, Registration
{
	static final String ID = "TestTree";
	/**
	 * Declared before the types because static fields initialize in textual order, and the types
	 * need ns to be set already.
	 */
	static final TestTreeNamespace ns = new TestTreeNamespace();
	/**
	 * The boolean is true for Organization and Unit and false for User. children(..., true) keeps
	 * only entries whose type answers true to isContainer.
	 */
	static final ObjectType ORG = new ObjectType("Organization", ns, true, (ObjectType)null);
	static final ObjectType UNIT = new ObjectType("Unit", ns, true, (ObjectType)null);
	static final ObjectType USER = new ObjectType("User", ns, false, (ObjectType)null);
	/**
	 * The entries made with a parent form the tree. org has none and is the only root, which
	 * getInitialObjectEntries answers.
	 */
	static final ObjectEntry org = new ObjectEntry("Org", ORG);
	static final ObjectEntry sales = new ObjectEntry("Sales", UNIT, org);
	static final ObjectEntry zeta = new ObjectEntry("Zeta", UNIT, org);
	static final ObjectEntry admin = new ObjectEntry("admin", USER, org);
	static final ObjectEntry bob = new ObjectEntry("bob", USER, sales);

	public TestTreeNamespace() { }

	public RegistrationItem[] getRegistration()
	{
		return new RegistrationItem[] {
			new RegistrationItem(new GlobalScope(Shell.SNAPIN_NAMESPACE), TestTreeNamespace.class.getName()),
			new RegistrationItem(new NamespaceContainerTypesScope(Shell.SNAPIN_VIEW, ID),
				"com.novell.application.console.consolesnapins.ConsoleView"),
			new RegistrationItem(new NamespaceScope(Shell.SNAPIN_RESULTMODIFIER, ID),
				"com.novell.application.console.consolesnapins.DefaultResultModifierSnapin"),
			new RegistrationItem(new NamespaceScope(Shell.SNAPIN_PAGE, ID), Page.class.getName()) };
	}

	public String getSnapinName() { return ID; }
	public String getSnapinDescription() { return ID; }
	public boolean initSnapin(InitSnapinInfo info) { return true; }
	public void shutdownSnapin() { }
	public String getUniqueID() { return ID; }
	/**
	 * Joins names with dots from the entry up to the root, leaf first; for example, bob gives
	 * bob.Sales.Org.
	 */
	public String getFullName(ObjectEntry oe) { return oe.getParent() == null ? oe.getName() : oe.getName() + "." + getFullName(oe.getParent()); }
	public ObjectType[] getObjectTypes(ObjectEntry oe) { return new ObjectType[] { ORG, UNIT, USER }; }
	public ObjectEntry[] getInitialObjectEntries() { return new ObjectEntry[] { org }; }

	/**
	 * Full names compare ignoring case, so "BOB.sales.org" finds bob. An unknown name answers
	 * null.
	 */
	public ObjectEntry getObjectEntry(String fullName)
	{
		ObjectEntry[] all = { org, sales, zeta, admin, bob };
		for (int i = 0; i < all.length; i++)
			if (getFullName(all[i]).equalsIgnoreCase(fullName))
				return all[i];
		return null;
	}

	/**
	 * Matches on the parent's name, not its identity, so any entry named Sales passed in gets bob.
	 * org is left out because it has no parent. The array order is the order returned: Org lists
	 * Zeta, admin, Sales, and Sales lists bob.
	 */
	private Vector children(ObjectEntry parent, boolean containersOnly)
	{
		Vector v = new Vector();
		ObjectEntry[] all = { zeta, admin, sales, bob };
		for (int i = 0; i < all.length; i++)
			if (all[i].getParent() != null && all[i].getParent().getName().equals(parent.getName())
				&& (!containersOnly || all[i].getObjectType().isContainer()))
				v.addElement(all[i]);
		return v;
	}

	public ObjectEntryEnumeration getChildren(ObjectEntry parent, ResultModifier rm)
	{
		ObjectEntryEnumeration e = new DefaultObjectEntryEnumeration(children(parent, false));
		// With a modifier, its result filter is applied first and its sort wraps that result.
		return rm == null ? e : new SortModifiedEnumeration(new ResultModifiedEnumeration(e, rm), rm);
	}

	public ObjectEntryEnumeration getChildContainers(ObjectEntry parent, ResultModifier rm)
	{
		// The modifier is ignored here; the order is always the array order.
		return new DefaultObjectEntryEnumeration(children(parent, true));
	}

	/** A property page showing the entry's name. */
	public static class Page implements PageSnapin
	{
		/**
		 * Static and set by getPage, so a test can see which entry's page was built last, across
		 * all instances. getPage builds a new label on every call.
		 */
		static String shownFor = null;
		private String name;
		public String getSnapinName() { return "General"; }
		public String getSnapinDescription() { return "General"; }
		public boolean initSnapin(InitSnapinInfo info)
		{
			// The context must be a PageSnapinContext, or the cast throws ClassCastException. The
			// page shows the name of the first object in its collection.
			name = ((com.novell.application.console.snapin.context.PageSnapinContext)info.getSnapinContext())
				.getObjectCollection().getFirstElement().getName();
			return true;
		}
		public void shutdownSnapin() { }
		public Component getPage() { shownFor = name; return new JLabel(name); }
		public String getTabName() { return "General"; }
		public String getTabID() { return "General"; }
		public String getMenuName() { return "General"; }
		public void setActive(boolean active) { }
		public boolean killActive() { return true; }
		public boolean hasHelp() { return false; }
		public void showHelp() { }
		public boolean canSave() { return true; }
		public boolean saveData() { return true; }
	}
}
