/*
 * Edits one custom group through a name field, a description field and two lists of privilege
 * labels, one of privileges the group has and one of those it lacks, moved between by buttons or
 * double-clicks. The chosen labels become one int mask by OR-ing the Dlu.customGroups entry at
 * each label's index in groupPrivileges, and updateControls splits a stored mask back into the two
 * lists the same way. A readData overload must run before any list action, since the list vectors
 * are created there. OK validates the name, writes every value into a DluParam, hands it to
 * parent.groupPanel and switches the parent's card layout to "CustomGroupPanel"; Cancel empties
 * the panel and switches back.
 */
package com.novell.admin.snapins.Dlu;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.uicommon;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Serves as the action listener for all four buttons and as the document listener for the name
 * field only.
 */
public class CustomGroupPropertiesPanel extends JPanel
	implements ActionListener, DocumentListener
	{

	//*************************************************************************
	// Variables
	//*************************************************************************
    boolean frameSizeAdjusted = false;  //  @jve:decl-index=0:
    /**
     * Set true by every button action and every name edit; updateButtonStates enables OK only when
     * this is true and the name is non-empty.
     */
    boolean	changed = false;
    /**
     * True after readData(), false after readData with a non-null record.
     */
    boolean	isNew = true;

    /**
     * Supplies cardLayout, CardPanel and groupPanel, used when OK or Cancel leaves this panel.
     */
    DLUPanel	parent;
	/**
	 * Either a new DluParam from readData() or the caller's object, which getValuesFromControls
	 * then writes into in place.
	 */
	DluParam	myDluObj;

	static final int REMOVE = 0;
	static final int ADD = 1;

	/**
	 * Position matters: label i pairs with Dlu.customGroups[i] in setIntValue and updateControls.
	 * Labels are matched with equals, so two keys giving the same text would both map to the first
	 * index.
	 */
	static String[] groupPrivileges = {
		Dlu.getString("ACCESS_FROM_NETOWRK"),	Dlu.getString("ACT_AS_OS"),
		Dlu.getString("ADD_WKSTN_TO_DOMAIN"),	Dlu.getString("BACKUP_FILES_DIRS"),
		Dlu.getString("BYPASS_TRAVERSE_CHECK"),	Dlu.getString("CHANGE_SYSTEM_TIME"),
		Dlu.getString("CREATE_PAGEFILE"),		Dlu.getString("CREATE_TOKEN_OBJECT"),
		Dlu.getString("CREATE_PERM_SHARED_OBJ"),Dlu.getString("DEBUG_PROGRAM"),
		Dlu.getString("FORCE_SHUTDOWN_REMOTE"),	Dlu.getString("GENERATE_SECURITY_AUDIT"),
		Dlu.getString("INCREASE_QUOTAS"),		Dlu.getString("INCREASE_SCHED_PRIORITY"),
		Dlu.getString("LOAD_UNLOAD_DEVICE_DRIVERS"),Dlu.getString("LOCK_PAGES_IN_MEM"),
		Dlu.getString("LOG_ON_BATCH_JOB"),		Dlu.getString("LOG_ON_SERVICE"),
		Dlu.getString("LOG_ON_LOCALLY"),		Dlu.getString("MANAGE_AUDIT_SECURITY_LOG"),
		Dlu.getString("MODIFY_FIRMWARE"),		Dlu.getString("PROFILE_SINGLE_PROCESS"),
		Dlu.getString("PROFILE_SYSTEM_PERF"),	Dlu.getString("REPLACE_PROCESS_TOKEN"),
		Dlu.getString("RESTORE_FILES_DIRECTORIES"),Dlu.getString("SHUT_DOWN_SYSTEM"),
		Dlu.getString("TAKE_OWNERSHIP_OF_OBJECTS")};

	JPanel	textFieldsJPanel    = new JPanel();

	// lists
	Vector available;
	/**
	 * Both stay null until initLists or updateControls runs; after that, each label sits in
	 * exactly one of the two vectors, and the move methods keep that true.
	 */
	Vector selected;

	JLabel	nameJLabel          = new JLabel();
	/**
	 * The 260 is a column count for preferred width, not a length limit.
	 */
	JTextField	tfName              = new JTextField(260);
	JLabel	descriptionJLabel   = new JLabel();
	JTextField	tfDescription       = new JTextField(260);
	JPanel	listsJPanel         = new JPanel();
	JPanel	selectedJPanel      = new JPanel();
	JLabel	selectedJLabel      = new JLabel();
	JScrollPane	selectedJScrollPane = new JScrollPane();
	JList	selectedJList       = new JList();
	JPanel	listContolsJPanel   = new JPanel();
	JButton	addJButton          = new JButton();
	JButton	removeJButton       = new JButton();
	JPanel	availableJPanel     = new JPanel();
	JLabel	availableJLabel     = new JLabel();
	JScrollPane	availableJScrollPane = new JScrollPane();
	JList	availableJList      = new JList();
	JPanel	BottomJPanel        = new JPanel();
	JPanel	JPanel1             = new JPanel();
	JPanel	buttonsJPanel       = new JPanel();
	JButton	okJButton           = new JButton();
	JButton	cancelJButton       = new JButton();
	JPanel	JPanel2             = new JPanel();

	EmptyBorder emptyBorder1 = new EmptyBorder(8, 8, 8, 8);

	PropertyBook propertyBook;
	AdminPageSnapin pageSnapin;

	final static String invalidChars = new String("\"\\/[]:;|=,+*?<>");

	//-------------------------------------------------------------------------
	// Constructors
	//-------------------------------------------------------------------------

	public CustomGroupPropertiesPanel(DLUPanel parent, PropertyBook pBook, AdminPageSnapin pSnapin)
		{
		this.parent = parent;
		propertyBook = pBook;
		pageSnapin = pSnapin;

	    // Builds widgets only; the list vectors are still null here.
	    layoutControls();
		}


	//*************************************************************************
	// Interface methods
	//*************************************************************************

	public void actionPerformed(ActionEvent e)
		{
		Object   object = e.getSource();

		if (object == okJButton)
			{
			// If the name fails validation, a message box has already been shown and the panel
			// stays open with its contents intact.
			if (isNameValid())
				{
				update();
				parent.cardLayout.show(parent.CardPanel, "CustomGroupPanel");

				}
			}
		else if (object == cancelJButton)
			{
			// Cancel empties the vectors instead of restoring them, so the next readData call must
			// repopulate the lists.
			tfName.setText("");
			tfDescription.setText("");
			available.removeAllElements();
			selected.removeAllElements();
			availableJList.setListData(available);
			selectedJList.setListData(selected);
			parent.cardLayout.show(parent.CardPanel, "CustomGroupPanel");
			}
		else if (object == removeJButton)
			remove_actionPerformed(e);
		else if (object == addJButton)
			add_actionPerformed(e);

		// Reached for every source, OK and Cancel included.
		changed = true;
		}

	/**
	 * Moves the chosen available labels into selected. With indices {1, 4}, index 4 goes first and
	 * then index 1, so index 1 still names the same label when it is removed.
	 */
	void add_actionPerformed(ActionEvent event)
		{
		int[] indices = availableJList.getSelectedIndices();

		// highest index first so earlier removals don't shift the later ones
		for (int i = indices.length - 1; i >= 0; i--)
			{
			selected.add(available.elementAt(indices[i]));
			available.removeElementAt(indices[i]);
			}

		availableJList.clearSelection();

		// Runs quickSort over each vector's full range; for an empty vector the range is 0 to -1.
		DLUParameters.quickSort(available, 0, available.size() - 1);
		DLUParameters.quickSort(selected, 0, selected.size() - 1);

		availableJList.setListData(available);
		selectedJList.setListData(selected);

		// The selection was just cleared, so there is nothing left to add.
		addJButton.setEnabled(false);

		availableJList.requestFocus();
		}

	/**
	 * A double-click does the same move as Add, without moving focus; single clicks only change
	 * selection, handled by GpropListSelectionListener.
	 */
	void availableJList_mouseClicked(MouseEvent event)
		{
		String temp;

		if (event.getClickCount() == 2)
			{
			int[] indices = availableJList.getSelectedIndices();

			for (int i = indices.length - 1; i >= 0; i--)
				{
				temp = (String)available.elementAt(indices[i]);
				selected.add(temp);
				available.removeElementAt(indices[i]);
				}

			availableJList.clearSelection();

			DLUParameters.quickSort(available, 0, available.size() - 1);
			DLUParameters.quickSort(selected, 0, selected.size() - 1);

			availableJList.setListData(available);
			selectedJList.setListData(selected);

			addJButton.setEnabled(false);
			}
		}

	/**
	 * Shared by all three document callbacks. An empty name disables OK; any other text enables it
	 * and flags the property book as modified for pageSnapin. Name syntax is only checked when OK
	 * is pressed.
	 */
	public void changedUpdate(DocumentEvent e)
		{
		if (tfName.getText().equals(""))
			okJButton.setEnabled(false);
		else
			{
			okJButton.setEnabled(true);
			propertyBook.setModified(true, pageSnapin);
			}

		changed = true;
		}

	/**
	 * Writes slots 8 to 12: the string "0", the privilege mask, the int 0, the name and the
	 * description. updateControls reads slots 9, 11 and 12 back, so the two methods must agree on
	 * these numbers.
	 */
	void getValuesFromControls()
		{
		int priv2;

		priv2 = 0;

		myDluObj.setValue(8, "0");
		myDluObj.setValue(9, setIntValue());
		myDluObj.setValue(10, priv2);
		myDluObj.setValue(11, tfName.getText());
		myDluObj.setValue(12, tfDescription.getText());
		}

	/**
	 * True when every character of s appears in searchSet, and true for an empty s. For example,
	 * ". ." against ". " is true, and "a." is false at 'a'.
	 */
	boolean hasNothingBut(String s, String searchSet)
		{
		int i;

		for (i=0; i<s.length(); i++)
			{
			if (searchSet.indexOf(s.charAt(i)) == -1)
				return false;
			}

		return true;
		}

	/**
	 * Starts a new group: all labels go in available and none in selected, in vectors with
	 * capacity 15 that grow by 2.
	 */
	void initLists()
		{
		available = new Vector(15, 2);
		selected = new Vector(15, 2);

		for (int i = 0; i < groupPrivileges.length; i++)
			available.addElement(groupPrivileges[i]);

		DLUParameters.quickSort(available, 0, available.size() - 1);
		DLUParameters.quickSort(selected, 0, selected.size() - 1);

		availableJList.setListData(available);
		selectedJList.setListData(selected);
		}

	public void insertUpdate(DocumentEvent e)
		{
		changedUpdate(e);
		}

	/**
	 * Rejects an empty name or one made only of dots and spaces, such as "." or " . ", showing a
	 * message box before returning false.
	 */
	boolean isNameValid()
		{
		String name = tfName.getText();

		if ((name.length() == 0) || hasNothingBut(name, ". "))
			{
			NMsgBox mbox = new NMsgBox(uicommon.getFrame(this), // get the Frame in which this dialog is opened
				"INVALID_NAME", "INCORRECT_NAME_SYNTAX", 3);
			mbox.setVisible(true);
			return false;
			}

		return true;
		}

	protected void layoutControls()
		{
		// The text fields go North, the two lists Center and the OK/Cancel row South.
		setLayout(new BorderLayout(0, 0));
        setSize(604, 368);
        setVisible(false);
        textFieldsJPanel.setBorder(emptyBorder1);
        textFieldsJPanel.setLayout(new GridBagLayout());
        add("North", textFieldsJPanel);
        Loc.setText(nameJLabel, tfName, Dlu.getString("NAME"));
        // A gridwidth of REMAINDER and a gridheight of RELATIVE put the label and its
        // field on the same row.
        textFieldsJPanel.add(nameJLabel, new GridBagConstraints(0, 0, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, 0.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 5, 0));
        textFieldsJPanel.add(tfName, new GridBagConstraints(1, 0, GridBagConstraints.REMAINDER, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
        Loc.setText(descriptionJLabel, tfDescription, Dlu.getString("DESCRIPTION"));
        textFieldsJPanel.add(descriptionJLabel, new GridBagConstraints(0, 1, 1, GridBagConstraints.RELATIVE, 0.1, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 5, 0));
        textFieldsJPanel.add(tfDescription, new GridBagConstraints(1, 1, GridBagConstraints.REMAINDER, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
        listsJPanel.setLayout(new GridBagLayout());
        add("Center", listsJPanel);
        selectedJPanel.setLayout(new BorderLayout(0, 2));
        listsJPanel.add(selectedJPanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        Loc.setText(selectedJLabel, selectedJList, Dlu.getString("PRIVILEDGE_OF"));
        selectedJPanel.add("North", selectedJLabel);
        selectedJPanel.add("Center", selectedJScrollPane);
        selectedJScrollPane.getViewport().add(selectedJList);
        selectedJList.addListSelectionListener(new GpropListSelectionListener());

        listContolsJPanel.setLayout(new GridLayout(2, 1, 0, 10));
        // A gridwidth of RELATIVE keeps the Add/Remove column between the two lists, with the
        // available list taking the rest of the row.
        listsJPanel.add(listContolsJPanel, new GridBagConstraints(1, 0, GridBagConstraints.RELATIVE, 1, 0.05, 0.05, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        Loc.setText(addJButton, Dlu.getString("ADD"));
        addJButton.addActionListener(this);
        listContolsJPanel.add(addJButton);
        addJButton.setEnabled(false);
        Loc.setText(removeJButton, Dlu.getString("REMOVE"));
        removeJButton.addActionListener(this);
        listContolsJPanel.add(removeJButton);
        removeJButton.setEnabled(false);
        availableJPanel.setLayout(new BorderLayout(0, 2));
        listsJPanel.add(availableJPanel, new GridBagConstraints(2, 0, GridBagConstraints.REMAINDER, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        Loc.setText(availableJLabel, availableJList, Dlu.getString("NOT_PRIVILEDGE_OF"));
        availableJPanel.add("North", availableJLabel);
        availableJPanel.add("Center", availableJScrollPane);
        availableJScrollPane.getViewport().add(availableJList);
        availableJList.addListSelectionListener(new GpropListSelectionListener());

        BottomJPanel.setLayout(new GridBagLayout());
        add("South", BottomJPanel);
        JPanel1.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 5));
        BottomJPanel.add(JPanel1, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        buttonsJPanel.setLayout(new GridLayout(1, 1, 10, 0));
        // Fixing one row lets GridLayout add a column for each button; JPanel1 and JPanel2, each
        // with weightx 1.0, take up the space on both sides.
        BottomJPanel.add(buttonsJPanel, new GridBagConstraints(1, 0, 1, 2, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.VERTICAL, new Insets(10, 0, 10, 0), 0, 0));
        Loc.setText(okJButton, Dlu.getString("OK"));
        okJButton.addActionListener(this);
        okJButton.setEnabled(false);
        buttonsJPanel.add(okJButton);
        Loc.setText(cancelJButton, Dlu.getString("CANCEL"));
        cancelJButton.addActionListener(this);
        cancelJButton.setDefaultCapable(false);
        buttonsJPanel.add(cancelJButton);
        JPanel2.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 5));
        BottomJPanel.add(JPanel2, new GridBagConstraints(2, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        //------------------------------------------------------------------------------------------------

        GpropMouseListener gpropMouse = new GpropMouseListener(this);
		selectedJList.addMouseListener(gpropMouse);
		availableJList.addMouseListener(gpropMouse);
        // Only the name field is watched, so editing the description changes neither the OK state
        // nor changed.
        tfName.getDocument().addDocumentListener(this);

		}

	/**
	 * Entry point for a new group: resets lists and fields and creates a fresh DluParam. Button
	 * states are set after the name is cleared, so OK starts disabled.
	 */
	protected void readData()
		{
		isNew = true;
	    initLists();
		tfName.setText("");
		tfDescription.setText("");
		myDluObj = new DluParam();
	    updateButtonStates();
		tfName.requestFocus(); 
		}

	/**
	 * A null record falls back to the new-group path.
	 */
	protected void readData(DluParam dluObj)
		{
		if (dluObj != null)
			{
			myDluObj = dluObj;
			isNew = false;
			updateControls();
			updateButtonStates();
			tfName.requestFocus(); 
			}
		else
			readData();
		}

	public void removeUpdate(DocumentEvent e)
		{
		changedUpdate(e);
		}

	/**
	 * Mirror of add_actionPerformed: moves the chosen selected labels back to available, highest
	 * index first.
	 */
	void remove_actionPerformed(ActionEvent event)
		{
		int[] indices = selectedJList.getSelectedIndices();

		// highest index first so earlier removals don't shift the later ones
		for (int i = indices.length - 1; i >= 0; i--)
			{
			available.add(selected.elementAt(indices[i]));
			selected.removeElementAt(indices[i]);
			}

		selectedJList.clearSelection();

		DLUParameters.quickSort(available, 0, available.size() - 1);
		DLUParameters.quickSort(selected, 0, selected.size() - 1);

		availableJList.setListData(available);
		selectedJList.setListData(selected);

		removeJButton.setEnabled(false);

		selectedJList.requestFocus();
		}

	public boolean saveData()
		{
		return true;
		}

	/**
	 * Same move as Remove on a double-click. Removing before adding is safe here because the two
	 * operations touch different vectors.
	 */
	void selectedJList_mouseClicked(MouseEvent event)
		{
		String temp;

		if (event.getClickCount() == 2)
			{
			int[] indices = selectedJList.getSelectedIndices();

			for (int i = indices.length - 1; i >= 0; i--)
				{
				temp = (String)selected.elementAt(indices[i]);
				selected.removeElementAt(indices[i]);
				available.add(temp);
				}

			selectedJList.clearSelection();

			DLUParameters.quickSort(available, 0, available.size() - 1);
			DLUParameters.quickSort(selected, 0, selected.size() - 1);

			availableJList.setListData(available);
			selectedJList.setListData(selected);

			removeJButton.setEnabled(false);
			}
		}

	/**
	 * ORs the mask of each selected label. For example, labels at positions 0 and 3 give
	 * customGroups[0] | customGroups[3]. An empty selection gives 0, and a label not found in
	 * groupPrivileges adds nothing.
	 */
	int setIntValue()
		{
		String temp;
		int priv1;

		priv1 = 0;

		for(int j = 0; j < selected.size(); j++)
			{
			temp = (String)selected.elementAt(j);

			for (int i = 0; i < groupPrivileges.length; i++)
				{
				if (temp.equals(groupPrivileges[i]))
					{
					priv1 = priv1 | Dlu.customGroups[i];
					break;
					}
				}
			}

		return priv1;
		}

	/**
	 * Repeats the name check before writing. Clearing tfName afterwards fires removeUpdate, which
	 * disables OK again through changedUpdate.
	 */
	void update()
		{
		if (tfName.getText().length() > 0 && !hasNothingBut(tfName.getText(), ". "))
			{
			getValuesFromControls();
			parent.groupPanel.readData(myDluObj);
			okJButton.setEnabled(false);
			cancelJButton.setEnabled(false);

			tfName.setText("");
			tfDescription.setText("");
			}
		}

	/**
	 * Add and Remove follow whether their list has a selection; OK needs a non-empty name and a
	 * change.
	 */
	void updateButtonStates()
		{
		addJButton.setEnabled(!availableJList.isSelectionEmpty());
		removeJButton.setEnabled(!selectedJList.isSelectionEmpty());
		okJButton.setEnabled((tfName.getText().length() > 0) && changed);
		cancelJButton.setEnabled(true);
		}

	/**
	 * A privilege counts as selected only if every bit of its mask is set in slot 9. For example,
	 * with mask 6 and stored value 4, 4 & 6 gives 4, not 6, so the label stays available. The loop
	 * walks customGroups and indexes groupPrivileges with the same i.
	 */
	void updateControls()
		{
		tfName.setText(myDluObj.getStringValue(11));
		tfDescription.setText(myDluObj.getStringValue(12));

		available = new Vector(15, 2);
		selected = new Vector(15, 2);
		int rightsOf = myDluObj.getIntValue(9);

		for (int i = 0; i < Dlu.customGroups.length; i++)
			{
			if ((rightsOf & Dlu.customGroups[i]) == Dlu.customGroups[i])
				selected.addElement(groupPrivileges[i]);
			else
				available.addElement(groupPrivileges[i]);
			}

		DLUParameters.quickSort(available, 0, available.size() - 1);
		DLUParameters.quickSort(selected, 0, selected.size() - 1);

		availableJList.setListData(available);
		selectedJList.setListData(selected);
		}

	//-------------------------------------------------------------------------------------------------

	static class GpropMouseListener extends MouseAdapter
		{
		/**
		 * The owning panel, whose lists are compared against the event source.
		 */
		private final CustomGroupPropertiesPanel panel;

		GpropMouseListener(CustomGroupPropertiesPanel panel)
			{
			this.panel = panel;
			}

		public void mouseClicked(MouseEvent event)
			{
			Object   object = event.getSource();

			if (object == panel.selectedJList)
				panel.selectedJList_mouseClicked(event);
			else if (object == panel.availableJList)
				panel.availableJList_mouseClicked(event);
			}
		}

	//-------------------------------------------------------------------------------------------------

	class GpropListSelectionListener implements ListSelectionListener
		{
		/**
		 * Enables Add or Remove whenever its list has at least one selected index, and disables it
		 * otherwise; the clearSelection calls in the move methods pass through here too.
		 */
		public void valueChanged(ListSelectionEvent event)
			{
			Object   o = event.getSource();

			if (o == selectedJList)
				{
				int[] temp = selectedJList.getSelectedIndices();

				if (temp.length < 1)
					removeJButton.setEnabled(false);
				else
					removeJButton.setEnabled(true);
				}

			if (o == availableJList)
				{
				int[] temp = availableJList.getSelectedIndices();

				if (temp.length < 1)
					addJButton.setEnabled(false);
				else
					addJButton.setEnabled(true);
				}
			}
		}
	}
