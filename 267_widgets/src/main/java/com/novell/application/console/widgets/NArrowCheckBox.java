package com.novell.application.console.widgets;

import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Image;
import java.awt.ItemSelectable;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;

/**
 * 
 *  Creates a checkbox with an arrow icon on the left.
 *  
 */
public class NArrowCheckBox extends JPanel
                        implements ItemSelectable, ItemListener {

    /**
     * Not read or written anywhere in this class.
     */
    static boolean initialized = false;

    private static final String DOWN_ARROW_GIF_STRING = "downArrow.gif";
    private static final String DOWN_ARROW_LINE_GIF_STRING = "downArrowLine.gif";
    private JCheckBox cb;
    private JLabel currentImage = null;
    private Image downArrow;
    private Image downArrowLine;
    private java.util.Vector itemListeners = null;

    /**
     * Load the arrow icons (images)
     */
    public void setArrowImage() {
        //empty the panel
        this.removeAll();

        //load the icons
        if (downArrow != null  &&  downArrowLine != null) {

            // A selected box shows the plain down arrow and a cleared box the arrow with a line;
            // the icon is rebuilt from the checkbox on every call.
            Image icon;
            if (cb.isSelected())
                icon = downArrow;
            else
                icon = downArrowLine;

            currentImage = new JLabel(new ImageIcon(icon));
            this.add(currentImage, "West");
        }
        // The checkbox is re-added even when an image failed to load, so the panel is never left
        // empty after removeAll.
        this.add(cb, "Center");
        this.validate();
    }


    /**
     * Set component state to a value
     */    
    public void setSelected(boolean selectedValue) {
        cb.setSelected(selectedValue);
    }
    
    /**
     * Get checkbox state
     */
    public boolean isSelected() {
        return cb.isSelected();
    }

    /**
     * Process item event from checkbox and forward to our own listeners.
     */
    public void itemStateChanged(ItemEvent e) {
        
        //check for the checkbox
        if (e.getSource() == cb) {
        
            //change the arrow
            setArrowImage();
            
            //call our own listeners
            if (itemListeners != null) {
                // A new event is built for each listener with this panel as its source, so
                // listeners see the composite and not the inner checkbox.
                java.util.Enumeration ele = itemListeners.elements();
                while (ele.hasMoreElements()) {
                    ItemEvent ie = new ItemEvent(
                                        this,  // object
                                        e.getID(),
                                        e.getItem(),
                                        e.getStateChange()
                                        );
                    ((ItemListener)ele.nextElement()).itemStateChanged(ie);
                }
            }
        }
    }
        

    /**
     * Return either null or a object array containing one item (self)
     */    
    public Object[] getSelectedObjects() {
        // Follows the ItemSelectable contract: a one-element array holding this panel when
        // selected, otherwise null.
        if (cb.isSelected()) {
            return new Object[] {this};
        } else {
            return null;
        }
    }
   
    /**
     * Add listener for checkbox 'selected' state.
     */
    public void addItemListener(ItemListener il) {
        // The listener vector is created lazily on first add; removal and dispatch both tolerate
        // it still being null.
        if (itemListeners == null) 
            itemListeners = new java.util.Vector();
        
        // Adding the same listener twice is ignored, so it is notified once per change.
        if (!itemListeners.contains(il)) 
            itemListeners.addElement(il);
    }


    /**
     * Remove listener for checkbox 'selected' state.
     */
    public synchronized void removeItemListener(ItemListener il) {
        if (itemListeners != null  &&  itemListeners.contains(il)) 
            itemListeners.removeElement(il);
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
     * Create the arrow checkbox component and sets values.
     * @param label the description for the checkbox
     * @param initialState initial value for the checkbox
     */
    public NArrowCheckBox(String label, boolean initialState) {
        //- creates panel
        super(new BorderLayout(2, 0));
        
        //- creates checkbox
        cb = new JCheckBox(label, initialState);
        // The label is set both by the JCheckBox constructor and by Loc.setText, which may replace
        // it with localized text.
        cb.setName("NArrowCheckBox");
        Loc.setText(cb, label);
        cb.setHorizontalAlignment(SwingConstants.LEFT);

        //- gets icons
        downArrow = widgets.getImage(DOWN_ARROW_GIF_STRING);
        // Either image may be null; setArrowImage then shows the checkbox alone.
        downArrowLine = widgets.getImage(DOWN_ARROW_LINE_GIF_STRING);
        
        //- sets the arrow icon
        setArrowImage();
        
        //- adds listeners to handle arrows
        cb.addItemListener(this);
        
        // The item listener is registered before this call, but a JCheckBox only fires when the
        // state changes, and the constructor already applied initialState, so this normally fires
        // nothing.
        setSelected(initialState);
    }
    
    /**
     * Create the arrow checkbox component and sets values.
     * @param s the description for the checkbox
     * @param initialState initial value for the checkbox
     * @param color UIManager key of the background color
     */
    public NArrowCheckBox(String s, boolean initialState, String color) {
        this(s, initialState);
        // The panel and the checkbox are both tinted so the arrow area matches the box; an unknown
        // key gives a null color.
        setBackground(UIManager.getColor(color));
        cb.setBackground(UIManager.getColor(color));
    }
}
