/*
 * Provides German values for the default Workstation Manager policy bundle's keys, chosen by
 * ResourceBundle for German locales. It uses the same keys as the default table, with the default
 * bundle as parent for any key not found here. The first four entries keep their English text, and
 * the two Integer sizes are unchanged. Lookups go through getContents, which hands back one static
 * table shared by all instances.
 */
package com.novell.admin.snapins.WmPolicies;

import java.util.ListResourceBundle;

/**
 * The _de suffix on the class name lets ResourceBundle.getBundle select this class for German
 * locales and chain it to the unsuffixed default bundle.
 */
public class WmPoliciesResourceBundle_de extends ListResourceBundle
{
    /**
     * Empty, as in the default bundle. Declaring it above the table changes nothing, since the
     * static table is set up when the class is initialized, whatever the member order.
     */
    public void vcInit()
    {
    }

  /**
   * Keys must match the default bundle's keys exactly, since lookups compare whole keys and a
   * misspelled key would quietly return the English parent value instead. The split sentence
   * pieces are translated as a set: German completes "Geben Sie den Namen des Elements an" with ",
   * das hinzugefügt werden soll:", so the break falls at a different point than in English. Some
   * values, such as BAD_PATH_MSG, end with a space that is part of the string. Characters like ü
   * rely on the source being compiled with its matching encoding.
   */
  private static final Object[][] contents =
     {						
       {"zenwmGroupPolicy","Windows 2000 Group Policy"},
       {"User Extensible Policies","User Extensible Policies"},
       {"Computer Extensible Policies","Computer Extensible Policies"},
       {"Extensible Policies","Extensible Policies"},
       {"ERROR","Fehler"},
       {"WM_POLICIES_PAGE","Arbeitsstations-Manager-Richtlinien"},
       {"WM_POLICIES_PAGE_DESCRIPTION","Richtlinien für Desktopmanagement"},
       {"WM_POLICIES_MENU","Richtlinien"},
       {"WM_GROUP_POLICIES_MENU","Windows 2000-Gruppenrichtlinien"},
       {"WM_USER_EXT_POLICIES_MENU","Erweiterbare Benutzerrichtlinien"},
       {"WM_WKSTN_EXT_POLICIES_MENU","Erweiterbare Computerrichtlinien"},
       {"WM_EXTENSIBLE_POLICIES_MENU","Erweiterbare Richtlinien"},
       {"IMPORT_FILES_BUTTON","Active Directory-Ordner &importieren..."},
       {"IMPORT_CAPTION","Active Directory-Ordner importieren"},
       {"IMPORT_FOLDER","Ordner &importieren"},
       {"BAD_PATH_MSG", "Fehler: Legen Sie einen Active Directory- und einen NDS-Richtlinienpfad fest "},
       {"SUCCESSFUL_IMPORT_MSG","Richtliniendateien wurden erfolgreich importiert."},
       {"UNSUCCESSFUL_IMPORT_MSG","Fehler: Richtliniendateien wurden nicht importiert. Überprüfen Sie Quell- und Zielverzeichnisse."},
       {"LAUNCH_EDIT_BUTTON","Richtlinien &bearbeiten..."},
       {"FILE_COPY_MSG","Bestehende Richtlinien im angegebenen Ordner werden überschrieben. Wollen Sie fortfahren?"},
       {"POLICY_PATH_LABEL","&Netzwerkstandort bestehender/neuer Gruppenrichtlinien"},
       {"POLICY_PATH_AD","Zielverzeichnis für migrierte Gruppenrichtlinien:"},
       {"GROUP_POLICIES","Gruppenrichtlinien verwalten"},
       {"POLICY_ADIMPORT_LABEL","Zur Migration der Active Directory-Gruppenrichtlinie"},
       {"POLICY_ADPATH_LABEL","&Quellverzeichnis für Active Directory-Richtlinien:"},
       {"POLICY_ADPATH_DESTINATION","Geben Sie einen Verzeichnisstandort für die Richtlinie in NDS an"},
       {"WRONG_OS_TITLE","Ungültiges Betriebssystem"},
       {"WRONG_OS_ERROR","Der Gruppenrichtlinien-Editor muss von einer Windows 2000-Arbeitsstation bzw. -Server gestartet werden."},
       {"COPY_WARNING_MESSAGE1","Aus dem aktuell festgelegten Verzeichnis:"},
       {"COPY_WARNING_MESSAGE2","werden alle Dateien zur Sicherung aus den aktuellen Gruppenrichtlinien entfernt. Wollen Sie fortfahren?"},
       {"COPY_WARNING_TITLE","Urheberrechtlicher Hinweis zu Richtlinien"},
       {"BROWSE_BUTTON","..."},
       {"AD_BROWSE_TITLE","Active Directory-Ordner auswählen"},
       {"NDS_BROWSE_TITLE","Richtlinien-Zielordner auswählen"},
       {"LEAVE_POLICIES","&Gruppenrichtlinien bleiben bis zur Abmeldung des Benutzers wirksam"},
       {"APPLY_SECURITY_POLICIES","Sicherheitseinstellungen &anwenden"},
       
       {"TEXT_WIDTH",new Integer(350)},
       {"TEXT_HEIGHT",new Integer(20)},
       {"ADD","&Hinzufügen..."},
       {"ADM_LABEL","ADM-Dateien:"},
       {"POLICY_LABEL","Richtlinien:"},
       {"REMOVE","&Entfernen"},
       {"OK","OK"},
       {"CANCEL","&Abbrechen"},
       {"SHOW","&Anzeigen"},
       {"SHOW_CONTENTS","Inhalt anzeigen"},
       {"TYPE_ADD_ITEM","Hinzuzufügendes Objekt eingeben:"},
       {"ADD_ITEM","Objekt hinzufügen"},
       {"NAME_TO_BE_ADDED","Geben Sie den Namen des Elements an"},
       {"VALUE_TO_BE_ADDED","Geben Sie den Wert des Elements an"},
       {"TO_BE_ADDED2",", das hinzugefügt werden soll:"},
       {"VALUE_NAME","Wertename"},
       {"VALUE_DATA","Wertedaten"},
       {"NO_ADM_SELECTED","Keine ADM-Datei ausgewählt..."},
       {"INVALID_FILE","Ungültige Datei"},
       {"INVALID_ADM_FILE","Die ausgewählte ADM-Datei kann nicht gefunden werden oder ist ungültig.\nSoll diese Datei aus der Liste entfernt werden?"},
       {"REMOVE_ITEMS","Elemente entfernen"},
       {"CONFIRM_DELETE","Alle Elemente aus dieser Liste entfernen?"},
       
       {"Snapin-Collection-Name","Example Software Arbeitsstations-Manager-Richtlinien-Snapin "},
       {"Snapin-Collection-Description","Snapins zur Verwaltung von erweiterbaren Richtlinien und Windows 2000-Gruppenrichtlinien"},
       {"Snapin-Collection-Copyright","Copyright (c) 2000 Example Software, Inc.  Alle Rechte vorbehalten."},
       {"Snapin-Collection-Vendor-Name","Example Software, Inc."},
       {"Snapin-Collection-Vendor-Address","100 Example Street, Exampletown, ZZ  00000, USA"},
       {"Snapin-Collection-Vendor-Support-URL","www.vendor.example/products/nds/zenworks"},
       {"Snapin-Collection-Vendor-Support-Phone","1-800-555-0100"}
     };

   /**
    * Returns the shared static German table, not a copy, and ListResourceBundle builds its key
    * lookup from it on first use.
    */
   public Object[][] getContents()
   {
      return contents;
   }
}
