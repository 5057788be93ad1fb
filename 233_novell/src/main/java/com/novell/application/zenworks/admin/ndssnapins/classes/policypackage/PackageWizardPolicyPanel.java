/*
 * Stands as a wizard page for policies that stores the wizard, shell, object and namespace
 * references and builds no controls. Its help and action handlers do nothing, and nextPage always
 * returns 0, so the wizard may always move past it.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class PackageWizardPolicyPanel 
       extends NWizardPage implements ActionListener 
{
	private Shell shell;
	private NSObject nsObj;
	private Frame parentFrame;
	private ObjectEntry oe;
	private NDSNamespace ns;
	private PackageWizard packageWizard;
    private PolicyPanel policyPanel;

    public PackageWizardPolicyPanel(NWizard wizard, PackageWizard pwizard, Shell shell, NSObject nsObj, Frame parentFrame) {
    	super(wizard);
    	
        packageWizard = pwizard;
        this.shell = shell;
        this.nsObj = nsObj;
        this.parentFrame = parentFrame;
        oe = nsObj.getObjectEntry();
        ns = (NDSNamespace)oe.getObjectType().getNamespace();
    }
	
    ////////////////////////////////////////////////////////
    // Interface: ActionListener
    ////////////////////////////////////////////////////////
    public void actionPerformed(ActionEvent event) {
    }

    public void help() {
    }

    public int nextPage() {
    	return 0;    	
    }
    
    ////////////////////////////////////////////////////////
    // Class: NWizardPage
    ////////////////////////////////////////////////////////
    public int onActivate(int direction) {
        // Returns 0 directly instead of calling NWizardPage.onActivate as the other pages do, so
        // the base class's activation step does not run for this page.
        return 0;
    }
}
