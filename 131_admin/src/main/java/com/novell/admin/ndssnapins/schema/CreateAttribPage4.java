/*
 * Lets the user pick flags and optional size bounds for a new attribute definition that lives in
 * slot 0 of an array shared with other wizard pages. The constructor builds the controls once;
 * each time onActivate gets direction 0 it re-derives which check boxes are allowed from the
 * syntax already stored in that slot, then rebuilds the right-hand column. nextPage ORs the
 * selected check boxes into a flag word, reads and checks the bounds if Sized is ticked, and
 * replaces slot 0 with a new definition. layoutControls must run before any rebuild, because
 * rebuilding removes from and adds to the panel it creates.
 */
package com.novell.admin.ndssnapins.schema;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSAttributeFlags;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class CreateAttribPage4 extends NWizardPage implements ActionListener
{
	private void layoutControls()
	{
		// Set up the layout for this panel
		this.setLayout(new BorderLayout(0, 30));

		// Intro label without wrapping
		NWrapLabel topLabel = new NWrapLabel( schema.getString("createAttribP4IntroKey"), false);	
		NWrapLabel bottomLab = new NWrapLabel( schema.getString("clickNextKey"), true );

		// Main Panel
		checkBoxPanel = NConeFactory.novellJPanel
			(
				new JPanel(new GridLayout(1, 2, 10, 0)), 
				"",
				"This is a Panel"
			);

		// Left column of flag check boxes
		Container cgroup2 = NConeFactory.novellJPanel
			(
				new JPanel( new NVerticalFlowLayout() ), 
				"",
				"This is a Panel"
			);
		// The left column holds four user-editable flags; the check boxes tied to per-replica
		// storage and sizing sit in the right column, which is rebuilt on demand.
		cgroup2.add( singleValueCheckBox		);
		cgroup2.add( synchronizeCheckBox	);
		cgroup2.add( publicReadCheckBox	);	
		cgroup2.add( writeCheckBox					);
		checkBoxPanel.add(cgroup2);

		// The first build passes false for updatePanel because checkBoxPanel has no old right
		// panel to remove yet.
		rightPanel = getRightPanel(false,false);
		checkBoxPanel.add(rightPanel);

		// Add Listeners
		sizedCheckBox.addActionListener(this);

		// Component names
		singleValueCheckBox.setName("SingleValue");
		stringCheckBox.setName("String");
		synchronizeCheckBox.setName("Synchronize");
		publicReadCheckBox.setName("PublicRead");
		writeCheckBox.setName("Write");
		perReplicaCheckBox.setName("PerReplica");
		sizedCheckBox.setName("Sized");
		lowerTF.setName("Lower");
		upperTF.setName("Upper");

		// Now set up the rest of the wizard page
		this.add(topLabel,		BorderLayout.NORTH);
		this.add(checkBoxPanel, BorderLayout.CENTER);
		this.add(bottomLab,		BorderLayout.SOUTH);
	}

	/**
	 * Builds a fresh right column on each call but reuses the same check box and text field
	 * objects; Swing's add moves a component out of its previous container, so the old panel loses
	 * them. With updatePanel true the old panel is removed first, so the grid keeps exactly two
	 * cells once the caller adds the result.
	 */
	private JPanel getRightPanel(boolean updatePanel, boolean enableBound)
	{
		if (updatePanel)
		{
			// Remove the old panel; the caller adds the new one
			checkBoxPanel.remove(rightPanel);
			checkBoxPanel.revalidate();
		}

		JPanel cgroup = NConeFactory.novellJPanel
			(
				new JPanel( new NVerticalFlowLayout() ), 
				"",
				"This is a Panel"
			);
		cgroup.add( perReplicaCheckBox				);

		Container cgroup2 = NConeFactory.novellJPanel
			(
				new JPanel( new BorderLayout( 10, 1 )  ), 
				"",
				"This is a Panel"
			);
		cgroup2.add(sizedCheckBox, BorderLayout.NORTH);
		// The empty Canvas in the WEST slot indents the bound fields under the Sized check box.
		cgroup2.add(new Canvas(), BorderLayout.WEST);
		// Add Edit fields to allow sizing of values
		Container centerCanvas = NConeFactory.novellJPanel
			(
				new JPanel( new BorderLayout( 0,0 ) ), 
				"",
				"This is a Panel"
			);

		Container cleftCanvas = NConeFactory.novellJPanel
			(
				new JPanel( new BorderLayout( 5, 0 )  ), 
				"",
				"This is a Panel"
			);
		cleftCanvas.add(lowerLabel, BorderLayout.WEST);
		cleftCanvas.add(lowerTF, BorderLayout.EAST);

		centerCanvas.add(cleftCanvas, BorderLayout.NORTH);

		cleftCanvas = NConeFactory.novellJPanel
			(
				new JPanel( new BorderLayout( 5, 0 )  ), 
				"",
				"This is a Panel"
			);
		cleftCanvas.add(upperLabel, BorderLayout.WEST);
		cleftCanvas.add(upperTF, BorderLayout.EAST);

		centerCanvas.add(cleftCanvas, BorderLayout.SOUTH);

		// When enableBound is false, centerCanvas is built but never attached, so the bound fields
		// are not shown.
		if (enableBound)
		{
			cgroup2.add(centerCanvas, BorderLayout.EAST);
		}

		cgroup.add(cgroup2);

		// Reset the boundary fields
		upperTF.setText("");
		lowerTF.setText("");
		return cgroup;
	}


	// Refresh the checks and bounds when the page is entered
	public int onActivate( int direction )
	{
		// Check boxes are recomputed only when direction is 0; focus is set on every activation.
		if ( direction == 0 )
		{
			setupMandatoryChecks();
			setupBounds();
		}
		// Single valued is disabled for boolean, stream and counter syntaxes, so focus then goes
		// to the per-replica box.
		if ( singleValueCheckBox.isEnabled() )
		{
			singleValueCheckBox.requestFocus();
		}
		else
		{
			perReplicaCheckBox.requestFocus();
		}
		return super.onActivate( direction );
	}


	/**
	 * Compares the stored syntax name against three fixed lists. For example, a boolean syntax
	 * leaves Sized unticked and disabled and Single valued ticked and locked, and the String box
	 * unticked; a case-ignore string allows Sized, leaves Single valued free and unticked, and
	 * ticks String. The String box is disabled in every case, so only the syntax decides it.
	 */
	public void setupMandatoryChecks()
	{
		String synName = newAttribute[0].getSyntax().getName();

		// Sizing is only allowed for these syntaxes.
		if (	synName.equals( NDSSyntax.SYN_CE_STRING.getName() )    
			 || synName.equals( NDSSyntax.SYN_CI_STRING.getName() )
			 || synName.equals( NDSSyntax.SYN_INTEGER.getName() )    
			 || synName.equals( NDSSyntax.SYN_INTERVAL.getName() )
			 || synName.equals( NDSSyntax.SYN_NU_STRING.getName() )  
			 || synName.equals( NDSSyntax.SYN_OCTET_STRING.getName() )
			 || synName.equals( NDSSyntax.SYN_PATH.getName() )        
			 || synName.equals( NDSSyntax.SYN_PR_STRING.getName() )
			 || synName.equals( NDSSyntax.SYN_TEL_NUMBER.getName() )  
			 )
		{
			sizedCheckBox.setEnabled(true);
		}
		else
		{
			// Unticking before disabling keeps nextPage from adding the sized flag or reading
			// bounds for a syntax that cannot be sized.
			sizedCheckBox.setSelected( false );
			sizedCheckBox.setEnabled(false);
		}

		if (	synName.equals( NDSSyntax.SYN_BOOLEAN.getName() )    
			 || synName.equals( NDSSyntax.SYN_STREAM.getName() )
			 || synName.equals( NDSSyntax.SYN_COUNTER.getName() )
			 )
		{
			singleValueCheckBox.setSelected( true );
			singleValueCheckBox.setEnabled(false);
		}
		else
		{
			singleValueCheckBox.setSelected( false );
			singleValueCheckBox.setEnabled(true);
		}

		if (	synName.equals( NDSSyntax.SYN_CE_STRING.getName() )    
			 || synName.equals( NDSSyntax.SYN_CI_STRING.getName() )
			 || synName.equals( NDSSyntax.SYN_NU_STRING.getName() )
			 || synName.equals( NDSSyntax.SYN_PR_STRING.getName() )    
			 || synName.equals( NDSSyntax.SYN_TEL_NUMBER.getName() )
			 )
		{
			stringCheckBox.setSelected( true );
			stringCheckBox.setEnabled(false);
		}
		else
		{
			stringCheckBox.setSelected( false );
			stringCheckBox.setEnabled(false);
		}
	}

	/**
	 * Bound fields appear only when Sized is both enabled and ticked; in every branch the right
	 * column is rebuilt, which also clears the fields.
	 */
	private void setupBounds()
	{
		if (sizedCheckBox.isEnabled())
		{
			if (sizedCheckBox.isSelected())
			{
				rightPanel = getRightPanel(true, true);
			}
			else
			{
				rightPanel = getRightPanel(true, false);
			}
		}
		else
		{
			rightPanel = getRightPanel(true, false);
		}
		// The old right panel was already removed inside getRightPanel, so this add restores the
		// second grid cell.
		checkBoxPanel.add(rightPanel);
		checkBoxPanel.revalidate();
	}

	// When the user hits next - update the attribute def. Go on to next page.
	public int nextPage()
	{
		// If Sized is not ticked, both bounds stay 0 when passed to the new definition.
		int flags = 0;
		int lb = 0;
		int ub = 0;

		// Get the checkbox values as flags.
		if ( singleValueCheckBox.isSelected()		 ) { flags |= 1;     }
		// Each check box sets its own bit; for example Single valued, Public read and Sized
		// together give 1 | 0x80 | 2 = 0x83.
		if ( stringCheckBox.isSelected()			 ) { flags |= 0x20;  }
		if ( synchronizeCheckBox.isSelected()		 ) { flags |= 0x40;  }
		if ( publicReadCheckBox.isSelected()		 ) { flags |= 0x80;  }
		if ( writeCheckBox.isSelected()	 ) { flags |= 0x200; }
		if ( perReplicaCheckBox.isSelected()		 ) { flags |= 0x400; }
		if ( sizedCheckBox.isSelected()				 ) { flags |= 2;     }

		// Check the bounds
		if (sizedCheckBox.isSelected())
		{
			try
			{
				// An empty field, such as one just cleared by a rebuild, makes the Integer
				// constructor throw NumberFormatException, which shows the bounds error and
				// returns -1 instead of calling super.nextPage, so slot 0 stays unchanged.
				lb = (new Integer(lowerTF.getText())).intValue();
			}
			catch( NumberFormatException nfe )
			{
				NDialog prompt = new NMsgBox(super.wizard.getWizardParent(), 
						schema.getString("errorCaptionKey"),
						schema.getString("boundsErrorKey"),
						3,
						null,
						null);
				prompt.show();
				lowerTF.requestFocus();
				return -1;
			}

			try
			{
				// Same check as for the lower bound, but focus returns to the upper field.
				ub = (new Integer(upperTF.getText())).intValue();
			}
			catch( NumberFormatException nfe )
			{
				NDialog prompt = new NMsgBox(super.wizard.getWizardParent(), 
						schema.getString("errorCaptionKey"),
						schema.getString("boundsErrorKey"),
						3,
						null,
						null);
				prompt.show();
				upperTF.requestFocus();
				return -1;
			}

			// An upper bound of -1 means no upper limit
			if ((lb > ub) && (ub != -1))
			{
				NDialog prompt = new NMsgBox(super.wizard.getWizardParent(), 
						schema.getString("errorCaptionKey"),
						schema.getString("boundsErrorKey"),
						3,
						null,
						null);
				prompt.show();
				lowerTF.requestFocus();
				return -1;
			}
		}

		// Build our new attribute definition
		try
		{
			// Name, syntax and ASN.1 data carry over from the definition already in slot 0; only
			// flags and bounds come from this page. The new object replaces slot 0, so other pages
			// holding the same array see it.
			newAttribute[0] = new NDSAttributeDefinition(newAttribute[0].getName(),
					(NDSSyntax)newAttribute[0].getSyntax(),
					new NDSAttributeFlags(flags),
					lb, ub,
					newAttribute[0].getASN1Data());
		}
		catch(NamespaceException e)
		{
			// nextPage declares no checked exceptions, so the NamespaceException is rethrown as an
			// AdminError carrying code 2 and this class's name.
			throw new AdminError(NAMESPACE_EXCEPTION,this.getClass().getName());
		}

		return super.nextPage();
	}

	// Function to launch help
	public void help()
	{
		shell.launchHelp("novellconsoleone", "IDH_CreateAttribWizardAttribFlags", this.wiz);
	}

	// Handle events
	public void actionPerformed(ActionEvent e)
	{
		// Only the Sized box has this listener, so each toggle rebuilds the right column and, when
		// ticked, moves focus to the now-visible lower field.
		if (e.getSource() == sizedCheckBox)
		{
			setupBounds();		
			if (sizedCheckBox.isSelected())
			{
				lowerTF.requestFocus();
			}	
		}
	}

	private static final int NAMESPACE_EXCEPTION = 2;

	private NDSAttributeDefinition[] newAttribute;

	private Shell shell;
	private NWizard wiz;

	/**
	 * The accessible text of the first check box also carries the page intro, so it is read once
	 * when focus lands here on activation.
	 */
	private JCheckBox singleValueCheckBox		= NConeFactory.novellJCheckBox
		(
			new JCheckBox(schema.getString("singleValuedKey")),
			schema.getString("createAttribP4IntroKey") + "\t\t\t" + Loc.removeHotChar(schema.getString("singleValuedKey")), 
			"This is a CheckBox"
		);

	private JCheckBox stringCheckBox				= NConeFactory.novellJCheckBox
		(
			new JCheckBox(schema.getString("stringKey")),
			Loc.removeHotChar(schema.getString("stringKey")), 
			"This is a CheckBox"
		);

	private JCheckBox synchronizeCheckBox			= NConeFactory.novellJCheckBox
		(
			new JCheckBox(schema.getString("synchronizeKey")),
			Loc.removeHotChar(schema.getString("synchronizeKey")), 
			"This is a CheckBox"
		);

	private JCheckBox publicReadCheckBox			= NConeFactory.novellJCheckBox
		(
			 new JCheckBox(schema.getString("publicReadKey")),
			 Loc.removeHotChar(schema.getString("publicReadKey")), 
			 "This is a CheckBox"
		);

	private JCheckBox writeCheckBox		= NConeFactory.novellJCheckBox
		(
			 new JCheckBox(schema.getString("writeManagedKey")),
			 Loc.removeHotChar(schema.getString("writeManagedKey")), 
			 "This is a CheckBox"
		);

	private JCheckBox perReplicaCheckBox			= NConeFactory.novellJCheckBox
		(
			 new JCheckBox(schema.getString("perReplicaKey")),
			 Loc.removeHotChar(schema.getString("perReplicaKey")), 
			 "This is a CheckBox"
		);

	private JCheckBox sizedCheckBox					= NConeFactory.novellJCheckBox
		(

			 new JCheckBox(schema.getString("sizedKey")),
			 Loc.removeHotChar(schema.getString("sizedKey")), 
			 "This is a CheckBox"
		);

	private NIntTextField  lowerTF			= new NIntTextField(20,0L,99999999L);
	/**
	 * The upper field's arguments differ from the lower field's only in allowing -1, the value
	 * nextPage accepts as an upper bound of any size.
	 */
	private NIntTextField  upperTF			= new NIntTextField(20,-1L,99999999L);
	private JLabel lowerLabel				= new JLabel( schema.getString("lowerKey")	  );
	private JLabel upperLabel				= new JLabel( schema.getString("upperKey")	  );

	/**
	 * Replaced on every rebuild; checkBoxPanel is created by layoutControls and must exist before
	 * setupBounds runs.
	 */
	private JPanel rightPanel = null;
	private JPanel checkBoxPanel = null;


	public CreateAttribPage4(NWizard wizard, NDSAttributeDefinition[] attrib, Shell shell)
	{
		super(wizard);

		// Hold a pointer to the given attributes.
		newAttribute = attrib;

		// Save the pointer to the Shell.
		this.shell = shell;

		// Save the pointer to the Wizard.
		this.wiz = wizard;

		Loc.setText(singleValueCheckBox, schema.getString("singleValuedKey"));
		Loc.setText(synchronizeCheckBox, schema.getString("synchronizeKey"));
		Loc.setText(publicReadCheckBox, schema.getString("publicReadKey"));
		Loc.setText(writeCheckBox, schema.getString("writeManagedKey"));
		Loc.setText(perReplicaCheckBox, schema.getString("perReplicaKey"));
		Loc.setText(sizedCheckBox, schema.getString("sizedKey"));

		lowerTF.setEditable( true );
		upperTF.setEditable( true );

		// Set up relationship between the text field and label for assistive technology
		NConeFactory.makeRelation( lowerLabel, lowerTF );
		Loc.setText(lowerLabel, lowerTF, schema.getString("lowerKey"));

		// Set up relationship between the text field and label for assistive technology
		NConeFactory.makeRelation( upperLabel, upperTF );
		Loc.setText(upperLabel, upperTF, schema.getString("upperKey"));

		// Finally build the GUI from the parts.
		layoutControls();
	}
}
