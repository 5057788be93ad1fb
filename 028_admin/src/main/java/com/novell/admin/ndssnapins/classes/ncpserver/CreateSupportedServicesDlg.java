/*
 * Shows a modal dialog that asks for one new service name and hands it back to the caller. The
 * caller reads the result through getString after the dialog closes. OK is enabled only while the
 * text field is non-empty: every document change re-runs enableControls. Pressing Enter with text
 * in the field clicks OK. OK copies the text and disposes the dialog, while Cancel disposes it and
 * leaves the result empty.
 */
package com.novell.admin.ndssnapins.classes.ncpserver;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NSizedTextField;
import com.novell.application.console.widgets.NUniformFlowLayout;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class CreateSupportedServicesDlg extends NDialog
									implements ActionListener, 
											 DocumentListener, 
										   	 KeyListener{
	/****************************************************************************************************************
	 * Private objects to this class
	 ****************************************************************************************************************/
	// Service name entered by the user
	private String strField = "";	
	/**
	 * Kept only so the Help button can launch help with this dialog as its owner.
	 */
	private Shell shell;
	private JButton cancelButton;
	private JButton helpButton;
	private JButton okButton;
	/**
	 * The single input field; its document listener keeps the OK button in step with its contents.
	 */
	private NSizedTextField supportedServicesTF;		
	/**
	 * Makes sure paint moves focus to the text field only on the first paint, not on every
	 * repaint.
	 */
	private boolean paintCalled = false;

	 // spacing between the controls
	private static final int STRUT_WIDTH = 5;

    /** 
     * Layout the controls
     */
	private void layoutControls()
	{
		// Page layout
		getContentPane().setLayout(new BorderLayout());
		JPanel pagePanel = new JPanel();
		pagePanel.setLayout(new BoxLayout(pagePanel, BoxLayout.Y_AXIS));
				
		// Enter field
		supportedServicesTF = new NSizedTextField("", 30, 64); 
		// Capping the maximum size at the preferred size stops the horizontal BoxLayout from
		// stretching the field to the full row width.
		supportedServicesTF.setMaximumSize(supportedServicesTF.getPreferredSize());
		// This request comes before the dialog is shown, so paint repeats it once the dialog is on
		// screen.
		supportedServicesTF.requestFocus();
		supportedServicesTF.addKeyListener(this);
		supportedServicesTF.getDocument().addDocumentListener(this);
		
		JLabel label = new JLabel();
		Loc.setText(label, supportedServicesTF, ncpserver.getString("newServiceName"));
		
		JPanel subPanel = new JPanel();
		subPanel.setLayout(new BoxLayout(subPanel, BoxLayout.X_AXIS));

		subPanel.add(label);
		subPanel.add(Box.createHorizontalStrut(STRUT_WIDTH));
		subPanel.add(supportedServicesTF);
		pagePanel.add(subPanel);
		pagePanel.add(Box.createVerticalStrut(STRUT_WIDTH));
		
		// Buttons
		subPanel = new JPanel();
		subPanel.setLayout(new BoxLayout(subPanel, BoxLayout.X_AXIS));
		// Glue here and after the button panel puts equal space on both sides, which keeps the
		// buttons centred in the row.
		subPanel.add(Box.createGlue());
		JPanel buttonPanel = new JPanel(new NUniformFlowLayout());
		
		okButton = new JButton();
		Loc.setText(okButton, ncpserver.getString("OK"));
		getRootPane().setDefaultButton(okButton);
		buttonPanel.add(okButton);
		okButton.addActionListener(this);
		
		cancelButton = new JButton();
		Loc.setText(cancelButton, ncpserver.getString("CANCEL"));
		buttonPanel.add(cancelButton);
		cancelButton.addActionListener(this);

		helpButton = new JButton();
		Loc.setText(helpButton, ncpserver.getString("HELP"));
		buttonPanel.add(helpButton);
		helpButton.addActionListener(this);

		subPanel.add(buttonPanel);
		
		subPanel.add(Box.createGlue());

		pagePanel.add(subPanel);

		getContentPane().add(pagePanel, BorderLayout.CENTER);		
	}

    /**
     * String selection
     */
	public String getString()
	{
		// Holds the empty string unless OK was pressed. OK cannot fire with an empty field, so an
		// empty result means the user cancelled.
		return strField;
	}  

    public Insets getInsets()
    {
        // Leaves a 20-pixel band at the top of the dialog and no margin on the other sides.
        return (new Insets(20, 0, 0, 0));
    }     
    
    private void enableControls()
    {
    	// Called from the constructor and from every document event, so OK is disabled at start
    	// and again whenever the field is cleared.
    	if(supportedServicesTF.getText().length() == 0)
    	{
    		okButton.setEnabled(false);
    	}
    	else
    	{
    		okButton.setEnabled(true);
    	}
    }   	
  
    public void paint(Graphics g)
    {
    	// The flag makes the focus request happen only once, on the first paint after the dialog
    	// becomes visible.
    	if(!paintCalled)
    	{
    		paintCalled = true;
		 	supportedServicesTF.requestFocus();	 		
    	}
		super.paint(g);
    }

	public void actionPerformed(ActionEvent ae)
	{		
		Object source = ae.getSource();
		
		if( source == okButton )
		{
			// The text must be copied before dispose, because getString is read after the dialog
			// has gone.
			strField = supportedServicesTF.getText();
			this.dispose();			
		}
		else if(source == cancelButton)
		{
			this.dispose();
		}
		else if(source == helpButton || ae.getActionCommand().equals("HELP"))
		{
			shell.launchHelp("novellconsoleone", "ncpserversuppservices", this);
		}
		// Runs for every source, after the local handling, so NDialog still sees each action.
		super.actionPerformed(ae);
	}
    
    /********************************************************************
     *	DocumentListener implementations
     *******************************************************************/
  	public void changedUpdate(DocumentEvent e) 
  	{
		// All three document callbacks route to enableControls, so inserts, removals and attribute
		// changes are treated the same way.
		enableControls();
  	}
  	
 	public void removeUpdate(DocumentEvent e) 
  	{
		enableControls();
  	}  	
  	
	public void insertUpdate(DocumentEvent e) 
 	{
		enableControls();
  	}  

  	
    /********************************************************************
     *	KeyListener implementation - for acceleration
     *******************************************************************/
    public void keyPressed( KeyEvent evt)
    {	
    }
    
    public void keyTyped( KeyEvent evt)
    {	
	}
	
    public void keyReleased( KeyEvent evt)
    {
		// Enter key prompts the ok button to be clicked
		if(supportedServicesTF.getText().length() != 0)
		{
			if (evt.getKeyCode() == KeyEvent.VK_ENTER) 
			{
				// doClick goes through actionPerformed, so Enter stores the text and closes the
				// dialog exactly as a mouse click on OK would.
				okButton.doClick();
			}
		}
	}   
 
	/** Constructor
	 * 
	 * 	@param shell the console shell
	 */
	public CreateSupportedServicesDlg(Shell shell)
	{
		// Create a modal dialog
		super(shell.getShellFrame(), 
			  ncpserver.getString("SUPPORTED_SERVICES_TITLE"), 
			  true);
		
		this.shell = shell;
		// Order matters here: layoutControls creates the buttons and field that enableControls
		// dereferences, and pack can size the dialog only after the controls exist.
		layoutControls();
		enableControls();
		pack();
		
		// Gives each control a fixed component name that stays the same whatever localized text it
		// shows.
		supportedServicesTF.setName("SupportedServices");
		okButton.setName("Ok");
		cancelButton.setName("Cancel");
		helpButton.setName("Help");		
	}
}
