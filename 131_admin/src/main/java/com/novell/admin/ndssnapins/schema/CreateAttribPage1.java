package com.novell.admin.ndssnapins.schema;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.application.console.widgets.NWrapLabel;

import java.awt.BorderLayout;

/**
 * Shows the contents of the introduction page to the Create Attribute Wizard.
 */
public class CreateAttribPage1 extends NWizardPage
{
    private Shell shell;
    private NWizard wiz;
    
	/** 
	 * Display the context sensitive help for this page.
	 */
	public void help()
	{
		// Help is launched with the wizard as the owner, so it is tied to the wizard window rather
		// than to this page.
		shell.launchHelp( "novellconsoleone", "IDH_CrtAttribIntro", wiz );
	}
	
	/** 
	 * Construct the intro page for the attribute wizard.
	 */
	public CreateAttribPage1(NWizard wiz, Shell shell )
	{
		super(wiz);

		// Hold onto the shell so that we can use it later to launch help.
		this.shell = shell;
        // The wizard reference is kept only to serve as the help owner.
        this.wiz = wiz;
		
		// lay out the panel with wrapping text and some spacing
		setLayout( new BorderLayout( 0, 10 ) );		
		// The intro text is not wrapped, while the "click next" text is passed true, which toggles
		// the NWrapLabel flag.
		NWrapLabel introLabel = new NWrapLabel(schema.getString("createAttribP1IntroKey"), false);
			
	    NWrapLabel doneLabel = new NWrapLabel( schema.getString( "clickNextKey" ), true );
				
		// add the intro and done labels
		add( introLabel, BorderLayout.NORTH );		
		add( doneLabel, BorderLayout.SOUTH );
	}	
}
