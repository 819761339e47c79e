/*
 * Concrete empty presenter that only supplies a NullModel.
 */
package com.zalterix.promote.module.empty;

public class NullPresenter extends NullContract.Presenter {

    @Override
    protected NullContract.IModel createModel() {
        return new NullModel();
    }

}
