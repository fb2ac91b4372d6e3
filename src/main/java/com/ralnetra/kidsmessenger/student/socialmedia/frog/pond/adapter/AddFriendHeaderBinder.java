/*
 * Renders the single header row of the add-friend list as a group of four buttons. On each bind,
 * the third button's text is rebuilt from the current account's frog id. All four buttons send
 * clicks to one listener given at construction. That listener gets the clicked view, a null item
 * and the row's adapter position, so the caller tells the buttons apart by view id.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.AddFriendHeaderBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets.OnItemClickListener;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.ViewClickHelper;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.ButtonGroupBinding;

public class AddFriendHeaderBinder extends ItemViewBinder<AddFriendHeaderBean,AddFriendHeaderBinder.ViewHolder>{
    /**
     * Shared click target for every ViewHolder this binder creates; the inner ViewHolder reads it
     * through the enclosing instance.
     */
    private OnItemClickListener onItemClickListener;


    public AddFriendHeaderBinder(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull AddFriendHeaderBinder.ViewHolder viewHolder, @NonNull AddFriendHeaderBean addFriendHeaderBean) {

       // The bean's contents are never read; the text is a localized label, a colon and the
       // account's frog id, so an id of 1234 gives "<label>:1234".
       viewHolder.addFriendHeaderLayoutBinding.thirdButton.setText(viewHolder.itemView.getContext().getString(R.string.text_my_frog_id)+":"+AccountManager.getInstance().getAccountInfo().getFrogId());

    }

    @NonNull
    @Override
    public AddFriendHeaderBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // Inflated with attachToRoot false because RecyclerView attaches the item view itself.
        ButtonGroupBinding buttonGroupBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_add_friend_header_layout, viewGroup, false);
        return new ViewHolder(buttonGroupBinding.getRoot(), buttonGroupBinding);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements ViewClickHelper.Action1<View> {

        private ButtonGroupBinding addFriendHeaderLayoutBinding;

        public ViewHolder(@NonNull View itemView, ButtonGroupBinding addFriendHeaderLayoutBinding) {
            super(itemView);
            this.addFriendHeaderLayoutBinding = addFriendHeaderLayoutBinding;
            // Listeners are registered once per inflated view, not on every bind, and onClick
            // below handles all four buttons.
            ViewClickHelper.setOnClickListeners(this,new View[]{addFriendHeaderLayoutBinding.firstButton,addFriendHeaderLayoutBinding.secondButton,addFriendHeaderLayoutBinding.fourthButton,addFriendHeaderLayoutBinding.thirdButton});
        }

        @Override
        public void onClick(View v) {
            // Passes null as the item because the header has no per-row data; the position is
            // whatever the adapter reports at click time.
            onItemClickListener.onItemClick(v,null,getAdapterPosition());
        }
    }

}
