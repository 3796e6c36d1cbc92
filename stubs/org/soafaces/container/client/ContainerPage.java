/*
 * Stand-in for the job-scheduling container's web page, which can't be had here: it hands the
 * bundle's customizer and runtime viewer their beans the way the container would, and no more.
 */
package org.soafaces.container.client;

import com.google.gwt.core.client.EntryPoint;
import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.user.client.Window;
import com.google.gwt.user.client.ui.Button;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.RootPanel;

import org.melmevio.helloworld4.client.HelloWorldCustomizer;
import org.melmevio.helloworld4.client.HelloWorldInput;
import org.melmevio.helloworld4.client.HelloWorldOutput;
import org.melmevio.helloworld4.client.HelloWorldRuntimeViewer;
import org.soafaces.bundle.client.rpc.SuccessFailCallback;
import org.soafaces.bundle.client.rpc.TaskletStatus;

/**
 * ContainerPage - shows the customizer for the stored input bean, and on each
 * save a runtime viewer for the saved input bean and the stored output bean.
 */
public class ContainerPage implements EntryPoint {

    private HelloWorldInput _oInputBean = new HelloWorldInput();

    /**
     * Null while the query holds no message, as before the step ran.
     */
    private HelloWorldOutput _oOutputBean = null;

    private HelloWorldCustomizer _oCustomizer = new HelloWorldCustomizer();

    private Label _oStatusLabel = new Label();

    /**
     * The viewer shown for the last save, replaced on the next one.
     */
    private HelloWorldRuntimeViewer _oViewer = null;

    /**
     * onModuleLoad - reads the stored beans from the query and shows the
     * customizer with a Save button
     */
    public void onModuleLoad() {
        if (Window.Location.getParameter("personName") != null) {
            _oInputBean.setPersonName(Window.Location.getParameter("personName"));
        }
        if (Window.Location.getParameter("sleep") != null) {
            _oInputBean.setSleep(Integer.parseInt(Window.Location.getParameter("sleep")));
        }
        if (Window.Location.getParameter("emailAddress") != null) {
            _oInputBean.setEmailAddress(Window.Location.getParameter("emailAddress"));
        }
        if (Window.Location.getParameter("actionType") != null) {
            _oInputBean.setActionType(Integer.parseInt(Window.Location.getParameter("actionType")));
        }
        if (Window.Location.getParameter("message") != null) {
            _oOutputBean = new HelloWorldOutput();
            _oOutputBean.setMessage(Window.Location.getParameter("message"));
        }

        _oCustomizer.setInputBean(_oInputBean);
        RootPanel.get().add(_oCustomizer);
        RootPanel.get().add(new Button("Save", new ClickHandler() {
            public void onClick(ClickEvent pEvent) {
                _oCustomizer.onSaveInputBean(new SuccessFailCallback() {
                    public void returnSuccess() {
                        _oStatusLabel.setText("Saved.");
                        if (_oViewer != null) {
                            _oViewer.removeFromParent();
                        }
                        _oViewer = new HelloWorldRuntimeViewer();
                        _oViewer.setBeans(_oInputBean, _oOutputBean, new TaskletStatus());
                        RootPanel.get().add(_oViewer);
                    }

                    public void returnFailure(String pMessage) {
                        _oStatusLabel.setText("Nothing was saved. " + pMessage);
                    }
                });
            }
        }));
        RootPanel.get().add(_oStatusLabel);
    }
}
