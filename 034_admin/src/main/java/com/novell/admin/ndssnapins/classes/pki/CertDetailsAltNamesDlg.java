/*
 * Builds a read-only, two-column Swing table listing either the subject or the issuer alternative
 * names of a certificate, wrapped in a scroll pane. The count and entries come from static
 * NX509Cert methods that take no certificate argument, so the panel shows whatever certificate
 * state NX509Cert holds at construction time. Type labels, column titles, column widths, font and
 * panel size are all read from pki resources. Everything is built once in the constructor and
 * nothing refreshes it later.
 */
package com.novell.admin.ndssnapins.classes.pki;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Panel listing the subject or issuer alternative names of a certificate.
 *
*/
public final class CertDetailsAltNamesDlg extends JPanel
{
    private JScrollPane scrollPane;


    // Identifiers for getting Subject and Issuer alternative name info
    public static final int SUBJECT_ALT_NAMES = 0;
    public static final int ISSUER_ALT_NAMES  = 1;

    /**
     * The array position matches the numeric name type, 0 through 8; a type value outside that
     * range would make the lookup at the label step throw ArrayIndexOutOfBoundsException.
     */
    public static final String [] altNameTypeStringIDs =
    {
    "X509_SUBJECT_ALT_NAME_OTHER_NAME_STRING",
    "X509_SUBJECT_ALT_NAME_RFC822_NAME_STRING",
    "X509_SUBJECT_ALT_NAME_DNS_NAME_STRING",
    "X509_SUBJECT_ALT_NAME_X400_ADDRESS_STRING",
    "X509_SUBJECT_ALT_NAME_DIRECTORY_NAME_STRING",
    "X509_SUBJECT_ALT_NAME_EDI_PARTY_NAME_STRING",
    "X509_SUBJECT_ALT_NAME_UNIFORM_RESOURCE_IDENTIFIER_STRING",
    "X509_SUBJECT_ALT_NAME_IP_ADDRESS_STRING",
    "X509_SUBJECT_ALT_NAME_REGISTERED_ID_STRING"
    };


    /**
     * id selects the source, SUBJECT_ALT_NAMES or ISSUER_ALT_NAMES; any other value gives a count
     * of 0, so the table is shown with headers but no rows.
     */
    public CertDetailsAltNamesDlg(int id)
    {
       setLayout(new BorderLayout());

       String [] altNameType = new String[altNameTypeStringIDs.length];

       for (int i=0; i<altNameTypeStringIDs.length; i++)
       {
         altNameType[i] = pki.getString(altNameTypeStringIDs[i]);
       }


    // numColumns is taken from this array's length, and the model has two columns, so the array
    // must hold exactly two widths: fewer makes dataItem[1] overflow, and more makes getColumn
    // fail in the width loop.
    int [] columnWidths = (int [])pki.getObject("ALT_NAMES_COL_WIDTHS");
    int numColumns = columnWidths.length;
    Vector colNames = new Vector();
    colNames.addElement (pki.getString("ALT_NAMES_COLUMN_TITLE_TYPE"));
    colNames.addElement (pki.getString("ALT_NAMES_COLUMN_TITLE_NAME"));

    DefaultTableModel tableModel = new DefaultTableModel(colNames, 0);
    /* Fill up the table model */
    int numAltNames;
    // One array reused for every row; DefaultTableModel.addRow copies an Object[] into a new
    // Vector, so overwriting it on the next pass leaves earlier rows intact.
    Object [] dataItem = new Object[numColumns];

    // Get the count of alternative names in the certificate.

    if (id == SUBJECT_ALT_NAMES)
    {
        numAltNames = NX509Cert.GetNumberOfSubjectAltNames();
    }
    else if (id == ISSUER_ALT_NAMES)
    {
        numAltNames = NX509Cert.GetNumberOfIssuerAltNames();
    }
    else
    {
        // Bad parameter. Set count to 0.
        numAltNames = 0;
    }

    // Process each alternate name.
    for(int i=0; i<numAltNames; i++)
    {
        Integer type = new Integer(0);
        // A one-element array so the lookup call can hand back the readable name through name[0].
        String [] name = new String[1];
        byte [] value;

        if (id == SUBJECT_ALT_NAMES)
        {
           value = NX509Cert.GetSubjectAltName(i, type, name);
        }
        else if (id == ISSUER_ALT_NAMES)
        {
           value = NX509Cert.GetIssuerAltName(i, type, name);
        }
        else
        {
            // bad value passed in
            continue;
        }

        dataItem[0] = altNameType[type.intValue()];

        // Types 0, 3 and 5 (other name, X.400 address, EDI party name) are shown as the spaced hex
        // form of the returned bytes; every other type uses the text in name[0].
        switch (type.intValue())
        {
           // other name, X.400 address and EDI party name
           case 0:
           case 3:
           case 5:
           {
               // TODO... For now we dump the binary output
              dataItem[1] = PKIByteToHex.ByteToHexStringSpaced(value,value.length);
              break;
           }

           default:
           {
              dataItem[1] = name[0];
              break;
           }
        }

        tableModel.addRow(dataItem);
    }

    // Overriding isCellEditable to return false makes every cell read-only.
    JTable listTable = new JTable(tableModel)
            {
                public boolean isCellEditable(int rowIndex, int vColIndex) {
                    return false;
                }
            };
    // With auto-resize off, the preferred widths set below are applied as given and the pane
    // scrolls horizontally when they exceed its width.
    listTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    // Keeps the configured columns and renderers from being rebuilt if the model's structure
    // changes.
    listTable.setAutoCreateColumnsFromModel(false);
    listTable.setColumnSelectionAllowed(false);
    listTable.setRowSelectionAllowed(false);
    listTable.setCellSelectionEnabled(false);
    listTable.setShowGrid(false);
    listTable.setIntercellSpacing(new java.awt.Dimension(0, 0));
    listTable.setFont((Font)pki.getObject("EDITOR_PANE_FONT"));

    JTableHeader tableHeader = listTable.getTableHeader();
    tableHeader.setUpdateTableInRealTime(true);
    tableHeader.setReorderingAllowed(false);

    TableColumnModel columnModel = listTable.getColumnModel();

        for (int index=0; index < numColumns; index++) {
            TableColumn tableColumn = columnModel.getColumn(index);
            tableColumn.setHeaderRenderer(new TableHeaderRenderer());
            tableColumn.setCellRenderer(new NTableCellRenderer());

            tableColumn.setPreferredWidth(columnWidths[index]);
        }

    scrollPane = new JScrollPane(listTable);
    scrollPane.setViewportView(listTable);
    setBackground(UIManager.getColor("List.background"));
    add(scrollPane, BorderLayout.CENTER);
    }

    /**
     * Returns a copy of the resource dimension, so a caller resizing the result does not alter the
     * shared value held by pki.
     */
    public Dimension getPreferredSize() {
        return new Dimension((Dimension)pki.getObject("ALT_NAMES_PANEL_DIM"));
    }
}
