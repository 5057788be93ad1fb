package com.novell.application.zenworks.nal.common.ui;

import com.novell.admin.common.editors.EditorEvent;
import com.novell.admin.common.editors.EditorListener;
import com.novell.admin.common.editors.HexEditor;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Modal dialog for entering a value name and editing its bytes in a HexEditor. It reports OK or
 * cancel through launch().
 */
public class EditBinaryDlg extends NDialog implements ActionListener
	, KeyListener, EditorListener
{
   // The ID for the  button that was pressed
	public static int ID_OK = 1;
	public static int ID_CANCEL = 0;
	
	private int rval; // Return value [ID_OK, ID_CANCEL]
	private NTextField nameTF;
	private HexEditor editor;
	private JButton okButton;
	private JButton cancelButton;
	private boolean paintCalled = false;
	private String valueName; // The name of the value
	private byte[] data; // The value data
	
    /**
     * This constructor can be used to create this dialog as an Add
     * or Edit dialog.
     *
     * @param parent The parent of this dialog
     * @param name the REG_xxx name
     * @param data the value data for the given name
	 */
	public EditBinaryDlg( Component parent, String name, byte[] data )
	{
		super( parent, NALCommonUI.getString( "editBinaryCaptionKey" ), true );
		valueName = name;
		this.data = data;
		// HexEditor is built from this array in layoutControls, so null is swapped for an empty
		// array first.
		if ( this.data == null )
			this.data = new byte[0];
		layoutControls();
		pack();
	}
	
	/**
	 * Layout the controls for this dialog.
	 */
	private void layoutControls()
	{
		setLayout( new BorderLayout( 0, 10 ) );
		
		Container namePanel = new JPanel( new BorderLayout( 0, 1 ) );
            JLabel label = new JLabel();
                nameTF = new NTextField( 20 );
				nameTF.setText( valueName );
				Loc.setText( label, nameTF, NALCommonUI.getString( "valueNameKey" ) );
		namePanel.add( label, BorderLayout.NORTH );
		namePanel.add( nameTF, BorderLayout.SOUTH );
		add( namePanel, BorderLayout.NORTH );
		
            // Add the main Edit panel.
			editor = new HexEditor( data, false, false, 10 );
			// Edits in the hex area reach processEditorEvent, which enables OK.
			editor.addListener( this );
			// Set the title on the label on the HexEditor
			Loc.setText( new JLabel(), editor, NALCommonUI.getString( "valueDataKey" ) );
			
			Container dataPanel = new NTitledPanel( NALCommonUI.getString( "valueDataTitleKey" ), new BorderLayout() );
			dataPanel.add( editor, BorderLayout.CENTER );
		add( dataPanel, BorderLayout.CENTER );
		
            // Add the dialog buttons.
			Container wrapperPanel = new JPanel( new FlowLayout( FlowLayout.RIGHT, 0, 0 ) );
				Container buttonPanel = new JPanel( new GridLayout( 1, 2, 5, 0 ) );
					okButton = new JButton( NALCommonUI.getString( "okKey" ) );
					okButton.addActionListener( this );
					// OK stays disabled until a name is typed or the hex data changes.
					okButton.setEnabled( false );
				buttonPanel.add( okButton );
					cancelButton = new JButton( NALCommonUI.getString( "cancelKey" ) );
					cancelButton.addActionListener( this );
				buttonPanel.add( cancelButton );
			wrapperPanel.add( buttonPanel );
		add( wrapperPanel, BorderLayout.SOUTH );
		
		// Add some listeners
		nameTF.addKeyListener( this );
	}
	
	/**
	 * Launch this dialog as modal.
	 */
	public int launch()
	{
		// show() blocks because the dialog is modal. rval is read only after dispose() ends it. If
		// the window is closed without a button, rval keeps its default 0, the value ID_CANCEL
		// starts with.
		show();
		
		return rval;
	}
	
	/**
	 * Get the valueName that was entered.
	 *
	 * @return the valueName entered
	 */
	public String getValueName()
	{
		return nameTF.getText();
	}
	
	/**
	 * Return the data that was entered.
	 *
	 * @return the value data entered
	 */
	public byte[] getValueData()
	{
		return editor.getEditorValue();
	}
	
///////////////////////////////////////////////////////////////////
// ActionListener methods
///////////////////////////////////////////////////////////////////
	public void actionPerformed( ActionEvent ae )
	{
		Object src = ae.getSource();
		if ( src == okButton )
		   rval = ID_OK;
		else if ( src == cancelButton )
			rval = ID_CANCEL;
		// Only the OK and cancel buttons register this listener, so every action closes the
		// dialog.
		dispose();
	}

	public void paint( Graphics g )
	{
		// Runs on the first paint only. It puts the cursor in the name field with its text
		// selected, so typing replaces it.
		if ( !paintCalled )
		{
			paintCalled = true;
			nameTF.requestFocus();
			nameTF.selectAll();
		}
		super.paint( g );
	}
	
///////////////////////////////////////////////////////////////////
// KeyListener methods
///////////////////////////////////////////////////////////////////
	public void keyReleased( KeyEvent ke )
	{
		if ( ke.getSource() == nameTF )
		{
			if ( nameTF.getText().length() > 0 )
			{
				okButton.setEnabled( true );
				// Enter submits only while the name is non-empty. An empty name disables OK
				// instead.
				if ( ke.getKeyCode() == KeyEvent.VK_ENTER )
				{
					okButton.doClick();
				}
			}
			else
				okButton.setEnabled( false );
		}
	}
	
	public void keyTyped( KeyEvent e )
	{
	}
	
	public void keyPressed( KeyEvent e )
	{
	}


    /**
     * Process editor events.
     * @param event an editor event
     */
	public void processEditorEvent( EditorEvent event )
	{
	    // Any data change enables OK, whatever the name field holds.
	    okButton.setEnabled( true );
	}
}
