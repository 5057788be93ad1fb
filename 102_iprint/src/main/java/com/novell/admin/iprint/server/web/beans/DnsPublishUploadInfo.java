/*
 * Form-binding bean. Spring fills the DNS server, zone, list of printer names and uploaded file
 * from request parameters that match its setter names.
 */
package com.novell.admin.iprint.server.web.beans;

import java.util.List;
import org.springframework.web.multipart.MultipartFile;

/**
 * Form of the DNS publish/unpublish dialog, with the TSIG key file.
 */
public class DnsPublishUploadInfo {
	private String dnsServer;
	private String zoneName;
	/**
	 * Stored and returned as the same list object, with no copy and no duplicate check.
	 */
	private List<String> printerNames;
	private MultipartFile file;

	public String getDnsServer() {
		return dnsServer;
	}

	public void setDnsServer(String dnsServer) {
		this.dnsServer = dnsServer;
	}

	public String getZoneName() {
		return zoneName;
	}

	public void setZoneName(String zoneName) {
		this.zoneName = zoneName;
	}

	public List<String> getPrinterNames() {
		return printerNames;
	}

	public void setPrinterNames(List<String> printerNames) {
		this.printerNames = printerNames;
	}

	public MultipartFile getFile() {
		return file;
	}

	public void setFile(MultipartFile file) {
		this.file = file;
	}

}
