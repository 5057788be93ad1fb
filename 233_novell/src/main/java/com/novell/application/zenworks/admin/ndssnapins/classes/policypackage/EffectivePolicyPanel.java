package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.UniqueSPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.SchemaDefinition;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSClassDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPartitionService;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.admin.ns.nds.NDSSchemaDefinition;
import com.novell.admin.ns.nds.ObjectFlags;
import com.novell.admin.ns.nds.PathFacade;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.PolicyUtil;
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.ValueComponentNode;
import com.novell.application.zenworks.nal.common.ui.IconTextCellRender;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Choice;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * This class presents a table of effective policies for policy packages
 */
public final class EffectivePolicyPanel
	extends AdminPage
	implements ActionListener, KeyListener, ItemListener, ListSelectionListener, TableModelListener
{

	private NDSNamespace m_ns;
	private ObjectEntry m_oe;
	private ObjectEntry m_containerOE;
	private ObjectEntry m_currentUser;
	
	private String m_title;
	private Vector m_filter;
	private NDSObjectAttribute m_attrib;
	private String m_attrName;
	private String m_otherAttrName;
		
	// read/write rights
	private boolean m_bRead;
	private boolean m_bWrite;

    // details and effective buttons
    private JButton m_detailsButton;
    private JButton m_effectiveButton;
	
	private JTable m_table;
	private EffectivePolicyTableModel m_policyTableModel;
	private Vector m_policyList;

	// default policy information:  type and platform
	private Vector m_policyTypeList = new Vector();
	private Vector m_platformList = new Vector();
	private String m_policyType;
	private String m_platform;	
	private boolean m_bPlatform;
	private Hashtable m_platformTable;
	private Choice m_platformChoice;
	
    /**
     * Class constructor.
     */
    public EffectivePolicyPanel(InitSnapinInfo snapinInfo, AdminPageSnapin snapin, NSObject obj, String listTitle, String type)
    {
        super(snapinInfo, snapin, obj);
        m_attrName = "zenpolPolicy";
        m_otherAttrName = "zenpolAssociation";
        m_title = listTitle;	
        
        m_policyType = type;
		m_oe = super.nsObj.getObjectEntry();
		m_ns = (NDSNamespace) m_oe.getObjectType().getNamespace();
		m_containerOE = m_oe.getParent();
        m_filter = new Vector();	// valid policy class names
        m_policyList = new Vector();
        
        m_policyTypeList = PolicyUtil.getPolicyTypeList();
        m_platformList = PolicyUtil.getPolicyPlatformList();
        m_platform = new String();
        m_bPlatform = false;
        initPlatform();
    }

    //=======================================
    // implement ActionListener
    //=======================================
    public void actionPerformed(ActionEvent e)
    {
        if (e.getSource() == m_detailsButton)
            detailsButtonPressed();
        if (e.getSource() == m_effectiveButton)
            effectiveButtonPressed();
    }
    
    /** Retrieve current client Shell **/
    public Shell getShell()
    {
        return super.shell;
    }
    
    //=======================================
    // implement ItemListener
    //=======================================
    public void itemStateChanged(ItemEvent e)
    {
    }
    
    //=======================================
    // implement KeyListener
    //=======================================
    public void keyReleased(KeyEvent e)
    {
        if (e.getSource() == m_table)
        {
            int code = e.getKeyCode();
        }
    }

    public void keyTyped(KeyEvent e)
    {}

    public void keyPressed(KeyEvent e)
    {}

    //=======================================
    // implement ListSelectionListener
    //=======================================
    public void valueChanged(ListSelectionEvent e)
    {
        ListSelectionModel lsm = (ListSelectionModel)e.getSource();
        if (!lsm.isSelectionEmpty())
			lsm.getMinSelectionIndex();

        updateButtonStates();	
    }

    //=======================================
    // implement TableModelListener
    //=======================================
    public void tableChanged(TableModelEvent e)
    {
		updateButtonStates();
    }

    //=======================================
    // implement AdminPage
    //=======================================
 
	public void shutdownSnapin()
	{
		if (m_attrib != null)
        {
            m_attrib.removePropertyChangeListener(this);
        }
        super.shutdownSnapin();
    }
    
    private void updateButtonStates()
    {
        boolean bDetails = false;
        boolean bEffective = true;

        if (m_table != null)
        {
            int row = m_table.getSelectedRow();

            // This page hears of a new list before the table does, so the selection may still
            // name a row past the end of the list.
            if (row > -1 && row < m_policyTableModel.getRowCount())
			{
				// get policy or package dn
				String dn = m_policyTableModel.getPolicyName(row);

				// policy has package dn at end, otherwise policy class name only
				int index = dn.indexOf('.');
				if (index == -1)
					bDetails = false;
				else
					bDetails = true;
			}
		}

        m_detailsButton.setEnabled(bDetails);
		m_effectiveButton.setEnabled(bEffective);
	}
	
    /**
     * Display details information for the package of the selected policy
     */
    private void detailsButtonPressed()
    {
        Cursor oldCursor = this.getCursor();
        Cursor newCursor = new Cursor(Cursor.WAIT_CURSOR);

        this.setCursor(newCursor);
        
        int row = m_table.getSelectedRow();
		if (row != -1)
		{
			String dn = m_policyTableModel.getPackageName(row);
			try
			{
	            // The package DN is resolved under the tree root name, in the form "root/dn".
	            ObjectEntry dnOE = m_ns.getObjectEntry(m_oe.getRoot().getName() + "/" + dn);
				DefaultObjectEntryCollection entries = new DefaultObjectEntryCollection(dnOE);
		
				super.shell.showDetails(entries, false);	
			} 
			catch (SPIException e) 
			{
				// An error with code -614 is silently ignored. Any other failure is shown with a
				// relations message.
				if ((! (e instanceof UniqueSPIException)) || (((UniqueSPIException)e).getErrorCode() != -614))
				{
					NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(super.shell, e, policypackage.getString("RELATIONS_NOT_CORRECT"));
					msg.setVisible(true);
				}
			}
		}

        this.setCursor(oldCursor);

    }

    /**
     * Reload the effective policy list for the selected platform
     */
    private void effectiveButtonPressed()
    {
        Cursor oldCursor = this.getCursor();
        Cursor newCursor = new Cursor(Cursor.WAIT_CURSOR);
        this.setCursor(newCursor);
        
		// reload table
		m_policyList.removeAllElements();
		Vector platformList = new Vector();
		
		// get platform string from choice or static string
		String platform = m_platform;
		// Uses the platform shown in the choice box only when the platform was not fixed at
		// construction. The translated label is mapped back to its schema name through
		// m_platformTable.
		if ( (! m_bPlatform) && (m_platformChoice.getSelectedIndex() >= 0) )
		{
			String translatedName = m_platformChoice.getSelectedItem();
			platform = (String) m_platformTable.get(translatedName);
			m_platform = platform;
		}
		
        // An empty platform leaves the platform list empty, which is passed as is to
        // PolicyUtil.getValidPolicyList.
        if (platform.length() > 0)
			platformList.addElement(platform);
        	
		// The valid class list must be rebuilt before initPolicyList, which reads m_filter.
		m_filter = PolicyUtil.getValidPolicyList(m_oe, m_policyType, m_platformList, platformList);
		initPolicyList();

        // Pushing the new list into the model fires tableChanged, which refreshes the button
        // states.
        m_policyTableModel.setData(m_policyList);        
        this.setCursor(oldCursor);
	}
			
    //=======================================
    // Overridden methods
    //=======================================

	public String[] getHandledAttributeNames()
	{
		String[] attributes = new String[1];
		attributes[0] = m_attrName;
		return attributes;
	}     

    /**    	
     * Reads the current user's rights to the handled attribute.
     */
    protected void checkRights() throws SPIException
    {
		m_currentUser = m_ns.getAuthenticatedIdentity(m_oe);
        NDSPropertyRights propertyRights = (NDSPropertyRights)m_ns.getPropertyEffectiveRights(m_oe, m_currentUser, getHandledAttributeNames())[0];
        m_bRead = propertyRights.hasReadRights();
		m_bWrite = propertyRights.hasWriteRights();
    }

    protected void layoutControls()
	{	

    	// set layout - border panes
    	this.setLayout(new BorderLayout());

		m_policyTableModel = new EffectivePolicyTableModel(this);
		m_table = new JTable(m_policyTableModel);
		m_table.setDefaultRenderer (javax.swing.JLabel.class, new IconTextCellRender());
        m_table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		m_table.setOpaque(true);
		
		initColumnSizes();
								  	
        //Allow the user to select rows in the table
        ListSelectionModel selectionModel = m_table.getSelectionModel();
        selectionModel.addListSelectionListener(this);
		m_table.addKeyListener(this);
	       
		TableModel tableModel = m_table.getModel();
		tableModel.addTableModelListener(this);		

		JPanel listPanel = new JPanel(new BorderLayout(0, 5));
    	JScrollPane scrollPane = new JScrollPane(m_table);
    	listPanel.add(scrollPane, BorderLayout.CENTER);
	
		// add title panel
		JPanel listTitlePanel = new JPanel(new BorderLayout(0, 2));
		
		JLabel label = new JLabel(m_title);
		listTitlePanel.add(label, BorderLayout.SOUTH);
		
		// if default policy with multiple platforms, add platform choice
		if (! m_bPlatform)
		{
			if (m_policyType.equals("zenpolServerType"))
			{
				JPanel choicePanel = new JPanel(new BorderLayout(0, 0));	
				JLabel choiceLabel = new JLabel(policypackage.getString("PLATFORM_TEXT"));
				m_platformChoice = new Choice();
				m_platformChoice.addItemListener(this);
				choicePanel.add(choiceLabel, BorderLayout.NORTH);
				choicePanel.add(m_platformChoice, BorderLayout.SOUTH);
				
				m_platformTable = new Hashtable();
				for (int j = 0; j < m_platformList.size(); j++)
				{
					String platform = (String) m_platformList.elementAt(j);
					if (platform != null && platform.length() > 0)
					{
						String translatedName = super.shell.getTranslatedString(NDSNamespace.name, platform);
						m_platformTable.put(translatedName, platform);
						// Server packages offer only the NT and NetWare platforms and default to
						// NetWare. Every translated name is still kept in the map for the reverse
						// lookup.
						if ( (platform.equals("zenpolWinNTPlatform")) || (platform.equals("zenpolNetWarePlatform")) )
							m_platformChoice.addItem(translatedName);
					}						
				}
		
				String defaultTranslatedName = super.shell.getTranslatedString(NDSNamespace.name, "zenpolNetWarePlatform");
				m_platformChoice.select(defaultTranslatedName);
				
				listTitlePanel.add(choicePanel, BorderLayout.NORTH);
			}
			else if ( (m_policyType.equals("zenpolUserType")) || (m_policyType.equals("zenpolWorkstationType")) )
			{
				JPanel choicePanel = new JPanel(new BorderLayout(0, 0));	
				JLabel choiceLabel = new JLabel(policypackage.getString("PLATFORM_TEXT"));
				m_platformChoice = new Choice();
				m_platformChoice.addItemListener(this);
				choicePanel.add(choiceLabel, BorderLayout.NORTH);
				choicePanel.add(m_platformChoice, BorderLayout.SOUTH);
				
				m_platformTable = new Hashtable();
				for (int j = 0; j < m_platformList.size(); j++)
				{
					String platform = (String) m_platformList.elementAt(j);
					if (platform != null && platform.length() > 0)
					{
						String translatedName = super.shell.getTranslatedString(NDSNamespace.name, platform);
						m_platformTable.put(translatedName, platform);
						// User and workstation packages offer the NT, 9x and 3.x platforms and
						// default to NT.
						if ( (platform.equals("zenpolWinNTPlatform")) || (platform.equals("zenpolWin9xPlatform")) || (platform.equals("zenpolWin3xPlatform")) )
							m_platformChoice.addItem(translatedName);
					}						
				}
		
				String defaultTranslatedName = super.shell.getTranslatedString(NDSNamespace.name, "zenpolWinNTPlatform");
				m_platformChoice.select(defaultTranslatedName);
				
				listTitlePanel.add(choicePanel, BorderLayout.NORTH);
			}
		}
		
		listPanel.add(listTitlePanel, BorderLayout.NORTH);
	        
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));

        m_detailsButton = new JButton();
        Loc.setText(m_detailsButton, policypackage.getString("PACKAGE_DETAILS"));
        m_detailsButton.setEnabled(false);

        m_effectiveButton = new JButton();
        Loc.setText(m_effectiveButton, policypackage.getString("EFFECTIVE_BUTTON"));

		m_detailsButton.addActionListener(this);
        m_effectiveButton.addActionListener(this);

        buttonPanel.add(m_effectiveButton);
        buttonPanel.add(m_detailsButton);
        
        this.add(listPanel, BorderLayout.CENTER);
		this.add(buttonPanel, BorderLayout.SOUTH);
		
    }	  
    
		private void initColumnSizes() 
		{
			TableColumnModel columnModel = m_table.getColumnModel();
			TableColumn column = null;
    
		// This array is never read. Widths come only from intValues, which assumes the model has
		// at least four columns.
		Object[] longValues = {"Policy Name", "Policy Package Name", "Association Name", "Platform"};
    
			int[] intValues = new int[] {250, 200, 150, 100};
    
		for (int i = 0; i < intValues.length; i++) 
		{
            if (columnModel != null)
    	        column = columnModel.getColumn(i);
            if (column != null)
            {
		    column.setPreferredWidth(intValues[i]);
            }
        }
		}     

    public boolean saveData()
    {
    	return true;
    }
    
    protected void readData()
    {
    }
    
    /**
     * Adds one row for each valid class that was not found enabled. The value uses type 0 and has
     * the translated name as its dot-free volume, which marks it as a placeholder.
     */
    void addOtherPolicies(Vector enabledPolicies)
    {
		// add the valid policies that were not found as enabled
		for (int i = 0; i < m_filter.size(); i++)
		{
			String className = (String) m_filter.elementAt(i);
			if (className.length() > 0 && (! enabledPolicies.contains(className)) )
			{
				String translatedName = super.shell.getTranslatedString(NDSNamespace.name, className);
				ValueList vlist = PathFacade.createValueList((long)0, translatedName, className);
			    ValueComponentNode newVCNode = new ValueComponentNode(translatedName, uicommon.getCachedImage(className + ".gif"), vlist);
				m_policyList.addElement(newVCNode);
			}
		}
	}
    
    void removeOtherPolicies()
    {
		// Iterates backwards so that removing an element does not skip the one after it.
		for (int i = m_policyList.size()-1; i >= 0; i--)
		{
			ValueComponentNode vcNode = (ValueComponentNode) m_policyList.elementAt(i);
			ValueList vlist = (ValueList) vcNode.getValueComponent();
			PathFacade pathFacade = (PathFacade) vlist.createFacade();
			String dn = pathFacade.getVolume();
			if (dn.indexOf('.') == -1)
				m_policyList.removeElementAt(i);
		}
	}

	private void initPlatform()
    {
		// A single platform, container-type and service-location-type packages, and workstations
		// whose OS name is recognised all fix the platform, so no choice box is shown.
		if (m_platformList.size() == 1)
		{
			// single platform, don't query for platform selection
			m_platform = (String) m_platformList.elementAt(0);
			m_bPlatform = true;
		}
		else
		{
			if (m_policyType.equals("zenpolContainerType"))
				m_bPlatform = true;
			else if (m_policyType.equals("zenpolServiceLocationType"))
				m_bPlatform = true;
			else if (m_policyType.equals("zenpolServerType"))
				m_bPlatform = false;

			if (m_policyType.equals("zenpolWorkstationType"))
			{
				// get windows platform			
				String platform = new String();
				// Only the first value of the OS name attribute is used. Its prefix selects the
				// 3.x, 9x or NT platform, and unknown prefixes leave the choice box in place.
				NDSObjectAttribute attrib = (NDSObjectAttribute)super.nsObj.getAttribute("WM:NAME OS");	
				if (attrib != null)
				{
					Enumeration components = attrib.getValueComponents();
					if (components.hasMoreElements())
					{
						ValueComponent tempVal = (ValueComponent)components.nextElement();
						platform = tempVal.toString();
					}
				}
				
				if (platform.length() > 0)
				{
					if (platform.startsWith("WIN31"))
					{
						m_bPlatform = true;
						m_platform = "zenpolWin3xPlatform";
					}
					else if (platform.startsWith("WIN95") || platform.startsWith("WIN98"))
					{
						m_bPlatform = true;
						m_platform = "zenpolWin9xPlatform";
					}
					else if (platform.startsWith("WINNT") || platform.startsWith("WIN2000"))
					{
						m_bPlatform = true;
						m_platform = "zenpolWinNTPlatform";
					}
				}
			}
		}
	}

    private void initPolicyList()
    {
		// get table data:  each object type could potentially have different policy objects
        boolean bFound = false;
        Vector enabledPolicies = new Vector();

		for (int i = 0; i < m_filter.size(); i++)
		{	                
			String className = (String)m_filter.elementAt(i);
			if (className.length() > 0)
			{
				Vector policyList = new Vector();
				Vector packageNameList = new Vector();
				Vector associationNameList = new Vector();
				Vector platformList = new Vector();

				// policy list will include association name and platform
				bFound = findPolicyList(m_ns, m_oe, className, m_policyType, m_platform, policyList, packageNameList, associationNameList, platformList);

				// if policy list returned for this policy, add to list
				if (bFound)
				{
					enabledPolicies.addElement(className);
					
					// add list for all platforms found	- if policies found
					for (int j = 0; j < policyList.size(); j++)
					{
						boolean bPlural = false;
						ValueList vlist = (ValueList) policyList.elementAt(j);							
						PathFacade pathFacade = (PathFacade)vlist.createFacade();
						try
						{
							NDSClassDefinition classDef = (NDSClassDefinition) m_ns.getClassDefinition(m_oe, pathFacade.getPath());
							if (classDef.isClassUsingAttribute("zenpolPluralPolicy"))
							{
								bPlural = true;								
							}
						}
						catch (NamespaceException e) 
						{
		                	NMsgBox msg = new NMsgBox(null, policypackage.getString("ERROR"), policypackage.getString("ADD_FAILED"), 
									3);
							msg.setVisible(true);
						}
						catch (SPIException e) 
						{}
				
						String translatedName = new String();
						// Plural policies are labelled with the policy object's own name without
						// its package part. Singular ones use the translated class name.
						if (! bPlural)
							translatedName = super.shell.getTranslatedString(NDSNamespace.name, pathFacade.getPath());	
						else
							translatedName = PolicyUtil.getPackagelessName(pathFacade.getVolume(), (String) packageNameList.elementAt(j));
						
						String platformName = (String) platformList.elementAt(j);
						// The "Platform Independent" label is shown as the translated policy type
						// name instead.
						if (platformName.equals("Platform Independent"))
							platformName = super.shell.getTranslatedString(NDSNamespace.name, m_policyType);
						else
							platformName = super.shell.getTranslatedString(NDSNamespace.name, platformName);							
						
						ValueComponentNode newVCNode = new ValueComponentNode(translatedName, uicommon.getCachedImage(className + ".gif"), 
							vlist, (String) packageNameList.elementAt(j), (String) associationNameList.elementAt(j), platformName, bPlural);
					    m_policyList.addElement(newVCNode);
					}
				}				
			}
		}

		addOtherPolicies(enabledPolicies);
	}

    /**
     * Locates list of policy objects of that policy class.
     *
     * @param ns namespace to use for search
     * @param oe object entry of User or Workstation to follow properties back to Container
     * @param policyClassName policy class name to search for
     * @param policyType type of policy for the container (Container, User, Workstation, etc)
     * @param policyPlatform platform for the container (NetWare, Windows, etc)
     * @param policyList list of policies to be added to
     * @param packageNameList list of policy package distinguished names to be added to
     * @param associationNameList list of association distinguished names to be added to
     * @param platformList list of platforms for each policy to be added to
     * @return true if found
     */
	public static boolean findPolicyList(NDSNamespace ns, 
							ObjectEntry oe, 
							String policyClassName, 
							String policyType,
							String policyPlatform,
							Vector policyList, 
							Vector packageNameList, 
							Vector associationNameList,
							Vector platformList)
	{
		boolean bFound = false;
	    boolean bContainer = false;
		boolean bAlias = false;
		boolean bSearch = false;	
		boolean bPlural = false;
		boolean bCumulative = false;
		
		// get flags
		long flags = oe.getObjectFlags();
		// An alias is swapped for the object it names, so policies are looked up on the real
		// entry. If reading the alias fails, the alias entry itself is used.
		if (ObjectFlags.isAlias(flags)) // check if alias
		{
			bAlias = true;
 	        NSObject nsObj;
			try
			{
				// get aliased object
   				nsObj = ns.getDetails(oe);
 			
				NDSObjectAttribute attrib = (NDSObjectAttribute)nsObj.getAttribute("Aliased Object Name");
				if (attrib != null)	
				{
					Enumeration components = attrib.getValueComponents();
					if (components.hasMoreElements())
					{
						ValueComponent tempVal = (ValueComponent)components.nextElement();						
						String realName = tempVal.toString();
						ObjectEntry realOE = ns.getObjectEntry(oe.getRoot(), realName);
						oe = realOE;
					}
				}
			}
			catch (SPIException e) 
			{}

		}

		 String name = oe.getObjectType().getName();

		ObjectEntry containerOE = null;
		// A container starts its own container walk. Any other object starts at its parent.
		if (oe.getObjectType().isContainer())
		{
			bContainer = true;
			containerOE = oe;
		}
		else
			containerOE = oe.getParent();
		 
		try
		{
			NDSClassDefinition classDef = (NDSClassDefinition) ns.getClassDefinition(oe, policyClassName);
			if (classDef.isClassUsingAttribute("zenpolPluralPolicy"))
			{
				bPlural = true;								
			}
			if (classDef.isClassUsingAttribute("zenpolCumulativePolicy"))
			{
				bCumulative = true;								
			}
		}
		catch (NamespaceException e) 
		{
 	    	NMsgBox msg = new NMsgBox(null, policypackage.getString("ERROR"), policypackage.getString("ADD_FAILED"), 
                    		3);
			msg.setVisible(true);
		}
		catch (SPIException e) 
		{}

		// search policy - always goes up through container
		Vector searchPolicyList = new Vector();
		Vector searchPackageNameList = new Vector();
		Vector searchAssociationNameList = new Vector();
		Vector searchPlatformList = new Vector();
		bSearch = findSearchPolicy(ns, containerOE, searchPolicyList, searchPackageNameList, searchAssociationNameList, searchPlatformList);

		// search properties
		String searchOrder = "012";	
		int searchType = 0;
		String searchDN = new String();
		int searchLevel = 0;
		
		// Only the first search policy found is used. Its missing attributes keep the defaults,
		// which are order "012", search type 0, an empty DN and level 0.
		if ( (bSearch) && (searchPolicyList.size() > 0) )
		{
			try
			{
				// only support first one found
				ValueList vlist = (ValueList) searchPolicyList.elementAt(0);
				PathFacade pathFacade = (PathFacade)vlist.createFacade();
				ObjectEntry searchOE = ns.getObjectEntry(oe.getRoot(), pathFacade.getVolume());
				NSObject searchNSObj = ns.getDetails(searchOE);

				// search order value
				NDSObjectAttribute searchOrderAttrib = (NDSObjectAttribute)searchNSObj.getAttribute("zendmSearchOrder");
				if (searchOrderAttrib == null)	
					searchOrder = "012";
				else
					searchOrder = searchOrderAttrib.getValueComponents().nextElement().toString();
	
				// search type value					
				NDSObjectAttribute searchTypeAttrib = (NDSObjectAttribute)searchNSObj.getAttribute("zendmSearchType");
				if (searchTypeAttrib == null)	
					searchType = 0;
				else
					searchType = Integer.parseInt(searchTypeAttrib.getValueComponents().nextElement().toString());
	
				// search dn value if search type of container dn						
				NDSObjectAttribute searchDNAttrib = (NDSObjectAttribute)searchNSObj.getAttribute("zendmSearchDN");
				if (searchDNAttrib == null)	
					searchDN = "";
				else
					searchDN = searchDNAttrib.getValueComponents().nextElement().toString();
				
				// search levels if only searching defined number of levels
				NDSObjectAttribute searchLevelAttrib = (NDSObjectAttribute)searchNSObj.getAttribute("zendmSearchLevels");
				if (searchLevelAttrib == null)	
					searchLevel = 0;
				else
				{
					// The level count is read as a signed long string and parsed as an int. A
					// value outside int range makes parseInt throw.
					String searchLevelString = ((LongValue)searchLevelAttrib.getValueComponents().nextElement()).getSignedValue();
					searchLevel = Integer.parseInt(searchLevelString);
				}
			}
			catch (SPIException e) 
			{}
	     }
		
		// searchOrder is a string of up to three digits: '0' is the object, '1' is its groups and
		// '2' is the containers. The digits are visited in order, and any characters past the
		// third are ignored.
		char searchIndex = 'a';	
		int iCount = searchOrder.length();
		if (iCount > 3)
			iCount = 3;
		// For cumulative policies every listed source is visited even after a match, so results
		// from the object, its groups and its containers accumulate.
		for (int i = 0; ((!bFound)||(bCumulative)) && (i < iCount); i++)
		{
			searchIndex = searchOrder.charAt(i);
			if (searchIndex == '0')
			{
				// Object and group lookups are skipped when the start entry is itself a container.
				// Only the container walk applies then.
				if (! bContainer)
					if (searchObject(ns, oe, policyClassName, bPlural, bCumulative, 
								policyType, policyPlatform, 
								policyList, packageNameList, associationNameList, platformList))
						bFound = true;
			}
			else if (searchIndex == '1')
			{
				if (! bContainer)
					if (searchGroups(ns, oe, policyClassName, bPlural, bCumulative, 
								policyType, policyPlatform, 
								policyList, packageNameList, associationNameList, platformList))
						bFound = true;
			}
			else if (searchIndex == '2')
			{
					if (searchContainers(ns, containerOE, policyClassName, bPlural, bCumulative,
								policyType, policyPlatform, searchType, searchDN, searchLevel,
								policyList, packageNameList, associationNameList, platformList))
						bFound = true;
			}
		}
		
		return bFound;
	}

    /**
     * Locates the search policy associated with the containers above an object.
     *
     * @param ns namespace to use for search
     * @param oe object entry of object or container to start the search from
     * @param policyList list of associated policies
     * @param packageNameList list of policy package names associated with policies
     * @param associationNameList list of container names associated with policies
     * @param platformList list of platforms associated with policies
     * @return true if found
     */
	public static boolean findSearchPolicy(NDSNamespace ns, 
							ObjectEntry oe, 
							Vector policyList, 
							Vector packageNameList, 
							Vector associationNameList,
							Vector platformList)
	{
		boolean bFound = false;
	    boolean bContainer = false;
		boolean bAlias = false;
		
		// if oe is an alias, get real oe
		long flags = oe.getObjectFlags();
		if (ObjectFlags.isAlias(flags)) // check if alias
		{
			bAlias = true;
 	        NSObject nsObj;
			try
			{
				// get aliased object
   				nsObj = ns.getDetails(oe);

				NDSObjectAttribute attrib = (NDSObjectAttribute)nsObj.getAttribute("Aliased Object Name");
				if (attrib != null)	
				{
					Enumeration components = attrib.getValueComponents();
					if (components.hasMoreElements())
					{
						ValueComponent tempVal = (ValueComponent)components.nextElement();						
						String realName = tempVal.toString();
						ObjectEntry realOE = ns.getObjectEntry(oe.getRoot(), realName);
						oe = realOE;
					}
				}
			}
			catch (SPIException e) 
			{}
		}

		 String name = oe.getObjectType().getName();

		ObjectEntry containerOE = null;
		if (oe.getObjectType().isContainer())
		{
			bContainer = true;
			containerOE = oe;
		}
		else
			containerOE = oe.getParent();
		 
		if (! bFound)
		{
			// walk up the containers until a search policy is found
            String policyClassName = "zendmSearchPolicy";		
			String container = ns.getUnrootedName(containerOE);		
			// Walks toward the root until a search policy is found or the unrooted name becomes
			// empty. The empty name marks the step past the top of the tree.
			while ( (! bFound) && (! container.equals("")) )
			{
				boolean bPlural = false;
				boolean bCumulative = false;
				// Search policies are looked up as container-type, platform-independent entries:
				// an empty platform string is passed.
				String policyType = "zenpolContainerType";
				String platform = "";

				bFound = readPolicyAttributes(ns, containerOE, policyClassName, bPlural, bCumulative,
										policyType, platform,
										policyList, packageNameList, associationNameList, platformList);
												
				containerOE = containerOE.getParent();
				container = ns.getUnrootedName(containerOE);
			} 
		}
		
		return bFound;
	}
	
    /**
     * Locates list of Policy Classes or Policies for a given type (Container, User, Workstation, Server, 
     * Location) and schedule type (Scheduled Action, Search Policy, Service Location Package).
     *
     * @param oe object entry of namespace search
     * @param policyAttrClassList list of policy attribute to be filtered
     * @param classListType policy, policy class, or policy package
     * @param classList list containing found policy classes
     */
	private static void getPolicyClassList(ObjectEntry oe, Vector policyAttrClassList, String classListType, Vector classList)
	{
		NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
		Vector policyTypeList = PolicyUtil.getPolicyTypeList();
		Vector policyPlatformList = PolicyUtil.getPolicyPlatformList();

		String policy = new String();
		String policyType = new String();
		String policyPlatform = new String();
		boolean bPlatformSuper = false;
		int i;
		int j;
		int k;
		int l;
		
		// bPlatformSuper records whether the requested attribute set names any platform. When both
		// the set and a policy class name platforms, the class is added only if they share one.
		for (i = 0; (! bPlatformSuper) && (i < policyPlatformList.size()); i++)
		{
			policyPlatform = (String) policyPlatformList.elementAt(i);
			if (policyAttrClassList.contains(policyPlatform))
				bPlatformSuper = true;
		}
			
		for (j = 0; j < policyTypeList.size(); j++)
		{
			policyType = (String) policyTypeList.elementAt(j);
			if (policyAttrClassList.contains(policyType))
			{
				// list valid policy, schedule policy, or search policy
				Vector policyFilter = new Vector();
				Vector policyFilterList = new Vector();
				policyFilter.addElement(classListType);	
				policyFilter.addElement(policyType);
				// Both the list type and the policy type must be used by a class, because
				// intersection mode is on, and the class must have the effective flag set.
				policyFilterList = listPolicyTypes(oe, policyFilter, true, true);
										
				for (k = 0; k < policyFilterList.size(); k++)
				{
					boolean bPlatformPolicy = false;
					policy = (String) policyFilterList.elementAt(k);								
															
					// has policy superclass platforms
					Vector policySuperClassList = listPolicyPlatforms(ns, oe, policy);
					for (l = 0; (! bPlatformPolicy) && (l < policyPlatformList.size()); l++)
					{
						policyPlatform = (String) policyPlatformList.elementAt(l);
						if (policySuperClassList.contains(policyPlatform))
							bPlatformPolicy = true;
					}				

					// if super class and policy attribute are both platform type,
					// only add if both contain same platform
					if (bPlatformSuper && bPlatformPolicy)
					{
						// platform sub types
						boolean bAdded = false;
						for (l = 0; (! bAdded) && (l < policyPlatformList.size()); l++)
						{
							policyPlatform = (String) policyPlatformList.elementAt(l);
							if (policyAttrClassList.contains(policyPlatform) && policySuperClassList.contains(policyPlatform))
							{
								bAdded = true;
								classList.addElement(policy);
							}
						}
					}
					else
					{
						// add policy to list
						classList.addElement(policy);
					}
				}
			}
		}
	}

    /**
     * Locates superclass platforms of a given class name.
     *
     * @param ns namespace used in ObjectEntry namespace
     * @param oe object entry of namespace search
     * @param className class name to search for
     * @return list of platforms from class
     */
	private static Vector listPolicyPlatforms(NDSNamespace ns, ObjectEntry oe, String className)
	{
		Vector platformList = PolicyUtil.getPolicyPlatformList();
		Vector list = new Vector();

		try
		{
			NDSClassDefinition classDef = (NDSClassDefinition) ns.getClassDefinition(oe, className);

			// check class for each platform attribute
			for (int i = 0; i < platformList.size(); i++)
			{
				String platform = (String) platformList.elementAt(i);
				if ( classDef.isClassUsingAttribute(platform) )
					list.addElement(platform);					
			}
		}
		catch (NamespaceException e) 
		{
		}
		catch (SPIException e)  			// SchemaDefinition
		{} 
		 
		return list;
	}

    /**
     * Locates list of subclasses from a given type (Container, User, Workstation, Server, Location).
     *
     * @param oe object entry of namespace search
     * @param policyAttrClassList list of policy attribute to be filtered
     * @param bEffective add effective policies only when true
     * @param bIntersection compare each class for all attributes when true
     * @return list of sublcasses from policy attribute class
     */
	private static Vector listPolicyTypes(ObjectEntry oe, Vector policyAttrClassList, boolean bEffective, boolean bIntersection)
	{
		Vector subClassList = new Vector();

		try
		{
			NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
			SchemaDefinition schema = ns.getSchemaDefinition(oe);
			ClassDefinition[] classes = ((NDSSchemaDefinition)schema).getClassDefinitions();

			for (int i = 0; i < classes.length; i++)
			{
				NDSClassDefinition classDef = (NDSClassDefinition)classes[i];
				
				// check for Effective flag - checking all classes, only effective allowed for policy package
				if (bEffective)
				{
					// Only classes whose flags include bit 2 are examined, and each is reloaded in
					// full before its attributes are checked.
					if ((classDef.getClassFlags()).isFlagSet(2))
					{	
						// get the full class definition to check its attributes
						classDef = (NDSClassDefinition) ((NDSSchemaDefinition)schema).getClassDefinition(classes[i].getName());
						
						int iMatches = 0;
						boolean bAdded = false;
						for (int j = 0; (! bAdded) && (j < policyAttrClassList.size()); j++)
						{
							String policyAttrClassName = (String) policyAttrClassList.elementAt(j);
							if ( classDef.isClassUsingAttribute(policyAttrClassName) )
							{
								// any attribute for union, all attributes for intersection
								if (! bIntersection)
									bAdded = true;
								else
								{
									iMatches++;
									// In intersection mode a class qualifies only when it uses
									// every attribute in the list. For example, 2 of 2 attributes
									// found adds it, while 1 of 2 does not.
									if (iMatches == policyAttrClassList.size())
										bAdded = true;
								}
							}
						}
						
						// add class definition if attributes match
						if (bAdded)
						{
							// add class to list
							String type = classDef.getName();
							if ( (type != null) && (type.length() > 0) )
								subClassList.addElement(type);
						}
					}
				}					
			}
		}
		catch (SPIException e)  			// SchemaDefinition
		{} 
		catch (NamespaceException e) 	// getClassDefinition
		{}
			
		return subClassList;
	}

    /**
     * Locates list of superclasses of a given class name.
     *
     * @param ns namespace used in ObjectEntry namespace
     * @param oe object entry of namespace search
     * @param subClassName class name to search for
     * @return list of superclasses from class name
     */
	private static Vector listSuperClasses(NDSNamespace ns, ObjectEntry oe, String subClassName)
	{
		Vector superClassList = new Vector();

		try
		{
			NDSClassDefinition classDef = (NDSClassDefinition) ns.getClassDefinition(oe, subClassName);

			String superclasses[] = classDef.getSuperClasses();
			for (int i = 0; i < superclasses.length; i++)
			{
				String className = superclasses[i];
				superClassList.addElement(className);
			}
		}
		catch (NamespaceException e) 
		{
 	    	NMsgBox msg = new NMsgBox(null, policypackage.getString("ERROR"), policypackage.getString("ADD_FAILED"), 
                    		3);
			msg.setVisible(true);
		}
		catch (SPIException e)  			// SchemaDefinition
		{} 
		 
		return superClassList;
	}
	
    /**
     * Locates list of subclasses of a given class attribute name.
     *
     * @param oe object entry of namespace search
     * @param policyAttrClassName class name of attribute to be filtered
     * @param bEffective add effective policies only when true
     * @return list of subclasses from class attribute name
     */
	private static Vector listSubClasses(ObjectEntry oe, String policyAttrClassName, boolean bEffective)
	{
		Vector subClassList = new Vector();

		try
		{
			NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
			SchemaDefinition schema = ns.getSchemaDefinition(oe);
			ClassDefinition[] classes = ((NDSSchemaDefinition)schema).getClassDefinitions();

			NDSClassDefinition classDef;
			for (int i = 0; i < classes.length; i++)
			{
				classDef = (NDSClassDefinition)classes[i];
				
				// check for Effective flag - checking all classes, only effective allowed for policy package
				if (bEffective)
				{
					if ((classDef.getClassFlags()).isFlagSet(2))
					{	
						// get the full class definition to check its attributes
						classDef = (NDSClassDefinition) ((NDSSchemaDefinition)schema).getClassDefinition(classes[i].getName());
						
						if ( classDef.isClassUsingAttribute(policyAttrClassName) )
						{
							// add class to list						
							String type = classDef.getName();
							if ( (type != null) && (type.length() > 0) )
								subClassList.addElement(type);
						}
					}
				}					
			}
		}
		catch (SPIException e)  			// SchemaDefinition
		{} 
		catch (NamespaceException e) 	// getClassDefinition
		{}
			
		return subClassList;
	}

    /**
     * Locates list of subclasses from a given type (Container, User, Workstation, Server, Location).
     *
     * @param oe object entry of namespace search
     * @param policyAttrClassList list of policy attribute to be filtered
     * @param bEffective add effective policies only when true
     * @param bIntersection compare each class for all attributes when true
     * @return list of sublcasses from policy attribute class
     */
	private static Vector listSubClasses(ObjectEntry oe, Vector policyAttrClassList, boolean bEffective, boolean bIntersection)
	{
		Vector subClassList = new Vector();

		try
		{
			NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
			SchemaDefinition schema = ns.getSchemaDefinition(oe);
			ClassDefinition[] classes = ((NDSSchemaDefinition)schema).getClassDefinitions();

			for (int i = 0; i < classes.length; i++)
			{
				NDSClassDefinition classDef = (NDSClassDefinition)classes[i];
				
				// check for Effective flag - checking all classes, only effective allowed for policy package
				if (bEffective)
				{
					if ((classDef.getClassFlags()).isFlagSet(2))
					{	
						// get the full class definition to check its attributes
						classDef = (NDSClassDefinition) ((NDSSchemaDefinition)schema).getClassDefinition(classes[i].getName());
						
						int iMatches = 0;
						boolean bAdded = false;
						for (int j = 0; (! bAdded) && (j < policyAttrClassList.size()); j++)
						{
							String policyAttrClassName = (String) policyAttrClassList.elementAt(j);
							if ( classDef.isClassUsingAttribute(policyAttrClassName) )
							{
								// any attribute for union, all attributes for intersection
								if (! bIntersection)
									bAdded = true;
								else
								{
									iMatches++;
									if (iMatches == policyAttrClassList.size())
										bAdded = true;
								}
							}
						}
						
						// add class definition if attributes match
						if (bAdded)
						{
							// add class to list
							String type = classDef.getName();
							if ( (type != null) && (type.length() > 0) )
								subClassList.addElement(type);
						}
					}
				}					
			}
		}
		catch (SPIException e)  			// SchemaDefinition
		{} 
		catch (NamespaceException e) 	// getClassDefinition
		{}
			
		return subClassList;
	}

    /**
     * Checks object attribute values for class of type specified.
     *
     * @param ns namespace to use for search
     * @param oe object entry of object to search for object
     * @param policyClassName class name of policy object
     * @param policyType type of policy for the container (Container, User, Workstation, etc)
     * @param policyPlatform platform for the container (NetWare, Windows, etc)
     * @param policyList list of policies found
     * @param packageNameList list of policy package names associated with policies
     * @param associationNameList list of container names associated with policies
     * @param platformList list of platforms associated with policies
     * @return true if found
     */
	private static boolean readPolicyAttributes(NDSNamespace ns, 
							ObjectEntry oe, 
							String policyClassName, 							
							boolean bPlural, 
							boolean bCumulative, 
							String policyType,
							String policyPlatform,
							Vector policyList, 
							Vector packageNameList, 
							Vector associationNameList,
							Vector platformList)
	{
		boolean bFound = false;
		try
		{
			// get details for container
            NSObject nsObj = ns.getDetails(oe);

            NDSObjectAttribute packageAttrib = (NDSObjectAttribute)nsObj.getAttribute("zenpolPolicy");
            if (packageAttrib != null)			
            {
				// platform independent = 0x40000000
				long platformID = PolicyUtil.getPlatformID(policyPlatform);
                
                // check package and check each object that is policy
                Enumeration packageComponents = packageAttrib.getValueComponents();
                // Stops at the first package that yields a match. A cumulative policy therefore
                // still gets at most one package per object or container read.
                while ( (! bFound) && (packageComponents.hasMoreElements()) )
                {
	                ValueList packageVC = (ValueList)packageComponents.nextElement();
    	            PathFacade packagePathFacade = (PathFacade)packageVC.createFacade();									
        	        String packageClassName = packagePathFacade.getPath();
        	        String packageDN = packagePathFacade.getVolume();
					NDSClassDefinition classDef = (NDSClassDefinition) ns.getClassDefinition(oe, packageClassName);
					// A package counts only if its class carries the requested policy type
					// attribute, so packages meant for other object types are ignored.
					if ( classDef.isClassUsingAttribute(policyType) )
					{
						// get details of package
						NSObject packageNSObj;
						try
						{
							ObjectEntry packageOE = ns.getObjectEntry(oe.getRoot(), packageDN);
							packageNSObj = ns.getDetails(packageOE);
						}
						catch (SPIException e)
						{
							// skip a package that cannot be resolved or read
							continue;
						}

						NDSObjectAttribute policyAttrib = (NDSObjectAttribute)packageNSObj.getAttribute("zenpolPolicy");
						if (policyAttrib != null)			
						{
			                // check each object that is policy in package
			                Enumeration policyComponents = policyAttrib.getValueComponents();

							// first check for specific platform match or container policy
					        while ( ((!bFound)||(bPlural)) && (policyComponents.hasMoreElements()) )
					        {
				                ValueList policyVC = (ValueList)policyComponents.nextElement();
					            PathFacade policyPathFacade = (PathFacade)policyVC.createFacade();
					                
					            // Low bit 1 of the policy value's type marks an enabled entry.
					            // Only enabled entries of the requested class are considered.
					            if ( (policyPathFacade.getPath().equals(policyClassName)) && ((policyPathFacade.getType() & 1L) == 1L) )
					            {
					            	// add if class points to valid policy and policy platform matches or is platform independent (container policy)						
					            	long foundPlatformID = 0x40000000L;
									boolean bAdd = false;
					            	// Every bit of platformID must be set in the type, so a value
					            	// carrying several platform bits matches each of them.
					            	if ( (policyPathFacade.getType() & platformID) == platformID)
									{
										bAdd = true;
										foundPlatformID = platformID;
									}
									else if ((bPlural) && ((policyPathFacade.getType() & 0x40000000L) == 0x40000000L))
									{
										bAdd = true;
									}

									if (bAdd)
									{
										bFound = true;
										policyList.addElement(policyVC);
										packageNameList.addElement(packageDN);
										associationNameList.addElement(ns.getUnrootedName(oe));
										platformList.addElement(PolicyUtil.getPlatformString(foundPlatformID));
									}
					            }
					        }
					        
					        // if not found, check for any container policy
							if ( (! bPlural) && (! bFound) && (platformID != 0x40000000L) )
							{
					        	// check each object that is policy in package
					            policyComponents = policyAttrib.getValueComponents();
					            while ( (!bFound) && (policyComponents.hasMoreElements()) )
					            {
					                ValueList policyVC = (ValueList)policyComponents.nextElement();
					                PathFacade policyPathFacade = (PathFacade)policyVC.createFacade();
					                
					                if ( (policyPathFacade.getPath().equals(policyClassName)) && ((policyPathFacade.getType() & 1L) == 1L) &&
					                	((policyPathFacade.getType() & 0x40000000L) == 0x40000000L))
					                {
										bFound = true;
										policyList.addElement(policyVC);
										packageNameList.addElement(packageDN);
										associationNameList.addElement(ns.getUnrootedName(oe));
					                	long foundPlatformID = 0x40000000L;
								        platformList.addElement(PolicyUtil.getPlatformString(foundPlatformID));
					                }
					            }
					        }
						}						
					}
				}
			}
		}
		catch (SPIException e)  			// SchemaDefinition
		{} 	
		catch (NamespaceException e) 	// getClassDefinition
		{}
		 
		return bFound;
	}
	
    /**
     * Checks object attribute values for class of type specified.
     *
     * @param ns namespace to use for search
     * @param oe object entry of object to search for object
     * @param policyClassName class name of policy object
     * @param policyType type of policy for the container (Container, User, Workstation, etc)
     * @param policyPlatform platform for the container (NetWare, Windows, etc)
     * @param policyList list of associated policies
     * @return true if found
     */
	private static boolean searchObject(NDSNamespace ns, 
							ObjectEntry oe, 
							String policyClassName,
							boolean bPlural, 
							boolean bCumulative, 
							String policyType,
							String policyPlatform,
							Vector policyList, 
							Vector packageNameList, 
							Vector associationNameList,
							Vector platformList)
	{
		boolean bFound = false;

		// get all policy attributes and check if in policy list
		if (readPolicyAttributes(ns, oe, policyClassName, bPlural, bCumulative, policyType, policyPlatform,
									policyList, packageNameList, associationNameList, platformList))
				bFound = true;
							
		return bFound;
	}
	
    /**
     * Searches the groups of an object for class attribute specified.
     *
     * @param ns namespace to use for search
     * @param oe object entry of object or container to traverse to group object
     * @param policyClassName class name of policy object
     * @param policyType type of policy for the container (Container, User, Workstation, etc)
     * @param policyPlatform platform for the container (NetWare, Windows, etc)
     * @param policyList list of associated policies
     * @return true if found
     */
	private static boolean searchGroups(NDSNamespace ns, 
							ObjectEntry oe, 
							String policyClassName,
							boolean bPlural, 
							boolean bCumulative, 
							String policyType,
							String policyPlatform,
							Vector policyList, 
							Vector packageNameList, 
							Vector associationNameList,
							Vector platformList)
	{
		boolean bFound = false;
		try
		{
			// get group membership attribute
            NSObject nsObj = ns.getDetails(oe);
			NDSObjectAttribute attrib = (NDSObjectAttribute)nsObj.getAttribute("Group Membership");
			if (attrib != null)	
			{
				Enumeration components = attrib.getValueComponents();
				while ( (( (! bFound) || (bCumulative))) && (components.hasMoreElements()) )
				{
					ValueComponent tempVal = (ValueComponent)components.nextElement();
					ObjectEntry groupOE = ns.getObjectEntry(oe.getRoot(), tempVal.toString());
					if (readPolicyAttributes(ns, groupOE, policyClassName, bPlural, bCumulative, policyType, policyPlatform,
										policyList, packageNameList, associationNameList, platformList))
						bFound = true;
				}
			}
			
		}
		catch (SPIException e) 
		{}

		return bFound;
	}

    /**
     * Walks up through containers for class attribute specified.
     *
     * @param ns namespace to use for search
     * @param startOE object entry of container to start the search from
     * @param policyClassName class name of policy object
     * @param policyType type of policy for the container (Container, User, Workstation, etc)
     * @param policyPlatform platform for the container (NetWare, Windows, etc)
     * @param searchType how far up the tree the search goes
     * @param searchDN distinguished name of container used as the top for search type 3
     * @param levels number of levels to be searched
     * @param policyList list of associated policies
     * @return true if found
     */
	private static boolean searchContainers(NDSNamespace ns, 
							ObjectEntry startOE, 
							String policyClassName,							
							boolean bPlural, 
							boolean bCumulative, 
							String policyType,
							String policyPlatform,
							int searchType, 
							String searchDN, 
							int levels,
							Vector policyList, 
							Vector packageNameList, 
							Vector associationNameList,
							Vector platformList)
	{
		boolean bFound = false;
		boolean bTop = false;
		ObjectEntry containerOE = startOE;
		String container = ns.getUnrootedName(containerOE);
		String topContainer = new String();
		int differenceLevel = 0;

		// check for valid container, if not valid, set values to defaults
		if ( (searchType == 3) && ((searchDN.length() == 0) || (container.indexOf(searchDN) == -1)) )
		{
			searchType = 0;
			levels = 0;	
		}			

		switch (searchType)
		{	
			case 1:	// start from the object's container
				topContainer = container;
				break;
			case 2:	// search to partition root
				String partition = new String();
				try 
				{
					NDSPartitionService service = (NDSPartitionService)ns.getPartitionService(startOE);
			    	partition = service.getPartitionRoot(startOE);
				}
				catch (SPIException e) 
				{}
				
				// check for root if Partition root returns empty string
				if (partition.length() == 0)
					partition = "[Root]";
					
				topContainer = partition;
				break;
			case 3:	// search to container entered
				topContainer = searchDN;
				break;
			case 0:
			case 4:
			default:
				topContainer = "[Root]";
				break;
		}        
		
		// set loopContainer name to highest container to search
		String loopContainer = new String();
		// "[Root]" leaves loopContainer empty, so the walk ends only after passing the root.
		if (! topContainer.equals("[Root]"))
			loopContainer = new String(topContainer);
				
		// traverse up from container until "level" number encountered
		int i = 0;
		// Trims the top container by levels+1 components to get the first container that is not
		// searched; with "[Root]" as the top, loopContainer stays empty and the walk continues
		// until the unrooted name becomes empty.
		while ((i <= levels) && (loopContainer.length() > 0))
		{
			loopContainer = PolicyUtil.goUpALevel(loopContainer);
			i++;
		}
		
		// compare policy containers with start container to numbers of levels to check
		differenceLevel = PolicyUtil.getLevels(topContainer) - PolicyUtil.getLevels(container);
		
		// loop through containers and search for attribute in policy list
		while ( (( (! bFound) || (bCumulative))) && (! container.equals(loopContainer)) && (levels >= differenceLevel) )
		{
			if (readPolicyAttributes(ns, containerOE, policyClassName, bPlural, bCumulative, policyType, policyPlatform,
									policyList, packageNameList, associationNameList, platformList))
				bFound = true;

			containerOE = containerOE.getParent();
			container = ns.getUnrootedName(containerOE);
			differenceLevel++;
		}				
		
		return bFound;
	}
}
