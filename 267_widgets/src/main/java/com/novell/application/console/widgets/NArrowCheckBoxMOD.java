package com.novell.application.console.widgets;

import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;

/**
 * Arrow checkbox built on a (possibly tristate) NCheckBox
 */
public class NArrowCheckBoxMOD extends JPanel
    implements KeyListener, MouseListener, ActionListener {

    /**
     * Not read or written anywhere in this class.
     */
    static boolean initialized = false;

    private static final String DOWN_ARROW_GIF_STRING = "downArrow.gif";
    private static final String DOWN_ARROW_LINE_GIF_STRING = "downArrowLine.gif";
    private NCheckBox cb;
    private JLabel currentImage = null;
    private Image downArrow;
    private Image downArrowLine;
    /**
     * Created in the constructor before the first setArrowImage call, because that call dispatches
     * and would fail on a null vector.
     */
    java.util.Vector listeners;

    /**
     * Load the arrow icons (images)
     */
    public void setArrowImage() {
        //empty the panel
        this.removeAll();

        //load the icons
        if (downArrow != null  &&  downArrowLine != null) {

            Image icon;
            if (cb.isSelected())
                icon = downArrow;
            else
                icon = downArrowLine;

            currentImage = new JLabel(new ImageIcon(icon));
            this.add(currentImage, "West");
        }
        this.add(cb, "Center");
        this.validate();
        // Every redraw notifies listeners, including the one made during construction, when no
        // listener can be registered yet.
        dispatch();
    }


    /**
     * Set component state to a value
     */    
    public void setSelected(boolean selectedValue) {
        // NCheckBox.setSelected does not dispatch, so a programmatic change leaves the arrow stale
        // until the next action or input event.
        cb.setSelected(selectedValue);
    }
    
    /**
     * Get checkbox state
     */
    public boolean isSelected() {
        return cb.isSelected();
    }

    /**
     * Set components enabled state
     */
    public void setEnabled(boolean value) {
        cb.setEnabled(value);
    }

    /**
     * Get components enabled state
     */
    public boolean isEnabled() {
        return cb.isEnabled();
    }


    /**
     * Adds a listener for tristate changes
     */
    public void addActionListener(ActionListener l) {
        // Adding the same listener twice is ignored.
        if (!listeners.contains(l))
            listeners.addElement(l);
    }

    /**
     * Removes a listener for tristate changes
     */
    public void removeActionListener(ActionListener l) {
        listeners.removeElement(l);
    }

    /**
     * Dispatch change to listeners
     */
    private void dispatch() {
        // Every event uses id 0 and the command "TRI_STATE_CHANGE", so listeners cannot tell the
        // new state from the event and must query this component.
        ActionEvent e = new ActionEvent(this, 0, "TRI_STATE_CHANGE");
        for (int i = 0; i < listeners.size(); i++) {
            ((ActionListener)listeners.elementAt(i)).actionPerformed(e);
        }
    }

    public void mousePressed(MouseEvent e) {
        if (isEnabled()) {
            // This panel is not registered as its own mouse or key listener in the code here;
            // these handlers work only if a caller attaches them.
            setArrowImage();
        }
    }
    public void mouseClicked(MouseEvent e) {
    }
    public void mouseReleased(MouseEvent e) {
    }
    public void mouseEntered(MouseEvent e) {
    }    
    public void mouseExited(MouseEvent e) {
    }

    /**
     * If we are on enter or space, change icon
     */
    public void keyPressed(KeyEvent ke) {

        if (isEnabled()) {
            int keyval = ke.getKeyCode();
            if (keyval == KeyEvent.VK_ENTER || keyval == KeyEvent.VK_SPACE) {
                setArrowImage();            
            }
        }
    }
    public void keyReleased(KeyEvent ke) {
    }
    public void keyTyped(KeyEvent ke) {
    }

    /**
     * Forward on action commands...
     */    
    public void actionPerformed(ActionEvent e) {
        // NCheckBox fires after each user toggle; redrawing the arrow here also forwards the
        // change through dispatch.
        setArrowImage();
    }
   

    /**
     * Create the arrow checkbox component and sets values.
     * @param label the description for the checkbox
     * @param initialState initial value for the checkbox
     * @param isTriState true if component should be triState
     */
    public NArrowCheckBoxMOD(String label, boolean initialState,
                             boolean isTriState) {
        //- creates panel
        super(new BorderLayout(2, 0));
        
        //- creates checkbox
        cb = new NCheckBox(label, initialState, isTriState);
        // Calls the three-argument Loc.setText form, passing the checkbox twice, unlike
        // NArrowCheckBox.
        Loc.setText(cb, cb, label);
        cb.setName("NCheckBox");
        //- Create dispatch point
        listeners = new java.util.Vector(5);
        cb.setHorizontalAlignment(SwingConstants.LEFT);

        //- gets icons
        downArrow = widgets.getImage(DOWN_ARROW_GIF_STRING);
        downArrowLine = widgets.getImage(DOWN_ARROW_LINE_GIF_STRING);
        
        //- sets the arrow icon
        setArrowImage();
        
        //- adds listeners to handle arrows
        cb.addActionListener(this);
        
        // NCheckBox.setSelected neither dispatches nor marks modified; it also turns a tristate
        // box that began gray into a plain checked or unchecked one.
        setSelected(initialState);
    }
    
    /**
     * Create the arrow checkbox component and sets values.
     * @param s the description for the checkbox
     * @param initialState initial value for the checkbox
     * @param color UIManager key of the background color
     * @param isTriState true if component should be triState
     */
    public NArrowCheckBoxMOD(String s, boolean initialState, String color,
                             boolean isTriState) {
        this(s, initialState, isTriState);
        setBackground(UIManager.getColor(color));
        cb.setBackground(UIManager.getColor(color));
    }
}
