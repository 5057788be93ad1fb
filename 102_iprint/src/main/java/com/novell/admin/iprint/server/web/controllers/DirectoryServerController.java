/*
 * Maps requests under /iprintconfig/directoryserver either to template view names or, for the
 * @ResponseBody handlers, straight through to the injected management service, whose returned
 * string or status object becomes the response body. No state is kept here beyond the service
 * reference, and each handler makes a single service call. Only the PUT handler copies the
 * service's HTTP status onto the servlet response; the rest leave the default status.
 */
package com.novell.admin.iprint.server.web.controllers;

import com.novell.admin.iprint.server.beans.OperationStatusDTO;
import com.novell.admin.iprint.server.services.impl.IprintManagementServiceImpl;

import jakarta.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Controller
@RequestMapping("/iprintconfig/directoryserver")
public class DirectoryServerController extends BaseIprintController {

    private Logger logger = LoggerFactory.getLogger(DirectoryServerController.class);

    @Autowired
    IprintManagementServiceImpl iprintService;

    /**
     * The same empty mapping serves two views: with no id query parameter the listing template is
     * returned, and with an id present it returns the same template as the ldapsource mapping.
     */
    @RequestMapping("")
    public String directoryServerPage(@RequestParam(required = false) String id) {
        if (id == null) {
            return "tiles.iprint.config.directoryserver";
        }
        return "tiles.iprint.config.ldapSource";
    }

    @RequestMapping("ldapsource")
    public String ldapServerPage() {
        return "tiles.iprint.config.ldapSource";
    }

    /**
     * GET and POST share the servers path and Spring chooses between them by HTTP method alone.
     * The GET body is the service string, sent as is.
     */
    @RequestMapping(value = "servers", method = RequestMethod.GET)
    @ResponseBody
    public String getServerDetails() {
        return iprintService.getDirectoryServers();
    }

    @RequestMapping(value = "servers", method = RequestMethod.POST)
    @ResponseBody
    public OperationStatusDTO addServerDetails(@RequestBody String source) {
        return iprintService.addDirectoryServers(source);
    }

    /**
     * DELETE, GET and PUT on servers/{id} share one path template, and the HTTP method picks the
     * handler.
     */
    @RequestMapping(value = "servers/{sourceId}", method = RequestMethod.DELETE)
    @ResponseBody
    public OperationStatusDTO deleteServer(@PathVariable String sourceId) {
        return iprintService.deleteDirectoryServer(sourceId);
    }

    @RequestMapping(value = "servers/{serverId}", method = RequestMethod.GET)
    @ResponseBody
    public String getDirectoryServer(@PathVariable String serverId) {
        return iprintService.getDirectoryServerById(serverId);
    }

    @RequestMapping(value = "servers/{serverId}", method = RequestMethod.PUT)
    @ResponseBody
    public OperationStatusDTO updateServerDetails(@PathVariable String serverId, @RequestBody String data, HttpServletResponse response) {
        // The status comes from the DTO, so a failed update reaches the client as an error code as
        // well as in the body.
        OperationStatusDTO operationStatusDTO = iprintService.updateDirectoryServer(serverId, data);
        response.setStatus(operationStatusDTO.getHttpStatus());
        return operationStatusDTO;
    }

    @RequestMapping(value = "sync", method = RequestMethod.POST)
    @ResponseBody
    public String syncDirectoryServers() {
        boolean success = iprintService.syncDirectoryServers();
        // The boolean is reduced to the literal text Success or Error, so callers must compare
        // against that exact string.
        return success ? "Success" : "Error";
    }

    @RequestMapping(value = "syncconfig", method = RequestMethod.GET)
    @ResponseBody
    public String getSyncConfig() {
        return iprintService.getSyncConfiguration();
    }

    @RequestMapping(value = "syncconfig", method = RequestMethod.POST)
    @ResponseBody
    public void setSyncConfig(@RequestBody String syncConfig, HttpServletResponse response) {
        // The raw body is handed to the service unchanged, and no body is written back.
        iprintService.setSyncConfiguration(syncConfig);
    }
}
