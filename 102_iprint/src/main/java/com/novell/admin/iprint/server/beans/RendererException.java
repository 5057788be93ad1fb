/*
 * Checked exception for renderer failures that can carry a RendererError category next to the
 * usual message and cause.
 */
package com.novell.admin.iprint.server.beans;

import java.io.Serializable;

public class RendererException extends Exception implements Serializable{

    public enum RendererError {
        UNREACHABLE_HOST,
        CLIENT_CERT_INVALID_OR_EXPIRED,
        GENERIC_ERROR,
        RENDERER_CERT_NOT_FOUND_IN_KEY_STORE,
        SSL_COMMUNICATION_FAILED,
        RENDERER_NON_SECURE
    }

    /**
     * Only the three-argument constructor sets this field; the other constructors leave it null,
     * so getErrorCode returns null for them.
     */
    private RendererError errorCode;
    private static final long serialVersionUID = 6304914793390158975L;

    public RendererException(){
        super();
    }

    public RendererException(String message, Throwable cause){
        super(message, cause);
    }

    public RendererException(String message, Throwable cause, RendererError error){
        super(message, cause);
        this.errorCode = error;
    }

    public RendererException(String message){
        super(message);
    }

    public RendererException(Throwable cause){
        super(cause);
    }

    public RendererError getErrorCode(){
        return this.errorCode;
    }
}
