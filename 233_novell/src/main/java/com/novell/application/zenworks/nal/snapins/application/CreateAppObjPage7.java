/*
 * Wizard page where the user names the new application object and sets its source and target
 * directories, prefilled from the shared ApplicationObjectModel according to the radio option
 * chosen earlier. onActivate fills the fields for option 2 (duplicate of a referenced object), 1
 * (values taken from an AXT file) or 3 (MSI, which relabels the source field and hides the source
 * browser and target controls). The two browse buttons pick directories, and key releases in the
 * name field keep Next enabled only while a name is present. nextPage rejects names with reserved
 * characters before writing the name and paths back to the model.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.application.zenworks.nal.common.lib.NalFileChooser;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class CreateAppObjPage7 extends NWizardPage implements ActionListener, KeyListener
{
	private static final String CLASS_NAME_VOLUME = "Volume";
	private static final String CLASS_NAME_DIRECTORY = "Directory";

	private Shell	shell;
	private ObjectEntry	oe;
	private Frame parentFrame;
	private ApplicationObjectModel appObjModel;

	private boolean oesAllReadySelected = false;
	private JButton	sourceBrowserJB;
	private JButton	targetBrowserJB;

	/**
	 * Only objectNameTF gets a key listener; typing in the path fields does not affect the Next
	 * button.
	 */
	private NTextField	objectNameTF, sourcePathTF, targetPathTF;
	/**
	 * Kept as fields, unlike the name label, because onActivate relabels or hides them for the MSI
	 * option.
	 */
	private JLabel targetPathJL;
	private JLabel sourcePathJL;

	public CreateAppObjPage7(NWizard wizard, Shell shell, ApplicationObjectModel appObjModel)
	{
		super(wizard);
		this.shell = shell;
		oe = this.shell.getTreeSelection();
		this.parentFrame = this.shell.getShellFrame();
		this.appObjModel = appObjModel;

		setLayout(new BorderLayout());

		//North panel
		NWrapLabel prompt = new NWrapLabel(application.getString("CRT_APP_PAGE4_PROMPT"), false);
		NWrapLabel hint = new NWrapLabel(application.getString("ID_CONTINUE_CLICK_NEXT"), true);

		// Center panel
		JLabel nameJL = new JLabel();
		objectNameTF = new NTextField();
		Loc.setText(nameJL, objectNameTF,application.getString("CRT_APP_PAGE4_LABEL1"));
		JPanel nameJP = new JPanel(new BorderLayout());
		nameJP.add(nameJL, BorderLayout.NORTH);
		nameJP.add(objectNameTF, BorderLayout.SOUTH);

		sourcePathJL = new JLabel();
		sourcePathTF = new NTextField();
		Loc.setText(sourcePathJL, sourcePathTF, application.getString("CRT_APP_PAGE4_LABEL2"));
		sourceBrowserJB = new JButton (uicommon.getImageIcon("s_treeview.gif"))
		{
			public Dimension getPreferredSize() { return new Dimension(21,21); }
		};
		JPanel sourceTreeJP = new JPanel(new BorderLayout(4, 0));
		sourceTreeJP.add(sourcePathTF, BorderLayout.CENTER);
		sourceTreeJP.add(sourceBrowserJB, BorderLayout.EAST);
		JPanel sourceJP = new JPanel(new BorderLayout());
		sourceJP.add(sourcePathJL, BorderLayout.NORTH);
		sourceJP.add(sourceTreeJP, BorderLayout.SOUTH);

		JPanel namePathsJP = new JPanel(new BorderLayout(0, 10));
		namePathsJP.add(sourceJP, BorderLayout.NORTH);

		targetPathJL = new JLabel();
		targetPathTF = new NTextField();
		Loc.setText(targetPathJL, targetPathTF, application.getString("CRT_APP_PAGE4_LABEL3"));
		targetBrowserJB = new JButton (uicommon.getImageIcon("s_treeview.gif"))
		{
			public Dimension getPreferredSize() { return new Dimension(21,21); }
		};
		JPanel targetTreeJP = new JPanel(new BorderLayout(4, 0));
		targetTreeJP.add(targetPathTF, BorderLayout.CENTER);
		targetTreeJP.add(targetBrowserJB, BorderLayout.EAST);

		JPanel targetJP = new JPanel(new BorderLayout());
		targetJP.add(targetPathJL, BorderLayout.NORTH);
		targetJP.add(targetTreeJP, BorderLayout.SOUTH);
		namePathsJP.add(targetJP, BorderLayout.SOUTH);

		JPanel middleJP = new JPanel(new BorderLayout(0, 12));
		middleJP.add(nameJP, BorderLayout.NORTH);
		middleJP.add(namePathsJP, BorderLayout.SOUTH);

		JPanel mainJP = new JPanel(new BorderLayout(0, 12));
		mainJP.add(prompt, BorderLayout.NORTH);
		mainJP.add(middleJP, BorderLayout.SOUTH);

		//put it all together
		add(mainJP, BorderLayout.NORTH);
		add(hint, BorderLayout.SOUTH);

		objectNameTF.setName("Name");
        sourceBrowserJB.setName("SourceBrowser");
		targetBrowserJB.setName("TargetBrowser");
        sourcePathTF.setName("SourcePath");
        targetPathTF.setName("TargetPath");

		objectNameTF.addKeyListener(this);
        sourceBrowserJB.addActionListener(this);
        targetBrowserJB.addActionListener(this);
	}

      public int onActivate(int step)
      {
		  //option button 2 - duplicate object
		  if(appObjModel.getRadioButtonOption() == 2)
		  {
		  	NSObject refObj = appObjModel.getReferenceNSObject();
		  	// The suggested name for a duplicate is the referenced object's name with " #1"
		  	// appended, e.g. "Editor" becomes "Editor #1". Source and target come from the values
		  	// the reference page stored.
		  	String nObjName = refObj.getObjectEntry().getName() + " #1";
		  	objectNameTF.setText(nObjName);
		  	sourcePathTF.setText(appObjModel.getSourcePath());
		  	targetPathTF.setText(appObjModel.getTargetPath());
		  }

		  //objects extracted from an AXT file
		  else if (appObjModel.getRadioButtonOption() == 1)
		  {
		  	objectNameTF.setText(appObjModel.getObjectName());
		  	sourcePathTF.setText(appObjModel.getSourcePath());
		  	targetPathTF.setText(appObjModel.getTargetPath());
		  }

		  //we're creating out of an MSI - we need to make some adjustments
		  else if (appObjModel.getRadioButtonOption() == 3)
		  {
		  	objectNameTF.setText(appObjModel.getObjectName());
		  	sourcePathTF.setText(appObjModel.getSourcePath());
		  	// Replaces the default source label text and binds the label to sourcePathTF again
		  	// through Loc.setText.
		  	Loc.setText(sourcePathJL, sourcePathTF, application.getString("CRT_APP_PAGE4_MSI_LABEL2"));
		  	//set initial focus
		  	objectNameTF.requestFocus();
		  	//hide the source browse button and the target fields
		  	sourceBrowserJB.setVisible(false);
		  	// Only the target controls and the source browse button are hidden; sourcePathTF stays
		  	// visible and editable with the path taken from the model.
		  	targetPathJL.setVisible(false);
		  	targetBrowserJB.setVisible(false);
		  	targetPathTF.setVisible(false);
		  }

		  //disable next button if there is no text entry
		  setNextButtonState();

		  return super.onActivate(step);
	  }

     //Browse for the source or target directory
 	public void actionPerformed(ActionEvent e)
 	{
 		// Both branches open a directory-only chooser that starts at the field's current text when
 		// it has some. They write back the chosen absolute path only when the dialog is approved.
 		Object evSource = e.getSource();
 		if(evSource == sourceBrowserJB)  //source Directory in migrated scenario - replaceable
 		{
 			String selectedDir = null;

 			NalFileChooser fileChooser;

			// An empty field uses the chooser's default start directory rather than an empty path.
			if(sourcePathTF.getText().length() == 0)
		    	fileChooser = new NalFileChooser();
		    else
		    	fileChooser = new NalFileChooser(sourcePathTF.getText());
     
     		fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);

     		if(fileChooser.showOpenDialog() == JFileChooser.APPROVE_OPTION)
     		{
     			sourcePathTF.setText(fileChooser.getSelectedFile().getAbsolutePath());
     			// Next depends only on the name field, so this call just refreshes the button from
     			// that field.
     			setNextButtonState();
     		}
     	}
     	else if(evSource == targetBrowserJB)//target directory in migrated scenario - replaceable
     	{
 			String selectedDir = null;

 			NalFileChooser fileChooser;
			if(targetPathTF.getText().length() == 0)
		    	fileChooser = new NalFileChooser();
		    else
		    	fileChooser = new NalFileChooser(targetPathTF.getText());
     		fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);

     		if(fileChooser.showOpenDialog() == JFileChooser.APPROVE_OPTION)
     		{
     			targetPathTF.setText(fileChooser.getSelectedFile().getAbsolutePath());
     			setNextButtonState();
     		}

     	}
    } //end of actionPerformed(ActionEvent e)

	//Checks the supplied app object name to make sure there are no invalid characters
	public boolean checkValidName(String objectName)
	{
		// Rejects any of ? / : * " < > |. For example, "App:One" fails at the colon check, while
		// backslashes and all other characters pass.
		if (objectName.indexOf("?") >= 0)
			return false;
		if (objectName.indexOf("/") >= 0)
			return false;
		if (objectName.indexOf(":") >= 0)
			return false;
		if (objectName.indexOf("*") >= 0)
			return false;
		if (objectName.indexOf("\"") >= 0)
			return false;
		if (objectName.indexOf("<") >= 0)
			return false;
		if (objectName.indexOf(">") >= 0)
			return false;
		if (objectName.indexOf("|") >= 0)
			return false;
		return true;
	}

	//snarf the entries
 	public int nextPage()
 	{
 		//Check for invalid characters
 		if (!checkValidName(objectNameTF.getText()))
		{
			// On a bad name the invalid-name message box is shown, and the fixed value 6 is
			// returned instead of super.nextPage(), with nothing written to the model.
			NMsgBox msgBox = new NMsgBox(parentFrame, application
				.getString("ERROR"), application
				.getString("INVALID_OBJECT_NAME"),
				3);
			msgBox.setVisible(true);
			return 6;
		}

 		// For the MSI option the target field is hidden, so the target path written here is
 		// whatever text that field already holds.
 		appObjModel.setObjectName(objectNameTF.getText());
 		appObjModel.setSourcePath(sourcePathTF.getText());
 		appObjModel.setTargetPath(targetPathTF.getText());

 		return super.nextPage();
 	}

 	/**
 	 * Runs after the keystroke has reached the field, so the length check sees the updated name,
 	 * including a name deleted down to empty.
 	 */
 	public void keyReleased(KeyEvent evt)
	{
		//set Next button based on presence of some text in App Object Name
		setNextButtonState();
	}

	//KeyListener methods
	public void keyTyped(KeyEvent e){}
	public void keyPressed(KeyEvent e){}

	//set Next button according to existence of entry in Object Name TextField
	private void setNextButtonState()
	{
		// Next is enabled for any non-empty name, even one that checkValidName rejects; that check
		// runs only in nextPage.
		super.wizard.setNextButton(objectNameTF.getText().length() != 0);
	}

 	/* (non-Javadoc)
  	* @see com.novell.application.console.widgets.NWizardPage#help()
  	*/
 	public void help()
 	{
 		shell.launchHelp("novellzfdappman", "CrApPge7", super.wizard);
 	}

}
