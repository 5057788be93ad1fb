/*
 * Edits a list of multi-part values inside a titled border box, with Add and Remove buttons and up
 * to two Edit buttons, either text-labelled or small icon buttons. The constructors store their
 * settings through initializeDataMembers and then build the buttons and list in layoutControls.
 * Each button click goes to actionPerformed, which hands the editing to the NMvComplexEditor under
 * m_complexEditorId, copies back any value it reports as accepted and changed, marks the panel
 * modified and disposes the editor. validateControls runs after every change and selection to
 * enable buttons from the enabled, read-only and selection state.
 */
package com.novell.application.console.widgets;

import com.novell.utility.localization.Loc;
import com.objectspace.jgl.Array;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class NMvComplex extends NMvComplexBorderBox
implements ActionListener
{
	private static final Color bgColor = UIManager.getColor("Panel.background");
	private static final String fileName = "widgets.NMvComplex";

	/**
	 * Mirrors the enabled state so setEnabled can skip repeated calls and validateControls can
	 * read it.
	 */
	private boolean m_enabled = true;
	/**
	 * Set by any accepted add, edit or remove and never cleared in this class; getChanged reports
	 * it.
	 */
	private boolean m_modified = false;
	private boolean m_readOnly;
	private boolean m_sortList;
	private boolean m_buttonsV; // Vertical buttons
	private boolean m_useImageIcons;
	private Component m_parentC;
	/**
	 * Cached preferred size of the list, worked out on its first size request.
	 */
	Dimension m_preferredSize;
	NMvComplexEditor m_complexEditor;
	/**
	 * Key passed on every NMvComplexEditor call, so one editor can serve several panels.
	 */
	int m_complexEditorId;
	int m_listLines;
	private KeyListener m_keyListener;
	private String m_addButtonText;
	private String m_edit1ButtonText;
	private String m_edit2ButtonText;
	private String m_labelText;
	private String m_removeButtonText; // This one is always shown
	/**
	 * Array given at construction or to setComplexStrings; the list nodes, not this array, hold
	 * the current values.
	 */
	private NMvComplexValue m_complexValues[];
	private JButton m_addButton;
	private JButton m_edit1Button;
	private JButton m_edit2Button;
	private JButton m_removeButton;
	private NList m_valuesList;
	//******************************************************************************
	//*	ActionListener methods
	//******************************************************************************

	public void actionPerformed( ActionEvent event )
	{
		Object source = event.getSource();

		if( source == m_addButton )
		{
			m_complexEditor.addCE(m_complexEditorId, m_parentC, m_readOnly);
			requestPanelFocus( m_addButton );

			// Only state 3 together with the changed flag makes the panel take the value; any
			// other result leaves the list as it was, but the editor is still disposed below.
			if (3 ==
				m_complexEditor.getCEState(m_complexEditorId) &&
				m_complexEditor.getCEChanged(m_complexEditorId))
			{
				NMvComplexValue complexValue =
					m_complexEditor.getCEValue(m_complexEditorId);

				if ( complexValue != null)
				{
					// The new node shows the value's display text as it is at this moment.
					m_valuesList.addNode(new NListNode_MvComplex( this, complexValue));

					updateList();
					setModified();
				}
			}

			m_complexEditor.disposeCE(m_complexEditorId);
		}
		else if( source == m_edit1Button )
		{
			// Edit1 is enabled only while an entry is selected, so a node is expected here.
			NListNode_MvComplex node = (NListNode_MvComplex) m_valuesList.getSelectedNode();
			m_complexEditor.edit1CE(m_complexEditorId, m_parentC, m_readOnly,
				node.getComplexValue());

			requestPanelFocus();

			if (3 ==
				m_complexEditor.getCEState(m_complexEditorId) &&
				m_complexEditor.getCEChanged(m_complexEditorId))
			{
				NMvComplexValue complexValue =
					m_complexEditor.getCEValue(m_complexEditorId);

				if (complexValue != null)
				{
					String complexDisplay = complexValue.getComplexDisplay();
					NMvComplexValue existingValue = node.getComplexValue();

					// Updates the node text and the existing value object in place, so the node
					// keeps the same value object.
					node.setText(complexDisplay);
					existingValue.setComplexDisplay( complexDisplay );
					existingValue.setComplexData( complexValue.getComplexData() );
				}
				else
					m_valuesList.removeNode( node );

				updateList();
				setModified();
			}

			m_complexEditor.disposeCE(m_complexEditorId);
		}
		else if( source == m_edit2Button )
		{
			NListNode_MvComplex node = (NListNode_MvComplex)
				m_valuesList.getSelectedNode();
			m_complexEditor.edit2CE( m_complexEditorId, m_parentC, m_readOnly,
				node.getComplexValue() );
			requestPanelFocus();

			if (3 ==
				m_complexEditor.getCEState(m_complexEditorId) &&
				m_complexEditor.getCEChanged(m_complexEditorId))
			{
				NMvComplexValue complexValue =
					m_complexEditor.getCEValue(m_complexEditorId);

				if ( complexValue != null)
				{
					String complexDisplay = complexValue.getComplexDisplay();
					NMvComplexValue existingValue = node.getComplexValue();

					node.setText( complexDisplay );
					existingValue.setComplexDisplay( complexDisplay );
					existingValue.setComplexData(complexValue.getComplexData());
				}
				else
					m_valuesList.removeNode( node );

				updateList();
				setModified();
			}

			m_complexEditor.disposeCE(m_complexEditorId);
		}
		else if ( source == m_removeButton )
			removeSelectedString();

		// Runs for every button, so button states follow the new list and selection.
		validateControls();
	}

	/**
	* Sets focus to one of the panel controls. The control that gets
	* focus is determined in the following order:
	* <ol>
	* <li> Edit1 if it exists and there is a selected list entry
	* <li> Add
	* </ol>
	*/
	public void requestPanelFocus()
	{
		requestPanelFocus(null);
	}

	public void requestPanelFocus(JButton defaultButton)
	{
		if (defaultButton == null)
		{
			defaultButton = ((m_valuesList.getSelectedNode() != null) &&
							 (m_edit1Button != null))
				? m_edit1Button
				: m_addButton;
		}

		requestFocus();
		defaultButton.requestFocus();
	}

	/**
	* Clears field.
	*/
	public void resetList()
	{
		// An empty list skips the work, including the editor's validateCE call.
		if (m_valuesList.getNumNodes() > 0)
		{
			m_valuesList.removeAllNodes();
			updateList();
			validateControls();
		}
	}

	/**
	* Sets the enabled state of the panel (Override)
	*/
	public void setEnabled(boolean enabled)
	{
		// Repeated calls with the same state do nothing.
		if (enabled == m_enabled)
			return;

		m_enabled = enabled;
		super.setEnabled(enabled);

		validateControls();
	}

	/**
	* Returns whether the panel has been modified.
	*
	* @return true=panel has been modified by user changes to field
	*/
	public boolean getChanged()
	{
		return m_modified;
	}

	public NMvComplexValue getComplexValue(int index)
	{
		// Builds the whole array on each call, so reading one index costs a full pass over the
		// list; an index at or past the end returns null.
		NMvComplexValue allComplexValues[] = getComplexValues();

		if (allComplexValues != null && index < allComplexValues.length)
			return allComplexValues[index];

		return null;
	}

	public NMvComplexValue[] getComplexValues()
	{
		NListNode_MvComplex node = null;
		NListNode[] nodes = m_valuesList.getNodes();
		int nodeCount = nodes.length;
		NMvComplexValue curValue;
		NMvComplexValue complexValues[] = new NMvComplexValue[nodeCount];

		for(int i = 0; i < nodeCount; i++)
		{
			node = (NListNode_MvComplex) nodes[i];
			curValue = node.getComplexValue();
			// Each returned value is a new object whose display text the editor may rewrite
			// through getCEDisplay.
			complexValues[i] = new NMvComplexValue(
				m_complexEditor.getCEDisplay(
					m_complexEditorId,
					curValue.getComplexDisplay()),
				curValue.getComplexData());
		}

		return complexValues;
	}

	public JButton getControl_AddPushButton()
	{
		return m_addButton;
	}

	public JButton getControl_Edit1PushButton()
	{
		return m_edit1Button;
	}

	public JButton getControl_Edit2PushButton()
	{
		return m_edit2Button;
	}

	public NList getControl_List()
	{
		return m_valuesList;
	}

	public JButton getControl_RemovePushButton()
	{
		return m_removeButton;
	}


	public void setComplexStrings(NMvComplexValue[] complexValues)
	{
		// Replaces every node; the modified flag is left as it is.
		m_complexValues = complexValues;

		int itemCount = (m_complexValues == null) ? 0 : m_complexValues.length;
		Array nodes = new Array();

		for( int i=0; i<itemCount; i++ )
			nodes.add( new NListNode_MvComplex(this, m_complexValues[i]));

		m_valuesList.removeAllNodes();
		m_valuesList.addNodes( nodes );
		updateList();
		validateControls();
	}

	// This determines if the text passed can be treated as a "real" member or string
	final boolean hasString(String values)
	{
		// Both the edit-button labels and the list prototype text count only when non-null and
		// non-empty.
		if ( values == null || values.length() <= 0 )
			return false;

		return true;
	}

	private void initializeDataMembers(
		Component parent,
		boolean readOnly,
		boolean sortList,
		KeyListener kl,
		int listLines,
		NMvComplexValue complexValues[],
		String title,
		String addButton,
		String edit1Button,
		String edit2Button,
		String removeButton,
		boolean buttonsV,
		boolean useImageIcons,
		NMvComplexEditor complexEditor,
		int complexEditorId)
	{
		m_parentC = parent;
		m_readOnly = readOnly;
		m_sortList = sortList;
		m_keyListener = kl;

		// Minimal sanity
		m_listLines = (listLines > 0) ? listLines : 3;
		m_complexValues	= complexValues;
		m_labelText	= title;
		m_addButtonText	= addButton;
		m_edit1ButtonText = edit1Button;
		m_edit2ButtonText = edit2Button;
		m_removeButtonText = removeButton;
		m_buttonsV = buttonsV;
		m_useImageIcons = useImageIcons;
		m_complexEditor = complexEditor;
		m_complexEditorId = complexEditorId;
	}


	private void layoutControls()
	{
		// In icon mode all labels are empty, so both flags are false and the icon branch below
		// creates its own edit button regardless.
		boolean useEdit1 = hasString( m_edit1ButtonText );
		boolean useEdit2 = hasString( m_edit2ButtonText );

		JPanel edit1, edit2, buttons;

		// Vertical stacks each button pair in two rows; otherwise the pair sits side by side, with
		// 3-pixel gaps either way.
		if ( m_buttonsV )
		{
			edit1 = new JPanel(new GridLayout(2,1, 0, 3));
			edit2 = new JPanel(new GridLayout(2,1, 0, 3));
		}
		else
		{
			edit1 = new JPanel(new GridLayout(1,2, 3, 3));
			edit2 = new JPanel(new GridLayout(1,2, 3, 3));
		}

		buttons = new JPanel( new NVerticalFlowLayout( true, 3 ) );

		if ( !m_useImageIcons )
		{
			m_addButton = new JButton();
			m_removeButton = new JButton();
			if ( useEdit1 )
				m_edit1Button = new JButton();
			if ( useEdit2 )
				m_edit2Button = new JButton();

			edit1.add(m_addButton);
			edit1.add(m_removeButton);

			buttons.add( edit1, "Left" );

			if ( useEdit1 || useEdit2 )
			{
				if ( useEdit1 )
					edit2.add(m_edit1Button);

				if ( useEdit2 )
					edit2.add(m_edit2Button);

				buttons.add( edit2, "Left" );
			}

			Loc.setText(m_addButton, m_addButtonText);
			Loc.setText(m_removeButton, m_removeButtonText);
			if ( useEdit1 )
				Loc.setText(m_edit1Button, m_edit1ButtonText);
			if ( useEdit2 )
				Loc.setText(m_edit2Button, m_edit2ButtonText);
		}
		else
		{
			// Icon buttons are pinned at 20 by 20 pixels, and icon mode has no second edit button.
			m_addButton = new JButton( widgets.getImageIcon("add.gif") )
			{
				public Dimension getPreferredSize()
				{
					return new Dimension( 20,20 );
				}

				public Dimension getMinimumSize()
				{
					return getPreferredSize();
				}
			};

			m_removeButton = new JButton( widgets.getImageIcon("delete.gif") )
			{
				public Dimension getPreferredSize()
				{
					return new Dimension( 20,20 );
				}

				public Dimension getMinimumSize()
				{
					return getPreferredSize();
				}
			};

			m_edit1Button = new JButton( widgets.getImageIcon("edit.gif") )
			{
				public Dimension getPreferredSize()
				{
					return new Dimension( 20,20 );
				}

				public Dimension getMinimumSize()
				{
					return getPreferredSize();
				}
			};

			edit1.add(m_addButton);
			edit1.add(m_removeButton);

			edit2.add(m_edit1Button);

			buttons.add( edit1, "Left" );
			buttons.add( edit2, "Left" );
		}

		m_addButton.addActionListener(this);
		m_removeButton.addActionListener(this);
		if ( !m_useImageIcons )
		{
			if ( useEdit1 )
				m_edit1Button.addActionListener(this);
			if ( useEdit2 )
				m_edit2Button.addActionListener(this);
		}
		else
		{
			// Edit1 always exists in icon mode, so it is wired here rather than through useEdit1,
			// which is false.
			m_edit1Button.addActionListener(this);
			if ( m_keyListener != null )
			{
				m_edit1Button.addKeyListener( m_keyListener );
			}
		}

		if ( m_keyListener != null )
		{
			m_addButton.addKeyListener( m_keyListener );
			m_removeButton.addKeyListener( m_keyListener );
			if ( useEdit1 )
				m_edit1Button.addKeyListener( m_keyListener );
			if ( useEdit2 )
				m_edit2Button.addKeyListener( m_keyListener );
		}

		int itemCount = (m_complexValues == null) ? 0 : m_complexValues.length;
		NListNode_MvComplex nodes[] = new NListNode_MvComplex[itemCount];

		for( int i=0; i<itemCount; i++ )
		{
			nodes[i] = new NListNode_MvComplex( this, m_complexValues[i] );
		}

		m_valuesList = new NList( nodes) {
			public Dimension getPreferredSize()
			{
				// Worked out once: with a prototype string the width is its pixel width plus two
				// asterisks' worth and the height is m_listLines rows, e.g. 3 lines at a 16-pixel
				// font height give 48 pixels; a later font change does not update it.
				if ( m_preferredSize == null )
				{
					String name =
						m_complexEditor.getCEPrototype( m_complexEditorId );

					if( !hasString(name) )
						m_preferredSize = super.getPreferredSize();
					else
					{
						FontMetrics fm = getFontMetrics(
							this.getList().getFont() );

						m_preferredSize = new Dimension(
							fm.stringWidth( name ) + (fm.stringWidth( "*" ) * 2), m_listLines * fm.getHeight() );
					}
				}

				return m_preferredSize;
			}

			public Dimension getMinimumSize()
			{
				return getPreferredSize();
			}
		};

		// Read-only lists take the panel background and use a renderer that colors the nodes
		// themselves.
		if ( m_readOnly )
		{
			JList list = m_valuesList.getList();

			list.setBackground( bgColor );
			list.setCellRenderer( new ListCellRenderer_MvComplex() );
		}

		if ( m_keyListener != null )
		{
			m_valuesList.addKeyListener( m_keyListener );
			m_valuesList.getList().addKeyListener( m_keyListener );
		}

		if ( m_sortList )
		{
			m_valuesList.slowSort();
		}

		// Single selection keeps getSelectedNode meaning one entry for edit and remove.
		m_valuesList.setSelectionMode( ListSelectionModel.SINGLE_SELECTION );
		// Every selection change re-enables or disables the edit and remove buttons.
		m_valuesList.getList().addListSelectionListener( new ListSelectionListener()
		{
			public void valueChanged( ListSelectionEvent e )
			{
				validateControls();
			}
		});
		// Preselects the first entry so edit and remove are ready at once.
		if ( itemCount > 0 )
		{
			m_valuesList.setSelectedIndex( 0 );
		}

		add(m_valuesList,"Center");
		add(buttons,"East");

		m_addButton.setName("Add");
		m_removeButton.setName("Remove");
		m_valuesList.setName("List");
		// Only buttons created from a label are named, so the icon-mode edit button stays unnamed.
		if ( useEdit1 )
		{
			m_edit1Button.setName("Edit1");
		}

		if ( useEdit2 )
			m_edit2Button.setName("Edit2");

		validateControls();
	}


	private void setModified()
	{
		m_modified = true;
		// Also tells the editor, so it can track changes for this id.
		m_complexEditor.setCEModified(m_complexEditorId);
	}

	private void removeSelectedString()
	{
		NListNode selectedNode = m_valuesList.getSelectedNode();

		if( selectedNode != null )
		{
			int index = m_valuesList.getSelectedIndex();

			// The editor may refuse the removal by returning false, leaving the list untouched.
			if (m_complexEditor.removeCE(m_complexEditorId,
				( (NListNode_MvComplex) selectedNode).getComplexValue()))
			{
				m_valuesList.removeNodeAt( index );
				int top = m_valuesList.getNumNodes();

				// Keeps a selection near the removed entry: removing index 2 of 3 leaves 2 nodes,
				// so index 1 is selected; removing the only node gives -1 and no selection.
				if( index >= top )
					index = top -1;

				if( index >= 0 )
					m_valuesList.setSelectedIndex( index );

				updateList();
				setModified();
			}
		}
	}

	private void updateList()
	{
		// Null until layoutControls builds the list.
		if( m_valuesList == null )
			return;

		// Re-sorts after each change when sorting was requested, so new and edited entries take
		// their place.
		if( m_sortList )
		{
			m_valuesList.slowSort();
		}

		m_valuesList.repaint();
	}

	private void validateControls()
	{
		boolean bAddEnabled = false;
		boolean bEditEnabled = false;
		boolean bRemoveEnabled = false;

		if( m_enabled )
		{
			// Add needs write access only, Remove needs both write access and a selection, and
			// every button goes off while the panel is disabled.
			bAddEnabled = !m_readOnly;
			bEditEnabled = ( m_valuesList.getSelectedNode() != null );
			bRemoveEnabled = (bAddEnabled && bEditEnabled );
		}
		m_addButton.setEnabled( bAddEnabled );
		m_removeButton.setEnabled( bRemoveEnabled );
		if ( m_edit1Button != null )
		{

			m_edit1Button.setEnabled( bEditEnabled );
		}
		if ( m_edit2Button != null )
		{
			m_edit2Button.setEnabled( bEditEnabled );
		}
		// The editor gets a validation call after each button update.
		m_complexEditor.validateCE(m_complexEditorId);
	}

	//******************************************************************************
	//*	Constructor
	//******************************************************************************

	/**
	 * Overloaded
	 * Uses image icon buttons for add, remove and edit, laid out vertically.
	 */
	public NMvComplex(
		Component parent,
		boolean readOnly,
		boolean sortList,
		KeyListener kl,
		int listLines,
		NMvComplexValue complexValues[],
		String title,
		NMvComplexEditor complexEditor,
		int complexEditorId)
	{
		super( title );

		// Empty labels with both trailing flags true select vertical icon buttons in
		// layoutControls.
		initializeDataMembers(
			parent,
			readOnly,
			sortList,
			kl,
			listLines,
			complexValues,
			title,
			"", "","","",	// No button texts
			true,
			true,
			complexEditor,
			complexEditorId);
		layoutControls();
	}

	/**
	 * Uses text buttons with the given labels; edit buttons are only
	 * created for non-empty labels.
	 */
	public NMvComplex(
		Component parent,
		boolean readOnly,
		boolean sortList,
		KeyListener kl,
		int listLines,
		NMvComplexValue complexValues[],
		String title,
		String addButton,
		String edit1Button,
		String edit2Button,
		String removeButton,
		boolean buttonsV,
		NMvComplexEditor complexEditor,
		int complexEditorId)
	{
		super( title );

		initializeDataMembers(
			parent,
			readOnly,
			sortList,
			kl,
			listLines,
			complexValues,
			title,
			addButton,
			edit1Button,
			edit2Button,
			removeButton,
			buttonsV,
			false,
			complexEditor,
			complexEditorId);

		layoutControls();
	}

	//******************************************************************************
	//*	NListNode_MvComplex class
	//******************************************************************************

	private static class NListNode_MvComplex extends NListNode
	{
		private NMvComplexValue m_complexValue;
		private final NMvComplex owner;

		public NMvComplexValue getComplexValue()
		{
			return m_complexValue;
		}

		public void setComplexValue( NMvComplexValue value )
		{
			m_complexValue = value;
		}

		public NListNode_MvComplex( NMvComplex owner, NMvComplexValue value )
		{
			// Node text is taken from the value's display text once, here; edits set it again
			// through setText.
			super( value.getComplexDisplay() );
			this.owner = owner;
			m_complexValue = value;
		}
	}

	//******************************************************************************
	//*	ListCellRenderer_MvComplex
	//******************************************************************************
	private class ListCellRenderer_MvComplex implements ListCellRenderer
	{
		public Component getListCellRendererComponent(
		JList list,
		Object value,            // value to display
		int index,               // cell index
		boolean isSelected,      // is the cell selected
		boolean cellHasFocus)    // the list and the cell have the focus
		{
			// Nodes are themselves components, so each one is returned as its own cell after its
			// colors are set for the selection state.
			if( value instanceof NListNode_MvComplex )
			{
				JComponent c = (NListNode_MvComplex) value;
				// Opaque so the chosen background is actually painted.
				c.setOpaque( true );

				if( isSelected )
				{
					c.setBackground( list.getSelectionBackground() );
					c.setForeground( list.getSelectionForeground() );
				}
				else
				{
					c.setBackground( list.getBackground() );
					c.setForeground( list.getForeground() );
				}
			}

			return (Component) value;
		}
	}

}
