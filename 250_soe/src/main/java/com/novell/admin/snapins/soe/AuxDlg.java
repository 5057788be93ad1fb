/*
 * Builds a modal dialog that lists every class definition whose flags mark it auxiliary, leaving
 * out "Partition". Each row shows the class name with an icon loaded from "<classname>.gif".
 * auxClasses collects the matching definitions in the same order as the rows, so a row index can
 * be mapped back to its definition. The constructor must store object before getMidPanel runs,
 * since that method reads the class definitions from it. The buttons panel is built last and
 * placed at the bottom.
 */
package com.novell.admin.snapins.soe;

import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.nds.NDSClassDefinition;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.console.widgets.NWrapLabel;
import com.objectspace.jgl.adapters.VectorArray;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Dialog to select auxiliary classes.
 *
 */
class AuxDlg extends NDialog
{
	//************************************************************************
	// Object data
	//************************************************************************

	private NList classList;
	private VectorArray classes;

	/**
	 * Definitions of the listed classes, in row order.
	 */
	private VectorArray auxClasses = new VectorArray();

	private SoeObject object;

	private JButton okButton;
	private JButton cancelButton;
	private JButton helpButton;


	public JPanel getButtonPanel()
	{
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.CENTER));

		// Buttons
		JPanel buttonPan = new JPanel(new GridLayout(1, 3));
		buttonPan.add(okButton = new JButton(Res.getString("OK")));
		buttonPan.add(cancelButton = new JButton(Res.getString("CANCEL")));
		buttonPan.add(helpButton = new JButton(Res.getString("HELP")));
		buttons.add(buttonPan);

		okButton.setName("Ok");
		cancelButton.setName("Cancel");
		helpButton.setName("Help");

		return buttons;
	}


	public JPanel getMidPanel()
	{
		JPanel midPan = new JPanel(new GridLayout(1, 2));

		// Every definition is cast to NDSClassDefinition below, so any other definition type
		// raises ClassCastException.
		ClassDefinition[] definitions = object.getAllClassDefinitions();
		Vector nodes = new Vector();

		for (int i = 0; i < definitions.length; i++)
		{
			NDSClassDefinition def = (NDSClassDefinition)definitions[i];
			String classname = def.getName();

			// flag 32 marks an auxiliary class
			if (def.getClassFlags().isFlagSet(32) &&
				!classname.equals("Partition"))
			{
				// Icons are looked up by class name, so each class needs a matching image file.
				ImageIcon clsIcon = uicommon.getImageIcon(
					classname + ".gif");
				nodes.addElement(new NListNode(classname, clsIcon));
				auxClasses.add(def);
			}
		}

		classList = new NList();
		classList.addNodes(nodes);
		// Preselects the first auxiliary class; with no matching classes the list is empty.
		classList.setSelectedIndex(0);
		midPan.add(new JScrollPane(classList));

		classList.setName("Classes");

		return midPan;
	}


	//*************************************************************************
	// Constructor
	//*************************************************************************

	AuxDlg(Frame parent, Component sibling, SoeObject object)
	{
		// The third argument makes the dialog modal.
		super(parent, Res.getString("AUX_DLG_TITLE"), true);

		this.object = object;

		// compose dialog
		getContentPane().setLayout(new BorderLayout(0, 10));

		NWrapLabel wrapLbl = new NWrapLabel("Select auxiliary classes to add:",
			true);
		getContentPane().add(wrapLbl, BorderLayout.NORTH);

		getContentPane().add(getMidPanel(), BorderLayout.CENTER);
		getContentPane().add(getButtonPanel(), BorderLayout.SOUTH);

		this.setSize(Res.getSize("FIND_DLG_SIZE"));
	}
}

// end of AuxDlg.java
