/*
 * Builds the walkup printer edit page inside the printerContent element and exposes its widgets to
 * the presenter. init reads the printer name from the last URL path segment, then lays out a
 * dismissible message bar, a two-tab panel for details and drivers, and Reset, Save and Cancel
 * buttons that each call the presenter. The presenter drives the rest through the progress,
 * message, tab-selection and fill methods.
 */
package com.novell.admin.iprint.client.ui.mvp;

import com.google.gwt.dom.client.Style;
import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.http.client.URL;
import com.google.gwt.user.client.DOM;
import com.google.gwt.user.client.Timer;
import com.google.gwt.user.client.Window;
import com.google.gwt.user.client.ui.Button;
import com.google.gwt.user.client.ui.FlowPanel;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.PopupPanel;
import com.google.gwt.user.client.ui.RootPanel;
import com.google.gwt.user.client.ui.TabLayoutPanel;
import com.google.gwt.user.client.ui.VerticalPanel;
import com.google.inject.Inject;
import com.novell.admin.iprint.client.config.ClientInjector;
import com.novell.admin.iprint.client.resources.ResourceManager;
import com.novell.admin.iprint.client.ui.dialogs.printers.DriversAssociatePanel;
import com.novell.admin.iprint.client.ui.dialogs.printers.WalkupPrinterDetailsPanel;
import com.novell.admin.iprint.client.ui.ext.BaseView;
import com.novell.admin.iprint.client.widgets.PleaseWaitWidget;
import com.novell.admin.iprint.server.beans.Printer;
import com.novell.admin.iprint.server.enums.Features;

public class WalkupPrinterView  extends BaseView<WalkupPrinterPresenter>  implements WalkupPrinterPresenter.IView
{
	@Inject
	ResourceManager rm;
	@Inject
	ClientInjector injector;
	
	/**
	 * Decoded last URL path segment; the presenter fetches the printer by it.
	 */
	String printerName;
	VerticalPanel contentPanel;
    TabLayoutPanel tabPanel;
    FlowPanel bottomPanel;
    Button saveButton;
    Button resetButton;
    Button cancelButton;
    private FlowPanel messagePanel;
    private Label messageLabel;
    private WalkupPrinterDetailsPanel printerInfoPanel;	// holder for the printer details panel (first tab)
    private DriversAssociatePanel driverAssociationPanel;   // holder for the drivers association panel
    private PleaseWaitWidget progressWidget;
	
	@Override
	public void init(){
		// Get  printer name from url context
		setPrinterName();
		contentPanel = new VerticalPanel();
		contentPanel.setWidth("100%");
		RootPanel.get("printerContent").add(contentPanel);
		messagePanel = new FlowPanel();
		messagePanel.setStyleName("notfError walkup-printer-message-panel");
		messageLabel = new Label("");
		messageLabel.setStyleName("walkup-printer-message-label");
		Button messagePanelBtn = new Button("X");
		messagePanelBtn.setStyleName("walkup-printer-message-btn");
		messagePanelBtn.addClickHandler(new ClickHandler() {
			public void onClick(ClickEvent event) {
				// Only hides the bar; the label text stays until the next message or timer.
				messagePanel.setVisible(false);
			}
		});
		messagePanel.add(messageLabel);
		messagePanel.add(messagePanelBtn);
		messagePanel.setVisible(false);
		contentPanel.add(messagePanel);
		// Tab bar 3 em tall inside a fixed 640 by 600 pixel panel.
		tabPanel = new TabLayoutPanel(3, Style.Unit.EM);
	    tabPanel.setPixelSize(640, 600);	    
	    bottomPanel = new FlowPanel();
	    bottomPanel.setStyleName("printer-bootom-button-panel");
	    resetButton = new Button(rm.getString("printer.button.reset"));
	    resetButton.setStyleName("iPrintButton");
	    resetButton.addStyleName("bottom-button-view");
	    resetButton.addClickHandler(new ClickHandler(){
	    	@Override
	    	public void onClick(ClickEvent event) {
	    		getPresenter().resetPrinterDetails();
	    	}
	    });
	    bottomPanel.add(resetButton);
	    saveButton = new Button(rm.getString("printer.button.save"));
	    saveButton.setStyleName("iPrintButton");
	    saveButton.addStyleName("bottom-button-view");
	    saveButton.addClickHandler(new ClickHandler(){
	    	@Override
	    	public void onClick(ClickEvent event) {
	    		getPresenter().savePrinterDetails();
	    	}
	    });
	    bottomPanel.add(saveButton);
	    cancelButton = new Button(rm.getString("printer.button.cancel"));
	    cancelButton.setStyleName("iPrintButton");
	    cancelButton.addStyleName("bottom-button-view");
	    cancelButton.addClickHandler(new ClickHandler(){
	    	@Override
	    	public void onClick(ClickEvent event) {
	    		getPresenter().cancelClicked();
	    	}
	    });
	    bottomPanel.add(cancelButton);
	    
	    printerInfoPanel = new WalkupPrinterDetailsPanel(rm);
	    driverAssociationPanel = new DriversAssociatePanel(rm);
	    contentPanel.add(tabPanel);
	    contentPanel.add(bottomPanel);
	    tabPanel.add(printerInfoPanel, rm.getString("walkup.window.general.title.printerDetails") );	// adding the printer details panel the first tab
	    tabPanel.add(driverAssociationPanel, rm.getString("walkup.window.general.title.drivers")); // adding the drivers association panel  
	    progressWidget = new PleaseWaitWidget();
	    // Runs last; the header needs the printer name read at the start of init.
	    initpageheader();
    }
	
	private void initpageheader(){
		// Wraps an existing page element with id printername, which must be present.
		Label printerNameLabel = Label.wrap(DOM.getElementById("printername"));
    // Set printer name for the page header
	printerNameLabel.setText(rm.getString("page.printer.title", getPrinterName()));		
	}
		
	
    public String getPrinterName()
    {
    	return printerName;
    }
    
    private void setPrinterName() {
    	String url = Window.Location.getHref();
    	// Example: .../walkup/Lab%20Printer gives Lab Printer; a URL ending in a slash gives an
    	// empty name.
    	printerName = URL.decode(url.substring(url.lastIndexOf("/") + 1));
	}
    
    public WalkupPrinterDetailsPanel getPrinterDetailsPanel(){
    	return this.printerInfoPanel;
    }
    
    public DriversAssociatePanel getDriverAssociationPanel() {
        return driverAssociationPanel;
    }
    
    public void setSaveButtonEnabled(boolean enable) {
        this.saveButton.setEnabled(enable);
    }
    
    public void showProgressDialog( final String title, final String message )
    {
        progressWidget.setMessage( title, message );
        // Non-modal, so the page below stays usable while a request runs.
        progressWidget.setModal( false );

        progressWidget.setPopupPositionAndShow( new PopupPanel.PositionCallback(){
            @Override
            public void setPosition( int offsetWidth, int offsetHeight )
            {
                // Centers the popup over the content panel, 70 px below its top: a panel at left
                // 100 and 640 wide with a 200 wide popup gives left 320.
                int left = (contentPanel.getAbsoluteLeft() + (contentPanel.getOffsetWidth() / 2)) - (offsetWidth / 2);
                int top = contentPanel.getAbsoluteTop() + 70;

                progressWidget.setPopupPosition( left, top );
            }
        } );
        progressWidget.show();
    }
    
    public void hideProgressDialog()
    {
        progressWidget.hide();
    }
    
    public void setPrinterDetails(Printer printer){
    	this.printerInfoPanel.getWalkupPrinterName().setText(printer.getName());
    	this.printerInfoPanel.getWalkupPrinterDescription().setText(printer.getDescription());
    	this.printerInfoPanel.getMobileEnableCheckBox().setValue(printer.isMobileEnabled());
    	this.printerInfoPanel.getWebUploadCheckBox().setValue(printer.isEnableWebUpload());
    	this.printerInfoPanel.getPublicVisibilityCheckBox().setValue(printer.isShowToPublic());
    	// license features may not have arrived yet
    	String licenseFeatures = getPresenter().licenseFeatures;
    	// Enabled only when the license string contains the AirPrint feature's enum name; since
    	// Reset calls this again, features that arrived late take effect then.
    	this.printerInfoPanel.getMobileEnableCheckBox().setEnabled(licenseFeatures != null && licenseFeatures.contains(Features.PRINT_TO_AIRPRINT_PRINTER.name()));
    	this.printerInfoPanel.setPrinterTags(printer.getTags());
    }
    
    public void showPrinterDetailsPanel(){
    	// Index 0 is the details tab and 1 the drivers tab, matching the add order in init.
    	this.tabPanel.selectTab(0);
    }
    
    public void showDriverDetailsPanel(){
    	this.tabPanel.selectTab(1);
    } 
    
    public void showMessage(final String message){
    	messagePanel.setVisible(true);
    	messageLabel.setText(message);
    	// Each call starts its own timer, so an earlier timer can hide a later message early:
    	// messages at 0 s and 3 s both vanish at 5 s.
    	Timer timer = new Timer() {
    	    @Override
    	    public void run() {
    	    	messagePanel.setVisible(false);
    	    	messageLabel.setText("");
    	    }
    	}; 
		timer.schedule(5000); //Set the execution in 5 seconds
    }

}
