/*
 * GWT client start-up: binds the GWTP injector, points the RPC service proxy at its servlet path,
 * attaches the CSRF token read from the host page, and then reveals the default place. The token
 * is on the proxy before any RPC call the first place may trigger.
 */
package com.novell.admin.iprint.client;

import com.google.gwt.core.client.EntryPoint;
import com.google.gwt.core.client.GWT;
import com.google.gwt.user.client.Window;
import com.google.gwt.user.client.rpc.HasRpcToken;
import com.google.gwt.user.client.rpc.RpcTokenException;
import com.google.gwt.user.client.rpc.RpcTokenExceptionHandler;
import com.google.gwt.user.client.rpc.ServiceDefTarget;
import com.google.gwt.user.client.rpc.XsrfToken;
import com.gwtplatform.mvp.client.DelayedBindRegistry;
import com.novell.admin.iprint.client.config.ClientInjector;
import com.novell.admin.iprint.client.services.IprintRpcServiceAsync;
import com.novell.admin.iprint.common.client.utils.ClientUtils;

public class GwtEntryPoint implements EntryPoint
{

  /**
   * Created through GWT deferred binding; supplies the RPC service and the place manager used
   * below.
   */
  public final ClientInjector injector = GWT.create(ClientInjector.class);

    /**
     * This is the entry point method.
     */
    public void onModuleLoad() {
        /*
         * This is required for GWTP
         */
        DelayedBindRegistry.bind(injector);

        final IprintRpcServiceAsync iprintRpcServiceAsync = injector.getIprintRpcService();

      // Set the servlet url mapping for the service
      ((ServiceDefTarget)iprintRpcServiceAsync)
        .setServiceEntryPoint("/ipcon/iprintconfig/iprintRpcService");

      // Read from the page's "gwtCsrfToken" meta property; calls whose token fails server
      // validation reach the handler below.
      String xsrfMeta = ClientUtils.getMetaProperty("gwtCsrfToken");
      ((HasRpcToken)iprintRpcServiceAsync).setRpcToken(new XsrfToken(xsrfMeta));

      ((HasRpcToken)iprintRpcServiceAsync).setRpcTokenExceptionHandler(
          new RpcTokenExceptionHandler() {
              @Override
              public void onRpcTokenException(RpcTokenException exception)
              {
                  // Shows a browser alert with the server's message; the failed call is not
                  // retried here.
                  Window.alert("CSRF validation falied during GWT RPC call: " + exception.getMessage());
              }
          });

        /*
         * Reveal the default place.
         */
        injector.getPlaceManager().revealDefaultPlace();
    }

}
