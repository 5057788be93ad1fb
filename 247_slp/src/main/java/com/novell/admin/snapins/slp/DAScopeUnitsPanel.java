/*
 * Property page that lists the scope-unit names stored in one directory object's "SLP Scope Unit
 * DN" attribute, kept as a sorted list. Add opens a selector filtered to scope units and puts the
 * chosen entry's unrooted name in both the list and the attribute wrapper. Delete, after
 * confirmation, removes the selected names from both, and Properties opens each selected entry's
 * details. saveData records the attribute's added and deleted components, and updateBackLinks
 * later applies those records to the affected scope-unit objects' back-link attribute and ACL.
 */
package com.novell.admin.snapins.slp;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Enumeration;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public final class DAScopeUnitsPanel extends AdminPage implements ActionListener, ListSelectionListener, PropertyChangeListener 
{
	/**
	 * Index 0 here lines up with enabled[0] in checkRights, and the same array is returned as this
	 * page's handled attribute.
	 */
	private static String[] attributeNames = {"SLP Scope Unit DN"};
	
	private JList           list;
    private DefaultListModel model;
    private JButton 		addButton;
    private JButton 		delButton;
    private JButton 		propertiesB;
    
    private AttributeWrapper scopeUnitsAttr;

	/**
	 * Set only by checkRights; it gates Add and Delete but not Properties.
	 */
	boolean canWriteScopeUnits;
	
    /**
     * Filled by saveData from the attribute's pending changes and read by updateBackLinks; both
     * stay null until saveData finds an attribute.
     */
    ValueComponent[] addedSUs;
	ValueComponent[] deletedSUs;
    
    /**
     * Field initializers run after the superclass constructor returns, so this depends on
     * super.nsObj already being set by then; the cast requires the object's namespace to be an
     * NDSNamespace.
     */
    NDSNamespace ns = (NDSNamespace)super.nsObj.getObjectEntry().getObjectType().getNamespace();

    public DAScopeUnitsPanel( InitSnapinInfo init_snapin_info, AdminPageSnapin pageSnapin, NSObject nso )
    {
        super( init_snapin_info, pageSnapin, nso );
    }

    public void actionPerformed( ActionEvent e )
    {
        Object source = e.getSource();

        if ( source == addButton )
        {
            addButtonPressed();
        } 
        else if ( source == delButton )
        {
        	// Only the yes result leads to deletion; any other choice leaves both the list and the
        	// attribute untouched.
        	NMsgBox delde = new NMsgBox(this, SLP.getString( "SLP DeleteServerTitle" ), SLP.getString( "SLP DeleteServerResure" ), 0 );
			delde.setVisible(true);
			
			// 8 is the "yes" button of the message box
			if (delde.getPressedButton() == 8 )
			{
				deleteButtonPressed();
			}
			// After close the NMgsBox, we need to take focus on the previous focus component.
			getParent().requestFocus();
        }else if(e.getSource() == propertiesB){
        	propertiesButtonPressed();
        }
    }

    private void addButtonPressed()
    {
		// The selector starts at the parent container of the edited object, and only the first
		// selected entry is used even when several are chosen.
		ObjectEntry root = super.nsObj.getObjectEntry().getParent();
		ObjectEntrySelector picker = new ObjectEntrySelector(super.parentFrame, root);

		picker.setFilter("", new String[] {"SLP Scope Unit"});

		picker.show();
		super.fixFocus();

		ObjectEntry[] selectedSU = picker.getSelectedObjectEntries();

		if( ( selectedSU != null ) && ( selectedSU.length >= 1 ) )
		{
			ObjectEntry oe = selectedSU[0];
			if ( oe != null ) 
			{
				String suName = ns.getUnrootedName(oe);

				// The attribute changes only when the name was not already listed, so a duplicate
				// pick never reaches scopeUnitsAttr.
				if ( addToList( suName ) )
				{
					scopeUnitsAttr.addValue( suName );
				}
			}
		}
	}

    /**
     * Inserts value in ascending String.compareTo order. If an equal string is already present it
     * returns false and leaves the model unchanged. The loop stops at the first larger element:
     * with ["b","d"], "c" compares greater than "b" and less than "d", so it lands at position 1,
     * giving ["b","c","d"]. The comparison is case-sensitive, so two names that differ only in
     * case both stay.
     */
    private boolean addToList( String value )
    {
		int position;
		for ( position = 0; position < model.getSize(); position++ )
		{
			int diff = value.compareTo( (String)model.getElementAt( position ) );
			if ( diff == 0 )
			{
				return false;
			}
			if ( diff < 0 )
			{
				break;
			}
		}

		// If the loop ran past the last element, position equals the size and the value is
		// appended.
		model.insertElementAt( value, position );

		return true;
	}

	/**
	 * Asks the namespace for the authenticated identity's effective rights on this object's
	 * scope-unit attribute. Only write rights there enable editing, and a null result entry counts
	 * as no rights.
	 */
	protected void checkRights() throws SPIException
    {
		Rights[] enabled;

		ObjectEntry daEntry  = super.nsObj.getObjectEntry();
		ObjectEntry userOE   = ns.getAuthenticatedIdentity( daEntry );
		enabled = ns.getPropertyEffectiveRights( daEntry, userOE, attributeNames );

        canWriteScopeUnits = ( enabled[0] != null ) && enabled[0].hasWriteRights();
    }

    private void deleteButtonPressed()
    {
        // Indices are walked from last to first so that each removal does not shift the indices
        // still to be processed; a selection of [1,3] removes 3 and then 1.
        int selected[] = list.getSelectedIndices();

        for ( int index = ( selected.length - 1 ); index >= 0; index-- )
        {
            String value = (String)model.getElementAt( selected[index] );

            // Each name is dropped from the attribute and from the display in the same pass, which
            // keeps the two in step.
            scopeUnitsAttr.removeComponent( value );

            model.removeElementAt( selected[index] );
        }
        addButton.requestFocus();
    }

    private void enableControls()
    {
        addButton.setEnabled( canWriteScopeUnits );
        // Delete needs both write rights and a selection, while Properties needs only a selection,
        // so users without write rights can still open entries.
        delButton.setEnabled( canWriteScopeUnits && !list.getSelectionModel().isSelectionEmpty() );
        propertiesB.setEnabled(!list.getSelectionModel().isSelectionEmpty());
    }

    public String[] getHandledAttributeNames()
    {
        return attributeNames;
    }

    protected void layoutControls()
    {
        setLayout( new NVerticalFlowLayout(true, 10) );

        JLabel label = new JLabel(SLP.getString("DA_SCOPE_UNITS"));
        add( label );

        model = new DefaultListModel();
        list = new JList( model );
        NConeFactory.makeRelation(label, list);
        list.addListSelectionListener( this );
        try {
        	if (list.getVisibleRowCount() > 0)
        		list.setSelectedIndex( 0 );
        } catch (Exception e){}
        add( new ListScrollPane( list ) );

		addButton = NConeFactory.novellJButton(new JButton(), Loc.removeHotChar(SLP.getString("ADDBUTTON")), "Button");
		Loc.setText(addButton, SLP.getString( "ADDBUTTON" ) );
        addButton.addActionListener( this );
        
		delButton = NConeFactory.novellJButton(new JButton(), Loc.removeHotChar(SLP.getString( "DELETEBUTTON" )), "Button");
		Loc.setText(delButton, SLP.getString( "DELETEBUTTON" ) );
		delButton.addActionListener( this );

		Container controlPanel = NConeFactory.novellJPanel(new JPanel(new FlowLayout()), "", "Panel");
		
		propertiesB = NConeFactory.novellJButton(new JButton(), Loc.removeHotChar(SLP.getString("PROPERTIESBUTTON")), "Button");
        propertiesB.addActionListener( this );
        Loc.setText(propertiesB, SLP.getString( "PROPERTIESBUTTON" ) );
		controlPanel.add( addButton );
		controlPanel.add( delButton );
		controlPanel.add( propertiesB );
		add( controlPanel );
		
    }

    /**
     * Opens the details view for each selected name, looking it up as the tree name plus "/" plus
     * the stored unrooted name. A lookup failure for one name is ignored and the loop goes on with
     * the rest.
     */
    private void propertiesButtonPressed()
    {
        int selected[] = list.getSelectedIndices();
        for ( int index = ( selected.length - 1 ); index >= 0; index-- )
        {
            String value = (String)model.getElementAt( selected[index] );
            ObjectEntry oe;
            try {
            	oe = ns.getObjectEntry(super.nsObj.getObjectEntry().getRoot().getName() + "/" + value);
            	super.shell.showDetails( new DefaultObjectEntryCollection( oe ), false );
            } catch (SPIException e1){
            	
            }
        }
    }
    /**
     * implementation for PropertyChangeListener
     */
    public void propertyChange(PropertyChangeEvent e)
    {
    	// signal the propertybook that some save needed
    	super.propertyBook.setModified(true, super.pageSnapin);
    }
    
    /**
     * Builds the wrapper for the scope-unit attribute, passing this page as its third argument,
     * and fills the list from its current values through addToList. The display is therefore
     * sorted, and repeated values appear only once. enableControls then uses whatever
     * canWriteScopeUnits holds at that point, which is false until checkRights has run.
     */
    protected void readData()
    {
        scopeUnitsAttr = new AttributeWrapper( super.nsObj, "SLP Scope Unit DN", this );

		Enumeration VECs = scopeUnitsAttr.getValueComponents();
	    while ( VECs.hasMoreElements() )
	    {
		    StringValue nextElement = (StringValue)VECs.nextElement();
		    addToList( nextElement.getValue() ) ;
	    }

        enableControls();
    }
    
    /**
     * When we have many DAs and have moded many of them
     * we will save the changes as part of the page called 
     * saveData() for each DA.  need to just remember the
     * changes if any.
     */
    public boolean saveData()
    {
    	// With no wrapper or attribute yet, the earlier records are left as they were; the method
    	// reports success in every case.
    	if (scopeUnitsAttr != null && scopeUnitsAttr.getAttribute() != null)
    	{
    		addedSUs = scopeUnitsAttr.getAttribute().getAddedComponents();
    		deletedSUs = scopeUnitsAttr.getAttribute().getDeletedComponents();   		
    	}
    	return true;
    }
    
    /**
     * updateBackLinks to any scope units that have been added/deleted
     * from the scopeUnitsAttr in the DA.
     */
    public void updateBackLinks(ObjectEntry oe)
    {
		// All writes happen on the scope-unit side. This page's own object supplies the trustee
		// and the back-link value, and the tree name is used to address each scope unit by name.
		String daDN = ns.getUnrootedName(super.nsObj.getObjectEntry());
		String treeName = super.nsObj.getObjectEntry().getRoot().getName();

        // Each removed scope unit loses this object's entry-rights ACL and its back-link value and
        // is then written at once; a null array skips the loop.
        for(int i = 0; deletedSUs != null && i < deletedSUs.length; ++i) 
        {
            String suDN = ((StringValue)deletedSUs[i]).getValue();
            ObjectWrapper su = new ObjectWrapper(ns, treeName, suDN);
            su.removeRights(daDN);
            su.removeValue(daDN, "SLP SU Back Link");
            su.update();
        }
		// Each added scope unit gains a back-link value and supervisor entry rights for this
		// object. Deletions run first, so a name present in both arrays ends up with the link and
		// the rights in place.
		for(int i = 0; addedSUs != null && i < addedSUs.length; ++i) 
		{
			String suDN = ((StringValue)addedSUs[i]).getValue();
		    ObjectWrapper su = new ObjectWrapper(ns, treeName, suDN);
		    su.addValue(daDN, "SLP SU Back Link");
			su.assignRights(ObjectWrapper.NDS_ENTRY_RIGHTS_STRING, daDN, ObjectWrapper.SUPERVISOR_RIGHTS);
			su.update();
		}
    }

    /**
     * Any selection change re-evaluates which buttons are enabled.
     */
    public void valueChanged( ListSelectionEvent e )
    {
        enableControls();
    }
}
