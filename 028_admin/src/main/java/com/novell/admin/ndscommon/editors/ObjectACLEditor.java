package com.novell.admin.ndscommon.editors;

import com.novell.admin.common.editors.EditorEvent;
import com.novell.admin.common.editors.ExtendedEditorDlg;
import com.novell.admin.common.editors.ResAccess;
import com.novell.admin.common.editors.ValueEditor;
import com.novell.admin.common.editors.ValueExtendedEditor;
import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.ObjectACLFacade;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NTextField;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;

/**
 * Inline editor for an ACL value: shows a read-only text summary and opens ObjectACLExtendedEditor
 * for any change.
 */
public final class ObjectACLEditor extends ValueEditor
        implements ActionListener, KeyListener {

    private static final int MINIMUM_EDITOR_WIDTH = 15;

    private NTextField editor;
    private EButton extendedEditorButton;
    private static final int BAD_OBJ_ACL_OBJ = 1;
    private Shell shell;
    private boolean dirtyFlag;   // was editor touched??
    private String lastValue;    // original value string
    private ObjectEntry objectEntry;

    /**
     * Passed as the event source in dispatched events so listeners see this editor, not an inner
     * component.
     */
    private Object classRef = this;

    //
    //                  ObjectACL components
    //
    private String protectedAttrName;
    private String subjectName;
    private long privileges;

    /**
     * Button for opening the extended editor, sized to the width of its bold label text and the
     * height of the text field so the two line up.
     */
    private class EButton extends JButton {
        private Font font;
        private final ObjectACLEditor owner;
        EButton(ObjectACLEditor parentEditor, String title) {
            super(title);

            owner = parentEditor;
            font = null;
            Font f = getFont();
            font = new Font(f.getName(), Font.BOLD, f.getSize());
            setFont(font);
        }

        public Dimension getPreferredSize() {
            // Depends on owner.editor being created before the button is laid out; the constructor
            // builds the field first.
            Dimension editorPrefSize = owner.editor.getPreferredSize();
            int labelWidth =
                    owner.editor.getFontMetrics(font).stringWidth(ResAccess.getString("EXTENDED_CHAR"));
            return new Dimension(labelWidth, editorPrefSize.height);
        }
    }

    public ObjectACLEditor() {}

    /**
     * Reached through createEditor; the public no-argument constructor leaves every field unset.
     */
    private ObjectACLEditor(AttributeDefinition initAttrDef,
                                ValueComponent initValueComponent,
                                ObjectEntry objectEntry,
                                Shell shell) {

        super(initAttrDef, initValueComponent);
        this.shell = shell;

        // Validate that the ValueComponent passed in is a ValueList
        if (!(initValueComponent instanceof ValueList) ||
                initValueComponent.getSyntax().getName()!= NDSSyntax.SYN_OBJECT_ACL.getName()
                || !initAttrDef.getName().equals("ACL")) {
            // Rejected when the value is not a ValueList, its syntax is not object ACL, or the
            // attribute is not named "ACL". The syntax names are compared by reference, so equal
            // names held in different String objects also fail here.
            throw new AdminError(BAD_OBJ_ACL_OBJ, this.getClass());
        }

        String oELabel = ResAccess.getString("EXTENDED_CHAR");
        this.objectEntry = objectEntry;

        //
        //  Instantiate the facade and populate the class's fields
        //
        ObjectACLFacade objectACLFacade =
                (ObjectACLFacade) (((ValueList) initValueComponent).createFacade());

        protectedAttrName = objectACLFacade.getProtectedAttrName();
        subjectName = objectACLFacade.getSubjectName();
        privileges = objectACLFacade.getPrivileges();

        setLayout(new BorderLayout(3, 0));
        // Create the editor that the user will interact with
        String eString = protectedAttrName.concat(subjectName).concat(String.valueOf(privileges));// Retrieve the actual value

        // Kept as the baseline that setEditorValue compares against to decide whether to send the
        // changed event.
        lastValue = eString;
        // short values get at least the minimum editor width
        if (eString.length() < MINIMUM_EDITOR_WIDTH)
            editor = new NTextField(eString, MINIMUM_EDITOR_WIDTH);
        else
            editor = new NTextField(eString);
        editor.addKeyListener(this);
        add(editor,BorderLayout.CENTER);

        extendedEditorButton = new EButton(this, oELabel);
        extendedEditorButton.addActionListener(this);
        extendedEditorButton.addKeyListener(this);
        add(extendedEditorButton,BorderLayout.EAST);

        // Do not allow the user to edit the value inside of the editor
        // manually (the user should always use the extended editor)
        editor.setEditable(false);
        editor.setBackground(uicommon.bgColor);
        editor.setName("ObjectACL");
        extendedEditorButton.setName("Browse");
    }

    //
    // ActionListener interface implementation
    //
    public void actionPerformed(ActionEvent ae) {
        // call the Extended Editor
        if (ae.getSource() == extendedEditorButton) {
            // Gives the extended editor a fresh value built from the current fields, so cancelling
            // leaves this editor unchanged.
            try {
                // The extended editor gets a copy of the currently
                // selected value.
                ValueExtendedEditor eEditor = new ObjectACLExtendedEditor(getAttributeDef(),
                                                               ObjectACLFacade.createValueList(
                                                               protectedAttrName,subjectName,privileges),
                                                               objectEntry);

                ExtendedEditorDlg eDialog = new ExtendedEditorDlg(this, true, eEditor, shell);
                eDialog.show();
                setEditorFocus();

                // If the OK button is pressed, then use the selected value
                if (eDialog.getPressedButton() == 1) {
                    // Records the text shown before the update so setEditorValue can detect a real
                    // change.
                    lastValue = editor.getText(); // save the original value
                    setEditorValue((ValueList) eDialog.getEditor().getSelectedEditorValue());
                }
            } catch (ComponentCreationException cce) {
                NMsgBox msg = new NMsgBox(
                        uicommon.getFrame(this),
                        ResAccess.getString("MESSAGE_BOX_EXCEPTION"),
                        ResAccess.getString("COMPONENT_CREATION_EXCEPTION"),
                        3);
                msg.setVisible(true);
                setEditorFocus();
            }
        }
    }

    //
    // KeyListener interface implementations
    //
    public void keyPressed(KeyEvent ke) {
        // Are we coming from notifying the outer editor??
        if (ke.getSource() == editor) {
            // ENTER and ESC are consumed here, so they are re-sent to the outer editors as events
            // 1 and 2; other keys are ignored.
            switch (ke.getKeyCode()) {
                // If the enter key is pressed, notify the outer editor
                case KeyEvent.VK_ENTER: {
                    // We are hijacking the ENTER, so we need to pass it on to the outer editors
                    ValueList vl = ObjectACLFacade.createValueList(
                        protectedAttrName,subjectName,privileges);// Retrieve the actual value

                    // The current value goes with event 1, so the outer editor receives what this
                    // editor holds.
                    EditorEvent ee = new EditorEvent(1,
                            classRef, vl);
                    getDispatcher().dispatch(ee);
                    break;
                }
                // If the ESC key is pressed, notify the outer editor
                case KeyEvent.VK_ESCAPE: {
                    // We are hijacking the ESC, so ve need to pass it on to the outer editors
                    EditorEvent ee = new EditorEvent(2,
                            classRef, getValueComponent());
                    getDispatcher().dispatch(ee);
                    break;
                }
                default:
                    break;
            }

        }
        // Passed on from outer editor??
        else if (ke.getSource() == extendedEditorButton) {
                // If the enter key is pressed, open the extended editor
                if( ke.getKeyCode() == KeyEvent.VK_ENTER ) {
                    // Same flow as actionPerformed, so ENTER on the button behaves like a click.
                    try {
                        // The extended editor gets a copy of the currently
                        // selected value.
                        ValueExtendedEditor eEditor = new ObjectACLExtendedEditor(getAttributeDef(),
                                                               ObjectACLFacade.createValueList(
                                                               protectedAttrName,
                                                               subjectName,
                                                               privileges),
                                                               objectEntry);

                        ExtendedEditorDlg eDialog =
                            new ExtendedEditorDlg(this, true, eEditor, shell);
                        eDialog.show();
                        setEditorFocus();

                        // If the OK button is pressed, then use the selected value
                        if (eDialog.getPressedButton() == 1) {
                            lastValue = editor.getText(); // save the original value
                            setEditorValue((ValueList) eDialog.getEditor().getSelectedEditorValue());
                        }
                    } catch (ComponentCreationException cce) {
                        NMsgBox msg = new NMsgBox(
                                uicommon.getFrame(this),
                                ResAccess.getString("MESSAGE_BOX_EXCEPTION"),
                                ResAccess.getString("COMPONENT_CREATION_EXCEPTION"),
                                3);
                        msg.setVisible(true);
                        setEditorFocus();
                    }
                }
        }
    }

    public void keyReleased(KeyEvent ke) {}
    public void keyTyped(KeyEvent ke) {}


    //
    // ValueEditor interface implementation
    //
    public boolean canClose(ValueComponent valComp) {
        return(true);
    }

    public void init() {}

    public boolean isValid() {
        return(true);
    }

    /**
     * Rebuilds the value from the fields each call; a null from the facade becomes a
     * ComponentCreationException.
     */
    public ValueComponent getEditorValue() throws ComponentCreationException {

        ValueList vL;
        vL = ObjectACLFacade.createValueList(
            protectedAttrName,subjectName,privileges);

        if(vL != null)
            return vL;

        throw new ComponentCreationException();
    }

    protected ValueEditor createEditor(AttributeDefinition initAttrDef,
                                       ValueComponent initValueComponent,
                                       ObjectEntry objectEntry,
                                       Shell shell) {
        return(new ObjectACLEditor(initAttrDef,
                                   initValueComponent,
                                   objectEntry,
                                   shell));
    }

    public void setReadOnlyMode(boolean flag) {}

    protected void setEditorFocus() {
        editor.requestFocus();
    }

    /**
     * Has no effect for read-only attributes; otherwise it replaces the fields and shown text.
     */
    private void setEditorValue(ValueList initValueList) {

        if(!getAttributeDef().isReadOnly()) {
            ObjectACLFacade objectACLFacade =
                (ObjectACLFacade) initValueList.createFacade();

            protectedAttrName = objectACLFacade.getProtectedAttrName();
            subjectName = objectACLFacade.getSubjectName();
            privileges = objectACLFacade.getPrivileges();

            String eString = protectedAttrName.concat(subjectName).concat(String.valueOf(privileges));// Retrieve the actual value

            editor.setText(eString);

            // Event 3 is sent at most once per editor, and only when the text differs from
            // lastValue.
            if (!dirtyFlag) {
                if (!lastValue.equals(editor.getText())) {
                    EditorEvent ee = new EditorEvent(
                            3,classRef);
                    getDispatcher().dispatch(ee);
                    dirtyFlag = true;
                }
            }
        }
    }
}
