/*
 * A panel that lays out a label, an integer text field and two stacked arrow buttons in one row.
 * Clicking the up or down button parses the field's text, adds or subtracts one and writes the
 * result back. Both buttons take their preferred size from the text field's preferred height, so
 * the arrow column stays the height of the row.
 */
package com.novell.admin.snapins.slp;

import com.novell.application.console.snapin.NConeFactory;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.plaf.basic.BasicArrowButton;

public class SpinnerField extends JPanel

        implements ActionListener {
    private JTextField textField;
    private JLabel label;
    private BasicArrowButton upButton,
            downButton;

    public SpinnerField(String labelString,

                        JTextField textField) {

        this(new JLabel(labelString), textField);

    }

    public SpinnerField(JLabel label,

                        JTextField textField) {

        super(new BorderLayout(0, 1));

        // Set default property values

        setLabel(label);

        setTextField(textField);

        // Layout

        add(label, BorderLayout.WEST);

        add(textField, BorderLayout.CENTER);

        // The arrow panel is built and added to the east of this component
        Container arrowPane = NConeFactory.novellJPanel(new JPanel(new BorderLayout(0, 0)), "", "Panel");

        upButton = makeArrowButton(SwingConstants.NORTH);

        downButton = makeArrowButton(SwingConstants.SOUTH);

        arrowPane.add(upButton, BorderLayout.NORTH);

        arrowPane.add(downButton, BorderLayout.SOUTH);

        add(arrowPane, BorderLayout.EAST);

    }

    public void actionPerformed(ActionEvent ae) {

        // Only the two arrow buttons register this listener, so the source is always one of them.
        if ((BasicArrowButton) ae.getSource() == upButton) {

            adjustValue(1);

        } else if ((BasicArrowButton) ae.getSource() == downButton) {

            adjustValue(-1);

        }

    }

    public void adjustValue(int delta)

            throws NumberFormatException {

        // Empty or non-numeric text makes parseInt throw before setText, leaving the field
        // unchanged; for example, "7" with delta 1 becomes "8", and Integer.MAX_VALUE plus one
        // wraps to Integer.MIN_VALUE.
        int value = Integer.parseInt(getTextField().getText());

        value = value + delta;

        getTextField().setText(new Integer(value).toString());

    }

    public Dimension getPreferredButtonSize() {

        int height = getTextField().getPreferredSize().height;

        // The button is as wide as the text field is tall, and half as high, so two stacked buttons
        // match the row height. For example, a height of 20 gives 20 by 10.
        return new Dimension(height, height / 2);

    }

    public JTextField getTextField() {
        return textField;
    }

    private BasicArrowButton makeArrowButton(int direction) {

        BasicArrowButton b = new BasicArrowButton(direction) {

            public Dimension getPreferredSize() {

                super.getPreferredSize();

                // The superclass result is discarded, so each layout pass sizes the button from
                // the text field's current height.
                return getPreferredButtonSize();

            }

        };

        b.addActionListener(this);

        return b;

    }

    public void setLabel(JLabel label) {
        this.label = label;
    }

    /**
     * Only the reference is stored; a field set after construction is not added to the layout,
     * though adjustValue and button sizing then use it.
     */
    public void setTextField(JTextField textField) {
        this.textField = textField;
    }

}
