/*
 * Maps several configuration paths straight to view names, with no service calls. The renderers
 * view also gets a gwtPresenter model attribute that names the client presenter to load.
 */
package com.novell.admin.iprint.server.web.controllers;

import com.novell.admin.iprint.server.services.CredentialStoreService;
import com.novell.admin.iprint.server.web.beans.exceptions.WebException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.RequestMapping;

@Controller
public class IprintConfigurationController extends BaseIprintController {

    @Autowired
    CredentialStoreService credentialStoreService;

    @RequestMapping("/iprintconfig/services")
    public String servicesPage() {
        return "tiles.iprint.config.services";
    }

    @RequestMapping("/iprintconfig/renderers")
    public String renderersPage(Model model) {
        // The presenter name is the only model data this controller supplies.
        model.addAttribute("gwtPresenter", "RenderersPresenter");
        return "RenderersPage";
    }

    @RequestMapping("/iprintconfig/updates")
    public String updatesPage() {
        return "tiles.iprint.config.updates";
    }

    @RequestMapping("/iprintconfig/datastore")
    public String datastorePage() {
        return "tiles.iprint.config.datastore";
    }

    /**
     * Every request to this path throws, so it is only useful for checking how a WebException is
     * rendered by the application's exception handling.
     */
    @RequestMapping("/iprintconfig/exception")
    public String exceptionPage() {
        throw new WebException("This page throws an exception on purpose for testing.");
    }
}
