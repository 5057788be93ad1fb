/*
 * Runs a two-page wizard for creating a walkup printer: page 0 shows a WalkupPrinterDetailsPanel
 * and page 1 a DriversAssociatePanel. Both panels are built once in the constructor and swapped in
 * place. currentPage is the shared state, and setCurrentPage changes the content, title and
 * OK-button label together. The back button only returns from page 1 to page 0, so moving forward
 * is up to callers, who call setCurrentPage themselves.
 */
package com.novell.admin.iprint.client.ui.dialogs.printers;

import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.novell.admin.iprint.client.resources.ResourceManager;
import com.novell.admin.iprint.client.widgets.Button;
import com.novell.admin.iprint.client.widgets.DialogBox;

public class WalkupDialog extends DialogBox {
	private final Button backButton;
	public static final int PRINTER_CREATE_PAGE = 0;
	public static final int DRIVER_ASSOCIATION_PAGE = 1;
	private int currentPage = 0;
	private ResourceManager rm;

	private WalkupPrinterDetailsPanel printerPanel;
	private DriversAssociatePanel driverAssociationPanel;

	public WalkupDialog(ResourceManager rmWalkup) {
		// The OK button starts with the "next" label; setCurrentPage relabels it for each page.
		super(rmWalkup.getString("walkup.dialog.button.next"), rmWalkup
				.getString("walkup.dialog.button.cancel"));

		this.rm = rmWalkup;

		printerPanel = new WalkupPrinterDetailsPanel(rm);
		driverAssociationPanel = new DriversAssociatePanel(rm);

		this.setPixelSize(640, 520);
		this.footerContentPanel.addStyleName("nv-DialogBox-footer-walkup");
		backButton = new Button(rm.getString("walkup.dialog.button.previous"));

		// Index 0 puts the back button before the footer's existing buttons.
		this.insertIntoFooterPanel(backButton, 0);
		// Starts disabled because the dialog opens on the first page.
		backButton.setEnabled(false);
		backButton.addClickHandler(new ClickHandler() {
			@Override
			public void onClick(ClickEvent clickEvent) {
				if (currentPage == DRIVER_ASSOCIATION_PAGE) {
					// Clears any error left by the second page before going back.
					setErrorMessage(null, null);
					backButton.setEnabled(false);
					setCurrentPage(PRINTER_CREATE_PAGE);
				}
			}
		});

		this.setText(rm.getString(rm.getString("walkup.title.create.general")));
		setDialogContent(printerPanel);

	}

	@Override
	public void okClicked() {

	}

	@Override
	public void cancelClicked() {
		hide();

	}

	@Override
	public void closeCilcked() {

	}

	public int getCurrentPage() {
		return currentPage;
	}

	public void setCurrentPage(int currentScreen) {
		this.currentPage = currentScreen;
		// Any page other than 0 enables the back button, including an unknown number; a value that
		// matches neither constant changes nothing else.
		this.backButton.setEnabled(currentPage != 0);
		if (currentPage == PRINTER_CREATE_PAGE) {
			this.setText(rm.getString(rm.getString("walkup.title.create.general")));
			this.setDialogContent(printerPanel);
			this.getOkButton().setText(rm.getString("walkup.dialog.button.next"));

		} else if (currentPage == DRIVER_ASSOCIATION_PAGE) {
			this.setText(rm.getString(rm.getString("walkup.title.create.drivers")));
			this.setDialogContent(driverAssociationPanel);
			this.getOkButton().setText(rm.getString("walkup.dialog.button.finish"));
		}
	}

	public WalkupPrinterDetailsPanel getPrinterPanel() {
		return printerPanel;
	}

	public DriversAssociatePanel getDriverAssociationPanel() {
		return driverAssociationPanel;
	}

	public Button getBackButton() {
		return backButton;
	}

}
