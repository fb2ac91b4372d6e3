/*
 * Binds a MutualFriendDTO card with two optional halves: mutual friends' avatars with a "You have
 * N mutual friends" line, and best friends' avatars with a "Best Friend of @name" line whose names
 * can be tapped. Each half is shown only when its list is non-empty and is set to GONE otherwise.
 * Each line's text is set first, and LinkBuilder then styles the matching parts of it. The
 * best-friend text and links are built in buffers owned by the holder and cleared on each bind. A
 * tap on the card reports the MutualFriendDTO, and a tap on a name reports that
 * BestFriendOfListDTO, both to the one OnItemClickListener.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.DiscussionAvatarBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.bean.VideoUserInfo;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets.OnItemClickListener;
import com.klinker.android.link_builder.Link;
import com.klinker.android.link_builder.LinkBuilder;

import java.util.ArrayList;
import java.util.List;

public class MutualFriendBinder extends ItemViewBinder<VideoUserInfo.MutualFriendDTO, MutualFriendBinder.ViewHolder> {

    private OnItemClickListener onItemClickListener;

    public MutualFriendBinder(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup root) {
        DiscussionAvatarBinding mutualFriendsLayoutBinding = DataBindingUtil.inflate(inflater,
                R.layout.item_mutual_friend_layout, root, false);
        return new ViewHolder(mutualFriendsLayoutBinding.getRoot(), mutualFriendsLayoutBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, VideoUserInfo.MutualFriendDTO mutualFriendDTO) {
        viewHolder.setData(mutualFriendDTO);
        // An addFriendStatus of "0" gets the prompt text; any other value, including null, shows
        // "EXPLORE".
        if ("0".equals(mutualFriendDTO.getAddFriendStatus())) {
            viewHolder.mutualFriendLayoutBinding.footerText.setText("YOU MIGHT KNOW THIS FROGGER ");
        } else {
            viewHolder.mutualFriendLayoutBinding.footerText.setText("EXPLORE");
        }

        List<String> mutualFriendHeadImgList = mutualFriendDTO.getMutualFriendHeadImgList();
        // Both branches set all three views because holders are recycled and a row must not keep
        // the previous item's visibility.
        if (mutualFriendHeadImgList != null && !mutualFriendHeadImgList.isEmpty()) {
            viewHolder.mutualFriendLayoutBinding.rightBar.setVisibility(View.VISIBLE);
            viewHolder.mutualFriendLayoutBinding.rightAvatar.setVisibility(View.VISIBLE);
            viewHolder.mutualFriendLayoutBinding.subtitleText.setVisibility(View.VISIBLE);

            viewHolder.mutualFriendLayoutBinding.rightAvatar.initDatas(mutualFriendHeadImgList);
            // The text must be set before the links, which style parts of it: for 3 mutual friends
            // the text is "You have 3 mutual friends", the "3" turns white and the rest stays
            // semi-transparent white.
            viewHolder.mutualFriendLayoutBinding.subtitleText.setText("You have " + mutualFriendDTO.getMutualFriendSize() + " mutual friends");
            Link prefixLink = new Link("You have ");
            prefixLink.setUnderlined(false);
            prefixLink.setTextColor(Color.parseColor("#99ffffff"));
            Link sizeLink = new Link("" + mutualFriendDTO.getMutualFriendSize());
            sizeLink.setUnderlined(false);
            sizeLink.setTextColor(Color.WHITE);
            Link suffixLink = new Link(" mutual friends");
            suffixLink.setUnderlined(false);
            suffixLink.setTextColor(Color.parseColor("#99ffffff"));

            LinkBuilder linkBuilder = LinkBuilder.on(viewHolder.mutualFriendLayoutBinding.subtitleText);
            linkBuilder.addLink(prefixLink);
            linkBuilder.addLink(sizeLink);
            linkBuilder.addLink(suffixLink);
            linkBuilder.build();
        } else {
            viewHolder.mutualFriendLayoutBinding.rightAvatar.setVisibility(View.GONE);
            viewHolder.mutualFriendLayoutBinding.subtitleText.setVisibility(View.GONE);
            viewHolder.mutualFriendLayoutBinding.rightBar.setVisibility(View.GONE);
        }


        List<VideoUserInfo.MutualFriendDTO.BestFriendOfListDTO> l = mutualFriendDTO.getBestFriendOfList();
        if (l != null && !l.isEmpty()) {
            viewHolder.mutualFriendLayoutBinding.leftAvatar.setVisibility(View.VISIBLE);
            viewHolder.mutualFriendLayoutBinding.titleText.setVisibility(View.VISIBLE);
            viewHolder.mutualFriendLayoutBinding.leftBar.setVisibility(View.VISIBLE);

            // The holder's buffers outlive a single bind, and clearing them first stops a recycled
            // holder from adding to the previous item's names and links.
            viewHolder.bestFriendHeads.clear();
            viewHolder.links.clear();
            viewHolder.bestFriendSB.setLength(0);
            viewHolder.bestFriendSB.append("Best Friend of ");

            Link bestFriendPrefixLink = new Link("Best Friend of ");
            bestFriendPrefixLink.setUnderlined(false);
            bestFriendPrefixLink.setTextColor(Color.parseColor("#99ffffff"));
            viewHolder.links.add(bestFriendPrefixLink);

            for (int i = 0; i < l.size(); i++) {
                VideoUserInfo.MutualFriendDTO.BestFriendOfListDTO bestFriendOfListDTO = l.get(i);
                // Every entry adds a head image even when its name is empty, so the avatar row can
                // hold more entries than the text names.
                viewHolder.bestFriendHeads.add(bestFriendOfListDTO.getBestFriendHeadImg());
                if (!TextUtils.isEmpty(bestFriendOfListDTO.getBestFriendName())) {
                    // Names longer than 18 characters are cut to their first 18, and the same cut
                    // text builds the link below so that it matches the text.
                    viewHolder.bestFriendSB.append("@" +
                            (bestFriendOfListDTO.getBestFriendName().length() > 18 ? bestFriendOfListDTO.getBestFriendName().substring(0, 18) : bestFriendOfListDTO.getBestFriendName())
                    );

                    Link nameLink = new Link("@" +
                            (bestFriendOfListDTO.getBestFriendName().length() > 18 ? bestFriendOfListDTO.getBestFriendName().substring(0, 18) : bestFriendOfListDTO.getBestFriendName())
                    );
                    // The anonymous listener captures this entry, so each name reports its own
                    // BestFriendOfListDTO, and only when its user id differs from the current
                    // account's; equals is called on the best friend's id.
                    nameLink.setOnClickListener(new Link.OnClickListener() {
                        @Override
                        public void onClick(String clickedText) {
                            if (!bestFriendOfListDTO.getBestFriendUserId().equals(AccountManager.getUserId(viewHolder.itemView.getContext()))) {
                                onItemClickListener.onItemClick(viewHolder.mutualFriendLayoutBinding.subtitleText, bestFriendOfListDTO, viewHolder.getAdapterPosition());
                            }
                        }
                    });
                    nameLink.setUnderlined(false);
                    nameLink.setTextColor(Color.WHITE);
                    viewHolder.links.add(nameLink);

                }

                // The separator depends on the list's size: two entries give "@A and @B", three
                // give "@A, @B and @C".
                if (l.size() > 1 && i == 0) {
                    if (l.size() == 2) {
                        viewHolder.bestFriendSB.append(" and ");
                        Link separatorLink = new Link(" and ");
                        separatorLink.setUnderlined(false);
                        separatorLink.setTextColor(Color.parseColor("#99ffffff"));
                        viewHolder.links.add(separatorLink);
                    } else {
                        viewHolder.bestFriendSB.append(", ");
                        Link separatorLink = new Link(", ");
                        separatorLink.setUnderlined(false);
                        separatorLink.setTextColor(Color.WHITE);
                        viewHolder.links.add(separatorLink);
                    }

                }
                // With three or more entries, this adds the " and " after the second name.
                if (l.size() > 2 && i == 1) {
                    viewHolder.bestFriendSB.append(" and ");
                    Link separatorLink = new Link(" and ");
                    separatorLink.setUnderlined(false);
                    separatorLink.setTextColor(Color.parseColor("#99ffffff"));
                    viewHolder.links.add(separatorLink);
                }

            }

            // The text is set before the links are added, so LinkBuilder can find each link's text
            // in it.
            viewHolder.mutualFriendLayoutBinding.titleText.setText(viewHolder.bestFriendSB.toString());
            LinkBuilder linkBuilder = LinkBuilder.on(viewHolder.mutualFriendLayoutBinding.titleText);
            linkBuilder.addLinks(viewHolder.links);
            linkBuilder.build();


            viewHolder.mutualFriendLayoutBinding.leftAvatar.initDatas(viewHolder.bestFriendHeads);
        } else {
            viewHolder.mutualFriendLayoutBinding.leftAvatar.setVisibility(View.GONE);
            viewHolder.mutualFriendLayoutBinding.titleText.setVisibility(View.GONE);
            viewHolder.mutualFriendLayoutBinding.leftBar.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps the binding, the bean bound last and reusable buffers for the best-friend line.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private DiscussionAvatarBinding mutualFriendLayoutBinding;
        private VideoUserInfo.MutualFriendDTO mutualFriendDTO;

        private List<String> bestFriendHeads = new ArrayList<String>();
        private List<Link> links = new ArrayList<Link>();
        /**
         * Rebuilt from scratch on each bind after setLength(0).
         */
        private StringBuffer bestFriendSB = new StringBuffer();

        public ViewHolder(View itemView, DiscussionAvatarBinding mutualFriendLayoutBinding) {
            super(itemView);
            this.mutualFriendLayoutBinding = mutualFriendLayoutBinding;
            // A tap on the card reports the whole MutualFriendDTO; the bean is null before the
            // first bind, so taps before then are ignored.
            mutualFriendLayoutBinding.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mutualFriendDTO != null) {
                        onItemClickListener.onItemClick(view, mutualFriendDTO, getAdapterPosition());
                    }
                }
            });
        }

        /**
         * Called first in onBindViewHolder so the card's tap listener reports the item currently
         * shown.
         */
        public void setData(VideoUserInfo.MutualFriendDTO mutualFriendDTO) {
            this.mutualFriendDTO = mutualFriendDTO;
        }
    }

}
