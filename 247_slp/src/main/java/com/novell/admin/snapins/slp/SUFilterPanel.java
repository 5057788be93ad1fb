package com.novell.admin.snapins.slp;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * A class which implements a property page for editing SLP filters for an SLP
 * SU object in eDirectory.
 */

public final class SUFilterPanel extends AdminPage
                                 implements ActionListener,
                                            ItemListener,
                                            ListSelectionListener,
                                            FocusListener {
  /**
   * Must match the lengths of attributeNames and labels; each index ties one attribute to its
   * label and radio button.
   */
  final static int FILTER_COUNT = 3;
  private static String[] attributeNames = new String [] {
      "slpRegistrationFilters", "slpResponseFilters", "slpDirectoryFilters"};
  private static String[] labels = new String[] {
      "SU_REGISTRATION_FILTER", "SU_RESPONSE_FILTER", "SU_DIRECTORY_FILTER"};

  SUFilter[] filters = new SUFilter[FILTER_COUNT];
  SUFilter currentFilter;

  private JList list;
  private JButton addButton;
  private JButton delButton;
  private JButton editButton;

  NDSNamespace ns;
  boolean modified = false;

  public SUFilterPanel(InitSnapinInfo info, AdminPageSnapin pageSnapin,
                       NSObject nsObj) {
    super(info, pageSnapin, nsObj);
    ns = (NDSNamespace)super.nsObj.getObjectEntry().getObjectType()
                         .getNamespace();

    for (int i=0; i < FILTER_COUNT; i++)
      filters[i] = new SUFilter(SLP.getString(labels[i]),
                                attributeNames[i],
                                nsObj, this);
    // The first filter is current until a radio button selects another.
    currentFilter = filters[0];
  }

  public void actionPerformed(ActionEvent event) {
    if (event.getSource() == addButton) { // ADD button
      addButtonPressed();
      getParent().requestFocus();
    } else if (event.getSource() == delButton) { // DELETE button
      NMsgBox msgBox = new NMsgBox(this,
			SLP.getString("SLP DeleteServerTitle"), // Confirm Delete
			SLP.getString("SLP DeleteServerResure"), // Are you... ?
			0);
      msgBox.setVisible(true);
      // Only the button code 8 confirms the delete; any other result leaves the list unchanged.
      if (msgBox.getPressedButton() == 8) {
        delButtonPressed();
      }
      // The focus gets lost on a list box item when something is added
      // or deleted so set it back
      getParent().requestFocus();
    }

    if (event.getSource() == editButton) { // EDIT button
      editButtonPressed();
      getParent().requestFocus();
    }
    // Enable the controls for the newly changed list
    enableControls();
  }

  private void addButtonPressed() {
    String filter = newFilterDialog();
    // An empty result means the dialog was cancelled or left empty, so nothing is added.
    if (filter.length() > 0) {
      currentFilter.addElement(filter);
      setModified();
    }
  }

  protected void checkRights() throws SPIException {
    ObjectEntry me = super.nsObj.getObjectEntry();
    ObjectEntry parent = ns.getAuthenticatedIdentity(me);
    ns.getPropertyEffectiveRights(me, parent,
                                                    attributeNames);
    for (int i=0; i < filters.length; i++)
      filters[i].checkRights(me, parent, ns);
  }

  private void delButtonPressed() {
    // Get the selected indexes from the listbox
    int[] selections = list.getSelectedIndices();

    // Deleting from the highest index down keeps the lower selected indexes valid as elements
    // shift.
    for (int i = selections.length - 1; i >= 0; i--) {
      currentFilter.removeElementAt(selections[i]);  // delete the element
      setModified();
    }

    // Since focus is not supposed to be on a delete button once the delete
    // is scheduled, give focus to the Add button
    addButton.requestFocus();
  }

  private void editButtonPressed() {
    String filter = newFilterDialog();
    if (filter.length() > 0) {
      // Edit is enabled only when exactly one item is selected, so this index refers to the item
      // that was edited.
      currentFilter.setElementAt(filter, list.getSelectedIndex());
      setModified();
    }
  }

  /**
   * Enable/disable Edit, add and delete buttons based on the list's
   * current selection.
   */
  private void enableControls() {

    boolean canAdd = currentFilter.canWrite;
    int selectionCount = list.getSelectedValues().length;

    // Add is disabled when more than one item is selected, because the dialog pre-fills from one
    // selected value.
    addButton.setEnabled(canAdd && selectionCount < 2);
    delButton.setEnabled(canAdd && selectionCount > 0);
    editButton.setEnabled(canAdd && selectionCount == 1);
  }

  public void focusGained(FocusEvent event) {
    if (event.getSource() == list) {
      try {
        // Setting an index on an empty list can fail, and any such exception is ignored.
        list.setSelectedIndex(0);  // select the first element
      }
      catch (Exception e) {}
    }
  }

  public void focusLost(FocusEvent event) {}

  /**
   * This returns an empty array; the attributes are read and saved through the SUFilter objects
   * instead.
   */
  public String[] getHandledAttributeNames() {
	  return new String[0];
  }

  public void itemStateChanged(ItemEvent event) {
    // Deselect events are ignored; only the newly selected radio button changes the current
    // filter.
    if (event.getStateChange() != ItemEvent.SELECTED)
      return;
    JRadioButton source = (JRadioButton)event.getItemSelectable();
    for (int i=0; i < filters.length; i++) {
      if (source == filters[i].button) {
        currentFilter = filters[i];
        // Replacing the model clears the selection, so the buttons are updated through the
        // selection listener.
        list.setModel(currentFilter);
      }
    }
  }

  protected void layoutControls() {
    setLayout(new NVerticalFlowLayout(true, 10));

    ButtonGroup group = new ButtonGroup();

    // Create a panel for the radio buttons for each filter
    JPanel tmpPanel =
          new JPanel(new FlowLayout(FlowLayout.LEFT,25,0));
    NConeFactory.novellJPanel(tmpPanel, "", "Panel");
    for (int i=0; i < filters.length; i++) {
      tmpPanel.add(filters[i].button);
      group.add(filters[i].button);
    }
    add(tmpPanel, "Left");

    // Create a list to display the filters
    list = new JList();
    list.addListSelectionListener(this);
    list.addFocusListener(this);
    // Select the first element, if there is one
    try {
      // There is no model yet at this point, so this selection cannot pick an element.
      if (list.getVisibleRowCount() > 0)
        list.setSelectedIndex(0);
    }
    catch(Exception e) {}
    // Add the list to the panel
    JScrollPane scrPanel = new JScrollPane(list);
    NConeFactory.novellJScrollPane(scrPanel, "", "ScrollPane");
    scrPanel.setPreferredSize(new Dimension(500, 300));
    add(scrPanel, "Left");

    // Select the first element, if there is one
    try {
      if (list.getVisibleRowCount() > 0)
        list.setSelectedIndex(0);
    }
    catch(Exception e) {}

    // Create the add, remove, edit panel
    tmpPanel = new JPanel(new FlowLayout(
                               FlowLayout.CENTER,25,0));
    NConeFactory.novellJPanel(tmpPanel, "", "Panel");
    // Add the add, remove, edit buttons
    addButton = new JButton();
    NConeFactory.novellJButton(addButton,
                 Loc.removeHotChar(SLP.getString("ADDBUTTON")),
                 "Button");
    Loc.setText(addButton, SLP.getString("ADDBUTTON"));
    addButton.addActionListener(this);
    tmpPanel.add(addButton);

    delButton = new JButton();
    NConeFactory.novellJButton(delButton,
                 Loc.removeHotChar(SLP.getString("DELETEBUTTON")),
                 "Button");
    Loc.setText(delButton, SLP.getString("DELETEBUTTON"));
    delButton.addActionListener(this);
    tmpPanel.add(delButton);

    editButton = new JButton();
    NConeFactory.novellJButton(editButton,
                 Loc.removeHotChar(SLP.getString("EDITBUTTON")),
                 "Button");
    Loc.setText(editButton, SLP.getString("EDITBUTTON"));
    editButton.addActionListener(this);
    tmpPanel.add(editButton);

    // Add the 3 control buttons to the panel
    add(tmpPanel, "Left");
  }

  public String newFilterDialog() {
    SUFilterDialog sd =
                   new SUFilterDialog(super.parentFrame, currentFilter.label);

    // sets up the dialog with the current attribute values
    String currentValue = (String)list.getSelectedValue();
    if (currentValue != null) {
      try {
        sd.setValue(currentValue);
      }
      catch (SLPSyntaxError e) {}
    }

    sd.popup();
    return sd.getValue();
  }

  protected void readData() {
    for (int i = 0; i < filters.length; i++)
      filters[i].readData();
    // Selecting the first button fires itemStateChanged, which installs filters[0] as the list
    // model.
    filters[0].button.setSelected(true);
    modified = false;
    enableControls();
  }

  public boolean saveData() {
    for (int i=0; i < filters.length; i++)
      filters[i].saveData();

    return true;
  }

  void setModified() {
    // The property book is notified only on the first change since the last read.
    if (!modified) {
      super.propertyBook.setModified(true, super.pageSnapin);
      modified = true;
    }
  }

  public void valueChanged(ListSelectionEvent event) {
    enableControls();
    list.requestFocus();
  }
}
