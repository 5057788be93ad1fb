package com.novell.utility;

import java.awt.Color;

import javax.swing.JTextPane;
import javax.swing.UIDefaults;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.StyleContext;

/**
 * a  JTextPane that does not scroll horizontally
 * when its contents are larger than the width occupied
 * when it's displayed. useful for such things as the contents
 * of JOptionPanes when text included in one dialog is larger
 * and would thus result in the need for horizontal scrolling.
 *
 */
public class WordWrapPane
    extends JTextPane {

    public WordWrapPane(String contents) {
        this(contents,
            false // is not editable by default
        );
    }

    public WordWrapPane(String contents,
                        boolean isEditable) {
        // A fresh StyleContext, so styles added to this pane are not shared with other documents.
        super(new DefaultStyledDocument(new StyleContext()));

         try {
             // Inserting at offset 0 into an empty document cannot be out of range, so the catch
             // below is not expected to run.
             getStyledDocument().
                 insertString(0,
                              contents,
                              null /*AttributeSet*/
                              );
         }
         catch(BadLocationException ble) {
         }

        setEditable(isEditable);
        // Disabled as well as non-editable, so the text cannot be selected even when isEditable is
        // true.
        setEnabled(false);
        // Uses the look-and-feel "control" color so the pane blends into the dialog behind it.
        setBackground(new UIDefaults().getColor("control"));
        setSelectionColor(Color.lightGray);
    }
}
