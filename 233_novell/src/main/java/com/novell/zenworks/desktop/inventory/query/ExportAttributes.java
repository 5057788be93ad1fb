package com.novell.zenworks.desktop.inventory.query;

import com.novell.zenworks.desktop.inventory.summary.InventoryNode;
import com.novell.zenworks.desktop.common.ui.uicommon;
import com.novell.zenworks.desktop.inventory.api.KyotoInventoryQuery;
import com.novell.zenworks.desktop.inventory.api.MWDTTypeValue;

import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.ListCellRenderer;
import javax.swing.ToolTipManager;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.tree.TreeSelectionModel;

/**
 * This is the Wizard panel that host the list of the attributes in the
 * inventory database. This list is represented in a tree structure, which 
 * contains the devices at the first level. The attributes for each device 
 * are loaded into the second level of the tree.
 */
public class ExportAttributes 
{
	private JTree tree;
	private InventoryNode invNode;
	private KyotoInventoryQuery inv;
	private ResourceBundle attrresource = ResourceBundle.getBundle( "com.novell.zenworks.desktop.inventory.summary.AttributeNameInfoBundle" );
	private ResourceBundle resource;
	private String delimiter = "|";
	private Vector inputAttrList = null;
	private Vector resultAttrList = new Vector(); 
	private Vector allAttrList = new Vector(200); 
	private JList rightList = null;
	private JScrollPane rightScroll = null;
	JButton addButton;
	JButton removeButton;
	JButton addAllButton;
	JButton removeallButton;
	JButton wizardNextButton;
	JPanel gbPanel;
	/**
	 * Each list value is an export vector, and column 1 is the display name that gets shown.
	 */
	class MyListRenderer implements ListCellRenderer
	{
		public Component getListCellRendererComponent( JList list, 
													   Object value, 
													   int index,
													   boolean isSelected,
													   boolean cellHasFocus )
		{
			JLabel label = new JLabel();
			label.setOpaque( true );

			// A value that is not a Vector with at least two elements fails here with an
			// exception.
			String attr = (String)((Vector)value).elementAt( 1 );
		
			// We display a different string than what is returned by toString
			// This equally applies to the Tooltip.
			label.setText( attr );
			label.setToolTipText( attr );
			if ( isSelected ) 
			{
				label.setForeground( SystemColor.textHighlightText );
				label.setBackground( SystemColor.textHighlight );
			} 
			else 
			{
				label.setForeground( SystemColor.textText );
				label.setBackground( Color.white );
			}

			label.invalidate();
			label.repaint();

			return (label);
		}
	}
	
	/**
	 * Class that handles the button click events, Remove All, Remove, Add, Add
	 * All.
	 */
	class ButtonHandler implements ActionListener, ListDataListener
	{
		/**
		 * The command strings must match the setActionCommand values set in the constructor.
		 */
		public void actionPerformed( ActionEvent ae )
		{
			String AEString = ae.getActionCommand();
			
			if ( AEString.equals( "Add" ) )
			{
				// Get the Item the user selected.
				InventoryNode parent = 
					(InventoryNode)tree.getLastSelectedPathComponent();
				// With nothing selected in the tree, Add does nothing.
				if( parent != null )
				{
					// Enumerate through all the children of that node in the
					// Breadth First Manner, so that add the attributes to the
					// right list.
					Enumeration nodes = parent.breadthFirstEnumeration();
					while( nodes.hasMoreElements() )
					{
						// Nodes without an export vector (device nodes) are skipped. The contains
						// check keeps the selected list free of duplicates when a parent and its
						// child are both added.
						Vector elem = ((InventoryNode)nodes.nextElement()).
								getExportVector();
						//make sure that the elem doesn't already exists
						if ( elem != null && 
								resultAttrList.contains( elem ) == false )
						{
		 					resultAttrList.addElement( elem );
						}
					}
					
					// setListData installs a new model each time. The ListDataListener added in
					// the constructor stays on the original model, which is why each branch ends
					// with enableUIItems.
					rightList.setListData( resultAttrList );
					rightList.revalidate();
					rightScroll.revalidate();
				}
			}
			else if ( AEString.equals( "Remove" ) )
			{
				System.out.println( "Remove data called" );
				Object [] objs = rightList.getSelectedValues();
				if ( objs != null && objs.length > 0 )
				{
					for ( int index=0; index<objs.length; index++ )
						resultAttrList.removeElement( objs[index] );
					rightList.setListData( resultAttrList );
					rightList.revalidate();
					rightScroll.revalidate();
				}
			}
			else if ( AEString.equals( "AddAll" ) )
			{
				System.out.println( "add all data called" );
				// The result is cleared before copying so that Add All does not duplicate entries
				// already chosen. The entries are the same vectors held in allAttrList.
				resultAttrList.removeAllElements();
				int size = allAttrList.size();
				for ( int index=0; index<size; index++ )
				{
					resultAttrList.addElement( allAttrList.elementAt( index ) );
				}
				
				rightList.setListData( resultAttrList );
				rightList.revalidate();
				rightScroll.revalidate();
			}
			else if ( AEString.equals( "RemoveAll" ) )
			{
				System.out.println( "remove all data called" );			
				// A new Vector replaces the list, so any Vector obtained earlier from
				// getSelectedAttributes no longer tracks the selection.
				resultAttrList = new Vector();
				rightList.setListData( resultAttrList );
				rightList.revalidate();
				rightScroll.revalidate();
			}
			// The Next button is enabled only while at least one attribute is selected.
			enableUIItems();
		}
		
		public void contentsChanged( ListDataEvent lde )
		{
			enableUIItems();
		}
		
		public void intervalAdded( ListDataEvent lde )
		{
			enableUIItems();
		}
		
		public void intervalRemoved( ListDataEvent lde )
		{
			enableUIItems();
		}
	}

	/**
	 * attrList holds vectors whose column 0 is className.attrName. Entries not found in the
	 * database are dropped. Any failure opening the inventory query is rethrown to the caller.
	 */
	public ExportAttributes( JButton button, Vector attrList, int selectedInv ) 
			throws Exception
	{
		wizardNextButton = button;

		// Keep the given attribute list, or an empty one.
		if ( attrList != null )
			inputAttrList = attrList;
		else
			inputAttrList = new Vector();
			
		tree = null;
		resource = QueryConstants.resources;

		// Construct the complete Inventory Database Tree.
		try
		{
			inv = new KyotoInventoryQuery( selectedInv );
		}
		catch ( Exception ioe )
		{
			System.out.println( "KyotoInventoryQuery has thrown an IOException" );
			throw ioe;
		}
		invNode = new W95InventoryTree( 
			resource.getString( "Key_String_Workstation" ),
			uicommon.getImageIcon( "Workstation.gif" ) );
		tree = new JTree( invNode );
		tree.getSelectionModel().setSelectionMode( 
			TreeSelectionModel.SINGLE_TREE_SELECTION );		
		// The tree must be fully built before validateInput, because validation looks entries up
		// in allAttrList, which buildCompleteTree fills.
		buildCompleteTree();

		// validate inputList with the attrs in database
		validateInput();

		// Set the tree renderer to indicated the expansion handle state
		tree.setCellRenderer( new InvTreeCellRenderer() );
		// Registration is needed for the tooltips set by the tree renderer to appear.
		ToolTipManager.sharedInstance().registerComponent( tree );

		JScrollPane leftScroll = new JScrollPane( tree );	
		ButtonHandler bh = new ButtonHandler();

		// Set the layout of the export table fields pane, this is based on
		// GridBagLayout.
		GridBagLayout gbLayout = new GridBagLayout();
		GridBagConstraints gbConstraints = null;
		JPanel gbCenterPanel = new JPanel( gbLayout );
		
		addButton = new JButton( uicommon.getImageIcon( "add.gif" ) );
		removeButton = new JButton( uicommon.getImageIcon( "remove.gif" ) );
		addAllButton = new JButton( uicommon.getImageIcon( "addall.gif" ) );
		removeallButton = 
				new JButton( uicommon.getImageIcon( "remall.gif" ) );
				
		// Set the tool tips and event listeners for the button.
		addButton.setToolTipText( resource.getString( "Add_ToolTip" ) );
		addButton.setActionCommand( "Add" );
		addButton.addActionListener( bh );
		removeButton.setToolTipText( resource.getString( "Remove_ToolTip" ) );
		removeButton.setActionCommand( "Remove" );
		removeButton.addActionListener( bh );
		addAllButton.setToolTipText( resource.getString( "AddAll_ToolTip" ) );
		addAllButton.setActionCommand( "AddAll" );
		addAllButton.addActionListener( bh );
		removeallButton.setToolTipText( resource.getString( "RemoveAll_ToolTip" ) );
		removeallButton.setActionCommand( "RemoveAll" );
		removeallButton.addActionListener( bh );

		gbConstraints = new GridBagConstraints();
		gbConstraints.gridx = 0;
		gbConstraints.gridy = GridBagConstraints.RELATIVE;
		gbConstraints.anchor = GridBagConstraints.CENTER;
		gbConstraints.weightx = 1;
		gbConstraints.weighty = 1;
		gbConstraints.gridwidth = 1;
		gbConstraints.insets = new Insets( 0, 0, 0, 0 );
		gbLayout.setConstraints( addButton, gbConstraints );
		gbCenterPanel.add( addButton );
	
		gbLayout.setConstraints( removeButton, gbConstraints );
		gbCenterPanel.add( removeButton );
		
		gbLayout.setConstraints( addAllButton, gbConstraints );
		gbCenterPanel.add( addAllButton );
		
		gbLayout.setConstraints( removeallButton, gbConstraints );
		gbCenterPanel.add( removeallButton );
		gbCenterPanel.setBorder( new EmptyBorder( 40, 0, 40, 0 ) );

		// The list shares resultAttrList as its data until the first setListData call.
		rightList = new ExportAttributesList( resultAttrList );

		// Registration is needed for the per-cell tooltips from ExportAttributesList to appear.
		ToolTipManager.sharedInstance().registerComponent( rightList );

		// Register the ListDataListener, so that we know when items are added
		// to the list.	
		rightList.getModel().addListDataListener( bh );
		rightList.setCellRenderer( new MyListRenderer() );
		rightScroll = new JScrollPane( rightList );
		
		// Add all the components to the gbPanel.
		JLabel leftLabel = new JLabel( resource.getString( "DataBaseFieldsLabel" ) );
		JLabel empty = new JLabel( " " );
		JLabel rightLabel = new JLabel( resource.getString( "SelectedFieldsLabel" ) );

		gbLayout = new GridBagLayout();
		gbPanel = new JPanel( gbLayout );
	
		gbConstraints = new GridBagConstraints();
		gbConstraints.gridx = 0;
		gbConstraints.gridy = 0;
		gbConstraints.anchor = GridBagConstraints.WEST;
		gbConstraints.weightx = 2.0;
		gbConstraints.weighty = 1.0;
		gbConstraints.gridwidth = 1;
		gbConstraints.insets = new Insets( 5, 0, 5, 0 );
		gbLayout.setConstraints( leftLabel, gbConstraints );
		gbPanel.add( leftLabel );
		
		gbConstraints = new GridBagConstraints();
		gbConstraints.gridx = 1;
		gbConstraints.gridy = 0;
		gbConstraints.anchor = GridBagConstraints.WEST;
		gbConstraints.weightx = 1.0;
		gbConstraints.weighty = 1.0;
		gbConstraints.gridwidth = 1;
		gbConstraints.insets = new Insets( 5, 5, 5, 0 );
		gbLayout.setConstraints( empty, gbConstraints );
		gbPanel.add( empty );
		
		gbConstraints = new GridBagConstraints();
		gbConstraints.gridx = 2;
		gbConstraints.gridy = 0;
		gbConstraints.anchor = GridBagConstraints.WEST;
		gbConstraints.weightx = 2.0;
		gbConstraints.weighty = 1.0;
		gbConstraints.gridwidth = 1;
		gbConstraints.insets = new Insets( 5, 5, 5, 0 );
		gbLayout.setConstraints( rightLabel, gbConstraints );
		gbPanel.add( rightLabel );
		
		gbConstraints = new GridBagConstraints();
		gbConstraints.gridx = 0;
		gbConstraints.gridy = 1;
		gbConstraints.fill = GridBagConstraints.BOTH;
		gbConstraints.anchor = GridBagConstraints.CENTER;
		gbConstraints.weightx = 2.0;
		// The large weighty lets the tree and list rows take almost all the extra height, leaving
		// the label row small.
		gbConstraints.weighty = 50.0;
		gbConstraints.gridwidth = 1;
		gbConstraints.insets = new Insets( 0, 0, 5, 0 );
		gbLayout.setConstraints( leftScroll, gbConstraints );
		gbPanel.add( leftScroll );
		
		gbConstraints = new GridBagConstraints();
		gbConstraints.gridx = 1;
		gbConstraints.gridy = 1;
		gbConstraints.fill = GridBagConstraints.BOTH;
		gbConstraints.anchor = GridBagConstraints.CENTER;
		gbConstraints.weightx = 1.0;
		gbConstraints.weighty = 50.0;
		gbConstraints.gridwidth = 1;
		gbConstraints.insets = new Insets( 0, 5, 5, 0 );
		gbLayout.setConstraints( gbCenterPanel, gbConstraints );
		gbPanel.add( gbCenterPanel );
		
		gbConstraints = new GridBagConstraints();
		gbConstraints.gridx = 2;
		gbConstraints.gridy = 1;
		gbConstraints.fill = GridBagConstraints.BOTH;
		gbConstraints.anchor = GridBagConstraints.CENTER;
		gbConstraints.weightx = 2.0;
		gbConstraints.weighty = 50.0;
		gbConstraints.gridwidth = 1;
		gbConstraints.insets = new Insets( 0, 5, 5, 0 );
		gbLayout.setConstraints( rightScroll, gbConstraints );
		gbPanel.add( rightScroll );
	}

	/**
	 * Adds one child node per field under every node that has a class name, and records an export
	 * vector for each field in allAttrList.
	 */
	private void buildCompleteTree() 
	{
		Enumeration nodes = invNode.breadthFirstEnumeration();
		Vector vec = new Vector( 60 );
		while ( nodes.hasMoreElements() )
		{
			InventoryNode node = ( InventoryNode )nodes.nextElement();
			if ( node.getClassName() != null )						
			{
				vec.addElement( node );
			}
		}

		// Query the fields of every device that has a class name. The
		// hasFetched flag of a device is set once its fields are added.

		int size = vec.size();
		for ( int index = 0; index < size; index++ )			
		{
			InventoryNode node = ( InventoryNode )vec.elementAt( index );
			
			//retrieve the fields
			Vector fields = inv.getFieldNames( node.getClassName() );
			if ( fields != null )
			{
				boolean fieldsPresent = false; 
				for ( int i=0; i<fields.size(); i++ ) 
				{
					MWDTTypeValue obj = ( MWDTTypeValue )fields.elementAt( i );
					if ( obj.getAttrName().equalsIgnoreCase( "contents" ) )
					{
						// The contents attribute is not shown.
						continue;
					}
					
					// atleast one field, valid
					fieldsPresent = true;

					String attrName = obj.getAttrName();
		  			String displayName = "";
					
					String temp = "";
					String units = "";
					
					try
					{ 
						temp = attrName.toUpperCase();
						// The bundle value may carry units after the delimiter. For example,
						// "Size|MB" gives the display name "Size" and the units "MB".
						displayName = attrresource.getStringArray( 
							new StringBuffer( "Key_String_" ).append( temp ).
							toString() )[0];

						// Get the units delimited by '|'.
						int delimitPosition = 
							displayName.indexOf( delimiter );					
						if ( delimitPosition != -1 )
						{
							units = new String( displayName );
							displayName = displayName.substring( 
								0 , delimitPosition );						
							units = units.substring( delimitPosition + 1, 
								units.length() );
						} 									
					}		
					catch ( MissingResourceException mre )
					{
						// if not found in Bundle Display As Is.
						displayName = attrName;
					}
			
					InventoryNode attrNode = new InventoryNode( 
						displayName, ( ImageIcon )node.label.getIcon(), node.getClassName() );
					attrNode.setAttrName( attrName );
					attrNode.setType( obj.getAttrType() );
					attrNode.setUnits( units );					
					node.add( attrNode );
					
					//create an export vector for this attr
					String wsAttrNode = new StringBuffer( node.toString() ).
						append( "." ).append( attrNode.toString() ).toString();
					String wsAttrType = new StringBuffer( node.getClassName() ).
							append( "." ).append( attrNode.getAttrName() ).
							toString();
					Vector exportVec = new Vector();
					exportVec.addElement( wsAttrType ); // className.attrName
					exportVec.addElement( wsAttrNode );	//Display name
					exportVec.addElement( units ); //units
					attrNode.setExportVector( exportVec );
					allAttrList.addElement( exportVec );
				}
			
				// hasFetched is set only when at least one field other than contents was added.
				if ( fieldsPresent == false )
					System.out.println( "Workstation with class key is not found" );
				else 
					node.hasFetched = true;
			}
			else
				System.out.println( "Received attributes as null for " + 
					node.getClassName() );
		}
		return;
	}

	/**
	 * Adds the input attributes that exist in the database to the selected
	 * list.
	 */
	private void validateInput()
	{
		System.out.println( "The total attribs size is.. " + 
			allAttrList.size() );

		if ( inputAttrList != null )
		{
			int size = inputAttrList.size();
			for ( int index=0; index<size; index++ )
			{
				Vector entry = (Vector)inputAttrList.elementAt( index );
				// the key (className.attrName) is in the first column
				entry = getVectorInAllAttrList( entry, allAttrList );
				if ( entry != null )
					resultAttrList.addElement( entry );

			}
		}
	}

	/**
	 * Returns the entry of attrList whose key (className.attrName, the first
	 * column) equals the key of the given entry, or null if there is none.
	 */
	private Vector getVectorInAllAttrList( Vector entry, Vector attrList )
	{
		// Entries are matched only on column 0. The stored vector from attrList is returned, not
		// the given one, so contains and removeElement find it later.
		String key = (String)entry.elementAt( 0 );

		int size = attrList.size();
		for ( int index=0; index<size; index++ )
		{
			Vector temp = (Vector)attrList.elementAt( index );
			String keyInAttrList = (String)temp.elementAt( 0 );			
			if ( keyInAttrList.equals( key ) )
				return temp;
		}
		return null;
	}

	public void enableUIItems()
	{
		if ( resultAttrList.size() > 0 )
			wizardNextButton.setEnabled( true );
		else
			wizardNextButton.setEnabled( false );
	}

	/**
	 * @return the tree of database fields.
	 */
	public JTree getDatabaseFieldsTree()
	{
		return tree;	
	}
	
	/**
	 * Replaces the selection with those entries of attrList that exist in the database. Null
	 * clears the selection. The list and the Next button are refreshed.
	 */
	public void setSelectedAttributes( Vector attrList )
	{
		if ( attrList != null )
		{
			resultAttrList = new Vector();

			int size = attrList.size();
			for ( int index=0; index<size; index++ )
			{
				Vector entry = (Vector)attrList.elementAt( index );
				// the key (className.attrName) is in the first column
				entry = getVectorInAllAttrList( entry, allAttrList );
				if ( entry != null )
					resultAttrList.addElement( entry );

			}
		}
		else
		{
			resultAttrList = new Vector();
		}
		
		rightList.setListData( resultAttrList );
		rightList.revalidate();
		rightScroll.revalidate();
		enableUIItems();
	}
	
	/**
	 * This returns the live Vector itself, not a copy.
	 */
	public Vector getSelectedAttributes()
	{
		return resultAttrList;
	}	
		
	public JPanel getAttributesPanel()
	{
		return ( gbPanel );
	}
}
