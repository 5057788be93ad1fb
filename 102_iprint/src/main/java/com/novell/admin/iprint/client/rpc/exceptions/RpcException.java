/*
 * Unchecked and marked for GWT serialization, which needs the no-argument constructor.
 */
package com.novell.admin.iprint.client.rpc.exceptions;

import com.google.gwt.user.client.rpc.IsSerializable;

/**
 * Unchecked failure of an RPC call, sent to the client with the server's stack trace.
 */
public class RpcException extends RuntimeException implements IsSerializable {

    private static final long serialVersionUID = 1L;

    /**
     * Set only through setSavedTrace; neither constructor fills it.
     */
    private String savedTrace;

    public RpcException() {
    }

    public RpcException(Throwable cause) {
        // Copies the cause's message, so a null cause throws here.
        super(cause.getMessage(), cause);
    }

    public String getSavedTrace() {
        return savedTrace;
    }

    public void setSavedTrace(String savedTrace) {
        this.savedTrace = savedTrace;
    }
}
