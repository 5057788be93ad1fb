package com.novell.application.console.consolesnapins;

import com.novell.application.console.shell.D;
import com.novell.application.console.shell.Utilities;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.ResultModifier;
import com.novell.application.console.snapin.ResultModifierFilterEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinException;
import com.novell.utility.layouts.VerticalFlowLayout;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/*
 File to display on Tabbed dialog to configure the simple result modifier
 */

class SimpleResultModifierPanel extends JPanel implements ListSelectionListener, ItemListener {
    private static final String NAME_TYPE_TAB=ConsoleResources.getString("NameTypeTabKey");
    private static final String NAME_STATIC=ConsoleResources.getString("NameStaticKey");
    
    private static final String TYPE_STATIC=ConsoleResources.getString("TypeStaticKey");
    private static final String ALL_TYPES=ConsoleResources.getString("DefaultResultModifierAllTypesKey");
    private static final String SORT_TAB=ConsoleResources.getString("SortTabKey");
    private static final String SORT_BY=ConsoleResources.getString("SortByKey");
    private static final String UNSORTED=ConsoleResources.getString("UnsortedKey");
    private static final String SORT_BY_NAME=ConsoleResources.getString("SortByNameKey");
    private static final String SORT_BY_TYPE=ConsoleResources.getString("SortByTypeKey");
    private static final String SORT_BY_TYPE_NAME=ConsoleResources.getString("SortByTypeNameKey");
    private static final String SORT_IN=ConsoleResources.getString("SortInKey");
    private static final String ASCEND=ConsoleResources.getString("SortInAscendKey");
    private static final String DECEND=ConsoleResources.getString("SortInDecendKey");
    private JTabbedPane m_tabbedPane;
    private JPanel m_sortPanel;
    private JRadioButton m_sortUnsortedButton;
    private JRadioButton m_sortByNameButton;
    private JRadioButton m_sortByTypeButton;
    private JRadioButton m_sortByTypeNameButton;
    private JRadioButton m_sortInAscendButton;
    private JRadioButton m_sortInDecendButton;
    private JPanel m_namePanel;
    private JScrollPane m_typePanel;
    private JTextField m_nameFilter;
    private JList m_typeFilter;
    private DefaultListModel m_typeFilterModel;
    private boolean m_isAdjusting;

    /**
     * Accessor method for finding which tab is displayed.
     *
     * @return the index of the tab currently displayed in this dialog
     */
    public int getSelectedTab() {

	return m_tabbedPane.getSelectedIndex();
    }

    /**
     * Sets selected sort by button from the passed in sort code.
     *
     * @param sortByKey 0 (unsorted), 1 (type), 2 (name); any other value
     *                     selects type and name
     *
     * @see com.novell.application.console.snapin.ResultModifier
     */

    void setSortBySelection(int sortByKey) {

	// Codes match getSortBySelection: 1 is type and 2 is name. Any unknown code, including 3,
	// selects Type and Name.
	switch (sortByKey) {
    	    case 0:
		m_sortUnsortedButton.setSelected(true);

    		break;

	    case 2:
		m_sortByNameButton.setSelected(true);

		break;

	    case 1:
		m_sortByTypeButton.setSelected(true);

		break;

	    default:
		m_sortByTypeNameButton.setSelected(true);

	}
    }

    /**
     * Returns the a code for the current selected sort by.
     *
     * @return 0 (unsorted), 1 (type), 2 (name), or 3 (type and name).
     *
     * @see com.novell.application.console.snapin.ResultModifier
     */
    int getSortBySelection() {
	// Exactly one button in the group is selected, so the final branch returns 3 for Type and
	// Name.
	if (m_sortByTypeButton.isSelected()) {
	    return 1;
	} else if (m_sortByNameButton.isSelected()) {
	    return 2;
	} else if (m_sortUnsortedButton.isSelected()) {
	    return 0;
	} else {
    	    return 3;
	}
    }

    /**
     * Sets selected sort in button from the passed in order code.
     *
     * @param sortInKey 0 (ascending) or 1 (descending); any other value
     *                     selects ascending.
     *
     * @see com.novell.application.console.snapin.ResultModifier
     */

    void setSortOrderSelection(int sortInKey) {
	// Unknown codes fall back to ascending, the same as the constructor default.
	switch (sortInKey) {
    	    case 0:
		m_sortInAscendButton.setSelected(true);

		break;

	    case 1:
		m_sortInDecendButton.setSelected(true);

		break;

	    default:
		m_sortInAscendButton.setSelected(true);
	}
    }

    /**
     * Returns the a code for the current selected sort order.
     *
     * @return 0 (ascending), or 1 (descending)
     *
     * @see com.novell.application.console.snapin.ResultModifier
     */
    int getSortOrderSelection() {
	// Anything but descending reports 0, including while both buttons are disabled under Unsorted.
	if (m_sortInDecendButton.isSelected()) {
	    return 1;
	} else {
    	    return 0;
	}
    }

    /**
     * Sets the name filter string.
     *
     * @param nameFilter the string to display in the filter text box
     */
    void setNameFilter(String nameFilter) {

	// A null name leaves the current text unchanged rather than clearing it.
	if (nameFilter != null) {
	    m_nameFilter.setText(nameFilter);
	}
    }

    /**
     * Shows which string is in the name filter text box.
     *
     * @return the string currently in the name filter text box
     */
    String getNameFilter() {

	// The field is created in the constructor, so the null branch applies only if this is called
	// before that point.
	if (m_nameFilter != null) {
    	    return m_nameFilter.getText();
	} else {    
	    return null;
	}
    }

    /**
     * Sets name of the type filter selection. Types with selected indexs are
     * set. If a type name exists with out a matching index, it is ignored.
     *
     * @param typeNames a list of types to select
     */

    void setTypeFilterSelections(String[] typeNames) {
	int[] listIndexs = null;
	int i;
	
	// A null or empty type list selects index 0, All Types, so the list never starts with nothing
	// selected.
	if ((typeNames == null) || (typeNames.length == 0)) {
	    listIndexs = new int[1];
	    listIndexs[0] = 0;
	} else {

	    // Look up types indexes; names not found get -1, which the list ignores.
	    listIndexs = new int[typeNames.length];

	    for (i = 0; i < typeNames.length; i++) {
		listIndexs[i] = m_typeFilterModel.indexOf(typeNames[i]);
	    }
	}

	// Select the type list indexes
	m_isAdjusting = true;
	m_typeFilter.setSelectedIndices(listIndexs);
	m_isAdjusting = false;
    }

    /**
     * Returns the selected types as a strings. This list contains selected
     * types. If only All Types (*) or nothing is selected, null is
     * returned.
     *
     * @return the list of Type names that are selected.
     */
    String[] getTypeFilterSelections() 
    {

	// Null until the constructor has built the list.
	if (m_typeFilter == null) {
	    return null;
	}

	// Reference equality works here because the list model holds the same ALL_TYPES string
	// instance that was added at construction. So a lone All Types selection maps to null, meaning
	// no type filter.
	Object[] values = m_typeFilter.getSelectedValues();

	/* 
	 * If All Types index or nothing is selected, then type 
	 * filters are cleared. 
	 */

	if ((values == null) || 
	    (values.length == 0) || 
	    ((values.length == 1) && 
	     ((String)values[0] == ALL_TYPES))) 
	{
	    return null;
	}

	// JList returns Object[], so the values are copied into a String[] for callers that expect
	// type names.
	String values2[] = new String[values.length];
	for (int i = 0; i < values.length; i++)
	{
	    values2[i] = (String)values[i];
	}

	return values2;
    }

    /**
     * This cheat causes selecting a type list item to select or deselect the
     * all types list item. 
     *
     * @param lse The list selection event that triggered this action.
     */
    public void valueChanged(ListSelectionEvent lse) 
    {
	int indexs[];

	/* If we are already adjusting, get out of the way. */
	if (m_isAdjusting) {
	    return;
	}

	indexs = m_typeFilter.getSelectedIndices();

	// getFirstIndex is the lowest row whose selection changed, not the lowest selected row. Case 0
	// therefore means the All Types row itself was toggled.
	switch (lse.getFirstIndex()) {
	  case 0: 
	    /* 
	     * First index is the All Types index 
	     * Make sure there is something selected! 
	     */
	    
	    if ((indexs == null) || 
		(indexs.length == 0) ||
		((indexs[0] == 0) && (indexs.length > 1))) 
	    {
		/* Only All Types can be selected. */
		m_isAdjusting = true;
		indexs = new int[1];
		indexs[0] = 0;
		m_typeFilter.setSelectedIndices(indexs);
	    }
	    
	    break;

	  default:

	    /* Something but All Types item is selected. */
	    if ((indexs == null) || 
		(indexs.length == 0)) 
	    {
		/* If nothing selected, select All Types. */
		m_isAdjusting = true;
		indexs = new int[1];
		indexs[0] = 0;
		m_typeFilter.setSelectedIndices(indexs);
	    }
	    else if((indexs.length == 1) && (indexs[0] == 0))
	    {
		/* 
		 * Should never happen. 
		 * Only All Types is selected. 
		 * (This should not have happened!)
		 */
		
		D.out("Deselected everything but All (*)...");
	    }
	    else if(indexs[0] == 0)
	    {

		/*
		 * Mulitple items selected, and All Types selected.
		 * Deselect All Types
		 */

		int j = 0;
		int newIndexs[] = new int[indexs.length - 1];
		for(int i=0;i<indexs.length;i++)
		{
		    if(indexs[i] != 0)
		    {
			newIndexs[j++] = indexs[i];
		    }

		}
		m_isAdjusting = true;
		m_typeFilter.setSelectedIndices(newIndexs);
	    }
	    break;
	}

	// Cleared on every path, including those that never set it.
	m_isAdjusting = false;
    }

    /**
     * Disables the sort order buttons while the unsorted button is selected
     * and enables them again when it is deselected.
     *
     * @param ie The item cause the state to change.
     */

    public void itemStateChanged(ItemEvent ie) {

	// Only the Unsorted button has this listener, so the sort order buttons are greyed out exactly
	// while Unsorted is selected.
	if (ie.getSource() == m_sortUnsortedButton) {
	    switch (ie.getStateChange()) 
	    {
	      case (ItemEvent.SELECTED):

		/* 
		 * This is the unsorted button! 
		 * If 'None' is selected, disable 'sort in' buttons. 
		 */
		m_sortInAscendButton.setEnabled(false);
		m_sortInDecendButton.setEnabled(false);

		break;

	      case (ItemEvent.DESELECTED):
		m_sortInAscendButton.setEnabled(true);
		m_sortInDecendButton.setEnabled(true);
		
		break;

	      default:
	    }
	}
    }

    /**
     * Create a GUI for the simple result modifier.
     *
     * @param rmEntry The entry being modified.
     */
    public SimpleResultModifierPanel(Shell shell,
		     ObjectEntry rmEntry, 
		     ResultModifier rm)
    {
	m_tabbedPane = NConeFactory.novellJTabbedPane(new JTabbedPane(), "", "");
	m_sortUnsortedButton = new JRadioButton();
	m_sortByNameButton = new JRadioButton();
	m_sortByTypeButton = new JRadioButton();
	m_sortByTypeNameButton = new JRadioButton();
	m_sortInAscendButton = new JRadioButton();
	m_sortInDecendButton = new JRadioButton();
	m_isAdjusting = false;

	// Create a button group, and one components within the group
    
	// Generate Unsorted Sort button 
	Loc.setText(m_sortUnsortedButton, UNSORTED);
    
	// Generate Sort by name button 
	Loc.setText(m_sortByNameButton, SORT_BY_NAME);
    
	// Generate Sort by type button
	Loc.setText(m_sortByTypeButton, SORT_BY_TYPE);
    
	// Generate Sort by type and name button 
	Loc.setText(m_sortByTypeNameButton, SORT_BY_TYPE_NAME);
	NConeFactory.novellJRadioButton(m_sortUnsortedButton, 
				      Loc.removeHotChar(UNSORTED),
				      "");
	NConeFactory.novellJRadioButton(m_sortByNameButton, 
				      Loc.removeHotChar(SORT_BY_NAME),
				      "");
	NConeFactory.novellJRadioButton(m_sortByTypeButton, 
				      Loc.removeHotChar(SORT_BY_TYPE), 
				      "");
	NConeFactory.novellJRadioButton(m_sortByTypeNameButton, 
				      Loc.removeHotChar(SORT_BY_TYPE_NAME), 
				      "");
	// Registered before the saved settings are applied, so restoring an unsorted modifier through
	// setSortBySelection(0) fires SELECTED and disables the order buttons.
	m_sortUnsortedButton.addItemListener(this);

	// Select type and name button by default 
	m_sortByTypeNameButton.setSelected(true);
    
	// Add them to the button group
	ButtonGroup sortByGroup = new ButtonGroup();
	sortByGroup.add(m_sortUnsortedButton);
	sortByGroup.add(m_sortByNameButton);
	sortByGroup.add(m_sortByTypeButton);
	sortByGroup.add(m_sortByTypeNameButton);
    
	// Generate the sort by panel
	JPanel sortByPanel = 
	    NConeFactory.novellJPanel(new JPanel(),"","");
	// Grid fills row by row: Unsorted and Type on the first row, Name and Type and Name on the
	// second.
	sortByPanel.setLayout(new GridLayout(2, 2));
	sortByPanel.add(m_sortUnsortedButton);
	sortByPanel.add(m_sortByTypeButton);
	sortByPanel.add(m_sortByNameButton);
	sortByPanel.add(m_sortByTypeNameButton);
	sortByPanel.setBorder(
	    BorderFactory.createCompoundBorder(
		new TitledBorder(SORT_BY), 
		new EmptyBorder(10, 10, 10, 10)));
    
	// Create the grid panel with all the options in it
	// Generate Ascending sortInButton
	Loc.setText(m_sortInAscendButton, ASCEND);
    
	// Generate Decending sortInButton 
	Loc.setText(m_sortInDecendButton, DECEND);
	NConeFactory.novellJRadioButton(m_sortInAscendButton, 
				      Loc.removeHotChar(ASCEND), "");
	NConeFactory.novellJRadioButton(m_sortInDecendButton, 
				      Loc.removeHotChar(DECEND), "");
	// Ascending is the default order before any saved modifier is applied.
	m_sortInAscendButton.setSelected(true);
    
	ButtonGroup sortInGroup = new ButtonGroup();
	sortInGroup.add(m_sortInAscendButton);
	sortInGroup.add(m_sortInDecendButton);
    
	JPanel sortInPanel = 
	    NConeFactory.novellJPanel(new JPanel(), "", "");
	sortInPanel.setLayout(new GridLayout(1, 2));
	sortInPanel.add(m_sortInAscendButton);
	sortInPanel.add(m_sortInDecendButton);
	sortInPanel.setBorder(
	    BorderFactory.createCompoundBorder(
		new TitledBorder(SORT_IN),
		new EmptyBorder(10, 10, 10, 10)));
    
	// Create a panel for the two button groups
	m_sortPanel = NConeFactory.novellJPanel(
	    new JPanel(new VerticalFlowLayout()), 
	    "", "");
	m_sortPanel.add(sortByPanel, "Left");
	m_sortPanel.add(sortInPanel, "Left");
	m_sortPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
    
	// Collect the object types of the entry's namespace and put them in
	// the type list
	ObjectType types[] = null;
    
	// Add the default type name filter default value
	m_typeFilterModel = new DefaultListModel();
	// All Types is always index 0. valueChanged and setTypeFilterSelections depend on that
	// position.
	m_typeFilterModel.addElement(ALL_TYPES);
    
	if (rmEntry != null) {
	    try {
    		// The types come from the entry's own namespace, so the list reflects that namespace
    		// only.
    		types = rmEntry.getNamespace().getObjectTypes(rmEntry);
	    }
	    catch (SnapinException e) {
		// If the types cannot be read, the list still holds All Types and the panel is built
		// anyway.
		shell.handleSnapinException(e);
	    }
    
	    // Add the type names in sorted order
	    if (types != null) {
		String[] typeNames = new String[types.length];
    
		for (int i = 0; i < types.length; i++) {
		    typeNames[i] = types[i].getName();
		}
    
		// Only the names are sorted. The sorted names follow All Types, so index 0 keeps its
		// meaning.
		Utilities.sortStrings(typeNames);
    
		for (int i = 0; i < types.length; i++) {
    		    m_typeFilterModel.addElement(typeNames[i]);
		}
	    }
	}

   	m_typeFilter = 
	    NConeFactory.novellJList(new JList(m_typeFilterModel), "", "");
	// Several types can be chosen at once, which is why valueChanged must keep All Types
	// exclusive.
	m_typeFilter.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    
	// Generate the type filter panel 
	m_typePanel = 
	    NConeFactory.novellJScrollPane(new JScrollPane(), "", "");
	// The list is added to the viewport so long type lists scroll.
	m_typePanel.getViewport().add(m_typeFilter);

	// Generate the super name type panel
	m_namePanel = 
	    NConeFactory.novellJPanel(new JPanel(new 
				      VerticalFlowLayout()), 
				      "","");
    
	m_nameFilter = 
	    NConeFactory.novellJTextField(
		new JTextField("", 40), "", "");

	m_namePanel.add(
	    NConeFactory.novellJLabel(new JLabel(Loc.removeHotChar(NAME_STATIC)), 
				    Loc.removeHotChar(NAME_STATIC), ""),
	    "Left");

	m_namePanel.add(m_nameFilter, "Left");
	// An empty label adds a spacer row between the name field and the type list.
	m_namePanel.add(
	    NConeFactory.novellJLabel(new JLabel(""), "", ""), "Left");
	m_namePanel.add(
	    NConeFactory.novellJLabel(new JLabel(Loc.removeHotChar(TYPE_STATIC)), 
				    Loc.removeHotChar(TYPE_STATIC), 
				    ""),
	    "Left");
	m_namePanel.add(m_typePanel, "Left");
	m_namePanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
    
	// Now we are ready for layout 
	setLayout(new BorderLayout());
	// Tab order fixes getSelectedTab: 0 is the name and type tab, 1 is the sort tab.
	m_tabbedPane.addTab(NAME_TYPE_TAB, m_namePanel);
	m_tabbedPane.addTab(SORT_TAB, m_sortPanel);
	add(m_tabbedPane, "Center");
	setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
    
	// Set rm if passed in 
	if (rm != null) {
	    // Applying the sort settings before the filters is independent of order; both only set
	    // button or list state.
	    setSortBySelection(rm.getSortByKey());
	    setSortOrderSelection(rm.getSortOrderKey());
	    
	    ResultModifierFilterEntry[] filterEntry = rm.getFilters();
	    if (filterEntry == null || filterEntry.length == 0) {
	    	setTypeFilterSelections(null);
	    } else {
		// Only the first filter entry is shown. A null name filter leaves the text box empty.
		setNameFilter(filterEntry[0].getNameFilter());
		setTypeFilterSelections(filterEntry[0].getTypeFilter());
	    }
	}
	else {
	    // With no modifier, the sort buttons keep their defaults, Type and Name and Ascending, and
	    // the type list starts on All Types.
	    setTypeFilterSelections(null);
	}

	// Last thing, add the listeners 
	m_typeFilter.addListSelectionListener(this);
	// These component names are fixed identifiers, separate from the localized labels.
	m_sortUnsortedButton.setName("None");
	m_sortByNameButton.setName("Name");
	m_sortByTypeButton.setName("Type");
	m_sortByTypeNameButton.setName("TypeAndName");
	m_sortInAscendButton.setName("AscendingOrder");
	m_sortInDecendButton.setName("DescendingOrder");
	m_nameFilter.setName("NameText");
	m_typeFilter.setName("TypeList");
    }
}
