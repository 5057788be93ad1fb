package com.novell.application.zenworks.common.ui;

import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.zenworks.common.event.IntegerSpinnerEvent;
import com.novell.application.zenworks.common.event.IntegerSpinnerListener;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * IntegerSpinner is an integer text field with up and down arrow buttons
 * that step the value within a lower and upper bound.
 */
public class IntegerSpinner extends JPanel implements ActionListener, FocusListener,
                                                      KeyListener {

  // widget data members
  private NIntTextField tf;
  private MiniArrowButton upArrow, downArrow;


  // our bounds
  private long upperBound, lowerBound;


  // our preferred value
  private long preferredValue;


  // indicates whether value has been touched at all
  private boolean modified = false;


  /*************************************
    PUBLIC CONSTRUCTORS
   *************************************/

  public IntegerSpinner (int columns, long maxValue) {

    tf = new NIntTextField (columns, maxValue);
    // With this constructor the lower bound is 1, and a non-numeric entry falls back to 1.
    setBounds (1, maxValue, 1);

    layoutComponents();
  }


  public IntegerSpinner (int columns, long minValue, long maxValue) {

    tf = new NIntTextField (columns, minValue, maxValue);
    setBounds (minValue, maxValue, minValue);

    layoutComponents();
  }


  public IntegerSpinner (String initValue, long minValue, long maxValue) {

    tf = new NIntTextField (initValue, minValue, maxValue);
    // previousValue must match the shown text, or the first key release that changes nothing would
    // still dispatch.
    previousValue = initValue;
    setBounds (minValue, maxValue, minValue);

    layoutComponents();
  }


  public IntegerSpinner (String initValue, int columns, long minValue, long maxValue) {

    tf = new NIntTextField (initValue, columns, minValue, maxValue);
    previousValue = initValue;
    setBounds (minValue, maxValue, minValue);

    layoutComponents();
  }


  public IntegerSpinner (long value, int width, long minValue, long maxValue) {

    tf = new NIntTextField (Long.toString (value), width, minValue, maxValue);
    previousValue = Long.toString (value);
    setBounds (minValue, maxValue, minValue);

    layoutComponents();
  }


  public IntegerSpinner (long value, int width, long minValue, long maxValue,
                         long pref) {

    tf = new NIntTextField (Long.toString(value), width, minValue, maxValue);
    previousValue = Long.toString (value);
    // pref is only the fallback value used when the text cannot be parsed; it is never displayed
    // at start.
    setBounds (minValue, maxValue, pref);

    layoutComponents();
  }


  /*************************************
    PRIVATE METHODS
   *************************************/

  private void setBounds (long minValue, long maxValue, long preferred) {
    lowerBound = minValue;
    upperBound = maxValue;
    preferredValue = preferred;
  }


  /**
   * Every constructor calls this after tf exists, since the listeners and the layout both depend
   * on tf.
   */
  private void layoutComponents() {

    // create the listeners vector
    listeners = new Vector();

    // set the layout
    setLayout (new BorderLayout(0, 10));

    // set the listeners
    tf.addFocusListener (this);
    tf.addKeyListener (this);

    // define the up and down arrow buttons
    upArrow = new MiniArrowButton (SwingConstants.NORTH);
    upArrow.addActionListener (this);

    downArrow = new MiniArrowButton (SwingConstants.SOUTH);
    downArrow.addActionListener (this);

    // lay out our buttons
    JPanel tempPanel = new JPanel (new BorderLayout(0, 0));
    tempPanel.add (upArrow, BorderLayout.NORTH);
    tempPanel.add (downArrow, BorderLayout.SOUTH);

    // add the components
    add (tf, BorderLayout.CENTER);
    add (tempPanel, BorderLayout.EAST);
  }


  /*************************************
    PUBLIC METHODS
   *************************************/

  /**
   *  Retrieves the String entered in our NIntTextField and returns it as
   *  an unboxed long.
   */
  public long getLongValue () throws NumberFormatException {

    return tf.getLongValue();
  }


  /**
   *  Retrieves the String entered in our NIntTextField and returns it as
   *  an unboxed int.
   */
  public int getIntValue () throws NumberFormatException {

    return tf.getIntValue();
  }


  /**
   *  Sets our NIntTextField to the String representation of the incoming
   *  long.
   */
  public void setLongValue (long in) {
    tf.setLongValue(in);
    previousValue = tf.getText();
  }


  /**
   *  Sets our NIntTextField to the String representation of the incoming
   *  int.
   */
  public void setIntValue (int in) {
    tf.setIntValue(in);
    previousValue = tf.getText();
  }


  public void setText (String text) {
    tf.setText (text);
    previousValue = text;
  }


  public boolean isModified () {
    return modified;
  }


  public void setModified (boolean mod) {
    modified = mod;
  }


  /*************************************
    PUBLIC EVENT METHODS
   *************************************/

  public void requestFocus () {
    tf.requestFocus();
  }


  // handles valdiation via focus in tf text field
  public void focusLost (FocusEvent fe) {

    if (fe.getSource() == tf) {

      // do this only if the user modified the field
      if (tf.isModified()) {

        try {

          // The value is read as an int although the bounds are longs, so bounds beyond the int
          // range never match here.
          int value = tf.getIntValue();

          // Above the upper bound the field is cleared and focus is requested again; below the
          // lower bound the field is clamped to that bound instead.
          if (value > upperBound) {  // user tried to exceed upper limit
            tf.setText("");
            tf.requestFocus();
          }

          else if (value < lowerBound) {  // user entered something below the lower limit
            tf.setLongValue(lowerBound);
            tf.displayError();
          }

          modified = true;
          previousValue = tf.getText();
        }

        catch (NumberFormatException nfe) {  // user entered something other than an integer

          // Non-integer text, including an empty field, is replaced by the preferred value;
          // focusLost never dispatches.
          modified = true;
          tf.setLongValue (preferredValue);
          previousValue = tf.getText();
        }
      }
    }
  }


  public void focusGained (FocusEvent fe) {
  }


  // handles button clicks in the up and down arrows
  public void actionPerformed (ActionEvent ae) {

    Object source = ae.getSource();
    int intValue = 0;

    try {

      intValue = tf.getIntValue();

      if (source == upArrow) {

        // Stepping wraps around: up from the upper bound goes to the lower bound, and down from
        // the lower bound goes to the upper bound. For bounds 1 to 5, up from 5 gives 1.
        if (intValue + 1 > (int)upperBound)
          tf.setIntValue((int)lowerBound);

        else
          tf.setIntValue (intValue + 1);

        previousValue = tf.getText();
        modified = true;
      }

      else if (source == downArrow) {

        if (intValue - 1 < (int)lowerBound)
          tf.setIntValue ((int)upperBound);

        else
          tf.setIntValue (intValue - 1);

        previousValue = tf.getText();
        modified = true;
      }
    }

    catch (NumberFormatException nfe) {

      // When the text cannot be parsed, a click resets the field to the preferred value, and
      // listeners are still told of the change.
      modified = true;
      tf.setLongValue (preferredValue);
      previousValue = tf.getText();
    }

    dispatch();
  }


  public void setEnabled (boolean status) {

    tf.setEnabled (status);
    downArrow.setEnabled (status);
    upArrow.setEnabled (status);
  }


  /*************************************
    KeyListener methods
   *************************************/

  private String previousValue = "";


  public void keyPressed (KeyEvent ke) {
  }


  public void keyReleased (KeyEvent ke) {

    if (ke.getSource() == tf) {

      // Only actual text changes dispatch; arrow or modifier keys that leave the text as it was
      // are ignored.
      if (!previousValue.equals(tf.getText())) {
        previousValue = tf.getText();
        dispatch();
      }
    }
  }


  public void keyTyped (KeyEvent ke) {
  }


  /*************************************
    EVENT METHODS
   *************************************/

  private Vector listeners;

  public void addIntegerSpinnerListener (IntegerSpinnerListener isl) {

    // check for duplicates
    if ( !listeners.contains(isl) )
      listeners.addElement (isl);
  }


  public void removeIntegerSpinnerListener (IntegerSpinnerListener isl) {

    // check for existence
    if ( listeners.contains(isl) )
      listeners.removeElement (isl);
  }


  private void dispatch () {

    IntegerSpinnerEvent ise = new IntegerSpinnerEvent (this);

    for (int i = 0; i < listeners.size(); i++)
      ((IntegerSpinnerListener)listeners.elementAt(i)).integerSpinnerChanged (ise);
  }
}
