/*
 * Limits how many characters can be typed into an NTextField. Each constructor stores the limit
 * and registers the field as its own key listener. keyTyped then checks the text before the typed
 * character is added, and either rejects the key or cuts overlong text down to the limit.
 */
package com.novell.zenworks.desktop.common.ui;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

public class NSizedTextField 
	extends NTextField 
	implements KeyListener {

	private int upperLimit;

  public NSizedTextField( int upperLimit) {
	  super();
	  this.upperLimit = upperLimit;
	  this.addKeyListener(this);
  }

  public NSizedTextField( int cols, int upperLimit) {
	  super( cols);
	  this.upperLimit = upperLimit;
    this.addKeyListener(this);
  }

  public NSizedTextField( String text, int upperLimit) {
  	super( text);
  	this.upperLimit = upperLimit;
    this.addKeyListener(this);
  }

  public NSizedTextField( String text, int cols, int upperLimit) {
  	super( text, cols);
  	this.upperLimit = upperLimit;
    this.addKeyListener(this);
  }
     
   public int getUpperBound() {
		return this.upperLimit;
	}

	public void setUpperBound(int upperBound) {
		this.upperLimit = upperBound;
	}

  public void keyTyped(KeyEvent ke)
  {
    String text = this.getText();
    char chr = ke.getKeyChar();
    int carePos = this.getCaretPosition();
    if( !ke.isActionKey())
    {
      // control characters (e.g. paste) may leave the text too long: truncate it
      if( Character.isISOControl( chr) && text.length() > this.upperLimit) 
      {
        this.getToolkit().beep();
        text = text.substring( 0, this.upperLimit);
        this.setText(text);
      }
      else if( (text.length()+1) > this.upperLimit && this.getSelectedText() == null)
      {
        // With limit 5 and 5 characters present, 5+1 exceeds 5, so the key is consumed; a
        // selection exempts it because typing replaces the selection.
        this.getToolkit().beep();
	      ke.consume();
      }
    }
	  // This runs after the truncating setText, which clears the flag, so the field still counts
	  // as changed; it is set even for rejected keys.
	  this.setModified(true);
  }

  public void keyReleased( KeyEvent ke)
  {
  }

  public void keyPressed( KeyEvent ke)
  {
  }
}
