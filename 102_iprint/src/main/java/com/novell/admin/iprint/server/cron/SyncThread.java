/*
 * Spring-managed service that logs when it is built and receives the management service through
 * field injection.
 */
package com.novell.admin.iprint.server.cron;

import com.novell.admin.iprint.server.services.impl.IprintManagementServiceImpl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SyncThread {

    /**
     * 60 000 ms, that is, 60 seconds.
     */
    private static final long ONE_MINUTE = 60000; // Milliseconds

    private Logger logger = LoggerFactory.getLogger(SyncThread.class);

    /**
     * Set after the constructor runs, so the field is still null inside the constructor.
     */
    @Autowired
    IprintManagementServiceImpl iprintService;

    public SyncThread() {
        logger.info("Creating the sync thread");
    }
}
