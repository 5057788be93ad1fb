/*
 * Serves the first-time setup view at /iprintconfig/firsttime. It returns the same view name that
 * the landing page controller shows when mobility is neither configuring nor configured, without
 * reading the request or calling the injected service.
 */
package com.novell.admin.iprint.server.web.controllers;

import com.novell.admin.iprint.server.services.impl.IprintManagementServiceImpl;

import jakarta.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Controller
public class InitialConfigurationPageController {

    @Autowired
    IprintManagementServiceImpl iprintService;

    private Logger logger = LoggerFactory.getLogger(InitialConfigurationPageController.class);

    @RequestMapping(value = "/iprintconfig/firsttime", method = RequestMethod.GET)
    public String firstTimePage(HttpServletRequest request) {
        return "iPrintApplianceConfiguration";
    }

}
