/*
 * Builds a modal GXT window around a multipart POST form. The form holds a host field with a
 * connect button, a hidden platform field, a read-only name, and an options field set. The options
 * hold format check boxes, PDF tool radios and a default-driver combo backed by a list store.
 * Register and the options start disabled, and the connect, register and submit-complete hooks are
 * empty. A subclass must enable those controls and fill the store. Cancel resets the form and
 * hides the window.
 */
package com.novell.admin.iprint.client.ui.dialogs.renderers;

import com.google.gwt.core.shared.GWT;
import com.google.gwt.dom.client.Document;
import com.google.gwt.event.logical.shared.ValueChangeEvent;
import com.google.gwt.event.logical.shared.ValueChangeHandler;
import com.novell.admin.iprint.client.beans.PrinterDriverInfo;
import com.novell.admin.iprint.client.resources.ResourceManager;
import com.sencha.gxt.cell.core.client.form.ComboBoxCell;
import com.sencha.gxt.core.client.util.Margins;
import com.sencha.gxt.core.client.util.ToggleGroup;
import com.sencha.gxt.data.shared.ListStore;
import com.sencha.gxt.widget.core.client.Window;
import com.sencha.gxt.widget.core.client.button.ButtonBar;
import com.sencha.gxt.widget.core.client.button.TextButton;
import com.sencha.gxt.widget.core.client.container.BoxLayoutContainer;
import com.sencha.gxt.widget.core.client.container.VerticalLayoutContainer;
import com.sencha.gxt.widget.core.client.container.VerticalLayoutContainer.VerticalLayoutData;
import com.sencha.gxt.widget.core.client.event.SelectEvent;
import com.sencha.gxt.widget.core.client.event.SubmitCompleteEvent;
import com.sencha.gxt.widget.core.client.form.CheckBox;
import com.sencha.gxt.widget.core.client.form.ComboBox;
import com.sencha.gxt.widget.core.client.form.FieldLabel;
import com.sencha.gxt.widget.core.client.form.FieldSet;
import com.sencha.gxt.widget.core.client.form.FormPanel;
import com.sencha.gxt.widget.core.client.form.Radio;
import com.sencha.gxt.widget.core.client.form.TextField;

/**
 * Dialog for adding a remote renderer: the host is entered and connected to first, which fills in
 * name, platform and drivers; register then posts the multipart form, whose named fields are the
 * request parameters, to the action. Connect, register and submit-complete behaviour is left to
 * subclasses.
 */
public class AddDialog extends Window {

	public ComboBox<PrinterDriverInfo> defaultDriver;
	public TextField defaultDriverUri;
	public TextField platform;
	public TextField name;
	public FieldSet optionsFieldSet;
	public CheckBox enablePdfFormats;
	public CheckBox enableOfficeFormats;
	public Radio remotePdfTools;
	public Radio remoteAdobe;
	public TextButton connectBtn;
	public TextButton registerBtn;
	protected TextButton cancelBtn;
	protected FormPanel form;
	protected VerticalLayoutContainer formContainer;
	protected TextField ipAddress;
	protected ToggleGroup toggleGroup;
	protected ListStore<PrinterDriverInfo> comboBoxValueStore;
	private EditDialog.DriverProperties props;
	/**
	 * False until setAdobeAvailable is called, so updateDialogFieldStates keeps the Adobe radio
	 * disabled by default.
	 */
	private boolean adobeAvailable;
	private ResourceManager rm;
	private String action;

	public AddDialog(ResourceManager rm, String title, String action) {
		this.rm = rm;
		this.action = action;

		// Fixed at 480 by 400 pixels; blink modal makes the window flash when the user clicks
		// outside it.
		setPixelSize(480, 400);
		setModal(true);
		setBlinkModal(true);
		setHeadingText(title);

		// Deferred binding generates the property access for PrinterDriverInfo; its key provider
		// keys the combo's store, which starts empty here.
		props = GWT.create(EditDialog.DriverProperties.class);
		comboBoxValueStore = new ListStore<PrinterDriverInfo>(props.key());

		// Order matters: initFormFields adds into formContainer, which only exists after initForm
		// has run.
		initForm();
		initFormFields();
		initBottomButtons();
	}

	public String getIpAddress() {
		// Returns the host as typed, with no trim or check.
		return ipAddress.getValue();
	}

	private void initForm() {
		VerticalLayoutContainer vp = new VerticalLayoutContainer();
		add(vp);
		// The instance initializer sets method, action and encoding while the form is being built,
		// so action must already be assigned, as the constructor does before calling initForm.
		vp.add(form = new FormPanel(Document.get().createFormElement(), true) {
			{
				setMethod(FormPanel.Method.POST);
				setAction(action);
				setEncoding(FormPanel.Encoding.MULTIPART);
			}
		});
		form.add(formContainer = new VerticalLayoutContainer());
		// The server's response goes to onFormSubmitComplete, which does nothing in this class.
		form.addSubmitCompleteHandler(new SubmitCompleteEvent.SubmitCompleteHandler() {
			public void onSubmitComplete(SubmitCompleteEvent event) {
				onFormSubmitComplete(event);
			}
		});
	}

	private void initFormFields() {
		int fieldWidth = 290;
		int labelWidth = 130;
		// Width and height of -1 keep each widget's own size; the margins are top, right, bottom
		// and left, in pixels.
		VerticalLayoutData rowData = new VerticalLayoutData(-1, -1, new Margins(10, 10, 0, 10));

		// The renderer is reached by this host; connecting fills in the fields below it.
		formContainer.add(new FieldLabel(ipAddress = new TextField() {
			{
				// Each setName gives the request parameter name under which the field is posted.
				setName("hostName");
				// An empty host makes the field invalid under the form's validation.
				setAllowBlank(false);
				setWidth(fieldWidth);
			}
		}, rm.getString("renderer.dialog.new.host")) {
			{
				setLabelWidth(labelWidth);
			}
		}, rowData);
		formContainer.add(new ButtonBar() {
			{
				setPack(BoxLayoutContainer.BoxLayoutPack.END);
				add(connectBtn = new TextButton(rm.getString("renderer.dialog.edit.connect"), new SelectEvent.SelectHandler() {
					public void onSelect(SelectEvent event) {
						onConnectClicked();
					}
				}));
			}
		}, rowData);

		formContainer.add(platform = new TextField() {
			{
				setName("platform");
				setVisible(false);	// must be in form but can be invisible
			}
		});
		// Read-only until the connected renderer turns out to be a local one.
		formContainer.add(new FieldLabel(name = new TextField() {
			{
				setName("name");
				setAllowBlank(false);
				setReadOnly(true);
				setWidth(fieldWidth);
			}
		}, rm.getString("renderer.dialog.new.name")) {
			{
				setLabelWidth(labelWidth);
			}
		}, rowData);

		VerticalLayoutContainer options = new VerticalLayoutContainer();
		options.add(enablePdfFormats = new CheckBox() {
			{
				setName("pdfFormatEnabled");
				setBoxLabel(rm.getString("renderer.dialog.new.pdfsupport"));
			}
		});
		options.add(remotePdfTools = new Radio() {
			{
				setName("pdfToolsEnabled");
				setBoxLabel(rm.getString("renderer.dialog.new.defaultpdf"));
			}
		}, new VerticalLayoutData(-1, -1, new Margins(0, 0, 0, 20)));
		options.add(remoteAdobe = new Radio() {
			{
				setName("adobeEnabled");
				setBoxLabel(rm.getString("renderer.dialog.new.adobe"));
			}
		}, new VerticalLayoutData(-1, -1, new Margins(0, 0, 0, 20)));
		// The radios carry different names, so the browser won't group them; the toggle group
		// makes them exclusive in the client, and each is posted under its own name.
		toggleGroup = new ToggleGroup();
		toggleGroup.add(remotePdfTools);
		toggleGroup.add(remoteAdobe);
		options.add(enableOfficeFormats = new CheckBox() {
			{
				setName("msOfficeFormatEnabled");
				setBoxLabel(rm.getString("renderer.dialog.new.officesupport"));
			}
		});
		// One handler serves both check boxes; only the PDF box changes whether the radios are
		// enabled.
		ValueChangeHandler<Boolean> formatsHandler = new ValueChangeHandler<Boolean>() {
			public void onValueChange(ValueChangeEvent<Boolean> event) {
				updateDialogFieldStates();
			}
		};
		enablePdfFormats.addValueChangeHandler(formatsHandler);
		enableOfficeFormats.addValueChangeHandler(formatsHandler);

		// Choosing a driver copies its URI into the hidden defaultDriverUri field.
		options.add(new FieldLabel(defaultDriver = new ComboBox<PrinterDriverInfo>(comboBoxValueStore, props.nameLabel()) {
			{
				setName("defaultDriver");
				setTypeAhead(true);
				// TriggerAction.ALL makes the trigger list every driver, not only those matching
				// the typed text.
				setTriggerAction(ComboBoxCell.TriggerAction.ALL);
				setAllowBlank(false);
				setWidth(fieldWidth - 20);
				addValueChangeHandler(new ValueChangeHandler<PrinterDriverInfo>() {
					public void onValueChange(ValueChangeEvent<PrinterDriverInfo> event) {
						// defaultDriverUri is assigned further down this method; the handler runs
						// only after a driver is chosen, by which time the field exists.
						defaultDriverUri.setValue(event.getValue().getUri());
					}
				});
			}
		}, rm.getString("renderer.dialog.new.defaultdriver")) {
			{
				setLabelWidth(labelWidth - 20);
			}
		}, new VerticalLayoutData(-1, -1, new Margins(10, 0, 0, 0)));
		options.add(defaultDriverUri = new TextField() {
			{
				setName("defaultDriverUri");
				setVisible(false);		// invisible just to be in form
			}
		});

		// The options stay disabled until a renderer has been connected.
		optionsFieldSet = new FieldSet();
		optionsFieldSet.setHeadingText(rm.getString("renderer.dialog.edit.options"));
		optionsFieldSet.add(options);
		optionsFieldSet.setEnabled(false);
		formContainer.add(optionsFieldSet, rowData);
	}

	private void initBottomButtons() {
		addButton(registerBtn = new TextButton(rm.getString("renderer.dialog.edit.register"), new SelectEvent.SelectHandler() {
			public void onSelect(SelectEvent event) {
				onRegisterClicked();
			}
		}));
		// Nothing in this class enables register; a subclass must.
		registerBtn.setEnabled(false);
		addButton(cancelBtn = new TextButton(rm.getString("messageBox_cancel"), new SelectEvent.SelectHandler() {
			public void onSelect(SelectEvent event) {
				// Resetting before hiding clears what was entered, so the window shows empty
				// fields if it is shown again.
				form.reset();
				hide();
			}
		}));
	}

	protected void onConnectClicked() {
		// Handle the connection to the renderer in derived classes
	}

	protected void onRegisterClicked() {
		// Handle true create processing in derived classes
	}

	protected void onFormSubmitComplete(SubmitCompleteEvent event) {
		// Handle true create processing in derived classes
	}

	/**
	 * The PDF tool radios follow the PDF check box; the Adobe radio only when Adobe is available.
	 */
	protected void updateDialogFieldStates() {
		// Example: PDF checked with adobeAvailable false enables the PDF tools radio and leaves
		// Adobe disabled; PDF unchecked disables both.
		boolean pdf = enablePdfFormats.getValue();
		remotePdfTools.setEnabled(pdf);
		remoteAdobe.setEnabled(pdf && adobeAvailable);
	}

	public void setAdobeAvailable(boolean adobeAvailable) {
		this.adobeAvailable = adobeAvailable;
		// This ignores the PDF check box, so passing true enables the Adobe radio even with PDF
		// unchecked, until the next check-box change.
		remoteAdobe.setEnabled(adobeAvailable);  // disable if not available
	}
}
