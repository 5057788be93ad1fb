/*
 * Supplies Portuguese texts for menus, dialogs, confirmations and failure messages about renaming,
 * creating, copying, moving and deleting files and folders, plus image file names, dialog and
 * image sizes and a border gap. The data is one static key/value table that the standard
 * ResourceBundle machinery reads through getContents. A lookup by key returns the value stored
 * here. A key missing from the table is looked for in the parent bundle, and if no bundle in the
 * chain has it, MissingResourceException is thrown. Keys are matched exactly and case-sensitively,
 * so the strings here must stay identical to the ones callers ask for.
 */
package com.novell.admin.jfssnapins;

import java.awt.Dimension;
import java.util.ListResourceBundle;

/**
 * Under the ResourceBundle naming convention, the _pt suffix makes this class the candidate for
 * locales whose language is Portuguese when the base name Resources in this package is requested.
 * The class is final and adds nothing to ListResourceBundle except the table. ListResourceBundle
 * turns that table into its lookup map the first time a key is requested. If the same key appears
 * twice, the later row replaces the earlier one. A null key or value makes that load throw
 * NullPointerException.
 */
public final class Resources_pt extends ListResourceBundle {
   /**
    * Each row is {key, value}; column 0 must be a String. Most values are Strings and can be read
    * with getString. BORDER_GAP is an Integer (10), and the *_SIZE entries are Dimensions given as
    * width then height, such as 350 by 145 for NAME_DLG_SIZE and 70 by 35 for each image. These
    * must be read with getObject, because getString casts to String and throws ClassCastException.
    * Entries with {0} or {1} use java.text.MessageFormat placeholder syntax. Passed to
    * MessageFormat with the argument 3, FILE_MULTI_VETO_DELETE_ERR_PATTERN begins "Falha ao apagar
    * 3 arquivos".
    */
   private static final Object[][] contents = {
      {"NAMING_FAILURE", "Falha de nomeação"},
      {
         "INVALID_PATTERN",
         "{0} não é um caractere válido.\n\nTente a operação novamente com um nome de arquivo válido."
      },
      {
         "CANT_MOVE_SAME_PLACE",
         "Impossível mover um arquivo para o lugar onde ele já está."
      },
      {
         "NEW_FAILURE_VETO_MSG",
         "Impossível criar a nova pasta. Ela está sendo acessada por outro snapin."
      },
      {"FILE_SNAPIN_LOCATION", "Arquivo"},
      {"NEW_SNAPIN_LOCATION", "Arquivo"},
      {"NEW_SNAPIN_SUB_LOCATION", "Novo"},
      {"EDIT_SNAPIN_LOCATION", "Editar"},
      {"VIEW_SNAPIN_LOCATION", "Ver"},
      {"CANCEL", "Cancelar"},
      {"OK", "OK"},
      {"HELP", "Ajuda"},
      {
         "DISPLAY_DESC",
         "Snapins de Menus para o Name Space do Sistema de Arquivos Java."
      },
      {
         "EXTEND_DESC",
         "Associa LocalVolumesNamespace ao Name Space do Sistema de Arquivos Java."
      },
      {"DISPLAY_NAME", "Snapin da Tela do Sistema de Arquivos Java."},
      {"EXTEND_NAME", "Snapin dos Filhos Estendidos do Sistema de Arquivos Java."},
      {
         "FILE_MENU_SNAPIN_NAME",
         "Snapin do Menu Arquivo do Sistemas de Arquivos Java"
      },
      {
         "NEW_MENU_SNAPIN_NAME",
         "Snapin do Menu Arquivo / Nova Pasta"
      },
      {
         "EDIT_MENU_SNAPIN_NAME",
         "Snapin do Menu Editar do Sistema de Arquivos Java"
      },
      {
         "VIEW_MENU_SNAPIN_NAME",
         "Snapin do Menu Ver do Sistema de Arquivos Java"
      },
      {
         "POPUP_MENU_SNAPIN_NAME",
         "Snapin do Menu Pop-up do Sistema de Arquivos Java"
      },
      {
         "FILE_MENU_SNAPIN_DESC",
         "Itens do Menu Arquivo do Sistema de Arquivos Java"
      },
      {
         "NEW_MENU_SNAPIN_DESC",
         "Itens do Menu Nova Pasta do Sistema de Arquivos Java"
      },
      {
         "EDIT_MENU_SNAPIN_DESC",
         "Itens do Menu Editar do Sistema de Arquivos Java"
      },
      {
         "VIEW_MENU_SNAPIN_DESC",
         "Itens do Menu Ver do Sistema de Arquivos Java"
      },
      {
         "POPUP_MENU_SNAPIN_DESC",
         "Itens do Menu Pop-up do Sistema de Arquivos Java"
      },
      {"RENAME_TITLE", "Renomear"},
      {"RENAME_LABEL", "Novo nome:"},
      {"STOP_OPERATION", "Parar Operação"},
      {"ARE_YOU_SURE_MSG", "Tem certeza que quer interromper esta operação?"},
      {"RENAME_FAILURE", "Falha de Renomeação"},
      {
         "RENAME_FAILURE_UNKNOWN_FILE_MSG",
         "Falha ao renomear. Razões desconhecidas.\n\nTalvez você não tenha direitos para renomear ou esteja acessando este arquivo com outro aplicativo."
      },
      {
         "RENAME_FAILURE_UNKNOWN_FOLDER_MSG",
         "Falha ao renomear. Razões desconhecidas.\n\nTalvez você não tenha direitos para renomear ou esteja acessando este arquivo com outro aplicativo."
      },
      {
         "RENAME_FAILURE_VETO_FILE_MSG",
         "Falha ao renomear. Este arquivo está sendo acessado por outro snapin."
      },
      {
         "RENAME_FAILURE_VETO_FOLDER_MSG",
         "Falha ao renomear. Esta pasta está sendo acessada por outro snapin."
      },
      {
         "RENAME_FAILURE_ALREADY_EXISTS",
         "Falha ao renomear. Já existe um objeto com este nome neste local. (Nota: nomes não são sensíveis a maiúsculas e minúsculas.)"
      },
      {"NAME_FAILURE", "Falha na Nova Pasta"},
      {
         "NEW_FAILURE_UNKNOWN_MSG",
         "Falha ao criar nova pasta. Razões desconhecidas.\n\nTalvez você não tenha direitos para criar pastas."
      },
      {
         "NEW_FAILURE_ALREADY_EXISTS",
         "Falha ao criar pasta. Já existe um objeto com esse nome nesse local. (Nota: Nomes não são sensíveis a maiúsculas e minúsculas.)"
      },
      {
         "CANT_MOVE_FILE",
         "Você está tentando mover o arquivo \"{0}\"  para uma pasta em  \"{1}\"  que tem o mesmo nome.\n\nEsse arquivo não será movido."
      },
      {
         "CANT_MOVE_FOLDER",
         "Você está tentando mover a pasta \"{0}\"  para um arquivo em  \"{1}\"  que tem o mesmo nome.\n\nEssa pasta não será movida.\n"
      },
      {
         "CANT_COPY_FILE",
         "Você está tentando copiar o arquivo \"{0}\"  para uma pasta em  \"{1}\"  que tem o mesmo nome.\n\nEsse arquivo não será copiado.\n"
      },
      {
         "CANT_COPY_FOLDER",
         "Você está tentando copiar a pasta \"{0}\"  para um arquivo em  \"{1}\"  que tem o mesmo nome.\n\nEssa pasta não será copiada.\n"
      },
      {"CUT", "Cortar"},
      {"COPY", "Copiar"},
      {"PASTE", "Colar"},
      {"JFS_EDITMENU_SNAPIN", "Snapin do Menu Editar do Sistema de Arquivos Java"},
      {"EDIT", "Editar..."},
      {"REFRESH", "Atualizar"},
      {"DELETE", "Apagar"},
      {"RENAME", "Renomear..."},
      {"NEW_FOLDER", "Pasta..."},
      {"POPUP_NEW_FOLDER", "Nova Pasta..."},
      {"DELETE_READONLY_QRY", "Apagar Consulta Apenas Leitura"},
      {"READONLY_MSG_PATTERN", "{0} é apenas leitura - não pode ser apagado."},
      {
         "TRANSACTIONAL_MSG_PATTERN",
         "{0} marcado Transacional - impossível apagar."
      },
      {
         "TRANSACTIONAL_RENAME_MSG_PATTERN",
         "{0} marcado Transacional - impossível renomear."
      },
      {
         "TRANSACTIONAL_MOVE_MSG_PATTERN",
         "{0} está marcado Transacional - impossível mover."
      },
      {
         "COPYOVER_FILE_MSG_PATTERN",
         "Já existe um arquivo chamado \"{0}\".\n\nSobregravar este arquivo?"
      },
      {
         "MOVEOVER_FOLDER_MSG_PATTERN",
         "Já existe uma pasta chamada \"{0}\".\n\nSobregravar todos os arquivos de nomes iguais aos que você está movendo?"
      },
      {
         "COPYOVER_FOLDER_MSG_PATTERN",
         "Já existe uma pasta chamada \"{0}\".\n\nSobregravar todos os arquivos de nomes iguais aos que você está copiando?"
      },
      {"DUPLICATE_FILE", "Arquivo Duplicado"},
      {"DUPLICATE_FOLDER", "Pasta Duplicada"},
      {"IMAGE_PATH", "/com/novell/admin/jfssnapins/images/"},
      {"COPYING", "Copiando..."},
      {"MOVING", "Movendo..."},
      {"DELETING", "Apagando..."},
      {"DELETE_IMAGE", "Delete.gif"},
      {"MOVE_IMAGE", "Move.gif"},
      {"COPY_IMAGE", "Copy.gif"},
      {"TO_PATTERN", "Para: {0}"},
      {"DELETE_FROM_PATTERN", "De: {0}"},
      {"NEW_TITLE", "Nova Pasta"},
      {"NEW_LABEL", "Nome da Nova Pasta:"},
      {"SELECTION_FAILED", "Falha ao Recuperar Seleção"},
      {"DELETION_FAILURES", "Falhas ao Apagar"},
      {"DELETION_FAILURE", "Falha ao Apagar"},
      {"MOVE_FAILURES", "Falhas ao Mover"},
      {"MOVE_FAILURE", "Falha ao Mover"},
      {"COPY_FAILURES", "Falhas ao Copiar"},
      {"COPY_FAILURE", "Falha ao copiar"},
      {
         "FILE_MULTI_VETO_DELETE_ERR_PATTERN",
         "Falha ao apagar {0} arquivos, porque eles estão sendo acessados a partir de outro snapin."
      },
      {
         "FILE_SINGLE_VETO_DELETE_ERR_PATTERN",
         "Falha ao apagar {0} arquivo, porque ele está sendo acessado a partir de outro snapin."
      },
      {
         "FILE_SOLE_VETO_DELETE_ERR_PATTERN",
         "Falha ao apagar este arquivo. Ele está sendo acessado com outro snapin."
      },
      {
         "FOLDER_MULTI_VETO_DELETE_ERR_PATTERN",
         "Falha ao apagar {0} pastas. Elas estão sendo acessadas com outro snapin."
      },
      {
         "FOLDER_SINGLE_VETO_DELETE_ERR_PATTERN",
         "Falha ao apagar {0} pasta. Ela está sendo acessada com outro snapin."
      },
      {
         "FOLDER_SOLE_VETO_DELETE_ERR_PATTERN",
         "Falha ao apagar esta pasta. Ela está sendo acessada com outro snapin."
      },
      {
         "FILE_MULTI_UNKNOWN_DELETE_ERR_PATTERN",
         "Falha ao apagar {0} arquivos. Razões desconhecidas.\n\nTalvez você não tenha direitos para apagar ou esteja acessando esses arquivos com outro aplicativo."
      },
      {
         "FILE_SINGLE_UNKNOWN_DELETE_ERR_PATTERN",
         "Falha ao apagar {0} arquivo. Razões desconhecidas.\n\nTalvez você não tenha direitos para apagar ou esteja acessando esse arquivo com outro aplicativo."
      },
      {
         "FILE_SOLE_UNKNOWN_DELETE_ERR_PATTERN",
         "Falha ao apagar este arquivo. Razões desconhecidas.\n\nTalvez você não tenha direitos para apagar ou esteja acessando esse arquivo com outro aplicativo."
      },
      {
         "FOLDER_MULTI_UNKNOWN_DELETE_ERR_PATTERN",
         "Falha ao apagar {0} pastas. Razões desconhecidas.\n\nTalvez você não tenha direitos para apagar ou esteja acessando essas pastas com outro aplicativo."
      },
      {
         "FOLDER_SINGLE_UNKNOWN_DELETE_ERR_PATTERN",
         "Falha ao apagar {0} pasta. Razões desconhecidas.\n\nTalvez você não tenha direitos para apagar ou esteja acessando essa pasta com outro aplicativo."
      },
      {
         "FOLDER_SOLE_UNKNOWN_DELETE_ERR_PATTERN",
         "Falha ao apagar essa pasta. Razões desconhecidas.\n\nTalvez você não tenha direitos para apagar ou esteja acessando essa pasta com outro aplicativo."
      },
      {
         "FILE_MULTI_VETO_MOVE_ERR_PATTERN",
         "Falha ao mover {0} arquivos. Eles estão sendo acessados com outro snapin."
      },
      {
         "FILE_SINGLE_VETO_MOVE_ERR_PATTERN",
         "Falha ao mover {0} arquivo. Ele está sendo acessado com outro snapin."
      },
      {
         "FILE_SOLE_VETO_MOVE_ERR_PATTERN",
         "Falha ao mover este arquivo. Ele está sendo acessado com outro snapin."
      },
      {
         "FOLDER_MULTI_VETO_MOVE_ERR_PATTERN",
         "Falha ao mover {0} pastas. Elas estão sendo acessadas com outro snapin."
      },
      {
         "FOLDER_SINGLE_VETO_MOVE_ERR_PATTERN",
         "Falha ao mover {0} pasta. Ela está sendo acessada com outro snapin."
      },
      {
         "FOLDER_SOLE_VETO_MOVE_ERR_PATTERN",
         "Falha ao mover esta pasta. Ela está sendo acessada com outro snapin"
      },
      {
         "FILE_MULTI_UNKNOWN_MOVE_ERR_PATTERN",
         "Falha ao mover {0} arquivos. Razões desconhecidas.\n\nTalvez você não tenha direitos para apagar na origem ou gravar no destino, ou esteja acessando estes arquivos com outro aplicativo."
      },
      {
         "FILE_SINGLE_UNKNOWN_MOVE_ERR_PATTERN",
         "Falha ao mover {0} arquivo. Razões desconhecidas.\n\nTalvez você não tenha direitos para apagar na origem ou gravar no destino, ou esteja acessando esse arquivo com outro aplicativo."
      },
      {
         "FILE_SOLE_UNKNOWN_MOVE_ERR_PATTERN",
         "Falha ao mover este arquivo. Razões desconhecidas.\n\nTalvez você não tenha direitos para apagar na origem ou gravar no destino, ou esteja acessando esse arquivo com outro aplicativo."
      },
      {
         "FOLDER_MULTI_UNKNOWN_MOVE_ERR_PATTERN",
         "Falha ao mover {0} pastas. Razões desconhecidas.\n\nTalvez você não tenha direitos para apagar na origem ou gravar no destino, ou esteja acessando essas pastas com outro aplicativo."
      },
      {
         "FOLDER_SINGLE_UNKNOWN_MOVE_ERR_PATTERN",
         "Falha ao mover {0} pasta. Razões desconhecidas.\n\nTalvez você não tenha direitos para apagar na origem ou gravar no destino, ou esteja acessando essa pasta com outro aplicativo."
      },
      {
         "FOLDER_SOLE_UNKNOWN_MOVE_ERR_PATTERN",
         "Falha ao mover esta pasta. Razões desconhecidas.\n\nTalvez você não tenha direitos para apagar na origem ou gravar no destino, ou esteja acessando esta pasta com outro aplicativo."
      },
      {
         "FILE_MULTI_DISPLAY_MOVE_ERR_PATTERN",
         "Falha ao mover {0} arquivos. Razões mostradas."
      },
      {
         "FILE_SINGLE_DISPLAY_MOVE_ERR_PATTERN",
         "Falha ao mover arquivo {0}. Razões mostradas."
      },
      {
         "FILE_SOLE_DISPLAY_MOVE_ERR_PATTERN",
         "Falha ao mover esse arquivo. Razões mostradas."
      },
      {
         "FOLDER_MULTI_DISPLAY_MOVE_ERR_PATTERN",
         "Falha ao mover {0} pastas. Razões mostradas."
      },
      {
         "FOLDER_SINGLE_DISPLAY_MOVE_ERR_PATTERN",
         "Falha ao mover pasta {0}. Razões mostradas."
      },
      {
         "FOLDER_SOLE_DISPLAY_MOVE_ERR_PATTERN",
         "Falha ao mover essa pasta. Razões mostradas."
      },
      {
         "FILE_MULTI_VETO_COPY_ERR_PATTERN",
         "Falha ao copiar {0} arquivos. Não é possível sobregravar, com os mesmos nomes, arquivos que estão sendo acessados com outro snapin."
      },
      {
         "FILE_SINGLE_VETO_COPY_ERR_PATTERN",
         "Falha ao copiar {0} arquivo. Não é possível sobregravar, com o mesmo nome, um arquivo que está sendo acessado com outro snapin."
      },
      {
         "FILE_SOLE_VETO_COPY_ERR_PATTERN",
         "Falha ao copiar este arquivo. Não é possível sobregravar, com o mesmo nome, um arquivo que está sendo acessado com outro snapin."
      },
      {
         "FOLDER_MULTI_VETO_COPY_ERR_PATTERN",
         "Falha ao copiar {0} pastas. Não é possível sobregravar, com os mesmos nomes, pastas que estão sendo acessadas com outro snapin."
      },
      {
         "FOLDER_SINGLE_VETO_COPY_ERR_PATTERN",
         "Falha ao copiar {0} pasta. Não é possível sobregravar, com o mesmo nome, uma pasta que está sendo acessada com outro snapin."
      },
      {
         "FOLDER_SOLE_VETO_COPY_ERR_PATTERN",
         "Falha ao copiar esta pasta. Não é possível sobregravar, com o mesmo nome, uma pasta que está sendo acessada com outro snapin."
      },
      {
         "FILE_MULTI_UNKNOWN_COPY_ERR_PATTERN",
         "Falha ao copiar {0} arquivos. Razões desconhecidas.\n\nTalvez você não tenha direitos para gravar no destino ou esteja acessando estes arquivos com outro aplicativo."
      },
      {
         "FILE_SINGLE_UNKNOWN_COPY_ERR_PATTERN",
         "Falha ao copiar {0} arquivo. Razões desconhecidas.\n\nTalvez você não tenha direitos para gravar no destino ou esteja acessando este arquivo com outro aplicativo."
      },
      {
         "FILE_SOLE_UNKNOWN_COPY_ERR_PATTERN",
         "Falha ao copiar este arquivo. Razões desconhecidas.\n\nTalvez você não tenha direitos para gravar no destino ou esteja acessando este arquivo com outro aplicativo."
      },
      {
         "FOLDER_MULTI_UNKNOWN_COPY_ERR_PATTERN",
         "Falha ao copiar {0} pastas. Razões desconhecidas.\n\nTalvez você não tenha direitos para gravar no destino ou esteja acessando estas pastas com outro aplicativo."
      },
      {
         "FOLDER_SINGLE_UNKNOWN_COPY_ERR_PATTERN",
         "Falha ao copiar {0} pasta. Razões desconhecidas.\n\nTalvez você não tenha direitos para gravar no destino ou esteja acessando esta pasta com outro aplicativo."
      },
      {
         "FOLDER_SOLE_UNKNOWN_COPY_ERR_PATTERN",
         "Falha ao copiar esta pasta. Razões desconhecidas.\n\nTalvez você não tenha direitos para gravar no destino ou esteja acessando esta pasta com outro aplicativo."
      },
      {
         "FILE_MULTI_DISPLAY_COPY_ERR_PATTERN",
         "Falha ao copiar {0} arquivos. Razões mostradas."
      },
      {
         "FILE_SINGLE_DISPLAY_COPY_ERR_PATTERN",
         "Falha ao copiar arquivo {0}. Razão mostrada."
      },
      {
         "FILE_SOLE_DISPLAY_COPY_ERR_PATTERN",
         "Falha ao copiar esse arquivo. Razão mostrada."
      },
      {
         "FOLDER_MULTI_DISPLAY_COPY_ERR_PATTERN",
         "Falha ao copiar {0} pastas. Razões mostradas."
      },
      {
         "FOLDER_SINGLE_DISPLAY_COPY_ERR_PATTERN",
         "Falha ao copiar pasta {0}. Razão mostrada."
      },
      {
         "FOLDER_SOLE_DISPLAY_COPY_ERR_PATTERN",
         "Falha ao copiar essa pasta. Razão mostrada."
      },
      {"CONFIRM_DELETE", "Tem certeza que quer apagar esse objeto?"},
      {"CONFIRM_MULTI_DELETE", "Tem certeza que quer apagar esses objetos?"},
      {"BORDER_GAP", new Integer(10)},
      {"NAME_DLG_SIZE", new Dimension(350, 145)},
      {"COPY_DLG_SIZE", new Dimension(500, 185)},
      {"DELETE_DLG_SIZE", new Dimension(500, 185)},
      {"DELETE_IMAGE_SIZE", new Dimension(70, 35)},
      {"MOVE_IMAGE_SIZE", new Dimension(70, 35)},
      {"MOVE_DLG_SIZE", new Dimension(500, 185)},
      {"COPY_IMAGE_SIZE", new Dimension(70, 35)}
   };

   /**
    * The error-pattern keys combine FILE or FOLDER, MULTI, SINGLE or SOLE, VETO, UNKNOWN or
    * DISPLAY, and DELETE, MOVE or COPY. The DISPLAY variants exist only for MOVE and COPY. MULTI
    * texts use plural wording and SINGLE texts singular wording, and both take {0}. SOLE texts
    * have no placeholder, so any argument given to them is ignored. IMAGE_PATH ends with a slash,
    * so appending DELETE_IMAGE gives "/com/novell/admin/jfssnapins/images/Delete.gif". With
    * Class.getResource, the leading slash makes that path absolute rather than relative to the
    * caller's package.
    */
   public Object[][] getContents() {
      // The static array itself is handed out, not a copy, so every instance of this bundle shares
      // it. Changing a row would change what any bundle built from it later sees.
      // ListResourceBundle stores and returns the same Dimension objects, so a caller that changes
      // the width or height of one alters it for later lookups too.
      return contents;
   }
}
