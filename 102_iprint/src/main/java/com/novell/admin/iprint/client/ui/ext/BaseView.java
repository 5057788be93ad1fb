/*
 * Base view that keeps a reference to its presenter and gives empty slot methods, an empty init
 * hook and a null widget for subclasses to replace.
 */
package com.novell.admin.iprint.client.ui.ext;

import com.google.gwt.user.client.ui.IsWidget;
import com.google.gwt.user.client.ui.Widget;
import com.gwtplatform.mvp.client.Presenter;
import com.gwtplatform.mvp.client.View;

public abstract class BaseView< P extends Presenter<?,?> > implements View
{
	private P presenter;
	
    /**
     * Runs once from the BasePresenter constructor, right after setPresenter.
     */
    public void init () {
    }
    
    public void setInSlot(Object slot, IsWidget content) {
    }

    public void addToSlot(Object slot, IsWidget content) {
    }

    public void removeFromSlot(Object slot, IsWidget content) {
    }

	public Widget asWidget() {
		return null;
	}
    
    public void setPresenter( P presenter) {
        this.presenter = presenter;
    }
       
    public P getPresenter()  {
        return this.presenter;
    }
	
}
