package com.novell.admin.iprint.server.web.controllers;

import com.novell.admin.iprint.server.services.IprintManagementService;
import com.novell.admin.iprint.server.web.beans.NaafConfigInfo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 *
 * AdvancedAuth configuration
 */
@Controller
@RequestMapping(value = "/iprintconfig/advancedauth")
public class AdvancedAuthController extends BaseIprintController {

    /**
     * The service does all the work; every handler here passes straight through, so request
     * validation and error handling happen in the service.
     */
    @Autowired
    IprintManagementService iprintService;

    /**
     * This controller method maps to the AdvancedAuth page.
     *
     * @return The page to direct to.
     */
    @RequestMapping("")
    public String advancedAuthPage() {

        // Returned as a view name, not a body, because this method has no @ResponseBody.
        return "AdvancedAuthenticationPage";
    }

    /**
     * This controller method returns the current Advanced Authentication configuration.
     *
     * @return NaafConfigInfo
     */
    @RequestMapping(value="status", method = RequestMethod.GET)
    @ResponseBody
    public NaafConfigInfo getNaafConfig() {

        // Serialized into the response body by the message converters; a null from the service
        // gives an empty body.
        return iprintService.getNaafConfigInfo();

    }

    /**
     * This controller method returns the current license info
     *
     * @return The license feature info String
     */
    @RequestMapping(value="license", method = RequestMethod.GET)
    @ResponseBody
    public String getLicenseFeatureInfo() {

        // Plain String body, passed through unchanged.
        return iprintService.getLicenseFeatureInfo();

    }
    /**
     * This controller method will handle registration
     *
     *<li>Turn on Advanced Authentication with iPrint.</li>
     *
     *@param configuration The registration information
     * @return NaafConfigInfo response The changed status
     */
    @RequestMapping(value="register", method=RequestMethod.POST)
    @ResponseBody
    public NaafConfigInfo saveNaafConfig(@RequestBody String configuration ) {

        // The raw request body is passed as-is, with no binding or parsing here, so its format is
        // agreed between the page script and the service.
        return iprintService.saveNaafConfig(configuration);

    }

    /**
     *This controller method will handle unregister
     *<li>Turn Off Advanced Authentication with iPrint.</li>
     *
     *@param configuration The registration information
     *@return NaafConfigInfo response The changed status
     */
    @RequestMapping(value = "unregister", method=RequestMethod.POST)
    @ResponseBody
    public NaafConfigInfo unregisterNaafConfig (@RequestBody String configuration)
    {
        // Takes the same raw body as register, and the result reports the changed status.
        return iprintService.unregisterNaafConfig(configuration);
    }

}
