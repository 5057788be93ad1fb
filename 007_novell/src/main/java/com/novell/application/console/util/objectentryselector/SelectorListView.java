/*
 * Shows the children of a current context object in a list and lets the user navigate the
 * hierarchy and pick entries for the owning ObjectEntrySelectorPanel. m_contextHistory is a stack
 * with the current context at index 0 and a pseudo-root entry at the end. setInitialContext,
 * upOneContext, downOneContext and gotoContext each change that stack, rebuild the tree combo from
 * it and refresh the list. getChildren turns the shared ObjectEntryFilter into ResultModifier
 * filters and loads the children into the list model. init must be called after construction so
 * that the type-in field, mouse, key and selection listeners are wired to the panel's controls.
 */
package com.novell.application.console.util.objectentryselector;

import com.novell.application.console.shell.ConsoleShell;
import com.novell.application.console.shell.D;
import com.novell.application.console.shell.EmptyObjectEntryEnumeration;
import com.novell.application.console.shell.Resources;
import com.novell.application.console.shell.ShellStubs;
import com.novell.application.console.shell.Utilities;
import com.novell.application.console.snapin.DefaultObjectEntryEnumeration;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.NamespaceSnapinRev2;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.ResultModifier;
import com.novell.application.console.snapin.ResultModifierFilterEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinException;
import com.novell.application.console.util.vlist.VList;
import com.novell.application.console.util.vlist.VListSelectionEvent;
import com.novell.application.console.util.vlist.VListSelectionListener;
import com.novell.utility.nmsgbox.NMsgBox;
import com.objectspace.jgl.Array;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JTextField;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

/**
 * The list in the ObjectEntrySelector that displays the child objects of
 * the current context.
 */
class SelectorListView extends VList 
{
    /**
     * Only getChildren(boolean) checks this for null; resolveOE uses it directly.
     */
    ObjectEntry m_context;	// The current context
	
	OESTypeInCombo typeInCombo;							
	
	JTextField m_objectName = null;
	TreeCombo m_treeChoice;
	
	/**
	 * Index 0 always holds m_context after any navigation method. The last entry is the top-level
	 * pseudo-root entry, so a size of 1 means there is nowhere higher to go.
	 */
	Array m_contextHistory;		// A list of all the contexts travelled through
	JButton m_okButton = null;
	JButton m_hoistButton = null;
	
	ObjectEntrySelectorPanel m_selector;
	
	OERenderer m_oeRenderer;
	
	Shell m_shell = MainShell.getInstance();
	/**
	 * Keeps startWaitCursor and endWaitCursor from nesting, so a second start before an end is
	 * ignored.
	 */
	private boolean m_bWaiting = false;
	boolean m_bRootSelectable = true;
	/**
	 * A value of 2 makes Enter add to the selections. With 1, a double-click on a leaf presses OK.
	 */
	int m_dialogMode = 1;
	
	/**
	 * Shared with m_oeRenderer, so name and type criteria set here also affect how cells are
	 * drawn.
	 */
	ObjectEntryFilter m_filterManager = new ObjectEntryFilter();
	ResultModifier m_resultModifier = new ResultModifier("OES Modifier");

    SelectorListView() 
	{
	   super();
	   typeInCombo = new OESTypeInCombo();
	   m_oeRenderer = new OERenderer();
	   // The renderer and the list share one filter manager, so later changes through setFilter
	   // are seen by both.
	   m_oeRenderer.setFilter(m_filterManager);
	   setCellRenderer(m_oeRenderer);
	   setShell(m_shell);
	};

	
	void init(ObjectEntrySelectorPanel selectorPanel)
	{
		m_selector = selectorPanel;
		m_objectName = m_selector.m_objectName;
		typeInCombo.init(m_selector.m_objectType,this);
		m_treeChoice = m_selector.m_treeChoice;
		m_okButton = m_selector.m_parentDlgOKButton;
		m_hoistButton = m_selector.m_hoistButton;
		
		if(m_objectName != null)
		{
			m_objectName.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					// Empty text, or text containing '*' or '?', is applied as a name filter and
					// the list is reloaded. Any other text is resolved as an object name.
					String objectName =  m_objectName.getText();
					if ((objectName.length() == 0) ||
						(objectName.indexOf("*") != -1) ||
						 (objectName.indexOf("?") != -1))
					{
						// This is a filter.  Apply it.
						m_filterManager.setNameFilterCriteria(objectName);
						getChildren();
					}
					else
					{
						// This is an object name.  Try to resolve it.
						ObjectEntry oe = resolveOE(objectName); 
						if (oe != null)
						{
							// In navigation mode 0, a resolved entry is accepted only if its
							// parent is the same object reference as the current context.
							if (m_selector.getNavigationMode() == 0)
							{
								ObjectEntry parent = oe.getParent();
								if ((parent == null)||(parent != m_context))
								{
									D.out("SelectorListView.init: NO_NAVIGATION -- oe not in current context!");
			   					    	getToolkit().beep();
									String errMsg = "'" + oe.getFullName()
													+ "'" + Resources.getString("OESObjectNotInContextMsgKey");		
									NMsgBox noOEInContextBox = new NMsgBox(null, Resources.getString("OESObjectNotInContextTitleKey"),
																			errMsg, 1);
		 							noOEInContextBox.setVisible(true);
		 							noOEInContextBox.dispose();
			  						noOEInContextBox = null;
			  						errMsg = null;
			  						return;
								}
							}
							if (m_selector.getDialogMode() == 2)
							{
								// Add to the selections
								m_selector.addOneSelection(oe);
								m_objectName.setText("");
							}
							else
							{
								// Pick
								if (m_okButton != null)
								{
									// The list is replaced by the single resolved entry and that
									// entry is selected before OK is clicked, so the OK handler
									// sees it as the selection.
									setModel(new DefaultObjectEntryEnumeration(oe));
									moveTo(0);
									m_okButton.doClick();
									return;
								}
							}
						}
					}
				}
			});
		}
		addMouseListener(new MouseAdapter()
		{

			public void mouseClicked(MouseEvent me)
			{							 	
			 	ObjectEntry oe = getSelectedObject();				 
				if (oe != null)
				{
					if (me.getClickCount() == 2)
					{
						// A double-click on a container, or on any object the shell treats as a
						// container when federation is allowed, descends into it, but only in
						// navigation mode 3. A double-click on a leaf presses OK only in dialog
						// mode 1.
						boolean isFederation = isFederationAllowed(m_selector) && m_shell.isContainer(oe);
						if(oe.getObjectType().isContainer() || isFederation)
						{
							if (isNavigationAllowed(m_selector))
							{
								// Down one context
								downOneContext(oe);	
							}
						}
						else
						{
							if ((m_dialogMode == 1) && (m_okButton != null))
							  m_okButton.doClick();
						}
					}
				}

			}								  
		});
		addKeyListener(new KeyAdapter()
		{
			public void keyPressed(KeyEvent ke)
			{
				switch (ke.getKeyCode())
				{
					// Backspace and keypad minus act as the hoist button. Space and keypad plus
					// descend into a single selected container, using the same rules as a
					// double-click.
					case KeyEvent.VK_BACK_SPACE:			// Hoist
					case KeyEvent.VK_SUBTRACT:
						if ((m_hoistButton != null) && isNavigationAllowed(m_selector))
						  m_hoistButton.doClick();
						break;
					case KeyEvent.VK_SPACE:					// Descend (context)
				 	case KeyEvent.VK_ADD:
				 	{
			    		ObjectEntryCollection oec = getSelectedObjects();
			    		// Descending needs exactly one selected entry. With more than one entry
			    		// selected, the key is ignored.
			    		if ((oec != null) && oec.hasSingleElement())
			    		{
							ObjectEntry oe = oec.getFirstElement();
  							boolean isFederation = isFederationAllowed(m_selector) && m_shell.isContainer(oe);
			    			if(oe.getObjectType().isContainer() || isFederation)
							{
								if (isNavigationAllowed(m_selector))
									downOneContext(oe);			
							}
						}
						break;
						}
					case KeyEvent.VK_ENTER:
						if (m_dialogMode == 2)
						  m_selector.addSelection();	
						else
						{
							if (m_okButton != null)
							  m_okButton.doClick();
						}
						break;
				}
			}

		});

		// Add our listener.
		addVListSelectionListener(new VListSelectionListener() 
		{
			public void selectionChanged(VListSelectionEvent vlsEvent)
			{
				if (m_selector != null)
				{
					// Any selection change re-evaluates the OK and Select buttons in the owning
					// panel.
					m_selector.updateOKButtonStatus();
					m_selector.updateSelectButtonStatus();
				}
			}
		});
	}

	private ObjectEntry resolveOE(String objectName)
	{
		ObjectEntry oe = null;
		// An empty name returns null at once, with no cursor change and no message.
		if (objectName.equals(""))
			return null;

		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		NamespaceSnapin ns = m_context.getNamespace();
		try
		{
			// A Rev2 namespace resolves the name relative to the current context. Older namespaces
			// get only the name.
			if (ns instanceof NamespaceSnapinRev2)
				oe = ((NamespaceSnapinRev2) ns).getObjectEntry(m_context, objectName);	
			else
				oe = ns.getObjectEntry(objectName);	
	  		// A null result and a SnapinException are handled the same way: reset the cursor,
	  		// beep, show a modal not-found box and return null.
	  		if (oe == null)
	  		{
	  			// Flag an error and bail
	  			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	   			getToolkit().beep();
	  			String errMsg = "'" + objectName + "'" + Resources.getString("OESObjectNotFoundMsgKey");		
	  			NMsgBox oeNotFoundBox = new NMsgBox(null, Resources.getString("OESObjectNotFoundTitleKey"),
	   												errMsg, 1);
	  			oeNotFoundBox.setVisible(true);
	  			oeNotFoundBox.dispose();
	  			oeNotFoundBox = null;
	  			errMsg = null;
	  			return null;
	  		}
		}
		catch (SnapinException se) 
		{
	  		// Flag an error and bail
	  		setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	   		getToolkit().beep();
	  		String errMsg = "'" + objectName + "'" + Resources.getString("OESObjectNotFoundMsgKey");		
	  		NMsgBox oeNotFoundBox = new NMsgBox(null, Resources.getString("OESObjectNotFoundTitleKey"),
	   											errMsg, 1);
	  		oeNotFoundBox.setVisible(true);
	  		oeNotFoundBox.dispose();
	  		oeNotFoundBox = null;
	  		errMsg = null;
	  		return null;
		}
		return oe;
	}


	public boolean isToppedOut()
    {
        // True when no history has been built yet, or when only the pseudo-root entry is left.
        return ((m_contextHistory == null) || (m_contextHistory.size() == 1));     
    }

    ObjectEntry getContext() 
	{
		return m_context;
	}
	    
    
    /**
     * Sets the starting context, builds the context history up to the
     * pseudo root and populates the list.
     *
     * @param newContext is the context passed into ObjectEntrySelector
     */
    void setInitialContext(ObjectEntry newContext) 
    {
		startWaitCursor();
    	m_context = newContext;
    	
     	// Backfill nodes, if necessary.
    	ObjectEntry oe = m_context;
		// root ends as the topmost ancestor. second ends as the ancestor directly below root, or
		// as the context itself when the context has no parent.
		ObjectEntry root = oe;
		ObjectEntry second = m_context;
		m_contextHistory = new Array();
	
		// Search for the root
		while (oe != null)
		{
			root = oe;
			oe = oe.getParent();
		}
		oe = m_context;
		// Pushes the context and each of its ancestors in order, so the context is at index 0 and
		// root is last before the pseudo-root entry is appended.
		while(oe != null)
		{
			m_contextHistory.add(oe);
			ObjectEntry lastOE = oe;
			oe = oe.getParent();
			if (oe != null)
				second = lastOE;
			else
				break;
		}
		PseudoRootNamespace prns = new PseudoRootNamespace(root);
		ObjectEntry[] firstlevel = prns.getInitialObjectEntries(); // No context needed
		m_contextHistory.add(firstlevel[0]);
		// There might be something in the firstlevel that matches the last one,
		// remove it if necessary
		ObjectEntry last = (ObjectEntry)m_contextHistory.at(0);
		ObjectEntry nextToLast = (ObjectEntry)m_contextHistory.at(1);
		// When the entries at indices 0 and 1 share a name, the history is replaced by two
		// entries: the first child the pseudo-root namespace returns for second, followed by the
		// former index-0 entry.
		if (last.getName().equals(nextToLast.getName()))
		{
			m_contextHistory.clear();
			ObjectEntryEnumeration nodes = prns.getChildren(second);
			m_contextHistory.add(nodes.next());
			m_contextHistory.add(last);
		}
		setupTreeChoice();
		
		// When the root is not selectable, the entry just below the top of the history is the one
		// marked non-selectable. For example, with 4 entries, index 2 is marked.
		if(!m_bRootSelectable)
			m_filterManager.setNonSelectableRootEntry((ObjectEntry)m_contextHistory.at(m_contextHistory.size() -2));
		else
			m_filterManager.setNonSelectableRootEntry(null);

		refreshListView();

		endWaitCursor();
    }

    
    /**
	 * Called to bring up one level in context
	 */
    void upOneContext() 
	{
		if (!isToppedOut())
		{
			startWaitCursor();
			// The popped entry is discarded, so the parent at index 1 becomes the new current
			// context.
			m_contextHistory.remove(0);	// Remove the current context.
			m_context = (ObjectEntry)m_contextHistory.at(0);
			setupTreeChoice();
			// Collection mode 1 drops prior selections whenever the context changes. The same rule
			// is used in downOneContext and gotoContext.
			if (m_selector != null && m_selector.getCollectionMode() == 1)
			{
				m_selector.clearSelectedObjects();
			}
			refreshListView();
			endWaitCursor();
		}
	}
    
    
    /**
	 * Called to descend one level in context
	 */
    void downOneContext(ObjectEntry newContext) 
	{
		// Nothing happens until setInitialContext has built the history.
		if (m_contextHistory != null)
	    {
			startWaitCursor();
			m_contextHistory.insert(0, newContext);
			m_context = newContext;
			setupTreeChoice();
			if (m_selector != null && m_selector.getCollectionMode() == 1)
			{
				m_selector.clearSelectedObjects();
			}
			refreshListView();
			endWaitCursor();
		}
	}

    
    /**
	 * Called to move to any context in the tree combo
	 */
	void gotoContext(ObjectEntry gotoContext) 
    {
		// Only an entry already in the history can be a target. Entries below it are popped until
		// it reaches index 0.
		if (m_contextHistory != null && m_contextHistory.contains(gotoContext))
		{
			startWaitCursor();
			m_context = gotoContext;
			while (!m_contextHistory.at(0).equals(gotoContext))
				m_contextHistory.remove(0);
			setupTreeChoice();
			if (m_selector != null && m_selector.getCollectionMode() == 1)
			{
				m_selector.clearSelectedObjects();
			}
			refreshListView();
			endWaitCursor();
		}
		else
			return;
	}	

    void setupTreeChoice()
    {
		DefaultMutableTreeNode root = null, child = null;
		boolean first = true;
		
        // Fill the context tree combo, from the top of the history down
		for (int i = m_contextHistory.size() - 1; i >= 0; i--)
		{
			if (first)
		    {
				child = new DefaultMutableTreeNode((ObjectEntry)m_contextHistory.at(i));
				root = child;
				first = false;
			}
			else
			{
				DefaultMutableTreeNode treeNode = new DefaultMutableTreeNode((ObjectEntry)m_contextHistory.at(i));
				child.add(treeNode);
				child = treeNode;
			}
		}
		DefaultTreeModel treeModel = new DefaultTreeModel(root);
		m_treeChoice.setModel(treeModel);
		m_treeChoice.setSelectedItem(m_context);
	}


	void refreshListView()
	{
		// Passing false updates the filter manager's type data without replacing the list model.
		// The type combo is then refilled from that data.
		getChildren(false);
		typeInCombo.fillObjectTypes();
	}
	

	void setFilter(String nameFilter, ObjectType[] objectTypeFilters) {
        // Set the filter
		m_filterManager.setNameFilterCriteria(nameFilter);
		m_filterManager.setSelectableFilterTypes(objectTypeFilters);
		
		// Re-set on the renderer so it picks up the new criteria, even though it is the same
		// filter object.
		m_oeRenderer.setFilter(m_filterManager);
	}

	ObjectEntryFilter getFilterManager()
	{
		return m_filterManager;	
	}

	void setRootSelectable(boolean rootSelectable)
	{
		m_bRootSelectable = rootSelectable;
	}

	boolean getRootSelectable()
	{
		return m_bRootSelectable;
	}

	void setDialogMode(int dialogMode)
	{
		m_dialogMode = dialogMode;
	}

    void setSpecialCaseObjectEntries(ObjectEntry[] specialCases)
    {
        setGlobalEntries(specialCases);
    }

	
	boolean isFederationAllowed(ObjectEntrySelectorPanel selector)
	{
		// Federation modes 1 and 3 allow federation. Navigation requires mode 3 exactly.
		if (	(selector.getFederationMode() == 1) ||
				(selector.getFederationMode() == 3) )
			return true;

		return false;
	}

	boolean isNavigationAllowed(ObjectEntrySelectorPanel selector)
	{
		if (selector.getNavigationMode() == 3)
			return true;
		else
			return false;

	}
   protected void getChildren()
   {
		getChildren(true);
   }
   protected void getChildren(boolean fillListView)
   {
	   	if (m_context == null)
			return;

		// Non-containers have no children to list, so the method returns before the hoist button
		// is enabled.
		boolean isFederation = isFederationAllowed(m_selector) && m_shell.isContainer(m_context);
				
		if(m_context.getObjectType().isContainer() || isFederation)
		{
			if (m_hoistButton != null)
			  m_hoistButton.setEnabled(true);
		}
		else
		{
			// Only containers have children to list
			return;
		}
			
		ObjectEntryEnumeration children = null;
		ObjectType[] objectTypes = null;
		boolean useDefaultObjectTypes = false;

		if (isFederationAllowed(m_selector))
		{
			try
			{
				// When federation is allowed, the namespace comes from the first mapped entry's
				// type. If there are no mapped entries or the mapping throws, the context's own
				// type is used. Only element 0 of objectTypes is ever read.
				ObjectEntry[] oe = ShellStubs.mapObjectEntry(m_context);
				if ((oe != null) && (oe.length > 0))
				{
					objectTypes = new ObjectType[oe.length];
					objectTypes[0] = oe[0].getObjectType();
				}
				else
				{
					// No mapped entries; use the context's own type
					useDefaultObjectTypes = true;
				}
			}
			catch (Exception e)
			{
				// Mapping failed; use the context's own type
				useDefaultObjectTypes = true;
			}
		}
		else
		{
			useDefaultObjectTypes = true;
		}
		// If we are in a single namespace mode, query
		// the namespace directly for the object's
		// Object Type
		if (useDefaultObjectTypes)
		{
			// Grab the Object Type directly.
			objectTypes = new ObjectType[1];
			objectTypes[0] = m_context.getObjectType();
		}
		NamespaceSnapin ns = null;
		ns = objectTypes[0].getNamespace();

		// These three calls are ordered: all types for the namespace, then the type criteria, then
		// the non-selectable types.
		m_filterManager.updateAllObjectTypes(ns, m_context);
		m_filterManager.calculateTypesFilterCriteria();
		m_filterManager.calculateNonSelectableTypes();
		// Don't populate the list unless asked to
		if (!fillListView)
			return;
		boolean emptyEnum = false;
		
		m_resultModifier.clearFilters();
		
		// Add type filters
		String[] typesFilterCriteria = m_filterManager.getTypesFilterCriteria();
		// A non-null empty criteria array means no type passes, so the list will be empty. A null
		// array still adds a filter carrying only the name criteria.
		if (typesFilterCriteria != null && typesFilterCriteria.length == 0)
			emptyEnum = true;
		else
		{
			// Add a result modifier filter entry using the name 
			// filter and types filter criteria
			ResultModifierFilterEntry resultModifierFilterEntry = 
							new ResultModifierFilterEntry(m_filterManager.getNameFilterCriteria(), typesFilterCriteria);
			m_resultModifier.addFilter(resultModifierFilterEntry);
		}
		
		// Add non selectabel filters
		Array nonSelectableTypes = m_filterManager.getNonSelectableTypes();
		if (nonSelectableTypes != null && nonSelectableTypes.size() != 0)
		{
			// Create a filter entry for non-selectable object types
			String[] nonSelectableTypesFilterCriteria =
				OESUtilities.createStringArrayFromObjectTypes((ObjectType[])Utilities.jglArrayToArray(nonSelectableTypes, objectTypeClass != null ? objectTypeClass : (objectTypeClass = classForName("com.novell.application.console.snapin.ObjectType"))));
			if (nonSelectableTypesFilterCriteria.length != 0)
			{
				ResultModifierFilterEntry nonSelectableTypesFilterEntry = new ResultModifierFilterEntry(null, nonSelectableTypesFilterCriteria);
				m_resultModifier.addFilter(nonSelectableTypesFilterEntry);
				// A non-selectable filter cancels the empty result, so those entries are still
				// fetched and listed.
				emptyEnum = false;
			}
		}
		try
		{
			// Nothing passes the filters, so show an empty list
			if (emptyEnum && m_filterManager.getAllObjectTypes() != null)
			{
				children = new EmptyObjectEntryEnumeration();
			}
			else
			{
				if(isFederationAllowed(m_selector))
				{
					// The shell query can cross namespaces. The namespace query stays within the
					// namespace taken from objectTypes[0].
					children = m_shell.getChildren(m_context, m_resultModifier);
				}
				else
				{
					children = ns.getChildren(m_context, m_resultModifier);
				}
			}
		}
		catch (SnapinException se)
		{
			// Log the exception and return an empty list
			// to the user.
	   		children = new EmptyObjectEntryEnumeration();
	   		// A failed query leaves the list empty rather than leaving the old children in place.
	   		Utilities.handleException(se);
		}

		setModel(children);
		// Passes the modifier's filtered flag to the list, then selects the first row.
		setFiltered(m_resultModifier.getFiltered());
		moveTo(0);
   }
   
	private void startWaitCursor()
	{
		if(!m_bWaiting)
		{
			Component aParent = this;
			// Sets the wait cursor on this list and on each ancestor, but not on the topmost one,
			// because the loop stops when getParent() returns null.
			while (aParent.getParent() != null)
			{
				aParent.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
				aParent = aParent.getParent();	
			}
			m_bWaiting = true;
		}
	}
	
	private void endWaitCursor()
	{
	    if(m_bWaiting)
	    {
			m_bWaiting = false;
			Component aParent = this;
			Cursor curCursor = null;
			// Under automation, each lower component gets the default cursor. Otherwise they get
			// null, so each one inherits from its parent. The topmost component is always set to
			// the default cursor.
			if (ConsoleShell.bAutomation)
				curCursor = Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR);
			else
				curCursor = null;
			while (aParent.getParent() != null)
			{
				aParent.setCursor(curCursor);
				aParent = aParent.getParent();
			}
			aParent.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	    }
	}

	/**
	 * Turns a checked ClassNotFoundException into a NoClassDefFoundError, so the call at the
	 * non-selectable filter step needs no try block.
	 */
	static Class classForName(String name) { 
		try { 
			return Class.forName(name); 
		} catch (ClassNotFoundException e) { 
			throw new NoClassDefFoundError(e.getMessage()); 
		} 
	}
	/**
	 * Filled on first use by getChildren and then reused, so the class is looked up at most once
	 * unless two threads race on it.
	 */
	private static Class objectTypeClass;
}
