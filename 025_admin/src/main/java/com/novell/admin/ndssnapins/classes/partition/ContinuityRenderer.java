/*
 * Draws each cell of the continuity table with one shared JLabel. An ObjectEntry cell shows the
 * entry's unrooted name. A ContinuityTableInfo cell shows centered text and an icon, chosen by
 * getText and getIcon from the cell's state and replica info. Any other non-null value shows empty
 * text. Selection only switches between the List selection colors and the List normal colors.
 */
package com.novell.admin.ndssnapins.classes.partition;

import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSReplica;
import com.novell.application.console.snapin.ObjectEntry;

import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.TableCellRenderer;

/**
 * Class override the default one; It display the information for each Cell,
 * Object name, State and NC
 *
 */
public class ContinuityRenderer extends JLabel implements TableCellRenderer {

    /**
     * Swing calls this for every painted cell and paints the returned component, so the same label
     * is reconfigured on each call; hasFocus, row, column and table are not read. A null value
     * returns the label as the previous call left it.
     */
    public Component getTableCellRendererComponent (JTable table, 
            Object value, boolean isSelected,
            boolean hasFocus, int row, int column){

        if(value == null)
            return this;

        if (value instanceof ObjectEntry)
        {
            // The entry's namespace is cast to NDSNamespace, so an entry from any other namespace
            // raises ClassCastException here.
            NDSNamespace ns = (NDSNamespace)((ObjectEntry)value).getObjectType().getNamespace();
            setText(ns.getUnrootedName((ObjectEntry)value));

        }else if (value instanceof ContinuityTableInfo) {
            setHorizontalAlignment(SwingConstants.CENTER);

            setText(getText(value));
            setIcon(getIcon(value));

        }else {
            setText("");
        }

        // A JLabel is transparent by default; without this the background colors set below would
        // not be painted.
        setOpaque(true);
        
        if ( isSelected) {
            setForeground(UIManager.getColor("List.selectionForeground"));
            setBackground(UIManager.getColor("List.selectionBackground"));
        }else {
            setForeground(UIManager.getColor("List.foreground"));
            setBackground(UIManager.getColor("List.background"));
        }
        return this;
    }

    /**
     * Called only from the ContinuityTableInfo branch, so the casts hold. With state true and
     * replica info present, the text is the replica type name. With state true and no info, it is
     * the no-replica text. With state false, it is the NC text.
     */
    private String getText(Object value ) {
        String text;
        if (((ContinuityTableInfo)value).getState())
            if (((ContinuityTableInfo)value).getInfo() != null) {
                text = ((ContinuityTableInfo)value).getInfo().getReplicaType().getTypeName();
            } else
                text = partition.getString("continuityRendererNoReplicaKey");

        else
            text = partition.getString("continuityRendererNCKey");

        return text;
    }

    private ImageIcon getIcon(Object value) {
        ImageIcon icon = null;

        // Follows the same three cases as getText. When info is present, the numeric replica type
        // picks the icon: type 2 gives l_rorep.gif, while type 3, which has no branch, falls
        // through to l_unknownrep.gif.
        if (((ContinuityTableInfo)value).getState()) {
            if (((ContinuityTableInfo)value).getInfo() != null) {
                // replica type codes: 0 master, 1 read/write, 2 read-only, 4 read/write virtual, 5 read-only virtual
                int type = ((ContinuityTableInfo)value).getInfo().getReplicaType().getType();
                if (type == 0)
                    icon = uicommon.getImageIcon("l_msrep.gif");
                else if (type == 2)
                    icon = uicommon.getImageIcon("l_rorep.gif");
                else if (type == 1)
                    icon =uicommon.getImageIcon("l_rwrep.gif");
                else if (type == 4)
                    icon =uicommon.getImageIcon("l_rwvirrep.gif");
                else if (type == 5)
                    icon =uicommon.getImageIcon("l_rovirrep.gif");
                else
                    icon =uicommon.getImageIcon("l_unknownrep.gif");
            }else
                icon =uicommon.getImageIcon("l_emptyrep.gif");
        }else {
            // State false: the cell gets this icon whether or not replica info is set.
            icon = uicommon.getImageIcon("l_unable.gif");
        }
        return icon;
    }
}
