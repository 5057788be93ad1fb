/*
 * Collects a server address, a user name and a password in a three-row table so that printers can
 * be imported from that server. isValid requires all three fields to be non-empty and shows an
 * error through the dialog when one is empty. getServerInfo packs the raw texts into an
 * ImportServerInfo bean. It does no checking of its own, so a caller should call isValid first.
 */
package com.novell.admin.iprint.client.ui.dialogs.printers;

import com.google.gwt.user.client.ui.FlexTable;
import com.google.gwt.user.client.ui.FlowPanel;
import com.google.gwt.user.client.ui.InlineLabel;
import com.novell.admin.iprint.client.resources.ResourceManager;
import com.novell.admin.iprint.client.widgets.DialogBox;
import com.novell.admin.iprint.client.widgets.PasswordTextBox;
import com.novell.admin.iprint.client.widgets.PrintTextBox;
import com.novell.admin.iprint.server.beans.ImportServerInfo;

public class ImportPrintersDialog extends DialogBox {
    private PrintTextBox nameTextBox;
    private PrintTextBox serverTextBox;
    private PasswordTextBox pwdTextBox;

    private ResourceManager rm;

    public ImportPrintersDialog(final ResourceManager rm) {
        // rm must be set before buildUI, because every label reads it.
        this.rm = rm;
        buildUI();

    }

    public void buildUI() {

        FlowPanel content = new FlowPanel();
        this.setDialogContent(content);
        this.setText(rm.getString("printers.windows.import"));

        FlexTable table = new FlexTable();
        table.addStyleName("nv-table");
        content.add(table);
        int row = -1;

        // Rows are 0 for server, 1 for user and 2 for password, which is not the order in which
        // the fields are declared.
        row++;
        InlineLabel keyLabel = new InlineLabel(rm.getString("printers.windows.import.dlg.wsname"));
        table.setWidget(row, 0, keyLabel);
        table.getFlexCellFormatter().addStyleName(row, 0, "nv-table-key");

        serverTextBox = new PrintTextBox();
        table.getFlexCellFormatter().addStyleName(row, 1, "nv-table-value");
        table.setWidget(row, 1, serverTextBox);

        row++;
        InlineLabel keyLabel1 = new InlineLabel(rm.getString("printers.windows.import.dlg.user"));
        table.setWidget(row, 0, keyLabel1);
        table.getFlexCellFormatter().addStyleName(row, 0, "nv-table-key");

        nameTextBox = new PrintTextBox();
        table.getFlexCellFormatter().addStyleName(row, 1, "nv-table-value");
        table.setWidget(row, 1, nameTextBox);

        row++;
        InlineLabel keyLabel2 = new InlineLabel(rm.getString("printers.windows.import.dlg.password"));
        table.setWidget(row, 0, keyLabel2);
        table.getFlexCellFormatter().addStyleName(row, 0, "nv-table-key");

        pwdTextBox = new PasswordTextBox();
        table.getFlexCellFormatter().addStyleName(row, 1, "nv-table-value");
        table.setWidget(row, 1, pwdTextBox);
    }

    @Override
    public void okClicked() {

    }

    public boolean isValid() {
        // Only exactly empty text fails, so a field holding a single space passes. All three
        // fields share one message, with a null second argument.
        if (nameTextBox.getText().equals("") || serverTextBox.getText().equals("") || pwdTextBox.getText().equals("")) {
            setErrorMessage(rm.getString("validator.all.required.fields"), null);
            return false;
        }

        return true;
    }

    @Override
    public void cancelClicked() {
        hide();
    }

    /**
     * The user name becomes the admin DN and the server text becomes the address. Values are
     * copied exactly as typed, with no trimming.
     */
    public ImportServerInfo getServerInfo() {
        ImportServerInfo serverInfo = new ImportServerInfo();
        serverInfo.setAdminDN(nameTextBox.getText());
        serverInfo.setAdminPassword(pwdTextBox.getText());
        serverInfo.setServerAddress(serverTextBox.getText());

        return serverInfo;
    }

    @Override
    public void closeCilcked() {

    }
}
