package com.novell.admin.iprint.server.web.controllers;

import com.novell.admin.iprint.server.beans.Printer;
import com.novell.admin.iprint.server.beans.PrinterRenameException;
import com.novell.admin.iprint.server.services.impl.IprintManagementServiceImpl;
import com.novell.admin.iprint.server.utils.Utils;
import com.novell.admin.iprint.server.web.beans.DnsPublishUploadInfo;
import com.novell.admin.iprint.server.web.beans.PrinterUploadCsvInfo;
import com.novell.admin.iprint.server.web.beans.RenamePrinterInfo;
import com.novell.admin.iprint.server.web.beans.exceptions.WebException;
import com.novell.admin.iprint.server.web.utils.ControllerUtils;

import jakarta.servlet.http.HttpServletResponse;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.MessageSource;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.validation.BindingResult;
import org.springframework.validation.ObjectError;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;

/**
 * Controller class to handle printer requests (rename/DNS publish/csv) from the printers
 * overview main page.
 * 
 *
 */
@Controller
public class PrintersPageController extends BaseIprintController {

    /**
     * Used for tracking of bulk printer operations only.
     */
    public final static String BULK_PRINTER_CREATION_EVENT = "Bulk Printer Creation";

    /**
     * What action (publish or unpublish) to take.
     */
    enum PublishAction {
        PUBLISH, UNPUBLISH
    };

    private Logger logger = LoggerFactory.getLogger(PrintersPageController.class);

    /**
     * Inject the service
     */
    @Autowired
    IprintManagementServiceImpl iprintService;

    /**
     * Message source for translated messages
     */
    @Autowired
    MessageSource messageSource;

    /**
     * Requesting for printers page.
     * 
     * @param model
     * @return Name of the jsp page to be called
     */
    @RequestMapping(value = { "/iprintconfig", "/iprintconfig/printers" })
    public String printersPage(Model model) {
        model.addAttribute("gwtPresenter", "PrintersPresenter");
        return "PrintersPage";
    }

    /**
     * Request for a printer page(such as clicking a printer name link from the printerpage).<br>
     * Retrieve the printerID for the printer that is being accessed and store it in a model
     * attribute.
     * 
     * @param printerID
     * @param model
     * @return name of the jsp page to be called
     */
    @RequestMapping(value = "/iprintconfig/printers/printer/{printerID}", method = RequestMethod.GET)
    public String printerPage(@PathVariable("printerID") String printerID, Model model) {

        model.addAttribute("gwtPresenter", "PrinterPresenter");
        model.addAttribute("printerID", printerID);

        return "PrinterPage";
    }

    /**
     * Publishes printer(s) to DNS.
     * 
     * @param info Information required to carry out the request
     * @param response HTTP response
     */
    @RequestMapping(value = "/iprintconfig/printers/dnsPublish", method = RequestMethod.POST)
    public void publishToDns(DnsPublishUploadInfo info, HttpServletResponse response) {
        performPublishAction(info, response, PublishAction.PUBLISH);
    }

    /**
     * Removes printer(s) from DNS.
     * 
     * @param info Information required to carry out the request
     * @param response HTTP response
     */
    @RequestMapping(value = "/iprintconfig/printers/dnsUnpublish", method = RequestMethod.POST)
    public void unpublishFromDns(DnsPublishUploadInfo info, HttpServletResponse response) {
        performPublishAction(info, response, PublishAction.UNPUBLISH);
    }

    /**
     * Renames a printer.
     * 
     * @param info Information required to carry out the request
     * @param response HTTP response
     */
    @RequestMapping(value = "/iprintconfig/printers/renamePrinter", method = RequestMethod.POST)
    public void renamePrinter(RenamePrinterInfo info, HttpServletResponse response) throws PrinterRenameException {

        if (info != null) {
            Printer sourcePrinter = new Printer();
            sourcePrinter.setName(info.getSourceDn());
            sourcePrinter.setDn(info.getSourceDn());
            sourcePrinter.setPsmHostAddress(info.getSourceHostIpAddr());

            iprintService.renamePrinter(sourcePrinter, info.getTargetName());

            ControllerUtils.setResponseStatus(response, 200, "success");
        }
    }

    /**
     * Performs the actual publish action (publishing or unpublishing) specified by the action
     * parameter.
     * 
     * @param info the information needed to perform the action
     * @param response the response
     * @param action publish or unpublish
     */
    private void performPublishAction(DnsPublishUploadInfo info, HttpServletResponse response, PublishAction action) {

        // Validate parameters
        MultipartFile file = info.getFile();
        // Without a key file, nothing is published, and the status is 204.
        if (file == null) {
            logger.debug("File was not uploaded");
            ControllerUtils.setResponseStatus(response, 204, "ERROR");
        } else {
            logger.debug("Uploaded file name: " + file.getOriginalFilename());
            logger.debug("Uploaded file size: " + file.getSize());

            InputStream in = null;
            File destTSigKeyFile = null;
            try {
                // The TSIG key is written to a temp file because the service takes a file path,
                // not bytes.
                destTSigKeyFile = File.createTempFile("tSigKey-", ".tmp");
                FileUtils.writeByteArrayToFile(destTSigKeyFile, file.getBytes());

                in = file.getInputStream();

                logDnsPublishUploadInfo(info, action);

                if (action == PublishAction.PUBLISH) {
                    iprintService.publishToDns(info.getDnsServer(), info.getZoneName(), info.getPrinterNames(),
                            destTSigKeyFile.getAbsolutePath());
                } else {
                    iprintService.removeFromDns(info.getDnsServer(), info.getZoneName(), info.getPrinterNames(),
                            destTSigKeyFile.getAbsolutePath());
                }

                ControllerUtils.setResponseStatus(response, 200, "success");

            } catch (IOException e) {
                // Read failures become a WebException, so the error status comes from whatever
                // handles that exception, not from this method.
                throw new WebException("Unable to read content from uploaded file: " + file.getOriginalFilename(), e);
            } finally {
                // in is opened but never read; it is only closed here.
                Utils.closeIOClosable(in);
                // The temp key file is deleted whether or not the service or the write throws.
                FileUtils.deleteQuietly(destTSigKeyFile);
            }
        }
    }

    /**
     * Logs the specified DNS publish upload info (with parameters appropriate for the specified
     * publish action) if logging is enabled.
     * 
     * @param info information for the request
     * @param action the publish action (publish or unpublish)
     */
    private void logDnsPublishUploadInfo(DnsPublishUploadInfo info, PublishAction action) {

        // The message is built only when debug logging is on. info.getFile() is dereferenced, so a
        // missing file would throw here, but the caller only logs after checking it.
        if (logger.isDebugEnabled() && info != null) {
            String debug = (action == PublishAction.PUBLISH ? "Publishing to DNS with the following information:\n"
                    : "Unpublishing from DNS with the following information:\n");
            debug += "DNS Server: " + info.getDnsServer() + "\n";
            debug += "Zone Name: " + info.getZoneName() + "\n";
            debug += "TSIG Key File: " + info.getFile().getOriginalFilename() + "\n";
            debug += "Printer Names: " + info.getPrinterNames() + "\n";
            logger.debug(debug);
        }
    }

    /**
    * Uploads the CSV configuration file in order to pack it into a stream of byte.<br>
    * It first extract the name of the uploaded file and then verify that the file name contains
    * .csv. Once confirmed, the method pass the byteStream to the service to create printers.
    * 
    * @param uploadCsvInfo uploaded CSV file
    * @param result binding result by checking the fileName validation
    * @param response the http response
    * 
    */
    @RequestMapping(value = "/iprintconfig/printers/uploadCSV", method = RequestMethod.POST)
    public void uploadCsvConfigurationFile(PrinterUploadCsvInfo uploadCsvInfo, BindingResult result,
            HttpServletResponse response) {
        // The event is tracked on every call, including requests that are later rejected.
        iprintService.trackEvent(BULK_PRINTER_CREATION_EVENT);

        if (result.hasErrors()) {
            for (ObjectError error : result.getAllErrors()) {
                logger.error("Error: " + error.getCode() + " - " + error.getDefaultMessage());
            }
            ControllerUtils.setResponseStatus(response, 400, "BindingResult error");
        } else {
            MultipartFile file = uploadCsvInfo.getFile();
            String fileName = file != null ? file.getOriginalFilename() : null;

            if (file == null) {
                logger.debug("File was not uploaded");
                ControllerUtils.setResponseStatus(response, 204, "ERROR");
            } else if (fileName == null || !fileName.contains(".csv")) {
                logger.debug("File format is invalid, only csv file can be uploaded");
                // An invalid format still answers 200, with "InvalidFileFormat" as the message, so
                // the client must check the message text rather than the status.
                ControllerUtils.setResponseStatus(response, 200, "InvalidFileFormat");
            } else {
                logger.debug("Uploaded file name: " + file.getOriginalFilename());
                logger.debug("Uploaded file size: " + file.getSize());
                try {
                    byte[] bytesContent = file.getBytes();
                    iprintService.readPrinterCSVConfigStream(bytesContent);
                    ControllerUtils.setResponseStatus(response, 200, "success");
                } catch (IOException e) {
                    throw new WebException("Unable to read content from uploaded CSV file: "
                            + file.getOriginalFilename(), e);
                }
            }
        }
    }

    /**
     * Download the CSV sample file.<br>
     * Always the same sample name is used, and the file is only created if it does not exist yet,
     * so only one sample file is saved on the server.
     * 
     * @param response To create a download file in the response
     * 
     */
    @RequestMapping(value = "/iprintconfig/printers/downloadcsv", method = RequestMethod.GET)
    @ResponseBody
    public void downloadCSVFile(HttpServletResponse response) {
        // There is one fixed path shared by all requests. Once the file exists, it is served as is
        // and never rewritten, so changing the header has no effect until the file is removed.
        final String SAMPLE_CSV_FILE = "/tmp/sample.csv";
        File file = new File(SAMPLE_CSV_FILE);
        FileOutputStream fop = null;
        FileInputStream inStream = null;

        if (!file.exists()) {
            try {
                // createNewFile returns false if another request created the file in the meantime;
                // that case is thrown and only logged, and the existing file is then served.
                if (file.createNewFile()) {
                    try {
                        final String header = "PrinterName,PrinterIP,Location,Description,Win95_98_Driver,"
                                + "Winnt_Driver,Win2k_Driver,Winxp_Driver,Linux_Driver,Mac_Driver,"
                                + "Vista32_Driver,Vista64_Driver,Win732_Driver,Win764_Driver,Win832_Driver,"
                                + "Win864_Driver,Win1032_Driver,Win1064_Driver,Enable DirectPrinting,"
                                + "Secure Printing,Enable Auditing,LPR/RAW,Raw Port";
                        // Only the header row is written, without a line terminator.
                        fop = new FileOutputStream(file);
                        fop.write(header.getBytes());
                        fop.flush();
                    } catch (FileNotFoundException e) {
                        logger.warn("Unable to write on sample csv file: '" + SAMPLE_CSV_FILE + "'", e);
                    } catch (IOException e) {
                        logger.warn("Unable to write on sample csv file: '" + SAMPLE_CSV_FILE + "'", e);
                    } finally {
                        if (fop != null) {
                            try {
                                fop.close();
                            } catch (IOException e) {
                                logger.warn("Unable to close Writer to file: '" + SAMPLE_CSV_FILE + "'", e);
                            }
                        }
                    }
                } else {
                    throw new IOException("Unable to create sample csv file: '" + SAMPLE_CSV_FILE + "'");
                }
            } catch (IOException e) {
                logger.warn("file operation failed: '" + SAMPLE_CSV_FILE + "'", e);
            }
        }

        response.setContentType("text/plain");
        response.setHeader("Content-Disposition", "attachment; filename=" + file.getName());
        /* process on the stream */
        try {
            // If creation failed and the file does not exist, opening it throws here; this is only
            // logged, so the client gets an empty attachment.
            inStream = new FileInputStream(file);
            IOUtils.copyLarge(inStream, response.getOutputStream());
            response.flushBuffer();
        } catch (IOException e) {
            logger.warn("Unable to copy sample csv file: '" + SAMPLE_CSV_FILE + "'", e);
        } finally {
            Utils.closeIOClosable(inStream);
        }
    }
}
