package com.novell.admin.common.editors;

import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.ValueComponent;

import javax.swing.JPanel;

/**
 * This class provides an abstract base class defining the interface to the <code>ValueExtendedEditor</code> class.
 * Custom user editors extend this class and implement the methods of this interface.
 */
public abstract class ValueExtendedEditor extends JPanel
{
    private EditorEventDispatcher dispatcher = null;
    private    AttributeDefinition     attributeDef;
    private ValueComponent    valueComponent;

    /**
     * Determine if the editor can be closed
     */
    protected abstract boolean canClose();

    /**
     * Return the editor's component
     */
    public abstract ValueComponent getSelectedEditorValue()
        throws ComponentCreationException;

    /**
     * Called to set the focus back to the editor. This is done when the main
     * attribute window regains focus from another window.
     */
    protected abstract void setEditorFocus();

    /**
     * Accesses the HelpID.
     * @return String The helpID of the page contained in the <code>ValueEditor</code>.
     */
    public abstract String getHelpID();

    /**
     * Accesses the HelpSet.
     * @return String The helpSet of the page contained in the <code>ValueEditor</code>.
     */
    public abstract String getHelpSet();

    /**
     * Used to access the <code>AttributeDefinition</code> passed to the editor.
     * @return AttributeDefinition The <code>AttributeDefinition</code> of the <code>ValueExtendedEditor</code>.
     */
    public AttributeDefinition getAttributeDef()
    {
        return attributeDef;
    }

    /**
     * Used to get the valueComponent .
     * @return ValueComponent contained in the <code>ValueExtendedEditor</code>.
     */
    public ValueComponent getValueComponent()
    {
        return valueComponent;
    }

    /**
     * adds an editor listener to this editor
     * using the EditorEventDispatcher
     * @param listener - the <b><code>EditorListener</code> to use
     */

    protected void addEditorListener(EditorListener listener)
    {
        // The dispatcher is created lazily on the first listener, so getDispatcher returns null
        // until then.
        if (dispatcher == null)
        {
            dispatcher = new EditorEventDispatcher();
        }
        dispatcher.addListener(listener);
    }

    protected EditorEventDispatcher getDispatcher()
    {
        return dispatcher;
    }

    /**
     * removes an editor listener from this editor
     * using the EditorEventDispatcher
     * @param listener - the <b><code>EditorListener</code> to remove
     */

    protected void removeEditorListener(EditorListener listener)
    {
        if (dispatcher != null)
        {
            dispatcher.removeListener(listener);
        }
    }

    /**
     * Unlike ValueEditor, this base class registers no focus listener and sets no background.
     */
    protected ValueExtendedEditor(AttributeDefinition attributeDef, ValueComponent valueComponent)
    {
        this.attributeDef = attributeDef;
        this.valueComponent = valueComponent;
    }
}
