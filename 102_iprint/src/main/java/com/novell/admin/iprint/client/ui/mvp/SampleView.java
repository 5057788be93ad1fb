/*
 * An empty view for the sample presenter; init adds no widgets.
 */
package com.novell.admin.iprint.client.ui.mvp;

import com.novell.admin.iprint.client.ui.ext.BaseView;

public class SampleView extends BaseView<SamplePresenter> implements SamplePresenter.IView {

	@Override
	public void init() {
	}
}
