/*
 * Drives the AirPrint service page. On reveal it fetches the licence feature string, then the
 * service status, and shows the status in one label and one start/stop button. The field
 * buttonStatus records which action the button stands for, and setAirPrintStatus reads it when the
 * view reports a click. Each status request shows the view's progress dialog first and hides it on
 * both success and failure. After a start or stop request succeeds, the browser page is reloaded.
 */
package com.novell.admin.iprint.client.ui.mvp;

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
import com.novell.admin.iprint.server.beans.ServiceStatus;
import com.novell.admin.iprint.server.enums.Features;

public class AirprintPresenter extends BasePresenter<AirprintView, AirprintPresenter.IProxy> 
{
	@Inject
    IprintRpcServiceAsync iprintRpcService;
    
    @Inject
    RpcTools rpcTools;
    
	@Inject
	ResourceManager rm;
	
	@Inject
	ClientInjector injector;
	
	/**
	 * True after a stopped reply, so the next click sends START; false after a running reply, so
	 * it sends STOP. It stays false until a status reply arrives, so an earlier click sends STOP.
	 */
	boolean buttonStatus;
	/**
	 * Licence feature string from the server. The status reply reads it to decide whether the
	 * button is enabled, so it must be set before getAirPrintStatus runs.
	 */
	String licenseFeatures;
	
	
	@Inject
	public AirprintPresenter(
			EventBus eventBus, 
			AirprintView view,
			IProxy proxy) {
		
		super( eventBus, view, proxy );
	}

	@Override
	protected void revealInParent() {
	    // The status is asked for once the licence reply is in: its reply reads licenseFeatures.
	    getLicenseFeatures();
	}	

	/**
	 * The status fetch is chained from the success callback only. On failure the status is never
	 * requested and the button keeps its empty initial text.
	 */
	private void getLicenseFeatures() {
		iprintRpcService.getLicenseFeatures(new AsyncCallback<String>() {
			
			@Override
			public void onSuccess(String result) {
				licenseFeatures = result;
				getAirPrintStatus();
			}
			@Override
			public void onFailure(Throwable caught) {
				rpcTools.handleFailure(caught);
			}
		});
	}

    /**
     * Any reply other than "running", compared case-insensitively, counts as stopped. On failure
     * the dialog is hidden and the label and button are left as they were.
     */
    private void getAirPrintStatus() {
        getView().showProgressDialog(
                rm.getString("progress.getting"),
                rm.getString("printers.progress.gettingAirPrintService", "\u2122")
        );
        iprintRpcService.getAirPrintStatus(new AsyncCallback<String>() {
            @Override
            public void onSuccess(String result) {  
                //Running or Stopped 
                if (result.compareToIgnoreCase("running") == 0) {
                	getView().getStatusLabelValue().setText(rm.getString( "airprint.window.status.running"));
                	getView().getStartButton().setText(rm.getString( "airprint.window.stop"));
                	// The button is enabled only when the license string contains the AirPrint
                	// feature name.
                	getView().getStartButton().setEnabled(licenseFeatures.contains(Features.PRINT_TO_AIRPRINT_PRINTER.name()));
                	buttonStatus=false;
                } else {
                	getView().getStatusLabelValue().setText(rm.getString( "airprint.window.status.stop"));
                	getView().getStartButton().setText(rm.getString( "airprint.window.start"));
                	getView().getStartButton().setEnabled(licenseFeatures.contains(Features.PRINT_TO_AIRPRINT_PRINTER.name()));
	                buttonStatus=true;
                }
                getView().hideProgressDialog();
            }
            @Override
            public void onFailure(Throwable caught) {
                getView().hideProgressDialog(); 
            }
        });
    }

    /**
     * Called from the view's button click. The reply updates the label, the button text and
     * buttonStatus the same way the status fetch does, but it leaves the button's enabled state
     * alone.
     */
    public void setAirPrintStatus() {
        final ServiceStatus status; 
        if (buttonStatus == true) {
            status = ServiceStatus.START;
            getView().showProgressDialog(
                    rm.getString("progress.starting"),
                    rm.getString("airprint.progress.startingAirPrintService", "\u2122")
            );
        } else {
            status = ServiceStatus.STOP;
            getView().showProgressDialog(
                    rm.getString("progress.stopping"),
                    rm.getString("airprint.progress.stoppingAirPrintService", "\u2122")
            );
        }

        iprintRpcService.setAirPrintStatus(status, new AsyncCallback<String>() {
            @Override
            public void onSuccess(String result) {  
                //Running or Stopped 
                if (result.compareToIgnoreCase("running") == 0) {
                    getView().getStatusLabelValue().setText(rm.getString( "airprint.window.status.running"));
                    getView().getStartButton().setText(rm.getString( "airprint.window.stop"));
                	buttonStatus=false;
                } else {
                    getView().getStatusLabelValue().setText(rm.getString( "airprint.window.status.stop"));
                    getView().getStartButton().setText(rm.getString( "airprint.window.start"));
	                buttonStatus=true;
                }
                getView().hideProgressDialog();
                
                // The reload happens after every successful reply, running or not; a failed
                // request only hides the dialog.
                Window.Location.reload();
                
            }
            @Override
            public void onFailure(Throwable caught) {
                getView().hideProgressDialog(); 
            }
        });
    }

	/**
	 * GWTP place proxy with the token AirprintPresenter; ProxyCodeSplit loads this presenter's
	 * code in a separate fragment.
	 */
	@ProxyCodeSplit
	@NameToken("AirprintPresenter")
	public interface IProxy extends ProxyPlace<AirprintPresenter> {
	}

	public interface IView extends View {
	}
		
}
