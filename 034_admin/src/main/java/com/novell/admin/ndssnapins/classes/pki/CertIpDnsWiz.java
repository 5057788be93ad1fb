/*
 * A wizard page attached to parentWiz that keeps a reference to the shared CertDataModel. It sets
 * a BorderLayout before layoutControls runs from the constructor.
 */
package com.novell.admin.ndssnapins.classes.pki;

import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;

import java.awt.BorderLayout;

public class CertIpDnsWiz extends NWizardPage 
{
	// Constructor
	public CertIpDnsWiz( NWizard parentWiz, CertDataModel dataModel )
	{
		super( parentWiz );
		this.dataModel = dataModel;
		setLayout( new BorderLayout() );
		layoutControls();
	}
	// Fields
	private CertDataModel dataModel;
	
	// Methods
	
	/**
	* Lay out the controls
	*/
	private void layoutControls()
	{
		
	}

}
