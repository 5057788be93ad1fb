/*
 * Supplies the Spanish-language text for the phonebook-entry configuration screens as a table of
 * key/value pairs that the standard Java resource-bundle machinery reads. The class hands the
 * whole table to ListResourceBundle through getContents, and the base class then answers lookups
 * by key from it. Most values are plain strings, but the X.25 network list and the country-code
 * list are String arrays and the text-field dimensions are Integer objects. A caller must
 * therefore fetch each key with an accessor that matches its value type.
 */
package com.novell.admin.snapins.ras;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle selects this class when a base name is requested for a Spanish locale,
 * because of the "_es" suffix on the class name. A key not found here is looked up in the parent
 * bundle for the same base name, if one exists.
 */
public class RASResourceBundle_es extends ListResourceBundle
{
    /**
     * The body is empty, so calling this method has no effect on the bundle or its contents.
     */
    public void vcInit(){}
  /**
   * Each row is a two-element pair with a String key first and its value second. Lookups go by
   * key, so the order of rows does not change what a lookup returns. If two rows shared a key, the
   * base class would keep only one of them. A null key or null value would make the base class
   * throw NullPointerException when it loads the table. The keys ending in _W2K and the unsuffixed
   * keys are separate entries, so a caller picks one variant by choosing which key to ask for. For
   * RAS_DATA_NETWORKS and RAS_DATA_COUNTRY_CODES the array order is exactly the order callers
   * receive. For example, index 0 of the network list is "(ninguno)". TEXT_WIDTH and TEXT_HEIGHT
   * hold Integer values of 350 and 20, so getString on those keys would fail with a
   * ClassCastException. getObject followed by a cast to Integer works. The snap-in collection
   * entries at the end are looked up by hyphenated keys, unlike the underscore keys above them.
   */
  private static final Object[][] contents = {
   { "ERROR", "Error" },

  // RAS configuration
  { "RAS_CONFIG_PAGE", "Entradas de la guía telefónica de RAS" },
  { "RAS_CONFIG_PAGE_DESCRIPTION", "Entradas de la guía telefónica de RAS" },
  { "RAS_CONFIG_MENU_95", "Windows 95/98" },
  { "RAS_CONFIG_MENU_NT", "Windows NT" },
  { "RAS_CONFIG_MENU_W2K", "Windows 2000" },

  // Main
  { "RAS_MAIN_SETTINGS", "Acceso telefónico a redes" },
  { "RAS_MAIN_DESCRIPTION", "Configurar las entradas de la guía telefónica para el acceso telefónico" },
  { "RAS_MAIN_ENTRY", "&Entrada de la guía telefónica a marcar:"},
  { "RAS_MAIN_NEW", "&Nueva..." },
  { "RAS_MAIN_MORE", "&Más..." },
  { "RAS_MAIN_EDIT", "Editar..." },
  { "RAS_MAIN_DELETE", "Suprimir" },
  { "RAS_MAIN_HELP", "Ayuda" },
  { "RAS_MAIN_NUMBER", "V&ista previa del nº de teléfono:" },

  // Edit entry
  { "RAS_EDITENTRY_OK", "Ace&ptar" },
  { "RAS_EDITENTRY_CANCEL", "Cancelar" },
  { "RAS_EDITENTRY_NONAME_ERROR", "No hay ninguna entrada para este nombre de entrada" },

  // Edit entry basic tab
  { "RAS_BASIC_TAB", "Básica" },
  { "RAS_BASIC_W2K_TAB", "General" },
  { "RAS_BASIC_NAME", "&Nombre de entrada:" },
  { "RAS_BASIC_COUNTRY", "Có&digo de país:" },
  { "RAS_BASIC_COUNTRY_W2K", "Códig&o de país/región:" },
  { "RAS_BASIC_AREA", "Pre&fijo:" },
  { "RAS_BASIC_NUMBER", "&Teléfono:" },
  { "RAS_BASIC_TELEPHONY", "&Usar propiedades de marcado de telefonía" },
  { "RAS_BASIC_TELEPHONY_W2K", "&Utilizar código de país" },
  { "RAS_BASIC_ALTERNATES", "&Alternativas..." },

  // Edit entry server tab
  { "RAS_SERVER_TAB", "Servidor" },
  { "RAS_SERVER_W2K_TAB", "Conectividad" },
  { "RAS_SERVER_TYPE", "Tipo de servidor de acceso telefónico a &redes:" },
  { "RAS_SERVER_NETWORK_PROTOCOL", "Protocolos de red" },
  { "RAS_SERVER_TCP", "&TCP/IP" },
  { "RAS_SERVER_IPX", "Compatible con IP&X/SPX" },
  { "RAS_SERVER_NETBEUI", "&NetBEUI" },
  { "RAS_SERVER_TCP_SETTINGS", "&Ajustes TCP/IP..." },
  { "RAS_SERVER_COMPRESSION", "Habilitar la &compresión de software" },
  { "RAS_SERVER_EXTENSIONS", "&Habilitar extensiones PPP y LCP" },
  { "RAS_SERVER_EXTENSIONS_W2K", "&Habilitar extensiones LCP" },
  { "RAS_SERVER_PASSWORD", "Necesita una contraseña &cifrada" },
  { "RAS_SERVER_NEGOTIATE", "&Negociar varios enlaces para conexiones de enlace únicas" },

  // Edit entry security tab
  { "RAS_SECURITY_TAB", "Seguridad" },
  { "RAS_SECURITY_POLICY", "Directiva de autenticación y cifrado" },
  { "RAS_SECURITY_ACCEPT_ALL", "Aceptar cualquier autenticación, incluido t&exto sencillo" },
  { "RAS_SECURITY_ACCEPT_ENCRYPTED", "&Aceptar sólo la autenticación encriptada" },
  { "RAS_SECURITY_ACCEPT_MSENCRYPTED", "Aceptar sólo autenticación cifrada de &Microsoft" },
  { "RAS_SECURITY_REQUIRE_ENCRYPTION", "Requerir cifrado de los &datos" },
  { "RAS_SECURITY_USE_CURRENT_USER", "&Usar nombre de usuario y contraseña actuales" },

  // Edit entry X.25 tab
  { "RAS_X25_TAB", "X.25" },
  { "RAS_X25_DESCRIPTION", "Seleccione su proveedor de red X.25 y escriba la dirección de X.25 en el servidor remoto:" },
  { "RAS_X25_NETWORK", "&Red:" },
  { "RAS_X25_ADDRESS", "&Dirección:" },
  { "RAS_X25_OPTIONAL", "Opcional" },
  { "RAS_X25_USER_DATA", "Datos de &usuario:" },
  { "RAS_X25_FACILITIES", "&Instalaciones:" },

  // Alternative number dialog
  { "RAS_ALTERNATES_NEW_PHONE_NUMBER", "Nº de tel&éfono nuevo:" },
  { "RAS_ALTERNATES_ADD", "&Añadir" },
  { "RAS_ALTERNATES_REPLACE", "&Reemplazar" },
  { "RAS_ALTERNATES_PHONE_NUMBERS", "&Nº de teléfono" },
  { "RAS_ALTERNATES_UP", "Arr&iba" },
  { "RAS_ALTERNATES_DOWN", "Aba&jo" },
  { "RAS_ALTERNATES_DELETE", "S&uprimir" },
  { "RAS_ALTERNATES_MOVE_SUCCESSFUL", "&Mover número válido al principio de la lista de conexión" },
  { "RAS_ALTERNATES_OK", "Ac&eptar" },
  { "RAS_ALTERNATES_CANCEL", "Cancelar" },

  // TCP/IP settings
  { "RAS_TCPIP_TAB", "Ajustes TCP/IP" },
  { "RAS_TCPIP_OK", "Ac&eptar" },
  { "RAS_TCPIP_CANCEL", "Cancelar" },
  { "RAS_TCPIP_ADDRESS_SETTINGS", "IP Address Settings" },
  { "RAS_TCPIP_ADDRESS_ASSIGNED", "Servidores para &asignar direcciones IP" },
  { "RAS_TCPIP_ADDRESS_SPECIFIED", "Especificar dirección &IP" },
  { "RAS_TCPIP_IP_ADDRESS", "Dirección I&P:" },
  { "RAS_TCPIP_SERVER_SETTINGS", "Ajustes de dirección del servidor de nombres" },
  { "RAS_TCPIP_SERVER_ASSIGNED", "Dirección asignada al ser&vidor de nombre" },
  { "RAS_TCPIP_SERVER_SPECIFIED", "Especificar &una dirección de servidor de nombre" },
  { "RAS_TCPIP_PRIMARY_DNS", "&DNS primario:" },
  { "RAS_TCPIP_SECONDARY_DNS", "D&NS secundario:" },
  { "RAS_TCPIP_PRIMARY_WINS", "&WINS primario:" },
  { "RAS_TCPIP_SECONDARY_WINS", "WIN&S secundario:" },
  { "RAS_TCPIP_COMPRESSION", "Utilizar la &compresión del encabezado IP" },
  { "RAS_TCPIP_GATEWAY", "Utilizar el &gateway por defecto en la red remota" },

  // Server types, X.25 networks and country codes
  { "RAS_DATA_SERVER_TYPE_PPP", "PPP: Windows NT, Windows 95 Plus, Internet" },
  { "RAS_DATA_SERVER_TYPE_PPP_W2K", "PPP: Windows 95/98/NT 4/2000, Internet" },
  { "RAS_DATA_SERVER_TYPE_SLIP", "SLIP: Internet" },
  { "RAS_DATA_SERVER_TYPE_SLIP_W2K", "SLIP: Conexión Unix" },
  { "RAS_DATA_SERVER_TYPE_MSW", "Windows NT 3.1, Windows para Trabajo en grupo 3.11" },
  { "RAS_DATA_NETWORKS", new String[]{
    "(ninguno)", "Alascom/Tymnet/MCI", "Compuserve", "Eicon X.PAD",
    "InfoNet", "InfoNet, Alternate", "InfoNet, Private", "SITA Group Network",
    "SprintNet, Alternate", "SprintNet, Standard", "Telematics", "Transpac"} },
  { "RAS_DATA_DEFAULT_COUNTRY_CODE", "Estados Unidos de América (1)" },
  { "RAS_DATA_COUNTRY_CODES", new String[]{
    "Afghanistan  (93)","Albania  (355)","Algeria  (21)","American Samoa  (684}","Andorra (376)",
    "Angola (244)","Anguilla (264)","Antarctica (672)","Antigua (268)","Argentina  (54)",
    "Armenia  (374)","Aruba  (297)","Ascension  (247)","Australia  (61)","Austria  (43)",
    "Azerbaijani (994)","Bahamas (242)","Bahrain  (973)","Bangladesh  (880)","Barbardos  (246)",
    "Belarus  (375)","Belgium  (32)","Belize  (501)","Benin  (229)","Bermuda  (441)",
    "Bhutan  (975)","Bolivia  (591)","Bosnia and Herzegovina  (387)","Botswana  (267)","Brazil  (55)",
    "British Virgin Islands  (284)","Brunei Darussalam (673)","Bulgaria  (359)","Burkina Faso  (226)","Burundi  (257)",
    "Cambodia  (855)","Cameroon  (237)","Canada  (1)","Cape Verde  (238)","Cayman Islands  (345)",
    "Central African Republic  (236)","Chad  (235)","Chile  (56)","China  (86)","Christmas Island  (672)",
    "Cocos Island  (672)","Colombia  (57)","Comoros  (269)","Congo  (242)","Cook Islands  (682)",
    "Costa Rica (506)","Croatia  (385)","Cuba  (53)","Cyprus  (357)","Czech Republic (42)",
    "Denmark  (45)","Diego Garcia  (246)","Djibouti  (253)","Dominica  (767)",
    "Dominican Republic (809)","Easter Island  (28)","Ecuador  (593)","Egypt  (20)","El Salvador (503)",
    "Equatorial Guinea  (240)","Eritrea  (291)","Estonia  (372)","Ethiopia  (251)","Faeroe Islands (298)",
    "Falkland Island  (500)","Fiji  (679)","Finland  (358)","France  (33)","French Antilles  (596)",
    "French Guiana  (594)","French Polynesia  (689)","Gabon  (241)","Gambia  (220)","Georgia  (995)",
    "Germany  (49)","Ghana  (233)","Gibraltar  (350)","Greece  (30)","Greenland  (299)",
    "Grenada  (473)","Guadeloupe  (590)","Guam  (671)","Guantanamo Bay  (53)","Guatemala  (502)",
    "Guinea  (224)","Guinea-Bissau  (245)","Guyana  (592)","Haiti  (509)","Honduras  (504)",
    "Hong Kong (852)","Hungary  (36)","Iceland  (354)","India  (91)","Indonesia  (62)",
    "Iran  (98)","Iraq  (964)","Ireland  (353)","Israel  (972)","Italy  (39)",
    "Ivory Coast  (225)","Jamaica  (876)","Japan  (81)","Jordan  (962)","Kazakhstan  (7)",
    "Kenya  (254)","Kiribati  (686)","Korea  (82)","Kuwait  (965)","Kyrgyzstan  (996)",
    "Laos  (856)","Latvia  (371)","Lebanon  (961)","Lesotho  (266)","Liberia  (231)",
    "Libya  (218)","Liechtenstein  (41)","Lithuania  (370)","Luxembourg  (352)","Macau  (853)",
    "Macedonia (389)","Madagascar  (261)","Malawi  (265)","Malaysia  (60)","Maldives  (960)",
    "Mali  (223)","Malta  (356)","Marshall Islands  (692)","Mauritania  (222)","Mauritius  (230)",
    "Mayotte Island  (269)","Mexico  (52)","Micronesia  (691)","Moldava  (373)","Monaco (33)",
    "Mongolia  (976)","Montserrat  (664)","Morocco  (212)","Mozambique  (258)","Myanmar  (95)",
    "Namibia  (264)","Nauru  (674)","Nepal  (977)","Netherlands Antilles  (599)","Netherlands  (31)",
    "Nevis  (809)","New Caledonia  (687)","New Zealand (64)","Nicaragua  (505)","Niger  (227)",
    "Nigeria  (234)","Niue  (683)","Norfolk Island  (672)","Norway  (47)","Oman  (968)",
    "Pakistan (92)","Palau  (680)","Panama  (507)","Papua New Guinea  (675)","Paraguay  (595)",
    "Peru  (51)","Philippines (63)","Poland  (48)","Portugal  (351)","Puerto Rico (1)",
    "Qatar  (974)","Reunion  (262)","Romania  (40)","Russia  (7)","Rwanda  (250)",
    "St. Vincent and the Grenadines (809)","St. Lucia  (758)","Saipan  (670)","San Marino  (378)","Sao Tome and Principe  (239)",
    "Saudi Arabia (966)","Senegal  (221)","Seychelles  (248)","Sierra Leone  (232)","Singapore  (65)",
    "Slovakia (42)","Slovenia  (386)","Solomon Islands  (677)","Somalia  (252)","South Africa (27)",
    "Spain  (34)","Sri Lanka  (94)","St. Helena  (290)","St. Kitts and Nevis  (869)","St. Pierre and Miquelon  (508)",
    "Sudan  (249)","Surinam  (597)","Swaziland  (268)","Sweden  (46)","Switzerland  (41)",
    "Syria  (963)","Taiwan Region (886)","Tajikistan (992)","Tanzania  (255)","Thailand  (66)",
    "Togo (228)","Tokelau  (690)","Tonga  (676)","Trinidad and Tobago (868)","Tunisia  (216)",
    "Turkey  (90)","Turkmenistan  (993)","Turks & Caicos Island  (649)","Tuvalu  (688)","Uganda  (256)",
    "Ukraine  (380)","United Arab Emirates  (971)","United Kingdom (44)","United States of America (1)","Uruguay  (598)",
    "Uzbekistan (998)","Vanuatu  (678)","Vatican City  (379)","Venezuela  (58)","Vietnam (84)",
    "Wallis and Futuna (681)","Western Samoa  (685)","Yemen  (967)","Yugoslavia (381)","Zaire  (243)",
    "Zambia  (260)", "Zimbabwe  (263)"}},

  // Text field size
  {"TEXT_WIDTH", new Integer(350)},
  {"TEXT_HEIGHT", new Integer(20)},

  // Snapin collection information
  {"Snapin-Collection-Name", "Integrable de configuración de Acme RAS"},
  {"Snapin-Collection-Description", "Integrables para la configuración de entradas de la guía telefónica de RAS"},
  {"Snapin-Collection-Copyright", "Copyright (c) 2000 Acme Software. Reservados todos los derechos."},
  {"Snapin-Collection-Vendor-Name", "Acme Software"},
  {"Snapin-Collection-Vendor-Address", "100 Example Street, Springfield"},
  {"Snapin-Collection-Vendor-Support-URL", "www.vendor.example/support"},
  {"Snapin-Collection-Vendor-Support-Phone", "555-0100"},
  };

  /** 
   * getContents override
   *
   */
  public Object[][] getContents() 
  {
    // Returns the static array itself rather than a copy, so every call yields the same object.
    // ListResourceBundle calls this method to build its own key lookup the first time a key is
    // requested from the bundle.
    return contents;
  }
}
