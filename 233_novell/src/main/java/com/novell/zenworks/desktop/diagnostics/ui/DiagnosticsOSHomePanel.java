/*
 * Builds a panel of four bordered sections in a two-by-two grid, covering memory, tasks, services
 * and printers, each titled with a string looked up through Bundle by key. The constructor runs
 * addComponents, which calls one factory method per section and adds the results in order. Each
 * factory returns an empty JPanel with a black line border and its title. The main method shows
 * the panel alone in a 400 by 300 frame.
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
public class DiagnosticsOSHomePanel extends JPanel
{


	/*********************************************************************\
	* Methods
	\*********************************************************************/

	/**
	* Constructor
	*/
	public DiagnosticsOSHomePanel()
	{
		super();
		addComponents();
	}

	
	/**
        * Method to add the panels to the main panel
        */
        private void addComponents()
        {
		// GridLayout fills row by row, so memory and tasks form the top row and services and
		// printers the bottom row.
		setLayout( new GridLayout( 2, 2 ) );
		add( createMemoryPanel() );
		add( createTaskPanel() );
		add( createServicesPanel() );
		add( createPrintersPanel() );
	}


	


	/**
	* Method to create memory panel
	*/
	private JPanel createMemoryPanel()
	{
		JPanel panel = null;		
		String title = null;
		
		title =  Bundle.getStrValue( "OSMemoryTitle" );
		
		panel = new JPanel();
		panel.setBorder( new TitledBorder( LineBorder.createBlackLineBorder(),  title  ) );
		
		return panel;
	
	}

	/**
	* Method to create task panel
	*/
	private JPanel createTaskPanel()
	{
		JPanel panel = null;		
		String title = null;
		
		title =  Bundle.getStrValue( "OSTaskListTitle" );
		
		panel = new JPanel();
		panel.setBorder( new TitledBorder( LineBorder.createBlackLineBorder(),  title  ) );
		
		return panel;
	}


	
	/**
        * Method to create services panel
        */
        private JPanel createServicesPanel()
        {
		String title = null;
                JPanel panel = null;
				
		title =  Bundle.getStrValue( "OSServicesTitle" );

		panel = new JPanel();
		panel.setBorder( new TitledBorder(LineBorder.createBlackLineBorder () , title ) );
		
		return panel;
		
	}



	/**
        * Method to create printers info panel
        */
        private JPanel createPrintersPanel ()
        {
		JPanel panel = null;
		String title = null;

		title =  Bundle.getStrValue( "OSPrintersTitle" );
		
                panel = new JPanel();
		panel.setBorder( new TitledBorder(LineBorder.createBlackLineBorder() , title ) );

		return panel;

	}





		/**
	 * Main for testing purpose
	 */
	public static void main ( String args[] )
	{
		// No default close operation is set, so closing this test frame hides it without ending
		// the program.
		JFrame frame = new JFrame( "Live Diagnostics Homepage");
		frame.setSize( 400, 300 );
		DiagnosticsOSHomePanel homePanel = new DiagnosticsOSHomePanel();
		frame.getContentPane().add( homePanel );
		frame.setVisible( true );
	}

} // End class
