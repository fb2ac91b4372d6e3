/*
 * Binds impression messages into item_impression rows through BaseViewBindingAdapter, with an
 * ItemImpressionBinding wrapped by each holder. convert sets the message text and prepares the
 * delete button. It registers the button with the holder's addOnClickListener, tags it with the
 * row's layout position and the message id, and shows it only when type is 0.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.ItemImpressionBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.adapter.BaseViewBindingAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.adapter.BaseViewBindingHolder;
import com.ralnetra.kidsmessenger.student.socialmedia.model.ImpressionMsgListBean;

public class ImpressionYouAdapter extends BaseViewBindingAdapter<ImpressionMsgListBean, ImpressionYouAdapter.ImpressionViewHolder> {

    private int type;
    private ImpressionAdapter.RefreshListener refreshListener;

    public ImpressionYouAdapter(int type) {
        // item_impression goes to the base class and is also inflated through
        // ItemImpressionBinding in getViewBinding.
        super(R.layout.item_impression);
        this.type = type;
    }

    public void setOnRefreshListener(ImpressionAdapter.RefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    @Override
    protected void convert(ImpressionViewHolder helper, ImpressionMsgListBean item) {
        int id = item.getId();
        String content = item.getAnswerTxt();

        TextView tvContent = (TextView) helper.getView(R.id.tv_content);
        ImageView imgDel = (ImageView) helper.getView(R.id.img_del);
        helper.addOnClickListener(R.id.img_del);
        // ImpressionAdapter tags the data index, but this tag holds helper.getLayoutPosition() as
        // of this bind.
        imgDel.setTag(R.id.body_tag, helper.getLayoutPosition());
        imgDel.setTag(R.id.body_tag1, id);
        // Type 0 shows the delete button and any other type hides it, the same rule
        // ImpressionAdapter follows.
        if (type == 0) {
            imgDel.setVisibility(View.VISIBLE);
        } else {
            imgDel.setVisibility(View.GONE);
        }
        tvContent.setText(content);
    }

    @Override
    protected ImpressionViewHolder getViewBinding(int viewType, LayoutInflater inflater, ViewGroup parent) {
        // Each holder wraps a newly inflated binding that is not attached to parent, leaving the
        // attaching to RecyclerView.
        return new ImpressionViewHolder(ItemImpressionBinding.inflate(inflater, parent, false));
    }

    public class ImpressionViewHolder extends BaseViewBindingHolder<ItemImpressionBinding> {

        public ImpressionViewHolder(ItemImpressionBinding binding) {
            super(binding);
        }
    }

    public interface RefreshListener {
        void onRefresh();
    }
}
