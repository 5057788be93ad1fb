package com.novell.utility.table;

import com.novell.managewise.util.table.TableSorter;

import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JRootPane;
import javax.swing.table.TableColumn;

/**
 * Provides a dialog for sorting of a <code>MWTable</code>. It has four combo boxes
 * for the user to choose the columns to sort on which and each of these combo boxes
 * has two radio button for the user to decide if the table is to be sorted ascendingly
 * or descendingly.
 * The combo box is pre-populated with all the column headers that appear in
 * the current table and the sort panel will display the most current sort condition
 * held by the <code>TableSorter</code> to assist the user to continue from last sort or
 * act as a reference.
 */

public class TableSortDialog extends JDialog
{

    private JButton okButton, cancelButton, clearButton;
    private JComboBox[] sortby = new JComboBox[4];
    private JRadioButton[] ascending = new JRadioButton[4];
    private JRadioButton[] descending = new JRadioButton[4];
    private Frame frame;
    private MWTable tableView;
    private ResourceBundle labels = ResourceBundle.getBundle("com.novell.utility.table.resources.DialogResourceBundle");

    private String noneField = labels.getString("(none)");
    private TableSorter tableSorter;
    private TableSorter originalSorter;


    /**
     * Constructor for the sort dialog panel.
     * @param owner The parent frame of the dialog.
     * @param tableView The table whose sort property is to be adjusted.
     */
    public TableSortDialog (Frame owner, MWTable tableView)
    {
        // The dialog is modal, so show() at the end of this constructor blocks until OK, Cancel or
        // Clear and a close dispose it; getTableSorter() can be read right after construction.
        super(owner, true);
        frame = owner;
        this.tableView = tableView;
        // The sorter in force when the dialog opened; Cancel returns it unchanged and OK returns
        // it when nothing was changed.
        originalSorter = tableView.getSortModel();
        tableSorter = originalSorter;
        this.setTitle(labels.getString("Sort"));
        // Order matters: listeners are attached before initializePage, so setting the saved
        // selections fires MyItemListener and enables or disables the lower levels to match.
        buildPage();
        addListener();
        initializePage();
        setResizable(false);
        pack();
        setLocationRelativeTo(frame);
        show();
    }


    /**
     * Return the current sorter that holds the comparator for the table after user has
     * modified the column sort condition.
     * @return Current table sorter valid after the "OK" button of the dialog has been pressed.
     */
    public TableSorter getTableSorter()
    {
        // Null when the user left the first level at the none entry and pressed OK, or when no
        // sorter existed and Cancel was pressed.
        return tableSorter;
    }


    /**
     * Build the dialog panel.
     */
    private void buildPage()
    {
        JPanel[] pageElement1 = new JPanel[4];
        JPanel[] pageElement2 = new JPanel[4];
        GridBagConstraints c = new GridBagConstraints();
        JRootPane rp = this.getRootPane();
        // The glass pane is cast to JPanel but not used afterwards.
        JPanel gp = (JPanel)rp.getGlassPane();
        rp.getLayeredPane();
        JPanel contentPane = (JPanel)rp.getContentPane();
        contentPane.setLayout(new GridBagLayout());
        JPanel page1 = new JPanel();
        page1.setLayout(new GridBagLayout());

        for (int i = 0; i < 4; i++)
        {
            pageElement1[i] = new JPanel();
            pageElement1[i].setLayout(new FlowLayout());
            sortby[i] = new JComboBox();
            pageElement2[i] = new JPanel();
            pageElement2[i].setLayout(new GridBagLayout());
            ascending[i]= new JRadioButton();
            ascending[i].setText(labels.getString("Ascending"));
            descending[i] = new JRadioButton();
            descending[i].setText(labels.getString("Descending"));
            c = new GridBagConstraints();
            c.anchor = c.WEST;
            c.gridx = 0;
            c.gridy = 0;
            pageElement2[i].add(ascending[i], c);
            c.gridy = 1;
            pageElement2[i].add(descending[i], c);
            pageElement1[i].add(sortby[i], null);
            pageElement1[i].add(pageElement2[i], null);

            if (i ==0)
            {
                pageElement1[i].setBorder(BorderFactory.createTitledBorder(labels.getString("Sort items by")));
            }
            else
            {
                pageElement1[i].setBorder(BorderFactory.createTitledBorder(labels.getString("Then by")));
            }
            // Each level gets its own group, so ascending and descending stay exclusive within
            // that level only.
            ButtonGroup group = new ButtonGroup();
            group.add(ascending[i]);
            group.add(descending[i]);
        }

        c = new GridBagConstraints();
        c.gridx = 0;
        c.gridy = 0;
        page1.add(pageElement1[0], c);
        c.gridy = 1;
        // The top inset applies from the second level on, leaving the first level flush with the
        // top of the page.
        c.insets = new Insets(8,0,0,0);
        page1.add(pageElement1[1], c);
        c.gridy = 2;
        page1.add(pageElement1[2], c);
        c.gridy = 3;
        page1.add(pageElement1[3], c);
        JPanel page2 = new JPanel();
        page2.setLayout(new GridBagLayout());
        okButton = new JButton();
        okButton.setText(labels.getString("OK"));
        cancelButton = new JButton();
        cancelButton.setText(labels.getString("Cancel"));
        clearButton = new JButton();
        clearButton.setText(labels.getString("Clear All"));

        c = new GridBagConstraints();
        c.anchor = c.NORTH;
        c.fill = c.BOTH;
        c.gridx = 0;
        c.gridy = 0;
        c.insets = new Insets(0,14,6,14);
        page2.add(okButton, c);
        c.gridy = 1;
        page2.add(cancelButton, c);
        c.gridy = 2;
        page2.add(clearButton, c);
        c = new GridBagConstraints();
        c.anchor = c.NORTH;
        c.gridx = 0;
        c.gridy = 0;
        c.insets = new Insets(14,14,14,14);

        contentPane.add(page1, c);
        c.gridx = 1;
        // The top inset of 34 pushes the button column down next to the first level rather than
        // level with the page edge.
        c.insets = new Insets(34,0,0,0);
        contentPane.add(page2, c);
    }


    /**
     * Add different listener to the user interface component in
     * the dialog.
     */
    private void addListener()
    {

        MyActionListener listen = new MyActionListener();
        okButton.addActionListener(listen);
        cancelButton.addActionListener(listen);
        clearButton.addActionListener(listen);
        MyItemListener itemListen = new MyItemListener();

        for (int i = 0; i < 4; i++)
            sortby[i].addItemListener(itemListen);
    }


    /**
     * Initialize the dialog panel before it is being shown to the user. First it will populate
     * all the four combo box with columns header present in the table. Then it will
     * obtain current sort condition from the TableSorter comparator and use it to reflect it
     * in the current sort panel.
     */
    private void initializePage()
    {
        // Every box ends on the none entry first, so levels beyond the saved sort stay on none and
        // their item events disable the levels below.
        for (int i = 0; i < 4; i++)
        {
            addItemforSorter(sortby[i]);
            ascending[i].setSelected(true);
        }
        if (originalSorter != null)
        {
            // Assumes the saved comparator is a CompareParameters and holds at most four columns,
            // one per combo box.
            Object[] sortField = ((CompareParameters)originalSorter.getComparator()).getSortedColumnID();
            boolean[] sortOrder = ((CompareParameters)originalSorter.getComparator()).getAscending();

            for (int i = 0; i < sortField.length; i++)
            {
                // setSelectedItem matches with equals, so a saved column ID no longer in the
                // column model leaves that box unchanged.
                sortby[i].setSelectedItem(sortField[i]);

                if (sortOrder[i] == true)
                    ascending[i].setSelected(true);
                else
                    descending[i].setSelected(true);
            }
        }
    }


    /**
     * Helper function that is used to add all the column name to a combo box.
     * @param sortby The combo box whose menu is to be pre-populated.
     */
    private void addItemforSorter(JComboBox sortby)
    {
        Enumeration enumeration = tableView.getColumnModel().getColumns();

        while (enumeration.hasMoreElements())
        {
            // Items are the column identifiers, not header text; OK later compares these with the
            // saved IDs by reference.
            sortby.addItem(((TableColumn) enumeration.nextElement()).getIdentifier());
        }
        // The none entry is always last and is the default choice; listeners find it with ==, so
        // it must be this exact string instance.
        sortby.addItem(noneField);
        sortby.setSelectedItem(noneField);
    }


    /**
     * This it the listener for the event trigger by pressing of the buttons in
     * the dialog.
     */
    class MyActionListener implements ActionListener
    {

        /**
        * Get the source of the button input and process it accordingly.
        * @param e The action event trigger by an interactive button in the dialog.
        */
        public void actionPerformed(ActionEvent e)
        {

            // A sorter is built only when the selections differ from the saved sort; otherwise the
            // original sorter object is handed back as is.
            if (e.getSource() == okButton)
            {
                boolean isChanged = false;
                int i;
                if (originalSorter != null)
                {
                    Object[] sortField = ((CompareParameters)originalSorter.getComparator()).getSortedColumnID();
                    boolean[] sortOrder = ((CompareParameters)originalSorter.getComparator()).getAscending();

                    // Compares level by level with ==, relying on the combo holding the same
                    // identifier objects the comparator stored.
                    for (i = 0; i < sortField.length; i++)
                    {
                        if (sortby[i].getSelectedItem() != sortField[i] || sortOrder[i] != ascending[i].isSelected())
                        {
                            isChanged = true;
                            break;
                        }
                    }
                    // When all saved levels match, the dialog still counts as changed if the next
                    // level down now names a column, e.g. two saved levels and a third chosen.
                    if (!isChanged && i < sortby.length)
                    {
                        if (sortby[i].getSelectedItem() != noneField)
                            isChanged = true;
                    }
                }
                else
                {
                    // With no saved sort, only a choice in the first level counts as a change.
                    if (sortby[0].getSelectedItem() != noneField)
                        isChanged = true;
                }

                if (!isChanged)
                {
                    tableSorter = originalSorter;
                    dispose();
                    return;
                }


                // The sort takes levels from the top down to the first none entry; e.g. columns in
                // levels one and two and none in three give a two-column sort.
                if (sortby[0].getSelectedItem() != noneField)
                {
                    i = 1;

                    // Levels after the first none are ignored, though the item listener already
                    // forces them to none.
                    while (i < 4)
                    {
                        if (sortby[i].getSelectedItem() == noneField)
                            break;
                        else
                            i++;
                    }

                    Object[] sortField = new Object[i];
                    boolean[] sorting = new boolean[i];

                    for (int j = 0; j < i; j++)
                    {
                        sortField[j] = sortby[j].getSelectedItem();

                        if (ascending[j].isSelected())
                            sorting[j] = true;
                        else
                            sorting[j] = false;
                    }

                    DefaultComparator dfc = new DefaultComparator(tableView, sortField, sorting);
                    tableSorter = new TableSorter(tableView.getAppModel(), dfc);
                }
                else
                {
                    // None in the first level means the table is left unsorted.
                    tableSorter = null;
                }
                dispose();
            }

            if (e.getSource() == cancelButton)
            {
                tableSorter = originalSorter;
                dispose();
            }

            if (e.getSource() == clearButton)
            {
                // Setting only the first level is enough: its item event resets and disables the
                // three levels below.
                sortby[0].setSelectedItem(noneField);
                sortby[0].repaint();
            }
        }
    }


    /**
     * The listener class for the user interaction with the combo box in the
     * dialog.
     */
    class MyItemListener implements ItemListener
    {

        /**
         * Update the radio button state and enable/disable the lower level combo box according
         * to the selection made by the user in the associated level.
         * @param e The item event used to trigger the listener.
         */
        public void itemStateChanged(ItemEvent e)
        {

            // Each level cascades: choosing none disables its own order buttons and forces every
            // lower level to none and disabled, so a level is only usable when all levels above it
            // name a column.
            if (e.getSource() == sortby[0])
            {

                if (sortby[0].getSelectedItem() == noneField)
                {
                    ascending[0].setEnabled(false);
                    descending[0].setEnabled(false);
                    sortby[1].setSelectedItem(noneField);
                    sortby[2].setSelectedItem(noneField);
                    sortby[3].setSelectedItem(noneField);
                    sortby[1].setEnabled(false);
                    sortby[2].setEnabled(false);
                    sortby[3].setEnabled(false);
                }
                else
                {
                    ascending[0].setEnabled(true);
                    descending[0].setEnabled(true);
                    // Only the next level down is enabled; deeper levels wait for that one to get
                    // a column.
                    sortby[1].setEnabled(true);
                }
            }

            if (e.getSource() == sortby[1])
            {
                if (sortby[1].getSelectedItem() == noneField)
                {
                    ascending[1].setEnabled(false);
                    descending[1].setEnabled(false);
                    sortby[2].setSelectedItem(noneField);
                    sortby[3].setSelectedItem(noneField);
                    sortby[2].setEnabled(false);
                    sortby[3].setEnabled(false);
                }
                else
                {
                    ascending[1].setEnabled(true);
                    descending[1].setEnabled(true);
                    sortby[2].setEnabled(true);
                }
            }

            if (e.getSource() == sortby[2])
            {
                if (sortby[2].getSelectedItem() == noneField)
                {
                    ascending[2].setEnabled(false);
                    descending[2].setEnabled(false);
                    sortby[3].setSelectedItem(noneField);
                    sortby[3].setEnabled(false);
                }
                else
                {
                    ascending[2].setEnabled(true);
                    descending[2].setEnabled(true);
                    sortby[3].setEnabled(true);
                }
            }

            if (e.getSource() == sortby[3])
            {
                if (sortby[3].getSelectedItem() == noneField)
                {
                    ascending[3].setEnabled(false);
                    descending[3].setEnabled(false);
                }
                else
                {
                    ascending[3].setEnabled(true);
                    descending[3].setEnabled(true);
                }
            }
        }
    }
}
