/*
 * Turns a list of RegisterAcceptBean into ViewPager2 pages, one RegisterAcceptFragment per bean.
 * Each page's identity is its bean's hashCode, which lets the pager keep or recreate fragment
 * state when setRegisterAcceptBeans swaps the list and calls notifyDataSetChanged.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.widgets;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.ralnetra.kidsmessenger.student.socialmedia.databinding.ProfileCardBinding3;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets.OnItemClickListener;

import java.util.List;

public class DialogAcceptAdapter extends FragmentStateAdapter{

    private OnItemClickListener onItemClickListener;
    private List<RegisterAcceptBean> registerAcceptBeans;

    public DialogAcceptAdapter(FragmentActivity fragmentActivity,List<RegisterAcceptBean> registerAcceptBeans) {
        super(fragmentActivity);
        this.registerAcceptBeans = registerAcceptBeans;
    }

    /**
     * Wires a card's button and summary text so that each click reports the clicked view, null
     * data and the holder's adapter position to onItemClickListener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ProfileCardBinding3 dialogAcceptLayoutBinding;

        public ViewHolder(View itemView,ProfileCardBinding3 dialogAcceptLayoutBinding) {
            super(itemView);
            this.dialogAcceptLayoutBinding = dialogAcceptLayoutBinding;
            dialogAcceptLayoutBinding.button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(v,null,getAdapterPosition());
                }
            });
            dialogAcceptLayoutBinding.summaryText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(v,null,getAdapterPosition());
                }
            });
        }
    }

    @Override
    public Fragment createFragment(int position) {
        RegisterAcceptBean registerAcceptBean = registerAcceptBeans.get(position);
        // 创建一个新的片段并设置其参数
        Fragment fragment = new RegisterAcceptFragment();
        Bundle args = new Bundle();
        args.putParcelable("registerAcceptBean", registerAcceptBean);
        // These keys match the ones read in RegisterAcceptFragment.getIntentExtras. Position is
        // stored one-based, so index 0 of 3 beans shows as 1 of 3.
        args.putInt("total", registerAcceptBeans.size());
        args.putInt("position", position+1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return registerAcceptBeans.size();
    }

    /**
     * RegisterAcceptBean does not override hashCode, so ids are identity hashes. A refreshed list
     * of new bean objects yields new ids and fresh fragments, even when the contents match.
     */
    @Override
    public long getItemId(int position) {
        //每条数据的id,如果数据变了 ,fragment会变掉
        return registerAcceptBeans.get(position).hashCode();
    }

    /**
     * This must agree with getItemId, because FragmentStateAdapter calls it to decide whether a
     * stored fragment still belongs to the data. The scan is linear in the list size.
     */
    @Override
    public boolean containsItem(long itemId) {
        for (RegisterAcceptBean bean : registerAcceptBeans) {
            if (bean.hashCode() == itemId) {
                return true;
            }
        }
        return false;
    }

    public void setRegisterAcceptBeans(List<RegisterAcceptBean> registerAcceptBeans) {
        this.registerAcceptBeans = registerAcceptBeans;
        notifyDataSetChanged();
    }
}
