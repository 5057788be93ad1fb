/*
 * Places a DetailsViewTable in a scroll pane that fills a BorderLayout panel, using the list
 * background colour. The panel passes each table focus change on to the panel's own focus
 * listeners.
 */
package com.novell.admin.fssnapins;

import java.awt.BorderLayout;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.UIManager;

public class DetailsViewPanel extends JPanel
                    implements FocusListener {

    private DetailsViewTable table;

    /**
     * Passes the table's focus event through the panel's own focus processing.
     */
    public void focusGained(FocusEvent event) {
        processFocusEvent(event);
    }

    public void focusLost(FocusEvent event) {
        processFocusEvent(event);
    }

    public DetailsViewPanel(DetailsViewTable table) {

        super(new BorderLayout());

        this.table = table;
        this.table.addFocusListener(this);
        JScrollPane scrollPane = new JScrollPane(this.table);

        add(scrollPane, BorderLayout.CENTER);

        setBackground(UIManager.getColor("List.background"));
        scrollPane.getViewport().setBackground(
                                        UIManager.getColor("List.background"));

        this.table.setName("Table");
    }
}
