package com.novell.admin.common.editors;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.Value;
import com.novell.admin.ns.ValueComponent;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NTextField;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;

/**
 *
 * Allows editing of an HexValue.
 */
public final class HexValueEditor extends ValueEditor implements ActionListener, KeyListener {

    // size of the text field
    private final static int MINIMUM_EDITOR_WIDTH = 25;

    // Exception codes
    private final static int BAD_HEX_OBJ = 1;

    // Editor controls
    private NTextField editor;
    /**
     * Opens the extended editor, whether clicked (actionPerformed) or activated with Enter
     * (keyReleased); its label comes from the EXTENDED_CHAR resource.
     */
    private EButton extendedEditorButton;

    // value attribute variables
    private String displayValue;
    private String editorValue;
    private boolean editorValid;
    private boolean readOnly;

    /**
     * Set to true only while setEditorValue runs and cleared at its end; nothing in this class
     * reads it.
     */
    private boolean inSetEditorValue;

    /**
     * Stay 0 unless the attribute is sized, in which case they take the definition's bounds, where
     * -1 means that side is unbounded.
     */
    private long upperBound;
    private long lowerBound;

    /**
     * Once true, later changes send no further dirty events, and nothing in this class clears it
     * again.
     */
    private boolean dirtyFlag;
    private boolean isSized;

    private Shell shell;
    /**
     * Always this editor; used as the source of every EditorEvent it sends.
     */
    private Object classRef;

    /**
     * Returns the valid state of the editor if we are not editing.
     *
     * Returns true if the editor passes the data check for syntax.
     * Returns false if the editor fails the data check for syntax.
     */
    public boolean isValid() {
        return editorValid;
    }

    /**
     * This is the method that responds to the 'spacebar pressed'
     * event. It calls the extended editor.
     *
     * @param actionEvent Event corresponding to actionPerformed.
     */
    public void actionPerformed(ActionEvent actionEvent) {
        if (actionEvent.getSource() == extendedEditorButton) {
            try{
                // Rebuilds a HexValue from the current editor string so the extended editor starts
                // from the latest value, not the original one.
                HexValue hexValue = (HexValue)this.getValueComponent().getSyntax().createValueComponent(editorValue);

                // Launch extended editor.
                ExtendedEditorDlg dialog =
                        new ExtendedEditorDlg(this,
                                              true,
                                              new HexValueExtendedEditor(this.getAttributeDef(),
                                                                               hexValue.getValue(),
                                                                               this.getValueComponent(),
                                                                               readOnly),
                                              shell);
                // The dialog is created modal (second argument true), so the lines below run only
                // after it closes.
                dialog.show();

                setEditorFocus();      // set focus to the editor.

                // The OK button was pressed, so get the value
                if (dialog.getPressedButton() == 1) {
                    // Only pressed button 1 (OK) copies the value back; any other close leaves the
                    // editor unchanged.
                    setEditorValue(dialog.getEditor().getSelectedEditorValue());
                }
            }
            catch (ComponentCreationException ce){
                // The value could not be rebuilt from editorValue, so the extended editor is never
                // shown.
                new NMsgBox(uicommon.getFrame(this),ResAccess.getString("MESSAGE_BOX_EXCEPTION"),ResAccess.getString("COMPONENT_CREATION_EXCEPTION"),3).setVisible(true);
                setEditorFocus();
            }
        }
    }

    /**
     *
     * @return The syntax specific Value Component of the attribute
     */
    public ValueComponent getEditorValue() throws ComponentCreationException {
        return this.getValueComponent().getSyntax().createValueComponent(editorValue);
    }

    /**
     *
     * Overloaded classes can override this method to add
     * specific initialization behavior to the editor.
     *
     * This is called after editor initialization is done.
     */
    public void init() {
        // Re-renders from the attribute's original value, not from editorValue, so any edit not
        // yet committed disappears from the display.
        String tmp = ((HexValue)this.getValueComponent()).toString();

        // Strings longer than 25 characters are cut to 25 and given the EX_ED_NOTATION suffix; the
        // full value stays in editorValue.
        if (tmp.length() > MINIMUM_EDITOR_WIDTH) {
            displayValue = tmp.substring(0, MINIMUM_EDITOR_WIDTH);
            displayValue = displayValue.concat(ResAccess.getString("EX_ED_NOTATION"));
            displayValue = displayValue.substring(0);
        } else {
            displayValue = tmp.substring(0);
        }

        editor.setText(displayValue);
    }

    /**
     * Determines if the key that was pressed was the 'ESC'
     * key.  If so, it creates an EditorEvent containing
     * the original (unchanged) ValueComponent.
     *
     * @param keyEvent Event corresponding to the pressing of the 'ESC' key.
     */
    public void keyPressed(KeyEvent keyEvent){
        if (keyEvent.getKeyCode() == KeyEvent.VK_ESCAPE) { // Escape key
            // Event type 2 carries the original ValueComponent, so listeners discard any edit.
            EditorEvent ee = new EditorEvent(2, classRef, this.getValueComponent());
            getDispatcher().dispatch(ee);
        }
    }

    /**
     * Determines if the key that was released was the 'Return/Enter'
     * key.  If so, it creates an EditorEvent and sends it
     * to the dispatcher.
     *
     * @param keyEvent Event corresponding to the pressing of the 'Return/Enter' key.
     */
    public void keyReleased(KeyEvent keyEvent) {
        if (keyEvent.getKeyCode() == KeyEvent.VK_ENTER) {
            // Consumed before the source checks so Enter does nothing else in the surrounding
            // component.
            keyEvent.consume();
            if (keyEvent.getSource() == editor){
                try{
                    ValueComponent comp = this.getValueComponent().getSyntax().createValueComponent(editorValue);
                    // canClose shows its own error dialog; on failure focus returns here and no
                    // event is sent.
                    if(canClose(comp)){
                        // Notify the listeners that editing is complete
                        EditorEvent ee = new EditorEvent(1, classRef, comp);
                        getDispatcher().dispatch(ee);
                    }
                    else{
                        setEditorFocus();
                    }
                }//try
                catch (ComponentCreationException ce){
                    NMsgBox dialog = new NMsgBox(uicommon.getFrame(this), ResAccess.getString("MESSAGE_BOX_EXCEPTION"), ResAccess.getString("COMPONENT_CREATION_EXCEPTION"), 3);
                    dialog.show();
                    setEditorFocus();
                }
            }
            // Enter on the button repeats the click path in actionPerformed; changes to one belong
            // in the other too.
            if (keyEvent.getSource() == extendedEditorButton) {
                try{
                    HexValue hexValue = (HexValue)this.getValueComponent().getSyntax().createValueComponent(editorValue);

                    // Launch extended editor.
                    ExtendedEditorDlg dialog =
                            new ExtendedEditorDlg(this,
                            true,
                            new HexValueExtendedEditor(this.getAttributeDef(),
                                                       hexValue.getValue(),
                                                       this.getValueComponent(),
                                                       readOnly),
                            shell);
                    dialog.show();

                    setEditorFocus();      // set focus to the editor.

                    // The OK button was pressed, so get the value
                    if (dialog.getPressedButton() == 1)
                        setEditorValue(dialog.getEditor().getSelectedEditorValue());
                }
                catch (ComponentCreationException ce){
                    NMsgBox dialog = new NMsgBox(uicommon.getFrame(this), ResAccess.getString("MESSAGE_BOX_EXCEPTION"), ResAccess.getString("COMPONENT_CREATION_EXCEPTION"), 3);
                    dialog.setVisible(true);
                    setEditorFocus();
                }
            }
        }
    }

    public void keyTyped(KeyEvent keyEvent){
        // This method does nothing.  It's here so that the class
        // will implement the KeyListener interface
    }

    public void setReadOnlyMode(boolean readOnly) {
        this.readOnly = readOnly;
    }

    /**
     * This method inherited from the super class is overridden so
     * we can create an instance of the new Editor.
     *
     * @param attributeDef the attribute we are editing.
     * @param valueComponent syntax specific attribute value.
     * @param obj the object being edited.
     * @param shell the console shell.
     */
    protected ValueEditor createEditor(AttributeDefinition attributeDef,
                                       ValueComponent valueComponent, ObjectEntry obj,
                                       Shell shell ) {
        return new HexValueEditor(attributeDef, valueComponent, shell);
    }

    /**
     * This method force focus to the editor, since the extended editor
     * for the HexValue editor does not really set focus to the editor, we
     * try to do here.
     */
    protected void setEditorFocus() {
        editor.requestFocus();
    }

    /**
     * This method is package protected and is used by the extended editor.
     * This method is used to set the editorValue to the new value. This will
     * be reflective on the cell editor, when the extended editor is closed.
     */
    void setEditorValue(ValueComponent value) {
        inSetEditorValue = true;

        // The earlier text is kept so a dirty event is sent only when the value really changes.
        String initialValue = new String(this.editorValue);
        this.editorValue = ((HexValue)value).toString();

        // For read-only attributes the stored value changes but the text field is left as it was.
        if (!this.getAttributeDef().isReadOnly()) {
            if (editorValue.length() > MINIMUM_EDITOR_WIDTH) {
                displayValue = editorValue.substring(0, MINIMUM_EDITOR_WIDTH);
                displayValue = displayValue.concat(ResAccess.getString("EX_ED_NOTATION"));
                displayValue = displayValue.substring(0);
            } else {
                displayValue = editorValue.substring(0);
            }

           editor.setText(displayValue);
        }

        // Only the lower bound is checked here, as byte count = hex length / 2 (for example 10
        // characters is 5 bytes); the upper bound is left to canClose. With a lower bound of -1
        // the value is always valid.
        if (editorValue.length()/2 < lowerBound && lowerBound != -1) {
            // Events 5 (invalid) and 4 (valid) go out only when the state flips, never on repeated
            // calls with the same state.
            if (editorValid) {
                EditorEvent ee = new EditorEvent(5, classRef);
                getDispatcher().dispatch(ee);
                editorValid = false;
            }
        }
        else {
            if (!editorValid) {
                EditorEvent ee = new EditorEvent(4, classRef);
                getDispatcher().dispatch(ee);
                editorValid = true;
            }
        }

        // The dirty event (type 3) is sent at most once per editor, and only when the text differs
        // from before.
        if (!(dirtyFlag || dirtyFlag) &&
            !(initialValue.equals(this.editorValue))) {

            EditorEvent ee = new EditorEvent(3, classRef);
            getDispatcher().dispatch(ee);
            dirtyFlag = true;
        }

        inSetEditorValue = false;
    }

    /**
     * This method determines if it is legal to close the editor. It validates
     * the size of the value.
     *
     * @return  boolean value which indicates if it is OK to close the editor
     */
    public boolean canClose(ValueComponent valComp){
        // Unsized attributes always pass; sized ones are checked with Value.isWithinBounds against
        // the definition's bounds.
        if (this.getAttributeDef().isSized()) {
            // The value is outside the attribute's bounds
            if (!((Value)valComp).isWithinBounds(this.getAttributeDef().getLowerBound(),
                                                 this.getAttributeDef().getUpperBound()) ) {
                String lowerStr = Long.toString(lowerBound, 10);
                String upperStr = Long.toString(upperBound ,10);

                // The upper limit reads as "none" only when upperBound is -1 and lowerBound is at
                // least 0.
                if (upperBound == -1 && upperBound < lowerBound)
                    upperStr = ResAccess.getString("ATTR_BOUNDS_NONE");

                StringBuffer strb = new StringBuffer();
                strb.append(ResAccess.getString("VALUE_OUT_OF_BOUNDS"));
                strb.append(ResAccess.getString("ATTR_BOUNDS_LOWER"));
                strb.append(lowerStr);
                strb.append(ResAccess.getString("ATTR_BOUNDS_SEPARATOR"));
                strb.append(ResAccess.getString("ATTR_BOUNDS_UPPER"));
                strb.append(upperStr);
                strb.append(ResAccess.getString("ATTR_BOUNDS_END"));

                NMsgBox dialog = new NMsgBox(uicommon.getFrame(this),ResAccess.getString("MESSAGE_BOX_ERR"),strb.toString(),3);
                dialog.show();
                return false;
            }
            else
                return true;
        }
        else
            return true;
    }

    /**
     * This is a component subclass that simple sets the font to bold.
     */
    private class EButton extends JButton {
               private Font font = null;

        /**
         * The width is that of the EXTENDED_CHAR text in the bold font, measured with the text
         * field's metrics; the height matches the text field so both line up in the row.
         */
        public Dimension getPreferredSize(){
            Dimension dim = editor.getPreferredSize();
            int maxWidth =
                editor.getFontMetrics(font).stringWidth(ResAccess.getString("EXTENDED_CHAR"));

            dim = new Dimension(maxWidth, dim.height);

            return dim;
        }

        EButton( String s ){
            super(s);
            Font fval = this.getFont();
            // A bold copy of the button's default font, stored so getPreferredSize measures with
            // it.
            font = new Font(fval.getName(),fval.BOLD,fval.getSize());
            this.setFont(font);
        }
    }

    public HexValueEditor() {
        super();
        // The public no-argument constructor builds no controls; working instances come from
        // createEditor.
        classRef = this;
    }

    /**
     * This is the constuctor used by the internal createEditor method
     *
     * @param attributeDef the attribute we are editing.
     * @param valueComponent Hex value object.
     * @param shell the console shell.
     */
    private HexValueEditor(AttributeDefinition attributeDef, ValueComponent valueComponent,
                             Shell shell){

        super(attributeDef, valueComponent);

        this.shell = shell;
        classRef = this;

        String extEdText = ResAccess.getString("EXTENDED_CHAR");

        upperBound = 0;
        lowerBound = 0;
        dirtyFlag = false;
        readOnly = false;
        inSetEditorValue = false;
        editorValid = false;

        // The cast comes before the instanceof check, so a value that is not a HexValue fails here
        // with ClassCastException rather than AdminError.
        editorValue = ((HexValue)valueComponent).toString();

        if(!(valueComponent instanceof HexValue)){
            throw new AdminError(BAD_HEX_OBJ, this.getClass());
        }
        else{
            if (editorValue.length() > MINIMUM_EDITOR_WIDTH) {
                displayValue = editorValue.substring(0, MINIMUM_EDITOR_WIDTH);
                displayValue = displayValue.concat(ResAccess.getString("EX_ED_NOTATION"));
                displayValue = displayValue.substring(0);
            } else {
                displayValue = editorValue.substring(0);
            }

            // Set upper and lower bounds
            if(attributeDef.isSized()) {

                lowerBound = attributeDef.getLowerBound();
                upperBound = attributeDef.getUpperBound();

                // No bounds
                if (lowerBound == -1 && upperBound == -1) {
                    editorValid = true;
                }
                // Lower bounded
                else if (lowerBound != -1 && upperBound == -1) {
                    // The length is in hex characters and two make one byte, so an odd length
                    // rounds down: 7 characters count as 3 bytes.
                    int len = editorValue.length();

                    if (len/2 >= lowerBound) editorValid = true;
                }
                // Upper bounded
                else if (lowerBound == -1 && upperBound != -1) {
                    int len = editorValue.length();

                    if (len/2 <= upperBound) editorValid = true;
                }
                // Lower/Upper bounded
                else {
                    int len = editorValue.length();

                    if (len/2 >= lowerBound && len/2 <= upperBound)
                        editorValid = true;
                }
            }
            else {
                editorValid = true;
            }

            // Horizontal gap of 3 between the text field in the centre and the button on the east
            // side.
            this.setLayout(new BorderLayout(3,0));

            // Set up editor button
            editor = new NTextField(displayValue, MINIMUM_EDITOR_WIDTH);
            editor.addKeyListener(this);

            extendedEditorButton = new EButton(extEdText);
            extendedEditorButton.addActionListener(this);
            extendedEditorButton.addKeyListener(this);

            add(editor, BorderLayout.CENTER);
            add(extendedEditorButton, BorderLayout.EAST);

            if (attributeDef.isReadOnly())
                readOnly = true;

            // The text field is never editable, even for writable attributes; values change only
            // through the extended editor.
            editor.setEditable(false);
            editor.setBackground(uicommon.bgColor);

            editor.setName("HexValue");
        }
    }
}
