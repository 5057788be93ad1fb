/*
 * Shows a modal window with a multipart POST form for a DNS server, a zone name, a TSIG key file
 * and a read-only list of printers, posting to the action the caller gives. The constructor builds
 * the form, then its fields, then the OK and Cancel buttons. setPrinters fills the visible list
 * and adds hidden inputs carrying the names. OK submits only when the form validates, and the
 * result goes to onFormSubmitComplete, an empty hook for subclasses; Cancel resets the form and
 * hides the window.
 */
package com.novell.admin.iprint.client.ui.dialogs.printers;

import com.google.gwt.dom.client.Document;
import com.google.gwt.dom.client.InputElement;
import com.google.gwt.user.client.ui.ListBox;
import com.novell.admin.iprint.client.resources.ResourceManager;
import com.novell.admin.iprint.server.beans.Printer;
import com.sencha.gxt.core.client.dom.XElement;
import com.sencha.gxt.widget.core.client.Window;
import com.sencha.gxt.widget.core.client.button.TextButton;
import com.sencha.gxt.widget.core.client.container.VerticalLayoutContainer;
import com.sencha.gxt.widget.core.client.event.SelectEvent;
import com.sencha.gxt.widget.core.client.event.SubmitCompleteEvent;
import com.sencha.gxt.widget.core.client.form.FieldLabel;
import com.sencha.gxt.widget.core.client.form.FileUploadField;
import com.sencha.gxt.widget.core.client.form.FormPanel;
import com.sencha.gxt.widget.core.client.form.TextField;

import java.util.List;

public class DnsPublisherDialog extends Window {
	private ResourceManager rm;
	
	protected FormPanel form;
	protected VerticalLayoutContainer formContainer;

	TextField dnsServer;
	TextField zoneName;
	FileUploadField tSigKeyFile;
	
	TextButton cancelBtn;
	TextButton okBtn;
		
	ListBox printerNames;
	
	private String action;
	
	public DnsPublisherDialog(ResourceManager rm, String title, String action) {
		this.rm = rm;
		// action must be stored before initForm runs, since the form's initializer reads it; set
		// later, the form would read null.
		this.action = action;
		
		setPixelSize(400, 300);
		setModal(true);
		setBlinkModal(true);
		setHeadingText(title);
		
		initForm();
		initFormFields();
		initBottomButtons();
	}
	
	private void initForm() {
		add(form = new FormPanel(Document.get().createFormElement(), true) {
			{
				// Multipart encoding is needed for the key file's content to be sent along with
				// the other fields.
				setEncoding(Encoding.MULTIPART);
				setMethod(Method.POST);
				setAction(action);
			}
		});
				
		form.add(formContainer = new VerticalLayoutContainer());
		
		form.addSubmitCompleteHandler(new SubmitCompleteEvent.SubmitCompleteHandler() {
			@Override
			public void onSubmitComplete(SubmitCompleteEvent event) {
				onFormSubmitComplete(event);
			}			
		});		
	}
	
	private void initFormFields() {
		final int fieldWidth     = 230;
		final int labelWidth     = 150;
		
		formContainer.add(new VerticalLayoutContainer() {
			{
				// dns server
				add(new FieldLabel(dnsServer = new TextField() {
					{
						setName("dnsServer");
						setAllowBlank(false);
						setWidth(fieldWidth);
					}
				}, "DNS Server") {
					{
						setLabelWidth(labelWidth);
					}
				});
				
				// zone name
				add(new FieldLabel(zoneName = new TextField() {
					{
						setName("zoneName");
						setAllowBlank(false);
						setWidth(fieldWidth);
					}
				}, "Zone Name") {
					{
						setLabelWidth(labelWidth);
					}
				});				
				
				// tsig key file upload
				add(new FieldLabel(tSigKeyFile = new FileUploadField() {
					{
						setName("file");
						setAllowBlank(false);
						setWidth(fieldWidth);
					}
				}, "TSIG Key File") {
					{
						setLabelWidth(labelWidth);
					}
				});		
				
				// printers
				add(new FieldLabel(printerNames = new ListBox() {
					{
						setName("printerNamesDisplay");
						setStyleName("printerListBox");
						setWidth(fieldWidth + "px");
						setVisibleItemCount(8);
						// Disabled, the list only displays names; browsers leave disabled controls
						// out of a form submission, which is why setPrinters also adds hidden
						// inputs.
						setEnabled(false);
					}
				}, "Printers to Publish") {
					{
						setLabelWidth(labelWidth);
					}
				});
			}
		});		
	}
	
	private void initBottomButtons() {
		// One handler serves both buttons and tells them apart by comparing the event source with
		// the button fields, which are assigned below before any click can happen.
		SelectEvent.SelectHandler buttonHandler = new SelectEvent.SelectHandler() {
			@Override
			public void onSelect(SelectEvent event) {
				Object source = event.getSource();
				if(source == cancelBtn) {
					onCancelClicked();
				} else if (source == okBtn) {
					onOkClicked();
				}
			}			
		};
		
		addButton(okBtn = new TextButton(rm.getString("messageBox_ok"), buttonHandler));
		addButton(cancelBtn = new TextButton(rm.getString("messageBox_cancel"), buttonHandler));		
	}
	
	public void setPrinters(List<Printer> printers) {
		if(printers != null) {
			XElement formElement = form.getElement();
			// Adds to whatever is already there: calling twice with the same list doubles both the
			// visible entries and the hidden inputs. A null list changes nothing.
			for (Printer printer : printers) {
				printerNames.addItem(printer.getName());
				
				// add it for the form submission
				InputElement hiddenElement = Document.get().createHiddenInputElement();
				hiddenElement.setName("printerNames");
				hiddenElement.setValue(printer.getName());
				formElement.appendChild(hiddenElement);
			}
		}
	}
	
	/**
	 * Notify the delegate the cancel button was clicked.  The form is reset and the window is then closed. 
	 */
	protected void onCancelClicked() {
		form.reset();
		hide();
	}	
	
	/**
	 * Notify the delegate the ok button was clicked.  The form is submitted if it is valid. 
	 */
	protected void onOkClicked() {
		// isValid fails while the DNS server, zone name or key file is blank, since none allows
		// blank; nothing is sent then.
		if(form.isValid()) {
			form.submit();
		}
	}	
	
	protected void onFormSubmitComplete(SubmitCompleteEvent event) {
		
	}

}
