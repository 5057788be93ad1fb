package com.novell.application.zenworks.admin.ndssnapins.classes.locpolicysnmptrap;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ndssnapins.classes.shared.ValueComponentNode;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.zenworks.services.scheduler.schedule.Schedule;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public final class SnmpTrapPolicyPanel
				extends AdminPage
                implements ActionListener, KeyListener, ListSelectionListener
{
	/**
	 * The only name returned by getHandledAttributeNames, so rights[0] in checkRights refers to
	 * this attribute.
	 */
	public final static String TARGETS = "zenlocSNMPTargets";
	
	private JButton addButton;
	private	JButton removeButton;
	private	NList list;

	/**
	 * Stays null until readData finds the attribute on the object or addPressed creates it;
	 * removePressed and shutdownSnapin rely on this.
	 */
	private	NDSObjectAttribute targetAttrib;
	Schedule schedule;
	private Rights[] rights;
	/**
	 * Both flags start false, so unless checkRights has run first, layoutControls disables the
	 * controls and readData loads nothing.
	 */
	private boolean canModify 	= false;
	private boolean canRead 	= false;	
	
	public SnmpTrapPolicyPanel( InitSnapinInfo snapinInfo,
					  		    AdminPageSnapin snapin,
						  	    NSObject nsObj)
	{
		super( snapinInfo, snapin, nsObj);	
	}

	// PageSnapIn overrides
	public void shutdownSnapin()
	{
		// The null check covers a page whose object never had the attribute and where nothing was
		// added.
		if( targetAttrib != null)
			targetAttrib.removePropertyChangeListener( this);
	
		super.shutdownSnapin();
	}	
	
	// PageSnapIn methods
	public String[] getHandledAttributeNames()
	{
		// A single-element array, keeping the rights array that checkRights reads in the same
		// order.
		String[] attributes = new String[ 1];
		attributes[ 0] = TARGETS;
		
		return attributes;
	} 

	protected void checkRights() throws SPIException
	{
		ObjectEntry oe = super.nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
		ObjectEntry user = ns.getAuthenticatedIdentity( oe);
	    
		// Returns one Rights entry per requested name, in the same order.
		rights = ns.getPropertyEffectiveRights( oe, user, getHandledAttributeNames());
        
		canModify = rights[ 0].hasWriteRights(); 
		canRead = rights[ 0].hasReadRights(); 
	}



	public java.awt.Insets getInsets()
	{
		// Gives a fixed 10-pixel margin on every side of the page.
		return new java.awt.Insets( 10, 10, 10, 10);
	}	
		
	protected void layoutControls()
	{
		list = new NList();
		addButton = new JButton( );
		Loc.setText( addButton, SnmpTrapPolicy.getString( SnmpTrapPolicy.ADD));
		removeButton = new JButton();
		Loc.setText(removeButton,  SnmpTrapPolicy.getString( SnmpTrapPolicy.REMOVE));
		 		
		list.getList().addKeyListener( this);
		list.getList().addListSelectionListener( this); 
		addButton.addActionListener( this);
		removeButton.addActionListener( this);

		setLayout( new BorderLayout());

		JPanel trapPanel = new JPanel( new BorderLayout());
		TitledBorder border = new TitledBorder( SnmpTrapPolicy.getString( SnmpTrapPolicy.SNMP_TARGETS_LABEL));
 		trapPanel.setBorder( border);

		JPanel buttonPanel = new JPanel();
		buttonPanel.setLayout( new BoxLayout( buttonPanel, BoxLayout.Y_AXIS));
		buttonPanel.add( addButton);
		buttonPanel.add( Box.createRigidArea( new Dimension(0,10)));
		buttonPanel.add( removeButton);
		buttonPanel.add( Box.createVerticalGlue());

		trapPanel.add( list, BorderLayout.CENTER);
		trapPanel.add( buttonPanel, BorderLayout.EAST);	
		add( trapPanel, BorderLayout.CENTER);
		
		// Requires both rights, so a user who can read but not write sees the list disabled as
		// well as the buttons.
		if ( !canModify || !canRead ) {
		    list.setEnabled(false);
		    addButton.setEnabled(false);
		    removeButton.setEnabled(false);
		}
				
	}
	
	protected void readData()
	{
		if ( canRead ) {
			// Clears the list first so that repeated calls to readData do not duplicate entries.
			list.removeAllNodes();
			
			targetAttrib = (NDSObjectAttribute)super.nsObj.getAttribute( TARGETS);
			if( targetAttrib != null)
			{
				targetAttrib.addPropertyChangeListener( this);

				Enumeration valueSet = targetAttrib.getValueComponents();
				
				ValueList vl = null;
				while( valueSet.hasMoreElements())
				{
					// Each value is cast to ValueList, which addAddress needs in order to scan its
					// components.
					vl = (ValueList)valueSet.nextElement();
					addAddress( vl);
				}
				
				list.sort();
			}
			
			updateButtonStates();
		}
		
	}

	private void addAddress( ValueList vl)
	{	
		// "??" is shown when the value holds no HexValue component; when there are several, the
		// last one is shown.
		String display = "??";
		for (Enumeration e = vl.getComponents(); e.hasMoreElements();) {		
			Object o = e.nextElement();
			if (o instanceof HexValue) {
				display = new String(((HexValue)o).getValue());
			}
		}		
		// The node keeps the ValueList itself so that removePressed can hand the same component
		// back to targetAttrib.removeComponent.
		list.addNode( new ValueComponentNode( display, vl));
	}

	public boolean saveData() 
	{ 
    	// Returns true without writing: addPressed and removePressed already change targetAttrib
    	// directly and mark the property book modified.
    	return true; 
	}
 
	public boolean killActive()
	{
		// Logs to standard output, then lets the base class decide whether the page may be left.
		System.out.println( "Kill active() from SnmpTrapPolicy Panel");
		return super.killActive(); 
	}	

	// KeyListener
	public void keyReleased( KeyEvent e)
	{
		if( e.getSource() == list.getList())
		{
			final int code = e.getKeyCode();
		
			// The key shortcuts check the button state, so the keyboard can do no more than the
			// rights allow.
			if( code == KeyEvent.VK_INSERT)
			{
				if( addButton.isEnabled())
				{
					addPressed();
				}
			}
			else if( code == KeyEvent.VK_DELETE)
			{
				if( removeButton.isEnabled())
				{ 
					removePressed();
				}	
			}	
		}	
	}
 
	public void keyTyped( KeyEvent e)
	{ 
	}
 
	public void keyPressed( KeyEvent e)
	{ 
	}

	// ActionListener 
	public void actionPerformed( ActionEvent e)
	{
		// The cast holds because the page registers itself as an ActionListener only on the two
		// buttons.
		final JButton hitButton = (JButton)e.getSource();

		if( hitButton == addButton)
			addPressed();
		else if( hitButton == removeButton) 
			removePressed();	
	}

	// ListSelectionListener 
	public void valueChanged( ListSelectionEvent e)
	{
		if( e.getSource() == list.getList())
			updateButtonStates();	
	}
	
	private void addPressed()
	{
		try {		
			// open modal dialog to retrieve address
	       	AddUrlDlg dlg = new AddUrlDlg( propertyBook.getComponent(), 
	       									"SNMP Target", 
	       									true);
            dlg.setResizable( false);
			dlg.show();

			// fixFocus runs after the modal dialog closes, before the result is read.
			fixFocus();

			String dlgString = dlg.getNetworkAddress();
			
			// A null result leaves the list, the attribute and the modified flag untouched.
			if( dlgString != null)
			{
				propertyBook.setModified( true, pageSnapin);	
				
				String netAddress = new StringBuffer(
					    	"SNMP://").append(dlgString).toString();		

				// A two-element value for the net address syntax: the fixed Long 0x0D followed by
				// the address bytes, which getBytes encodes with the platform default charset.
				Vector v = new Vector( 2);
				
				v.addElement( new Long( 0x0000000D));
				v.addElement( netAddress.getBytes());

									
				ValueComponent comp = NDSSyntax.SYN_NET_ADDRESS.createValueComponent( v);	
				
				// The node is added to the list before the attribute is changed, so a later
				// failure can leave a list entry with no matching attribute value.
				addAddress( (ValueList)comp);
				
				boolean needToAddAttribute = false;				
				// When the object has no such attribute yet, one is built from the schema
				// definition and attached only after its first component is added.
				if( targetAttrib == null)
				{
				    needToAddAttribute = true;
					ObjectEntry oe = super.nsObj.getObjectEntry();
					NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
					NDSAttributeDefinition def = (NDSAttributeDefinition)ns.getAttributeDefinition( oe, TARGETS);
					targetAttrib = new NDSObjectAttribute( def);
					targetAttrib.addPropertyChangeListener( this);
				}
					
				targetAttrib.addComponent( comp);	
				
				if( needToAddAttribute)
					super.nsObj.addAttribute( targetAttrib);
						
				list.sort();
				list.repaint();
				updateButtonStates();		
			}
		} catch( NamespaceException e) {
			// A NamespaceException becomes AdminError code 2, an SPIException is ignored, and a
			// ComponentCreationException from createValueComponent is only printed; in each case
			// the modified flag has already been set.
			throw new AdminError( 2, getClass());
		} catch ( SPIException e ) {
		} catch ( ComponentCreationException ce ) {
		    ce.printStackTrace();
		}
	}
	
	private void removePressed()
	{
		// With a non-empty list and no selection, getSelectedIndex is -1, which passes this test,
		// and the loop then runs over whatever getSelectedNodes returns.
		if( list.getNumNodes() > 0 &&
			list.getNumNodes() > list.getSelectedIndex())
		{
			NListNode[] selectedNodes = list.getSelectedNodes();

			for ( int i = 0; i < selectedNodes.length; i++ )
			{
				list.removeNode( selectedNodes[i]);
				// targetAttrib is non-null here because nodes come only from readData, which adds
				// them only when the attribute exists, or from addPressed, which creates it first.
				targetAttrib.removeComponent( ((ValueComponentNode)selectedNodes[i]).getValueComponent() );
			}
			
			list.sort();
			list.repaint();
		}
				
		updateButtonStates();		
		// The page is marked modified even when nothing was removed.
		propertyBook.setModified( true, pageSnapin);	
	}
	
	private void updateButtonStates()
	{
	    // Without modify rights nothing changes here, so the buttons stay as layoutControls left
	    // them. Remove is enabled only while a row is selected.
	    if ( canModify ) {
			addButton.setEnabled( true);		
			int index = list.getSelectedIndex();
			removeButton.setEnabled( index != -1);
			// Returning focus to the list keeps the Insert and Delete shortcuts working after a
			// button click.
			list.requestFocus();
		}
	}
}
