/*
 * Builds a UiBinder-backed composite holding an upload form with a file field and a password box,
 * then points the form at the first-time upload URL and sizes both inputs.
 */
package com.novell.admin.iprint.client.ui.dialogs.initial;

import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiFactory;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.user.client.ui.Composite;
import com.google.gwt.user.client.ui.FileUpload;
import com.google.gwt.user.client.ui.FormPanel;
import com.google.gwt.user.client.ui.PasswordTextBox;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.novell.admin.iprint.client.resources.ResourceManager;
import com.novell.admin.iprint.client.utils.ClientUtils;

public class UploadSettingsContent extends Composite {

	interface IUiBinder extends UiBinder<Widget, UploadSettingsContent> {}
	
	// UiBinder-related
	@UiField
	public FormPanel uploadForm;
	@UiField
	public FileUpload uploadField;
	@UiField
	public PasswordTextBox passwordField;
	
	// Resources
	private ResourceManager rm;
	
	/*
	 * Ctor	
	 */
	@Inject
	public UploadSettingsContent(ResourceManager rm, IUiBinder binder) {
		this.rm = rm;
		
		// The resource manager must be stored before this call, because binding calls the
		// @UiFactory method getRm; the @UiField widgets used below stay null until this call fills
		// them.
		initWidget(binder.createAndBindUi(this));
		
		String action = ClientUtils.getUrl("/iprintconfig/firsttime/upload");
		uploadForm.setAction(action);
		uploadField.getElement().setAttribute("size", "30");
		passwordField.getElement().setAttribute("style", "width: 197px;");
	}
	
	@UiFactory
	ResourceManager getRm() {
		return rm;
	}
}
