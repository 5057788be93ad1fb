package com.novell.admin.ndssnapins.classes.pki;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * This is the class whose object is a page in the Export Certificate wizard
 */

public class ExportCertPrivateKey extends NWizardPage {
	
	private CertDataModel dataModel;
	private Shell shell;
	
	private NWrapLabel label;
	private JRadioButton yesRB, noRB;
	private JPanel controlPanel;
	
	/** 
	 * This is the constructor or the class ExportCertPrivateKey.
	 * @param wizard wizard 
	 * @param dataModel dataModel 
	 */
	public ExportCertPrivateKey(NWizard wizard, CertDataModel dataModel) {
		super(wizard);
		
		this.dataModel = dataModel;
		shell = dataModel.getShell();
		
		this.setLayout(new BorderLayout());
		layoutControls();
	}
	
	/** 
	 * This function handle the get Preferred Size
	 */
	public Dimension getPreferredSize() {
		// Only controlPanel is measured; the label added at NORTH is not counted in this size.
		return new Dimension(controlPanel.getPreferredSize().width, controlPanel.getPreferredSize().height);
	}
	
	/** 
	 * This function handles the scenario when user clicks the help button
	 */
	public void help() {
		shell.launchHelp("pkis", "cs_ucert_exp_main", super.wizard);
	}
	
	/** 
	 * This function handle the layout of the controls
	 */
	private void layoutControls() {
		controlPanel = new JPanel(new NVerticalFlowLayout());
		
		label = new NWrapLabel(pki.getString("EXPORT_PRIVATE_KEY_LABEL"));
		this.add(label, BorderLayout.NORTH);
		
		yesRB = new JRadioButton();
		Loc.setText(yesRB, pki.getString("YES_BTN"));
		
		noRB = new JRadioButton();
		Loc.setText(noRB, pki.getString("NO_BTN"));
		
		ButtonGroup buttonGroup = new ButtonGroup();
		buttonGroup.add(yesRB);
		buttonGroup.add(noRB);
		yesRB.setSelected(true);
		
		NVerticalFlowLayout vfl = new  NVerticalFlowLayout();
		vfl.setExternalPadLeft(0);
		JPanel radioButtonPanel = new JPanel(vfl);
		radioButtonPanel.add(yesRB);
		radioButtonPanel.add(noRB);
		
		controlPanel.add(radioButtonPanel, "Left"); 
		this.add(controlPanel, BorderLayout.WEST);
	}
	
	/** 
	 * This function handles the next page
	 */	
	public int nextPage() {
		// Read by ExportCertFormat to pick its panel, its help topic and its checks. "Yes" is the
		// default set in layoutControls.
		dataModel.setExportPrivateKey(yesRB.isSelected());
		return super.nextPage();
	}
	
	/** 
	 * This function handles the actions that have to happen when the page is made visible.
	 */
	public int onActivate(int which_page) {
		
		return super.onActivate(which_page);
	}
	
}
