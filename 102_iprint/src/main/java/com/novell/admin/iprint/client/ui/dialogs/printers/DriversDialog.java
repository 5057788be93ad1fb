/*
 * Builds a dialog that offers one driver drop-down per client platform, filled from a map of
 * driver lists keyed by platform name. buildUI lays out a two-column FlexTable, and nine private
 * builders each add one row: a label in column 0 and a new ListBox in column 1. Each builder also
 * stores its ListBox in one of the protected fields, which hold whichever widgets the latest
 * buildUI call created. Every list starts with a default placeholder entry, followed by the names
 * of the drivers found under its platform key. Cancel hides the dialog without reading any
 * selection.
 */
package com.novell.admin.iprint.client.ui.dialogs.printers;

import com.google.gwt.user.client.ui.FlexTable;
import com.google.gwt.user.client.ui.FlowPanel;
import com.google.gwt.user.client.ui.InlineLabel;
import com.google.gwt.user.client.ui.ListBox;
import com.novell.admin.iprint.client.resources.ResourceManager;
import com.novell.admin.iprint.client.widgets.DialogBox;
import com.novell.admin.iprint.server.beans.PrinterDriver;

import java.util.List;
import java.util.Map;

public class DriversDialog extends DialogBox {
    private ResourceManager rm;

    /**
     * Each box is null until its builder runs. Index 0 is always the placeholder, so index i > 0
     * is the driver at position i - 1 in the map's list for that platform; for example, index 2 in
     * driversLinux is driverInfoMap.get("linux").get(1).
     */
    protected ListBox driversLinux;
    protected ListBox driversWindowsXP;
    protected ListBox driversVista32;
    protected ListBox driversVista64;
    protected ListBox driversWindows732;
    protected ListBox driversWindows764;
    protected ListBox driversWindows832;
    protected ListBox driversWindows864;
    protected ListBox driversMac;

    /**
     * rm is dereferenced in the super call, so it must not be null; the map is read by every
     * builder.
     */
    public DriversDialog(final ResourceManager rm, Map<String, List<PrinterDriver>> driverInfoMap) {
        super(rm.getString("walkup.dialog.button.finish"), rm.getString("walkup.dialog.button.cancel"));

        // This must come before buildUI, because every builder reads rm for its label and
        // placeholder text.
        this.rm = rm;

        buildUI(driverInfoMap);
    }

    /**
     * Being public, buildUI can be called again, and each call creates a new table and nine new
     * ListBox widgets, then repoints the fields at them.
     */
    public void buildUI(Map<String, List<PrinterDriver>> driverInfoMap) {
        FlowPanel content = new FlowPanel();
        this.setDialogContent(content);

        InlineLabel titleLabel = new InlineLabel(rm.getString("walkup.window.drivers.select.default"));
        titleLabel.addStyleName("nv-walkup-label");
        content.add(titleLabel);
        this.setText(rm.getString("walkup.title.create.drivers"));

        FlexTable table = new FlexTable();
        table.addStyleName("nv-table");
        table.getCellSpacing();
        content.add(table);
        // row starts at -1 and is incremented before each builder, so rows run from 0 for Linux to
        // 8 for Mac; the call order sets the on-screen order.
        int row = -1;

        row++;
        createComboBoxForLinux(driverInfoMap, table, row);

        row++;
        createComboBoxForWindowsXP(driverInfoMap, table, row);

        row++;
        createComboBoxForVista32(driverInfoMap, table, row);

        row++;
        createComboBoxForVista64(driverInfoMap, table, row);

        row++;
        createComboBoxForWin732(driverInfoMap, table, row);

        row++;
        createComboBoxForWin764(driverInfoMap, table, row);

        row++;
        createComboBoxForWin832(driverInfoMap, table, row);

        row++;
        createComboBoxForWin864(driverInfoMap, table, row);

        row++;
        createComboBoxForMac(driverInfoMap, table, row);

    }

    /**
     * Fills row 8 from key "mac". When the key is absent, only the placeholder is shown. When the
     * key maps to a null list, the for-each throws a NullPointerException. Names are added in list
     * order, and a repeated name becomes a separate entry.
     */
    private void createComboBoxForMac(Map<String, List<PrinterDriver>> driverInfoMap, FlexTable table, int row) {
        // Mac Lebel
        InlineLabel keyLabel = new InlineLabel(rm.getString("walkup.window.drivers.mac"));
        table.setWidget(row, 0, keyLabel);
        table.getFlexCellFormatter().addStyleName(row, 0, "nv-table-key");
        driversMac = new ListBox();
        driversMac.setWidth("300px");
        driversMac.addItem(rm.getString("walkup.window.drivers.dropdown.default"));
        // containsKey is checked rather than the value, so a key that is present always goes on to
        // iterate its list.
        if (driverInfoMap.containsKey("mac")) {
            List<PrinterDriver> driverMacList = driverInfoMap.get("mac");
            for (PrinterDriver tempDriverInfo : driverMacList) {
                driversMac.addItem(tempDriverInfo.getName());
            }

        }
        // The FlexCellFormatter creates the cell if it does not yet exist, so styling it before
        // setWidget is fine.
        table.getFlexCellFormatter().addStyleName(row, 1, "nv-table-value");
        table.setWidget(row, 1, driversMac);
    }

    /**
     * Fills row 7 from key "win864", the same way as the Mac builder.
     */
    private void createComboBoxForWin864(Map<String, List<PrinterDriver>> driverInfoMap, FlexTable table, int row) {
        // Windows 8.64 Lebel
        InlineLabel keyLabel = new InlineLabel(rm.getString("walkup.window.drivers.win864"));
        table.setWidget(row, 0, keyLabel);
        table.getFlexCellFormatter().addStyleName(row, 0, "nv-table-key");
        driversWindows864 = new ListBox();
        driversWindows864.setWidth("300px");
        driversWindows864.addItem(rm.getString("walkup.window.drivers.dropdown.default"));
        if (driverInfoMap.containsKey("win864")) {
            List<PrinterDriver> driverWindows864List = driverInfoMap.get("win864");
            for (PrinterDriver tempDriverInfo : driverWindows864List) {
                driversWindows864.addItem(tempDriverInfo.getName());
            }

        }
        table.getFlexCellFormatter().addStyleName(row, 1, "nv-table-value");
        table.setWidget(row, 1, driversWindows864);
    }

    /**
     * Fills row 6 from key "win832", with only the placeholder when the key is missing.
     */
    private void createComboBoxForWin832(Map<String, List<PrinterDriver>> driverInfoMap, FlexTable table, int row) {
        // Windows 8.32 Lebel
        InlineLabel keyLabel = new InlineLabel(rm.getString("walkup.window.drivers.win832"));
        table.setWidget(row, 0, keyLabel);
        table.getFlexCellFormatter().addStyleName(row, 0, "nv-table-key");
        driversWindows832 = new ListBox();
        driversWindows832.setWidth("300px");
        driversWindows832.addItem(rm.getString("walkup.window.drivers.dropdown.default"));
        if (driverInfoMap.containsKey("win832")) {
            List<PrinterDriver> driverWindows832List = driverInfoMap.get("win832");
            for (PrinterDriver tempDriverInfo : driverWindows832List) {
                driversWindows832.addItem(tempDriverInfo.getName());
            }

        }
        table.getFlexCellFormatter().addStyleName(row, 1, "nv-table-value");
        table.setWidget(row, 1, driversWindows832);
    }

    /**
     * Fills row 5 from key "win764", keeping the placeholder at index 0.
     */
    private void createComboBoxForWin764(Map<String, List<PrinterDriver>> driverInfoMap, FlexTable table, int row) {
        // Windows 7.64 Lebel
        InlineLabel keyLabel = new InlineLabel(rm.getString("walkup.window.drivers.win764"));
        table.setWidget(row, 0, keyLabel);
        table.getFlexCellFormatter().addStyleName(row, 0, "nv-table-key");
        driversWindows764 = new ListBox();
        driversWindows764.setWidth("300px");
        driversWindows764.addItem(rm.getString("walkup.window.drivers.dropdown.default"));
        if (driverInfoMap.containsKey("win764")) {
            List<PrinterDriver> driverWindows764List = driverInfoMap.get("win764");
            for (PrinterDriver tempDriverInfo : driverWindows764List) {
                driversWindows764.addItem(tempDriverInfo.getName());
            }

        }
        table.getFlexCellFormatter().addStyleName(row, 1, "nv-table-value");
        table.setWidget(row, 1, driversWindows764);
    }

    /**
     * Fills row 4 from key "win732", with driver names in list order after the placeholder.
     */
    private void createComboBoxForWin732(Map<String, List<PrinterDriver>> driverInfoMap, FlexTable table, int row) {
        // Windows 7.32 Lebel
        InlineLabel keyLabel = new InlineLabel(rm.getString("walkup.window.drivers.win732"));
        table.setWidget(row, 0, keyLabel);
        table.getFlexCellFormatter().addStyleName(row, 0, "nv-table-key");
        driversWindows732 = new ListBox();
        driversWindows732.setWidth("300px");
        driversWindows732.addItem(rm.getString("walkup.window.drivers.dropdown.default"));
        if (driverInfoMap.containsKey("win732")) {
            List<PrinterDriver> driverWindows732List = driverInfoMap.get("win732");
            for (PrinterDriver tempDriverInfo : driverWindows732List) {
                driversWindows732.addItem(tempDriverInfo.getName());
            }

        }
        table.getFlexCellFormatter().addStyleName(row, 1, "nv-table-value");
        table.setWidget(row, 1, driversWindows732);
    }

    /**
     * Fills row 3 from key "vista64", the same way as the other builders.
     */
    private void createComboBoxForVista64(Map<String, List<PrinterDriver>> driverInfoMap, FlexTable table, int row) {
        // Vista 64 Lebel
        InlineLabel keyLabel = new InlineLabel(rm.getString("walkup.window.drivers.vista64"));
        table.setWidget(row, 0, keyLabel);
        table.getFlexCellFormatter().addStyleName(row, 0, "nv-table-key");
        driversVista64 = new ListBox();
        driversVista64.setWidth("300px");
        driversVista64.addItem(rm.getString("walkup.window.drivers.dropdown.default"));
        if (driverInfoMap.containsKey("vista64")) {
            List<PrinterDriver> driverVista64List = driverInfoMap.get("vista64");
            for (PrinterDriver tempDriverInfo : driverVista64List) {
                driversVista64.addItem(tempDriverInfo.getName());
            }

        }
        table.getFlexCellFormatter().addStyleName(row, 1, "nv-table-value");
        table.setWidget(row, 1, driversVista64);
    }

    /**
     * Fills row 2 from key "vista32".
     */
    private void createComboBoxForVista32(Map<String, List<PrinterDriver>> driverInfoMap, FlexTable table, int row) {
        // Vista 32 Lebel
        InlineLabel keyLabel = new InlineLabel(rm.getString("walkup.window.drivers.vista32"));
        table.setWidget(row, 0, keyLabel);
        table.getFlexCellFormatter().addStyleName(row, 0, "nv-table-key");
        driversVista32 = new ListBox();
        driversVista32.setWidth("300px");
        driversVista32.addItem(rm.getString("walkup.window.drivers.dropdown.default"));
        if (driverInfoMap.containsKey("vista32")) {
            List<PrinterDriver> driverVista32List = driverInfoMap.get("vista32");
            for (PrinterDriver tempDriverInfo : driverVista32List) {
                driversVista32.addItem(tempDriverInfo.getName());
            }

        }
        table.getFlexCellFormatter().addStyleName(row, 1, "nv-table-value");
        table.setWidget(row, 1, driversVista32);
    }

    /**
     * Fills row 0 from key "linux". Lookups are case-sensitive, so a key such as "Linux" is not
     * found and leaves only the placeholder.
     */
    private void createComboBoxForLinux(Map<String, List<PrinterDriver>> driverInfoMap, FlexTable table, int row) {
        // Linux Lebel
        InlineLabel keyLabel = new InlineLabel(rm.getString("walkup.window.drivers.linux"));
        table.setWidget(row, 0, keyLabel);
        table.getFlexCellFormatter().addStyleName(row, 0, "nv-table-key");
        driversLinux = new ListBox();
        driversLinux.setWidth("300px");
        driversLinux.addItem(rm.getString("walkup.window.drivers.dropdown.default"));
        if (driverInfoMap.containsKey("linux")) {
            List<PrinterDriver> driverLinuxList = driverInfoMap.get("linux");
            for (PrinterDriver tempDriverInfo : driverLinuxList) {
                driversLinux.addItem(tempDriverInfo.getName());
            }

        }
        table.getFlexCellFormatter().addStyleName(row, 1, "nv-table-value");
        table.setWidget(row, 1, driversLinux);
    }

    /**
     * Fills row 1 from key "winxp", reusing the same label and value cell styles.
     */
    private void createComboBoxForWindowsXP(Map<String, List<PrinterDriver>> driverInfoMap, FlexTable table, int row) {
        // Windows XP Lebel
        InlineLabel keyLabel = new InlineLabel(rm.getString("walkup.window.drivers.winxp"));
        table.setWidget(row, 0, keyLabel);
        table.getFlexCellFormatter().addStyleName(row, 0, "nv-table-key");
        driversWindowsXP = new ListBox();
        driversWindowsXP.setWidth("300px");
        driversWindowsXP.addItem(rm.getString("walkup.window.drivers.dropdown.default"));
        if (driverInfoMap.containsKey("winxp")) {
            List<PrinterDriver> driverWindowsXpList = driverInfoMap.get("winxp");
            for (PrinterDriver tempDriverInfo : driverWindowsXpList) {
                driversWindowsXP.addItem(tempDriverInfo.getName());
            }

        }
        table.getFlexCellFormatter().addStyleName(row, 1, "nv-table-value");
        table.setWidget(row, 1, driversWindowsXP);
    }

    @Override
    public void okClicked() {

    }

    /**
     * Hides the dialog but keeps the ListBox widgets and their selections in the fields.
     */
    @Override
    public void cancelClicked() {
        hide();
    }

    @Override
    public void closeCilcked() {

    }

}
