/*
 * Backs the identity sources page with JSON endpoints for aad configurations. Each endpoint passes
 * the raw request body or id straight to the management service and returns its string. Failures
 * become small JSON error objects built by string concatenation, and an error status is set
 * through ControllerUtils. That status lets the browser tell an error apart from a result.
 */
package com.novell.admin.iprint.server.web.controllers;

import com.novell.admin.iprint.server.beans.OperationStatusDTO;
import com.novell.admin.iprint.server.beans.RestOperationsException;
import com.novell.admin.iprint.server.services.IprintManagementService;
import com.novell.admin.iprint.server.web.utils.ControllerUtils;

import jakarta.servlet.http.HttpServletResponse;

import org.apache.hc.client5.http.HttpResponseException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
public class IdentityConfigController extends BaseIprintController {

    private Logger logger = LoggerFactory.getLogger(IdentityConfigController.class);

    @Autowired
    IprintManagementService iprintService;
    
    @RequestMapping("/iprintconfig/idsources")
    public String identitySourceConfigPage() {
        return "IdentitySources";
    }

    @RequestMapping(value = "/iprintconfig/aad/config", method = RequestMethod.GET, produces = "application/json; charset=UTF-8")
    @ResponseBody
    public String getIdentityConfig(HttpServletResponse response) {
        try {
            return iprintService.getAadConfig();
        } catch (Exception ex) {
            Throwable th = ex.getCause();
            if (th != null) {
                if (th instanceof HttpResponseException) {
                    //We need to correctly pass the status code to the browser so we can interpret what happened on the client side
                    ControllerUtils.setResponseStatus(response, ((HttpResponseException) th).getStatusCode(), th.getMessage());
                }
                // For example, a cause with message Not Found and status 404 passes 404 to
                // setResponseStatus and returns the body {"error":"Not Found"}.
                return "{\"error\":\"" + th.getMessage() + "\"}";
            }
            return "{\"error\":\"" + ex.getMessage() + "\"}";
        }
    }

    @RequestMapping(value = "/iprintconfig/aad/config", method = RequestMethod.POST, produces = "application/json")
    @ResponseBody
    public String addAadConfig(@RequestBody String data, HttpServletResponse response) {
        try {
            return iprintService.addAadConfig(data);
        } catch (RestOperationsException rse) {
            ControllerUtils.setResponseStatus(response, HttpServletResponse.SC_INTERNAL_SERVER_ERROR, "Invalid Configuration");
            logger.warn("Error doing configuration");
            return "{\"error\":\"" + rse.getMessage() + "\"}";
        }
    }

    @RequestMapping(value = "/iprintconfig/aad/config/{configId}", method = RequestMethod.DELETE)
    @ResponseBody
    public OperationStatusDTO deleteAadConfig(@PathVariable("configId") String configId) {
        return iprintService.deleteAadConfig(configId);
    }

    @RequestMapping(value = "/iprintconfig/aad/config/{configId}", method = RequestMethod.GET, produces = "application/json; charset=UTF-8")
    @ResponseBody
    public String getAadConfigById(@PathVariable("configId") String configId) {
        return iprintService.getAadConfigById(configId);
    }

    @RequestMapping(value = "/iprintconfig/aad/config/{configId}", method = RequestMethod.POST)
    @ResponseBody
    public String updateAadConfig(@PathVariable("configId") String configId, @RequestBody String data,
                                  HttpServletResponse response) {
        try {
            return iprintService.updateAadConfig(configId, data);
        } catch (RestOperationsException rse) {
            ControllerUtils.setResponseStatus(response, HttpServletResponse.SC_INTERNAL_SERVER_ERROR, "Invalid Configuration");
            logger.warn("Error updating configuration");
            return "{\"error\":\"" + rse.getMessage() + "\"}";
        }
    }
}
