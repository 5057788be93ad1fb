package com.novell.admin.ndssnapins.classes.pki;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.service.security.cert.CertManager;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
	<p>Common certificate details dialog.</p>
 **/
public final class CertDetailsDlg extends NDialog implements ActionListener, ChangeListener
{

	private			Shell					shell;
	private			boolean					extensionsTabExists;
	private			boolean					paintedOnce;
	private			String					helpFile;
	private			String					helpTopic;
	private			Vector					tabs;
	private			boolean					tabsAdded;
	private			CertManager				managerClass;

	// Tab panels
	private 		CertDetailsPublicKeyTab		publickeyTab;
	private 		CertDetailsX509CertTab 		x509certTab;
	private 		CertDetailsExtensionsTab	extensionsTab;

	// Dialog buttons
	private 		JButton						detailsButton;
	private 		JButton						closeButton;
	private 		JButton						helpButton;

	private 		JTabbedPane					detailsPane;

	public CertDetailsDlg( Shell shell, boolean modal, Vector tabs, CertManager managerClass )
	{
		super( shell.getShellFrame(), pki.getString( "DETAILS_DLG_TITLE" ), modal );
		this.shell = shell;
		this.tabs = tabs;
		this.managerClass = managerClass;
		tabsAdded = false;

		// Set up the dialog layout
		setLayout( new BorderLayout() );

		//Don't allow to resize dialog
		setResizable( false );

		// layoutDialog builds the tabbed pane and buttons only; instantiateDefaultTabs must run
		// before any add*Tab call or getPreferredSize, or those tab fields are still null.
		layoutDialog();

	}

	/**
		<p>Handle the actions for when the user clicks the buttons.</p>

		@param e An ActionEvent object describing the event source.
	 **/
	public void actionPerformed( ActionEvent e )
	{
		Object src = e.getSource();

		if ( src == detailsButton )
		{
			extensionsTab.showExtensionDetails();
		}
		else if ( src == closeButton )
		{
			dispose();
		}
		else if ( src == helpButton )
		{
			shell.launchHelp( helpFile, helpTopic, this );
		}
	}

	/**
		<p>Adds the certificate extensions tab.</p>

		@param tabName A string containing the name of the tab.
	 **/
	public void addExtensionsTab( String tabName )
	{
		// GetFirstExtension fills extensionID in place; an ID of 0 means the certificate has no
		// extensions, so no tab is inserted and getPreferredSize leaves the extensions tab out.
		extensionsTabExists = false;

		Integer extensionID = new Integer(0);
		String[] oid = new String[1];
		Boolean critical = new Boolean(false);
		NX509Cert.GetFirstExtension(extensionID,oid,critical);

		if (extensionID.intValue()!=0)
		{
			// We found an extension to display.
			extensionsTabExists = true;
			// Every tab is inserted at index 0, so the last tab added becomes the first one;
			// callers add tabs in the reverse of the order shown.
			detailsPane.insertTab( tabName, null, extensionsTab, null, 0 );
		}
	}
	/**
		<p>Adds the public key tab.</p>

		@param tabName A string containing the name of the tab.
	 **/
	public void addPublicKeyTab( String tabName )
	{
		// This is expected to be the last tab added, so inserting it at index 0 leaves it selected
		// first, and the help topic here matches that tab.
		detailsPane.insertTab( tabName, null, publickeyTab, null, 0 );

		// Set the helpTopic to find the right topic when the user hasn't yet
		// changed the active tab which would normally reset the helpTopic.
		helpFile = "pkis";
		helpTopic = "cs_details_publickey";

		// Until this flag is set, stateChanged ignores tab changes, because the tabs Vector cannot
		// yet be indexed by the pane's selection.
		tabsAdded = true;

	}
	/**
		<p>Adds the X509 Cert tab.</p>

		@param tabName A string containing the name of the tab.
	 **/
	public void addX509CertTab( String tabName )
	{
		detailsPane.insertTab( tabName, null, x509certTab, null, 0 );
	}

	/**
		<p>Execute a button action when the specified key is pressed.</p>

		@param keyCode The key code of the pressed key.
	 **/
	public void doClick( int keyCode )
	{
		// Enter only triggers Details while the button is enabled, and stateChanged enables it
		// only on the extensions tab.
		if (keyCode == KeyEvent.VK_ENTER && detailsButton.isEnabled())
		{
			detailsButton.doClick();
		}
		else if (keyCode == KeyEvent.VK_ESCAPE)
		{
			closeButton.doClick();
		}
		else if (keyCode == KeyEvent.VK_F1)
		{
			helpButton.doClick();
		}
	}

	/**
	 * Get the tabs used in this dialog.
	 */
	public JTabbedPane getDetailsPane()
	{
		return detailsPane;
	}

	/**
		<p>Get the panel's preferred size.</p>

		@return a Dimension containing the preferred size of this panel
	 **/
	public Dimension getPreferredSize()
	{
		// The dialog is sized to the largest of its tabs, in both width and height, so switching
		// tabs does not clip content.
		Dimension d = publickeyTab.getPreferredSize();
		Dimension x = x509certTab.getPreferredSize();
		d.height = Math.max( d.height, x.height );
		d.width = Math.max( d.width, x.width );
		if ( extensionsTabExists )
		{
			Dimension e = extensionsTab.getPreferredSize();
			d.height = Math.max( d.height, e.height );
			d.width = Math.max( d.width, e.width );
		}
		return d;
	}

	/**
	 * Create all the tabs (including the extensions) but don't
	 * add any of them.
	 *
	 *		@param width An integer value specifying the width of the extension tab.
	 *
	 */
	public void instantiateDefaultTabs( int width )
	{
		publickeyTab = new CertDetailsPublicKeyTab();
		x509certTab = new CertDetailsX509CertTab();

		// The extensions tab is widened to at least the width of the other two tabs; its column
		// adjustment uses this width.
		width = Math.max( width, publickeyTab.getPreferredSize().width );
		width = Math.max( width, x509certTab.getPreferredSize().width );

		extensionsTab = new CertDetailsExtensionsTab( shell, width, managerClass );
	}

	private void layoutDialog()
	{
		// Create tabbed pane and its content panes
		detailsPane = new JTabbedPane();
		detailsPane.addChangeListener( this );
		getContentPane().add( detailsPane );

		// Button panel
		JPanel buttonPanel = new JPanel( new FlowLayout( FlowLayout.RIGHT ) );

		// Create the Details button
		detailsButton = new JButton();
		Loc.setText( detailsButton, pki.getString( "DETAILS_BTN" ) );
		detailsButton.addActionListener( this );
		buttonPanel.add( detailsButton );

		// Create the Close button
		closeButton = new JButton();
		Loc.setText( closeButton, pki.getString( "CLOSE_BTN" ) );
		closeButton.addActionListener( this );
		buttonPanel.add( closeButton );

		// Create the context help button
		helpButton = new JButton();
		Loc.setText( helpButton, pki.getString( "HELP_BTN" ) );
		helpButton.addActionListener( this );
		buttonPanel.add( helpButton );

		// Add the button panel to the dialog
		add( buttonPanel,  BorderLayout.SOUTH);
	}

	/**
		<p>Gives initial focus to the Close button.</p>
	**/
	public void paint(Graphics g)
	{
		// Focus is requested on the first paint only, because the button must be showing before it
		// can take focus.
		if ( !paintedOnce )
		{
			paintedOnce = true;
			closeButton.requestFocus();
		}
		super.paint( g );
	}

	/**
		<p>Enables or disables the Details button.</p>
		@param status A boolean value to see if we should enable or disable
		the Details button.
	 **/
	public void setButtons( boolean status )
	{
		detailsButton.setEnabled( status );
	}

	/**
		<p>This method changes the help topic when the tabs change.</p>

		@param event A ChangeEvent value specifying the event source.
	 **/
	public void stateChanged( ChangeEvent event )
	{
		if ( tabsAdded )
		{
			detailsButton.setEnabled( false );
			int index = detailsPane.getSelectedIndex();
			switch ( index )
			{
				// Index 2 is taken to be the extensions tab; if the tab order or count changes,
				// Details is enabled on the wrong tab.
				case 2:
				detailsButton.setEnabled( true );
				extensionsTab.setFocus();
				break;

				default:
				break;
			}

			// Each element of tabs is a Vector with the help file at 1 and the topic at 2, indexed
			// by tab position; an empty string disables Help.
			Vector panelInfo = (Vector)tabs.elementAt(index);
			helpFile = (String) panelInfo.elementAt( 1 );
			helpTopic = (String)  panelInfo.elementAt( 2 );
			helpButton.setEnabled(!helpFile.equals("") && !helpTopic.equals(""));
		}
	}
}
