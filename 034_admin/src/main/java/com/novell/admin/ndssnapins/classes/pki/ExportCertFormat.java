package com.novell.admin.ndssnapins.classes.pki;

import com.novell.admin.security.util.BrowseButton;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.application.console.widgets.widgets;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.text.MessageFormat;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.filechooser.FileFilter;

/**
 * A page in the export User Certificate Wizard.  This page is a
 * generic container that is populated when the Wizard moves to it.  The 
 * GUI elements are put in a JPanel in the wizard.  
 */

public class ExportCertFormat 
	extends NWizardPage 
	implements ActionListener {
	
	// user variables
	private CertDataModel dataModel;
	private Shell shell;
	private String currentPath;
	private boolean currentCBState;
	
	// common interface elements
	private JFrame frame;
	
	// PRIVATE KEY GUI elements
	private JPanel privatekeyPanel;
	private JButton privatekeyBrowseButton;
	private JCheckBox privatekeyAllCertsCB;
	private NTextField privatekeyFilenameTF;
	private PKIPasswordField passwordOneTF, passwordTwoTF;
	private JLabel enterLabel, reenterLabel;
	
	// FORMAT GUI elements
	private JPanel formatPanel;
	private JButton formatBrowseButton;
	private JCheckBox formatAllCertsCB;
	private NTextField formatFilenameTF;
	private JRadioButton derEncodedRB, baseEncodedRB;
	
	// OS types	
	private int OSType = OSUtil.getOStype();
	
	/**
	 * This is the constructor of the class ExportCertFormat.
	 * 
	 * @param wizard This is the Export certificate wizard
	 * @param dataModel This is the user certificate data model
	 */
	public ExportCertFormat (NWizard wizard, CertDataModel dataModel) {
		super(wizard);
		
		this.dataModel = dataModel;
		shell = dataModel.getShell();
		frame = shell.getShellFrame();
		currentCBState = false;
		
		this.setLayout(new BorderLayout(0,0));
		layoutControls();
	}
	
	/**
	 * This function is the ActionListener for the page and is called when an 
	 * control is activate.
	 * @param event  ActionListener for the page
	 */
	public void actionPerformed(ActionEvent event) {
		// This function is called when the user produces an event in the GUI.
		Object src = event.getSource();
		
		if(src == derEncodedRB)
			setFilenameExtension("der");
		else if (src == baseEncodedRB)
			setFilenameExtension("b64");
		else if (src == privatekeyBrowseButton) 
			privatekeyFilenameTF.setText(browseForFilename(privatekeyFilenameTF.getText(), "pfx", "PFX_ENCODE_TYPE"));
		else if (src == formatBrowseButton) {
			String extension;
			String extensionInfo;
			// The browse filter follows the currently selected encoding.
			if (derEncodedRB.isSelected()) {
				extension = "der";
				extensionInfo = "DER_ENCODE_TYPE";
			} else {
				extension = "b64";
				extensionInfo = "BASE64_ENCODE_TYPE";
			}
			formatFilenameTF.setText(browseForFilename(formatFilenameTF.getText(), extension, extensionInfo));
		}
	}
	
	/**
	 * This function browses for a filename.
	 * @param oldFilename  Old filename
	 * @param extension  Filename extension
	 * @param extensionInfo  File filter description
	 * @return  Filename
	 */
	private String browseForFilename(String oldFilename, String extension, String extensionInfo) {
		
		JFileChooser fileChooser = new JFileChooser(currentPath);
		// Save the current file filter and add it back below as the All Files option.
		FileFilter allFilter = fileChooser.getFileFilter();
		String[] extensions = {extension};
		ExportFileFilter filter = new ExportFileFilter(extensions, pki.getString(extensionInfo));
		
		fileChooser.setFileFilter(filter);
		fileChooser.addChoosableFileFilter(allFilter);
		fileChooser.setDialogTitle(pki.getString("FILE_BROWSER_TITLE"));
		int result = fileChooser.showSaveDialog(shell.getShellFrame());
		if (result == JFileChooser.APPROVE_OPTION) {
			File file = fileChooser.getSelectedFile();
			String newFile = file.getPath();
			String newExtension = new StringBuffer(".").append(extension).toString();
			// Only add the extension if it wasn't specified by the user.  Must
			// have proper case.
			int index = newFile.lastIndexOf(newExtension);
			// The extension is appended unless it already ends the path; a match earlier in the
			// name does not count. For example, "C:\a.der.txt" with ".der" becomes
			// "C:\a.der.txt.der". The match is case-sensitive, so "cert.DER" gets ".der" added as
			// well.
			if ((index == -1) || (index < (newFile.length() - newExtension.length()))) {
				newFile = new StringBuffer(newFile).append(newExtension).toString();
			}
			return newFile;
		}
		else
			return oldFilename;
		
	}
	
	/**
	 * This function checks whether the file name is OK
	 * @param fileName  Name of the file
	 * @return  Ok for filename
	 */
	private boolean fileNameOK(String fileName) {
		// look at the filename.  make sure it isn't empty and that if the
		// file exists it is not write protected
		String titleStr;
		String msgStr;
		
		// An empty name is rejected with a dialog. Whitespace-only names pass this test.
		if (fileName.length() == 0) {
			// File name is empty, bring up a dialog and get out
			titleStr = pki.getString("FILENAME_ERROR_TITLE");
			msgStr = pki.getString("FILENAME_ERROR_MSG");
			
			NMsgBox msg = new NMsgBox(frame, titleStr, msgStr, 3, null, null);
			msg.launch();
			return false;
		} else {
			// see if the file exists and if it is write protected.
			File file = new File(fileName);
			if (file.exists()) {
				// if we can't write to the file it is read only
				if (file.canWrite() == true) {
					titleStr = pki.getString("ERROR");
					msgStr = MessageFormat.format(pki.getString("FILE_EXISTS_REPLACE"), 
									new Object[] {fileName});
					
					NMsgBox msg = new NMsgBox(frame, titleStr, msgStr, 0, null, null);
					int icode = msg.launch();
					// 8 is the "yes" answer
					if (icode == 8)
						return true;		
					else
						return false;
				} else {
					// the file is read only
					titleStr = pki.getString("ERROR");
					msgStr = MessageFormat.format(pki.getString("FILE_IS_READ_ONLY"), new Object[]{fileName});
					NMsgBox msg = new NMsgBox(frame, titleStr, msgStr, 3, null, null);
					msg.show();
					return false;
				}
			}
		}
		// the filename is not blank and the file does not exist
		return true;
	}
	
	/**
	 * This function handle the getting the password from the text field
	 * @return  String password
	 */
	public String getPassword() {
		// Returns the first field only; nextPage has already checked that it matches the second.
		return new String(passwordOneTF.getPassword());
	}
	
	/**
	 * This function gives the preferred size of the item that are shown in the wizard.
	 */
	public Dimension getPreferredSize() {
		// The page takes the larger size of the two panels, so the wizard does not resize when
		// onActivate swaps them.
		return new Dimension(Math.max(formatPanel.getPreferredSize().width, privatekeyPanel.getPreferredSize().width),
							 Math.max(formatPanel.getPreferredSize().height, privatekeyPanel.getPreferredSize().height));
	}
	
	/**
	 * This function is called when the help button is clicked on the 
	 * wizard that contains this page
	 */
	public void help() {
		// The help topic depends on the earlier private-key choice, the same flag onActivate and
		// nextPage use.
		if (dataModel.getExportPrivateKey())
			shell.launchHelp("pkis", "cs_ucert_exp_pk1", super.wizard);
		else
			shell.launchHelp("pkis", "cs_ucert_exp_nopk1", super.wizard);
	}
	
	/**
	 * This function lays out the components of both panels.
	 */
	private void layoutControls() {
		// The name ends with a dot, so adding "pfx" or "der" gives names such as
		// "<home>/alice.pfx". A null nickname gives "null.".
		String certName = new StringBuffer(String.valueOf(dataModel.getNickname())).append(".").toString();
		String fileSeparator = new String(System.getProperty("file.separator"));
		String path;
		// Only OS type 3 uses the user's home folder (defaulting to "C:" when it is unset). Every
		// other OS type starts at "C:".
		if (OSType == 3)
			path = new String(System.getProperty("user.home", "C:"));
		else
			path = "C:";
		currentPath = new String(new StringBuffer(path).append(fileSeparator).toString());
		NWrapLabel wrapLabel;
		JPanel subPanel;
		
		// build the private key GUI panel first
		privatekeyPanel = new JPanel(new NVerticalFlowLayout(false, 5));
		
		// 1.  Label
		wrapLabel = new NWrapLabel(pki.getString("EXPORT_PRIVKEY_CERT_LABEL"));
		privatekeyPanel.add(wrapLabel, "Left");
		
		// 2. Include all certificates checkbox
		subPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		privatekeyAllCertsCB = new JCheckBox();
		privatekeyAllCertsCB.setSelected(true);
		Loc.setText(privatekeyAllCertsCB, pki.getString("INCLUDE_ALL_CERTS_LABEL"));
		subPanel.add(privatekeyAllCertsCB);
		privatekeyPanel.add(subPanel, "Left");
		
		// Row width: at least 350, or the checkbox width if that is wider.
		int maxWidth = Math.max(350, privatekeyAllCertsCB.getPreferredSize().width);
		
		// 3.  filename panel
		//	   that spans the whole width
		// components
		JLabel filenameLabel;
		JPanel filenamePanel, filenamePanelLeft;
		
		// left panel gets the filename and filename textfield
		privatekeyFilenameTF = new NTextField();
		privatekeyFilenameTF.setText(new StringBuffer(currentPath).append(certName).append("pfx").toString());
		privatekeyBrowseButton = new BrowseButton();
		privatekeyBrowseButton.addActionListener(this);
		
		filenamePanelLeft = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		filenamePanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
		filenameLabel = new JLabel();
		Loc.setText(filenameLabel, privatekeyFilenameTF, pki.getString("FILE_NAME"));
		filenamePanel.add(privatekeyFilenameTF);
		filenamePanel.add(privatekeyBrowseButton);
		
		filenamePanelLeft.add(filenameLabel);
		filenamePanelLeft.add(filenamePanel);
		privatekeyPanel.add(filenamePanelLeft, "Left");
		
		privatekeyFilenameTF.setPreferredSize(new Dimension(maxWidth - 
																filenameLabel.getPreferredSize().width - 
																privatekeyBrowseButton.getPreferredSize().width - 
																20,
																privatekeyFilenameTF.getPreferredSize().height));
		// 4.  password panel
		//	   that spans the whole width
		// fields
		NVerticalFlowLayout rightVerticalFlowLayout, leftVerticalFlowLayout;
		JPanel rightPanel, panel, leftPanel;
		
		leftVerticalFlowLayout = new NVerticalFlowLayout(true, 5);
		leftVerticalFlowLayout.setExternalPadTop(3);
		leftVerticalFlowLayout.setExternalPadLeft(10);
		// passwordOneTF and passwordTwoTF are still null at this point, because they are created
		// further down, so these labels get a null target field.
		enterLabel = new JLabel();
		Loc.setText(enterLabel, passwordOneTF, pki.getString("ENTER_PASSWORD"));
		reenterLabel = new JLabel();
		Loc.setText(reenterLabel, passwordTwoTF, pki.getString("REENTER_PASSWORD"));
		
		leftPanel = new JPanel(leftVerticalFlowLayout);
		leftPanel.add(enterLabel, "Left");
		leftPanel.add(reenterLabel, "Left");
		
		rightVerticalFlowLayout = new NVerticalFlowLayout(true, 5);
		rightVerticalFlowLayout.setExternalPadTop(0);
		rightVerticalFlowLayout.setExternalPadLeft(10);
		rightVerticalFlowLayout.setExternalPadRight(10);
		rightPanel = new JPanel(rightVerticalFlowLayout);
		passwordOneTF = new PKIPasswordField(this);
		// The second field copies this size below, so both password boxes have the same width.
		passwordOneTF.setPreferredSize(new Dimension(maxWidth - 
													 leftPanel.getPreferredSize().width - 
													 40, 
													 passwordOneTF.getPreferredSize().height));
		passwordOneTF.setBorder(BorderFactory.createLoweredBevelBorder());
		rightPanel.add(passwordOneTF, "Left");
		
		passwordTwoTF = new PKIPasswordField(this);
		passwordTwoTF.setPreferredSize(passwordOneTF.getPreferredSize());
		passwordTwoTF.setBorder(BorderFactory.createLoweredBevelBorder());
		rightPanel.add(passwordTwoTF, "Left");
		
		// create the panel and add the 2 parts
		panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		panel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(),
														  pki.getString("PASSWORD_PROTECT_LABEL")));
		panel.add(leftPanel, 0);
		panel.add(rightPanel);
		privatekeyPanel.add(panel, "Left");
		
		// Build the non-private key GUI panel last
		formatPanel = new JPanel(new NVerticalFlowLayout(false, 5));
		
		// 1.  Label
		NWrapLabel formatLabel = new NWrapLabel(pki.getString("OUTPUT_FORMAT_FILENAME_LABEL"));
		formatPanel.add(formatLabel, "Left");
		
		// 2.  Format panel  
		NVerticalFlowLayout vfl;
		JPanel encodePanel;
		// DER button
		ButtonGroup encodeButtonGroup = new ButtonGroup();
		derEncodedRB = new JRadioButton();
		Loc.setText(derEncodedRB, pki.getString("DER_ENCODE"));
		derEncodedRB.addActionListener(this);
		derEncodedRB.setSelected(true);
		encodeButtonGroup.add(derEncodedRB);
		
		// Base-64 encoded button
		baseEncodedRB = new JRadioButton();
		Loc.setText(baseEncodedRB, pki.getString("BASE64_ENCODE"));
		baseEncodedRB.addActionListener(this);
		encodeButtonGroup.add(baseEncodedRB);
		
		// add the buttons to the panel
		vfl = new NVerticalFlowLayout(true, 0);
		vfl.setExternalPadLeft(10);
		encodePanel = new JPanel(vfl);
		encodePanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(),
															   pki.getString("OUTPUT_FORMAT")));
		encodePanel.add(derEncodedRB);
		encodePanel.add(baseEncodedRB);
		// Makes room for two radio buttons plus 30 pixels for the titled border. For example, 2 *
		// 23 + 30 = 76.
		encodePanel.setPreferredSize(new Dimension(maxWidth - 10, derEncodedRB.getPreferredSize().height*2 + 30));
		formatPanel.add(encodePanel, "Left");
		
		// 3.  Filename panel
		// components
		JLabel formatFilenameLabel;
		
		formatFilenameTF = new NTextField();
		formatFilenameTF.setText(new StringBuffer(currentPath).append(certName).append("der").toString());
		formatBrowseButton = new BrowseButton();
		formatBrowseButton.addActionListener(this);
		
		JPanel formatFilenamePanelLeft = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		JPanel formatFilenamePanelRight = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
		formatFilenameLabel = new JLabel();
		Loc.setText(formatFilenameLabel, formatFilenameTF, pki.getString("FILE_NAME"));
		formatFilenamePanelRight.add(formatFilenameTF);
		formatFilenamePanelRight.add(formatBrowseButton);
		
		formatFilenamePanelLeft.add(formatFilenameLabel);
		formatFilenamePanelLeft.add(formatFilenamePanelRight);
		formatPanel.add(formatFilenamePanelLeft, "Left");
		
		formatFilenameTF.setPreferredSize(new Dimension(maxWidth - 
																formatFilenameLabel.getPreferredSize().width - 
																formatBrowseButton.getPreferredSize().width - 
																20,
																formatFilenameTF.getPreferredSize().height));

		// Adjust the widths of the labels.
		wrapLabel.setWidthInPixels(formatPanel.getPreferredSize().width);
		formatLabel.setWidthInPixels(formatPanel.getPreferredSize().width);
	}
	
	/**
	 * This function handles the specific things that have to happen to make
	 *  Next button ready to be pressed.
	 *
	 * @return  Page number 
	 */
	public int nextPage() {
		if (dataModel.getExportPrivateKey()) {
			// make sure the password is long enough and the two passwords match
			String one = new String(passwordOneTF.getPassword());
			String two = new String(passwordTwoTF.getPassword());
			
			// Checks length before the match test, so a short pair of passwords gets the length
			// message even when they match.
			if (passwordOneTF.getPassword().length < 6) {
				// Password length must be at least 6 characters long
				NMsgBox msg = new NMsgBox(frame, pki.getString("PW_LENGTH_ERROR_TITLE"), pki.getString("PW_LENGTH_ERROR_MSG"), 3, null, null);
				msg.launch();
				
				return -1;   // don't advance
			}
			
			if (!one.equals(two)) {
				NMsgBox msg = new NMsgBox(frame, pki.getString("PW_MISMATCH_ERROR_TITLE"), pki.getString("PW_MISMATCH_ERROR_MSG"), 3, null, null);
				msg.launch();
				
				return -1;
			}
			
			// Check with user if overwriting existing file.
			if (!fileNameOK(privatekeyFilenameTF.getText())) {
				return -1;
			}
			
			// UI, passwords, and filename are all okay
			dataModel.setFileFormat(5);
			dataModel.setFilename(privatekeyFilenameTF.getText());
			dataModel.setIncludeAllCerts(privatekeyAllCertsCB.isSelected());
			dataModel.setPassword(new String(passwordOneTF.getPassword()));
		} else {
			// format filename is okay?
			if (!fileNameOK(formatFilenameTF.getText())) {
				return -1;
			}
			
			// UI, filename is okay
			if (derEncodedRB.isSelected())
				dataModel.setFileFormat(2);
			else if (baseEncodedRB.isSelected())
				dataModel.setFileFormat(3);
			
			dataModel.setFilename(formatFilenameTF.getText());
		}
		
		return super.nextPage();
	}
	
	/**
	 * This function handles the specific things that have to happen when the
	 * page is made visible.
	 *
	 * @param  from  Activation direction
	 * @return Page number
	 */
	public int onActivate(int from) {
		// Remove the components of the format.  Put in the correct 
		//one that should be here
		this.removeAll();
		
		if (dataModel.getExportPrivateKey())
			this.add(privatekeyPanel, BorderLayout.NORTH);
		else
			this.add(formatPanel, BorderLayout.NORTH);
		
		return super.onActivate(from);
	}
	
	/**
	 * This function handle the data from the filename to determine the extension of the file
	 * @param  extension  Extension of the file
	 */
	private void setFilenameExtension(String extension) {
		// get the current filename
		String oldCertName = formatFilenameTF.getText();
		String newCertName;
		
		// is there a file extension?
		int index = oldCertName.lastIndexOf('.');
		if (index != -1)
			newCertName = new StringBuffer(oldCertName.substring(0, index)).append(".").append(extension).toString();
		else
			// no extension.  just add the extension
			newCertName = new StringBuffer(oldCertName).append(".").append(extension).toString();
		
		formatFilenameTF.setText(newCertName);
	}
	
	/**
	 * This class creates the instance of the JPasswordField
	 */
	private static class PKIPasswordField extends JPasswordField {
		final private ExportCertFormat outer;
		
		/**
		 * This is the constructor of the PKIPasswordField class.
		 * @param outer Instance of the ExportCertFormat
		 */
		PKIPasswordField(ExportCertFormat outer) {
			this.outer = outer;
		}
		
		/**
		 * This function paints the password field
		 * @param  g  Graphics context
		 */
		public void paint(Graphics g) {
			// The colours are chosen on every paint, so a change to the editable state takes
			// effect on the next repaint.
			if (!this.isEditable()) {
				// Non-editable fields use the widget background color.
				this.setBackground(widgets.bgColor);
				this.setForeground(SystemColor.controlText);
			}
			else {
				this.setBackground(SystemColor.window);
				this.setForeground(SystemColor.windowText);
			}
			
			// Graphics painted
			super.paint(g);
		}
	}
}
