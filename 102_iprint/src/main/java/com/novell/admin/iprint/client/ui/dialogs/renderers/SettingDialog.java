/*
 * Shows a small modal window whose multipart POST form holds a description label and one
 * secureOnly checkbox, sent to the action URL given to the constructor. OK submits the form only
 * when it validates, Cancel resets and hides it, and the server reply goes to the empty
 * onFormSubmitComplete hook for subclasses. OK starts disabled, so a caller must enable it through
 * getOkBtn before anything can be sent.
 */
package com.novell.admin.iprint.client.ui.dialogs.renderers;

import com.google.gwt.dom.client.Document;
import com.google.gwt.user.client.ui.Label;
import com.novell.admin.iprint.client.resources.ResourceManager;
import com.sencha.gxt.core.client.util.Margins;
import com.sencha.gxt.widget.core.client.Window;
import com.sencha.gxt.widget.core.client.button.TextButton;
import com.sencha.gxt.widget.core.client.container.HBoxLayoutContainer;
import com.sencha.gxt.widget.core.client.container.VerticalLayoutContainer;
import com.sencha.gxt.widget.core.client.event.SelectEvent;
import com.sencha.gxt.widget.core.client.event.SubmitCompleteEvent;
import com.sencha.gxt.widget.core.client.form.CheckBox;
import com.sencha.gxt.widget.core.client.form.FormPanel;

public class SettingDialog extends Window {

	private ResourceManager rm;
	protected FormPanel form;
	protected VerticalLayoutContainer formContainer;
	private CheckBox secureOnlyCheckbox;
	private TextButton cancelBtn;
	private TextButton okBtn;
	private String action;

	public SettingDialog(ResourceManager rm, String title, String action) {
		this.rm = rm;
		this.action = action;
		setPixelSize(370,166);
		setModal(true);
		setBlinkModal(true);
		setHeadingText(title);
		// initForm must run first, because initFormFields adds to the formContainer it creates.
		initForm();
		initFormFields();
		initBottomButtons();
	}

	private void initForm() {
		add(form = new FormPanel(Document.get().createFormElement(), true) {
			{
				setEncoding(FormPanel.Encoding.MULTIPART);
				setMethod(FormPanel.Method.POST);
				setAction(action);
			}
		});

		form.add(formContainer = new VerticalLayoutContainer());

		form.addSubmitCompleteHandler( new SubmitCompleteEvent.SubmitCompleteHandler() {
			public void onSubmitComplete(SubmitCompleteEvent event) {
				onFormSubmitComplete(event);
			}
		});
	}

	/**
	 * Set up the description and the secure-only checkbox in the formContainer
	 */
	private void initFormFields() {
		HBoxLayoutContainer hBoxLayoutContainer = new HBoxLayoutContainer();
		hBoxLayoutContainer.add(new Label(rm.getString("renderer.dialog.secureSetting.description.oes")));
		// Width 1 stretches the description across the full container, with a 20 pixel left indent
		// matching the checkbox below.
		formContainer.add(hBoxLayoutContainer, new VerticalLayoutContainer.VerticalLayoutData(1, -1, new Margins(10,0,10,20)));

		formContainer.add(new VerticalLayoutContainer() {
		{
			add(new VerticalLayoutContainer() {
			{
				add(secureOnlyCheckbox = new CheckBox(){
					{ 
						setName("secureOnly");
						setBoxLabel(rm.getString("renderer.dialog.secureSetting.secureOnly"));
					}
				});
			}
			},new VerticalLayoutData(-1, -1, new Margins(0,0,10,20)));
		}
		});
	}

	private void initBottomButtons() {
		// Add a handler for all the buttons
		SelectEvent.SelectHandler buttonHandler = new SelectEvent.SelectHandler() {
			public void onSelect(SelectEvent event) {
				Object source = event.getSource();
				// Dispatches by identity against the current field values. After setCancelBtn or
				// setOkBtn, clicks on the original buttons no longer match and do nothing.
				if (source == cancelBtn) onCancelClicked();
				else if (source == okBtn) onOkClicked();
			}
		};

		addButton(okBtn = new TextButton(rm.getString("messageBox_ok"), buttonHandler));
		addButton(cancelBtn = new TextButton(rm.getString("messageBox_cancel"), buttonHandler));
		// Disabled at creation, and nothing in this class enables it.
		okBtn.setEnabled(false);
	}

	protected void onCancelClicked() {
		form.reset();
		hide();
	}

	protected void onOkClicked() {
		// Skips submission when any field fails validation.
		if(form.isValid()) {
			form.submit();
		}
	}

	protected void onFormSubmitComplete(SubmitCompleteEvent event) {
	}

	public CheckBox getSecureOnly() {
		return secureOnlyCheckbox;
	}

	/**
	 * Replaces only the reference held here. The checkbox already placed in the form is still the
	 * one shown and posted.
	 */
	public void setSecureOnly(CheckBox secureOnlyCheckbox) {
		this.secureOnlyCheckbox = secureOnlyCheckbox;
	}

	public TextButton getCancelBtn() {
		return cancelBtn;
	}

	public void setCancelBtn(TextButton cancelBtn) {
		this.cancelBtn = cancelBtn;
	}

	public TextButton getOkBtn() {
		return okBtn;
	}

	public void setOkBtn(TextButton okBtn) {
		this.okBtn = okBtn;
	}
}
