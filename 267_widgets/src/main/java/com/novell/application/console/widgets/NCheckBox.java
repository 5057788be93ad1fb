package com.novell.application.console.widgets;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.border.Border;

/**
 * A tristate check box
 */
public class NCheckBox extends JLabel implements 
    MouseListener, KeyListener, FocusListener {

    /**
     * Constants are compared as plain ints; any other value behaves like STATE_FALSE on a
     * two-state box and changes nothing on a tristate box, though modified and dispatch still
     * apply.
     */
    public static final int STATE_TRUE = 1;
    public static final int STATE_FALSE = 2;
    public static final int STATE_TRI = 3;
    
    private boolean isTriState = false;
    private boolean isChecked = false;
    private boolean isModified = false;
    private boolean triStateSelected = false;
    java.util.Vector listeners;
    private Border originalBorder;
    private Border focusBorder;
        
    /**
     * Common initialization for the constructor
     */
    private void commonInit() {
        addFocusListener(this);
        addMouseListener(this);
        addKeyListener(this);
        // create dispatch point
        listeners = new java.util.Vector(5);
        //set default icon and state
        if (isTriState) { 
            // A tristate box always starts gray, whatever the initial checked value; isSelected
            // still reports that value until the state is changed.
            setIcon(widgets.getImageIcon("RightsGrayed.gif"));
            triStateSelected = true;
        } else {
            if (isChecked) 
                setIcon(widgets.getImageIcon("RightsChecked.gif"));
            else
                setIcon(widgets.getImageIcon("RightsUnchecked.gif"));
        }
        //set default border to denote focus
        setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        // Built once here and swapped in by focusGained; the empty 1-pixel border keeps the size
        // the same when the line border appears.
        focusBorder = BorderFactory.createLineBorder(Color.black);
    }
    
    /**
     * Add a listener for the state changed
     */
    public void addActionListener(ActionListener l) {
        if (!listeners.contains(l))
            listeners.addElement(l);
    }
    
    /**
     * Remove a listener for the state changed
     */
    public void removeActionListener(ActionListener l) {
        listeners.removeElement(l);
    }
    
    /**
     * Dispatch state changed to the listeners
     */
    private void dispatch() {
        // Every change gives the same command and id 0, so listeners must read the new state from
        // this component.
        ActionEvent e = new ActionEvent(this, 0, "TRI_STATE_CHANGE");
        for (int i = 0; i < listeners.size(); i++) {
            ((ActionListener)listeners.elementAt(i)).actionPerformed(e);
        }
    }

    
    /**
     * overriding, otherwise tab via keyboard won't see us
     */
    public boolean isFocusTraversable() {
        return true;
    }
    
    /**
     * Return true if checked (regardless of gray state)
     */
    public boolean isSelected() {
        return isChecked;
    }
    
    
    /**
     * Set state but NOT modified
     * @param value true or false
     */
    public void setSelected(boolean value) {
        if (value) {
            setSelectedState(STATE_TRUE, false);
        } else {
            setSelectedState(STATE_FALSE, false);
        }
    }
    
    /**
     * Set state and denote modified
     * @param value true or false
     */
    public void setSelectedAndModified(boolean value) {
        if (value) {
            setSelectedState(STATE_TRUE, true);
        } else {
            setSelectedState(STATE_FALSE, true);
        }
    }
    
    /**
     * Note: if component is NOT tristable, then programmatic 
     * TRI state requests, will be converted to a 
     * programmatic STATE_FALSE request
     * @param selectedState the state to change to
     * @param triggerModified whether or not this is a 'modified' event
     *        or just a programmatic state change
     */
    public void setSelectedState(int selectedState, boolean triggerModified) {
        if (selectedState == STATE_TRUE) {
            setIcon(widgets.getImageIcon("RightsChecked.gif"));
            isChecked = true;
            triStateSelected = false;
        } else if (selectedState == STATE_FALSE || !isTriState) {
            setIcon(widgets.getImageIcon("RightsUnchecked.gif"));
            isChecked = false;
            triStateSelected = false;
        } else if (selectedState == STATE_TRI) {
            setIcon(widgets.getImageIcon("RightsGrayed.gif"));
            isChecked = false;
            triStateSelected = true;
        }
        // Only modifying changes notify listeners; programmatic setSelected calls repaint
        // silently.
        if (triggerModified) {
            isModified = true;
            dispatch();
        }
        repaint();                          //update screen
    }

    /**
     * Get modification state of component
     */
    public boolean isModified() {
        //no state change if in limbo
        if (triStateSelected) {
            return false;
        } else {
            return isModified;
        }
    }

    /**
     * Set the components modification state
     * @param isModified mod state
     */
    public void setModified(boolean isModified) {
        this.isModified = isModified;
    }

    /**
     * Interpret this as an invitation to "become tri-state ready...".
     */
    public void startTriState() {
        //change icon to gray box
        isTriState = true;
        // The gray state is entered without dispatching or touching isModified or isChecked.
        setIcon(widgets.getImageIcon("RightsGrayed.gif"));
        triStateSelected = true;
    }

    /**
     * Interpret this as a statement that we will be only in non-tristate
     * form.
     */
    public void stopTriState() {
        //change icon to check/box
        isTriState = false;
        triStateSelected = false;
        // Leaves the gray state by showing the last checked value, which is kept while the box is
        // gray.
        if (isChecked) {
            setIcon(widgets.getImageIcon("RightsChecked.gif"));
        } else {
            setIcon(widgets.getImageIcon("RightsUnchecked.gif"));
        }
    }

    /**
     * Checks if component is in TRI_STATE_SELECTED state
     */
    public boolean isTriStateSelected() {
        return triStateSelected;
    }
    
    
    
    //------------------------------------------------------------------
    // EVENT LISTENING/HANDLING METHODS
    //------------------------------------------------------------------

    
    //--------------------------------------------------------------
    // FocusListener
    //--------------------------------------------------------------
    public void focusGained(FocusEvent e) {
        // The current border is saved each time focus arrives so focusLost can restore it; a
        // second focusGained without a loss would save the focus border itself.
        originalBorder = this.getBorder();
        this.setBorder(focusBorder);
    }
    public void focusLost(FocusEvent e) {
        this.setBorder(originalBorder);
    }
    
    
    //--------------------------------------------------------------
    // MouseListener
    //--------------------------------------------------------------
    //Note, we are doing the swap on mousePressed events
    //      to keep with the standard look and feel.
    public void mousePressed(MouseEvent e) {
        // Focus is requested even when disabled, but the state changes only when enabled.
        requestFocus();
        if (isEnabled())
            changeIcon();
    }
    public void mouseClicked(MouseEvent e) {
    }
    public void mouseReleased(MouseEvent e) {
    }
    public void mouseEntered(MouseEvent e) {
    }    
    public void mouseExited(MouseEvent e) {
    }
  
    //--------------------------------------------------------------
    // KeyListener
    //--------------------------------------------------------------
    /**
     * If we are on enter or space, change icon
     */
    public void keyPressed(KeyEvent ke) {
        if (isEnabled()) {
            int keyval = ke.getKeyCode();
            if (keyval == KeyEvent.VK_ENTER || keyval == KeyEvent.VK_SPACE) {
                changeIcon();            
            }
        }
    }
    public void keyReleased(KeyEvent ke) {
    }
    public void keyTyped(KeyEvent ke) {
    }
    
    //------------------------------------------------------------------
    // UTILITY METHODS
    //------------------------------------------------------------------
    
    /**
     * Change icon from current and set states
     */
    private void changeIcon() {
        // Cycle is gray, then unchecked, then checked, then gray again on a tristate box; a
        // two-state box toggles between checked and unchecked. Every step marks modified and
        // dispatches.
        if (triStateSelected) { // next - was grayed out, so now unchecked
            setSelectedState(STATE_FALSE, true);
        } else if (isChecked) {
            if (isTriState)
                setSelectedState(STATE_TRI, true);
            else {
                setSelectedState(STATE_FALSE, true);
            }
        } else { // go to checked            
            setSelectedState(STATE_TRUE, true);
        }
    }
    
    //------------------------------------------------------------------
    // CONSTRUCTORS
    //------------------------------------------------------------------
    /**
     * just components no border, empty label, 2 state
     */
    public NCheckBox() {
        isChecked = false;        
        isTriState = false;
        commonInit();
    }
    
    /**
     * just components no border, no label, tristate setting
     * @param isTriState true if it is a tristate checkbox
     */
    public NCheckBox(boolean isTriState) {
        isChecked = false;        
        this.isTriState = isTriState;
        commonInit();
    }
    
    /**
     * components no border, with label, 2 state
     * @param label text to be displayed with checkbox
     */
    public NCheckBox(String label) {
        super(label);
        isChecked = false;        
        isTriState = false;
        commonInit();
    }
    
    /**
     * components no border, label, w/ initial setting
     * @param label text to be displayed with checkbox
     * @param initialSetting starting position; true == checked
     * @param isTriState true if it is a tristate checkbox
     */
    public NCheckBox(String label, boolean initialSetting, boolean isTriState) {
        super(label);
        // isChecked and isTriState must be set before commonInit, which picks the starting icon
        // from them.
        isChecked = initialSetting;
        this.isTriState = isTriState;
        commonInit();
    }
}
