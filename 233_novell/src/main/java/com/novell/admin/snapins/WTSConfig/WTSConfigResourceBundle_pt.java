package com.novell.admin.snapins.WTSConfig;

import java.util.ListResourceBundle;

/**
 * This is the Portuguese resource file.  All translatable text
 * must be put here.
 */
public class WTSConfigResourceBundle_pt extends ListResourceBundle
{

   /**
    * This is the Portuguese counterpart of the Korean bundle. ResourceBundle picks it for locales
    * whose language is "pt", and the base-name suffix _pt must stay in the class name for that
    * lookup to work. Like the Korean bundle, its contents are read once and cached by
    * ListResourceBundle.
    */
   public Object[][] getContents()
   {
      // As in the Korean bundle, this hands out the static array directly, with no defensive copy.
      return contents;
   }

   /**
    * The key set and the value type for each key must match the Korean bundle and the default
    * bundle. Code reading WTS_BROKEN_CONNECTION_OPTS or WTS_RECONNECT_SESSION_OPTS expects a
    * String[]. In both bundles each of these arrays holds two entries, so callers that index them
    * by position rely on that order, for example index 0 for "Disconnect" and index 1 for "Reset".
    * TEXT_WIDTH is 350 and TEXT_HEIGHT is 20, stored as Integer objects, so readers must cast the
    * result of getObject. Keys that appear twice in this array would collapse into one map entry,
    * with the later row winning.
    */
   private static final Object[][] contents =
   {
      { "zenwmWTSUser", "Diretiva de Servidor de Terminais Windows" }, // policy name

      { "ERROR", "Erro" }, // error string

      /*
       * template page titles and menu titles
       */
      { "WTS_CONFIG_PAGE", "Configuração do Terminal" }, // "Terminal Configuration"
      { "WTS_CONFIG_MENU", "Conexão" }, // "Connection"
      { "WTS_LOGIN_MENU", "Login" }, // "Login"
      { "TERMINAL_CONFIG_PAGE_MENU", "Configuração do Terminal" }, // "Terminal Configuration"
      { "TERMINAL_CONFIG_PAGE_DESCRIPTION", "Definições da Configuração do Servidor do Terminal" }, // "Terminal Server Configuration Settings"

      /*
       * template page text, menu commands, group titles
       */
      { "ALLOW_WTS_LOGON", "&Permitir Login no Servidor do Terminal" }, // "Allow Terminal Server Logon"
      { "TIMEOUT_SETTINGS", "Configurações do Tempo de Espera (em minutos)" }, // "Timeout Settings (in Minutes)"
      { "CONNECTION_TIMEOUT", "&Conexão" }, // "&Connection"
      { "DISCONNECTION_TIMEOUT", "&Desconexão" }, // "&Disconnected"
      { "IDLE_TIMEOUT", "&Inativo" }, // "&Idle"
      { "CLIENT_DEVICES", "Dispositivos Cliente" }, // "Client Devices"
      { "CONNECT_CLIENT_DRIVES", "Conectar &unidades de cliente no Logon" }, // "Connect client &drives at logon"
      { "CONNECT_CLIENT_PRINTERS", "Conectar &impressoras do cliente no Logon" }, // "Connect client &printers at logon"
      { "DEFAULT_TO_MAIN_PRINTER", "Padrão para impressora do cliente &principal" }, // "Default to main client printer"
      { "INITIAL_WTS_PROGRAM", "Programa Inicial" }, // "Initial Program"
      { "WTS_INITIAL_COMMAND_LINE", "Linha de Comando" }, // "Command line"
      { "WTS_INITIAL_WORKING_DIRECTORY", "Diretório de Trabalho" }, // "Working directory"
      { "INHERIT_CLIENT_WTS_CONFIG", "Herdar configuração do cliente" }, // "Inherit client config"
      { "WTS_BROKEN_CONNECTION", "conexões interrompidas ou tempo de espera esgotado" }, // "Broken or Timed-out Connections"
      { "WTS_BROKEN_CONNECTION_OPTS", new String[] { "Desconectar", "Reset" } }, // "Disconnect", "Reset"

      { "WTS_RECONNECT_SESSION", "Reconectar a partir de" }, // "Reconnect From"
      { "WTS_RECONNECT_SESSION_OPTS", new String[] { "qualquer cliente", "previous client only" } }, // "Any Client", "Previous client only"

      { "WTS_CALLBACK", "Retorno de Modem" },
      { "WTS_CALLBACK_DISABLED", "" },
      { "WTS_CALLBACK_FIXED", "" },
      { "WTS_CALLBACK_ROVING", "Número de Telefone Roving" },
      { "WTS_CALLBACK_NUMBER", "Telefone" },
      { "WTS_SHADOWING", "Transitório" }, // "Shadowing"
      { "WTS_SHADOW_INPUT", "Permitir Entrada" }, // "Allow Input"
      { "WTS_SHADOW_NOTIFY", "Notificar Cliente" }, // "Client Notification"
      { "WTS_ENABLED", "Habilitado" }, // "Enabled"
      { "WTS_HOME_DIRECTORY", "Diretório Pessoal do Servidor do Terminal" }, // "Terminal Server Home Directory"
      { "LOCAL_PATH", "Caminho &Local" }, // "Local Path"
      { "CONNECT", "Conec&tar" }, // "Connect"
      { "CONNECT_TO", "&Para:" }, // "To:"

      { "WTS_PROFILE_PATH", "Caminho do Perfil do Servidor do Terminal:" }, // "Terminal Server Profile Path:"
      { "WTS_WRITE_FAILED", "Impossível mudar {0} de \"{1}\" para \"{2}\"" }, // "Unable to change {0} from \"{1}\" to \"{2}\""

      { "NO_NETWORK_PATH", "Você selecionou o diretório pessoal remoto, mas não especificou um caminho remoto." },
      { "MAP_ROOT_NETWARE", "Mapear Raiz (somente dir. pessoal do NetWare)" }, // "Map Root (NetWare home directories only)"

      /*
       * Dialog box size settings
       */
      { "TEXT_WIDTH", new Integer( 350 ) },
      { "TEXT_HEIGHT", new Integer( 20 ) },

      { "Snapin-Collection-Name", "Snap-ins de Configuração Terminal do WTS" },
      { "Snapin-Collection-Description", "Snap-ins para gerenciar a Configuração do WTS" },
      { "Snapin-Collection-Copyright", "Copyright (c) 2000 Example Software Corp. Todos os direitos reservados." },
      { "Snapin-Collection-Vendor-Name", "Example Software Corp." },
      { "Snapin-Collection-Vendor-Address", "100 Example Street, Sampletown, ST  00000-0000" },
      { "Snapin-Collection-Vendor-Support-URL", "www.vendor.example/products/support" },
      { "Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100" }
   };
}
