/*
 * Shows a modal dialog that lets the user choose how a certificate is exported: to the clipboard,
 * as a DER file or as a Base64 file, at a path they type or browse for. The constructor builds the
 * format radio buttons, the file name row and the button row, and seeds the field with a default
 * directory plus a name whose extension matches the selected format. actionPerformed keeps the
 * text field, currentPath, certName and fullCertName in step as the user switches formats or
 * browses. Export splits the field into path and file name, checks for an existing file, records
 * the export type and closes the dialog, after which the caller reads getExportType, getFilename
 * and getPath.
 */
package com.novell.admin.ndssnapins.classes.pki;

import com.novell.admin.security.util.BrowseButton;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.text.MessageFormat;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.filechooser.FileFilter;

/**
 * Dialog that allows the user to save off the certificate into a specified file or
 * to the system clipboard
 */
public class ExportCertDlg extends NDialog implements ActionListener, KeyListener {
	/**
	 * Lets paint move focus to the export button only on the first paint, so later repaints do not
	 * take focus from whatever the user clicked.
	 */
	private boolean paintedOnce = false;
	/**
	 * Only decides which file filters the browse dialog offers; the initially selected radio
	 * button follows derAvailable instead.
	 */
	private boolean defaultToDER;
	private int OSType = OSUtil.getOStype();
	private JLabel filenameLabel;
	private JButton browseButton;
	private JButton cancelButton;
	private JButton exportButton;
	private JButton helpButton;
	private JButton detailsButton;
	private NTextField fileNameTF;
	private JRadioButton derEncodedRB;
	private JRadioButton baseEncodedRB;
	private JRadioButton toClipboardRB;
	private ButtonGroup exportButtonGroup;
	private String fileSeparator;
	// Path for the browser. Grabs pathname out of text field.
	private String currentPath;
	// Entered cert name.
	private String certName;
	//Contains the complete cert name, including extension.
	private String fullCertName;
	/**
	 * Set only when export succeeds: 3 for Base64, 2 for DER, 1 when neither file format is
	 * selected (clipboard).
	 */
	private int exportType;
	private Shell shell;
	private String browserTitle;
	private Frame frame;
	private byte[] certificate;
	private String path;
	/**
	 * Holds the field's text saved when the clipboard option is picked, so choosing a file format
	 * again can restore it.
	 */
	private String currentCertName;
	
	/**
	 * Every text argument except headerInfo's emptiness check is a resource key passed through
	 * pki.getString; headerInfo must not be null because its length is read.
	 */
	public ExportCertDlg(Shell shell, String certName, byte[] certificate, String dlgtitle, String browserTitle, String headerInfo, String borderTitle,
									String exportButtonText, boolean detailsAvailable, boolean clipboardAvailable, boolean derAvailable, boolean defaultToDER) {
		
		super(shell.getShellFrame(), pki.getString(dlgtitle), true);
		this.shell = shell;
		this.certificate = certificate;
		this.defaultToDER = defaultToDER;

		frame = shell.getShellFrame();
		setLayout(new BorderLayout(0, 5));
		fileSeparator = new String(System.getProperty("file.separator"));

		//For OS type 3, set the default path to the user's home dir
		if(OSType == 3) {
			path = new String(System.getProperty("user.home", "C:"));
		} else {
			path = "C:";
		}

		currentPath = new String(path + fileSeparator);
		// The name keeps a trailing dot so an extension can be appended directly, e.g. a resource
		// value "Cert" becomes "Cert." and later "Cert.der".
		this.certName = new String(pki.getString(certName) + ".");
		this.browserTitle = browserTitle;

		NVerticalFlowLayout vflRadio = new NVerticalFlowLayout(true, 0);
		vflRadio.setExternalPadLeft(20);

		JPanel radioButtonPanel = new JPanel(vflRadio);
		radioButtonPanel.setBorder(BorderFactory.createTitledBorder(
			BorderFactory.createEtchedBorder(), pki.getString(borderTitle)));

		exportButtonGroup = new ButtonGroup();
		toClipboardRB = new JRadioButton();
		// When the clipboard is not offered the button is still created but never shown or
		// grouped, so its isSelected stays false and export always checks the file.
		if(clipboardAvailable) {
			Loc.setText(toClipboardRB, pki.getString("CLIPBOARD_BTN"));
			exportButtonGroup.add(toClipboardRB);
			toClipboardRB.addActionListener(this);
			radioButtonPanel.add(toClipboardRB, "Left");
		}

		derEncodedRB = new JRadioButton();
		if(derAvailable) {
			Loc.setText(derEncodedRB, pki.getString("DER_ENCODE"));
			// DER is preselected when offered, otherwise Base64; the two setSelected calls keep
			// exactly one of them on.
			derEncodedRB.setSelected(derAvailable);
			derEncodedRB.addActionListener(this);
			exportButtonGroup.add(derEncodedRB);
			radioButtonPanel.add(derEncodedRB, "Left");
		}

		baseEncodedRB = new JRadioButton();
		Loc.setText(baseEncodedRB, pki.getString("BASE64_ENCODE"));
		baseEncodedRB.setSelected(!derAvailable);
		baseEncodedRB.addActionListener(this);
		exportButtonGroup.add(baseEncodedRB);
		radioButtonPanel.add(baseEncodedRB, "Left");

		fileNameTF = new NTextField(25);
		// The starting extension matches whichever radio button was preselected above.
		if(derAvailable)
			fullCertName = new String(this.certName + "der");
		else
			fullCertName = new String(this.certName + "b64");

		fileNameTF.setText(currentPath + fullCertName);
		fileNameTF.addKeyListener(this);
		browseButton = new BrowseButton();
		browseButton.addActionListener(this);

		JPanel filenamePanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 17, 0));
		filenameLabel = new JLabel();
		Loc.setText(filenameLabel, fileNameTF, pki.getString("FILE_NAME"));
		filenamePanel.add(filenameLabel);
		filenamePanel.add(fileNameTF);
		filenamePanel.add(browseButton);

		radioButtonPanel.add(filenamePanel, "Left");

		JPanel mainPanel = new JPanel(new NVerticalFlowLayout(false, 5));

		//If calling code does not provide a headerInfo string, 
		//then do not create and add the label
		if(headerInfo.length() != 0) {
			NWrapLabel info = new NWrapLabel(pki.getString(headerInfo));
			// Must run after the radio panel is filled, since its preferred width is what the
			// wrapped header text is fitted to.
			info.setWidthInPixels(radioButtonPanel.getPreferredSize().width);
			mainPanel.add(info, "Left");
		}

		mainPanel.add(radioButtonPanel, "Left");

		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		if(detailsAvailable) {
			detailsButton = new JButton();
			Loc.setText(detailsButton, pki.getString("DETAILS_BTN"));
			detailsButton.addActionListener(this);
			buttonPanel.add(detailsButton);
		}

		exportButton = new JButton();
		Loc.setText(exportButton, pki.getString(exportButtonText));
		exportButton.addActionListener(this);
		buttonPanel.add(exportButton);
		cancelButton = new JButton();
		Loc.setText(cancelButton, pki.getString("CANCEL_BTN"));
		cancelButton.addActionListener(this);
		buttonPanel.add(cancelButton);
		helpButton = new JButton();
		Loc.setText(helpButton, pki.getString("HELP_BTN"));
		helpButton.addActionListener(this);
		buttonPanel.add(helpButton);

		add(mainPanel, "North");
		add(buttonPanel, "South");
		// Sizes the dialog to the preferred sizes of the panels added above.
		pack();
	}

	/**
	 * Dispatches on the event source; only the export and cancel branches close the dialog, the
	 * others update fields or open side dialogs.
	 */
	public void actionPerformed(ActionEvent evt) {
		Object src = evt.getSource();

		if(src == exportButton) {
			boolean bFinish = true;

			// Parsing example with separator "\": "C:\dir\my.cert.der" gives currentPath
			// "C:\dir\", fullCertName "my.cert.der" and certName "my." (first dot). With no
			// separator the path is "" and the whole text is the name; with no dot certName is "".
			String name = fileNameTF.getText();

			//Strip off path and filename.  Keep in seperate variables.
			//Strip off path
			currentPath = name.substring(0, name.lastIndexOf(fileSeparator) + 1);
			//Strip off file name
			fullCertName = name.substring((name.lastIndexOf(fileSeparator) + 1), name.length());
			//Strip off extension, keep the dot.
			certName = fullCertName.substring(0, (fullCertName.indexOf('.') + 1));

			File file = new File(currentPath, fullCertName);

			// With the clipboard chosen the field is empty, so no file check is made.
			if(!toClipboardRB.isSelected()) {
				if(file.exists()) {
					if(file.canWrite()) {
						NMsgBox msg = new NMsgBox(frame, pki.getString("ERROR"), MessageFormat.format(pki.getString("FILE_EXISTS_REPLACE"), 
							new String[]{name}), 0, null, null);

						// Any result from the replace prompt other than 8 keeps the dialog open so
						// the user can pick another name.
						if(msg.launch() != 8)
							bFinish = false;
					} else {
						// An existing file that cannot be written is reported and the dialog stays
						// open.
						NMsgBox msg = new NMsgBox(frame, pki.getString("ERROR"), MessageFormat.format(pki.getString("FILE_IS_READ_ONLY"), 
							new String[]{name}), 3, null, null);
						msg.show();
						bFinish = false;
					}
				}
			}

			if(bFinish) {
				if(baseEncodedRB.isSelected())
					exportType = 3;
				else if(derEncodedRB.isSelected())
					exportType = 2;
				else
					exportType = 1;

				// Export reports button 1 and cancel button 2, letting the caller tell which
				// closed the dialog.
				setPressedButton(1);
				dispose();
			}
		}		//Export Button 

		else if(src == cancelButton) {
			setPressedButton(2);
			dispose();
		}		//cancel button
		else if(src == helpButton) {
			shell.launchHelp("pkis", "cs_save_export", this);

		}		//helpButton
		else if(src == browseButton) {
			JFileChooser fileChooser = new JFileChooser(currentPath);
			// The default accept-all filter is saved before being replaced so it can be re-added
			// after the format filters.
			FileFilter allFilter = fileChooser.getFileFilter();

			String[] extension = new String[1];
			extension[0] = "der";
			ExportFileFilter derFilter = new ExportFileFilter(extension, pki.getString("DER_ENCODE_TYPE"));

			extension[0] = "b64";
			ExportFileFilter b64Filter = new ExportFileFilter(extension, pki.getString("BASE64_ENCODE_TYPE"));

			// Both format filters are offered only when DER is the default; otherwise just Base64
			// and all files are listed.
			if(defaultToDER) {
				fileChooser.setFileFilter(derFilter);
				fileChooser.addChoosableFileFilter(b64Filter);
			} else {
				fileChooser.setFileFilter(b64Filter);
			}

			fileChooser.addChoosableFileFilter(allFilter);

			fileChooser.setDialogTitle(pki.getString(browserTitle));

			int result = fileChooser.showSaveDialog(frame);

			if(result == JFileChooser.APPROVE_OPTION) {
				File file = fileChooser.getSelectedFile();
				fileNameTF.setText(file.getPath());
				//fullCertName contains the complete cert name, filename and extension
				fullCertName = file.getName();
				//cert name is filename without the extension, keeping the dot
				certName = fullCertName.substring(0, (fullCertName.indexOf('.') + 1));
				//Save off the path
				currentPath = new StringBuffer(String.valueOf(file.getParent())).append(fileSeparator).toString();
			}
		}		//browserButton
		else if(src == derEncodedRB) {
			//text field contains a full path and filename ex d:/dir/file.b64
			if(fileNameTF.getText().length() != 0)
				//setData will set currentPath and certName
				setData(fileNameTF.getText());
			else
				setData(currentCertName);

			// Replaces whatever extension the name had, e.g. "d:/dir/file.b64" becomes
			// "d:/dir/file.der".
			fullCertName = new String(this.certName + "der");

			fileNameTF.setText(currentPath + fullCertName);
			setFilenamePanel(true);
		}		//derEncodedRB
		else if(src == baseEncodedRB) {
			if(fileNameTF.getText().length() != 0)
				setData(fileNameTF.getText());
			else
				setData(currentCertName);

			fullCertName = new String(this.certName + "b64");

			fileNameTF.setText(currentPath + fullCertName);
			setFilenamePanel(true);
		}		//baseEncodedRB
		else if(src == toClipboardRB) {
			// The typed path is saved before the field is cleared, since the field is disabled
			// while exporting to the clipboard.
			currentCertName = fileNameTF.getText();
			fileNameTF.setText("");
			setFilenamePanel(false);
		}		//toClipboardRB
		else if(src == detailsButton) {
			CertDetails certDetails = new CertDetails(certificate);
			certDetails.certDetails(shell, true, new NovellCertManager());
		}
	}		//actionPerformed(ActionEvent evt)

	/**
	 * Read after the dialog closes; stays 0 if it was cancelled.
	 */
	public int getExportType() {
		return(exportType);
	}

	/**
	 * File name with extension, without directory; empty after a clipboard export.
	 */
	public String getFilename() {
		return(fullCertName);
	}

	/**
	 * Directory ending in the separator, or empty when the field held no separator.
	 */
	public String getPath() {
		return(currentPath);
	}

	/**
	 * Key events from the file name field are received but cause no action.
	 */
	public void keyPressed(KeyEvent e) {}

	public void keyReleased(KeyEvent e) {}

	public void keyTyped(KeyEvent e) {}

	public void paint(Graphics g) {
		if(!paintedOnce) {
			paintedOnce = true;
			exportButton.requestFocus();
		}

		super.paint(g);
	}

	/**
	 * Example with separator "/": "d:/dir/file.b64" gives fileSepLocation 7, currentPath "d:/dir/"
	 * and certName "file."; "d:/dir/file" gives "file." by adding the dot. The dot search starts
	 * after the separator, so dots in directory names are ignored.
	 */
	private void setData(String currentName) {
		int fileSepLocation = currentName.lastIndexOf(fileSeparator) + 1;
		currentPath = currentName.substring(0, fileSepLocation);
		int dotLocation = currentName.indexOf('.', fileSepLocation);
		if(dotLocation < 0)
			certName = currentName.substring(fileSepLocation) + ".";
		else
			certName = currentName.substring(fileSepLocation, dotLocation + 1);
	}

	/**
	 * Enables or disables the field, browse button and label together so the file row looks
	 * inactive as one unit.
	 */
	private void setFilenamePanel(boolean status) {
		fileNameTF.setEditable(status);
		browseButton.setEnabled(status);
		filenameLabel.setEnabled(status);
	}


}
