package com.novell.admin.iprint.server.web.controllers;

import com.novell.admin.iprint.authentication.UserPassword;
import com.novell.admin.iprint.authentication.impl.UserCredential;
import com.novell.admin.iprint.server.beans.ProductEvaluationInfo;
import com.novell.admin.iprint.server.services.impl.IprintLicenseServiceImpl;
import com.novell.admin.iprint.server.services.impl.IprintManagementServiceImpl;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.MessageSource;
import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.annotation.ModelAttribute;

/**
 * Contains common spring controller capabilities that are needed by all controllers that need to use
 * common info elements.
 *
 */

@ControllerAdvice
public class BaseIprintController {

    @Autowired
    IprintLicenseServiceImpl iprintLicenseService;

    @Autowired
    IprintManagementServiceImpl iprintService;

    @Autowired
    UserPassword cred;

    @Autowired
    MessageSource messageSource;

    private Logger           logger = LoggerFactory.getLogger(BaseIprintController[].class);

    /**
     * This initializes the evalLicenseInfo model.  This model is used to setup the global evaluation
     * license drop down menu.
     *
     * @return The license info.  Null if an error occurs, which means that it will not pass the data
     * to the page context.
     */
    @ModelAttribute("evalLicenseInfo")
    public ProductEvaluationInfo getLicenseInfo() {
        try {
            // Any exception is swallowed so a license lookup failure never blocks rendering an
            // unrelated page.
            ProductEvaluationInfo evaluationInfo = iprintLicenseService.getEvaluationLicenseInfo();
            return evaluationInfo;
        }catch (Exception e) {
            // Null leaves "evalLicenseInfo" without data, so pages must tolerate its absence.
            return null;
        }

    }

    /**
     * This initializes the psmInfo model.
     *
     * @return The PSM info.  Null if an error occurs, which means that it will not pass the data
     * to the page context.
     */
    @ModelAttribute("psmInfo")
    public String getPsmListInfo() {

        // Same pattern as the license info: an error in getPSMList gives null instead of failing
        // the request.
        try {
            String psmList = iprintService.getPSMList();
            return psmList;
        }catch (Exception e) {
            // Pages must handle a missing "psmInfo".
            return null;
        }
    }

    /**
     * This initializes the loggedinuser model.
     *
     * @return A String indicating the current user logged in.
     */
    @ModelAttribute("loggedInUser")
    public String getLoggedInUsername() {

        // Assumes the injected UserPassword is a UserCredential. Any other implementation throws
        // ClassCastException, and since nothing catches it here, every request handled under this
        // advice would fail.
        return ((UserCredential)cred).getUserName();
    }


    /**
     * This initializes the gwtStringsMap model with the localized UI strings, keyed by message key.
     * A key without a message maps to the key itself.
     *
     * @return The message keys mapped to their localized text.
     */
    @ModelAttribute("gwtStringsMap")
    public Map<String, String> getGwtStringsMap() {
        // The list is immutable (List.of) and contains repeated keys, for example
        // "all.alert.title" and "progress.reading". Repeats are harmless: the map below keeps one
        // entry per key, and List.of rejects nulls but not duplicates. Adding a key means adding
        // it here and also defining it in the message bundle; otherwise the page shows the raw
        // key. The order here sets the iteration order of the resulting map.
        List<String> gwtStrings = List.of(
                "printers.upload",
                "printers.upload.title",
                "printers.page.title",
                "printers.page.emptyText",
                "printers.page.emptyTextLink",
                "printers.menu.airPrint",
                "printers.menu.enableAdvertising",
                "printers.menu.disableAdvertising",
                "printers.menu.mobile",
                "printers.menu.enable",
                "printers.menu.disable",
                "printers.menu.reload",
                "printers.menu.rename",
                "printers.menu.configure",
                "printers.columns.status",
                "printers.columns.name",
                "printers.columns.airPrint",
                "printers.columns.mobile",
                "printers.columns.email",
                "printers.columns.secure",
                "printers.columns.location",
                "printers.columns.description",
                "printers.status.airprint.title",
                "printers.status.airprint.text",
                "printers.status.airprint.na.text",
                "printers.status.mobile.title",
                "printers.status.mobile.text",
                "printers.status.email.private.title",
                "printers.status.email.private.text",
                "printers.status.email.global.title",
                "printers.status.email.global.text",
                "printers.status.email.disabled.title",
                "printers.status.email.disabled.text",
                "printers.status.secure.title",
                "printers.status.secure.text",
                "printers.status.uploaded",
                "printer.samplecsv.download",
                "printers.progress.enablingAirPrint",
                "printers.progress.disablingAirPrint",
                "printers.progress.enablingMobile",
                "printers.progress.disablingMobile",
                "printers.progress.readingConfigPrivateEmail",
                "printers.progress.validateConfigPrivateEmail",
                "printers.progress.updateConfigPrivateEmail",
                "printers.progress.unpublishingFromDns",
                "printers.progress.publishingToDns",
                "printers.progress.dnsPublishSuccess",
                "printers.progress.dnsUnpublishSuccess",
                "printers.progress.renamePrinter",
                "printers.progress.renamePrinterSucceeded",
                "printers.progress.uploadingCsvConfig",
                "printers.progress.enablingEmail",
                "printers.progress.disablingEmail",
                "printers.dialog.privateEmail.title",
                "printers.dialog.privateEmail.enable",
                "printers.dialog.privateEmail.account.heading",
                "printers.dialog.privateEmail.emailFieldLabel",
                "printers.dialog.privateEmail.usernameFieldLabel",
                "printers.dialog.privateEmail.passwordFieldLabel",
                "printers.dialog.privateEmail.server.heading",
                "printers.dialog.privateEmail.inMailServerFieldLabel",
                "printers.dialog.privateEmail.inMailServerPortFieldLabel",
                "printers.dialog.privateEmail.outMailServerFieldLabel",
                "printers.dialog.privateEmail.outMailServerPortFieldLabel",
                "printers.dialog.privateEmail.accessMethodFieldLabel",
                "printers.dialog.privateEmail.passwordsDontMatch",
                "printers.dialog.rename.source",
                "printers.dialog.rename.target",
                "printers.dialog.upload.filelabel",
                "printers.info.airprintdisable",
                "all.alert.title",
                "all.progress.title",
                "progress.uploading",
                "progress.renaming",
                "progress.reading",
                "progress.configuring",
                "progress.enabling",
                "progress.disabling",
                "progress.unpublishing",
                "printers.progress.readingList",
                "printers.warning.emailEnabled",
                "errors.emailAuthenticationError",
                "printers.menu.publishToDns",
                "printers.menu.unpublishFromDns",
                "uploadField_browseText",
                "all.info.title",
                "results.changes.failure",
                "pleaseWait",
                "printers.windows.import",
                "printers.windows.import.failed",
                "printers.windows.import.notavailable",
                "printers.windows.import.printer.failed",
                "printers.windows.import.success",
                "printers.windows.import.dlg.wsname",
                "printers.windows.import.dlg.user",
                "printers.windows.import.dlg.password",
                "validator.all.required.fields",
                "all.buttons.ok",
                "printers.progress.enablingAirPrintNotAllowed",
                "printers.progress.enablingAirPrintFailed",
                "printers.dialog.enableAirprint.error",
                "printers.progress.gettingAirPrintService",
                "progress.getting",
                "errors.walkup.rename",
                "results.changes.invalidFileFormat",
                "printers.status.email.disabled.security.text",
                "general.email.passwordSet",
                "errors.emailInvalidError",
                "walkup.printer.name.invalid",
                "printer.icon.tooltip",
                "walkup.printer.icon.tooltip",

                "page.printers.title",
                "nav.title.administration",
                "renderers.heading",
                "renderers.panel.title",
                "all.column.name",
                "all.column.version",
                "renderers.column.host",
                "renderers.column.state",
                "renderers.column.formats",
                "renderers.list.empty",
                "all.progress.title",
                "renderers.progress.loading",
                "renderers.progress.loading.info",
                "renderers.menu.download",
                "renderers.menu.new",
                "renderers.menu.edit",
                "renderers.menu.delete",
                "renderers.menu.activate",
                "renderers.menu.deactivate",
                "renderers.menu.reload",
                "renderers.state.precreation",
                "renderers.state.created",
                "renderers.state.creationFailed",
                "renderers.state.active",
                "renderers.state.inactive",
                "renderers.state.dead",
                "renderers.state.deleted",
                "renderers.state.configuring",
                "renderers.state.configuringFailed",
                "renderers.new",
                "renderers.new.register.error",
                "renderers.new.connect.error",
                "renderers.new.connect.ssl.error",
                "renderers.new.connect.cert.keystore.error",
                "renderers.new.connect.ssl.auth.error",
                "renderers.new.nodrivers",
                "renderers.new.exception",
                "renderers.new.success",
                "renderers.edit.nodrivers",
                "renderers.activate.multirow",
                "renderers.activate",
                "renderers.delete",
                "renderer.dialog.edit.title",
                "renderer.dialog.edit.success",
                "renderer.dialog.edit.name",
                "renderer.dialog.edit.pdfsupport",
                "renderer.dialog.edit.defaultpdf",
                "renderer.dialog.edit.adobe",
                "renderer.dialog.edit.officesupport",
                "renderer.dialog.edit.defaultdriver",
                "renderer.dialog.edit.connect",
                "renderer.dialog.edit.register",
                "renderer.dialog.edit.options",
                "renderer.dialog.edit.commit",
                "renderers.connect.driverstore.down.error",
                "renderer.dialog.new.host",
                "renderer.dialog.new.name",
                "renderer.dialog.new.pdfsupport",
                "renderer.dialog.new.defaultpdf",
                "renderer.dialog.new.adobe",
                "renderer.dialog.new.officesupport",
                "renderer.dialog.new.defaultdriver",
                "renderer.dialog.activate.success",
                "renderer.dialog.deactivate.success",
                "renderer.dialog.delete.success",
                "all.alert.title",
                "all.info.title",
                "all.progress.title",
                "progress.reading",
                "progress.connecting",
                "progress.configuring",
                "progress.enabling",
                "progress.disabling",
                "progress.unpublishing",
                "progress.activating_deactivating",
                "progress.activating",
                "progress.deactivating",
                "progress.deleting",
                "all.buttons.ok",
                "progress.changingGlobalRendererSecureSetting",
                "renderer.dialog.secureSetting.description",
                "renderer.dialog.secureSetting.header",
                "renderer.dialog.secureSetting.success",
                "renderer.dialog.secureSetting.failure",
                "renderer.dialog.secureSetting.secureOnly",
                "renderer.dialog.secureSetting.secureAndNonSecure",
                "renderers.column.secure",
                "renderer.dialog.secureSetting.failure",
                "renderers.new.connect.nonSecure.error",
                "renderer.dialog.secureSetting.listOfNonSecureRenderers",
                "renderers.secure.true",
                "renderers.secure.false",
                "renderer.dialog.secureSetting.description.oes",
                "renderer.dialog.secureSetting.success.oes",
                "renderers.new.connect.ssl.auth.error.oes",
                "renderers.new.connect.ssl.error.oes",
                "renderers.new.connect.cert.keystore.error.oes",
                "renderers.new.connect.nonSecure.error.oes",
                "page.printer.title",
                "progress.reading",
                "printer.progress.readingInfo",
                "printer.button.save",
                "printer.button.reset",
                "printer.button.cancel",
                "walkup.printers.heading",
                "progress.updatingPrinterInformation",
                "progress.saving",
                "walkup.dialog.button.cancel",
                "walkup.dialog.button.next",
                "walkup.dialog.button.previous",
                "walkup.dialog.button.finish",
                "walkup.printers.columns.desktop.visible",
                "walkup.menu.desktop",
                "walkup.menu.desktop.enable",
                "walkup.menu.desktop.disable",
                "walkup.title.create.general",
                "walkup.title.create.drivers",
                "walkup.title.create.printers",
                "walkup.title.create.settings",
                "walkup.window.general.name",
                "walkup.window.general.location",
                "walkup.window.general.description",
                "walkup.window.general.container",
                "walkup.window.general.printmanager",
                "walkup.window.drivers.linux",
                "walkup.window.drivers.winxp",
                "walkup.window.drivers.vista32",
                "walkup.window.drivers.vista64",
                "walkup.window.drivers.win732",
                "walkup.window.drivers.win764",
                "walkup.window.drivers.win832",
                "walkup.window.drivers.win864",
                "walkup.window.drivers.mac",
                "walkup.window.drivers.dropdown.default",
                "walkup.window.drivers.select.default",
                "walkup.window.printers.label",
                "walkup.window.printers.availableprinters",
                "walkup.window.printers.groupedprinters",
                "walkup.window.printers.primaryprinter",
                "walkup.window.settings.desktop",
                "walkup.window.settings.airprint",
                "walkup.window.settings.mobile",
                "walkup.window.general.title.drivers",
                "walkup.window.general.title.printerDetails",
                "walkup.printer.name.missing",
                "walkup.printer.name.invalid",
                "walkup.printer.name.invalid.post",
                "walkup.printer.name.length",
                "walkup.printer.selected.missing",
                "walkup.printer.primary.missing",
                "walkup.printer.delete.error",
                "walkup.printers.delete.alert",
                "progress.creating",
                "progress.deleting",
                "progress.assigning",
                "walkup.progress.creating",
                "walkup.progress.deletePrinter",
                "walkup.progress.assigning",
                "walkup.page.empty.text",
                "walkup.window.printers.address.label",
                "walkup.window.printers.address",
                "walkup.printer.description.invalid",
                "walkup.remote.driver.store.down",
                "walkup.window.printers.modify.availableprinters.missing",
                "walkup.dialog.printers.create.availableprinters.missing",
                "errors.walkup.rename",
                "errors.walkup.general",
                "errors.printmanager.down",
                "errors.printmanager.norights",
                "errors.printmanager.norights.title",
                "errors.ids.down",
                "general.refresh",
                "progress.reading",
                "printers.progress.readingList",
                "all.alert.title",
                "progress.enabling",
                "printers.progress.enablingMobile",
                "all.info.title",
                "printers.progress.disablingMobile",
                "progress.disabling",
                "printers.progress.disablingMobile",
                "progress.deleting",
                "printers.menu.mobile",
                "printers.menu.enable",
                "printers.menu.disable",
                "printers.menu.reload",
                "printers.columns.name",
                "printers.status.mobile.text",
                "printers.columns.mobile",
                "printers.columns.description",
                "printers.page.emptyText",
                "printers.page.emptyTextLink",
                "printers.upload",
                "pleaseWait",
                "all.buttons.ok",
                "results.changes.failure",
                "all.progress.title",
                "printer.window.uploadToPrint",
                "printer.window.publicVisibility",
                "page.colon",
                "printer.tags.walkup",
                "walkup.printers.heading",
                "walkup.printers.new",
                "walkup.printers.delete",
                "walkup.printers.settings",
                "walkup.dialog.button.create",
                "walkup.dialog.button.cancel",
                "walkup.dialog.button.next",
                "walkup.dialog.button.previous",
                "walkup.dialog.button.finish",
                "walkup.printers.columns.desktop.visible",
                "walkup.menu.desktop",
                "walkup.menu.desktop.enable",
                "walkup.menu.desktop.disable",
                "walkup.title.create.general",
                "walkup.title.create.drivers",
                "walkup.title.create.printers",
                "walkup.title.create.settings",
                "walkup.window.general.name",
                "walkup.window.general.location",
                "walkup.window.general.description",
                "walkup.window.general.container",
                "walkup.window.general.printmanager",
                "walkup.window.drivers.linux",
                "walkup.window.drivers.winxp",
                "walkup.window.drivers.vista32",
                "walkup.window.drivers.vista64",
                "walkup.window.drivers.win732",
                "walkup.window.drivers.win764",
                "walkup.window.drivers.win832",
                "walkup.window.drivers.win864",
                "walkup.window.drivers.mac",
                "walkup.window.drivers.dropdown.default",
                "walkup.window.drivers.select.default",
                "walkup.window.printers.label",
                "walkup.window.printers.availableprinters",
                "walkup.window.printers.groupedprinters",
                "walkup.window.printers.primaryprinter",
                "walkup.window.settings.desktop",
                "walkup.window.settings.airprint",
                "walkup.window.settings.mobile",
                "walkup.printer.name.missing",
                "walkup.printer.name.invalid",
                "walkup.printer.name.invalid.post",
                "walkup.printer.name.length",
                "walkup.printer.selected.missing",
                "walkup.printer.primary.missing",
                "walkup.printer.delete.error",
                "walkup.printers.delete.alert",
                "progress.creating",
                "progress.deleting",
                "progress.assigning",
                "walkup.progress.creating",
                "walkup.progress.deletePrinter",
                "walkup.progress.assigning",
                "walkup.page.empty.text",
                "walkup.window.printers.address.label",
                "walkup.window.printers.address",
                "walkup.printer.description.invalid",
                "walkup.remote.driver.store.down",
                "walkup.window.printers.modify.availableprinters.missing",
                "walkup.dialog.printers.create.availableprinters.missing",
                "errors.walkup.rename",
                "errors.walkup.general",
                "errors.printmanager.down",
                "errors.printmanager.norights",
                "errors.printmanager.norights.title",
                "errors.ids.down",
                "general.refresh",
                "progress.reading",
                "printers.progress.readingList",
                "all.alert.title",
                "progress.enabling",
                "printers.progress.enablingMobile",
                "all.info.title",
                "printers.progress.disablingMobile",
                "progress.disabling",
                "printers.progress.disablingMobile",
                "progress.deleting",
                "printers.menu.mobile",
                "printers.menu.enable",
                "printers.menu.disable",
                "printers.menu.reload",
                "printers.columns.name",
                "printers.status.mobile.text",
                "printers.columns.mobile",
                "printers.columns.description",
                "printers.page.emptyText",
                "printers.page.emptyTextLink",
                "printers.upload",
                "pleaseWait",
                "all.buttons.ok",
                "results.changes.failure",
                "all.progress.title",
                "errors.settings.get.failed",
                "errors.settings.set.failed",
                "walkup.settings.error",
                "walkup.settings.badge.release",
                "walkup.settings.badge.release.note",
                "walkup.settings.job.settings",
                "walkup.settings.job.release",
                "walkup.printers.settings",
                "walkup.settings.title",
                "walkup.settings.label",
                "walkup.settings.days",
                "walkup.settings.hours",
                "walkup.settings.minutes",
                "walkup.settings.note",
                "progress.saving",
                "walkup.settings.cancel",
                "walkup.settings.saveAndClose",
                "printer.window.uploadToPrint",
                "printer.window.publicVisibility",
                "printer.tags.walkup",
                "printer.icon.tooltip",
                "walkup.printer.icon.tooltip",
                "page.colon",
                "printer.window.delete",
                "printer.window.audit",
                "printer.window.rename",
                "printer.window.shutdown",
                "printer.window.name",
                "printer.window.ip",
                "printer.window.location",
                "printer.window.description",
                "printer.window.imanagerlinktext",
                "printer.window.imanagerhelptext",
                "printer.window.psmstatuslinktext",
                "printer.window.psmstatushelptext",
                "all.alert.title",
                "all.progress.title",
                "progress.reading",
                "uploadField_browseText",
                "all.info.title",
                "results.changes.failure",
                "pleaseWait",
                "validator.all.required.fields",
                "all.buttons.ok",
                "all.buttons.save",
                "all.buttons.cancel",
                "printer.progress.readingInfo",
                "window.close",
                "printer.window.updateLocation",
                "printers.menu.airPrint",
                "printers.menu.enableAdvertising",
                "printers.menu.disableAdvertising",
                "printer.window.airprintAdvertising",
                "printer.window.airprintAdvertisingDisabled",
                "printer.window.airprintAdvertisingEnabled",
                "printer.window.airprintAdvertisingNotApplicable",
                "printers.menu.rename",
                "printers.dialog.rename.source",
                "printers.dialog.rename.target",
                "printer.window.locationNew",
                "printers.progress.printer.renamePrinterSucceeded",
                "progress.enabling",
                "progress.disabling",
                "printers.progress.renamePrinter",
                "progress.renaming",
                "printer.window.printerAirPrintPageLink",
                "printers.progress.enablingAirPrintNotAllowed",
                "printers.progress.enablingAirPrintFailed",
                "printers.progress.enablingAirPrintSingle",
                "printers.progress.disablingAirPrintSingle",
                "printer.window.manageTlsCertificatesLabel",
                "printer.window.manageTlsCertificatesLinkText",
                "page.printer.title",
                "printer.window.geoLocation",
                "printer.button.save",
                "printer.button.reset",
                "printer.button.cancel",
                "progress.updatingPrinterInformation",
                "progress.updatingPrinterInformationTitle",
                "errors.walkup.rename",
                "progress.saving",
                "printers.dialog.enableAirprint.error",
                "printer.window.uploadToPrint",
                "printer.window.publicVisibility",
                "general.email.passwordSet",
                "walkup.printer.name.invalid",
                "printer.tags",
                "ipp.page.deprecated",
                "ipp.page.deprecated.help.link",
                "general.email.enable",
                "rpc.errors.sessionTimeout.title",
                "rpc.errors.sessionTimeout.desc",
                "rpc.errors.communicationError.title",
                "rpc.errors.communicationError.status",
                "rpc.errors.communicationError.details",
                "rpc.errors.stackTrace",
                "select.no.psm",
                "messageBox_ok",
                "messageBox_cancel",
                "messageBox_yes",
                "messageBox_no",
                "messageBox_close");

        // LinkedHashMap keeps first-insertion order. A later duplicate key overwrites the value
        // but does not move the entry, so the map has one entry per distinct key, in the order
        // each key first appears.
        Map<String, String> gwtStringMap = new LinkedHashMap<>();
        for (String key : gwtStrings) {
            // Passing the key as the default message means a missing bundle entry yields the key
            // itself rather than throwing NoSuchMessageException. There are no arguments (null),
            // so messages with placeholders come back unformatted. The locale comes from
            // LocaleContextHolder, which is bound to the current request thread. The lookup runs
            // once per key on every request, since the map is rebuilt each time.
            String value = messageSource.getMessage(key, null, key, LocaleContextHolder.getLocale());
            gwtStringMap.put(key, value);
        }

        // A new map is built per call, so callers can modify it without affecting other requests.
        return gwtStringMap;
    }

}
