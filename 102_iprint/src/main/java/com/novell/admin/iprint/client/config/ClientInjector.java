/*
 * Declares the GIN injector through which the client obtains its shared services and presenters.
 * GIN generates the implementation from the bindings in ClientPresenterModule, so each getter here
 * needs a matching binding there. The plain getters hand back instances directly.
 */
package com.novell.admin.iprint.client.config;

import com.google.gwt.inject.client.AsyncProvider;
import com.google.gwt.inject.client.GinModules;
import com.google.gwt.inject.client.Ginjector;
import com.google.web.bindery.event.shared.EventBus;
import com.gwtplatform.mvp.client.proxy.PlaceManager;
import com.novell.admin.iprint.client.resources.ResourceManager;
import com.novell.admin.iprint.client.services.IprintRpcServiceAsync;
import com.novell.admin.iprint.client.ui.mvp.AirprintPresenter;
import com.novell.admin.iprint.client.ui.mvp.BackupPresenter;
import com.novell.admin.iprint.client.ui.mvp.PrinterPresenter;
import com.novell.admin.iprint.client.ui.mvp.PrintersPresenter;
import com.novell.admin.iprint.client.ui.mvp.RenderersPresenter;
import com.novell.admin.iprint.client.ui.mvp.WalkupPresenter;
import com.novell.admin.iprint.client.ui.mvp.WalkupPrinterPresenter;

@GinModules(ClientPresenterModule.class)
public interface ClientInjector extends Ginjector {

	EventBus getEventBus ();

	PlaceManager getPlaceManager ();

	IprintRpcServiceAsync getIprintRpcService ();

	ResourceManager getResourceManager ();

	/**
	 * Each presenter comes through an AsyncProvider, which delivers it to a callback so its code
	 * can load in a separate split point rather than at startup.
	 */
	AsyncProvider<PrintersPresenter> getPrintersPresenter ();

	AsyncProvider<PrinterPresenter> getPrinterPresenter ();

	AsyncProvider<BackupPresenter> getBackupPresenter ();

	AsyncProvider<RenderersPresenter> getRenderersPresenter ();

	AsyncProvider<AirprintPresenter> getAirprintPresenter ();

	AsyncProvider<WalkupPresenter> getWalkupPresenter ();

	AsyncProvider<WalkupPrinterPresenter> getWalkupPrinterPresenter ();
}
