/*
 * Contract for reading, creating, updating and deleting AvahiPrinter records, with deletion and
 * existence checks keyed by printer name.
 */
package com.novell.admin.iprint.server.services;

import com.novell.admin.iprint.server.beans.AvahiPrinter;

import java.util.List;

public interface AvahiPrinterManager {

    public List<AvahiPrinter> readAvahiPrinters();
    
    public void create(AvahiPrinter printer);
    
    public void update(AvahiPrinter printer);
    
    public boolean delete(String printerName);
    
    public boolean exists(String printerName);

}
