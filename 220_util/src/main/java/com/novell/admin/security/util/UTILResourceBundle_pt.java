package com.novell.admin.security.util;

import java.awt.Dimension;
import java.util.ListResourceBundle;

/**
 * Portuguese bundle, chosen by getBundle for locales whose language is "pt". Keys absent here fall
 * back to UTILResourceBundle. The {0} and {1} placeholders must stay with the same numbers as the
 * base messages, because arguments are substituted by index. Layout values match the base: 380 by
 * 275 preferred size, with 20 by 20 browse and reverse buttons.
 */
public class UTILResourceBundle_pt extends ListResourceBundle {

    // init the resouces
    static private final Object[][] contents = new Object[][]{

        {"UNSUPPORTED_CREATOR_SNAPIN_NAME", "Criador de Objeto não suportado"},
        
        {"OBJECT_CREATION_ERROR_TITLE", "Erro ao criar objeto"},
        {"OBJECT_ALREADY_EXISTS_ERROR_MSG", "Já existe um objeto do tipo {0}. Só é permitido um objeto deste tipo. " +
            "O nome do objeto existente é {1}."},
        {"PARENT_OBJECT_ACCESS_ERROR_MSG","Incapaz de acessar informações no container pai para este novo objeto."},
        {"OBJECT_REFERENCE_DN_ERROR_MSG","Incapaz de configurar referência de nome exclusivo {0} para o novo objeto."},
        
        /** error when the object deletion failed */
        {"OBJECT_DELETION_ERROR_TITLE", "Erro de exclusão de objeto"},
        {"OBJECT_DELETION_ERROR_MSG","Como foi impossível criar a referência do nome exclusivo para o novo " +
            "objeto {0} chamado {1}, tentamos apagar o objeto. Houve falha na exclusão. Apague o objeto manualmente."},
        
        /** error when the object name is too long */
        {"OBJECT_NAME_TOO_LONG_TITLE", "Nome muito longo"},
        {"OBJECT_NAME_TOO_LONG_MSG","O nome {0} excede a extensão máxima permitida de {1} caracteres."},
        
        /** error when the object name is already used */
        {"OBJECT_NAME_ALREADY_USED_TITLE", "Conflito de Nome de Objeto"},
        {"OBJECT_NAME_ALREADY_USED_MSG","Um objeto com o nome {0} já existe " +
            "no container selecionado. Os objetos de um container devem ter nomes exclusivos."},
        
        /** error when the object creation failed */
        {"OBJECT_CREATE_SPI_EXCEPTION_MSG", "Incapaz de criar o objeto por causa do erro acima."},
        
        /** error when the object creation vetoed */
        {"OBJECT_CREATE_VETOED_EXCETPION_MSG", "Proibida a criação de objeto"},

        {"UNSUPPORTED_PLATFORM_TITLE", "Plataforma não suportada"},
        {"UNSUPPORTED_PLATFORM_MSG", "Este recurso não está disponível nesta plataforma."},
        
        /** error when the creator snap-in that does not support creation selected */
        {"UNSUPPORTED_CREATOR_TITLE", "Criação não suportada"},
        {"UNSUPPORTED_CREATOR_MSG", "Impossível criar este objeto no ConsoleOne."},
        
        /** string to use on cancel button */
        {"CANCEL_BTN", "Cancelar"},
        {"OK_BTN", "OK"},
        {"LEFT_BTN", "Remover"},
        {"RIGHT_BTN", "adicionar"},
        {"UP_BTN","ativar"},
        {"DOWN_BTN","Desativar"},
        {"BROWSE","Pesquisar"},

        {"PROGRESS_BAR_DIMENSION", new Dimension(300, 25)},
        {"BUSY_DLG_WIDTH", new Integer(400)},
        {"BUSY_DLG_HEIGHT", new Integer(220)},

        {"PREFERRED_WIDTH", new Integer(380)},
        {"PREFERRED_HEIGHT", new Integer(275) },
        {"PROPERTY_PAGE_DIMENSION",new Dimension(640,480)},
        
        {"BROWSE_BUTTON_DIMENSION",new Dimension(20,20)},
        {"REVERSE_BUTTON_DIMENSION",new Dimension(20,20)}
    };

    //The following is required, so that at runtime it knows the key/vlaue
    public Object[][] getContents() {
        // This file's size entries are Integer and Dimension objects, not strings, so callers must
        // use getObject, since getString throws ClassCastException on them. A null key or value
        // makes loading fail with NullPointerException. A duplicated key keeps only its last
        // value.
        return contents;
    }


}
