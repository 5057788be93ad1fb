/*
 * Modal dialog that asks for an upload path. The constructor stores the initial value and lays out
 * a label, a text field prefilled with that value, and OK, Cancel and Help buttons; the caller
 * shows the dialog and then reads getPath. OK copies the field text into uploadPath and Cancel
 * sets it to null, and both hide and dispose the dialog; Help opens the imageuploadpath topic. OK
 * is enabled only while the field holds text, rechecked on each key release.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy;

import com.novell.application.console.snapin.Shell;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public final class UploadPathDialog extends JDialog implements ActionListener,
		KeyListener {
	private JLabel uploadPathLabel;
	private JTextField uploadPathTF;
	private JButton okButton;
	private JButton cancelButton;
	private JButton helpButton;
	private Frame dlgOwner;
	/**
	 * Result for getPath: starts as the constructor's initial value, becomes the field text on OK
	 * and null on Cancel. Closing the dialog any other way leaves the initial value.
	 */
	private String uploadPath;
	private Shell shell;

	public UploadPathDialog(Frame owner, Shell shell, String title,
			String initialValue) {
		// Being modal, showing this dialog blocks the caller until it is hidden, so getPath can be
		// read right afterwards.
		super(owner, title, true); // Modal by default
		dlgOwner = owner;
		this.shell = shell;
		uploadPath = initialValue;

		layoutControls();
	}

	public String getPath() {
		return uploadPath;
	}

	protected void layoutControls() {
		GridBagLayout gridbag = new GridBagLayout();
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.insets = new Insets(4, 4, 4, 4);

		getContentPane().setLayout(gridbag);

		uploadPathLabel = new JLabel(ZENImgWorkstationImagingPolicy
				.getString("RES_UPLOAD_PATH_DLG_LABEL"));
		constraints.gridx = 0;
		constraints.gridy = 0;
		constraints.gridwidth = 1;
		constraints.gridheight = 1;
		constraints.weightx = 100;
		constraints.weighty = 5;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints(uploadPathLabel, constraints);
		getContentPane().add(uploadPathLabel);

		uploadPathTF = new JTextField();
		constraints.gridx = 0;
		constraints.gridy = 1;
		constraints.gridwidth = 1;
		constraints.gridheight = 1;
		constraints.weightx = 100;
		constraints.weighty = 5;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints(uploadPathTF, constraints);
		uploadPathTF.addKeyListener(this);
		getContentPane().add(uploadPathTF);

		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 10,
				0));
		// Each button reports the same fixed 100 by 25 preferred and minimum size, so the three
		// line up at equal width in the right-aligned row.
		okButton = new JButton(
				ZENImgWorkstationImagingPolicy.getString("RES_OK")) {
			public Dimension getPreferredSize() {
				return new Dimension(100, 25);
			}

			public Dimension getMinimumSize() {
				return getPreferredSize();
			}
		};
		okButton.addActionListener(this);
		buttonPanel.add(okButton);

		cancelButton = new JButton(
				ZENImgWorkstationImagingPolicy.getString("RES_CANCEL")) {
			public Dimension getPreferredSize() {
				return new Dimension(100, 25);
			}

			public Dimension getMinimumSize() {
				return getPreferredSize();
			}
		};
		cancelButton.addActionListener(this);
		buttonPanel.add(cancelButton);

		helpButton = new JButton(
				ZENImgWorkstationImagingPolicy.getString("RES_HELP")) {
			public Dimension getPreferredSize() {
				return new Dimension(100, 25);
			}

			public Dimension getMinimumSize() {
				return getPreferredSize();
			}
		};
		helpButton.addActionListener(this);
		buttonPanel.add(helpButton);

		constraints.gridx = 0;
		constraints.gridy = 2;
		constraints.gridwidth = 1;
		constraints.gridheight = 1;
		constraints.weightx = 100;
		constraints.weighty = 5;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.CENTER;
		gridbag.setConstraints(buttonPanel, constraints);
		getContentPane().add(buttonPanel);

		// pack runs before the initial text is set, so the dialog's width comes from the label and
		// buttons rather than from the length of the initial path.
		pack();

		if ((uploadPath != null) && (uploadPath.length() > 0)) {
			uploadPathTF.setText(uploadPath);
		}

		// With a non-empty initial value OK starts enabled; with null or "" it starts disabled.
		enableControls();
	}

	public void actionPerformed(ActionEvent e) {
		Object src = e.getSource(); // Cache source

		if (src == cancelButton) {
			// null tells the caller the dialog was cancelled, as distinct from any entered text.
			uploadPath = null;
			setVisible(false);
			dispose();
		} else if (src == okButton) {
			uploadPath = new String(uploadPathTF.getText());
			setVisible(false);
			dispose();
		} else if (src == helpButton) {
			shell.launchHelp("novellzfdimaging", "imageuploadpath", this);
		}
	}

	private void enableControls() {
		boolean bEnable = false;
		if (uploadPathTF.getText().length() > 0) {
			bEnable = true;
		}

		okButton.setEnabled(bEnable);
	}

	/*
	 * @see KeyListener#keyPressed(KeyEvent)
	 */
	public void keyPressed(KeyEvent e) {
	}

	/*
	 * @see KeyListener#keyReleased(KeyEvent)
	 */
	public void keyReleased(KeyEvent e) {
		// Checking on release sees the text after the key has taken effect, so deleting the last
		// character disables OK at once.
		enableControls();
	}

	/*
	 * @see KeyListener#keyTyped()
	 */
	public void keyTyped(KeyEvent e) {
	}
}
