package com.novell.application.console.widgets;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.SystemColor;

import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.AbstractDocument;
import javax.swing.text.PlainDocument;

/**
 * A JTextField that tracks whether its text has been modified since it was
 * last set, and that is painted differently when it is not editable.
 * To implement this class, you simply use it in the same way as a Java
 * TextField.
 */


public class NTextField extends NJTextField implements DocumentListener {

    /**
     * A negative width or height means that dimension is not forced; only the Dimension
     * constructor sets it, so other constructors keep both at -1.
     */
    private Dimension preferredSize = new Dimension(-1, -1);
    private boolean   isModified    = false;
    private boolean   paintCalled   = false;

    /**
     * Whether the static bgColor will be set when this NTextField
     * is not editable. Defaults to true.
     */
    private boolean   changeBackground = true;
    // ===================================================================
    // Public
    // ===================================================================

    public void changeBackgroundColor( boolean change ) {
        // Takes effect at the next paint, since colors are chosen there rather than stored.
        changeBackground = change;
    }


    /**
     * Returns the preferred size of the text field, enlarged to the size
     * given in the constructor where that one is set.
     */
    public Dimension getPreferredSize() {
        // Each forced dimension can only enlarge the superclass value, never shrink it; for
        // example 80x20 from Swing with 120x-1 given yields 120x20.
        Dimension prefSuper = super.getPreferredSize();

        if(preferredSize.width >= 0)
            prefSuper.width  = Math.max(prefSuper.width,  preferredSize.width);

        if(preferredSize.height >= 0)
            prefSuper.height = Math.max(prefSuper.height, preferredSize.height);

        return prefSuper;
    }

    /**
     * Paint this gray if it is not editable so that uneditable textfields
     * differ from editable ones.  Override this if you don't want it
     * to look different or if you want a different look.
     */
    public void paint( Graphics g ) {
        // Colors are reset on every paint, so any background or foreground set from outside is
        // overwritten whenever this field repaints.
        if ( !isEditable() && changeBackground) {
            this.setBackground( widgets.bgColor );
            this.setForeground( SystemColor.controlText );
        }
        else {
            this.setBackground( SystemColor.window );
            this.setForeground( SystemColor.windowText );
        }
        super.paint( g );
        // Runs only on the first paint: setting the caret to its own position once the field is
        // showing, once only.
        if ( !paintCalled ) {
            paintCalled = true;
            setCaretPosition( getCaretPosition() );
        }

    }

    public void setText( String t ) {
        // Text set programmatically fires document events that mark the field modified, so the
        // flag is cleared after the text is in place.
        super.setText( t );
        setModified( false );
    }

    public boolean isModified() {
        return isModified;
    }

    public void setModified( boolean isMod ) {
        isModified = isMod;
    }

    public void changedUpdate( DocumentEvent e ) {
        // Events with zero length change nothing and leave the flag as it is.
        if ( e.getLength() > 0 )
            isModified = true;
    }

    public void insertUpdate( DocumentEvent e ) {
        if ( e.getLength() > 0 )
            isModified = true;
    }

    public void removeUpdate( DocumentEvent e ) {
        if ( e.getLength() > 0 )
            isModified = true;
    }

    /**
     * Constructor: Creates an empty text field.
     */
    public NTextField() {
        // A fresh document is installed before the listener is attached, so this field hears only
        // its own document's edits.
        AbstractDocument d = new PlainDocument();
        setDocument( d );
        d.addDocumentListener( this );
    }

    /**
     * Constructor: Creates a text field holding the given text.
     */
    public NTextField( String s ) {
        super( "" );
        AbstractDocument d = new PlainDocument();
        setDocument( d );
        // The initial text is set before the listener is added, so a new field starts out
        // unmodified.
        setText( s );
        d.addDocumentListener( this );
    }

    /**
     * Constructor: Creates a text field holding the given text with the
     * given number of columns.
     */
    public NTextField( String s, int columns ) {
        super( "", columns );
        AbstractDocument d = new PlainDocument();
        setDocument( d );
        setText( s );
        d.addDocumentListener( this );
    }

    public NTextField( int columns ) {
        super( columns );
        AbstractDocument d = new PlainDocument();
        setDocument( d );
        d.addDocumentListener( this );
    }

    /**
     * Constructor: Sets the preferred size of the TextField.(width, height)
     */
    public NTextField( Dimension dim ) {
        preferredSize.setSize( dim );
        AbstractDocument d = new PlainDocument();
        setDocument( d );
        d.addDocumentListener( this );
    }

}
