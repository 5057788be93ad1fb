/*
 * Holds the descriptive metadata of one snapin collection, set once through a constructor, plus an
 * array of registration items that can be replaced later. The full constructor stores each
 * argument as given, while the one-argument form fills in blanks and a localized unknown marker.
 * The getters hand back the stored fields, and the registration items are passed in and out only
 * as copies.
 */
package com.novell.application.console.shell;

import com.novell.application.console.snapin.RegistrationItem;

import java.io.Serializable;

import javax.swing.ImageIcon;

public class SnapinCollectionInfo implements Serializable {
  protected String name              // the full package name
              , copyright
              , description
              , version
              , expectedShellVersion
              , companyName
              , companyAddress
              , supportURL
              , supportPhone
              , backgroundFilename
              , addlClasspath;

  protected ImageIcon icon;

  /**
   * Stays null until setRegistrationItems receives a non-null array, because neither constructor
   * sets it.
   */
  protected RegistrationItem[] registrationItems;


  public String getPackageName() {
    return name;
  }

  public String getCopyrightString() {
    return copyright;
  }

  public String getDescription() {
    return description;
  }

  public String getPackageVersion() {
    return version;
  }

  public String getExpectedShellVersion() {
    return expectedShellVersion;
  }

  public String getCompanyName() {
    return companyName;
  }

  public String getCompanyAddress() {
    return companyAddress;
  }

  public String getSupportURL() {
    return supportURL;
  }

  public String getSupportPhone() {
    return supportPhone;
  }

  public ImageIcon getIcon() {
    return icon;
  }

  public String getBackgroundFilename() {
    return backgroundFilename;
  }

  public String getAddlClasspath() {
    return addlClasspath;
  }

  public RegistrationItem[] getRegistrationItems() {
    // Returns a clone, so a caller that edits the returned array does not change the stored one;
    // the items themselves are still shared.
    return registrationItems.clone();
  }

  public void setRegistrationItems(RegistrationItem[] items) {
    // A null argument is ignored, which leaves any earlier items in place.
    if(items != null)
      registrationItems = items.clone();
  }

  public SnapinCollectionInfo(String name, String copyright, String description,
                              String version, String expectedShellVersion,
                              String companyName, String companyAddress,
                              String supportURL, String supportPhone,
                              ImageIcon icon, String bkg, String addlClasspath) {
    this.name = name;
    this.copyright = copyright;
    this.description = description;
    this.version = version;
    this.expectedShellVersion = expectedShellVersion;
    this.companyName = companyName;
    this.companyAddress = companyAddress;
    this.supportURL = supportURL;
    this.supportPhone = supportPhone;
    this.icon = icon;
    this.backgroundFilename = bkg;
    this.addlClasspath = addlClasspath;
  }

  public SnapinCollectionInfo(String name) {
    // The version and expected shell version both read the "UnknownKey" resource, the other
    // strings become empty, and the icon and extra classpath stay null.
    this(name, "", "", Resources.getString("UnknownKey"), Resources.getString("UnknownKey"),
         "", "", "", "", null, "", null);
  }
}
