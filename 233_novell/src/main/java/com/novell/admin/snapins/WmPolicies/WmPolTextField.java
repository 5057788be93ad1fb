package com.novell.admin.snapins.WmPolicies;

import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;

import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Class for the Text Field used in property pages
 */
public class WmPolTextField extends JTextField implements WmPolControl, DocumentListener{

  /** is a value required in this field */
  protected boolean isRequired = false;
	
  /** Label for this text field */
  protected WmPolLabel editLabel = new WmPolLabel();

  /** The parent page */
  private PropertyBook propBook;

  /** The admin Page */
  private PageSnapin adminPage;

  /** This control has been changed */
  private boolean changed = false; // flag if this control has changed

  public WmPolTextField() {
    super();
    propBook = null;
    adminPage = null;
    this.getDocument().addDocumentListener(this);
  }

  /** this method implements DocumentListener to detect
   *  when a user make a change to the text
   */

  public void changedUpdate(DocumentEvent e) {
    // Edits made before setParentRef, such as setting the initial text, are not counted as
    // changes.
    if ((propBook != null) && (adminPage != null)) {
      //set the page to be changed
      propBook.setModified(true, adminPage);
      changed = true;
    }
  }

  public boolean hasChanged() {
    return changed;
  }

  /**
   * Inserts and removals are treated the same as attribute changes.
   */
  public void insertUpdate(DocumentEvent e) {
    changedUpdate(e);
  }
  
  public void removeUpdate(DocumentEvent e) {
    changedUpdate(e);
  }

  /** Set label text */
  public void setLabel(String label) {
    editLabel.setText(label);
  }

  /** sets the page reference */
  public void setParentRef(PageSnapin aPage, PropertyBook pBook) {
    propBook = pBook;
    adminPage = aPage;
  }
    
  /** set if this field must have a value */
  public void setRequired(boolean required) {
    isRequired = required;
  }
}
