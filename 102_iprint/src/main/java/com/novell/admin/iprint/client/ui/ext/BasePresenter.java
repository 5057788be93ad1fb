/*
 * Base presenter that links each view back to its presenter and then runs the view's init hook,
 * all during construction.
 */
package com.novell.admin.iprint.client.ui.ext;

import com.google.web.bindery.event.shared.EventBus;
import com.gwtplatform.mvp.client.Presenter;
import com.gwtplatform.mvp.client.proxy.Proxy;

public abstract class BasePresenter< V extends BaseView, Proxy_ extends Proxy<?> > extends Presenter<V, Proxy_>
{
	public BasePresenter( EventBus eventBus, V view, Proxy_ proxy ) {
		super( eventBus, view, proxy );

		view.setPresenter( this );
		view.init();
	}
	
	protected void revealInParent() {
	}
}
