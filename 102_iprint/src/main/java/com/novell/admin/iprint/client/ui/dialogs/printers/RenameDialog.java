/*
 * Shows a modal GXT window that renames a printer by posting a multipart form to the action URL
 * given to the constructor. The form shows the source printer's name and a required target-name
 * field. setPrinterInfo attaches hidden inputs that carry the source printer's DN and host address
 * with the submit. OK submits only when the form validates, and each submit completion is passed
 * to onFormSubmitComplete for a subclass to handle.
 */
package com.novell.admin.iprint.client.ui.dialogs.printers;

import com.google.gwt.dom.client.Document;
import com.google.gwt.dom.client.InputElement;
import com.google.gwt.user.client.ui.Label;
import com.novell.admin.iprint.client.resources.ResourceManager;
import com.novell.admin.iprint.server.beans.Printer;
import com.sencha.gxt.core.client.dom.XElement;
import com.sencha.gxt.widget.core.client.Window;
import com.sencha.gxt.widget.core.client.button.TextButton;
import com.sencha.gxt.widget.core.client.container.VerticalLayoutContainer;
import com.sencha.gxt.widget.core.client.event.SelectEvent;
import com.sencha.gxt.widget.core.client.event.SubmitCompleteEvent;
import com.sencha.gxt.widget.core.client.form.FieldLabel;
import com.sencha.gxt.widget.core.client.form.FormPanel;
import com.sencha.gxt.widget.core.client.form.TextField;

public class RenameDialog extends Window {
    private ResourceManager rm;

    protected FormPanel form;
    protected VerticalLayoutContainer formContainer;

    Label sourceName;
    protected TextField targetName;

    TextButton cancelBtn;
    TextButton okBtn;
    
    private String action;

    /**
     * action must be assigned before initForm, whose form initializer reads it. initForm must run
     * before initFormFields, which adds to the formContainer that initForm creates.
     */
    public RenameDialog(final ResourceManager rm, String title, String action) {
        this.rm = rm;
        this.action = action;
        setPixelSize(380, 130);
        setModal(true);
        setBlinkModal(true);
        setHeadingText(title);

        initForm();
        initFormFields();
        initBottomButtons();
        

    }

    private void initForm() {
        // The instance initializer runs after the FormPanel constructor, so setAction here sees
        // the action field already set.
        add(form = new FormPanel(Document.get().createFormElement(), true) {
            {
                setEncoding(FormPanel.Encoding.MULTIPART);
                setMethod(FormPanel.Method.POST);
                setAction(action);
            }
        });

        form.add(formContainer = new VerticalLayoutContainer());
        // Completion is routed to an overridable method, so subclasses can react without adding
        // their own handler.
        form.addSubmitCompleteHandler(new SubmitCompleteEvent.SubmitCompleteHandler() {
            public void onSubmitComplete(SubmitCompleteEvent event) {
                onFormSubmitComplete(event);
            }
        });
    }

    private void initFormFields() {

        // Both widths are never reassigned, so the anonymous initializers below can capture them.
        int fieldWidth = 210;
        int labelWidth = 150;

        formContainer.add(new VerticalLayoutContainer() {
            {
                // The label text is replaced with the printer's name when setPrinterInfo gets a
                // non-null printer.
                add(new FieldLabel(sourceName = new Label("sourcePrinter.name") {

                }, rm.getString("printers.dialog.rename.source")) {
                    {
                        setLabelWidth(labelWidth);
                    }
                });

                add(new FieldLabel(targetName = new TextField() {
                    {
                        // "targetName" is the request parameter name sent on submit. Disallowing
                        // blank makes form.isValid fail when the field is empty.
                        setName("targetName");
                        setAllowBlank(false);
                        setWidth(fieldWidth);
                    }

                }, rm.getString("printers.dialog.rename.target")) {
                    {
                        setLabelWidth(labelWidth);
                    }
                });
            }
        });
    }

    private void initBottomButtons() {

        // A single handler serves both buttons and dispatches by comparing the event source with
        // the stored button references.
        SelectEvent.SelectHandler buttonHandler = new SelectEvent.SelectHandler() {
            public void onSelect(SelectEvent event) {
                Object source = event.getSource();

                if (source == cancelBtn) {
                    onCancelClicked();
                } else if (source == okBtn) {
                    onOkClicked();
                }
            }
        };

        addButton(okBtn = new TextButton(rm.getString("messageBox_ok"), buttonHandler));
        addButton(cancelBtn = new TextButton(rm.getString("messageBox_cancel"), buttonHandler));
    }

    public void setPrinterInfo(Printer sourcePrinter) {
        // A null printer leaves the label and the form unchanged. Each non-null call appends two
        // more hidden inputs, so calling it twice sends sourceDn and sourceHostIpAddr twice.
        if (sourcePrinter != null) {
            XElement formElement = form.getElement();
            
            sourceName.setText(sourcePrinter.getName());
            // Hidden fields carry the source printer identity with the form submit
            InputElement hiddenDn = Document.get().createHiddenInputElement();
            hiddenDn.setName("sourceDn");
            hiddenDn.setValue(sourcePrinter.getDn());
            formElement.appendChild(hiddenDn);
            
            InputElement hiddenHostAddr = Document.get().createHiddenInputElement();
            hiddenHostAddr.setName("sourceHostIpAddr");
            hiddenHostAddr.setValue(sourcePrinter.getPsmHostAddress());
            formElement.appendChild(hiddenHostAddr);
            
            
        }
    }

    protected void onCancelClicked() {
        // The form is reset before hiding, so the target field is cleared if the window is shown
        // again.
        form.reset();
        hide();
    }

    protected void onOkClicked() {
        // When validation fails, nothing is submitted and the window stays open.
        if (form.isValid()) {
            
            form.submit();
        }
    }

    protected void onFormSubmitComplete(SubmitCompleteEvent event) {
    }
    
    public String getTargetName() {
        // Reads the field's current text directly, so it can differ from what was last submitted.
        return targetName.getText();
    }
}
