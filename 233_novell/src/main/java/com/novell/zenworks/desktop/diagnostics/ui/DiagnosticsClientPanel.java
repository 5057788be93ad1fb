/*
 * Shows localized labels beside values read from the first NetwareClientInfo in a DiagnosticsList,
 * one label/value row per field, in a GridBagLayout built through Utils.addComponent. When the
 * list is null or empty, a single placeholder label appears instead. A main method opens the panel
 * in a frame with no data.
 */
package com.novell.zenworks.desktop.diagnostics.ui;

import com.novell.zenworks.desktop.diagnostics.NetwareClientInfo;
import com.novell.zenworks.desktop.diagnostics.util.Bundle;
import com.novell.zenworks.desktop.diagnostics.util.DiagnosticsList;
import com.novell.zenworks.desktop.diagnostics.util.Utils;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
* Panel which displays <code>NetwareClientInfo</code> diagnostics.
*/
public class DiagnosticsClientPanel extends JPanel
{
	/**
	 * Set once in the constructor before addComponents reads it; null is allowed and leads to the
	 * placeholder text.
	 */
	private DiagnosticsList data = null;

	/**
	* Creates a DiagnosticsClientPanel with the given data.
	* @param iblist List of data to display
	*/
	public DiagnosticsClientPanel(DiagnosticsList iblist)
	{
		data = iblist;
		// Must run after data is assigned, because the layout depends on whether the list holds
		// any element.
		addComponents();
	}

	/*
	* Add the components to the diagnostics Network client panel.
	*/
	private void addComponents()
	{
		String preferredServerLabel_str = null,
			preferredTreeLabel_str = null,
			nameContextLabel_str = null,
			networkDriveLabel_str = null,
			clientVersionLabel_str = null;

		preferredServerLabel_str = Bundle.getStrValue("DiagClientPreferredServerLabel");
		preferredTreeLabel_str = Bundle.getStrValue("DiagClientPreferredTreeLabel");
		nameContextLabel_str = Bundle.getStrValue("DiagClientNameContextLabel");
		networkDriveLabel_str = Bundle.getStrValue("DiagClientNetworkDriveLabel");
		clientVersionLabel_str = Bundle.getStrValue("DiagClientClientVersionLabel");

		GridBagConstraints gbc = new GridBagConstraints();

		// Set before any component is added, so the grid layout governs every one of them.
		setLayout(new GridBagLayout());

		// The null check comes first so size() is never called on an absent list; an empty list
		// takes the same fallback.
		if (data != null && data.size() > 0)
		{
			// Only the first element is read; any other element type there would throw
			// ClassCastException at this cast.
			NetwareClientInfo nci = (NetwareClientInfo)data.elementAt(0);

			// The five label/value pairs differ only in the second numeric argument, 0 through 4,
			// and all calls share one GridBagConstraints object.
			Utils.addComponent(this, new JLabel(preferredServerLabel_str), gbc,
					new Insets(0, 10, 0, 0), 0, 0, 1, 1, 1, 1, GridBagConstraints.NONE,
					GridBagConstraints.WEST);
			Utils.addComponent(this, new JLabel(nci.getPreferredServer()), gbc,
					null, 1, 0, 1, 1, 5, 1, GridBagConstraints.HORIZONTAL,
					GridBagConstraints.WEST);

			Utils.addComponent(this, new JLabel(preferredTreeLabel_str), gbc,
					new Insets(0, 10, 0, 0), 0, 1, 1, 1, 1, 1, GridBagConstraints.NONE,
					GridBagConstraints.WEST);
			Utils.addComponent(this, new JLabel(nci.getPreferredTree()), gbc,
					null, 1, 1, 1, 1, 5, 1, GridBagConstraints.HORIZONTAL,
					GridBagConstraints.WEST);

			Utils.addComponent(this, new JLabel(nameContextLabel_str), gbc,
					new Insets(0, 10, 0, 0), 0, 2, 1, 1, 1, 1, GridBagConstraints.NONE,
					GridBagConstraints.WEST);
			Utils.addComponent(this, new JLabel(nci.getNameContext()), gbc,
					null, 1, 2, 1, 1, 5, 1, GridBagConstraints.HORIZONTAL,
					GridBagConstraints.WEST);

			Utils.addComponent(this, new JLabel(networkDriveLabel_str), gbc,
					new Insets(0, 10, 0, 0), 0, 3, 1, 1, 1, 1, GridBagConstraints.NONE,
					GridBagConstraints.WEST);
			// String.valueOf turns the drive value into text, since JLabel takes a String.
			Utils.addComponent(this, new JLabel(String.valueOf(nci.getDrive())), gbc,
					null, 1, 3, 1, 1, 5, 1, GridBagConstraints.HORIZONTAL,
					GridBagConstraints.WEST);

			Utils.addComponent(this, new JLabel(clientVersionLabel_str), gbc,
					new Insets(0, 10, 0, 0), 0, 4, 1, 1, 1, 1, GridBagConstraints.NONE,
					GridBagConstraints.WEST);
			Utils.addComponent(this, new JLabel(nci.getVersion()), gbc,
					null, 1, 4, 1, 1, 5, 1, GridBagConstraints.HORIZONTAL,
					GridBagConstraints.WEST);
		}
		else
		{
			// The fallback text is a literal rather than a Bundle lookup, and it reuses the
			// argument values of the version value cell.
			Utils.addComponent(this, new JLabel("Data Not Available"), gbc,
					null, 1, 4, 1, 1, 5, 1, GridBagConstraints.HORIZONTAL,
					GridBagConstraints.WEST);
		}
	}

	public static void main(String args[])
	{
		JFrame test = new JFrame("Network Client");
		test.setSize(400, 300);

		// Passing null exercises the empty-data branch, so this frame shows only the placeholder
		// label.
		DiagnosticsClientPanel z = new DiagnosticsClientPanel(null);
		test.getContentPane().add(z);

		test.setVisible(true);
	}
}
