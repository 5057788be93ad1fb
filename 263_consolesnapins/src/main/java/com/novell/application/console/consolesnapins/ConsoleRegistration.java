/*
 * Declares every snapin this package contributes to the console, pairing each scope with the fully
 * qualified name of the class to use there. The shell gets the whole set from one call to
 * getRegistration, which builds and returns a fixed array. Entries cover a global menu, a view for
 * tree objects under "ShellRoot", toolbar items, a preferences page and a default result modifier.
 */
package com.novell.application.console.consolesnapins;

import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.GlobalScope;
import com.novell.application.console.snapin.scope.NamespaceTreeObjectsScope;
import com.novell.application.console.snapin.scope.PreferenceScope;

/**
 * Holds no state, so each call returns the same set of entries.
 */
public class ConsoleRegistration implements Registration {
	public RegistrationItem[] getRegistration() {
		// ToolBarButtons is registered seven times and OESDebugToolBarButtons twice, each entry
		// differing only by a third string built with Integer.toString; the ToolBarButtons entries
		// appear in the order 0, 6, 1, 2, 3, 4, 5. Class names are plain strings, so renaming or
		// moving a snapin class means updating its string here.
		RegistrationItem reg[] = {
			new RegistrationItem(new GlobalScope(Shell.SNAPIN_MENU),
			    "com.novell.application.console.consolesnapins.ConsoleMenu"), 
			new RegistrationItem(new NamespaceTreeObjectsScope(Shell.SNAPIN_VIEW,
			    "ShellRoot"), "com.novell.application.console.consolesnapins.ConsoleView"),
			new RegistrationItem(new GlobalScope(Shell.SNAPIN_TOOLBARITEM),
			    "com.novell.application.console.consolesnapins.ToolBarButtons", 
                Integer.toString(0)),
			new RegistrationItem(new GlobalScope(Shell.SNAPIN_TOOLBARITEM),
			    "com.novell.application.console.consolesnapins.ToolBarButtons", 
                Integer.toString(6)),
			new RegistrationItem(new GlobalScope(Shell.SNAPIN_TOOLBARITEM),
                "com.novell.application.console.consolesnapins.ToolBarButtons", 
                Integer.toString(1)), 
			new RegistrationItem(new GlobalScope(Shell.SNAPIN_TOOLBARITEM),
			    "com.novell.application.console.consolesnapins.ToolBarButtons", 
                Integer.toString(2)),
            new RegistrationItem(new GlobalScope(Shell.SNAPIN_TOOLBARITEM),
			    "com.novell.application.console.consolesnapins.ToolBarButtons", 
                Integer.toString(3)),
            new RegistrationItem(new GlobalScope(Shell.SNAPIN_TOOLBARITEM),
			    "com.novell.application.console.consolesnapins.ToolBarButtons", 
                Integer.toString(4)),
            new RegistrationItem(new GlobalScope(Shell.SNAPIN_TOOLBARITEM),
			    "com.novell.application.console.consolesnapins.ToolBarButtons", 
                Integer.toString(5)),
            new RegistrationItem(new GlobalScope(Shell.SNAPIN_TOOLBARITEM),
                "com.novell.application.console.consolesnapins.OESDebugToolBarButtons", 
                Integer.toString(1)), 
			new RegistrationItem(new GlobalScope(Shell.SNAPIN_TOOLBARITEM),
                "com.novell.application.console.consolesnapins.OESDebugToolBarButtons", 
                Integer.toString(2))                
           ,new RegistrationItem(new PreferenceScope(),
			    "com.novell.application.console.consolesnapins.ConsolePreferencesPage")                
           ,new RegistrationItem(new GlobalScope(Shell.SNAPIN_RESULTMODIFIER),
			    "com.novell.application.console.consolesnapins.DefaultResultModifierSnapin")
		};
                  
		// A new array is built on every call, so a caller that edits the returned array does not
		// change what later calls return.
		return reg;
	}    
}
