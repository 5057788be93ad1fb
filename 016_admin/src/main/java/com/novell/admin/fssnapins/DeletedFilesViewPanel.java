/*
 * Places a DeletedFilesTable in a scroll pane that fills a BorderLayout panel. The panel listens
 * to the table's focus changes and passes each one on to its own focus listeners.
 */
package com.novell.admin.fssnapins;

import java.awt.BorderLayout;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.UIManager;

public class DeletedFilesViewPanel extends JPanel
                    implements FocusListener {

    private DeletedFilesTable table;

    public void focusGained(FocusEvent event) {
        // Handles the table's focus event as the panel's own, so listeners on the panel hear about
        // table focus changes.
        processFocusEvent(event);
    }

    public void focusLost(FocusEvent event) {
        processFocusEvent(event);
    }

    public DeletedFilesViewPanel(DeletedFilesTable table) {

        super(new BorderLayout());

        this.table = table;
        this.table.addFocusListener(this);
        JScrollPane scrollPane = new JScrollPane(this.table);

        add(scrollPane, BorderLayout.CENTER);

        // The panel and the viewport share the look-and-feel list background, so the area below
        // the last row matches the rows.
        setBackground(UIManager.getColor("List.background"));
        scrollPane.getViewport().setBackground(
                                        UIManager.getColor("List.background"));

        this.table.setName("Table");
    }
}
