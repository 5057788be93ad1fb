/*
 * A modal dialog that lets the user choose which table columns are shown and in what order. The
 * constructor fills the left list with every column identifier from the table's full column model
 * and the right list with the currently shown ones, then builds the layout and shows itself. Add,
 * remove and move edit only the right list's model, and each edit is also queued as a ColumnAction
 * in changes. OK or Apply replays that queue in order against the table's visible column model, so
 * the list and the queue must stay in step. Afterwards the caller can read the dataChanged,
 * columnAdded and columnRemoved flags.
 */
package com.novell.utility.table;

import com.novell.managewise.util.Constraints;
import com.novell.managewise.util.table.AbstractTableMapper;
import com.novell.managewise.util.table.TableSorter;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class ColumnSelectorDialog extends JDialog implements ListSelectionListener
{
    /**
     * Action codes stored in ColumnAction.actionType and dispatched by the switch in updateTable.
     */
    private static final int ADDCOLUMN      = 0;
    private static final int REMOVECOLUMN   = 1;
    private static final int UPCOLUMN       = 2;
    private static final int DOWNCOLUMN     = 3;
    
        
    /**
     * Queue of ColumnAction objects in the order the user made the edits. Apply replaces it with
     * an empty vector so that later replays do not apply the same actions twice.
     */
    Vector changes = new Vector(3,1);
    private Frame parentFrame;

    private JList fromListBox;
    private JList toListBox;

    /**
     * Identifiers of every column, hidden ones included. It is filled once in the constructor and
     * never edited afterwards.
     */
    private DefaultListModel model = new DefaultListModel();

    /**
     * Identifiers of the columns that will be visible, in display order. This is the working copy
     * that the buttons edit.
     */
    private DefaultListModel toModel = new DefaultListModel();

    private JButton okButton;
    private JButton cancelButton;
    private JButton propertyButton;
    private JButton moveUpButton;
    private JButton moveDownButton;
    private JButton addButton;
    private JButton removeButton;
    private JButton applyButton;
    private MyActionListener actionListener = new MyActionListener(this);
    private JPanel outsidePanel;
    private Vector headers;
    /**
     * Set to true only when OK or Apply finds a difference and replays the queue. It is never
     * reset to false.
     */
    private boolean dataChanged = false;
    private MWTable mwTable;
    private ResourceBundle labels = ResourceBundle.getBundle("com.novell.utility.table.resources.DialogResourceBundle");
    private boolean columnAdded = false;
    private boolean columnRemoved = false;

    public ColumnSelectorDialog(Frame parent, MWTable table)
    {
        // The dialog is modal, so show() at the end of this constructor blocks until dispose() is
        // called. The constructor therefore returns only after the user closes the dialog, and the
        // caller can then query isModified, columnAdded and columnRemoved.
        super(parent, true);
        parentFrame = parent;
        mwTable = table;
        setTitle(labels.getString("Column Selector"));

        // Column identifiers are the keys used everywhere below, including the getColumnIndex
        // lookups in updateTable.
        Enumeration allColumns = table.getAllColumns().getColumns();
        
        while(allColumns.hasMoreElements())
        {
            TableColumn currentCol = (TableColumn) allColumns.nextElement();
            model.addElement(currentCol.getIdentifier());
        }

        Enumeration visibleColumns = table.getColumnModel().getColumns();
        
        while(visibleColumns.hasMoreElements())
        {
            TableColumn currentCol = (TableColumn) visibleColumns.nextElement();
            toModel.addElement(currentCol.getIdentifier());
        }

        buildPage();
        pack();
        setResizable(false);
        setLocationRelativeTo(parent);
        // Must run after buildPage because it reads the list and button fields. With no selection
        // yet, the add, remove and move buttons all start disabled.
        changeButtons();
        show();
    }

    /**
     * Fired by both lists, because buildPage registers this dialog on each of them.
     */
    public void valueChanged(ListSelectionEvent evt)
    {
        changeButtons();
    }

    /**
     * Compares the right list against the table's column model, first by size and then identifier
     * by identifier in position order. The size check comes first, which keeps getElementAt(i++)
     * within range in the loop. Example: the table shows A,B and the list holds B,A, so the sizes
     * match, but A differs from B at position 0 and the method returns true.
     */
    private boolean isChanged()
    {
        
        /* First check the size of the table */
        if (mwTable.getColumnModel().getColumnCount() != toModel.getSize()) {
            /* table doesn't have the same number of columns..too easy...*/
            /* Just return true */
            return true;
        }

        Enumeration visibleColumns;
        visibleColumns = mwTable.getColumnModel().getColumns();
        int i = 0;
        
        /* check the columns now */
        while(visibleColumns.hasMoreElements()) {
            TableColumn currentCol = (TableColumn) visibleColumns.nextElement();
            if (!currentCol.getIdentifier().equals(toModel.getElementAt(i++))) {
                /* mismatch, return true */
                return true;
            }
        }

        /* still here? then return false */
        return false;
    }

    /**
     * True if at least one OK or Apply actually changed the table.
     */
    public boolean isModified()
    {
        return dataChanged;
    }

    public boolean columnAdded()
    {
        return columnAdded;
    }

    public boolean columnRemoved()
    {
        return columnRemoved;
    }
    
    /**
     * Creates both lists and their scroll panes, the add/remove, move and OK/Cancel/Apply button
     * panels, and places them all in outsidePanel with GridBagLayout via Constraints.constrain.
     */
    private void buildPage()
    {
        GridBagLayout gb = new GridBagLayout();
        fromListBox = new JList(model);
        toListBox = new JList(toModel);

        // These listener registrations are what keep the button states current whenever either
        // selection changes.
        fromListBox.addListSelectionListener(this);
        toListBox.addListSelectionListener(this);
        myMouseListener mouseList = new myMouseListener(this);
        fromListBox.addMouseListener(mouseList);
        toListBox.addMouseListener(mouseList);

        outsidePanel = new JPanel();
        outsidePanel.setLayout(gb);
    	
        JLabel optionLabel = new JLabel(labels.getString("Available Fields:"));
        Constraints.constrain( outsidePanel, optionLabel, 0, 0, 1, 1,
                              GridBagConstraints.HORIZONTAL,
                              GridBagConstraints.NORTHWEST, 0.5, 0, 14, 14, 0, 0);

        JScrollPane list = new JScrollPane(fromListBox); 
        list.setAlignmentX(0.0f);
        list.setAlignmentY(0.0f);
        Constraints.constrain( outsidePanel, list, 0, GridBagConstraints.RELATIVE, 1, 1,
                               GridBagConstraints.BOTH,
                               GridBagConstraints.CENTER, 0.5, 1.0, 4, 14, 0, 0);

        JPanel addButtonPanel = new JPanel();
        addButtonPanel.setLayout(new GridBagLayout());
        addButton = new JButton(labels.getString("Add =>"));
        removeButton = new JButton(labels.getString("<= Remove"));
        addButton.addActionListener(actionListener);
        removeButton.addActionListener(actionListener);
        Constraints.constrain( addButtonPanel, addButton, 0, 0, 0, 1,
                              GridBagConstraints.HORIZONTAL,
                              GridBagConstraints.CENTER, 1.0, 0, 0, 0, 6, 0);
        Constraints.constrain( addButtonPanel, removeButton, 0,
                              GridBagConstraints.RELATIVE, 0, 1,
                              GridBagConstraints.HORIZONTAL,
                              GridBagConstraints.CENTER, 1.0, 0, 0, 0, 0, 0);

        Constraints.constrain( outsidePanel, addButtonPanel, GridBagConstraints.RELATIVE, 1, 1, 1,
                               GridBagConstraints.NONE,
                               GridBagConstraints.NORTHWEST, 0, 0, 4, 14, 0, 0);
        
        optionLabel = new JLabel(labels.getString("Show these fields in this order:"));

        Constraints.constrain( outsidePanel, optionLabel, 2, 0, 1, 1,
                              GridBagConstraints.HORIZONTAL,
                              GridBagConstraints.NORTHWEST, 0.5, 0, 14, 14, 0, 0);
        
        list = new JScrollPane(toListBox);
        list.setAlignmentX(0.0f);
        list.setAlignmentY(0.0f);
        Constraints.constrain( outsidePanel, list, 2, 1, 1, 1,
                               GridBagConstraints.BOTH,
                               GridBagConstraints.CENTER, 0.5, 1.0, 4, 14, 0, 0);

        JPanel moveButtonPanel = new JPanel();
        moveButtonPanel.setLayout(new GridBagLayout());
        moveUpButton = new JButton(labels.getString("Move Up"));
        moveUpButton.addActionListener(actionListener);
        moveDownButton = new JButton(labels.getString("Move Down"));
        moveDownButton.addActionListener(actionListener);

        moveButtonPanel.add(moveUpButton);
        moveButtonPanel.add(moveDownButton);
        Constraints.constrain( moveButtonPanel, moveUpButton, 0, 0, 1, 1,
                              0, 0, 0, 0);
        Constraints.constrain( moveButtonPanel, moveDownButton,
                              GridBagConstraints.RELATIVE, 0, 1, 1,
                              0, 6, 0, 0);
        Constraints.constrain( outsidePanel, moveButtonPanel, 2, 2, 1, 1,
                               GridBagConstraints.HORIZONTAL,
                               GridBagConstraints.CENTER, 0.5, 0, 14, 14, 14, 0);
        
        JPanel buttons = new JPanel();
        buttons.setLayout(new GridBagLayout());
        okButton = new JButton(labels.getString("OK"));
        cancelButton = new JButton(labels.getString("Cancel"));
        okButton.addActionListener(actionListener);
        cancelButton.addActionListener(actionListener);
        applyButton = new JButton(labels.getString("Apply"));
        applyButton.addActionListener(actionListener);

        Constraints.constrain( buttons, okButton, 0, 0, 1, 1,
                              GridBagConstraints.HORIZONTAL,
                              GridBagConstraints.CENTER, 1.0, 0, 0, 0, 6, 0);
        Constraints.constrain( buttons, cancelButton, 0,
                              GridBagConstraints.RELATIVE, 1, 1,
                              GridBagConstraints.HORIZONTAL,
                              GridBagConstraints.CENTER, 1.0, 0, 0, 0, 6, 0);
        Constraints.constrain( buttons, applyButton, 0,
                              GridBagConstraints.RELATIVE, 1, 1,
                              GridBagConstraints.HORIZONTAL,
                              GridBagConstraints.CENTER, 1.0, 0, 0, 0, 0, 0);

        Constraints.constrain( outsidePanel, buttons,
                               GridBagConstraints.RELATIVE, 1, 1, 1,
                               GridBagConstraints.NONE,
                               GridBagConstraints.NORTHWEST, 0, 0, 4, 14, 0, 14);
        
        getContentPane().add(outsidePanel);
    }

    /**
     * A double click on the available list adds the selected columns, and a double click on the
     * chosen list removes them. Buttons are refreshed afterwards because a removal can leave
     * nothing selected. As a nested class it can reach the dialog's private fields through the
     * stored reference.
     */
    static class myMouseListener extends MouseAdapter
    {
        public void mouseClicked(MouseEvent event)
        {
            if ((event.getSource() == dialog.fromListBox)
                && (event.getClickCount() == 2))
            {
                    dialog.addColumn();
            }
            if ((event.getSource() == dialog.toListBox)
                && (event.getClickCount() == 2))
            {
                    dialog.removeColumn();
            }
            dialog.changeButtons();
        }
        myMouseListener(ColumnSelectorDialog d)
        {
            dialog = d;
        }
        private ColumnSelectorDialog dialog;
    }

    /**
     * Remove and both move buttons are enabled whenever the chosen list has any selection, even on
     * its first or last row. The index guards in MyActionListener turn such moves into no-ops.
     */
    private void changeButtons()
    {
        if (toListBox.getSelectedIndex() == -1)
        {
            moveUpButton.setEnabled(false);
            moveDownButton.setEnabled(false);
            removeButton.setEnabled(false);
        }
        else
        {
            moveUpButton.setEnabled(true);
            moveDownButton.setEnabled(true);
            removeButton.setEnabled(true);
        }
        if (fromListBox.getSelectedIndex() == -1)
        {
            addButton.setEnabled(false);
        }
        else
        {
            addButton.setEnabled(true);
        }
    }

    
    /**
     * Writes grid position and size into the passed constraints object and registers it for comp.
     * Other fields already set on gbc carry over unchanged.
     */
    private void setConstraints(Component comp, GridBagLayout gb, GridBagConstraints gbc, int rx, int ry, int w, int h)
    {
        gbc.gridx = rx;
        gbc.gridy = ry;
        gbc.gridwidth = w;
        gbc.gridheight = h;
        gb.setConstraints(comp, gbc);
    }

    /**
     * One listener for all seven buttons, which dispatches on the event source. It is an inner
     * class, so it reads and writes the enclosing dialog's fields directly.
     */
    class MyActionListener implements ActionListener
    {
        JDialog dialog;
        
        MyActionListener(JDialog d)
        {
            dialog = d;
        }
        
        public void actionPerformed(ActionEvent event)
        {        
            if (event.getSource() == cancelButton)
            {
                // Cancel disposes without replaying the queue, so the table keeps whatever state
                // it had after the last Apply.
                dialog.dispose();
            }
            if (event.getSource() == okButton)
            {
                // If the edits cancel out, for example a column moved up and then back down,
                // isChanged is false and the queue is not replayed.
                if (isChanged())
                {
                    dataChanged = true;
                    updateTable();
                }
                dialog.dispose();
            }
            if (event.getSource() == applyButton)
            {
                if (isChanged())
                {
                    dataChanged = true;
                    updateTable();
                }
                // Apply leaves the dialog open and clears the queue, so the next OK or Apply
                // replays only the edits made after this point.
                ColumnSelectorDialog.this.changes = new Vector(3,1);
            }
                    
            if (event.getSource() == addButton)
            {
                addColumn();
            }
            if (event.getSource() == removeButton)
            {
                removeColumn();
            }
            if (event.getSource() == moveUpButton)
            {
                // The guard skips index 0, which has nothing above it, and -1, meaning no
                // selection. Example: list A,B,C with C selected at index 2 queues UP C, swaps to
                // give A,C,B, and moves the selection to index 1 so repeated clicks keep following
                // C.
                int index = toListBox.getSelectedIndex();
                if ((index != 0) && (index != -1))
                {
                    // The action records the moving identifier rather than its index, so
                    // updateTable can find the column wherever earlier replayed actions have left
                    // it.
                    ColumnAction action = new ColumnAction(UPCOLUMN, toModel.getElementAt(index));
                    changes.addElement(action);
                    Object temp    = toModel.getElementAt(index-1);
                    toModel.setElementAt(toModel.getElementAt(index), index-1);
                    toModel.setElementAt(temp, index);
                    toListBox.setSelectedIndex(index-1);
                }
            }
            if (event.getSource() == moveDownButton)
            {
                int index = toListBox.getSelectedIndex();
                // Mirrors the move-up guard: the last row cannot move down, and -1 means no
                // selection.
                if ((index != toModel.getSize() - 1) && (index != -1))
                {    
                    ColumnAction action = new ColumnAction(DOWNCOLUMN, toModel.getElementAt(index));
                    changes.addElement(action);
                    Object temp    = toModel.getElementAt(index+1);
                    toModel.setElementAt(toModel.getElementAt(index), index+1);
                    toModel.setElementAt(temp, index);
                    toListBox.setSelectedIndex(index+1);
                }
            }
    
            // Refreshes the buttons because the selection may have moved or disappeared.
            changeButtons();
        }
    }

        /**
         * Walks every selected row of the available list. Columns already present in the chosen
         * list are skipped, so they neither duplicate nor enqueue anything. New columns are
         * appended at the end, which matches visible.addColumn in updateTable.
         */
        private void addColumn()
        {
            int[] indices = fromListBox.getSelectedIndices();
            
            for (int i=0; i < indices.length; i++)
            {
                Object columnHead = model.getElementAt(indices[i]);
                if (!toModel.contains(columnHead))
                {
                    ColumnAction action = new ColumnAction(ADDCOLUMN, columnHead);
                    changes.addElement(action);
                    toModel.addElement(columnHead);
                }
            }
        }

        private void removeColumn()
        {
            int[] sel = toListBox.getSelectedIndices();
            
            // Walks the selected indices from highest to lowest so each removal does not shift the
            // rows still to be removed. Example: with A,B,C,D and rows 1 and 3 selected, D is
            // removed first, then B, leaving A,C. Going forward would remove B first, and index 3
            // would then be past the end.
            for (int i = sel.length-1; i >=0; i--)
            {
                TableColumnModel tm = mwTable.getAllColumns();
                tm.getColumn(tm.getColumnIndex(toModel.getElementAt(sel[i])));
                
                ColumnAction action = new ColumnAction(REMOVECOLUMN, toModel.getElementAt(sel[i]));
                changes.addElement(action);
                toModel.removeElementAt(sel[i]);
            }
        }

        /**
         * Replays the queued actions in order against the table's visible column model. Each
         * action looks up its column by identifier in the current state, so every move is applied
         * relative to the position earlier actions produced, which makes the table end in the same
         * order as the right list.
         */
        private void updateTable()
        {
            ColumnAction action;
            int index;
            TableColumnModel visible = mwTable.getVisibleColumns();
            TableColumnModel all     = mwTable.getAllColumns();
            int colCount = visible.getColumnCount();
            int changeCount = changes.size();
            
            Enumeration elems = changes.elements();
            index = 0;
            while(elems.hasMoreElements())
            {
                index++;
                action = (ColumnAction) elems.nextElement();
                switch (action.actionType)
                {
                case ADDCOLUMN:
                    // The TableColumn object is taken from the all-columns model and appended to
                    // the visible model.
                    visible.addColumn(all.getColumn(all.getColumnIndex(action.columnHead)));
                    columnAdded = true;
                    break;
                case REMOVECOLUMN:
                    TableColumn column = null;
                    TableSorter sorter = mwTable.getSortModel();
                    
                    // Before removing a column, checks whether the table sorts through a
                    // CompareParameters comparator that uses this column as a sort key. If it
                    // does, sorting is turned off: a header icon is cleared, the sort model is set
                    // to null, and the sorter is unhooked from its underlying model's listeners.
                    if (sorter != null && sorter.getComparator() instanceof CompareParameters)
                    {
                        Object sortCols[] = ((CompareParameters)(sorter.getComparator())).getSortedColumnID();
                        for (int i = 0; i < sortCols.length; i++) {
                            /* if we're removing a sort column...stop sorting */
                            if (sortCols[i] == action.columnHead) {
                                Object headerValue = mwTable.getColumn(sortCols[0]).getHeaderValue();
                        		if (headerValue instanceof JLabel) {
                        			((JLabel)headerValue).setIcon(null);
                        		}
                                mwTable.setSortModel(null);
                                ((AbstractTableMapper)sorter).getModel().removeTableModelListener(sorter);
                                // Stops scanning after the first match, since sorting is already
                                // switched off.
                                break;
                            }
                        }
                    }
                    // Removes the column found by identifier in the visible model, so the column's
                    // current position does not matter.
                    column = visible.getColumn(visible.getColumnIndex(action.columnHead));
                    visible.removeColumn(column);
                    columnRemoved = true;
                    break;
                case UPCOLUMN:
                    // Example: visible A,B,C and UP C gives from = 2, and the column moves to
                    // index 1, producing A,C,B.
                    int from = visible.getColumnIndex(action.columnHead);
                    mwTable.moveColumn(from, from - 1);
                    break;
                case DOWNCOLUMN:
                    // The mirror of UPCOLUMN: moves the column one position to the right of its
                    // current index.
                    from = visible.getColumnIndex(action.columnHead);
                    mwTable.moveColumn(from, from + 1);
                    break;
                }
            }                    
        }
        
        /**
         * One queued edit: the action code and the identifier of the column it concerns.
         */
        class ColumnAction
        {
            int    actionType;
            Object columnHead;

            ColumnAction(int type, Object column)
            {
                actionType = type;
                columnHead = column;
            }
       }
}
