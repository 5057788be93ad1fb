package com.novell.admin.ndscommon.editors;

import com.novell.admin.common.editors.EditorEvent;
import com.novell.admin.common.editors.EditorListener;
import com.novell.admin.common.editors.ValueExtendedEditor;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NetAddressFacade;

import java.awt.Container;
import java.awt.FlowLayout;

/**
 * Extended editor for a network address value; wraps a NetworkAddressEditor and relays its editor
 * events to this editor's dispatcher.
 */
public final class NetAddressExtendedEditor extends ValueExtendedEditor
        implements EditorListener {

    private NetworkAddressEditor editor;

    /**
     * Builds a new ValueList from the type and address currently selected in the wrapped editor; a
     * null result from the facade becomes a ComponentCreationException.
     */
    public ValueComponent getSelectedEditorValue()
            throws ComponentCreationException {

	ValueList valueList;
	long addressType;
        byte[] address;

        // Get the address type and the address from the Netware Address editor
        addressType = editor.getSelectedAddressType();
        address = editor.getSelectedAddress();

        // Create the ValueList with the NetworkAddress in it
        valueList = NetAddressFacade.createValueList(addressType, address);

        if (valueList != null)
            return valueList;

        // If the valueList creatred is null, throw an exception
        throw new ComponentCreationException();
    }

    // used to dispatch an EditorEvent
    private void dispatch(EditorEvent ee) {
        // The dispatcher may be null, so events are dropped rather than dispatched when none is
        // set.
        if (getDispatcher() != null)
            getDispatcher().dispatch(ee);
    }

    public void processEditorEvent(EditorEvent event) {
        // Just dispatch the events
        dispatch(event);
    }

    protected boolean canClose() {
        // The dialog may only close when the wrapped editor accepts the entered address.
        return(editor.validateAddress());
    }

    public String getHelpSet() {
        return "novellconsoleone";
    }

    public String getHelpID() {
        return "netaddresseditor";
    }

    protected void setEditorFocus() {
        editor.setEditorFocus();
    }

    /**
     * initValueComponent must be a ValueList whose facade is a NetAddressFacade; anything else
     * fails the casts below with a ClassCastException.
     */
    protected NetAddressExtendedEditor(AttributeDefinition initAttrDef,
                                      ValueComponent initValueComponent) {
        super(initAttrDef, initValueComponent);

        setLayout(new FlowLayout());

        //retrieve the NetworkAddress in the valueList and create
        //an instance of NetAddressFacade for accessing it
        NetAddressFacade facade =
                (NetAddressFacade) (((ValueList) initValueComponent).createFacade());

        //pass the address and the address type retrieved in the editor constructor
        editor = new NetworkAddressEditor(facade.getAddress(),
                facade.getAddressType(), getAttributeDef().isReadOnly(), true);
        // Registering this as listener must happen so that processEditorEvent can relay the
        // wrapped editor's events outward.
        editor.addListener(this);
        add(editor);
        editor.setName("NetworkAddressEditor");
    }
}
