package com.novell.admin.snapins.WmPolicies;

import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;

import java.awt.Scrollbar;
import java.awt.TextField;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

/**
 * Class for the SpinDials
 */

public class WmPolSpinDial implements WmPolControl, AdjustmentListener {

  /** is a value required in this field */
  protected boolean isRequired = false;

  /** maximum value for this SpinDial  */
  private int maxSpin;

  /** minimum value for this SpinDial  */
  private int minSpin;

  /** the number we will increment when addjusting the SpinDial */
  private int incValue = 1; //our default increment 

  /** Label for this object  */
  protected WmPolLabel spinLabel = new WmPolLabel();
	
  /** ScrollBar to be used by the this object  */
  protected Scrollbar spinDial;

  /** the value of the spinner */
  protected TextField spinEdit = new TextField();

  /** The page containing this object */
  private PropertyBook propBook;

  /** The page containing this object */
  private PageSnapin adminPage;

  private boolean changed = false; // flag if this control has changed

  public WmPolSpinDial(String initValue, int minSpin, int maxSpin, int increment) {
    int init;
    try {
      init = Integer.valueOf(initValue).intValue();
    } catch (Exception ex) {
      init = 0;
    }
    // Visible amount is 0 and the maximum is padded by increment+1 so that maxSpin stays reachable
    // as a value. A non-numeric initValue starts the scrollbar at 0, while the text field still
    // shows the original string.
    spinDial = new Scrollbar(Scrollbar.VERTICAL, init, 0, minSpin, maxSpin+increment+1);

    this.minSpin = minSpin;
    this.maxSpin = maxSpin;
    this.incValue = increment;

    spinEdit.setText(initValue);
    spinDial.addAdjustmentListener(this);
    spinEdit.setEnabled(false); //we only allow the spindial to adjust values.
    spinEdit.setEditable(false);

    //Make sure we use correct numbers when time intervals are used.
    spinDial.setUnitIncrement(increment);
    spinDial.setBlockIncrement(increment);

  } //end cstr

  /**
   * Requires setParentRef first; propBook is used without a null check.
   */
  public void adjustmentValueChanged(AdjustmentEvent event) {
    //set the page to be changed
    propBook.setModified(true, adminPage);
    changed = true;
    int diff = spinDial.getValue();
    // Needs a nonzero increment, or this throws ArithmeticException.
    int mod = diff % incValue;
    
    if (event.getAdjustmentType() == AdjustmentEvent.BLOCK_INCREMENT ||
    		event.getAdjustmentType() == AdjustmentEvent.UNIT_INCREMENT) {
      if (mod != 0) { //round to the nearest increment
        diff -= mod;
      }
      // The vertical scrollbar's INCREMENT makes the value larger. Rounding down and then going
      // back two steps gives the net effect of one step down. For example, with inc 5, value 23
      // becomes 20 and then 10.
      diff -= (2 * incValue);   //subtract increment value 
      if (diff < minSpin) { 
        // The floor is minSpin, so minSpin itself is reachable this way.
        diff = minSpin;
      }
    } else 
    if (event.getAdjustmentType() == AdjustmentEvent.BLOCK_DECREMENT || 
    		event.getAdjustmentType() == AdjustmentEvent.UNIT_DECREMENT) {
      if (mod != 0) { //round to nearest increment
        diff += (incValue - mod) ;
      }	
      // Mirror of the case above: with inc 5, value 7 rounds up to 10 and then becomes 20, capped
      // at maxSpin.
      diff += (2 * incValue); // add increment value 
      if (diff > maxSpin) {
        diff = maxSpin;
      }
    }
   
    spinEdit.setText(Integer.toString(diff));
    // setValue does not fire another adjustment event, so this does not loop.
    spinDial.setValue(diff);
  } 

  /** return the value of the SpinDial
   * @return The value of the SpinDial
   */
   public String getText() {
     return spinEdit.getText();
  }

  public boolean hasChanged() {
    return changed;
  }

  public void setLabel(String label) {
    spinLabel.setText(label);
  }

  public void setParentRef(PageSnapin aPage, PropertyBook pBook) {
    propBook = pBook;
    adminPage = aPage;
  }

  public void setRequired(boolean required) {
    isRequired = required;
  }

  public void setText(String value) {
    spinEdit.setText(value);
  }
	
} //end class declaration
