/*
 * Shows a wizard page with two radio buttons for choosing which root to use. The choice is read
 * only when the user moves forward: nextPage writes it into the CertDataModel shared with the
 * other wizard pages. The constructor takes the Shell from that model for help, and builds all
 * controls before the page can be sized.
 */
package com.novell.admin.ndssnapins.classes.pki;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class KMOWizRootSelection extends NWizardPage implements ActionListener
{
	//setup the communication variables.
	private Shell shell;
	/**
	 * Shared with the rest of the wizard; this page only reads the Shell from it and writes the
	 * root choice.
	 */
	private CertDataModel dataModel;

	//Radio Buttons
	private JRadioButton		orgRootButton;
	private JRadioButton		novellRootButton;

	private JPanel controlPanel;

	/**
	 * The width sets the label wrap widths, so it must be known before layoutControls runs.
	 */
	public  KMOWizRootSelection(NWizard wizard, CertDataModel data, int width)
	{
		super(wizard);

		dataModel = data;
		shell = dataModel.getShell();

		///setup panel layout
		this.setLayout(new BorderLayout());

		layoutControls(width);
	}

	/** actionPerformed */
	public void actionPerformed(ActionEvent e)
	{
		// Clicks need no handling here, because the selection is read later in nextPage.
		if (e.getSource() == orgRootButton)
		{
		}
		else if (e.getSource() == novellRootButton)
		{
		}
	}

	/** getPreferredSize */
	public Dimension getPreferredSize()
	{
		// Sized from controlPanel, so this relies on layoutControls having run in the constructor.
		return new Dimension(controlPanel.getPreferredSize().width,
							 controlPanel.getPreferredSize().height);
	}

	/** help */
	public void help()
	{
		shell.launchHelp("pkis", "cs_customint3", super.wizard);
	}

	/** layoutControls */
	private void layoutControls(int width)
	{
		ButtonGroup buttonGroup = new ButtonGroup();
		orgRootButton = new JRadioButton();
		Loc.setText(orgRootButton, pki.getString("ORGINIZATION_ROOT_BTN"));
		novellRootButton = new JRadioButton();
		Loc.setText(novellRootButton, pki.getString("GLOBAL_ROOT_BTN"));

		// Both buttons share one ButtonGroup, so selecting one clears the other.
		buttonGroup.add(orgRootButton);
		orgRootButton.addActionListener(this);
		// With orgRootButton preselected, nextPage stores false if the user never clicks.
		orgRootButton.setSelected(true);

		buttonGroup.add(novellRootButton);
		novellRootButton.addActionListener(this);

		NVerticalFlowLayout vflOrg = new NVerticalFlowLayout(false, 0);
		JPanel orgRootBtnPanel = new JPanel(vflOrg);
		orgRootBtnPanel.add(orgRootButton, "Left");

		NVerticalFlowLayout vflOrgLabel = new NVerticalFlowLayout(false, 0);
		// The descriptions sit 17 pixels in from their button panels. Their wrap width is
		// width-40, so 500 gives 460, which keeps them inside the etched box.
		vflOrgLabel.setExternalPadLeft(17);
		JPanel orgLabelPanel = new JPanel(vflOrgLabel);
		NWrapLabel orgLabel = new NWrapLabel(pki.getString("ORGINIZATION_ROOT_HEADER"));
		orgLabel.setWidthInPixels(width-40);
		orgLabelPanel.add(orgLabel, "Left");

		NVerticalFlowLayout vflNovell = new NVerticalFlowLayout(false, 0);
		JPanel novellRootBtnPanel = new JPanel(vflNovell);
		novellRootBtnPanel.add(novellRootButton, "Left");

		NVerticalFlowLayout vflNovellLabel = new NVerticalFlowLayout(false, 0);
		vflNovellLabel.setExternalPadLeft(17);
		JPanel novellLabelPanel = new JPanel(vflNovellLabel);
		NWrapLabel novellLabel = new NWrapLabel(pki.getString("GLOBAL_ROOT_HEADER"));
		novellLabel.setWidthInPixels(width-40);
		novellLabelPanel.add(novellLabel, "Left");

		NVerticalFlowLayout vflRadio = new NVerticalFlowLayout(false, 0);
		vflRadio.setExternalPadLeft(10);
		JPanel radioButtonPanel = new JPanel(vflRadio);
		radioButtonPanel.setBorder(BorderFactory.createEtchedBorder());
		radioButtonPanel.add(orgRootBtnPanel, "Left");
		radioButtonPanel.add(orgLabelPanel, "Left");
		radioButtonPanel.add(novellRootBtnPanel, "Left");
		radioButtonPanel.add(novellLabelPanel, "Left");

		NWrapLabel header = new NWrapLabel(pki.getString("TRUSTED_ROOT_HEADER"));
		header.setWidthInPixels(width);

		controlPanel = new JPanel(new NVerticalFlowLayout(false, 5));
		controlPanel.add(header, "Left");
		controlPanel.add(radioButtonPanel, "Left");

		this.add(controlPanel, BorderLayout.WEST);
	}

	/** nextPage */
	public int nextPage()
	{
		// Called each time the page is left forward, so going back and changing the choice
		// replaces the stored value.
		if (novellRootButton.isSelected())
		{
			dataModel.setUseNovellRoot(true);
		}
		else
		{
			dataModel.setUseNovellRoot(false);
		}

		return super.nextPage();
	}

	/** onActivate */
	public int onActivate(int direction)
	{
		// The page keeps no state that depends on activation, so it only defers to the base class.
		return super.onActivate(direction);
	}
}
