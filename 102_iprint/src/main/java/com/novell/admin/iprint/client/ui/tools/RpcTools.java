/*
 * Turns a failed asynchronous call into a GXT message box. An HTTP 401 status gets an alert whose
 * button sends the browser to the login page, and other status codes show the code and the encoded
 * response. Any other throwable gets a confirm box that, on Yes, opens a details dialog filled by
 * getErrorDetails. All text comes from the injected ResourceManager.
 */
package com.novell.admin.iprint.client.ui.tools;

import com.google.gwt.user.client.rpc.StatusCodeException;
import com.google.inject.Inject;
import com.novell.admin.iprint.client.resources.ResourceManager;
import com.novell.admin.iprint.client.rpc.exceptions.RpcException;
import com.novell.admin.iprint.client.ui.dialogs.DisplayErrorDetailsDialog;
import com.novell.admin.iprint.client.utils.ClientUtils;
import com.sencha.gxt.widget.core.client.Dialog;
import com.sencha.gxt.widget.core.client.box.AlertMessageBox;
import com.sencha.gxt.widget.core.client.box.ConfirmMessageBox;
import com.sencha.gxt.widget.core.client.box.MessageBox;
import com.sencha.gxt.widget.core.client.button.TextButton;
import com.sencha.gxt.widget.core.client.event.DialogHideEvent;

/**
 * Common RPC utility methods
 */
public class RpcTools {
    /**
     * Used without a null check, so RpcTools must be obtained through injection rather than
     * created with new.
     */
    @Inject
    ResourceManager rm;

    /**
     * Handle a failed AJAX call
     */
    public void handleFailure(Throwable caught) {
        if (caught instanceof StatusCodeException e) {
            // A 401 is treated as an expired session. Every other status code goes to the generic
            // alert.
            if (e.getStatusCode() == 401) {
                // session timeout / unauthorized
                new AlertMessageBox(
                        rm.getString("rpc.errors.sessionTimeout.title"),
                        rm.getString("rpc.errors.sessionTimeout.desc")) {
                    // Overriding the button press replaces the default close, so dismissing the
                    // alert always leads to the login page under the context path.
                    protected void onButtonPressed(TextButton button) {
                        hide();
                        ClientUtils.navigateTo("/login");
                    }
                }.show();
            } else {
                // other exception
                new AlertMessageBox(
                        rm.getString("rpc.errors.communicationError.title"),
                        rm.getString("rpc.errors.communicationError.status",
                                String.valueOf(e.getStatusCode()),
                                e.getEncodedResponse())).show();
            }
        } else {
            // non-StatusCodeException
            ConfirmMessageBox box = new ConfirmMessageBox(
                    rm.getString("rpc.errors.communicationError.title"),
                    rm.getString("rpc.errors.communicationError.details")) {
                {
                    // This instance initializer runs during construction, so the icon and hide
                    // handler are in place before box.show().
                    setIcon(MessageBox.ICONS.error());
                    addDialogHideHandler(new DialogHideEvent.DialogHideHandler() {
                        public void onDialogHide(DialogHideEvent event) {
                            // Only the Yes button opens the details dialog. No, or any other way
                            // of closing the box, does nothing.
                            if (event.getHideButton().equals(
                                    Dialog.PredefinedButton.YES)) {
                                DisplayErrorDetailsDialog dialog = new DisplayErrorDetailsDialog(
                                        rm.getString("rpc.errors.stackTrace"),
                                        rm);
                                // Details are computed only when the user asks for them, using the
                                // captured throwable.
                                dialog.setErrorDetails(getErrorDetails(caught));
                                dialog.show();
                            }
                        }
                    });
                }
            };
            box.show();
        }
    }

    /**
     * Prefers the server-saved trace when the throwable itself, or its direct cause, is an
     * RpcException. Deeper causes are not searched. It falls back to toString, and returns null
     * only for null input.
     */
    private String getErrorDetails(Throwable caught) {
        String errorDetails = null;
        if (caught != null) {
            // first try to get error details directly from the server-sent RpcException
            if (caught instanceof RpcException) {
                errorDetails = ((RpcException) caught).getSavedTrace();
            } else if (caught.getCause() instanceof RpcException) {
                errorDetails = ((RpcException) caught.getCause()).getSavedTrace();
            }

            // otherwise just use local trace
            if (errorDetails == null) {
                errorDetails = caught.toString();
            }
        }
        return errorDetails;
    }
}
