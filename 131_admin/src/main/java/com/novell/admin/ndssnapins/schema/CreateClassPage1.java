package com.novell.admin.ndssnapins.schema;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.application.console.widgets.NWrapLabel;

import java.awt.BorderLayout;
import java.awt.Dimension;

/**
 * <p>First page of the Create Class wizard. 
 */
public class CreateClassPage1 extends NWizardPage
{
	private Shell shell;
	private NWizard wiz;

	/**
	 * Launch the help for the page
	 */
  	public void help()
	{
		shell.launchHelp("novellconsoleone", "IDH_CreateIntro", wiz);

	}

	/**
	 * This is the preferred size used by the wizard when sizing itself.
	 * @return The preferred size of the wizard.
	 */
	public Dimension getPreferredSize()
	{
		// Fixed size, so the wizard sizes itself the same whichever page it starts on.
		int minWidth = 450;
		int minHeight = 300;
		return new Dimension(minWidth, minHeight);
	}

	/**
	 * Standard Constructor
	 */
	public CreateClassPage1(NWizard w, Shell s)
	{
		super(w);

    	wiz = w;
    	shell = s;
		setLayout(new BorderLayout(0, 10));

		NWrapLabel createClassP1Intro = new NWrapLabel(schema.getString("createClassP1IntroKey"), false);
		NWrapLabel clickNext = new NWrapLabel(schema.getString("clickNextKey"), true);

		add(createClassP1Intro, BorderLayout.NORTH);
		add(clickNext, BorderLayout.SOUTH);
	}
}
