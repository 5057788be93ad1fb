/*
 * Hosts a ValueExtendedEditor above a row of OK, Cancel and Help buttons, and turns editor events,
 * button clicks and keys into the same three actions. init builds the buttons, with OK disabled
 * and set as the root pane's default button. setExtendedEditor then makes the dialog the editor's
 * listener, so a dirty event enables OK. OK closes only when the editor's canClose agrees,
 * otherwise focus returns to the editor, while Cancel always closes; pressedButton lets callers
 * read which was chosen afterwards.
 */
package com.novell.admin.common.editors;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NUniformFlowLayout;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.KeyStroke;

public final class ExtendedEditorDlg extends NDialog
                                     implements ActionListener, 
                                                EditorListener,
                                                KeyListener {
    private ValueExtendedEditor editor;
    private JButton okButton;
    private JButton cancelButton;
    private JButton helpButton;
    private Shell shell = null;
    /**
     * Starts at 0; set to 1 by OK, even when the editor refuses to close, and to 2 by Cancel.
     */
    private int pressedButton = 0;
    
    protected void setPressedButton( int buttonID) {
        pressedButton = buttonID;
    }

    public int getPressedButton() {
        return pressedButton;
    }

    /**
     * Builds only the dialog and buttons; setExtendedEditor must be called before OK or Help is
     * used, since both dereference editor.
     */
    public ExtendedEditorDlg( Component aParent, 
                              boolean modal,
                              Shell s) {        
        super( aParent, 
               ResAccess.getString("EX_ED_DLG"), 
               modal);
        shell = s;
        init();
    }
    
    public ExtendedEditorDlg( Component aParent, 
                              boolean modal, 
                              ValueExtendedEditor aEditor, 
                              Shell s) {
        super( aParent, 
               ResAccess.getString("EX_ED_DLG"), 
               modal ); 
        shell = s;
        init();

        setExtendedEditor( aEditor );
    }

    public void setExtendedEditor( ValueExtendedEditor aEditor ) {
        editor = aEditor;
        editor.addEditorListener( this );
        // Packing after the add resizes the dialog to fit the editor's preferred size.
        add("Center", aEditor);
        this.pack();
    }

    public ValueExtendedEditor getEditor() {
          return editor;
    }

    public void setOKEnabled( boolean enable ) {
        okButton.setEnabled(enable);
    }  

    public JButton getOKButton() {
      return okButton;
    }
    
    // button types: 1 = OK, 2 = Cancel, 32 = Help
    public boolean isButtonEnabled( int buttonType ){
        switch (buttonType) {
            case 1:
                if( okButton.isEnabled() ) {
                    return true;
                }
                break;
            
            case 2:
                if( cancelButton.isEnabled() ) {
                    return true;
                }
                break;
            
            case 32:
                if( helpButton.isEnabled() ) {
                    return true;
                }
                break;
        }
        return false;
    }
    
    /**
     * Enter only runs okPressed while OK is enabled, that is after a dirty event or
     * setOKEnabled(true), so Enter on an unchanged value does nothing.
     */
    public void processEditorEvent( EditorEvent anEvent ) {
        if ( anEvent.getID() == EditorEvent.EDITOR_DIRTY ) {
            okButton.setEnabled(true);
        }
        if ( anEvent.getID() == EditorEvent.EDITOR_ESCAPE_KEY ) {
            cancelPressed();
        }
        if ( anEvent.getID() == EditorEvent.EDITOR_ENTER_KEY ) {        
            if ( isButtonEnabled(1) ) {
                okPressed();
            }
        }
        if ( anEvent.getID() == EditorEvent.EDITOR_F1_KEY ) {
            helpPressed();
        }
    }

    public void actionPerformed( ActionEvent anEvent ) {
        Object source = anEvent.getSource();
        if ( source == okButton ) {
            okPressed();
        }else if ( source == cancelButton ) {
            cancelPressed();
        }else if ( source == helpButton || anEvent.getActionCommand().equals("HELP")) {
            helpPressed();
        }

    }
    
    /**
     * This keyListener method was implemented so the dialog would be aware when the ENTER key
     * was pressed and handle it accordingly.
     */
    public void keyReleased( KeyEvent theEvent ) {
        // Enter acts on whichever button has focus; Escape cancels no matter which button has
        // focus.
        if ( theEvent.getKeyCode() == KeyEvent.VK_ENTER ) {
            Object source = theEvent.getSource();
            if ( source == okButton ) {
                okPressed();
            } else if(source == cancelButton ) {
                cancelPressed();
            } else if ( source == helpButton ) {
                helpPressed();
            }
        }
        if( theEvent.getKeyCode() == KeyEvent.VK_ESCAPE ) {
            cancelPressed();
        }
    }
    
    public void keyPressed( KeyEvent theEvent ) {}
    public void keyTyped( KeyEvent theEvent ) {}
    
    private void cancelPressed() {        
        setPressedButton( 2 );
        // A HexValueExtendedEditor is shut down before disposal, here and on the OK path.
        if ( editor instanceof HexValueExtendedEditor ) {
            ((HexValueExtendedEditor)editor).shutDown();
        }
        setVisible(false);
        dispose();
    }
    
    private void helpPressed() {
        shell.launchHelp( editor.getHelpSet(), editor.getHelpID(), this );
    }

    private void okPressed() {
        setPressedButton( 1 );
        // When canClose returns false the dialog stays open and focus goes back to the editor so
        // the user can correct the value.
        if ( editor.canClose() ) {
            if ( editor instanceof HexValueExtendedEditor ) {
                ((HexValueExtendedEditor)editor).shutDown();
            }
            this.setVisible(false);
            dispose();
        } else {
            editor.setEditorFocus();
        }
    }

    private void init() {
        this.setBackground( SystemColor.control );
        setLayout( new BorderLayout( 0, 5) );
    
        okButton = new JButton( ResAccess.getString("OK_BUTTON") );
        // OK stays disabled until the editor reports a change through EDITOR_DIRTY, or a caller
        // enables it.
        okButton.setEnabled(false);
        getRootPane().setDefaultButton( okButton );

        
        // Returning false from isDefaultCapable keeps Cancel and Help from taking the
        // default-button role, so Enter stays tied to OK.
        cancelButton = new JButton( ResAccess.getString("CANCEL_BUTTON") ) {
                public boolean isDefaultCapable() {
                    return false;
                };
            };
        helpButton = new JButton( ResAccess.getString("HELP_BUTTON") ) {
                public boolean isDefaultCapable() {
                    return false;
                }
            };
            
        Loc.setText( helpButton , ResAccess.getString("HELP_BUTTON"));

        JPanel buttonPanel = new JPanel();
        buttonPanel.setLayout( new NUniformFlowLayout() );
        buttonPanel.add( okButton );
        buttonPanel.add( cancelButton );
        buttonPanel.add( helpButton );

        //F1 launches help anywhere in the dialog
        buttonPanel.registerKeyboardAction(
		        this, 
		        "HELP", 
		        KeyStroke.getKeyStroke( KeyEvent.VK_F1,0), 
		        JComponent.WHEN_IN_FOCUSED_WINDOW );
		     
		// set the name of button components
		okButton.setName("Ok");
		cancelButton.setName("Cancel");
		helpButton.setName("Help");
		     
        okButton.addActionListener( this );
        cancelButton.addActionListener( this );
        helpButton.addActionListener( this );
        // The key listeners route Enter and Escape on a focused button to keyReleased.
        okButton.addKeyListener( this );
        cancelButton.addKeyListener( this);
        helpButton.addKeyListener(this);

        add("South", buttonPanel );
        // The size is fixed after packing, so the layout stays as computed from the editor and
        // buttons.
        setResizable( false );
        pack();
    }
}
