/*
 * Property page that edits an application object's load-balancing settings in the directory. The
 * settings are an enable checkbox, a choice between balancing across source paths or across other
 * application objects, and one list for each choice. readData loads App:Flags, App:Load Balancing
 * and zenappLoadBalPaths into the widgets, and also loads zenappPackagePaths as the pool of
 * sources the user may pick from. The button and radio handlers edit the lists and set three
 * change flags, and saveData writes back only the attributes whose flag is set. For MSI packages
 * the lists and radios stay disabled, and the checkbox also toggles a bit in the package options
 * data saved to zenappPackageOptions. layoutControls must run before readData, and checkRights
 * before disableControlIfNoRights, because each later call uses fields the earlier one fills.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ndssnapins.classes.shared.ValueComponentNode;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NList;
import com.novell.application.zenworks.common.admin.util.CAttribCreator;
import com.novell.application.zenworks.common.admin.util.CAttribModifier;
import com.novell.application.zenworks.nal.common.lib.data.PackageOptionsData;
import com.novell.application.zenworks.nal.common.lib.data.PackagePathData;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Listens to its own checkbox, radio buttons and add/delete buttons through actionPerformed, and
 * to list selection through valueChanged.
 */
public class LoadBalancingPanel
extends AdminPage
implements ActionListener, ListSelectionListener
{
	/**
	 * Each attribute field is null when the object has no such attribute; saveData then builds and
	 * adds a new attribute instead of editing this one.
	 */
	protected NDSObjectAttribute appFlagsAttrib;
	/**
	 * Holds zenappPackagePaths, the package source paths that AddSource offers; the chosen
	 * balancing paths live in srcLoadBalanceAttrib.
	 */
	protected NDSObjectAttribute sourceListAttrib;
	protected NDSObjectAttribute appLoadBalanceAttrib;
	protected NDSObjectAttribute srcLoadBalanceAttrib;
	/**
	 * Set only by readPackageOptionsAttribute, so it stays null for non-MSI packages and for MSI
	 * packages without stored options.
	 */
	protected NDSObjectAttribute m_optionsAttrib;
	/**
	 * Name of the octet-string attribute created by createPackageOptionsAttribute.
	 */
	private final String OPTIONS = "zenappPackageOptions"; 
	/**
	 * Bit 4 of m_installFlags in the package options, kept in step with the enable checkbox for
	 * MSI packages.
	 */
	private static int MSI_LOAD_BALANCING_FLAG = 0x00000004;
	
	JCheckBox jcbEnableLB;
	NList nlstSourceList;
	NList nlstAppList;
	
	JButton jbtnAddSource;
	JButton jbtnDelSource;
	JButton jbtnAddApp;
	JButton jbtnDelApp;
	JRadioButton jrdbtnUseSources;
	JRadioButton jrdbtnUseApps;
	ButtonGroup btnGroup;
	protected ObjectEntry currentUser;
	private int currentFlags;

	/**
	 * Type filter for the application picker; layoutControls fills it with the single type
	 * App:Application.
	 */
	protected String[] objectTypes;
	/**
	 * One entry per attribute name in checkRights, in that order.
	 */
	private Rights[] rights;
	
	/**
	 * PackagePathData values parsed from zenappPackagePaths; readData turns them into the strings
	 * in sourceList.
	 */
	protected Vector sourcePackages;
	
	//This is the list that is passed into the SourceChooserDialog
	protected Vector sourceList;
	/**
	 * Created with defaults in the constructor for MSI packages and replaced by the stored value
	 * if readPackageOptionsAttribute finds one.
	 */
	protected PackageOptionsData m_packageOptionsData;
	
	//Value of the App:Flags attribute
	protected int m_iAppFlags;
	
	//Flags used to determine which attributes should get syntazed out
	protected boolean m_appFlagsChanged = false; 
	protected boolean m_appListChanged = false; 
	protected boolean m_srcListChanged = false; 
	
	/**
	 * Unrooted names of applications added in this session that were not in the stored list;
	 * deletedNodes holds stored names removed in this session. A name is moved between the two
	 * rather than kept in both.
	 */
	public Vector addedNodes;
	public Vector deletedNodes;
	
	/**
	 * Fixed at construction from the distribution type; when true, enableControls keeps both
	 * lists, their buttons and the radios disabled.
	 */
	protected boolean bIsMSI = false;
	private boolean fHasModifyRights = false;
  /**
   * The distribution type is read once here, so the MSI mode of the page does not change after it
   * is built.
   */
  public LoadBalancingPanel(InitSnapinInfo initSnapinInfo, AdminPageSnapin ps, NSObject nsObject)
  {
    super(initSnapinInfo, ps, nsObject);
		super.nsObj = nsObject;

    this.setLayout(new BorderLayout());

		sourcePackages = new Vector();
		sourceList = new Vector();
		addedNodes = new Vector();
		deletedNodes = new Vector();
		
		//check distribution type (2 = MSI)
		if(PackageInfoSnapin.getDistributionType() == 2)
		{
			m_packageOptionsData = new PackageOptionsData();
			bIsMSI = true;
		}		
  }

  public void setActive(boolean active)
  {
		super.setActive(active);
  }

	/**
	 * Add and delete buttons go to their own handlers. The checkbox and both radios share the else
	 * branch, because both the enable bit and the use-sources bit are stored in App:Flags.
	 */
	public void actionPerformed(ActionEvent e)
	{
		Object source = e.getSource();
		if(source != jcbEnableLB && source != jrdbtnUseSources 
			&& source != jrdbtnUseApps)
		{
			if(source == jbtnAddSource)
			{
				AddSource();
			}
			else if(source == jbtnDelSource)
			{
				DeleteSource();
			}
			else if (source == jbtnAddApp){
				AddApplication();
			}
			else if (source == jbtnDelApp){
				DeleteApplication();
			}
		}
		else
		{
			//mirror the load balancing state into the MSI install flags
			if (bIsMSI && m_packageOptionsData != null)
			{
				if (jcbEnableLB.isSelected()) {
					// Example: install flags 0x3 become 0x7 when the box is checked, and go back
					// to 0x3 when it is unchecked.
					m_packageOptionsData.m_installFlags |= MSI_LOAD_BALANCING_FLAG;
				}
				else {
					// Unchecking clears only MSI_LOAD_BALANCING_FLAG (4), and checking sets only
					// that bit, so every other install flag bit survives either toggle.
					m_packageOptionsData.m_installFlags &= ~MSI_LOAD_BALANCING_FLAG;
				}
			}
			//the load balancing settings changed
			m_appFlagsChanged = true;
			// Re-evaluates which lists and buttons are usable for the new checkbox and radio state
			// before the page is marked modified.
			enableControls();
			super.propertyBook.setModified(true, super.pageSnapin);
		}
	}

	/**
	 * Removes only the widget entry; saveData rewrites zenappLoadBalPaths from the whole list, so
	 * no pending-delete record is needed for sources.
	 */
	public void DeleteSource()
	{
		if(nlstSourceList.getSelectedIndex() != -1)
		{
			m_srcListChanged = true;
			nlstSourceList.removeNodeAt(nlstSourceList.getSelectedIndex());
			super.propertyBook.setModified(true, super.pageSnapin);	
		}
	}

	public void AddSource()
	{
		// The dialog can only offer paths read from zenappPackagePaths, so with none stored there
		// is nothing to choose and an error box is shown instead.
		if(sourceList == null || sourceList.size() == 0)
		{
			NMsgBox msgbox = new NMsgBox(super.parentFrame, application.getString("ERROR"), application.getString("ID_NoSrcListedForAppObject"), 3);
			msgbox.show();
			fixFocus();
			return;
		}
		SourceChooserDialog dialog = new SourceChooserDialog(super.parentFrame, sourceList);
		dialog.launch();
		if(dialog.getPressedButton() == 1)
		{
			m_srcListChanged = true;
			Vector newSources = dialog.getSources();
			// Paths already in the list, compared without case, are skipped, so picking an
			// existing path again adds nothing.
			addNewElementsToList(nlstSourceList, newSources);
			nlstSourceList.sort();
			nlstSourceList.repaint();
			nlstSourceList.setSelectedIndex(0);
			super.propertyBook.setModified(true, super.pageSnapin);				
		}
	}

	/**
	 * Besides removing the selected entry, records a removed stored name in deletedNodes, or drops
	 * a name added this session from addedNodes so it ends up in neither vector.
	 */
	public void DeleteApplication()
	{
		int index = nlstAppList.getSelectedIndex();
		String dn;
		if(index != -1)
		{
			m_appListChanged = true;
			dn = nlstAppList.getNodeAt(index).toString();
			if(!addedNodes.contains(dn))
			{
				//the node is currently in the directory
				System.out.println("Adding node to deleted nodes vector");
				deletedNodes.addElement(dn);
			}
			else
			{
				//the node isn't in the directory and is just in the table
				addedNodes.removeElement(nlstAppList.getNodeAt(index));
			}
			nlstAppList.removeNodeAt(nlstAppList.getSelectedIndex());
			super.propertyBook.setModified(true, super.pageSnapin);				
		}		
	}

	public void AddApplication()
	{
		// Names are stored unrooted, so the namespace is needed to convert the picked entries.
		NDSNamespace ns = (NDSNamespace)super.nsObj.getObjectEntry().getObjectType().getNamespace();
		
		ObjectEntry context = super.nsObj.getObjectEntry();
		// The picker opens at the object's parent unless the object itself is a container.
		if(!context.getObjectType().isContainer())
		{
			context = context.getParent();
		}
		ObjectEntrySelector objectSelector = new ObjectEntrySelector(super.parentFrame,
																		context, 
																		"",
																		objectTypes);
		objectSelector.setSelectionMode(ObjectEntrySelector.MULTIPLE_SELECTION);
		objectSelector.setRootSelectable(false);				
		objectSelector.show();
		fixFocus();

		ObjectEntry[] selection = objectSelector.getSelectedObjectEntries();

		// A null selection means the picker was closed without a choice, so nothing is marked
		// changed.
		if (selection == null)
			return;
		
		Vector addedList = new Vector(selection.length);
		for (int i = 0; i < selection.length; i++) {
			addedList.addElement(ns.getUnrootedName(selection[i]));
			//check to see if the node was going to be deleted
			if (!deletedNodes.contains(ns.getUnrootedName(selection[i])))
			{
				addedNodes.addElement(ns.getUnrootedName(selection[i]));
			}
			else
			{
				//it was about to be removed, so just remove it from the deleted nodes
				deletedNodes.removeElement(ns.getUnrootedName(selection[i]));
			}
		}
		m_appListChanged = true;
		// Names already in the list, compared without case, are skipped, and the list is re-sorted
		// with the first entry selected.
		addNewElementsToList(nlstAppList,addedList);
		nlstAppList.sort();
		nlstAppList.repaint();
		nlstAppList.setSelectedIndex(0);
		super.propertyBook.setModified(true, super.pageSnapin);		
	}

	/**
	 * A list and its buttons are enabled only when load balancing is checked, its own radio is
	 * selected, and the package is not MSI. Example: checked, use applications, non-MSI enables
	 * the application list and its buttons, disables the source side and clears its selection.
	 */
	public void enableControls()
	{
		nlstSourceList.setEnabled(jcbEnableLB.isSelected() && 
										jrdbtnUseSources.isSelected() && !bIsMSI);
		nlstAppList.setEnabled(jcbEnableLB.isSelected() && 
										jrdbtnUseApps.isSelected() && !bIsMSI);
		jbtnAddSource.setEnabled(jcbEnableLB.isSelected() && 
										jrdbtnUseSources.isSelected() && !bIsMSI);
		jbtnDelSource.setEnabled(jcbEnableLB.isSelected() && 
										jrdbtnUseSources.isSelected() && !bIsMSI);
		jbtnAddApp.setEnabled(jcbEnableLB.isSelected() && 
										jrdbtnUseApps.isSelected() && !bIsMSI);
		jbtnDelApp.setEnabled(jcbEnableLB.isSelected() && 
										jrdbtnUseApps.isSelected() && !bIsMSI);
		jrdbtnUseSources.setEnabled(jcbEnableLB.isSelected() && !bIsMSI);
		jrdbtnUseApps.setEnabled(jcbEnableLB.isSelected() && !bIsMSI);
		// A disabled list keeps no selection, so a later delete cannot act on a hidden entry.
		if(!nlstSourceList.isEnabled())
		{
			nlstSourceList.clearSelection();
			nlstSourceList.repaint();
		}
		if(!nlstAppList.isEnabled())
		{
			nlstAppList.clearSelection();
			nlstAppList.repaint();
		}	
	}
	
	//updates the button states (add, delete, etc) to rest on whether or not
	//there are any items in the lists.
	public void updateButtonStates()
	{
		jbtnDelSource.setEnabled(  	(nlstSourceList.getNumNodes() > 0) &&
						 		(nlstSourceList.getSelectedIndex() >= 0) &&
						 		(nlstSourceList.getSelectedIndex() < nlstSourceList.getNumNodes())  );
							
		jbtnDelApp.setEnabled(		(nlstAppList.getNumNodes() > 0) &&
							 	(nlstAppList.getSelectedIndex() >= 0) &&
							 	(nlstAppList.getSelectedIndex() < nlstAppList.getNumNodes())   );							
	}

	/**
	 * Any selection made in a list that is not the active mode is cleared at once, so only the
	 * active list keeps a selection.
	 */
	public void valueChanged(ListSelectionEvent e)
	{
		Object srce = e.getSource();
		if(srce == nlstSourceList)
		{
			if(!jcbEnableLB.isSelected() || !jrdbtnUseSources.isSelected())
			{
				nlstSourceList.clearSelection();
				nlstSourceList.repaint();
			}
		}
		else if(srce == nlstAppList)
		{
			if(!jcbEnableLB.isSelected() || !jrdbtnUseApps.isSelected())
			{
				nlstAppList.clearSelection();
				nlstAppList.repaint();
			}
		}
	}

	public void shutdownSnapin()
	{
		super.shutdownSnapin();
	}

	/**
	* override the AdminPage method.  This page does not support this
	* functionality.
	*/
	protected void enablePressed()
	{
		// do nothing
	}

	/**
	 * The same three attribute names are checked for rights in checkRights.
	 */
	public String[] getHandledAttributeNames()
	{
		//These are the attributes that are handled by this 
		//object
		return new String[]
		{
			"App:Flags",
			"App:Load Balancing",
			"zenappLoadBalPaths"
		};
	}

	/**
	 * Gets the authenticated identity for the object and that identity's effective rights on the
	 * three load-balancing attributes; the results go into rights for disableControlIfNoRights.
	 */
	protected void checkRights()
					throws SPIException
	{
		String[] attribNames = new String[]{
										"App:Flags",
										"App:Load Balancing",
										"zenappLoadBalPaths"
		};
		ObjectEntry oe = super.nsObj.getObjectEntry();
		NDSNamespace nDSNamespace = (NDSNamespace)oe.getObjectType().getNamespace();
		AuthenticationNamespace an = nDSNamespace;
		currentUser = an.getAuthenticatedIdentity(oe);
		AdminNamespace admin = nDSNamespace;
		rights = admin.getPropertyEffectiveRights(oe, currentUser, attribNames);	
	}
	
	/**
	 * Missing modify rights on any one of the three attributes disables every control. readData
	 * calls this after enableControls, so this result wins over the mode-based enabling.
	 */
	protected void disableControlIfNoRights()
	{
		fHasModifyRights = true;
		for(int i = 0; i < rights.length; i++)
		{
			if(!((NDSPropertyRights)rights[i]).canModify())
			{
				fHasModifyRights =  false;
			}
		}
		if(!fHasModifyRights)
		{
			jcbEnableLB.setEnabled(false);
			nlstSourceList.setEnabled(false);
			nlstAppList.setEnabled(false);
			jbtnAddSource.setEnabled(false);
			jbtnDelSource.setEnabled(false);
			jbtnAddApp.setEnabled(false);
			jbtnDelApp.setEnabled(false);
			jrdbtnUseSources.setEnabled(false);
			jrdbtnUseApps.setEnabled(false);	
		}
	}
	/**
	 * Builds the checkbox at the top and the two list panels below it. The radio buttons are
	 * created inside the two panel builders, so the button group can only be formed after those
	 * calls.
	 */
	protected void layoutControls()
	{
		objectTypes  = new String[1];
		objectTypes[0] = "App:Application";
		jcbEnableLB = new JCheckBox(application.getString("ID_EnableLoadBalancing"));
		jcbEnableLB.setSelected(false);

		jcbEnableLB.addActionListener(this);
		this.add(jcbEnableLB, BorderLayout.NORTH);
		
		// A single column of two rows gives the source and application panels equal height.
		JPanel jpnlLists = new JPanel(new GridLayout(0,1,5,5));
		jpnlLists.add(getSourceListPanel());
		jpnlLists.add(getAppListPanel());
		this.add(jpnlLists,BorderLayout.CENTER);	
		
		btnGroup = new ButtonGroup();
		btnGroup.add(jrdbtnUseSources);
		btnGroup.add(jrdbtnUseApps);
	}
	/**
	 * Creates and stores the use-sources radio, the source list and its add/delete buttons, all
	 * wired to this page as action listener.
	 */
	protected JPanel getSourceListPanel()
	{
		JPanel jpnlSrcControls = new JPanel(new BorderLayout());
		jrdbtnUseSources = new JRadioButton(application.getString("ID_UseSourceList"));
		jrdbtnUseSources.setSelected(false);

		jrdbtnUseSources.addActionListener(this);
		jpnlSrcControls.add(jrdbtnUseSources, BorderLayout.NORTH);
		
		JPanel jpnlSrcList = new JPanel(new BorderLayout());
		//create border for list panel
		TitledBorder lstPnlBorder = new TitledBorder (new EtchedBorder(),
												application.getString("ID_SourceList"));
		jpnlSrcList.setBorder (lstPnlBorder);
		nlstSourceList = new NList();
		
		JPanel jpnlSourceListInner = new JPanel(new BorderLayout());
		jpnlSourceListInner.setBorder(new EmptyBorder(0,5,0,5));
		jpnlSourceListInner.add(nlstSourceList,BorderLayout.CENTER);
		
		jpnlSrcList.add(jpnlSourceListInner,BorderLayout.CENTER);
		
		JPanel jpnlSourceCtrlButtons= new JPanel(new FlowLayout(FlowLayout.RIGHT));
		JPanel jpnlSrcCtr= new JPanel(new GridLayout(1,0,5,1));
		jbtnAddSource = new JButton(application.getString("ID_ADD"));
		jbtnAddSource.addActionListener(this);
		jbtnDelSource  = new JButton(application.getString("ID_DELETE"));
		jbtnDelSource.addActionListener(this);
		jpnlSrcCtr.add(jbtnAddSource);
		jpnlSrcCtr.add(jbtnDelSource);
		jpnlSourceCtrlButtons.add(jpnlSrcCtr);
		jpnlSrcList.add(jpnlSourceCtrlButtons,BorderLayout.SOUTH);
		jpnlSrcControls.add(jpnlSrcList,BorderLayout.CENTER);
		
		return jpnlSrcControls;
	}
	
	/**
	 * Creates and stores the use-applications radio, the application list and its add/delete
	 * buttons, matching the source panel layout.
	 */
	protected JPanel getAppListPanel()
	{
		JPanel jpnlAppControls= new JPanel(new BorderLayout());
		jrdbtnUseApps = new JRadioButton(application.getString("ID_UseAppObjects"));
		jrdbtnUseApps.setSelected(false);
		jrdbtnUseApps.addActionListener(this);
		jpnlAppControls.add(jrdbtnUseApps,BorderLayout.NORTH);
		
		JPanel jpnlAppList= new JPanel(new BorderLayout());
		//create border for list panel
		TitledBorder lstPnlBorder = new TitledBorder (new EtchedBorder(), 
													application.getString("ID_AppList"));
		jpnlAppList.setBorder (lstPnlBorder);
		nlstAppList = new NList();
		
		JPanel jpnlAppListInner = new JPanel(new BorderLayout());
		jpnlAppListInner.setBorder(new EmptyBorder(0,5,0,5));
		jpnlAppListInner.add(nlstAppList,BorderLayout.CENTER);
		
		jpnlAppList.add(jpnlAppListInner,BorderLayout.CENTER);
		
		JPanel jpnlAppControlButtons= new JPanel(new FlowLayout(FlowLayout.RIGHT));
		JPanel jpnlAppCtr= new JPanel(new GridLayout(1,0,5,0));
		jbtnAddApp = new JButton(application.getString("ID_ADD"));
		jbtnAddApp.addActionListener(this);
		jbtnDelApp = new JButton(application.getString("ID_DELETE"));
		jbtnDelApp.addActionListener(this);
		jpnlAppCtr.add(jbtnAddApp);
		jpnlAppCtr.add(jbtnDelApp);
		jpnlAppControlButtons.add(jpnlAppCtr);
		jpnlAppList.add(jpnlAppControlButtons,BorderLayout.SOUTH);	
		
		jpnlAppControls.add(jpnlAppList,BorderLayout.CENTER);
		return jpnlAppControls;
	}

	
	/**
	 *This function saves all data changes to the server. It will also 
	 * handle the cases that involve syntazing out attributes if they
	 * don't already exist. 
	 */
	public boolean saveData()
	{
		// Each of the three sections below runs only if its change flag is set. The first section
		// that fails shows an error and returns false, so the sections after it are not attempted.
		ObjectEntry oe = super.nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
		
		if(m_appFlagsChanged)
		{
			try
			{
				//0x8 is bitmask value for load balancing in App:Flags
				//0x2000000 bitmask value for Use Source Lists in App:Flags
				if(jcbEnableLB.isSelected()) m_iAppFlags |= 0x8;
				else m_iAppFlags &= ~0x8;
				if(jrdbtnUseSources.isSelected()) m_iAppFlags |= 0x2000000;
				else m_iAppFlags &= ~0x2000000;
				
				//write App:Flags
				if(appFlagsAttrib == null)
				{
					appFlagsAttrib = CAttribCreator.createINTEGER(super.nsObj,"App:Flags",m_iAppFlags,null);
				}
				else{
					//check if it is 0, if it is, then just delete all values
					if(m_iAppFlags == 0)
					{                               
						//appFlags = 0, remove everything
						appFlagsAttrib.removeAllComponents();
					}
					else{
						try
						{
							//if there is something
							String newFlags = new Integer(m_iAppFlags).toString(); 
							Enumeration en = appFlagsAttrib.getValueComponents();
							ValueComponent oldvc;
							ValueComponent newvc;
							// Only the first stored value is compared, and it is replaced only
							// when the new integer differs; with no stored value the new one is
							// added.
							if(en.hasMoreElements()){
								oldvc = (ValueComponent)en.nextElement();
								newvc = NDSSyntax.SYN_INTEGER.createValueComponent(newFlags);
								if(!oldvc.equals(newvc))
								{
									appFlagsAttrib.replaceComponent(oldvc,newvc);
								}
							}
							else{
								//if the value wasn't there before, then change like this
								newvc = NDSSyntax.SYN_INTEGER.createValueComponent(newFlags);
								appFlagsAttrib.addComponent(newvc);
							}
						}
						catch(Exception e)
						{
							System.out.println("Exception in saving app flags int");
						}
					}
				}
					
				// For MSI packages the package options data, with the bit set by actionPerformed,
				// is saved along with the App:Flags change.
				if(bIsMSI)
				{
					//Handle case for when a user enable's load balancing
					//for an MSI
					
					//if the option's attribute is null, just create it
					if(m_optionsAttrib == null)
					{
						createPackageOptionsAttribute();
					}
					else{
						//the options attribute already exists, so modify it
						modifyPackageOptionsAttribute();
					}
				}
			}
			catch(SPIException spiException)
			{
				(new NSPIExceptionMsgBox(super.shell, spiException, application.getString("DATA_NOT_SAVED"))).setVisible(true);
				fixFocus();
				return false;
			}
//--------------END Save data for App:Flags------------------------------------------------------------------
		}
		
		if(m_appListChanged)
		{
			try
			{
				boolean bNullAttrib = false;
				// With no stored attribute, a new one is built from the schema definition and
				// attached to the object only after it has been filled.
				if(appLoadBalanceAttrib == null)
				{
					
					NDSAttributeDefinition ndsAttrDef = 
					(NDSAttributeDefinition)ns.getAttributeDefinition(oe,"App:Load Balancing");
					appLoadBalanceAttrib = new NDSObjectAttribute(ndsAttrDef);
					bNullAttrib = true;
				}
				// The whole value set is replaced by the current list contents; addedNodes and
				// deletedNodes are not consulted here.
				appLoadBalanceAttrib.removeAllComponents();
				String tmpString;
				for(int i = 0; i < nlstAppList.getNumNodes(); i++)
				{
					tmpString = nlstAppList.getNodeAt(i).toString();
					ValueComponent tmpvc = NDSSyntax.SYN_DIST_NAME.createValueComponent(tmpString);
					appLoadBalanceAttrib.addComponent(tmpvc);				
				}
				if(bNullAttrib) super.nsObj.addAttribute(appLoadBalanceAttrib);
			}

			catch(Exception e)
			{
				System.out.println("Exception in save data");
				NMsgBox msgbox = new NMsgBox(super.parentFrame, application.getString("ERROR"), application
					.getString("ID_ATTR_ADD_FAILED"), 3);
				msgbox.setVisible(true);

				fixFocus();
				return false;
			}
//------------END Save data forApp:Load Balancing----------------------------------------------------------------
		}
		
		if(m_srcListChanged)
		{
			try
			{				
				boolean bNullAttrib = false;
				//retrieve packagepathdata handles table format and convert to a byte array
				//-----------------------------------------------------------------		
				//Changing from string data format	
				Vector strVector;
				// List strings are turned back into PackagePathData and then into one byte array
				// per path, in list order.
				strVector = new Vector(nlstSourceList.getNumNodes());
				for(int i = 0; i < nlstSourceList.getNumNodes(); i++)
				{
					strVector.addElement(nlstSourceList.getNodeAt(i).toString());
				}
				//changing to packagepathdata format
				Vector tmpVector = SourceChooserDialog.StringsToPackagePaths(strVector);
				
				//tmpVector holds the results
				//converts tmp vector to byte array to be used to set as value for attribute
				byte[][] tmpByteArr = convertPackagePathsToByteArray(tmpVector);
				Vector katie = null;
				//---------------------------------------------------------------------
				if(srcLoadBalanceAttrib == null)
				{
					//Create attribute which is not in directory
					NDSAttributeDefinition ndsAttrDef = 
					(NDSAttributeDefinition)ns.getAttributeDefinition(super.nsObj.getObjectEntry(),"zenappLoadBalPaths");
					srcLoadBalanceAttrib = new NDSObjectAttribute(ndsAttrDef);
					bNullAttrib = true;
				}
				ValueComponent tmpvc;
				// Each byte array becomes one octet-string value; index i of tmpByteArr matches
				// element i of tmpVector.
				srcLoadBalanceAttrib.removeAllComponents();
				for(int i = 0; i < tmpVector.size(); i++)
				{
					tmpvc = NDSSyntax.SYN_OCTET_STRING.createValueComponent(tmpByteArr[i]);
					srcLoadBalanceAttrib.addComponent(tmpvc);
				}
				if(bNullAttrib) super.nsObj.addAttribute(srcLoadBalanceAttrib);
//------------END Save data for zenappLoadBalPaths----------------------------------------------------------------
			}
			catch(Exception e)
			{	
				System.out.println("Error saving load balancing source list");
				NMsgBox msgbox = new NMsgBox(super.parentFrame, application.getString("ERROR"), application
					.getString("ID_ATTR_ADD_FAILED"), 3);
				msgbox.setVisible(true);

				fixFocus();
				return false;
			}
		}
		return true;
	}

	protected void readData()
	{
		// These source paths fill sourceList for AddSource; they are not the paths chosen for
		// balancing.
		sourceListAttrib = (NDSObjectAttribute)super.nsObj.getAttribute("zenappPackagePaths");
		if(sourceListAttrib != null)
		{
			Enumeration en = sourceListAttrib.getValueComponents();
			InputStream in;
			PackagePathData p;
			while(en.hasMoreElements())
			{
				try
				{
					in = new ByteArrayInputStream(((HexValue)en.nextElement()).getValue());
					p = new PackagePathData(in);
					in.close();
					sourcePackages.addElement(p);
				}
				catch(Exception ex)
				{
					// Any value that cannot be parsed aborts reading with an AdminError instead of
					// skipping it.
					throw new AdminError(1, this.getClass().getName());
				}
			}
			sourceList = SourceChooserDialog.PackagePathsToStrings(sourcePackages);
		}
		
		//read the app flags
		appFlagsAttrib = (NDSObjectAttribute)super.nsObj.getAttribute("App:Flags");
		if(appFlagsAttrib != null)
		{
			// The flags are read as a decimal string; an empty value leaves m_iAppFlags at 0.
			String retVal = appFlagsAttrib.toString();
			if(retVal != null && !retVal.equals("") )
			{
				m_iAppFlags = (new Integer(appFlagsAttrib.toString())).intValue();
			}
		}
		//0x8 bitmask value for load balancing in App:Flags
		//0x2000000 bitmask value for Use Source Lists in App:Flags
		if((m_iAppFlags & 0x8) > 0){
			jcbEnableLB.setSelected(true);
		}
		if((m_iAppFlags & 0x2000000) > 0){
			jrdbtnUseSources.setSelected(true);
		}
		else{
			jrdbtnUseApps.setSelected(true);
		}
				
		//-------------------------------------------------------------------------
		//------------BEGIN READ DATA FOR App:Load Balancing-----------------------
		appLoadBalanceAttrib = (NDSObjectAttribute)super.nsObj.getAttribute("App:Load Balancing");
		if(appLoadBalanceAttrib != null)
		{
			
			NDSNamespace ns = (NDSNamespace)super.nsObj.getObjectEntry().getObjectType().getNamespace();
			Enumeration valEnum = appLoadBalanceAttrib.getValueComponents();
			Vector appListElements = new Vector();
			while(valEnum.hasMoreElements())
			{
				ValueComponent tmpvc = (ValueComponent)valEnum.nextElement();
				// Each entry keeps its value component, and the value's string form is what is
				// shown and compared.
				appListElements.addElement(new ValueComponentNode(tmpvc.toString(),tmpvc));
			}
			if(appListElements.size() > 0) System.out.println(appListElements.elementAt(0).toString());
			nlstAppList.setNodes(appListElements);
			nlstAppList.setSelectedIndex(0);
			nlstAppList.sort();
		}
		//-------------------------------------------------------------------------
		//------------BEGIN READ DATA FOR zenappLoadBalPaths-----------------------
		srcLoadBalanceAttrib = (NDSObjectAttribute)super.nsObj.getAttribute("zenappLoadBalPaths");
		if(srcLoadBalanceAttrib != null)
		{
			Enumeration valEnum = srcLoadBalanceAttrib.getValueComponents();
			Vector srcPacks = new Vector();
			InputStream in;
			PackagePathData p;
			while(valEnum.hasMoreElements())
			{
				try{
					in = new ByteArrayInputStream(((HexValue)valEnum.nextElement()).getValue());
					p = new PackagePathData(in);
					in.close();
					srcPacks.addElement(p);
				}
				catch(Exception e)
				{
					throw new AdminError(1, this.getClass().getName());
				}
			}
			Vector strVector = SourceChooserDialog.PackagePathsToStrings(srcPacks);
			// Stored balancing paths are shown as strings, and entries that match without case are
			// added only once.
			addNewElementsToList(nlstSourceList,strVector);
		}	
		//check to see if this is an MSI, and it will read in the package options data.
		if(bIsMSI)
		{
			//read in package options data
			readPackageOptionsAttribute();
			//reading the package options does not count as a modification
			super.propertyBook.setModified(false, super.pageSnapin);
		}
	
		// Enabling by mode comes first, so the rights check can then disable everything if needed.
		enableControls();
		disableControlIfNoRights();
	}
	
	/**
	 * Serialises each PackagePathData in enumeration order into one byte array per entry; an empty
	 * vector gives an empty outer array.
	 */
	private byte[][] convertPackagePathsToByteArray(Vector v)
	{
		int size = v.size();
		int i = 0;
		Enumeration en = v.elements();
		byte[][] retVal = new byte[size][];
		while(en.hasMoreElements())
		{
			retVal[i] = ((PackagePathData)en.nextElement()).toByteArray();
			i++;
		}
		return retVal;
	} 
	
	/**
	 * Linear search without case that returns the first matching index, or -1 if there is none.
	 */
	protected int existsInList(String newVal, NList nList)
	{
		for(int x = 0; x < nList.getNumNodes(); x++)
	    {
		    if(newVal.equalsIgnoreCase(nList.getNodeAt(x).toString()))
		    {
			    return x;
			}
	    }
	    return -1;		
	}

	/**
	 * Adds each string not already present. Because each new item is checked against the growing
	 * list, duplicates inside newItems are also dropped: adding "A" and "a" to an empty list keeps
	 * only "A".
	 */
	protected void addNewElementsToList(NList nList, Vector newItems)
	{	
		for(int i = 0; i < newItems.size(); i++)
    	{
			if(existsInList((String)newItems.elementAt(i), nList) == -1)
			{
				nList.addNode((String)newItems.elementAt(i));
			}
    	}
	}
    
    /*******************************************************************/
    //The following functions read and write the package options
    //attribute and parse its stream data
    /*******************************************************************/
	/**
	 *Attempts to reads zenappPackageOptions and add a property change
	 *listener. 
	 *<br>Please note that there is no check to see if the package is an
	 *MSI. This check should have already been done before this call.
	 */
	private void readPackageOptionsAttribute()
	{
		m_optionsAttrib = (NDSObjectAttribute)super.nsObj.getAttribute("zenappPackageOptions");
		if(m_optionsAttrib != null)
		{
			Enumeration en = m_optionsAttrib.getValueComponents();
			InputStream in;
			if(en.hasMoreElements())
			{
				try
				{
					in = new ByteArrayInputStream(((HexValue)en.nextElement()).getValue());
					m_packageOptionsData = new PackageOptionsData(in);
					in.close();	
					m_optionsAttrib.addPropertyChangeListener(this);
				}
				catch(Exception ex)
				{
					throw new AdminError(1, this.getClass().getName());
				}				
			}
		}
	}

	/**
	 *Handles the situation that the distribution type is an MSI, so the
	 *options attribute must be syantized out.
	 */
	private void createPackageOptionsAttribute() throws SPIException
	{
		//if the options attrib was null, then there wasn't an attrib
		//in directory so create one
		m_optionsAttrib = null;
		byte[] byteValue = m_packageOptionsData.toByteArray();
		CAttribCreator.createOCTET_STRING(super.nsObj, OPTIONS, byteValue, this);
	}

	/**
	 *Modifies the package options attrib 
	 */
	private void modifyPackageOptionsAttribute()
	{
		if(m_packageOptionsData != null && m_optionsAttrib != null)
		{
			byte[] byteValue = m_packageOptionsData.toByteArray();
			CAttribModifier.modifyOCTET_STRING(m_optionsAttrib, byteValue);
		}
	}

}
