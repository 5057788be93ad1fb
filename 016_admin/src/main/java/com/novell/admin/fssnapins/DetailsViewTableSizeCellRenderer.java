/*
 * Paints each Size cell right-aligned with one shared label. Files show the model's rounded-up
 * kilobyte text and every other type shows a localized folder word, coloured like a list row by
 * selection state.
 */
package com.novell.admin.fssnapins;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.TableCellRenderer;

/**
 * This class does the cell rendering for the entries in the
 * Size column.
 */
class DetailsViewTableSizeCellRenderer extends JLabel implements TableCellRenderer
{
    public DetailsViewTableSizeCellRenderer()
    {
        // Setup the JLabel to have the text right justified in the cell
        super();
        // Alignment is set once here because JTable reuses this same label for every Size cell.
        setHorizontalAlignment(SwingConstants.RIGHT);
    }

    public Component getTableCellRendererComponent(JTable table, Object value,
        boolean isSelected, boolean hasFocus, int row, int column)
    {
        DetailsViewTable lTable = (DetailsViewTable)table;
        DetailsViewNode node = lTable.getNodeAt(row);

        JLabel selection = (JLabel) value;

        if (selection != null)
        {
            // type 1 is a file
            if (node.getType()==1)
            {
                // The model divides the size by 1024 and rounds up, so 1500 bytes shows as " 2KB
                // ", with spaces padding it from the cell edges.
                setText((" " + selection.getText() + " ").toString());
            }
            else
            {
                // Folder rows show this word even though the model still supplies a KB figure for
                // them.
                setText(
                    (" " + FileSystem.getString("KEY_DETAILS_FILE_FOLDER") + " ")
                    .toString());
            }
        }

        setOpaque(true);
        if (isSelected)
        {
            setForeground(UIManager.getColor("List.selectionForeground"));
            setBackground(UIManager.getColor("List.selectionBackground"));
        }
        else
        {
            setForeground(UIManager.getColor("List.foreground"));
            setBackground(UIManager.getColor("List.background"));
        }

        return this;
    }
}
