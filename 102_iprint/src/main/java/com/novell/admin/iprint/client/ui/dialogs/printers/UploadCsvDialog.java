/*
 * Shows a modal GXT window that uploads a CSV file by posting a multipart form, with the file
 * field named "file", to the action URL given to the constructor. The window has three buttons. OK
 * submits only when a file has been chosen, Cancel resets and hides the window, and the sample
 * button calls onClickDownLoad. That method and onFormSubmitComplete do nothing in this class, and
 * because both are protected, a subclass can override them.
 */
package com.novell.admin.iprint.client.ui.dialogs.printers;

import com.google.gwt.dom.client.Document;
import com.novell.admin.iprint.client.resources.ResourceManager;
import com.sencha.gxt.widget.core.client.Window;
import com.sencha.gxt.widget.core.client.button.TextButton;
import com.sencha.gxt.widget.core.client.container.VerticalLayoutContainer;
import com.sencha.gxt.widget.core.client.event.SelectEvent;
import com.sencha.gxt.widget.core.client.event.SubmitCompleteEvent;
import com.sencha.gxt.widget.core.client.form.FieldLabel;
import com.sencha.gxt.widget.core.client.form.FileUploadField;
import com.sencha.gxt.widget.core.client.form.FormPanel;

public class UploadCsvDialog extends Window {
    private ResourceManager rm;

    protected FormPanel form;
    protected VerticalLayoutContainer formContainer;

    FileUploadField csvFile;

    TextButton cancelBtn;
    TextButton okBtn;
    TextButton sampleCsvLink;
    
    private String action;

    public UploadCsvDialog(final ResourceManager rm, String title, String action) {
        this.rm = rm;
        // action must be set before initForm, because the form's initializer reads it through
        // setAction.
        this.action = action;
        setPixelSize(500, 100);
        setModal(true);
        setBlinkModal(true);
        setHeadingText(title);

        initForm();
        initFormFields();
        initBottomButtons();
        

    }

    private void initForm() {
        add(form = new FormPanel(Document.get().createFormElement(), true) {
            {
                // Multipart encoding with POST is what allows the browser to send the selected
                // file's contents.
                setEncoding(FormPanel.Encoding.MULTIPART);
                setMethod(FormPanel.Method.POST);
                setAction(action);
            }
        });

        form.add(formContainer = new VerticalLayoutContainer());
        form.addSubmitCompleteHandler(new SubmitCompleteEvent.SubmitCompleteHandler() {
            public void onSubmitComplete(SubmitCompleteEvent event) {
                onFormSubmitComplete(event);
            }
        });
    }

    private void initFormFields() {

        int fieldWidth = 210;
        int labelWidth = 100;

        formContainer.add(new VerticalLayoutContainer() {
            {
                // setAllowBlank(false) makes form.isValid fail until a file is selected. "file" is
                // the part name sent to the server.
                add(new FieldLabel(csvFile = new FileUploadField() {
                    {
                        setName("file");
                        setAllowBlank(false);
                        setWidth(fieldWidth);
                    }

                }, rm.getString("printers.dialog.upload.filelabel")) {
                    {
                        setLabelWidth(labelWidth);
                    }
                });
            }
        });
    }

    private void initBottomButtons() {

        // One handler serves all three buttons and dispatches by reference equality on the event
        // source.
        SelectEvent.SelectHandler buttonHandler = new SelectEvent.SelectHandler() {
            public void onSelect(SelectEvent event) {
                Object source = event.getSource();

                if (source == cancelBtn) {
                    onCancelClicked();
                } else if (source == okBtn) {
                    onOkClicked();
                } else if(source == sampleCsvLink) {
                    onClickDownLoad();
                }
            }
        };

        // Buttons appear in the order they are added, so the sample-download button comes before
        // OK and Cancel.
        addButton(sampleCsvLink = new TextButton(rm.getString("printer.samplecsv.download"), buttonHandler));
        addButton(okBtn = new TextButton(rm.getString("messageBox_ok"), buttonHandler));
        addButton(cancelBtn = new TextButton(rm.getString("messageBox_cancel"), buttonHandler));
    }

    protected void onCancelClicked() {
        // The reset clears the chosen file, so reopening the window starts with no file selected.
        form.reset();
        hide();
    }

    protected void onOkClicked() {
        // An invalid form is not submitted, and the window stays open.
        if (form.isValid()) {
            form.submit();
        }
    }

    /**
     * Called for each completed submit. It does nothing in this class, so a subclass must override
     * it to read the response.
     */
    protected void onFormSubmitComplete(SubmitCompleteEvent event) {
    }

    /**
     * Called when the sample button is pressed. It does nothing in this class unless a subclass
     * overrides it.
     */
    protected void onClickDownLoad() {
    }
}
