/*
 * Lays out a table with one row per client platform, each holding a label and a driver drop-down
 * whose first item is a placeholder, plus a final row for a primary printer address. setDrivers
 * refills the drop-downs from maps the caller supplies and preselects drivers;
 * getSelectedDriversMap reads the choices back. Whenever a Windows drop-down has a real driver
 * chosen, by user change or by setDrivers, the address row and its description panel are shown,
 * otherwise hidden. platforms and platformCodes are parallel arrays matched by index.
 */
package com.novell.admin.iprint.client.ui.dialogs.printers;

import com.google.gwt.event.dom.client.ChangeEvent;
import com.google.gwt.event.dom.client.ChangeHandler;
import com.google.gwt.user.client.ui.Composite;
import com.google.gwt.user.client.ui.FlexTable;
import com.google.gwt.user.client.ui.FlowPanel;
import com.google.gwt.user.client.ui.InlineLabel;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.ListBox;
import com.novell.admin.iprint.client.resources.ResourceManager;
import com.novell.admin.iprint.client.widgets.PleaseWaitWidget;
import com.novell.admin.iprint.client.widgets.PrintTextBox;
import com.novell.admin.iprint.server.beans.PrinterDriver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DriversAssociatePanel extends Composite implements ChangeHandler {
	
	private final FlowPanel content;
  
	private ResourceManager rm;
	
	/**
	 * Each entry must also appear in platforms, because isAnyWindowsDriverSelected looks up its
	 * list box in platformToListBoxMap.
	 */
	private String [] windowsPlatforms = {"winxp", "vista32", "vista64", "win732", "win764", "win832", "win864"}; 
	private String [] platforms = {"linux", "mac", "winxp", "vista32", "vista64", "win732", "win764", "win832", "win864"};
	
	/**
	 * Same order as platforms: index i here is the code for platforms[i], e.g. index 2 pairs winxp
	 * with driver_windows-nt-5.1_x86-32_en. Reordering one array without the other mismatches
	 * drivers and codes.
	 */
	private String [] platformCodes = {"driver_linux-2.4_x86-32_en", "driver_mac-os-x_noarch_en", 
			"driver_windows-nt-5.1_x86-32_en", "driver_windows-nt-6_x86-32_en","driver_windows-nt-6_x86-64_en",
			"driver_windows-nt-6.1_x86-32_en","driver_windows-nt-6.1_x86-64_en",
			"driver_windows-nt-6.2_x86-32_en","driver_windows-nt-6.2_x86-64_en"};
	
	private Map<String, ListBox> platformToListBoxMap = new HashMap<String, ListBox>();
	
	private PrintTextBox primaryPrinterTxtBox;
	InlineLabel primaryLabel;
		
	private FlowPanel primaryPrinterPanel;
	PleaseWaitWidget waitWidget;

	/**
	 * Driver name used for platforms with no selection, so getSelectedDriversMap still has an
	 * entry for every code.
	 */
	final String NO_DRIVER = " ";
	
	public DriversAssociatePanel(ResourceManager rm) {
		super();
		this.rm = rm;
		
		content = new FlowPanel();
		init();
		
		waitWidget = new PleaseWaitWidget();
		waitWidget.addStyleName("walkup-driver-please-wait");	
		
		initWidget(content);
	}
	
	public void showPleaseWait() {
		waitWidget.show();
	}
	
	public void hidePleaseWait() {
		waitWidget.hide();
	}
	
	
	private void init(){
		InlineLabel msg = new InlineLabel(rm.getString("walkup.window.drivers.select.default"));
		msg.addStyleName("nv-walkup-label");
		content.add(msg);
		FlexTable table = new FlexTable();
		table.addStyleName("nv-table");
		
		content.add(table);	
		
		
		// j is declared outside the loop so that afterwards it equals platforms.length, 9, and the
		// address row lands directly under the last platform row.
		int j = 0;
		for(j =0; j < platforms.length; j++){
			InlineLabel label = new InlineLabel(rm.getString("walkup.window.drivers." + platforms[j]));
			table.setWidget(j, 0, label);					
			table.getFlexCellFormatter().addStyleName(j, 0, "nv-table-key");	

			ListBox listBox = new ListBox();
			listBox.setWidth("300px");
			// Index 0 is always this placeholder, so a selected index above 0 means a real driver
			// was picked.
			listBox.addItem( rm.getString("walkup.window.drivers.dropdown.default"));
			listBox.addChangeHandler(this);
			platformToListBoxMap.put(platforms [j], listBox);
			table.setWidget(j, 1, listBox);	
			table.getFlexCellFormatter().addStyleName(j, 1, "nv-table-value");	
			
		}

	    primaryLabel = new InlineLabel(rm.getString("walkup.window.printers.address") + ":");
		primaryLabel.setStyleName("printer-panel-label-name primary-printer-label");
		primaryPrinterTxtBox = new PrintTextBox();
		primaryPrinterTxtBox.addStyleName("printer-panel-label-value primary-printer-text-box");
		
		table.setWidget(j, 0, primaryLabel);	
		table.setWidget(j, 1, primaryPrinterTxtBox);	
		primaryPrinterPanel = new FlowPanel();
		primaryPrinterPanel.setVisible(false);
		content.add(primaryPrinterPanel);	
		
		Label primaryPrinterLabel = new Label(rm.getString("walkup.window.printers.address.label"));
		primaryPrinterLabel.addStyleName("walkup-description-label");
		

		primaryPrinterPanel.add(primaryPrinterLabel);
		
	}
	
	
	public void setDrivers(Map<String, List<PrinterDriver>> availabelDrivers, Map<String, PrinterDriver> selectedDrivers) {

		for (int j = 0; j < platforms.length; j++) {
			String platform = platforms[j];
			
			// Each list is cleared and given its placeholder again, so a platform missing from
			// availabelDrivers ends up with only the placeholder.
			platformToListBoxMap.get(platform).clear();
			platformToListBoxMap.get(platform).addItem(rm.getString("walkup.window.drivers.dropdown.default"));
			String platformCode = platformCodes[j];
			if(availabelDrivers.containsKey(platform)) {
				ListBox listBox = platformToListBoxMap.get(platform);
				// availabelDrivers is keyed by platform name but selectedDrivers by platform code;
				// for winxp the lookup uses driver_windows-nt-5.1_x86-32_en.
				PrinterDriver selectedDriver = selectedDrivers.get(platformCode);
				
				List<PrinterDriver> driversList = availabelDrivers.get(platform);
					
				for (PrinterDriver printerDriver : driversList) {
					listBox.addItem(printerDriver.getName());
				}
				
				if(selectedDriver != null) {
					// Matches by displayed name; in a single-selection list each further match
					// replaces the earlier one, so with duplicate names the last one wins.
					for (int i = 0; i < listBox.getItemCount(); i++) {
						String itemName = listBox.getItemText(i);
						if(selectedDriver.getName().equals(itemName)) {
							listBox.setItemSelected(i, true);
						}
					}
				}
				
			}
		}
		
		// Selection made from code raises no change event, so visibility is recomputed here
		// explicitly.
		checkAndShowPrimayPrinterPanel();
	}
	
	
	public void setDrivers(Map<String, List<PrinterDriver>> availabelDrivers) {
		// An empty map means nothing is preselected.
		setDrivers(availabelDrivers, new HashMap<String, PrinterDriver>());
	}	
	
	/**
	 * This and the next two getters hand out the panel's own array and map, not copies, so callers
	 * changing them change the panel.
	 */
	public String[] getPlatfromKeys() {
		return platforms;
	}
	
	
	public Map<String, ListBox> getPlatformToListBoxMap() {
		return platformToListBoxMap;
	}
	
	
	public String [] getPatformCodes() {
		return platformCodes;
	}
	
	public PrintTextBox getPrimaryPrinter() {
		return primaryPrinterTxtBox;
	}
	
	
	@Override
	public void onChange(ChangeEvent event) {
		checkAndShowPrimayPrinterPanel();
	}
	
	private void checkAndShowPrimayPrinterPanel() {
		
		boolean showPrimaryPrinter = isAnyWindowsDriverSelected();
		primaryPrinterPanel.setVisible(showPrimaryPrinter);
		primaryLabel.setVisible(showPrimaryPrinter);
		primaryPrinterTxtBox.setVisible(showPrimaryPrinter);		
	}
	
	
	
	public boolean isAnyWindowsDriverSelected() {
		for (int i = 0; i < windowsPlatforms.length; i++) {		
			String data = windowsPlatforms[i];
			ListBox ldTemp = platformToListBoxMap.get(data);
			// getSelectedIndex is -1 with no selection and 0 for the placeholder; only values
			// above 0 count.
			if (ldTemp.getSelectedIndex() > 0 ) {
				return true;
			}			
		}
		return false;
	}	

	public void setPrimaryPrinterAddress(String primaryPrinter) {
		primaryPrinterTxtBox .setText(primaryPrinter);
	}	
	
	public String getPrimaryPrinterAddress() {
		return  primaryPrinterTxtBox.getText();
	}	
	
	public Map<String, PrinterDriver> getSelectedDriversMap() {
		Map<String, PrinterDriver> selectedDriversMap = new HashMap<String, PrinterDriver>();
		

		for (int i = 0; i < platforms.length; i++) {		
			String data = platforms[i];
			ListBox ldTemp = platformToListBoxMap.get(data);
			int selectedIndex = ldTemp.getSelectedIndex();
			if(selectedIndex > 0) {
				// addItem(name) stores the name as the item value too, so getValue returns the
				// driver's name.
				selectedDriversMap.put(platformCodes[i], new PrinterDriver(platformToListBoxMap.get(data).getValue(selectedIndex)));
			} else {
				selectedDriversMap.put(platformCodes[i], new PrinterDriver(NO_DRIVER));
			}
		}
			
		return selectedDriversMap;
	}

    native void consoleLog(String consoleText) /*-{
    $wnd.console.log(consoleText);
}-*/;		
}
