/*
 * A two-tab Swing panel for editing a result modifier. One tab holds a name text field and a
 * multi-select list of object types; the other holds radio groups for sort key and sort order. The
 * constructor builds the widgets and fills the type list with an all-types row followed by the
 * namespace's type names. It then loads any existing ResultModifier's sort codes and first filter
 * entry. Callers read the choices back through the getters, which turn radio buttons into integer
 * codes and list rows into a type-name array or null. The m_isAdjusting flag lets programmatic
 * selection changes bypass the rules that valueChanged applies to user clicks.
 */
package com.novell.application.console.consolesnapins;

import com.novell.application.console.shell.D;
import com.novell.application.console.shell.Utilities;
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
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Listens to its own type list, to keep the all-types row exclusive of specific types, and to the
 * Unsorted button, to dim the order choices.
 */
class SimpleResultModifierPanel extends JPanel
    implements ListSelectionListener, ItemListener
{

    /* Strings for resources */
    private static final String NAME_TYPE_TAB =
        ConsoleResources.getString( "NameTypeTabKey" );
    private static final String NAME_STATIC =
        ConsoleResources.getString( "NameStaticKey" );
    private static final String TYPE_STATIC =
        ConsoleResources.getString( "TypeStaticKey" );
    /**
     * Label of row 0 of the type list; getTypeFilterSelections compares against this exact String
     * instance with ==, which matches because the model stores this same object.
     */
    private static final String ALL_TYPES =
        ConsoleResources.getString( "DefaultResultModifierAllTypesKey" );
    private static final String SORT_TAB =
        ConsoleResources.getString( "SortTabKey" );
    private static final String SORT_BY =
        ConsoleResources.getString( "SortByKey" );
    private static final String UNSORTED =
        ConsoleResources.getString( "UnsortedKey" );
    private static final String SORT_BY_NAME =
        ConsoleResources.getString( "SortByNameKey" );
    private static final String SORT_BY_TYPE =
        ConsoleResources.getString( "SortByTypeKey" );
    private static final String SORT_BY_TYPE_NAME =
        ConsoleResources.getString( "SortByTypeNameKey" );
    private static final String SORT_IN =
        ConsoleResources.getString( "SortInKey" );
    private static final String ASCEND =
        ConsoleResources.getString( "SortInAscendKey" );
    private static final String DECEND =
        ConsoleResources.getString( "SortInDecendKey" );

    /* UI Components */
    private JTabbedPane m_tabbedPane = new JTabbedPane();
    private JPanel m_sortPanel;
    private JRadioButton m_sortUnsortedButton = new JRadioButton();
    private JRadioButton m_sortByNameButton = new JRadioButton();
    private JRadioButton m_sortByTypeButton = new JRadioButton();
    private JRadioButton m_sortByTypeNameButton = new JRadioButton();
    private JRadioButton m_sortInAscendButton = new JRadioButton();
    private JRadioButton m_sortInDecendButton = new JRadioButton();
    private JPanel m_namePanel;
    private JScrollPane m_typePanel;
    private JTextField m_nameFilter;
    private JList m_typeFilter;
    private DefaultListModel m_typeFilterModel;
    /**
     * Set true around programmatic setSelectedIndices calls so the nested valueChanged returns at
     * once instead of reapplying its rules; valueChanged and setTypeFilterSelections clear it
     * afterwards.
     */
    private boolean m_isAdjusting = false;

    public int getSelectedTab()
    {
        // 0 is the name/type tab and 1 the sort tab, matching the order of the addTab calls in the
        // constructor.
        return m_tabbedPane.getSelectedIndex();
    }

    /**
     * Codes are 0 unsorted, 1 by type, 2 by name; any other value, such as 3, selects
     * type-then-name. The ButtonGroup clears the previously selected button.
     */
    void setSortBySelection( int sortBy )
    {
        switch( sortBy )
        {
            case 0:
                m_sortUnsortedButton.setSelected( true );
                break;
            case 1:
                m_sortByTypeButton.setSelected( true );
                break;
            case 2:
                m_sortByNameButton.setSelected( true );
                break;
            default:
                m_sortByTypeNameButton.setSelected( true );
                break;
        }
    }

    /**
     * Inverse of setSortBySelection, so a code round-trips, e.g. 2 selects the name button and
     * reads back as 2; 3 is returned when none of the first three is selected.
     */
    int getSortBySelection()
    {
        if ( m_sortByTypeButton.isSelected() )
        {
            return 1;
        }
        else if ( m_sortByNameButton.isSelected() )
        {
            return 2;
        }
        else if ( m_sortUnsortedButton.isSelected() )
        {
            return 0;
        }
        else
        {
            return 3;
        }
    }

    /**
     * 0 selects ascending, 1 descending, and any other value falls back to ascending.
     */
    void setSortOrderSelection( int sortOrder )
    {
        switch ( sortOrder )
        {
            case 0:
                m_sortInAscendButton.setSelected( true );
                break;
            case 1:
                m_sortInDecendButton.setSelected( true );
                break;
            default:
                m_sortInAscendButton.setSelected( true );
                break;
        }
    }

    /**
     * Disabling the order buttons for Unsorted does not clear their selection, so this still
     * reports the last chosen order.
     */
    int getSortOrderSelection()
    {
        if ( m_sortInDecendButton.isSelected() )
        {
            return 1;
        }
        else
        {
            return 0;
        }
    }

    /**
     * A null filter leaves the field's current text untouched.
     */
    void setNameFilter( String nameFilter )
    {
        if( nameFilter != null )
        {
            m_nameFilter.setText( nameFilter );
        }
    }

    /**
     * Returns the text exactly as typed, with no trimming.
     */
    String getNameFilter()
    {
        if( m_nameFilter != null )
        {
            return m_nameFilter.getText();
        }
        else
        {
            return null;
        }
    }

    /**
     * Null or an empty array selects only row 0, the all-types entry. Otherwise each name is
     * mapped to its row with indexOf, and a name not in the list maps to -1.
     */
    void setTypeFilterSelections( String[] typeNames )
    {
        int[] typeSelectedIndices;

        if( typeNames == null )
        {
            typeSelectedIndices = new int[1];
            typeSelectedIndices[0] = 0;
        }
        else if( typeNames.length == 0 )
        {
            typeSelectedIndices = new int[1];
            typeSelectedIndices[0] = 0;
        }
        else
        {
            typeSelectedIndices = new int[typeNames.length];
            for( int x = 0; x < typeNames.length; x++ )                
            {
                typeSelectedIndices[x] =
                    m_typeFilterModel.indexOf( typeNames[x] );
            }
        }
        // The flag makes valueChanged ignore this change, so the given rows are applied as they
        // are, without the exclusivity rules.
        m_isAdjusting = true;
        m_typeFilter.setSelectedIndices( typeSelectedIndices );
        m_isAdjusting = false;
    }

    /**
     * Returns null when there is no type restriction. That happens when nothing is selected or
     * only the all-types row is selected. Otherwise the result is the selected names in row order;
     * e.g. rows [All, A, B] with A and B selected give {"A", "B"}.
     */
    String[] getTypeFilterSelections()
    {
        if( m_typeFilter == null )
        {
            return null;
        }
        Object objectArray[] = m_typeFilter.getSelectedValues();
        String retVal[] = null;

        if( objectArray == null )
        {
            return null;
        }
        if( objectArray.length == 0 )
        {
            return null;
        }
        // A single selected row that is the all-types label means every type, which is reported as
        // null like an empty selection.
        if( ( objectArray.length == 1 ) && ( (String)objectArray[0] == ALL_TYPES ) )
        {
            return null;
        }

        retVal = new String[objectArray.length];
        for( int x = 0; x < objectArray.length; x++ )
        {
            retVal[x] = (String)objectArray[x];
        }
        return retVal;
    }

    /**
     * <p>Handle selection events that require processing</p>
     *
     * @param event ListSelectionEvent object
     */
    public void valueChanged( ListSelectionEvent event )
    {
        // Keeps the all-types row and specific types mutually exclusive and never leaves the list
        // empty; it relies on getSelectedIndices returning rows in ascending order.
        if ( m_isAdjusting )
        {
            return;
        }

        int listIndices[] = m_typeFilter.getSelectedIndices();

        // The event's first index is the lowest row whose state changed. Row 0 here means the
        // all-types row itself was clicked, so it wins; a higher index means a specific type was
        // clicked, so row 0 is dropped.
        switch( event.getFirstIndex() )
        {
            case 0:
                if( listIndices == null )
                {
                    m_isAdjusting = true;
                    // Clearing the last selection reselects the all-types row so some row is
                    // always selected.
                    m_typeFilter.setSelectedIndices( new int[] {0} );
                    break;
                }
                else if( listIndices.length == 0 )
                {
                    m_isAdjusting = true;
                    m_typeFilter.setSelectedIndices( new int[] {0} );
                    break;
                }
                else if( listIndices[0] == 0 && listIndices.length > 1)
                {
                    m_isAdjusting = true;
                    m_typeFilter.setSelectedIndices( new int[] {0} );
                    break;
                }
                else
                {
                    break;
                }
            default:
                if( listIndices == null )
                {
                    m_isAdjusting = true;
                    m_typeFilter.setSelectedIndices( new int[] {0} );
                    break;
                }
                else if( listIndices.length == 0 )
                {
                    m_isAdjusting = true;
                    m_typeFilter.setSelectedIndices( new int[] {0} );
                    break;
                }
                else if( listIndices.length == 1 && listIndices[0] == 0 )
                {
                    D.out("Deselected everything but All (*)...");
                    break;
                }
                else if( listIndices[0] == 0 )
                {
                    int qq = 0;
                    // One slot shorter because row 0 appears exactly once, at the front of the
                    // ascending list.
                    int[] modSelectedIndices = new int[listIndices.length -1 ];
                    for( int zz = 0; zz < listIndices.length; zz++ )
                    {
                        if( listIndices[zz] != 0 )
                        {
                            modSelectedIndices[qq++] = listIndices[zz];
                        }
                    }
                    m_isAdjusting = true;
                    m_typeFilter.setSelectedIndices( modSelectedIndices );
                    break;
                }
                else
                {
                    break;
                }
        } /* end switch */
        // Reached on every path, so a flag set by any branch is cleared once its nested selection
        // event has already returned.
        m_isAdjusting = false;
    }

    /**
     * <p>Listen for use of appropriate radio buttons</p>
     *
     * @param event ItemEvent object
     */
    public void itemStateChanged( ItemEvent event )
    {
        // Only the Unsorted button is registered with this listener. Its selection dims both order
        // buttons, and its deselection re-enables them.
        if( event.getSource() == m_sortUnsortedButton )
        {
            switch( event.getStateChange() )
            {
                case ItemEvent.SELECTED:
                    /* dim the Order panel... */
                    m_sortInAscendButton.setEnabled( false );
                    m_sortInDecendButton.setEnabled( false );
                    break;
                case ItemEvent.DESELECTED:
                    m_sortInAscendButton.setEnabled( true );
                    m_sortInDecendButton.setEnabled( true );
                default:
                    break;
            }
        }
    }

    /**
     * Creates a SimpleResultModifierPanel to use in the result modifier
     *
     * @param shell Current shell reference
     * @param namespaceEntry The namespace tree object that is currently selected
     * @param rm A ResultModifier object
     */
    public SimpleResultModifierPanel( 
        Shell shell, 
        ObjectEntry namespaceEntry,
        ResultModifier rm )
    {
        //
        // radio buttons general sorting
        //
        Loc.setText( m_sortUnsortedButton, UNSORTED );
        Loc.setText( m_sortByNameButton, SORT_BY_NAME );
        Loc.setText( m_sortByTypeButton, SORT_BY_TYPE );
        Loc.setText( m_sortByTypeNameButton, SORT_BY_TYPE_NAME );
        // The listener is attached before any saved settings are applied, so a saved Unsorted code
        // dims the order buttons through itemStateChanged.
        m_sortUnsortedButton.addItemListener( this );

        // Type-then-name is the default sort key when no ResultModifier supplies one.
        m_sortByTypeNameButton.setSelected( true );
        ButtonGroup sortByButtonGroup = new ButtonGroup();
        sortByButtonGroup.add( m_sortUnsortedButton );
        sortByButtonGroup.add( m_sortByNameButton );
        sortByButtonGroup.add( m_sortByTypeButton );
        sortByButtonGroup.add( m_sortByTypeNameButton );
        JPanel sortByPanel = new JPanel();
        // The grid fills row by row: Unsorted and Type on top, then Name and Type-and-Name.
        sortByPanel.setLayout( new GridLayout(2,2) );
        sortByPanel.add( m_sortUnsortedButton );
        sortByPanel.add( m_sortByTypeButton );
        sortByPanel.add( m_sortByNameButton );
        sortByPanel.add( m_sortByTypeNameButton );
        Border grayBorder = new TitledBorder( SORT_BY );
        Border emptyBorder1 = new EmptyBorder(10,10,10,10);
        sortByPanel.setBorder(
            BorderFactory.createCompoundBorder( grayBorder, emptyBorder1 ) );

        //
        // radio buttons for sortIn order
        //
        Loc.setText( m_sortInAscendButton, ASCEND );
        Loc.setText( m_sortInDecendButton, DECEND );
        // Ascending is the default order when no ResultModifier supplies one.
        m_sortInAscendButton.setSelected( true );
        ButtonGroup orderButtonGroup = new ButtonGroup();
        orderButtonGroup.add( m_sortInAscendButton );
        orderButtonGroup.add( m_sortInDecendButton );
        JPanel orderPanel = new JPanel();
        orderPanel.setLayout( new GridLayout( 1,2 ) );
        orderPanel.add( m_sortInAscendButton );
        orderPanel.add( m_sortInDecendButton );
        Border grayBorder2 = new TitledBorder( SORT_IN );
        Border thinBorder2 = new EmptyBorder(10,10,10,10);
        orderPanel.setBorder(
            BorderFactory.createCompoundBorder( grayBorder2, thinBorder2 ) );

        //
        // Sort panel
        // contains the two radio button groups
        //
        m_sortPanel = new JPanel(new VerticalFlowLayout());
        m_sortPanel.add( sortByPanel, "Left" );
        m_sortPanel.add( orderPanel, "Left" );
        m_sortPanel.setBorder( BorderFactory.createEmptyBorder( 10, 10, 10, 10 ) );

        // Type filter object list
        m_typeFilterModel = new DefaultListModel();
        // Added first so it is row 0, the row that setTypeFilterSelections, valueChanged and
        // getTypeFilterSelections treat as all types.
        m_typeFilterModel.addElement( ALL_TYPES );
        if ( namespaceEntry != null)
        {
            ObjectType[] typeList = null;

            try
            {
                // If the namespace throws, the shell handles the exception and typeList stays
                // null, leaving only the all-types row.
                typeList = namespaceEntry.getNamespace().getObjectTypes( namespaceEntry );
            }
            catch ( SnapinException e )
            {
                shell.handleSnapinException( e );
            }

            if ( typeList != null )
            {
                String[] typeNames = new String[typeList.length];

                for ( int idx = 0; idx < typeList.length; idx++ )
                {
                    typeNames[ idx ] = typeList[ idx ].getName();
                }
                // The names are sorted before being added, so the list shows them in sorted order
                // rather than in the namespace's order.
                Utilities.sortStrings( typeNames );
                for ( int idx = 0; idx < typeList.length; idx++ )
                {
                    m_typeFilterModel.addElement( typeNames[ idx ] );
                }
            }
        }
        m_typeFilter = new JList( m_typeFilterModel );
        // Several types may be chosen at once; valueChanged then enforces the all-types rule.
        m_typeFilter.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        m_typePanel = new JScrollPane();
        m_typePanel.getViewport().add( m_typeFilter );

        //
        // Name panel
        // contains the Name field and the list of types
        //
        m_namePanel = new JPanel( new VerticalFlowLayout() );
        m_nameFilter = new JTextField( "", 40 );
        m_namePanel.add( new JLabel( NAME_STATIC ), "Left");
        m_namePanel.add( m_nameFilter, "Left" );
        m_namePanel.add( new JLabel( "" ), "Left" );    //spacer
        m_namePanel.add( new JLabel( TYPE_STATIC ), "Left" );
        m_namePanel.add( m_typePanel, "Left" );
        m_namePanel.setBorder( BorderFactory.createEmptyBorder( 10, 10, 10, 10 ) );

        setLayout( new BorderLayout() );
        m_tabbedPane.addTab( NAME_TYPE_TAB, m_namePanel );
        m_tabbedPane.addTab( SORT_TAB, m_sortPanel );
        add( m_tabbedPane, BorderLayout.CENTER );
        setBorder( BorderFactory.createEmptyBorder( 10, 10, 10, 10 ) );

        //
        // If the result modifier is not yet created, the result
        // modifier's settings are null
        //
        if ( null == rm )
        {
            // Without a ResultModifier only the all-types row is selected, and the sort radio
            // buttons keep their defaults.
            setTypeFilterSelections( null );
        }
        else
        {
            setSortBySelection( rm.getSortByKey() );
            setSortOrderSelection( rm.getSortOrderKey() );

            ResultModifierFilterEntry[] filter = rm.getFilters();

            if ( filter == null || filter.length == 0 )
            {
                setTypeFilterSelections( null );
            }
            else
            {
                // Only the first filter entry is loaded; any further entries are not shown in this
                // panel. The list listener is attached only after these initial selections, so
                // they are not rewritten.
                setNameFilter( filter[ 0 ].getNameFilter() );
                setTypeFilterSelections( filter[ 0 ].getTypeFilter() );
            }
        }

        // Selected objects listener
        // The listener will produce selection changes as needed.
        m_typeFilter.addListSelectionListener( this );

        //
        // Component names -- Do Not Localize
        //
        m_sortUnsortedButton.setName( "None" );
        m_sortByNameButton.setName( "Name" );
        m_sortByTypeButton.setName( "Type" );
        m_sortByTypeNameButton.setName( "TypeAndName" );
        m_sortInAscendButton.setName( "AscendingOrder" );
        m_sortInDecendButton.setName( "DescendingOrder" );
        m_nameFilter.setName( "NameText" );
        m_typeFilter.setName( "TypeList" );
    }
}
