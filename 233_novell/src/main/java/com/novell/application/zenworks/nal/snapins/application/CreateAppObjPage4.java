package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.application.zenworks.nal.common.lib.NalFileChooser;
import com.novell.application.zenworks.nal.common.ui.NALFileFilter;
import com.novell.utility.localization.Loc;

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

//Window to get the path and file name, if access thru msi file is selected

public class CreateAppObjPage4 extends NWizardPage implements ActionListener, KeyListener
{
	private Shell	shell;
	private ObjectEntry	oe;

	private NDSNamespace ns;
	private Frame parentFrame;

	private ObjectEntry referenceOE;

	private ApplicationObjectModel appObjModel;

	private JButton	browserJB;

	/**
	 * Set while the file chooser is open so a second click on Browse cannot open another dialog.
	 */
	private boolean oesAllReadySelected = false;
	private NTextField filePathTF;

	private static final String CLASS_NAME_VOLUME = "Volume";
	private static final String CLASS_NAME_DIRECTORY = "Directory";
	private static final String CLASS_NAME_FILE = "File";


	public CreateAppObjPage4(NWizard wizard, Shell shell, ApplicationObjectModel appObjModel)
	{
		super(wizard);
		this.shell = shell;
		this.appObjModel = appObjModel;
		parentFrame = this.shell.getShellFrame();
		oe = this.shell.getTreeSelection();

		//set layout
		setLayout(new BorderLayout(0, 40));

		//North panel
		NWrapLabel prompt = new NWrapLabel(application.getString("CRT_APP_PAGEMSI_PROMPT"), false);
		NWrapLabel hint = new NWrapLabel(application.getString("ID_CONTINUE_CLICK_NEXT"), true);

		// Center panel

		JPanel centerJP = new JPanel (new BorderLayout());
		JPanel filePathPanelJP = new JPanel (new BorderLayout());
	    JPanel fileNameJP = new JPanel (new BorderLayout(4, 0));

	    filePathTF = new NTextField();
	    // Keyboard focus starts in the path field so the user can type a path without using
	    // Browse.
	    filePathTF.requestFocus();
	    browserJB = new JButton (uicommon.getImageIcon("s_treeview.gif"))
		{
			// Keeps the tree icon button a fixed 21 by 21 square next to the text field.
			public Dimension getPreferredSize()
			{
				return new Dimension(21, 21);
			}
		};

		fileNameJP.add(filePathTF, BorderLayout.CENTER);
		fileNameJP.add(browserJB, BorderLayout.EAST);

		JLabel fileNameJL = new JLabel();
		Loc.setText(fileNameJL, filePathTF, application.getString("CRT_APP_PAGEMSI_LABEL1"));

		filePathPanelJP.add(fileNameJL, BorderLayout.NORTH);
		filePathPanelJP.add(fileNameJP, BorderLayout.CENTER);

		centerJP.add(filePathPanelJP, BorderLayout.NORTH);

		//put it all together
		add(prompt, BorderLayout.NORTH);
        add(centerJP, BorderLayout.CENTER);
        add(hint, BorderLayout.SOUTH);

        //set resource names
		filePathTF.setName("Path");
		browserJB.setName("Browse");

        //addListeners
		filePathTF.addKeyListener(this);
		browserJB.addActionListener(this);
	}


      /**
       * Refreshes the Next button before the base activation runs, so a page reached again with an
       * empty field starts with Next disabled.
       */
      public int onActivate(int step)
      {
		  int	next = 0;

		  //disable next button if there is no text entry
		  setNextButtonState();

		  next = super.onActivate(step);
		  filePathTF.requestFocus();
		  return next;
	  }

     //Browse for an MSI file; the flag keeps a second dialog from opening
     public void actionPerformed(ActionEvent e)
     {
     	// The guard flag is cleared again right after the modal dialog returns, whether or not a
     	// file was chosen.
     	if (e.getSource() == browserJB && !oesAllReadySelected)
     	{
     		oesAllReadySelected = true;

     		NalFileChooser fileChooser = new NalFileChooser();
     		fileChooser.addChoosableFileFilter(NALFileFilter.MSI);
     		fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);

     		int returnVal = fileChooser.showOpenDialog();

     		oesAllReadySelected = false;
     		// A cancelled dialog leaves the field and the Next button as they were.
     		if(returnVal == JFileChooser.APPROVE_OPTION)
     		{
     			filePathTF.setText(fileChooser.getSelectedFile().getAbsolutePath());
     			setNextButtonState();
     		}
      	}

     } //end of actionPerformed(ActionEvent e)

 	/* (non-Javadoc)
  	* @see com.novell.application.console.widgets.NWizardPage#nextPage()
  	*/
 	public int nextPage()
 	{
 		// Stays -1 for an empty entry, so the file name below becomes the whole (empty) text and
 		// the source path stays empty.
 		int index = -1;
 		String temp = filePathTF.getText();
 		
		if (temp.length() != 0)
		{
	        if(temp.startsWith("http")
	            || temp.startsWith("ftp"))
	        {
				index = temp.lastIndexOf('/');
	        }
	        else
		{
				index = temp.lastIndexOf('\\');
			}
			temp = temp.substring(0, Math.max(index, 0));
		}

		String fileName = filePathTF.getText( ).substring(index + 1);

		appObjModel.setSourcePath(temp);
		// The full text is stored unchanged, as well as its two split parts.
		appObjModel.setPathToAotAxtFile(filePathTF.getText());
		appObjModel.setFileName(fileName);
 		// Always moves to page index 6, whatever the base wizard order is.
 		return 6;
 	}

	//set Next button according to existence of entry in File Name TextField
	private void setNextButtonState()
	{
		super.wizard.setNextButton(filePathTF.getText().length() != 0);
	} //end of setNextButtonState()

	//this is needed when text entered by keyboard - sets Next button if entry is in filePathTF
	public void keyPressed(KeyEvent e)
	{
		setNextButtonState();
	}

	//KeyListener methods
	public void keyReleased(KeyEvent e){}
	public void keyTyped(KeyEvent e){}



 	/* (non-Javadoc)
  	* @see com.novell.application.console.widgets.NWizardPage#help()
  	*/
 	public void help()
 	{
 		shell.launchHelp("novellzfdappman", "CrApPge4", super.wizard);
 	}

}
