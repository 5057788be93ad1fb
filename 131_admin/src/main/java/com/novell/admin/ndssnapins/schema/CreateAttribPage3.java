package com.novell.admin.ndssnapins.schema;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSAttributeFlags;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.util.Enumeration;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Wizard page that picks the syntax of the new attribute and writes it into the shared definition
 * held in the one-element array.
 */
public class CreateAttribPage3 extends NWizardPage
{
	// Function to launch help (Help)
	public void help()
	{
		shell.launchHelp("novellconsoleone", "IDH_CrtAttribSyntax", wiz);
	}

	// Focus the syntax list when the page is entered
	public int onActivate( int direction )
	{
		if ( direction == 0 )
		{
			syntaxComboBox.requestFocus();
		}
		return super.onActivate( direction );
	}

	// When the user hits next - update the attribute def. Go on to next page.
	public int nextPage()
	{
		// The combo box is filled from NDSSyntax.getSyntaxes(), so the selected item is always an
		// NDSSyntax.
		NDSSyntax syn = (NDSSyntax)syntaxComboBox.getSelectedItem();
		
		// A fresh definition replaces the old one, so any flags and bounds set earlier are dropped
		// and the next page must set them again.
		try
		{
			// Update with the new syntax; the flags and bounds are reset to defaults here.
			newAttribute[0] = new NDSAttributeDefinition(newAttribute[0].getName(),
					syn, new NDSAttributeFlags(0),
					0L, 0L,
					newAttribute[0].getASN1Data());
		}
		catch(NamespaceException e)
		{
			// Any NamespaceException becomes an unchecked AdminError, so the wizard does not
			// advance.
			throw new AdminError(NAMESPACE_EXCEPTION,this.getClass().getName());
		}
		
		return super.nextPage();
	}


	private static final int NAMESPACE_EXCEPTION = 2;

	private Shell shell;
	private NWizard wiz;

	JComboBox syntaxComboBox = NConeFactory.novellJComboBox
		(
			new JComboBox(),
			schema.getString("createAttribP3IntroKey") + "\t\t" + Loc.removeHotChar(schema.getString("syntaxKey")), 
			"This is a ComboBox"
		);

	/**
	 * Shared with the other wizard pages. Index 0 is the attribute being built, and every page
	 * replaces that element rather than changing it in place.
	 */
	private NDSAttributeDefinition[] newAttribute;
	

	public CreateAttribPage3(NWizard wizard, NDSAttributeDefinition[] attrib, Shell shell)
	{
		super(wizard);

		// Set up the layout for this panel
		this.setLayout(new BorderLayout(0, 10));

		// Hold a pointer to the given attributes for updating after the user
		// is done playing with things.
		newAttribute = attrib;

		// Save the pointer to the Shell.
		this.shell = shell;

		// Save the pointer to the Wizard.
		wiz = wizard;

		// Wrapping labels needed for the info blocks
		NWrapLabel introLab = new NWrapLabel( schema.getString("createAttribP3IntroKey"), true );
		NWrapLabel bottomLab = new NWrapLabel( schema.getString("clickNextKey"), true );

		// Panel with the syntax label and list
		JPanel grp = NConeFactory.novellJPanel
			(
				new JPanel(new GridLayout(2, 1)), 
				"",
				"This is a Panel"
			);
		JLabel syntaxlabel = new JLabel( schema.getString("syntaxKey") );
		// Items are added in the order the enumeration returns them. The first one ends up
		// selected by default if the user never changes it.
		Enumeration en = NDSSyntax.getSyntaxes();
        while( en.hasMoreElements() )
        {
			syntaxComboBox.addItem((NDSSyntax)en.nextElement());
        }
		grp.add(syntaxlabel);
		grp.add(syntaxComboBox);
		// Ties the label's mnemonic to the combo box so the hot key moves focus to the list.
		Loc.setText(syntaxlabel, syntaxComboBox, schema.getString("syntaxKey"));
		syntaxComboBox.setName("Syntax");

		JPanel all = NConeFactory.novellJPanel
			(
				new JPanel(new BorderLayout()), 
				"",
				"This is a Panel"
			);
		all.add(grp, BorderLayout.NORTH);

		// Now set up the rest of the wizard page
		this.add(introLab, BorderLayout.NORTH);
		this.add(all, BorderLayout.CENTER);
		this.add(bottomLab, BorderLayout.SOUTH);
	}
}
