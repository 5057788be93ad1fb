package com.novell.nps;

import java.io.File;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.xml.DOMConfigurator;

/**
 * This servlet will be used to find the appropriate log4j configuration
 * resource and configure the log4j logging environment.
 * <p>
 * This servlet must precede all other servlets that may use
 * log4j in the web.xml file. 
 */
public class Log4jInitServlet extends HttpServlet 
{
    private static final long serialVersionUID = 1L;

    /**
     * Find the appropriate log4j configuration resource and initialize
     * log4j with its location.
     */
    public void init() 
    throws ServletException 
    {
        ServletConfig config = getServletConfig();
        ServletContext servletContext = config.getServletContext();
        String log4jLocation = config.getInitParameter("log4j-xml-location");
        if (log4jLocation == null) {
            System.err.println("*** No log4j-properties-location init param, so initializing log4j with BasicConfigurator");
            BasicConfigurator.configure();
        } 
        else {
            // getRealPath returns null when the webapp runs from an unexpanded archive; then
            // BasicConfigurator is used.
            String webAppPath = servletContext.getRealPath("/");
            // The init parameter is appended as is, so it must start from the webapp root, with or
            // without a separator that getRealPath leaves off.
            String log4jXmlPath =  webAppPath + log4jLocation;
            File log4jxml = new File(log4jXmlPath);
            if (webAppPath != null && log4jxml.exists()) {
                System.out.println("Initializing log4j with: " + log4jXmlPath);
                DOMConfigurator.configure(log4jXmlPath);
            } 
            else {
                System.err.println("*** " + log4jXmlPath + " file not found, so initializing log4j with BasicConfigurator");
                BasicConfigurator.configure();
            }
        }
        // The log4j setup runs before super.init(), so it is in place even when the base
        // initialization logs.
        super.init();
    }  
}
