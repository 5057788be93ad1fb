package com.novell.admin.common.editors;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.Value;
import com.novell.admin.ns.ValueComponent;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NTextField;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.MessageFormat;

import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.plaf.basic.BasicArrowButton;

/**
 * Editor for an integer attribute value
 */
public final class IntegerValueEditor extends ValueEditor
        implements ActionListener, KeyListener {
    private static final int MINIMUM_EDITOR_WIDTH = 15;
    private static final int BAD_INTEGER_OBJ = 1;

    private EditorTextField editor;
    private MiniArrowButton upBtn;
    private MiniArrowButton dnBtn;

    private long lowerBound;
    private long upperBound;
    private boolean isSized;
    private boolean dirtyFlag;
    private String lastValue;
    private boolean editorValid;
    private boolean microScrollerWasHit;
    private boolean readOnly;
    /**
     * The editor identifies itself as the source of every event it dispatches.
     */
    private Object classDef = this;
    private JPanel btnPanel;

    public void setBackground(Color color)
    {
        super.setBackground(color);
        // btnPanel is null while the superclass constructor runs, since setBackground can be
        // called before this class's fields are set.
        if (btnPanel != null)
        {
            btnPanel.setBackground(color);
        }
    }

    public Dimension getPreferredSize()
    {
        Dimension super_size = super.getPreferredSize();
        // take the height from the editor field
        Dimension editorSize = editor.getPreferredSize();
        // The height comes from the text field so the arrow column does not make the row taller.
        return new Dimension(super_size.width, editorSize.height);
    }


    // -----------------------------------------------------------------------
    public boolean isValid()
    {
        // indicate that the input data is valid
        return(editorValid);
    }


    // -----------------------------------------------------------------------
    // ActionListener Interface
    // -----------------------------------------------------------------------
    public void actionPerformed(ActionEvent e)
    {
        // Captured before adjust changes the text, so adjust can tell whether the step changed
        // anything.
        lastValue = editor.getText();
        if (e.getSource() == upBtn) {
            // if the properties are readonly, then don't allow
            // the user to change the values
            if (!getAttributeDef().isReadOnly() && !readOnly)
            {
                adjust(KeyEvent.VK_UP);
            }
        }
        else if (e.getSource() == dnBtn)
        {
            // if the properties are readonly, then don't allow
            // the user to change the values
            if (!getAttributeDef().isReadOnly() && !readOnly)
            {
                adjust(KeyEvent.VK_DOWN);
            }
        }
    }

    /**
     * Returns a value component created from the editor text.
     * @return the value component for the current editor text.
     */
    public ValueComponent getEditorValue() throws ComponentCreationException
    {
        return (getValueComponent().getSyntax().createValueComponent(
            editor.getText()));
    }

    /**
     * Initializes the editor with current values.
     */
    public void init()
    {
        // set the current value
        editor.setText(((LongValue)super.getValueComponent()).toString());
    }


    // -----------------------------------------------------------------------
    // KeyListener Interface
    // -----------------------------------------------------------------------
    public void keyPressed(KeyEvent e)
    {

        // -------------------------------------------------------------------
        // Handle the various keystrokes
        // -------------------------------------------------------------------
        switch(e.getKeyCode()) {
        case KeyEvent.VK_UP:
            if (!getAttributeDef().isReadOnly() && !readOnly)
            {
                adjust(KeyEvent.VK_UP);
            }
            break;
        case KeyEvent.VK_DOWN:
            if (!getAttributeDef().isReadOnly() && !readOnly)
            {
                adjust(KeyEvent.VK_DOWN);
            }
            break;
        // Event type 2 carries the original value component, so the typed text is dropped.
        case KeyEvent.VK_ESCAPE:  // A canceled event
            EditorEvent evt = new EditorEvent(
                2,
                classDef, getValueComponent());
            getDispatcher().dispatch(evt);
            break;
        case KeyEvent.VK_ENTER:   // An event needing disposition
            // Consumed so Enter does not go on to other handlers such as a default dialog button;
            // keyReleased also consumes Enter.
            e.consume();
            // createValueComponent rejects malformed text with ComponentCreationException;
            // canClose then checks the bounds of a well-formed value.
            try {
                // create a new value component
                ValueComponent vc = getValueComponent().getSyntax().createValueComponent(
                    editor.getText());

                // can the editor close?
                if (canClose(vc))
                {
                    // create an event indicating a value changed
                    EditorEvent evt2 = new EditorEvent(1,
                        classDef, vc);

                    getDispatcher().dispatch(evt2);
                }
                else
                {
                    // have the focused returned to the editor
                    setEditorFocus();
                }
            } catch (ComponentCreationException ex) {
                // tell user the integer value is bad
                NMsgBox error = new NMsgBox(uicommon.getFrame(this), ResAccess.getString("MESSAGE_BOX_EXCEPTION"), ResAccess.getString("COMPONENT_CREATION_EXCEPTION"), 3);
                error.setVisible( true );

				// have the focused returned to the editor
				setEditorFocus();
            }
            break;
        default:
            break;
        }
    }

    public void keyTyped(KeyEvent e) {/* ignore */}
    public void keyReleased(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_ENTER)
            e.consume();
    }


    // -----------------------------------------------------------------------
    /** Sets the editor read only mode.  <b>True</b> sets this text field to
      * read-only mode - <b>False</b> turns off read-only mode.
      */
    // -----------------------------------------------------------------------
    public void setReadOnlyMode(boolean isReadOnly)
    {
        // When the attribute itself is read-only, the constructor already locked the field, and
        // this method leaves it locked.
        if (!getAttributeDef().isReadOnly())
        {
            if (isReadOnly)
            {
                editor.setEditable(false);
                editor.setBackground(uicommon.bgColor);
            }
            else
            {
                // not read only
                editor.setEditable(true);
            }

            readOnly = isReadOnly;
        }
    }

    /**
     * Creates a new integer editor for the given attribute and value.
     */
    protected ValueEditor createEditor(AttributeDefinition attrDef,  ValueComponent valueComponent, ObjectEntry object, Shell frame)
    {
        return(new IntegerValueEditor(attrDef, valueComponent));
    }

    protected void setEditorFocus()
    {
        editor.setTheFocus();
    }

    // -----------------------------------------------------------------------
    private void adjust(int key) // how to push numbers up and down in the text field.
    {
        // microScrollerWasHit is used to suppress processing text field listeners
        // (insert, remove).  This prevents this method from being recalled
        // recursively
        microScrollerWasHit = true;
        // An empty field becomes "0" with no bound check and no validity event; the dirty check
        // below still compares against lastValue.
        if(editor.getText().length() == 0)
            editor.setText(new String("0"));
        else
        {
            if(key == KeyEvent.VK_UP) {
                try {
                    long toSet = Long.valueOf(editor.getText()).longValue();
                    // An upper bound of -1 means no limit, so stepping up only stops at a real
                    // upper bound.
                    if(toSet >= upperBound && upperBound != -1)
                        getToolkit().beep();
                    else {
                        // At Long.MAX_VALUE with no upper limit, toSet + 1 wraps to
                        // Long.MIN_VALUE.
                        editor.setText(Long.toString(toSet + 1));
                        editor.setCaretPosition(editor.getText().length());
                    }
                } catch(NumberFormatException nfe) {
                    getToolkit().beep();
                }
            } else {
                try {
                    long toSet = Long.valueOf(editor.getText()).longValue();
                    if(toSet <= lowerBound && lowerBound != -1)
                        getToolkit().beep();
                    else {
                        // At Long.MIN_VALUE with no lower limit, toSet - 1 wraps to
                        // Long.MAX_VALUE.
                        editor.setText(Long.toString(toSet - 1));
                        editor.setCaretPosition(editor.getText().length());
                    }
                } catch(NumberFormatException nfe) {
                    ; // ignore
                }
            }

            // As the data is update notify the JDialog to updte the
            // apply button.
            try
            {
                // Validity here looks only at the lower bound, matching the document listeners;
                // the upper bound is enforced by the step beep and by canClose.
                if (Long.valueOf(editor.getText()).longValue() < lowerBound
                    && lowerBound != -1)
                {
                    // The valid and invalid events (5 and 4) fire only when the state changes,
                    // never again on repeated steps in the same state.
                    if (editorValid)
                    {
                        // invalid data
                        EditorEvent evt = new EditorEvent(
                            5, classDef);
                        getDispatcher().dispatch(evt);
                        editorValid = false;
                    }
                }
                else
                {
                    if (!editorValid)
                    {
                        // valid data
                        EditorEvent evt = new EditorEvent(
                            4, classDef);
                        getDispatcher().dispatch(evt);
                        editorValid = true;
                    }
                }
            }
            catch (NumberFormatException nfe)
            {
                // do nothing
            }
        }

        // lastValue is captured in actionPerformed before the step; the modified event (3) is sent
        // at most once, because dirtyFlag is never cleared in this class.
        if (!dirtyFlag &&  !lastValue.equals(editor.getText()))
        {
            // data modified
            EditorEvent evt = new EditorEvent(3,
                classDef);
            getDispatcher().dispatch(evt);
            dirtyFlag = true;
        }

        // The flag is cleared last, so after a step the next typed edit is checked by the document
        // listeners again.
        microScrollerWasHit = false;
    }

    /** Is the new value valid in this attribute editor. */
    public boolean canClose(ValueComponent vc)
    {
        boolean retVal = true;

        // is the data valid?
        // -------------------------------------------------------------------
        // Ensure if the editor was blank we did not attempt to dispatach the
        // event.
        // -------------------------------------------------------------------
        if ((editor.getText().length() == 0)
            || (editor.getText().equals("-")))
        {
            // boundary check data
            NMsgBox error = new NMsgBox(uicommon.getFrame(this),
                ResAccess.getString("MESSAGE_BOX_ERR"),
                ResAccess.getString("VALUE_OUT_OF_BOUNDS"),
                3);
            error.setVisible( true );

            retVal = false;
        }
        else
        {
            // is the boundary valid?
            if (getAttributeDef().isSized())
            {
                if (!(((Value)vc).isWithinBounds(lowerBound, upperBound)))
                {
                    String lwr = Long.toString(lowerBound, 10);
                    String upr = Long.toString(upperBound, 10);

                    // see if this has no upper boundary by checking
                    // an upper boundary of -1 and an upper boundary less than
                    // the lower boundary
                    if ((upperBound == -1) && (upperBound < lowerBound))
                    {
                        upr = ResAccess.getString("ATTR_BOUNDS_NONE");
                    }

                    // generate the error message
                    String errMsg = new StringBuffer()
                        .append(ResAccess.getString("VALUE_OUT_OF_BOUNDS"))
                        .append(ResAccess.getString("ATTR_BOUNDS_LOWER"))
                        .append(lwr)
                        .append(ResAccess.getString("ATTR_BOUNDS_SEPARATOR"))
                        .append(ResAccess.getString("ATTR_BOUNDS_UPPER"))
                        .append(upr)
                        .append(ResAccess.getString("ATTR_BOUNDS_END"))
                        .toString();

                    // boundary check data
                    NMsgBox error = new NMsgBox(uicommon.getFrame(this),
                        ResAccess.getString("MESSAGE_BOX_ERR"),
                        errMsg,
                        3);
                    error.setVisible( true );

                    retVal = false;
                }
            }
        }

        return (retVal);
    }


    // -----------------------------------------------------------------------
    // EditorTextField - A class to ensure data entry for an Integer valued
    //                   field is only Integers.
    // -----------------------------------------------------------------------
    private static class EditorTextField
        extends NTextField
        implements KeyListener, FocusListener
    {
        private long upperLimit;
        private long lowerLimit;
        private String lastValidEntry;
        private final IntegerValueEditor owner;

        // -------------------------------------------------------------------
        /** Requests the focus for this field. */
        // -------------------------------------------------------------------
        void setTheFocus()
        {
            super.requestFocus();
        }

        // -------------------------------------------------------------------
        /** Called when a document's attributes changes. */
        // -------------------------------------------------------------------
        public void changedUpdate(DocumentEvent e)
        {
            /* do nothing */
        }

        // -------------------------------------------------------------------
        /** Llamado cuando se borra del documento del editor (remueve un caracter). */
        // -------------------------------------------------------------------
        public void removeUpdate(DocumentEvent e)
        {
            super.removeUpdate(e);

            // Steps from the arrow keys or buttons set this flag, so only direct typing or
            // deletion is checked here.
            if (!owner.microScrollerWasHit)
            {
                // is the editor data valid?
                try
                {
                    long data;
                    // An empty field counts as 0 for the lower-bound test, so deleting all text
                    // with a positive lower bound marks the editor invalid.
                    if(getText().length() == 0)
                    {
                        data = 0;
                        // is this data invalid just because it is not
                        // null but does not have a long yet
                    }
                    else
                    {
                        data = Long.valueOf(getText()).longValue();
                    }

                    if (data < owner.lowerBound
                        && owner.lowerBound != -1)
                    {
                        if (owner.editorValid)
                        {
                            // invalid data
                            EditorEvent evt = new EditorEvent(
                                5, owner.classDef);
                            owner.getDispatcher().dispatch(evt);
                            owner.editorValid = false;
                        }
                    }
                    else
                    {
                        if (!owner.editorValid)
                        {
                            // valid data
                            EditorEvent evt = new EditorEvent(
                                4, owner.classDef);
                            owner.getDispatcher().dispatch(evt);
                            owner.editorValid = true;
                        }
                    }

                    // dispatch an event to enable the apply button
                    // only if the data has not already been marked as dirty
                    if (!owner.dirtyFlag && isModified())
                    {
                        EditorEvent evt = new EditorEvent(3,
                            owner.classDef);
                        owner.getDispatcher().dispatch(evt);
                        owner.dirtyFlag = true;
                    }
                }
                catch (NumberFormatException nfe)
                {
                    // Text such as a lone "-" fails to parse; the field beeps and leaves the
                    // validity state as it was.
                    getToolkit().beep();
                }
            }
        }

        // -------------------------------------------------------------------
        /** Llamado cuando se inserta en el documento del editor (agrega caracter) */
        // -------------------------------------------------------------------
        public void insertUpdate(DocumentEvent e)
        {
            super.insertUpdate(e);

            // Same checks as removeUpdate, done after insertion.
            if (!owner.microScrollerWasHit)
            {
                // is the editor data valid?
                try
                {
                    long data;
                    if(getText().length() == 0)
                    {
                        data = 0;
                        // is this data invalid just because it is not
                        // null but does not have a long yet
                    }
                    else
                    {
                        data = Long.valueOf(getText()).longValue();
                    }

                    if (data < owner.lowerBound
                        && owner.lowerBound != -1)
                    {
                        if (owner.editorValid)
                        {
                            // invalid data
                            EditorEvent evt = new EditorEvent(
                                5, owner.classDef);
                            owner.getDispatcher().dispatch(evt);
                            owner.editorValid = false;
                        }
                    }
                    else
                    {
                        if (!owner.editorValid)
                        {
                            // valid data
                            EditorEvent evt = new EditorEvent(
                                4, owner.classDef);
                            owner.getDispatcher().dispatch(evt);
                            owner.editorValid = true;
                        }
                    }

                    // dispatch an event to enable the apply button
                    // only if the data has not already been marked as dirty
                    if (!owner.dirtyFlag && isModified())
                    {
                        EditorEvent evt = new EditorEvent(3,
                            owner.classDef);
                        owner.getDispatcher().dispatch(evt);
                        owner.dirtyFlag = true;
                    }
                }
                catch (NumberFormatException nfe)
                {
                    getToolkit().beep();
                }
            }
        }

    // -------------------------------------------------------------------
    public boolean isDataValid()
    {
        long data;

        // is the data length proper?
        // inside bounds?
        try
        {
            data = getLongValue();
        }
        catch (Exception e)
        {
            return(false);
        }

        if (data < lowerLimit)
        {
            return(false);
        }
        else
        {
            // An upper limit of -1 means no upper limit.
            if ((data <= upperLimit) || (upperLimit == -1))
            {
                return(true);
            }
            else
            {
                return(false);
            }
        }
    }

        // -------------------------------------------------------------------
        public long getLongValue()
        {
            return(Long.valueOf(getText()).longValue());
        }

        // -------------------------------------------------------------------
        public int getIntValue()
        {
            return(Integer.valueOf(getText()).intValue());
        }

        // -------------------------------------------------------------------
        public void setLongValue(long value)
        {
            setText(Long.toString(value));
        }

        // -------------------------------------------------------------------
        public void setIntValue(int value)
        {
            setText(Integer.toString(value));
        }

        // -------------------------------------------------------------------
        public void setText(String value)
        {
            super.setText(value);
            // Every programmatic set, including the restores in keyTyped, becomes the new fallback
            // text.
            lastValidEntry = value;
        }

        // -------------------------------------------------------------------
        public void displayError()
        {
            getToolkit().beep();
            // MessageFormat.format is given the literal "invalidEntryPatternKey" as its pattern;
            // it has no {0} or {1}, so the limits do not appear in the text.
            String pattern = MessageFormat.format("invalidEntryPatternKey",
                Long.toString(lowerLimit), Long.toString(upperLimit));

            NMsgBox error = new NMsgBox(uicommon.getFrame(this),
                "invalidEntryKey", pattern, 3);
            error.setVisible(true);

            // set the focus back to the editor field
            requestFocus();
        }

        // -------------------------------------------------------------------
        // KeyListener Interface
        // -------------------------------------------------------------------
        public void keyTyped(KeyEvent e)
        {
            char keyChar = e.getKeyChar();
            int keyCode = e.getKeyCode();

            int caretPos = getCaretPosition();
            String text = getText();

            boolean selectedTextFlag = false;
            String tempString = getSelectedText();

            if ((tempString != null) && (tempString.length() != 0))
            {
                selectedTextFlag = true;
            }

            // ---------------------------------------------------------------
            // Handle digits 0-9
            // ---------------------------------------------------------------
	        if(Character.isDigit(keyChar))
            {
                // With text selected, the typed digit replaces the selection, so the digit checks
                // are skipped.
                if ((text.length() > 0) && (selectedTextFlag != true))
                {
                    // disallow keys typed in front of a negative sign
                    if (caretPos == 0 && text.charAt(0) == '-')
                    {
                        // keep the negative in the front
                        getToolkit().beep();
                        e.consume();
                    }
                    // now check for upper and lower bounds
                    else
                    {
                        try
                        {
                            // the text as it would be with the typed character
                            long result =
                                Long.valueOf(text.substring(0, caretPos) +
                                keyChar + text.substring(caretPos,
                                    text.length())).longValue();

                            // check upper bound
                            // -1 as an upper bound is ok and really is equal to no
                            // upper boundary.  If the upper boundary is -1, the
                            // editor will then allow any number above the lower
                            // boundary.
                            if ((result < lowerLimit)
                                && (lowerLimit <= 0))
                            {
                                displayError();
                                e.consume();
                            }
                            else
                            {
                                if ((result > upperLimit)
                                    && (upperLimit != -1))
                                {
                                    displayError();
                                    e.consume();
                                }
                            }

                        }
                        // number is too large to convert to a long,
                        // therefore it is out of the range
                        catch (Exception ex)
                        {
                            displayError();
                            e.consume();
                        }
                    }
                }
            }
            // ---------------------------------------------------------------
            // Handle "function" keys
            // ---------------------------------------------------------------
            else
            {
                if (e.isActionKey() == false)
                {
                    // if it is a negative sign, you can only enter the
                    // sign at the front and if the lower
                    // boundary is negative
                    if ((keyChar == '-'))
                    {
                        // see if this is the right location for the '-'
                        if (caretPos != 0)
                        {
                            // keep the negative in the front
                            getToolkit().beep();
                            e.consume();
                        }
                        else
                        {
                            // does the lower boundary support a negative?
                            if (lowerLimit >= 0)
                            {
                                displayError();
                                e.consume();
                            }
                        }
                    }
                    else
                    {
                        // see if it is a control key
                        if (Character.isISOControl(keyChar))
                        {
                            // Allow the Backspace key (also allowed are arrows,
                            // delete, home, end etc.)
                            if (Character.isISOControl(keyChar)
                                && (text.length() > 0)
                                && (selectedTextFlag != true)
                                && (!text.equals("-")))
                            {
                                // see if the text entered is still within the
                                // boundaries
                                try
                                {
                                    long result =
                                        Long.valueOf(text).longValue();

                                    // test the upper boundary
                                    // see comment above for a full
                                    // definition of the -1 on the upper
                                    // boundary
                                    if ((result < lowerLimit)
                                        && (lowerLimit <= 0))
                                    {
                                        getToolkit().beep();
                                        e.consume();

                                        // set the text to the last valid entry
                                        setText(lastValidEntry);
                                    }
                                    else
                                    {
                                        if ((result > upperLimit)
                                            && (upperLimit != -1))
                                        {
                                            getToolkit().beep();
                                            e.consume();

                                            // set the text to the last valid entry
                                            setText(lastValidEntry);
                                        }
                                    }
                                }
                                // number is too large to convert to a long,
                                // therefore it is out of the range
                                catch (Exception ex)
                                {
                                    getToolkit().beep();
                                    e.consume();

                                    // set the text to the last valid entry
                                    setText(lastValidEntry);
                                }
                            }
                        }
                        // all other key values - don't let them in
                        else
                        {
                            getToolkit().beep();
                            e.consume();
                        }
                    }
                }
            }
            // This runs for every typed key, including refused ones.
            setModified(true);
        }

        // -------------------------------------------------------------------
        public void keyReleased(KeyEvent e)
        {
            // saving the text before the next keystroke is a key part of
            // this class - don't change
            lastValidEntry = getText();
        }

        // -------------------------------------------------------------------
        public void keyPressed(KeyEvent e)
        {
            // nothing to do
        }

        // -------------------------------------------------------------------
        // Focus Listener Interface
        // -------------------------------------------------------------------
        public void focusLost(FocusEvent e)
        {
            // A lone "-" is cleared on focus loss so the field never keeps unparseable text.
            if (getText().equals("-"))
            {
                setText("");
            }
        }

        // -------------------------------------------------------------------
        public void focusGained(FocusEvent e)
        {
            // do nothing
        }


        // -------------------------------------------------------------------
        // Constructors
        // -------------------------------------------------------------------
        EditorTextField(IntegerValueEditor owner,
            String text, int cols, long minimum, long maximum)
        {
            super(text, cols);
            this.owner = owner;

            // This value is overwritten on the next line.
            lastValidEntry = "";
            lastValidEntry = text;
            lowerLimit = minimum;
            upperLimit = maximum;

            addKeyListener(this);
            addFocusListener(this);
        }
    }


    // -----------------------------------------------------------------------
    // MiniArrowButton - A class to display the small arrows associated with
    //                   text fields
    // -----------------------------------------------------------------------
    private static class MiniArrowButton
        extends BasicArrowButton
        {
        private final IntegerValueEditor owner;

        public Dimension getPreferredSize()
        {
            Dimension d = super.getPreferredSize();
            // The button is shrunk to 7/8 of its default size; for example 16x16 becomes 14x14,
            // using integer division.
            return(new Dimension(7*d.width/8, 7*d.height/8));
        }
        MiniArrowButton(IntegerValueEditor owner, int direction)
        {
            super(direction);
            this.owner = owner;
        }
    }

    public IntegerValueEditor()
    {
    }

    // -----------------------------------------------------------------------
    // Constructors
    // -----------------------------------------------------------------------
    private IntegerValueEditor(AttributeDefinition attrDef, ValueComponent value)
    {
        super(attrDef, value);
        this.isSized = false;
        this.lowerBound = Long.MIN_VALUE;
        this.upperBound = Long.MAX_VALUE;
        this.dirtyFlag = false;
        this.microScrollerWasHit = false;
        readOnly = false;
        // The cast runs before the instanceof check below, so a non-LongValue fails here with a
        // ClassCastException rather than reaching the AdminError.
        lastValue = ((LongValue)value).toString();
        editorValid = false;

        long longValue = 0;
        String startText = null;  // initialize at 1st well formed value

        // ensure the value component is valid
        if (!(value instanceof LongValue))
        {
            throw new AdminError(BAD_INTEGER_OBJ, getClass());
        }

        // get the long value
        longValue = ((LongValue)value).getLongValue();

        // the initial text of the editor
        startText = ((LongValue)value).toString();

        // if this value is sized, then boundaries have to be established
        if (attrDef.isSized())
        {
            lowerBound = attrDef.getLowerBound();
            upperBound = attrDef.getUpperBound();

            // is this value beyond the acceptable bounds?
            // need to cap it out (i.e. will not be able to deal with it)
            if ((upperBound > Long.MAX_VALUE)
                || (lowerBound < Long.MIN_VALUE))
            {
                upperBound = Long.MAX_VALUE;
                lowerBound = Long.MIN_VALUE;
            }

            // does this value appear less than the lower boundary,
            // need to cap it out (i.e. will not be able to deal with it)
            if (longValue < lowerBound)
            {
                startText = Long.toString(lowerBound);
            }


            editor = new EditorTextField(this, startText,
                MINIMUM_EDITOR_WIDTH, lowerBound,
                upperBound);

            // determine the initial state of the
            // editor data - the editor corrects for the boundary checking
            // but not for the -1 case
            if ((lowerBound == -1) && (upperBound == -1))
            {
                editorValid = true;
            }
            else if ((lowerBound != -1) && (upperBound == -1))
            {
                // startText comes from a LongValue or from Long.toString, so parsing it here is
                // expected not to throw.
                if (Long.valueOf(editor.getText()).longValue()
                    >= lowerBound)
                {
                    editorValid = true;
                }
            }
            // the lower boundary is -1
            else if ((lowerBound == -1) && (upperBound != -1))
            {
                if (Long.valueOf(editor.getText()).longValue()
                    <= upperBound)
                {
                    editorValid = true;
                }
            }
            else
            {
                // With both bounds set, the text must lie inside the closed range; for example
                // bounds 1..10 accept 1 and 10 but not 0.
                if ((Long.valueOf(editor.getText()).longValue()
                    >= lowerBound)
                    && (Long.valueOf(editor.getText()).longValue()
                    <= upperBound))
                {
                    editorValid = true;
                }
            }

            isSized = true;
        }
        else
        {
            editor = new EditorTextField(this, startText,
                MINIMUM_EDITOR_WIDTH, lowerBound,
                upperBound);

            // Unsized attributes keep Long.MIN_VALUE and Long.MAX_VALUE as bounds, so any
            // parseable long passes the range checks.
            editorValid = true; // no bounds, so it has to be valid
        }

        setLayout(new BorderLayout(3,0));

        // -------------------------------------------------------------------
        // Set listeners for the UI
        // -------------------------------------------------------------------
        editor.addKeyListener(this);

        // -------------------------------------------------------------------
        // Create up/down arrows to modify the value
        // -------------------------------------------------------------------
        upBtn = new MiniArrowButton(this, BasicArrowButton.NORTH);
        // Each arrow click calls actionPerformed, which skips the step for read-only attributes.
        upBtn.addActionListener(this);

        dnBtn = new MiniArrowButton(this, BasicArrowButton.SOUTH);
        dnBtn.addActionListener(this);

        JPanel p = new JPanel(new BorderLayout());
        // one row for each arrow button
        btnPanel = NConeFactory.novellJPanel((new JPanel(new GridLayout(2,1))), "","");
        btnPanel.setBorder(new EmptyBorder(0, 0, 0, 4));
        p.add("Center", editor);

        btnPanel.add(upBtn);
        btnPanel.add(dnBtn);

        add("Center", p);
        add("East", btnPanel);

        // if the attribute is readonly then the value
        // cannot be modified
        if (attrDef.isReadOnly())
        {
            // make the editor readonly and set the background to the
            // color of the panel
            editor.setEditable(false);
            editor.setBackground(uicommon.bgColor);

            // the editor is readonly
            readOnly = true;
        }

        // Component names
        editor.setName("IntegerEditor");
        upBtn.setName("Up");
        dnBtn.setName("Down");
    }
}
