/*
 * Shows and edits JDBC connection settings kept as octet-string attributes on a directory object,
 * using six text fields and a choice of two sets of default values. The flags set by checkRights
 * are used by layoutControls to disable fields, so checkRights must run first for that to take
 * effect. readData fills the fields from the attributes and keeps the attribute handles. Key
 * presses and the Apply button mark the property book modified. saveData writes each modified
 * field back, creating the attribute when no handle exists, and shutdownSnapin detaches from the
 * same handles.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zendatabase;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.zenworks.common.admin.util.CAttribCreator;
import com.novell.application.zenworks.common.admin.util.CAttribModifier;
import com.novell.application.zenworks.common.admin.util.CAttribReader;
import com.novell.application.zenworks.common.ui.NGridBag;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;

public final class JdbcPanel extends AdminPage implements KeyListener, ActionListener
{
	
	/**
	 * Directory attribute names; each text field is read from and saved to the attribute of the
	 * matching name.
	 */
	private final String DRIVER = "zendbJDBCDriver";
	private final String PROTOCOL = "zendbJDBCProtocol";
	private final String SUBPROTOCOL = "zendbJDBCSubProtocol";
	private final String SUBNAME = "zendbJDBCSubName";
	private final String PORT = "zendbJDBCPort";
	private final String FLAGS = "zendbJDBCFlags";
	private final String SIDSERVICE = "zendbJDBCSIDService";
	
	/**
	 * The rights query in checkRights asks about every name here, including FLAGS, but only the
	 * first element of the result is examined, so the order of this array matters.
	 */
	private final String[] handledAttributes = {	DRIVER,
													PROTOCOL,
													SUBPROTOCOL,
													SUBNAME,
													PORT,
													FLAGS,
													SIDSERVICE
												};			 
	
	private NTextField m_driverTF;			// Driver
	private NTextField m_protocolTF;		// Protocol
	private NTextField m_subProtocolTF;		// Sub-protocol
	private NTextField m_subNameTF;			// Sub-name
	private NTextField m_portTF;			// Port
	private NTextField m_sidServiceTF;		// SID/Service
	
	private JRadioButton m_oracleDefaultsRB;// Oracle defaults
	private JRadioButton m_sybaseDefaultsRB;// Sybase defaults
	private JButton m_applyDefaultsButton;	// Defaults = Apply button
	
	/**
	 * Handles stay null when the attribute is absent, unreadable or not yet loaded; saveData uses
	 * null to choose between creating and modifying the attribute.
	 */
	private NDSObjectAttribute driverAttrib;
	private NDSObjectAttribute protocolAttrib;
	private NDSObjectAttribute subProtocolAttrib;
	private NDSObjectAttribute subNameAttrib;
	private NDSObjectAttribute portAttrib;
	private NDSObjectAttribute sidServiceAttrib;	
	
	private Rights[] rights;
	/**
	 * Both flags start false, so every field is disabled if layoutControls runs before checkRights
	 * has set them.
	 */
	private boolean canModify = false;
	private boolean canRead = false;

	public JdbcPanel( InitSnapinInfo snapinInfo, AdminPageSnapin snapin, NSObject obj )
	{
		super( snapinInfo, snapin, obj );
	}

	/**
	 * will be called during clean up.
	 *
	 * Be sure to remove any listeners which get registered to objects
	 * unlike this class, which could continue on as in memory structs.
	 */
	public void shutdownSnapin()
	{
		// Only handles that were obtained get this page removed as a listener; a null handle was
		// never read or created here, so there is nothing to detach.
		if ( driverAttrib != null )
			driverAttrib.removePropertyChangeListener(this);

		if ( protocolAttrib != null )
			protocolAttrib.removePropertyChangeListener(this);
		
		if ( subProtocolAttrib != null )
			subProtocolAttrib.removePropertyChangeListener(this);
		
		if ( subNameAttrib != null )
			subNameAttrib.removePropertyChangeListener(this);
		
		if ( portAttrib != null )
			portAttrib.removePropertyChangeListener(this);
		
		if ( sidServiceAttrib != null )
			sidServiceAttrib.removePropertyChangeListener(this);
		super.shutdownSnapin();
	}

	public String[] getHandledAttributeNames()
	{
		// This array is also the list of names passed to the effective-rights query.
		return handledAttributes;
	}

	//Returns the index in the list of handledAttributes for the given attribute
	protected int getAttrIndex( String attr )
	{
		// Linear search by exact, case-sensitive match: "zendbJDBCPort" gives 4, and an unknown
		// name or null gives -1 because equals(null) is false.
		for ( int i = 0; i < handledAttributes.length; i++ )
			if ( handledAttributes[i].equals( attr ) )
				return i;
		return -1; //not found
	}

	protected void checkRights() throws SPIException
	{

		ObjectEntry objEntry = super.nsObj.getObjectEntry();  
		// The namespace is cast to NDSNamespace, so a non-NDS namespace throws ClassCastException
		// here.
		AdminNamespace theNameSpace = (NDSNamespace)objEntry.getObjectType().getNamespace();

		// Get the currently authenticated user
		ObjectEntry creator = theNameSpace.getAuthenticatedIdentity(objEntry);
		// Rights are those of the authenticated identity on this object, not those of the object
		// itself.
		rights = theNameSpace.getPropertyEffectiveRights(objEntry, creator, getHandledAttributeNames());

		// Only rights[0], the entry for the first handled name, decides read and write access for
		// the whole page.
		canModify = rights[0].hasWriteRights();
		canRead = rights[0].hasReadRights();
	}
	
	public Insets getInsets()
	{
	   // Gives a fixed 10-pixel margin on every side of the page.
	   return new Insets(10,10,10,10);
	}

	protected void layoutControls()
	{
		setLayout(new GridBagLayout()); // overall panel gridbag

	   // cFix places labels in column 0 and cVar places fields in column 1; both share gridy, so
	   // each label sits in the same row as its field.
	   GridBagConstraints cFix = NGridBag.getConstraints(0); // pre-set constraints into copies of original
	   GridBagConstraints cVar = NGridBag.getConstraints(1, 2);
	   cFix.gridy = 0;
	   cVar.gridy = 0;

	   JLabel label;

	   // DRIVER
	   label = new JLabel("", SwingConstants.RIGHT);
	   Loc.setText(label, m_driverTF, Res.getString("DRIVER_LABEL"));
	   add(label, cFix);
	   m_driverTF = new NTextField();
	   add(m_driverTF, cVar);

	   // PROTOCOL
	   cFix.gridy++;
	   cVar.gridy++;
	   label = new JLabel("", SwingConstants.RIGHT);
	   Loc.setText(label, m_protocolTF, Res.getString("PROTOCOL_LABEL"));
	   add(label, cFix);
	   m_protocolTF = new NTextField();
	   add(m_protocolTF, cVar);

	   // SUBPROTOCOL
	   cFix.gridy++;
	   cVar.gridy++;
	   label = new JLabel("", SwingConstants.RIGHT);
	   Loc.setText(label, m_subProtocolTF, Res.getString("SUBPROTOCOL_LABEL"));
	   add(label, cFix);
	   m_subProtocolTF = new NTextField();
	   add(m_subProtocolTF, cVar);
	   
	   // SUBNAME
	   cFix.gridy++;
	   cVar.gridy++;
	   // From the sub-name row onward, both constraints switch to bottom-side insets, which stay
	   // in force for every later row.
	   cFix.insets = NGridBag.INSETS_BOTTOM;
	   cVar.insets = NGridBag.INSETS_BOTTOMRIGHT;
	   label = new JLabel("", SwingConstants.LEFT);
	   Loc.setText(label, m_subNameTF, Res.getString("SUBNAME"));
	   add(label, cFix);
	   m_subNameTF = new NTextField();
	   add(m_subNameTF, cVar);
	   
	   // PORT
	   cFix.gridy++;
	   cVar.gridy++;
	   cFix.insets = NGridBag.INSETS_BOTTOM;
	   cVar.insets = NGridBag.INSETS_BOTTOMRIGHT;
	   label = new JLabel("", SwingConstants.LEFT);
	   Loc.setText(label, m_portTF, Res.getString("PORT"));
	   add(label, cFix);
	   m_portTF = new NTextField();
	   add(m_portTF, cVar);
	   
	   // SIDSERVICE
	   cFix.gridy++;
	   cVar.gridy++;
	   cFix.insets = NGridBag.INSETS_BOTTOM;
	   cVar.insets = NGridBag.INSETS_BOTTOMRIGHT;
	   label = new JLabel("", SwingConstants.LEFT);
	   Loc.setText(label, m_sidServiceTF, Res.getString("SIDSERVICE_LABEL"));
	   add(label, cFix);
	   m_sidServiceTF = new NTextField();
	   add(m_sidServiceTF, cVar);

	   // Nested panel for RadioButtons and Button layout
	   cFix.gridy++;
	   cVar.gridy++;
	   cFix.insets = NGridBag.INSETS_BOTTOM;
	   cVar.insets = NGridBag.INSETS_BOTTOMRIGHT;

	   JPanel defaultsPanel = new JPanel(new BorderLayout());
	   defaultsPanel.setBorder(new BevelBorder(BevelBorder.LOWERED));
	   
	   // Oracle DB defaults RB
	   m_oracleDefaultsRB = new JRadioButton(Res.getString("ORACLEDEFAULTS_LABEL"));
	   defaultsPanel.add(m_oracleDefaultsRB, BorderLayout.NORTH);

	   // Apply Defaults btn
	   m_applyDefaultsButton = new JButton(Res.getString("APPLYDEFAULTS_LABEL"));
	   defaultsPanel.add(m_applyDefaultsButton, BorderLayout.EAST);

	   // Sybase DB defaults RB
	   m_sybaseDefaultsRB = new JRadioButton(Res.getString("SYBASEDEFAULTS_LABEL"));
	   defaultsPanel.add(m_sybaseDefaultsRB, BorderLayout.SOUTH);
	   
	   // A gridwidth of REMAINDER makes the defaults panel the last cell in its row.
	   cVar.gridwidth = GridBagConstraints.REMAINDER;
	   // The defaults panel uses cVar with gridy 6, the row after the six field rows (0 to 5).
	   add(defaultsPanel, cVar);

	   // add blank label to absorb extra vert space
	   add(new JLabel(), NGridBag.getConstraints(2, 3, cVar.gridy+1));

	   //put radio buttons into grouping
	   ButtonGroup defaults = new ButtonGroup();
	   // Grouping makes the two radio buttons mutually exclusive, so actionPerformed applies at
	   // most one set of defaults.
	   defaults.add(m_oracleDefaultsRB);
	   defaults.add(m_sybaseDefaultsRB);
	   

	   // add this as listener to all the text fields
	   m_driverTF.addKeyListener(this);
	   m_protocolTF.addKeyListener(this);
	   m_subProtocolTF.addKeyListener(this);
	   m_subNameTF.addKeyListener(this);
	   m_portTF.addKeyListener(this);
	   m_sidServiceTF.addKeyListener(this);
	   
	   // add this as listener to radio buttons and button
	   m_oracleDefaultsRB.addActionListener(this);
	   m_sybaseDefaultsRB.addActionListener(this);
	   m_applyDefaultsButton.addActionListener(this);

	   // Fields are disabled unless the user can both read and write; the radio buttons stay
	   // enabled, but with Apply disabled they have no effect.
	   if ( (!canModify) || (!canRead) )
	   {
	      m_driverTF.setEnabled(false);
	      m_protocolTF.setEnabled(false);
	      m_subProtocolTF.setEnabled(false);
	      m_subNameTF.setEnabled(false);
	      m_portTF.setEnabled(false);
	      m_sidServiceTF.setEnabled(false);
	      m_applyDefaultsButton.setEnabled(false);
	   }

	   // Default to Oracle selected
	   m_oracleDefaultsRB.setSelected(true);

	}

	protected void readData()
	{
		 // Listeners are detached for the load and reattached at the end; removing before adding
		 // keeps exactly one registration of each, even though layoutControls already added them.
		 m_driverTF.removeKeyListener(this);
		 m_protocolTF.removeKeyListener(this);
		 m_subProtocolTF.removeKeyListener(this);
		 m_subNameTF.removeKeyListener(this);
		 m_portTF.removeKeyListener(this);
		 m_sidServiceTF.removeKeyListener(this);
		   
		 m_oracleDefaultsRB.removeActionListener(this);
		 m_sybaseDefaultsRB.removeActionListener(this);
		 m_applyDefaultsButton.removeActionListener(this);
		
		 // Without read rights the fields stay empty and every handle stays null, so a later save
		 // would try to create the attributes.
		 if ( canRead )
		 {
			 driverAttrib = (NDSObjectAttribute)super.nsObj.getAttribute(DRIVER);
			 protocolAttrib = (NDSObjectAttribute)super.nsObj.getAttribute(PROTOCOL);
			 subProtocolAttrib = (NDSObjectAttribute)super.nsObj.getAttribute(SUBPROTOCOL);
			 subNameAttrib = (NDSObjectAttribute)super.nsObj.getAttribute(SUBNAME);
			 portAttrib = (NDSObjectAttribute)super.nsObj.getAttribute(PORT);
			 sidServiceAttrib = (NDSObjectAttribute)super.nsObj.getAttribute(SIDSERVICE);
			 
			 if (driverAttrib != null)
			 {
				 // Bytes are decoded with the platform default charset, matching the getBytes()
				 // call in saveData.
				 m_driverTF.setText(new String(CAttribReader.readOCTET_STRING(driverAttrib, this)));
			 }
	
			 if (protocolAttrib != null)
			 {
				 m_protocolTF.setText(new String(CAttribReader.readOCTET_STRING(protocolAttrib, this)));
			 }
			 
			 if (subProtocolAttrib != null)
			 {
				 m_subProtocolTF.setText(new String(CAttribReader.readOCTET_STRING(subProtocolAttrib, this)));
			 }
			 
			 if (subNameAttrib != null)
			 {
				 m_subNameTF.setText(new String(CAttribReader.readOCTET_STRING(subNameAttrib, this)));
			 }
			 
			 if (portAttrib != null)
			 {
				 m_portTF.setText(new String(CAttribReader.readOCTET_STRING(portAttrib, this)));
			 }
			 
			 if (sidServiceAttrib != null)
			 {
				 m_sidServiceTF.setText(new String(CAttribReader.readOCTET_STRING(sidServiceAttrib, this)));
			 }
			 
		 }

		  // add listener to all text fields
		   m_driverTF.addKeyListener(this);
		   m_protocolTF.addKeyListener(this);
		   m_subProtocolTF.addKeyListener(this);
		   m_subNameTF.addKeyListener(this);
		   m_portTF.addKeyListener(this);
		   m_sidServiceTF.addKeyListener(this);
		   
		   // Add Listener to radio buttons and button
		   m_oracleDefaultsRB.addActionListener(this);
		   m_sybaseDefaultsRB.addActionListener(this);
		   m_applyDefaultsButton.addActionListener(this);
	}

	public boolean killActive()
	{
		// Writes a trace line to standard output before deferring to the base class.
		System.out.println( "Kill active() from JdbcPolicy Panel" );
		return super.killActive();
	}

	// If data has been modified and rights allow, write the changed fields
	// to the directory object.
	public boolean saveData()
	{
		// Without modify rights nothing is written and true is returned, so the page still counts
		// as saved.
		if (canModify)
		{
			try
			{
				// Only fields flagged modified are written, and the flag is cleared only after a
				// successful write. If an exception occurs part way through, fields already
				// written stay written and later fields stay flagged for the next save.
				if ( m_driverTF.isModified() )
				{
					byte[] value = m_driverTF.getText().getBytes();
					// With no handle the attribute is created and the new handle kept, so the next
					// save modifies it instead of creating it again.
					if (driverAttrib == null)
						driverAttrib = CAttribCreator.createOCTET_STRING(super.nsObj, DRIVER, value, this);
					else
						CAttribModifier.modifyOCTET_STRING(driverAttrib, value);
					m_driverTF.setModified(false);
				}

				if ( m_protocolTF.isModified() )
				{
					byte[] value = m_protocolTF.getText().getBytes();
					if (protocolAttrib == null)
						protocolAttrib = CAttribCreator.createOCTET_STRING(super.nsObj, PROTOCOL, value, this);
					else
						CAttribModifier.modifyOCTET_STRING(protocolAttrib, value);
					m_protocolTF.setModified(false);
				}
				
				if ( m_subProtocolTF.isModified() )
				{
					byte[] value = m_subProtocolTF.getText().getBytes();
					if (subProtocolAttrib == null)
						subProtocolAttrib = CAttribCreator.createOCTET_STRING(super.nsObj, SUBPROTOCOL, value, this);
					else
						CAttribModifier.modifyOCTET_STRING(subProtocolAttrib, value);
					m_subProtocolTF.setModified(false);
				}
				
				if ( m_subNameTF.isModified() )
				{
					byte[] value = m_subNameTF.getText().getBytes();
					if (subNameAttrib == null)
						subNameAttrib = CAttribCreator.createOCTET_STRING(super.nsObj, SUBNAME, value, this);
					else
						CAttribModifier.modifyOCTET_STRING(subNameAttrib, value);
					m_subNameTF.setModified(false);
				}
				
				if ( m_portTF.isModified() )
				{
					byte[] value = m_portTF.getText().getBytes();
					if (portAttrib == null)
						portAttrib = CAttribCreator.createOCTET_STRING(super.nsObj, PORT, value, this);
					else
						CAttribModifier.modifyOCTET_STRING(portAttrib, value);
					m_portTF.setModified(false);
				}
				
				if ( m_sidServiceTF.isModified() )
				{
					byte[] value = m_sidServiceTF.getText().getBytes();
					if (sidServiceAttrib == null)
						sidServiceAttrib = CAttribCreator.createOCTET_STRING(super.nsObj, SIDSERVICE, value, this);
					else
						CAttribModifier.modifyOCTET_STRING(sidServiceAttrib, value);
					m_sidServiceTF.setModified(false);
				}
			}
			catch (SPIException e)
			{	//tell user about the data not being saved.
				// The error is shown to the user, and returning false reports the save as failed.
				NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(super.shell, e, "Data not saved!");
				msg.setVisible(true);
				return false;
			}
		}

		return true;
	}

	// --- KeyListener methods

	/**
	* Specific to KeyListener interface.
	*/
	public void keyPressed(KeyEvent e)
	{
		// Any key press in a field, including navigation keys that change no text, marks the whole
		// page modified.
		super.propertyBook.setModified( true, super.pageSnapin );
	}

	public void keyReleased(KeyEvent e) {}

	public void keyTyped(KeyEvent e) {}

	// --- ActionListener methods

	public void actionPerformed(ActionEvent e)
	{
		// Get source of event
		Object src = e.getSource();

		// Apply Button of Defaults section called
		if (src == m_applyDefaultsButton)
		{
			// Place Oracle defaults into text fields
			if (m_oracleDefaultsRB.isSelected())
			{
				 // Reached only for the Apply button; clicks on the radio buttons fall through the
				 // source check and change nothing. Each field is set and flagged modified so that
				 // saveData will write it.
				 m_driverTF.setText(new String("oracle.jdbc.driver.OracleDriver"));
				 m_driverTF.setModified(true);
				 
				 m_protocolTF.setText(new String("jdbc:"));
				 m_protocolTF.setModified(true);
				  
				 m_subProtocolTF.setText(new String("oracle:"));
				 m_subProtocolTF.setModified(true);
				  
				 m_subNameTF.setText(new String("thin:@"));
				 m_subNameTF.setModified(true);
				  
				 m_portTF.setText(new String("1521"));
				 m_portTF.setModified(true);
				  
				 m_sidServiceTF.setText(new String("orcl"));
				 m_sidServiceTF.setModified(true); 
			}
			
			// Place Sybase defaults into text fields
			if (m_sybaseDefaultsRB.isSelected())			
			{
				 // Both branches are tested separately, but the button group allows only one to be
				 // selected, so at most one set of defaults is applied.
				 m_driverTF.setText(new String("com.sybase.jdbc.SybDriver"));
				 m_driverTF.setModified(true);
				 
				 m_protocolTF.setText(new String("jdbc:"));
				 m_protocolTF.setModified(true);
				  
				 m_subProtocolTF.setText(new String("sybase:"));
				 m_subProtocolTF.setModified(true);
				  
				 m_subNameTF.setText(new String("Tds:"));
				 m_subNameTF.setModified(true);
				  
				 m_portTF.setText(new String("2638"));
				 m_portTF.setModified(true);
				  
				 // The SID/Service field is cleared to an empty value and still flagged, so saving
				 // writes an empty octet string.
				 m_sidServiceTF.setText(new String(""));
				 m_sidServiceTF.setModified(true); 
			}
			
			// Mark page as modified
			super.propertyBook.setModified( true, super.pageSnapin );
		}
	}

}
