package com.novell.application.zenworks.nal.common.ui;

import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.zenworks.nal.common.lib.NalFileChooser;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Modal dialog for entering a directory path, typed or picked with a browse button. It can also
 * show an optional delete checkbox.
 */
public class EditDirectoryDlg extends NDialog implements ActionListener
	, KeyListener
{
   // The ID for the  button that was pressed
	public static int ID_OK = 1;
	public static int ID_CANCEL = 0;
	
	private int rval; // Return value [ID_OK, ID_CANCEL]
	private NTextField nameTF;
	private JCheckBox deleteCB;
	private JButton browseButton;
	private JButton okButton;
	private JButton cancelButton;
	private boolean paintCalled = false;
	private Component parent;
	private String name;
	private boolean showDelete;
	
    /**
     * This constructor can be used to create this dialog as an Add
     * or Edit dialog.
     *
     * @param parent the parent of this dialog
     * @param name the directory name to use if an edit
	 * @param showDelete if true, show the delete option
	 */
	public EditDirectoryDlg( Component parent, String name, boolean showDelete )
	{
		super( parent, NALCommonUI.getString( "editDirectoryKey" ), true );
		this.parent = parent;
		this.name = name;
		this.showDelete = showDelete;
		layoutControls();
		pack();
	}
	
	/**
	 * Launch this dialog as modal.
	 */
	public int launch()
	{
		show();
		
		return rval;
	}
	
	/**
	 * Get the name that was entered.
	 *
	 * @return the name entered
	 */
	public String getName()
	{
		// This overrides Component.getName(). Anything asking the dialog for its component name
		// gets the field text instead.
		return nameTF.getText();
	}
	
	/**
	 * Get the state of the delete checkbox.
	 *
	 * @return true if delete was checked else false
	 */
	public boolean isDelete()
	{
		// deleteCB is created only when showDelete was true, so call this only for dialogs built
		// that way.
		return deleteCB.isSelected();
	}
	
	/**
	 * Layout the controls for this dialog.
	 */
	private void layoutControls()
	{
		setLayout( new BorderLayout( 0, 10 ) );
        
        // Put the name label and field in a panel.
		Container topPanel = new JPanel( new BorderLayout( 0, 5 ) );
		
            // Add the name field and prompt label.
		    Container namePanel = new JPanel( new BorderLayout( 0, 1 ) );
                JLabel label = new JLabel();
                    nameTF = new NTextField( 30 );
					nameTF.setText( name );
					Loc.setText( label, nameTF, NALCommonUI.getString( "nameKey" ) );
		    JPanel combinedPanel = new JPanel( new BorderLayout( 5, 0 ) );
		    combinedPanel.add( nameTF, BorderLayout.CENTER );
		    // The preferred size is fixed at 20 by 20 pixels, so the icon and button insets cannot
		    // widen the button beside the field.
		    browseButton = new JButton( NALCommonUI.getImageIcon( "Folder.gif" ) )
		    {
		        public Dimension getPreferredSize()
		        {
		            return new Dimension( 20, 20 );
		        }
		    };
		    browseButton.addActionListener( this );
		    combinedPanel.add( browseButton, BorderLayout.EAST );
			namePanel.add( label, BorderLayout.NORTH );
			namePanel.add( combinedPanel, BorderLayout.SOUTH );
		topPanel.add( namePanel, BorderLayout.NORTH );
		add( topPanel, BorderLayout.CENTER );
		
            // Add the dialog buttons.
			Container wrapperPanel = new JPanel( new FlowLayout( FlowLayout.RIGHT, 0, 0 ) );
				Container buttonPanel = new JPanel( new GridLayout( 1, 2, 5, 0 ) );
					okButton = new JButton( NALCommonUI.getString( "okKey" ) );
					okButton.addActionListener( this );
					// When editing an existing directory, OK starts enabled because a name is
					// already present.
					if ( nameTF.getText().length() > 0 )
						okButton.setEnabled( true );
					else
						okButton.setEnabled( false );
				buttonPanel.add( okButton );
					cancelButton = new JButton( NALCommonUI.getString( "cancelKey" ) );
					cancelButton.addActionListener( this );
				buttonPanel.add( cancelButton );
			wrapperPanel.add( buttonPanel );
			// Put the buttons and the optional delete checkbox in a bottom panel
			Container bottomPanel = new JPanel( new BorderLayout( 10, 0 ) );
			    bottomPanel.add( wrapperPanel, BorderLayout.EAST );
			    // Without showDelete the checkbox is never created and the bottom panel holds only
			    // the buttons.
			    if ( showDelete )
			    {
			        deleteCB = new JCheckBox();
			        Loc.setText( deleteCB, NALCommonUI.getString( "directoryToDeleteKey" ) );
			        Container tempPanel = new JPanel( new FlowLayout( FlowLayout.LEFT ) );
					    tempPanel.add( deleteCB );
					bottomPanel.add( tempPanel, BorderLayout.WEST );
			    }
		add( bottomPanel, BorderLayout.SOUTH );
		
		// Add some listeners
		nameTF.addKeyListener( this );
	}
	
///////////////////////////////////////////////////////////////////
// ActionListener methods
///////////////////////////////////////////////////////////////////
	public void actionPerformed( ActionEvent ae )
	{
		Object src = ae.getSource();
		if ( src == okButton )
		{
		   rval = ID_OK;
		   dispose();
		}
		else if ( src == cancelButton )
		{
			rval = ID_CANCEL;
			dispose();
		}
		else if ( src == browseButton )
		{
			NalFileChooser chooser = new NalFileChooser();
			chooser.setFileSelectionMode( JFileChooser.DIRECTORIES_ONLY );
			int retVal = chooser.showOpenDialog();
			// The field changes only when a directory is approved. A cancelled chooser leaves the
			// text as it was.
			if ( retVal == JFileChooser.APPROVE_OPTION )
			{
				File dir = chooser.getSelectedFile();
				nameTF.setText( dir.toString() );
				// setText raises no key event, so the OK state must be refreshed here by hand.
				enableControls();
			}
		}
	}

	public void paint( Graphics g )
	{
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
			enableControls();

			if ( ke.getKeyCode() == KeyEvent.VK_ENTER )
			{
				// doClick does nothing on a disabled button, so Enter in an empty field does not
				// close the dialog.
				okButton.doClick();
			}
		}
	}
	
	public void keyTyped( KeyEvent e )
	{
	}
	
	public void keyPressed( KeyEvent e )
	{
	}

	/**
	 * OK is enabled exactly when the name field is non-empty. This is shared by typing and
	 * browsing.
	 */
	private void enableControls()
	{
		if ( nameTF.getText().length() > 0 )
			okButton.setEnabled( true );
		else
			okButton.setEnabled( false );
	}
	
}
