/*
 * Loads one walkup printer into a two-tab edit page and saves the edits back through the async RPC
 * service. On reveal it requests license features and, in parallel, a chain of calls: printer by
 * name, then every printer name, then the driver catalog, each started from the previous success
 * callback. The fetched printer, name list, driver map and license string stay in fields that
 * reset, save and the view read later. Saving validates the details tab, then the drivers tab,
 * sends the original and edited printer, and reloads or redirects on success.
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
import com.novell.admin.iprint.client.ui.dialogs.printers.DriversAssociatePanel;
import com.novell.admin.iprint.client.ui.dialogs.printers.WalkupPrinterDetailsPanel;
import com.novell.admin.iprint.client.ui.ext.BasePresenter;
import com.novell.admin.iprint.client.ui.tools.RpcTools;
import com.novell.admin.iprint.client.widgets.ErrorMessageDialog;
import com.novell.admin.iprint.client.widgets.InetAddressValidator;
import com.novell.admin.iprint.server.beans.OperationStatusDTO;
import com.novell.admin.iprint.server.beans.Printer;
import com.novell.admin.iprint.server.beans.PrinterDriver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class WalkupPrinterPresenter extends BasePresenter<WalkupPrinterView, WalkupPrinterPresenter.IProxy>{
	public interface IView extends View {
	}

	@Inject
	IprintRpcServiceAsync iprintRpcService;

	@Inject
	RpcTools rpcTools;

	@Inject
	ResourceManager rm;

	@Inject
	ClientInjector injector;

	/**
	 * Printer as last loaded; save sends it as the original beside the edited copy, and reset
	 * refills the panels from it.
	 */
	Printer printer;
	/**
	 * Driver catalog merged in with putAll, so a later fetch overwrites matching keys but keeps
	 * the rest.
	 */
	Map<String, List<PrinterDriver>> allDrivers = new HashMap<String, List<PrinterDriver>>();
	/**
	 * Names of every printer, appended in fetchAllPrinters; validation fails while it is empty.
	 */
	List<String> allPrinters = new ArrayList<String>();
	public static final String LOCALHOST = "127.0.0.1";
	/**
	 * Null until getLicenseFeatures succeeds, and left null if it fails; the view reads it
	 * directly.
	 */
	String licenseFeatures;

	@Inject
	public WalkupPrinterPresenter( final EventBus eventBus, final WalkupPrinterView view, final IProxy proxy ) {
		super( eventBus, view, proxy );
	}

	@Override
	protected void revealInParent(){
		// Both requests start at once with no ordering, so the details tab may be filled before
		// licenseFeatures is set.
		getLicenseFeatures();
		fetchPrinterInfo();
	}

	private void getLicenseFeatures(){
		 iprintRpcService.getLicenseFeatures(new AsyncCallback<String>(){
			 @Override
	            public void onFailure( final Throwable caught ){
				 rpcTools.handleFailure( caught );
	         }
			 @Override
	         public void onSuccess( final String result ){
	        		licenseFeatures = result;
	         }
		 });
	}

	public void onMobileLicenseClockEnablement(){
		iprintRpcService.enableMobilityClock(new AsyncCallback<Void>(){
			  @Override
		      public void onFailure( final Throwable caught ){
				  rpcTools.handleFailure( caught );
		      }
			  
		      public void onSuccess( final Void result ){    	 
		      }
		});
	}
	
	// Get printer info based on the printer name from the url context
	private void fetchPrinterInfo(){
		// This dialog stays up across the three chained requests and is hidden by fetchAllDrivers
		// on success or by whichever step fails.
		getView().showProgressDialog( rm.getString("progress.reading"), rm.getString("printer.progress.readingInfo") );
		iprintRpcService.getPrinterByName(getView().getPrinterName(), true, new AsyncCallback<Printer>(){
			@Override
            public void onSuccess( Printer inPrinter ){
				printer = inPrinter;      	
            	// Both calls need the printer field assigned on the line above.
            	setPrinterDetails();	
            	fetchAllPrinters();
			}
			 @Override
	         public void onFailure( final Throwable caught ){
				 getView().hideProgressDialog();
				 rpcTools.handleFailure( caught );
	       }
		});
	}
 
	private void fetchAllPrinters() {
		iprintRpcService.getPrinters(new AsyncCallback<List<Printer>>() {
			@Override
			public void onSuccess( final List<Printer> printers ){
              for(Printer printer : printers){ 
            	  allPrinters.add(printer.getName());
              }			  
              // With no printers the chain stops here: drivers are never fetched, so the driver
              // tab stays unfilled.
              if (allPrinters.isEmpty()){  
            	  getView().hideProgressDialog();
            	  getView().showMessage(rm.getString("walkup.window.printers.modify.availableprinters.missing"));
            	  return;
              }
              setAvailablePrinters();
              fetchAllDrivers();
		  }
		  public void onFailure( final Throwable caught ){
			  getView().hideProgressDialog(); 
			  rpcTools.handleFailure( caught );
	      }			 
	});
		
	}

	private void fetchAllDrivers(){
		iprintRpcService.getDriverInformation(new AsyncCallback<Map<String, List<PrinterDriver>>>(){
			@Override
	        public void onFailure( final Throwable caught ){
				getView().hideProgressDialog();
				rpcTools.handleFailure( caught );
	        }
			@Override
			public void onSuccess(Map<String, List<PrinterDriver>> drivers) {
				getView().hideProgressDialog();
				allDrivers.putAll(drivers);
				setDriverDetails();
			}
		});
	}
	
	public void setDriverDetails(){
		getView().getDriverAssociationPanel().setDrivers(allDrivers, printer.getDrivers());
	    if(printer.getPrimaryPrinter()!=null && !printer.getPrimaryPrinter().equals(LOCALHOST))
	    	getView().getDriverAssociationPanel().setPrimaryPrinterAddress(printer.getPrimaryPrinter());	    	
	    else    
	    	getView().getDriverAssociationPanel().setPrimaryPrinterAddress("");	
	}
	
	/**
	 * Example: allPrinters [A, B, C] with assigned [B] gives available [A, C] and assigned [B]; a
	 * null assigned list gives available [A, B, C] and an empty assigned list.
	 */
	public void setAvailablePrinters(){
		List<String> availablePrinters = new ArrayList<String>();
	    List<String> assignedPrintersList = new ArrayList<String>();
		if(printer.getAssignedPrintersList() == null){
			availablePrinters.addAll(allPrinters);
		}
		else{
			for(String printerName: allPrinters){
				if (!printer.getAssignedPrintersList().contains(printerName)){  
					availablePrinters.add(printerName);
				}
			}
			assignedPrintersList.addAll(printer.getAssignedPrintersList());
		}
		
		getView().getPrinterDetailsPanel().setPrinters(availablePrinters, assignedPrintersList);
	}
		
	public void setPrinterDetails(){
		// Suggestions arrive asynchronously, possibly after the fields below are filled.
		setTagsSuggestions();
		getView().setPrinterDetails(printer);
	}
	
	private void setTagsSuggestions() {
		final WalkupPrinterDetailsPanel printerPanel = getView().getPrinterDetailsPanel();
		iprintRpcService.getAllPrintersTags( new AsyncCallback<Set<String>>(){
		           
            @Override
            public void onFailure( final Throwable caught ){
            	rpcTools.handleFailure( caught );
            }

            @Override
            public void onSuccess( final Set<String> result ){
                printerPanel.setTagsSuggestions(result);
            }
        });
		
	}

	public void savePrinterDetails(){
		// Stops at the first failing tab, selecting it: details errors select the first tab,
		// driver errors the second, and nothing is sent.
		if(isPrinterDetailsPageValid()){
			if(!isDriverPageValid()){
				getView().showDriverDetailsPanel();
				return;
			}
			//printer info
			final Printer updatedPrinter = new Printer();
			final WalkupPrinterDetailsPanel printerPanel = getView().getPrinterDetailsPanel();
			updatedPrinter.setName(printerPanel.getWalkupPrinterName().getText());
			updatedPrinter.setDescription(printerPanel.getWalkupPrinterDescription().getText());
			updatedPrinter.setAssignedPrintersList(printerPanel.getSelectedPrintersSet());	
			updatedPrinter.setMobileEnabled(printerPanel.getMobileEnableCheckBox().getValue());
			updatedPrinter.setShowToPublic(printerPanel.getPublicVisibilityCheckBox().getValue());
			updatedPrinter.setEnableWebUpload(printerPanel.getWebUploadCheckBox().getValue());
			//driver info
			updatedPrinter.setDrivers(getView().getDriverAssociationPanel().getSelectedDriversMap());
		    // The address is sent only when a Windows driver is selected; otherwise it is cleared
		    // even if the field holds text.
		    if(getView().getDriverAssociationPanel().isAnyWindowsDriverSelected()){
		    	updatedPrinter.setPrimaryPrinter(getView().getDriverAssociationPanel().getPrimaryPrinterAddress());
		    }
		    else{
		    	updatedPrinter.setPrimaryPrinter("");
		    }
		    //tags
		    updatedPrinter.setTags(printerPanel.getPrinterTags());
			getView().showProgressDialog( rm.getString("progress.saving"), rm.getString("progress.updatingPrinterInformation") );
			// Computed before the call so the success handler knows whether the page URL, which
			// ends in the printer name, must change.
			final boolean nameChnaged = !printer.getName().equals(updatedPrinter.getName());
			iprintRpcService.savePrinter( printer, updatedPrinter, new AsyncCallback<OperationStatusDTO>(){
				public void onFailure( final Throwable caught ){
					getView().hideProgressDialog();
					ErrorMessageDialog errorDialog = new ErrorMessageDialog( rm.getString("all.alert.title"), rm.getString("results.changes.failure") );
                    errorDialog.show();
				}
				public void onSuccess( final OperationStatusDTO result ){
					  // Only HTTP 200 counts as success. Any other status hides the progress
					  // dialog and shows an error.
					  if(result.getHttpStatus()==200){
						  if(nameChnaged){
							  Timer timer = new Timer() {
								    @Override
								    public void run() {
								    	 getView().hideProgressDialog();
								    	this.cancel();
								    	String url = Window.Location.getHref(); 
								    	// The browser resolves the dot segment, so
								    	// .../walkup/Old/../New becomes .../walkup/New, which the
								    	// view reads back as the printer name; this runs 5000 ms
								    	// after success.
								    	Window.Location.assign(url + "/../" + updatedPrinter.getName());
								    }
								};
							  timer.schedule(5000);
						  }
						  else{
							  getView().hideProgressDialog();
							  Window.Location.reload();
						  }
						 
					  }
					  else if(result.getStatusMessage()!=null){
						  getView().hideProgressDialog();
						  // A NameAlreadyBoundException in the message shows a rename conflict
						  // naming the new printer; other messages get the generic failure text.
						  if(result.getStatusMessage().contains("javax.naming.NameAlreadyBoundException")){
							  ErrorMessageDialog errorDialog = new ErrorMessageDialog( rm.getString("all.alert.title"), rm.getString("errors.walkup.rename", updatedPrinter.getName() ) );
							  errorDialog.show();
						  }else {
							  ErrorMessageDialog errorDialog = new ErrorMessageDialog( rm.getString("all.alert.title"), rm.getString("results.changes.failure") );
							  errorDialog.show();
						  }
					  }
					  else{
						  getView().hideProgressDialog();
						  ErrorMessageDialog errorDialog = new ErrorMessageDialog( rm.getString("all.alert.title"), rm.getString("results.changes.failure") );
						  errorDialog.show();
					  }
				}	
			});
		}
		else{
			getView().showPrinterDetailsPanel();
		}
	}
	
	/**
	 * Re-applies stored state with no fetch, discarding edits; it needs the load chain to have
	 * finished.
	 */
	public void resetPrinterDetails(){
		setPrinterDetails();
		setDriverDetails();
		setAvailablePrinters();
	}
	
	public void cancelClicked(){
		Window.Location.assign("/ipcon/iprintconfig/walkup");
	}
	
	/**
	 * Checks stop at the first failure, each with its own message: name present, at most 31
	 * characters (32 fails), no special characters per the panel, printers exist, one or more
	 * selected, description at most 1024 characters.
	 */
	private boolean isPrinterDetailsPageValid(){
		final WalkupPrinterDetailsPanel printerPanel = getView().getPrinterDetailsPanel();
		if (printerPanel.getWalkupPrinterName().getValue().equals("") || printerPanel.getWalkupPrinterName().getValue() == null){
			getView().showMessage(rm.getString("walkup.printer.name.missing"));
			return false;
		}else if(printerPanel.getWalkupPrinterName().getValue().length() > 31){
			getView().showMessage(rm.getString("walkup.printer.name.length"));
			return false;
		}else if(printerPanel.containsSpecialCharacter(printerPanel.getWalkupPrinterName().getValue())){
			getView().showMessage(rm.getString("walkup.printer.name.invalid"));
			return false;
		}else if (this.allPrinters.isEmpty()){  
			getView().showMessage(rm.getString("walkup.window.printers.modify.availableprinters.missing"));
      	    return false;
		}
		else if(printerPanel.getSelectedPrintersSet().size() < 1 ){
			getView().showMessage(rm.getString("walkup.printer.selected.missing"));
		    return false;
		}
		else if(printerPanel.getWalkupPrinterDescription().getValue().length() > 1024){
			getView().showMessage(rm.getString("walkup.printer.description.invalid"));
		    return false;
		}
		return true;
	}
	private boolean isDriverPageValid(){
		final DriversAssociatePanel driverPanel = getView().getDriverAssociationPanel();
		// Checked whether or not a Windows driver is selected, though save sends it only in that
		// case.
		if(!validateIp(driverPanel.getPrimaryPrinter().getValue().trim())){
			getView().showMessage(rm.getString("walkup.printer.primary.missing"));
			return false;
		}
		return true;
	}
	  //Validate ip address; empty values and host names starting with a letter are accepted
	private boolean validateIp(String ipAddress){
		   String IPV4_REGEX= 
		          "^(\\d{1,3})\\.(\\d{1,3})\\.(\\d{1,3})\\.(\\d{1,3})$";
		if(ipAddress!=null && !ipAddress.equals("")){
			if (!ipAddress.matches(IPV4_REGEX) && !InetAddressValidator.isInetAddress(ipAddress)){
				 if (Character.isLetter(ipAddress.charAt(0)))
					 return true;
			     else
			        return false;
			}
		}
		return true;
	}
	
	/**
	 * Returns true only when the two flags differ; a null changed throws on unboxing.
	 */
	private boolean isValueChanged(boolean original, Boolean changed){
		if((original && changed) || (!original && !changed)){
			return false;
		}else{
			return true;
		}
	}
	
	@ProxyCodeSplit
	@NameToken("WalkupPrinterPresenter")
	public interface IProxy extends ProxyPlace<WalkupPrinterPresenter> {
	}
}
