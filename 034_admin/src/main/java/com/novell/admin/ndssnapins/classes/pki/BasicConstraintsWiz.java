/*
 * Lets the user choose the path length constraint: either an unlimited check box or a numeric
 * field. onActivate loads the current value from the CertDataModel into the controls. nextPage
 * validates the controls and writes the value back, to the model and to every basic constraints
 * extension the model holds, and only then gives the next page number. A negative path length
 * always means unlimited.
 */
package com.novell.admin.ndssnapins.classes.pki;

import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Wizard page for the basic constraints of a new CA certificate: the path length constraint,
 * unlimited (-1) or a number of CA levels below the new CA. The value is kept in the data model
 * and in its basic constraints extension, if it has one.
 */
public class BasicConstraintsWiz extends NWizardPage implements ActionListener
{
	private CertDataModel dataModel;
	private int nextPageNumber;        // page to go to next; 0 is the following page

	private JPanel controlPanel;
	private JCheckBox unlimitedCB;
	private NIntTextField pathLengthTF;

	/**
	 * Builds the controls once; width is the pixel width at which the explanatory label wraps.
	 */
	public BasicConstraintsWiz(NWizard wizard, CertDataModel data, int nextPageNumber, int width)
	{
		super(wizard);

		dataModel = data;
		this.nextPageNumber = nextPageNumber;

		this.setLayout(new BorderLayout());

		layoutControls(width);
	}

	/**
	 * Keeps the number field usable only while the unlimited box is unchecked.
	 */
	public void actionPerformed(ActionEvent e)
	{
		if (e.getSource() == unlimitedCB)
			pathLengthTF.setEnabled(!unlimitedCB.isSelected());
	}

	/**
	 * Reports exactly the control panel's preferred size, so the wizard sizes the page to its
	 * controls.
	 */
	public Dimension getPreferredSize()
	{
		return new Dimension(controlPanel.getPreferredSize().width,
							 controlPanel.getPreferredSize().height);
	}

	public void help()
	{
		dataModel.getShell().launchHelp("pkis", "cs_basicconstraints", super.wizard);
	}

	private void layoutControls(int width)
	{
		NWrapLabel label = new NWrapLabel(pki.getString("BASIC_CONSTRAINTS_LABEL"));
		label.setWidthInPixels(width);

		pathLengthTF = new NIntTextField(5, 0, 999);
		JLabel pathLengthLabel = new JLabel();
		Loc.setText(pathLengthLabel, pathLengthTF, pki.getString("BC_PATH_LENGTH_LABEL"));

		unlimitedCB = new JCheckBox();
		Loc.setText(unlimitedCB, pki.getString("BC_PATH_LENGTH_UNLIMITED"));
		unlimitedCB.addActionListener(this);

		JPanel pathPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
		pathPanel.add(pathLengthLabel);
		pathPanel.add(pathLengthTF);
		pathPanel.add(unlimitedCB);

		// The vertical flow puts a 10-pixel gap between the label and the row of path controls.
		controlPanel = new JPanel(new NVerticalFlowLayout(false, 10));
		controlPanel.add(label, "Left");
		controlPanel.add(pathPanel, "Left");
		add(controlPanel, BorderLayout.NORTH);
	}

	/**
	 * Shows the path length currently in the data model.
	 */
	public int onActivate(int direction)
	{
		// Any negative model value shows as unlimited. For example, -1 checks the box, disables
		// the field and empties it; 2 leaves the box clear and shows "2".
		int pathLength = dataModel.getPathLength();
		unlimitedCB.setSelected(pathLength < 0);
		pathLengthTF.setEnabled(pathLength >= 0);
		pathLengthTF.setText(pathLength < 0 ? "" : Integer.toString(pathLength));
		return super.onActivate(direction);
	}

	public int nextPage()
	{
		int pathLength = -1;
		if (!unlimitedCB.isSelected())
		{
			// An empty or invalid field shows the field's error and returns -1 instead of a page
			// number. The model and the extensions then stay unchanged.
			if (pathLengthTF.getText().length() == 0 || !pathLengthTF.isDataValid())
			{
				pathLengthTF.displayError();
				return -1;
			}
			pathLength = pathLengthTF.getIntValue();
		}
		// Unlimited is stored as -1.
		dataModel.setPathLength(pathLength);

		// Every CertExtBasicConstraints in the extension list gets the same value. The second
		// argument is true only for a real limit: 3 gives (3, true), unlimited gives (-1, false).
		Vector extensions = dataModel.getCertExtensions();
		for (int i = 0; i < extensions.size(); i++)
		{
			if (extensions.elementAt(i) instanceof CertExtBasicConstraints)
				((CertExtBasicConstraints)extensions.elementAt(i)).setPathLength(pathLength, pathLength >= 0);
		}

		return nextPageNumber;
	}
}
