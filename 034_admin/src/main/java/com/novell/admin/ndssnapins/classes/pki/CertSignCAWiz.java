/*
 * A wizard page where the user picks which certificate authority signs a certificate: the
 * organizational tree CA, a local CA, or an external CA, which is offered only when the creation
 * ID is 2. When the page is shown, onActivate asks for server info on the model's signing CA DN
 * and fills the read-only field if that CA is operational. On Next, nextPage resolves the signing
 * CA from the selected radio button, writes the choice into the shared CertDataModel, then loads
 * CA data through PKIUtil under a wait cursor. Any failure shows a message box and returns -1. The
 * creation ID read at construction also picks the help topic, the validity length in years and
 * which options are laid out.
 */
package com.novell.admin.ndssnapins.classes.pki;

import com.novell.admin.security.util.BrowseButton;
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
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.MessageFormat;
import java.util.Calendar;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.text.JTextComponent;

/**
 * <code>CertSignCAWiz</code> extends <code>NWizardPage</code> and provides
 * SignCA options for pki wizards.<br>
 * <br>
 * 
 */

public class CertSignCAWiz extends NWizardPage implements ItemListener,
		ActionListener, KeyListener {

	/**
	 * Shared model: onActivate reads its signing CA DN, nextPage writes the signer choice into it,
	 * and PKIUtil then fills it with CA data.
	 */
	private CertDataModel dataModel; // dataModel
	/**
	 * Copied once from the model in the constructor. Values 1 to 4 pick the help topic, the
	 * validity years, whether the external option is shown and which PKIUtil loader nextPage
	 * calls.
	 */
	private int PKICreationID;
	private Shell shell;

	//GUI Components
	private JRadioButton externalButton;
	private JRadioButton localCAButton;
	private JRadioButton localTreeCAButton;
	private JPanel localBtnPanel;
	/**
	 * Read-only field showing the signing CA DN that onActivate puts in it.
	 */
	private NTextField signingCATextField;
	private JButton browseButton;
	/**
	 * Outer panel whose preferred size becomes this page's preferred size.
	 */
	private JPanel controlPanel;

	/**
	 * Constructor
	 * @param w NWizard
	 * @param model CertDataModel
	 * @param width int
	 */
	public CertSignCAWiz(NWizard w, CertDataModel model, int width) {
		super(w);
		dataModel = model;

		shell = model.getShell();
		// The creation ID must be stored before layoutControls runs, because layout uses it to
		// decide whether to add the external button.
		PKICreationID = model.getCreationID();

		this.setLayout(new BorderLayout(10, 10));

		layoutControls(width);
	}

	
	/**
	 * implements ActionListener.actionPerformed
	 */
	public void actionPerformed(ActionEvent e) {
		// Neither branch changes state; nextPage reads the selection later through isSelected.
		if (e.getSource() == localCAButton) {
		} else {
			e.getSource();
		}
	}

	/**
	 * Gets the preferred size of the panel.
	 * @return Dimension
	 */
	public Dimension getPreferredSize() {
		// Follows controlPanel, so the width given to the wrap label in layoutControls sets the
		// page width.
		return new Dimension(controlPanel.getPreferredSize().width, controlPanel
				.getPreferredSize().height);
	}
	
	/**
	 * Called when the help key is called for
	 * the wizard panel
	 */
	public void help() 
	{
		//launch the appropriate help, based on which panel the user is on
		if (PKICreationID == 2)
		{
			shell.launchHelp("pkis", "cs_maincustom", super.wizard);
		}
		else if (PKICreationID == 1)
		{
			// Creation ID 1 has no help topic, so an error message box is shown instead; IDs
			// outside 1 to 4 do nothing.
			NMsgBox msg = new NMsgBox(shell.getShellFrame(),
					pki.getString("HELP_ERROR_TITLE"),
					pki.getString("HELP_ERROR_MSG"), 1, null,null);
			msg.show();			
		}
		else if (PKICreationID == 3)
		{
			shell.launchHelp("pkis", "cs_ucert_custom1",  super.wizard);
		}
		else if (PKICreationID == 4)
		{
			shell.launchHelp("pkis", "cs_issuecert2",  super.wizard);
		}
	}	
	
	/**
	 * implements ItemListener.itemStateChanged
	 */
	public void itemStateChanged(ItemEvent event) {
	}

	public void keyPressed(KeyEvent e) {
	}

	public void keyReleased(KeyEvent e) {
	}

	public void keyTyped(KeyEvent e) {
	}

	/**
	 * Lays out the signer radio buttons and the signing CA field.
	 * @param width int
	 */
	private void layoutControls(int width) {
		// signer button group
		ButtonGroup signerButtons = new ButtonGroup();
		
		//Local Tree CA button
		localTreeCAButton = new JRadioButton();
		Loc.setText(localTreeCAButton, pki.getString("TREE_CA_SIGNER_BTN"));
		localTreeCAButton.addActionListener(this);
		// Selected by default, so nextPage takes the tree-CA branch unless the user picks another
		// button.
		localTreeCAButton.setSelected(true);
		signerButtons.add(localTreeCAButton);

		// Local CA button
		localCAButton = new JRadioButton();
		Loc.setText(localCAButton, pki.getString("LOCAL_CA_SIGNER_BTN"));
		localCAButton.addActionListener(this);
		// Disabled, so the user cannot choose a local CA from this page.
		localCAButton.setEnabled(false);
		signerButtons.add(localCAButton);

		//External button
		externalButton = new JRadioButton();
		// The external button is created in every case but is labelled, wired, grouped and added
		// to the panel only for ID 2; otherwise it stays unselected when nextPage checks it.
		if (PKICreationID == 2) {
			Loc.setText(externalButton, pki.getString("EXTERNAL_CA_SIGNER_BTN"));
			externalButton.addActionListener(this);
			signerButtons.add(externalButton);
		}

		signingCATextField = new NTextField(20);
		signingCATextField.setEditable(false);
		signingCATextField.setBorder(BorderFactory
				.createLoweredBevelBorder());
		signingCATextField.addKeyListener(this);

		browseButton = new BrowseButton();
		// Created disabled and given no listener here.
		browseButton.setEnabled(false);

		JPanel caEntryPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 15, 0));
		caEntryPanel.add(signingCATextField);
		caEntryPanel.add(browseButton);

		// set up panel for the signer radio buttons and the CA entry
		NVerticalFlowLayout vflRadio = new NVerticalFlowLayout(false, 5);
		vflRadio.setExternalPadLeft(10);
		JPanel radioButtonPanel = new JPanel(vflRadio);
		radioButtonPanel.setBorder(BorderFactory
				.createEtchedBorder());		
		radioButtonPanel.add(localTreeCAButton, "Left");
		radioButtonPanel.add(localCAButton, "Left");
		radioButtonPanel.add(caEntryPanel, "Left");
		if (PKICreationID == 2)
		{
			radioButtonPanel.add(externalButton, "Left");			
		}

		NWrapLabel panelLabel = new NWrapLabel(pki.getString("SIGNING_CA_DEF"));
		// Wraps the description text to the width passed into the constructor.
		panelLabel.setWidthInPixels(width);

		controlPanel = new JPanel(new NVerticalFlowLayout(false, 5));
		controlPanel.add(panelLabel, "Left");
		controlPanel.add(radioButtonPanel, "Left");

		this.add(controlPanel, BorderLayout.NORTH);
	}

	/**
	 * Determines the signing CA, reads its data and moves to the next page.
	 * @return int
	 */
	public int nextPage() {
		int status;
		int years;
		String signingCADN = "";
		
		// Validity length by creation ID: ID 1 gives 5 years, IDs 2 and 3 give 2, ID 4 gives 1,
		// any other gives 0.
		switch (PKICreationID) {
		case 1:
			years = 5;
			break;
		case 2:
			years = 2;
			break;
		case 3:
			years = 2;
			break;
		case 4:
			years = 1;
			break;
		default:
			years = 0;
		}

		//determine signing Server
		//If it cannot be determined, stop the process and display an error
		//set the data model's signingCADN to the DN of the signing server
		if (localTreeCAButton.isSelected())
		{
			String[] treeCADN = new String[1];
			// The one-element array is an out parameter that receives the tree CA DN; a nonzero
			// return means no organizational CA was found, so the page stays.
			int ret = PKIWrap.FindOrganizationalCA(treeCADN);
			if (ret != 0)
			{
				NMsgBox msg = new NMsgBox(
						super.wizard.getWizardParent(),
						pki.getString("CERT_AUTHORITY_ERROR_TITLE"),
						pki.getString("CERT_AUTHORITY_ERROR_MSG1"),
								3, null, null);
				msg.show();
				return -1;
			}
			// Stops if the tree CA cannot sign for the current user; the warning text includes the
			// tree CA DN.
			boolean bCanSign = PKIUtil.CanCASignForCurrentUser(shell,treeCADN[0]);
			if (!bCanSign) {
				String strWarning = MessageFormat.format(pki.getString("CERT_AUTHORITY_ERROR_MSG3"),treeCADN[0]);
				NMsgBox msg = new NMsgBox(
						super.wizard.getWizardParent(),
						pki.getString("CERT_AUTHORITY_ERROR_TITLE"),
						strWarning, 3,
						null, null);
				msg.show();
				return -1;
			}
			
			// Finds the server hosting the tree CA; an empty result gives the same error as a
			// missing CA.
			String treeCAServerDN = PKIUtil.findTreeCAServer(shell,treeCADN[0]);
			if (treeCAServerDN == "") 
			{
				NMsgBox msg = new NMsgBox(
						super.wizard.getWizardParent(),
						pki.getString("CERT_AUTHORITY_ERROR_TITLE"),
						pki.getString("CERT_AUTHORITY_ERROR_MSG1"),
								3, null, null);
				msg.show();
				return -1;
			}
			else
			{
				// Records the tree CA as signer, with the hosting server DN as the signing DN.
				signingCADN = treeCAServerDN;
				dataModel.setTreeCAIsSigningCA(true);
				dataModel.setTreeCADN(treeCADN[0]);
				dataModel.setSigningCADN(treeCAServerDN);
				dataModel.setSignByExternalCA(false);
			}
		}
		else if (localCAButton.isSelected())
		{
			signingCADN = signingCATextField.getText();
			// Only the external-CA flag is updated in the model here; the ping below uses the
			// model's existing signing DN.
			dataModel.setSignByExternalCA(false);
		}
		else if (externalButton.isSelected())
		{
			signingCADN = dataModel.getSigningCADN();
			dataModel.setSignByExternalCA(true);
			Date d = new Date();
			// Validity times are epoch milliseconds multiplied by 1000. For ID 2 the end date is
			// now plus two years.
			dataModel.setCertValidFrom(d.getTime()*1000);
			Calendar validTo = Calendar.getInstance();
			validTo.setTime(d);
			validTo.add(Calendar.YEAR, years);
			dataModel.setCertValidTo(validTo.getTimeInMillis()*1000);
		}
		//Set the values in the data model		
		dataModel.setShell(shell);
		// get signing tree CA and content data and host server name
		String signingServerDN = dataModel.getSigningCADN();
		// Wait cursor around the blocking ping; it is restored before any error dialog appears.
		Cursor saveCursor = super.wizard.getCursor();
		super.wizard.setCursor(new Cursor(
				Cursor.WAIT_CURSOR));
		// IDs 2 and 3 use setOnlyCADataFromPing; all other IDs use setCADataFromPing, with the
		// same arguments.
		if (PKICreationID != 2 && PKICreationID != 3)
		{
			status = PKIUtil.setCADataFromPing(3, dataModel, signingServerDN,
					years);
		}
		else
		{
			status=PKIUtil.setOnlyCADataFromPing(3, dataModel, signingServerDN,
					years);
		}
		super.wizard.setCursor(saveCursor);
		// A nonzero status shows an error naming the signing server DN and keeps the wizard on
		// this page.
		if (status != 0)
		{
			String errTitle = pki.getString("SERVER_ERROR_TITLE");
			String errMsg = MessageFormat.format(pki
					.getString("SERVER_ERROR_MSG"), new Object[] { signingServerDN });
			NMsgBox msg = new NMsgBox(
					super.wizard.getWizardParent(),
					errTitle,
					errMsg, 3,
					null, null);
			msg.show();
			return -1;
		}
		
		//go to the next page
		return super.nextPage();
	}

	/**
	 * When the page is activated.
	 * @param direction int
	 * @return int
	 */
	public int onActivate(int direction) {
		// Reset on each activation, so coming back to this page clears an earlier tree-CA choice
		// until nextPage sets it again.
		dataModel.setTreeCAIsSigningCA(false);

		String signingCADN = dataModel.getSigningCADN();
		Cursor saveCursor = super.wizard.getCursor();
		super.wizard.setCursor(new Cursor(
					Cursor.WAIT_CURSOR));
		// A result of 0 means server info was read. The DN is shown only if CAOperational is then
		// nonzero, is cleared if the lookup fails, and the field is left unchanged if the lookup
		// succeeds but the CA check returns 0.
		int result = PKIWrap.GetServerInfo(signingCADN, 1);
		super.wizard.setCursor(saveCursor);
		if (result == 0)
		{
			int siCA = PKIWrap.CAOperational();
			if (siCA != 0) {
				signingCATextField.setText(signingCADN);
			}
		}
		else
		{
			signingCATextField.setText("");			
		}
		
		return super.onActivate(direction);
	}
}
