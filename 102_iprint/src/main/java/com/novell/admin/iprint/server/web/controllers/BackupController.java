/*
 * Serves the backup configuration page and streams a prepared zip of the iPrint configuration from
 * a fixed path under GlobalConstants.ROOT to the browser. The download handler first records a
 * tracking event through the injected management service, then copies the file into the response
 * body as raw bytes. If the file is missing or the copy fails, it returns the backup page's view
 * name; on success it returns null, since the body is already written.
 */
package com.novell.admin.iprint.server.web.controllers;

import com.novell.admin.iprint.server.constants.GlobalConstants;
import com.novell.admin.iprint.server.services.impl.IprintManagementServiceImpl;
import com.novell.admin.iprint.server.utils.Utils;

import jakarta.servlet.http.HttpServletResponse;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import org.apache.commons.io.IOUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * BackupController is the controller for managing backup configuration actions.
 */
@Controller
public class BackupController extends BaseIprintController {

    @Autowired
    private IprintManagementServiceImpl iprintService;

    private Logger logger = LoggerFactory.getLogger(BackupController.class);

    /**
     * BackupController method for viewing the backup configuration page.
     *
     * @return The page to direct to.
     */
    @RequestMapping("/iprintconfig/backup")
    public String backupPage() {
        return "tiles.iprint.config.backup";
    }

    /**
     * BackupController method for downloading back up configuration files.
     *
     * @param response HttpServletResponse
     * @return Error page if there is a failure
     */
    @RequestMapping(value = "/iprintconfig/backup/iprintconfig.zip", method = RequestMethod.GET)
    public String downloadBackupFile( HttpServletResponse response) {

        final String BACKUP_FILE_DOWNLOAD_EVENT = "Backup file download";
        iprintService.trackEvent(BACKUP_FILE_DOWNLOAD_EVENT);
        // Declared outside the try so the finally block can reach it; it stays null when the file
        // is missing.
        FileInputStream input = null;

        try {
            String zipFileLocation = GlobalConstants.ROOT + "/vastorage/backup/iprintconfig.zip";
            File file = new File(zipFileLocation);
            // Clears any buffered body and headers before the binary content is written.
            response.reset();

            // A missing file is raised as an IOException so it takes the same catch path and lands
            // back on the backup page.
            if (!file.exists()) {
                logger.info("Back up configuration file doesn't exist, unable to download.");
                throw new IOException("Back up configuration file doesn't exist, unable to" +
                        " download: " + zipFileLocation + "'");
            }
            response.setContentType("application/octet-stream");
            input = new FileInputStream(file);
            // Copies in chunks rather than loading the whole archive into memory.
            IOUtils.copyLarge(input, response.getOutputStream());
            response.flushBuffer();

        } catch (IOException e) {
            logger.debug("An error occurred writing back configuration to " +
                    "response output stream.", e);
            return "tiles.iprint.config.backup";
        }
        finally {
            // Runs on success and failure alike, including when input is still null.
            Utils.closeIOClosable(input);
        }
        // Null returns no view name, leaving only the bytes already streamed.
        return null;

    }

}
