/*
 * Supplies Polish-language display text for a client configuration administration snap-in: page
 * titles, field labels, button captions, option descriptions and a few list and size values, all
 * looked up by string key. The class plugs into the standard java.util.ResourceBundle lookup.
 * ResourceBundle.getBundle picks it for a Polish locale, calls getContents, and ListResourceBundle
 * then copies the returned key/value table into its own map the first time a key is requested.
 * Callers then read entries with getString, getStringArray or getObject, depending on the stored
 * type. The only state is the constant table held in a static field, shared by every instance.
 */
package com.novell.admin.snapins.ClientConfig;

import java.util.ListResourceBundle;

/**
 * Follows the ResourceBundle naming rule: the _pl suffix on the base name is what lets getBundle
 * select this class for the Polish language. A key not found here is passed to whatever parent
 * bundle getBundle has attached. MissingResourceException is thrown only if no bundle in that
 * chain has the key. ListResourceBundle does all the lookup work, so getContents is the one method
 * the bundle contract requires.
 */
public class ClientConfigResourceBundle_pl extends ListResourceBundle{

    /**
     * Has an empty body, so calling it changes nothing. It is not part of the ResourceBundle
     * contract, and no lookup through getBundle, getString or getObject depends on it being
     * called, before or after the table is loaded.
     */
    public void vcInit()
    {
    }

    /**
     * ListResourceBundle calls this lazily, on the first lookup, and builds a key-to-value map
     * from the rows. Each row must therefore be a two-element array with a non-null String key at
     * index 0 and a non-null value at index 1; otherwise loading fails with a runtime exception
     * instead of a missing key. If two rows share a key, the later row overwrites the earlier one
     * in the map. The order of rows has no other effect on lookups.
     */
    public Object[][] getContents() {
        // Returns the static array itself, not a copy, so every instance and every caller sees the
        // same rows. Editing an element through this reference would change the table for all of
        // them. Once a bundle instance has built its map, such changes no longer reach that
        // instance.
        return contents;
    }

    private static final Object[][] contents = {

        {"ERROR", "B\u0142\u0105d"},
        {"CLIENT_CONFIG_PAGE", "Konfiguracja klienta Novella"},
        {"CLIENT_CONFIG_PAGE_DESCRIPTION", "Ustawienia konfiguracji klienta"},
        {"CLIENT_CONFIG_MENU", "Klient"},
        {"CLIENT_FIRST_NETWORK_DRIVE", "Pierwszy dysk &sieciowy:"},
        {"CLIENT_PREF_SERVER", "&Preferowany serwer:"},
        {"CLIENT_PREF_TREE", "Preferowane &drzewo:"},
        {"CLIENT_TREE", "D&rzewo:"},
        {"CLIENT_CONTEXT", "&Kontekst nazw:"},
        {"CLIENT_BUTTON_ADD", "&Dodaj"},
        {"CLIENT_BUTTON_REMOVE", "&Usu\u0144"},
        {"CLIENT_BUTTON_REPLACE", "&Zamie\u0144"},

        //Advanced Login page's names
        {"ADVANCED_LOGIN_MENU", "Logowanie zaawansowane"},
        {"DEFAULT_POLICY_SUPPORT", "&Obs\u0142uga domy\u015blnych za\u0142o\u017ce\u0144 systemowych"},
        {"POLICY_PATH", "\u015acie\u017cka dost\u0119pu i nazwa pliku za\u0142o\u017ce\u0144 systemowych"},
        {"LOCATION_LIST", "&Lista po\u0142o\u017ce\u0144"},
        {"ADVANCED_BUTTON", "Przycisk &Zaawansowane"},
        {"SHOW_ON_LOGIN", "Wy\u015bwietlaj podczas logowania"},
        {"VARIABLES_BUTTON", "&Przycisk Zmienne"},
        {"CLEAR_CONNECTIONS", "Opcja &Wyczy\u015b\u0107 po\u0142\u0105czenia"},
        {"WORKSTATION_ONLY", "&Tylko stacje robocze"},
        {"SINGLE_SIGNON", "&Pomi\u0144 jedno wej\u015bcie dla tego logowania"},
        {"WELCOME_SCREEN", "Ekran powitalny"},
        {"BITMAP_FILENAME", "Nazwa pliku mapy &bitowej:"},
        {"CAPTION", "Podpi&s"},
        {"WELCOME_MSG", "Rozpocz\u0119cie logowania"},

        //Location Profile page's names
        {"LOCATION_PROFILE_MENU", "Profile po\u0142o\u017cenia"},
        {"LP_DEFAULT_LABEL", "Domy\u015blny profil po\u0142o\u017cenia"},
        {"LP_SAVE", "&Zapisz profil po pomy\u015blnym zalogowaniu"},
        {"LP_CLEAR_CONNECTIONS", "&Usu\u0144 po\u0142\u0105czenia trwa\u0142e okre\u015blone przez u\u017cytkownika"},
        {"LP_CREDENTIALS_TAB", "Po\u015bwiadczenia"},
        {"LP_NDS_USERNAME", "&Nazwa u\u017cytkownika NDS:"},
        {"LP_NT_SETTING", "Uwierzytelnienia systemu NT"},
        {"LP_NT_USERNAME", "N&azwa u\u017cytkownika NT:"},
        {"LP_NT_FROM", "&Od:"},

        {"LP_AUTHENTICATION_TAB", "Uwierzytelnienie"},
        {"LP_AUTH_NDS", "NDS"},
        {"LP_AUTH_BINDERY", "&Bindery"},
        {"LP_AUTH_TREE", "&Drzewo:"},
        {"LP_AUTH_CONTEXT", "&Kontekst:"},
        {"LP_AUTH_SERVER", "&Serwer:"},
        {"LP_AUTH_CONNECTION", "&Wyczy\u015b\u0107 bie\u017c\u0105ce po\u0142\u0105czenia"},

        {"LP_SCRIPT_TAB", "Skrypt"},
        {"LP_SCRIPT_ENABLE", "&U\u017cywaj kart"},
        {"LP_SCRIPT_RUN", "&Wykonuj skrypty"},
        {"LP_SCRIPT_DISPLAY", "Wy\u015bwietlaj &okno wynik\u00f3w"},
        {"LP_SCRIPT_CLOSE", "&Zamykaj automatycznie"},
        {"LP_SCRIPT_VARS", "Zmienne"},
        {"LP_SCRIPT_VAR2", "%&2:"},
        {"LP_SCRIPT_VAR3", "%&3:"},
        {"LP_SCRIPT_VAR4", "%&4:"},
        {"LP_SCRIPT_VAR5", "%&5:"},
        {"LP_SCRIPT_LOGIN", "&Skrypt logowania:"},
        {"LP_SCRIPT_PROFILE", "S&krypt profilowy:"},
        {"LP_SCRIPT_SCRIPT_LIST", "<DOMY\u015aLNIE>"},

        {"LP_DIALUP_TAB", "Po\u0142\u0105czenie telefoniczne"},
        {"LP_DIAL_ENABLE", "&U\u017cywaj kart"},
        {"LP_DIAL_LOGIN", "&Logowanie za po\u015brednictwem Dial-Up Networking"},
        {"LP_DIAL_PHONEBOOK", "&Pozycja w ksi\u0105\u017cce tel.:"},
        {"LP_DIAL_NUMBER", "&Podgl\u0105d numeru tel.:"},
        {"LP_DIAL_NUMBER_NOTICE", "Nie dotyczy"},
        {"LP_DIAL_FROM", "&Miejsce pobytu:"},
        {"LP_DIAL_FROM_DEFAULT", "Domy\u015blne po\u0142o\u017cenie"},
        {"LP_DIAL_FROM_DIRECT", "Brak (wywo\u0142anie bezpo\u015brednie)"},
        {"LP_DIAL_WARNING", "Ostrze\u017cenie:  Modu\u0142 zdalnego dost\u0119pu nie zosta\u0142 zainstalowany na tej stacji roboczej!"},

        {"LP_MAP_DRIVE_TAB", "Mapuj dyski"},
        {"LP_MAP_TEXT", "Przypisz folder lub wolumin sieciowy literze dysku na stacji roboczej."},
        {"LP_MAP_LETTER", "Dysk"},
        {"LP_MAP_PATH", "\u015a&cie\u017cka:"},
        {"LP_MAP_USER", "P&o\u0142\u0105cz jako:"},
        {"LP_MAP_NTUSER", "(pozostaw puste, je\u015bli ma by\u0107 u\u017cywana lokalna nazwa u\u017cytkownika)"},
        {"LP_MAP_MAP", "&Mapuj"},
        {"LP_MAP_DISCONNECT", "&Roz\u0142\u0105cz"},
        {"LP_MAP_TOP_FOLDER", "Zaznacz, aby &folder by\u0142 wy\u015bwietlany na najwy\u017cszym poziomie"},
        {"LP_MAP_SEARCH", "Mapuj &dysk do przeszukiwa\u0144"},
        {"LP_MAP_BEGINNING", "Wstaw dysk d&o przeszukiwa\u0144 na pocz\u0105tku \u015bcie\u017cki"},
        {"LP_MAP_ENDING", "Wstaw dysk do przeszukiwa\u0144 na &ko\u0144cu \u015bcie\u017cki"},

        {"LP_CAPTURE_PORT_TAB", "Przechwy\u0107 port drukarki"},
        {"LP_CAPTURE_TEXT", "Przypisz drukark\u0119 sieciow\u0105 do portu stacji roboczej. U\u017cywaj tego portu podczas drukowania dokument\u00f3w."},
        {"LP_CAPTURE_PORT", "Po&rt drukarki:"},
        {"LP_CAPTURE_PATH", "\u015a&cie\u017cka:"},
        {"LP_CAPTURE_USER", "P&o\u0142\u0105cz jako:"},
        {"LP_CAPTURE_CAPTURE", "P&rzechwy\u0107"},
        {"LP_CAPTURE_DISCONNECT", "&Zako\u0144cz przechwytywanie"},

        //DHCP Page names
        {"DHCP_MENU", "Ustawienia DHCP"},
        {"DHCP_ENABLE_SERVER", "U\u017cywaj &serwera"},
        {"DHCP_SERVER_SETTINGS", "U\u017cywaj ustawie\u0144 serwera"},
        {"DHCP_FROM_SERVER", "z &us\u0142ugi logowania:"},
        {"DHCP_ENABLE_TREE", "U\u017cywaj &drzewa"},
        {"DHCP_TREE_SETTINGS", "U\u017cywaj ustawie\u0144 drzewa"},
        {"DHCP_FROM_TREE", "z us\u0142ugi &logowania:"},
        {"DHCP_ENABLE_CONTEXT", "U\u017cywaj &kontekstu"},
        {"DHCP_CONTEXT_SETTINGS", "U\u017cywaj ustawie\u0144 kontekstu"},
        {"DHCP_FROM_CONTEXT", "z us\u0142ugi lo&gowania:"},

        //SLP Page names
        {"SLP_MENU", "Po\u0142o\u017cenie us\u0142ugi"},
        {"SLP_SCOPE_SETTING", "Lista za&kres\u00f3w"},
        {"SLP_SCOPE_ADD", "&Dodaj"},
        {"SLP_SCOPE_DELETE", "&Usu\u0144"},
        {"SLP_SCOPE_REPLACE", "&Zamie\u0144"},
        {"SLP_SCOPE_UP", "W &g\u00f3r\u0119"},
        {"SLP_SCOPE_DOWN", "&W d\u00f3\u0142"},
        {"SLP_SCOPE_STATIC", "S&tatyczny"},
        {"SLP_DIRECTORY_SETTING", "&Lista Agent\u00f3w katalogu"},
        {"SLP_DIRECTORY_ADD", "&Dodaj"},
        {"SLP_DIRECTORY_DELETE", "&Usu\u0144"},
        {"SLP_DIRECTORY_REPLACE", "Za&mie\u0144"},
        {"SLP_DIRECTORY_UP", "W g\u00f3&r\u0119"},
        {"SLP_DIRECTORY_DOWN", "&W d\u00f3\u0142"},
        {"SLP_DIRECTORY_STATIC", "&Statyczny"},
        {"SLP_DIRECTORY_ACTIVE", "Wykrywanie aktyw&ne"},

        //Protocol Preferences page names
        {"PP_MENU", "W\u0142a\u015bciwo\u015bci protoko\u0142u"},
        {"PP_SETTINGS", "Protok\u00f3\u0142 i sk\u0142adnik do skonfigurowania"},
        {"PP_PREFERRED", "&Preferowany protok\u00f3\u0142 sieciowy:"},
        {"PP_PROTOCOL", "P&rotok\u00f3\u0142:"},
        {"PP_COMPONENT", "&Sk\u0142adnik:"},
        {"PP_NAMING", "&Ustawienia sk\u0142adnika protoko\u0142u"},
        {"PP_PROTOCOL_SETTINGS", "Zaznacz protok\u00f3\u0142 do skonfigurowania"},
        {"PP_PROTOCOL_ORDER", "&Kolejno\u015b\u0107 protoko\u0142\u00f3w:"},
        {"PP_PROTOCOL_ADD", "&Dodaj"},
        {"PP_PROTOCOL_DELETE", "&Usu\u0144"},
        {"PP_PROTOCOL_UP", "W &g\u00f3r\u0119"},
        {"PP_PROTOCOL_DOWN", "&W d\u00f3\u0142"},
        {"PP_RESOLUTION_SETTING", "&Kolejno\u015b\u0107 rozwi\u0105zywania nazw:"},
        {"PP_RESOLUTION_ADD", "&Dodaj"},
        {"PP_RESOLUTION_DELETE", "&Usu\u0144"},
        {"PP_RESOLUTION_UP", "W g\u00f3&r\u0119"},
        {"PP_RESOLUTION_DOWN", "&W d\u00f3\u0142"},

        //Default Capture page names
        {"DEFAULT_CAPTURE_MENU", "Przechwytywanie domy\u015blne"},
        {"OUTPUT_SETTINGS", "Ustawienia wyj\u015bciowe"},
        {"NUM_OF_COPIES", "&Liczba kopii:"},
        {"FORM_FEED", "Wysu&ni\u0119cie strony"},
        {"ENABLE_TABS", "&U\u017cywaj kart"},
        {"NUM_OF_SPACES", "Liczba spacji"},
        {"BANNER_SETTINGS", "Ustawienia tytu\u0142u"},
        {"ENABLE_BANNER", "U\u017cywaj &tytu\u0142\u00f3w"},
        {"FIRST_BANNER", "&Pierwszy tytu\u0142"},
        {"SECOND_BANNER", "Drugi tytu\u0142"},
        {"OTHER_SETTINGS", "Inne ustawienia"},
        {"HOLD", "&Wstrzymaj"},
        {"KEEP", "&Przechowaj"},
        {"NOTIFY", "P&owiadomienie"},
        {"AUTO_ENDCAP", "&Zako\u0144cz autom."},
        {"SECONDS_B4_TIMEOUT", "&Sekund przed up\u0142ywem limitu:"},

        //Contextless Login page names
        {"CONTEXTLESS_LOGIN_MENU", "Logowanie bezkontekstowe"},
        {"CXLGN_IMPROVED_PERF", "W celu poprawy wydajno\u015bci nale\u017cy okre\u015bli\u0107 drzewo i nazw\u0119 Katalogu."},
        {"CXLGN_ENABLE", "W\u0142\u0105czenie logowania bezkontekstowego"},
        {"CXLGN_WILD_CARD_SEARCH", "Dozwolone wieloznaczniki &podczas wyszukiwania"},
        {"CXLGN_CATALOG", "Katalog"},
        {"CXLGN_SEARCH_TIMEOUT", "&Czas oczekiwania wyszukiwania (sekundy)"},
        {"CXLGN_TREE", "&Drzewo:"},

        //IP Gateway Page names
        {"IPGATEWAY_MENU", "Bramka IP"},
        {"GW_SETTINGS", "Ustawienia bramki IP"},
        {"GW_SERVER", "&Preferowany serwer:"},
        {"GW_TREE", "Preferowane drzewo"},
        {"ENABLE_GW", "W\u0142\u0105cz &bramk\u0119"},
        {"ENABLE_PROXY", "&W\u0142\u0105cz HTTP Proxy"},
        {"PREF_SERVER", "Preferowany serwer"},

        //IP Gateway snapin names
        {"IPGW_PAGE", "Bramka IP"},
        {"CMD_MENU", "Parametry"},

        //IPX Compatibility Mode
        {"CMD_PAGE", "Tryb zgodno\u015bci IPX"},
        {"SERVER_RES_TIME", "&Okre\u015blanie czasu na serwerze:"},
        {"CMD_SCOPE", "Zakres zgodno\u015bci &IPX"},
        {"DEFAULT_CMD", "Domy\u015blne ustawienia karty"},
        {"USE_DHCP", "&U\u017cywaj DHCP"},
        {"NETWORK_NUMBER", "&Numer sieci (szesnastkowo):"},
        {"STALE_TIME", "&Czas oczekiwania listy agent\u00f3w:"},
        {"MIGRATION_AGENT", "Agenty migracji"},
        {"CMD_ADD", "&Dodaj"},
        {"CMD_REMOVE", "&Usu\u0144"},
        {"CMD_REPLACE", "Za&mie\u0144"},

        //NetWare/IP page names
        {"NWIP_PAGE", "NetWare/IP"},
        {"NWIP_MENU", "Parametry"},
        {"NWIP_AUTO", "&Automatycznie wykrywaj konfiguracj\u0119"},
        {"NWIP_CUSTOM", "Konfiguracja niestandardowa"},
        {"NWIP_BROADCAST", "&Najbli\u017cszy serwer rozg\u0142aszania SAP przepytuje sie\u0107"},
        {"NWIP_COMPATIBILITY", "&Zgodno\u015b\u0107 z NetWare/IP 1.1"},
        {"NWIP_CUSTOM_SETTINGS", "Ustawienia konfiguracji niestandardowej"},
        {"NWIP_DOMAIN", "Nazwa domeny NetWare/IP"},
        {"NWIP_RETRIES", "Powt\u00f3rzenia DSS podczas uruchamiania"},
        {"NWIP_RETRY_TIME", "&Liczba sekund mi\u0119dzy pr\u00f3bami:"},
        {"NWIP_VERBOSE", "&Rozszerzony"},
        {"NWIP_CUSTOM_PORT", "&U\u017cywaj niestandardowego portu NWIP"},
        {"NWIP_PORT_NUMBER", "Numer portu (szesnastkowo)"},
        {"NWIP_SERVERS_MENU", "Serwery"},
        {"NWIP_NEAREST_SERVERS_GROUP", "Najbli\u017csze serwery NetWare/IP"},
        {"NWIP_ADD_NEAR", "&Dodaj"},
        {"NWIP_REMOVE_NEAR", "&Usu\u0144"},
        {"NWIP_REPLACE_NEAR", "&Zamie\u0144"},
        {"NWIP_DOMAIN_SERVERS_GROUP", "Preferowane serwery domen SAP/RIP"},
        {"NWIP_ADD_DOMAIN", "&Dodaj"},
        {"NWIP_REMOVE_DOMAIN", "&Usu\u0144"},
        {"NWIP_REPLACE_DOMAIN", "&Zamie\u0144"},

        //IPX/SPX Page names
        {"IPX_MENU", "IPX"},
        {"IPX_PAGE", "32-bitowy protok\u00f3\u0142 IPX"},
        {"RETRY_COUNT", "Licznik powt\u00f3rze\u0144 IPX"},
        {"IPX_64H", "&Dopuszczalny dost\u0119p IPX za po\u015brednictwem przerwania 64H"},
        {"IPX_7AH", "&Dopuszczalny dost\u0119p IPX za po\u015brednictwem przerwania 7AH"},
        {"IPX_DIAGNOSTICS", "Diagnostyka IPX"},
        {"IPX_VGNMA", "Wst\u0119pne przydzielenie pami\u0119ci &VGNMA"},
        {"IPX_SOURCE_ROUTING", "W\u0142\u0105cz &rozsy\u0142anie \u017ar\u00f3d\u0142owe za po\u015brednictwem NDIS"},
        {"IPX_ENABLE_DIAGNOSTICS", "&W\u0142\u0105czona diagnostyka IPX"},
        {"SPX_ABORT", "Czas oczekiwania na przerwanie SPX"},
        {"SPX_CONNECTIONS", "Po\u0142\u0105czenia SPX"},
        {"SPX_LISTEN", "Czas oczekiwania nas\u0142uchu SPX"},
        {"SPX_VERIFY", "Czas oczekiwania na weryfikacj\u0119 SPX"},
        {"SPX_MENU", "SPX"},
        {"SPX_WATCHDOGGING", "&U\u017cyj pakiet\u00f3w nadzoruj\u0105cych po\u0142\u0105czenie"},

        //Advanced IPX page names
        {"ADVANCED_IPX_MENU", "Zaawansowany IPX"},
        {"ADV_IPX_PRIMARY_BOARD", "&G\u0142\u00f3wna karta logiczna:"},
        {"ADV_IPX_PRIMARY_FRAME_LABEL", "Typ ramki g\u0142\u00f3wnej karty logicznej"},
        {"ADV_IPX_PRIMARY_SETTINGS", "Ustawienia g\u0142\u00f3wnej p\u0142yty logicznej"},
        {"ADV_IPX_ALL", "U\u017cywaj &wszystkich wykrytych typ\u00f3w ramek"},
        {"ADV_IPX_SELECTED", "&U\u017cywaj tylko nast\u0119puj\u0105cych typ\u00f3w ramek:"},
        {"ADV_IPX_ADD", "&Dodaj"},
        {"ADV_IPX_REMOVE", "&Usu\u0144"},
        {"ADV_IPX_FRAME_SETTINGS", "Wybrane typy ramek"},

        //Workstation Manager page names
        {"WM_PAGE", "Mened\u017cer stacji roboczych"},
        {"WM_MENU", "Parametry"},
        {"WM_ENABLE", "&W\u0142\u0105cz"},
        {"WM_TREE", "&Drzewo:"},
        {"WM_SETTINGS", "Ustawienia mened\u017cera stacji roboczych"},
        {"WM_NDSREFRESH", "&Cz\u0119sto\u015b\u0107 od\u015bwie\u017cania katalogu NDS (minuty):"},
        {"WM_VOLATILE_SETTINGS", "Ustawienia buforowania ulotnych u\u017cytkownik\u00f3w"},
        {"WM_VOLATILE_ENABLE", "W\u0142\u0105cz buforowanie &ulotnych u\u017cytkownik\u00f3w"},
        {"WM_VOLATILE_DAYS", "Okres buforowania ulotnych u\u017cytkownik\u00f3w w dniach: "},

        //TSA Page names
        {"TSA_PAGE", "TSA"},
        {"TSA_MENU", "Parametry"},
        {"TSA_SERVER", "&Preferowany serwer:"},
        {"TSA_PROTOCOL", "P&rotok\u00f3\u0142:"},
        {"TSA_PROTOCOL_LIST", new String[]{"SPX/IPX", "TCP/IP"}},
        {"TSA_EVENTS_SETTINGS", "Zapisywane zdarzenia"},
        {"TSA_CONNECTION", "Po\u0142\u0105&czenie"},
        {"TSA_REGISTRATION", "&Rejestracja"},
        {"TSA_SECURITY", "&Zabezpieczenia"},
        {"TSA_SERVICE", "&Us\u0142uga"},
        {"TSA_BACKUP", "Dopu\u015b\u0107 u\u017c&ytk. rezerwowego"},
        {"TSA_REGISTER", "&Automatyczna rejestracja"},
        {"TSA_DRIVES", "&Dost\u0119pne dyski:"},
        {"TSA_DRIVES_LIST", new String[]{"A", "B:", "C:", "D:", "E:", "F:", "G:", "H:", "I:", "J:", "K:", "L:", "M:", "N:", "O:", "P:", "Q:", "R:", "S:", "T:", "U:", "V:", "W:", "X:", "Y:", "Z:"}},
        {"TSA_USERNAME", "&Nazwa u\u017cytkownika:"},
        {"TSA_PASSWORD", "Has\u0142o"},
        {"TSA_SERVER_NAME", "Nazwa &serwera:"},
        {"TSA_PROTOCOL_SETTING", "&Protok\u00f3\u0142:"},
        {"TSA_RESOURCES", "&Zasoby dost\u0119pne dla TSA:"},
        {"TSA_REGISTER_REBOOT", "&Automatycznie rejestruj podczas prze\u0142adowywania"},
        {"TSA_SHOW_ICON", "&Wy\u015bwietlaj ikon\u0119 TSA na Pasku zada\u0144"},
        {"TSA_SPXIPX", "SPX/IPX"},
        {"TSA_TCPIP", "TCP/IP"},

        //Host Resources MIB page names
        {"HMIB_PAGE", "Zasoby MIB komputera g\u0142\u00f3wnego"},
        {"HMIB_PRINTERS_MENU", "Drukarki i modemy"},
        {"HMIB_PRINTERS_SETTING", "Drukarki lokalne:"},
        {"HMIB_MODEMS_SETTING", "Lokalne modemy:"},
        {"HMIB_TAPEDRIVES_MENU", "Nap\u0119dy ta\u015bmy"},
        {"HMIB_TAPEDRIVES_SETTING", "Lokalne nap\u0119dy ta\u015bmy:"},
        {"HMIB_SOFTWARE_MENU", "Wyszukiwanie oprogramowania"},
        {"HMIB_DIRECTORY_LEVELS", "&Przeszukiwane poziomy katalog\u00f3w (od obiektu [Root]):"},
        {"HMIB_SEARCH_SETTING", "Dodatkowe \u015bcie\u017cki wyszukiwania"},
        {"HMIB_SOFTWARE_ADD", "&Dodaj"},
        {"HMIB_TEXT", "Tutaj wprowad\u017a parametry..."},
        {"HMIB_SOFTWARE_REMOVE", "&Usu\u0144"},
        {"HMIB_SOFTWARE_REPLACE", "&Zamie\u0144"},
        {"HMIB_SEARCH_TEXT", "Zaznacz katalog, w kt\u00f3rego podkatalogach b\u0119dzie wyszukiwane zainstalowane oprogramowanie."},

        //SNMP page names
        {"SNMP_PAGE", "SNMP"},
        {"SNMP_MENU", "Parametry"},
        {"SNMP_COMMUNITY_SETTING", "Ustawienia wsp\u00f3lnoty"},
        {"SNMP_ENABLE_MONITOR", "W\u0142\u0105&cz wsp\u00f3lnot\u0119 monitorowania:"},
        {"SNMP_MONITOR", "Wsp\u00f3lnota &monitorowania:"},
        {"SNMP_ENABLE_CONTROL", "W\u0142\u0105c&z wsp\u00f3lnote kontroli:"},
        {"SNMP_CONTROL", "W&sp\u00f3lnota kontroli:"},
        {"SNMP_COMMUNITY_LIST", new String[]{"okre\u015blone", "off", "any"}},
        {"SNMP_SYSNAME", "&Nazwa systemowa:"},
        {"SNMP_SYSLOCATION", "&Po\u0142o\u017cenie systemowe:"},
        {"SNMP_SYSCONTACT", "&Kontakt systemowy:"},
        {"SNMP_TRAPS", "&W\u0142\u0105cz pu\u0142apki uwiarygodniania"},

        //Single Sign-on Page
        {"SSO_MENU", "Jedno wej\u015bcie"},
        {"SSO_ENABLE", "W\u0142\u0105cz jedno wej\u015bcie"},
        {"SSO_SETTINGS", "Jedno wej cie do systemu Novell"},

        //Advanced Menu names
        {"ADV_MENU_MENU", "Zaawansowane ustawienia menu"},
        {"ADV_MENU_PARAMS", "&Parametry:"},
        {"ADV_MENU_ON", "W\u0142\u0105czone"},
        {"ADV_MENU_OFF", "Wy\u0142\u0105czone"},
        {"ADV_MENU_SETTINGS", "&Ustawienia:"},
        {"ADV_MENU_DESCRIPTION", "Opis"},

        {"ADV_MENU_AUTH_SERVER", "W\u0142\u0105cz uwierzytelnianie na serwerze"},
        {"ADV_MENU_AUTH_SERVER_DESC", "W\u0142\u0105cza lub wy\u0142\u0105cza uwierzytelnianie na serwerze. Element menu Uwierzytelnij jest wy\u015bwietlany w menu kontekstowym serwera."},

        {"ADV_MENU_AUTH_TREE", "W\u0142\u0105cz uwierzytelnianie w drzewie"},
        {"ADV_MENU_AUTH_TREE_DESC", "W\u0142\u0105cza lub wy\u0142\u0105cza uwierzytelnianie w drzewie. Element menu Uwierzytelnianie jest wy\u015bwietlany w menu kontekstowym drzewa."},

        {"ADV_MENU_BINDERY_SERVICES_PAGE", "Wy\u015bwietl stron\u0119 us\u0142ug bazy danych Bindery"},
        {"ADV_MENU_BINDERY_SERVICES_PAGE_DESC", "Wy\u015bwietla lub ukrywa stron\u0119 us\u0142ug bazy danych Bindery.  Strona us\u0142ug bazy danych Bindery jest dost\u0119pna po wybraniu pozycji W\u0142a\u015bciwo\u015bci z menu kontekstowego ikony serwer\u00f3w NetWare w folderze Otoczenie sieciowe."},

        {"ADV_MENU_BROWSE_DLG", "W\u0142\u0105cz okno dialogowe Przegl\u0105daj"},
        {"ADV_MENU_BROWSE_DLG_DESC", "W\u0142\u0105cza lub wy\u0142\u0105cza okno dialogowe Przegl\u0105daj. Ten element menu jest wy\u015bwietlany w menu kontekstowym ikony Novell (N) na pasku zada\u0144."},

        {"ADV_MENU_CAPTURE_DLG", "W\u0142\u0105cz okno dialogowe Przechwy\u0107"},
        {"ADV_MENU_CAPTURE_DLG_DESC", "W\u0142\u0105cza lub wy\u0142\u0105cza okno dialogowe Przechwy\u0107 port drukarki. Ten element menu jest wy\u015bwietlany w menu kontekstowym ikony Novell (N) w zasobniku na pasku zada\u0144."},

        {"ADV_MENU_CHANGE_CONTEXT_DLG", "W\u0142\u0105cz okno dialogowe Zmie\u0144 kontekst"},
        {"ADV_MENU_CHANGE_CONTEXT_DLG_DESC", "W\u0142\u0105cza lub wy\u0142\u0105cza okno dialogowe umo\u017cliwiaj\u0105ce zmienienie kontekstu. Ten element menu jest wy\u015bwietlany w menu kontekstowym kontenera Zaznaczone w folderze Otoczenie sieciowe."},

        {"ADV_MENU_CHANGE_PASSWORD", "Zmie\u0144 has\u0142o"},
        {"ADV_MENU_CHANGE_PASSWORD_DESC", "W\u0142\u0105cza lub wy\u0142\u0105cza zmienianie has\u0142a. Ten przycisk jest wy\u015bwietlany w oknie dialogowym Administrowanie has\u0142ami Novell. Wi\u0119cej informacji o tym oknie dialogowym mo\u017cna znale\u017a\u0107 w opisie opcji W\u0142\u0105cz administrowanie has\u0142em."},

        {"ADV_MENU_CLIENT_HELP", "W\u0142\u0105cz pomoc klienta Novell"},
        {"ADV_MENU_CLIENT_HELP_DESC", "W\u0142\u0105cza lub wy\u0142\u0105cza pomoc klienta Novell. Ten element menu jest wy\u015bwietlany w menu kontekstowym ikony Novell (N) na pasku zada\u0144."},

        {"ADV_MENU_CLIENT_PROPS", "W\u0142\u0105cz w\u0142a\u015bciwo\u015bci klienta Novell"},
        {"ADV_MENU_CLIENT_PROPS_DESC", "W\u0142\u0105cza lub wy\u0142\u0105cza wy\u015bwietlanie stron w\u0142a\u015bciwo\u015bci klienta Novell. Ten element menu jest wy\u015bwietlany w menu kontekstowym ikony Novell (N) na pasku zada\u0144."},

        {"ADV_MENU_CONTAINER_PAGE", "Wy\u015bwietl stron\u0119 kontenera"},
        {"ADV_MENU_CONTAINER_PAGE_DESC", "Wy\u015bwietla lub ukrywa stron\u0119 kontenera Bindery.  Strona kontenera jest dost\u0119pna po wybraniu pozycji W\u0142a\u015bciwo\u015bci z menu kontekstowego kontenera wybranego w folderze Otoczenie sieciowe."},

        {"ADV_MENU_CURRENT_CONNS", "Wy\u015bwietl bie\u017c\u0105ce po\u0142\u0105czenia"},
        {"ADV_MENU_CURRENT_CONNS_DESC", "Wy\u015bwietla lub ukrywa bie\u017c\u0105ce po\u0142\u0105czenia w przegl\u0105darce zasob\u00f3w NetWare i w folderze Otoczenie sieciowe."},

        {"ADV_MENU_DIR_MAP_OBJ_PAGE", "Wy\u015bwietl stron\u0119 obiekt\u00f3w mapowania katalog\u00f3w"},
        {"ADV_MENU_DIR_MAP_OBJ_PAGE_DESC", "Wy\u015bwietla lub ukrywa stron\u0119 obiekt\u00f3w mapowania katalog\u00f3w.  Strona obiekt\u00f3w mapowania katalog\u00f3w jest dost\u0119pna po wybraniu pozycji W\u0142a\u015bciwo\u015bci z menu kontekstowego ikony obiektu mapowania katalog\u00f3w wybranej w folderze Otoczenie sieciowe."},

        {"ADV_MENU_DISCONNECT_DLG", "W\u0142\u0105cza okno dialogowe Roz\u0142\u0105cz"},
        {"ADV_MENU_DISCONNECT_DLG_DESC", "W\u0142\u0105cza lub wy\u0142\u0105cza okno dialogowe Roz\u0142\u0105cz. Ten element menu jest wy\u015bwietlany w menu kontekstowym ikony Novell (N) w zasobniku na pasku zada\u0144."},

        {"ADV_MENU_DS_PAGE", "Wy\u015bwietl stron\u0119 us\u0142ug katalogowych"},
        {"ADV_MENU_DS_PAGE_DESC", "Wy\u015bwietla lub ukrywa stron\u0119 us\u0142ug katalogowych.  Strona us\u0142ug katalogowych jest dost\u0119pna po wybraniu pozycji W\u0142a\u015bciwo\u015bci z menu kontekstowego ikony us\u0142ug katalogowych Novell w folderze Otoczenie sieciowe."},

        {"ADV_MENU_EDIT_LOGIN_SCRIPT", "Wy\u015bwietl element menu Edytuj skrypt logowania"},
        {"ADV_MENU_EDIT_LOGIN_SCRIPT_DESC", "Okre\u015bla, czy element Edytuj skrypt logowania jest dost\u0119pny w menu Administrowanie u\u017cytkownikami. Aby mo\u017cna by\u0142o z niego korzysta\u0107, parametr Wy\u015bwietl menu administrowania u\u017cytkownikami musi by\u0107 w\u0142\u0105czony."},

        {"ADV_MENU_END_CAPTURE_DLG", "W\u0142\u0105cz okno dialogowe Zako\u0144cz przechwytywanie"},
        {"ADV_MENU_END_CAPTURE_DLG_DESC", "W\u0142\u0105cza lub wy\u0142\u0105cza okno dialogowe Zako\u0144cz przechwytywanie. Ten element menu jest wy\u015bwietlany w menu kontekstowym ikony Novell (N) w zasobniku na pasku zada\u0144."},

        {"ADV_MENU_FILTER_USER_LIST", "Filtruj list\u0119 u\u017cytkownik\u00f3w"},
        {"ADV_MENU_FILTER_USER_LIST_DESC", "W\u0142\u0105cza lub wy\u0142\u0105cza wy\u015bwietlanie u\u017cytkownik\u00f3w w oknie dialogowym Wy\u015blij wiadomo\u015b\u0107."},

        {"ADV_MENU_FORCE_BINDERY_CONNS", "Wymuszaj po\u0142\u0105czenia z baz\u0105 danych Bindery"},
        {"ADV_MENU_FORCE_BINDERY_CONNS_DESC", "Umo\u017cliwia nawi\u0105zywanie po\u0142\u0105cze\u0144 tylko z baz\u0105 danych Bindery."},

        {"ADV_MENU_GROUP_MEM_DLG", "W\u0142\u0105cz okno dialogowe Cz\u0142onkostwo grupy"},
        {"ADV_MENU_GROUP_MEM_DLG_DESC", "W\u0142\u0105cza lub wy\u0142\u0105cza element Cz\u0142onkostwo grupy w menu Administrowanie u\u017cytkownikami. Wi\u0119cej informacji o tym menu mo\u017cna znale\u017a\u0107 w opisie opcji Wy\u015bwietl ustawienia menu administrowania u\u017cytkownikami."},

        {"ADV_MENU_IR_DLG", "W\u0142\u0105cz okno dialogowe Prawa dziedziczone"},
        {"ADV_MENU_IR_DLG_DESC", "W\u0142\u0105cza lub wy\u0142\u0105cza okno dialogowe praw dziedziczonych. To okno dialogowe jest dost\u0119pne w menu kontekstowym woluminu lub katalogu, lub w menu kontekstowym ikony \"N\" w podmenu Programy us\u0142ugowe NetWare."},

        {"ADV_MENU_LOGIN_ADMINISTRATION", "W\u0142\u0105cz administrowanie logowaniem"},
        {"ADV_MENU_LOGIN_ADMINISTRATION_DESC", "W\u0142\u0105cza lub wy\u0142\u0105cza element Informacje logowania dla konta w menu Administrowanie u\u017cytkownikami. Wi\u0119cej informacji o tym menu mo\u017cna znale\u017a\u0107 w opisie opcji Wy\u015bwietl ustawienia menu administrowania u\u017cytkownikami."},

        {"ADV_MENU_LOGIN_DLG", "W\u0142\u0105cz okno dialogowe Logowanie"},
        {"ADV_MENU_LOGIN_DLG_DESC", "W\u0142\u0105cza lub wy\u0142\u0105cza okno dialogowe umo\u017cliwiaj\u0105ce logowanie. Ten element menu jest wy\u015bwietlany w menu kontekstowym ikony Novell (N) na pasku zada\u0144 lub w menu kontekstowym w folderze Otoczenie sieciowe."},

        {"ADV_MENU_LOGIN_SERVER", "W\u0142\u0105cz logowanie na serwerze"},
        {"ADV_MENU_LOGIN_SERVER_DESC", "W\u0142\u0105cza lub wy\u0142\u0105cza logowanie na serwerze. Element menu Logowanie na serwerze jest wy\u015bwietlany w menu kontekstowym wybranego serwera."},

        {"ADV_MENU_LOGOUT_SERVER", "W\u0142\u0105cz wylogowywanie z serwera"},
        {"ADV_MENU_LOGOUT_SERVER_DESC", "W\u0142\u0105cza lub wy\u0142\u0105cza wylogowywanie z serwera. Element Wyloguj jest wy\u015bwietlany w menu kontekstowym serwera. Od tego ustawienia zale\u017cy tak\u017ce stan przycisku Od\u0142\u0105cz, kt\u00f3ry dotyczy drzewa wybranego w oknie Po\u0142\u0105czenia NetWare."},

        {"ADV_MENU_LOGOUT_TREE", "W\u0142\u0105cz wylogowywanie z drzewa"},
        {"ADV_MENU_LOGOUT_TREE_DESC", "W\u0142\u0105cza lub wy\u0142\u0105cza wylogowywanie z drzewa. Element Wyloguj jest wy\u015bwietlany w menu kontekstowym drzewa. Od tego ustawienia zale\u017cy tak\u017ce stan przycisku Od\u0142\u0105cz, kt\u00f3ry dotyczy drzewa wybranego w oknie Po\u0142\u0105czenia NetWare."},

        {"ADV_MENU_MAILING_INFO", "W\u0142\u0105cz informacje pocztowe NDS"},
        {"ADV_MENU_MAILING_INFO_DESC", "W\u0142\u0105cza lub wy\u0142\u0105cza element Informacje pocztowe w menu Administrowanie u\u017cytkownikami. Wi\u0119cej informacji o tym menu mo\u017cna znale\u017a\u0107 w opisie opcji Wy\u015bwietl ustawienia menu administrowania u\u017cytkownikami."},

        {"ADV_MENU_MAP_DLG", "W\u0142\u0105cz okno dialogowe Mapuj"},
        {"ADV_MENU_MAP_DLG_DESC", "W\u0142\u0105cza lub wy\u0142\u0105cza okno dialogowe umo\u017cliwiaj\u0105ce mapowanie dysk\u00f3w sieciowych."},

        {"ADV_MENU_MOD_CONTAINER_SCRIPT", "W\u0142\u0105cz modyfikowanie skryptu kontenerowego"},
        {"ADV_MENU_MOD_CONTAINER_SCRIPT_DESC", "W\u0142\u0105cza lub wy\u0142\u0105cza element menu Modyfikuj skrypt kontenerowy. Ten element jest wy\u015bwietlany w menu kontekstowym wybranego kontenera."},

        {"ADV_MENU_NDS_DESCRIPTION", "Wy\u015bwietl opis systemu NDS"},
        {"ADV_MENU_NDS_DESCRIPTION_DESC", "Wy\u015bwietla lub ukrywa opis NDS. Opcja ta jest dost\u0119pna, gdy w folderze Otoczenie sieciowe jest wybrana opcja Wy\u015bwietlaj szczeg\u00f3\u0142y. W\u0142\u0105czenie tej opcji powoduje wy\u015bwietlenie dost\u0119pnego opisu NDS w kolumnie Komentarz folderu Otoczenie sieciowe."},

        {"ADV_MENU_NDS_LOGIN_TREE", "W\u0142\u0105cz logowanie w drzewie NDS"},
        {"ADV_MENU_NDS_LOGIN_TREE_DESC", "W\u0142\u0105cza lub wy\u0142\u0105cza logowanie w drzewie. Element menu Logowanie w drzewie NDS jest wy\u015bwietlany w menu kontekstowym wybranego drzewa."},

        {"ADV_MENU_NDS_OBJS", "Wy\u015bwietl obiekty NDS"},
        {"ADV_MENU_NDS_OBJS_DESC", "Wy\u015bwietla lub ukrywa obiekty NDS w przegl\u0105darce zasob\u00f3w NetWare i w folderze Otoczenie sieciowe."},

        {"ADV_MENU_NW_CONN_DLG", "W\u0142\u0105cz okno dialogowe Po\u0142\u0105czenia NetWare"},
        {"ADV_MENU_NW_CONN_DLG_DESC", "W\u0142\u0105cza lub wy\u0142\u0105cza okno dialogowe Po\u0142\u0105czenia NetWare. Ten element menu jest wy\u015bwietlany w menu kontekstowym ikony Novell (N) na pasku zada\u0144 i w menu kontekstowym w folderze Otoczenie sieciowe."},

        {"ADV_MENU_NW_COPY_DLG", "W\u0142\u0105cz okno dialogowe Kopiowanie NetWare"},
        {"ADV_MENU_NW_COPY_DLG_DESC", "W\u0142\u0105cza lub wy\u0142\u0105cza okno dialogowe umo\u017cliwiaj\u0105ce kopiowanie plik\u00f3w NetWare. Ten element menu jest wy\u015bwietlany w menu kontekstowym wybranego katalogu lub pliku."},

        {"ADV_MENU_NW_INFO_PAGE", "Wy\u015bwietl stron\u0119 informacji NetWare"},
        {"ADV_MENU_NW_INFO_PAGE_DESC", "Wy\u015bwietla ukrywa stron\u0119 informacji NetWare. Strona informacji NetWare jest dost\u0119pna po wybraniu pozycji W\u0142a\u015bciwo\u015bci z menu kontekstowego woluminu, katalogu lub pliku serwera NetWare."},

        {"ADV_MENU_NW_RIGHTS_PAGE", "Wy\u015bwietl stron\u0119 praw NetWare"},
        {"ADV_MENU_NW_RIGHTS_PAGE_DESC", "Wy\u015bwietla lub ukrywa stron\u0119 praw NetWare. Strona praw NetWare jest dost\u0119pna po wybraniu pozycji W\u0142a\u015bciwo\u015bci z menu kontekstowego woluminu, katalogu lub pliku serwera NetWare."},

        {"ADV_MENU_NW_UTILS", "W\u0142\u0105cza programy us\u0142ugowe NetWare"},
        {"ADV_MENU_NW_UTILS_DESC", "W\u0142\u0105cza lub wy\u0142\u0105cza programy us\u0142ugowe NetWare. Ten element menu jest wy\u015bwietlany w menu kontekstowym ikony Novell (N) na pasku zada\u0144."},

        {"ADV_MENU_OBJ_PROPS", "W\u0142\u0105cz okno dialogowe W\u0142a\u015bciwo\u015bci obiektu"},
        {"ADV_MENU_OBJ_PROPS_DESC", "W\u0142\u0105cza lub wy\u0142\u0105cza okno dialogowe W\u0142a\u015bciwo\u015bci obiektu. Ten element menu jest wy\u015bwietlany w menu Programy us\u0142ugowe NetWare. Wi\u0119cej informacji na ten temat mo\u017cna znale\u017a\u0107 w opisie opcji W\u0142\u0105cz programy us\u0142ugowe Netware."},

        {"ADV_MENU_PASSWORD_ADMINISTRATION", "W\u0142\u0105cz administrowanie has\u0142em"},
        {"ADV_MENU_PASSWORD_ADMINISTRATION_DESC", "W\u0142\u0105cza lub wy\u0142\u0105cza okno dialogowe Administrowanie has\u0142ami. Ten element menu jest dost\u0119pny w menu Administrowanie u\u017cytkownikami dla danego elementu drzewa wy\u015bwietlanego w menu kontekstowym ikony Novell (N) w zasobniku na pasku zada\u0144."},

        {"ADV_MENU_PERSONAL_INFO", "W\u0142\u0105cz informacje o u\u017cytkowniku NDS"},
        {"ADV_MENU_PERSONAL_INFO_DESC", "Wy\u015bwietla lub ukrywa element Informacje osobowe znajduj\u0105cy si\u0119 w menu Administrowanie u\u017cytkownikami. Wi\u0119cej informacji o tym menu mo\u017cna znale\u017a\u0107 w opisie opcji Wy\u015bwietl menu administrowania u\u017cytkownikami."},

        {"ADV_MENU_PURGE_DLG", "W\u0142\u0105cz okno dialogowe Likwiduj"},
        {"ADV_MENU_PURGE_DLG_DESC", "W\u0142\u0105cza lub wy\u0142\u0105cza okno dialogowe umo\u017cliwiaj\u0105ce likwidowanie plik\u00f3w. Ten element menu jest wy\u015bwietlany w menu kontekstowym wybranego woluminu lub katalogu na serwerze."},

        {"ADV_MENU_SALVAGE_DLG", "W\u0142\u0105cz okno dialogowe Odzyskaj"},
        {"ADV_MENU_SALVAGE_DLG_DESC", "W\u0142\u0105cza lub wy\u0142\u0105cza okno dialogowe Odzyskaj. Ten element menu jest wy\u015bwietlany w menu kontekstowym wybranego woluminu lub katalogu na serwerze."},

        {"ADV_MENU_SCHEDULER_ICON", "Wy\u015bwietl ikon\u0119 systemu Novell w zasobniku"},
        {"ADV_MENU_SCHEDULER_ICON_DESC", "Je\u015bli ten parametr jest w\u0142\u0105czony, po prawej stronie paska zada\u0144 jest wy\u015bwietlana ikona Novell.  Po klikni\u0119ciu ikony Novell prawym przyciskiem myszy wy\u015bwietlana jest lista zada\u0144 klienta Novell. Dwukrotne klikni\u0119cie ikony Novell umo\u017cliwia zalogowanie si\u0119 w drzewie lub na serwerze NetWare*."},

        {"ADV_MENU_SEND_MSG", "W\u0142\u0105cz okno dialogowe Wy\u015blij wiadomo\u015b\u0107"},
        {"ADV_MENU_SEND_MSG_DESC", "Okre\u015bla, czy w\u0142\u0105czona jest funkcja Wy\u015blij wiadomo\u015b\u0107. Funkcja ta znajduje si\u0119 w menu kontekstowym serwera wybranego w folderze Otoczenie sieciowe."},

        {"ADV_MENU_SEND_MSG_TO_SERVER", "W\u0142\u0105cz okno dialogowe Wy\u015blij wiadomo\u015b\u0107 do serwera"},
        {"ADV_MENU_SEND_MSG_TO_SERVER_DESC", "W\u0142\u0105cza lub wy\u0142\u0105cza okno dialogowe Wy\u015blij wiadomo\u015b\u0107 do serwera. Element ten jest wy\u015bwietlany w menu kontekstowym serwera w podmenu Wy\u015blij wiadomo\u015b\u0107. Wi\u0119cej informacji mo\u017cna znale\u017a\u0107 w opisie opcji W\u0142\u0105cz okno dialogowe Wy\u015blij wiadomo\u015b\u0107."},

        {"ADV_MENU_SEND_MSG_TO_USER", "W\u0142\u0105cz okno dialogowe Wy\u015blij wiadomo\u015b\u0107 do u\u017cytkownika"},
        {"ADV_MENU_SEND_MSG_TO_USER_DESC", "W\u0142\u0105cza lub wy\u0142\u0105cza okno dialogowe Wy\u015blij wiadomo\u015b\u0107 do u\u017cytkownika. Element ten jest wy\u015bwietlany w menu kontekstowym serwera w podmenu Wy\u015blij wiadomo\u015b\u0107. Wi\u0119cej informacji mo\u017cna znale\u017a\u0107 w opisie opcji W\u0142\u0105cz okno dialogowe Wy\u015blij wiadomo\u015b\u0107."},

        {"ADV_MENU_SERVER_PAGE", "Wy\u015bwietl stron\u0119 serwera"},
        {"ADV_MENU_SERVER_PAGE_DESC", "Wy\u015bwietla lub ukrywa stron\u0119 serwera. Strona us\u0142ug katalogowych jest dost\u0119pna po wybraniu pozycji W\u0142a\u015bciwo\u015bci z menu kontekstowego serwera wybranego w folderze Otoczenie sieciowe."},

        {"ADV_MENU_SET_CURRENT_TREE", "W\u0142\u0105cz ustawianie bie\u017c\u0105cego drzewa"},
        {"ADV_MENU_SET_CURRENT_TREE_DESC", "W\u0142\u0105cza lub wy\u0142\u0105cza ustawianie bie\u017c\u0105cego drzewa. Ten element menu jest wy\u015bwietlany w menu kontekstowym w folderze Otoczenie sieciowe."},

        {"ADV_MENU_SET_DEF_CONTEXT", "W\u0142\u0105cz ustawianie kontekstu domy\u015blnego"},
        {"ADV_MENU_SET_DEF_CONTEXT_DESC", "W\u0142\u0105cza lub wy\u0142\u0105cza ustawianie kontekstu domy\u015blnego. Ten element menu jest wy\u015bwietlany w menu kontekstowym wybranego kontenera w folderze Otoczenie sieciowe."},

        {"ADV_MENU_SHOW_BINDERY_SERVERS", "Wy\u015bwietl serwery bazy danych Bindery"},
        {"ADV_MENU_SHOW_BINDERY_SERVERS_DESC", "Wy\u015bwietla lub ukrywa serwery bazy danych Bindery w przegl\u0105darce zasob\u00f3w NetWare i w folderze Otoczenie sieciowe."},

        {"ADV_MENU_SHOW_PARENT_CONTEXT", "W\u0142\u0105cz wy\u015bwietlanie kontekstu nadrz\u0119dnego"},
        {"ADV_MENU_SHOW_PARENT_CONTEXT_DESC", "W\u0142\u0105cza lub wy\u0142\u0105cza wy\u015bwietlanie kontekstu nadrz\u0119dnego. Ten element menu jest wy\u015bwietlany w menu kontekstowym wybranego kontenera w folderze Otoczenie sieciowe."},

        {"ADV_MENU_SYSTRAY_CONFIG_DLG", "W\u0142\u0105cz okno dialogowe Konfiguracja paska zada\u0144."},
        {"ADV_MENU_SYSTRAY_CONFIG_DLG_DESC", "W\u0142\u0105cza lub wy\u0142\u0105cza okno dialogowe konfiguracji paska zada\u0144. Ten element menu jest wy\u015bwietlany w menu kontekstowym ikony Novell (N) na pasku zada\u0144."},

        {"ADV_MENU_SYSTRAY_ICON", "Wy\u015bwietl ikon\u0119 systemu Novell w zasobniku"},
        {"ADV_MENU_SYSTRAY_ICON_DESC", "Je\u015bli ten parametr jest w\u0142\u0105czony, po prawej stronie paska zada\u0144 jest wy\u015bwietlana ikona Novell.  Po klikni\u0119ciu ikony Novell prawym przyciskiem myszy wy\u015bwietlana jest lista zada\u0144 klienta Novell. Dwukrotne klikni\u0119cie ikony Novell umo\u017cliwia zalogowanie si\u0119 w drzewie lub na serwerze NetWare*."},

        {"ADV_MENU_TREE_PAGE", "Wy\u015bwietl stron\u0119 drzewa"},
        {"ADV_MENU_TREE_PAGE_DESC", "Wy\u015bwietla lub ukrywa stron\u0119 drzewa. Strona us\u0142ug katalogowych jest dost\u0119pna po wybraniu pozycji W\u0142a\u015bciwo\u015bci z menu kontekstowego drzewa wybranego w folderze Otoczenie sieciowe."},

        {"ADV_MENU_TRUSTEE_RIGHTS_DLG", "W\u0142\u0105cz okno dialogowe Prawa dysponenta"},
        {"ADV_MENU_TRUSTEE_RIGHTS_DLG_DESC", "W\u0142\u0105cza lub wy\u0142\u0105cza okno dialogowe praw dysponent\u00f3w. To okno dialogowe jest dost\u0119pne w menu kontekstowym woluminu lub katalogu, lub w menu kontekstowym ikony \"\"N\"\" w podmenu Programy us\u0142ugowe NetWare."},

        {"ADV_MENU_USER_ADMIN_MENU", "Wy\u015bwietl menu Administrowanie u\u017cytkownikami"},
        {"ADV_MENU_USER_ADMIN_MENU_DESC", "W\u0142\u0105cza lub wy\u0142\u0105cza element menu przeznaczony do administrowania u\u017cytkownikami. Element ten jest wy\u015bwietlany w menu kontekstowym serwera lub drzewa, wybranego w folderze Otoczenie sieciowe."},

        {"ADV_MENU_VOL_INFO_PAGE", "Wy\u015bwietl stron\u0119 informacji o woluminie"},
        {"ADV_MENU_VOL_INFO_PAGE_DESC", "Wy\u015bwietla lub ukrywa stron\u0119 informacji o woluminie. Strona informacji o woluminie jest dost\u0119pna po wybraniu pozycji W\u0142a\u015bciwo\u015bci z menu kontekstowego woluminu."},

        {"ADV_MENU_VOL_STATS_PAGE", "Wy\u015bwietl stron\u0119 statystyki woluminu"},
        {"ADV_MENU_VOL_STATS_PAGE_DESC", "Wy\u015bwietla lub ukrywa stron\u0119 statystyki woluminu. Strona statystyki woluminu jest dost\u0119pna po wybraniu pozycji W\u0142a\u015bciwo\u015bci z menu kontekstowego woluminu."},

        {"ADV_MENU_WHOAMI_DLG", "W\u0142\u0105cz okno dialogowe Kim jestem"},
        {"ADV_MENU_WHOAMI_DLG_DESC", "W\u0142\u0105cza lub wy\u0142\u0105cza okno dialogowe Kim jestem. Ten element menu jest wy\u015bwietlany w menu kontekstowym wybranego serwera lub drzewa w folderze Otoczenie sieciowe."},

        {"ADV_MENU_WORK_INFO", "W\u0142\u0105cz informacje o miejscu pracy u\u017cytkownika NDS"},
        {"ADV_MENU_WORK_INFO_DESC", "W\u0142\u0105cza lub wy\u0142\u0105cza element Informacje o miejscu pracy w menu Administrowanie u\u017cytkownikami. Wi\u0119cej informacji o tym menu mo\u017cna znale\u017a\u0107 w opisie opcji Wy\u015bwietl ustawienia menu administrowania u\u017cytkownikami."},

        {"ADV_MENU_FORCE_LOGIN_DLG", "Wymuszaj wy\u015bwietlanie okna dialogowego Logowanie"},
        {"ADV_MENU_FORCE_LOGIN_DLG_DESC", "Wymuszaj u\u017cywanie okna dialogowego logowania przy pierwszym logowaniu. W\u0142\u0105czenie tej opcji wymusza logowanie przy pierwszym logowaniu zamiast uwierzytelniania w tle. Opcja ta jest dost\u0119pna, je\u015bli g\u0142\u00f3wnym logowaniem sieciowym nie jest Novell."},

        {"ADV_MENU_REQUIRE_INITIAL_LOGIN", "Wymagaj pierwszego logowania "},
        {"ADV_MENU_REQUIRE_INITIAL_LOGIN_DESC", "Wybranie tej opcji uniemo\u017cliwia u\u017cytkownikowi anulowanie pierwszego logowania."},

        {"ADV_MENU_CANCEL_LOGIN", "Anuluj logowanie na pulpicie"},
        {"ADV_MENU_CANCEL_LOGIN_DESC", "Umo\u017cliwia u\u017cytkownikom logowanie na pulpicie"},

        {"ADV_SET_MENU", "Ustawienia zaawansowane"},
        {"ADV_SET_ON", "W\u0142\u0105czone"},
        {"ADV_SET_OFF", "Wy\u0142\u0105czone"},
        {"ADV_SET_ALL", "Wszystkie"},
        {"ADV_SET_SERVER_ONLY", "Tylko serwer"},
        {"ADV_SET_NONE", "Brak"},
        {"ADV_SET_BIND", "BIND"},
        {"ADV_SET_BIND_NDS", "BIND NDS"},
        {"ADV_SET_NDS", "NDS"},
        {"ADV_SET_NDS_BIND", "NDS BIND"},
        {"ADV_SET_DOSNAME", "Win31"},
        {"ADV_SET_LONGMACHINETYPE", "IBM_PC"},
        {"ADV_SET_SHORTMACHINETYPE", "IBM 3270"},
        {"ADV_SET_PARAM_GRPS", "&Grupy parametr\u00f3w:"},
        {"ADV_SET_GRP_ALL", "Wszystkie"},
        {"ADV_SET_GRP_CONNECTION", "Po\u0142\u0105czenie"},
        {"ADV_SET_GRP_ENVIRONMENT", "\u015arodowisko, zgodno\u015b\u0107 z NETX"},
        {"ADV_SET_GRP_FILE_SYSTEM", "System plik\u00f3w"},
        {"ADV_SET_GRP_PACKET_MGMT", "Zarz\u0105dzanie pakietami"},
        {"ADV_SET_GRP_PERFORMANCE", "Wydajno\u015b\u0107, bufor"},
        {"ADV_SET_GRP_PRINTING", "Drukowanie"},
        {"ADV_SET_GRP_SLP_GENERAL", "SLP - og\u00f3lne"},
        {"ADV_SET_GRP_SLP_TIMES", "SLP - godziny"},
        {"ADV_SET_GRP_TROUBLESHOOTING", "Rozwi\u0105zywanie problem\u00f3w"},
        {"ADV_SET_GRP_WAN", "WAN"},
        {"ADV_SET_GRP_DISC_AUTHEN", "Uwierzytelnianie na od\u0142\u0105czonej stacji roboczej"},

        {"ADV_SET_ALERT_BEEP", "Sygnalizacja d\u017awi\u0119kiem"},
        {"ADV_SET_ALERT_BEEP_DESC", "Parametr Alert Beep okre\u015bla, czy wy\u015bwietlanie komunikat\u00f3w jest sygnalizowane d\u017awi\u0119kiem."},
        {"ADV_SET_AUTO_RECONNECT_LEVEL", "Poziom automatycznego przywracania po\u0142\u0105czenia"},
        {"ADV_SET_AUTO_RECONNECT_LEVEL_DESC", "Parametr Auto Reconnect Level okre\u015bla zasoby przywracane po wyst\u0105pieniu krytycznego b\u0142\u0119du w sieci."},
        {"ADV_SET_AUTO_RECONNECT_TIMEOUT", "Limit czasu automatycznego przywracania po\u0142\u0105czenia"},
        {"ADV_SET_AUTO_RECONNECT_TIMEOUT_DESC", "Limit czasu automatycznego przywracania po\u0142\u0105czenia (Auto Reconnect Timeout) jest to liczba minut, po up\u0142yni\u0119ciu kt\u00f3rych nast\u0119puje zaprzestanie przywracania po\u0142\u0105czenia. Warto\u015bci\u0105 domy\u015bln\u0105 jest 10 minut"},
        {"ADV_SET_BROADCAST_MODE", "Tryb rozg\u0142aszania"},
        {"ADV_SET_BROADCAST_MODE_DESC", "Parametr Tryb rozg\u0142aszania (Broadcast Mode) okre\u015bla, kt\u00f3re wiadomo\u015bci mog\u0105 by\u0107 odbierane. \"Wszystkie\" \u2014 odbierane s\u0105 wszystkie wiadomo\u015bci, \"Tylko serwer\" \u2014 obierane s\u0105 tylko wiadomo\u015bci pochodz\u0105cych od serwera, a \"Brak\" \u2014 wiadomo\u015bci nie s\u0105 odbierane."},
        {"ADV_SET_CACHE_NW_PASSWORD", "Buforowanie hase\u0142 NetWare"},
        {"ADV_SET_CACHE_NW_PASSWORD_DESC", "Parametr Cache NetWare Password okre\u015bla, czy has\u0142o systemu NetWare z pierwszego logowania jest przechowywane w pami\u0119ci i u\u017cywane do uwiarygodniania dodatkowych zasob\u00f3w systemu NetWare."},
        {"ADV_SET_CACHE_WRITES", "Zapisy do pami\u0119ci podr\u0119cznej"},
        {"ADV_SET_CACHE_WRITES_DESC", "Buforowanie zapisu plik\u00f3w zwi\u0119ksza wydajno\u015b\u0107 dzi\u0119ki zapisywaniu plik\u00f3w w pami\u0119ci stacji roboczej przed zapisaniem ich w sieci."},
        {"ADV_SET_CHECKSUM", "Suma kontrolna:"},
        {"ADV_SET_CHECKSUM_DESC", "Suma kontrolna zapewnia wysoki poziom integralno\u015bci danych dzi\u0119ki sprawdzaniu pakiet\u00f3w NCP."},
        {"ADV_SET_CLOSE_BEHIND_TICKS", "Takty po zamkni\u0119ciu"},
        {"ADV_SET_CLOSE_BEHIND_TICKS_DESC", "Parametr Close Behind Ticks okre\u015bla liczb\u0119 takt\u00f3w zegara, przez kt\u00f3re klient oczekuje po zamkni\u0119ciu pliku na usuni\u0119cie zawarto\u015bci pliku z pami\u0119ci podr\u0119cznej i zapisanie pliku na dysku.  Zwi\u0119kszenie warto\u015bci tego parametru poprawia wydajno\u015b\u0107 sieci.  W ka\u017cdej sekundzie jest oko\u0142o 18 takt\u00f3w."},
        {"ADV_SET_DELAY_WRITES", "Op\u00f3\u017anione zapisy"},
        {"ADV_SET_DELAY_WRITES_DESC", "Parametr Delay Writes powoduje przechowywanie pliku w pami\u0119ci podr\u0119cznej po zamkni\u0119ciu go przez aplikacj\u0119 przez czas okre\u015blony przez parametr Close Behind Ticks.  Jest to u\u017cyteczne w wypadku aplikacji nieustannie otwieraj\u0105cej i zamykaj\u0105cej pliki, np. nak\u0142adki."},
        {"ADV_SET_DISABLE_NEW_CONN", "Wy\u0142\u0105cz tworzenie konta (sie\u0107)"},
        {"ADV_SET_DISABLE_NEW_CONN_DESC", "Wy\u0142\u0105cza tworzenie nowego konta uwierzytelniania na od\u0142\u0105czonej stacji roboczej dla u\u017cytkownika, kt\u00f3ry nie posiada obecnie konta na stacji roboczej i dokonuje pr\u00f3by uwierzytelnienia w sieci. (Musi by\u0107 w\u0142\u0105czona opcja uwierzytelniania na od\u0142\u0105czonej stacji roboczej i na stacji roboczej musz\u0105 by\u0107 zainstalowane us\u0142ugi NICI). Uwaga: dotyczy to tylko pierwszego logowania."},
        {"ADV_SET_DISABLE_NEW_DISCONN", "Wy\u0142\u0105cz tworzenie konta (lokalnie)"},
        {"ADV_SET_DISABLE_NEW_DISCON_DESC", "Wy\u0142\u0105cza tworzenie nowego konta uwierzytelniania na od\u0142\u0105czonej stacji roboczej dla u\u017cytkownika, kt\u00f3ry nie posiada obecnie konta na stacji roboczej i dokonuje pr\u00f3by uwierzytelnienia lokalnie, gdy stacja robocza jest od\u0142\u0105czona od sieci. (Musi by\u0107 w\u0142\u0105czona opcja uwierzytelniania na od\u0142\u0105czonej stacji roboczej i na stacji roboczej musz\u0105 by\u0107 zainstalowane us\u0142ugi NICI)."},
        {"ADV_SET_DISABLE_WIN_PW", "Wy\u0142\u0105cz pami\u0119\u0107 podr\u0119czn\u0105 hase\u0142 w systemie Windows"},
        {"ADV_SET_DISABLE_WIN_PW_DESC", "Wy\u0142\u0105cza plik zawieraj\u0105cy has\u0142a profilu u\u017cytkownika systemu Windows (plik .PWL). Wy\u0142\u0105czenie pami\u0119ci podr\u0119cznej hase\u0142 w systemie Windows zapobiega uzyskaniu has\u0142a NDS u\u017cytkownika przez innych u\u017cytkownik\u00f3w. Inne aplikacje nie b\u0119d\u0105 mog\u0142y u\u017cywa\u0107 pami\u0119ci podr\u0119cznej hase\u0142 w systemie Windows. Uwaga: nie powoduje to wy\u0142\u0105czenia jednego wej\u015bcia."},
        {"ADV_SET_DISCONN_AUTHEN", "W\u0142\u0105cz uwierzytelnianie na od\u0142\u0105czonej stacji roboczej"},
        {"ADV_SET_DISCONN_AUTHEN_DESC", "Wymusza uwierzytelnianie u\u017cytkownika, nawet je\u015bli stacja robocza nie jest pod\u0142\u0105czona do sieci, tak aby nieupowa\u017cnieni u\u017cytkownicy nie mogli zalogowa\u0107 si\u0119 do tej stacji roboczej ani uzyska\u0107 dost\u0119pu do profilu u\u017cytkownika. (Na stacji roboczej musi by\u0107 zainstalowana opcja uwierzytelniania na od\u0142\u0105czonej stacji roboczej i us\u0142ugi NICI)."},
        {"ADV_SET_DONT_SYNC_PW", "Synchronizuj has\u0142o NDS"},
        {"ADV_SET_DONT_SYNC_PW_DESC", "Aktualizuje has\u0142o uwierzytelniania na od\u0142\u0105czonej stacji roboczej przy u\u017cyciu has\u0142a NDS. (Musi by\u0107 w\u0142\u0105czona opcja uwierzytelniania na od\u0142\u0105czonej stacji roboczej i na stacji roboczej musz\u0105 by\u0107 zainstalowane us\u0142ugi NICI). Uwaga: nie powoduje to zmiany has\u0142a profilu u\u017cytkownika systemu Windows."},
        {"ADV_SET_DOS_NAME", "Nazwa systemu DOS"},
        {"ADV_SET_DOS_NAME_DESC", "DOS Name okre\u015bla nazw\u0119 systemu operacyjnego u\u017cywan\u0105 przez parametr %OS."},
        {"ADV_SET_END_OF_JOB", "Koniec zadania"},
        {"ADV_SET_END_OF_JOB_DESC", "Powoduje wys\u0142anie polecenia End Of Job do serwera plik\u00f3w, co powoduje zwolnienie wszystkich zasob\u00f3w zarezerwowanych przez ten serwer do obs\u0142ugi bie\u017c\u0105cego zadania."},
        {"ADV_SET_ENVIRONMENT_PAD", "Panel \u015brodowiska"},
        {"ADV_SET_ENVIRONMENT_PAD_DESC", "Parametr Environment Pad okre\u015bla liczb\u0119 bajt\u00f3w dodawanych do \u015brodowiska DOS-owego przed uruchomieniem programu DOS-owego."},
        {"ADV_SET_FILE_CACHE_LEVEL", "Poziom buforowania plik\u00f3w"},
        {"ADV_SET_FILE_CACHE_LEVEL_DESC", "Parametr File Cache Level okre\u015bla typ buforowania u\u017cywany do obs\u0142ugi klienta.  Im wi\u0119ksza warto\u015b\u0107, tym wi\u0119ksza wydajno\u015b\u0107."},
        {"ADV_SET_FILE_WRITE_THROUGH", "Buforowanie zapisu"},
        {"ADV_SET_FILE_WRITE_THROUGH_DESC", "Parametr File Write Through decyduje o tym, czy wszystkie pliki s\u0105 otwierane w trybie buforowania zapisu."},
        {"ADV_SET_FORCE_FIRST_NET_DRIVE", "Wymuszanie pierwszego dysku sieciowego"},
        {"ADV_SET_FORCE_FIRST_NET_DRIVE_DESC", "Parametr Force First Network Drive okre\u015bla oznaczenie literowe dysku sieciowego, na kt\u00f3rym jest odwzorowywany katalog SYS:LOGIN po wylogowaniu.  U\u017cycie warto\u015bci 'On' powoduje powr\u00f3t do 'Pierwszego dysku sieciowego', a 'Off' - u\u017cycie dysku bie\u017c\u0105cego."},
        {"ADV_SET_FORCE_LOCAL_LOGIN", "Wymuszaj logowanie lokalne"},
        {"ADV_SET_FORCE_LOCAL_LOGIN_DESC", "Podczas logowania w sieci wymuszaj uwierzytelnianie u\u017cytkownika na komputerze lokalnym."},
        {"ADV_SET_GIVE_UP_REQS_TO_SAS", "Rezygnacja z \u017c\u0105da\u0144 zg\u0142aszanych do SA"},
        {"ADV_SET_GIVE_UP_REQS_TO_SAS_DESC", "Czas (w sekundach), po kt\u00f3rym nast\u0119puje rezygnacja z \u017c\u0105da\u0144 zg\u0142aszanych do SA."},
        {"ADV_SET_HANDLE_NET_ERRORS", "Obs\u0142uga b\u0142\u0119d\u00f3w sieciowych"},
        {"ADV_SET_HANDLE_NET_ERRORS_DESC", "Gdy parametr Handle Net Errors ma warto\u015b\u0107 'On', to oznacza to, \u017ce klient obs\u0142uguje krytyczne b\u0142\u0119dy sieciowe.  U\u017cycie warto\u015bci 'Off' powoduje, \u017ce klient generuje przerwanie INT 24 zezwalaj\u0105ce aplikacjom na obs\u0142u\u017cenie tych b\u0142\u0119d\u00f3w."},
        {"ADV_SET_HOLD_FILES", "Niezamykanie plik\u00f3w"},
        {"ADV_SET_HOLD_FILES_DESC", "Parametr Hold Files okre\u015bla, czy pliki otwarte przez program za pomoc\u0105 FCB_IO pozostaj\u0105 otwarte a\u017c do zako\u0144czenia dzia\u0142ania programu.  Warto\u015b\u0107 'On' oznacza, \u017ce tak, a warto\u015b\u0107 'Off' oznacza, \u017ce program mo\u017ce zamkn\u0105\u0107 te pliki przez zako\u0144czeniem dzia\u0142ania."},
        {"ADV_SET_LARGE_INTERNET_PACKET_START_SIZE", "Pocz\u0105tkowy rozmiar du\u017cego pakietu internetowego"},
        {"ADV_SET_LARGE_INTERNET_PACKET_START_SIZE_DESC", "Parametr Large Internet Packet Start Size okre\u015bla warto\u015b\u0107 pocz\u0105tkow\u0105 u\u017cywan\u0105 przy uzgadnianiu warto\u015bci parametru Large Internet Packet Size.  Ustawienie tego parametru mo\u017ce skr\u00f3ci\u0107 pocz\u0105tkowy czas negocjowania wielko\u015bci pakiet\u00f3w w powolnych sieciach."},
        {"ADV_SET_LARGE_INTERNET_PACKETS", "Du\u017ce pakiety internetowe"},
        {"ADV_SET_LARGE_INTERNET_PACKETS_DESC", "Gdy parametr Large Internet Packets ma warto\u015b\u0107 'On', to s\u0105 u\u017cywane pakiety o maksymalnej wielko\u015bci uzgodnionej przez serwer NetWare i stacj\u0119 robocz\u0105, nawet mi\u0119dzy ruterami i mostami."},
        {"ADV_SET_LSL_MAX_BUF_SIZE", "Maksymalny rozmiar bufora warstwy obs\u0142ugi \u0142\u0105cza"},
        {"ADV_SET_LSL_MAX_BUF_SIZE_DESC", "Parametr Link Support Layer Buffer Size okre\u015bla maksymaln\u0105 obs\u0142ugiwan\u0105 wielko\u015b\u0107 pakiet\u00f3w.  Parametru tego mo\u017cna u\u017cy\u0107 do optymalizowania wydajno\u015bci \u0142\u0105czy (przede wszystkim w sieci token ring), kt\u00f3re pozwalaj\u0105 na u\u017cywanie pakiet\u00f3w d\u0142u\u017cszych ni\u017c domy\u015blne."},
        {"ADV_SET_LOCK_DELAY", "Op\u00f3\u017anienie blokowania"},
        {"ADV_SET_LOCK_DELAY_DESC", "Parametr Lock Delay okre\u015bla d\u0142ugo\u015b\u0107 op\u00f3\u017anienia nast\u0119puj\u0105cego po b\u0142\u0119dzie SHARE, po kt\u00f3rym mo\u017cna powt\u00f3rnie pr\u00f3bowa\u0107 otworzy\u0107 lub zablokowa\u0107 plik.  Mo\u017cna zwi\u0119kszy\u0107 t\u0119 warto\u015b\u0107, je\u015bli wyst\u0119puj\u0105 takie b\u0142\u0119dy.  W ka\u017cdej sekundzie jest oko\u0142o 18 takt\u00f3w."},
        {"ADV_SET_LOCK_RETRIES", "Powt\u00f3rne blokowania"},
        {"ADV_SET_LOCK_RETRIES_DESC", "Parametr Lock Retries okre\u015bla liczb\u0119 pr\u00f3b otwierania lub zablokowania pliku po wyst\u0105pieniu b\u0142\u0119du SHARE.  Mo\u017cna zwi\u0119kszy\u0107 t\u0119 warto\u015b\u0107 je\u015bli wyst\u0119puj\u0105 takie b\u0142\u0119dy."},
        {"ADV_SET_LOG_FILE", "Plik dziennika"},
        {"ADV_SET_LOG_FILE_DESC", "Parametr Plik dziennika (Log File) okre\u015bla po\u0142o\u017cenie dziennika, u\u017cywanego do diagnostyki klienta (na przyk\u0142ad C:\\Novell\\Client32\\Log.txt). Aby w\u0142\u0105czy\u0107 t\u0119 funkcj\u0119, nale\u017cy w pliku SYSTEM.INI w sekcji [386Enh] wstawi\u0107 pozycj\u0119 NWEnableLogging=True."},
        {"ADV_SET_LOG_FILE_SIZE", "Rozmiar pliku dziennika"},
        {"ADV_SET_LOG_FILE_SIZE_DESC", "Parametr Log File Size okre\u015bla maksymaln\u0105 wielko\u015b\u0107 pliku LOG u\u017cywanego do diagnozowania klienta."},
        {"ADV_SET_LONG_MACHINE_TYPE", "Pe\u0142ny typ komputera"},
        {"ADV_SET_LONG_MACHINE_TYPE_DESC", "Long Machine Type okre\u015bla typ stacji roboczej u\u017cywany przez parametr %MACHINE."},
        {"ADV_SET_MAX_CACHE_SIZE", "Maksymalna wielko\u015b\u0107 bufora"},
        {"ADV_SET_MAX_CACHE_SIZE_DESC", "Parametr Max Cache Size okre\u015bla maksymaln\u0105 wielko\u015b\u0107 bufora systemu NetWare.  Du\u017ce warto\u015bci usprawniaj\u0105 dost\u0119p do plik\u00f3w ale zmniejszaj\u0105 ilo\u015b\u0107 pami\u0119ci u\u017cywanych do uruchamiania aplikacji lub buforowania dysk\u00f3w lokalnych."},
        {"ADV_SET_MAX_CUR_DIR_LENGTH", "Maksymalna d\u0142ugo\u015b\u0107 bie\u017c\u0105cego katalogu"},
        {"ADV_SET_MAX_CUR_DIR_LENGTH_DESC", "Parametr Max Current Directory Length okre\u015bla d\u0142ugo\u015b\u0107 DOS-owego znaku zg\u0142oszenia.  Niekt\u00f3re aplikacje nie dzia\u0142aj\u0105 poprawnie, je\u015bli ten parametr ma warto\u015b\u0107 wi\u0119ksz\u0105 ni\u017c 64."},
        {"ADV_SET_MESSAGE_TIMEOUT", "Limit czasu dla komunikat\u00f3w"},
        {"ADV_SET_MESSAGE_TIMEOUT_DESC", "Parametr Message Timeout okre\u015bla liczb\u0119 takt\u00f3w, po kt\u00f3rych komunikaty s\u0105 samoczynnie usuwane z ekranu.  Warto\u015b\u0107 zerowa oznacza, \u017ce u\u017cytkownik musi samodzielnie usun\u0105\u0107 komunikat.  W ka\u017cdej sekundzie jest oko\u0142o 18 takt\u00f3w."},
        {"ADV_SET_MIN_TIME_TO_NET", "Minimalny czas do\u0142\u0105czania do sieci"},
        {"ADV_SET_MIN_TIME_TO_NET_DESC", "W przypadku mostkowanych \u0142\u0105czy WAN lub satelitarnych o niskich warto\u015bciach parametr\u00f3w czas-sie\u0107, stacja robocza mo\u017ce nie nawi\u0105za\u0107 po\u0142\u0105czenia w sytuacji, gdy serwer nie transmituje paczek pakiet\u00f3w lub szybko\u015b\u0107 transmisji jest r\u00f3wna 2400 bod\u00f3w.  W przypadku transmisji o szybko\u015bci 2400 bod\u00f3w, nale\u017cy u\u017cy\u0107 warto\u015bci 10000."},
        {"ADV_SET_NAME_CACHE_LEVEL", "Poziom zapisywania nazw"},
        {"ADV_SET_NAME_CACHE_LEVEL_DESC", "Parametr Poziom zapisywania nazw (Name Cache Level) okre\u015bla spos\u00f3b wykorzystania pami\u0119ci podr\u0119cznej dla nazw. 0 - wy\u0142\u0105czenie zapisywania, 1 \u2014 w\u0142\u0105czenie, a 2 \u2014 w\u0142\u0105czenie z opcj\u0105 przed\u0142u\u017conego przechowywania. Im wy\u017csza warto\u015b\u0107, tym lepsza wydajno\u015b\u0107."},
        {"ADV_SET_NCP_MAX_TIMEOUT", "Maksymalny limit NCP"},
        {"ADV_SET_NCP_MAX_TIMEOUT_DESC", "NCP Max Timeout jest to czas przeznaczony na dokonanie pr\u00f3by powt\u00f3rnego nawi\u0105zania po\u0142\u0105czenia sieciowego.  Po jego up\u0142yni\u0119ciu jest wy\u015bwietlany komunikat o b\u0142\u0119dzie."},
        {"ADV_SET_NET_STATUS_BUSY_TIMEOUT", "Czas oczekiwania na wiadomo\u015b\u0107 o zaj\u0119to\u015bci serwera"},
        {"ADV_SET_NET_STATUS_BUSY_TIMEOUT_DESC", "Parametr Net Status Busy Timeout okre\u015bla czas (w sekundach) oczekiwania na odpowied\u017a o braku zaj\u0119to\u015bci serwera.  Po tym czasie klient wy\u015bwietla komunikat o b\u0142\u0119dzie."},
        {"ADV_SET_NET_STATUS_TIMEOUT", "Czas oczekiwania na odpowied\u017a sieci"},
        {"ADV_SET_NET_STATUS_TIMEOUT_DESC", "Parametr Net Status Timeout okre\u015bla czas (w sekundach) oczekiwania na odpowied\u017a sieci na \u017c\u0105danie aplikacji.  Po tym czasie klient wy\u015bwietla komunikat o b\u0142\u0119dzie."},
        {"ADV_SET_NETWARE_PROTOCOL", "Protok\u00f3\u0142 NetWare"},
        {"ADV_SET_NETWARE_PROTOCOL_DESC", "Parametr NetWare Protocol umo\u017cliwia okre\u015blenie kolejno\u015bci dost\u0119pu do us\u0142ug nazewniczych systemu NetWare podczas przeprowadzania uwiarygodniania w sieci."},
        {"ADV_SET_NETWORK_PRINTERS", "Drukarki sieciowe"},
        {"ADV_SET_NETWORK_PRINTERS_DESC", "Parametr Network Printers okre\u015bla liczb\u0119 logicznych port\u00f3w LPT, kt\u00f3re mog\u0105 by\u0107 przechwycone przez NetWare DOS Requester.  Parametr ten umo\u017cliwia przechwytywanie i przekierowywanie port\u00f3w od LPT1 do LPT9."},
        {"ADV_SET_OPPORTUNISTIC_LOCKING", "Blokowanie oportunistyczne"},
        {"ADV_SET_OPPORTUNISTIC_LOCKING_DESC", "Parametr Opportunistic Locking automatycznie wykrywa mo\u017cliwo\u015b\u0107 wy\u0142\u0105cznego buforowania plik\u00f3w.  Ustawienie warto\u015bci 'On' powoduje zwi\u0119kszenie wydajno\u015bci"},
        {"ADV_SET_PACKET_BURST", "Transmisja pakiet\u00f3w w paczkach"},
        {"ADV_SET_PACKET_BURST_DESC", "Parametr Packet Burst okre\u015bla, czy jest u\u017cywany mechanizm transmisji pakietowej.  Warto\u015b\u0107 'Off' oznacza wy\u0142\u0105czenie, a 'On' - w\u0142\u0105czenie tego mechanizmu, co zmniejsza ca\u0142kowity ruch w sieci i zwi\u0119ksza jej wydajno\u015b\u0107."},
        {"ADV_SET_PASS_BLANK_PW", "Przeka\u017c puste has\u0142o"},
        {"ADV_SET_PASS_BLANK_PW_DESC", "Po uwierzytelnieniu lokalnym przeka\u017c puste has\u0142o do systemu Windows"},
        {"ADV_SET_PB_READ_WIN_SIZE", "Rozmiar okna odczytu paczki pakiet\u00f3w"},
        {"ADV_SET_PB_READ_WIN_SIZE_DESC", "Parametr Packet Burst Read Window Size s\u0142u\u017cy do ustalenia maksymalnej liczby pakiet\u00f3w przypadaj\u0105cych na odczyt pakietowy.  Wielko\u015b\u0107 okna odczytywania zmienia si\u0119 dynamicznie w zale\u017cno\u015bci od stanu sieci."},
        {"ADV_SET_PB_WRITE_WIN_SIZE", "Rozmiar okna zapisu paczki pakiet\u00f3w"},
        {"ADV_SET_PB_WRITE_WIN_SIZE_DESC", "Parametr Packet Burst Write Window Size s\u0142u\u017cy do ustalenia maksymalnej liczby pakiet\u00f3w przypadaj\u0105cych na zapis pakietowy. Wielko\u015b\u0107 okna zapisywania zmienia si\u0119 dynamicznie w zale\u017cno\u015bci od stanu sieci."},
        {"ADV_SET_POLLED_BROADCAST_MSG_BUFFS", "Bufory dla rozsy\u0142anych wiadomo\u015bci"},
        {"ADV_SET_POLLED_BROADCAST_MSG_BUFFS_DESC", "Parametr Polled Broadcast Message Buffers s\u0142u\u017cy do ustalenia liczby rozsy\u0142anych wiadomo\u015bci zapisywanych u klienta w sytuacji, gdy parametr Broadcast Message Mode ma warto\u015b\u0107 'polled'."},
        {"ADV_SET_PRINT_HEADER", "Drukuj nag\u0142\u00f3wek"},
        {"ADV_SET_PRINT_HEADER_DESC", "Parametr Print Header okre\u015bla rozmiar bufora (w bajtach) przechowuj\u0105cego dane inicjalizuj\u0105ce drukark\u0119 na potrzeby ka\u017cdego zadania drukowania.  W wypadku z\u0142o\u017conych lub postscriptowych zada\u0144 drukowania zaleca si\u0119 zwi\u0119kszenie tej warto\u015bci."},
        {"ADV_SET_PRINT_TAIL", "Zako\u0144czenie wydruku"},
        {"ADV_SET_PRINT_TAIL_DESC", "Parametr Print Tail opisuje rozmiar bufora (w bajtach) zawieraj\u0105cego dane u\u017cywane do zerowania drukarki po zako\u0144czeniu zadania drukowania."},
        {"ADV_SET_READ_ONLY_COMPATIBILITY", "Zgodno\u015b\u0107 plik\u00f3w tylko do odczytu"},
        {"ADV_SET_READ_ONLY_COMPATIBILITY_DESC", "Parametr Read Only Compatibility okre\u015bla, czy plik oznaczony atrybutem Read Only mo\u017ce zosta\u0107 otwarty za pomoc\u0105 wywo\u0142ania dost\u0119pu typu Read/Write.  Niekt\u00f3re aplikacje wymagaj\u0105, aby ten parametr mia\u0142 warto\u015b\u0107 'On'."},
        {"ADV_SET_REMOVE_DRIVE_FROM_ENV", "Usuwanie oznacze\u0144 dysk\u00f3w ze \u015brodowiska"},
        {"ADV_SET_REMOVE_DRIVE_FROM_ENV_DESC", "Parametr Remove Drive From Environment okre\u015bla, czy oznaczenie literowe dysku do przeszukiwa\u0144 jest usuwane ze \u015bcie\u017cki po usuni\u0119ciu dysku."},
        {"ADV_SET_REPLICA_TIMEOUT", "Czas oczekiwania repliki"},
        {"ADV_SET_REPLICA_TIMEOUT_DESC", "Przedzia\u0142 czasu, w kt\u00f3rym klient mo\u017ce si\u0119 zalogowa\u0107 do repliki NDS, z kt\u00f3rej si\u0119 wcze\u015bniej wylogowa\u0142."},
        {"ADV_SET_RETRY_COUNT", "Licznik ponowie\u0144 pr\u00f3b logowania"},
        {"ADV_SET_RETRY_COUNT_DESC", "Okre\u015bla dopuszczaln\u0105 liczb\u0119 nieudanych pr\u00f3b logowania przed wy\u015bwietleniem monitu o wy\u0142\u0105czenie i ponowne uruchomienie stacji roboczej. (Musi by\u0107 w\u0142\u0105czona opcja uwierzytelniania na od\u0142\u0105czonej stacji roboczej i na stacji roboczej musz\u0105 by\u0107 zainstalowane us\u0142ugi NICI)."},
        {"ADV_SET_RESOLVE_NAME", "Wyznaczanie nazw poprzez po\u0142\u0105czenie g\u0142\u00f3wne"},
        {"ADV_SET_RESOLVE_NAME_DESC", "Je\u015bli ustawiono warto\u015b\u0107 'On', to \u017c\u0105dania wyznaczenia nazw s\u0105 obs\u0142ugiwane tylko za po\u015brednictwem po\u0142\u0105czenia g\u0142\u00f3wnego.  Warto\u015b\u0107 'Off' oznacza, \u017ce s\u0105 one obs\u0142ugiwane za po\u015brednictwem wszystkich po\u0142\u0105cze\u0144."},
        {"ADV_SET_SEARCH_DIRS_FIRST", "Najpierw przeszukaj katalogi"},
        {"ADV_SET_SEARCH_DIRS_FIRST_DESC", "Je\u015bli parametr Search Directories First ma warto\u015b\u0107 'Off', to lista DIR zawiera nazwy plik\u00f3w, po kt\u00f3rych wyst\u0119puj\u0105 katalogi.  Warto\u015b\u0107 'On' oznacza, \u017ce na li\u015bcie DIR nazwy plik\u00f3w s\u0105 poprzedzone katalogami."},
        {"ADV_SET_SEARCH_MODE", "Tryb wyszukiwania"},
        {"ADV_SET_SEARCH_MODE_DESC", "Parametr Search Mode okre\u015bla spos\u00f3b znajdowania plik\u00f3w, kt\u00f3rych nie ma w bie\u017c\u0105cym katalogu ani na \u015bcie\u017cce."},
        {"ADV_SET_SET_STATION_TIME", "Ustaw czas stacji"},
        {"ADV_SET_SET_STATION_TIME_DESC", "Je\u015bli parametr Set Station Time ma warto\u015b\u0107 'On', to godzina i data stacji roboczej s\u0105 zsynchronizowane z serwerem NetWare, z kt\u00f3rym jest powi\u0105zana ta stacja robocza."},
        {"ADV_SET_SHORT_MACHINE_TYPE", "Skr\u00f3cony typ komputera"},
        {"ADV_SET_SHORT_MACHINE_TYPE_DESC", "Parametr Short Machine Type definiuje plik nak\u0142adkowy u\u017cywany podczas korzystania ze starszych narz\u0119dzi systemu NetWare."},
        {"ADV_SET_SHRINK_PATH", "Kropka jako \u015bcie\u017cka dost\u0119pu"},
        {"ADV_SET_SHRINK_PATH_DESC", "Umo\u017cliwia zwini\u0119cia sieciowych dysk\u00f3w do przeszukiwa\u0144 w zmiennej DOS-owej PATH do kropki albo pozostawienia pe\u0142nej \u015bcie\u017cki dost\u0119pu do nich."},
        {"ADV_SET_SIGNATURE_LEVEL", "Poziom obs\u0142ugi zabezpiecze\u0144"},
        {"ADV_SET_SIGNATURE_LEVEL_DESC", "Parametr Signature Level okre\u015bla poziom obs\u0142ugi dodatkowych zabezpiecze\u0144.  Zwi\u0119kszanie tej warto\u015bci powoduje zwi\u0119kszanie bezpiecze\u0144stwa kosztem zmniejszenia wydajno\u015bci."},
        {"ADV_SET_SLP_CACHE_REPLIES", "Odpowiedzi bufora SLP"},
        {"ADV_SET_SLP_CACHE_REPLIES_DESC", "Czas (w minutach) buforowania odpowiedzi przez XID."},
        {"ADV_SET_SLP_DEF_REG_LIFETIME", "Domy\u015blny czas rejestracji SLP"},
        {"ADV_SET_SLP_DEF_REG_LIFETIME_DESC", "Domy\u015blny czas (w sekundach) rejestracji us\u0142ugi."},
        {"ADV_SET_SLP_MAX_TRANS_UNIT", "Maksymalna jednostka transmisyjna SLP"},
        {"ADV_SET_SLP_MAX_TRANS_UNIT_DESC", "Parametr ten okre\u015bla maksymaln\u0105 jednostk\u0119 transmisji (rozmiar pakietu UDP) w warstwie \u0142\u0105cza danych.  Nadanie temu parametrowi b\u0142\u0119dnej warto\u015bci (za ma\u0142ej lub za du\u017cej) niekorzystnie wp\u0142ynie na wydajno\u015b\u0107 SLP."},
        {"ADV_SET_SLP_MULTICAST_RADIUS", "Zasi\u0119g transmisji wielodocelowej SLP"},
        {"ADV_SET_SLP_MULTICAST_RADIUS_DESC", "Ten parametr okre\u015bla maksymaln\u0105 liczb\u0119 podsieci (liczba ruter\u00f3w plus 1), przez kt\u00f3r\u0105 przechodzi wielokrotny komunikat SLP.  Warto\u015b\u0107 jest liczb\u0105 z zakresu od 1 do 32.  Warto\u015b\u0107 1 ogranicza rozsy\u0142anie wielokrotne tylko do lokalnego segmentu (bez ruter\u00f3w)."},
        {"ADV_SET_TRUE_COMMIT", "Pe\u0142ne zatwierdzanie"},
        {"ADV_SET_TRUE_COMMIT_DESC", "Warto\u015b\u0107 'On' parametru True Commit w wypadku przetwarzania wa\u017cnych danych gwarantuje ich integralno\u015b\u0107.  Nadanie warto\u015bci 'Off' zwi\u0119ksza wydajno\u015b\u0107 kosztem obni\u017cenia integralno\u015bci danych.  Warto\u015b\u0107 'On' zwi\u0119ksza integralno\u015b\u0107 danych kosztem wydajno\u015bci."},
        {"ADV_SET_USE_BROADCAST_FOR_SLP", "U\u017cywaj rozsy\u0142ania dla transmisji wielodocelowej SLP"},
        {"ADV_SET_USE_BROADCAST_FOR_SLP_DESC", "Parametr ten decyduje, czy w ka\u017cdym wypadku b\u0119dzie u\u017cywane rozsy\u0142anie zamiast transmisji wielodocelowej IP ."},
        {"ADV_SET_USE_DHCP_FOR_SLP", "U\u017cywaj protoko\u0142u DHCP zamiast SLP"},
        {"ADV_SET_USE_DHCP_FOR_SLP_DESC", "Ten parametr okre\u015bla protok\u00f3\u0142 DHCP (Dynamic Host Configuration Protocol) u\u017cywany do uzyskania zakresu SLP oraz konfiguracji Agenta katalogu."},
        {"ADV_SET_USE_EXT_FILE_HANDLES", "U\u017cywaj rozszerzonych uchwyt\u00f3w plik\u00f3w"},
        {"ADV_SET_USE_EXT_FILE_HANDLES_DESC", "Je\u015bli ma warto\u015b\u0107 ON, to klient mo\u017ce otwiera\u0107 wiele plik\u00f3w, przy czym ich liczba nie mo\u017ce przekracza\u0107 warto\u015bci parametru serwera MAXIMUM FILE LOCKS PER CONNECTION."},
        {"ADV_SET_USE_VIDEO_BIOS", "U\u017cywanie BIOS-u wideo"},
        {"ADV_SET_USE_VIDEO_BIOS_DESC", "Parametr Use Video BIOS okre\u015bla, czy klient u\u017cywa BIOS-u, czy wywo\u0142a\u0144 bezpo\u015bredniej pami\u0119ci wideo do obs\u0142ugi wy\u015bwietlanych komunikat\u00f3w.  U\u017cycie BIOS-u jest metod\u0105 wolniejsz\u0105."},
        {"ADV_SET_WAIT_BEFORE_GIVING_UP_DA", "Czekaj przed rezygnacj\u0105 z po\u0142\u0105czenia z DA"},
        {"ADV_SET_WAIT_BEFORE_GIVING_UP_DA_DESC", "Czas (w sekundach), po kt\u00f3rym nast\u0119puje rezygnacja z \u017c\u0105da\u0144 zg\u0142aszanych do DA."},
        {"ADV_SET_WAIT_BEFORE_REGISTERING_DA", "Oczekiwanie przed zarejestrowaniem w biernym DA"},
        {"ADV_SET_WAIT_BEFORE_REGISTERING_DA_DESC", "Czas (w sekundach) oczekiwania na zarejestrowanie us\u0142ug w biernym wykrywaniu DA."},

        {"ADV_SET_AUTORECONNECT", "Automatyczne przywracanie po\u0142\u0105czenia"},
        {"ADV_SET_AUTORECONNECT_DESC", "W\u0142\u0105cza i wy\u0142\u0105cza automatyczne przywracanie po\u0142\u0105cze\u0144 klienta."},

        {"ADV_SET_BURST_MODE", "Transmisja pakiet\u00f3w w paczkach"},
        {"ADV_SET_BURST_MODE_DESC", "Parametr Tryb paczek okre\u015bla spos\u00f3b korzystania z protoko\u0142u paczek pakiet\u00f3w (Packet Burst) dla plik\u00f3w wej\u015bcia/wyj\u015bcia.  Protok\u00f3\u0142 Packet Burst zmniejsza ruch w sieci i zwi\u0119ksza wydajno\u015b\u0107.  Je\u015bli u\u017cywana jest karta sieciowa o ma\u0142ej wydajno\u015bci, a w sieci wyst\u0119puj\u0105 du\u017ce op\u00f3\u017anienia, mo\u017cna spr\u00f3bowa\u0107 w\u0142\u0105czy\u0107 ten protok\u00f3\u0142."},
        {"ADV_SET_DOS_LONG_NAME", "Obs\u0142uga d\u0142ugich nazw aplikacji systemu DOS"},
        {"ADV_SET_DOS_LONG_NAME_DESC", "W\u0142\u0105czanie i wy\u0142\u0105czanie obs\u0142ugi d\u0142ugich nazw aplikacji DOS-owych."},

        {"ADV_SET_FILE_CACHING", "Buforowanie plik\u00f3w"},
        {"ADV_SET_FILE_CACHING_DESC", "To ustawienie okre\u015bla, czy klient b\u0119dzie przechowywa\u0142 pliki w lokalnej pami\u0119ci podr\u0119cznej."},
        {"ADV_SET_FILE_COMMIT", "Dope\u0142nienie pliku"},
        {"ADV_SET_FILE_COMMIT_DESC", "Okre\u015bla, czy zawarto\u015b\u0107 bufor\u00f3w opr\u00f3\u017cnianych przez aplikacj\u0119 jest zapisywana na dysku serwera. Warto\u015b\u0107 1 zapewnia sp\u00f3jno\u015b\u0107 danych kosztem wydajno\u015bci, poniewa\u017c, gdy aplikacja opr\u00f3\u017cnia swoje bufory plikowe, s\u0105 one zapisywane na dysku serwera."},
        {"ADV_SET_LIMIT_SAP_BROADCAST", "Ograniczenie kolejek trybu rozg\u0142aszania SAP"},
        {"ADV_SET_LIMIT_SAP_BROADCAST_DESC", "U\u017cywaj tego ustawienia, aby ograniczy\u0107 dzia\u0142anie protoko\u0142u SAP, tak aby znajdowa\u0142 tylko serwery dla po\u0142\u0105cze\u0144 z baz\u0105 danych Bindery. Wy\u0142\u0105cz to ustawienie, aby protok\u00f3\u0142 SAP szuka\u0142 serwer\u00f3w, je li zapytanie w bazie danych Bindery nie powiedzie si\u0119."},

        {"ADV_SET_MAX_READ_BURST_SIZE", "Maksymalna wielko\u015b\u0107 paczki odczytu danych"},
        {"ADV_SET_MAX_READ_BURST_SIZE_DESC", "Okre\u015bla maksymaln\u0105 wielko\u015b\u0107 paczki odczytu danych z serwera, kt\u00f3rej klient mo\u017ce za\u017c\u0105da\u0107 od serwera.  Je\u015bli warto\u015b\u0107 parametru Maksymalny rozmiar odczytywanej paczki jest mniejsza ni\u017c maksymalny rozmiar pakietu obs\u0142ugiwanego przez sie\u0107, to protok\u00f3\u0142 paczek pakiet\u00f3w (Packet Burst) jest praktycznie wy\u0142\u0105czony przy odczytywaniu plik\u00f3w. Klient b\u0119dzie \u017c\u0105da\u0142 paczek odczytu o maksymalnym rozmiarze, gdy pozwol\u0105 na to warunki panuj\u0105ce w sieci."},
        {"ADV_SET_MAX_WRITE_BURST_SIZE", "Maksymalna wielko\u015b\u0107 paczki zapisu danych"},
        {"ADV_SET_MAX_WRITE_BURST_SIZE_DESC", "Okre\u015bla maksymaln\u0105 wielko\u015b\u0107 paczki zapisu danych na serwera, kt\u00f3rej klient mo\u017ce za\u017c\u0105da\u0107 od serwera.  Je\u015bli warto\u015b\u0107 parametru Maksymalny rozmiar zapisywanej paczki jest mniejsza ni\u017c maksymalny rozmiar pakietu obs\u0142ugiwanego przez sie\u0107, to protok\u00f3\u0142 paczek pakiet\u00f3w (Packet Burst) jest praktycznie wy\u0142\u0105czony przy zapisywaniu plik\u00f3w. Klient b\u0119dzie \u017c\u0105da\u0142 paczek zapisu o maksymalnym rozmiarze, gdy pozwol\u0105 na to warunki panuj\u0105ce w sieci.  Zwi\u0119kszenie tej warto\u015bci poza warto\u015b\u0107 domy\u015bln\u0105 mo\u017ce by\u0107 szkodliwe dla wydajno\u015bci serwera."},

        {"ADV_SET_NAME_RES_TIMEOUT", "Czas oczekiwania na rozwik\u0142anie nazwy"},
        {"ADV_SET_NAME_RES_TIMEOUT_DESC", "Czas (sekundach) oczekiwania na konfiguracj\u0119 dostawc\u00f3w przestrzeni nazewniczej rozstrzygaj\u0105cych adres nazwy."},

        {"ADV_SET_QUIT_IDLE_CONNECTS", "Zamknij bezczynne po\u0142\u0105czenia"},
        {"ADV_SET_QUIT_IDLE_CONNECTS_DESC", "Czas (w minutach), w kt\u00f3rym agenty DA i SA powinny zamkn\u0105\u0107 bezczynne po\u0142\u0105czenia TCP."},

        {"ADV_SET_RECEIVE_BROADCAST_MSGS", "Odbieranie wiadomo\u015bci rozg\u0142oszeniowych"},
        {"ADV_SET_RECEIVE_BROADCAST_MSGS_DESC", "Powiadamia klienta, kt\u00f3re rozg\u0142aszane wiadomo\u015bci (je\u015bli s\u0105 takie), maj\u0105 by\u0107 odbierane.  Dost\u0119pne s\u0105 nast\u0119puj\u0105ce ustawienia: wszystkie \u2014 odbierane s\u0105 wszystkie wiadomo\u015bci, tylko serwer \u2014 obierane s\u0105 tylko wiadomo\u015bci pochodz\u0105cych od serwera,  brak \u2014 wiadomo\u015bci nie s\u0105 odbierane."},

        {"ADV_SET_SERVER_CACHE_TIMEOUT", "Limit czasu dla pami\u0119ci podr\u0119cznej serwera"},
        {"ADV_SET_SERVER_CACHE_TIMEOUT_DESC", "Liczba dni, po ilu pozycja jest usuwana z pami\u0119ci podr\u0119cznej."},
        {"ADV_SET_SLP_ACTIVE_DISCOVERY", "Aktywne wykrywanie SLP"},
        {"ADV_SET_SLP_ACTIVE_DISCOVERY_DESC", "Ten parametr okre\u015bla, \u017ce protok\u00f3\u0142 SLP ma wyszukiwa\u0107 us\u0142ugi za po\u015brednictwem agenta katalog\u00f3w, a nie korzysta\u0107 bezpo\u015brednio z rozsy\u0142ania \u017c\u0105da\u0144 do agent\u00f3w us\u0142ug SLP przy u\u017cyciu protoko\u0142u IP.  Protok\u00f3\u0142 SLP zwykle najpierw sprawdza agent\u00f3w katalog\u00f3w.  Je\u015bli agent katalog\u00f3w nie zostanie znaleziony, wykorzystywane jest rozsy\u0142anie \u017c\u0105da\u0144 do agent\u00f3w us\u0142ug."},

        {"DISTRIBUTE_ALWAYS", "&Rozpowszechniaj (zawsze)"},
        {"DISTRIBUTE_NEVER", "Dystrybuuj (ni&gdy)"},
        {"DISTRIBUTE_REPLACE", "Dystrybuuj zawsze (&zamie\u0144)"},
        {"DISTRIBUTE_APPEND", "Dystrybuuj zawsze (&do\u0142\u0105cz)"},
        {"RESET", "Przywr\u00f3\u0107 wy\u015bwietlanie atrybut\u00f3w"},
        {"TEXT_WIDTH", new Integer(350)},
        {"TEXT_HEIGHT", new Integer(20)},

        //Snapin information
        {"Snapin-Collection-Name", "Przystawka konfiguracji klienta Novell"},
        {"Snapin-Collection-Description", "Przystawki s\u0142u\u017c\u0105ce do konfigurowania klienta Novell"},
        {"Snapin-Collection-Copyright", "Copyright (C) 1997-1999 Example Software, Inc.  Wszelkie prawa zastrze\u017cone."},
        {"Snapin-Collection-Vendor-Name", "Example Software, Inc."},
        {"Snapin-Collection-Vendor-Address", "100 Example Street, Springfield"},
        {"Snapin-Collection-Vendor-Support-URL", "www.support.example/products"},
        {"Snapin-Collection-Vendor-Support-Phone", "000-000-0000"}
    };
}
