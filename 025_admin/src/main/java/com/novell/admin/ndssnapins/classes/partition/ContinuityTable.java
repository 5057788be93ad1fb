/*
 * JTable for the continuity view, backed by a ContinuityTableModel built from the given names,
 * classes and data. It allows single-row selection only and turns auto-resize off. The first
 * column is 300 pixels wide, every other column 150, and every row 35 pixels high.
 */
package com.novell.admin.ndssnapins.classes.partition;

import com.novell.application.console.widgets.NJTable;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;

/**
 * The Class wraps a JTable and the customize the style
 *
 */
public class ContinuityTable extends NJTable {

    private ContinuityTableModel model;

    public boolean isManagingFocus(){
        return false;
    }
    public void redraw(){
        resizeAndRepaint();
    }

    /**
     * Reads the model directly, so row and col are passed on as model indices without any
     * view-to-model conversion.
     */
    public Object getValue(int row, int col){
        return  model.getValueAt(row, col);
    }

    public ContinuityTable (String names[], Class obj[], Object[][] data ) {

        super(new ContinuityTableModel(names, obj, data));
        model = (ContinuityTableModel)getModel();

        setColumnSelectionAllowed( false );
        setRowSelectionAllowed( true );
        setSelectionMode( ListSelectionModel.SINGLE_SELECTION );
        setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        sizeColumnsToFit(true);
        getColumnModel().getColumn(0).setPreferredWidth(300);
        // Starts at 1 because column 0 already got its width; there is one column per entry of
        // names.
        for (int i=1; i<names.length; i++){
            getColumnModel().getColumn(i).setPreferredWidth(150);
        }
        setRowHeight( 35 );
    }

}
