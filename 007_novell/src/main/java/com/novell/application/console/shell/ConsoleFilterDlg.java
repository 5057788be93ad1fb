package com.novell.application.console.shell;

import com.novell.application.console.snapin.Help;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ResultModifier;
import com.novell.application.console.snapin.ResultModifierSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.ResultModifierSnapinContext;
import com.novell.application.console.snapin.scope.GlobalScope;
import com.novell.application.console.testing.C1Hooks;
import com.novell.utility.layouts.VerticalFlowLayout;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * Filter dialog box for the shell.
 * 
 */
final public class ConsoleFilterDlg extends JDialog 
		implements ActionListener, KeyListener, ComponentListener
{
	// ==================================================================
	// Constants and fields
	// ==================================================================
	private static final String DIALOG_TITLE = Resources.getString( "ConsoleFilterDlgTitleKey" );
	private static final String OK_BUTTON = Resources.getString("OKButtonKey");
	private static final String PREVIEW_BUTTON = Resources.getString("PreviewButtonKey");
	private static final String CANCEL_BUTTON = Resources.getString("CancelButtonKey");
	private static final String RESET_BUTTON = Resources.getString("ResetButtonKey");
	private static final String HELP_BUTTON = Resources.getString("HelpButtonKey");

	private JFrame		m_parentFrame;
	private Component	m_filterGUI;
	private JPanel		m_filterGUIPanel;
	private JButton m_okButton = new JButton();
	private JButton m_previewButton = new JButton();
	private JButton	m_cancelButton = new JButton();
	private JButton m_resetButton = new JButton();
	private JButton m_helpButton = new JButton();

	// Pointer to the filter associated with the current view
	private ResultModifier			m_rm;
	/**
	 * Snapshot of the filter in use when the dialog opened. Cancel restores it, undoing any
	 * Preview.
	 */
	private ResultModifier			m_rmOriginal;
	private ResultModifierSnapin	m_rms;
	private String					m_namespaceID;
	private String					m_namespaceIDOriginal;
	private ObjectEntry				m_oe;
	private Shell					m_theShell;
	
	private boolean					m_bWaiting = false;
	// ==================================================================
	// Private methods
	// ==================================================================
	private void layoutControls()
	{
		Container parentPane = getContentPane();
		parentPane.setLayout(new BorderLayout());

		// Setup the panel that contains the filter's GUI
		m_filterGUIPanel = NConeFactory.novellJPanel( new JPanel(new BorderLayout()), "", "" );
		m_filterGUIPanel.setOpaque( false );
		// Place the filter within this panel
		m_filterGUIPanel.add( m_filterGUI );

		//create panel to hold buttons
		JPanel buttonPanel = NConeFactory.novellJPanel( new JPanel( new VerticalFlowLayout() ), "", "" );
		buttonPanel.setOpaque( false );
		
		//OK Button
        Loc.setText( m_okButton, OK_BUTTON );
        NConeFactory.novellJButton( m_okButton, Loc.removeHotChar( OK_BUTTON ), "" );
		m_okButton.addActionListener(this);
		m_okButton.setOpaque( true );
		buttonPanel.add(m_okButton);

		//Cancel Button
        Loc.setText( m_cancelButton, CANCEL_BUTTON );
        NConeFactory.novellJButton( m_cancelButton, Loc.removeHotChar( CANCEL_BUTTON ), "" );
		m_cancelButton.addActionListener(this);
		m_cancelButton.setOpaque( true );
		buttonPanel.add(m_cancelButton);

		//Preview Button
        Loc.setText( m_previewButton, PREVIEW_BUTTON );
        NConeFactory.novellJButton( m_previewButton, Loc.removeHotChar( PREVIEW_BUTTON ), "" );
		m_previewButton.addActionListener(this);
		m_previewButton.setOpaque( true );
		buttonPanel.add(m_previewButton);

		//Reset Button
        Loc.setText( m_resetButton, RESET_BUTTON );
        NConeFactory.novellJButton( m_resetButton, Loc.removeHotChar( RESET_BUTTON ), "" );
		m_resetButton.addActionListener(this);
		m_resetButton.setOpaque( true );
		buttonPanel.add(m_resetButton);

		// Help button
        Loc.setText( m_helpButton, HELP_BUTTON );
        NConeFactory.novellJButton( m_helpButton, Loc.removeHotChar( HELP_BUTTON ), "" );
		m_helpButton.addActionListener(this);
		m_helpButton.setOpaque( true );
		buttonPanel.add(m_helpButton);

		buttonPanel.setBorder(BorderFactory.createEmptyBorder(10, 0, 10, 10));
		parentPane.add(buttonPanel, BorderLayout.EAST);
		parentPane.add(m_filterGUIPanel, BorderLayout.CENTER);
	}

	public void setVisible( boolean b )
	{
		if ( b )
		{
			Rectangle parentRect = new Rectangle();
			Dimension d = Toolkit.getDefaultToolkit().getScreenSize();

			// if the parent is visible then use it so that the dlg will be centered over it.
			if ( m_parentFrame != null && m_parentFrame.isVisible() &&
				 m_parentFrame.getSize().width != 0 && m_parentFrame.getSize().height != 0)
				parentRect = m_parentFrame.getBounds();
			
			// otherwise, just use the size of the entire screen.. center on the screen.
			else
				parentRect.setBounds( 0, 0, d.width, d.height );

			// Centers over parentRect, clamped at 0. Example: a 1000x800 parent at (100,50) and a
			// 400x300 dialog give x = 100 + 300 = 400, y = 50 + 250 = 300.
			int x = Math.max( 0, parentRect.x + ( parentRect.width - getSize().width ) / 2 );
			int y = Math.max( 0, parentRect.y + ( parentRect.height - getSize().height ) / 2 );

			// Also keeps the right and bottom edges on screen. On a 1280-wide screen, a 400-wide
			// dialog can't start past x = 880.
			setLocation( Math.min( x, d.width - getSize().width ),
					 Math.min( y, d.height - getSize().height ) );
			m_okButton.requestFocus();
		}

		// The dialog is modal, so showing it blocks here until it is hidden. Positioning and focus
		// must come first.
		super.setVisible( b );
	}

	private void filter()
	{
		// just do preview followed by close
		apply();
		close();
	}
	
	private void apply()
	{
		// switch the mouse cursor to the "wait" state
		startWaitCursor();
		
		m_rm = m_rms.buildResultModifier();
		ObjectEntry oe = m_rms.getCurrentContext();
		// Only a new, non-null context moves the dialog to another entry. The namespace ID follows
		// it, so later refreshes target that namespace.
		if ((oe != null) && (oe != m_oe))
		{
			m_oe = oe;
			m_namespaceID = m_oe.getNamespaceUniqueID();
		}
		
		refreshView();
		
		endWaitCursor();
	}
	
	private void cancel()
	{
		// Reference comparison. The view is only refreshed again if a Preview replaced the filter.
		if (m_rm != m_rmOriginal)
		{
			m_rm = m_rmOriginal;
			m_namespaceID = m_namespaceIDOriginal;
			refreshView();			
		}
		close();
	}

	private void close()
	{
		// Hide before shutting the snapin down and disposing. That lets the blocked modal
		// setVisible(true) call return.
		setVisible(false);
		m_rms.shutdownSnapin();
		dispose(); 
	}
	
	private void reset()
	{
		// get the wait cursor set on
		startWaitCursor();
		
		Component comp = m_filterGUI;
		// A null filter asks the snapin for its default UI. A null result keeps the current
		// component untouched.
		m_filterGUI = m_rms.getUIComponent( m_oe, null );
		if ( m_filterGUI != null )
		{
			// Listeners move from the old component to the new one, so Escape, F1 and resize
			// re-packing keep working.
			comp.removeComponentListener( this );
			comp.removeKeyListener( this );
			// Place the filter GUI within the panel
			m_filterGUI.addComponentListener( this );
			m_filterGUI.addKeyListener( this );
			m_filterGUIPanel.removeAll();
			m_filterGUIPanel.add( m_filterGUI );
			m_filterGUIPanel.revalidate();
			pack();
		}
		else
		{
			m_filterGUI = comp;
			D.out("Filter Reset: null component received...");
		}
		
		endWaitCursor();
	}
	
	private void refreshView()
	{
		// Same "Current" key the constructor reads the original filter from.
		m_theShell.setFilterResultModifier( m_namespaceID, "Current", m_rm );
		startWaitCursor();
		m_theShell.refreshCurrentView();
		endWaitCursor();
	}
	
	
	private void help()
	{
		m_rms.showHelp();
	}
	
	void startWaitCursor()
	{
		// The flag makes nested calls harmless. During apply, refreshView's own start is a no-op,
		// and its end clears the wait state, so apply's endWaitCursor then does nothing.
		if (m_bWaiting == false)
		{	
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			m_theShell.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			m_theShell.setBusy(this, true, 3);
			m_bWaiting = true;
		}
	}

	void endWaitCursor()
	{
		if (m_bWaiting)
		{
			m_bWaiting = false;
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			m_theShell.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			m_theShell.setBusy(this, false, 3);
		}
	}

	// ==================================================================
	// Interface implementations
	// ==================================================================

	// ComponentListener Interface
	public void componentHidden( ComponentEvent e )
	{	 
	}

	public void componentMoved( ComponentEvent e )
	{	 
	}

	public void componentShown( ComponentEvent e )
	{
	}

	public void componentResized( ComponentEvent e )
	{
		// The dialog isn't user-resizable. A size change of the filter UI or the dialog re-packs
		// it to fit.
		pack();
	}

	// ActionListener Interface
	public void actionPerformed(ActionEvent e)
	{
		Object objC = e.getSource();
		if(objC == m_okButton)
			filter();
		else if(objC == m_previewButton)
			apply();
		else if(objC == m_cancelButton)
			cancel();
		else if(objC == m_resetButton)
			reset();
		else if(objC == m_helpButton)
			help();
	}


    // KeyListener Interface
    public void keyTyped( KeyEvent e )
	{	 
	}

    public void keyPressed( KeyEvent e )
	{	 
	} 
	
    public void keyReleased( KeyEvent e )
	{	 
		int key = e.getKeyCode();
		// Escape is checked first, so it cancels even on the OK button. Any other key released on
		// OK applies and closes.
		if( key == KeyEvent.VK_ESCAPE )
			cancel();
		else if ( e.getSource() == m_okButton )
			filter();
		else if( key == KeyEvent.VK_F1 )
			help();
	}   
	
	//=======================================================
	// Constructor
	//=======================================================
	public ConsoleFilterDlg( ObjectEntry oe, Shell shell, Frame parent, ResultModifierSnapin rms, Object dp )
	{
		super( parent, DIALOG_TITLE, true );
		
		// need a handle on the Shell: ie. to set that the view needs to be forced to refresh
		m_theShell = shell;
		// parent must be a JFrame or null, or this cast throws.
		m_parentFrame = (JFrame)parent;
		
		// switch the mouse cursor to the "wait" state
		startWaitCursor();
		
		m_rms = rms;
		m_oe = oe;
		// oe must not be null.
		m_namespaceID = m_oe.getNamespaceUniqueID();
		m_namespaceIDOriginal = m_namespaceID;

		// Retrieve the filter currently in use by this container.
		// This may be null if no filter has been set.
		m_rm = m_theShell.getFilterResultModifier(m_namespaceID, "Current");
		// May be null when no filter is set. Cancel then restores null.
		m_rmOriginal = m_rm;
		
		// Create the snapin context data
		ResultModifierSnapinContext context = new ResultModifierSnapinContext( 1, dp, this );
		// Init the snapin instance
		m_rms.initSnapin( new InitSnapinInfo( shell, Shell.SNAPIN_RESULTMODIFIER, context) );
		
		// Retrieve the filter's user interface; fall back to the first globally registered filter if none
		m_filterGUI = m_rms.getUIComponent( m_oe, m_rm );
		if (m_filterGUI == null)
		{
			m_rms.shutdownSnapin();
			// Needs at least one globally registered result-modifier snapin. The same context is
			// reused for it.
			m_rms = (ResultModifierSnapin)shell.loadSnapins( new GlobalScope( Shell.SNAPIN_RESULTMODIFIER ) )[0];
			m_rms.initSnapin( new InitSnapinInfo( shell, Shell.SNAPIN_RESULTMODIFIER, context) );
			m_filterGUI = m_rms.getUIComponent( m_oe, m_rm );
		}
		// Assumes the fallback snapin returned a UI component.
		m_filterGUI.addKeyListener( this );
		m_filterGUI.addComponentListener( this );
				
		// Place the components within the dialog
		layoutControls();

		// disable Help if it is not implemented
		if (m_rms.hasHelp())
			m_helpButton.setEnabled(true);
		else
			m_helpButton.setEnabled( false );

		// Listen for resizes of the dialog so that it re-packs to fit.
		pack();
		addComponentListener(this);
		addKeyListener( this );

        // Fixed names give lookups an identifier that doesn't depend on the localized button text.
        setName("ConsoleFilterDlg");
        C1Hooks.registerWindow( this );
        
        m_okButton.setName("OK");
        m_cancelButton.setName("Cancel");
        m_previewButton.setName("Preview");
        m_resetButton.setName("Reset");
        m_helpButton.setName("Help");
        
        setResizable(false);
		
		endWaitCursor();
	}

}
