/*
 * Opens the console details view for a single object, showing the trustee, inherited rights and
 * effective rights pages, each time the menu action fires. The object comes from the collection
 * given at construction, or from the shell's current tree selection when that collection is null
 * or empty.
 */
package com.novell.admin.ndssnapins.rights;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.Shell;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

public class MenuActionListener implements ActionListener{

	private Shell sh;
	private ObjectEntryCollection c;



	public void actionPerformed(ActionEvent e){

		NDSNamespace ns = (NDSNamespace)sh.getTreeSelectionNamespace();

		Vector snapins2Display = new Vector();
		snapins2Display.addElement(new TrusteesPageSnapin());	
		snapins2Display.addElement(new InheritedRightsPageSnapin());

		// A null or empty collection falls back to the tree selection; otherwise only its first
		// element is shown, even when several are present.
		if (c==null || c.hasNoElements())
			sh.showDetails( new DefaultObjectEntryCollection(sh.getTreeSelection()), new PageSnapin[] {new TrusteesPageSnapin(),new InheritedRightsPageSnapin(), new EffectiveRightsPageSnapin() }, false);
		else
			sh.showDetails( new DefaultObjectEntryCollection(c.getFirstElement()), new PageSnapin[] {new TrusteesPageSnapin(),new InheritedRightsPageSnapin(), new EffectiveRightsPageSnapin() }, false);
	}

	public MenuActionListener(Shell sh, ObjectEntryCollection c){
		this.sh = sh;
		this.c = c;
	}


}
