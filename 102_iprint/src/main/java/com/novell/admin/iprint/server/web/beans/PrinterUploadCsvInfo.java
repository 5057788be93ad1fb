/*
 * Form-binding bean whose only field is the uploaded CSV file, null until the multipart request
 * binds it.
 */
package com.novell.admin.iprint.server.web.beans;

import org.springframework.web.multipart.MultipartFile;

/**
 * Form of the printers CSV upload.
 */
public class PrinterUploadCsvInfo {
	private MultipartFile file;

	public MultipartFile getFile() {
		return file;
	}

	public void setFile(MultipartFile file) {
		this.file = file;
	}

}
