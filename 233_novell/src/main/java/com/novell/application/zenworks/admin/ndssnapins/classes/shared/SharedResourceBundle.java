/*
 * Lays four extra keys after the parent bundle's own table, so getContents hands the lookup
 * machinery one table that holds both.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.shared;

/**
 * Texts of the shared policy pages: those of the directory's shared pages plus the ones only
 * these pages ask for.
 */
public class SharedResourceBundle extends com.novell.admin.ndssnapins.classes.shared.SharedResourceBundle
{
	public Object[][] getContents()
	{
		Object[][] base = super.getContents();
		// The new array fits both tables; for example, 20 parent rows plus these 4 give 24. The
		// parent's rows are copied first, then these.
		Object[][] all = new Object[base.length + contents.length][];
		System.arraycopy(base, 0, all, 0, base.length);
		System.arraycopy(contents, 0, all, base.length, contents.length);
		return all;
	}

	/**
	 * Static and shared by every instance. getContents copies only its row references into each
	 * new array and never changes it.
	 */
	static private final Object[][] contents =
	{
		{ "ERROR_CAPTION", "Error" },
		{ "GROUP_MEMBERSHIP_PAGE_TAB", "Group Membership" },
		{ "NO_POLICY_FOUND", "No policy was found." },
		{ "SECURITY_EQUALS_PAGE_TAB", "Security Equal To" },
	};
}
