package com.novell.admin.snapins.WmPolicies;

import com.novell.admin.common.ui.uicommon;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.TableModelEvent;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;

/**
 * Class for the ListBox, in single or multivalue mode.
 */
public class WmPolListBox implements WmPolControl, ActionListener {

    /** Label for this object  */
    public WmPolLabel listLabel = new WmPolLabel();

    /** Data to be used by the dialog box  */
    protected Vector listData;

    /** Button that opens the list dialog  */
    public JButton showButton;

    /** The multiple list box used in the dialog box  */
    protected ListView mcList;

    /** The starting location of the dialog box  */
    protected Point location;

    /** The page containing this object */
    private PropertyBook propBook;

    /** The page containing this object */
    private PageSnapin adminPage;

    /** Indicates sing pane or two pane list box mode  */
    public boolean dualPane = false;

    /**
     * Set by launchPopupDialog as soon as the dialog opens, so a Cancel still leaves the control
     * and page marked as modified.
     */
    private boolean changed = false; // flag if this control has changed

    // Default sizes of objects in the box
    public static final int TABLE_WIDTH = 196;
    /**
     * Half of TABLE_WIDTH, so the two columns of dual-pane mode together fill the same width as
     * the single column.
     */
    public static final int COL_WIDTH = 98;

    /** cstr */
    public WmPolListBox() {
        showButton = new JButton();
        Loc.setText(showButton,WmPolicies.getString("SHOW"));
        showButton.addActionListener(this);
        listData = new Vector(5,2);
    }

    /** Invoke the Multilist dialog when the Show button is pressed  */
    public void actionPerformed(ActionEvent e){
        // compute the placement of the dialog box based on the top, bottom,
        // right, left entries computed by the calling class
        location = showButton.getParent().getLocationOnScreen();
        // location must be set before the dialog is built, because every dialog's setVisible
        // override reads it and would fail on a null Point.
        launchPopupDialog();
    }

    /**
     * Builds a fresh Vector of AdmRegistryValue from the current ListDataItem entries; an empty
     * list gives an empty Vector.
     */
    public Vector getItems() {
        Vector regValues = new Vector();
        for (int i=0; i<listData.size(); i++) {
            regValues.add( new AdmRegistryValue( ((ListDataItem)(listData.elementAt(i))).dataName,
                                                 ((ListDataItem)(listData.elementAt(i))).dataValue ) );
        }
        return regValues;
    }

    public boolean hasChanged() {
        return changed;
    }

    /**
     * Requires setParentRef to have been called first, since propBook is dereferenced here without
     * a null check.
     */
    private void launchPopupDialog() {
        // set the page to be changed
        propBook.setModified(true, adminPage);
        changed = true;

        // Create a modal Multi list type dialog
        mcList = new ListView(this, listLabel.getText(), listData);
    }

    /** Called by outside code to set the list data,
     *  and to convert the passed vector to a ListBox vector
     *  for display
     */
    public void setData(Vector v){
        // Clears the old Vector before swapping in v, so any other holder of the old Vector also
        // sees it emptied.
        listData.removeAllElements();
        // Stores the caller's Vector itself, so later edits through this control show up in the
        // caller's Vector and the other way round.
        listData = v;
    }

    public void setDataItem(String name, String data) {
        listData.add(new ListDataItem(this, name, data ));
    }

    /**
     * Items are appended to any existing entries and are not de-duplicated.
     */
    public void setItems(Vector vector) {
        for (int i=0; i<vector.size(); i++) {
            AdmRegistryValue temp = (AdmRegistryValue)vector.elementAt(i);
            String s = temp.getValueName();
            // Value names starting with '*' are skipped. The empty-name check comes first so
            // charAt(0) is never called on an empty string.
            if (s.equals("") || ( s.charAt(0) != '*' ) ) {
                listData.add(new ListDataItem(this, temp.getValueName(), temp.getValueAsString()));
            }
        }
    }

    public void setLabel(String label) {
        listLabel.setText(label);
    }

    /** Sets the Multicolumn mode, true specifies name and value
     *  style, false is single pane.
     */
    void setMultiColumn(boolean multicolumn) {
        dualPane = multicolumn;
    }

    public void setParentRef(PageSnapin aPage, PropertyBook pBook) {
        propBook = pBook;
        adminPage = aPage;
    }

    public void setRequired(boolean required) {}

    /**
     * Modal editor over a working copy of the list. Only okButtonClicked writes the result back
     * into listBox.listData.
     */
    static class ListView extends JDialog implements ActionListener {

        private final WmPolListBox listBox;
        private JPanel display;
        private JLabel label;
        private JPanel eastPanel;
        private JButton addButton;
        private JButton removeButton;
        private JButton okButton;
        private JButton cancelButton;

        private addValueDialog avDialog;
        private addValueDataDialog avdDialog;

        private JTable listTable;

        private ListTableModel newModel;
        private DualListTableModel newDualModel;

        /** Multi list cstr */
        public ListView(WmPolListBox               listBox,
                        String        newLabel,
                        Vector        lData) {
            super();
            this.listBox = listBox;

            // instantiate data model and convert passed in Vector
            // to ListBox specific data objects
            if (listBox.dualPane) {
                // Only one of the two models is created, so every later branch must test dualPane
                // the same way to avoid a null model.
                newDualModel = new DualListTableModel(listBox, lData);
            }  else {
                newModel = new ListTableModel(listBox, lData);
            }

            setResizable(false);
            getContentPane().setLayout(new BorderLayout(8,5));
            // Hidden during construction. The overridden setVisible still runs, so
            // listBox.location must already be set.
            setVisible(false);
            setSize(320, 260);

            // main panel
            display = new JPanel(new BorderLayout(10,5));

            //title panel
            eastPanel = new JPanel(new BorderLayout(5,5));
            getContentPane().add(display,"Center");
            getContentPane().add(eastPanel,"East");
            getContentPane().add(Box.createRigidArea(new Dimension(5,0)),"West");
            getContentPane().add(Box.createRigidArea(new Dimension(0,3)),"South");

            // add Multilist Table Panel and main dialog controls
            label = new JLabel(newLabel);
            display.add(label,"North");

            // add the list table
            listTable = new JTable();

            // Columns are added by hand below, so automatic creation is turned off to keep the
            // model from replacing them.
            listTable.setAutoCreateColumnsFromModel(false);
            // left align
            DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
            renderer.setHorizontalAlignment(SwingConstants.LEFT);

            listTable.setColumnSelectionAllowed(false);
            // single row selection
            listTable.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            // white background
            listTable.setBackground(Color.white);
            // no lines
            listTable.setShowGrid(false);

            if (listBox.dualPane) {
                listTable.setModel(newDualModel);
                // first column name/description
                TableColumn columnName = new TableColumn(0, COL_WIDTH, renderer, null);
                listTable.addColumn(columnName);
                // second column value/data
                TableColumn columnData = new TableColumn(1, COL_WIDTH, renderer, null);
                listTable.addColumn(columnData);

                JTableHeader tableHeader = listTable.getTableHeader();
                tableHeader.setUpdateTableInRealTime(true);
            } else {
                listTable.setModel(newModel);
                // Single mode shows model column 1 only, full table width.
                TableColumn columnName = new TableColumn(1, TABLE_WIDTH, renderer, null);
                listTable.addColumn(columnName);
            }

            // add the table view
            JPanel center = new JPanel(new BorderLayout(5,3));
            JScrollPane ps = new JScrollPane();
            ps.getViewport().add(listTable);
            center.add(ps, "Center");
            center.setBackground(Color.white);
            display.add(center,"Center");

            // add buttons on east panel
            JPanel subNorthPanel = new JPanel(new GridLayout(6,1,5,5));
            okButton = new JButton();
            Loc.setText(okButton,WmPolicies.getString("OK"));
            subNorthPanel.add(okButton);
            // Enter triggers OK.
            getRootPane().setDefaultButton(okButton);
            cancelButton = new JButton();
            Loc.setText(cancelButton,WmPolicies.getString("CANCEL"));
            subNorthPanel.add(cancelButton);
            subNorthPanel.add(Box.createRigidArea(new Dimension(5,0)));
            addButton = new JButton();
            Loc.setText(addButton,WmPolicies.getString("ADD"));
            subNorthPanel.add(addButton);
            removeButton = new JButton();
            Loc.setText(removeButton,WmPolicies.getString("REMOVE"));
            removeButton.setEnabled(false);
            subNorthPanel.add(removeButton);
            subNorthPanel.add(Box.createRigidArea(new Dimension(5,0)));
            eastPanel.add(subNorthPanel,"Center");
            eastPanel.add(Box.createRigidArea(new Dimension(5,17)),"North");
            eastPanel.add(Box.createRigidArea(new Dimension(5,17)),"South");
            eastPanel.add(Box.createRigidArea(new Dimension(5,5)),"East");

            setTitle(WmPolicies.getString("SHOW_CONTENTS"));

            // set button listeners
            addButton.addActionListener(this);
            removeButton.addActionListener(this);
            okButton.addActionListener(this);
            cancelButton.addActionListener(this);

            addWindowListener(new lbWindowListener(this));

            // enable the remove button once a row is selected
            listTable.addMouseListener(new MouseAdapter() {
                    public void mouseClicked(MouseEvent e) {
                        // Remove is enabled only after a mouse click selects a row. Keyboard
                        // selection does not enable it.
                        removeButton.setEnabled(listTable.getSelectedRow() != -1);
                    }
                });

            // fill the model initially
            if (listBox.dualPane) {
                // Forces the table to read the model's initial contents before it is shown.
                listTable.tableChanged(new TableModelEvent(newDualModel));
            } else {
                listTable.tableChanged(new TableModelEvent(newModel));
            }

            listTable.repaint();

            setModal(true);
            // Blocks here until dispose, since the dialog is modal.
            setVisible(true);

        }

        /** This handles the actions for the Multi list dialog box
         *  pressing add or remove, buttons.  The ListTable has it's
         *  own listener
         */
        public void actionPerformed(ActionEvent e) {
            //variables for button listeners
            Object o = e.getSource();
            if (o == okButton) {
                okButtonClicked();
            }else if (o == cancelButton) {
                dispose();
            }else if(o == addButton) {
                // open up the addValue dialog which adds the value to
                // the Multilist list
                launchAddDialog();
            }else if (o == removeButton) {
                removeButtonClicked();
            }
        }
        /** called by an add dialog to add a value to this
         *  dialog and refresh its contents.
         */
        public void addDataValue(String name, String data) {
            if (listBox.dualPane) {
                newDualModel.mVector.add( new ListDataItem(listBox, name, data) );
            } else { 
                // The single-pane model holds plain Strings, not ListDataItems, and the name
                // argument is dropped.
                newModel.mVector.add(data); 
            }

            if (listBox.dualPane) {
                listTable.tableChanged(new TableModelEvent(newDualModel));
            } else {
                listTable.tableChanged(new TableModelEvent(newModel));
            }
            listTable.repaint();
        }

        /** launches the add dialog */
        void launchAddDialog() {
          if (this.listBox.dualPane) {
            avdDialog = new addValueDataDialog(this.listBox, this);
          } else {
            avDialog = new addValueDialog(this.listBox, this);
          }
        }
        /** when OK button is pressed this method removes any entries
         *  from the main data vector, then copies the entries from the
         *  multi list dialog to the main data vector.
         */
        void okButtonClicked() {
            // remove entries from the main listData vector
            listBox.listData.removeAllElements();
            // create equivalent entries in the main listData
            if (!listBox.dualPane) {
                // Each string is wrapped as a ListDataItem with an empty name.
                for (int i=0; i<newModel.mVector.size(); i++) {
                    listBox.listData.add(new ListDataItem(listBox, "", (String) newModel.mVector.elementAt(i)));
                }
            } else {
               // Dual mode hands over the model's Vector itself instead of copying it, so the
               // model and listData now share one Vector.
               listBox.listData = newDualModel.mVector;
            }

            dispose();
        }

        /** remove the selected item from the multi list dis */
        void removeButtonClicked() {
            // Removal of a row leaves no selection in place, yet the button stays enabled. A
            // second press with no selection does nothing.
            int i = listTable.getSelectedRow();
            if (i == -1) {
                return;
            }
            if (listBox.dualPane) {
                newDualModel.mVector.removeElementAt(i);
            } else {
                newModel.mVector.removeElementAt(i);
            }
            if (listBox.dualPane) {
                listTable.tableChanged(new TableModelEvent(newDualModel));
            } else {
                listTable.tableChanged(new TableModelEvent(newModel));
            }
            listTable.repaint();
        }
        /**
         * Centres the 320x260 dialog on the button panel's screen point: 160 and 130 are half the
         * width and half the height.
         */
        public void setVisible(boolean b) {
            // Although declared to set multiple times, this is only
            // when the dialog shows
            int x = (int)listBox.location.getX();
            int y = (int)listBox.location.getY();
            // move dialog center to center of button
            x = x - 160;
            y = y - 130;

            if (b)
                setLocation(x,y);

            super.setVisible(b);
        }


        static class lbWindowListener extends WindowAdapter {
            private final ListView view;
            lbWindowListener(final ListView view) {
              this.view = view;
            }
            public void windowClosing(WindowEvent evt) {
                view.dispose();
            }
        }
    }

    static class addValueDialog extends JDialog implements ActionListener {
        private final WmPolListBox listBox;
        private JPanel panel;
        private JTextField valueName;
        private JButton avOkButton;
        private JButton avCancelButton;
        private JLabel addLabel;
        private ListView parent;

        public addValueDialog(final WmPolListBox listBox, JDialog pDialog) {
            // Modal over the frame that owns the list dialog.
            super(uicommon.getFrame(pDialog), true);
            this.listBox = listBox;
            // Cast is safe only because ListView is the only caller.
            parent=(ListView)pDialog;
            setResizable(false);
            getContentPane().setLayout(null);
            setVisible(false);
            setSize(270,100);

            panel = new JPanel();
            panel.setLayout(null);
            panel.setBounds(0,0,270,100);
            getContentPane().add(panel);

            // Label for add
            addLabel = new JLabel();
            // valueName is still null here because the text field is created below.
            Loc.setText(addLabel,valueName, WmPolicies.getString("TYPE_ADD_ITEM"));
            addLabel.setBounds(15,15,150,14);
            panel.add(addLabel);

            // text field for add value entry
            valueName = new JTextField();
            valueName.setBounds(15, 30, 150, 20);
            panel.add(valueName);

            avOkButton = new JButton();
            Loc.setText(avOkButton,WmPolicies.getString("OK"));
            avOkButton.setBounds(175, 15, 80, 20);
            panel.add(avOkButton);
            getRootPane().setDefaultButton(avOkButton);
            avCancelButton = new JButton();
            Loc.setText(avCancelButton,WmPolicies.getString("CANCEL"));
            avCancelButton.setBounds(175, 42, 80, 20);
            panel.add(avCancelButton);

            setTitle(WmPolicies.getString("ADD_ITEM"));

            avOkButton.addActionListener(this);
            avCancelButton.addActionListener(this);

            addWindowListener(new avWindowListener(this));

            setModal(true);
            setVisible(true);
        }

        public void actionPerformed(ActionEvent e){

            //variables for button listeners
            Object o = e.getSource();

            if (o == avOkButton){
                String s = valueName.getText();
                // An empty entry is ignored. The dialog closes either way.
                if ( !s.equals("") ) {
                    parent.addDataValue("", s);
                }
                dispose();
            }else if (o == avCancelButton){
                dispose();
            }
        }

        /**
         * Offsets 135 and 50 are half of this dialog's 270x100 size.
         */
        public void setVisible(boolean b) {
            // Although declared to set multiple times, this is only
            // when the dialog shows
            int x = (int)listBox.location.getX();
            int y = (int)listBox.location.getY();
            // move dialog center to center of button
            x = x - 135;
            y = y - 50;

            if (b)
                setLocation(x,y);

            super.setVisible(b);
        }

        private static class avWindowListener extends WindowAdapter {
            private final addValueDialog dialog;
            avWindowListener(final addValueDialog dialog) {
                this.dialog = dialog;
            }
            public void windowClosing(WindowEvent evt) {
                dialog.dispose();
            }
        }
    }

    static class addValueDataDialog extends JDialog implements ActionListener {
        private final WmPolListBox listBox;
        private JPanel panel;
        private JTextField valueName;
        private JTextField valueData;
        private JButton avdOkButton;
        private JButton avdCancelButton;
        private JLabel addNameLabel;
        private JLabel addDataLabel;
        private JLabel nextLine1;
        private JLabel nextLine2;
        private ListView parent;

        public addValueDataDialog(final WmPolListBox listBox, JDialog pDialog) {
            super(uicommon.getFrame(pDialog), true);
            this.listBox = listBox;
            parent=(ListView)pDialog;
            setResizable(false);
            getContentPane().setLayout(null);
            setVisible(false);
            setSize(270,165);

            panel = new JPanel();
            panel.setLayout(null);
            panel.setBounds(0,0,270,160);
            getContentPane().add(panel);

            // Label for add
            addNameLabel = new JLabel(WmPolicies.getString("NAME_TO_BE_ADDED"));
            addNameLabel.setBounds(15,5,154,14);
            panel.add(addNameLabel);
            // Label line 2 for add
            nextLine1 = new JLabel();
            Loc.setText(nextLine1, valueName, WmPolicies.getString("TO_BE_ADDED2"));
            nextLine1.setBounds(15,19,152,14);
            panel.add(nextLine1);

            // text field for add value entry
            valueName = new JTextField();
            valueName.setBounds(15, 35, 152, 20);
            panel.add(valueName);

            // Label for add
            addDataLabel = new JLabel(WmPolicies.getString("VALUE_TO_BE_ADDED"));
            addDataLabel.setBounds(15,60,154,14);
            panel.add(addDataLabel);
            // Label line 2 for add
            nextLine2 = new JLabel();
            // valueData is still null at this point, as above.
            Loc.setText(nextLine2, valueData, WmPolicies.getString("TO_BE_ADDED2"));
            nextLine2.setBounds(15,74,152,14);
            panel.add(nextLine2);

            // text field for add value entry
            valueData = new JTextField();
            valueData.setBounds(15, 90, 152, 20);
            panel.add(valueData);

            avdOkButton = new JButton();
            Loc.setText(avdOkButton,WmPolicies.getString("OK"));
            avdOkButton.setBounds(177, 27, 80, 20);
            panel.add(avdOkButton);
            getRootPane().setDefaultButton(avdOkButton);
            avdCancelButton = new JButton();
            Loc.setText(avdCancelButton,WmPolicies.getString("CANCEL"));
            avdCancelButton.setBounds(177, 54, 80, 20);
            panel.add(avdCancelButton);

            setTitle(WmPolicies.getString("ADD_ITEM"));

            avdOkButton.addActionListener(this);
            avdCancelButton.addActionListener(this);

            addWindowListener(new avdWindowListener(this));

            setModal(true);
            setVisible(true);
        }

        public void actionPerformed(ActionEvent e){

            //variables for button listeners
            Object o = e.getSource();

            if (o == avdOkButton){
                // the add row has a name and value
                String s1 = valueName.getText();
                String s2 = valueData.getText();
                // Only the name is required; an empty value is accepted.
                if ( !s1.equals("") ) {
                    parent.addDataValue(s1, s2);
                }
                dispose();
            }else if (o == avdCancelButton){
                dispose();
            }
        }

        public void setVisible(boolean b) {
            // Although declared to set multiple times, this is only
            // when the dialog shows
            int x = (int)listBox.location.getX();
            int y = (int)listBox.location.getY();
            // move dialog center to center of button
            x = x - 135;
            // Offsets 135 and 82 are about half of the 270x165 size.
            y = y - 82;

            if (b)
                setLocation(x,y);

            super.setVisible(b);
        }

        private static class avdWindowListener extends WindowAdapter {
            private final addValueDataDialog dialog;
            avdWindowListener(final addValueDataDialog dialog) {
                this.dialog = dialog;
            }
            public void windowClosing(WindowEvent evt) {
                dialog.dispose();
            }
        }
    }
}
