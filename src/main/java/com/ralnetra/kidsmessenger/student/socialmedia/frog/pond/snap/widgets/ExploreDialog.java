/*
 * Bottom dialog that implements the explore view contract, so a presenter working against that
 * contract can report loading, loaded explore data, a failed load and further best-friend pages to
 * it. It keeps fields for a multi-type adapter, an item list, the explore presenter and a
 * refresh-list binding.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets;

import android.content.Context;
import android.view.View;

import com.drakeet.multitype.MultiTypeAdapter;
import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.RefreshListBinding5;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.bean.BestFriendOfBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.bean.ExploreBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.contract.ExploreContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.presenter.ExplorePresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.Items;

public class ExploreDialog extends BottomBaseDialog implements ExploreContract.View {

    private MultiTypeAdapter multiTypeAdapter;
    private Items items;
    private ExplorePresenter explorePresenter;
    private RefreshListBinding5 exploreLayoutBinding;

    /**
     * Hands the context to the bottom dialog base; nothing else is built at construction.
     */
    public ExploreDialog(Context context) {
        super(context);
    }

    @Override
    public View onCreateView() {
        return null;
    }

    @Override
    public void setUiBeforShow() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Contract callback for a successful explore load; failures arrive through
     * onFailLoadExploreData and extra pages through successLoadMoreBestFriendOfList.
     */
    @Override
    public void successLoadExploreData(ExploreBean exploreBean) {

    }

    @Override
    public void onFailLoadExploreData() {

    }

    @Override
    public void successLoadMoreBestFriendOfList(BestFriendOfBean bestFriendOfBean) {

    }
}
