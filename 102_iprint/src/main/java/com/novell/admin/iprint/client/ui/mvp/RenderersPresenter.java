/*
 * Drives the renderers admin page of a GWT-Platform client: it loads the renderer list over RPC
 * into the view's grid and handles download, add, edit, activate, delete and the global
 * secure-only setting. Each action reads the grid's current selection, calls the injected RPC
 * service or submits a dialog form to a server URL, then reloads the grid through fetchListItems
 * and may flash a status message. The add and edit dialogs are anonymous subclasses whose hooks
 * call back into this presenter. The edit dialog is shown first and then filled asynchronously by
 * fetchDialogValues. Every RPC path shows the view's progress dialog before the call and hides it
 * in the callbacks.
 */
package com.novell.admin.iprint.client.ui.mvp;

import com.google.gwt.dom.client.Element;
import com.google.gwt.event.logical.shared.ValueChangeEvent;
import com.google.gwt.event.logical.shared.ValueChangeHandler;
import com.google.gwt.user.client.DOM;
import com.google.gwt.user.client.Timer;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.google.gwt.user.client.ui.Hidden;
import com.google.inject.Inject;
import com.google.web.bindery.event.shared.EventBus;
import com.gwtplatform.mvp.client.View;
import com.gwtplatform.mvp.client.annotations.NameToken;
import com.gwtplatform.mvp.client.annotations.ProxyCodeSplit;
import com.gwtplatform.mvp.client.proxy.ProxyPlace;
import com.novell.admin.iprint.client.beans.PrinterDriverInfo;
import com.novell.admin.iprint.client.config.ClientInjector;
import com.novell.admin.iprint.client.resources.ResourceManager;
import com.novell.admin.iprint.client.services.IprintRpcServiceAsync;
import com.novell.admin.iprint.client.ui.dialogs.renderers.AddDialog;
import com.novell.admin.iprint.client.ui.dialogs.renderers.EditDialog;
import com.novell.admin.iprint.client.ui.dialogs.renderers.SettingDialog;
import com.novell.admin.iprint.client.ui.ext.BasePresenter;
import com.novell.admin.iprint.client.ui.tools.RpcTools;
import com.novell.admin.iprint.client.utils.StringUtils;
import com.novell.admin.iprint.common.client.utils.ClientUtils;
import com.novell.admin.iprint.server.beans.DriverStoreException;
import com.novell.admin.iprint.server.beans.HostAddress;
import com.novell.admin.iprint.server.beans.Renderer;
import com.novell.admin.iprint.server.beans.RendererConnect;
import com.novell.admin.iprint.server.beans.RendererException;
import com.novell.admin.iprint.server.beans.RendererInfo;
import com.novell.admin.iprint.server.beans.RendererPrinterDriver;
import com.sencha.gxt.widget.core.client.box.AlertMessageBox;
import com.sencha.gxt.widget.core.client.box.MessageBox;
import com.sencha.gxt.widget.core.client.event.SubmitCompleteEvent;

import java.util.ArrayList;
import java.util.List;

public class RenderersPresenter extends
		BasePresenter<RenderersView, RenderersPresenter.IProxy> {
	/**
	 * Field-injected RPC endpoint used for every renderer query and command in this presenter.
	 */
	@Inject
	IprintRpcServiceAsync iprintRpcService;

	/**
	 * Shared failure handler for RPC callbacks that have no screen-specific error text.
	 */
	@Inject
	RpcTools rpcTools;

	@Inject
	ResourceManager rm;

	@Inject
	ClientInjector injector;

	/**
	 * Code-split proxy placed under the "RenderersPresenter" name token, so the page is loaded and
	 * revealed through that place.
	 */
	@ProxyCodeSplit
	@NameToken("RenderersPresenter")
	public interface IProxy extends ProxyPlace<RenderersPresenter> {
	}

	public interface IView extends View {
	}

	/**
	 * Port given as a string to every HostAddress built here, for connect, edit, activate and
	 * delete alike.
	 */
	public static final String RENDERER_PORT = "8080";

	@Inject
	public RenderersPresenter(final EventBus eventBus, final RenderersView view,
			final IProxy proxy) {
		super(eventBus, view, proxy);
	}

	/**
	 * Fetching here loads the grid each time the presenter is revealed, rather than only once.
	 */
	@Override
	protected void revealInParent() {
		// fetch the data directly after the initial display
		fetchListItems();
	}

	/**
	 * Clears the grid's empty text before the request so a blank grid does not read as empty while
	 * loading. Both callbacks restore the view's empty text and hide the progress dialog.
	 */
	final void fetchListItems() {
		getView().showProgressDialog(rm.getString("renderers.progress.loading.info"), rm.getString("renderers.progress.loading"));
		getView().grid.setEmptyText(null); // We don't want to display "No Data", until we are sure that the request has returned.

		iprintRpcService.getRenderers(new AsyncCallback<List<Renderer>>() {
			@Override
			public void onFailure(Throwable caught) {
				// As soon as there is error while getting data from server, set the Empty text.
				// Otherwise UI fails loading.
				getView().grid.setEmptyText(getView().getEmptyText());
				getView().hideProgressDialog();
				rpcTools.handleFailure(caught);
			}

			@Override
			public void onSuccess(List<Renderer> result) {
				getView().grid.setEmptyText(getView().getEmptyText());
				// The RPC list is cast to ArrayList for the grid, so the service must return an
				// ArrayList or this cast throws.
				getView().grid.setDataStoreAndRefresh((ArrayList<Renderer>) result);
				getView().hideProgressDialog();
				// Only the first renderer is inspected. If its remote-type flag is null, the add
				// button is disabled. An empty list or a non-null flag leaves the button's state
				// as it was.
				Renderer firstRenderer = result.isEmpty() ? null : result.get(0);
				if (firstRenderer != null) {
					Boolean isTypeRemoteRenderer = firstRenderer.getTypeRemote();
					if (isTypeRemoteRenderer == null) {
						getView().addRendererBtn.setEnabled(false);
					}
				}
			}
		});
	}

	public void onReloadList() {
		fetchListItems();
	}

	/**
	 * Points the browser at the installer path so the renderer package downloads from the same
	 * server.
	 */
	public void onDownloadClick() {
		//Client has to download the Renderer MSI package
		ClientUtils.navigateTo("/downloads/iPrintRendererSetup.msi"); 

	}
	
	/**
	 * The dialog posts its form to the add URL. Its three hooks cover register (form submit),
	 * connect (RPC probe of the typed address) and submit-complete (parse the server reply).
	 */
	public void onAddRenderer() {
		AddDialog dlg = new AddDialog(rm,rm.getString("renderers.new"), ClientUtils.getUrl("/iprintconfig/renderer/add")) {

			@Override
			protected void onRegisterClicked() {
				if (form.isValid()) {
					// Adds the CSRF name and token from the page's meta properties as a hidden
					// field, so they travel with the form post.
					formContainer.add(new Hidden(ClientUtils.getMetaProperty("gwtCsrfName"), ClientUtils.getMetaProperty("gwtCsrfToken")));
					getView().showProgressDialog(rm.getString("renderers.progress.loading.info"), rm.getString("progress.uploading"));
					// The submit is asynchronous, so its outcome arrives later in
					// onFormSubmitComplete, not here.
					form.submit();
					getView().hideProgressDialog();
				} else {
					new AlertMessageBox(rm.getString("all.alert.title"),
							rm.getString("renderers.new.register.error")).show();
				}

			}

			@Override
			protected void onConnectClicked() {
				getView().showProgressDialog(rm.getString("renderers.progress.loading.info"), rm.getString("progress.connecting"));
				// Builds the probe from the address typed in the dialog, the fixed port and a
				// remote type of true.
				RendererConnect rendererConnect = new RendererConnect();
				rendererConnect.setHostAddress(new HostAddress());
				rendererConnect.getHostAddress().setHostname(getIpAddress());
				rendererConnect.getHostAddress().setPort(RENDERER_PORT);
                rendererConnect.setTypeRemote(true);

				iprintRpcService.connectToRenderer(rendererConnect, new AsyncCallback<RendererInfo>() {

					@Override
					public void onFailure(Throwable caught) {
						getView().hideProgressDialog();
						// Error codes are tested in order by enum equality, then by the exception
						// message text, with a generic message last. For example,
						// SSL_COMMUNICATION_FAILED shows the SSL error text and no later branch
						// runs.
						if (caught instanceof RendererException) {
							RendererException rendererException = (RendererException)caught;
							if (rendererException.getErrorCode().equals(RendererException.RendererError.CLIENT_CERT_INVALID_OR_EXPIRED)) {
								new AlertMessageBox(rm.getString("all.alert.title"),
										rm.getString("renderers.new.connect.peer.auth.error")).show();
							} else if (rendererException.getErrorCode().equals(RendererException.RendererError.SSL_COMMUNICATION_FAILED)) {
								new AlertMessageBox(rm.getString("all.alert.title"),
										rm.getString("renderers.new.connect.ssl.error.oes")).show();
							} else if (rendererException.getErrorCode().equals(RendererException.RendererError.RENDERER_CERT_NOT_FOUND_IN_KEY_STORE)) {
								new AlertMessageBox(rm.getString("all.alert.title"),
										rm.getString("renderers.new.connect.cert.keystore.error.oes")).show();
							} else if (rendererException.getMessage().equals("RENDERER_NON_SECURE")) {
								new AlertMessageBox(rm.getString("all.alert.title"),
										rm.getString("renderers.new.connect.nonSecure.error.oes")).show();
							} else {
								new AlertMessageBox(rm.getString("all.alert.title"),
										rm.getString("renderers.new.connect.error")).show();
							}
						} else if (caught instanceof DriverStoreException) {
							new AlertMessageBox(rm.getString("all.alert.title"),
									rm.getString("renderers.connect.driverstore.down.error")).show();
						} else {
							new AlertMessageBox(rm.getString("all.alert.title"),
									rm.getString("renderers.new.connect.error")).show();
						}
						
					}

					
					@Override
					public void onSuccess(RendererInfo result) {
						// Stays true only if the driver handling below throws; both normal
						// branches set it false, which disables connect after a successful probe.
						boolean connectBtnState = true;
						getView().hideProgressDialog();

						List<PrinterDriverInfo> printerDriverList = new ArrayList<PrinterDriverInfo>();
						List<RendererPrinterDriver> printerDrivers = result.getPrinterDrivers();

						try {
							if (printerDrivers!= null && printerDrivers.size() > 0) {
								for (RendererPrinterDriver item : result.getPrinterDrivers()) {
									// The driver URI serves as both uri and id, so the combo store
									// keys entries by URI. For example, two drivers give two store
									// items, each keyed by its own URI.
									PrinterDriverInfo printerDriverInfo = new PrinterDriverInfo();
									printerDriverInfo.setName(item.getName());
									printerDriverInfo.setUri(item.getUri());
									printerDriverInfo.setId(item.getUri());
									printerDriverList.add(printerDriverInfo);
								}
								defaultDriver.getStore().replaceAll(printerDriverList);
								// Reloads through the combo's loader only when one is attached;
								// otherwise the replaced store alone is shown.
								if (defaultDriver.getLoader() != null) {
									defaultDriver.getLoader().load();
								}
								connectBtnState = false;
							} else {
								//No drivers are available.
								new AlertMessageBox(rm.getString("all.alert.title"),
										rm.getString("renderers.new.nodrivers")).show();
								connectBtnState = false;
							}
						} catch (Exception e) {
							new AlertMessageBox(rm.getString("all.alert.title"),
									rm.getString("renderers.new.exception")).show();
						}

						name.setValue(result.getName());
						// A name containing "local" in any case stays editable; otherwise the
						// dialog's existing read-only state is kept.
						if (StringUtils.containsIgnoreCase(name.getValue(), "local")) {
							name.setReadOnly(false);
						}
						platform.setValue(result.getPlatform());

						// Example: with PDF shown false and Office shown true, the options set,
						// name and Office checkbox are enabled while the remote PDF tools box is
						// disabled.
						optionsFieldSet.setEnabled(result.isShowPdfFormats() || result.isShowMsOfficeFormats());
						name.setEnabled(result.isShowPdfFormats() || result.isShowMsOfficeFormats());
						enableOfficeFormats.setEnabled(result.isShowMsOfficeFormats() || result.isEnableMsOfficeFormats());
						remotePdfTools.setEnabled(result.isShowPdfFormats());
						setAdobeAvailable(result.isShowAdobe());
						defaultDriver.setEnabled(enablePdfFormats.isEnabled() || enableOfficeFormats.isEnabled());
						enablePdfFormats.setValue(result.isShowPdfFormats());
						remotePdfTools.setValue(result.isEnablePdfTools());
						enableOfficeFormats.setValue(result.isEnableMsOfficeFormats());
						// Registration is possible only when at least one format group is enabled.
						registerBtn.setEnabled(enablePdfFormats.isEnabled() || enableOfficeFormats.isEnabled());
						connectBtn.setEnabled(connectBtnState);
					}
				});
			}

			@Override
			protected void onFormSubmitComplete(SubmitCompleteEvent event) {
				getView().hideProgressDialog();
				String results = event.getResults();
				if (results != null && results.contains("success")) {
					// Shows progress at once and reloads the grid after 3000 ms. fetchListItems
					// then shows and hides its own progress dialog.
					getView().showProgressDialog(rm.getString("renderers.progress.loading.info"), rm.getString("renderers.progress.loading"));
					//After 3 seconds delay we are refreshing the Grid with Renderers list.
					Timer timer = new Timer() {
						@Override
						public void run() {
							fetchListItems();
						}
					};
					timer.schedule(3000);
				} else {
					new AlertMessageBox(rm.getString("all.alert.title"),
							rm.getString("renderers.new.register.error")).show();;
				}
				this.hide();
			}
			
		};
		
		dlg.show();


	}

	/**
	 * Expects at least one selected row, since the first selected renderer's name decides the
	 * local flag passed to the dialog. For example, a name containing "Local" marks it local.
	 */
	public void onEditRenderer() {
		getView().showProgressDialog(rm.getString("renderer.progress.edit"), rm.getString("progress.uploading"));
		final List<Renderer> renderers = getView().grid.getSelectedItems();
		boolean localRenderer = StringUtils.containsIgnoreCase(renderers.get(0).getRendererName(), "local");
		final EditDialog dlg = new EditDialog(rm,rm.getString("renderer.dialog.edit.title"),localRenderer, ClientUtils.getUrl("/iprintconfig/renderer/edit")) {

			@Override
			protected void onRegisterClicked() {
				if (form.isValid()) {
					formContainer.add(new Hidden(ClientUtils.getMetaProperty("gwtCsrfName"), ClientUtils.getMetaProperty("gwtCsrfToken")));
					// Submits only when exactly one row is selected. With none or several, a valid
					// form does nothing.
					final List<Renderer> renderers = getView().grid.getSelectedItems();
					if ((renderers != null) && (renderers.size() == 1)) {
						HostAddress hostAddress = new HostAddress();
						hostAddress.setHostname(renderers.get(0).getHostName());
						hostAddress.setPort(RENDERER_PORT);
						getView().showProgressDialog(rm.getString("renderer.progress.add"), rm.getString("progress.uploading"));
						form.submit();
						getView().hideProgressDialog();
					}
				} else {
					new AlertMessageBox(rm.getString("all.alert.title"),
							rm.getString("renderers.new.register.error")).show();
				}
				
			}

			@Override
			protected void onFormSubmitComplete(SubmitCompleteEvent event) {
				getView().hideProgressDialog();
				String results = event.getResults();
				// On a success reply the grid reloads at once, without the add flow's delay, and
				// the status line shows the edit message.
				if (results != null && results.contains("success")) {
					fetchListItems();
					displaySuccessMsg(rm.getString("renderer.dialog.edit.success"));
				} else {
					new AlertMessageBox(rm.getString("all.alert.title"),
							rm.getString("renderers.new.register.error")).show();
				}
				this.hide();
			}
		};
		// The dialog is shown empty and filled when the connect RPC in fetchDialogValues returns.
		dlg.show();
		getView().showProgressDialog(rm.getString("renderer.progress.edit"), rm.getString("progress.uploading"));
		fetchDialogValues(dlg);
		getView().hideProgressDialog();
	}

	/**
	 * Updates the toggle button's label from the first selected renderer. Any state other than
	 * "Active" (case ignored) gets the activate label.
	 */
	public void onSelectingRenderer() {
		final List<Renderer> renderers = getView().grid.getSelectedItems();

		boolean activate = !renderers.get(0).getRendererState().toString().equalsIgnoreCase("Active");
		if (activate) {
			getView().getActivateButton().setText(rm.getString("renderers.menu.activate"));
		} else {
			getView().getActivateButton().setText(rm.getString("renderers.menu.deactivate"));
		}
	}

	/**
	 * Toggles one renderer. For example, state "ACTIVE" gives activate false, so a deactivate
	 * request is sent. With zero or several rows selected, an info box is shown instead.
	 */
	public void onActivateRenderer() {
		final List<Renderer> renderers = getView().grid.getSelectedItems();
		if ((renderers != null) && (renderers.size() == 1)) {
			HostAddress hostAddress = new HostAddress();
			hostAddress.setHostname(renderers.get(0).getHostName());
			hostAddress.setPort(RENDERER_PORT);

			final boolean activate = !renderers.get(0).getRendererState().toString().equalsIgnoreCase("Active");
			if (activate) {
				getView().showProgressDialog(null, rm.getString("progress.activating"));	
			} else {
				getView().showProgressDialog(null, rm.getString("progress.deactivating"));	
			}

			iprintRpcService.activateRenderer(hostAddress, activate,
				new AsyncCallback<String>() {
				@Override
				public void onFailure(Throwable caught) {
					getView().hideProgressDialog();
					rpcTools.handleFailure(caught);
				}

				// The final activate flag captured before the call picks the success text, not the
				// state reloaded afterwards.
				@Override
				public void onSuccess(String result) {
					getView().hideProgressDialog();
					onSelectingRenderer();
					fetchListItems();
					if (activate) {
						displaySuccessMsg(rm.getString("renderer.dialog.activate.success"));
					} else {
						displaySuccessMsg(rm.getString("renderer.dialog.deactivate.success"));
					}
				}
			});
		} else {
			new MessageBox(rm.getString("renderers.activate"), rm.getString("renderers.activate.multirow")).show();
		}
	}

	/**
	 * Works on exactly one selected row. If the normal delete through the renderer fails, a forced
	 * delete of the whole Renderer object follows. Only a failure of that second call reaches the
	 * failure handler.
	 */
	public void onDeleteRenderer() {
		final List<Renderer> renderers = getView().grid.getSelectedItems();

		if (renderers != null && renderers.size() == 1) {
			HostAddress hostAddress = new HostAddress();
			hostAddress.setHostname(renderers.get(0).getHostName());
			hostAddress.setPort(RENDERER_PORT);
			getView().showProgressDialog(null, rm.getString("progress.deleting"));
			
			iprintRpcService.deleteRenderer(hostAddress, new AsyncCallback<String>() {
				@Override
				public void onFailure(Throwable caught) {
					// Deleting through the renderer failed, so force the removal of the renderer
					iprintRpcService.forceDeleteOfRenderer(renderers.get(0), new AsyncCallback<String>() {
						@Override
						public void onFailure(Throwable caught) {
							getView().hideProgressDialog();
							rpcTools.handleFailure(caught);
						}

						@Override
						public void onSuccess(String result) {
							getView().hideProgressDialog();
							fetchListItems();
							displaySuccessMsg(rm.getString("renderer.dialog.delete.success"));
						}		
					});
				}
				
				// Both delete paths end the same way: hide progress, reload the grid, show the
				// delete message.
				public void onSuccess(final String result) {
					getView().hideProgressDialog();
					fetchListItems();
					displaySuccessMsg(rm.getString("renderer.dialog.delete.success"));
				}
			});
		} else {
			new MessageBox(rm.getString("renderers.delete"), rm.getString("renderers.activate.multirow")).show();
		}
		
	}

	/**
	 * Probes the single selected renderer with its host, the fixed port and its own remote-type
	 * flag, then copies the reply into the edit dialog. With no row or several rows selected,
	 * nothing is requested and the dialog stays unfilled.
	 */
	private void fetchDialogValues(final EditDialog dlg) {
		final List<Renderer> renderers = getView().grid.getSelectedItems();
		if ((renderers != null) && (renderers.size() == 1)) {
			RendererConnect rendererConnect = new RendererConnect();
			rendererConnect.setHostAddress(new HostAddress());
			rendererConnect.getHostAddress().setHostname(renderers.get(0).getHostName());
			rendererConnect.getHostAddress().setPort(RENDERER_PORT);
			rendererConnect.setTypeRemote(renderers.get(0).getTypeRemote());

			iprintRpcService.connectToRenderer(rendererConnect, new AsyncCallback<RendererInfo>() {
				// Holds the renderer's default driver name between the driver-store step and the
				// selection loop below. It stays null when no drivers are returned.
				String selectedDriver = null;

				@Override
				public void onFailure(Throwable caught) {
					new AlertMessageBox(rm.getString("all.alert.title"),
							rm.getString("renderers.new.connect.error")).show();
				}

  				@Override
				public void onSuccess(RendererInfo result) {
  					boolean connectBtnState = true;
  					
  					List<PrinterDriverInfo> printerDriverList = new ArrayList<PrinterDriverInfo>();
  					List<RendererPrinterDriver> printerDrivers = result.getPrinterDrivers();
 
					try {
						if (printerDrivers!= null && printerDrivers.size() > 0) {
							for (RendererPrinterDriver item : result.getPrinterDrivers()) {
								PrinterDriverInfo printerDriverInfo = new PrinterDriverInfo();
								printerDriverInfo.setName(item.getName());
								printerDriverInfo.setUri(item.getUri());
								printerDriverInfo.setId(item.getUri());
								printerDriverList.add(printerDriverInfo);
							}
							dlg.defaultDriver.getStore().replaceAll(printerDriverList);	
							if (dlg.defaultDriver.getLoader() != null) {
								dlg.defaultDriver.getLoader().load();
							}
							selectedDriver = result.getDefaultDriver();
							connectBtnState = false;
						} else {
							//No drivers are available.
							new AlertMessageBox(rm.getString("all.alert.title"),
									rm.getString("renderers.edit.nodrivers")).show();
							connectBtnState = false;
						}
					} catch (Exception e) {
						new AlertMessageBox(rm.getString("all.alert.title"),
								rm.getString("renderers.new.exception")).show();
					}
					 
					// Takes the host from the probe request, so the dialog's address matches what
					// was queried.
					dlg.setIpAddress(rendererConnect.getHostAddress().getHostname());
					dlg.name.setValue(result.getName());
					dlg.platform.setValue(result.getPlatform());

					// enable or disable name (only if local)
					if (dlg.isLocalRenderer()) {
						dlg.name.setReadOnly(true);
						dlg.typeRemote.setValue("false");
					} else {
						dlg.name.setEnabled(result.isShowPdfFormats() || result.isShowMsOfficeFormats());	
						dlg.typeRemote.setValue("true");
					}

					dlg.defaultDriver.setEnabled(true);

					//loop and set the selected item
					for (final PrinterDriverInfo pdi : dlg.defaultDriver.getStore().getAll()) {
						if (selectedDriver != null && StringUtils.equalsIgnoreCase(pdi.getName(), selectedDriver)) {
							dlg.defaultDriver.setValue(pdi);
							dlg.defaultDriverUri.setValue(pdi.getUri());
						} 
					}
					
					// Example: PDF shown false, PDF tools false, Adobe true gives true. The PDF
					// box is then enabled and checked, remote tools enabled but unchecked, and
					// Adobe checked. When false, the PDF controls keep the dialog's defaults.
					boolean enablePDFFormats = result.isShowPdfFormats() || result.isEnablePdfTools() || result.isEnableAdobe();
					
					if (enablePDFFormats) {
						dlg.enablePdfFormats.setEnabled(enablePDFFormats);
						dlg.enablePdfFormats.setValue(result.isEnablePdfTools() || result.isEnableAdobe());
						dlg.remotePdfTools.setEnabled(true);
						dlg.remotePdfTools.setValue(result.isEnablePdfTools());
						dlg.setAdobeAvailable(result.isShowAdobe());
						dlg.remoteAdobe.setValue(result.isEnableAdobe());
					}
					dlg.enableOfficeFormats.setEnabled(result.isShowMsOfficeFormats() || result.isEnableMsOfficeFormats());
					dlg.enableOfficeFormats.setValue(result.isEnableMsOfficeFormats());
					dlg.registerBtn.setEnabled(dlg.enablePdfFormats.isEnabled() || dlg.enableOfficeFormats.isEnabled());
					// The edit dialog's connect button may be null, so it is checked before being
					// set.
					if (dlg.connectBtn != null) {
						dlg.connectBtn.setEnabled(connectBtnState);
					}
		    
				}});
			}
		
	}
	
    /**
     * JSNI method that writes the message to the browser console.
     */
    native void consoleLog (String m) /*-{ console.log(m); }-*/;
    
    /**
     * Opens the secure-only dialog at once, then asks the server for the current global state. The
     * OK handler hides the dialog and sends the checkbox value for verification and change.
     */
    public void onSetSecureSetting() {
    	final SettingDialog dlg = new SettingDialog(rm, rm.getString("renderer.dialog.secureSetting.header"), null) { 
    		@Override
    		protected void onOkClicked() {
    			if (form.isValid()) {
    				this.hide();
    				getView().showProgressDialog(rm.getString("progress.changingGlobalRendererSecureSetting"), "");
    				iprintRpcService.verifyAndchangeGlobalRenderersSecureStatus(getSecureOnly().getValue(), new AsyncCallback<List<String>>(){

    					@Override
    					public void onFailure(Throwable caught) {
    						getView().hideProgressDialog();
    						rpcTools.handleFailure(caught);
    					}

    					@Override
    					public void onSuccess(List<String> result) {
    						getView().hideProgressDialog();
    						
    						// An empty list means every renderer accepted the setting. Otherwise
    						// the list holds the names of renderers that are not secure.
    						if (result.isEmpty()) {
    							new MessageBox(rm.getString("all.info.title"), rm.getString("renderer.dialog.secureSetting.success.oes")) {
    								{
    									this.setIcon(ICONS.info());
    								}
    							}.show();
							} else {
								// Builds a comma-joined name list and cuts it at the last comma.
								// For example, ["r1","r2"] ends in " : r1,r2". The list is
								// non-empty here, so a comma is always present.
								StringBuilder nonSecureRenderers = new StringBuilder();
								nonSecureRenderers.append(rm.getString("renderer.dialog.secureSetting.failure"));
								nonSecureRenderers.append("<br><br>");
								nonSecureRenderers.append(rm.getString("renderer.dialog.secureSetting.listOfNonSecureRenderers"));
								nonSecureRenderers.append(" : ");
								for (String nonSecureRenderer : result) {
									nonSecureRenderers.append(nonSecureRenderer);
									nonSecureRenderers.append(",");
								}
								
								new AlertMessageBox(rm.getString("all.alert.title"),
										nonSecureRenderers.toString().substring(0,nonSecureRenderers.toString().lastIndexOf(","))).show();
							}
    					}
    					
    				});
    			}
    		}
    	};

    	iprintRpcService.isGlobalRenderersStatusSecure(new AsyncCallback<Boolean>(){
			@Override
			public void onFailure(Throwable caught) {
				getView().hideProgressDialog();
				rpcTools.handleFailure(caught);
			}
			@Override
			public void onSuccess(final Boolean result) {
				getView().hideProgressDialog();
				// A null result counts as not secure, the same as false.
				if (Boolean.TRUE.equals(result)) {
					dlg.getSecureOnly().setValue(true);
				} else {
					dlg.getSecureOnly().setValue(false);
				}
				// The handler is added after the initial value is set. It enables OK only while
				// the checkbox differs from the server state. For example, with server true,
				// unchecking enables OK and re-checking disables it.
				dlg.getSecureOnly().addValueChangeHandler(new ValueChangeHandler<Boolean>() {
					public void onValueChange(ValueChangeEvent<Boolean> event) {
						if ((Boolean.FALSE.equals(result) && (dlg.getSecureOnly().getValue()))
								|| (Boolean.TRUE.equals(result) && (!dlg.getSecureOnly().getValue()))) {
							dlg.getOkBtn().setEnabled(true);
						} else {
							dlg.getOkBtn().setEnabled(false);
						}
						
					}}
				);
				
			}
    		
    	});
    
	// Shown before the status reply arrives; the checkbox and its handler are set when the reply
	// comes back.
	dlg.show();
    }
    
    /**
     * Writes the message into the page element with id "rendStatusMsg" and empties it after 10000
     * ms. The element must exist in the page, or the call fails.
     */
    private void displaySuccessMsg(String msg) {
		Element rendStatusMsg = DOM.getElementById("rendStatusMsg");
		rendStatusMsg.setInnerHTML(msg);
		Timer timer = new Timer() {
			@Override
			public void run() {
				rendStatusMsg.setInnerHTML("");
			}
		};
		timer.schedule(10000);
    }
    
}
