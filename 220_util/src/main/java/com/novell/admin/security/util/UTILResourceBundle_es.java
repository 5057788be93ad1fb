package com.novell.admin.security.util;

import java.awt.Dimension;
import java.util.ListResourceBundle;

/**
 * Spanish bundle, used by getBundle for locales whose language is "es". Any key missing here is
 * looked up in UTILResourceBundle instead. The {0} and {1} placeholders must keep the same numbers
 * as the base text. The arguments are matched by index, not by word order, so {1} may move within
 * the sentence but must still mean the name.
 */
public class UTILResourceBundle_es extends ListResourceBundle {

    // init the resouces
    static private final Object[][] contents = new Object[][]{


        {"UNSUPPORTED_CREATOR_SNAPIN_NAME", "Creador de objetos no apoyado"},
        
        {"OBJECT_CREATION_ERROR_TITLE", "Error al crear el objeto"},
        {"OBJECT_ALREADY_EXISTS_ERROR_MSG", "Ya existe un objeto de tipo {0}. Sólo se permite un objeto de este tipo. " +
            "El nombre del objeto existente es {1}."},
        {"PARENT_OBJECT_ACCESS_ERROR_MSG","No es posible acceder a la información del contenedor padre para este objeto nuevo."},
        {"OBJECT_REFERENCE_DN_ERROR_MSG","No es posible definir la referencia de nombre completo {0} para el objeto nuevo."},
        
        /** error when the object deletion failed */
        {"OBJECT_DELETION_ERROR_TITLE", "Error de supresión de objeto"},
        {"OBJECT_DELETION_ERROR_MSG","Debido a que no se logró crear la referencia de nombre completo del objeto nuevo " +
            "{0} llamada {1} se intentó suprimir el objeto, sin éxito. Favor de suprimir el objeto manualmente."},
        
        /** error when the object name is too long */
        {"OBJECT_NAME_TOO_LONG_TITLE", "Nombre demasiado largo"},
        {"OBJECT_NAME_TOO_LONG_MSG","El nombre {0} excede la longitud máxima permitida de {1} caracteres."},
        
        /** error when the object name is already used */
        {"OBJECT_NAME_ALREADY_USED_TITLE", "Conflicto de nombre de objeto"},
        {"OBJECT_NAME_ALREADY_USED_MSG","Ya existe un objeto llamado {0} en el contenedor seleccionado. Cada uno de " +
            "los objetos de un contenedor debe tener un nombre exclusivo."},
        
        /** error when the object creation failed */
        {"OBJECT_CREATE_SPI_EXCEPTION_MSG", "No es posible crear el objeto debido al error anterior."},
        
        /** error when the object creation vetoed */
        {"OBJECT_CREATE_VETOED_EXCETPION_MSG", "Creación de objeto prohibida"},

        {"UNSUPPORTED_PLATFORM_TITLE", "Plataforma no apoyada"},
        {"UNSUPPORTED_PLATFORM_MSG", "Esta función no está disponible en esta plataforma."},
        
        /** error when the creator snap-in that does not support creation selected */
        {"UNSUPPORTED_CREATOR_TITLE", "Creación no apoyada"},
        {"UNSUPPORTED_CREATOR_MSG", "No es posible crear este objeto en ConsoleOne."},
        
        /** string to use on cancel button */
        {"CANCEL_BTN", "Cancelar"},
        {"OK_BTN", "Aceptar"},
        {"LEFT_BTN", "Eliminar"},
        {"RIGHT_BTN", "añadir"},
        {"UP_BTN","activo"},
        {"DOWN_BTN","Inactivo"},
        {"BROWSE","Examinar"},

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
        // The layout entries repeat the base values: 400 by 220 for the busy dialog and 300 by 25
        // for the progress bar. Changing them here affects only Spanish locales. A key spelled
        // differently from the base bundle is never found, so the English text is shown for it
        // instead.
        return contents;
    }


}
