/*
 * Builds a modal GXT window around a multipart POST form for creating or editing a renderer. The
 * form holds a name, PDF and Office format options with a choice between two PDF tools, a default
 * driver picked from a combo box, and hidden fields that carry extra values in the submission. The
 * constructor builds the form, then the driver store, then the fields, then the buttons, and the
 * fields depend on the first two. Checkbox changes run updateDialogFieldStates, which keeps at
 * least one format checked and sets the PDF tool radios to match. Picking a driver copies its URI
 * into a hidden field. Register and submit-complete handling are empty hooks for subclasses to
 * override.
 */
package com.novell.admin.iprint.client.ui.dialogs.renderers;

import com.google.gwt.core.shared.GWT;
import com.google.gwt.dom.client.Document;
import com.google.gwt.editor.client.Editor;
import com.google.gwt.event.logical.shared.ValueChangeEvent;
import com.google.gwt.event.logical.shared.ValueChangeHandler;
import com.google.gwt.user.client.ui.HasValue;
import com.novell.admin.iprint.client.beans.PrinterDriverInfo;
import com.novell.admin.iprint.client.resources.ResourceManager;
import com.sencha.gxt.cell.core.client.form.ComboBoxCell;
import com.sencha.gxt.core.client.ValueProvider;
import com.sencha.gxt.core.client.util.Margins;
import com.sencha.gxt.core.client.util.ToggleGroup;
import com.sencha.gxt.data.shared.LabelProvider;
import com.sencha.gxt.data.shared.ListStore;
import com.sencha.gxt.data.shared.ModelKeyProvider;
import com.sencha.gxt.data.shared.PropertyAccess;
import com.sencha.gxt.widget.core.client.ContentPanel;
import com.sencha.gxt.widget.core.client.Window;
import com.sencha.gxt.widget.core.client.button.ButtonBar;
import com.sencha.gxt.widget.core.client.button.TextButton;
import com.sencha.gxt.widget.core.client.container.BoxLayoutContainer;
import com.sencha.gxt.widget.core.client.container.VerticalLayoutContainer;
import com.sencha.gxt.widget.core.client.event.SelectEvent;
import com.sencha.gxt.widget.core.client.event.SubmitCompleteEvent;
import com.sencha.gxt.widget.core.client.form.CheckBox;
import com.sencha.gxt.widget.core.client.form.ComboBox;
import com.sencha.gxt.widget.core.client.form.FieldLabel;
import com.sencha.gxt.widget.core.client.form.FormPanel;
import com.sencha.gxt.widget.core.client.form.Radio;
import com.sencha.gxt.widget.core.client.form.TextField;

public class EditDialog extends Window {

	public ComboBox<PrinterDriverInfo> defaultDriver;
	public TextField defaultDriverUri;
	public TextField platform;
	public TextField name;
	public CheckBox enablePdfFormats;
	public CheckBox enableOfficeFormats;
	public Radio remotePdfTools;
	public Radio remoteAdobe;
	public TextButton connectBtn;
	public TextButton registerBtn;
	protected VerticalLayoutContainer vp;
	protected FormPanel form;
	protected VerticalLayoutContainer formContainer;
	protected VerticalLayoutContainer ipAddressFormContainer;
	protected ContentPanel ipContentPanel;
	protected ContentPanel contentPanel;
	protected ToggleGroup toggleGroup;
	protected ButtonBar ipAddressButtonBar;
	protected DriverProperties props;
	/**
	 * Starts empty and is keyed by driver id through props.key(). Drivers appear in the combo only
	 * after being added to this store.
	 */
	protected ListStore<PrinterDriverInfo> comboBoxValueStore;
	protected TextButton cancelBtn;
	private String action;
	private ResourceManager rm;
	/**
	 * True for a local renderer, which hides the PDF and Office controls and shrinks the window
	 * height from 280 to 200 pixels.
	 */
	private boolean localRenderer;
	TextField ipAddress;
	TextField port;
	/**
	 * Starts false, so updateDialogFieldStates never enables the Adobe radio until
	 * setAdobeAvailable(true) is called.
	 */
	private boolean adobeAvailable;
	public TextField typeRemote;
	
	public EditDialog(ResourceManager rm, String title, boolean localRenderer, String action) {

		this.rm=rm;
		this.action=action;
		this.localRenderer=localRenderer;
		
		setPixelSize(480,280);
		if(localRenderer)
			setPixelSize(480,200);
		setModal(true);
		setBlinkModal(true);
		setHeadingText(title);

		// Order matters. initFormFields adds to the formContainer made by initForm, and it builds
		// the combo box from the props and comboBoxValueStore set by initDriverList, so any other
		// order meets null references.
		initForm();
		initDriverList();
		initFormFields();
		initBottomButtons();
	}
	
	 public String getIpAddress() {
		  return ipAddress.getValue();
	  }

	  public void setIpAddress(String ipAddress) {
	    // Passing true fires value change events to any handlers on the hidden hostName field.
	    this.ipAddress.setValue(ipAddress,true);
	  }

	  public String getIpPort() {
		  return port.getValue();
	  }

	  public void setIpPort(String port) {
	    this.port.setValue(port,true);
	  }

	private void initForm() {
		add(vp = new VerticalLayoutContainer() {

		});
		
		// Fields are sent as a multipart POST to the action URL given to the constructor, and each
		// field's setName is the parameter name it is posted under.
		vp.add(form = new FormPanel(Document.get().createFormElement(), true) {
			{
				setMethod(FormPanel.Method.POST);
				setAction(action);
				setEncoding(FormPanel.Encoding.MULTIPART);
			}
		});
		form.add(formContainer = new VerticalLayoutContainer());

		// Routes the server's reply to the onFormSubmitComplete hook.
		form.addSubmitCompleteHandler( new SubmitCompleteEvent.SubmitCompleteHandler() {
			public void onSubmitComplete(SubmitCompleteEvent event) {
				onFormSubmitComplete(event);
			}
		});

	}
	private void initFormFields() {
		// Both widths are captured by the anonymous initializers below, and labels get
		// labelWidth-10, which is 130 pixels.
		int fieldWidth = 290;
		int labelWidth = 140;
		formContainer.add(new VerticalLayoutContainer(){
			{
		add(ipAddressButtonBar=new ButtonBar(){
			{
			setMinButtonWidth(75);
			setPack(BoxLayoutContainer.BoxLayoutPack.END);
			}
		});

		add(ipAddress = new TextField(){
			{
				setName("hostName");
				setAllowBlank(false);
				setWidth(fieldWidth);
				setVisible(false);
			}

		});

		add(new VerticalLayoutContainer() {
		{
		add(platform = new TextField(){
			{
				setName("platform");
				setAllowBlank(true);
				setWidth(fieldWidth);
				setVisible(false);	// must be in form but can be invisible
			}

		});

		add(new FieldLabel(name = new TextField(){
			{
				setName("name");
				setAllowBlank(false);
				setWidth(fieldWidth);
			}
		}, rm.getString("renderer.dialog.edit.name")){
			{
				setLabelWidth(labelWidth-10);
			}
		}, new VerticalLayoutData(-1, -1, new Margins(0,0,10,0)));

		add(new VerticalLayoutContainer() {
		{
		add(enablePdfFormats = new CheckBox(){
			{
				setName("pdfFormatEnabled");
				setBoxLabel(rm.getString("renderer.dialog.edit.pdfsupport"));
				setVisible(!localRenderer);		// if local "n/a"
				// Both format checkboxes run the same state update, so unchecking either one
				// re-evaluates the pair.
				addValueChangeHandler(new ValueChangeHandler<Boolean>(){

					@Override
					public void onValueChange(ValueChangeEvent<Boolean> event) {
						updateDialogFieldStates();					
					}			
				});
			}
		});
		}
		}, new VerticalLayoutData(-1, -1, new Margins(0,0,10,10)));

		// Left margins of 10 for the checkboxes and 20 for the radios indent the PDF tool choices
		// under the PDF option.
		add(new VerticalLayoutContainer() {
		{
		add(remotePdfTools = new Radio(){
			{
				setName("pdfToolsEnabled");
				setBoxLabel(rm.getString("renderer.dialog.edit.defaultpdf"));
				setVisible(!localRenderer);
			}
		});
		}
		}, new VerticalLayoutData(-1, -1, new Margins(0,0,10,20)));
		
		add(new VerticalLayoutContainer() {
		{
		add(remoteAdobe = new Radio(){
			{
				setName("adobeEnabled");
				setBoxLabel(rm.getString("renderer.dialog.edit.adobe"));
				setVisible(!localRenderer);
			}
		});
		}
		}, new VerticalLayoutData(-1, -1, new Margins(0,0,10,20)));
		
		// Groups the two radios so that selecting one clears the other.
		toggleGroup = new ToggleGroup(){
			{
				add(remotePdfTools);
				add(remoteAdobe);
			}
		};

		add(new VerticalLayoutContainer() {
		{
		add(enableOfficeFormats=new CheckBox() {
			{
				setName("msOfficeFormatEnabled");
				setBoxLabel(rm.getString("renderer.dialog.edit.officesupport"));
				setVisible(!localRenderer);
				addValueChangeHandler(new ValueChangeHandler<Boolean>(){

					@Override
					public void onValueChange(ValueChangeEvent<Boolean> event) {
						updateDialogFieldStates();					
					}			
				});
			}
		});
		}
		}, new VerticalLayoutData(-1, -1, new Margins(0,0,20,10)));

		// Each driver's display text comes from its name via props.nameLabel(). Typing
		// autocompletes, and TriggerAction.ALL makes the trigger show the full list rather than a
		// filtered one.
		add(new FieldLabel(defaultDriver = new ComboBox<PrinterDriverInfo>(comboBoxValueStore, props.nameLabel()) {
			{
				setName("defaultDriver");
				setTypeAhead(true);
				setTriggerAction(ComboBoxCell.TriggerAction.ALL);
				setAllowBlank(false);
				setWidth(fieldWidth);	
				// A selection also fills the hidden defaultDriverUri, so the driver's URI is
				// posted along with the combo value.
				addValueChangeHandler(new ValueChangeHandler<PrinterDriverInfo>() {
					public void onValueChange(ValueChangeEvent<PrinterDriverInfo> event) {
						updateDefaultDriverUri(event);
					}
				});
			}
		}, rm.getString("renderer.dialog.new.defaultdriver")) {
			{
				setLabelWidth(labelWidth-10);
			}					
		});
	
		add(defaultDriverUri = new TextField(){
			{
				setName("defaultDriverUri");
				setAllowBlank(true);
				setWidth(fieldWidth);
				setVisible(false);		// invisible just to be in form
			}

		});
		
		// This hidden field is never set in this class, so its posted value comes from whoever
		// writes to this public field.
		add(typeRemote = new TextField(){
			{
				setName("typeRemote");
				setAllowBlank(true);
				setWidth(fieldWidth);
				setVisible(false);		// invisible just to be in form
			}

		});
	
			}
		});
			}
		}, new VerticalLayoutContainer.VerticalLayoutData(-1, -1, new Margins(10, 10, 0, 10)));
		}
	
	private void initDriverList() {
		props = GWT.create(DriverProperties.class);

		comboBoxValueStore = new ListStore<PrinterDriverInfo>(props.key());

	}

	private void initBottomButtons() {
		// Add a handler for all the buttons
		SelectEvent.SelectHandler buttonHandler = new SelectEvent.SelectHandler() {
			// Dispatches by comparing the event source with the stored button references.
			public void onSelect(SelectEvent event) {
				Object source = event.getSource();
				if (source == cancelBtn) onCancelClicked();
				else if (source == registerBtn) onRegisterClicked();
			}
		};

		addButton(registerBtn = new TextButton(rm.getString("renderer.dialog.edit.commit"), buttonHandler));
		// Starts disabled, and nothing in this class enables it, so a subclass or caller must do
		// so.
		registerBtn.setEnabled(false);
		addButton(cancelBtn = new TextButton(rm.getString("messageBox_cancel"), buttonHandler));
	}

	protected void onCancelClicked() {
		// Resetting before hiding clears entered values, so a reopened dialog starts from its
		// initial field values.
		form.reset();
		hide();

	}

	protected void onRegisterClicked() {
		// Handle true create/edit processing in derived classes
	}

	protected void onFormSubmitComplete(SubmitCompleteEvent event) {
		// Handle true create processing in derived classes
	}
	
	/**
	 * Keeps at least one of the two formats selected and lets the PDF tool radios be used only
	 * while PDF is on. For example, with Office checked and PDF unchecked, both radios are
	 * disabled. If Office is then unchecked too, PDF is forced back to checked and the radios are
	 * re-enabled. The Adobe radio is touched only when adobeAvailable is true, so otherwise it
	 * keeps the disabled state set by setAdobeAvailable.
	 */
	protected void updateDialogFieldStates() {
		if(enablePdfFormats.getValue()) {
			remotePdfTools.setEnabled(true);
			if(adobeAvailable) {
				remoteAdobe.setEnabled(true);
			}
		} else {
			if(!enableOfficeFormats.getValue()) {
				enablePdfFormats.setValue(true);
				remotePdfTools.setEnabled(true);
				if(adobeAvailable) {
					remoteAdobe.setEnabled(true);
				}
			} else {
				remotePdfTools.setEnabled(false);
				if(adobeAvailable) {
					remoteAdobe.setEnabled(false);
				}
			}
		}				
	}
	
	protected void updateDefaultDriverUri(ValueChangeEvent<PrinterDriverInfo> event) {
		// Reads the URI of the newly selected driver.
		String uri = event.getValue().getUri();
		defaultDriverUri.setValue(uri);
	}

	/**
	 * GWT generates this in initDriverList. key() maps to the id property so the store identifies
	 * drivers by id, and nameLabel() maps to name for the combo's display text.
	 */
	protected interface DriverProperties extends PropertyAccess<PrinterDriverInfo> {

		@Editor.Path("id")
		ModelKeyProvider<PrinterDriverInfo> key();

		@Editor.Path("name")
		LabelProvider<PrinterDriverInfo> nameLabel();

		ValueProvider<PrinterDriverInfo, String> id();
		ValueProvider<PrinterDriverInfo, String> name();

	}

	/**
	 * Needs the constructor to have run, since remoteAdobe is built there. Passing true enables
	 * the radio even while PDF is off, and the next updateDialogFieldStates call brings it back in
	 * line with the checkboxes.
	 */
	public void setAdobeAvailable(boolean adobeAvailable) {
		this.adobeAvailable = adobeAvailable;
		remoteAdobe.setEnabled(adobeAvailable);  // disable if not available
	}
	
	public boolean isLocalRenderer() {
		return localRenderer;
	}
}
