package com.novell.admin.ndssnapins.classes.pki;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.text.MessageFormat;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JEditorPane;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/** Wizard page used by the certificate import wizards. Depending on the
 * operation it lets the user paste or read a certificate for:
 * 
 * importing a Trusted Root certificate to a Trusted Root object
 * (or replacing a Trusted Root certificate),
 * importing a Trusted Root certificate to a Key Material object,
 * importing a Server certificate,
 * importing a User certificate.
 */
public class ImportCertWiz extends NWizardPage implements ActionListener, KeyListener
{
	//constants for root certificate info
	public static final int ROOTCB_NONE = 0;
	public static final int ROOTCB_NO_ROOT = 1;
	public static final int ROOTCB_KEEP_ROOT = 2;
	public static final int ROOTCB_REPLACE = 3;

	public static final int IMPORT_TRC_TO_TRUSTED_ROOT_OBJECT = 0;
	public static final int IMPORT_TRC_TO_KEY_MATERIAL_OBJECT = 1;
	public static final int IMPORT_PKC_TO_KEY_MATERIAL_OBJECT = 2;
	public static final int IMPORT_USER_CERTIFICATE_OBJECT = 3;

	//set to true if the certificate(s) are installed.
	private boolean installCerts = false;

	//set to true if the certificate appears valid.
	private boolean certValid = true;

	//true on debug environment
	private boolean debug = false;

	private boolean paintedOnce = false;

	// OS types
	private int OSType = OSUtil.getOStype();

	private NWizard wizardWindow;
	private JEditorPane editorPane;
	private JScrollPane scrollPane;
	private JButton readFileButton;
	private JButton detailsButton;
	private NWrapLabel label;
	private JCheckBox rootCB;
	private JPanel mainPanel;

	private JLabel objectNameLabel;
	private NTextField objectNameTF;

	private JFrame frame;
	private Shell shell;

	private int rootStatus;
	private int operationID;
	private String objName;

	/** Called when opening trusted root wizards or import wizards */
	public ImportCertWiz(NWizard wizard, Shell shell, String objName, int PKIOperationID, int rootStatus)
	{
		super(wizard);

		wizardWindow = wizard;
		this.shell = shell;
		frame = shell.getShellFrame();

		certValid = false;

		this.operationID = PKIOperationID;
		this.rootStatus = rootStatus;
		this.objName = objName;

		this.setLayout(new BorderLayout());

		///setup panel layout
		layoutControls();

		if (debug)
			System.out.println("ImportCertWiz Constructor complete");
	}

	/** actionPerformed */
	public void actionPerformed(ActionEvent e)
	{
		if (e.getSource() == readFileButton)
		{
			if (readFilePressed() == JFileChooser.APPROVE_OPTION)
				//validate the Certificate
				validateCert();
		}
		else if (e.getSource() == rootCB)
			super.wizard.setNextButton(rootCB.isSelected());
		else if (e.getSource() == detailsButton)
			detailsPressed();
	}

	/** detailsPressed */
	private void detailsPressed()
	{
		byte[] cert;
		try
		{
			B64Decode b64Decode = new B64Decode();
			cert = b64Decode.decodeBase64(PKIUtil.preProcessBase64(this.getData(), frame, "-----END CERTIFICATE-----"));
		}
		catch (B64ExceptionHandler handler)
		{
			NMsgBox msg = new NMsgBox(frame, pki.getString("B64_DECODE_ERROR_TITLE"), pki.getString("B64_DECODE_ERROR_MSG"), 3, null, null);
			msg.show();
			return;
		}

		CertDetails certDetails = new CertDetails(cert);
		certDetails.certDetails(this.shell, true, new NovellCertManager());
	}

	/** finish */
	public boolean finish()
	{
		if (validateCert())
		{
			installCerts = true;
			return true;
		}
		else
			installCerts = false;

		return false;
	}

	/** getData */
	public String getData()
	{
		return editorPane.getText();
	}

	/** getName */
	public String getName()
	{
		return objectNameTF.getText();
	}

	/** getPreferredSize */
	public Dimension getPreferredSize()
	{
		return new Dimension(mainPanel.getPreferredSize().width, mainPanel.getPreferredSize().height);
	}

	/** help */
	public void help()
	{
		if (operationID == IMPORT_TRC_TO_KEY_MATERIAL_OBJECT)
			shell.launchHelp("pkis", "cs_scert_import2", super.wizard);
		else if (operationID == IMPORT_PKC_TO_KEY_MATERIAL_OBJECT)
			shell.launchHelp("pkis", "cs_scert_import3", super.wizard);
		else if (operationID == IMPORT_TRC_TO_TRUSTED_ROOT_OBJECT)
		{
			if (rootStatus == ROOTCB_REPLACE)
				shell.launchHelp("pkis", "cs_troot_replace", super.wizard);
			else
				shell.launchHelp("pkis", "cs_troot_create", super.wizard);
		}
		else if (operationID == IMPORT_USER_CERTIFICATE_OBJECT)
			shell.launchHelp("pkis", "cs_ucert_paste", super.wizard);
	}

	/** installCerts */
	public boolean installCerts()
	{
		return installCerts;
	}

	/** isRootCBChecked */
	public boolean isRootCBChecked()
	{
		if (rootStatus != ROOTCB_NONE)
			return rootCB.isSelected();
		else
			return false;
	}

	/** keyPressed */
	public void keyPressed(KeyEvent keyEvent)
	{
		if (operationID != IMPORT_TRC_TO_TRUSTED_ROOT_OBJECT)	//editorPane
		{
			switch(keyEvent.getKeyCode())
			{
				case KeyEvent.VK_SHIFT:
				case KeyEvent.VK_CONTROL:
				case KeyEvent.VK_PAGE_UP:
				case KeyEvent.VK_PAGE_DOWN:
				case KeyEvent.VK_END:
				case KeyEvent.VK_HOME:
				case KeyEvent.VK_LEFT:
				case KeyEvent.VK_UP:
				case KeyEvent.VK_RIGHT:
				case KeyEvent.VK_DOWN:
				case KeyEvent.VK_C:
				case KeyEvent.VK_V:
				case KeyEvent.VK_X:
				case KeyEvent.VK_DELETE:
					break;
				default:
					keyEvent.setKeyCode(0);
					keyEvent.setKeyChar(KeyEvent.CHAR_UNDEFINED);
					break;
			}
		}
	}

	/** keyReleased */
	public void keyReleased(KeyEvent keyEvent)
	{
		if (operationID == IMPORT_TRC_TO_TRUSTED_ROOT_OBJECT)	//textField
			setWizardButtons();
		else	//editorPane
			return;
	}

	/** keyTyped */
	public void keyTyped(KeyEvent keyEvent)
	{
		if(operationID != IMPORT_TRC_TO_TRUSTED_ROOT_OBJECT)	//editorPane is active
		{
			switch(keyEvent.getKeyChar())
			{
				//Verify what the user is doing
				case '\u0003': //Ctrl C
				case '\u001a': //Ctrl Z
					break;
				case '\u0016': //Ctrl V
					validateCert();
					break;
				default:
					keyEvent.setKeyChar(KeyEvent.CHAR_UNDEFINED);
					break;
			}
		}
	}

	/** layoutControls */
	private void layoutControls()
	{
		JPanel objectNamePanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		JPanel rootCBPanel = new JPanel(new FlowLayout());

		mainPanel = new JPanel(new NVerticalFlowLayout(false, 10));
		String instructions;

		if( (operationID == IMPORT_TRC_TO_TRUSTED_ROOT_OBJECT) || (operationID == IMPORT_TRC_TO_KEY_MATERIAL_OBJECT) )
		{
			instructions = pki.getString("IMPORT_ROOT_CERT_MSG");
		}
		else if(operationID == IMPORT_PKC_TO_KEY_MATERIAL_OBJECT)
		{
			instructions = pki.getString("IMPORT_SERVER_CERT_MSG");
		}
		else if(operationID == IMPORT_USER_CERTIFICATE_OBJECT)
		{
			instructions = pki.getString("IMPORT_USER_CERT_MSG");
		}
		else
			instructions = "";

		System.out.println("Instructions: " + instructions);

		label = new NWrapLabel(instructions);
		label.setWidthInPixels(475);

		editorPane = new JEditorPane();
		editorPane.addKeyListener(this);
		Dimension size = (Dimension)pki.getObject("IMPORT_EDITOR_PANE_DIMENSION");
		editorPane.setPreferredSize(new Dimension(size));
		//editorPane size should remain constant.
		editorPane.setFont((Font)pki.getObject("EDITOR_PANE_FONT"));

		JScrollPane scrollPane = new JScrollPane(editorPane);
		//scrollPane size should remain constant.
		scrollPane.setPreferredSize(new Dimension(size));

		readFileButton = new JButton();
		Loc.setText(readFileButton, pki.getString("READ_FROM_FILE_BTN"));
		readFileButton.setSelected(true);
		readFileButton.addActionListener(this);

		detailsButton = new JButton();
		Loc.setText(detailsButton, pki.getString("DETAILS_BTN"));
		detailsButton.setSelected(false);
		detailsButton.setEnabled(false);
		detailsButton.addActionListener(this);

		objectNameTF = new NTextField();
		objectNameLabel = new JLabel(pki.getString("TRC_ENTER_OBJECT_NAME"));

		rootCB = new JCheckBox();
		rootCB.addActionListener(this);
		rootCB.setVisible(false);

		//check the flags so that only the necessary components are displayed.
		if (operationID == IMPORT_TRC_TO_TRUSTED_ROOT_OBJECT)	//textField
		{
			//layout the panel differently
			objectNamePanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));

			rootCB.setVisible(false);
			objectNamePanel.add(objectNameLabel);
			objectNamePanel.add(objectNameTF);
			objectNameTF.setPreferredSize(new Dimension(size.width - objectNameLabel.getPreferredSize().width , objectNameTF.getPreferredSize().height));
			objectNameTF.addKeyListener(this);
		}
		else {
			objectNameLabel.setVisible(false);
			objectNameTF.setVisible(false);
			//if there is no trusted root for the tree, then we want
			//to display a different string
			if(operationID == IMPORT_TRC_TO_KEY_MATERIAL_OBJECT)
			{
				rootCB.setVisible(true);

				if (rootStatus == ROOTCB_NO_ROOT)
					Loc.setText(rootCB, pki.getString("NO_TRUSTED_ROOT_BTN"));
				else
					Loc.setText(rootCB, pki.getString("KEEP_TRUSTED_ROOT_BTN"));
			}
			rootCB.setPreferredSize(new Dimension(Math.max(size.width, rootCB.getPreferredSize().width), rootCB.getPreferredSize().height));
			rootCBPanel.add(rootCB);
		}

		JPanel buttonPanel = new JPanel(new FlowLayout());
		if(operationID == IMPORT_TRC_TO_TRUSTED_ROOT_OBJECT)	//textField
		{
			buttonPanel.add(readFileButton);
			buttonPanel.add(detailsButton);
			mainPanel.add(objectNamePanel, "Left");
			mainPanel.add(label, "Left");
			mainPanel.add(scrollPane, "Left");
			mainPanel.add(buttonPanel, "Right");
		}
		else {
			buttonPanel.add(readFileButton);
			mainPanel.add(label, "Left");
			mainPanel.add(scrollPane, "Left");
			mainPanel.add(buttonPanel, "Right");
		}

		//Add the No Trusted Root Object button
		mainPanel.add(rootCBPanel, "Left");
		this.add(mainPanel, BorderLayout.NORTH);
	}

	/** nextPage */
	public int nextPage()
	{
		if(!rootCB.isSelected() && (! validateCert()))
			return -1;

		return super.nextPage();
	}

	/** onActivate */
	public int onActivate(int direction)
	{
		if (editorPane.getText().length() == 0)
		{
			//enable or disable the next button based on the
			//status of rootCB.
			super.wizard.setNextButton(rootCB.isSelected());
			super.wizard.setFinishButton(false);
		}
		else
			setWizardButtons();

		if (rootStatus == ROOTCB_REPLACE)
		{
			objectNameTF.setText(objName);
			objectNameTF.setEditable(false);
		}
		return super.onActivate(direction);
	}

	/** paint */
	public void paint(Graphics g)
	{
		if (debug)
			System.out.println("TrustedRootPanel::paint() called");

		//set focus to correct component
		if(!paintedOnce)
		{

			if(operationID == IMPORT_TRC_TO_TRUSTED_ROOT_OBJECT)
				objectNameTF.requestFocus();
			else {
				editorPane.requestFocus();
			}
			paintedOnce = true;
		}

		super.paint(g);
	}

	/** readFilePressed */
	private int readFilePressed()
	{
		//clear the editor pane
		editorPane.setText("");

		//get the filename to read data from
		String fileSeparator = System.getProperty("file.separator");
		String path;

	    if (OSType == 3)
	    	path = new String(System.getProperty("user.home", "C:"));
	   	else
	   		path = "C:";
	   	String currentPath = new String(path + fileSeparator);;
	   	JFileChooser fileChooser = new JFileChooser(currentPath);

	   	String[] extension = {"b64"};
	   	ExportFileFilter filter = new ExportFileFilter (extension, pki.getString("BASE64_ENCODE_TYPE"));
	   	fileChooser.setFileFilter(filter);

		//add the other choosable file type
		String[] extensions = {"der", "crt"};
		ExportFileFilter crtFilter = new ExportFileFilter(extensions, pki.getString("CRT_ENCODE_TYPE"));
		fileChooser.addChoosableFileFilter(crtFilter);

		int result = fileChooser.showOpenDialog(frame);

		if (result == JFileChooser.APPROVE_OPTION)
		{
			File file = fileChooser.getSelectedFile();
			String filename = file.getPath();
			try
			{
				BufferedInputStream fileInputStream = new BufferedInputStream(new FileInputStream(filename));
				BufferedReader inBuffer = new BufferedReader(new InputStreamReader(fileInputStream));
				String test = new String(inBuffer.readLine());

				inBuffer.close();
				fileInputStream.close();

				if(test.equals("-----BEGIN CERTIFICATE-----"))
				{
					//read the data from the file,
					fileInputStream = new BufferedInputStream(new FileInputStream(filename));
					inBuffer = new BufferedReader(new InputStreamReader(fileInputStream));
					editorPane.read(fileInputStream, inBuffer);

					inBuffer.close();
					fileInputStream.close();
				}
				else {
					int len = (int)file.length();
					byte[] decodedData = new byte[len];
					FileInputStream fi = new FileInputStream(filename);
					DataInputStream di = new DataInputStream(fi);

					di.read(decodedData, 0, decodedData.length);

					di.close();
					fi.close();

					//encode the binary data as base64
					B64Encode b64 = new B64Encode(decodedData);
					String str = new String(b64.toByteArray("-----BEGIN CERTIFICATE-----", "-----END CERTIFICATE-----"));

					//add the data to the editor pane
					editorPane.setText(str);
				}
			}
			catch (FileNotFoundException e)
			{
				NMsgBox msg = new NMsgBox(frame, pki.getString("FILE_ERROR_TITLE"), MessageFormat.format(pki.getString("FILE_NF_ERROR_MSG"), new Object[] {filename}), 1, null, null);
				msg.show();
			}
			catch (IOException e)
			{
				NMsgBox msg = new NMsgBox(frame, pki.getString("FILE_ERROR_TITLE"), MessageFormat.format(pki.getString("FILE_READ_ERROR_MSG"), new Object[] {filename}), 3, null, null);
				msg.show();
			}
		}

		return result;
	}

	/** setWizardButtons */
	private void setWizardButtons()
	{
		if (certValid)
			detailsButton.setEnabled(true);

		if (operationID == IMPORT_TRC_TO_TRUSTED_ROOT_OBJECT)
		{
			if (certValid && objectNameTF.getText().length() > 0)
			{
				super.wizard.setFinishButton(true);
			}
			else
			{
				super.wizard.setFinishButton(false);
			}
		}
		else if (operationID == IMPORT_TRC_TO_KEY_MATERIAL_OBJECT)
		{
			if (certValid || isRootCBChecked())
			{
				super.wizard.setNextButton(true);
			}
			else
			{
				super.wizard.setNextButton(false);
			}
		}
		else if ( (operationID == IMPORT_PKC_TO_KEY_MATERIAL_OBJECT) || (operationID == IMPORT_USER_CERTIFICATE_OBJECT) )
		{
			if (certValid)
			{
				super.wizard.setFinishButton(true);
			}
			else
			{
				super.wizard.setNextButton(false);
			}
		}
	}

	/** validateCert - Checks for the correct start and end of the base64 cert.
	 * The certificate itself is not decoded here.
	 */
	private boolean validateCert()
	{
		String title = new String(pki.getString("INVALID_CERT_ERROR_TITLE"));
		String message = new String(pki.getString("INVALID_CERT_ERROR_MSG"));
		String textLine;
		boolean goodCert = false;

		//parse the certificate data from the editorPane
		StringReader textReader = new StringReader(editorPane.getText());
		BufferedReader fileBuffer = new BufferedReader(textReader);
		String editorText = new String();
		try {
			while ( (((textLine = fileBuffer.readLine()) != null)) && (!textLine.equals("-----BEGIN CERTIFICATE-----")));

			//Finished searching for the begin. If the beginning was found
			//add the rest of the data to editorText.
			if(textLine != null && (textLine.equals("-----BEGIN CERTIFICATE-----")))
			{
				editorText += textLine + '\r' + '\n';	//CR - LF
				while( ((textLine = fileBuffer.readLine()) != null) && (textLine != null) && (!goodCert))
				{
					editorText += textLine + '\r' + '\n';	//CR - LF
					if ((textLine.equals("-----END CERTIFICATE-----")))
					{
						//found the end. Set the string in the editorPane.
						editorText += '\u0000';		//NULL termination
						editorPane.setText(editorText);
						goodCert = true;
						rootCB.setEnabled(false);
						rootCB.setSelected(false);
					}
				}
			}
		}
		catch (IOException e) {
		}

		int cetLen = editorPane.getText().length();
		if(!goodCert)
		{
			NMsgBox msg = new NMsgBox(frame, title, message, 3, null, null);
			msg.show();
			editorPane.setText("");
			super.wizard.setNextButton(false);
			super.wizard.setFinishButton(false);
		}
		else
		{
			certValid = true;
			if (debug)
				System.out.println("CertValid = " + certValid);
			setWizardButtons();
		}

		return goodCert;
	}
}
