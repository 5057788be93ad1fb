/*
 * Holds the mutable state for creating an application object: a selected creation option, several
 * names and paths, a reference NSObject, the resulting ObjectEntry, and a few boolean flags. Each
 * value is read and written only through its own getter and setter pair. No setter validates its
 * input or changes any other field. Getters return the stored values and references directly, so
 * callers share whatever objects they pass in.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.ObjectEntry;

public class ApplicationObjectModel {

	/**
	 * These four APP_OBJ_ constants are the values radioButtonOption is meant to hold, and it
	 * starts as APP_OBJ_SIMPLE; setRadioButtonOption accepts any int without checking that it is
	 * one of them.
	 */
	public final static int APP_OBJ_SIMPLE = 0;
	public final static int APP_OBJ_FILE = 1;
	public final static int APP_OBJ_DUPLICATE = 2;
	public final static int APP_OBJ_FILE_MSI = 3;

	private int radioButtonOption = APP_OBJ_SIMPLE;
	/**
	 * The String fields start as empty strings, so their getters return "" rather than null until
	 * set; fileName is the exception and getFileName returns null until setFileName is called.
	 */
	private String objectName = "";
	private String sourcePath = "";
	private String targetPath = "";
	private String description = "";
	private String caption = "";
	private String referenceObjectFullPath = "";
	private String pathToExecutable = "";
	private String pathToAotAxtFile = "";
	private String fileName;
	private boolean temporaryAotAxtFile = false;

	/**
	 * These flags and temporaryAotAxtFile all start false and change only through their own
	 * setters.
	 */
	private boolean displayDetails = false;
	private boolean createAnotherObject = false;
	private boolean finishSuccessful = false;
	/**
	 * referenceNSObject and newOE start null, so getReferenceNSObject and getObjectEntry return
	 * null until their setters run.
	 */
	private NSObject referenceNSObject;
	private ObjectEntry newOE;

	public int getRadioButtonOption() {
		return this.radioButtonOption;
	}

	public void setRadioButtonOption(int radioButtonOption) {
		this.radioButtonOption = radioButtonOption;
	}

	public String getObjectName() {
		return this.objectName;
	}

	public void setObjectName(String objName) {
		this.objectName = objName;
	}

	public String getReferenceObjectFullPath() {
		return this.referenceObjectFullPath;
	}

	public void setReferenceObjectFullPath(String refObjFullPath) {
		this.referenceObjectFullPath = refObjFullPath;
	}

	public String getSourcePath() {
		return this.sourcePath;
	}

	public void setSourcePath(String source) {
		this.sourcePath = source;
	}

	public String getTargetPath() {
		return this.targetPath;
	}

	public void setTargetPath(String target) {
		this.targetPath = target;
	}

	public String getDescription() {
		return this.description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getCaption() {
		return this.caption;
	}

	public void setCaption(String caption) {
		this.caption = caption;
	}

	public String getPathToExecutable() {
		return this.pathToExecutable;
	}

	public void setPathToExecutable(String pathToExecutable) {
		this.pathToExecutable = pathToExecutable;
	}

	public String getPathToAotAxtFile() {
		return this.pathToAotAxtFile;
	}

	public void setPathToAotAxtFile(String pathToAotAxtFile) {
		this.pathToAotAxtFile = pathToAotAxtFile;
	}

	public String getFileName() {
		return this.fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public NSObject getReferenceNSObject() {
		return this.referenceNSObject;
	}

	public void setReferenceNSObject(NSObject nSObject) {
		this.referenceNSObject = nSObject;
	}

	public boolean getDisplayDetails() {
		return this.displayDetails;
	}

	public void setDisplayDetails(boolean displayDetails) {
		this.displayDetails = displayDetails;
	}

	public boolean getCreateAnotherObject() {
		return this.createAnotherObject;
	}

	public void setCreateAnotherObject(boolean createAnotherObject) {
		this.createAnotherObject = createAnotherObject;
	}

	public boolean getFinishSuccessful() {
		return this.finishSuccessful;
	}

	public void setFinishSuccessful(boolean finishSuccessful) {
		this.finishSuccessful = finishSuccessful;
	}

	public ObjectEntry getObjectEntry() {
		return newOE;
	}

	public void setObjectEntry(ObjectEntry newOE) {
		this.newOE = newOE;
	}

	public boolean getTemporaryAotAxtFile() {
		return this.temporaryAotAxtFile;
	}

	public void setTemporaryAotAxtFile(boolean temporaryAotAxtFile) {
		this.temporaryAotAxtFile = temporaryAotAxtFile;
	}

}
