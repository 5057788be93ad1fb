/*
 * GIN module that wires the client: it installs the GWTP default bindings with ClientPlaceManager
 * as the place manager, makes the RPC client and resource manager singletons, and binds each
 * presenter to its view and proxy. ClientInjector exposes what is bound here.
 */
package com.novell.admin.iprint.client.config;

import com.google.inject.Singleton;
import com.gwtplatform.mvp.client.gin.AbstractPresenterModule;
import com.gwtplatform.mvp.client.gin.DefaultModule;
import com.novell.admin.iprint.client.resources.ResourceManager;
import com.novell.admin.iprint.client.services.IprintRpcServiceAsync;
import com.novell.admin.iprint.client.ui.mvp.AirprintPresenter;
import com.novell.admin.iprint.client.ui.mvp.AirprintView;
import com.novell.admin.iprint.client.ui.mvp.BackupPresenter;
import com.novell.admin.iprint.client.ui.mvp.BackupView;
import com.novell.admin.iprint.client.ui.mvp.PrinterPresenter;
import com.novell.admin.iprint.client.ui.mvp.PrinterView;
import com.novell.admin.iprint.client.ui.mvp.PrintersPresenter;
import com.novell.admin.iprint.client.ui.mvp.PrintersView;
import com.novell.admin.iprint.client.ui.mvp.RenderersPresenter;
import com.novell.admin.iprint.client.ui.mvp.RenderersView;
import com.novell.admin.iprint.client.ui.mvp.WalkupPresenter;
import com.novell.admin.iprint.client.ui.mvp.WalkupPrinterPresenter;
import com.novell.admin.iprint.client.ui.mvp.WalkupPrinterView;
import com.novell.admin.iprint.client.ui.mvp.WalkupView;

public class ClientPresenterModule extends AbstractPresenterModule {

	@Override
	protected void configure () {

		// DefaultModule supplies GWTP basics such as the event bus and token formatter that the
		// ClientPlaceManager constructor asks for; naming ClientPlaceManager here routes
		// navigation through its meta-tag default place.
		install(new DefaultModule.Builder().placeManager(ClientPlaceManager.class).build());

		// Singleton scope gives every presenter the same RPC client and resource manager instance
		// rather than a new one per injection.
		bind(IprintRpcServiceAsync.class).in(Singleton.class);
		bind(ResourceManager.class).in(Singleton.class);

		// Each bindPresenter call pairs a presenter, its view interface, the concrete view and its
		// proxy; a new screen needs one such line plus a getter in ClientInjector.
		bindPresenter(PrintersPresenter.class, PrintersPresenter.IView.class, PrintersView.class, PrintersPresenter.IProxy.class);
		bindPresenter(PrinterPresenter.class, PrinterPresenter.IView.class, PrinterView.class, PrinterPresenter.IProxy.class);

		bindPresenter(BackupPresenter.class, BackupPresenter.IView.class, BackupView.class, BackupPresenter.IProxy.class);

		bindPresenter(RenderersPresenter.class, RenderersPresenter.IView.class, RenderersView.class, RenderersPresenter.IProxy.class);

		bindPresenter(AirprintPresenter.class, AirprintPresenter.IView.class, AirprintView.class, AirprintPresenter.IProxy.class);

		bindPresenter(WalkupPresenter.class, WalkupPresenter.IView.class, WalkupView.class, WalkupPresenter.IProxy.class);
		bindPresenter(WalkupPrinterPresenter.class, WalkupPrinterPresenter.IView.class, WalkupPrinterView.class, WalkupPrinterPresenter.IProxy.class);
	}
}
