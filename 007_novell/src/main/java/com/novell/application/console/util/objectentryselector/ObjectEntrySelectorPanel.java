/*
 * Builds a Swing panel for picking object entries: a look-in row (tree combo plus up, set-context
 * and set-FDN buttons), a list view of the current context, a selected-objects list shown only in
 * dual-list mode, and name and type fields. Entries highlighted in the list view move into
 * m_selectedObjects through addSelection or addOneSelection, which check each entry with the list
 * view's filter manager, notify listeners, refresh the selected list and recompute the OK button.
 * The four-argument constructor builds everything; the other constructors call it, then apply
 * modes, filters and context, and init() then loads the starting context.
 */
package com.novell.application.console.util.objectentryselector;

import com.novell.application.console.shell.Constants;
import com.novell.application.console.shell.D;
import com.novell.application.console.shell.Resources;
import com.novell.application.console.shell.SetContextDlg;
import com.novell.application.console.shell.SetFDNDlg;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.DefaultObjectEntryEnumeration;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.util.vlist.VList;
import com.novell.utility.localization.Loc;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Enumeration;

import javax.accessibility.AccessibleContext;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.event.EventListenerList;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

/**
 * The chosen modes are kept in private fields and most are also pushed into the list view; the OK,
 * select and unselect buttons belong to the enclosing dialog and are only enabled or disabled
 * here, not created.
 */
public final class ObjectEntrySelectorPanel extends JPanel { 

	/////////////////////////////////////////////////////////////////
	// ObjectEntrySelector selection constants. 
	/////////////////////////////////////////////////////////////////
	//Singular selection.
	public final static int SINGLE_SELECTION = 0;
	//Multiple selection.
	public final static int MULTIPLE_SELECTION = 2;	
	
	//////////////////////////////////////////////////////////////////
	// ObjectEntrySelector selected object display constants.
	//////////////////////////////////////////////////////////////////
	//Display "Selected Object" as one column.
	public final static int SINGLE_LIST = 1;
	//Display name, path in two columns.
	public final static int DUAL_LIST = 2;
	
	//////////////////////////////////////////////////////////////////
	// ObjectEntrySelector collection constants.
	//////////////////////////////////////////////////////////////////
	//Single context navigation.
	public final static int SINGLE_CONTEXT = 1;
	//Multiple context navigation.
	public final static int MULTIPLE_CONTEXT = 2;

	//////////////////////////////////////////////////////////////////
	// ObjectEntrySelector federation constants.
	//////////////////////////////////////////////////////////////////
	//Disallows container federation.
	public final static int NO_FEDERATION = 0;
	//Allows downward container federation.
	public final static int CHILD_FEDERATION = 1;
	//Allows upwards container federation.
	final static int PARENT_FEDERATION = 2;
	//Allows full federation.
	final static int FULL_FEDERATION = CHILD_FEDERATION | PARENT_FEDERATION;

	//////////////////////////////////////////////////////////////////
	// ObjectEntrySelector root navigation constants.
	//////////////////////////////////////////////////////////////////
	//Hides the navigation buttons and disables the look-in combo.
	public final static int NO_NAVIGATION = 0;
	//Allows navigation upwards from the root.
	public final static int UP_NAVIGATION = 1;
	//Allows downward navigation.
	final static int DOWN_NAVIGATION = 2;
	//Allows full navigation.
	final static int FULL_NAVIGATION = UP_NAVIGATION | DOWN_NAVIGATION;
	/////////////////////////////////////////////////////////////////
	// GUI constants.
	/////////////////////////////////////////////////////////////////
	static final int INSET_TOP = 3;
	/**
	 * All four insets are 3 pixels; they pad the look-in label, the list view, the
	 * selected-objects list and the find fields inside their GridBag cells.
	 */
	static final int INSET_BOTTOM = 3;
	static final int INSET_LEFT = 3;
	static final int INSET_RIGHT = 3;
	/////////////////////////////////////////////////////////////////
	// Button Labels
	/////////////////////////////////////////////////////////////////
    static final String UP_ONE_LEVEL       = Resources.getString("UpOneContextLevelKey");
    /**
     * These labels are read from resources once, when the class loads, and serve both as the
     * accessible names given to NConeFactory and as the tool tips of the up, set-context and
     * set-FDN buttons.
     */
    static final String CHANGE_CONTEXT     = Resources.getString("ChangeContextKey");
    static final String SET_FDN            = Resources.getString("SetFDNKey");


	/////////////////////////////////////////////////////////////////
    // Modes and copied values.
	/////////////////////////////////////////////////////////////////
	private int     m_federationMode;
	/**
	 * SINGLE_LIST or DUAL_LIST; in SINGLE_LIST mode getSelectedObjects first commits the list view
	 * highlights, and the OK check also counts highlights, while the unselect button is only
	 * managed in DUAL_LIST.
	 */
	private int     m_dialogMode; 
	/**
	 * SINGLE_CONTEXT or MULTIPLE_CONTEXT; setCollectionMode and setContextNavigationMode also
	 * choose the entry-text add-in of the selected-objects list from it.
	 */
	private int     m_collectionMode; 
	/**
	 * Any value other than NO_NAVIGATION (0) shows the up and set-context buttons; the constructor
	 * sets FULL_NAVIGATION, which is 1 | 2 = 3.
	 */
	private int     m_navigationMode; 
	private int     m_selectionMode; 
	/**
	 * Copy of the value last given to setRootSelectable; the list view receives the same value,
	 * and the constructor starts it at false.
	 */
	private boolean m_bRootSelectable; 

    /////////////////////////////////////////////////////////////////
    // Other initial values 
    /////////////////////////////////////////////////////////////////
	Shell m_shell = MainShell.getInstance();
	/**
	 * Starting container; if it is still null at the end of construction it takes the shell's tree
	 * selection. It also supplies the namespace for string type filters and is handed to the
	 * set-context and set-FDN dialogs.
	 */
	ObjectEntry m_context;

    /////////////////////////////////////////////////////////////////
    // ObjectEntrySelectorPanel children
    /////////////////////////////////////////////////////////////////
  	SelectorListView             m_listView;
  	/**
  	 * Caption for the selected-objects list; setDialogMode shows or hides it together with that
  	 * list.
  	 */
  	JLabel					     m_soLabel;
  	
  	//Selected object collection. 
	VList                   m_selectedObjectsList; 
	
	/**
	 * Look-in combo, created over an empty tree model and bound to the list view only after
	 * m_listView.init(this); NO_NAVIGATION disables it.
	 */
	TreeCombo               m_treeChoice;    
    JComboBox               m_objectType;
    JButton                 m_hoistButton;
    JButton                 m_setContextButton;
    JButton                 m_setFDNButton; 
    /**
     * These three may be null; enableOKButton, enableSelectButton and enableUnselectButton check
     * for null, so a panel with no dialog buttons just skips button updates.
     */
    JButton                 m_parentDlgOKButton;
    JButton	                m_dlgSelectButton;    
    JButton	                m_dlgUnselectButton;

	/**
	 * Null when the panel was built with hasObjectNameField false, so code that touches it checks
	 * for null first.
	 */
	JTextField              m_objectName;

    // Collection of objectentries 
	DefaultObjectEntryCollection m_selectedObjects = new DefaultObjectEntryCollection();
    
	// event stuff
	EventListenerList            m_listenerList = new EventListenerList();
	
	/**
	 * Set only by the constructors that take an ObjectEntrySelector; otherwise null.
	 */
	ObjectEntrySelector Oes = null;
        
	///////////////////////////////////////////////////////////////
	//   CONSTRUCTORS AND INITS START HERE
	///////////////////////////////////////////////////////////////
	
    /**
     * Sets the container the selector starts in. Takes effect on init().
     */
    public void setInitialContext(ObjectEntry parent) { 
    
    	// Only stores the entry; the list view is not touched until init() runs, so calling this
    	// alone leaves the displayed context unchanged.
    	m_context = parent;
 
    }

    /**
     * Pushes the starting context into the list view: m_context when set, else the shell's current
     * tree selection. Each constructor other than the four-argument one, the selector-and-flags
     * one, and the (flag, button, init) one calls this at its end; those two call it only when
     * bInit is true.
     */
    public void init()
    {	
    	if (m_context != null) {	    	
			m_listView.setInitialContext(m_context);
    	}
    	else {
			m_listView.setInitialContext(m_shell.getTreeSelection());
    	}
    }
        
    ///////////////////////////////////////////////////////////////
    // Other Public methods
    ///////////////////////////////////////////////////////////////    
    
    /** 
     * Gets the context from where the object selector search is started.
     * @return      the object entry that represents the context
     */
    public ObjectEntry getContext()
    {
        // Reads the list view's current context, which moves with up-one-level and set-context
        // actions, so it can differ from m_context.
        return m_listView.getContext(); 
    }
        
    /** 
     * Sets the selection mode OES works in. Takes effect immediately.
     * @param selectionMode     the selection mode used by the OES
     *                          valid parameters are ObjectEntrySelectorPanel.SINGLE_SELECTION
     *                          and ObjectEntrySelectorPanel.MULTIPLE_SELECTION
     */
    public void setSelectionMode(int selectionMode)
    {
        // The field is only a copy for getSelectionMode; addSelection and addOneSelection read the
        // mode back from the list view when deciding whether to replace the collection.
        this.m_selectionMode = selectionMode;
        m_listView.setSelectionMode(selectionMode);
    }
        
    /** 
     * Returns the selection mode the OES works in.
     * @return      SINGLE_SELECTION OR MULTIPLE_SELECTION ONLY. NOT DIALOG MODE.
     */
    public int getSelectionMode()
    {
        return this.m_selectionMode;
    }
        
    /** 
     * Sets the dialog mode of the OES. Takes effect immediately.
     * @param dialogMode the list view mode
     *        valid values are:
     *        ObjectEntrySelectorPanel.SINGLE_LIST
     *        ObjectEntrySelectorPanel.DUAL_LIST
     */
    public void setDialogMode(int dialogMode)
    {
        // DUAL_LIST shows the selected-objects caption and list; any other value, SINGLE_LIST
        // included, hides both.
        this.m_dialogMode = dialogMode;
        m_listView.setDialogMode(dialogMode);
        if( this.m_dialogMode == DUAL_LIST )
        {
            m_soLabel.setVisible(true);
            m_selectedObjectsList.setVisible(true);
        }
        else
        {
            m_soLabel.setVisible(false);
            m_selectedObjectsList.setVisible(false);
        }
    }

    /** 
     * Gets the dialog mode set for the OES.
     * @return      the dialog mode set for the OES
     */
    public int getDialogMode()
    {
        return this.m_dialogMode;
    }
        
    /** 
     * Sets the context navigation model, SINGLE_CONTEXT or MULTIPLE_CONTEXT.
     * Takes effect immediately.
     * @param collectionMode    the context navigation set for the OES
     *                          SINGLE_CONTEXT or MULTIPLE_CONTEXT
     */
    public void setCollectionMode(int collectionMode)
    {
        // MULTIPLE_CONTEXT gets an add-in built with MULTIPLE_SELECTION, whose value is 2, the
        // same as MULTIPLE_CONTEXT; any other value gets one built with SINGLE_CONTEXT, which is
        // 1.
        this.m_collectionMode = collectionMode;

        if( collectionMode == MULTIPLE_CONTEXT )
        {
            m_selectedObjectsList.setVListEntryTextSnapin(new OESEntryTextAddin( m_shell,
                                                                                 MULTIPLE_SELECTION));
        }
        else
        {
            m_selectedObjectsList.setVListEntryTextSnapin(new OESEntryTextAddin( m_shell,
                                                                                 SINGLE_CONTEXT));
        }
    }

    /** 
     * Returns the context navigation used in the OES.
     * @return      SINGLE_CONTEXT or MULTIPLE_CONTEXT
     */
    public int getCollectionMode()
    {
        return this.m_collectionMode;
    }

    /** 
     * Sets the federation mode of the OES.
     *  NO_FEDERATION     --  Container federation disabled. This is the default.
     *  CHILD_FEDERATION  -- Child container federation is enabled
     * @param federationMode    the federation mode used by the OES
     */
    public void setFederationMode(int federationMode)
    {
        // Only stored; isFederationAllowed reads it when a list-view double-click decides whether
        // an entry the shell treats as a container may be added.
        this.m_federationMode = federationMode;
    }

    /** 
     * Gets the federation mode the OES works in
     *  NO_FEDERATION     --  Container federation disabled. This is the default.
     *  CHILD_FEDERATION  -- Child container federation is enabled
     * @return      NO_FEDERATION or CHILD_FEDERATION
     */
    public int getFederationMode()
    {
        return this.m_federationMode;
    }
    	
    /** 
     * Sets the "root" container navigation mode for the OES.
     * NO_NAVIGATION     -- Hides the up and set context buttons and
     *                      disables the look-in combo.
     * Any other value shows the buttons and enables the combo.
     * @param navigationMode    the initial container navigation model
     *                          used by the OES
     */
    public void setNavigationMode(int navigationMode)
    {  
        // The switch tests only for NO_NAVIGATION (0); UP_NAVIGATION, FULL_NAVIGATION and any
        // other number all take the default branch and show the buttons.
        this.m_navigationMode = navigationMode;
        
        // set the tree option to off if m_navigationMode is set to NO_NAVIGATION  
        switch( m_navigationMode )
        {
            case NO_NAVIGATION:
                m_hoistButton.setVisible(false);
                m_setContextButton.setVisible(false);
                m_treeChoice.setEnabled(false);
                break;
            default:
                m_hoistButton.setVisible(true);
                m_setContextButton.setVisible(true);
                m_treeChoice.setEnabled(true);
                break;
        }
    }

    /** 
     * Gets the current "root" container navigation mode
     * @return      NO_NAVIGATION or UP_NAVIGATION
     */
    public int getNavigationMode()
    {
        return this.m_navigationMode;
    }
        
    /** 
     * Sets whether the "root" container is selectable or not.
     * @param bRootSelectable determines whether the root container can be selected or
     *                        not. true value allows container to be selectable       
     */
    public void setRootSelectable(boolean bRootSelectable)
    {
        // Kept both here, for isRootSelectable, and in the list view, which applies it.
        this.m_bRootSelectable = bRootSelectable;
        m_listView.setRootSelectable(bRootSelectable);
    }
        
    /**
     *	Returns whether the "Root" container is selectable or not. True if selectable; otherwise false. 
     */
    public boolean isRootSelectable()
    {
        return m_bRootSelectable;
    }

    /**
     * Sets the parent dialog OK button.
     */
    public void setOKButton( JButton btn )
    {
        // Replacing the button does not update its state; the next updateOKButtonStatus call
        // applies the current rule to the new button.
        this.m_parentDlgOKButton = btn;
    }
        
    /**
     * Sets the parent dialog Select Button.
     */
    public void setSelectButton( JButton btn )
    {
        this.m_dlgSelectButton = btn;
    }
	
	public void setUnselectButton( JButton btn )
    {
        this.m_dlgUnselectButton = btn;
    }

    public void setFilter(String expression, ObjectType[] filterTypes)
    {   
    	// Hands the expression and types straight to the list view; a null type array passes
    	// through as null.
    	m_listView.setFilter(expression, filterTypes);     
    }
        
    public void setFilter(String expression, String[] filterTypes)
    {
        // Stays null when there is no context, so the overload below receives a null type array.
        ObjectType[] artypes = null;

        if (m_context != null ) {
            // Each type id becomes a non-container ObjectType in the namespace of the context's
            // type; for example ids {"A","B"} give two types in that namespace. filterTypes must
            // not be null here.
            artypes = new ObjectType[filterTypes.length];

            NamespaceSnapin filterType_Namespace = m_context.getObjectType().getNamespace();

            for (int ii=0; ii<artypes.length; ii++)
                artypes[ii] = new ObjectType(filterTypes[ii], filterType_Namespace, false);            // false -- not a container
        }
        else {
            // Logged through D.out only; the expression is still applied below with a null type
            // array.
            D.out("ObjectEntrySelectorPanel.setFilter:  Can't set type filter; OES context is null.");
        }
         
        setFilter(expression, artypes);    	
    }
        
    /**
     * Takes a list of object entries or NULL and passes it to the list view
     * as the special case object entries.
     * @param specialOes    an arry of specific object entries or null
     */
    public void setSpecialCaseObjectEntries(ObjectEntry[] specialOes)
    {
        // Null is passed on unchanged; what the list view does with these entries is decided
        // there.
        m_listView.setSpecialCaseObjectEntries( specialOes );  
    }
        
    /** 
     * Gets the list of objects that were selected through the OES.
     * @return selectedOes  the list of selected objects
     */
    public ObjectEntryCollection getSelectedObjects()
    {
    	// In SINGLE_LIST mode the highlighted entries are committed on every call, so calling this
    	// fires add events and may replace the collection; in DUAL_LIST mode the collection is
    	// returned as built by the select button and double-clicks.
    	if (m_dialogMode == SINGLE_LIST)
    	{			
    		addSelection();
    	}

        // The live collection is returned, not a copy, so later adds, removes or replacement
        // affect what the caller sees only until the field is reassigned.
        return m_selectedObjects;
    }

    public void clearHighlightedEntries()
    {
        // Only the list view's highlight is cleared; entries already in m_selectedObjects stay, so
        // the OK button may remain enabled.
        m_listView.clearSelection();

        // Disable select button because no container is highlighted.
        enableSelectButton(false);

        // Update OK because selection was cleared.
        updateOKButtonStatus();
    }

    /**
     *  Removes all selected objects from list of selected objects.
     */
    public void clearSelectedObjects()
    {   
        // Replacing only when non-empty avoids resetting the list model for nothing; the unselect
        // and OK buttons are recomputed in every case.
        if( m_selectedObjects.hasSomeElements() )
        {
            m_selectedObjects = new DefaultObjectEntryCollection();
            m_selectedObjectsList.setModel(m_selectedObjects.elements());
        }
        
        enableUnselectButton(false);
        
        updateOKButtonStatus();
    }
    
    public void requestFocus()
    {
        // Guarded because the list view is assigned partway through construction and focus may be
        // requested before that.
        if(m_listView != null)
            m_listView.requestFocus();
    }
        
    public SelectorListView getListView()
    {
        return m_listView;
    }

    ///////////////////////////////////////////////////////////////
    //   Non-Public Methods        
	///////////////////////////////////////////////////////////////
	
	void addSelection()
    {
        // Commits the list view's highlighted entries: in single selection mode an existing
        // non-empty collection is first replaced, so with A already chosen, committing B leaves
        // only B. Each entry that passes the filter manager is added without collection events,
        // then one listener event with action 1 (added) is fired per entry.
        if( m_listView == null )
        {
            D.out("ObjectEntrySelectorPanel.addSelection: m_listView is null.");
            return;
        }
        
        // Set up new collection if m_selectedObjects is null.
        if( m_selectedObjects == null                               ||
            ( m_listView.getSelectionMode() == SINGLE_SELECTION     &&
              m_selectedObjects.hasSomeElements() ) )
        {
            // The null test covers a collection that has never been created; the second test makes
            // single selection hold at most the latest commit.
            m_selectedObjects = new DefaultObjectEntryCollection();
        }

        // Get selected objects from the list view.
        ObjectEntryCollection selections = m_listView.getSelectedObjects();
        boolean changed = false;
        
        if( selections != null )
        {
            ObjectEntryEnumeration listEnum = selections.elements();
            while( listEnum.hasMoreElements() )
            {
                ObjectEntry oe = listEnum.next();

                // Entries the filter manager rejects are skipped silently, so a highlight made
                // only of rejected entries changes nothing and fires no events.
                if( m_listView.m_filterManager.isSelectable(oe) )
                {	
                    m_selectedObjects.addEntry( oe,
                                                false );  // No events
                    fireObjectEntrySelectorEvent(this, oe, 1);  // added
                    changed = true;
                }
            }

             // The list model and OK button are refreshed only when at least one entry was added;
             // a commit of no accepted entries leaves both as they were.
             if( changed )
             {
                 m_selectedObjectsList.setModel(m_selectedObjects.elements());
                 updateOKButtonStatus();
             }
        }
    }
	
	/**
	 * Same steps as addSelection but for one given entry rather than the list view's highlight; a
	 * null list view or null entry is logged and ignored.
	 */
	void addOneSelection(ObjectEntry oe)
    {
        if( m_listView == null )
        {
            D.out("ObjectEntrySelectorPanel.addOneSelection: m_listView is null.");
            return;
        }

        if( oe == null )
        {
            D.out("ObjectEntrySelectorPanel.addOneSelection: oe is null.");
            return;
        }
        // Set up new collection if m_selectedObjects is null.
        if( m_selectedObjects == null                               ||
            ( m_listView.getSelectionMode() == SINGLE_SELECTION     &&
              m_selectedObjects.hasSomeElements() ) )
        {
            m_selectedObjects = new DefaultObjectEntryCollection();
        }

        boolean changed = false;
                
        if( m_listView.m_filterManager.isSelectable(oe) )
        {
           m_selectedObjects.addEntry( oe,false );  // No events
           fireObjectEntrySelectorEvent(this, oe, 1);  // added
           changed = true;
        }

        // Refresh the selected objects list if it has changed.
        if( changed )
        {
            m_selectedObjectsList.setModel(m_selectedObjects.elements());
            updateOKButtonStatus();
        }
    }
	
	/**
	 * Removes the entries highlighted in the selected-objects list from m_selectedObjects, firing
	 * action 2 (removed) for each, then refreshes the list, the OK button and the unselect button.
	 */
	void removeSelection()
    {
        // Arg check
        if( m_selectedObjectsList == null )
        {
            D.out("ObjectEntrySelectorPanel.removeSelection: m_selectedObjectsList is null.");
            return;
        }
        
        if(m_selectedObjects == null)
        {
            // Nothing to remove so return.
            return;
        }

        // Get the selected objects.
        ObjectEntryCollection selections = m_selectedObjectsList.getSelectedObjects();
        boolean changed = false;
        
        if( selections != null )
        {

            ObjectEntryEnumeration listEnum = selections.elements();
            ObjectEntry oe;

            while( listEnum.hasMoreElements() )
            {
                oe = listEnum.next();
                // Every highlighted entry counts as a change and fires a removed event, whatever
                // removeEntry does with it.
                m_selectedObjects.removeEntry(oe, false);   // No events
                fireObjectEntrySelectorEvent(this, oe, 2);  // removed
                changed = true;
            }
            
            if( changed )
            {
                // The model is cleared before the new enumeration is set, and the OK and unselect
                // buttons are then recomputed from the reduced collection.
                m_selectedObjectsList.setModel(null);
                m_selectedObjectsList.setModel(m_selectedObjects.elements());
                updateOKButtonStatus();
                updateUnselectButtonStatus();
            }
        }
    }
        
	final boolean isFederationAllowed() {
	    // CHILD_FEDERATION (1) and FULL_FEDERATION (3) allow it; NO_FEDERATION (0) and
	    // PARENT_FEDERATION alone (2) do not.
	    return (m_federationMode == CHILD_FEDERATION || m_federationMode == FULL_FEDERATION);
	}
	
    private void enableOKButton( boolean enable )
    {
        if( m_parentDlgOKButton != null )
            m_parentDlgOKButton.setEnabled(enable);
    }
    
    final void enableSelectButton( boolean enable )
    {
        if( m_dlgSelectButton != null )
            m_dlgSelectButton.setEnabled(enable);
    }
	
	final void enableUnselectButton( boolean enable )
    {
        if( m_dlgUnselectButton != null )
            m_dlgUnselectButton.setEnabled(enable);
    }
	
    /**
     * OK is enabled when the collection has any entry; otherwise, only in SINGLE_LIST mode, when
     * some highlighted list-view entry passes the filter, since getSelectedObjects would commit
     * it. Example: dual-list mode with an empty collection and a highlight gives disabled.
     */
    void updateOKButtonStatus()
    {
        boolean enable = false;
			
        if( m_selectedObjects != null        &&
            m_selectedObjects.hasSomeElements() )
        {
               enable = true;
        }
        else 
        {
            if (m_listView != null) 
            {
                if( m_dialogMode == SINGLE_LIST )
                {
                    // Assumes the list view returns a non-null collection here, unlike
                    // addSelection, which checks for null.
                    ObjectEntryEnumeration listViewItems = m_listView.getSelectedObjects().elements();
                    while( listViewItems.hasMoreElements() )
                    {
                        ObjectEntry oe = listViewItems.next();
                        if( (m_listView.m_filterManager != null)  &&
                             m_listView.m_filterManager.isSelectable(oe) )
                        {
                            enable = true;
                            break;
                        }
                    }
                }
            }
        }			
	
        enableOKButton(enable);
   }
        
   /**
    * Enables the select button when at least one highlighted list-view entry passes the filter;
    * with no list view or no select button nothing happens.
    */
   void updateSelectButtonStatus()
   {
        boolean enable = false;
        if( m_listView != null && m_dlgSelectButton != null )
        {
            ObjectEntryEnumeration listViewItems = m_listView.getSelectedObjects().elements();
            
            while( listViewItems.hasMoreElements() )
            {
                ObjectEntry oe = listViewItems.next();   
                
                if ((m_listView.m_filterManager != null) && m_listView.m_filterManager.isSelectable(oe))
                {
                    enable = true;
                    break;
                }			
            }			
            enableSelectButton(enable);
		}
    }
	
   /**
    * Acts only in DUAL_LIST mode with an unselect button; in SINGLE_LIST mode the button's state
    * is left as it was.
    */
   void updateUnselectButtonStatus()
   {
        boolean enable = false;
        if( m_dlgUnselectButton != null )
        {
        	if (m_dialogMode == DUAL_LIST)
        	{
        		if ( m_selectedObjects != null &&
        			 m_selectedObjects.hasSomeElements() )
        		{
        			enable = true;
        		}
        
        		enableUnselectButton(enable);
        	}
        }
   }
	
    /**
     * Registers a listener that is notified when an OE is added to or
     * removed from this ObjectEntrySelector's selected objects.
     */ 
    public void addObjectEntrySelectorListener(ObjectEntrySelectorListener l) {

        // The listener class object is resolved once and cached in the static field; later calls
        // reuse it.
        m_listenerList.add((objectEntrySelectorListenerClass != null ?
                            objectEntrySelectorListenerClass :
                            (objectEntrySelectorListenerClass = loadClass("com.novell.application.console.util.objectentryselector.ObjectEntrySelectorListener"))),
                            l);
    }

    public void removeObjectEntrySelectorListener(ObjectEntrySelectorListener l) {

        m_listenerList.remove((objectEntrySelectorListenerClass != null ?
                               objectEntrySelectorListenerClass :
                              (objectEntrySelectorListenerClass = loadClass("com.novell.application.console.util.objectentryselector.ObjectEntrySelectorListener"))),
                               l);
    }
	private static Class objectEntrySelectorListenerClass; // null on first use.

    /**
     * Notifies listeners of type ObjectEntrySelectorListener; action 1 means added and 2 means
     * removed, as used by the add and remove methods above.
     */
    protected void fireObjectEntrySelectorEvent( Object o, ObjectEntry oe, int action) 
    {
        // Guaranteed to return a non-null array
        Object[] listeners = m_listenerList.getListenerList();
        ObjectEntrySelectorEvent event = null;

        // Process the listeners last to first, notifying
        // those that are interested in this event
        for (int i = listeners.length-2; i>=0; i-=2) 
        {
            if (listeners[i]==(objectEntrySelectorListenerClass != null ?
                                objectEntrySelectorListenerClass :
                                (objectEntrySelectorListenerClass = loadClass("com.novell.application.console.util.objectentryselector.ObjectEntrySelectorListener")))) 
            {
                // Lazily create the event
                if(event == null)
                {
                    // Built once and shared by every listener of this call, so no event is created
                    // when no listener of this class is registered.
                    event = new ObjectEntrySelectorEvent(o, oe , action);
                }

                ((ObjectEntrySelectorListener)listeners[i+1]).selectionChanged(event);
            }
        }
    }
	
	JPanel           createJPanel()
    {
        JPanel temp = new JPanel();

		// The factory's result replaces the new panel, so colours and layout are set on whatever
		// it returns.
		temp = NConeFactory.novellJPanel(temp, "", "");

		temp.setBackground(UIManager.getColor("JPanel.background"));
		temp.setForeground(UIManager.getColor("JPanel.foreground"));
		temp.setLayout(new GridBagLayout());

        return temp;
    }

    void setAnchorFill( GridBagConstraints gc, int anchor, int fill )
	{
		gc.anchor = anchor;
		gc.fill = fill;
	}

	/**
	 * Weights are ints here, so callers can give only whole-number weights through this helper;
	 * fractional weights are set on the fields directly.
	 */
	void setGridWeight( GridBagConstraints gc, int x, int y, int wx, int wy )
	{
		gc.gridx = x;
		gc.gridy = y; 
		gc.weightx = wx;
		gc.weighty = wy;
	}

	/**
	 * ipadx takes pad and ipady is left as it is; every call in this file passes 0 for pad.
	 */
	void setInsets( GridBagConstraints gc, int pad, int top, int bot, int left, int right )
	{
		gc.ipadx = pad; 
		gc.insets.top = top;
		gc.insets.bottom = bot;
		gc.insets.left = left;
		gc.insets.right = right;		
	}
	
	/**
	 * Same behaviour as setCollectionMode: stores the mode and picks the entry-text add-in for the
	 * selected-objects list.
	 */
	public void setContextNavigationMode(int collectionMode)
    {
        this.m_collectionMode = collectionMode;

        if( collectionMode == MULTIPLE_CONTEXT )
        {
            m_selectedObjectsList.setVListEntryTextSnapin(new OESEntryTextAddin( m_shell,
                                                                                 MULTIPLE_SELECTION));
        }
        else
        {
            m_selectedObjectsList.setVListEntryTextSnapin(new OESEntryTextAddin( m_shell,
                                                                                 SINGLE_CONTEXT));
        }
    }
	
    /** 
     * Use setInitialContext() instead.
     * Sets the context from where the object selector search is started. This context
     * is required for the object search to function. If context is not set, OES will
     * assume the current selected node in the tree as the context
     * @param context     the context used by the OES
     */
    public void setContext( ObjectEntry context )
    {
        // Only forwards to setInitialContext, so the list view changes only after init() runs.
        setInitialContext(context);
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, so the listener methods
     * can resolve the class inline without declaring an exception.
     */
    static Class loadClass(String className) {
      try {
        return Class.forName(className);
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }
    }
	     
	public ObjectEntrySelectorPanel() {
		// Builds a single-list panel with no dialog buttons and a name field, and does not call
		// init().
		this( null, null, null, true );
	}

	public ObjectEntrySelectorPanel( ObjectEntrySelector oes, boolean hasObjectNameField )
	{
		// The selector's buttons decide the mode: both select and unselect non-null give dual-list
		// mode. Oes is assigned only after the delegated constructor returns, so it is null during
		// that construction.
		this( oes.getOKButton(), oes.getSelectButton(), oes.getUnselectButton(), hasObjectNameField );
		Oes = oes;
	}

	public ObjectEntrySelectorPanel( JButton okbutton, JButton selectbutton, JButton unselectbutton, boolean hasObjectNameField )
    {
		// Turns on stack traces in the D diagnostics output for the whole console, not just this
		// panel.
		D.setStackTrace(true);
		// Set the internal buttons
		m_parentDlgOKButton = okbutton;  
		m_dlgSelectButton = selectbutton;
		m_dlgUnselectButton = unselectbutton;

        setBackground(UIManager.getColor("JPanel.background"));
		setForeground(UIManager.getColor("JPanel.foreground"));

        setLayout(new GridBagLayout());

        Container              jp_findin =         createJPanel();
        Container              jp_list =           createJPanel();
        Container              jp_findname =       createJPanel();
        Container              jp_buttons =        createJPanel();

        GridBagConstraints     gbcTop = new GridBagConstraints();
		GridBagConstraints     gbcFindin = new GridBagConstraints();
        GridBagConstraints     gbcList = new GridBagConstraints();
        GridBagConstraints     gbcFindName = new GridBagConstraints();

        // Stacks the look-in row, the list area and the find area in column 0; only the list area
        // has weight 1 in both directions, so it takes all extra space when the panel grows.
        setAnchorFill(gbcTop, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL);
		setGridWeight(gbcTop, 0, 0, 0, 0 );
		setInsets(gbcTop, 0, 0, 0, 0, 0 );
		add(jp_findin, gbcTop);

		setAnchorFill(gbcTop, GridBagConstraints.CENTER, GridBagConstraints.BOTH);
		setGridWeight(gbcTop, 0, GridBagConstraints.RELATIVE, 1, 1 );
		setInsets(gbcTop, 0, 0, 0, 0, 0 );
		add(jp_list, gbcTop);

		setAnchorFill(gbcTop, GridBagConstraints.SOUTHWEST, GridBagConstraints.HORIZONTAL);
		setGridWeight(gbcTop, 0, GridBagConstraints.RELATIVE, 0, 0 );
		setInsets(gbcTop, 0, 0, 0, 0, 0 );
		add(jp_findname, gbcTop);

		// START:  Data entry components.
		
		// FIND IN .......
        setAnchorFill(gbcFindin, GridBagConstraints.NORTHWEST,
                                 GridBagConstraints.NONE);
		setGridWeight(gbcFindin, 0, 0, 0, 0);
        setInsets(gbcFindin, 0, INSET_TOP, INSET_BOTTOM, INSET_LEFT, INSET_RIGHT);

		m_treeChoice = new TreeCombo( new DefaultTreeModel(new DefaultMutableTreeNode(null)) );
        //  Labeled the find in combo box.
        JLabel lookinLabel;
        try {   //  read label text from resources file
            lookinLabel = new JLabel();
            lookinLabel.setText(Resources.getString("OESLookinKey"));
            // The combo keeps the label text as its own labelStr as well as being linked to the
            // label.
            m_treeChoice.labelStr = lookinLabel.getText();
            NConeFactory.makeRelation(lookinLabel, m_treeChoice);
        } catch (Exception e) {  //  use default text
            lookinLabel = new JLabel();
            lookinLabel.setText(Resources.getString("-Look &in:"));
            m_treeChoice.labelStr = lookinLabel.getText();
            NConeFactory.makeRelation(lookinLabel, m_treeChoice);
        }
        jp_findin.add(lookinLabel, gbcFindin);
		
        // The combo sits in the next column with weight 2.0 so it absorbs the row's extra width,
        // while the buttons after it get weight 0 and keep their size.
        gbcFindin.insets.top = 1;
		setAnchorFill(gbcFindin, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL);
        gbcFindin.gridx = GridBagConstraints.RELATIVE;
		gbcFindin.weightx = 2.0;
        jp_findin.add(m_treeChoice, gbcFindin);
        
		setAnchorFill(gbcFindin, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE );
        gbcFindin.weightx = 0.0;
		setInsets( gbcFindin, 0, INSET_TOP, INSET_BOTTOM, 0, INSET_RIGHT);

        try {
            final ImageIcon icon = new ImageIcon( Resources.getImage("ObjectEntrySelectorUpImage.gif") );
            m_hoistButton = NConeFactory.novellJButton(new JButton(icon), UP_ONE_LEVEL, "This is a button" );
			// The button is sized to the icon plus 2 pixels each way, with preferred, minimum and
			// maximum equal; a 16 by 16 icon gives an 18 by 18 button. If loading the icon throws,
			// a text button is used instead.
			m_hoistButton.setPreferredSize( new Dimension(icon.getIconWidth()+2, icon.getIconHeight()+2 ) );
            m_hoistButton.setMinimumSize( m_hoistButton.getPreferredSize() );
            m_hoistButton.setMaximumSize( m_hoistButton.getPreferredSize() );
        } catch (Exception ex) {
            m_hoistButton = NConeFactory.novellJButton(new JButton("-Up-"), UP_ONE_LEVEL, "This is a button");
        }
		// Not default-capable, so pressing Enter in the dialog does not trigger these navigation
		// buttons.
		m_hoistButton.setDefaultCapable(false);
		m_hoistButton.setToolTipText(UP_ONE_LEVEL);
        jp_findin.add(m_hoistButton, gbcFindin);
		
		try {
            final ImageIcon icon = new ImageIcon( Resources.getImage("ObjectEntrySelectorSetContextImage.gif") );
            m_setContextButton = NConeFactory.novellJButton(new JButton(icon), CHANGE_CONTEXT, "This is a button" );
			m_setContextButton.setPreferredSize( new Dimension(icon.getIconWidth()+2, icon.getIconHeight()+2 ) );
            m_setContextButton.setMinimumSize( m_setContextButton.getPreferredSize() );
            m_setContextButton.setMaximumSize( m_setContextButton.getPreferredSize() );
        } catch (Exception ex) {
            m_setContextButton = NConeFactory.novellJButton(new JButton("-Set-"), CHANGE_CONTEXT, "This is a button");
        }
		m_setContextButton.setDefaultCapable(false);
		m_setContextButton.setToolTipText(CHANGE_CONTEXT);
        jp_findin.add(m_setContextButton, gbcFindin);

        try {
            final ImageIcon icon = new ImageIcon( Resources.getImage("Add_value24.gif") );
            m_setFDNButton = NConeFactory.novellJButton(new JButton(icon), SET_FDN, "This is a button" );
			m_setFDNButton.setPreferredSize( new Dimension(icon.getIconWidth()+2, icon.getIconHeight()+2 ) );
            m_setFDNButton.setMinimumSize( m_setFDNButton.getPreferredSize() );
            m_setFDNButton.setMaximumSize( m_setFDNButton.getPreferredSize() );
        } catch (Exception ex) {
            m_setFDNButton = NConeFactory.novellJButton(new JButton("-Set FDN-"), SET_FDN, "This is a button");
        }
		m_setFDNButton.setDefaultCapable(false);
		m_setFDNButton.setToolTipText(SET_FDN);
        jp_findin.add(m_setFDNButton, gbcFindin);
        
		
		// OBJECT SELECTION VIEW.
		m_listView = new SelectorListView();    

		// Asked for focus before it is placed in any container.
		m_listView.requestFocus();
								
		// When the list view gains focus, selection is driven from it: the select button follows
		// its highlight and the unselect button is disabled.
		m_listView.addFocusListener( new FocusAdapter() {
			public void focusGained(FocusEvent e) {
		        updateSelectButtonStatus();
		        enableUnselectButton(false);
			}
		});
				
		m_listView.addMouseListener(new MouseAdapter() { 
			public void mouseClicked(MouseEvent e) {
				ObjectEntry selection = m_listView.getSelectedObject();
				
				if( selection != null )							
				{
					// A double-click commits only entries whose type is not a container; when
					// federation is allowed, entries the shell itself reports as containers are
					// refused too.
					if( e.getClickCount() == 2 && !selection.getObjectType().isContainer())
					{
						if( !isFederationAllowed() || !m_shell.isContainer( selection ) )
						{
							addSelection();	
						}								
					}
				} 
			}
		});
		
		setAnchorFill( gbcList, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH );
		setGridWeight( gbcList, 0, 0, 1, 1 );
		setInsets( gbcList, 0, INSET_TOP, INSET_BOTTOM, INSET_LEFT, INSET_RIGHT );
		jp_list.add( m_listView, gbcList );

		// MULTIPLE SELECTION of objects
        try {   //  read label text from resources file
            m_soLabel = NConeFactory.novellJLabel(new JLabel(Resources.getString("OESSelectedObjectsKey")), Resources.getString("OESSelectedObjectsKey"), "This is a label");
        } catch (Exception e) {  //  use default text
            m_soLabel = new JLabel("-Selected Objects:");
            NConeFactory.novellJLabel(new JLabel("-Selected Objects:"), m_soLabel.getText(), "");

        }

		setAnchorFill(gbcList, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL);
		setGridWeight(gbcList, 0, GridBagConstraints.RELATIVE, 0, 0 );
		setInsets(gbcList, 0, INSET_TOP, 0, INSET_LEFT, INSET_RIGHT);
		jp_list.add(m_soLabel, gbcList);

		// Construct selected object collection.
		m_selectedObjectsList = new VList();
		m_selectedObjectsList.setShell(m_shell);
		m_selectedObjectsList.enableStatusBarFilterIndicator(false);

		m_selectedObjectsList.setModel( new DefaultObjectEntryEnumeration() );
		
		 // Focus here hands control to the unselect button and disables select, then publishes the
		 // selected entries as the list's accessible name, such as "A of type User, B of type
		 // Group".
		 m_selectedObjectsList.addFocusListener( new FocusAdapter() {
            public void focusGained(FocusEvent event) {
                updateUnselectButtonStatus();
                enableSelectButton(false);
                
								// Expose the selected objects as the list's accessible name.
								String str = "";

								try
								{
									// In SINGLE_LIST mode this call also commits the list view
									// highlight, firing add events; any exception is swallowed so
									// focus handling cannot fail.
									Enumeration av = getSelectedObjects().elements();

									ObjectEntry o;

									if( av.hasMoreElements() )
									{
											o = (ObjectEntry)av.nextElement();
											str += o.getName() + " of type " + o.getObjectType().getName();

											while( av.hasMoreElements() )
											{
													o = (ObjectEntry)av.nextElement();
													str += ", " + o.getName() + " of type " + o.getObjectType().getName();
											}
									}


									AccessibleContext ac = m_selectedObjectsList.getAccessibleContext();
									ac.setAccessibleName( str );
									ac.setAccessibleDescription( "" );
								}
								catch( Exception ex )
								{}
            }
        });
         
							
		// A double-click on a highlighted selected entry removes all highlighted entries through
		// removeSelection.
		m_selectedObjectsList.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				ObjectEntry selection = m_selectedObjectsList.getSelectedObject();
				
				if( selection != null )							
				{
					if( e.getClickCount() == 2 )
					{
						removeSelection();
					}								
				} 
			}
		});
		
		setAnchorFill(gbcList, GridBagConstraints.SOUTHWEST, GridBagConstraints.BOTH);
		setGridWeight(gbcList, 0, GridBagConstraints.RELATIVE, 1, 1 );
		setInsets(gbcList, 0, INSET_TOP, INSET_BOTTOM, INSET_LEFT, INSET_RIGHT);
		jp_list.add(m_selectedObjectsList, gbcList);


		 // FIND NAME AND OBJECT TYPE.
		 // FIND ........
		 JLabel              findlabel;
		try {   //  read label text from resources file
						 findlabel = NConeFactory.novellJLabel(new JLabel(), Resources.getString("OESFindLabel"), "This is a label");
			Loc.setText( findlabel, m_objectName, Resources.getString("OESFindLabel") );
						}
						catch ( Exception e ) {  //  use default text
						 findlabel = NConeFactory.novellJLabel(new JLabel(), "Find objects that match this criteria", "This is a label");
			Loc.setText( findlabel, m_objectName, "-Find objects that match this criteria:" );
						}

		setAnchorFill(gbcFindName, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL );
		setGridWeight(gbcFindName, 0, GridBagConstraints.RELATIVE, 0, 0 );
		setInsets(gbcFindName, 0, INSET_TOP, 0, INSET_LEFT, INSET_RIGHT);
		jp_findname.add(findlabel, gbcFindName);

		setAnchorFill(gbcFindName, GridBagConstraints.WEST, GridBagConstraints.NONE);
		gbcFindName.gridx = 0; gbcFindName.gridy = GridBagConstraints.RELATIVE;
		setInsets(gbcFindName, 0, INSET_TOP, INSET_BOTTOM, INSET_LEFT, INSET_RIGHT);
		JLabel              namelabel;
		
		// Without the name field, the field row is not added and m_objectName stays null.
		if( hasObjectNameField )
		{
			m_objectName = new JTextField();
			m_objectName = NConeFactory.novellJTextField(m_objectName, Loc.removeHotChar(Resources.getString("OESObjectNameKey")), "a textcomponent");
			try {   //  read label text from resources file
				namelabel = NConeFactory.novellJLabel(new JLabel(), Resources.getString("OESObjectNameKey"), "This is a label");
				Loc.setText( namelabel, m_objectName, Resources.getString("OESObjectNameKey") );
				jp_findname.add(namelabel, gbcFindName);
			} catch ( Exception e ) {  //  use default text
				namelabel = NConeFactory.novellJLabel(new JLabel(), "Object Name", "This is a label");
				Loc.setText( namelabel, m_objectName, "-Object &Name:" );
				jp_findname.add(namelabel, gbcFindName);
			}  
		       
		    gbcFindName.insets.top = INSET_TOP; 
			setAnchorFill(gbcFindName, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL);
			gbcFindName.gridx = GridBagConstraints.RELATIVE; gbcFindName.gridy = 1;  
			gbcFindName.weightx = 1.0;
			jp_findname.add(m_objectName, gbcFindName);
	    }
		
		setAnchorFill(gbcFindName, GridBagConstraints.WEST, GridBagConstraints.NONE );
		gbcFindName.gridx = 0; gbcFindName.gridy = GridBagConstraints.RELATIVE;
	    gbcFindName.weightx = 0.0;
		// A negative top inset pulls the type label up one pixel toward the row above.
		gbcFindName.insets.top = -1;
	
		JLabel			objtypelabel;	
		m_objectType = NConeFactory.novellJComboBox(new JComboBox(), Loc.removeHotChar( Resources.getString( "OESObjectTypeKey" ) ), "This is a combo box");
        try {   //  read label text from resources file
        	objtypelabel = NConeFactory.novellJLabel(new JLabel(), Resources.getString("OESObjectTypeKey"), "This is a label");
			Loc.setText( objtypelabel, m_objectType, Resources.getString("OESObjectTypeKey") );
			jp_findname.add(objtypelabel, gbcFindName);
		} catch ( Exception e ) {  //  use default text
			objtypelabel = NConeFactory.novellJLabel(new JLabel(), "Object Type", "This is a label");
			Loc.setText( objtypelabel, m_objectType, "-Object &Type:" );
			jp_findname.add(objtypelabel, gbcFindName);
		} 
		gbcFindName.insets.top = INSET_TOP;
		setAnchorFill(gbcFindName, GridBagConstraints.SOUTH, GridBagConstraints.HORIZONTAL );
		gbcFindName.gridx = GridBagConstraints.RELATIVE;
		// The find label takes row 0; the type combo's row depends on whether the name field row was added.
		gbcFindName.gridy = hasObjectNameField ? 2 : 1;
        gbcFindName.weightx = 1.0;

        m_objectType.setFont( Constants.getFont("ConsoleONEFontKey") );
		jp_findname.add(m_objectType, gbcFindName);  

		// end of data entry components.

        m_listView.init(this);
		
        if (m_objectName != null)
        {
        	m_objectName.setFont( Constants.getFont("ConsoleONEFontKey") );
        }
		
		// The combo is bound only after m_listView.init(this) has run.
		m_treeChoice.init( m_listView );
				
		// Button actions
		
		 m_hoistButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				// Moving up is attempted only when the list view is not already at the top; once a
				// move reaches the top, the button is disabled.
				if (!m_listView.isToppedOut())
				{
					m_listView.upOneContext();
					
					if (m_listView.isToppedOut())
					{
						m_hoistButton.setEnabled(false);
					}
				}
			}
		});
		
		m_setContextButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				// The dialog starts from m_context; when it returns a context, that entry becomes
				// m_context and init() reloads the list view, and a null result leaves everything
				// unchanged.
				SetContextDlg dlg = new SetContextDlg(m_shell, m_context);
				dlg.setVisible(true);
				
				ObjectEntry oe = dlg.getContextOE();
				
				if (oe != null)
				{
					setInitialContext(oe);
					init();
				}
				dlg.dispose();
				dlg = null;
			}
		});
		
		m_setFDNButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae)
			{
				// A returned entry is passed as a one-element array to the stored selector, and
				// that selector is then disposed and dropped; with no selector only the reference
				// is cleared.
				SetFDNDlg dlg = new SetFDNDlg(m_shell, m_context);
				dlg.setVisible(true);
				
				ObjectEntry oe = dlg.getFDNOE();
				
				if (oe != null)
				{
					ObjectEntry[] list = new ObjectEntry[1];
					list[0] = oe;
					// Uses the selector stored by the selector-taking constructors, when there is one.
					if (Oes != null)
						Oes.setSelectedObjectEntries(list);
					list = null;
				}

				dlg.dispose();
				dlg = null;
				if (oe != null)
				{
					if (Oes != null)
						Oes.dispose();
				    Oes = null;
				}
				
			}
		});
									
		// Gives string type filters and the context dialogs a namespace source even when no
		// context was supplied; constructors that call setInitialContext afterwards override it.
		if( m_context == null )
		{
			m_context = m_shell.getTreeSelection();
		}
				
		// Both select and unselect buttons must be present for dual-list mode; with only an OK
		// button, or none, the panel uses single selection in one list with the selected list
		// hidden.
		if( m_dlgSelectButton != null && m_dlgUnselectButton != null )
		{
			// Then distinguish dual list box mode
			setSelectionMode( MULTIPLE_SELECTION );
			setFederationMode( NO_FEDERATION );
			setDialogMode( DUAL_LIST );
			setCollectionMode( MULTIPLE_CONTEXT );
			setNavigationMode( FULL_NAVIGATION );
		}
		else
		{
			// Single list box mode
			setSelectionMode( SINGLE_SELECTION );
			setFederationMode( NO_FEDERATION );
			setDialogMode( SINGLE_LIST );
			setCollectionMode( SINGLE_CONTEXT );
			setNavigationMode( FULL_NAVIGATION );
		}
		
		// The root container starts unselectable in both modes; callers change it with
		// setRootSelectable.
		setRootSelectable(false);
		
		// Fixed component names let other code find each child by name.
		m_treeChoice.setName("LookInCombo");
        m_hoistButton.setName("BackOneLevel");
        m_setContextButton.setName("SetContext");
		m_listView.setName("ListView");
		m_selectedObjectsList.setName("SelectedObjectsView");
		if (m_objectName != null)
		{
			m_objectName.setName("NameField");
		}
		m_objectType.setName("TypeCombo");
	}

    public ObjectEntrySelectorPanel( ObjectEntrySelector oes, boolean flagSet, boolean bInit)
    {
        // Like the two-argument selector constructor, but init() runs only when bInit is true, so
        // the caller can set context or filters first.
        this(oes.getOKButton(), oes.getSelectButton(), oes.getUnselectButton(), flagSet);
        Oes = oes;
        if (bInit)
        {
        	init();
        }
    }
	
	public ObjectEntrySelectorPanel(boolean flagSet, JButton b, boolean bInit)
	{
		// Passing only the OK button yields single-list mode; init() is optional as above.
		this(b, null, null, flagSet);
        if (bInit)
        {
        	init();
        }
	}
	
	public ObjectEntrySelectorPanel(boolean flagSet)
	{
		this(null, null, null, flagSet);
		init();
	}
	
	public ObjectEntrySelectorPanel( ObjectEntry parent ) { 
		this (null, null, null, true);
		setInitialContext(parent);
		init();
	}

	public ObjectEntrySelectorPanel( ObjectEntry parent, int selectionType ) {
		
		this (null, null, null, true);
		setSelectionMode(selectionType);
		setInitialContext(parent);
		init();
	}

	/**
	 * Applies the given modes over the defaults set by the delegated constructor, then the
	 * context, then init(); navigation mode keeps FULL_NAVIGATION.
	 */
	public ObjectEntrySelectorPanel( ObjectEntry parent, int selectionMode, int bFederate, int it_type, int collectionMode, boolean bRootSelectable ) {
	  this (null, null, null, true);
	  setSelectionMode(selectionMode);
	  setFederationMode(bFederate);
	  setDialogMode(it_type);
	  setCollectionMode(collectionMode);
	  setRootSelectable(bRootSelectable); 
	  setInitialContext(parent);
	  init();
	}

	public ObjectEntrySelectorPanel( ObjectEntry parent, String lableExp, ObjectType[] artypes ) {
		this (null, null, null, true);

        setFilter (lableExp, artypes);
	    setInitialContext(parent);
	    init();
	}

	public ObjectEntrySelectorPanel( ObjectEntry parent, String lableExp, String[] typeIds ) {
		this (null, null, null, true);
		// parent and typeIds must not be null; each id becomes a non-container type in the
		// parent's namespace before the filter is set.
		ObjectType[] artypes = new ObjectType[typeIds.length];

		NamespaceSnapin ablry = parent.getObjectType().getNamespace();

		for (int ii=0; ii<artypes.length; ii++)
			artypes[ii] = new ObjectType(typeIds[ii], ablry, false);              // false -- not a container

      setFilter (lableExp, artypes);
	  setInitialContext(parent);
	  init();
	}

	public ObjectEntrySelectorPanel( ObjectEntry parent, ObjectEntry[] specialOes ) {
		this (null, null, null, true);
	    setSpecialCaseObjectEntries (specialOes);
	    setInitialContext(parent);
	    init();
	}

	public ObjectEntrySelectorPanel( ObjectEntry parent, String lableExp, ObjectType[] artypes, ObjectEntry[] specialOes ) {
		this (null, null, null, true);
        setFilter (lableExp, artypes);
	    setSpecialCaseObjectEntries(specialOes);
	    setInitialContext(parent);
	    init();
	}

	public ObjectEntrySelectorPanel( ObjectEntry parent, String lableExp, String[] typeIds, ObjectEntry[] specialOes ) {
		this (null, null, null, true);
		ObjectType[] artypes = new ObjectType[typeIds.length];

		NamespaceSnapin ablry = parent.getObjectType().getNamespace();

		// The delegated constructor has just set NO_FEDERATION, so this test passes and every type
		// entry is filled.
		if (m_federationMode == NO_FEDERATION)
		{   // Fill in only if we have not set up for federation.
			for (int ii=0; ii<artypes.length; ii++)
				artypes[ii] = new ObjectType(typeIds[ii], ablry, false);
		}

      setFilter(lableExp, artypes);
	  setSpecialCaseObjectEntries(specialOes);
	  setInitialContext(parent);
	  init();
	}
}
