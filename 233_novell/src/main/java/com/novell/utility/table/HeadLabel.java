package com.novell.utility.table;

import javax.swing.Icon;
import javax.swing.JLabel;

/**
 This is a subclass of JLabel that is used to display table
 header labels. It copies the corresponding JLabel constructors
 and returns its text from toString().
*/
public class HeadLabel extends JLabel{
    /**
     * Each constructor passes its arguments straight to the matching JLabel constructor.
     */
    public HeadLabel(String text, Icon icon, int horizontalAlignment) {
        super(text, icon, horizontalAlignment);
    }

    public HeadLabel(String text, int horizontalAlignment) {
        super(text, horizontalAlignment);
    }

    public HeadLabel(String text) {
        super(text);
    }

    public HeadLabel(Icon image, int horizontalAlignment) {
        super(image, horizontalAlignment);
    }

    public HeadLabel(Icon image) {
        super(image);
    }

    public HeadLabel() {
    }

    /**
     * Returns the label text, so code that formats the header value as a string shows the text and
     * not the component.
     */
    public String toString(){
        return this.getText();
    }

}
