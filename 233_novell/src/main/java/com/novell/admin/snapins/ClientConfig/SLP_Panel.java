/*
 * Builds and runs a property page that edits two ordered string lists, the scope list and the
 * directory agent list, plus their checkboxes, for a client configuration policy object. The
 * constructor uses the object's type name to choose between a 95 and an NT parameter object.
 * layoutControls creates the widgets and records them in tracking vectors; readData then loads the
 * list vectors and checkbox states, attaches this panel as listener to every tracked widget and
 * calls enableControls. Button actions edit the vectors, refresh the JLists, mark the page
 * modified and recompute which controls are usable from canWrite, the field text and the
 * selection. saveData writes each list as index/value pairs, with the checkbox states, under fixed
 * parameter ids, and shutdownSnapin detaches the listeners.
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
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.JTextComponent;
import javax.swing.text.PlainDocument;

/**
 * Panel for SLP client set up.
 * 
 * Panel consists of two Group Panels.
 * SLP Scope and SLP Directory Agent Servers.
 * 
 * SLP Scope consists of a Text Field, a add button,
 * a replace button, a delete button, a list box and an up
 * and down buttons.
 */

public final class SLP_Panel extends AdminPage
implements ActionListener, KeyListener,
ListSelectionListener, CaretListener, MouseListener,
EnableControlsAccessor
{
	/**
	 * Entry fields whose text feeds Add and Replace; each gets a SizedDocument, so typing stops at
	 * the parameter's maximum length.
	 */
	JTextField SLPScopeAddTF;
	JTextField SLPDirectoryAddTF;

	/**
	 * Views over the two list data vectors; readData and every button action call setListData so
	 * the view shows the vector's current contents.
	 */
	JList SLPScopeList;
	JList SLPDirectoryList;

	JScrollPane SLPScopeScrollPane;
	JScrollPane SLPDirectoryScrollPane;

	/**
	 * Scope list buttons; enableControls decides which are usable from canWrite, the field text
	 * and the list selection.
	 */
	JButton SLPScopeAddB;
	JButton SLPScopeDeleteB;
	JButton SLPScopeReplaceB;
	JButton SLPScopeUpB;
	JButton SLPScopeDownB;

	JButton SLPDirectoryAddB;
	JButton SLPDirectoryDeleteB;
	JButton SLPDirectoryReplaceB;
	JButton SLPDirectoryUpB;
	JButton SLPDirectoryDownB;

	/**
	 * Checkbox states are saved as boolean parameters. The active checkbox is created only for the
	 * 95 variant and stays null otherwise, so each call on it sits behind a b95Snapin check or an
	 * identity match that cannot succeed while it is null.
	 */
	JCheckBox SLPScopeStaticCkB;
	JCheckBox SLPDirectoryStaticCkB;
	JCheckBox SLPDirectoryActiveCkB;

	/**
	 * Titled group panels; setDistributionFont bolds their border titles and mouseReleased treats
	 * them as popup sources.
	 */
	NTitledPanel SLPScopePanel;
	NTitledPanel SLPDirectoryPanel;

	/**
	 * The constructor sets only the one matching b95Snapin; the other stays null and is reached
	 * only behind the opposite b95Snapin branch.
	 */
	ClientConfigParameters95 param95;
	ClientConfigParametersNT paramNT;

	/**
	 * checkRights sets canWrite from the effective write right on the client parameters attribute,
	 * and it gates every control and saveData. readingData is true only while readData runs, so
	 * actionPerformed does not mark the page modified during loading.
	 */
	boolean canWrite;
	boolean readingData = false;

	/**
	 * True for the 95 policy type; it selects both the parameter object and the id set, 97 to 101
	 * rather than 66 to 69.
	 */
	private boolean b95Snapin;
	
	/**
	 * Backing vectors for the two lists, in display order; readData rebinds them to the vectors it
	 * loads, and saveData numbers their entries by position.
	 */
	Vector SLPScopeListData = new Vector();
	Vector SLPDirectoryListData = new Vector();
	
	/**
	 * Widgets registered during layoutControls, so addListeners and removeListeners can attach and
	 * detach this panel in one pass; popupEnabled holds the components that can open the
	 * distribution popup.
	 */
	Vector textFields = new Vector();
	Vector listFields = new Vector();
	Vector checkBoxes = new Vector();
	Vector buttons = new Vector();
	Vector popupEnabled = new Vector();
	
	ObjectEntry ouOE;
	NDSNamespace namespace;

	/**
	 * The namespace cast to NDSNamespace is used later by checkRights. Only the exact 95 policy
	 * type name selects the 95 variant; any other type name falls to the NT parameters.
	 */
	public SLP_Panel( InitSnapinInfo theSnapinClass, AdminPageSnapin theAdminPageSnapin, NSObject theNSObject)
	{
		super( theSnapinClass, theAdminPageSnapin, theNSObject);
		namespace = (NDSNamespace)super.nsObj.getObjectEntry().getObjectType().getNamespace();
		if (super.nsObj.getObjectEntry().getObjectType().getName().equals("95 Client Config Policy"))
			b95Snapin = true;
		else
			b95Snapin = false;
		if ( b95Snapin )
			param95 = (ClientConfigParameters95)ClientConfig.getParam(super.nsObj);
		else
			paramNT = (ClientConfigParametersNT)ClientConfig.getParam(super.nsObj);
	}

	/**
	 * Button Listener
	 */
	public void actionPerformed( ActionEvent e )
	{
		// SLP scope panel
		if (e.getSource() == SLPScopeAddB) {
			// the add button is pressed
			// add the value in text area to the list
			String newItem = SLPScopeAddTF.getText();
			// Empty text adds nothing, but the field is still cleared and the list refreshed.
			// Duplicates are kept out by enableControls, which disables Add while the text is
			// already in the list.
			if (newItem.length() > 0) {
				SLPScopeListData.addElement(newItem);
			}
			// With the field empty, the enableControls call at the end leaves Add and Replace
			// disabled until new text is typed.
			SLPScopeAddTF.setText(null);
			SLPScopeList.setListData(SLPScopeListData);
			SLPScopeAddTF.requestFocus();
		} else if (e.getSource() == SLPScopeDeleteB) {
			// the delete button is pressed
			// delete the selected items from the list
			SLPScopeListData.removeElement(SLPScopeList.getSelectedValue());
			// Delete is only enabled with a selection, so getSelectedValue returns a list entry
			// here.
			SLPScopeList.setListData(SLPScopeListData);
			SLPScopeAddTF.requestFocus();
		} else if (e.getSource() == SLPScopeReplaceB) {
			// the replace button is pressed
			// replace the selected item
			String newItem = SLPScopeAddTF.getText();
			// Replace inserts the new text at the old item's index, pushing the old item down one
			// place, then removes the old item. Replace is only enabled while the text is not
			// already in the list, so removeElement hits the old item and not the new one.
			// Example: [a,b,c] with b selected and text x gives [a,x,b,c], then [a,x,c].
			if (newItem.length() >= 1) {
				String oldItem = (String)SLPScopeList.getSelectedValue();
				SLPScopeListData.insertElementAt(newItem, SLPScopeListData.indexOf(oldItem));
				SLPScopeListData.removeElement(oldItem);
			}
			SLPScopeAddTF.setText(null);
			SLPScopeList.setListData(SLPScopeListData);
			SLPScopeAddTF.requestFocus();
		} else if (e.getSource() == SLPScopeUpB) {
			// the Up button is pressed
			// Move the Selected item up by one stop
			String moveItem = (String)SLPScopeList.getSelectedValue();
			// Up removes the item and reinserts it one index earlier. Example: [a,b,c] with c
			// selected gives index 2, then [a,b], then an insert at 1 gives [a,c,b]. Up is only
			// enabled for a selected index above 0, so moveIndex - 1 stays in range.
			int moveIndex = SLPScopeListData.indexOf(moveItem);
			SLPScopeListData.removeElement(moveItem);
			SLPScopeListData.insertElementAt(moveItem, moveIndex - 1);
			SLPScopeList.setListData(SLPScopeListData);
			// Reselecting the moved item keeps it highlighted and scrolled into view, so repeated
			// presses keep moving the same entry.
			SLPScopeList.setSelectedValue(moveItem, true);
		} else if (e.getSource() == SLPScopeDownB) {
			// the Down button is pressed
			// Move the Selected item down by one step
			String moveItem = (String)SLPScopeList.getSelectedValue();
			// Down removes the item and reinserts it one index later. Example: [a,b,c] with a
			// selected gives index 0, then [b,c], then an insert at 1 gives [b,a,c]. Down is
			// disabled on the last row, so moveIndex + 1 never exceeds the shortened size.
			int moveIndex = SLPScopeListData.indexOf(moveItem);
			SLPScopeListData.removeElement(moveItem);
			SLPScopeListData.insertElementAt(moveItem, moveIndex + 1);
			SLPScopeList.setListData(SLPScopeListData);
			SLPScopeList.setSelectedValue(moveItem, true);
		} else



			// SLP Directory Agent panel
			if (e.getSource() == SLPDirectoryAddB) {
				// the add button is pressed
				// add the value in text area to the list
				String newItem = SLPDirectoryAddTF.getText();
				if (newItem.length() > 0) {
					SLPDirectoryListData.addElement(newItem);
				}
				SLPDirectoryAddTF.setText(null);
				SLPDirectoryList.setListData(SLPDirectoryListData);
				SLPDirectoryAddTF.requestFocus();
			} else if (e.getSource() == SLPDirectoryDeleteB) {
				// the delete button is pressed
				// delete the selected items from the list
				SLPDirectoryListData.removeElement(SLPDirectoryList.getSelectedValue());
				SLPDirectoryList.setListData(SLPDirectoryListData);
				SLPDirectoryAddTF.requestFocus();
			} else if (e.getSource() == SLPDirectoryReplaceB) {
				// the replace button is pressed
				// replace the selected item
				String newItem = SLPDirectoryAddTF.getText();
				if (newItem.length() >= 1) {
					String oldItem = (String)SLPDirectoryList.getSelectedValue();
					SLPDirectoryListData.insertElementAt(newItem, SLPDirectoryListData.indexOf(oldItem));
					SLPDirectoryListData.removeElement(oldItem);
				}
				SLPDirectoryAddTF.setText(null);
				SLPDirectoryList.setListData(SLPDirectoryListData);
				SLPDirectoryAddTF.requestFocus();
			} else if (e.getSource() == SLPDirectoryUpB) {
				// the Up button is pressed
				// Move the Selected item up by one stop
				String moveItem = (String)SLPDirectoryList.getSelectedValue();
				int moveIndex = SLPDirectoryListData.indexOf(moveItem);
				SLPDirectoryListData.removeElement(moveItem);
				SLPDirectoryListData.insertElementAt(moveItem, moveIndex - 1);
				SLPDirectoryList.setListData(SLPDirectoryListData);
				SLPDirectoryList.setSelectedValue(moveItem, true);
			} else if (e.getSource() == SLPDirectoryDownB) {
				// the Down button is pressed
				// Move the Selected item down by one step
				String moveItem = (String)SLPDirectoryList.getSelectedValue();
				int moveIndex = SLPDirectoryListData.indexOf(moveItem);
				// Here the insert comes first, so the target is moveIndex + 2, and the following
				// removeElement deletes the earlier, original copy. Example: [a,b,c] with a
				// selected inserts at 2 to give [a,b,a,c], then removes index 0 to give [b,a,c],
				// the same result as the scope panel's order.
				SLPDirectoryListData.insertElementAt(moveItem, moveIndex + 2);
				SLPDirectoryListData.removeElement(moveItem);
				SLPDirectoryList.setListData(SLPDirectoryListData);
				SLPDirectoryList.setSelectedValue(moveItem, true);
			}
		// Checkbox clicks and Enter in a text field also arrive here and fall through every
		// branch; they still mark the page modified and refresh the control states.
		if (!readingData)
			setModified();
		enableControls();
	}

	/**
	 * Register this panel as listener on all tracked text fields,
	 * lists, checkboxes, buttons and popup-enabled components.
	 */
	private void addListeners()
	{
		// Each loop casts to the type its vector was filled with in layoutControls; putting a
		// widget into the wrong vector would throw ClassCastException here.
		for (int i = 0; i < textFields.size(); i++) {
			((JTextComponent)textFields.elementAt(i)).addKeyListener(this);
			((JTextField)textFields.elementAt(i)).addActionListener(this);
			((JTextField)textFields.elementAt(i)).addCaretListener(this);
		}

		for (int i = 0; i < listFields.size(); i++) {
			((JList)listFields.elementAt(i)).addListSelectionListener(this);
		}

		for (int i = 0; i < checkBoxes.size(); i++) {
			((JCheckBox)checkBoxes.elementAt(i)).addKeyListener(this);
			((JCheckBox)checkBoxes.elementAt(i)).addActionListener(this);
		}

		for (int i = 0; i < buttons.size(); i++) {
			((JButton)buttons.elementAt(i)).addKeyListener(this);
			((JButton)buttons.elementAt(i)).addActionListener(this);
		}

		for (int i = 0; i < popupEnabled.size(); i++) {
			((Component)popupEnabled.elementAt(i)).addMouseListener(this);
		}
	}

	/**
	 * Re-evaluate the control states whenever the caret moves in a text field.
	 */
	public void caretUpdate(CaretEvent e)
	{
		// Keeps Add and Replace in step with each edit, since their enabled state depends on the
		// current text.
		enableControls();
	}

	/**
	 * Check to see that user can write to object.
	 */
	protected void checkRights()
	throws SPIException
	{
		ObjectEntry oe = super.nsObj.getObjectEntry();
		// Rights are checked for the authenticated identity against the client parameters
		// attribute. Only the first element of the returned array is consulted, and a null entry
		// counts as no write access.
		ObjectEntry currentUser = namespace.getAuthenticatedIdentity( oe );
		Rights[] rights = namespace.getPropertyEffectiveRights( oe, 
				currentUser, 
				ClientConfig.CLIENT_PARAMETERS_ATTR
		);
		canWrite =  rights[0] != null && rights[0].hasWriteRights();
	}

	/**
	 *  Enable/disable form components based on current form state
	 */
	public void enableControls()
	{
		// SLP scope panel

		SLPScopeAddTF.setEnabled(canWrite);
		SLPScopeList.setEnabled(canWrite);
		// The else binds to the inner if: when the list is enabled the font id is 97 for the 95
		// variant and 66 otherwise, and nothing changes while it is disabled.
		if (SLPScopeList.isEnabled())
			if (b95Snapin)
			setDistributionFont(SLPScopePanel, 97);
		else
			setDistributionFont(SLPScopePanel, 66);
		SLPScopeScrollPane.setEnabled(canWrite);
		// Add needs write access, non-empty text and text not already present, which keeps each
		// list free of duplicates added through this panel.
		SLPScopeAddB.setEnabled(canWrite 
				&& SLPScopeAddTF.getText().length() > 0
				&& !SLPScopeListData.contains(SLPScopeAddTF.getText()));
		SLPScopeDeleteB.setEnabled(canWrite
				&& SLPScopeList.getSelectedIndex() != -1);
		// Replace needs all of Add's conditions plus a selection, which Delete's state stands for.
		SLPScopeReplaceB.setEnabled(canWrite
				&& SLPScopeAddB.isEnabled()
				&& SLPScopeDeleteB.isEnabled());
		// Up and Down need a selection through Delete's state. Up also needs an index above 0 and
		// Down an index below the last, so a one-item list enables neither.
		SLPScopeUpB.setEnabled(canWrite
				&& SLPScopeDeleteB.isEnabled()
				&& SLPScopeList.getSelectedIndex() > 0);
		SLPScopeDownB.setEnabled(canWrite
				&& SLPScopeDeleteB.isEnabled()
				&& SLPScopeList.getSelectedIndex() < SLPScopeListData.size() - 1);
		SLPScopeStaticCkB.setEnabled(canWrite);
		if (SLPScopeStaticCkB.isEnabled())
			if (b95Snapin)
			setDistributionFont(SLPScopeStaticCkB, 98);
		else
			setDistributionFont(SLPScopeStaticCkB, 67);

		// SLP DirectoryAgents panel
		SLPDirectoryAddTF.setEnabled(canWrite);
		SLPDirectoryList.setEnabled(canWrite);
		if (SLPDirectoryList.isEnabled())
			if (b95Snapin)
			setDistributionFont(SLPDirectoryPanel, 99);
		else
			setDistributionFont(SLPDirectoryPanel, 68);
		SLPDirectoryScrollPane.setEnabled(canWrite);
		SLPDirectoryAddB.setEnabled(canWrite 
				&& SLPDirectoryAddTF.getText().length() > 0
				&& !SLPDirectoryListData.contains(SLPDirectoryAddTF.getText()));
		SLPDirectoryDeleteB.setEnabled(canWrite
				&& SLPDirectoryList.getSelectedIndex() != -1);
		SLPDirectoryReplaceB.setEnabled(canWrite
				&& SLPDirectoryAddB.isEnabled()
				&& SLPDirectoryDeleteB.isEnabled());
		SLPDirectoryUpB.setEnabled(canWrite
				&& SLPDirectoryDeleteB.isEnabled()
				&& SLPDirectoryList.getSelectedIndex() > 0);
		SLPDirectoryDownB.setEnabled(canWrite
				&& SLPDirectoryDeleteB.isEnabled()
				&& SLPDirectoryList.getSelectedIndex() < SLPDirectoryListData.size() - 1);
		SLPDirectoryStaticCkB.setEnabled(canWrite);
		if (SLPDirectoryStaticCkB.isEnabled())
			if (b95Snapin)
			setDistributionFont(SLPDirectoryStaticCkB, 100);
		else
			setDistributionFont(SLPDirectoryStaticCkB, 69);
		// The active checkbox exists only in the 95 variant, so it is touched only under this
		// check.
		if (b95Snapin){
			SLPDirectoryActiveCkB.setEnabled(canWrite);
			if (SLPDirectoryActiveCkB.isEnabled())
				setDistributionFont(SLPDirectoryActiveCkB, 101);			
		}
	}

	/**
	 * Returns the attribute names handled by this page.
	 */
	public String[] getHandledAttributeNames()
	{
		// Ties this page to the same attribute that checkRights tests for write access.
		return ClientConfig.CLIENT_PARAMETERS_ATTR;
	}

	public void keyPressed(KeyEvent e)
	{
	}

	/**
	 * Any key release marks the page as modified.
	 */
	public void keyReleased(KeyEvent e)
	{
		// Any key release, including navigation keys, marks the page modified even without a text
		// change, and readingData does not suppress this.
		setModified();
	}

	public void keyTyped( KeyEvent e )
	{
	}

	public boolean killActive()
	{
		return super.killActive();
	}

	/**
	 * Component layout.  
	 */
	protected void layoutControls()
	{
		JPanel SLPPanel;
		final int iRows = 4;
		final int hgap = 4, vgap = 4;

		// A one-column grid stacks the two group panels at equal heights; the 250-pixel right
		// inset keeps them narrower than the page.
		setLayout( new BorderLayout(hgap, vgap) );

		SLPPanel = new JPanel( new GridLayout(0, 1, hgap, vgap) );
		SLPPanel.setBorder( new EmptyBorder(0, 0, 0, 250) );


		// SLP scope settings
		SLPScopePanel = new NTitledPanel ( ClientConfig.getString("SLP_SCOPE_SETTING"), new BorderLayout(hgap, vgap) );
		popupEnabled.addElement(SLPScopePanel);

		JPanel SLPScopeFieldPanel = new JPanel( new BorderLayout(hgap, vgap) );
		JPanel SLPScopeButtonPanel = new JPanel( new BorderLayout(hgap, vgap) );
		JPanel SLPScopeUpDownPanel = new JPanel( new BorderLayout(hgap, vgap) );
		JPanel SLPScopeUDBPanel = new JPanel( new GridLayout(0, 1, hgap, vgap) );
		JPanel SLPScopeADRPanel = new JPanel( new FlowLayout(FlowLayout.LEFT) );

		// componets in the field panel
		JPanel SLPScopeFieldAddPanel = new JPanel( new BorderLayout(hgap, vgap) );
		SLPScopeAddTF = new JTextField(  );
		
		// The field's maximum length comes from the parameter's max for the list's id, the same id
		// that readData and saveData use for that list.
		if (b95Snapin)
			SLPScopeAddTF.setDocument(new SizedDocument(this, param95.getMax(97)));
		else
			SLPScopeAddTF.setDocument(new SizedDocument(this, paramNT.getMax(66)));
		textFields.addElement(SLPScopeAddTF);
		SLPScopeFieldAddPanel.add(SLPScopeAddTF, BorderLayout.NORTH);
		// The JList starts over the initial empty vector; readData later installs the loaded data
		// with setListData.
		SLPScopeList = new JList( SLPScopeListData );
		listFields.addElement(SLPScopeList);
		popupEnabled.addElement(SLPScopeList);
		SLPScopeList.setVisibleRowCount(iRows);
		SLPScopeScrollPane = new JScrollPane(SLPScopeList);
		SLPScopeFieldAddPanel.add(SLPScopeScrollPane, BorderLayout.CENTER);
		SLPScopeFieldPanel.add(SLPScopeFieldAddPanel, BorderLayout.CENTER);

		SLPScopeUpB = new JButton ();
		buttons.addElement(SLPScopeUpB);
		Loc.setText(SLPScopeUpB, ClientConfig.getString("SLP_SCOPE_UP"));
		SLPScopeUDBPanel.add(SLPScopeUpB);
		SLPScopeDownB = new JButton ();
		buttons.addElement(SLPScopeDownB);
		Loc.setText(SLPScopeDownB, ClientConfig.getString("SLP_SCOPE_DOWN"));
		SLPScopeUDBPanel.add(SLPScopeDownB);
		// An empty centre panel takes the spare height, so the Up and Down buttons sit at the
		// bottom beside the list.
		SLPScopeUpDownPanel.add(new JPanel(), BorderLayout.CENTER);
		SLPScopeUpDownPanel.add(SLPScopeUDBPanel, BorderLayout.SOUTH);

		SLPScopeFieldPanel.add(SLPScopeUpDownPanel, BorderLayout.EAST);

		SLPScopeAddB = new JButton ();
		buttons.addElement(SLPScopeAddB);
		Loc.setText(SLPScopeAddB, ClientConfig.getString("SLP_SCOPE_ADD"));
		SLPScopeADRPanel.add(SLPScopeAddB);
		SLPScopeDeleteB = new JButton ();
		buttons.addElement(SLPScopeDeleteB);
		Loc.setText(SLPScopeDeleteB, ClientConfig.getString("SLP_SCOPE_DELETE"));
		SLPScopeADRPanel.add(SLPScopeDeleteB);
		SLPScopeReplaceB = new JButton ();
		buttons.addElement(SLPScopeReplaceB);
		Loc.setText(SLPScopeReplaceB, ClientConfig.getString("SLP_SCOPE_REPLACE"));
		SLPScopeADRPanel.add(SLPScopeReplaceB);

		SLPScopeButtonPanel.add(SLPScopeADRPanel, BorderLayout.CENTER);

		// panel for static checkbox
		JPanel SLPScopeStaticPanel = new JPanel( new GridLayout(0, 1, hgap, vgap) );
		SLPScopeStaticCkB = new JCheckBox ();
		checkBoxes.addElement(SLPScopeStaticCkB);
		popupEnabled.addElement(SLPScopeStaticCkB);
		Loc.setText(SLPScopeStaticCkB, ClientConfig.getString("SLP_SCOPE_STATIC"));
		SLPScopeStaticPanel.add(SLPScopeStaticCkB);
		SLPScopeButtonPanel.add(SLPScopeStaticPanel, BorderLayout.EAST);

		SLPScopePanel.add(SLPScopeFieldPanel, BorderLayout.CENTER);
		SLPScopePanel.add(SLPScopeButtonPanel, BorderLayout.SOUTH);
		SLPPanel.add(SLPScopePanel);


		// SLPDirectories settings
		SLPDirectoryPanel = new NTitledPanel ( ClientConfig.getString("SLP_DIRECTORY_SETTING"), new BorderLayout(hgap, vgap) );
		popupEnabled.addElement(SLPDirectoryPanel);

		JPanel SLPDirectoryFieldPanel = new JPanel( new BorderLayout(hgap, vgap) );
		JPanel SLPDirectoryButtonPanel = new JPanel( new BorderLayout(hgap, vgap) );
		JPanel SLPDirectoryUpDownPanel = new JPanel( new BorderLayout(hgap, vgap) );
		JPanel SLPDirectoryUDBPanel = new JPanel( new GridLayout(0, 1, hgap, vgap) );
		JPanel SLPDirectoryADRPanel = new JPanel( new FlowLayout(FlowLayout.LEFT) );

		// componets in the field panel
		JPanel SLPDirectoryFieldAddPanel = new JPanel( new BorderLayout(hgap, vgap) );
		SLPDirectoryAddTF = new JTextField(  );
		if (b95Snapin)
			SLPDirectoryAddTF.setDocument(new SizedDocument(this, param95.getMax(99)));
		else
			SLPDirectoryAddTF.setDocument(new SizedDocument(this, paramNT.getMax(68)));
		textFields.addElement(SLPDirectoryAddTF);
		SLPDirectoryFieldAddPanel.add(SLPDirectoryAddTF, BorderLayout.NORTH);
		SLPDirectoryList = new JList( SLPDirectoryListData );
		listFields.addElement(SLPDirectoryList);
		popupEnabled.addElement(SLPDirectoryList);
		SLPDirectoryList.setVisibleRowCount(iRows);
		SLPDirectoryScrollPane = new JScrollPane(SLPDirectoryList);
		SLPDirectoryFieldAddPanel.add(SLPDirectoryScrollPane, BorderLayout.CENTER);
		SLPDirectoryFieldPanel.add(SLPDirectoryFieldAddPanel, BorderLayout.CENTER);

		SLPDirectoryUpB = new JButton ();
		buttons.addElement(SLPDirectoryUpB);
		Loc.setText(SLPDirectoryUpB, ClientConfig.getString("SLP_DIRECTORY_UP"));
		SLPDirectoryUDBPanel.add(SLPDirectoryUpB);
		SLPDirectoryDownB = new JButton ();
		buttons.addElement(SLPDirectoryDownB);
		Loc.setText(SLPDirectoryDownB, ClientConfig.getString("SLP_DIRECTORY_DOWN"));
		SLPDirectoryUDBPanel.add(SLPDirectoryDownB);
		SLPDirectoryUpDownPanel.add(new JPanel(), BorderLayout.CENTER);
		SLPDirectoryUpDownPanel.add(SLPDirectoryUDBPanel, BorderLayout.SOUTH);

		SLPDirectoryFieldPanel.add(SLPDirectoryUpDownPanel, BorderLayout.EAST);

		SLPDirectoryAddB = new JButton ();
		buttons.addElement(SLPDirectoryAddB);
		Loc.setText(SLPDirectoryAddB, ClientConfig.getString("SLP_DIRECTORY_ADD"));
		SLPDirectoryADRPanel.add(SLPDirectoryAddB);
		SLPDirectoryDeleteB = new JButton ();
		buttons.addElement(SLPDirectoryDeleteB);
		Loc.setText(SLPDirectoryDeleteB, ClientConfig.getString("SLP_DIRECTORY_DELETE"));
		SLPDirectoryADRPanel.add(SLPDirectoryDeleteB);
		SLPDirectoryReplaceB = new JButton ();
		buttons.addElement(SLPDirectoryReplaceB);
		Loc.setText(SLPDirectoryReplaceB, ClientConfig.getString("SLP_DIRECTORY_REPLACE"));
		SLPDirectoryADRPanel.add(SLPDirectoryReplaceB);
		SLPDirectoryButtonPanel.add(SLPDirectoryADRPanel, BorderLayout.CENTER);

		JPanel SLPDirectoryStaticPanel = new JPanel( new GridLayout(0, 1, hgap, vgap) );
		SLPDirectoryStaticCkB = new JCheckBox ();
		checkBoxes.addElement(SLPDirectoryStaticCkB);
		popupEnabled.addElement(SLPDirectoryStaticCkB);
		Loc.setText(SLPDirectoryStaticCkB, ClientConfig.getString("SLP_DIRECTORY_STATIC"));
		SLPDirectoryStaticPanel.add(SLPDirectoryStaticCkB);

		// Only the 95 variant gets the active checkbox; it shares the static checkbox's one-column
		// grid.
		if (b95Snapin){
			SLPDirectoryActiveCkB = new JCheckBox ();
			checkBoxes.addElement(SLPDirectoryActiveCkB);
			popupEnabled.addElement((SLPDirectoryActiveCkB));
			Loc.setText(SLPDirectoryActiveCkB, ClientConfig.getString("SLP_DIRECTORY_ACTIVE"));
			SLPDirectoryStaticPanel.add(SLPDirectoryActiveCkB);			
		};

		SLPDirectoryButtonPanel.add(SLPDirectoryStaticPanel, BorderLayout.EAST);

		SLPDirectoryPanel.add(SLPDirectoryFieldPanel, BorderLayout.CENTER);
		SLPDirectoryPanel.add(SLPDirectoryButtonPanel, BorderLayout.SOUTH);
		SLPPanel.add(SLPDirectoryPanel);

		// The content goes NORTH with a filler panel in CENTER, so the groups keep their preferred
		// height at the top of the page.
		add(SLPPanel, BorderLayout.NORTH);
		add(new JPanel(), BorderLayout.CENTER);
	}

	public void mouseClicked(MouseEvent e) { }
	public void mouseEntered(MouseEvent e){}
	public void mouseExited(MouseEvent e){}
	public void mousePressed(MouseEvent e){}

	/**
	 * On a popup trigger, maps the clicked component to its parameter id and, if that component is
	 * enabled, asks the parameter object to show its distribution popup at the click point.
	 * Example: a right-click on the directory list in the NT variant gives id 68. A disabled
	 * component leaves id at -1, so no popup appears.
	 */
	public void mouseReleased(MouseEvent e)
	{
		if (e.isPopupTrigger()) {
			int id = -1;
			JComponent invoker = (JComponent)e.getSource();
			if ((invoker == SLPScopePanel 
                 || invoker == SLPScopeList)) {
						// The dangling elses bind to the inner b95Snapin test, as in
						// enableControls.
						if (SLPScopeList.isEnabled())
							if(b95Snapin)
							id = 97;
						else
							id = 66;
					} else if (invoker == SLPScopeStaticCkB) {
						if (SLPScopeStaticCkB.isEnabled())
							if (b95Snapin)
							id = 98;
						else
							id = 67;
					} else if (invoker == SLPDirectoryPanel
                 || invoker == SLPDirectoryList) {
							if (SLPDirectoryList.isEnabled())
								if (b95Snapin)
							id = 99;
							else
							id = 68;
						} else if (invoker == SLPDirectoryStaticCkB) {
							if (SLPDirectoryStaticCkB.isEnabled())
								if (b95Snapin)
							id = 100;
							else
							id = 69;
						} else if (invoker == SLPDirectoryActiveCkB) {
							// The active checkbox has an id only in the 95 variant; otherwise id
							// stays -1.
							if (SLPDirectoryActiveCkB.isEnabled()){
								if (b95Snapin)
								id = 101;								
							}
						}
			if (id > 0) { 
				if (b95Snapin)
				param95.setPopupMenuDistOps(id, invoker, e.getX(), e.getY(), this);
				else
				paramNT.setPopupMenuDistOps(id, invoker, e.getX(), e.getY(), this);
			}
		}
	}

	/** 
	 * Read attributes and fill in form fields.
	 */
	protected void readData()
	{
		// readingData stays true until the finally block, so actionPerformed does not mark the
		// page modified while data is loaded.
		readingData = true;
		try {
			// scope and directory
			if (b95Snapin){
				// Each list field is rebound to the vector getParamListData returns, and later
				// button actions edit that vector.
				SLPScopeListData = param95.getParamListData(97);
				SLPScopeStaticCkB.setSelected(param95.getParamBoolValue(98));

				SLPDirectoryListData = param95.getParamListData(99);
				SLPDirectoryStaticCkB.setSelected(param95.getParamBoolValue(100));
				SLPDirectoryActiveCkB.setSelected(param95.getParamBoolValue(101));
			}
			else{
				SLPScopeListData = paramNT.getParamListData(66);
				SLPScopeStaticCkB.setSelected(paramNT.getParamBoolValue(67));
				SLPDirectoryListData = paramNT.getParamListData(68);
				SLPDirectoryStaticCkB.setSelected(paramNT.getParamBoolValue(69));
			}
			//List
			SLPScopeList.setListData(SLPScopeListData);
			SLPDirectoryList.setListData(SLPDirectoryListData);
		}
		catch (Exception e) {
			e.printStackTrace(System.out);
		}
		finally {
			// Listeners are attached only after loading, so setting the list data and checkbox
			// states does not run this panel's handlers.
			addListeners();
			enableControls();
			readingData = false;
		}
	}

	/**
	 * Mirror of addListeners that detaches this panel from every tracked widget; shutdownSnapin
	 * calls it.
	 */
	private void removeListeners()
	{
		for (int i = 0; i < textFields.size(); i++) {
			((JTextComponent)textFields.elementAt(i)).removeKeyListener(this);
			((JTextField)textFields.elementAt(i)).removeActionListener(this);
			((JTextField)textFields.elementAt(i)).removeCaretListener(this);
		}

		for (int i = 0; i < listFields.size(); i++) {
			((JList)listFields.elementAt(i)).removeListSelectionListener(this);
		}

		for (int i = 0; i < checkBoxes.size(); i++) {
			((JCheckBox)checkBoxes.elementAt(i)).removeKeyListener(this);
			((JCheckBox)checkBoxes.elementAt(i)).removeActionListener(this);
		}

		for (int i = 0; i < buttons.size(); i++) {
			((JButton)buttons.elementAt(i)).removeKeyListener(this);
			((JButton)buttons.elementAt(i)).removeActionListener(this);
		}

		for (int i = 0; i < popupEnabled.size(); i++) {
			((Component)popupEnabled.elementAt(i)).removeMouseListener(this);
		}
	}

	/**
	 * Write the form fields to the attributes.
	 */
	public boolean saveData()
	{
		// Without write access nothing is written, and the method still returns true.
		if (canWrite) {
			Vector vScope = new Vector();
			Vector vDA = new Vector();
			for (int i = 0; i < SLPScopeListData.size(); i++) {
				// Each entry is saved as a pair of its position and its text. Example: [a,b]
				// becomes {0,a} and {1,b}, so the saved numbering follows the list order.
				vScope.addElement(new String[]{new String((new Integer(i)).toString()), 
						(String)SLPScopeListData.elementAt(i)});
			}
			for (int i = 0; i < SLPDirectoryListData.size(); i++) {
				vDA.addElement(new String[]{new String((new Integer(i)).toString()), 
						(String)SLPDirectoryListData.elementAt(i)});
			}
			// Ids mirror readData's for each variant; the NT variant writes no active checkbox
			// value.
			if (b95Snapin){
				param95.setParamValue(97, vScope);
				param95.setParamValue(98, SLPScopeStaticCkB.isSelected());
				param95.setParamValue(99, vDA);
				param95.setParamValue(100, SLPDirectoryStaticCkB.isSelected());
				param95.setParamValue(101, SLPDirectoryActiveCkB.isSelected());
			}else{
				paramNT.setParamValue(66, vScope);
				paramNT.setParamValue(67, SLPScopeStaticCkB.isSelected());
				paramNT.setParamValue(68, vDA);
				paramNT.setParamValue(69, SLPDirectoryStaticCkB.isSelected());
			}
			return true;
		}
		return true;
	}

	/**
	 * Shows whether the parameter id is distributed: the font is bold when isParamDistributed
	 * reports true and plain otherwise. Titled panels get the font set on their TitledBorder title
	 * and are repainted; any other component gets its own font changed.
	 */
	private void setDistributionFont(JComponent title, int id) {
		if ((title instanceof NTitledPanel)) {
			TitledBorder titleBorder = (TitledBorder)title.getBorder();
			if (b95Snapin){
				if (param95.isParamDistributed(id))
					titleBorder.setTitleFont(titleBorder.getTitleFont().deriveFont(Font.BOLD));
				else
					titleBorder.setTitleFont(titleBorder.getTitleFont().deriveFont(Font.PLAIN));
			}else{
				if (paramNT.isParamDistributed(id))
					titleBorder.setTitleFont(titleBorder.getTitleFont().deriveFont(Font.BOLD));
				else
					titleBorder.setTitleFont(titleBorder.getTitleFont().deriveFont(Font.PLAIN));
			}
			title.repaint();
		} else {
			if (b95Snapin){
				if (param95.isParamDistributed(id))
					title.setFont(title.getFont().deriveFont(Font.BOLD));
				else
					title.setFont(title.getFont().deriveFont(Font.PLAIN));
			}else{
				if (paramNT.isParamDistributed(id))
					title.setFont(title.getFont().deriveFont(Font.BOLD));
				else
					title.setFont(title.getFont().deriveFont(Font.PLAIN));
			}
		}
	}

	public void setModified()
	{
		// Flags this page as modified in the owning property book.
		super.propertyBook.setModified(true, super.pageSnapin);
	}

	public void shutdownSnapin()
	{
		// Listeners are removed before the base shutdown, so this panel stops receiving events
		// from its widgets.
		removeListeners();
		super.shutdownSnapin();
	}

	public void valueChanged(ListSelectionEvent e)
	{
		// Selection changes alter whether Delete, Replace, Up and Down are usable.
		enableControls();
	}

	/**
	 * A document that establishes a limit for the length of the text in a field.
	 */
	static class SizedDocument extends PlainDocument {
		/**
		 * Length limit received as a long and narrowed to int.
		 */
		int maxLen;
		private final SLP_Panel owner; 

		public SizedDocument(SLP_Panel owner, long maxLen) {
			this.owner = owner;
			this.maxLen = (int) maxLen;
		}

		/**
		 * Rejects the whole insertion when it would push the length past maxLen, rather than
		 * truncating it. Example: with maxLen 5 and current length 3, inserting abc would give 6
		 * and inserts nothing, while inserting ab gives 5 and is accepted. Null text is passed
		 * through to PlainDocument.
		 */
		public void insertString(int offset, String text, AttributeSet attrs) throws BadLocationException
		{
			if (text == null || (getLength() + text.length() <= maxLen))
				super.insertString(offset, text, attrs);
		}
	}
}
