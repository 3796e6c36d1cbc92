/*
 * Stand-in for the container's bundle API, which no registry serves: only what this bundle calls.
 */
package org.soafaces.bundle.client.ui;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.google.gwt.user.client.ui.Composite;
import com.google.gwt.user.client.ui.VerticalPanel;

import org.soafaces.bundle.client.rpc.TaskletStatus;

/**
 * SimplePOJORuntimeViewer - a widget that shows a Tasklet's run: its input
 * bean, its output bean and its status, as the container hands them in.
 */
public abstract class SimplePOJORuntimeViewer extends Composite {

    private VerticalPanel _oMainPanel = new VerticalPanel();

    /**
     * Constructor - the main panel is the whole widget
     */
    public SimplePOJORuntimeViewer() {
        initWidget(_oMainPanel);
    }

    /**
     * getMainPanel - the panel that buildUI adds its widgets to
     * 
     * @return VerticalPanel - the main panel
     */
    public VerticalPanel getMainPanel() {
        return _oMainPanel;
    }

    /**
     * setBeans - called by the container with the Tasklet's beans and status
     * 
     * @param pInputBean
     *            - the input bean of the run
     * @param pOutputBean
     *            - the output bean, or null before the Tasklet ran
     * @param pTaskletStatus
     *            - the status of the Tasklet
     */
    public void setBeans(IsSerializable pInputBean, IsSerializable pOutputBean, TaskletStatus pTaskletStatus) {
        buildUI(pInputBean, pOutputBean, pTaskletStatus);
    }

    /**
     * buildUI - builds the widgets for the beans into the main panel
     * 
     * @param pInputBean
     *            - the input bean of the run
     * @param pOutputBean
     *            - the output bean, or null before the Tasklet ran
     * @param pTaskletStatus
     *            - the status of the Tasklet
     */
    protected abstract void buildUI(IsSerializable pInputBean, IsSerializable pOutputBean, TaskletStatus pTaskletStatus);
}
