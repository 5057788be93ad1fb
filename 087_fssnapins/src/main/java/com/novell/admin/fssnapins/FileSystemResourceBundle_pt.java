/*
 * Supplies the Portuguese text, plus a few numeric values, that the file-system snap-ins look up
 * by key. A single static table maps each key string to its value, and getContents exposes that
 * table. Two further methods return a fixed help-set name and a fixed unknown-error text. Nothing
 * here is computed: all behaviour lies in which keys exist and what type of value each one holds.
 * The class keeps no per-instance state, so every instance serves the same table and the same
 * answers.
 */
package com.novell.admin.fssnapins;

import com.novell.admin.common.exceptions.MessageLinkResourceBundle;

/**
 * This class holds Portuguese strings for the FS objects, node, context menu
 * component, and specific Action classes.
 */
public class FileSystemResourceBundle_pt extends MessageLinkResourceBundle
{
   /**
    * Each row is a two-element array: the first element is the lookup key and the second is the
    * value, and each key appears once. Most values are Strings, with these exceptions. Most rows
    * in the error-message section hold two-element String arrays whose first element carries the
    * message. The trustee-already-exists, null-owner and null-archiver keys hold plain Strings.
    * The three right-panel keys hold Integer objects (250, 20 and 50). A caller must therefore
    * read each key as the type stored here. The trailing comma after the last row is legal in a
    * Java array initializer, so rows can be appended below it.
    */
   static private final Object[][] contents = {
      {"KEY_FS_DUMMY_STATUS_BAR_SNAPIN_NAME", "Barra de Status"},
      {"KEY_FS_DUMMY_STATUS_BAR_SNAPIN_DESC", "Barra de status simulada do sistema de arquivos"},
      
      {"KEY_OK", "OK" },
      {"KEY_CANCEL", "Cancelar" },
      {"KEY_CANCEL_ALL", "Cancelar Tudo" },
      {"KEY_HELP", "&Ajuda" },
      {"KEY_SEPARATOR", "/" },
      {"KEY_SALVAGE_FILE_TITLE", "Novo nome para Arquivos Recuperados" },
      {"KEY_FILE_NAME", "&Nome do arquivo:" },
      
      //-- FS Snapins
      {"KEY_NAMESPACE_SNAPINS_NAME", "Snapins de Namespace do FileSystem" },
      {"KEY_NAMESPACE_SNAPINS_DESCRIPTION", "Contém DisplayName, DisplayImage e os snapins de Menu para Namespace do Sistema de Arquivos" },
      {"KEY_POPUP_NAME", "Snapin do Menu Popup do Namespace do Sistema de Arquivos" },
      {"KEY_POPUP_DESCRIPTION", "Mostra um menu pop-up quando os itens na tela Namespace do Sistema de Arquivos são selecionados e o botão direito do mouse é clicado." },
      
      {"KEY_SNAPIN_NAME", "NFS" },
      {"KEY_SNAPIN_DESCRIPTION", "Namespace do Sistema de Arquivos Novell" },
      {"KEY_FEDERATION_SNAPIN_NAME", "NFS" },
      {"KEY_FEDERATION_SNAPIN_DESCRIPTION", "Namespace do Sistema de Arquivos Novell" },
      	
      {"KEY_DELETED_FILE_VIEW_SNAPIN_NAME", "Visualização de &Arquivos Apagados" },
      {"KEY_DELETED_FILE_VIEW_SNAPIN_DESCRIPTION", "Descrição do Snap-in de Visualização de Arquivos Apagados" },
      {"KEY_DETAILS_VIEW_SNAPIN_NAME", "Tela de Detalhes" },
      {"KEY_DETAILS_VIEW_SNAPIN_DESCRIPTION", "Descrição do Snap-in de Visualização de Detalhes" },
      
      //-- FS Menu and Menu ToolBar Resources
      {"KEY_FILE_MENU", "Arquivo" },
      
      {"KEY_PROPERTIES", "&Propriedades..." },
      {"KEY_DELETE", "A&pagar" },
      {"KEY_RENAME", "Reno&mear..." },
      {"KEY_CUT", "C&ortar" },
      {"KEY_COPY", "&Copiar" },
      {"KEY_PASTE", "Cola&r" },
      {"KEY_SALVAGE", "Re&cuperar" },
      {"KEY_FS_PURGE", "&Purgar" },
      
      {"KEY_FS_CREATE_SNAPIN_MENU_NAME", "&Diretório" },
      {"KEY_FS_CREATE_SNAPIN_TOOLTIP", "Nova Pasta" },
      {"KEY_FS_CREATE_SNAPIN_NAME", "Criar Diretório" },
      {"KEY_FS_CREATE_SNAPIN_DESC", "Cria o diretório" },
      
      {"KEY_FS_DELETE_SNAPIN_MENU_NAME", "A&pagar" },
      {"KEY_FS_DELETE_SNAPIN_TOOLTIP", "Apagar" },
      {"KEY_FS_DELETE_SNAPIN_NAME", "Apagar Arquivos/Diretórios" },
      {"KEY_FS_DELETE_SNAPIN_DESC", "Apaga os arquivos/diretórios selecionados" },
      
      {"KEY_FS_RENAME_SNAPIN_MENU_NAME", "Reno&mear..." },
      {"KEY_FS_RENAME_SNAPIN_TOOLTIP", "Renomear" },
      {"KEY_FS_RENAME_SNAPIN_NAME", "Renomear Arquivo/Diretório" },
      {"KEY_FS_RENAME_SNAPIN_DESC", "Renomeia o arquivo/diretório selecionado" },
      
      {"KEY_FS_CUT_SNAPIN_MENU_NAME", "C&ortar" },
      {"KEY_FS_CUT_SNAPIN_TOOLTIP", "Cortar" },
      {"KEY_FS_CUT_SNAPIN_NAME", "Cortar Arquivo/Diretório" },
      {"KEY_FS_CUT_SNAPIN_DESC", "Corta os arquivos/diretórios selecionados para a área de transferência" },
      
      {"KEY_FS_COPY_SNAPIN_MENU_NAME", "&Copiar" },
      {"KEY_FS_COPY_SNAPIN_TOOLTIP", "Copiar" },
      {"KEY_FS_COPY_SNAPIN_NAME", "Copiar Arquivo/Diretório" },
      {"KEY_FS_COPY_SNAPIN_DESC", "Copia os arquivos/diretórios selecionados para a área de transferência" },
      
      {"KEY_FS_PASTE_SNAPIN_MENU_NAME", "Cola&r" },
      {"KEY_FS_PASTE_SNAPIN_TOOLTIP", "Colar" },
      {"KEY_FS_PASTE_SNAPIN_NAME", "Colar Arquivo/Diretório" },
      {"KEY_FS_PASTE_SNAPIN_DESC", "Cola os arquivos/diretórios selecionados" },
      
      {"KEY_FS_SALVAGE_SNAPIN_MENU_NAME", "Re&cuperar" },
      {"KEY_FS_SALVAGE_SNAPIN_TOOLTIP", "Recuperar" },
      {"KEY_FS_SALVAGE_SNAPIN_NAME", "Recuperar Arquivo" },
      {"KEY_FS_SALVAGE_SNAPIN_DESC", "Recupera os arquivos selecionados" },
      
      {"KEY_FS_PURGE_SNAPIN_MENU_NAME", "&Purgar" },
      {"KEY_FS_PURGE_SNAPIN_TOOLTIP", "Purga" },
      {"KEY_FS_PURGE_SNAPIN_NAME", "Purgar Arquivo" },
      {"KEY_FS_PURGE_SNAPIN_DESC", "Purga os arquivos selecionados" },
      
      {"KEY_FS_SHOW_DELETED_SNAPIN_MENU_NAME", "Mostrar Arquivos Apagados" },
      {"KEY_FS_SHOW_DELETED_SNAPIN_NAME", "Mostrar Arquivos Apagados" },
      {"KEY_FS_SHOW_DELETED_SNAPIN_DESC", "Mostra os arquivos excluídos quando marcados" },
      
      {"KEY_FS_PROPERTIES_SNAPIN_MENU_NAME", "&Propriedades..." },
      {"KEY_FS_PROPERTIES_SNAPIN_NAME", "Propried." },
      {"KEY_FS_PROPERTIES_SNAPIN_DESC", "Mostra as propriedades do objeto selecionado" },
      
      {"KEY_FS_STATUS_BAR_SNAPIN_NAME", "Barra de Status" },
      {"KEY_FS_STATUS_BAR_SNAPIN_DESC", "Mostra o tamanho do arquivo do objeto selecionado" },
      {"KEY_FS_STATUS_BAR_SNAPIN_MSG", "{0}KB, Total: {1}KB" },
      
      //-- Common FS messages
      {"KEY_FS_INVALID_NAME", "<nome inválido>" },
      
      {"KEY_FS_READ_ONLY_TITLE", "Objeto apenas leitura" },
      {"KEY_FS_READ_ONLY_MSG", "O objeto {0} está marcado para Apenas Leitura. Continuar a operação?" },
      {"KEY_FS_CANT_MODIFY_MSG", "O objeto {0} está marcado como Apenas Leitura e você não tem direitos para modificá-lo." },
      
      {"KEY_FS_DELETE_INHIBIT_TITLE", "Objeto Inibir Apagamento" },
      {"KEY_FS_DELETE_INHIBIT_MSG", "O objeto {0} está marcado como Inibir Apagamento. Quer continuar a operação?" },
      
      {"KEY_FS_RENAME_INHIBIT_TITLE", "Objeto Inibir Renomeação" },
      {"KEY_FS_RENAME_INHIBIT_MSG", "O objeto {0} está marcado como Inibir Renomeação. Quer continuar a operação?" },
      
      //-- Common FS error messages
      {"KEY_FS_OUT_OF_MEMORY_ERROR", new String[] {
         "Impossível processar a solicitação; sistema sem memória",
         "" } },
      {"KEY_FS_FILE_NOT_FOUND_ERROR", new String[] {
         "Impossível processar a solicitação; arquivo não encontrado",
         "" } },
      {"KEY_FS_CREATE_OBJECT_ENTRY_ERROR", new String[] {
         "Impossível criar a entrada do objeto",
         "" } },
      {"KEY_FS_GET_OBJECT_ENTRY_ERROR", new String[] {
         "Impossível obter a entrada do objeto",
         "" } },
      {"KEY_FS_CREATE_ERROR", new String[] {
         "Impossível criar o objeto",
         "" } },
      {"KEY_FS_DELETE_ERROR", new String[] {
         "Impossível apagar o objeto",
         "" } },
      {"KEY_FS_PURGE_ERROR", new String[] {
         "Impossível purgar o arquivo apagado",
         "" } },
      {"KEY_FS_SALVAGE_ERROR", new String[] {
         "Impossível recuperar o arquivo apagado",
         "" } },
      {"KEY_FS_MOVE_ERROR", new String[] {
         "Impossível mover/copiar o objeto",
         "" } },
      {"KEY_FS_RENAME_ERROR", new String[] {
         "Impossível renomear o objeto",
         "" } },
      {"KEY_FS_UPDATE_ERROR", new String[] {
         "Impossível atualizar o objeto",
         "" } },
      {"KEY_FS_GET_ATTRIBUTE_ERROR", new String[] {
         "Impossível obter os atributos do objeto",
         "" } },
      {"KEY_FS_GET_ATTRIBUTE_NAME_ERROR", new String[] {
         "Impossível obter os nomes do atributo do objeto",
         "" } },
      {"KEY_FS_GET_ATTRIBUTE_SET_ERROR", new String[] {
         "Impossível obter a configuração do atributo do objeto",
         "" } },
      {"KEY_FS_GET_EFFECTIVE_RIGHTS_ERROR", new String[] {
         "Impossível obter os direitos efetivos do objeto",
         "" } },
      {"KEY_FS_CONVERT_ATTRIBUTE_ERROR", new String[] {
         "Impossível converter os atributos do objeto",
         "" } },
      {"KEY_FS_SET_CONTEXT_ERROR", new String[] {
         "Impossível configurar o contexto",
         "" } },
      {"KEY_FS_NOT_A_CONTAINER_ERROR", new String[] {
         "O objeto não é um container",
         "" } },
      {"KEY_FS_DATE_TIME_ERROR", new String[] {
         "Impossível processar a data e hora do objeto",
         "" } },
      {"KEY_FS_DELETED_FILE_ERROR", new String[] {
         "Impossível obter a lista de arquivos apagados",
         "" } },
      {"KEY_FS_GET_VOL_INFO_ERROR", new String[] {
         "Impossível obter as informações sobre volume do objeto",
         "" } },
      {"KEY_FS_GET_VOL_UTIL_ERROR", new String[] {
         "Impossível obter as informações de utilização do volume do objeto",
         "" } },
      {"KEY_FS_GET_VOL_NAMESPACE_ERROR", new String[] {
         "Impossível obter os espaços do nome do volume carregados para o objeto",
         "" } },
      {"KEY_FS_INPUT_STREAM_ERROR", new String[] {
         "Impossível obter o fluxo de entrada do objeto",
         "" } },
      {"KEY_FS_UNKNOWN_EXCEPTION_ERROR", new String[] {
         "Exceção desconhecida encontrada",
         "" } },
      {"KEY_FS_INVALID_NAME_ERROR", new String[] {
         "Um nome de arquivo não pode conter os caracteres a seguir:\n \\ / : * ? \" < > |",
         "" } },
      {"KEY_FS_MOD_ERROR", new String[] {
         "Impossível completar a operação de vários objetos",
         "" } },
      {"KEY_FS_NO_SPACE_ERROR", new String[] {
         "Não há espaço disponível para completar a operação.",
         "" } },
      {"KEY_FS_DUPLICATE_OBJECT_ERROR", new String[] {
         "Um objeto com o mesmo nome já existe neste local.",
         "" } },
      {"KEY_FS_SAVE_TRUSTEE_INFO_ERROR", new String[] {
         "Impossível gravar as informações de trustee",
         "" } },
      {"KEY_FS_ADD_TRUSTEE_ERROR", new String[] {
         "Impossível adicionar o trustee à lista",
         "" } },
      {"KEY_FS_MODIFY_TRUSTEE_ERROR", new String[] {
         "Impossível modificar o trustee na lista",
         "" } },
      {"KEY_FS_DELETE_TRUSTEE_ERROR", new String[] {
         "Impossível excluir o trustee da lista",
         "" } },
      {"KEY_FS_TRUSTEE_RIGHTS_ERROR", new String[] {
         "Impossível obter os direitos de trustee para o objeto",
         "" } },
      {"KEY_FS_TRUSTEE_ALREADY_EXISTS_ERROR",
         "Truste já está na lista do objeto selecionado"},
      {"KEY_FS_ATTRIBUTE_MODIFICATION_ERROR", new String[] {
         "Este arquivo está bloqueado pelo sistema operacional e não pode ser modificado",
         "" } },
      {"KEY_FS_NULL_OWNER_ERROR",
      		"O proprietário não pode ser mudado de um objeto do NDS para uma string vazia, portanto o objeto original do NDS continuará como proprietário." },
      {"KEY_FS_NULL_ARCHIVER_ERROR",
      		"O armazenador não pode ser mudado de um objeto do NDS para uma string vazia, portanto o objeto original continuará como armazenador." },
      {"KEY_UNKNOWN_DELETOR_ID", "Desconhecido" },
      
      //-- Common FS UI
      {"KEY_CLOSE", "&Fechar" },
      {"KEY_ERROR", "Erro" },
      {"KEY_DATA_NOT_SAVED", "Alguns dados não foram gravados corretamente." },
      {"KEY_DIR_FACTS_DATA_NOT_SAVED", "Alguns dados de diretório não foram gravados corretamente." },
      {"KEY_DATA_ON_PAGE_MAY_NOT_BE_VALID", "Talvez alguns dados da página não sejam válidos." },
      
      {"KEY_NUMBER_FORMAT", "{0} {1}" },
      {"KEY_PERCENT_FORMAT", "{0} %" },
      
      //-- Common FS Date/Time page
      {"KEY_DATE_TIME_PAGE_TAB", "Datas e Horários" },
      {"KEY_DATE_TIME_PAGE_MENU", "Datas e Horários" },
      {"KEY_DATE_TIME_PAGE_NAME", "Datas e Horários" },
      {"KEY_DATE_TIME_PAGE_DESCRIPTION", "Página Datas e Horas de Volumes" },
      
      {"KEY_DIRECTORY_NAME", "Nome do diretório:" },
      {"KEY_DIRECTORY_AVAIL_SIZE", "KB disponível para pasta:" },
      {"KEY_FILE_SIZE", "Arquivo em bytes:" },
      {"KEY_CREATED_ON_DATE", "Criado:" },
      {"KEY_CREATED_BY", "&Proprietário:" },
      {"KEY_DELETED_ON_DATE", "Apa&gado:" },
      {"KEY_DELETED_BY", "Quem apagou:" },
      {"KEY_MODIFIED_ON_DATE", "&Modificado:" },
      {"KEY_MODIFIED_BY", "Mod&ificado por:" },
      {"KEY_ACCESSED_ON_DATE", "A&cessado em:" },
      {"KEY_ARCHIVED_ON_DATE", "&Arquivado em:" },
      {"KEY_ARCHIVED_BY", "A&rquivado por:" },
      
      //-- Common FS ID page
      {"KEY_ID_PAGE_TAB", "Identificação" },
      {"KEY_ID_PAGE_MENU", "Identificação" },
      {"KEY_ID_PAGE_NAME", "Identificação" },
      {"KEY_ID_PAGE_DESCRIPTION", "Página de Identificação do Objeto Arquivo" },
      
      {"KEY_VOLUME_NAME", "Nome do volume:" },
      {"KEY_HOST_NAME", "Nome do host:" },
      {"KEY_VERSION", "Versão:" },
      
      //-- Common FS Inherited Rights page
      {"KEY_INHERITED_RIGHTS_PAGE_TAB", "IRF (Inherited Rights Filter)" },
      {"KEY_INHERITED_RIGHTS_PAGE_MENU", "IRF (Inherited Rights Filter)" },
      {"KEY_INHERITED_RIGHTS_PAGE_NAME", "Página de Filtro dos Direitos de Herança" },
      {"KEY_INHERITED_RIGHTS_PAGE_DESCRIPTION", "Descrição do Filtro de Direitos de Herança" },
      
      {"KEY_INHERITED_RIGHTS", "Direitos herdados" },
      {"KEY_TRUSTEE", "&Trustee:" },
      {"KEY_PATH", "&Arquivo/Pasta:" },
      {"KEY_EFFECTIVE_RIGHTS", "Direitos Efetivos" },
      {"KEY_EFFECTIVE_RIGHTS_TITLE", "Direitos Efetivos" },
      
      //-- Common FS Trustees page
      {"KEY_TRUSTEES_PAGE_TAB", "Trustees" },
      {"KEY_TRUSTEES_PAGE_MENU", "Trustees" },
      {"KEY_TRUSTEES_PAGE_NAME", "Página Trustees" },
      {"KEY_TRUSTEES_PAGE_DESCRIPTION", "Página Trustees do Objeto Arquivo" },
      {"KEY_TRUSTEES", "&Trustees:" },
      {"KEY_ACCESS_RIGHTS", "Direitos de acesso" },
      {"KEY_ADD_TRUSTEE", "Adicionar Trustee" },
      {"KEY_ERROR_TRUSTEE_EXISTS",
      "\"{0}\" já é um trustee. Impossível adicioná-lo outra vez." },
      {"KEY_DELETE_TRUSTEES_TITLE", "Apagar Trustee" },
      {"KEY_DELETE_TRUSTEES_MSG",
      "Quer mesmo apagar esse trustee?" },
      {"KEY_TRUSTEES_EFFECTIVE_RIGHTS", "Direitos E&fetivos..." },
      {"KEY_TRUSTEES_ADD", "A&dicionar Trustee..." },
      {"KEY_TRUSTEES_DELETE", "Apa&gar Trustee" },
      
      //-- Common FS User Restrictions page
      {"KEY_USER_RES_PAGE_TAB", "Usuários com Restrição de Espaço" },
      {"KEY_USER_RES_PAGE_MENU", "Restrições de usuários" },
      {"KEY_USER_RES_PAGE_NAME", "Restrições de usuários" },
      {"KEY_USER_RES_PAGE_DESCRIPTION", "Páginas Restrições de Usuário do Objeto Arquivo" },
      {"KEY_USER_RES_TABLE_NAME", "Nome do Usuário" },
      {"KEY_USER_RES_TABLE_USAGE", "Espaço em uso" },
      {"KEY_USER_RES_TABLE_RESTRICTION", "Limite" },
      {"KEY_USER_RES_TABLE_AVAILABLE", "Espaço Disponível" },
      {"KEY_USER_RES_BUTTON_ADD", "&Adicionar..." },
      {"KEY_USER_RES_BUTTON_MODIFY", "Modi&ficar..." },
      {"KEY_USER_RES_BUTTON_DELETE", "A&pagar" },
      {"KEY_USER_RES_EXCEEDS_LIMIT_MSG", "<excede o limite>" },
      {"KEY_USER_RES_READ_DATA_ERR", "Impossível ler os Dados de Restrição do Espaço do Usuário." },
      {"KEY_USER_RES_ADD_ERR", "Impossível adicionar a nova restrição." },
      
      //-- Common FS User Restrictions page - Add/Modify/Delete dialog
      {"KEY_USER_RESTRICTION_TITLE", "Restrição de Espaço do Usuário" },
      {"KEY_USER_NAME_LABEL", "Usuário:" },
      {"KEY_IN_USE_LABEL", "Espaço usado pelo usuário:" },
      {"KEY_RESTRICTED_LABEL", "&Limitar espaço do usuário" },
      {"KEY_LIMIT_LABEL1", "Limite" },
      {"KEY_LIMIT_LABEL2", "KB (incrementos de {0} KB)" },
      {"KEY_DELETE_RESTRICTION_TITLE", "Apagar restrição de espaço do usuário" },
      {"KEY_DELETE_RESTRICTION_MSG", "Apagar essa restrição de espaço do usuário?" },
      
//    Trustees page - Add trustee dialog
      {"KEY_SUPERVISOR", "&Supervisionar" },
      {"KEY_READ", "&Ler" },
      {"KEY_WRITE", "Gra&var" },
      {"KEY_CREATE", "&Criar" },
      {"KEY_ERASE", "&Apagar" },
      {"KEY_MODIFY", "&Modificar" },
      {"KEY_FILE_SCAN", "&Explorar Arquivos" },
      {"KEY_ACCESS_CONTROL", "Co&ntrole de Acesso" },
      
      //-- Common FS File Attribute page
      {"KEY_FILE_ATTRIBUTE_PAGE_TAB", "Atributos" },
      {"KEY_FILE_ATTRIBUTE_PAGE_MENU", "Atributos" },
      {"KEY_FILE_ATTRIBUTE_PAGE_NAME", "Atributos de Arquivo" },
      {"KEY_FILE_ATTRIBUTE_PAGE_DESCRIPTION", "Página Atributo do Objeto Arquivo" },
      {"KEY_ARCHIVE_NEEDED", "Necessário &Armazenar" },
      {"KEY_EXECUTE_ONLY", "Apenas E&xecutar" },
      {"KEY_READ_ONLY", "Apenas &Leitura" },
      {"KEY_SHARABLE", "&Compartilhável" },
      {"KEY_TRANSACTIONAL", "&Transacional" },
      {"KEY_PURGE_IMMEDIATE", "Purgar I&mediatamente" },
      {"KEY_DONT_SUBALLOC", "Não S&ubalocar" },
      {"KEY_FILE_COMPRESSED", "&Comprimido" },
      {"KEY_CANT_COMPRESS", "Impossível Comprimir" },
      {"KEY_FILE_MIGRATED", "Arquivo Mi&grado" },
      {"KEY_FILE_ATTRIBUTES", "Atributos de Arquivo" },
      {"KEY_FILE_STATUS", "Status do Arquivo" },
      
      //-- Common FS File Facts page
      {"KEY_FILE_FACTS_PAGE_TAB", "Informações" },
      {"KEY_FILE_FACTS_PAGE_MENU", "Informações" },
      {"KEY_FILE_FACTS_PAGE_NAME", "Info do Arquivo" },
      {"KEY_FILE_FACTS_PAGE_DESCRIPTION", "Página Info do Objeto Arquivo" },
      
      //-- Common FS Deleted File Facts page
      {"KEY_DELETED_FILE_FACTS_PAGE_TAB", "Informações" },
      {"KEY_DELETED_FILE_FACTS_PAGE_MENU", "Informações" },
      {"KEY_DELETED_FILE_FACTS_PAGE_NAME", "Informações do Arquivo Apagadas" },
      {"KEY_DELETED_FILE_FACTS_PAGE_DESCRIPTION", "Página Info do Objeto Arquivo Apagado" },
      
      //-- Common FS Directory Facts page
      {"KEY_DIR_FACTS_PAGE_TAB", "Informações" },
      {"KEY_DIR_FACTS_PAGE_MENU", "Informações" },
      {"KEY_DIR_FACTS_PAGE_NAME", "Info do Diretório" },
      {"KEY_DIR_FACTS_PAGE_DESCRIPTION", "Página Info do Objeto Diretório" },
      
      {"KEY_LIMIT", "&Limite" },
      {"KEY_KB", "KB (incrementos de {0} KB)" },
      {"KEY_KB_AVAILABLE", "KB disponível para pasta:" },
      {"KEY_RESTRICT_SIZE", "Limitar &tamanho" },
      {"KEY_ENTER_AMOUNT", "Digitar em incrementos de 32K" },
      
      //-- Common FS Directory Attribute page
      {"KEY_ATTRIBUTE_PAGE_TAB", "Atributos" },
      {"KEY_ATTRIBUTE_PAGE_MENU", "Atributos" },
      {"KEY_ATTRIBUTE_PAGE_NAME", "Atributos de Diretório" },
      {"KEY_ATTRIBUTE_PAGE_DESCRIPTION", "Página Atributo do Objeto Diretório" },
      {"KEY_ATTRIBUTE_NAME", "Nome do diretório:" },
      {"KEY_KEY_DIRECTORY_ATTRIBUTE", "Atributos de Diretório" },
      {"KEY_DELETE_INHIBIT", "Inibir Apa&gamento" },
      {"KEY_IMMEDIATE_PURGE", "P&urgar Imediatamente" },
      {"KEY_HIDDEN", "&Oculto" },
      {"KEY_RENAME_INHIBIT", "&Inibir Renomeação" },
      {"KEY_SYSTEM", "&Sistema" },
      {"KEY_DONT_MIGRATE", "Não Mi&grar" },
      {"KEY_IMMEDIATE_COMPRESS", "&Comprimir Imediatamente" },
      {"KEY_DONT_COMPRESS", "&Não Comprimir" },
      
      //-- Common FS Volume Statistics page
      {"KEY_STATS_PAGE_TAB", "Estatísticas" },
      {"KEY_STATS_PAGE_MENU", "Estatísticas" },
      {"KEY_STATS_PAGE_NAME", "Estatísticas de volume" },
      {"KEY_STATS_PAGE_DESCRIPTION", "Página Estatística de Volumes" },
      {"KEY_TOTAL_DIR_SPACE", "Utilização do disco" },
      {"KEY_AVAIL_DIR_SPACE", "Espaço em disco disponível:" },
      {"KEY_TOTAL_DIR_ENTRIES", "Entradas do diretório" },
      {"KEY_AVAIL_DIR_ENTRIES", "Diretório disponível:" },
      {"KEY_TOTAL_COMPRESSED_FILES", "Nº de arquivos compactados:" },
      {"KEY_TOTAL_UNCOMPRESSED_SIZE", "Tamanho não comp.:" },
      {"KEY_COMPRESSED_FILES", "Arquivos compactados" },
      {"KEY_COMPRESSED_SIZE", "Tamanho compactado:" },
      {"KEY_NAME_SPACES", "Name spaces:" },
      {"KEY_INSTALLED_FEATURES", "Recursos instalados:" },
      {"KEY_AVERAGE_COMPRESSED_SIZE", "Compactação média:" },
      {"KEY_DELETED_FILES", "Arquivos Apagados" },
      {"KEY_COUNT", "Total:" },
      {"KEY_UNPURGABLE_SIZE", "Tamanho não-purgável:" },
      {"KEY_PURGABLE_SIZE", "Tamanho purgável:" },
      {"KEY_MIGRATED_FILES", "Arquivos Migrados" },
      {"KEY_MIGRATED_SIZE", "Tamanho:" },
      {"KEY_BLOCK_SIZE", "Tamanho do Bloco (KB): {0}" },
      {"KEY_NON_REMOVABLE", "Volume não removível" },
      {"KEY_REMOVABLE", "Volume removível" },
      {"KEY_SUB_ALLOCATION", "Sistema de Subalocação de Arquivo" },
      {"KEY_DATA_COMPRESSION", "Compressão de Dados" },
      {"KEY_DATA_MIGRATION", "Migração de Dados" },
      {"KEY_AUDITING", "Auditoria Habilitada" },
      {"KEY_VOL_READ_ONLY", "Volume Apenas Leitura" },
      
      //-- Common FS Deleted File View Snapin
      {"KEY_DELETED_FILE_NAME", "Nome do Arquivo Apagado" },
      {"KEY_DELETED_FILE_SIZE", "Tamanho do Arquivo Apagado (em bytes)" },
      {"KEY_DELETED_FILE_DATE", "Arquivo de Data Apagado" },
      {"KEY_DELETED_FILE_DELETOR", "Apagado por" },
      
      //-- Common FS Details View Snapin
      {"KEY_DETAILS_NAME", "Nome" },
      {"KEY_DETAILS_SIZE", "Tamanho" },
      {"KEY_DETAILS_MODIFIED", "Modificado" },
      {"KEY_DETAILS_ATTRIBUTES", "Atributos" },
      {"KEY_DETAILS_FILE_FOLDER", "Arquivo/Pasta:" },
      
      //-- Common FS Right Panel
      {"KEY_RIGHT_PANEL_WIDTH", new Integer(250) },
      {"KEY_RIGHT_PANEL_HEIGHT", new Integer(20) },
      {"KEY_DESCRIPTION_HEIGHT", new Integer(50) },
      
      //-- Create File/Directory Snapins Resources
      {"KEY_CRT_FILESNAPIN_NAME", "Criar Arquivo" },
      {"KEY_CRT_FILESNAPIN_DESC", "Cria o Arquivo" },
      {"KEY_CRT_DIRSNAPIN_NAME", "Criar Diretório" },
      {"KEY_CRT_DIRSNAPIN_DESC", "Cria o diretório" },
      {"KEY_OP_SUCCESS", "Operação bem-sucedida." },
      
      //-- Common FS Copy Trustee Dialog
      {"KEY_COPY_TRUSTEES_TITLE", "Copiar Trustees" },
      {"KEY_COPY_TRUSTEES_MSG", "Copiar também os trustees com os arquivos?" },
      
      //-- Common FS Server Trustee Rights Assignment page
      {"KEY_TRUSTEE_FS_PAGE_TAB", "Direitos a Arquivos e Pastas" },
      {"KEY_TRUSTEE_FS_PAGE_MENU", "Direitos Trustee do Sistema de Arquivos" },
      {"KEY_TRUSTEE_FS_PAGE_NAME", "Direitos Trustee do Sistema de Arquivos" },
      {"KEY_TRUSTEE_FS_PAGE_DESCRIPTION", "Direitos Trustee do Sistema de Arquivos" },
      {"KEY_TRUSTEE_FS_TABLE_TYPE", "Tipo" },
      {"KEY_TRUSTEE_FS_TABLE_VOLUME", "Nome do Volume" },
      {"KEY_TRUSTEE_FS_TABLE_PATH", "Nome de Arquivo ou Pasta" },
      {"KEY_TRUSTEE_FS_BUTTON_FIND", "&Encontrar..." },
      {"KEY_TRUSTEE_FS_BUTTON_SHOW", "Mos&trar..." },
      {"KEY_TRUSTEE_FS_BUTTON_HIDE", "&Ocultar" },
      {"KEY_TRUSTEE_FS_BUTTON_ADD", "&Adicionar..." },
      {"KEY_TRUSTEE_FS_BUTTON_DELETE", "A&pagar" },
      {"KEY_TRUSTEE_FS_BUTTON_PATH", "Camin&ho..." },
      {"KEY_TRUSTEE_FS_VOLUME_TITLE", "Vol&umes:" },
      {"KEY_BROWSE", "Pesquisar" },
      {"KEY_TRUSTEE_FS_FILE_TITLE", "Arquivos e Pastas:" },
      {"KEY_TRUSTEE_FS_RIGHTS_TITLE", "&Direitos" },
      {"KEY_TRUSTEE_FS_PATH_TITLE", "Caminho Completo" },
      {"KEY_TRUSTEE_FS_TITLE", "Direitos Trustee do Sistema de Arquivos" },
      {"KEY_TRUSTEE_FS_ADD_ERR", "Impossível atualizar os direitos Trustee ao arquivo ou pasta selecionada" },
      {"KEY_TRUSTEE_FS_DELETE_MSG", "Tem certeza que quer apagar este direito explícito?" },
   	  {"KEY_TOO_MANY_TRUSTEE_PATH_FS_MSG", "Existe um grande número de entradas de diretório neste volume. Se você escolher a opção SIM, a operação poderá fazer com que 100% da capacidade de processamento do seu servidor seja temporariamente usada. Isso impedirá o login de todos os outros usuários. Recomendamos que essa operação seja realizada após o horário normal de trabalho.\nTem certeza de que quer fazer isso agora?"},
   };
   
   /**
    * Exposes the table above as this bundle's key/value contents. Texts keep numbered placeholders
    * for the caller to fill. For example, if 12 and 340 are substituted into the status-bar
    * message "{0}KB, Total: {1}KB", it reads "12KB, Total: 340KB". Substituting 4 into "KB
    * (incrementos de {0} KB)" gives "KB (incrementos de 4 KB)". Several keys carry identical text,
    * such as the three delete entries "A&pagar". They are still independent rows, so editing one
    * leaves the others unchanged.
    */
   public java.lang.Object[][] getContents()
   {
      // Returns the static array itself, not a copy, so every instance and every caller shares the
      // same rows. Changing an element through the returned reference would change it for every
      // later lookup in the process. Escapes in the literals are resolved at compile time. In the
      // invalid-name message, backslash-n becomes a line break, a doubled backslash becomes one
      // backslash, and backslash-quote becomes a plain double quote. The user therefore sees the
      // list of forbidden characters on its own line. The ampersands inside labels are stored as
      // ordinary characters and are passed through unchanged to whoever reads them.
      return contents;
   }
   
   /**
    * Names the help set tied to these snap-ins. The value is a literal written directly in the
    * method, so it does not depend on any entry in the table and is unaffected by edits to the
    * Portuguese texts.
    */
   public String getHelpSet()
   {
      // A string literal is interned by the language, so repeated calls return the identical
      // String object.
      return "novellconsoleone";
   }
   
   /**
    * Gives the fallback error text. The body returns fixed text, "Erro desconhecido" (unknown
    * error), so the result is the same Portuguese message for every key passed in, including null
    * or a key absent from the table. The result never reflects which error occurred, so callers
    * needing specific wording must look up their own key in the table instead.
    */
   public String getUnknownErrorMessage(String key)
   {
      // Each call to new String builds a distinct object with the same content, so two results are
      // equal under equals but not under ==. Callers comparing messages must use equals.
      return new String("Erro desconhecido");
   }
   
}
