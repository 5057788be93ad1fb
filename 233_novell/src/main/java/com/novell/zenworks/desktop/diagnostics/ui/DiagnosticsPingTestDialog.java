/*
 * Shows the live result of repeated pings to one address. A vertical progress bar and its label
 * give the response ratio, and a status pane counts packets sent and received. The constructor
 * builds the components, hooks up the close button and window listener, and then starts a ping
 * thread chosen by the protocol code: 0 for IP, 1 for IPX, nothing for any other code. The running
 * thread feeds its totals back through updateDialog, and both the Close button and closing the
 * window tell that thread to stop.
 */
package com.novell.zenworks.desktop.diagnostics.ui;

import com.novell.zenworks.desktop.diagnostics.util.Bundle;
import com.novell.zenworks.desktop.diagnostics.util.Debug;
import com.novell.zenworks.desktop.diagnostics.util.Utils;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/*****************************************************************************
 * This class displays the progress made by Live Diagnostic while pinging an address over IP or IPX
 *****************************************************************************
 */

public class DiagnosticsPingTestDialog extends JDialog implements WindowListener
{
 
        /**************************************
         * Data members
         **************************************/

	// Some constants used in this class
        public static final int PROGRESS_BAR_MINIMUM_RANGE = 0 ;
        /**
         * updateDialog moves the bar only when the ratio lies between the minimum and this
         * maximum, so the bar reads as a percentage.
         */
        public static final int PROGRESS_BAR_MAXIMUM_RANGE = 100;
        /**
         * Shown as fixed text in the frequency row of the status pane; the IPX thread also passes
         * it as the interval argument to updateDialog.
         */
        public static final int FREQUENCY_OF_PINGING       = 1;
	/**
	 * Only the test main applies this size; the constructor sets just the location, from the X and
	 * Y constants.
	 */
	public static final int PING_TEST_DIALOG_WIDTH = 375;
	public static final int PING_TEST_DIALOG_HEIGHT = 225;
	public static final int PING_TEST_DIALOG_LOCATION_X = 100;
	public static final int PING_TEST_DIALOG_LOCATION_Y = 75;
	public static final int PROGRESS_BAR_WIDTH = 12;	// Width of the ping pane progress bar	
	public static final int PROGRESS_BAR_HEIGHT = 175;	// Height of the ping pane progress bar	



        private Container c;			// Content pane
	private JProgressBar progressBar;	// The progress bar displayed to user

	private JLabel sentLabel;		// The number of packets sent label
        private JLabel recvLabel;		// The number of packets received label
        private JLabel respRatioLabel;		// The ping response ratio label
       	/**
       	 * Prefix of the ratio label; updateDialog appends the whole-number percentage to it.
       	 */
       	private String respRatioString;		// The string before displaying the ratio

	private String targetAddress;		// THe ip address to ping
	/**
	 * At most one of dipt and dipxt is set, matching protocol, and each stays null if creating it
	 * throws, which is why both stop paths check for null first.
	 */
	private DiagnosticsIPPingTest dipt;	// A ping test thread
	private DiagnosticsIPXPingTest dipxt;   // An IPX ping test thread

	int protocol;
	JButton closeButton;

	/**
	 * Tells the running ping thread to stop before hiding and disposing the dialog, so the
	 * thread's loop can end instead of going on updating a dialog that is gone.
	 */
	class CloseHandler implements ActionListener		// Event handler for close button
    	{
        	public void  actionPerformed ( ActionEvent ae )
        	{
			System.out.println( "stopping the ping thread" );
			if ( protocol == 0 )
			{
				if ( dipt != null )
					dipt.stopPinging( true );
			}
			else if (protocol == 1 ) 
			{
				if ( dipxt != null )
					dipxt.stopPinging( true );
			}
			// Close this dialog
                        setVisible( false );
                        dispose();

        	}
	}

	/********************************************************************************
         * End data members
         ********************************************************************************/




        /**
         ******************************************************************************
         * public DiagnosticsPingTestDialog constructor
         *
         *****************************************************************************
         */
        public DiagnosticsPingTestDialog ( JFrame frame, String title, boolean bModal, String neighbourName, int prot )
        {
                // Call the parent's constructor first
                super ( frame, title, bModal );
		protocol = prot;
		c = getContentPane ();
         	addComponents();
         	
		// The listener can be attached only after addComponents, because createButtonPanel is what
		// creates closeButton; attaching it earlier would hit a null field.
		closeButton.addActionListener( new CloseHandler() );
         	addWindowListener( this );
         	toFront();
		Debug.myPrint( "DiagnosticsPingTestDialog", "DiagnosticsPingTestDialog", "Protocol is " + protocol );

		// 0 selects IP, 1 selects IPX
		if ( protocol == 0 )
		{
			Debug.myPrint( "DiagnosticsPingTestDialog","DiagnosticsPingTestDialog", "Pinging over ip" );
			// If creating or starting the thread fails, the message goes to a message box and the
			// dialog is still built, just without any thread updating it.
			try
         		{
               	 		dipt = new DiagnosticsIPPingTest( this, neighbourName );
                        	dipt.start();
         		}
         		catch ( Exception ex )
         		{
              	 		JOptionPane.showMessageDialog ( null, ex.getMessage() );
         		}
		}
                else if ( protocol == 1 )
                {
                        Debug.myPrint( "DiagnosticsPingTestDialog","DiagnosticsPingTestDialog", "Pinging over ipx" );
                        try
                        {
                                // The IPX thread sends a packet, waits up to a second for a reply,
                                // and only then calls updateDialog, so the first update can arrive
                                // before the caller has sized or shown the dialog.
                                dipxt = new DiagnosticsIPXPingTest ( this, neighbourName );
                                dipxt.start();
                        }
                        catch ( Exception ex )
                        {
                                JOptionPane.showMessageDialog ( null, ex.getMessage() );
                        }
                }

       }




       /**
        ******************************************************************************
        * Method to add components to the ping test dialog
        *
        *****************************************************************************
        */
       private void addComponents()
       {
		// The 25-pixel horizontal gap separates the progress bar column in the west from the
		// status pane in the center.
		c.setLayout( new BorderLayout( 25, 0 ) );
		setLocation( PING_TEST_DIALOG_LOCATION_X, PING_TEST_DIALOG_LOCATION_Y );
		
		// createComponents must run first, because the panel builders below add progressBar and
		// the value labels, which would still be null otherwise.
		createComponents();
		c.add( createProgressBarPanel(), BorderLayout.WEST );
		c.add( createStatPanel(), BorderLayout.CENTER );
		c.add( createButtonPanel(), BorderLayout.SOUTH );
	}




 	/**
        * Method to create a panel that contains the Close button
        */
        private JPanel createButtonPanel()
        {
		JPanel panel = new JPanel();
		// The anonymous subclass fixes the preferred size at 75 by 23, so the right-aligned
		// FlowLayout keeps the button at that size.
		closeButton = new JButton( "Close" )
       		{
                	public Dimension getPreferredSize()
                	{
                        	return ( new Dimension( 75, 23 ) );
                	}
       		};

       		closeButton.setMargin( new Insets(1, 1, 1, 1) );
		closeButton.setMnemonic( 'C' );
		panel.setLayout( new FlowLayout( FlowLayout.RIGHT ) );
		panel.add( closeButton );
		return panel;
        }


	/**
	* Method to create a panel that displays a progress bar and the response ratio
	*/
	private JPanel createProgressBarPanel()
	{
		JLabel label = null;
		JLabel texts[] = null;
		GridBagConstraints gbc = new GridBagConstraints();

		JPanel pbarPanel = new JPanel();
		// The bar sits in its own panel, which uses FlowLayout by default, so it keeps its
		// preferred 12 by 175 size instead of stretching to fill the center region.
		pbarPanel.add( progressBar );
		JPanel panel = new JPanel();
		panel.setLayout( new BorderLayout() );
		panel.add( pbarPanel, BorderLayout.CENTER );
		panel.add( respRatioLabel, BorderLayout.SOUTH );

		return panel;
	}



	/**
	* Method to create a panel that displays the status information
	*/
	private JPanel createStatPanel()
	{
		JLabel labels[] = null;
		JLabel label = null;
		String labelString = null;
		GridBagConstraints gbc = new GridBagConstraints();
		
		String title = Bundle.getStrValue( "PingTestDlgStatusPaneTitle" );
		String sentString = Bundle.getStrValue( "PingTestDlgPacketsSent" );
		String recdString = Bundle.getStrValue( "PingTestDlgPacketsReceived" );
                String freqString = Bundle.getStrValue( "PingTestDlgPacketsFrequency" );

		JPanel panel = new JPanel();
		panel.setLayout( new GridBagLayout() );
		panel.setBorder( new TitledBorder ( LineBorder.createBlackLineBorder(), title ) );

		Utils.addComponent( panel, new JLabel( sentString ), gbc, null, 0, 0, 1, 1, 1.0,  1.0, GridBagConstraints.NONE, GridBagConstraints.WEST );
                Utils.addComponent( panel, sentLabel, gbc, null, 1, 0, 1, 1, 1.0,  1.0,  GridBagConstraints.NONE, GridBagConstraints.WEST );
		Utils.addComponent( panel, new JLabel( recdString ), gbc, null, 0, 1, 1, 1, 1.0,  1.0,  GridBagConstraints.NONE, GridBagConstraints.WEST );
		Utils.addComponent( panel, recvLabel, gbc, null, 1, 1, 1, 1, 1.0,  1.0,  GridBagConstraints.NONE, GridBagConstraints.WEST );
		Utils.addComponent( panel, new JLabel( freqString ), gbc, null, 0, 2, 1, 1, 1.0,  1.0,  GridBagConstraints.NONE, GridBagConstraints.WEST );
		// The frequency value is fixed text taken from the constant, unlike the sent and received
		// labels that updateDialog rewrites.
		Utils.addComponent( panel, new JLabel( String.valueOf( FREQUENCY_OF_PINGING ) ), gbc, null, 1, 2, 1, 1, 1.0,  1.0,  GridBagConstraints.NONE, GridBagConstraints.WEST );
		
		return panel;


	}



	/**
	* Method to create the progress bar and the labels for the status info
	*/
	private void createComponents()
	{
		respRatioString = Bundle.getStrValue( "PingTestDlgResponseRatio" );
		progressBar = new JProgressBar();
		progressBar.setOrientation( JProgressBar.VERTICAL );
		progressBar.setPreferredSize( new Dimension ( PROGRESS_BAR_WIDTH, PROGRESS_BAR_HEIGHT ) );
		progressBar.setForeground( Color.blue );
		progressBar.setMinimum( PROGRESS_BAR_MINIMUM_RANGE );
		progressBar.setMaximum( PROGRESS_BAR_MAXIMUM_RANGE );

		sentLabel = new JLabel();
		recvLabel = new JLabel();
		// The ratio label starts as the prefix followed by 0, while the sent and received labels
		// stay empty until the first update.
		respRatioLabel = new JLabel( respRatioString + "0" );
		
	}



	/********************************************************************************
         * Methods defined in Classes that implement the WindowListener interface
         *********************************************************************************
         */
        public void windowActivated ( WindowEvent e )
        {
        }

        public void windowClosed ( WindowEvent e )
        {
        }

        /**
         * Stops the ping thread the same way as the Close button; the window itself then closes
         * through JDialog's default close operation, which hides it.
         */
        public void windowClosing ( WindowEvent e )
        {
		System.out.println( "stopping the ping thread" );
		if ( protocol == 0 )
		{
			if ( dipt != null )
				dipt.stopPinging( true );
		}
		else if ( protocol == 1 )
		{
			if ( dipxt != null )
				dipxt.stopPinging( true );
		}
	}

        public void windowDeactivated ( WindowEvent e )
        {
        }

        public void windowDeiconified ( WindowEvent e )
        {
        }

        public void windowIconified ( WindowEvent e )
        {
        }

        public void windowOpened ( WindowEvent e )
        {
        }





	/**
	* Method to update the display of ping test dialiog
	*
	*/
	public void updateDialog( int interval, int packetsSent, int packetsRecvd )
	{
		float responseRatio = 0;
		// Gives received over sent as a percentage: 9 of 12 gives 75.0, and 35 of 37 gives about
		// 94.6, which the int casts below turn into 94.
		responseRatio = (((float)(packetsRecvd) / (float)(packetsSent)) * 100);
		// With zero packets sent, the division yields NaN or infinity, both comparisons fail and
		// the bar keeps its old value; for 0 of 0 the label then shows 0.
		if ( responseRatio <= PROGRESS_BAR_MAXIMUM_RANGE && responseRatio >= PROGRESS_BAR_MINIMUM_RANGE )
		progressBar.setValue( ( int )  responseRatio );

		// Each call overwrites both counts with the latest running totals from the ping thread.
		sentLabel.setText( String.valueOf( packetsSent ) );
		recvLabel.setText( String.valueOf( packetsRecvd ) );
		respRatioLabel.setText( respRatioString + (int)responseRatio );
	}




	/**
	 * Manual test that needs args[0] as the protocol code and pings an empty target name; its five
	 * scripted updates, one second apart, move the bar through 75, 64, 73, 74 and 94.
	 */
	public static void main( String args[] ) throws Exception
	{
		JFrame frame = new JFrame();
		DiagnosticsPingTestDialog pingTestDialog = new DiagnosticsPingTestDialog( frame, "Ping Test", false, "", Integer.parseInt( args[ 0 ] ) );
		pingTestDialog.setSize( PING_TEST_DIALOG_WIDTH, PING_TEST_DIALOG_HEIGHT );
		pingTestDialog.setVisible( true );
		pingTestDialog.updateDialog( 0, 12, 9 );
		Thread.sleep( 1000 );
		pingTestDialog.updateDialog( 0, 17, 11 );
		Thread.sleep( 1000 );
		pingTestDialog.updateDialog( 0, 23, 17 );
		 Thread.sleep( 1000 );
		pingTestDialog.updateDialog( 0, 31, 23 );
		 Thread.sleep( 1000 );
		pingTestDialog.updateDialog( 0, 37, 35 );
	}
}
