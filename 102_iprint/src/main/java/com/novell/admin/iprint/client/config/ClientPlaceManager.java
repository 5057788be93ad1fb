/*
 * Place manager for the client's navigation that takes its starting page from the host page and
 * reports unknown or forbidden tokens with a browser alert instead of moving elsewhere. The
 * historian is produced by GWT deferred binding.
 */
package com.novell.admin.iprint.client.config;

import com.google.gwt.core.shared.GWT;
import com.google.gwt.place.shared.PlaceHistoryHandler;
import com.google.gwt.user.client.Window;
import com.google.inject.Inject;
import com.google.web.bindery.event.shared.EventBus;
import com.gwtplatform.mvp.client.proxy.PlaceManagerImpl;
import com.gwtplatform.mvp.shared.proxy.PlaceRequest;
import com.gwtplatform.mvp.shared.proxy.TokenFormatter;
import com.novell.admin.iprint.client.utils.ClientUtils;

public class ClientPlaceManager extends PlaceManagerImpl {

	@Inject
	public ClientPlaceManager (
			final EventBus eventBus, final TokenFormatter tokenFormatter) {

		super(eventBus, tokenFormatter, GWT.<PlaceHistoryHandler.Historian>create(PlaceHistoryHandler.Historian.class));
	}

	@Override
	public void revealDefaultPlace () {

		// The default token comes from a meta tag named gwtPresenter; passing false when revealing
		// it leaves the browser URL unchanged. Without the tag nothing is revealed.
		String gwtPresenter = ClientUtils.getMetaProperty("gwtPresenter");
		if (gwtPresenter != null) {
			revealPlace(new PlaceRequest.Builder().nameToken(gwtPresenter).build(), false);
		} else {
			Window.alert("Missing <meta> tag for gwtPresenter.");
		}
	}

	@Override
	public void revealErrorPlace (final String invalidName) {

		// Only an alert is shown; no place is revealed here.
		Window.alert("A GWT Presenter could not been found for the @NameToken: \"" + invalidName + "\".");
	}

	@Override
	public void revealUnauthorizedPlace (final String unauthorizedName) {

		Window.alert("An authorization error occurred while trying to load GWT Presenter with @NameToken: " + "\"" + unauthorizedName + "\".");
	}
}
