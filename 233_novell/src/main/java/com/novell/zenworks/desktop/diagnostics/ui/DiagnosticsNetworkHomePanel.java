/*
 * Builds a panel of four bordered sections in a two-by-two grid, each titled with a string looked
 * up through Bundle by key. The constructor runs addComponents, which calls one factory method per
 * section and adds the results in order. Each factory only creates an empty JPanel with a black
 * line border and its title, so the sections hold no content yet. The main method shows the panel
 * in a 400 by 300 frame for a quick visual check.
 */
package com.novell.zenworks.desktop.diagnostics.ui;

import com.novell.zenworks.desktop.diagnostics.util.Bundle;

import java.awt.GridLayout;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/*****************************************************************************\
 * Class definition
\*****************************************************************************/
public class DiagnosticsNetworkHomePanel extends JPanel
{


	/*********************************************************************\
	* Methods
	\*********************************************************************/

	/**
	* Constructor
	*/
	public DiagnosticsNetworkHomePanel()
	{
		super();
		addComponents();
	}

	
	/**
        * Method to add the panels to the main panel
        */
        private void addComponents()
        {
		// GridLayout fills row by row, so the add order below puts client and NDS on the top row
		// and protocols and drives on the bottom row.
		setLayout( new GridLayout( 2, 2 ) );
		add( createClientPanel() );
		add( createNDSPanel() );
		add( createProtocolsPanel() );
		add( createDrivesPanel() );
	}


	
	/**
	* Method to create the Novell client panel
	*/
	private JPanel createClientPanel()
	{
		JPanel panel = null;
		String title = null;
		title = Bundle.getStrValue( "NWClientTitle" );
		
		panel = new JPanel();
		panel.setBorder( new TitledBorder( LineBorder.createBlackLineBorder(),  title  ) );
		
		return panel;
		
	}



	/**
	 * Method to create the NDS panel
	 */
	private JPanel createNDSPanel()
	{
		JPanel panel = null;
		String title = null;
		
		title = Bundle.getStrValue( "NWNDSTitle" );
		
		panel = new JPanel();
		panel.setBorder( new TitledBorder( LineBorder.createBlackLineBorder(),  title  ) );
		
		return panel;
	}






	/**
	* Method to create protocols panel
	*/
	private JPanel createProtocolsPanel()
	{
		JPanel panel = null;
		String title = null;
		
		title = Bundle.getStrValue( "NWProtocolsTitle" );
		
		panel = new JPanel();
		panel.setBorder( new TitledBorder( LineBorder.createBlackLineBorder(),  title  ) );
		return panel;
	}


	
	/**
	* Method to create drives panel
	*/
	private JPanel createDrivesPanel()
	{
		JPanel panel = null;		
		String title = null;
		
		title = Bundle.getStrValue( "NWNetworkDrivesTitle" );
		
		panel = new JPanel();
		panel.setBorder( new TitledBorder( LineBorder.createBlackLineBorder(),  title  ) );
		
		return panel;
	}


	/**
	 * Main for testing purpose
	 */
	public static void main ( String args[] )
	{
		// No default close operation is set, so closing this test frame only hides it and the
		// program keeps running.
		JFrame frame = new JFrame( "Live Diagnostics Homepage");
		frame.setSize( 400, 300 );
		DiagnosticsNetworkHomePanel homePanel = new DiagnosticsNetworkHomePanel();
		frame.getContentPane().add( homePanel );
		frame.setVisible( true );
	}

} // End class
