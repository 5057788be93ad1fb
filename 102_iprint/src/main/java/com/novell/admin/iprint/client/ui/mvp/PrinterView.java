/*
 * Builds and runs the settings page for one printer, whose name is the last segment of the browser
 * URL. init creates the widgets, lays them out in a grid and attaches everything to the host
 * page's "printerContent" element. The airprintEnabled flag is read only while the grid is built,
 * so setAirprintEnabled must be called before init for the larger AirPrint layout to appear. The
 * presenter fills and reads the fields through the setters and getters. Edits are tracked by
 * comparing each text box and check box with the value last set on it. Save and Cancel go to the
 * presenter; Reset restores tags and text boxes locally.
 */
package com.novell.admin.iprint.client.ui.mvp;

import com.google.gwt.event.dom.client.ChangeEvent;
import com.google.gwt.event.dom.client.ChangeHandler;
import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.event.dom.client.KeyUpEvent;
import com.google.gwt.event.dom.client.KeyUpHandler;
import com.google.gwt.event.logical.shared.ValueChangeEvent;
import com.google.gwt.event.logical.shared.ValueChangeHandler;
import com.google.gwt.http.client.URL;
import com.google.gwt.user.client.DOM;
import com.google.gwt.user.client.Window;
import com.google.gwt.user.client.ui.Anchor;
import com.google.gwt.user.client.ui.Button;
import com.google.gwt.user.client.ui.CheckBox;
import com.google.gwt.user.client.ui.FlowPanel;
import com.google.gwt.user.client.ui.Grid;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.PopupPanel;
import com.google.gwt.user.client.ui.RootPanel;
import com.google.gwt.user.client.ui.TextBox;
import com.google.inject.Inject;
import com.novell.admin.iprint.client.resources.ResourceManager;
import com.novell.admin.iprint.client.ui.ext.BaseView;
import com.novell.admin.iprint.client.widgets.MultiValueSuggestBox;
import com.novell.admin.iprint.client.widgets.PleaseWaitWidget;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class PrinterView extends BaseView<PrinterPresenter> implements PrinterPresenter.IView{
	
	/**
	 * Every label and button caption is read through rm, so it must be injected before init runs.
	 */
	@Inject ResourceManager rm;
	
	private FlowPanel contentPanel;
	private Label bonjourNameLabel;
	private Label addrLabel;
	private Label deviceLocationLabel;
	private Label geoLocationLabel;
	private Label descriptionLabel;
	private Label airprintLabel;
	private Label printerAddressLabel;
	private PrinterCheckBox webUploadCheckBox;
	private PrinterCheckBox publicVisibilityCheckBox;
	private PrinterSettingsInputGroup settingsInputGroup;
	private PrinterTextBox bonjourNameTxtField;
	private PrinterTextBox deviceLocationTxtField;
	private PrinterTextBox descriptionTxtField;
	private PrinterTextBox geoLocationTxtField;
	private Label airprintEnabledValue;
	private Label tagsLabel;
	private Anchor printerAirPrintPageUrlLink;
	private FlowPanel mainPrinterPanel;
	FlowPanel buttonPanel;
	private Grid printerInfogrid;
	/**
	 * Filled by setPrinterName from the page URL; both the page header and the status link read
	 * it.
	 */
	private String printerName;
	private Label printerAirPrintPageLabel;
	private AirprintButton enableAirPrintButton;
	private Button saveButton;
	private Button resetButton;
	private Button cancelButton;
	private PleaseWaitWidget progressWidget;
	/**
	 * Stripped from the stored geo location before display and added back when it is read, so
	 * "geo:12.3,45.6" shows as "12.3,45.6" and returns as "geo:12.3,45.6".
	 */
	private final String GEO_LOCATION_PREFIX = "geo:";
	/**
	 * Chooses between the 14x3 and 8x2 grid layouts in initPrinterPanel. Changing it after init
	 * does not rebuild the grid.
	 */
	private boolean airprintEnabled;
    private MultiValueSuggestBox multivalueSuggestBox;
	
	@Override
	public void init(){
		// The name is set first because the header text and the status URL both use it.
		// initPrinterPanel must run before initContentPanel, which adds the mainPrinterPanel and
		// buttonPanel created there.
		setPrinterName();
		initWaitWidget();
		initpageheader();
		initPrinterPanel();
		initContentPanel();
	}
	
	private void initWaitWidget(){
		progressWidget = new PleaseWaitWidget();
	}
	
	private void initpageheader() {
		// Reuses the existing host-page element with id "printername" instead of creating a new
		// label.
		Label printerNameLabel = Label.wrap(DOM.getElementById("printername"));
		printerNameLabel.setText(rm.getString("page.printer.title",getPrinterName()));
	}
	
	public String getPrinterName(){
		return printerName;
	}

	private void setPrinterName() {
		// Takes the text after the last "/" in the full href, including any query or fragment, and
		// URL-decodes it. For example, ".../printers/Floor%202" yields "Floor 2". An href ending
		// in "/" yields an empty name.
		String url = Window.Location.getHref();
		printerName = URL.decode(url.substring(url.lastIndexOf("/") + 1));
	}
	
	public void initPrinterPanel(){
		mainPrinterPanel = new FlowPanel();
		bonjourNameLabel = new Label(rm.getString("printer.window.name")+ rm.getString("page.colon"));
		addrLabel = new Label(rm.getString("printer.window.ip")+ rm.getString("page.colon"));
		deviceLocationLabel = new Label(rm.getString("printer.window.location")+ rm.getString("page.colon"));
		geoLocationLabel = new Label(rm.getString("printer.window.geoLocation")+ rm.getString("page.colon"));
		descriptionLabel = new Label(rm.getString("printer.window.description")+ rm.getString("page.colon"));
		airprintLabel = new Label(rm.getString("printer.window.airprintAdvertising", "\u2122")+ rm.getString("page.colon"));
		tagsLabel = new Label(rm.getString("printer.tags")+ rm.getString("page.colon"));
		multivalueSuggestBox = new MultiValueSuggestBox();
		webUploadCheckBox = new PrinterCheckBox(rm.getString("printer.window.uploadToPrint"),"webuploadCheckbox");
		publicVisibilityCheckBox = new PrinterCheckBox(rm.getString("printer.window.publicVisibility"),"publicVisibilityCheckBox");
		printerAddressLabel = new Label();

		settingsInputGroup = new PrinterSettingsInputGroup();
		bonjourNameTxtField = new PrinterTextBox();
		// Makes the name required. An empty name gets the invalid style and keeps the group's
		// result false.
		bonjourNameTxtField.setCanBeEmpty(false);
		deviceLocationTxtField = new PrinterTextBox();
		descriptionTxtField = new PrinterTextBox();
		geoLocationTxtField = new PrinterTextBox();

		// The group's setValueChanged returns at once when no listener is set, so this
		// registration is what lets it compute and record the changed-and-valid state.
		settingsInputGroup.addPrinterSettingsChangedListener(new PrinterSettingsChangedAndValidListener() {
			@Override
			public void onValueChangedAndValid(boolean result) {
			}
		});
		settingsInputGroup.addPrinterTextBox(bonjourNameTxtField);
		settingsInputGroup.addPrinterTextBox(deviceLocationTxtField);
		settingsInputGroup.addPrinterTextBox(geoLocationTxtField);
		settingsInputGroup.addPrinterTextBox(descriptionTxtField);
		settingsInputGroup.addCheckBox(webUploadCheckBox);
		settingsInputGroup.addCheckBox(publicVisibilityCheckBox);
		
		airprintEnabledValue = new Label();
		
		// Both links use the current page's host name over https. The status link appends the
		// decoded printer name as is.
		String iManagerURL = "https://" + Window.Location.getHostName() + "/nps";
		String psmStatusURL = "https://" + Window.Location.getHostName() + "/psmstatus/PAStatus/"+ getPrinterName();
		Label iManagerlabel = new Label(rm.getString("printer.window.imanagerhelptext")+ rm.getString("page.colon"));
		Label psmStatuslabel = new Label(rm.getString("printer.window.psmstatushelptext")+ rm.getString("page.colon"));
		printerAirPrintPageLabel = new Label(rm.getString("printer.window.psmstatushelptext")+ rm.getString("page.colon"));
		Label manageTlsCertificateLabel = new Label(rm.getString("printer.window.manageTlsCertificatesLabel")+ rm.getString("page.colon"));
		
		Anchor anchoriManager = new Anchor(rm.getString("printer.window.imanagerlinktext"));
		anchoriManager.setHref(iManagerURL);
		anchoriManager.setTarget("_blank");
		anchoriManager.setStyleName("printer-panel-label-anchor");
		
		Anchor anchorpsmStatus = new Anchor(rm.getString("printer.window.psmstatuslinktext"));
		anchorpsmStatus.setHref(psmStatusURL);
		anchorpsmStatus.setTarget("_blank");
		anchorpsmStatus.setStyleName("printer-panel-label-anchor");
		
		Anchor manageTlsCertificatesLink = new Anchor(rm.getString("printer.window.manageTlsCertificatesLinkText"));
		manageTlsCertificatesLink.setHref("/vaconfig/certificates");
		manageTlsCertificatesLink.setTarget("_blank");
		manageTlsCertificatesLink.setStyleName("printer-panel-label-anchor");
		
		printerAirPrintPageUrlLink = new Anchor(rm.getString("printer.window.printerAirPrintPageLink", "\u2122"));
		// The AirPrint page link keeps "#" until the presenter calls
		// setPrinterAirPrintPageUrlLinkHref.
		printerAirPrintPageUrlLink.setHref("#");
		printerAirPrintPageUrlLink.setTarget("_blank");
		printerAirPrintPageUrlLink.setStyleName("printer-panel-label-anchor");
		
		bonjourNameTxtField.setStyleName("printer-panel-label-value");
		printerAddressLabel.setStyleName("printer-panel-label-value");
		deviceLocationTxtField.setStyleName("printer-panel-label-value");
		descriptionTxtField.setStyleName("printer-panel-label-value");
		geoLocationTxtField.setStyleName("printer-panel-label-value");
		bonjourNameLabel.setStyleName("printer-panel-label-name");
		addrLabel.setStyleName("printer-panel-label-name");
		deviceLocationLabel.setStyleName("printer-panel-label-name");
		geoLocationLabel.setStyleName("printer-panel-label-name");
		descriptionLabel.setStyleName("printer-panel-label-name");
		airprintLabel.setStyleName("printer-panel-label-name");
		tagsLabel.setStyleName("printer-panel-label-name");

		iManagerlabel.setStyleName("printer-panel-label-name");
		psmStatuslabel.setStyleName("printer-panel-label-name");
		manageTlsCertificateLabel.setStyleName("printer-panel-label-name");
		printerAirPrintPageLabel.setStyleName("printer-panel-label-name");
		airprintEnabledValue.setStyleName("printer-panel-label-value");

		enableAirPrintButton = new AirprintButton();
		enableAirPrintButton.setStyleName("iPrintButton");
		enableAirPrintButton.addClickHandler(new ClickHandler() {
			public void onClick(ClickEvent event) {
				// The button's public enabled field holds the advertising state set through
				// setEnabled(licenseStatus, enabled), not whether the button can be clicked. When
				// advertising is on, a click asks the presenter to turn it off.
				if(enableAirPrintButton.enabled){
					getPresenter().disableAirPrintAdvertising();
				} else {
					getPresenter().enableAirPrintAdvertising();
				}
			}
		});
		
		// The AirPrint layout uses a third column only for the toggle button and leaves row 8
		// empty. The smaller layout fills all eight rows but omits the AirPrint status, geo
		// location, iManager, TLS and AirPrint page rows. The geo field still takes part in the
		// input group and in getGeoLocationValue.
		if(airprintEnabled){
			printerInfogrid = new Grid(14, 3);
			printerInfogrid.setWidget(0, 0,airprintLabel);
			printerInfogrid.setWidget(0, 1,airprintEnabledValue);
			printerInfogrid.setWidget(0, 2,enableAirPrintButton);
			printerInfogrid.setWidget(1, 0,bonjourNameLabel);
			printerInfogrid.setWidget(1, 1,bonjourNameTxtField);
			printerInfogrid.setWidget(2, 0,addrLabel);
			printerInfogrid.setWidget(2, 1,printerAddressLabel);
			printerInfogrid.setWidget(3, 0,geoLocationLabel);
			printerInfogrid.setWidget(3, 1,geoLocationTxtField);
			printerInfogrid.setWidget(4, 0,deviceLocationLabel);
			printerInfogrid.setWidget(4, 1,deviceLocationTxtField);
			printerInfogrid.setWidget(5, 0,descriptionLabel);
			printerInfogrid.setWidget(5, 1,descriptionTxtField);
			// The check boxes sit in the value column with no name cell, because their own text
			// serves as the label.
			printerInfogrid.setWidget(6, 1,webUploadCheckBox);
			printerInfogrid.setWidget(7, 1,publicVisibilityCheckBox);
			printerInfogrid.setWidget(9, 0,psmStatuslabel);
			printerInfogrid.setWidget(9, 1,anchorpsmStatus);
			printerInfogrid.setWidget(10, 0,iManagerlabel);
			printerInfogrid.setWidget(10, 1,anchoriManager);
			printerInfogrid.setWidget(11, 0,manageTlsCertificateLabel);
			printerInfogrid.setWidget(11, 1,manageTlsCertificatesLink);
			printerInfogrid.setWidget(12, 0,tagsLabel);
			printerInfogrid.setWidget(12, 1,multivalueSuggestBox);
			printerInfogrid.setWidget(13, 0,printerAirPrintPageLabel);
			printerInfogrid.setWidget(13, 1,printerAirPrintPageUrlLink);
		} else {
			printerInfogrid = new Grid(8, 2);
			printerInfogrid.setWidget(0, 0,bonjourNameLabel);
			printerInfogrid.setWidget(0, 1,bonjourNameTxtField);
			printerInfogrid.setWidget(1, 0,addrLabel);
			printerInfogrid.setWidget(1, 1,printerAddressLabel);
			printerInfogrid.setWidget(2, 0,deviceLocationLabel);
			printerInfogrid.setWidget(2, 1,deviceLocationTxtField);
			printerInfogrid.setWidget(3, 0,descriptionLabel);
			printerInfogrid.setWidget(3, 1,descriptionTxtField);
			printerInfogrid.setWidget(4, 1,webUploadCheckBox);
			printerInfogrid.setWidget(5, 1,publicVisibilityCheckBox);
			printerInfogrid.setWidget(6, 0,psmStatuslabel);
			printerInfogrid.setWidget(6, 1,anchorpsmStatus);
			printerInfogrid.setWidget(7, 0,tagsLabel);
			printerInfogrid.setWidget(7, 1,multivalueSuggestBox);
		}
		mainPrinterPanel.add(printerInfogrid);
		
		buttonPanel = new FlowPanel();
		buttonPanel.setStyleName("printer-bootom-button-panel");
		saveButton = new Button(rm.getString("printer.button.save"));
		saveButton.setStyleName("iPrintButton");
		saveButton.addStyleName("bottom-button-view");
		// Save stays enabled whether or not the group reports a valid change. Validation of the
		// values is left to the presenter's savePrinterDetails.
		saveButton.setEnabled(true);
		saveButton.addClickHandler(new ClickHandler() {
			public void onClick(ClickEvent event) {
				getPresenter().savePrinterDetails();
			}
		});
		
		resetButton = new Button(rm.getString("printer.button.reset"));
		resetButton.setStyleName("iPrintButton");
		resetButton.addStyleName("bottom-button-view");
		resetButton.addClickHandler(new ClickHandler() {
			public void onClick(ClickEvent event) {
				// Restores the tags, and each text box's text as last set by the presenter.
				// resetValues then reports false to the group listener.
				multivalueSuggestBox.resetTags();
				settingsInputGroup.resetValues();
			}
		});
		
		cancelButton = new Button(rm.getString("printer.button.cancel"));
		cancelButton.setStyleName("iPrintButton");
		cancelButton.addStyleName("bottom-button-view");
		cancelButton.addClickHandler(new ClickHandler() {
			public void onClick(ClickEvent event) {
				getPresenter().cancelClicked();
			}
		});
		
		// The order of the add calls sets the on-screen order: Reset, Save, Cancel.
		buttonPanel.add(resetButton);
		buttonPanel.add(saveButton);
		buttonPanel.add(cancelButton);
	}

	private void initContentPanel(){
		contentPanel = new FlowPanel();
		contentPanel.setWidth("100%");
		mainPrinterPanel.setStyleName("printer-panel");
		contentPanel.add(mainPrinterPanel);
		contentPanel.add(buttonPanel);
		
		
		// RootPanel.get returns null when the host page lacks an element with id "printerContent",
		// so the page must provide one.
		RootPanel.get("printerContent").add(contentPanel);
	}
	
	public Label getNameLabel(){
		return bonjourNameLabel;
	}
	
	public Label getAddrLabel(){
		return addrLabel;
	}
	
	public Label getLocationLabel(){
		return deviceLocationLabel;
	}
	
	public Label getDescriptionLabel(){
		return descriptionLabel;
	}
	
	public void setLocation(String location) {
		deviceLocationTxtField.setText(location);
	}

	public void setDescription(String description) {
		descriptionTxtField.setText(description);
	}
	
	public void setGeoLocation(String geoLocation) {
		// Expects a non-null value. Only a leading "geo:" is removed; any other text is shown
		// unchanged.
		if(geoLocation.startsWith(GEO_LOCATION_PREFIX)){
			geoLocationTxtField.setText(geoLocation.substring(GEO_LOCATION_PREFIX.length()));
		} else {
			geoLocationTxtField.setText(geoLocation);
		}
		
	}

	public void setBonjourName(String name) {
		bonjourNameTxtField.setText(name);
	}
	
	public void setAirPrintEnabled(boolean licenseStatus, boolean enabled, boolean isAirPrintCapable){
		// Devices that cannot use AirPrint get the "not applicable" text and a hidden toggle.
		// Otherwise the button is clickable only when licenseStatus is true, and both the caption
		// and the status text follow enabled.
		if(!isAirPrintCapable){
			airprintEnabledValue.setText(rm.getString("printer.window.airprintAdvertisingNotApplicable"));
			enableAirPrintButton.setVisible(false);
		} else {
			enableAirPrintButton.setEnabled(licenseStatus,enabled);
			enableAirPrintButton.setText(enabled);
			if (enabled) {
				airprintEnabledValue.setText(rm.getString("printer.window.airprintAdvertisingEnabled"));
			} else {
				airprintEnabledValue.setText(rm.getString("printer.window.airprintAdvertisingDisabled"));
			}
		}
	}
	
	public void showProgressDialog(String title, String message) {
		progressWidget.setMessage(title, message);
		progressWidget.setModal(false);
		progressWidget.setPopupPositionAndShow(new PopupPanel.PositionCallback() {
			@Override
			public void setPosition(int offsetWidth, int offsetHeight) {
				// Centres the popup over contentPanel. For example, left 100, width 800 and popup
				// width 200 give 100 + 400 - 100 = 400. The top is computed the same way from the
				// heights.
				int left = contentPanel.getAbsoluteLeft() + (contentPanel.getOffsetWidth() / 2) - (offsetWidth / 2);
				int top = contentPanel.getAbsoluteTop() + (contentPanel.getOffsetHeight() / 2) - (offsetHeight/ 2);
				progressWidget.setPopupPosition(left,top);
			}
		});
		progressWidget.show();
	}

	public void hideProgressDialog() {
		progressWidget.hide();
	}

	public String getNameValue() {
		return bonjourNameTxtField.getText();
	}

	public void setAddrLabelvalue(String printerAddress) {
		printerAddressLabel.setText(printerAddress);
	}

	public String getLocationValue() {
		String locationValue = deviceLocationTxtField.getText();
		// Blank or whitespace-only text becomes null. Non-blank text is returned untrimmed, so "
		// Lab " stays "  Lab ".
		return (locationValue == null || locationValue.trim().isEmpty()) ? null : locationValue;
	}

	public String getDescriptionValue() {
		String descriptionValue = descriptionTxtField.getText();
		return (descriptionValue == null || descriptionValue.trim().isEmpty()) ? null : descriptionValue;
	}

	public String getGeoLocationValue() {
		String geoLocationValue = geoLocationTxtField.getText();
		// Re-adds the prefix removed by setGeoLocation. Blank input gives null rather than a bare
		// "geo:".
		return (geoLocationValue == null || geoLocationValue.trim().isEmpty()) ? null : GEO_LOCATION_PREFIX + geoLocationTxtField.getText();
	}
	
	public Label getPrinterAirPrintPageLabel(){
		return printerAirPrintPageLabel;
	}

	public Anchor getPrinterAirPrintPageUrlLink() {
		return printerAirPrintPageUrlLink;
	}

	public void setPrinterAirPrintPageUrlLinkHref(String href){
		printerAirPrintPageUrlLink.setHref(href);
	};

	public boolean getWebUploadValue() {
		return webUploadCheckBox.getValue();
	}

	/**
	 * Goes through PrinterCheckBox.setValue(boolean), so the new value also becomes the baseline
	 * and the box counts as unmodified.
	 */
	public void setWebUpload(boolean webUploadEnable) {
		webUploadCheckBox.setValue(webUploadEnable);
	}
	
	public boolean getPublicVisibilityValue() {
		return publicVisibilityCheckBox.getValue();
	}

	public void setPublicVisibility(boolean publicVisibility) {
		publicVisibilityCheckBox.setValue(publicVisibility);
	}

	/**
	 * Must be called before init, because the grid layout is chosen only once.
	 */
	public void setAirprintEnabled(boolean airprintEnabled) {
		this.airprintEnabled = airprintEnabled;
	}

    public void setTagsSuggestions(Set<String> tags) {
		multivalueSuggestBox.setTagsSuggestions(tags);
    }

    public Set<String> getPrinterTags() {
	    return multivalueSuggestBox.getPrinterTags();
    }

    public void setPrinterTags(Set<String> tags) {
		multivalueSuggestBox.setPrinterTags(tags);
	}
	
	/**
	 * Receives the combined result each time the group's changed-and-valid state flips.
	 */
	interface PrinterSettingsChangedAndValidListener {
		void onValueChangedAndValid(boolean valueModifiedAndValid);
	}

	/**
	 *  To combine values of all input elements and determine if any of them
	 *  has been modified.
	 */
	class PrinterSettingsInputGroup {
		private PrinterSettingsChangedAndValidListener listener;
		/**
		 * The last result sent to the listener. setValueChanged compares against it so that only
		 * transitions are reported.
		 */
		boolean valueChangedAndValid = false;
		
		List<PrinterTextBox> textBoxes = new ArrayList<PrinterTextBox>();
		List<PrinterCheckBox> checkBoxes = new ArrayList<PrinterCheckBox>();
		
		public void addPrinterTextBox(PrinterTextBox textBox) {
			textBoxes.add(textBox);

			// The box's own key-up and value-change handlers, added in its constructor, refresh
			// its modified flag. These group handlers then recompute the combined state across all
			// boxes.
			textBox.addChangeHandler(new ChangeHandler() {
				// Note that this event handler is triggered only when the element loses focus.
				@Override
				public void onChange(ChangeEvent event) {
					setValueChanged();
				}
			});
			textBox.addKeyUpHandler(new KeyUpHandler() {
				// Note that this event handler is triggered while the character is being typed.
				@Override
				public void onKeyUp(KeyUpEvent event) {
					setValueChanged();
				}
			});
		}

		public void addCheckBox(PrinterCheckBox checkbox) {
			checkBoxes.add(checkbox);
			// Only value-change events are watched. A user click leaves the check box baseline
			// untouched, so isModified becomes true.
			checkbox.addValueChangeHandler(new ValueChangeHandler<Boolean>() {
				@Override
				public void onValueChange(ValueChangeEvent<Boolean> event) {
					setValueChanged();
				}
			});
		}
		
		public void addPrinterSettingsChangedListener(
				PrinterSettingsChangedAndValidListener listener) {
			this.listener = listener;
		}

		/**
		 * modified is true if any text box or check box differs from its baseline, and valid is
		 * true only if every text box is valid. The listener fires only when the result differs
		 * from the last one sent. For example, last false and now true fires true; last true and
		 * now true fires nothing.
		 */
		private void setValueChanged() {
			if (listener == null) {
				return;
			}
			boolean modified = false;
			boolean valid = true;
			
			for (PrinterTextBox textBox: textBoxes) {
				modified = modified || textBox.isModified();
				valid = valid && textBox.isValid();
			}
			for (PrinterCheckBox checkBox: checkBoxes) {
				modified = modified || checkBox.isModified();
			}
			
			boolean result = modified && valid;
			if ((result || valueChangedAndValid) && !(result && valueChangedAndValid)) {
				listener.onValueChangedAndValid(result);
				valueChangedAndValid = result;
			}
		}
		
		/**
		 * Check boxes are not touched here. The stored state is forced to false, and false is
		 * reported even if it was already false.
		 */
		public void resetValues() {
			for (PrinterTextBox textBox: textBoxes) {
				textBox.resetValue();
			}

			valueChangedAndValid = false;
			if (listener != null) {
				listener.onValueChangedAndValid(false);
			}
		}
	}
	
	/**
	 * A custom CheckBox which remembers it's original value
	 */
	class PrinterCheckBox extends CheckBox {
		/**
		 * Baseline for isModified. It is overwritten by every setValue(boolean) call, including
		 * resetValue.
		 */
		private boolean originalValue;
		
		public PrinterCheckBox(String text, String id) {
			super(text);
			getElement().setId(id);
		}

		/**
		 * This overload takes a primitive boolean, so calls such as setWebUpload reach it and
		 * record the baseline. super.setValue boxes the value into CheckBox's Boolean setter.
		 */
		public void setValue(boolean value) {
			super.setValue(value);
			originalValue = value;
		}
		
		public boolean isModified() {
			// getValue returns a Boolean, which is unboxed for the comparison.
			return originalValue != getValue();
		}
		
		public void resetValue() {
			setValue(originalValue);
		}
	}
	
	/**
	 * A custom TextBox which remembers it's original value
	 */
	class PrinterTextBox extends TextBox {
		/**
		 * Baseline text for change detection. It starts empty and is replaced by every setText
		 * call, while typing leaves it alone.
		 */
		private String originalText = "";
		/**
		 * Cached result of valueChanged. It can be stale right after setText until the next
		 * key-up, value change or resetValue.
		 */
		private boolean modified = false;
		private boolean canBeEmpty = true;
		
		public PrinterTextBox() {
			// Shows the empty baseline without going through the overriding setText.
			super.setText(originalText);
			super.addKeyUpHandler(new KeyUpHandler() {
				@Override
				public void onKeyUp(KeyUpEvent event) {
					valueChanged();
				}
			});
			super.addValueChangeHandler(new ValueChangeHandler<String>() {
				@Override
				public void onValueChange(ValueChangeEvent<String> event) {
					valueChanged();
				}
			});
		}
		
		public void setCanBeEmpty(boolean canBeEmpty) {
			this.canBeEmpty = canBeEmpty;
		}

		/**
		 * Refreshes both the validity style and the changed style. For example, with baseline
		 * "Lab", typing "Lab2" sets modified and adds "text-box-value-changed"; deleting back to
		 * "Lab" clears both.
		 */
		private void valueChanged() {
			if (!canBeEmpty && getText().isEmpty()) {
				addStyleName("text-box-value-invalid");
			} else {
				removeStyleName("text-box-value-invalid");
			}
			if (getText().equals(originalText)) {
				modified = false;
				removeStyleName("text-box-value-changed");
			} else {
				modified = true;
				addStyleName("text-box-value-changed");
			}
		}
		
		public boolean isModified() {
			return modified;
		}
		
		public boolean isValid() {
			// Optional boxes are always valid. A required box is invalid only when fully empty, so
			// whitespace passes.
			return canBeEmpty?true:!getText().isEmpty();
		}
		
		@Override
		public void setText(String text) {
			// Setting text from code makes it the new baseline. Programmatic values therefore
			// never count as edits, though the cached modified flag is not refreshed here.
			originalText = text;
			super.setText(text);
		}
		
		public void resetValue() {
			setText(originalText);
			// setText alone leaves the modified flag and styles from the last edit in place, so
			// valueChanged is needed to clear them.
			valueChanged();
		}
	}
	
	class AirprintButton extends Button {

		/**
		 * Advertising state, read by the click handler in initPrinterPanel to pick enable or
		 * disable.
		 */
		public boolean enabled = false;

		public AirprintButton() {
			setText();
		}

		/**
		 * Picks the caption from the stored field: disable text while advertising is on, enable
		 * text otherwise.
		 */
		private void setText() {
			if (enabled) {
				setText(rm.getString("printers.menu.disableAdvertising"));
			} else {
				setText(rm.getString("printers.menu.enableAdvertising"));
			}
		}

		/**
		 * Same choice as setText(), but from the argument, without changing the stored field.
		 */
		public void setText(boolean enabled) {
			if (enabled) {
				setText(rm.getString("printers.menu.disableAdvertising"));
			} else {
				setText(rm.getString("printers.menu.enableAdvertising"));
			}
		}

		/**
		 * Stores the advertising state, lets licenseStatus alone decide whether the button can be
		 * clicked, and refreshes the caption from the new state.
		 */
		public void setEnabled(boolean licenseStatus, boolean enabled) {
			this.enabled = enabled;
			super.setEnabled(licenseStatus);
			setText();
		}

	}
}
