/*
 * Tells the console shell which snap-in class to load by returning one page registration for each
 * of two directory object types, both naming the same class.
 */
package com.novell.admin.snapins.RoamProf;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;

public class RoamProfRegistrator implements Registration
{
  public RegistrationItem[] getRegistration()
  {


		// The class is named by a string literal, so renaming or moving it is not caught by the
		// compiler and both entries must be changed together.
		RegistrationItem[] items = {
			new RegistrationItem(
				new NamespaceTypeScope(
					Shell.SNAPIN_PAGE,
					NDSNamespace.name,
					"NT Desktop Preferences"),
			"com.novell.admin.snapins.RoamProf.RoamProfSnapin"),
			new RegistrationItem(
				new NamespaceTypeScope(
					Shell.SNAPIN_PAGE,
					NDSNamespace.name,
					"95 Desktop Preferences"),
			"com.novell.admin.snapins.RoamProf.RoamProfSnapin")
		};
		System.out.println("about to return the items array");
		return items;
  }



}
