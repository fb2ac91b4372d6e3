package com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.proxy;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.IBasePresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.IBaseView;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.inject.InjectPresenter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Creates the presenters of the view's @InjectPresenter fields (each field's type, through its
 * no-arg constructor), attaches them to the view and detaches them again on unbind.
 */
public class ProxyImpl implements IProxy {

    private final IBaseView mView;
    private final List<IBasePresenter> mInjectPresenters = new ArrayList<>();

    public ProxyImpl(IBaseView view) {
        this.mView = view;
    }

    @Override
    public void bindPresenter() {
        // Only the view class's own fields are scanned, not those of its superclasses
        for (Field field : mView.getClass().getDeclaredFields()) {
            if (field.getAnnotation(InjectPresenter.class) == null) {
                continue;
            }
            try {
                IBasePresenter presenter = (IBasePresenter) field.getType().newInstance();
                presenter.attachView(mView);
                field.setAccessible(true);
                field.set(mView, presenter);
                mInjectPresenters.add(presenter);
            } catch (IllegalAccessException | InstantiationException e) {
                throw new IllegalStateException("@InjectPresenter needs a presenter with a public no-arg constructor: " + field, e);
            }
        }
    }

    @Override
    public void unbindPresenter() {
        for (IBasePresenter presenter : mInjectPresenters) {
            presenter.detachView();
        }
        mInjectPresenters.clear();
    }
}
