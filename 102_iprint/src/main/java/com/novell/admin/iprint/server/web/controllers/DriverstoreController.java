/*
 * Shows and saves the driver store settings form. The GET handler wraps the service's current
 * settings in a page bean, derives a remote or local location choice from the remote flag, and
 * copies the stored remote password into the second password field. The POST handler reverses this
 * by setting the remote flag from the chosen location, then saves through the service. It reports
 * the outcome by redirecting back to the GET page with a query flag.
 */
package com.novell.admin.iprint.server.web.controllers;

import com.novell.admin.iprint.server.beans.AuthenticationFailureException;
import com.novell.admin.iprint.server.beans.DriverstoreInfo;
import com.novell.admin.iprint.server.services.impl.IprintManagementServiceImpl;
import com.novell.admin.iprint.server.web.beans.DriverstorePageInfo;

import jakarta.servlet.http.HttpServletRequest;

import java.util.Locale;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.ui.ModelMap;
import org.springframework.validation.Errors;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Controller
public class DriverstoreController extends BaseIprintController {

    @Autowired
    IprintManagementServiceImpl iprintService;

    private Logger logger = LoggerFactory.getLogger(DriverstoreController.class);


    @RequestMapping(value = "/iprintconfig/driverstore", method = RequestMethod.GET)
    public String driverstorePage(ModelMap modelMap) {
        DriverstoreInfo driverstoreInfo = iprintService.getDriverstoreInfo();
        DriverstorePageInfo driverstorePageInfo = new DriverstorePageInfo();
        driverstorePageInfo.setDriverstoreInfo(driverstoreInfo);
        // The POST handler treats only the exact string remote as remote, so this value must stay
        // in step with it.
        driverstorePageInfo.setDriverstoreLocation(driverstoreInfo.isRemoteEnabled() ? "remote":"local");
        // Seeding password2 with the stored remote password makes both password fields start with
        // the same value.
        driverstorePageInfo.setPassword2(driverstoreInfo.getRemotePassword());
        modelMap.put("driverstorePageInfo", driverstorePageInfo);
        return "tiles.iprint.config.drivers";
    }

    @RequestMapping(value = "/iprintconfig/driverstore", method = RequestMethod.POST)
    public String driverstorePagePost(@ModelAttribute DriverstorePageInfo driverstorePageInfo, Errors errors, HttpServletRequest request, Locale locale) {
        DriverstoreInfo driverstoreInfo;
        // StringUtils.equals is null-safe, so a missing location falls into the local branch.
        if (StringUtils.equals(driverstorePageInfo.getDriverstoreLocation(), "remote")) {
            driverstoreInfo = driverstorePageInfo.getDriverstoreInfo();
            driverstoreInfo.setRemoteEnabled(true);
        } else {
            driverstoreInfo = driverstorePageInfo.getDriverstoreInfo();
            // In the local case the nested bean may be absent from the form, so an empty one is
            // created just to carry the disabled flag.
            if (driverstoreInfo == null) {
                driverstoreInfo = new DriverstoreInfo();
            }
            driverstoreInfo.setRemoteEnabled(false);
        }

        // Binding errors re-render the form directly instead of redirecting, and the Errors object
        // is exposed to the view as a request attribute.
        if (errors.hasErrors()) {
            request.setAttribute("errors", errors);
            return "tiles.iprint.config.drivers";
        }

        // Each outcome redirects, so reloading the result page does not post again.
        // AuthenticationFailureException is caught first so that a rejected remote login gets its
        // own AuthFailed flag, and every other failure gets the failure flag.
        try {
            iprintService.updateDriverstoreInfo(driverstoreInfo);
            return "redirect:/iprintconfig/driverstore?success=true";
        } catch (AuthenticationFailureException afe) {
            logger.error("Authentication failed for Remote Driver Store");
            return "redirect:/iprintconfig/driverstore?AuthFailed=true";
        } catch (Exception ex) {
            logger.error("Unable update driverstore information.", ex);
            return "redirect:/iprintconfig/driverstore?failure=true";
        }
    }
}
