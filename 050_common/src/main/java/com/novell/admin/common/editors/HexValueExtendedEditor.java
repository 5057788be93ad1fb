/*
 * Wraps a HexEditor in a panel so a byte-array attribute value can be viewed and edited in a
 * dialog. The constructor makes the value read-only if either the attribute definition or the
 * caller says so, copies the size bounds from sized attributes, and registers this panel as the
 * HexEditor's listener. Events from the HexEditor come in through processEditorEvent and go out
 * through dispatch. canClose turns the edited bytes into a value through the attribute's syntax
 * before it allows the dialog to close, and getSelectedEditorValue repeats that conversion for the
 * caller.
 */
package com.novell.admin.common.editors;

import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.Value;
import com.novell.admin.ns.ValueComponent;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.FlowLayout;

/**
 *
 * Provides a special editor for viewing HexValue attribute values.
 */
public final class HexValueExtendedEditor extends ValueExtendedEditor implements EditorListener{
    /**
     * Created in the constructor, so every method that uses it can rely on it being non-null.
     */
    private HexEditor editor = null;

    /**
     * These stay 0 unless the attribute is sized. They are used only for the out-of-bounds message
     * and as the HexEditor's size limit.
     */
    private long lowerBound = 0;
    private long upperBound = 0;

    /**
     * Converts the current bytes through the attribute's syntax. It throws
     * ComponentCreationException if the syntax rejects them.
     */
    public com.novell.admin.ns.ValueComponent getSelectedEditorValue()
    throws ComponentCreationException {
        return this.getValueComponent().getSyntax().createValueComponent(editor.getEditorValue());
    }

    public byte[] getSelectedEditorValueAsArray() {
        return editor.getEditorValue();
    }

    public String getHelpSet() {
        return ("novellconsoleone");
    }

    public String getHelpID() {
        return ("hexeditor");
    }

    /**
     * Receives the HexEditor's events, since this panel was registered at construction, and passes
     * them on to this editor's own listeners.
     */
    public void processEditorEvent(EditorEvent ee) {
        this.dispatch(ee);
    }

    /**
    * Explicitly turns off listening.
    * In some cases, editors continue to exist in memory for
    * a period of time and receive events causing exceptions.
    */
    public void shutDown(){
        editor.shutDown();
    }

    /**
     * This method is used to determine if
     * it is ok to close the editor.
     *
     * It determines if a valid value was entered.
     */
    protected boolean canClose(){
        ValueComponent value = null;

        // Check for a valid value. If not, give an error message
        try{
            // If the syntax rejects the bytes, the user sees a message and the dialog stays open.
            value = getValueComponent().getSyntax().createValueComponent(editor.getEditorValue());
        }
        catch (ComponentCreationException ce){
            NMsgBox dialog = new NMsgBox(uicommon.getFrame(this), ResAccess.getString("MESSAGE_BOX_EXCEPTION"), ResAccess.getString("COMPONENT_CREATION_EXCEPTION"), 3);
            dialog.setVisible(true);
            return false;
        }

        // The bounds check uses the definition's current bounds, while the message below prints
        // the copies made at construction.
        if (this.getAttributeDef().isSized()) {
            // The value is within the bounds
            if (((Value)value).isWithinBounds(this.getAttributeDef().getLowerBound(),
                                              this.getAttributeDef().getUpperBound()) )
                return true;
            else {
                String lowerStr = Long.toString(lowerBound, 10);
                String upperStr = Long.toString(upperBound ,10);

                // For example, a lower bound of 4 with an upper bound of -1 prints the none text
                // in place of -1.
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
                dialog.setVisible(true);

                return false;
            }
        }
        else {
            // When the attribute is unsized, the only thing rejected is an empty byte array.
            if (editor.getEditorValue().length == 0) {
                NMsgBox dialog = new NMsgBox(uicommon.getFrame(this),ResAccess.getString("MESSAGE_BOX_ERR"),ResAccess.getString("VALUE_OUT_OF_BOUNDS"),3);
                dialog.setVisible(true);

                return false;
            }
            else {
                return true;
            }
        }
    }

    /**
     * This function set the focus to the editor.
     */
    protected void setEditorFocus() {
        editor.setEditorFocus();
    }

    /**
     * dispatches an editor event
     */
    void dispatch(EditorEvent ee) {
        // With no dispatcher, the event is dropped without any error.
        if (getDispatcher() != null) {
             getDispatcher().dispatch(ee);
        }
    }

    public HexValueExtendedEditor(AttributeDefinition attrDef,
                                  byte[] hex,
                                  ValueComponent valComp,
                                  boolean readOnly) {
        super(attrDef, valComp);

        this.setLayout(new FlowLayout());

        boolean ro = false;

        if (attrDef.isReadOnly())
            ro = true;
        else if (readOnly)
            ro =  true;

        if(attrDef.isSized()) {
            lowerBound = attrDef.getLowerBound();
            upperBound = attrDef.getUpperBound();
        }

        // When the attribute is unsized, the limit passed is 0 together with a false sized flag.
        editor = new HexEditor(hex, ro, attrDef.isSized(), (int)upperBound );
        editor.addListener(this);
        this.add(editor);
    }
}
