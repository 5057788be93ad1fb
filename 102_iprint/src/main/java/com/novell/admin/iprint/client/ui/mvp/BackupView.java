package com.novell.admin.iprint.client.ui.mvp;

import com.google.gwt.core.client.Scheduler;
import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.user.client.Window;
import com.google.gwt.user.client.ui.Anchor;
import com.google.gwt.user.client.ui.Button;
import com.google.gwt.user.client.ui.CheckBox;
import com.google.gwt.user.client.ui.FlowPanel;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.RootPanel;
import com.google.inject.Inject;
import com.novell.admin.iprint.client.config.ClientInjector;
import com.novell.admin.iprint.client.resources.ResourceManager;
import com.novell.admin.iprint.client.rpc.exceptions.RpcException;
import com.novell.admin.iprint.client.ui.ext.BaseView;
import com.novell.admin.iprint.server.beans.BackupConfiguration;

public class BackupView  extends BaseView<BackupPresenter> implements BackupPresenter.IView {

	@Inject ResourceManager rm;

	@Inject ClientInjector injector;

	/**
	 * FlowPanels which represent the sections
	 */
	FlowPanel headingPanel;
	FlowPanel backupSettingsheadingPanel;
	FlowPanel primaryDiskPanel;
	FlowPanel secondaryDiskPanel;
	FlowPanel statusPanel;
	FlowPanel driverIncludePanel;
	FlowPanel backupButtonPanel;
	FlowPanel downloadPanel;

	/**
	 * Represent the Introduction for the Backup
	 */
	Label introductionLabelOne;
	Label introductionLabelTwo;

	/**
	 * Represent the "Backup settings" Name
	 */
	Label settingsLabel;

	/**
	 * Displays the Last backup time
	 */
	Label lastBackupTime;
	Label statusAttributeLabel;
	Label statusLabel;
	Label diskSpace;
	Label primaryDiskSpaceLabel;
	Label secondaryDiskSpaceLabel;
	Label primaryStorageAttributeLabel;
	Label secondaryDiskAttributeLabel;

	/**
	 * Button to trigger the backup 
	 */
	Button backupButton;

	/**
	 * Handlers for the buttons and checkboxes
	 */
	ClickHandler buttonHandler;
	ClickHandler checkboxHandler;
	ClickHandler downloadLinkHandler;

	Anchor downloadAnchor;

	/**
	 * CheckBox for including drivers
	 */
	CheckBox driverIncludeCheckBox;

	/**
	 * backupType, psdValue and ssdValue are only read while building the initial labels.
	 */
	String backupType = "automatic";
	String psdValue = "0";
	String ssdValue = "0";
	
	/**
	 * Sets up the handlers and the page content, then schedules the status poll.
	 */
	@Override
	public void init() {

		// Handlers must exist before initContentPanel runs, because it registers these fields on
		// the button, checkbox and anchor; built in the other order, every widget would get a null
		// handler.
		initSelectionHandlers();
		initContentPanel();

		// Runs last so the first status poll happens only after every widget the presenter may
		// update has been created and attached.
		initScheduler();
	}
	
	/**
	 * This method will initialize all the required Global Panel 
	 * List as following  one panel for each section
	 * <ul>
	 * <li>Main Panel will have heading of backup</li>
	 * <li>Panel for the "Backup settings" heading</li>
	 * <li>Panel for primary disk space</li>
	 * <li>Panel for secondary disk space</li>
	 * <li>Panel for the check box for including the drivers</li>
	 * <li>Panel for backup button which is used to perform manual backup, with the backup status</li>
	 * <li>Panel for the download link</li>
	 * </ul>
	 */
	public void initContentPanel() {
		//Main Panel for the heading which contains the Heading of Backup
		headingPanel = new FlowPanel();
		headingPanel.setStyleName("backupContent");


		//Introduction Label
		introductionLabelOne = new Label(rm.getString("page.backup.summary1"));
		introductionLabelOne.setStyleName("backup-panel-label-heading");
		introductionLabelTwo = new Label(rm.getString("page.backup.summary2"));
		introductionLabelTwo.setStyleName("backup-panel-label-heading");

		headingPanel.add(introductionLabelOne);			
		headingPanel.add(introductionLabelTwo);			

		//Panel for the "Backup settings" heading 
		backupSettingsheadingPanel = new FlowPanel();
		backupSettingsheadingPanel.setStyleName("backupSettings");
		
		//Label for "Backup settings"
		settingsLabel = new Label(rm.getString("page.backup.settings"));
		settingsLabel.setStyleName("backup-settings-label");

		backupSettingsheadingPanel.add(settingsLabel);

		//Panel for the Primary disk space
		primaryDiskPanel = new FlowPanel();

		//Lable for the disk space
		diskSpace = new Label(rm.getString("page.backup.diskSpace"));
		diskSpace.setStyleName("backup-disk");
		
		primaryStorageAttributeLabel = new Label(rm.getString("page.backup.primaryDiskSpaceAttribute"));
		primaryStorageAttributeLabel.setStyleName("backup-diskspace-attribute");

		// Starts with psdValue "0" until setPrimaryDiskSpaceLabel supplies the real figure.
		primaryDiskSpaceLabel = new Label(rm.getString("page.backup.primaryDiskSpace", psdValue));
		primaryDiskSpaceLabel.setStyleName("backup-diskspace");
		
		
		primaryDiskPanel.add(diskSpace);
		primaryDiskPanel.add(primaryStorageAttributeLabel);
		primaryDiskPanel.add(primaryDiskSpaceLabel);

		//Panel for the secondary disk space
		secondaryDiskPanel = new FlowPanel();

		//Lable for the disk space
		secondaryDiskAttributeLabel = new Label(rm.getString("page.backup.secondaryDiskSpaceAttribute"));
		secondaryDiskAttributeLabel.setStyleName("backup-diskspace-attribute");
		
		// Starts with ssdValue "0" until setSecondaryDiskSpaceLabel supplies the real figure.
		secondaryDiskSpaceLabel = new Label(rm.getString("page.backup.secondaryDiskSpace", ssdValue));
		secondaryDiskSpaceLabel.setStyleName("backup-diskspace");

		secondaryDiskPanel.add(secondaryDiskAttributeLabel);
		secondaryDiskPanel.add(secondaryDiskSpaceLabel);

		//Panel for the check box
		driverIncludePanel = new FlowPanel();
		driverIncludePanel.setStyleName("backup-checkbox-div");

		//Check box for backing up drivers
		driverIncludeCheckBox = new CheckBox(rm.getString("page.backup.backupIncludeDriver"));
		driverIncludeCheckBox.setStyleName("backup-checkbox");


		// Relies on initSelectionHandlers having already assigned checkboxHandler.
		driverIncludeCheckBox.addClickHandler(checkboxHandler);
		driverIncludePanel.add(driverIncludeCheckBox);

		//Panel for the backup Button
		backupButtonPanel = new FlowPanel();
		backupButtonPanel.setStyleName("backup-button-div");

		//Backup button
		backupButton = new Button(rm.getString("page.backup.backupNow"));
		backupButton.setStyleName("iPrintButton");

		// Relies on initSelectionHandlers having already assigned buttonHandler.
		backupButton.addClickHandler(buttonHandler);

		backupButtonPanel.add(backupButton);

		//Label for the backup status
		statusAttributeLabel = new Label(rm.getString("page.backup.statusAttribute"));
		statusAttributeLabel.setStyleName("backup-status-attribute");

		// The page opens in the "not exists" state; the status setters below change it once the
		// poll reports.
		statusLabel = new Label(rm.getString("page.backup.notExists"));
		statusLabel.setStyleName("backup-status");
		statusLabel.addStyleName("backup-status-notexists");
		statusLabel.setVisible(true);

		backupButtonPanel.add(statusAttributeLabel);
		backupButtonPanel.add(statusLabel);

		//Panel for Download link
		downloadPanel = new FlowPanel();
		downloadPanel.setStyleName("backup-anchor-div");

		//Download link
		downloadAnchor = new Anchor();
		downloadAnchor.setText(rm.getString("page.backup.download"));
		downloadAnchor.setStyleName("backup-anchor");
		downloadAnchor.setEnabled(true);

		// Relies on initSelectionHandlers having already assigned downloadLinkHandler.
		downloadAnchor.addClickHandler(downloadLinkHandler);

		downloadPanel.add(downloadAnchor);

		//Adding all the Panel to the Root Panel
		RootPanel.get("backupConfigPage").add(headingPanel);
		RootPanel.get("backupConfigPage").add(backupSettingsheadingPanel);
		RootPanel.get("backupConfigPage").add(primaryDiskPanel);
		RootPanel.get("backupConfigPage").add(secondaryDiskPanel);
		RootPanel.get("backupConfigPage").add(driverIncludePanel);
		RootPanel.get("backupConfigPage").add(backupButtonPanel);
		RootPanel.get("backupConfigPage").add(downloadPanel);

	}

	/**
	 * This method will initialize the handlers for backup buttons and check box
	 */
	public void initSelectionHandlers(){

		buttonHandler = new ClickHandler() {
			public void onClick(ClickEvent event) {
				getPresenter().backupNow();
			}
		};

		checkboxHandler = new ClickHandler() {
			public void onClick(ClickEvent event) {

				// Passes the checkbox state after the click has toggled it, so the presenter sees
				// the new value.
				getPresenter().confirmIncludeDriver(getDriverIncludeCheckBox());
			}

		};

		downloadLinkHandler = new ClickHandler() { 

			@Override
			public void onClick(ClickEvent event) {

				getPresenter().downloadFile();

			}
		};
	}

	public void initScheduler() {

		// Deferred rather than called directly, so the poll starts after the current event loop
		// finishes and init has returned.
		com.google.gwt.core.client.Scheduler.get().scheduleDeferred(new Scheduler.ScheduledCommand() {
			public void execute() {	
				getPresenter().pollStatusInformation();
			}
		});
	}

	/**
	 * Returns a boxed Boolean taken from the checkbox; callers that unbox it, as
	 * setStatusLabelProgress does, depend on it being non-null.
	 */
	public Boolean getDriverIncludeCheckBox() {		
		return driverIncludeCheckBox.getValue();
	}
	
	public void setDriverIncludeCheckBox(Boolean includeDrivers) {
		driverIncludeCheckBox.setValue(includeDrivers);
	}

	public void setPrimaryDiskSpaceLabel(String pdsValue) {	
		primaryDiskSpaceLabel.setText(rm.getString("page.backup.primaryDiskSpace", pdsValue));
	}

	public void setSecondaryDiskSpaceLabel(String sdsValue) {	
		secondaryDiskSpaceLabel.setText(rm.getString("page.backup.secondaryDiskSpace", sdsValue));
	}

	public void handleExportFailed(Throwable caught) {
		// Only RpcException failures show an alert; any other Throwable passes silently.
		if( caught instanceof RpcException ) {
			Window.alert(rm.getString("page.backup.Error"));
		}
	}

	/**
	 * This method sets status label when backup is successfully completed. 
	 * 
	 * @param backupType manual or automatic
	 * 
	 * @param statusString Contains the text for timestamp
	 */

	@Override
	public void setStatusLabelSuccess(BackupConfiguration.BACKUP_TYPE backupType, String statusString) {

		// Any type other than MANUAL, including null, is reported as automatic.
		if (backupType ==  BackupConfiguration.BACKUP_TYPE.MANUAL ) {
			statusLabel.setText(rm.getString("page.backup.successStatus", rm.getString("page.backup.manual"), statusString));
		} else {
			statusLabel.setText(rm.getString("page.backup.successStatus", rm.getString("page.backup.automatic"), statusString));
		}

		// All other state styles are removed before one is added, so the label carries exactly one
		// of success, error, progress or notexists at a time.
		statusLabel.removeStyleName("backup-status-error");
		statusLabel.removeStyleName("backup-status-progress");
		statusLabel.removeStyleName("backup-status-notexists");
		statusLabel.addStyleName("backup-status-success");
	}

	/**
	 * This method sets status label with backup status as error. 
	 * 
	 * @param backupType manual or automatic
	 * 		  
	 * @param statusString Contains the text for timestamp 
	 */
	@Override
	public void setStatusLabelError(BackupConfiguration.BACKUP_TYPE backupType, String statusString) {

		// As with success, any type other than MANUAL, including null, is reported as automatic.
		if (backupType ==  BackupConfiguration.BACKUP_TYPE.MANUAL ) {
			statusLabel.setText(rm.getString("page.backup.errorStatus", rm.getString("page.backup.manual"), statusString));
		} else {
			statusLabel.setText(rm.getString("page.backup.errorStatus", rm.getString("page.backup.automatic"), statusString));
		}
		 
		// Keeps error as the only state style on the label.
		statusLabel.removeStyleName("backup-status-success");
		statusLabel.removeStyleName("backup-status-progress");
		statusLabel.removeStyleName("backup-status-notexists");

		statusLabel.addStyleName("backup-status-error");
	}

	/** 
	 * This sets status in progress
	 */
	@Override
	public void setStatusLabelProgress() {
		// The in-progress text depends on the current checkbox value, so it mentions the driver
		// store only when drivers are included.
		if (getDriverIncludeCheckBox()) {
			statusLabel.setText(rm.getString("page.backup.progressStatus.driverstore"));
		}
		else {
			statusLabel.setText(rm.getString("page.backup.progressStatus"));	
		}

		// Keeps progress as the only state style on the label.
		statusLabel.removeStyleName("backup-status-error");
		statusLabel.removeStyleName("backup-status-success");
		statusLabel.removeStyleName("backup-status-notexists");

		statusLabel.addStyleName("backup-status-progress");
	}

	/** 
	 * This sets the status as backup not done
	 */
	public void setStatusLabelNotExists() {	
		statusLabel.setText(rm.getString("page.backup.notExists"));
		// Keeps notexists as the only state style on the label.
		statusLabel.removeStyleName("backup-status-error");
		statusLabel.removeStyleName("backup-status-progress");
		statusLabel.removeStyleName("backup-status-success");

		statusLabel.addStyleName("backup-status-notexists");
	}

	/**
	 *  Shows or hides the download link
	 */
	@Override
	public void enableDownload(Boolean enabled) {
		// Hides the link rather than disabling it, so while hidden it cannot be clicked.
		downloadAnchor.setVisible(enabled);
	}
	
	@Override
	public void enableIncludeDrivers(Boolean enabled) {
		driverIncludeCheckBox.setEnabled(enabled);
	}

	/**
	 *  Enables the Backup Button
	 */
	@Override
	public void enableBackup(Boolean enabled) {
		backupButton.setEnabled(enabled);
	}

	/**
	 *  Sets download link text depends on status returned from server
	 */
	@Override
	public void setDownloadAnchorLabel(BackupConfiguration config) {
		// On SUCCESS the link offers the new backup; on ERROR it offers the previous one. Any
		// other status leaves the current text unchanged.
		switch (config.getStatus()) {
		
		case SUCCESS:
			downloadAnchor.setText(rm.getString("page.backup.download"));
			break;
		case ERROR:
			downloadAnchor.setText(rm.getString("page.backup.download.previous"));
			break;
		default:
			break;
		
		}
	}
}
