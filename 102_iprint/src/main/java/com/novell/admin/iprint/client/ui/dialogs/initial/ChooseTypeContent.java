/*
 * Wraps a UiBinder-built panel with two radio buttons, typeNew and typeUpgrade, and exposes only
 * typeNew through a getter.
 */
package com.novell.admin.iprint.client.ui.dialogs.initial;

import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiFactory;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.user.client.ui.Composite;
import com.google.gwt.user.client.ui.RadioButton;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.novell.admin.iprint.client.resources.ResourceManager;

public class ChooseTypeContent extends Composite
{
	@UiField
	RadioButton typeNew;
	@UiField
	RadioButton typeUpgrade;
  private ResourceManager rm;

	@Inject
	public ChooseTypeContent(ResourceManager rm, IUiBinder binder)
	{
      this.rm = rm;
		// During createAndBindUi the binder obtains any ResourceManager the template needs from
		// getRm, so rm must already be assigned here.
		initWidget(binder.createAndBindUi( this ));
	}

	public RadioButton getTypeNew()
	{
		return typeNew;
	}
	
  interface IUiBinder extends UiBinder<Widget, ChooseTypeContent>
  {
  }


  @UiFactory
  ResourceManager getRm()
  {
    return rm;
  }  
}
