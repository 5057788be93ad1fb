package com.novell.application.install;

import com.novell.application.install.images.ZipImage;
import com.novell.application.install.ui.DescriptionPanel;
import com.novell.application.install.ui.FeCheckbox;
import com.novell.application.install.ui.FeRadiobox;
import com.novell.application.install.ui.MultiLineLabel;
import com.novell.application.install.util.MessageBox;
import com.novell.application.install.util.PropertiesMsgFile;
import com.novell.application.install.util.ToolKit;
import com.novell.application.install.util.Util;
import com.novell.application.install.util.XmFormLayout;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Hashtable;

import javax.swing.ButtonGroup;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JToggleButton;

/**
 * Shows one Filter's items as check boxes when multi-valued or radio buttons when single-valued,
 * keeps the Next button in step with the selections, and writes the choices back to the Filter on
 * Next.
 */
public class FilterUI extends PropertyPanel implements ItemListener, MouseListener, FocusListener
	{
	private static final String FILTER_ITEM_GIF_FILE = "fltri.gif";
	private static final String FILTER_GIF_FILE = "fltr.gif";

	private ZipImage zipimg;
	private Image filterItemImage;
	private Image filterImage;

	private int numberOfItems;
	private com.novell.application.install.Filter filterReference;

	// This class is used to provide some extra insets as well as a setEnabled() method for the FeCheckbox
	// since the method Component.setEnabled() will propagate the enabled flag to children of a container.
	static class ListObject extends JPanel
		{
		private FilterUI owner = null;
		JToggleButton cb;

		public ListObject( FilterUI me, JToggleButton b )
			{
			owner = me;
			owner = me;
			setLayout( new BorderLayout( 6, 6 ) );
			cb = b;
			add( cb, BorderLayout.CENTER );
			}

		/**
		 * setEnabled needed to be tweaked so that the default enabled procedure wouldn't propagate to the
		 * FeCheckbox child.
		 */
		public void setEnabled( boolean enabled )
			{
			if ( cb != null )
				cb.setEnabled( enabled );
			}

		// provides some neat insets
		public Insets getInsets()
			{
			// Zero top, five pixels on each side and one pixel below keep the rows close together
			// in the grid.
			return new Insets ( 0, 5, 1, 5 );
			}
		}

	private boolean nextButtonEnabled = false;
	private PropertiesMsgFile mf;

	// tells what type of OS the program is running on
	private int osType;

	private MultiLineLabel filterMessageLabel = new MultiLineLabel();
	private FeCheckbox[] checkBoxes;
	private FeRadiobox[] radioBoxes;
	private Hashtable listTable = new Hashtable();
	private int checkIndex;
	private boolean choiceRequired;
	private JPanel grid = new JPanel();
	private JScrollPane gridScroll = new JScrollPane( grid );
	private DescriptionPanel descriptionBox;
	private MultiLineLabel descriptionLabel = new MultiLineLabel();
	boolean multiValued = true;
	private static final int SCROLL_INCREMENT = 28;

	/**
	 * The order matters: init sets filterReference, numberOfItems, choiceRequired and the fonts
	 * that buildList reads, and addComponents needs the layouts that init installs.
	 */
	public FilterUI( com.novell.application.install.Filter filter, String name, String title, String description )
		{
		super( name, title, description );
		init( filter );
		buildList();
		addComponents();
		}

	private void init( com.novell.application.install.Filter filter )
		{
		addFocusListener( this );
		osType = Util.getOStype();
		this.filterReference = filter;
		ToolKit tkit = new ToolKit();
		setHelpFile( tkit.getFilterScreenHelp() );
		mf = tkit.getMsgFile();

		descriptionBox = new DescriptionPanel( mf.getMessage( "Filter.Description", "Description" ) );

		choiceRequired = this.filterReference.getChoiceRequired();

		zipimg = new ZipImage();
		// get images
		filterItemImage = zipimg.getImage( FILTER_ITEM_GIF_FILE );
		// Icon lookup falls back in turn: the jar, then the default toolkit by file name, then the
		// bundled fltr.gif.
		filterImage = zipimg.getImage( this.filterReference.getIconFileName() );
		// account for something not in the jar
		if (filterImage == null)
			{
			Toolkit tookkitt = Toolkit.getDefaultToolkit();
			filterImage = tookkitt.getImage(this.filterReference.getIconFileName());
			}
		if (filterImage == null)
			{
			filterImage = zipimg.getImage( FILTER_GIF_FILE );
			}
		
		// set the question
		filterMessageLabel.setText( filterReference.getFilterMessage() );
		filterMessageLabel.setFont( font );
		// This count sizes the button arrays and bounds every loop. At least one item is assumed,
		// since buildList reads item 0's description.
		numberOfItems = filterReference.getFilterItemsCount();

		// set up layout

		String primaryConstraints = mf.getMessage( "Filter.PrimaryConstraints" );
		String descripConstrains = mf.getMessage( "Filter.DescriptionBoxConstraints" );

		setLayout( new XmFormLayout( primaryConstraints ) );

		descriptionBox.setLayout( new XmFormLayout ( descripConstrains ) );

		// These "units" determine how many pixels to scroll when the arrow button is clicked once
		gridScroll.getVerticalScrollBar().setUnitIncrement( SCROLL_INCREMENT );
		gridScroll.getHorizontalScrollBar().setUnitIncrement( SCROLL_INCREMENT );
		}

	private void buildList()
		{
		multiValued = filterReference.getMultiValued();

		/**
		 * If there is only one item, allow continuing with the default even if "ChoiceRequested" flag is
		 * set to true.
		 */
		if ( numberOfItems == 1 )
			{
			nextButtonEnabled = true;

			// If a product has a single component, but multivalidity is false, default multivalidity to whatever
			// is most convenient.
			if ( !multiValued )
				{
				multiValued = true;
				}
			}

		// A grid of at least six rows keeps a short list at the top at a fixed row height. For
		// example, three items use a 6x1 grid and fill only its top half.
		if ( numberOfItems < 6 )
			grid.setLayout( new GridLayout( 6, 1, 0, 0 ) );
		else
			grid.setLayout( new GridLayout( numberOfItems, 1, 0, 0 ) );

		// Only the array for the chosen mode is created and the other stays null, so every later
		// loop has to branch on multiValued.
		if ( multiValued )
			{
			checkBoxes = new FeCheckbox[numberOfItems];
			for ( int i = 0; i < numberOfItems; i++ )
				{
				checkBoxes[i] = new FeCheckbox( filterReference.getFilterItems( i ).getItemLabel(), filterReference.getFilterItems( i ).getIsSelected(), i );
				checkBoxes[i].addItemListener( this );
				checkBoxes[i].addMouseListener( this );
				checkBoxes[i].addFocusListener( this );
				checkBoxes[i].addKeyListener( this );
				checkBoxes[i].setFont( font );

				//If default is true in the box, set next to be enabled.
				if ( checkBoxes[i].isSelected() || ( choiceRequired == false ) )
					nextButtonEnabled = true;

				ListObject listObj = new ListObject( this, checkBoxes[i] );
				// Each button is mapped to its wrapper so focusGained can find the row's position
				// in the grid.
				listTable.put( checkBoxes[i], listObj );
				grid.add( listObj );
					}
			} // end multivalued
		else
			{
			// single-valued
			ButtonGroup radioGroup = new ButtonGroup();
			radioBoxes = new FeRadiobox[numberOfItems];
			for ( int i = 0; i < numberOfItems; i++ )
				{
				radioBoxes[i] = new FeRadiobox( filterReference.getFilterItems( i ).getItemLabel(), filterReference.getFilterItems( i ).getIsSelected(), i );
				radioBoxes[i].addItemListener( this );
				radioBoxes[i].addFocusListener( this );
				radioBoxes[i].addMouseListener( this );
				radioBoxes[i].addKeyListener( this );
				radioBoxes[i].setFont( font );
				// The ButtonGroup makes the radio selection exclusive.
				radioGroup.add( radioBoxes[i] );

				// Always set a radio box to true so the person only has to click "ok"
				nextButtonEnabled = true;
				ListObject listObj = new ListObject( this, radioBoxes[i] );
				listTable.put( radioBoxes[i], listObj );
				grid.add( listObj );
				}
			} // end if/else for multivalued

		descriptionLabel.setFont( font );
		descriptionLabel.setText( filterReference.getFilterItems( 0 ).getItemDescription() );

		// Row 0 matches the description that was just shown.
		checkIndex = 0;

		if ( multiValued )
			{
			checkBoxes[checkIndex].requestFocus();
			}
		}

	/**
	 * Recomputes Next each time the panel comes to the top. For radio buttons an actual selection
	 * is needed whatever choiceRequired says.
	 */
	public void onTop( boolean state )
		{
		super.onTop( state );

		// check to see if the defaults on the filter selection items should be enabled next button
		// or not.

		nextButtonEnabled = false;
		for ( int i = 0; i < numberOfItems; i++ )
			{
			if ( multiValued )
				{
				if ( checkBoxes[i].isSelected() || ( choiceRequired == false ) )
					{
					nextButtonEnabled = true;
					}
				}
			else
				{
				if ( radioBoxes[i].isSelected() )
					{
					nextButtonEnabled = true;
					}
				}
			} // end for

		ppm.setNextEnabled( nextButtonEnabled );
		}

	/**
	 * Add components to the panel
	 */
	private void addComponents()
		{
		// Add components to panel
		add( "MessagePanel", filterMessageLabel );
		add( "GridWrapper", gridScroll );
		add( "DescriptionBox", descriptionBox );

		// Add components to description box
		descriptionBox.add( "DescriptionLabel", descriptionLabel );
		}

	/**
	 * Set the description of the selected item
	 *
	 * @param obj the checkbox or radio box whose item description is shown
	 */
	private void setDescription( Object obj )
		{
		// Sources other than the two button types are ignored and leave checkIndex unchanged.
		if ( obj instanceof FeCheckbox )
			{
			checkIndex = ((FeCheckbox)obj).getRow();

			descriptionLabel.setText( filterReference.getFilterItems( checkIndex ).getItemDescription() );
			}
		else if ( obj instanceof FeRadiobox )
			{
			checkIndex = ((FeRadiobox)obj).getRow();

			descriptionLabel.setText( filterReference.getFilterItems( checkIndex ).getItemDescription() );
			}
		}

	/**
	 * FocusListener method
	 *
	 * @param FocusEvent fe
	 * @return void
	 */
	public void focusGained( FocusEvent fe )
		{
		setDescription( fe.getSource() );

		Object obj = fe.getSource();
		setDescription( obj );

		// Scroll the list so that the given component is viewable
		if ( ( obj instanceof FeCheckbox ) || ( obj instanceof FeRadiobox ) )
			{
			Rectangle viewingArea = grid.getVisibleRect();
			ListObject item = (ListObject)listTable.get( obj );
			Point objectLocation = item.getLocation();
			if ( !viewingArea.contains( objectLocation ) )
				gridScroll.getViewport().setViewPosition( objectLocation );
			}
		}

	/**
	 * FocusListener method
	 *
	 * @param FocusEvent fe
	 * @return void
	 */
	public void focusLost( FocusEvent fe )
		{
		// This tests the Filter's own flag, not the field multiValued, which buildList forces to
		// true for a one-item filter. In that case the check-box branch runs here.
		if ( !( filterReference.getMultiValued() ) )
			{
			for ( int i = 0; i < numberOfItems; i++ )
				{
				if ( multiValued )
					{
					if ( checkBoxes[i].isSelected() )
						{
						descriptionLabel.setText( filterReference.getFilterItems( i ).getItemDescription() );
						}
					}	// if ( multiValued )
				else
					{
					if ( radioBoxes[i].isSelected() )
						{
						descriptionLabel.setText( filterReference.getFilterItems( i ).getItemDescription() );
						}
					}
				} // for loop
			}	// if ( ! ( filterReference.getMultiValued() ) )
		}

	/**
	 * KeyListener method
	 *
	 * @param KeyEvent ke
	 * @return void
	 */
	public void keyPressed( KeyEvent ke )
		{
		super.keyPressed( ke );
		}

	/**
	 * ItemListener method
	 *
	 * @param ItemEvent ie
	 * @return void
	 */
	public void itemStateChanged( ItemEvent ie )
		{
		Object obj = ie.getSource();

		// Without choiceRequired a check box change always enables Next. Otherwise at least one
		// box must be checked.
		if ( obj instanceof FeCheckbox )
			{
			// If the User hasn't checked a display item, disable the "Next" button

			nextButtonEnabled = true;

			if ( choiceRequired )
				{
				if ( multiValued )
					{
					nextButtonEnabled = false;
					for ( int i = 0; i < numberOfItems; i++ )
						{
						if ( checkBoxes[i].isSelected() )
							{
							nextButtonEnabled = true;
							}
						}
					}	// multivalued
				} // choice required

			ppm.setNextEnabled( nextButtonEnabled );
			}
		else if ( obj instanceof FeRadiobox )
			{
			// Next is enabled only while some radio button is selected.
			nextButtonEnabled = false;
			for ( int i = 0; i < numberOfItems; i++ )
				{
				if ( radioBoxes[i].isSelected() )
					{
					nextButtonEnabled = true;
					}
				} // end for

			ppm.setNextEnabled( nextButtonEnabled );
			} //end if/else
		}

	/**
	 * Method to execute whatever actions are necessary when the next button is pressed.
	 * @return boolean true to proceed, false to stay on this panel
	 */
	public boolean onNext()
		{
		// The superclass must agree first. When a choice is required, the result turns false
		// unless some button is selected. Selections are written back either way.
		boolean ret = super.onNext();
		if ( ret )
			{
			{
			if ( choiceRequired )
				{
				ret = false;
				}

			// Each stored selection is compared before it is overwritten, so modified is true only
			// if the user changed something.
			boolean modified = false;
			for ( int i = 0; i < numberOfItems; i++ )
				{
				if ( multiValued )
					{
					if ( checkBoxes[i].isSelected() )
						{
						ret = true;
						}

					FilterItem item = filterReference.getFilterItems( i );
					if ( item.getIsSelected() != checkBoxes[i].isSelected() )
						{
						modified = true;
						}
					item.setIsSelected( checkBoxes[i].isSelected() );
					}
				else
					{
					if ( radioBoxes[i].isSelected() )
						{
						ret = true;
						}

					FilterItem item = filterReference.getFilterItems( i );
					if ( item.getIsSelected() != radioBoxes[i].isSelected() )
						{
						modified = true;
						}
					item.setIsSelected( radioBoxes[i].isSelected() );
					} // else multivalued
				} // for each item

				/**
				 * Notify the InstallProfile that a filter choice was modified.
				 */

				if ( modified )
					{
					// Only in section 2 are the containers linked to this filter through NFL
					// re-evaluated. Exceptions are dropped so the driver is still told about the
					// change.
					if (ToolKit.getDefaultToolKit().getCurrentSection() == 2)
						{
						try
							{
							Enum e = filterReference.getMyProfile().findObjects("com.novell.application.install.NFL", "filter", filterReference);
							while (e.hasMoreElements())
								{
								NFL linkFl = (NFL)e.nextElement();
								InstallNodeProxy parentNode = linkFl.getNode();
								if(parentNode != null)
									{
									if(parentNode instanceof InstallContainer)
										{
										((InstallContainer)parentNode).evaluateFilters();
										}
									}
								}
							}
						catch(Exception e1)
							{
							}
						
						Driver driver = Driver.getInstance();
						driver.selectionsChanged();
						}
					}
			}
			}

		// The warning is also shown when super.onNext() returned false.
		if (!ret)
			{
			Object[] msgParams = new Object[1];
			msgParams[0] = filterReference.getTabName();
			new MessageBox( getParentFrame(), "Warning", mf.getMessage( "Filter.SelectOption", msgParams ), 3, 0 );
			}
		return ret;
		}

	/**
	 * MouseListener method
	 *
	 * @param MouseEvent me
	 * @return void
	 */
	public void mouseEntered( MouseEvent me )
		{
		setDescription( me.getSource() );
		}

	/**
	 * MouseListener method
	 *
	 * @param MouseEvent me
	 * @return void
	 */
	public void mouseExited( MouseEvent me )
		{
		}

	/**
	 * MouseListener method
	 *
	 * @param MouseEvent me
	 * @return void
	 */
	public void mouseClicked( MouseEvent me )
		{
		}

	/**
	 * MouseListener method
	 *
	 * @param MouseEvent me
	 * @return void
	 */
	public void mousePressed( MouseEvent me )
		{
		}

	/**
	 * MouseListener method
	 *
	 * @param MouseEvent me
	 * @return void
	 */
	public void mouseReleased( MouseEvent me )
		{
		}

	// Get the Window ID (JFrame) of the parent container
	public JFrame getParentFrame()
		{
		// The panel must sit inside a JFrame, because the walk only stops when it finds one.
		Component c = this.getParent();
		while ( !( c instanceof JFrame ) )
			{
			c = c.getParent();
			}
		return (JFrame)c;
		}
	} // end FilterUI
