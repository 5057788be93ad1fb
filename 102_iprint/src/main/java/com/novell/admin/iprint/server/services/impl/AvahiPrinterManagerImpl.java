package com.novell.admin.iprint.server.services.impl;

import com.novell.admin.iprint.server.constants.GlobalConstants;
import com.novell.admin.iprint.server.beans.AvahiPrinter;
import com.novell.admin.iprint.server.beans.RestOperationsException;
import com.novell.admin.iprint.server.services.AvahiPrinterManager;
import com.novell.admin.iprint.server.utils.AirPrintServiceUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * Manages printers advertised through Avahi, where each printer is one ".service" file in the
 * Avahi services directory and the file's base name is the printer id.
 */
@Service
public class AvahiPrinterManagerImpl implements AvahiPrinterManager
{
  /**
   * Directory which contains all avahi services.
   */
  private static final String AVAHI_SERVICE_DIR = GlobalConstants.ROOT + "/etc/avahi/services";

  /**
   * Template to be used to read/write information to service files.
   */
  private static final String SERVICE_FILENAME_TEMPLATE = AVAHI_SERVICE_DIR + "/%s.service";

  /**
   * List of services to be ignored when reading for printers.
   */
  private List<String> servicesToIgnore = Arrays.asList("sftp-ssh", "ssh");

  /**
   * Simple logger for this class.
   */
  private Logger logger = LoggerFactory.getLogger(AvahiPrinterManagerImpl.class);

  @Override
  public List<AvahiPrinter> readAvahiPrinters() 
  {
    // Create a list to hold the printers
    List<AvahiPrinter> avahiPrinters = new ArrayList<AvahiPrinter>();

    // List all .service files in /etc/avahi/services
    Collection<File> serviceFiles = FileUtils.listFiles(new File(AVAHI_SERVICE_DIR),  new String[] { "service" }, false);

    for (File serviceFile : serviceFiles)
    {
      // The base name drops the ".service" extension, so "ssh.service" gives "ssh" and matches the
      // ignore list.
      String serviceName = FilenameUtils.getBaseName(serviceFile.getName());

      // Ignore any services that should not be considered printers
      if (!servicesToIgnore.contains(serviceName))
      {
        // Create and add printers to the list
        AvahiPrinter avahiPrinter = readAvahiPrinter(serviceFile);

        // A null here means the file vanished between listing and reading; such files are skipped
        // and not reported.
        if (avahiPrinter != null)
        {
          avahiPrinters.add(avahiPrinter);
        }
      }
    }

    // Return the valid printers inforamtion
    return avahiPrinters;
  }

  /**
   * Read the printer information from the given service file.
   * 
   * @param serviceFile - Avahi service file to read.
   * @return AvahiPrinter - The printer described by the file, or null if the file doesn't exist.
   */
  private AvahiPrinter readAvahiPrinter(File serviceFile)
  {
    if (serviceFile != null && serviceFile.exists())
    {
      try
      {
        String xml = FileUtils.readFileToString(serviceFile);
        return AirPrintServiceUtils.createAvahiPrinter(xml);
      }
      catch (Exception e)
      {
        // Any read or parse failure aborts the whole listing instead of skipping just this file.
        throw new RestOperationsException("Unable to read Avahi printer information from file: " + serviceFile.getAbsolutePath(), e);
      }
    }

    return null;
  }
  
  /**
   * Create the specified avahi configuration as a file
   * <p/>
   * The template used for the file name is defined in {@linkplain #SERVICE_FILENAME_TEMPLATE}.
   * 
   * @param avahiPrinter - Printer object containing all required values to create file.
   */
  @Override
  public void create(AvahiPrinter avahiPrinter)
  {
    if (avahiPrinter != null)
    {
      File serviceFile = getServiceFile(avahiPrinter.getId());
      
      // Create never overwrites; an existing file for the same id is an error so a second create
      // cannot replace another printer.
      if (serviceFile.exists())
      {
        throw new RestOperationsException("Avahi service file already exists: " + serviceFile.getAbsolutePath());
      }
      
      try
      {
        String serviceContent = AirPrintServiceUtils.createAirPrintServiceContent(avahiPrinter);
        FileUtils.writeStringToFile(serviceFile, serviceContent);
      }
      catch (IOException e)
      {
        // Write failures are reported to the caller, so a missing file is never seen as success.
        throw new RestOperationsException("Could not write printer information to service file: " + serviceFile.getAbsolutePath(), e);
      }
    }
  }
  
  /**
   * Update an existing avahi configuration as a file
   * <p/>
   * The template used for the file name is defined in {@linkplain #SERVICE_FILENAME_TEMPLATE}.
   * 
   * @param avahiPrinter - Printer object containing all required values to update file with.
   */
  @Override
  public void update(AvahiPrinter avahiPrinter)
  {
    // Unlike create, a null printer is not tolerated here and fails when its id is read.
    File serviceFile = getServiceFile(avahiPrinter.getId());
    
    if (serviceFile.exists())
    {
      try
      {
        // Read in the existing printer information
        String xml = FileUtils.readFileToString(serviceFile);
        
        // Update the view with any values that have been changed.
        String serviceContent = AirPrintServiceUtils.updateAirPrintServiceContent(xml, avahiPrinter);
        
        // Save updates to printer information
        FileUtils.writeStringToFile(serviceFile, serviceContent);
      }
      catch (Exception e)
      {
        // Read, merge and write failures are reported to the caller, as is a missing file.
        throw new RestOperationsException("Could not write printer information to service file: " + serviceFile.getAbsolutePath(), e);
      }
    }
    else
    {
      throw new RestOperationsException("Avahi service file doesn't exist: " + serviceFile.getAbsolutePath());
    }
  }

  /**
   * Delete the specified Avahi printer.
   * 
   * @param id - Unique identifier for the printer.
   */
  @Override
  public boolean delete(String id)
  {
    File serviceFile = getServiceFile(id);
    
    if (serviceFile.exists())
    {
      // Returns true once the file existed, even if the quiet delete itself did not succeed.
      FileUtils.deleteQuietly(serviceFile);
      return true;
    }
    else
    {
      return false;
    }
  }
  
  /**
   * Check the existence of the specified Avahi printer.
   * 
   * @param id - Unique identifier for the printer.
   */
  @Override
  public boolean exists(String id)
  {
    File serviceFile = getServiceFile(id);
    
    return serviceFile.exists();
  }

  /**
   * Generate, from the provided name, the File containing all required information.
   * 
   * @param id - Unique identifier for the printer.
   * @return File - The file that details the provided printer.
   */
  private File getServiceFile(String id)
  {
    // The id goes straight into the file name, so "lab1" gives "/etc/avahi/services/lab1.service".
    String serviceFilename = String.format(SERVICE_FILENAME_TEMPLATE, id);
    File serviceFile = new File(serviceFilename);

    try
    {
      File serviceDir = new File(AVAHI_SERVICE_DIR).getCanonicalFile();
      File parentDir = serviceFile.getParentFile();

      // Rejects ids that leave the services directory, such as "../x" or "a/b", by requiring the
      // canonical parent to be exactly the canonical services directory.
      if (parentDir == null || !serviceDir.equals(parentDir.getCanonicalFile()))
      {
        throw new RestOperationsException("Invalid Avahi printer identifier: " + id);
      }
    }
    catch (IOException e)
    {
      throw new RestOperationsException("Unable to resolve Avahi service file: " + serviceFilename, e);
    }

    return serviceFile;
  }

}
