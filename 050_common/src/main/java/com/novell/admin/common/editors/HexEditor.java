package com.novell.admin.common.editors;

import com.novell.admin.common.exceptions.AdminError;

import java.awt.BorderLayout;

import javax.swing.JPanel;

/**
 * Panel that edits a byte buffer, with an edit area in the centre and a display panel at the
 * bottom.
 */
public class HexEditor extends JPanel {
    
    private EditorEventDispatcher dispatcher = null;
    private HexEditorByteBuffer editorBuffer;
    private HexEditorEditPanel editPanel;
    
    /**
     * Error code used when the initial value is longer than the fixed length allows.
     */
    private static final int WRONG_SIZE = 1;
    
    /**
     * Set a listener to handle the editEvent messages.
     * @param aListener a listener that will process EditorEvents.
     */
    public void addListener( EditorListener aListener ) {
        if ( dispatcher == null ) {
            dispatcher = new EditorEventDispatcher();
		}	
		dispatcher.addListener( aListener );
    }
    
    
	public byte[] getEditorValue() {
		return editorBuffer.toByteArray();
	}
	
	
	/** 
     * Remove an EditEvent listener so that it will no longer process
     * EditEvents.
     */
	public void removeEditorListener( EditorListener aListener ) {
	    if ( dispatcher != null ) {
	        dispatcher.removeListener( aListener );
	    }
	}
	    
	public void setEditorFocus() {
		editPanel.setEditorFocus();
	}
	
	public void shutDown(){
	    editPanel.shutDown();
	}
	    
    /**
     * Dispatches an EditorEvent through the dispatcher object to the
     * listeners listening for them.
     * @param id an id of the event type
     * @see com.novell.admin.common.editors.EditorEvent
     */
    void dispatch( int id ) {
		if ( dispatcher != null ) {
            EditorEvent editorEvent = new EditorEvent( id, this );
    	    	dispatcher.dispatch( editorEvent );
    	}
    }         
    public HexEditor( byte[] initialValue, 
                      boolean initialFocusOnEditor, 
                      boolean fixedLength, 
                      int fixedLengthValue ){
                      
        // A fixed-length editor rejects an initial value longer than fixedLengthValue. A shorter
        // value is accepted here and passed to the buffer.
        if ( fixedLength && (initialValue.length>fixedLengthValue) ){
            throw new AdminError( WRONG_SIZE, 
                             "com.novell.admin.common.editors.HexEditor" );
        }
        setLayout(new BorderLayout());
        String NameMode;
        // Initial focus on the editor starts the display in "Read" mode. Otherwise it starts in
        // "Insert" mode.
        if ( initialFocusOnEditor ){
            NameMode = "Read";
        } 
        else{
            NameMode = "Insert";
        }
        editorBuffer = new HexEditorByteBuffer( initialValue, fixedLength,
                                                fixedLengthValue );
        // The display panel is sized from the buffer, so it must be built after the buffer.
        HexEditorDisplayPanel displayPanel =
        new HexEditorDisplayPanel( editorBuffer.getSize(), NameMode);
        editPanel = new HexEditorEditPanel( editorBuffer, displayPanel, this);
        add( editPanel, "Center" );
        add( displayPanel, "South"); 
    }
}
