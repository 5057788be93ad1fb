package com.novell.application.install;

import com.novell.application.install.images.ZipImage;
import com.novell.application.install.ui.DescriptionPanel;
import com.novell.application.install.ui.FeButton;
import com.novell.application.install.ui.MultiLineLabel;
import com.novell.application.install.util.PropertiesMsgFile;
import com.novell.application.install.util.ToolKit;
import com.novell.application.install.util.Util;
import com.novell.application.install.util.XmFormLayout;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Hashtable;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JToggleButton;

/**
 * Lists the displayable product and bundle children of a node: check boxes when the children are
 * inclusive, radio buttons otherwise.
 */
public class ChoicePanel extends PropertyPanel
					implements	FocusListener,
								ActionListener,
								MouseListener,
								ItemListener
{
	public int					numChoices;
	public JToggleButton[]			choices;

	// map our display names to the associated InstallNode index
	Hashtable					choiceTable;

	/**
	 * Not used for grouping; setGridContents builds a fresh ButtonGroup on every rebuild.
	 */
	ButtonGroup					radioButtons;

	JLabel						title;
	String						myName;

	MultiLineLabel				label;
	InstallNodeProxy				parent;

	Driver						driver;

	boolean						inclusive;

	JScrollPane					gridScroll;
	JPanel						grid;
	FeButton					selectAll;
	FeButton					deselectAll;
	PropertiesMsgFile			mf;

	private DescriptionPanel	descriptionBox;
	private MultiLineLabel		descriptionLabel;

	private ZipImage			zipimg;
	private Image				image;

	/**
	 * One grid row, with the choice button in the centre and the disk space text on the right.
	 */
	static class ListObject extends JPanel
	{
		private ChoicePanel	owner;

		JToggleButton		cb;
		JLabel				ds;

		public ListObject( ChoicePanel owner, JToggleButton cb, String ds )
		{
			this.owner = owner;
			setLayout( new BorderLayout( 6, 6 ) );

			this.cb = cb;
			this.ds = new JLabel( ds );
			this.ds.setFont( Driver.getInstance().getFont() );
			add( this.cb, BorderLayout.CENTER );
			add( this.ds, BorderLayout.EAST );
		}

		public void setEnabled( boolean enable )
		{
			if ( cb != null )
				cb.setEnabled( enable );
			if ( ds != null )
				ds.setEnabled( enable );
		}

		public Insets getInsets()
		{
			return new Insets( 0, 5, 1, 5 );
		}
	}

	/**
	 * Once set to true, this flag is never reset by later rebuilds.
	 */
	private boolean				hasChangeableItem = false;

	private static final int	SCROLL_INCREMENT = 28;

	Vector						listObj;	// Vector( ListObject )

	public ChoicePanel( InstallNodeProxy n )
	{
		super( "", "choice.html", "choicePanel" );

		listObj = new Vector( 8, 3 );

		// A null node leaves only listObj set up.
		if ( n == null )
			return;

		parent = n;

		driver = Driver.getInstance();
		mf = driver.getMsgFile();

		setTitle( ToolKit.getDefaultToolKit().getChoiceScreenTitle() );
		setHelpFile( ToolKit.getDefaultToolKit().getChoiceScreenHelp() );

		myName = parent.getDescriptiveName();

		inclusive = n.childrenInclusive();
	}

	public void onTop( boolean firstShow )
	{
		((InstallNode)parent).processNodeChildren();
		setGridContents();		
	}

	public void initialize()
	{
		label = new MultiLineLabel( mf.getMessage( "ChoicePanel.SelectLabel" ) );
		label.setFont( font );

		zipimg = new ZipImage();
		image = zipimg.getImage( "select.gif" );
		if ( image == null )
			image = Toolkit.getDefaultToolkit().getImage( "select.gif" );

		// The count is read once here; setGridContents and onNext both rely on it.
		numChoices = parent.getDisplayableChildCnt();

		grid = new JPanel();
		gridScroll = new JScrollPane( grid );
		gridScroll.getVerticalScrollBar().setUnitIncrement( SCROLL_INCREMENT );
		gridScroll.getHorizontalScrollBar().setUnitIncrement( SCROLL_INCREMENT );

		// Description Label
		descriptionLabel = new MultiLineLabel();
		descriptionLabel.setFont( font );
		descriptionBox = new DescriptionPanel( mf.getMessage( "Column.Description" ), descriptionLabel );
		descriptionBox.setFont( font );

		selectAll = new FeButton( mf.getMessage( "FeButton.SelectAll", "Select All" ) );
		deselectAll = new FeButton( mf.getMessage( "FeButton.DeselectAll", "Deselect All" ) );
		selectAll.addActionListener( this );
		deselectAll.addActionListener( this );

		String		s = mf.getMessage( "ChoicePanel.PrimaryConstraints" );
		setLayout( new XmFormLayout( s ) );
		add( "MessagePanel", label );

		add( "GridWrapper", gridScroll );

		add( "DescriptionBox", descriptionBox );

		add( "SelectAll", selectAll );
		add( "DeselectAll", deselectAll );
	}

	public void setGridContents()
	{
		int		selected;

		JCheckBox			cb;
		ListObject			lo;
		JRadioButton		rb;

		// remove any existing components from the grid
		grid.removeAll();
		// The grid is rebuilt from scratch, and the new ButtonGroup keeps old radio buttons out of
		// the new group.
		listObj.removeAllElements();

		// create a button group to enforce choices
		ButtonGroup			buttons = new ButtonGroup();

		// create the array of choice buttons
		if ( inclusive )
			choices = new JCheckBox[ numChoices ];
		else
			choices = new JRadioButton[ numChoices ];

		// Keyed by display name, so children with the same name share one entry and the later
		// index wins.
		choiceTable = new Hashtable();

		// set layout manager for JPanel grid
		if ( numChoices < 6 )
			grid.setLayout( new GridLayout( 6, 1, 0, 0 ) );
		else
			grid.setLayout( new GridLayout( numChoices, 1, 0, 0 ) );

		// set up all choices and add them to buttonGroup and grid
		for ( int i = 0; i < numChoices; i++ )
		{
			selected = 0;
			// choices is indexed by child index, so the slots of children that are not listed stay
			// null.
			InstallNodeProxy		child = parent.getDisplayableChild( i );

			// only products and bundles without the choice flag are listed
			if ( ( child instanceof InstallProduct || child instanceof InstallBundle )
				&& ( ((InstallNode)child).choiceFlag() ) == false )
			{
				descriptionLabel.setText( "" );

				// get the associated nnl for this node
				NNLProxy		nnl = child.getParentNNL( parent );

				// non-optional nodes are always selected
				if ( nnl.optional() == false )
					child.select();

				// get the child's selected flag
				boolean		status = child.selected();

				// if inclusive is not set, set the status back to false
				if ( (selected != 0) && (!inclusive) )
					status = false;

				// if this status is true, we now have a selected item
				if ( status )
					selected++;

				// add this child to our table with associated `i' value
				choiceTable.put( child.getDescriptiveName(), new Integer( i ) );

				// There's one label for all choices.  It's set when a choice gets focus.

				// what is the cumulative disk space required?
				long		diskSpace = child.getCumulativeDiskSpace();
				String		totalDiskString;

				// A cumulative size of 10000 or less shows no size text.
				if ( diskSpace <= 10000 )
					totalDiskString = "";
				else
					totalDiskString = Util.formatMB( diskSpace ) + " " + mf.getMessage( "MB" ) + "  ";

				// set the appropriate check box or radio button on the array
				if ( inclusive )
				{
					cb = new JCheckBox( child.getDescriptiveName(), status );
					choices[i] = cb;
				}
				else
				{
					rb = new JRadioButton( child.getDescriptiveName(), status );
					choices[i] = rb;
					buttons.add( rb );
				}

				// register the focus listener
				choices[i].addFocusListener( this );

				// register the key listener
				choices[i].addKeyListener( this );

				// register the mouse listener
				choices[i].addMouseListener( this );

				// register the item listener
				choices[i].addItemListener( this );

				// set the field fonts for this label
				choices[i].setFont( font );

				// create new list object
				lo = new ListObject( this, choices[i], totalDiskString );

				// put it in the Vector
				listObj.addElement( lo );

				// if it is not changeable, gray it out
				if ( child.changeable() && nnl.optional() )
				{
					hasChangeableItem = true;
				}
				else
				{
					lo.setEnabled( false );
				}

				// add to the grid
				grid.add( lo );
			}
		}

		// if nothing can be changed, disable SelectAll and DeselectAll
		if ( !hasChangeableItem || !inclusive )
		{
			selectAll.setEnabled( false );
			deselectAll.setEnabled( false );
		}
	}

	/**
	 * Writes each choice back to its child in order. It returns false at the first failed
	 * validation, and the children before it keep their new state.
	 */
	public boolean onNext()
	{
		boolean			status = true;
		boolean			trigger, approval;
		InstallNodeProxy		child;

		for( int i = 0; i < numChoices; i++ )
		{
			child = parent.getDisplayableChild( i );
			// A null child ends the walk.
			if ( child == null )
				break;

			if ( ((InstallNode)child).choiceFlag() )
				continue;

			if ( child instanceof InstallProduct || child instanceof InstallBundle )
			{
				trigger = choices[i].isSelected();

				if ( trigger )
				{
					trigger = true;

					// set the parent choice list by selecting the child item
					child.select();

					// validate the select
					approval = child.nodeValidateSelection();
					if ( !approval )
						return false;
				}
				else
				{
					// set the parent choice list by deselecting the child item
					child.unSelect();
				}

				// validate parent
				approval = ((InstallNode)child).nodeValidateSelectionState( trigger, true );
				if ( !approval )
					return false;
			}
		}

		return status;
	}

	// registered to the SelectAll and DeselectAll buttons
	public void actionPerformed( ActionEvent e )
	{
		Object				source = e.getSource();
		Integer				index;

		if ( source == selectAll )
		{
			for( int i = 0; i < numChoices; i++ )
			{
				// get the index in the parent list for this item
				index = (Integer)choiceTable.get( choices[i].getText() );

				// stop at indices outside the displayable range
				if ( index.intValue() >= numChoices )
					break;

				InstallNodeProxy		child = parent.getDisplayableChild( index.intValue() );

				// select items not grayed out
				if ( child.changeable() )
					choices[i].setSelected(true);
			}
		}
		else if ( source == deselectAll )
		{
			NNLProxy		nnl;
			InstallNodeProxy		child;
			for( int i = 0; i < numChoices; i++ )
			{
				// get the index in the parent list for this item
				index = (Integer)choiceTable.get( choices[i].getText() );

				// stop at indices outside the displayable range
				if ( index.intValue() >= numChoices )
					break;

				// deselect items not grayed out - that is, unless they're not optional
				child = parent.getDisplayableChild( index.intValue() );
				nnl = child.getParentNNL( parent );

				if ( nnl.optional() && child.changeable() )
					choices[i].setSelected(false);
			}
		}
	}

	// ItemListener method
	public void itemStateChanged( ItemEvent e )
	{
		Object				source = e.getSource();
		Integer				index;

		if ( source instanceof JCheckBox )
		{
			index = (Integer)choiceTable.get( ((JCheckBox)source).getText() );

			InstallNodeProxy		child = parent.getDisplayableChild( index.intValue() );
			NNLProxy				nnl = child.getParentNNL( parent );

			if ( child.changeable() == false ||
				nnl.optional() == false )
			{
				// revert the change on fixed items
				boolean		b;
				b = ((JCheckBox)source).isSelected();

				((JCheckBox)source).setSelected( b == false );
			}
		}
	}

	public void keyPressed(KeyEvent ke)
	{
		super.keyPressed(ke);
	}

	/**
	 * Only check boxes show a description; radio buttons leave it unchanged.
	 */
	private void setDescription( Object o )
	{
		if ( o instanceof JCheckBox )
		{
			Integer			index;

			// use the check box text to find the child index
			index = (Integer)choiceTable.get( ((JCheckBox)o).getText() );

			// ignore indices outside the displayable range
			if ( index.intValue() >= numChoices )
				return;

			setDescriptionText( index );
		}
	}

	private void setDescriptionText( int index )
	{
		InstallNodeProxy		a;

		a = parent.getDisplayableChild( index );
		this.descriptionLabel.setText( a.getLongDescription() + "\n" );
	}

	private void clearDescription()
	{
		this.descriptionLabel.setText( "" );
	}

	// Light up description of "focused" choice in list
	public void focusGained( FocusEvent e )
	{
		Object		source = e.getSource();

		setDescription( source );

		// scroll to visible
		if ( source instanceof JCheckBox )
		{
			Rectangle					r;
			AbstractButton				ab;

			ab = (JCheckBox)source;

			r = grid.getVisibleRect();
			Integer		index;

			// get hashed index of object from choiceTable
			index = (Integer)choiceTable.get( ab.getText() );

			// ignore indices outside the displayable range
			if ( index.intValue() >= numChoices )
				return;

			// Get the object (a ListObject containing cb, ds) to scroll to
			ListObject	lo;
			lo = (ListObject)listObj.elementAt( index );
			Point		p;
			p = lo.getLocation();

			// Scroll
			if ( !r.contains( p ) )
				gridScroll.getViewport().setViewPosition( p );
		}
	}

	public void focusLost( FocusEvent e )
	{
	}

	public void mouseEntered( MouseEvent e )
	{
		setDescription( e.getSource() );
	}

	public void mouseExited( MouseEvent e )
	{
	}

	public void mouseClicked( MouseEvent e )
	{
	}

	public void mousePressed( MouseEvent e )
	{
	}

	public void mouseReleased( MouseEvent e )
	{
	}

	/**
	 * Splits on tabs, newlines, spaces and commas, dropping empty tokens; "a, b\tc" gives {"a",
	 * "b", "c"}.
	 */
	private String[] parseConstraints( String s )
	{
		String[]		sa;
		try
		{
			StringTokenizer st = new StringTokenizer( s, "\t\n ," );
			int ntokens = st.countTokens();
			sa = new String[ ntokens ];
			int i = 0;
			while ( st.hasMoreTokens() )
			{
				String r = new String( st.nextToken() );
				sa[i] = r;
				i++;
			}
		}
		catch ( NoSuchElementException e )
		{
			e.printStackTrace();
			sa = null;
		}
		return sa;
	}
}
