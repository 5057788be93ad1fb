/*
 * Reports a failed GWT RPC call by writing an encoded failure payload to the servlet response. The
 * throwable is turned into an RpcException, its stack trace is saved on it as text, and it is then
 * encoded and written; any error along the way is only logged.
 */
package com.novell.admin.iprint.server.rpc.utils;

import com.google.gwt.user.server.rpc.jakarta.RPC;
import com.google.gwt.user.server.rpc.jakarta.RPCServletUtils;
import com.novell.admin.iprint.client.rpc.exceptions.RpcException;

import jakarta.servlet.ServletContext;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A helper class for reporting unexpected failures of GWT RPC calls
 * through the Jakarta servlet API.
 **/
public class RpcUtils {

    private static Logger logger = LoggerFactory.getLogger(RpcUtils.class);

    public static void doUnexpectedFailure(ServletContext context,
            HttpServletRequest request, HttpServletResponse response,
            Throwable e) {

        try {
            // Clears headers and buffered output so the failure payload is not mixed with earlier
            // output; on an already committed response this throws and is logged below.
            response.reset();

            // Construct the encoded response payload.    
            if (!(e instanceof RpcException)) {
                // Only the direct cause is checked, so an RpcException nested deeper gets a new
                // wrapper.
                if (e.getCause() instanceof RpcException)
                    e = e.getCause();
                else
                    e = new RpcException(e);
            }

            StringWriter sw = new StringWriter();
            e.printStackTrace(new PrintWriter(sw));
            ((RpcException) e).setSavedTrace(sw.toString());

            String payload = RPC.encodeResponseForFailure(null, e);

            // Write out the response payload.
            RPCServletUtils.writeResponse(context, response, payload, false);

        } catch (Exception ex) {
            logger.error("Unable to report unexpected failure", ex);
        }

    }

}
