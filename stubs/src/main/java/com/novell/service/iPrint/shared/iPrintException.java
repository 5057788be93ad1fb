// Stand-in for the print manager's native Java API (an iprntman wrapper), which no registry serves: only the
// members the print manager web app (folder 102) calls. Its native management calls are not present here.
package com.novell.service.iPrint.shared;

public class iPrintException extends Exception {
    private static final long serialVersionUID = 1L;

    public iPrintException(String message) {
        super(message);
    }
}
