/*
 * Builds a page for SNMP client settings and links each control to a numbered parameter (143 to
 * 150) in a ClientConfigParameters95 object looked up for the edited object. The page has two
 * community combo boxes, each paired with a text field, plus three system text fields and a traps
 * checkbox. layoutControls creates the controls and fills the listener lists. readData must come
 * after it: it loads values, attaches the listeners and runs enableControls. Key, action and combo
 * events then mark the page modified. saveData writes values back only when checkRights has found
 * write rights. Right-click popups and bold label fonts show each parameter's distribution state.
 */
package com.novell.admin.snapins.ClientConfig;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.JTextComponent;
import javax.swing.text.PlainDocument;

// Show the SNMP tab

final public class SNMP_95Panel extends AdminPage implements ActionListener, KeyListener, MouseListener, EnableControlsAccessor
{

	JLabel SNMPEnableMonitorL;
	JLabel SNMPMonitorL;
	JLabel SNMPEnableControlL;
	JLabel SNMPControlL;
	JLabel SNMPSysNameL;
	JLabel SNMPSysLocationL;
	JLabel SNMPSysContactL;
	JComboBox SNMPEnableMonitorCB;
	JComboBox SNMPEnableControlCB;
	JTextField SNMPMonitorTF;
	JTextField SNMPControlTF;
	JTextField SNMPSysNameTF;
	JTextField SNMPSysLocationTF;
	JTextField SNMPSysContactTF;
	JCheckBox SNMPTrapsCkB;

	/**
	 * Source and destination of every value on this page, looked up once in the constructor
	 * through ClientConfig.getParam and cast to the 95 parameter type.
	 */
	ClientConfigParameters95 param95;

	/**
	 * Set only by checkRights and false until then, so before that call enableControls disables
	 * every control and saveData writes nothing.
	 */
	boolean canWrite;

	// flag that is set to true while data is loaded in the UI
	boolean readingData = false;

	public SNMP_95Panel( InitSnapinInfo initSnapinInfo,
						 AdminPageSnapin adminPageSnapin,
						 NSObject nsObject)
	{

		super(initSnapinInfo, adminPageSnapin, nsObject);

		// Throws ClassCastException if the parameter object for this NSObject is not a
		// ClientConfigParameters95.
		param95 = (ClientConfigParameters95)ClientConfig.getParam(super.nsObj);

	}
	
	// This should be a list of text widgets whose changes we would like to
	// know about.
	Vector textFields = new Vector();
	/**
	 * Besides the key listeners on text fields, checkBoxes and comboBoxes also get action
	 * listeners, and every component in popupEnabled gets this page as mouse listener;
	 * layoutControls fills all four lists.
	 */
	Vector checkBoxes = new Vector();
	Vector comboBoxes = new Vector();
	Vector popupEnabled = new Vector();
	
	ObjectEntry ouOE;
	
	/**
	 * Field initializers run after the super constructor, so super.nsObj is already set here; the
	 * cast fails unless the object's namespace is an NDSNamespace.
	 */
	NDSNamespace namespace =
			(NDSNamespace)super.nsObj.getObjectEntry().getObjectType().getNamespace();

	/**
	 * Besides marking the page modified, this reruns enableControls, so choosing a community entry
	 * at once enables or disables its text field.
	 */
	public void actionPerformed(ActionEvent e)
	{
		// Action events raised while readData loads values would otherwise count as user edits.
		if ( !readingData )
		{
			setModified();
		}

		// Globally reflect enabled status...
		enableControls();
	}

	/**
	 * Called from the finally block of readData; removeListeners detaches exactly the same set.
	 */
	private void addListeners()
	{
		for (int i=0; i < textFields.size(); i++)
		{
			((JTextComponent)textFields.elementAt( i ) ).addKeyListener( this );
		}

		for (int i=0; i < checkBoxes.size(); i++)
		{
			((JCheckBox)checkBoxes.elementAt( i )).addKeyListener( this );
			((JCheckBox)checkBoxes.elementAt( i )).addActionListener( this );
		}
		
		for (int i=0; i < comboBoxes.size(); i++)
		{
			((JComboBox)comboBoxes.elementAt( i ) ).addKeyListener( this );
			((JComboBox)comboBoxes.elementAt( i ) ).addActionListener( this );
		}
		
		for (int i=0; i < popupEnabled.size(); i++)
		{
			((Component)popupEnabled.elementAt( i ) ).addMouseListener( this );
		}
	}
	
	/**
	 * Asks the namespace for the authenticated user of this object, then for that user's effective
	 * rights on the client parameters attribute.
	 */
	protected void checkRights() throws SPIException
	{
		ObjectEntry oe = super.nsObj.getObjectEntry();
		ObjectEntry currentUser =namespace.getAuthenticatedIdentity(oe);
		Rights[] rights = 
			namespace.getPropertyEffectiveRights(
				oe,
				currentUser,
			ClientConfig.CLIENT_PARAMETERS_ATTR);
		// Only the first Rights entry is checked; if it is null, for example, canWrite stays false
		// and the whole page is read only.
		canWrite = rights[0] != null && rights[0].hasWriteRights();
	}

    // enable/disable any controls based on user rights
	public void enableControls()
	{
		// Each label and control follows canWrite. Fonts are refreshed only for enabled controls,
		// so a disabled label keeps the weight it had before.
		SNMPEnableMonitorL.setEnabled( canWrite );
		SNMPEnableMonitorCB.setEnabled( canWrite );
		if (SNMPEnableMonitorCB.isEnabled() )
		{
	      setDistributionFont(SNMPEnableMonitorL, 143);
		}
			
		// Index 1 of the community list turns off the matching text field: with write rights,
		// index 0 leaves the field enabled and white, while index 1 disables it and greys it.
		SNMPMonitorL.setEnabled( (canWrite && (SNMPEnableMonitorCB.getSelectedIndex() != 1) ) );
		SNMPMonitorTF.setEnabled( (canWrite && (SNMPEnableMonitorCB.getSelectedIndex() != 1) ) );
		if ( !SNMPMonitorTF.isEnabled() )
		{
			SNMPMonitorTF.setBackground(Color.lightGray);
		} else
		{
			SNMPMonitorTF.setBackground(Color.white);
		      setDistributionFont(SNMPMonitorL, 144);
		}
			
		SNMPEnableControlL.setEnabled( canWrite);
		SNMPEnableControlCB.setEnabled( canWrite );
  	    if (SNMPEnableControlCB.isEnabled() )
	      setDistributionFont(SNMPEnableControlL, 145);

		SNMPControlL.setEnabled( (canWrite && (SNMPEnableControlCB.getSelectedIndex() != 1) ) );
		SNMPControlTF.setEnabled( (canWrite && (SNMPEnableControlCB.getSelectedIndex() != 1) ) );
		if ( !SNMPControlTF.isEnabled() )
		{
			SNMPControlTF.setBackground(Color.lightGray);
		} else
		{
			SNMPControlTF.setBackground(Color.white);
	      setDistributionFont(SNMPControlL, 146);
		}

		SNMPSysNameL.setEnabled( canWrite );
		SNMPSysNameTF.setEnabled( canWrite );
 	    if (SNMPSysNameTF.isEnabled() )
		      setDistributionFont(SNMPSysNameL, 147);

		SNMPSysLocationL.setEnabled( canWrite );
		SNMPSysLocationTF.setEnabled( canWrite );
 	    if (SNMPSysLocationTF.isEnabled() )
		      setDistributionFont(SNMPSysLocationL, 148);
		
		SNMPSysContactL.setEnabled( canWrite );
		SNMPSysContactTF.setEnabled( canWrite );
 	    if (SNMPSysContactTF.isEnabled() )
		      setDistributionFont(SNMPSysContactL, 149);

		SNMPTrapsCkB.setEnabled( canWrite );
 	    if (SNMPTrapsCkB.isEnabled() )
	        setDistributionFont(SNMPTrapsCkB, 150);	
	}
	
	/**
	 * The same attribute array that checkRights uses for its rights lookup.
	 */
	public String[] getHandledAttributeNames()
	{
		return ClientConfig.CLIENT_PARAMETERS_ATTR;
	}

	public void keyPressed(KeyEvent e)
	{
	}

	public void keyReleased(KeyEvent e)
	{
		// Every key release, including navigation keys, marks the page modified; readData attaches
		// this listener only after loading, so loading does not trigger it.
		setModified();
	}

	public void keyTyped(KeyEvent e)
	{
	}

    // Return true if we should continue
	public boolean killActive()
	{
		return super.killActive();
	}

	/**
	 * Labels and fields sit in matching one-column grids placed WEST and CENTER, so each label
	 * lines up with its field. Panels added NORTH keep their preferred height instead of
	 * stretching. The 250-pixel right EmptyBorder narrows the whole block.
	 */
	protected void layoutControls()
	{
		//****************************************************************
		// Create the SNMP panel
		//****************************************************************

		final int dgap = 250;
		final int hgap = 4; // horizontal spacing between components
		final int vgap = 4; // vertical spacing between components

	    // Set ourselves up to use a border layout
	    setLayout(new BorderLayout(hgap, vgap));;

		JPanel SNMPPanel = new JPanel( new BorderLayout(hgap, vgap) );
		SNMPPanel.setBorder(new EmptyBorder(0, 0, 0, dgap));

		JPanel SNMPCommunityPanel = new JPanel( new BorderLayout(hgap, vgap) );
        SNMPCommunityPanel.setBorder(new EmptyBorder(0,0,vgap*3,0));  // separate labels from settings panel below
		JPanel SNMPCommunityLabelPanel = new JPanel( new GridLayout(0, 1, hgap, vgap) );
		JPanel SNMPCommunityFieldPanel = new JPanel( new GridLayout(0, 1, hgap, vgap) );

		SNMPEnableMonitorL = new JLabel();
		popupEnabled.addElement( SNMPEnableMonitorL);
		// Both community combo boxes take their entries from the same SNMP_COMMUNITY_LIST array,
		// so their indexes mean the same thing in enableControls and saveData.
		SNMPEnableMonitorCB = new JComboBox( (String[])ClientConfig.getObject("SNMP_COMMUNITY_LIST") );
		comboBoxes.addElement(SNMPEnableMonitorCB);
		popupEnabled.addElement( SNMPEnableMonitorCB);
		// A heavyweight popup can draw over heavyweight components in the console window.
		SNMPEnableMonitorCB.setLightWeightPopupEnabled(false);
		Loc.setText( SNMPEnableMonitorL, SNMPEnableMonitorCB, ClientConfig.getString("SNMP_ENABLE_MONITOR") );
		
		SNMPCommunityLabelPanel.add(SNMPEnableMonitorL);
		SNMPCommunityFieldPanel.add(SNMPEnableMonitorCB);

		SNMPMonitorL = new JLabel();
		popupEnabled.addElement( SNMPMonitorL);
		SNMPMonitorTF = new JTextField();
		// Caps typed or pasted input at the maximum length param95 gives for parameter 144.
		SNMPMonitorTF.setDocument(new SizedDocument(this, param95.getMax(144)));
		textFields.addElement(SNMPMonitorTF);
		popupEnabled.addElement( SNMPMonitorTF);
		Loc.setText( SNMPMonitorL,  SNMPMonitorTF, ClientConfig.getString("SNMP_MONITOR") );

		SNMPCommunityLabelPanel.add(SNMPMonitorL);
		SNMPCommunityFieldPanel.add(SNMPMonitorTF);

		SNMPEnableControlL = new JLabel();
		popupEnabled.addElement( SNMPEnableControlL);
		SNMPEnableControlCB = new JComboBox( (String[])ClientConfig.getObject("SNMP_COMMUNITY_LIST") );
		comboBoxes.addElement(SNMPEnableControlCB);
		popupEnabled.addElement( SNMPEnableControlCB);
		SNMPEnableControlCB.setLightWeightPopupEnabled(false);
		Loc.setText( SNMPEnableControlL, SNMPEnableControlCB, ClientConfig.getString("SNMP_ENABLE_CONTROL") );

		SNMPCommunityLabelPanel.add(SNMPEnableControlL);
		SNMPCommunityFieldPanel.add(SNMPEnableControlCB);

		SNMPControlL = new JLabel();
		popupEnabled.addElement( SNMPControlL);
		SNMPControlTF = new JTextField();
		SNMPControlTF.setDocument(new SizedDocument(this, param95.getMax(146)));
		textFields.addElement(SNMPControlTF);
		popupEnabled.addElement( SNMPControlTF);
		Loc.setText( SNMPControlL,  SNMPControlTF, ClientConfig.getString("SNMP_CONTROL") );

		SNMPCommunityLabelPanel.add(SNMPControlL);
		SNMPCommunityFieldPanel.add(SNMPControlTF);

		SNMPCommunityPanel.add(SNMPCommunityLabelPanel, BorderLayout.WEST);
		SNMPCommunityPanel.add(SNMPCommunityFieldPanel, BorderLayout.CENTER);
		SNMPPanel.add(SNMPCommunityPanel, BorderLayout.NORTH);
		
		JPanel SNMPSettingsPanel = new JPanel( new BorderLayout(hgap, vgap) );
		JPanel SNMPSystemPanel = new JPanel( new BorderLayout(hgap, vgap) );
		JPanel SNMPSystemLabelPanel = new JPanel( new GridLayout(0, 1, hgap, vgap) );
		JPanel SNMPSystemFieldPanel = new JPanel( new GridLayout(0, 1, hgap, vgap) );
        JPanel SNMPTrapsPanel = new JPanel( new BorderLayout(hgap, vgap) );
        SNMPTrapsPanel.setBorder(new EmptyBorder(0,0,vgap*3,0));  // so traps panel expands while system controls at top

		SNMPSysNameL = new JLabel();
		popupEnabled.addElement( SNMPSysNameL);
		SNMPSysNameTF = new JTextField();
		SNMPSysNameTF.setDocument(new SizedDocument(this, param95.getMax(147)));
		textFields.addElement(SNMPSysNameTF);
		popupEnabled.addElement( SNMPSysNameTF);
        Loc.setText( SNMPSysNameL, SNMPSysNameTF, ClientConfig.getString("SNMP_SYSNAME") );

		SNMPSystemLabelPanel.add(SNMPSysNameL);
		SNMPSystemFieldPanel.add(SNMPSysNameTF);

		SNMPSysLocationL = new JLabel();
		popupEnabled.addElement( SNMPSysLocationL);
		SNMPSysLocationTF = new JTextField();
		SNMPSysLocationTF.setDocument(new SizedDocument(this, param95.getMax(148)));
		textFields.addElement(SNMPSysLocationTF);
		popupEnabled.addElement( SNMPSysLocationTF);
		Loc.setText( SNMPSysLocationL, SNMPSysLocationTF, ClientConfig.getString("SNMP_SYSLOCATION") );

		SNMPSystemLabelPanel.add(SNMPSysLocationL);
		SNMPSystemFieldPanel.add(SNMPSysLocationTF);

		SNMPSysContactL = new JLabel();
		popupEnabled.addElement( SNMPSysContactL);
		SNMPSysContactTF = new JTextField();
		SNMPSysContactTF.setDocument(new SizedDocument(this, param95.getMax(149)));
		textFields.addElement(SNMPSysContactTF);
		popupEnabled.addElement( SNMPSysContactTF);
		Loc.setText( SNMPSysContactL,  SNMPSysContactTF, ClientConfig.getString("SNMP_SYSCONTACT") );

		SNMPSystemLabelPanel.add(SNMPSysContactL);
		SNMPSystemFieldPanel.add(SNMPSysContactTF);

		SNMPTrapsCkB = new JCheckBox();
		checkBoxes.addElement(SNMPTrapsCkB);
		popupEnabled.addElement(SNMPTrapsCkB);
        Loc.setText( SNMPTrapsCkB,  ClientConfig.getString("SNMP_TRAPS") );

        SNMPTrapsPanel.add(SNMPTrapsCkB, BorderLayout.NORTH);  // add to North so does not expand
        
        // add an empty JPanel in the center position. This will keep extra space allocated
        // to the center position so the component added to the north does not expand.
        SNMPTrapsPanel.add( new JPanel(), BorderLayout.CENTER );

		SNMPSystemPanel.add(SNMPSystemLabelPanel, BorderLayout.WEST);
		SNMPSystemPanel.add(SNMPSystemFieldPanel, BorderLayout.CENTER);
		SNMPSettingsPanel.add(SNMPSystemPanel, BorderLayout.NORTH);
		SNMPSettingsPanel.add(SNMPTrapsPanel, BorderLayout.CENTER);

	    SNMPPanel.add(SNMPSettingsPanel, BorderLayout.CENTER);

		add(SNMPPanel, BorderLayout.NORTH);
		add(new JPanel(), BorderLayout.CENTER);  // Add an empty panel in the center to keep SNMPPanel controls together		
		
	}

	// For the MouseListener
	public void mouseClicked(MouseEvent e)
	{
		// here as the MouseListener reference comes up as unimplemented otherwise
	}

	// For the MouseListener
	public void mouseEntered(MouseEvent e)
	{
		// here as the MouseListener reference comes up as unimplemented otherwise
	}

	// For the MouseListener
	public void mouseExited(MouseEvent e)
	{
		// here as the MouseListener reference comes up as unimplemented otherwise
	}

	// For the MouseListener
	public void mousePressed(MouseEvent e)
	{
		// here as the MouseListener reference comes up as unimplemented otherwise
	}

	// For the MouseListener
	public void mouseReleased(MouseEvent e)
	{
		// The popup trigger is tested on release. The source component picks the parameter id, and
		// only if that control is enabled; for example, right-clicking SNMPControlL while its
		// combo is at index 1 leaves id at -1, so no menu is shown.
		if (e.isPopupTrigger() == true)
		{
			int id = -1;
			JComponent invoker = (JComponent) e.getSource();
					
			if ( ( (invoker == SNMPEnableMonitorL) || (invoker == SNMPEnableMonitorCB) ) && SNMPEnableMonitorCB.isEnabled() )
				id = 143;
			if ( ( (invoker == SNMPMonitorL) || (invoker == SNMPMonitorTF) ) && SNMPMonitorTF.isEnabled() )
				id = 144;
			if ( ( (invoker == SNMPEnableControlL) || (invoker == SNMPEnableControlCB) ) && SNMPEnableControlCB.isEnabled() )
				id = 145;
			if ( ( (invoker == SNMPControlL) || (invoker == SNMPControlTF) ) && SNMPControlTF.isEnabled() )
				id = 146;
			if ( ( (invoker == SNMPSysNameL) || (invoker == SNMPSysNameTF) ) && SNMPSysNameTF.isEnabled() )
				id = 147;
			if ( ( (invoker == SNMPSysLocationL) || (invoker == SNMPSysLocationTF) ) && SNMPSysLocationTF.isEnabled() )
				id = 148;
			if ( ( (invoker == SNMPSysContactL) || (invoker == SNMPSysContactTF) ) && SNMPSysContactTF.isEnabled() )
				id = 149;
			if ( (invoker == SNMPTrapsCkB) && SNMPTrapsCkB.isEnabled() )
				id = 150;

			// Each invoker matches at most one test above, so id is either -1 or a single
			// parameter id.
			if (id > 0)
				param95.setPopupMenuDistOps(id,invoker,e.getX(),e.getY(), this);
		}
	}

    // Populate our UI controls from the object
	protected void readData()
	{
		// Listeners are still detached at this point on a first load, and the flag also covers
		// actionPerformed if they are already attached.
		readingData = true;
		
		try
		{
			// A non-editable JComboBox ignores setSelectedItem for a value that is not in its
			// list, so an unknown stored string leaves the current selection unchanged.
			SNMPEnableMonitorCB.setSelectedItem( param95.getParamStringValue(143) );
			SNMPMonitorTF.setText( param95.getParamStringValue(144) );
			SNMPEnableControlCB.setSelectedItem( param95.getParamStringValue(145) );
			SNMPControlTF.setText( param95.getParamStringValue(146) );
			SNMPSysNameTF.setText( param95.getParamStringValue(147) );
			SNMPSysLocationTF.setText( param95.getParamStringValue(148) );
			SNMPSysContactTF.setText( param95.getParamStringValue(149) );
			SNMPTrapsCkB.setSelected( param95.getParamBoolValue(150) );
		}
		catch (Exception e)
		{
			// A failed read leaves the remaining controls at whatever they held before; the
			// finally block below still attaches listeners and sets the enabled state.
			e.printStackTrace(System.out);
		}
		finally
		{
			// make sure this gets run, even if an exception
			addListeners();

			// Set initial Enable status
			enableControls();
		
			readingData = false;
		}
			
	}
	
	/**
	 * Undoes addListeners for the same four lists; shutdownSnapin calls it.
	 */
	private void removeListeners()
	{
		for (int i=0; i < textFields.size(); i++)
		{
			((JTextComponent)textFields.elementAt(i)).removeKeyListener(this);
		}

		for (int i=0; i < checkBoxes.size(); i++)
		{
			((JCheckBox)checkBoxes.elementAt(i)).removeKeyListener(this);
			((JCheckBox)checkBoxes.elementAt(i)).removeActionListener(this);
		}
		
		for (int i=0; i < comboBoxes.size(); i++)
		{
			((JComboBox)comboBoxes.elementAt(i)).removeKeyListener(this);
			((JComboBox)comboBoxes.elementAt(i)).removeActionListener(this);
		}
		
		for (int i=0; i < popupEnabled.size(); i++)
		{
			((Component)popupEnabled.elementAt(i)).removeMouseListener(this);
		}
	}

	/**
	 * Returns true even when nothing is written because canWrite is false.
	 */
	public boolean saveData()
	{
		if (canWrite)
		{
			param95.setParamValue(143, (String)SNMPEnableMonitorCB.getSelectedItem() );
			// When the monitor combo is at index 1, its text field is disabled, so parameter 144
			// is reset to its default rather than saved from the field; for example, index 0 with
			// text "public" stores "public".
			if ( SNMPEnableMonitorCB.getSelectedIndex() != 1 )
				param95.setParamValue(144, SNMPMonitorTF.getText() );
			else
				param95.setParamToDefault(144);
			param95.setParamValue(145, (String)SNMPEnableControlCB.getSelectedItem() );
			if ( SNMPEnableControlCB.getSelectedIndex()  != 1 )
				param95.setParamValue(146, SNMPControlTF.getText() );
			else
				param95.setParamToDefault(146);
			param95.setParamValue(147, SNMPSysNameTF.getText() );
			param95.setParamValue(148, SNMPSysLocationTF.getText() );
			param95.setParamValue(149, SNMPSysContactTF.getText() );
			param95.setParamValue(150, SNMPTrapsCkB.isSelected() );
		}
		return true;
	}

	// set a component value to bold if its param is distributed.
	private void setDistributionFont(JComponent title, int id)
	{
		// An NTitledPanel draws its label in a TitledBorder, so the bold or plain font goes on the
		// border rather than on the component itself.
		if (title instanceof NTitledPanel)  // NTitledPanels use a TitledBorder for their labels
	     {
	    	 TitledBorder titleBorder = (TitledBorder) ( (NTitledPanel) title ).getBorder();
	    	 if (param95.isParamDistributed(id))
	    		 titleBorder.setTitleFont( titleBorder.getTitleFont().deriveFont( Font.BOLD ) );
	    	 else
	    		 titleBorder.setTitleFont( titleBorder.getTitleFont().deriveFont( Font.PLAIN ) );
	    	 // Changing a border's title font does not trigger a redraw by itself.
	    	 title.repaint();
	     }
	     else
	     {
			// deriveFont keeps the current family and size and changes only the style, so repeated
			// calls switch between bold and plain without changing the size.
			if (param95.isParamDistributed(id))
				title.setFont( title.getFont().deriveFont(Font.BOLD) );
			else
				title.setFont( title.getFont().deriveFont(Font.PLAIN) );
	     }
	}

	// Tries to restrict input to the maximum size provided for constructor.
	static class SizedDocument extends PlainDocument
	{
		private final SNMP_95Panel panel;
		/**
		 * Set once from param95.getMax for the field's parameter id; the long is narrowed to int.
		 */
		int maxLen;

		public SizedDocument(SNMP_95Panel panel, long maxLen)
		{
			this.panel = panel;
			this.maxLen = (int) maxLen;
		}

		/**
		 * An insert that would exceed maxLen is dropped entirely, not truncated: with maxLen 32
		 * and 30 characters present, pasting 5 characters adds nothing, while pasting 2 fills the
		 * field.
		 */
		public void insertString( int offset, String str, AttributeSet a )
			throws BadLocationException
		{
			if ( str == null || (getLength() + str.length()) <= maxLen )
			{
				super.insertString( offset, str, a );
			}
		}
	}

	/**
	 * Flags this page's snapin as changed in the shared property book, which keyboard and action
	 * events reach through keyReleased and actionPerformed.
	 */
	public void setModified()
	{
		// setting the modified members on our propertyBook
		super.propertyBook.setModified(true, super.pageSnapin);
	}

    // Clean up our listeners
	public void shutdownSnapin()
	{
		// Listeners are removed before the base shutdown, so no event reaches this page during
		// teardown.
		removeListeners();
		super.shutdownSnapin();
	}
}
