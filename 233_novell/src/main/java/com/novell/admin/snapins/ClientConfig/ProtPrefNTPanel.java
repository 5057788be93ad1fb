/*
 * Property page that edits a client's protocol preferences: one preferred protocol and, for each
 * of IP and IPX, a set of enabled naming methods shown as check boxes. readData loads parameter
 * ids 63, 64 and 65 from the shared ClientConfigParametersNT object into the widgets, and saveData
 * writes the widgets back to those same ids. One check-box list is reused for both protocols.
 * vIPNaming and vIPXNaming hold the checked names of the protocol that is not on screen, and
 * valueChanged swaps them when the protocol selection changes. Write rights from checkRights
 * control enabling and saving; listeners gathered during layout are attached in readData and
 * detached at shutdown.
 */
package com.novell.admin.snapins.ClientConfig;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NCheckBoxList;
import com.novell.application.console.widgets.NCheckBoxListNode;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class ProtPrefNTPanel 
       extends AdminPage 
       implements ActionListener, KeyListener, ListSelectionListener, MouseListener, EnableControlsAccessor 
{
	JLabel	PPSettingsL;
	JLabel	PPPreferredProtocolL;
	JLabel	PPProtocolL;
	JLabel	PPComponentL;
	JComboBox	PPPreferredProtocolCB;	
	
	JList	PPProtocolList;
	JList	PPComponentList;
	JScrollPane PPProtocolSPane;
	JScrollPane PPComponentsSPane;

	JScrollPane PPNamingSPane;
	NCheckBoxList PPNamingListCkBList;
	NTitledPanel PPNamingListPanel;
	/**
	 * Parameter object for this page's NSObject; every read, write and distribution query on this
	 * page goes through it.
	 */
	ClientConfigParametersNT paramNT;
	/**
	 * Set by checkRights; as a Java boolean field it is false until then, so controls stay
	 * disabled and saveData writes nothing.
	 */
	boolean	canWrite;
	/**
	 * True only while readData fills the widgets, so the action events it causes do not mark the
	 * page modified.
	 */
	boolean readingData = false;
	/**
	 * Check-box display order; these strings must match the names that readData adds and saveData
	 * tests with contains.
	 */
	final String[] nameIP = { "NDS", "Host File", "DNS", "SLP", "DHCP NDS" };
	final String[] nameIPX = { "Bindery", "NDS", "SAP" };
	/**
	 * Each limit equals the length of its name array. valueChanged compares the list's node count
	 * against them to tell which protocol's names are showing.
	 */
	final int	IP_MAX=5;
	final int	IPX_MAX=3;
	/**
	 * Checked IP naming names; current only while the IPX names are on screen, or right after
	 * readData or saveData syncs it.
	 */
	Vector vIPNaming = new Vector();
	Vector vIPXNaming = new Vector();
	/**
	 * Registries filled by layoutControls and walked by addListeners and removeListeners, so a
	 * control added to a registry gets its listeners attached and detached together.
	 */
	Vector comboBoxes = new Vector();
	Vector listFields = new Vector();
	Vector buttons = new Vector();
	Vector popupEnabled = new Vector();
	
	ObjectEntry ouOE;
	/**
	 * Field initializers run after super(...) returns, so this reads nsObj as the AdminPage
	 * constructor left it.
	 */
	NDSNamespace namespace = (NDSNamespace)super.nsObj.getObjectEntry().getObjectType().getNamespace();

	public ProtPrefNTPanel(InitSnapinInfo init, AdminPageSnapin snapin, NSObject obj) 
	{
		super(init, snapin, obj);
		// The cast requires the parameter object for this NSObject to be the NT type; any other
		// type throws ClassCastException here.
		paramNT = (ClientConfigParametersNT)ClientConfig.getParam(super.nsObj);
	}

	public void actionPerformed(ActionEvent e) 
	{
		// Changes made while readData is filling the widgets do not count as user edits, but the
		// controls are still refreshed.
		if (!readingData)
			setModified();
		enableControls();
	}

	/**
	 * Adds key, action, list selection and mouse listeners to all items that can be
	 * modified 
	 */
	private void addListeners() 
	{
		// The key listener goes on the combo's editor component, so key releases in the editor
		// also reach keyReleased.
		for (int i = 0; i < comboBoxes.size(); i++) 
		{
			((JComboBox)comboBoxes.elementAt(i)).getEditor().getEditorComponent().addKeyListener(this);
			((JComboBox)comboBoxes.elementAt(i)).addActionListener(this);
			((Component)comboBoxes.elementAt(i)).addMouseListener(this);
		}

		for (int i = 0; i < listFields.size(); i++) 
		{
			((JList)listFields.elementAt(i)).addListSelectionListener(this);
			((Component)listFields.elementAt(i)).addMouseListener(this);
			((Component)listFields.elementAt(i)).addKeyListener(this);
		}

		for (int i = 0; i < buttons.size(); i++) 
		{
			((JButton)buttons.elementAt(i)).addKeyListener(this);
			((JButton)buttons.elementAt(i)).addActionListener(this);
		}

		for (int i = 0; i < popupEnabled.size(); i++) 
		{
			((Component)popupEnabled.elementAt(i)).addMouseListener(this);
		}
	}

	/**
	 * Check to see if the user is allowed to edit the fields on this page
	 * and store the result in canWrite
	 */
	protected void checkRights() throws SPIException 
	{
		ObjectEntry oe = super.nsObj.getObjectEntry();
		ObjectEntry currentUser = this.namespace.getAuthenticatedIdentity(oe);
		Rights[] rights = this.namespace.getPropertyEffectiveRights(oe, currentUser, ClientConfig.CLIENT_PARAMETERS_ATTR);
		// Only the first Rights entry is examined; a null first entry leaves the page read-only.
		this.canWrite = (rights[0]!=null) && rights[0].hasWriteRights();
	}

	/**
	 * Enable/Disable the components on the page depending on write rights
	 */
	public void enableControls() 
	{
		PPSettingsL.setEnabled(this.canWrite);
		PPPreferredProtocolL.setEnabled(this.canWrite);
		PPPreferredProtocolCB.setEnabled(this.canWrite);
		// The bold or plain distribution font is refreshed only while the control is enabled; a
		// disabled label keeps its previous weight.
		if (PPPreferredProtocolCB.isEnabled())
			setDistributionFont(PPPreferredProtocolL,63);
		PPProtocolL.setEnabled(this.canWrite);
		PPProtocolList.setEnabled(this.canWrite);
		PPProtocolSPane.setEnabled(this.canWrite);
		PPComponentL.setEnabled(this.canWrite);
		PPComponentList.setEnabled(this.canWrite);
		PPComponentsSPane.setEnabled(this.canWrite);		
		PPNamingListPanel.setEnabled(this.canWrite);
		PPNamingListCkBList.setEnabled(this.canWrite);
		if (PPNamingListPanel.isEnabled())
			setDistributionFont(PPNamingListPanel,64);
		PPNamingSPane.setEnabled(this.canWrite);
	}

	public String[] getHandledAttributeNames() 
	{
		return ClientConfig.CLIENT_PARAMETERS_ATTR;
	}

	/**
	 * Mark the page as modified when a key is released in any of the fields on the page
	 */
	public void keyPressed(KeyEvent e) 
	{
	}
	
	/**
	 * Every key release marks the page modified; unlike actionPerformed, this does not check
	 * readingData.
	 */
	public void keyReleased(KeyEvent e) 
	{
		setModified();
	}
	
	public void keyTyped(KeyEvent e) 
	{
	}

	public boolean killActive() 
	{
		return super.killActive();
	}

	protected void layoutControls() 
	{
		// Protocol and component lists show 4 rows; the naming list uses iRows+2 = 6, enough for
		// all five IP names.
		int iRows =4;
		
		int hgap = 4,vgap = 4;
		this.setLayout(new BorderLayout(hgap,vgap));
		JPanel	PPMainPanel = new JPanel(new BorderLayout(hgap,vgap));
		// The 250-pixel right inset keeps the controls narrower than the page.
		PPMainPanel.setBorder(new EmptyBorder(0,0,0,250));
		
		JPanel	PPMainPreferencePanel = new JPanel(new BorderLayout(hgap,vgap));
		JPanel	PPPreferencePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		
		JPanel	PPMainProtocolPanel = new JPanel(new GridLayout(0,2,hgap,vgap));
		JPanel	PPProtocolPanel = new JPanel(new BorderLayout(hgap,vgap));
		JPanel	PPComponentPanel = new JPanel(new BorderLayout(hgap,vgap));
		PPNamingListPanel = new NTitledPanel(ClientConfig.getString("PP_NAMING"),new GridLayout(0,1,hgap,vgap));

		PPSettingsL = new JLabel(ClientConfig.getString("PP_SETTINGS"));
		PPMainPreferencePanel.add(PPSettingsL,BorderLayout.NORTH);
		
		PPPreferredProtocolL = new JLabel();
		popupEnabled.addElement(PPPreferredProtocolL);
		PPPreferencePanel.add(PPPreferredProtocolL);
		// Index 0, "[none]", is the fallback selection in readData and is saved as "0".
		PPPreferredProtocolCB = new JComboBox( new String[] { "[none]", "IP","IPX" } );
		PPPreferredProtocolCB.setLightWeightPopupEnabled(false);
		comboBoxes.addElement(PPPreferredProtocolCB);
		Loc.setText(PPPreferredProtocolL, PPPreferredProtocolCB, ClientConfig.getString("PP_PREFERRED"));
		PPPreferencePanel.add(PPPreferredProtocolCB);
		PPMainPreferencePanel.add(PPPreferencePanel,BorderLayout.CENTER);
		PPMainPanel.add(PPMainPreferencePanel,BorderLayout.NORTH);

		PPProtocolL = new JLabel();
		popupEnabled.addElement(PPProtocolL);
		PPProtocolPanel.add(PPProtocolL,BorderLayout.NORTH);
		PPProtocolList = new JList( new String[] { "IP","IPX" } );
		// IP is selected first, matching the IP names the naming list is built with below;
		// readData and valueChanged decide which names to show from this selection.
		PPProtocolList.setSelectedIndex(0);
		listFields.addElement(PPProtocolList);
		PPProtocolList.setVisibleRowCount(iRows);
		Loc.setText(PPProtocolL,PPProtocolList,ClientConfig.getString("PP_PROTOCOL"));
		PPProtocolSPane = new JScrollPane(PPProtocolList);
		PPProtocolPanel.add(PPProtocolSPane,BorderLayout.CENTER);
		PPMainProtocolPanel.add(PPProtocolPanel);

		PPComponentL = new JLabel();
		popupEnabled.addElement(PPComponentL);
		PPComponentPanel.add(PPComponentL,BorderLayout.NORTH);
		PPComponentList = new JList( new String[] {"Naming" } );
		PPComponentList.setSelectedIndex(0);
		listFields.addElement(PPComponentList);
		PPComponentList.setVisibleRowCount(iRows);
		Loc.setText(PPComponentL,PPComponentList,ClientConfig.getString("PP_COMPONENT"));
		PPComponentsSPane = new JScrollPane(PPComponentList);
		PPComponentPanel.add(PPComponentsSPane,BorderLayout.CENTER);
		PPMainProtocolPanel.add(PPComponentPanel,BorderLayout.NORTH);

		PPMainPanel.add(PPMainProtocolPanel,BorderLayout.CENTER);

		PPNamingListCkBList = new NCheckBoxList();
		PPNamingListCkBList.setVisibleRowCount(iRows+2);
		// Initial nodes are all unchecked; readData replaces them with the stored states.
		for(int i=0;i< IP_MAX;i++)
		{
			PPNamingListCkBList.addElement(new NCheckBoxListNode(nameIP[i],false));
		}
		listFields.addElement(PPNamingListCkBList);
		PPNamingSPane = new JScrollPane(PPNamingListCkBList);
		PPNamingListPanel.add(PPNamingSPane);
		PPMainPanel.add(PPNamingListPanel,BorderLayout.SOUTH);

		this.add(PPMainPanel,BorderLayout.NORTH);
		// The empty center panel takes the leftover height, so everything added at NORTH keeps its
		// preferred size.
		this.add(new JPanel(),BorderLayout.CENTER);
	}

	/**
	 * Show the popup menu
	 */
	public void mouseClicked(MouseEvent e) {}
	public void mouseEntered(MouseEvent e) {}
	public void mouseExited(MouseEvent e) {}
	public void mousePressed(MouseEvent e) {}
	public void mouseReleased(MouseEvent e) 
	{
		if (e.isPopupTrigger())
		{
			// id stays -1 unless the source is one of the two distributable groups and that
			// control is enabled, so the id > 0 test skips the popup. The protocol and component
			// lists never get one.
			int id = -1;
			/* Safe to cast the source as only JComponents get listeners in this class */
			JComponent invoker = (JComponent)e.getSource();
			if ( (invoker == PPPreferredProtocolL) || (invoker == PPPreferredProtocolCB) )
			{
				if (PPPreferredProtocolCB.isEnabled())
					id = 63;
			} 
			else if ( (invoker == PPNamingListPanel) || (invoker == PPNamingListCkBList) || (invoker == PPNamingSPane) )
			{
				if ( PPNamingListCkBList.isEnabled() ) 
					id = 64;
			}
			
			if (id > 0)
			{
				// 63 is the preferred-protocol parameter and 64 the IP naming parameter, the same
				// ids used in enableControls for the bold distribution font.
				paramNT.setPopupMenuDistOps(id, invoker, e.getX(), e.getY(), this);
			}
		}
	}

	protected void readData() 
	{
		this.readingData = true;
		try
		{
			// "2" selects IP and "6" selects IPX; any other value falls back to "[none]". A null
			// value throws and is caught below, so the remaining fields are not read.
			String szPreferred = paramNT.getParamStringValue(63);
			if ( szPreferred.equals("2") )
				PPPreferredProtocolCB.setSelectedItem("IP");
			else if ( szPreferred.equals("6") )
				PPPreferredProtocolCB.setSelectedItem("IPX");
			else
				PPPreferredProtocolCB.setSelectedIndex(0);

			vIPNaming.removeAllElements();
			// Each element is a String[] {key, state}. Only state "ON" adds a name: {"12","ON"}
			// adds DNS, while {"12","OFF"} or an unknown key adds nothing.
			Vector vIPData = (Vector)paramNT.getParamObjectValue(64);
			for(int i=0;i< vIPData.size();i++)
			{
				String szKey = ((String[])vIPData.elementAt(i))[0];
				if ( szKey.equals("2") && 
				     ((String[])vIPData.elementAt(i))[1].equals("ON") )
				{
					vIPNaming.addElement("NDS");
				}
				else if ( szKey.equals("11") && 
				          ((String[])vIPData.elementAt(i))[1].equals("ON") )
				{
					vIPNaming.addElement("Host File");
				}
				else if ( szKey.equals("12") && 
				          ((String[])vIPData.elementAt(i))[1].equals("ON") )
				{
					vIPNaming.addElement("DNS");
				}
				else if ( szKey.equals("5") && 
				          ((String[])vIPData.elementAt(i))[1].equals("ON") )
				{
					vIPNaming.addElement("SLP");
				}
				else if ( szKey.equals("6") && 
				          ((String[])vIPData.elementAt(i))[1].equals("ON") )
				{
					vIPNaming.addElement("DHCP NDS");
				}
			}
			// Add nodes to PPNamingListCkBList
			PPNamingListCkBList.removeAllElements();
			// The list is rebuilt with every IP name in order, each checked only if vIPNaming
			// holds it.
			for(int i=0;i< IP_MAX;i++)
			{
				PPNamingListCkBList.addElement(new NCheckBoxListNode(nameIP[i],vIPNaming.contains(nameIP[i])));
			}

			vIPXNaming.removeAllElements();
			Vector vIPXData = (Vector)paramNT.getParamObjectValue(65);
			for(int i=0;i< vIPXData.size();i++)
			{
				String szKey = ((String[])vIPXData.elementAt(i))[0];
				// For IPX the keys 4, 2 and 1 map to Bindery, NDS and SAP; key "2" means NDS in
				// both lists.
				if ( szKey.equals("4") && 
				     ((String[])vIPXData.elementAt(i))[1].equals("ON") )
				{
					vIPXNaming.addElement("Bindery");
				}
				else if ( szKey.equals("2") && ((String[])vIPXData.elementAt(i))[1].equals("ON") )
				{
					vIPXNaming.addElement("NDS");
				}
				else if ( szKey.equals("1") && ((String[])vIPXData.elementAt(i))[1].equals("ON") )
				{
					vIPXNaming.addElement("SAP");
				}
			}
			// If IPX is the selected protocol, the IP nodes just built are replaced, so the list
			// shows the protocol that is selected.
			if ( ((String)PPProtocolList.getSelectedValue()).equals("IPX") )
			{
				PPNamingListCkBList.removeAllElements();
				for(int i=0;i< IPX_MAX;i++)
				{
					PPNamingListCkBList.addElement(new NCheckBoxListNode(nameIPX[i],vIPXNaming.contains(nameIPX[i])));
				}
			}

		}
		catch (Exception e)
		{
			e.printStackTrace(System.out);
		}
		finally
		{
			// The finally block also runs after an exception, so listeners are attached and
			// controls enabled even if loading failed. readingData is cleared last.
			addListeners();
			enableControls();
			this.readingData = false;
		}
	}

	/**
	 * Remove all key, action, list selection and mouse listeners 
	 */
	private void removeListeners() 
	{
		for (int i = 0; i < comboBoxes.size(); i++) 
		{
			((JComboBox)comboBoxes.elementAt(i)).getEditor().getEditorComponent().removeKeyListener(this);
			((JComboBox)comboBoxes.elementAt(i)).removeActionListener(this);
			((Component)comboBoxes.elementAt(i)).removeMouseListener(this);
		}

		for (int i = 0; i < listFields.size(); i++) 
		{
			((JList)listFields.elementAt(i)).removeListSelectionListener(this);
			((Component)listFields.elementAt(i)).removeMouseListener(this);
			((Component)listFields.elementAt(i)).removeKeyListener(this);
		}

		for (int i = 0; i < buttons.size(); i++) 
		{
			((JButton)buttons.elementAt(i)).removeKeyListener(this);
			((JButton)buttons.elementAt(i)).removeActionListener(this);
		}

		for (int i = 0; i < popupEnabled.size(); i++) 
		{
			((Component)popupEnabled.elementAt(i)).removeMouseListener(this);
		}
	}

	public boolean saveData() 
	{
		// Without write rights nothing is written, but true is still returned.
		if (this.canWrite) 
		{
			// Save Preferred Protocol. Protocol ID: 2=IP, 6=IPX.
			String szPreferred = (String)PPPreferredProtocolCB.getSelectedItem();
			String szRegSetting = "0";
			if ( szPreferred.equals("IP") )
				szRegSetting="2";
			else if ( szPreferred.equals("IPX") )
				szRegSetting="6";
			// The following call copies the distribution options of id 64 onto id 65, so both
			// naming lists share one distribution setting.
			paramNT.setParamValue(63,szRegSetting);
			// Save IPX Naming distribution options into paramNT;
			paramNT.setParamDistOptions(65, 
			paramNT.getParamDistOps(64));
			// Update the naming list of the currently selected protocol
			if ( "IP".equals(PPProtocolList.getSelectedValue()) )
			{
				// Only the protocol on screen can have a stale vector. For example, with IP shown
				// and DNS and SLP checked, vIPNaming becomes [DNS, SLP] before the entries are
				// built.
				Vector nodes = PPNamingListCkBList.getCheckedNodes();
				vIPNaming.removeAllElements();
				for(int i=0; i < nodes.size(); i++)
				{
					vIPNaming.addElement( ((NCheckBoxListNode)nodes.elementAt(i)).getText() );
				}
			}
			else if ( "IPX".equals(PPProtocolList.getSelectedValue()) )
			{
				Vector nodes = PPNamingListCkBList.getCheckedNodes();
				vIPXNaming.removeAllElements();
				for(int i=0; i < nodes.size(); i++)
				{
					vIPXNaming.addElement( ((NCheckBoxListNode)nodes.elementAt(i)).getText() );
				}
			}
			// Save IP Naming
			Vector vIPData = new Vector();
			if ( vIPNaming.contains("NDS") )
				vIPData.addElement(new String[] { "2", "ON" });
			else
				vIPData.addElement(new String[] { "2", "OFF" });
			if ( vIPNaming.contains("Host File") )
				vIPData.addElement(new String[] { "11", "ON" });
			else
				vIPData.addElement(new String[] { "11", "OFF" });
			if ( vIPNaming.contains("DNS") )
				vIPData.addElement(new String[] { "12", "ON" });
			else
				vIPData.addElement(new String[] { "12", "OFF" });
			if ( vIPNaming.contains("SLP") )
				vIPData.addElement(new String[] { "5", "ON" });
			else
				vIPData.addElement(new String[] { "5", "OFF" });
			if ( vIPNaming.contains("DHCP NDS") )
				vIPData.addElement(new String[] { "6", "ON" });
			else
				vIPData.addElement(new String[] { "6", "OFF" });
			
			Vector vIPXData = new Vector();
			if ( vIPXNaming.contains("Bindery") )
				vIPXData.addElement(new String[] { "4", "ON" });
			else
				vIPXData.addElement(new String[] { "4", "OFF" });
			if ( vIPXNaming.contains("NDS") )
				vIPXData.addElement(new String[] { "2", "ON" });
			else
				vIPXData.addElement(new String[] { "2", "OFF" });
			if ( vIPXNaming.contains("SAP") )
				vIPXData.addElement(new String[] { "1", "ON" });
			else
				vIPXData.addElement(new String[] { "1", "OFF" });
			// Both lists are written in the same fixed key order that readData accepts.
			paramNT.setParamValue(64, vIPData);
			paramNT.setParamValue(65, vIPXData);
		}

		return true;
	}

	public void setActive(boolean focus) 
	{
		// Gaining focus is passed to the base class; losing it reloads the widgets through
		// readData.
		if (focus) 
		{
			super.setActive(focus);
		} 
		else 
		{
			readData();
		}
	}

    /**
     * Make the item's label (title) appear bold or normal depending on the
     * distribution status of the parameter represented by <CODE>id</CODE>
     * @param title the GUI component whose title or label is to be changed
     * @param id int identifying the registry parameter that may be
     *  distributed
     */    
    private void setDistributionFont(JComponent title, int id)
    {
        // An NTitledPanel shows its text in its border, which this cast requires to be a
        // TitledBorder. Any other component has its own font changed instead.
        if ((title instanceof NTitledPanel))
        {
            TitledBorder titleBorder = (TitledBorder)title.getBorder();
            if (paramNT.isParamDistributed(id))
                titleBorder.setTitleFont(titleBorder.getTitleFont().deriveFont(Font.BOLD));
            else
                titleBorder.setTitleFont(titleBorder.getTitleFont().deriveFont(Font.PLAIN));
            title.repaint();
        }
        else
        {
            if (paramNT.isParamDistributed(id))
                title.setFont(title.getFont().deriveFont(Font.BOLD));
            else
                title.setFont(title.getFont().deriveFont(Font.PLAIN));
        }
    }

	public void setModified() 
	{
		// Marks this page as modified in the property book.
		super.propertyBook.setModified(true,super.pageSnapin);
	}

	public void shutdownSnapin() 
	{
		// Listeners are detached before the base shutdown runs.
		removeListeners();
		super.shutdownSnapin();
	}

	/** Called whenever the value of the selection changes */
	public void valueChanged(ListSelectionEvent e) 
	{
		if ( e.getSource() == PPProtocolList )
		{
			// The node count shows which names are on screen, so a repeated selection event does
			// nothing. For example, going from IPX (3 nodes) to IP: the checked IPX names go into
			// vIPXNaming, and five IP nodes are rebuilt from vIPNaming.
			if ( "IP".equals(PPProtocolList.getSelectedValue()) && (PPNamingListCkBList.getNumNodes() != IP_MAX) )
			{
				Vector nodes = PPNamingListCkBList.getCheckedNodes();
				vIPXNaming.removeAllElements();
				for(int i=0; i < nodes.size(); i++)
				{
					vIPXNaming.addElement( ((NCheckBoxListNode)nodes.elementAt(i)).getText() );
				}

				PPNamingListCkBList.removeAllElements();
				for(int i=0;i< IP_MAX;i++)
				{
					PPNamingListCkBList.addElement(new NCheckBoxListNode(nameIP[i],vIPNaming.contains(nameIP[i])));
				}
			}
			else if ( "IPX".equals(PPProtocolList.getSelectedValue()) && (PPNamingListCkBList.getNumNodes() != IPX_MAX) )
			{
				// The mirror case: the checked IP names go into vIPNaming, and the three IPX nodes
				// are rebuilt from vIPXNaming.
				Vector nodes = PPNamingListCkBList.getCheckedNodes();
				vIPNaming.removeAllElements();
				for(int i=0; i < nodes.size(); i++)
				{
					vIPNaming.addElement( ((NCheckBoxListNode)nodes.elementAt(i)).getText() );
				}

				PPNamingListCkBList.removeAllElements();
				for(int i=0;i< IPX_MAX;i++)
				{
					PPNamingListCkBList.addElement(new NCheckBoxListNode(nameIPX[i],vIPXNaming.contains(nameIPX[i])));
				}
			}
		}
		// Runs for selection events from every list, including the component and naming lists,
		// which leave the swap above untouched.
		enableControls();
	}
}
