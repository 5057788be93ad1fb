/*
 * Presenter behind the walkup printer page: it lists walkup-enabled printers in a grid, runs a
 * two-page dialog that creates a walkup printer and then assigns drivers to it, deletes or
 * mobile-enables/disables the selected grid rows, and edits the walkup expiry setting. Reveal
 * fires the license-feature and printer-list calls side by side. launchWalkupDialog loads
 * printers, tags and drivers in parallel, and its OK handler validates the printer page and then
 * the driver page before createWalkupPrinter and assignDrivers run in sequence. Shared fields
 * carry state between these asynchronous calls: the built printer, the driver-store flag and the
 * license feature string.
 */
package com.novell.admin.iprint.client.ui.mvp;

import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.user.client.Window;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.google.gwt.user.client.rpc.StatusCodeException;
import com.google.inject.Inject;
import com.google.web.bindery.event.shared.EventBus;
import com.gwtplatform.mvp.client.View;
import com.gwtplatform.mvp.client.annotations.NameToken;
import com.gwtplatform.mvp.client.annotations.ProxyCodeSplit;
import com.gwtplatform.mvp.client.proxy.ProxyPlace;
import com.novell.admin.iprint.client.config.ClientInjector;
import com.novell.admin.iprint.client.resources.ResourceManager;
import com.novell.admin.iprint.client.services.IprintRpcServiceAsync;
import com.novell.admin.iprint.client.ui.dialogs.printers.DriversAssociatePanel;
import com.novell.admin.iprint.client.ui.dialogs.printers.WalkupDialog;
import com.novell.admin.iprint.client.ui.dialogs.printers.WalkupPrinterDetailsPanel;
import com.novell.admin.iprint.client.ui.ext.BasePresenter;
import com.novell.admin.iprint.client.ui.tools.RpcTools;
import com.novell.admin.iprint.client.widgets.ConfirmInfoDialog;
import com.novell.admin.iprint.client.widgets.ErrorMessageDialog;
import com.novell.admin.iprint.client.widgets.InetAddressValidator;
import com.novell.admin.iprint.client.widgets.SimpleYesNoPromptDialog;
import com.novell.admin.iprint.server.beans.BadgeReleaseInfo;
import com.novell.admin.iprint.server.beans.DriverException;
import com.novell.admin.iprint.server.beans.OperationStatusDTO;
import com.novell.admin.iprint.server.beans.Printer;
import com.novell.admin.iprint.server.beans.PrinterDriver;
import com.novell.admin.iprint.server.beans.PsmSettingsDTO;
import com.novell.admin.iprint.server.enums.Features;
import com.novell.admin.iprint.server.web.beans.MobilePrinterList;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class WalkupPresenter extends BasePresenter<WalkupView, WalkupPresenter.IProxy> {

	@Inject
	IprintRpcServiceAsync iprintRpcService;

	@Inject
	RpcTools rpcTools;

	@Inject
	ResourceManager rm;
	
	@Inject
	ClientInjector injector;

	/**
	 * Printer built by the latest createWalkupPrinter call. assignDrivers and the rename error
	 * message read it, so they rely on that call having run first; each create replaces it.
	 */
	Printer walkupPrinter;

	/**
	 * Reset to true on every dialog launch and cleared when loading drivers fails with a
	 * DriverException. The OK handler reads it when moving to the driver page, so a failure that
	 * arrives after that move shows no warning.
	 */
	boolean remoteDriverStatus = true;
	
	/**
	 * Filled from the badge release settings each time showSettings runs.
	 */
	boolean restrictedRelease = false;

	/**
	 * Feature list returned by the server, matched by substring against enum names. It stays null
	 * until the first call returns, so a dialog opened before then has the mobile checkbox
	 * disabled.
	 */
	String licenseFeatures;

	/**
	 * Code-split proxy that places this presenter under the "WalkupPresenter" name token.
	 */
	@ProxyCodeSplit
	@NameToken("WalkupPresenter")
	public interface IProxy extends ProxyPlace<WalkupPresenter> {

	}

	public interface IView extends View {

	}

	@Inject
	public WalkupPresenter(EventBus eventBus, WalkupView view, IProxy proxy) {
		super(eventBus, view, proxy);
	}

	@Override
	protected void revealInParent() {
		// Both calls are sent without waiting for each other, so their callbacks may arrive in
		// either order.
		getLicenseFeatures ();
		getWalkupPrinters();
	}

	/*
	 * Get walkup printers informations to update view grid
	 */
	private void getWalkupPrinters() {
		// The progress dialog is hidden in both callbacks, so it does not stay up on failure.
		getView().showProgressDialog(this.rm.getString("progress.reading"),
				this.rm.getString("printers.progress.readingList"));
		// Clearing the empty text keeps the grid from showing its empty message while loading;
		// both callbacks install the empty widget again.
		getView().grid.setEmptyText(null);
		iprintRpcService.getWalkupPrinterList(new AsyncCallback<List<Printer>>() {

			@Override
			public void onFailure(Throwable caught) {
				getView().hideProgressDialog();
				rpcTools.handleFailure(caught);
				getView().grid.setEmptyWidget(getView().getEmptyWidget());
			}

			@Override
			public void onSuccess(List<Printer> result) {
				List<Printer> printersList = result;
								
				List<Printer> walkupPrintersList = new ArrayList<Printer>();
				// The server list can hold printers of any kind; only walkup-enabled ones reach
				// the grid. For example, three printers with one walkup-enabled give a one-row
				// grid.
				for(Printer printer : printersList) {
					if(printer.isWalkupEnabled()) {
						walkupPrintersList.add(printer);
					}
				}
				
				getView().grid.setEmptyWidget(getView().getEmptyWidget());
				// The cast holds because the list was created as an ArrayList just above.
				getView().grid.setDataStoreAndRefresh((ArrayList<Printer>) walkupPrintersList);
				getView().hideProgressDialog();					
			}
		});
	}
	/**
	 * Get list of iPrint features enabled for active license(s)
	 */
	private void getLicenseFeatures () {
		// On success only the field is stored; nothing is redrawn, and dialogs opened later read
		// the new value.
		iprintRpcService.getLicenseFeatures(new AsyncCallback<String> () {
			@Override
			public void onFailure(Throwable caught) {
				rpcTools.handleFailure(caught);
				getView().grid.setEmptyWidget(getView().getEmptyWidget());
			}

			@Override
			public void onSuccess(String result) {								
				licenseFeatures = result;
			}			
		});
	}
		
	/**
	 * Handler to launch mobile enablement to enable clock for mobile licence
	 */
	public void onMobileLicenseClockEnablement() {		
		// Nothing is done on success; failures go to the shared RPC failure handler.
		iprintRpcService.enableMobilityClock(new AsyncCallback<Void>() {

			@Override
			public void onFailure(Throwable caught) {
				rpcTools.handleFailure(caught);
				getView().grid.setEmptyWidget(getView().getEmptyWidget());
			}

			@Override
			public void onSuccess(Void result) {						
			}
		});
	}
	
	/**
	 * Load driver model and versions information from rpc and pass it to the
	 * drivers page of the dialog
	 * 
	 */
	public void loadDrivers(final WalkupDialog dlg) {
		iprintRpcService.getDriverInformation(new AsyncCallback<Map<String, List<PrinterDriver>>>() {
			@Override
			public void onFailure(Throwable caught) {
				// A DriverException only sets the flag, which the OK handler turns into a warning
				// on the driver page. Any other failure shows a generic error on the dialog at
				// once.
				if (caught instanceof DriverException) {
					remoteDriverStatus = false;
				} else {
					dlg.setErrorMessage(rm.getString("results.changes.failure"), null);
				}
			}

			@Override
			public void onSuccess(final Map<String, List<PrinterDriver>> driverInfoMap) {
				// The panel receives the full model-to-drivers map; what the user picks there is
				// read back by createDriverMapFromDriversPage.
				dlg.getDriverAssociationPanel().setDrivers(driverInfoMap);
			}
		});
	}

	/**
	 * Assign drivers to printer
	 * 
	 * @param dlg
	 *            WalkupDialog
	 */
	public void assignDrivers(final WalkupDialog dlg) {
		// The selection is read from the panel twice, once for the test and once to store. With
		// nothing selected, no save is sent: the dialog closes and the list reloads, leaving the
		// already created printer without drivers.
		if (createDriverMapFromDriversPage(dlg) != null) {
			walkupPrinter.setDrivers(createDriverMapFromDriversPage(dlg));			
			// The same printer object is passed as both arguments of savePrinter.
			iprintRpcService.savePrinter(walkupPrinter, walkupPrinter, new AsyncCallback<OperationStatusDTO>() {

				@Override
				public void onSuccess(OperationStatusDTO result) {
					dlg.showPleaseWait(false);
					dlg.hide();					
					getWalkupPrinters();
				}

				@Override
				public void onFailure(Throwable caught) {
					dlg.showPleaseWait(false);
					
					if (caught instanceof DriverException) {						
						// Matching is done on the exception text: a message containing "1280" gets
						// the print-manager-down text, and any other DriverException gets the
						// general walkup error, both with the server message embedded.
						if(caught.getMessage().contains( Integer.toString(1280))) {
							String msg = rm.getString("errors.printmanager.down", caught.getMessage());
							new ErrorMessageDialog(rm.getString("all.alert.title"), msg).show();
						} else {
							String msg = rm.getString("errors.walkup.general", caught.getMessage());
							new ErrorMessageDialog(rm.getString("all.alert.title"), msg).show();
						}
						
					}else {						
						new ErrorMessageDialog(rm.getString("all.alert.title"), rm.getString("results.changes.failure")).show();
					}					
				}
			});
		} else {
			dlg.showPleaseWait(false);
			dlg.hide();
			getWalkupPrinters();
		}
	}

	/**
	 * Create Map of PrinterDrivers from driver page of WalkupDialog Containing
	 * only selected drivers
	 * 
	 * @param dlg
	 *            WalkupDialog
	 * @return Map of all selected drivers or NULL if nothing is selected
	 */
	public Map<String, PrinterDriver> createDriverMapFromDriversPage(final WalkupDialog dlg) {
		// Callers treat null as "no drivers chosen", so an empty selection is never returned as an
		// empty map.
		Map<String, PrinterDriver> driverMap = dlg.getDriverAssociationPanel().getSelectedDriversMap();

		if (driverMap.isEmpty()) {
			return null;
		} else {
			return driverMap;
		}
	}

	/**
	 * Fills the tag suggestions of the printer page with the tags of all printers; failures go
	 * only to the shared handler and leave suggestions empty.
	 */
	private void setTagsSuggestions(final WalkupDialog dlg) {
		final WalkupPrinterDetailsPanel printerPanel = dlg.getPrinterPanel();
		iprintRpcService.getAllPrintersTags(new AsyncCallback<Set<String>>() {
			@Override
			public void onFailure(Throwable caught) {
				rpcTools.handleFailure(caught);
			}

			@Override
			public void onSuccess(Set<String> result) {
				printerPanel.setTagsSuggestions(result);
			}
		});
		
	}
	
	/**
	 * Method to launch WalkupDialog
	 * 
	 * 
	 */
	public void launchWalkupDialog() {

		final WalkupDialog dlg = new WalkupDialog(this.rm);
		// The mobile checkbox is enabled only when the license string is present and contains the
		// mobile-app printing feature name.
		dlg.getPrinterPanel().getMobileEnableCheckBox().setEnabled(licenseFeatures != null && licenseFeatures.contains(Features.PRINT_TO_MOBILE_PRINTER_USING_MOBILE_APP.name()));	
		dlg.center();
		setTagsSuggestions(dlg);		
		// Reset before loadDrivers so that a driver-store failure from an earlier dialog does not
		// carry over.
		remoteDriverStatus = Boolean.TRUE;

		// These loads, together with the tag request, run concurrently; the please-wait indicator
		// covers only the printer list.
		getPrinters(dlg);
		loadDrivers(dlg);

		dlg.getOkButton().addClickHandler(new ClickHandler() {

			public void onClick(ClickEvent event) {

				// The OK button drives the two pages. On page 0 a valid page moves to page 1 and
				// enables Back. On any later page a valid driver page creates the printer.
				if (dlg.getCurrentPage() == 0) {

					if (validatePrinterPage(dlg)) {
						dlg.getBackButton().setEnabled(true);
						dlg.setErrorMessage(null, null);
						dlg.setCurrentPage(1);

						if (!remoteDriverStatus) {
							String msg = rm.getString("walkup.remote.driver.store.down");
							dlg.setErrorMessage(msg, null);
						}
					}
				} else {
					if (validateDriverPage(dlg)) {
						createWalkupPrinter(dlg);
					}
				}

			}
		});
	}

	/**
	 * Method to validate Printer Page for WalkupDialog
	 * 
	 * @param dlg
	 * @return true if Printer Page is valid else return false
	 * 
	 */
	public boolean validatePrinterPage(final WalkupDialog dlg) {
		final WalkupPrinterDetailsPanel printerPanel = dlg.getPrinterPanel();

		// Rules are checked in order and only the first failure is reported. For example, a
		// 32-character name gets the length message even if it also has special characters.
		if (printerPanel.getWalkupPrinterName().getValue().equals("") || printerPanel.getWalkupPrinterName().getValue() == null) {
			String msg = rm.getString("walkup.printer.name.missing");
			dlg.setErrorMessage(msg, null);
			return false;
		} else if (printerPanel.getWalkupPrinterName().getValue().length() > 31) {
			String msg = rm.getString("walkup.printer.name.length");
			dlg.setErrorMessage(msg, null);
			return false;
		} else if (printerPanel.containsSpecialCharacter(printerPanel.getWalkupPrinterName().getValue())) {
			String msg = rm.getString("walkup.printer.name.invalid");
			dlg.setErrorMessage(msg, null);
			return false;
		} else if (printerPanel.getAvailablePrinterListBox().getItemCount() < 1 && printerPanel.getSelectedPrintersSet().size() < 1) {
			String msg = rm.getString("walkup.dialog.printers.create.availableprinters.missing");
			dlg.setErrorMessage(msg, null);
			return false;
		} else if (printerPanel.getSelectedPrintersSet().size() < 1) {
			String msg = rm.getString("walkup.printer.selected.missing");
			dlg.setErrorMessage(msg, null);
			return false;
		} else if (printerPanel.getWalkupPrinterDescription().getValue().length() > 1024) {
			String msg = rm.getString("walkup.printer.description.invalid");
			dlg.setErrorMessage(msg, null);
			return false;
		} else {
			return true;
		}

	}

	/**
	 * Method to validate Driver Page for WalkupDialog i.e primary printer
	 * validation
	 * 
	 * @param dlg
	 * @return true if primary printer is available else return false
	 * 
	 */
	public boolean validateDriverPage(final WalkupDialog dlg) {
		final DriversAssociatePanel driverPanel = dlg.getDriverAssociationPanel();

		// The trimmed value goes through validateIp, which also accepts an empty string, so a
		// blank primary printer passes this page.
		if (!validateIp(driverPanel.getPrimaryPrinter().getValue().trim())) {
			String msg = rm.getString("walkup.printer.primary.missing");
			dlg.setErrorMessage(msg, null);
			return false;
		}

		return true;
	}

	/**
	 * Method to get all printers to populate PrinterPage of WalkupDialog
	 * 
	 * @param dlg
	 * 
	 */
	private void getPrinters(final WalkupDialog dlg) {
		// Shown while the printer list loads and hidden in both callbacks.
		dlg.showPleaseWait(true);
		iprintRpcService.getPrintersAndEmailSettingInfo(new AsyncCallback<MobilePrinterList>() {
			@Override
			public void onFailure(Throwable caught) {
				dlg.showPleaseWait(false);
				dlg.setErrorMessage(rm.getString("all.alert.title"), rm.getString("results.changes.failure"));
				rpcTools.handleFailure(caught);
				getView().grid.setEmptyWidget(getView().getEmptyWidget());
			}

			@Override
			public void onSuccess(MobilePrinterList result) {
				dlg.showPleaseWait(false);
				final WalkupPrinterDetailsPanel printerPanel = dlg.getPrinterPanel();
				List<String> allPrinters = new ArrayList<String>();
				// Only names are kept for the panel. An empty result still sets the empty list on
				// the panel after showing the missing-printers message.
				for (Printer printer : result.getPrinters()) {
					allPrinters.add(printer.getName());
				}
				
				if(allPrinters.isEmpty()) {
					dlg.setErrorMessage(rm.getString("walkup.dialog.printers.create.availableprinters.missing"), null);
				}
				printerPanel.setAvailablePrinters(allPrinters);
			}
		});
	}

	/**
	 * Method to create walkup printer
	 * 
	 * @param dlg
	 * 
	 * 
	 */
	public void createWalkupPrinter(final WalkupDialog dlg) {
		// The please-wait indicator is left on when the flow continues into assignDrivers, which
		// turns it off in its own callbacks.
		dlg.showPleaseWait(true);
		final WalkupPrinterDetailsPanel printerPanel = dlg.getPrinterPanel();
		final DriversAssociatePanel driverPanel = dlg.getDriverAssociationPanel();
		String primaryPrinterIp = driverPanel.getPrimaryPrinter().getValue();

		walkupPrinter = new Printer();
		walkupPrinter.setName(printerPanel.getWalkupPrinterName().getValue());
		walkupPrinter.setDescription(printerPanel.getWalkupPrinterDescription().getValue());
		walkupPrinter.setMobileEnabled(printerPanel.getMobileEnableCheckBox().getValue());
		walkupPrinter.setEnableWebUpload(printerPanel.getWebUploadCheckBox().getValue());
		walkupPrinter.setShowToPublic(printerPanel.getPublicVisibilityCheckBox().getValue());
		// Marking it walkup-enabled is what lets the new printer pass the filter in
		// getWalkupPrinters after reload.
		walkupPrinter.setWalkupEnabled(true);
		walkupPrinter.setAssignedPrintersList(printerPanel.getSelectedPrintersSet());
		walkupPrinter.setPrimaryPrinter(primaryPrinterIp);
		walkupPrinter.setTags(printerPanel.getPrinterTags());

		iprintRpcService.createWalkupPrinter(walkupPrinter, new AsyncCallback<OperationStatusDTO>(){
			@Override
			public void onFailure(Throwable caught) {				
				dlg.showPleaseWait(false);
				dlg.setErrorMessage(rm.getString("results.changes.failure"), null);
			}

			@Override
			public void onSuccess(OperationStatusDTO result) {
				// Server codes choose the outcome: 5202 or 10485777 show the rename message with
				// the printer name, 12582912 shows print manager down, 42991620 opens the
				// no-rights dialog, and any other code continues to driver assignment.
				if(result.getServerCode().intValue() != 5202 && result.getServerCode().intValue() != 10485777){
					if(result.getServerCode().intValue() == 12582912) {
						dlg.showPleaseWait(false);
						dlg.setErrorMessage(rm.getString("errors.printmanager.down"), null);					
					}else if(result.getServerCode().intValue() == 42991620) {
						dlg.showPleaseWait(false);
						String msg = rm.getString("errors.printmanager.norights");
						new ErrorMessageDialog(rm.getString("errors.printmanager.norights.title"), msg).show();
					}else {
						assignDrivers(dlg);
					}
				}else {
					dlg.showPleaseWait(false);
					dlg.setErrorMessage(rm.getString("errors.walkup.rename", walkupPrinter.getName()), null);
				}

			}			
		});
	}

	/**
	 * Delete selected walkup printers
	 */
	public void deleteWalkupPrinters() {

		// The grid selection is read when OK is clicked, not when the prompt opens.
		SimpleYesNoPromptDialog delteDlg = new SimpleYesNoPromptDialog(rm.getString("walkup.printers.delete"), rm.getString("walkup.printers.delete.alert")) {

			@Override
			public void okClicked() {
				hide();

				List<Printer> printers = getView().grid.getSelectedItems();
				// With nothing selected, the prompt just closes and no request is sent.
				if (printers != null && printers.size() > 0) {
					getView().showProgressDialog(rm.getString("progress.deleting"), rm.getString("walkup.progress.deletePrinter"));
					iprintRpcService.deleteWalkupPrinters(printers, new AsyncCallback<OperationStatusDTO[]>() {
						@Override
						public void onFailure(Throwable caught) {
							getView().hideProgressDialog();
							rpcTools.handleFailure(caught);							
						}

						@Override
						public void onSuccess(OperationStatusDTO[] result) {
							StringBuilder invalidPrinters = new StringBuilder();
							// Every status whose code is not 5200 adds its name to a
							// comma-separated list. For example, results A=5200, B=5300 and C=5400
							// give "B,C".
							for(OperationStatusDTO operationStatusDTO : result){
								/*operation code will be 5200 for successful deletion
								 * 
								 */
								if(operationStatusDTO.getServerCode().intValue() != 5200){
									if(invalidPrinters.toString().equals("")){
										invalidPrinters.append(operationStatusDTO.getName());
									}
									else {
										invalidPrinters = invalidPrinters.append(",").append(operationStatusDTO.getName());
									}
								}								
							}

							/*
							 * Construct error message
							 * 
							 */
							if(!invalidPrinters.toString().equals("")){
								// The failed names are appended directly after the localized
								// message text.
								new ErrorMessageDialog(rm.getString("all.alert.title"), rm.getString("walkup.printer.delete.error")+invalidPrinters).show();
							}
							getView().hideProgressDialog();
							// The list reloads after the error dialog, whether or not some
							// deletions failed.
							onReloadList();
						}
					});
				}
			}

			@Override
			public void cancelClicked() {
				hide();
			}
		};
		delteDlg.show();
		delteDlg.center();

	}

	public void editWalkupPrinter() {

	}

	/**
	 * Called to reload walkup printers list
	 */
	public void onReloadList() {
		// Both calls are re-sent, so a license change is picked up without leaving the page.
		getLicenseFeatures();
		getWalkupPrinters();
		// Both action buttons are disabled on every reload.
		getView().walkupDeleteBtn.setEnabled(false);
		getView().mobileBtn.setEnabled(false);		
	}

	/**
	 * Called to enable mobile capability for walkup printers
	 */
	public void onMobileEnableWalkupPrinters() {
		List<Printer> printers = getView().grid.getSelectedItems();

		if (printers != null && printers.size() > 0) {
			getView().showProgressDialog(rm.getString("progress.enabling"), rm.getString("printers.progress.enablingMobile"));

			// The flag is set on the selected client-side objects before they are sent; on success
			// the whole page reloads instead of refreshing the grid.
			for (Printer printer : printers)
				printer.setMobileEnabled(true);

			iprintRpcService.mobileEnableWalkupPrinters(printers, new AsyncCallback<Void>() {
				@Override
				public void onFailure(Throwable caught) {
					getView().hideProgressDialog();
					rpcTools.handleFailure(caught);
				}

				@Override
				public void onSuccess(Void result) {
					getView().hideProgressDialog();
					Window.Location.reload();
				}
			});
		}
	}

	/**
	 * Launch mobile disablement progress dialog
	 */
	public void onMobileDisableWalkupPrinters() {
		List<Printer> printers = getView().grid.getSelectedItems();

		if (printers != null && printers.size() > 0) {
			// If any selected printer has AirPrint enabled, an info dialog is shown and the whole
			// request is abandoned; no printer is changed or sent.
			for (Printer printer: printers) {
				if (printer.isAirPrintEnabled()) {
					final ConfirmInfoDialog dlg = new ConfirmInfoDialog(this.rm.getString("all.info.title"), this.rm.getString("printers.progress.disablingMobile"));
					dlg.getCancelButton().setVisible(false);
					dlg.show();
					return;
				}
			}
			getView().showProgressDialog(rm.getString("progress.disabling"), rm.getString("printers.progress.disablingMobile"));
			// Only reached when no selected printer is AirPrint-enabled; the page reloads on
			// success, as with enabling.
			for (Printer printer : printers)
				printer.setMobileEnabled(false);

			iprintRpcService.mobileDisableWalkupPrinters(printers, new AsyncCallback<Void>() {
				@Override
				public void onFailure(Throwable caught) {
					getView().hideProgressDialog();
					rpcTools.handleFailure(caught);
				}

				@Override
				public void onSuccess(Void result) {
					getView().hideProgressDialog();
					Window.Location.reload();
				}
			});
		}
	}

	/**
	 * Method to validate printer IP address
	 * 
	 * @param ipAddress
	 * @return true if valid IP address else return false
	 * 
	 */
	public boolean validateIp(String ipAddress) {
		final String IPV4_REGEX = "^(\\d{1,3})\\.(\\d{1,3})\\.(\\d{1,3})\\.(\\d{1,3})$";
	    Boolean validIpAddr = true;

		// Null or empty input falls through to return true. Otherwise the input is accepted if it
		// matches the pattern, if InetAddressValidator accepts it, or if it starts with a letter,
		// which treats it as a host name. For example, "10.0.0" fails unless the validator accepts
		// it.
		if (ipAddress != null && !ipAddress.equals("")) {

			if (ipAddress.matches(IPV4_REGEX) || InetAddressValidator.isInetAddress(ipAddress)) {
				return validIpAddr;
			} else if (Character.isLetter(ipAddress.charAt(0))) {
				return validIpAddr;
			} else {
				return false;
			}
		}
		return validIpAddr;

	}
	//For PSM Settings - starts
	/**
	 * Shows walkup settings
	 */
	public void showSettings() {		
		// get psm settings
		getView().showProgressDialog(rm.getString("progress.reading"), rm.getString("progress.reading"));
		// Sent alongside the settings call; a failure is ignored and leaves the previous value.
		iprintRpcService.getBadgeReleaseSettings(new AsyncCallback<BadgeReleaseInfo>() {

			@Override
			public void onFailure(Throwable caught) {
				// ignored
			}

			@Override
			public void onSuccess(BadgeReleaseInfo releaseInfo) {
				restrictedRelease = releaseInfo.getRestrictedRelease();
			}
		});

		iprintRpcService.getPsmSettings(new AsyncCallback<PsmSettingsDTO>() {

			@Override
			public void onSuccess(PsmSettingsDTO settings) {
				// Minutes are split into days, hours and minutes. For example, 1530 gives 1 day
				// (1440), leaving 90, which gives 1 hour and 30 minutes. Each part is used
				// directly as a list box index, so each box's entries must start at zero and step
				// by one unit.
				int expiryTime = Integer.valueOf(settings.getWalkUpExpiryTime());
				int expiryHours = 0;
				int expiryMinutes = 0;
				int expiryDays = 0;				

				// expiry time is kept in minutes
				expiryDays = expiryTime/1440;
				expiryTime = expiryTime - ((expiryDays*60)*24);
				
				expiryHours = expiryTime/60;
				expiryTime = expiryTime - (expiryHours*60);
				expiryMinutes = expiryTime;
				
				getView().getWalkupSettingsPanel().getListBoxDays().setSelectedIndex(expiryDays);
				getView().getWalkupSettingsPanel().getListBoxHours().setSelectedIndex(expiryHours);
				getView().getWalkupSettingsPanel().getListBoxMinutes().setSelectedIndex(expiryMinutes);
				
				// The main contents are swapped for the settings panel only after the values are
				// loaded.
				getView().getMainContents().setVisible(false);
				getView().getWalkupSettingsPanel().setVisible(true); 
				getView().hideProgressDialog();	
				getView().showToolbar(false);
			}

			@Override
			public void onFailure(Throwable error) {
				getView().hideProgressDialog();
				getView().showToolbar(false);
				
				if (error instanceof StatusCodeException) {
					StatusCodeException exception = (StatusCodeException) error;
					// An HTTP 401 reloads the page instead of showing an error.
					if (exception.getStatusCode() == 401) {
						Window.Location.reload();
						return;
					}
				}
				new ErrorMessageDialog(rm.getString("all.alert.title"), rm.getString("errors.settings.get.failed")).show();
			}

		});
	}
	/**Saves walkup settings
	 * 
	 */
	public void saveSettings(){
		
				// Reverses showSettings: days index × 1440 plus hours index × 60 plus minutes
				// index. For example, indexes 0, 0 and 20 give 20 minutes.
				int expiryTime = 0;			
				
				expiryTime = expiryTime + (getView().getWalkupSettingsPanel().getListBoxDays().getSelectedIndex()*60*24);
				expiryTime = expiryTime + (getView().getWalkupSettingsPanel().getListBoxHours().getSelectedIndex()*60);
				expiryTime = expiryTime + getView().getWalkupSettingsPanel().getListBoxMinutes().getSelectedIndex();
								
				// Totals under 30 minutes show the error label and return before anything is sent,
				// so the settings panel stays open.
				if(expiryTime < 30){
					getView().getWalkupSettingsPanel().getLabelError().setVisible(true);
					getView().showToolbar(false);
					return;
				}
				
				getView().showProgressDialog(rm.getString("progress.saving"), rm.getString("progress.saving"));		
				PsmSettingsDTO psmSettingsDTO = new PsmSettingsDTO();
				psmSettingsDTO.setWalkUpExpiryTime(expiryTime);
								
				iprintRpcService.savePsmSettings(psmSettingsDTO, 
						new  AsyncCallback<Boolean>() {
							@Override
							public void onSuccess(Boolean returnValue) {
								getView().hideProgressDialog();
								// A null reply counts as success; only an explicit false shows the
								// error dialog.
								if(returnValue != null && !returnValue){
									new ErrorMessageDialog(rm.getString("all.alert.title"), rm.getString("errors.settings.set.failed")).show();
								}								
							}

							@Override
							public void onFailure(Throwable caught) {
								getView().hideProgressDialog();
								new ErrorMessageDialog(rm.getString("all.alert.title"), rm.getString("errors.settings.set.failed")).show();
							}
				});	
							
		// The panel switches back as soon as the request is sent, before the save result arrives.
		getView().getMainContents().setVisible(true);
		getView().getWalkupSettingsPanel().setVisible(false);						
	}
	//For PSM Settings - ends
}
