/*
 * Turns exceptions that escape controllers into error views, passing the exception's simple class
 * name and message to the page. Spring chooses the closest matching handler, so
 * NestedRuntimeException and its subclasses get the second view, and every other exception gets
 * the first.
 */
package com.novell.admin.iprint.server.web.interceptors;

import org.springframework.core.NestedRuntimeException;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.servlet.ModelAndView;

@ControllerAdvice
public class GlobalControllerExceptionHandler {

    @ExceptionHandler(Exception.class)
    public ModelAndView exception(Exception e) {
        ModelAndView mav = new ModelAndView("common/ErrorGlobalExceptions");
        mav.addObject("name", e.getClass().getSimpleName());
        // The message may be null, in which case the view receives a null "message".
        mav.addObject("message", e.getMessage());
        return mav;
    }
    // nested runtime exceptions (e.g. remote access failures) get their own error page
    @ExceptionHandler(NestedRuntimeException.class)
    public ModelAndView rmiException(Exception ex) {
    	ModelAndView rmierror = new ModelAndView("common/ErrorDatamodel");
        rmierror.addObject("name", ex.getClass().getSimpleName());
        rmierror.addObject("message", ex.getMessage());
    	return rmierror;
    }
}
