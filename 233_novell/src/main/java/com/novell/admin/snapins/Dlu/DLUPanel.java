/*
 * Edits two directory attributes of one object through an admin property page: a dynamic local
 * user entry and a list of custom groups. readData loads both attributes once into dluEntry and
 * cgVector, and setControlsData then spreads them over the check boxes, text fields and the
 * vMember/vNotMember lists that back the two JLists. Edits flow through actionPerformed and the
 * document listeners, which mark the property book modified unless readingData is set, and
 * updateState then re-derives which controls are enabled. saveData, also reached from killActive,
 * calls getDataFromControls to turn the controls back into dluEntry and cgVector, and
 * writeDataToDS then rewrites both attributes. A CardLayout swaps the settings view for the custom
 * group panels.
 */
package com.novell.admin.snapins.Dlu;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class DLUPanel extends AdminPage implements ActionListener, DocumentListener
{
	/**
	 * Order matters: checkRights decides canWrite from the rights at index 0 only, and readData
	 * uses the same two names as literals.
	 */
	private static String[] attributeNames = 
                        {"WM:Windows Dynamic User", "WM:DLU Custom Groups"};
	
	/**
	 * Created once in readData and written back by writeDataToDS; dluParams carries the single
	 * user entry, cgParams the custom group list.
	 */
	DLUParameters dluParams;
	DLUParameters cgParams;

	/**
	 * Indexes used by this class: 0 enable, 1 use credentials, 2 manage accounts, 3 volatile (all
	 * "1"/"0"), 4 membership bit mask, 5 to 7 user name, full name and description.
	 */
	DluParam dluEntry;
	/**
	 * One DluParam per custom group; value 11 is the group name matched against list entries,
	 * value 8 is its membership flag.
	 */
	Vector cgVector;

    boolean canWrite;
	/**
	 * Set while readData fills the controls, so that the listener callbacks it triggers do not
	 * mark the page modified.
	 */
	boolean readingData = false;
	boolean bIsFirstRead = true;
	
	/**
	 * Kept parallel to Dlu.wellKnownGroups: entry j is the display name for mask j, and names are
	 * matched by this localized text, not by a key.
	 */
	String[] szMembership = {Dlu.getString("ADMINISTRATOR"),
								Dlu.getString("BACKUP_OPERATORS"), 
								Dlu.getString("GUESTS"), 
								Dlu.getString("POWER_USER"), 
								Dlu.getString("REPLICATOR"), 
								Dlu.getString("USERS")
							};	

	//Groups the user is not a member of / is a member of
	Vector vNotMember = new Vector(6,2);
	/**
	 * Every move between these two lists removes the name from one and adds it to the other, so
	 * each name sits in one list at a time.
	 */
	Vector vMember = new Vector (6,2);

	/**
	 * Holds three cards, "DluPanel", "CustomGroupPanel" and "CustomGroupProperties", with only one
	 * shown at a time.
	 */
	JPanel CardPanel;
	CardLayout cardLayout;
	CustomGroupPanel groupPanel;
	CustomGroupPropertiesPanel groupPropsPanel;

	JCheckBox cbEnableDLU = new JCheckBox(); // "Enable Dynamic Local Users"
	JPanel allSettingsPanel = new JPanel(); // all DLU settings

	/* Contains the following items 
		- Configure NT properties settings 
		- Membership Panel */
	JPanel allSettingsSubPanel = new JPanel();
		
	JPanel topPanel = new JPanel();
	JPanel checkBoxPanel = new JPanel();
	JLabel JLabel1 = new JLabel();  // "Configure the user name and password that is used to login to the domain"
	JCheckBox cbManageNTAcct = new JCheckBox(); // "Manage existing NT accounts"
	JCheckBox cbUseNWCred = new JCheckBox(); // "Use NetWare User credentials"
	JCheckBox cbVolatile = new JCheckBox(); // "Volatile user"

	JPanel panelTextFields = new JPanel();
	JLabel lNTUserName = new JLabel();
	JTextField tfUserName;
	JLabel lFullName = new JLabel();
	JTextField tfFullName;
	JLabel lDescription = new JLabel();
	JTextField tfDescription;

	JPanel listsJPanel = new JPanel();     
	JPanel selectedJPanel = new JPanel();
	JLabel lSelected = new JLabel();
	JScrollPane selectedJScrollPane = new JScrollPane();     
	JPanel membershipControlsJPanel = new JPanel();
	JButton bAdd = new JButton();
	JButton bRemove = new JButton();
	JPanel availableJPanel = new JPanel();
	JLabel lAvailable = new JLabel();
	JScrollPane availableJScrollPane = new JScrollPane();
	JList memberOfJList;
	JList notMemberOfJList;
	JPanel customJPanel = new JPanel();
	JButton bCustom = new JButton();
	InitSnapinInfo mySnapinInfo;

	LineBorder lineBorder1 = new LineBorder(Color.black);
	/**
	 * A black line with 6 pixels of padding on the left and right, framing the settings under the
	 * enable check box.
	 */
	CompoundBorder compoundBorder1 = new CompoundBorder(lineBorder1, new EmptyBorder(0, 6, 0, 6));

	/**
	 * Builds no controls; layoutControls must run before readData, since the lists, text fields
	 * and groupPanel are created there.
	 */
	public DLUPanel(InitSnapinInfo snapinInfo, AdminPageSnapin snapin, NSObject nsObj)
	{
		super(snapinInfo, snapin, nsObj);
		mySnapinInfo = snapinInfo;
		this.setLayout(new BorderLayout(0, 0));
	}


	/**
	 * Routes each source to its handler; sources without a handler, such as cbManageNTAcct and
	 * cbVolatile, still fall through to the modified flag below.
	 */
	public void actionPerformed(ActionEvent e)
	{
		Object object = e.getSource();

		if (object == bAdd)
			bAdd_actionPerformed(e);
		else if (object == cbEnableDLU)
			cbEnableDLU_actionPerformed(e);
		else if (object == cbUseNWCred)
			cbUseNWCred_actionPerformed(e);
		else if (object == bRemove)
			bRemove_actionPerformed(e);
		else if (object == bCustom)
		{
			// Returns early because bCustom_actionPerformed clears the modified flag, and falling
			// through would set it again.
			bCustom_actionPerformed(e);
			return;
		}
		if (!readingData)
		{
			// updateState runs after every user action so that control enabling always follows the
			// current check boxes.
			propertyBook.setModified(true, pageSnapin);
			updateState();
		}
	}


	void bAdd_actionPerformed(ActionEvent event)
	{
		int i;
		// The selection is captured first, so clearing it inside the loop does not change the
		// names still to move.
		Object [] szMemberOf = notMemberOfJList.getSelectedValues();        
		for (i=0; i<szMemberOf.length; i++)
		{
			vMember.addElement(szMemberOf[i].toString());
			vNotMember.removeElement(szMemberOf[i].toString());
			notMemberOfJList.clearSelection();
			bAdd.setEnabled(false);
		}

		// Both lists are re-sorted after every move, so items never keep their insertion order.
		DLUParameters.quickSort(vMember, 0, vMember.size() - 1);
		DLUParameters.quickSort(vNotMember, 0, vNotMember.size() - 1);
		memberOfJList.setListData(vMember);  
		notMemberOfJList.setListData(vNotMember);  
		notMemberOfJList.requestFocus();
	}


	/**
	 * Switches to the custom group card, handing over the current cgVector; the modified flag is
	 * cleared as the view changes.
	 */
	void bCustom_actionPerformed(ActionEvent event)
	{
		propertyBook.setModified(false, pageSnapin);
		groupPanel.readData(cgVector);
		cardLayout.show(CardPanel, "CustomGroupPanel");
	}


	/**
	 * Mirror of bAdd_actionPerformed: moves the selected names from the member list to the
	 * not-member list and re-sorts both.
	 */
	void bRemove_actionPerformed(ActionEvent event)
	{
		int i;
		Object [] szMemberOf;
		szMemberOf = memberOfJList.getSelectedValues();
		for (i=0; i<szMemberOf.length; i++)
		{
			vNotMember.addElement(szMemberOf[i].toString());
			vMember.removeElement(szMemberOf[i].toString());
			memberOfJList.clearSelection();
			bRemove.setEnabled(false);
		}

		DLUParameters.quickSort(vMember, 0, vMember.size() - 1);
		DLUParameters.quickSort(vNotMember, 0, vNotMember.size() - 1);
		memberOfJList.setListData(vMember);  
		notMemberOfJList.setListData(vNotMember);  
		memberOfJList.requestFocus();
	}


	void cbEnableDLU_actionPerformed(ActionEvent event)
	{
		updateState();
	}


	/**
	 * Volatile is only offered when credentials are used; turning credentials off forces volatile
	 * back on and enables the NT name fields instead.
	 */
	void cbUseNWCred_actionPerformed(ActionEvent event) 
	{
		cbVolatile.setEnabled(cbUseNWCred.isSelected());

		if (!cbUseNWCred.isSelected())
			cbVolatile.setSelected(true);
		
		recursiveSetEnabled(panelTextFields, !cbUseNWCred.isSelected());		
	}


	/**
	 * insertUpdate and removeUpdate delegate here, so any text change in the three fields marks
	 * the page modified outside of readData.
	 */
	public void changedUpdate(DocumentEvent e)
	{
		if (!readingData)
			propertyBook.setModified(true, pageSnapin);
	}


    /**
     * Asks the namespace for the logged-in identity's effective rights on both handled attributes;
     * a null first entry gives canWrite false.
     */
    protected void checkRights() throws SPIException 
    {
        ObjectEntry oe = super.nsObj.getObjectEntry();
        NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();		
        ObjectEntry currentUser =ns.getAuthenticatedIdentity(oe);		

        // check on effective rights for current user on the handled attributes
        Rights[] rights = ns.getPropertyEffectiveRights(oe, currentUser, attributeNames);	
        canWrite = rights[0] != null? rights[0].hasWriteRights() : false;
        
        return;	
    }

	
	/**
	 * Writes controls back into dluEntry and cgVector: check boxes become "1"/"0", and each member
	 * name either flags its custom group or adds its well-known bit to the mask.
	 */
	void getDataFromControls()
	{
		int i, j;
		int membership = 0;
		
		//Get all the normal parameters
		dluEntry.setValue(0, cbEnableDLU.isSelected() ? "1" : "0");
		dluEntry.setValue(1, cbUseNWCred.isSelected() ? "1" : "0");
		dluEntry.setValue(2, cbManageNTAcct.isSelected() ? "1" : "0");
		dluEntry.setValue(3, cbVolatile.isSelected() ? "1" : "0");
		dluEntry.setValue(5, tfUserName.getText());
		dluEntry.setValue(6, tfFullName.getText());
		dluEntry.setValue(7, tfDescription.getText());		

		// Every custom group is reset to non-member first, so a group moved to the not-member list
		// ends up "0" after the loop.
		for (i=0; i<cgVector.size(); i++)
			((DluParam)cgVector.elementAt(i)).setValue(8, "0");

		for (i=0; i<vMember.size(); i++)
		{
			boolean isCustom = false;
			String s = (String) vMember.elementAt(i);	
			DluParam temp = new DluParam();
			int k = 0;
		    
		    while (k < cgVector.size())
		    {
		        temp = (DluParam)cgVector.elementAt(k);
		        String s2 = temp.getStringValue(11);
		        
		        // Scans custom groups by name (value 11); the first match wins and stops the scan.
		        if (!s.equals(s2))
		            k++;
		        else
		        {
		            /* need to set custom group membership attribute to true,
		               need to remove the group from vector,
		               need to insert the modified group */
		            cgVector.removeElementAt(k);
		            temp.setValue(8, "1");
		            cgVector.insertElementAt(temp, k);
		            isCustom = true;
		            break;
		        }
		    }
		    
			// Custom names take priority: a custom group sharing a well-known name sets its flag
			// and adds no bit.
			if (!isCustom)
			{
				for (j=0; j<szMembership.length; j++)
				{
					if (s.equals(szMembership[j]))
					{
						// Example: if members are szMembership[0] and szMembership[5], the mask
						// becomes wellKnownGroups[0] | wellKnownGroups[5]; names matching neither
						// kind add nothing.
						membership = membership | Dlu.wellKnownGroups[j];
						break;
					}
				}
			}
		}
		// Stored as an int, unlike the string flags above; an empty member list stores 0.
		dluEntry.setValue(4, membership);
	}


	public String[] getHandledAttributeNames()
	{
	   return attributeNames;
	 }
	
	
	/**
	 * Fallback when nothing was read: all well-known groups start as not-member, in szMembership
	 * order and without sorting.
	 */
	void initLists()
	{
		int i;
		vMember.removeAllElements();
		vNotMember.removeAllElements();
		for (i=0; i<szMembership.length; i++)
			vNotMember.addElement(szMembership[i]);
		memberOfJList.setListData(vMember);
		notMemberOfJList.setListData(vNotMember);          		
	}


	public void insertUpdate(DocumentEvent e)
	{
		changedUpdate(e);
	}


	/**
	 * Saves when the page is left, and always returns true whatever saveData reports.
	 */
	public boolean killActive()
	{
	    saveData();
		return true;
	}


	/**
	 * Creates the list, text field and group panel instances that the other methods use, so it
	 * must run before readData, saveData or updateState.
	 */
	public void layoutControls()
	{
		cardLayout = new CardLayout(0, 0);
		CardPanel = new JPanel(cardLayout);
		allSettingsPanel.setLayout(new BorderLayout());						
		Loc.setText(cbEnableDLU, Dlu.getString("ENABLE_DLU"));
		cbEnableDLU.addActionListener(this);
		allSettingsPanel.add(cbEnableDLU, BorderLayout.NORTH);			
		
		allSettingsSubPanel.setBorder(compoundBorder1);
		allSettingsSubPanel.setLayout(new BorderLayout(6,6));	
		allSettingsPanel.add(allSettingsSubPanel, BorderLayout.CENTER);
			
		// Two rows: the check box block above the NT text fields.
		topPanel.setLayout(new GridLayout(2, 1));	
		allSettingsSubPanel.add(topPanel, BorderLayout.NORTH);
				
		// Four rows: the explanatory label, manage accounts, use credentials, and the indented
		// volatile box.
		checkBoxPanel.setLayout(new GridLayout(4,1));	
		topPanel.add(checkBoxPanel);

		JLabel1.setText(Dlu.getString("CONFIGURE_USER_TEXT"));	
		JLabel1.setEnabled(false);
		checkBoxPanel.add(JLabel1);
		Loc.setText(cbManageNTAcct, Dlu.getString("MANAGE_EXISTING_NT_ACCOUNTS"));
		cbManageNTAcct.addActionListener(this);
		cbManageNTAcct.setEnabled(false);
		checkBoxPanel.add(cbManageNTAcct);
		cbUseNWCred.addActionListener(this);	
		Loc.setText(cbUseNWCred, Dlu.getString("USE_NW_CREDENTIALS"));
		cbUseNWCred.setEnabled(false);
		checkBoxPanel.add(cbUseNWCred);
		Loc.setText(cbVolatile, Dlu.getString("VOLATILE_USER"));
		cbVolatile.addActionListener(this);		
		// Starts selected, matching the rule that volatile is forced on while credentials are not
		// used.
		cbVolatile.setSelected(true);
		cbVolatile.setEnabled(false);

		JPanel innerPanel = new JPanel(new BorderLayout());
		// The 30 pixel left inset shows volatile as a sub-option of the credentials check box.
		innerPanel.setBorder(new EmptyBorder(0, 30, 0, 0));
		innerPanel.add(cbVolatile, BorderLayout.NORTH);

		checkBoxPanel.add(innerPanel);

		panelTextFields.setLayout(new GridBagLayout());	
		
		JPanel textFieldPanel = new JPanel(new GridLayout(3, 1, 6, 0));
		JPanel labelPanel = new JPanel(new GridLayout(3, 1, 6, 0));		
		textFieldPanel.setBorder(new EmptyBorder(0, 6, 0, 0));
		// Column counts only set the preferred width of each field; they do not limit the text
		// length.
		tfUserName = new JTextField(48);
		tfFullName = new JTextField(48);
		tfDescription = new JTextField(256);
		textFieldPanel.add(tfUserName);
		textFieldPanel.add(tfFullName);
		textFieldPanel.add(tfDescription);

		Loc.setText(lNTUserName, tfUserName, Dlu.getString("NT_USER_NAME"));
		Loc.setText(lFullName, tfFullName, Dlu.getString("FULL_NAME"));
		Loc.setText(lDescription, tfDescription, Dlu.getString("DESCRIPTION"));
		labelPanel.add(lNTUserName);
		labelPanel.add(lFullName);
		labelPanel.add(lDescription);

		// The label column has weight 0 and the field column weight 1, so only the text fields
		// stretch when the page widens.
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.gridwidth = 1;
		gbc.weightx = 0.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.insets = new Insets(6,0,6,0);
		panelTextFields.add(labelPanel, gbc);
		gbc.gridx = 1;
		gbc.gridwidth = 2;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		panelTextFields.add(textFieldPanel, gbc);
		
		topPanel.add(panelTextFields);

		//Add in membership controls
		listsJPanel.setOpaque(false);
		listsJPanel.setLayout(new GridBagLayout());
		allSettingsSubPanel.add(listsJPanel, BorderLayout.CENTER);		
		selectedJPanel.setLayout(new BorderLayout(0, 2));
		// Grid columns: 0 member list, 1 Add/Remove buttons, 2 not-member list; both lists take
		// equal weight.
		listsJPanel.add(selectedJPanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
			, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

		memberOfJList = new JList();
		Loc.setText(lSelected, memberOfJList, Dlu.getString("MEMBER_OF"));
		lSelected.setEnabled(false);
		selectedJPanel.add(BorderLayout.NORTH, lSelected );
		selectedJPanel.add(BorderLayout.CENTER, selectedJScrollPane);
		selectedJScrollPane.getViewport().add(memberOfJList);
		memberOfJList.setEnabled(false);
		membershipControlsJPanel.setLayout(new GridLayout(2, 1));
		listsJPanel.add(membershipControlsJPanel, new GridBagConstraints(1, 0, 1, 1, 0.0
			, 0.5, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(10, 10, 10, 10)
			, 10, 0));
		Loc.setText(bAdd, Dlu.getString("ADD"));             
		bAdd.addActionListener(this);
		bAdd.setEnabled(false);
		membershipControlsJPanel.add(bAdd);
		bRemove.addActionListener(this);
		Loc.setText(bRemove, Dlu.getString("REMOVE"));    
		notMemberOfJList = new JList();
		// Moves keyboard focus from Remove to the not-member list.
		bRemove.setNextFocusableComponent(notMemberOfJList);
		bRemove.setEnabled(false);
		membershipControlsJPanel.add(bRemove);
		availableJPanel.setLayout(new BorderLayout());
		listsJPanel.add(availableJPanel, new GridBagConstraints(2, 0, GridBagConstraints.REMAINDER, 1, 1.0, 1.0
			, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

		Loc.setText(lAvailable, notMemberOfJList, Dlu.getString("NOT_MEMBER_OF"));
		lAvailable.setEnabled(false);
		availableJPanel.add(BorderLayout.NORTH, lAvailable);
		availableJPanel.add(BorderLayout.CENTER, availableJScrollPane);
		availableJScrollPane.getViewport().add(notMemberOfJList);
		notMemberOfJList.setBackground(Color.white);
		notMemberOfJList.setEnabled(false);
		customJPanel.setLayout(new BorderLayout(0,0));
		customJPanel.setBorder(new EmptyBorder(6,6,6,6));
		allSettingsSubPanel.add(customJPanel, BorderLayout.SOUTH);
		bCustom.addActionListener(this);

		Loc.setText(bCustom, Dlu.getString("CUSTOM"));
		bCustom.setEnabled(false);

		// The string "East" is the BorderLayout.EAST constraint.
		customJPanel.add("East", bCustom);

		//---------------------------------------
		//   ListSelectionListeners
		//---------------------------------------
		DluListSelectionListener dluItem = new DluListSelectionListener();
		memberOfJList.addListSelectionListener(dluItem);
		notMemberOfJList.addListSelectionListener(dluItem);

		//---------------------------------------
		//   MouseListeners
		//---------------------------------------
		DluMouseListener dluMouse = new DluMouseListener(this);

		memberOfJList.addMouseListener(dluMouse);
		notMemberOfJList.addMouseListener(dluMouse);

		// Registered after the fields exist; readData relies on readingData to keep these
		// callbacks from marking the page modified.
		tfUserName.getDocument().addDocumentListener(this);
		tfFullName.getDocument().addDocumentListener(this);
		tfDescription.getDocument().addDocumentListener(this);

		// Both sub-panels get this page, the property book and the page snapin.
		groupPanel = new CustomGroupPanel(this, propertyBook, pageSnapin);
		groupPropsPanel = new CustomGroupPropertiesPanel(this, propertyBook, pageSnapin);

		CardPanel.add(allSettingsPanel, "DluPanel");
		CardPanel.add(groupPanel, "CustomGroupPanel");
		CardPanel.add(groupPropsPanel, "CustomGroupProperties");
		// The settings card is shown first; other cards are reached only through the Custom
		// button.
		cardLayout.show(CardPanel, "DluPanel");
		add(CardPanel);
		CardPanel.setEnabled(false);
		
		return;
	}


	/**
	 * Double-click does the same move as Remove for the selected names; single clicks return
	 * without change.
	 */
	void memberOfJList_mouseClicked(MouseEvent event)
	{
		int i;
		
		if( event.getClickCount() == 2)
		{
			Object [] szMemberOf = memberOfJList.getSelectedValues();  	      
			for (i=0; i<szMemberOf.length; i++)
			{
				vMember.removeElement(szMemberOf[i].toString());
				vNotMember.addElement(szMemberOf[i].toString());
				memberOfJList.clearSelection();
				bRemove.setEnabled(false);
			}
			DLUParameters.quickSort(vMember, 0, vMember.size() - 1);
			DLUParameters.quickSort(vNotMember, 0, vNotMember.size() - 1);
			memberOfJList.setListData(vMember);
			notMemberOfJList.setListData(vNotMember);
		}
		else{
			return;
		}
	}	

	/**
	 * Double-click does the same move as Add for the selected names; single clicks return without
	 * change.
	 */
	void notMemberOfJList_mouseClicked(MouseEvent event)
	{
		int i;
		
		if( event.getClickCount() == 2)
		{
			Object [] szMemberOf = notMemberOfJList.getSelectedValues();        
			for (i=0; i<szMemberOf.length; i++)
			{
				vMember.addElement(szMemberOf[i].toString());
				vNotMember.removeElement(szMemberOf[i].toString());
				notMemberOfJList.clearSelection();
				bAdd.setEnabled(false);
			}
			DLUParameters.quickSort(vMember, 0, vMember.size() - 1);
			DLUParameters.quickSort(vNotMember, 0, vNotMember.size() - 1);
			memberOfJList.setListData(vMember);            
			notMemberOfJList.setListData(vNotMember);  
		} 
		else 
		{
			return;
		}  
	}	

	/**
	 * Only the first call reads the directory; later calls repopulate the controls from the cached
	 * dluEntry and cgVector.
	 */
	protected void readData()
	{
		readingData = true;
		
		if(bIsFirstRead)	//do only once
		{			
			//Get data for normal parameters

			AttributeWrapper wDlu = new AttributeWrapper(nsObj, "WM:Windows Dynamic User");
			AttributeWrapper wCgroup = new AttributeWrapper(nsObj, "WM:DLU Custom Groups");

			dluParams = new DLUParameters(wDlu);
			cgParams = new DLUParameters(wCgroup);

			dluEntry = dluParams.dluParam;
			// A copy, so list edits stay out of cgParams.cgData until writeDataToDS assigns a new
			// copy back.
			cgVector = new Vector(cgParams.cgData);			

			bIsFirstRead = false;
		}
		
		//if we did not read anything set the list boxes as such and return
		if (dluEntry == null || cgVector == null)
		{
			initLists();
		}
		else
		{
			setControlsData();
		}

		// Runs while readingData is still true, so the enabling it does cannot mark the page
		// modified.
		updateState();
		readingData = false;
		return;
	}

	/**
	 * Walks the container tree, enabling each container and its children; any exception is printed
	 * and the rest of the walk is skipped.
	 */
	void recursiveSetEnabled(Container cont, boolean enabled)
	{
		try 
		{		
			Component comps[] = cont.getComponents();
			Component comp = null;
		
			cont.setEnabled(enabled);
		
			for (int i = 0; i < comps.length; i++) 
			{
				comp = comps[i];

				if (comp instanceof Container) 
					recursiveSetEnabled((Container)comps[i], enabled);			
				else 
					comp.setEnabled(enabled);
			}
		} 
		catch (Exception e) 
		{ 
			System.out.println("unable to disable component"); 
		}
	}


	public void removeUpdate(DocumentEvent e)
	{
		changedUpdate(e);
	}

	/**
	 * Order: the group panel saves first, then the controls are copied into dluEntry and cgVector,
	 * then both attributes are rewritten; writeDataToDS always returns true.
	 */
	public boolean saveData()
	{
		groupPanel.saveData();
		getDataFromControls();

		if(!writeDataToDS()) 
            return false;
        else
    		return true;
	}

	/**
	 * The first showing goes to the base class; later showings call readData so the controls
	 * reflect the cached values.
	 */
	public void setActive(boolean isFirstTimeShown)
	{
		if(isFirstTimeShown)
			super.setActive(isFirstTimeShown);
		else
			readData();		
	}

	/**
	 * Rebuilds both lists from scratch: well-known groups split by the mask, then
	 * updateMemberLists adds the custom groups.
	 */
	void setControlsData()
	{
		int i;
		
		vMember.removeAllElements();
		vNotMember.removeAllElements();
		
		cbEnableDLU.setSelected(dluEntry.getBooleanValue(0));
		cbUseNWCred.setSelected(dluEntry.getBooleanValue(1));
		cbManageNTAcct.setSelected(dluEntry.getBooleanValue(2));
		cbVolatile.setSelected(dluEntry.getBooleanValue(3));
		tfUserName.setText(dluEntry.getStringValue(5));
		tfFullName.setText(dluEntry.getStringValue(6));
		tfDescription.setText(dluEntry.getStringValue(7));

		int membership = dluEntry.getIntValue(4);

		for(i=0; i<Dlu.wellKnownGroups.length; i++)
		{     	
			// A group counts as a member only when all of its bits are set; with a mask of 0 every
			// well-known group goes to not-member.
			if ((membership & Dlu.wellKnownGroups[i]) == Dlu.wellKnownGroups[i])
				vMember.addElement(szMembership[i]);
			else	
				vNotMember.addElement(szMembership[i]);
		}
		
		updateMemberLists();
	}

	/**
	 * Takes a copy of the new group list, marks the page modified, and merges any new group names
	 * into the lists.
	 */
	protected void updateGroupsVector(Vector v)
	{
		propertyBook.setModified(true, pageSnapin);
		cgVector = new Vector(v);
		updateMemberLists();
	}

	/**
	 * Adds only custom group names that are in neither list, placing each by its flag at value 8;
	 * names already listed keep their place.
	 */
	private void updateMemberLists()
	{
		boolean found;

		// If vector is empty, we don't need to compare
		if (cgVector.isEmpty())
		{
			memberOfJList.setListData(vMember);
			notMemberOfJList.setListData(vNotMember);
			DLUParameters.quickSort(vMember, 0, vMember.size() - 1);
			DLUParameters.quickSort(vNotMember, 0, vNotMember.size() - 1);
			return;
		}
		
		for (int i = 0; i < cgVector.size();i++)
		{
			found = false;
			DluParam groupParam = new DluParam();
			groupParam = (DluParam)cgVector.elementAt(i);
			String s = groupParam.getStringValue(11);

			Enumeration e = vMember.elements();
			while(e.hasMoreElements())
			{
				String s2 = (String) e.nextElement();
				if (s2.equals(s))
				{
					// already listed as a member, nothing to do
					found = true;
				}
			}

			if (found == false)
			{
				e = vNotMember.elements();
				while (e.hasMoreElements())
				{
					String s2 = (String) e.nextElement();
					if (s2.equals(s)) 
					{
						// already listed as not a member, nothing to do
						found = true;
					}
				}

				if (found == false) 
				{
					// This means this is a new custom group, need to determine if it is a not member or member of
					boolean isMember = groupParam.getBooleanValue(8);
					if (isMember)
					{
					    /* insert into vMember */
					    vMember.addElement(s);
					}
					else
					{
						vNotMember.addElement(s);
					}
				}
			}	
		}

		DLUParameters.quickSort(vMember, 0, vMember.size() - 1);
		DLUParameters.quickSort(vNotMember, 0, vNotMember.size() - 1);
		memberOfJList.setListData(vMember);
		notMemberOfJList.setListData(vNotMember);
	}

    /**
     * Derives enabling: everything follows the enable check box, volatile also needs credentials
     * on, and the text fields need credentials off. Add and Remove are left to the selection
     * listener.
     */
    void updateState()
    {	  	
	    boolean enabled = cbEnableDLU.isSelected();	 
	    JLabel1.setEnabled(enabled);
        cbManageNTAcct.setEnabled(enabled);
        cbUseNWCred.setEnabled(enabled);
        cbVolatile.setEnabled(cbUseNWCred.isSelected() && enabled);   
        recursiveSetEnabled(panelTextFields, enabled && !cbUseNWCred.isSelected());
        lAvailable.setEnabled(enabled);	
        lSelected.setEnabled(enabled);
	    memberOfJList.setEnabled(enabled);
	    notMemberOfJList.setEnabled(enabled);
        bCustom.setEnabled(enabled);
     }
     
    /**
     * Puts the edited entry and a copy of cgVector back on the parameter objects, then rewrites
     * both attributes.
     */
    boolean writeDataToDS()
    {
        dluParams.dluParam = dluEntry;
        cgParams.cgData = new Vector(cgVector);

        dluParams.rewrite();
        cgParams.rewrite();

        return true;
    }

	/**
	 * Static, so it reaches the lists and handlers only through the panel passed in; it routes
	 * clicks by source list.
	 */
	static class DluMouseListener extends MouseAdapter 
	{
		private final DLUPanel panel;

		DluMouseListener(DLUPanel panel)
		{
			this.panel = panel;
		}

		public void mouseClicked(MouseEvent event) 
		{
			Object object = event.getSource();

			if (object == panel.memberOfJList)
				panel.memberOfJList_mouseClicked(event);		
			else if (object == panel.notMemberOfJList)
				panel.notMemberOfJList_mouseClicked(event);
		}
	}

	/**
	 * Enables Remove only while the member list has a selection, and Add only while the not-member
	 * list has one.
	 */
	class DluListSelectionListener implements ListSelectionListener 
	{
		public void valueChanged(ListSelectionEvent event)
		{
			Object o = event.getSource();
			int temp[];

			if(o == memberOfJList)
			{
				temp = memberOfJList.getSelectedIndices();
				if(temp.length < 1)
					bRemove.setEnabled(false);
				else
					bRemove.setEnabled(true);
			}


			if(o == notMemberOfJList)
			{
				temp = notMemberOfJList.getSelectedIndices();  
				if(temp.length < 1)
					bAdd.setEnabled(false);
				else                      
					bAdd.setEnabled(true);   
			}					
		}
	}
}
