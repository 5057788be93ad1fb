/*
 * Third wizard page that takes the path of an existing .aot or .axt file and loads its settings
 * into the shared application model. Activation, the browse action and typing in the path field
 * enable Next only while the field is non-empty. On Next, an .axt file is first converted to a
 * temporary .aot file. The name, caption, executable path, description, source path and target
 * path are then read from the resulting file into the model. nextPage returns 6 after a successful
 * load and 3 to stay on this page otherwise.
 */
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
import com.novell.application.zenworks.nal.common.lib.aot.AOTFile;
import com.novell.application.zenworks.nal.common.lib.aot.AotConversionFuncs;
import com.novell.application.zenworks.nal.common.ui.NALFileFilter;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class CreateAppObjPage3 extends NWizardPage implements ActionListener, KeyListener
{
	private Shell shell;
	private ObjectEntry oe;
	private NDSNamespace ns;
	private Frame parentFrame;
	private ObjectEntry referenceOE;
	private ApplicationObjectModel	appObjModel;
	
	// Components
	private NTextField filePathTF;
	private JButton browserJB;
	
	/**
	 * Concrete subclass of AotConversionFuncs through which nextPage runs the AXT-to-AOT
	 * conversion.
	 */
	private static class AxtFileOperations extends AotConversionFuncs
	{
		private CreateAppObjPage3 page;
		
		/**
		 * Constructor.
		 */
		public AxtFileOperations (
			CreateAppObjPage3 page )
		{
			super();
			this.page = page;
		}

		/**
		 * Callback function.
		 * @return Always returns 0.
		 */
		public int callbackFunc ( Component id, int a, int b, int c )
		{
			return 0;
		}
	}
	
	/** Page 3 of the create application object wizard. */
	public CreateAppObjPage3(NWizard w,Shell shell, ApplicationObjectModel appObjModel)
	{
		super(w);
		this.shell=shell;
		this.appObjModel=appObjModel;
		parentFrame=this.shell.getShellFrame();
		oe = this.shell.getTreeSelection();
		setLayout(new BorderLayout(0,40));
		NWrapLabel pagePrompt = new NWrapLabel(application.getString("CRT_APP_PAGE3_PROMPT"),false);
		NWrapLabel l1 = new NWrapLabel(application.getString("ID_CONTINUE_CLICK_NEXT"),true);
		
		JPanel regionContainer = new JPanel(new BorderLayout());
		JPanel fileExensionPanel= new JPanel(new BorderLayout());
		JPanel exePanel= new JPanel(new BorderLayout(4,0));
		filePathTF=new NTextField();
		browserJB = new JButton(uicommon.getImageIcon("s_treeview.gif"))
		{
			public Dimension getPreferredSize()
			{
				return new Dimension(21,21);
			}
		};
		exePanel.add(filePathTF,BorderLayout.CENTER);
		exePanel.add(browserJB,BorderLayout.EAST);
		JLabel jl=new JLabel();
		Loc.setText(jl,filePathTF,application.getString("CRT_APP_PAGE3_LABEL1"));
		fileExensionPanel.add(jl, BorderLayout.NORTH);
		fileExensionPanel.add(exePanel,BorderLayout.CENTER);
		regionContainer.add(fileExensionPanel,BorderLayout.NORTH);
		
		add(pagePrompt,BorderLayout.NORTH);
		add(regionContainer,BorderLayout.CENTER);
		add(l1,BorderLayout.SOUTH);
		
		// Component names
		filePathTF.setName("Path");
		browserJB.setName("Browse");
		
		// Register listeners
		browserJB.addActionListener(this);
		filePathTF.addKeyListener(this);
	}
	
	/**
	 * Next is recomputed from the field each time the page is shown, so a path kept from an
	 * earlier visit leaves Next enabled.
	 */
	public int onActivate(int state)
	{
		setNextButtonState();
		return super.onActivate(state);
	}
	
	/**
	 * The chooser offers AOT and AXT filters and files only. An approved selection replaces the
	 * field text with the absolute path and then updates Next, because setting the text raises no
	 * key event.
	 */
	public void actionPerformed(ActionEvent e)
	{
		if (e.getSource()==browserJB)
		{
			NalFileChooser chooser = null;
			if (filePathTF.getText()== "")
			{
				chooser = new NalFileChooser();
			}
			else {
				chooser = new NalFileChooser(filePathTF.getText());
			}
			chooser.addChoosableFileFilter(NALFileFilter.AOT);
		    chooser.addChoosableFileFilter(NALFileFilter.AXT);
			chooser.setFileSelectionMode( JFileChooser.FILES_ONLY );
			if( chooser.showOpenDialog() == JFileChooser.APPROVE_OPTION )
			{
				filePathTF.setText(chooser.getSelectedFile().getAbsolutePath());
				setNextButtonState();
			}
		}
	}
	
	public void keyPressed(KeyEvent e)
	{
		
	}
	
	public void keyReleased(KeyEvent e)
	{
	}
	
	/**
	 * Next follows the field text on each typed key; keyPressed and keyReleased do nothing.
	 */
	public void keyTyped(KeyEvent e)
	{
		super.wizard.setNextButton(filePathTF.getText().length()!=0);
	}
	
	/**
	 * For example, an existing "app.axt" upper-cases to end with ".AXT", so it is converted to a
	 * temporary name plus ".aot", that file is parsed, and the method returns 6. A missing file,
	 * any other extension or a failed conversion returns 3.
	 */
	public int nextPage()
	{
		AOTFile aotFile = null;
		File temp = new File(filePathTF.getText());
		// Upper-casing makes the extension check case-insensitive; the AXT converter is given the
		// path as entered.
		String str = temp.toString().toUpperCase();
		if ( temp.exists() )
		{
			/* Check if the file is .AOT or .AXT */
			if(str.endsWith(".AXT"))
			{
				// The converted copy goes to a temporary .aot path, and the model is told that
				// file is temporary. A chosen .aot file is read in place and is not flagged.
				String aotFileName = new StringBuffer(AotConversionFuncs.getTempFileName())
				.append(".aot").toString();
				try
				{
					new AxtFileOperations(this).nwappConvertAXTtoAOT(temp.toString(), aotFileName,null);
				}
				catch (Exception e)
				{
					// A conversion failure is shown in a message box and keeps the wizard on this
					// page.
					e.printStackTrace();
					NMsgBox dialog = new NMsgBox(parentFrame,application.getString("ERROR"),application.getString("ID_conversionFailedKey"),3);
					dialog.show();
					return 3;
				}
				aotFile = new AOTFile(aotFileName);
				appObjModel.setPathToAotAxtFile(aotFileName);
				appObjModel.setTemporaryAotAxtFile(true);
			}
			else if(str.endsWith(".AOT"))
			{
				aotFile = new AOTFile(filePathTF.getText());
				appObjModel.setPathToAotAxtFile(filePathTF.getText());
			}
			else
			{
				return 3;
			}
			
			// An existing file with neither extension stays on this page above, so aotFile is set here.
			appObjModel.setObjectName(aotFile.getName());
			
			appObjModel.setCaption(aotFile.getCaption());
			appObjModel.setPathToExecutable(aotFile.getPath());
			appObjModel.setDescription(aotFile.getDescription());
			appObjModel.setSourcePath(aotFile.getSourcePath());
			appObjModel.setTargetPath(aotFile.getTargetPath());		
			
			return 6;
		}
		return 3;

	}
	/**
	 * Shared by onActivate and the browse action. Next needs only a non-empty path; existence and
	 * extension are checked in nextPage.
	 */
	private void setNextButtonState()
	{
		super.wizard.setNextButton(filePathTF.getText().length()!=0);	}
	public void help()
	{
	            shell.launchHelp("novellzfdappman", "CrApPge3", super.wizard);
	}

}
