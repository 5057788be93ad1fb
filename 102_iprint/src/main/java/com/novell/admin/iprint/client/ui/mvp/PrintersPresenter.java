/*
 * Presenter for the printers admin page: it loads the printer list and license features from the
 * server RPC service, then runs the grid's selection-based actions (AirPrint, mobile, email, DNS,
 * rename, CSV upload, import) and shows progress, error and result dialogs for each. Most actions
 * read the selected grid rows, show a progress dialog, call one async RPC and hide the dialog in
 * both callbacks. Enabling AirPrint is a two-step chain: a service-status call stores avahiStatus
 * and selectedPrinters, then enableAirPrint reads both. After changes, the page either reloads the
 * whole browser window or calls onReloadList to refetch the grid.
 */
package com.novell.admin.iprint.client.ui.mvp;

import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.user.client.Window;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.google.gwt.user.client.ui.Hidden;
import com.google.inject.Inject;
import com.google.web.bindery.event.shared.EventBus;
import com.gwtplatform.mvp.client.View;
import com.gwtplatform.mvp.client.annotations.NameToken;
import com.gwtplatform.mvp.client.annotations.ProxyCodeSplit;
import com.gwtplatform.mvp.client.proxy.ProxyPlace;
import com.novell.admin.iprint.client.config.ClientInjector;
import com.novell.admin.iprint.client.resources.ResourceManager;
import com.novell.admin.iprint.client.services.IprintRpcServiceAsync;
import com.novell.admin.iprint.client.ui.dialogs.EmailSettingsDialog;
import com.novell.admin.iprint.client.ui.dialogs.printers.DnsPublisherDialog;
import com.novell.admin.iprint.client.ui.dialogs.printers.ImportPrintersDialog;
import com.novell.admin.iprint.client.ui.dialogs.printers.RenameDialog;
import com.novell.admin.iprint.client.ui.dialogs.printers.UploadCsvDialog;
import com.novell.admin.iprint.client.ui.ext.BasePresenter;
import com.novell.admin.iprint.client.ui.tools.RpcTools;
import com.novell.admin.iprint.client.widgets.ConfirmInfoDialog;
import com.novell.admin.iprint.client.widgets.ErrorMessageDialog;
import com.novell.admin.iprint.client.widgets.SimpleYesNoPromptDialog;
import com.novell.admin.iprint.common.client.utils.ClientUtils;
import com.novell.admin.iprint.server.beans.EmailAuthenticationException;
import com.novell.admin.iprint.server.beans.EmailSettings;
import com.novell.admin.iprint.server.beans.ImportServerInfo;
import com.novell.admin.iprint.server.beans.OperationStatusDTO;
import com.novell.admin.iprint.server.beans.Printer;
import com.novell.admin.iprint.server.beans.Response;
import com.novell.admin.iprint.server.web.beans.MobilePrinterList;
import com.sencha.gxt.widget.core.client.event.SubmitCompleteEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PrintersPresenter extends
	BasePresenter<PrintersView, PrintersPresenter.IProxy> {

	/**
	 * RPC proxy used for every server call in this presenter; each call is asynchronous, so
	 * results only arrive in the callbacks.
	 */
	@Inject
	IprintRpcServiceAsync iprintRpcService;
	/**
	 * Shared failure handler that every onFailure here delegates to, except for the email
	 * authentication case.
	 */
	@Inject
	RpcTools rpcTools;
	@Inject
	ResourceManager rm;
	@Inject
	ClientInjector injector;

	/**
	 * Written only by getAirPrintServiceStatus's callbacks and read only by enableAirPrint; it is
	 * true only after the server reported the service as running.
	 */
	boolean avahiStatus;
	/**
	 * Selection captured by onEnableAirPrint and filtered in place by enableAirPrint after the
	 * status call returns, so it must be set before getAirPrintServiceStatus runs.
	 */
	List<Printer> selectedPrinters;
	/**
	 * Licensed features as reported by the server
	 */
	String licenseFeatures;

	@ProxyCodeSplit
	@NameToken("PrintersPresenter")
	public interface IProxy extends ProxyPlace<PrintersPresenter> {
	}

	public interface IView extends View {
	}

	@Inject
	public PrintersPresenter(EventBus eventBus, PrintersView view, IProxy proxy) {
		super(eventBus, view, proxy);
	}

	@Override
	protected void revealInParent() {
		getLicenseFeatures();
		fetchListItems();
	}

	/**
	 * Reads the licensed features from the server.
	 */
	private void getLicenseFeatures() {
		// On success the raw string replaces licenseFeatures; on failure the field keeps its
		// previous value.
		iprintRpcService.getLicenseFeatures(new AsyncCallback<String>() {
			@Override
			public void onFailure(Throwable caught) {
				rpcTools.handleFailure(caught);
			}

			@Override
			public void onSuccess(String result) {
				licenseFeatures = result;
				
			}

		});
	}

	/**
	 * Sends the request without waiting for a result; success does nothing and only a failure
	 * reaches the user through rpcTools.
	 */
	public void onMobileLicenseClockEnablement(){
		iprintRpcService.enableMobilityClock(new AsyncCallback<Void>(){
			@Override
			public void onFailure(Throwable caught) {
				rpcTools.handleFailure(caught);
				
			}
			@Override
			public void onSuccess(Void result) {
				
			}
		});
	}
	private void fetchListItems() {

		// The grid's empty text is cleared while loading and the empty widget is put back in both
		// callbacks, so an empty grid does not look empty during the request.
		getView().showProgressDialog(rm.getString("progress.reading"),
				rm.getString("printers.progress.readingList"));
		getView().grid.setEmptyText(null);
		iprintRpcService.getPrintersAndEmailSettingInfo(new AsyncCallback<MobilePrinterList>() {
			@Override
			public void onFailure(Throwable caught) {
				getView().hideProgressDialog();
				rpcTools.handleFailure(caught);
				getView().grid.setEmptyWidget(getView().getEmptyWidget()); 
			}

			@Override
			public void onSuccess(MobilePrinterList result) {
				getView().grid.setEmptyWidget(getView().getEmptyWidget());  
				// The global email flag is stored on the view and also given to the email cell so
				// that each row renders its email state against the same setting.
				getView().globalEmailEnabled = result.isGlobalEmailEnabled();
				getView().getGridEmailCell().setEmailEnabled(result.isGlobalEmailEnabled());
				getView().grid.setDataStoreAndRefresh((ArrayList<Printer>) result.getPrinters());
				getView().hideProgressDialog();

			}
		});
		
	}

	public void onUploadCsv() {

		// Builds a form-upload dialog whose OK, submit-complete and download hooks are overridden
		// here; the form posts to the uploadCSV URL resolved by ClientUtils.
		UploadCsvDialog dlg = new UploadCsvDialog(rm,
				rm.getString("printers.upload.title"),
				ClientUtils.getUrl("/iprintconfig/printers/uploadCSV")) {

			@Override
			protected void onOkClicked() {
				// Adds the CSRF token, read from the page's meta properties, as a hidden form
				// field so the multipart post carries it; the upload runs only if the form
				// validates.
				formContainer.add(new Hidden(ClientUtils
						.getMetaProperty("gwtCsrfName"), ClientUtils
						.getMetaProperty("gwtCsrfToken")));
				if (form.isValid()) {
					getView().showProgressDialog(
							rm.getString("printers.progress.uploadingCsvConfig"),
							rm.getString("progress.uploading"));
					// do the upload
					form.submit();
				}

			}

			@Override
			protected void onFormSubmitComplete(SubmitCompleteEvent event) {
				getView().hideProgressDialog();
				String results = event.getResults();

				// The server reply is matched by substring: "success" shows the info dialog,
				// "InvalidFileFormat" shows the format error, and anything else, including a null
				// result, shows the generic failure.
				if (results != null && results.contains("success")) {

					ConfirmInfoDialog dlg = new ConfirmInfoDialog(
							rm.getString("all.info.title"),
							rm.getString("printers.status.uploaded"));
					dlg.getCancelButton().setVisible(false);
					dlg.show();

				} else if (results != null && results.contains("InvalidFileFormat")) {
					new ErrorMessageDialog(rm.getString("all.alert.title"), rm
							.getString("results.changes.invalidFileFormat"))
							.show();
				} else {
					new ErrorMessageDialog(rm.getString("all.alert.title"), rm
							.getString("results.changes.failure")).show();
				}
				// The upload dialog closes after any outcome, behind the result dialog.
				hide();

			}

			@Override
			protected void onClickDownLoad() {
				// Navigates the browser to the download path, which leaves this page for the file
				// request.
				Window.Location
						.assign("/ipcon/iprintconfig/printers/downloadcsv");

			}

		};
		dlg.show();
	}

	public void importPrinters() {
		final ImportPrintersDialog dlg = new ImportPrintersDialog(rm);
		dlg.center();
		// The OK button is disabled while the import request runs and is re-enabled in onSuccess.
		dlg.getOkButton().addClickHandler(new ClickHandler() {

			@Override
			public void onClick(ClickEvent event) {
				if (dlg.isValid()) {
					dlg.getOkButton().setEnabled(false);
					ImportServerInfo serverInfo = dlg.getServerInfo();
					dlg.showPleaseWait(true);
					iprintRpcService.importWindowServerPrinters(serverInfo,
							new AsyncCallback<List<Response>>() {

								@Override
								public void onFailure(Throwable caught) {
									dlg.showPleaseWait(false);
									rpcTools.handleFailure(caught);
								}

								@Override
								public void onSuccess(List<Response> result) {
									dlg.getOkButton().setEnabled(true);
									dlg.showPleaseWait(false);
									// A null or empty reply means the server found nothing to
									// import, and the dialog stays open.
									if (result == null || result.size() == 0) {
										new ErrorMessageDialog(
												rm.getString("printers.windows.import"),
												rm.getString("printers.windows.import.notavailable"))
												.show();

									} else {
										boolean error = false;
										StringBuilder builder = new StringBuilder();
										// HTTP 200 and 201 count as success. For a failed response
										// without a printer name, one general failure message is
										// added and the loop stops; otherwise each failed printer
										// adds its own line ending in a br tag. Example: responses
										// 201, 500 named P1, 201 give error text for P1 only.
										for (Response response : result) {
											if ((response.getHttpStatus() == 200)
													|| (response
															.getHttpStatus() == 201)) {
												continue;
											}
											error = true;
											if (response.getName() == null) {
												builder.append(rm.getString(
														"printers.windows.import.failed",
														response.getMessage()));
												break;
											}
											builder.append(rm
													.getString(
															"printers.windows.import.printer.failed",
															response.getName(),
															response.getMessage()));
											builder.append("<br>");
										}
										if (error) {
											new ErrorMessageDialog(
													rm.getString("printers.windows.import"),
													builder.toString()).show();
										} else {
											// On full success the import dialog closes and the
											// confirmation reports result.size() as the number of
											// imported printers.
											dlg.hide();
											ConfirmInfoDialog dlg = new ConfirmInfoDialog(
													rm.getString("printers.windows.import"),
													rm.getString(
															"printers.windows.import.success",
															String.valueOf(result
																	.size())));
											dlg.getCancelButton().setVisible(
													false);
											dlg.show();
										}
										// The list is refetched after partial failure as well as
										// full success, because some printers may have been
										// imported.
										onReloadList();
									}
								}
							});
				}

			}
		});
	}

	/**
	 * Same pair of requests as when the page is revealed; used after changes that do not reload
	 * the whole window.
	 */
	public void onReloadList() {
		getLicenseFeatures();
		fetchListItems();
	}

	public void onEnableAirPrint() {
		// The status check has to finish before enabling, so the selection is kept in a field for
		// enableAirPrint; with nothing selected no progress dialog opens and no request is sent.
		selectedPrinters = getView().grid.getSelectedItems();
		if (selectedPrinters != null && selectedPrinters.size() > 0) {
			// The trademark sign is passed as the first argument of the message template.
			getView().showProgressDialog(
					rm.getString("progress.getting"),
					rm.getString("printers.progress.gettingAirPrintService",
							"\u2122"));
			getAirPrintServiceStatus();

		}
	}

	private void enableAirPrint() {
		if (selectedPrinters != null && selectedPrinters.size() > 0) {
			// Removes printers that are not AirPrint-capable from the list. i is decremented after
			// each removal so the item that shifts into slot i is also checked.
			for (int i = 0; i < selectedPrinters.size(); i++) {
				Printer printer = selectedPrinters.get(i);
				if (!printer.isAirPrintCapable()) {
					selectedPrinters.remove(i);
					i--;
				}
			}

			// When the service is not running, the progress dialog from onEnableAirPrint is closed
			// and an error is shown, and no enable request is made.
			if (!avahiStatus) {
				getView().hideProgressDialog();
				new ErrorMessageDialog(
						rm.getString("all.alert.title"),
						rm.getString("printers.dialog.enableAirprint.error",
								"\u2122")).show();
				return;
			}
			// The reading progress dialog is swapped for an enabling one, so only one is shown at
			// a time.
			getView().hideProgressDialog();
			getView()
					.showProgressDialog(
							rm.getString("progress.enabling"),
							rm.getString("printers.progress.enablingAirPrint",
									"\u2122"));
			iprintRpcService.enableAirPrint(selectedPrinters,
					new AsyncCallback<List<OperationStatusDTO>>() {

				@Override
				public void onFailure(Throwable caught) {
					getView().hideProgressDialog();
					rpcTools.handleFailure(caught);
				}

				@Override
				public void onSuccess(
						List<OperationStatusDTO> results) {
					boolean allSuccess = true;
					// Failed printers are grouped by server code so that each code produces one
					// message listing its printer names.
					Map<Integer,List<String>> errorCodeToPrinterNames = new HashMap<Integer, List<String>>();
					for (OperationStatusDTO result : results) {
						if (result.getHttpStatus() != 200) {
							allSuccess = false;	
							if (!errorCodeToPrinterNames.containsKey(result.getServerCode())) {
								errorCodeToPrinterNames.put(result.getServerCode(), new ArrayList<String>());
							}	
							errorCodeToPrinterNames.get(result.getServerCode()).add(result.getName());
						}
					}

					getView().hideProgressDialog();
					if (allSuccess) {
						// When every result is HTTP 200, the whole page is reloaded to show the
						// new state.
						Window.Location.reload();
					} else {
						List<String> messages= new ArrayList<String>();
						
						for (Map.Entry<Integer, List<String>> entry: errorCodeToPrinterNames.entrySet()) {
							String messageStringKey = "printers.progress.enablingAirPrintFailed";
							// Server code 5402 selects the "not allowed" message key; every other
							// failing code uses the generic failure key.
							if (entry.getKey() == 5402) {
								messageStringKey = "printers.progress.enablingAirPrintNotAllowed";
							}
							
							StringBuffer printerNames = new StringBuffer();
							for (String printerName: entry.getValue()) {
								// Each name is followed by a comma and a newline. The last newline
								// is then deleted, and the substring drops the final comma; for
								// names A and B the text becomes "A,\nB".
								printerNames.append(printerName).append(",").append("\n");;
							}
							printerNames.deleteCharAt(printerNames.length() - 1);
							
							messages.add(rm.getString(messageStringKey,
									"\u2122",printerNames.substring(0, printerNames.length() - 1).toString()));
						}
						

						// All grouped messages go into one warning dialog with only an OK button,
						// flagged with setReloadOnOk(true).
						ConfirmInfoDialog dlg = new ConfirmInfoDialog(
								rm.getString("all.alert.title"),
								messages.toArray(new String[] {}),
								SimpleYesNoPromptDialog.PROMPT_ICON_TYPE.WARN_NON_DESTRUCTIVE_ICON_TYPE);
						dlg.setReloadOnOk(true);
						dlg.setPixelSize(600, 480);
						dlg.center();
						dlg.setHeight("auto");
						dlg.getCancelButton().setVisible(false);
						dlg.show();

					}

				}
			});
		}
	}

	public void onDisableAirPrint() {
		List<Printer> printers = getView().grid.getSelectedItems();
		if (printers != null && printers.size() > 0) {
			// Same in-place filter as enableAirPrint: non-capable printers are dropped and i is
			// stepped back after each removal. No service-status check is made before disabling.
			for (int i = 0; i < printers.size(); i++) {
				Printer printer = printers.get(i);
				if (!printer.isAirPrintCapable()) {
					printers.remove(i);
					i--;
				}
			}

			getView()
					.showProgressDialog(
							rm.getString("progress.disabling"),
							rm.getString("printers.progress.disablingAirPrint",
									"\u2122"));
			iprintRpcService.disableAirPrint(printers, new AsyncCallback<Void>() {

				@Override
				public void onFailure(Throwable caught) {
					getView().hideProgressDialog();
					rpcTools.handleFailure(caught);
				}

				@Override
				public void onSuccess(Void result) {
					getView().hideProgressDialog();
					// A successful disable reloads the whole page rather than only the grid.
					Window.Location.reload();

				}
			});

		}
	}

	public void onEnableMobile() {
		// Mobile is enabled for every selected printer without filtering; success reloads the
		// page.
		List<Printer> printers =  getView().grid.getSelectedItems();

		if (printers != null && printers.size() > 0) {
			getView().showProgressDialog(rm.getString("progress.enabling"),
					rm.getString("printers.progress.enablingMobile"));
			iprintRpcService.enableMobile(printers, new AsyncCallback<Void>() {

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

	public void onConfigurePrivateEmail() {
		List<Printer> printers =  getView().grid.getSelectedItems();
		if (printers != null && printers.size() > 0) {
			// Only the first selected printer is configured, even when several are selected.
			final Printer printer = printers.get(0);
			getView().showProgressDialog(rm.getString("progress.reading"),
					rm.getString("printers.progress.readingConfigPrivateEmail"));
			iprintRpcService.getPrivateEmailSettings(printer, new AsyncCallback<EmailSettings>() {
				
				@Override
				public void onFailure(Throwable caught) {
					getView().hideProgressDialog();
					rpcTools.handleFailure(caught);
					
				}

				@Override
				public void onSuccess(EmailSettings result) {
					getView().hideProgressDialog();
					// The grid is refetched while the settings dialog opens with the settings just
					// read.
					onReloadList();
					final EmailSettingsDialog dlg = new EmailSettingsDialog(rm){

						@Override
						protected void onOkClicked() {
							// Settings are validated first and only saved if validation succeeds,
							// so a failed validation never reaches updatePrivateEmailSettings.
							EmailSettings emailSettings = getEmailSettings();
							getView().showProgressDialog(rm.getString("printers.progress.validateConfigPrivateEmail"),
									rm.getString("progress.configuring"));
							iprintRpcService.validatePrivateEmailSettings(printer, emailSettings, new AsyncCallback<Void>() {
								
								@Override
								public void onFailure(Throwable caught) {
									getView().hideProgressDialog();
									// An authentication failure gets a dedicated invalid-email
									// message; every other failure goes to rpcTools. In both cases
									// the dialog is then closed.
									if(caught instanceof EmailAuthenticationException) {
										String msg = rm.getString("errors.emailInvalidError");
										ErrorMessageDialog errDialog = new ErrorMessageDialog(rm.getString("all.alert.title"), msg);
										errDialog.show();
									} else {
										rpcTools.handleFailure(caught);
									}
									hide();
									
								}
								@Override
								public void onSuccess(Void result) {
									getView().hideProgressDialog();
									getView().showProgressDialog(rm.getString("printers.progress.updateConfigPrivateEmail"),
											rm.getString("progress.configuring"));
									// Saves the same emailSettings object that passed validation;
									// only after a successful save is the list refetched and the
									// dialog closed.
									iprintRpcService.updatePrivateEmailSettings(printer, emailSettings, new AsyncCallback<Void>() {
										
										@Override
										public void onFailure(Throwable caught) {
											getView().hideProgressDialog();
											rpcTools.handleFailure(caught);
											hide();
											
										}

										@Override
										public void onSuccess(Void result) {
											getView().hideProgressDialog();
											onReloadList();
											hide();
											
										}
									});
									
								}
							});
							
						}};
						dlg.setEmailSettings(result);
						dlg.show();
				}
			});
			
		}
	}

	public void onDisableMobile() {
		// Like onEnableMobile: no filtering, and success reloads the page.
		List<Printer> printers =  getView().grid.getSelectedItems();

		if (printers != null && printers.size() > 0) {
			getView().showProgressDialog(rm.getString("progress.disabling"),
					rm.getString("printers.progress.disablingMobile"));
			iprintRpcService.disableMobile(printers, new AsyncCallback<Void>() {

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
	 * Email ability is only changed on printers without security enabled
	 * @param enable
	 */
	public void onSetEmailAbility(final boolean enable) {
		List<Printer> printers =  getView().grid.getSelectedItems();

		if (printers != null && printers.size() > 0) {
			// Security-enabled printers are removed with the same step-back loop. If every
			// selected printer is secured, the request still goes out with an empty list.
			for (int i = 0; i < printers.size(); i++) {
				Printer printer = printers.get(i);
				if (printer.isSecurityEnabled()) {
					printers.remove(i);
					i--;
				}
			}
			getView().showProgressDialog(rm.getString("progress.enabling"),
					rm.getString("printers.progress.enablingEmail"));
			iprintRpcService.setEmailAbility(printers, enable,  new AsyncCallback<Void>() {

				@Override
				public void onFailure(Throwable caught) {
					getView().hideProgressDialog();
					rpcTools.handleFailure(caught);

				}

				@Override
				public void onSuccess(Void result) {
					getView().hideProgressDialog();
					// Success only refetches the grid and does not reload the page.
					onReloadList();

				}
			});

		}
	}

	public void onPublishToDns() {
		List<Printer> printers = getView().grid.getSelectedItems();
		if(printers != null && printers.size() >0){
			// The form posts to the dnsPublish URL, and the selected printers are handed to the
			// dialog through setPrinters before it is shown.
			DnsPublisherDialog dlg = new DnsPublisherDialog(rm, "Publish to DNS", ClientUtils.getUrl("/iprintconfig/printers/dnsPublish")){

				@Override
				protected void onOkClicked() {
					// The CSRF hidden field is added as in the CSV upload; the form is submitted
					// only if it validates.
					formContainer.add(new Hidden(ClientUtils
							.getMetaProperty("gwtCsrfName"), ClientUtils
							.getMetaProperty("gwtCsrfToken")));
					if(form.isValid()){
						getView().showProgressDialog(rm.getString("printers.progress.publishingToDns"),
								rm.getString("progress.publishing"));
						form.submit();
					}

				}

				@Override
				protected void onFormSubmitComplete(SubmitCompleteEvent event) {
					getView().hideProgressDialog();
					String results = event.getResults();
					// Any reply without "success", including null, shows the generic failure; the
					// dialog closes in both cases.
					if(results != null && results.contains("success")){
						ConfirmInfoDialog dlg = new ConfirmInfoDialog(rm.getString("all.info.title"),
								rm.getString("printers.progress.dnsPublishSuccess"));
						dlg.getCancelButton().setVisible(false);
						dlg.show();
					}else{
						ErrorMessageDialog errDialog = new ErrorMessageDialog (rm.getString("all.alert.title"), 
								rm.getString("results.changes.failure"));
						errDialog.show();				
					}				
					hide();

				}};
				dlg.setPrinters(printers);
				dlg.show();

		}

	}

	public void onUnpublishFromDns() {
		List<Printer> printers = getView().grid.getSelectedItems();
		if(printers != null && printers.size() >0){
			// Mirrors onPublishToDns, using the dnsUnpublish URL and the unpublish messages.
			DnsPublisherDialog dlg = new DnsPublisherDialog(rm, "Unpublish from DNS", ClientUtils.getUrl("/iprintconfig/printers/dnsUnpublish")){

				@Override
				protected void onOkClicked() {
					formContainer.add(new Hidden(ClientUtils
							.getMetaProperty("gwtCsrfName"), ClientUtils
							.getMetaProperty("gwtCsrfToken")));
					if(form.isValid()){
						getView().showProgressDialog(rm.getString("printers.progress.unpublishingFromDns"),
								rm.getString("progress.unpublishing"));
						form.submit();
					}

				}

				@Override
				protected void onFormSubmitComplete(SubmitCompleteEvent event) {
					getView().hideProgressDialog();
					String results = event.getResults();
					if(results != null && results.contains("success")){
						ConfirmInfoDialog dlg = new ConfirmInfoDialog(rm.getString("all.info.title"),
								rm.getString("printers.progress.dnsUnpublishSuccess"));
						dlg.getCancelButton().setVisible(false);
						dlg.show();
					}else{
						ErrorMessageDialog errDialog = new ErrorMessageDialog (rm.getString("all.alert.title"), 
								rm.getString("results.changes.failure"));
						errDialog.show();				
					}				
					hide();

				}};
				dlg.setPrinters(printers);
				dlg.show();

		}


	}

	public void onRenamePrinter() {
		List<Printer> printers = getView().grid.getSelectedItems();
		if(printers != null && printers.size() >0){
			// Only the first selected printer is given to the rename dialog.
			RenameDialog dlg = new RenameDialog(rm, rm.getString("printers.menu.rename"), ClientUtils.getUrl("/iprintconfig/printers/renamePrinter")){

				@Override
				protected void onOkClicked() {
					formContainer.add(new Hidden(ClientUtils
							.getMetaProperty("gwtCsrfName"), ClientUtils
							.getMetaProperty("gwtCsrfToken")));
					
					// The new name is checked against containsSpecialCharacter before the form is
					// validated; a rejected name closes the dialog and shows the invalid-name
					// error without submitting.
					if(!containsSpecialCharacter((targetName.getText()))){

						if(form.isValid()){
							getView().showProgressDialog(rm.getString("progress.renaming"),
									rm.getString("printers.progress.renamePrinter"));
							form.submit();
						}
					} else{
						hide();
						new ErrorMessageDialog(rm.getString("all.alert.title"),rm.getString("walkup.printer.name.invalid")).show();
					}
				}					

				@Override
				protected void onFormSubmitComplete(SubmitCompleteEvent event) {
					getView().hideProgressDialog();
					String results = event.getResults();
					// "success" confirms the rename, "PrinterRenameException" reports the failure
					// with the requested name, and any other reply shows the generic failure.
					if(results != null && results.contains("success")){						
						ConfirmInfoDialog dlg = new ConfirmInfoDialog(rm.getString("all.info.title"),
								rm.getString("printers.progress.renamePrinterSucceeded"));
						dlg.getCancelButton().setVisible(false);
						dlg.show();

					}else if (results != null && results.contains("PrinterRenameException")){
						new ErrorMessageDialog(rm.getString("all.alert.title"),
								rm.getString("errors.walkup.rename",targetName.getText())).show();	


					}else{
						ErrorMessageDialog errDialog = new ErrorMessageDialog (rm.getString("all.alert.title"), 
								rm.getString("results.changes.failure"));
						errDialog.show();				
					}				
					hide();

				}};
				dlg.setPrinterInfo(printers.get(0));
				dlg.show();

		}	
	}

	private void getAirPrintServiceStatus() {
		// Both callbacks continue into enableAirPrint, so the progress dialog opened by
		// onEnableAirPrint is always closed there.
		iprintRpcService.getAirPrintStatus(new AsyncCallback<String>() {

			@Override
			public void onSuccess(String result) {
				// the service counts as available only when reported as running
				avahiStatus = false;
				// The comparison ignores case, so "Running" also counts; any other string leaves
				// the status false.
				if (result.compareToIgnoreCase("running") == 0) {
					avahiStatus = true;
				}			
				enableAirPrint();
			}

			@Override
			public void onFailure(Throwable caught) {
				// A failed status request is treated as the service not running, which leads to
				// the error dialog in enableAirPrint.
				avahiStatus = false;
				enableAirPrint();
			}
		});

	}

	/**
	 * Returns true if the name contains a character not allowed in printer names.
	 * @param printerName
	 * @return
	 */
	public boolean containsSpecialCharacter(String printerName){		
		// Returns true as soon as any listed character is found. For example, "Lab.Printer"
		// returns true because of the dot, while "Lab-Printer" returns false because the hyphen is
		// not listed.
		char[] invalidChars = new char[]{'+','#','\\','/','=','&','?',
				'%',':','*','!',';','<','>','[','{','|','}',']','.',',','\'','"'};

		for(int i=0; i<invalidChars.length;i++){
			if (printerName.indexOf(invalidChars[i]) != -1){
				return true;
			} 
		}   

		return false;  
	}


}
