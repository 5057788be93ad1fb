/*
 * A modal dialog that puts a PropertyPanelManager in its centre and an OK, Cancel and Help button
 * row beneath a separator. Callers construct it and then call initializeWindow. initializeWindow
 * installs this dialog's manager into the shared PanelManager, keeps the previous one, and shows
 * the dialog. cleanup restores the previous manager, hides the dialog and cleans up its own
 * manager. Cancel always ends in cleanup. OK and window closing end in cleanup only when the
 * manager's onOk returns true.
 */
package com.novell.application.install;

import com.novell.application.install.ui.FeButton;
import com.novell.application.install.ui.Space;
import com.novell.application.install.util.PropertiesMsgFile;
import com.novell.application.install.util.ToolKit;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JSeparator;

public class AdvancedFrame extends JDialog 
					implements	WindowListener,
								ActionListener,
								KeyListener
{
	Driver				driver;

	Font				font;

	PropertyPanelManager		ppm;

	PropertiesMsgFile		mf;

	FeButton				bOK;
	FeButton				bCancel;
	FeButton				bHelp;
	JPanel					buttonPanel;
	JSeparator				s;

	PanelManager			pm;
	PropertyPanelManager		oldPPM;

	boolean					haveSetNotResizable = false;



	/**
	 * The owner frame is the driver's UI frame, so the dialog is modal over it.
	 */
	public AdvancedFrame()
	{
		this( Driver.getInstance().getDriverUI() );
	}

	public AdvancedFrame( JFrame parent )
	{
		super( parent, true );

		driver = Driver.getInstance();
		pm = driver.getPM();

		initWindow();

		// This must follow initWindow, which sets the BorderLayout that CENTER relies on and the
		// size that the centring below reads.
		ppm = new PropertyPanelManager( this );
		ppm.initialize();
		getContentPane().add( ppm, BorderLayout.CENTER );

		Dimension	screenDimension, dialogDimension;

		screenDimension = Toolkit.getDefaultToolkit().getScreenSize();
		dialogDimension = getSize();

		int			x, y;
		// The dialog is centred and then shifted 20 pixels right and down. For example, a 1024x768
		// screen and a 540x375 dialog give x = (484)/2+20 = 262 and y = (393)/2+20 = 196+20 = 216,
		// using integer division.
		x = ( screenDimension.width - dialogDimension.width ) / 2 + 20;
		y = ( screenDimension.height - dialogDimension.height ) / 2 + 20;

		setLocation( x, y );


		// This replaces the message file read from the driver in initWindow; the title comes from
		// this one.
		mf = ToolKit.getDefaultToolKit().getMsgFile();
		this.setTitle( mf.getMessage( "FeButton.Advanced" ) );
	}

	public void initializeWindow()
	{
		// The previous manager is saved so cleanup can put it back. If cleanup ran before this, it
		// would set the manager to null.
		oldPPM = pm.getPPM();
		pm.setPPM( ppm );
		ppm.displayTabPanels();
		setVisible( true );
	}

	public PropertyPanelManager getPropertyPanelManager()
	{
		return ppm;
	}

	public void setVisible( boolean b )
	{
		super.setVisible( b );
	}

	/**
	 * This returns the driver's custom work area, not this dialog's own size.
	 */
	public Dimension getFrameDimension()
	{
		return driver.getCustomWorkArea();
	}

	public void initWindow()
	{
		getContentPane().setLayout( new BorderLayout() );

		font = driver.getFont();
		mf = driver.getMsgFile();

		setFont( font );
		// Closing goes through windowClosing, which hides the dialog only when OK would.
		setDefaultCloseOperation( DO_NOTHING_ON_CLOSE );
		addWindowListener( this );
		addKeyListener( this );

		// panel containing three buttons
		s = new JSeparator();
		JPanel bottom = new JPanel();
		bottom.setLayout( new BorderLayout() );

		JPanel buttons = new JPanel();
		buttons.setLayout( new FlowLayout( FlowLayout.RIGHT, 0, 8 ) );

		bOK = new FeButton( mf.getMessage( "FeButton.Ok" ) );
		bOK.addActionListener( this );
		bOK.addKeyListener( this );

		bCancel = new FeButton( mf.getMessage( "FeButton.Cancel" ) );
		bCancel.addActionListener( this );
		bCancel.addKeyListener( this );

		bHelp = new FeButton( mf.getMessage( "FeButton.Help" ) );
		bHelp.addActionListener( this );
		bHelp.addKeyListener( this );

		buttons.add( bOK );
		buttons.add( new Space() );
		buttons.add( bCancel );
		buttons.add( new Space() );
		buttons.add( bHelp );

		bottom.add( s, BorderLayout.NORTH );
		bottom.add( buttons, BorderLayout.CENTER );

		getContentPane().add( bottom, BorderLayout.SOUTH );

		// This fixed size is what the constructor's centring uses.
		setSize( 540, 375 );
	}

	public Insets getInsets()
	{
		Insets		i = super.getInsets();
		// The top inset is fixed at 2 whatever the window decorations are. The left and right
		// insets are widened by 7 and 10 pixels, and the bottom is kept as is.
		return new Insets( 2, i.left+7, i.bottom, i.right+10 );
	}

	/**
	 * Events are routed by comparing object identity against the three buttons; any other source
	 * is ignored.
	 */
	public void actionPerformed( ActionEvent e )
	{
		Object		o = e.getSource();
		if ( o == bCancel )
			onCancel();
		else if ( o == bOK )
			onOk();
		else if ( o == bHelp )
			onHelp();
	}

	/**
	 * When the manager's onOk returns false, the dialog stays open and the previous manager is not
	 * restored.
	 */
	public void onOk()
	{
		if ( ppm.onOk() )
			cleanup();
	}

	/**
	 * The manager's onHelp runs before its help file is read and passed to the driver. The dialog
	 * stays open.
	 */
	public void onHelp()
	{
		ppm.onHelp();
		String		helpFile;

		helpFile = ppm.getHelpFile();
		driver.showHelp( helpFile );
	}

	public void onCancel()
	{
		ppm.onCancel();
		cleanup();
	}

	/**
	 * The old manager is restored before the dialog hides, so the shared PanelManager never points
	 * at a hidden dialog's manager once this returns.
	 */
	private void cleanup()
	{
		pm.setPPM( oldPPM );
		setVisible( false );
		ppm.cleanup();
	}

	// closing the window acts like pressing OK
	public void windowClosing( WindowEvent e )
	{
		onOk();
	}

	public void windowClosed( WindowEvent e )
	{
	}

	public void windowOpened( WindowEvent e )
	{
		// set focus on the OK button
		if (bOK != null)
			bOK.requestFocus();
	}

	public void windowDeiconified( WindowEvent e )
	{
	}

	public void windowIconified( WindowEvent e )
	{
	}

	public void windowActivated( WindowEvent e )
	{
	}

	public void windowDeactivated( WindowEvent e )
	{
	}

	public void keyTyped(KeyEvent e)
	{
	}

	public void keyReleased(KeyEvent e)
	{
	}

	/**
	 * This listener is registered on the dialog and on all three buttons, so Ctrl+Tab works
	 * whichever of them has focus.
	 */
	public void keyPressed(KeyEvent e)
	{
		// Ctrl+Tab switches to the next tab panel
		if ( e.getKeyCode() == KeyEvent.VK_TAB && e.isControlDown() )
		{
			ppm.switchTabPanel();
		}
	}

	/**
	 * These accessors act on buttons created in initWindow, which the constructor always runs
	 * first.
	 */
	public void setOkVisible( boolean visible )
	{
		bOK.setVisible( visible );
	}

	public void setCancelVisible( boolean visible )
	{
		bCancel.setVisible( visible );
	}

	public void setHelpVisible( boolean visible )
	{
		bHelp.setVisible( visible );
	}

	public void setOkEnabled( boolean enabled )
	{
		bOK.setEnabled( enabled );
	}

	public void setCancelEnabled( boolean enabled )
	{
		bCancel.setEnabled( enabled );
	}

	public void setHelpEnabled( boolean enabled )
	{
		bHelp.setEnabled( enabled );
	}

	public boolean isHelpEnabled()
	{
		return bHelp.isEnabled();
	}

	public boolean isOkEnabled()
	{
		return bOK.isEnabled();
	}

	public boolean isCancelEnabled()
	{
		return bCancel.isEnabled();
	}

	public void setCancelLabel( String label )
	{
		bCancel.setLabel( label );
	}

	public void setOkLabel( String label )
	{
		bOK.setLabel( label );
	}

}
