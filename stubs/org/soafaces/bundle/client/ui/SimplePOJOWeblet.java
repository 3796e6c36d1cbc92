/*
 * Stand-in for the container's bundle API, which no registry serves: only what this bundle calls.
 */
package org.soafaces.bundle.client.ui;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.google.gwt.user.client.ui.Composite;
import com.google.gwt.user.client.ui.VerticalPanel;

import org.soafaces.bundle.client.rpc.SuccessFailCallback;

/**
 * SimplePOJOWeblet - a widget that edits a Tasklet's input bean. The container
 * hands it the bean and later asks it to save the edits into that bean.
 */
public abstract class SimplePOJOWeblet extends Composite {

    private VerticalPanel _oMainPanel = new VerticalPanel();

    /**
     * Constructor - the main panel is the whole widget
     */
    public SimplePOJOWeblet() {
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
     * setInputBean - called by the container with the stored input bean
     * 
     * @param pBean
     *            - the input bean to edit
     */
    public void setInputBean(IsSerializable pBean) {
        buildUI(pBean);
    }

    /**
     * buildUI - builds the widgets for the input bean into the main panel
     * 
     * @param pBean
     *            - the input bean to edit
     */
    protected abstract void buildUI(IsSerializable pBean);

    /**
     * onSaveInputBean - called by the container when the user saves
     * 
     * @param pCallback
     *            - told whether the input bean was saved
     */
    public abstract void onSaveInputBean(SuccessFailCallback pCallback);
}
