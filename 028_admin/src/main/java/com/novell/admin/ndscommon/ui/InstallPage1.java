/*
 * First page of an install wizard: it shows an introduction at the top and a prompt to continue at
 * the bottom, puts focus on the introduction each time the page is entered, and opens the install
 * help topic on request.
 */
package com.novell.admin.ndscommon.ui;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.application.console.widgets.NWrapLabel;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JLabel;

public class InstallPage1 extends NWizardPage {
	private Shell shell;
	
	private NWizard wiz;
	
	/**
	 * Kept as a field so onActivate can give it focus.
	 */
	NWrapLabel intro;

	
	public int onActivate(int prevPage){
		// The superclass status is returned unchanged; focus is only moved afterwards.
		int status = super.onActivate(prevPage);
		intro.requestFocus();
		return status;
	}
	
	public void help()
	{
		shell.launchHelp("novellconsoleone", "install", wiz);
	}

	public Dimension getPreferredSize() {
        // Fixed size, independent of how long the localized text is.
        return new Dimension ( 450, 300);
	}	
	
	public InstallPage1(NWizard wiz, Shell shell) {
		super(wiz);
		this.shell = shell;
		this.wiz = wiz;
		
		// The second argument puts a 10-pixel vertical gap between regions.
		this.setLayout(new BorderLayout(0, 10));
		
		intro = new NWrapLabel( NDSCommonUI.getString("p1IntroKey"), false);
		NWrapLabel nextMsg = new NWrapLabel (NDSCommonUI.getString("nextToContinueKey"), true);
		
		// Accessible labels for the wrap labels
		NConeFactory.novellNWrapLabel(new JLabel(NDSCommonUI.getString("p1IntroKey")), intro);
		NConeFactory.novellNWrapLabel(new JLabel(NDSCommonUI.getString("nextToContinueKey")), nextMsg);
		
		// Only the north and south regions are filled, so the center stays empty between the two
		// labels.
		add( intro , BorderLayout.NORTH );
		add( nextMsg , BorderLayout.SOUTH );
	}

}
