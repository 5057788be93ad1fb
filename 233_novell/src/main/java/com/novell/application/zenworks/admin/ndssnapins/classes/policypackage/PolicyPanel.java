/*
 * Property page that lists the policies named in a policy package's zenpolPolicy attribute in a
 * JTable over PolicyTableModel, and lets the user enable, disable, reset, add, remove and
 * reschedule them. The constructor builds per-class lookup tables from the filter, layoutControls
 * builds the controls from them, and readData fills the table from the attribute plus placeholder
 * rows. Adding a plural policy creates its directory object at once; saveData writes type changes
 * and removals, and syncWithOthers links added policies back to the package. m_bWritten sequences
 * this: readData reloads only while it is true, and saveData and shutdownSnapin act only while it
 * is false.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.UniqueSPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ndssnapins.classes.shared.MultiDNPanelEvent;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSClassDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSObjectRights;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.PathFacade;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinEvent;
import com.novell.application.console.snapin.SnapinListener;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.application.zenworks.admin.ndssnapins.classes.scheduledpolicy.PolicySchedulePanel;
import com.novell.application.zenworks.admin.ndssnapins.classes.serverscheduledpolicy.ServerSchedulePagePanel;
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.PolicyUtil;
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.ValueComponentNode;
import com.novell.application.zenworks.common.event.PolicyEvent;
import com.novell.application.zenworks.common.event.PolicyToPackageEvent;
import com.novell.application.zenworks.nal.common.ui.IconTextCellRender;
import com.novell.application.zenworks.common.ui.advancedsettingpanels.AdvancedSchedule;
import com.novell.application.zenworks.common.ui.schedulerpanel.EventTypePackage;
import com.novell.application.zenworks.common.ui.schedulerpanel.ScheduleDialog;
import com.novell.application.zenworks.services.scheduler.schedule.Schedule;
import com.novell.application.zenworks.services.scheduler.ui.schedulepanel;
import com.novell.application.zenworks.services.workstation.zenWS;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeEvent;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * The panel is its own listener for buttons, menu items, keys, selection, model changes, popups,
 * mouse, shell events and focus; the handlers tell sources apart by comparing the event source
 * with the control fields below.
 */
public final class PolicyPanel extends AdminPage implements ActionListener, KeyListener, ListSelectionListener
   , TableModelListener, PopupMenuListener, MouseListener, SnapinListener, FocusListener
{

	// Static variables
	private static boolean	g_bAssociated = true;


	// Variables
	private NDSNamespace			m_ns;
	private ObjectEntry			m_oe;						// Policy Package object entry
	/**
	 * Container of the package; new policies are created here, names are checked for existence
	 * here, and checkRights reads the user's add and delete rights on it.
	 */
	private ObjectEntry			m_containerOE;
	private ObjectEntry			m_currentUser;
	private String					m_title;
	/**
	 * Empty class names in this list are skipped by every loop that reads it.
	 */
	private Vector					m_filter;					// List of filtered policy types

	/**
	 * The zenpolPolicy attribute last read by readData; the panel registers as its property change
	 * listener there and unregisters in shutdownSnapin.
	 */
	private NDSObjectAttribute m_attrib;
	/**
	 * zenpolPolicy, the package attribute this page reports as handled and rewrites in writeData
	 * and resetButtonPressed.
	 */
	private String					m_attrName;
	/**
	 * zenpolAssociation, the attribute on each added policy that syncWithOthers fills with an
	 * entry pointing back at this package.
	 */
	private String					m_otherAttrName;
	/**
	 * Effective property rights on zenpolPolicy, set by checkRights; m_bWrite decides whether the
	 * package Edit Schedule button is enabled.
	 */
	private boolean				m_bRead, m_bWrite;
	/**
	 * m_bAdd and m_bDelete are the user's object rights on the container; m_bSchedulable is true
	 * when the package class uses zenpolScheduledPolicy.
	 */
	boolean							m_bAdd, m_bDelete, m_bSchedulable;

	private JTable					m_table;					//The Table
	/**
	 * Model behind m_table, built with this panel; its m_addedNodes, m_modifiedNodes and
	 * m_removedNodes vectors are what writeData, syncWithOthers and removeAddedPolicies act on.
	 */
	private PolicyTableModel	m_policyTableModel;

	/**
	 * Refilled by readData and handed to the model through setData; removeOtherPolicies strips its
	 * placeholder rows before writeData runs.
	 */
	private Vector					m_policyList;			// Holds current ValueComponentNode data in table
	
	private Vector					m_pluralPolicies;		// List of filtered plural policy type names
	private Vector					m_pluralPoliciesTranslated;
	/**
	 * Kept in step with the two vectors by initPolicyLookupTables: maps each plural type's
	 * translated name back to its class name, which is how addButtonPressed turns the Add dialog's
	 * choice into a class.
	 */
	private Hashtable				m_pluralPoliciesTable;

	private Vector					m_scheduledPolicies; //List of classnames of policies that are schedulable
	/**
	 * Filtered classes that use zenpolServerType or zenpolServiceLocationType; each new
	 * ValueComponentNode is told whether its class is in here.
	 */
	private Vector					m_serverPolicies;

	/**
	 * Filtered classes that use zenpolSecured; createPolicy calls zenWS.setID for new policies of
	 * these classes and deletes the object again when that returns nonzero.
	 */
	private Vector					m_securedList;

	/**
	 * One-shot flag set when Enter opens Details from the table; processEnterKey clears it and,
	 * when needed, restores enterRowSelected as the selection.
	 */
	private boolean				enterKeyPressed = false;
	private int						enterRowSelected;
	
	/**
	 * The property book's component; the panel listens to its focus so processEnterKey runs when
	 * focus returns to the book.
	 */
	Component		component;

	// Has the object been written since last add/remove
	private boolean	m_bWritten	= true;

	// Controls
	private JButton m_addButton;
	private JButton m_detailsButton;
	private JButton m_removeButton;
	private JButton m_resetButton;
	private JButton m_editButton;
   /**
    * Shows the package schedule text; it is created only in the schedule branch of layoutControls,
    * so setDescriptionText can be used only when that branch ran.
    */
   private NWrapLabel m_descriptionLabel;

	/**
	 * Popup items, created in layoutControls and added to a new JPopupMenu on each checkPopup
	 * call.
	 */
	private JMenuItem m_itemEnable;
	private JMenuItem m_itemDisable;
	private JMenuItem m_itemDetails;
	private JMenuItem m_itemReset;
	private JMenuItem m_itemRemove;
	private JMenuItem m_itemUsePackageSchedule;
	private JMenuItem m_itemUsePolicySchedule;
	private JMenuItem m_itemEditSchedule;
	
	/**
	 * Every bit of this mask must be present in an entry's type for readData to show it, and
	 * writePackageAttribute ORs it into the type of new entries.
	 */
	private long m_platformBitMask = 0x40000000;

	/**
	 * Bits within an entry's type and a PolicyToPackageEvent value: ZENDM_ENABLED is set on new
	 * entries, ZENDM_SCHEDULED makes togglePolicySchedule give the row its own schedule.
	 */
	final long ZENDM_ENABLED = 0x00000001;
	final long ZENDM_SCHEDULED = 0x00000002;
	
	/**
	 * Fixes the attribute names, title, filter and platform mask, derives namespace and container
	 * from the package entry, and builds the lookup tables that layoutControls and readData read.
	 */
	public PolicyPanel( InitSnapinInfo snapinInfo,
							  AdminPageSnapin snapin, 
							  NSObject obj, 
							  String listTitle,
							  Vector filter,
							  long platformBitMask )
	{
		super(snapinInfo, snapin, obj);

		m_attrName = "zenpolPolicy";		// Attribute name to read or write
		m_otherAttrName = "zenpolAssociation";	// Filter name

		m_title = listTitle;
		m_filter = filter;

		m_platformBitMask = platformBitMask;

		/* Package Object */
		m_oe = super.nsObj.getObjectEntry();
		// The namespace comes from the package's object type; the instance methods make their
		// directory calls through it.
		m_ns = (NDSNamespace)m_oe.getObjectType().getNamespace();
		m_containerOE = m_oe.getParent();

		m_policyList = new Vector();

		// Fills m_pluralPolicies, m_scheduledPolicies, m_serverPolicies, m_securedList and
		// m_bSchedulable from the filter and the package class.
		initPolicyLookupTables();
		
		// Subscribes to the two event names handled in snapinListener; shutdownSnapin removes the
		// subscription.
		String[] val = new String[2];
		val[0] = "PolicyToPackageEvent";
		val[1] = "MultiDNPanelEvent";
		super.shell.addSnapinListener(this, val);

		// Focus returning to the property book triggers processEnterKey, which puts back the row
		// that Enter was pressed on.
		component = super.propertyBook.getComponent();
		if (component != null )
		{
			component.addFocusListener(this);
		}

		//set the static variable to indicate if an association has been made
		NDSObjectAttribute attrib = (NDSObjectAttribute)super.nsObj.getAttribute("zenpolAssociation");
		// g_bAssociated is static, so this value is shared by every PolicyPanel instance; it
		// records whether this package has a zenpolAssociation attribute, and canSave reads it.
		if (attrib != null)
		{
			g_bAssociated = true;
		}
		else
		{
			g_bAssociated = false;
		}
	}

   /**
    * Undoes the registrations made by the constructor and readData before handing off to the base
    * class.
    */
   public void shutdownSnapin()
	{
		if (m_attrib != null)
		{
			m_attrib.removePropertyChangeListener(this);
		}

		// When the page was never synced, the policy objects the model recorded as added are
		// deleted from the directory.
		if (m_bWritten == false)
		{
			removeAddedPolicies();
		}

		// remove the SnapinListener
		super.shell.removeSnapinListener(this);    

		if (component != null)
		{
			component.removeFocusListener(this);
		}

		super.shutdownSnapin();
	}

   /**
    * Buttons and popup items for the same action share one handler, so Details, Reset and Remove
    * behave the same whichever control fired.
    */
   public void actionPerformed( ActionEvent e )
	{
		if ( e.getSource() == m_addButton )
		{
			addButtonPressed();
		}
		else if ( e.getSource() == m_detailsButton )
		{
			detailsButtonPressed();
		}
		else if ( e.getSource() == m_removeButton )
		{
			removeButtonPressed();
		}
		else if ( e.getSource() == m_resetButton )
		{
			resetButtonPressed();
		}
		else if ( e.getSource() == m_editButton )
		{
			editPackageScheduleButtonPressed();
		}
		else if ( e.getSource() == m_itemEnable )
		{
			enableButtonPressed();
		}
		else if ( e.getSource() == m_itemDisable )
		{
			disableButtonPressed();
		}
		else if ( e.getSource() == m_itemDetails )
		{
			detailsButtonPressed();
		}
		else if ( e.getSource() == m_itemReset )
		{
			resetButtonPressed();
		}
		else if ( e.getSource() == m_itemRemove )
		{
			removeButtonPressed();
		}
		else if ( e.getSource() == m_itemUsePackageSchedule )
		{
			usePackageScheduleButtonPressed();
		}
		else if ( e.getSource() == m_itemUsePolicySchedule )
		{
			usePolicyScheduleButtonPressed();
		}
		else if ( e.getSource() == m_itemEditSchedule )
		{
			editPolicyScheduleButtonPressed();
		}
	}

	/**
	 * Grants read rights on policyOE to every object listed in the package's zenpolAssociation
	 * attribute, resolving each entry as the tree root name, a slash and the entry's volume.
	 */
	private void addReadPolicyRights( ObjectEntry policyOE )
	{
		try
		{
			/* Every object associated with this package gets read rights to the policy */
			NDSObjectAttribute attrib =
				(NDSObjectAttribute)super.nsObj.getAttribute(
					"zenpolAssociation" );

			// A package with no association attribute has nobody to grant to, so nothing is done.
			if ( attrib != null )
			{
				Enumeration components = attrib.getValueComponents();
				while ( components.hasMoreElements() )
				{
					ValueList vlist = 
						(ValueList)components.nextElement();
					PathFacade pathFacade = 
						(PathFacade)vlist.createFacade();
					ObjectEntry associationOE =
						m_ns.getObjectEntry(
							m_oe.getRoot().getName() +
							"/" +
							pathFacade.getVolume() );
					PolicyUtil.addReadRights( 
						super.shell,
						associationOE,	// these are who get the Policy 
						policyOE );// This is the Policy 
				}
			}
		}
		catch ( SPIException e )
		{
			// A UniqueSPIException with code -614 is passed over without a message and any other
			// SPI error is shown; since the try wraps the whole loop, an error stops the grants
			// for the remaining associations.
			if (!((e instanceof UniqueSPIException) && 
				 (((UniqueSPIException)e).getErrorCode() == -614)))
			{
				NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(
		                super.shell,
		        		e,
		                policypackage.getString( "RELATIONS_NOT_CORRECT" ) );
		        msg.setVisible(true);
		        fixFocus();
			}
		}
	}

	/**
	 * Package-private accessors for collaborators in this package; layoutControls constructs
	 * PolicyTableModel with this panel.
	 */
	NDSNamespace getNamespace()
	{
		return m_ns;
	}

	ObjectEntry getObjectEntry()
	{
		return m_oe;
	}

	Shell getShell()
	{
		return super.shell;
	}
	
	/**
	 * writePackageAttribute ORs this mask into the type of every entry it creates.
	 */
	long getPlatformBitMask()
	{
		return m_platformBitMask;
	}

	//-------------------------------------------------------------
	// Start Keyboard methods
	//-------------------------------------------------------------
   public void focusGained( FocusEvent e )    
	{
		processEnterKey();
	}

	/**
	 * Consumes the Enter flag: when the current selection and the row saved at Enter time are both
	 * valid rows and differ, the saved row is selected again. Example: Enter on row 2, the
	 * selection moves to row 0 meanwhile, and when focus returns row 2 is reselected.
	 */
	private void processEnterKey()
	{
		/* Return key was pressed on an item: */
		if ( enterKeyPressed == true )
		{
			enterKeyPressed = false;
			int row = m_table.getSelectedRow();
			/* A row has been selected from "details" command */
			if ( (row > -1) && (row < m_table.getRowCount()) &&
					(enterRowSelected > -1) && (enterRowSelected < m_table.getRowCount()))
			{
				if ( row != enterRowSelected )
				{
					row = enterRowSelected;
					ListSelectionModel lsm = m_table.getSelectionModel();
					lsm.clearSelection();
					lsm.setSelectionInterval(row, row);
				}
			}
		}
	}

	public void focusLost( FocusEvent e )		{		}

	/**
	 * Insert and Delete act only when the matching button is enabled, so they obey the same rights
	 * and plural rules as updateButtonStates; Space flips the enabled state of the selected row.
	 */
	public void keyReleased( KeyEvent e )
	{
		if ( e.getSource() == m_table )
		{
			/* Process key commands */
			int code = e.getKeyCode();
			if ( code == KeyEvent.VK_INSERT )
			{
				if ( m_addButton.isEnabled() == true )
				{
					addButtonPressed();
				}
			}
			else if ( code == KeyEvent.VK_DELETE )
			{
				if ( m_removeButton.isEnabled() == true )
				{
					removeButtonPressed();
				}
			}
			else if ( code == KeyEvent.VK_SPACE )
			{
				togglePolicy();
			}
		}
	}

	public void keyTyped( KeyEvent e )		{		}

	/**
	 * Enter is handled on press and saves the selected row before Details opens, for
	 * processEnterKey; Tab calls transferFocus so focus leaves the table.
	 */
	public void keyPressed( KeyEvent e )
	{
		if ( e.getSource() == m_table )
		{
			/* Process key commands */
			int code = e.getKeyCode();
			if ( code == KeyEvent.VK_ENTER )
			{
				if ( m_detailsButton.isEnabled() == true )
				{
					enterKeyPressed = true;
					enterRowSelected = m_table.getSelectedRow();
					detailsButtonPressed();
				}
			}
			else if ( code == KeyEvent.VK_TAB )
			{
				transferFocus(); 
			}
		}
	}

	//-------------------------------------------------------------
	// End Keyboard Methods
	//-------------------------------------------------------------

	//-------------------------------------------------------------
	// Start MouseListener interface Methods
	//-------------------------------------------------------------
   public void mousePressed(MouseEvent e) 
	{
		// Popup triggers are checked on press, release and click because platforms differ on which
		// mouse event carries the trigger; any other press may toggle the enable column.
		if (e.isPopupTrigger()) 
			checkPopup(e);
		else
			mouseTogglePolicy(e);
	}

   public void mouseClicked(MouseEvent e) 
	{
		if (e.isPopupTrigger()) 
			checkPopup(e);
		else if (e.getClickCount() == 2 )
			mouseDoubleClick(e);
	}

   public void mouseEntered(MouseEvent e) 	{	}

   public void mouseExited(MouseEvent e) 		{	}

   public void mouseReleased(MouseEvent e) 
	{
		if (e.isPopupTrigger()) 
			checkPopup(e);
	}

	/**
	 * Flips the selected row through enableButtonPressed or disableButtonPressed, so keyboard and
	 * mouse toggles reach the model the same way as the popup items.
	 */
	private void togglePolicy()
	{
		if ( m_table != null )
		{
			int row = m_table.getSelectedRow();
			if ( (row > -1) && (row < m_table.getRowCount()) )
			{
				if ( m_policyTableModel.isEnabled(row) == true )
				{
					disableButtonPressed();	
				}
				else
				{
					enableButtonPressed();	
				}
			}
		}
	}

   /**
    * Toggles only when the press lies horizontally inside column 0's cell rectangle; the row used
    * is the current selection, not the row under the pointer, and the vertical position is not
    * checked.
    */
   private void mouseTogglePolicy(MouseEvent e) 
	{
		if ( (e.getSource() == m_table) && (m_table != null) )
		{
			int row = m_table.getSelectedRow();
			if ( (row > -1) && (row < m_table.getRowCount()) )
			{
				/* Did we click the check mark area */
				Rectangle rect = m_table.getCellRect( row, 0, true );
				/* Get our x relative to the table */
				int x = e.getX();
				if ( (x >= rect.x) && (x <= rect.x + rect.width) )
				{
					/* Yes, we clicked the check mark area */
					togglePolicy();	
				}
			}
		}
	}

   /**
    * Checks that the row under the pointer is enabled and has a dotted name, since a name without
    * a dot marks a placeholder with no object; Details then opens for the selected row.
    */
   private void mouseDoubleClick(MouseEvent e) 
	{
		if ( (e.getSource() == m_table) && (m_table != null) )
		{
			/* translate point to row */
			int row = m_table.rowAtPoint( e.getPoint() );
			if ( (row > -1) && (row < m_table.getRowCount()) )
			{
				/* See if we clicked the package or a policy */
				if ( m_policyTableModel.isEnabled( row ) == true )
				{
					String dn = m_policyTableModel.getPolicyName( row );
					if ( dn.indexOf('.') != -1 )
					{
						/* A double click on a Policy */
						detailsButtonPressed();	
					}
				}
			}
		}
	}

   /**
    * Builds a fresh popup for the selected row. An enabled row with a dotted name gets Disable and
    * Details, any other row only Enable; with delete rights such a row also gets Reset, Remove
    * when plural, and schedule items when schedulable.
    */
   private void checkPopup(MouseEvent e) 
	{
		if ( (e.getSource() == m_table) && e.isPopupTrigger() )
		{
			boolean bDetails = false;
			boolean bRemove = false;
			boolean bReset = false;
			boolean bEnabled = false;
			boolean bSchedulable = false;
			boolean bScheduled = false;
			if ( m_table != null )
			{
				int row = m_table.getSelectedRow();
				if ( row > -1 )
				{
					if ( (row < m_table.getRowCount()) &&
						  (m_policyTableModel.isEnabled( row ) == true) )
					{
						String dn = m_policyTableModel.getPolicyName( row );
						if ( dn.indexOf('.') != -1 )
						{
							/* We have a policy entry selected */
							bDetails = true;
							if ( m_bDelete == true )
							{
								bReset = true;
								if ( m_policyTableModel.isSchedulable( row ) == true )
									bSchedulable = true;

								if ( m_policyTableModel.isScheduled( row ) == true )
								{
									bScheduled = true;
								}
								if ( (m_pluralPolicies.size() > 0) &&
									  (m_policyTableModel.isPlural( row ) == true) )
								{
								  bRemove = true;
								}
							}
						}
					}
					JPopupMenu popup = new JPopupMenu();
					popup.setVisible(false);
					boolean bSeparator = false;
					if ( bDetails == true )
					{
						popup.add( m_itemDisable );
					}
					else
					{
						popup.add( m_itemEnable );
					}


					if ( bDetails == true )
					{
						if ( bSeparator == false )
						{
							popup.addSeparator();
							bSeparator = true;
						}
						popup.add( m_itemDetails );
					}
					if ( bReset == true )
					{
						if ( bSeparator == false )
						{
							popup.addSeparator();
							bSeparator = true;
						}
						popup.add( m_itemReset );
					}
					if ( (m_pluralPolicies.size() > 0) && (bRemove == true) )
					{
						popup.add( m_itemRemove );
					}

					// A scheduled row offers editing its schedule or going back to the package
					// schedule; an unscheduled one offers switching to its own schedule.
					if (bSchedulable == true)
					{
						popup.addSeparator();
						if (bScheduled == true)
						{
							popup.add(m_itemEditSchedule);
							popup.add(m_itemUsePackageSchedule);
						}
						else
						{
							popup.add(m_itemUsePolicySchedule);
						}
					}
					
					popup.addPopupMenuListener(this);
					popup.setLightWeightPopupEnabled( false );	// Controls render over popup
					popup.show(m_table, e.getX(), e.getY());
					popup.setVisible(true);
				}
			}
		}
	}

	/* Popup menu listeners */
	public void popupMenuWillBecomeVisible( PopupMenuEvent e )		{	}

	public void popupMenuWillBecomeInvisible( PopupMenuEvent e )	{	}

	public void popupMenuCanceled( PopupMenuEvent e )					{	}

	//-------------------------------------------------------------
	// Start ListSelectionListener interface methods
	//-------------------------------------------------------------
   public void valueChanged(ListSelectionEvent e) 
	{
		// Any selection change, including clearing it, recomputes the button states from the
		// table's selected row.
		ListSelectionModel lsm = (ListSelectionModel)e.getSource();
		if (lsm.isSelectionEmpty() == false)
		{
			int row = lsm.getMinSelectionIndex();
		}

		updateButtonStates();
	}


	//-------------------------------------------------------------
	// Start TableModelListener interface methods
	//-------------------------------------------------------------
   public void tableChanged(TableModelEvent e) 
	{
		// Every model change marks this page modified in the property book and refreshes the
		// buttons.
		super.propertyBook.setModified( true, super.pageSnapin );
		updateButtonStates();
	}

	//-------------------------------------------------------------
	// Start SnapinListener interface methods
	//-------------------------------------------------------------
   public void snapinListener( SnapinEvent e )
	{
		// The ZENDM_SCHEDULED bit of the event value picks the selected row's schedule source;
		// processEnterKey runs first so the row acted on is the one Enter selected.
		if (e instanceof PolicyToPackageEvent)
		{
			long typeValue = ((PolicyToPackageEvent)e).getValue();

			//*If enter key was just pressed processEnterKey will change the
			//*row selection.  If the Alt-S key are immediately pressed 
			//*the row selection won't change to match the selected elsewhere.
			//*In other words the row isn't be selected until focus
			//*has been lost from the table
			processEnterKey();

			togglePolicySchedule(typeValue);
		}
		else if (e instanceof MultiDNPanelEvent)
		{
			// Type 0 marks the package as associated and type 1 as not; any other type leaves
			// g_bAssociated unchanged.
			int eventType = ((MultiDNPanelEvent)e).getType();
			if (eventType == 0)
			{
				g_bAssociated = true;
			}
			else if (eventType == 1)
			{
				g_bAssociated = false;
			}
		}
	}

	/**
	 * Switches the selected row only when the bit disagrees with the row's current state;
	 * otherwise the row is just repainted. Example: value 3 has bit 0x2 set, so an unscheduled row
	 * gets setPolicySchedule; value 1 sends a scheduled row back to the package schedule.
	 */
	private void togglePolicySchedule(long typeValue)
	{
		if ( m_table != null )
		{
			int row = m_table.getSelectedRow();
			if ( row > -1 ) 
			{
				boolean bModified = false;
				boolean bScheduled = m_policyTableModel.isScheduled(row);

				if ( (typeValue & ZENDM_SCHEDULED) == ZENDM_SCHEDULED)
				{
					/* Turn on scheduling for the policy */
					if (bScheduled == false)
					{
						bModified = true;
						m_policyTableModel.setPolicySchedule(row);
					}
					else
					{
						m_policyTableModel.fireTableRowsUpdated(row, row);
					}
				}
				else
				{
					if (bScheduled == true)
					{
						bModified = true;
						m_policyTableModel.setPackageSchedule(row);
					}
					else
					{
						m_policyTableModel.fireTableRowsUpdated(row, row);
					}
				}

				// After a switch the package object is re-read so super.nsObj matches the
				// directory; a failure is shown in a message box and the old object is kept.
				if (bModified == true)
				{
					try
					{
						super.nsObj = m_ns.getDetails( m_oe );
					}
					catch ( SPIException e )
					{
						NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(
								super.shell,
								e,
								policypackage.getString( "SOME_NOT_ADDED" ) );
						msg.setVisible(true);
						fixFocus();
					}
				}
			}
		}
	}

	//-------------------------------------------------------------
	// Start PRIVATE methods
	//-------------------------------------------------------------
	private void updateButtonStates()
	{
		// Details needs an enabled row whose name contains a dot, Reset additionally needs delete
		// rights on the container, and Remove needs a plural row. Add and Remove are touched only
		// when plural types exist; otherwise they stay disabled from layoutControls.
		boolean bDetails = false;
		boolean bRemove = false;
		boolean bReset = false;
		boolean bEnabled = false;

		if ( m_table != null )
		{
			int row = m_table.getSelectedRow();
			if ( (row > -1) &&
				  (row < m_table.getRowCount()) )
			{
				if ( m_policyTableModel.isEnabled( row ) == true )
				{
					String dn = m_policyTableModel.getPolicyName( row );
					if ( dn.indexOf('.') != -1 )
					{
						/* We have a policy entry selected */
						bDetails = true;
						if ( m_bDelete == true )
							bReset = true;
					}
				}

				if ( m_policyTableModel.isPlural( row ) == true )
				{
					bRemove = true;
				}
			}
		}
		m_detailsButton.setEnabled( bDetails );					
		m_resetButton.setEnabled( bReset );					
		if ( m_pluralPolicies.size() > 0 )
		{
			m_addButton.setEnabled( m_bAdd );					
			m_removeButton.setEnabled( bRemove );					
		}
		// The package Edit Schedule button follows write rights on zenpolPolicy whenever the
		// package class is schedulable.
		if (m_bSchedulable == true)
			m_editButton.setEnabled(m_bWrite);
	}

	/**
	 * Creates a policy object of className in the package's container and, on success, adds it to
	 * the package attribute and returns that value list; it returns null when nothing was created.
	 * shortName is only a base, from which generateUniquePolicyName derives the real name using
	 * the container and the package name.
	 */
	ValueList createPolicy( String shortName, String className )
	{
		// Both the parent and this page show the wait cursor; both are cleared at the end of the
		// method.
		getParent().setCursor(new Cursor( Cursor.WAIT_CURSOR ));
		setCursor(new Cursor( Cursor.WAIT_CURSOR ));
		ValueList vlist = null;

		boolean	bCreated = false;	

		try
		{
			if ( (className != null) && (className.length() > 0) )
			{
				String policyName = PolicyUtil.generateUniquePolicyName( m_ns,
																						  m_containerOE, 
																						  m_oe.getName(), 
																						  shortName );
				// A generated name that already exists in the container is reported and nothing is
				// created.
				if ( 
						(policyName.length() != 0) && 
						(m_ns.doesExist( m_containerOE, policyName ) == true) )
				{
					NMsgBox box = new NMsgBox(super.parentFrame,
														policypackage.getString( "CREATE_TITLE" ),
														policypackage.getString( "OBJ_ALREADY_EXISTS" ),
														3 );
					box.setVisible( true );
					fixFocus();
				}
				else
				{
					// ObjectClass
					ValueComponent[] objectClassVals = new ValueComponent[1];
					// The new object gets three attributes: Object Class, CN, and a
					// zenpolAssociation entry of type 0 naming this package, so the policy refers
					// back to the package from the moment it exists.
					ValueComponent objectClassVal = NDSSyntax.SYN_CLASS_NAME.createValueComponent( className );
					objectClassVals[0] = objectClassVal;
					NDSObjectAttribute ndsAttrObj = new NDSObjectAttribute( 
						((NDSAttributeDefinition)m_ns.getAttributeDefinition( m_containerOE, "Object Class" )) ,
						objectClassVals );

					// CN
					ValueComponent[] cnVals = new ValueComponent[1];
					ValueComponent cnVal = NDSSyntax.SYN_CI_STRING.createValueComponent( policyName );
					cnVals[0] = cnVal;
					NDSObjectAttribute cnAttrObj = new NDSObjectAttribute( 
						((NDSAttributeDefinition)m_ns.getAttributeDefinition( m_containerOE, "CN" )) ,
						cnVals );

					// zenpolAssociation
					ValueComponent[] associationVals = new ValueComponent[1];
					ValueList associationVal = PathFacade.createValueList( 0, 
																					   m_ns.getUnrootedName( m_oe ),
																					   m_oe.getObjectType().getName() );
					associationVals[0] = associationVal;
					NDSObjectAttribute associationAttrObj = new NDSObjectAttribute( 
						((NDSAttributeDefinition)m_ns.getAttributeDefinition( m_containerOE, "zenpolAssociation" )) ,
						associationVals );
						
					Vector attrVector = new Vector();
					attrVector.addElement( ndsAttrObj );
					attrVector.addElement( cnAttrObj );
					attrVector.addElement( associationAttrObj );

					// createObjectEntry and createNSObject only build the object locally;
					// m_ns.create writes it, and bCreated is set only after that call returns.
					ObjectEntry policyOE =m_ns.createObjectEntry( m_containerOE, 
																									policyName, 
																									className );
	
					NSObject policyObj =m_ns.createNSObject( 
						policyOE, 
						attrVector, 
						0L );
	
					// Write the Policy
					m_ns.create( policyObj );
					bCreated = true;

					// if the policy is in the secure list then set its ACL
					policyName += "." + m_ns.getUnrootedName(m_containerOE);

					// policyName now holds the name, a dot and the container's unrooted name, the
					// dotted form passed to removePolicy and writePackageAttribute. For secured
					// classes a nonzero code from zenWS.setID deletes the new object and cancels
					// the rest; zero grants the policy read rights to itself.
					if (m_securedList.contains(className))
					{
						int ccode = zenWS.setID(m_oe.getRoot().getName(), policyName);
						if (ccode != 0)
						{
							bCreated = false;
							removePolicy(policyName);
						}
						else // set the inherited rights to the policy
						{
							PolicyUtil.addReadRights( 
								super.shell,
								policyOE, // These are who get the Policy 
								policyOE ); // This is the Policy 
						}
					}

					// Only a fully created policy gets its default schedule, its package attribute
					// entry and a PolicyEvent of type 0 that tells other pages about the new
					// object.
					if (bCreated)
					{
						writeDefaultSchedule(super.shell, policyObj, m_oe.getObjectType().getName());

						// only add the policy to the package if we successfully created it
						vlist = writePackageAttribute(policyName, className);
						// tell the other pages that a policy object was added
						PolicyEvent event = new PolicyEvent( super.pageSnapin,
																		0,
																		className,
																		policyObj,
																		policyOE.getFullName(), 
																		m_oe.getFullName());
						super.shell.postSnapinEvent(event);						
					}
				}
            // The tree is refreshed after both a refused and a completed creation.
            super.shell.refreshCurrentTreeSelection();
			}
		}
		catch ( SPIException e )
		{
			NSPIExceptionMsgBox nbox = new NSPIExceptionMsgBox( super.shell, e );
			nbox.setVisible( true );
			fixFocus();
		}
		catch( SnapinVetoException e)
		{
			NMsgBox box = new NMsgBox(super.parentFrame,
												 policypackage.getString( "CREATE_TITLE" ),
												 policypackage.getString( "CREATE_NSOBJ_VETOED" ),
												 2 );
			box.setVisible( true );
			fixFocus();
		}
		catch ( ComponentCreationException e )
		{
			// Component and namespace failures are not shown here but rethrown as AdminError.
			throw new AdminError( 3, this.getClass() );
		}
		catch( NamespaceException e)
		{
			throw new AdminError( 2, this.getClass() );
		}
		if (!bCreated)
		{
			String s = "";
		}
		setCursor( null );
		getParent().setCursor( null );
		return vlist;
	}

	/**
	 * Adds an entry of type ZENDM_ENABLED OR the platform mask for the policy to the package's
	 * zenpolPolicy attribute; with mask 0x40000000 the type is 0x40000001. The package is re-read
	 * before the change so it starts from the directory's state, and re-read after the update.
	 */
	private ValueList writePackageAttribute(String policyName, String policyClassName)
	{
		ValueList vlist = null;
		try
		{
			long type = 0;
			type |= ZENDM_ENABLED;
			type |= getPlatformBitMask();
			vlist = PathFacade.createValueList(type, policyName, policyClassName);

			super.nsObj = m_ns.getDetails( m_oe );
			NDSObjectAttribute thisAttrib = 
				(NDSObjectAttribute)super.nsObj.getAttribute("zenpolPolicy");

			boolean needToAddAttribute = false;
			// A package without the attribute gets a new one built from its definition; it is
			// attached to the object only if a value is actually added.
			if ( thisAttrib == null ) 
			{					
				needToAddAttribute = true;
				NDSAttributeDefinition def = 
					(NDSAttributeDefinition)(m_ns.getAttributeDefinition( m_oe, "zenpolPolicy" ));
				thisAttrib = new NDSObjectAttribute( def );
			}
			if ( (thisAttrib != null) && (vlist != null) )
			{
				// An identical entry already present leaves the directory untouched, and the value
				// list built above is still returned.
				if ( thisAttrib.contains(vlist) == false )
				{
					thisAttrib.addComponent(vlist);
					if (needToAddAttribute == true)
					{
						super.nsObj.addAttribute(thisAttrib);
					}

					m_ns.update(super.nsObj);
					super.nsObj = m_ns.getDetails( m_oe );
				}
			}
		}
		catch ( SPIException e )
		{
			NSPIExceptionMsgBox nbox = new NSPIExceptionMsgBox( super.shell, e );
			nbox.setVisible( true );
			fixFocus();
		}
		catch( SnapinVetoException e)
		{
			NMsgBox box = new NMsgBox(super.parentFrame,
												 policypackage.getString( "CREATE_TITLE" ),
												 policypackage.getString( "CREATE_NSOBJ_VETOED" ),
												 2 );
			box.setVisible( true );
			fixFocus();
		}
		catch ( NamespaceException e )
		{
		}
		return vlist;
	}

	/**
	 * Deletes the object named by policyName, resolved as the tree root name, a slash and the
	 * name, the same form the other lookups here use.
	 */
	void removePolicy( String policyName )
	{
		try
		{
			ObjectEntry currentOE =m_ns.getObjectEntry(
													m_oe.getRoot().getName() + "/" +
													policyName );
			m_ns.delete(currentOE);
		}
		catch ( SPIException e )
		{
			// A UniqueSPIException with code -602 is passed over without a message; other SPI
			// errors and vetoes are shown.
			if (!((e instanceof UniqueSPIException) && 
					(((UniqueSPIException)e).getErrorCode() == -602)))
			{
				NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(
                       super.shell,
                       e,
                       policypackage.getString( "RELATIONS_NOT_CORRECT" ) );
           msg.setVisible(true);
           fixFocus();
			}
		}
		catch ( SnapinVetoException e )
		{
         NMsgBox msg = new 
				NMsgBox( super.parentFrame, 
							policypackage.getString( "INFORMATION" ), 
							policypackage.getString( "OPERATION_VETOED" ),  
							1 );
         msg.setVisible(true);
			fixFocus();
		}
	}
	
	/**
	 * Static so both editPolicySchedule and writeDefaultSchedule can use it. It writes only for
	 * classes that use both zenpolScheduledPolicy and zenpolServerType, and only when the
	 * authenticated identity has write rights on zenpolScheduledPolicy; rights[1] lines up with
	 * attributes[1].
	 */
	static void saveServerPolicySchedule(Shell shell, 
											  					NSObject nsObj,
											     				Schedule schedule )
	{
		try
		{
			ObjectEntry oe = nsObj.getObjectEntry();
			NDSNamespace ns = (NDSNamespace)(oe.getObjectType().getNamespace());

			NDSClassDefinition classDef =
					(NDSClassDefinition)(ns.getClassDefinition(
					oe, oe.getObjectType().getName() ) );	

			if (classDef.isClassUsingAttribute("zenpolScheduledPolicy"))
			{
				boolean bServerPolicy =
					   classDef.isClassUsingAttribute(
						"zenpolServerType");

				if (bServerPolicy == true)
				{
					String[] attributes = new String[2];
					attributes[0] = "zenpolAssociation";
					attributes[1] = "zenpolScheduledPolicy";

					ObjectEntry user = ns.getAuthenticatedIdentity(oe);
					Rights[] rights = ns.getPropertyEffectiveRights(oe, user, attributes);
					if (rights[1].hasWriteRights() == true)
					{
						NDSObjectAttribute scheduleAttribute = null;

						// savePolicy is handed nsObj and a null attribute; the ns.update that
						// follows stores nsObj.
						ServerSchedulePagePanel.savePolicy( shell,
																			 nsObj,
															    "zenpolScheduledPolicy",
															    scheduleAttribute,
															    schedule,
																 null );
						ns.update( nsObj );
					}

				}
			}
		}
		catch( NamespaceException e)
		{
			// Being static, the method has no page to refocus, so errors are only shown.
			NMsgBox msg = new NMsgBox(
				null,
				policypackage.getString( "ERROR" ),
				policypackage.getString( "ADD_FAILED" ),
				3 );
			msg.setVisible(true);
		}
		catch ( SPIException e )
		{
			NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(
									shell,
									e,
									policypackage.getString( "SOME_NOT_ADDED" ) );
			msg.setVisible(true);
		}
		catch ( SnapinVetoException e )
		{
         NMsgBox msgVeto = new NMsgBox(
			  		shell.getShellFrame(), 
					policypackage.getString( "INFORMATION" ), 
					policypackage.getString( "OPERATION_VETOED" ),  
					1 );
         msgVeto.setVisible(true);
		}		
	}

	/**
	 * Writes the scheduler attributes of a user or workstation policy, each only when the identity
	 * has write rights on it; rights[i] matches attributes[i], and the zenpolAssociation rights at
	 * index 0 are fetched but not consulted. ns.update runs once at the end even when no attribute
	 * was writable.
	 */
	static void saveWorkstationManagerPolicySchedule( Shell shell, 
													        NSObject nsObj,
											     				com.novell.application.zenworks.common.ui.schedulerpanel.Schedule schedule,
																AdvancedSchedule advancedSchedule)
	{
		try
		{
			ObjectEntry oe = nsObj.getObjectEntry();
			NDSNamespace ns = (NDSNamespace)(oe.getObjectType().getNamespace());

			NDSClassDefinition classDef =
					(NDSClassDefinition)(ns.getClassDefinition(
					oe, oe.getObjectType().getName() ) );	

			if (classDef.isClassUsingAttribute("zenpolScheduledPolicy"))
			{
				boolean bUserPolicy =
					   classDef.isClassUsingAttribute(
						"zenpolUserType");
				boolean bWorkstationPolicy =
					   classDef.isClassUsingAttribute(
						"zenpolWorkstationType");

				if ((bUserPolicy == true) || (bWorkstationPolicy == true))
				{
					String[] attributes = new String[6];
					attributes[0] = "zenpolAssociation";
					attributes[1] = "WM:SCHED Policy";
					attributes[2] = "WM:SCHED Advanced Flags";
					attributes[3] = "WM:SCHED Impersonation";
					attributes[4] = "WM:SCHED Premature Termination";
					attributes[5] = "WM:SCHED Priority";

					ObjectEntry user = ns.getAuthenticatedIdentity(oe);
					Rights[] rights = ns.getPropertyEffectiveRights(oe, user, attributes);

					NDSObjectAttribute policyAttrib = null;
					NDSObjectAttribute advancedFlagsAttrib = null;
					NDSObjectAttribute impersonationAttrib = null;
					NDSObjectAttribute prematureAttrib = null;
					NDSObjectAttribute priorityAttrib = null;

					if (rights[1].hasWriteRights() == true)
					{
						PolicySchedulePanel.savePolicy( shell, 
															 nsObj,
															 policyAttrib,
															 schedule );
					}
					if (rights[2].hasWriteRights() == true)
					{
						// The stored advanced flags are the schedule's random-dispatch value ORed
						// with the advanced settings' flags; for example 1 and 2 combine to 3.
						PolicySchedulePanel.saveAdvancedFlags( shell,
	                                              			nsObj,
			                                               advancedFlagsAttrib,
			                                               ((schedule.GetRandomDispatchInt() | advancedSchedule.getAdvancedFlags() )) );
					}
					if (rights[3].hasWriteRights() == true)
					{
						PolicySchedulePanel.saveImpersonation( shell,					
                                                     			nsObj,
																		impersonationAttrib,
																		advancedSchedule.getImpersonationType());
					}
					if (rights[4].hasWriteRights() == true)
					{
						PolicySchedulePanel.savePremature( shell,						
																	  nsObj,
																	  prematureAttrib,
		                                                     advancedSchedule.getTerminate(),
	                                                        advancedSchedule.getTerminateTime());
					}
					if (rights[5].hasWriteRights() == true)
					{
						PolicySchedulePanel.savePriority( shell,
															       nsObj,
															       priorityAttrib,
		                                                  advancedSchedule.getPriority());
					}
					ns.update(nsObj);
				}
			}
		}
		catch( NamespaceException e)
		{
			NMsgBox msg = new NMsgBox(
				null,
				policypackage.getString( "ERROR" ),
				policypackage.getString( "ADD_FAILED" ),
				3 );
			msg.setVisible(true);
		}
		catch ( SPIException e )
		{
			NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(
									shell,
									e,
									policypackage.getString( "SOME_NOT_ADDED" ) );
			msg.setVisible(true);
		}
		catch ( SnapinVetoException e )
		{
         NMsgBox msgVeto = new NMsgBox(
			  		shell.getShellFrame(), 
					policypackage.getString( "INFORMATION" ), 
					policypackage.getString( "OPERATION_VETOED" ),  
					1 );
         msgVeto.setVisible(true);
		}		
	}

	/**
	 * Gives a newly created policy a starting schedule chosen by its class: server policies get
	 * one through saveServerPolicySchedule, user or workstation policies a scheduler-panel
	 * schedule with advanced settings through saveWorkstationManagerPolicySchedule. Classes
	 * without zenpolScheduledPolicy get nothing.
	 */
	static void writeDefaultSchedule(Shell shell, NSObject nsObj, String packageClassName)
	{
		try
		{
			ObjectEntry oe = nsObj.getObjectEntry();
			NDSNamespace ns = (NDSNamespace)(oe.getObjectType().getNamespace());

			NDSClassDefinition classDef =
					(NDSClassDefinition)(ns.getClassDefinition(
					oe, oe.getObjectType().getName() ) );	

			if (classDef.isClassUsingAttribute("zenpolScheduledPolicy"))
			{
				boolean bServerPolicy =
					   classDef.isClassUsingAttribute(
						"zenpolServerType");
				boolean bUserPolicy =
					   classDef.isClassUsingAttribute(
						"zenpolUserType");
				boolean bWorkstationPolicy =
					   classDef.isClassUsingAttribute(
						"zenpolWorkstationType");

				if (bServerPolicy == true)
				{
					// Any failure here is only printed, so a missing default schedule never stops
					// policy creation.
					try
					{
						// The server default comes from createSchedule(1), with type 1, random
						// dispatch and the EventSystemStartup event ID.
						Schedule schedule =
							Schedule.createSchedule(1);
						schedule.setRandomDispatch(true);		
						schedule.setType(1);
						schedule.setEventID("EventSystemStartup");
						saveServerPolicySchedule(shell, nsObj, schedule);					
					}
					catch(Exception e)
					{
						e.printStackTrace();
					}
				}
				else if ((bUserPolicy == true) || (bWorkstationPolicy == true))
				{
					com.novell.application.zenworks.common.ui.schedulerpanel.Schedule schedule =
						new com.novell.application.zenworks.common.ui.schedulerpanel.Schedule();

					// User and workstation defaults both start from flags 256.
					schedule.SetFlags(256);

					// A class usable for both users and workstations is narrowed by the package
					// class: zenWorkstationPackage picks workstation and zenUserPackage picks
					// user; for any other package both stay true and the workstation branch below
					// wins because it is tested first.
					if ((bWorkstationPolicy == true) &&
						(bUserPolicy == true))
					{

								if (packageClassName.equals("zenWorkstationPackage") == true)
								{
									bWorkstationPolicy = true;
									bUserPolicy = false;
								}
								else if (packageClassName.equals("zenUserPackage") == true)
								{
									bUserPolicy = true;
									bWorkstationPolicy = false;
								}
					}
						
					// The workstation default is a type 3 schedule without repeats; the user
					// default is type 1 with a fixed event type value.
					if (bWorkstationPolicy == true)
					{
						// set sched data
						schedule.SetType(3);	
						schedule.SetDaysBitmap(62);		// Mon - Fri
						schedule.SetBeginHour(17);		// 5pm
						schedule.SetBeginMinute(0);
						schedule.SetEndHour(23);		// 11:59pm
						schedule.SetEndMinute(59);
						schedule.SetRepeats(0);
						schedule.SetRepeatHours(0);
						schedule.SetRepeatMinutes(0);
						schedule.SetRepeatSeconds(0);
					}
					else if (bUserPolicy == true)
					{
						schedule.SetType(1);
						schedule.SetEventType(-1157627902);
					}


					// Advanced settings shared by both kinds: flags 2, priority 2 and no premature
					// termination; only the impersonation type differs, 2 for workstation and 1
					// for user policies.
					int advancedFlags = 2;
					int impersonationType = 0;
					if (bWorkstationPolicy == true)
						impersonationType = 2;
					else if (bUserPolicy == true)
						impersonationType = 1;

					int priority = 2;

					byte terminate = (byte)0;
					int para_teminateMinutes = 0;
					AdvancedSchedule advancedSchedule = new AdvancedSchedule(advancedFlags, 
																						  impersonationType,
																						  priority, 
																						  terminate, 
																						  para_teminateMinutes) ;

					saveWorkstationManagerPolicySchedule(shell, nsObj, schedule, advancedSchedule);					
				}
			}
		}
		catch( NamespaceException e)
		{
			NMsgBox msg = new NMsgBox(
				null,
				policypackage.getString( "ERROR" ),
				policypackage.getString( "ADD_FAILED" ),
				3 );
			msg.setVisible(true);
		}
		catch ( SPIException e )
		{
			NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(
									shell,
									e,
									policypackage.getString( "SOME_NOT_ADDED" ) );
			msg.setVisible(true);
		}
	}

	/**
	 * Runs the modal Add dialog over the plural types, then creates the chosen policy and adds it
	 * to the table. The dialog yields a translated class name that is mapped back through
	 * m_pluralPoliciesTable; an empty policy or class name means no choice was made, and only the
	 * buttons are refreshed.
	 */
	private void addButtonPressed()
	{
		
		AddPolicyDlg dlg = new AddPolicyDlg( super.shell,
														 super.shell.getShellFrame(),
                                           policypackage.getString( "ADD_POLICY_TITLE" ),
													      true, /* modal */
														 	m_pluralPolicies,
														 	m_pluralPoliciesTranslated,
														 	m_ns.getUnrootedName( m_oe ));
      dlg.show();
		fixFocus();
		String policyName = dlg.getPolicyName();
		if ( policyName.length() > 0 )
		{
			try
			{
				String translatedClassName= dlg.getTranslatedClassName(); // translated name
				if (translatedClassName.length() > 0)
				{
					// This checks the name as typed; createPolicy then derives its own unique name
					// from it and checks that one too.
					if ( m_ns.doesExist( m_containerOE, policyName ) == true )
					{
						NMsgBox box = new NMsgBox(super.parentFrame,
															policypackage.getString( "CREATE_TITLE" ),
															policypackage.getString( "OBJ_ALREADY_EXISTS" ),
															3 );
						box.setVisible( true );
						fixFocus();
					}
					else
					{
						String className = (String)m_pluralPoliciesTable.get( translatedClassName );
						ValueList createVlist = createPolicy( policyName, className );
						if ( createVlist != null )
						{
							// The display name is built the same way readData names plural
							// policies, so a new row looks like a reloaded one.
							PathFacade pathFacade = (PathFacade)createVlist.createFacade();
							// Make displayName to match that used in ValueComponentNode displayName
							String translatedName = PolicyUtil.getPackagelessName(
											pathFacade.getVolume(), m_ns.getUnrootedName( m_oe ));
							ValueComponentNode newVCNode = new ValueComponentNode(
											translatedName,
											uicommon.getCachedImage( className +".gif" ),
											createVlist, 
											m_pluralPolicies.contains( className ),
											m_scheduledPolicies.contains( className ),
											m_serverPolicies.contains( className ) );

							// Only when the model accepts the node is the new row selected and the
							// page flagged modified.
							if ( m_policyTableModel.addPolicy( newVCNode ) )
							{
								ListSelectionModel lsm = m_table.getSelectionModel();
								lsm.clearSelection();
								int row = m_policyTableModel.getValueRow( newVCNode );
								lsm.setSelectionInterval(row, row);
								super.propertyBook.setModified( true, super.pageSnapin );
							}
						}
					}
				}
			}
			catch ( SPIException e )
			{
				NSPIExceptionMsgBox nbox = new NSPIExceptionMsgBox( super.shell, e );
				nbox.setVisible( true );
				fixFocus();
			}
		}
		updateButtonStates();
	}

	// Not called if no scheduled items in list.
	private void editPackageScheduleButtonPressed()
	{
	    // Edits the package object's own schedule, passing the package class and full name where a
	    // policy's would go; a change marks the page modified and refreshes the schedule text.
	    if (m_bSchedulable == true)
	    {
	    	//just modify the package as we don't look at the individual schedules
	    	String fullPackageName = m_oe.getFullName();
	       if (editPolicySchedule(m_oe.getObjectType().getName(), fullPackageName) == true)
	       {
	          super.propertyBook.setModified( true, super.pageSnapin );
	          setDescriptionText();
	       }
	    }
    }
	 
	/** Edits the schedule of the given policy or package; returns true if it was modified */
	private boolean editPolicySchedule(String className, String fullPolicyName)
	{
		boolean bModified = false;
		try
		{
			// The class definition decides the flow: inheriting from zenPolicy or Policy makes it
			// a policy, which changes the dialog title and the result rule at the end;
			// zenpolServerType selects the server scheduler; zenpolUserType or
			// zenpolWorkstationType the scheduler panel. Any exception ends the method, returning
			// whatever bModified held.
			NDSClassDefinition classDef = (NDSClassDefinition)(m_ns.getClassDefinition(
			      m_oe, className));	

			boolean bPolicy = (classDef.isInheritedFrom("zenPolicy") == true) ||
									(classDef.isInheritedFrom("Policy") == true);
			boolean bServerPolicy =
			     classDef.isClassUsingAttribute(
				  "zenpolServerType");
			boolean bUserPolicy =
				   classDef.isClassUsingAttribute(
					"zenpolUserType");
			boolean bWorkstationPolicy =
				   classDef.isClassUsingAttribute(
					"zenpolWorkstationType");
      	//special case for ZFS downward policies
      	boolean m_bISzenzfsScheduledDownPolicy = classDef.getName().equalsIgnoreCase("zenzfsScheduledDownPolicy");

			String	dialogTitle;
			if (bPolicy == true)
			{
				dialogTitle = policypackage.getString( "EDIT_POLICY_SCHEDULE_DIALOG" );
			}
			else
			{
				dialogTitle = policypackage.getString( "EDIT_PACKAGE_SCHEDULE_DIALOG" );
			}

			com.novell.application.zenworks.common.ui.schedulerpanel.ScheduleDialog dlg = null;
			com.novell.application.zenworks.common.ui.schedulerpanel.Schedule schedule =
				new com.novell.application.zenworks.common.ui.schedulerpanel.Schedule();
			com.novell.application.zenworks.services.scheduler.schedule.Schedule serverSchedule =

				com.novell.application.zenworks.services.scheduler.schedule.Schedule.createSchedule(1);
			AdvancedSchedule advancedSchedule = null; // instantiate in WM block below

			com.novell.application.zenworks.common.ui.schedulerpanel.EventTypePackage eventPackage = null; 
			com.novell.application.zenworks.services.scheduler.ui.EventTypePackage serverEventPackage = null; 

			String packageScheduleString = "";
			Vector infoVector;
			String[] scheduleTypes = null;
			Integer[] integerScheduleTypes = null;

			// The object is loaded fresh so the dialog starts from the schedule stored in the
			// directory.
			ObjectEntry policyOE = m_ns.getObjectEntry(fullPolicyName);
			NSObject policyNSObj = m_ns.getDetails( policyOE );

			if (bServerPolicy == true)
			{
				// The server dialog offers startup, shutdown and custom event IDs, with shutdown
				// preselected.
				serverEventPackage = new com.novell.application.zenworks.services.scheduler.ui.EventTypePackage();
				// Here we pass event name & data
				serverEventPackage.addEventType(schedulepanel.getString("IDS_SCHED_EVENT_SERVICE_STARTUP"),
					      schedulepanel.getString("IDS_DESC_EVENT_SERVICE_STARTUP"), "EventSystemStartup");

				serverEventPackage.addEventType(schedulepanel.getString("IDS_SCHED_EVENT_SYSTEM_SHUTDOWN"),
					      schedulepanel.getString("IDS_DESC_EVENT_SYSTEM_SHUTDOWN"), "EventSystemShutdown");

				serverEventPackage.addEventType(schedulepanel.getString("IDS_SCHED_CUSTOM_EVENT_ID"),
					      schedulepanel.getString("IDS_DESC_CUSTOM_EVENT_ID"), "customEventID");

				serverEventPackage.setDefaultEvent("EventSystemShutdown");				

				NDSObjectAttribute scheduleAttribute = null;

				String schedAttrName = "zenpolScheduledPolicy";
				infoVector = ServerSchedulePagePanel.getPolicyScheduleInfo(super.shell,
																						  policyNSObj,
																						  serverSchedule,
																						  serverEventPackage,
																						  scheduleAttribute,
																						  schedAttrName,
																						  this,
                                                                                                 false);
				// Element 1 of the returned vector is shown as the package schedule text and
				// element 3 is the schedule to edit.
				packageScheduleString = (String)infoVector.elementAt(1);
				serverSchedule = (com.novell.application.zenworks.services.scheduler.schedule.Schedule)infoVector.elementAt(3);

				Vector scheduleVector = new Vector(1);
				scheduleVector.addElement(serverSchedule);

				Vector scheduleTypesVector = new Vector();

            // zenzfsScheduledDownPolicy gets the same dialog with schedule types 2 and 10 left out
            // of the list.
            if (!m_bISzenzfsScheduledDownPolicy)
            {
					dlg = new ScheduleDialog(this,
							super.shell,
							dialogTitle,
							true, // modal
							scheduleVector,
							new int[] { 3, 4, 5, 6, 2, 10, 1, 9, 8 },
							serverEventPackage,
							packageScheduleString,
							super.parentFrame);
            }
            else
            {
 					dlg = new ScheduleDialog(this,
 							super.shell,
 							dialogTitle,
 							true, // modal
 							scheduleVector,
 							new int[] { 3, 4, 5, 6, 1, 9, 8 },
 							serverEventPackage,
 							packageScheduleString,
 							super.parentFrame);
            }
            dlg.setSize(600, 400);
            dlg.show();
				fixFocus();

				// Element 0 of scheduleVector is what gets saved, the same vector the dialog was
				// given.
				if (dlg.getModified() == true)
				{
					bModified = true;
					saveServerPolicySchedule( super.shell,
											 				policyNSObj,
											 				(com.novell.application.zenworks.services.scheduler.schedule.Schedule)scheduleVector.elementAt(0));
				}
			}
			else if ( (bUserPolicy == true) || (bWorkstationPolicy == true) )
			{
				eventPackage = new EventTypePackage(true);

				NDSObjectAttribute policyAttrib = null;
				NDSObjectAttribute advancedFlagsAttrib = null;
				NDSObjectAttribute impersonationAttrib = null;
				NDSObjectAttribute prematureAttrib = null;
				NDSObjectAttribute priorityAttrib = null;

				infoVector = PolicySchedulePanel.getPolicyScheduleInfo(super.shell,
					 policyNSObj,
					 schedule,
					 eventPackage,
					 policyAttrib,
					 advancedFlagsAttrib,
					 impersonationAttrib,
					 prematureAttrib,
					 priorityAttrib);
				// For scheduler-panel policies element 3 holds the advanced settings and element 4
				// the allowed schedule type names, turned into an array for the dialog.
				packageScheduleString = (String)infoVector.elementAt(1);
				advancedSchedule = (AdvancedSchedule)infoVector.elementAt(3);
				Vector scheduleTypesVector = (Vector)infoVector.elementAt(4);
				scheduleTypes = new String[scheduleTypesVector.size()];
				scheduleTypesVector.copyInto(scheduleTypes);

				dlg = new ScheduleDialog(this,
					super.shell,
					dialogTitle,
					true, // modal
					schedule,
					scheduleTypes,
					eventPackage,
					packageScheduleString,
					advancedSchedule);
            dlg.show();
				fixFocus();

				// schedule and advancedSchedule are the objects handed to the dialog, and they are
				// what gets saved.
				if (dlg.getModified() == true)
				{
					bModified = true;
					saveWorkstationManagerPolicySchedule( super.shell,
											 				         policyNSObj,
											 				         schedule,
											 				         advancedSchedule);
				}
			}
			// For policy classes the dialog's modified flag alone sets the result; dlg is assigned
			// only in the two branches above.
			if (bPolicy == true)
			{
				if (dlg.getModified() == true)
				{
					bModified = true;
				}    			
			}
		}
		catch ( Exception e )
		{
		}
		return bModified;
	}

	/**
	 * Edits the selected policy's own schedule, naming it as the tree root, a slash and the row's
	 * policy name, and repaints the row when something changed.
	 */
	private void editPolicyScheduleButtonPressed()
	{
		int row = m_table.getSelectedRow();

		if ((row != -1) && (m_policyTableModel.isSchedulable(row)))
		{
		   //retrieve the class of the policy, call dialog and run it modally
		   String fullPolicyName = m_oe.getRoot().getName() + "/" + m_policyTableModel.getPolicyName(row);
		   if (editPolicySchedule(m_policyTableModel.getClassName( row ), fullPolicyName) == true)
		   {
		      m_policyTableModel.fireTableRowsUpdated( row, row );
		   }
		}
	}

	/**
	 * Column 0 holds the row's enable Boolean; it is written only when it differs, and
	 * togglePolicy, Space and the popup all reach the model through this method or
	 * disableButtonPressed.
	 */
	private void enableButtonPressed()
	{
		if ( m_table != null )
		{
			int row = m_table.getSelectedRow();
			if ( (row > -1) && 
				  (((Boolean)m_policyTableModel.getValueAt(row, 0)).booleanValue() == false) )
			{
				m_policyTableModel.setValueAt( new Boolean( true ), row, 0 );
			}
		}
	}

	private void disableButtonPressed()
	{
		if ( m_table != null )
		{
			int row = m_table.getSelectedRow();
			if ( (row > -1) && 
				  (((Boolean)m_policyTableModel.getValueAt(row, 0)).booleanValue() == true) )
			{
				m_policyTableModel.setValueAt( new Boolean( false ), row, 0 );
			}
		}
	}

	/**
	 * Picks the package schedule text by the package class: server or service-location types read
	 * the server scheduler string, classes with neither user nor workstation type show the default
	 * text, the rest read the scheduler-panel string. Any exception falls back to the default
	 * text, and a non-schedulable package gets an empty label.
	 */
	private void setDescriptionText()
	{
		String text = "";

		if ( m_bSchedulable == true )
		{
			try
			{
				NDSClassDefinition classDef = (NDSClassDefinition) ( m_ns.
						getClassDefinition( this.m_oe, this.m_oe.getObjectType().getName() ) );
				boolean bServerPolicy =
					   classDef.
							isClassUsingAttribute("zenpolServerType") ||
					   classDef.
							isClassUsingAttribute("zenpolServiceLocationType");

				boolean bUserPolicy =
					   classDef.isClassUsingAttribute(
						"zenpolUserType");
				boolean bWorkstationPolicy =
					   classDef.isClassUsingAttribute(
						"zenpolWorkstationType");
				if (bServerPolicy )
				{
					String fullPackageName = m_oe.getFullName();
					text = ServerSchedulePagePanel.getPackageScheduleString(m_ns, fullPackageName );
				}
				else if ((bUserPolicy == false) && (bWorkstationPolicy == false))
				{
					text = policypackage.getString( "SCHED_DEFAULT_SCHEDULE" );
				}
				else
				{
					String fullPackageName = m_oe.getFullName();
					text = PolicySchedulePanel.getPackageScheduleString(m_ns, fullPackageName );

				}
			}
			catch( Exception e )
			{
				text = policypackage.getString( "SCHED_DEFAULT_SCHEDULE" );
			}

		}

		m_descriptionLabel.setText( text );
	}

	/**
	 * Puts the selected row back on the package schedule through the model; the popup offers this
	 * only for scheduled rows.
	 */
	private void usePackageScheduleButtonPressed()
	{
		if ( m_table != null )
		{
			int row = m_table.getSelectedRow();
			if ( row > -1 ) 
			{
				m_policyTableModel.setPackageSchedule(row);
			}					
		}
	}

	private void usePolicyScheduleButtonPressed()
	{
		if ( m_table != null )
		{
			int row = m_table.getSelectedRow();
			if ( row > -1 ) 
			{
				m_policyTableModel.setPolicySchedule(row);
			}					
		}
	}

	/**
	 * Asks for confirmation and removes the selected row only when launch returns 8 and the row is
	 * plural; the selection then moves up one row. Example: removing row 3 selects row 2, while
	 * removing row 0 leaves nothing selected because --row gives -1.
	 */
	private void removeButtonPressed()
	{
		if ( m_table != null )
		{
			int row = m_table.getSelectedRow();
			if ( row > -1 ) 
			{
				NMsgBox msg = new NMsgBox( super.parentFrame, 
											policypackage.getString( "INFORMATION" ), 
											policypackage.getString( "REMOVE_POLICY" ),
											2 );
				if ( msg.launch() == 8 )
				{
					if ( m_policyTableModel.isPlural( row ) == true )
					{
						if ( m_policyTableModel.removePolicy(row) == true )
						{
							super.propertyBook.setModified( true, super.pageSnapin );
							if ( --row >= 0 )
							{
								m_table.setRowSelectionInterval(row, row);	
							}
						}
					}
				}
				fixFocus();
			}					
		}
		updateButtonStates();
	}

	/**
	 * After confirmation, removes the first zenpolPolicy entry whose volume matches the selected
	 * row's from the package and updates the directory at once, then resets the row in the model.
	 */
	private void resetButtonPressed()
	{
		if ( m_table != null )
		{
			int row = m_table.getSelectedRow();
			if ( row > -1 ) 
			{
				NMsgBox msg = new NMsgBox( super.parentFrame, 
											policypackage.getString( "INFORMATION" ), 
											policypackage.getString( "RESET_POLICY" ),
											2 );
				if ( msg.launch() == 8 )
				{
					/* Remove the policy's entry from the package attribute */
					try
					{
						ValueList vc = m_policyTableModel.getValueList( row );
						PathFacade pathFacade = (PathFacade)vc.createFacade();
				
						boolean bModified = false;
						NDSObjectAttribute thisAttrib = 
							(NDSObjectAttribute)super.nsObj.getAttribute(m_attrName);
	
						if ( thisAttrib != null ) 
						{					
							Enumeration components = thisAttrib.getValueComponents();	
							boolean bFound = false;
							while( bFound == false && components.hasMoreElements() )
							{
								ValueList vlist = 
									(ValueList)components.nextElement();
								PathFacade attrPathFacade =
									(PathFacade)vlist.createFacade();
								if ( attrPathFacade.getVolume().equals( pathFacade.getVolume() ) )
								{
									bFound = true;
									bModified = true;
									thisAttrib.removeComponent( vlist );
								}
							}
							if ( bModified == true )
							{
								m_ns.update( super.nsObj );
							}
						}
					}
					catch ( SPIException e )
					{
						if (!((e instanceof UniqueSPIException) && 
								(((UniqueSPIException)e).getErrorCode() == -602)))
						{
							NSPIExceptionMsgBox msgSPI = new NSPIExceptionMsgBox(
								                                 super.shell,
								                                 e,
								                                 policypackage.getString( "RELATIONS_NOT_CORRECT" ) );
							msgSPI.setVisible( true );
							fixFocus();
						}
					}
					catch( SnapinVetoException e)
					{
						NMsgBox msgVeto = new NMsgBox(
							super.parentFrame, 
							policypackage.getString( "INFORMATION" ), 
							policypackage.getString( "OPERATION_VETOED" ),  
							1 );
						msgVeto.setVisible( true );
						fixFocus();
					}
					finally
					{
						// resetPolicy runs in finally, so the row is reset in the table even when
						// the directory update failed or was vetoed.
						if ( m_policyTableModel.resetPolicy(row) == true )
						{
							super.propertyBook.setModified( true, super.pageSnapin );
						}
					}
				}
				fixFocus();
			}					
		}
		updateButtonStates();
	}

	/**
	 * Opens the shell's details view for the object named by the selected row, resolved under the
	 * tree root; keyPressed saves the row before calling this so processEnterKey can restore it.
	 */
	private void detailsButtonPressed()
	{
		int row = m_table.getSelectedRow();
		if ( row != -1)
		{
			String dn = m_policyTableModel.getPolicyName( row );
			try
			{
				ObjectEntry dnOE =m_ns.getObjectEntry(
										m_oe.getRoot().getName() + "/" +
										dn );
				DefaultObjectEntryCollection entries = new DefaultObjectEntryCollection( dnOE );
				super.shell.showDetails( entries, false );
			}
			catch ( SPIException e )
			{
				NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(
						super.shell,
						e,
						policypackage.getString( "RELATIONS_NOT_CORRECT" ) );
				msg.setVisible(true);
				fixFocus();
			}
		}
	}

	//-------------------------------------------------------------
	// Start AdminPage OVERRIDE methods
	//-------------------------------------------------------------
	public String[] getHandledAttributeNames()
	{
		// Only zenpolPolicy; checkRights reads the first element of the rights array for it.
		String[] attributes = new String[1];
		attributes[0] = m_attrName; 
		return attributes;
	}   

	/**
	 * Sets the four rights flags for the authenticated identity: read and write on the package's
	 * zenpolPolicy, and add and delete on the container where policies are created and deleted.
	 */
	protected void checkRights() throws SPIException
	{
		m_currentUser = 
			m_ns.getAuthenticatedIdentity(m_oe);
		NDSPropertyRights propertyRights = (NDSPropertyRights)(m_ns.getPropertyEffectiveRights( 
				m_oe, m_currentUser, getHandledAttributeNames()) [0]);
		m_bRead = propertyRights.hasReadRights();
		m_bWrite = propertyRights.hasWriteRights();

		NDSObjectRights objectRights = (NDSObjectRights)(m_ns.getObjectEffectiveRights( 
				m_containerOE, m_currentUser ));
		m_bAdd = objectRights.hasAddRights();
		m_bDelete = objectRights.hasDeleteRights();
	}

	/**
	 * Builds the table with single selection and registers this panel as mouse, key, selection and
	 * model listener, then lays out the titled list, the button row and, for schedulable packages
	 * with schedulable types, the package schedule panel. The popup items are created last.
	 */
	protected void layoutControls()
	{
		setLayout( new BorderLayout() );

		// Create and style JTable
		m_policyTableModel = new PolicyTableModel( this );
		m_table = new JTable( m_policyTableModel );
		m_table.setDefaultRenderer( JLabel.class, new IconTextCellRender() );
		m_table.setSelectionMode( ListSelectionModel.SINGLE_SELECTION );
		m_table.addMouseListener( this );
		m_table.setOpaque( true );
		initColumnSizes();
		ListSelectionModel selectionModel = m_table.getSelectionModel();
		selectionModel.addListSelectionListener(this);
		m_table.addKeyListener(this);	// keyboard entry
		TableModel tableModel = m_table.getModel();
		tableModel.addTableModelListener(this);

		// Create a panel with the title label and the table
		JPanel listPanel = new JPanel(new BorderLayout(0, 5));
		JScrollPane scrollPane = new JScrollPane( m_table );
		
		JPanel whiteBGPanel = new JPanel(new BorderLayout());		
		whiteBGPanel.setBackground(Color.white);
		whiteBGPanel.add(scrollPane, BorderLayout.CENTER);
		listPanel.add( whiteBGPanel, BorderLayout.CENTER );
		JLabel label = new JLabel( m_title );
		listPanel.add(label,BorderLayout.NORTH);
		add( listPanel, BorderLayout.CENTER );

		JPanel bottomPanel = new JPanel(new BorderLayout(0, 5));
		JPanel buttonPanel = new JPanel(new FlowLayout( FlowLayout.RIGHT ));

		// add the details and Reset buttons to the panel regardless
		m_detailsButton = new JButton();
		Loc.setText( m_detailsButton, policypackage.getString( "DETAILS" ));
		m_resetButton = new JButton();
		Loc.setText( m_resetButton, policypackage.getString( "RESET" ));

		m_detailsButton.addActionListener(this);
		m_resetButton.addActionListener(this);
		
		buttonPanel.add(m_detailsButton);
		buttonPanel.add(m_resetButton);

		//set objects according to add and remove capability
		m_addButton = new JButton();
		Loc.setText( m_addButton, policypackage.getString( "ADD" ));
		m_removeButton = new JButton();
		Loc.setText( m_removeButton, policypackage.getString( "REMOVE" ));
		// Add and Remove always exist, so updateButtonStates and keyReleased can query them, but
		// they get listeners and a place in the panel only when plural types exist; otherwise they
		// stay disabled.
		if ( m_pluralPolicies.size() > 0 )
		{
			m_addButton.addActionListener(this);
			m_removeButton.addActionListener(this);
			buttonPanel.add(m_addButton);
			buttonPanel.add(m_removeButton);
		}
		else
		{
			m_addButton.setEnabled( false );
			m_removeButton.setEnabled( false );
		}

		bottomPanel.add( buttonPanel, BorderLayout.NORTH);

		m_editButton = new JButton();
		// m_editButton always exists, but it and m_descriptionLabel are wired up only here, which
		// is why setDescriptionText is called inside this branch.
		if ( (m_bSchedulable == true) && (m_scheduledPolicies.size() > 0))
		{
			NTitledPanel editPanel = new NTitledPanel( policypackage.getString( "PACKAGE_SCHEDULE_TITLE" ),
																	 new BorderLayout() );

			//Add a wrapping Jlabel widget to display schedule.
			m_descriptionLabel = new NWrapLabel("", true);
			editPanel.add(m_descriptionLabel, BorderLayout.CENTER);

			JPanel editButtonPanel = new JPanel(new FlowLayout( FlowLayout.RIGHT ));
		 	Loc.setText( m_editButton, policypackage.getString( "PACKAGE_EDIT_SCHEDULE" ));
			m_editButton.addActionListener(this);
			editButtonPanel.add(m_editButton);
			editPanel.add(editButtonPanel, BorderLayout.SOUTH);

			bottomPanel.add( editPanel, BorderLayout.SOUTH);
			setDescriptionText();
		}

		add(bottomPanel, BorderLayout.SOUTH);
		
		//create menu items for popup menu
		m_itemEnable = new JMenuItem();
		Loc.setText( m_itemEnable, policypackage.getString( "POPUP_ENABLE" ) );
		m_itemEnable.setHorizontalTextPosition(SwingConstants.RIGHT);
		m_itemEnable.addActionListener(this);

		m_itemDisable = new JMenuItem();
		Loc.setText( m_itemDisable, policypackage.getString( "POPUP_DISABLE" ) );
		m_itemDisable.setHorizontalTextPosition(SwingConstants.RIGHT);
		m_itemDisable.addActionListener(this);

		m_itemDetails = new JMenuItem();
		Loc.setText( m_itemDetails, policypackage.getString( "DETAILS" ));
		m_itemDetails.setHorizontalTextPosition(SwingConstants.RIGHT);
		m_itemDetails.addActionListener(this);

		m_itemReset = new JMenuItem();
		Loc.setText( m_itemReset, policypackage.getString( "RESET" ));
		m_itemReset.setHorizontalTextPosition(SwingConstants.RIGHT);
		m_itemReset.addActionListener(this);

		m_itemRemove = new JMenuItem();
		Loc.setText( m_itemRemove, policypackage.getString( "REMOVE" ));
		m_itemRemove.setHorizontalTextPosition(SwingConstants.RIGHT);
		m_itemRemove.addActionListener(this);

		m_itemUsePackageSchedule = new JMenuItem();
		Loc.setText( m_itemUsePackageSchedule, policypackage.getString( "POPUP_USE_PACKAGE_SCHEDULE" ) );
		m_itemUsePackageSchedule.setHorizontalTextPosition(SwingConstants.RIGHT);
		m_itemUsePackageSchedule.addActionListener(this);

		m_itemUsePolicySchedule = new JMenuItem();
		Loc.setText( m_itemUsePolicySchedule, policypackage.getString( "POPUP_USE_POLICY_SCHEDULE" ) );
		m_itemUsePolicySchedule.setHorizontalTextPosition(SwingConstants.RIGHT);
		m_itemUsePolicySchedule.addActionListener(this);
		
		m_itemEditSchedule = new JMenuItem();
		Loc.setText( m_itemEditSchedule, policypackage.getString( "POPUP_EDIT_SCHEDULE" ) );
		m_itemEditSchedule.setHorizontalTextPosition(SwingConstants.RIGHT);
		m_itemEditSchedule.addActionListener(this);
    }

   /**
    * Sets preferred widths 50, 250 and 200 on the first three columns; without a column model the
    * widths are left as they are.
    */
   private void initColumnSizes()
	{
		TableColumnModel columnModel = m_table.getColumnModel();
		TableColumn column = null;
		Object[] longValues = { Boolean.TRUE, "Policy Package Name", "Schedule Information" };
		int[] intValues = { 50, 250, 200 };

		for (int i = 0; i < intValues.length; i++) 
		{
			if (columnModel != null)
			{
				column = columnModel.getColumn(i);
			}
			if (column != null)
			{
				column.setPreferredWidth( intValues[i] );
			}
		}
	}

	/**
	 * Receives changes from m_attrib, registered in readData, and leaves their handling to the
	 * base page.
	 */
	public void propertyChange( PropertyChangeEvent e )
	{
		/* Let the base do its property change first */
		super.propertyChange( e );
	}

	/**
	 * Blocks saving once when the package has no association: g_bAssociated is set true before the
	 * prompt, so the question is not asked again until something sets the flag false. If launch
	 * returns 8 the save is refused and the association page, found by tab and menu name, becomes
	 * the complaining page; any other answer lets the save go on.
	 */
	public boolean canSave()
	{
		boolean bReturn = true;

		if ( g_bAssociated == false )
		{
			g_bAssociated = true;

			/* Present a confirmation dialog */
			NMsgBox msg = new NMsgBox( super.parentFrame, 
										policypackage.getString( "INFORMATION" ), 
										policypackage.getString( "ADD_ASSOCIATION" ),
										2 );
			if ( msg.launch() == 8 )
			{
				bReturn = false;	// Do not leave

				/* Find the Associations page */
				String tabName = policypackage.getString("ASSOCIATION_PAGE_TAB");
				String menuName = policypackage.getString("ASSOCIATION_PAGE_MENU");

				Enumeration pages = super.propertyBook.getPages();
				while (pages.hasMoreElements())
				{
					PageSnapin pageSnapin = (PageSnapin)pages.nextElement();
					if (pageSnapin != null)
					{
						if ((pageSnapin.getTabName().equals(tabName)) &&
							 (pageSnapin.getMenuName().equals(menuName)))
						{
							super.propertyBook.setComplainingPage(pageSnapin);
							break;
						}
					}
				}
			}
			fixFocus();
		}
		return bReturn;
	}

	/**
	 * Writes only while m_bWritten is false; placeholder rows are dropped first because they name
	 * no object. The method returns true in every case.
	 */
	public boolean saveData()
	{
		if (m_bWritten == false)
		{
			removeOtherPolicies();	// Other data that must be in the m_policy list
			writeData();
		}

		return true;
	}

	/**
	 * Reloads only when the last load was synced (m_bWritten true), so a repeated call before
	 * saving keeps the user's unsaved table; past the loading step the first row is selected and
	 * the buttons refreshed.
	 */
	protected void readData()
	{
		if ( m_bWritten )
		{
			m_bWritten = false;
			Vector enabledPolicies = new Vector();	// Used for holding the list of enabled policies
			m_attrib = 
				(NDSObjectAttribute)super.nsObj.getAttribute(m_attrName);
			m_policyList.removeAllElements();
			if ( m_attrib != null ) 
			{					
				// The panel listens to the attribute for property changes until shutdownSnapin
				// removes it.
				m_attrib.addPropertyChangeListener(this);
				Enumeration components = m_attrib.getValueComponents();		
				Vector dnVec = new Vector();
				Vector valCompVec = new Vector();
				while( components.hasMoreElements() )
				{
					ValueList vlist = 
						(ValueList)components.nextElement();
					PathFacade pathFacade =
						(PathFacade)vlist.createFacade();
					dnVec.addElement(pathFacade.getVolume());
					// Table nodes are built from vlist.clone() rather than the attribute's own
					// components, while dnVec collects each entry's volume for the type lookup
					// below.
					valCompVec.addElement( vlist.clone() );
				}
				
				String[] dn = new String[dnVec.size()];
				dnVec.copyInto( dn );

				ValueComponent[] values = new ValueComponent[valCompVec.size()];
				valCompVec.copyInto( values );
				// One getObjectType call resolves every name, so types[i] belongs to dn[i] and
				// values[i]. An SPI error shows a message and returns before setData, leaving the
				// table and selection as they were.
				try
				{
					/* Find out what kind of Policy this is */
					ObjectType[] types = m_ns.getObjectType( m_oe, dn );
					for ( int i = 0; i < dn.length; i++ )
					{
						String className = types[i].getName();
						ValueList vlist = (ValueList)values[i];
						PathFacade pathFacade = (PathFacade)vlist.createFacade();
						long type = pathFacade.getType();
						// only show entries for this panel's platform
						boolean bAdd = false;
						// Every bit of m_platformBitMask must be set in the entry's type. Example:
						// with mask 0x40000000, type 0x40000001 is shown and type 0x00000001 is
						// skipped.
						if((m_platformBitMask&type) == m_platformBitMask)
						{
							bAdd = true;
						}

						if ( bAdd == true )
						{
							String translatedName = new String();
							// Plural policies show a name without the package part, matching rows
							// added by the Add button; the others show the shell's translation of
							// the full path.
							if (m_pluralPolicies.contains(className) == false )
							{
								/* Translate normal policy name for display */
								translatedName = super.shell.getTranslatedString(
									NDSNamespace.name, pathFacade.getPath() );
							}
							else
							{
								translatedName = PolicyUtil.getPackagelessName(
									pathFacade.getVolume(), m_ns.getUnrootedName( m_oe ));
							}
							enabledPolicies.addElement( className );	// Hold onto this entry
							ValueComponentNode newVCNode = new ValueComponentNode(
										translatedName,
										uicommon.getCachedImage( types[i].getName() + ".gif" ),
										values[i], 
										m_pluralPolicies.contains( className ),
										m_scheduledPolicies.contains( className ),
										m_serverPolicies.contains( className ) );

							m_policyList.addElement( newVCNode );
						}
					}
				}
				catch ( SPIException e )
				{
					NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(
						super.shell,
						e,
						policypackage.getString( "INVALID_ENTRY_ERROR" ) );
					msg.setVisible(true);
					fixFocus();
					return;
				}
			}
			/* Append registered Policy objects */
			addOtherPolicies( enabledPolicies );
			// enabledPolicies lists the classes already present, so addOtherPolicies appends
			// placeholders only for the missing non-plural filtered types before the list reaches
			// the model.
			m_policyTableModel.setData( m_policyList );
		}
		ListSelectionModel lsm = m_table.getSelectionModel();
		lsm.setSelectionInterval(0, 0);
		updateButtonStates();
	}

	/**
	 * Applies the model's change lists to the package in three passes: read rights for each added
	 * policy, type changes for modified entries, then removal of removed entries. Nothing is
	 * written when pageSnapin.isMOD() returns true.
	 */
	private void writeData()
	{
		Vector addedNodes = m_policyTableModel.m_addedNodes;
		Vector modifiedNodes = m_policyTableModel.m_modifiedNodes;
		Vector removedNodes = m_policyTableModel.m_removedNodes;
		String[] targetAttributes = new String[1];
		targetAttributes[0] = m_attrName;

		if ( super.pageSnapin.isMOD() == false )
		{
			try
			{
				for ( int i = 0; i < addedNodes.size(); i++ )
				{
					ValueList vc = (ValueList)addedNodes.elementAt( i );
					PathFacade pathFacade = (PathFacade)vc.createFacade();
					ObjectEntry policyOE =m_ns.getObjectEntry(
											m_oe.getRoot().getName() + "/" +
											pathFacade.getVolume() );

					// Each added policy becomes readable by every object associated with the
					// package.
					addReadPolicyRights( policyOE );
				}

				for ( int j = 0; j < targetAttributes.length; j++ )
				{
					boolean bModified = false;
					NDSObjectAttribute thisAttrib = 
						(NDSObjectAttribute)super.nsObj.getAttribute(targetAttributes[j]);

					// Entries are matched by volume and only a differing type is copied through
					// the attribute's facade, with one update for all of them; code -614 from that
					// update is passed over without a message.
					if ( (thisAttrib != null) && (modifiedNodes.size() > 0) )
					{
						Enumeration components = thisAttrib.getValueComponents();	
						while( components.hasMoreElements() )
						{
							ValueList vlist = (ValueList)components.nextElement();
							PathFacade attrPathFacade = (PathFacade)vlist.createFacade();
							boolean bFound = false;
							for ( int i = 0; bFound == false && i < modifiedNodes.size(); i++ )
							{
								/* Modify the corresponding entry in the attribute */
								ValueList vc = (ValueList)modifiedNodes.elementAt( i );
								PathFacade pathFacade = (PathFacade)vc.createFacade();
								if ( attrPathFacade.getVolume().equals( pathFacade.getVolume() ) )
								{
									bFound = true;
									if ( attrPathFacade.getType() != pathFacade.getType() )
									{
										bModified = true;
										attrPathFacade.setType( pathFacade.getType() );
									}
								}
							}
						}
					}
	
					if ( bModified == true )
					{
						try
						{
							m_ns.update(super.nsObj);
						}
						catch ( SPIException e )
						{
							if (!((e instanceof UniqueSPIException) && 
									(((UniqueSPIException)e).getErrorCode() == -614)))
							{
								NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(
			                       super.shell,
			                       e,
			                       policypackage.getString( "RELATIONS_NOT_CORRECT" ) );
			           msg.setVisible(true);
			           fixFocus();
							}
						}
					}
				}

				for ( int j = 0; j < targetAttributes.length; j++ )
				{
					boolean bModified = false;
					NDSObjectAttribute thisAttrib = 
						(NDSObjectAttribute)super.nsObj.getAttribute(targetAttributes[j]);

					// Removed rows drop their matching attribute entries; code -602 from the
					// update is passed over without a message.
					if ( (thisAttrib != null) && (removedNodes.size() > 0) )
					{
						Enumeration components = thisAttrib.getValueComponents();
						while( components.hasMoreElements() )
						{
							ValueList vlist = (ValueList)components.nextElement();
							PathFacade attrPathFacade = (PathFacade)vlist.createFacade();
							boolean bFound = false;
							for ( int i = 0; bFound == false && i < removedNodes.size(); i++ )
							{
								ValueList vc = (ValueList)removedNodes.elementAt( i );
								PathFacade pathFacade = (PathFacade)vc.createFacade();
								if ( attrPathFacade.getVolume().equals( pathFacade.getVolume() ) )
								{
									bFound = true;
									bModified = true;
									thisAttrib.removeComponent( vlist );
								}
							}
						}
					}
	
					if ( bModified == true )
					{
						try
						{
							m_ns.update( super.nsObj );
						}
						catch ( SPIException e )
						{
							if (!((e instanceof UniqueSPIException) && 
									(((UniqueSPIException)e).getErrorCode() == 
										-602)))
							{
								NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(
			                       super.shell,
			                       e,
			                       policypackage.getString( "RELATIONS_NOT_CORRECT" ) );
			           msg.setVisible(true);
			           fixFocus();
							}
						}
					}
				}
			}
			catch ( SPIException e )
			{
				NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(
	               super.shell,
	               e,
	               policypackage.getString( "RELATIONS_NOT_CORRECT" ) );
	           msg.setVisible(true);
	           fixFocus();
			}
			catch( SnapinVetoException e)
			{
				NMsgBox msg = new NMsgBox(
					super.parentFrame, 
					policypackage.getString( "INFORMATION" ), 
					policypackage.getString( "OPERATION_VETOED" ),  
					1 );
				msg.setVisible( true );
				fixFocus();
			}
		}
	}

	/* Adds an entry for each filtered non-plural policy type that is not yet in the list */
	void addOtherPolicies(Vector enabledPolicies)
	{
		for ( int i = 0; i < m_filter.size(); i++ )
		{
			String className = (String)m_filter.elementAt(i);
			if ( className.length() > 0 )
			{
				if ( (enabledPolicies.contains( className ) == false) &&
					  (m_pluralPolicies.contains( className ) == false) )
				{
					String translatedName = super.shell.getTranslatedString(
						NDSNamespace.name, className );
					// Placeholder rows get type 0 and, as their volume, the translated name with
					// dots replaced by underscores, so they never contain a dot; the dot test in
					// removeOtherPolicies and the button logic relies on that. Example: a
					// translation A.B becomes volume A_B.
					ValueList vlist = 
						PathFacade.createValueList( 0, 
														translatedName.replace('.', '_'),
														className );
					ValueComponentNode newVCNode = new ValueComponentNode(
										translatedName,
										uicommon.getCachedImage( className +".gif" ),
										vlist, 
										m_pluralPolicies.contains( className ),
										m_scheduledPolicies.contains( className ),
										m_serverPolicies.contains( className ) );
					m_policyList.addElement( newVCNode );
				}
			}
		}
	}

	/**
	 * Classifies the package class and each nonempty filtered class by the attributes their
	 * definitions use. A class whose definition cannot be read is reported and counts as neither
	 * plural, schedulable, server nor secured.
	 */
	void initPolicyLookupTables()
	{
		m_pluralPolicies = new Vector();
		m_pluralPoliciesTranslated = new Vector();
		m_pluralPoliciesTable = new Hashtable();
		m_scheduledPolicies = new Vector();
		m_serverPolicies = new Vector();
		m_securedList = new Vector();

		try
		{
			NDSClassDefinition classDef = (NDSClassDefinition) ( m_ns.
				getClassDefinition( this.m_oe, this.m_oe.getObjectType().getName() ) );
			/* Check to see if the .class has this property */
			if (classDef.isClassUsingAttribute( "zenpolScheduledPolicy" ) == true)
			{
				m_bSchedulable = true;
			}
		}
		catch(NamespaceException e)		
		{
			NMsgBox msg = new NMsgBox(
				null,
				policypackage.getString( "ERROR" ),
				policypackage.getString( "ADD_FAILED" ),
				3 );
			msg.setVisible(true);
			fixFocus();
		}
		catch ( SPIException e )
		{
			NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(
									super.shell,
									e,
									policypackage.getString( "SOME_NOT_ADDED" ) );
			msg.setVisible(true);
			fixFocus();
		}

		for ( int i = 0; i < m_filter.size(); i++ )
		{
			String className = (String)m_filter.elementAt(i);
			if ( className.length() > 0 )
			{
				boolean bPlural = false;
				boolean bSchedulable = false;
				boolean bServerPolicy = false;
				boolean bSecured = false;
				try
				{
					NDSClassDefinition classDef = (NDSClassDefinition) ( m_ns.getClassDefinition( m_oe, className ) );
					/* Check to see if the .class has this property */
					bPlural = classDef.isClassUsingAttribute( "zenpolPluralPolicy" );
					bSchedulable = classDef.isClassUsingAttribute( "zenpolScheduledPolicy" );

					bSecured = classDef.isClassUsingAttribute( "zenpolSecured" );

					// Server policies include classes with zenpolServiceLocationType as well as
					// zenpolServerType.
					bServerPolicy =
					   classDef.isClassUsingAttribute(
						"zenpolServerType") ||
					   classDef.isClassUsingAttribute(
						"zenpolServiceLocationType");
				}
				catch(NamespaceException e)		
				{
					NMsgBox msg = new NMsgBox(
						null,
						policypackage.getString( "ERROR" ),
						policypackage.getString( "ADD_FAILED" ),
						3 );
					msg.setVisible(true);
					fixFocus();
				}
				catch ( SPIException e )
				{
					NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(
											super.shell,
											e,
											policypackage.getString( "SOME_NOT_ADDED" ) );
					msg.setVisible(true);
					fixFocus();
				}
				if (bPlural)
				{
					String translatedName = super.shell.getTranslatedString(
						NDSNamespace.name, className );
					m_pluralPolicies.addElement( className );
					m_pluralPoliciesTranslated.addElement( translatedName );
					// If two plural classes translate to the same name, the later one replaces the
					// earlier in the map while both stay in the two vectors.
					m_pluralPoliciesTable.put( translatedName, className );
				}	
				if (bSchedulable)
				{
					m_scheduledPolicies.addElement(className);
				}	
				if (bServerPolicy)
				{
					m_serverPolicies.addElement(className);
				}	
				if (bSecured)
				{
					m_securedList.addElement(className);
				}	
			}
		}
	}

	/**
	 * Runs backwards so removeElementAt never shifts an entry not yet visited. Example: with
	 * placeholders at 1 and 2, removing 2 first leaves 1 where it was.
	 */
	void removeOtherPolicies()
	{
		/* Remove the placeholder entries that have no policy object */
		for ( int i = m_policyList.size() - 1; i >= 0; i-- )
		{
			ValueComponentNode vcNode = (ValueComponentNode)m_policyList.elementAt(i);
			ValueList vlist = (ValueList)vcNode.getValueComponent();
			PathFacade pathFacade = (PathFacade)vlist.createFacade();
			String dn = pathFacade.getVolume();
			if ( dn.indexOf('.') == -1 )
			{
				m_policyList.removeElementAt(i);
			}
		}
	}

	/**
	 * Deletes each policy object the model recorded as added, for a page closed without
	 * syncWithOthers; the tree is refreshed only if anything was deleted.
	 */
	private void removeAddedPolicies()
	{
		if ( m_policyTableModel != null )
		{
			Vector addedNodes = m_policyTableModel.m_addedNodes;
			if ( addedNodes != null )
			{
				for ( int i = 0; i < addedNodes.size(); i++ )
				{
					ValueList currentVC = (ValueList)addedNodes.elementAt( i );
					PathFacade pathFacade = (PathFacade)currentVC.createFacade();
					removePolicy( pathFacade.getVolume() );
				}
				if ( addedNodes.size() > 0 )
				{
					super.shell.refreshCurrentTreeSelection();
				}
			}
		}
	}

    /**
     * Marks the data written, then gives each added policy's zenpolAssociation one entry naming
     * this package (type 0, unrooted name and class), creating the attribute when absent, and
     * deletes the objects of removed rows. Each added policy is read fresh and updated on its own;
     * code -614 from that update is passed over without a message.
     */
    public void syncWithOthers()
	 {
		 if ( m_bWritten == false )
		 {
			 m_bWritten = true;

			 Vector addedNodes = m_policyTableModel.m_addedNodes;
			 Vector removedNodes = m_policyTableModel.m_removedNodes;
			 String[] targetAttributes = new String[1];
			 targetAttributes[0] = m_otherAttrName;
			 if ( m_otherAttrName.length() == 0 )
			 {
				 throw new AdminError(4, this.getClass());
			 }

			 try
			 {
				 /* Add this package to the association attribute of each added policy */
				 ValueComponent vc = PathFacade.createValueList( 0, 
																					m_ns.getUnrootedName( m_oe ),
																					m_oe.getObjectType().getName() );
				 for ( int i = 0; i < addedNodes.size(); i++ )
				 {
					 boolean bModified = false;
					 ValueList currentVC = (ValueList)addedNodes.elementAt( i );
					 PathFacade pathFacade = (PathFacade)currentVC.createFacade();
					 ObjectEntry currentOE =m_ns.getObjectEntry(
											m_oe.getRoot().getName() + "/" +
											pathFacade.getVolume() );
					 NSObject currentNSObj = m_ns.getDetails( currentOE );

					 for ( int j = 0; j < targetAttributes.length; j++ )
					 {
					 	  NDSObjectAttribute thisAttrib = 
							  (NDSObjectAttribute)currentNSObj.getAttribute(targetAttributes[j]);

						  if ( thisAttrib == null ) 
						  {					
							  bModified = true;
							  NDSAttributeDefinition def = 
								  (NDSAttributeDefinition)(m_ns.getAttributeDefinition( m_oe, targetAttributes[j] ));
							  thisAttrib = new NDSObjectAttribute( def );
							  thisAttrib.addComponent(vc);
							  currentNSObj.addAttribute(thisAttrib);
						  }
						  else if ( (thisAttrib != null) && (vc != null) )
						  {
							  if ( thisAttrib.contains(vc) == false )
							  {
								  bModified = true;
								  thisAttrib.addComponent(vc);
							  }
						  }
					 }
					 if ( bModified == true )
					 {
						 try
						 {
							 m_ns.update(currentNSObj);
						 }
						 catch ( SPIException e )
						 {
							 if (!((e instanceof UniqueSPIException) && 
									 (((UniqueSPIException)e).getErrorCode() == -614)))
							 {
								 NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(
			                       super.shell,
			                       e,
			                       policypackage.getString( "RELATIONS_NOT_CORRECT" ) );
								 msg.setVisible(true);
								 fixFocus();
							 }
						 }
					 }
				 }

				 /* delete the removed policy objects */
				 for ( int k = 0; k < removedNodes.size(); k++ )
				 {
					 ValueList currentVC = (ValueList)removedNodes.elementAt( k );
					 PathFacade pathFacade = (PathFacade)currentVC.createFacade();
					 removePolicy( pathFacade.getVolume() );
				 }

				 // A single tree refresh covers all the deletions.
				 if ( removedNodes.size() > 0 )
				 {
					 super.shell.refreshCurrentTreeSelection();
				 }
			 }
			 catch( NamespaceException e)
			 {
				 // Namespace failures become AdminError; an outer SPI error with code -602 is
				 // passed over, and other SPI errors and vetoes are shown.
				 throw new AdminError( 2, this.getClass() );
			 }
			 catch ( SPIException e )
			 {
				 if (!((e instanceof UniqueSPIException) && 
						 (((UniqueSPIException)e).getErrorCode() == 
							 -602)))
				 {
					 NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(
						 super.shell,
						 e,
						 policypackage.getString( "RELATIONS_NOT_CORRECT" ) );
			msg.setVisible(true);
			fixFocus();
				 }
			 }
			 catch( SnapinVetoException e)
			 {
				 NMsgBox msg = new NMsgBox(
					 super.parentFrame, 
					 policypackage.getString( "INFORMATION" ), 
					 policypackage.getString( "OPERATION_VETOED" ),  
					 1 );
				 msg.setVisible( true );
				 fixFocus();
			 }
		 }
	 }
}
