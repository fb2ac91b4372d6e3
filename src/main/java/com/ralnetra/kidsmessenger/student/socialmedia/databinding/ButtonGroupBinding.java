/*
 * Gives callers direct access to four MaterialButtons of one layout through final public fields,
 * each filled once in the constructor.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonGroupBinding extends ViewDataBinding {

    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final MaterialButton thirdButton;
    public final MaterialButton fourthButton;

    /**
     * Buttons are stored by position: the first view argument becomes firstButton and so on
     * through fourthButton, so a subclass that reorders its arguments swaps the buttons.
     */
    protected ButtonGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton aaFirstBtn, MaterialButton aaSecondBtn, MaterialButton aaThirdBtn
        , MaterialButton aaFourthBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = aaFirstBtn;
        this.secondButton = aaSecondBtn;
        this.thirdButton = aaThirdBtn;
        this.fourthButton = aaFourthBtn;
    }
}
