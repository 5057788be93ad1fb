/*
 * Runs the backup page: it reads the include-drivers setting, the disk space estimate and the
 * backup status, and it starts a backup, downloads the result and saves the include-drivers
 * choice. backupNow disables the controls, asks the server to generate a backup and, whatever that
 * reply is, starts a timer that waits 4 s and then polls the status every 2 s. Each status reply
 * sets which controls are enabled and the status text, and any reply other than INPROGRESS cancels
 * the poller. Disk space figures are worked out here from the server's file sizes and the checkbox
 * state at that moment.
 */
package com.novell.admin.iprint.client.ui.mvp;

import com.google.gwt.user.client.Timer;
import com.google.gwt.user.client.Window;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.google.inject.Inject;
import com.google.web.bindery.event.shared.EventBus;
import com.gwtplatform.mvp.client.View;
import com.gwtplatform.mvp.client.annotations.NameToken;
import com.gwtplatform.mvp.client.annotations.ProxyCodeSplit;
import com.gwtplatform.mvp.client.proxy.ProxyPlace;
import com.novell.admin.iprint.client.resources.ResourceManager;
import com.novell.admin.iprint.client.services.IprintRpcServiceAsync;
import com.novell.admin.iprint.client.ui.dialogs.printers.BackupIncludeDriverConfirmationDialog;
import com.novell.admin.iprint.client.ui.ext.BasePresenter;
import com.novell.admin.iprint.client.ui.tools.RpcTools;
import com.novell.admin.iprint.server.beans.BackupConfiguration;

public class BackupPresenter extends BasePresenter<BackupView, BackupPresenter.IProxy> 
{
	@Inject
    IprintRpcServiceAsync iprintRpcService;
    
    @Inject
    RpcTools rpcTools;

    @Inject
	ResourceManager rm;
    
    /**
     * Repeating poller created by startPolling; it is null until the first backup starts. A status
     * reply other than INPROGRESS cancels it, and so does the next startPolling.
     */
    Timer progressTimer;
    
	@Inject
	public BackupPresenter(
			EventBus eventBus, 
			BackupView view,
			IProxy proxy) {
		
		super( eventBus, view, proxy );
	}
	
	@Override
	protected void revealInParent() {
	}	

	/**
	 * Sends three independent requests whose replies can arrive in any order. The disk space
	 * estimate reads the checkbox, so it may be computed before readBackupConfig has set it.
	 */
	public void pollStatusInformation() {
                readBackupConfig();
                readDiskSpaceRequired();
                getBackupConfigurationStatusInfo();
	}
	
	/**
	 * Failures are ignored here, so during polling a failed call just waits for the next tick.
	 */
	private void getBackupConfigurationStatusInfo() {
	    iprintRpcService.getBackupConfigurationStatusInfo(new AsyncCallback<BackupConfiguration>() {

            @Override
            public void onFailure(Throwable caught) {
            }

            @Override
            public void onSuccess(BackupConfiguration config) {
               switch (config.getStatus()) {
                case INPROGRESS:
                    getView().enableBackup(false);
                    getView().enableIncludeDrivers(false);
                    getView().enableDownload(false);
                    getView().setStatusLabelProgress();
                    break;
                case SUCCESS:
                    getView().enableBackup(true);
                    getView().enableIncludeDrivers(true);
                    getView().enableDownload(true);
                    getView().setDownloadAnchorLabel(config);
                    getView().setStatusLabelSuccess(config.getBackupType(), config.getLastBackupTime());
                    break;
                case ERROR:
                    getView().enableBackup(true);
                    getView().enableIncludeDrivers(true);
                    // On ERROR, download is offered only if the server says a backup file still
                    // exists.
                    if(config.getBackupFileExists()) {
                    	getView().enableDownload(true);
                    	getView().setDownloadAnchorLabel(config);
                    }
                    else 
                    	getView().enableDownload(false); //Backup file doesn't exists or corrupted
                    
                    getView().setStatusLabelError(config.getBackupType(), config.getLastBackupTime());
                    break;
                case NOTEXISTS:
                    getView().enableBackup(true);
                    getView().enableIncludeDrivers(true);
                    getView().enableDownload(false);
                    getView().setStatusLabelNotExists();
                    break;
                }
               
               
                // progressTimer is null when this runs from pollStatusInformation before any
                // backup, hence the null check.
                if (config.getStatus() != BackupConfiguration.BACKUP_STATUS.INPROGRESS && progressTimer != null) {
                    progressTimer.cancel();
                }
            }	        
	    });
	}
	
    /**
     * Sets the checkbox from the saved include-drivers setting.
     */
    private void readBackupConfig() {
        iprintRpcService.getBackupConfiguration(new AsyncCallback<BackupConfiguration>() {

            @Override
            public void onFailure(Throwable caught) {
                rpcTools.handleFailure(caught);
            }

            @Override
            public void onSuccess(BackupConfiguration config) {
                getView().setDriverIncludeCheckBox(config.getIncludeDrivers());
            }
        });
    }
	
    /**
     * Shows the primary and secondary space needs in MB, using the checkbox as it stands when the
     * reply arrives.
     */
    private void readDiskSpaceRequired() {
        iprintRpcService.getDiskSpaceRequired(new AsyncCallback<BackupConfiguration>() {
            @Override
            public void onFailure(Throwable caught) {
                rpcTools.handleFailure(caught);
            }

            @Override
            public void onSuccess(BackupConfiguration config) {
                long psdSize = calculatePSDSize(config);
                long ssdSize = calculateSSDSize(config);
                getView().setPrimaryDiskSpaceLabel(Long.toString(psdSize));
                getView().setSecondaryDiskSpaceLabel(Long.toString(ssdSize));
            }
        });
    }
    
	/**
	 * Sends the browser to the fixed backup zip path so the browser downloads the file.
	 */
	public void downloadFile() {
	    Window.Location.assign("/ipcon/iprintconfig/backup/iprintconfig.zip");
	}

	/**
	 * The controls are disabled before the request so another backup cannot be started from them.
	 * In this presenter only a status reply enables them again.
	 */
	public void backupNow() {
	    getView().setStatusLabelProgress();
	    getView().enableDownload(false);
	    getView().enableIncludeDrivers(false);
	    getView().enableBackup(false);	    
		iprintRpcService.generateBackup(getView().getDriverIncludeCheckBox(),new AsyncCallback<Void>() {

            @Override
            public void onFailure(Throwable caught) {
                // On failure one status fetch restores the controls and the status text.
                getBackupConfigurationStatusInfo();
            }

            @Override
            public void onSuccess(Void result) {
                // On success only the space estimate is refreshed; the status comes from polling.
                readDiskSpaceRequired();
            }
            
        });

        // Polling is started without waiting for the reply, so it begins even if the request later
        // fails.
        startPolling();
	}
	
	/**
	 * Start Progress polling after the backup operation has started on the server.
	 */
	private void startPolling()
	{
		// Cancels any previous repeating poller before a new one is scheduled.
		if (null != progressTimer)
			progressTimer.cancel();

		// Wait a bit before polling.
		Timer t = new Timer()
		{
			public void run()
			{
				progressTimer = new Timer()
				{
					public void run()
					{
					    getBackupConfigurationStatusInfo();
					}
				};
				// The first status poll comes 6 s after backupNow (4 s wait plus 2 s), then at 8
				// s, 10 s and so on, until a reply is not INPROGRESS.
				progressTimer.scheduleRepeating(2000);
			}
		};
		t.schedule(4000);
	}

    /**
     * Receives the new checkbox value. Turning drivers on needs confirmation first, and cancel or
     * close puts the box back to the old value. A save failure also reverts the box; a success
     * re-reads the space estimate, which depends on the box.
     */
    public void confirmIncludeDriver(final Boolean includeDrivers) {
        if(includeDrivers)
        {
            BackupIncludeDriverConfirmationDialog dlg = new BackupIncludeDriverConfirmationDialog(rm)
            {
                @Override
                protected void onOkClicked()
                {
                    iprintRpcService.saveBackupConfiguration(includeDrivers, new AsyncCallback<Void>() {
                        @Override
                        public void onFailure(Throwable caught) {
                            rpcTools.handleFailure(caught);
                            getView().setDriverIncludeCheckBox(!includeDrivers);
                        }

                        @Override
                        public void onSuccess(Void result) {
                            getView().setDriverIncludeCheckBox(includeDrivers);
                            readDiskSpaceRequired();
                        }
                    });
                    // The dialog closes as soon as the save is sent, without waiting for its
                    // reply.
                    hide();
                }

                @Override
                protected void onCancelClicked()
                {
                    getView().setDriverIncludeCheckBox(!includeDrivers);
                    hide();
                }

                @Override
                protected void onCloseClicked()
                {
                    getView().setDriverIncludeCheckBox(!includeDrivers);
                    hide();
                }
                
            };
            dlg.center();
            dlg.show();
        }
        else
        {
            // Turning drivers off is saved at once, with no confirmation.
            iprintRpcService.saveBackupConfiguration(includeDrivers, new AsyncCallback<Void>() {
                @Override
                public void onFailure(Throwable caught) {
                    getView().setDriverIncludeCheckBox(!includeDrivers);
                    rpcTools.handleFailure(caught);
                }

                @Override
                public void onSuccess(Void result) {
                    getView().setDriverIncludeCheckBox(includeDrivers);
                    readDiskSpaceRequired();
                }
            });
        }
    }

    /**
     * Counts twice the backup size, plus twice the driver store when drivers are included, because
     * an old and a new backup file exist together. Integer division truncates: a 1,572,864-byte
     * backup with drivers off gives 3,145,728 / 1,048,576 = 3 MB.
     */
    private long calculatePSDSize(BackupConfiguration config) {
        long psdSize = 0;
        long backupFileSize = config.getBackupFileSize();
        long driverStoreSize = config.getDriverStoreSize();

        if (getView().getDriverIncludeCheckBox()) {
            // Considering there will be a old and new backup file
            psdSize = 2 * (backupFileSize + driverStoreSize);

        } else {
            // Considering there will be a old and new backup file
            psdSize = 2 * backupFileSize;
        }

        // Bytes to MB
        psdSize = psdSize / 1048576L;
        // Any total under 1 MB truncates to 0 and is shown as 2 instead.
        if (psdSize == 0) {
            psdSize = 2;
        }

        return psdSize;
    }

    /**
     * Counts one copy of the backup, plus the driver store when included. For example, a
     * 1,572,864-byte backup plus 524,288 bytes of drivers gives 2,097,152 / 1,048,576 = 2 MB; with
     * drivers off, 1,572,864 truncates to 1 MB.
     */
    private long calculateSSDSize(BackupConfiguration config) {
        long ssdSize = 0;
        long backupFileSize = config.getBackupFileSize();
        long driverStoreSize = config.getDriverStoreSize();

        if (getView().getDriverIncludeCheckBox()) {
            ssdSize = backupFileSize + driverStoreSize;

        } else {
            ssdSize = backupFileSize;
        }
        
        // Bytes to MB
        ssdSize = ssdSize / 1048576L;
        // Under 1 MB truncates to 0 and is shown as 1.
        if (ssdSize == 0) {
            ssdSize = 1;
        }

        return ssdSize;
    }
	
	/**
	 * GWTP place proxy with the token BackupPresenter, with its code loaded in a split fragment.
	 */
	@ProxyCodeSplit
	@NameToken("BackupPresenter")
	public interface IProxy extends ProxyPlace<BackupPresenter> {
	}

	/**
	 * Holds the status and control updates; the presenter also calls view methods outside this
	 * interface, such as setDriverIncludeCheckBox and the disk space label setters.
	 */
	public interface IView extends View {
		void setStatusLabelSuccess(BackupConfiguration.BACKUP_TYPE backupType, String statusString);

		void setStatusLabelError(BackupConfiguration.BACKUP_TYPE backupType, String statusString);

		void setStatusLabelProgress();

		void enableDownload(Boolean enabled);

		void enableIncludeDrivers(Boolean enabled);

		void enableBackup(Boolean enabled);

		void setDownloadAnchorLabel(BackupConfiguration config);
	}	
}
