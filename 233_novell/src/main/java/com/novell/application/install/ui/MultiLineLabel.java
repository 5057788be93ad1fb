package com.novell.application.install.ui;

import com.novell.application.install.util.ToolKit;

import java.awt.Component;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.border.EmptyBorder;

/***********************************************************************
 *
 * MultiLineLabel is a TextArea using the background and foreground
 * of a Label. Its purpose is to introduce multiline label functionality 
 * that looks same as a label. A label can only display one line
 * of text. To display more than one line in the text, use this component.
 *
 * Threads :
 * User Events take place on the AWT event thread. 
 *  
 */
public class MultiLineLabel extends JTextArea implements FocusListener {

    /**
     * align, height and width are ignored by all of these constructors.
     */
    public MultiLineLabel(String label, int align) {
        this(label);
    }

    public MultiLineLabel(String label, int align, int height) {
        this(label);
    }

    public MultiLineLabel(String label, int align, int height, int width) {
        this(label);
    }

    public MultiLineLabel() {
        this("");
    }

    public MultiLineLabel(String label) {
        super(label);

        // Copy colors from an existing label to the JTextArea
        Component l = new JLabel("test");
        // Colours are copied from a fresh JLabel, so the text area matches labels under the
        // current look and feel.
        setBackground(l.getBackground());
        setForeground(l.getForeground());
        setFont(ToolKit.getDefaultToolKit().getFont());

        setLineWrap(true);
        setEditable(false);
        // Not opaque, so the parent's background shows through like a label.
        setOpaque(false);
        setWrapStyleWord(true);
        setBorder(new EmptyBorder(0, 0, 0, 0));
        addFocusListener(this);

    }

    public void setLabel(String label) {
        setText(label);
    }

    public void setText(String label) {
        super.setText(label);
    }

    public void focusGained(FocusEvent e) {
	// Focus is passed on at once, so the label never holds it. isFocusTraversable also keeps it
	// out of the Tab order.
	transferFocus();
    }

    public void focusLost(FocusEvent e) {

    }

    public boolean isFocusTraversable() {
        return false;
    }
}
