/*
 * Drives the single-printer details page. When the place is revealed, it asks the async RPC
 * service for the license feature string and for the printer named by the view. It then fills the
 * view from the returned Printer and fetches tag suggestions. The loaded printer is kept in a
 * field that the AirPrint enable and disable actions and the save action read, so those actions
 * rely on the fetch having succeeded first. Most success paths end by reloading or leaving the
 * page rather than patching the view in place. Failures go to RpcTools or to error dialogs.
 */
package com.novell.admin.iprint.client.ui.mvp;

import com.google.gwt.user.client.Timer;
import com.google.gwt.user.client.Window;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.google.inject.Inject;
import com.google.web.bindery.event.shared.EventBus;
import com.gwtplatform.mvp.client.View;
import com.gwtplatform.mvp.client.annotations.NameToken;
import com.gwtplatform.mvp.client.annotations.ProxyCodeSplit;
import com.gwtplatform.mvp.client.proxy.ProxyPlace;
import com.novell.admin.iprint.client.config.ClientInjector;
import com.novell.admin.iprint.client.resources.ResourceManager;
import com.novell.admin.iprint.client.services.IprintRpcServiceAsync;
import com.novell.admin.iprint.client.ui.ext.BasePresenter;
import com.novell.admin.iprint.client.ui.tools.RpcTools;
import com.novell.admin.iprint.client.widgets.ConfirmInfoDialog;
import com.novell.admin.iprint.client.widgets.ErrorMessageDialog;
import com.novell.admin.iprint.client.widgets.SimpleYesNoPromptDialog;
import com.novell.admin.iprint.server.beans.OperationStatusDTO;
import com.novell.admin.iprint.server.beans.Printer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Bound to the PrinterPresenter name token; the proxy is code-split, so GWTP loads the presenter's
 * code on first navigation to that token.
 */
public class PrinterPresenter extends BasePresenter<PrinterView, PrinterPresenter.IProxy> {
	@Inject RpcTools rpcTools;
	@Inject ResourceManager rm;
	@Inject ClientInjector injector;
	
	/**
	 * Set from the last getAirPrintStatus reply: true only when the status equals running,
	 * ignoring case, and reset to false when that RPC fails.
	 */
	boolean isMdnsEnabled = false;
	/**
	 * Printer last passed to updatePrinterInfo; null until a fetch succeeds. savePrinterDetails
	 * sends it as the old state beside the edited copy.
	 */
	Printer printer;
	/**
	 * Raw feature string from getLicenseFeatures; assigned here but not read by this class, and
	 * null until that reply arrives.
	 */
	String  licenseFeatures;
	
	/**
	 * Server code that savePrinterDetails maps to the rename-specific message instead of the
	 * generic failure text.
	 */
	private static final int PRINTER_RENAME_ERROR_CODE = 5202;
	

	public interface IView extends View {
	}

	@ProxyCodeSplit
	@NameToken("PrinterPresenter")
	public interface IProxy extends ProxyPlace<PrinterPresenter> {
	}
	
	@Inject
	IprintRpcServiceAsync iprintRpcService;

	@Inject
	public PrinterPresenter(EventBus eventBus, PrinterView view, IProxy proxy) {
		super(eventBus, view, proxy);
	}

	@Override
	protected void revealInParent() {
		// Both RPCs are fired without waiting, so their replies can arrive in either order;
		// neither depends on the other.
		getLicenseFeatures();
		fetchPrinterInfo();
	}
	
	/**
	 * we read the printer info incl. the printer tags from the RPC service
	 */
	private void fetchPrinterInfo() {
		getView().showProgressDialog(rm.getString("progress.reading"),
				rm.getString("printer.progress.readingInfo"));
		// A named local so the boolean argument reads as onlyPublic = false at the call site.
		final boolean onlyPublic = false;
		iprintRpcService.getPrinterByName(getView().getPrinterName(), onlyPublic, new AsyncCallback<Printer>() {
			@Override
			public void onFailure(Throwable caught) {
				getView().hideProgressDialog();
				rpcTools.handleFailure(caught);
			}

			@Override
			public void onSuccess(Printer tempPrinter) {
				getView().hideProgressDialog();
				boolean foundMatchingPrinter = false;
				if (tempPrinter != null) {
					foundMatchingPrinter = true;
					updatePrinterInfo(tempPrinter);
				}
				// A null reply means the service found no printer by this name, so the browser
				// goes to the site root instead of showing an empty form.
				if (!foundMatchingPrinter) {
					Window.Location.assign("/../../");
				}
			}
		});
	}

    /**
     * Get the current installed license feature list.
     */
    private void getLicenseFeatures() {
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
	 * If present enable the clockface.
	 *  
	 */
	public void onMobileLicenseClockEnablement() {
        // Success needs no view update; only failures are reported.
        iprintRpcService.enableMobilityClock(new AsyncCallback<Void>() {
            @Override
            public void onFailure(Throwable caught) {
                rpcTools.handleFailure(caught);
            }

            @Override
            public void onSuccess(Void result) {
                // do nothing 
            }
        });
	}
	
	/*
	 * we update the page with latest content from the Printer object incl.
	 * printer tags
	 */
	public void updatePrinterInfo(Printer printer) {
		this.printer = printer;
		Set<String> tags = new HashSet<>();
		getView().setAddrLabelvalue(printer.getPrinterIpAddress());
		String location = printer.getLocation();
		String desc = printer.getDescription();	
		// The Bonjour name mirrors the printer name the view was opened with, not a field of the
		// loaded Printer.
		getView().setBonjourName(getView().getPrinterName());
		// Null strings become empty, so the view's text fields never receive null.
		getView().setLocation(location == null ? "" : location);
		getView().setGeoLocation(printer.getGeoLocation() == null ? "" : printer.getGeoLocation());
		getView().setDescription(desc == null ? "" : desc);

		// Shown as the loaded printer reports it.
		getView().setAirprintEnabled(printer.isAirPrintEnabled());
		getView().setWebUpload(printer.isEnableWebUpload());
		getView().setPublicVisibility(printer.isShowToPublic());
		getView().hideProgressDialog();
		// Printer Tags
		setTagsSuggestions();
		setPrintertags(printer.getTags());
	}

	public void enableAirPrintAdvertising() {
		// the button is only visible in case the printer model is airprint capable
		// but we need to check anyway if it is not yet advertised
		if (printer != null && ! printer.isAirPrintEnabled()) {
		// Publishing depends on the mDNS service, so its status reply decides whether to go on.
		iprintRpcService.getAirPrintStatus(new AsyncCallback<String>() {

			@Override
			public void onSuccess(String result) {
				// The comparison ignores case, so Running or RUNNING also pass; any other reply
				// shows the error dialog and stops without calling the server.
				if (result.compareToIgnoreCase("running") == 0) {
					isMdnsEnabled = true;
				} else {
					isMdnsEnabled = false;
				}
				if (!isMdnsEnabled) {
					new ErrorMessageDialog(rm.getString("all.alert.title"), 
							rm.getString("printers.dialog.enableAirprint.error", 
									"\u2122")).show();
					return;
				}
				enablePublishing();
			}
			@Override
			public void onFailure(Throwable caught) {
				// When the status cannot be read, enabling is still attempted, and the per-printer
				// results from the server decide the outcome.
				isMdnsEnabled = false;
				enablePublishing();
			}
		});
		}
	}
	
	private void enablePublishing() {
		getView().showProgressDialog(rm.getString("progress.enabling"), 
				rm.getString("printers.progress.enablingAirPrintSingle", "\u2122"));
		// The RPC takes a list; here it holds only the current printer.
		List<Printer> printersList = new ArrayList<>();
		printersList.add(printer);
		iprintRpcService.enableAirPrint(printersList, new AsyncCallback<List<OperationStatusDTO>>() {
			@Override
			public void onFailure(Throwable caught) {
				getView().hideProgressDialog();
				rpcTools.handleFailure(caught);
			}
			
			@Override
			public void onSuccess(List<OperationStatusDTO> results) {
				boolean allSuccess = true;
				// Failed printer names are grouped by server code, so each distinct code produces
				// one message line.
				Map<Integer, List<String>> errorCodeToPrinterNames = new HashMap<>();
				for (OperationStatusDTO result : results) {
					// Any HTTP status other than 200 counts as a failure. An empty results list
					// leaves allSuccess true and reloads the page.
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
					// Reloading picks up the new AirPrint state from the server rather than
					// updating the view locally.
					Window.Location.reload();
				} else {
					List<String> messages = new ArrayList<>();
					String messageStringKey;
					for (Map.Entry<Integer, List<String>> entry : errorCodeToPrinterNames.entrySet()) {
						messageStringKey = "printers.progress.enablingAirPrintFailed";
						// Code 5402 selects the not-allowed message key; every other code uses the
						// generic failure key.
						if (entry.getKey() == 5402) {
							messageStringKey = "printers.progress.enablingAirPrintNotAllowed";
						}
						StringBuffer printerNames = new StringBuffer();
						for (String printerName : entry.getValue()) {
							printerNames.append(printerName).append(",");
						}
						// Names are joined with a comma after each one, and the last comma is cut
						// off; for example, P1 and P2 give P1,P2, and then P1,P2. Each list holds
						// at least one name because a list is created only when a name is about to
						// be added.
						messages.add(rm.getString(messageStringKey, "\u2122", printerNames.substring(0, printerNames.length() - 1).toString()));
					}
					ConfirmInfoDialog dlg = new ConfirmInfoDialog(
							rm.getString("all.alert.title"), 
							messages.toArray(new String[0]),
							SimpleYesNoPromptDialog.PROMPT_ICON_TYPE.WARN_NON_DESTRUCTIVE_ICON_TYPE);
					// Pressing OK reloads the page, and the Cancel button is hidden.
					dlg.setReloadOnOk(true); 
					dlg.getCancelButton().setVisible(false);
					dlg.show();
				}
			}
		});
	}

	/**
	 * Disables AirPrint advertising for the current printer.
	 */
	public void disableAirPrintAdvertising() {
		// the button is only visible in case the printer model is airprint capable
		// but we need to check anyway if it is currently advertised
		if (printer != null && printer.isAirPrintEnabled()) {
			getView().showProgressDialog(rm.getString("progress.disabling"),
					rm.getString("printers.progress.disablingAirPrintSingle", "\u2122"));
			List<Printer> printersList = new ArrayList<>();
			printersList.add(printer);
			// On success, the page reloads to show the printer as no longer advertised.
			iprintRpcService.disableAirPrint(printersList, new AsyncCallback<Void>() {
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
	 * Sets all available tags into the Tags Combo box
	 */
	private void setTagsSuggestions() {
		iprintRpcService.getAllPrintersTags(new AsyncCallback<Set<String>>() {
			@Override
			public void onFailure(Throwable caught) {
				rpcTools.handleFailure(caught);
			}
			@Override
			public void onSuccess(Set<String> result) {
				getView().setTagsSuggestions(result);
			}
		});
	}
	
	/**
	 * Sets the tags of the current printer and into the output text field
	 * @param tags
	 */
	private void setPrintertags(Set<String> tags) {
		getView().setPrinterTags(tags);
	}

	public void savePrinterDetails() {
		// we update the data from the input fields
		Printer updatedPrinter = new Printer();

    	// A name containing any character from containsSpecialCharacter's list is rejected before
    	// any RPC is made.
    	if(!containsSpecialCharacter(getView().getNameValue())) {
    		updatedPrinter.setName(getView().getNameValue());
    		updatedPrinter.setDescription(getView().getDescriptionValue());
    		updatedPrinter.setLocation(getView().getLocationValue());
    		updatedPrinter.setGeoLocation(getView().getGeoLocationValue());
    		// These AirPrint, mobile, capability and email flags come from the loaded printer
    		// rather than from view fields, so printer must already be set when saving.
    		updatedPrinter.setAirPrintEnabled(printer.isAirPrintEnabled());
    		updatedPrinter.setMobileEnabled(printer.isMobileEnabled());
    		updatedPrinter.setAirPrintCapable(printer.isAirPrintCapable());
    		updatedPrinter.setEnableWebUpload(getView().getWebUploadValue());
    		updatedPrinter.setShowToPublic(getView().getPublicVisibilityValue());
    		updatedPrinter.setEmailEnabled(printer.isEmailEnabled());
    	
    		// printer tags
    		updatedPrinter.setTags(getView().getPrinterTags());
    	
    		getView().showProgressDialog(rm.getString("progress.saving"), 
    				rm.getString("progress.updatingPrinterInformation"));
    	
    		// Computed before the call so the success handler knows whether the page URL, which
    		// ends with the printer name, must change.
    		final boolean nameChanged = !(printer.getName().equals(updatedPrinter.getName()));
    	  
    		iprintRpcService.savePrinter(printer, updatedPrinter, new AsyncCallback<OperationStatusDTO>() {
    	
    			@Override
    			public void onFailure(Throwable caught) {
    				getView().hideProgressDialog();
    				new ErrorMessageDialog(rm.getString("all.alert.title"),
    						rm.getString("results.changes.failure")).show();
    			}
    			
    			@Override
    			public void onSuccess(OperationStatusDTO result) {
    				if (result.getHttpStatus() == 200) {
    					if (nameChanged) {
    						// The progress dialog stays up for a fixed 5000 ms before the browser
    						// navigates away.
    						Timer timer = new Timer() {
    							public void run() {
    								getView().hideProgressDialog();
    								this.cancel();
    								String url = Window.Location.getHref();
    								// Appending /../ and the new name replaces the last path
    								// segment: .../printers/Old becomes .../printers/Old/../New,
    								// which the browser resolves to .../printers/New.
    								Window.Location.assign(url + "/../" + updatedPrinter.getName());
    							}
    						};
    			            timer.schedule(5000);
    					} else {
    						getView().hideProgressDialog();
    				    	Window.Location.reload();
    					}
    				} else {
    					// A failed status with no message shows the generic failure dialog.
    					if (result.getStatusMessage() != null) {
							getView().hideProgressDialog();
							// Only a failed result that carries a status message can pick the
							// rename text. With code 5202, the message includes the requested new
							// name.
							if (result.getServerCode() == PRINTER_RENAME_ERROR_CODE) {
	  							new ErrorMessageDialog(rm.getString("all.alert.title"),
	  	    							rm.getString("errors.walkup.rename", updatedPrinter.getName())).show();
							} else {
	  							new ErrorMessageDialog(rm.getString("all.alert.title"),
	  	    							rm.getString("results.changes.failure")).show();
							}
						} else {
							getView().hideProgressDialog();
							new ErrorMessageDialog(rm.getString("all.alert.title"),
									rm.getString("results.changes.failure")).show();
						}
    				}
    			}
    		});
    	} else {
    		getView().hideProgressDialog();
			new ErrorMessageDialog(rm.getString("all.alert.title"),
	    			rm.getString("walkup.printer.name.invalid")).show();
    	}
    }

	public void cancelClicked() {
        // A fixed absolute path; navigating away discards any unsaved edits in the form.
        Window.Location.assign("/ipcon/iprintconfig/printers");
  }
	
	// check the entire string for any special characters and fail if found
	public boolean containsSpecialCharacter(String printerName) {
		// Any one of these characters, such as the dot in Printer.1 or a space-free colon, makes
		// the name invalid.
		char[]  scArray = new char[]{'+','#','\\','/','=','&','?','%',':','*','!',';','<','>','[','{','|','}',']','.',',','\'','\"'};
		for (int i=0; i < scArray.length; i++) {
			// One indexOf scan per character, so printerName must be non-null; an empty name
			// matches none and returns false.
			if  (printerName.indexOf(scArray[i]) != -1) {
				return(true);
			}
		}
		return false;
	}
	
}
