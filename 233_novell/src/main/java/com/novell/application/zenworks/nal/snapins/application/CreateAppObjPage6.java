/*
 * Wizard page that lets the user pick one existing App:Application object from the directory tree
 * and passes it to the shared ApplicationObjectModel. The browse button opens an object selector,
 * records the chosen entry and its namespace, and shows its unrooted name in a read-only field.
 * Next is enabled only once that field holds text. When the wizard advances, nextPage reads the
 * object's details and, through AOTFile, its source and target paths into the model, which the
 * naming page later uses to prefill a duplicate.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.application.zenworks.nal.common.lib.aot.AOTFile;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class CreateAppObjPage6 extends NWizardPage implements ActionListener
{
	//classnames used in calls to select objects
	private final static String	CLASS_NAME_APP_APPLICATION		= "App:Application";

	private Shell	shell;

	/**
	 * Tree selection captured at construction; the browser starts from it, or from its parent when
	 * it is not a container.
	 */
	private ObjectEntry	oe;

	private NDSNamespace ns;
	private Frame parentFrame;

	private ApplicationObjectModel appObjModel;

	/**
	 * Set by the browser together with ns; nextPage reads both, so they are the only link between
	 * a selection and the model.
	 */
	private ObjectEntry	referenceOE;

	private boolean oesAllReadySelected = false;
	private JButton	browserJB;
	private NTextField	distinguishedNameTF;

	public CreateAppObjPage6(NWizard wizard, Shell shell, ApplicationObjectModel appObjModel)
	{
		super(wizard);
		this.shell = shell;
		this.appObjModel = appObjModel;

		parentFrame = this.shell.getShellFrame();
		oe = this.shell.getTreeSelection();

		//set layout
		setLayout(new BorderLayout(0, 40));

		//North panel
		NWrapLabel prompt = new NWrapLabel(application.getString("CRT_APP_PAGE6_PROMPT"), false);
		NWrapLabel hint = new NWrapLabel(application.getString("ID_CONTINUE_CLICK_NEXT"), true);

		// Center panel
		JPanel centerJP = new JPanel(new BorderLayout());
		JPanel distinguishedNameJP = new JPanel(new BorderLayout());
		JPanel distinguishedNameEntryJP = new JPanel(new BorderLayout(4, 0));

		distinguishedNameTF = new NTextField();
		// Read-only, so its text can only come from the browser and always names referenceOE.
		distinguishedNameTF.setEditable(false);
		browserJB = new JButton(uicommon.getImageIcon("s_treeview.gif"))
		{
			public Dimension getPreferredSize()
			{
				return new Dimension(21, 21);
			}
		};

		distinguishedNameEntryJP.add(distinguishedNameTF, BorderLayout.CENTER);
		distinguishedNameEntryJP.add(browserJB, BorderLayout.EAST);

		JLabel distinguishedNameJL = new JLabel();
		Loc.setText(distinguishedNameJL, distinguishedNameTF,
			application.getString("CRT_APP_PAGE6_LABEL1"));

		distinguishedNameJP.add(distinguishedNameJL, BorderLayout.NORTH);
		distinguishedNameJP.add(distinguishedNameEntryJP, BorderLayout.CENTER);

		centerJP.add(distinguishedNameJP, BorderLayout.NORTH);

		//put it all together
		add(prompt, BorderLayout.NORTH);
		add(centerJP, BorderLayout.CENTER);
		add(hint, BorderLayout.SOUTH);

		//set resource names
		distinguishedNameTF.setName("Name");
		browserJB.setName("Browse");
		
		//listeners

		browserJB.addActionListener(this);
	}


	public int onActivate(int step)
	{
		//disable next button if there is no text entry
		setNextButtonState();
		return super.onActivate(step);
	}

	//Browse for the application object to reference
	public void actionPerformed(ActionEvent e)
 	{
	    if(e.getSource() == browserJB && !oesAllReadySelected)// Referenced Object Name Browser
		{
			// Set before the modal selector opens and cleared after it returns, so a repeated
			// click while the selector is up does nothing.
			oesAllReadySelected = true;
			ObjectEntry startOE = oe;

			if (!startOE.getObjectType().isContainer())
				startOE = startOE.getParent();

			String[] types = { CLASS_NAME_APP_APPLICATION };
			ObjectEntrySelector objectEntrySelector = new ObjectEntrySelector(parentFrame, startOE, "", types);
			objectEntrySelector.show();

			oesAllReadySelected = false;
		    ObjectEntry[] oes = objectEntrySelector.getSelectedObjectEntries();
			if (oes != null && oes.length != 0)
			{
				// When several entries come back, only the first one is used.
				referenceOE = oes[0];
				ns = (NDSNamespace)referenceOE.getObjectType().getNamespace();
				distinguishedNameTF.setText(ns.getUnrootedName(referenceOE));
				setNextButtonState();
			}
		}
	}

 	/* (non-Javadoc)
  	* @see com.novell.application.console.widgets.NWizardPage#nextPage()
  	*/
 	public int nextPage()
 	{
 		// A failing getDetails shows the error and returns -1 before the model receives any source
 		// or target path.
 		try
		{
			NSObject NSObj = ns.getDetails(referenceOE) ;
			appObjModel.setReferenceNSObject(NSObj);
			appObjModel.setReferenceObjectFullPath(distinguishedNameTF.getText());
		}
		catch(SPIException e)
		{
			NSPIExceptionMsgBox errorMsgDlg = new NSPIExceptionMsgBox(shell, e,
				application.getString("ID_ERROR_READING_KEY"));
			errorMsgDlg.setVisible(true);
			return -1;
		}

		// AOTFile reads the paths from the referenced object; Page7 copies them into its fields
		// when the duplicate option (2) is chosen.
		AOTFile aotFile = new AOTFile(referenceOE);
		appObjModel.setSourcePath(aotFile.getSourcePath());
		appObjModel.setTargetPath(aotFile.getTargetPath());

 		return super.nextPage();
 	}

	//set Next button according to existence of entry in NameTextField
	private void setNextButtonState()
	{
		super.wizard.setNextButton(distinguishedNameTF.getText().length() != 0);
	}

 	/* (non-Javadoc)
  	* @see com.novell.application.console.widgets.NWizardPage#help()
  	*/
 	public void help()
 	{
 		shell.launchHelp("novellzfdappman", "CrApPge6", super.wizard);
 	}
}
