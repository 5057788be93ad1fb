/*
 * Declares the sample page's presenter with a code-split proxy place under the name token
 * SamplePresenter and an empty view interface. The constructor hands the event bus, view and proxy
 * to the base presenter.
 */
package com.novell.admin.iprint.client.ui.mvp;

import com.google.inject.Inject;
import com.google.web.bindery.event.shared.EventBus;
import com.gwtplatform.mvp.client.View;
import com.gwtplatform.mvp.client.annotations.NameToken;
import com.gwtplatform.mvp.client.annotations.ProxyCodeSplit;
import com.gwtplatform.mvp.client.proxy.ProxyPlace;
import com.novell.admin.iprint.client.ui.ext.BasePresenter;

public class SamplePresenter extends BasePresenter<SampleView, SamplePresenter.IProxy> {
	
	/**
	 * ProxyPlace interface.
	 */
	@ProxyCodeSplit
	@NameToken("SamplePresenter")
	public interface IProxy extends ProxyPlace<SamplePresenter> {
	}
	
	/**
	 * View interface.
	 */
	public interface IView extends View {
	}

	@Inject
	public SamplePresenter(EventBus eventBus, SampleView view, IProxy proxy) {
		super(eventBus, view, proxy);
	}
}
