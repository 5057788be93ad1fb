package com.novell.zenworks.desktop.common.ui;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.text.Document;

/**
 * Prevents the user from entering more than a certain number of characters
 * in a text area. This is useful when you're dealing with descriptions
 * that need to fit various size constraints.
 */
public class NSizedTextArea extends NTextArea implements KeyListener {
    /**
     * What is the largest number of characters that the user may
     * enter in this field.
     */
    private int upperLimit;

    /**
     * Construct an adaptable text area sized to n number of
     * elements.
     *
     * @param limit The maximum number of characters alllowed.
     */
    public NSizedTextArea(int limit) {
        super();

        upperLimit = limit;
        addKeyListener(this);
    }

    /**
     * Construct a limited area, hooking it to a Document object.
     * @param doc This is the document model associated with this
     * text component.
     * @param limit The maximum number of characters allowed in
     * this field.
     */
    public NSizedTextArea(Document doc, int limit) {
        super(doc);

        upperLimit = limit;
        addKeyListener(this);
    }

    /**
     * Construct a limited area with initial text.
     * @param text The text to load into this sized text area.
     * @param limit The maximum number of characters allowed in
     * this field.
     */
    public NSizedTextArea(String text, int limit) {
        super(text);

        upperLimit = limit;
        addKeyListener(this);
    }

    /**
     * Construct a limited area of fixed size.
     * @param rows The amount of rows this textarea displays.
     * @param columns The amount of columns this textarea displays.
     * @param limit The maximum number of characters allowed in
     * this field.
     */
    public NSizedTextArea(int rows, int columns, int limit) {
        super(rows, columns);

        upperLimit = limit;
        addKeyListener(this);
    }

    /**
     * This method registers the user-typed characters. If the max
     * number of characters has been reached, the method beeps and
     * does not append to the field.
     *
     * @param event The KeyEvent that has been intercepted.
     */
    public void keyTyped(KeyEvent event) {
        String fieldText =  getText();
        char inputKeyVnKey = event.getKeyChar();

        // Action keys such as arrows never count toward the limit.
        if (!event.isActionKey()) {

            // A control key on text already over the limit trims the
            // text back to the limit.
            if (Character.isISOControl(inputKeyVnKey) && fieldText.length() > upperLimit) {
                getToolkit().beep();
                setText(fieldText.substring(0, upperLimit));
            } else if (fieldText.length() + 1 > upperLimit) {
                getToolkit().beep();
                event.consume();
            }
        }
        // The area is marked modified even when the key was rejected.
        setModified(true);
    }

    /**
     * Not used by this text area.
     *
     * @param e The KeyEvent.
     */
    public void keyReleased(KeyEvent e) {
    }

    /**
     * Not used by this text area.
     *
     * @param e The KeyEvent.
     */
    public void keyPressed(KeyEvent e) {
    }
}
