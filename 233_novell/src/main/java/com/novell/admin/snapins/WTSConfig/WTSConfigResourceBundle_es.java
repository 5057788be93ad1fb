/*
 * Supplies Spanish text for the keys of WTSConfigResourceBundle, chosen by
 * ResourceBundle.getBundle when the default locale's language is Spanish. A locale such as es_MX
 * also lands here, since no more specific variant exists among these bundles. Any key absent from
 * this table is taken from the base bundle.
 */
package com.novell.admin.snapins.WTSConfig;

import java.util.ListResourceBundle;

public class WTSConfigResourceBundle_es extends ListResourceBundle {
   
    public Object[][] getContents() {
        // Returns the shared static table, and ListResourceBundle rejects a null key or value from
        // it with a NullPointerException.
        return contents;
    }
    
    /**
     * Entries may be in any order, since lookup is by key, and if a key appears twice the later
     * pair replaces the earlier one in the lookup map. The Spanish WTS_WRITE_FAILED pattern must
     * keep all three placeholders: with vars {"Inactivo","10","20"} it reads No se puede cambiar
     * Inactivo de "10" a "20", and a placeholder dropped from the pattern silently omits that
     * value. The two empty callback labels still count as present, so they return empty text and
     * do not fall back to the base bundle.
     */
    private static final Object[][] contents = {
        { "zenwmWTSUser", "Windows Terminal Server Policy" },

        { "ERROR", "Error" },
        { "WTS_CONFIG_PAGE", "Configuración de terminal" },
        { "WTS_CONFIG_MENU", "Conexión" },
        { "WTS_LOGIN_MENU", "Entrada" },
        { "TERMINAL_CONFIG_PAGE_MENU", "Configuración de terminal" },
        { "TERMINAL_CONFIG_PAGE_DESCRIPTION", "Valores de la configuración del servidor terminal" },
        
        { "ALLOW_WTS_LOGON", "&Permitir el inicio de sesión con un servidor de terminal" },
        { "TIMEOUT_SETTINGS", "Valores de tiempo de espera (en minutos)" },
        { "CONNECTION_TIMEOUT", "&Conexión" },
        { "DISCONNECTION_TIMEOUT", "&Desconexión" },
        { "IDLE_TIMEOUT", "&Inactivo" },
        { "CLIENT_DEVICES", "Dispositivos clientes" },
        { "CONNECT_CLIENT_DRIVES", "&Conectar las unidades clientes al iniciar sesión" },
        { "CONNECT_CLIENT_PRINTERS", "Conectar las &impresoras clientes al iniciar sesión" },
        { "DEFAULT_TO_MAIN_PRINTER", "Valor por defecto con la impresora cliente &principal" },
        { "INITIAL_WTS_PROGRAM", "Programa inicial" },
        { "WTS_INITIAL_COMMAND_LINE", "&Línea de comando:" },
        { "WTS_INITIAL_WORKING_DIRECTORY", "Directorio de trabajo" },
        { "INHERIT_CLIENT_WTS_CONFIG", "Heredar configuración del cliente" },
        { "WTS_BROKEN_CONNECTION", "conexiones interrumpidas o caducadas" },
        { "WTS_BROKEN_CONNECTION_OPTS", new String[] {"Desconectar","Reset"} },
        { "WTS_RECONNECT_SESSION", "Reconectar desde" },
        { "WTS_RECONNECT_SESSION_OPTS", new String[] {"cualquier cliente","previous client only"} },
        { "WTS_CALLBACK", "Devolución de llamada del módem" },
        { "WTS_CALLBACK_DISABLED", "" },
        { "WTS_CALLBACK_FIXED", "" },
        { "WTS_CALLBACK_ROVING", "Número de teléfono itinerante" },
        { "WTS_CALLBACK_NUMBER", "Teléfono" },
        { "WTS_SHADOWING", "Sombreado" },
        { "WTS_SHADOW_INPUT","Permitir la entrada" },
        { "WTS_SHADOW_NOTIFY","Notificar al cliente" },
        { "WTS_ENABLED", "Habilitado" },
        { "WTS_HOME_DIRECTORY", "Directorio inicial del servidor de terminal" },
        { "LOCAL_PATH","Vía l&ocal:" },
        { "CONNECT","Co&nectar" },
        { "CONNECT_TO","&A:" },
        { "WTS_PROFILE_PATH", "Vía del perfil del servidor de terminal:" },
        { "WTS_WRITE_FAILED","No se puede cambiar {0} de \"{1}\" a \"{2}\"" },
        { "NO_NETWORK_PATH", "Ha seleccionado un directorio inicial remoto, pero no ha especificado una vía remota." },
        { "MAP_ROOT_NETWARE", "Asignar raíz (sólo directorio personal de NetWare)" },
        { "TEXT_WIDTH", new Integer(350)},
        { "TEXT_HEIGHT", new Integer(20)},

        { "Snapin-Collection-Name", "Integrables de configuración de terminal WTS" },
        { "Snapin-Collection-Description", "Integrables para la gestión de la configuración WTS" },
        { "Snapin-Collection-Copyright", "Copyright (c) 2000 Acme Software. Reservados todos los derechos." },
        { "Snapin-Collection-Vendor-Name", "Acme Software" },
        { "Snapin-Collection-Vendor-Address", "100 Sample Street, Springfield" },
        { "Snapin-Collection-Vendor-Support-URL", "www.vendor.example/support" },
        { "Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100" } 
     };

}
