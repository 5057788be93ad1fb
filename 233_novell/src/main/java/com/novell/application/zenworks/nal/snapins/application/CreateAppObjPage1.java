/*
 * First page of an application-object creation wizard, offering four mutually exclusive creation
 * methods as radio buttons. nextPage turns the selected button into an option code stored in the
 * ApplicationObjectModel shared with later pages, and returns the index of the page to show next.
 * Choosing the MSI option also runs an install step for a Windows platform directory before moving
 * on.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Container;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class CreateAppObjPage1 extends NWizardPage 
{
	private Shell shell;
	//Preserve state across the pages
	private ApplicationObjectModel appObjModel;

	private JRadioButton simpleRB;
	private JRadioButton fileRB;
	private JRadioButton fileMsiRB;
	private JRadioButton duplicateRB;
	private ButtonGroup buttonBG;

	public CreateAppObjPage1(NWizard wizard, Shell shell,
							 ApplicationObjectModel appObjModel)
	{
		super(wizard);
	    this.shell = shell;
	    this.appObjModel = appObjModel;

		// The vertical gap of 20 separates the prompt, the choices and the continue hint.
		setLayout(new BorderLayout(0,20)); // gets title @ N, choices @ C, next@ S

		NWrapLabel infoLabel = 
			new NWrapLabel(application.getString("CRT_APP_PAGE1_PROMPT"), false);
        NWrapLabel nextLabel = 
			new NWrapLabel(application.getString("ID_CONTINUE_CLICK_NEXT"), true);

		// The simple option starts selected, and the ButtonGroup keeps exactly one choice
		// selected, so nextPage has a match on a fresh page.
		simpleRB = new JRadioButton("", true);
		Loc.setText(simpleRB, application.getString("CRT_APP_PAGE1_CHOICE1"));
		fileRB = new JRadioButton();
		Loc.setText(fileRB, application.getString("CRT_APP_PAGE1_CHOICE2"));
		fileMsiRB = new JRadioButton();
		Loc.setText(fileMsiRB, application.getString("CRT_APP_PAGE1_CHOICE3"));
		duplicateRB = new JRadioButton();
		Loc.setText(duplicateRB, application.getString("CRT_APP_PAGE1_CHOICE4"));
	
		buttonBG = new ButtonGroup();
		buttonBG.add(simpleRB);
		buttonBG.add(fileRB);
		buttonBG.add(fileMsiRB);
		buttonBG.add(duplicateRB);

		JPanel c2Pan = new JPanel(new NVerticalFlowLayout(true,3));
		c2Pan.add(simpleRB);
		c2Pan.add(fileRB);
		c2Pan.add(fileMsiRB);
		c2Pan.add(duplicateRB);
		
		add(infoLabel, BorderLayout.NORTH);
		add(c2Pan, BorderLayout.CENTER);
		add(nextLabel, BorderLayout.SOUTH);

		// Gives each button a fixed component name that does not change with its localized label.
		simpleRB.setName("Simple");
		fileRB.setName("File");
		fileMsiRB.setName("File MSI");
		duplicateRB.setName("Duplicate");
	} // CreateAppObjPage1


	/**
	 * Determines the next page based on the choices made
	 * in the Page 1 panel.
	 */
	public int nextPage()
	{
		// Default
		int sCode = 0;

		// This test stands apart from the chain below; because only one button can be selected,
		// the else-if branches then stay false and sCode remains 3.
		if (fileRB.isSelected())
		{
			appObjModel.setRadioButtonOption(1);
			sCode = 3;
		} // if

		if (fileMsiRB.isSelected())
		{
			appObjModel.setRadioButtonOption(3);
			sCode = 4;

			// Worked example: user.dir "C:\\zen\\bin" becomes "C:\\zen", and os.name "Windows NT"
			// gives "C:\\zen\\lib\\zen\\winnt"; other names give "...\\win32".
			String osName = System.getProperty("os.name");
			String userDir = System.getProperty("user.dir");
			// With no backslash in user.dir, lastIndexOf returns -1 and substring throws
			// StringIndexOutOfBoundsException.
			userDir = userDir.substring(0, userDir.lastIndexOf("\\"));
			String platform = null;
			if (osName.endsWith("NT"))
			{
				platform = userDir + "\\lib\\zen\\winnt";
			}
			else
			{
				platform = userDir + "\\lib\\zen\\win32";
			}

			
			MsiInstallThread mit = new MsiInstallThread(platform);
			// Calling run() rather than start() runs the work on the calling thread, so nextPage
			// returns only after it finishes.
			mit.run();
		}
		else if (duplicateRB.isSelected())
		{
			appObjModel.setRadioButtonOption(2);
			sCode = 5;
		} // else if
		else if (simpleRB.isSelected())
		{
			appObjModel.setRadioButtonOption(0);
			// Only the simple option defers to the wizard's default next-page order; the other
			// options jump to fixed page indexes 3, 4 and 5.
			sCode = super.nextPage();
		} // else if
		
		return sCode;
	} // nextPage


	public void help()
	{
	   shell.launchHelp("novellzfdappman", "CrApPge1", wizard);
	} // help

} // class CreateAppObjPage1
