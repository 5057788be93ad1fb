package com.novell.zenworks.desktop.common.ui;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.SystemColor;

import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.AbstractDocument;
import javax.swing.text.PlainDocument;

/*
@class NTextField 
  <p>Extends JTextField
  <br>
  Implements:<ul>
  <li>DocumentListener
  </ul>
  This class sets its own Document and register itself as a listener so that
  it can find out whether the text in it has been modified.
  </ul>
*/
public class NTextField 
  extends JTextField 
  implements DocumentListener {
  
  /**
   * A value of -1 in either dimension means no minimum; any value of zero or more is only a lower
   * bound on the computed size.
   */
  private Dimension preferredSize = new Dimension( -1, -1);
  
  /**
     It finds whether the <code>NTextField</code>'s text has been modified or not
  */
  private boolean isModified = false;
  private boolean paintCalled = false;
  /**
   * When false, a read-only field keeps the window colors instead of switching to the inactive
   * background.
   */
  private boolean changeBackground = true; //should we change the background color?
  
  /**
     Constructor that creates a <code>NTextField</code>.
  */    
  public NTextField()
  {
    super();
    AbstractDocument doc = new PlainDocument();
    this.setDocument( doc);
    doc.addDocumentListener( this);
  }

  /**
     Constructor that creates a <code>NTextField</code>.
     <br><b>parameters</b><ul compact>     
     <li><code>s</code> the initial text in the field 
     </ul>
  */    
  public NTextField( String s)
  {
    super( "");
    AbstractDocument doc = new PlainDocument();
    this.setDocument( doc);
    // Initial text is set before the listener is added, so a new field starts unmodified.
    this.setText( s);
    doc.addDocumentListener( this);
  }  

  /**
     Constructor that creates a <code>NTextField</code>.
     <br><b>parameters</b><ul compact>     
     <li><code>s</code> the initial text in the field 
     <li><code>columns</code> the number of columns in the field 
     </ul>
  */    
  public NTextField( String s, int columns)
  {
    super( "", columns);
    AbstractDocument doc = new PlainDocument();
    this.setDocument( doc);
    this.setText( s);
    doc.addDocumentListener( this);
  }  

  /**
     Constructor that creates a <code>NTextField</code>.
     <br><b>parameters</b><ul compact>     
     <li><code>columns</code> the number of columns in the field 
     </ul>
  */    
  public NTextField( int columns)
  {
    super( columns);
    AbstractDocument doc = new PlainDocument();
    this.setDocument( doc);
    doc.addDocumentListener( this);
  }  
  
  public NTextField( Dimension preferredSize)
  {
    super();
    // The size is copied into the field's own Dimension, so later changes to the caller's object
    // have no effect.
    this.preferredSize.setSize( preferredSize);
    AbstractDocument doc = new PlainDocument();
    this.setDocument( doc);
    doc.addDocumentListener( this);
  }  

  public void changeBackgroundColor( boolean changeBack)
  {
    changeBackground = changeBack;
  }
  
  public Dimension getPreferredSize()
  {
    Dimension size = super.getPreferredSize();
    // Each axis is only widened: a preferred width of 50 against a computed 80 still gives 80.
    if( preferredSize.width >= 0)
      size.width = Math.max( size.width, preferredSize.width);
    if( preferredSize.height >= 0)
      size.height = Math.max( size.height, preferredSize.height);
    return size;
  }
  
  /**
     Method to set the colors for the <code>NTextField</code>
     <br><b>parameters</b><ul compact>     
     <li><code>g</code> The <code>Graphics</code> object to be used
     </ul>
  */   
  public void paint( Graphics g)
  {
    // Colors are reapplied on every paint, so they follow the current editable state without a
    // separate update.
    if( !this.isEditable() && changeBackground)
    {
      this.setBackground( uicommon.bgColor);
      this.setForeground( SystemColor.controlText);
    }
    else
    {
      this.setBackground( SystemColor.window);
      this.setForeground( SystemColor.windowText);
    }
    super.paint( g);
    // On first paint the caret moves to 0 so long initial text shows its beginning rather than its
    // end.
    if( !paintCalled)
    {
      paintCalled = true;
      this.setCaretPosition( 0);
    }
  }




  /**
     Method to set the text of the <code>NTextField</code> and reset modified flag
     <br><b>parameters</b><ul compact>     
     <li><code>text</code> The text to be set to the <code>NTextField</code>
     </ul>
     @see javax.swing.JTextField#setText
  */   
  public void setText(String text)
  {
    // Clearing after super.setText is required because that call fires document events that set
    // the flag.
    super.setText( text);
    this.setModified( false);
  } 

  /**
     Method to find whether the <code>NTextField</code>'s text has been modified
     <br><b>returns</b><ul compact>
     <li>true   - it has been modified
     <li>false  - it hasn't been modified 
     </ul>
  */     
  public boolean isModified() {
    return isModified;
  }
  
  /**
     Method to set the modified flag
     <br><b>parameters</b><ul compact>     
     <li><code>mod</code> Whether the <code>NTextField</code> is modified or not 
     </ul>
  */     
  public void setModified( boolean mod) {
    isModified = mod;
  }

  /**
     DocumentListener interface's method
     <br><b>parameters</b><ul compact>
     <li><code>DocumentEvent</code> the object containing all the information that 
      describes about the <code>NTextField</code> document 
     </ul>    
  */   
  public void changedUpdate(DocumentEvent e) {
    isModified = true;
  }

  /**
     DocumentListener interface's method
     <br><b>parameters</b><ul compact>
     <li><code>DocumentEvent</code> the object containing all the information that 
      describes about the <code>NTextField</code> document 
     </ul>    
  */      
  public void insertUpdate(DocumentEvent e) {
    isModified = true;
  }

  /**
     DocumentListener interface's method
     <br><b>parameters</b><ul compact>
     <li><code>DocumentEvent</code> the object containing all the information that 
      describes about the <code>NTextField</code> document 
     </ul>    
  */      
  public void removeUpdate(DocumentEvent e) {
    isModified = true;
  }

}
