package com.ralnetra.common.binding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * ViewHolder that keeps the data binding of its row.
 */
public class BindingViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {

    private final B binding;

    public BindingViewHolder(@NonNull B binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public B getBinding() {
        return binding;
    }
}
