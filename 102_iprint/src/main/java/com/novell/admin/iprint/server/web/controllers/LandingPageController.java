/*
 * Decides where the root and /ipcon entry points send the browser, based on the mobility
 * configuration status string from the service.
 */
package com.novell.admin.iprint.server.web.controllers;

import com.novell.admin.iprint.server.enums.MobileConfigurationStatus;
import com.novell.admin.iprint.server.services.impl.IprintManagementServiceImpl;

import jakarta.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Controller
public class LandingPageController {

    private Logger logger = LoggerFactory.getLogger(LandingPageController.class);

    @Autowired
    IprintManagementServiceImpl iprintService;

    @RequestMapping(value = {"/", "/ipcon/", "/ipcon"}, method = RequestMethod.GET)
    public String configurationPage(HttpServletRequest request) {
        // The status is compared against enum toString values: configuring sends the user to
        // logout, configured goes to the printers page, and any other value shows the setup view.
        // The status is fetched again for each comparison. Any exception, including one from a
        // null status, also lands on printers.
        try {
            if (iprintService.getMobilityConfigurationStatus().equals(MobileConfigurationStatus.MOBILITY_CONFIGURING.toString())) {
                return "redirect:/logout";
            } else if (iprintService.getMobilityConfigurationStatus().equals(MobileConfigurationStatus.MOBILITY_CONFIGURED.toString())) {
                return "redirect:/iprintconfig/printers";
            }
            return "iPrintApplianceConfiguration";
        } catch (Exception ex) {
            logger.info(ex.getMessage());
            return "redirect:/iprintconfig/printers";
        }
    }

    /**
     * Returns the downloads view without reading the request.
     */
    @RequestMapping(value = "/ipcon/downloads", method = RequestMethod.GET)
    public String configurationDownloadPage(HttpServletRequest request) {
        return "downloads";
    }

}
