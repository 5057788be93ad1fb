package com.novell.zenworks.desktop.common.ui;

import java.awt.Graphics;

import javax.swing.JTextArea;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.AbstractDocument;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

/*
@class NTextArea
  <p>Extends JTextArea
  <br>
  Implements:<ul>
  <li>DocumentListener
  </ul>
  This class sets its own Document and register itself as a listener so that
  it can find out whether the text in it has been modified.
  </ul>
*/

public class NTextArea extends JTextArea implements DocumentListener {
  /**
   * Set by any document change and cleared by setText, so text set by code never counts as a user
   * edit.
   */
  private boolean isModified = false;
  private boolean paintCalled = false;
  
  /**
     Constructor that creates a <code>NTextArea</code>.
  */  
  public NTextArea()
  {
    super();
    AbstractDocument doc = new PlainDocument();
    this.setDocument( doc);
    // The listener is added only after the document is installed, so the empty initial text does
    // not mark the area modified.
    doc.addDocumentListener( this);
    this.setLineWrap( true);
    paintCalled = false;
  }   

  /**
     Constructor that creates a <code>NTextArea</code>.
     <br><b>parameters</b><ul compact>     
     <li><code>doc</code> The <code>Document</code> for the <code>NTextArea</code>
     </ul>
  */    
  public NTextArea( Document doc)
  {
    super( doc);
    // A caller-supplied document may already hold text; that content does not count as a
    // modification because listening starts only here.
    doc.addDocumentListener( this);
    this.setLineWrap( true);
    paintCalled = false;
  }  
    
  /**
     Constructor that creates a <code>NTextArea</code>.
     <br><b>parameters</b><ul compact>     
     <li><code>rows</code> The number of rows in the <code>NTextArea</code>
     <li><code>columns</code> The number of columns in the <code>NTextArea</code>     
     </ul>
  */    
  public NTextArea( int rows, int cols)
  {
    super( rows, cols);
    AbstractDocument doc = new PlainDocument();
    this.setDocument( doc);
    doc.addDocumentListener( this);
    this.setLineWrap( true);
    paintCalled = false;
  }  
  
  /**
     Constructor that creates a <code>NTextArea</code>.
     <br><b>parameters</b><ul compact>     
     <li><code>text</code> The text instantiates the <code>NTextArea</code>
     </ul>
  */     
  public NTextArea( String text)
  {
    // The superclass is given empty text so the initial text goes into the PlainDocument below
    // instead of the default document.
    super("");
    AbstractDocument doc = new PlainDocument();
    this.setDocument( doc);
    // Text is set before the listener is attached, so the initial content leaves isModified false.
    this.setText( text);
    doc.addDocumentListener( this);
    this.setLineWrap( true);
    paintCalled = false;
  }    

  /**
     Constructor that creates a <code>NTextArea</code>.
     <br><b>parameters</b><ul compact>     
     <li><code>text</code> The text to be displayed
     <li><code>rows</code> The number of rows in the <code>NTextArea</code>
     <li><code>columns</code> The number of columns in the <code>NTextArea</code>     
     </ul>
  */     
  public NTextArea( String text, int rows, int cols)
  {
    // As with the single-text constructor, the text is placed only after the PlainDocument is
    // installed and before listening begins.
    super( "", rows, cols);
    AbstractDocument doc = new PlainDocument();
    this.setDocument( doc);
    this.setText( text);
    doc.addDocumentListener( this);
    this.setLineWrap( true);
    paintCalled = false;
  }   
  
  /**
     Method to tell this <code>NTextArea</code> to manage focus
     <br><b>returns</b><ul compact>
     <li>false   - it should not manage the focus
     </ul>
     @see javax.swing.JTextArea#isManagingFocus     
  */     
  public boolean isManagingFocus()
  {
    return false;
  }
  
  /**
     Method to set the font for the <code>NTextArea</code>
     <br><b>parameters</b><ul compact>     
     <li><code>g</code> The <code>Graphics</code> object to be used
     </ul>
  */   
  public void paint( Graphics g)
  {
    // The frame font is copied only on the first paint, so a font set later by the caller is kept
    // on later repaints.
    if( !paintCalled)
      setFont( uicommon.getFrame( this).getFont());
    // The flag is set even if setFont throws nothing, so the frame lookup runs once per instance.
    paintCalled = true;
    super.paint( g);
  }
  
  /**
     Method to set the text of the <code>NTextArea</code> and reset modified flag
     <br><b>parameters</b><ul compact>     
     <li><code>text</code> The text to be set to the text area
     </ul>
     @see javax.swing.JTextArea#setText
  */   
	public void setText(String text)
	{
  		// super.setText fires remove and insert events that set isModified, so the flag must be
  		// cleared afterwards, not before.
  		super.setText( text);
  		this.setModified( false);
  } 
 
  /**
     Method to find whether the <code>NTextArea</code>'s text has been modified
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
     <li><code>modified</code> Whether the <code>NTextArea</code> is modified or not
     </ul>  
  */       
  public void setModified( boolean modified) {
    this.isModified = modified;
  }

  /**
     DocumentListener interface's method
     <br><b>parameters</b><ul compact>
     <li><code>DocumentEvent</code> the object containing all the information that 
      describes about the <code>NTextArea</code> document 
     </ul>   
  */    
  public void changedUpdate(DocumentEvent documentEvent) {
    isModified = true;
  }

  /**
     DocumentListener interface's method
     <br><b>parameters</b><ul compact>
     <li><code>DocumentEvent</code> the object containing all the information that 
      describes about the <code>NTextArea</code> document 
     </ul>   
  */      
  public void insertUpdate(DocumentEvent documentEvent) {
    isModified = true;
  }

  /**
     DocumentListener interface's method
     <br><b>parameters</b><ul compact>
     <li><code>DocumentEvent</code> the object containing all the information that 
      describes about the <code>NTextArea</code> document 
     </ul>   
  */      
  public void removeUpdate(DocumentEvent documentEvent) {
    isModified = true;
  }
};
