/*
 * Serializable result object pairing an HTTP status and a print status with a message and an
 * optional name, filled by constructors or setters.
 */
package com.novell.admin.iprint.server.beans;

import java.io.Serializable;

public class Response implements Serializable {
    private int httpStatus;
    private String message;
    private int printStatus;
    /**
     * name is not set by any constructor and is filled only through setName.
     */
    private String name;

    /**
     * Leaves both ints at 0 and both strings null.
     */
    public Response() {
    }

    /**
     * httpStatus stays 0 here; only the three-argument form or setHttpStatus sets it.
     */
    public Response(String message, int printStatus) {
        this.message = message;
        this.printStatus = printStatus;
    }

    public Response(int httpStatus, String message, int printStatus) {
        this.httpStatus = httpStatus;
        this.message = message;
        this.printStatus = printStatus;
    }

    public int getHttpStatus() {
        return httpStatus;
    }

    public void setHttpStatus(int httpStatus) {
        this.httpStatus = httpStatus;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getPrintStatus() {
        return printStatus;
    }

    public void setPrintStatus(int printStatus) {
        this.printStatus = printStatus;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
