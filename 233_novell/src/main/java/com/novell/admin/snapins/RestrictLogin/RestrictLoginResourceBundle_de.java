/*
 * Supplies the German texts and two size numbers that the Restrict Login pages fetch by key. The
 * class holds one static key/value table, and ListResourceBundle reads it through getContents and
 * answers getString and getObject from it. Keys are matched exactly, so they must stay spelled as
 * the callers spell them, EXLCUSIONS included.
 */
package com.novell.admin.snapins.RestrictLogin;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle chooses this class for a German locale because its name is the base
 * name plus _de. Keys missing here fall through to the parent bundle, if there is one.
 */
public class RestrictLoginResourceBundle_de extends ListResourceBundle {

   /**
    * Returns the static table itself. ListResourceBundle calls this on its first lookup and loads
    * the pairs into its own map, which then serves every later lookup.
    */
   public Object[][] getContents() { return contents; }
   /**
    * Each row is a key followed by its value. TEXT_WIDTH (350) and TEXT_HEIGHT (20) are Integers,
    * so they must be read with getObject, since getString would throw ClassCastException on them.
    * When the map is filled, a repeated key keeps its later row, so the second INFORMATION,
    * CAN_ONLY_ADD_SELF, SELF_EXISTS, ADD_FAILED and CAN_ONLY_DELETE_SELF rows are the ones callers
    * see.
    */
   private static final Object[][] contents = {
      { "ERROR", "Fehler" },
      { "RESTRICT_LOGIN_PAGE", "Anmeldung beschränken" },
      { "RESTRICT_LOGIN_PAGE_DESCRIPTION", "Anmeldeeinstellungen beschränken" },
      { "RESTRICT_LOGIN_EXCLUSIONS_MENU", "Ausgeschlossen" },
      { "RESTRICT_LOGIN_EXCLUSIONS", "Anmeldung &ablehnen von:" },
      { "RESTRICT_LOGIN_INCLUSIONS_MENU", "Eingeschlossen" },
      { "RESTRICT_LOGIN_INCLUSIONS", "&Anmeldung zulassen von:" },
      { "TEXT_WIDTH", new Integer(350) }, // Minimum width of text fields
      { "TEXT_HEIGHT", new Integer(20) }, // Minimum height of text fields
      { "INC_ADD", "Hinzu&fügen" },
      { "INC_DELETE", "Lös&chen" },
      { "EXC_ADD", "&Hinzufügen" },
      { "EXC_DELETE", "&Löschen" },
      { "INFORMATION", "Informationen" },
      { "CAN_ONLY_ADD_SELF", "Sie verfügen nur über Rechte zum Hinzufügen Ihres eigenen Benutzerobjekts. Ihr Benutzerobjekt zur Liste hinzufügen?" },
      { "SELF_EXISTS", "Sie verfügen nur über Rechte zum Hinzufügen Ihres eigenen Benutzerobjekts.\nIhr Benutzerobjekt ist bereits in der Liste." },
      { "ADD_FAILED", "Unerwarteter Fehler.\nEinige Einträge wurden evtl. nicht hinzugefügt." },
      { "CAN_ONLY_DELETE_SELF", "Sie verfügen nur über Rechte zum Löschen Ihres eigenen Benutzerobjekts." },
      { "OPERATION_VETOED", "Ein anderes Snapin hat diese Operation verweigert.\nManche Beziehungen wurden nicht ordnungsgemäß erstellt." },
      { "RELATIONS_NOT_CORRECT", "Einzelne Beziehungen zwischen den hinzugefügten oder gelöschten Objekten und diesem Objekt\n" +  // $NON-NLS-1$
                                          "wurden evtl. nicht ordnungsgemäß eingerichtet und müssen manuell ausgeführt werden." },
      // Some reusable strings for different settings
      { "INFORMATION", "Informationen" },
      { "CAN_ONLY_ADD_SELF", "Sie verfügen nur über Rechte zum Hinzufügen Ihres eigenen Benutzerobjekts. Ihr Benutzerobjekt zur Liste hinzufügen?" },
      { "SELF_EXISTS", "Sie verfügen nur über Rechte zum Hinzufügen Ihres eigenen Benutzerobjekts.\nIhr Benutzerobjekt ist bereits in der Liste." },
      { "ADD_FAILED", "Unerwarteter Fehler.\nEinige Einträge wurden evtl. nicht hinzugefügt." },
      { "CAN_ONLY_DELETE_SELF", "Sie verfügen nur über Rechte zum Löschen Ihres eigenen Benutzerobjekts." },
      { "OBJECT_EXISTS", "Objekt kann nicht gleichzeitig der Einschließen- und Ausschließen-Liste hinzugefügt werden." },
      { "EXLCUSIONS", "Ausgeschlossene Benutzer" },
      { "INCLUSIONS", "Eingeschlossene Benutzer" },
      { "Snapin-Collection-Name", "Examplesoft Snapin für beschränkte Anmeldung" },
      { "Snapin-Collection-Description", "Snapins zur Konfiguration des Examplesoft Client" },
      { "Snapin-Collection-Copyright", "Copyright (c) 2000 Examplesoft, Inc.  Alle Rechte vorbehalten." },
      { "Snapin-Collection-Vendor-Name", "Examplesoft, Inc." },
      { "Snapin-Collection-Vendor-Address", "100 Example Street, Springfield, ST  00000-0000" },
      { "Snapin-Collection-Vendor-Support-URL", "www.examplesoft.example/support" },
      { "Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100" },
   };
}
