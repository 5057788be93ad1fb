package com.novell.admin.common.editors;

import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.ValueComponent;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;

import java.awt.Color;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JPanel;

/**
 * This class provides an abstract base class defining the interface to the <code>ValueEditor</code> class.
 * Custom user editors extend this class and implement the methods of this interface.
 */
public abstract class ValueEditor extends JPanel implements FocusListener
{
    private EditorEventDispatcher dispatcher = null;
    private AttributeDefinition  attributeDef;
    private ValueComponent valueComponent;

    /**
     * Determine if the editor can be closed
     */
    public abstract boolean canClose(ValueComponent value);

    /**
     * Create a ValueEditor based on the property
     *
     * @param attributeDef The definition of this property
     * @param value The data to be displayed
     * @param entry The object entries
     * @param shell The Shell this object was created in
     */
    protected abstract ValueEditor createEditor(AttributeDefinition attributeDef, ValueComponent value, ObjectEntry entry, Shell shell);

    /**
     * Initialize the editor
     */
    public abstract void init();

    /**
     * Return the editor's component
     */
    public abstract ValueComponent getEditorValue() throws ComponentCreationException;

    /**
     * Set the editor in Read-only mode
     *
     * @param readOnlyMode if <code>true</code>, sets the editor to read-only.
     * If <code>false</code>, sets the it to read-write.
     */
    public abstract void setReadOnlyMode(boolean readOnlyMode);

    /**
     * Determine if the value being edited is valid
     */
    public abstract boolean isValid();

    /**
     * Called to set the focus back to the editor. This is done when the main
     * attribute window regains focus from another window.
     */
    protected abstract void setEditorFocus();

	/**
	 * Regaining focus on the panel hands it straight to the editor's own component through
	 * setEditorFocus.
	 */
	public void focusGained(FocusEvent e)
	{
		setEditorFocus();
	}

	public void focusLost(FocusEvent e)
	{
		
	}
    /**
     * Used by the manage window to construct custom editors that are
     * registered with the schema. The directory schema associates an
     * editor and value factory with each genie specific directory
     * attribute type.
     * @param attributeDef The definition of this attribute
     * @param value The value being edited
     * @param className The name of the editor
     */
    public static ValueEditor editorFactory(AttributeDefinition attributeDef,
                                            ValueComponent value,
				                            String className,
                                            ObjectEntry entry,
                                            Shell shell)
            throws ValueEditorException
    {
        ValueEditor newEditor = null;
        Class objClass;
        ValueEditor editor = null;

        try
        {
            // The class must be a ValueEditor subclass with a no-argument constructor; this
            // instance serves only as a prototype whose createEditor builds the real editor.
            objClass = Class.forName(className);

            editor = (ValueEditor)objClass.newInstance();

            // tell the editor to create one of it's self
            newEditor = editor.createEditor(attributeDef, value, entry, shell);
        }
        catch( Exception ex )
        {
            // only a missing class is reported; any other failure yields null
            if (ex instanceof ClassNotFoundException)
            {
				// Only a class that cannot be found is reported as an exception, with a message
				// from the resource bundle.
				throw new ValueEditorException(ResAccess.getString("CLASS_LOCATION_EXCEPTION"));
            }
        }

        return newEditor;

    }

    /**
     * Accesses the valueComponent passed to the editor.
     * @return ValueComponent The <code>ValueComponent</code>
     * object contained in the <code>ValueEditor</code>.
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

    public void addEditorListener(EditorListener listener)
    {
        if (dispatcher == null)
        {
            dispatcher = new EditorEventDispatcher();
        }
        dispatcher.addListener(listener);
    }

    public EditorEventDispatcher getDispatcher()
    {
        return dispatcher;
    }

    /**
     * Used to access the <code>AttributeDefinition</code> passed to the editor.
     * @return AttributeDefinition The <code>AttributeDefinition</code> for the
     * object contained in the <code>ValueEditor</code>.
     */
    public AttributeDefinition getAttributeDef()
    {
        return attributeDef;
    }

    /**
     * removes an editor listener from this editor
     * using the EditorEventDispatcher
     * @param listener - the <b><code>EditorListener</code> to remove
     */

    public void removeEditorListener(EditorListener listener)
    {
        if (dispatcher != null)
        {
            dispatcher.removeListener(listener);
        }
    }

    /**
     * Loads the passed editor with the <code>ValueComponent</code>.
     * @param valueComponent the <code>ValueComponent</code> that when edited
     * must yield the <code>ValueComponent</code>.
     */
    public void setValueComponent(ValueComponent valueComponent)
    {
        this.valueComponent = valueComponent;
    }


    /**
     * This constructor leaves the attribute definition and value null and registers no focus
     * listener; the editor returned from createEditor is the one that should carry them.
     */
    protected ValueEditor()
    {
        // required for instantiation in editorFactory
    }

    protected ValueEditor(AttributeDefinition attributeDef, ValueComponent valueComponent)
    {
        this.attributeDef = attributeDef;
        this.valueComponent = valueComponent;
        // The editor listens to its own focus so that focus given to the panel is passed on to the
        // editor.
        addFocusListener(this);
        setBackground(Color.white);
    }


}
