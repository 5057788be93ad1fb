/*
 * Supplies German user-interface text and a few data values for RAS phonebook configuration
 * screens through Java's ListResourceBundle mechanism. ResourceBundle.getBundle picks this class
 * for a German locale, calls getContents to build its key table, and then answers getObject and
 * getString from that table. Any key not found here is looked up in the parent bundle chain that
 * getBundle sets up. Most values are Strings, but two keys hold String arrays and two hold Integer
 * objects, so callers must fetch those with getStringArray or getObject plus a cast.
 */
package com.novell.admin.snapins.ras;

import java.util.ListResourceBundle;

/**
 * The _de suffix is what getBundle matches against the German language of a requested locale. The
 * class name, apart from that suffix, and the package must match the base name callers pass in, or
 * this bundle is never found. The vcInit hook has an empty body, so calling it or not changes
 * nothing about lookup. All content comes from getContents and the static table below.
 */
public class RASResourceBundle_de extends ListResourceBundle {

   /**
    * Initialization hook; nothing to set up for this bundle.
    */
   public void vcInit() {}

   /**
    * Get the Translated Contents which the Resource Bundle needs to load
    */
   public Object[][] getContents() {
      // Returns the static array itself, not a copy, so every call and every instance sees the
      // same rows. ListResourceBundle reads each row's element 0 as the key and element 1 as the
      // value when it builds its lookup table. A null key or null value in any row makes that step
      // throw NullPointerException. If a key is in neither this table nor a parent bundle,
      // getObject throws MissingResourceException.
      return contents;
   }

   /**
    * Built once when the class is initialized; comment headers group the rows by screen or dialog.
    * Values are stored verbatim, including '&' characters, since the bundle does no text
    * processing. Several keys come in pairs with and without a _W2K suffix, for example
    * RAS_BASIC_COUNTRY and RAS_BASIC_COUNTRY_W2K, and both are defined here. RAS_DATA_NETWORKS is
    * a 12-element String array whose element 0 is "(keine)". RAS_DATA_COUNTRY_CODES holds one
    * "name (code)" entry per element, with one or two spaces before the parenthesis. Calling
    * getString on an array or Integer key throws ClassCastException. The Snapin-Collection keys
    * use hyphens, not underscores.
    */
   private static final Object[][] contents = {
   {"ERROR", "Fehler"},
   
   // Main Settings
   {"RAS_CONFIG_PAGE", "RAS-Telefonbucheintr\u00e4ge"},
   {"RAS_CONFIG_PAGE_DESCRIPTION", "RAS-Telefonbucheintr\u00e4ge"},

   {"RAS_CONFIG_MENU_95", "Windows 95/98"},
   {"RAS_CONFIG_MENU_NT", "Windows NT"},
   {"RAS_CONFIG_MENU_W2K", "Windows 2000"},
   {"RAS_MAIN_SETTINGS", "Einw\u00E4hlnetzwerkbetrieb"},
   {"RAS_MAIN_DESCRIPTION", "Telefonbucheintr\u00E4ge f\u00FCr Einw\u00E4hlnetzwerk konfigurieren"},
   {"RAS_MAIN_ENTRY", "&Zu w\u00E4hlender Eintrag:"},
   {"RAS_MAIN_NEW", "&Neu..."},
   {"RAS_MAIN_MORE", "&Weitere Optionen..."},
   {"RAS_MAIN_EDIT", "Bearbeiten..."},
   {"RAS_MAIN_DELETE", "L\u00F6schen"},
   {"RAS_MAIN_HELP", "Hilfe"},
   {"RAS_MAIN_NUMBER", "Rufnummern&vorschau:"},

   // EditEntry
   {"RAS_EDITENTRY_OK", "O&K"},
   {"RAS_EDITENTRY_CANCEL", "Abbrechen"},
   {"RAS_EDITENTRY_NONAME_ERROR", "Eintragsname verf\u00FCgt \u00FCber keinen Eintrag!"},

   // Tabs
   {"RAS_BASIC_TAB", "Standard"},
   {"RAS_BASIC_W2K_TAB", "Allgemein"},
   {"RAS_SERVER_TAB", "Server"},
   {"RAS_SERVER_W2K_TAB", "Netzwerk"},
   {"RAS_SECURITY_TAB", "Sicherheit"},
   {"RAS_X25_TAB", "X.25"},

   // Basic
   {"RAS_BASIC_NAME", "&Eintragsname:"},
   {"RAS_BASIC_COUNTRY", "&Landesvorwahl:"},
   {"RAS_BASIC_COUNTRY_W2K", "I&nternationale/Ortsnetzvorwahl:"},
   {"RAS_BASIC_AREA", "&Ortsnetzvorwahl:"},
   {"RAS_BASIC_NUMBER", "Telefon&nummer:"},
   {"RAS_BASIC_TELEPHONY", "&Telefon-W\u00E4hleinstellungen verwenden"},
   {"RAS_BASIC_TELEPHONY_W2K", "&Ortsnetzvorwahl verwenden"},

   {"RAS_BASIC_ALTERNATES", "&Andere..."},

   // Server
   {"RAS_SERVER_TYPE", "Einw\u00E4hl-&Servertyp:"},
   {"RAS_SERVER_NETWORK_PROTOCOL", "Netzwerkprotokolle"},
   {"RAS_SERVER_TCP", "&TCP/IP"},
   {"RAS_SERVER_IPX", "&IPX/SPX-kompatibel"},
   {"RAS_SERVER_NETBEUI", "&NetBEUI"},
   {"RAS_SERVER_TCP_SETTINGS", "T&CP/IP-Einstellungen..."},

   {"RAS_SERVER_COMPRESSION", "Softwarekomprimierung &aktivieren"},
   {"RAS_SERVER_EXTENSIONS", "PPP &LCP-Erweiterungen aktivieren"},
   {"RAS_SERVER_EXTENSIONS_W2K", "&LCP-Erweiterungen aktivieren"},
   {"RAS_SERVER_PASSWORD", "&Verschl\u00FCsseltes Passwort erfordern"},
   {"RAS_SERVER_NEGOTIATE", "&Multilink f\u00FCr einfache Linkverbindungen abstimmen"},

   // Security
   {"RAS_SECURITY_POLICY", "Beglaubigungs- und Verschl\u00FCsselungsrichtlinien"},
   {"RAS_SECURITY_ACCEPT_ALL", "Alle Beglaubigungen (auch &unverschl. Text) akzeptieren"},
   {"RAS_SECURITY_ACCEPT_ENCRYPTED", "&Nur verschl\u00FCsselte Beglaubigung akzeptieren "},
   {"RAS_SECURITY_ACCEPT_MSENCRYPTED", "Nur &Microsoft-verschl\u00FCsselte Beglaubigungen akzeptieren"},
   {"RAS_SECURITY_REQUIRE_ENCRYPTION", "&Datenverschl\u00FCsselung notwendig"},
   {"RAS_SECURITY_USE_CURRENT_USER", "&Aktuellen Benutzernamen und Passwort verwenden"},

   // X25
   {"RAS_X25_DESCRIPTION", "X.25-Netzwerkanbieter ausw\u00E4hlen und X.25-Adresse des Fernservers eingeben:"},
   {"RAS_X25_NETWORK", "&Netzwerk:"},
   {"RAS_X25_ADDRESS", "&Adresse:"},
   {"RAS_X25_OPTIONAL", "Optional"},
   {"RAS_X25_USER_DATA", "&Benutzerdaten:"},
   {"RAS_X25_FACILITIES", "&Einrichtungen:"},

   // Alternates
   {"RAS_ALTERNATES_NEW_PHONE_NUMBER", "&Neue Telefonnummer:"},
   {"RAS_ALTERNATES_ADD", "&Hinzuf\u00FCgen"},
   {"RAS_ALTERNATES_REPLACE", "&Ersetzen"},
   {"RAS_ALTERNATES_PHONE_NUMBERS", "&Telefonnummern"},
   {"RAS_ALTERNATES_UP", "Nach &oben"},
   {"RAS_ALTERNATES_DOWN", "Nach &unten"},
   {"RAS_ALTERNATES_DELETE", "L\u00F6s&chen"},
   {"RAS_ALTERNATES_MOVE_SUCCESSFUL", "Nummer bei Verbindung an &Listenanfang setzen"},
   {"RAS_ALTERNATES_OK", "&OK"},
   {"RAS_ALTERNATES_CANCEL", "Abbrechen"},

   // TCP/IP
   {"RAS_TCPIP_TAB", "TCP/IP-Einstellungen"},
   {"RAS_TCPIP_OK", "&OK"},
   {"RAS_TCPIP_CANCEL", "Abbrechen"},
   {"RAS_TCPIP_ADDRESS_SETTINGS", "IP-Adresseinstellungen"},
   {"RAS_TCPIP_ADDRESS_ASSIGNED", "Vom &Server zugewiesene IP-Adresse"},
   {"RAS_TCPIP_ADDRESS_SPECIFIED", "I&P-Adresse angeben"},
   {"RAS_TCPIP_IP_ADDRESS", "IP-&Adresse:"},
   {"RAS_TCPIP_SERVER_SETTINGS", "Nameserver-Adresseinstellungen"},
   {"RAS_TCPIP_SERVER_ASSIGNED", "Vom Server zugewiesene Namensserveradresse"},
   {"RAS_TCPIP_SERVER_SPECIFIED", "Geben Sie eine Namensserveradresse an"},
   {"RAS_TCPIP_PRIMARY_DNS", "Prim\u00E4rer &DNS:"},
   {"RAS_TCPIP_SECONDARY_DNS", "Sekund\u00E4rer D&NS:"},
   {"RAS_TCPIP_PRIMARY_WINS", "Prim\u00E4rer &WINS:"},
   {"RAS_TCPIP_SECONDARY_WINS", "Sekund\u00E4rer W&INS:"},
   {"RAS_TCPIP_COMPRESSION", "IP-Vorspann&komprimierung verwenden"},
   {"RAS_TCPIP_GATEWAY", "Standard-&Gateway auf Fernnetzwerk verwenden"},

   // Miscellaneous
   {"RAS_DATA_SERVER_TYPE_PPP", "PPP: Windows NT,Windows 95 Plus,Internet"},
   {"RAS_DATA_SERVER_TYPE_PPP_W2K", "PPP: Windows 95/98/NT 4/2000, Internet"},
   {"RAS_DATA_SERVER_TYPE_SLIP", "SLIP: Internet"},
   {"RAS_DATA_SERVER_TYPE_SLIP_W2K", "SLIP: UNIX-Verbindung"},
   {"RAS_DATA_SERVER_TYPE_MSW", "Windows NT 3.1, Windows f\u00FCr Workgroups 3.11"},

   {"RAS_DATA_NETWORKS", new String [] {
      "(keine)",
      "Alascom/Tymnet/MCI",
      "Compuserve",
      "Eicon X.PAD",
      "InfoNet",
      "InfoNet, Alternate",
      "InfoNet, Sample",
      "SITA Group Network",
      "SprintNet, Alternate",
      "SprintNet, Standard",
      "Telematics",
      "Transpac"
   }},
   {"RAS_DATA_DEFAULT_COUNTRY_CODE", "Vereinigte Staaten von Amerika (1)"},

   {"RAS_DATA_COUNTRY_CODES", new String [] {
      "Afghanistan  (93)",                 "Albania  (355)",
      "Algeria  (21)",                     "American Samoa  (684}",
      "Andorra (376)",                     "Angola (244)",
      "Anguilla (264)",                    "Antarctica (672)",
      "Antigua (268)",                     "Argentina  (54)",
      "Armenia  (374)",                    "Aruba  (297)",
      "Ascension  (247)",                  "Australia  (61)",
      "Austria  (43)",                     "Azerbaijani (994)",
      "Bahamas (242)",                     "Bahrain  (973)",
      "Bangladesh  (880)",                 "Barbardos  (246)",
      "Belarus  (375)",                    "Belgium  (32)",
      "Belize  (501)",                     "Benin  (229)",
      "Bermuda  (441)",                    "Bhutan  (975)",
      "Bolivia  (591)",                    "Bosnia and Herzegovina  (387)",
      "Botswana  (267)",                   "Brazil  (55)",
      "British Virgin Islands  (284)",     "Brunei Darussalam (673)",
      "Bulgaria  (359)",                   "Burkina Faso  (226)",
      "Burundi  (257)",                    "Cambodia  (855)",
      "Cameroon  (237)",                   "Canada  (1)",
      "Cape Verde  (238)",                 "Cayman Islands  (345)",
      "Central African Republic  (236)",   "Chad  (235)",
      "Chile  (56)",                       "China  (86)",
      "Christmas Island  (672)",           "Cocos Island  (672)",
      "Colombia  (57)",                    "Comoros  (269)",
      "Congo  (242)",                      "Cook Islands  (682)",
      "Costa Rica (506)",                  "Croatia  (385)",
      "Cuba  (53)",                        "Cyprus  (357)",
      "Czech Republic (42)",               "Denmark  (45)",
      "Diego Garcia  (246)",               "Djibouti  (253)",
      "Dominica  (767)",                   "Dominican Republic (809)",
      "Easter Island  (28)",               "Ecuador  (593)",
      "Egypt  (20)",                       "El Salvador (503)",
      "Equatorial Guinea  (240)",          "Eritrea  (291)",
      "Estonia  (372)",                    "Ethiopia  (251)",
      "Faeroe Islands (298)",              "Falkland Island  (500)",
      "Fiji  (679)",                       "Finland  (358)",
      "France  (33)",                      "French Antilles  (596)",
      "French Guiana  (594)",              "French Polynesia  (689)",
      "Gabon  (241)",                      "Gambia  (220)",
      "Georgia  (995)",                    "Germany  (49)",
      "Ghana  (233)",                      "Gibraltar  (350)",
      "Greece  (30)",                      "Greenland  (299)",
      "Grenada  (473)",                    "Guadeloupe  (590)",
      "Guam  (671)",                       "Guantanamo Bay  (53)",
      "Guatemala  (502)",                  "Guinea  (224)",
      "Guinea-Bissau  (245)",              "Guyana  (592)",
      "Haiti  (509)",                      "Honduras  (504)",
      "Hong Kong (852)",                   "Hungary  (36)",
      "Iceland  (354)",                    "India  (91)",
      "Indonesia  (62)",                   "Iran  (98)",
      "Iraq  (964)",                       "Ireland  (353)",
      "Israel  (972)",                     "Italy  (39)",
      "Ivory Coast  (225)",                "Jamaica  (876)",
      "Japan  (81)",                       "Jordan  (962)",
      "Kazakhstan  (7)",                   "Kenya  (254)",
      "Kiribati  (686)",                   "Korea  (82)",
      "Kuwait  (965)",                     "Kyrgyzstan  (996)",
      "Laos  (856)",                       "Latvia  (371)",
      "Lebanon  (961)",                    "Lesotho  (266)",
      "Liberia  (231)",                    "Libya  (218)",
      "Liechtenstein  (41)",               "Lithuania  (370)",
      "Luxembourg  (352)",                 "Macau  (853)",
      "Macedonia (389)",                   "Madagascar  (261)",
      "Malawi  (265)",                     "Malaysia  (60)",
      "Maldives  (960)",                   "Mali  (223)",
      "Malta  (356)",                      "Marshall Islands  (692)",
      "Mauritania  (222)",                 "Mauritius  (230)",
      "Mayotte Island  (269)",             "Mexico  (52)",
      "Micronesia  (691)",                 "Moldava  (373)",
      "Monaco (33)",                       "Mongolia  (976)",
      "Montserrat  (664)",                 "Morocco  (212)",
      "Mozambique  (258)",                 "Myanmar  (95)",
      "Namibia  (264)",                    "Nauru  (674)",
      "Nepal  (977)",                      "Netherlands Antilles  (599)",
      "Netherlands  (31)",                 "Nevis  (809)",
      "New Caledonia  (687)",              "New Zealand (64)",
      "Nicaragua  (505)",                  "Niger  (227)",
      "Nigeria  (234)",                    "Niue  (683)",
      "Norfolk Island  (672)",             "Norway  (47)",
      "Oman  (968)",                       "Pakistan (92)",
      "Palau  (680)",                      "Panama  (507)",
      "Papua New Guinea  (675)",           "Paraguay  (595)",
      "Peru  (51)",                        "Philippines (63)",
      "Poland  (48)",                      "Portugal  (351)",
      "Puerto Rico (1)",                   "Qatar  (974)",
      "Reunion  (262)",                    "Romania  (40)",
      "Russia  (7)",                       "Rwanda  (250)",
      "St. Vincent and the Grenadines (809)", "St. Lucia  (758)",
      "Saipan  (670)",                     "San Marino  (378)",
      "Sao Tome and Principe  (239)",      "Saudi Arabia (966)",
      "Senegal  (221)",                    "Seychelles  (248)",
      "Sierra Leone  (232)",               "Singapore  (65)",
      "Slovakia (42)",                     "Slovenia  (386)",
      "Solomon Islands  (677)",            "Somalia  (252)",
      "South Africa (27)",                 "Spain  (34)",
      "Sri Lanka  (94)",                   "St. Helena  (290)",
      "St. Kitts and Nevis  (869)",        "St. Pierre and Miquelon  (508)",
      "Sudan  (249)",                      "Surinam  (597)",
      "Swaziland  (268)",                  "Sweden  (46)",
      "Switzerland  (41)",                 "Syria  (963)",
      "Taiwan Region (886)",               "Tajikistan (992)",
      "Tanzania  (255)",                   "Thailand  (66)",
      "Togo (228)",                        "Tokelau  (690)",
      "Tonga  (676)",                      "Trinidad and Tobago (868)",
      "Tunisia  (216)",                    "Turkey  (90)",
      "Turkmenistan  (993)",               "Turks & Caicos Island  (649)",
      "Tuvalu  (688)",                     "Uganda  (256)",
      "Ukraine  (380)",                    "United Arab Emirates  (971)",
      "United Kingdom (44)",               "United States of America (1)",
      "Uruguay  (598)",                    "Uzbekistan (998)",
      "Vanuatu  (678)",                    "Vatican City  (379)",
      "Venezuela  (58)",                   "Vietnam (84)",
      "Wallis and Futuna (681)",           "Western Samoa  (685)",
      "Yemen  (967)",                      "Yugoslavia (381)",
      "Zaire  (243)",                      "Zambia  (260)",
      "Zimbabwe  (263)"
   }},

   // Sizes
   {"TEXT_WIDTH", new Integer(350)},
   {"TEXT_HEIGHT", new Integer(20)},

   {"Snapin-Collection-Name", "Acme RAS-Konfigurations-Snapin"},
   {"Snapin-Collection-Description", "Snapins zur Konfiguration von RAS-Telefonbucheintr\u00E4gen"},
   {"Snapin-Collection-Copyright", "Copyright (c) 2000 Acme, Inc.  Alle Rechte vorbehalten."},
   {"Snapin-Collection-Vendor-Name", "Acme, Inc."},
   {"Snapin-Collection-Vendor-Address", "100 Example Street, Sampletown, XX  00000, USA"},
   {"Snapin-Collection-Vendor-Support-URL", "www.vendor.example/support"},
   {"Snapin-Collection-Vendor-Support-Phone", "1-555-010-0000"},
};

}
