package org.melmevio.helloworld4.client;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.google.gwt.user.client.ui.TabPanel;

import org.soafaces.bundle.client.rpc.TaskletStatus;
import org.soafaces.bundle.client.ui.SimplePOJORuntimeViewer;

/**
 * HelloWorldRuntimeViewer - this is the class used to display the input and
 * output JavaBeans of the HelloWorld Tasklet. It should only be about
 * displaying information rather than allowing modification.
 */

public class HelloWorldRuntimeViewer extends SimplePOJORuntimeViewer {
    /**
     * Created once per viewer. Each buildUI call adds two more tabs, so building twice would leave
     * duplicates.
     */
    private TabPanel _oTabPanel = new TabPanel();

    /**
     * buildUI - builds the tabs that display the input and output JavaBeans of
     * the Tasklet.
     * 
     * @param pInputBean
     *            - JavaBean representing the input properties and maybe some
     *            status
     * @param pOutputBean
     *            - JavaBean representing the Tasklet status, with properties
     *            that could be read from other Tasklets or other systems
     * @param pTaskletStatus
     *            - object representation of the Tasklet status
     */
    protected void buildUI(IsSerializable pInputBean, IsSerializable pOutputBean, TaskletStatus pTaskletStatus) {

        // one tab for the input bean and one for the output bean
        _oTabPanel.add(new HelloWorldInputViewer(pInputBean), "Input Properties");
        // Built even when pOutputBean is null, in which case the tab shows a notice instead. This
        // tab is index 1, which selectTab below depends on.
        _oTabPanel.add(new HelloWorldOutputViewer(pOutputBean), "Output Status");

        // show the output tab first
        _oTabPanel.selectTab(1);
        getMainPanel().add(_oTabPanel);
    }
}
