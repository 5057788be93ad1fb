/*
 * A Swing panel shown as a card inside the parent DLUPanel. It lists custom groups, kept as
 * DluParam objects in vGroup and displayed sorted by their string value 11. New and Properties
 * switch to the parent's group properties card. That card sends the edited group back through
 * readData(DluParam), which appends it or replaces the selected entry. OK hands vGroup to the
 * parent through updateGroupsVector. Cancel only clears the modified flag and switches back.
 */
package com.novell.admin.snapins.Dlu;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class CustomGroupPanel
    extends JPanel
    implements ActionListener,
               DocumentListener 
{

    DLUPanel parent;
    JPanel controlsJPanel = new JPanel();
    JButton okJButton = new JButton();
    JButton cancelJButton = new JButton();
    JPanel listJPanel = new JPanel();
    JLabel listLabel = new JLabel();
    JScrollPane listJScrollPane = new JScrollPane();
    JList groupsJList = new JList();
    JPanel bottomJPanel = new JPanel();
    JPanel listControlJPanel = new JPanel();
    JButton newJButton = new JButton();
    JButton propertiesJButton = new JButton();
    JButton deleteJButton = new JButton();

    EmptyBorder emptyBigTopBorder = new EmptyBorder(20, 5, 5, 5 );
    EmptyBorder emptyBorder = new EmptyBorder(9, 9, 9, 9 );
    PropertyBook propertyBook;
    AdminPageSnapin pageSnapin;

    /**
     * After initList this is in the same order as the displayed names, so a list index selects the
     * matching group here.
     */
    Vector vGroup;
    private boolean modified = false;

    /**
     * Names shown in the list, parallel to vGroup once initList has run.
     */
    Vector vList;

    public CustomGroupPanel(DLUPanel parent, PropertyBook pBook, AdminPageSnapin pSnapin) {
    
	this.parent = parent;

	vGroup = new Vector( 5, 2 );
	vList = new Vector( 15, 2 );
	layoutControls();

	propertyBook = pBook;
	pageSnapin = pSnapin;


    }

    // Implementation of ActionListener
    public void actionPerformed(ActionEvent e) 
    { 
	Object object = e.getSource();

	if ( object == okJButton ) {

	    // Saves and then shows the "DluPanel" card. Cancel switches the card without calling
	    // saveData.
	    saveData();
	    parent.cardLayout.show(parent.CardPanel, "DluPanel");
	}
	else if ( object == cancelJButton ) {

	    setModified( false );
	    parent.cardLayout.show(parent.CardPanel, "DluPanel");
	}
	else if ( object == newJButton ) {

	    setModified( true );
	    // New prepares the properties panel with the no-argument readData. Properties passes the
	    // selected group instead.
	    parent.groupPropsPanel.readData();
	    parent.cardLayout.show(parent.CardPanel, "CustomGroupProperties");
	}
	else if ( object == propertiesJButton ) {

	    setModified( true );
	    // Needs a selection. The selection listener enables this button only while an index is
	    // selected.
	    parent.groupPropsPanel.readData((DluParam)vGroup.elementAt(groupsJList.getSelectedIndex()) );
	    parent.cardLayout.show(parent.CardPanel, "CustomGroupProperties");
	}
	else if ( object == deleteJButton ) {

	    setModified( true );
	    propertyBook.setModified(true, pageSnapin );

	    // Removes the selected group. initList then re-sorts and reloads the list, clearing the
	    // selection.
	    vGroup.removeElementAt(groupsJList.getSelectedIndex());
	    initList();
	}

    }


    /**
     * Every document change sets the modified flag. insertUpdate and removeUpdate forward here.
     */
    public void changedUpdate(DocumentEvent e) 
    {
	setModified();
    }
     // Opens the properties of the selected group on double-click
    void groupsJList_mouseClicked(MouseEvent event) 
    {
	// A double-click with a selection opens the properties card. Unlike the Properties button, it
	// does not set the modified flag.
	if ( event.getClickCount() == 2 ) {
	    if ( !groupsJList.isSelectionEmpty())
		{
		    parent.groupPropsPanel.readData((DluParam)vGroup.elementAt(groupsJList.getSelectedIndex()) );
		    parent.cardLayout.show(parent.CardPanel, "CustomGroupProperties");
		}
	}
    }
    /**
     * Rebuilds the displayed names and reorders vGroup to match them. An empty vGroup simply
     * clears the list.
     */
    private void initList() {
	if (!vGroup.isEmpty()) {
	    vList.removeAllElements();

	    Enumeration e = vGroup.elements();
	    while(e.hasMoreElements()) {
		vList.add(((DluParam)e.nextElement()).getStringValue( 11 ));
	    }
	    groupsJList.clearSelection();
	    // The displayed items are replaced by the setListData call at the end.
	    groupsJList.removeAll();

	    // Sorts the names, then rebuilds vGroup in that order by matching names. Each name in
	    // vList picks up one not yet placed group with that name.
	    DLUParameters.quickSort(vList, 0, vList.size() - 1);

	    // Reorder the groups to match the sorted list
	    Vector vTemp = new Vector();
	    // Matched groups are removed from this copy, so duplicate names are not matched twice.
	    // Example: groups X named "b", Y named "a" and Z named "b" sort to a, b, b, which gives Y,
	    // X, Z. Groups with the same name keep their earlier relative order.
	    Vector vRest = new Vector(vGroup);
	    e = vList.elements();
	    while(e.hasMoreElements()) { 
		String vString = (String)e.nextElement();
		for (int i = 0; i < vRest.size(); i++) {
		    DluParam elem = (DluParam)vRest.elementAt(i);
		    if (vString.equals(elem.getStringValue( 11 ))) {
			vTemp.add(elem); 
			vRest.removeElementAt(i);
			break;
		    }
		}
	    }
	    vGroup.removeAllElements();
	    // vGroup now points to the new Vector. The old one is emptied first.
	    vGroup = vTemp;

	}
	else {
	    vList.removeAllElements();
	}	
  
	groupsJList.setListData( vList );

    }

    public void insertUpdate(DocumentEvent e) 
    {
	changedUpdate(e);
    }

    public boolean isModified() {
	return modified;
    }

    ////////////////////////////////////////////////////////////////////
    // CONTROL SET

    protected void layoutControls() {

	setLayout( new BorderLayout( 6, 6 ) );
	setSize( 472, 323 );
	setVisible( false );

	/////////////////////////////////////////////////////////
	// Add controlsJPanel
	controlsJPanel.setBorder( emptyBigTopBorder  );
	controlsJPanel.setLayout( new BorderLayout( 5, 3 ) );
	add( "East", controlsJPanel );

	JPanel buttonPanel = new JPanel();
	buttonPanel.setLayout( new GridLayout( 2, 1, 5, 3 ) );

	controlsJPanel.add( buttonPanel, "North" );

	// ADD OK JButton.
	okJButton.setHorizontalTextPosition( SwingConstants.CENTER );
	Loc.setText( okJButton,  Dlu.getString( "OK" ) );
	okJButton.addActionListener( this );
	buttonPanel.add( okJButton );

	// ADD Cancel JButton.
	cancelJButton.setHorizontalTextPosition( SwingConstants.CENTER );
	Loc.setText( cancelJButton,  Dlu.getString( "CANCEL" ) );
	cancelJButton.addActionListener( this );
	buttonPanel.add( cancelJButton );

	/////////////////////////////////////////////////////////
	// Add LIST PANEL
	listJPanel.setBorder( emptyBorder );
	listJPanel.setLayout( new BorderLayout(5, 5) );
	add( "Center", listJPanel );

	// ADD LABEL
	Loc.setText( listLabel, groupsJList, Dlu.getString( "CUSTOM_GROUPS" ) );
	listJPanel.add( "North", listLabel );

	listJPanel.add( "Center", listJScrollPane );
	listJScrollPane.getViewport().add( groupsJList );

	bottomJPanel.setLayout( new BorderLayout( 5, 3 ) );
	listJPanel.add( "South", bottomJPanel );
	// ADD LIST CONTROL PANEL
	listControlJPanel.setLayout( new GridLayout( 1, 3, 10, 0 ) );

	bottomJPanel.add( listControlJPanel, "Center" );

	Loc.setText( propertiesJButton,  Dlu.getString( "PROPERTIES" ) );
	propertiesJButton.addActionListener( this );
	listControlJPanel.add( propertiesJButton );
	// Properties and Delete start disabled until the list has a selection.
	propertiesJButton.setEnabled(false);

	Loc.setText( newJButton,  Dlu.getString( "NEW" ) );
	newJButton.addActionListener( this );
	listControlJPanel.add( newJButton );


	Loc.setText( deleteJButton,  Dlu.getString( "DELETE" ) );
	deleteJButton.addActionListener( this );
	listControlJPanel.add( deleteJButton );
	deleteJButton.setEnabled(false);

	updateButtonsState();

	groupsJList.addListSelectionListener( new CustomListListener() );
	groupsJList.addMouseListener(new CustomMouseListener( this ));
    }

    /**
     * Forwards clicks on the group list to the panel's double-click handler.
     */
    static class CustomMouseListener extends MouseAdapter
    {
	private final CustomGroupPanel panel;

	CustomMouseListener( CustomGroupPanel panel )
	    {
		this.panel = panel;
	    }

	public void mouseClicked(MouseEvent event) 
	{

	    if ( event.getSource() == panel.groupsJList )
		panel.groupsJList_mouseClicked( event );
	}

    }



    /**
     * Enables Properties and Delete exactly when the list has a selected index.
     */
    class CustomListListener implements ListSelectionListener
    {
	public void valueChanged( ListSelectionEvent event)
	{

	    if( event.getSource() == groupsJList)
		{
		    int temp = groupsJList.getSelectedIndex();
		    if (temp == -1) {
			propertiesJButton.setEnabled( false );
			deleteJButton.setEnabled( false );
		    }
		    else {
			propertiesJButton.setEnabled( true );
			deleteJButton.setEnabled( true );
		    }
		}			
    	}
    }

    public void readData() {

	initList();
    }

    /**
     * Takes the group edited on the properties card. The properties panel's isNew decides whether
     * to append it or to replace the entry at the current list selection. Replacing relies on that
     * selection still pointing at the edited group.
     */
    public void readData(DluParam dluObj) {
	if (parent.groupPropsPanel.isNew) {
	    vGroup.add(dluObj);
	}
	else {
	    int i = groupsJList.getSelectedIndex();
	    vGroup.remove(i );
	    vGroup.insertElementAt( dluObj, i);
	}

	initList();
    }

    /**
     * Replaces the contents with v's elements. The vGroup object itself is kept and v is not
     * stored.
     */
    public void readData(Vector v) {

	vGroup.removeAllElements();
	vGroup.addAll(v);

	initList();
    }

    public void removeUpdate(DocumentEvent e) 
    {
	changedUpdate(e);
    }

    /**
     * Pushes the properties panel's pending edits, then hands vGroup to the parent. It always
     * reports true.
     */
    public boolean saveData() {
	parent.groupPropsPanel.update();
        parent.updateGroupsVector(vGroup);
	return true;
    }

    public void setModified() {
	setModified( true );
    }

    public void setModified(boolean modified) {
	this.modified = modified;
    }

    void updateButtonsState() {
    }
}
