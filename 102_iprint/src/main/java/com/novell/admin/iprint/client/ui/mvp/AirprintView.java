/*
 * Builds the AirPrint page: an introduction heading and a one-row grid holding the status label,
 * the status value and the start/stop button. Both panels are attached to the host page element
 * with id airprinterContent. The presenter fills in the value and the button text through the
 * getters, and button clicks are forwarded to it. A non-modal please-wait popup covers the
 * presenter's requests; it appears after a short timer and is centred over the content panel. A
 * shared flag lets a later hide win even when the timer or the positioning callback runs
 * afterwards.
 */
package com.novell.admin.iprint.client.ui.mvp;

import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.user.client.Timer;
import com.google.gwt.user.client.ui.Button;
import com.google.gwt.user.client.ui.FlowPanel;
import com.google.gwt.user.client.ui.Grid;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.PopupPanel;
import com.google.gwt.user.client.ui.RootPanel;
import com.google.inject.Inject;
import com.google.web.bindery.event.shared.HandlerRegistration;
import com.novell.admin.iprint.client.config.ClientInjector;
import com.novell.admin.iprint.client.resources.ResourceManager;
import com.novell.admin.iprint.client.ui.ext.BaseView;
import com.novell.admin.iprint.client.widgets.PleaseWaitWidget;

import java.util.ArrayList;

public class AirprintView extends BaseView<AirprintPresenter> implements AirprintPresenter.IView
{
	protected ArrayList<HandlerRegistration> handleRegistrationList = new ArrayList<HandlerRegistration>();
	
	@Inject
	ResourceManager rm;
	
	@Inject
	ClientInjector injector;

	private FlowPanel headingPanel;
	private FlowPanel contentPanel;
	private Grid airprintInfogrid;

	private Label introductionLabel;
	private Label statusLabel;
	private Label statusLabelValue;
	
	private PleaseWaitWidget loadingWidget = new PleaseWaitWidget();
	/**
	 * Latest requested state of the wait popup; the timer and the position callback read it again,
	 * so a hide issued in between still takes effect.
	 */
	private boolean showPleaseWait;
	/**
	 * Pending show timer, kept so that a hide can cancel it before it fires.
	 */
	private Timer pleaseWaitTimer;
	
	private Button startButton;
	
	public Label getStatusLabelValue() {
		return statusLabelValue;
	}

	public void setStatusLabelValue(Label statusLabelValue) {
		this.statusLabelValue = statusLabelValue;
	}
	
	public void setStartButton(Button startButton) {
		this.startButton = startButton;
	}

	public Button getStartButton() {
		return startButton;
	}

	@Override
	public void init() {
		// The content panel must be built first because the click handler is attached to
		// startButton, which initContentPanel creates.
		initContentPanel();
		initSelectionHandlers();
	}
	
	public void initContentPanel() {
	    headingPanel = new FlowPanel();

	    introductionLabel = new Label(rm.getString("airprint.window.introduction", "\u2122"));
	    introductionLabel.setStyleName("airprint-panel-label-heading");
	    headingPanel.add(introductionLabel);
	    
	    contentPanel = new FlowPanel();
		contentPanel.setStyleName("airprinterContent");
		
		statusLabel = new Label(rm.getString("airprint.window.status", "\u2122"));
        statusLabel.setStyleName("airprint-panel-label-name");
        statusLabelValue = new Label("");
        statusLabelValue.setStyleName("airprint-panel-label-value");
        
        startButton = new Button("");
        startButton.setStyleName("iPrintButton");
        
        airprintInfogrid = new Grid(1, 3);
        airprintInfogrid.setWidget(0, 0, statusLabel);
        airprintInfogrid.setWidget(0, 1, statusLabelValue);
        airprintInfogrid.setWidget(0, 2, startButton);
        
        contentPanel.add(airprintInfogrid);
        
		// The heading panel is added before the content panel, so it appears above the grid.
		RootPanel.get("airprinterContent").add(headingPanel);
		RootPanel.get("airprinterContent").add(contentPanel);
	}
	
	private void initSelectionHandlers() {
		// Button
		startButton.addClickHandler(new ClickHandler() {
			public void onClick(ClickEvent event) {
				// The BasePresenter constructor sets the presenter before it calls init, so the
				// presenter is already set when a click arrives.
				getPresenter().setAirPrintStatus();
			}
		});
	}
	
	public void showProgressDialog(String title, String message) {
        showPleaseWait(title, message, true);
    }
    public void hideProgressDialog() {
        showPleaseWait(null, null, false);
    }
    /**
     * With show true, the popup is scheduled for 20 ms later; with show false, any pending timer
     * is cancelled and the popup is hidden at once. A null loadingMsg keeps the popup's previous
     * text.
     */
    public void showPleaseWait(final String title, final String loadingMsg, boolean show) {
        this.showPleaseWait = show;
        if (showPleaseWait) {
            pleaseWaitTimer = new Timer() {
                @Override
                public void run() {
                    // The flag is checked again because it may have changed between scheduling and
                    // firing.
                    if (!showPleaseWait) {
                        loadingWidget.hide(false);
                        return;
                    }                   
                    else if (loadingMsg != null) {
                        loadingWidget.setMessage(title, loadingMsg);
                    }
                    loadingWidget.setModal(false);
                    loadingWidget.setPopupPositionAndShow(new PopupPanel.PositionCallback() {                      
                        @Override
                        public void setPosition(int offsetWidth, int offsetHeight) {
                            //get content panel center position
                            int tableleft = AirprintView.this.contentPanel.getAbsoluteLeft() + 
                                            AirprintView.this.contentPanel.getOffsetWidth()/2  -
                                            offsetWidth/2;
                            int tabletop = AirprintView.this.contentPanel.getAbsoluteTop() + 
                                            AirprintView.this.contentPanel.getOffsetHeight()/2-
                                            offsetHeight/2;
                            
                            // Positioning runs after the popup is measured; if a hide came in
                            // meanwhile, the popup is hidden instead of placed.
                            if (showPleaseWait) {
                                loadingWidget.setPopupPosition(tableleft,tabletop);
                            } else {
                                loadingWidget.hide(true);
                            }
                        }
                    });
    
                }
            };
            pleaseWaitTimer.schedule(20);
        } else {
            // Null until the first show has been requested.
            if (pleaseWaitTimer != null) {
                pleaseWaitTimer.cancel();
            }
            loadingWidget.hide(true);
        }
    }
}
