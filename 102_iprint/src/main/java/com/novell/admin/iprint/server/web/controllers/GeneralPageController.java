/*
 * Serves the general settings page, then validates and saves its form. On POST, validation runs
 * first and checks the email settings only when email is enabled. Once those field checks pass, it
 * tries a live authentication with the mail settings through the service and turns a failure into
 * a global form error with a localized message. A valid form has its LibreOffice and CUPS ports
 * forced to fixed defaults before the general settings are saved. The result is reported by
 * redirecting to the GET page with a success or failure flag.
 */
package com.novell.admin.iprint.server.web.controllers;

import com.novell.admin.iprint.server.beans.EmailAuthenticationException;
import com.novell.admin.iprint.server.beans.EmailSettings;
import com.novell.admin.iprint.server.beans.GeneralInfo;
import com.novell.admin.iprint.server.beans.MobileServerConfigSettings;
import com.novell.admin.iprint.server.services.impl.IprintManagementServiceImpl;
import com.novell.admin.iprint.server.web.beans.GeneralPageInfo;

import jakarta.servlet.http.HttpServletRequest;

import java.util.Locale;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.validator.routines.EmailValidator;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.MessageSource;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.validation.Errors;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Controller
public class GeneralPageController extends BaseIprintController {

    @Autowired
    IprintManagementServiceImpl iprintService;

    @Autowired
    MessageSource messageSource;

    /**
     * These fixed ports are written over whatever the form submitted, so they cannot be changed
     * from this page.
     */
    static final int DEFAULT_LIBREOFFICEPORT = 8100;
    static final int DEFAULT_CUPSPORT = 3017;

    private Logger logger = LoggerFactory.getLogger(GeneralPageController.class);

    @RequestMapping(value = "/gettingStarted", method = RequestMethod.GET)
    public String showGettingStarted() {
        return "GettingStarted";
    }

    @RequestMapping(value = "/iprintconfig/general", method = RequestMethod.GET)
    public String generalPage(ModelMap model) {
        GeneralInfo generalInfo = iprintService.getGeneralInfo();
        GeneralPageInfo generalPageInfo = new GeneralPageInfo();
        generalPageInfo.setGeneralInfo(generalInfo);
        model.put("generalPageInfo", generalPageInfo);
        return "GeneralPage";
    }

    /**
     * This handler is also bound to /iprintconfig, so a POST to the bare configuration path saves
     * this same form.
     */
    @RequestMapping(value = {"/iprintconfig", "/iprintconfig/general"}, method = RequestMethod.POST)
    public String generalPagePost(@ModelAttribute GeneralPageInfo generalPageInfo, Errors errors, HttpServletRequest request, Locale locale) {
        // If the form carried no nested settings bean, this is null and validation returns without
        // errors. The port setter below then throws, and the general catch turns that into the
        // failure redirect.
        GeneralInfo generalInfo = generalPageInfo.getGeneralInfo();
        validateFormValues(generalPageInfo, errors, locale);
        if (errors.hasErrors()) {
            request.setAttribute("errors", errors);
            return "GeneralPage";
        }
        try {
            // Ports are overwritten only after validation has passed, so any posted port values
            // never reach the service.
            generalInfo.setLibreOfficePort(DEFAULT_LIBREOFFICEPORT);
            generalInfo.setCupsPort(DEFAULT_CUPSPORT);
            iprintService.updateGeneralInfo(generalInfo);
            return "redirect:/iprintconfig/general?success=true";
        } catch (Exception ex) {
            logger.error("Unable update general information.", ex);
            return "redirect:/iprintconfig/general?failure=true";
        }
    }

    /**
     * Adds field errors to the Errors object rather than throwing. It returns with nothing added
     * when the page bean or its nested settings are null, and does nothing when email is disabled.
     */
    private void validateFormValues(GeneralPageInfo generalPageInfo, Errors errors, Locale locale) {
        if (generalPageInfo == null) {
            return;
        }
        GeneralInfo generalInfo = generalPageInfo.getGeneralInfo();
        if (generalInfo == null) {
            return;
        }

        EmailSettings emailSettings;
        if (generalInfo.isEmailEnabled()) {
            emailSettings = generalInfo.getEmailSettings();
            // If email is enabled but there is no settings object, every field check is skipped;
            // the authentication step below still runs, with null settings.
            if (emailSettings != null) {
                String emailAddress = emailSettings.getEmailAddress();
                if (StringUtils.isBlank(emailAddress)) {
                    errors.rejectValue("generalInfo.emailSettings.emailAddress", "errors.requiredField");
                } else {
                    // getInstance(true) lets the validator accept local addresses, that is,
                    // domains without a public top-level domain.
                    EmailValidator eval = EmailValidator.getInstance(true);
                    if (!eval.isValid(emailAddress)) {
                        //addresses ending in ".local" are accepted if they validate with a "host" suffix appended.
                        if (!StringUtils.endsWith(emailAddress, ".local") 
                                || !eval.isValid(emailAddress + "host")) {
                            errors.rejectValue("generalInfo.emailSettings.emailAddress", "errors.invalidFormat");
                        }
                    }
                }
                if (StringUtils.isBlank(emailSettings.getUserName())) {
                    errors.rejectValue("generalInfo.emailSettings.userName", "errors.requiredField");
                }
                // The password is required only when isHasPassword is false; when it is true, a
                // blank password passes. Null is tested first because the blank test calls
                // toString on the value.
                if (!generalPageInfo.getGeneralInfo().getEmailSettings().isHasPassword()) {
                    if (emailSettings.getPassword() == null) {
                        errors.rejectValue("generalInfo.emailSettings.password", "errors.requiredField");
                    }
                    else if (StringUtils.isBlank(emailSettings.getPassword().toString()) ) {
                        errors.rejectValue("generalInfo.emailSettings.password", "errors.requiredField");
                    }
                }
                if (StringUtils.isBlank(emailSettings.getIncomingMailServer())) {
                    errors.rejectValue("generalInfo.emailSettings.incomingMailServer", "errors.requiredField");
                }
                if (emailSettings.getIncomingMailServerPort() == null) {
                    errors.rejectValue("generalInfo.emailSettings.incomingMailServerPort", "errors.requiredField");
                } else if ( emailSettings.getIncomingMailServerPort() >= 65536 || emailSettings.getIncomingMailServerPort() <= -1) {
                    errors.rejectValue("generalInfo.emailSettings.incomingMailServerPort", "errors.numericRequired");
                }
                if (StringUtils.isBlank(emailSettings.getOutgoingMailServer())) {
                    errors.rejectValue("generalInfo.emailSettings.outgoingMailServer", "errors.requiredField");
                }
                if (emailSettings.getOutgoingMailServerPort() == null) {
                    errors.rejectValue("generalInfo.emailSettings.outgoingMailServerPort", "errors.requiredField");
                } else if (emailSettings.getOutgoingMailServerPort() >= 65536 || emailSettings.getOutgoingMailServerPort() < 0) {
                    errors.rejectValue("generalInfo.emailSettings.outgoingMailServerPort", "errors.numericRequired");
                }
                // The polling interval is checked only inside the email-enabled block, so it is
                // not validated when email is off.
                MobileServerConfigSettings msConfig = generalInfo.getMobileServerConfigSettings();
                if (msConfig != null) {
                    long pollInterval = msConfig.getPollingInterval();
                    // The polling interval must be positive.
                    if (pollInterval <= 0) {
                        errors.rejectValue("generalInfo.mobileServerConfigSettings.pollingInterval", "errors.requiredField");
                    }
                }
            }
            // Authentication runs only when no errors exist yet, including binding errors from
            // before validation, so incomplete settings never trigger a login attempt. A failure
            // is recorded as a global error with a null code and the localized text as its default
            // message, which makes the caller re-render the form.
            if (!errors.hasErrors()) {
                try {
                    iprintService.authenticate(emailSettings);
                } catch (EmailAuthenticationException ex) {
                    logger.debug("Failed to authenticate email settings", ex);
                    // The exception message is passed as the single argument of the
                    // errors.emailAuthenticationError text for the request locale.
                    String msg = messageSource.getMessage("errors.emailAuthenticationError", new Object[]{ex.getMessage()}, locale);
                    errors.reject(null, msg);
                }
            }
        }
    }
}
