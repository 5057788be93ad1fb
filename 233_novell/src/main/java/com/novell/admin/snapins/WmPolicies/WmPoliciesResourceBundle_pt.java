/*
 * Supplies Portuguese text for the workstation-manager policy snap-in through Java's
 * ResourceBundle mechanism. ResourceBundle.getBundle selects this class for a Portuguese locale,
 * and the inherited lookup methods then read the key/value pairs that getContents returns. Most
 * values are display strings such as menu names, dialog titles, button labels and messages, but
 * two size entries hold Integer objects. The first lookup loads the whole table into the bundle,
 * and keys missing here fall through to any parent bundle that getBundle attaches.
 */
package com.novell.admin.snapins.WmPolicies;

import java.util.ListResourceBundle;

/**
 * The "_pt" suffix is what ties this class to the Portuguese language: getBundle builds candidate
 * class names by appending locale suffixes to the base name, so renaming the class or moving it to
 * another package would stop it from being chosen.
 */
public class WmPoliciesResourceBundle_pt extends ListResourceBundle
{

    /**
     * Each inner array is one pair, with element 0 as the lookup key and element 1 as the value.
     * ListResourceBundle throws NullPointerException when it loads the table if any key or value
     * is null. Several entries, including the first four, keep English text as their values, so
     * they appear untranslated. A few values end mid-phrase, such as NAME_TO_BE_ADDED with
     * TO_BE_ADDED2 and COPY_WARNING_MESSAGE1 with COPY_WARNING_MESSAGE2, so they read as full
     * sentences only when shown together.
     */
    private static final Object[][] contents =
    {
        {
            "zenwmGroupPolicy", "Windows 2000 Group Policy"
        },
        {
            "User Extensible Policies", "User Extensible Policies"
        },
        {
            "Computer Extensible Policies", "Computer Extensible Policies"
        },
        {
            "Extensible Policies", "Extensible Policies"
        },
        {
            "ERROR", "Erro"
        },
        {
            "WM_POLICIES_PAGE", "Diretivas de Gerenciador de Estações de Trabalho"
        },
        {
            "WM_POLICIES_PAGE_DESCRIPTION", "Diretivas para Gerenciamento de Desktop"
        },
        {
            "WM_POLICIES_MENU", "Diretivas"
        },
        {
            "WM_GROUP_POLICIES_MENU", "Diretivas de Grupo do Windows 2000"
        },
        {
            "WM_USER_EXT_POLICIES_MENU", "Diretivas Extensivas do Usuário"
        },
        {
            "WM_WKSTN_EXT_POLICIES_MENU", "Diretivas Extensivas de Computador"
        },
        {
            "WM_EXTENSIBLE_POLICIES_MENU", "Diretivas Extensivas"
        },
        {
            "IMPORT_FILES_BUTTON", "&Importar Pasta do Diretório Ativo..."
        },
        {
            "IMPORT_CAPTION", "Importar Pasta do Diretório Ativo"
        },
        {
            "IMPORT_FOLDER", "&Importar Pasta"
        },
        {
            "BAD_PATH_MSG", "Erro: Especifique o Caminho do Diretório Ativo e o Caminho da Diretiva do NDS"
        },
        {
            "SUCCESSFUL_IMPORT_MSG", "Os arquivos de diretivas foram importados com êxito."
        },
        {
            "UNSUCCESSFUL_IMPORT_MSG", "Erro: Os arquivos de diretivas não foram importados. Verifique os diretórios de origem e de destino."
        },
        {
            "LAUNCH_EDIT_BUTTON", "&Editar Diretivas..."
        },
        {
            "FILE_COPY_MSG", "As diretivas existentes na pasta especificada serão sobregravadas. Deseja continuar?"
        },
        {
            "POLICY_PATH_LABEL", "Local &na rede de Diretivas de Grupo novas/existentes"
        },
        {
            "POLICY_PATH_AD", "Destino das Diretivas de Grupo migradas:"
        },
        {
            "GROUP_POLICIES", "Gerenciar Diretivas de Grupo"
        },
        {
            "POLICY_ADIMPORT_LABEL", "Para Migrar Diretiva de Grupo do Diretório Ativo"
        },
        {
            "POLICY_ADPATH_LABEL", "Origem das Diretiva&s de Diretório Ativo:"
        },
        {
            "POLICY_ADPATH_DESTINATION", "Especifique um local de diretório para a diretiva no NDS"
        },
        {
            "WRONG_OS_TITLE", "Sistema Operacional Inválido"
        },
        {
            "WRONG_OS_ERROR", "Dispare o Editor de Diretivas de Grupo a partir de um servidor ou uma estação de trabalho Windows 2000."
        },
        {
            "COPY_WARNING_MESSAGE1", "Diretório especificado:"
        },
        {
            "COPY_WARNING_MESSAGE2", "terá todos os seus arquivos removidos para armazenamento da Diretiva de Grupo atual. Deseja continuar?"
        },
        {
            "COPY_WARNING_TITLE", "Aviso de Cópia da Diretiva"
        },
        {
            "BROWSE_BUTTON", "..."
        },
        {
            "AD_BROWSE_TITLE", "Selecionar Pasta do Diretório Ativo"
        },
        {
            "NDS_BROWSE_TITLE", "Selecionar Pasta de Destino da Diretiva"
        },
        {
            "LEAVE_POLICIES", "As Diretivas de &Grupo permanecem efetivas no logout do usuário"
        },
        {
            "APPLY_SECURITY_POLICIES", "Configurações &Aplicar Segurança"
        },
        {
            "TEXT_WIDTH", new Integer(350)
        },
        {
            "TEXT_HEIGHT", new Integer(20)
        },
        {
            "ADD", "Adici&onar..."
        },
        {
            "ADM_LABEL", "Arquivos ADM"
        },
        {
            "POLICY_LABEL", "Diretivas:"
        },
        {
            "REMOVE", "&Remover"
        },
        {
            "OK", "OK"
        },
        {
            "CANCEL", "&Cancelar"
        },
        {
            "SHOW", "&Mostrar"
        },
        {
            "SHOW_CONTENTS", "Mostrar Conteúdo"
        },
        {
            "TYPE_ADD_ITEM", "Digite o item a ser adicionado:"
        },
        {
            "ADD_ITEM", "Adicionar Item"
        },
        {
            "NAME_TO_BE_ADDED", "Digitar o nome do item a"
        },
        {
            "VALUE_TO_BE_ADDED", "Digitar o valor do item a"
        },
        {
            "TO_BE_ADDED2", "ser adicionado:"
        },
        {
            "VALUE_NAME", "Nome do Valor"
        },
        {
            "VALUE_DATA", "Dados do Valor"
        },
        {
            "NO_ADM_SELECTED", "Nenhum Arquivo ADM selecionado..."
        },
        {
            "INVALID_FILE", "Arquivo Inválido"
        },
        {
            "INVALID_ADM_FILE", "Arquivo ADM selecionado não foi encontrado ou é inválido.\nRemover esse arquivo da lista?"
        },
        {
            "REMOVE_ITEMS", "Remover Itens"
        },
        {
            "CONFIRM_DELETE", "Remover todos os itens desta lista?"
        },
        {
            "Snapin-Collection-Name", "Snap-in da Diretiva de Gerenciador de Estações de Trabalho da Example Software"
        },
        {
            "Snapin-Collection-Description", "Snap-ins para gerenciar Diretivas Extensivas e Diretivas de Grupo do Windows 2000"
        },
        {
            "Snapin-Collection-Copyright", "Copyright (c) 2000 Example Software, Inc. Todos os direitos reservados."
        },
        {
            "Snapin-Collection-Vendor-Name", "Example Software, Inc."
        },
        {
            "Snapin-Collection-Vendor-Address", "100 Example Street, Anytown, ST  00000-0000"
        },
        {
            "Snapin-Collection-Vendor-Support-URL", "www.vendor.example/products/nds/zenworks"
        },
        {
            "Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100"
        }
    };

    /**
     * The body is empty, so calling this method leaves the table and any lookups unchanged.
     */
    public void vcInit()
    {
    }

    /**
     * TEXT_WIDTH and TEXT_HEIGHT map to Integer objects rather than strings, so calling getString
     * on either key throws ClassCastException. Callers must use getObject and cast the result
     * instead. Every other key here maps to a String and works with getString.
     */
    public Object[][] getContents()
    {
        // The shared static array is returned as it is, not copied. ListResourceBundle reads it
        // once, on the first lookup, to build its internal map, and later lookups use that map
        // rather than calling this method again.
        return contents;
    }

}
