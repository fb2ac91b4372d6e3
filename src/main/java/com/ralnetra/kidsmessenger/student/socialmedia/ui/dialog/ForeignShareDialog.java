/*
 * Shows a full-screen translucent sheet listing five share targets in a four-column grid, plus a
 * cancel control. The menu entries are added in onViewCreated after the adapter is attached. The
 * title of each tapped entry goes to the listener set through setOnItemClickListener, which
 * returns the dialog so it can be chained after Builder. show commits the fragment transaction
 * while allowing state loss.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.model.MenuBean;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.adapter.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ForeignShareDialog extends DialogFragment implements View.OnClickListener {

    private ForeignShareAdapter mAdapter;
    /**
     * Backing list for the adapter; entries are added only by setData.
     */
    private final List<MenuBean> menuList = new ArrayList<>();
    private RecyclerView recyclerView;

    private OnItemClickListener itemClickListener;

    /**
     * Receives the tapped entry's title, such as "Instagram".
     */
    public interface OnItemClickListener {
        void onItemClick(String title);
    }

    public ForeignShareDialog setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
        return this;
    }

    /**
     * Adds the entries in display order, ids 0 to 4. With four columns they fill one full row and
     * place one item on a second row. The notify call uses mAdapter, so this must run after the
     * adapter is created.
     */
    private void setData() {
        menuList.add(new MenuBean(0, R.mipmap.share_facebook, "Facebook"));
        menuList.add(new MenuBean(1, R.mipmap.share_instagram, "Instagram"));
        menuList.add(new MenuBean(2, R.mipmap.share_twitter, "Twitter"));
        menuList.add(new MenuBean(3, R.mipmap.share_line, "Line"));
        menuList.add(new MenuBean(4, R.mipmap.share_whatsapp, "WhatsApp"));
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Static factory used in place of a direct constructor call.
     */
    public static ForeignShareDialog Builder() {
        return new ForeignShareDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the full-screen translucent dialog theme. It is set in onCreate so it takes
        // effect before the dialog window is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_Dialog_FullScreen_Translucent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_foreign_share, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        view.findViewById(R.id.cancel).setOnClickListener(this);
        mAdapter = new ForeignShareAdapter();
        recyclerView.setAdapter(mAdapter);
        setData();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Adds the fragment and commits while allowing state loss, so showing after the host has
        // saved its state does not throw. The addition may then be lost if that state is later
        // restored.
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onClick(View v) {
        // Only the cancel control is registered with this listener.
        int i = v.getId();
        if (i == R.id.cancel) {
            dismiss();

        }
    }

    /**
     * Inner class, so it can read menuList, getContext and the listener of the enclosing dialog.
     */
    class ForeignShareAdapter extends RecyclerView.Adapter {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerViewHolder(getContext(), LayoutInflater.from(getContext()).inflate(R.layout.item_foreign_share, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            RecyclerViewHolder viewHolder = (RecyclerViewHolder) holder;
            final MenuBean bean = menuList.get(position);
            viewHolder.setText(R.id.tv_title, bean.getTitle());
            viewHolder.setImageResource(R.id.iv_logo, bean.getRes());
            // The whole item row is clickable. Without a listener, the tap does nothing and the
            // dialog stays open; with one, the title is delivered and then the dialog is
            // dismissed.
            viewHolder.getView(R.id.layout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(bean.getTitle());
                        dismiss();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return menuList.size();
        }
    }
}
